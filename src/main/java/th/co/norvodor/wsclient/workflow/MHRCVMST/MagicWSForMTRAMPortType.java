/*
 * Declares the client-side JAX-WS contract for one RPC-style SOAP port. A runtime proxy built from
 * this interface turns each Java call into a request element named by its operationName, with one
 * child per IN part in declared order, then copies the reply parts into the caller's Holder
 * objects. Every operation returns void and reports back through an OUT part named fld_result.
 * Nine Set operations send only String inputs, seven Get operations send one to three keys and
 * receive several String outputs, and five Im...ToSQL operations send nothing. The interface keeps
 * no state and enforces no order of calls.
 */
package th.co.norvodor.wsclient.workflow.MHRCVMST;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The targetNamespace qualifies every operation element, and the name sets the WSDL portType; both
 * must match what the server publishes, or requests will not line up with its operations. With RPC
 * style, each method maps to one operation with one part per parameter, so the parameter order and
 * each partName make up the wire format. Renaming a Java parameter is harmless, but renaming a
 * partName, reordering parameters or dropping one changes the message. No method declares checked
 * exceptions, so SOAP faults and transport errors reach callers as unchecked
 * javax.xml.ws.WebServiceException subtypes.
 */
@WebService(targetNamespace = "urn:magic.HQTITOWRK17.MagicWS_ForMTRAM", name = "MagicWS_ForMTRAMPortType")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface MagicWSForMTRAMPortType {

    /**
     * Sends eight String parts and gets back only fld_result. As a worked example, a call with
     * appno set to "A1" produces a SetMHRCVMST body element whose children are APPNO ("A1"),
     * BOOKNA, GROPNO, SYSCOD, UPDYY, UPDMM, UPDDD and UPDUSR, in that order. The ninth argument is
     * never sent: it is a Holder the caller creates first and reads through its value field after
     * the call returns. UPDYY, UPDMM and UPDDD go out as three separate strings, so splitting and
     * padding them is the caller's job, and nothing here validates them.
     */
    @WebMethod(operationName = "SetMHRCVMST")
    public void setMHRCVMST(
        @WebParam(partName = "APPNO", name = "APPNO")
        java.lang.String appno,
        @WebParam(partName = "BOOKNA", name = "BOOKNA")
        java.lang.String bookna,
        @WebParam(partName = "GROPNO", name = "GROPNO")
        java.lang.String gropno,
        @WebParam(partName = "SYSCOD", name = "SYSCOD")
        java.lang.String syscod,
        @WebParam(partName = "UPDYY", name = "UPDYY")
        java.lang.String updyy,
        @WebParam(partName = "UPDMM", name = "UPDMM")
        java.lang.String updmm,
        @WebParam(partName = "UPDDD", name = "UPDDD")
        java.lang.String upddd,
        @WebParam(partName = "UPDUSR", name = "UPDUSR")
        java.lang.String updusr,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * The widest operation in the port, with 77 String inputs plus fld_result. Every part has the
     * same Java type, so the compiler cannot catch swapped arguments: passing paymm where payyy
     * belongs compiles and is sent as PAYYY carrying the month value. Several groups are split
     * into YY/MM/DD triples (PAY, SPC, RUN, REF, SYS), while MSTRDT, MSKIDT and MSLSDT are single
     * parts, so no one shape fits them all. SPACE1 to SPACE6 fill positions 22 to 27 and still
     * have to be passed in position.
     */
    @WebMethod(operationName = "SetMHMAST01")
    public void setMHMAST01(
        @WebParam(partName = "REF1", name = "REF1")
        java.lang.String ref1,
        @WebParam(partName = "REF2", name = "REF2")
        java.lang.String ref2,
        @WebParam(partName = "REF3", name = "REF3")
        java.lang.String ref3,
        @WebParam(partName = "SERBRN", name = "SERBRN")
        java.lang.String serbrn,
        @WebParam(partName = "BRNCOD", name = "BRNCOD")
        java.lang.String brncod,
        @WebParam(partName = "SYSCOD", name = "SYSCOD")
        java.lang.String syscod,
        @WebParam(partName = "CMPACC", name = "CMPACC")
        java.lang.String cmpacc,
        @WebParam(partName = "PAYYY", name = "PAYYY")
        java.lang.String payyy,
        @WebParam(partName = "PAYMM", name = "PAYMM")
        java.lang.String paymm,
        @WebParam(partName = "PAYDD", name = "PAYDD")
        java.lang.String paydd,
        @WebParam(partName = "MSPYTM", name = "MSPYTM")
        java.lang.String mspytm,
        @WebParam(partName = "PAYIN", name = "PAYIN")
        java.lang.String payin,
        @WebParam(partName = "NAME", name = "NAME")
        java.lang.String name,
        @WebParam(partName = "CRNO", name = "CRNO")
        java.lang.String crno,
        @WebParam(partName = "MTCH", name = "MTCH")
        java.lang.String mtch,
        @WebParam(partName = "MAPPOL", name = "MAPPOL")
        java.lang.String mappol,
        @WebParam(partName = "TRNTYP", name = "TRNTYP")
        java.lang.String trntyp,
        @WebParam(partName = "TRNCOD", name = "TRNCOD")
        java.lang.String trncod,
        @WebParam(partName = "CHQNO", name = "CHQNO")
        java.lang.String chqno,
        @WebParam(partName = "CQBRNC", name = "CQBRNC")
        java.lang.String cqbrnc,
        @WebParam(partName = "MOPREM", name = "MOPREM")
        java.lang.String moprem,
        @WebParam(partName = "SPACE1", name = "SPACE1")
        java.lang.String space1,
        @WebParam(partName = "SPACE2", name = "SPACE2")
        java.lang.String space2,
        @WebParam(partName = "SPACE3", name = "SPACE3")
        java.lang.String space3,
        @WebParam(partName = "SPACE4", name = "SPACE4")
        java.lang.String space4,
        @WebParam(partName = "SPACE5", name = "SPACE5")
        java.lang.String space5,
        @WebParam(partName = "SPACE6", name = "SPACE6")
        java.lang.String space6,
        @WebParam(partName = "SPCYY", name = "SPCYY")
        java.lang.String spcyy,
        @WebParam(partName = "SPCMM", name = "SPCMM")
        java.lang.String spcmm,
        @WebParam(partName = "SPCDD", name = "SPCDD")
        java.lang.String spcdd,
        @WebParam(partName = "RUNYY", name = "RUNYY")
        java.lang.String runyy,
        @WebParam(partName = "RUNMM", name = "RUNMM")
        java.lang.String runmm,
        @WebParam(partName = "RUNDD", name = "RUNDD")
        java.lang.String rundd,
        @WebParam(partName = "REFYY", name = "REFYY")
        java.lang.String refyy,
        @WebParam(partName = "REFMM", name = "REFMM")
        java.lang.String refmm,
        @WebParam(partName = "REFDD", name = "REFDD")
        java.lang.String refdd,
        @WebParam(partName = "RENOTE", name = "RENOTE")
        java.lang.String renote,
        @WebParam(partName = "CURKEY", name = "CURKEY")
        java.lang.String curkey,
        @WebParam(partName = "PAYTYP", name = "PAYTYP")
        java.lang.String paytyp,
        @WebParam(partName = "BNKSEQ", name = "BNKSEQ")
        java.lang.String bnkseq,
        @WebParam(partName = "RPTTYP", name = "RPTTYP")
        java.lang.String rpttyp,
        @WebParam(partName = "DELCOD", name = "DELCOD")
        java.lang.String delcod,
        @WebParam(partName = "NUMSND", name = "NUMSND")
        java.lang.String numsnd,
        @WebParam(partName = "IDADV", name = "IDADV")
        java.lang.String idadv,
        @WebParam(partName = "PRJID", name = "PRJID")
        java.lang.String prjid,
        @WebParam(partName = "SMS", name = "SMS")
        java.lang.String sms,
        @WebParam(partName = "EMAIL", name = "EMAIL")
        java.lang.String email,
        @WebParam(partName = "MSHMNO", name = "MSHMNO")
        java.lang.String mshmno,
        @WebParam(partName = "MSMBNO", name = "MSMBNO")
        java.lang.String msmbno,
        @WebParam(partName = "MSLOCT", name = "MSLOCT")
        java.lang.String msloct,
        @WebParam(partName = "MSTRDT", name = "MSTRDT")
        java.lang.String mstrdt,
        @WebParam(partName = "MSTRTM", name = "MSTRTM")
        java.lang.String mstrtm,
        @WebParam(partName = "MSKIDT", name = "MSKIDT")
        java.lang.String mskidt,
        @WebParam(partName = "MSKITM", name = "MSKITM")
        java.lang.String mskitm,
        @WebParam(partName = "MSUPTY", name = "MSUPTY")
        java.lang.String msupty,
        @WebParam(partName = "MSWKTY", name = "MSWKTY")
        java.lang.String mswkty,
        @WebParam(partName = "MSWKGP", name = "MSWKGP")
        java.lang.String mswkgp,
        @WebParam(partName = "MSFGCS", name = "MSFGCS")
        java.lang.String msfgcs,
        @WebParam(partName = "MSWKCD", name = "MSWKCD")
        java.lang.String mswkcd,
        @WebParam(partName = "MSMTTY", name = "MSMTTY")
        java.lang.String msmtty,
        @WebParam(partName = "MSAGNO", name = "MSAGNO")
        java.lang.String msagno,
        @WebParam(partName = "MSAOOF", name = "MSAOOF")
        java.lang.String msaoof,
        @WebParam(partName = "MSLIAS", name = "MSLIAS")
        java.lang.String mslias,
        @WebParam(partName = "MSAODC", name = "MSAODC")
        java.lang.String msaodc,
        @WebParam(partName = "MSCSDC", name = "MSCSDC")
        java.lang.String mscsdc,
        @WebParam(partName = "MSTPRC", name = "MSTPRC")
        java.lang.String mstprc,
        @WebParam(partName = "MSIFPO", name = "MSIFPO")
        java.lang.String msifpo,
        @WebParam(partName = "MSAOUS", name = "MSAOUS")
        java.lang.String msaous,
        @WebParam(partName = "MSLSDT", name = "MSLSDT")
        java.lang.String mslsdt,
        @WebParam(partName = "MSLSTM", name = "MSLSTM")
        java.lang.String mslstm,
        @WebParam(partName = "MSLSUS", name = "MSLSUS")
        java.lang.String mslsus,
        @WebParam(partName = "MSLSPG", name = "MSLSPG")
        java.lang.String mslspg,
        @WebParam(partName = "SYSYY", name = "SYSYY")
        java.lang.String sysyy,
        @WebParam(partName = "SYSMM", name = "SYSMM")
        java.lang.String sysmm,
        @WebParam(partName = "SYSDD", name = "SYSDD")
        java.lang.String sysdd,
        @WebParam(partName = "USER", name = "USER")
        java.lang.String user,
        @WebParam(partName = "MSPGID", name = "MSPGID")
        java.lang.String mspgid,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Sends 31 String parts and receives fld_result. The ten parts AGNO01 to AGNO10 fill positions
     * 13 to 22 as separate parameters rather than a list, so a caller with fewer values still has
     * to pass an argument in every slot. Some part names also appear in other operations: CMPACC,
     * SYSCOD and the SYSYY/SYSMM/SYSDD/USER tail in setMHMAST01, and APPNO and SYSCOD in
     * setMHRCVMST. Each operation declares these on its own, so editing one signature does not
     * change the others.
     */
    @WebMethod(operationName = "SetMHBNKDAT")
    public void setMHBNKDAT(
        @WebParam(partName = "APPNO", name = "APPNO")
        java.lang.String appno,
        @WebParam(partName = "CISNO", name = "CISNO")
        java.lang.String cisno,
        @WebParam(partName = "REGNO", name = "REGNO")
        java.lang.String regno,
        @WebParam(partName = "REGYY", name = "REGYY")
        java.lang.String regyy,
        @WebParam(partName = "REGMM", name = "REGMM")
        java.lang.String regmm,
        @WebParam(partName = "REGDD", name = "REGDD")
        java.lang.String regdd,
        @WebParam(partName = "AO", name = "AO")
        java.lang.String ao,
        @WebParam(partName = "LOAN", name = "LOAN")
        java.lang.String loan,
        @WebParam(partName = "LOANFG", name = "LOANFG")
        java.lang.String loanfg,
        @WebParam(partName = "SALNO", name = "SALNO")
        java.lang.String salno,
        @WebParam(partName = "OPPID", name = "OPPID")
        java.lang.String oppid,
        @WebParam(partName = "TELEID", name = "TELEID")
        java.lang.String teleid,
        @WebParam(partName = "AGNO01", name = "AGNO01")
        java.lang.String agno01,
        @WebParam(partName = "AGNO02", name = "AGNO02")
        java.lang.String agno02,
        @WebParam(partName = "AGNO03", name = "AGNO03")
        java.lang.String agno03,
        @WebParam(partName = "AGNO04", name = "AGNO04")
        java.lang.String agno04,
        @WebParam(partName = "AGNO05", name = "AGNO05")
        java.lang.String agno05,
        @WebParam(partName = "AGNO06", name = "AGNO06")
        java.lang.String agno06,
        @WebParam(partName = "AGNO07", name = "AGNO07")
        java.lang.String agno07,
        @WebParam(partName = "AGNO08", name = "AGNO08")
        java.lang.String agno08,
        @WebParam(partName = "AGNO09", name = "AGNO09")
        java.lang.String agno09,
        @WebParam(partName = "AGNO10", name = "AGNO10")
        java.lang.String agno10,
        @WebParam(partName = "CMPACC", name = "CMPACC")
        java.lang.String cmpacc,
        @WebParam(partName = "SYSCOD", name = "SYSCOD")
        java.lang.String syscod,
        @WebParam(partName = "GWP", name = "GWP")
        java.lang.String gwp,
        @WebParam(partName = "LOANTP", name = "LOANTP")
        java.lang.String loantp,
        @WebParam(partName = "CRAPP", name = "CRAPP")
        java.lang.String crapp,
        @WebParam(partName = "SYSYY", name = "SYSYY")
        java.lang.String sysyy,
        @WebParam(partName = "SYSMM", name = "SYSMM")
        java.lang.String sysmm,
        @WebParam(partName = "SYSDD", name = "SYSDD")
        java.lang.String sysdd,
        @WebParam(partName = "USER", name = "USER")
        java.lang.String user,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Sends 29 parts, each named with the RTN prefix, and receives fld_result. Three groups are
     * split into YY/MM/DD triples (RTNPRC, RTNDUE, RTNDB), but RTNPAYDTE is a single part, so one
     * caller must build both shapes. RTNSNDOFF, RTNTRNOFF and RTNDEST are adjacent String
     * parameters at positions 24 to 26, where a swap would compile and be sent unnoticed. RTNFILL
     * is the last input at position 29 and must still be supplied for the argument list to line
     * up.
     */
    @WebMethod(operationName = "SetREPRTN4")
    public void setREPRTN4(
        @WebParam(partName = "RTNCUR", name = "RTNCUR")
        java.lang.String rtncur,
        @WebParam(partName = "RTNCOM", name = "RTNCOM")
        java.lang.String rtncom,
        @WebParam(partName = "RTNPOL", name = "RTNPOL")
        java.lang.String rtnpol,
        @WebParam(partName = "RTNPRCYY", name = "RTNPRCYY")
        java.lang.String rtnprcyy,
        @WebParam(partName = "RTNPRCMM", name = "RTNPRCMM")
        java.lang.String rtnprcmm,
        @WebParam(partName = "RTNPRCDD", name = "RTNPRCDD")
        java.lang.String rtnprcdd,
        @WebParam(partName = "RTNDUETY", name = "RTNDUETY")
        java.lang.String rtnduety,
        @WebParam(partName = "RTNAPLSEQ", name = "RTNAPLSEQ")
        java.lang.String rtnaplseq,
        @WebParam(partName = "RTNDUEYY", name = "RTNDUEYY")
        java.lang.String rtndueyy,
        @WebParam(partName = "RTNDUEMM", name = "RTNDUEMM")
        java.lang.String rtnduemm,
        @WebParam(partName = "RTNDUEDD", name = "RTNDUEDD")
        java.lang.String rtnduedd,
        @WebParam(partName = "RTNSOUR", name = "RTNSOUR")
        java.lang.String rtnsour,
        @WebParam(partName = "RTNPREM", name = "RTNPREM")
        java.lang.String rtnprem,
        @WebParam(partName = "RTNPAYDTE", name = "RTNPAYDTE")
        java.lang.String rtnpaydte,
        @WebParam(partName = "RTNINDC", name = "RTNINDC")
        java.lang.String rtnindc,
        @WebParam(partName = "RTNREJRSN", name = "RTNREJRSN")
        java.lang.String rtnrejrsn,
        @WebParam(partName = "RTNDET", name = "RTNDET")
        java.lang.String rtndet,
        @WebParam(partName = "RTNCHARGE", name = "RTNCHARGE")
        java.lang.String rtncharge,
        @WebParam(partName = "RTNDBYY", name = "RTNDBYY")
        java.lang.String rtndbyy,
        @WebParam(partName = "RTNDBMM", name = "RTNDBMM")
        java.lang.String rtndbmm,
        @WebParam(partName = "RTNDBDD", name = "RTNDBDD")
        java.lang.String rtndbdd,
        @WebParam(partName = "RTNLGNO", name = "RTNLGNO")
        java.lang.String rtnlgno,
        @WebParam(partName = "RTNSEQNO", name = "RTNSEQNO")
        java.lang.String rtnseqno,
        @WebParam(partName = "RTNSNDOFF", name = "RTNSNDOFF")
        java.lang.String rtnsndoff,
        @WebParam(partName = "RTNTRNOFF", name = "RTNTRNOFF")
        java.lang.String rtntrnoff,
        @WebParam(partName = "RTNDEST", name = "RTNDEST")
        java.lang.String rtndest,
        @WebParam(partName = "RTNFSUSP", name = "RTNFSUSP")
        java.lang.String rtnfsusp,
        @WebParam(partName = "RTNCRDCHRG", name = "RTNCRDCHRG")
        java.lang.String rtncrdchrg,
        @WebParam(partName = "RTNFILL", name = "RTNFILL")
        java.lang.String rtnfill,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Sends 27 parts and receives fld_result. Its first 26 parameters, SNDMM through ARREBR, are
     * declared with the same names and in the same order as in setSNDNWBL. Here ARSMMC closes the
     * list at position 27, whereas setSNDNWBL places it at position 31 after APNOC, MEDMTP, CHANAL
     * and RESV01, so a call cannot be moved from one operation to the other just by appending or
     * trimming arguments. The date-like parts are not in YY/MM/DD order: SNDMM comes first, SNDDD
     * and SNDYY come fifth and sixth, and EFFDD, EFFMM, EFFYY run day first.
     */
    @WebMethod(operationName = "SetSNDNWBLW")
    public void setSNDNWBLW(
        @WebParam(partName = "SNDMM", name = "SNDMM")
        java.lang.String sndmm,
        @WebParam(partName = "SNDOFF", name = "SNDOFF")
        java.lang.String sndoff,
        @WebParam(partName = "APPNO", name = "APPNO")
        java.lang.String appno,
        @WebParam(partName = "SNNSTS", name = "SNNSTS")
        java.lang.String snnsts,
        @WebParam(partName = "SNDDD", name = "SNDDD")
        java.lang.String snddd,
        @WebParam(partName = "SNDYY", name = "SNDYY")
        java.lang.String sndyy,
        @WebParam(partName = "SNDNO", name = "SNDNO")
        java.lang.String sndno,
        @WebParam(partName = "SNDAGT", name = "SNDAGT")
        java.lang.String sndagt,
        @WebParam(partName = "AREBNK", name = "AREBNK")
        java.lang.String arebnk,
        @WebParam(partName = "DIVBNK", name = "DIVBNK")
        java.lang.String divbnk,
        @WebParam(partName = "FININS", name = "FININS")
        java.lang.String finins,
        @WebParam(partName = "FINBRN", name = "FINBRN")
        java.lang.String finbrn,
        @WebParam(partName = "DEBFPR", name = "DEBFPR")
        java.lang.String debfpr,
        @WebParam(partName = "MEDFEE", name = "MEDFEE")
        java.lang.String medfee,
        @WebParam(partName = "NETPAY", name = "NETPAY")
        java.lang.String netpay,
        @WebParam(partName = "SNDNOB", name = "SNDNOB")
        java.lang.String sndnob,
        @WebParam(partName = "SNDDED", name = "SNDDED")
        java.lang.String sndded,
        @WebParam(partName = "AMTDED", name = "AMTDED")
        java.lang.String amtded,
        @WebParam(partName = "SNDRSV", name = "SNDRSV")
        java.lang.String sndrsv,
        @WebParam(partName = "EFFDD", name = "EFFDD")
        java.lang.String effdd,
        @WebParam(partName = "EFFMM", name = "EFFMM")
        java.lang.String effmm,
        @WebParam(partName = "EFFYY", name = "EFFYY")
        java.lang.String effyy,
        @WebParam(partName = "DUPMAR", name = "DUPMAR")
        java.lang.String dupmar,
        @WebParam(partName = "PHNAME", name = "PHNAME")
        java.lang.String phname,
        @WebParam(partName = "PHSUR", name = "PHSUR")
        java.lang.String phsur,
        @WebParam(partName = "ARREBR", name = "ARREBR")
        java.lang.String arrebr,
        @WebParam(partName = "ARSMMC", name = "ARSMMC")
        java.lang.String arsmmc,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Sends 41 parts and receives fld_result. After the 26-part prefix it shares with setSNDNWBLW,
     * it adds fifteen more in positions 27 to 41, starting with APNOC, MEDMTP, CHANAL and RESV01,
     * then ARSMMC, then CIS through RESV05. REGDAT arrives as one part, while the SND and EFF
     * values earlier in the list are split across three. The parts with reserve-style names are
     * real message parts, each with its own slot, and an argument must be passed for each one like
     * any other.
     */
    @WebMethod(operationName = "SetSNDNWBL")
    public void setSNDNWBL(
        @WebParam(partName = "SNDMM", name = "SNDMM")
        java.lang.String sndmm,
        @WebParam(partName = "SNDOFF", name = "SNDOFF")
        java.lang.String sndoff,
        @WebParam(partName = "APPNO", name = "APPNO")
        java.lang.String appno,
        @WebParam(partName = "SNNSTS", name = "SNNSTS")
        java.lang.String snnsts,
        @WebParam(partName = "SNDDD", name = "SNDDD")
        java.lang.String snddd,
        @WebParam(partName = "SNDYY", name = "SNDYY")
        java.lang.String sndyy,
        @WebParam(partName = "SNDNO", name = "SNDNO")
        java.lang.String sndno,
        @WebParam(partName = "SNDAGT", name = "SNDAGT")
        java.lang.String sndagt,
        @WebParam(partName = "AREBNK", name = "AREBNK")
        java.lang.String arebnk,
        @WebParam(partName = "DIVBNK", name = "DIVBNK")
        java.lang.String divbnk,
        @WebParam(partName = "FININS", name = "FININS")
        java.lang.String finins,
        @WebParam(partName = "FINBRN", name = "FINBRN")
        java.lang.String finbrn,
        @WebParam(partName = "DEBFPR", name = "DEBFPR")
        java.lang.String debfpr,
        @WebParam(partName = "MEDFEE", name = "MEDFEE")
        java.lang.String medfee,
        @WebParam(partName = "NETPAY", name = "NETPAY")
        java.lang.String netpay,
        @WebParam(partName = "SNDNOB", name = "SNDNOB")
        java.lang.String sndnob,
        @WebParam(partName = "SNDDED", name = "SNDDED")
        java.lang.String sndded,
        @WebParam(partName = "AMTDED", name = "AMTDED")
        java.lang.String amtded,
        @WebParam(partName = "SNDRSV", name = "SNDRSV")
        java.lang.String sndrsv,
        @WebParam(partName = "EFFDD", name = "EFFDD")
        java.lang.String effdd,
        @WebParam(partName = "EFFMM", name = "EFFMM")
        java.lang.String effmm,
        @WebParam(partName = "EFFYY", name = "EFFYY")
        java.lang.String effyy,
        @WebParam(partName = "DUPMAR", name = "DUPMAR")
        java.lang.String dupmar,
        @WebParam(partName = "PHNAME", name = "PHNAME")
        java.lang.String phname,
        @WebParam(partName = "PHSUR", name = "PHSUR")
        java.lang.String phsur,
        @WebParam(partName = "ARREBR", name = "ARREBR")
        java.lang.String arrebr,
        @WebParam(partName = "APNOC", name = "APNOC")
        java.lang.String apnoc,
        @WebParam(partName = "MEDMTP", name = "MEDMTP")
        java.lang.String medmtp,
        @WebParam(partName = "CHANAL", name = "CHANAL")
        java.lang.String chanal,
        @WebParam(partName = "RESV01", name = "RESV01")
        java.lang.String resv01,
        @WebParam(partName = "ARSMMC", name = "ARSMMC")
        java.lang.String arsmmc,
        @WebParam(partName = "CIS", name = "CIS")
        java.lang.String cis,
        @WebParam(partName = "REGID", name = "REGID")
        java.lang.String regid,
        @WebParam(partName = "REGDAT", name = "REGDAT")
        java.lang.String regdat,
        @WebParam(partName = "AO", name = "AO")
        java.lang.String ao,
        @WebParam(partName = "BRNORG", name = "BRNORG")
        java.lang.String brnorg,
        @WebParam(partName = "TYPEAD", name = "TYPEAD")
        java.lang.String typead,
        @WebParam(partName = "REL", name = "REL")
        java.lang.String rel,
        @WebParam(partName = "RESV02", name = "RESV02")
        java.lang.String resv02,
        @WebParam(partName = "RESV03", name = "RESV03")
        java.lang.String resv03,
        @WebParam(partName = "RESV05", name = "RESV05")
        java.lang.String resv05,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Sends twelve parts and receives fld_result. Each name starts with DW except the trailing
     * RSV1 and RSV2. DWDATX is one part rather than a YY/MM/DD triple. DWBTCH and DWBTCS sit side
     * by side at positions 7 and 8 with nearly identical names, so argument order needs care when
     * a call is edited. RSV1 and RSV2 are sent like any other part and must be passed so that the
     * argument count stays at twelve.
     */
    @WebMethod(operationName = "SetDOWNLF")
    public void setDOWNLF(
        @WebParam(partName = "DWDATX", name = "DWDATX")
        java.lang.String dwdatx,
        @WebParam(partName = "DWBANK", name = "DWBANK")
        java.lang.String dwbank,
        @WebParam(partName = "DWMTBK", name = "DWMTBK")
        java.lang.String dwmtbk,
        @WebParam(partName = "DWAMTR", name = "DWAMTR")
        java.lang.String dwamtr,
        @WebParam(partName = "DWNO", name = "DWNO")
        java.lang.String dwno,
        @WebParam(partName = "DWEFBK", name = "DWEFBK")
        java.lang.String dwefbk,
        @WebParam(partName = "DWBTCH", name = "DWBTCH")
        java.lang.String dwbtch,
        @WebParam(partName = "DWBTCS", name = "DWBTCS")
        java.lang.String dwbtcs,
        @WebParam(partName = "DWPAYS", name = "DWPAYS")
        java.lang.String dwpays,
        @WebParam(partName = "DWLOGN", name = "DWLOGN")
        java.lang.String dwlogn,
        @WebParam(partName = "RSV1", name = "RSV1")
        java.lang.String rsv1,
        @WebParam(partName = "RSV2", name = "RSV2")
        java.lang.String rsv2,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Sends 36 MO-prefixed parts and receives fld_result. The first five, MOAPPN, MOPAYD, MOPAYT,
     * MOPTYP and MOBSEQ, share suffixes with parts seven to eleven of setMHAOC. Both lists also
     * end with the same ten-suffix block: FL01, FL02, LSDT, LSTM, LSUI, LSPG, CRTD, CRTT, CRTU and
     * CRPG. The match is only in the names, since the two signatures are separate and the
     * positions differ. MOADR1 and MOADR2 are adjacent and can be swapped without any compile
     * error.
     */
    @WebMethod(operationName = "SetMHTO")
    public void setMHTO(
        @WebParam(partName = "MOAPPN", name = "MOAPPN")
        java.lang.String moappn,
        @WebParam(partName = "MOPAYD", name = "MOPAYD")
        java.lang.String mopayd,
        @WebParam(partName = "MOPAYT", name = "MOPAYT")
        java.lang.String mopayt,
        @WebParam(partName = "MOPTYP", name = "MOPTYP")
        java.lang.String moptyp,
        @WebParam(partName = "MOBSEQ", name = "MOBSEQ")
        java.lang.String mobseq,
        @WebParam(partName = "MOSTAT", name = "MOSTAT")
        java.lang.String mostat,
        @WebParam(partName = "MOACNO", name = "MOACNO")
        java.lang.String moacno,
        @WebParam(partName = "MODPDT", name = "MODPDT")
        java.lang.String modpdt,
        @WebParam(partName = "MODPSQ", name = "MODPSQ")
        java.lang.String modpsq,
        @WebParam(partName = "MODPTY", name = "MODPTY")
        java.lang.String modpty,
        @WebParam(partName = "MOAMNT", name = "MOAMNT")
        java.lang.String moamnt,
        @WebParam(partName = "MOCDCN", name = "MOCDCN")
        java.lang.String mocdcn,
        @WebParam(partName = "MOMCID", name = "MOMCID")
        java.lang.String momcid,
        @WebParam(partName = "MOTCSN", name = "MOTCSN")
        java.lang.String motcsn,
        @WebParam(partName = "MOCSNM", name = "MOCSNM")
        java.lang.String mocsnm,
        @WebParam(partName = "MOCCNM", name = "MOCCNM")
        java.lang.String moccnm,
        @WebParam(partName = "MOADR1", name = "MOADR1")
        java.lang.String moadr1,
        @WebParam(partName = "MOADR2", name = "MOADR2")
        java.lang.String moadr2,
        @WebParam(partName = "MOWTDD", name = "MOWTDD")
        java.lang.String mowtdd,
        @WebParam(partName = "MOWTDU", name = "MOWTDU")
        java.lang.String mowtdu,
        @WebParam(partName = "MOPVNO", name = "MOPVNO")
        java.lang.String mopvno,
        @WebParam(partName = "MOPVSQ", name = "MOPVSQ")
        java.lang.String mopvsq,
        @WebParam(partName = "MOPLTD", name = "MOPLTD")
        java.lang.String mopltd,
        @WebParam(partName = "MODEPT", name = "MODEPT")
        java.lang.String modept,
        @WebParam(partName = "MOOFFC", name = "MOOFFC")
        java.lang.String mooffc,
        @WebParam(partName = "MORMRK", name = "MORMRK")
        java.lang.String mormrk,
        @WebParam(partName = "MOFL01", name = "MOFL01")
        java.lang.String mofl01,
        @WebParam(partName = "MOFL02", name = "MOFL02")
        java.lang.String mofl02,
        @WebParam(partName = "MOLSDT", name = "MOLSDT")
        java.lang.String molsdt,
        @WebParam(partName = "MOLSTM", name = "MOLSTM")
        java.lang.String molstm,
        @WebParam(partName = "MOLSUI", name = "MOLSUI")
        java.lang.String molsui,
        @WebParam(partName = "MOLSPG", name = "MOLSPG")
        java.lang.String molspg,
        @WebParam(partName = "MOCRTD", name = "MOCRTD")
        java.lang.String mocrtd,
        @WebParam(partName = "MOCRTT", name = "MOCRTT")
        java.lang.String mocrtt,
        @WebParam(partName = "MOCRTU", name = "MOCRTU")
        java.lang.String mocrtu,
        @WebParam(partName = "MOCRPG", name = "MOCRPG")
        java.lang.String mocrpg,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Sends 24 MA-prefixed parts and receives fld_result. The parts whose suffixes match setMHTO
     * start at position 7 here rather than 1, behind MABU, MAOBJ, MASUB, MASUBL, MAACDT and
     * MAAMNT, so turning a setMHTO call into this one by position would misalign every value.
     * MASUB and MASUBL, and MATRND and MATRNF, are adjacent pairs with similar names where a swap
     * would still compile. The closing ten-part block uses the same suffix order as setMHTO.
     */
    @WebMethod(operationName = "SetMHAOC")
    public void setMHAOC(
        @WebParam(partName = "MABU", name = "MABU")
        java.lang.String mabu,
        @WebParam(partName = "MAOBJ", name = "MAOBJ")
        java.lang.String maobj,
        @WebParam(partName = "MASUB", name = "MASUB")
        java.lang.String masub,
        @WebParam(partName = "MASUBL", name = "MASUBL")
        java.lang.String masubl,
        @WebParam(partName = "MAACDT", name = "MAACDT")
        java.lang.String maacdt,
        @WebParam(partName = "MAAMNT", name = "MAAMNT")
        java.lang.String maamnt,
        @WebParam(partName = "MAAPPN", name = "MAAPPN")
        java.lang.String maappn,
        @WebParam(partName = "MAPAYD", name = "MAPAYD")
        java.lang.String mapayd,
        @WebParam(partName = "MAPAYT", name = "MAPAYT")
        java.lang.String mapayt,
        @WebParam(partName = "MAPTYP", name = "MAPTYP")
        java.lang.String maptyp,
        @WebParam(partName = "MABSEQ", name = "MABSEQ")
        java.lang.String mabseq,
        @WebParam(partName = "MADWTY", name = "MADWTY")
        java.lang.String madwty,
        @WebParam(partName = "MATRND", name = "MATRND")
        java.lang.String matrnd,
        @WebParam(partName = "MATRNF", name = "MATRNF")
        java.lang.String matrnf,
        @WebParam(partName = "MAFL01", name = "MAFL01")
        java.lang.String mafl01,
        @WebParam(partName = "MAFL02", name = "MAFL02")
        java.lang.String mafl02,
        @WebParam(partName = "MALSDT", name = "MALSDT")
        java.lang.String malsdt,
        @WebParam(partName = "MALSTM", name = "MALSTM")
        java.lang.String malstm,
        @WebParam(partName = "MALSUI", name = "MALSUI")
        java.lang.String malsui,
        @WebParam(partName = "MALSPG", name = "MALSPG")
        java.lang.String malspg,
        @WebParam(partName = "MACRTD", name = "MACRTD")
        java.lang.String macrtd,
        @WebParam(partName = "MACRTT", name = "MACRTT")
        java.lang.String macrtt,
        @WebParam(partName = "MACRTU", name = "MACRTU")
        java.lang.String macrtu,
        @WebParam(partName = "MACRPG", name = "MACRPG")
        java.lang.String macrpg,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * A lookup with two IN parts, PartnerOfficerID and PartnerCode, and five OUT holders. Only the
     * two inputs go into the request. After the call, the runtime writes each reply part into the
     * value field of the matching holder, so the caller creates five Holder<String> objects first
     * and reads them afterwards. The PartnerBranchID output has the same part name as the first
     * input of getPartnerBranchDetailByID. Nothing in the interface gives meaning to the text in
     * fld_result.
     */
    @WebMethod(operationName = "GetPartnerOfficerDetailByID")
    public void getPartnerOfficerDetailByID(
        @WebParam(partName = "PartnerOfficerID", name = "PartnerOfficerID")
        java.lang.String partnerOfficerID,
        @WebParam(partName = "PartnerCode", name = "PartnerCode")
        java.lang.String partnerCode,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult,
        @WebParam(partName = "Name", name = "Name", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> name,
        @WebParam(partName = "PartnerBranchID", name = "PartnerBranchID", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> partnerBranchID,
        @WebParam(partName = "PartnerBranchName", name = "PartnerBranchName", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> partnerBranchName,
        @WebParam(partName = "LicenseCode", name = "LicenseCode", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> licenseCode
    );

    /**
     * Takes PartnerBranchID and PartnerCode and fills fld_result and PartnerBranchName. The ID
     * comes first and the code second, as in getPartnerOfficerDetailByID. Both holders are OUT
     * mode, so any value set in them before the call is not sent and is replaced by whatever the
     * reply carries.
     */
    @WebMethod(operationName = "GetPartnerBranchDetailByID")
    public void getPartnerBranchDetailByID(
        @WebParam(partName = "PartnerBranchID", name = "PartnerBranchID")
        java.lang.String partnerBranchID,
        @WebParam(partName = "PartnerCode", name = "PartnerCode")
        java.lang.String partnerCode,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult,
        @WebParam(partName = "PartnerBranchName", name = "PartnerBranchName", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> partnerBranchName
    );

    /**
     * Sends ApplicationNumber, ApplicationFormCode and AdditionalCode, three adjacent String
     * inputs that the compiler cannot tell apart, and fills fld_result and MatchingTeam.
     * MatchingTeam comes back as a plain String with no typed structure. These part names use
     * mixed case, unlike the upper-case Set operations, and must be kept exactly as declared
     * because the runtime matches them literally.
     */
    @WebMethod(operationName = "GetMatchingTeamByAppNo")
    public void getMatchingTeamByAppNo(
        @WebParam(partName = "ApplicationNumber", name = "ApplicationNumber")
        java.lang.String applicationNumber,
        @WebParam(partName = "ApplicationFormCode", name = "ApplicationFormCode")
        java.lang.String applicationFormCode,
        @WebParam(partName = "AdditionalCode", name = "AdditionalCode")
        java.lang.String additionalCode,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult,
        @WebParam(partName = "MatchingTeam", name = "MatchingTeam", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> matchingTeam
    );

    /**
     * Sends only ApplicationNumber and fills fld_result and IsTransferToFPO. The second output is
     * a String, not a boolean, so the caller has to compare text, and this interface defines no
     * allowed values for it or for fld_result. Neither holder is IN/OUT, so what they held before
     * the call is not sent.
     */
    @WebMethod(operationName = "GetAppNoIsFound")
    public void getAppNoIsFound(
        @WebParam(partName = "ApplicationNumber", name = "ApplicationNumber")
        java.lang.String applicationNumber,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult,
        @WebParam(partName = "IsTransferToFPO", name = "IsTransferToFPO", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> isTransferToFPO
    );

    /**
     * Looks up by a single SYSCOD and fills 21 OUT holders: fld_result followed by twenty data
     * parts from ACCNO to MRCHID, each needing its own Holder<String>. SYSCOD is the same part
     * name passed into setMHRCVMST, setMHMAST01 and setMHBNKDAT. The output named CHANAL is
     * spelled differently from CHANNAL in getMHRPTTYP. The runtime matches part names exactly, so
     * neither spelling may be changed to match the other.
     */
    @WebMethod(operationName = "GetMHACCSYS")
    public void getMHACCSYS(
        @WebParam(partName = "SYSCOD", name = "SYSCOD")
        java.lang.String syscod,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult,
        @WebParam(partName = "ACCNO", name = "ACCNO", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> accno,
        @WebParam(partName = "ACCNAM", name = "ACCNAM", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> accnam,
        @WebParam(partName = "REF1MN", name = "REF1MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> ref1Mn,
        @WebParam(partName = "REF2MN", name = "REF2MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> ref2Mn,
        @WebParam(partName = "REF3MN", name = "REF3MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> ref3Mn,
        @WebParam(partName = "SPC1MN", name = "SPC1MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> spc1Mn,
        @WebParam(partName = "SPC2MN", name = "SPC2MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> spc2Mn,
        @WebParam(partName = "SPC3MN", name = "SPC3MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> spc3Mn,
        @WebParam(partName = "SPC4MN", name = "SPC4MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> spc4Mn,
        @WebParam(partName = "SPC5MN", name = "SPC5MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> spc5Mn,
        @WebParam(partName = "SPC6MN", name = "SPC6MN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> spc6Mn,
        @WebParam(partName = "SPDTMN", name = "SPDTMN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> spdtmn,
        @WebParam(partName = "FININS", name = "FININS", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> finins,
        @WebParam(partName = "WRTAGT", name = "WRTAGT", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> wrtagt,
        @WebParam(partName = "CHANAL", name = "CHANAL", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> chanal,
        @WebParam(partName = "CHKBRN", name = "CHKBRN", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> chkbrn,
        @WebParam(partName = "PAYTYP", name = "PAYTYP", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> paytyp,
        @WebParam(partName = "SOUR", name = "SOUR", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> sour,
        @WebParam(partName = "BANKCD", name = "BANKCD", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> bankcd,
        @WebParam(partName = "MRCHID", name = "MRCHID", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> mrchid
    );

    /**
     * Takes no input and returns only fld_result, so the request carries an empty ImMHACCSYSToSQL
     * element. It is one of five Im...ToSQL operations with this shape. Apart from an exception,
     * the text placed in the single holder is the only feedback a caller gets.
     */
    @WebMethod(operationName = "ImMHACCSYSToSQL")
    public void imMHACCSYSToSQL(
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Has the same no-input, fld_result-only shape as imMHACCSYSToSQL. It shares the
     * PartnerOfficer stem with getPartnerOfficerDetailByID, but nothing in this interface ties the
     * two calls together or requires either to run first.
     */
    @WebMethod(operationName = "ImPartnerOfficerToSQL")
    public void imPartnerOfficerToSQL(
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Has the same no-input, fld_result-only shape as the other Im...ToSQL operations. Its
     * PartnerBranch stem matches getPartnerBranchDetailByID, but this interface sets no order
     * between them.
     */
    @WebMethod(operationName = "ImPartnerBranchToSQL")
    public void imPartnerBranchToSQL(
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Looks up by RPTTYP and fills fourteen holders: fld_result, then RPTDES, GRPRPT, FININS,
     * WRTAGT, CHANNAL, ISSLCT, the UPDYY/UPDMM/UPDDD and CRTYY/CRTMM/CRTDD triples, and USER.
     * RPTTYP has the same name as an input part of setMHMAST01, and the GRPRPT output has the part
     * name that getMHGRPRPT takes as input. FININS and WRTAGT also appear as outputs of
     * getMHACCSYS, but each call fills only the holders passed to it.
     */
    @WebMethod(operationName = "GetMHRPTTYP")
    public void getMHRPTTYP(
        @WebParam(partName = "RPTTYP", name = "RPTTYP")
        java.lang.String rpttyp,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult,
        @WebParam(partName = "RPTDES", name = "RPTDES", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> rptdes,
        @WebParam(partName = "GRPRPT", name = "GRPRPT", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> grprpt,
        @WebParam(partName = "FININS", name = "FININS", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> finins,
        @WebParam(partName = "WRTAGT", name = "WRTAGT", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> wrtagt,
        @WebParam(partName = "CHANNAL", name = "CHANNAL", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> channal,
        @WebParam(partName = "ISSLCT", name = "ISSLCT", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> isslct,
        @WebParam(partName = "UPDYY", name = "UPDYY", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> updyy,
        @WebParam(partName = "UPDMM", name = "UPDMM", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> updmm,
        @WebParam(partName = "UPDDD", name = "UPDDD", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> upddd,
        @WebParam(partName = "CRTYY", name = "CRTYY", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> crtyy,
        @WebParam(partName = "CRTMM", name = "CRTMM", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> crtmm,
        @WebParam(partName = "CRTDD", name = "CRTDD", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> crtdd,
        @WebParam(partName = "USER", name = "USER", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> user
    );

    /**
     * Has the same no-input, fld_result-only shape as the other Im...ToSQL operations, and its
     * stem matches getMHRPTTYP. The caller reads the outcome only from the fld_result holder.
     */
    @WebMethod(operationName = "ImMHRPTTYPToSQL")
    public void imMHRPTTYPToSQL(
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );

    /**
     * Looks up by GRPRPT and fills nine holders: fld_result, GRPDES, the UPDYY/UPDMM/UPDDD and
     * CRTYY/CRTMM/CRTDD triples, and USER. The last seven outputs use the same part names and
     * order as the tail of getMHRPTTYP. Because every call writes into the holders passed to it,
     * results from the two lookups overwrite each other only if a caller reuses the same Holder
     * objects for both.
     */
    @WebMethod(operationName = "GetMHGRPRPT")
    public void getMHGRPRPT(
        @WebParam(partName = "GRPRPT", name = "GRPRPT")
        java.lang.String grprpt,
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult,
        @WebParam(partName = "GRPDES", name = "GRPDES", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> grpdes,
        @WebParam(partName = "UPDYY", name = "UPDYY", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> updyy,
        @WebParam(partName = "UPDMM", name = "UPDMM", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> updmm,
        @WebParam(partName = "UPDDD", name = "UPDDD", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> upddd,
        @WebParam(partName = "CRTYY", name = "CRTYY", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> crtyy,
        @WebParam(partName = "CRTMM", name = "CRTMM", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> crtmm,
        @WebParam(partName = "CRTDD", name = "CRTDD", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> crtdd,
        @WebParam(partName = "USER", name = "USER", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> user
    );

    /**
     * The last of the five Im...ToSQL operations, with no input and only fld_result returned. Its
     * stem matches getMHGRPRPT, and as with the others, this interface does not require it to run
     * in any order relative to that lookup.
     */
    @WebMethod(operationName = "ImMHGRPRPTToSQL")
    public void imMHGRPRPTToSQL(
        @WebParam(partName = "fld_result", name = "fld_result", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.lang.String> fldResult
    );
}
