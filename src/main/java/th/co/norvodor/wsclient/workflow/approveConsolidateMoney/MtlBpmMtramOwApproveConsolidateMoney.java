/*
 * Builds the JAX-WS client service for the consolidate-money approval call. A static block
 * resolves the WSDL location once, when the class loads. The no-argument constructor passes that
 * URL and the service QName to Service. Both getters return a typed proxy for the single port. A
 * caller creates the service, obtains the port, and then invokes the operation on that proxy.
 */
package th.co.norvodor.wsclient.workflow.approveConsolidateMoney;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwApproveConsolidateMoney",
        targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveConsolidateMoney",
        wsdlLocation = "file:/F:/DevProjects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/approveConsolidateMoney/MtlBpmMtramOwApproveConsolidateMoney.wsdl")
public class MtlBpmMtramOwApproveConsolidateMoney
        extends Service {

    /**
     * Set once in the static block and shared by every instance built with the no-argument
     * constructor. It stays null when URL parsing fails, and that constructor then hands a null
     * WSDL location to Service.
     */
    private final static URL MTLBPMMTRAMOWAPPROVECONSOLIDATEMONEY_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwApproveConsolidateMoney.class.getName());

    static {
        // Starts as null so the final field gets a value on both the success and the failure path.
        URL url = null;
        try {
            URL baseUrl;
            // Resolves the WorkflowWS constant against the classpath directory that holds this
            // class, so a relative value points at a file beside it. With a null base, URL(URL,
            // String) parses the constant on its own, so it must then be absolute.
            baseUrl = MtlBpmMtramOwApproveConsolidateMoney.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwApproveConsolidateMoneys);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/DevProjects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/approveConsolidateMoney/MtlBpmMtramOwApproveConsolidateMoney.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWAPPROVECONSOLIDATEMONEY_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL URL and service name instead of the location resolved at
     * class load.
     */
    public MtlBpmMtramOwApproveConsolidateMoney(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwApproveConsolidateMoney() {
        super(MTLBPMMTRAMOWAPPROVECONSOLIDATEMONEY_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveConsolidateMoney", "MtlBpmMtramOwApproveConsolidateMoney"));
    }

    /**
     * @return returns MtlBpmMtramOwApproveConsolidateMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveConsolidateMoney_pt")
    public MtlBpmMtramOwApproveConsolidateMoneyPtt getMtlBpmMtramOwApproveConsolidateMoneyPt() {
        // The port QName must match the port name in the WSDL, or getPort cannot bind the Ptt
        // interface to an endpoint.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveConsolidateMoney", "MtlBpmMtramOwApproveConsolidateMoney_pt"), MtlBpmMtramOwApproveConsolidateMoneyPtt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwApproveConsolidateMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveConsolidateMoney_pt")
    public MtlBpmMtramOwApproveConsolidateMoneyPtt getMtlBpmMtramOwApproveConsolidateMoneyPt(WebServiceFeature... features) {
        // Performs the same port lookup, with the given features applied to the returned proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveConsolidateMoney", "MtlBpmMtramOwApproveConsolidateMoney_pt"), MtlBpmMtramOwApproveConsolidateMoneyPtt.class, features);
    }
}
