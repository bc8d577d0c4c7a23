/*
 * Builds a JAX-WS client service for MagicWS_ForFaxAppInTEST and resolves its WSDL address once,
 * at class load, from VSMUtil settings. In production mode the address ends in
 * MTRAM.MagicWS_ForFaxAppIn.wsdl, the same file MagicWSForFaxAppIn computes; otherwise it ends in
 * MagicWS_ForFaxAppInTEST.wsdl under the UAT host. The no-argument constructor pairs that shared
 * URL with a service QName in the TEST namespace. The port getters return proxies typed as
 * MagicWSForFaxAppInTESTPortType.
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

@WebServiceClient(name = "MagicWS_ForFaxAppInTEST", 
                  targetNamespace = "urn:magic.HQTITOWRK17.MagicWS_ForFaxAppInTEST", 
                  wsdlLocation = "file:/D:/Project/V-Smart/MTRAM/0.SourceCode/XP-DEV/MTRAMPh2/src/th/co/norvodor/wsclient/ConnectAS400/magicws/MagicWS_ForFaxAppInTEST.wsdl")
public class MagicWSForFaxAppInTEST extends Service 
{
    /**
     * log and logger are the same log4j logger, because getLogger(Class) and getLogger(String)
     * both key on the fully qualified class name.
     */
    private static Logger log = Logger.getLogger(MagicWSForFaxAppInTEST.class);

    /**
     * Null when URL construction failed. Every instance made with the no-argument constructor
     * shares this value.
     */
    private final static URL MAGICWSFORFAXAPPINTEST_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MagicWSForFaxAppInTEST.class.getName());

    static
    {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;

        // Example: DEPLOY_NAME of MTRAM_PROD with production mode off gives UAT_HOST +
        // "MTRAM/wsdl/MagicWS_ForFaxAppInTEST.wsdl". Any other deploy name is used unchanged.
        if (deployName.equals("MTRAM_PROD"))  deployName = "MTRAM";

        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl/" + "MTRAM.MagicWS_ForFaxAppIn"+ ".wsdl";    }    
        else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + "MagicWS_ForFaxAppInTEST"+ ".wsdl";
        }

        try
        {
            // getResource(".") may return null, in which case new URL accepts only an absolute
            // addr. A relative addr then throws MalformedURLException and leaves url null.
            URL baseUrl = MagicWSForFaxAppInTEST.class.getResource(".");
            log.info("Magic WSDL MagicWS_ForFaxAppInTEST : " + addr);
            url = new URL(baseUrl, addr);
        }
        catch (MalformedURLException e) 
        {
            logger.error("Failed to create URL for the wsdl Location: 'http://10.200.102.107:7101/MTRAM/wsdl/MagicWS_ForFaxAppInTEST.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MAGICWSFORFAXAPPINTEST_WSDL_LOCATION = url;
    }

    public MagicWSForFaxAppInTEST(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public MagicWSForFaxAppInTEST()
    {
        super(MAGICWSFORFAXAPPINTEST_WSDL_LOCATION, 
              new QName("urn:magic.HQTITOWRK17.MagicWS_ForFaxAppInTEST", "MagicWS_ForFaxAppInTEST"));
    }

    /**
     * The QName must name a port that the loaded WSDL declares, otherwise getPort fails at
     * runtime.
     */
    @WebEndpoint(name = "MagicWS_ForFaxAppInTESTPortType")
    public MagicWSForFaxAppInTESTPortType getMagicWSForFaxAppInTESTPortType() 
    {
        return super.getPort(new QName("urn:magic.HQTITOWRK17.MagicWS_ForFaxAppInTEST", "MagicWS_ForFaxAppInTESTPortType"), 
                             MagicWSForFaxAppInTESTPortType.class);
    }

    /**
     * Passes the caller's WebServiceFeature settings through to the proxy that getPort creates.
     */
    @WebEndpoint(name = "MagicWS_ForFaxAppInTESTPortType")
    public MagicWSForFaxAppInTESTPortType getMagicWSForFaxAppInTESTPortType(WebServiceFeature... features) 
    {
        return super.getPort(new QName("urn:magic.HQTITOWRK17.MagicWS_ForFaxAppInTEST", "MagicWS_ForFaxAppInTESTPortType"), 
                             MagicWSForFaxAppInTESTPortType.class, features);
    }
}
