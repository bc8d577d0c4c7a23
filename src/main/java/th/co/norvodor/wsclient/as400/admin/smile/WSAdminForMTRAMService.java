/*
 * JAX-WS service entry point for the Smile admin service and the source of proxies for the two
 * SetDownload operations. A static initializer resolves the WSDL URL once at class load from
 * VSMUtil's deploy name and its production or UAT host. The no-argument constructor passes that
 * URL and the WS_Admin_ForMTRAMService QName to Service. Each getter returns a
 * WSAdminForMTRAMPortType proxy for the WS_Admin_ForMTRAMPort endpoint.
 */
package th.co.norvodor.wsclient.as400.admin.smile;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

/**
 * This class shares its service and port QNames with the admin package's service class; only the
 * package and the WSDL file name differ.
 */
@WebServiceClient(name = "WS_Admin_ForMTRAMService", targetNamespace = "http://tempuri.org/", wsdlLocation = "file:/E:/F/DevProjects/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/as400/admin/smile/WS_Admin_SmileService_ForMTRAM.wsdl")
public class WSAdminForMTRAMService
        extends Service {

    private final static URL WSADMINFORMTRAMSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(WSAdminForMTRAMService.class.getName());
    private final static Logger log = Logger.getLogger(WSAdminForMTRAMService.class);

    static {
        URL url = null;
        String addr = null;
        // With DEPLOY_NAME MTRAM_PROD in production mode, addr becomes PRODUCTION_HOST +
        // "MTRAM/wsdl/WS_Admin_SmileService_ForMTRAM.wsdl"; any other name is used as-is. A null
        // DEPLOY_NAME makes equals throw, and class loading fails.
        String deployName = VSMUtil.DEPLOY_NAME;
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl/WS_Admin_SmileService_ForMTRAM.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/WS_Admin_SmileService_ForMTRAM.wsdl";
        }
        try {
            URL baseUrl = WSAdminForMTRAMService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // Both the address and the exception message are logged, then url is left null and
            // stored as the WSDL location.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        WSADMINFORMTRAMSERVICE_WSDL_LOCATION = url;
    }

    public WSAdminForMTRAMService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WSAdminForMTRAMService() {
        super(WSADMINFORMTRAMSERVICE_WSDL_LOCATION, new QName("http://tempuri.org/", "WS_Admin_ForMTRAMService"));
    }

    /**
     * @return returns WSAdminForMTRAMPortType
     */
    @WebEndpoint(name = "WS_Admin_ForMTRAMPort")
    public WSAdminForMTRAMPortType getWSAdminForMTRAMPort() {
        // The port QName must match a port in the fetched WSDL for getPort to find the endpoint.
        return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns WSAdminForMTRAMPortType
     */
    @WebEndpoint(name = "WS_Admin_ForMTRAMPort")
    public WSAdminForMTRAMPortType getWSAdminForMTRAMPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class, features);
    }

}
