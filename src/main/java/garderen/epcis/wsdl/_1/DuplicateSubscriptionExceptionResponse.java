/*
 * Wraps a DuplicateSubscriptionException fault bean in a checked exception. JAX-WS maps a SOAP
 * fault whose detail element matches the WebFault name and namespace to this exception, and the
 * reverse when it is thrown.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.DuplicateSubscriptionException;

import javax.xml.ws.WebFault;

@WebFault(name = "DuplicateSubscriptionException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class DuplicateSubscriptionExceptionResponse
    extends Exception
{

    /**
     * Set only through the constructors and read through getFaultInfo. It holds null if a caller
     * passes null.
     */
    private DuplicateSubscriptionException faultInfo;

    public DuplicateSubscriptionExceptionResponse(String message, DuplicateSubscriptionException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DuplicateSubscriptionExceptionResponse(String message, DuplicateSubscriptionException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.DuplicateSubscriptionException
     */
    public DuplicateSubscriptionException getFaultInfo() {
        return faultInfo;
    }

}
