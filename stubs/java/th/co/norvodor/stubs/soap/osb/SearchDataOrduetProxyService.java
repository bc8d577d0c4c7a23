/*
 * Stand-in for the service-bus service searchDataOrduetProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: searhOrduet. Answers with the rows of
 * stubs/resources/soap-data.tsv under SearchDataOrduetProxyService whose key matches the request
 * (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterInput;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataOrduet.SearchOrduet;

@WebService(serviceName = "SearchOrduetBindingQSService", portName = "SearchOrduetBindingQSPort",
		targetNamespace = "urn:orQueryOrduetService",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataOrduet.SearchOrduet")
public class SearchDataOrduetProxyService implements SearchOrduet {

	@Override
	public OrQueryOrduetAdapterOutputCollection searhOrduet(OrQueryOrduetAdapterInput request) {
		return Replies.reply(this, request, OrQueryOrduetAdapterOutputCollection.class);
	}
}
