// Stand-in for the platform's JSON library (com.ibm.json.java): a JSON object, printed by Jackson.
package com.ibm.json.java;

import java.io.IOException;
import java.util.HashMap;

/**
 * A JSON object: a map from names to strings, numbers, booleans, null, JSONObject or JSONArray.
 */
public class JSONObject extends HashMap<String, Object> implements JSONArtifact
{
    private static final long serialVersionUID = 1L;

    @Override
    public String serialize(boolean verbose) throws IOException
    {
        return JSONArray.write(this, verbose);
    }
}
