package th.co.norvodor.wsclient.osb.importDataOrdups;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataOrdupsAdapterOutput complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataOrdupsAdapterOutput", propOrder = {
    "pscodecompany",
    "createdate",
    "policynumber",
    "psseq",
    "psamount",
    "pskakc",
    "ststrreprtn",
    "holdflag",
    "pscrtuserid",
    "pscrtdate",
    "pscrttime",
    "pstruserid",
    "pstrdate",
    "pstrtime",
    "pslsuserid",
    "pslsdate",
    "pslstime",
    "psfiller",
    "ps1PYCHN",
    "ps1MCID",
    "ps1CRNAME",
    "ps1CRNO",
    "ps1DDATE",
    "ps1AMT",
    "ps2PYCHN",
    "ps2MCID",
    "ps2CRNAME",
    "ps2CRNO",
    "ps2DDATE",
    "ps2AMT",
    "ps3PYCHN",
    "ps3MCID",
    "ps3CRNAME",
    "ps3CRNO",
    "ps3DDATE",
    "ps3AMT",
    "ps4PYCHN",
    "ps4MCID",
    "ps4CRNAME",
    "ps4CRNO",
    "ps4DDATE",
    "ps4AMT",
    "psrsv",
    "datagroupid"
})
public class DataOrdupsAdapterOutput {

    // All elements below are required and nillable, so each one is written even when its field is
    // null. propOrder lists these Java field names, not the XML names, and must name every field
    // exactly once or the JAXB context will not build.
    @XmlElement(name = "PS_CODE_COMPANY", required = true, nillable = true)
    protected String pscodecompany;
    // CREATE_DATE is carried as text, while PS_CRT_DATE, PS_TR_DATE and PS_LS_DATE are numbers;
    // neither form is parsed or checked here.
    @XmlElement(name = "CREATE_DATE", required = true, nillable = true)
    protected String createdate;
    @XmlElement(name = "POLICY_NUMBER", required = true, nillable = true)
    protected String policynumber;
    // Numeric elements use BigDecimal, so each value keeps its exact digits and scale. After
    // unmarshalling, any of them is null when the sender marks it nil, so callers must check
    // before doing arithmetic.
    @XmlElement(name = "PS_SEQ", required = true, nillable = true)
    protected BigDecimal psseq;
    @XmlElement(name = "PS_AMOUNT", required = true, nillable = true)
    protected BigDecimal psamount;
    @XmlElement(name = "PS_KA_KC", required = true, nillable = true)
    protected String pskakc;
    @XmlElement(name = "STS_TR_REPRTN", required = true, nillable = true)
    protected String ststrreprtn;
    @XmlElement(name = "HOLD_FLAG", required = true, nillable = true)
    protected String holdflag;
    // The CRT, TR and LS blocks each hold a user id as text plus a date and a time as numbers, in
    // that order. propOrder keeps that sequence on the wire.
    @XmlElement(name = "PS_CRT_USERID", required = true, nillable = true)
    protected String pscrtuserid;
    @XmlElement(name = "PS_CRT_DATE", required = true, nillable = true)
    protected BigDecimal pscrtdate;
    @XmlElement(name = "PS_CRT_TIME", required = true, nillable = true)
    protected BigDecimal pscrttime;
    @XmlElement(name = "PS_TR_USERID", required = true, nillable = true)
    protected String pstruserid;
    @XmlElement(name = "PS_TR_DATE", required = true, nillable = true)
    protected BigDecimal pstrdate;
    @XmlElement(name = "PS_TR_TIME", required = true, nillable = true)
    protected BigDecimal pstrtime;
    @XmlElement(name = "PS_LS_USERID", required = true, nillable = true)
    protected String pslsuserid;
    @XmlElement(name = "PS_LS_DATE", required = true, nillable = true)
    protected BigDecimal pslsdate;
    @XmlElement(name = "PS_LS_TIME", required = true, nillable = true)
    protected BigDecimal pslstime;
    // PS_FILLER and PS_RSV are bound like every other text element; whatever they contain is
    // passed through unchanged.
    @XmlElement(name = "PS_FILLER", required = true, nillable = true)
    protected String psfiller;
    // The PS1 to PS4 groups repeat the same six elements (PYCHN, MCID, CRNAME, CRNO, DDATE, AMT)
    // in the same order. A fifth group would need new fields, new accessors and new propOrder
    // entries.
    @XmlElement(name = "PS1PYCHN", required = true, nillable = true)
    protected String ps1PYCHN;
    @XmlElement(name = "PS1MCID", required = true, nillable = true)
    protected String ps1MCID;
    @XmlElement(name = "PS1CRNAME", required = true, nillable = true)
    protected String ps1CRNAME;
    @XmlElement(name = "PS1CRNO", required = true, nillable = true)
    protected String ps1CRNO;
    // The DDATE elements are text, unlike the numeric CRT, TR and LS dates, so the two kinds
    // cannot be compared without converting one of them.
    @XmlElement(name = "PS1DDATE", required = true, nillable = true)
    protected String ps1DDATE;
    // Each group's AMT is a separate value; nothing here ties the four amounts to PS_AMOUNT.
    @XmlElement(name = "PS1AMT", required = true, nillable = true)
    protected BigDecimal ps1AMT;
    @XmlElement(name = "PS2PYCHN", required = true, nillable = true)
    protected String ps2PYCHN;
    @XmlElement(name = "PS2MCID", required = true, nillable = true)
    protected String ps2MCID;
    @XmlElement(name = "PS2CRNAME", required = true, nillable = true)
    protected String ps2CRNAME;
    @XmlElement(name = "PS2CRNO", required = true, nillable = true)
    protected String ps2CRNO;
    @XmlElement(name = "PS2DDATE", required = true, nillable = true)
    protected String ps2DDATE;
    @XmlElement(name = "PS2AMT", required = true, nillable = true)
    protected BigDecimal ps2AMT;
    @XmlElement(name = "PS3PYCHN", required = true, nillable = true)
    protected String ps3PYCHN;
    @XmlElement(name = "PS3MCID", required = true, nillable = true)
    protected String ps3MCID;
    @XmlElement(name = "PS3CRNAME", required = true, nillable = true)
    protected String ps3CRNAME;
    @XmlElement(name = "PS3CRNO", required = true, nillable = true)
    protected String ps3CRNO;
    @XmlElement(name = "PS3DDATE", required = true, nillable = true)
    protected String ps3DDATE;
    @XmlElement(name = "PS3AMT", required = true, nillable = true)
    protected BigDecimal ps3AMT;
    @XmlElement(name = "PS4PYCHN", required = true, nillable = true)
    protected String ps4PYCHN;
    @XmlElement(name = "PS4MCID", required = true, nillable = true)
    protected String ps4MCID;
    @XmlElement(name = "PS4CRNAME", required = true, nillable = true)
    protected String ps4CRNAME;
    @XmlElement(name = "PS4CRNO", required = true, nillable = true)
    protected String ps4CRNO;
    @XmlElement(name = "PS4DDATE", required = true, nillable = true)
    protected String ps4DDATE;
    @XmlElement(name = "PS4AMT", required = true, nillable = true)
    protected BigDecimal ps4AMT;
    @XmlElement(name = "PS_RSV", required = true, nillable = true)
    protected String psrsv;
    // Bound the same way as DATA_GROUP_ID on DataOrdupsAdapterInput: same XML name, same type,
    // also nillable.
    @XmlElement(name = "DATA_GROUP_ID", required = true, nillable = true)
    protected BigDecimal datagroupid;

    /**
     * Gets the value of the pscodecompany property.
     * 
     */
    public String getPSCODECOMPANY() {
        // Accessor names follow the upper-case XML names. Because access is by field, JAXB binds
        // the fields, and renaming a getter or setter does not change the XML.
        return pscodecompany;
    }

    /**
     * Sets the value of the pscodecompany property.
     * 
     */
    public void setPSCODECOMPANY(String value) {
        // Setters store the value as given, with no length or format check. Null is accepted and
        // marshals as nil.
        this.pscodecompany = value;
    }

    /**
     * Gets the value of the createdate property.
     * 
     */
    public String getCREATEDATE() {
        return createdate;
    }

    /**
     * Sets the value of the createdate property.
     * 
     */
    public void setCREATEDATE(String value) {
        this.createdate = value;
    }

    /**
     * Gets the value of the policynumber property.
     * 
     */
    public String getPOLICYNUMBER() {
        return policynumber;
    }

    /**
     * Sets the value of the policynumber property.
     * 
     */
    public void setPOLICYNUMBER(String value) {
        this.policynumber = value;
    }

    /**
     * Gets the value of the psseq property.
     * 
     */
    public BigDecimal getPSSEQ() {
        // Returns the stored BigDecimal itself; BigDecimal is immutable, so sharing it needs no
        // copy.
        return psseq;
    }

    /**
     * Sets the value of the psseq property.
     * 
     */
    public void setPSSEQ(BigDecimal value) {
        this.psseq = value;
    }

    /**
     * Gets the value of the psamount property.
     * 
     */
    public BigDecimal getPSAMOUNT() {
        // May be null when the response marks PS_AMOUNT nil, so check it before adding up amounts.
        return psamount;
    }

    /**
     * Sets the value of the psamount property.
     * 
     */
    public void setPSAMOUNT(BigDecimal value) {
        this.psamount = value;
    }

    /**
     * Gets the value of the pskakc property.
     * 
     */
    public String getPSKAKC() {
        return pskakc;
    }

    /**
     * Sets the value of the pskakc property.
     * 
     */
    public void setPSKAKC(String value) {
        this.pskakc = value;
    }

    /**
     * Gets the value of the ststrreprtn property.
     * 
     */
    public String getSTSTRREPRTN() {
        return ststrreprtn;
    }

    /**
     * Sets the value of the ststrreprtn property.
     * 
     */
    public void setSTSTRREPRTN(String value) {
        this.ststrreprtn = value;
    }

    /**
     * Gets the value of the holdflag property.
     * 
     */
    public String getHOLDFLAG() {
        return holdflag;
    }

    /**
     * Sets the value of the holdflag property.
     * 
     */
    public void setHOLDFLAG(String value) {
        this.holdflag = value;
    }

    /**
     * Gets the value of the pscrtuserid property.
     * 
     */
    public String getPSCRTUSERID() {
        return pscrtuserid;
    }

    /**
     * Sets the value of the pscrtuserid property.
     * 
     */
    public void setPSCRTUSERID(String value) {
        this.pscrtuserid = value;
    }

    /**
     * Gets the value of the pscrtdate property.
     * 
     */
    public BigDecimal getPSCRTDATE() {
        // The numeric date and time getters return the numbers as received; any formatting into
        // calendar values is left to callers.
        return pscrtdate;
    }

    /**
     * Sets the value of the pscrtdate property.
     * 
     */
    public void setPSCRTDATE(BigDecimal value) {
        this.pscrtdate = value;
    }

    /**
     * Gets the value of the pscrttime property.
     * 
     */
    public BigDecimal getPSCRTTIME() {
        return pscrttime;
    }

    /**
     * Sets the value of the pscrttime property.
     * 
     */
    public void setPSCRTTIME(BigDecimal value) {
        this.pscrttime = value;
    }

    /**
     * Gets the value of the pstruserid property.
     * 
     */
    public String getPSTRUSERID() {
        return pstruserid;
    }

    /**
     * Sets the value of the pstruserid property.
     * 
     */
    public void setPSTRUSERID(String value) {
        this.pstruserid = value;
    }

    /**
     * Gets the value of the pstrdate property.
     * 
     */
    public BigDecimal getPSTRDATE() {
        return pstrdate;
    }

    /**
     * Sets the value of the pstrdate property.
     * 
     */
    public void setPSTRDATE(BigDecimal value) {
        this.pstrdate = value;
    }

    /**
     * Gets the value of the pstrtime property.
     * 
     */
    public BigDecimal getPSTRTIME() {
        return pstrtime;
    }

    /**
     * Sets the value of the pstrtime property.
     * 
     */
    public void setPSTRTIME(BigDecimal value) {
        this.pstrtime = value;
    }

    /**
     * Gets the value of the pslsuserid property.
     * 
     */
    public String getPSLSUSERID() {
        return pslsuserid;
    }

    /**
     * Sets the value of the pslsuserid property.
     * 
     */
    public void setPSLSUSERID(String value) {
        this.pslsuserid = value;
    }

    /**
     * Gets the value of the pslsdate property.
     * 
     */
    public BigDecimal getPSLSDATE() {
        return pslsdate;
    }

    /**
     * Sets the value of the pslsdate property.
     * 
     */
    public void setPSLSDATE(BigDecimal value) {
        this.pslsdate = value;
    }

    /**
     * Gets the value of the pslstime property.
     * 
     */
    public BigDecimal getPSLSTIME() {
        return pslstime;
    }

    /**
     * Sets the value of the pslstime property.
     * 
     */
    public void setPSLSTIME(BigDecimal value) {
        this.pslstime = value;
    }

    /**
     * Gets the value of the psfiller property.
     * 
     */
    public String getPSFILLER() {
        return psfiller;
    }

    /**
     * Sets the value of the psfiller property.
     * 
     */
    public void setPSFILLER(String value) {
        this.psfiller = value;
    }

    /**
     * Gets the value of the ps1PYCHN property.
     * 
     */
    public String getPS1PYCHN() {
        return ps1PYCHN;
    }

    /**
     * Sets the value of the ps1PYCHN property.
     * 
     */
    public void setPS1PYCHN(String value) {
        this.ps1PYCHN = value;
    }

    /**
     * Gets the value of the ps1MCID property.
     * 
     */
    public String getPS1MCID() {
        return ps1MCID;
    }

    /**
     * Sets the value of the ps1MCID property.
     * 
     */
    public void setPS1MCID(String value) {
        this.ps1MCID = value;
    }

    /**
     * Gets the value of the ps1CRNAME property.
     * 
     */
    public String getPS1CRNAME() {
        return ps1CRNAME;
    }

    /**
     * Sets the value of the ps1CRNAME property.
     * 
     */
    public void setPS1CRNAME(String value) {
        this.ps1CRNAME = value;
    }

    /**
     * Gets the value of the ps1CRNO property.
     * 
     */
    public String getPS1CRNO() {
        return ps1CRNO;
    }

    /**
     * Sets the value of the ps1CRNO property.
     * 
     */
    public void setPS1CRNO(String value) {
        this.ps1CRNO = value;
    }

    /**
     * Gets the value of the ps1DDATE property.
     * 
     */
    public String getPS1DDATE() {
        return ps1DDATE;
    }

    /**
     * Sets the value of the ps1DDATE property.
     * 
     */
    public void setPS1DDATE(String value) {
        this.ps1DDATE = value;
    }

    /**
     * Gets the value of the ps1AMT property.
     * 
     */
    public BigDecimal getPS1AMT() {
        return ps1AMT;
    }

    /**
     * Sets the value of the ps1AMT property.
     * 
     */
    public void setPS1AMT(BigDecimal value) {
        this.ps1AMT = value;
    }

    /**
     * Gets the value of the ps2PYCHN property.
     * 
     */
    public String getPS2PYCHN() {
        return ps2PYCHN;
    }

    /**
     * Sets the value of the ps2PYCHN property.
     * 
     */
    public void setPS2PYCHN(String value) {
        this.ps2PYCHN = value;
    }

    /**
     * Gets the value of the ps2MCID property.
     * 
     */
    public String getPS2MCID() {
        return ps2MCID;
    }

    /**
     * Sets the value of the ps2MCID property.
     * 
     */
    public void setPS2MCID(String value) {
        this.ps2MCID = value;
    }

    /**
     * Gets the value of the ps2CRNAME property.
     * 
     */
    public String getPS2CRNAME() {
        return ps2CRNAME;
    }

    /**
     * Sets the value of the ps2CRNAME property.
     * 
     */
    public void setPS2CRNAME(String value) {
        this.ps2CRNAME = value;
    }

    /**
     * Gets the value of the ps2CRNO property.
     * 
     */
    public String getPS2CRNO() {
        return ps2CRNO;
    }

    /**
     * Sets the value of the ps2CRNO property.
     * 
     */
    public void setPS2CRNO(String value) {
        this.ps2CRNO = value;
    }

    /**
     * Gets the value of the ps2DDATE property.
     * 
     */
    public String getPS2DDATE() {
        return ps2DDATE;
    }

    /**
     * Sets the value of the ps2DDATE property.
     * 
     */
    public void setPS2DDATE(String value) {
        this.ps2DDATE = value;
    }

    /**
     * Gets the value of the ps2AMT property.
     * 
     */
    public BigDecimal getPS2AMT() {
        return ps2AMT;
    }

    /**
     * Sets the value of the ps2AMT property.
     * 
     */
    public void setPS2AMT(BigDecimal value) {
        this.ps2AMT = value;
    }

    /**
     * Gets the value of the ps3PYCHN property.
     * 
     */
    public String getPS3PYCHN() {
        return ps3PYCHN;
    }

    /**
     * Sets the value of the ps3PYCHN property.
     * 
     */
    public void setPS3PYCHN(String value) {
        this.ps3PYCHN = value;
    }

    /**
     * Gets the value of the ps3MCID property.
     * 
     */
    public String getPS3MCID() {
        return ps3MCID;
    }

    /**
     * Sets the value of the ps3MCID property.
     * 
     */
    public void setPS3MCID(String value) {
        this.ps3MCID = value;
    }

    /**
     * Gets the value of the ps3CRNAME property.
     * 
     */
    public String getPS3CRNAME() {
        return ps3CRNAME;
    }

    /**
     * Sets the value of the ps3CRNAME property.
     * 
     */
    public void setPS3CRNAME(String value) {
        this.ps3CRNAME = value;
    }

    /**
     * Gets the value of the ps3CRNO property.
     * 
     */
    public String getPS3CRNO() {
        return ps3CRNO;
    }

    /**
     * Sets the value of the ps3CRNO property.
     * 
     */
    public void setPS3CRNO(String value) {
        this.ps3CRNO = value;
    }

    /**
     * Gets the value of the ps3DDATE property.
     * 
     */
    public String getPS3DDATE() {
        return ps3DDATE;
    }

    /**
     * Sets the value of the ps3DDATE property.
     * 
     */
    public void setPS3DDATE(String value) {
        this.ps3DDATE = value;
    }

    /**
     * Gets the value of the ps3AMT property.
     * 
     */
    public BigDecimal getPS3AMT() {
        return ps3AMT;
    }

    /**
     * Sets the value of the ps3AMT property.
     * 
     */
    public void setPS3AMT(BigDecimal value) {
        this.ps3AMT = value;
    }

    /**
     * Gets the value of the ps4PYCHN property.
     * 
     */
    public String getPS4PYCHN() {
        return ps4PYCHN;
    }

    /**
     * Sets the value of the ps4PYCHN property.
     * 
     */
    public void setPS4PYCHN(String value) {
        this.ps4PYCHN = value;
    }

    /**
     * Gets the value of the ps4MCID property.
     * 
     */
    public String getPS4MCID() {
        return ps4MCID;
    }

    /**
     * Sets the value of the ps4MCID property.
     * 
     */
    public void setPS4MCID(String value) {
        this.ps4MCID = value;
    }

    /**
     * Gets the value of the ps4CRNAME property.
     * 
     */
    public String getPS4CRNAME() {
        return ps4CRNAME;
    }

    /**
     * Sets the value of the ps4CRNAME property.
     * 
     */
    public void setPS4CRNAME(String value) {
        this.ps4CRNAME = value;
    }

    /**
     * Gets the value of the ps4CRNO property.
     * 
     */
    public String getPS4CRNO() {
        return ps4CRNO;
    }

    /**
     * Sets the value of the ps4CRNO property.
     * 
     */
    public void setPS4CRNO(String value) {
        this.ps4CRNO = value;
    }

    /**
     * Gets the value of the ps4DDATE property.
     * 
     */
    public String getPS4DDATE() {
        return ps4DDATE;
    }

    /**
     * Sets the value of the ps4DDATE property.
     * 
     */
    public void setPS4DDATE(String value) {
        this.ps4DDATE = value;
    }

    /**
     * Gets the value of the ps4AMT property.
     * 
     */
    public BigDecimal getPS4AMT() {
        return ps4AMT;
    }

    /**
     * Sets the value of the ps4AMT property.
     * 
     */
    public void setPS4AMT(BigDecimal value) {
        this.ps4AMT = value;
    }

    /**
     * Gets the value of the psrsv property.
     * 
     */
    public String getPSRSV() {
        return psrsv;
    }

    /**
     * Sets the value of the psrsv property.
     * 
     */
    public void setPSRSV(String value) {
        this.psrsv = value;
    }

    /**
     * Gets the value of the datagroupid property.
     * 
     */
    public BigDecimal getDATAGROUPID() {
        return datagroupid;
    }

    /**
     * Sets the value of the datagroupid property.
     * 
     */
    public void setDATAGROUPID(BigDecimal value) {
        this.datagroupid = value;
    }

}
