/*
 * Publishes an in-memory EPCIS query service on a local JAX-WS endpoint and calls it through the
 * generated GardeRenEPCISService client, checking each operation and both fault types over SOAP.
 * The endpoint and port are static and shared by both tests, so unsubscribing sub-1 in one test
 * persists for the other. The fault test uses only an id and a query name that never exist, so
 * test order doesn't matter.
 */
package garderen.epcis.wsdl._1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import garderen.epcis.service.InMemoryQueryService;
import garderen.epcis_query.xsd._1.EmptyParms;
import garderen.epcis_query.xsd._1.GetSubscriptionIDs;
import garderen.epcis_query.xsd._1.Unsubscribe;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GardeRenEPCISServiceTest
{
    private static Endpoint endpoint;
    private static GardeRenEPCIS port;

    @BeforeAll
    static void publish() throws Exception
    {
        int free;
        // Binding to port 0 lets the OS choose a free port; the socket is closed right away so the
        // endpoint can bind that number.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
        {
            free = socket.getLocalPort();
        }
        // A LinkedHashMap keeps insertion order, matching the order of the id lists asserted
        // below, with sub-1 before sub-2.
        Map<String, String> subscriptions = new LinkedHashMap<String, String>();
        subscriptions.put("sub-1", "SimpleEventQuery");
        subscriptions.put("sub-2", "SimpleEventQuery");
        subscriptions.put("sub-3", "SimpleMasterDataQuery");
        String address = "http://127.0.0.1:" + free + "/epcis-query";
        endpoint = Endpoint.publish(address, new InMemoryQueryService(
                Arrays.asList("SimpleEventQuery", "SimpleMasterDataQuery"), subscriptions));

        GardeRenEPCISService service = new GardeRenEPCISService();
        assertNotNull(service.getWSDLDocumentLocation());
        // The port is pointed at the local address through the request context, overriding the
        // address from the WSDL so calls reach the published endpoint.
        port = service.getGardeRenEPCISPort();
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
    }

    @AfterAll
    static void stop()
    {
        // Stops the endpoint after all tests so its port is released.
        endpoint.stop();
    }

    private static GetSubscriptionIDs subscriptionsOf(String queryName)
    {
        GetSubscriptionIDs parms = new GetSubscriptionIDs();
        parms.setQueryName(queryName);
        return parms;
    }

    private static Unsubscribe unsubscribe(String id)
    {
        Unsubscribe parms = new Unsubscribe();
        parms.setSubscriptionID(id);
        return parms;
    }

    @Test
    void callsEveryOperationOfTheQueryService() throws Exception
    {
        assertEquals(Arrays.asList("SimpleEventQuery", "SimpleMasterDataQuery"), port.getQueryNames(new EmptyParms()).getString());
        // Only sub-1 and sub-2 belong to SimpleEventQuery; sub-3 is filtered out by query name.
        assertEquals(Arrays.asList("sub-1", "sub-2"), port.getSubscriptionIDs(subscriptionsOf("SimpleEventQuery")).getString());
        assertNotNull(port.unsubscribe(unsubscribe("sub-1")));
        // Unsubscribing changes the service's shared state, so the next listing holds only sub-2.
        assertEquals(Arrays.asList("sub-2"), port.getSubscriptionIDs(subscriptionsOf("SimpleEventQuery")).getString());
        // The version operations return the service's constants unchanged.
        assertEquals(InMemoryQueryService.STANDARD_VERSION, port.getStandardVersion(new EmptyParms()));
        assertEquals(InMemoryQueryService.VENDOR_VERSION, port.getVendorVersion(new EmptyParms()));
    }

    @Test
    void reportsUnknownNamesAndSubscriptionsAsFaults()
    {
        NoSuchSubscriptionExceptionResponse noSubscription = assertThrows(NoSuchSubscriptionExceptionResponse.class,
                () -> port.unsubscribe(unsubscribe("sub-9")));
        // Faults arrive as the generated exception types, with the reason text carried in their
        // fault info.
        assertEquals("There is no subscription with the id sub-9", noSubscription.getFaultInfo().getReason());
        NoSuchNameExceptionResponse noName = assertThrows(NoSuchNameExceptionResponse.class,
                () -> port.getSubscriptionIDs(subscriptionsOf("NoSuchQuery")));
        assertEquals("There is no query named NoSuchQuery", noName.getFaultInfo().getReason());
    }
}
