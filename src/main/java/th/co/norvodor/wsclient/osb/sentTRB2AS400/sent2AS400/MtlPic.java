package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is required and nillable, so each element is always written. A null field marshals
 * as an element marked xsi:nil rather than being left out, and this type has no way to omit an
 * element. Elements go out in propOrder order, icrptd first and icacct last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPic", propOrder = {
    "icrptd",
    "icuser",
    "icprgm",
    "icsdte",
    "icstme",
    "icwsid",
    "icacct"
})
public class MtlPic {

    // Integer fields hold only values from -2147483648 to 2147483647. The explicit type equals the
    // field type, so it does not change the binding.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer icrptd;
    @XmlElement(required = true, nillable = true)
    protected String icuser;
    @XmlElement(required = true, nillable = true)
    protected String icprgm;
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer icsdte;
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer icstme;
    @XmlElement(required = true, nillable = true)
    protected String icwsid;
    @XmlElement(required = true, nillable = true)
    protected String icacct;

    /**
     * Gets the value of the icrptd property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIcrptd() {
        // Null here means the element arrived as nil, not that it was absent. Unboxing a null to
        // int throws NullPointerException.
        return icrptd;
    }

    /**
     * Sets the value of the icrptd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIcrptd(Integer value) {
        // Setting null still emits the element, marked nil.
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
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIcsdte() {
        return icsdte;
    }

    /**
     * Sets the value of the icsdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIcsdte(Integer value) {
        this.icsdte = value;
    }

    /**
     * Gets the value of the icstme property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIcstme() {
        return icstme;
    }

    /**
     * Sets the value of the icstme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIcstme(Integer value) {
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
