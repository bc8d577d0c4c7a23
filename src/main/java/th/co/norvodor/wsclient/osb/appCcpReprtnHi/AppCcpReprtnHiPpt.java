package th.co.norvodor.wsclient.osb.appCcpReprtnHi;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

//Create an interface for the Proxy Service (ppt)
@WebService(name = "AppCcpReprtnHi_ppt", targetNamespace = "urn:app_ccp_reprtnhi_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(ObjectFactory.class)
public interface AppCcpReprtnHiPpt {


    /**
     *
     * @param input
     *     the query range
     * @return
     *     returns AppCcpReprtnhiQueryAdapterOutputCollection
     */
    @WebMethod(action = "urn:app_ccp_reprtnhi_service/queryDataAppCcpStep2HI")
    @WebResult(name = "app_ccp_reprtnhi_query_adapterOutputCollection", targetNamespace = "http://www.example.org/rtn_form", partName = "output")
    public AppCcpReprtnhiQueryAdapterOutputCollection queryDataAppCcpStep2HI(
        @WebParam(name = "app_ccp_reprtnhi_query_adapterInput", targetNamespace = "http://www.example.org/rtn_form", partName = "input")
        AppCcpReprtnhiQueryAdapterInput input);

}
