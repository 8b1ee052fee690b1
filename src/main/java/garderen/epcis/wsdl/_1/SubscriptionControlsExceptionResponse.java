/*
 * Wraps a SubscriptionControlsException fault bean in a checked exception. JAX-WS maps it to and
 * from SOAP faults whose detail element matches the WebFault name and namespace.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.SubscriptionControlsException;

import javax.xml.ws.WebFault;

@WebFault(name = "SubscriptionControlsException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class SubscriptionControlsExceptionResponse
    extends Exception
{

    /**
     * Only the constructors set this field. getFaultInfo exposes the same reference and never
     * replaces it.
     */
    private SubscriptionControlsException faultInfo;

    public SubscriptionControlsExceptionResponse(String message, SubscriptionControlsException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SubscriptionControlsExceptionResponse(String message, SubscriptionControlsException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.SubscriptionControlsException
     */
    public SubscriptionControlsException getFaultInfo() {
        return faultInfo;
    }

}
