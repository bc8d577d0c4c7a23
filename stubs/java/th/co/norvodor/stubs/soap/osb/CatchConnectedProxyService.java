/*
 * Stand-in for the service-bus service CatchConnectedProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: importDataCatchConnected. Answers with the rows of
 * stubs/resources/soap-data.tsv under CatchConnectedProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.cashConnected.CatchConnectedPtt;
import th.co.norvodor.wsclient.osb.cashConnected.InputParameters;
import th.co.norvodor.wsclient.osb.cashConnected.Mt03FCollection;

@WebService(serviceName = "CatchConnected_pttSOAP11BindingQSService", portName = "CatchConnected_pttSOAP11BindingQSPort",
		targetNamespace = "urn:catch_connected_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.cashConnected.CatchConnectedPtt")
public class CatchConnectedProxyService implements CatchConnectedPtt {

	@Override
	public Mt03FCollection importDataCatchConnected(InputParameters request) {
		return Replies.reply(this, request, Mt03FCollection.class);
	}
}
