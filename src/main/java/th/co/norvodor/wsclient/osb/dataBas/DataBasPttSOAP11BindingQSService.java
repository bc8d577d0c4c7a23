/*
 * Builds a JAX-WS client for the DataBas_ptt port, fixing the WSDL location once at class load
 * from VSMUtil's deploy name and its production or UAT host. The no-arg constructor pairs that
 * stored location with a fixed service name, while the other constructor takes both from the
 * caller. A caller then asks for the port to get a DataBasPtt proxy.
 */
package th.co.norvodor.wsclient.osb.dataBas;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataBas_pttSOAP11BindingQSService", targetNamespace = "urn:DataBasForm", wsdlLocation = "http://10.200.102.105:8021/MTRAM_OSB/DataBas/proxy-service/DataBasProxyService?wsdl")
public class DataBasPttSOAP11BindingQSService extends Service {

	/**
	 * Assigned only in the static block and shared by all no-arg instances; null when the URL
	 * could not be built.
	 */
	private final static URL DATABASPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger log = Logger.getLogger(DataBasPttSOAP11BindingQSService.class);
	static {
		URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD is folded to MTRAM so both deploy names share one WSDL folder.
        if (deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        // Example: DEPLOY_NAME MTRAM in UAT mode gives UAT_HOST +
        // "MTRAM/wsdl/DataBasProxyService.wsdl"; production mode uses PRODUCTION_HOST and
        // wsdl_prod instead.
        if (VSMUtil.isProductionMode())
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataBasProxyService.wsdl";            
        else
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataBasProxyService.wsdl";
        
        try {
            URL baseUrl;
            baseUrl = DataBasPttSOAP11BindingQSService.class.getResource(".");
            // Resolving against this class's resource directory places a relative addr beside the
            // class, while an absolute addr replaces the base.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // If MalformedURLException was thrown, it was only logged and url is null here.
        DATABASPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

	public DataBasPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public DataBasPttSOAP11BindingQSService() {
		super(DATABASPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:DataBasForm",
				"DataBas_pttSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns DataBasPtt
	 */
	@WebEndpoint(name = "DataBas_pttSOAP11BindingQSPort")
	public DataBasPtt getDataBasPttSOAP11BindingQSPort() {
		// Returns a dynamic proxy whose dataBasCollection calls are sent as SOAP to the named
		// port.
		return super.getPort(new QName("urn:DataBasForm", "DataBas_pttSOAP11BindingQSPort"), DataBasPtt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns DataBasPtt
	 */
	@WebEndpoint(name = "DataBas_pttSOAP11BindingQSPort")
	public DataBasPtt getDataBasPttSOAP11BindingQSPort(WebServiceFeature... features) {
		return super
				.getPort(new QName("urn:DataBasForm", "DataBas_pttSOAP11BindingQSPort"), DataBasPtt.class, features);
	}

}
