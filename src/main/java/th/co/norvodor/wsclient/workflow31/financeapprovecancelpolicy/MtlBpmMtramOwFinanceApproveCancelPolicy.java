/*
 * Builds the JAX-WS client for the finance approve-cancel-policy SOAP service. When the class
 * loads, a static initializer resolves the WSDL URL once from a WorkflowWS constant, relative to
 * this class's package resource. The no-argument constructor passes that URL and the fixed service
 * QName to Service. Both port getters then ask Service for a proxy typed as
 * MtlBpmMtramOwFinanceApproveCancelPolicyPtt at the single _pt port.
 */
package th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwFinanceApproveCancelPolicy", 
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy", 
                  wsdlLocation = "http://soa-uat.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy?wsdl")
public class MtlBpmMtramOwFinanceApproveCancelPolicy
    extends Service
{

    /**
     * Set once by the static initializer. It stays null if building the URL failed, and the
     * no-argument constructor then hands null to Service.
     */
    private final static URL MTLBPMMTRAMOWFINANCEAPPROVECANCELPOLICY_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwFinanceApproveCancelPolicy.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl = MtlBpmMtramOwFinanceApproveCancelPolicy.class.getResource(".");
            // A relative value resolves against this class's package directory, while an absolute
            // URL replaces the base entirely, as java.net.URL resolution works.
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwFinanceApproveCancelPolicy);
        } catch (MalformedURLException ex) {
            logger.error("Failed to create URL for the wsdl Location: 'http://soa-uat.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy?wsdl', retrying as a local file");
            logger.error(ex.getMessage());
        }
        // Assigned after the try so that the final field is set exactly once, whether or not
        // building the URL failed.
        MTLBPMMTRAMOWFINANCEAPPROVECANCELPOLICY_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL URL and service name instead of the default resolved
     * above.
     */
    public MtlBpmMtramOwFinanceApproveCancelPolicy(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwFinanceApproveCancelPolicy() {
        super(MTLBPMMTRAMOWFINANCEAPPROVECANCELPOLICY_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy", "MtlBpmMtramOwFinanceApproveCancelPolicy"));
    }

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwFinanceApproveCancelPolicyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwFinanceApproveCancelPolicy_pt")
    public MtlBpmMtramOwFinanceApproveCancelPolicyPtt getMtlBpmMtramOwFinanceApproveCancelPolicyPt() {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy", "MtlBpmMtramOwFinanceApproveCancelPolicy_pt"), MtlBpmMtramOwFinanceApproveCancelPolicyPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwFinanceApproveCancelPolicyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwFinanceApproveCancelPolicy_pt")
    public MtlBpmMtramOwFinanceApproveCancelPolicyPtt getMtlBpmMtramOwFinanceApproveCancelPolicyPt(WebServiceFeature... features) {
        // Returns the same port as the no-argument getter, but the given features configure the
        // returned proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy", "MtlBpmMtramOwFinanceApproveCancelPolicy_pt"), MtlBpmMtramOwFinanceApproveCancelPolicyPtt.class, features);
    }

}
