/*
 * Stand-in for the service-bus service SentDataCashBack2AS400Service, which fronts the AS400 core
 * system and can't be had here. Operations: dataCashbackProcess. Answers with the request's keys
 * echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.cashBack.DataCashBackPtt;
import th.co.norvodor.wsclient.osb.cashBack.InputParameters;
import th.co.norvodor.wsclient.osb.cashBack.OutputParameters;

@WebService(serviceName = "DataCashBack_pttSOAP11BindingQSService", portName = "DataCashBack_pttSOAP11BindingQSPort",
		targetNamespace = "urn:cbDataCashBackService",
		endpointInterface = "th.co.norvodor.wsclient.osb.cashBack.DataCashBackPtt")
public class SentDataCashBack2AS400Service implements DataCashBackPtt {

	@Override
	public OutputParameters dataCashbackProcess(InputParameters request) {
		return Replies.reply(this, request, OutputParameters.class);
	}
}
