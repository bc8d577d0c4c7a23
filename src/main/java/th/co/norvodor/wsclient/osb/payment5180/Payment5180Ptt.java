/*
 * SOAP port type for the 5180 payment import. The InputParameters date range goes in and an
 * Mt05FCollection comes back.
 */
package th.co.norvodor.wsclient.osb.payment5180;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "Payment5180_ptt", targetNamespace = "urn:payment_5180_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface Payment5180Ptt {


    // No operationName is set, so the operation takes the method name. BARE style sends
    // InputParameters itself as the body part.
    @WebMethod(action = "urn:payment_5180_service/importDataPayment5180")
    @WebResult(name = "Mt05FCollection", targetNamespace = "http://www.example.org/payment_5180_form", partName = "output")
    public Mt05FCollection importDataPayment5180(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/payment_5180_form")
            InputParameters inputParameters);

}
