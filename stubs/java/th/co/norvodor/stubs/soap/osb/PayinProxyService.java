/*
 * Stand-in for the service-bus service PayinProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: getPayinByDate. Answers with the rows of stubs/resources/soap-
 * data.tsv under PayinProxyService whose key matches the request (its number, or a date inside its
 * from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.payinMt01f1.InputParameters;
import th.co.norvodor.wsclient.osb.payinMt01f1.Mt01F1Collection;
import th.co.norvodor.wsclient.osb.payinMt01f1.PayinPtt;

@WebService(serviceName = "Payin_pttSOAP11BindingQSService", portName = "Payin_pttSOAP11BindingQSPort",
		targetNamespace = "urn:payin_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.payinMt01f1.PayinPtt")
public class PayinProxyService implements PayinPtt {

	@Override
	public Mt01F1Collection getPayinByDate(InputParameters request) {
		return Replies.reply(this, request, Mt01F1Collection.class);
	}
}
