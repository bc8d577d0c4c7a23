/*
 * Builds the JAX-WS client for the pay-in service. A static block works out the WSDL URL once,
 * when the class loads, from VSMUtil settings. The no-argument constructor binds to that URL, and
 * the getPort methods hand out PayinMt4FPtt proxies for the single SOAP 1.1 port.
 */
package th.co.norvodor.wsclient.osb.payinMt04f;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "PayinMt4f_pttSOAP11BindingQSService", targetNamespace = "urn:payin_mt04f_service",
    wsdlLocation = "file:/E:/F/DevWorkspace/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/payinMt04f/PayinMt04fProxyService.wsdl")
public class PayinMt4FPttSOAP11BindingQSService extends Service {

    private final static URL PAYINMT4FPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(PayinMt4FPttSOAP11BindingQSService.class.getName());
    private final static Logger log = Logger.getLogger(PayinMt4FPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        // The production deploy name is swapped for its shorter form before it becomes part of the
        // path. Every other deploy name is used as is.
        final String deployName = VSMUtil.DEPLOY_NAME.equals("MTRAM_PROD") ? "MTRAM" : VSMUtil.DEPLOY_NAME;
        // In production mode the WSDL is read from the wsdl_prod folder on the production host. In
        // any other mode it comes from the wsdl folder on the UAT host.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/PayinMt04fProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/PayinMt04fProxyService.wsdl";
        }
        try {
            URL baseUrl = PayinMt4FPttSOAP11BindingQSService.class.getResource(".");
            // An absolute addr ignores baseUrl, while a relative one resolves against this class's
            // package directory. On MalformedURLException url stays null, and the no-argument
            // constructor then passes null as the WSDL location.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: \'" + addr + "\', retrying as a local file");
            log.error(e.getMessage());
        }
        PAYINMT4FPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public PayinMt4FPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PayinMt4FPttSOAP11BindingQSService() {
        super(PAYINMT4FPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:payin_mt04f_service", "PayinMt4f_pttSOAP11BindingQSService"));
    }

    @WebEndpoint(name = "PayinMt4f_pttSOAP11BindingQSPort")
    public PayinMt4FPtt getPayinMt4FPttSOAP11BindingQSPort() {
        // Each call asks the Service for a new proxy bound to the named port. The features
        // overload below passes its WebServiceFeature list through unchanged.
        return super.getPort(new QName("urn:payin_mt04f_service", "PayinMt4f_pttSOAP11BindingQSPort"), PayinMt4FPtt.class);
    }

    @WebEndpoint(name = "PayinMt4f_pttSOAP11BindingQSPort")
    public PayinMt4FPtt getPayinMt4FPttSOAP11BindingQSPort(WebServiceFeature ... features) {
        return super.getPort(new QName("urn:payin_mt04f_service", "PayinMt4f_pttSOAP11BindingQSPort"), PayinMt4FPtt.class, features);
    }

}
