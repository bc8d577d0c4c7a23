/*
 * Builds the JAX-WS client for the MTRAM URL service. The static block fixes one absolute file
 * location for the service description when the class loads. The no-argument constructor uses that
 * location, the two-argument constructor lets a caller supply another location and service name,
 * and the port getters return MTRAMURLService proxies.
 */
package th.co.norvodor.wsclient.test;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

@WebServiceClient(name = "MTRAMURLServiceService", wsdlLocation = "file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/test/MTRAMURLServiceService.wsdl", targetNamespace = "http://www.norvodor.co.th/MTRAM/service")
public class MTRAMURLServiceService extends Service {

    private final static URL MTRAMURLSERVICESERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(MTRAMURLServiceService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base is ignored here because the address below carries its own file scheme.
            baseUrl = th.co.norvodor.wsclient.test.MTRAMURLServiceService.class.getResource(".");
            url = new URL(baseUrl, "file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/test/MTRAMURLServiceService.wsdl");
        }
        catch (MalformedURLException e) {
            // A malformed address is only logged, leaving the location null for the no-argument
            // constructor.
            logger.error("Failed to create URL for the wsdl Location: 'file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/test/MTRAMURLServiceService.wsdl', retrying as a local file");
            logger.error(null, e);
        }
        MTRAMURLSERVICESERVICE_WSDL_LOCATION = url;
    }

    public MTRAMURLServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MTRAMURLServiceService() {
        // The service name must match the service element in the description, or the runtime
        // cannot find the port.
        super(MTRAMURLSERVICESERVICE_WSDL_LOCATION, new QName("http://www.norvodor.co.th/MTRAM/service", "MTRAMURLServiceService"));
    }

    /**
     * 
     * @return returns MTRAMURLService
     */
    @WebEndpoint(name = "MTRAMURLServicePort")
    public MTRAMURLService getMTRAMURLServicePort() {
        return super.getPort(new QName("http://www.norvodor.co.th/MTRAM/service", "MTRAMURLServicePort"), MTRAMURLService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default
     *            values.
     * @return returns MTRAMURLService
     */
    @WebEndpoint(name = "MTRAMURLServicePort")
    public MTRAMURLService getMTRAMURLServicePort(WebServiceFeature... features) {
        // Features passed here configure only the returned proxy.
        return super.getPort(new QName("http://www.norvodor.co.th/MTRAM/service", "MTRAMURLServicePort"), MTRAMURLService.class, features);
    }

}
