/*
 * Builds the JAX-WS client entry point for the V2 import service and picks the WSDL address once,
 * when the class loads, from the deployment settings. The static block computes that location, the
 * no-argument constructor hands it to Service, and the port getters return a DataWK9039V2Ptt proxy
 * bound to one fixed port name.
 */
package th.co.norvodor.wsclient.osb.importDataWK9039V2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataWK9039V2_pttSOAP11BindingQSService",
        wsdlLocation = "http://osb.example:8021/MTRAM_OSB/ProcessDataWK9039V2/proxy/DataWK9039V2ProxyService?wsdl",
        targetNamespace = "urn:WK9039V2WSDLDocument")
public class DataWK9039V2PttSOAP11BindingQSService extends Service {

    private final static URL DATAWK9039V2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(
            DataWK9039V2PttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // A deployment named MTRAM_PROD reads its WSDL from the MTRAM folder, so in production the
        // address becomes PRODUCTION_HOST + "MTRAM/wsdl_prod/DataWK9039V2ProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        // Production and UAT differ in both host and folder: wsdl_prod on one, wsdl on the other.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName
                    + "/wsdl_prod/DataWK9039V2ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataWK9039V2ProxyService.wsdl";
        }

        try {
            // An absolute address replaces this class-folder base; only a relative address is
            // resolved against it.
            URL baseUrl = DataWK9039V2PttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // When the address is malformed, the error is only logged and the location stays null.
            logger.error("Failed to create URL for the wsdl Location: " + addr);
            logger.error(e.getMessage());
        }
        DATAWK9039V2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public DataWK9039V2PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataWK9039V2PttSOAP11BindingQSService() {
        // Uses the computed location, not the wsdlLocation given in the annotation.
        super(DATAWK9039V2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
                new QName("urn:WK9039V2WSDLDocument", "DataWK9039V2_pttSOAP11BindingQSService"));
    }

    /**
     * @return returns DataWK9039V2Ptt
     */
    @WebEndpoint(name = "DataWK9039V2_pttSOAP11BindingQSPort")
    public DataWK9039V2Ptt getDataWK9039V2PttSOAP11BindingQSPort() {
        // The port QName must match a port in the loaded WSDL.
        return super.getPort(
                new QName("urn:WK9039V2WSDLDocument", "DataWK9039V2_pttSOAP11BindingQSPort"),
                DataWK9039V2Ptt.class);
    }

    /**
     * @param features A list of (@link javax.xml.ws.WebServiceFeature to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns DataWK9039V2Ptt
     */
    @WebEndpoint(name = "DataWK9039V2_pttSOAP11BindingQSPort")
    public DataWK9039V2Ptt getDataWK9039V2PttSOAP11BindingQSPort(
            WebServiceFeature... features
    ) {
        return super.getPort(
                new QName("urn:WK9039V2WSDLDocument", "DataWK9039V2_pttSOAP11BindingQSPort"),
                DataWK9039V2Ptt.class, features);
    }

}
