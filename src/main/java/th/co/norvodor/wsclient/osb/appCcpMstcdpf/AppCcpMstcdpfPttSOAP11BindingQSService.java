/*
 * Builds the JAX-WS client service. Its WSDL address is chosen once, when the class loads, from
 * the production or UAT host settings. The no-argument constructor uses that address, and the
 * two-argument one takes the caller's own. Both port getters ask the base Service for a proxy with
 * the same port QName and interface, optionally with features.
 */
package th.co.norvodor.wsclient.osb.appCcpMstcdpf;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "AppCcpMstcdpf_pttSOAP11BindingQSService", targetNamespace = "urn:app_ccp_mstcdpf_service", wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/appCcpMstcdpf/AppCcpMstcdpfProxyService.wsdl")
public class AppCcpMstcdpfPttSOAP11BindingQSService extends Service {

	private final static URL APPCCPMSTCDPFPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(AppCcpMstcdpfPttSOAP11BindingQSService.class.getName());
    private final static Logger log = Logger.getLogger(AppCcpMstcdpfPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // A deploy name of MTRAM_PROD becomes MTRAM, so both give the same path segment in the
        // WSDL address.
        if (deployName.equals("MTRAM_PROD")) deployName = "MTRAM";
        
        // Production mode reads the WSDL from the wsdl_prod folder on the production host. Any
        // other mode reads it from the wsdl folder on the UAT host.
        if (VSMUtil.isProductionMode())
        	addr = VSMUtil.PRODUCTION_HOST + deployName +
					   "/wsdl_prod/AppCcpMstcdpfProxyService.wsdl";
        else addr = VSMUtil.UAT_HOST + deployName +
					   "/wsdl/AppCcpMstcdpfProxyService.wsdl";
        
        try {
            // The address resolves against this class's package location. A relative addr would
            // land inside the classpath, while an absolute URL replaces the base.
            URL baseUrl = AppCcpMstcdpfPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
        	log.error(e.getMessage());
        }
        // If building the URL failed, url is still null here. That null becomes the WSDL location
        // that the no-argument constructor passes on.
        APPCCPMSTCDPFPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public AppCcpMstcdpfPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AppCcpMstcdpfPttSOAP11BindingQSService() {
        super(APPCCPMSTCDPFPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:app_ccp_mstcdpf_service", "AppCcpMstcdpf_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return returns AppCcpMstcdpfPtt
     */
    @WebEndpoint(name = "AppCcpMstcdpf_pttSOAP11BindingQSPort")
    public AppCcpMstcdpfPtt getAppCcpMstcdpfPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:app_ccp_mstcdpf_service", "AppCcpMstcdpf_pttSOAP11BindingQSPort"), AppCcpMstcdpfPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns AppCcpMstcdpfPtt
     */
    @WebEndpoint(name = "AppCcpMstcdpf_pttSOAP11BindingQSPort")
    public AppCcpMstcdpfPtt getAppCcpMstcdpfPttSOAP11BindingQSPort(WebServiceFeature ... features) {
        return super.getPort(new QName("urn:app_ccp_mstcdpf_service", "AppCcpMstcdpf_pttSOAP11BindingQSPort"), AppCcpMstcdpfPtt.class, features);
    }

}
