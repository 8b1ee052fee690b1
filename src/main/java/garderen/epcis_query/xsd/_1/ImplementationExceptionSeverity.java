package garderen.epcis_query.xsd._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImplementationExceptionSeverity.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ImplementationExceptionSeverity">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="ERROR"/>
 *     &lt;enumeration value="SEVERE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ImplementationExceptionSeverity", namespace = "urn:garderen:epcis-query:xsd:1")
@XmlEnum
public enum ImplementationExceptionSeverity {

    ERROR,
    SEVERE;

    /**
     * The XML value is the constant name exactly as written, "ERROR" or "SEVERE".
     */
    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive: any other string, such as "error", throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static ImplementationExceptionSeverity fromValue(String v) {
        return valueOf(v);
    }

}
