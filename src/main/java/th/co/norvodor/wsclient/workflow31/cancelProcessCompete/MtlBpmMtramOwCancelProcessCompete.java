/*
 * Builds JAX-WS client proxies for the MtlBpmMtramOwCancelProcessCompete SOAP service. When the
 * class loads, the static block resolves the WSDL location from the WorkflowWS constant. The
 * runtime location therefore comes from that constant, not from the wsdlLocation in the
 * annotation. The no-argument constructor pairs that URL with the fixed service QName. Either
 * getter returns an MtlBpmMtramOwCancelProcessCompetePtt proxy, whose single operation sends a
 * CancelProcessCompleteRequest and returns a CancelProcessCompleteResponse.
 */
package th.co.norvodor.wsclient.workflow31.cancelProcessCompete;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwCancelProcessCompete", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete", wsdlLocation = "http://bpm-host.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete?WSDL")
public class MtlBpmMtramOwCancelProcessCompete
    extends Service
{

    /**
     * Null when the constant could not form a URL; the no-argument constructor still hands it to
     * Service as is.
     */
    private final static URL MTLBPMMTRAMOWCANCELPROCESSCOMPETE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwCancelProcessCompete.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // An absolute constant ignores this base. A relative one resolves against this
            // package's resource directory, and throws MalformedURLException if getResource
            // returned null.
            baseUrl = th.co.norvodor.wsclient.workflow31.cancelProcessCompete.MtlBpmMtramOwCancelProcessCompete.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwCancelProcessCompete);
        } catch (MalformedURLException e) {
            logger.error("Failed to create URL for the wsdl Location: 'http://bpm-host.example:8001/soa-infra/services/default/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete?WSDL', retrying as a local file");
            // Only the message is logged here, without the stack trace.
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWCANCELPROCESSCOMPETE_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwCancelProcessCompete(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwCancelProcessCompete() {
        super(MTLBPMMTRAMOWCANCELPROCESSCOMPETE_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete", "MtlBpmMtramOwCancelProcessCompete"));
    }

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwCancelProcessCompetePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCancelProcessCompete_pt")
    public MtlBpmMtramOwCancelProcessCompetePtt getMtlBpmMtramOwCancelProcessCompetePt() {
        // The local part is the _pt port name, distinct from the _ptt portType named on the
        // interface.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete", "MtlBpmMtramOwCancelProcessCompete_pt"), MtlBpmMtramOwCancelProcessCompetePtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwCancelProcessCompetePtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCancelProcessCompete_pt")
    public MtlBpmMtramOwCancelProcessCompetePtt getMtlBpmMtramOwCancelProcessCompetePt(WebServiceFeature... features) {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete", "MtlBpmMtramOwCancelProcessCompete_pt"), MtlBpmMtramOwCancelProcessCompetePtt.class, features);
    }

}
