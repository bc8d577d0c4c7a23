package th.co.norvodor.wsclient.as400.adminSmile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fld_admin_username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_admin_password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fldAdminUsername",
    "fldAdminPassword"
})
@XmlRootElement(name = "SetUploadMTRAM2AS400_MIDAT")
public class SetUploadMTRAM2AS400MIDAT {

    // Field access binds the fields directly, so XML names come from these annotations, not from
    // the getters. propOrder puts username before password in the request sequence.
    @XmlElement(name = "fld_admin_username")
    protected String fldAdminUsername;
    // Both elements are optional in the schema; a null field is left out of the request instead of
    // being sent empty. The root name must stay equal to the RequestWrapper localName on the port
    // type.
    @XmlElement(name = "fld_admin_password")
    protected String fldAdminPassword;

    /**
     * Gets the value of the fldAdminUsername property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFldAdminUsername() {
        return fldAdminUsername;
    }

    /**
     * Sets the value of the fldAdminUsername property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFldAdminUsername(String value) {
        this.fldAdminUsername = value;
    }

    /**
     * Gets the value of the fldAdminPassword property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFldAdminPassword() {
        return fldAdminPassword;
    }

    /**
     * Sets the value of the fldAdminPassword property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFldAdminPassword(String value) {
        this.fldAdminPassword = value;
    }

}
