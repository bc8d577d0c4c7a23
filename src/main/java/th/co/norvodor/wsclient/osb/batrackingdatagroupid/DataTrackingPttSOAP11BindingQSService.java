/*
 * Builds the JAX-WS client for the data tracking service in this package. The static block runs
 * once, at class load, and works out the WSDL URL from the VSMUtil deploy name, the production
 * flag and the matching host. The no-argument constructor passes that URL to Service, and the
 * other constructor takes a URL and service name from the caller. The port getters then return
 * DataTrackingPtt proxies for the one SOAP 1.1 port.
 */
package th.co.norvodor.wsclient.osb.batrackingdatagroupid;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataTracking_pttSOAP11BindingQSService", 
                  wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/datatracking/proxy/importDataBaTrackingProxyService?wsdl",
                  targetNamespace = "urn:dataTrackingService") 
public class DataTrackingPttSOAP11BindingQSService extends Service {

    private final static URL DATATRACKINGPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private static Logger log = Logger.getLogger(DataTrackingPttSOAP11BindingQSService.class);
    
    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
		// A deploy name of MTRAM_PROD becomes MTRAM in the path, and any other name is used as it
		// is.
		if(deployName.equals("MTRAM_PROD"))
			deployName = "MTRAM";
		
        // Production mode selects the production host and the wsdl_prod folder, and any other mode
        // selects the UAT host and the wsdl folder.
        if(VSMUtil.isProductionMode()){
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/importDataBaTrackingProxyService.wsdl";

        }else{
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/importDataBaTrackingProxyService.wsdl";
        }
        try {
            // new URL(base, addr) ignores the base when addr is absolute, and otherwise resolves
            // addr against this class's package folder.
            URL base = DataTrackingPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(base, addr);
        } catch (MalformedURLException e) {
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
        	log.error(e.getMessage());
        }
        // A MalformedURLException leaves url null, so the no-argument constructor then hands
        // Service a null WSDL location.
        DATATRACKINGPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }
    
    public DataTrackingPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataTrackingPttSOAP11BindingQSService() {
        super(DATATRACKINGPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:dataTrackingService", "DataTracking_pttSOAP11BindingQSService"));
    }
    
    
    /**
     *
     * @return
     *     returns DataTrackingPtt
     */
    @WebEndpoint(name = "DataTracking_pttSOAP11BindingQSPort")
    public DataTrackingPtt getDataTrackingPttSOAP11BindingQSPort() {
        // Each call asks Service for a new proxy of the named port, and each call builds a new
        // QName for it.
        return super.getPort(new QName("urn:dataTrackingService", "DataTracking_pttSOAP11BindingQSPort"), DataTrackingPtt.class);
    }


    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataTrackingPtt
     */
    @WebEndpoint(name = "DataTracking_pttSOAP11BindingQSPort")
    public DataTrackingPtt getDataTrackingPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:dataTrackingService", "DataTracking_pttSOAP11BindingQSPort"), DataTrackingPtt.class, features);
    }

}
