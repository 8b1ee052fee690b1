package garderen.epcis_query.xsd._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryParams complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryParams">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="param" type="{urn:garderen:epcis-query:xsd:1}QueryParam" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryParams", namespace = "urn:garderen:epcis-query:xsd:1", propOrder = {
    "param"
})
public class QueryParams {

    // Stays null until first read, so an unused instance holds no list; zero params and a
    // never-touched list marshal the same way.
    protected List<QueryParam> param;

    /**
     * Gets the value of the param property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the param property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParam().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryParam }
     * 
     * 
     */
    public List<QueryParam> getParam() {
        // Creating the list lazily means callers never get null, and items added to the returned
        // list land in this object directly, since it is the same list and not a copy.
        if (param == null) {
            param = new ArrayList<QueryParam>();
        }
        // Returning the field itself is why there is no setter: replacing contents means clearing
        // and refilling this list.
        return this.param;
    }

}
