/*
 * Builds a JAX-WS client service for MagicWS_ForMTRAMTEST, using the same class-load address logic
 * as MagicWSForMTRAM, except that both branches point to MagicWS_ForMTRAMTEST.wsdl. Production
 * mode uses /wsdl_prod/ under the production host and other modes use /wsdl/ under the UAT host.
 * The resulting URL is kept in a shared constant, or null if it could not be formed. The
 * constructors pass either that URL or a caller's own to Service, and the port getters return
 * MagicWSForMTRAMTESTPortType proxies.
 */
package th.co.norvodor.wsclient.as400.magicws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "MagicWS_ForMTRAMTEST", 
                  targetNamespace = "urn:magic.HQTITOWRK43.MagicWS_ForMTRAMTEST", 
                  wsdlLocation = "file:/E:/1ExampleUserWorks/1VSM/MTL/0-XP-DEV/MTRAMProject/MTRAM/src/th/co/norvodor/wsclient/as400/magicws/MagicWS_ForMTRAMTEST.wsdl")
public class MagicWSForMTRAMTEST extends Service
{
    private static Logger log = Logger.getLogger(MagicWSForMTRAMTEST.class);

    /**
     * Shared by every instance built with the no-argument constructor; it is null if the URL could
     * not be formed.
     */
    private final static URL MAGICWSFORMTRAMTEST_WSDL_LOCATION;

    static 
    {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;

        // Example: DEPLOY_NAME of MTRAM_PROD outside production gives UAT_HOST +
        // "MTRAM/wsdl/MagicWS_ForMTRAMTEST.wsdl". Any other deploy name is used unchanged.
        if (deployName.equals("MTRAM_PROD"))  deployName = "MTRAM";

        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + "MagicWS_ForMTRAMTEST"+ ".wsdl";    }    
        else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + "MagicWS_ForMTRAMTEST"+ ".wsdl";
        }

        try 
        {
            URL baseUrl = MagicWSForMTRAMTEST.class.getResource(".");
            // A failure here is only logged, so class loading still succeeds, with a null
            // location.
            url = new URL(baseUrl, addr);
        }
        catch (MalformedURLException e) 
        {
            log.error("Failed to create URL for the wsdl Location: '"+addr+"', retrying as a local file");
            log.error(e.getMessage());
        }
        MAGICWSFORMTRAMTEST_WSDL_LOCATION = url;
    }

    /**
     * Lets callers skip the computed address and name their own WSDL location and service QName;
     * both arguments go straight to Service.
     */
    public MagicWSForMTRAMTEST(URL wsdlLocation, QName serviceName) 
    {
        super(wsdlLocation, serviceName);
    }

    public MagicWSForMTRAMTEST() 
    {
        super(MAGICWSFORMTRAMTEST_WSDL_LOCATION, new QName("urn:magic.HQTITOWRK43.MagicWS_ForMTRAMTEST",
                                                           "MagicWS_ForMTRAMTEST"));
    }

    @WebEndpoint(name = "MagicWS_ForMTRAMTESTPortType")
    public MagicWSForMTRAMTESTPortType getMagicWSForMTRAMTESTPortType() 
    {
        // The QName pairs the service namespace with the port's local name. The loaded WSDL must
        // declare that port for getPort to find it.
        return super.getPort(new QName("urn:magic.HQTITOWRK43.MagicWS_ForMTRAMTEST", "MagicWS_ForMTRAMTESTPortType"), 
                             MagicWSForMTRAMTESTPortType.class);
    }

    @WebEndpoint(name = "MagicWS_ForMTRAMTESTPortType")
    public MagicWSForMTRAMTESTPortType getMagicWSForMTRAMTESTPortType(WebServiceFeature... features)
    {
        return super.getPort(new QName("urn:magic.HQTITOWRK43.MagicWS_ForMTRAMTEST", "MagicWS_ForMTRAMTESTPortType"), 
                             MagicWSForMTRAMTESTPortType.class, features);
    }

}
