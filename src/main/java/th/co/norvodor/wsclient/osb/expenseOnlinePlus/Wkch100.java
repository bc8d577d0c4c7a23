package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkch100 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Wkch100">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ch1Acc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Brn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1No" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Chd" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ch1Pmd" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ch1Cld" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ch1Nam" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Amt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ch1Typ" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Ptn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Pno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Pol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Dpt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Dpn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Vou" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Sys" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Flg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Usr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ch1Dte" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ch1Tme" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkch100", propOrder = {
    "ch1Acc",
    "ch1Brn",
    "ch1No",
    "ch1Chd",
    "ch1Pmd",
    "ch1Cld",
    "ch1Nam",
    "ch1Amt",
    "ch1Typ",
    "ch1Ptn",
    "ch1Pno",
    "ch1Pol",
    "ch1Dpt",
    "ch1Dpn",
    "ch1Vou",
    "ch1Sys",
    "ch1Flg",
    "ch1Usr",
    "ch1Dte",
    "ch1Tme"
})
public class Wkch100 {

    // No name= is given, so each XML element name is the field name itself, and renaming a field
    // changes the wire format. The propOrder list sets the element order on output and must name
    // every field. FIELD access means the getters and setters play no part in binding.
    @XmlElement(required = true)
    protected String ch1Acc;
    @XmlElement(required = true)
    protected String ch1Brn;
    @XmlElement(required = true)
    protected String ch1No;
    // xs:decimal maps to BigDecimal, which keeps scale. For example "1.50" and "1.5" are unequal
    // by equals(), but compareTo() returns 0, so compare amounts with compareTo().
    @XmlElement(required = true)
    protected BigDecimal ch1Chd;
    @XmlElement(required = true)
    protected BigDecimal ch1Pmd;
    @XmlElement(required = true)
    protected BigDecimal ch1Cld;
    @XmlElement(required = true)
    protected String ch1Nam;
    @XmlElement(required = true)
    protected BigDecimal ch1Amt;
    @XmlElement(required = true)
    protected String ch1Typ;
    @XmlElement(required = true)
    protected String ch1Ptn;
    @XmlElement(required = true)
    protected String ch1Pno;
    @XmlElement(required = true)
    protected String ch1Pol;
    @XmlElement(required = true)
    protected String ch1Dpt;
    @XmlElement(required = true)
    protected String ch1Dpn;
    @XmlElement(required = true)
    protected String ch1Vou;
    @XmlElement(required = true)
    protected String ch1Sys;
    @XmlElement(required = true)
    protected String ch1Flg;
    @XmlElement(required = true)
    protected String ch1Usr;
    // ch1Dte and ch1Tme are decimals like the other numeric fields, not date or time types.
    @XmlElement(required = true)
    protected BigDecimal ch1Dte;
    @XmlElement(required = true)
    protected BigDecimal ch1Tme;

    /**
     * Gets the value of the ch1Acc property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Acc() {
        // Nothing in this class rejects a missing element, so any getter here can return null.
        return ch1Acc;
    }

    /**
     * Sets the value of the ch1Acc property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Acc(String value) {
        // Each setter stores the value as given, with no check and no copy.
        this.ch1Acc = value;
    }

    /**
     * Gets the value of the ch1Brn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Brn() {
        return ch1Brn;
    }

    /**
     * Sets the value of the ch1Brn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Brn(String value) {
        this.ch1Brn = value;
    }

    /**
     * Gets the value of the ch1No property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1No() {
        return ch1No;
    }

    /**
     * Sets the value of the ch1No property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1No(String value) {
        this.ch1No = value;
    }

    /**
     * Gets the value of the ch1Chd property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCh1Chd() {
        return ch1Chd;
    }

    /**
     * Sets the value of the ch1Chd property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCh1Chd(BigDecimal value) {
        this.ch1Chd = value;
    }

    /**
     * Gets the value of the ch1Pmd property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCh1Pmd() {
        return ch1Pmd;
    }

    /**
     * Sets the value of the ch1Pmd property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCh1Pmd(BigDecimal value) {
        this.ch1Pmd = value;
    }

    /**
     * Gets the value of the ch1Cld property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCh1Cld() {
        return ch1Cld;
    }

    /**
     * Sets the value of the ch1Cld property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCh1Cld(BigDecimal value) {
        this.ch1Cld = value;
    }

    /**
     * Gets the value of the ch1Nam property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Nam() {
        return ch1Nam;
    }

    /**
     * Sets the value of the ch1Nam property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Nam(String value) {
        this.ch1Nam = value;
    }

    /**
     * Gets the value of the ch1Amt property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCh1Amt() {
        return ch1Amt;
    }

    /**
     * Sets the value of the ch1Amt property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCh1Amt(BigDecimal value) {
        this.ch1Amt = value;
    }

    /**
     * Gets the value of the ch1Typ property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Typ() {
        return ch1Typ;
    }

    /**
     * Sets the value of the ch1Typ property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Typ(String value) {
        this.ch1Typ = value;
    }

    /**
     * Gets the value of the ch1Ptn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Ptn() {
        return ch1Ptn;
    }

    /**
     * Sets the value of the ch1Ptn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Ptn(String value) {
        this.ch1Ptn = value;
    }

    /**
     * Gets the value of the ch1Pno property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Pno() {
        return ch1Pno;
    }

    /**
     * Sets the value of the ch1Pno property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Pno(String value) {
        this.ch1Pno = value;
    }

    /**
     * Gets the value of the ch1Pol property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Pol() {
        return ch1Pol;
    }

    /**
     * Sets the value of the ch1Pol property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Pol(String value) {
        this.ch1Pol = value;
    }

    /**
     * Gets the value of the ch1Dpt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Dpt() {
        return ch1Dpt;
    }

    /**
     * Sets the value of the ch1Dpt property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Dpt(String value) {
        this.ch1Dpt = value;
    }

    /**
     * Gets the value of the ch1Dpn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Dpn() {
        return ch1Dpn;
    }

    /**
     * Sets the value of the ch1Dpn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Dpn(String value) {
        this.ch1Dpn = value;
    }

    /**
     * Gets the value of the ch1Vou property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Vou() {
        return ch1Vou;
    }

    /**
     * Sets the value of the ch1Vou property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Vou(String value) {
        this.ch1Vou = value;
    }

    /**
     * Gets the value of the ch1Sys property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Sys() {
        return ch1Sys;
    }

    /**
     * Sets the value of the ch1Sys property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Sys(String value) {
        this.ch1Sys = value;
    }

    /**
     * Gets the value of the ch1Flg property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Flg() {
        return ch1Flg;
    }

    /**
     * Sets the value of the ch1Flg property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Flg(String value) {
        this.ch1Flg = value;
    }

    /**
     * Gets the value of the ch1Usr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCh1Usr() {
        return ch1Usr;
    }

    /**
     * Sets the value of the ch1Usr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCh1Usr(String value) {
        this.ch1Usr = value;
    }

    /**
     * Gets the value of the ch1Dte property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCh1Dte() {
        return ch1Dte;
    }

    /**
     * Sets the value of the ch1Dte property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCh1Dte(BigDecimal value) {
        this.ch1Dte = value;
    }

    /**
     * Gets the value of the ch1Tme property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCh1Tme() {
        return ch1Tme;
    }

    /**
     * Sets the value of the ch1Tme property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCh1Tme(BigDecimal value) {
        this.ch1Tme = value;
    }

}
