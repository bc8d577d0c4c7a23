/*
 * Stand-in for the AS400 web service WS_Admin_ForMTRAM_for_UAT (a web service of the core system),
 * which can't be had here. Operations: setDownloadAS4002MTRAMWKDWL00, setUploadMTRAM2AS400MIDAT.
 * Answers from the request: look-ups (get..., query...) with the row of stubs/resources/soap-
 * data.tsv under WSAdminForMTRAMforUAT.<operation> whose key matches an input, found or notfound;
 * the others (set..., del..., im...ToSQL) with completed. setDownloadAS4002MTRAMWKDWL00 fills the
 * host's WKDWL00 work file with the day's download rows (stubs/soap/HostFiles), which the Magic
 * service's imWKDWL00ToSQL then copies into MTL_WKDWL00.
 */
package th.co.norvodor.stubs.soap.as400uat;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import th.co.norvodor.stubs.soap.HostFiles;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.as400.admin.uat.WSAdminForMTRAMPortType;

@WebService(serviceName = "WS_Admin_ForMTRAMService", portName = "WS_Admin_ForMTRAMPort",
		targetNamespace = "http://tempuri.org/",
		endpointInterface = "th.co.norvodor.wsclient.as400.admin.uat.WSAdminForMTRAMPortType")
public class WSAdminForMTRAMforUAT implements WSAdminForMTRAMPortType {

	@Override
	public void setDownloadAS4002MTRAMWKDWL00(String fld_admin_username, String fld_admin_password,
			String fld_date, Holder<String> fld_result, Holder<String> fld_sessionID) {
		HostFiles.load("WKDWL00", fld_date, fld_date);
		Replies.answer(this, "setDownloadAS4002MTRAMWKDWL00", "found", fld_admin_username,
				fld_admin_password, fld_date, fld_result, fld_sessionID);
	}

	@Override
	public void setUploadMTRAM2AS400MIDAT(String fld_admin_username, String fld_admin_password,
			Holder<String> fld_result, Holder<String> fld_sessionID) {
		Replies.answer(this, "setUploadMTRAM2AS400MIDAT", "found", fld_admin_username, fld_admin_password,
				fld_result, fld_sessionID);
	}
}
