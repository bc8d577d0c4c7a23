/*
 * JAX-WS client entry point that loads the service description and hands out typed proxies for the
 * port interface. A static block resolves the WSDL location once, when the class is loaded. The
 * no-argument constructor uses that location with a fixed service QName, and each getter then asks
 * the base Service for a proxy bound to the SOAP port QName.
 */
package th.co.norvodor.wsclient.workflow.preUnderwrite;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "MtlBpmMtramOwGetPreUnderwriteKLResult",
		targetNamespace = "http://www.example.org/MtlBpmMtramOwGetPreUnderwriteKLResult/",
		wsdlLocation = "http://10.200.102.105:8011/MTLOSBAS400/ProxyServices/MtlBpmMtramOwGetPreUnderwriteKLResult_PS?wsdl")
public class  MtlBpmMtramOwGetPreUnderwriteKLResult_Service
		extends Service
{
	private static final Logger logger = Logger.getLogger(MtlBpmMtramOwGetPreUnderwriteKLResult_Service.class.getName());


	/**
	 * The location is built from VSMUtil constants and is used instead of the wsdlLocation given
	 * in the annotation above.
	 */
	private final static String WSDL = VSMUtil.UAT_HOST + VSMUtil.DEPLOY_NAME + "/wsdl/MtlBpmMtramOwGetPreUnderwriteKLResult.wsdl";
	private final static URL MTLBPMMTRAMOWGETPREUNDERWRITEKLRESULT_WSDL_LOCATION;
	static {
		URL url = null;
		try {
			// new URL(base, spec) ignores the base when spec is an absolute URL, and otherwise
			// resolves spec against this class's package directory. If getResource returns null
			// and spec is relative, the constructor throws MalformedURLException.
			URL baseUrl = MtlBpmMtramOwGetPreUnderwriteKLResult_Service.class.getResource(".");
			url = new URL(baseUrl, WSDL);
			
		} catch (MalformedURLException e) {
			// Despite the message, no retry follows: url stays null, and the no-argument
			// constructor then passes a null location to Service.
			logger.error("Failed to create URL for the wsdl Location: '" + WSDL + "', retrying as a local file");
			logger.error(e.getMessage());
		}
		MTLBPMMTRAMOWGETPREUNDERWRITEKLRESULT_WSDL_LOCATION = url;
	}

	/**
	 * Lets a caller supply its own WSDL location and service name, bypassing the location resolved
	 * by the static block.
	 */
	public MtlBpmMtramOwGetPreUnderwriteKLResult_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * The WSDL is read from the program's wsdl folder when the service is constructed. The service QName
	 * must match the service element in that WSDL.
	 */
	public MtlBpmMtramOwGetPreUnderwriteKLResult_Service() {
		super(MTLBPMMTRAMOWGETPREUNDERWRITEKLRESULT_WSDL_LOCATION, new QName("http://www.example.org/MtlBpmMtramOwGetPreUnderwriteKLResult/", "MtlBpmMtramOwGetPreUnderwriteKLResult"));
	}

	/**
	 *
	 * @return
	 *     returns MtlBpmMtramOwGetPreUnderwriteKLResult
	 */
	@WebEndpoint(name = "MtlBpmMtramOwGetPreUnderwriteKLResultSOAP")
	public MtlBpmMtramOwGetPreUnderwriteKLResult getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP() {
		// Each call creates a new proxy. The port QName must name a port in the loaded WSDL, and
		// it differs from the service QName by its SOAP suffix.
		return super.getPort(new QName("http://www.example.org/MtlBpmMtramOwGetPreUnderwriteKLResult/", "MtlBpmMtramOwGetPreUnderwriteKLResultSOAP"), MtlBpmMtramOwGetPreUnderwriteKLResult.class);
	}

	/**
	 *
	 * @param features
	 *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return
	 *     returns MtlBpmMtramOwGetPreUnderwriteKLResult
	 */
	@WebEndpoint(name = "MtlBpmMtramOwGetPreUnderwriteKLResultSOAP")
	public MtlBpmMtramOwGetPreUnderwriteKLResult getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP(WebServiceFeature... features) {
		// Behaves like the getter above, but applies the given features to the new proxy; features
		// left out keep their defaults.
		return super.getPort(new QName("http://www.example.org/MtlBpmMtramOwGetPreUnderwriteKLResult/", "MtlBpmMtramOwGetPreUnderwriteKLResultSOAP"), MtlBpmMtramOwGetPreUnderwriteKLResult.class, features);
	}

}
