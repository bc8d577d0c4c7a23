/*
 * Service endpoint interface for the payment 9555 web service, with a single SOAP operation.
 * Parameter style BARE makes the InputParameters object the whole request body and the
 * Mt02FCollection the whole response body, each in the payment_9555_form namespace.
 */
package th.co.norvodor.wsclient.osb.payment9555;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "Payment9555_ptt", targetNamespace = "urn:payment_9555_service")
@XmlSeeAlso({
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Payment9555Ptt {

    // The action string is sent as the SOAPAction; the result element name and namespace must
    // match the element the service replies with for the collection to be filled in.
    @WebMethod(action = "urn:payment_9555_service/importDataPayment9555")
    @WebResult(name = "Mt02FCollection", targetNamespace = "http://www.example.org/payment_9555_form", partName = "output")
    public Mt02FCollection importDataPayment9555(
            @WebParam(name = "InputParameters", targetNamespace = "http://www.example.org/payment_9555_form", partName = "input")
            InputParameters input);

}
