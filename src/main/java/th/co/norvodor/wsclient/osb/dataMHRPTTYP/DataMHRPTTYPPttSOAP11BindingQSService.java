/*
 * Builds the JAX-WS client object that hands out DataMHRPTTYPPtt proxies. A static block picks the
 * WSDL address once, when the class loads, from VSMUtil settings. The no-argument constructor uses
 * that address, while the two-argument constructor takes a location and service name from the
 * caller. Both port getters create proxies bound to the same fixed port name.
 */
package th.co.norvodor.wsclient.osb.dataMHRPTTYP;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataMHRPTTYP_pttSOAP11BindingQSService", targetNamespace = "urn:DataMHRPTTYPForm", wsdlLocation = "http://203.0.113.10:8021/MTRAM_OSB/DataMHRPTTYP/proxy-service/DataMHRPTTYPProxyService?wsdl")
public class DataMHRPTTYPPttSOAP11BindingQSService
    extends Service
{

    private final static URL DATAMHRPTTYPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPttSOAP11BindingQSService.class.getName());
    private final static Logger log = Logger.getLogger(DataMHRPTTYPPttSOAP11BindingQSService.class);
    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        
        // DEPLOY_NAME must not be null, or class initialisation fails here. The value MTRAM_PROD
        // is shortened to MTRAM, so in production mode the address becomes PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/DataMHRPTTYPProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataMHRPTTYPProxyService.wsdl";
        }else {
            addr = VSMUtil.UAT_HOST+ deployName + "/wsdl/DataMHRPTTYPProxyService.wsdl";
        }
        try {
            URL baseUrl = th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPttSOAP11BindingQSService.class.getResource(".");
            // An addr with its own scheme replaces the base URL entirely, while a relative addr is
            // resolved against the directory that holds this class.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // If the URL could not be built, this stays null, and the no-argument constructor passes
        // that null on to Service.
        DATAMHRPTTYPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers skip the computed location, for example to point at a different copy of the
     * WSDL.
     */
    public DataMHRPTTYPPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataMHRPTTYPPttSOAP11BindingQSService() {
        super(DATAMHRPTTYPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:DataMHRPTTYPForm", "DataMHRPTTYP_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns DataMHRPTTYPPtt
     */
    @WebEndpoint(name = "DataMHRPTTYP_pttSOAP11BindingQSPort")
    public DataMHRPTTYPPtt getDataMHRPTTYPPttSOAP11BindingQSPort() {
        // The QName must name a port in the loaded WSDL, and the returned proxy sends every call
        // through that port.
        return super.getPort(new QName("urn:DataMHRPTTYPForm", "DataMHRPTTYP_pttSOAP11BindingQSPort"), DataMHRPTTYPPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataMHRPTTYPPtt
     */
    @WebEndpoint(name = "DataMHRPTTYP_pttSOAP11BindingQSPort")
    public DataMHRPTTYPPtt getDataMHRPTTYPPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Features given here configure the proxy, and any supported feature left out keeps its
        // default.
        return super.getPort(new QName("urn:DataMHRPTTYPForm", "DataMHRPTTYP_pttSOAP11BindingQSPort"), DataMHRPTTYPPtt.class, features);
    }

}
