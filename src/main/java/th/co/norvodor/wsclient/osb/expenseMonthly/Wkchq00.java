package th.co.norvodor.wsclient.osb.expenseMonthly;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkchq00 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Wkchq00">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="chqacc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqbrn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqchd" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="chqpmd" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="chqcld" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="chqnam" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqamt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="chqtyp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqptn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqpno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqpol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqdpt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqdpn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqvou" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqsys" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqflg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqusr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chqdte" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="chqtme" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkchq00", propOrder = {
    "chqacc",
    "chqbrn",
    "chqno",
    "chqchd",
    "chqpmd",
    "chqcld",
    "chqnam",
    "chqamt",
    "chqtyp",
    "chqptn",
    "chqpno",
    "chqpol",
    "chqdpt",
    "chqdpn",
    "chqvou",
    "chqsys",
    "chqflg",
    "chqusr",
    "chqdte",
    "chqtme"
})
public class Wkchq00 {

    // Every element here is required and not nillable, and each takes its XML name from the field
    // name exactly as written. The XML order is fixed by the propOrder list, not by the field
    // order, so a renamed field must also be renamed there.
    @XmlElement(required = true)
    protected String chqacc;
    @XmlElement(required = true)
    protected String chqbrn;
    @XmlElement(required = true)
    protected String chqno;
    // This field and the next two are xs:decimal values held as BigDecimal, so fraction digits
    // come through unrounded. Use compareTo for comparison, because equals also weighs scale: 1.0
    // and 1.00 are not equal.
    @XmlElement(required = true)
    protected BigDecimal chqchd;
    @XmlElement(required = true)
    protected BigDecimal chqpmd;
    @XmlElement(required = true)
    protected BigDecimal chqcld;
    @XmlElement(required = true)
    protected String chqnam;
    // Also a decimal held as BigDecimal, with the same scale rule for equals as the fields above.
    @XmlElement(required = true)
    protected BigDecimal chqamt;
    @XmlElement(required = true)
    protected String chqtyp;
    @XmlElement(required = true)
    protected String chqptn;
    @XmlElement(required = true)
    protected String chqpno;
    @XmlElement(required = true)
    protected String chqpol;
    @XmlElement(required = true)
    protected String chqdpt;
    @XmlElement(required = true)
    protected String chqdpn;
    @XmlElement(required = true)
    protected String chqvou;
    @XmlElement(required = true)
    protected String chqsys;
    @XmlElement(required = true)
    protected String chqflg;
    @XmlElement(required = true)
    protected String chqusr;
    // This field and the next are decimals, not date or time types. No parsing happens in this
    // class, so callers receive the raw number.
    @XmlElement(required = true)
    protected BigDecimal chqdte;
    @XmlElement(required = true)
    protected BigDecimal chqtme;

    /**
     * Gets the value of the chqacc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqacc() {
        // Null when the element was absent from the reply. No default value is substituted.
        return chqacc;
    }

    /**
     * Sets the value of the chqacc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqacc(String value) {
        // No length or format check is made. An empty string still produces an element, while null
        // leaves the element out when marshalling.
        this.chqacc = value;
    }

    /**
     * Gets the value of the chqbrn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqbrn() {
        return chqbrn;
    }

    /**
     * Sets the value of the chqbrn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqbrn(String value) {
        this.chqbrn = value;
    }

    /**
     * Gets the value of the chqno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqno() {
        return chqno;
    }

    /**
     * Sets the value of the chqno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqno(String value) {
        this.chqno = value;
    }

    /**
     * Gets the value of the chqchd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getChqchd() {
        // BigDecimal is immutable, so returning the stored reference cannot let a caller change
        // this bean.
        return chqchd;
    }

    /**
     * Sets the value of the chqchd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setChqchd(BigDecimal value) {
        // No range or scale check is made, and the value is sent at its full precision.
        this.chqchd = value;
    }

    /**
     * Gets the value of the chqpmd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getChqpmd() {
        return chqpmd;
    }

    /**
     * Sets the value of the chqpmd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setChqpmd(BigDecimal value) {
        this.chqpmd = value;
    }

    /**
     * Gets the value of the chqcld property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getChqcld() {
        return chqcld;
    }

    /**
     * Sets the value of the chqcld property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setChqcld(BigDecimal value) {
        this.chqcld = value;
    }

    /**
     * Gets the value of the chqnam property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqnam() {
        return chqnam;
    }

    /**
     * Sets the value of the chqnam property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqnam(String value) {
        this.chqnam = value;
    }

    /**
     * Gets the value of the chqamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getChqamt() {
        // Null when the element was absent from the reply, so check before doing arithmetic on it.
        return chqamt;
    }

    /**
     * Sets the value of the chqamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setChqamt(BigDecimal value) {
        // The value is sent as given, with no rounding or scale adjustment.
        this.chqamt = value;
    }

    /**
     * Gets the value of the chqtyp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqtyp() {
        return chqtyp;
    }

    /**
     * Sets the value of the chqtyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqtyp(String value) {
        this.chqtyp = value;
    }

    /**
     * Gets the value of the chqptn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqptn() {
        return chqptn;
    }

    /**
     * Sets the value of the chqptn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqptn(String value) {
        this.chqptn = value;
    }

    /**
     * Gets the value of the chqpno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqpno() {
        return chqpno;
    }

    /**
     * Sets the value of the chqpno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqpno(String value) {
        this.chqpno = value;
    }

    /**
     * Gets the value of the chqpol property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqpol() {
        return chqpol;
    }

    /**
     * Sets the value of the chqpol property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqpol(String value) {
        this.chqpol = value;
    }

    /**
     * Gets the value of the chqdpt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqdpt() {
        return chqdpt;
    }

    /**
     * Sets the value of the chqdpt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqdpt(String value) {
        this.chqdpt = value;
    }

    /**
     * Gets the value of the chqdpn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqdpn() {
        return chqdpn;
    }

    /**
     * Sets the value of the chqdpn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqdpn(String value) {
        this.chqdpn = value;
    }

    /**
     * Gets the value of the chqvou property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqvou() {
        return chqvou;
    }

    /**
     * Sets the value of the chqvou property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqvou(String value) {
        this.chqvou = value;
    }

    /**
     * Gets the value of the chqsys property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqsys() {
        return chqsys;
    }

    /**
     * Sets the value of the chqsys property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqsys(String value) {
        this.chqsys = value;
    }

    /**
     * Gets the value of the chqflg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqflg() {
        // Returned exactly as received. No set of allowed values is checked in this class.
        return chqflg;
    }

    /**
     * Sets the value of the chqflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqflg(String value) {
        // Any string is accepted. Null leaves the element out of the marshalled XML.
        this.chqflg = value;
    }

    /**
     * Gets the value of the chqusr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChqusr() {
        return chqusr;
    }

    /**
     * Sets the value of the chqusr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChqusr(String value) {
        this.chqusr = value;
    }

    /**
     * Gets the value of the chqdte property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getChqdte() {
        // The raw decimal from the reply. Turning it into a date is left to the caller.
        return chqdte;
    }

    /**
     * Sets the value of the chqdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setChqdte(BigDecimal value) {
        this.chqdte = value;
    }

    /**
     * Gets the value of the chqtme property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getChqtme() {
        // The raw decimal from the reply, or null when the element was absent.
        return chqtme;
    }

    /**
     * Sets the value of the chqtme property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setChqtme(BigDecimal value) {
        this.chqtme = value;
    }

}
