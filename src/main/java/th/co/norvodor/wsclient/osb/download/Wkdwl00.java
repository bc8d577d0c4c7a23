package th.co.norvodor.wsclient.osb.download;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkdwl00 complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Wkdwl00">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dwlid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlacc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlbrn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlpdt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwlpcd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwltsk" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlmfg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlcfg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlono" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlamt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwlemt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwltmt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwlnmt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwlflg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlref" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlpol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlmer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlcrd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlddt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwlfil" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwllog" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwldte" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwltme" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="dwlcnm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dwlptm" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkdwl00", propOrder = {
        "dwlid",
        "dwlacc",
        "dwlbrn",
        "dwlpdt",
        "dwlpcd",
        "dwltsk",
        "dwlmfg",
        "dwlcfg",
        "dwlono",
        "dwlamt",
        "dwlemt",
        "dwltmt",
        "dwlnmt",
        "dwlflg",
        "dwlref",
        "dwlpol",
        "dwlmer",
        "dwlcrd",
        "dwlddt",
        "dwlfil",
        "dwllog",
        "dwldte",
        "dwltme",
        "dwlcnm",
        "dwlptm"
})
public class Wkdwl00 {

    // Every field has to appear in propOrder. A field left out makes JAXB reject the class when
    // the context is built, and the order there fixes the element order on the wire. Required only
    // affects the generated schema: nothing checks it unless a schema is set on the marshaller or
    // unmarshaller.
    @XmlElement(required = true)
    protected String dwlid;
    @XmlElement(required = true)
    protected String dwlacc;
    @XmlElement(required = true)
    protected String dwlbrn;
    // xs:decimal maps to BigDecimal, which keeps the scale from the XML: "1500.00" arrives with
    // scale 2. Compare values with compareTo, since equals treats 1500.0 and 1500.00 as different.
    @XmlElement(required = true)
    protected BigDecimal dwlpdt;
    @XmlElement(required = true)
    protected String dwlpcd;
    @XmlElement(required = true)
    protected String dwltsk;
    @XmlElement(required = true)
    protected String dwlmfg;
    @XmlElement(required = true)
    protected String dwlcfg;
    @XmlElement(required = true)
    protected String dwlono;
    // This and the next three fields are decimals in a row. Swapping two of them in propOrder
    // still binds, but values are then read from the wrong elements.
    @XmlElement(required = true)
    protected BigDecimal dwlamt;
    @XmlElement(required = true)
    protected BigDecimal dwlemt;
    @XmlElement(required = true)
    protected BigDecimal dwltmt;
    @XmlElement(required = true)
    protected BigDecimal dwlnmt;
    // String fields hold exactly the element text. An empty element gives "", while an absent
    // element leaves null.
    @XmlElement(required = true)
    protected String dwlflg;
    @XmlElement(required = true)
    protected String dwlref;
    @XmlElement(required = true)
    protected String dwlpol;
    @XmlElement(required = true)
    protected String dwlmer;
    @XmlElement(required = true)
    protected String dwlcrd;
    // Decimal with the same scale rules as dwlpdt. A missing element leaves null, not zero.
    @XmlElement(required = true)
    protected BigDecimal dwlddt;
    @XmlElement(required = true)
    protected String dwlfil;
    @XmlElement(required = true)
    protected String dwllog;
    // dwldte and dwltme are separate decimals. Nothing here checks their range or combines them.
    @XmlElement(required = true)
    protected BigDecimal dwldte;
    @XmlElement(required = true)
    protected BigDecimal dwltme;
    @XmlElement(required = true)
    protected String dwlcnm;
    @XmlElement(required = true)
    protected BigDecimal dwlptm;

    /**
     * Gets the value of the dwlid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlid() {
        // Null until set or unmarshalled, because no field has a default.
        return dwlid;
    }

    /**
     * Sets the value of the dwlid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlid(String value) {
        // Stored as given, with no trimming or length check. A null value is left out when
        // marshalled.
        this.dwlid = value;
    }

    /**
     * Gets the value of the dwlacc property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlacc() {
        return dwlacc;
    }

    /**
     * Sets the value of the dwlacc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlacc(String value) {
        this.dwlacc = value;
    }

    /**
     * Gets the value of the dwlbrn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlbrn() {
        return dwlbrn;
    }

    /**
     * Sets the value of the dwlbrn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlbrn(String value) {
        this.dwlbrn = value;
    }

    /**
     * Gets the value of the dwlpdt property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwlpdt() {
        // Returns the stored instance. BigDecimal is immutable, so callers cannot change the field
        // through it.
        return dwlpdt;
    }

    /**
     * Sets the value of the dwlpdt property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwlpdt(BigDecimal value) {
        // Any scale is accepted and written in plain notation, so new BigDecimal("1E+3") goes out
        // as 1000.
        this.dwlpdt = value;
    }

    /**
     * Gets the value of the dwlpcd property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlpcd() {
        return dwlpcd;
    }

    /**
     * Sets the value of the dwlpcd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlpcd(String value) {
        this.dwlpcd = value;
    }

    /**
     * Gets the value of the dwltsk property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwltsk() {
        return dwltsk;
    }

    /**
     * Sets the value of the dwltsk property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwltsk(String value) {
        this.dwltsk = value;
    }

    /**
     * Gets the value of the dwlmfg property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlmfg() {
        return dwlmfg;
    }

    /**
     * Sets the value of the dwlmfg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlmfg(String value) {
        this.dwlmfg = value;
    }

    /**
     * Gets the value of the dwlcfg property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlcfg() {
        return dwlcfg;
    }

    /**
     * Sets the value of the dwlcfg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlcfg(String value) {
        this.dwlcfg = value;
    }

    /**
     * Gets the value of the dwlono property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlono() {
        return dwlono;
    }

    /**
     * Sets the value of the dwlono property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlono(String value) {
        this.dwlono = value;
    }

    /**
     * Gets the value of the dwlamt property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwlamt() {
        // Arithmetic with this value and the other decimals must handle null, since any of them
        // may be absent in a response.
        return dwlamt;
    }

    /**
     * Sets the value of the dwlamt property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwlamt(BigDecimal value) {
        this.dwlamt = value;
    }

    /**
     * Gets the value of the dwlemt property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwlemt() {
        return dwlemt;
    }

    /**
     * Sets the value of the dwlemt property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwlemt(BigDecimal value) {
        this.dwlemt = value;
    }

    /**
     * Gets the value of the dwltmt property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwltmt() {
        return dwltmt;
    }

    /**
     * Sets the value of the dwltmt property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwltmt(BigDecimal value) {
        this.dwltmt = value;
    }

    /**
     * Gets the value of the dwlnmt property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwlnmt() {
        return dwlnmt;
    }

    /**
     * Sets the value of the dwlnmt property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwlnmt(BigDecimal value) {
        this.dwlnmt = value;
    }

    /**
     * Gets the value of the dwlflg property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlflg() {
        return dwlflg;
    }

    /**
     * Sets the value of the dwlflg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlflg(String value) {
        this.dwlflg = value;
    }

    /**
     * Gets the value of the dwlref property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlref() {
        return dwlref;
    }

    /**
     * Sets the value of the dwlref property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlref(String value) {
        this.dwlref = value;
    }

    /**
     * Gets the value of the dwlpol property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlpol() {
        return dwlpol;
    }

    /**
     * Sets the value of the dwlpol property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlpol(String value) {
        this.dwlpol = value;
    }

    /**
     * Gets the value of the dwlmer property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlmer() {
        return dwlmer;
    }

    /**
     * Sets the value of the dwlmer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlmer(String value) {
        this.dwlmer = value;
    }

    /**
     * Gets the value of the dwlcrd property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlcrd() {
        return dwlcrd;
    }

    /**
     * Sets the value of the dwlcrd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlcrd(String value) {
        this.dwlcrd = value;
    }

    /**
     * Gets the value of the dwlddt property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwlddt() {
        return dwlddt;
    }

    /**
     * Sets the value of the dwlddt property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwlddt(BigDecimal value) {
        this.dwlddt = value;
    }

    /**
     * Gets the value of the dwlfil property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlfil() {
        return dwlfil;
    }

    /**
     * Sets the value of the dwlfil property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlfil(String value) {
        this.dwlfil = value;
    }

    /**
     * Gets the value of the dwllog property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwllog() {
        return dwllog;
    }

    /**
     * Sets the value of the dwllog property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwllog(String value) {
        this.dwllog = value;
    }

    /**
     * Gets the value of the dwldte property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwldte() {
        return dwldte;
    }

    /**
     * Sets the value of the dwldte property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwldte(BigDecimal value) {
        // Same storage rules as the other decimal setters: no range check, and null omits the
        // element.
        this.dwldte = value;
    }

    /**
     * Gets the value of the dwltme property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwltme() {
        return dwltme;
    }

    /**
     * Sets the value of the dwltme property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwltme(BigDecimal value) {
        this.dwltme = value;
    }

    /**
     * Gets the value of the dwlcnm property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDwlcnm() {
        return dwlcnm;
    }

    /**
     * Sets the value of the dwlcnm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDwlcnm(String value) {
        this.dwlcnm = value;
    }

    /**
     * Gets the value of the dwlptm property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDwlptm() {
        return dwlptm;
    }

    /**
     * Sets the value of the dwlptm property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDwlptm(BigDecimal value) {
        this.dwlptm = value;
    }

}
