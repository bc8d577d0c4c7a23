/*
 * Stand-in for the service-bus service SendCashBackCancelCasePS, which fronts the AS400 core
 * system and can't be had here. Operations: sendCashbackCancelCase. Answers with the request's
 * keys echoed and the success status its caller tests.
 */
package th.co.norvodor.stubs.soap.osb;

import javax.jws.WebService;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.osb.cashbackcancel.CashBackCancelPtt;
import th.co.norvodor.wsclient.osb.cashbackcancel.InputParam;
import th.co.norvodor.wsclient.osb.cashbackcancel.OutputParam;

@WebService(serviceName = "CashBackCancel_pttSOAP11BindingQSService", portName = "CashBackCancel_pttSOAP11BindingQSPort",
		targetNamespace = "urn:CashbackCancelWSDLDocument",
		endpointInterface = "th.co.norvodor.wsclient.osb.cashbackcancel.CashBackCancelPtt")
public class SendCashBackCancelCasePS implements CashBackCancelPtt {

	@Override
	public OutputParam sendCashbackCancelCase(InputParam request) {
		return Replies.reply(this, request, OutputParam.class);
	}
}
