/*
 * Holds the fee query request, which JAXB writes as the RequestParam element with its four
 * children in the order that propOrder fixes.
 */
package th.co.norvodor.wsclient.osb.queryfeebp;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pdatagroupid",
    "puserid",
    "pmm",
    "pyy"
})
@XmlRootElement(name = "RequestParam")
public class RequestParam {

    // Each field maps to the element named in its annotation, and none is marked required, so a
    // null field is left out of the XML.
    @XmlElement(name = "P_DATAGROUPID")
    protected BigDecimal pdatagroupid;
    @XmlElement(name = "P_USER_ID")
    protected String puserid;
    // Month and year are sent as plain strings, and no format is checked here.
    @XmlElement(name = "P_MM")
    protected String pmm;
    @XmlElement(name = "P_YY")
    protected String pyy;

    public BigDecimal getPDATAGROUPID() {
        return pdatagroupid;
    }

    public void setPDATAGROUPID(BigDecimal value) {
        this.pdatagroupid = value;
    }

    public String getPUSERID() {
        return puserid;
    }

    public void setPUSERID(String value) {
        this.puserid = value;
    }

    public String getPMM() {
        return pmm;
    }

    public void setPMM(String value) {
        this.pmm = value;
    }

    public String getPYY() {
        return pyy;
    }

    public void setPYY(String value) {
        this.pyy = value;
    }

}
