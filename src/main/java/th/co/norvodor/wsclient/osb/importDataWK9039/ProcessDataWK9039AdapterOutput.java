package th.co.norvodor.wsclient.osb.importDataWK9039;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the protected fields directly. Accessors such as
 * getCODECOMPANY do not follow bean naming for the field codecompany, and that is harmless only
 * because of this access type. Every name in propOrder must match a field name exactly, with none
 * missing or extra. The list sets element order, so reordering it changes the XML that is accepted
 * and produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessDataWK9039AdapterOutput", propOrder = {
    "codecompany",
    "createdate",
    "policynumber",
    "name",
    "mtype",
    "logno",
    "method",
    "bank",
    "ptd",
    "prem",
    "premsusp",
    "miscsusp",
    "polsts",
    "modx",
    "paycd",
    "desc",
    "ststrn",
    "holdflag",
    "wk1PYCHN",
    "wk1MCID",
    "wk1CRNAME",
    "wk1CRNO",
    "wk1DDATE",
    "wk1AMT",
    "wk2PYCHN",
    "wk2MCID",
    "wk2CRNAME",
    "wk2CRNO",
    "wk2DDATE",
    "wk2AMT",
    "wk3PYCHN",
    "wk3MCID",
    "wk3CRNAME",
    "wk3CRNO",
    "wk3DDATE",
    "wk3AMT",
    "wk4PYCHN",
    "wk4MCID",
    "wk4CRNAME",
    "wk4CRNO",
    "wk4DDATE",
    "wk4AMT",
    "crtuserid",
    "crtdate",
    "crttime",
    "upduserid",
    "upddate",
    "updtime",
    "w39FILLER",
    "w39RSV"
})
public class ProcessDataWK9039AdapterOutput {

    // Every element in this type is required and nillable. A null field is written as an empty
    // element with xsi:nil rather than omitted, so the element count stays constant.
    @XmlElement(name = "CODE_COMPANY", required = true, nillable = true)
    protected String codecompany;
    @XmlElement(name = "CREATE_DATE", required = true, nillable = true)
    protected String createdate;
    @XmlElement(name = "POLICY_NUMBER", required = true, nillable = true)
    protected String policynumber;
    @XmlElement(name = "NAME", required = true, nillable = true)
    protected String name;
    @XmlElement(name = "M_TYPE", required = true, nillable = true)
    protected String mtype;
    @XmlElement(name = "LOG_NO", required = true, nillable = true)
    protected String logno;
    @XmlElement(name = "METHOD", required = true, nillable = true)
    protected String method;
    @XmlElement(name = "BANK", required = true, nillable = true)
    protected String bank;
    @XmlElement(name = "PTD", required = true, nillable = true)
    protected String ptd;
    // PREM, PREM_SUSP and MISC_SUSP are BigDecimal, so values keep their scale and are not rounded
    // through binary floating point.
    @XmlElement(name = "PREM", required = true, nillable = true)
    protected BigDecimal prem;
    @XmlElement(name = "PREM_SUSP", required = true, nillable = true)
    protected BigDecimal premsusp;
    @XmlElement(name = "MISC_SUSP", required = true, nillable = true)
    protected BigDecimal miscsusp;
    @XmlElement(name = "POL_STS", required = true, nillable = true)
    protected String polsts;
    // Numeric, unlike the string fields around it. A non-numeric value in the XML cannot be bound
    // to this field.
    @XmlElement(name = "MODX", required = true, nillable = true)
    protected BigDecimal modx;
    @XmlElement(name = "PAY_CD", required = true, nillable = true)
    protected String paycd;
    @XmlElement(name = "DESC", required = true, nillable = true)
    protected String desc;
    @XmlElement(name = "STS_TRN", required = true, nillable = true)
    protected String ststrn;
    @XmlElement(name = "HOLD_FLAG", required = true, nillable = true)
    protected String holdflag;
    // First of four blocks of six fields with the same shape: PYCHN, MCID, CRNAME, CRNO and DDATE
    // as strings, then AMT as a BigDecimal. Any change to one block's layout has to be made in its
    // propOrder entries as well.
    @XmlElement(name = "WK1PYCHN", required = true, nillable = true)
    protected String wk1PYCHN;
    @XmlElement(name = "WK1MCID", required = true, nillable = true)
    protected String wk1MCID;
    @XmlElement(name = "WK1CRNAME", required = true, nillable = true)
    protected String wk1CRNAME;
    @XmlElement(name = "WK1CRNO", required = true, nillable = true)
    protected String wk1CRNO;
    // DDATE is kept as text, so no date parsing or format check happens at this level.
    @XmlElement(name = "WK1DDATE", required = true, nillable = true)
    protected String wk1DDATE;
    @XmlElement(name = "WK1AMT", required = true, nillable = true)
    protected BigDecimal wk1AMT;
    // Second block, same shape as the first. Each of its elements must follow WK1AMT in propOrder.
    @XmlElement(name = "WK2PYCHN", required = true, nillable = true)
    protected String wk2PYCHN;
    @XmlElement(name = "WK2MCID", required = true, nillable = true)
    protected String wk2MCID;
    @XmlElement(name = "WK2CRNAME", required = true, nillable = true)
    protected String wk2CRNAME;
    @XmlElement(name = "WK2CRNO", required = true, nillable = true)
    protected String wk2CRNO;
    @XmlElement(name = "WK2DDATE", required = true, nillable = true)
    protected String wk2DDATE;
    @XmlElement(name = "WK2AMT", required = true, nillable = true)
    protected BigDecimal wk2AMT;
    // Third block, same shape. It sits between WK2AMT and WK4PYCHN in the element sequence.
    @XmlElement(name = "WK3PYCHN", required = true, nillable = true)
    protected String wk3PYCHN;
    @XmlElement(name = "WK3MCID", required = true, nillable = true)
    protected String wk3MCID;
    @XmlElement(name = "WK3CRNAME", required = true, nillable = true)
    protected String wk3CRNAME;
    @XmlElement(name = "WK3CRNO", required = true, nillable = true)
    protected String wk3CRNO;
    @XmlElement(name = "WK3DDATE", required = true, nillable = true)
    protected String wk3DDATE;
    @XmlElement(name = "WK3AMT", required = true, nillable = true)
    protected BigDecimal wk3AMT;
    // Fourth and last block. WK4AMT is followed directly by CRT_USERID.
    @XmlElement(name = "WK4PYCHN", required = true, nillable = true)
    protected String wk4PYCHN;
    @XmlElement(name = "WK4MCID", required = true, nillable = true)
    protected String wk4MCID;
    @XmlElement(name = "WK4CRNAME", required = true, nillable = true)
    protected String wk4CRNAME;
    @XmlElement(name = "WK4CRNO", required = true, nillable = true)
    protected String wk4CRNO;
    @XmlElement(name = "WK4DDATE", required = true, nillable = true)
    protected String wk4DDATE;
    @XmlElement(name = "WK4AMT", required = true, nillable = true)
    protected BigDecimal wk4AMT;
    // Audit fields follow. The user ids are strings while the dates and times are numbers.
    @XmlElement(name = "CRT_USERID", required = true, nillable = true)
    protected String crtuserid;
    // CRT_DATE is numeric, while CREATE_DATE above is a string. The two are bound differently and
    // cannot be swapped without changing the field type.
    @XmlElement(name = "CRT_DATE", required = true, nillable = true)
    protected BigDecimal crtdate;
    @XmlElement(name = "CRT_TIME", required = true, nillable = true)
    protected BigDecimal crttime;
    @XmlElement(name = "UPD_USERID", required = true, nillable = true)
    protected String upduserid;
    // UPD_DATE and UPD_TIME mirror CRT_DATE and CRT_TIME and are also BigDecimal.
    @XmlElement(name = "UPD_DATE", required = true, nillable = true)
    protected BigDecimal upddate;
    @XmlElement(name = "UPD_TIME", required = true, nillable = true)
    protected BigDecimal updtime;
    // W39_FILLER and W39_RSV are the last two elements. Any field added after them must also be
    // appended to propOrder.
    @XmlElement(name = "W39_FILLER", required = true, nillable = true)
    protected String w39FILLER;
    @XmlElement(name = "W39_RSV", required = true, nillable = true)
    protected String w39RSV;

    /**
     * Gets the value of the codecompany property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCODECOMPANY() {
        // Returns the field as stored, and null when the element was nil or never set.
        return codecompany;
    }

    /**
     * Sets the value of the codecompany property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCODECOMPANY(String value) {
        // No check is made here. Null is accepted and later written as a nil element.
        this.codecompany = value;
    }

    /**
     * Gets the value of the createdate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCREATEDATE() {
        // Returned as raw text, with no date conversion.
        return createdate;
    }

    /**
     * Sets the value of the createdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCREATEDATE(String value) {
        this.createdate = value;
    }

    /**
     * Gets the value of the policynumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOLICYNUMBER() {
        // Returned unchanged. Any padding or leading zeros from the XML text are kept.
        return policynumber;
    }

    /**
     * Sets the value of the policynumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOLICYNUMBER(String value) {
        // Stored unchanged, with no trimming or format check.
        this.policynumber = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNAME() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNAME(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the mtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMTYPE() {
        return mtype;
    }

    /**
     * Sets the value of the mtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMTYPE(String value) {
        this.mtype = value;
    }

    /**
     * Gets the value of the logno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLOGNO() {
        return logno;
    }

    /**
     * Sets the value of the logno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLOGNO(String value) {
        this.logno = value;
    }

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMETHOD() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMETHOD(String value) {
        this.method = value;
    }

    /**
     * Gets the value of the bank property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBANK() {
        return bank;
    }

    /**
     * Sets the value of the bank property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBANK(String value) {
        this.bank = value;
    }

    /**
     * Gets the value of the ptd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPTD() {
        return ptd;
    }

    /**
     * Sets the value of the ptd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPTD(String value) {
        this.ptd = value;
    }

    /**
     * Gets the value of the prem property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPREM() {
        // Null means the element was nil. Callers doing arithmetic need to test for null first.
        return prem;
    }

    /**
     * Sets the value of the prem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPREM(BigDecimal value) {
        // The exact BigDecimal passed in is stored, with its scale.
        this.prem = value;
    }

    /**
     * Gets the value of the premsusp property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPREMSUSP() {
        return premsusp;
    }

    /**
     * Sets the value of the premsusp property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPREMSUSP(BigDecimal value) {
        this.premsusp = value;
    }

    /**
     * Gets the value of the miscsusp property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMISCSUSP() {
        return miscsusp;
    }

    /**
     * Sets the value of the miscsusp property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMISCSUSP(BigDecimal value) {
        this.miscsusp = value;
    }

    /**
     * Gets the value of the polsts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOLSTS() {
        return polsts;
    }

    /**
     * Sets the value of the polsts property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOLSTS(String value) {
        this.polsts = value;
    }

    /**
     * Gets the value of the modx property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMODX() {
        // May be null when the element was nil.
        return modx;
    }

    /**
     * Sets the value of the modx property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMODX(BigDecimal value) {
        this.modx = value;
    }

    /**
     * Gets the value of the paycd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPAYCD() {
        return paycd;
    }

    /**
     * Sets the value of the paycd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPAYCD(String value) {
        this.paycd = value;
    }

    /**
     * Gets the value of the desc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDESC() {
        return desc;
    }

    /**
     * Sets the value of the desc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDESC(String value) {
        this.desc = value;
    }

    /**
     * Gets the value of the ststrn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSTSTRN() {
        return ststrn;
    }

    /**
     * Sets the value of the ststrn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSTSTRN(String value) {
        this.ststrn = value;
    }

    /**
     * Gets the value of the holdflag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHOLDFLAG() {
        return holdflag;
    }

    /**
     * Sets the value of the holdflag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHOLDFLAG(String value) {
        this.holdflag = value;
    }

    /**
     * Gets the value of the wk1PYCHN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK1PYCHN() {
        return wk1PYCHN;
    }

    /**
     * Sets the value of the wk1PYCHN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK1PYCHN(String value) {
        // Same pattern as every setter in this class. It stores the reference and nothing else.
        this.wk1PYCHN = value;
    }

    /**
     * Gets the value of the wk1MCID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK1MCID() {
        return wk1MCID;
    }

    /**
     * Sets the value of the wk1MCID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK1MCID(String value) {
        this.wk1MCID = value;
    }

    /**
     * Gets the value of the wk1CRNAME property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK1CRNAME() {
        return wk1CRNAME;
    }

    /**
     * Sets the value of the wk1CRNAME property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK1CRNAME(String value) {
        this.wk1CRNAME = value;
    }

    /**
     * Gets the value of the wk1CRNO property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK1CRNO() {
        return wk1CRNO;
    }

    /**
     * Sets the value of the wk1CRNO property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK1CRNO(String value) {
        this.wk1CRNO = value;
    }

    /**
     * Gets the value of the wk1DDATE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK1DDATE() {
        return wk1DDATE;
    }

    /**
     * Sets the value of the wk1DDATE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK1DDATE(String value) {
        this.wk1DDATE = value;
    }

    /**
     * Gets the value of the wk1AMT property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWK1AMT() {
        // Null when the element was nil. Test before adding amounts across the four blocks.
        return wk1AMT;
    }

    /**
     * Sets the value of the wk1AMT property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWK1AMT(BigDecimal value) {
        // Stored as given. Negative values and any scale are accepted.
        this.wk1AMT = value;
    }

    /**
     * Gets the value of the wk2PYCHN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK2PYCHN() {
        return wk2PYCHN;
    }

    /**
     * Sets the value of the wk2PYCHN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK2PYCHN(String value) {
        this.wk2PYCHN = value;
    }

    /**
     * Gets the value of the wk2MCID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK2MCID() {
        return wk2MCID;
    }

    /**
     * Sets the value of the wk2MCID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK2MCID(String value) {
        this.wk2MCID = value;
    }

    /**
     * Gets the value of the wk2CRNAME property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK2CRNAME() {
        return wk2CRNAME;
    }

    /**
     * Sets the value of the wk2CRNAME property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK2CRNAME(String value) {
        this.wk2CRNAME = value;
    }

    /**
     * Gets the value of the wk2CRNO property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK2CRNO() {
        return wk2CRNO;
    }

    /**
     * Sets the value of the wk2CRNO property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK2CRNO(String value) {
        this.wk2CRNO = value;
    }

    /**
     * Gets the value of the wk2DDATE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK2DDATE() {
        return wk2DDATE;
    }

    /**
     * Sets the value of the wk2DDATE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK2DDATE(String value) {
        this.wk2DDATE = value;
    }

    /**
     * Gets the value of the wk2AMT property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWK2AMT() {
        // Null-able, like WK1AMT.
        return wk2AMT;
    }

    /**
     * Sets the value of the wk2AMT property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWK2AMT(BigDecimal value) {
        this.wk2AMT = value;
    }

    /**
     * Gets the value of the wk3PYCHN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK3PYCHN() {
        return wk3PYCHN;
    }

    /**
     * Sets the value of the wk3PYCHN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK3PYCHN(String value) {
        this.wk3PYCHN = value;
    }

    /**
     * Gets the value of the wk3MCID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK3MCID() {
        return wk3MCID;
    }

    /**
     * Sets the value of the wk3MCID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK3MCID(String value) {
        this.wk3MCID = value;
    }

    /**
     * Gets the value of the wk3CRNAME property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK3CRNAME() {
        return wk3CRNAME;
    }

    /**
     * Sets the value of the wk3CRNAME property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK3CRNAME(String value) {
        this.wk3CRNAME = value;
    }

    /**
     * Gets the value of the wk3CRNO property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK3CRNO() {
        return wk3CRNO;
    }

    /**
     * Sets the value of the wk3CRNO property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK3CRNO(String value) {
        this.wk3CRNO = value;
    }

    /**
     * Gets the value of the wk3DDATE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK3DDATE() {
        return wk3DDATE;
    }

    /**
     * Sets the value of the wk3DDATE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK3DDATE(String value) {
        this.wk3DDATE = value;
    }

    /**
     * Gets the value of the wk3AMT property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWK3AMT() {
        // Null-able, like WK1AMT.
        return wk3AMT;
    }

    /**
     * Sets the value of the wk3AMT property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWK3AMT(BigDecimal value) {
        this.wk3AMT = value;
    }

    /**
     * Gets the value of the wk4PYCHN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK4PYCHN() {
        return wk4PYCHN;
    }

    /**
     * Sets the value of the wk4PYCHN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK4PYCHN(String value) {
        this.wk4PYCHN = value;
    }

    /**
     * Gets the value of the wk4MCID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK4MCID() {
        return wk4MCID;
    }

    /**
     * Sets the value of the wk4MCID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK4MCID(String value) {
        this.wk4MCID = value;
    }

    /**
     * Gets the value of the wk4CRNAME property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK4CRNAME() {
        return wk4CRNAME;
    }

    /**
     * Sets the value of the wk4CRNAME property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK4CRNAME(String value) {
        this.wk4CRNAME = value;
    }

    /**
     * Gets the value of the wk4CRNO property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK4CRNO() {
        return wk4CRNO;
    }

    /**
     * Sets the value of the wk4CRNO property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK4CRNO(String value) {
        this.wk4CRNO = value;
    }

    /**
     * Gets the value of the wk4DDATE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWK4DDATE() {
        return wk4DDATE;
    }

    /**
     * Sets the value of the wk4DDATE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWK4DDATE(String value) {
        this.wk4DDATE = value;
    }

    /**
     * Gets the value of the wk4AMT property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWK4AMT() {
        // Null-able, like WK1AMT.
        return wk4AMT;
    }

    /**
     * Sets the value of the wk4AMT property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWK4AMT(BigDecimal value) {
        this.wk4AMT = value;
    }

    /**
     * Gets the value of the crtuserid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCRTUSERID() {
        return crtuserid;
    }

    /**
     * Sets the value of the crtuserid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCRTUSERID(String value) {
        this.crtuserid = value;
    }

    /**
     * Gets the value of the crtdate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCRTDATE() {
        // Numeric value as sent, with no conversion to a date type.
        return crtdate;
    }

    /**
     * Sets the value of the crtdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCRTDATE(BigDecimal value) {
        // Accepts any BigDecimal. No range or format of a date is enforced.
        this.crtdate = value;
    }

    /**
     * Gets the value of the crttime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCRTTIME() {
        // Numeric value as sent, with no conversion to a time type.
        return crttime;
    }

    /**
     * Sets the value of the crttime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCRTTIME(BigDecimal value) {
        this.crttime = value;
    }

    /**
     * Gets the value of the upduserid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUPDUSERID() {
        return upduserid;
    }

    /**
     * Sets the value of the upduserid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUPDUSERID(String value) {
        this.upduserid = value;
    }

    /**
     * Gets the value of the upddate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUPDDATE() {
        // Null when the element was nil.
        return upddate;
    }

    /**
     * Sets the value of the upddate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUPDDATE(BigDecimal value) {
        this.upddate = value;
    }

    /**
     * Gets the value of the updtime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUPDTIME() {
        // Null when the element was nil.
        return updtime;
    }

    /**
     * Sets the value of the updtime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUPDTIME(BigDecimal value) {
        this.updtime = value;
    }

    /**
     * Gets the value of the w39FILLER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getW39FILLER() {
        // Returned as text, whatever its content.
        return w39FILLER;
    }

    /**
     * Sets the value of the w39FILLER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setW39FILLER(String value) {
        this.w39FILLER = value;
    }

    /**
     * Gets the value of the w39RSV property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getW39RSV() {
        // Returned as text, and null when nil.
        return w39RSV;
    }

    /**
     * Sets the value of the w39RSV property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setW39RSV(String value) {
        this.w39RSV = value;
    }

}
