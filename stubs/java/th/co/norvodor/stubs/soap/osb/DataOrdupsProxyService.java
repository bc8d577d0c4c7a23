/*
 * Stand-in for the service-bus service DataOrdupsProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: dataOrdupsCollection. Answers with the request's keys echoed
 * and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsAdapterInput;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPtt;
import th.co.norvodor.wsclient.osb.importDataOrdups.ReturnMessage;

@WebService(serviceName = "DataOrdups_pttSOAP11BindingQSService", portName = "DataOrdups_pttSOAP11BindingQSPort",
		targetNamespace = "urn:DataOrdupsForm",
		endpointInterface = "th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPtt")
public class DataOrdupsProxyService implements DataOrdupsPtt {

	@Override
	public ReturnMessage dataOrdupsCollection(DataOrdupsAdapterInput request) {
		return Replies.reply(this, request, ReturnMessage.class);
	}
}
