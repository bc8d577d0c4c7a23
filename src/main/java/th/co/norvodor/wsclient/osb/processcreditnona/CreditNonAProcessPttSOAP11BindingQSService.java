/*
 * Builds the JAX-WS client for the credit non-A process operation. A static initializer computes
 * the WSDL URL once, at class load, from VSMUtil's deployment name and production/UAT switch. The
 * no-argument constructor hands that URL and the fixed service QName to Service, and either
 * getPort method returns a proxy whose creditNonAprocess call sends InputParameters. Callers
 * construct the service, then get the port, then call it.
 */
package th.co.norvodor.wsclient.osb.processcreditnona;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

/**
 * The no-argument constructor does not read this wsdlLocation; it uses the URL computed in the
 * static block instead.
 */
@WebServiceClient(name = "CreditNonAProcess_pttSOAP11BindingQSService", 
				  wsdlLocation = "http://203.0.113.105:8021/MTRAM_OSB/ProcessCreditNonA/proxy/ProcessCreditNonAProxyService?wsdl", 
				  targetNamespace = "urn:creditNonAWSDLDocument") 
public class CreditNonAProcessPttSOAP11BindingQSService extends Service {

	/**
	 * Stays null if the static block could not build the URL, because the catch only logs.
	 */
	private static final URL CREDITNONAPROCESSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private static final Logger log = Logger.getLogger(CreditNonAProcessPttSOAP11BindingQSService.class);
	
	// The WSDL location depends on the deployment name and on production or UAT mode
	static {
		URL url = null;
		String addr = null;
		// DEPLOY_NAME must be non-null because equals is called on it; MTRAM_PROD is shortened to
		// MTRAM, so in production mode the path becomes PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/ProcessCreditNonAProxyService.wsdl".
		String deployName = VSMUtil.DEPLOY_NAME;
		String serviceName = "ProcessCreditNonAProxyService.wsdl";
		if(deployName.equals("MTRAM_PROD"))
			deployName = "MTRAM";
		if(VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + serviceName;
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;
		}
		
		try {
			// A relative addr resolves against this class's own package location; an absolute URL
			// in addr replaces that base.
			URL baseUrl = CreditNonAProcessPttSOAP11BindingQSService.class.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		CREDITNONAPROCESSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public CreditNonAProcessPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * Passes the WSDL URL from the static block, which may be null.
	 */
	public CreditNonAProcessPttSOAP11BindingQSService() {
		super(CREDITNONAPROCESSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:creditNonAWSDLDocument", "CreditNonAProcess_pttSOAP11BindingQSService"));
	}
	
	/**
	 * 
	 * @return
	 *     returns CreditNonAProcessPtt
	 */
	@WebEndpoint(name = "CreditNonAProcess_pttSOAP11BindingQSPort")
	public CreditNonAProcessPtt getCreditNonAProcessPttSOAP11BindingQSPort() {
	    return super.getPort(new QName("urn:creditNonAWSDLDocument", "CreditNonAProcess_pttSOAP11BindingQSPort"), CreditNonAProcessPtt.class);
	}

	/**
	 * 
	 * @param features
	 *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return
	 *     returns CreditNonAProcessPtt
	 */
	@WebEndpoint(name = "CreditNonAProcess_pttSOAP11BindingQSPort")
	public CreditNonAProcessPtt getCreditNonAProcessPttSOAP11BindingQSPort(WebServiceFeature... features) {
		return super.getPort(new QName("urn:creditNonAWSDLDocument", "CreditNonAProcess_pttSOAP11BindingQSPort"), CreditNonAProcessPtt.class, features);
    }

}
