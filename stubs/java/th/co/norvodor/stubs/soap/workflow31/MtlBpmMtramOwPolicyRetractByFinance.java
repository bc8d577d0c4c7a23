/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwPolicyRetractByFinance, which can't be had
 * here. Operations: mtlBpmMtramOwPolicyRetractByFinance. Answers with the success code WorkflowWS
 * tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow31;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow31.policyretractbyfinance.MtlBpmMtramOwPolicyRetractByFinancePtt;
import th.co.norvodor.wsclient.workflow31.policyretractbyfinance.PolicyRetractByFinanceRequest;
import th.co.norvodor.wsclient.workflow31.policyretractbyfinance.PolicyRetractByFinanceResponse;

@WebService(serviceName = "MtlBpmMtramOwPolicyRetractByFinance", portName = "MtlBpmMtramOwPolicyRetractByFinance_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwPolicyRetractByFinance",
		endpointInterface = "th.co.norvodor.wsclient.workflow31.policyretractbyfinance.MtlBpmMtramOwPolicyRetractByFinancePtt")
public class MtlBpmMtramOwPolicyRetractByFinance implements MtlBpmMtramOwPolicyRetractByFinancePtt {

	@Override
	public PolicyRetractByFinanceResponse mtlBpmMtramOwPolicyRetractByFinance(PolicyRetractByFinanceRequest request) {
		return Replies.reply(this, request, PolicyRetractByFinanceResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
