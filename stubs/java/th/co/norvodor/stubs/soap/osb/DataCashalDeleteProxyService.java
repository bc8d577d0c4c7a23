/*
 * Stand-in for the service-bus service DataCashalDeleteProxyService, which fronts the AS400 core
 * system and can't be had here. Operations: deleteDataCashalByGroup. Answers with the request's
 * keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.dataCashal.delete.CashalCollection;
import th.co.norvodor.wsclient.osb.dataCashal.delete.DeleteDataCashal;

@WebService(serviceName = "DeleteDataCashalSOAP11BindingQSService", portName = "DeleteDataCashalSOAP11BindingQSPort",
		targetNamespace = "urn:deleteCashalService",
		endpointInterface = "th.co.norvodor.wsclient.osb.dataCashal.delete.DeleteDataCashal")
public class DataCashalDeleteProxyService implements DeleteDataCashal {

	@Override
	public String deleteDataCashalByGroup(CashalCollection request) {
		return Replies.reply(this, request, String.class);
	}
}
