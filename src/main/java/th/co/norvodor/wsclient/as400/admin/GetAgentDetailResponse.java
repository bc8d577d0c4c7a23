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
 *         &lt;element name="fld_result" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_sessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_addrdoc_line1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_addrdoc_line2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_addrdoc_phone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_address_line1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_address_line2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_bank_account" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_client_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_department" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_dob" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_end_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_gender" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_license_expire_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_license_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_license_start_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_office" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_phone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_pid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_policy_out" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_position" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_remark_type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_start_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_status_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_status_description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_tax_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_under_to" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_surname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_no" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fldResult", "fldSessionID", "fldAgentAddrdocLine1", "fldAgentAddrdocLine2", "fldAgentAddrdocPhone", "fldAgentAddressLine1", "fldAgentAddressLine2",
		"fldAgentBankAccount", "fldAgentClientNumber", "fldAgentDepartment", "fldAgentDob", "fldAgentEndDate", "fldAgentGender", "fldAgentLicenseExpireDate", "fldAgentLicenseNumber",
		"fldAgentLicenseStartDate", "fldAgentName", "fldAgentOffice", "fldAgentPhone", "fldAgentPid", "fldAgentPolicyOut", "fldAgentPosition", "fldAgentRemarkType", "fldAgentStartDate",
		"fldAgentStatusCode", "fldAgentStatusDescription", "fldAgentTaxNumber", "fldAgentType", "fldAgentUnderTo", "fldAgentSurname", "fldAgentTitle", "fldAgentNo" })
@XmlRootElement(name = "getAgentDetail_Response")
public class GetAgentDetailResponse {

	// Field access: JAXB reads and writes these fields directly, so logic added to a getter or
	// setter is bypassed when a response is unmarshalled. Every element is optional, so any field
	// may be null.
	@XmlElement(name = "fld_result")
	protected String fldResult;
	// The XML name keeps the capital ID in "fld_sessionID". Element names are case-sensitive, so
	// the annotation must match exactly.
	@XmlElement(name = "fld_sessionID")
	protected String fldSessionID;
	// The addrdoc lines are a separate pair of elements from the address lines below; this class
	// never merges the two.
	@XmlElement(name = "fld_agent_addrdoc_line1")
	protected String fldAgentAddrdocLine1;
	// Second addrdoc line. A missing element leaves null; a present but empty one gives an empty
	// string.
	@XmlElement(name = "fld_agent_addrdoc_line2")
	protected String fldAgentAddrdocLine2;
	// Phone belonging to the addrdoc address, separate from fldAgentPhone further down.
	@XmlElement(name = "fld_agent_addrdoc_phone")
	protected String fldAgentAddrdocPhone;
	// Address lines, kept apart from the addrdoc lines above.
	@XmlElement(name = "fld_agent_address_line1")
	protected String fldAgentAddressLine1;
	// Null when the service leaves out the second address line.
	@XmlElement(name = "fld_agent_address_line2")
	protected String fldAgentAddressLine2;
	// Held as text, so leading zeros and separators come through exactly as sent.
	@XmlElement(name = "fld_agent_bank_account")
	protected String fldAgentBankAccount;
	// Client number as text; this class links it to no other object.
	@XmlElement(name = "fld_agent_client_number")
	protected String fldAgentClientNumber;
	// Department as sent, with no lookup or mapping here.
	@XmlElement(name = "fld_agent_department")
	protected String fldAgentDepartment;
	// Dates arrive as plain strings. This class does no date parsing, so the format is whatever
	// the service sends.
	@XmlElement(name = "fld_agent_dob")
	protected String fldAgentDob;
	// End date as text, like the other date fields; callers must handle both null and empty.
	@XmlElement(name = "fld_agent_end_date")
	protected String fldAgentEndDate;
	// Gender as sent, with no mapping to an enum or fixed set.
	@XmlElement(name = "fld_agent_gender")
	protected String fldAgentGender;
	// License expiry date as a string; this class does no comparison or validation.
	@XmlElement(name = "fld_agent_license_expire_date")
	protected String fldAgentLicenseExpireDate;
	// License number kept as text to preserve its exact form.
	@XmlElement(name = "fld_agent_license_number")
	protected String fldAgentLicenseNumber;
	// License start date as a string, unparsed.
	@XmlElement(name = "fld_agent_license_start_date")
	protected String fldAgentLicenseStartDate;
	// Given name only; the surname comes in fldAgentSurname and the title in fldAgentTitle.
	@XmlElement(name = "fld_agent_name")
	protected String fldAgentName;
	// Office as sent by the service.
	@XmlElement(name = "fld_agent_office")
	protected String fldAgentOffice;
	// Agent's own phone, separate from the addrdoc phone.
	@XmlElement(name = "fld_agent_phone")
	protected String fldAgentPhone;
	// Held as text so leading zeros survive.
	@XmlElement(name = "fld_agent_pid")
	protected String fldAgentPid;
	// Kept as a string even if the service sends a count; nothing here converts it.
	@XmlElement(name = "fld_agent_policy_out")
	protected String fldAgentPolicyOut;
	// Position as sent, with no mapping here.
	@XmlElement(name = "fld_agent_position")
	protected String fldAgentPosition;
	// Remark type as sent; nothing in this class interprets it.
	@XmlElement(name = "fld_agent_remark_type")
	protected String fldAgentRemarkType;
	// Start date as a string, unparsed like the other dates.
	@XmlElement(name = "fld_agent_start_date")
	protected String fldAgentStartDate;
	// The code and the description come as separate elements; nothing here checks that they agree.
	@XmlElement(name = "fld_agent_status_code")
	protected String fldAgentStatusCode;
	// Text that goes with fldAgentStatusCode.
	@XmlElement(name = "fld_agent_status_description")
	protected String fldAgentStatusDescription;
	// Tax number as text, so leading zeros are kept.
	@XmlElement(name = "fld_agent_tax_number")
	protected String fldAgentTaxNumber;
	// Agent type as sent, unmapped.
	@XmlElement(name = "fld_agent_type")
	protected String fldAgentType;
	// Element name "fld_agent_under_to" is taken from the annotation as it stands.
	@XmlElement(name = "fld_agent_under_to")
	protected String fldAgentUnderTo;
	// Marshalled output follows propOrder, so the surname is written after fldAgentUnderTo, not
	// beside fldAgentName.
	@XmlElement(name = "fld_agent_surname")
	protected String fldAgentSurname;
	// Title is a separate element from the name and surname.
	@XmlElement(name = "fld_agent_title")
	protected String fldAgentTitle;
	// The response names this element fld_agent_no, while the request uses fld_agent_number; the
	// two names must not be swapped.
	@XmlElement(name = "fld_agent_no")
	protected String fldAgentNo;

	/**
	 * Gets the value of the fldResult property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldResult() {
		return fldResult;
	}

	/**
	 * Sets the value of the fldResult property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldResult(String value) {
		this.fldResult = value;
	}

	/**
	 * Gets the value of the fldSessionID property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldSessionID() {
		return fldSessionID;
	}

	// Sets the value of the fldSessionID property.
	public void setFldSessionID(String value) {
		this.fldSessionID = value;
	}

	/**
	 * Gets the value of the fldAgentAddrdocLine1 property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentAddrdocLine1() {
		return fldAgentAddrdocLine1;
	}

	/**
	 * Sets the value of the fldAgentAddrdocLine1 property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentAddrdocLine1(String value) {
		this.fldAgentAddrdocLine1 = value;
	}

	/**
	 * Gets the value of the fldAgentAddrdocLine2 property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentAddrdocLine2() {
		return fldAgentAddrdocLine2;
	}

	/**
	 * Sets the value of the fldAgentAddrdocLine2 property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentAddrdocLine2(String value) {
		this.fldAgentAddrdocLine2 = value;
	}

	/**
	 * Gets the value of the fldAgentAddrdocPhone property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentAddrdocPhone() {
		return fldAgentAddrdocPhone;
	}

	/**
	 * Sets the value of the fldAgentAddrdocPhone property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentAddrdocPhone(String value) {
		this.fldAgentAddrdocPhone = value;
	}

	/**
	 * Gets the value of the fldAgentAddressLine1 property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentAddressLine1() {
		return fldAgentAddressLine1;
	}

	/**
	 * Sets the value of the fldAgentAddressLine1 property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentAddressLine1(String value) {
		this.fldAgentAddressLine1 = value;
	}

	/**
	 * Gets the value of the fldAgentAddressLine2 property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentAddressLine2() {
		return fldAgentAddressLine2;
	}

	/**
	 * Sets the value of the fldAgentAddressLine2 property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentAddressLine2(String value) {
		this.fldAgentAddressLine2 = value;
	}

	/**
	 * Gets the value of the fldAgentBankAccount property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentBankAccount() {
		return fldAgentBankAccount;
	}

	/**
	 * Sets the value of the fldAgentBankAccount property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentBankAccount(String value) {
		this.fldAgentBankAccount = value;
	}

	/**
	 * Gets the value of the fldAgentClientNumber property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentClientNumber() {
		return fldAgentClientNumber;
	}

	/**
	 * Sets the value of the fldAgentClientNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentClientNumber(String value) {
		this.fldAgentClientNumber = value;
	}

	/**
	 * Gets the value of the fldAgentDepartment property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentDepartment() {
		return fldAgentDepartment;
	}

	/**
	 * Sets the value of the fldAgentDepartment property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentDepartment(String value) {
		this.fldAgentDepartment = value;
	}

	/**
	 * Gets the value of the fldAgentDob property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentDob() {
		return fldAgentDob;
	}

	/**
	 * Sets the value of the fldAgentDob property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentDob(String value) {
		this.fldAgentDob = value;
	}

	/**
	 * Gets the value of the fldAgentEndDate property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentEndDate() {
		return fldAgentEndDate;
	}

	/**
	 * Sets the value of the fldAgentEndDate property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentEndDate(String value) {
		this.fldAgentEndDate = value;
	}

	/**
	 * Gets the value of the fldAgentGender property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentGender() {
		return fldAgentGender;
	}

	/**
	 * Sets the value of the fldAgentGender property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentGender(String value) {
		this.fldAgentGender = value;
	}

	/**
	 * Gets the value of the fldAgentLicenseExpireDate property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentLicenseExpireDate() {
		return fldAgentLicenseExpireDate;
	}

	/**
	 * Sets the value of the fldAgentLicenseExpireDate property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentLicenseExpireDate(String value) {
		this.fldAgentLicenseExpireDate = value;
	}

	/**
	 * Gets the value of the fldAgentLicenseNumber property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentLicenseNumber() {
		return fldAgentLicenseNumber;
	}

	/**
	 * Sets the value of the fldAgentLicenseNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentLicenseNumber(String value) {
		this.fldAgentLicenseNumber = value;
	}

	/**
	 * Gets the value of the fldAgentLicenseStartDate property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentLicenseStartDate() {
		return fldAgentLicenseStartDate;
	}

	/**
	 * Sets the value of the fldAgentLicenseStartDate property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentLicenseStartDate(String value) {
		this.fldAgentLicenseStartDate = value;
	}

	/**
	 * Gets the value of the fldAgentName property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentName() {
		return fldAgentName;
	}

	/**
	 * Sets the value of the fldAgentName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentName(String value) {
		this.fldAgentName = value;
	}

	/**
	 * Gets the value of the fldAgentOffice property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentOffice() {
		return fldAgentOffice;
	}

	/**
	 * Sets the value of the fldAgentOffice property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentOffice(String value) {
		this.fldAgentOffice = value;
	}

	/**
	 * Gets the value of the fldAgentPhone property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentPhone() {
		return fldAgentPhone;
	}

	/**
	 * Sets the value of the fldAgentPhone property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentPhone(String value) {
		this.fldAgentPhone = value;
	}

	/**
	 * Gets the value of the fldAgentPid property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentPid() {
		return fldAgentPid;
	}

	/**
	 * Sets the value of the fldAgentPid property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentPid(String value) {
		this.fldAgentPid = value;
	}

	/**
	 * Gets the value of the fldAgentPolicyOut property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentPolicyOut() {
		return fldAgentPolicyOut;
	}

	/**
	 * Sets the value of the fldAgentPolicyOut property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentPolicyOut(String value) {
		this.fldAgentPolicyOut = value;
	}

	/**
	 * Gets the value of the fldAgentPosition property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentPosition() {
		return fldAgentPosition;
	}

	/**
	 * Sets the value of the fldAgentPosition property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentPosition(String value) {
		this.fldAgentPosition = value;
	}

	/**
	 * Gets the value of the fldAgentRemarkType property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentRemarkType() {
		return fldAgentRemarkType;
	}

	/**
	 * Sets the value of the fldAgentRemarkType property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentRemarkType(String value) {
		this.fldAgentRemarkType = value;
	}

	/**
	 * Gets the value of the fldAgentStartDate property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentStartDate() {
		return fldAgentStartDate;
	}

	/**
	 * Sets the value of the fldAgentStartDate property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentStartDate(String value) {
		this.fldAgentStartDate = value;
	}

	/**
	 * Gets the value of the fldAgentStatusCode property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentStatusCode() {
		return fldAgentStatusCode;
	}

	/**
	 * Sets the value of the fldAgentStatusCode property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentStatusCode(String value) {
		this.fldAgentStatusCode = value;
	}

	/**
	 * Gets the value of the fldAgentStatusDescription property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentStatusDescription() {
		return fldAgentStatusDescription;
	}

	/**
	 * Sets the value of the fldAgentStatusDescription property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentStatusDescription(String value) {
		this.fldAgentStatusDescription = value;
	}

	/**
	 * Gets the value of the fldAgentTaxNumber property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentTaxNumber() {
		return fldAgentTaxNumber;
	}

	/**
	 * Sets the value of the fldAgentTaxNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentTaxNumber(String value) {
		this.fldAgentTaxNumber = value;
	}

	/**
	 * Gets the value of the fldAgentType property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentType() {
		return fldAgentType;
	}

	/**
	 * Sets the value of the fldAgentType property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentType(String value) {
		this.fldAgentType = value;
	}

	/**
	 * Gets the value of the fldAgentUnderTo property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentUnderTo() {
		return fldAgentUnderTo;
	}

	/**
	 * Sets the value of the fldAgentUnderTo property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentUnderTo(String value) {
		this.fldAgentUnderTo = value;
	}

	/**
	 * Gets the value of the fldAgentSurname property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentSurname() {
		return fldAgentSurname;
	}

	/**
	 * Sets the value of the fldAgentSurname property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentSurname(String value) {
		this.fldAgentSurname = value;
	}

	/**
	 * Gets the value of the fldAgentTitle property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentTitle() {
		return fldAgentTitle;
	}

	/**
	 * Sets the value of the fldAgentTitle property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentTitle(String value) {
		this.fldAgentTitle = value;
	}

	/**
	 * Gets the value of the fldAgentNo property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getFldAgentNo() {
		return fldAgentNo;
	}

	/**
	 * Sets the value of the fldAgentNo property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setFldAgentNo(String value) {
		this.fldAgentNo = value;
	}

}
