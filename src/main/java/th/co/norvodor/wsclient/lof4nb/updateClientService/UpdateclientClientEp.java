/*
 * Builds the JAX-WS service object for the client-update SOAP operation. A static block picks the
 * WSDL address once at class load, and the no-argument constructor hands that address to Service.
 * getUpdateClientPt then returns an UpdateClient proxy bound to the UpdateClient_pt port. Callers
 * needing another WSDL or service name use the two-argument constructor instead.
 */
package th.co.norvodor.wsclient.lof4nb.updateClientService;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "updateclient_client_ep", targetNamespace = "http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", wsdlLocation = "file:/E:/F/SampleWorks/IntelliJIdeaProjects/MTRAMPh2/src/th/co/norvodor/wsclient/lof4nb/updateClientService/UpdateClientServicePS.wsdl")
public class UpdateclientClientEp extends Service {

    /**
     * Set once in the static block; holds null if the address could not be parsed.
     */
    private final static URL UPDATECLIENTCLIENTEP_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(UpdateclientClientEp.class.getName());
    private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(UpdateclientClientEp.class);

    static {
        URL url = null;
        String addr = null;
        // VSMUtil.DEPLOY_NAME must not be null here, or equals throws and class initialization
        // fails. The value MTRAM_PROD is shortened to MTRAM for the path.
        String deployName = VSMUtil.DEPLOY_NAME;
        if(deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }

        // Production mode picks the production host and the wsdl_prod folder; otherwise the UAT
        // host and the wsdl folder are used. For example, in production with MTRAM_PROD the
        // address is PRODUCTION_HOST + "MTRAM/wsdl_prod/UpdateClientServicePS.wsdl".
        if(VSMUtil.isProductionMode()){
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/UpdateClientServicePS.wsdl";
        }else{
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/UpdateClientServicePS.wsdl";
        }

        try {
            URL baseUrl = UpdateclientClientEp.class.getResource(".");
            // If addr carries a scheme, the base URL is ignored; otherwise addr is resolved
            // against this class's package directory.
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        UPDATECLIENTCLIENTEP_WSDL_LOCATION = url;
    }

    public UpdateclientClientEp(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UpdateclientClientEp() {
        super(UPDATECLIENTCLIENTEP_WSDL_LOCATION, new QName("http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", "updateclient_client_ep"));
    }

    /**
     * 
     * @return
     *     returns UpdateClient
     */
    @WebEndpoint(name = "UpdateClient_pt")
    public UpdateClient getUpdateClientPt() {
        // Binds the UpdateClient interface to the UpdateClient_pt port of the service described by
        // the loaded WSDL.
        return super.getPort(new QName("http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", "UpdateClient_pt"), UpdateClient.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UpdateClient
     */
    @WebEndpoint(name = "UpdateClient_pt")
    public UpdateClient getUpdateClientPt(WebServiceFeature... features) {
        return super.getPort(new QName("http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", "UpdateClient_pt"), UpdateClient.class, features);
    }

}
