/*
 * Builds the JAX-WS client entry point for the income-by-account service and fixes the WSDL
 * address once, when the class loads. The static block derives the address from the deployment
 * settings, the no-argument constructor passes it to Service, and the port getters return an
 * IncomeByAccountPtt proxy for one named port.
 */
package th.co.norvodor.wsclient.osb.incomeByAccount;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Income_by_account_pttSOAP11BindingQSService",
        wsdlLocation = "file:/E:/workspace/MTRAMPh2/src/th/co/norvodor/wsclient/osb/incomeByAccount/incomeByAccountProxyService.wsdl",
        targetNamespace = "urn:income_by_account_service")
public class IncomeByAccountPttSOAP11BindingQSService extends Service {

    private final static URL INCOMEBYACCOUNTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(
            IncomeByAccountPttSOAP11BindingQSService.class.getName());

    private final static Logger log = Logger.getLogger(
            IncomeByAccountPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD maps to the MTRAM folder, so in production the address becomes
        // PRODUCTION_HOST + "MTRAM/wsdl_prod/incomeByAccountProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        // Production reads from the wsdl_prod folder on PRODUCTION_HOST; any other mode reads from
        // the wsdl folder on UAT_HOST.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName +
                    "/wsdl_prod/incomeByAccountProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/incomeByAccountProxyService.wsdl";
        }

        try {
            // A relative address resolves against this class's package folder; an absolute address
            // ignores this base.
            URL baseUrl = IncomeByAccountPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // When the address is malformed, the error is logged and the location remains null.
            log.error(
                    "Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        INCOMEBYACCOUNTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public IncomeByAccountPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public IncomeByAccountPttSOAP11BindingQSService() {
        // Passes the computed location rather than the file path given in the annotation.
        super(INCOMEBYACCOUNTPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
                new QName("urn:income_by_account_service",
                        "Income_by_account_pttSOAP11BindingQSService"));
    }

    /**
     * @return returns IncomeByAccountPtt
     */
    @WebEndpoint(name = "Income_by_account_pttSOAP11BindingQSPort")
    public IncomeByAccountPtt getIncomeByAccountPttSOAP11BindingQSPort() {
        // The QName must name a port present in the loaded WSDL.
        return super.getPort(
                new QName("urn:income_by_account_service", "Income_by_account_pttSOAP11BindingQSPort"),
                IncomeByAccountPtt.class);
    }

    /**
     * @param features A list of (@link javax.xml.ws.WebServiceFeature to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns IncomeByAccountPtt
     */
    @WebEndpoint(name = "Income_by_account_pttSOAP11BindingQSPort")
    public IncomeByAccountPtt getIncomeByAccountPttSOAP11BindingQSPort(
            WebServiceFeature... features
    ) {
        // Features given here are applied to this proxy; all others keep their default values.
        return super.getPort(
                new QName("urn:income_by_account_service", "Income_by_account_pttSOAP11BindingQSPort"),
                IncomeByAccountPtt.class, features);
    }

}
