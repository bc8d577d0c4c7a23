/*
 * Builds JAX-WS proxies for the fee-app import port, using a WSDL URL computed once at class load
 * from VSMUtil settings instead of the annotation's address. The no-argument constructor hands
 * that URL to Service, and the port getters return DataFeeAppImportPtt proxies whose
 * importDataFeeApp call performs the request.
 */
package th.co.norvodor.wsclient.osb.queryfeeapp;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataFeeAppImport_pttSOAP11BindingQSService", wsdlLocation = "http://10.200.102.105:8021/feeapp-query/proxy/ImportDataFeeAPPProxyService?wsdl", targetNamespace = "urn:dataFeeAppWSDLDocument")
public class DataFeeAppImportPttSOAP11BindingQSService extends Service {

	private static final URL DATAFEEAPPIMPORTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger
			.getLogger(DataFeeAppImportPttSOAP11BindingQSService.class.getName());

	static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// MTRAM_PROD maps to MTRAM, so in production mode the address becomes PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/ImportDataFeeAPPProxyService.wsdl".
		if (deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/ImportDataFeeAPPProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/ImportDataFeeAPPProxyService.wsdl";
		}
		try {
			// The base lets a relative addr resolve next to this class; an absolute addr ignores
			// it.
			URL baseUrl = DataFeeAppImportPttSOAP11BindingQSService.class
					.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			logger.error("Failed to create URL for the wsdl Location: "
					+ addr);
			logger.error(e.getMessage());
		}
		// Left null if building the URL failed; the default constructor still passes it on.
		DATAFEEAPPIMPORTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public DataFeeAppImportPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public DataFeeAppImportPttSOAP11BindingQSService() {
		super(DATAFEEAPPIMPORTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:dataFeeAppWSDLDocument", "DataFeeAppImport_pttSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns DataFeeAppImportPtt
	 */
	@WebEndpoint(name = "DataFeeAppImport_pttSOAP11BindingQSPort")
	public DataFeeAppImportPtt getDataFeeAppImportPttSOAP11BindingQSPort() {
		return super.getPort(new QName("urn:dataFeeAppWSDLDocument", "DataFeeAppImport_pttSOAP11BindingQSPort"), DataFeeAppImportPtt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default values.
	 * @return returns DataFeeAppImportPtt
	 */
	@WebEndpoint(name = "DataFeeAppImport_pttSOAP11BindingQSPort")
	public DataFeeAppImportPtt getDataFeeAppImportPttSOAP11BindingQSPort(WebServiceFeature... features) {
		// Returns the same port as the no-argument getter, with the given features applied to the
		// new proxy.
		return super.getPort(new QName("urn:dataFeeAppWSDLDocument", "DataFeeAppImport_pttSOAP11BindingQSPort"), DataFeeAppImportPtt.class, features);
	}

}
