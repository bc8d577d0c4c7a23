/*
 * Holds the reply of a GetPolicyDetail2 call as a JAXB-bound object: an unmarshaller fills it from
 * a GetPolicyDetail2_Response XML element, and a marshaller writes it back in the same shape. Each
 * scalar value travels as a String exactly as it appears in the XML, so no dates, amounts or codes
 * are parsed, checked or converted here. Two repeating elements map to lists that are created on
 * first access and changed through the returned instance. The accessors only read or write their
 * own field, so there is no shared state beyond the instance and no call order to keep.
 */
package th.co.norvodor.wsclient.as400.admin;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields directly, bypassing every getter and
 * setter, so logic added to an accessor will not run during unmarshalling or marshalling. The
 * empty type name makes the schema type anonymous under the root element. propOrder fixes the
 * order in which child elements are written. Every mapped field must appear in it exactly once,
 * and every name in it must match a Java field name rather than an XML element name. A missing,
 * extra or misspelt entry makes JAXBContext creation fail for this class.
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
    "fldPolicyIsTakaful",
    "fldPolicyStatusCode",
    "fldPolicyStatusSubcode"
})
@XmlRootElement(name = "GetPolicyDetail2_Response")
public class GetPolicyDetail2Response {

    // The name attribute is the XML element name, which differs from the Java name. Renaming the
    // Java field only requires the matching propOrder entry to change, but editing the attribute
    // changes which element is bound. If the element is absent, the field stays null. If the
    // element is present but empty, the field becomes the empty string, so callers that test only
    // for null will see the two cases differently.
    @XmlElement(name = "fld_result")
    protected String fldResult;
    // XML names are case-sensitive, so the mixed-case sessionID in this element name must match
    // the incoming document exactly. An element spelt fld_sessionid would be ignored and would
    // leave the field null.
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;
    // The date fields are kept as raw text in whatever layout the service sends. Any comparison or
    // arithmetic on them needs a caller-side parse that handles null and empty values.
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
    // Money and amount fields are strings too, so no rounding or precision is applied here. A
    // value such as "1,000.00" stays exactly as received until a caller converts it.
    @XmlElement(name = "fld_face_amount")
    protected String fldFaceAmount;
    @XmlElement(name = "fld_issue_date")
    protected String fldIssueDate;
    @XmlElement(name = "fld_last_paid_by")
    protected String fldLastPaidBy;
    @XmlElement(name = "fld_last_paid_date")
    protected String fldLastPaidDate;
    // This element name and the Java field share the spelling luanch. Changing either one alone
    // breaks the binding or the propOrder entry, so the two must be edited together with the
    // message format.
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
    // Each of the four mode fields binds to its own element and is kept as text. A reply carrying
    // only fld_f2_mode_12 leaves the other three null.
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
    // A repeated fld_f6_policy_list element maps to this list. During unmarshalling JAXB creates
    // the list if it is null and appends one item per occurrence, keeping document order. For
    // example, three such elements give a list of size three, with the first element at index
    // zero.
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
    // This list is filled the same way as the F6 list: one item per fld_f8_policy_rider_list
    // occurrence, appended in document order. Because of its place in propOrder, its items are
    // marshalled after fld_f8_year and before fld_warning_message.
    @XmlElement(name = "fld_f8_policy_rider_list")
    protected List<CPINQ02PolicyRiderList> fldF8PolicyRiderList;
    // The warning text is kept alongside fld_result and is not interpreted here. A reply can carry
    // either value, both or neither, each as an independent string.
    @XmlElement(name = "fld_warning_message")
    protected String fldWarningMessage;
    // The fields from here to the end sit after fld_warning_message in propOrder, so they are
    // marshalled after it. Moving a field declaration does not change its output position; only
    // its propOrder entry does.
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
    // The upper-case MDC in these four element names is part of the bound name. Since XML matching
    // is case-sensitive, a lower-case mdc element would not fill these fields.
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
    // Unlike most elements here, this name mixes camelCase after the fld_ prefix. The element must
    // be exactly fld_policyIsTakaful for the field to be filled, and the value is stored as text
    // rather than as a boolean.
    @XmlElement(name = "fld_policyIsTakaful")
    protected String fldPolicyIsTakaful;
    // The status code and subcode are separate elements, each kept as its own string. A reply may
    // set one without the other, leaving the unset field null.
    @XmlElement(name = "fld_policy_status_code")
    protected String fldPolicyStatusCode;
    @XmlElement(name = "fld_policy_status_subcode")
    protected String fldPolicyStatusSubcode;

    // The result text is returned as received, with no mapping to a success flag. Callers decide
    // what a given value means and must handle null when the element was absent.
    public String getFldResult() {
        return fldResult;
    }

    // The unmarshaller does not call this setter, because of FIELD access. It only matters for
    // code that builds or edits a response by hand, and it accepts null, which removes the element
    // from marshalled output.
    public void setFldResult(String value) {
        this.fldResult = value;
    }

    public String getFldSessionID() {
        return fldSessionID;
    }

    // The session value is copied into the field as given, with no trimming or checks. Passing an
    // empty string still writes an empty fld_sessionID element when marshalled.
    public void setFldSessionID(String value) {
        this.fldSessionID = value;
    }

    public String getFldApproveDate() {
        return fldApproveDate;
    }

    public void setFldApproveDate(String value) {
        this.fldApproveDate = value;
    }

    public String getFldAttainedDate() {
        return fldAttainedDate;
    }

    public void setFldAttainedDate(String value) {
        this.fldAttainedDate = value;
    }

    public String getFldBelongToAgent() {
        return fldBelongToAgent;
    }

    public void setFldBelongToAgent(String value) {
        this.fldBelongToAgent = value;
    }

    public String getFldBilledToDate() {
        return fldBilledToDate;
    }

    public void setFldBilledToDate(String value) {
        this.fldBilledToDate = value;
    }

    public String getFldClientAddress() {
        return fldClientAddress;
    }

    public void setFldClientAddress(String value) {
        this.fldClientAddress = value;
    }

    public String getFldClientDob() {
        return fldClientDob;
    }

    public void setFldClientDob(String value) {
        this.fldClientDob = value;
    }

    public String getFldClientName() {
        return fldClientName;
    }

    public void setFldClientName(String value) {
        this.fldClientName = value;
    }

    public String getFldCoveragePeriod() {
        return fldCoveragePeriod;
    }

    public void setFldCoveragePeriod(String value) {
        this.fldCoveragePeriod = value;
    }

    public String getFldDisabilityPremium() {
        return fldDisabilityPremium;
    }

    public void setFldDisabilityPremium(String value) {
        this.fldDisabilityPremium = value;
    }

    public String getFldDividendMethod() {
        return fldDividendMethod;
    }

    public void setFldDividendMethod(String value) {
        this.fldDividendMethod = value;
    }

    public String getFldExtraPaidPeriod() {
        return fldExtraPaidPeriod;
    }

    public void setFldExtraPaidPeriod(String value) {
        this.fldExtraPaidPeriod = value;
    }

    public String getFldExtraPremium() {
        return fldExtraPremium;
    }

    public void setFldExtraPremium(String value) {
        this.fldExtraPremium = value;
    }

    // Face amount is returned verbatim. The separate fldF4FaceAmount field is bound to a different
    // element, so the two can hold different strings in one reply.
    public String getFldFaceAmount() {
        return fldFaceAmount;
    }

    public void setFldFaceAmount(String value) {
        this.fldFaceAmount = value;
    }

    public String getFldIssueDate() {
        return fldIssueDate;
    }

    public void setFldIssueDate(String value) {
        this.fldIssueDate = value;
    }

    public String getFldLastPaidBy() {
        return fldLastPaidBy;
    }

    public void setFldLastPaidBy(String value) {
        this.fldLastPaidBy = value;
    }

    public String getFldLastPaidDate() {
        return fldLastPaidDate;
    }

    public void setFldLastPaidDate(String value) {
        this.fldLastPaidDate = value;
    }

    public String getFldLuanchDate() {
        return fldLuanchDate;
    }

    public void setFldLuanchDate(String value) {
        this.fldLuanchDate = value;
    }

    public String getFldMaturityDate() {
        return fldMaturityDate;
    }

    public void setFldMaturityDate(String value) {
        this.fldMaturityDate = value;
    }

    public String getFldNextPaidAge() {
        return fldNextPaidAge;
    }

    public void setFldNextPaidAge(String value) {
        this.fldNextPaidAge = value;
    }

    public String getFldOwnerAgent() {
        return fldOwnerAgent;
    }

    public void setFldOwnerAgent(String value) {
        this.fldOwnerAgent = value;
    }

    public String getFldPaidDate() {
        return fldPaidDate;
    }

    public void setFldPaidDate(String value) {
        this.fldPaidDate = value;
    }

    public String getFldPaidMode() {
        return fldPaidMode;
    }

    public void setFldPaidMode(String value) {
        this.fldPaidMode = value;
    }

    public String getFldPaidPeriod() {
        return fldPaidPeriod;
    }

    public void setFldPaidPeriod(String value) {
        this.fldPaidPeriod = value;
    }

    public String getFldPayor() {
        return fldPayor;
    }

    public void setFldPayor(String value) {
        this.fldPayor = value;
    }

    public String getFldPlanCode() {
        return fldPlanCode;
    }

    public void setFldPlanCode(String value) {
        this.fldPlanCode = value;
    }

    public String getFldPlanName() {
        return fldPlanName;
    }

    public void setFldPlanName(String value) {
        this.fldPlanName = value;
    }

    public String getFldRateAge() {
        return fldRateAge;
    }

    public void setFldRateAge(String value) {
        this.fldRateAge = value;
    }

    public String getFldRiderPremium() {
        return fldRiderPremium;
    }

    public void setFldRiderPremium(String value) {
        this.fldRiderPremium = value;
    }

    public String getFldSaleDepartment() {
        return fldSaleDepartment;
    }

    public void setFldSaleDepartment(String value) {
        this.fldSaleDepartment = value;
    }

    public String getFldServiceAgent() {
        return fldServiceAgent;
    }

    public void setFldServiceAgent(String value) {
        this.fldServiceAgent = value;
    }

    public String getFldTotalPremium() {
        return fldTotalPremium;
    }

    public void setFldTotalPremium(String value) {
        this.fldTotalPremium = value;
    }

    public String getFldTrancheBilledTo() {
        return fldTrancheBilledTo;
    }

    public void setFldTrancheBilledTo(String value) {
        this.fldTrancheBilledTo = value;
    }

    public String getFldTranchePaid() {
        return fldTranchePaid;
    }

    public void setFldTranchePaid(String value) {
        this.fldTranchePaid = value;
    }

    public String getFldYearBilledTo() {
        return fldYearBilledTo;
    }

    public void setFldYearBilledTo(String value) {
        this.fldYearBilledTo = value;
    }

    public String getFldYearPaid() {
        return fldYearPaid;
    }

    public void setFldYearPaid(String value) {
        this.fldYearPaid = value;
    }

    // The digits in these getter names come straight from the element names, with no numeric
    // meaning attached in this code. Each getter simply returns its field.
    public String getFldF2Mode01() {
        return fldF2Mode01;
    }

    public void setFldF2Mode01(String value) {
        this.fldF2Mode01 = value;
    }

    public String getFldF2Mode03() {
        return fldF2Mode03;
    }

    public void setFldF2Mode03(String value) {
        this.fldF2Mode03 = value;
    }

    public String getFldF2Mode06() {
        return fldF2Mode06;
    }

    public void setFldF2Mode06(String value) {
        this.fldF2Mode06 = value;
    }

    public String getFldF2Mode12() {
        return fldF2Mode12;
    }

    public void setFldF2Mode12(String value) {
        this.fldF2Mode12 = value;
    }

    public String getFldF4Address1() {
        return fldF4Address1;
    }

    public void setFldF4Address1(String value) {
        this.fldF4Address1 = value;
    }

    public String getFldF4Address2() {
        return fldF4Address2;
    }

    public void setFldF4Address2(String value) {
        this.fldF4Address2 = value;
    }

    public String getFldF4BusinessPhone() {
        return fldF4BusinessPhone;
    }

    public void setFldF4BusinessPhone(String value) {
        this.fldF4BusinessPhone = value;
    }

    public String getFldF4ClientNumber() {
        return fldF4ClientNumber;
    }

    public void setFldF4ClientNumber(String value) {
        this.fldF4ClientNumber = value;
    }

    public String getFldF4FaceAmount() {
        return fldF4FaceAmount;
    }

    public void setFldF4FaceAmount(String value) {
        this.fldF4FaceAmount = value;
    }

    public String getFldF4MobilePhone() {
        return fldF4MobilePhone;
    }

    public void setFldF4MobilePhone(String value) {
        this.fldF4MobilePhone = value;
    }

    public String getFldF4PolicyStatus() {
        return fldF4PolicyStatus;
    }

    public void setFldF4PolicyStatus(String value) {
        this.fldF4PolicyStatus = value;
    }

    public String getFldF4ResidentPhone() {
        return fldF4ResidentPhone;
    }

    public void setFldF4ResidentPhone(String value) {
        this.fldF4ResidentPhone = value;
    }

    public String getFldF4ResponsibleTeam() {
        return fldF4ResponsibleTeam;
    }

    public void setFldF4ResponsibleTeam(String value) {
        this.fldF4ResponsibleTeam = value;
    }

    public String getFldF4SumInsured() {
        return fldF4SumInsured;
    }

    public void setFldF4SumInsured(String value) {
        this.fldF4SumInsured = value;
    }

    public String getFldF5MiscSuspDate() {
        return fldF5MiscSuspDate;
    }

    public void setFldF5MiscSuspDate(String value) {
        this.fldF5MiscSuspDate = value;
    }

    public String getFldF5MiscSuspValue() {
        return fldF5MiscSuspValue;
    }

    public void setFldF5MiscSuspValue(String value) {
        this.fldF5MiscSuspValue = value;
    }

    public String getFldF5PremSuspDate() {
        return fldF5PremSuspDate;
    }

    public void setFldF5PremSuspDate(String value) {
        this.fldF5PremSuspDate = value;
    }

    public String getFldF5PremSuspValue() {
        return fldF5PremSuspValue;
    }

    public void setFldF5PremSuspValue(String value) {
        this.fldF5PremSuspValue = value;
    }

    // Lazy creation guarantees a non-null result. The first call on a reply that had no F6
    // elements creates and stores an empty list of size zero, and later calls return that same
    // instance. There is no setter, so callers change the contents through the returned list, for
    // example with clear() followed by addAll(). An empty list marshals to no elements, just as
    // null does.
    public List<CPINQ02CF6PolicyList> getFldF6PolicyList() {
        if (fldF6PolicyList == null) {
            fldF6PolicyList = new ArrayList<CPINQ02CF6PolicyList>();
        }
        // The returned list is the field itself, not a copy. Items added or removed by a caller
        // are what the marshaller writes next time.
        return this.fldF6PolicyList;
    }

    public String getFldF7AssuranceCode() {
        return fldF7AssuranceCode;
    }

    public void setFldF7AssuranceCode(String value) {
        this.fldF7AssuranceCode = value;
    }

    public String getFldF7HazardHealth() {
        return fldF7HazardHealth;
    }

    public void setFldF7HazardHealth(String value) {
        this.fldF7HazardHealth = value;
    }

    public String getFldF7HazardOccupation() {
        return fldF7HazardOccupation;
    }

    public void setFldF7HazardOccupation(String value) {
        this.fldF7HazardOccupation = value;
    }

    public String getFldF7HealthCheckCode() {
        return fldF7HealthCheckCode;
    }

    public void setFldF7HealthCheckCode(String value) {
        this.fldF7HealthCheckCode = value;
    }

    public String getFldF8DisabilityExtraPremium() {
        return fldF8DisabilityExtraPremium;
    }

    public void setFldF8DisabilityExtraPremium(String value) {
        this.fldF8DisabilityExtraPremium = value;
    }

    public String getFldF8DisabilityPremium() {
        return fldF8DisabilityPremium;
    }

    public void setFldF8DisabilityPremium(String value) {
        this.fldF8DisabilityPremium = value;
    }

    public String getFldF8DisabilityTotalPremium() {
        return fldF8DisabilityTotalPremium;
    }

    public void setFldF8DisabilityTotalPremium(String value) {
        this.fldF8DisabilityTotalPremium = value;
    }

    public String getFldF8LifeExtraPremium() {
        return fldF8LifeExtraPremium;
    }

    public void setFldF8LifeExtraPremium(String value) {
        this.fldF8LifeExtraPremium = value;
    }

    public String getFldF8LifePremium() {
        return fldF8LifePremium;
    }

    public void setFldF8LifePremium(String value) {
        this.fldF8LifePremium = value;
    }

    public String getFldF8LifeTotalPremium() {
        return fldF8LifeTotalPremium;
    }

    public void setFldF8LifeTotalPremium(String value) {
        this.fldF8LifeTotalPremium = value;
    }

    public String getFldF8SumExtraPremium() {
        return fldF8SumExtraPremium;
    }

    public void setFldF8SumExtraPremium(String value) {
        this.fldF8SumExtraPremium = value;
    }

    public String getFldF8SumPremium() {
        return fldF8SumPremium;
    }

    public void setFldF8SumPremium(String value) {
        this.fldF8SumPremium = value;
    }

    public String getFldF8SumTotalPremium() {
        return fldF8SumTotalPremium;
    }

    public void setFldF8SumTotalPremium(String value) {
        this.fldF8SumTotalPremium = value;
    }

    public String getFldF8Tranche() {
        return fldF8Tranche;
    }

    public void setFldF8Tranche(String value) {
        this.fldF8Tranche = value;
    }

    public String getFldF8Year() {
        return fldF8Year;
    }

    public void setFldF8Year(String value) {
        this.fldF8Year = value;
    }

    // This getter follows the same lazy pattern as the F6 list. It never returns null, it stores
    // the list it creates, and it hands out the live instance. Two calls therefore return the same
    // object, and a change through one reference is visible through the other.
    public List<CPINQ02PolicyRiderList> getFldF8PolicyRiderList() {
        if (fldF8PolicyRiderList == null) {
            fldF8PolicyRiderList = new ArrayList<CPINQ02PolicyRiderList>();
        }
        return this.fldF8PolicyRiderList;
    }

    public String getFldWarningMessage() {
        return fldWarningMessage;
    }

    // Setting null clears the warning, and the marshaller then omits fld_warning_message, because
    // null non-nillable elements are not written.
    public void setFldWarningMessage(String value) {
        this.fldWarningMessage = value;
    }

    public String getFldF4PaidBy() {
        return fldF4PaidBy;
    }

    public void setFldF4PaidBy(String value) {
        this.fldF4PaidBy = value;
    }

    public String getFldF4PaidByText() {
        return fldF4PaidByText;
    }

    public void setFldF4PaidByText(String value) {
        this.fldF4PaidByText = value;
    }

    public String getFldF4PaidByCreateDate() {
        return fldF4PaidByCreateDate;
    }

    public void setFldF4PaidByCreateDate(String value) {
        this.fldF4PaidByCreateDate = value;
    }

    public String getFldF4PaidByCancelDate() {
        return fldF4PaidByCancelDate;
    }

    public void setFldF4PaidByCancelDate(String value) {
        this.fldF4PaidByCancelDate = value;
    }

    public String getFldF4PaidByAccountNumber() {
        return fldF4PaidByAccountNumber;
    }

    public void setFldF4PaidByAccountNumber(String value) {
        this.fldF4PaidByAccountNumber = value;
    }

    // The bank value is returned exactly as bound from fld_f4_MDC_bank, including any surrounding
    // spaces the service sent.
    public String getFldF4MDCBank() {
        return fldF4MDCBank;
    }

    public void setFldF4MDCBank(String value) {
        this.fldF4MDCBank = value;
    }

    public String getFldF4MDCCreateDate() {
        return fldF4MDCCreateDate;
    }

    public void setFldF4MDCCreateDate(String value) {
        this.fldF4MDCCreateDate = value;
    }

    public String getFldF4MDCCancelDate() {
        return fldF4MDCCancelDate;
    }

    public void setFldF4MDCCancelDate(String value) {
        this.fldF4MDCCancelDate = value;
    }

    public String getFldF4MDCAccountNumber() {
        return fldF4MDCAccountNumber;
    }

    // This account number is stored as text, so leading zeros survive. Converting it to a numeric
    // type would drop them.
    public void setFldF4MDCAccountNumber(String value) {
        this.fldF4MDCAccountNumber = value;
    }

    public String getFldF7PreserveCode() {
        return fldF7PreserveCode;
    }

    public void setFldF7PreserveCode(String value) {
        this.fldF7PreserveCode = value;
    }

    public String getFldF7Reinsurance() {
        return fldF7Reinsurance;
    }

    public void setFldF7Reinsurance(String value) {
        this.fldF7Reinsurance = value;
    }

    public String getFldF7FpoAt() {
        return fldF7FpoAt;
    }

    // The parameter has the same name as the field, so this.fldF7FpoAt is what refers to the
    // field. Without the this prefix the statement would assign the parameter to itself and leave
    // the field unchanged.
    public void setFldF7FpoAt(String fldF7FpoAt) {
        this.fldF7FpoAt = fldF7FpoAt;
    }

    public String getFldF7Message() {
        return fldF7Message;
    }

    // As in the setter above, this. separates the field from the same-named parameter. The message
    // is stored exactly as passed.
    public void setFldF7Message(String fldF7Message) {
        this.fldF7Message = fldF7Message;
    }

    public String getFldF7F11Message() {
        return fldF7F11Message;
    }

    // The same-name parameter pattern applies here as well. Null is accepted and leaves
    // fld_f7_f11_message out of the marshalled output.
    public void setFldF7F11Message(String fldF7F11Message) {
        this.fldF7F11Message = fldF7F11Message;
    }

    public String getFldLastPaidByText() {
        return fldLastPaidByText;
    }

    // The last-paid text is independent of fldLastPaidBy. Setting one does not update the other,
    // so callers that change both must set each field.
    public void setFldLastPaidByText(String fldLastPaidByText) {
        this.fldLastPaidByText = fldLastPaidByText;
    }

    // The Takaful value is returned as the raw string from the reply. Any true or false reading,
    // and the handling of null or empty values, is left to the caller.
    public String getFldPolicyIsTakaful() {
        return fldPolicyIsTakaful;
    }

    // The parameter shadows the field, so the this. prefix is required for the assignment to reach
    // the instance.
    public void setFldPolicyIsTakaful(String fldPolicyIsTakaful) {
        this.fldPolicyIsTakaful = fldPolicyIsTakaful;
    }

    public String getFldPolicyStatusCode() {
        return fldPolicyStatusCode;
    }

    // The status code is stored without checking it against the subcode. Callers that need the two
    // values to agree must set both fields.
    public void setFldPolicyStatusCode(String fldPolicyStatusCode) {
        this.fldPolicyStatusCode = fldPolicyStatusCode;
    }

    // This is the last field in propOrder, so when it is non-null it is the final child element
    // written inside GetPolicyDetail2_Response.
    public String getFldPolicyStatusSubcode() {
        return fldPolicyStatusSubcode;
    }

    // This setter assigns through this. because the parameter shares the field's name. Passing
    // null drops fld_policy_status_subcode from the marshalled output.
    public void setFldPolicyStatusSubcode(String fldPolicyStatusSubcode) {
        this.fldPolicyStatusSubcode = fldPolicyStatusSubcode;
    }

}
