/*
 * Wraps an ImplementationException fault bean in a checked exception. JAX-WS uses it to carry a
 * SOAP fault with the matching detail name and namespace between endpoint and client.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.ImplementationException;

import javax.xml.ws.WebFault;

@WebFault(name = "ImplementationException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class ImplementationExceptionResponse
    extends Exception
{

    /**
     * Assigned only by the constructors. It is returned unchanged by getFaultInfo, and is null if
     * null was passed.
     */
    private ImplementationException faultInfo;

    public ImplementationExceptionResponse(String message, ImplementationException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ImplementationExceptionResponse(String message, ImplementationException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.ImplementationException
     */
    public ImplementationException getFaultInfo() {
        return faultInfo;
    }

}
