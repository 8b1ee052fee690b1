package garderen.epcis_masterdata.xsd._1;

import garderen.xsd._1.Document;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EPCISMasterDataDocumentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EPCISMasterDataDocumentType">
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
@XmlType(name = "EPCISMasterDataDocumentType", namespace = "urn:garderen:epcis-masterdata:xsd:1")
public class EPCISMasterDataDocumentType
    extends Document
{


}
