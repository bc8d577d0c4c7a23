package th.co.norvodor.wsclient.osb.searchPolicyDetailByApp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchPolicyDetailByAppAdapterInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchPolicyDetailByAppAdapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="p_application_no" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchPolicyDetailByAppAdapterInput", propOrder = { "pApplicationNo" })
public class SearchPolicyDetailByAppAdapterInput {

	// Required and nillable: a null value is still sent, as an empty element with xsi:nil="true",
	// and is never dropped. propOrder names this field, so renaming it means updating propOrder
	// too.
	@XmlElement(name = "p_application_no", required = true, nillable = true)
	protected String pApplicationNo;

	/**
	 * Gets the value of the pApplicationNo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPApplicationNo() {
		return pApplicationNo;
	}

	/**
	 * Sets the value of the pApplicationNo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPApplicationNo(String value) {
		// No check happens here, so a blank or null application number reaches the service as it
		// is.
		this.pApplicationNo = value;
	}

}
