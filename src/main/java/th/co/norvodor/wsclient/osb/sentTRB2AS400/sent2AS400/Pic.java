package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Pic complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Pic">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="icrptd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="icuser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="icprgm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="icsdte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="icstme" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="icwsid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="icacct" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pic", propOrder = {
    "icrptd",
    "icuser",
    "icprgm",
    "icsdte",
    "icstme",
    "icwsid",
    "icacct"
})
public class Pic {

    // Field access makes each field name the element name, and every field must also be listed in
    // propOrder, which fixes the element order. Primitive int fields are always written, so an
    // unset one goes out as 0.
    protected int icrptd;
    // required only shapes the schema. Marshalling does not check it, so a null icuser leaves the
    // element out instead of failing.
    @XmlElement(required = true)
    protected String icuser;
    // Same rule as icuser: a null icprgm is omitted, not rejected.
    @XmlElement(required = true)
    protected String icprgm;
    // icsdte and icstme are plain int, unlike the optional Integer fields in Pip, so they can
    // never be sent absent.
    protected int icsdte;
    protected int icstme;
    @XmlElement(required = true)
    protected String icwsid;
    @XmlElement(required = true)
    protected String icacct;

    /**
     * Gets the value of the icrptd property.
     * 
     */
    public int getIcrptd() {
        return icrptd;
    }

    /**
     * Sets the value of the icrptd property.
     * 
     */
    public void setIcrptd(int value) {
        this.icrptd = value;
    }

    /**
     * Gets the value of the icuser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIcuser() {
        return icuser;
    }

    /**
     * Sets the value of the icuser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIcuser(String value) {
        this.icuser = value;
    }

    /**
     * Gets the value of the icprgm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIcprgm() {
        return icprgm;
    }

    /**
     * Sets the value of the icprgm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIcprgm(String value) {
        this.icprgm = value;
    }

    /**
     * Gets the value of the icsdte property.
     * 
     */
    public int getIcsdte() {
        return icsdte;
    }

    /**
     * Sets the value of the icsdte property.
     * 
     */
    public void setIcsdte(int value) {
        this.icsdte = value;
    }

    /**
     * Gets the value of the icstme property.
     * 
     */
    public int getIcstme() {
        return icstme;
    }

    /**
     * Sets the value of the icstme property.
     * 
     */
    public void setIcstme(int value) {
        this.icstme = value;
    }

    /**
     * Gets the value of the icwsid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIcwsid() {
        return icwsid;
    }

    /**
     * Sets the value of the icwsid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIcwsid(String value) {
        this.icwsid = value;
    }

    /**
     * Gets the value of the icacct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIcacct() {
        return icacct;
    }

    /**
     * Sets the value of the icacct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIcacct(String value) {
        this.icacct = value;
    }

}
