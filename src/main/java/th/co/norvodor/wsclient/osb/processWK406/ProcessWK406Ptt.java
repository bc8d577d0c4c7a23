/*
 * Declares the single remote operation as a SOAP port: one ProcessWK406QueryInput goes out as the
 * msgInput part and one ReturnMessage comes back as msgOutput.
 */
package th.co.norvodor.wsclient.osb.processWK406;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "ProcessWK406_Ptt", targetNamespace = "urn:ProcessWK406Form")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface ProcessWK406Ptt {

	/**
	 * 
	 * @param msgInput
	 * @return returns ReturnMessage
	 */
	@WebMethod(operationName = "ProcessWK406Collection", action = "urn:ProcessWK406Form/ProcessWK406Collection")
	@WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "msgOutput")
	public ReturnMessage processWK406Collection(@WebParam(partName = "msgInput", name = "ProcessWK406QueryInput", targetNamespace = "http://www.example.org")
		ProcessWK406QueryInput msgInput);
}
