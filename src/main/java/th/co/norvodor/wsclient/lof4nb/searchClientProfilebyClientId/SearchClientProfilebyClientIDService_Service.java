/*
 * Builds a JAX-WS client for the client-profile search service. A static initializer picks the
 * production or UAT WSDL path from VSMUtil once, when the class is loaded. The no-argument
 * constructor pairs that path with the fixed service name. The port getters return a
 * SearchClientProfilebyClientIDService proxy whose single operation takes and returns the beans in
 * this package.
 */
package th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SearchClientProfilebyClientIDService",
        wsdlLocation = "file:/E:/F/projects/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/lof4nb/searchClientProfilebyClientId/SearchClientProfilebyClientIDServicePS.wsdl",
        targetNamespace = "http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/")
public class SearchClientProfilebyClientIDService_Service extends Service {

    private static final URL SEARCHCLIENTPROFILEBYCLIENTIDSERVICE_WSDL_LOCATION;

    private static final Logger log = Logger.getLogger(SearchClientProfilebyClientIDService_Service.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // DEPLOY_NAME must be non-null. MTRAM_PROD is folded into MTRAM so both read the same WSDL
        // folder; for example, MTRAM_PROD outside production mode gives UAT_HOST +
        // "MTRAM/wsdl/SearchClientProfilebyClientIDServicePS.wsdl".
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/SearchClientProfilebyClientIDServicePS.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/SearchClientProfilebyClientIDServicePS.wsdl";
        }

        try {
            // getResource(".") gives this class's package directory as the base; an addr with its
            // own scheme ignores it.
            URL baseUrl = SearchClientProfilebyClientIDService_Service.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // A failure to form the URL is only logged, and the location field then stays null.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // Assigned once per loaded class, so the production flag is read only at initialization.
        SEARCHCLIENTPROFILEBYCLIENTIDSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Bypasses the computed location and service name.
     */
    public SearchClientProfilebyClientIDService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SearchClientProfilebyClientIDService_Service() {
        // Uses the location computed in the static block, so it carries whatever mode held at
        // class load.
        super(SEARCHCLIENTPROFILEBYCLIENTIDSERVICE_WSDL_LOCATION,
                new QName("http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/", "SearchClientProfilebyClientIDService"));
    }

    /**
     *
     * @return
     *     returns SearchClientProfilebyClientIDService
     */
    @WebEndpoint(name = "SearchClientProfilebyClientIDWsImplPort")
    public SearchClientProfilebyClientIDService getSearchClientProfilebyClientIDWsImplPort() {
        // The port name and namespace must name a port in the WSDL for getPort to bind the proxy.
        return super.getPort(new QName("http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/", "SearchClientProfilebyClientIDWsImplPort"), SearchClientProfilebyClientIDService.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SearchClientProfilebyClientIDService
     */
    @WebEndpoint(name = "SearchClientProfilebyClientIDWsImplPort")
    public SearchClientProfilebyClientIDService getSearchClientProfilebyClientIDWsImplPort(WebServiceFeature... features) {
        // Same port as above, with the given features configured on the proxy.
        return super.getPort(new QName("http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/", "SearchClientProfilebyClientIDWsImplPort"), SearchClientProfilebyClientIDService.class, features);
    }

}
