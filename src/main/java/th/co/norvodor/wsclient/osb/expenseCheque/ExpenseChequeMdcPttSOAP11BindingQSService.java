/*
 * Builds a JAX-WS client for the expense cheque service. A static block works out the WSDL address
 * once, when the class loads, from the deployment settings in VSMUtil. The no-argument constructor
 * binds to that address, and the two getters then hand out typed ExpenseChequeMdcPtt proxies for
 * the single SOAP 1.1 port.
 */
package th.co.norvodor.wsclient.osb.expenseCheque;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "Expense_cheque_mdc_pttSOAP11BindingQSService",
                  wsdlLocation = "file:/E:/projects/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/expenseCheque/expenseChequeProxyService.wsdl",
                  targetNamespace = "urn:expense_cheque_mdc_service")
public class ExpenseChequeMdcPttSOAP11BindingQSService extends Service {

    /**
     * This is set once in the static block and is left null if the URL could not be built.
     */
    private final static URL EXPENSECHEQUEMDCPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(ExpenseChequeMdcPttSOAP11BindingQSService.class.getName());
    private static final Logger log = Logger.getLogger(ExpenseChequeMdcPttSOAP11BindingQSService.class);

    // The WSDL is loaded from the production or UAT host depending on the deployment mode
    static {
        URL url = null;
        String addr = null;
        // DEPLOY_NAME must not be null, because the equals call below would throw and stop this
        // class from initializing.
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD is folded into MTRAM. In production mode this gives PRODUCTION_HOST +
        // "MTRAM/wsdl_prod/expenseChequeProxyService.wsdl".
        if (deployName.equals("MTRAM_PROD")) {
            deployName = "MTRAM";
        }
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/expenseChequeProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/expenseChequeProxyService.wsdl";
        }
        try {
            URL baseUrl;
            // addr is resolved against this class's directory, so it is used as given if it is
            // absolute and taken relative to that directory otherwise.
            baseUrl = ExpenseChequeMdcPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        // The assignment sits outside the try block so that the final field is set exactly once on
        // every path.
        EXPENSECHEQUEMDCPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public ExpenseChequeMdcPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * This constructor uses the computed WSDL location, so it depends on the static block having
     * produced a usable URL.
     */
    public ExpenseChequeMdcPttSOAP11BindingQSService() {
        super(EXPENSECHEQUEMDCPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION,
                new QName("urn:expense_cheque_mdc_service", "Expense_cheque_mdc_pttSOAP11BindingQSService"));
    }

    /**
     *
     * @return
     *     returns ExpenseChequeMdcPtt
     */
    @WebEndpoint(name = "Expense_cheque_mdc_pttSOAP11BindingQSPort")
    public ExpenseChequeMdcPtt getExpenseChequeMdcPttSOAP11BindingQSPort() {
        // The port QName must match the port name in the WSDL.
        return super.getPort(new QName("urn:expense_cheque_mdc_service", "Expense_cheque_mdc_pttSOAP11BindingQSPort"),
                ExpenseChequeMdcPtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExpenseChequeMdcPtt
     */
    @WebEndpoint(name = "Expense_cheque_mdc_pttSOAP11BindingQSPort")
    public ExpenseChequeMdcPtt getExpenseChequeMdcPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:expense_cheque_mdc_service", "Expense_cheque_mdc_pttSOAP11BindingQSPort"),
                ExpenseChequeMdcPtt.class, features);
    }

}
