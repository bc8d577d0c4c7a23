/*
 * Builds the JAX-WS client for the expense-monthly service, with the WSDL address fixed once at
 * class load from VSMUtil's deployment settings. The no-argument constructor hands that URL to
 * Service, and the port getters return a typed ExpenseMonthlyPtt proxy.
 */
package th.co.norvodor.wsclient.osb.expenseMonthly;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

/**
 * The wsdlLocation given here is not read by these constructors, which pass a URL explicitly.
 */
@WebServiceClient(name = "Expense_monthly_pttSOAP11BindingQSService", targetNamespace = "urn:expense_monthly_service", wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/osb/expenseMonthly/expenseMonthlyProxyService.wsdl")
public class ExpenseMonthlyPttSOAP11BindingQSService
    extends Service {

    /**
     * Null when the address could not be parsed as a URL.
     */
    private final static URL EXPENSEMONTHLYPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(ExpenseMonthlyPttSOAP11BindingQSService.class.getName());
    private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(ExpenseMonthlyPttSOAP11BindingQSService.class);

    static {
        URL url = null;
    	String addr = null;
    	
        String deployName = VSMUtil.DEPLOY_NAME;
        // Both MTRAM_PROD and MTRAM map to the same folder; in production that gives
        // PRODUCTION_HOST + "MTRAM/wsdl_prod/expenseMonthlyProxyService.wsdl".
        if(deployName.equals("MTRAM_PROD"))deployName = "MTRAM";
        
	    // Production reads from wsdl_prod on the production host; any other mode reads from wsdl
	    // on the UAT host.
	    if (VSMUtil.isProductionMode())
	    	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/expenseMonthlyProxyService.wsdl";
	    else
	    	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/expenseMonthlyProxyService.wsdl";
        
        try {
        	// Resolving against this class's own location lets a relative addr still form a URL,
        	// while an addr with a scheme replaces the base.
        	URL baseUrl = ExpenseMonthlyPttSOAP11BindingQSService.class.getResource(".");
        	url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
        	// The WSDL address is actually an invalid URL, possibly relative.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        
        // Assigned after the try so the static final field is set exactly once on both paths.
        EXPENSEMONTHLYPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public ExpenseMonthlyPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ExpenseMonthlyPttSOAP11BindingQSService() {
        super(EXPENSEMONTHLYPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:expense_monthly_service", "Expense_monthly_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns ExpenseMonthlyPtt
     */
    @WebEndpoint(name = "Expense_monthly_pttSOAP11BindingQSPort")
    public ExpenseMonthlyPtt getExpenseMonthlyPttSOAP11BindingQSPort() {
        // The port QName must match a port declared in the loaded WSDL.
        return super.getPort(new QName("urn:expense_monthly_service", "Expense_monthly_pttSOAP11BindingQSPort"), ExpenseMonthlyPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExpenseMonthlyPtt
     */
    @WebEndpoint(name = "Expense_monthly_pttSOAP11BindingQSPort")
    public ExpenseMonthlyPtt getExpenseMonthlyPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same port, with the given features applied to the returned proxy.
        return super.getPort(new QName("urn:expense_monthly_service", "Expense_monthly_pttSOAP11BindingQSPort"), ExpenseMonthlyPtt.class, features);
    }

}
