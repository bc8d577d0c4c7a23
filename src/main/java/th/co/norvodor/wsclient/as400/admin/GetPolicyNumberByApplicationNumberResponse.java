package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the GetPolicyNumberByApplicationNumber_Response element, matched case-sensitively. Fields
 * are bound directly, so JAXB bypasses the accessors. Every field must stay listed in propOrder,
 * which also fixes the output order when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fldErrmsg",
    "fldSessionID",
    "fldResult",
    "fldPolicyNumber",
    "fldPlanName",
    "fldStatus",
    "fldClientName",
    "fldFpo",
    "fldClientSurname",
    "fldClientTitle",
    "fldApproveDate"
})
@XmlRootElement(name = "GetPolicyNumberByApplicationNumber_Response")
public class GetPolicyNumberByApplicationNumberResponse {

    // Every element is text. An absent element leaves the field null, and an empty one gives an
    // empty string. fld_errmsg and fld_result are separate elements, and this class derives
    // neither from the other.
    @XmlElement(name = "fld_errmsg")
    protected String fldErrmsg;
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;
    @XmlElement(name = "fld_result")
    protected String fldResult;
    // The policy number is kept as String, so leading zeros or letters survive unmarshalling. It
    // stays null when the response has no policy number element.
    @XmlElement(name = "fld_policy_number")
    protected String fldPolicyNumber;
    @XmlElement(name = "fld_plan_name")
    protected String fldPlanName;
    // The status is bound as plain text, not an enum, so an unseen value unmarshals without error.
    @XmlElement(name = "fld_status")
    protected String fldStatus;
    // The client's name is split across fld_client_title, fld_client_name and fld_client_surname.
    // This class never joins them, so building a full name is left to the caller.
    @XmlElement(name = "fld_client_name")
    protected String fldClientName;
    // This field is bound like the rest, as raw text that nothing here interprets.
    @XmlElement(name = "fld_fpo")
    protected String fldFpo;
    @XmlElement(name = "fld_client_surname")
    protected String fldClientSurname;
    @XmlElement(name = "fld_client_title")
    protected String fldClientTitle;
    // The element name is the same as in the policy detail response, but it is bound here as an
    // independent String with no format check.
    @XmlElement(name = "fld_approve_date")
    protected String fldApproveDate;

    /**
     * Gets the value of the fldErrmsg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldErrmsg() {
        return fldErrmsg;
    }

    /**
     * Sets the value of the fldErrmsg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldErrmsg(String value) {
        this.fldErrmsg = value;
    }

    /**
     * Gets the value of the fldSessionID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldSessionID() {
        return fldSessionID;
    }

    /**
     * Sets the value of the fldSessionID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldSessionID(String value) {
        this.fldSessionID = value;
    }

    /**
     * Gets the value of the fldResult property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldResult() {
        return fldResult;
    }

    /**
     * Sets the value of the fldResult property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldResult(String value) {
        this.fldResult = value;
    }

    /**
     * Gets the value of the fldPolicyNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPolicyNumber() {
        return fldPolicyNumber;
    }

    /**
     * Sets the value of the fldPolicyNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPolicyNumber(String value) {
        this.fldPolicyNumber = value;
    }

    /**
     * Gets the value of the fldPlanName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPlanName() {
        return fldPlanName;
    }

    /**
     * Sets the value of the fldPlanName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPlanName(String value) {
        this.fldPlanName = value;
    }

    /**
     * Gets the value of the fldStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldStatus() {
        return fldStatus;
    }

    /**
     * Sets the value of the fldStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldStatus(String value) {
        this.fldStatus = value;
    }

    /**
     * Gets the value of the fldClientName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldClientName() {
        return fldClientName;
    }

    /**
     * Sets the value of the fldClientName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldClientName(String value) {
        this.fldClientName = value;
    }

    /**
     * Gets the value of the fldFpo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldFpo() {
        return fldFpo;
    }

    /**
     * Sets the value of the fldFpo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldFpo(String value) {
        this.fldFpo = value;
    }

    /**
     * Gets the value of the fldClientSurname property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldClientSurname() {
        return fldClientSurname;
    }

    /**
     * Sets the value of the fldClientSurname property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldClientSurname(String value) {
        this.fldClientSurname = value;
    }

    /**
     * Gets the value of the fldClientTitle property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldClientTitle() {
        return fldClientTitle;
    }

    /**
     * Sets the value of the fldClientTitle property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldClientTitle(String value) {
        this.fldClientTitle = value;
    }

    /**
     * Gets the value of the fldApproveDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldApproveDate() {
        return fldApproveDate;
    }

    /**
     * Sets the value of the fldApproveDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldApproveDate(String value) {
        this.fldApproveDate = value;
    }

}
