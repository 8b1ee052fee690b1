/*
 * Wraps a QueryTooLargeException fault bean in a checked exception. JAX-WS maps SOAP faults whose
 * detail element matches the WebFault name and namespace onto this class.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.QueryTooLargeException;

import javax.xml.ws.WebFault;

@WebFault(name = "QueryTooLargeException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class QueryTooLargeExceptionResponse
    extends Exception
{

    /**
     * Set only by the constructors. getFaultInfo returns this same reference to callers.
     */
    private QueryTooLargeException faultInfo;

    public QueryTooLargeExceptionResponse(String message, QueryTooLargeException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public QueryTooLargeExceptionResponse(String message, QueryTooLargeException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.QueryTooLargeException
     */
    public QueryTooLargeException getFaultInfo() {
        return faultInfo;
    }

}
