/*
 * Declares the one SOAP operation of the expense-monthly service. An InputParameters element is
 * sent, a Wkchq00Collection is returned, and a service fault surfaces as the package's checked
 * Error.
 */
package th.co.norvodor.wsclient.osb.expenseMonthly;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The bare parameter style makes the InputParameters element itself the message body, with no
 * wrapper element named after the operation.
 */
@WebService(name = "Expense_monthly_ptt", targetNamespace = "urn:expense_monthly_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing ObjectFactory pulls this package's JAXB bindings into the proxy's context, including
    // the Error fault element.
    ObjectFactory.class
})
public interface ExpenseMonthlyPtt {


    /**
     * 
     * @param inputParameters
     * @return
     *     returns th.co.norvodor.wsclient.osb.expenseMonthly.Wkchq00Collection
     * @throws Error
     */
    @WebMethod(operationName = "expense_monthly_rules", action = "urn:expense_monthly_service/expense_monthly_rules")
    @WebResult(name = "Wkchq00Collection", targetNamespace = "http://www.example.org/expense_monthly_form", partName = "output")
    public Wkchq00Collection expenseMonthlyRules(
        @WebParam(name = "InputParameters", targetNamespace = "http://www.example.org/expense_monthly_form", partName = "input")
        InputParameters inputParameters)
        throws Error
    ;

}
