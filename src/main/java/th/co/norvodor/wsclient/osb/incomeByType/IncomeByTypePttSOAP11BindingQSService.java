/*
 * Builds the JAX-WS client for the income-by-type service. A static block picks the WSDL address
 * from VSMUtil settings once per class load. The no-arg constructor pairs that address with the
 * fixed service QName. getIncomeByTypePttSOAP11BindingQSPort then returns an IncomeByTypePtt proxy
 * for the named port.
 */
package th.co.norvodor.wsclient.osb.incomeByType;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "income_by_type_pttSOAP11BindingQSService", targetNamespace = "urn:income_by_type_service", wsdlLocation = "file:/E:/F/SampleWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/incomeByType/incomeByTypeProxyService.wsdl")
public class IncomeByTypePttSOAP11BindingQSService extends Service {

	private final static URL INCOMEBYTYPEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(IncomeByTypePttSOAP11BindingQSService.class.getName());
	private final static Logger log = Logger.getLogger(IncomeByTypePttSOAP11BindingQSService.class);

	static {
		// Stays null if the address cannot be parsed, and that null is what the field and the
		// no-arg constructor then carry.
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// A MTRAM_PROD deploy name maps to MTRAM in the path, so production mode gives
		// PRODUCTION_HOST + "MTRAM/wsdl_prod/incomeByTypeProxyService.wsdl".
		if (deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		// Production reads from a wsdl_prod folder under the production host, and any other mode
		// reads from wsdl under the UAT host.
		if(VSMUtil.isProductionMode()){
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/incomeByTypeProxyService.wsdl";
		}else{
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/incomeByTypeProxyService.wsdl";
		}

		try {
			// See if we can create the URL based off a URL
			URL baseUrl = IncomeByTypePttSOAP11BindingQSService.class.getResource(".");
			// If addr is an absolute URL the base is ignored; only a relative addr is resolved
			// against this class's package folder.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		INCOMEBYTYPEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public IncomeByTypePttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * Uses the address fixed in the static block, so a changed mode or deploy name takes effect
	 * only after a class reload or through the two-argument constructor.
	 */
	public IncomeByTypePttSOAP11BindingQSService() {
		super(INCOMEBYTYPEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
				new QName("urn:income_by_type_service", "income_by_type_pttSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns IncomeByTypePtt
	 */
	@WebEndpoint(name = "income_by_type_pttSOAP11BindingQSPort")
	public IncomeByTypePtt getIncomeByTypePttSOAP11BindingQSPort() {
		// Asks the JAX-WS runtime for an IncomeByTypePtt proxy on the port named in the WSDL.
		return super.getPort(new QName("urn:income_by_type_service", "income_by_type_pttSOAP11BindingQSPort"),
				IncomeByTypePtt.class);
	}

	/**
	 *
	 * @param features
	 *            A list of {@link WebServiceFeature} to configure on the
	 *            proxy. Supported features not in the <code>features</code>
	 *            parameter will have their default values.
	 * @return returns IncomeByTypePtt
	 */
	@WebEndpoint(name = "income_by_type_pttSOAP11BindingQSPort")
	public IncomeByTypePtt getIncomeByTypePttSOAP11BindingQSPort(WebServiceFeature... features) {
		// Same port, with the given features applied to the proxy.
		return super.getPort(new QName("urn:income_by_type_service", "income_by_type_pttSOAP11BindingQSPort"),
				IncomeByTypePtt.class, features);
	}

}
