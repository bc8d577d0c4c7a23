/*
 * Builds the JAX-WS client service for the application-number check. A static block resolves the
 * WSDL location once, when the class loads. The no-argument constructor passes that location,
 * together with the fixed service QName, to Service. Each getter then returns a typed proxy for
 * MtlBpmMtramOwCheckApplicationNumberPtt. Callers create the service, obtain a proxy from a
 * getter, and call its single operation with a CheckApplicationNumberRequest to get back a
 * CheckApplicationNumberResponse.
 */
package th.co.norvodor.wsclient.workflow.checkApplicationNo;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwCheckApplicationNumber",
        wsdlLocation = "file:/F:/DevWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/checkApplicationNo/MtlBpmMtramOwCheckApplicationNumber.wsdl",
        targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckApplicationNumber")
public class MtlBpmMtramOwCheckApplicationNumber extends Service {

    /**
     * Set once in the static block and shared by every instance built with the no-argument
     * constructor; it stays null if building the URL threw.
     */
    private static final URL MTLBPMMTRAMOWCHECKAPPLICATIONNUMBER_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwCheckApplicationNumber.class.getName());

    static {
        URL url = null;
        try {
            // The class's own package directory on the classpath serves as the base, so a relative
            // value in the WorkflowWS constant resolves against it, while an absolute URL ignores
            // the base.
            URL baseUrl = MtlBpmMtramOwCheckApplicationNumber.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwCheckApplicationNumbers);
        } catch (MalformedURLException e) {
            // The exception is only logged, so url stays null and the failure does not stop class
            // initialization.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/DevWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/checkApplicationNo/MtlBpmMtramOwCheckApplicationNumber.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Assigned once outside the try, so the final field is definitely assigned on both the
        // success path and the failure path.
        MTLBPMMTRAMOWCHECKAPPLICATIONNUMBER_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL URL and service QName, bypassing the location resolved in
     * the static block.
     */
    public MtlBpmMtramOwCheckApplicationNumber(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwCheckApplicationNumber() {
        // This namespace and local name must match the service element in the WSDL for the port
        // lookups below to find the endpoint.
        super(MTLBPMMTRAMOWCHECKAPPLICATIONNUMBER_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckApplicationNumber", "MtlBpmMtramOwCheckApplicationNumber"));
    }

    /**
     * @return returns MtlBpmMtramOwCheckApplicationNumberPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCheckApplicationNumber_pt")
    public MtlBpmMtramOwCheckApplicationNumberPtt getMtlBpmMtramOwCheckApplicationNumberPt() {
        // The port QName selects the endpoint declared in the WSDL; getPort returns a proxy that
        // implements the Ptt interface for that endpoint.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckApplicationNumber", "MtlBpmMtramOwCheckApplicationNumber_pt"), MtlBpmMtramOwCheckApplicationNumberPtt.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwCheckApplicationNumberPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCheckApplicationNumber_pt")
    public MtlBpmMtramOwCheckApplicationNumberPtt getMtlBpmMtramOwCheckApplicationNumberPt(WebServiceFeature ... features) {
        // Targets the same port as the no-argument overload; the given features apply only to the
        // proxy returned by this call.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckApplicationNumber", "MtlBpmMtramOwCheckApplicationNumber_pt"), MtlBpmMtramOwCheckApplicationNumberPtt.class, features);
    }

}
