/*
 * Stand-in for the service-bus service DataBasProxyService, which fronts the AS400 core system and
 * can't be had here. Operations: dataBasCollection. Answers with the rows of stubs/resources/soap-
 * data.tsv under DataBasProxyService whose key matches the request (its number, or a date inside
 * its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterInput;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataBas.DataBasPtt;

@WebService(serviceName = "DataBas_pttSOAP11BindingQSService", portName = "DataBas_pttSOAP11BindingQSPort",
		targetNamespace = "urn:DataBasForm", endpointInterface = "th.co.norvodor.wsclient.osb.dataBas.DataBasPtt")
public class DataBasProxyService implements DataBasPtt {

	@Override
	public DataBasAdapterOutputCollection dataBasCollection(DataBasAdapterInput request) {
		return Replies.reply(this, request, DataBasAdapterOutputCollection.class);
	}
}
