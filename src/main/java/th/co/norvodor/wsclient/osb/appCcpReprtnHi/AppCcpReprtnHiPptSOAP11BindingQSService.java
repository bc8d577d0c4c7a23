/*
 * Builds JAX-WS client proxies for the AppCcpReprtnHi_ppt SOAP port. A static block works out the
 * WSDL URL once, at class load, from VSMUtil's deploy name and its production or UAT setting. The
 * no-argument constructor passes that URL and the service QName to Service. The getters then ask
 * Service for a proxy typed as AppCcpReprtnHiPpt. Callers can supply their own WSDL URL and QName
 * through the two-argument constructor instead.
 */
package th.co.norvodor.wsclient.osb.appCcpReprtnHi;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "AppCcpReprtnHi_pptSOAP11BindingQSService", targetNamespace = "urn:app_ccp_reprtnhi_service", wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/appCcpReprtnHi/AppCcpRepRtnHiProxyService.wsdl")
public class AppCcpReprtnHiPptSOAP11BindingQSService
    extends Service
{

    /**
     * Set once by the static block, and null when the URL could not be built.
     */
    private final static URL APPCCPREPRTNHIPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(AppCcpReprtnHiPptSOAP11BindingQSService.class.getName());
    private final static Logger log = Logger.getLogger(AppCcpReprtnHiPptSOAP11BindingQSService.class);

    static {

        URL url = null;
        String addr=null;

        String deployName = VSMUtil.DEPLOY_NAME;
        // The deploy name MTRAM_PROD is shortened to MTRAM before it goes into the path, so
        // production mode gives PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/AppCcpRepRtnHiProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/AppCcpRepRtnHiProxyService.wsdl";
        }else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/AppCcpRepRtnHiProxyService.wsdl";
        }
        try{
            URL baseUrl;
            baseUrl = AppCcpReprtnHiPptSOAP11BindingQSService.class.getResource(".");

            // addr is resolved against the directory holding this class; if addr carries its own
            // protocol, the base is ignored.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // The failure is only logged, so url stays null and the final field is set to null.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }

        APPCCPREPRTNHIPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }


    public AppCcpReprtnHiPptSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AppCcpReprtnHiPptSOAP11BindingQSService() {
        // Uses the URL computed at class load, so a failed static block reaches Service as a null
        // WSDL location.
        super(APPCCPREPRTNHIPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:app_ccp_reprtnhi_service", "AppCcpReprtnHi_pptSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns AppCcpReprtnHiPpt
     */
    @WebEndpoint(name = "AppCcpReprtnHi_pptSOAP11BindingQSPort")
    public AppCcpReprtnHiPpt getAppCcpReprtnHiPptSOAP11BindingQSPort() {
        // The namespace and local name must match the port declared in the WSDL.
        return super.getPort(new QName("urn:app_ccp_reprtnhi_service", "AppCcpReprtnHi_pptSOAP11BindingQSPort"), AppCcpReprtnHiPpt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AppCcpReprtnHiPpt
     */
    @WebEndpoint(name = "AppCcpReprtnHi_pptSOAP11BindingQSPort")
    public AppCcpReprtnHiPpt getAppCcpReprtnHiPptSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same port as the other getter, with the given features configured on the proxy.
        return super.getPort(new QName("urn:app_ccp_reprtnhi_service", "AppCcpReprtnHi_pptSOAP11BindingQSPort"), AppCcpReprtnHiPpt.class, features);
    }

}
