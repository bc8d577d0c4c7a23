/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwConsolidateMoney, which can't be had here.
 * Operations: mtlBpmMtramOwConsolidateMoney. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.consolidateMoney.ConsolidateMoneyRequest;
import th.co.norvodor.wsclient.workflow.consolidateMoney.ConsolidateMoneyResponse;
import th.co.norvodor.wsclient.workflow.consolidateMoney.MtlBpmMtramOwConsolidateMoneyPtt;

@WebService(serviceName = "MtlBpmMtramOwConsolidateMoney", portName = "MtlBpmMtramOwConsolidateMoney_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwConsolidateMoney",
		endpointInterface = "th.co.norvodor.wsclient.workflow.consolidateMoney.MtlBpmMtramOwConsolidateMoneyPtt")
public class MtlBpmMtramOwConsolidateMoney implements MtlBpmMtramOwConsolidateMoneyPtt {

	@Override
	public ConsolidateMoneyResponse mtlBpmMtramOwConsolidateMoney(ConsolidateMoneyRequest request) {
		return Replies.reply(this, request, ConsolidateMoneyResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
