/*
 * Builds the JAX-WS client for the writing-agent service, choosing the address of its service
 * description from the deployment settings in VSMUtil when the class loads. The static block fixes
 * that location once. The no-argument constructor uses it, the other constructor accepts any
 * location, and the port getters then return a WritingAgentPpt proxy.
 */
package th.co.norvodor.wsclient.osb.writingAgent;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "WritingAgent_pptSOAP11BindingQSService", targetNamespace = "urn:get_writing_agent_service", wsdlLocation = "file:/E:/F/SampleWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/writingAgent/writingAgentProxyService.wsdl")
public class WritingAgentPptSOAP11BindingQSService extends Service {

	private final static URL WRITINGAGENTPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

	private static final Logger logger = Logger.getLogger(WritingAgentPptSOAP11BindingQSService.class.getName());
	private static final Logger log = Logger.getLogger(WritingAgentPptSOAP11BindingQSService.class);

	static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// A production deploy name maps to the plain name for the path. For example, in production
		// mode MTRAM_PROD yields PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/writingAgentProxyService.wsdl". Other names are used unchanged.
		if (deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}

		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/writingAgentProxyService.wsdl";
		}
		else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/writingAgentProxyService.wsdl";
		}

		try {
			// If addr carries its own scheme, the base is ignored. Otherwise addr is resolved
			// against the directory of this class.
			URL baseUrl = WritingAgentPptSOAP11BindingQSService.class.getResource(".");
			url = new URL(baseUrl, addr);
		}
		catch (MalformedURLException e) {
			// On a malformed address the error is only logged and the location stays null, which
			// the no-argument constructor then passes on.
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		WRITINGAGENTPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public WritingAgentPptSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public WritingAgentPptSOAP11BindingQSService() {
		super(WRITINGAGENTPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:get_writing_agent_service", "WritingAgent_pptSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns WritingAgentPpt
	 */
	@WebEndpoint(name = "WritingAgent_pptSOAP11BindingQSPort")
	public WritingAgentPpt getWritingAgentPptSOAP11BindingQSPort() {
		return super.getPort(new QName("urn:get_writing_agent_service", "WritingAgent_pptSOAP11BindingQSPort"), WritingAgentPpt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default
	 *            values.
	 * @return returns WritingAgentPpt
	 */
	@WebEndpoint(name = "WritingAgent_pptSOAP11BindingQSPort")
	public WritingAgentPpt getWritingAgentPptSOAP11BindingQSPort(WebServiceFeature... features) {
		return super.getPort(new QName("urn:get_writing_agent_service", "WritingAgent_pptSOAP11BindingQSPort"), WritingAgentPpt.class, features);
	}

}
