/*
 * Stand-in for the service-bus service AppCcpDownlf2Ph2ProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: getDownlf2Ph2List. Answers with the rows of
 * stubs/resources/soap-data.tsv under AppCcpDownlf2Ph2ProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf22QueryAdapterInput;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf22QueryAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf2Ph2PortTypePtt;

@WebService(serviceName = "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSService", portName = "AppCcpDownlf2Ph2PortType_pttSOAP11BindingQSPort",
		targetNamespace = "urn:app_ccp_downlf2_2_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf2Ph2PortTypePtt")
public class AppCcpDownlf2Ph2ProxyService implements AppCcpDownlf2Ph2PortTypePtt {

	@Override
	public AppCcpDownlf22QueryAdapterOutputCollection getDownlf2Ph2List(AppCcpDownlf22QueryAdapterInput request) {
		return Replies.reply(this, request, AppCcpDownlf22QueryAdapterOutputCollection.class);
	}
}
