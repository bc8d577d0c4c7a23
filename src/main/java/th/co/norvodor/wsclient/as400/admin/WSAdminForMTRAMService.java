/*
 * JAX-WS service entry point for the admin SOAP service. A static initializer builds the WSDL URL
 * once at class load from VSMUtil's deployment settings. The no-argument constructor passes that
 * URL and the service QName to Service, and the getters return a proxy for the
 * WS_Admin_ForMTRAMPort endpoint. Callers that need another WSDL location use the two-argument
 * constructor.
 */
package th.co.norvodor.wsclient.as400.admin;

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
 * The wsdlLocation here is only annotation metadata; the no-argument constructor uses the URL
 * computed in the static block instead.
 */
@WebServiceClient(name = "WS_Admin_ForMTRAMService", targetNamespace = "http://tempuri.org/", wsdlLocation = "file:/E:/F/DevProjects/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/as400/admin/WS_Admin_ForMTRAM.wsdl")
public class WSAdminForMTRAMService
        extends Service {

    private final static URL WSADMINFORMTRAMSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(WSAdminForMTRAMService.class.getName());
    private final static Logger log = Logger.getLogger(WSAdminForMTRAMService.class);

    static {
        URL url = null;
        String addr = null;
        // DEPLOY_NAME must be non-null, or equals throws and class initialization fails.
        // MTRAM_PROD is mapped to MTRAM, so a production deploy named MTRAM_PROD fetches
        // PRODUCTION_HOST + "MTRAM/wsdl/WS_Admin_ForMTRAM.wsdl".
        String deployName = VSMUtil.DEPLOY_NAME;
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl/WS_Admin_ForMTRAM.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/WS_Admin_ForMTRAM.wsdl";
        }
        try {
            // An absolute addr ignores baseUrl; only a relative addr resolves against this class's
            // package directory on the classpath.
            URL baseUrl = WSAdminForMTRAMService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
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
        return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns WSAdminForMTRAMPortType
     */
    @WebEndpoint(name = "WS_Admin_ForMTRAMPort")
    public WSAdminForMTRAMPortType getWSAdminForMTRAMPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class, features);
    }

}
