/*
 * Stand-in for the AS400 web service WS_Admin_ForMTRAM_DEV (a web service of the core system),
 * which can't be had here. Operations: setDownloadAS4002MTRAMMTMPS01R,
 * setDownloadAS4002MTRAMMTPA201R, setDownloadAS4002MTRAMWKDWL00, setUploadMTRAM2AS400MIDAT.
 * Answers from the request: look-ups (get..., query...) with the row of stubs/resources/soap-
 * data.tsv under WSAdminForMTRAMDEV.<operation> whose key matches an input, found or notfound; the
 * others (set..., del..., im...ToSQL) with completed. The setDownload... operations fill the host's
 * work files with the rows of their days (stubs/soap/HostFiles): WKDWL00 (the day's download rows),
 * WKPA200 and PA200 (the PA200 card payments), WKMPS00 and MPOS (the mPOS payments), which the Magic
 * service's im...ToSQL operations then copy into the program's tables.
 */
package th.co.norvodor.stubs.soap.as400dev;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import th.co.norvodor.stubs.soap.HostFiles;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.as400.adminDev.WSAdminForMTRAMPortType;

@WebService(serviceName = "WS_Admin_ForMTRAMService", portName = "WS_Admin_ForMTRAMPort",
		targetNamespace = "http://tempuri.org/",
		endpointInterface = "th.co.norvodor.wsclient.as400.adminDev.WSAdminForMTRAMPortType")
public class WSAdminForMTRAMDEV implements WSAdminForMTRAMPortType {

	@Override
	public String setDownloadAS4002MTRAMMTMPS01R(String fld_admin_username, String fld_admin_password,
			String fld_date_from, String fld_date_to) {
		HostFiles.load("WKMPS00", fld_date_from, fld_date_to);
		HostFiles.load("MPOS", fld_date_from, fld_date_to);
		return Replies.answer(this, "setDownloadAS4002MTRAMMTMPS01R", "found", fld_admin_username,
				fld_admin_password, fld_date_from, fld_date_to);
	}

	@Override
	public String setDownloadAS4002MTRAMMTPA201R(String fld_username, String fld_password,
			String fld_date_from, String fld_date_to) {
		HostFiles.load("WKPA200", fld_date_from, fld_date_to);
		HostFiles.load("PA200", fld_date_from, fld_date_to);
		return Replies.answer(this, "setDownloadAS4002MTRAMMTPA201R", "found", fld_username, fld_password,
				fld_date_from, fld_date_to);
	}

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
