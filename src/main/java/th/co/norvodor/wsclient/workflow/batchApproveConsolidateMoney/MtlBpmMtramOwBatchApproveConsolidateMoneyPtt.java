/*
 * Declares the single SOAP operation of the batch approve service. One request document goes in,
 * one response document comes back, and both are bound through JAXB.
 */
package th.co.norvodor.wsclient.workflow.batchApproveConsolidateMoney;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * ObjectFactory is listed so JAXB sees the element declarations behind the header JAXBElements,
 * and BARE style sends the request element itself as the body.
 */
@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveConsolidateMoney",
        name = "MtlBpmMtramOwBatchApproveConsolidateMoney_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwBatchApproveConsolidateMoneyPtt {

    // The response element is read directly as the return value, with no wrapper element around
    // it.
    @WebResult(name = "batchApproveConsolidateMoneyResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney", partName = "response")
    @WebMethod(operationName = "MtlBpmMtramOwBatchApproveConsolidateMoney", action = "MtlBpmMtramOwBatchApproveConsolidateMoney")
    public BatchApproveConsolidateMoneyResponse mtlBpmMtramOwBatchApproveConsolidateMoney(

            @WebParam(partName = "request", name = "batchApproveConsolidateMoneyRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveConsolidateMoney")
                BatchApproveConsolidateMoneyRequest request
    );
}
