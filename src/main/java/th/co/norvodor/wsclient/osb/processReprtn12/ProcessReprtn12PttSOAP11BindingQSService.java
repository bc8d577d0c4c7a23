/*
 * Builds a JAX-WS client for ProcessReprtn12, choosing its WSDL address at class load from the
 * deploy name and production flag in VSMUtil. The static block computes that address once; the
 * no-argument constructor hands it to Service, and the port getters then return a
 * ProcessReprtn12Ptt proxy through which calls are made.
 */
package th.co.norvodor.wsclient.osb.processReprtn12;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ProcessReprtn12_pttSOAP11BindingQSService", targetNamespace = "urn:ProcessReprtn12Form"
        , wsdlLocation = "file:/D:/WorkspaceVSM/MTRAM/src/th/co/norvodor/wsclient/osb/processReprtn12/ProcessReprtn12ProxyService.wsdl")
public class ProcessReprtn12PttSOAP11BindingQSService extends Service {

    /**
     * Set once in the static block; stays null if the address cannot be parsed as a URL.
     */
    private final static URL PROCESSREPRTN12PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(ProcessReprtn12PttSOAP11BindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(ProcessReprtn12PttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        String serviceName = "ProcessReprtn12ProxyService.wsdl";
        // The production deploy name is folded to its base, so MTRAM_PROD and MTRAM share one WSDL
        // path segment.
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        // Example: deploy name MTRAM_PROD outside production gives UAT_HOST +
        // "MTRAM/wsdl/ProcessReprtn12ProxyService.wsdl"; production mode reads from wsdl_prod
        // under PRODUCTION_HOST instead.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + serviceName;
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;
        }
        try {
            // Resolving against this class's package directory leaves an absolute addr unchanged
            // and reads a relative one beside this class.
            URL baseUrl = ProcessReprtn12PttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        PROCESSREPRTN12PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public ProcessReprtn12PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the address computed in the static block rather than the annotation's wsdlLocation.
     */
    public ProcessReprtn12PttSOAP11BindingQSService() {
        super(PROCESSREPRTN12PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:ProcessReprtn12Form", "ProcessReprtn12_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return returns ProcessReprtn12Ptt
     */
    @WebEndpoint(name = "ProcessReprtn12_pttSOAP11BindingQSPort")
    public ProcessReprtn12Ptt getProcessReprtn12PttSOAP11BindingQSPort() {
        // Returns a proxy for the named port; the QName must match a port declared in the loaded
        // WSDL.
        return super.getPort(new QName("urn:ProcessReprtn12Form", "ProcessReprtn12_pttSOAP11BindingQSPort"), ProcessReprtn12Ptt.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy. Supported features not in the
     * <code>features</code> parameter will have their default values.
     * @return returns ProcessReprtn12Ptt
     */
    @WebEndpoint(name = "ProcessReprtn12_pttSOAP11BindingQSPort")
    public ProcessReprtn12Ptt getProcessReprtn12PttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:ProcessReprtn12Form", "ProcessReprtn12_pttSOAP11BindingQSPort"), ProcessReprtn12Ptt.class, features);
    }

}
