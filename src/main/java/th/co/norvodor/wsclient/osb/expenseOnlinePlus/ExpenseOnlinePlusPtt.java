/*
 * Service endpoint interface for the expense rule SOAP operation. A proxy obtained from the client
 * service implements it, and each call sends one InputParameters element and returns a
 * Wkch100Collection.
 */
package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:expense_online_plus_service", name = "Expense_online_plus_ptt")
@XmlSeeAlso({th.co.norvodor.wsclient.osb.expenseOnlinePlus.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ExpenseOnlinePlusPtt {

    // With BARE style, the InputParameters element alone forms the request body and
    // Wkch100Collection forms the response body. A service fault surfaces as Error.
    @WebResult(name = "Wkch100Collection", targetNamespace = "http://www.example.org/expense_online_plus/", partName = "output")
    @WebMethod(operationName = "expense_online_plus_rule", action = "urn:expense_online_plus_service/expense_online_plus_rule")
    public Wkch100Collection expenseOnlinePlusRule(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/expense_online_plus/")
        InputParameters inputParameters
    ) throws Error;
}
