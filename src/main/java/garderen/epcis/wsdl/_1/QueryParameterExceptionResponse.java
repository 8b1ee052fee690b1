/*
 * Wraps a QueryParameterException fault bean in a checked exception. JAX-WS maps it to and from
 * SOAP faults whose detail element carries the WebFault name and namespace.
 */
package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.QueryParameterException;

import javax.xml.ws.WebFault;

@WebFault(name = "QueryParameterException", targetNamespace = "urn:garderen:epcis-query:xsd:1")
public class QueryParameterExceptionResponse
    extends Exception
{

    /**
     * Only the constructors write this field, and getFaultInfo hands back exactly what they
     * received.
     */
    private QueryParameterException faultInfo;

    public QueryParameterExceptionResponse(String message, QueryParameterException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public QueryParameterExceptionResponse(String message, QueryParameterException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: garderen.epcis_query.xsd._1.QueryParameterException
     */
    public QueryParameterException getFaultInfo() {
        return faultInfo;
    }

}
