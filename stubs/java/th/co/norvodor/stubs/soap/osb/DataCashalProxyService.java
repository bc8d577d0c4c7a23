/*
 * Stand-in for the service-bus service DataCashalProxyService, which fronts the AS400 core system
 * and can't be had here. Operations: sendDataCashal2AS400. Answers with the request's keys echoed
 * and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataCashal.send.DataCashal;
import th.co.norvodor.wsclient.osb.dataCashal.send.InputParameters;
import th.co.norvodor.wsclient.osb.dataCashal.send.OutputParameters;

@WebService(serviceName = "DataCashalBindingQSService", portName = "DataCashalBindingQSPort",
		targetNamespace = "urn:dataCashalService",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataCashal.send.DataCashal")
public class DataCashalProxyService implements DataCashal {

	@Override
	public OutputParameters sendDataCashal2AS400(InputParameters request) {
		return Replies.reply(this, request, OutputParameters.class);
	}
}
