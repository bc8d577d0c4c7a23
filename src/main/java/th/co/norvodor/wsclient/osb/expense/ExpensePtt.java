/*
 * Service endpoint interface for the expense SOAP operation. A proxy sends one InputParameters
 * element as the request body and returns the Wkchq00Collection element, or throws
 * Errors_Exception when the service replies with an Error fault.
 */
package th.co.norvodor.wsclient.osb.expense;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:expense_as400_service", name = "Expense_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ExpensePtt {

    // BARE style means the parameter and result are the message body elements themselves, with no
    // wrapper element named after the operation.
    @WebMethod(operationName = "Expense_rules", action = "urn:expense_as400_service/Expense_rules")
    @WebResult(name = "Wkchq00Collection", targetNamespace = "http://www.example.org/expense_schema_form", partName = "output")
    public Wkchq00Collection expenseRules(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/expense_schema_form")
        InputParameters inputParameters
    ) throws Errors_Exception;
}
