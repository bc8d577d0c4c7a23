/*
 * Declares the one SOAP operation of the expense cheque service: a bare-style call that sends one
 * InputParameters element and gets back a Wkmdc00Collection, or raises Errors_Exception when the
 * service returns a fault.
 */
package th.co.norvodor.wsclient.osb.expenseCheque;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:expense_cheque_mdc_service", name = "Expense_cheque_mdc_ptt")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface ExpenseChequeMdcPtt {

    // With the BARE style, InputParameters is itself the request body element and the collection
    // is the whole response body.
    @WebMethod(operationName = "expense_cheque_mdc_rules", action = "urn:expense_cheque_mdc_service/expense_cheque_mdc_rules")
    @WebResult(name = "Wkmdc00Collection", targetNamespace = "http://www.example.org/expense_cheque_mdc_form/", partName = "output")
    public Wkmdc00Collection expenseChequeMdcRules(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/expense_cheque_mdc_form/")
        InputParameters inputParameters
    ) throws Errors_Exception;
}
