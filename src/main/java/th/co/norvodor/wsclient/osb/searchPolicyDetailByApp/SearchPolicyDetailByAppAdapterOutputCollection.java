package th.co.norvodor.wsclient.osb.searchPolicyDetailByApp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchPolicyDetailByAppAdapterOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchPolicyDetailByAppAdapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SearchPolicyDetailByAppAdapterOutput" type="{http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter}SearchPolicyDetailByAppAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchPolicyDetailByAppAdapterOutputCollection", propOrder = {
    "searchPolicyDetailByAppAdapterOutput"
})
public class SearchPolicyDetailByAppAdapterOutputCollection {

    // No namespace is given here, so the package's QUALIFIED form puts the repeated element in the
    // adapter namespace. A response may hold zero or many records.
    @XmlElement(name = "SearchPolicyDetailByAppAdapterOutput")
    protected List<SearchPolicyDetailByAppAdapterOutput> searchPolicyDetailByAppAdapterOutput;

    /**
     * Gets the value of the searchPolicyDetailByAppAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchPolicyDetailByAppAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchPolicyDetailByAppAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchPolicyDetailByAppAdapterOutput }
     * 
     * 
     */
    public List<SearchPolicyDetailByAppAdapterOutput> getSearchPolicyDetailByAppAdapterOutput() {
        // The field stays null until first access. An empty response and a newly built object both
        // get an empty list here, never null.
        if (searchPolicyDetailByAppAdapterOutput == null) {
            searchPolicyDetailByAppAdapterOutput = new ArrayList<SearchPolicyDetailByAppAdapterOutput>();
        }
        // Returns the live list, not a copy, so adding or removing entries changes what is
        // marshalled.
        return this.searchPolicyDetailByAppAdapterOutput;
    }

}
