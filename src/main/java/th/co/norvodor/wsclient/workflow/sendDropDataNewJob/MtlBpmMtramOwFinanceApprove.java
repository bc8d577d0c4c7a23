/*
 * Builds JAX-WS client proxies for the finance-approve SOAP service. A static initializer resolves
 * the WSDL URL once, when the class loads, relative to this class's package directory. The
 * no-argument constructor passes that URL and the fixed service QName to Service. The two port
 * getters then return a proxy implementing MtlBpmMtramOwFinanceApprovePtt, one with default
 * settings and one with caller-supplied WebServiceFeatures.
 */
package th.co.norvodor.wsclient.workflow.sendDropDataNewJob;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.wf.WorkflowWS;

@WebServiceClient(name = "MtlBpmMtramOwFinanceApprove", wsdlLocation = "file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/sendDropDataNewJob/MtlBpmMtramOwFinanceApprove.wsdl", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwFinanceApprove")
public class MtlBpmMtramOwFinanceApprove extends Service {
	private static final Logger logger = Logger
			.getLogger(MtlBpmMtramOwFinanceApprove.class.getName());

	/**
	 * Assigned exactly once, by the static block; null when building the URL threw.
	 */
	private final static URL MTLBPMMTRAMOWFINANCEAPPROVE_WSDL_LOCATION;

	static {
		URL url = null;
		try {
			URL baseUrl;
			// WSDL location is resolved against this class's package
			baseUrl = MtlBpmMtramOwFinanceApprove.class.getResource(".");
			// The spec from WorkflowWS is resolved against baseUrl, so a relative name points into
			// this package's directory, while an absolute URL replaces the base entirely.
			url = new URL(baseUrl, WorkflowWS.MtlBpmMtramOwFinanceApproves);
		} catch (MalformedURLException e) {
			// On failure, only the log records it; url keeps its null value, which becomes the
			// stored WSDL location.
			logger.error("Failed to create URL for the wsdl Location: 'file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAM/src/th/co/norvodor/wsclient/workflow/sendDropDataNewJob/MtlBpmMtramOwFinanceApprove.wsdl', retrying as a local file");
			logger.error(e.getMessage());
		}
		MTLBPMMTRAMOWFINANCEAPPROVE_WSDL_LOCATION = url;
	}

	public MtlBpmMtramOwFinanceApprove(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * The namespace and local part must match the service element in the WSDL, otherwise Service
	 * construction throws.
	 */
	public MtlBpmMtramOwFinanceApprove() {
		super(MTLBPMMTRAMOWFINANCEAPPROVE_WSDL_LOCATION,
				new QName(
						"http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwFinanceApprove",
						"MtlBpmMtramOwFinanceApprove"));
	}

	/**
	 * 
	 * @return returns MtlBpmMtramOwFinanceApprovePtt
	 */
	@WebEndpoint(name = "MtlBpmMtramOwFinanceApprove_pt")
	public MtlBpmMtramOwFinanceApprovePtt getMtlBpmMtramOwFinanceApprovePt() {
		// The port QName selects the endpoint in the WSDL; calls on the returned proxy are sent as
		// SOAP requests.
		return super.getPort(new QName(
				"http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwFinanceApprove",
				"MtlBpmMtramOwFinanceApprove_pt"),
				MtlBpmMtramOwFinanceApprovePtt.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns MtlBpmMtramOwFinanceApprovePtt
	 */
	@WebEndpoint(name = "MtlBpmMtramOwFinanceApprove_pt")
	public MtlBpmMtramOwFinanceApprovePtt getMtlBpmMtramOwFinanceApprovePt(
			WebServiceFeature... features) {
		// Same lookup as above, but the given features configure only this proxy.
		return super.getPort(new QName(
				"http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwFinanceApprove",
				"MtlBpmMtramOwFinanceApprove_pt"),
				MtlBpmMtramOwFinanceApprovePtt.class, features);
	}

}
