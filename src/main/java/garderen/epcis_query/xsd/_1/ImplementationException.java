package garderen.epcis_query.xsd._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Exception Type that represents a variety of implementation-dependent errors.
 * 
 * <p>Java class for ImplementationException complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ImplementationException">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:garderen:epcis-query:xsd:1}EPCISException">
 *       &lt;sequence>
 *         &lt;element name="severity" type="{urn:garderen:epcis-query:xsd:1}ImplementationExceptionSeverity"/>
 *         &lt;element name="queryName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subscriptionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImplementationException", namespace = "urn:garderen:epcis-query:xsd:1", propOrder = {
    "severity",
    "queryName",
    "subscriptionID"
})
public class ImplementationException
    extends EPCISException
{

    // Severity is the one required extra element; queryName and subscriptionID below have
    // minOccurs 0, so they stay null when absent in the XML.
    @XmlElement(required = true)
    protected ImplementationExceptionSeverity severity;
    // The propOrder above fixes element order as severity, queryName, subscriptionID after the
    // inherited reason; reordering fields does not change the XML.
    protected String queryName;
    protected String subscriptionID;

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link ImplementationExceptionSeverity }
     *     
     */
    public ImplementationExceptionSeverity getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImplementationExceptionSeverity }
     *     
     */
    public void setSeverity(ImplementationExceptionSeverity value) {
        // No check for null here, although the schema requires a severity on output.
        this.severity = value;
    }

    /**
     * Gets the value of the queryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryName() {
        return queryName;
    }

    /**
     * Sets the value of the queryName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryName(String value) {
        // Null leaves the optional queryName element out of the marshalled XML.
        this.queryName = value;
    }

    /**
     * Gets the value of the subscriptionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubscriptionID() {
        return subscriptionID;
    }

    /**
     * Sets the value of the subscriptionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubscriptionID(String value) {
        // Null leaves the optional subscriptionID element out of the marshalled XML.
        this.subscriptionID = value;
    }

}
