/*
 * JAX-WS client factory whose WSDL location is computed once, in a static initializer, from the
 * deployment settings in VSMUtil instead of the fixed path in the annotation. The no-argument
 * constructor uses that computed URL, and the getPort methods return proxies that implement the
 * port interface.
 */
package th.co.norvodor.wsclient.as400.admin.uat;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "WS_Admin_ForMTRAMService", targetNamespace = "http://tempuri.org/", wsdlLocation = "file:/E:/F/SampleDevFolder/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/as400/admin/uat/WS_Admin_ForMTRAM_for_UAT.wsdl")
public class WSAdminForMTRAMService extends Service {

	/**
	 * Set exactly once by the static block, and left null if the computed address can't be parsed
	 * as a URL.
	 */
	private final static URL WSADMINFORMTRAMSERVICE_WSDL_LOCATION;
	private final static Logger logger =
		Logger.getLogger(th.co.norvodor.wsclient.as400.admin.uat.WSAdminForMTRAMService.class.getName());
	private static final Logger log = Logger.getLogger(WSAdminForMTRAMService.class);

	static {
		URL url = null;
		String addr = null;
		String deployName = VSMUtil.DEPLOY_NAME;
		// The deploy name MTRAM_PROD becomes MTRAM, so the address ends in
		// "MTRAM/wsdl/WS_Admin_ForMTRAM_for_UAT.wsdl"; any other name is used unchanged.
		if(deployName.equals("MTRAM_PROD")) {
			deployName = "MTRAM";
		}
		// Only the host prefix depends on the mode; both modes use the same WSDL file path.
		if(VSMUtil.isProductionMode()) {
			addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl/WS_Admin_ForMTRAM_for_UAT.wsdl";
		} else {
			addr = VSMUtil.UAT_HOST + deployName + "/wsdl/WS_Admin_ForMTRAM_for_UAT.wsdl";
		}
		try {
			URL baseUrl;
			baseUrl = th.co.norvodor.wsclient.as400.admin.uat.WSAdminForMTRAMService.class.getResource(".");
			// The base from getResource matters only when addr is relative; an absolute address
			// with a protocol replaces it entirely.
			url = new URL(baseUrl, addr);
		} catch (MalformedURLException e) {
			log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
			log.error(e.getMessage());
		}
		WSADMINFORMTRAMSERVICE_WSDL_LOCATION = url;
	}

	public WSAdminForMTRAMService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public WSAdminForMTRAMService() {
		super(WSADMINFORMTRAMSERVICE_WSDL_LOCATION,
		      new QName("http://tempuri.org/", "WS_Admin_ForMTRAMService"));
	}

	/**
	 *
	 * @return returns WSAdminForMTRAMPortType
	 */
	@WebEndpoint(name = "WS_Admin_ForMTRAMPort")
	public WSAdminForMTRAMPortType getWSAdminForMTRAMPort() {
		// Each call asks the Service for a new proxy bound to the named port in the WSDL.
		return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"),
		                     WSAdminForMTRAMPortType.class);
	}

	/**
	 *
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns WSAdminForMTRAMPortType
	 */
	@WebEndpoint(name = "WS_Admin_ForMTRAMPort")
	public WSAdminForMTRAMPortType getWSAdminForMTRAMPort(WebServiceFeature... features) {
		return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"),
		                     WSAdminForMTRAMPortType.class, features);
	}

}
