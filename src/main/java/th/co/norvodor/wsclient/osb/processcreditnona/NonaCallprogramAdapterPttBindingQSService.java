/*
 * Builds the JAX-WS client for the nonaCallprogramAdapter operation in the same steps as the
 * credit non-A service class. A static initializer fixes the WSDL URL once, at class load, from
 * VSMUtil's deployment name and production/UAT switch. The no-argument constructor passes that URL
 * with this class's service QName to Service, and the getPort methods return a
 * NonaCallprogramAdapterPtt proxy. Callers construct the service, then get the port, then call it.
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
 * The no-argument constructor ignores this wsdlLocation and uses the computed URL instead.
 */
@WebServiceClient(name = "nonaCallprogramAdapter_ptt-bindingQSService", 
				  wsdlLocation = "http://203.0.113.105:8021/MTRAM_OSB/ProcessCreditNonA/proxy/ProcessCreditNonAProxyService?wsdl", 
				  targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataProcessCreditNonA/nonaCallprogramAdapter") 
public class NonaCallprogramAdapterPttBindingQSService extends Service {

	/**
	 * Null when the URL could not be built, since the catch below only logs.
	 */
	private static final URL NONACALLPROGRAMADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION;
	private static final Logger log = Logger.getLogger(NonaCallprogramAdapterPttBindingQSService.class);
	
	// The WSDL location depends on the deployment name and on production or UAT mode
	static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// Same WSDL file name and path formula as in CreditNonAProcessPttSOAP11BindingQSService,
		// so both clients load one document and pick different service and port QNames from it.
		String serviceName = "ProcessCreditNonAProxyService.wsdl";
		if(deployName.equals("MTRAM_PROD"))
			deployName = "MTRAM";
		// For example, deployment MTRAM_PROD outside production mode gives UAT_HOST +
		// "MTRAM/wsdl/ProcessCreditNonAProxyService.wsdl".
		if(VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + serviceName;
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;
		}
		try {
			// getResource(".") gives this class's package location as the base; an absolute addr
			// overrides it.
			URL baseUrl = NonaCallprogramAdapterPttBindingQSService.class.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		NONACALLPROGRAMADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	public NonaCallprogramAdapterPttBindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public NonaCallprogramAdapterPttBindingQSService() {
		super(NONACALLPROGRAMADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION, new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataProcessCreditNonA/nonaCallprogramAdapter", "nonaCallprogramAdapter_ptt-bindingQSService"));
	}
	
	/**
	 * 
	 * @return
	 *     returns NonaCallprogramAdapterPtt
	 */
	@WebEndpoint(name = "nonaCallprogramAdapter_ptt-bindingQSPort")
	public NonaCallprogramAdapterPtt getNonaCallprogramAdapterPttBindingQSPort() {
	    // The port QName must match a port declared in the loaded WSDL for getPort to find the
	    // endpoint.
	    return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataProcessCreditNonA/nonaCallprogramAdapter", "nonaCallprogramAdapter_ptt-bindingQSPort"), NonaCallprogramAdapterPtt.class);
	}

	/**
	 * 
	 * @param features
	 *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return
	 *     returns NonaCallprogramAdapterPtt
	 */
	@WebEndpoint(name = "nonaCallprogramAdapter_ptt-bindingQSPort")
	public NonaCallprogramAdapterPtt getNonaCallprogramAdapterPttBindingQSPort(WebServiceFeature... features) {
		return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataProcessCreditNonA/nonaCallprogramAdapter", "nonaCallprogramAdapter_ptt-bindingQSPort"), NonaCallprogramAdapterPtt.class, features);
    }

}
