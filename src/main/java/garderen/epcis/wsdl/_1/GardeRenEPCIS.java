package garderen.epcis.wsdl._1;

import garderen.epcis_query.xsd._1.ArrayOfString;
import garderen.epcis_query.xsd._1.EmptyParms;
import garderen.epcis_query.xsd._1.GetSubscriptionIDs;
import garderen.epcis_query.xsd._1.Unsubscribe;
import garderen.epcis_query.xsd._1.VoidHolder;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The EPCIS query interface, document/literal bare: each operation takes one element and
 * returns one element of the epcis-query schema.
 */
@WebService(name = "GardeRenEPCIS", targetNamespace = "urn:garderen:epcis:wsdl:1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface GardeRenEPCIS {


    /**
     * 
     * @param parms
     * @return
     *     returns garderen.epcis_query.xsd._1.ArrayOfString
     * @throws ImplementationExceptionResponse
     * @throws SecurityExceptionResponse
     * @throws ValidationExceptionResponse
     */
    @WebMethod
    @WebResult(name = "GetQueryNamesResult", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "getQueryNamesReturn")
    public ArrayOfString getQueryNames(
        @WebParam(name = "GetQueryNames", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "parms")
        EmptyParms parms)
        throws ImplementationExceptionResponse, SecurityExceptionResponse, ValidationExceptionResponse
    ;

    /**
     * 
     * @param parms
     * @return
     *     returns garderen.epcis_query.xsd._1.ArrayOfString
     * @throws ImplementationExceptionResponse
     * @throws NoSuchNameExceptionResponse
     * @throws SecurityExceptionResponse
     * @throws ValidationExceptionResponse
     */
    @WebMethod
    @WebResult(name = "GetSubscriptionIDsResult", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "getSubscriptionIDsReturn")
    public ArrayOfString getSubscriptionIDs(
        @WebParam(name = "GetSubscriptionIDs", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "parms")
        GetSubscriptionIDs parms)
        throws ImplementationExceptionResponse, NoSuchNameExceptionResponse, SecurityExceptionResponse, ValidationExceptionResponse
    ;

    /**
     * 
     * @param parms
     * @return
     *     returns garderen.epcis_query.xsd._1.VoidHolder
     * @throws ImplementationExceptionResponse
     * @throws NoSuchSubscriptionExceptionResponse
     * @throws SecurityExceptionResponse
     * @throws ValidationExceptionResponse
     */
    @WebMethod
    @WebResult(name = "UnsubscribeResult", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "unsubscribeReturn")
    public VoidHolder unsubscribe(
        @WebParam(name = "Unsubscribe", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "parms")
        Unsubscribe parms)
        throws ImplementationExceptionResponse, NoSuchSubscriptionExceptionResponse, SecurityExceptionResponse, ValidationExceptionResponse
    ;

    /**
     * 
     * @param parms
     * @return
     *     returns java.lang.String
     * @throws ImplementationExceptionResponse
     * @throws SecurityExceptionResponse
     * @throws ValidationExceptionResponse
     */
    @WebMethod
    @WebResult(name = "GetStandardVersionResult", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "getStandardVersionReturn")
    public String getStandardVersion(
        @WebParam(name = "GetStandardVersion", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "parms")
        EmptyParms parms)
        throws ImplementationExceptionResponse, SecurityExceptionResponse, ValidationExceptionResponse
    ;

    /**
     * 
     * @param parms
     * @return
     *     returns java.lang.String
     * @throws ImplementationExceptionResponse
     * @throws SecurityExceptionResponse
     * @throws ValidationExceptionResponse
     */
    @WebMethod
    @WebResult(name = "GetVendorVersionResult", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "getVendorVersionReturn")
    public String getVendorVersion(
        @WebParam(name = "GetVendorVersion", targetNamespace = "urn:garderen:epcis-query:xsd:1", partName = "parms")
        EmptyParms parms)
        throws ImplementationExceptionResponse, SecurityExceptionResponse, ValidationExceptionResponse
    ;

}
