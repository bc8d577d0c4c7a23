/*
 * Builds the JAX-WS client service for the approve-split-money SOAP endpoint. A static initializer
 * resolves the WSDL location once, when the class loads, against the directory this class was
 * loaded from, using the path held in WorkflowWS. The no-arg constructor passes that URL and a
 * fixed service QName to Service. Both getters return a proxy typed as
 * MtlBpmMtramOwApproveSplitMoneyPtt for the single port MtlBpmMtramOwApproveSplitMoney_pt.
 */
package th.co.norvodor.wsclient.workflow.approveSplitMoney;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwApproveSplitMoney",
                  wsdlLocation = "file:/F:/Projects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/approveSplitMoney/MtlBpmMtramOwApproveSplitMoney.wsdl",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveSplitMoney")
public class MtlBpmMtramOwApproveSplitMoney extends Service {

    /**
     * Resolved once in the static block and shared by every instance made with the no-arg
     * constructor; null if resolution failed.
     */
    private final static URL MTLBPMMTRAMOWAPPROVESPLITMONEY_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwApproveSplitMoney.class.getName());
    static {
        // Starts as null so the final constant is still definitely assigned when building the URL
        // throws.
        URL url = null;
        try {
            URL baseUrl;
            // getResource(".") gives the location of this class's own package, so a relative
            // WorkflowWS path resolves beside the class.
            baseUrl = th.co.norvodor.wsclient.workflow.approveSplitMoney.MtlBpmMtramOwApproveSplitMoney.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwApproveSplitMoneys);
        } catch (MalformedURLException e) {
            // On a malformed URL this only logs; no further attempt is made and url stays null.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/Projects/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/approveSplitMoney/MtlBpmMtramOwApproveSplitMoney.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Assigned after the try so both the success and failure paths set the final field exactly
        // once.
        MTLBPMMTRAMOWAPPROVESPLITMONEY_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL location and service name instead of the statically
     * resolved URL.
     */
    public MtlBpmMtramOwApproveSplitMoney(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwApproveSplitMoney() {
        super(MTLBPMMTRAMOWAPPROVESPLITMONEY_WSDL_LOCATION,
                new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveSplitMoney", "MtlBpmMtramOwApproveSplitMoney"));
    }


    /**
     *
     * @return
     *     returns MtlBpmMtramOwApproveSplitMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveSplitMoney_pt")
    public MtlBpmMtramOwApproveSplitMoneyPtt getMtlBpmMtramOwApproveSplitMoneyPt() {
        // Each call asks Service.getPort for a fresh proxy bound to this port QName.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveSplitMoney", "MtlBpmMtramOwApproveSplitMoney_pt"),
                MtlBpmMtramOwApproveSplitMoneyPtt.class);
    }

    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwApproveSplitMoneyPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveSplitMoney_pt")
    public MtlBpmMtramOwApproveSplitMoneyPtt getMtlBpmMtramOwApproveSplitMoneyPt(WebServiceFeature... features) {
        // Same port as the no-argument getter, with the given features configured on the proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveSplitMoney", "MtlBpmMtramOwApproveSplitMoney_pt"),
                MtlBpmMtramOwApproveSplitMoneyPtt.class, features);
    }

}
