/*
 * Builds a JAX-WS client for the Mt01F2 payin service. A static block picks the WSDL address once,
 * at class load, from the deploy name and whether production mode is on, and stores it. The
 * no-argument constructor hands that stored address and the fixed service name to Service. Both
 * port getters then return PayinMt01F2Ptt proxies for the single declared port, one of them with
 * extra features.
 */
package th.co.norvodor.wsclient.osb.payinMt01f2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "PayinMt01f2_pttSOAP11BindingQSService", targetNamespace = "urn:payin_mt01f2_service", wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/payinMt01f2/PayinMt01f2ProxyService.wsdl")
public class PayinMt01F2PttSOAP11BindingQSService
    extends Service {

    private static final URL PAYINMT01F2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    /**
     * Declared ahead of the static block, so it is initialised before the block can log.
     */
    private static final Logger log = Logger.getLogger(PayinMt01F2PttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD is shortened to MTRAM, so both deploy names share one folder path.
        if (deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        // Example: production mode with MTRAM_PROD yields PRODUCTION_HOST +
        // MTRAM/wsdl_prod/PayinMt01f2ProxyService.wsdl; any other mode uses UAT_HOST and the
        // /wsdl/ folder.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/PayinMt01f2ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/PayinMt01f2ProxyService.wsdl";
        }
        try {
            URL baseUrl = PayinMt01F2PttSOAP11BindingQSService.class.getResource(".");
            // When addr is absolute the base is ignored; a relative addr resolves against this
            // class's package directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // Left null when building the URL threw.
        PAYINMT01F2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name instead of the computed ones.
     */
    public PayinMt01F2PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PayinMt01F2PttSOAP11BindingQSService() {
        super(PAYINMT01F2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:payin_mt01f2_service", "PayinMt01f2_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns PayinMt01F2Ptt
     */
    @WebEndpoint(name = "PayinMt01f2_pttSOAP11BindingQSPort")
    public PayinMt01F2Ptt getPayinMt01F2PttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:payin_mt01f2_service", "PayinMt01f2_pttSOAP11BindingQSPort"), PayinMt01F2Ptt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PayinMt01F2Ptt
     */
    @WebEndpoint(name = "PayinMt01f2_pttSOAP11BindingQSPort")
    public PayinMt01F2Ptt getPayinMt01F2PttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:payin_mt01f2_service", "PayinMt01f2_pttSOAP11BindingQSPort"), PayinMt01F2Ptt.class, features);
    }

}
