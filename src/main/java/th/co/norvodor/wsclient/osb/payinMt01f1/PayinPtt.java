/*
 * Declares the SOAP contract for one operation: it takes an InputParameters element holding an
 * effective-date range and returns an Mt01F1Collection.
 */
package th.co.norvodor.wsclient.osb.payinMt01f1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style makes InputParameters the whole request body and Mt01F1Collection the whole response
 * body, with no wrapper element.
 */
@WebService(targetNamespace = "urn:payin_service", name = "Payin_ptt")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Lets JAXB find the scoped EFFECTIVE_DATE_FROM and EFFECTIVE_DATE_TO element declarations.
    th.co.norvodor.wsclient.osb.payinMt01f1.ObjectFactory.class
})
public interface PayinPtt {


    @WebResult(name = "Mt01F1Collection", targetNamespace = "http://www.example.org/form", partName = "output")
    @WebMethod(action = "urn:payin_service/getPayinByDate")
    public Mt01F1Collection getPayinByDate(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/form")
        InputParameters input);

}
