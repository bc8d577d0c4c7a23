package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the GetPolicyNumberByApplicationNumber request element. Fields are bound directly and
 * written in propOrder order when marshalled. A field added here must also be listed in propOrder,
 * or JAXBContext creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fldAdminUsername",
    "fldAdminPassword",
    "fldApplicationNumber"
})
@XmlRootElement(name = "GetPolicyNumberByApplicationNumber")
public class GetPolicyNumberByApplicationNumber {

    @XmlElement(name = "fld_admin_username")
    protected String fldAdminUsername;
    // The password is marshalled as ordinary element text, like the other two fields. Nothing in
    // this class changes it.
    @XmlElement(name = "fld_admin_password")
    protected String fldAdminPassword;
    // A field left unset stays null, and because the element is not nillable, it is left out of
    // the marshalled request.
    @XmlElement(name = "fld_application_number")
    protected String fldApplicationNumber;

    /**
     * Gets the value of the fldAdminUsername property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldAdminUsername() {
        return fldAdminUsername;
    }

    /**
     * Sets the value of the fldAdminUsername property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldAdminUsername(String value) {
        this.fldAdminUsername = value;
    }

    /**
     * Gets the value of the fldAdminPassword property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldAdminPassword() {
        return fldAdminPassword;
    }

    /**
     * Sets the value of the fldAdminPassword property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldAdminPassword(String value) {
        this.fldAdminPassword = value;
    }

    /**
     * Gets the value of the fldApplicationNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldApplicationNumber() {
        return fldApplicationNumber;
    }

    /**
     * Sets the value of the fldApplicationNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldApplicationNumber(String value) {
        this.fldApplicationNumber = value;
    }

}
