/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwCheckApplicationNumber, which can't be had
 * here. Operations: mtlBpmMtramOwCheckApplicationNumber. Answers with the success code WorkflowWS
 * tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.checkApplicationNo.CheckApplicationNumberRequest;
import th.co.norvodor.wsclient.workflow.checkApplicationNo.CheckApplicationNumberResponse;
import th.co.norvodor.wsclient.workflow.checkApplicationNo.MtlBpmMtramOwCheckApplicationNumberPtt;

@WebService(serviceName = "MtlBpmMtramOwCheckApplicationNumber", portName = "MtlBpmMtramOwCheckApplicationNumber_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckApplicationNumber",
		endpointInterface = "th.co.norvodor.wsclient.workflow.checkApplicationNo.MtlBpmMtramOwCheckApplicationNumberPtt")
public class MtlBpmMtramOwCheckApplicationNumber implements MtlBpmMtramOwCheckApplicationNumberPtt {

	@Override
	public CheckApplicationNumberResponse mtlBpmMtramOwCheckApplicationNumber(CheckApplicationNumberRequest request) {
		return Replies.reply(this, request, CheckApplicationNumberResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
