/*
 * Builds a JAX-WS client for the CashunPreSentPtt SOAP service. It picks the WSDL location once,
 * when the class loads, from the VSMUtil deploy name and from whether VSMUtil reports production
 * mode. The no-argument constructor uses that location with the fixed service name, while the
 * two-argument constructor takes both from the caller. Either way, the port getters then return a
 * CashunPreSentPtt proxy for the single SOAP 1.1 port.
 */
package th.co.norvodor.wsclient.osb.cashin.present;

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
 * Service client.
 * <p>
 * Target namespace: {@code urn:cashunPreSentService}
 */
@WebServiceClient(name = "CashunPreSent_pttSOAP11BindingQSService", targetNamespace = "urn:cashunPreSentService", wsdlLocation = 
    "file:/E:/F/SampleWorkspace/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/cashin/present/CashunPreSentProxyService.wsdl")
public class CashunPreSentPttSOAP11BindingQSService
    extends Service {

    /** WSDL location resolved for the current deploy mode. */
    private static final URL CASHUNPRESENTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    /** Log4j. */
    private final static Logger log = Logger.getLogger(CashunPreSentPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String wsdlUrl = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // The production deploy name shares its WSDL path with the plain name, so MTRAM_PROD
        // becomes MTRAM before the URL is built.
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }

        // Production mode reads from the production host under wsdl_prod, and any other mode reads
        // from the UAT host under wsdl.
        if (VSMUtil.isProductionMode()) {
            wsdlUrl = VSMUtil.PRODUCTION_HOST + deployName
                + "/wsdl_prod/CashunPreSentProxyService.wsdl";
        } else {
            wsdlUrl = VSMUtil.UAT_HOST + deployName
                + "/wsdl/CashunPreSentProxyService.wsdl";
        }
        try {
            URL baseUrl;
            // A relative wsdlUrl is resolved against the directory that holds this class, and an
            // absolute one replaces that base.
            baseUrl = CashunPreSentPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, wsdlUrl);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + wsdlUrl
                + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // If the URL could not be built, url is still null here, and null is what gets stored.
        CASHUNPRESENTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public CashunPreSentPttSOAP11BindingQSService(URL wsdlLocation,
        QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the location chosen in the static block and the service name declared on the class.
     */
    public CashunPreSentPttSOAP11BindingQSService() {
        super(CASHUNPRESENTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
            new QName("urn:cashunPreSentService",
                "CashunPreSent_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns CashunPreSentPtt
     */
    @WebEndpoint(name = "CashunPreSent_pttSOAP11BindingQSPort")
    public CashunPreSentPtt getCashunPreSentPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:cashunPreSentService",
            "CashunPreSent_pttSOAP11BindingQSPort"), CashunPreSentPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code>  parameter will have their default values.
     * @return
     *     returns CashunPreSentPtt
     */
    @WebEndpoint(name = "CashunPreSent_pttSOAP11BindingQSPort")
    public CashunPreSentPtt getCashunPreSentPttSOAP11BindingQSPort(
        WebServiceFeature... features) {
        // The port name and interface match the other getter, so the two differ only in the
        // features passed.
        return super.getPort(new QName("urn:cashunPreSentService",
            "CashunPreSent_pttSOAP11BindingQSPort"), CashunPreSentPtt.class,
            features);
    }

}
