/*
 * Builds a JAX-WS client for the send service, choosing its WSDL address once, in the static
 * block, from VSMUtil's deploy name and production flag. The no-argument constructor uses that
 * address, and the two-argument one takes a caller's WSDL and service name. The port getters
 * return a DataCashal proxy bound to the fixed port name.
 */
package th.co.norvodor.wsclient.osb.dataCashal.send;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataCashalBindingQSService", 
                  wsdlLocation = "http://10.200.102.105:8021/MTRAM_OSB/dataCashal/proxy-service/DataCashalProxyService?wsdl",
                  targetNamespace = "urn:dataCashalService") 
public class DataCashalBindingQSService extends Service {

    /**
     * Computed once at class initialization, so later changes to VSMUtil's production flag do not
     * move it. It is null when the URL could not be built.
     */
    private final static URL DATACASHALBINDINGQSSERVICE_WSDL_LOCATION;
    
    private final static Logger logger = Logger.getLogger(DataCashalBindingQSService.class.getName());
    private final static Logger log = Logger.getLogger(DataCashalBindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // MTRAM_PROD is shortened to MTRAM in the path, so both deploy names share one WSDL
        // folder.
        if(deployName.equals("MTRAM_PROD")){
        	deployName ="MTRAM";
        }
        // For example, in UAT mode with deploy name MTRAM the address becomes UAT_HOST followed by
        // MTRAM/wsdl/DataCashalProxyService.wsdl.
        if(VSMUtil.isProductionMode()){
        	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DataCashalProxyService.wsdl";
        }else{
        	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DataCashalProxyService.wsdl";
        }
        try {
            URL baseUrl;
            baseUrl = DataCashalBindingQSService.class.getResource(".");
            
            url = new URL(baseUrl, addr);
           
        } catch (MalformedURLException e) {
        	
        	// On failure the error is only logged, and the location field is left null.
        	log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        DATACASHALBINDINGQSSERVICE_WSDL_LOCATION = url;
        
    }

    public DataCashalBindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataCashalBindingQSService() {
        super(DATACASHALBINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:dataCashalService", "DataCashalBindingQSService"));
    }

    /**
     *
     * @return
     *     returns DataCashal
     */
    @WebEndpoint(name = "DataCashalBindingQSPort")
    public DataCashal getDataCashalBindingQSPort() {
        return super.getPort(new QName("urn:dataCashalService", "DataCashalBindingQSPort"), DataCashal.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataCashal
     */
    @WebEndpoint(name = "DataCashalBindingQSPort")
    public DataCashal getDataCashalBindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:dataCashalService", "DataCashalBindingQSPort"), DataCashal.class, features);
    }

}
