package th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM;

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
@XmlType(name = "", propOrder = {
    "fldResult",
    "fldSessionID",
    "fldAgentAddrdocLine1",
    "fldAgentAddrdocLine2",
    "fldAgentAddrdocPhone",
    "fldAgentAddressLine1",
    "fldAgentAddressLine2",
    "fldAgentBankAccount",
    "fldAgentClientNumber",
    "fldAgentDepartment",
    "fldAgentDob",
    "fldAgentEndDate",
    "fldAgentGender",
    "fldAgentLicenseExpireDate",
    "fldAgentLicenseNumber",
    "fldAgentLicenseStartDate",
    "fldAgentName",
    "fldAgentOffice",
    "fldAgentPhone",
    "fldAgentPid",
    "fldAgentPolicyOut",
    "fldAgentPosition",
    "fldAgentRemarkType",
    "fldAgentStartDate",
    "fldAgentStatusCode",
    "fldAgentStatusDescription",
    "fldAgentTaxNumber",
    "fldAgentType",
    "fldAgentUnderTo",
    "fldAgentSurname",
    "fldAgentTitle",
    "fldAgentNo"
})
@XmlRootElement(name = "getAgentDetail_Response")
public class GetAgentDetailResponse {

    // The schema gives fld_result no fixed set of values, so callers interpret the text
    // themselves. If the element is absent, this is null.
    @XmlElement(name = "fld_result")
    protected String fldResult;
    // Element names are matched case-sensitively, so "sessionID" must keep its capitals. A
    // mismatch leaves this field null with no error, because unknown elements are skipped by
    // default.
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;
    // The addrdoc lines and the address lines are separate element groups. Each is bound on its
    // own, so one can be present while the other is null.
    @XmlElement(name = "fld_agent_addrdoc_line1")
    protected String fldAgentAddrdocLine1;
    @XmlElement(name = "fld_agent_addrdoc_line2")
    protected String fldAgentAddrdocLine2;
    @XmlElement(name = "fld_agent_addrdoc_phone")
    protected String fldAgentAddrdocPhone;
    @XmlElement(name = "fld_agent_address_line1")
    protected String fldAgentAddressLine1;
    @XmlElement(name = "fld_agent_address_line2")
    protected String fldAgentAddressLine2;
    // The bank account is held as text, so leading zeros and separators survive binding.
    // Converting it to a number would lose them.
    @XmlElement(name = "fld_agent_bank_account")
    protected String fldAgentBankAccount;
    @XmlElement(name = "fld_agent_client_number")
    protected String fldAgentClientNumber;
    @XmlElement(name = "fld_agent_department")
    protected String fldAgentDepartment;
    // All the date fields here (dob, start, end, license start and license expire) are unparsed
    // strings. Their format is whatever the service sends, and any conversion or validation is
    // left to the caller.
    @XmlElement(name = "fld_agent_dob")
    protected String fldAgentDob;
    @XmlElement(name = "fld_agent_end_date")
    protected String fldAgentEndDate;
    // Gender is a free string with no enumeration in the schema, so any value the service sends is
    // accepted as is.
    @XmlElement(name = "fld_agent_gender")
    protected String fldAgentGender;
    @XmlElement(name = "fld_agent_license_expire_date")
    protected String fldAgentLicenseExpireDate;
    // The license number is kept as text for the same reason as the account and tax numbers:
    // leading zeros must survive.
    @XmlElement(name = "fld_agent_license_number")
    protected String fldAgentLicenseNumber;
    @XmlElement(name = "fld_agent_license_start_date")
    protected String fldAgentLicenseStartDate;
    @XmlElement(name = "fld_agent_name")
    protected String fldAgentName;
    @XmlElement(name = "fld_agent_office")
    protected String fldAgentOffice;
    @XmlElement(name = "fld_agent_phone")
    protected String fldAgentPhone;
    // The pid is bound as a string, so leading zeros are kept and no length or checksum is
    // verified here.
    @XmlElement(name = "fld_agent_pid")
    protected String fldAgentPid;
    @XmlElement(name = "fld_agent_policy_out")
    protected String fldAgentPolicyOut;
    @XmlElement(name = "fld_agent_position")
    protected String fldAgentPosition;
    @XmlElement(name = "fld_agent_remark_type")
    protected String fldAgentRemarkType;
    @XmlElement(name = "fld_agent_start_date")
    protected String fldAgentStartDate;
    // The status code and its description arrive as two independent elements. Nothing here ties
    // one to the other, and either may be null while the other is set.
    @XmlElement(name = "fld_agent_status_code")
    protected String fldAgentStatusCode;
    @XmlElement(name = "fld_agent_status_description")
    protected String fldAgentStatusDescription;
    // The tax number is held as text, not a number, so formatting and leading zeros pass through
    // unchanged.
    @XmlElement(name = "fld_agent_tax_number")
    protected String fldAgentTaxNumber;
    @XmlElement(name = "fld_agent_type")
    protected String fldAgentType;
    @XmlElement(name = "fld_agent_under_to")
    protected String fldAgentUnderTo;
    // The surname comes after under_to, not next to name, because that is the schema's sequence
    // order. propOrder repeats that order, and reordering it changes the marshalled output.
    @XmlElement(name = "fld_agent_surname")
    protected String fldAgentSurname;
    @XmlElement(name = "fld_agent_title")
    protected String fldAgentTitle;
    // This is the last element of the sequence. A new element from the service needs a field, an
    // @XmlElement name and a propOrder entry; without them it is dropped on unmarshal.
    @XmlElement(name = "fld_agent_no")
    protected String fldAgentNo;

    /**
     * Gets the value of the fldResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldResult() {
        // This is null whenever the response omitted fld_result, since every element in this type
        // is optional.
        return fldResult;
    }

    /**
     * Sets the value of the fldResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldResult(String value) {
        this.fldResult = value;
    }

    /**
     * Gets the value of the fldSessionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldSessionID() {
        return fldSessionID;
    }

    /**
     * Sets the value of the fldSessionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldSessionID(String value) {
        this.fldSessionID = value;
    }

    /**
     * Gets the value of the fldAgentAddrdocLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentAddrdocLine1() {
        return fldAgentAddrdocLine1;
    }

    /**
     * Sets the value of the fldAgentAddrdocLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentAddrdocLine1(String value) {
        this.fldAgentAddrdocLine1 = value;
    }

    /**
     * Gets the value of the fldAgentAddrdocLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentAddrdocLine2() {
        return fldAgentAddrdocLine2;
    }

    /**
     * Sets the value of the fldAgentAddrdocLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentAddrdocLine2(String value) {
        this.fldAgentAddrdocLine2 = value;
    }

    /**
     * Gets the value of the fldAgentAddrdocPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentAddrdocPhone() {
        return fldAgentAddrdocPhone;
    }

    /**
     * Sets the value of the fldAgentAddrdocPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentAddrdocPhone(String value) {
        this.fldAgentAddrdocPhone = value;
    }

    /**
     * Gets the value of the fldAgentAddressLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentAddressLine1() {
        return fldAgentAddressLine1;
    }

    /**
     * Sets the value of the fldAgentAddressLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentAddressLine1(String value) {
        this.fldAgentAddressLine1 = value;
    }

    /**
     * Gets the value of the fldAgentAddressLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentAddressLine2() {
        return fldAgentAddressLine2;
    }

    /**
     * Sets the value of the fldAgentAddressLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentAddressLine2(String value) {
        this.fldAgentAddressLine2 = value;
    }

    /**
     * Gets the value of the fldAgentBankAccount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentBankAccount() {
        return fldAgentBankAccount;
    }

    /**
     * Sets the value of the fldAgentBankAccount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentBankAccount(String value) {
        this.fldAgentBankAccount = value;
    }

    /**
     * Gets the value of the fldAgentClientNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentClientNumber() {
        return fldAgentClientNumber;
    }

    /**
     * Sets the value of the fldAgentClientNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentClientNumber(String value) {
        this.fldAgentClientNumber = value;
    }

    /**
     * Gets the value of the fldAgentDepartment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentDepartment() {
        return fldAgentDepartment;
    }

    /**
     * Sets the value of the fldAgentDepartment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentDepartment(String value) {
        this.fldAgentDepartment = value;
    }

    /**
     * Gets the value of the fldAgentDob property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentDob() {
        return fldAgentDob;
    }

    /**
     * Sets the value of the fldAgentDob property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentDob(String value) {
        this.fldAgentDob = value;
    }

    /**
     * Gets the value of the fldAgentEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentEndDate() {
        return fldAgentEndDate;
    }

    /**
     * Sets the value of the fldAgentEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentEndDate(String value) {
        this.fldAgentEndDate = value;
    }

    /**
     * Gets the value of the fldAgentGender property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentGender() {
        return fldAgentGender;
    }

    /**
     * Sets the value of the fldAgentGender property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentGender(String value) {
        this.fldAgentGender = value;
    }

    /**
     * Gets the value of the fldAgentLicenseExpireDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentLicenseExpireDate() {
        return fldAgentLicenseExpireDate;
    }

    /**
     * Sets the value of the fldAgentLicenseExpireDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentLicenseExpireDate(String value) {
        this.fldAgentLicenseExpireDate = value;
    }

    /**
     * Gets the value of the fldAgentLicenseNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentLicenseNumber() {
        return fldAgentLicenseNumber;
    }

    /**
     * Sets the value of the fldAgentLicenseNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentLicenseNumber(String value) {
        this.fldAgentLicenseNumber = value;
    }

    /**
     * Gets the value of the fldAgentLicenseStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentLicenseStartDate() {
        return fldAgentLicenseStartDate;
    }

    /**
     * Sets the value of the fldAgentLicenseStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentLicenseStartDate(String value) {
        this.fldAgentLicenseStartDate = value;
    }

    /**
     * Gets the value of the fldAgentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentName() {
        return fldAgentName;
    }

    /**
     * Sets the value of the fldAgentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentName(String value) {
        this.fldAgentName = value;
    }

    /**
     * Gets the value of the fldAgentOffice property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentOffice() {
        return fldAgentOffice;
    }

    /**
     * Sets the value of the fldAgentOffice property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentOffice(String value) {
        this.fldAgentOffice = value;
    }

    /**
     * Gets the value of the fldAgentPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentPhone() {
        return fldAgentPhone;
    }

    /**
     * Sets the value of the fldAgentPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentPhone(String value) {
        this.fldAgentPhone = value;
    }

    /**
     * Gets the value of the fldAgentPid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentPid() {
        return fldAgentPid;
    }

    /**
     * Sets the value of the fldAgentPid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentPid(String value) {
        this.fldAgentPid = value;
    }

    /**
     * Gets the value of the fldAgentPolicyOut property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentPolicyOut() {
        return fldAgentPolicyOut;
    }

    /**
     * Sets the value of the fldAgentPolicyOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentPolicyOut(String value) {
        this.fldAgentPolicyOut = value;
    }

    /**
     * Gets the value of the fldAgentPosition property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentPosition() {
        return fldAgentPosition;
    }

    /**
     * Sets the value of the fldAgentPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentPosition(String value) {
        this.fldAgentPosition = value;
    }

    /**
     * Gets the value of the fldAgentRemarkType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentRemarkType() {
        return fldAgentRemarkType;
    }

    /**
     * Sets the value of the fldAgentRemarkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentRemarkType(String value) {
        this.fldAgentRemarkType = value;
    }

    /**
     * Gets the value of the fldAgentStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentStartDate() {
        return fldAgentStartDate;
    }

    /**
     * Sets the value of the fldAgentStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentStartDate(String value) {
        this.fldAgentStartDate = value;
    }

    /**
     * Gets the value of the fldAgentStatusCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentStatusCode() {
        return fldAgentStatusCode;
    }

    /**
     * Sets the value of the fldAgentStatusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentStatusCode(String value) {
        this.fldAgentStatusCode = value;
    }

    /**
     * Gets the value of the fldAgentStatusDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentStatusDescription() {
        return fldAgentStatusDescription;
    }

    /**
     * Sets the value of the fldAgentStatusDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentStatusDescription(String value) {
        this.fldAgentStatusDescription = value;
    }

    /**
     * Gets the value of the fldAgentTaxNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentTaxNumber() {
        return fldAgentTaxNumber;
    }

    /**
     * Sets the value of the fldAgentTaxNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentTaxNumber(String value) {
        this.fldAgentTaxNumber = value;
    }

    /**
     * Gets the value of the fldAgentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentType() {
        return fldAgentType;
    }

    /**
     * Sets the value of the fldAgentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentType(String value) {
        this.fldAgentType = value;
    }

    /**
     * Gets the value of the fldAgentUnderTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentUnderTo() {
        return fldAgentUnderTo;
    }

    /**
     * Sets the value of the fldAgentUnderTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentUnderTo(String value) {
        this.fldAgentUnderTo = value;
    }

    /**
     * Gets the value of the fldAgentSurname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentSurname() {
        return fldAgentSurname;
    }

    /**
     * Sets the value of the fldAgentSurname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentSurname(String value) {
        this.fldAgentSurname = value;
    }

    /**
     * Gets the value of the fldAgentTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentTitle() {
        return fldAgentTitle;
    }

    /**
     * Sets the value of the fldAgentTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentTitle(String value) {
        this.fldAgentTitle = value;
    }

    /**
     * Gets the value of the fldAgentNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentNo() {
        return fldAgentNo;
    }

    /**
     * Sets the value of the fldAgentNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentNo(String value) {
        this.fldAgentNo = value;
    }

}
