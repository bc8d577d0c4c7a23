/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwApproveAddMoneyFinance, which can't be had
 * here. Operations: mtlBpmMtramOwApproveAddMoneyFinance. Answers with the success code WorkflowWS
 * tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.ApproveAddMoneyFinanceRequest;
import th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.ApproveAddMoneyFinanceResponse;
import th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.MtlBpmMtramOwApproveAddMoneyFinancePtt;

@WebService(serviceName = "MtlBpmMtramOwApproveAddMoneyFinance", portName = "MtlBpmMtramOwApproveAddMoneyFinance_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyFinance",
		endpointInterface = "th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.MtlBpmMtramOwApproveAddMoneyFinancePtt")
public class MtlBpmMtramOwApproveAddMoneyFinance implements MtlBpmMtramOwApproveAddMoneyFinancePtt {

	@Override
	public ApproveAddMoneyFinanceResponse mtlBpmMtramOwApproveAddMoneyFinance(ApproveAddMoneyFinanceRequest request) {
		return Replies.reply(this, request, ApproveAddMoneyFinanceResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
