/*
 * Builds the JAX-WS service that hands out DataChargeBillPaymentPtt proxies. A static block works
 * out the WSDL location once, when the class loads, from VSMUtil's deploy name and its production
 * or UAT mode. The no-argument constructor passes that location and a fixed service QName to
 * Service. Both getters then ask Service for a proxy bound to the fixed port QName.
 */
package th.co.norvodor.wsclient.osb.dataChargeBillPaymet;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataChargeBillPayment_pttSOAP11BindingQSService",
                  wsdlLocation = "file:/D:/WorkspaceVSM/MTRAM/src/th/co/norvodor/wsclient/osb/dataChargeBillPaymet/DataChargeBillPaymetProxyService.wsdl",
                  targetNamespace = "urn:DataChargeBillPaymentForm")
public class DataChargeBillPaymentPttSOAP11BindingQSService extends Service {

    private static final URL DATACHARGEBILLPAYMENTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(DataChargeBillPaymentPttSOAP11BindingQSService.class.getName());
    private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(DataChargeBillPaymentPttSOAP11BindingQSService.class);
    static {
        URL url = null;
        
		String serviceName = "DataChargeBillPaymetProxyService.wsdl";
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// The production deploy name maps to the plain MTRAM path segment. For example, MTRAM_PROD
		// in production mode yields PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/DataChargeBillPaymetProxyService.wsdl".
		if(deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		// Production and UAT differ in both host and folder: wsdl_prod versus wsdl.
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + serviceName;
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;
		}
        
        
        try {
            URL baseUrl;
            baseUrl = DataChargeBillPaymentPttSOAP11BindingQSService.class.getResource(".");
            // An absolute addr replaces the base entirely, while a relative addr is resolved
            // against this class's package location.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // If this fails, url stays null and the default constructor passes a null WSDL
            // location to Service.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        DATACHARGEBILLPAYMENTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL URL and service name in place of the VSMUtil-derived
     * location.
     */
    public DataChargeBillPaymentPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Every instance built this way shares the location resolved once in the static block.
     */
    public DataChargeBillPaymentPttSOAP11BindingQSService() {
        super(DATACHARGEBILLPAYMENTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:DataChargeBillPaymentForm", "DataChargeBillPayment_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns DataChargeBillPaymentPtt
     */
    @WebEndpoint(name = "DataChargeBillPayment_pttSOAP11BindingQSPort")
    public DataChargeBillPaymentPtt getDataChargeBillPaymentPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:DataChargeBillPaymentForm", "DataChargeBillPayment_pttSOAP11BindingQSPort"), DataChargeBillPaymentPtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataChargeBillPaymentPtt
     */
    @WebEndpoint(name = "DataChargeBillPayment_pttSOAP11BindingQSPort")
    public DataChargeBillPaymentPtt getDataChargeBillPaymentPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // The given features apply only to the returned proxy; features not listed keep their
        // defaults.
        return super.getPort(new QName("urn:DataChargeBillPaymentForm", "DataChargeBillPayment_pttSOAP11BindingQSPort"), DataChargeBillPaymentPtt.class, features);
    }

}
