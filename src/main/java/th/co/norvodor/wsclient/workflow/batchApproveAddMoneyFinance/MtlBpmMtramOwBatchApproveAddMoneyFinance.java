/*
 * Builds the JAX-WS service object for the batch approve add-money-finance SOAP operation and
 * hands out typed proxies for it. A static block resolves the WSDL location once at class load.
 * The no-argument constructor pairs that location with the fixed service QName, while the
 * two-argument constructor takes the caller's own URL and name instead. Either getter then asks
 * the base Service for a port proxy implementing MtlBpmMtramOwBatchApproveAddMoneyFinancePtt.
 */
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyFinance;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwBatchApproveAddMoneyFinance",
        targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyFinance",
        wsdlLocation = "file:/F:/DevProjects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveAddMoneyFinance/MtlBpmMtramOwBatchApproveAddMoneyFinance.wsdl")
public class MtlBpmMtramOwBatchApproveAddMoneyFinance
        extends Service {

    /**
     * Resolved once in the static block and shared by every instance made with the no-argument
     * constructor; it stays null if the URL could not be built.
     */
    private final static URL MTLBPMMTRAMOWBATCHAPPROVEADDMONEYFINANCE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwBatchApproveAddMoneyFinance.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base is the directory holding this class on the classpath, so a relative name in
            // the WorkflowWS constant resolves next to the compiled class, while an absolute URL
            // in that constant ignores the base under java.net.URL resolution rules.
            baseUrl = MtlBpmMtramOwBatchApproveAddMoneyFinance.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwBatchApproveAddMoneyFinances);
        } catch (MalformedURLException e) {
            // On a malformed URL only the error is logged; url stays null and that null becomes
            // the stored location, so class loading still completes.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/DevProjects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveAddMoneyFinance/MtlBpmMtramOwBatchApproveAddMoneyFinance.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWBATCHAPPROVEADDMONEYFINANCE_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwBatchApproveAddMoneyFinance(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwBatchApproveAddMoneyFinance() {
        super(MTLBPMMTRAMOWBATCHAPPROVEADDMONEYFINANCE_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyFinance", "MtlBpmMtramOwBatchApproveAddMoneyFinance"));
    }

    /**
     * @return returns MtlBpmMtramOwBatchApproveAddMoneyFinancePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwBatchApproveAddMoneyFinance_pt")
    public MtlBpmMtramOwBatchApproveAddMoneyFinancePtt getMtlBpmMtramOwBatchApproveAddMoneyFinancePt() {
        // The port QName must match the port name in the WSDL, or the lookup fails.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyFinance", "MtlBpmMtramOwBatchApproveAddMoneyFinance_pt"), MtlBpmMtramOwBatchApproveAddMoneyFinancePtt.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwBatchApproveAddMoneyFinancePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwBatchApproveAddMoneyFinance_pt")
    public MtlBpmMtramOwBatchApproveAddMoneyFinancePtt getMtlBpmMtramOwBatchApproveAddMoneyFinancePt(WebServiceFeature... features) {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyFinance", "MtlBpmMtramOwBatchApproveAddMoneyFinance_pt"), MtlBpmMtramOwBatchApproveAddMoneyFinancePtt.class, features);
    }

}
