/*
 * Builds the JAX-WS client for the data tracking service, taking its WSDL location from the
 * VSMUtil deployment settings rather than from the host in the annotation. The static block runs
 * once, when the class loads, and fixes the URL that the no-argument constructor passes to
 * Service. The two-argument constructor uses the caller's URL instead. The port getters return
 * DataTrackingPtt proxies bound to whichever WSDL was used.
 */
package th.co.norvodor.wsclient.osb.batracking;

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
    
    private static final Logger logger = Logger.getLogger(DataTrackingPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
		// A deploy name of MTRAM_PROD is cut to MTRAM before it goes into the path, and other
		// names pass through unchanged.
		if(deployName.equals("MTRAM_PROD"))
			deployName = "MTRAM";
		
        // Production mode picks the production host and the wsdl_prod folder; otherwise the UAT
        // host and the wsdl folder are used.
        if(VSMUtil.isProductionMode()){
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/importDataBaTrackingProxyService.wsdl";

        }else{
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/importDataBaTrackingProxyService.wsdl";
        }
        try {
            // An absolute addr replaces this base, and a relative one is resolved against this
            // class's package folder.
            URL base = DataTrackingPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(base, addr);
        } catch (MalformedURLException e) {
        	logger.error("Failed to create URL for the wsdl Location: " + addr);
        	logger.error(e.getMessage());
        }
        // If the URL could not be built, the error is only logged and the location stays null for
        // the no-argument constructor.
        DATATRACKINGPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
   }

    public DataTrackingPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataTrackingPttSOAP11BindingQSService() {
        super(DATATRACKINGPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:dataTrackingService", "DataTracking_pttSOAP11BindingQSService"));
    }
    
    @WebEndpoint(name = "DataTracking_pttSOAP11BindingQSPort")
	public DataTrackingPtt getDataTrackingPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:dataTrackingService", "DataTracking_pttSOAP11BindingQSPort"), DataTrackingPtt.class);
    }


    @WebEndpoint(name = "DataTracking_pttSOAP11BindingQSPort")
	public DataTrackingPtt getDataTrackingPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:dataTrackingService", "DataTracking_pttSOAP11BindingQSPort"), DataTrackingPtt.class, features);
    }

}
