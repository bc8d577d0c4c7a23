/*
 * Port contract for the pre-underwrite KL operation, the single SOAP call this package makes. It
 * takes a whole GetPreUnderwriteKLRequest and returns a GetPreUnderwriteKLResponse. XmlSeeAlso on
 * ObjectFactory brings the message classes into the JAXB context when the proxy is built.
 */
package th.co.norvodor.wsclient.workflow.preUnderwrite;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "MtlBpmMtramOwGetPreUnderwriteKLResult", targetNamespace = "http://www.example.org/MtlBpmMtramOwGetPreUnderwriteKLResult/")
@XmlSeeAlso({
		ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwGetPreUnderwriteKLResult {


	// With the BARE parameter style, the request object itself is the SOAP body element, and the
	// WebParam and WebResult element names match the root element names of the two message
	// classes.
	@WebMethod(operationName = "MtlBpmMtramOwGetPreUnderwriteKLResult", action = "http://www.example.org/MtlBpmMtramOwGetPreUnderwriteKLResult/MtlBpmMtramOwGetPreUnderwriteKLResult")
	@WebResult(name = "getPreUnderwriteKLResponse", targetNamespace = "http://www.example.org", partName = "parameters")
	public GetPreUnderwriteKLResponse mtlBpmMtramOwGetPreUnderwriteKLResult(
			@WebParam(name = "getPreUnderwriteKLRequest", targetNamespace = "http://www.example.org", partName = "parameters")
					GetPreUnderwriteKLRequest parameters);

}
