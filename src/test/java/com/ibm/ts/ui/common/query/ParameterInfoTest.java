/*
 * Checks that ParameterInfo survives a trip to JSON text and back, and that toJSON writes a fixed
 * set of keys even for a sparsely filled instance. The reading constructor takes the parameter
 * object from under a "parameter" key, which wrap supplies, so both tests build their input
 * through it.
 */
package com.ibm.ts.ui.common.query;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import org.junit.jupiter.api.Test;

class ParameterInfoTest
{
    private static JSONObject wrap(JSONObject parameter)
    {
        JSONObject json = new JSONObject();
        json.put("parameter", parameter);
        return json;
    }

    @Test
    void roundTripsThroughJson() throws Exception
    {
        ParameterInfo info = new ParameterInfo();
        info.setParameterName("temperature");
        // Mixes a shared operator constant with a locally built one; the assertion on index 1
        // shows the operator array keeps the given order.
        info.setOperators(new ParameterInfoOperator[] {ParameterInfoProvider.ge, new ParameterInfoOperator("Below", "LT")});
        info.setOperatorValue("GE");
        info.setUnits(new ParameterInfoNameValuePair[] {new ParameterInfoNameValuePair("Celsius", "C")});
        info.setUnitValue("C");
        info.setValueType("float");
        info.setUseVocab(true);
        info.setVocab(new String[] {"10", "20"});
        info.setTypeVocab(new String[] {"t"});
        info.setRequired(true);
        info.setShowWithDescendantsOption(true);
        JSONObject json = info.toJSON();

        // The serialized form goes through text so the numbers and booleans come back as parsed.
        JSONObject parsed = (JSONObject) JSONArray.parse("[" + json.serialize(false) + "]").get(0);
        ParameterInfo read = new ParameterInfo(wrap(parsed));
        // Comparing the whole JSON object covers every setter above, including the booleans and
        // the units array, without one assertion per field.
        assertEquals(json, read.toJSON());
        assertEquals("LT", ((JSONObject) ((JSONArray) json.get("operators")).get(1)).get("value"));
        assertEquals("Celsius", ((JSONObject) ((JSONArray) json.get("units")).get(0)).get("name"));
        assertArrayEquals(new String[] {"10", "20"}, read.getVocab());
    }

    @Test
    void writesEveryKeyEvenWhenAbsentFromTheInput() throws Exception
    {
        JSONObject parameter = new JSONObject();
        parameter.put("parameterName", "epc");
        ParameterInfo read = new ParameterInfo(wrap(parameter));
        // A missing vocab reads as null on the object, yet toJSON writes it as an empty array, and
        // a fresh ParameterInfo() does the same.
        assertNull(read.getVocab());
        JSONObject json = read.toJSON();
        assertEquals(new JSONArray(), json.get("operators"));
        assertEquals(new JSONArray(), json.get("vocab"));
        // The key is written with a null value rather than left out, so its presence is checked
        // apart from its value.
        assertTrue(json.containsKey("operatorValue") && json.get("operatorValue") == null);
        assertEquals(Boolean.FALSE, json.get("useVocab"));
        assertEquals(new JSONArray(), new ParameterInfo().toJSON().get("vocab"));
    }
}
