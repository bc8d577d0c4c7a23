/*
 * JAX-WS service client for the not-found-record operation, which returns proxies implementing
 * MtlBpmMtramOwNotFoundRecordPtt. A static initializer builds the WSDL URL once when the class
 * loads, by resolving WorkflowWS.MtlBpmMtramOwNotFoundRecords against this class's package
 * directory. The no-argument constructor pairs that URL with the fixed service QName. The caller
 * then asks for the "_pt" port, with or without WebServiceFeatures, and invokes the operation on
 * the returned proxy. If the URL cannot be built, the error is logged and the shared location
 * stays null.
 */
package th.co.norvodor.wsclient.workflow.notFoundMoney;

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
 * The wsdlLocation in this annotation is metadata only: the no-argument constructor uses the URL
 * built in the static block instead.
 */
@WebServiceClient(name = "MtlBpmMtramOwNotFoundRecord",
                  wsdlLocation = "file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/notFoundMoney/MtlBpmMtramOwNotFoundRecord.wsdl",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwNotFoundRecord")
public class MtlBpmMtramOwNotFoundRecord extends Service {

    /**
     * Shared by every instance made with the no-argument constructor and set exactly once, in the
     * static block below.
     */
    private final static URL MTLBPMMTRAMOWNOTFOUNDRECORD_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MtlBpmMtramOwNotFoundRecord.class.getName());

    static {
        URL url = null;
        try {
            // getResource(".") gives the URL of the directory holding this class, so a relative
            // configured string resolves beside the class file, while an absolute URL string
            // replaces the base entirely.
            URL baseUrl = MtlBpmMtramOwNotFoundRecord.class.getResource(".");
            url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwNotFoundRecords);
        } catch (MalformedURLException e) {
            // The message text mentions a retry, but the code only logs here and then falls
            // through with url still null.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/notFoundMoney/MtlBpmMtramOwNotFoundRecord.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        // Assigned after the try so the final field gets a value on both the success and the
        // failure path; on failure that value is null.
        MTLBPMMTRAMOWNOTFOUNDRECORD_WSDL_LOCATION = url;
    }

    /**
     * Bypasses the static location, letting a caller choose another WSDL URL and service name, for
     * example one per environment.
     */
    public MtlBpmMtramOwNotFoundRecord(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwNotFoundRecord() {
        // The namespace and local name must match the service element in the WSDL, or the JAX-WS
        // runtime cannot find the service.
        super(MTLBPMMTRAMOWNOTFOUNDRECORD_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwNotFoundRecord", "MtlBpmMtramOwNotFoundRecord"));
    }

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwNotFoundRecordPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwNotFoundRecord_pt")
    public MtlBpmMtramOwNotFoundRecordPtt getMtlBpmMtramOwNotFoundRecordPt() {
        // The port QName must name a port in the WSDL; the returned proxy is typed to the service
        // endpoint interface.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwNotFoundRecord", "MtlBpmMtramOwNotFoundRecord_pt"), MtlBpmMtramOwNotFoundRecordPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwNotFoundRecordPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwNotFoundRecord_pt")
    public MtlBpmMtramOwNotFoundRecordPtt getMtlBpmMtramOwNotFoundRecordPt(WebServiceFeature... features) {
        // Same port lookup as the method above, but each feature given, such as addressing or
        // MTOM, is applied to the proxy; features not listed keep their defaults.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwNotFoundRecord", "MtlBpmMtramOwNotFoundRecord_pt"), MtlBpmMtramOwNotFoundRecordPtt.class, features);
    }

}
