package th.co.norvodor.wsclient.lof4nb.queryPOLIB;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dbAdapterPOLIBQueryOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dbAdapterPOLIBQueryOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="POLICY_NUMBER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TAX" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="STATUS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FIRST_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LAST_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MD" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="CR" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PD_TO_DTE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BILL_TO_DT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MODE_PREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="L_MODE_PREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MODE_FACTOR" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="FEE_FACTOR" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RST" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DEPT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="INIT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="R1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="R2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RST_EFF" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RST_END" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NCT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NEXT_ACTIVITY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NEXT_ACTIVITY_1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FLAT_PAY" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="SUNDRY_AMT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="L_SUND_SMT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LBT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LMD" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LAST_PTD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LAST_MODE_F" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LAST_FEE_F" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="FULL_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ADR1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ADR2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ADR3" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CITY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ADR_POSTAL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ANN_EFF_DT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ANN_PYMT_DT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PO_CONV_MODX" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="CONV_MODE_PREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LOAN_PMT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LBM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LBI" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LT_2_SIGN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LT_2" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="LOAN_BILL_TO_DT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ASDATE_ADDRESS_CHANGED" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MEDIA_ACCOUNT_NO" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CREDIT_CARD_ACCOUNT_NO" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="APP_ACCOUNT_NO" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MEDIA_ACCOUNT_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CREDIT_ACCOUNT_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="APP_ACCOUNT_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MEDIA_BANK_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CREDIT_CARD_BANK_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="APP_BANK_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbAdapterPOLIBQueryOutput", propOrder = {
    "policynumber",
    "tax",
    "status",
    "firstname",
    "lastname",
    "bt",
    "md",
    "cr",
    "pdtodte",
    "billtodt",
    "modeprem",
    "lmodeprem",
    "modefactor",
    "feefactor",
    "rst",
    "dept",
    "init",
    "r1",
    "r2",
    "rsteff",
    "rstend",
    "nct",
    "nextactivity",
    "nextactivity1",
    "flatpay",
    "lt",
    "sundryamt",
    "lsundsmt",
    "lbt",
    "lmd",
    "lastptd",
    "lastmodef",
    "lastfeef",
    "fullname",
    "adr1",
    "adr2",
    "adr3",
    "city",
    "adrpostal",
    "anneffdt",
    "annpymtdt",
    "poconvmodx",
    "convmodeprem",
    "loanpmt",
    "lbm",
    "lm",
    "lbi",
    "lt2SIGN",
    "lt2",
    "loanbilltodt",
    "asdateaddresschanged",
    "mediaaccountno",
    "creditcardaccountno",
    "appaccountno",
    "mediaaccountname",
    "creditaccountname",
    "appaccountname",
    "mediabankcode",
    "creditcardbankcode",
    "appbankcode"
})
public class DbAdapterPOLIBQueryOutput {

    // Every element in this type is required and nillable. On output a null field is written as an
    // element with xsi:nil="true". On input JAXB does not enforce required unless a schema is set,
    // so null can mean either a nil element or a missing one. Field access binds these fields
    // directly and the getter names play no part in the XML. Each field name must appear exactly
    // once in propOrder. Adding, removing or renaming a field without updating that list makes
    // JAXB context creation fail.
    @XmlElement(name = "POLICY_NUMBER", required = true, nillable = true)
    protected String policynumber;
    // TAX is xs:string, so it arrives as text and no numeric parsing or range check happens here.
    @XmlElement(name = "TAX", required = true, nillable = true)
    protected String tax;
    // STATUS is plain text, and this binding enforces no set of allowed values.
    @XmlElement(name = "STATUS", required = true, nillable = true)
    protected String status;
    // FIRST_NAME, LAST_NAME and FULL_NAME are three independent elements. Setting one never
    // updates the others.
    @XmlElement(name = "FIRST_NAME", required = true, nillable = true)
    protected String firstname;
    @XmlElement(name = "LAST_NAME", required = true, nillable = true)
    protected String lastname;
    // BT is a string while MD next to it is a decimal. Each Java type must stay in step with the
    // schema type, or unmarshalling a response fails to convert the text.
    @XmlElement(name = "BT", required = true, nillable = true)
    protected String bt;
    // xs:decimal binds to BigDecimal, which keeps the scale that was sent. "1.50" has scale 2 and
    // is not equals() to "1.5", so compare amounts with compareTo.
    @XmlElement(name = "MD", required = true, nillable = true)
    protected BigDecimal md;
    @XmlElement(name = "CR", required = true, nillable = true)
    protected String cr;
    // Fields such as PD_TO_DTE and BILL_TO_DT are xs:string, so no date parsing or time-zone
    // handling happens. Comparing two of them is a text comparison.
    @XmlElement(name = "PD_TO_DTE", required = true, nillable = true)
    protected String pdtodte;
    @XmlElement(name = "BILL_TO_DT", required = true, nillable = true)
    protected String billtodt;
    // Premium amounts stay exact in BigDecimal: 0.10 plus 0.20 gives exactly 0.30, where double
    // arithmetic would give 0.30000000000000004.
    @XmlElement(name = "MODE_PREM", required = true, nillable = true)
    protected BigDecimal modeprem;
    @XmlElement(name = "L_MODE_PREM", required = true, nillable = true)
    protected BigDecimal lmodeprem;
    // BigDecimal multiplication adds scales. 1200.00 (scale 2) times 0.0850 (scale 4) gives
    // 102.000000 (scale 6), so round with setScale before showing or resending such a product.
    @XmlElement(name = "MODE_FACTOR", required = true, nillable = true)
    protected BigDecimal modefactor;
    @XmlElement(name = "FEE_FACTOR", required = true, nillable = true)
    protected BigDecimal feefactor;
    // RST, RST_EFF and RST_END are separate strings, and nothing here checks how they relate to
    // each other.
    @XmlElement(name = "RST", required = true, nillable = true)
    protected String rst;
    @XmlElement(name = "DEPT", required = true, nillable = true)
    protected String dept;
    @XmlElement(name = "INIT", required = true, nillable = true)
    protected String init;
    @XmlElement(name = "R1", required = true, nillable = true)
    protected String r1;
    @XmlElement(name = "R2", required = true, nillable = true)
    protected String r2;
    @XmlElement(name = "RST_EFF", required = true, nillable = true)
    protected String rsteff;
    @XmlElement(name = "RST_END", required = true, nillable = true)
    protected String rstend;
    @XmlElement(name = "NCT", required = true, nillable = true)
    protected String nct;
    @XmlElement(name = "NEXT_ACTIVITY", required = true, nillable = true)
    protected String nextactivity;
    // The element is NEXT_ACTIVITY_1, while the field and accessors drop the underscore. The
    // @XmlElement name, not the field name, decides what is read and written.
    @XmlElement(name = "NEXT_ACTIVITY_1", required = true, nillable = true)
    protected String nextactivity1;
    @XmlElement(name = "FLAT_PAY", required = true, nillable = true)
    protected BigDecimal flatpay;
    @XmlElement(name = "LT", required = true, nillable = true)
    protected BigDecimal lt;
    @XmlElement(name = "SUNDRY_AMT", required = true, nillable = true)
    protected BigDecimal sundryamt;
    // The XML name L_SUND_SMT must match the service exactly. The Java name can differ only
    // because @XmlElement spells out the element name.
    @XmlElement(name = "L_SUND_SMT", required = true, nillable = true)
    protected BigDecimal lsundsmt;
    @XmlElement(name = "LBT", required = true, nillable = true)
    protected String lbt;
    @XmlElement(name = "LMD", required = true, nillable = true)
    protected BigDecimal lmd;
    @XmlElement(name = "LAST_PTD", required = true, nillable = true)
    protected String lastptd;
    @XmlElement(name = "LAST_MODE_F", required = true, nillable = true)
    protected BigDecimal lastmodef;
    @XmlElement(name = "LAST_FEE_F", required = true, nillable = true)
    protected BigDecimal lastfeef;
    @XmlElement(name = "FULL_NAME", required = true, nillable = true)
    protected String fullname;
    // ADR1, ADR2 and ADR3 go out in that order because propOrder fixes the sequence. Reordering
    // propOrder changes the element sequence the service receives.
    @XmlElement(name = "ADR1", required = true, nillable = true)
    protected String adr1;
    @XmlElement(name = "ADR2", required = true, nillable = true)
    protected String adr2;
    @XmlElement(name = "ADR3", required = true, nillable = true)
    protected String adr3;
    @XmlElement(name = "CITY", required = true, nillable = true)
    protected String city;
    // ADR_POSTAL is a string, so leading zeros survive: "01000" stays "01000", where a numeric
    // type would give 1000.
    @XmlElement(name = "ADR_POSTAL", required = true, nillable = true)
    protected String adrpostal;
    @XmlElement(name = "ANN_EFF_DT", required = true, nillable = true)
    protected String anneffdt;
    @XmlElement(name = "ANN_PYMT_DT", required = true, nillable = true)
    protected String annpymtdt;
    @XmlElement(name = "PO_CONV_MODX", required = true, nillable = true)
    protected BigDecimal poconvmodx;
    @XmlElement(name = "CONV_MODE_PREM", required = true, nillable = true)
    protected BigDecimal convmodeprem;
    @XmlElement(name = "LOAN_PMT", required = true, nillable = true)
    protected BigDecimal loanpmt;
    @XmlElement(name = "LBM", required = true, nillable = true)
    protected String lbm;
    @XmlElement(name = "LM", required = true, nillable = true)
    protected BigDecimal lm;
    @XmlElement(name = "LBI", required = true, nillable = true)
    protected String lbi;
    // LT_2_SIGN is a separate string beside the LT_2 decimal, and the binding never combines them;
    // getLT2 returns LT_2 exactly as sent. The field name lt2SIGN is case-sensitive in propOrder.
    @XmlElement(name = "LT_2_SIGN", required = true, nillable = true)
    protected String lt2SIGN;
    @XmlElement(name = "LT_2", required = true, nillable = true)
    protected BigDecimal lt2;
    @XmlElement(name = "LOAN_BILL_TO_DT", required = true, nillable = true)
    protected String loanbilltodt;
    @XmlElement(name = "ASDATE_ADDRESS_CHANGED", required = true, nillable = true)
    protected String asdateaddresschanged;
    // Account numbers are strings, so their length and leading zeros are kept; "0012345678" is not
    // shortened.
    @XmlElement(name = "MEDIA_ACCOUNT_NO", required = true, nillable = true)
    protected String mediaaccountno;
    @XmlElement(name = "CREDIT_CARD_ACCOUNT_NO", required = true, nillable = true)
    protected String creditcardaccountno;
    @XmlElement(name = "APP_ACCOUNT_NO", required = true, nillable = true)
    protected String appaccountno;
    @XmlElement(name = "MEDIA_ACCOUNT_NAME", required = true, nillable = true)
    protected String mediaaccountname;
    // This element is CREDIT_ACCOUNT_NAME, without the CARD part used by CREDIT_CARD_ACCOUNT_NO
    // and CREDIT_CARD_BANK_CODE. It must stay as written for the value to bind.
    @XmlElement(name = "CREDIT_ACCOUNT_NAME", required = true, nillable = true)
    protected String creditaccountname;
    @XmlElement(name = "APP_ACCOUNT_NAME", required = true, nillable = true)
    protected String appaccountname;
    @XmlElement(name = "MEDIA_BANK_CODE", required = true, nillable = true)
    protected String mediabankcode;
    @XmlElement(name = "CREDIT_CARD_BANK_CODE", required = true, nillable = true)
    protected String creditcardbankcode;
    // APP_BANK_CODE is last in the sequence. A new element added after it needs both a field and a
    // propOrder entry in the matching position.
    @XmlElement(name = "APP_BANK_CODE", required = true, nillable = true)
    protected String appbankcode;

    /**
     * Gets the value of the policynumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOLICYNUMBER() {
        // Returns the field as it is: null when the element was nil or absent, and "" when it was
        // present but empty.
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
        // No check is made. Null is accepted and later written as a nil POLICY_NUMBER element.
        this.policynumber = value;
    }

    /**
     * Gets the value of the tax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTAX() {
        return tax;
    }

    /**
     * Sets the value of the tax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAX(String value) {
        this.tax = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSTATUS() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSTATUS(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the firstname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFIRSTNAME() {
        return firstname;
    }

    /**
     * Sets the value of the firstname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFIRSTNAME(String value) {
        this.firstname = value;
    }

    /**
     * Gets the value of the lastname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLASTNAME() {
        return lastname;
    }

    /**
     * Sets the value of the lastname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLASTNAME(String value) {
        this.lastname = value;
    }

    /**
     * Gets the value of the bt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBT() {
        return bt;
    }

    /**
     * Sets the value of the bt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBT(String value) {
        this.bt = value;
    }

    /**
     * Gets the value of the md property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMD() {
        // BigDecimal is immutable, so a caller holding the returned value cannot change this field
        // through it.
        return md;
    }

    /**
     * Sets the value of the md property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMD(BigDecimal value) {
        // The value is written with whatever scale it has, so 5 is sent as 5 and 5.00 as 5.00. A
        // value such as new BigDecimal("1E+3") is written as 1000, because xs:decimal text has no
        // exponent form.
        this.md = value;
    }

    /**
     * Gets the value of the cr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCR() {
        return cr;
    }

    /**
     * Sets the value of the cr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCR(String value) {
        this.cr = value;
    }

    /**
     * Gets the value of the pdtodte property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPDTODTE() {
        return pdtodte;
    }

    /**
     * Sets the value of the pdtodte property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPDTODTE(String value) {
        this.pdtodte = value;
    }

    /**
     * Gets the value of the billtodt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBILLTODT() {
        return billtodt;
    }

    /**
     * Sets the value of the billtodt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBILLTODT(String value) {
        this.billtodt = value;
    }

    /**
     * Gets the value of the modeprem property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMODEPREM() {
        return modeprem;
    }

    /**
     * Sets the value of the modeprem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMODEPREM(BigDecimal value) {
        this.modeprem = value;
    }

    /**
     * Gets the value of the lmodeprem property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLMODEPREM() {
        return lmodeprem;
    }

    /**
     * Sets the value of the lmodeprem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLMODEPREM(BigDecimal value) {
        this.lmodeprem = value;
    }

    /**
     * Gets the value of the modefactor property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMODEFACTOR() {
        return modefactor;
    }

    /**
     * Sets the value of the modefactor property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMODEFACTOR(BigDecimal value) {
        this.modefactor = value;
    }

    /**
     * Gets the value of the feefactor property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFEEFACTOR() {
        return feefactor;
    }

    /**
     * Sets the value of the feefactor property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFEEFACTOR(BigDecimal value) {
        this.feefactor = value;
    }

    /**
     * Gets the value of the rst property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRST() {
        return rst;
    }

    /**
     * Sets the value of the rst property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRST(String value) {
        this.rst = value;
    }

    /**
     * Gets the value of the dept property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDEPT() {
        return dept;
    }

    /**
     * Sets the value of the dept property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDEPT(String value) {
        this.dept = value;
    }

    /**
     * Gets the value of the init property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getINIT() {
        return init;
    }

    /**
     * Sets the value of the init property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setINIT(String value) {
        this.init = value;
    }

    /**
     * Gets the value of the r1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getR1() {
        return r1;
    }

    /**
     * Sets the value of the r1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setR1(String value) {
        this.r1 = value;
    }

    /**
     * Gets the value of the r2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getR2() {
        return r2;
    }

    /**
     * Sets the value of the r2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setR2(String value) {
        this.r2 = value;
    }

    /**
     * Gets the value of the rsteff property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRSTEFF() {
        return rsteff;
    }

    /**
     * Sets the value of the rsteff property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRSTEFF(String value) {
        this.rsteff = value;
    }

    /**
     * Gets the value of the rstend property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRSTEND() {
        return rstend;
    }

    /**
     * Sets the value of the rstend property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRSTEND(String value) {
        this.rstend = value;
    }

    /**
     * Gets the value of the nct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNCT() {
        return nct;
    }

    /**
     * Sets the value of the nct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNCT(String value) {
        this.nct = value;
    }

    /**
     * Gets the value of the nextactivity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNEXTACTIVITY() {
        return nextactivity;
    }

    /**
     * Sets the value of the nextactivity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNEXTACTIVITY(String value) {
        this.nextactivity = value;
    }

    /**
     * Gets the value of the nextactivity1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNEXTACTIVITY1() {
        return nextactivity1;
    }

    /**
     * Sets the value of the nextactivity1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNEXTACTIVITY1(String value) {
        this.nextactivity1 = value;
    }

    /**
     * Gets the value of the flatpay property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFLATPAY() {
        return flatpay;
    }

    /**
     * Sets the value of the flatpay property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFLATPAY(BigDecimal value) {
        this.flatpay = value;
    }

    /**
     * Gets the value of the lt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLT() {
        return lt;
    }

    /**
     * Sets the value of the lt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLT(BigDecimal value) {
        this.lt = value;
    }

    /**
     * Gets the value of the sundryamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSUNDRYAMT() {
        return sundryamt;
    }

    /**
     * Sets the value of the sundryamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSUNDRYAMT(BigDecimal value) {
        this.sundryamt = value;
    }

    /**
     * Gets the value of the lsundsmt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLSUNDSMT() {
        return lsundsmt;
    }

    /**
     * Sets the value of the lsundsmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLSUNDSMT(BigDecimal value) {
        this.lsundsmt = value;
    }

    /**
     * Gets the value of the lbt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLBT() {
        return lbt;
    }

    /**
     * Sets the value of the lbt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLBT(String value) {
        this.lbt = value;
    }

    /**
     * Gets the value of the lmd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLMD() {
        return lmd;
    }

    /**
     * Sets the value of the lmd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLMD(BigDecimal value) {
        this.lmd = value;
    }

    /**
     * Gets the value of the lastptd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLASTPTD() {
        return lastptd;
    }

    /**
     * Sets the value of the lastptd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLASTPTD(String value) {
        this.lastptd = value;
    }

    /**
     * Gets the value of the lastmodef property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLASTMODEF() {
        return lastmodef;
    }

    /**
     * Sets the value of the lastmodef property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLASTMODEF(BigDecimal value) {
        this.lastmodef = value;
    }

    /**
     * Gets the value of the lastfeef property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLASTFEEF() {
        return lastfeef;
    }

    /**
     * Sets the value of the lastfeef property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLASTFEEF(BigDecimal value) {
        this.lastfeef = value;
    }

    /**
     * Gets the value of the fullname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFULLNAME() {
        return fullname;
    }

    /**
     * Sets the value of the fullname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFULLNAME(String value) {
        this.fullname = value;
    }

    /**
     * Gets the value of the adr1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADR1() {
        return adr1;
    }

    /**
     * Sets the value of the adr1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADR1(String value) {
        this.adr1 = value;
    }

    /**
     * Gets the value of the adr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADR2() {
        return adr2;
    }

    /**
     * Sets the value of the adr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADR2(String value) {
        this.adr2 = value;
    }

    /**
     * Gets the value of the adr3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADR3() {
        return adr3;
    }

    /**
     * Sets the value of the adr3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADR3(String value) {
        this.adr3 = value;
    }

    /**
     * Gets the value of the city property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCITY() {
        return city;
    }

    /**
     * Sets the value of the city property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCITY(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the adrpostal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADRPOSTAL() {
        return adrpostal;
    }

    /**
     * Sets the value of the adrpostal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADRPOSTAL(String value) {
        this.adrpostal = value;
    }

    /**
     * Gets the value of the anneffdt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getANNEFFDT() {
        return anneffdt;
    }

    /**
     * Sets the value of the anneffdt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setANNEFFDT(String value) {
        this.anneffdt = value;
    }

    /**
     * Gets the value of the annpymtdt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getANNPYMTDT() {
        return annpymtdt;
    }

    /**
     * Sets the value of the annpymtdt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setANNPYMTDT(String value) {
        this.annpymtdt = value;
    }

    /**
     * Gets the value of the poconvmodx property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPOCONVMODX() {
        return poconvmodx;
    }

    /**
     * Sets the value of the poconvmodx property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPOCONVMODX(BigDecimal value) {
        this.poconvmodx = value;
    }

    /**
     * Gets the value of the convmodeprem property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCONVMODEPREM() {
        return convmodeprem;
    }

    /**
     * Sets the value of the convmodeprem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCONVMODEPREM(BigDecimal value) {
        this.convmodeprem = value;
    }

    /**
     * Gets the value of the loanpmt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLOANPMT() {
        return loanpmt;
    }

    /**
     * Sets the value of the loanpmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLOANPMT(BigDecimal value) {
        this.loanpmt = value;
    }

    /**
     * Gets the value of the lbm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLBM() {
        return lbm;
    }

    /**
     * Sets the value of the lbm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLBM(String value) {
        this.lbm = value;
    }

    /**
     * Gets the value of the lm property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLM() {
        return lm;
    }

    /**
     * Sets the value of the lm property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLM(BigDecimal value) {
        this.lm = value;
    }

    /**
     * Gets the value of the lbi property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLBI() {
        return lbi;
    }

    /**
     * Sets the value of the lbi property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLBI(String value) {
        this.lbi = value;
    }

    /**
     * Gets the value of the lt2SIGN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLT2SIGN() {
        return lt2SIGN;
    }

    /**
     * Sets the value of the lt2SIGN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLT2SIGN(String value) {
        this.lt2SIGN = value;
    }

    /**
     * Gets the value of the lt2 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLT2() {
        return lt2;
    }

    /**
     * Sets the value of the lt2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLT2(BigDecimal value) {
        this.lt2 = value;
    }

    /**
     * Gets the value of the loanbilltodt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLOANBILLTODT() {
        return loanbilltodt;
    }

    /**
     * Sets the value of the loanbilltodt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLOANBILLTODT(String value) {
        this.loanbilltodt = value;
    }

    /**
     * Gets the value of the asdateaddresschanged property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getASDATEADDRESSCHANGED() {
        return asdateaddresschanged;
    }

    /**
     * Sets the value of the asdateaddresschanged property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setASDATEADDRESSCHANGED(String value) {
        this.asdateaddresschanged = value;
    }

    /**
     * Gets the value of the mediaaccountno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMEDIAACCOUNTNO() {
        return mediaaccountno;
    }

    /**
     * Sets the value of the mediaaccountno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMEDIAACCOUNTNO(String value) {
        this.mediaaccountno = value;
    }

    /**
     * Gets the value of the creditcardaccountno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCREDITCARDACCOUNTNO() {
        return creditcardaccountno;
    }

    /**
     * Sets the value of the creditcardaccountno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCREDITCARDACCOUNTNO(String value) {
        this.creditcardaccountno = value;
    }

    /**
     * Gets the value of the appaccountno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPPACCOUNTNO() {
        return appaccountno;
    }

    /**
     * Sets the value of the appaccountno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPPACCOUNTNO(String value) {
        this.appaccountno = value;
    }

    /**
     * Gets the value of the mediaaccountname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMEDIAACCOUNTNAME() {
        return mediaaccountname;
    }

    /**
     * Sets the value of the mediaaccountname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMEDIAACCOUNTNAME(String value) {
        this.mediaaccountname = value;
    }

    /**
     * Gets the value of the creditaccountname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCREDITACCOUNTNAME() {
        return creditaccountname;
    }

    /**
     * Sets the value of the creditaccountname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCREDITACCOUNTNAME(String value) {
        this.creditaccountname = value;
    }

    /**
     * Gets the value of the appaccountname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPPACCOUNTNAME() {
        return appaccountname;
    }

    /**
     * Sets the value of the appaccountname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPPACCOUNTNAME(String value) {
        this.appaccountname = value;
    }

    /**
     * Gets the value of the mediabankcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMEDIABANKCODE() {
        return mediabankcode;
    }

    /**
     * Sets the value of the mediabankcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMEDIABANKCODE(String value) {
        this.mediabankcode = value;
    }

    /**
     * Gets the value of the creditcardbankcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCREDITCARDBANKCODE() {
        return creditcardbankcode;
    }

    /**
     * Sets the value of the creditcardbankcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCREDITCARDBANKCODE(String value) {
        this.creditcardbankcode = value;
    }

    /**
     * Gets the value of the appbankcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAPPBANKCODE() {
        return appbankcode;
    }

    /**
     * Sets the value of the appbankcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAPPBANKCODE(String value) {
        this.appbankcode = value;
    }

}
