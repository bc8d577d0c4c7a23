/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwAddMoney, which can't be had here.
 * Operations: mtlBpmMtramOwAddMoney. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.addMoney.AddMoneyRequest;
import th.co.norvodor.wsclient.workflow.addMoney.AddMoneyResponse;
import th.co.norvodor.wsclient.workflow.addMoney.MtlBpmMtramOwAddMoneyPtt;

@WebService(serviceName = "MtlBpmMtramOwAddMoney", portName = "MtlBpmMtramOwAddMoney_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwAddMoney",
		endpointInterface = "th.co.norvodor.wsclient.workflow.addMoney.MtlBpmMtramOwAddMoneyPtt")
public class MtlBpmMtramOwAddMoney implements MtlBpmMtramOwAddMoneyPtt {

	@Override
	public AddMoneyResponse mtlBpmMtramOwAddMoney(AddMoneyRequest request) {
		return Replies.reply(this, request, AddMoneyResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
