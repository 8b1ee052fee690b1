/*
 * Builds JAX-WS client proxies for the GardeRenEPCIS port. The static block resolves the WSDL from
 * the classpath once, when the class loads. The no-argument constructor passes that location and
 * the service QName to Service. Each getGardeRenEPCISPort call then asks the base class for a
 * proxy bound to the port QName.
 */
package garderen.epcis.wsdl._1;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "GardeRenEPCISService", targetNamespace = "urn:garderen:epcis:wsdl:1", wsdlLocation = "WEB-INF/wsdl/GardeRen-epcis-query-1_0.wsdl")
public class GardeRenEPCISService
    extends Service
{

    private final static URL EPCGLOBALEPCISSERVICE_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            // The leading slash makes the lookup absolute from the classpath root, not relative to
            // this class's package.
            url = garderen.epcis.wsdl._1.GardeRenEPCISService.class.getResource("/WEB-INF/wsdl/GardeRen-epcis-query-1_0.wsdl");
            if (url == null) {
                // Thrown only to reach the catch below. The stack trace is printed, and class
                // loading goes on with a null location.
                throw new MalformedURLException("/WEB-INF/wsdl/GardeRen-epcis-query-1_0.wsdl does not exist in the module.");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        EPCGLOBALEPCISSERVICE_WSDL_LOCATION = url;
    }

    public GardeRenEPCISService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the location from the static block, which is null when the WSDL resource was not
     * found.
     */
    public GardeRenEPCISService() {
        super(EPCGLOBALEPCISSERVICE_WSDL_LOCATION, new QName("urn:garderen:epcis:wsdl:1", "GardeRenEPCISService"));
    }

    /**
     * 
     * @return
     *     returns GardeRenEPCIS
     */
    @WebEndpoint(name = "GardeRenEPCISPort")
    public GardeRenEPCIS getGardeRenEPCISPort() {
        return super.getPort(new QName("urn:garderen:epcis:wsdl:1", "GardeRenEPCISPort"), GardeRenEPCIS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GardeRenEPCIS
     */
    @WebEndpoint(name = "GardeRenEPCISPort")
    public GardeRenEPCIS getGardeRenEPCISPort(WebServiceFeature... features) {
        // Same port and interface as the overload above, with the given features also applied to
        // the proxy.
        return super.getPort(new QName("urn:garderen:epcis:wsdl:1", "GardeRenEPCISPort"), GardeRenEPCIS.class, features);
    }

}
