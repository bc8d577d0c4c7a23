/*
 * Builds the JAX-WS client for the MtlBpmMtramOwPolicyPaymentOrderPrinted operation. The operation
 * sends a PolicyPaymentOrderPrintedRequest, which carries a payment order number and a list of
 * policies, and returns a PolicyPaymentOrderPrintedResponse. A static initializer resolves the
 * WSDL location once per class load. The no-argument constructor passes that location with a fixed
 * service QName to javax.xml.ws.Service, and the port getters return a proxy typed as
 * MtlBpmMtramOwPolicyPaymentOrderPrintedPtt.
 */
package th.co.norvodor.wsclient.workflow31.policypaymentorderprinted;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwPolicyPaymentOrderPrinted",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted",
                  wsdlLocation = "http://soa-uat.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted?wsdl")
public class MtlBpmMtramOwPolicyPaymentOrderPrinted extends Service
{

    /**
     * Read only by the no-argument constructor; it stays null if building the URL threw, and
     * callers can then supply their own location through the two-argument constructor.
     */
    private final static URL MTLBPMMTRAMOWPOLICYPAYMENTORDERPRINTED_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwPolicyPaymentOrderPrinted.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource(".") yields this package's directory on the class path; a relative
            // WorkflowWS value is resolved against it, while an absolute one is used as given.
            baseUrl = MtlBpmMtramOwPolicyPaymentOrderPrinted.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwPolicyPaymentOrderPrinted);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: \'" + "http://soa-uat.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted?wsdl"+ "\', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Set after the try so the final field gets exactly one assignment on both the success and
        // the exception path.
        MTLBPMMTRAMOWPOLICYPAYMENTORDERPRINTED_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller point the client at another WSDL document or service name, bypassing the
     * static location.
     */
    public MtlBpmMtramOwPolicyPaymentOrderPrinted(URL wsdlLocation,
                                                  QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwPolicyPaymentOrderPrinted() {
        // The QName must name a service element present in the WSDL at the computed location, or
        // construction fails.
        super(MTLBPMMTRAMOWPOLICYPAYMENTORDERPRINTED_WSDL_LOCATION,
              new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted",
                        "MtlBpmMtramOwPolicyPaymentOrderPrinted"));
    }

    /**
     *
     * @return returns MtlBpmMtramOwPolicyPaymentOrderPrintedPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwPolicyPaymentOrderPrinted_pt")
    public MtlBpmMtramOwPolicyPaymentOrderPrintedPtt getMtlBpmMtramOwPolicyPaymentOrderPrintedPt() {
        // Binds the WSDL port MtlBpmMtramOwPolicyPaymentOrderPrinted_pt to the Ptt interface.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted",
                                       "MtlBpmMtramOwPolicyPaymentOrderPrinted_pt"),
                             MtlBpmMtramOwPolicyPaymentOrderPrintedPtt.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwPolicyPaymentOrderPrintedPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwPolicyPaymentOrderPrinted_pt")
    public MtlBpmMtramOwPolicyPaymentOrderPrintedPtt getMtlBpmMtramOwPolicyPaymentOrderPrintedPt(WebServiceFeature... features) {
        // Same port, with the given WebServiceFeature instances applied to the proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyPaymentOrderPrinted",
                                       "MtlBpmMtramOwPolicyPaymentOrderPrinted_pt"),
                             MtlBpmMtramOwPolicyPaymentOrderPrintedPtt.class,
                             features);
    }

}
