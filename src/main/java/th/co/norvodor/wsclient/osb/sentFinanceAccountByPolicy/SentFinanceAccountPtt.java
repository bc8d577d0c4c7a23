/*
 * Declares the SOAP operation that sends an InputParameter payload and returns an OutputParameter,
 * both as whole body elements in the form namespace, while the service and its action use the URN
 * namespace.
 */
package th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:SendFinanceAccountWSDLDocument", name = "SentFinanceAccount_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SentFinanceAccountPtt {

    // With BARE style the InputParameter element itself forms the request body, with no wrapper
    // element named after the operation.
    @WebResult(name = "OutputParameter", targetNamespace = "http://www.norvodor.co.th/sent_finance_account_policy_form", partName = "payload")
    @WebMethod(action = "urn:SendFinanceAccountWSDLDocument/sentFinanceAccountByPolicy")
    public OutputParameter sentFinanceAccountByPolicy(
        @WebParam(partName = "payload", name = "InputParameter", targetNamespace = "http://www.norvodor.co.th/sent_finance_account_policy_form")
        InputParameter payload
    );
}
