/*
 * Stand-in for the service-bus service importDataBaTrackingProxyService, which fronts the AS400
 * core system and can't be had here. Operations: importDataTracking. Does the host's part: copies
 * its BA tracking rows whose payment day lies in the request's from/to range (the BATRACKING rows of
 * stubs/resources/host-files.tsv, stubs/soap/HostFiles) into TMP_BA_TRACKING under
 * the request's data group, which the BA tracking report and mail jobs join to the payments. Answers
 * with the request's keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.HostFiles;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPtt;
import th.co.norvodor.wsclient.osb.batrackingdatagroupid.InputParameters;
import th.co.norvodor.wsclient.osb.batrackingdatagroupid.OutputParameters;

@WebService(serviceName = "DataTracking_pttSOAP11BindingQSService", portName = "DataTracking_pttSOAP11BindingQSPort",
		targetNamespace = "urn:dataTrackingService",
		endpointInterface = "th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPtt")
public class ImportDataBaTrackingProxyService implements DataTrackingPtt {

	@Override
	public OutputParameters importDataTracking(InputParameters request) {
		HostFiles.copy("BATRACKING", request.getFromDate().toPlainString(), request.getToDate().toPlainString(), "TMP_BA_TRACKING",
				"DATA_GROUP_ID", request.getDataGroupId());
		return Replies.reply(this, request, OutputParameters.class);
	}
}
