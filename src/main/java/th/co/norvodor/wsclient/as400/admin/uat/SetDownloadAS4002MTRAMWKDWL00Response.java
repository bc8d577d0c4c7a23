/*
 * Response wrapper for the download operation, read from the _Response root element. JAXB writes
 * both fields directly, and the proxy then copies them into the caller's OUT holders.
 */
package th.co.norvodor.wsclient.as400.admin.uat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fldResult", "fldSessionID" })
@XmlRootElement(name = "SetDownloadAS4002MTRAM_WKDWL00_Response")
public class SetDownloadAS4002MTRAMWKDWL00Response {

    // Both values stay as raw strings, and the caller decides what a given result means.
    @XmlElement(name = "fld_result")
    protected String fldResult;
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;

    public String getFldResult() {
        return fldResult;
    }


    public void setFldResult(String value) {
        this.fldResult = value;
    }


    public String getFldSessionID() {
        return fldSessionID;
    }


    public void setFldSessionID(String value) {
        this.fldSessionID = value;
    }

}
