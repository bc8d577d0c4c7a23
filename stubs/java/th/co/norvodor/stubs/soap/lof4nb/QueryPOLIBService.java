/*
 * Stand-in for the service-bus service QueryPOLIBService, which fronts the AS400 core system and
 * can't be had here. Operations: queryPOLIBCollection. Answers with the rows of
 * stubs/resources/soap-data.tsv under QueryPOLIBService whose key matches the request (its number,
 * or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.lof4nb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryInput;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryOutputCollection;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.POLIBQueryPpt;

@WebService(serviceName = "POLIBQuery_pptSOAP11BindingQSService", portName = "POLIBQuery_pptSOAP11BindingQSPort",
		targetNamespace = "urn:DataPOLIBForm", endpointInterface = "th.co.norvodor.wsclient.lof4nb.queryPOLIB.POLIBQueryPpt")
public class QueryPOLIBService implements POLIBQueryPpt {

	@Override
	public DbAdapterPOLIBQueryOutputCollection queryPOLIBCollection(DbAdapterPOLIBQueryInput request) {
		return Replies.reply(this, request, DbAdapterPOLIBQueryOutputCollection.class);
	}
}
