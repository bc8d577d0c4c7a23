/*
 * Stand-in for the service-bus service DataOrduhaProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: dataOrduhaAdapter. Answers with the rows of
 * stubs/resources/soap-data.tsv under DataOrduhaProxyService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterInput;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterPtt;

@WebService(serviceName = "DataOrduhaAdapter_ptt-bindingQSService", portName = "DataOrduhaAdapter_ptt-bindingQSPort",
		targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/MTRAM_SOA_DEV/DataOrduha/DataOrduhaAdapter",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterPtt")
public class DataOrduhaProxyService implements DataOrduhaAdapterPtt {

	@Override
	public DataOrduhaAdapterOutputCollection dataOrduhaAdapter(DataOrduhaAdapterInput request) {
		return Replies.reply(this, request, DataOrduhaAdapterOutputCollection.class);
	}
}
