/*
 * Wraps the epcis_query SecurityException fault bean in a checked exception. JAX-WS uses it for
 * SOAP faults whose detail element matches the WebFault name and namespace.
 */
package garderen.epcis.wsdl._1;

import javax.xml.ws.WebFault;

@WebFault(name = "SecurityException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class SecurityExceptionResponse
    extends Exception
{

    /**
     * Written fully qualified so that it is not read as java.lang.SecurityException, which every
     * Java file sees by its simple name.
     */
    private garderen.epcis_query.xsd._1.SecurityException faultInfo;

    public SecurityExceptionResponse(String message, garderen.epcis_query.xsd._1.SecurityException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SecurityExceptionResponse(String message, garderen.epcis_query.xsd._1.SecurityException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.SecurityException
     */
    public garderen.epcis_query.xsd._1.SecurityException getFaultInfo() {
        return faultInfo;
    }

}
