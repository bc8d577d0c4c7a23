/*
 * Stand-in for the service-bus service RcCodeByAgencyProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: getRcCodeByAgencyCode. Answers with the rows of
 * stubs/resources/soap-data.tsv under RcCodeByAgencyProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.rcCode.Kbnkar13Collection;
import th.co.norvodor.wsclient.osb.rcCode.RcCodeEmpPtt;
import th.co.norvodor.wsclient.osb.rcCode.RcCodeQueryEmpAdapterSelectPAgencyCode;

@WebService(serviceName = "RcCodeEmp_pttSOAP11BindingQSService", portName = "RcCodeEmp_pttSOAP11BindingQSPort",
		targetNamespace = "urn:rcCodeQueryEmpService",
		endpointInterface = "th.co.norvodor.wsclient.osb.rcCode.RcCodeEmpPtt")
public class RcCodeByAgencyProxyService implements RcCodeEmpPtt {

	@Override
	public Kbnkar13Collection getRcCodeByAgencyCode(RcCodeQueryEmpAdapterSelectPAgencyCode request) {
		return Replies.reply(this, request, Kbnkar13Collection.class);
	}
}
