/*
 * Stand-in for the service-bus service QueryDataExpensePolicyProxyService, which fronts the AS400
 * core system and can't be had here. Operations: queryOrducoAdapter. Answers with the request's
 * keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterInput;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterOutput;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterPtt;

@WebService(serviceName = "queryOrduco_adapter_ptt-bindingQSService", portName = "queryOrduco_adapter_ptt-bindingQSPort",
		targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduco/queryOrduco_adapter",
		endpointInterface = "th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterPtt")
public class QueryDataExpensePolicyProxyService implements QueryOrducoAdapterPtt {

	@Override
	public QueryOrducoAdapterOutput queryOrducoAdapter(QueryOrducoAdapterInput request) {
		return Replies.reply(this, request, QueryOrducoAdapterOutput.class);
	}
}
