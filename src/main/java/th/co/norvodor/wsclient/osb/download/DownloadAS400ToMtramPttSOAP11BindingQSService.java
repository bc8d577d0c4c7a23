/*
 * Creates JAX-WS client proxies for the download contract. A static initializer computes the WSDL
 * address once, at class load, from VSMUtil's deploy name and mode: production mode uses the
 * production host and the wsdl_prod folder, and other modes use the UAT host and the wsdl folder.
 * The no-argument constructor passes that address and the fixed service name to Service. The
 * getPort methods then return a proxy bound to the fixed port name, optionally configured with
 * features.
 */
package th.co.norvodor.wsclient.osb.download;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DownloadAS400ToMtram_pttSOAP11BindingQSService", targetNamespace = "urn:download_as400_to_mtram_service", wsdlLocation = "file:/E:/F/ProjectWorkspace/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/download/downloadAS400ToMtramProxyService.wsdl")
public class DownloadAS400ToMtramPttSOAP11BindingQSService
        extends Service {

    private static final URL DOWNLOADAS400TOMTRAMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger log = Logger.getLogger(DownloadAS400ToMtramPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;

        String deployName = VSMUtil.DEPLOY_NAME;
        if (deployName.equals("MTRAM_PROD")) {
            // This maps both the MTRAM_PROD and MTRAM deployments to the MTRAM path segment; in
            // production mode, for example, the address becomes PRODUCTION_HOST +
            // "MTRAM/wsdl_prod/downloadAS400ToMtramProxyService.wsdl".
            deployName = "MTRAM";
        }

        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/downloadAS400ToMtramProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/downloadAS400ToMtramProxyService.wsdl";
        }

        try {
            URL baseUrl = th.co.norvodor.wsclient.osb.download.DownloadAS400ToMtramPttSOAP11BindingQSService.class.getResource(".");
            // A relative addr resolves against this class's own directory, while an addr with its
            // own protocol ignores the base.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // The assignment sits outside the try so the static final is set on every path; after a
        // MalformedURLException the location is null.
        DOWNLOADAS400TOMTRAMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * This constructor is for callers that supply their own WSDL location and service name instead
     * of the computed ones.
     */
    public DownloadAS400ToMtramPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DownloadAS400ToMtramPttSOAP11BindingQSService() {
        super(DOWNLOADAS400TOMTRAMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:download_as400_to_mtram_service", "DownloadAS400ToMtram_pttSOAP11BindingQSService"));
    }

    /**
     * @return returns DownloadAS400ToMtramPtt
     */
    @WebEndpoint(name = "DownloadAS400ToMtram_pttSOAP11BindingQSPort")
    public DownloadAS400ToMtramPtt getDownloadAS400ToMtramPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:download_as400_to_mtram_service", "DownloadAS400ToMtram_pttSOAP11BindingQSPort"), DownloadAS400ToMtramPtt.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns DownloadAS400ToMtramPtt
     */
    @WebEndpoint(name = "DownloadAS400ToMtram_pttSOAP11BindingQSPort")
    public DownloadAS400ToMtramPtt getDownloadAS400ToMtramPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:download_as400_to_mtram_service", "DownloadAS400ToMtram_pttSOAP11BindingQSPort"), DownloadAS400ToMtramPtt.class, features);
    }

}
