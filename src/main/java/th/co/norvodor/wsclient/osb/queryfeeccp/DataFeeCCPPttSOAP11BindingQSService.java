/*
 * Builds the JAX-WS client for the CCP fee service and resolves, once at class load, which WSDL
 * file it reads. The static block chooses the production or UAT host from VSMUtil. The no-argument
 * constructor passes the stored URL to Service, and the getters return DataFeeCCPPtt proxies for
 * the single port.
 */
package th.co.norvodor.wsclient.osb.queryfeeccp;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataFeeCCP_pttSOAP11BindingQSService", 
                  wsdlLocation = "http://203.0.113.10:8021/feeccp-query/proxy/FeeCCPProxyService?wsdl",
                  targetNamespace = "urn:feeCCPWSDLDocument") 
public class DataFeeCCPPttSOAP11BindingQSService extends Service {

	/**
	 * Assigned only in the static block, and it holds null when the address fails to parse.
	 */
	private final static URL DATAFEECCPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(DataFeeCCPPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // Maps MTRAM_PROD onto the MTRAM folder, so outside production mode the address becomes
        // UAT_HOST + "MTRAM/wsdl/FeeCCPProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/FeeCCPProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/FeeCCPProxyService.wsdl";
        }
        try {
            URL baseUrl = DataFeeCCPPttSOAP11BindingQSService.class.getResource(".");
            // Resolved relative to the class's directory, so an absolute addr ignores the base.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // The error is only logged, and the class still loads with a null location.
            logger.error("Failed to create URL for the wsdl Location: " + addr);
            logger.error(e.getMessage());
        }
        DATAFEECCPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Used when a caller supplies its own WSDL URL and service name.
     */
    public DataFeeCCPPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataFeeCCPPttSOAP11BindingQSService() {
        super(DATAFEECCPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:feeCCPWSDLDocument", "DataFeeCCP_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns DataFeeCCPPtt
     */
    @WebEndpoint(name = "DataFeeCCP_pttSOAP11BindingQSPort")
    public DataFeeCCPPtt getDataFeeCCPPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:feeCCPWSDLDocument", "DataFeeCCP_pttSOAP11BindingQSPort"), DataFeeCCPPtt.class);
    }

    @WebEndpoint(name = "DataFeeCCP_pttSOAP11BindingQSPort")
    public DataFeeCCPPtt getDataFeeCCPPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Returns the same port as the plain getter, with the given features configured on the
        // proxy.
        return super.getPort(new QName("urn:feeCCPWSDLDocument", "DataFeeCCP_pttSOAP11BindingQSPort"), DataFeeCCPPtt.class, features);
    }

}
