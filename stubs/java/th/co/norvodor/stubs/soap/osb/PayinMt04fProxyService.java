/*
 * Stand-in for the service-bus service PayinMt04fProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: getPayinMt4F. Answers with the rows of stubs/resources/soap-
 * data.tsv under PayinMt04fProxyService whose key matches the request (its number, or a date
 * inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.payinMt04f.Mt04FCollection;
import th.co.norvodor.wsclient.osb.payinMt04f.PayinMt4FPtt;

@WebService(serviceName = "PayinMt4f_pttSOAP11BindingQSService", portName = "PayinMt4f_pttSOAP11BindingQSPort",
		targetNamespace = "urn:payin_mt04f_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.payinMt04f.PayinMt4FPtt")
public class PayinMt04fProxyService implements PayinMt4FPtt {

	@Override
	public Mt04FCollection getPayinMt4F(String request) {
		return Replies.reply(this, request, Mt04FCollection.class);
	}
}
