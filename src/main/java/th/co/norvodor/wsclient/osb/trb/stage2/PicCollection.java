package th.co.norvodor.wsclient.osb.trb.stage2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PicCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PicCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pic" type="{http://www.example.org/as400form}Pic" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PicCollection", propOrder = { "pic" })
public class PicCollection {

	// Each list entry becomes one repeated Pic element with no wrapper element. An empty list and
	// a null field both produce zero Pic elements.
	@XmlElement(name = "Pic")
	protected List<Pic> pic;

	/**
	 * Gets the value of the pic property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a {@code set}
	 * method for the pic property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPic().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Pic }
	 * 
	 * 
	 */
	public List<Pic> getPic() {
		// Creating the list lazily means the getter never returns null. Callers add to this live
		// list directly, since there is no setter.
		if (pic == null) {
			pic = new ArrayList<Pic>();
		}
		return this.pic;
	}

}
