/*
 * A JAX-WS client service for the MagicWS_ForMTRAM endpoint. A static initializer fixes the WSDL
 * location once per class load. The constructors hand that location, or one the caller supplies,
 * to the Service base class along with the service QName. The getter methods then ask the base
 * class for a typed MagicWSForMTRAMPortType proxy. Build the service first, then fetch ports from
 * it.
 */
package th.co.norvodor.wsclient.workflow.MHRCVMST;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

/**
 * An example of how this class may be used:
 * <p/>
 * MagicWSForMTRAM service = new MagicWSForMTRAM();
 * MagicWSForMTRAMPortType portType = service.getTnsMagicWSForMTRAMPortType();
 * <p/>
 */
@WebServiceClient(name = "MagicWS_ForMTRAM", targetNamespace = "urn:magic.HQTITOWRK17.MagicWS_ForMTRAM", wsdlLocation = "file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/MHRCVMST/MagicWS_ForMTRAM.wsdl")
public class MagicWSForMTRAM
        extends Service {

    /**
     * Set once in the static block; it is null if the URL could not be built, and the no-argument
     * constructor then passes that null to Service.
     */
    private final static URL MAGICWSFORMTRAM_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(th.co.norvodor.wsclient.workflow.MHRCVMST.MagicWSForMTRAM.class);

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Base for resolving the location; because the spec below is an absolute file: URL,
            // the result is that file path whatever this base is.
            baseUrl = th.co.norvodor.wsclient.workflow.MHRCVMST.MagicWSForMTRAM.class.getResource(".");
            url = new URL(baseUrl, "file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/MHRCVMST/MagicWS_ForMTRAM.wsdl");
        } catch (MalformedURLException e) {
            // On failure the error is only logged; url stays null and is stored as null below.
            logger.error("Failed to create URL for the wsdl Location: 'file:/F:/SampleWorkspace/IntelliJIdeaProjects/MTRAM/src/th/co/norvodor/wsclient/workflow/MHRCVMST/MagicWS_ForMTRAM.wsdl', retrying as a local file");
            logger.error(e.getMessage(), e);
        }
        MAGICWSFORMTRAM_WSDL_LOCATION = url;
    }

    public MagicWSForMTRAM(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MagicWSForMTRAM() {
        super(MAGICWSFORMTRAM_WSDL_LOCATION, new QName("urn:magic.HQTITOWRK17.MagicWS_ForMTRAM", "MagicWS_ForMTRAM"));
    }

    /**
     * @return returns MagicWSForMTRAMPortType
     */
    @WebEndpoint(name = "tns:MagicWS_ForMTRAMPortType")
    public MagicWSForMTRAMPortType getTnsMagicWSForMTRAMPortType() {
        // The namespace and local part of this QName must match the port declared in the WSDL, or
        // getPort cannot find it.
        return super.getPort(new QName("urn:magic.HQTITOWRK17.MagicWS_ForMTRAM", "tns:MagicWS_ForMTRAMPortType"), MagicWSForMTRAMPortType.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns MagicWSForMTRAMPortType
     */
    @WebEndpoint(name = "tns:MagicWS_ForMTRAMPortType")
    public MagicWSForMTRAMPortType getTnsMagicWSForMTRAMPortType(WebServiceFeature... features) {
        return super.getPort(new QName("urn:magic.HQTITOWRK17.MagicWS_ForMTRAM", "tns:MagicWS_ForMTRAMPortType"), MagicWSForMTRAMPortType.class, features);
    }

}
