/*
 * Client entry point for the service. It works out the WSDL location once when the class loads and
 * hands it to the no-arg constructor. Callers then get the typed proxy from either port getter.
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SentTRB2AS400StepGenData_pttSOAP11BindingQSService", wsdlLocation = "file:/E:/Workspace/ClientProject/MTRAM/MTRAMPh2/src/th/co/norvodor/wsclient/osb/trb/stage1/DataTRBSendAS400ST1ProxyService.wsdl", targetNamespace = "urn:trbSentTRB2AS400GenMTLDataService")
public class SentTRB2AS400StepGenDataPttSOAP11BindingQSService extends Service{

    private static Logger log = Logger.getLogger(SentTRB2AS400StepGenDataPttSOAP11BindingQSService.class);
    /**
     * Set once in the static block below, and stays null if the URL cannot be built.
     */
    private final static URL SENTTRB2AS400STEPGENDATAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    static {
        URL url = null;
        String addr = null;
        // The name MTRAM_PROD is shortened to MTRAM in either mode. With production mode on, the
        // address becomes PRODUCTION_HOST followed by
        // MTRAM/wsdl_prod/DataTRBSendAS400ST1ProxyService.wsdl; otherwise UAT_HOST and the wsdl
        // folder are used. The name is compared with equals, so VSMUtil.DEPLOY_NAME must not be
        // null.
        String deployName = VSMUtil.DEPLOY_NAME;
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataTRBSendAS400ST1ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataTRBSendAS400ST1ProxyService.wsdl";
        }
        try {
            // The address is resolved against the directory URL of this class's package, so an
            // absolute address replaces that base while a relative one resolves beside the class.
            URL baseUrl = SentTRB2AS400StepGenDataPttSOAP11BindingQSService.class.getResource(".");
            log.info("Magic WSDL SentDataTRBToAS400Service : " + addr);
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.warn("Failed to create URL for the wsdl Location: 'http://203.0.113.10:7101/MTRAM/wsdl/DataTRBSendAS400ST1ProxyService.wsdl', retrying as a local file");
            log.warn(e.getMessage());
        }
        SENTTRB2AS400STEPGENDATAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public SentTRB2AS400StepGenDataPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SentTRB2AS400StepGenDataPttSOAP11BindingQSService() {
        super(SENTTRB2AS400STEPGENDATAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,new QName("urn:trbSentTRB2AS400GenMTLDataService", "SentTRB2AS400StepGenData_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns SentTRB2AS400StepGenDataPtt
     */
    @WebEndpoint(name = "SentTRB2AS400StepGenData_pttSOAP11BindingQSPort")
    public SentTRB2AS400StepGenDataPtt getSentTRB2AS400StepGenDataPttSOAP11BindingQSPort() {
    	// Returns a proxy for the fixed port name in the service namespace, typed to the interface
    	// in this package; the overload below also applies the given features.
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
        return super.getPort(new QName("urn:trbSentTRB2AS400GenMTLDataService", "SentTRB2AS400StepGenData_pttSOAP11BindingQSPort"), SentTRB2AS400StepGenDataPtt.class, features);
    }

}
