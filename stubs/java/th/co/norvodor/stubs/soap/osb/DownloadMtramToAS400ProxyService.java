/*
 * Stand-in for the service-bus service downloadMtramToAS400ProxyService, which fronts the AS400
 * core system and can't be had here. Operations: processDownload2AS400. Answers with the request's
 * keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.download2400.DownloadToAS400Ptt;
import th.co.norvodor.wsclient.osb.download2400.OutputParameters;
import th.co.norvodor.wsclient.osb.download2400.SetUploadMTRAM2AS400MIDAT;

@WebService(serviceName = "DownloadToAS400_pttSOAP11BindingQSService", portName = "DownloadToAS400_pttSOAP11BindingQSPort",
		targetNamespace = "urn:download_to_as400_service",
		endpointInterface = "th.co.norvodor.wsclient.osb.download2400.DownloadToAS400Ptt")
public class DownloadMtramToAS400ProxyService implements DownloadToAS400Ptt {

	@Override
	public OutputParameters processDownload2AS400(SetUploadMTRAM2AS400MIDAT request) {
		return Replies.reply(this, request, OutputParameters.class);
	}
}
