package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the getPolicyDetail_Response element to this class. With field access, JAXB reads and
 * writes the fields directly and never calls the getters or setters, so logic added to an accessor
 * has no effect on unmarshalling or marshalling. The empty type name makes the type anonymous,
 * defined only inside this root element. Every bound field must be listed in propOrder by its Java
 * name. A field added without an entry, or an entry left behind after a field is renamed or
 * removed, makes JAXBContext creation fail. propOrder also fixes the element order written when an
 * instance is marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fldErrmsg",
    "fldSessionID",
    "fldApproveDate",
    "fldAttainedDate",
    "fldBelongToAgent",
    "fldBilledToDate",
    "fldClientAddress",
    "fldClientDob",
    "fldClientName",
    "fldCoveragePeriod",
    "fldDisabilityPremium",
    "fldDividendMethod",
    "fldExtraPaidPeriod",
    "fldExtraPremium",
    "fldFaceAmount",
    "fldIssueDate",
    "fldLastPaidBy",
    "fldLastPaidDate",
    "fldLuanchDate",
    "fldMaturityDate",
    "fldNextPaidAge",
    "fldOwnerAgent",
    "fldPaidDate",
    "fldPaidMode",
    "fldPaidPeriod",
    "fldPayor",
    "fldPlanCode",
    "fldPlanName",
    "fldRateAge",
    "fldRiderPremium",
    "fldSaleDepartment",
    "fldServiceAgent",
    "fldTotalPremium",
    "fldTrancheBilledTo",
    "fldTranchePaid",
    "fldYearBilledTo",
    "fldYearPaid",
    "fldF4Address1",
    "fldF4Address2",
    "fldF4BusinessPhone",
    "fldF4ClientNumber",
    "fldF4FaceAmount",
    "fldF4MobilePhone",
    "fldF4PolicyStatus",
    "fldF4ResidentPhone",
    "fldF4ResponsibleTeam",
    "fldF4SumInsured",
    "fldF4MDCBank",
    "fldF4MDCCreateDate",
    "fldF4MDCCancelDate",
    "fldF4MDCAccountNumber",
    "fldF4PaidBy",
    "fldF4PaidByCreateDate",
    "fldF4PaidByCancelDate",
    "fldF4PaidByAccountNumber",
    "fldF2Mode01",
    "fldF2Mode03",
    "fldF2Mode06",
    "fldF2Mode12",
    "fldWarningMessage",
    "fldPolicyStatusCode",
    "fldPolicyStatusSubcode"
})
@XmlRootElement(name = "getPolicyDetail_Response")
public class GetPolicyDetailResponse {

    // All sixty-two elements are bound as String, so nothing is parsed or checked on the way in.
    // Dates, amounts, ages and codes arrive exactly as the service wrote them. If an element is
    // missing from the response, its field stays null. If it is present but empty, the field holds
    // an empty string, so callers must handle both cases. The error text comes in the same
    // response as the data, so other fields can still be filled when this one is set.
    @XmlElement(name = "fld_errmsg")
    protected String fldErrmsg;
    // XML names are case-sensitive, so the mixed-case fld_sessionID must match the response
    // exactly. Otherwise the field stays null.
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;
    // Dates are kept as text in whatever format the service sends. No format is enforced here, so
    // parsing, and handling the null or empty case, is left to the caller.
    @XmlElement(name = "fld_approve_date")
    protected String fldApproveDate;
    @XmlElement(name = "fld_attained_date")
    protected String fldAttainedDate;
    // This is one of three agent elements, alongside fld_owner_agent and fld_service_agent. Each
    // binds to its own field, and none is filled from another.
    @XmlElement(name = "fld_belong_to_agent")
    protected String fldBelongToAgent;
    // Billed-to and paid values come as separate elements, here and in the tranche and year pairs
    // below. This class never compares or derives one from the other.
    @XmlElement(name = "fld_billed_to_date")
    protected String fldBilledToDate;
    @XmlElement(name = "fld_client_address")
    protected String fldClientAddress;
    @XmlElement(name = "fld_client_dob")
    protected String fldClientDob;
    @XmlElement(name = "fld_client_name")
    protected String fldClientName;
    // The period is text, not a number, so a caller doing arithmetic on it must convert it and
    // decide what null or empty means.
    @XmlElement(name = "fld_coverage_period")
    protected String fldCoveragePeriod;
    // Premium amounts stay as text, so digits, separators and decimal places reach the caller
    // exactly as sent. Converting to a number is the caller's job.
    @XmlElement(name = "fld_disability_premium")
    protected String fldDisabilityPremium;
    @XmlElement(name = "fld_dividend_method")
    protected String fldDividendMethod;
    @XmlElement(name = "fld_extra_paid_period")
    protected String fldExtraPaidPeriod;
    @XmlElement(name = "fld_extra_premium")
    protected String fldExtraPremium;
    // This element is separate from fld_f4_face_amount further down. Both bind independently, and
    // this class does not check that they agree.
    @XmlElement(name = "fld_face_amount")
    protected String fldFaceAmount;
    @XmlElement(name = "fld_issue_date")
    protected String fldIssueDate;
    @XmlElement(name = "fld_last_paid_by")
    protected String fldLastPaidBy;
    @XmlElement(name = "fld_last_paid_date")
    protected String fldLastPaidDate;
    // The element name is matched character for character against the response, so it must keep
    // this exact spelling. Renaming the Java field also means changing its propOrder entry.
    @XmlElement(name = "fld_luanch_date")
    protected String fldLuanchDate;
    @XmlElement(name = "fld_maturity_date")
    protected String fldMaturityDate;
    // Ages come as text too. A value with leading zeros or padding reaches the caller unchanged.
    @XmlElement(name = "fld_next_paid_age")
    protected String fldNextPaidAge;
    @XmlElement(name = "fld_owner_agent")
    protected String fldOwnerAgent;
    @XmlElement(name = "fld_paid_date")
    protected String fldPaidDate;
    @XmlElement(name = "fld_paid_mode")
    protected String fldPaidMode;
    @XmlElement(name = "fld_paid_period")
    protected String fldPaidPeriod;
    @XmlElement(name = "fld_payor")
    protected String fldPayor;
    @XmlElement(name = "fld_plan_code")
    protected String fldPlanCode;
    @XmlElement(name = "fld_plan_name")
    protected String fldPlanName;
    @XmlElement(name = "fld_rate_age")
    protected String fldRateAge;
    @XmlElement(name = "fld_rider_premium")
    protected String fldRiderPremium;
    @XmlElement(name = "fld_sale_department")
    protected String fldSaleDepartment;
    @XmlElement(name = "fld_service_agent")
    protected String fldServiceAgent;
    // fld_total_premium is read as its own element. This class never computes it from the
    // disability, extra or rider premium fields, and holds only what the service sent.
    @XmlElement(name = "fld_total_premium")
    protected String fldTotalPremium;
    @XmlElement(name = "fld_tranche_billed_to")
    protected String fldTrancheBilledTo;
    @XmlElement(name = "fld_tranche_paid")
    protected String fldTranchePaid;
    @XmlElement(name = "fld_year_billed_to")
    protected String fldYearBilledTo;
    @XmlElement(name = "fld_year_paid")
    protected String fldYearPaid;
    // From here to fld_f4_paid_by_account_number, the element names carry an f4 prefix with
    // underscores. The Java names drop the underscores and capitalise each part, so
    // fld_f4_address1 becomes fldF4Address1. That Java name is what propOrder must list.
    @XmlElement(name = "fld_f4_address1")
    protected String fldF4Address1;
    @XmlElement(name = "fld_f4_address2")
    protected String fldF4Address2;
    // Phone numbers stay as String, so a leading 0 and any separators survive. A numeric type
    // would drop the leading zero.
    @XmlElement(name = "fld_f4_business_phone")
    protected String fldF4BusinessPhone;
    // The client number is kept as text, so leading zeros or letters are preserved exactly as
    // sent.
    @XmlElement(name = "fld_f4_client_number")
    protected String fldF4ClientNumber;
    @XmlElement(name = "fld_f4_face_amount")
    protected String fldF4FaceAmount;
    @XmlElement(name = "fld_f4_mobile_phone")
    protected String fldF4MobilePhone;
    // This status text is separate from fld_policy_status_code and fld_policy_status_subcode. The
    // three are bound independently, and none is derived from another here.
    @XmlElement(name = "fld_f4_policy_status")
    protected String fldF4PolicyStatus;
    @XmlElement(name = "fld_f4_resident_phone")
    protected String fldF4ResidentPhone;
    @XmlElement(name = "fld_f4_responsible_team")
    protected String fldF4ResponsibleTeam;
    // fld_f4_sum_insured is another amount kept as raw text. Like the face amounts, it is not
    // checked against any other field.
    @XmlElement(name = "fld_f4_sum_insured")
    protected String fldF4SumInsured;
    // The MDC part of these four element names is uppercase and must stay that way, because XML
    // names are case-sensitive. The matching Java names are fldF4MDCBank and so on.
    @XmlElement(name = "fld_f4_MDC_bank")
    protected String fldF4MDCBank;
    @XmlElement(name = "fld_f4_MDC_create_date")
    protected String fldF4MDCCreateDate;
    // A cancel date that is absent leaves the field null. This class never checks it against the
    // create date.
    @XmlElement(name = "fld_f4_MDC_cancel_date")
    protected String fldF4MDCCancelDate;
    // Account numbers are text, so leading zeros are kept. No length or format limit is applied
    // here.
    @XmlElement(name = "fld_f4_MDC_account_number")
    protected String fldF4MDCAccountNumber;
    // These four elements follow the same shape as the MDC group: a value, a create date, a cancel
    // date and an account number. The two groups are bound independently.
    @XmlElement(name = "fld_f4_paid_by")
    protected String fldF4PaidBy;
    @XmlElement(name = "fld_f4_paid_by_create_date")
    protected String fldF4PaidByCreateDate;
    @XmlElement(name = "fld_f4_paid_by_cancel_date")
    protected String fldF4PaidByCancelDate;
    @XmlElement(name = "fld_f4_paid_by_account_number")
    protected String fldF4PaidByAccountNumber;
    // The suffixes 01, 03, 06 and 12 are part of the element names. The Java names keep both
    // digits and drop only the underscore, so fld_f2_mode_06 maps to fldF2Mode06, not fldF2Mode6.
    @XmlElement(name = "fld_f2_mode_01")
    protected String fldF2Mode01;
    @XmlElement(name = "fld_f2_mode_03")
    protected String fldF2Mode03;
    @XmlElement(name = "fld_f2_mode_06")
    protected String fldF2Mode06;
    @XmlElement(name = "fld_f2_mode_12")
    protected String fldF2Mode12;
    // The warning text is a separate element from fld_errmsg. Both can be present in one response,
    // and this class gives neither priority.
    @XmlElement(name = "fld_warning_message")
    protected String fldWarningMessage;
    // The status code and subcode are plain String rather than an enum, so a code value this
    // client has never seen still unmarshals without error.
    @XmlElement(name = "fld_policy_status_code")
    protected String fldPolicyStatusCode;
    @XmlElement(name = "fld_policy_status_subcode")
    protected String fldPolicyStatusSubcode;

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

    /**
     * Gets the value of the fldAttainedDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldAttainedDate() {
        return fldAttainedDate;
    }

    /**
     * Sets the value of the fldAttainedDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldAttainedDate(String value) {
        this.fldAttainedDate = value;
    }

    /**
     * Gets the value of the fldBelongToAgent property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldBelongToAgent() {
        return fldBelongToAgent;
    }

    /**
     * Sets the value of the fldBelongToAgent property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldBelongToAgent(String value) {
        this.fldBelongToAgent = value;
    }

    /**
     * Gets the value of the fldBilledToDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldBilledToDate() {
        return fldBilledToDate;
    }

    /**
     * Sets the value of the fldBilledToDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldBilledToDate(String value) {
        this.fldBilledToDate = value;
    }

    /**
     * Gets the value of the fldClientAddress property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldClientAddress() {
        return fldClientAddress;
    }

    /**
     * Sets the value of the fldClientAddress property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldClientAddress(String value) {
        this.fldClientAddress = value;
    }

    /**
     * Gets the value of the fldClientDob property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldClientDob() {
        return fldClientDob;
    }

    /**
     * Sets the value of the fldClientDob property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldClientDob(String value) {
        this.fldClientDob = value;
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
     * Gets the value of the fldCoveragePeriod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldCoveragePeriod() {
        return fldCoveragePeriod;
    }

    /**
     * Sets the value of the fldCoveragePeriod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldCoveragePeriod(String value) {
        this.fldCoveragePeriod = value;
    }

    /**
     * Gets the value of the fldDisabilityPremium property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldDisabilityPremium() {
        return fldDisabilityPremium;
    }

    /**
     * Sets the value of the fldDisabilityPremium property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldDisabilityPremium(String value) {
        this.fldDisabilityPremium = value;
    }

    /**
     * Gets the value of the fldDividendMethod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldDividendMethod() {
        return fldDividendMethod;
    }

    /**
     * Sets the value of the fldDividendMethod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldDividendMethod(String value) {
        this.fldDividendMethod = value;
    }

    /**
     * Gets the value of the fldExtraPaidPeriod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldExtraPaidPeriod() {
        return fldExtraPaidPeriod;
    }

    /**
     * Sets the value of the fldExtraPaidPeriod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldExtraPaidPeriod(String value) {
        this.fldExtraPaidPeriod = value;
    }

    /**
     * Gets the value of the fldExtraPremium property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldExtraPremium() {
        return fldExtraPremium;
    }

    /**
     * Sets the value of the fldExtraPremium property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldExtraPremium(String value) {
        this.fldExtraPremium = value;
    }

    /**
     * Gets the value of the fldFaceAmount property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldFaceAmount() {
        return fldFaceAmount;
    }

    /**
     * Sets the value of the fldFaceAmount property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldFaceAmount(String value) {
        this.fldFaceAmount = value;
    }

    /**
     * Gets the value of the fldIssueDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldIssueDate() {
        return fldIssueDate;
    }

    /**
     * Sets the value of the fldIssueDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldIssueDate(String value) {
        this.fldIssueDate = value;
    }

    /**
     * Gets the value of the fldLastPaidBy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldLastPaidBy() {
        return fldLastPaidBy;
    }

    /**
     * Sets the value of the fldLastPaidBy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldLastPaidBy(String value) {
        this.fldLastPaidBy = value;
    }

    /**
     * Gets the value of the fldLastPaidDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldLastPaidDate() {
        return fldLastPaidDate;
    }

    /**
     * Sets the value of the fldLastPaidDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldLastPaidDate(String value) {
        this.fldLastPaidDate = value;
    }

    /**
     * Gets the value of the fldLuanchDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldLuanchDate() {
        return fldLuanchDate;
    }

    /**
     * Sets the value of the fldLuanchDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldLuanchDate(String value) {
        this.fldLuanchDate = value;
    }

    /**
     * Gets the value of the fldMaturityDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldMaturityDate() {
        return fldMaturityDate;
    }

    /**
     * Sets the value of the fldMaturityDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldMaturityDate(String value) {
        this.fldMaturityDate = value;
    }

    /**
     * Gets the value of the fldNextPaidAge property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldNextPaidAge() {
        return fldNextPaidAge;
    }

    /**
     * Sets the value of the fldNextPaidAge property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldNextPaidAge(String value) {
        this.fldNextPaidAge = value;
    }

    /**
     * Gets the value of the fldOwnerAgent property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldOwnerAgent() {
        return fldOwnerAgent;
    }

    /**
     * Sets the value of the fldOwnerAgent property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldOwnerAgent(String value) {
        this.fldOwnerAgent = value;
    }

    /**
     * Gets the value of the fldPaidDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPaidDate() {
        return fldPaidDate;
    }

    /**
     * Sets the value of the fldPaidDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPaidDate(String value) {
        this.fldPaidDate = value;
    }

    /**
     * Gets the value of the fldPaidMode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPaidMode() {
        return fldPaidMode;
    }

    /**
     * Sets the value of the fldPaidMode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPaidMode(String value) {
        this.fldPaidMode = value;
    }

    /**
     * Gets the value of the fldPaidPeriod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPaidPeriod() {
        return fldPaidPeriod;
    }

    /**
     * Sets the value of the fldPaidPeriod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPaidPeriod(String value) {
        this.fldPaidPeriod = value;
    }

    /**
     * Gets the value of the fldPayor property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPayor() {
        return fldPayor;
    }

    /**
     * Sets the value of the fldPayor property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPayor(String value) {
        this.fldPayor = value;
    }

    /**
     * Gets the value of the fldPlanCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPlanCode() {
        return fldPlanCode;
    }

    /**
     * Sets the value of the fldPlanCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPlanCode(String value) {
        this.fldPlanCode = value;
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
     * Gets the value of the fldRateAge property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldRateAge() {
        return fldRateAge;
    }

    /**
     * Sets the value of the fldRateAge property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldRateAge(String value) {
        this.fldRateAge = value;
    }

    /**
     * Gets the value of the fldRiderPremium property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldRiderPremium() {
        return fldRiderPremium;
    }

    /**
     * Sets the value of the fldRiderPremium property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldRiderPremium(String value) {
        this.fldRiderPremium = value;
    }

    /**
     * Gets the value of the fldSaleDepartment property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldSaleDepartment() {
        return fldSaleDepartment;
    }

    /**
     * Sets the value of the fldSaleDepartment property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldSaleDepartment(String value) {
        this.fldSaleDepartment = value;
    }

    /**
     * Gets the value of the fldServiceAgent property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldServiceAgent() {
        return fldServiceAgent;
    }

    /**
     * Sets the value of the fldServiceAgent property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldServiceAgent(String value) {
        this.fldServiceAgent = value;
    }

    /**
     * Gets the value of the fldTotalPremium property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldTotalPremium() {
        return fldTotalPremium;
    }

    /**
     * Sets the value of the fldTotalPremium property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldTotalPremium(String value) {
        this.fldTotalPremium = value;
    }

    /**
     * Gets the value of the fldTrancheBilledTo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldTrancheBilledTo() {
        return fldTrancheBilledTo;
    }

    /**
     * Sets the value of the fldTrancheBilledTo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldTrancheBilledTo(String value) {
        this.fldTrancheBilledTo = value;
    }

    /**
     * Gets the value of the fldTranchePaid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldTranchePaid() {
        return fldTranchePaid;
    }

    /**
     * Sets the value of the fldTranchePaid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldTranchePaid(String value) {
        this.fldTranchePaid = value;
    }

    /**
     * Gets the value of the fldYearBilledTo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldYearBilledTo() {
        return fldYearBilledTo;
    }

    /**
     * Sets the value of the fldYearBilledTo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldYearBilledTo(String value) {
        this.fldYearBilledTo = value;
    }

    /**
     * Gets the value of the fldYearPaid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldYearPaid() {
        return fldYearPaid;
    }

    /**
     * Sets the value of the fldYearPaid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldYearPaid(String value) {
        this.fldYearPaid = value;
    }

    /**
     * Gets the value of the fldF4Address1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4Address1() {
        return fldF4Address1;
    }

    /**
     * Sets the value of the fldF4Address1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4Address1(String value) {
        this.fldF4Address1 = value;
    }

    /**
     * Gets the value of the fldF4Address2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4Address2() {
        return fldF4Address2;
    }

    /**
     * Sets the value of the fldF4Address2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4Address2(String value) {
        this.fldF4Address2 = value;
    }

    /**
     * Gets the value of the fldF4BusinessPhone property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4BusinessPhone() {
        return fldF4BusinessPhone;
    }

    /**
     * Sets the value of the fldF4BusinessPhone property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4BusinessPhone(String value) {
        this.fldF4BusinessPhone = value;
    }

    /**
     * Gets the value of the fldF4ClientNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4ClientNumber() {
        return fldF4ClientNumber;
    }

    /**
     * Sets the value of the fldF4ClientNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4ClientNumber(String value) {
        this.fldF4ClientNumber = value;
    }

    /**
     * Gets the value of the fldF4FaceAmount property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4FaceAmount() {
        return fldF4FaceAmount;
    }

    /**
     * Sets the value of the fldF4FaceAmount property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4FaceAmount(String value) {
        this.fldF4FaceAmount = value;
    }

    /**
     * Gets the value of the fldF4MobilePhone property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4MobilePhone() {
        return fldF4MobilePhone;
    }

    /**
     * Sets the value of the fldF4MobilePhone property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4MobilePhone(String value) {
        this.fldF4MobilePhone = value;
    }

    /**
     * Gets the value of the fldF4PolicyStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4PolicyStatus() {
        return fldF4PolicyStatus;
    }

    /**
     * Sets the value of the fldF4PolicyStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4PolicyStatus(String value) {
        this.fldF4PolicyStatus = value;
    }

    /**
     * Gets the value of the fldF4ResidentPhone property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4ResidentPhone() {
        return fldF4ResidentPhone;
    }

    /**
     * Sets the value of the fldF4ResidentPhone property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4ResidentPhone(String value) {
        this.fldF4ResidentPhone = value;
    }

    /**
     * Gets the value of the fldF4ResponsibleTeam property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4ResponsibleTeam() {
        return fldF4ResponsibleTeam;
    }

    /**
     * Sets the value of the fldF4ResponsibleTeam property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4ResponsibleTeam(String value) {
        this.fldF4ResponsibleTeam = value;
    }

    /**
     * Gets the value of the fldF4SumInsured property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4SumInsured() {
        return fldF4SumInsured;
    }

    /**
     * Sets the value of the fldF4SumInsured property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4SumInsured(String value) {
        this.fldF4SumInsured = value;
    }

    /**
     * Gets the value of the fldF4MDCBank property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4MDCBank() {
        return fldF4MDCBank;
    }

    /**
     * Sets the value of the fldF4MDCBank property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4MDCBank(String value) {
        this.fldF4MDCBank = value;
    }

    /**
     * Gets the value of the fldF4MDCCreateDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4MDCCreateDate() {
        return fldF4MDCCreateDate;
    }

    /**
     * Sets the value of the fldF4MDCCreateDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4MDCCreateDate(String value) {
        this.fldF4MDCCreateDate = value;
    }

    /**
     * Gets the value of the fldF4MDCCancelDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4MDCCancelDate() {
        return fldF4MDCCancelDate;
    }

    /**
     * Sets the value of the fldF4MDCCancelDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4MDCCancelDate(String value) {
        this.fldF4MDCCancelDate = value;
    }

    /**
     * Gets the value of the fldF4MDCAccountNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4MDCAccountNumber() {
        return fldF4MDCAccountNumber;
    }

    /**
     * Sets the value of the fldF4MDCAccountNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4MDCAccountNumber(String value) {
        this.fldF4MDCAccountNumber = value;
    }

    /**
     * Gets the value of the fldF4PaidBy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4PaidBy() {
        return fldF4PaidBy;
    }

    /**
     * Sets the value of the fldF4PaidBy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4PaidBy(String value) {
        this.fldF4PaidBy = value;
    }

    /**
     * Gets the value of the fldF4PaidByCreateDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4PaidByCreateDate() {
        return fldF4PaidByCreateDate;
    }

    /**
     * Sets the value of the fldF4PaidByCreateDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4PaidByCreateDate(String value) {
        this.fldF4PaidByCreateDate = value;
    }

    /**
     * Gets the value of the fldF4PaidByCancelDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4PaidByCancelDate() {
        return fldF4PaidByCancelDate;
    }

    /**
     * Sets the value of the fldF4PaidByCancelDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4PaidByCancelDate(String value) {
        this.fldF4PaidByCancelDate = value;
    }

    /**
     * Gets the value of the fldF4PaidByAccountNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF4PaidByAccountNumber() {
        return fldF4PaidByAccountNumber;
    }

    /**
     * Sets the value of the fldF4PaidByAccountNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF4PaidByAccountNumber(String value) {
        this.fldF4PaidByAccountNumber = value;
    }

    /**
     * Gets the value of the fldF2Mode01 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF2Mode01() {
        return fldF2Mode01;
    }

    /**
     * Sets the value of the fldF2Mode01 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF2Mode01(String value) {
        this.fldF2Mode01 = value;
    }

    /**
     * Gets the value of the fldF2Mode03 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF2Mode03() {
        return fldF2Mode03;
    }

    /**
     * Sets the value of the fldF2Mode03 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF2Mode03(String value) {
        this.fldF2Mode03 = value;
    }

    /**
     * Gets the value of the fldF2Mode06 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF2Mode06() {
        return fldF2Mode06;
    }

    /**
     * Sets the value of the fldF2Mode06 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF2Mode06(String value) {
        this.fldF2Mode06 = value;
    }

    /**
     * Gets the value of the fldF2Mode12 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldF2Mode12() {
        return fldF2Mode12;
    }

    /**
     * Sets the value of the fldF2Mode12 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldF2Mode12(String value) {
        this.fldF2Mode12 = value;
    }

    /**
     * Gets the value of the fldWarningMessage property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldWarningMessage() {
        return fldWarningMessage;
    }

    /**
     * Sets the value of the fldWarningMessage property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldWarningMessage(String value) {
        this.fldWarningMessage = value;
    }

    /**
     * Gets the value of the fldPolicyStatusCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPolicyStatusCode() {
        return fldPolicyStatusCode;
    }

    /**
     * Sets the value of the fldPolicyStatusCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPolicyStatusCode(String value) {
        this.fldPolicyStatusCode = value;
    }

    /**
     * Gets the value of the fldPolicyStatusSubcode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFldPolicyStatusSubcode() {
        return fldPolicyStatusSubcode;
    }

    /**
     * Sets the value of the fldPolicyStatusSubcode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFldPolicyStatusSubcode(String value) {
        this.fldPolicyStatusSubcode = value;
    }

}
