package th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field, so JAXB reads and writes every non-static, non-transient field below
 * directly and never goes through the getters or setters. Declaring a new field therefore adds a
 * new XML element, and that field must also be listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fldResult",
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
    "fldF2Mode01",
    "fldF2Mode03",
    "fldF2Mode06",
    "fldF2Mode12",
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
    "fldF5MiscSuspDate",
    "fldF5MiscSuspValue",
    "fldF5PremSuspDate",
    "fldF5PremSuspValue",
    "fldF6PolicyList",
    "fldF7AssuranceCode",
    "fldF7HazardHealth",
    "fldF7HazardOccupation",
    "fldF7HealthCheckCode",
    "fldF8DisabilityExtraPremium",
    "fldF8DisabilityPremium",
    "fldF8DisabilityTotalPremium",
    "fldF8LifeExtraPremium",
    "fldF8LifePremium",
    "fldF8LifeTotalPremium",
    "fldF8SumExtraPremium",
    "fldF8SumPremium",
    "fldF8SumTotalPremium",
    "fldF8Tranche",
    "fldF8Year",
    "fldF8PolicyRiderList",
    "fldWarningMessage",
    "fldF4PaidBy",
    "fldF4PaidByText",
    "fldF4PaidByCreateDate",
    "fldF4PaidByCancelDate",
    "fldF4PaidByAccountNumber",
    "fldF4MDCBank",
    "fldF4MDCCreateDate",
    "fldF4MDCCancelDate",
    "fldF4MDCAccountNumber",
    "fldF7PreserveCode",
    "fldF7Reinsurance",
    "fldF7FpoAt",
    "fldF7Message",
    "fldF7F11Message",
    "fldLastPaidByText",
    "fldPolicyIsTakaful"
})
@XmlRootElement(name = "GetPolicyDetail2_Response")
public class GetPolicyDetail2Response {

    // Every element in this class is optional to JAXB. An absent element leaves its field null,
    // and a null field is left out when marshalling. Element names are matched literally and
    // case-sensitively. Default unmarshalling skips any element under a different name without
    // error, so a mismatch shows up only as a field that is always null.
    @XmlElement(name = "fld_result")
    protected String fldResult;
    // The upper-case "ID" is part of the XML name and must stay as written. The field name can
    // change only together with its propOrder entry, while the element name is fixed by this
    // annotation alone.
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;
    // Dates are kept as the raw text the service sends. This class does no parsing and no format
    // check, so callers must parse the value themselves and handle null or blank.
    @XmlElement(name = "fld_approve_date")
    protected String fldApproveDate;
    @XmlElement(name = "fld_attained_date")
    protected String fldAttainedDate;
    @XmlElement(name = "fld_belong_to_agent")
    protected String fldBelongToAgent;
    @XmlElement(name = "fld_billed_to_date")
    protected String fldBilledToDate;
    @XmlElement(name = "fld_client_address")
    protected String fldClientAddress;
    @XmlElement(name = "fld_client_dob")
    protected String fldClientDob;
    @XmlElement(name = "fld_client_name")
    protected String fldClientName;
    @XmlElement(name = "fld_coverage_period")
    protected String fldCoveragePeriod;
    @XmlElement(name = "fld_disability_premium")
    protected String fldDisabilityPremium;
    @XmlElement(name = "fld_dividend_method")
    protected String fldDividendMethod;
    @XmlElement(name = "fld_extra_paid_period")
    protected String fldExtraPaidPeriod;
    @XmlElement(name = "fld_extra_premium")
    protected String fldExtraPremium;
    // Amounts are text as well. No numeric conversion happens here, so whatever formatting the
    // service uses reaches callers unchanged, and any arithmetic needs a parse step first.
    @XmlElement(name = "fld_face_amount")
    protected String fldFaceAmount;
    @XmlElement(name = "fld_issue_date")
    protected String fldIssueDate;
    @XmlElement(name = "fld_last_paid_by")
    protected String fldLastPaidBy;
    @XmlElement(name = "fld_last_paid_date")
    protected String fldLastPaidDate;
    // The element name is matched exactly as spelled here. The field name and its propOrder entry
    // use the same spelling, so a change to any one of the three must be made to all of them
    // consistently.
    @XmlElement(name = "fld_luanch_date")
    protected String fldLuanchDate;
    @XmlElement(name = "fld_maturity_date")
    protected String fldMaturityDate;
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
    @XmlElement(name = "fld_f2_mode_01")
    protected String fldF2Mode01;
    @XmlElement(name = "fld_f2_mode_03")
    protected String fldF2Mode03;
    @XmlElement(name = "fld_f2_mode_06")
    protected String fldF2Mode06;
    @XmlElement(name = "fld_f2_mode_12")
    protected String fldF2Mode12;
    @XmlElement(name = "fld_f4_address1")
    protected String fldF4Address1;
    @XmlElement(name = "fld_f4_address2")
    protected String fldF4Address2;
    @XmlElement(name = "fld_f4_business_phone")
    protected String fldF4BusinessPhone;
    @XmlElement(name = "fld_f4_client_number")
    protected String fldF4ClientNumber;
    @XmlElement(name = "fld_f4_face_amount")
    protected String fldF4FaceAmount;
    @XmlElement(name = "fld_f4_mobile_phone")
    protected String fldF4MobilePhone;
    @XmlElement(name = "fld_f4_policy_status")
    protected String fldF4PolicyStatus;
    @XmlElement(name = "fld_f4_resident_phone")
    protected String fldF4ResidentPhone;
    @XmlElement(name = "fld_f4_responsible_team")
    protected String fldF4ResponsibleTeam;
    @XmlElement(name = "fld_f4_sum_insured")
    protected String fldF4SumInsured;
    @XmlElement(name = "fld_f5_misc_susp_date")
    protected String fldF5MiscSuspDate;
    @XmlElement(name = "fld_f5_misc_susp_value")
    protected String fldF5MiscSuspValue;
    @XmlElement(name = "fld_f5_prem_susp_date")
    protected String fldF5PremSuspDate;
    @XmlElement(name = "fld_f5_prem_susp_value")
    protected String fldF5PremSuspValue;
    // Each repeated fld_f6_policy_list element becomes one entry in this list, in document order.
    // There is no wrapper element around them. JAXB assigns the list straight into the field, so
    // no setter is needed for unmarshalling.
    @XmlElement(name = "fld_f6_policy_list")
    protected List<CPINQ02CF6PolicyList> fldF6PolicyList;
    @XmlElement(name = "fld_f7_assurance_code")
    protected String fldF7AssuranceCode;
    @XmlElement(name = "fld_f7_hazard_health")
    protected String fldF7HazardHealth;
    @XmlElement(name = "fld_f7_hazard_occupation")
    protected String fldF7HazardOccupation;
    @XmlElement(name = "fld_f7_health_check_code")
    protected String fldF7HealthCheckCode;
    @XmlElement(name = "fld_f8_disability_extra_premium")
    protected String fldF8DisabilityExtraPremium;
    @XmlElement(name = "fld_f8_disability_premium")
    protected String fldF8DisabilityPremium;
    @XmlElement(name = "fld_f8_disability_total_premium")
    protected String fldF8DisabilityTotalPremium;
    @XmlElement(name = "fld_f8_life_extra_premium")
    protected String fldF8LifeExtraPremium;
    @XmlElement(name = "fld_f8_life_premium")
    protected String fldF8LifePremium;
    @XmlElement(name = "fld_f8_life_total_premium")
    protected String fldF8LifeTotalPremium;
    @XmlElement(name = "fld_f8_sum_extra_premium")
    protected String fldF8SumExtraPremium;
    @XmlElement(name = "fld_f8_sum_premium")
    protected String fldF8SumPremium;
    @XmlElement(name = "fld_f8_sum_total_premium")
    protected String fldF8SumTotalPremium;
    @XmlElement(name = "fld_f8_tranche")
    protected String fldF8Tranche;
    @XmlElement(name = "fld_f8_year")
    protected String fldF8Year;
    // This list is bound the same way: each fld_f8_policy_rider_list element becomes one entry, in
    // document order, with no wrapper element.
    @XmlElement(name = "fld_f8_policy_rider_list")
    protected List<CPINQ02PolicyRiderList> fldF8PolicyRiderList;
    @XmlElement(name = "fld_warning_message")
    protected String fldWarningMessage;
    
    // The fields from here on follow the same binding rules as those above. Their accessors below
    // carry no Javadoc but behave the same way. Because they follow fldWarningMessage in
    // propOrder, they are marshalled after it.
    @XmlElement(name = "fld_f4_paid_by")
    protected String fldF4PaidBy;

    @XmlElement(name = "fld_f4_paid_by_text")
    protected String fldF4PaidByText;

    @XmlElement(name = "fld_f4_paid_by_create_date")
    protected String fldF4PaidByCreateDate;

    @XmlElement(name = "fld_f4_paid_by_cancel_date")
    protected String fldF4PaidByCancelDate;

    @XmlElement(name = "fld_f4_paid_by_account_number")
    protected String fldF4PaidByAccountNumber;

    // "MDC" is upper case inside these four element names. Because matching is case-sensitive, the
    // service's element must use the same casing or these fields stay null.
    @XmlElement(name = "fld_f4_MDC_bank")
    protected String fldF4MDCBank;

    @XmlElement(name = "fld_f4_MDC_create_date")
    protected String fldF4MDCCreateDate;

    @XmlElement(name = "fld_f4_MDC_cancel_date")
    protected String fldF4MDCCancelDate;

    @XmlElement(name = "fld_f4_MDC_account_number")
    protected String fldF4MDCAccountNumber;
            
    @XmlElement(name = "fld_f7_preserve_code")
    protected String fldF7PreserveCode;
    @XmlElement(name = "fld_f7_reinsurance")
    protected String fldF7Reinsurance;
    @XmlElement(name = "fld_f7_fpo_at")
    protected String fldF7FpoAt;
    @XmlElement(name = "fld_f7_message")
    protected String fldF7Message;
    @XmlElement(name = "fld_f7_f11_message")
    protected String fldF7F11Message;
    @XmlElement(name = "fld_last_paid_by_text")
    protected String fldLastPaidByText;
    // This name switches to camel case after the prefix, unlike the snake case used by most of the
    // others, and it must be kept exactly as written. The value is a String, not a boolean: the
    // service's text is stored as is, and no flag conversion happens here.
    @XmlElement(name = "fld_policyIsTakaful")
    protected String fldPolicyIsTakaful;

    /**
     * Gets the value of the fldResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldResult() {
        // JAXB never calls this getter or its setter because binding is by field. Logic added to
        // any accessor in this class would run for application code only, not during marshalling
        // or unmarshalling.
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
        // No check is made, and null is accepted. Setting null removes the element from the next
        // marshalled output.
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
     * Gets the value of the fldApproveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldApproveDate() {
        return fldApproveDate;
    }

    /**
     * Sets the value of the fldApproveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldApproveDate(String value) {
        this.fldApproveDate = value;
    }

    /**
     * Gets the value of the fldAttainedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAttainedDate() {
        return fldAttainedDate;
    }

    /**
     * Sets the value of the fldAttainedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAttainedDate(String value) {
        this.fldAttainedDate = value;
    }

    /**
     * Gets the value of the fldBelongToAgent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldBelongToAgent() {
        return fldBelongToAgent;
    }

    /**
     * Sets the value of the fldBelongToAgent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldBelongToAgent(String value) {
        this.fldBelongToAgent = value;
    }

    /**
     * Gets the value of the fldBilledToDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldBilledToDate() {
        return fldBilledToDate;
    }

    /**
     * Sets the value of the fldBilledToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldBilledToDate(String value) {
        this.fldBilledToDate = value;
    }

    /**
     * Gets the value of the fldClientAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldClientAddress() {
        return fldClientAddress;
    }

    /**
     * Sets the value of the fldClientAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldClientAddress(String value) {
        this.fldClientAddress = value;
    }

    /**
     * Gets the value of the fldClientDob property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldClientDob() {
        return fldClientDob;
    }

    /**
     * Sets the value of the fldClientDob property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldClientDob(String value) {
        this.fldClientDob = value;
    }

    /**
     * Gets the value of the fldClientName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldClientName() {
        return fldClientName;
    }

    /**
     * Sets the value of the fldClientName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldClientName(String value) {
        this.fldClientName = value;
    }

    /**
     * Gets the value of the fldCoveragePeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldCoveragePeriod() {
        return fldCoveragePeriod;
    }

    /**
     * Sets the value of the fldCoveragePeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldCoveragePeriod(String value) {
        this.fldCoveragePeriod = value;
    }

    /**
     * Gets the value of the fldDisabilityPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldDisabilityPremium() {
        return fldDisabilityPremium;
    }

    /**
     * Sets the value of the fldDisabilityPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldDisabilityPremium(String value) {
        this.fldDisabilityPremium = value;
    }

    /**
     * Gets the value of the fldDividendMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldDividendMethod() {
        return fldDividendMethod;
    }

    /**
     * Sets the value of the fldDividendMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldDividendMethod(String value) {
        this.fldDividendMethod = value;
    }

    /**
     * Gets the value of the fldExtraPaidPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldExtraPaidPeriod() {
        return fldExtraPaidPeriod;
    }

    /**
     * Sets the value of the fldExtraPaidPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldExtraPaidPeriod(String value) {
        this.fldExtraPaidPeriod = value;
    }

    /**
     * Gets the value of the fldExtraPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldExtraPremium() {
        return fldExtraPremium;
    }

    /**
     * Sets the value of the fldExtraPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldExtraPremium(String value) {
        this.fldExtraPremium = value;
    }

    /**
     * Gets the value of the fldFaceAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldFaceAmount() {
        return fldFaceAmount;
    }

    /**
     * Sets the value of the fldFaceAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldFaceAmount(String value) {
        this.fldFaceAmount = value;
    }

    /**
     * Gets the value of the fldIssueDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldIssueDate() {
        return fldIssueDate;
    }

    /**
     * Sets the value of the fldIssueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldIssueDate(String value) {
        this.fldIssueDate = value;
    }

    /**
     * Gets the value of the fldLastPaidBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldLastPaidBy() {
        return fldLastPaidBy;
    }

    /**
     * Sets the value of the fldLastPaidBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldLastPaidBy(String value) {
        this.fldLastPaidBy = value;
    }

    /**
     * Gets the value of the fldLastPaidDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldLastPaidDate() {
        return fldLastPaidDate;
    }

    /**
     * Sets the value of the fldLastPaidDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldLastPaidDate(String value) {
        this.fldLastPaidDate = value;
    }

    /**
     * Gets the value of the fldLuanchDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldLuanchDate() {
        return fldLuanchDate;
    }

    /**
     * Sets the value of the fldLuanchDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldLuanchDate(String value) {
        this.fldLuanchDate = value;
    }

    /**
     * Gets the value of the fldMaturityDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldMaturityDate() {
        return fldMaturityDate;
    }

    /**
     * Sets the value of the fldMaturityDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldMaturityDate(String value) {
        this.fldMaturityDate = value;
    }

    /**
     * Gets the value of the fldNextPaidAge property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldNextPaidAge() {
        return fldNextPaidAge;
    }

    /**
     * Sets the value of the fldNextPaidAge property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldNextPaidAge(String value) {
        this.fldNextPaidAge = value;
    }

    /**
     * Gets the value of the fldOwnerAgent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldOwnerAgent() {
        return fldOwnerAgent;
    }

    /**
     * Sets the value of the fldOwnerAgent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldOwnerAgent(String value) {
        this.fldOwnerAgent = value;
    }

    /**
     * Gets the value of the fldPaidDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPaidDate() {
        return fldPaidDate;
    }

    /**
     * Sets the value of the fldPaidDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPaidDate(String value) {
        this.fldPaidDate = value;
    }

    /**
     * Gets the value of the fldPaidMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPaidMode() {
        return fldPaidMode;
    }

    /**
     * Sets the value of the fldPaidMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPaidMode(String value) {
        this.fldPaidMode = value;
    }

    /**
     * Gets the value of the fldPaidPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPaidPeriod() {
        return fldPaidPeriod;
    }

    /**
     * Sets the value of the fldPaidPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPaidPeriod(String value) {
        this.fldPaidPeriod = value;
    }

    /**
     * Gets the value of the fldPayor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPayor() {
        return fldPayor;
    }

    /**
     * Sets the value of the fldPayor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPayor(String value) {
        this.fldPayor = value;
    }

    /**
     * Gets the value of the fldPlanCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPlanCode() {
        return fldPlanCode;
    }

    /**
     * Sets the value of the fldPlanCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPlanCode(String value) {
        this.fldPlanCode = value;
    }

    /**
     * Gets the value of the fldPlanName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPlanName() {
        return fldPlanName;
    }

    /**
     * Sets the value of the fldPlanName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPlanName(String value) {
        this.fldPlanName = value;
    }

    /**
     * Gets the value of the fldRateAge property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldRateAge() {
        return fldRateAge;
    }

    /**
     * Sets the value of the fldRateAge property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldRateAge(String value) {
        this.fldRateAge = value;
    }

    /**
     * Gets the value of the fldRiderPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldRiderPremium() {
        return fldRiderPremium;
    }

    /**
     * Sets the value of the fldRiderPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldRiderPremium(String value) {
        this.fldRiderPremium = value;
    }

    /**
     * Gets the value of the fldSaleDepartment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldSaleDepartment() {
        return fldSaleDepartment;
    }

    /**
     * Sets the value of the fldSaleDepartment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldSaleDepartment(String value) {
        this.fldSaleDepartment = value;
    }

    /**
     * Gets the value of the fldServiceAgent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldServiceAgent() {
        return fldServiceAgent;
    }

    /**
     * Sets the value of the fldServiceAgent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldServiceAgent(String value) {
        this.fldServiceAgent = value;
    }

    /**
     * Gets the value of the fldTotalPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldTotalPremium() {
        return fldTotalPremium;
    }

    /**
     * Sets the value of the fldTotalPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldTotalPremium(String value) {
        this.fldTotalPremium = value;
    }

    /**
     * Gets the value of the fldTrancheBilledTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldTrancheBilledTo() {
        return fldTrancheBilledTo;
    }

    /**
     * Sets the value of the fldTrancheBilledTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldTrancheBilledTo(String value) {
        this.fldTrancheBilledTo = value;
    }

    /**
     * Gets the value of the fldTranchePaid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldTranchePaid() {
        return fldTranchePaid;
    }

    /**
     * Sets the value of the fldTranchePaid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldTranchePaid(String value) {
        this.fldTranchePaid = value;
    }

    /**
     * Gets the value of the fldYearBilledTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldYearBilledTo() {
        return fldYearBilledTo;
    }

    /**
     * Sets the value of the fldYearBilledTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldYearBilledTo(String value) {
        this.fldYearBilledTo = value;
    }

    /**
     * Gets the value of the fldYearPaid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldYearPaid() {
        return fldYearPaid;
    }

    /**
     * Sets the value of the fldYearPaid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldYearPaid(String value) {
        this.fldYearPaid = value;
    }

    /**
     * Gets the value of the fldF2Mode01 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF2Mode01() {
        return fldF2Mode01;
    }

    /**
     * Sets the value of the fldF2Mode01 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF2Mode01(String value) {
        this.fldF2Mode01 = value;
    }

    /**
     * Gets the value of the fldF2Mode03 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF2Mode03() {
        return fldF2Mode03;
    }

    /**
     * Sets the value of the fldF2Mode03 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF2Mode03(String value) {
        this.fldF2Mode03 = value;
    }

    /**
     * Gets the value of the fldF2Mode06 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF2Mode06() {
        return fldF2Mode06;
    }

    /**
     * Sets the value of the fldF2Mode06 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF2Mode06(String value) {
        this.fldF2Mode06 = value;
    }

    /**
     * Gets the value of the fldF2Mode12 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF2Mode12() {
        return fldF2Mode12;
    }

    /**
     * Sets the value of the fldF2Mode12 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF2Mode12(String value) {
        this.fldF2Mode12 = value;
    }

    /**
     * Gets the value of the fldF4Address1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4Address1() {
        return fldF4Address1;
    }

    /**
     * Sets the value of the fldF4Address1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4Address1(String value) {
        this.fldF4Address1 = value;
    }

    /**
     * Gets the value of the fldF4Address2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4Address2() {
        return fldF4Address2;
    }

    /**
     * Sets the value of the fldF4Address2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4Address2(String value) {
        this.fldF4Address2 = value;
    }

    /**
     * Gets the value of the fldF4BusinessPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4BusinessPhone() {
        return fldF4BusinessPhone;
    }

    /**
     * Sets the value of the fldF4BusinessPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4BusinessPhone(String value) {
        this.fldF4BusinessPhone = value;
    }

    /**
     * Gets the value of the fldF4ClientNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4ClientNumber() {
        return fldF4ClientNumber;
    }

    /**
     * Sets the value of the fldF4ClientNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4ClientNumber(String value) {
        this.fldF4ClientNumber = value;
    }

    /**
     * Gets the value of the fldF4FaceAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4FaceAmount() {
        return fldF4FaceAmount;
    }

    /**
     * Sets the value of the fldF4FaceAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4FaceAmount(String value) {
        this.fldF4FaceAmount = value;
    }

    /**
     * Gets the value of the fldF4MobilePhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4MobilePhone() {
        return fldF4MobilePhone;
    }

    /**
     * Sets the value of the fldF4MobilePhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4MobilePhone(String value) {
        this.fldF4MobilePhone = value;
    }

    /**
     * Gets the value of the fldF4PolicyStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4PolicyStatus() {
        return fldF4PolicyStatus;
    }

    /**
     * Sets the value of the fldF4PolicyStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4PolicyStatus(String value) {
        this.fldF4PolicyStatus = value;
    }

    /**
     * Gets the value of the fldF4ResidentPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4ResidentPhone() {
        return fldF4ResidentPhone;
    }

    /**
     * Sets the value of the fldF4ResidentPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4ResidentPhone(String value) {
        this.fldF4ResidentPhone = value;
    }

    /**
     * Gets the value of the fldF4ResponsibleTeam property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4ResponsibleTeam() {
        return fldF4ResponsibleTeam;
    }

    /**
     * Sets the value of the fldF4ResponsibleTeam property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4ResponsibleTeam(String value) {
        this.fldF4ResponsibleTeam = value;
    }

    /**
     * Gets the value of the fldF4SumInsured property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF4SumInsured() {
        return fldF4SumInsured;
    }

    /**
     * Sets the value of the fldF4SumInsured property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF4SumInsured(String value) {
        this.fldF4SumInsured = value;
    }

    /**
     * Gets the value of the fldF5MiscSuspDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF5MiscSuspDate() {
        return fldF5MiscSuspDate;
    }

    /**
     * Sets the value of the fldF5MiscSuspDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF5MiscSuspDate(String value) {
        this.fldF5MiscSuspDate = value;
    }

    /**
     * Gets the value of the fldF5MiscSuspValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF5MiscSuspValue() {
        return fldF5MiscSuspValue;
    }

    /**
     * Sets the value of the fldF5MiscSuspValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF5MiscSuspValue(String value) {
        this.fldF5MiscSuspValue = value;
    }

    /**
     * Gets the value of the fldF5PremSuspDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF5PremSuspDate() {
        return fldF5PremSuspDate;
    }

    /**
     * Sets the value of the fldF5PremSuspDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF5PremSuspDate(String value) {
        this.fldF5PremSuspDate = value;
    }

    /**
     * Gets the value of the fldF5PremSuspValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF5PremSuspValue() {
        return fldF5PremSuspValue;
    }

    /**
     * Sets the value of the fldF5PremSuspValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF5PremSuspValue(String value) {
        this.fldF5PremSuspValue = value;
    }

    /**
     * Gets the value of the fldF6PolicyList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fldF6PolicyList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFldF6PolicyList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CPINQ02CF6PolicyList }
     * 
     * 
     */
    public List<CPINQ02CF6PolicyList> getFldF6PolicyList() {
        // The list is created on first call. Callers therefore cannot tell an absent element from
        // zero elements: both give an empty list.
        if (fldF6PolicyList == null) {
            // The new list is stored in the field, so the first call changes this object. Two
            // threads making that first call together can each create a list, and one thread's
            // additions would be lost. Callers sharing an instance across threads must lock around
            // it.
            fldF6PolicyList = new ArrayList<CPINQ02CF6PolicyList>();
        }
        // The stored list itself is returned, not a copy. Items added or removed by callers are
        // part of this object and are written on the next marshal; an empty list writes no
        // elements.
        return this.fldF6PolicyList;
    }

    /**
     * Gets the value of the fldF7AssuranceCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF7AssuranceCode() {
        return fldF7AssuranceCode;
    }

    /**
     * Sets the value of the fldF7AssuranceCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF7AssuranceCode(String value) {
        this.fldF7AssuranceCode = value;
    }

    /**
     * Gets the value of the fldF7HazardHealth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF7HazardHealth() {
        return fldF7HazardHealth;
    }

    /**
     * Sets the value of the fldF7HazardHealth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF7HazardHealth(String value) {
        this.fldF7HazardHealth = value;
    }

    /**
     * Gets the value of the fldF7HazardOccupation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF7HazardOccupation() {
        return fldF7HazardOccupation;
    }

    /**
     * Sets the value of the fldF7HazardOccupation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF7HazardOccupation(String value) {
        this.fldF7HazardOccupation = value;
    }

    /**
     * Gets the value of the fldF7HealthCheckCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF7HealthCheckCode() {
        return fldF7HealthCheckCode;
    }

    /**
     * Sets the value of the fldF7HealthCheckCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF7HealthCheckCode(String value) {
        this.fldF7HealthCheckCode = value;
    }

    /**
     * Gets the value of the fldF8DisabilityExtraPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8DisabilityExtraPremium() {
        return fldF8DisabilityExtraPremium;
    }

    /**
     * Sets the value of the fldF8DisabilityExtraPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8DisabilityExtraPremium(String value) {
        this.fldF8DisabilityExtraPremium = value;
    }

    /**
     * Gets the value of the fldF8DisabilityPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8DisabilityPremium() {
        return fldF8DisabilityPremium;
    }

    /**
     * Sets the value of the fldF8DisabilityPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8DisabilityPremium(String value) {
        this.fldF8DisabilityPremium = value;
    }

    /**
     * Gets the value of the fldF8DisabilityTotalPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8DisabilityTotalPremium() {
        return fldF8DisabilityTotalPremium;
    }

    /**
     * Sets the value of the fldF8DisabilityTotalPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8DisabilityTotalPremium(String value) {
        this.fldF8DisabilityTotalPremium = value;
    }

    /**
     * Gets the value of the fldF8LifeExtraPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8LifeExtraPremium() {
        return fldF8LifeExtraPremium;
    }

    /**
     * Sets the value of the fldF8LifeExtraPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8LifeExtraPremium(String value) {
        this.fldF8LifeExtraPremium = value;
    }

    /**
     * Gets the value of the fldF8LifePremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8LifePremium() {
        return fldF8LifePremium;
    }

    /**
     * Sets the value of the fldF8LifePremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8LifePremium(String value) {
        this.fldF8LifePremium = value;
    }

    /**
     * Gets the value of the fldF8LifeTotalPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8LifeTotalPremium() {
        return fldF8LifeTotalPremium;
    }

    /**
     * Sets the value of the fldF8LifeTotalPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8LifeTotalPremium(String value) {
        this.fldF8LifeTotalPremium = value;
    }

    /**
     * Gets the value of the fldF8SumExtraPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8SumExtraPremium() {
        return fldF8SumExtraPremium;
    }

    /**
     * Sets the value of the fldF8SumExtraPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8SumExtraPremium(String value) {
        this.fldF8SumExtraPremium = value;
    }

    /**
     * Gets the value of the fldF8SumPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8SumPremium() {
        return fldF8SumPremium;
    }

    /**
     * Sets the value of the fldF8SumPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8SumPremium(String value) {
        this.fldF8SumPremium = value;
    }

    /**
     * Gets the value of the fldF8SumTotalPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8SumTotalPremium() {
        return fldF8SumTotalPremium;
    }

    /**
     * Sets the value of the fldF8SumTotalPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8SumTotalPremium(String value) {
        this.fldF8SumTotalPremium = value;
    }

    /**
     * Gets the value of the fldF8Tranche property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8Tranche() {
        return fldF8Tranche;
    }

    /**
     * Sets the value of the fldF8Tranche property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8Tranche(String value) {
        this.fldF8Tranche = value;
    }

    /**
     * Gets the value of the fldF8Year property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldF8Year() {
        return fldF8Year;
    }

    /**
     * Sets the value of the fldF8Year property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldF8Year(String value) {
        this.fldF8Year = value;
    }

    /**
     * Gets the value of the fldF8PolicyRiderList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fldF8PolicyRiderList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFldF8PolicyRiderList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CPINQ02PolicyRiderList }
     * 
     * 
     */
    public List<CPINQ02PolicyRiderList> getFldF8PolicyRiderList() {
        // The same lazy creation applies here. An absent rider element and an empty rider list
        // both appear to callers as an empty list.
        if (fldF8PolicyRiderList == null) {
            // Storing the new list keeps the returned reference live, so additions made through it
            // are marshalled. The same first-call locking rule as for the policy list applies.
            fldF8PolicyRiderList = new ArrayList<CPINQ02PolicyRiderList>();
        }
        // The live list is returned rather than a copy, so caller changes alter this object
        // directly.
        return this.fldF8PolicyRiderList;
    }

    /**
     * Gets the value of the fldWarningMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldWarningMessage() {
        return fldWarningMessage;
    }

    /**
     * Sets the value of the fldWarningMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldWarningMessage(String value) {
        this.fldWarningMessage = value;
    }  
    
    // These accessors have the same plain get and set behaviour as the documented ones above.
    // Under field binding JAXB ignores them, so renaming them has no effect on the XML, while
    // renaming the fields does.
    public String getFldF4PaidBy() {
        return fldF4PaidBy;
    }

    // The parameter has the same name as the field, so the this qualifier is required. Without it
    // the statement would assign the parameter to itself and the field would never change. The
    // same holds for every setter below.
    public void setFldF4PaidBy(String fldF4PaidBy) {
        this.fldF4PaidBy = fldF4PaidBy;
    }

    public String getFldF4PaidByText() {
        return fldF4PaidByText;
    }

    public void setFldF4PaidByText(String fldF4PaidByText) {
        this.fldF4PaidByText = fldF4PaidByText;
    }

    public String getFldF4PaidByCreateDate() {
        return fldF4PaidByCreateDate;
    }

    public void setFldF4PaidByCreateDate(String fldF4PaidByCreateDate) {
        this.fldF4PaidByCreateDate = fldF4PaidByCreateDate;
    }

    public String getFldF4PaidByCancelDate() {
        return fldF4PaidByCancelDate;
    }

    public void setFldF4PaidByCancelDate(String fldF4PaidByCancelDate) {
        this.fldF4PaidByCancelDate = fldF4PaidByCancelDate;
    }

    public String getFldF4PaidByAccountNumber() {
        return fldF4PaidByAccountNumber;
    }

    public void setFldF4PaidByAccountNumber(String fldF4PaidByAccountNumber) {
        this.fldF4PaidByAccountNumber = fldF4PaidByAccountNumber;
    }

    // The getter returns whatever text arrived under fld_f4_MDC_bank, or null if that element was
    // absent.
    public String getFldF4MDCBank() {
        return fldF4MDCBank;
    }

    public void setFldF4MDCBank(String fldF4MDCBank) {
        this.fldF4MDCBank = fldF4MDCBank;
    }

    public String getFldF4MDCCreateDate() {
        return fldF4MDCCreateDate;
    }

    public void setFldF4MDCCreateDate(String fldF4MDCCreateDate) {
        this.fldF4MDCCreateDate = fldF4MDCCreateDate;
    }

    public String getFldF4MDCCancelDate() {
        return fldF4MDCCancelDate;
    }

    public void setFldF4MDCCancelDate(String fldF4MDCCancelDate) {
        this.fldF4MDCCancelDate = fldF4MDCCancelDate;
    }

    public String getFldF4MDCAccountNumber() {
        return fldF4MDCAccountNumber;
    }

    public void setFldF4MDCAccountNumber(String fldF4MDCAccountNumber) {
        this.fldF4MDCAccountNumber = fldF4MDCAccountNumber;
    }
    
    public String getFldF7PreserveCode() {
        return fldF7PreserveCode;
    }

    public void setFldF7PreserveCode(String fldF7PreserveCode) {
        this.fldF7PreserveCode = fldF7PreserveCode;
    }

    public String getFldF7Reinsurance() {
        return fldF7Reinsurance;
    }

    public void setFldF7Reinsurance(String fldF7Reinsurance) {
        this.fldF7Reinsurance = fldF7Reinsurance;
    }

    public String getFldF7FpoAt() {
        return fldF7FpoAt;
    }

    public void setFldF7FpoAt(String fldF7FpoAt) {
        this.fldF7FpoAt = fldF7FpoAt;
    }

    public String getFldF7Message() {
        return fldF7Message;
    }

    public void setFldF7Message(String fldF7Message) {
        this.fldF7Message = fldF7Message;
    }

    public String getFldF7F11Message() {
        return fldF7F11Message;
    }

    public void setFldF7F11Message(String fldF7F11Message) {
        this.fldF7F11Message = fldF7F11Message;
    }

    public String getFldLastPaidByText() {
        return fldLastPaidByText;
    }

    public void setFldLastPaidByText(String fldLastPaidByText) {
        this.fldLastPaidByText = fldLastPaidByText;
    }

    // The raw text is returned unchanged. Callers comparing it against a value must allow for null
    // when the element was absent.
    public String getFldPolicyIsTakaful() {
        return fldPolicyIsTakaful;
    }

    public void setFldPolicyIsTakaful(String fldPolicyIsTakaful) {
        this.fldPolicyIsTakaful = fldPolicyIsTakaful;
    }
}
