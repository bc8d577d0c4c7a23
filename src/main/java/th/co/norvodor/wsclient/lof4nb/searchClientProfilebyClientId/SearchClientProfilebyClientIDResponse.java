package th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. Because of inheritance, the header elements come first, followed by
 * the profile elements in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchClientProfilebyClientIDResponse", propOrder = {
    "codeClient",
    "nationaliy",
    "religion",
    "mrgStat",
    "occup",
    "mobPhone",
    "resPhone",
    "busPhone",
    "email"
})
public class SearchClientProfilebyClientIDResponse
    extends HeaderXml
{

    // All elements here are optional, so a missing one leaves its field null.
    @XmlElement(name = "CodeClient")
    protected String codeClient;
    // The element name is matched exactly as written, in both the XML and the field.
    @XmlElement(name = "Nationaliy")
    protected String nationaliy;
    @XmlElement(name = "Religion")
    protected String religion;
    @XmlElement(name = "MrgStat")
    protected String mrgStat;
    @XmlElement(name = "Occup")
    protected String occup;
    @XmlElement(name = "MobPhone")
    protected String mobPhone;
    @XmlElement(name = "ResPhone")
    protected String resPhone;
    @XmlElement(name = "BusPhone")
    protected String busPhone;
    // This field has no @XmlElement, so its element name comes from the field: lowercase "email",
    // unlike the capitalised names above.
    protected String email;

    /**
     * Gets the value of the codeClient property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodeClient() {
        return codeClient;
    }

    /**
     * Sets the value of the codeClient property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodeClient(String value) {
        this.codeClient = value;
    }

    /**
     * Gets the value of the nationaliy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNationaliy() {
        return nationaliy;
    }

    /**
     * Sets the value of the nationaliy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNationaliy(String value) {
        this.nationaliy = value;
    }

    /**
     * Gets the value of the religion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReligion() {
        return religion;
    }

    /**
     * Sets the value of the religion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReligion(String value) {
        this.religion = value;
    }

    /**
     * Gets the value of the mrgStat property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMrgStat() {
        return mrgStat;
    }

    /**
     * Sets the value of the mrgStat property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMrgStat(String value) {
        this.mrgStat = value;
    }

    /**
     * Gets the value of the occup property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOccup() {
        return occup;
    }

    /**
     * Sets the value of the occup property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOccup(String value) {
        this.occup = value;
    }

    /**
     * Gets the value of the mobPhone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMobPhone() {
        return mobPhone;
    }

    /**
     * Sets the value of the mobPhone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMobPhone(String value) {
        this.mobPhone = value;
    }

    /**
     * Gets the value of the resPhone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResPhone() {
        return resPhone;
    }

    /**
     * Sets the value of the resPhone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResPhone(String value) {
        this.resPhone = value;
    }

    /**
     * Gets the value of the busPhone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBusPhone() {
        return busPhone;
    }

    /**
     * Sets the value of the busPhone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBusPhone(String value) {
        this.busPhone = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmail(String value) {
        this.email = value;
    }

}
