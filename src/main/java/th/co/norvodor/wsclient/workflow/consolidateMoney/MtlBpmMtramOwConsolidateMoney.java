/*
 * Builds the SOAP client for the consolidate-money service. A static block resolves the WSDL
 * location once, and the no-argument constructor binds it to the service name. The getters then
 * hand out proxies typed to MtlBpmMtramOwConsolidateMoneyPtt, so callers create the service first
 * and then ask it for a port.
 */
package th.co.norvodor.wsclient.workflow.consolidateMoney;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwConsolidateMoney",
    wsdlLocation = "file:/F:/ExampleWorks/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/consolidateMoney/MtlBpmMtramOwConsolidateMoney.wsdl",
    targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwConsolidateMoney")
public class MtlBpmMtramOwConsolidateMoney extends Service {

    /**
     * Set once by the static block and left null if the URL could not be built; the no-argument
     * constructor passes it on as it is.
     */
    private static final URL MTLBPMMTRAMOWCONSOLIDATEMONEY_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwConsolidateMoney.class.getName());

    static {
        URL url = null;
        try {
            // Resolves against this class's package directory, so a relative path in
            // WorkflowWS.MtlBpmMtramOwConsolidateMoneys lands next to the class, while an absolute
            // URL there replaces the base.
            URL baseUrl = MtlBpmMtramOwConsolidateMoney.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwConsolidateMoneys);
        } catch (MalformedURLException e) {
            // A malformed base or spec ends up here; only the message is logged, and url stays
            // null.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/ExampleWorks/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/consolidateMoney/MtlBpmMtramOwConsolidateMoney.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWCONSOLIDATEMONEY_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwConsolidateMoney(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the resolved default location, so an unresolved WSDL reaches Service as null.
     */
    public MtlBpmMtramOwConsolidateMoney() {
        super(MTLBPMMTRAMOWCONSOLIDATEMONEY_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwConsolidateMoney", "MtlBpmMtramOwConsolidateMoney"));
    }

    /**
     * @return returns MtlBpmMtramOwConsolidateMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwConsolidateMoney_pt")
    public MtlBpmMtramOwConsolidateMoneyPtt getMtlBpmMtramOwConsolidateMoneyPt() {
        // Looks up the _pt port by its QName and returns a proxy bound to the Ptt interface.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwConsolidateMoney", "MtlBpmMtramOwConsolidateMoney_pt"), MtlBpmMtramOwConsolidateMoneyPtt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MtlBpmMtramOwConsolidateMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwConsolidateMoney_pt")
    public MtlBpmMtramOwConsolidateMoneyPtt getMtlBpmMtramOwConsolidateMoneyPt(WebServiceFeature... features) {
        // Same lookup as the no-argument variant, with the features passed through to
        // Service.getPort.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwConsolidateMoney", "MtlBpmMtramOwConsolidateMoney_pt"), MtlBpmMtramOwConsolidateMoneyPtt.class, features);
    }

}
