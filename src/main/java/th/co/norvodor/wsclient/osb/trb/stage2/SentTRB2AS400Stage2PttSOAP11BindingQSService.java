/*
 * Builds a JAX-WS client service whose WSDL address is chosen once, when the class loads, from
 * deployment settings in VSMUtil, and hands out typed proxies for SentTRB2AS400Stage2Ptt. The
 * static block sets the shared WSDL location before any constructor can run. The no-argument
 * constructor pairs that location with the fixed service name, and both port getters ask the base
 * Service for the single port by its qualified name.
 */
package th.co.norvodor.wsclient.osb.trb.stage2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "SentTRB2AS400Stage2_pttSOAP11BindingQSService", targetNamespace = "urn:trbSentTRB2AS400DataService", wsdlLocation = "http://203.0.113.5:8021/DataTRBSendAS4002/proxy/DataTRBSendAS400ST2ProxyService?wsdl")
public class SentTRB2AS400Stage2PttSOAP11BindingQSService
    extends Service
{

    private final static URL SENTTRB2AS400STAGE2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private static Logger log = Logger
    .getLogger(SentTRB2AS400Stage2PttSOAP11BindingQSService.class);

    static {
    	URL url = null;
		String addr = null;
		
		// The exact production deploy name is replaced by its base name before it becomes part of
		// the WSDL path.
		String deployName = VSMUtil.DEPLOY_NAME;
		if(deployName.equals("MTRAM_PROD")){
			deployName = "MTRAM";
		}
		// Production mode reads the WSDL from the production host's wsdl_prod folder; any other
		// mode reads it from the UAT host's wsdl folder.
		if(VSMUtil.isProductionMode()){
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataTRBSendAS400ST2ProxyService.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataTRBSendAS400ST2ProxyService.wsdl";
		}
		
		try {
			URL baseUrl = SentTRB2AS400Stage2PttSOAP11BindingQSService.class.getResource(".");
			log.info("Magic WSDL SentDataTRBToAS400Service : " + addr);
			// Resolving against the class's package URL only matters when addr is relative; an
			// absolute address replaces the base entirely.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.warn("Failed to create URL for the wsdl Location: 'http://203.0.113.7:7101/MTRAM/wsdl"
							+ "/DataTRBSendAS400ST2ProxyService.wsdl', retrying as a local file");
			log.warn(e.getMessage());
		}
		// If URL creation failed, url is still null here, and the no-argument constructor passes
		// that null on.
		SENTTRB2AS400STAGE2PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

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
        return super.getPort(new QName("urn:trbSentTRB2AS400DataService", "SentTRB2AS400Stage2_pttSOAP11BindingQSPort"), SentTRB2AS400Stage2Ptt.class, features);
    }

}
