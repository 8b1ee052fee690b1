/*
 * Wraps a NoSuchSubscriptionException fault bean in a checked exception. JAX-WS relies on the
 * WebFault name and namespace to pair SOAP fault detail elements with this class.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.NoSuchSubscriptionException;

import javax.xml.ws.WebFault;

@WebFault(name = "NoSuchSubscriptionException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class NoSuchSubscriptionExceptionResponse
    extends Exception
{

    /**
     * Assigned only by the two constructors. getFaultInfo returns the same reference, which is
     * null if the caller gave null.
     */
    private NoSuchSubscriptionException faultInfo;

    public NoSuchSubscriptionExceptionResponse(String message, NoSuchSubscriptionException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoSuchSubscriptionExceptionResponse(String message, NoSuchSubscriptionException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.NoSuchSubscriptionException
     */
    public NoSuchSubscriptionException getFaultInfo() {
        return faultInfo;
    }

}
