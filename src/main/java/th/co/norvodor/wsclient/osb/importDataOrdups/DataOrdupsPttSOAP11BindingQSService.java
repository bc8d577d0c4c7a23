/*
 * Builds the JAX-WS client service for the DataOrdups endpoint and hands out DataOrdupsPtt
 * proxies. A static initializer works out the WSDL address once, when the class loads, from
 * VSMUtil settings. In production mode it uses the production host with a wsdl_prod folder,
 * otherwise the UAT host with a wsdl folder, each under the deploy name. The no-argument
 * constructor uses that address, the two-argument one takes a caller's WSDL and service name, and
 * the port getters then ask the Service for a proxy of the named port.
 */
package th.co.norvodor.wsclient.osb.importDataOrdups;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataOrdups_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/D:/WorkspaceVSM/MTRAM/src/th/co/norvodor/wsclient/osb/importDataOrdups/DataOrdupsProxyService.wsdl",
                  targetNamespace = "urn:DataOrdupsForm") 
public class DataOrdupsPttSOAP11BindingQSService extends Service {

    private final static URL DATAORDUPSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(DataOrdupsPttSOAP11BindingQSService.class.getName());
	private final static Logger log = Logger.getLogger(DataOrdupsPttSOAP11BindingQSService.class);

    static {
        URL url = null;
    	String addr = null;
    	String deployName = VSMUtil.DEPLOY_NAME;
		// DEPLOY_NAME must be non-null here; MTRAM_PROD is shortened so that, in production mode,
		// the address becomes PRODUCTION_HOST + "MTRAM/wsdl_prod/DataOrdupsProxyService.wsdl".
		if(deployName.equals("MTRAM_PROD")){
			deployName = "MTRAM";
		}
    	if(VSMUtil.isProductionMode()){
    		addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataOrdupsProxyService.wsdl";
    	}else{
    		addr = VSMUtil.UAT_HOST + deployName +"/wsdl/DataOrdupsProxyService.wsdl";
    	}
        try {
            URL baseUrl = DataOrdupsPttSOAP11BindingQSService.class.getResource(".");
            // When addr is an absolute URL it replaces the class-relative base entirely.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	// The location is then left null and is passed on as-is by the no-argument
        	// constructor.
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
    		log.error(e.getMessage());
        }
        DATAORDUPSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public DataOrdupsPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataOrdupsPttSOAP11BindingQSService() {
        super(DATAORDUPSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:DataOrdupsForm", "DataOrdups_pttSOAP11BindingQSService"));
    }
    

    /**
     *
     * @return
     *     returns DataOrdupsPtt
     */
    @WebEndpoint(name = "DataOrdups_pttSOAP11BindingQSPort")
    public DataOrdupsPtt getDataOrdupsPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:DataOrdupsForm", "DataOrdups_pttSOAP11BindingQSPort"), DataOrdupsPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataOrdupsPtt
     */
    @WebEndpoint(name = "DataOrdups_pttSOAP11BindingQSPort")
    public DataOrdupsPtt getDataOrdupsPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same port as the no-argument getter, with the given features applied to the proxy.
        return super.getPort(new QName("urn:DataOrdupsForm", "DataOrdups_pttSOAP11BindingQSPort"), DataOrdupsPtt.class, features);
    }

}
