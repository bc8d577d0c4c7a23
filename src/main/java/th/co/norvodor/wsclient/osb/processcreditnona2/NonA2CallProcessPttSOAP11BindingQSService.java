/*
 * Builds the client entry point for the credit non-A2 SOAP service. A static block picks the WSDL
 * address once per class load, from VSMUtil's production or test host and deploy name. The
 * no-argument constructor hands that address to the JAX-WS Service, whose port getters then return
 * NonA2CallProcessPtt proxies.
 */
package th.co.norvodor.wsclient.osb.processcreditnona2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "NonA2CallProcess_pttSOAP11BindingQSService", targetNamespace = "urn:nonA2WSDLDocument", wsdlLocation = "http://203.0.113.10:8021/MTRAM_OSB/ProcessCreditNonA2/proxy/ProcessCreditNonA2ProxyService?wsdl")
public class NonA2CallProcessPttSOAP11BindingQSService
    extends Service
{

    /**
     * Set only by the static block below; the no-argument constructor loads this, not the
     * wsdlLocation in the annotation above.
     */
    private final static URL WSDL_LOCATION;
	private static final Logger logger = Logger.getLogger(NonA2CallProcessPttSOAP11BindingQSService.class.getName());

    static {
        URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		String serviceName = "ProcessCreditNonA2ProxyService.wsdl";
		
		
		// Maps the production deploy name to the plain folder name, so in production mode
		// "MTRAM_PROD" gives PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/ProcessCreditNonA2ProxyService.wsdl".
		if (deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + serviceName;
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;
		}
		
		try {
			URL baseUrl;
			// A relative address resolves against this class's own package location, while an
			// address with its own scheme replaces the base.
			baseUrl = NonA2CallProcessPttSOAP11BindingQSService.class.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			logger.error("Failed to create URL for the wsdl Location: " + addr);
			logger.error(e.getMessage());
		}
		WSDL_LOCATION = url;
    }

    public NonA2CallProcessPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NonA2CallProcessPttSOAP11BindingQSService() {
        super(WSDL_LOCATION, new QName("urn:nonA2WSDLDocument", "NonA2CallProcess_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns NonA2CallProcessPtt
     */
    @WebEndpoint(name = "NonA2CallProcess_pttSOAP11BindingQSPort")
    public NonA2CallProcessPtt getNonA2CallProcessPttSOAP11BindingQSPort() {
        // The port name must match a port in the loaded WSDL for getPort to return a proxy.
        return super.getPort(new QName("urn:nonA2WSDLDocument", "NonA2CallProcess_pttSOAP11BindingQSPort"), NonA2CallProcessPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NonA2CallProcessPtt
     */
    @WebEndpoint(name = "NonA2CallProcess_pttSOAP11BindingQSPort")
    public NonA2CallProcessPtt getNonA2CallProcessPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:nonA2WSDLDocument", "NonA2CallProcess_pttSOAP11BindingQSPort"), NonA2CallProcessPtt.class, features);
    }

}
