/*
 * Stand-in for the service-bus service DataBapProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: getDataBap. Answers with the rows of stubs/resources/soap-
 * data.tsv under DataBapProxyService whose key matches the request (its number, or a date inside
 * its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataBap.BapCollection;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBAPAdapterSelectParamBppdteParamAccount;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBap;

@WebService(serviceName = "QueryDataBapBindingQSService", portName = "QueryDataBapBindingQSPort",
		targetNamespace = "urn:dataBapQueryService",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataBap.QueryDataBap")
public class DataBapProxyService implements QueryDataBap {

	@Override
	public BapCollection getDataBap(QueryDataBAPAdapterSelectParamBppdteParamAccount request) {
		return Replies.reply(this, request, BapCollection.class);
	}
}
