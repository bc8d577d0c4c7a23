/*
 * Builds a JAX-WS client service for the MagicWS_ForFaxAppIn endpoint and picks its WSDL address
 * once, when the class is loaded. The static initializer joins a host from VSMUtil, the deploy
 * name and a WSDL file name that depends on production mode, then stores the resulting URL in a
 * shared constant. The no-argument constructor hands that URL and a fixed service QName to
 * Service, while the other constructor lets a caller supply both. Either port getter then asks the
 * runtime for a proxy typed as MagicWSForFaxAppInPortType.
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

@WebServiceClient(name = "MagicWS_ForFaxAppIn", 
                  targetNamespace = "urn:magic.HQTITOWRK17.MagicWS_ForFaxAppIn", 
                  wsdlLocation = "http://10.200.102.107:7101/MTRAM/wsdl/MTRAM.MagicWS_ForFaxAppIn.wsdl")
public class MagicWSForFaxAppIn 
    extends Service
{
    /**
     * log and logger name the same log4j logger, because getLogger(Class) looks loggers up by
     * class name, and the initializer writes through both.
     */
    private static Logger log = Logger.getLogger(MagicWSForFaxAppIn.class);

    /**
     * Set once in the static block; it stays null if the address could not be parsed, and the
     * no-argument constructor then passes null to Service.
     */
    private final static URL MAGICWSFORFAXAPPIN_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(MagicWSForFaxAppIn.class);

    static 
    {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;

        // Shortens the production deploy name to the path segment. For example, a deploy name of
        // MTRAM_PROD in production mode yields PRODUCTION_HOST +
        // "MTRAM/wsdl/MTRAM.MagicWS_ForFaxAppIn.wsdl". DEPLOY_NAME must not be null, since equals
        // is called on it.
        if (deployName.equals("MTRAM_PROD"))  deployName = "MTRAM";

        if (VSMUtil.isProductionMode()) {
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl/" + "MTRAM.MagicWS_ForFaxAppIn"+ ".wsdl";    }    
        else {
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/" + "MagicWS_ForFaxAppInTEST"+ ".wsdl";
        }

        try 
        {

            URL baseUrl = MagicWSForFaxAppIn.class.getResource(".");
            log.info("Magic WSDL MagicWSForFaxAppIn : " + addr);
            // An absolute addr ignores baseUrl, and a relative one resolves against this class's
            // package directory.
            url = new URL(baseUrl, addr);
        }
        catch (MalformedURLException e) 
        {
            logger.error("Failed to create URL for the wsdl Location: 'http://10.200.102.107:7101/MTRAM/wsdl/MTRAM.MagicWS_ForFaxAppIn.wsdl', retrying as a local file");
            logger.error(e.getMessage());
        }
        MAGICWSFORFAXAPPIN_WSDL_LOCATION = url;
    }

    public MagicWSForFaxAppIn(URL wsdlLocation, QName serviceName) 
    {
        super(wsdlLocation, serviceName);
    }

    public MagicWSForFaxAppIn() 
    {
        super(MAGICWSFORFAXAPPIN_WSDL_LOCATION, 
              new QName("urn:magic.HQTITOWRK17.MagicWS_ForFaxAppIn", "MagicWS_ForFaxAppIn"));
    }

    @WebEndpoint(name = "tns:MagicWS_ForFaxAppInPortType")
    public MagicWSForFaxAppInPortType getTnsMagicWSForFaxAppInPortType() 
    {
        return super.getPort(new QName("urn:magic.HQTITOWRK17.MagicWS_ForFaxAppIn", "tns:MagicWS_ForFaxAppInPortType"), 
                             MagicWSForFaxAppInPortType.class);
    }

    @WebEndpoint(name = "tns:MagicWS_ForFaxAppInPortType")
    public MagicWSForFaxAppInPortType getTnsMagicWSForFaxAppInPortType(WebServiceFeature... features) 
    {
        return super.getPort(new QName("urn:magic.HQTITOWRK17.MagicWS_ForFaxAppIn", "tns:MagicWS_ForFaxAppInPortType"), 
                             MagicWSForFaxAppInPortType.class, features);
    }


}
