/*
 * Declares the one-way SOAP operation that sends an InputParameters record to the credit non-A
 * process; callers get an implementation from CreditNonAProcessPttSOAP11BindingQSService instead
 * of writing one.
 */
package th.co.norvodor.wsclient.osb.processcreditnona;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:creditNonAWSDLDocument", name = "CreditNonAProcess_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CreditNonAProcessPtt {

	// Marked one-way, so the call returns nothing and no reply message is awaited.
	@WebMethod(action = "urn:creditNonAWSDLDocument/creditNonAprocess")
	@Oneway
	public void creditNonAprocess(
			@WebParam(partName = "inputs", name = "InputParameters", targetNamespace = "http://www.norvodor.co.th/dataProcessCreditNonAForm") InputParameters inputParameters
			);
}
