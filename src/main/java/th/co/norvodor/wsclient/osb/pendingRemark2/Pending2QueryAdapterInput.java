/*
 * Request for the pending remark 2 query, carrying one param_policy string.
 */
package th.co.norvodor.wsclient.osb.pendingRemark2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pending2_queryAdapterInput", propOrder = {
    "paramPolicy"
})
public class Pending2QueryAdapterInput {

    // With nillable = true, a null value is written as an element with xsi:nil="true" rather than
    // left out.
    @XmlElement(name = "param_policy", required = true, nillable = true)
    protected String paramPolicy;

    public String getParamPolicy() {
        return paramPolicy;
    }

    public void setParamPolicy(String value) {
        this.paramPolicy = value;
    }

}
