/*
 * Declares the one SOAP operation the proxy exposes: one request document goes in and one response
 * document comes out, both in the BatchApproveAddMoneyLeader namespace.
 */
package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyLeader;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwBatchApproveAddMoneyLeader", name = "MtlBpmMtramOwBatchApproveAddMoneyLeader_ptt")
@XmlSeeAlso({th.co.norvodor.wsclient.workflow.batchApproveAddMoneyLeader.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MtlBpmMtramOwBatchApproveAddMoneyLeaderPtt {


    /**
     * @param request
     * @return returns th.co.norvodor.wsclient.workflow.batchApproveAddMoneyLeader.BatchApproveAddMoneyLeaderResponse
     */
    @WebMethod(operationName = "MtlBpmMtramOwBatchApproveAddMoneyLeader", action = "MtlBpmMtramOwBatchApproveAddMoneyLeader")
    @WebResult(name = "batchApproveAddMoneyLeaderResponse", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader", partName = "response")
    public BatchApproveAddMoneyLeaderResponse mtlBpmMtramOwBatchApproveAddMoneyLeader(

            @WebParam(partName = "request", name = "batchApproveAddMoneyLeaderRequest", targetNamespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyLeader")
                    BatchApproveAddMoneyLeaderRequest request
    );
}
