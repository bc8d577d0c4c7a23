/*
 * Stand-in for the service-bus service importDataBaTrackingProxyService, which fronts the AS400
 * core system and can't be had here. Operations: importDataTracking. Answers with the request's
 * keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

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
		return Replies.reply(this, request, OutputParameters.class);
	}
}
