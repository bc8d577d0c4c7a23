/*
 * JAX-WS client service for the DataBasAction endpoint. A static initializer builds the WSDL URL
 * from VSMUtil's deploy name and production flag. The no-argument constructor passes that URL and
 * the service QName to Service. The getPort methods then return a DataBasAction proxy whose calls
 * go out as SOAP requests. The two-argument constructor uses the caller's location instead of the
 * computed one.
 */
package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataBasActionBindingQSService", targetNamespace = "urn:databasService", wsdlLocation = "http://osb.example:8021/DataBasOSBProject/proxy-service/DataBasActionProxyService?wsdl")
public class DataBasActionBindingQSService
    extends Service
{

	/**
	 * Log4j logger
	 */
	private static final Logger logger = Logger.getLogger(DataBasActionBindingQSService.class.getName());
	
    /**
     * Set once when the class loads; it stays null if the URL could not be built.
     */
    private final static URL DATABASACTIONBINDINGQSSERVICE_WSDL_LOCATION;
    
    // The WSDL location depends on the deployment name and on production or UAT mode
    static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// Maps MTRAM_PROD onto the MTRAM folder name, so that deployment reads its WSDL from the
		// MTRAM directory.
		if(deployName.equals("MTRAM_PROD")) { deployName = "MTRAM"; }
		
		// Example: in production mode with deploy name MTRAM_PROD, addr becomes PRODUCTION_HOST
		// followed by "MTRAM/wsdl_prod/DataBasActionProxyService.wsdl"; in any other mode UAT_HOST
		// and the wsdl folder are used.
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST
								+ deployName
								+ "/wsdl_prod/DataBasActionProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST
								+ deployName
								+ "/wsdl/DataBasActionProxyService.wsdl";
		}
		try {
			logger.info(">>>>>>>>>> "+addr);
	    	URL baseUrl = DataBasActionBindingQSService.class.getResource(".");
			// An absolute addr ignores baseUrl, while a relative one resolves against this class's
			// package directory.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			// On a malformed address only the error is logged, and url remains null.
			logger.error("Failed to create URL for the wsdl Location: 'http://osb.example:8021/DataBasOSBProject/proxy-service/DataBasActionProxyService?wsdl', retrying as a local file");
			logger.error(e.getMessage());
		}
		DATABASACTIONBINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public DataBasActionBindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataBasActionBindingQSService() {
        super(DATABASACTIONBINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:databasService", "DataBasActionBindingQSService"));
    }

    /**
     * 
     * @return
     *     returns DataBasAction
     */
    @WebEndpoint(name = "DataBasActionBindingQSPort")
    public DataBasAction getDataBasActionBindingQSPort() {
        // Returns a proxy for the DataBasActionBindingQSPort port of the WSDL; the features
        // overload lets callers configure that proxy.
        return super.getPort(new QName("urn:databasService", "DataBasActionBindingQSPort"), DataBasAction.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataBasAction
     */
    @WebEndpoint(name = "DataBasActionBindingQSPort")
    public DataBasAction getDataBasActionBindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:databasService", "DataBasActionBindingQSPort"), DataBasAction.class, features);
    }

}
