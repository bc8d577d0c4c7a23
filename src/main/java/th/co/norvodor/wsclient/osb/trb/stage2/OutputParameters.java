package th.co.norvodor.wsclient.osb.trb.stage2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/as400form}P_OUT_RESULT"/>
 *         &lt;element ref="{http://www.example.org/as400form}P_OUT_DESCRIPTION"/>
 *         &lt;element ref="{http://www.example.org/as400form}P_OUT_DESCRIPTION2"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "poutresult", "poutdescription", "poutdescription2" })
@XmlRootElement(name = "OutputParameters")
public class OutputParameters {

	// propOrder lists Java field names, not XML names, and sets the order the three elements are
	// written in. Renaming a field means updating propOrder too. A JAXBElement passed to a setter
	// must carry the element name and namespace given here, because @XmlElementRef binds by that
	// name.
	@XmlElementRef(name = "P_OUT_RESULT", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
	protected JAXBElement<String> poutresult;
	@XmlElementRef(name = "P_OUT_DESCRIPTION", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
	protected JAXBElement<String> poutdescription;
	@XmlElementRef(name = "P_OUT_DESCRIPTION2", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
	protected JAXBElement<String> poutdescription2;

	/**
	 * Gets the value of the poutresult property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getPOUTRESULT() {
		// Returns null when the element was absent. The wrapped getValue() can also be null when
		// the element is present but nil, so check both levels.
		return poutresult;
	}

	/**
	 * Sets the value of the poutresult property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }
	 *              {@code >}
	 * 
	 */
	public void setPOUTRESULT(JAXBElement<String> value) {
		// Passing null leaves the element out of the next marshal entirely.
		this.poutresult = value;
	}

	/**
	 * Gets the value of the poutdescription property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getPOUTDESCRIPTION() {
		return poutdescription;
	}

	/**
	 * Sets the value of the poutdescription property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }
	 *              {@code >}
	 * 
	 */
	public void setPOUTDESCRIPTION(JAXBElement<String> value) {
		this.poutdescription = value;
	}

	/**
	 * Gets the value of the poutdescription2 property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getPOUTDESCRIPTION2() {
		return poutdescription2;
	}

	/**
	 * Sets the value of the poutdescription2 property.
	 * 
	 * @param value allowed object is {@link JAXBElement }{@code <}{@link String }
	 *              {@code >}
	 * 
	 */
	public void setPOUTDESCRIPTION2(JAXBElement<String> value) {
		this.poutdescription2 = value;
	}

}
