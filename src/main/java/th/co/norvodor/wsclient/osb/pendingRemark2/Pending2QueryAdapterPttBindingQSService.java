/*
 * JAX-WS client for the pending remark 2 query. A static initializer builds the WSDL URL once at
 * class load from VSMUtil's deploy name and production flag. The no-arg constructor passes that
 * URL and a fixed service QName to Service, and the getPort methods give Pending2QueryAdapterPtt
 * proxies for one fixed port QName. The annotation's wsdlLocation is not used by the no-arg
 * constructor.
 */
package th.co.norvodor.wsclient.osb.pendingRemark2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "pending2_queryAdapter_ptt-bindingQSService",
                  targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/PendingRemark2/pending2_queryAdapter",
                  wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/as400-pendingremark2/proxy/PendingRemark2ProxyService?wsdl")
public class Pending2QueryAdapterPttBindingQSService extends Service {

  /**
   * Set exactly once in the static block below; null if the address could not be made into a URL.
   */
  private final static URL PENDING2QUERYADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION;
    private static final Logger log = Logger.getLogger(Pending2QueryAdapterPttBindingQSService.class);
  
  static {
      URL url = null;
      String addr = null;

      // DEPLOY_NAME must not be null, since equals is called on it.
      String deployName = VSMUtil.DEPLOY_NAME;
      // MTRAM_PROD becomes MTRAM, e.g. PRODUCTION_HOST + "MTRAM" +
      // "/wsdl_prod/PendingRemark2ProxyService.wsdl"; other names are used unchanged.
      if (deployName.equals("MTRAM_PROD")) {
          deployName = "MTRAM";
      }

      // Production mode takes PRODUCTION_HOST and the wsdl_prod folder; all other modes take
      // UAT_HOST and the wsdl folder.
      if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST+deployName+"/wsdl_prod/PendingRemark2ProxyService.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST+deployName+"/wsdl/PendingRemark2ProxyService.wsdl";
        }
        try {
            URL baseUrl;
            baseUrl = Pending2QueryAdapterPttBindingQSService.class.getResource(".");
            // An addr with its own scheme ignores the base; otherwise it is resolved against this
            // class's package directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // On a malformed address the error is only logged and url stays null, which the no-arg
            // constructor then passes to Service.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        PENDING2QUERYADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION = url;

    }
  
  /**
   * Takes a caller-chosen WSDL URL and service name instead of the computed location.
   */
  public Pending2QueryAdapterPttBindingQSService(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }
  
  public Pending2QueryAdapterPttBindingQSService() {
    // The service QName must name a service in the loaded WSDL.
    super(PENDING2QUERYADAPTERPTTBINDINGQSSERVICE_WSDL_LOCATION,
          new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/PendingRemark2/pending2_queryAdapter",
                    "pending2_queryAdapter_ptt-bindingQSService"));
  }
  
  /**
   * 
   * @return returns Pending2QueryAdapterPtt
   */
  @WebEndpoint(name = "pending2_queryAdapter_ptt-bindingQSPort")
  public Pending2QueryAdapterPtt getPending2QueryAdapterPttBindingQSPort() {
    // The port QName must name a port of that service in the WSDL, or no proxy can be bound.
    return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/PendingRemark2/pending2_queryAdapter",
                                   "pending2_queryAdapter_ptt-bindingQSPort"),
                         Pending2QueryAdapterPtt.class);
  }
  
  /**
   * 
   * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported
   * features not in the <code>features</code> parameter will have their default values.
   * @return returns Pending2QueryAdapterPtt
   */
  @WebEndpoint(name = "pending2_queryAdapter_ptt-bindingQSPort")
  public Pending2QueryAdapterPtt getPending2QueryAdapterPttBindingQSPort(WebServiceFeature... features) {
    // Same port as above; the features are passed through to the proxy.
    return super.getPort(new QName("http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/PendingRemark2/pending2_queryAdapter",
                                   "pending2_queryAdapter_ptt-bindingQSPort"),
                         Pending2QueryAdapterPtt.class, features);
  }
  
}
