/*
 * Creates the client-side JAX-WS service that hands out proxies for WSAdminForMTRAMPortType. A
 * static initializer builds the WSDL address once, at class load, from VSMUtil's deploy name and
 * production flag. The no-argument constructor binds to that address under a fixed service name,
 * and getWSAdminForMTRAMPort returns a proxy for the port.
 */
package th.co.norvodor.wsclient.as400.adminDev;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "WS_Admin_ForMTRAMService", 
                  wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/as400/adminDev/WS_Admin_ForMTRAM_DEV.wsdl",
                  targetNamespace = "http://tempuri.org/") 
public class WSAdminForMTRAMService extends Service {

  private static final Logger logger = Logger.getLogger(WSAdminForMTRAMService.class.getName());
  private static final Logger log = Logger.getLogger(WSAdminForMTRAMService.class);

  /**
   * Lets a caller supply its own WSDL URL and service name, bypassing the computed address.
   */
  public WSAdminForMTRAMService(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }

  public WSAdminForMTRAMService() {
    // Static initialization runs before any constructor, so the computed location is set here,
    // though it may be null.
    super(WSADMINFORMTRAMSERVICE_WSDL_LOCATION, new QName("http://tempuri.org/", "WS_Admin_ForMTRAMService"));
  }

  private final static URL WSADMINFORMTRAMSERVICE_WSDL_LOCATION;
  static {
    URL url = null;
    String addr = null;
    String deployName = VSMUtil.DEPLOY_NAME;
    // A deploy name of MTRAM_PROD is shortened to MTRAM before the path is built.
    if (deployName.equals("MTRAM_PROD"))
      deployName = "MTRAM";

    if (VSMUtil.isProductionMode()) {
      // For example, in production with deploy name MTRAM, the address is PRODUCTION_HOST followed
      // by MTRAM/wsdl/WS_Admin_ForMTRAM_DEV.wsdl; UAT uses the same path under UAT_HOST.
      addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl/WS_Admin_ForMTRAM_DEV.wsdl";
    } else {
      addr = VSMUtil.UAT_HOST + deployName + "/wsdl/WS_Admin_ForMTRAM_DEV.wsdl";
    }

    try {
      URL baseUrl = null;
      // A relative address resolves against this class's package directory; an address with its
      // own scheme and host replaces that base.
      baseUrl = WSAdminForMTRAMService.class.getResource(".");
      url = new URL(baseUrl, addr);
    } catch (MalformedURLException e) {
      log.error("Failed to create URL for the wsdl Location: '" + addr
          + "', retrying as a local file");
      log.error(e.getMessage());
    }
    // If building the URL failed, url is still null, and so is this field.
    WSADMINFORMTRAMSERVICE_WSDL_LOCATION = url;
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
