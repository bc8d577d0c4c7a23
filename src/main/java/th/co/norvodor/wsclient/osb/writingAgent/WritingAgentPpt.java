/*
 * Defines the single SOAP operation of the writing-agent client: an InputParameters body goes out
 * and an OutputParameters body comes back.
 */
package th.co.norvodor.wsclient.osb.writingAgent;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare parameter style puts each object straight into the SOAP body as its root element, with no
 * wrapper element named after the operation.
 */
@WebService(name = "WritingAgent_ppt", targetNamespace = "urn:get_writing_agent_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(ObjectFactory.class)
public interface WritingAgentPpt {

	/**
	 * 
	 * @param input
	 * @return returns th.co.norvodor.wsclient.osb.writingAgent.OutputParameters
	 */
	@WebMethod(action = "urn:get_writing_agent_service/getWritingAgent")
	@WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/form", partName = "output")
	public OutputParameters getWritingAgent(@WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/form") InputParameters input);

}
