/*
 * Wraps an InvalidURIException fault bean in a checked exception. JAX-WS maps SOAP faults whose
 * detail element matches the WebFault name and namespace to and from this class.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.InvalidURIException;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidURIException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class InvalidURIExceptionResponse
    extends Exception
{

    /**
     * Only the constructors set this field, and getFaultInfo returns it as given, including null.
     */
    private InvalidURIException faultInfo;

    public InvalidURIExceptionResponse(String message, InvalidURIException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidURIExceptionResponse(String message, InvalidURIException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.InvalidURIException
     */
    public InvalidURIException getFaultInfo() {
        return faultInfo;
    }

}
