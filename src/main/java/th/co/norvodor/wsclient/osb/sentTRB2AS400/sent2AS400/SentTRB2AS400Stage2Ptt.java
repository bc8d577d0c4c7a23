/*
 * Declares the one SOAP operation, which sends an InputParameters message and gets back
 * OutputParameters, on proxies returned by the service class.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the InputParameters element itself the SOAP body, with no wrapper element for
 * the operation.
 */
@WebService(targetNamespace = "urn:trbSentTRB2AS400DataService", name = "SentTRB2AS400Stage2_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SentTRB2AS400Stage2Ptt {

    // The element names and namespace here must match the WSDL parts inputMsg and outputMsg, or
    // the call fails.
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/as400form", partName = "outputMsg")
    @WebMethod(operationName = "sentTRB2AS400", action = "urn:trbSentTRB2AS400DataService/sentTRB2AS400")
    public OutputParameters sentTRB2AS400(
        @WebParam(partName = "inputMsg", name = "InputParameters", targetNamespace = "http://www.example.org/as400form")
        InputParameters inputParameters
    );
}
