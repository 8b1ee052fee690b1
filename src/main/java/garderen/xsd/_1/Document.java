package garderen.xsd._1;

import garderen.epcis.xsd._1.EPCISDocumentType;
import garderen.epcis_masterdata.xsd._1.EPCISMasterDataDocumentType;
import garderen.epcis_query.xsd._1.EPCISQueryDocumentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Document complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Document", namespace = "urn:garderen:xsd:1")
@XmlSeeAlso({ EPCISQueryDocumentType.class, EPCISDocumentType.class, EPCISMasterDataDocumentType.class })
public abstract class Document {

    // Both attributes are required by the schema, but the class does not enforce it; null values
    // are left out or rejected only when validation is turned on.
    @XmlAttribute(required = true)
    protected BigDecimal schemaVersion;
    // XMLGregorianCalendar keeps the timezone and precision as parsed, so values may have no
    // offset.
    @XmlAttribute(required = true)
    protected XMLGregorianCalendar creationDate;

    /**
     * Gets the value of the schemaVersion property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSchemaVersion() {
        // BigDecimal keeps the scale as written, so 1.0 and 1.00 compare unequal with equals; use
        // compareTo when checking versions.
        return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSchemaVersion(BigDecimal value) {
        this.schemaVersion = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

}
