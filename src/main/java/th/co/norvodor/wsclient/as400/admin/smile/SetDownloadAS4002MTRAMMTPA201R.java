/*
 * Request wrapper for the SetDownloadAS4002MTRAM_MTPA201R operation, filled by the port proxy from
 * its four arguments in propOrder order.
 */
package th.co.norvodor.wsclient.as400.admin.smile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This bean has the same shape as the MTMPS01R request, but its credentials bind to fld_username
 * and fld_password rather than the admin-prefixed element names, so the two beans are not
 * interchangeable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "fldUsername",
        "fldPassword",
        "fldDateFrom",
        "fldDateTo"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_MTPA201R")
public class SetDownloadAS4002MTRAMMTPA201R {

    @XmlElement(name = "fld_username")
    protected String fldUsername;
    @XmlElement(name = "fld_password")
    protected String fldPassword;
    // Both date bounds are unvalidated strings that pass through unchanged.
    @XmlElement(name = "fld_date_from")
    protected String fldDateFrom;
    @XmlElement(name = "fld_date_to")
    protected String fldDateTo;

    public SetDownloadAS4002MTRAMMTPA201R() {
    }

    public String getFldUsername() {
        return this.fldUsername;
    }

    public void setFldUsername(String value) {
        this.fldUsername = value;
    }

    public String getFldPassword() {
        return this.fldPassword;
    }

    public void setFldPassword(String value) {
        this.fldPassword = value;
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
