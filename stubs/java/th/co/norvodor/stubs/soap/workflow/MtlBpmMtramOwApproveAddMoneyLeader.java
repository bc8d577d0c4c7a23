/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwApproveAddMoneyLeader, which can't be had
 * here. Operations: mtlBpmMtramOwApproveAddMoneyLeader. Answers with the success code WorkflowWS
 * tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ApproveAddMoneyLeaderRequest;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ApproveAddMoneyLeaderResponse;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.MtlBpmMtramOwApproveAddMoneyLeaderPtt;

@WebService(serviceName = "MtlBpmMtramOwApproveAddMoneyLeader", portName = "MtlBpmMtramOwApproveAddMoneyLeader_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyLeader",
		endpointInterface = "th.co.norvodor.wsclient.workflow.approvAddMoneyHead.MtlBpmMtramOwApproveAddMoneyLeaderPtt")
public class MtlBpmMtramOwApproveAddMoneyLeader implements MtlBpmMtramOwApproveAddMoneyLeaderPtt {

	@Override
	public ApproveAddMoneyLeaderResponse mtlBpmMtramOwApproveAddMoneyLeader(ApproveAddMoneyLeaderRequest request) {
		return Replies.reply(this, request, ApproveAddMoneyLeaderResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
