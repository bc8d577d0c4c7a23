/*
 * Builds the JAX-WS client for the process-update check. A static block fixes the WSDL URL once
 * when the class loads. The no-arg constructor passes that URL and the service QName to Service,
 * and either getPort method then returns a ChkeckProcessUpdateRtn proxy for the named port. A
 * caller constructs the service, fetches the port, then calls chkeckProcessUpdateRtn on it. The
 * two-argument constructor skips the static URL and uses one the caller supplies.
 */
package th.co.norvodor.wsclient.osb.chkupdatertn6;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ChkeckProcessUpdateRtnSOAP11BindingQSService", 
                  wsdlLocation = "http://10.200.102.105:8021/MTRAM_OSB/mtram-updatertn6/proxy/ChkUpdateRtn6Service?wsdl",
                  targetNamespace = "urn:updrtn6WSDLDocument") 
public class ChkeckProcessUpdateRtnSOAP11BindingQSService extends Service {

	private static final Logger logger = Logger.getLogger(ChkeckProcessUpdateRtnSOAP11BindingQSService.class);
	
    private static final URL CHKECKPROCESSUPDATERTNSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    // WSDL is resolved from the production or UAT host depending on the deploy mode
    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // DEPLOY_NAME must be non-null, since equals is called on it. Only MTRAM_PROD is renamed,
        // so in production that name yields PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/ChkUpdateRtn6Service.wsdl", while other names pass through unchanged.
        if (deployName.equals("MTRAM_PROD")) {
        	deployName = "MTRAM"; 
        }
        if (VSMUtil.isProductionMode()) {
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/ChkUpdateRtn6Service.wsdl";
        } else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/ChkUpdateRtn6Service.wsdl";
        }
        try {
            // If addr carries its own scheme, the base from getResource is ignored; otherwise addr
            // is resolved against this class's package location.
            URL baseUrl = ChkeckProcessUpdateRtnSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	// On failure url stays null, so the constant, and with it the no-arg constructor's
        	// WSDL location, is null.
        	logger.error("Failed to create URL for the wsdl Location: " + addr);
        	logger.error(e.getMessage());
        }
        CHKECKPROCESSUPDATERTNSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public ChkeckProcessUpdateRtnSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ChkeckProcessUpdateRtnSOAP11BindingQSService() {
        super(CHKECKPROCESSUPDATERTNSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
                new QName("urn:updrtn6WSDLDocument", "ChkeckProcessUpdateRtnSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns ChkeckProcessUpdateRtn
     */
    @WebEndpoint(name = "ChkeckProcessUpdateRtnSOAP11BindingQSPort")
    public ChkeckProcessUpdateRtn getChkeckProcessUpdateRtnSOAP11BindingQSPort() {
        // The port QName has to name a port in the WSDL the service was built from.
        return super.getPort(new QName("urn:updrtn6WSDLDocument", "ChkeckProcessUpdateRtnSOAP11BindingQSPort"),
                ChkeckProcessUpdateRtn.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ChkeckProcessUpdateRtn
     */
    @WebEndpoint(name = "ChkeckProcessUpdateRtnSOAP11BindingQSPort")
    public ChkeckProcessUpdateRtn getChkeckProcessUpdateRtnSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:updrtn6WSDLDocument", "ChkeckProcessUpdateRtnSOAP11BindingQSPort"),
                ChkeckProcessUpdateRtn.class, features);
    }

}
