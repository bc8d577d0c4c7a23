package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="fld_admin_username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_admin_password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_policy_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fldAdminUsername", "fldAdminPassword", "fldPolicyNumber" })
@XmlRootElement(name = "GetPolicyDetail2")
public class GetPolicyDetail2 {

	// Same fields as GetPolicyDetail, but the root element is "GetPolicyDetail2" with a capital G.
	// Element names are case-sensitive, so the two requests are distinct. A null field is left
	// out.
	@XmlElement(name = "fld_admin_username")
	protected String fldAdminUsername;
	// Sent beside the username, in the order set by propOrder.
	@XmlElement(name = "fld_admin_password")
	protected String fldAdminPassword;
	// Policy number as text, so leading zeros are kept.
	@XmlElement(name = "fld_policy_number")
	protected String fldPolicyNumber;

	/**
	 * Gets the value of the fldAdminUsername property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAdminUsername() {
		return fldAdminUsername;
	}

	/**
	 * Sets the value of the fldAdminUsername property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAdminUsername(String value) {
		this.fldAdminUsername = value;
	}

	/**
	 * Gets the value of the fldAdminPassword property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAdminPassword() {
		return fldAdminPassword;
	}

	/**
	 * Sets the value of the fldAdminPassword property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAdminPassword(String value) {
		this.fldAdminPassword = value;
	}

	/**
	 * Gets the value of the fldPolicyNumber property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldPolicyNumber() {
		return fldPolicyNumber;
	}

	/**
	 * Sets the value of the fldPolicyNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldPolicyNumber(String value) {
		this.fldPolicyNumber = value;
	}

}
