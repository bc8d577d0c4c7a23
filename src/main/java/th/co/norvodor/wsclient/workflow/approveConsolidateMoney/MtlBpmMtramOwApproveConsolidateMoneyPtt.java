/*
 * Declares the one SOAP operation of the approval service. A caller passes one
 * ApproveConsolidateMoneyRequest and receives one ApproveConsolidateMoneyResponse, and the
 * operation name is also sent as the SOAP action.
 */
package th.co.norvodor.wsclient.workflow.approveConsolidateMoney;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style makes the request object the whole SOAP body element and the return value the whole
 * response element. XmlSeeAlso brings ObjectFactory into the JAXB context, because the JAXBElement
 * header fields need its element declarations.
 */
@WebService(name = "MtlBpmMtramOwApproveConsolidateMoney_ptt", targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveConsolidateMoney")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface MtlBpmMtramOwApproveConsolidateMoneyPtt {


    /**
     * @param request the approval request
     * @return returns ApproveConsolidateMoneyResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwApproveConsolidateMoney", action = "MtlBpmMtramOwApproveConsolidateMoney")
    @WebResult(name = "approveConsolidateMoneyResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", partName = "response")
    public ApproveConsolidateMoneyResponse mtlBpmMtramOwApproveConsolidateMoney(@WebParam(name = "approveConsolidateMoneyRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", partName = "request") ApproveConsolidateMoneyRequest request);

}
