package th.co.norvodor.wsclient.osb.addressBankBranch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryAddrBankBranch_adapterOutputCollection complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="queryAddrBankBranch_adapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="queryAddrBankBranch_adapterOutput" type="{}queryAddrBankBranch_adapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryAddrBankBranch_adapterOutputCollection", propOrder = {
        "queryAddrBankBranchAdapterOutput"
})
public class QueryAddrBankBranchAdapterOutputCollection {

    // There is no setter: JAXB fills this field directly, and callers add items through the list
    // returned by the getter.
    @XmlElement(name = "queryAddrBankBranch_adapterOutput")
    protected List<QueryAddrBankBranchAdapterOutput> queryAddrBankBranchAdapterOutput;

    /**
     * Gets the value of the queryAddrBankBranchAdapterOutput property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the queryAddrBankBranchAdapterOutput
     * property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryAddrBankBranchAdapterOutput().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryAddrBankBranchAdapterOutput }
     *
     *
     */
    public List<QueryAddrBankBranchAdapterOutput> getQueryAddrBankBranchAdapterOutput() {
        // The list is created on first access, so the getter never returns null. A response with
        // zero branches, which minOccurs 0 allows, yields an empty list.
        if (queryAddrBankBranchAdapterOutput == null) {
            queryAddrBankBranchAdapterOutput = new ArrayList<QueryAddrBankBranchAdapterOutput>();
        }
        return this.queryAddrBankBranchAdapterOutput;
    }

}
