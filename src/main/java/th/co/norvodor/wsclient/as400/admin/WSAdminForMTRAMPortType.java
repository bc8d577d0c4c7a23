/*
 * Declares the typed client contract for a SOAP service with four lookup operations. A JAX-WS
 * runtime turns this interface into a dynamic proxy when a port is requested for it. On each call
 * the proxy packs the plain String inputs into the request wrapper bean named on the method and
 * sends it. It then unpacks the response wrapper and stores each field in the caller's Holder
 * whose @WebParam name matches. Every operation takes an admin username, an admin password and one
 * lookup key, returns void, and reports all results, status and messages through OUT Holders;
 * fld_sessionID comes back from every operation but no operation accepts it as input.
 */
package th.co.norvodor.wsclient.as400.admin;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name must match the portType in the service's WSDL, and the targetNamespace qualifies the
 * wrapper elements and every parameter element. If either differs from what the server uses,
 * requests fail to match an operation or responses fail to unmarshal. The interface fixes no
 * endpoint address. A port takes its address from the WSDL, or from the BindingProvider request
 * context when the caller sets ENDPOINT_ADDRESS_PROPERTY there.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "WS_Admin_ForMTRAMPortType")
@XmlSeeAlso({
    // Listing the ObjectFactory adds it, and the types reachable from it, to the JAXBContext the
    // proxy builds for this interface. JAXB then knows the element factory methods and bean
    // classes used when the wrapper beans are marshalled and unmarshalled, even for types that no
    // method signature names directly. Removing it can leave some response elements without a
    // binding, which shows up as a failure at call time rather than at compile time.
    ObjectFactory.class
})
public interface WSAdminForMTRAMPortType {


    // Fetches one record keyed by fld_agent_number and returns each of its fields as text. No
    // operationName is given, so the operation name defaults to the method name getAgentDetail,
    // which matches the request element here. The response element is named explicitly because the
    // default would be getAgentDetailResponse rather than getAgentDetail_Response. The outcome
    // arrives only in fld_result, since this operation has no fld_errmsg. Holders bind by position
    // to the @WebParam name at that position, so swapping two Holder<String> arguments still
    // compiles but silently fills each Holder with the other's element.
    @WebMethod(action = "http://tempuri.org/getAgentDetail")
    @RequestWrapper(localName = "getAgentDetail", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetAgentDetail")
    @ResponseWrapper(localName = "getAgentDetail_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetAgentDetailResponse")
    public void getAgentDetail(
            @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
            String fldAdminUsername,
            @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
            String fldAdminPassword,
            @WebParam(name = "fld_agent_number", targetNamespace = "http://tempuri.org/")
            String fldAgentNumber,
            @WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldResult,
            @WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldSessionID,
            @WebParam(name = "fld_agent_addrdoc_line1", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentAddrdocLine1,
            @WebParam(name = "fld_agent_addrdoc_line2", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentAddrdocLine2,
            @WebParam(name = "fld_agent_addrdoc_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentAddrdocPhone,
            @WebParam(name = "fld_agent_address_line1", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentAddressLine1,
            @WebParam(name = "fld_agent_address_line2", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentAddressLine2,
            @WebParam(name = "fld_agent_bank_account", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentBankAccount,
            @WebParam(name = "fld_agent_client_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentClientNumber,
            @WebParam(name = "fld_agent_department", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentDepartment,
            @WebParam(name = "fld_agent_dob", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentDob,
            @WebParam(name = "fld_agent_end_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentEndDate,
            @WebParam(name = "fld_agent_gender", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentGender,
            @WebParam(name = "fld_agent_license_expire_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentLicenseExpireDate,
            @WebParam(name = "fld_agent_license_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentLicenseNumber,
            @WebParam(name = "fld_agent_license_start_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentLicenseStartDate,
            @WebParam(name = "fld_agent_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentName,
            @WebParam(name = "fld_agent_office", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentOffice,
            @WebParam(name = "fld_agent_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentPhone,
            @WebParam(name = "fld_agent_pid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentPid,
            @WebParam(name = "fld_agent_policy_out", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentPolicyOut,
            @WebParam(name = "fld_agent_position", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentPosition,
            @WebParam(name = "fld_agent_remark_type", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentRemarkType,
            @WebParam(name = "fld_agent_start_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentStartDate,
            @WebParam(name = "fld_agent_status_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentStatusCode,
            @WebParam(name = "fld_agent_status_description", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentStatusDescription,
            @WebParam(name = "fld_agent_tax_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentTaxNumber,
            @WebParam(name = "fld_agent_type", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentType,
            @WebParam(name = "fld_agent_under_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentUnderTo,
            @WebParam(name = "fld_agent_surname", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentSurname,
            @WebParam(name = "fld_agent_title", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentTitle,
            @WebParam(name = "fld_agent_no", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAgentNo);

    // operationName and action start with a capital letter while the Java method starts in
    // lowercase. Without operationName, the default would be the method name
    // getPolicyNumberByApplicationNumber, and the request would not match the server's operation.
    // The response element is named explicitly because the default would end in Response rather
    // than _Response. This operation returns both fld_errmsg and fld_result, so status and message
    // are read from separate Holders. Its fld_policy_number output has the same element name as
    // the input key of getPolicyDetail and getPolicyDetail2, so a caller can pass it straight into
    // either of them.
    @WebMethod(operationName = "GetPolicyNumberByApplicationNumber", action = "http://tempuri.org/GetPolicyNumberByApplicationNumber")
    @RequestWrapper(localName = "GetPolicyNumberByApplicationNumber", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetPolicyNumberByApplicationNumber")
    @ResponseWrapper(localName = "GetPolicyNumberByApplicationNumber_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetPolicyNumberByApplicationNumberResponse")
    public void getPolicyNumberByApplicationNumber(
            @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
            String fldAdminUsername,
            @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
            String fldAdminPassword,
            @WebParam(name = "fld_application_number", targetNamespace = "http://tempuri.org/")
            String fldApplicationNumber,
            @WebParam(name = "fld_errmsg", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldErrmsg,
            @WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldSessionID,
            @WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldResult,
            @WebParam(name = "fld_policy_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPolicyNumber,
            @WebParam(name = "fld_plan_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPlanName,
            @WebParam(name = "fld_status", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldStatus,
            @WebParam(name = "fld_client_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientName,
            @WebParam(name = "fld_fpo", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldFpo,
            @WebParam(name = "fld_client_surname", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientSurname,
            @WebParam(name = "fld_client_title", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientTitle,
            @WebParam(name = "fld_approve_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldApproveDate);

    // Fetches one record keyed by fld_policy_number. The method name already equals the operation
    // name getPolicyDetail, so no operationName is needed. The outcome is reported in fld_errmsg,
    // and there is no fld_result. Every value, including dates, amounts and premiums, arrives as a
    // String in whatever format the server writes, and this interface does no parsing or checking.
    // The wire binds by each name attribute, character for character, including mixed case as in
    // fld_f4_MDC_bank and spellings such as fld_luanch_date as they stand. Renaming a Java
    // parameter is harmless, but editing a name attribute changes which element fills that Holder.
    @WebMethod(action = "http://tempuri.org/getPolicyDetail")
    @RequestWrapper(localName = "getPolicyDetail", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetPolicyDetail")
    @ResponseWrapper(localName = "getPolicyDetail_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetPolicyDetailResponse")
    public void getPolicyDetail(
            @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
            String fldAdminUsername,
            @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
            String fldAdminPassword,
            @WebParam(name = "fld_policy_number", targetNamespace = "http://tempuri.org/")
            String fldPolicyNumber,
            @WebParam(name = "fld_errmsg", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldErrmsg,
            @WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldSessionID,
            @WebParam(name = "fld_approve_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldApproveDate,
            @WebParam(name = "fld_attained_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAttainedDate,
            @WebParam(name = "fld_belong_to_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldBelongToAgent,
            @WebParam(name = "fld_billed_to_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldBilledToDate,
            @WebParam(name = "fld_client_address", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientAddress,
            @WebParam(name = "fld_client_dob", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientDob,
            @WebParam(name = "fld_client_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientName,
            @WebParam(name = "fld_coverage_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldCoveragePeriod,
            @WebParam(name = "fld_disability_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldDisabilityPremium,
            @WebParam(name = "fld_dividend_method", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldDividendMethod,
            @WebParam(name = "fld_extra_paid_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldExtraPaidPeriod,
            @WebParam(name = "fld_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldExtraPremium,
            @WebParam(name = "fld_face_amount", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldFaceAmount,
            @WebParam(name = "fld_issue_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldIssueDate,
            @WebParam(name = "fld_last_paid_by", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldLastPaidBy,
            @WebParam(name = "fld_last_paid_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldLastPaidDate,
            @WebParam(name = "fld_luanch_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldLuanchDate,
            @WebParam(name = "fld_maturity_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldMaturityDate,
            @WebParam(name = "fld_next_paid_age", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldNextPaidAge,
            @WebParam(name = "fld_owner_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldOwnerAgent,
            @WebParam(name = "fld_paid_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPaidDate,
            @WebParam(name = "fld_paid_mode", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPaidMode,
            @WebParam(name = "fld_paid_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPaidPeriod,
            @WebParam(name = "fld_payor", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPayor,
            @WebParam(name = "fld_plan_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPlanCode,
            @WebParam(name = "fld_plan_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPlanName,
            @WebParam(name = "fld_rate_age", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldRateAge,
            @WebParam(name = "fld_rider_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldRiderPremium,
            @WebParam(name = "fld_sale_department", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldSaleDepartment,
            @WebParam(name = "fld_service_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldServiceAgent,
            @WebParam(name = "fld_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldTotalPremium,
            @WebParam(name = "fld_tranche_billed_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldTrancheBilledTo,
            @WebParam(name = "fld_tranche_paid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldTranchePaid,
            @WebParam(name = "fld_year_billed_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldYearBilledTo,
            @WebParam(name = "fld_year_paid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldYearPaid,
            @WebParam(name = "fld_f4_address1", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4Address1,
            @WebParam(name = "fld_f4_address2", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4Address2,
            @WebParam(name = "fld_f4_business_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4BusinessPhone,
            @WebParam(name = "fld_f4_client_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4ClientNumber,
            @WebParam(name = "fld_f4_face_amount", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4FaceAmount,
            @WebParam(name = "fld_f4_mobile_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MobilePhone,
            @WebParam(name = "fld_f4_policy_status", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PolicyStatus,
            @WebParam(name = "fld_f4_resident_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4ResidentPhone,
            @WebParam(name = "fld_f4_responsible_team", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4ResponsibleTeam,
            @WebParam(name = "fld_f4_sum_insured", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4SumInsured,
            @WebParam(name = "fld_f4_MDC_bank", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCBank,
            @WebParam(name = "fld_f4_MDC_create_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCCreateDate,
            @WebParam(name = "fld_f4_MDC_cancel_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCCancelDate,
            @WebParam(name = "fld_f4_MDC_account_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCAccountNumber,
            @WebParam(name = "fld_f4_paid_by", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidBy,
            @WebParam(name = "fld_f4_paid_by_create_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidByCreateDate,
            @WebParam(name = "fld_f4_paid_by_cancel_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidByCancelDate,
            @WebParam(name = "fld_f4_paid_by_account_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidByAccountNumber,
            @WebParam(name = "fld_f2_mode_01", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode01,
            @WebParam(name = "fld_f2_mode_03", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode03,
            @WebParam(name = "fld_f2_mode_06", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode06,
            @WebParam(name = "fld_f2_mode_12", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode12,
            @WebParam(name = "fld_warning_message", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldWarningMessage,
            @WebParam(name = "fld_policy_status_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPolicyStatusCode,
            @WebParam(name = "fld_policy_status_subcode", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPolicyStatusSubcode);

    // The operationName is set explicitly because the capitalised GetPolicyDetail2 differs from
    // the method name. This operation shares many fields with getPolicyDetail, but their positions
    // differ: the f2 mode fields come before the f4 group here, and the f4 paid_by fields follow
    // fld_warning_message. A call site moved from one method to the other must therefore be
    // re-mapped by name, not by position. It adds the f5, f6, f7 and f8 groups,
    // fld_f4_paid_by_text, fld_last_paid_by_text and fld_policyIsTakaful, and reports its outcome
    // in fld_result rather than fld_errmsg. Two outputs are Holder<List> because their elements
    // repeat: fld_f6_policy_list unmarshals into CPINQ02CF6PolicyList and fld_f8_policy_rider_list
    // into CPINQ02PolicyRiderList.
    @WebMethod(operationName = "GetPolicyDetail2", action = "http://tempuri.org/GetPolicyDetail2")
    @RequestWrapper(localName = "GetPolicyDetail2", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetPolicyDetail2")
    @ResponseWrapper(localName = "GetPolicyDetail2_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.GetPolicyDetail2Response")
    public void getPolicyDetail2(
            @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
            String fldAdminUsername,
            @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
            String fldAdminPassword,
            @WebParam(name = "fld_policy_number", targetNamespace = "http://tempuri.org/")
            String fldPolicyNumber,
            @WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldResult,
            @WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldSessionID,
            @WebParam(name = "fld_approve_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldApproveDate,
            @WebParam(name = "fld_attained_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldAttainedDate,
            @WebParam(name = "fld_belong_to_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldBelongToAgent,
            @WebParam(name = "fld_billed_to_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldBilledToDate,
            @WebParam(name = "fld_client_address", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientAddress,
            @WebParam(name = "fld_client_dob", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientDob,
            @WebParam(name = "fld_client_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldClientName,
            @WebParam(name = "fld_coverage_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldCoveragePeriod,
            @WebParam(name = "fld_disability_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldDisabilityPremium,
            @WebParam(name = "fld_dividend_method", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldDividendMethod,
            @WebParam(name = "fld_extra_paid_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldExtraPaidPeriod,
            @WebParam(name = "fld_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldExtraPremium,
            @WebParam(name = "fld_face_amount", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldFaceAmount,
            @WebParam(name = "fld_issue_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldIssueDate,
            @WebParam(name = "fld_last_paid_by", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldLastPaidBy,
            @WebParam(name = "fld_last_paid_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldLastPaidDate,
            @WebParam(name = "fld_luanch_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldLuanchDate,
            @WebParam(name = "fld_maturity_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldMaturityDate,
            @WebParam(name = "fld_next_paid_age", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldNextPaidAge,
            @WebParam(name = "fld_owner_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldOwnerAgent,
            @WebParam(name = "fld_paid_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPaidDate,
            @WebParam(name = "fld_paid_mode", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPaidMode,
            @WebParam(name = "fld_paid_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPaidPeriod,
            @WebParam(name = "fld_payor", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPayor,
            @WebParam(name = "fld_plan_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPlanCode,
            @WebParam(name = "fld_plan_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPlanName,
            @WebParam(name = "fld_rate_age", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldRateAge,
            @WebParam(name = "fld_rider_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldRiderPremium,
            @WebParam(name = "fld_sale_department", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldSaleDepartment,
            @WebParam(name = "fld_service_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldServiceAgent,
            @WebParam(name = "fld_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldTotalPremium,
            @WebParam(name = "fld_tranche_billed_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldTrancheBilledTo,
            @WebParam(name = "fld_tranche_paid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldTranchePaid,
            @WebParam(name = "fld_year_billed_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldYearBilledTo,
            @WebParam(name = "fld_year_paid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldYearPaid,
            @WebParam(name = "fld_f2_mode_01", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode01,
            @WebParam(name = "fld_f2_mode_03", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode03,
            @WebParam(name = "fld_f2_mode_06", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode06,
            @WebParam(name = "fld_f2_mode_12", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF2Mode12,
            @WebParam(name = "fld_f4_address1", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4Address1,
            @WebParam(name = "fld_f4_address2", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4Address2,
            @WebParam(name = "fld_f4_business_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4BusinessPhone,
            @WebParam(name = "fld_f4_client_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4ClientNumber,
            @WebParam(name = "fld_f4_face_amount", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4FaceAmount,
            @WebParam(name = "fld_f4_mobile_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MobilePhone,
            @WebParam(name = "fld_f4_policy_status", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PolicyStatus,
            @WebParam(name = "fld_f4_resident_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4ResidentPhone,
            @WebParam(name = "fld_f4_responsible_team", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4ResponsibleTeam,
            @WebParam(name = "fld_f4_sum_insured", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4SumInsured,
            @WebParam(name = "fld_f5_misc_susp_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF5MiscSuspDate,
            @WebParam(name = "fld_f5_misc_susp_value", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF5MiscSuspValue,
            @WebParam(name = "fld_f5_prem_susp_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF5PremSuspDate,
            @WebParam(name = "fld_f5_prem_susp_value", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF5PremSuspValue,
            @WebParam(name = "fld_f6_policy_list", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<List<CPINQ02CF6PolicyList>> fldF6PolicyList,
            @WebParam(name = "fld_f7_assurance_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7AssuranceCode,
            @WebParam(name = "fld_f7_hazard_health", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7HazardHealth,
            @WebParam(name = "fld_f7_hazard_occupation", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7HazardOccupation,
            @WebParam(name = "fld_f7_health_check_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7HealthCheckCode,
            @WebParam(name = "fld_f8_disability_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8DisabilityExtraPremium,
            @WebParam(name = "fld_f8_disability_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8DisabilityPremium,
            @WebParam(name = "fld_f8_disability_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8DisabilityTotalPremium,
            @WebParam(name = "fld_f8_life_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8LifeExtraPremium,
            @WebParam(name = "fld_f8_life_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8LifePremium,
            @WebParam(name = "fld_f8_life_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8LifeTotalPremium,
            @WebParam(name = "fld_f8_sum_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8SumExtraPremium,
            @WebParam(name = "fld_f8_sum_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8SumPremium,
            @WebParam(name = "fld_f8_sum_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8SumTotalPremium,
            @WebParam(name = "fld_f8_tranche", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8Tranche,
            @WebParam(name = "fld_f8_year", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF8Year,
            @WebParam(name = "fld_f8_policy_rider_list", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<List<CPINQ02PolicyRiderList>> fldF8PolicyRiderList,
            @WebParam(name = "fld_warning_message", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldWarningMessage,
            @WebParam(name = "fld_f4_paid_by", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidBy,
            @WebParam(name = "fld_f4_paid_by_text", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidByText,
            @WebParam(name = "fld_f4_paid_by_create_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidByCreateDate,
            @WebParam(name = "fld_f4_paid_by_cancel_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidByCancelDate,
            @WebParam(name = "fld_f4_paid_by_account_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4PaidByAccountNumber,
            @WebParam(name = "fld_f4_MDC_bank", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCBank,
            @WebParam(name = "fld_f4_MDC_create_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCCreateDate,
            @WebParam(name = "fld_f4_MDC_cancel_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCCancelDate,
            @WebParam(name = "fld_f4_MDC_account_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF4MDCAccountNumber,
            @WebParam(name = "fld_f7_preserve_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7PreserveCode,
            @WebParam(name = "fld_f7_reinsurance", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7Reinsurance,
            @WebParam(name = "fld_f7_fpo_at", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7FpoAt,
            @WebParam(name = "fld_f7_message", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7Message,
            @WebParam(name = "fld_f7_f11_message", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldF7F11Message,
            @WebParam(name = "fld_last_paid_by_text", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldLastPaidByText,
            @WebParam(name = "fld_policyIsTakaful", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPolicyIsTakaful,
            @WebParam(name = "fld_policy_status_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPolicyStatusCode,
            @WebParam(name = "fld_policy_status_subcode", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> fldPolicyStatusSubcode);

}
