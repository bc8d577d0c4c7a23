/*
 * Service endpoint interface for the retract operation: one bare-style SOAP call that takes the
 * request document and returns the response document.
 */
package th.co.norvodor.wsclient.workflow31.policyretractbyfinance;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance", name = "MtlBpmMtramOwPolicyRetractByFinance_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwPolicyRetractByFinancePtt {

    // With the BARE style the request element itself is the message body, so these element names
    // and this namespace must match the root elements of PolicyRetractByFinanceRequest and
    // PolicyRetractByFinanceResponse.
    @WebResult(name = "policyRetractByFinanceResponse", targetNamespace = "http://www.example.org", partName = "Response")
    @WebMethod(action = "MtlBpmMtramOwPolicyRetractByFinance", operationName = "MtlBpmMtramOwPolicyRetractByFinance")
    public PolicyRetractByFinanceResponse mtlBpmMtramOwPolicyRetractByFinance(
        @WebParam(partName = "Request", name = "policyRetractByFinanceRequest", targetNamespace = "http://www.example.org")
        PolicyRetractByFinanceRequest policyRetractByFinanceRequest
    );
}
