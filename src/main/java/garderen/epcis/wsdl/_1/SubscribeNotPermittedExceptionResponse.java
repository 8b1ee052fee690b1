/*
 * Wraps a SubscribeNotPermittedException fault bean in a checked exception. A JAX-WS endpoint or
 * client uses it for SOAP faults whose detail element carries the WebFault name and namespace.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.SubscribeNotPermittedException;

import javax.xml.ws.WebFault;

@WebFault(name = "SubscribeNotPermittedException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class SubscribeNotPermittedExceptionResponse
    extends Exception
{

    /**
     * Assigned only in the constructors and returned unchanged by getFaultInfo, so it is null when
     * the caller passed null.
     */
    private SubscribeNotPermittedException faultInfo;

    public SubscribeNotPermittedExceptionResponse(String message, SubscribeNotPermittedException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SubscribeNotPermittedExceptionResponse(String message, SubscribeNotPermittedException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.SubscribeNotPermittedException
     */
    public SubscribeNotPermittedException getFaultInfo() {
        return faultInfo;
    }

}
