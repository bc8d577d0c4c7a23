/*
 * Stand-in for the service-bus service RcCodeByPartDeptProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: getRcCodebyDeptPart. Answers with the rows of
 * stubs/resources/soap-data.tsv under RcCodeByPartDeptProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.rcCodeDept.Kbnkb13Collection;
import th.co.norvodor.wsclient.osb.rcCodeDept.RcCodeDeptQueryAdapterSelectPRcCode;
import th.co.norvodor.wsclient.osb.rcCodeDept.RcCodeDetpPtt;

@WebService(serviceName = "RcCodeDetp_pttSOAP11BindingQSService", portName = "RcCodeDetp_pttSOAP11BindingQSPort",
		targetNamespace = "urn:rcCodeQueryDetpService",
		endpointInterface = "th.co.norvodor.wsclient.osb.rcCodeDept.RcCodeDetpPtt")
public class RcCodeByPartDeptProxyService implements RcCodeDetpPtt {

	@Override
	public Kbnkb13Collection getRcCodebyDeptPart(RcCodeDeptQueryAdapterSelectPRcCode request) {
		return Replies.reply(this, request, Kbnkb13Collection.class);
	}
}
