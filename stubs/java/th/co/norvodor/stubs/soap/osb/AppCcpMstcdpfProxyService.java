/*
 * Stand-in for the service-bus service AppCcpMstcdpfProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: getAppCcpMstcdpf. Answers with the rows of
 * stubs/resources/soap-data.tsv under AppCcpMstcdpfProxyService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.AppCcpMstcdpfPtt;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo;
import th.co.norvodor.wsclient.osb.appCcpMstcdpf.MstcdpfCollection;

@WebService(serviceName = "AppCcpMstcdpf_pttSOAP11BindingQSService", portName = "AppCcpMstcdpf_pttSOAP11BindingQSPort",
		targetNamespace = "urn:app_ccp_mstcdpf_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.appCcpMstcdpf.AppCcpMstcdpfPtt")
public class AppCcpMstcdpfProxyService implements AppCcpMstcdpfPtt {

	@Override
	public MstcdpfCollection getAppCcpMstcdpf(AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo request) {
		return Replies.reply(this, request, MstcdpfCollection.class);
	}
}
