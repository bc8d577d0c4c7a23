/*
 * Stand-in for the service-bus service ChkUpdateRtn11Service, which fronts the AS400 core system
 * and can't be had here. Operations: updrtn11Response. Answers with the request's keys echoed and
 * the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.chkupdatertn11.RequestParamType;
import th.co.norvodor.wsclient.osb.chkupdatertn11.ResponseParamType;
import th.co.norvodor.wsclient.osb.chkupdatertn11.Updrtn11Pt;

@WebService(serviceName = "updrtn11_ptSOAP11BindingQSService", portName = "updrtn11_ptSOAP11BindingQSPort",
		targetNamespace = "urn:updrtn11WSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.chkupdatertn11.Updrtn11Pt")
public class ChkUpdateRtn11Service implements Updrtn11Pt {

	@Override
	public ResponseParamType updrtn11Response(RequestParamType request) {
		return Replies.reply(this, request, ResponseParamType.class);
	}
}
