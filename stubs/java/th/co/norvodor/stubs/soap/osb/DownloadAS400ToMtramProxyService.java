/*
 * Stand-in for the service-bus service downloadAS400ToMtramProxyService, which fronts the AS400
 * core system and can't be had here. Operations: importDataAS400ToMtram. Answers with the rows of
 * stubs/resources/soap-data.tsv under DownloadAS400ToMtramProxyService whose key matches the
 * request (its number, or a date inside its from/to range); none where nothing matches.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.download.DownloadAS400ToMtramPtt;
import th.co.norvodor.wsclient.osb.download.InputParameters;
import th.co.norvodor.wsclient.osb.download.Wkdwl00Collection;

@WebService(serviceName = "DownloadAS400ToMtram_pttSOAP11BindingQSService", portName = "DownloadAS400ToMtram_pttSOAP11BindingQSPort",
		targetNamespace = "urn:download_as400_to_mtram_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.download.DownloadAS400ToMtramPtt")
public class DownloadAS400ToMtramProxyService implements DownloadAS400ToMtramPtt {

	@Override
	public Wkdwl00Collection importDataAS400ToMtram(InputParameters request) {
		return Replies.reply(this, request, Wkdwl00Collection.class);
	}
}
