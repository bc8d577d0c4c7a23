/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwNotFoundRecord, which can't be had here.
 * Operations: mtlBpmMtramOwNotFoundRecord. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.notFoundMoney.MtlBpmMtramOwNotFoundRecordPtt;
import th.co.norvodor.wsclient.workflow.notFoundMoney.NotFoundRecordRequest;
import th.co.norvodor.wsclient.workflow.notFoundMoney.NotFoundRecordResponse;

@WebService(serviceName = "MtlBpmMtramOwNotFoundRecord", portName = "MtlBpmMtramOwNotFoundRecord_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwNotFoundRecord",
		endpointInterface = "th.co.norvodor.wsclient.workflow.notFoundMoney.MtlBpmMtramOwNotFoundRecordPtt")
public class MtlBpmMtramOwNotFoundRecord implements MtlBpmMtramOwNotFoundRecordPtt {

	@Override
	public NotFoundRecordResponse mtlBpmMtramOwNotFoundRecord(NotFoundRecordRequest request) {
		return Replies.reply(this, request, NotFoundRecordResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
