package th.co.norvodor.wsclient.osb.expense;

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

    // propOrder must name every bound field once and fixes the element order of the schema
    // sequence on output. A field missing from it makes JAXBContext creation fail. All twenty
    // elements are required in the schema, but nothing here checks that. Unless the unmarshaller
    // validates, a missing element just leaves the field null.
    @XmlElement(required = true)
    protected String chqacc;
    @XmlElement(required = true)
    protected String chqbrn;
    @XmlElement(required = true)
    protected String chqno;
    // Decimal elements map to BigDecimal, so values keep their exact digits and scale with no
    // double rounding on the way in or out.
    @XmlElement(required = true)
    protected BigDecimal chqchd;
    @XmlElement(required = true)
    protected BigDecimal chqpmd;
    @XmlElement(required = true)
    protected BigDecimal chqcld;
    @XmlElement(required = true)
    protected String chqnam;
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
    // chqdte and chqtme are plain decimals, and nothing here turns them into date or time types.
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
        // xs:string keeps its whitespace, so any padding from the service arrives unchanged. Trim
        // before comparing when that matters.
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
        // Setters store the value as given with no checks. A null leaves the element out when
        // marshalling, even though the schema requires it.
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
        // Kept as a string, so leading zeros survive the round trip.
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
        // BigDecimal is immutable, so returning the stored reference lets no caller change this
        // object.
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
        // Any scale is accepted, and nothing normalises it before sending.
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
        // Compare amounts with compareTo, not equals. equals treats 10.0 and 10.00 as different
        // because their scales differ (1 against 2).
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
        // The scale given here is the one written out: 10.00 is sent as 10.00 and 10 as 10.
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
        // Returns null when the element was absent and no validation ran.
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
        // Any fraction digits in the received value are kept as they arrived.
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
