/*
 * Builds JAX-WS client proxies for DataDSAPtt. The static initializer chooses the WSDL address
 * once, at class load, from VSMUtil settings. The no-argument constructor uses that address, while
 * the two-argument constructor takes a caller's own WSDL URL and service name. The port getters
 * then call Service.getPort with the port QName.
 */
package th.co.norvodor.wsclient.osb.dsa;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.apache.log4j.Logger;

import th.co.norvodor.util.VSMUtil;

@WebServiceClient(name = "DataDSA_pttSOAP11BindingQSService", targetNamespace = "urn:DSAWSDLDocument", wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/as400-dsamatch/proxy/DSAProxyService?wsdl")
public class DataDSAPttSOAP11BindingQSService
    extends Service
{

    private final static URL DATADSAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(th.co.norvodor.wsclient.osb.dsa.DataDSAPttSOAP11BindingQSService.class.getName());

    static {
	    URL url = null;
	    String addr = null;
	    String deployName = VSMUtil.DEPLOY_NAME;
	    // The MTRAM_PROD deploy name is shortened to MTRAM in the path, so both map to the same
	    // WSDL folder.
	    if(deployName.equals("MTRAM_PROD")){
	    	deployName = "MTRAM";
	    }
	    // Production uses PRODUCTION_HOST and the wsdl_prod folder, and every other mode uses
	    // UAT_HOST and wsdl.
	    if(VSMUtil.isProductionMode()){
	    	addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/DSAProxyService.wsdl";
	    }
	    else{
	    	addr = VSMUtil.UAT_HOST + deployName + "/wsdl/DSAProxyService.wsdl";
	    }
    	
		try {
	    	URL baseUrl = th.co.norvodor.wsclient.osb.dsa.DataDSAPttSOAP11BindingQSService.class.getResource(".");        
	        // An absolute addr replaces the base, while a relative one resolves against this
	        // class's package location.
	        url = new URL(baseUrl, addr);
		
        } catch (MalformedURLException e) {
            // The error is only logged, so url stays null and the no-argument constructor passes a
            // null WSDL location.
            logger.error("Failed to create URL for the wsdl Location: " + addr);
            logger.error(e.getMessage());
        }
        DATADSAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public DataDSAPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataDSAPttSOAP11BindingQSService() {
        super(DATADSAPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:DSAWSDLDocument", "DataDSA_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns DataDSAPtt
     */
    @WebEndpoint(name = "DataDSA_pttSOAP11BindingQSPort")
    public DataDSAPtt getDataDSAPttSOAP11BindingQSPort() {
        // The QName must match the port name in the WSDL.
        return super.getPort(new QName("urn:DSAWSDLDocument", "DataDSA_pttSOAP11BindingQSPort"), DataDSAPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataDSAPtt
     */
    @WebEndpoint(name = "DataDSA_pttSOAP11BindingQSPort")
    public DataDSAPtt getDataDSAPttSOAP11BindingQSPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:DSAWSDLDocument", "DataDSA_pttSOAP11BindingQSPort"), DataDSAPtt.class, features);
    }

}
