package th.co.norvodor.wsclient.osb.cashConnected;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mt03F complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mt03F">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="m3Acct" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m3Rcvd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m3Trno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m3Joba" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="m3Trnd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m3Trna" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="m3Rdca" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="m3Cnfd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m3Remk" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m3Brnh" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt03F", propOrder = {
    "m3Acct",
    "m3Rcvd",
    "m3Trno",
    "m3Joba",
    "m3Trnd",
    "m3Trna",
    "m3Rdca",
    "m3Cnfd",
    "m3Remk",
    "m3Brnh"
})
public class Mt03F {

    // Field order here does not set the wire order; propOrder on the class does. A new field must
    // be added there too, or JAXB rejects the class when it builds its context.
    @XmlElement(required = true)
    protected String m3Acct;
    // Primitive int, so an element missing from the response reads as 0 and cannot be told apart
    // from a real 0.
    protected int m3Rcvd;
    // required=true only shapes the schema. Without schema validation a missing element leaves
    // this field null.
    @XmlElement(required = true)
    protected String m3Trno;
    // Decimal amounts use BigDecimal, which keeps the scale that was sent. Compare with compareTo,
    // since equals treats 1.0 and 1.00 as different.
    @XmlElement(required = true)
    protected BigDecimal m3Joba;
    // Also a primitive int, so an absent element means 0.
    protected int m3Trnd;
    // Can be null if the element is absent, despite required.
    @XmlElement(required = true)
    protected BigDecimal m3Trna;
    // Same rule as the other amounts: it may be null, and it should be compared with compareTo.
    @XmlElement(required = true)
    protected BigDecimal m3Rdca;
    // Primitive int; absent reads as 0.
    protected int m3Cnfd;
    @XmlElement(required = true)
    protected String m3Remk;
    // Last element in the sequence, so a new field is appended after it in propOrder.
    @XmlElement(required = true)
    protected String m3Brnh;

    /**
     * Gets the value of the m3Acct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM3Acct() {
        return m3Acct;
    }

    /**
     * Sets the value of the m3Acct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM3Acct(String value) {
        this.m3Acct = value;
    }

    /**
     * Gets the value of the m3Rcvd property.
     * 
     */
    public int getM3Rcvd() {
        return m3Rcvd;
    }

    /**
     * Sets the value of the m3Rcvd property.
     * 
     */
    public void setM3Rcvd(int value) {
        // Any int is accepted; no range check is made before the value is sent.
        this.m3Rcvd = value;
    }

    /**
     * Gets the value of the m3Trno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM3Trno() {
        return m3Trno;
    }

    /**
     * Sets the value of the m3Trno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM3Trno(String value) {
        this.m3Trno = value;
    }

    /**
     * Gets the value of the m3Joba property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getM3Joba() {
        return m3Joba;
    }

    /**
     * Sets the value of the m3Joba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setM3Joba(BigDecimal value) {
        this.m3Joba = value;
    }

    /**
     * Gets the value of the m3Trnd property.
     * 
     */
    public int getM3Trnd() {
        return m3Trnd;
    }

    /**
     * Sets the value of the m3Trnd property.
     * 
     */
    public void setM3Trnd(int value) {
        this.m3Trnd = value;
    }

    /**
     * Gets the value of the m3Trna property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getM3Trna() {
        return m3Trna;
    }

    /**
     * Sets the value of the m3Trna property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setM3Trna(BigDecimal value) {
        this.m3Trna = value;
    }

    /**
     * Gets the value of the m3Rdca property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getM3Rdca() {
        return m3Rdca;
    }

    /**
     * Sets the value of the m3Rdca property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setM3Rdca(BigDecimal value) {
        this.m3Rdca = value;
    }

    /**
     * Gets the value of the m3Cnfd property.
     * 
     */
    public int getM3Cnfd() {
        return m3Cnfd;
    }

    /**
     * Sets the value of the m3Cnfd property.
     * 
     */
    public void setM3Cnfd(int value) {
        this.m3Cnfd = value;
    }

    /**
     * Gets the value of the m3Remk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM3Remk() {
        return m3Remk;
    }

    /**
     * Sets the value of the m3Remk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM3Remk(String value) {
        this.m3Remk = value;
    }

    /**
     * Gets the value of the m3Brnh property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM3Brnh() {
        return m3Brnh;
    }

    /**
     * Sets the value of the m3Brnh property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM3Brnh(String value) {
        this.m3Brnh = value;
    }

}
