/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwInqiryMedical, which can't be had here.
 * Operations: mtlBpmMtramOwInqiryMedical. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow31;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow31.inqiryMedical.InqiryMedicalRequest;
import th.co.norvodor.wsclient.workflow31.inqiryMedical.InqiryMedicalResponse;
import th.co.norvodor.wsclient.workflow31.inqiryMedical.MtlBpmMtramOwInqiryMedicalPtt;

@WebService(serviceName = "MtlBpmMtramOwInqiryMedical", portName = "MtlBpmMtramOwInqiryMedical_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/MTRAMToWorkflow/MtlBpmMtramOwInqiryMedical",
		endpointInterface = "th.co.norvodor.wsclient.workflow31.inqiryMedical.MtlBpmMtramOwInqiryMedicalPtt")
public class MtlBpmMtramOwInqiryMedical implements MtlBpmMtramOwInqiryMedicalPtt {

	@Override
	public InqiryMedicalResponse mtlBpmMtramOwInqiryMedical(InqiryMedicalRequest request) {
		return Replies.reply(this, request, InqiryMedicalResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
