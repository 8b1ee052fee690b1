/*
 * Wraps a ValidationException fault bean in a checked exception. JAX-WS pairs it with SOAP faults
 * whose detail element matches the WebFault name and namespace.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.ValidationException;

import javax.xml.ws.WebFault;

@WebFault(name = "ValidationException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class ValidationExceptionResponse
    extends Exception
{

    /**
     * Set only by the constructors and handed back unchanged by getFaultInfo, null included.
     */
    private ValidationException faultInfo;

    public ValidationExceptionResponse(String message, ValidationException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ValidationExceptionResponse(String message, ValidationException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.ValidationException
     */
    public ValidationException getFaultInfo() {
        return faultInfo;
    }

}
