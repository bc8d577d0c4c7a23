/*
 * Declares the single SOAP operation, which takes an InputParameters document and returns
 * OutputParameters. The bare parameter style makes each document the whole message body with no
 * operation wrapper, and @XmlSeeAlso adds ObjectFactory to the JAXB context so its scoped element
 * declarations resolve.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:trbSentTRB2AS400GenMTLDataService", name = "SentTRB2AS400StepGenData_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SentTRB2AS400StepGenDataPtt {

    @WebMethod(action = "urn:trbSentTRB2AS400GenMTLDataService/generateMTLData2PrepareSent")
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/gen_form", partName = "outputMessage")
    public OutputParameters generateMTLData2PrepareSent(
        @WebParam(partName = "inputMessage", name = "InputParameters", targetNamespace = "http://www.example.org/gen_form")
        InputParameters inputMessage);

}
