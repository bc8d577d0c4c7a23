/*
 * Builds the JAX-WS client for the 5180 payment service. The WSDL URL is fixed once, when the
 * class loads, from VSMUtil's deploy name, mode and hosts. The no-argument constructor uses that
 * URL, and the two getPort methods return Payment5180Ptt proxies for the single SOAP 1.1 port.
 */
package th.co.norvodor.wsclient.osb.payment5180;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Payment5180_pttSOAP11BindingQSService", targetNamespace = "urn:payment_5180_service", wsdlLocation = "file:/E:/F/DevWorkspace/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/payment5180/payment5180ProxyService.wsdl")
public class Payment5180PttSOAP11BindingQSService extends Service {

    private final static URL PAYMENT5180PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(Payment5180PttSOAP11BindingQSService.class.getName());
    private final static Logger log = Logger.getLogger(Payment5180PttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        // The production deploy name is replaced by its shorter form before it goes into the path.
        // Any other name passes through unchanged.
        final String deployName = VSMUtil.DEPLOY_NAME.equals("MTRAM_PROD") ? "MTRAM" : VSMUtil.DEPLOY_NAME;
        // Production mode reads the WSDL from wsdl_prod under the production host. Every other
        // mode reads it from wsdl under the UAT host.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/payment5180ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/payment5180ProxyService.wsdl";
        }
        try {
            URL baseUrl = Payment5180PttSOAP11BindingQSService.class.getResource(".");
            // If addr carries a scheme it stands alone; otherwise it resolves against this class's
            // package directory. A MalformedURLException leaves url null, and that null becomes
            // the WSDL location for the no-argument constructor.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: \'" + addr + "\', retrying as a local file");
            log.error(e.getMessage());
        }
        PAYMENT5180PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public Payment5180PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Payment5180PttSOAP11BindingQSService() {
        super(PAYMENT5180PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:payment_5180_service", "Payment5180_pttSOAP11BindingQSService"));
    }

    @WebEndpoint(name = "Payment5180_pttSOAP11BindingQSPort")
    public Payment5180Ptt getPayment5180PttSOAP11BindingQSPort() {
        // Each call obtains a new proxy for the named port. The overload below forwards its
        // WebServiceFeature arguments as given.
        return super.getPort(new QName("urn:payment_5180_service", "Payment5180_pttSOAP11BindingQSPort"), Payment5180Ptt.class);
    }

    @WebEndpoint(name = "Payment5180_pttSOAP11BindingQSPort")
    public Payment5180Ptt getPayment5180PttSOAP11BindingQSPort(WebServiceFeature ... features) {
        return super.getPort(new QName("urn:payment_5180_service", "Payment5180_pttSOAP11BindingQSPort"), Payment5180Ptt.class, features);
    }

}
