/*
 * Request wrapper for the download operation. JAXB binds its three fields directly to child
 * elements of the root element, in the order username, password, date. The port proxy fills it
 * from the method's String arguments, so a null argument leaves that element out.
 */
package th.co.norvodor.wsclient.as400.admin.uat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fldAdminUsername", "fldAdminPassword", "fldDate" })
@XmlRootElement(name = "SetDownloadAS4002MTRAM_WKDWL00")
public class SetDownloadAS4002MTRAMWKDWL00 {

    @XmlElement(name = "fld_admin_username")
    protected String fldAdminUsername;
    @XmlElement(name = "fld_admin_password")
    protected String fldAdminPassword;
    // The date is sent as plain text and no format is checked here, so the caller must supply the
    // form the service expects.
    @XmlElement(name = "fld_date")
    protected String fldDate;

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


    public String getFldDate() {
        return fldDate;
    }


    public void setFldDate(String value) {
        this.fldDate = value;
    }

}
