/*
 * Stand-in for the AS400 web service MagicWS_ForMTRAMTEST (a web service of the core system),
 * which can't be had here. Operations: delMHBNKDAT, delMHRCVMST, delREPTRN4DOWNLF, delSNDNWBL,
 * getAppCppRnd1, getAppNoIsFound, getHubKBCDetail, getKBCLSWK1, getMHACCSYS, getMHBNKDAT,
 * getMHGRPRPT, getMHRPTTYP, getMatchingTeamByAppNo, getPartnerBranchDetailByID,
 * getPartnerOfficerCGDetailByApp, getPartnerOfficerDetailByID, imDWLSENDToAs400, imMHACCSYSToSQL,
 * imMHGRPRPTToSQL, imMHRPTTYPToSQL, imMTRAMToAS400, imPartnerBranchToSQL, imPartnerOfficerToSQL,
 * imRptCreditPolicy, imWKDWL00ToSQL, imWKMPS00ToSQL, imWKPA200ToSQL, setDOWNLF, setMHAOC,
 * setMHBNKDAT, setMHMAST01, setMHMAST02, setMHRCVMST, setMHREN00, setMHTO, setREPRTN4, setSNDNWBL,
 * setSNDNWBLW. Answers from the request: look-ups (get..., query...) with the row of
 * stubs/resources/soap-data.tsv under MagicWSForMTRAMTEST.<operation> whose key matches an input,
 * found or notfound; the others (set..., del..., im...ToSQL) with completed. The im...ToSQL copies
 * do the host's write (stubs/soap/HostFiles, rows in stubs/resources/host-files.tsv): imWKDWL00ToSQL,
 * imWKPA200ToSQL and imWKMPS00ToSQL copy the days the Admin service's setDownload... put in the
 * work file into MTL_WKDWL00 / MTL_WKPA200 / MTL_WKMPS00 (and the PA200 and mPOS payments into
 * DATA_PAYMENT_PA200 / DATA_PAYMENT_MPOS, which their import screens list, a row copied again
 * replacing the first); imMHACCSYSToSQL,
 * imMHGRPRPTToSQL, imMHRPTTYPToSQL and imPartnerBranchToSQL replace the program's copy of those host
 * masters (MTL_MHACCSYS, MTL_MHGRPRPT, MTL_MHRPTTYP, MTL_PARTNER_BRANCH) with the host's rows.
 * imMTRAMToAS400 first flags the matching's send-new rows as taken (MagicSendNew).
 */
package th.co.norvodor.stubs.soap.as400;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import th.co.norvodor.stubs.soap.HostFiles;
import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.as400.magicws.MagicWSForMTRAMTESTPortType;

@WebService(serviceName = "MagicWS_ForMTRAMTEST", portName = "MagicWS_ForMTRAMTESTPortType",
		targetNamespace = "urn:magic.HQTITOWRK43.MagicWS_ForMTRAMTEST",
		endpointInterface = "th.co.norvodor.wsclient.as400.magicws.MagicWSForMTRAMTESTPortType")
public class MagicWSForMTRAMTEST implements MagicWSForMTRAMTESTPortType {

	@Override
	public void delMHBNKDAT(String vAppNO, Holder<String> fldresult) {
		Replies.answer(this, "delMHBNKDAT", "found", vAppNO, fldresult);
	}

	@Override
	public void delMHRCVMST(String vAppNO, Holder<String> fld_result) {
		Replies.answer(this, "delMHRCVMST", "found", vAppNO, fld_result);
	}

	@Override
	public void delREPTRN4DOWNLF(String vRTNDET, String vRTNSEQNO, String vRTNTRNOFF, String vDWDATX,
			String vDWBANK, String vDWAMTR, String vDWNO, Holder<String> fld_result) {
		Replies.answer(this, "delREPTRN4DOWNLF", "found", vRTNDET, vRTNSEQNO, vRTNTRNOFF, vDWDATX, vDWBANK,
				vDWAMTR, vDWNO, fld_result);
	}

	@Override
	public void delSNDNWBL(String AppNO, Holder<String> fld_result) {
		Replies.answer(this, "delSNDNWBL", "found", AppNO, fld_result);
	}

	@Override
	public void getAppCppRnd1(String MATCH_DATE_FROM, Holder<String> fld_result,
			Holder<String> MATCH_DATE_TO, Holder<String> PYMTDCD, Holder<String> BANKCD,
			Holder<String> CODEDD, Holder<String> PAYDTE, Holder<String> CASHFLG, Holder<String> MTCHDTE,
			Holder<String> ACCTNUM, Holder<String> SUMITMNO, Holder<String> SUMAMT, Holder<String> SUMFEE,
			Holder<String> SUMTAX, Holder<String> SUMNET) {
		Replies.answer(this, "getAppCppRnd1", "found", MATCH_DATE_FROM, fld_result, MATCH_DATE_TO, PYMTDCD,
				BANKCD, CODEDD, PAYDTE, CASHFLG, MTCHDTE, ACCTNUM, SUMITMNO, SUMAMT, SUMFEE, SUMTAX, SUMNET);
	}

	@Override
	public void getAppNoIsFound(String ApplicationNumber, Holder<String> fld_result,
			Holder<String> IsTransferToFPO, Holder<String> CIS) {
		Replies.answer(this, "getAppNoIsFound", "found", ApplicationNumber, fld_result, IsTransferToFPO, CIS);
	}

	@Override
	public void getHubKBCDetail(String HUBID, Holder<String> fld_result, Holder<String> HUB_Status,
			Holder<String> KBC_Code, Holder<String> KBC_Name, Holder<String> KBC_Surname,
			Holder<String> KBC_STATUS, Holder<String> SUP_Code, Holder<String> SUP_Name,
			Holder<String> SUP_Surname, Holder<String> SUP_Status) {
		Replies.answer(this, "getHubKBCDetail", "found", HUBID, fld_result, HUB_Status, KBC_Code, KBC_Name,
				KBC_Surname, KBC_STATUS, SUP_Code, SUP_Name, SUP_Surname, SUP_Status);
	}

	@Override
	public void getKBCLSWK1(String APPN, Holder<String> fld_result, Holder<String> CISID,
			Holder<String> KBNKID, Holder<String> OPPID, Holder<String> APPLN) {
		Replies.answer(this, "getKBCLSWK1", "found", APPN, fld_result, CISID, KBNKID, OPPID, APPLN);
	}

	@Override
	public void getMHACCSYS(String SYSCOD, Holder<String> fld_result, Holder<String> ACCNO,
			Holder<String> ACCNAM, Holder<String> REF1MN, Holder<String> REF2MN, Holder<String> REF3MN,
			Holder<String> SPC1MN, Holder<String> SPC2MN, Holder<String> SPC3MN, Holder<String> SPC4MN,
			Holder<String> SPC5MN, Holder<String> SPC6MN, Holder<String> SPDTMN, Holder<String> FININS,
			Holder<String> WRTAGT, Holder<String> CHANAL, Holder<String> CHKBRN, Holder<String> PAYTYP,
			Holder<String> SOUR, Holder<String> BANKCD, Holder<String> MRCHID) {
		Replies.answer(this, "getMHACCSYS", "found", SYSCOD, fld_result, ACCNO, ACCNAM, REF1MN, REF2MN,
				REF3MN, SPC1MN, SPC2MN, SPC3MN, SPC4MN, SPC5MN, SPC6MN, SPDTMN, FININS, WRTAGT, CHANAL, CHKBRN,
				PAYTYP, SOUR, BANKCD, MRCHID);
	}

	@Override
	public void getMHBNKDAT(String vAppNO, Holder<String> fld_result, Holder<String> APPNO,
			Holder<String> CISNO, Holder<String> REGNO, Holder<String> REGYY, Holder<String> REGMM,
			Holder<String> REGDD, Holder<String> AO, Holder<String> LOAN, Holder<String> LOANFG,
			Holder<String> SALNO, Holder<String> OPPID, Holder<String> TELEID, Holder<String> AGNO01,
			Holder<String> AGNO02, Holder<String> AGNO03, Holder<String> AGNO04, Holder<String> AGNO05,
			Holder<String> AGNO06, Holder<String> AGNO07, Holder<String> AGNO08, Holder<String> AGNO09,
			Holder<String> AGNO10, Holder<String> CMPACC, Holder<String> SYSCOD, Holder<String> GWP,
			Holder<String> LOANTP, Holder<String> CRAPP, Holder<String> SYSYY, Holder<String> SYSMM,
			Holder<String> SYSDD, Holder<String> USER) {
		Replies.answer(this, "getMHBNKDAT", "found", vAppNO, fld_result, APPNO, CISNO, REGNO, REGYY, REGMM,
				REGDD, AO, LOAN, LOANFG, SALNO, OPPID, TELEID, AGNO01, AGNO02, AGNO03, AGNO04, AGNO05, AGNO06,
				AGNO07, AGNO08, AGNO09, AGNO10, CMPACC, SYSCOD, GWP, LOANTP, CRAPP, SYSYY, SYSMM, SYSDD, USER);
	}

	@Override
	public void getMHGRPRPT(String GRPRPT, Holder<String> fld_result, Holder<String> GRPDES,
			Holder<String> UPDYY, Holder<String> UPDMM, Holder<String> UPDDD, Holder<String> CRTYY,
			Holder<String> CRTMM, Holder<String> CRTDD, Holder<String> USER) {
		Replies.answer(this, "getMHGRPRPT", "found", GRPRPT, fld_result, GRPDES, UPDYY, UPDMM, UPDDD,
				CRTYY, CRTMM, CRTDD, USER);
	}

	@Override
	public void getMHRPTTYP(String RPTTYP, Holder<String> fld_result, Holder<String> RPTDES,
			Holder<String> GRPRPT, Holder<String> FININS, Holder<String> WRTAGT, Holder<String> CHANNAL,
			Holder<String> ISSLCT, Holder<String> UPDYY, Holder<String> UPDMM, Holder<String> UPDDD,
			Holder<String> CRTYY, Holder<String> CRTMM, Holder<String> CRTDD, Holder<String> USER) {
		Replies.answer(this, "getMHRPTTYP", "found", RPTTYP, fld_result, RPTDES, GRPRPT, FININS, WRTAGT,
				CHANNAL, ISSLCT, UPDYY, UPDMM, UPDDD, CRTYY, CRTMM, CRTDD, USER);
	}

	@Override
	public void getMatchingTeamByAppNo(String ApplicationNumber, String ApplicationFormCode,
			String AdditionalCode, Holder<String> fld_result, Holder<String> MatchingTeam,
			Holder<String> FormType) {
		Replies.answer(this, "getMatchingTeamByAppNo", "found", ApplicationNumber, ApplicationFormCode,
				AdditionalCode, fld_result, MatchingTeam, FormType);
	}

	@Override
	public void getPartnerBranchDetailByID(String PartnerBranchID, String PartnerCode,
			Holder<String> fld_result, Holder<String> PartnerBranchName, Holder<String> PatnerCode9) {
		Replies.answer(this, "getPartnerBranchDetailByID", "found", PartnerBranchID, PartnerCode,
				fld_result, PartnerBranchName, PatnerCode9);
	}

	@Override
	public void getPartnerOfficerCGDetailByApp(String AppNO, Holder<String> fld_result,
			Holder<String> STFNO, Holder<String> SUMBRN, Holder<String> ASSBRN, Holder<String> PCCODE) {
		Replies.answer(this, "getPartnerOfficerCGDetailByApp", "found", AppNO, fld_result, STFNO, SUMBRN,
				ASSBRN, PCCODE);
	}

	@Override
	public void getPartnerOfficerDetailByID(String PartnerOfficerID, String PartnerCode,
			Holder<String> fld_result, Holder<String> Name, Holder<String> PartnerBranchID,
			Holder<String> PartnerBranchName, Holder<String> LicenseCode) {
		Replies.answer(this, "getPartnerOfficerDetailByID", "found", PartnerOfficerID, PartnerCode,
				fld_result, Name, PartnerBranchID, PartnerBranchName, LicenseCode);
	}

	@Override
	public void imDWLSENDToAs400(Holder<String> fld_result) {
		Replies.answer(this, "imDWLSENDToAs400", "found", fld_result);
	}

	@Override
	public void imMHACCSYSToSQL(Holder<String> fld_result) {
		HostFiles.merge("MHACCSYS", "MTL_MHACCSYS", "SYSCOD");
		Replies.answer(this, "imMHACCSYSToSQL", "found", fld_result);
	}

	@Override
	public void imMHGRPRPTToSQL(Holder<String> fld_result) {
		HostFiles.merge("MHGRPRPT", "MTL_MHGRPRPT", "GRPRPT");
		Replies.answer(this, "imMHGRPRPTToSQL", "found", fld_result);
	}

	@Override
	public void imMHRPTTYPToSQL(Holder<String> fld_result) {
		HostFiles.merge("MHRPTTYP", "MTL_MHRPTTYP", "RPTTYP");
		Replies.answer(this, "imMHRPTTYPToSQL", "found", fld_result);
	}

	@Override
	public void imMTRAMToAS400(String Matching_Header_ID, Holder<String> fld_result) {
		MagicSendNew.take(Matching_Header_ID);
		Replies.answer(this, "imMTRAMToAS400", "found", Matching_Header_ID, fld_result);
	}

	@Override
	public void imPartnerBranchToSQL(Holder<String> fld_result) {
		HostFiles.merge("PARTNERBRANCH", "MTL_PARTNER_BRANCH", "PARTNER_CODE", "BRANCH_ID");
		Replies.answer(this, "imPartnerBranchToSQL", "found", fld_result);
	}

	@Override
	public void imPartnerOfficerToSQL(Holder<String> fld_result) {
		Replies.answer(this, "imPartnerOfficerToSQL", "found", fld_result);
	}

	@Override
	public void imRptCreditPolicy(String vProcessID, Holder<String> fld_result) {
		Replies.answer(this, "imRptCreditPolicy", "found", vProcessID, fld_result);
	}

	@Override
	public void imWKDWL00ToSQL(Holder<String> fld_result) {
		HostFiles.copyLoaded("WKDWL00", "MTL_WKDWL00", "DWLID_MTRAM", new HostFiles.Next("MTL_WKDWL00_SEQ"));
		Replies.answer(this, "imWKDWL00ToSQL", "found", fld_result);
	}

	@Override
	public void imWKMPS00ToSQL(Holder<String> fld_result) {
		HostFiles.copyLoaded("WKMPS00", "MTL_WKMPS00", "MPOS_ID", new HostFiles.Next("MTL_WKMPS00_SEQ"));
		HostFiles.mergeLoaded("MPOS", "DATA_PAYMENT_MPOS", "DATA_PAYMENT_MPOS_ID");
		Replies.answer(this, "imWKMPS00ToSQL", "found", fld_result);
	}

	@Override
	public void imWKPA200ToSQL(Holder<String> fld_result) {
		HostFiles.copyLoaded("WKPA200", "MTL_WKPA200", "PA200_ID", new HostFiles.Next("MTL_WKPA200_SEQ"));
		HostFiles.mergeLoaded("PA200", "DATA_PAYMENT_PA200", "DATA_PAYMENT_PA200_ID");
		Replies.answer(this, "imWKPA200ToSQL", "found", fld_result);
	}

	@Override
	public void setDOWNLF(String DWDATX, String DWBANK, String DWMTBK, String DWAMTR, String DWNO,
			String DWEFBK, String DWBTCH, String DWBTCS, String DWPAYS, String DWLOGN, String RSV1,
			String RSV2, Holder<String> fld_result) {
		Replies.answer(this, "setDOWNLF", "found", DWDATX, DWBANK, DWMTBK, DWAMTR, DWNO, DWEFBK, DWBTCH,
				DWBTCS, DWPAYS, DWLOGN, RSV1, RSV2, fld_result);
	}

	@Override
	public void setMHAOC(String MABU, String MAOBJ, String MASUB, String MASUBL, String MAACDT,
			String MAAMNT, String MAAPPN, String MAPAYD, String MAPAYT, String MAPTYP, String MABSEQ,
			String MADWTY, String MATRND, String MATRNF, String MAFL01, String MAFL02, String MALSDT,
			String MALSTM, String MALSUI, String MALSPG, String MACRTD, String MACRTT, String MACRTU,
			String MACRPG, Holder<String> fld_result) {
		Replies.answer(this, "setMHAOC", "found", MABU, MAOBJ, MASUB, MASUBL, MAACDT, MAAMNT, MAAPPN,
				MAPAYD, MAPAYT, MAPTYP, MABSEQ, MADWTY, MATRND, MATRNF, MAFL01, MAFL02, MALSDT, MALSTM, MALSUI,
				MALSPG, MACRTD, MACRTT, MACRTU, MACRPG, fld_result);
	}

	@Override
	public void setMHBNKDAT(String APPNO, String CISNO, String REGNO, String REGYY, String REGMM,
			String REGDD, String AO, String LOAN, String LOANFG, String SALNO, String OPPID, String TELEID,
			String AGNO01, String AGNO02, String AGNO03, String AGNO04, String AGNO05, String AGNO06,
			String AGNO07, String AGNO08, String AGNO09, String AGNO10, String CMPACC, String SYSCOD,
			String GWP, String LOANTP, String CRAPP, String SYSYY, String SYSMM, String SYSDD, String USER,
			Holder<String> fld_result) {
		Replies.answer(this, "setMHBNKDAT", "found", APPNO, CISNO, REGNO, REGYY, REGMM, REGDD, AO, LOAN,
				LOANFG, SALNO, OPPID, TELEID, AGNO01, AGNO02, AGNO03, AGNO04, AGNO05, AGNO06, AGNO07, AGNO08,
				AGNO09, AGNO10, CMPACC, SYSCOD, GWP, LOANTP, CRAPP, SYSYY, SYSMM, SYSDD, USER, fld_result);
	}

	@Override
	public void setMHMAST01(String REF1, String REF2, String REF3, String SERBRN, String BRNCOD,
			String SYSCOD, String CMPACC, String PAYYY, String PAYMM, String PAYDD, String MSPYTM,
			String PAYIN, String NAME, String CRNO, String MTCH, String MAPPOL, String TRNTYP, String TRNCOD,
			String CHQNO, String CQBRNC, String MOPREM, String SPACE1, String SPACE2, String SPACE3,
			String SPACE4, String SPACE5, String SPACE6, String SPCYY, String SPCMM, String SPCDD,
			String RUNYY, String RUNMM, String RUNDD, String REFYY, String REFMM, String REFDD, String RENOTE,
			String CURKEY, String PAYTYP, String BNKSEQ, String RPTTYP, String DELCOD, String NUMSND,
			String IDADV, String PRJID, String SMS, String EMAIL, String MSHMNO, String MSMBNO, String MSTRDT,
			String MSTRTM, String MSKIDT, String MSKITM, String MSUPTY, String MSWKTY, String MSWKGP,
			String MSFGCS, String MSWKCD, String MSMTTY, String MSAGNO, String MSAOOF, String MSLIAS,
			String MSAODC, String MSCSDC, String MSTPRC, String MSIFPO, String MSAOUS, String MSLSDT,
			String MSLSTM, String MSLSUS, String MSLSPG, String SYSYY, String SYSMM, String SYSDD,
			String USER, String MSPGID, String SPACE9, String SPACE8, Holder<String> fld_result) {
		Replies.answer(this, "setMHMAST01", "found", REF1, REF2, REF3, SERBRN, BRNCOD, SYSCOD, CMPACC,
				PAYYY, PAYMM, PAYDD, MSPYTM, PAYIN, NAME, CRNO, MTCH, MAPPOL, TRNTYP, TRNCOD, CHQNO, CQBRNC,
				MOPREM, SPACE1, SPACE2, SPACE3, SPACE4, SPACE5, SPACE6, SPCYY, SPCMM, SPCDD, RUNYY, RUNMM, RUNDD,
				REFYY, REFMM, REFDD, RENOTE, CURKEY, PAYTYP, BNKSEQ, RPTTYP, DELCOD, NUMSND, IDADV, PRJID, SMS,
				EMAIL, MSHMNO, MSMBNO, MSTRDT, MSTRTM, MSKIDT, MSKITM, MSUPTY, MSWKTY, MSWKGP, MSFGCS, MSWKCD,
				MSMTTY, MSAGNO, MSAOOF, MSLIAS, MSAODC, MSCSDC, MSTPRC, MSIFPO, MSAOUS, MSLSDT, MSLSTM, MSLSUS,
				MSLSPG, SYSYY, SYSMM, SYSDD, USER, MSPGID, SPACE9, SPACE8, fld_result);
	}

	@Override
	public void setMHMAST02(String M2REF1, String M2REF2, String M2REF3, String M2PSEQ, String M2CACC,
			String M2PAYT, String M2TRNC, String M2MCID, String M2PCSNM, String M2PCCNM, String M2PBANK,
			String M2PCRDT, String M2PCRDN, String M2DDATE, String M2PAMN, String M2FAMNT, String M2FRATE,
			String M2VAMNT, String M2VRATE, Holder<String> fld_result) {
		Replies.answer(this, "setMHMAST02", "found", M2REF1, M2REF2, M2REF3, M2PSEQ, M2CACC, M2PAYT,
				M2TRNC, M2MCID, M2PCSNM, M2PCCNM, M2PBANK, M2PCRDT, M2PCRDN, M2DDATE, M2PAMN, M2FAMNT, M2FRATE,
				M2VAMNT, M2VRATE, fld_result);
	}

	@Override
	public void setMHRCVMST(String APPNO, String BOOKNA, String GROPNO, String SYSCOD, String UPDYY,
			String UPDMM, String UPDDD, String UPDUSR, String RCVDTE, Holder<String> fld_result) {
		Replies.answer(this, "setMHRCVMST", "found", APPNO, BOOKNA, GROPNO, SYSCOD, UPDYY, UPDMM, UPDDD,
				UPDUSR, RCVDTE, fld_result);
	}

	@Override
	public void setMHREN00(String vREF1, String vREF2, String vREF3, String vSYSCOD, String vCMPACC,
			String vPAYYY, String vPAYMM, String vPAYDD, String vMSPYTM, String vPAYIN, String vRENOTE,
			String vRENFI1, String vRENFI2, String vRENFI3, String vRENFI4, String vRENFI5, String vRENFI6,
			Holder<String> fld_result) {
		Replies.answer(this, "setMHREN00", "found", vREF1, vREF2, vREF3, vSYSCOD, vCMPACC, vPAYYY, vPAYMM,
				vPAYDD, vMSPYTM, vPAYIN, vRENOTE, vRENFI1, vRENFI2, vRENFI3, vRENFI4, vRENFI5, vRENFI6,
				fld_result);
	}

	@Override
	public void setMHTO(String MOGRUP, String MOAPPN, String MOPAYD, String MOPAYT, String MOPTYP,
			String MOBSEQ, String MOSTAT, String MOACNO, String MODPDT, String MODPSQ, String MODPTY,
			String MOAMNT, String MOCDCN, String MOMCID, String MOTCSN, String MOCSNM, String MOCCNM,
			String MOADR1, String MOADR2, String MOADR3, String MORBNK, String MORBBR, String MOSNDB,
			String MORCVN, String MOWTDD, String MOWTDU, String MOPVNO, String MOPVSQ, String MOPLTD,
			String MODEPT, String MOOFFC, String MORMRK, String MOFL01, String MOFL02, String MOLSDT,
			String MOLSTM, String MOLSUI, String MOLSPG, String MOCRTD, String MOCRTT, String MOCRTU,
			String MOCRPG, String MOTUPF, String MORSRO, String MOSLID, String MOACSQ, String MOCHQY,
			String MOCHQN, String MOPSRN, String MOSSUQ, Holder<String> fld_result) {
		Replies.answer(this, "setMHTO", "found", MOGRUP, MOAPPN, MOPAYD, MOPAYT, MOPTYP, MOBSEQ, MOSTAT,
				MOACNO, MODPDT, MODPSQ, MODPTY, MOAMNT, MOCDCN, MOMCID, MOTCSN, MOCSNM, MOCCNM, MOADR1, MOADR2,
				MOADR3, MORBNK, MORBBR, MOSNDB, MORCVN, MOWTDD, MOWTDU, MOPVNO, MOPVSQ, MOPLTD, MODEPT, MOOFFC,
				MORMRK, MOFL01, MOFL02, MOLSDT, MOLSTM, MOLSUI, MOLSPG, MOCRTD, MOCRTT, MOCRTU, MOCRPG, MOTUPF,
				MORSRO, MOSLID, MOACSQ, MOCHQY, MOCHQN, MOPSRN, MOSSUQ, fld_result);
	}

	@Override
	public void setREPRTN4(String RTNCUR, String RTNCOM, String RTNPOL, String RTNPRCYY,
			String RTNPRCMM, String RTNPRCDD, String RTNDUETY, String RTNAPLSEQ, String RTNDUEYY,
			String RTNDUEMM, String RTNDUEDD, String RTNSOUR, String RTNPREM, String RTNPAYDTE,
			String RTNINDC, String RTNREJRSN, String RTNDET, String RTNCHARGE, String RTNDBYY, String RTNDBMM,
			String RTNDBDD, String RTNLGNO, String RTNSEQNO, String RTNSNDOFF, String RTNTRNOFF,
			String RTNDEST, String RTNFSUSP, String RTNCRDCHRG, String RTNFILL, Holder<String> fld_result) {
		Replies.answer(this, "setREPRTN4", "found", RTNCUR, RTNCOM, RTNPOL, RTNPRCYY, RTNPRCMM, RTNPRCDD,
				RTNDUETY, RTNAPLSEQ, RTNDUEYY, RTNDUEMM, RTNDUEDD, RTNSOUR, RTNPREM, RTNPAYDTE, RTNINDC,
				RTNREJRSN, RTNDET, RTNCHARGE, RTNDBYY, RTNDBMM, RTNDBDD, RTNLGNO, RTNSEQNO, RTNSNDOFF, RTNTRNOFF,
				RTNDEST, RTNFSUSP, RTNCRDCHRG, RTNFILL, fld_result);
	}

	@Override
	public void setSNDNWBL(String SNDMM, String SNDOFF, String APPNO, String SNNSTS, String SNDDD,
			String SNDYY, String SNDNO, String SNDAGT, String AREBNK, String DIVBNK, String FININS,
			String FINBRN, String DEBFPR, String MEDFEE, String NETPAY, String SNDNOB, String SNDDED,
			String AMTDED, String SNDRSV, String EFFDD, String EFFMM, String EFFYY, String DUPMAR,
			String PHNAME, String PHSUR, String ARREBR, String APNOC, String MEDMTP, String CHANAL,
			String RESV01, String ARSMMC, String CIS, String REGID, String REGDAT, String AO, String BRNORG,
			String TYPEAD, String REL, String RESV02, String RESV03, String RESV05,
			Holder<String> fld_result) {
		Replies.answer(this, "setSNDNWBL", "found", SNDMM, SNDOFF, APPNO, SNNSTS, SNDDD, SNDYY, SNDNO,
				SNDAGT, AREBNK, DIVBNK, FININS, FINBRN, DEBFPR, MEDFEE, NETPAY, SNDNOB, SNDDED, AMTDED, SNDRSV,
				EFFDD, EFFMM, EFFYY, DUPMAR, PHNAME, PHSUR, ARREBR, APNOC, MEDMTP, CHANAL, RESV01, ARSMMC, CIS,
				REGID, REGDAT, AO, BRNORG, TYPEAD, REL, RESV02, RESV03, RESV05, fld_result);
	}

	@Override
	public void setSNDNWBLW(String SNDMM, String SNDOFF, String APPNO, String SNNSTS, String SNDDD,
			String SNDYY, String SNDNO, String SNDAGT, String AREBNK, String DIVBNK, String FININS,
			String FINBRN, String DEBFPR, String MEDFEE, String NETPAY, String SNDNOB, String SNDDED,
			String AMTDED, String SNDRSV, String EFFDD, String EFFMM, String EFFYY, String DUPMAR,
			String PHNAME, String PHSUR, String ARREBR, String ARSMMC, Holder<String> fld_result) {
		Replies.answer(this, "setSNDNWBLW", "found", SNDMM, SNDOFF, APPNO, SNNSTS, SNDDD, SNDYY, SNDNO,
				SNDAGT, AREBNK, DIVBNK, FININS, FINBRN, DEBFPR, MEDFEE, NETPAY, SNDNOB, SNDDED, AMTDED, SNDRSV,
				EFFDD, EFFMM, EFFYY, DUPMAR, PHNAME, PHSUR, ARREBR, ARSMMC, fld_result);
	}
}
