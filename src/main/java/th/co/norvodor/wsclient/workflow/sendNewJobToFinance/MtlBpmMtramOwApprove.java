/*
 * Builds a JAX-WS client for the approval SOAP service. A static initializer resolves the WSDL
 * location once, when the class loads. The no-argument constructor passes that URL and a fixed
 * service QName to Service. The port getters return a proxy typed as MtlBpmMtramOwApprovePtt,
 * through which callers send an ApproveRequest and receive an ApproveResponse.
 */
package th.co.norvodor.wsclient.workflow.sendNewJobToFinance;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwApprove",
                  wsdlLocation = "file:/F:/Workspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/sendNewJobToFinance/MtlBpmMtramOwApprove.wsdl",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApprove")
public class MtlBpmMtramOwApprove extends Service {
    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwApprove.class.getName());

    /**
     * Set once in the static block and left null if the URL cannot be built; the no-argument
     * constructor then passes that null on to Service.
     */
    private static final URL MTLBPMMTRAMOWAPPROVE_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The WorkflowWS.MtlBpmMtramOwApprove value is resolved against this class's package
            // directory, so a relative value points beside the class file, while an absolute URL
            // replaces the base entirely.
            baseUrl = th.co.norvodor.wsclient.workflow.sendNewJobToFinance.MtlBpmMtramOwApprove.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwApprove);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/Workspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/sendNewJobToFinance/MtlBpmMtramOwApprove.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWAPPROVE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL URL and service name, bypassing the location resolved in
     * the static block.
     */
    public MtlBpmMtramOwApprove(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwApprove() {
        super(MTLBPMMTRAMOWAPPROVE_WSDL_LOCATION,
                new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApprove", "MtlBpmMtramOwApprove"));
    }

    /**
     *
     * @return
     *     returns MtlBpmMtramOwApprovePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApprove_pt")
    public MtlBpmMtramOwApprovePtt getMtlBpmMtramOwApprovePt() {
        // This port QName must name a port in the WSDL the service was built from, or getPort
        // throws.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApprove", "MtlBpmMtramOwApprove_pt"),
                MtlBpmMtramOwApprovePtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwApprovePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApprove_pt")
    public MtlBpmMtramOwApprovePtt getMtlBpmMtramOwApprovePt(WebServiceFeature... features) {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApprove", "MtlBpmMtramOwApprove_pt"),
                MtlBpmMtramOwApprovePtt.class, features);
    }

}
