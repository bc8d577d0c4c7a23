/*
 * Builds a JAX-WS client service for MagicWS_ForMTRAM and fixes its WSDL address in a static
 * initializer when the class is loaded. Production mode reads the file from a /wsdl_prod/
 * directory under the production host; other modes read it from /wsdl/ under the UAT host. Both
 * paths sit under the deploy name, with MTRAM_PROD shortened to MTRAM. The no-argument constructor
 * uses that URL with a fixed service QName, and the port getters return MagicWSForMTRAMPortType
 * proxies.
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

@WebServiceClient(name = "MagicWS_ForMTRAM", 
                  targetNamespace = "urn:magic.HQTITOWRK43.MagicWS_ForMTRAM", 
                  wsdlLocation = "file:/E:/ExampleUserWorks/ExampleClient/XP-DEV/MTRAMProject/MTRAM/src/th/co/norvodor/wsclient/as400/magicws/MagicWS_ForMTRAM.wsdl")
public class MagicWSForMTRAM 
    extends Service
{
    private static Logger log = Logger.getLogger(MagicWSForMTRAM.class);

    /**
     * Stays null when the address cannot be parsed. The initializer's error log records the
     * address that failed.
     */
    private final static URL MAGICWSFORMTRAM_WSDL_LOCATION;

    static 
    {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;

        if (deployName.equals("MTRAM_PROD"))  
            deployName = "MTRAM";

        if (VSMUtil.isProductionMode()) 
        {
            // Example: production mode with DEPLOY_NAME of MTRAM_PROD gives PRODUCTION_HOST +
            // "MTRAM/wsdl_prod/MagicWS_ForMTRAM.wsdl". The host value is concatenated directly, so
            // any separator before the deploy name has to come from the host itself.
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/" + "MagicWS_ForMTRAM"+ ".wsdl";
        }    
        else 
        {
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + "MagicWS_ForMTRAM"+ ".wsdl";
        }
        
        try 
        {
            URL baseUrl = MagicWSForMTRAM.class.getResource(".");
            // An absolute addr makes baseUrl irrelevant; a relative one resolves against this
            // class's package location.
            url = new URL(baseUrl, addr);
        }
        catch (MalformedURLException e) 
        {
            log.error("Failed to create URL for the wsdl Location: '"+addr+"', retrying as a local file");
            log.error(e.getMessage());
        }
        MAGICWSFORMTRAM_WSDL_LOCATION = url;
    }

    public MagicWSForMTRAM(URL wsdlLocation, QName serviceName) 
    {
        super(wsdlLocation, serviceName);
    }

    public MagicWSForMTRAM() 
    {
        super(MAGICWSFORMTRAM_WSDL_LOCATION, new QName("urn:magic.HQTITOWRK43.MagicWS_ForMTRAM", "MagicWS_ForMTRAM"));
    }

    @WebEndpoint(name = "MagicWS_ForMTRAMPortType")
    public MagicWSForMTRAMPortType getMagicWSForMTRAMPortType() 
    {
        return super.getPort(new QName("urn:magic.HQTITOWRK43.MagicWS_ForMTRAM", "MagicWS_ForMTRAMPortType"), 
                             MagicWSForMTRAMPortType.class);
    }

    @WebEndpoint(name = "MagicWS_ForMTRAMPortType")
    public MagicWSForMTRAMPortType getMagicWSForMTRAMPortType(WebServiceFeature... features) 
    {
        // Returns the same port as the getter above, with the caller's features applied to the
        // proxy.
        return super.getPort(new QName("urn:magic.HQTITOWRK43.MagicWS_ForMTRAM", "MagicWS_ForMTRAMPortType"), 
                             MagicWSForMTRAMPortType.class, features);
    }

}
