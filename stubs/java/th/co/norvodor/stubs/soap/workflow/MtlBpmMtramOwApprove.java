/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwApprove, which can't be had here. Operations:
 * mtlBpmMtramOwApprove. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.sendNewJobToFinance.ApproveRequest;
import th.co.norvodor.wsclient.workflow.sendNewJobToFinance.ApproveResponse;
import th.co.norvodor.wsclient.workflow.sendNewJobToFinance.MtlBpmMtramOwApprovePtt;

@WebService(serviceName = "MtlBpmMtramOwApprove", portName = "MtlBpmMtramOwApprove_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApprove",
		endpointInterface = "th.co.norvodor.wsclient.workflow.sendNewJobToFinance.MtlBpmMtramOwApprovePtt")
public class MtlBpmMtramOwApprove implements MtlBpmMtramOwApprovePtt {

	@Override
	public ApproveResponse mtlBpmMtramOwApprove(ApproveRequest request) {
		return Replies.reply(this, request, ApproveResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
