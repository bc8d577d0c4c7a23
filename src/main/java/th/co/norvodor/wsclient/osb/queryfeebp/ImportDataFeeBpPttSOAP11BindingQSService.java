/*
 * Builds the JAX-WS client for the fee query service and chooses, once at class load, which WSDL
 * document it reads. A static block picks the production or UAT host from VSMUtil and stores the
 * resulting URL. The no-argument constructor passes that URL to Service. Each getter then returns
 * an ImportDataFeeBpPtt proxy for the single port.
 */
package th.co.norvodor.wsclient.osb.queryfeebp;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "ImportDataFeeBp_pttSOAP11BindingQSService", 
                  wsdlLocation = "http://203.0.113.10:8021/feebp-query/proxy/ImportDataFeeBpProxyService?wsdl",
                  targetNamespace = "urn:feeBpWSDLDocument") 
public class ImportDataFeeBpPttSOAP11BindingQSService extends Service {

	/**
	 * Assigned only in the static block below, and it holds null when the WSDL address cannot be
	 * parsed.
	 */
	private final static URL IMPORTDATAFEEBPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger .getLogger(ImportDataFeeBpPttSOAP11BindingQSService.class.getName());

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // The MTRAM_PROD deployment reads its WSDL from the MTRAM folder, so in production the
        // address becomes PRODUCTION_HOST + "MTRAM/wsdl_prod/ImportDataFeeBpProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")){ deployName = "MTRAM";}
        if (VSMUtil.isProductionMode()) {
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/ImportDataFeeBpProxyService.wsdl";
        } else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/ImportDataFeeBpProxyService.wsdl";
        }
        
        try {
            URL baseUrl = ImportDataFeeBpPttSOAP11BindingQSService.class.getResource(".");
            // new URL(base, spec) resolves addr against the class's own directory, so an absolute
            // addr is used as it is.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // The failure is only logged, and class loading continues with a null location.
            logger.error("Failed to create URL for the wsdl Location: " + addr);
            logger.error( e.getMessage());
        }
        IMPORTDATAFEEBPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL URL and service name in place of the static ones.
     */
    public ImportDataFeeBpPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ImportDataFeeBpPttSOAP11BindingQSService() {
        super(IMPORTDATAFEEBPPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:feeBpWSDLDocument", "ImportDataFeeBp_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns ImportDataFeeBpPtt
     */
    @WebEndpoint(name = "ImportDataFeeBp_pttSOAP11BindingQSPort")
    public ImportDataFeeBpPtt getImportDataFeeBpPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:feeBpWSDLDocument", "ImportDataFeeBp_pttSOAP11BindingQSPort"), ImportDataFeeBpPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ImportDataFeeBpPtt
     */
    @WebEndpoint(name = "ImportDataFeeBp_pttSOAP11BindingQSPort")
    public ImportDataFeeBpPtt getImportDataFeeBpPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Returns the same port as the plain getter, with the given features configured on the
        // proxy.
        return super.getPort(new QName("urn:feeBpWSDLDocument", "ImportDataFeeBp_pttSOAP11BindingQSPort"), ImportDataFeeBpPtt.class, features);
    }

}
