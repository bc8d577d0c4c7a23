/*
 * Stand-in for the service-bus service DataOrdupsProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: dataOrdupsCollection. Does the host's write: the AS400 ORDUPS
 * rows (premiums paid over what was due, stubs/resources/host-files.tsv) whose date lies in the
 * request's begin/end dates go into MTL_ORDUPS under the request's data group (stubs/soap/HostFiles).
 * Answers with the request's keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.HostFiles;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsAdapterInput;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPtt;
import th.co.norvodor.wsclient.osb.importDataOrdups.ReturnMessage;

@WebService(serviceName = "DataOrdups_pttSOAP11BindingQSService", portName = "DataOrdups_pttSOAP11BindingQSPort",
		targetNamespace = "urn:DataOrdupsForm",
		endpointInterface = "th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPtt")
public class DataOrdupsProxyService implements DataOrdupsPtt {

	@Override
	public ReturnMessage dataOrdupsCollection(DataOrdupsAdapterInput request) {
		HostFiles.copy("ORDUPS", request.getDateBegin(), request.getDateEnd(), "MTL_ORDUPS", "DATA_GROUP_ID", request.getDATAGROUPID());
		return Replies.reply(this, request, ReturnMessage.class);
	}
}
