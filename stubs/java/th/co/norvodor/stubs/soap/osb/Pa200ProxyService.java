/*
 * Stand-in for the service-bus service pa200ProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: getDataPa200List. Answers with the rows of stubs/resources/soap-
 * data.tsv under Pa200ProxyService whose key matches the request (its number, or a date inside its
 * from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.pa200.InputParameters;
import th.co.norvodor.wsclient.osb.pa200.Pa200Ptt;
import th.co.norvodor.wsclient.osb.pa200.Wkpa200Collection;

@WebService(serviceName = "Pa200_pttSOAP11BindingQSService", portName = "Pa200_pttSOAP11BindingQSPort",
		targetNamespace = "urn:pa200_service", endpointInterface = "th.co.norvodor.wsclient.osb.pa200.Pa200Ptt")
public class Pa200ProxyService implements Pa200Ptt {

	@Override
	public Wkpa200Collection getDataPa200List(InputParameters request) {
		return Replies.reply(this, request, Wkpa200Collection.class);
	}
}
