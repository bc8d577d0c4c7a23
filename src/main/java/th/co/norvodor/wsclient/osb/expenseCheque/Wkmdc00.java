package th.co.norvodor.wsclient.osb.expenseCheque;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkmdc00 complex type.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkmdc00", propOrder = {
    "mdcacc",
    "mdcbrn",
    "mdctyp",
    "mdcdat",
    "mdcamt",
    "mdcfee",
    "mdctax",
    "mdcbat",
    "mdcoff",
    "mdcitm",
    "mdcsys",
    "mdcerr",
    "mdcpol",
    "mdcefd",
    "mdcnam",
    "mdcac1",
    "mdcty1",
    "mdcdte",
    "mdctme"
})
public class Wkmdc00 {

    // Wkmdc00 has no root element, so it appears only inside Wkmdc00Collection. With FIELD access
    // and no name given, each element is named after its field, for example <mdcacc>. Each name is
    // qualified by the package namespace, and elements follow the propOrder sequence. Renaming a
    // field changes its XML name. Removing a field or reordering propOrder changes the expected
    // element order.
    @XmlElement(required = true)
    protected String mdcacc;
    @XmlElement(required = true)
    protected String mdcbrn;
    @XmlElement(required = true)
    protected String mdctyp;
    // The BigDecimal fields accept any xsd:decimal text. A value that cannot be parsed as a number
    // is not stored as a number.
    @XmlElement(required = true)
    protected BigDecimal mdcdat;
    // mdcamt, mdcfee and mdctax are kept as BigDecimal, so their decimal digits are held exactly
    // as received, with no floating-point rounding.
    @XmlElement(required = true)
    protected BigDecimal mdcamt;
    @XmlElement(required = true)
    protected BigDecimal mdcfee;
    @XmlElement(required = true)
    protected BigDecimal mdctax;
    @XmlElement(required = true)
    protected String mdcbat;
    @XmlElement(required = true)
    protected String mdcoff;
    // mdcitm is numeric, unlike the string fields next to it, so values such as 1 and 1.0 compare
    // differently under BigDecimal.equals.
    @XmlElement(required = true)
    protected BigDecimal mdcitm;
    @XmlElement(required = true)
    protected String mdcsys;
    // mdcerr is an ordinary string field in each row. It is separate from the Errors fault, which
    // comes back as Errors_Exception instead.
    @XmlElement(required = true)
    protected String mdcerr;
    @XmlElement(required = true)
    protected String mdcpol;
    // mdcefd, mdcdte and mdctme are numbers here, not date types. Any date or time meaning has to
    // be decoded by the caller.
    @XmlElement(required = true)
    protected BigDecimal mdcefd;
    @XmlElement(required = true)
    protected String mdcnam;
    @XmlElement(required = true)
    protected String mdcac1;
    @XmlElement(required = true)
    protected String mdcty1;
    // required=true describes the schema only. JAXB does not reject a null field here unless a
    // schema is set on the marshaller or unmarshaller.
    @XmlElement(required = true)
    protected BigDecimal mdcdte;
    @XmlElement(required = true)
    protected BigDecimal mdctme;

    /**
     * Gets the value of the mdcacc property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcacc() {
        return mdcacc;
    }

    /**
     * Sets the value of the mdcacc property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcacc(String value) {
        // Setters do not check their input. A null leaves the element out when the object is
        // marshalled.
        this.mdcacc = value;
    }

    /**
     * Gets the value of the mdcbrn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcbrn() {
        return mdcbrn;
    }

    /**
     * Sets the value of the mdcbrn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcbrn(String value) {
        this.mdcbrn = value;
    }

    /**
     * Gets the value of the mdctyp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdctyp() {
        return mdctyp;
    }

    /**
     * Sets the value of the mdctyp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdctyp(String value) {
        this.mdctyp = value;
    }

    /**
     * Gets the value of the mdcdat property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdcdat() {
        return mdcdat;
    }

    /**
     * Sets the value of the mdcdat property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdcdat(BigDecimal value) {
        // Passing null clears the value. Reading it back afterwards returns null, not zero.
        this.mdcdat = value;
    }

    /**
     * Gets the value of the mdcamt property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdcamt() {
        return mdcamt;
    }

    /**
     * Sets the value of the mdcamt property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdcamt(BigDecimal value) {
        // The BigDecimal is stored as given. A caller that changes the scale later sees that
        // change here.
        this.mdcamt = value;
    }

    /**
     * Gets the value of the mdcfee property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdcfee() {
        return mdcfee;
    }

    /**
     * Sets the value of the mdcfee property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdcfee(BigDecimal value) {
        this.mdcfee = value;
    }

    /**
     * Gets the value of the mdctax property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdctax() {
        return mdctax;
    }

    /**
     * Sets the value of the mdctax property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdctax(BigDecimal value) {
        this.mdctax = value;
    }

    /**
     * Gets the value of the mdcbat property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcbat() {
        return mdcbat;
    }

    /**
     * Sets the value of the mdcbat property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcbat(String value) {
        this.mdcbat = value;
    }

    /**
     * Gets the value of the mdcoff property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcoff() {
        return mdcoff;
    }

    /**
     * Sets the value of the mdcoff property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcoff(String value) {
        this.mdcoff = value;
    }

    /**
     * Gets the value of the mdcitm property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdcitm() {
        return mdcitm;
    }

    /**
     * Sets the value of the mdcitm property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdcitm(BigDecimal value) {
        this.mdcitm = value;
    }

    /**
     * Gets the value of the mdcsys property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcsys() {
        return mdcsys;
    }

    /**
     * Sets the value of the mdcsys property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcsys(String value) {
        this.mdcsys = value;
    }

    /**
     * Gets the value of the mdcerr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcerr() {
        return mdcerr;
    }

    /**
     * Sets the value of the mdcerr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcerr(String value) {
        this.mdcerr = value;
    }

    /**
     * Gets the value of the mdcpol property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcpol() {
        return mdcpol;
    }

    /**
     * Sets the value of the mdcpol property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcpol(String value) {
        this.mdcpol = value;
    }

    /**
     * Gets the value of the mdcefd property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdcefd() {
        return mdcefd;
    }

    /**
     * Sets the value of the mdcefd property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdcefd(BigDecimal value) {
        this.mdcefd = value;
    }

    /**
     * Gets the value of the mdcnam property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcnam() {
        return mdcnam;
    }

    /**
     * Sets the value of the mdcnam property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcnam(String value) {
        this.mdcnam = value;
    }

    /**
     * Gets the value of the mdcac1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcac1() {
        return mdcac1;
    }

    /**
     * Sets the value of the mdcac1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcac1(String value) {
        this.mdcac1 = value;
    }

    /**
     * Gets the value of the mdcty1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMdcty1() {
        return mdcty1;
    }

    /**
     * Sets the value of the mdcty1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMdcty1(String value) {
        this.mdcty1 = value;
    }

    /**
     * Gets the value of the mdcdte property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdcdte() {
        return mdcdte;
    }

    /**
     * Sets the value of the mdcdte property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdcdte(BigDecimal value) {
        this.mdcdte = value;
    }

    /**
     * Gets the value of the mdctme property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMdctme() {
        return mdctme;
    }

    /**
     * Sets the value of the mdctme property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMdctme(BigDecimal value) {
        this.mdctme = value;
    }

}
