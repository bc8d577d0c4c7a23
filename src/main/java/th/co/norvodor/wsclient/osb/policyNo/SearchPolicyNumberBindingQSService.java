/*
 * Builds the JAX-WS client service for the policy-number search and hands out SearchPolicyNumber
 * proxies. A static block runs once, at class load, and chooses the WSDL address from VSMUtil.
 * That address combines the production or UAT host, the deploy name, and a wsdl_prod or wsdl
 * folder. The no-argument constructor pairs that address with the fixed service QName. The port
 * getters then create the proxy, with or without features.
 */
package th.co.norvodor.wsclient.osb.policyNo;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SearchPolicyNumberBindingQSService", targetNamespace = "urn:searchPolicynoService", wsdlLocation = "file:/D:/[WORKSPACE]/MTRAM/src/th/co/norvodor/wsclient/osb/policyNo/SearchPolicyNoProxyServce.wsdl")
public class SearchPolicyNumberBindingQSService
    extends Service
{

    /**
     * Assigned once by the static block, and null when the address could not be turned into a URL.
     */
    private final static URL SEARCHPOLICYNUMBERBINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(SearchPolicyNumberBindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(SearchPolicyNumberBindingQSService.class);

    static {
        URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		
		// Only the path segment changes, so in UAT mode a deploy name of MTRAM_PROD gives
		// .../MTRAM/wsdl/SearchPolicyNoProxyService.wsdl; DEPLOY_NAME must not be null at this
		// call.
		if(deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		
		if(VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/SearchPolicyNoProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/SearchPolicyNoProxyService.wsdl";
		}
        try {
            URL baseUrl;
            baseUrl = SearchPolicyNumberBindingQSService.class.getResource(".");
            // An address with its own scheme ignores the base URL, while a relative one resolves
            // against this class's package folder.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
        }
        SEARCHPOLICYNUMBERBINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public SearchPolicyNumberBindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the address chosen at class load; the two-argument constructor lets a caller supply
     * another WSDL.
     */
    public SearchPolicyNumberBindingQSService() {
        super(SEARCHPOLICYNUMBERBINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:searchPolicynoService", "SearchPolicyNumberBindingQSService"));
    }

    /**
     * 
     * @return
     *     returns SearchPolicyNumber
     */
    @WebEndpoint(name = "SearchPolicyNumberBindingQSPort")
    public SearchPolicyNumber getSearchPolicyNumberBindingQSPort() {
        // The port QName must match the port name in the loaded WSDL for getPort to find the
        // endpoint.
        return super.getPort(new QName("urn:searchPolicynoService", "SearchPolicyNumberBindingQSPort"), SearchPolicyNumber.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SearchPolicyNumber
     */
    @WebEndpoint(name = "SearchPolicyNumberBindingQSPort")
    public SearchPolicyNumber getSearchPolicyNumberBindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:searchPolicynoService", "SearchPolicyNumberBindingQSPort"), SearchPolicyNumber.class, features);
    }

}
