/*
 * Stand-in for the service-bus service MtlBpmMtramOwGetPreUnderwriteKLResult, which gives the BPM
 * workflow's pre-underwrite result of applications and can't be had here. Answers each application
 * of the request that has a row under PreUnderwriteKLResult in stubs/resources/soap-data.tsv (keyed
 * by application number) with that row's preApprove and underWrite; the others are left out of the
 * answer, as the callers expect of applications the workflow doesn't know.
 */
package th.co.norvodor.stubs.soap.workflow;

import java.util.Collections;
import java.util.List;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLRequest;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLResponse;
import th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult;

@WebService(serviceName = "MtlBpmMtramOwGetPreUnderwriteKLResult", portName = "MtlBpmMtramOwGetPreUnderwriteKLResultSOAP",
		targetNamespace = "http://www.example.org/MtlBpmMtramOwGetPreUnderwriteKLResult/",
		endpointInterface = "th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult")
public class PreUnderwriteKLResult implements MtlBpmMtramOwGetPreUnderwriteKLResult {

	@Override
	public GetPreUnderwriteKLResponse mtlBpmMtramOwGetPreUnderwriteKLResult(GetPreUnderwriteKLRequest request) {
		GetPreUnderwriteKLResponse.Body body = new GetPreUnderwriteKLResponse.Body();
		body.setReturnCode(WorkflowWS.RETURN_CODE_SUCCESS);
		body.setReturnDescription("completed");
		for (GetPreUnderwriteKLRequest.Body.ApplicationList application : request.getBody().getApplicationList()) {
			String applicationNo = application.getApplicationNumber();
			List<String[]> rows = Replies.rows(getClass().getSimpleName(),
					Collections.<String, Object>singletonMap("applicationnumber", applicationNo));
			if (rows.isEmpty()) {
				continue;
			}
			GetPreUnderwriteKLResponse.Body.ApplicationList result = new GetPreUnderwriteKLResponse.Body.ApplicationList();
			result.setApplicationNumber(applicationNo);
			result.setPreApprove(Replies.column(rows.get(0), "preApprove"));
			result.setUnderWrite(Replies.column(rows.get(0), "underWrite"));
			body.getApplicationList().add(result);
		}
		GetPreUnderwriteKLResponse response = new GetPreUnderwriteKLResponse();
		response.setBody(body);
		return response;
	}
}
