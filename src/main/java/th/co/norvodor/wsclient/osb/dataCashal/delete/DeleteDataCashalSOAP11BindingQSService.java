/*
 * Builds a JAX-WS client for the delete service, choosing its WSDL address once, in the static
 * block, from VSMUtil's deploy name and production flag. The no-argument constructor binds to that
 * computed address, while the two-argument one lets a caller supply its own WSDL and service name.
 * Either port getter then yields a DeleteDataCashal proxy for the fixed port name.
 */
package th.co.norvodor.wsclient.osb.dataCashal.delete;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DeleteDataCashalSOAP11BindingQSService", 
                  wsdlLocation = "http://osbhost.example:8021/MTRAM_OSB/dataCashalDelete/proxy-service/DataCashalDeleteProxyService?wsdl",
                  targetNamespace = "urn:deleteCashalService") 
public class DeleteDataCashalSOAP11BindingQSService extends Service {

    /**
     * Set only by the static block, and null if the address could not be parsed.
     */
    private final static URL DELETEDATACASHALSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    
    private final static Logger logger = Logger.getLogger(DeleteDataCashalSOAP11BindingQSService.class.getName());

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // Maps the MTRAM_PROD deploy name to MTRAM for the path segment; DEPLOY_NAME must be
        // non-null here because equals is called on it.
        if (deployName.equals("MTRAM_PROD")) {
        	deployName = "MTRAM";
        }
          
        // Production mode picks the production host and a wsdl_prod folder; otherwise it uses the
        // UAT host and a wsdl folder. For example, deploy name MTRAM_PROD in production yields
        // PRODUCTION_HOST followed by MTRAM/wsdl_prod/DataCashalDeleteProxyService.wsdl.
        if (VSMUtil.isProductionMode()) {        	
        	 addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataCashalDeleteProxyService.wsdl";
        } else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataCashalDeleteProxyService.wsdl";
        }
        
        try {
            URL baseUrl;
            baseUrl = DeleteDataCashalSOAP11BindingQSService.class.getResource(".");
            // An absolute addr ignores the base, while a relative one resolves against this
            // class's own resource directory.
            url = new URL(baseUrl, addr);
            
        } catch (MalformedURLException e) {
        	logger.error("Failed to create URL for the wsdl Location: " + addr);
        	logger.error(e.getMessage());
        }
        DELETEDATACASHALSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
        
    }

    public DeleteDataCashalSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeleteDataCashalSOAP11BindingQSService() {
        super(DELETEDATACASHALSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:deleteCashalService", "DeleteDataCashalSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns DeleteDataCashal
     */
    @WebEndpoint(name = "DeleteDataCashalSOAP11BindingQSPort")
    public DeleteDataCashal getDeleteDataCashalSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:deleteCashalService", "DeleteDataCashalSOAP11BindingQSPort"), DeleteDataCashal.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DeleteDataCashal
     */
    @WebEndpoint(name = "DeleteDataCashalSOAP11BindingQSPort")
    public DeleteDataCashal getDeleteDataCashalSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:deleteCashalService", "DeleteDataCashalSOAP11BindingQSPort"), DeleteDataCashal.class, features);
    }

}
