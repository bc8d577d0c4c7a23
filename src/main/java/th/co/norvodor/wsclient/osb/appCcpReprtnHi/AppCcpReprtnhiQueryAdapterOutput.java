package th.co.norvodor.wsclient.osb.appCcpReprtnHi;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app_ccp_reprtnhi_query_adapterOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="app_ccp_reprtnhi_query_adapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sum_RTN_MODEPREM" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="sum_rtn_charge" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="count_rec" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="RTN_APL_SEQ" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="RTN_PAYDATE" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="et_value_desc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_SOURCE" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="RTN_PRCS_YY" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="RTN_PRCS_MM" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="RTN_PRCS_DD" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_reprtnhi_query_adapterOutput", propOrder = {
    "sumRTNMODEPREM",
    "sumRtnCharge",
    "countRec",
    "rtnaplseq",
    "rtnpaydate",
    "etValueDesc",
    "rtnsource",
    "rtnprcsyy",
    "rtnprcsmm",
    "rtnprcsdd"
})
public class AppCcpReprtnhiQueryAdapterOutput {

    // The name attribute, not the field name, sets the XML tag. JAXB skips unknown elements by
    // default, so a tag that stops matching the response leaves this field null without any error.
    @XmlElement(name = "sum_RTN_MODEPREM", required = true, nillable = true)
    protected BigDecimal sumRTNMODEPREM;
    @XmlElement(name = "sum_rtn_charge", required = true, nillable = true)
    protected BigDecimal sumRtnCharge;
    // count_rec is an XML integer, hence BigInteger, while the two sums are decimals and map to
    // BigDecimal.
    @XmlElement(name = "count_rec", required = true, nillable = true)
    protected BigInteger countRec;
    // RTN_APL_SEQ and RTN_PAYDATE are decimal in the schema, so they arrive as BigDecimal. Compare
    // them with compareTo, because equals also compares scale and treats 5.0 and 5.00 as
    // different.
    @XmlElement(name = "RTN_APL_SEQ", required = true, nillable = true)
    protected BigDecimal rtnaplseq;
    @XmlElement(name = "RTN_PAYDATE", required = true, nillable = true)
    protected BigDecimal rtnpaydate;
    // Both string elements are nillable, and a nil element in the response gives null here.
    @XmlElement(name = "et_value_desc", required = true, nillable = true)
    protected String etValueDesc;
    @XmlElement(name = "RTN_SOURCE", required = true, nillable = true)
    protected String rtnsource;
    // Year, month and day come as three separate nillable integers, so any one of them can be null
    // on its own. Check each before calling intValue().
    @XmlElement(name = "RTN_PRCS_YY", required = true, nillable = true)
    protected BigInteger rtnprcsyy;
    @XmlElement(name = "RTN_PRCS_MM", required = true, nillable = true)
    protected BigInteger rtnprcsmm;
    @XmlElement(name = "RTN_PRCS_DD", required = true, nillable = true)
    protected BigInteger rtnprcsdd;

    /**
     * Gets the value of the sumRTNMODEPREM property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSumRTNMODEPREM() {
        // Every getter in this class can return null, since every element is nillable.
        return sumRTNMODEPREM;
    }

    /**
     * Sets the value of the sumRTNMODEPREM property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSumRTNMODEPREM(BigDecimal value) {
        this.sumRTNMODEPREM = value;
    }

    /**
     * Gets the value of the sumRtnCharge property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSumRtnCharge() {
        return sumRtnCharge;
    }

    /**
     * Sets the value of the sumRtnCharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSumRtnCharge(BigDecimal value) {
        this.sumRtnCharge = value;
    }

    /**
     * Gets the value of the countRec property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCountRec() {
        return countRec;
    }

    /**
     * Sets the value of the countRec property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCountRec(BigInteger value) {
        this.countRec = value;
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
        // With FIELD access JAXB binds the fields, not these upper-case accessors, so renaming a
        // getter leaves the XML unchanged.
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
     * Gets the value of the etValueDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEtValueDesc() {
        return etValueDesc;
    }

    /**
     * Sets the value of the etValueDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEtValueDesc(String value) {
        this.etValueDesc = value;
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
     * Gets the value of the rtnprcsyy property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRTNPRCSYY() {
        return rtnprcsyy;
    }

    /**
     * Sets the value of the rtnprcsyy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRTNPRCSYY(BigInteger value) {
        this.rtnprcsyy = value;
    }

    /**
     * Gets the value of the rtnprcsmm property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRTNPRCSMM() {
        return rtnprcsmm;
    }

    /**
     * Sets the value of the rtnprcsmm property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRTNPRCSMM(BigInteger value) {
        this.rtnprcsmm = value;
    }

    /**
     * Gets the value of the rtnprcsdd property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRTNPRCSDD() {
        return rtnprcsdd;
    }

    /**
     * Sets the value of the rtnprcsdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRTNPRCSDD(BigInteger value) {
        this.rtnprcsdd = value;
    }

}
