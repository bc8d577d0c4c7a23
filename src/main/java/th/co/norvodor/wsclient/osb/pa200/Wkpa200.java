package th.co.norvodor.wsclient.osb.pa200;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkpa200 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Wkpa200">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pa2Id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Acc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Brn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Pdt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="pa2Pcd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Tsk" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Mfg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Cfg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Ono" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Amt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="pa2Emt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="pa2Tmt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="pa2Nmt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="pa2Flg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Ref" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Pol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Mer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Crd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Ddt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="pa2Fil" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pa2Dte" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="pa2Tme" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkpa200", propOrder = {
    "pa2Id",
    "pa2Acc",
    "pa2Brn",
    "pa2Pdt",
    "pa2Pcd",
    "pa2Tsk",
    "pa2Mfg",
    "pa2Cfg",
    "pa2Ono",
    "pa2Amt",
    "pa2Emt",
    "pa2Tmt",
    "pa2Nmt",
    "pa2Flg",
    "pa2Ref",
    "pa2Pol",
    "pa2Mer",
    "pa2Crd",
    "pa2Ddt",
    "pa2Fil",
    "pa2Dte",
    "pa2Tme"
})
public class Wkpa200 {

    // Each element is named after its field, because these annotations give no name. Renaming a
    // field renames the XML element, which then no longer matches the service. The same names must
    // stay in propOrder, which fixes the element order on the wire. The required flag only shapes
    // the schema: default unmarshalling leaves a missing element as null, and a null field is left
    // out when marshalling.
    @XmlElement(required = true)
    protected String pa2Id;
    @XmlElement(required = true)
    protected String pa2Acc;
    @XmlElement(required = true)
    protected String pa2Brn;
    // Schema decimals bind to BigDecimal so that digits and scale survive exactly. An element text
    // of 100.50 arrives with scale 2. Comparing it with 100.5 gives false with equals but 0 with
    // compareTo, so compare these values with compareTo.
    @XmlElement(required = true)
    protected BigDecimal pa2Pdt;
    @XmlElement(required = true)
    protected String pa2Pcd;
    // String fields accept any text, including empty. An empty string marshals as an empty
    // element, while null omits the element.
    @XmlElement(required = true)
    protected String pa2Tsk;
    @XmlElement(required = true)
    protected String pa2Mfg;
    @XmlElement(required = true)
    protected String pa2Cfg;
    @XmlElement(required = true)
    protected String pa2Ono;
    // pa2Amt, pa2Emt, pa2Tmt and pa2Nmt are independent decimals, and no code here ties one to
    // another.
    @XmlElement(required = true)
    protected BigDecimal pa2Amt;
    @XmlElement(required = true)
    protected BigDecimal pa2Emt;
    @XmlElement(required = true)
    protected BigDecimal pa2Tmt;
    @XmlElement(required = true)
    protected BigDecimal pa2Nmt;
    @XmlElement(required = true)
    protected String pa2Flg;
    @XmlElement(required = true)
    protected String pa2Ref;
    @XmlElement(required = true)
    protected String pa2Pol;
    @XmlElement(required = true)
    protected String pa2Mer;
    @XmlElement(required = true)
    protected String pa2Crd;
    // pa2Ddt, pa2Dte and pa2Tme bind as plain decimals, and binding applies no format, range or
    // calendar check to them.
    @XmlElement(required = true)
    protected BigDecimal pa2Ddt;
    @XmlElement(required = true)
    protected String pa2Fil;
    @XmlElement(required = true)
    protected BigDecimal pa2Dte;
    @XmlElement(required = true)
    protected BigDecimal pa2Tme;

    /**
     * Gets the value of the pa2Id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Id() {
        // Returns the stored reference as is, including null when the element was absent from the
        // response. No default is substituted.
        return pa2Id;
    }

    /**
     * Sets the value of the pa2Id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Id(String value) {
        // Stores the value unchanged, with no trimming, length or format check. Passing null drops
        // the element from the next marshal even though the schema requires it.
        this.pa2Id = value;
    }

    /**
     * Gets the value of the pa2Acc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Acc() {
        return pa2Acc;
    }

    /**
     * Sets the value of the pa2Acc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Acc(String value) {
        this.pa2Acc = value;
    }

    /**
     * Gets the value of the pa2Brn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Brn() {
        return pa2Brn;
    }

    /**
     * Sets the value of the pa2Brn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Brn(String value) {
        this.pa2Brn = value;
    }

    /**
     * Gets the value of the pa2Pdt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Pdt() {
        // BigDecimal is immutable, so returning the stored reference lets no caller alter this
        // record.
        return pa2Pdt;
    }

    /**
     * Sets the value of the pa2Pdt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Pdt(BigDecimal value) {
        // Scale is kept as passed. The values 5 and 5.00 marshal as the texts 5 and 5.00, and
        // equals tells them apart.
        this.pa2Pdt = value;
    }

    /**
     * Gets the value of the pa2Pcd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Pcd() {
        return pa2Pcd;
    }

    /**
     * Sets the value of the pa2Pcd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Pcd(String value) {
        this.pa2Pcd = value;
    }

    /**
     * Gets the value of the pa2Tsk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Tsk() {
        return pa2Tsk;
    }

    /**
     * Sets the value of the pa2Tsk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Tsk(String value) {
        this.pa2Tsk = value;
    }

    /**
     * Gets the value of the pa2Mfg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Mfg() {
        return pa2Mfg;
    }

    /**
     * Sets the value of the pa2Mfg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Mfg(String value) {
        this.pa2Mfg = value;
    }

    /**
     * Gets the value of the pa2Cfg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Cfg() {
        return pa2Cfg;
    }

    /**
     * Sets the value of the pa2Cfg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Cfg(String value) {
        this.pa2Cfg = value;
    }

    /**
     * Gets the value of the pa2Ono property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Ono() {
        return pa2Ono;
    }

    /**
     * Sets the value of the pa2Ono property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Ono(String value) {
        this.pa2Ono = value;
    }

    /**
     * Gets the value of the pa2Amt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Amt() {
        // The same null and scale rules as for pa2Pdt apply to every decimal getter and setter
        // below.
        return pa2Amt;
    }

    /**
     * Sets the value of the pa2Amt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Amt(BigDecimal value) {
        this.pa2Amt = value;
    }

    /**
     * Gets the value of the pa2Emt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Emt() {
        return pa2Emt;
    }

    /**
     * Sets the value of the pa2Emt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Emt(BigDecimal value) {
        this.pa2Emt = value;
    }

    /**
     * Gets the value of the pa2Tmt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Tmt() {
        return pa2Tmt;
    }

    /**
     * Sets the value of the pa2Tmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Tmt(BigDecimal value) {
        this.pa2Tmt = value;
    }

    /**
     * Gets the value of the pa2Nmt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Nmt() {
        return pa2Nmt;
    }

    /**
     * Sets the value of the pa2Nmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Nmt(BigDecimal value) {
        this.pa2Nmt = value;
    }

    /**
     * Gets the value of the pa2Flg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Flg() {
        return pa2Flg;
    }

    /**
     * Sets the value of the pa2Flg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Flg(String value) {
        this.pa2Flg = value;
    }

    /**
     * Gets the value of the pa2Ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Ref() {
        return pa2Ref;
    }

    /**
     * Sets the value of the pa2Ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Ref(String value) {
        this.pa2Ref = value;
    }

    /**
     * Gets the value of the pa2Pol property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Pol() {
        return pa2Pol;
    }

    /**
     * Sets the value of the pa2Pol property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Pol(String value) {
        this.pa2Pol = value;
    }

    /**
     * Gets the value of the pa2Mer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Mer() {
        return pa2Mer;
    }

    /**
     * Sets the value of the pa2Mer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Mer(String value) {
        this.pa2Mer = value;
    }

    /**
     * Gets the value of the pa2Crd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Crd() {
        return pa2Crd;
    }

    /**
     * Sets the value of the pa2Crd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Crd(String value) {
        this.pa2Crd = value;
    }

    /**
     * Gets the value of the pa2Ddt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Ddt() {
        return pa2Ddt;
    }

    /**
     * Sets the value of the pa2Ddt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Ddt(BigDecimal value) {
        this.pa2Ddt = value;
    }

    /**
     * Gets the value of the pa2Fil property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPa2Fil() {
        return pa2Fil;
    }

    /**
     * Sets the value of the pa2Fil property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPa2Fil(String value) {
        this.pa2Fil = value;
    }

    /**
     * Gets the value of the pa2Dte property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Dte() {
        return pa2Dte;
    }

    /**
     * Sets the value of the pa2Dte property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Dte(BigDecimal value) {
        this.pa2Dte = value;
    }

    /**
     * Gets the value of the pa2Tme property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPa2Tme() {
        return pa2Tme;
    }

    /**
     * Sets the value of the pa2Tme property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPa2Tme(BigDecimal value) {
        this.pa2Tme = value;
    }

}
