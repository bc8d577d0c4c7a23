package th.co.norvodor.wsclient.osb.appCcpOrduapp;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app_ccp_orduapp_query_adapterOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="app_ccp_orduapp_query_adapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="et_value_desc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="matched_date" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="app_pd_yy" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="app_pd_mm" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="app_pd_dd" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="bankcd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="app_seq" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="app_mode_prem" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="app_charge" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="NAMT" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_orduapp_query_adapterOutput", propOrder = {
    "etValueDesc",
    "matchedDate",
    "appPdYy",
    "appPdMm",
    "appPdDd",
    "bankcd",
    "appSeq",
    "appModePrem",
    "appCharge",
    "namt"
})
public class AppCcpOrduappQueryAdapterOutput {

    // With FIELD access, JAXB reads and writes these fields directly and ignores the accessors.
    // propOrder lists field names and fixes the element order, so renaming a field means renaming
    // it there too. Every element is required but nillable, so any getter may return null.
    @XmlElement(name = "et_value_desc", required = true, nillable = true)
    protected String etValueDesc;
    // The request's dates are ints, but this one arrives as a string and is returned unparsed.
    @XmlElement(name = "matched_date", required = true, nillable = true)
    protected String matchedDate;
    // BigDecimal keeps the value and scale as sent; for example, "12.50" stays 12.50 instead of
    // becoming a binary double.
    @XmlElement(name = "app_pd_yy", required = true, nillable = true)
    protected BigDecimal appPdYy;
    @XmlElement(name = "app_pd_mm", required = true, nillable = true)
    protected BigDecimal appPdMm;
    @XmlElement(name = "app_pd_dd", required = true, nillable = true)
    protected BigDecimal appPdDd;
    // No name is given, so the XML name defaults to the field name "bankcd", which matches the
    // schema. Renaming this field would change the wire name.
    @XmlElement(required = true, nillable = true)
    protected String bankcd;
    @XmlElement(name = "app_seq", required = true, nillable = true)
    protected BigDecimal appSeq;
    // app_mode_prem, app_charge and NAMT are kept exactly as received. No rounding or scale is
    // applied in this class.
    @XmlElement(name = "app_mode_prem", required = true, nillable = true)
    protected BigDecimal appModePrem;
    @XmlElement(name = "app_charge", required = true, nillable = true)
    protected BigDecimal appCharge;
    // The wire name "NAMT" comes from this annotation, not from the field or the getNAMT and
    // setNAMT accessors. Those can be renamed without changing the XML.
    @XmlElement(name = "NAMT", required = true, nillable = true)
    protected BigDecimal namt;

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
     * Gets the value of the matchedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMatchedDate() {
        return matchedDate;
    }

    /**
     * Sets the value of the matchedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMatchedDate(String value) {
        this.matchedDate = value;
    }

    /**
     * Gets the value of the appPdYy property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAppPdYy() {
        // app_pd_yy, app_pd_mm and app_pd_dd arrive as three separate decimals, and any of them
        // may be null. Nothing here combines or checks them.
        return appPdYy;
    }

    /**
     * Sets the value of the appPdYy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAppPdYy(BigDecimal value) {
        this.appPdYy = value;
    }

    /**
     * Gets the value of the appPdMm property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAppPdMm() {
        return appPdMm;
    }

    /**
     * Sets the value of the appPdMm property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAppPdMm(BigDecimal value) {
        this.appPdMm = value;
    }

    /**
     * Gets the value of the appPdDd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAppPdDd() {
        return appPdDd;
    }

    /**
     * Sets the value of the appPdDd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAppPdDd(BigDecimal value) {
        this.appPdDd = value;
    }

    /**
     * Gets the value of the bankcd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBankcd() {
        return bankcd;
    }

    /**
     * Sets the value of the bankcd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBankcd(String value) {
        this.bankcd = value;
    }

    /**
     * Gets the value of the appSeq property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAppSeq() {
        return appSeq;
    }

    /**
     * Sets the value of the appSeq property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAppSeq(BigDecimal value) {
        this.appSeq = value;
    }

    /**
     * Gets the value of the appModePrem property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAppModePrem() {
        return appModePrem;
    }

    /**
     * Sets the value of the appModePrem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAppModePrem(BigDecimal value) {
        this.appModePrem = value;
    }

    /**
     * Gets the value of the appCharge property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAppCharge() {
        return appCharge;
    }

    /**
     * Sets the value of the appCharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAppCharge(BigDecimal value) {
        this.appCharge = value;
    }

    /**
     * Gets the value of the namt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNAMT() {
        return namt;
    }

    /**
     * Sets the value of the namt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNAMT(BigDecimal value) {
        this.namt = value;
    }

}
