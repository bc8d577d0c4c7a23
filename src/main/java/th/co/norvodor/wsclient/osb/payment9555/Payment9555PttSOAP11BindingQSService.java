/*
 * JAX-WS client for the payment 9555 service. A static initializer builds the WSDL URL once at
 * class load, choosing host and folder from VSMUtil's deploy name and production flag. The no-arg
 * constructor hands that URL and a fixed service QName to Service, and the getPort methods then
 * give Payment9555Ptt proxies for one fixed port QName. The wsdlLocation in the annotation is not
 * used by the no-arg constructor, which passes its own URL.
 */
package th.co.norvodor.wsclient.osb.payment9555;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Payment9555_pttSOAP11BindingQSService", targetNamespace = "urn:payment_9555_service",
        wsdlLocation = "file:/E:/F/ExampleDev/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/payment9555/payment9555ProxyService.wsdl")
public class Payment9555PttSOAP11BindingQSService
        extends Service {

    private final static URL PAYMENT9555PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(Payment9555PttSOAP11BindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(Payment9555PttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;

        // DEPLOY_NAME must not be null, since equals is called on it.
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD is mapped to MTRAM, so a production build reads e.g. PRODUCTION_HOST +
        // "MTRAM" + "/wsdl_prod/payment9555ProxyService.wsdl"; any other name is used as it is.
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }

        // Production mode selects PRODUCTION_HOST and the wsdl_prod folder; every other mode uses
        // UAT_HOST and the wsdl folder.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST+deployName+"/wsdl_prod/payment9555ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST+deployName+"/wsdl/payment9555ProxyService.wsdl";
        }

        try {
            URL baseUrl;
            baseUrl = Payment9555PttSOAP11BindingQSService.class.getResource(".");
            // If addr carries its own scheme the base URL is ignored; otherwise addr is resolved
            // against the directory of this class's package.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // On a malformed address the error is only logged, url stays null, and the no-arg
            // constructor hands that null location to Service.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        PAYMENT9555PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Takes a caller-chosen WSDL URL and service name, bypassing the computed location.
     */
    public Payment9555PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Payment9555PttSOAP11BindingQSService() {
        super(PAYMENT9555PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:payment_9555_service", "Payment9555_pttSOAP11BindingQSService"));
    }

    @WebEndpoint(name = "Payment9555_pttSOAP11BindingQSPort")
    public Payment9555Ptt getPayment9555PttSOAP11BindingQSPort() {
        // The port QName must name a port in the loaded WSDL, or getPort cannot bind the
        // Payment9555Ptt proxy.
        return super.getPort(new QName("urn:payment_9555_service", "Payment9555_pttSOAP11BindingQSPort"), Payment9555Ptt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy.  Supported features not in the
     * <code>features</code> parameter will have their default values.
     */
    @WebEndpoint(name = "Payment9555_pttSOAP11BindingQSPort")
    public Payment9555Ptt getPayment9555PttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same port as above; the given features are passed through to the proxy.
        return super.getPort(new QName("urn:payment_9555_service", "Payment9555_pttSOAP11BindingQSPort"), Payment9555Ptt.class, features);
    }

}
