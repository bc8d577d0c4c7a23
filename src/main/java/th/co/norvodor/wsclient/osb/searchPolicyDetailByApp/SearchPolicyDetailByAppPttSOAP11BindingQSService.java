/*
 * Builds a JAX-WS client for looking up policy details by application number. A static initializer
 * composes the WSDL address once, when the class loads, from VSMUtil's deploy name and production
 * flag. The no-argument constructor passes that address to Service, and the port getters return a
 * SearchPolicyDetailByAppPtt proxy that sends an input and returns an output collection.
 */
package th.co.norvodor.wsclient.osb.searchPolicyDetailByApp;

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
 * Service client for the SearchPolicyDetailByApp web service; the WSDL location
 * is chosen by deploy mode.
 * 
 */
@WebServiceClient(name = "SearchPolicyDetailByAppPttSOAP11BindingQSService", targetNamespace = "urn:SearchPolicyDetailByAppForm", wsdlLocation = "http://osb-host.example:8021/OSB/SearchPolicyDetailByApp/proxy-service/SearchPolicyDetailByAppProxyService?wsdl")
public class SearchPolicyDetailByAppPttSOAP11BindingQSService extends Service {

	private static final URL SEARCHPOLICYDETAILBYAPPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	
	private static final Logger log = Logger.getLogger(SearchPolicyDetailByAppPttSOAP11BindingQSService.class.getName());

	static {
		String serviceName = "SearchPolicyDetailByAppProxyService.wsdl";
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// MTRAM_PROD is folded into MTRAM so both read the same host folder; for example, in
		// production the address becomes PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/SearchPolicyDetailByAppProxyService.wsdl".
		if(deployName.equals("MTRAM_PROD")){
			deployName = "MTRAM";
		}
		
		// Only the host and folder differ between modes: wsdl_prod on the production host, wsdl on
		// the UAT host.
		if(VSMUtil.isProductionMode()){
			// PRODUCTION
			addr = VSMUtil.PRODUCTION_HOST+deployName+"/wsdl_prod/"+serviceName;
		}else{
			// UAT
			addr = VSMUtil.UAT_HOST+deployName+"/wsdl/"+serviceName;	
		}
		
		try {
			URL baseUrl = SearchPolicyDetailByAppPttSOAP11BindingQSService.class.getResource(".");
			// If addr is an absolute URL the base is ignored; a relative addr resolves against
			// this class's package directory.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		// When URL construction fails, url is still null here, so the no-argument constructor
		// hands Service a null WSDL location.
		SEARCHPOLICYDETAILBYAPPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	/**
	 * Lets a caller supply its own WSDL and service name, bypassing the address chosen at class
	 * load.
	 */
	public SearchPolicyDetailByAppPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SearchPolicyDetailByAppPttSOAP11BindingQSService() {
		super(SEARCHPOLICYDETAILBYAPPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName(
				"urn:SearchPolicyDetailByAppForm", "SearchPolicyDetailByAppPttSOAP11BindingQSService"));
	}

	/**
	 * 
	 * @return returns SearchPolicyDetailByAppPtt
	 */
	@WebEndpoint(name = "SearchPolicyDetailByAppPttSOAP11BindingQSPort")
	public SearchPolicyDetailByAppPtt getSearchPolicyDetailByAppPttSOAP11BindingQSPort() {
		// This QName has to name a port in the loaded WSDL for the proxy lookup to succeed.
		return super.getPort(new QName("urn:SearchPolicyDetailByAppForm",
				"SearchPolicyDetailByAppPttSOAP11BindingQSPort"), SearchPolicyDetailByAppPtt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns SearchPolicyDetailByAppPtt
	 */
	@WebEndpoint(name = "SearchPolicyDetailByAppPttSOAP11BindingQSPort")
	public SearchPolicyDetailByAppPtt getSearchPolicyDetailByAppPttSOAP11BindingQSPort(WebServiceFeature... features) {
		return super.getPort(new QName("urn:SearchPolicyDetailByAppForm",
				"SearchPolicyDetailByAppPttSOAP11BindingQSPort"), SearchPolicyDetailByAppPtt.class, features);
	}

}
