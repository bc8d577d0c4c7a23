/*
 * Builds the JAX-WS client service for the pa200 endpoint and hands out Pa200Ptt proxies. A static
 * block picks the WSDL address once, when the class loads, from the deploy name and the production
 * or UAT host in VSMUtil. The no-argument constructor then uses that address with a fixed service
 * name. Callers create the service, then call a getPa200PttSOAP11BindingQSPort method to get the
 * proxy.
 */
package th.co.norvodor.wsclient.osb.pa200;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Pa200_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/E:/F/SampleWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/pa200/pa200ProxyService.wsdl",
                  targetNamespace = "urn:pa200_service") 
public class Pa200PttSOAP11BindingQSService extends Service {

    /**
     * Null when the URL could not be built, and then the default constructor passes a null WSDL
     * location to Service.
     */
    private static final URL PA200PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(Pa200PttSOAP11BindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(Pa200PttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // A deploy name of MTRAM_PROD is shortened to MTRAM, so both deploy names use one WSDL
        // path segment.
        if(deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        // For example, in production mode with MTRAM_PROD, addr is PRODUCTION_HOST followed by
        // MTRAM/wsdl_prod/pa200ProxyService.wsdl. Otherwise the UAT host and the wsdl folder are
        // used.
        if(VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/pa200ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/pa200ProxyService.wsdl";
        }
        try {
            URL baseUrl;
            baseUrl = th.co.norvodor.wsclient.osb.pa200.Pa200PttSOAP11BindingQSService.class.getResource(".");
            // Resolving addr against the class's own resource folder leaves addr unchanged when it
            // is already an absolute URL. The exception is caught so that class loading still
            // completes.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        PA200PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public Pa200PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Pa200PttSOAP11BindingQSService() {
        super(PA200PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:pa200_service", "Pa200_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns Pa200Ptt
     */
    @WebEndpoint(name = "Pa200_pttSOAP11BindingQSPort")
    public Pa200Ptt getPa200PttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:pa200_service", "Pa200_pttSOAP11BindingQSPort"), Pa200Ptt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Pa200Ptt
     */
    @WebEndpoint(name = "Pa200_pttSOAP11BindingQSPort")
    public Pa200Ptt getPa200PttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:pa200_service", "Pa200_pttSOAP11BindingQSPort"), Pa200Ptt.class, features);
    }

}
