/*
 * Builds the JAX-WS service used to reach the finance-account operation, choosing the WSDL address
 * at class load from the deploy name and the production or UAT host in VSMUtil. The no-arg
 * constructor hands that computed address, not the annotation's wsdlLocation, to Service, and the
 * port getters then return SentFinanceAccountPtt proxies for that WSDL's port.
 */
package th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SentFinanceAccount_pttSOAP11BindingQSService", 
                  wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/as400-sentfinance-account/proxy-service/SentFinanceAccountByPolicyProxyService?wsdl",
                  targetNamespace = "urn:SendFinanceAccountWSDLDocument") 
public class SentFinanceAccountPttSOAP11BindingQSService extends Service {

    /**
     * Set once in the static block; it stays null if the address cannot be parsed, and the no-arg
     * constructor then passes null to Service.
     */
    private final static URL SENTFINANCEACCOUNTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    
	private static final Logger logger = Logger.getLogger(SentFinanceAccountPttSOAP11BindingQSService.class.getName());
	private static final Logger log = Logger.getLogger(SentFinanceAccountPttSOAP11BindingQSService.class);
	
    static {
        URL url = null;
    	String addr = null;
    	
    	String mode = VSMUtil.DEPLOY_NAME;
    	String serviceName = "SentFinanceAccountByPolicyProxyService.wsdl";
    	
    	// DEPLOY_NAME must be non-null here. The production deploy name shares the MTRAM folder,
    	// so with DEPLOY_NAME "MTRAM_PROD" in production addr becomes PRODUCTION_HOST +
    	// "MTRAM/wsdl_prod/SentFinanceAccountByPolicyProxyService.wsdl".
    	if (mode.equals("MTRAM_PROD")) {
    		mode = "MTRAM";
    	}

    	if (VSMUtil.isProductionMode()) {
    		addr = VSMUtil.PRODUCTION_HOST + mode + "/wsdl_prod/" + serviceName;
    	} else {
    		// Outside production the file is read from the wsdl folder, for example UAT_HOST +
    		// "MTRAM/wsdl/SentFinanceAccountByPolicyProxyService.wsdl" when DEPLOY_NAME is
    		// "MTRAM".
    		addr = VSMUtil.UAT_HOST + mode + "/wsdl/" + serviceName;
    	}
    	
        try {
            URL baseUrl;
            baseUrl = SentFinanceAccountPttSOAP11BindingQSService.class.getResource(".");
            // An absolute addr replaces the base entirely; the class-resource base only matters
            // when addr is relative.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        SENTFINANCEACCOUNTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public SentFinanceAccountPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SentFinanceAccountPttSOAP11BindingQSService() {
        super(SENTFINANCEACCOUNTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
                new QName("urn:SendFinanceAccountWSDLDocument", "SentFinanceAccount_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns SentFinanceAccountPtt
     */
    @WebEndpoint(name = "SentFinanceAccount_pttSOAP11BindingQSPort")
    public SentFinanceAccountPtt getSentFinanceAccountPttSOAP11BindingQSPort() {
        // The port QName must match a port in the loaded WSDL for getPort to build the proxy.
        return super.getPort(new QName("urn:SendFinanceAccountWSDLDocument",
                "SentFinanceAccount_pttSOAP11BindingQSPort"), SentFinanceAccountPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SentFinanceAccountPtt
     */
    @WebEndpoint(name = "SentFinanceAccount_pttSOAP11BindingQSPort")
    public SentFinanceAccountPtt getSentFinanceAccountPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:SendFinanceAccountWSDLDocument",
                "SentFinanceAccount_pttSOAP11BindingQSPort"), SentFinanceAccountPtt.class, features);
    }

}
