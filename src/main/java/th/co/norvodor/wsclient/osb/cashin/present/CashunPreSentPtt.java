/*
 * Declares the SOAP endpoint interface with one operation, cashPresent, which sends an empty
 * CashunDeleteMTLAdapterInput element and gets back an MtlCashunCollection of records. The bare
 * parameter style maps the argument and the result each straight to one message element, with no
 * wrapper element around them.
 */
package th.co.norvodor.wsclient.osb.cashin.present;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface.
 * <p>
 * Target namespace: {@code urn:cashunPreSentService}
 */
@WebService(name = "CashunPreSent_ptt", targetNamespace = "urn:cashunPreSentService")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing ObjectFactory lets JAXB also pick up the element declarations it defines, including
    // the request and response elements.
    ObjectFactory.class
})
public interface CashunPreSentPtt {

    /**
     * 
     * @param cashunDeleteMTLAdapterInput
     *     cashunDeleteMTLAdapterInput
     * @return
     *     returns MtlCashunCollection
     */
    @WebMethod(action = "urn:cashunPreSentService/cashPresent")
    @WebResult(targetNamespace = "http://www.example.org/cashunStep1Form", name = "MtlCashunCollection", partName = "outputMessage")
    public MtlCashunCollection cashPresent(
        @WebParam(name = "cashun_deleteMTL_adapterInput", targetNamespace = "http://www.example.org/cashunStep1Form", partName = "inputMessage")
        CashunDeleteMTLAdapterInput cashunDeleteMTLAdapterInput);

}
