/*
 * Builds a JAX-WS client for the admin service whose WSDL address is chosen once, at class load,
 * from VSMUtil settings. The static block picks the production or UAT host, joins it with the
 * deploy name and WSDL path, and stores the result. The no-argument constructor uses that stored
 * address, and getWSAdminForMTRAMPort returns a proxy implementing WSAdminForMTRAMPortType for the
 * named port.
 */
package th.co.norvodor.wsclient.as400.adminSmile;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "WS_Admin_ForMTRAMService", targetNamespace = "http://tempuri.org/", wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/as400/adminSmile/WS_Admin_SmileService_DEV_ForMTRAM.wsdl")
public class WSAdminForMTRAMService
    extends Service {

  private final static URL WSADMINFORMTRAMSERVICE_WSDL_LOCATION;
  private final static Logger logger = Logger.getLogger(WSAdminForMTRAMService.class.getName());
  private static Logger log = Logger.getLogger(WSAdminForMTRAMService.class);

  static {
    URL url = null;
    String addr = null;
      // A deploy name of MTRAM_PROD is folded to MTRAM, so both read the WSDL from the same path;
      // DEPLOY_NAME must not be null, since equals is called on it.
      String deployName = VSMUtil.DEPLOY_NAME;
      if(deployName.equals("MTRAM_PROD")){
          deployName = "MTRAM";
      }
      if (VSMUtil.isProductionMode()) {
          // Pieces are joined with no separator added, so the host value must end with the slash
          // the path needs, as in PRODUCTION_HOST + "MTRAM" + "/wsdl/...".
          addr = VSMUtil.PRODUCTION_HOST +deployName +"/wsdl/WS_Admin_SmileService_DEV_ForMTRAM.wsdl";
      } else {
          addr = VSMUtil.UAT_HOST +deployName +"/wsdl/WS_Admin_SmileService_DEV_ForMTRAM.wsdl";
      }
    try {
      URL baseUrl = WSAdminForMTRAMService.class.getResource(".");
      log.info("Magic WSDL WSAdminForMTRAMService : " + addr);
      // addr is resolved against this class's package directory; an absolute address is used as it
      // stands.
      url = new URL(baseUrl, addr);
    } catch (MalformedURLException e) {
      log.error("Failed to create URL for the wsdl Location: '"+addr+"', retrying as a local file");
      log.error(e.getMessage());
    }
    // If the URL could not be built, url was never reassigned and the field is null.
    WSADMINFORMTRAMSERVICE_WSDL_LOCATION = url;
  }

  public WSAdminForMTRAMService(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }

  public WSAdminForMTRAMService() {
    super(WSADMINFORMTRAMSERVICE_WSDL_LOCATION, new QName("http://tempuri.org/", "WS_Admin_ForMTRAMService"));
  }

  /**
   *
   * @return
   *     returns WSAdminForMTRAMPortType
   */
  @WebEndpoint(name = "WS_Admin_ForMTRAMPort")
  public WSAdminForMTRAMPortType getWSAdminForMTRAMPort() {
    return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class);
  }

  /**
   *
   * @param features
   *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
   * @return
   *     returns WSAdminForMTRAMPortType
   */
  @WebEndpoint(name = "WS_Admin_ForMTRAMPort")
  public WSAdminForMTRAMPortType getWSAdminForMTRAMPort(WebServiceFeature... features) {
    return super.getPort(new QName("http://tempuri.org/", "WS_Admin_ForMTRAMPort"), WSAdminForMTRAMPortType.class, features);
  }

}
