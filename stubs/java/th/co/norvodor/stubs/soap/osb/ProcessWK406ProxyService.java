/*
 * Stand-in for the service-bus service ProcessWK406ProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: processWK406Collection. Does the host's write: the
 * AS400 WK406 rows (money received for no known policy, stubs/resources/host-files.tsv) whose
 * receive date lies in the request's from/to dates go into MTL_WK406 under the request's data group
 * (stubs/soap/HostFiles). Answers with the request's keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.HostFiles;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406Ptt;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406QueryInput;
import th.co.norvodor.wsclient.osb.processWK406.ReturnMessage;

@WebService(serviceName = "ProcessWK406_PttSOAP11BindingQSService", portName = "ProcessWK406_PttSOAP11BindingQSPort",
		targetNamespace = "urn:ProcessWK406Form",
		endpointInterface = "th.co.norvodor.wsclient.osb.processWK406.ProcessWK406Ptt")
public class ProcessWK406ProxyService implements ProcessWK406Ptt {

	@Override
	public ReturnMessage processWK406Collection(ProcessWK406QueryInput request) {
		HostFiles.copy("WK406", request.getPRECEIVEDATEFORM(), request.getPRECEIVEDATETO(), "MTL_WK406", "DATA_GROUP_ID",
				request.getPDATAGROUPID());
		return Replies.reply(this, request, ReturnMessage.class);
	}
}
