/*
 * Creates the client entry point for the policy query service. A static block chooses the WSDL
 * address once per class load, from VSMUtil's production or test host and deploy name, and logs
 * it. The no-argument constructor passes that address and the service QName to the JAX-WS Service.
 * The port getters then yield QueryAddManualByPolicyAdapterPtt proxies, with or without extra
 * WebServiceFeature settings.
 */
package th.co.norvodor.wsclient.osb.queryAddManualByPolicy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "queryAddManualByPolicy_adapter_ptt-bindingQSService",
        targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/QueryAddManualByPolicy/queryAddManualByPolicy_adapter",
        wsdlLocation = "http://soa-test.example:8021/QueryAddManualByPolicy/proxy-service/QueryAddManualByPolicyProxyService?wsdl")
public class QueryAddManualByPolicyAdapterPttBindingQSService
        extends Service {

    /**
     * Set only by the static block; the no-argument constructor reads this rather than the
     * wsdlLocation in the annotation.
     */
    private final static URL WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(QueryAddManualByPolicyAdapterPttBindingQSService.class.getName());

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;

        // Maps the production deploy name to the folder used in the path, so in production mode
        // "MTRAM_PROD" gives PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/QueryAddManualByPolicyProxyService.wsdl", while test mode uses UAT_HOST
        // and the "wsdl" folder.
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }

        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/QueryAddManualByPolicyProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/QueryAddManualByPolicyProxyService.wsdl";
        }
        try {
            URL baseUrl;
            // A relative address resolves against this class's package location; an address with
            // its own scheme replaces the base.
            baseUrl = QueryAddManualByPolicyAdapterPttBindingQSService.class.getResource(".");
            // Logs the chosen address once per class load, before it is parsed.
            logger.info("OSBAS400 : " + addr);
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'http://soa-test.example:8021/QueryAddManualByPolicy/proxy-service/QueryAddManualByPolicyProxyService?wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL and service name instead of the address picked above.
     */
    public QueryAddManualByPolicyAdapterPttBindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public QueryAddManualByPolicyAdapterPttBindingQSService() {
        super(WSDL_LOCATION, new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/QueryAddManualByPolicy/queryAddManualByPolicy_adapter", "queryAddManualByPolicy_adapter_ptt-bindingQSService"));
    }

    /**
     *
     * @return returns
     * QueryAddManualByPolicyAdapterPtt
     */
    @WebEndpoint(name = "queryAddManualByPolicy_adapter_ptt-bindingQSPort")
    public QueryAddManualByPolicyAdapterPtt getQueryAddManualByPolicyAdapterPttBindingQSPort() {
        // The port name must match a port in the loaded WSDL, and it uses the service namespace,
        // not the payload one.
        return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/QueryAddManualByPolicy/queryAddManualByPolicy_adapter", "queryAddManualByPolicy_adapter_ptt-bindingQSPort"), QueryAddManualByPolicyAdapterPtt.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy. Supported features not in the
     * <code>features</code> parameter will have their default values.
     * @return returns
     * QueryAddManualByPolicyAdapterPtt
     */
    @WebEndpoint(name = "queryAddManualByPolicy_adapter_ptt-bindingQSPort")
    public QueryAddManualByPolicyAdapterPtt getQueryAddManualByPolicyAdapterPttBindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/QueryAddManualByPolicy/queryAddManualByPolicy_adapter", "queryAddManualByPolicy_adapter_ptt-bindingQSPort"), QueryAddManualByPolicyAdapterPtt.class, features);
    }

}
