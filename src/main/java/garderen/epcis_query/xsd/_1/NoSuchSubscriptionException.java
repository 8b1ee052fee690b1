package garderen.epcis_query.xsd._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates that the given subscriptionID was not found. 
 * 
 * <p>Java class for NoSuchSubscriptionException complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NoSuchSubscriptionException">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:garderen:epcis-query:xsd:1}EPCISException">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSuchSubscriptionException", namespace = "urn:garderen:epcis-query:xsd:1")
public class NoSuchSubscriptionException
    extends EPCISException
{


}
