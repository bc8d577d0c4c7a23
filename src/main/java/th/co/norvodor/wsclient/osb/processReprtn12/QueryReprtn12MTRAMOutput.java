package th.co.norvodor.wsclient.osb.processReprtn12;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryReprtn12MTRAMOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryReprtn12MTRAMOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RTN_CURRENCY" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_COMPANY" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_POLICY" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_PRCS_YY" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_PRCS_MM" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_PRCS_DD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_DUE_TYPE" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_APL_SEQ" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_DUEYYY" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_DUEMM" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_DUEDD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_SOURCE" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_MODEPREM" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_PAYDATE" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_IND" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_REJECT_REASON" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_BANK_CREDIT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_CHARGE" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_DEBIT_YY" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_DEBIT_MM" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_DEBIT_DD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_LOGSHEET_NO" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_SUSP_SEQ_NO" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_SNDNG_OFF" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_TRNFR_OFF" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_DESTINATION" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_FROM_SUSP" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_CREDIT_CHARGE" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_FILLER" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="PROCESS_ID" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReprtn12MTRAMOutput", propOrder = {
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
    "rtnfiller",
    "processid"
})
public class QueryReprtn12MTRAMOutput {

    // JAXB binds these fields directly, so the name in each XmlElement annotation alone decides
    // the XML element name, and the uppercase accessor names play no part. Each field name must
    // appear, spelled exactly, in the propOrder list, or creating the JAXB context fails. That
    // list also fixes the order of the thirty elements on output. Every element is both required
    // and nillable, so a null field is still written, as an empty element with xsi:nil="true", and
    // never dropped. On input, nil gives null. Unless a schema is set on the unmarshaller, a
    // missing element also gives null, so null cannot tell the two apart.
    @XmlElement(name = "RTN_CURRENCY", required = true, nillable = true)
    protected String rtncurrency;
    @XmlElement(name = "RTN_COMPANY", required = true, nillable = true)
    protected String rtncompany;
    @XmlElement(name = "RTN_POLICY", required = true, nillable = true)
    protected String rtnpolicy;
    // RTN_PRCS_YY, RTN_PRCS_MM and RTN_PRCS_DD are three separate decimals, not one date. Nothing
    // in this class checks that they combine into a real date, so a month of 13 or a day of 0 is
    // kept and sent unchanged.
    @XmlElement(name = "RTN_PRCS_YY", required = true, nillable = true)
    protected BigDecimal rtnprcsyy;
    @XmlElement(name = "RTN_PRCS_MM", required = true, nillable = true)
    protected BigDecimal rtnprcsmm;
    @XmlElement(name = "RTN_PRCS_DD", required = true, nillable = true)
    protected BigDecimal rtnprcsdd;
    @XmlElement(name = "RTN_DUE_TYPE", required = true, nillable = true)
    protected String rtnduetype;
    // BigDecimal keeps the scale it was read with, so "3" and "3.0" give values whose equals() is
    // false though compareTo() returns 0. Compare RTN_APL_SEQ, RTN_SUSP_SEQ_NO and PROCESS_ID with
    // compareTo(), or normalise them, before matching rows.
    @XmlElement(name = "RTN_APL_SEQ", required = true, nillable = true)
    protected BigDecimal rtnaplseq;
    // The element is RTN_DUEYYY with three Ys, unlike RTN_PRCS_YY and RTN_DEBIT_YY. The name must
    // match the message exactly, so making it consistent with the others would leave this field
    // empty on input.
    @XmlElement(name = "RTN_DUEYYY", required = true, nillable = true)
    protected BigDecimal rtndueyyy;
    @XmlElement(name = "RTN_DUEMM", required = true, nillable = true)
    protected BigDecimal rtnduemm;
    @XmlElement(name = "RTN_DUEDD", required = true, nillable = true)
    protected BigDecimal rtnduedd;
    @XmlElement(name = "RTN_SOURCE", required = true, nillable = true)
    protected String rtnsource;
    // Decimal values pass through in both directions without rounding or a fixed scale. A message
    // carrying 12.50 gives a BigDecimal of scale 2, and setting new BigDecimal("12.5") writes
    // 12.5. Any scale the service expects must be set by the caller.
    @XmlElement(name = "RTN_MODEPREM", required = true, nillable = true)
    protected BigDecimal rtnmodeprem;
    // RTN_PAYDATE is one decimal, unlike the split due, process and debit dates, and this class
    // does not interpret its digits.
    @XmlElement(name = "RTN_PAYDATE", required = true, nillable = true)
    protected BigDecimal rtnpaydate;
    @XmlElement(name = "RTN_IND", required = true, nillable = true)
    protected String rtnind;
    @XmlElement(name = "RTN_REJECT_REASON", required = true, nillable = true)
    protected String rtnrejectreason;
    @XmlElement(name = "RTN_BANK_CREDIT", required = true, nillable = true)
    protected String rtnbankcredit;
    @XmlElement(name = "RTN_CHARGE", required = true, nillable = true)
    protected BigDecimal rtncharge;
    // The debit date is split the same way as the process date, with no range check on any of its
    // three parts.
    @XmlElement(name = "RTN_DEBIT_YY", required = true, nillable = true)
    protected BigDecimal rtndebityy;
    @XmlElement(name = "RTN_DEBIT_MM", required = true, nillable = true)
    protected BigDecimal rtndebitmm;
    @XmlElement(name = "RTN_DEBIT_DD", required = true, nillable = true)
    protected BigDecimal rtndebitdd;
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
    // RTN_CREDIT_CHARGE is a string while RTN_CHARGE is a decimal. Its text reaches callers with
    // no numeric parsing, so a non-numeric value is accepted here.
    @XmlElement(name = "RTN_CREDIT_CHARGE", required = true, nillable = true)
    protected String rtncreditcharge;
    // RTN_FILLER is required like the rest, so it is written as nil when null. Removing the field
    // would drop an element from the sequence the message carries.
    @XmlElement(name = "RTN_FILLER", required = true, nillable = true)
    protected String rtnfiller;
    // PROCESS_ID is the only element without the RTN_ prefix, and it is the last one in the
    // sequence.
    @XmlElement(name = "PROCESS_ID", required = true, nillable = true)
    protected BigDecimal processid;

    /**
     * Gets the value of the rtncurrency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNCURRENCY() {
        // Returns null for a nil element and, when no schema validation runs, also for an element
        // that was missing.
        return rtncurrency;
    }

    /**
     * Sets the value of the rtncurrency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNCURRENCY(String value) {
        // Stores the value as given, with no length or format check. Null is allowed and is
        // written out as nil rather than omitted.
        this.rtncurrency = value;
    }

    /**
     * Gets the value of the rtncompany property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNCOMPANY() {
        return rtncompany;
    }

    /**
     * Sets the value of the rtncompany property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNCOMPANY(String value) {
        this.rtncompany = value;
    }

    /**
     * Gets the value of the rtnpolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNPOLICY() {
        // Text comes back exactly as unmarshalled, because xs:string content is neither trimmed
        // nor collapsed, so leading or trailing spaces in the message reach the caller.
        return rtnpolicy;
    }

    /**
     * Sets the value of the rtnpolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNPOLICY(String value) {
        this.rtnpolicy = value;
    }

    /**
     * Gets the value of the rtnprcsyy property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPRCSYY() {
        // BigDecimal is immutable, so a caller holding the returned value cannot change this field
        // through it.
        return rtnprcsyy;
    }

    /**
     * Sets the value of the rtnprcsyy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPRCSYY(BigDecimal value) {
        // There is no range check, so a value such as -1 or 1.5 is stored and sent as given, and
        // null is written as nil.
        this.rtnprcsyy = value;
    }

    /**
     * Gets the value of the rtnprcsmm property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPRCSMM() {
        return rtnprcsmm;
    }

    /**
     * Sets the value of the rtnprcsmm property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPRCSMM(BigDecimal value) {
        this.rtnprcsmm = value;
    }

    /**
     * Gets the value of the rtnprcsdd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPRCSDD() {
        return rtnprcsdd;
    }

    /**
     * Sets the value of the rtnprcsdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPRCSDD(BigDecimal value) {
        this.rtnprcsdd = value;
    }

    /**
     * Gets the value of the rtnduetype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNDUETYPE() {
        return rtnduetype;
    }

    /**
     * Sets the value of the rtnduetype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNDUETYPE(String value) {
        this.rtnduetype = value;
    }

    /**
     * Gets the value of the rtnaplseq property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNAPLSEQ() {
        return rtnaplseq;
    }

    /**
     * Sets the value of the rtnaplseq property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNAPLSEQ(BigDecimal value) {
        this.rtnaplseq = value;
    }

    /**
     * Gets the value of the rtndueyyy property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNDUEYYY() {
        return rtndueyyy;
    }

    /**
     * Sets the value of the rtndueyyy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNDUEYYY(BigDecimal value) {
        this.rtndueyyy = value;
    }

    /**
     * Gets the value of the rtnduemm property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNDUEMM() {
        return rtnduemm;
    }

    /**
     * Sets the value of the rtnduemm property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNDUEMM(BigDecimal value) {
        this.rtnduemm = value;
    }

    /**
     * Gets the value of the rtnduedd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNDUEDD() {
        return rtnduedd;
    }

    /**
     * Sets the value of the rtnduedd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNDUEDD(BigDecimal value) {
        this.rtnduedd = value;
    }

    /**
     * Gets the value of the rtnsource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNSOURCE() {
        return rtnsource;
    }

    /**
     * Sets the value of the rtnsource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNSOURCE(String value) {
        this.rtnsource = value;
    }

    /**
     * Gets the value of the rtnmodeprem property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNMODEPREM() {
        return rtnmodeprem;
    }

    /**
     * Sets the value of the rtnmodeprem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNMODEPREM(BigDecimal value) {
        this.rtnmodeprem = value;
    }

    /**
     * Gets the value of the rtnpaydate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPAYDATE() {
        return rtnpaydate;
    }

    /**
     * Sets the value of the rtnpaydate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPAYDATE(BigDecimal value) {
        this.rtnpaydate = value;
    }

    /**
     * Gets the value of the rtnind property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNIND() {
        return rtnind;
    }

    /**
     * Sets the value of the rtnind property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNIND(String value) {
        this.rtnind = value;
    }

    /**
     * Gets the value of the rtnrejectreason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNREJECTREASON() {
        return rtnrejectreason;
    }

    /**
     * Sets the value of the rtnrejectreason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNREJECTREASON(String value) {
        this.rtnrejectreason = value;
    }

    /**
     * Gets the value of the rtnbankcredit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNBANKCREDIT() {
        return rtnbankcredit;
    }

    /**
     * Sets the value of the rtnbankcredit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNBANKCREDIT(String value) {
        this.rtnbankcredit = value;
    }

    /**
     * Gets the value of the rtncharge property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNCHARGE() {
        return rtncharge;
    }

    /**
     * Sets the value of the rtncharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNCHARGE(BigDecimal value) {
        this.rtncharge = value;
    }

    /**
     * Gets the value of the rtndebityy property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNDEBITYY() {
        return rtndebityy;
    }

    /**
     * Sets the value of the rtndebityy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNDEBITYY(BigDecimal value) {
        this.rtndebityy = value;
    }

    /**
     * Gets the value of the rtndebitmm property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNDEBITMM() {
        return rtndebitmm;
    }

    /**
     * Sets the value of the rtndebitmm property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNDEBITMM(BigDecimal value) {
        this.rtndebitmm = value;
    }

    /**
     * Gets the value of the rtndebitdd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNDEBITDD() {
        return rtndebitdd;
    }

    /**
     * Sets the value of the rtndebitdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNDEBITDD(BigDecimal value) {
        this.rtndebitdd = value;
    }

    /**
     * Gets the value of the rtnlogsheetno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNLOGSHEETNO() {
        return rtnlogsheetno;
    }

    /**
     * Sets the value of the rtnlogsheetno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNLOGSHEETNO(String value) {
        this.rtnlogsheetno = value;
    }

    /**
     * Gets the value of the rtnsuspseqno property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNSUSPSEQNO() {
        return rtnsuspseqno;
    }

    /**
     * Sets the value of the rtnsuspseqno property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNSUSPSEQNO(BigDecimal value) {
        this.rtnsuspseqno = value;
    }

    /**
     * Gets the value of the rtnsndngoff property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNSNDNGOFF() {
        return rtnsndngoff;
    }

    /**
     * Sets the value of the rtnsndngoff property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNSNDNGOFF(String value) {
        this.rtnsndngoff = value;
    }

    /**
     * Gets the value of the rtntrnfroff property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNTRNFROFF() {
        return rtntrnfroff;
    }

    /**
     * Sets the value of the rtntrnfroff property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNTRNFROFF(String value) {
        this.rtntrnfroff = value;
    }

    /**
     * Gets the value of the rtndestination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNDESTINATION() {
        return rtndestination;
    }

    /**
     * Sets the value of the rtndestination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNDESTINATION(String value) {
        this.rtndestination = value;
    }

    /**
     * Gets the value of the rtnfromsusp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNFROMSUSP() {
        return rtnfromsusp;
    }

    /**
     * Sets the value of the rtnfromsusp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNFROMSUSP(String value) {
        this.rtnfromsusp = value;
    }

    /**
     * Gets the value of the rtncreditcharge property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNCREDITCHARGE() {
        return rtncreditcharge;
    }

    /**
     * Sets the value of the rtncreditcharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNCREDITCHARGE(String value) {
        this.rtncreditcharge = value;
    }

    /**
     * Gets the value of the rtnfiller property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTNFILLER() {
        return rtnfiller;
    }

    /**
     * Sets the value of the rtnfiller property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTNFILLER(String value) {
        this.rtnfiller = value;
    }

    /**
     * Gets the value of the processid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPROCESSID() {
        // This may be null if the response carried PROCESS_ID as nil, and calling intValue() on it
        // would then throw NullPointerException.
        return processid;
    }

    /**
     * Sets the value of the processid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPROCESSID(BigDecimal value) {
        this.processid = value;
    }

}
