/*
 * Checks that the query XML binding survives a trip through JAXB: each test builds objects, writes
 * them as one element, reads them back and checks both the XML text and the values read. The
 * shared roundTrip helper returns the object read and the XML written, so a test can check both.
 * The first test also checks that QueryParamUtils reads the round-tripped query parameters as
 * expected.
 */
package garderen.epcis_query.xsd._1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.ts.ui.common.query.QueryParamUtils;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class XmlBindingTest
{
    /** Writes the value as an element of that name, reads it back and returns it with the XML. */
    private static <T> Object[] roundTrip(Class<T> type, T value, Class<?>... more) throws Exception
    {
        // The extra classes go ahead of the type in the context. A class such as ArrayOfString
        // that only turns up inside an Object-typed value is otherwise unknown to JAXB, and
        // marshalling it then fails.
        Class<?>[] classes = Arrays.copyOf(more, more.length + 1);
        classes[more.length] = type;
        JAXBContext context = JAXBContext.newInstance(classes);
        StringWriter xml = new StringWriter();
        // The element is named after the class in the binding's namespace, such as QueryParams.
        // Wrapping the value in a JAXBElement lets a type be written even when it is not a root
        // element.
        QName name = new QName("urn:garderen:epcis-query:xsd:1", type.getSimpleName());
        context.createMarshaller().marshal(new JAXBElement<T>(name, type, value), xml);
        // The XML is read back from the very string just written, with the expected type given, so
        // the JAXBElement's value is already of type T.
        T read = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), type).getValue();
        // Index 0 holds the object read and index 1 the XML text, which the tests cast back.
        return new Object[] {read, xml.toString()};
    }

    private static QueryParam param(String name, Object value)
    {
        QueryParam param = new QueryParam();
        param.setName(name);
        param.setValue(value);
        return param;
    }

    @Test
    void roundTripsQueryParamsOfStringAndArrayOfString() throws Exception
    {
        ArrayOfString eventTypes = new ArrayOfString();
        eventTypes.getString().addAll(Arrays.asList("ObjectEvent", "AggregationEvent"));
        QueryParams params = new QueryParams();
        params.getParam().add(param("eventType", eventTypes));
        // A plain string value with a comma. After the round trip, the test expects
        // QueryParamUtils to give it as the two-item array ["shipping", "receiving"].
        params.getParam().add(param("EQ_bizStep", "shipping, receiving"));

        Object[] result = roundTrip(QueryParams.class, params, ArrayOfString.class);
        QueryParams read = (QueryParams) result[0];
        // The XML is passed as the assertion message, so a failure shows what was written.
        assertTrue(((String) result[1]).contains("<string>AggregationEvent</string>"), (String) result[1]);
        // This only passes if the eventType value comes back as an ArrayOfString with both names
        // in order.
        assertEquals(Arrays.asList("ObjectEvent", "AggregationEvent"), QueryParamUtils.getEventTypes(read.getParam()));
        assertEquals(JSONArray.parse("[\"shipping\", \"receiving\"]"),
                QueryParamUtils.queryParamToJSON(read.getParam().get(1)).get(QueryParamUtils.STR_VALUE));
    }

    @Test
    void roundTripsImplementationExceptionAndDocumentAttributes() throws Exception
    {
        ImplementationException fault = new ImplementationException();
        fault.setReason("database down");
        fault.setSeverity(ImplementationExceptionSeverity.SEVERE);
        fault.setQueryName("SimpleEventQuery");
        ImplementationException readFault = (ImplementationException) roundTrip(ImplementationException.class, fault)[0];
        // The subscription ID is never set, so it has to stay null after the trip and not come
        // back as an empty string.
        assertEquals(Arrays.asList("database down", ImplementationExceptionSeverity.SEVERE, "SimpleEventQuery", null),
                Arrays.asList(readFault.getReason(), readFault.getSeverity(), readFault.getQueryName(), readFault.getSubscriptionID()));

        EPCISQueryDocumentType document = new EPCISQueryDocumentType();
        // BigDecimal equality counts the scale, so "1.0" has to be written as 1.0 and read back
        // with scale 1; a value of 1 would fail the check.
        document.setSchemaVersion(new BigDecimal("1.0"));
        // A UTC time with milliseconds; the read calendar must equal it field by field, including
        // the zone and the fraction.
        document.setCreationDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-03-01T08:30:00.000Z"));
        Object[] result = roundTrip(EPCISQueryDocumentType.class, document);
        EPCISQueryDocumentType readDocument = (EPCISQueryDocumentType) result[0];
        assertTrue(((String) result[1]).contains("schemaVersion=\"1.0\""), (String) result[1]);
        assertEquals(document.getSchemaVersion(), readDocument.getSchemaVersion());
        assertEquals(document.getCreationDate(), readDocument.getCreationDate());
    }
}
