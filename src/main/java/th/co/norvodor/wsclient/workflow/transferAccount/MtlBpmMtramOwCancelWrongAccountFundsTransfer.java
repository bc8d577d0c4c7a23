/*
 * Client for the MtlBpmMtramOwCancelWrongAccountFundsTransfer SOAP service that hands out typed
 * proxies for its single port. The static initializer works out the WSDL URL once, when the class
 * loads. The no-argument constructor passes that URL and the fixed SERVICE QName to Service.
 * Either port getter then asks Service for a proxy that implements
 * MtlBpmMtramOwCancelWrongAccountFundsTransferPtt; one variant also applies WebServiceFeature
 * settings.
 */
package th.co.norvodor.wsclient.workflow.transferAccount;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwCancelWrongAccountFundsTransfer",
        targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCancelWrongAccountFundsTransfer",
        wsdlLocation = "file:/F:/DevWorks/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/transferAccount/MtlBpmMtramOwCancelWrongAccountFundsTransfer.wsdl")
public class MtlBpmMtramOwCancelWrongAccountFundsTransfer extends Service {

    /**
     * Used only to report a WSDL URL that cannot be formed in the static block.
     */
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwCancelWrongAccountFundsTransfer.class.getName());

    /**
     * Assigned once in the static block; it stays null if URL construction failed, and the
     * no-argument constructor then passes null to Service.
     */
    private final static URL MTLBPMMTRAMOWCANCELWRONGACCOUNTFUNDSTRANSFER_WSDL_LOCATION;

    private final static QName SERVICE = new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCancelWrongAccountFundsTransfer", "MtlBpmMtramOwCancelWrongAccountFundsTransfer");

    static {
        URL url = null;
        try {
            // getResource(".") gives the directory of this class's package, so a relative name in
            // the WorkflowWS setting resolves next to these classes; if it returns null, URL
            // treats the spec as absolute.
            URL baseUrl = MtlBpmMtramOwCancelWrongAccountFundsTransfer.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwCancelWrongAccountFundsTransfers);
        } catch (MalformedURLException e) {
            // The failure is only logged; url stays null and class loading carries on.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/DevWorks/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/transferAccount/MtlBpmMtramOwCancelWrongAccountFundsTransfer.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MTLBPMMTRAMOWCANCELWRONGACCOUNTFUNDSTRANSFER_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply a WSDL location and service name other than the built-in ones.
     */
    public MtlBpmMtramOwCancelWrongAccountFundsTransfer(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwCancelWrongAccountFundsTransfer() {
        super(MTLBPMMTRAMOWCANCELWRONGACCOUNTFUNDSTRANSFER_WSDL_LOCATION, SERVICE);
    }

    @WebEndpoint(name = "MtlBpmMtramOwCancelWrongAccountFundsTransfer_pt")
    public MtlBpmMtramOwCancelWrongAccountFundsTransferPtt getMtlBpmMtramOwCancelWrongAccountFundsTransferPt() {
        // The port QName must match a port in the WSDL, or getPort throws WebServiceException.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCancelWrongAccountFundsTransfer", "MtlBpmMtramOwCancelWrongAccountFundsTransfer_pt"), MtlBpmMtramOwCancelWrongAccountFundsTransferPtt.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return MtlBpmMtramOwCancelWrongAccountFundsTransferPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCancelWrongAccountFundsTransfer_pt")
    public MtlBpmMtramOwCancelWrongAccountFundsTransferPtt getMtlBpmMtramOwCancelWrongAccountFundsTransferPt(WebServiceFeature... features) {
        // Same port as the plain getter; features not passed keep their defaults.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCancelWrongAccountFundsTransfer", "MtlBpmMtramOwCancelWrongAccountFundsTransfer_pt"), MtlBpmMtramOwCancelWrongAccountFundsTransferPtt.class, features);
    }

}
