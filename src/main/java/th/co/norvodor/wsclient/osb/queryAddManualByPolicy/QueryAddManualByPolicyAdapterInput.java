package th.co.norvodor.wsclient.osb.queryAddManualByPolicy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryAddManualByPolicy_adapterInput", propOrder = {
    "pPolicyNumber"
})
public class QueryAddManualByPolicyAdapterInput {

    // Because the element is required and nillable, a null policy number is still sent as an
    // element marked xsi:nil rather than being left out.
    @XmlElement(name = "p_policyNumber", required = true, nillable = true)
    protected String pPolicyNumber;

    /**
     * Gets the value of the pPolicyNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPPolicyNumber() {
        return pPolicyNumber;
    }

    /**
     * Sets the value of the pPolicyNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPPolicyNumber(String value) {
        this.pPolicyNumber = value;
    }

}
