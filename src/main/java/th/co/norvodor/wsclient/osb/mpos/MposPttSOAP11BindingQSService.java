/*
 * Builds the JAX-WS client for the mpos service. A static block chooses the WSDL address from
 * VSMUtil settings once per class load. The no-arg constructor pairs it with the fixed service
 * QName, and getMposPttSOAP11BindingQSPort returns a MposPtt proxy for the named port.
 */
package th.co.norvodor.wsclient.osb.mpos;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Mpos_pttSOAP11BindingQSService", targetNamespace = "urn:mpos_service", wsdlLocation = "file:/E:/F/SampleWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/mpos/mpostProxyService.wsdl")
public class MposPttSOAP11BindingQSService extends Service {

	private final static URL MPOSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(MposPttSOAP11BindingQSService.class.getName());
	private final static Logger log = Logger.getLogger(MposPttSOAP11BindingQSService.class);

	static {
		// Stays null if the address cannot be parsed, and the field and the no-arg constructor
		// then carry that null.
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// For example, a MTRAM_PROD deploy name in UAT mode gives UAT_HOST +
		// "MTRAM/wsdl/mpostProxyService.wsdl".
		if (deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		if(VSMUtil.isProductionMode()){
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/mpostProxyService.wsdl";
		}else{
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/mpostProxyService.wsdl";
		}

		try {
			// See if we can create the URL based off a URL
			URL baseUrl = MposPttSOAP11BindingQSService.class.getResource(".");
			// An absolute addr ignores the base; a relative one resolves against this class's
			// package folder.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		MPOSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	/**
	 * Lets callers point at a different WSDL or service name from the one computed in the static
	 * block.
	 */
	public MposPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public MposPttSOAP11BindingQSService() {
		super(MPOSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
				new QName("urn:mpos_service", "Mpos_pttSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns MposPtt
	 */
	@WebEndpoint(name = "Mpos_pttSOAP11BindingQSPort")
	public MposPtt getMposPttSOAP11BindingQSPort() {
		// Asks the JAX-WS runtime for a MposPtt proxy on the port named in the WSDL.
		return super.getPort(new QName("urn:mpos_service", "Mpos_pttSOAP11BindingQSPort"), MposPtt.class);
	}

	/**
	 *
	 * @param features
	 *            A list of {@link WebServiceFeature} to configure on the
	 *            proxy. Supported features not in the <code>features</code>
	 *            parameter will have their default values.
	 * @return returns MposPtt
	 */
	@WebEndpoint(name = "Mpos_pttSOAP11BindingQSPort")
	public MposPtt getMposPttSOAP11BindingQSPort(WebServiceFeature... features) {
		return super.getPort(new QName("urn:mpos_service", "Mpos_pttSOAP11BindingQSPort"), MposPtt.class, features);
	}

}
