/*
 * Creates JAX-WS client proxies for the expense-policy query port, loading the WSDL from a
 * location worked out once at class load rather than from the address in the annotation. The
 * static block picks a production or UAT host from VSMUtil, builds the WSDL URL and stores it in a
 * constant, which the no-argument constructor passes to Service; callers then fetch a port and
 * invoke queryOrducoAdapter on it.
 */
package th.co.norvodor.wsclient.osb.queryDataExpensePolicy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "queryOrduco_adapter_ptt-bindingQSService", wsdlLocation = "http://10.200.102.105:8021//QueryDataExpenseByPolicy/proxy-service/QueryDataExpensePolicyProxyService?wsdl", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduco/queryOrduco_adapter")
public class QueryOrducoAdapterPttBindingQSService extends Service {

	/**
	 * Set exactly once by the static block, and null if the URL could not be built.
	 */
	private static final URL QUERYORDUCOADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger
			.getLogger(QueryOrducoAdapterPttBindingQSService.class.getName());

	static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// A deploy name of MTRAM_PROD is shortened, so in production mode the address becomes
		// PRODUCTION_HOST + "MTRAM/wsdl_prod/QueryDataExpensePolicyProxyService.wsdl".
		if (deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName
					+ "/wsdl_prod/QueryDataExpensePolicyProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName
					+ "/wsdl/QueryDataExpensePolicyProxyService.wsdl";
		}
		try {
			// If addr has its own scheme, this base is ignored; otherwise addr resolves against
			// this class's package directory, and a null base makes a relative addr throw.
			URL baseUrl = QueryOrducoAdapterPttBindingQSService.class
					.getResource(".");
			logger.info("OSBAS400 : " + addr);
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			logger.error("Failed to create URL for the wsdl Location: 'http://10.200.102.105:8021//QueryDataExpenseByPolicy/proxy-service/QueryDataExpensePolicyProxyService?wsdl', retrying as a local file");
			logger.error(e.getMessage());
		}
		// Assigned after the try so the final field is set even when building the URL failed.
		QUERYORDUCOADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public QueryOrducoAdapterPttBindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);    }

	public QueryOrducoAdapterPttBindingQSService() {
		super(QUERYORDUCOADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION, new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduco/queryOrduco_adapter", "queryOrduco_adapter_ptt-bindingQSService"));
	}

	/**
	 * 
	 * @return returns QueryOrducoAdapterPtt
	 */
	@WebEndpoint(name = "queryOrduco_adapter_ptt-bindingQSPort")
	public QueryOrducoAdapterPtt getQueryOrducoAdapterPttBindingQSPort() {
		// Each call builds a new proxy bound to the named port in the WSDL.
		return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduco/queryOrduco_adapter", "queryOrduco_adapter_ptt-bindingQSPort"), QueryOrducoAdapterPtt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default values.
	 * @return returns QueryOrducoAdapterPtt
	 */
	@WebEndpoint(name = "queryOrduco_adapter_ptt-bindingQSPort")
	public QueryOrducoAdapterPtt getQueryOrducoAdapterPttBindingQSPort(
			WebServiceFeature... features) {
		return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduco/queryOrduco_adapter", "queryOrduco_adapter_ptt-bindingQSPort"), QueryOrducoAdapterPtt.class, features);
	}

}
