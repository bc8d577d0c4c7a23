package th.co.norvodor.wsclient.osb.cashBack;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/cbCashbackform}PRESULT" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "presult" })
@XmlRootElement(name = "OutputParameters")
public class OutputParameters {

	// PRESULT is optional. When the response omits it this field stays null, so callers must check
	// it before calling getValue().
	@XmlElementRef(name = "PRESULT", namespace = "http://www.example.org/cbCashbackform", type = JAXBElement.class)
	protected JAXBElement<String> presult;

	/**
	 * Gets the value of the presult property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getPRESULT() {
		return presult;
	}

	/**
	 * Sets the value of the presult property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setPRESULT(JAXBElement<String> value) {
		this.presult = value;
	}
}
