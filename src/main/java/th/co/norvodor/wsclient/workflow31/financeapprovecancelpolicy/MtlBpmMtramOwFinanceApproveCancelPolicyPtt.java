/*
 * Declares the service's single SOAP operation, which takes one FinanceApproveCancelPolicyRequest
 * and returns a FinanceApproveCancelPolicyResponse. Callers reach it through the proxy that
 * MtlBpmMtramOwFinanceApproveCancelPolicy returns from its port getters. The parameter style is
 * bare, so the request element itself forms the SOAP body and is not wrapped in an operation
 * element.
 */
package th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "MtlBpmMtramOwFinanceApproveCancelPolicy_ptt", 
            targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy")
@XmlSeeAlso({
    // Brings the factory's classes into the JAXB context, so the nested Header, Body and Policies
    // types can be bound.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwFinanceApproveCancelPolicyPtt {


    /**
     * 
     * @param financeApproveCancelPolicyRequest
     * @return
     *     returns th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.FinanceApproveCancelPolicyResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwFinanceApproveCancelPolicy", 
               action = "MtlBpmMtramOwFinanceApproveCancelPolicy")
    @WebResult(name = "financeApproveCancelPolicyResponse", 
               targetNamespace = "http://www.example.org", 
               partName = "Response")
    public FinanceApproveCancelPolicyResponse mtlBpmMtramOwFinanceApproveCancelPolicy(
        @WebParam(name = "financeApproveCancelPolicyRequest", 
                  targetNamespace = "http://www.example.org", 
                  partName = "Request")
        FinanceApproveCancelPolicyRequest financeApproveCancelPolicyRequest);

}
