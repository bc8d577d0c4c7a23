/*
 * Builds the JAX-WS service object that hands out proxies for SearchDataMhmas01. When the class
 * loads, a static initializer picks the WSDL address once from the deployment settings in VSMUtil.
 * The no-argument constructor passes that address and the service QName to Service, and
 * getSearchDataMhmas01BindingQSPort then asks Service for a port of that interface. The
 * two-argument constructor lets a caller supply a different WSDL and name.
 */
package th.co.norvodor.wsclient.osb.dataMhmash01;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SearchDataMhmas01BindingQSService",
                  wsdlLocation = "http://203.0.113.10:8021/MTRAM_OSB/dataMhmash01/proxy-service/queryMhmash01ProxyService?wsdl",
                  targetNamespace = "urn:mhQueryMhmash01Service")
public class SearchDataMhmas01BindingQSService extends Service {

    /**
     * Set once in the static block, and left null if the address could not be turned into a URL.
     */
    private final static URL SEARCHDATAMHMAS01BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = org.apache.log4j.Logger.getLogger(SearchDataMhmas01BindingQSService.class.getName());
    private final static Logger log = org.apache.log4j.Logger.getLogger(SearchDataMhmas01BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // For example, a deploy name of MTRAM_PROD is shortened to MTRAM, which in production mode
        // gives PRODUCTION_HOST + "MTRAM/wsdl_prod/queryMhmash01ProxyService.wsdl".
        if(deployName.equals("MTRAM_PROD")){
        	deployName = "MTRAM";        	
        }
        // Production and UAT differ in host and in folder (wsdl_prod versus wsdl); the file name
        // is the same.
        if(VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST+deployName+"/wsdl_prod/queryMhmash01ProxyService.wsdl";
        }else {
        	addr = VSMUtil.UAT_HOST+deployName+"/wsdl/queryMhmash01ProxyService.wsdl";
        }
        try {
            URL baseUrl = SearchDataMhmas01BindingQSService.class.getResource(".");
            // An absolute address keeps its own scheme and host; a relative one is resolved
            // against this class's package directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '"+ addr+"', retrying as a local file");
			log.error(e.getMessage());
        }
        SEARCHDATAMHMAS01BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public SearchDataMhmas01BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SearchDataMhmas01BindingQSService() {
        super(SEARCHDATAMHMAS01BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:mhQueryMhmash01Service", "SearchDataMhmas01BindingQSService"));
    }

    /**
     *
     * @return
     *     returns SearchDataMhmas01
     */
    @WebEndpoint(name = "SearchDataMhmas01BindingQSPort")
    public SearchDataMhmas01 getSearchDataMhmas01BindingQSPort() {
        return super.getPort(new QName("urn:mhQueryMhmash01Service", "SearchDataMhmas01BindingQSPort"), SearchDataMhmas01.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SearchDataMhmas01
     */
    @WebEndpoint(name = "SearchDataMhmas01BindingQSPort")
    public SearchDataMhmas01 getSearchDataMhmas01BindingQSPort(WebServiceFeature... features) {
        // The given features configure only the returned proxy; features not passed keep their
        // defaults.
        return super.getPort(new QName("urn:mhQueryMhmash01Service", "SearchDataMhmas01BindingQSPort"), SearchDataMhmas01.class, features);
    }

}
