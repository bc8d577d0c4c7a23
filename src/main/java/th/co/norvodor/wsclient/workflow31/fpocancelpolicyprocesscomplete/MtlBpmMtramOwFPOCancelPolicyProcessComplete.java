/*
 * Builds JAX-WS client proxies for the cancel-policy process-complete SOAP operation. A static
 * initializer works out the WSDL URL once, when the class loads, from the WorkflowWS constant. The
 * no-argument constructor pairs that URL with the fixed service QName, while the two-argument
 * constructor lets the caller supply both. Both port getters return a proxy that implements the
 * Ptt interface; one of them also takes WebServiceFeatures.
 */
package th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwFPOCancelPolicyProcessComplete",
                  wsdlLocation = "http://soa-workflow.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete?wsdl",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete")
public class MtlBpmMtramOwFPOCancelPolicyProcessComplete extends Service {

    private final static URL MTLBPMMTRAMOWFPOCANCELPOLICYPROCESSCOMPLETE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwFPOCancelPolicyProcessComplete.class.getName());

    static {
        // Starting from null lets the final static field below be assigned even when URL
        // construction throws.
        URL url = null;
        try {
            URL baseUrl;
            // Resolves the package directory of this class as the base for a relative WSDL
            // location.
            baseUrl = MtlBpmMtramOwFPOCancelPolicyProcessComplete.class.getResource(".");
            // If the constant is an absolute URL, it replaces the base entirely; a relative value
            // is resolved against the package directory.
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwFPOCancelPolicyProcessComplete);
        } catch (MalformedURLException e) {
            // On failure url stays null, so the no-argument constructor hands Service a null WSDL
            // location.
            logger.error("Failed to create URL for the wsdl Location: 'http://soa-workflow.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete?wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Assigned once, after the try, because a static final field must be definitely assigned
        // exactly once.
        MTLBPMMTRAMOWFPOCANCELPOLICYPROCESSCOMPLETE_WSDL_LOCATION = url;
    }

    /**
     * Use this to point at a different WSDL; the service name must match a service declared in
     * that WSDL.
     */
    public MtlBpmMtramOwFPOCancelPolicyProcessComplete(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwFPOCancelPolicyProcessComplete() {
        super(MTLBPMMTRAMOWFPOCANCELPOLICYPROCESSCOMPLETE_WSDL_LOCATION,
              new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete",
                        "MtlBpmMtramOwFPOCancelPolicyProcessComplete"));
    }

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwFPOCancelPolicyProcessComplete_pt")
    public MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt getMtlBpmMtramOwFPOCancelPolicyProcessCompletePt() {
        // This port QName must match the port name in the WSDL, or the proxy cannot be created.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete",
                                       "MtlBpmMtramOwFPOCancelPolicyProcessComplete_pt"),
                             MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwFPOCancelPolicyProcessComplete_pt")
    public MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt getMtlBpmMtramOwFPOCancelPolicyProcessCompletePt(WebServiceFeature... features) {
        // Same port as the getter above, with the given features applied to the returned proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete",
                                       "MtlBpmMtramOwFPOCancelPolicyProcessComplete_pt"),
                             MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt.class, features);
    }

}
