/*
 * Declares the SOAP port that sends an InputParam element and returns an OutputParam carrying a
 * result code. This package's service class builds the proxy for it.
 */
package th.co.norvodor.wsclient.osb.cashbackcancel;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style puts InputParam itself in the SOAP body, with no operation wrapper element.
 */
@WebService(name = "CashBackCancel_ptt", targetNamespace = "urn:CashbackCancelWSDLDocument")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registers ObjectFactory so JAXB knows the InputParam and OutputParam classes.
    ObjectFactory.class
})
public interface CashBackCancelPtt {


    /**
     * 
     * @param inputParam
     * @return
     *     returns th.co.norvodor.wsclient.osb.cashbackcancel.OutputParam
     */
    @WebMethod(action = "urn:CashbackCancelWSDLDocument/sendCashbackCancelCase")
    @WebResult(name = "OutputParam", targetNamespace = "http://www.norvodor.co.th/cbcancelForm", partName = "outputParam")
    public OutputParam sendCashbackCancelCase(
        @WebParam(name = "InputParam", targetNamespace = "http://www.norvodor.co.th/cbcancelForm", partName = "inputParam")
        InputParam inputParam);

}
