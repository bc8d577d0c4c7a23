/*
 * Declares the single SOAP operation of the mpos service. An InputParameters request returns a
 * Wkmps00Collection, and a fault with an Error detail surfaces as MessageBlog.
 */
package th.co.norvodor.wsclient.osb.mpos;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "Mpos_ptt", targetNamespace = "urn:mpos_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface MposPtt {

	// No operationName is set, so the operation name defaults to the method name
	// getMpostDataAs400List.
	@WebMethod(action = "urn:mpos_service/getMpostDataAs400List")
	@WebResult(name = "Wkmps00Collection", targetNamespace = "http://www.example.org/mpos", partName = "output")
	public Wkmps00Collection getMpostDataAs400List(
			@WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/mpos") InputParameters inputParameters)
			throws MessageBlog;

}
