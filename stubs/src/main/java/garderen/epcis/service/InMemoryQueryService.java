// Stand-in for the EPCIS query server: answers the query operations from the names and subscriptions it is given.
package garderen.epcis.service;

import garderen.epcis.wsdl._1.GardeRenEPCIS;
import garderen.epcis.wsdl._1.NoSuchNameExceptionResponse;
import garderen.epcis.wsdl._1.NoSuchSubscriptionExceptionResponse;
import garderen.epcis_query.xsd._1.ArrayOfString;
import garderen.epcis_query.xsd._1.EmptyParms;
import garderen.epcis_query.xsd._1.GetSubscriptionIDs;
import garderen.epcis_query.xsd._1.NoSuchNameException;
import garderen.epcis_query.xsd._1.NoSuchSubscriptionException;
import garderen.epcis_query.xsd._1.Unsubscribe;
import garderen.epcis_query.xsd._1.VoidHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

/**
 * Holds query names and subscriptions (id to query name) in memory; publish it with
 * javax.xml.ws.Endpoint.
 */
@WebService(endpointInterface = "garderen.epcis.wsdl._1.GardeRenEPCIS", targetNamespace = "urn:garderen:epcis:wsdl:1",
        serviceName = "GardeRenEPCISService", portName = "GardeRenEPCISPort")
public class InMemoryQueryService implements GardeRenEPCIS
{
    public static final String STANDARD_VERSION = "1.0";
    public static final String VENDOR_VERSION = "urn:garderen:epcis:query-service:1.0";

    private final List<String> queryNames;
    private final Map<String, String> subscriptions;

    /**
     * @param queryNames the names of the queries offered
     * @param subscriptions the subscriptions, each id with the name of its query
     */
    public InMemoryQueryService(List<String> queryNames, Map<String, String> subscriptions)
    {
        this.queryNames = new ArrayList<String>(queryNames);
        this.subscriptions = new LinkedHashMap<String, String>(subscriptions);
    }

    public synchronized ArrayOfString getQueryNames(EmptyParms parms)
    {
        ArrayOfString names = new ArrayOfString();
        names.getString().addAll(queryNames);
        return names;
    }

    public synchronized ArrayOfString getSubscriptionIDs(GetSubscriptionIDs parms) throws NoSuchNameExceptionResponse
    {
        String queryName = parms.getQueryName();
        if (!queryNames.contains(queryName))
        {
            NoSuchNameException fault = new NoSuchNameException();
            fault.setReason("There is no query named " + queryName);
            throw new NoSuchNameExceptionResponse(fault.getReason(), fault);
        }
        ArrayOfString ids = new ArrayOfString();
        for (Map.Entry<String, String> subscription : subscriptions.entrySet())
        {
            if (subscription.getValue().equals(queryName))
            {
                ids.getString().add(subscription.getKey());
            }
        }
        return ids;
    }

    public synchronized VoidHolder unsubscribe(Unsubscribe parms) throws NoSuchSubscriptionExceptionResponse
    {
        String id = parms.getSubscriptionID();
        if (subscriptions.remove(id) == null)
        {
            NoSuchSubscriptionException fault = new NoSuchSubscriptionException();
            fault.setReason("There is no subscription with the id " + id);
            throw new NoSuchSubscriptionExceptionResponse(fault.getReason(), fault);
        }
        return new VoidHolder();
    }

    public String getStandardVersion(EmptyParms parms)
    {
        return STANDARD_VERSION;
    }

    public String getVendorVersion(EmptyParms parms)
    {
        return VENDOR_VERSION;
    }
}
