/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwApproveConsolidateMoney, which can't be had
 * here. Operations: mtlBpmMtramOwApproveConsolidateMoney. Answers with the success code WorkflowWS
 * tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.approveConsolidateMoney.ApproveConsolidateMoneyRequest;
import th.co.norvodor.wsclient.workflow.approveConsolidateMoney.ApproveConsolidateMoneyResponse;
import th.co.norvodor.wsclient.workflow.approveConsolidateMoney.MtlBpmMtramOwApproveConsolidateMoneyPtt;

@WebService(serviceName = "MtlBpmMtramOwApproveConsolidateMoney", portName = "MtlBpmMtramOwApproveConsolidateMoney_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveConsolidateMoney",
		endpointInterface = "th.co.norvodor.wsclient.workflow.approveConsolidateMoney.MtlBpmMtramOwApproveConsolidateMoneyPtt")
public class MtlBpmMtramOwApproveConsolidateMoney implements MtlBpmMtramOwApproveConsolidateMoneyPtt {

	@Override
	public ApproveConsolidateMoneyResponse mtlBpmMtramOwApproveConsolidateMoney(ApproveConsolidateMoneyRequest request) {
		return Replies.reply(this, request, ApproveConsolidateMoneyResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
