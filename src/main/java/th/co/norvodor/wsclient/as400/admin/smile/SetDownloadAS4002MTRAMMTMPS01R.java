/*
 * Request wrapper for the SetDownloadAS4002MTRAM_MTMPS01R operation. The port proxy copies its
 * four call arguments into these fields, and JAXB marshals them as children of the root element.
 */
package th.co.norvodor.wsclient.as400.admin.smile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields directly. propOrder fixes the child
 * order as username, password, date from, date to, which matches the port method's parameter
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "fldAdminUsername",
        "fldAdminPassword",
        "fldDateFrom",
        "fldDateTo"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_MTMPS01R")
public class SetDownloadAS4002MTRAMMTMPS01R {

    @XmlElement(name = "fld_admin_username")
    protected String fldAdminUsername;
    @XmlElement(name = "fld_admin_password")
    protected String fldAdminPassword;
    // Both dates travel as plain strings; nothing here checks their format or that fldDateFrom
    // comes before fldDateTo.
    @XmlElement(name = "fld_date_from")
    protected String fldDateFrom;
    @XmlElement(name = "fld_date_to")
    protected String fldDateTo;

    public SetDownloadAS4002MTRAMMTMPS01R() {
    }

    public String getFldAdminUsername() {
        return this.fldAdminUsername;
    }

    public void setFldAdminUsername(String value) {
        this.fldAdminUsername = value;
    }

    public String getFldAdminPassword() {
        return this.fldAdminPassword;
    }

    public void setFldAdminPassword(String value) {
        this.fldAdminPassword = value;
    }

    public String getFldDateFrom() {
        return this.fldDateFrom;
    }

    public void setFldDateFrom(String value) {
        this.fldDateFrom = value;
    }

    public String getFldDateTo() {
        return this.fldDateTo;
    }

    public void setFldDateTo(String value) {
        this.fldDateTo = value;
    }
}
