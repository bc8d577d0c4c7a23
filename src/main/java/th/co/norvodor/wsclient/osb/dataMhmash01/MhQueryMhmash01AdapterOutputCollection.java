package th.co.norvodor.wsclient.osb.dataMhmash01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mh_query_mhmash01_adapterOutputCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="mh_query_mhmash01_adapterOutputCollection"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.example.org/mhmash01form}mh_query_mhmash01_adapterOutput" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mh_query_mhmash01_adapterOutputCollection", propOrder = { "mhQueryMhmash01AdapterOutput" })
public class MhQueryMhmash01AdapterOutputCollection {

	// This element may occur zero or more times. Each occurrence becomes one list entry, in
	// document order.
	@XmlElement(name = "mh_query_mhmash01_adapterOutput")
	protected List<MhQueryMhmash01AdapterOutput> mhQueryMhmash01AdapterOutput;

	/**
	 * Gets the value of the mhQueryMhmash01AdapterOutput property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the mhQueryMhmash01AdapterOutput property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMhQueryMhmash01AdapterOutput().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MhQueryMhmash01AdapterOutput }
	 * 
	 * 
	 */
	public List<MhQueryMhmash01AdapterOutput> getMhQueryMhmash01AdapterOutput() {
		// JAXB leaves the field null when no element was present, so the list is created on first
		// access. That means this getter never returns null; an empty response gives an empty
		// list.
		if (mhQueryMhmash01AdapterOutput == null) {
			mhQueryMhmash01AdapterOutput = new ArrayList<>();
		}
		// Because the same list is returned each time, anything a caller adds is marshalled in the
		// order added, and clearing it makes the collection element empty.
		return this.mhQueryMhmash01AdapterOutput;
	}

}
