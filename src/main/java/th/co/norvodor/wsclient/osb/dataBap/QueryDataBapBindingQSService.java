/*
 * Builds a JAX-WS client for the QueryDataBap port, working out the WSDL location once at class
 * load from the deploy name and the production or UAT host in VSMUtil. The no-arg constructor uses
 * that stored location and a fixed service name, while the other constructor takes both from the
 * caller. A caller then asks for the port to get a QueryDataBap proxy.
 */
package th.co.norvodor.wsclient.osb.dataBap;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "QueryDataBapBindingQSService", targetNamespace = "urn:dataBapQueryService", wsdlLocation = "http://10.200.102.105:8021/DataBapOSBProject/proxy-service/DataBapProxyService?wsdl")
public class QueryDataBapBindingQSService extends Service {

	/**
	 * Set once by the static block below and shared by every instance made with the no-arg
	 * constructor; null if the URL could not be built.
	 */
	private final static URL QUERYDATABAPBINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger log = Logger.getLogger(QueryDataBapBindingQSService.class);
	static {
		URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD is mapped to MTRAM, so both deploy names read the same WSDL path.
        if (deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        // Example: DEPLOY_NAME MTRAM_PROD in production mode gives PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/DataBapProxyService.wsdl"; outside production the UAT host and the wsdl
        // folder are used.
        if (VSMUtil.isProductionMode())
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataBapProxyService.wsdl";            
        else
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataBapProxyService.wsdl";
        
        try {
            URL baseUrl;
            baseUrl = QueryDataBapBindingQSService.class.getResource(".");
            // addr is resolved against this class's resource directory, so a relative addr lands
            // beside the class and an absolute one replaces the base.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // On MalformedURLException the error is only logged, so url is still null here.
        QUERYDATABAPBINDINGQSSERVICE_WSDL_LOCATION = url;
    }

	public QueryDataBapBindingQSService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public QueryDataBapBindingQSService() {
		super(QUERYDATABAPBINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:dataBapQueryService",
				"QueryDataBapBindingQSService"));
	}

	/**
	 * 
	 * @return returns QueryDataBap
	 */
	@WebEndpoint(name = "QueryDataBapBindingQSPort")
	public QueryDataBap getQueryDataBapBindingQSPort() {
		// Returns a dynamic proxy whose getDataBap calls are sent as SOAP to the port named here.
		return super.getPort(new QName("urn:dataBapQueryService", "QueryDataBapBindingQSPort"), QueryDataBap.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns QueryDataBap
	 */
	@WebEndpoint(name = "QueryDataBapBindingQSPort")
	public QueryDataBap getQueryDataBapBindingQSPort(WebServiceFeature... features) {
		return super
				.getPort(new QName("urn:dataBapQueryService", "QueryDataBapBindingQSPort"), QueryDataBap.class, features);
	}

}
