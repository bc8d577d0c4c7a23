/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwCancelProcessCompete, which can't be had
 * here. Operations: mtlBpmMtramOwCancelProcessCompete. Answers with the success code WorkflowWS
 * tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow31;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow31.cancelProcessCompete.CancelProcessCompleteRequest;
import th.co.norvodor.wsclient.workflow31.cancelProcessCompete.CancelProcessCompleteResponse;
import th.co.norvodor.wsclient.workflow31.cancelProcessCompete.MtlBpmMtramOwCancelProcessCompetePtt;

@WebService(serviceName = "MtlBpmMtramOwCancelProcessCompete", portName = "MtlBpmMtramOwCancelProcessCompete_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelProcessCompete",
		endpointInterface = "th.co.norvodor.wsclient.workflow31.cancelProcessCompete.MtlBpmMtramOwCancelProcessCompetePtt")
public class MtlBpmMtramOwCancelProcessCompete implements MtlBpmMtramOwCancelProcessCompetePtt {

	@Override
	public CancelProcessCompleteResponse mtlBpmMtramOwCancelProcessCompete(CancelProcessCompleteRequest request) {
		return Replies.reply(this, request, CancelProcessCompleteResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
