/*
 * Stand-in for the service-bus service mpostProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: getMpostDataAs400List. Answers with the rows of
 * stubs/resources/soap-data.tsv under MpostProxyService whose key matches the request (its number,
 * or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.mpos.InputParameters;
import th.co.norvodor.wsclient.osb.mpos.MposPtt;
import th.co.norvodor.wsclient.osb.mpos.Wkmps00Collection;

@WebService(serviceName = "Mpos_pttSOAP11BindingQSService", portName = "Mpos_pttSOAP11BindingQSPort",
		targetNamespace = "urn:mpos_service", endpointInterface = "th.co.norvodor.wsclient.osb.mpos.MposPtt")
public class MpostProxyService implements MposPtt {

	@Override
	public Wkmps00Collection getMpostDataAs400List(InputParameters request) {
		return Replies.reply(this, request, Wkmps00Collection.class);
	}
}
