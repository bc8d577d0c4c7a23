/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwCancelPolicyList, which can't be had here.
 * Operations: mtlBpmMtramOwCancelPolicyList. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow31;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow31.cancelpolicylist.CancelPolicyListRequest;
import th.co.norvodor.wsclient.workflow31.cancelpolicylist.CancelPolicyListResponse;
import th.co.norvodor.wsclient.workflow31.cancelpolicylist.MtlBpmMtramOwCancelPolicyListPtt;

@WebService(serviceName = "MtlBpmMtramOwCancelPolicyList", portName = "MtlBpmMtramOwCancelPolicyList_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwCancelPolicyList",
		endpointInterface = "th.co.norvodor.wsclient.workflow31.cancelpolicylist.MtlBpmMtramOwCancelPolicyListPtt")
public class MtlBpmMtramOwCancelPolicyList implements MtlBpmMtramOwCancelPolicyListPtt {

	@Override
	public CancelPolicyListResponse mtlBpmMtramOwCancelPolicyList(CancelPolicyListRequest request) {
		return Replies.reply(this, request, CancelPolicyListResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
