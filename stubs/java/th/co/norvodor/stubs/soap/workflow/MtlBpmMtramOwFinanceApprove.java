/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwFinanceApprove, which can't be had here.
 * Operations: mtlBpmMtramOwFinanceApprove. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.sendDropDataNewJob.FinanceApproveRequest;
import th.co.norvodor.wsclient.workflow.sendDropDataNewJob.FinanceApproveResponse;
import th.co.norvodor.wsclient.workflow.sendDropDataNewJob.MtlBpmMtramOwFinanceApprovePtt;

@WebService(serviceName = "MtlBpmMtramOwFinanceApprove", portName = "MtlBpmMtramOwFinanceApprove_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwFinanceApprove",
		endpointInterface = "th.co.norvodor.wsclient.workflow.sendDropDataNewJob.MtlBpmMtramOwFinanceApprovePtt")
public class MtlBpmMtramOwFinanceApprove implements MtlBpmMtramOwFinanceApprovePtt {

	@Override
	public FinanceApproveResponse mtlBpmMtramOwFinanceApprove(FinanceApproveRequest request) {
		return Replies.reply(this, request, FinanceApproveResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
