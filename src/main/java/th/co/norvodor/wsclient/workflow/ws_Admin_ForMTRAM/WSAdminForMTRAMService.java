package th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

@WebServiceClient(name = "WS_Admin_ForMTRAMService", targetNamespace = "http://tempuri.org/", wsdlLocation = "file:/F:/DevSpace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/ws_Admin_ForMTRAM/WS_Admin_ForMTRAM.wsdl")
public class WSAdminForMTRAMService
    extends Service
{

    /**
     * Set exactly once by the static block, and left null if the URL could not be built.
     */
    private final static URL WSADMINFORMTRAMSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(WSAdminForMTRAMService.class);

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The spec below is an absolute file: URL, so it decides the result and this base only
            // serves as context, even when getResource returns null.
            baseUrl = th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM.WSAdminForMTRAMService.class.getResource(".");
            url = new URL(baseUrl, "file:/F:/DevSpace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/ws_Admin_ForMTRAM/WS_Admin_ForMTRAM.wsdl");
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/DevSpace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/ws_Admin_ForMTRAM/WS_Admin_ForMTRAM.wsdl', retrying as a local file");
            logger.error(e.getMessage(), e);
        }
        // Assigned after the try so the final field is definitely set on every path, the failure
        // path included.
        WSADMINFORMTRAMSERVICE_WSDL_LOCATION = url;
    }

    public WSAdminForMTRAMService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WSAdminForMTRAMService() {
        super(WSADMINFORMTRAMSERVICE_WSDL_LOCATION, new QName("http://tempuri.org/", "WS_Admin_ForMTRAMService"));
    }

    /**
     * 
     * @return
     *     returns WSAdminForMTRAMPortType
     */
    @WebEndpoint(name = "WS_Admin_ForMTRAMPort")
    public WSAdminForMTRAMPortType getWSAdminForMTRAMPort() {
        // The local part matches the @WebEndpoint name; Service.getPort returns a proxy
        // implementing the port interface.
        return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WSAdminForMTRAMPortType
     */
    @WebEndpoint(name = "WS_Admin_ForMTRAMPort")
    public WSAdminForMTRAMPortType getWSAdminForMTRAMPort(WebServiceFeature... features) {
        // Same port QName and interface as the overload above; only the features passed to getPort
        // differ.
        return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class, features);
    }

}
