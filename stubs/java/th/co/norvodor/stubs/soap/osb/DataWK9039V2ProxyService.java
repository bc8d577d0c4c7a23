/*
 * Stand-in for the service-bus service DataWK9039V2ProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: importDataWK9039V2. Does the host's write: the AS400
 * WK9039 rows of the request's day (premiums paid twice, stubs/resources/host-files.tsv) go into
 * DATA_PREMIUM_DUP under the request's data group (stubs/soap/HostFiles). Answers with the request's
 * keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.HostFiles;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.DataWK9039V2Ptt;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.InputParameter;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.OutputParameter;

@WebService(serviceName = "DataWK9039V2_pttSOAP11BindingQSService", portName = "DataWK9039V2_pttSOAP11BindingQSPort",
		targetNamespace = "urn:WK9039V2WSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.importDataWK9039V2.DataWK9039V2Ptt")
public class DataWK9039V2ProxyService implements DataWK9039V2Ptt {

	@Override
	public OutputParameter importDataWK9039V2(InputParameter request) {
		HostFiles.copy("WK9039", request.getPCreateDate(), request.getPCreateDate(), "DATA_PREMIUM_DUP", "DATA_GROUP_ID",
				request.getPDataGroupId());
		return Replies.reply(this, request, OutputParameter.class);
	}
}
