/*
 * Declares the contract for one SOAP operation. It sends a whole CancelProcessCompleteRequest and
 * receives a whole CancelProcessCompleteResponse, each mapped directly to a message body element.
 */
package th.co.norvodor.wsclient.workflow31.cancelProcessCompete;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "MtlBpmMtramOwCancelProcessCompete_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Makes the JAXB context also load every class the ObjectFactory creates, the nested Header
    // and Body types included.
    ObjectFactory.class
})
public interface MtlBpmMtramOwCancelProcessCompetePtt {


    /**
     * 
     * @param cancelProcessCompleteRequest
     * @return
     *     returns th.co.norvodor.wsclient.workflow31.cancelProcessCompete.CancelProcessCompleteResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwCancelProcessCompete", action = "MtlBpmMtramOwCancelProcessCompete")
    @WebResult(name = "cancelProcessCompleteResponse", targetNamespace = "http://www.example.org", partName = "Response")
    public CancelProcessCompleteResponse mtlBpmMtramOwCancelProcessCompete(
            @WebParam(name = "cancelProcessCompleteRequest", targetNamespace = "http://www.example.org", partName = "Request")
                    CancelProcessCompleteRequest cancelProcessCompleteRequest);

}
