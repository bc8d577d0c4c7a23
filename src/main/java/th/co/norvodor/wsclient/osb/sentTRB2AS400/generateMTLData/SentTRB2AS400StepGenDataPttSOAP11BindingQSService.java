/*
 * Creates the JAX-WS client for the service interface, fixing the WSDL address once when the class
 * is loaded. The static block picks a production or UAT host through VSMUtil, builds the WSDL URL
 * and stores it in a constant that the no-argument constructor uses. Callers then get a proxy from
 * a port getter and invoke generateMTLData2PrepareSent on it. The two-argument constructor skips
 * that choice and uses a WSDL location and service name given by the caller.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SentTRB2AS400StepGenData_pttSOAP11BindingQSService", 
                  wsdlLocation = "http://10.200.102.105:8021/MTRAM_OSB/trb_sent_as400/proxy-service/SentTRB2AS400GenService?wsdl",
                  targetNamespace = "urn:trbSentTRB2AS400GenMTLDataService") 
public class SentTRB2AS400StepGenDataPttSOAP11BindingQSService extends Service {

    private final static URL SENTTRB2AS400STEPGENDATAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private static Logger log = Logger.getLogger(SentTRB2AS400StepGenDataPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // DEPLOY_NAME must be non-null, or this call throws during class initialisation. The value
        // "MTRAM_PROD" is cut to "MTRAM" before the path is built, so in production mode the
        // address becomes PRODUCTION_HOST + "MTRAM/wsdl_prod/SentTRB2AS400GenService.wsdl"; in any
        // other mode the folder is "wsdl" with no _prod suffix.
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/SentTRB2AS400GenService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/SentTRB2AS400GenService.wsdl";
        }
        try {
            URL baseUrl;
            // addr is resolved against the class's own package directory: an absolute address is
            // used as it stands, while a relative one would be taken relative to that location.
            baseUrl = th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData.SentTRB2AS400StepGenDataPttSOAP11BindingQSService.class.getResource(".");
            log.info("Magic WSDL SentDataTRBToAS400Service : " + addr);
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.warn("Failed to create URL for the wsdl Location: 'http://10.200.102.107:7101/MTRAM/wsdl/SentTRB2AS400GenService.wsdl', retrying as a local file");
            log.warn(e.getMessage());
        }
        SENTTRB2AS400STEPGENDATAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public SentTRB2AS400StepGenDataPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SentTRB2AS400StepGenDataPttSOAP11BindingQSService() {
        super(SENTTRB2AS400STEPGENDATAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:trbSentTRB2AS400GenMTLDataService", "SentTRB2AS400StepGenData_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns SentTRB2AS400StepGenDataPtt
     */
    @WebEndpoint(name = "SentTRB2AS400StepGenData_pttSOAP11BindingQSPort")
    public SentTRB2AS400StepGenDataPtt getSentTRB2AS400StepGenDataPttSOAP11BindingQSPort() {
        // Returns a proxy for the named port, typed as the service interface; the port QName must
        // match a port in the loaded WSDL.
        return super.getPort(new QName("urn:trbSentTRB2AS400GenMTLDataService", "SentTRB2AS400StepGenData_pttSOAP11BindingQSPort"), SentTRB2AS400StepGenDataPtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SentTRB2AS400StepGenDataPtt
     */
    @WebEndpoint(name = "SentTRB2AS400StepGenData_pttSOAP11BindingQSPort")
    public SentTRB2AS400StepGenDataPtt getSentTRB2AS400StepGenDataPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same lookup as the getter above, but the given WebServiceFeatures are applied to the
        // returned proxy.
        return super.getPort(new QName("urn:trbSentTRB2AS400GenMTLDataService", "SentTRB2AS400StepGenData_pttSOAP11BindingQSPort"), SentTRB2AS400StepGenDataPtt.class, features);
    }

}
