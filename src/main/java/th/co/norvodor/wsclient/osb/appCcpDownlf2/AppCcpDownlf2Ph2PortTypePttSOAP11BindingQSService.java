/*
 * JAX-WS client service that builds a proxy for the list-query port. A static block picks the WSDL
 * URL once, at class load, from VSMUtil settings. The no-arg constructor hands that URL and the
 * service QName to Service, which reads the WSDL, and getPort then returns a proxy typed as the
 * port interface. The two-argument constructor lets a caller supply its own WSDL location instead.
 */
package th.co.norvodor.wsclient.osb.appCcpDownlf2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/appCcpDownlf2/AppCcpDownlf2Ph2ProxyService.wsdl",
                  targetNamespace = "urn:app_ccp_downlf2_2_service") 
public class AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService extends Service {

    private final static URL APPCCPDOWNLF2PH2PORTTYPEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService.class.getName());
    private final static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService.class);

    static {
        URL url = null;

        String addr = null;
        // MTRAM_PROD is shortened to MTRAM for the path. For example, in production mode this
        // yields PRODUCTION_HOST followed by MTRAM/wsdl_prod/AppCcpDownlf2Ph2ProxyService.wsdl,
        // while UAT mode uses the wsdl folder under UAT_HOST.
        String deployName = VSMUtil.DEPLOY_NAME;
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }

        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/AppCcpDownlf2Ph2ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/AppCcpDownlf2Ph2ProxyService.wsdl";
        }
        try {
            // The address is resolved against this class's package location: if addr is an
            // absolute URL the base is ignored, otherwise addr is taken relative to that
            // directory.
            URL baseUrl = AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: \'" + addr + "\', retrying as a local file");
            log.error(e.getMessage());
        }

        // If the URL could not be built, the error is logged and the field stays null, and the
        // no-arg constructor then passes that null on to Service.
        APPCCPDOWNLF2PH2PORTTYPEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AppCcpDownlf2Ph2PortTypePttSOAP11BindingQSService() {
        super(APPCCPDOWNLF2PH2PORTTYPEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:app_ccp_downlf2_2_service", "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns AppCcpDownlf2Ph2PortTypePtt
     */
    @WebEndpoint(name = "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSPort")
    public AppCcpDownlf2Ph2PortTypePtt getAppCcpDownlf2Ph2PortTypePttSOAP11BindingQSPort() {
        // The port QName must match a port in the loaded WSDL; the returned proxy is typed as
        // AppCcpDownlf2Ph2PortTypePtt.
        return super.getPort(new QName("urn:app_ccp_downlf2_2_service", "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSPort"), AppCcpDownlf2Ph2PortTypePtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AppCcpDownlf2Ph2PortTypePtt
     */
    @WebEndpoint(name = "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSPort")
    public AppCcpDownlf2Ph2PortTypePtt getAppCcpDownlf2Ph2PortTypePttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:app_ccp_downlf2_2_service", "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSPort"), AppCcpDownlf2Ph2PortTypePtt.class, features);
    }

}
