/*
 * Stand-in for the service-bus service DataTRBSendAS400ST2ProxyService, which fronts the AS400
 * core system and can't be had here. Operations: sentTRB2AS400. Answers with the request's keys
 * echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.trb.stage2.InputParameters;
import th.co.norvodor.wsclient.osb.trb.stage2.OutputParameters;
import th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2Ptt;

@WebService(serviceName = "SentTRB2AS400Stage2_pttSOAP11BindingQSService", portName = "SentTRB2AS400Stage2_pttSOAP11BindingQSPort",
		targetNamespace = "urn:trbSentTRB2AS400DataService",
		endpointInterface = "th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2Ptt")
public class DataTRBSendAS400ST2ProxyService implements SentTRB2AS400Stage2Ptt {

	@Override
	public OutputParameters sentTRB2AS400(InputParameters request) {
		return Replies.reply(this, request, OutputParameters.class);
	}
}
