/*
 * Builds a JAX-WS client for the Reprtn11 operation. A static initializer builds the WSDL URL
 * once, at class load, from VSMUtil settings. The no-argument constructor uses that URL rather
 * than the annotation's file path, and the getPort methods return proxies implementing
 * ProcessReprtn11Ptt.
 */
package th.co.norvodor.wsclient.osb.processReprtn11;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ProcessReprtn11_pttSOAP11BindingQSService",
		targetNamespace = "urn:ProcessReprtn11Form",
		wsdlLocation = "file:/D:/WorkspaceVSM/MTRAM/src/th/co/norvodor/wsclient/osb/processReprtn11/ProcessReprtn11ProxyService.wsdl")
public class ProcessReprtn11PttSOAP11BindingQSService extends Service {

	/**
	 * Assigned once by the static block; null when the address fails to parse.
	 */
	private final static URL PROCESSREPRTN11PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

	private static final Logger logger =
		Logger.getLogger(ProcessReprtn11PttSOAP11BindingQSService.class.getName());

	private static final Logger log =
		Logger.getLogger(ProcessReprtn11PttSOAP11BindingQSService.class);

	static {
		URL url = null;
		String addr = null;
		// DEPLOY_NAME must be non-null, or class initialization fails here.
		String deployName = VSMUtil.DEPLOY_NAME;
		if (deployName.equals("MTRAM_PROD"))
			deployName = "MTRAM";
		// Production mode picks PRODUCTION_HOST and wsdl_prod; any other mode picks UAT_HOST and
		// wsdl. For example, MTRAM_PROD yields PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/ProcessReprtn11ProxyService.wsdl".
		if (VSMUtil.isProductionMode())
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/ProcessReprtn11ProxyService.wsdl";
		else
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/ProcessReprtn11ProxyService.wsdl";

		try {
			// Relative addresses resolve beside this class's package; an address with its own
			// scheme keeps its own location.
			URL baseUrl =
				ProcessReprtn11PttSOAP11BindingQSService.class.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			// Only logs the error; url stays null, and that null becomes the constant.
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		PROCESSREPRTN11PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	/**
	 * Takes a caller-supplied WSDL URL and service name, skipping the computed location.
	 */
	public ProcessReprtn11PttSOAP11BindingQSService(URL wsdlLocation,
													QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ProcessReprtn11PttSOAP11BindingQSService() {
		super(PROCESSREPRTN11PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
			  new QName("urn:ProcessReprtn11Form", "ProcessReprtn11_pttSOAP11BindingQSService"));
	}

	/**
	 * @return returns ProcessReprtn11Ptt
	 */
	@WebEndpoint(name = "ProcessReprtn11_pttSOAP11BindingQSPort")
	public ProcessReprtn11Ptt getProcessReprtn11PttSOAP11BindingQSPort() {
		// Builds a new proxy for the named port on each call.
		return super.getPort(new QName("urn:ProcessReprtn11Form", "ProcessReprtn11_pttSOAP11BindingQSPort"), ProcessReprtn11Ptt.class);
	}

	/**
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
	 *                 Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns ProcessReprtn11Ptt
	 */
	@WebEndpoint(name = "ProcessReprtn11_pttSOAP11BindingQSPort")
	public ProcessReprtn11Ptt getProcessReprtn11PttSOAP11BindingQSPort(WebServiceFeature... features) {
		// Same as above, with the given features applied to the proxy.
		return super.getPort(new QName("urn:ProcessReprtn11Form", "ProcessReprtn11_pttSOAP11BindingQSPort"), ProcessReprtn11Ptt.class, features);
	}

}
