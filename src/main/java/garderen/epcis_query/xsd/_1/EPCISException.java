package garderen.epcis_query.xsd._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base Exception Type from which all EPCIS Exceptions inherit.
 * 
 * <p>Java class for EPCISException complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EPCISException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPCISException", namespace = "urn:garderen:epcis-query:xsd:1", propOrder = {
    "reason"
})
@XmlSeeAlso({
    // Listing every subclass here lets JAXB know the derived exception types when only this base
    // is bound, so a fault unmarshals as its concrete subtype rather than as a plain
    // EPCISException; a new subtype must be added here too.
    SubscribeNotPermittedException.class,
    QueryTooLargeException.class,
    DuplicateSubscriptionException.class,
    NoSuchSubscriptionException.class,
    garderen.epcis_query.xsd._1.SecurityException.class,
    DuplicateNameException.class,
    NoSuchNameException.class,
    ImplementationException.class,
    QueryTooComplexException.class,
    QueryParameterException.class,
    ValidationException.class,
    InvalidURIException.class,
    SubscriptionControlsException.class
})
public class EPCISException {

    // Required only in the schema sense: JAXB writes the element even when empty, but nothing here
    // stops reason from being null before marshalling.
    @XmlElement(required = true)
    protected String reason;

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        // Any string, including null, is stored as given with no check.
        this.reason = value;
    }

}
