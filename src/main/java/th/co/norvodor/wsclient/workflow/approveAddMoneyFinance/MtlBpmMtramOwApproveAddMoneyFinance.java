/*
 * Builds the JAX-WS service client for the approve-add-money-finance SOAP service and hands out
 * typed port proxies. A static initializer works out the WSDL location once, when the class loads.
 * The no-argument constructor passes that location and a fixed service QName to Service. The
 * getter methods then ask Service for a MtlBpmMtramOwApproveAddMoneyFinancePtt proxy bound to the
 * single named port. Callers can supply their own location and service name through the
 * two-argument constructor instead.
 */
package th.co.norvodor.wsclient.workflow.approveAddMoneyFinance;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwApproveAddMoneyFinance", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyFinance", wsdlLocation = "file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/approveAddMoneyFinance/MtlBpmMtramOwApproveAddMoneyFinance.wsdl")
public class MtlBpmMtramOwApproveAddMoneyFinance
    extends Service
{

    /**
     * Set once by the static block, and left null when building the URL fails.
     */
    private final static URL MTLBPMMTRAMOWAPPROVEADDMONEYFINANCE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwApproveAddMoneyFinance.class.getName());
    
    static {
        // Starts as null so that the final field below is definitely assigned even when the try
        // block throws.
        URL url = null;
        try {
            URL baseUrl;
            // Resolves the directory of this class's package on the class path. The WorkflowWS
            // value is then resolved against it, so a relative value points beside this class, and
            // an absolute URL replaces the base.
            baseUrl = MtlBpmMtramOwApproveAddMoneyFinance.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwApproveAddMoneyFinance);
        } catch (MalformedURLException ex) {
            // The failure is only logged, so the class still loads and the location field keeps
            // null.
            logger.error("Failed to create URL for the wsdl Location: 'file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/approveAddMoneyFinance/MtlBpmMtramOwApproveAddMoneyFinance.wsdl', retrying as a local file");
            logger.error(ex.getMessage());
        }
        MTLBPMMTRAMOWAPPROVEADDMONEYFINANCE_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwApproveAddMoneyFinance(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the location found at class load. The QName must match the service name declared in
     * that WSDL.
     */
    public MtlBpmMtramOwApproveAddMoneyFinance() {
        super(MTLBPMMTRAMOWAPPROVEADDMONEYFINANCE_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyFinance", "MtlBpmMtramOwApproveAddMoneyFinance"));
    }

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwApproveAddMoneyFinancePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveAddMoneyFinance_pt")
    public MtlBpmMtramOwApproveAddMoneyFinancePtt getMtlBpmMtramOwApproveAddMoneyFinancePt() {
        // The port QName has to name a port of the service in the WSDL. Calls on the returned
        // proxy go out through the operation declared on the Ptt interface.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyFinance", "MtlBpmMtramOwApproveAddMoneyFinance_pt"), MtlBpmMtramOwApproveAddMoneyFinancePtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwApproveAddMoneyFinancePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveAddMoneyFinance_pt")
    public MtlBpmMtramOwApproveAddMoneyFinancePtt getMtlBpmMtramOwApproveAddMoneyFinancePt(WebServiceFeature... features) {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyFinance", "MtlBpmMtramOwApproveAddMoneyFinance_pt"), MtlBpmMtramOwApproveAddMoneyFinancePtt.class, features);
    }

}
