/*
 * Stand-in for the service-bus service ProcessCreditOrdupsProxyService, which fronts the AS400
 * core system and can't be had here. Operations: processCreditOrdupsProcess. Answers with the
 * request's keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsFormInput;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsPtt;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ReturnMessage;

@WebService(serviceName = "ProcessCreditOrdupsPttSOAP11BindingQSService", portName = "ProcessCreditOrdupsPttSOAP11BindingQSPort",
		targetNamespace = "urn:ProcessCreditOrdupsForm",
		endpointInterface = "th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsPtt")
public class ProcessCreditOrdupsProxyService implements ProcessCreditOrdupsPtt {

	@Override
	public ReturnMessage processCreditOrdupsProcess(ProcessCreditOrdupsFormInput request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}
}
