/*
 * Declares the single SOAP operation: one CancelPolicyListRequest goes out and one
 * CancelPolicyListResponse comes back, each mapped as the whole message body because the binding
 * is bare rather than wrapped.
 */
package th.co.norvodor.wsclient.workflow31.cancelpolicylist;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "MtlBpmMtramOwCancelPolicyList_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registering the factory lets JAXB learn the nested Header, Body and Policies types when it
    // builds its context.
    ObjectFactory.class
})
public interface MtlBpmMtramOwCancelPolicyListPtt {


    /**
     * 
     * @param request
     * @return
     *     returns CancelPolicyListResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwCancelPolicyList", action = "MtlBpmMtramOwCancelPolicyList")
    @WebResult(name = "cancelPolicyListResponse", targetNamespace = "http://www.example.org", partName = "Response")
    public CancelPolicyListResponse mtlBpmMtramOwCancelPolicyList(
        @WebParam(partName = "Request", name = "cancelPolicyListRequest", targetNamespace = "http://www.example.org")
        CancelPolicyListRequest request);

}
