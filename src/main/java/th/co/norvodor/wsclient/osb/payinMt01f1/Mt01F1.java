package th.co.norvodor.wsclient.osb.payinMt01f1;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mt01F1 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mt01F1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="m1Rnno" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m1Acct" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m1Effd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m1Entd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m1Amnt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="m1Pflg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m1Aflg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m1Brnh" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m1Poln" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m1Tlno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt01F1", propOrder = {
    "m1Rnno",
    "m1Acct",
    "m1Effd",
    "m1Entd",
    "m1Amnt",
    "m1Pflg",
    "m1Aflg",
    "m1Brnh",
    "m1Poln",
    "m1Tlno"
})
public class Mt01F1 {

    // Each entry in propOrder must name a field here, so renaming a field means renaming its
    // entry. The XML order follows propOrder, not the order of the declarations.
    protected int m1Rnno;
    // The int fields carry no required flag because a primitive is always written.
    @XmlElement(required = true)
    protected String m1Acct;
    // If a response omits this element, it unmarshals as 0, and a real 0 looks the same as a
    // missing value.
    protected int m1Effd;
    protected int m1Entd;
    // required=true only mirrors the schema and nothing here checks it. A null reference is simply
    // omitted when marshalling.
    @XmlElement(required = true)
    protected BigDecimal m1Amnt;
    // BigDecimal keeps the decimal text exact, for example 1234.50 stays at scale 2, where a
    // double would round it through binary.
    @XmlElement(required = true)
    protected String m1Pflg;
    @XmlElement(required = true)
    protected String m1Aflg;
    @XmlElement(required = true)
    protected String m1Brnh;
    @XmlElement(required = true)
    protected String m1Poln;
    @XmlElement(required = true)
    protected String m1Tlno;

    /**
     * Gets the value of the m1Rnno property.
     * 
     */
    public int getM1Rnno() {
        return m1Rnno;
    }

    /**
     * Sets the value of the m1Rnno property.
     * 
     */
    public void setM1Rnno(int value) {
        this.m1Rnno = value;
    }

    /**
     * Gets the value of the m1Acct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM1Acct() {
        return m1Acct;
    }

    /**
     * Sets the value of the m1Acct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM1Acct(String value) {
        this.m1Acct = value;
    }

    /**
     * Gets the value of the m1Effd property.
     * 
     */
    public int getM1Effd() {
        return m1Effd;
    }

    /**
     * Sets the value of the m1Effd property.
     * 
     */
    public void setM1Effd(int value) {
        this.m1Effd = value;
    }

    /**
     * Gets the value of the m1Entd property.
     * 
     */
    public int getM1Entd() {
        return m1Entd;
    }

    /**
     * Sets the value of the m1Entd property.
     * 
     */
    public void setM1Entd(int value) {
        this.m1Entd = value;
    }

    /**
     * Gets the value of the m1Amnt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getM1Amnt() {
        return m1Amnt;
    }

    /**
     * Sets the value of the m1Amnt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setM1Amnt(BigDecimal value) {
        this.m1Amnt = value;
    }

    /**
     * Gets the value of the m1Pflg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM1Pflg() {
        return m1Pflg;
    }

    /**
     * Sets the value of the m1Pflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM1Pflg(String value) {
        this.m1Pflg = value;
    }

    /**
     * Gets the value of the m1Aflg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM1Aflg() {
        return m1Aflg;
    }

    /**
     * Sets the value of the m1Aflg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM1Aflg(String value) {
        this.m1Aflg = value;
    }

    /**
     * Gets the value of the m1Brnh property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM1Brnh() {
        return m1Brnh;
    }

    /**
     * Sets the value of the m1Brnh property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM1Brnh(String value) {
        this.m1Brnh = value;
    }

    /**
     * Gets the value of the m1Poln property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM1Poln() {
        return m1Poln;
    }

    /**
     * Sets the value of the m1Poln property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM1Poln(String value) {
        this.m1Poln = value;
    }

    /**
     * Gets the value of the m1Tlno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM1Tlno() {
        return m1Tlno;
    }

    /**
     * Sets the value of the m1Tlno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM1Tlno(String value) {
        this.m1Tlno = value;
    }

}
