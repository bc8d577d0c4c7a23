/*
 * Stand-in for the service-bus service DataBalProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: dataBalCollection. Answers with the rows of stubs/resources/soap-
 * data.tsv under DataBalProxyService whose key matches the request (its number, or a date inside
 * its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterInput;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataBal.DataBalPtt;

@WebService(serviceName = "DataBal_pttSOAP11BindingQSService", portName = "DataBal_pttSOAP11BindingQSPort",
		targetNamespace = "urn:DataBalForm", endpointInterface = "th.co.norvodor.wsclient.osb.dataBal.DataBalPtt")
public class DataBalProxyService implements DataBalPtt {

	@Override
	public DataBalAdapterOutputCollection dataBalCollection(DataBalAdapterInput request) {
		return Replies.reply(this, request, DataBalAdapterOutputCollection.class);
	}
}
