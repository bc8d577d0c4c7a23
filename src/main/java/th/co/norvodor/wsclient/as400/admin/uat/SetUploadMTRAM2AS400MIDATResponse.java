/*
 * Response wrapper for the upload operation. Its element names and order match the download
 * response, and only the root element name differs, so JAXB picks the class by that name.
 */
package th.co.norvodor.wsclient.as400.admin.uat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fldResult", "fldSessionID" })
@XmlRootElement(name = "SetUploadMTRAM2AS400_MIDAT_Response")
public class SetUploadMTRAM2AS400MIDATResponse {

    // Null if the reply left this element out, because the getters apply no default.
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
