/*
 * Defines the one SOAP operation of the approve-split-money service as a Java interface, which the
 * JAX-WS runtime implements as a proxy. In BARE style the request object is itself the body
 * element approveSplitMoneyRequest, and the reply unmarshals as approveSplitMoneyResponse.
 */
package th.co.norvodor.wsclient.workflow.approveSplitMoney;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * XmlSeeAlso registers ObjectFactory so JAXB knows the header element wrappers.
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveSplitMoney", name = "MtlBpmMtramOwApproveSplitMoney_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwApproveSplitMoneyPtt {

    // Sends SOAPAction MtlBpmMtramOwApproveSplitMoney.
    @WebResult(name = "approveSplitMoneyResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney", partName = "response")
    @WebMethod(operationName = "MtlBpmMtramOwApproveSplitMoney", action = "MtlBpmMtramOwApproveSplitMoney")
    public ApproveSplitMoneyResponse mtlBpmMtramOwApproveSplitMoney(
        @WebParam(partName = "request", name = "approveSplitMoneyRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveSplitMoney")
        ApproveSplitMoneyRequest request
    );
}
