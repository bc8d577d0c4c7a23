/*
 * Builds a JAX-WS client for the payin service. The WSDL address is chosen once, when the class
 * loads, from the deploy name and the production flag, and is kept in a static field. The
 * no-argument constructor passes that address and the fixed service name to Service. The port
 * getters return PayinPtt proxies for the one declared port.
 */
package th.co.norvodor.wsclient.osb.payinMt01f1;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Payin_pttSOAP11BindingQSService", targetNamespace = "urn:payin_service", wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/payinMt01f1/PayinProxyService.wsdl")
public class PayinPttSOAP11BindingQSService
    extends Service {

    private static final URL PAYINPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    /**
     * Declared before the static block, so it is already set when the block logs a failure.
     */
    private static final Logger log = Logger.getLogger(PayinPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // A deploy name of MTRAM_PROD is mapped to MTRAM, so both resolve the same folder under
        // the host.
        if (deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        // Example: in production mode with MTRAM_PROD this gives PRODUCTION_HOST +
        // MTRAM/wsdl_prod/PayinProxyService.wsdl; in any other mode it gives UAT_HOST + deploy
        // name + /wsdl/PayinProxyService.wsdl.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/PayinProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/PayinProxyService.wsdl";
        }
        try {
            URL baseUrl = PayinPttSOAP11BindingQSService.class.getResource(".");
            // An absolute addr ignores the base, while a relative one resolves against this
            // class's package directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // Stays null if the URL could not be built.
        PAYINPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public PayinPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PayinPttSOAP11BindingQSService() {
        super(PAYINPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:payin_service", "Payin_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns PayinPtt
     */
    @WebEndpoint(name = "Payin_pttSOAP11BindingQSPort")
    public PayinPtt getPayinPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:payin_service", "Payin_pttSOAP11BindingQSPort"), PayinPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PayinPtt
     */
    @WebEndpoint(name = "Payin_pttSOAP11BindingQSPort")
    public PayinPtt getPayinPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:payin_service", "Payin_pttSOAP11BindingQSPort"), PayinPtt.class, features);
    }

}
