/*
 * Declares the single SOAP operation that sends one InputParameters request to the send service
 * and returns its OutputParameters reply. A proxy for it comes from DataCashalBindingQSService.
 */
package th.co.norvodor.wsclient.osb.dataCashal.send;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:dataCashalService", name = "DataCashal")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataCashal {

    // BARE style makes InputParameters and OutputParameters the whole request and reply bodies.
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/al_cahal_form", partName = "OutputParameter")
    @WebMethod(action = "urn:dataCashalService/sendDataCashal2AS400")
    public OutputParameters sendDataCashal2AS400(
        @WebParam(partName = "requestParameter", name = "InputParameters", targetNamespace = "http://www.example.org/al_cahal_form")
        InputParameters inputParameters
    );
}
