/*
 * Stand-in for the AS400 web service MagicWS_ForFaxAppInTEST (a web service of the core system),
 * which can't be had here. Operations: getHubKBCDetail, getPartnerBranchDetailByID,
 * getPartnerOfficerDetailByID. Answers from the request: look-ups (get..., query...) with the row
 * of stubs/resources/soap-data.tsv under MagicWSForFaxAppInTEST.<operation> whose key matches an
 * input, found or notfound; the others (set..., del..., im...ToSQL) with completed.
 */
package th.co.norvodor.stubs.soap.as400;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.as400.magicws.MagicWSForFaxAppInTESTPortType;

@WebService(serviceName = "MagicWS_ForFaxAppInTEST", portName = "MagicWS_ForFaxAppInTESTPortType",
		targetNamespace = "urn:magic.HQTITOWRK17.MagicWS_ForFaxAppInTEST",
		endpointInterface = "th.co.norvodor.wsclient.as400.magicws.MagicWSForFaxAppInTESTPortType")
public class MagicWSForFaxAppInTEST implements MagicWSForFaxAppInTESTPortType {

	@Override
	public void getHubKBCDetail(String HUBID, Holder<String> fld_result, Holder<String> HUB_Status,
			Holder<String> KBC_Code, Holder<String> KBC_Name, Holder<String> KBC_Surname,
			Holder<String> KBC_STATUS, Holder<String> SUP_Code, Holder<String> SUP_Name,
			Holder<String> SUP_Surname, Holder<String> SUP_Status) {
		Replies.answer(this, "getHubKBCDetail", "found", HUBID, fld_result, HUB_Status, KBC_Code, KBC_Name,
				KBC_Surname, KBC_STATUS, SUP_Code, SUP_Name, SUP_Surname, SUP_Status);
	}

	@Override
	public void getPartnerBranchDetailByID(String PartnerBranchID, String PartnerCode,
			Holder<String> fld_result, Holder<String> PartnerBranchName, Holder<String> PatnerCode9) {
		Replies.answer(this, "getPartnerBranchDetailByID", "found", PartnerBranchID, PartnerCode,
				fld_result, PartnerBranchName, PatnerCode9);
	}

	@Override
	public void getPartnerOfficerDetailByID(String PartnerOfficerID, String PartnerCode,
			Holder<String> fld_result, Holder<String> Name, Holder<String> PartnerBranchID,
			Holder<String> PartnerBranchName, Holder<String> LicenseCode) {
		Replies.answer(this, "getPartnerOfficerDetailByID", "found", PartnerOfficerID, PartnerCode,
				fld_result, Name, PartnerBranchID, PartnerBranchName, LicenseCode);
	}
}
