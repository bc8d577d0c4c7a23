/*
 * JAX-WS client service that builds ExpensePtt proxies for the expense endpoint. A static
 * initializer picks the WSDL address once per class load from VSMUtil's deployment name and
 * production flag. The no-argument constructor binds that address to the fixed service QName,
 * while the two-argument constructor lets callers supply both. Each getter asks Service.getPort
 * for the fixed port QName, and one of them also takes extra WebServiceFeatures.
 */
package th.co.norvodor.wsclient.osb.expense;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Expense_pttSOAP11BindingQSService",
                  wsdlLocation = "file:/E:/F/Workspace/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/expense/expenseProxyService.wsdl",
                  targetNamespace = "urn:expense_as400_service")
public class ExpensePttSOAP11BindingQSService extends Service {

	private static final Logger logger = Logger.getLogger(ExpensePttSOAP11BindingQSService.class.getName());

	private static final Logger log = Logger.getLogger(ExpensePttSOAP11BindingQSService.class);

    /**
     * Set once in the static block below, and null if the URL could not be formed.
     */
    private static final URL EXPENSEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;


    static {
        URL url = null;
        String addr = null;

        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD is folded to MTRAM so both deploy names share one path segment; for example,
        // MTRAM_PROD in production gives PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/expenseProxyService.wsdl".
        if( deployName.equals( "MTRAM_PROD" ) ){
        deployName = "MTRAM";
        }

        // Production reads the WSDL from wsdl_prod under PRODUCTION_HOST, and any other mode reads
        // it from wsdl under UAT_HOST.
        if ( VSMUtil.isProductionMode() ) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/expenseProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/expenseProxyService.wsdl";
        }

        try {
            URL baseUrl;
            baseUrl = ExpensePttSOAP11BindingQSService.class.getResource(".");
            // An absolute addr ignores the base URL, and a relative one resolves against this
            // class's package folder.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // Stays null when the URL constructor throws, so the default constructor then passes null
        // to Service.
        EXPENSEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public ExpensePttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ExpensePttSOAP11BindingQSService() {
        super(EXPENSEPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:expense_as400_service", "Expense_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns ExpensePtt
     */
    @WebEndpoint(name = "Expense_pttSOAP11BindingQSPort")
    public ExpensePtt getExpensePttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:expense_as400_service", "Expense_pttSOAP11BindingQSPort"), ExpensePtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExpensePtt
     */
    @WebEndpoint(name = "Expense_pttSOAP11BindingQSPort")
    public ExpensePtt getExpensePttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:expense_as400_service", "Expense_pttSOAP11BindingQSPort"), ExpensePtt.class, features);
    }

}
