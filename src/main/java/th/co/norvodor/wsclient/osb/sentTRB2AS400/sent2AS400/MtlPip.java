package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The binding is mixed. piacct and pirnno are plain required nillable elements: they are always
 * written and are nil when null. Every other field is a JAXBElement, which is left out when null.
 * propOrder fixes the wire order of all 33 fields, piacct first and pitwsi last. A field that is
 * added or renamed must be changed here too, or the JAXB context will not build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPip", propOrder = {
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
public class MtlPip {

    // Always marshalled. A null value is sent as a nil element and is never omitted.
    @XmlElement(required = true, nillable = true)
    protected String piacct;
    // The element name and namespace must match a declaration registered with the JAXB context, or
    // building the context fails. A null field leaves the element out, while a wrapper holding
    // null writes it as nil.
    @XmlElementRef(name = "pieffd", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pieffd;
    @XmlElementRef(name = "pientd", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pientd;
    // For String wrappers, an empty string is sent as an empty element. That is a third state,
    // distinct from both omission and nil.
    @XmlElementRef(name = "pitrsn", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pitrsn;
    @XmlElementRef(name = "pitrcd", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pitrcd;
    @XmlElementRef(name = "pitlno", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pitlno;
    @XmlElementRef(name = "pisvbr", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pisvbr;
    @XmlElementRef(name = "piauus", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piauus;
    @XmlElementRef(name = "piaulv", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piaulv;
    // BigDecimal keeps the exact decimal scale, so 100.50 stays 100.50 rather than becoming 100.5
    // as a double would print it.
    @XmlElementRef(name = "piamnt", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<BigDecimal> piamnt;
    @XmlElementRef(name = "piremk", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piremk;
    // The wrapped Integer holds only values from -2147483648 to 2147483647. Text with a fractional
    // part or more digits does not fit this field.
    @XmlElementRef(name = "pichqn", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pichqn;
    @XmlElementRef(name = "pirefn", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pirefn;
    // Like piacct, this element is always present. Null is sent as nil and cannot be omitted,
    // unlike the wrapped fields on either side of it in propOrder.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer pirnno;
    @XmlElementRef(name = "piaflg", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piaflg;
    @XmlElementRef(name = "piausr", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piausr;
    @XmlElementRef(name = "piadte", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> piadte;
    @XmlElementRef(name = "piatme", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> piatme;
    @XmlElementRef(name = "pidflg", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pidflg;
    @XmlElementRef(name = "pidrfr", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pidrfr;
    @XmlElementRef(name = "pidusr", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pidusr;
    @XmlElementRef(name = "piddte", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> piddte;
    @XmlElementRef(name = "pidtme", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pidtme;
    @XmlElementRef(name = "pipflg", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pipflg;
    @XmlElementRef(name = "pipdte", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pipdte;
    @XmlElementRef(name = "piptme", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> piptme;
    @XmlElementRef(name = "piuser", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piuser;
    @XmlElementRef(name = "piprgm", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piprgm;
    @XmlElementRef(name = "pisdte", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pisdte;
    @XmlElementRef(name = "pistme", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> pistme;
    @XmlElementRef(name = "piwsid", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> piwsid;
    @XmlElementRef(name = "pitflg", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pitflg;
    @XmlElementRef(name = "pitwsi", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pitwsi;
    /**
     * Gets the value of the piacct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiacct() {
        // Never a wrapper. Null means the element was nil on the wire.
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
        // Null does not drop the element; it is written as nil.
        this.piacct = value;
    }

    /**
     * Gets the value of the pieffd property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPieffd() {
        // After unmarshalling, null means the element was absent, and a wrapper with a null value
        // means it was sent as nil. Check both before calling getValue.
        return pieffd;
    }

    /**
     * Sets the value of the pieffd property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPieffd(JAXBElement<Integer> value) {
        // Null removes the element from the output. To send nil instead, pass a wrapper whose
        // value is null.
        this.pieffd = value;
    }

    /**
     * Gets the value of the pientd property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPientd() {
        return pientd;
    }

    /**
     * Sets the value of the pientd property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPientd(JAXBElement<Integer> value) {
        this.pientd = value;
    }

    /**
     * Gets the value of the pitrsn property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPitrsn() {
        return pitrsn;
    }

    /**
     * Sets the value of the pitrsn property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPitrsn(JAXBElement<String> value) {
        this.pitrsn = value;
    }

    /**
     * Gets the value of the pitrcd property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPitrcd() {
        return pitrcd;
    }

    /**
     * Sets the value of the pitrcd property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPitrcd(JAXBElement<String> value) {
        this.pitrcd = value;
    }

    /**
     * Gets the value of the pitlno property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPitlno() {
        return pitlno;
    }

    /**
     * Sets the value of the pitlno property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPitlno(JAXBElement<String> value) {
        this.pitlno = value;
    }

    /**
     * Gets the value of the pisvbr property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPisvbr() {
        return pisvbr;
    }

    /**
     * Sets the value of the pisvbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPisvbr(JAXBElement<String> value) {
        this.pisvbr = value;
    }

    /**
     * Gets the value of the piauus property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiauus() {
        return piauus;
    }

    /**
     * Sets the value of the piauus property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiauus(JAXBElement<String> value) {
        this.piauus = value;
    }

    /**
     * Gets the value of the piaulv property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiaulv() {
        return piaulv;
    }

    /**
     * Sets the value of the piaulv property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiaulv(JAXBElement<String> value) {
        this.piaulv = value;
    }

    /**
     * Gets the value of the piamnt property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public JAXBElement<BigDecimal> getPiamnt() {
        // getValue is null when the element was nil. Compare amounts with compareTo, because
        // BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal.
        return piamnt;
    }

    /**
     * Sets the value of the piamnt property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public void setPiamnt(JAXBElement<BigDecimal> value) {
        // The scale of the value passed in is what gets written, so 5 and 5.00 produce different
        // element text.
        this.piamnt = value;
    }

    /**
     * Gets the value of the piremk property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiremk() {
        return piremk;
    }

    /**
     * Sets the value of the piremk property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiremk(JAXBElement<String> value) {
        this.piremk = value;
    }

    /**
     * Gets the value of the pichqn property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPichqn() {
        // The wrapped value is null for a nil element. Unboxing it to int would throw
        // NullPointerException.
        return pichqn;
    }

    /**
     * Sets the value of the pichqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPichqn(JAXBElement<Integer> value) {
        this.pichqn = value;
    }

    /**
     * Gets the value of the pirefn property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPirefn() {
        return pirefn;
    }

    /**
     * Sets the value of the pirefn property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPirefn(JAXBElement<String> value) {
        this.pirefn = value;
    }

    /**
     * Gets the value of the pirnno property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPirnno() {
        // Returns null when the element arrived as nil, so guard before unboxing to int.
        return pirnno;
    }

    /**
     * Sets the value of the pirnno property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPirnno(Integer value) {
        // Null still writes the element, marked nil, because it is required.
        this.pirnno = value;
    }

    /**
     * Gets the value of the piaflg property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiaflg() {
        return piaflg;
    }

    /**
     * Sets the value of the piaflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiaflg(JAXBElement<String> value) {
        this.piaflg = value;
    }

    /**
     * Gets the value of the piausr property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiausr() {
        return piausr;
    }

    /**
     * Sets the value of the piausr property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiausr(JAXBElement<String> value) {
        this.piausr = value;
    }

    /**
     * Gets the value of the piadte property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPiadte() {
        return piadte;
    }

    /**
     * Sets the value of the piadte property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPiadte(JAXBElement<Integer> value) {
        this.piadte = value;
    }

    /**
     * Gets the value of the piatme property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPiatme() {
        return piatme;
    }

    /**
     * Sets the value of the piatme property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPiatme(JAXBElement<Integer> value) {
        this.piatme = value;
    }

    /**
     * Gets the value of the pidflg property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPidflg() {
        return pidflg;
    }

    /**
     * Sets the value of the pidflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPidflg(JAXBElement<String> value) {
        this.pidflg = value;
    }

    /**
     * Gets the value of the pidrfr property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPidrfr() {
        return pidrfr;
    }

    /**
     * Sets the value of the pidrfr property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPidrfr(JAXBElement<Integer> value) {
        this.pidrfr = value;
    }

    /**
     * Gets the value of the pidusr property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPidusr() {
        return pidusr;
    }

    /**
     * Sets the value of the pidusr property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPidusr(JAXBElement<String> value) {
        this.pidusr = value;
    }

    /**
     * Gets the value of the piddte property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPiddte() {
        return piddte;
    }

    /**
     * Sets the value of the piddte property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPiddte(JAXBElement<Integer> value) {
        this.piddte = value;
    }

    /**
     * Gets the value of the pidtme property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPidtme() {
        return pidtme;
    }

    /**
     * Sets the value of the pidtme property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPidtme(JAXBElement<Integer> value) {
        this.pidtme = value;
    }

    /**
     * Gets the value of the pipflg property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPipflg() {
        return pipflg;
    }

    /**
     * Sets the value of the pipflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPipflg(JAXBElement<String> value) {
        this.pipflg = value;
    }

    /**
     * Gets the value of the pipdte property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPipdte() {
        return pipdte;
    }

    /**
     * Sets the value of the pipdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPipdte(JAXBElement<Integer> value) {
        this.pipdte = value;
    }

    /**
     * Gets the value of the piptme property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPiptme() {
        return piptme;
    }

    /**
     * Sets the value of the piptme property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPiptme(JAXBElement<Integer> value) {
        this.piptme = value;
    }

    /**
     * Gets the value of the piuser property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiuser() {
        // Returns the live wrapper, so setValue on it changes this record without calling the
        // setter.
        return piuser;
    }

    /**
     * Sets the value of the piuser property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiuser(JAXBElement<String> value) {
        // Null leaves the element out entirely. A wrapper holding null writes it as nil instead.
        this.piuser = value;
    }

    /**
     * Gets the value of the piprgm property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiprgm() {
        return piprgm;
    }

    /**
     * Sets the value of the piprgm property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiprgm(JAXBElement<String> value) {
        this.piprgm = value;
    }

    /**
     * Gets the value of the pisdte property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPisdte() {
        return pisdte;
    }

    /**
     * Sets the value of the pisdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPisdte(JAXBElement<Integer> value) {
        this.pisdte = value;
    }

    /**
     * Gets the value of the pistme property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getPistme() {
        return pistme;
    }

    /**
     * Sets the value of the pistme property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setPistme(JAXBElement<Integer> value) {
        this.pistme = value;
    }

    /**
     * Gets the value of the piwsid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPiwsid() {
        return piwsid;
    }

    /**
     * Sets the value of the piwsid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPiwsid(JAXBElement<String> value) {
        this.piwsid = value;
    }

    /**
     * Gets the value of the pitflg property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPitflg() {
        return pitflg;
    }

    /**
     * Sets the value of the pitflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPitflg(JAXBElement<String> value) {
        this.pitflg = value;
    }

    /**
     * Gets the value of the pitwsi property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPitwsi() {
        return pitwsi;
    }

    /**
     * Sets the value of the pitwsi property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPitwsi(JAXBElement<String> value) {
        this.pitwsi = value;
    }

}
