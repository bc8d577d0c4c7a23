/*
 * Creates the JAX-WS service that supplies SearchOrduet proxies. When the class loads, the static
 * block derives the WSDL address from VSMUtil's deploy name and production flag and stores it. The
 * no-argument constructor hands that address and the service QName to Service, and
 * getSearchOrduetBindingQSPort asks Service for a proxy on the named port. Callers that need a
 * different WSDL can use the two-argument constructor.
 */
package th.co.norvodor.wsclient.osb.dataOrduet;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SearchOrduetBindingQSService",
                  wsdlLocation = "http://203.0.113.10:8021/MTRAM_OSB/dataOrduet/proxy-service/searchDataOrduetProxyService?wsdl",
                  targetNamespace = "urn:orQueryOrduetService")
public class SearchOrduetBindingQSService extends Service {

    /**
     * Null when the computed address is not a valid URL; the failure is only logged.
     */
    private final static URL SEARCHORDUETBINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = org.apache.log4j.Logger.getLogger(SearchOrduetBindingQSService.class.getName());
    private final static Logger log = org.apache.log4j.Logger.getLogger(SearchOrduetBindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD maps to MTRAM, so both deploy names read WSDL files from the same path under
        // the chosen host.
        if(deployName.equals("MTRAM_PROD")){
        	deployName = "MTRAM";        	
        }
        // For example, in UAT with deploy name MTRAM the address is UAT_HOST +
        // "MTRAM/wsdl/searchDataOrduetProxyService.wsdl".
        if(VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST+deployName+"/wsdl_prod/searchDataOrduetProxyService.wsdl";
        }else {
        	addr = VSMUtil.UAT_HOST+deployName+"/wsdl/searchDataOrduetProxyService.wsdl";
        }
        try {
            URL baseUrl = SearchOrduetBindingQSService.class.getResource(".");
            // The base URL only matters when addr is relative; an absolute address replaces it
            // entirely.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '"+ addr+"', retrying as a local file");
			log.error(e.getMessage());
        }
        SEARCHORDUETBINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public SearchOrduetBindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SearchOrduetBindingQSService() {
        super(SEARCHORDUETBINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:orQueryOrduetService", "SearchOrduetBindingQSService"));
    }

    /**
     *
     * @return
     *     returns SearchOrduet
     */
    @WebEndpoint(name = "SearchOrduetBindingQSPort")
    public SearchOrduet getSearchOrduetBindingQSPort() {
        return super.getPort(new QName("urn:orQueryOrduetService", "SearchOrduetBindingQSPort"), SearchOrduet.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SearchOrduet
     */
    @WebEndpoint(name = "SearchOrduetBindingQSPort")
    public SearchOrduet getSearchOrduetBindingQSPort(WebServiceFeature... features) {
        // The given features apply to this proxy only; features not passed keep their defaults.
        return super.getPort(new QName("urn:orQueryOrduetService", "SearchOrduetBindingQSPort"), SearchOrduet.class, features);
    }

}
