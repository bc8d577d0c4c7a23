/*
 * Builds the JAX-WS client for the batch approve service. A static block resolves the WSDL
 * location once, when the class loads. The no-argument constructor passes that location and the
 * fixed service name to Service, and the two getters return a typed proxy for the single port. The
 * location is resolved against this class's own package directory, so the WSDL named by WorkflowWS
 * must be reachable from there or be an absolute URL.
 */
package th.co.norvodor.wsclient.workflow.batchApproveConsolidateMoney;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwBatchApproveConsolidateMoney",
        wsdlLocation = "file:/F:/SampleProjects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveConsolidateMoney/MtlBpmMtramOwBatchApproveConsolidateMoney.wsdl",
        targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveConsolidateMoney")
public class MtlBpmMtramOwBatchApproveConsolidateMoney extends Service {

    /**
     * Set exactly once by the static block, and holds null if building the URL threw.
     */
    private final static URL MTLBPMMTRAMOWBATCHAPPROVECONSOLIDATEMONEY_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwBatchApproveConsolidateMoney.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Resolves to the directory that holds this class, which becomes the base for a
            // relative WSDL name.
            baseUrl = th.co.norvodor.wsclient.workflow.batchApproveConsolidateMoney.MtlBpmMtramOwBatchApproveConsolidateMoney.class.getResource(".");
            // A relative name is joined onto the base, while an absolute one replaces it entirely.
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwBatchApproveConsolidateMoneys);
        } catch (MalformedURLException e) {
            // After this failure url stays null, and the assignment below stores that null.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/SampleProjects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/batchApproveConsolidateMoney/MtlBpmMtramOwBatchApproveConsolidateMoney.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWBATCHAPPROVECONSOLIDATEMONEY_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwBatchApproveConsolidateMoney(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Pairs the location resolved at class load with the service QName that the WSDL declares.
     */
    public MtlBpmMtramOwBatchApproveConsolidateMoney() {
        super(MTLBPMMTRAMOWBATCHAPPROVECONSOLIDATEMONEY_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveConsolidateMoney", "MtlBpmMtramOwBatchApproveConsolidateMoney"));
    }

    /**
     * @return returns MtlBpmMtramOwBatchApproveConsolidateMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwBatchApproveConsolidateMoney_pt")
    public MtlBpmMtramOwBatchApproveConsolidateMoneyPtt getMtlBpmMtramOwBatchApproveConsolidateMoneyPt() {
        // The port QName and interface must match the WSDL's port, or getPort cannot bind the
        // proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveConsolidateMoney", "MtlBpmMtramOwBatchApproveConsolidateMoney_pt"), MtlBpmMtramOwBatchApproveConsolidateMoneyPtt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwBatchApproveConsolidateMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwBatchApproveConsolidateMoney_pt")
    public MtlBpmMtramOwBatchApproveConsolidateMoneyPtt getMtlBpmMtramOwBatchApproveConsolidateMoneyPt(WebServiceFeature... features) {
        // Uses the same port as the getter above, with the given features applied to the returned
        // proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveConsolidateMoney", "MtlBpmMtramOwBatchApproveConsolidateMoney_pt"), MtlBpmMtramOwBatchApproveConsolidateMoneyPtt.class, features);
    }

}
