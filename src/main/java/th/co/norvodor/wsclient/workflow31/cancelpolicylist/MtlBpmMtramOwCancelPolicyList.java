/*
 * Client-side JAX-WS service for the cancel-policy-list call. A static initializer resolves the
 * WSDL location once, when the class loads. The constructors pass that location and a service name
 * to Service, and the port getters return a proxy implementing MtlBpmMtramOwCancelPolicyListPtt,
 * through which a request object is sent. Callers construct the service first, then fetch a port,
 * then invoke it.
 */
package th.co.norvodor.wsclient.workflow31.cancelpolicylist;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwCancelPolicyList", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList", wsdlLocation = "http://workflow-host.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList?wsdl")
public class MtlBpmMtramOwCancelPolicyList extends Service
{

    /**
     * Resolved once in the static block; it is null when resolution failed, and the no-argument
     * constructor then passes that null on to Service.
     */
    private final static URL MTLBPMMTRAMOWCANCELPOLICYLIST_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwCancelPolicyList.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = MtlBpmMtramOwCancelPolicyList.class.getResource(".");
            // The WorkflowWS value is resolved against this class's own resource location, so a
            // relative value points beside the class, while an absolute URL replaces the base
            // entirely.
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwCancelPolicyList);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'http://workflow-host.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList?wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Assigned after the try so that the final field is set exactly once, even when URL
        // creation threw.
        MTLBPMMTRAMOWCANCELPOLICYLIST_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply a different WSDL location and service name instead of the resolved
     * default.
     */
    public MtlBpmMtramOwCancelPolicyList(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwCancelPolicyList() {
        super(MTLBPMMTRAMOWCANCELPOLICYLIST_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList", "MtlBpmMtramOwCancelPolicyList"));
    }

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwCancelPolicyListPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCancelPolicyList_pt")
    public MtlBpmMtramOwCancelPolicyListPtt getMtlBpmMtramOwCancelPolicyListPt() {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList", "MtlBpmMtramOwCancelPolicyList_pt"), MtlBpmMtramOwCancelPolicyListPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwCancelPolicyListPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCancelPolicyList_pt")
    public MtlBpmMtramOwCancelPolicyListPtt getMtlBpmMtramOwCancelPolicyListPt(WebServiceFeature... features) {
        // Returns the same port as the getter above, with the given features configured on the
        // returned proxy.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList", "MtlBpmMtramOwCancelPolicyList_pt"), MtlBpmMtramOwCancelPolicyListPtt.class, features);
    }

}
