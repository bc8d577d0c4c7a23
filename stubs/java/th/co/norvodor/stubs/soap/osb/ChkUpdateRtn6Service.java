/*
 * Stand-in for the service-bus service ChkUpdateRtn6Service, which fronts the AS400 core system
 * and can't be had here. Operations: chkeckProcessUpdateRtn. Answers with the request's keys
 * echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ChkeckProcessUpdateRtn;
import th.co.norvodor.wsclient.osb.chkupdatertn6.RequestParamType;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ResponseParamType;

@WebService(serviceName = "ChkeckProcessUpdateRtnSOAP11BindingQSService", portName = "ChkeckProcessUpdateRtnSOAP11BindingQSPort",
		targetNamespace = "urn:updrtn6WSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.chkupdatertn6.ChkeckProcessUpdateRtn")
public class ChkUpdateRtn6Service implements ChkeckProcessUpdateRtn {

	@Override
	public ResponseParamType chkeckProcessUpdateRtn(RequestParamType request) {
		return Replies.reply(this, request, ResponseParamType.class);
	}
}
