/*
 * Declares the single SOAP operation of the income-by-type service. A fault with an Error detail
 * surfaces as Errors_Exception, and ObjectFactory is pulled into the JAXB context for its element
 * declarations.
 */
package th.co.norvodor.wsclient.osb.incomeByType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "income_by_type_ptt", targetNamespace = "urn:income_by_type_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface IncomeByTypePtt {

	// Bare style makes the String the entire request body element and the result the entire
	// response body element.
	@WebMethod(operationName = "income_by_type_rules", action = "urn:income_by_type_service/income_by_type_rules")
	@WebResult(name = "Dep1PfCollection", targetNamespace = "http://www.example.org/income_by_type_form/", partName = "output")
	public Dep1PfCollection incomeByTypeRules(
			@WebParam(partName = "input", name = "InputParameter", targetNamespace = "http://www.example.org/income_by_type_form/") String inputParameter)
			throws Errors_Exception;

}
