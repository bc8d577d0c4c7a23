/*
 * A JAX-WS client service for the MtlBpmMtramOwAddMoney SOAP endpoint. Build an instance and call
 * getMtlBpmMtramOwAddMoneyPt to get a MtlBpmMtramOwAddMoneyPtt proxy. That proxy's single
 * operation sends an AddMoneyRequest and returns an AddMoneyResponse. The WSDL location is
 * resolved once in the static initializer from a WorkflowWS constant and shared by every instance
 * made with the no-argument constructor.
 */
package th.co.norvodor.wsclient.workflow.addMoney;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

/**
 * An example of how this class may be used:
 * <p/>
 * MtlBpmMtramOwAddMoney service = new MtlBpmMtramOwAddMoney();
 * MtlBpmMtramOwAddMoneyPtt portType = service.getMtlBpmMtramOwAddMoneyPt();
 * portType.mtlBpmMtramOwAddMoney(...);
 * <p/>
 */
@WebServiceClient(name = "MtlBpmMtramOwAddMoney", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwAddMoney", wsdlLocation = "file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/addMoney/MtlBpmMtramOwAddMoney.wsdl")
public class MtlBpmMtramOwAddMoney
        extends Service {

    private final static URL MTLBPMMTRAMOWADDMONEY_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(th.co.norvodor.wsclient.workflow.addMoney.MtlBpmMtramOwAddMoney.class);

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource returns null if no such resource is found; with a null base, a relative
            // spec throws MalformedURLException, while an absolute spec is still used as is.
            baseUrl = th.co.norvodor.wsclient.workflow.addMoney.MtlBpmMtramOwAddMoney.class.getResource(".");
            // The spec is resolved against the package directory only when it is relative; an
            // absolute URL replaces the base entirely.
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwAddMoneys);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/addMoney/MtlBpmMtramOwAddMoney.wsdl', retrying as a local file");
            logger.error(e.getMessage(), e);
        }
        // Assigned outside the try so the final field is set exactly once, to null after a
        // failure.
        MTLBPMMTRAMOWADDMONEY_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwAddMoney(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the shared WSDL location; call the two-argument constructor to point at a different
     * WSDL or service name.
     */
    public MtlBpmMtramOwAddMoney() {
        super(MTLBPMMTRAMOWADDMONEY_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwAddMoney", "MtlBpmMtramOwAddMoney"));
    }

    /**
     * @return returns MtlBpmMtramOwAddMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwAddMoney_pt")
    public MtlBpmMtramOwAddMoneyPtt getMtlBpmMtramOwAddMoneyPt() {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwAddMoney", "MtlBpmMtramOwAddMoney_pt"), MtlBpmMtramOwAddMoneyPtt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwAddMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwAddMoney_pt")
    public MtlBpmMtramOwAddMoneyPtt getMtlBpmMtramOwAddMoneyPt(WebServiceFeature... features) {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwAddMoney", "MtlBpmMtramOwAddMoney_pt"), MtlBpmMtramOwAddMoneyPtt.class, features);
    }

}
