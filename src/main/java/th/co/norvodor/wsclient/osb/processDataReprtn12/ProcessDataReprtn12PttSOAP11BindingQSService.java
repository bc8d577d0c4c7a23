/*
 * Builds the client service for the report data process operation and returns typed port proxies.
 * At class load, a static block chooses a production or test path for the service description from
 * shared deploy settings. The no-argument constructor hands that location and the fixed service
 * name to the base Service.
 */
package th.co.norvodor.wsclient.osb.processDataReprtn12;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ProcessDataReprtn12_pttSOAP11BindingQSService", targetNamespace = "urn:ProcessDataReprtn12WSDLDocument", wsdlLocation = "http://osbhost.example:8021/MTRAM_OSB/ProcessDataReprtn12/proxy-service/ProcessDataReprtn12ProxyService?wsdl")
public class ProcessDataReprtn12PttSOAP11BindingQSService
    extends Service
{

    /**
     * Assigned once in the static block; stays null when the address is not a valid URL.
     */
    private final static URL PROCESSDATAREPRTN12PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(ProcessDataReprtn12PttSOAP11BindingQSService.class.getName());
	private static final Logger log = Logger.getLogger(ProcessDataReprtn12PttSOAP11BindingQSService.class);

	static {
		URL url = null;
		String addr = null;
		// A null deploy name throws on the equals call below and stops the class from loading.
		String deployName = VSMUtil.DEPLOY_NAME;
		String serviceName = "ProcessDataReprtn12ProxyService.wsdl";
		// One specific deploy name is swapped for another before the path is built.
		if (deployName.equals("MTRAM_PROD"))
			deployName = "MTRAM";
		// Example: for deploy name D in production mode the address is the production host, D,
		// /wsdl_prod/ and ProcessDataReprtn12ProxyService.wsdl; in test mode it is the test host,
		// D, /wsdl/ and the same file.
		if (VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/"
					+ serviceName;
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;
		}
		try {
			// A relative address resolves against this class's package folder; an absolute one
			// ignores this base.
			URL baseUrl = ProcessDataReprtn12PttSOAP11BindingQSService.class
					.getResource(".");
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr
					+ "', retrying as a local file");
			log.error(e.getMessage());
		}
		PROCESSDATAREPRTN12PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}
    

    public ProcessDataReprtn12PttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Passes the location from the static block, possibly null, to the base Service.
     */
    public ProcessDataReprtn12PttSOAP11BindingQSService() {
        super(PROCESSDATAREPRTN12PTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:ProcessDataReprtn12WSDLDocument", "ProcessDataReprtn12_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns ProcessDataReprtn12Ptt
     */
    @WebEndpoint(name = "ProcessDataReprtn12_pttSOAP11BindingQSPort")
    public ProcessDataReprtn12Ptt getProcessDataReprtn12PttSOAP11BindingQSPort() {
        // Each call returns a new proxy bound to the one named port.
        return super.getPort(new QName("urn:ProcessDataReprtn12WSDLDocument", "ProcessDataReprtn12_pttSOAP11BindingQSPort"), ProcessDataReprtn12Ptt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ProcessDataReprtn12Ptt
     */
    @WebEndpoint(name = "ProcessDataReprtn12_pttSOAP11BindingQSPort")
    public ProcessDataReprtn12Ptt getProcessDataReprtn12PttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:ProcessDataReprtn12WSDLDocument", "ProcessDataReprtn12_pttSOAP11BindingQSPort"), ProcessDataReprtn12Ptt.class, features);
    }

}
