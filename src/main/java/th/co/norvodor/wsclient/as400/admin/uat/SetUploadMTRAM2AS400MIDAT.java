/*
 * Request wrapper for the upload operation, carrying only the credentials; unlike the download
 * request it has no date element. JAXB binds the fields directly, and propOrder puts the username
 * before the password.
 */
package th.co.norvodor.wsclient.as400.admin.uat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fldAdminUsername", "fldAdminPassword" })
@XmlRootElement(name = "SetUploadMTRAM2AS400_MIDAT")
public class SetUploadMTRAM2AS400MIDAT {

    @XmlElement(name = "fld_admin_username")
    protected String fldAdminUsername;
    // The password is sent as plain element text, the same as the username.
    @XmlElement(name = "fld_admin_password")
    protected String fldAdminPassword;

    public String getFldAdminUsername() {
        return fldAdminUsername;
    }


    public void setFldAdminUsername(String value) {
        this.fldAdminUsername = value;
    }


    public String getFldAdminPassword() {
        return fldAdminPassword;
    }


    public void setFldAdminPassword(String value) {
        this.fldAdminPassword = value;
    }

}
