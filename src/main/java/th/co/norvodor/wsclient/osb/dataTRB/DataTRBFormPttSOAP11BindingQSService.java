/*
 * Builds the JAX-WS service handle for the DataTRBForm operation, resolving its WSDL location once
 * at class load from VSMUtil settings in the same way as the dataOrduha client. Each no-argument
 * construction reuses that URL, and getDataTRBFormPttSOAP11BindingQSPort returns a DataTRBFormPtt
 * proxy for the named port.
 */
package th.co.norvodor.wsclient.osb.dataTRB;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataTRBForm_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/D:/WorkspaceVSM/MTRAM/src/th/co/norvodor/wsclient/osb/dataTRB/DataTRBProxyService.wsdl",
                  targetNamespace = "urn:DataTRBForm") 
public class DataTRBFormPttSOAP11BindingQSService extends Service {

    private final static URL DATATRBFORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger log = Logger.getLogger(DataTRBFormPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// MTRAM_PROD is shortened to MTRAM, so a production address ends
		// MTRAM/wsdl_prod/DataTRBProxyService.wsdl; other names pass through, and a null
		// DEPLOY_NAME fails class initialisation.
		if(deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		if(VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST+deployName+"/wsdl_prod/DataTRBProxyService.wsdl";
		}
		else {
			addr = VSMUtil.UAT_HOST+deployName+"/wsdl/DataTRBProxyService.wsdl";
		}

        try {
            // An absolute addr overrides this base; a relative one resolves against this class's
            // package directory.
            URL baseUrl = DataTRBFormPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // Stays null after a MalformedURLException, and the no-argument constructor then hands
        // that null to Service.
        DATATRBFORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Accepts an explicit WSDL location and service name instead of the computed ones.
     */
    public DataTRBFormPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataTRBFormPttSOAP11BindingQSService() {
        super(DATATRBFORMPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:DataTRBForm", "DataTRBForm_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns DataTRBFormPtt
     */
    @WebEndpoint(name = "DataTRBForm_pttSOAP11BindingQSPort")
    public DataTRBFormPtt getDataTRBFormPttSOAP11BindingQSPort() {
        // The port QName must match a port declared in the loaded WSDL.
        return super.getPort(new QName("urn:DataTRBForm", "DataTRBForm_pttSOAP11BindingQSPort"), DataTRBFormPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataTRBFormPtt
     */
    @WebEndpoint(name = "DataTRBForm_pttSOAP11BindingQSPort")
    public DataTRBFormPtt getDataTRBFormPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:DataTRBForm", "DataTRBForm_pttSOAP11BindingQSPort"), DataTRBFormPtt.class, features);
    }

}
