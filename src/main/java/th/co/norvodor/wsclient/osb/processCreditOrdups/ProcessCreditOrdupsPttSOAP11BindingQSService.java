/*
 * Builds the client service for the credit process operation and hands out typed port proxies. A
 * static block works out the service description location once, at class load, choosing a
 * production or test path from shared deploy settings. The no-argument constructor passes that
 * location and the fixed service name to the base Service.
 */
package th.co.norvodor.wsclient.osb.processCreditOrdups;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ProcessCreditOrdupsPttSOAP11BindingQSService", targetNamespace = "urn:ProcessCreditOrdupsForm", wsdlLocation = "http://10.200.102.105:8021/MTRAM_OSB/ProcessCreditOrdups/proxy-service/ProcessCreditOrdupsProxyService?wsdl")
public class ProcessCreditOrdupsPttSOAP11BindingQSService
    extends Service
{

    /**
     * Set once by the static block; holds null if the address could not be made into a URL.
     */
    private final static URL PROCESSCREDITORDUPSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(ProcessCreditOrdupsPttSOAP11BindingQSService.class.getName());
	private static final Logger log = Logger.getLogger(ProcessCreditOrdupsPttSOAP11BindingQSService.class);
	
	static {
		URL url = null;
		String addr = null;
		// The deploy name is read here with no null check, so a null value throws and class
		// initialisation fails.
		String deployName = VSMUtil.DEPLOY_NAME;
		String serviceName = "ProcessCreditOrdupsProxyService.wsdl";
		 // One specific deploy name is replaced by another before it goes into the path.
		 if (deployName.equals("MTRAM_PROD")) deployName = "MTRAM";
        // Example: with deploy name D in production mode, the address is the production host, then
        // D, then /wsdl_prod/ProcessCreditOrdupsProxyService.wsdl; otherwise it is the test host,
        // then D, then /wsdl/ and the same file.
        if (VSMUtil.isProductionMode())
        {
            addr = VSMUtil.PRODUCTION_HOST + deployName +"/wsdl_prod/" + serviceName;
        }else{
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;
        }
		try {
			// An absolute address ignores this base; a relative one resolves against the folder of
			// this class's package.
			URL baseUrl = ProcessCreditOrdupsPttSOAP11BindingQSService.class
					.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr
					+ "', retrying as a local file");
			log.error(e.getMessage());
		}
		PROCESSCREDITORDUPSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}
    
    public ProcessCreditOrdupsPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the location from the static block, which may be null.
     */
    public ProcessCreditOrdupsPttSOAP11BindingQSService() {
        super(PROCESSCREDITORDUPSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:ProcessCreditOrdupsForm", "ProcessCreditOrdupsPttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns ProcessCreditOrdupsPtt
     */
    @WebEndpoint(name = "ProcessCreditOrdupsPttSOAP11BindingQSPort")
    public ProcessCreditOrdupsPtt getProcessCreditOrdupsPttSOAP11BindingQSPort() {
        // Each call returns a new proxy for the one named port, typed to the operation interface.
        return super.getPort(new QName("urn:ProcessCreditOrdupsForm", "ProcessCreditOrdupsPttSOAP11BindingQSPort"), ProcessCreditOrdupsPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ProcessCreditOrdupsPtt
     */
    @WebEndpoint(name = "ProcessCreditOrdupsPttSOAP11BindingQSPort")
    public ProcessCreditOrdupsPtt getProcessCreditOrdupsPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:ProcessCreditOrdupsForm", "ProcessCreditOrdupsPttSOAP11BindingQSPort"), ProcessCreditOrdupsPtt.class, features);
    }

}
