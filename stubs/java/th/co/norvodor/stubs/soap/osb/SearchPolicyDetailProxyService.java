/*
 * Stand-in for the service-bus service SearchPolicyDetailProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: searchPolicyDetailProcess. Answers with the rows of
 * stubs/resources/soap-data.tsv under SearchPolicyDetailProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterInput;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPtt;

@WebService(serviceName = "SearchPolicyDetailPttSOAP11BindingQSService", portName = "SearchPolicyDetailPttSOAP11BindingQSPort",
		targetNamespace = "urn:SearchPolicyDetailForm",
		endpointInterface = "th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPtt")
public class SearchPolicyDetailProxyService implements SearchPolicyDetailPtt {

	@Override
	public SearchPolicyDetailAdapterOutputCollection searchPolicyDetailProcess(SearchPolicyDetailAdapterInput request) {
		return Replies.reply(this, request, SearchPolicyDetailAdapterOutputCollection.class);
	}
}
