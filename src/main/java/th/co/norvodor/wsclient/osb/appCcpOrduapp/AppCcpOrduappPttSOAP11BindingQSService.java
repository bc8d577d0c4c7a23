/*
 * Builds the JAX-WS service that hands out typed client proxies for the query interface. A static
 * block computes the WSDL address once, at class load, from the deploy name and from whether
 * VSMUtil reports production mode. The no-argument constructor passes that address, so the
 * annotation's wsdlLocation is not used on that path. The port getters then create proxies from
 * the loaded WSDL.
 */
package th.co.norvodor.wsclient.osb.appCcpOrduapp;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "AppCcpOrduapp_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/E:/F/ProjectFiles/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/appCcpOrduapp/importOrudappService.wsdl",
                  targetNamespace = "urn:app_ccp_orduapp_service") 
public class AppCcpOrduappPttSOAP11BindingQSService extends Service {
	
	private static final Logger logger = Logger.getLogger(AppCcpOrduappPttSOAP11BindingQSService.class.getName());
	private static final Logger log = Logger.getLogger(AppCcpOrduappPttSOAP11BindingQSService.class);

    private final static URL APPCCPORDUAPPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
  
    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // Maps MTRAM_PROD to MTRAM so both deploy names read the same WSDL folder on the host.
        if(deployName.equals("MTRAM_PROD")) {
        	deployName = "MTRAM"; //Use MTRAM configuration instead of MTRAM_PROD
        }
        if(VSMUtil.isProductionMode()) {
        	// With deploy name MTRAM in production, this gives PRODUCTION_HOST +
        	// "MTRAM/wsdl_prod/importOrudappService.wsdl"; UAT uses UAT_HOST and the wsdl folder
        	// instead.
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/importOrudappService.wsdl";
        }
        else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/importOrudappService.wsdl";
        }
        try {
            // An addr that carries its own scheme replaces this base, while a relative addr
            // resolves against the folder of this class.
            URL baseUrl = AppCcpOrduappPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr 
            		+ "', retrying as a local file");
            log.error(e.getMessage());
        }
        APPCCPORDUAPPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL URL and service name instead of the computed address.
     */
    public AppCcpOrduappPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AppCcpOrduappPttSOAP11BindingQSService() {
        super(APPCCPORDUAPPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:app_ccp_orduapp_service", "AppCcpOrduapp_pttSOAP11BindingQSService"));
    }
	
    /**
     *
     * @return
     *     returns AppCcpOrduappPtt
     */
    @WebEndpoint(name = "AppCcpOrduapp_pttSOAP11BindingQSPort")
    public AppCcpOrduappPtt getAppCcpOrduappPttSOAP11BindingQSPort() {
        // The port QName must match a port declared in the loaded WSDL.
        return super.getPort(new QName("urn:app_ccp_orduapp_service", "AppCcpOrduapp_pttSOAP11BindingQSPort"), AppCcpOrduappPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return returns AppCcpOrduappPtt
     */
    @WebEndpoint(name = "AppCcpOrduapp_pttSOAP11BindingQSPort")
    public AppCcpOrduappPtt getAppCcpOrduappPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:app_ccp_orduapp_service", "AppCcpOrduapp_pttSOAP11BindingQSPort"), AppCcpOrduappPtt.class, features);
    }

}
