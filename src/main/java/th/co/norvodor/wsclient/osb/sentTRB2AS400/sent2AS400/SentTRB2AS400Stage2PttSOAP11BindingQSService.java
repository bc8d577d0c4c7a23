/*
 * Builds a JAX-WS client for the send-to-AS400 proxy service. It works out the WSDL address once,
 * when the class loads, from the VSMUtil mode, host and deploy-name settings. The no-argument
 * constructor uses that address and a fixed service QName. Both port getters return a
 * SentTRB2AS400Stage2Ptt proxy bound to the same port QName.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SentTRB2AS400Stage2_pttSOAP11BindingQSService", 
                  wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/trb_sent_as400_2/proxy-service/SentDataTRBToAS400Service?wsdl",
                  targetNamespace = "urn:trbSentTRB2AS400DataService") 
public class SentTRB2AS400Stage2PttSOAP11BindingQSService extends Service {

	/**
	 * Stays null when the built address could not be parsed.
	 */
	private final static URL SENTTRB2AS400STAGE2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

	private static Logger log = Logger.getLogger(SentTRB2AS400Stage2PttSOAP11BindingQSService.class);

	static {
		URL url = null;
		String addr = null;
		String DEPLOY_NAME = VSMUtil.DEPLOY_NAME;
		// For example, with DEPLOY_NAME "MTRAM_PROD" in production mode, the address becomes
		// PRODUCTION_HOST + "MTRAM/wsdl_prod/SentDataTRBToAS400Service.wsdl".
		if (DEPLOY_NAME.equals("MTRAM_PROD")) {
			DEPLOY_NAME = "MTRAM";
		}
		// Production mode uses the wsdl_prod folder on the production host, and any other mode
		// uses the wsdl folder on the UAT host.
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + DEPLOY_NAME + "/wsdl_prod/SentDataTRBToAS400Service.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + DEPLOY_NAME + "/wsdl/SentDataTRBToAS400Service.wsdl";
		}
		try {
			URL baseUrl = SentTRB2AS400Stage2PttSOAP11BindingQSService.class.getResource(".");
			log.info("Magic WSDL SentDataTRBToAS400Service : " + addr);
			// An absolute addr is used as given, and a relative one is resolved against this
			// class's package location.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			// The failure is only logged, so the default constructor then receives a null WSDL
			// location.
			log.warn("Failed to create URL for the wsdl Location: 'http://app-host.example:7101/MTRAM/wsdl/SentDataTRBToAS400Service.wsdl', retrying as a local file");
			log.warn(e.getMessage());
		}
		SENTTRB2AS400STAGE2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

    /**
     * Uses the caller's WSDL and service name and skips the address built at class load.
     */
    public SentTRB2AS400Stage2PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SentTRB2AS400Stage2PttSOAP11BindingQSService() {
        super(SENTTRB2AS400STAGE2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:trbSentTRB2AS400DataService", "SentTRB2AS400Stage2_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns SentTRB2AS400Stage2Ptt
     */
    @WebEndpoint(name = "SentTRB2AS400Stage2_pttSOAP11BindingQSPort")
    public SentTRB2AS400Stage2Ptt getSentTRB2AS400Stage2PttSOAP11BindingQSPort() {
        // Each call asks the Service for a new proxy of the port.
        return super.getPort(new QName("urn:trbSentTRB2AS400DataService", "SentTRB2AS400Stage2_pttSOAP11BindingQSPort"), SentTRB2AS400Stage2Ptt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SentTRB2AS400Stage2Ptt
     */
    @WebEndpoint(name = "SentTRB2AS400Stage2_pttSOAP11BindingQSPort")
    public SentTRB2AS400Stage2Ptt getSentTRB2AS400Stage2PttSOAP11BindingQSPort(WebServiceFeature... features) {
        // The given features apply only to the proxy returned here.
        return super.getPort(new QName("urn:trbSentTRB2AS400DataService", "SentTRB2AS400Stage2_pttSOAP11BindingQSPort"), SentTRB2AS400Stage2Ptt.class, features);
    }

}
