/*
 * Declares the SOAP contract for the service's single operation: one ApproveAddMoneyLeaderRequest
 * goes out and one ApproveAddMoneyLeaderResponse comes back. With the BARE parameter style, each
 * object is itself the whole SOAP body element, named as in the WebParam and WebResult
 * annotations, with no operation wrapper element around it.
 */
package th.co.norvodor.wsclient.workflow.approvAddMoneyHead;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyLeader", name = "MtlBpmMtramOwApproveAddMoneyLeader_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwApproveAddMoneyLeaderPtt {

    @WebResult(name = "approveAddMoneyLeaderResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", partName = "response")
    @WebMethod(operationName = "MtlBpmMtramOwApproveAddMoneyLeader", action = "MtlBpmMtramOwApproveAddMoneyLeader")
    public ApproveAddMoneyLeaderResponse mtlBpmMtramOwApproveAddMoneyLeader(
        @WebParam(partName = "request", name = "approveAddMoneyLeaderRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader")
        ApproveAddMoneyLeaderRequest request
    );
}
