/*
 * Declares the SOAP contract for one operation that sends a single String as the InputParameter
 * element and gets back an Mt01F2Collection of records.
 */
package th.co.norvodor.wsclient.osb.payinMt01f2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style makes the String element the whole request body and the collection element the whole
 * response body.
 */
@WebService(targetNamespace = "urn:payin_mt01f2_service", name = "PayinMt01f2_ptt")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registers ObjectFactory, whose InputParameter declaration maps the plain String argument to
    // its element.
    th.co.norvodor.wsclient.osb.payinMt01f2.ObjectFactory.class
})
public interface PayinMt01F2Ptt {


    @WebResult(name = "Mt01F2Collection", targetNamespace = "http://www.example.org/payin_mt01f2", partName = "output")
    @WebMethod(action = "urn:payin_mt01f2_service/getPayinMt01F2")
    public Mt01F2Collection getPayinMt01F2(
        @WebParam(partName = "input", name = "InputParameter", targetNamespace = "http://www.example.org/payin_mt01f2")
        String input);

}
