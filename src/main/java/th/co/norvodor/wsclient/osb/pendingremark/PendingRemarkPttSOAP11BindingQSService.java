/*
 * Builds the JAX-WS client service for the pending-remark operation and hands out PendingRemarkPtt
 * proxies. A static block runs once, at class load, and picks the WSDL address from VSMUtil. That
 * address combines the production or UAT host, the deploy name, and a wsdl_prod or wsdl folder.
 * The no-argument constructor pairs that address with the fixed service QName. The port getters
 * then build the proxy, with or without features.
 */
package th.co.norvodor.wsclient.osb.pendingremark;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "PendingRemark_pttSOAP11BindingQSService", targetNamespace = "urn:PendingWSDLDocument", wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/as400-pendingremark/proxy/PendingRemarkProxyService?wsdl")
public class PendingRemarkPttSOAP11BindingQSService
		extends Service {

	/**
	 * Set once by the static block, and null when the address could not be turned into a URL.
	 */
	private static final URL PENDINGREMARKPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private static final Logger log = Logger.getLogger(PendingRemarkPttSOAP11BindingQSService.class);

	static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		
		// Only the path segment changes, so in production mode a deploy name of MTRAM_PROD gives
		// .../MTRAM/wsdl_prod/PendingRemarkProxyService.wsdl; DEPLOY_NAME must not be null at this
		// call.
		if(deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		
		if(VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/PendingRemarkProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/PendingRemarkProxyService.wsdl";
		}
		try {
			URL baseUrl;
			baseUrl = PendingRemarkPttSOAP11BindingQSService.class.getResource(".");
			// An address with its own scheme ignores the base URL, while a relative one resolves
			// against this class's package folder.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		PENDINGREMARKPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public PendingRemarkPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public PendingRemarkPttSOAP11BindingQSService() {
		super(PENDINGREMARKPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
				new QName("urn:PendingWSDLDocument", "PendingRemark_pttSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns PendingRemarkPtt
	 */
	@WebEndpoint(name = "PendingRemark_pttSOAP11BindingQSPort")
	public PendingRemarkPtt getPendingRemarkPttSOAP11BindingQSPort() {
		// The port QName must match the port name in the loaded WSDL for getPort to find the
		// endpoint.
		return super.getPort(new QName("urn:PendingWSDLDocument", "PendingRemark_pttSOAP11BindingQSPort"),
				PendingRemarkPtt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on
	 *            the proxy. Supported features not in the <code>features</code>
	 *            parameter will have their default values.
	 * @return returns PendingRemarkPtt
	 */
	@WebEndpoint(name = "PendingRemark_pttSOAP11BindingQSPort")
	public PendingRemarkPtt getPendingRemarkPttSOAP11BindingQSPort(WebServiceFeature... features) {
		return super.getPort(new QName("urn:PendingWSDLDocument", "PendingRemark_pttSOAP11BindingQSPort"),
				PendingRemarkPtt.class, features);
	}

}
