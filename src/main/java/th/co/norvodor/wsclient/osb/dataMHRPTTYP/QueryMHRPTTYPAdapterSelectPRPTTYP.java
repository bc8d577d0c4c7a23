package th.co.norvodor.wsclient.osb.dataMHRPTTYP;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the single input for all four operations. Its one child is written as P_RPTTYP, not
 * prpttyp, and is required, so set it before every call.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryMHRPTTYPAdapterSelect_P_RPTTYP", propOrder = {
    "prpttyp"
})
public class QueryMHRPTTYPAdapterSelectPRPTTYP {

    @XmlElement(name = "P_RPTTYP", required = true)
    protected String prpttyp;

    /**
     * Gets the value of the prpttyp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPRPTTYP() {
        return prpttyp;
    }

    /**
     * Sets the value of the prpttyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPRPTTYP(String value) {
        this.prpttyp = value;
    }

}
