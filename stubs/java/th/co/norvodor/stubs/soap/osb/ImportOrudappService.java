/*
 * Stand-in for the service-bus service importOrudappService, which fronts the AS400 core system
 * and can't be had here. Operations: getOrduappCollection. Answers with the rows of
 * stubs/resources/soap-data.tsv under ImportOrudappService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappPtt;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappQueryAdapterInput;
import th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappQueryAdapterOutputCollection;

@WebService(serviceName = "AppCcpOrduapp_pttSOAP11BindingQSService", portName = "AppCcpOrduapp_pttSOAP11BindingQSPort",
		targetNamespace = "urn:app_ccp_orduapp_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.appCcpOrduapp.AppCcpOrduappPtt")
public class ImportOrudappService implements AppCcpOrduappPtt {

	@Override
	public AppCcpOrduappQueryAdapterOutputCollection getOrduappCollection(AppCcpOrduappQueryAdapterInput request) {
		return Replies.reply(this, request, AppCcpOrduappQueryAdapterOutputCollection.class);
	}
}
