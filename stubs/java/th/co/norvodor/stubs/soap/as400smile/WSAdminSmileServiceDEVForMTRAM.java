/*
 * Stand-in for the AS400 web service WS_Admin_SmileService_DEV_ForMTRAM (a web service of the core
 * system), which can't be had here. Operations: setUploadMTRAM2AS400MIDAT. Answers from the
 * request: look-ups (get..., query...) with the row of stubs/resources/soap-data.tsv under
 * WSAdminSmileServiceDEVForMTRAM.<operation> whose key matches an input, found or notfound; the
 * others (set..., del..., im...ToSQL) with completed.
 */
package th.co.norvodor.stubs.soap.as400smile;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.as400.adminSmile.WSAdminForMTRAMPortType;

@WebService(serviceName = "WS_Admin_ForMTRAMService", portName = "WS_Admin_ForMTRAMPort",
		targetNamespace = "http://tempuri.org/",
		endpointInterface = "th.co.norvodor.wsclient.as400.adminSmile.WSAdminForMTRAMPortType")
public class WSAdminSmileServiceDEVForMTRAM implements WSAdminForMTRAMPortType {

	@Override
	public void setUploadMTRAM2AS400MIDAT(String fld_admin_username, String fld_admin_password,
			Holder<String> fld_result, Holder<String> fld_sessionID) {
		Replies.answer(this, "setUploadMTRAM2AS400MIDAT", "found", fld_admin_username, fld_admin_password,
				fld_result, fld_sessionID);
	}
}
