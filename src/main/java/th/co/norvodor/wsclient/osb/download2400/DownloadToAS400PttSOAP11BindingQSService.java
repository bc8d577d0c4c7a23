/*
 * Builds the client entry point for the download service and fixes its WSDL address once, when the
 * class loads. The static block picks a production or UAT host from VSMUtil and stores the result
 * in a static field. The no-argument constructor uses that field. Both port getters then return a
 * DownloadToAS400Ptt proxy for the same port name.
 */
package th.co.norvodor.wsclient.osb.download2400;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DownloadToAS400_pttSOAP11BindingQSService",
                  wsdlLocation = "file:/E:/F/DevHome/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/download2400/downloadMtramToAS400ProxyService.wsdl",
 targetNamespace = "urn:download_to_as400_service")
public class DownloadToAS400PttSOAP11BindingQSService extends Service {

    /**
     * Set once by the static block and null if the address could not be parsed; the no-argument
     * constructor passes it to Service unchanged.
     */
    private static final URL DOWNLOADTOAS400PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(DownloadToAS400PttSOAP11BindingQSService.class.getName());
    /**
     * Receives the errors written by the static block.
     */
    private final static Logger log = Logger.getLogger(DownloadToAS400PttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // Production deploys share one folder name, so "MTRAM_PROD" becomes "MTRAM". The
        // production address then reads PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/downloadMtramToAS400ProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        // Production reads from the wsdl_prod folder and every other mode from wsdl, each under
        // its own host.
        if (VSMUtil.isProductionMode()){
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/downloadMtramToAS400ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/downloadMtramToAS400ProxyService.wsdl";
        }
        try {
            // The address is resolved against the directory of this class. A relative address
            // therefore points inside it, and an absolute one replaces it.
            URL baseUrl = DownloadToAS400PttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // On a malformed address only the two log lines are written and url stays null.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        DOWNLOADTOAS400PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers pass their own WSDL and service name, bypassing the address chosen at class
     * load.
     */
    public DownloadToAS400PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * The QName must match the service name declared in the WSDL, or Service construction fails to
     * find it.
     */
    public DownloadToAS400PttSOAP11BindingQSService() {
        super(DOWNLOADTOAS400PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:download_to_as400_service", "DownloadToAS400_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns DownloadToAS400Ptt
     */
    @WebEndpoint(name = "DownloadToAS400_pttSOAP11BindingQSPort")
    public DownloadToAS400Ptt getDownloadToAS400PttSOAP11BindingQSPort() {
        // Each call asks Service for a fresh proxy bound to the port QName, typed as
        // DownloadToAS400Ptt.
        return super.getPort(new QName("urn:download_to_as400_service", "DownloadToAS400_pttSOAP11BindingQSPort"), DownloadToAS400Ptt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DownloadToAS400Ptt
     */
    @WebEndpoint(name = "DownloadToAS400_pttSOAP11BindingQSPort")
    public DownloadToAS400Ptt getDownloadToAS400PttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same as the no-argument getter, but the given features configure the proxy; any feature
        // left out keeps its default.
        return super.getPort(new QName("urn:download_to_as400_service", "DownloadToAS400_pttSOAP11BindingQSPort"), DownloadToAS400Ptt.class, features);
    }

}
