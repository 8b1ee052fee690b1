/*
 * Builds one fixed set of metadata and master data through the MetaDataManager singleton and the
 * InMemoryMasterDataManager that ServiceClientFactory returns, then prints what MasterdataProvider
 * and ParameterInfoProvider derive from it. load must run before any provider call, because the
 * providers read the shared managers it fills. Its body runs once per JVM, so the tests and main
 * see the same data. The data covers a hierarchy, a set, vocabularies of several sizes including
 * an empty one and one over 500 elements, and event metadata whose attributes name vocabularies.
 */
package com.ibm.ts.ui.common.example;

import com.ibm.json.java.JSONArray;
import com.ibm.rfidic.attribute.Attribute;
import com.ibm.rfidic.mdm.Element;
import com.ibm.rfidic.mdm.ElementSet;
import com.ibm.rfidic.mdm.Hierarchy;
import com.ibm.rfidic.mdm.HierarchyNode;
import com.ibm.rfidic.mdm.IElement;
import com.ibm.rfidic.mdm.InMemoryMasterDataManager;
import com.ibm.rfidic.mdm.Vocabulary;
import com.ibm.rfidic.metadata.AttributeMetaData;
import com.ibm.rfidic.metadata.AttributeType;
import com.ibm.rfidic.metadata.EventType;
import com.ibm.rfidic.metadata.EventTypeMetaData;
import com.ibm.rfidic.metadata.IAttributeMetaData;
import com.ibm.rfidic.metadata.MDMMetaData;
import com.ibm.rfidic.metadata.MetaDataManager;
import com.ibm.rfidic.utils.globalization.LabelValueBean;
import com.ibm.rfidic.value.AttributeValue;
import com.ibm.rfidic.value.BooleanAttributeValue;
import com.ibm.rfidic.value.DateAttributeValue;
import com.ibm.rfidic.value.DateOnlyAttributeValue;
import com.ibm.rfidic.value.IAttributeValue;
import com.ibm.ts.engine.client.ServiceClientFactory;
import com.ibm.ts.ui.common.masterdata.model.MasterdataProvider;
import com.ibm.ts.ui.common.query.ParameterInfoProvider;

/**
 * Puts a small master data set and its metadata into the stand-ins, then prints what the master
 * data browser and the query page get from the library. The tests use the same data.
 */
public class MasterdataExample
{
    /**
     * Display-name attribute that the tests pass to label and filter elements; it is also
     * Product's only attribute, through LOCATION_ATTRIBUTES[0].
     */
    public static final String NAME = "urn:garderen:location:name";
    /**
     * The attribute-row test expects a stored value of this attribute to be shown masked.
     */
    public static final String PASSWORD = "urn:garderen:partnerprivate:local:password";

    /**
     * location() looks names up in this array, so any attribute given to an element must be listed
     * here or an IllegalArgumentException is thrown; the attribute-row test expects rows in this
     * same order.
     */
    private static final AttributeMetaData[] LOCATION_ATTRIBUTES = {
        new AttributeMetaData(NAME, AttributeType.STRING, false),
        new AttributeMetaData("urn:garderen:location:active", AttributeType.BOOLEAN, false),
        new AttributeMetaData("urn:garderen:location:opened", AttributeType.DATETIME, false),
        new AttributeMetaData("urn:garderen:location:inspected", AttributeType.DATE, false),
        new AttributeMetaData("urn:garderen:location:capacity", AttributeType.INT, false),
        new AttributeMetaData(PASSWORD, AttributeType.STRING, false),
        new AttributeMetaData("urn:garderen:location:notes", AttributeType.STRING, false)};

    /**
     * Read and written only inside the synchronized load, so the class lock guards it; it is set
     * before any data is added, so a second call returns at once even if the first stopped
     * partway.
     */
    private static boolean loaded;

    /** Fills the stand-ins once per JVM. */
    public static synchronized void load() throws Exception
    {
        if (loaded)
        {
            return;
        }
        loaded = true;
        MetaDataManager metadata = MetaDataManager.getInstance();
        // The cast needs the factory to hand back the in-memory manager, since addVocabulary,
        // addHierarchy and addSet are called on that type; anything else fails here with a
        // ClassCastException.
        InMemoryMasterDataManager masterdata = (InMemoryMasterDataManager) ServiceClientFactory.createMasterdataManagerClient(null);

        // Location is registered first, which the lookup test relies on when it takes
        // getMDMMetaData()[0]; CBV is only passed to the event vocabularies and never registered,
        // so it gets no dropdown entries.
        MDMMetaData location = new MDMMetaData("Location", LOCATION_ATTRIBUTES);
        MDMMetaData product = new MDMMetaData("Product", LOCATION_ATTRIBUTES[0]);
        MDMMetaData cbv = new MDMMetaData("CBV");
        metadata.addMDMMetaData(location);
        metadata.addMDMMetaData(product);
        // Partner is registered with no vocabulary, hierarchy or set, so the dropdown test expects
        // no entry for it.
        metadata.addMDMMetaData(new MDMMetaData("Partner"));
        metadata.addVocabularyType("ReadPoint", location);

        // The boolean argument is what the attribute rows show as Enabled; store holds only the
        // name and the password attribute, so its rows list just those two.
        IElement store = new Element(1, "urn:loc:store", true, location(NAME, "Main Store"), location(PASSWORD, ""));
        // dock1 holds one value of each attribute type, including a null for notes, which the rows
        // show as "-".
        IElement dock1 = new Element(2, "urn:loc:dock1", true, location(NAME, "Dock One"),
                location("urn:garderen:location:active", new BooleanAttributeValue(true)),
                location("urn:garderen:location:opened", new DateAttributeValue("2024-03-01T08:30:00Z")),
                location("urn:garderen:location:inspected", new DateOnlyAttributeValue("2024-02-29")),
                location("urn:garderen:location:capacity", "12500"), location(PASSWORD, "secret"),
                location("urn:garderen:location:notes", (IAttributeValue) null));
        // dock2 is disabled and has no attributes, so it has no display name and filtering falls
        // back to its identifier.
        IElement dock2 = new Element(3, "urn:loc:dock2", false);
        // The Elements lists in the tests follow this order: store, dock1, dock2.
        Vocabulary readPoints = new Vocabulary("ReadPoint", location, store, dock1, dock2);
        masterdata.addVocabulary(readPoints);
        // store is the single root with dock1 and dock2 as children, giving the "3 of 3" count in
        // the hierarchy heading.
        masterdata.addHierarchy("Location", new Hierarchy("Sites", new HierarchyNode(store, readPoints,
                new HierarchyNode(dock1, readPoints), new HierarchyNode(dock2, readPoints))));
        masterdata.addSet("Location", new ElementSet("Docks", dock1, dock2));
        // pear comes before apple so the label lookup shows its own sorting.
        masterdata.addVocabulary(new Vocabulary("Product", product, new Element(10, "urn:prd:pear", true), new Element(11, "urn:prd:apple", true)));

        masterdata.addVocabulary(new Vocabulary("action", cbv, new Element(20, "OBSERVE", true), new Element(21, "ADD", true), new Element(22, "DELETE", true)));
        // 501 elements, one more than 500, so the label lookup reports exceedsMaximumElements and
        // filtering with a display attribute is turned off; ids run 100 to 600, names step000 to
        // step500.
        IElement[] steps = new IElement[501];
        for (int i = 0; i < steps.length; i++)
        {
            steps[i] = new Element(100 + i, String.format("step%03d", i), true);
        }
        masterdata.addVocabulary(new Vocabulary("bizStep", cbv, steps));
        // Empty vocabulary; its label lookup answers vocabNotFound like a missing one.
        masterdata.addVocabulary(new Vocabulary("disposition", cbv));
        masterdata.addVocabulary(new Vocabulary("bizTransactionType", cbv, new Element(30, "po", true), new Element(31, "desadv", true)));
        // Labels are out of order and ids run opposite to them, so a sorted result of B1=41, B2=40
        // shows values stay tied to their elements.
        masterdata.addVocabulary(new Vocabulary("Batch", cbv, new Element(40, "B2", true), new Element(41, "B1", true)));

        // The last argument names the vocabulary the attribute takes its values from; the
        // attribute name may differ in case from it, as batch and Batch.
        AttributeMetaData action = new AttributeMetaData("action", AttributeType.STRING, false, "action");
        AttributeMetaData readPoint = new AttributeMetaData("readPoint", AttributeType.STRING, false, "ReadPoint");
        AttributeMetaData batch = new AttributeMetaData("batch", AttributeType.STRING, true, "Batch");
        AttributeMetaData temperature = new AttributeMetaData("temperature", AttributeType.FLOAT, true);
        // eventTimeZoneOffset names no vocabulary, so no value is accepted for it as a vocabulary
        // member.
        metadata.setEPCISDocumentMetaData(new EventTypeMetaData(action, readPoint, batch,
                new AttributeMetaData("bizStep", AttributeType.STRING, false, "bizStep"),
                new AttributeMetaData("disposition", AttributeType.STRING, false, "disposition"),
                new AttributeMetaData("bizTransactionType", AttributeType.STRING, false, "bizTransactionType"),
                new AttributeMetaData("eventTimeZoneOffset", AttributeType.STRING, false)));
        // The event types reuse the same metadata objects as the document, so readPoint, batch,
        // temperature and action are shared entries.
        metadata.addEventType(new EventType("ObjectEvent"), new EventTypeMetaData(readPoint, batch, temperature,
                new AttributeMetaData("lotOk", AttributeType.BOOLEAN, true)));
        metadata.addEventType(new EventType("AggregationEvent"), new EventTypeMetaData(temperature, action,
                new AttributeMetaData("expiry", AttributeType.DATE, true),
                new AttributeMetaData("count", AttributeType.INT, true),
                new AttributeMetaData("seen", AttributeType.DATETIME, true)));
    }

    /**
     * Binds a value to the LOCATION_ATTRIBUTES entry of that name.
     */
    private static Attribute location(String name, IAttributeValue value)
    {
        for (AttributeMetaData md : LOCATION_ATTRIBUTES)
        {
            if (md.getName().equals(name))
            {
                return new Attribute(md, name, value);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * Wraps plain text, such as "12500" for capacity, in an AttributeValue.
     */
    private static Attribute location(String name, String value)
    {
        return location(name, new AttributeValue(value));
    }

    public static void main(String[] args) throws Exception
    {
        load();
        MasterdataProvider provider = MasterdataProvider.getInstance();
        System.out.println("Master data dropdown:");
        for (LabelValueBean part : provider.getEntityParts())
        {
            System.out.println("  " + part.getValue() + " = " + part.getLabel());
        }
        System.out.println("Hierarchies of Location, filtered by \"dock one\" on " + NAME + ":");
        // The filter text is matched against each element's NAME value regardless of case.
        System.out.println(provider.getMasterdataJSON("Location", "Hier", "dock one", NAME).serialize(true));
        System.out.println("Attribute rows of urn:loc:dock1:");
        // The last two arguments are the date and time patterns used to format DATE and DATETIME
        // values.
        JSONArray rows = provider.getMasterDataAttributesJSON("Location", "Elem", "urn:loc:dock1", "dd.MM.yyyy", "HH:mm");
        System.out.println(rows.serialize(true));
        System.out.println("Query parameter options:");
        System.out.println(ParameterInfoProvider.getParameterOptions().serialize(true));
    }
}
