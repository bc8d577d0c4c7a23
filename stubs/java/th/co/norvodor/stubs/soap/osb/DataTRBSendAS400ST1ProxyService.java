/*
 * Stand-in for the service-bus service DataTRBSendAS400ST1ProxyService, which fronts the AS400
 * core system and can't be had here. Operations: generateMTLData2PrepareSent. Answers with the
 * request's keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.trb.stage1.InputParameters;
import th.co.norvodor.wsclient.osb.trb.stage1.OutputParameters;
import th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPtt;

@WebService(serviceName = "SentTRB2AS400StepGenData_pttSOAP11BindingQSService", portName = "SentTRB2AS400StepGenData_pttSOAP11BindingQSPort",
		targetNamespace = "urn:trbSentTRB2AS400GenMTLDataService",
		endpointInterface = "th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPtt")
public class DataTRBSendAS400ST1ProxyService implements SentTRB2AS400StepGenDataPtt {

	@Override
	public OutputParameters generateMTLData2PrepareSent(InputParameters request) {
		return Replies.reply(this, request, OutputParameters.class);
	}
}
