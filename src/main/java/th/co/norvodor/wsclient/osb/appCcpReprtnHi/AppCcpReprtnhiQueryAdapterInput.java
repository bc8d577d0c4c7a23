package th.co.norvodor.wsclient.osb.appCcpReprtnHi;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app_ccp_reprtnhi_query_adapterInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="app_ccp_reprtnhi_query_adapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ayear" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="amonth" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="adate" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="byear" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="bmonth" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="bdate" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_reprtnhi_query_adapterInput", propOrder = {
    "ayear",
    "amonth",
    "adate",
    "byear",
    "bmonth",
    "bdate"
})
public class AppCcpReprtnhiQueryAdapterInput {

    // Each element is required and nillable, so a null field is still written, as <ayear
    // xsi:nil="true"/>, rather than left out. The six elements always go out in propOrder: ayear,
    // amonth, adate, byear, bmonth, bdate.
    @XmlElement(required = true, nillable = true)
    protected BigInteger ayear;
    @XmlElement(required = true, nillable = true)
    protected BigInteger amonth;
    @XmlElement(required = true, nillable = true)
    protected BigInteger adate;
    @XmlElement(required = true, nillable = true)
    protected BigInteger byear;
    @XmlElement(required = true, nillable = true)
    protected BigInteger bmonth;
    // BigInteger keeps the XML integer type unbounded. Use intValueExact() when an int is needed,
    // since it throws rather than silently truncating.
    @XmlElement(required = true, nillable = true)
    protected BigInteger bdate;

    /**
     * Gets the value of the ayear property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAyear() {
        // Returns the value exactly as last set, or null. Nothing in this class gives any field a
        // default.
        return ayear;
    }

    /**
     * Sets the value of the ayear property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAyear(BigInteger value) {
        // No check on range or sign is made. Any BigInteger, such as a month of 13 or a negative
        // year, is stored and sent as given.
        this.ayear = value;
    }

    /**
     * Gets the value of the amonth property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAmonth() {
        return amonth;
    }

    /**
     * Sets the value of the amonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAmonth(BigInteger value) {
        this.amonth = value;
    }

    /**
     * Gets the value of the adate property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAdate() {
        return adate;
    }

    /**
     * Sets the value of the adate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAdate(BigInteger value) {
        this.adate = value;
    }

    /**
     * Gets the value of the byear property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getByear() {
        return byear;
    }

    /**
     * Sets the value of the byear property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setByear(BigInteger value) {
        this.byear = value;
    }

    /**
     * Gets the value of the bmonth property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getBmonth() {
        return bmonth;
    }

    /**
     * Sets the value of the bmonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setBmonth(BigInteger value) {
        this.bmonth = value;
    }

    /**
     * Gets the value of the bdate property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getBdate() {
        return bdate;
    }

    /**
     * Sets the value of the bdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setBdate(BigInteger value) {
        this.bdate = value;
    }

}
