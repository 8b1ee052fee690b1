/*
 * Checks the parameter metadata that ParameterInfoProvider offers for building queries. Each
 * parameter's JSON is flattened by describe into one line of operator values, value type,
 * vocabulary flag and vocabulary, so one string equality covers all four fields. One test reads
 * the whole options object and checks the order of parameter names and the single readPoint
 * masterdata entry. The other calls the per-attribute factory directly to show how extension types
 * map to value types and how the dropdown limit decides whether a vocabulary is offered.
 */
package com.ibm.ts.ui.common.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.ts.ui.common.example.MasterdataExample;
import com.ibm.ts.ui.common.masterdata.model.MasterdataProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParameterInfoProviderTest
{
    @BeforeAll
    static void load() throws Exception
    {
        // Runs once before any test; the vocabulary and masterdata expectations below depend on
        // the state this call sets up.
        MasterdataExample.load();
    }

    /** The operator values, value type and vocabulary of a parameter, as one line. */
    private static String describe(JSONObject parameter)
    {
        // Only the "value" of each operator is kept and its other fields are ignored, so for
        // eventTime the line reads "[LT, GE] dateTime false []".
        List<Object> operators = new ArrayList<Object>();
        for (Object operator : (JSONArray) parameter.get("operators"))
        {
            operators.add(((JSONObject) operator).get("value"));
        }
        return operators + " " + parameter.get("valueType") + " " + parameter.get("useVocab") + " " + parameter.get("vocab");
    }

    @Test
    void offersEveryParameterWithItsOperatorsAndVocabulary() throws Exception
    {
        JSONObject options = ParameterInfoProvider.getParameterOptions();
        // A LinkedHashMap keeps the order in which parameters arrive, which the name-list
        // assertion checks; a repeated name would keep its first position but take the last
        // description.
        Map<Object, String> parameters = new LinkedHashMap<Object, String>();
        for (Object parameter : (JSONArray) options.get("parameters"))
        {
            parameters.put(((JSONObject) parameter).get("parameterName"), describe((JSONObject) parameter));
        }
        // The list fixes both the set and the order of the twenty-one offered parameters, ending
        // with the MasterData entry, so a parameter added anywhere changes this expectation.
        assertEquals(Arrays.asList("eventTime", "recordTime", "action", "bizStep", "disposition", "readPoint", "bizLocation",
                "epc", "parentID", "anyEPC", "epcClass", "quantity", "bizTransaction_desadv", "bizTransaction_po",
                "batch", "temperature", "lotOk", "expiry", "count", "seen", "MasterData"), new ArrayList<Object>(parameters.keySet()));
        assertEquals("[LT, GE] dateTime false []", parameters.get("eventTime"));
        // Of the parameters checked, only action, batch and lotOk carry a vocabulary; the others
        // report useVocab false with an empty array, since a missing vocab would print as null.
        assertEquals("[EQ] stringList true [ADD, DELETE, OBSERVE]", parameters.get("action"));
        assertEquals("[EQ] stringList false []", parameters.get("bizStep"));
        assertEquals("[EQ] stringList false []", parameters.get("disposition"));
        assertEquals("[EQ, GT, GE, LT, LE] int false []", parameters.get("quantity"));
        assertEquals("[EQ] stringList false []", parameters.get("bizTransaction_po"));
        assertEquals("[EQ] stringList true [B1, B2]", parameters.get("batch"));
        assertEquals("[EQ, GT, GE, LT, LE] float false []", parameters.get("temperature"));
        // lotOk keeps the plain string type with a true/false vocabulary, while quantity,
        // temperature, expiry, count and seen get all five comparison operators and eventTime only
        // LT and GE.
        assertEquals("[EQ] string true [true, false]", parameters.get("lotOk"));
        assertEquals("[EQ, GT, GE, LT, LE] date false []", parameters.get("expiry"));
        assertEquals("[EQ, GT, GE, LT, LE] int false []", parameters.get("count"));
        assertEquals("[EQ, GT, GE, LT, LE] dateTime false []", parameters.get("seen"));

        // Only readPoint is present, with seven attributes, and the one at index 4 is the capacity
        // attribute typed int.
        JSONArray masterdata = (JSONArray) options.get("masterdata");
        assertEquals(1, masterdata.size());
        JSONObject readPoint = (JSONObject) masterdata.get(0);
        assertEquals("readPoint", readPoint.get("name"));
        assertEquals(7, ((JSONArray) readPoint.get("attributes")).size());
        JSONObject capacity = (JSONObject) ((JSONArray) readPoint.get("attributes")).get(4);
        assertEquals(Arrays.asList("urn:garderen:location:capacity", "int"), Arrays.asList(capacity.get("name"), capacity.get("type")));
    }

    @Test
    void mapsExtensionTypesAndTheDropdownLimit() throws Exception
    {
        MasterdataProvider provider = MasterdataProvider.getInstance();
        // With a limit of 2 the two batch values B1 and B2 fit, so a stringList with that
        // vocabulary is offered; with a limit of 1 the same two values exceed it, and useVocab
        // turns false with an empty vocabulary.
        assertEquals("[EQ] stringList true [B1, B2]",
                describe(ParameterInfoProvider.createParameterInfoForExtensionAttribute(provider, 2, "batch", "string").toJSON()));
        assertEquals("[EQ] stringList false []",
                describe(ParameterInfoProvider.createParameterInfoForExtensionAttribute(provider, 1, "batch", "string").toJSON()));
        // Both double and decimal attributes map to float with the comparison operators, while a
        // uri attribute gets no value type at all.
        assertEquals("[EQ, GT, GE, LT, LE] float false []",
                describe(ParameterInfoProvider.createParameterInfoForExtensionAttribute(provider, 200, "weight", "double").toJSON()));
        assertEquals("[EQ, GT, GE, LT, LE] float false []",
                describe(ParameterInfoProvider.createParameterInfoForExtensionAttribute(provider, 200, "price", "decimal").toJSON()));
        assertNull(ParameterInfoProvider.createParameterInfoForExtensionAttribute(provider, 200, "link", "uri").getValueType());
    }
}
