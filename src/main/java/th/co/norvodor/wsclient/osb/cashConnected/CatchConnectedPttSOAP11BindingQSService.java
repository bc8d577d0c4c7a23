/*
 * Builds a JAX-WS client for the catch-connected port. It loads the WSDL from a URL picked once,
 * when the class loads, by deployment mode, not from the location in the annotation. The static
 * block fixes that URL, and the no-argument constructor passes it to Service with the service
 * QName. The getters ask Service for a CatchConnectedPtt proxy bound to the named port, and the
 * two-argument constructor lets a caller supply another WSDL and name.
 */
package th.co.norvodor.wsclient.osb.cashConnected;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "CatchConnected_pttSOAP11BindingQSService", targetNamespace = "urn:catch_connected_service", wsdlLocation = "file:/E:/F/UserWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/cashConnected/CatchConnectedProxyService.wsdl")
public class CatchConnectedPttSOAP11BindingQSService
    extends Service
{

    private final static URL CATCHCONNECTEDPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(CatchConnectedPttSOAP11BindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(CatchConnectedPttSOAP11BindingQSService.class);
    
    static {
    	URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// The production deploy name maps to a shorter folder name, so MTRAM_PROD yields a path
		// under MTRAM/.
		if(deployName.equals("MTRAM_PROD")){
			deployName = "MTRAM";
		}
		// Production reads from wsdl_prod under PRODUCTION_HOST and any other mode from wsdl under
		// UAT_HOST, for example PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/CatchConnectedProxyService.wsdl".
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/CatchConnectedProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/CatchConnectedProxyService.wsdl";
		}
			
		try {
			URL baseUrl = CatchConnectedPttSOAP11BindingQSService.class.getResource(".");
			// An absolute addr ignores the base, while a relative one resolves against the
			// directory holding this class.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {

			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}

		// If the address was malformed, url is still null, so this field and the default
		// constructor's WSDL location are null.
		CATCHCONNECTEDPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public CatchConnectedPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CatchConnectedPttSOAP11BindingQSService() {
        super(CATCHCONNECTEDPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:catch_connected_service", "CatchConnected_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns CatchConnectedPtt
     */
    @WebEndpoint(name = "CatchConnected_pttSOAP11BindingQSPort")
    public CatchConnectedPtt getCatchConnectedPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:catch_connected_service", "CatchConnected_pttSOAP11BindingQSPort"), CatchConnectedPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CatchConnectedPtt
     */
    @WebEndpoint(name = "CatchConnected_pttSOAP11BindingQSPort")
    public CatchConnectedPtt getCatchConnectedPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:catch_connected_service", "CatchConnected_pttSOAP11BindingQSPort"), CatchConnectedPtt.class, features);
    }

}
