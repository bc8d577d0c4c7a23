package th.co.norvodor.wsclient.osb.queryAddManualByPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryAddManualByPolicy_adapterOutputCollection", propOrder = {
    "queryAddManualByPolicyAdapterOutput"
})
public class QueryAddManualByPolicyAdapterOutputCollection {

    // With field access JAXB fills this list directly, so no setter is needed. When the reply
    // holds no rows the field can stay null.
    @XmlElement(name = "queryAddManualByPolicy_adapterOutput")
    protected List<QueryAddManualByPolicyAdapterOutput> queryAddManualByPolicyAdapterOutput;

    /**
     * Gets the value of the queryAddManualByPolicyAdapterOutput property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the queryAddManualByPolicyAdapterOutput
     * property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getQueryAddManualByPolicyAdapterOutput().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link QueryAddManualByPolicyAdapterOutput }
     *
     *
     */
    public List<QueryAddManualByPolicyAdapterOutput> getQueryAddManualByPolicyAdapterOutput() {
        // Lazy creation means the getter never returns null, and with no rows it returns an empty
        // list.
        if (queryAddManualByPolicyAdapterOutput == null) {
            queryAddManualByPolicyAdapterOutput = new ArrayList<QueryAddManualByPolicyAdapterOutput>();
        }
        return this.queryAddManualByPolicyAdapterOutput;
    }

}
