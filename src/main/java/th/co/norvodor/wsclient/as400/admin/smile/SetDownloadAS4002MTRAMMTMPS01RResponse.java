/*
 * Response wrapper for SetDownloadAS4002MTRAM_MTMPS01R. JAXB fills fldResult from the fld_result
 * child, and the port proxy returns that string as the call's result.
 */
package th.co.norvodor.wsclient.as400.admin.smile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "fldResult"
})
@XmlRootElement(name = "SetDownloadAS4002MTRAM_MTMPS01R_Response")
public class SetDownloadAS4002MTRAMMTMPS01RResponse {

    // The field stays null if the response carries no fld_result element.
    @XmlElement(name = "fld_result")
    protected String fldResult;

    public SetDownloadAS4002MTRAMMTMPS01RResponse() {
    }

    public String getFldResult() {
        return this.fldResult;
    }

    public void setFldResult(String value) {
        this.fldResult = value;
    }
}
