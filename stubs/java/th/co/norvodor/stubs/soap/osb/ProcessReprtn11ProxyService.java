/*
 * Stand-in for the service-bus service ProcessReprtn11ProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: processReprtn11Collection. Answers with the request's
 * keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.processReprtn11.ProcessReprtn11Ptt;
import th.co.norvodor.wsclient.osb.processReprtn11.QueryReprtn11MTRAMInput;
import th.co.norvodor.wsclient.osb.processReprtn11.ReturnMessage;

@WebService(serviceName = "ProcessReprtn11_pttSOAP11BindingQSService", portName = "ProcessReprtn11_pttSOAP11BindingQSPort",
		targetNamespace = "urn:ProcessReprtn11Form",
		endpointInterface = "th.co.norvodor.wsclient.osb.processReprtn11.ProcessReprtn11Ptt")
public class ProcessReprtn11ProxyService implements ProcessReprtn11Ptt {

	@Override
	public ReturnMessage processReprtn11Collection(QueryReprtn11MTRAMInput request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}
}
