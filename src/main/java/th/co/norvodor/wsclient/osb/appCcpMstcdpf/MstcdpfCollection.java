package th.co.norvodor.wsclient.osb.appCcpMstcdpf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MstcdpfCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MstcdpfCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/mstcdpf_form}Mstcdpf" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MstcdpfCollection", propOrder = { "mstcdpf" })
public class MstcdpfCollection {

	// The element is named Mstcdpf with a capital M and may repeat zero or more times. An empty
	// result therefore gives an empty list.
	@XmlElement(name = "Mstcdpf")
	protected List<Mstcdpf> mstcdpf;

	/**
	 * Gets the value of the mstcdpf property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the mstcdpf property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMstcdpf().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Mstcdpf }
	 * 
	 * 
	 */
	public List<Mstcdpf> getMstcdpf() {
		// The list is created lazily, so this method never returns null, even when the response
		// held no Mstcdpf elements.
		if (mstcdpf == null) {
			mstcdpf = new ArrayList<Mstcdpf>();
		}
		// This is the live list. Changes through it change this object, and JAXB also fills it
		// through this getter because there is no setter.
		return this.mstcdpf;
	}

}
