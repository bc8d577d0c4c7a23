package th.co.norvodor.wsclient.osb.cashin.sent;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cashin complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Cashin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="csuniq" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csseq" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csssrc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="csssuq" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="csssys" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csptyp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cstamt" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="csctrn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csmrci" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csmrcn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cstrmn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csautc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cscrdn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cscnme" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cscrdt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csexpd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csbtrc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cstelr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csbank" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csbbrh" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csbact" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cschqn" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="cssndd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="cstrnd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="cstrnt" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csrcvd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csref1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csref2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csref3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csref4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csref5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cspoln" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csappn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cspamt" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="csatyp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cslogs" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="csbatn" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csbats" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csrecp" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="csstat" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cashin", propOrder = {
    "csuniq",
    "csseq",
    "csssrc",
    "csssuq",
    "csssys",
    "csptyp",
    "cstamt",
    "csctrn",
    "csmrci",
    "csmrcn",
    "cstrmn",
    "csautc",
    "cscrdn",
    "cscnme",
    "cscrdt",
    "csexpd",
    "csbtrc",
    "cstelr",
    "csbank",
    "csbbrh",
    "csbact",
    "cschqn",
    "cssndd",
    "cstrnd",
    "cstrnt",
    "csrcvd",
    "csref1",
    "csref2",
    "csref3",
    "csref4",
    "csref5",
    "cspoln",
    "csappn",
    "cspamt",
    "csatyp",
    "cslogs",
    "csbatn",
    "csbats",
    "csrecp",
    "csstat"
})
public class Cashin {

    // Access is by field, so each field name is also its XML element name, and each must be listed
    // in propOrder. Renaming a field changes the wire format. A field missing from propOrder makes
    // JAXB context creation fail. Wrapper types let a null value leave the element out, which
    // minOccurs="0" allows.
    protected Integer csuniq;
    // A null value omits this element. The output type carries the same name as a BigDecimal, so
    // copying a value across needs an explicit conversion.
    protected Integer csseq;
    // The schema gives csssrc no minOccurs, so it is one of the two elements every request is
    // expected to carry. The setter still accepts null.
    @XmlElement(required = true)
    protected String csssrc;
    // This field is primitive because the schema makes csssuq mandatory. It defaults to 0 and is
    // always written, so "never set" and "set to 0" produce the same XML.
    protected int csssuq;
    // For optional strings, null omits the element, while an empty string still writes an empty
    // element.
    protected String csssys;
    protected String csptyp;
    // xs:decimal is kept as BigDecimal so the scale travels as given. For example, new
    // BigDecimal("100.50") is written as 100.50, not 100.5.
    protected BigDecimal cstamt;
    // The schema sets no length or pattern rule on these strings, so nothing here limits what is
    // sent.
    protected String csctrn;
    protected String csmrci;
    protected String csmrcn;
    protected String cstrmn;
    protected String csautc;
    protected String cscrdn;
    protected String cscnme;
    protected String cscrdt;
    // xs:int maps to Integer, so the value must fit in 32 bits. The output type holds the same
    // name as a BigDecimal, which can carry larger or fractional values.
    protected Integer csexpd;
    protected String csbtrc;
    protected String cstelr;
    protected String csbank;
    protected String csbbrh;
    protected String csbact;
    // This is the only 64-bit field in the type, so it can hold values beyond the Integer range,
    // such as 3000000000.
    protected Long cschqn;
    // A null value leaves the element out rather than sending 0.
    protected Integer cssndd;
    protected Integer cstrnd;
    protected Integer cstrnt;
    protected Integer csrcvd;
    // csref1 through csref5 are independent optional strings. Each one is written only when it is
    // non-null.
    protected String csref1;
    protected String csref2;
    protected String csref3;
    protected String csref4;
    protected String csref5;
    protected String cspoln;
    protected String csappn;
    // This is the second decimal amount and follows the same scale rule as cstamt. BigDecimal
    // equals treats 1.10 and 1.1 as different, while compareTo treats them as equal.
    protected BigDecimal cspamt;
    protected String csatyp;
    protected String cslogs;
    // These are written in propOrder sequence, whatever order the fields are declared in.
    protected Integer csbatn;
    protected Integer csbats;
    protected Integer csrecp;
    // This is the last element of the sequence. The output type adds MATCHING_HEADER_ID after its
    // counterpart, and this type has no field for it.
    protected String csstat;

    /**
     * Gets the value of the csuniq property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCsuniq() {
        // Returns null when the element was absent on unmarshal, so callers unboxing to int must
        // check first.
        return csuniq;
    }

    /**
     * Sets the value of the csuniq property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCsuniq(Integer value) {
        // Under FIELD access JAXB writes fields directly, so logic added to a setter will not run
        // during unmarshalling.
        this.csuniq = value;
    }

    /**
     * Gets the value of the csseq property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCsseq() {
        return csseq;
    }

    /**
     * Sets the value of the csseq property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCsseq(Integer value) {
        this.csseq = value;
    }

    /**
     * Gets the value of the csssrc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsssrc() {
        return csssrc;
    }

    /**
     * Sets the value of the csssrc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsssrc(String value) {
        // There is no null check here even though the schema requires this element.
        this.csssrc = value;
    }

    /**
     * Gets the value of the csssuq property.
     * 
     */
    public int getCsssuq() {
        // Never null. An absent element on unmarshal leaves the default of 0.
        return csssuq;
    }

    /**
     * Sets the value of the csssuq property.
     * 
     */
    public void setCsssuq(int value) {
        // Any int is accepted, including negatives, since xs:int imposes no narrower range.
        this.csssuq = value;
    }

    /**
     * Gets the value of the csssys property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsssys() {
        return csssys;
    }

    /**
     * Sets the value of the csssys property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsssys(String value) {
        this.csssys = value;
    }

    /**
     * Gets the value of the csptyp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsptyp() {
        return csptyp;
    }

    /**
     * Sets the value of the csptyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsptyp(String value) {
        this.csptyp = value;
    }

    /**
     * Gets the value of the cstamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCstamt() {
        // BigDecimal is immutable, so returning it does not expose this object's state.
        return cstamt;
    }

    /**
     * Sets the value of the cstamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCstamt(BigDecimal value) {
        // The value is stored as given, with no rounding or change of scale.
        this.cstamt = value;
    }

    /**
     * Gets the value of the csctrn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsctrn() {
        return csctrn;
    }

    /**
     * Sets the value of the csctrn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsctrn(String value) {
        this.csctrn = value;
    }

    /**
     * Gets the value of the csmrci property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsmrci() {
        return csmrci;
    }

    /**
     * Sets the value of the csmrci property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsmrci(String value) {
        this.csmrci = value;
    }

    /**
     * Gets the value of the csmrcn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsmrcn() {
        return csmrcn;
    }

    /**
     * Sets the value of the csmrcn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsmrcn(String value) {
        this.csmrcn = value;
    }

    /**
     * Gets the value of the cstrmn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCstrmn() {
        return cstrmn;
    }

    /**
     * Sets the value of the cstrmn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCstrmn(String value) {
        this.cstrmn = value;
    }

    /**
     * Gets the value of the csautc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsautc() {
        return csautc;
    }

    /**
     * Sets the value of the csautc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsautc(String value) {
        this.csautc = value;
    }

    /**
     * Gets the value of the cscrdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCscrdn() {
        return cscrdn;
    }

    /**
     * Sets the value of the cscrdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCscrdn(String value) {
        this.cscrdn = value;
    }

    /**
     * Gets the value of the cscnme property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCscnme() {
        return cscnme;
    }

    /**
     * Sets the value of the cscnme property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCscnme(String value) {
        this.cscnme = value;
    }

    /**
     * Gets the value of the cscrdt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCscrdt() {
        return cscrdt;
    }

    /**
     * Sets the value of the cscrdt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCscrdt(String value) {
        this.cscrdt = value;
    }

    /**
     * Gets the value of the csexpd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCsexpd() {
        // Null means the element was absent. Unboxing without a check throws NullPointerException.
        return csexpd;
    }

    /**
     * Sets the value of the csexpd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCsexpd(Integer value) {
        this.csexpd = value;
    }

    /**
     * Gets the value of the csbtrc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsbtrc() {
        return csbtrc;
    }

    /**
     * Sets the value of the csbtrc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsbtrc(String value) {
        this.csbtrc = value;
    }

    /**
     * Gets the value of the cstelr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCstelr() {
        return cstelr;
    }

    /**
     * Sets the value of the cstelr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCstelr(String value) {
        this.cstelr = value;
    }

    /**
     * Gets the value of the csbank property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsbank() {
        return csbank;
    }

    /**
     * Sets the value of the csbank property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsbank(String value) {
        this.csbank = value;
    }

    /**
     * Gets the value of the csbbrh property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsbbrh() {
        return csbbrh;
    }

    /**
     * Sets the value of the csbbrh property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsbbrh(String value) {
        this.csbbrh = value;
    }

    /**
     * Gets the value of the csbact property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsbact() {
        return csbact;
    }

    /**
     * Sets the value of the csbact property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsbact(String value) {
        this.csbact = value;
    }

    /**
     * Gets the value of the cschqn property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCschqn() {
        // Null when the element was absent. Unboxing a null Long throws NullPointerException.
        return cschqn;
    }

    /**
     * Sets the value of the cschqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCschqn(Long value) {
        // Accepts the full long range, unlike the Integer fields.
        this.cschqn = value;
    }

    /**
     * Gets the value of the cssndd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCssndd() {
        return cssndd;
    }

    /**
     * Sets the value of the cssndd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCssndd(Integer value) {
        this.cssndd = value;
    }

    /**
     * Gets the value of the cstrnd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCstrnd() {
        return cstrnd;
    }

    /**
     * Sets the value of the cstrnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCstrnd(Integer value) {
        this.cstrnd = value;
    }

    /**
     * Gets the value of the cstrnt property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCstrnt() {
        return cstrnt;
    }

    /**
     * Sets the value of the cstrnt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCstrnt(Integer value) {
        this.cstrnt = value;
    }

    /**
     * Gets the value of the csrcvd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCsrcvd() {
        return csrcvd;
    }

    /**
     * Sets the value of the csrcvd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCsrcvd(Integer value) {
        this.csrcvd = value;
    }

    /**
     * Gets the value of the csref1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsref1() {
        return csref1;
    }

    /**
     * Sets the value of the csref1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsref1(String value) {
        this.csref1 = value;
    }

    /**
     * Gets the value of the csref2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsref2() {
        return csref2;
    }

    /**
     * Sets the value of the csref2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsref2(String value) {
        this.csref2 = value;
    }

    /**
     * Gets the value of the csref3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsref3() {
        return csref3;
    }

    /**
     * Sets the value of the csref3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsref3(String value) {
        this.csref3 = value;
    }

    /**
     * Gets the value of the csref4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsref4() {
        return csref4;
    }

    /**
     * Sets the value of the csref4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsref4(String value) {
        this.csref4 = value;
    }

    /**
     * Gets the value of the csref5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsref5() {
        return csref5;
    }

    /**
     * Sets the value of the csref5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsref5(String value) {
        this.csref5 = value;
    }

    /**
     * Gets the value of the cspoln property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCspoln() {
        return cspoln;
    }

    /**
     * Sets the value of the cspoln property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCspoln(String value) {
        this.cspoln = value;
    }

    /**
     * Gets the value of the csappn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsappn() {
        return csappn;
    }

    /**
     * Sets the value of the csappn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsappn(String value) {
        this.csappn = value;
    }

    /**
     * Gets the value of the cspamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCspamt() {
        // Returns the amount with the scale it arrived with. Compare amounts with compareTo rather
        // than equals.
        return cspamt;
    }

    /**
     * Sets the value of the cspamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCspamt(BigDecimal value) {
        this.cspamt = value;
    }

    /**
     * Gets the value of the csatyp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsatyp() {
        return csatyp;
    }

    /**
     * Sets the value of the csatyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsatyp(String value) {
        this.csatyp = value;
    }

    /**
     * Gets the value of the cslogs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCslogs() {
        return cslogs;
    }

    /**
     * Sets the value of the cslogs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCslogs(String value) {
        this.cslogs = value;
    }

    /**
     * Gets the value of the csbatn property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCsbatn() {
        return csbatn;
    }

    /**
     * Sets the value of the csbatn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCsbatn(Integer value) {
        // Under FIELD access this setter is bypassed when JAXB reads XML, so it cannot enforce a
        // rule on incoming data.
        this.csbatn = value;
    }

    /**
     * Gets the value of the csbats property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCsbats() {
        return csbats;
    }

    /**
     * Sets the value of the csbats property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCsbats(Integer value) {
        this.csbats = value;
    }

    /**
     * Gets the value of the csrecp property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCsrecp() {
        return csrecp;
    }

    /**
     * Sets the value of the csrecp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCsrecp(Integer value) {
        this.csrecp = value;
    }

    /**
     * Gets the value of the csstat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCsstat() {
        // Null when the element was absent. An empty element unmarshals to "" instead.
        return csstat;
    }

    /**
     * Sets the value of the csstat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCsstat(String value) {
        this.csstat = value;
    }

}
