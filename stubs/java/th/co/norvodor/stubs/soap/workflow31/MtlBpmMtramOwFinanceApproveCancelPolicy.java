/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwFinanceApproveCancelPolicy, which can't be
 * had here. Operations: mtlBpmMtramOwFinanceApproveCancelPolicy. Answers with the success code
 * WorkflowWS tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow31;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.FinanceApproveCancelPolicyRequest;
import th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.FinanceApproveCancelPolicyResponse;
import th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.MtlBpmMtramOwFinanceApproveCancelPolicyPtt;

@WebService(serviceName = "MtlBpmMtramOwFinanceApproveCancelPolicy", portName = "MtlBpmMtramOwFinanceApproveCancelPolicy_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFinanceApproveCancelPolicy",
		endpointInterface = "th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.MtlBpmMtramOwFinanceApproveCancelPolicyPtt")
public class MtlBpmMtramOwFinanceApproveCancelPolicy implements MtlBpmMtramOwFinanceApproveCancelPolicyPtt {

	@Override
	public FinanceApproveCancelPolicyResponse mtlBpmMtramOwFinanceApproveCancelPolicy(FinanceApproveCancelPolicyRequest request) {
		return Replies.reply(this, request, FinanceApproveCancelPolicyResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
