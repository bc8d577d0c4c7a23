/*
 * Builds the JAX-WS client for the batch leader approval service. A static block resolves the WSDL
 * address once, and the no-argument constructor binds it to the fixed service QName. The getters
 * then return a typed MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt proxy for the _pt port. Callers
 * construct the service, call a getter, then invoke the operation on the proxy it returns.
 */
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyLeader;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwBatchApproveAddMoneyLeader", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyLeader", wsdlLocation = "file:/F:/ExampleUser/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveAddMoneyLeader/MtlBpmMtramOwBatchApproveAddMoneyLeader.wsdl")
public class MtlBpmMtramOwBatchApproveAddMoneyLeader extends Service {

    /**
     * Resolved once when the class loads and shared by every instance made with the no-argument
     * constructor; it stays null when URL construction throws.
     */
    private final static URL MTLBPMMTRAMOWBATCHAPPROVEADDMONEYLEADER_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwBatchApproveAddMoneyLeader.class.getName());

    static {
        URL url = null;
        try {
            // The base for resolving the configured WSDL string is this class's own package
            // location, so a relative value from WorkflowWS is read next to the class, while new
            // URL(base, spec) uses an absolute spec unchanged.
            URL baseUrl = MtlBpmMtramOwBatchApproveAddMoneyLeader.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwBatchApproveAddMoneyLeaders);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/ExampleUser/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveAddMoneyLeader/MtlBpmMtramOwBatchApproveAddMoneyLeader.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Assigned outside the try, so the final field is set exactly once on both the success and
        // the failure path.
        MTLBPMMTRAMOWBATCHAPPROVEADDMONEYLEADER_WSDL_LOCATION = url;
    }

    /**
     * Lets callers give their own WSDL location and service name instead of the static defaults.
     */
    public MtlBpmMtramOwBatchApproveAddMoneyLeader(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwBatchApproveAddMoneyLeader() {
        super(MTLBPMMTRAMOWBATCHAPPROVEADDMONEYLEADER_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyLeader", "MtlBpmMtramOwBatchApproveAddMoneyLeader"));
    }

    /**
     * @return returns MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwBatchApproveAddMoneyLeader_pt")
    public MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt getMtlBpmMtramOwBatchApproveAddMoneyLeaderPt() {
        // The port QName shares the service namespace and must match the endpoint name in
        // @WebEndpoint.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyLeader", "MtlBpmMtramOwBatchApproveAddMoneyLeader_pt"), MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwBatchApproveAddMoneyLeader_pt")
    public MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt getMtlBpmMtramOwBatchApproveAddMoneyLeaderPt(WebServiceFeature... features) {
        // Same port as the plain getter, with the given WebServiceFeature settings applied to the
        // proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyLeader", "MtlBpmMtramOwBatchApproveAddMoneyLeader_pt"), MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt.class, features);
    }

}
