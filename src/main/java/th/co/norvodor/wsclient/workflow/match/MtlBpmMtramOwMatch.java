/*
 * Sets up a JAX-WS client for the match service. A static block builds the WSDL URL once, relative
 * to this class's own package directory. The no-argument constructor pairs that URL with the
 * service's qualified name. The port getters return proxies typed as MtlBpmMtramOwMatchPtt, and
 * those proxies make the calls.
 */
package th.co.norvodor.wsclient.workflow.match;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwMatch", 
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwMatch", 
                  wsdlLocation = "file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/match/MtlBpmMtramOwMatch.wsdl") 
public class MtlBpmMtramOwMatch extends Service {

    private final static URL MTLBPMMTRAMOWMATCH_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(MtlBpmMtramOwMatch.class);	
    
    static {
        // The URL stays null if construction fails. The field is still assigned below, so class
        // loading goes on.
        URL url = null;
        try {
        	// The name taken from WorkflowWS is resolved against this package's classpath
        	// directory, so a bare file name points to a file next to this class. An absolute URL
        	// ignores the base.
        	URL baseUrl = MtlBpmMtramOwMatch.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwMatch);
        } catch (MalformedURLException e) {
        	logger.error("Failed to create URL for the wsdl Location: 'file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/match/MtlBpmMtramOwMatch.wsdl', retrying as a local file");
            logger.error(e.getMessage(), e);
        }
        // The assignment sits outside the try so the final field is assigned on both the success
        // path and the failure path.
        MTLBPMMTRAMOWMATCH_WSDL_LOCATION = url;
    }

    /**
     * This constructor lets callers supply their own WSDL location and service name instead of the
     * static one.
     */
    public MtlBpmMtramOwMatch(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwMatch() {
        super(MTLBPMMTRAMOWMATCH_WSDL_LOCATION,
                new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwMatch", "MtlBpmMtramOwMatch"));
    }
    

    /**
     *
     * @return
     *     returns MtlBpmMtramOwMatchPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwMatch_pt")
    public MtlBpmMtramOwMatchPtt getMtlBpmMtramOwMatchPt() {
        // The port name must match a port in the WSDL, or the proxy cannot be created.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwMatch", "MtlBpmMtramOwMatch_pt"), MtlBpmMtramOwMatchPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwMatchPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwMatch_pt")
    public MtlBpmMtramOwMatchPtt getMtlBpmMtramOwMatchPt(WebServiceFeature... features) {
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwMatch", "MtlBpmMtramOwMatch_pt"), MtlBpmMtramOwMatchPtt.class, features);
    }

}
