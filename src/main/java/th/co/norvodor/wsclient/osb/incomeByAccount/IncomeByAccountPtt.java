/*
 * Declares the client contract for the income-by-account lookup: an InputParameters element goes
 * out and a DeppfCollection comes back, or a service fault surfaces as Errors_Exception.
 */
package th.co.norvodor.wsclient.osb.incomeByAccount;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:income_by_account_service", name = "Income_by_account_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface IncomeByAccountPtt {


    // The WSDL operation is named Income_by_account_rules and differs from the Java method name.
    // BARE style sends InputParameters directly as the SOAP body.
    @WebResult(name = "DeppfCollection", targetNamespace = "http://www.example.org/income_by_account_form", partName = "output")
    @WebMethod(operationName = "Income_by_account_rules", action = "urn:income_by_account_service/Income_by_account_rules")
    public DeppfCollection incomeByAccountRules(
            @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/income_by_account_form")
                    InputParameters inputParameters)

            throws Errors_Exception;
}
