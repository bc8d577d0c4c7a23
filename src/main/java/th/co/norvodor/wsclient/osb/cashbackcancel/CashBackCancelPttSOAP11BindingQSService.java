/*
 * Builds a JAX-WS client for the cashback-cancel port. It takes the WSDL from a URL fixed once,
 * when the class loads, by deployment mode, not from the annotation's location. The static block
 * computes that URL, and the no-argument constructor hands it to Service with the service QName.
 * Both getters request a CashBackCancelPtt proxy for the named port, one of them with extra
 * WebServiceFeatures, and the two-argument constructor accepts a caller's own WSDL and name.
 */
package th.co.norvodor.wsclient.osb.cashbackcancel;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "CashBackCancel_pttSOAP11BindingQSService", targetNamespace = "urn:CashbackCancelWSDLDocument", wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/mtram-cashback-cancel/proxy-service/SendCashBackCancelCasePS?wsdl")
public class CashBackCancelPttSOAP11BindingQSService
    extends Service
{

    private final static URL CASHBACKCANCELPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private static final Logger log = Logger.getLogger(CashBackCancelPttSOAP11BindingQSService.class);
    
    static {
    	URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// MTRAM_PROD is shortened to MTRAM, so the WSDL path uses the MTRAM folder.
		if(deployName.equals("MTRAM_PROD")){
			deployName = "MTRAM";
		}
		// Production reads from wsdl_prod under PRODUCTION_HOST and other modes from wsdl under
		// UAT_HOST, for example UAT_HOST + "MTRAM/wsdl/SendCashBackCancelCasePS.wsdl".
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/SendCashBackCancelCasePS.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/SendCashBackCancelCasePS.wsdl";
		}
			
		try {
			URL baseUrl = CashBackCancelPttSOAP11BindingQSService.class.getResource(".");
			// An absolute addr overrides the base, and a relative one resolves against this
			// class's directory.
			url = new URL(baseUrl, addr);
			
		} catch (MalformedURLException e) {

			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}

		// A malformed address leaves url null, so the default constructor passes a null WSDL
		// location.
		CASHBACKCANCELPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public CashBackCancelPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CashBackCancelPttSOAP11BindingQSService() {
        super(CASHBACKCANCELPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:CashbackCancelWSDLDocument", "CashBackCancel_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns CashBackCancelPtt
     */
    @WebEndpoint(name = "CashBackCancel_pttSOAP11BindingQSPort")
    public CashBackCancelPtt getCashBackCancelPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:CashbackCancelWSDLDocument", "CashBackCancel_pttSOAP11BindingQSPort"), CashBackCancelPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CashBackCancelPtt
     */
    @WebEndpoint(name = "CashBackCancel_pttSOAP11BindingQSPort")
    public CashBackCancelPtt getCashBackCancelPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:CashbackCancelWSDLDocument", "CashBackCancel_pttSOAP11BindingQSPort"), CashBackCancelPtt.class, features);
    }

}
