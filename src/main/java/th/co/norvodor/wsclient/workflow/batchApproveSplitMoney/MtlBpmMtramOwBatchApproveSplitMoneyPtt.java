/*
 * Declares the one operation of the service. It takes a whole BatchApproveSplitMoneyRequest and
 * returns a BatchApproveSplitMoneyResponse. JAX-WS implements this interface as a proxy, which the
 * service class's port getters return.
 */
package th.co.norvodor.wsclient.workflow.batchApproveSplitMoney;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style the request object itself is the SOAP body element, not wrapped in an operation
 * element. Its element name and namespace come from the WebParam.
 */
@WebService(name = "MtlBpmMtramOwBatchApproveSplitMoney_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveSplitMoney")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registers the factory so JAXB knows the JAXBElement wrappers used by the header fields.
    ObjectFactory.class
})
public interface MtlBpmMtramOwBatchApproveSplitMoneyPtt {


    /**
     *
     * @param request
     * @return
     *     returns BatchApproveSplitMoneyResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwBatchApproveSplitMoney", action = "MtlBpmMtramOwBatchApproveSplitMoney")
    @WebResult(name = "batchApproveSplitMoneyResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", partName = "response")
    public BatchApproveSplitMoneyResponse mtlBpmMtramOwBatchApproveSplitMoney(
        @WebParam(name = "batchApproveSplitMoneyRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", partName = "request")
        BatchApproveSplitMoneyRequest request);

}
