/*
 * Stand-in for the BPM workflow service MtlBpmMtramOwMatch, which can't be had here. Operations:
 * mtlBpmMtramOwMatch. Answers with the success code WorkflowWS tests
 * (RETURN_CODE_SUCCESS) and the keys it was sent.
 */
package th.co.norvodor.stubs.soap.workflow;

import javax.jws.WebService;

import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.workflow.match.MatchRequest;
import th.co.norvodor.wsclient.workflow.match.MatchResponse;
import th.co.norvodor.wsclient.workflow.match.MtlBpmMtramOwMatchPtt;

@WebService(serviceName = "MtlBpmMtramOwMatch", portName = "MtlBpmMtramOwMatch_pt",
		targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwMatch",
		endpointInterface = "th.co.norvodor.wsclient.workflow.match.MtlBpmMtramOwMatchPtt")
public class MtlBpmMtramOwMatch implements MtlBpmMtramOwMatchPtt {

	@Override
	public MatchResponse mtlBpmMtramOwMatch(MatchRequest request) {
		return Replies.reply(this, request, MatchResponse.class, WorkflowWS.RETURN_CODE_SUCCESS);
	}
}
