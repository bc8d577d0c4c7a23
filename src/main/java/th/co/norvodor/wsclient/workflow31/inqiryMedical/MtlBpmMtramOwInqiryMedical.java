/*
 * Builds the JAX-WS client for the MtlBpmMtramOwInqiryMedical SOAP operation. A static initializer
 * fixes the WSDL location once per class load. The constructors hand that location and the service
 * QName to javax.xml.ws.Service. The port getters return a proxy typed as
 * MtlBpmMtramOwInqiryMedicalPtt, and callers send an InqiryMedicalRequest through that proxy and
 * get back an InqiryMedicalResponse.
 */
package th.co.norvodor.wsclient.workflow31.inqiryMedical;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwInqiryMedical",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical",
                  wsdlLocation = "http://soa-uat.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical?WSDL")
public class MtlBpmMtramOwInqiryMedical extends Service
{

    /**
     * Shared by every instance built with the no-argument constructor; it is null when building
     * the URL threw.
     */
    private final static URL MTLBPMMTRAMOWINQIRYMEDICAL_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwInqiryMedical.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base is the directory of this class's package on the class path; new URL(base,
            // spec) resolves a relative WorkflowWS value against it and uses an absolute one
            // unchanged.
            baseUrl = MtlBpmMtramOwInqiryMedical.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwInqiryMedical);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: \'" + "http://soa-uat.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical?WSDL"+ "\', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Assigned outside the try so the final field is set exactly once, to null after a
        // MalformedURLException.
        MTLBPMMTRAMOWINQIRYMEDICAL_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwInqiryMedical(URL wsdlLocation,
                                      QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the computed WSDL location; the namespace and local part of this QName must match a
     * service element in that WSDL, or JAX-WS rejects the construction.
     */
    public MtlBpmMtramOwInqiryMedical() {
        super(MTLBPMMTRAMOWINQIRYMEDICAL_WSDL_LOCATION,
              new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical",
                        "MtlBpmMtramOwInqiryMedical"));
    }

    /**
     *
     * @return returns MtlBpmMtramOwInqiryMedicalPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwInqiryMedical_pt")
    public MtlBpmMtramOwInqiryMedicalPtt getMtlBpmMtramOwInqiryMedicalPt() {
        // Looks up the port MtlBpmMtramOwInqiryMedical_pt in the loaded WSDL and binds it to the
        // Ptt interface, so calls on the result become SOAP requests.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical",
                                       "MtlBpmMtramOwInqiryMedical_pt"),
                             MtlBpmMtramOwInqiryMedicalPtt.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwInqiryMedicalPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwInqiryMedical_pt")
    public MtlBpmMtramOwInqiryMedicalPtt getMtlBpmMtramOwInqiryMedicalPt(WebServiceFeature... features) {
        // Same port as the no-argument getter, with the passed WebServiceFeature instances
        // configured on the returned proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical",
                                       "MtlBpmMtramOwInqiryMedical_pt"),
                             MtlBpmMtramOwInqiryMedicalPtt.class, features);
    }

}
