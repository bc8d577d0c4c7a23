/*
 * Builds a JAX-WS client for the group service, with its WSDL address fixed once when the class
 * loads. The static block chooses the production or UAT host from VSMUtil, appends the deploy name
 * and the WSDL path, and resolves the result into a URL. The no-argument constructor passes that
 * URL and the service QName to Service, and getTnsMagicWSMTRAMGroupPortType returns a
 * MagicWSMTRAMGroupPortType proxy for the named port, optionally configured with WebServiceFeature
 * values.
 */
package th.co.norvodor.wsclient.as400.group;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "MagicWS_MTRAMGroup", 
                  targetNamespace = "urn:magic.DEVUSER.MagicWS_MTRAMGroup", 
                  wsdlLocation = "file:/E:/F/DevWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/as400/group/MagicWS_MTRAMGroup.wsdl") 
public class MagicWSMTRAMGroup extends Service {

    /**
     * Set only by the static block below; every instance made with the no-argument constructor
     * reads this same address.
     */
    private final static URL MAGICWSMTRAMGROUP_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MagicWSMTRAMGroup.class.getName());
    private static Logger log = Logger.getLogger(MagicWSMTRAMGroup.class);

    static {
        URL url = null;
        String addr = null;
        // MTRAM_PROD is mapped to MTRAM so production and MTRAM deployments share one WSDL path; a
        // null DEPLOY_NAME would fail here on equals.
        String deployName = VSMUtil.DEPLOY_NAME;
        if(deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        // The mode is read once at class load, so a later change in VSMUtil does not move an
        // already loaded client to the other host.
        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST +deployName +"/wsdl/MagicWS_MTRAMGroup.wsdl";
        } else {
            addr = VSMUtil.UAT_HOST +deployName +"/wsdl/MagicWS_MTRAMGroup.wsdl";
        }

    try {
      URL baseUrl = MagicWSMTRAMGroup.class.getResource(".");
        log.info("Magic WSDL MagicWS_MTRAMGroup : " + addr);
        // Resolving against the package directory means an address with a scheme is taken whole,
        // while a relative one is placed beside the class file.
        url = new URL(baseUrl, addr);
    } catch (MalformedURLException e) {
          logger.error("Failed to create URL for the wsdl Location: 'http://10.200.102.107:7101/MTRAM/wsdl/MagicWS_MTRAMGroup.wsdl', retrying as a local file");
          logger.error(e.getMessage());
    }
    // A malformed address leaves url null, and that null is what the no-argument constructor then
    // hands to Service.
    MAGICWSMTRAMGROUP_WSDL_LOCATION = url;
    }

    public MagicWSMTRAMGroup(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MagicWSMTRAMGroup() {
        super(MAGICWSMTRAMGROUP_WSDL_LOCATION, new QName("urn:magic.DEVUSER.MagicWS_MTRAMGroup", "MagicWS_MTRAMGroup"));
    }

    /**
     *
     * @return
     *     returns MagicWSMTRAMGroupPortType
     */
    @WebEndpoint(name = "tns:MagicWS_MTRAMGroupPortType")
    public MagicWSMTRAMGroupPortType getTnsMagicWSMTRAMGroupPortType() {
        // getPort looks up the port by this exact QName, with the tns: prefix kept inside the
        // local part.
        return super.getPort(new QName("urn:magic.DEVUSER.MagicWS_MTRAMGroup", "tns:MagicWS_MTRAMGroupPortType"), MagicWSMTRAMGroupPortType.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MagicWSMTRAMGroupPortType
     */
    @WebEndpoint(name = "tns:MagicWS_MTRAMGroupPortType")
    public MagicWSMTRAMGroupPortType getTnsMagicWSMTRAMGroupPortType(WebServiceFeature... features) {
        return super.getPort(new QName("urn:magic.DEVUSER.MagicWS_MTRAMGroup", "tns:MagicWS_MTRAMGroupPortType"), MagicWSMTRAMGroupPortType.class, features);
    }

}
