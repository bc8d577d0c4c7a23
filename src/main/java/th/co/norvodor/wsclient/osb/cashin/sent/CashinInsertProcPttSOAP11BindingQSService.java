/*
 * Builds the JAX-WS client service for the cashin insert endpoint. A static initializer computes
 * the WSDL URL once per class load from VSMUtil's deploy name and production flag. The no-argument
 * constructor hands that URL and the fixed service QName to Service. Callers then ask for a port,
 * which yields a CashinInsertProcPtt proxy whose cashinInsert sends the request.
 */
package th.co.norvodor.wsclient.osb.cashin.sent;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "CashinInsertProc_pttSOAP11BindingQSService", 
                  wsdlLocation = "file:/E:/F/SampleWorkspace/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/cashin/sent/CashinInsertAS400ProxyService.wsdl",
                  targetNamespace = "urn:cashinInsertService") 
public class CashinInsertProcPttSOAP11BindingQSService extends Service {

    /**
     * Computed once in the static block and null when the address cannot be formed into a URL. In
     * that case the no-argument constructor passes null on to Service.
     */
    private final static URL CASHININSERTPROCPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(CashinInsertProcPttSOAP11BindingQSService.class.getName());

    private final static Logger log = Logger.getLogger(CashinInsertProcPttSOAP11BindingQSService.class);



    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // Deploy name MTRAM_PROD is shortened to MTRAM before it goes into the path; other names
        // are used unchanged.
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        // Example: in production with MTRAM_PROD, addr becomes PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/CashinInsertAS400ProxyService.wsdl"; otherwise UAT_HOST is used with
        // the wsdl folder.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/CashinInsertAS400ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/CashinInsertAS400ProxyService.wsdl";
        }
        try {

            URL baseUrl = CashinInsertProcPttSOAP11BindingQSService.class.getResource(".");
            // addr is resolved against the class's package location, so an absolute address
            // replaces the base and a relative one is read beside the class.
            url = new URL(baseUrl, addr);
        }

        catch (MalformedURLException e) {
            // The failure is only logged, and url stays null.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        CASHININSERTPROCPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public CashinInsertProcPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CashinInsertProcPttSOAP11BindingQSService() {
        super(CASHININSERTPROCPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:cashinInsertService", "CashinInsertProc_pttSOAP11BindingQSService"));
    }





    /**
     *
     * @return
     *     returns CashinInsertProcPtt
     */
    @WebEndpoint(name = "CashinInsertProc_pttSOAP11BindingQSPort")
    public CashinInsertProcPtt getCashinInsertProcPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:cashinInsertService", "CashinInsertProc_pttSOAP11BindingQSPort"), CashinInsertProcPtt.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CashinInsertProcPtt
     */
    @WebEndpoint(name = "CashinInsertProc_pttSOAP11BindingQSPort")
    public CashinInsertProcPtt getCashinInsertProcPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:cashinInsertService", "CashinInsertProc_pttSOAP11BindingQSPort"), CashinInsertProcPtt.class, features);
    }

}
