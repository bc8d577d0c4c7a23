/*
 * Builds the JAX-WS service handle for that operation, choosing its WSDL location once at class
 * load from VSMUtil settings. The static block computes the URL, each no-argument construction
 * reuses it, and getDataOrduhaAdapterPttBindingQSPort returns a DataOrduhaAdapterPtt proxy bound
 * to the named port.
 */
package th.co.norvodor.wsclient.osb.dataOrduha;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataOrduhaAdapter_ptt-bindingQSService", 
                  wsdlLocation = "http://203.0.113.10:8021/MTRAM_OSB/DataOrduha/proxy/DataOrduhaProxyService?wsdl",
                  targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduha/DataOrduhaAdapter") 
public class DataOrduhaAdapterPttBindingQSService extends Service { 
	private static final Logger logger = Logger.getLogger(DataOrduhaAdapterPttBindingQSService.class.getName());
	private static final Logger log = Logger.getLogger(DataOrduhaAdapterPttBindingQSService.class);
    private final static URL DATAORDUHAADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION;

    static {
        URL url = null;
        String addr = null;
		// DEPLOY_NAME must be non-null, since a null makes equals throw during class
		// initialisation.
		String deployName = VSMUtil.DEPLOY_NAME;
		// For example, MTRAM_PROD is mapped to MTRAM, so in production the path ends
		// MTRAM/wsdl_prod/DataOrduhaProxyService.wsdl; any other name is used unchanged.
		if(deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		// Production and UAT differ in both host prefix and folder, wsdl_prod versus wsdl.
		if(VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST+deployName+"/wsdl_prod/DataOrduhaProxyService.wsdl";
		}
		else {
			addr = VSMUtil.UAT_HOST+deployName+"/wsdl/DataOrduhaProxyService.wsdl";
		}
		
        try {
            URL baseUrl = DataOrduhaAdapterPttBindingQSService.class.getResource(".");
            // If addr is an absolute URL the base is ignored; a relative addr resolves against
            // this class's package directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // After a MalformedURLException url is still null here, and that null is what the
        // no-argument constructor passes on.
        DATAORDUHAADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name, bypassing the computed
     * location.
     */
    public DataOrduhaAdapterPttBindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataOrduhaAdapterPttBindingQSService() {
        super(DATAORDUHAADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION, new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduha/DataOrduhaAdapter", "DataOrduhaAdapter_ptt-bindingQSService"));
    }

    /**
     *
     * @return
     *     returns DataOrduhaAdapterPtt
     */
    @WebEndpoint(name = "DataOrduhaAdapter_ptt-bindingQSPort")
    public DataOrduhaAdapterPtt getDataOrduhaAdapterPttBindingQSPort() {
        // The port QName must match a port declared in the loaded WSDL.
        return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduha/DataOrduhaAdapter", "DataOrduhaAdapter_ptt-bindingQSPort"), DataOrduhaAdapterPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataOrduhaAdapterPtt
     */
    @WebEndpoint(name = "DataOrduhaAdapter_ptt-bindingQSPort")
    public DataOrduhaAdapterPtt getDataOrduhaAdapterPttBindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduha/DataOrduhaAdapter", "DataOrduhaAdapter_ptt-bindingQSPort"), DataOrduhaAdapterPtt.class, features);
    }

}
