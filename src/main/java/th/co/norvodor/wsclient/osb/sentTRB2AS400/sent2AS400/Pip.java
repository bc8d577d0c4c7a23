package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Pip complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Pip">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="piacct" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pieffd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pientd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pitrsn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pitrcd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pitlno" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pisvbr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="piauus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="piaulv" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="piamnt" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="piremk" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pichqn" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pirefn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pirnno" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="piaflg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="piausr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="piadte" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="piatme" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pidflg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pidrfr" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="pidusr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="piddte" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pidtme" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pipflg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pipdte" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="piptme" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="piuser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="piprgm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pisdte" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pistme" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="piwsid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pitflg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pitwsi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pip", propOrder = {
    "piacct",
    "pieffd",
    "pientd",
    "pitrsn",
    "pitrcd",
    "pitlno",
    "pisvbr",
    "piauus",
    "piaulv",
    "piamnt",
    "piremk",
    "pichqn",
    "pirefn",
    "pirnno",
    "piaflg",
    "piausr",
    "piadte",
    "piatme",
    "pidflg",
    "pidrfr",
    "pidusr",
    "piddte",
    "pidtme",
    "pipflg",
    "pipdte",
    "piptme",
    "piuser",
    "piprgm",
    "pisdte",
    "pistme",
    "piwsid",
    "pitflg",
    "pitwsi"
})
public class Pip {

    // Required in the schema, like pirnno. Marshalling does not enforce it, so a null account
    // leaves the element out.
    @XmlElement(required = true)
    protected String piacct;
    // Optional int elements map to Integer so that null means the element is omitted. Setting 0
    // sends an explicit 0.
    protected Integer pieffd;
    protected Integer pientd;
    // For the optional strings, null omits the element, while an empty string writes an empty
    // element.
    protected String pitrsn;
    protected String pitrcd;
    protected String pitlno;
    protected String pisvbr;
    protected String piauus;
    protected String piaulv;
    // Decimal elements use BigDecimal, which keeps the exact value and scale with no binary
    // floating-point rounding.
    protected BigDecimal piamnt;
    protected String piremk;
    // Integer, not String, so only whole numbers from -2147483648 to 2147483647 can be held here.
    protected Integer pichqn;
    protected String pirefn;
    // This is the only required decimal. Like every field here it starts as null, and a null value
    // omits the element.
    @XmlElement(required = true)
    protected BigDecimal pirnno;
    protected String piaflg;
    protected String piausr;
    // piadte/piatme, piddte/pidtme, pipdte/piptme and pisdte/pistme come in pairs. Each half is
    // nullable on its own, so one can be sent without the other.
    protected Integer piadte;
    protected Integer piatme;
    protected String pidflg;
    // Optional decimal: null omits the element.
    protected BigDecimal pidrfr;
    protected String pidusr;
    protected Integer piddte;
    protected Integer pidtme;
    protected String pipflg;
    protected Integer pipdte;
    protected Integer piptme;
    protected String piuser;
    protected String piprgm;
    protected Integer pisdte;
    protected Integer pistme;
    protected String piwsid;
    protected String pitflg;
    protected String pitwsi;

    /**
     * Gets the value of the piacct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiacct() {
        // Null when never set, or when an incoming message lacked the element.
        return piacct;
    }

    /**
     * Sets the value of the piacct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiacct(String value) {
        // Stored as given, with no trimming, length check or null check.
        this.piacct = value;
    }

    /**
     * Gets the value of the pieffd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPieffd() {
        // Returns the boxed value. Assigning a null result to an int throws NullPointerException.
        return pieffd;
    }

    /**
     * Sets the value of the pieffd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPieffd(Integer value) {
        // Passing null clears the value, so the element is left out on the next marshal.
        this.pieffd = value;
    }

    /**
     * Gets the value of the pientd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPientd() {
        return pientd;
    }

    /**
     * Sets the value of the pientd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPientd(Integer value) {
        this.pientd = value;
    }

    /**
     * Gets the value of the pitrsn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPitrsn() {
        return pitrsn;
    }

    /**
     * Sets the value of the pitrsn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPitrsn(String value) {
        this.pitrsn = value;
    }

    /**
     * Gets the value of the pitrcd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPitrcd() {
        return pitrcd;
    }

    /**
     * Sets the value of the pitrcd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPitrcd(String value) {
        this.pitrcd = value;
    }

    /**
     * Gets the value of the pitlno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPitlno() {
        return pitlno;
    }

    /**
     * Sets the value of the pitlno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPitlno(String value) {
        this.pitlno = value;
    }

    /**
     * Gets the value of the pisvbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPisvbr() {
        return pisvbr;
    }

    /**
     * Sets the value of the pisvbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPisvbr(String value) {
        this.pisvbr = value;
    }

    /**
     * Gets the value of the piauus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiauus() {
        return piauus;
    }

    /**
     * Sets the value of the piauus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiauus(String value) {
        this.piauus = value;
    }

    /**
     * Gets the value of the piaulv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiaulv() {
        return piaulv;
    }

    /**
     * Sets the value of the piaulv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiaulv(String value) {
        this.piaulv = value;
    }

    /**
     * Gets the value of the piamnt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPiamnt() {
        // Returns the same instance. BigDecimal is immutable, so callers cannot change the stored
        // amount through it.
        return piamnt;
    }

    /**
     * Sets the value of the piamnt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPiamnt(BigDecimal value) {
        // Scale is kept as passed. 10 and 10.00 are unequal for equals but equal for compareTo, so
        // compare amounts with compareTo.
        this.piamnt = value;
    }

    /**
     * Gets the value of the piremk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiremk() {
        return piremk;
    }

    /**
     * Sets the value of the piremk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiremk(String value) {
        this.piremk = value;
    }

    /**
     * Gets the value of the pichqn property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPichqn() {
        // Unboxing a null result into an int throws NullPointerException.
        return pichqn;
    }

    /**
     * Sets the value of the pichqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPichqn(Integer value) {
        this.pichqn = value;
    }

    /**
     * Gets the value of the pirefn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPirefn() {
        return pirefn;
    }

    /**
     * Sets the value of the pirefn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPirefn(String value) {
        this.pirefn = value;
    }

    /**
     * Gets the value of the pirnno property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPirnno() {
        // Null if unset, so callers doing arithmetic with it must check first.
        return pirnno;
    }

    /**
     * Sets the value of the pirnno property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPirnno(BigDecimal value) {
        // No check here. A null leaves the required element out of the message.
        this.pirnno = value;
    }

    /**
     * Gets the value of the piaflg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiaflg() {
        return piaflg;
    }

    /**
     * Sets the value of the piaflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiaflg(String value) {
        this.piaflg = value;
    }

    /**
     * Gets the value of the piausr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiausr() {
        return piausr;
    }

    /**
     * Sets the value of the piausr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiausr(String value) {
        this.piausr = value;
    }

    /**
     * Gets the value of the piadte property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPiadte() {
        return piadte;
    }

    /**
     * Sets the value of the piadte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPiadte(Integer value) {
        this.piadte = value;
    }

    /**
     * Gets the value of the piatme property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPiatme() {
        return piatme;
    }

    /**
     * Sets the value of the piatme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPiatme(Integer value) {
        this.piatme = value;
    }

    /**
     * Gets the value of the pidflg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPidflg() {
        return pidflg;
    }

    /**
     * Sets the value of the pidflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPidflg(String value) {
        this.pidflg = value;
    }

    /**
     * Gets the value of the pidrfr property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPidrfr() {
        return pidrfr;
    }

    /**
     * Sets the value of the pidrfr property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPidrfr(BigDecimal value) {
        // Same scale rule as piamnt: 1.5 and 1.50 stay distinct values.
        this.pidrfr = value;
    }

    /**
     * Gets the value of the pidusr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPidusr() {
        return pidusr;
    }

    /**
     * Sets the value of the pidusr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPidusr(String value) {
        this.pidusr = value;
    }

    /**
     * Gets the value of the piddte property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPiddte() {
        return piddte;
    }

    /**
     * Sets the value of the piddte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPiddte(Integer value) {
        this.piddte = value;
    }

    /**
     * Gets the value of the pidtme property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPidtme() {
        return pidtme;
    }

    /**
     * Sets the value of the pidtme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPidtme(Integer value) {
        this.pidtme = value;
    }

    /**
     * Gets the value of the pipflg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPipflg() {
        return pipflg;
    }

    /**
     * Sets the value of the pipflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPipflg(String value) {
        this.pipflg = value;
    }

    /**
     * Gets the value of the pipdte property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPipdte() {
        return pipdte;
    }

    /**
     * Sets the value of the pipdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPipdte(Integer value) {
        this.pipdte = value;
    }

    /**
     * Gets the value of the piptme property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPiptme() {
        return piptme;
    }

    /**
     * Sets the value of the piptme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPiptme(Integer value) {
        this.piptme = value;
    }

    /**
     * Gets the value of the piuser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiuser() {
        return piuser;
    }

    /**
     * Sets the value of the piuser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiuser(String value) {
        this.piuser = value;
    }

    /**
     * Gets the value of the piprgm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiprgm() {
        return piprgm;
    }

    /**
     * Sets the value of the piprgm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiprgm(String value) {
        this.piprgm = value;
    }

    /**
     * Gets the value of the pisdte property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPisdte() {
        return pisdte;
    }

    /**
     * Sets the value of the pisdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPisdte(Integer value) {
        this.pisdte = value;
    }

    /**
     * Gets the value of the pistme property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPistme() {
        return pistme;
    }

    /**
     * Sets the value of the pistme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPistme(Integer value) {
        this.pistme = value;
    }

    /**
     * Gets the value of the piwsid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiwsid() {
        return piwsid;
    }

    /**
     * Sets the value of the piwsid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiwsid(String value) {
        this.piwsid = value;
    }

    /**
     * Gets the value of the pitflg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPitflg() {
        return pitflg;
    }

    /**
     * Sets the value of the pitflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPitflg(String value) {
        this.pitflg = value;
    }

    /**
     * Gets the value of the pitwsi property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPitwsi() {
        return pitwsi;
    }

    /**
     * Sets the value of the pitwsi property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPitwsi(String value) {
        this.pitwsi = value;
    }

}
