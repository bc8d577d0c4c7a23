/*
 * Builds JAX-WS client proxies for the new-application form image SOAP service. A static block
 * resolves the WSDL location once per class load, relative to this class's package directory. The
 * no-argument constructor pairs that location with the fixed service QName. The two getter methods
 * then ask the base Service for a typed proxy that implements the port interface.
 */
package th.co.norvodor.wsclient.workflow.summaryDropData;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwNewApplicationFormImage", 
                  wsdlLocation = "file:/F:/DevUser/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/summaryDropData/MtlBpmMtramOwNewApplicationFormImage.wsdl",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/EDASToWorkflowMTRAM/MtlBpmMtramOwNewApplicationFormImage") 
public class MtlBpmMtramOwNewApplicationFormImage extends Service {

    /**
     * Resolved once in the static block, and left null if the URL could not be built; the
     * no-argument constructor then passes that null on to Service.
     */
    private final static URL MTLBPMMTRAMOWNEWAPPLICATIONFORMIMAGE_WSDL_LOCATION;
	private static final Logger logger = Logger.getLogger(MtlBpmMtramOwNewApplicationFormImage.class.getName());

    static {
        URL url = null;
        try {
			// The directory holding this compiled class serves as the base, so a relative constant
			// resolves next to the class; an absolute constant replaces the base entirely.
			URL baseUrl = MtlBpmMtramOwNewApplicationFormImage.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmNbNewApplicationFormImages);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/DevUser/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/summaryDropData/MtlBpmMtramOwNewApplicationFormImage.wsdl', retrying as a local file");
			logger.error(e.getMessage());
        }
        // Assigned outside the try so the final field is set exactly once on both the success path
        // and the exception path.
        MTLBPMMTRAMOWNEWAPPLICATIONFORMIMAGE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL copy or service name instead of the default location
     * resolved above.
     */
    public MtlBpmMtramOwNewApplicationFormImage(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwNewApplicationFormImage() {
        super(MTLBPMMTRAMOWNEWAPPLICATIONFORMIMAGE_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/EDASToWorkflowMTRAM/MtlBpmMtramOwNewApplicationFormImage", "MtlBpmMtramOwNewApplicationFormImage"));
    }
    

    /**
     *
     * @return
     *     returns MtlBpmMtramOwNewApplicationFormImagePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwNewApplicationFormImage_pt")
    public MtlBpmMtramOwNewApplicationFormImagePtt getMtlBpmMtramOwNewApplicationFormImagePt() {
        // The port QName must match a port named in the WSDL's service element, or the base
        // Service cannot create the proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/EDASToWorkflowMTRAM/MtlBpmMtramOwNewApplicationFormImage", "MtlBpmMtramOwNewApplicationFormImage_pt"), MtlBpmMtramOwNewApplicationFormImagePtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwNewApplicationFormImagePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwNewApplicationFormImage_pt")
    public MtlBpmMtramOwNewApplicationFormImagePtt getMtlBpmMtramOwNewApplicationFormImagePt(WebServiceFeature... features) {
        // Same port as the overload above, but the given features configure the returned proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/EDASToWorkflowMTRAM/MtlBpmMtramOwNewApplicationFormImage", "MtlBpmMtramOwNewApplicationFormImage_pt"), MtlBpmMtramOwNewApplicationFormImagePtt.class, features);
    }

}
