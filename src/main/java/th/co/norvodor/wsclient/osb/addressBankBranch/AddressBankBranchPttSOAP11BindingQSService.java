/*
 * Builds the JAX-WS service object for the bank-branch address lookup and hands out
 * AddressBankBranchPtt proxies. A static block fixes the WSDL address once at class load from
 * VSMUtil settings. The no-argument constructor passes that address, with the fixed service name,
 * to Service. The getters bind the interface to the SOAP 1.1 port named in the WSDL.
 */
package th.co.norvodor.wsclient.osb.addressBankBranch;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import th.co.norvodor.util.VSMUtil;

/**
 * This service is used for fetch the bank branch address.
 * 
 * 
 */
@WebServiceClient(name = "AddressBankBranch_pttSOAP11BindingQSService", targetNamespace = "urn:AddressBankBranchWSDLDocument", wsdlLocation = "http://osb-host.example:8021/MTRAM_OSB/AddressBankBranch/proxy-service/AddressBankBranchProxyService?wsdl")
public class AddressBankBranchPttSOAP11BindingQSService
    extends Service
{

    /**
     * Assigned only in the static block. It stays null when the address fails to parse, and the
     * no-argument constructor then passes null to Service.
     */
    private final static URL ADDRESSBANKBRANCHPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(AddressBankBranchPttSOAP11BindingQSService.class.getName());
    private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(AddressBankBranchPttSOAP11BindingQSService.class);

    static {
        URL url = null;
        String addr = null;
        String deployName = VSMUtil.DEPLOY_NAME;
        // The WSDL file name is joined after the host, deploy name and folder.
        String serviceName = "AddressBankBranchProxyService.wsdl";
        // MTRAM_PROD is mapped to MTRAM, so production with that deploy name yields
        // PRODUCTION_HOST + "MTRAM/wsdl_prod/AddressBankBranchProxyService.wsdl". Any other name
        // is used as is, and a null DEPLOY_NAME throws here.
        if(deployName.equals("MTRAM_PROD")){
            deployName = "MTRAM";
        }
        
        if(VSMUtil.isProductionMode()){
            addr = VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/"+ serviceName ;
        }else{
            addr = VSMUtil.UAT_HOST + deployName + "/wsdl/"+ serviceName ;
        }        
        
        try {
            // getResource(".") gives the package directory as the base URL. An absolute addr
            // ignores it, and a relative addr is resolved against it.
            URL baseUrl = AddressBankBranchPttSOAP11BindingQSService.class.getResource(".");
            url = new URL(baseUrl, addr);
        } catch (MalformedURLException e) {
            // On a parse failure the error is logged and url stays null; class loading still
            // completes.
            log.error("Failed to create URL for the wsdl Location: '" + addr + "', retrying as a local file");
            log.error(e.getMessage());
        }
        ADDRESSBANKBRANCHPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION = url;
    }

    public AddressBankBranchPttSOAP11BindingQSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AddressBankBranchPttSOAP11BindingQSService() {
        super(ADDRESSBANKBRANCHPTTSOAP11BINDINGQSSERVICE_WSDL_LOCATION, new QName("urn:AddressBankBranchWSDLDocument", "AddressBankBranch_pttSOAP11BindingQSService"));
    }

    /**
     * 
     * @return
     *     returns AddressBankBranchPtt
     */
    @WebEndpoint(name = "AddressBankBranch_pttSOAP11BindingQSPort")
    public AddressBankBranchPtt getAddressBankBranchPttSOAP11BindingQSPort() {
        return super.getPort(new QName("urn:AddressBankBranchWSDLDocument", "AddressBankBranch_pttSOAP11BindingQSPort"), AddressBankBranchPtt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AddressBankBranchPtt
     */
    @WebEndpoint(name = "AddressBankBranch_pttSOAP11BindingQSPort")
    public AddressBankBranchPtt getAddressBankBranchPttSOAP11BindingQSPort(WebServiceFeature... features) {
        // Same port as the no-argument getter, with the given features applied to the proxy.
        return super.getPort(new QName("urn:AddressBankBranchWSDLDocument", "AddressBankBranch_pttSOAP11BindingQSPort"), AddressBankBranchPtt.class, features);
    }

}
