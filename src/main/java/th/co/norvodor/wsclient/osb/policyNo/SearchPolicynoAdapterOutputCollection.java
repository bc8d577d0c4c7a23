package th.co.norvodor.wsclient.osb.policyNo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for searchPolicyno_adapterOutputCollection complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchPolicyno_adapterOutputCollection", propOrder = { "searchPolicynoAdapterOutput" })
public class SearchPolicynoAdapterOutputCollection {

	// Each item is one repeated searchPolicyno_adapterOutput element, kept in document order, and
	// any number is allowed, including none.
	@XmlElement(name = "searchPolicyno_adapterOutput")
	protected List<SearchPolicynoAdapterOutput> searchPolicynoAdapterOutput;

	/**
	 * Gets the value of the searchPolicynoAdapterOutput property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the searchPolicynoAdapterOutput property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSearchPolicynoAdapterOutput().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SearchPolicynoAdapterOutput }
	 * 
	 * 
	 */
	public List<SearchPolicynoAdapterOutput> getSearchPolicynoAdapterOutput() {
		// The list is created on first access, so this getter never returns null. When the XML
		// holds no items, it returns an empty, modifiable list.
		if (searchPolicynoAdapterOutput == null) {
			searchPolicynoAdapterOutput = new ArrayList<SearchPolicynoAdapterOutput>();
		}
		return this.searchPolicynoAdapterOutput;
	}

}
