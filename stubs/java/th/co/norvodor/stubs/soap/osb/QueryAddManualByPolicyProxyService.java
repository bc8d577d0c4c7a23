/*
 * Stand-in for the service-bus service QueryAddManualByPolicyProxyService, which fronts the AS400
 * core system and can't be had here. Operations: queryAddManualByPolicyAdapter. Answers with the
 * rows of stubs/resources/soap-data.tsv under QueryAddManualByPolicyProxyService whose key matches
 * the request (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterInput;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterPtt;

@WebService(serviceName = "queryAddManualByPolicy_adapter_ptt-bindingQSService", portName = "queryAddManualByPolicy_adapter_ptt-bindingQSPort",
		targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/QueryAddManualByPolicy/queryAddManualByPolicy_adapter",
		endpointInterface = "th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterPtt")
public class QueryAddManualByPolicyProxyService implements QueryAddManualByPolicyAdapterPtt {

	@Override
	public QueryAddManualByPolicyAdapterOutputCollection queryAddManualByPolicyAdapter(QueryAddManualByPolicyAdapterInput request) {
		return Replies.reply(this, request, QueryAddManualByPolicyAdapterOutputCollection.class);
	}
}
