/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwApproveSplitMoney, which can't be had here.
 * Operations: mtlBpmMtramOwApproveSplitMoney. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.approveSplitMoney.ApproveSplitMoneyRequest;
import th.co.norvodor.wsclient.workflow.approveSplitMoney.ApproveSplitMoneyResponse;
import th.co.norvodor.wsclient.workflow.approveSplitMoney.MtlBpmMtramOwApproveSplitMoneyPtt;

@WebService(serviceName = "MtlBpmMtramOwApproveSplitMoney", portName = "MtlBpmMtramOwApproveSplitMoney_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveSplitMoney",
		endpointInterface = "th.co.norvodor.wsclient.workflow.approveSplitMoney.MtlBpmMtramOwApproveSplitMoneyPtt")
public class MtlBpmMtramOwApproveSplitMoney implements MtlBpmMtramOwApproveSplitMoneyPtt {

	@Override
	public ApproveSplitMoneyResponse mtlBpmMtramOwApproveSplitMoney(ApproveSplitMoneyRequest request) {
		return Replies.reply(this, request, ApproveSplitMoneyResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
