/*
 * Tests the JSONUtils conversions between JSON arrays, Java string arrays, lists and the
 * ArrayOfString type, plus compact serialization. The cases pin down what happens to elements of
 * the wrong type: some are skipped, some throw.
 */
package com.ibm.ts.ui.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import garderen.epcis_query.xsd._1.ArrayOfString;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class JSONUtilsTest
{
    @Test
    void convertsBetweenJsonArraysAndStrings() throws Exception
    {
        JSONArray json = JSONArray.parse("[\"a\", \"b\"]");
        assertArrayEquals(new String[] {"a", "b"}, JSONUtils.convertJSONArray(json));
        assertEquals(Arrays.asList("a", "b"), JSONUtils.convertJSONArrayToList(json));
        // Both directions must agree, so the arrays built from a String[], a List and an
        // ArrayOfString all equal the parsed one.
        assertEquals(json, JSONUtils.convertToJSONArray(new String[] {"a", "b"}));
        assertEquals(json, JSONUtils.convertStringList(Arrays.asList("a", "b")));
        ArrayOfString aos = new ArrayOfString();
        aos.getString().addAll(Arrays.asList("a", "b"));
        assertEquals(json, JSONUtils.convertToJSONArray(aos));

        assertArrayEquals(new String[] {"a", "b"}, JSONUtils.convertJSONObjectToStringArray(json));
        // A lone string becomes a one-element array, and a Long that is not an array gives null.
        assertArrayEquals(new String[] {"c"}, JSONUtils.convertJSONObjectToStringArray("c"));
        assertNull(JSONUtils.convertJSONObjectToStringArray(3L));
        // A numeric element is cast rather than converted, so it throws ClassCastException.
        assertThrows(ClassCastException.class, () -> JSONUtils.convertJSONArray(JSONArray.parse("[1]")));
    }

    @Test
    void convertsLongsAndNumericStringsToIntegersAndSkipsOthers() throws Exception
    {
        // Longs and numeric strings are kept while true, 1.5 and null are dropped; 4294967297 is
        // 2^32 + 1, whose int value is 1, which gives the final 1.
        assertEquals(Arrays.asList(1, 2, 1), JSONUtils.convertJSONArrayToIntegerList(
                JSONArray.parse("[1, \"2\", true, 1.5, null, 4294967297]")));
        // A non-numeric string is not skipped like the other types but fails when parsed.
        assertThrows(NumberFormatException.class,
                () -> JSONUtils.convertJSONArrayToIntegerList(JSONArray.parse("[\"x\"]")));
    }

    @Test
    void serializesCompactlyOrReturnsNullOnFailure() throws Exception
    {
        JSONObject obj = new JSONObject();
        obj.put("ids", JSONArray.parse("[1, 2]"));
        assertEquals("{\"ids\":[1,2]}", JSONUtils.serialize(obj));
        obj.put("bad", new Object());
        // A plain Object can't be serialized, so the method returns null instead of throwing.
        assertNull(JSONUtils.serialize(obj));
    }
}
