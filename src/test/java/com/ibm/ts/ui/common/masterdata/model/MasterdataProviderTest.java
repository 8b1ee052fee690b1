/*
 * Checks MasterdataProvider against the data MasterdataExample.load puts in place, comparing JSON
 * as trees rather than as text. All tests share one provider and one data set, so a test that
 * changes shared state (the element limit, the default locale or time zone) restores it in a
 * finally block. The expected strings pin down tree headings with their match and shown counts,
 * the order of lists, which keys appear on nodes and how each attribute type is formatted in
 * element rows.
 */
package com.ibm.ts.ui.common.masterdata.model;

import static com.ibm.ts.ui.common.example.MasterdataExample.NAME;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.json.java.JSONArtifact;
import com.ibm.rfidic.metadata.AttributeMetaData;
import com.ibm.rfidic.metadata.AttributeType;
import com.ibm.rfidic.metadata.IMDMMetaData;
import com.ibm.rfidic.metadata.MetaDataManager;
import com.ibm.rfidic.utils.globalization.LabelValueBean;
import com.ibm.ts.ui.common.example.MasterdataExample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MasterdataProviderTest
{
    private static MasterdataProvider provider;

    /**
     * Runs once before any test, so every test reads the same loaded data.
     */
    @BeforeAll
    static void load() throws Exception
    {
        MasterdataExample.load();
        provider = MasterdataProvider.getInstance();
    }

    /** Compares with JSON written with single quotes. */
    private static void assertJson(String expected, JSONArtifact actual) throws Exception
    {
        ObjectMapper mapper = new ObjectMapper();
        // Single quotes are swapped for double ones so expectations fit in Java strings; an
        // apostrophe inside a value would be swapped too. readTree makes the comparison ignore key
        // order and whitespace.
        assertEquals(mapper.readTree(expected.replace('\'', '"')), mapper.readTree(actual.serialize(false)));
    }

    // Master data tree with filter and limit

    @Test
    void buildsEachAspectTree() throws Exception
    {
        // With no display attribute nm falls back to the identifier; in hierarchies each shown
        // node also carries ent, its entity.
        assertJson("{'id': 'Hierarchies of Location', 'ch': [{'id': 'Sites (3 of 3 shown)', 'ch': [{'id': 'urn:loc:store',"
                + " 'ent': 'Location', 'nm': 'urn:loc:store', 'ch': [{'id': 'urn:loc:dock1', 'ent': 'Location', 'nm': 'urn:loc:dock1'},"
                + " {'id': 'urn:loc:dock2', 'ent': 'Location', 'nm': 'urn:loc:dock2'}]}]}]}",
                provider.getMasterdataJSON("Location", "Hier", "", ""));
        assertJson("{'id': 'Sets of Location', 'ch': [{'id': 'Docks (2 of 2 shown)', 'ch': [{'id': 'urn:loc:dock1', 'nm': 'Dock One'},"
                + " {'id': 'urn:loc:dock2'}]}]}", provider.getMasterdataJSON("Location", "Sets", "", NAME));
        assertJson("{'id': 'Elements (3 of 3 shown)', 'ch': [{'id': 'urn:loc:store', 'nm': 'Main Store'}, {'id': 'urn:loc:dock1',"
                + " 'nm': 'Dock One'}, {'id': 'urn:loc:dock2'}]}", provider.getMasterdataJSON("Location", "Elem", "", NAME));
        assertJson("{'id': 'Elements (2 of 2 shown)', 'ch': [{'id': 'urn:prd:pear', 'nm': 'urn:prd:pear'},"
                + " {'id': 'urn:prd:apple', 'nm': 'urn:prd:apple'}]}", provider.getMasterdataJSON("Product", "Vcab", "", ""));
        // An aspect code other than Hier, Sets, Elem and Vcab gives an empty object.
        assertJson("{}", provider.getMasterdataJSON("Location", "Tree", "", ""));
    }

    @Test
    void filtersOnDisplayNameThenIdentifierKeepingParents() throws Exception
    {
        // Matching ignores case; store does not match but stays as dock1's parent, without ent,
        // and the heading counts it among the 2 matches.
        assertJson("{'id': 'Hierarchies of Location', 'ch': [{'id': 'Sites (2 of 3 match, 2 shown)', 'ch': [{'id': 'urn:loc:store',"
                + " 'nm': 'Main Store', 'ch': [{'id': 'urn:loc:dock1', 'ent': 'Location', 'nm': 'Dock One'}]}]}]}",
                provider.getMasterdataJSON("Location", "Hier", "DOCK ONE", NAME));
        // dock2 has no display name, so its identifier is searched; dock1's display name does not hold "dock2".
        assertJson("{'id': 'Elements (1 of 3 match, 1 shown)', 'ch': [{'id': 'urn:loc:dock2'}]}",
                provider.getMasterdataJSON("Location", "Elem", "Dock2", NAME));
        // dock1 has a display name, so its identifier is not searched and "loc:dock1" finds
        // nothing.
        assertJson("{'id': 'Elements (0 of 3 match, 0 shown)', 'ch': []}", provider.getMasterdataJSON("Location", "Elem", "loc:dock1", NAME));
        // dock1 has the display attribute without a value, so it is listed by its identifier alone.
        assertJson("{'id': 'Elements (3 of 3 shown)', 'ch': [{'id': 'urn:loc:store'}, {'id': 'urn:loc:dock1'}, {'id': 'urn:loc:dock2'}]}",
                provider.getMasterdataJSON("Location", "Elem", "", "urn:garderen:location:notes"));
    }

    @Test
    void limitsDisplayedElementsAndReportsCounts() throws Exception
    {
        // With a limit of 1 only the first element in order is shown, while the heading still
        // counts all three.
        provider.setElementLimit(1);
        try
        {
            assertJson("{'id': 'Elements (1 of 3 shown)', 'ch': [{'id': 'urn:loc:store'}]}",
                    provider.getMasterdataJSON("Location", "Elem", "", "urn:none"));
            // A filter that matches everything switches the heading to the "match, shown" form.
            assertJson("{'id': 'Elements (3 of 3 match, 1 shown)', 'ch': [{'id': 'urn:loc:store'}]}",
                    provider.getMasterdataJSON("Location", "Elem", "urn", "urn:none"));
            // The first child uses up the limit, so its parent is dropped with it.
            assertJson("{'id': 'Hierarchies of Location', 'ch': [{'id': 'Sites (1 of 3 shown)', 'ch': []}]}",
                    provider.getMasterdataJSON("Location", "Hier", "", ""));
            // action's 3 elements exceed the limit of 1.
            assertTrue(provider.getVocabularyLabelsJSON("action").containsKey("exceedsMaximumElements"));
        }
        finally
        {
            // Resets the limit so the other tests, whose lists hold at most 3 elements, are not
            // cut short.
            provider.setElementLimit(100);
        }
    }

    @Test
    void offersFilteringUnlessAFilteredDisplayAttributeCoversOver500Elements() throws Exception
    {
        // Filtering is withdrawn only when both a filter text and a display attribute are given
        // for an entity holding over 500 elements, as CBV's bizStep with 501.
        assertJson("{'filteringAvailable': true}", provider.checkFilterAvailability("Location", "dock", NAME));
        assertJson("{'filteringAvailable': true}", provider.checkFilterAvailability("CBV", "", NAME));
        assertJson("{'filteringAvailable': true}", provider.checkFilterAvailability("CBV", "step", ""));
        assertJson("{'filteringAvailable': false}", provider.checkFilterAvailability("CBV", "step", NAME));
    }

    // Element attribute rows

    @Test
    void listsFormattedAttributeRowsWithIdentifierFirstAndEnabledLast() throws Exception
    {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        // US grouping turns 12500 into "12,500"; Tokyo is UTC+9, so 08:30Z shows as 17:30 with
        // HH:mm, and dd.MM.yyyy gives 29.02.2024.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try
        {
            // Each row is label, attribute name, value; the label is the part after the last
            // colon, as capacity from urn:garderen:location:capacity. Identifier comes first with
            // an empty name and Enabled last.
            assertJson("[['Identifier', '', 'urn:loc:dock1'], ['name', '" + NAME + "', 'Dock One'],"
                    + " ['active', 'urn:garderen:location:active', 'True'], ['opened', 'urn:garderen:location:opened', '01.03.2024 17:30'],"
                    + " ['inspected', 'urn:garderen:location:inspected', '29.02.2024'], ['capacity', 'urn:garderen:location:capacity', '12,500'],"
                    + " ['password', 'urn:garderen:partnerprivate:local:password', '*****'], ['notes', 'urn:garderen:location:notes', '-'],"
                    + " ['Enabled', 'Enabled', 'True']]",
                    provider.getMasterDataAttributesJSON("Location", "Sets", "urn:loc:dock1", "dd.MM.yyyy", "HH:mm"));
        }
        finally
        {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
        // Empty patterns still work, and only attributes the element holds get rows.
        assertJson("[['Identifier', '', 'urn:loc:store'], ['name', '" + NAME + "', 'Main Store'],"
                + " ['password', 'urn:garderen:partnerprivate:local:password', ''], ['Enabled', 'Enabled', 'True']]",
                provider.getMasterDataAttributesJSON("Location", "Hier", "urn:loc:store", "", ""));
        // An element is found through its vocabulary name as well; dock2's disabled flag shows as
        // False.
        assertJson("[['Identifier', '', 'urn:loc:dock2'], ['Enabled', 'Enabled', 'False']]",
                provider.getMasterDataAttributesJSON("ReadPoint", "Vcab", "urn:loc:dock2", "", ""));
        // An unknown identifier or unknown aspect gives an empty array rather than an error.
        assertJson("[]", provider.getMasterDataAttributesJSON("Location", "Elem", "urn:loc:nowhere", "", ""));
        assertJson("[]", provider.getMasterDataAttributesJSON("Location", "Tree", "urn:loc:dock1", "", ""));
    }

    // Vocabulary lookups

    @Test
    void looksUpSortedVocabularyLabels() throws Exception
    {
        assertEquals(Arrays.asList("ADD", "DELETE", "OBSERVE"), provider.getVocabularyLabels("action"));
        assertEquals(Arrays.asList("urn:prd:apple", "urn:prd:pear"), provider.getVocabularyLabelsByVocabulary("Product"));
        // The attribute name batch leads to its vocabulary Batch through the event metadata.
        assertJson("{'labels': ['B1', 'B2']}", provider.getVocabularyLabelsJSON("batch"));
        assertJson("{'vocabNotFound': true}", provider.getVocabularyLabelsJSON("disposition"));
        assertJson("{'vocabNotFound': true}", provider.getVocabularyLabelsJSON("noSuchAttribute"));
        assertJson("{'exceedsMaximumElements': true}", provider.getVocabularyLabelsJSON("bizStep"));

        List<String> pairs = new ArrayList<String>();
        // The labels of all named vocabularies are merged and sorted by label, a missing
        // vocabulary adding nothing; each value is the element id.
        for (LabelValueBean bean : provider.getVocabularyElements(
                new AttributeMetaData("mixed", AttributeType.STRING, false, "Batch", "noSuchVocabulary", "bizTransactionType")))
        {
            pairs.add(bean.getLabel() + "=" + bean.getValue());
        }
        assertEquals(Arrays.asList("B1=41", "B2=40", "desadv=31", "po=30"), pairs);
        // 3 in action plus 501 in bizStep gives 504; null metadata counts 0.
        assertEquals(504, provider.getCountOfVocabularyElements(
                new AttributeMetaData("mixed", AttributeType.STRING, false, "action", "noSuchVocabulary", "bizStep")));
        assertEquals(0, provider.getCountOfVocabularyElements(null));
    }

    @Test
    void acceptsOnlyExactNamesFromTheAttributeVocabularies() throws Exception
    {
        assertTrue(provider.isValInAttrVocabs("readPoint", "urn:loc:dock2"));
        // Matching is exact and case-sensitive: "add" is not "ADD".
        assertFalse(provider.isValInAttrVocabs("action", "add"));
        assertFalse(provider.isValInAttrVocabs("eventTimeZoneOffset", "+01:00"));
    }

    // Master data dropdown and lookups

    @Test
    void listsEntityPartsSortedAndLeavesOutEmptyEntities() throws Exception
    {
        // Values take the form aspect_name; the expected order sorts names without regard to case,
        // so Batch falls between action and bizStep.
        List<String> values = new ArrayList<String>();
        for (LabelValueBean part : provider.getEntityParts())
        {
            values.add(part.getValue() + "=" + part.getLabel());
        }
        assertEquals(Arrays.asList("Elem_Location=Elements of Location", "Elem_Product=Elements of Product",
                "Hier_Location=Hierarchies of Location", "Sets_Location=Sets of Location", "Vcab_action=Vocabulary action",
                "Vcab_Batch=Vocabulary Batch", "Vcab_bizStep=Vocabulary bizStep", "Vcab_bizTransactionType=Vocabulary bizTransactionType",
                "Vcab_disposition=Vocabulary disposition", "Vcab_Product=Vocabulary Product", "Vcab_ReadPoint=Vocabulary ReadPoint"), values);
    }

    @Test
    void looksUpMasterDataByNameAndEntity()
    {
        // Location is at index 0 because it was registered first.
        IMDMMetaData location = MetaDataManager.getInstance().getMDMMetaData()[0];
        assertEquals("urn:loc:dock1", provider.getVocabulary("ReadPoint").getElement("urn:loc:dock1").getName());
        assertEquals(2, provider.getHierarchy("Sites").getRootNodes().get(0).getChildren().size());
        assertArrayEquals(new String[] {"Sites"}, provider.getAllProductHierarchyNames());
        assertEquals("Sites", provider.getAllHierarchies(location).get(0).getName());
        assertEquals("Docks", provider.getAllSets(location).get(0).getName());
        assertEquals(3, provider.getAllElements(location).size());
        // Vocabulary names keep the order in which they were added, unsorted.
        assertEquals(Arrays.asList("ReadPoint", "Product", "action", "bizStep", "disposition", "bizTransactionType", "Batch"),
                Arrays.asList(provider.getAllVocabularyNames()));
    }
}
