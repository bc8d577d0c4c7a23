package th.co.norvodor.wsclient.osb.dataChargeBillPaymet;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataChargeBillPaymetAdapterOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataChargeBillPaymetAdapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BREAKLVL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OVERFLOW" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BANK" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DETAIL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RTNSOUR05" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RTNPRCYY" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RTNPRCMM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="SEQ" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DSCNNEW" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RTNPRCDD03" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RTNPRCDD04" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RTNPREM01" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="DATA_GROUP_ID" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataChargeBillPaymetAdapterOutput", propOrder = {
    "breaklvl",
    "overflow",
    "bank",
    "detail",
    "rtnsour05",
    "rtnprcyy",
    "rtnprcmm",
    "seq",
    "dscnnew",
    "rtnprcdd03",
    "rtnprcdd04",
    "rtnprem01",
    "datagroupid"
})
public class DataChargeBillPaymetAdapterOutput {

    // Every element is required and nillable. Any column of a row may arrive as xsi:nil, and its
    // getter then returns null, so callers must check each value before use.
    @XmlElement(name = "BREAKLVL", required = true, nillable = true)
    protected String breaklvl;
    // The string columns are stored exactly as received. Nothing here trims or parses them, so any
    // numeric reading is left to the caller.
    @XmlElement(name = "OVERFLOW", required = true, nillable = true)
    protected String overflow;
    @XmlElement(name = "BANK", required = true, nillable = true)
    protected String bank;
    @XmlElement(name = "DETAIL", required = true, nillable = true)
    protected String detail;
    // The decimal columns keep the scale the service sent. Compare them with compareTo rather than
    // equals, because 1.0 and 1.00 are not equal under equals.
    @XmlElement(name = "RTNSOUR05", required = true, nillable = true)
    protected BigDecimal rtnsour05;
    @XmlElement(name = "RTNPRCYY", required = true, nillable = true)
    protected BigDecimal rtnprcyy;
    @XmlElement(name = "RTNPRCMM", required = true, nillable = true)
    protected BigDecimal rtnprcmm;
    // SEQ is a String, so sorting rows on it orders text: "10" sorts before "9". Convert it first
    // if numeric order is needed.
    @XmlElement(name = "SEQ", required = true, nillable = true)
    protected String seq;
    @XmlElement(name = "DSCNNEW", required = true, nillable = true)
    protected String dscnnew;
    @XmlElement(name = "RTNPRCDD03", required = true, nillable = true)
    protected BigDecimal rtnprcdd03;
    @XmlElement(name = "RTNPRCDD04", required = true, nillable = true)
    protected BigDecimal rtnprcdd04;
    @XmlElement(name = "RTNPREM01", required = true, nillable = true)
    protected BigDecimal rtnprem01;
    // DATA_GROUP_ID is a decimal like P_DATA_GROUP_ID in the input, so the two can be matched with
    // compareTo.
    @XmlElement(name = "DATA_GROUP_ID", required = true, nillable = true)
    protected BigDecimal datagroupid;

    /**
     * Gets the value of the breaklvl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBREAKLVL() {
        return breaklvl;
    }

    /**
     * Sets the value of the breaklvl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBREAKLVL(String value) {
        // The setters accept null, which marshals as xsi:nil because every element is nillable.
        this.breaklvl = value;
    }

    /**
     * Gets the value of the overflow property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOVERFLOW() {
        return overflow;
    }

    /**
     * Sets the value of the overflow property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOVERFLOW(String value) {
        this.overflow = value;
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
     * Gets the value of the detail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDETAIL() {
        return detail;
    }

    /**
     * Sets the value of the detail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDETAIL(String value) {
        this.detail = value;
    }

    /**
     * Gets the value of the rtnsour05 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNSOUR05() {
        return rtnsour05;
    }

    /**
     * Sets the value of the rtnsour05 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNSOUR05(BigDecimal value) {
        this.rtnsour05 = value;
    }

    /**
     * Gets the value of the rtnprcyy property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPRCYY() {
        return rtnprcyy;
    }

    /**
     * Sets the value of the rtnprcyy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPRCYY(BigDecimal value) {
        this.rtnprcyy = value;
    }

    /**
     * Gets the value of the rtnprcmm property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPRCMM() {
        return rtnprcmm;
    }

    /**
     * Sets the value of the rtnprcmm property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPRCMM(BigDecimal value) {
        this.rtnprcmm = value;
    }

    /**
     * Gets the value of the seq property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSEQ() {
        return seq;
    }

    /**
     * Sets the value of the seq property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSEQ(String value) {
        this.seq = value;
    }

    /**
     * Gets the value of the dscnnew property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDSCNNEW() {
        return dscnnew;
    }

    /**
     * Sets the value of the dscnnew property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDSCNNEW(String value) {
        this.dscnnew = value;
    }

    /**
     * Gets the value of the rtnprcdd03 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPRCDD03() {
        return rtnprcdd03;
    }

    /**
     * Sets the value of the rtnprcdd03 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPRCDD03(BigDecimal value) {
        this.rtnprcdd03 = value;
    }

    /**
     * Gets the value of the rtnprcdd04 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPRCDD04() {
        return rtnprcdd04;
    }

    /**
     * Sets the value of the rtnprcdd04 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPRCDD04(BigDecimal value) {
        this.rtnprcdd04 = value;
    }

    /**
     * Gets the value of the rtnprem01 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRTNPREM01() {
        return rtnprem01;
    }

    /**
     * Sets the value of the rtnprem01 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRTNPREM01(BigDecimal value) {
        this.rtnprem01 = value;
    }

    /**
     * Gets the value of the datagroupid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDATAGROUPID() {
        return datagroupid;
    }

    /**
     * Sets the value of the datagroupid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDATAGROUPID(BigDecimal value) {
        this.datagroupid = value;
    }

}
