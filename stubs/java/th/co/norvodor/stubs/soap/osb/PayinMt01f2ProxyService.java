/*
 * Stand-in for the service-bus service PayinMt01f2ProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: getPayinMt01F2. Answers with the rows of
 * stubs/resources/soap-data.tsv under PayinMt01f2ProxyService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.payinMt01f2.Mt01F2Collection;
import th.co.norvodor.wsclient.osb.payinMt01f2.PayinMt01F2Ptt;

@WebService(serviceName = "PayinMt01f2_pttSOAP11BindingQSService", portName = "PayinMt01f2_pttSOAP11BindingQSPort",
		targetNamespace = "urn:payin_mt01f2_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.payinMt01f2.PayinMt01F2Ptt")
public class PayinMt01f2ProxyService implements PayinMt01F2Ptt {

	@Override
	public Mt01F2Collection getPayinMt01F2(String request) {
		return Replies.reply(this, request, Mt01F2Collection.class);
	}
}
