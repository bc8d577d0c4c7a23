package th.co.norvodor.wsclient.osb.processReprtn11;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds one result row of the QueryReprtn11MTRAMOutput type. With FIELD access JAXB reads and
 * writes the fields directly, so the upper-case getter and setter names play no part in the XML.
 * Renaming a field means renaming its entry in propOrder too, or building the JAXBContext fails.
 * propOrder also fixes the order of elements on the wire, which must follow the schema sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReprtn11MTRAMOutput", propOrder = {
    "rtncurrency",
    "rtncompany",
    "rtnpolicy",
    "rtnprcsyy",
    "rtnprcsmm",
    "rtnprcsdd",
    "rtnduetype",
    "rtnaplseq",
    "rtndueyyy",
    "rtnduemm",
    "rtnduedd",
    "rtnsource",
    "rtnmodeprem",
    "rtnpaydate",
    "rtnind",
    "rtnrejectreason",
    "rtnbankcredit",
    "rtncharge",
    "rtndebityy",
    "rtndebitmm",
    "rtndebitdd",
    "rtnlogsheetno",
    "rtnsuspseqno",
    "rtnsndngoff",
    "rtntrnfroff",
    "rtndestination",
    "rtnfromsusp",
    "rtncreditcharge",
    "rtnfiller"
})
public class QueryReprtn11MTRAMOutput {

    // Every element here is both required and nillable. A null field is still written, as an empty
    // element marked xsi:nil="true", instead of being left out. A nil element read back gives
    // null.
    @XmlElement(name = "RTN_CURRENCY", required = true, nillable = true)
    protected String rtncurrency;
    @XmlElement(name = "RTN_COMPANY", required = true, nillable = true)
    protected String rtncompany;
    // The policy value is kept as text, so leading zeros in it survive unchanged.
    @XmlElement(name = "RTN_POLICY", required = true, nillable = true)
    protected String rtnpolicy;
    // The processing date arrives as three separate numbers (year, month and day) rather than one
    // date value. Nothing here checks that they form a real date, so a month of 13 is stored as
    // read.
    @XmlElement(name = "RTN_PRCS_YY", required = true, nillable = true)
    protected BigDecimal rtnprcsyy;
    @XmlElement(name = "RTN_PRCS_MM", required = true, nillable = true)
    protected BigDecimal rtnprcsmm;
    @XmlElement(name = "RTN_PRCS_DD", required = true, nillable = true)
    protected BigDecimal rtnprcsdd;
    @XmlElement(name = "RTN_DUE_TYPE", required = true, nillable = true)
    protected String rtnduetype;
    // The sequence is a BigDecimal, so it is not bound to the int or long range. Use intValueExact
    // or longValueExact when a narrower type is needed, since these throw instead of silently
    // truncating.
    @XmlElement(name = "RTN_APL_SEQ", required = true, nillable = true)
    protected BigDecimal rtnaplseq;
    // The XML names are matched character for character. RTN_DUEYYY is not written in the same
    // pattern as RTN_PRCS_YY or RTN_DEBIT_YY, so it must be kept exactly as it stands.
    @XmlElement(name = "RTN_DUEYYY", required = true, nillable = true)
    protected BigDecimal rtndueyyy;
    @XmlElement(name = "RTN_DUEMM", required = true, nillable = true)
    protected BigDecimal rtnduemm;
    @XmlElement(name = "RTN_DUEDD", required = true, nillable = true)
    protected BigDecimal rtnduedd;
    @XmlElement(name = "RTN_SOURCE", required = true, nillable = true)
    protected String rtnsource;
    // Amounts are BigDecimal, so no binary rounding occurs and the scale sent is kept.
    // BigDecimal.equals also compares scale: 12.50 and 12.5 are unequal under equals, but
    // compareTo returns 0. Compare amounts with compareTo.
    @XmlElement(name = "RTN_MODEPREM", required = true, nillable = true)
    protected BigDecimal rtnmodeprem;
    // Unlike the processing, due and debit dates, the pay date is a single number. It is not split
    // into parts here.
    @XmlElement(name = "RTN_PAYDATE", required = true, nillable = true)
    protected BigDecimal rtnpaydate;
    @XmlElement(name = "RTN_IND", required = true, nillable = true)
    protected String rtnind;
    @XmlElement(name = "RTN_REJECT_REASON", required = true, nillable = true)
    protected String rtnrejectreason;
    @XmlElement(name = "RTN_BANK_CREDIT", required = true, nillable = true)
    protected String rtnbankcredit;
    // The charge is numeric here, while RTN_CREDIT_CHARGE below is a String. The two cannot be
    // added or compared without parsing the text first.
    @XmlElement(name = "RTN_CHARGE", required = true, nillable = true)
    protected BigDecimal rtncharge;
    // The debit date is split into year, month and day like the processing date, with the same
    // lack of range checks.
    @XmlElement(name = "RTN_DEBIT_YY", required = true, nillable = true)
    protected BigDecimal rtndebityy;
    @XmlElement(name = "RTN_DEBIT_MM", required = true, nillable = true)
    protected BigDecimal rtndebitmm;
    @XmlElement(name = "RTN_DEBIT_DD", required = true, nillable = true)
    protected BigDecimal rtndebitdd;
    // RTN_LOGSHEET_NO is text, so it sorts by characters: "10" comes before "9". RTN_SUSP_SEQ_NO
    // below is numeric and sorts by value.
    @XmlElement(name = "RTN_LOGSHEET_NO", required = true, nillable = true)
    protected String rtnlogsheetno;
    @XmlElement(name = "RTN_SUSP_SEQ_NO", required = true, nillable = true)
    protected BigDecimal rtnsuspseqno;
    @XmlElement(name = "RTN_SNDNG_OFF", required = true, nillable = true)
    protected String rtnsndngoff;
    @XmlElement(name = "RTN_TRNFR_OFF", required = true, nillable = true)
    protected String rtntrnfroff;
    @XmlElement(name = "RTN_DESTINATION", required = true, nillable = true)
    protected String rtndestination;
    @XmlElement(name = "RTN_FROM_SUSP", required = true, nillable = true)
    protected String rtnfromsusp;
    @XmlElement(name = "RTN_CREDIT_CHARGE", required = true, nillable = true)
    protected String rtncreditcharge;
    // RTN_FILLER is mapped like the others, so it is written on every row, as nil when null. It
    // keeps its place as the last element of the sequence.
    @XmlElement(name = "RTN_FILLER", required = true, nillable = true)
    protected String rtnfiller;

    /**
     * Gets the value of the rtncurrency property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNCURRENCY() {
        // Getters return the stored reference. String and BigDecimal are immutable, so a caller
        // cannot alter the row through the returned value.
        return rtncurrency;
    }

    /**
     * Sets the value of the rtncurrency property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNCURRENCY(String value) {
        // Setters store the value as given, with no check. A null passed here is marshalled as a
        // nil element rather than dropped.
        this.rtncurrency = value;
    }

    /**
     * Gets the value of the rtncompany property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNCOMPANY() {
        return rtncompany;
    }

    /**
     * Sets the value of the rtncompany property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNCOMPANY(String value) {
        this.rtncompany = value;
    }

    /**
     * Gets the value of the rtnpolicy property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNPOLICY() {
        return rtnpolicy;
    }

    /**
     * Sets the value of the rtnpolicy property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNPOLICY(String value) {
        this.rtnpolicy = value;
    }

    /**
     * Gets the value of the rtnprcsyy property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNPRCSYY() {
        return rtnprcsyy;
    }

    /**
     * Sets the value of the rtnprcsyy property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNPRCSYY(BigDecimal value) {
        this.rtnprcsyy = value;
    }

    /**
     * Gets the value of the rtnprcsmm property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNPRCSMM() {
        return rtnprcsmm;
    }

    /**
     * Sets the value of the rtnprcsmm property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNPRCSMM(BigDecimal value) {
        this.rtnprcsmm = value;
    }

    /**
     * Gets the value of the rtnprcsdd property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNPRCSDD() {
        return rtnprcsdd;
    }

    /**
     * Sets the value of the rtnprcsdd property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNPRCSDD(BigDecimal value) {
        this.rtnprcsdd = value;
    }

    /**
     * Gets the value of the rtnduetype property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNDUETYPE() {
        return rtnduetype;
    }

    /**
     * Sets the value of the rtnduetype property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNDUETYPE(String value) {
        this.rtnduetype = value;
    }

    /**
     * Gets the value of the rtnaplseq property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNAPLSEQ() {
        return rtnaplseq;
    }

    /**
     * Sets the value of the rtnaplseq property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNAPLSEQ(BigDecimal value) {
        this.rtnaplseq = value;
    }

    /**
     * Gets the value of the rtndueyyy property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNDUEYYY() {
        return rtndueyyy;
    }

    /**
     * Sets the value of the rtndueyyy property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNDUEYYY(BigDecimal value) {
        this.rtndueyyy = value;
    }

    /**
     * Gets the value of the rtnduemm property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNDUEMM() {
        return rtnduemm;
    }

    /**
     * Sets the value of the rtnduemm property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNDUEMM(BigDecimal value) {
        this.rtnduemm = value;
    }

    /**
     * Gets the value of the rtnduedd property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNDUEDD() {
        return rtnduedd;
    }

    /**
     * Sets the value of the rtnduedd property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNDUEDD(BigDecimal value) {
        this.rtnduedd = value;
    }

    /**
     * Gets the value of the rtnsource property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNSOURCE() {
        return rtnsource;
    }

    /**
     * Sets the value of the rtnsource property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNSOURCE(String value) {
        this.rtnsource = value;
    }

    /**
     * Gets the value of the rtnmodeprem property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNMODEPREM() {
        return rtnmodeprem;
    }

    /**
     * Sets the value of the rtnmodeprem property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNMODEPREM(BigDecimal value) {
        this.rtnmodeprem = value;
    }

    /**
     * Gets the value of the rtnpaydate property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNPAYDATE() {
        return rtnpaydate;
    }

    /**
     * Sets the value of the rtnpaydate property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNPAYDATE(BigDecimal value) {
        this.rtnpaydate = value;
    }

    /**
     * Gets the value of the rtnind property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNIND() {
        return rtnind;
    }

    /**
     * Sets the value of the rtnind property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNIND(String value) {
        this.rtnind = value;
    }

    /**
     * Gets the value of the rtnrejectreason property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNREJECTREASON() {
        return rtnrejectreason;
    }

    /**
     * Sets the value of the rtnrejectreason property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNREJECTREASON(String value) {
        this.rtnrejectreason = value;
    }

    /**
     * Gets the value of the rtnbankcredit property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNBANKCREDIT() {
        return rtnbankcredit;
    }

    /**
     * Sets the value of the rtnbankcredit property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNBANKCREDIT(String value) {
        this.rtnbankcredit = value;
    }

    /**
     * Gets the value of the rtncharge property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNCHARGE() {
        return rtncharge;
    }

    /**
     * Sets the value of the rtncharge property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNCHARGE(BigDecimal value) {
        this.rtncharge = value;
    }

    /**
     * Gets the value of the rtndebityy property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNDEBITYY() {
        return rtndebityy;
    }

    /**
     * Sets the value of the rtndebityy property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNDEBITYY(BigDecimal value) {
        this.rtndebityy = value;
    }

    /**
     * Gets the value of the rtndebitmm property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNDEBITMM() {
        return rtndebitmm;
    }

    /**
     * Sets the value of the rtndebitmm property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNDEBITMM(BigDecimal value) {
        this.rtndebitmm = value;
    }

    /**
     * Gets the value of the rtndebitdd property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNDEBITDD() {
        return rtndebitdd;
    }

    /**
     * Sets the value of the rtndebitdd property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNDEBITDD(BigDecimal value) {
        this.rtndebitdd = value;
    }

    /**
     * Gets the value of the rtnlogsheetno property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNLOGSHEETNO() {
        return rtnlogsheetno;
    }

    /**
     * Sets the value of the rtnlogsheetno property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNLOGSHEETNO(String value) {
        this.rtnlogsheetno = value;
    }

    /**
     * Gets the value of the rtnsuspseqno property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getRTNSUSPSEQNO() {
        return rtnsuspseqno;
    }

    /**
     * Sets the value of the rtnsuspseqno property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setRTNSUSPSEQNO(BigDecimal value) {
        this.rtnsuspseqno = value;
    }

    /**
     * Gets the value of the rtnsndngoff property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNSNDNGOFF() {
        return rtnsndngoff;
    }

    /**
     * Sets the value of the rtnsndngoff property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNSNDNGOFF(String value) {
        this.rtnsndngoff = value;
    }

    /**
     * Gets the value of the rtntrnfroff property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNTRNFROFF() {
        return rtntrnfroff;
    }

    /**
     * Sets the value of the rtntrnfroff property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNTRNFROFF(String value) {
        this.rtntrnfroff = value;
    }

    /**
     * Gets the value of the rtndestination property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNDESTINATION() {
        return rtndestination;
    }

    /**
     * Sets the value of the rtndestination property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNDESTINATION(String value) {
        this.rtndestination = value;
    }

    /**
     * Gets the value of the rtnfromsusp property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNFROMSUSP() {
        return rtnfromsusp;
    }

    /**
     * Sets the value of the rtnfromsusp property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNFROMSUSP(String value) {
        this.rtnfromsusp = value;
    }

    /**
     * Gets the value of the rtncreditcharge property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNCREDITCHARGE() {
        return rtncreditcharge;
    }

    /**
     * Sets the value of the rtncreditcharge property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNCREDITCHARGE(String value) {
        this.rtncreditcharge = value;
    }

    /**
     * Gets the value of the rtnfiller property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRTNFILLER() {
        return rtnfiller;
    }

    /**
     * Sets the value of the rtnfiller property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRTNFILLER(String value) {
        this.rtnfiller = value;
    }

}
