package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CPINQ02C_F6_PolicyList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CPINQ02C_F6_PolicyList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="option" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policy_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policy_status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="client_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="client_surname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="client_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CPINQ02C_F6_PolicyList", propOrder = { "option", "policyNumber", "policyStatus", "clientName", "clientSurname", "clientNumber" })
public class CPINQ02CF6PolicyList {

	// With field access JAXB binds these fields directly, not the getters and setters. Every
	// element has minOccurs 0, so any field is null when the service leaves its element out. This
	// field has no annotation, so its element is named "option".
	protected String option;
	// propOrder lists these Java field names, not the XML names. Renaming a field means changing
	// propOrder too, or the JAXB context fails to build.
	@XmlElement(name = "policy_number")
	protected String policyNumber;
	// The XML name comes from the annotation, so the underscore form must match the schema
	// exactly.
	@XmlElement(name = "policy_status")
	protected String policyStatus;
	// Name and surname arrive as separate elements; nothing in this class joins them.
	@XmlElement(name = "client_name")
	protected String clientName;
	// An element that is present but empty gives an empty string, while a missing one gives null.
	@XmlElement(name = "client_surname")
	protected String clientSurname;
	// Held as text, so leading zeros come through exactly as sent.
	@XmlElement(name = "client_number")
	protected String clientNumber;

	/**
	 * Gets the value of the option property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getOption() {
		return option;
	}

	/**
	 * Sets the value of the option property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setOption(String value) {
		this.option = value;
	}

	/**
	 * Gets the value of the policyNumber property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getPolicyNumber() {
		return policyNumber;
	}

	/**
	 * Sets the value of the policyNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setPolicyNumber(String value) {
		this.policyNumber = value;
	}

	/**
	 * Gets the value of the policyStatus property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getPolicyStatus() {
		return policyStatus;
	}

	/**
	 * Sets the value of the policyStatus property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setPolicyStatus(String value) {
		this.policyStatus = value;
	}

	/**
	 * Gets the value of the clientName property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getClientName() {
		return clientName;
	}

	/**
	 * Sets the value of the clientName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setClientName(String value) {
		this.clientName = value;
	}

	/**
	 * Gets the value of the clientSurname property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getClientSurname() {
		return clientSurname;
	}

	/**
	 * Sets the value of the clientSurname property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setClientSurname(String value) {
		this.clientSurname = value;
	}

	/**
	 * Gets the value of the clientNumber property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getClientNumber() {
		return clientNumber;
	}

	/**
	 * Sets the value of the clientNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setClientNumber(String value) {
		this.clientNumber = value;
	}

}
