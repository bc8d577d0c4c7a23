/*
 * Stand-in for the AS400 web service MagicWS_MTRAMGroup (a web service of the core system), which
 * can't be had here. Operations: queryApplStatus. Answers from the request: look-ups (get...,
 * query...) with the row of stubs/resources/soap-data.tsv under MagicWSMTRAMGroup.<operation>
 * whose key matches an input, found or notfound; the others (set..., del..., im...ToSQL) with
 * completed.
 */
package th.co.norvodor.stubs.soap.as400;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.as400.group.MagicWSMTRAMGroupPortType;

@WebService(serviceName = "MagicWS_MTRAMGroup", portName = "tns:MagicWS_MTRAMGroupPortType",
		targetNamespace = "urn:magic.DEVUSER.MagicWS_MTRAMGroup",
		endpointInterface = "th.co.norvodor.wsclient.as400.group.MagicWSMTRAMGroupPortType")
public class MagicWSMTRAMGroup implements MagicWSMTRAMGroupPortType {

	@Override
	public void queryApplStatus(String p_in_app_no, String p_in_pay_date,
			Holder<String> p_out_approve_date, Holder<String> p_out_status_4, Holder<String> p_out_isFound) {
		Replies.answer(this, "queryApplStatus", "found", p_in_app_no, p_in_pay_date, p_out_approve_date,
				p_out_status_4, p_out_isFound);
	}
}
