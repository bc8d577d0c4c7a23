/*
 * Builds JAX-WS client proxies for the leader add-money approval SOAP service. A static
 * initializer resolves the WSDL location once, when the class is loaded, against this class's own
 * package directory on the class path. The no-argument constructor binds the fixed service QName
 * to that location, while the two-argument constructor lets the caller supply both. Callers get a
 * port typed to MtlBpmMtramOwApproveAddMoneyLeaderPtt from either getter and invoke its single
 * operation through it.
 */
package th.co.norvodor.wsclient.workflow.approvAddMoneyHead;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwApproveAddMoneyLeader", 
                  wsdlLocation = "file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/approveAddMoneyHead/MtlBpmMtramOwApproveAddMoneyLeader.wsdl",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyLeader") 
public class MtlBpmMtramOwApproveAddMoneyLeader extends Service {
    private final static URL MTLBPMMTRAMOWAPPROVEADDMONEYLEADER_WSDL_LOCATION;
	private static final Logger logger = Logger.getLogger(MtlBpmMtramOwApproveAddMoneyLeader.class.getName());

    static {
        // url starts null so the final field is still assigned exactly once when resolution
        // throws; class loading then goes on, and the default constructor hands that null to
        // Service.
        URL url = null;
        try {
            // Resolving "." against this class yields the directory of its package, so a relative
            // name in the WorkflowWS constant points inside that directory; if baseUrl is null,
            // the URL constructor parses the constant on its own as an absolute URL.
            URL baseUrl = MtlBpmMtramOwApproveAddMoneyLeader.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwApproveAddMoneyLeaders);
        } catch (MalformedURLException e) {
        	// Only MalformedURLException is caught here; the exception message is logged after the
        	// fixed text, and initialization continues with url still null.
        	logger.error("Failed to create URL for the wsdl Location: 'file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/approveAddMoneyHead/MtlBpmMtramOwApproveAddMoneyLeader.wsdl', retrying as a local file");
        	logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWAPPROVEADDMONEYLEADER_WSDL_LOCATION = url;
    }

    public MtlBpmMtramOwApproveAddMoneyLeader(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwApproveAddMoneyLeader() {
        // The namespace and local name here must match the service declared in the loaded WSDL,
        // since Service looks the service up by this QName.
        super(MTLBPMMTRAMOWAPPROVEADDMONEYLEADER_WSDL_LOCATION,
                new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyLeader", "MtlBpmMtramOwApproveAddMoneyLeader"));
    }
    

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwApproveAddMoneyLeaderPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveAddMoneyLeader_pt")
    public MtlBpmMtramOwApproveAddMoneyLeaderPtt getMtlBpmMtramOwApproveAddMoneyLeaderPt() {
        // Asks the Service for a proxy of the port named MtlBpmMtramOwApproveAddMoneyLeader_pt,
        // typed to the Ptt interface; the QName must name a port of the service in the WSDL.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyLeader", "MtlBpmMtramOwApproveAddMoneyLeader_pt"), MtlBpmMtramOwApproveAddMoneyLeaderPtt.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwApproveAddMoneyLeaderPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwApproveAddMoneyLeader_pt")
    public MtlBpmMtramOwApproveAddMoneyLeaderPtt getMtlBpmMtramOwApproveAddMoneyLeaderPt(WebServiceFeature... features) {
        // Same port QName and interface as the no-argument getter; only the proxy configuration
        // differs.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyLeader", "MtlBpmMtramOwApproveAddMoneyLeader_pt"), MtlBpmMtramOwApproveAddMoneyLeaderPtt.class, features);
    }

}
