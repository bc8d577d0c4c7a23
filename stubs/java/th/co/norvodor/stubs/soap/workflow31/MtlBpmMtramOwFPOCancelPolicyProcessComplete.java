/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwFPOCancelPolicyProcessComplete, which can't
 * be had here. Operations: mtlBpmMtramOwFPOCancelPolicyProcessComplete. Answers with the success
 * code WorkflowWS tests (WorkflowWS.RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow31;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.FpoCancelPolicyProcessCompleteRequest;
import th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.FpoCancelPolicyProcessCompleteResponse;
import th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt;

@WebService(serviceName = "MtlBpmMtramOwFPOCancelPolicyProcessComplete", portName = "MtlBpmMtramOwFPOCancelPolicyProcessComplete_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwFPOCancelPolicyProcessComplete",
		endpointInterface = "th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt")
public class MtlBpmMtramOwFPOCancelPolicyProcessComplete implements MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt {

	@Override
	public FpoCancelPolicyProcessCompleteResponse mtlBpmMtramOwFPOCancelPolicyProcessComplete(FpoCancelPolicyProcessCompleteRequest request) {
		return Replies.reply(this, request, FpoCancelPolicyProcessCompleteResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
