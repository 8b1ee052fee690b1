// Stand-in for the platform's JSON library (com.ibm.json.java): the JSON value types, printed by Jackson.
package com.ibm.json.java;

import java.io.IOException;

/**
 * A JSON object or array that can be written as text.
 */
public interface JSONArtifact
{
    /**
     * @param verbose true for indented output, false for compact output
     */
    String serialize(boolean verbose) throws IOException;
}
