/*
 * Builds the client for the SOAP service by choosing a WSDL address once, when the class loads,
 * and then handing out typed proxies for its one port. The address depends on the production flag
 * and deploy name from VSMUtil. The default constructor uses that address, and the other
 * constructor lets callers supply their own.
 */
package th.co.norvodor.wsclient.osb.importDataWK9039;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ProcessDataWK9039Form_pttSOAP11BindingQSService", targetNamespace = "urn:ProcessDataWK9039Form", wsdlLocation = "file:/D:/WorkspaceVSM/MTRAM/src/th/co/norvodor/wsclient/osb/importDataWK9039/ProcessDataWK9039ProxyService.wsdl")
public class ProcessDataWK9039FormPttSOAP11BindingQSService
    extends Service
{

    /**
     * Set once by the static block below; it stays null if the address cannot be parsed as a URL.
     */
    private final static URL PROCESSDATAWK9039FORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039FormPttSOAP11BindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(ProcessDataWK9039FormPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        
        String deployName = VSMUtil.DEPLOY_NAME;
        // Example: the deploy name "MTRAM_PROD" becomes "MTRAM", so in production the address is
        // PRODUCTION_HOST followed by "MTRAM/wsdl_prod/ProcessDataWK9039ProxyService.wsdl".
        if(deployName.equals("MTRAM_PROD")){ deployName="MTRAM"; };

        // Production reads from the wsdl_prod folder and other modes from the wsdl folder, each
        // under its own host.
        if(VSMUtil.isProductionMode() == true) {
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/ProcessDataWK9039ProxyService.wsdl";
        }else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/ProcessDataWK9039ProxyService.wsdl";
        }

        try {
        	// By standard URL rules, an absolute address ignores this base, while a relative one
        	// is resolved against this class's package location.
        	URL baseUrl = th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039FormPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	// The error is only logged; the field below is then set to null.
        	log.error("Failed to create URL for the wsdl Location: '"+addr+"', retrying as a local file");
        	log.error(e.getMessage());
        }
        PROCESSDATAWK9039FORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller use a different WSDL or service name than the ones computed in the static
     * block.
     */
    public ProcessDataWK9039FormPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ProcessDataWK9039FormPttSOAP11BindingQSService() {
        // The service name must match the one in the WSDL, or the JAX-WS runtime cannot find the
        // service.
        super(PROCESSDATAWK9039FORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:ProcessDataWK9039Form", "ProcessDataWK9039Form_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns ProcessDataWK9039FormPtt
     */
    @WebEndpoint(name = "ProcessDataWK9039Form_pttSOAP11BindingQSPort")
    public ProcessDataWK9039FormPtt getProcessDataWK9039FormPttSOAP11BindingQSPort() {
        // Each call returns a new proxy for the port, typed by the interface.
        return super.getPort(new QName("urn:ProcessDataWK9039Form", "ProcessDataWK9039Form_pttSOAP11BindingQSPort"), ProcessDataWK9039FormPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ProcessDataWK9039FormPtt
     */
    @WebEndpoint(name = "ProcessDataWK9039Form_pttSOAP11BindingQSPort")
    public ProcessDataWK9039FormPtt getProcessDataWK9039FormPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Features given here override the defaults on the returned proxy; any feature not given
        // keeps its default.
        return super.getPort(new QName("urn:ProcessDataWK9039Form", "ProcessDataWK9039Form_pttSOAP11BindingQSPort"), ProcessDataWK9039FormPtt.class, features);
    }

}
