package th.co.norvodor.wsclient.osb.dataBap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BapCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BapCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Bap" type="{http://www.example.org/queryDataBAPForm}Bap" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BapCollection", propOrder = { "bap" })
public class BapCollection {

	// Each entry is a repeated "Bap" element. Zero or more may appear.
	@XmlElement(name = "Bap")
	protected List<Bap> bap;

	/**
	 * Gets the value of the bap property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bap property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBap().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Bap }
	 * 
	 * 
	 */
	public List<Bap> getBap() {
		// The list is created on first access, so this getter never returns null. A response with
		// no Bap elements gives an empty list here.
		if (bap == null) {
			bap = new ArrayList<Bap>();
		}
		// This is the live list, so adding or removing entries changes what is marshalled.
		return this.bap;
	}

}
