/*
 * Declares the SOAP operation a client calls to send one InputParameters message and receive one
 * OutputParameters reply in a single request-response call, under the action URI for
 * sentTRB2AS400.
 */
package th.co.norvodor.wsclient.osb.trb.stage2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare parameter style makes each message body the InputParameters or OutputParameters element
 * itself, with no wrapper element named after the operation.
 */
@WebService(name = "SentTRB2AS400Stage2_ptt", targetNamespace = "urn:trbSentTRB2AS400DataService")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface SentTRB2AS400Stage2Ptt {


    /**
     * 
     * @param inputParameters
     * @return
     *     returns th.co.norvodor.wsclient.osb.trb.stage2.OutputParameters
     */
    @WebMethod(action = "urn:trbSentTRB2AS400DataService/sentTRB2AS400")
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/as400form", partName = "outputMsg")
    public OutputParameters sentTRB2AS400(
        @WebParam(name = "InputParameters", targetNamespace = "http://www.example.org/as400form", partName = "inputMsg")
        InputParameters inputParameters);

}
