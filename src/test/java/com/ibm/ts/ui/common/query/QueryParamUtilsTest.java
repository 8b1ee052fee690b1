/*
 * Covers QueryParamUtils, which turns EPCIS QueryParam objects into JSON for the query UI and
 * post-processes that JSON. A parameter name is split into operator prefix and name, and the value
 * may arrive as a comma-separated String, a String array or an ArrayOfString, each becoming a JSON
 * array. The date test runs two calls in order: value types are first copied from metadata onto
 * each parameter by name, and the time conversion then uses them to pick which values to shift.
 */
package com.ibm.ts.ui.common.query;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import garderen.epcis_query.xsd._1.ArrayOfString;
import garderen.epcis_query.xsd._1.QueryParam;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class QueryParamUtilsTest
{
    static QueryParam param(String name, Object value)
    {
        QueryParam qp = new QueryParam();
        qp.setName(name);
        qp.setValue(value);
        return qp;
    }

    /**
     * Only the name matters for splitting, so the value is left null.
     */
    private static String[] split(String name)
    {
        return QueryParamUtils.splitOpAndName(param(name, null));
    }

    @Test
    void splitsOperatorPrefixFromName()
    {
        // Only the first underscore separates the operator, so bizTransaction_po and my_ext keep
        // their own underscores.
        assertArrayEquals(new String[] {"EQ", "bizTransaction_po"}, split("EQ_bizTransaction_po"));
        // EQATTR_ names are not split: the operator comes back empty and the whole text is the
        // name, while a name with no underscore, as at the end, yields a null operator.
        assertArrayEquals(new String[] {"", "EQATTR_readPoint_name"}, split("EQATTR_readPoint_name"));
        assertArrayEquals(new String[] {"GE", "eventTime"}, split("GE_eventTime"));
        assertArrayEquals(new String[] {"EQ", "my_ext"}, split("EQ_my_ext"));
        assertArrayEquals(new String[] {"MATCH", "epc"}, split("MATCH_epc"));
        assertArrayEquals(new String[] {null, "eventType"}, split("eventType"));
    }

    @Test
    void convertsEachValueFormToAJsonArray() throws Exception
    {
        // The string is split on commas and each part trimmed, so " ADD , DELETE" becomes ["ADD",
        // "DELETE"].
        JSONObject json = QueryParamUtils.queryParamToJSON(param("EQ_action", " ADD , DELETE"));
        assertEquals("EQ", json.get(QueryParamUtils.STR_OPERATOR_VALUE));
        assertEquals("action", json.get(QueryParamUtils.STR_PARAMETER_NAME));
        assertEquals(JSONArray.parse("[\"ADD\", \"DELETE\"]"), json.get(QueryParamUtils.STR_VALUE));

        json = QueryParamUtils.queryParamToJSON(param("LT_quantity", new String[] {"5"}));
        assertEquals(JSONArray.parse("[\"5\"]"), json.get(QueryParamUtils.STR_VALUE));

        ArrayOfString aos = new ArrayOfString();
        aos.getString().add("urn:epc:1");
        json = QueryParamUtils.queryParamToJSON(param("MATCH_epc", aos));
        assertEquals(JSONArray.parse("[\"urn:epc:1\"]"), json.get(QueryParamUtils.STR_VALUE));

        // A value in none of the three accepted forms, here an Integer, leaves the value key out
        // entirely.
        assertFalse(QueryParamUtils.queryParamToJSON(param("EQ_quantity", 5)).containsKey(QueryParamUtils.STR_VALUE));
    }

    @Test
    void collectsEventTypesFromEveryValueForm()
    {
        ArrayOfString aos = new ArrayOfString();
        aos.getString().add("TransactionEvent");
        // Values are gathered in parameter order across all three forms, arrays flattened, and
        // parameters not named eventType such as EQ_action are skipped.
        assertEquals(Arrays.asList("ObjectEvent", "AggregationEvent", "QuantityEvent", "TransactionEvent"),
                QueryParamUtils.getEventTypes(Arrays.asList(param("eventType", "ObjectEvent"),
                        param("EQ_action", "ADD"), param("eventType", new String[] {"AggregationEvent", "QuantityEvent"}),
                        param("eventType", aos))));
    }

    @Test
    void convertsDateTimeValuesToTheUserTimeZone() throws Exception
    {
        // The default time zone is global to the JVM, so it is saved and restored in finally to
        // keep other tests unaffected.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try
        {
            JSONArray parameters = JSONArray.parse("[{\"parameterName\": \"eventTime\", \"value\": [\"2024-01-15T10:00:00Z\"]},"
                    + " {\"parameterName\": \"action\", \"value\": [\"2024-01-15T10:00:00Z\"]}]");
            JSONArray metadata = JSONArray.parse("[{\"parameterName\": \"eventTime\", \"valueType\": \"dateTime\"},"
                    + " {\"parameterName\": \"action\", \"valueType\": \"stringList\"}]");
            QueryParamUtils.assignValueTypeToParameter(parameters, metadata);
            QueryParamUtils.convertDatesInQueryFromGMTToUserPref(parameters);
            // Berlin is one hour ahead of UTC in January, so 10:00Z becomes 11:00+01:00; action
            // holds the same text but stays unchanged because its value type is stringList, not
            // dateTime.
            assertEquals(JSONArray.parse("[{\"parameterName\": \"eventTime\", \"valueType\": \"dateTime\", \"value\": [\"2024-01-15T11:00:00+01:00\"]},"
                    + " {\"parameterName\": \"action\", \"valueType\": \"stringList\", \"value\": [\"2024-01-15T10:00:00Z\"]}]"), parameters);
        }
        finally
        {
            TimeZone.setDefault(saved);
        }
    }
}
