/*
 * Builds the JAX-WS client service for the ProcessWK406 port, fixing its WSDL location once when
 * the class loads. A static block picks a production or UAT host from VSMUtil, turns the WSDL path
 * into a URL and stores it. The no-argument constructor hands that URL and the service QName to
 * Service. The port getters then return a typed ProcessWK406Ptt proxy.
 */
package th.co.norvodor.wsclient.osb.processWK406;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ProcessWK406_PttSOAP11BindingQSService", targetNamespace = "urn:ProcessWK406Form", wsdlLocation = "http://10.200.102.105:8021/MTRAM_OSB/ProcessWK406/proxy-service/ProcessWK406ProxyService?wsdl")
public class ProcessWK406PttSOAP11BindingQSService extends Service
{
	/**
	 * Set once by the static block below, and null when the address cannot be parsed as a URL.
	 */
	private static final URL PROCESSWK406PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger log = Logger.getLogger(ProcessWK406PttSOAP11BindingQSService.class);

	static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// For example, with production mode on, DEPLOY_NAME "MTRAM_PROD" becomes "MTRAM", so the
		// address ends in "MTRAM/wsdl_prod/ProcessWK406ProxyService.wsdl"; any other name is used
		// unchanged.
		if (deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/ProcessWK406ProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/ProcessWK406ProxyService.wsdl";
		}
		try {
			// Resolving against the class's own package location puts a relative address beside
			// the class file, while an address with its own protocol ignores the base.
			URL baseUrl = ProcessWK406PttSOAP11BindingQSService.class.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		// The assignment sits outside the try so the final field is set exactly once on both the
		// success and the failure path.
		PROCESSWK406PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public ProcessWK406PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ProcessWK406PttSOAP11BindingQSService() {
		super(PROCESSWK406PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
		new QName("urn:ProcessWK406Form", "ProcessWK406_PttSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns ProcessWK406_Ptt
	 */
	@WebEndpoint(name = "ProcessWK406_PttSOAP11BindingQSPort")
	public ProcessWK406Ptt getProcessWK406PttSOAP11BindingQSPort() {
		// The port QName must match a port declared in the loaded WSDL.
		return super.getPort(new QName("urn:ProcessWK406Form", "ProcessWK406_PttSOAP11BindingQSPort"), ProcessWK406Ptt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns ProcessWK406_Ptt
	 */
	@WebEndpoint(name = "ProcessWK406_PttSOAP11BindingQSPort")
	public ProcessWK406Ptt getProcessWK406PttSOAP11BindingQSPort(WebServiceFeature... features) {
		return super.getPort(new QName("urn:ProcessWK406Form", "ProcessWK406_PttSOAP11BindingQSPort"),
				ProcessWK406Ptt.class, features);
	}
}
