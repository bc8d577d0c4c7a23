/*
 * Stand-in for the service-bus service ProcessCreditNonA2ProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: callnonA2Process. Answers with the request's keys
 * echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.processcreditnona2.InputParameters;
import th.co.norvodor.wsclient.osb.processcreditnona2.NonA2CallProcessPtt;

@WebService(serviceName = "NonA2CallProcess_pttSOAP11BindingQSService", portName = "NonA2CallProcess_pttSOAP11BindingQSPort",
		targetNamespace = "urn:nonA2WSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.processcreditnona2.NonA2CallProcessPtt")
public class ProcessCreditNonA2ProxyService implements NonA2CallProcessPtt {

	@Override
	public InputParameters callnonA2Process(InputParameters request) {
		return Replies.reply(this, request, InputParameters.class);
	}
}
