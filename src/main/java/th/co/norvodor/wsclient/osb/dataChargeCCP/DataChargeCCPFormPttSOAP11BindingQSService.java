/*
 * Builds a JAX-WS client for the charge-data operation and finds its WSDL from deployment
 * settings. A static block runs once at class load and picks the WSDL address: in production mode
 * it is the production host plus the deploy name and a wsdl_prod folder, otherwise the UAT host
 * plus the deploy name and a wsdl folder. The no-argument constructor uses that URL, and the port
 * getters turn the service into a DataChargeCCPFormPtt proxy. If the address cannot be parsed, the
 * error is logged and the location stays null.
 */
package th.co.norvodor.wsclient.osb.dataChargeCCP;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataChargeCCPForm_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/D:/WorkspaceVSM/MTRAM/src/th/co/norvodor/wsclient/osb/dataChargeCCP/DataChargeCCPProxyService.wsdl",
                  targetNamespace = "urn:DataChargeCCPForm") 
public class DataChargeCCPFormPttSOAP11BindingQSService extends Service {
    private final static Logger logger = Logger.getLogger(DataChargeCCPFormPttSOAP11BindingQSService.class.getName());
    private final static Logger log = Logger.getLogger(DataChargeCCPFormPttSOAP11BindingQSService.class);
    


    /**
     * Lets callers give their own WSDL location and service name instead of the address chosen in
     * the static block.
     */
    public DataChargeCCPFormPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataChargeCCPFormPttSOAP11BindingQSService() {
        super(DATACHARGECCPFORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:DataChargeCCPForm", "DataChargeCCPForm_pttSOAP11BindingQSService"));
    }
    private static final String serviceName = "DataChargeCCPProxyService.wsdl";
    private static final java.net.URL DATACHARGECCPFORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    // The WSDL is fetched from the production or UAT host, depending on the deployment mode
    static {
    	URL url = null;
    	String addr = null;
    	
    	String deployName = VSMUtil.DEPLOY_NAME;
    	// MTRAM_PROD is mapped to MTRAM in the path, and any other name is used as is, so a
    	// production MTRAM_PROD deployment reads MTRAM/wsdl_prod/DataChargeCCPProxyService.wsdl
    	// from the production host.
    	if(deployName.equals("MTRAM_PROD"))
    		deployName = "MTRAM";
    	
    	if(VSMUtil.isProductionMode()) 
    		addr = VSMUtil.PRODUCTION_HOST +deployName+"/wsdl_prod/" + serviceName;
		else 
			addr = VSMUtil.UAT_HOST +deployName+"/wsdl/" +  serviceName;
    	try {
			URL baseUrl = DataChargeCCPFormPttSOAP11BindingQSService.class.getResource(".");
			// With a base URL, an address that carries its own scheme replaces the base, while one
			// without a scheme is resolved against this class's directory.
			url = new URL(baseUrl,addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
		}
    	
    	DATACHARGECCPFORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     *
     * @return
     *     returns DataChargeCCPFormPtt
     */
    @WebEndpoint(name = "DataChargeCCPForm_pttSOAP11BindingQSPort")
    public DataChargeCCPFormPtt getDataChargeCCPFormPttSOAP11BindingQSPort() {
        // Looks up the port by its WSDL name and returns a proxy typed to the operation interface.
        return super.getPort(new QName("urn:DataChargeCCPForm", "DataChargeCCPForm_pttSOAP11BindingQSPort"), DataChargeCCPFormPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataChargeCCPFormPtt
     */
    @WebEndpoint(name = "DataChargeCCPForm_pttSOAP11BindingQSPort")
    public DataChargeCCPFormPtt getDataChargeCCPFormPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:DataChargeCCPForm", "DataChargeCCPForm_pttSOAP11BindingQSPort"), DataChargeCCPFormPtt.class, features);
    }

}
