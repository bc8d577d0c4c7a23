/*
 * Stand-in for the service-bus service DataTRBProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: dataTRBFormCollection. Answers with the rows of
 * stubs/resources/soap-data.tsv under DataTRBProxyService whose key matches the request (its
 * number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataTRB.DataTRBFormPtt;
import th.co.norvodor.wsclient.osb.dataTRB.QueryDataTRBAdapterInput;
import th.co.norvodor.wsclient.osb.dataTRB.QueryDataTRBAdapterOutputCollection;

@WebService(serviceName = "DataTRBForm_pttSOAP11BindingQSService", portName = "DataTRBForm_pttSOAP11BindingQSPort",
		targetNamespace = "urn:DataTRBForm",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataTRB.DataTRBFormPtt")
public class DataTRBProxyService implements DataTRBFormPtt {

	@Override
	public QueryDataTRBAdapterOutputCollection dataTRBFormCollection(QueryDataTRBAdapterInput request) {
		return Replies.reply(this, request, QueryDataTRBAdapterOutputCollection.class);
	}
}
