/*
 * Wraps a NoSuchNameException fault bean in a checked exception. A JAX-WS endpoint can throw it,
 * or a client can catch it, for SOAP faults with the matching detail name and namespace.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.NoSuchNameException;

import javax.xml.ws.WebFault;

@WebFault(name = "NoSuchNameException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class NoSuchNameExceptionResponse
    extends Exception
{

    /**
     * Set once in a constructor and exposed only through getFaultInfo, unchanged.
     */
    private NoSuchNameException faultInfo;

    public NoSuchNameExceptionResponse(String message, NoSuchNameException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoSuchNameExceptionResponse(String message, NoSuchNameException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.NoSuchNameException
     */
    public NoSuchNameException getFaultInfo() {
        return faultInfo;
    }

}
