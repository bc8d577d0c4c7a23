/*
 * SOAP port type for the pay-in service. Its one operation sends a String as the InputParameter
 * element and gets back the Mt04FCollection element.
 */
package th.co.norvodor.wsclient.osb.payinMt04f;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "PayinMt4f_ptt", targetNamespace = "urn:payin_mt04f_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface PayinMt4FPtt {


    // With BARE style, the single parameter and the result are the whole message body parts rather
    // than being wrapped in an operation element.
    @WebMethod(operationName = "getPayinMt4f", action = "urn:payin_mt04f_service/getPayinMt4f")
    @WebResult(name = "Mt04FCollection", targetNamespace = "http://www.example.org/form", partName = "output")
    public Mt04FCollection getPayinMt4F(
        @WebParam(partName = "input", name = "InputParameter", targetNamespace = "http://www.example.org/form")
        String inputParameter);

}
