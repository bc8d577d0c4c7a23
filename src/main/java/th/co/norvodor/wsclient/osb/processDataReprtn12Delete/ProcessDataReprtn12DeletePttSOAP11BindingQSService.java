/*
 * Builds a JAX-WS client for the Reprtn12 delete operation. A static initializer computes the WSDL
 * URL once, at class load, from VSMUtil's deploy name and production flag. The no-argument
 * constructor passes that URL and the service QName to Service. The getPort methods then return
 * proxies implementing ProcessDataReprtn12DeletePtt.
 */
package th.co.norvodor.wsclient.osb.processDataReprtn12Delete;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ProcessDataReprtn12Delete_pttSOAP11BindingQSService",
	targetNamespace = "urn:ProcessDataReprtn12DeleteWSDLDocument",
	wsdlLocation = "http://osb-uat.example:8021/MTRAM_OSB/ProcessDataReprtn12Delete/proxy-service/ProcessDataReprtn12DeleteProxyService?wsdl")
public class ProcessDataReprtn12DeletePttSOAP11BindingQSService
        extends Service {

    /**
     * Set exactly once by the static block below; null if the address could not be parsed.
     */
    private final static URL PROCESSDATAREPRTN12DELETEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private static final Logger logger =
        Logger.getLogger(ProcessDataReprtn12DeletePttSOAP11BindingQSService.class.getName());

    private static final Logger log =
        Logger.getLogger(ProcessDataReprtn12DeletePttSOAP11BindingQSService.class);

	static {
		URL url = null;
        String addr = null;
		// DEPLOY_NAME must not be null, or equals throws and class initialization fails.
		String deployName = VSMUtil.DEPLOY_NAME;
		String serviceName = "ProcessDataReprtn12DeleteProxyService.wsdl";
		// MTRAM_PROD is folded into MTRAM so both use one path segment. For example, MTRAM_PROD in
		// production gives PRODUCTION_HOST +
		// "MTRAM/wsdl_prod/ProcessDataReprtn12DeleteProxyService.wsdl".
		if (deployName.equals("MTRAM_PROD"))
			deployName = "MTRAM";
        // Production mode picks PRODUCTION_HOST and the wsdl_prod folder; any other mode picks
        // UAT_HOST and the wsdl folder.
        if (VSMUtil.isProductionMode())
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + serviceName;
        else
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + serviceName;

		try {
			// The address is resolved against this class's package location. An address with its
			// own scheme keeps its own host and path, while a relative one lands beside the class
			// file.
			URL baseUrl = ProcessDataReprtn12DeletePttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // On a malformed address only the error is logged. url stays null, so the constant
            // below becomes null.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        PROCESSDATAREPRTN12DELETEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
	}

	/**
	 * Lets a caller supply its own WSDL URL and service name instead of the computed location.
	 */
	public ProcessDataReprtn12DeletePttSOAP11BindingQSService(URL wsdlLocation,
															  QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the computed location rather than the wsdlLocation written in the annotation.
     */
    public ProcessDataReprtn12DeletePttSOAP11BindingQSService() {
        super(PROCESSDATAREPRTN12DELETEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
              new QName("urn:ProcessDataReprtn12DeleteWSDLDocument", "ProcessDataReprtn12Delete_pttSOAP11BindingQSService"));
    }

    /**
     * @return returns ProcessDataReprtn12DeletePtt
     */
    @WebEndpoint(name = "ProcessDataReprtn12Delete_pttSOAP11BindingQSPort")
    public ProcessDataReprtn12DeletePtt getProcessDataReprtn12DeletePttSOAP11BindingQSPort() {
        // Each call builds a new proxy for the named port, typed as the service endpoint
        // interface.
        return super.getPort(new QName("urn:ProcessDataReprtn12DeleteWSDLDocument", "ProcessDataReprtn12Delete_pttSOAP11BindingQSPort"),
                ProcessDataReprtn12DeletePtt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
     *                 Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns ProcessDataReprtn12DeletePtt
     */
    @WebEndpoint(name = "ProcessDataReprtn12Delete_pttSOAP11BindingQSPort")
    public ProcessDataReprtn12DeletePtt getProcessDataReprtn12DeletePttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same as the method above, but applies the given features to the new proxy.
        return super.getPort(new QName("urn:ProcessDataReprtn12DeleteWSDLDocument", "ProcessDataReprtn12Delete_pttSOAP11BindingQSPort"),
                             ProcessDataReprtn12DeletePtt.class, features);
    }

}
