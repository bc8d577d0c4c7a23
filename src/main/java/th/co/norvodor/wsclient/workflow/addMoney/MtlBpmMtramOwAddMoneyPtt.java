/*
 * Declares the single SOAP operation of the AddMoney port, mapping an AddMoneyRequest element to
 * an AddMoneyResponse element.
 */
package th.co.norvodor.wsclient.workflow.addMoney;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends the addMoneyRequest element itself as the SOAP body, with no wrapper element
 * named after the operation.
 */
@WebService(name = "MtlBpmMtramOwAddMoney_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwAddMoney")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
        // Lets JAXB see the ObjectFactory element declarations, which the JAXBElement header
        // fields depend on.
        ObjectFactory.class
})
public interface MtlBpmMtramOwAddMoneyPtt {


    /**
     * @param request
     * @return returns th.co.norvodor.wsclient.workflow.addMoney.AddMoneyResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwAddMoney", action = "MtlBpmMtramOwAddMoney")
    @WebResult(name = "addMoneyResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", partName = "response")
    public AddMoneyResponse mtlBpmMtramOwAddMoney(
            @WebParam(name = "addMoneyRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", partName = "request")
                    AddMoneyRequest request);

}
