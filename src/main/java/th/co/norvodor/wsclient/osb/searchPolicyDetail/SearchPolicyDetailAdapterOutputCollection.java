package th.co.norvodor.wsclient.osb.searchPolicyDetail;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchPolicyDetailAdapterOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchPolicyDetailAdapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SearchPolicyDetailAdapterOutput" type="{http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailAdapter}SearchPolicyDetailAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchPolicyDetailAdapterOutputCollection", propOrder = {
    "searchPolicyDetailAdapterOutput"
})
public class SearchPolicyDetailAdapterOutputCollection {

    // This element has neither required nor nillable set. An empty list and a null field both
    // marshal to no child elements. A response with zero rows leaves the field null until the
    // getter runs.
    @XmlElement(name = "SearchPolicyDetailAdapterOutput")
    protected List<SearchPolicyDetailAdapterOutput> searchPolicyDetailAdapterOutput;

    /**
     * Gets the value of the searchPolicyDetailAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchPolicyDetailAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchPolicyDetailAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchPolicyDetailAdapterOutput }
     * 
     * 
     */
    public List<SearchPolicyDetailAdapterOutput> getSearchPolicyDetailAdapterOutput() {
        // Lazy creation means callers never receive null, even for a response with no rows. The
        // returned list is the field itself, so adding or removing items changes what is
        // marshalled.
        if (searchPolicyDetailAdapterOutput == null) {
            searchPolicyDetailAdapterOutput = new ArrayList<SearchPolicyDetailAdapterOutput>();
        }
        return this.searchPolicyDetailAdapterOutput;
    }

}
