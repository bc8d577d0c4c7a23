/*
 * Provides a JAX-WS client for the check-list service. The static block works out where the WSDL
 * lives, the constructors build the Service from it, and the getters return a proxy implementing
 * MtlBpmMtramOwCheckListPtt through which requests are sent. The WSDL location is computed once
 * when the class loads and shared by every instance made with the no-argument constructor.
 */
package th.co.norvodor.wsclient.workflow.checkListNew;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwCheckList", 
                  wsdlLocation = "file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/checkListNew/MtlBpmMtramOwCheckList.wsdl",
                  targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckList")
public class MtlBpmMtramOwCheckList
    extends Service {

	/**
	 * Set in the static block below, and left null when the URL cannot be formed.
	 */
	private final static URL MTLBPMMTRAMOWCHECKLIST_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(MtlBpmMtramOwCheckList.class.getName());
	static {
		URL url = null;
		try {
			URL baseUrl ;
			// The WSDL path from WorkflowWS.MtlBpmMtramOwCheckList is resolved against the URL of
			// this class's package directory. A relative value lands inside that directory, while
			// an absolute URL is used as is.
			baseUrl = MtlBpmMtramOwCheckList.class.getResource(".");
			url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwCheckList);
		} catch (MalformedURLException e) {
			logger.error("Failed to create URL for the wsdl Location: 'file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/checkListNew/MtlBpmMtramOwCheckList.wsdl', retrying as a local file");
			logger.error(e.getMessage());
		}
		MTLBPMMTRAMOWCHECKLIST_WSDL_LOCATION = url;
	}

	/**
	 * Lets callers supply their own WSDL URL and service name, bypassing the computed location and
	 * the annotation's wsdlLocation.
	 */
	public MtlBpmMtramOwCheckList(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MtlBpmMtramOwCheckList() {
        // The service QName must match the service name declared in the WSDL, or construction
        // fails.
        super(MTLBPMMTRAMOWCHECKLIST_WSDL_LOCATION, new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckList", "MtlBpmMtramOwCheckList"));
    }

    /**
     * 
     * @return
     *     returns MtlBpmMtramOwCheckListPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCheckList_pt")
    public MtlBpmMtramOwCheckListPtt getMtlBpmMtramOwCheckListPt() {
        // Looks up the port by this QName in the WSDL and returns a dynamic proxy, so the port
        // name must match the WSDL's port.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckList", "MtlBpmMtramOwCheckList_pt"), MtlBpmMtramOwCheckListPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MtlBpmMtramOwCheckListPtt
     */
    @WebEndpoint(name = "MtlBpmMtramOwCheckList_pt")
    public MtlBpmMtramOwCheckListPtt getMtlBpmMtramOwCheckListPt(WebServiceFeature... features) {
        // Same lookup, with the given features applied to the proxy; supported features that are
        // not passed keep their defaults.
        return super.getPort(new QName("http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckList", "MtlBpmMtramOwCheckList_pt"), MtlBpmMtramOwCheckListPtt.class, features);
    }

}
