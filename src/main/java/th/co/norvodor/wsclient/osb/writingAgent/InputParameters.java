package th.co.norvodor.wsclient.osb.writingAgent;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound, not the uppercase getters. Renaming a getter leaves the XML as it is, but
 * renaming a field breaks the propOrder entry that names it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pinsurancecode",
    "pbranchcode",
    "pagentbranchcode"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // Elements are written in propOrder sequence. required only marks them mandatory in a
    // generated schema; a null value is still left out when marshalling.
    @XmlElement(name = "PINSURANCE_CODE", required = true)
    protected String pinsurancecode;
    @XmlElement(name = "PBRANCH_CODE", required = true)
    protected String pbranchcode;
    @XmlElement(name = "PAGENT_BRANCH_CODE", required = true)
    protected String pagentbranchcode;

    /**
     * Gets the value of the pinsurancecode property.
     */
    public String getPINSURANCECODE() {
        return pinsurancecode;
    }

    /**
     * Sets the value of the pinsurancecode property.
     */
    public void setPINSURANCECODE(String value) {
        this.pinsurancecode = value;
    }

    /**
     * Gets the value of the pbranchcode property.
     */
    public String getPBRANCHCODE() {
        return pbranchcode;
    }

    /**
     * Sets the value of the pbranchcode property.
     */
    public void setPBRANCHCODE(String value) {
        this.pbranchcode = value;
    }

    /**
     * Gets the value of the pagentbranchcode property.
     */
    public String getPAGENTBRANCHCODE() {
        return pagentbranchcode;
    }

    /**
     * Sets the value of the pagentbranchcode property.
     */
    public void setPAGENTBRANCHCODE(String value) {
        this.pagentbranchcode = value;
    }

}
