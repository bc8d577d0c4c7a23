package th.co.norvodor.wsclient.osb.payinMt01f2;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mt01F2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mt01F2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="m2Rnno" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m2Acct" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m2Atfg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m2Entd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m2Prcd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="m2Amnt" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="m2Brnh" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m2Poln" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m2Tlno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt01F2", propOrder = {
    "m2Rnno",
    "m2Acct",
    "m2Atfg",
    "m2Entd",
    "m2Prcd",
    "m2Amnt",
    "m2Brnh",
    "m2Poln",
    "m2Tlno"
})
public class Mt01F2 {

    // Renaming a field requires the same change in propOrder. The XML element order follows that
    // list.
    protected int m2Rnno;
    // required=true only mirrors the schema. A null String is left out when marshalling, and
    // nothing here rejects it.
    @XmlElement(required = true)
    protected String m2Acct;
    @XmlElement(required = true)
    protected String m2Atfg;
    // The ints carry no required flag because they are always written. A missing element
    // unmarshals as 0, so absence cannot be told apart from a real 0.
    protected int m2Entd;
    protected int m2Prcd;
    // BigDecimal keeps the amount exact, for example 0.10 stays 0.10 with scale 2 rather than
    // being rounded through binary.
    @XmlElement(required = true)
    protected BigDecimal m2Amnt;
    @XmlElement(required = true)
    protected String m2Brnh;
    @XmlElement(required = true)
    protected String m2Poln;
    @XmlElement(required = true)
    protected String m2Tlno;

    /**
     * Gets the value of the m2Rnno property.
     * 
     */
    public int getM2Rnno() {
        return m2Rnno;
    }

    /**
     * Sets the value of the m2Rnno property.
     * 
     */
    public void setM2Rnno(int value) {
        this.m2Rnno = value;
    }

    /**
     * Gets the value of the m2Acct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM2Acct() {
        return m2Acct;
    }

    /**
     * Sets the value of the m2Acct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM2Acct(String value) {
        this.m2Acct = value;
    }

    /**
     * Gets the value of the m2Atfg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM2Atfg() {
        return m2Atfg;
    }

    /**
     * Sets the value of the m2Atfg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM2Atfg(String value) {
        this.m2Atfg = value;
    }

    /**
     * Gets the value of the m2Entd property.
     * 
     */
    public int getM2Entd() {
        return m2Entd;
    }

    /**
     * Sets the value of the m2Entd property.
     * 
     */
    public void setM2Entd(int value) {
        this.m2Entd = value;
    }

    /**
     * Gets the value of the m2Prcd property.
     * 
     */
    public int getM2Prcd() {
        return m2Prcd;
    }

    /**
     * Sets the value of the m2Prcd property.
     * 
     */
    public void setM2Prcd(int value) {
        this.m2Prcd = value;
    }

    /**
     * Gets the value of the m2Amnt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getM2Amnt() {
        return m2Amnt;
    }

    /**
     * Sets the value of the m2Amnt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setM2Amnt(BigDecimal value) {
        this.m2Amnt = value;
    }

    /**
     * Gets the value of the m2Brnh property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM2Brnh() {
        return m2Brnh;
    }

    /**
     * Sets the value of the m2Brnh property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM2Brnh(String value) {
        this.m2Brnh = value;
    }

    /**
     * Gets the value of the m2Poln property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM2Poln() {
        return m2Poln;
    }

    /**
     * Sets the value of the m2Poln property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM2Poln(String value) {
        this.m2Poln = value;
    }

    /**
     * Gets the value of the m2Tlno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getM2Tlno() {
        return m2Tlno;
    }

    /**
     * Sets the value of the m2Tlno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setM2Tlno(String value) {
        this.m2Tlno = value;
    }

}
