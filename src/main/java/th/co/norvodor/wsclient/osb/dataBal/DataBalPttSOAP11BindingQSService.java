/*
 * Builds the JAX-WS client for the DataBalCollection call in the same way as the process-update
 * client. A static block fixes the WSDL URL once at class load, and the no-arg constructor hands
 * it with the service QName to Service. The getPort methods then return a DataBalPtt proxy.
 * Callers construct the service, fetch the port, then call dataBalCollection.
 */
package th.co.norvodor.wsclient.osb.dataBal;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataBal_pttSOAP11BindingQSService", 
                  wsdlLocation = "http://10.200.102.105:8021/MTRAM_OSB/DataBal/proxy-service/DataBalProxyService?wsdl",
                  targetNamespace = "urn:DataBalForm") 
public class DataBalPttSOAP11BindingQSService extends Service {

	private static final URL DATABALPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

	private static final Logger log = Logger.getLogger(DataBalPttSOAP11BindingQSService.class);

    // WSDL is resolved from the production or UAT host depending on the deploy mode
    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // A DEPLOY_NAME of MTRAM_PROD becomes MTRAM, so in production the path is PRODUCTION_HOST
        // + "MTRAM/wsdl_prod/DataBalProxyService.wsdl"; a null DEPLOY_NAME would throw here.
        if (deployName.equals("MTRAM_PROD")) {
        	deployName = "MTRAM"; 
        }
        if (VSMUtil.isProductionMode()) {
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataBalProxyService.wsdl";
        } else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataBalProxyService.wsdl";
        }
        try {
            // An addr with its own scheme overrides this base; otherwise it resolves relative to
            // this class's package location.
            URL baseUrl = DataBalPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // If the URL could not be built, url is still null here, and the no-arg constructor passes
        // that null to Service.
        DATABALPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public DataBalPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataBalPttSOAP11BindingQSService() {
        super(DATABALPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
                new QName("urn:DataBalForm", "DataBal_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns DataBalPtt
     */
    @WebEndpoint(name = "DataBal_pttSOAP11BindingQSPort")
    public DataBalPtt getDataBalPttSOAP11BindingQSPort() {
        // The port name must match a port in the WSDL this service was created with.
        return super.getPort(new QName("urn:DataBalForm", "DataBal_pttSOAP11BindingQSPort"), DataBalPtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataBalPtt
     */
    @WebEndpoint(name = "DataBal_pttSOAP11BindingQSPort")
    public DataBalPtt getDataBalPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:DataBalForm", "DataBal_pttSOAP11BindingQSPort"), DataBalPtt.class, features);
    }

}
