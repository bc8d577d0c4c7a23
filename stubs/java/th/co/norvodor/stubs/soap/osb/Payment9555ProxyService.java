/*
 * Stand-in for the service-bus service payment9555ProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: importDataPayment9555. Answers with the rows of
 * stubs/resources/soap-data.tsv under Payment9555ProxyService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.payment9555.InputParameters;
import th.co.norvodor.wsclient.osb.payment9555.Mt02FCollection;
import th.co.norvodor.wsclient.osb.payment9555.Payment9555Ptt;

@WebService(serviceName = "Payment9555_pttSOAP11BindingQSService", portName = "Payment9555_pttSOAP11BindingQSPort",
		targetNamespace = "urn:payment_9555_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.payment9555.Payment9555Ptt")
public class Payment9555ProxyService implements Payment9555Ptt {

	@Override
	public Mt02FCollection importDataPayment9555(InputParameters request) {
		return Replies.reply(this, request, Mt02FCollection.class);
	}
}
