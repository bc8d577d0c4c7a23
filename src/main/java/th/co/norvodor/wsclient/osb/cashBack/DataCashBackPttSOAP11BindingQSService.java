/*
 * Builds the JAX-WS client that hands out DataCashBackPtt proxies. A static block works out the
 * WSDL address once, when the class loads. It uses the production or UAT host plus the deploy
 * name. The no-argument constructor passes that address and the service QName to Service, and
 * getDataCashBackPttSOAP11BindingQSPort then creates a proxy for the named port.
 */
package th.co.norvodor.wsclient.osb.cashBack;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataCashBack_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/E:/DevWorks/MTL/IntelliJIDEA/MTRAMPh2/src/th/co/norvodor/wsclient/osb/cashBack/SentDataCashBack2AS400Service.wsdl",
                  targetNamespace = "urn:cbDataCashBackService") 
public class DataCashBackPttSOAP11BindingQSService extends Service {

    /**
     * Stays null if the URL could not be built, and the no-argument constructor still passes it to
     * Service.
     */
    private static final URL DATACASHBACKPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private static final Logger log = Logger.getLogger(DataCashBackPttSOAP11BindingQSService.class);

    static {
        String deployName = VSMUtil.DEPLOY_NAME;
        if (deployName.equals("MTRAM_PROD")) {
            // MTRAM_PROD becomes MTRAM, so the production address reads host + MTRAM +
            // /wsdl_prod/SentDataCashBack2AS400Service.wsdl.
            deployName = "MTRAM";
        }
        URL url = null;
        String addr = null;
    	// Production and UAT differ in host and in the wsdl_prod versus wsdl folder, and only the
    	// UAT address is logged.
    	if (VSMUtil.isProductionMode()) {
    		addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/SentDataCashBack2AS400Service.wsdl";
        }
        else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/SentDataCashBack2AS400Service.wsdl";
        	log.info(addr);
        }
        try {
	       // The address is resolved against this class's package location, so an absolute address
	       // such as an http URL replaces the base, while a relative one resolves beside the class
	       // file.
	       URL baseUrl = DataCashBackPttSOAP11BindingQSService.class.getResource(".");
	       url = new URL(baseUrl, addr);
        }
        catch (MalformedURLException e) {
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
        	log.error(e.getMessage());
        }
        DATACASHBACKPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public DataCashBackPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataCashBackPttSOAP11BindingQSService() {
        super(DATACASHBACKPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
        		new QName("urn:cbDataCashBackService", "DataCashBack_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns DataCashBackPtt
     */
    @WebEndpoint(name = "DataCashBack_pttSOAP11BindingQSPort")
    public DataCashBackPtt getDataCashBackPttSOAP11BindingQSPort() {
        // Each call creates a new proxy for the port named in the WSDL.
        return super.getPort(new QName("urn:cbDataCashBackService", "DataCashBack_pttSOAP11BindingQSPort"), DataCashBackPtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataCashBackPtt
     */
    @WebEndpoint(name = "DataCashBack_pttSOAP11BindingQSPort")
    public DataCashBackPtt getDataCashBackPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:cbDataCashBackService", "DataCashBack_pttSOAP11BindingQSPort"), DataCashBackPtt.class, features);
    }

}
