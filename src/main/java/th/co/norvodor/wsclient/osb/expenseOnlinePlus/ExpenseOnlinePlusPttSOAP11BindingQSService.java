/*
 * JAX-WS client service for the expense rule endpoint. A static block builds the WSDL URL once at
 * class load, taking the production or UAT host and folder from VSMUtil. The no-argument
 * constructor passes that URL and the service QName to Service, and callers then request a port to
 * get an ExpenseOnlinePlusPtt proxy.
 */
package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Expense_online_plus_pttSOAP11BindingQSService",
                  targetNamespace = "urn:expense_online_plus_service",
                  wsdlLocation = "file:/E:/F/UserWorkspace/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/expenseOnlinePlus/expenseOnlinePlusProxyService.wsdl")
public class ExpenseOnlinePlusPttSOAP11BindingQSService extends Service {
    private static final Logger logger = Logger.getLogger(ExpenseOnlinePlusPttSOAP11BindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(ExpenseOnlinePlusPttSOAP11BindingQSService.class);

    /**
     * Set once by the static block, and null when the URL could not be built.
     */
    private static final URL EXPENSEONLINEPLUSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;

    static {
        URL url = null;

        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // A MTRAM_PROD deployment reuses the MTRAM path segment, e.g. PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/expenseOnlinePlusProxyService.wsdl"; any other name is used unchanged.
        if (deployName.equals("MTRAM_PROD")) { deployName = "MTRAM"; }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/expenseOnlinePlusProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/expenseOnlinePlusProxyService.wsdl";
        }

        try {
            URL baseUrl = ExpenseOnlinePlusPttSOAP11BindingQSService.class.getResource(".");

            // If addr is absolute with its own protocol, baseUrl is ignored; if it is relative, it
            // resolves against this class's directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // After a MalformedURLException the error is only logged and url stays null, so the
        // default constructor then passes a null WSDL location.
        EXPENSEONLINEPLUSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply a different WSDL location or service name instead of the derived one.
     */
    public ExpenseOnlinePlusPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ExpenseOnlinePlusPttSOAP11BindingQSService() {
        super(EXPENSEONLINEPLUSPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:expense_online_plus_service", "Expense_online_plus_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns ExpenseOnlinePlusPtt
     */
    @WebEndpoint(name = "Expense_online_plus_pttSOAP11BindingQSPort")
    public ExpenseOnlinePlusPtt getExpenseOnlinePlusPttSOAP11BindingQSPort() {
        // The port QName must match the port declared in the WSDL for getPort to build the proxy.
        return super.getPort(new QName("urn:expense_online_plus_service", "Expense_online_plus_pttSOAP11BindingQSPort"), ExpenseOnlinePlusPtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExpenseOnlinePlusPtt
     */
    @WebEndpoint(name = "Expense_online_plus_pttSOAP11BindingQSPort")
    public ExpenseOnlinePlusPtt getExpenseOnlinePlusPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:expense_online_plus_service", "Expense_online_plus_pttSOAP11BindingQSPort"), ExpenseOnlinePlusPtt.class, features);
    }

}
