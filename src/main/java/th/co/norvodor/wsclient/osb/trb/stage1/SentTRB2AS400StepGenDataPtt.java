/*
 * Declares the one SOAP operation: an InputParameters body goes out and an OutputParameters body
 * comes back.
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:trbSentTRB2AS400GenMTLDataService", name = "SentTRB2AS400StepGenData_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SentTRB2AS400StepGenDataPtt{

    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/gen_form", partName = "outputMessage")
    @WebMethod(operationName = "generateMTLData2PrepareSent", action = "urn:trbSentTRB2AS400GenMTLDataService/generateMTLData2PrepareSent")
    public OutputParameters generateMTLData2PrepareSent(@WebParam(partName = "inputMessage", name = "InputParameters", targetNamespace = "http://www.example.org/gen_form")
    InputParameters inputMessage);

}
