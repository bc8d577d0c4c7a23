/*
 * Builds the JAX-WS client service for the updrtn11 operation and resolves its WSDL location once,
 * when the class loads, from the deployment settings in VSMUtil. The static block picks a
 * production or UAT path. The no-argument constructor passes that URL and the fixed service name
 * to Service. The port getters return Updrtn11Pt proxies that send calls to the endpoint named in
 * that WSDL.
 */
package th.co.norvodor.wsclient.osb.chkupdatertn11;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "updrtn11_ptSOAP11BindingQSService", targetNamespace = "urn:updrtn11WSDLDocument", wsdlLocation = "http://10.200.102.105:8021//MTRAM_OSB/mtram-chkupdatertn11/proxy/ChkUpdateRtn11Service?wsdl")
public class Updrtn11PtSOAP11BindingQSService
        extends Service {

    /**
     * Set once in the static block; it stays null if the URL could not be built, and the
     * no-argument constructor then passes that null to Service.
     */
    private final static URL UPDRTN11PTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(Updrtn11PtSOAP11BindingQSService.class);

    static {
        // Kept local and copied to the final field only at the end, so the field gets exactly one
        // value on both the success and failure paths.
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // A deploy name of MTRAM_PROD reads its WSDL from the MTRAM folder, the same path that
        // MTRAM uses.
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/ChkUpdateRtn11Service.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/ChkUpdateRtn11Service.wsdl";
        }
        try {
            // The base is this class's package resource; when addr is already an absolute URL, the
            // URL constructor ignores the base.
            URL baseUrl = Updrtn11PtSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: " + addr);
            logger.error(e.getMessage());
        }
        UPDRTN11PTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public Updrtn11PtSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the location resolved at class load and the service name that the annotation declares.
     */
    public Updrtn11PtSOAP11BindingQSService() {
        super(UPDRTN11PTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:updrtn11WSDLDocument", "updrtn11_ptSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns Updrtn11Pt
     */
    @WebEndpoint(name = "updrtn11_ptSOAP11BindingQSPort")
    public Updrtn11Pt getUpdrtn11PtSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:updrtn11WSDLDocument", "updrtn11_ptSOAP11BindingQSPort"), Updrtn11Pt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Updrtn11Pt
     */
    @WebEndpoint(name = "updrtn11_ptSOAP11BindingQSPort")
    public Updrtn11Pt getUpdrtn11PtSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:updrtn11WSDLDocument", "updrtn11_ptSOAP11BindingQSPort"), Updrtn11Pt.class, features);
    }

}
