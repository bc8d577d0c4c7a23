/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwCancelWrongAccountFundsTransfer, which can't
 * be had here. Operations: mtlBpmMtramOwCancelWrongAccountFundsTransfer. Answers with the success
 * code WorkflowWS tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.transferAccount.CancelWrongAccountFundsTransferRequest;
import th.co.norvodor.wsclient.workflow.transferAccount.CancelWrongAccountFundsTransferResponse;
import th.co.norvodor.wsclient.workflow.transferAccount.MtlBpmMtramOwCancelWrongAccountFundsTransferPtt;

@WebService(serviceName = "MtlBpmMtramOwCancelWrongAccountFundsTransfer", portName = "MtlBpmMtramOwCancelWrongAccountFundsTransfer_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCancelWrongAccountFundsTransfer",
		endpointInterface = "th.co.norvodor.wsclient.workflow.transferAccount.MtlBpmMtramOwCancelWrongAccountFundsTransferPtt")
public class MtlBpmMtramOwCancelWrongAccountFundsTransfer implements MtlBpmMtramOwCancelWrongAccountFundsTransferPtt {

	@Override
	public CancelWrongAccountFundsTransferResponse mtlBpmMtramOwCancelWrongAccountFundsTransfer(CancelWrongAccountFundsTransferRequest request) {
		return Replies.reply(this, request, CancelWrongAccountFundsTransferResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
