package garderen.epcis_query.xsd._1;

import garderen.xsd._1.Document;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EPCISQueryDocumentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EPCISQueryDocumentType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:garderen:xsd:1}Document">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPCISQueryDocumentType", namespace = "urn:garderen:epcis-query:xsd:1")
public class EPCISQueryDocumentType
    extends Document
{


}
