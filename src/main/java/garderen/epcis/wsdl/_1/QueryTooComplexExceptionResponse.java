/*
 * Wraps a QueryTooComplexException fault bean in a checked exception. JAX-WS pairs it with SOAP
 * faults whose detail element matches the WebFault name and namespace, both when throwing and when
 * catching.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.QueryTooComplexException;

import javax.xml.ws.WebFault;

@WebFault(name = "QueryTooComplexException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class QueryTooComplexExceptionResponse
    extends Exception
{

    /**
     * Written only by the constructors and returned as is by getFaultInfo, null included.
     */
    private QueryTooComplexException faultInfo;

    public QueryTooComplexExceptionResponse(String message, QueryTooComplexException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public QueryTooComplexExceptionResponse(String message, QueryTooComplexException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.QueryTooComplexException
     */
    public QueryTooComplexException getFaultInfo() {
        return faultInfo;
    }

}
