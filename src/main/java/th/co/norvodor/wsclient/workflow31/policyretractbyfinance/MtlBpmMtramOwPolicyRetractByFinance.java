/*
 * Builds JAX-WS client proxies for the policy-retract-by-finance SOAP operation. A static
 * initializer resolves the WSDL location once, from a constant in WorkflowWS. The no-argument
 * constructor binds that location to the fixed service QName. Each port getter returns a typed
 * proxy for the single endpoint, and one of them also applies WebServiceFeatures. Callers
 * construct the service first, then call a getter to get the proxy that sends requests.
 */
package th.co.norvodor.wsclient.workflow31.policyretractbyfinance;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwPolicyRetractByFinance", 
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance", 
                  wsdlLocation = "http://soa-host.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance?wsdl")
public class MtlBpmMtramOwPolicyRetractByFinance extends Service {

    /**
     * Resolved once at class load and shared by every instance built with the no-argument
     * constructor; it stays null if the URL could not be built.
     */
    private static final URL MTLBPMMTRAMOWPOLICYRETRACTBYFINANCE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwPolicyRetractByFinance.class.getName());

    static {
        // Starts as null so that a MalformedURLException leaves the constant null instead of
        // failing class initialization.
        URL url = null;
        try {
            URL baseUrl = MtlBpmMtramOwPolicyRetractByFinance.class.getResource(".");
            // Resolves the configured spec against this class's resource directory; an absolute
            // URL spec replaces that base entirely.
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwPolicyRetractByFinance);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'http://soa-host.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance?wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWPOLICYRETRACTBYFINANCE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL URL and service name instead of the statically resolved
     * location.
     */
    public MtlBpmMtramOwPolicyRetractByFinance(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwPolicyRetractByFinance() {
        super(MTLBPMMTRAMOWPOLICYRETRACTBYFINANCE_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance", "MtlBpmMtramOwPolicyRetractByFinance"));
    }

    /**
     *
     * @return
     *     returns MtlBpmMtramOwPolicyRetractByFinancePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwPolicyRetractByFinance_pt")
    public MtlBpmMtramOwPolicyRetractByFinancePtt getMtlBpmMtramOwPolicyRetractByFinancePt() {
        // The port QName shares the service namespace and must name an endpoint in the WSDL for
        // getPort to bind it.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance", "MtlBpmMtramOwPolicyRetractByFinance_pt"), MtlBpmMtramOwPolicyRetractByFinancePtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwPolicyRetractByFinancePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwPolicyRetractByFinance_pt")
    public MtlBpmMtramOwPolicyRetractByFinancePtt getMtlBpmMtramOwPolicyRetractByFinancePt(WebServiceFeature... features) {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance", "MtlBpmMtramOwPolicyRetractByFinance_pt"), MtlBpmMtramOwPolicyRetractByFinancePtt.class, features);
    }

}
