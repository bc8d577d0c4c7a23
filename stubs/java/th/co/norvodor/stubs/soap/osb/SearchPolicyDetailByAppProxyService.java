/*
 * Stand-in for the service-bus service SearchPolicyDetailByAppProxyService, which fronts the AS400
 * core system and can't be had here. Operations: searchPolicyDetailByAppProcess. Answers with the
 * rows of stubs/resources/soap-data.tsv under SearchPolicyDetailByAppProxyService whose key
 * matches the request (its number, or a date inside its from/to range); none where nothing
 * matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterInput;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppPtt;

@WebService(serviceName = "SearchPolicyDetailByAppPttSOAP11BindingQSService", portName = "SearchPolicyDetailByAppPttSOAP11BindingQSPort",
		targetNamespace = "urn:SearchPolicyDetailByAppForm",
		endpointInterface = "th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppPtt")
public class SearchPolicyDetailByAppProxyService implements SearchPolicyDetailByAppPtt {

	@Override
	public SearchPolicyDetailByAppAdapterOutputCollection searchPolicyDetailByAppProcess(SearchPolicyDetailByAppAdapterInput request) {
		return Replies.reply(this, request, SearchPolicyDetailByAppAdapterOutputCollection.class);
	}
}
