/*
 * Builds a JAX-WS client entry point for the POLIB query SOAP service. A static initializer
 * computes the WSDL URL once, when the class is loaded, from VSMUtil's deploy name and production
 * flag. The no-argument constructor hands that URL and a fixed service name to Service. Callers
 * then get a typed POLIBQueryPpt proxy from either port getter.
 */
package th.co.norvodor.wsclient.lof4nb.queryPOLIB;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "POLIBQuery_pptSOAP11BindingQSService", 
                  wsdlLocation = "http://soa-uat.example:8021/LOF4POS_OSB/DataPOLIB/proxy-service/QueryPOLIBService?wsdl",
                  targetNamespace = "urn:DataPOLIBForm") 
public class POLIBQueryPptSOAP11BindingQSService extends Service {

    private static final URL POLIBQUERYPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(POLIBQueryPptSOAP11BindingQSService.class.getName());

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // DEPLOY_NAME must be non-null because equals is called on it. The production deploy name
        // shares the plain MTRAM folder, so MTRAM_PROD in production mode gives PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/QueryPOLIBService.wsdl".
        if(deployName.equals("MTRAM_PROD"))
        {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName  + "/wsdl_prod/QueryPOLIBService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/QueryPOLIBService.wsdl";
        }
        try {
            URL baseUrl = POLIBQueryPptSOAP11BindingQSService.class.getResource(".");
            // When addr carries its own scheme it is used as is; otherwise it resolves against
            // this class's package directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'http://soa-uat.example:8021/LOF4POS_OSB/DataPOLIB/proxy-service/QueryPOLIBService?wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }        
        // This stays null if the URL could not be formed. The value is fixed for the life of the
        // loaded class, so later changes to the mode have no effect.
        POLIBQUERYPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller override both the WSDL location and the service name.
     */
    public POLIBQueryPptSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public POLIBQueryPptSOAP11BindingQSService() {
        super(POLIBQUERYPPTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
                new QName("urn:DataPOLIBForm", "POLIBQuery_pptSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns POLIBQueryPpt
     */
    @WebEndpoint(name = "POLIBQuery_pptSOAP11BindingQSPort")
    public POLIBQueryPpt getPOLIBQueryPptSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:DataPOLIBForm", "POLIBQuery_pptSOAP11BindingQSPort"), POLIBQueryPpt.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns POLIBQueryPpt
     */
    @WebEndpoint(name = "POLIBQuery_pptSOAP11BindingQSPort")
    public POLIBQueryPpt getPOLIBQueryPptSOAP11BindingQSPort(WebServiceFeature... features) {
        // Returns the same port as the no-argument getter, with the given features applied to the
        // proxy.
        return super.getPort(new QName("urn:DataPOLIBForm", "POLIBQuery_pptSOAP11BindingQSPort"), POLIBQueryPpt.class, features);
    }

}
