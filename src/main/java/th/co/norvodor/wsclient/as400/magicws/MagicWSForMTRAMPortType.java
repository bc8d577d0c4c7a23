/*
 * Declares the client contract for a SOAP service whose operations are grouped by name into Set,
 * Get, Del and Im calls, each mapped to one RPC-style message whose parts are all strings. A
 * JAX-WS runtime builds a proxy that implements this interface. Each call sends the String
 * arguments, in declaration order, as request parts, and writes each response part into the
 * matching Holder argument. Every method returns void, so a status text comes back in the
 * fld_result holder (fldresult in one case), next to any looked-up fields. The interface holds no
 * state and enforces no order between calls.
 */
package th.co.norvodor.wsclient.as400.magicws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

/**
 * The name and targetNamespace must equal the portType name and namespace of the server's WSDL.
 * With RPC style and the default literal use, each operationName becomes the wrapper element of
 * the SOAP body, and each partName becomes a child element of it. Renaming a Java method or
 * parameter therefore leaves the message unchanged, while editing an operationName, a partName or
 * this namespace changes it. Every input is a String bound by position, so the compiler cannot
 * catch two swapped arguments. No method declares exceptions, so SOAP faults and transport errors
 * reach the caller as unchecked WebServiceException subclasses.
 */
@WebService(name = "MagicWS_ForMTRAMPortType", targetNamespace = "urn:magic.HQTITOWRK43.MagicWS_ForMTRAM")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface MagicWSForMTRAMPortType {


    /**
     * Sends nine string parts, starting with APPNO, and gets only fld_result back. The update date
     * travels as three separate parts in the order UPDYY, UPDMM, UPDDD, while RCVDTE is a single
     * string, so the caller fills the two formats differently. delMHRCVMST later takes an
     * application number through its own vAppNO part, not through a part named APPNO.
     */
    @WebMethod(operationName = "SetMHRCVMST")
    public void setMHRCVMST(
        @WebParam(name = "APPNO", partName = "APPNO")
        String appno,
        @WebParam(name = "BOOKNA", partName = "BOOKNA")
        String bookna,
        @WebParam(name = "GROPNO", partName = "GROPNO")
        String gropno,
        @WebParam(name = "SYSCOD", partName = "SYSCOD")
        String syscod,
        @WebParam(name = "UPDYY", partName = "UPDYY")
        String updyy,
        @WebParam(name = "UPDMM", partName = "UPDMM")
        String updmm,
        @WebParam(name = "UPDDD", partName = "UPDDD")
        String upddd,
        @WebParam(name = "UPDUSR", partName = "UPDUSR")
        String updusr,
        @WebParam(name = "RCVDTE", partName = "RCVDTE")
        String rcvdte,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * This is the largest request in the interface: 78 input parts from REF1 to SPACE8, plus
     * fld_result. Dates are split into year, month and day strings in five groups (PAY, SPC, RUN,
     * REF and SYS). MSTRDT, MSKIDT and MSLSDT, along with their time partners, are single strings.
     * The last two arguments come in the order SPACE9, then SPACE8. Because binding is positional,
     * inserting or removing one parameter shifts every later part, and a Java call must follow
     * this exact order.
     */
    @WebMethod(operationName = "SetMHMAST01")
    public void setMHMAST01(
        @WebParam(name = "REF1", partName = "REF1")
        String ref1,
        @WebParam(name = "REF2", partName = "REF2")
        String ref2,
        @WebParam(name = "REF3", partName = "REF3")
        String ref3,
        @WebParam(name = "SERBRN", partName = "SERBRN")
        String serbrn,
        @WebParam(name = "BRNCOD", partName = "BRNCOD")
        String brncod,
        @WebParam(name = "SYSCOD", partName = "SYSCOD")
        String syscod,
        @WebParam(name = "CMPACC", partName = "CMPACC")
        String cmpacc,
        @WebParam(name = "PAYYY", partName = "PAYYY")
        String payyy,
        @WebParam(name = "PAYMM", partName = "PAYMM")
        String paymm,
        @WebParam(name = "PAYDD", partName = "PAYDD")
        String paydd,
        @WebParam(name = "MSPYTM", partName = "MSPYTM")
        String mspytm,
        @WebParam(name = "PAYIN", partName = "PAYIN")
        String payin,
        @WebParam(name = "NAME", partName = "NAME")
        String name,
        @WebParam(name = "CRNO", partName = "CRNO")
        String crno,
        @WebParam(name = "MTCH", partName = "MTCH")
        String mtch,
        @WebParam(name = "MAPPOL", partName = "MAPPOL")
        String mappol,
        @WebParam(name = "TRNTYP", partName = "TRNTYP")
        String trntyp,
        @WebParam(name = "TRNCOD", partName = "TRNCOD")
        String trncod,
        @WebParam(name = "CHQNO", partName = "CHQNO")
        String chqno,
        @WebParam(name = "CQBRNC", partName = "CQBRNC")
        String cqbrnc,
        @WebParam(name = "MOPREM", partName = "MOPREM")
        String moprem,
        @WebParam(name = "SPACE1", partName = "SPACE1")
        String space1,
        @WebParam(name = "SPACE2", partName = "SPACE2")
        String space2,
        @WebParam(name = "SPACE3", partName = "SPACE3")
        String space3,
        @WebParam(name = "SPACE4", partName = "SPACE4")
        String space4,
        @WebParam(name = "SPACE5", partName = "SPACE5")
        String space5,
        @WebParam(name = "SPACE6", partName = "SPACE6")
        String space6,
        @WebParam(name = "SPCYY", partName = "SPCYY")
        String spcyy,
        @WebParam(name = "SPCMM", partName = "SPCMM")
        String spcmm,
        @WebParam(name = "SPCDD", partName = "SPCDD")
        String spcdd,
        @WebParam(name = "RUNYY", partName = "RUNYY")
        String runyy,
        @WebParam(name = "RUNMM", partName = "RUNMM")
        String runmm,
        @WebParam(name = "RUNDD", partName = "RUNDD")
        String rundd,
        @WebParam(name = "REFYY", partName = "REFYY")
        String refyy,
        @WebParam(name = "REFMM", partName = "REFMM")
        String refmm,
        @WebParam(name = "REFDD", partName = "REFDD")
        String refdd,
        @WebParam(name = "RENOTE", partName = "RENOTE")
        String renote,
        @WebParam(name = "CURKEY", partName = "CURKEY")
        String curkey,
        @WebParam(name = "PAYTYP", partName = "PAYTYP")
        String paytyp,
        @WebParam(name = "BNKSEQ", partName = "BNKSEQ")
        String bnkseq,
        @WebParam(name = "RPTTYP", partName = "RPTTYP")
        String rpttyp,
        @WebParam(name = "DELCOD", partName = "DELCOD")
        String delcod,
        @WebParam(name = "NUMSND", partName = "NUMSND")
        String numsnd,
        @WebParam(name = "IDADV", partName = "IDADV")
        String idadv,
        @WebParam(name = "PRJID", partName = "PRJID")
        String prjid,
        @WebParam(name = "SMS", partName = "SMS")
        String sms,
        @WebParam(name = "EMAIL", partName = "EMAIL")
        String email,
        @WebParam(name = "MSHMNO", partName = "MSHMNO")
        String mshmno,
        @WebParam(name = "MSMBNO", partName = "MSMBNO")
        String msmbno,
        @WebParam(name = "MSTRDT", partName = "MSTRDT")
        String mstrdt,
        @WebParam(name = "MSTRTM", partName = "MSTRTM")
        String mstrtm,
        @WebParam(name = "MSKIDT", partName = "MSKIDT")
        String mskidt,
        @WebParam(name = "MSKITM", partName = "MSKITM")
        String mskitm,
        @WebParam(name = "MSUPTY", partName = "MSUPTY")
        String msupty,
        @WebParam(name = "MSWKTY", partName = "MSWKTY")
        String mswkty,
        @WebParam(name = "MSWKGP", partName = "MSWKGP")
        String mswkgp,
        @WebParam(name = "MSFGCS", partName = "MSFGCS")
        String msfgcs,
        @WebParam(name = "MSWKCD", partName = "MSWKCD")
        String mswkcd,
        @WebParam(name = "MSMTTY", partName = "MSMTTY")
        String msmtty,
        @WebParam(name = "MSAGNO", partName = "MSAGNO")
        String msagno,
        @WebParam(name = "MSAOOF", partName = "MSAOOF")
        String msaoof,
        @WebParam(name = "MSLIAS", partName = "MSLIAS")
        String mslias,
        @WebParam(name = "MSAODC", partName = "MSAODC")
        String msaodc,
        @WebParam(name = "MSCSDC", partName = "MSCSDC")
        String mscsdc,
        @WebParam(name = "MSTPRC", partName = "MSTPRC")
        String mstprc,
        @WebParam(name = "MSIFPO", partName = "MSIFPO")
        String msifpo,
        @WebParam(name = "MSAOUS", partName = "MSAOUS")
        String msaous,
        @WebParam(name = "MSLSDT", partName = "MSLSDT")
        String mslsdt,
        @WebParam(name = "MSLSTM", partName = "MSLSTM")
        String mslstm,
        @WebParam(name = "MSLSUS", partName = "MSLSUS")
        String mslsus,
        @WebParam(name = "MSLSPG", partName = "MSLSPG")
        String mslspg,
        @WebParam(name = "SYSYY", partName = "SYSYY")
        String sysyy,
        @WebParam(name = "SYSMM", partName = "SYSMM")
        String sysmm,
        @WebParam(name = "SYSDD", partName = "SYSDD")
        String sysdd,
        @WebParam(name = "USER", partName = "USER")
        String user,
        @WebParam(name = "MSPGID", partName = "MSPGID")
        String mspgid,
        @WebParam(name = "SPACE9", partName = "SPACE9")
        String space9,
        @WebParam(name = "SPACE8", partName = "SPACE8")
        String space8,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 31 input parts, APPNO through USER. Their names and order match the 31 field holders
     * of getMHBNKDAT, so values read there can be passed back here in the same positions. AGNO01
     * to AGNO10 are ten fixed slots, not a list, so a call must always supply all ten arguments.
     * The registration date and the system date are each sent as three separate year, month and
     * day parts.
     */
    @WebMethod(operationName = "SetMHBNKDAT")
    public void setMHBNKDAT(
        @WebParam(name = "APPNO", partName = "APPNO")
        String appno,
        @WebParam(name = "CISNO", partName = "CISNO")
        String cisno,
        @WebParam(name = "REGNO", partName = "REGNO")
        String regno,
        @WebParam(name = "REGYY", partName = "REGYY")
        String regyy,
        @WebParam(name = "REGMM", partName = "REGMM")
        String regmm,
        @WebParam(name = "REGDD", partName = "REGDD")
        String regdd,
        @WebParam(name = "AO", partName = "AO")
        String ao,
        @WebParam(name = "LOAN", partName = "LOAN")
        String loan,
        @WebParam(name = "LOANFG", partName = "LOANFG")
        String loanfg,
        @WebParam(name = "SALNO", partName = "SALNO")
        String salno,
        @WebParam(name = "OPPID", partName = "OPPID")
        String oppid,
        @WebParam(name = "TELEID", partName = "TELEID")
        String teleid,
        @WebParam(name = "AGNO01", partName = "AGNO01")
        String agno01,
        @WebParam(name = "AGNO02", partName = "AGNO02")
        String agno02,
        @WebParam(name = "AGNO03", partName = "AGNO03")
        String agno03,
        @WebParam(name = "AGNO04", partName = "AGNO04")
        String agno04,
        @WebParam(name = "AGNO05", partName = "AGNO05")
        String agno05,
        @WebParam(name = "AGNO06", partName = "AGNO06")
        String agno06,
        @WebParam(name = "AGNO07", partName = "AGNO07")
        String agno07,
        @WebParam(name = "AGNO08", partName = "AGNO08")
        String agno08,
        @WebParam(name = "AGNO09", partName = "AGNO09")
        String agno09,
        @WebParam(name = "AGNO10", partName = "AGNO10")
        String agno10,
        @WebParam(name = "CMPACC", partName = "CMPACC")
        String cmpacc,
        @WebParam(name = "SYSCOD", partName = "SYSCOD")
        String syscod,
        @WebParam(name = "GWP", partName = "GWP")
        String gwp,
        @WebParam(name = "LOANTP", partName = "LOANTP")
        String loantp,
        @WebParam(name = "CRAPP", partName = "CRAPP")
        String crapp,
        @WebParam(name = "SYSYY", partName = "SYSYY")
        String sysyy,
        @WebParam(name = "SYSMM", partName = "SYSMM")
        String sysmm,
        @WebParam(name = "SYSDD", partName = "SYSDD")
        String sysdd,
        @WebParam(name = "USER", partName = "USER")
        String user,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 29 RTN-prefixed parts plus fld_result. The RTNPRC, RTNDUE and RTNDB dates are each
     * split into year, month and day parts, while RTNPAYDTE is a single string. RTNPREM and
     * RTNCHARGE travel as text, and this interface imposes no number format on them. RTNDET,
     * RTNSEQNO and RTNTRNOFF reappear as vRTNDET, vRTNSEQNO and vRTNTRNOFF in delREPTRN4DOWNLF,
     * whose operation name is spelt as written there.
     */
    @WebMethod(operationName = "SetREPRTN4")
    public void setREPRTN4(
        @WebParam(name = "RTNCUR", partName = "RTNCUR")
        String rtncur,
        @WebParam(name = "RTNCOM", partName = "RTNCOM")
        String rtncom,
        @WebParam(name = "RTNPOL", partName = "RTNPOL")
        String rtnpol,
        @WebParam(name = "RTNPRCYY", partName = "RTNPRCYY")
        String rtnprcyy,
        @WebParam(name = "RTNPRCMM", partName = "RTNPRCMM")
        String rtnprcmm,
        @WebParam(name = "RTNPRCDD", partName = "RTNPRCDD")
        String rtnprcdd,
        @WebParam(name = "RTNDUETY", partName = "RTNDUETY")
        String rtnduety,
        @WebParam(name = "RTNAPLSEQ", partName = "RTNAPLSEQ")
        String rtnaplseq,
        @WebParam(name = "RTNDUEYY", partName = "RTNDUEYY")
        String rtndueyy,
        @WebParam(name = "RTNDUEMM", partName = "RTNDUEMM")
        String rtnduemm,
        @WebParam(name = "RTNDUEDD", partName = "RTNDUEDD")
        String rtnduedd,
        @WebParam(name = "RTNSOUR", partName = "RTNSOUR")
        String rtnsour,
        @WebParam(name = "RTNPREM", partName = "RTNPREM")
        String rtnprem,
        @WebParam(name = "RTNPAYDTE", partName = "RTNPAYDTE")
        String rtnpaydte,
        @WebParam(name = "RTNINDC", partName = "RTNINDC")
        String rtnindc,
        @WebParam(name = "RTNREJRSN", partName = "RTNREJRSN")
        String rtnrejrsn,
        @WebParam(name = "RTNDET", partName = "RTNDET")
        String rtndet,
        @WebParam(name = "RTNCHARGE", partName = "RTNCHARGE")
        String rtncharge,
        @WebParam(name = "RTNDBYY", partName = "RTNDBYY")
        String rtndbyy,
        @WebParam(name = "RTNDBMM", partName = "RTNDBMM")
        String rtndbmm,
        @WebParam(name = "RTNDBDD", partName = "RTNDBDD")
        String rtndbdd,
        @WebParam(name = "RTNLGNO", partName = "RTNLGNO")
        String rtnlgno,
        @WebParam(name = "RTNSEQNO", partName = "RTNSEQNO")
        String rtnseqno,
        @WebParam(name = "RTNSNDOFF", partName = "RTNSNDOFF")
        String rtnsndoff,
        @WebParam(name = "RTNTRNOFF", partName = "RTNTRNOFF")
        String rtntrnoff,
        @WebParam(name = "RTNDEST", partName = "RTNDEST")
        String rtndest,
        @WebParam(name = "RTNFSUSP", partName = "RTNFSUSP")
        String rtnfsusp,
        @WebParam(name = "RTNCRDCHRG", partName = "RTNCRDCHRG")
        String rtncrdchrg,
        @WebParam(name = "RTNFILL", partName = "RTNFILL")
        String rtnfill,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 27 input parts. The first 26, SNDMM through ARREBR, have the same names and order as
     * the first 26 of setSNDNWBL. ARSMMC is argument 27 here but argument 31 there, so one
     * positional argument list cannot serve both calls. The send date arrives as SNDMM first, with
     * SNDDD and then SNDYY after SNNSTS. The effective date arrives as EFFDD, EFFMM, EFFYY. Both
     * orders differ from the year, month, day order of setMHRCVMST and setREPRTN4.
     */
    @WebMethod(operationName = "SetSNDNWBLW")
    public void setSNDNWBLW(
        @WebParam(name = "SNDMM", partName = "SNDMM")
        String sndmm,
        @WebParam(name = "SNDOFF", partName = "SNDOFF")
        String sndoff,
        @WebParam(name = "APPNO", partName = "APPNO")
        String appno,
        @WebParam(name = "SNNSTS", partName = "SNNSTS")
        String snnsts,
        @WebParam(name = "SNDDD", partName = "SNDDD")
        String snddd,
        @WebParam(name = "SNDYY", partName = "SNDYY")
        String sndyy,
        @WebParam(name = "SNDNO", partName = "SNDNO")
        String sndno,
        @WebParam(name = "SNDAGT", partName = "SNDAGT")
        String sndagt,
        @WebParam(name = "AREBNK", partName = "AREBNK")
        String arebnk,
        @WebParam(name = "DIVBNK", partName = "DIVBNK")
        String divbnk,
        @WebParam(name = "FININS", partName = "FININS")
        String finins,
        @WebParam(name = "FINBRN", partName = "FINBRN")
        String finbrn,
        @WebParam(name = "DEBFPR", partName = "DEBFPR")
        String debfpr,
        @WebParam(name = "MEDFEE", partName = "MEDFEE")
        String medfee,
        @WebParam(name = "NETPAY", partName = "NETPAY")
        String netpay,
        @WebParam(name = "SNDNOB", partName = "SNDNOB")
        String sndnob,
        @WebParam(name = "SNDDED", partName = "SNDDED")
        String sndded,
        @WebParam(name = "AMTDED", partName = "AMTDED")
        String amtded,
        @WebParam(name = "SNDRSV", partName = "SNDRSV")
        String sndrsv,
        @WebParam(name = "EFFDD", partName = "EFFDD")
        String effdd,
        @WebParam(name = "EFFMM", partName = "EFFMM")
        String effmm,
        @WebParam(name = "EFFYY", partName = "EFFYY")
        String effyy,
        @WebParam(name = "DUPMAR", partName = "DUPMAR")
        String dupmar,
        @WebParam(name = "PHNAME", partName = "PHNAME")
        String phname,
        @WebParam(name = "PHSUR", partName = "PHSUR")
        String phsur,
        @WebParam(name = "ARREBR", partName = "ARREBR")
        String arrebr,
        @WebParam(name = "ARSMMC", partName = "ARSMMC")
        String arsmmc,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 41 input parts: the 26 shared with setSNDNWBLW, then 15 more from APNOC to RESV05.
     * Worked positions: ARSMMC is argument 31, after RESV01 at 30, and the reserve parts RESV02,
     * RESV03 and RESV05 are arguments 39, 40 and 41. REGDAT is one string here, whereas
     * setMHBNKDAT splits its registration date into three parts. Only fld_result comes back.
     * delSNDNWBL takes its key through a part named AppNO.
     */
    @WebMethod(operationName = "SetSNDNWBL")
    public void setSNDNWBL(
        @WebParam(name = "SNDMM", partName = "SNDMM")
        String sndmm,
        @WebParam(name = "SNDOFF", partName = "SNDOFF")
        String sndoff,
        @WebParam(name = "APPNO", partName = "APPNO")
        String appno,
        @WebParam(name = "SNNSTS", partName = "SNNSTS")
        String snnsts,
        @WebParam(name = "SNDDD", partName = "SNDDD")
        String snddd,
        @WebParam(name = "SNDYY", partName = "SNDYY")
        String sndyy,
        @WebParam(name = "SNDNO", partName = "SNDNO")
        String sndno,
        @WebParam(name = "SNDAGT", partName = "SNDAGT")
        String sndagt,
        @WebParam(name = "AREBNK", partName = "AREBNK")
        String arebnk,
        @WebParam(name = "DIVBNK", partName = "DIVBNK")
        String divbnk,
        @WebParam(name = "FININS", partName = "FININS")
        String finins,
        @WebParam(name = "FINBRN", partName = "FINBRN")
        String finbrn,
        @WebParam(name = "DEBFPR", partName = "DEBFPR")
        String debfpr,
        @WebParam(name = "MEDFEE", partName = "MEDFEE")
        String medfee,
        @WebParam(name = "NETPAY", partName = "NETPAY")
        String netpay,
        @WebParam(name = "SNDNOB", partName = "SNDNOB")
        String sndnob,
        @WebParam(name = "SNDDED", partName = "SNDDED")
        String sndded,
        @WebParam(name = "AMTDED", partName = "AMTDED")
        String amtded,
        @WebParam(name = "SNDRSV", partName = "SNDRSV")
        String sndrsv,
        @WebParam(name = "EFFDD", partName = "EFFDD")
        String effdd,
        @WebParam(name = "EFFMM", partName = "EFFMM")
        String effmm,
        @WebParam(name = "EFFYY", partName = "EFFYY")
        String effyy,
        @WebParam(name = "DUPMAR", partName = "DUPMAR")
        String dupmar,
        @WebParam(name = "PHNAME", partName = "PHNAME")
        String phname,
        @WebParam(name = "PHSUR", partName = "PHSUR")
        String phsur,
        @WebParam(name = "ARREBR", partName = "ARREBR")
        String arrebr,
        @WebParam(name = "APNOC", partName = "APNOC")
        String apnoc,
        @WebParam(name = "MEDMTP", partName = "MEDMTP")
        String medmtp,
        @WebParam(name = "CHANAL", partName = "CHANAL")
        String chanal,
        @WebParam(name = "RESV01", partName = "RESV01")
        String resv01,
        @WebParam(name = "ARSMMC", partName = "ARSMMC")
        String arsmmc,
        @WebParam(name = "CIS", partName = "CIS")
        String cis,
        @WebParam(name = "REGID", partName = "REGID")
        String regid,
        @WebParam(name = "REGDAT", partName = "REGDAT")
        String regdat,
        @WebParam(name = "AO", partName = "AO")
        String ao,
        @WebParam(name = "BRNORG", partName = "BRNORG")
        String brnorg,
        @WebParam(name = "TYPEAD", partName = "TYPEAD")
        String typead,
        @WebParam(name = "REL", partName = "REL")
        String rel,
        @WebParam(name = "RESV02", partName = "RESV02")
        String resv02,
        @WebParam(name = "RESV03", partName = "RESV03")
        String resv03,
        @WebParam(name = "RESV05", partName = "RESV05")
        String resv05,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 12 parts: ten DW-prefixed fields and two reserve strings. DWDATX, DWBANK, DWAMTR and
     * DWNO have the same names, after the v prefix, as four of the seven inputs of
     * delREPTRN4DOWNLF. A caller that will later call that operation therefore needs these four
     * values. DWMTBK, DWEFBK, DWBTCH, DWBTCS, DWPAYS and DWLOGN have no counterpart there.
     */
    @WebMethod(operationName = "SetDOWNLF")
    public void setDOWNLF(
        @WebParam(name = "DWDATX", partName = "DWDATX")
        String dwdatx,
        @WebParam(name = "DWBANK", partName = "DWBANK")
        String dwbank,
        @WebParam(name = "DWMTBK", partName = "DWMTBK")
        String dwmtbk,
        @WebParam(name = "DWAMTR", partName = "DWAMTR")
        String dwamtr,
        @WebParam(name = "DWNO", partName = "DWNO")
        String dwno,
        @WebParam(name = "DWEFBK", partName = "DWEFBK")
        String dwefbk,
        @WebParam(name = "DWBTCH", partName = "DWBTCH")
        String dwbtch,
        @WebParam(name = "DWBTCS", partName = "DWBTCS")
        String dwbtcs,
        @WebParam(name = "DWPAYS", partName = "DWPAYS")
        String dwpays,
        @WebParam(name = "DWLOGN", partName = "DWLOGN")
        String dwlogn,
        @WebParam(name = "RSV1", partName = "RSV1")
        String rsv1,
        @WebParam(name = "RSV2", partName = "RSV2")
        String rsv2,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 43 MO-prefixed parts plus fld_result. The Java parameter for the MOPLTD part is named
     * moplt. Only the partName reaches the wire, so that Java name has no effect on the message.
     * The request ends with two four-part groups, MOLSDT/MOLSTM/MOLSUI/MOLSPG and
     * MOCRTD/MOCRTT/MOCRTU/MOCRPG. Their date and time parts are single strings, not split into
     * year, month and day.
     */
    @WebMethod(operationName = "SetMHTO")
    public void setMHTO(
        @WebParam(name = "MOGRUP", partName = "MOGRUP")
        String mogrup,
        @WebParam(name = "MOAPPN", partName = "MOAPPN")
        String moappn,
        @WebParam(name = "MOPAYD", partName = "MOPAYD")
        String mopayd,
        @WebParam(name = "MOPAYT", partName = "MOPAYT")
        String mopayt,
        @WebParam(name = "MOPTYP", partName = "MOPTYP")
        String moptyp,
        @WebParam(name = "MOBSEQ", partName = "MOBSEQ")
        String mobseq,
        @WebParam(name = "MOSTAT", partName = "MOSTAT")
        String mostat,
        @WebParam(name = "MOACNO", partName = "MOACNO")
        String moacno,
        @WebParam(name = "MODPDT", partName = "MODPDT")
        String modpdt,
        @WebParam(name = "MODPSQ", partName = "MODPSQ")
        String modpsq,
        @WebParam(name = "MODPTY", partName = "MODPTY")
        String modpty,
        @WebParam(name = "MOAMNT", partName = "MOAMNT")
        String moamnt,
        @WebParam(name = "MOCDCN", partName = "MOCDCN")
        String mocdcn,
        @WebParam(name = "MOMCID", partName = "MOMCID")
        String momcid,
        @WebParam(name = "MOTCSN", partName = "MOTCSN")
        String motcsn,
        @WebParam(name = "MOCSNM", partName = "MOCSNM")
        String mocsnm,
        @WebParam(name = "MOCCNM", partName = "MOCCNM")
        String moccnm,
        @WebParam(name = "MOADR1", partName = "MOADR1")
        String moadr1,
        @WebParam(name = "MOADR2", partName = "MOADR2")
        String moadr2,
        @WebParam(name = "MOADR3", partName = "MOADR3")
        String moadr3,
        @WebParam(name = "MORBNK", partName = "MORBNK")
        String morbnk,
        @WebParam(name = "MORBBR", partName = "MORBBR")
        String morbbr,
        @WebParam(name = "MOSNDB", partName = "MOSNDB")
        String mosndb,
        @WebParam(name = "MORCVN", partName = "MORCVN")
        String morcvn,
        @WebParam(name = "MOWTDD", partName = "MOWTDD")
        String mowtdd,
        @WebParam(name = "MOWTDU", partName = "MOWTDU")
        String mowtdu,
        @WebParam(name = "MOPVNO", partName = "MOPVNO")
        String mopvno,
        @WebParam(name = "MOPVSQ", partName = "MOPVSQ")
        String mopvsq,
        @WebParam(name = "MOPLTD", partName = "MOPLTD")
        String moplt,
        @WebParam(name = "MODEPT", partName = "MODEPT")
        String modept,
        @WebParam(name = "MOOFFC", partName = "MOOFFC")
        String mooffc,
        @WebParam(name = "MORMRK", partName = "MORMRK")
        String mormrk,
        @WebParam(name = "MOFL01", partName = "MOFL01")
        String mofl01,
        @WebParam(name = "MOFL02", partName = "MOFL02")
        String mofl02,
        @WebParam(name = "MOLSDT", partName = "MOLSDT")
        String molsdt,
        @WebParam(name = "MOLSTM", partName = "MOLSTM")
        String molstm,
        @WebParam(name = "MOLSUI", partName = "MOLSUI")
        String molsui,
        @WebParam(name = "MOLSPG", partName = "MOLSPG")
        String molspg,
        @WebParam(name = "MOCRTD", partName = "MOCRTD")
        String mocrtd,
        @WebParam(name = "MOCRTT", partName = "MOCRTT")
        String mocrtt,
        @WebParam(name = "MOCRTU", partName = "MOCRTU")
        String mocrtu,
        @WebParam(name = "MOCRPG", partName = "MOCRPG")
        String mocrpg,
        @WebParam(name = "MOTUPF", partName = "MOTUPF")
        String motupf,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 24 MA-prefixed parts and gets only fld_result back. MAAPPN, MAPAYD, MAPAYT, MAPTYP and
     * MABSEQ share their suffixes and relative order with MOAPPN through MOBSEQ of setMHTO. Both
     * requests also end with an LS group and a CR group of four parts each. Nothing in this
     * interface links the two calls; each is sent and answered on its own.
     */
    @WebMethod(operationName = "SetMHAOC")
    public void setMHAOC(
        @WebParam(name = "MABU", partName = "MABU")
        String mabu,
        @WebParam(name = "MAOBJ", partName = "MAOBJ")
        String maobj,
        @WebParam(name = "MASUB", partName = "MASUB")
        String masub,
        @WebParam(name = "MASUBL", partName = "MASUBL")
        String masubl,
        @WebParam(name = "MAACDT", partName = "MAACDT")
        String maacdt,
        @WebParam(name = "MAAMNT", partName = "MAAMNT")
        String maamnt,
        @WebParam(name = "MAAPPN", partName = "MAAPPN")
        String maappn,
        @WebParam(name = "MAPAYD", partName = "MAPAYD")
        String mapayd,
        @WebParam(name = "MAPAYT", partName = "MAPAYT")
        String mapayt,
        @WebParam(name = "MAPTYP", partName = "MAPTYP")
        String maptyp,
        @WebParam(name = "MABSEQ", partName = "MABSEQ")
        String mabseq,
        @WebParam(name = "MADWTY", partName = "MADWTY")
        String madwty,
        @WebParam(name = "MATRND", partName = "MATRND")
        String matrnd,
        @WebParam(name = "MATRNF", partName = "MATRNF")
        String matrnf,
        @WebParam(name = "MAFL01", partName = "MAFL01")
        String mafl01,
        @WebParam(name = "MAFL02", partName = "MAFL02")
        String mafl02,
        @WebParam(name = "MALSDT", partName = "MALSDT")
        String malsdt,
        @WebParam(name = "MALSTM", partName = "MALSTM")
        String malstm,
        @WebParam(name = "MALSUI", partName = "MALSUI")
        String malsui,
        @WebParam(name = "MALSPG", partName = "MALSPG")
        String malspg,
        @WebParam(name = "MACRTD", partName = "MACRTD")
        String macrtd,
        @WebParam(name = "MACRTT", partName = "MACRTT")
        String macrtt,
        @WebParam(name = "MACRTU", partName = "MACRTU")
        String macrtu,
        @WebParam(name = "MACRPG", partName = "MACRPG")
        String macrpg,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Looks up a record using two inputs, PartnerOfficerID and PartnerCode, and fills five
     * holders: fld_result, Name, PartnerBranchID, PartnerBranchName and LicenseCode. The caller
     * must create a separate Holder for each output. A Holder passed in two positions ends with
     * whichever part the runtime writes last. A record that is not found can only be detected from
     * the returned strings. The PartnerBranchID value fits the first input of
     * getPartnerBranchDetailByID.
     */
    @WebMethod(operationName = "GetPartnerOfficerDetailByID")
    public void getPartnerOfficerDetailByID(
        @WebParam(name = "PartnerOfficerID", partName = "PartnerOfficerID")
        String partnerOfficerId,
        @WebParam(name = "PartnerCode", partName = "PartnerCode")
        String partnerCode,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "Name", partName = "Name", mode = WebParam.Mode.OUT)
        Holder<String> name,
        @WebParam(name = "PartnerBranchID", partName = "PartnerBranchID", mode = WebParam.Mode.OUT)
        Holder<String> partnerBranchId,
        @WebParam(name = "PartnerBranchName", partName = "PartnerBranchName", mode = WebParam.Mode.OUT)
        Holder<String> partnerBranchName,
        @WebParam(name = "LicenseCode", partName = "LicenseCode", mode = WebParam.Mode.OUT)
        Holder<String> licenseCode);

    /**
     * Takes PartnerBranchID and PartnerCode and fills fld_result, PartnerBranchName and the part
     * spelt PatnerCode9. That spelling must be kept exactly, because response elements are matched
     * to holders by their exact, case-sensitive name. Unlike the officer lookup, this call returns
     * no branch ID, since the ID is already the input.
     */
    @WebMethod(operationName = "GetPartnerBranchDetailByID")
    public void getPartnerBranchDetailByID(
        @WebParam(name = "PartnerBranchID", partName = "PartnerBranchID")
        String partnerBranchId,
        @WebParam(name = "PartnerCode", partName = "PartnerCode")
        String partnerCode,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "PartnerBranchName", partName = "PartnerBranchName", mode = WebParam.Mode.OUT)
        Holder<String> partnerBranchName,
        @WebParam(name = "PatnerCode9", partName = "PatnerCode9", mode = WebParam.Mode.OUT)
        Holder<String> patnerCode9);

    /**
     * Sends three inputs, ApplicationNumber, ApplicationFormCode and AdditionalCode, and fills
     * fld_result, MatchingTeam and FormType. The application number is sent under the part name
     * ApplicationNumber, not APPNO, AppNO or vAppNO as in other operations. Part names are not
     * interchangeable between operations.
     */
    @WebMethod(operationName = "GetMatchingTeamByAppNo")
    public void getMatchingTeamByAppNo(
        @WebParam(name = "ApplicationNumber", partName = "ApplicationNumber")
        String applicationNumber,
        @WebParam(name = "ApplicationFormCode", partName = "ApplicationFormCode")
        String applicationFormCode,
        @WebParam(name = "AdditionalCode", partName = "AdditionalCode")
        String additionalCode,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "MatchingTeam", partName = "MatchingTeam", mode = WebParam.Mode.OUT)
        Holder<String> matchingTeam,
        @WebParam(name = "FormType", partName = "FormType", mode = WebParam.Mode.OUT)
        Holder<String> formType);

    /**
     * Takes ApplicationNumber and fills fld_result, IsTransferToFPO and CIS. IsTransferToFPO is
     * returned as a String, not a boolean, so the caller parses whatever text the server sends.
     * Its holder's value is set by the runtime, not by this interface.
     */
    @WebMethod(operationName = "GetAppNoIsFound")
    public void getAppNoIsFound(
        @WebParam(name = "ApplicationNumber", partName = "ApplicationNumber")
        String applicationNumber,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "IsTransferToFPO", partName = "IsTransferToFPO", mode = WebParam.Mode.OUT)
        Holder<String> isTransferToFpo,
        @WebParam(name = "CIS", partName = "CIS", mode = WebParam.Mode.OUT)
        Holder<String> cis);

    /**
     * Takes one SYSCOD and fills 21 holders. Worked count: fld_result (1), ACCNO and ACCNAM (2),
     * REF1MN to REF3MN (3), SPC1MN to SPC6MN and SPDTMN (7), then FININS, WRTAGT, CHANAL, CHKBRN,
     * PAYTYP, SOUR, BANKCD and MRCHID (8). A call therefore needs 21 Holder<String> objects
     * besides the key string. SYSCOD is also an input part of setMHRCVMST, setMHMAST01 and
     * setMHBNKDAT.
     */
    @WebMethod(operationName = "GetMHACCSYS")
    public void getMHACCSYS(
        @WebParam(name = "SYSCOD", partName = "SYSCOD")
        String syscod,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "ACCNO", partName = "ACCNO", mode = WebParam.Mode.OUT)
        Holder<String> accno,
        @WebParam(name = "ACCNAM", partName = "ACCNAM", mode = WebParam.Mode.OUT)
        Holder<String> accnam,
        @WebParam(name = "REF1MN", partName = "REF1MN", mode = WebParam.Mode.OUT)
        Holder<String> ref1mn,
        @WebParam(name = "REF2MN", partName = "REF2MN", mode = WebParam.Mode.OUT)
        Holder<String> ref2mn,
        @WebParam(name = "REF3MN", partName = "REF3MN", mode = WebParam.Mode.OUT)
        Holder<String> ref3mn,
        @WebParam(name = "SPC1MN", partName = "SPC1MN", mode = WebParam.Mode.OUT)
        Holder<String> spc1mn,
        @WebParam(name = "SPC2MN", partName = "SPC2MN", mode = WebParam.Mode.OUT)
        Holder<String> spc2mn,
        @WebParam(name = "SPC3MN", partName = "SPC3MN", mode = WebParam.Mode.OUT)
        Holder<String> spc3mn,
        @WebParam(name = "SPC4MN", partName = "SPC4MN", mode = WebParam.Mode.OUT)
        Holder<String> spc4mn,
        @WebParam(name = "SPC5MN", partName = "SPC5MN", mode = WebParam.Mode.OUT)
        Holder<String> spc5mn,
        @WebParam(name = "SPC6MN", partName = "SPC6MN", mode = WebParam.Mode.OUT)
        Holder<String> spc6mn,
        @WebParam(name = "SPDTMN", partName = "SPDTMN", mode = WebParam.Mode.OUT)
        Holder<String> spdtmn,
        @WebParam(name = "FININS", partName = "FININS", mode = WebParam.Mode.OUT)
        Holder<String> finins,
        @WebParam(name = "WRTAGT", partName = "WRTAGT", mode = WebParam.Mode.OUT)
        Holder<String> wrtagt,
        @WebParam(name = "CHANAL", partName = "CHANAL", mode = WebParam.Mode.OUT)
        Holder<String> chanal,
        @WebParam(name = "CHKBRN", partName = "CHKBRN", mode = WebParam.Mode.OUT)
        Holder<String> chkbrn,
        @WebParam(name = "PAYTYP", partName = "PAYTYP", mode = WebParam.Mode.OUT)
        Holder<String> paytyp,
        @WebParam(name = "SOUR", partName = "SOUR", mode = WebParam.Mode.OUT)
        Holder<String> sour,
        @WebParam(name = "BANKCD", partName = "BANKCD", mode = WebParam.Mode.OUT)
        Holder<String> bankcd,
        @WebParam(name = "MRCHID", partName = "MRCHID", mode = WebParam.Mode.OUT)
        Holder<String> mrchid);

    /**
     * Takes HUBID and fills ten holders: fld_result and three groups, HUB, KBC and SUP. The part
     * names mix case, as in HUB_Status, KBC_STATUS and SUP_Status. These spellings must stay as
     * they are, because XML element names are case-sensitive and a response part under another
     * name would not reach its holder.
     */
    @WebMethod(operationName = "GetHubKBCDetail")
    public void getHubKBCDetail(
        @WebParam(name = "HUBID", partName = "HUBID")
        String hubid,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "HUB_Status", partName = "HUB_Status", mode = WebParam.Mode.OUT)
        Holder<String> hubStatus,
        @WebParam(name = "KBC_Code", partName = "KBC_Code", mode = WebParam.Mode.OUT)
        Holder<String> kbcCode,
        @WebParam(name = "KBC_Name", partName = "KBC_Name", mode = WebParam.Mode.OUT)
        Holder<String> kbcName,
        @WebParam(name = "KBC_Surname", partName = "KBC_Surname", mode = WebParam.Mode.OUT)
        Holder<String> kbcSurname,
        @WebParam(name = "KBC_STATUS", partName = "KBC_STATUS", mode = WebParam.Mode.OUT)
        Holder<String> kbcStatus,
        @WebParam(name = "SUP_Code", partName = "SUP_Code", mode = WebParam.Mode.OUT)
        Holder<String> supCode,
        @WebParam(name = "SUP_Name", partName = "SUP_Name", mode = WebParam.Mode.OUT)
        Holder<String> supName,
        @WebParam(name = "SUP_Surname", partName = "SUP_Surname", mode = WebParam.Mode.OUT)
        Holder<String> supSurname,
        @WebParam(name = "SUP_Status", partName = "SUP_Status", mode = WebParam.Mode.OUT)
        Holder<String> supStatus);

    /**
     * Takes a single part, AppNO, and returns only fld_result. The spelling differs from APPNO in
     * setSNDNWBL and setSNDNWBLW. Since part names are case-sensitive on the wire, the two cannot
     * be swapped when editing either operation.
     */
    @WebMethod(operationName = "DelSNDNWBL")
    public void delSNDNWBL(
        @WebParam(name = "AppNO", partName = "AppNO")
        String appNo,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Has no input parts, so the request body is only the empty operation wrapper. The caller
     * passes one Holder and reads the status text from it after the call returns.
     */
    @WebMethod(operationName = "ImMHACCSYSToSQL")
    public void imMHACCSYSToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Like the other Im calls without inputs, it sends an empty wrapper and returns only
     * fld_result. Any detail about what was imported must come from that one string.
     */
    @WebMethod(operationName = "ImPartnerOfficerToSQL")
    public void imPartnerOfficerToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Carries no key. The partner branch data it names is looked up per branch by
     * getPartnerBranchDetailByID, while this call returns only fld_result.
     */
    @WebMethod(operationName = "ImPartnerBranchToSQL")
    public void imPartnerBranchToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Takes RPTTYP and fills 14 holders: fld_result plus 13 fields. The GRPRPT output has the same
     * part name as the only input of getMHGRPRPT, so its value can be passed straight on. This
     * output is spelt CHANNAL, while getMHACCSYS returns CHANAL, and each must keep its own
     * spelling. The update and create dates each arrive as three separate strings.
     */
    @WebMethod(operationName = "GetMHRPTTYP")
    public void getMHRPTTYP(
        @WebParam(name = "RPTTYP", partName = "RPTTYP")
        String rpttyp,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "RPTDES", partName = "RPTDES", mode = WebParam.Mode.OUT)
        Holder<String> rptdes,
        @WebParam(name = "GRPRPT", partName = "GRPRPT", mode = WebParam.Mode.OUT)
        Holder<String> grprpt,
        @WebParam(name = "FININS", partName = "FININS", mode = WebParam.Mode.OUT)
        Holder<String> finins,
        @WebParam(name = "WRTAGT", partName = "WRTAGT", mode = WebParam.Mode.OUT)
        Holder<String> wrtagt,
        @WebParam(name = "CHANNAL", partName = "CHANNAL", mode = WebParam.Mode.OUT)
        Holder<String> channal,
        @WebParam(name = "ISSLCT", partName = "ISSLCT", mode = WebParam.Mode.OUT)
        Holder<String> isslct,
        @WebParam(name = "UPDYY", partName = "UPDYY", mode = WebParam.Mode.OUT)
        Holder<String> updyy,
        @WebParam(name = "UPDMM", partName = "UPDMM", mode = WebParam.Mode.OUT)
        Holder<String> updmm,
        @WebParam(name = "UPDDD", partName = "UPDDD", mode = WebParam.Mode.OUT)
        Holder<String> upddd,
        @WebParam(name = "CRTYY", partName = "CRTYY", mode = WebParam.Mode.OUT)
        Holder<String> crtyy,
        @WebParam(name = "CRTMM", partName = "CRTMM", mode = WebParam.Mode.OUT)
        Holder<String> crtmm,
        @WebParam(name = "CRTDD", partName = "CRTDD", mode = WebParam.Mode.OUT)
        Holder<String> crtdd,
        @WebParam(name = "USER", partName = "USER", mode = WebParam.Mode.OUT)
        Holder<String> user);

    /**
     * Takes no input and returns only fld_result, matching the shape of imMHGRPRPTToSQL and the
     * other parameterless Im operations.
     */
    @WebMethod(operationName = "ImMHRPTTYPToSQL")
    public void imMHRPTTYPToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Takes GRPRPT and fills nine holders: fld_result, GRPDES, then UPDYY, UPDMM, UPDDD, CRTYY,
     * CRTMM, CRTDD and USER. These last seven have the same names and order as the tail of
     * getMHRPTTYP. Both dates arrive split into year, month and day strings that the caller must
     * join itself.
     */
    @WebMethod(operationName = "GetMHGRPRPT")
    public void getMHGRPRPT(
        @WebParam(name = "GRPRPT", partName = "GRPRPT")
        String grprpt,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "GRPDES", partName = "GRPDES", mode = WebParam.Mode.OUT)
        Holder<String> grpdes,
        @WebParam(name = "UPDYY", partName = "UPDYY", mode = WebParam.Mode.OUT)
        Holder<String> updyy,
        @WebParam(name = "UPDMM", partName = "UPDMM", mode = WebParam.Mode.OUT)
        Holder<String> updmm,
        @WebParam(name = "UPDDD", partName = "UPDDD", mode = WebParam.Mode.OUT)
        Holder<String> upddd,
        @WebParam(name = "CRTYY", partName = "CRTYY", mode = WebParam.Mode.OUT)
        Holder<String> crtyy,
        @WebParam(name = "CRTMM", partName = "CRTMM", mode = WebParam.Mode.OUT)
        Holder<String> crtmm,
        @WebParam(name = "CRTDD", partName = "CRTDD", mode = WebParam.Mode.OUT)
        Holder<String> crtdd,
        @WebParam(name = "USER", partName = "USER", mode = WebParam.Mode.OUT)
        Holder<String> user);

    /**
     * Sends an empty request wrapper. The single fld_result holder is the only channel for the
     * server's answer.
     */
    @WebMethod(operationName = "ImMHGRPRPTToSQL")
    public void imMHGRPRPTToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Takes no key, unlike getHubKBCDetail, which needs HUBID. It returns only the fld_result
     * status.
     */
    @WebMethod(operationName = "ImHubKBCDetailToSQL")
    public void imHubKBCDetailToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Takes vAppNO and returns its status in a part named fldresult, without the underscore.
     * Generic code that reads the status of every call must use that name here. Renaming this part
     * to match the other operations would change the expected response element.
     */
    @WebMethod(operationName = "DelMHBNKDAT")
    public void delMHBNKDAT(
        @WebParam(name = "vAppNO", partName = "vAppNO")
        String vappNo,
        @WebParam(name = "fldresult", partName = "fldresult", mode = WebParam.Mode.OUT)
        Holder<String> fldresult);

    /**
     * Uses the same vAppNO input name as delMHBNKDAT but returns its status in fld_result. The two
     * delete calls therefore read their status under different part names.
     */
    @WebMethod(operationName = "DelMHRCVMST")
    public void delMHRCVMST(
        @WebParam(name = "vAppNO", partName = "vAppNO")
        String vappNo,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Takes vAppNO and needs 32 holders. Worked positions, counting fld_result as 1: APPNO is 2,
     * TELEID 13, AGNO01 to AGNO10 are 14 to 23, CMPACC 24 and USER 32. Holders 2 to 32 match, in
     * name and order, the 31 inputs of setMHBNKDAT. APPNO is returned as an output even though the
     * key is sent as vAppNO.
     */
    @WebMethod(operationName = "GetMHBNKDAT")
    public void getMHBNKDAT(
        @WebParam(name = "vAppNO", partName = "vAppNO")
        String vappNo,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "APPNO", partName = "APPNO", mode = WebParam.Mode.OUT)
        Holder<String> appno,
        @WebParam(name = "CISNO", partName = "CISNO", mode = WebParam.Mode.OUT)
        Holder<String> cisno,
        @WebParam(name = "REGNO", partName = "REGNO", mode = WebParam.Mode.OUT)
        Holder<String> regno,
        @WebParam(name = "REGYY", partName = "REGYY", mode = WebParam.Mode.OUT)
        Holder<String> regyy,
        @WebParam(name = "REGMM", partName = "REGMM", mode = WebParam.Mode.OUT)
        Holder<String> regmm,
        @WebParam(name = "REGDD", partName = "REGDD", mode = WebParam.Mode.OUT)
        Holder<String> regdd,
        @WebParam(name = "AO", partName = "AO", mode = WebParam.Mode.OUT)
        Holder<String> ao,
        @WebParam(name = "LOAN", partName = "LOAN", mode = WebParam.Mode.OUT)
        Holder<String> loan,
        @WebParam(name = "LOANFG", partName = "LOANFG", mode = WebParam.Mode.OUT)
        Holder<String> loanfg,
        @WebParam(name = "SALNO", partName = "SALNO", mode = WebParam.Mode.OUT)
        Holder<String> salno,
        @WebParam(name = "OPPID", partName = "OPPID", mode = WebParam.Mode.OUT)
        Holder<String> oppid,
        @WebParam(name = "TELEID", partName = "TELEID", mode = WebParam.Mode.OUT)
        Holder<String> teleid,
        @WebParam(name = "AGNO01", partName = "AGNO01", mode = WebParam.Mode.OUT)
        Holder<String> agno01,
        @WebParam(name = "AGNO02", partName = "AGNO02", mode = WebParam.Mode.OUT)
        Holder<String> agno02,
        @WebParam(name = "AGNO03", partName = "AGNO03", mode = WebParam.Mode.OUT)
        Holder<String> agno03,
        @WebParam(name = "AGNO04", partName = "AGNO04", mode = WebParam.Mode.OUT)
        Holder<String> agno04,
        @WebParam(name = "AGNO05", partName = "AGNO05", mode = WebParam.Mode.OUT)
        Holder<String> agno05,
        @WebParam(name = "AGNO06", partName = "AGNO06", mode = WebParam.Mode.OUT)
        Holder<String> agno06,
        @WebParam(name = "AGNO07", partName = "AGNO07", mode = WebParam.Mode.OUT)
        Holder<String> agno07,
        @WebParam(name = "AGNO08", partName = "AGNO08", mode = WebParam.Mode.OUT)
        Holder<String> agno08,
        @WebParam(name = "AGNO09", partName = "AGNO09", mode = WebParam.Mode.OUT)
        Holder<String> agno09,
        @WebParam(name = "AGNO10", partName = "AGNO10", mode = WebParam.Mode.OUT)
        Holder<String> agno10,
        @WebParam(name = "CMPACC", partName = "CMPACC", mode = WebParam.Mode.OUT)
        Holder<String> cmpacc,
        @WebParam(name = "SYSCOD", partName = "SYSCOD", mode = WebParam.Mode.OUT)
        Holder<String> syscod,
        @WebParam(name = "GWP", partName = "GWP", mode = WebParam.Mode.OUT)
        Holder<String> gwp,
        @WebParam(name = "LOANTP", partName = "LOANTP", mode = WebParam.Mode.OUT)
        Holder<String> loantp,
        @WebParam(name = "CRAPP", partName = "CRAPP", mode = WebParam.Mode.OUT)
        Holder<String> crapp,
        @WebParam(name = "SYSYY", partName = "SYSYY", mode = WebParam.Mode.OUT)
        Holder<String> sysyy,
        @WebParam(name = "SYSMM", partName = "SYSMM", mode = WebParam.Mode.OUT)
        Holder<String> sysmm,
        @WebParam(name = "SYSDD", partName = "SYSDD", mode = WebParam.Mode.OUT)
        Holder<String> sysdd,
        @WebParam(name = "USER", partName = "USER", mode = WebParam.Mode.OUT)
        Holder<String> user);

    /**
     * Takes AppNO and fills fld_result, STFNO, SUMBRN, ASSBRN and PCCODE. The key uses the same
     * spelling as the AppNO part of delSNDNWBL, not vAppNO or APPNO.
     */
    @WebMethod(operationName = "GetPartnerOfficerCGDetailByApp")
    public void getPartnerOfficerCGDetailByApp(
        @WebParam(name = "AppNO", partName = "AppNO")
        String appNo,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "STFNO", partName = "STFNO", mode = WebParam.Mode.OUT)
        Holder<String> stfno,
        @WebParam(name = "SUMBRN", partName = "SUMBRN", mode = WebParam.Mode.OUT)
        Holder<String> sumbrn,
        @WebParam(name = "ASSBRN", partName = "ASSBRN", mode = WebParam.Mode.OUT)
        Holder<String> assbrn,
        @WebParam(name = "PCCODE", partName = "PCCODE", mode = WebParam.Mode.OUT)
        Holder<String> pccode);

    /**
     * Unlike the other Im operations, it takes one input, vProcessID. The caller must supply this
     * string, and only the fld_result status comes back.
     */
    @WebMethod(operationName = "ImRptCreditPolicy")
    public void imRptCreditPolicy(
        @WebParam(name = "vProcessID", partName = "vProcessID")
        String vprocessId,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends 19 M2-prefixed parts plus fld_result. M2REF1 to M2REF3 share their suffixes with REF1
     * to REF3 of setMHMAST01. M2DDATE is a single date string. The amount and rate parts M2PAMN,
     * M2FAMNT, M2FRATE, M2VAMNT and M2VRATE are sent as text, and this interface imposes no
     * numeric format on them.
     */
    @WebMethod(operationName = "SetMHMAST02")
    public void setMHMAST02(
        @WebParam(name = "M2REF1", partName = "M2REF1")
        String m2ref1,
        @WebParam(name = "M2REF2", partName = "M2REF2")
        String m2ref2,
        @WebParam(name = "M2REF3", partName = "M2REF3")
        String m2ref3,
        @WebParam(name = "M2PSEQ", partName = "M2PSEQ")
        String m2pseq,
        @WebParam(name = "M2CACC", partName = "M2CACC")
        String m2cacc,
        @WebParam(name = "M2PAYT", partName = "M2PAYT")
        String m2payt,
        @WebParam(name = "M2TRNC", partName = "M2TRNC")
        String m2trnc,
        @WebParam(name = "M2MCID", partName = "M2MCID")
        String m2mcid,
        @WebParam(name = "M2PCSNM", partName = "M2PCSNM")
        String m2pcsnm,
        @WebParam(name = "M2PCCNM", partName = "M2PCCNM")
        String m2pccnm,
        @WebParam(name = "M2PBANK", partName = "M2PBANK")
        String m2pbank,
        @WebParam(name = "M2PCRDT", partName = "M2PCRDT")
        String m2pcrdt,
        @WebParam(name = "M2PCRDN", partName = "M2PCRDN")
        String m2pcrdn,
        @WebParam(name = "M2DDATE", partName = "M2DDATE")
        String m2ddate,
        @WebParam(name = "M2PAMN", partName = "M2PAMN")
        String m2pamn,
        @WebParam(name = "M2FAMNT", partName = "M2FAMNT")
        String m2famnt,
        @WebParam(name = "M2FRATE", partName = "M2FRATE")
        String m2frate,
        @WebParam(name = "M2VAMNT", partName = "M2VAMNT")
        String m2vamnt,
        @WebParam(name = "M2VRATE", partName = "M2VRATE")
        String m2vrate,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Has no input parts and returns only the fld_result status. The request carries nothing but
     * the operation wrapper.
     */
    @WebMethod(operationName = "ImWKMPS00ToSQL")
    public void imWKMPS00ToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Has the same shape as imWKMPS00ToSQL: an empty request and a single status holder.
     */
    @WebMethod(operationName = "ImWKPA200ToSQL")
    public void imWKPA200ToSQL(
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Takes APPN and fills fld_result, CISID, KBNKID, OPPID and APPLN. OPPID has the same part
     * name as an input of setMHBNKDAT and an output of getMHBNKDAT, while the application number
     * here uses yet another part name, APPN.
     */
    @WebMethod(operationName = "GetKBCLSWK1")
    public void getKBCLSWK1(
        @WebParam(name = "APPN", partName = "APPN")
        String appn,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult,
        @WebParam(name = "CISID", partName = "CISID", mode = WebParam.Mode.OUT)
        Holder<String> cisid,
        @WebParam(name = "KBNKID", partName = "KBNKID", mode = WebParam.Mode.OUT)
        Holder<String> kbnkid,
        @WebParam(name = "OPPID", partName = "OPPID", mode = WebParam.Mode.OUT)
        Holder<String> oppid,
        @WebParam(name = "APPLN", partName = "APPLN", mode = WebParam.Mode.OUT)
        Holder<String> appln);

    /**
     * Sends 17 v-prefixed parts. Without the prefix, the first ten (REF1 to PAYIN) follow their
     * relative order in setMHMAST01, where SERBRN and BRNCOD sit between REF3 and SYSCOD. vRENOTE
     * then matches RENOTE, followed by six vRENFI parts. The pay date is three separate year,
     * month and day strings.
     */
    @WebMethod(operationName = "SetMHREN00")
    public void setMHREN00(
        @WebParam(name = "vREF1", partName = "vREF1")
        String vref1,
        @WebParam(name = "vREF2", partName = "vREF2")
        String vref2,
        @WebParam(name = "vREF3", partName = "vREF3")
        String vref3,
        @WebParam(name = "vSYSCOD", partName = "vSYSCOD")
        String vsyscod,
        @WebParam(name = "vCMPACC", partName = "vCMPACC")
        String vcmpacc,
        @WebParam(name = "vPAYYY", partName = "vPAYYY")
        String vpayyy,
        @WebParam(name = "vPAYMM", partName = "vPAYMM")
        String vpaymm,
        @WebParam(name = "vPAYDD", partName = "vPAYDD")
        String vpaydd,
        @WebParam(name = "vMSPYTM", partName = "vMSPYTM")
        String vmspytm,
        @WebParam(name = "vPAYIN", partName = "vPAYIN")
        String vpayin,
        @WebParam(name = "vRENOTE", partName = "vRENOTE")
        String vrenote,
        @WebParam(name = "vRENFI1", partName = "vRENFI1")
        String vrenfi1,
        @WebParam(name = "vRENFI2", partName = "vRENFI2")
        String vrenfi2,
        @WebParam(name = "vRENFI3", partName = "vRENFI3")
        String vrenfi3,
        @WebParam(name = "vRENFI4", partName = "vRENFI4")
        String vrenfi4,
        @WebParam(name = "vRENFI5", partName = "vRENFI5")
        String vrenfi5,
        @WebParam(name = "vRENFI6", partName = "vRENFI6")
        String vrenfi6,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

    /**
     * Sends seven v-prefixed parts and gets only fld_result back. vRTNDET, vRTNSEQNO and
     * vRTNTRNOFF share names with inputs of setREPRTN4. vDWDATX, vDWBANK, vDWAMTR and vDWNO share
     * names with inputs of setDOWNLF. The Java method name drops the underscore, but the
     * operationName keeps DelREPTRN4_DOWNLF, and only that name goes on the wire.
     */
    @WebMethod(operationName = "DelREPTRN4_DOWNLF")
    public void delREPTRN4DOWNLF(
        @WebParam(name = "vRTNDET", partName = "vRTNDET")
        String vrtndet,
        @WebParam(name = "vRTNSEQNO", partName = "vRTNSEQNO")
        String vrtnseqno,
        @WebParam(name = "vRTNTRNOFF", partName = "vRTNTRNOFF")
        String vrtntrnoff,
        @WebParam(name = "vDWDATX", partName = "vDWDATX")
        String vdwdatx,
        @WebParam(name = "vDWBANK", partName = "vDWBANK")
        String vdwbank,
        @WebParam(name = "vDWAMTR", partName = "vDWAMTR")
        String vdwamtr,
        @WebParam(name = "vDWNO", partName = "vDWNO")
        String vdwno,
        @WebParam(name = "fld_result", partName = "fld_result", mode = WebParam.Mode.OUT)
        Holder<String> fldResult);

}
