/*
 * Stand-in for the service-bus service payment5180ProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: importDataPayment5180. Answers with the rows of
 * stubs/resources/soap-data.tsv under Payment5180ProxyService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.payment5180.InputParameters;
import th.co.norvodor.wsclient.osb.payment5180.Mt05FCollection;
import th.co.norvodor.wsclient.osb.payment5180.Payment5180Ptt;

@WebService(serviceName = "Payment5180_pttSOAP11BindingQSService", portName = "Payment5180_pttSOAP11BindingQSPort",
		targetNamespace = "urn:payment_5180_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.payment5180.Payment5180Ptt")
public class Payment5180ProxyService implements Payment5180Ptt {

	@Override
	public Mt05FCollection importDataPayment5180(InputParameters request) {
		return Replies.reply(this, request, Mt05FCollection.class);
	}
}
