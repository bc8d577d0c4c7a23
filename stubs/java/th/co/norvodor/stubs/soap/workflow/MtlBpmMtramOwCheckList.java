/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwCheckList, which can't be had here.
 * Operations: mtlBpmMtramOwCheckList. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.checkListNew.CheckListRequest;
import th.co.norvodor.wsclient.workflow.checkListNew.CheckListResponse;
import th.co.norvodor.wsclient.workflow.checkListNew.MtlBpmMtramOwCheckListPtt;

@WebService(serviceName = "MtlBpmMtramOwCheckList", portName = "MtlBpmMtramOwCheckList_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwCheckList",
		endpointInterface = "th.co.norvodor.wsclient.workflow.checkListNew.MtlBpmMtramOwCheckListPtt")
public class MtlBpmMtramOwCheckList implements MtlBpmMtramOwCheckListPtt {

	@Override
	public CheckListResponse mtlBpmMtramOwCheckList(CheckListRequest request) {
		return Replies.reply(this, request, CheckListResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
