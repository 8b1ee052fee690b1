// Stand-in for the platform's JSON library (com.ibm.json.java): a JSON array, parsed and printed by Jackson.
package com.ibm.json.java;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * A JSON array of strings, numbers, booleans, null, JSONObject or JSONArray.
 */
public class JSONArray extends ArrayList<Object> implements JSONArtifact
{
    private static final long serialVersionUID = 1L;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Parses JSON text that holds an array. Nested objects and arrays become JSONObject and
     * JSONArray, whole numbers Long, other numbers Double, true and false Boolean.
     * @throws IOException if the text is not JSON or not an array
     */
    public static JSONArray parse(String str) throws IOException
    {
        Object value = toValue(MAPPER.readTree(str));
        if (!(value instanceof JSONArray))
        {
            throw new IOException("Not a JSON array: " + str);
        }
        return (JSONArray) value;
    }

    @Override
    public String serialize(boolean verbose) throws IOException
    {
        return write(this, verbose);
    }

    static String write(Object artifact, boolean verbose) throws IOException
    {
        return verbose ? MAPPER.writer(SerializationFeature.INDENT_OUTPUT).writeValueAsString(artifact)
                       : MAPPER.writeValueAsString(artifact);
    }

    private static Object toValue(JsonNode node)
    {
        if (node.isObject())
        {
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, JsonNode> field : node.properties())
            {
                obj.put(field.getKey(), toValue(field.getValue()));
            }
            return obj;
        }
        if (node.isArray())
        {
            JSONArray array = new JSONArray();
            for (JsonNode element : node)
            {
                array.add(toValue(element));
            }
            return array;
        }
        if (node.isIntegralNumber())
        {
            return node.longValue();
        }
        if (node.isNumber())
        {
            return node.doubleValue();
        }
        if (node.isBoolean())
        {
            return node.booleanValue();
        }
        return node.isNull() ? null : node.asText();
    }
}
