/*
 * Declares a JAX-WS service endpoint interface for a client proxy to a remote SOAP service. Each
 * method maps to one RPC-style operation, named by its @WebMethod annotation rather than by the
 * Java name. Plain String parameters become request parts, and Holder<String> parameters marked
 * OUT are filled from the response, so no method returns a value. Each operation reports a status
 * text in a holder named fld_result, except DelMHBNKDAT, which names it fldresult. The interface
 * holds no state and enforces no call order, and each call is a separate request and response.
 */
package th.co.norvodor.wsclient.as400.magicws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

/**
 * The namespace and port type name set here, not the Java names, identify the port type a proxy
 * from Service.getPort is bound to. RPC style wraps each request in an element named after the
 * operation, with one child per input part in declaration order. Reordering parameters, or
 * changing a name or partName in an annotation, therefore changes the message. No checked
 * exceptions are declared, so faults and transport failures reach callers as unchecked
 * WebServiceException, with SOAPFaultException for SOAP faults.
 */
@WebService(targetNamespace = "urn:magic.HQTITOWRK43.MagicWS_ForMTRAMTEST", name = "MagicWS_ForMTRAMTESTPortType")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface MagicWSForMTRAMTESTPortType {

    /**
     * Sends nine text parts and reads back only the status. The update date travels as three
     * strings (UPDYY, UPDMM, UPDDD) while RCVDTE is a single string, so a caller splits one date
     * and not the other. The client does no formatting, padding or checking, and each value goes
     * out exactly as passed. An OUT holder's earlier value is not sent, so read fldResult.value
     * only after the call returns.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Takes 78 input parts, all Strings, so Java checks only their count. Two swapped arguments
     * still compile and are sent under each other's part names. Several Java names differ from
     * their part names: mupty carries MSUPTY, mmtty MSMTTY, magno MSAGNO, maoof MSAOOF, maodc
     * MSAODC, mifpo MSIFPO and maous MSAOUS. Only the annotation names reach the wire. SPACE9 is
     * declared before SPACE8, and the PAY, SPC, RUN, REF and SYS dates are each split into YY, MM
     * and DD parts.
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
        String mupty,
        @WebParam(name = "MSWKTY", partName = "MSWKTY")
        String mswkty,
        @WebParam(name = "MSWKGP", partName = "MSWKGP")
        String mswkgp,
        @WebParam(name = "MSFGCS", partName = "MSFGCS")
        String msfgcs,
        @WebParam(name = "MSWKCD", partName = "MSWKCD")
        String mswkcd,
        @WebParam(name = "MSMTTY", partName = "MSMTTY")
        String mmtty,
        @WebParam(name = "MSAGNO", partName = "MSAGNO")
        String magno,
        @WebParam(name = "MSAOOF", partName = "MSAOOF")
        String maoof,
        @WebParam(name = "MSLIAS", partName = "MSLIAS")
        String mslias,
        @WebParam(name = "MSAODC", partName = "MSAODC")
        String maodc,
        @WebParam(name = "MSCSDC", partName = "MSCSDC")
        String mscsdc,
        @WebParam(name = "MSTPRC", partName = "MSTPRC")
        String mstprc,
        @WebParam(name = "MSIFPO", partName = "MSIFPO")
        String mifpo,
        @WebParam(name = "MSAOUS", partName = "MSAOUS")
        String maous,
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends 31 parts whose names and order match the 31 non-status output holders of GetMHBNKDAT,
     * so a record read there lines up with this request field by field. AGNO01 through AGNO10 are
     * ten separate positional parts rather than a list, so each slot is supplied as its own
     * argument. REGYY, REGMM and REGDD split one date, and SYSYY, SYSMM and SYSDD split another.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends 29 parts, all prefixed RTN. The PRC, DUE and DB dates are each split into YY, MM and
     * DD parts, while RTNPAYDTE goes as one string. RTNDET, RTNSEQNO and RTNTRNOFF reappear with a
     * v prefix among the inputs of DelREPTRN4_DOWNLF, so values passed under those names here can
     * be passed again there. Operation names are matched literally, so each must be kept exactly
     * as written.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends 27 parts: the first 26 parts of SetSNDNWBL, then ARSMMC at the end. SetSNDNWBL inserts
     * four parts before ARSMMC and adds ten after it, so the two methods share an argument list
     * only up to ARREBR. The send date is split and ordered SNDMM, SNDDD, SNDYY, with other parts
     * between them. The effective date runs EFFDD, EFFMM, EFFYY. Since arguments bind by position,
     * callers must follow these orders rather than year-month-day.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends 41 parts: the same leading 26 as SetSNDNWBLW, then APNOC, MEDMTP, CHANAL and RESV01,
     * then ARSMMC, then ten more ending with RESV05. REGDAT is one string, unlike the split SND
     * and EFF dates earlier in the same call. With 41 positional Strings, swapping two adjacent
     * arguments compiles and sends each value under the other's part name.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends twelve parts: ten prefixed DW, then RSV1 and RSV2. DWDATX, DWBANK, DWAMTR and DWNO
     * appear again with a v prefix among the inputs of DelREPTRN4_DOWNLF, which pairs them with
     * names taken from SetREPRTN4. DWAMTR is text like everything else, so its decimal format and
     * sign are whatever the caller writes.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends 50 parts, all prefixed MO. MOAPPN, MOPAYD, MOPAYT, MOPTYP and MOBSEQ, and the run from
     * MOFL01 to MOCRPG, recur in SetMHAOC with an MA prefix. They keep the same suffixes and the
     * same relative order there. The Java name moplt carries the part MOPLTD, and only the
     * annotation name is sent.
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
        @WebParam(name = "MORSRO", partName = "MORSRO")
        String morsro,
        @WebParam(name = "MOSLID", partName = "MOSLID")
        String moslid,
        @WebParam(name = "MOACSQ", partName = "MOACSQ")
        String moacsq,
        @WebParam(name = "MOCHQY", partName = "MOCHQY")
        String mochqy,
        @WebParam(name = "MOCHQN", partName = "MOCHQN")
        String mochqn,
        @WebParam(name = "MOPSRN", partName = "MOPSRN")
        String mopsrn,
        @WebParam(name = "MOSSUQ", partName = "MOSSUQ")
        String mossuq,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends 24 parts, all prefixed MA. MABU, MAOBJ, MASUB, MASUBL, MAACDT, MAAMNT, MADWTY, MATRND
     * and MATRNF have no MO counterpart in SetMHTO, while the other fifteen mirror that
     * operation's suffixes. MAAMNT is a String, so the amount's format is set by the caller.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends PartnerOfficerID and PartnerCode, and fills five holders: the status, Name,
     * PartnerBranchID, PartnerBranchName and LicenseCode. The returned PartnerBranchID has the
     * same part name as the first input of GetPartnerBranchDetailByID, which also takes
     * PartnerCode. The caller passes one Holder object per output and reads each value after the
     * call returns.
     */
    @WebMethod(operationName = "GetPartnerOfficerDetailByID")
    public void getPartnerOfficerDetailByID(
        @WebParam(name = "PartnerOfficerID", partName = "PartnerOfficerID")
        String partnerOfficerID,
        @WebParam(name = "PartnerCode", partName = "PartnerCode")
        String partnerCode,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "Name", mode = WebParam.Mode.OUT, partName = "Name")
        Holder<String> name,
        @WebParam(name = "PartnerBranchID", mode = WebParam.Mode.OUT, partName = "PartnerBranchID")
        Holder<String> partnerBranchID,
        @WebParam(name = "PartnerBranchName", mode = WebParam.Mode.OUT, partName = "PartnerBranchName")
        Holder<String> partnerBranchName,
        @WebParam(name = "LicenseCode", mode = WebParam.Mode.OUT, partName = "LicenseCode")
        Holder<String> licenseCode
    );

    /**
     * Sends PartnerBranchID and PartnerCode, and fills the status, PartnerBranchName and
     * PatnerCode9 holders. The output part name is spelled PatnerCode9 and must stay so, because
     * response parts are matched to holders by their exact names. The Java name patnerCode9
     * follows the same spelling.
     */
    @WebMethod(operationName = "GetPartnerBranchDetailByID")
    public void getPartnerBranchDetailByID(
        @WebParam(name = "PartnerBranchID", partName = "PartnerBranchID")
        String partnerBranchID,
        @WebParam(name = "PartnerCode", partName = "PartnerCode")
        String partnerCode,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "PartnerBranchName", mode = WebParam.Mode.OUT, partName = "PartnerBranchName")
        Holder<String> partnerBranchName,
        @WebParam(name = "PatnerCode9", mode = WebParam.Mode.OUT, partName = "PatnerCode9")
        Holder<String> patnerCode9
    );

    /**
     * Sends three parts, ApplicationNumber, ApplicationFormCode and AdditionalCode, and fills the
     * status, MatchingTeam and FormType holders. These part names are mixed case, unlike the
     * upper-case names of the Set operations, and their case must match exactly on the wire.
     */
    @WebMethod(operationName = "GetMatchingTeamByAppNo")
    public void getMatchingTeamByAppNo(
        @WebParam(name = "ApplicationNumber", partName = "ApplicationNumber")
        String applicationNumber,
        @WebParam(name = "ApplicationFormCode", partName = "ApplicationFormCode")
        String applicationFormCode,
        @WebParam(name = "AdditionalCode", partName = "AdditionalCode")
        String additionalCode,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "MatchingTeam", mode = WebParam.Mode.OUT, partName = "MatchingTeam")
        Holder<String> matchingTeam,
        @WebParam(name = "FormType", mode = WebParam.Mode.OUT, partName = "FormType")
        Holder<String> formType
    );

    /**
     * Sends only ApplicationNumber and fills three holders: the status, IsTransferToFPO and CIS.
     * IsTransferToFPO is a String holder, not a Boolean, so the caller interprets its text; the
     * client performs no conversion.
     */
    @WebMethod(operationName = "GetAppNoIsFound")
    public void getAppNoIsFound(
        @WebParam(name = "ApplicationNumber", partName = "ApplicationNumber")
        String applicationNumber,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "IsTransferToFPO", mode = WebParam.Mode.OUT, partName = "IsTransferToFPO")
        Holder<String> isTransferToFPO,
        @WebParam(name = "CIS", mode = WebParam.Mode.OUT, partName = "CIS")
        Holder<String> cis
    );

    /**
     * Sends one SYSCOD part and fills 21 holders: the status, ACCNO, ACCNAM, REF1MN to REF3MN,
     * SPC1MN to SPC6MN, SPDTMN, FININS, WRTAGT, CHANAL, CHKBRN, PAYTYP, SOUR, BANKCD and MRCHID.
     * The caller constructs and passes all 21 Holder objects even when it needs one value. SYSCOD
     * is also an input of SetMHRCVMST, SetMHMAST01 and SetMHBNKDAT, and PAYTYP is an input of
     * SetMHMAST01.
     */
    @WebMethod(operationName = "GetMHACCSYS")
    public void getMHACCSYS(
        @WebParam(name = "SYSCOD", partName = "SYSCOD")
        String syscod,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "ACCNO", mode = WebParam.Mode.OUT, partName = "ACCNO")
        Holder<String> accno,
        @WebParam(name = "ACCNAM", mode = WebParam.Mode.OUT, partName = "ACCNAM")
        Holder<String> accnam,
        @WebParam(name = "REF1MN", mode = WebParam.Mode.OUT, partName = "REF1MN")
        Holder<String> ref1mn,
        @WebParam(name = "REF2MN", mode = WebParam.Mode.OUT, partName = "REF2MN")
        Holder<String> ref2mn,
        @WebParam(name = "REF3MN", mode = WebParam.Mode.OUT, partName = "REF3MN")
        Holder<String> ref3mn,
        @WebParam(name = "SPC1MN", mode = WebParam.Mode.OUT, partName = "SPC1MN")
        Holder<String> spc1mn,
        @WebParam(name = "SPC2MN", mode = WebParam.Mode.OUT, partName = "SPC2MN")
        Holder<String> spc2mn,
        @WebParam(name = "SPC3MN", mode = WebParam.Mode.OUT, partName = "SPC3MN")
        Holder<String> spc3mn,
        @WebParam(name = "SPC4MN", mode = WebParam.Mode.OUT, partName = "SPC4MN")
        Holder<String> spc4mn,
        @WebParam(name = "SPC5MN", mode = WebParam.Mode.OUT, partName = "SPC5MN")
        Holder<String> spc5mn,
        @WebParam(name = "SPC6MN", mode = WebParam.Mode.OUT, partName = "SPC6MN")
        Holder<String> spc6mn,
        @WebParam(name = "SPDTMN", mode = WebParam.Mode.OUT, partName = "SPDTMN")
        Holder<String> spdtmn,
        @WebParam(name = "FININS", mode = WebParam.Mode.OUT, partName = "FININS")
        Holder<String> finins,
        @WebParam(name = "WRTAGT", mode = WebParam.Mode.OUT, partName = "WRTAGT")
        Holder<String> wrtagt,
        @WebParam(name = "CHANAL", mode = WebParam.Mode.OUT, partName = "CHANAL")
        Holder<String> chanal,
        @WebParam(name = "CHKBRN", mode = WebParam.Mode.OUT, partName = "CHKBRN")
        Holder<String> chkbrn,
        @WebParam(name = "PAYTYP", mode = WebParam.Mode.OUT, partName = "PAYTYP")
        Holder<String> paytyp,
        @WebParam(name = "SOUR", mode = WebParam.Mode.OUT, partName = "SOUR")
        Holder<String> sour,
        @WebParam(name = "BANKCD", mode = WebParam.Mode.OUT, partName = "BANKCD")
        Holder<String> bankcd,
        @WebParam(name = "MRCHID", mode = WebParam.Mode.OUT, partName = "MRCHID")
        Holder<String> mrchid
    );

    /**
     * Sends HUBID and fills ten holders: the status, HUB_Status, four KBC_ parts and four SUP_
     * parts. Part names mix case, with KBC_STATUS beside HUB_Status and SUP_Status. They also keep
     * underscores that the camel-case Java names drop. The annotations, not the Java names, decide
     * which response element fills which holder.
     */
    @WebMethod(operationName = "GetHubKBCDetail")
    public void getHubKBCDetail(
        @WebParam(name = "HUBID", partName = "HUBID")
        String hubid,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "HUB_Status", mode = WebParam.Mode.OUT, partName = "HUB_Status")
        Holder<String> hubStatus,
        @WebParam(name = "KBC_Code", mode = WebParam.Mode.OUT, partName = "KBC_Code")
        Holder<String> kbcCode,
        @WebParam(name = "KBC_Name", mode = WebParam.Mode.OUT, partName = "KBC_Name")
        Holder<String> kbcName,
        @WebParam(name = "KBC_Surname", mode = WebParam.Mode.OUT, partName = "KBC_Surname")
        Holder<String> kbcSurname,
        @WebParam(name = "KBC_STATUS", mode = WebParam.Mode.OUT, partName = "KBC_STATUS")
        Holder<String> kbcStatus,
        @WebParam(name = "SUP_Code", mode = WebParam.Mode.OUT, partName = "SUP_Code")
        Holder<String> supCode,
        @WebParam(name = "SUP_Name", mode = WebParam.Mode.OUT, partName = "SUP_Name")
        Holder<String> supName,
        @WebParam(name = "SUP_Surname", mode = WebParam.Mode.OUT, partName = "SUP_Surname")
        Holder<String> supSurname,
        @WebParam(name = "SUP_Status", mode = WebParam.Mode.OUT, partName = "SUP_Status")
        Holder<String> supStatus
    );

    /**
     * Sends a single AppNO part and returns only the status. Its name has a lower-case p, unlike
     * the APPNO part of SetSNDNWBL and SetSNDNWBLW, and part names are case sensitive. No other
     * data comes back, so the status text is this call's only result.
     */
    @WebMethod(operationName = "DelSNDNWBL")
    public void delSNDNWBL(
        @WebParam(name = "AppNO", partName = "AppNO")
        String appNO,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Takes no input: the request carries only the operation wrapper, and the only output is the
     * status text. Whatever the server works on is chosen on its side, since no argument from this
     * client selects it.
     */
    @WebMethod(operationName = "ImMHACCSYSToSQL")
    public void imMHACCSYSToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Has the same shape as ImMHACCSYSToSQL, with no input parts and one status holder. The caller
     * can only trigger the operation and read fld_result.
     */
    @WebMethod(operationName = "ImPartnerOfficerToSQL")
    public void imPartnerOfficerToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Like the two operations above, sends an empty request and reads only fld_result. The caller
     * learns the outcome solely from that text, or from a WebServiceException if the call itself
     * fails.
     */
    @WebMethod(operationName = "ImPartnerBranchToSQL")
    public void imPartnerBranchToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends RPTTYP and fills 14 holders. They hold the status, RPTDES, GRPRPT, FININS, WRTAGT,
     * CHANNAL and ISSLCT, then the UPD and CRT dates split into year, month and day parts, then
     * USER. The returned GRPRPT has the same part name as the only input of GetMHGRPRPT. CHANNAL
     * here is spelled with two Ns, while GetMHACCSYS and SetSNDNWBL use CHANAL; each operation's
     * spelling must be kept as written.
     */
    @WebMethod(operationName = "GetMHRPTTYP")
    public void getMHRPTTYP(
        @WebParam(name = "RPTTYP", partName = "RPTTYP")
        String rpttyp,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "RPTDES", mode = WebParam.Mode.OUT, partName = "RPTDES")
        Holder<String> rptdes,
        @WebParam(name = "GRPRPT", mode = WebParam.Mode.OUT, partName = "GRPRPT")
        Holder<String> grprpt,
        @WebParam(name = "FININS", mode = WebParam.Mode.OUT, partName = "FININS")
        Holder<String> finins,
        @WebParam(name = "WRTAGT", mode = WebParam.Mode.OUT, partName = "WRTAGT")
        Holder<String> wrtagt,
        @WebParam(name = "CHANNAL", mode = WebParam.Mode.OUT, partName = "CHANNAL")
        Holder<String> channal,
        @WebParam(name = "ISSLCT", mode = WebParam.Mode.OUT, partName = "ISSLCT")
        Holder<String> isslct,
        @WebParam(name = "UPDYY", mode = WebParam.Mode.OUT, partName = "UPDYY")
        Holder<String> updyy,
        @WebParam(name = "UPDMM", mode = WebParam.Mode.OUT, partName = "UPDMM")
        Holder<String> updmm,
        @WebParam(name = "UPDDD", mode = WebParam.Mode.OUT, partName = "UPDDD")
        Holder<String> upddd,
        @WebParam(name = "CRTYY", mode = WebParam.Mode.OUT, partName = "CRTYY")
        Holder<String> crtyy,
        @WebParam(name = "CRTMM", mode = WebParam.Mode.OUT, partName = "CRTMM")
        Holder<String> crtmm,
        @WebParam(name = "CRTDD", mode = WebParam.Mode.OUT, partName = "CRTDD")
        Holder<String> crtdd,
        @WebParam(name = "USER", mode = WebParam.Mode.OUT, partName = "USER")
        Holder<String> user
    );

    /**
     * Sends an empty request and reads only fld_result, like the other input-less operations whose
     * names begin with Im and end with ToSQL.
     */
    @WebMethod(operationName = "ImMHRPTTYPToSQL")
    public void imMHRPTTYPToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends GRPRPT and fills nine holders: the status, GRPDES, the UPD and CRT dates split into
     * YY, MM and DD, and USER. Its last seven outputs have the same names and order as the last
     * seven of GetMHRPTTYP, so one piece of reading code can serve both.
     */
    @WebMethod(operationName = "GetMHGRPRPT")
    public void getMHGRPRPT(
        @WebParam(name = "GRPRPT", partName = "GRPRPT")
        String grprpt,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "GRPDES", mode = WebParam.Mode.OUT, partName = "GRPDES")
        Holder<String> grpdes,
        @WebParam(name = "UPDYY", mode = WebParam.Mode.OUT, partName = "UPDYY")
        Holder<String> updyy,
        @WebParam(name = "UPDMM", mode = WebParam.Mode.OUT, partName = "UPDMM")
        Holder<String> updmm,
        @WebParam(name = "UPDDD", mode = WebParam.Mode.OUT, partName = "UPDDD")
        Holder<String> upddd,
        @WebParam(name = "CRTYY", mode = WebParam.Mode.OUT, partName = "CRTYY")
        Holder<String> crtyy,
        @WebParam(name = "CRTMM", mode = WebParam.Mode.OUT, partName = "CRTMM")
        Holder<String> crtmm,
        @WebParam(name = "CRTDD", mode = WebParam.Mode.OUT, partName = "CRTDD")
        Holder<String> crtdd,
        @WebParam(name = "USER", mode = WebParam.Mode.OUT, partName = "USER")
        Holder<String> user
    );

    /**
     * Takes no input parts and returns only the status in fld_result.
     */
    @WebMethod(operationName = "ImMHGRPRPTToSQL")
    public void imMHGRPRPTToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends vAppNO and returns the status in a part named fldresult, without the underscore every
     * other operation here uses. Code that reads the status by part name, such as a SOAP handler,
     * must expect both spellings. The vAppNO input has the same part name as the input of
     * DelMHRCVMST and GetMHBNKDAT.
     */
    @WebMethod(operationName = "DelMHBNKDAT")
    public void delMHBNKDAT(
        @WebParam(name = "vAppNO", partName = "vAppNO")
        String vAppNO,
        @WebParam(name = "fldresult", mode = WebParam.Mode.OUT, partName = "fldresult")
        Holder<String> fldresult
    );

    /**
     * Sends vAppNO, the same part name that DelMHBNKDAT and GetMHBNKDAT take, and reads only
     * fld_result. SetMHRCVMST names its first part APPNO instead, since each operation uses its
     * own part names.
     */
    @WebMethod(operationName = "DelMHRCVMST")
    public void delMHRCVMST(
        @WebParam(name = "vAppNO", partName = "vAppNO")
        String vAppNO,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends vAppNO and fills 32 holders: the status, then the 31 parts SetMHBNKDAT sends, with the
     * same names and order, from APPNO through USER. The caller creates and passes all 32 Holder
     * objects and reads each holder's value after the call returns. All values are Strings, so
     * REGYY, REGMM and REGDD arrive as separate texts for the caller to join if needed.
     */
    @WebMethod(operationName = "GetMHBNKDAT")
    public void getMHBNKDAT(
        @WebParam(name = "vAppNO", partName = "vAppNO")
        String vAppNO,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "APPNO", mode = WebParam.Mode.OUT, partName = "APPNO")
        Holder<String> appno,
        @WebParam(name = "CISNO", mode = WebParam.Mode.OUT, partName = "CISNO")
        Holder<String> cisno,
        @WebParam(name = "REGNO", mode = WebParam.Mode.OUT, partName = "REGNO")
        Holder<String> regno,
        @WebParam(name = "REGYY", mode = WebParam.Mode.OUT, partName = "REGYY")
        Holder<String> regyy,
        @WebParam(name = "REGMM", mode = WebParam.Mode.OUT, partName = "REGMM")
        Holder<String> regmm,
        @WebParam(name = "REGDD", mode = WebParam.Mode.OUT, partName = "REGDD")
        Holder<String> regdd,
        @WebParam(name = "AO", mode = WebParam.Mode.OUT, partName = "AO")
        Holder<String> ao,
        @WebParam(name = "LOAN", mode = WebParam.Mode.OUT, partName = "LOAN")
        Holder<String> loan,
        @WebParam(name = "LOANFG", mode = WebParam.Mode.OUT, partName = "LOANFG")
        Holder<String> loanfg,
        @WebParam(name = "SALNO", mode = WebParam.Mode.OUT, partName = "SALNO")
        Holder<String> salno,
        @WebParam(name = "OPPID", mode = WebParam.Mode.OUT, partName = "OPPID")
        Holder<String> oppid,
        @WebParam(name = "TELEID", mode = WebParam.Mode.OUT, partName = "TELEID")
        Holder<String> teleid,
        @WebParam(name = "AGNO01", mode = WebParam.Mode.OUT, partName = "AGNO01")
        Holder<String> agno01,
        @WebParam(name = "AGNO02", mode = WebParam.Mode.OUT, partName = "AGNO02")
        Holder<String> agno02,
        @WebParam(name = "AGNO03", mode = WebParam.Mode.OUT, partName = "AGNO03")
        Holder<String> agno03,
        @WebParam(name = "AGNO04", mode = WebParam.Mode.OUT, partName = "AGNO04")
        Holder<String> agno04,
        @WebParam(name = "AGNO05", mode = WebParam.Mode.OUT, partName = "AGNO05")
        Holder<String> agno05,
        @WebParam(name = "AGNO06", mode = WebParam.Mode.OUT, partName = "AGNO06")
        Holder<String> agno06,
        @WebParam(name = "AGNO07", mode = WebParam.Mode.OUT, partName = "AGNO07")
        Holder<String> agno07,
        @WebParam(name = "AGNO08", mode = WebParam.Mode.OUT, partName = "AGNO08")
        Holder<String> agno08,
        @WebParam(name = "AGNO09", mode = WebParam.Mode.OUT, partName = "AGNO09")
        Holder<String> agno09,
        @WebParam(name = "AGNO10", mode = WebParam.Mode.OUT, partName = "AGNO10")
        Holder<String> agno10,
        @WebParam(name = "CMPACC", mode = WebParam.Mode.OUT, partName = "CMPACC")
        Holder<String> cmpacc,
        @WebParam(name = "SYSCOD", mode = WebParam.Mode.OUT, partName = "SYSCOD")
        Holder<String> syscod,
        @WebParam(name = "GWP", mode = WebParam.Mode.OUT, partName = "GWP")
        Holder<String> gwp,
        @WebParam(name = "LOANTP", mode = WebParam.Mode.OUT, partName = "LOANTP")
        Holder<String> loantp,
        @WebParam(name = "CRAPP", mode = WebParam.Mode.OUT, partName = "CRAPP")
        Holder<String> crapp,
        @WebParam(name = "SYSYY", mode = WebParam.Mode.OUT, partName = "SYSYY")
        Holder<String> sysyy,
        @WebParam(name = "SYSMM", mode = WebParam.Mode.OUT, partName = "SYSMM")
        Holder<String> sysmm,
        @WebParam(name = "SYSDD", mode = WebParam.Mode.OUT, partName = "SYSDD")
        Holder<String> sysdd,
        @WebParam(name = "USER", mode = WebParam.Mode.OUT, partName = "USER")
        Holder<String> user
    );

    /**
     * Sends AppNO and fills five holders: the status, STFNO, SUMBRN, ASSBRN and PCCODE. Unlike
     * GetPartnerOfficerDetailByID, which takes an officer ID and a partner code, this lookup takes
     * only AppNO, and its output part names are upper case.
     */
    @WebMethod(operationName = "GetPartnerOfficerCGDetailByApp")
    public void getPartnerOfficerCGDetailByApp(
        @WebParam(name = "AppNO", partName = "AppNO")
        String appNO,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "STFNO", mode = WebParam.Mode.OUT, partName = "STFNO")
        Holder<String> stfno,
        @WebParam(name = "SUMBRN", mode = WebParam.Mode.OUT, partName = "SUMBRN")
        Holder<String> sumbrn,
        @WebParam(name = "ASSBRN", mode = WebParam.Mode.OUT, partName = "ASSBRN")
        Holder<String> assbrn,
        @WebParam(name = "PCCODE", mode = WebParam.Mode.OUT, partName = "PCCODE")
        Holder<String> pccode
    );

    /**
     * Sends one vProcessID part and reads only the status. It is one of two Im-prefixed operations
     * that take an input, the other being ImMTRAMToAS400.
     */
    @WebMethod(operationName = "ImRptCreditPolicy")
    public void imRptCreditPolicy(
        @WebParam(name = "vProcessID", partName = "vProcessID")
        String vProcessID,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends 19 parts, all prefixed M2. M2REF1 to M2REF3 share their suffixes with REF1 to REF3 of
     * SetMHMAST01. M2PAMN, M2FAMNT, M2FRATE, M2VAMNT and M2VRATE are Strings, so their decimal
     * places and separators are exactly as the caller formats them. M2DDATE is a single date
     * string rather than split parts.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends APPN and fills five holders: the status, CISID, KBNKID, OPPID and APPLN. OPPID is also
     * an input of SetMHBNKDAT and an output of GetMHBNKDAT under the same part name.
     */
    @WebMethod(operationName = "GetKBCLSWK1")
    public void getKBCLSWK1(
        @WebParam(name = "APPN", partName = "APPN")
        String appn,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "CISID", mode = WebParam.Mode.OUT, partName = "CISID")
        Holder<String> cisid,
        @WebParam(name = "KBNKID", mode = WebParam.Mode.OUT, partName = "KBNKID")
        Holder<String> kbnkid,
        @WebParam(name = "OPPID", mode = WebParam.Mode.OUT, partName = "OPPID")
        Holder<String> oppid,
        @WebParam(name = "APPLN", mode = WebParam.Mode.OUT, partName = "APPLN")
        Holder<String> appln
    );

    /**
     * Sends one Matching_Header_ID part and reads only fld_result. The part name keeps underscores
     * that the Java name matchingHeaderID drops, and only the annotation name is sent.
     */
    @WebMethod(operationName = "ImMTRAMToAS400")
    public void imMTRAMToAS400(
        @WebParam(name = "Matching_Header_ID", partName = "Matching_Header_ID")
        String matchingHeaderID,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Takes no input and reads only the status. Its operation name ends in As400 with that casing,
     * unlike ImMTRAMToAS400, and operation names are matched exactly, so neither may be rewritten
     * to match the other.
     */
    @WebMethod(operationName = "ImDWLSENDToAs400")
    public void imDWLSENDToAs400(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Takes no input parts and returns only the status, the same shape as the operation before it.
     */
    @WebMethod(operationName = "ImWKDWL00ToSQL")
    public void imWKDWL00ToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Takes no input parts and returns only the status in fld_result, so any failure detail has to
     * be read from that text.
     */
    @WebMethod(operationName = "ImWKMPS00ToSQL")
    public void imWKMPS00ToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Takes no input parts and returns only the status, the last of the argument-free operations
     * in this interface.
     */
    @WebMethod(operationName = "ImWKPA200ToSQL")
    public void imWKPA200ToSQL(
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends only MATCH_DATE_FROM. MATCH_DATE_TO is declared OUT, so it is not sent and comes back
     * filled from the response like the other thirteen holders. Those carry the status, PYMTDCD,
     * BANKCD, CODEDD, PAYDTE, CASHFLG, MTCHDTE and ACCTNUM, then five totals: SUMITMNO, SUMAMT,
     * SUMFEE, SUMTAX and SUMNET. As all are Strings, any arithmetic on the totals needs the caller
     * to parse them first.
     */
    @WebMethod(operationName = "GetAppCppRnd1")
    public void getAppCppRnd1(
        @WebParam(name = "MATCH_DATE_FROM", partName = "MATCH_DATE_FROM")
        String matchdatefrom,
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult,
        @WebParam(name = "MATCH_DATE_TO", mode = WebParam.Mode.OUT, partName = "MATCH_DATE_TO")
        Holder<String> matchdateto,
        @WebParam(name = "PYMTDCD", mode = WebParam.Mode.OUT, partName = "PYMTDCD")
        Holder<String> pymtdcd,
        @WebParam(name = "BANKCD", mode = WebParam.Mode.OUT, partName = "BANKCD")
        Holder<String> bankcd,
        @WebParam(name = "CODEDD", mode = WebParam.Mode.OUT, partName = "CODEDD")
        Holder<String> codedd,
        @WebParam(name = "PAYDTE", mode = WebParam.Mode.OUT, partName = "PAYDTE")
        Holder<String> paydte,
        @WebParam(name = "CASHFLG", mode = WebParam.Mode.OUT, partName = "CASHFLG")
        Holder<String> cashflg,
        @WebParam(name = "MTCHDTE", mode = WebParam.Mode.OUT, partName = "MTCHDTE")
        Holder<String> mtchdte,
        @WebParam(name = "ACCTNUM", mode = WebParam.Mode.OUT, partName = "ACCTNUM")
        Holder<String> acctnum,
        @WebParam(name = "SUMITMNO", mode = WebParam.Mode.OUT, partName = "SUMITMNO")
        Holder<String> sumitmno,
        @WebParam(name = "SUMAMT", mode = WebParam.Mode.OUT, partName = "SUMAMT")
        Holder<String> sumamt,
        @WebParam(name = "SUMFEE", mode = WebParam.Mode.OUT, partName = "SUMFEE")
        Holder<String> sumfee,
        @WebParam(name = "SUMTAX", mode = WebParam.Mode.OUT, partName = "SUMTAX")
        Holder<String> sumtax,
        @WebParam(name = "SUMNET", mode = WebParam.Mode.OUT, partName = "SUMNET")
        Holder<String> sumnet
    );

    /**
     * Sends 17 parts, each with a v prefix. With that prefix removed, the first eleven are REF1,
     * REF2, REF3, SYSCOD, CMPACC, PAYYY, PAYMM, PAYDD, MSPYTM, PAYIN and RENOTE. SetMHMAST01 also
     * sends all of these in the same relative order, though with other parts between them. vRENFI1
     * to vRENFI6 have no counterpart there.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );

    /**
     * Sends seven v-prefixed parts and reads only fld_result. RTNDET, RTNSEQNO and RTNTRNOFF match
     * part names of SetREPRTN4, and DWDATX, DWBANK, DWAMTR and DWNO match part names of SetDOWNLF.
     * The operation name contains an underscore that the Java name drops, and only the
     * operationName string is sent. vDWAMTR is sent as the exact string given, with no parsing on
     * this side.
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
        @WebParam(name = "fld_result", mode = WebParam.Mode.OUT, partName = "fld_result")
        Holder<String> fldResult
    );
}
