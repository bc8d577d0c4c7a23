/*
 * Declares a SOAP client contract with three remote operations: look up a policy by policy number,
 * an agent by agent number, and a policy by application number. A JAX-WS runtime builds a proxy
 * that implements this interface, so callers never write XML themselves. Every operation takes an
 * admin username and password as plain per-call inputs and returns void. All results, including a
 * result code and a session ID, come back through Holder objects that the runtime fills from the
 * response wrapper. No state is kept between calls in this interface, so the three operations can
 * be called in any order.
 */
package th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace here, together with each WebParam's name and namespace, define the
 * XML element names on the wire. Renaming a Java parameter is harmless, but changing any name or
 * namespace string breaks the match with the service. XmlSeeAlso adds ObjectFactory's registered
 * types to the JAXB context. That context is how the wrapper classes and list element types named
 * below can be marshalled.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "WS_Admin_ForMTRAMPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface WSAdminForMTRAMPortType {

	// Wrapped document style: the three IN values go into a GetPolicyDetail2 request bean, and
	// every OUT field is read back from GetPolicyDetail2Response. operationName is set explicitly
	// because the Java method name starts in lower case while the operation starts in upper case.
	// Pass a fresh Holder in every OUT slot, then read holder.value after the call returns. All
	// fields except two are strings, so dates, amounts and codes arrive as text and any parsing
	// belongs to the caller. f6PolicyList and f8PolicyRiderList carry repeated elements as lists.
	// Almost every slot has the same Holder<String> type, so swapping two arguments still compiles
	// and silently fills the wrong variable.
	@RequestWrapper(localName = "GetPolicyDetail2", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM.GetPolicyDetail2")
	@ResponseWrapper(localName = "GetPolicyDetail2_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM.GetPolicyDetail2Response")
	@WebMethod(operationName = "GetPolicyDetail2", action = "http://tempuri.org/GetPolicyDetail2")
	public void getPolicyDetail2(
		@WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
		java.lang.String adminUsername,
		@WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
		java.lang.String adminPassword,
		@WebParam(name = "fld_policy_number", targetNamespace = "http://tempuri.org/")
		java.lang.String policyNumber,
		@WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> result,
		@WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> sessionID,
		@WebParam(name = "fld_approve_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> approveDate,
		@WebParam(name = "fld_attained_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> attainedDate,
		@WebParam(name = "fld_belong_to_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> belongToAgent,
		@WebParam(name = "fld_billed_to_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> billedToDate,
		@WebParam(name = "fld_client_address", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> clientAddress,
		@WebParam(name = "fld_client_dob", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> clientDob,
		@WebParam(name = "fld_client_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> clientName,
		@WebParam(name = "fld_coverage_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> coveragePeriod,
		@WebParam(name = "fld_disability_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> disabilityPremium,
		@WebParam(name = "fld_dividend_method", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> dividendMethod,
		@WebParam(name = "fld_extra_paid_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> extraPaidPeriod,
		@WebParam(name = "fld_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> extraPremium,
		@WebParam(name = "fld_face_amount", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> faceAmount,
		@WebParam(name = "fld_issue_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> issueDate,
		@WebParam(name = "fld_last_paid_by", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> lastPaidBy,
		@WebParam(name = "fld_last_paid_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> lastPaidDate,
		@WebParam(name = "fld_luanch_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> luanchDate,
		@WebParam(name = "fld_maturity_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> maturityDate,
		@WebParam(name = "fld_next_paid_age", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> nextPaidAge,
		@WebParam(name = "fld_owner_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> ownerAgent,
		@WebParam(name = "fld_paid_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> paidDate,
		@WebParam(name = "fld_paid_mode", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> paidMode,
		@WebParam(name = "fld_paid_period", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> paidPeriod,
		@WebParam(name = "fld_payor", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> payor,
		@WebParam(name = "fld_plan_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> planCode,
		@WebParam(name = "fld_plan_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> planName,
		@WebParam(name = "fld_rate_age", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> rateAge,
		@WebParam(name = "fld_rider_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> riderPremium,
		@WebParam(name = "fld_sale_department", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> saleDepartment,
		@WebParam(name = "fld_service_agent", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> serviceAgent,
		@WebParam(name = "fld_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> totalPremium,
		@WebParam(name = "fld_tranche_billed_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> trancheBilledTo,
		@WebParam(name = "fld_tranche_paid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> tranchePaid,
		@WebParam(name = "fld_year_billed_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> yearBilledTo,
		@WebParam(name = "fld_year_paid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> yearPaid,
		@WebParam(name = "fld_f2_mode_01", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f2Mode01,
		@WebParam(name = "fld_f2_mode_03", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f2Mode03,
		@WebParam(name = "fld_f2_mode_06", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f2Mode06,
		@WebParam(name = "fld_f2_mode_12", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f2Mode12,
		@WebParam(name = "fld_f4_address1", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4Address1,
		@WebParam(name = "fld_f4_address2", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4Address2,
		@WebParam(name = "fld_f4_business_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4BusinessPhone,
		@WebParam(name = "fld_f4_client_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4ClientNumber,
		@WebParam(name = "fld_f4_face_amount", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4FaceAmount,
		@WebParam(name = "fld_f4_mobile_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4MobilePhone,
		@WebParam(name = "fld_f4_policy_status", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4PolicyStatus,
		@WebParam(name = "fld_f4_resident_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4ResidentPhone,
		@WebParam(name = "fld_f4_responsible_team", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4ResponsibleTeam,
		@WebParam(name = "fld_f4_sum_insured", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4SumInsured,
		@WebParam(name = "fld_f5_misc_susp_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f5MiscSuspDate,
		@WebParam(name = "fld_f5_misc_susp_value", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f5MiscSuspValue,
		@WebParam(name = "fld_f5_prem_susp_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f5PremSuspDate,
		@WebParam(name = "fld_f5_prem_susp_value", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f5PremSuspValue,
		@WebParam(name = "fld_f6_policy_list", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.util.List<CPINQ02CF6PolicyList>> f6PolicyList,
		@WebParam(name = "fld_f7_assurance_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7AssuranceCode,
		@WebParam(name = "fld_f7_hazard_health", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7HazardHealth,
		@WebParam(name = "fld_f7_hazard_occupation", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7HazardOccupation,
		@WebParam(name = "fld_f7_health_check_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7HealthCheckCode,
		@WebParam(name = "fld_f8_disability_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8DisabilityExtraPremium,
		@WebParam(name = "fld_f8_disability_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8DisabilityPremium,
		@WebParam(name = "fld_f8_disability_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8DisabilityTotalPremium,
		@WebParam(name = "fld_f8_life_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8LifeExtraPremium,
		@WebParam(name = "fld_f8_life_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8LifePremium,
		@WebParam(name = "fld_f8_life_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8LifeTotalPremium,
		@WebParam(name = "fld_f8_sum_extra_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8SumExtraPremium,
		@WebParam(name = "fld_f8_sum_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8SumPremium,
		@WebParam(name = "fld_f8_sum_total_premium", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8SumTotalPremium,
		@WebParam(name = "fld_f8_tranche", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8Tranche,
		@WebParam(name = "fld_f8_year", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f8Year,
		@WebParam(name = "fld_f8_policy_rider_list", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.util.List<CPINQ02PolicyRiderList>> f8PolicyRiderList,
		@WebParam(name = "fld_warning_message", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> warningMessage,
		@WebParam(name = "fld_f4_paid_by", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4PaidBy,
		@WebParam(name = "fld_f4_paid_by_text", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4PaidByText,
		@WebParam(name = "fld_f4_paid_by_create_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4PaidByCreateDate,
		@WebParam(name = "fld_f4_paid_by_cancel_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4PaidByCancelDate,
		@WebParam(name = "fld_f4_paid_by_account_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4PaidByAccountNumber,
		@WebParam(name = "fld_f4_MDC_bank", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4MdcBank,
		@WebParam(name = "fld_f4_MDC_create_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4MdcCreateDate,
		@WebParam(name = "fld_f4_MDC_cancel_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4MdcCancelDate,
		@WebParam(name = "fld_f4_MDC_account_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f4MdcAccountNumber,
		@WebParam(name = "fld_f7_preserve_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7PreserveCode,
		@WebParam(name = "fld_f7_reinsurance", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7Reinsurance,
		@WebParam(name = "fld_f7_fpo_at", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7FpoAt,
		@WebParam(name = "fld_f7_message", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7Message,
		@WebParam(name = "fld_f7_f11_message", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> f7F11Message,
		@WebParam(name = "fld_last_paid_by_text", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> lastPaidByText,
		@WebParam(name = "fld_policyIsTakaful", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> policyIsTakaful
	);

	// Unlike the other two operations, @WebMethod sets no operationName here. The name therefore
	// defaults to the Java method name getAgentDetail, which equals the wrapper localName.
	// Renaming this method would change the operation name sent to the service. The call shape is
	// the same as the policy lookup: agent number in, then result and sessionID first, then agent
	// fields, each as a Holder<String>. Name and surname come back in separate holders (agentName,
	// agentSurname), as does agentTitle, so building a full name is left to the caller. agentNo is
	// a separate output from the agentNumber input, and the code does not show whether the two
	// ever differ.
	@RequestWrapper(localName = "getAgentDetail", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM.GetAgentDetail")
	@ResponseWrapper(localName = "getAgentDetail_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM.GetAgentDetailResponse")
	@WebMethod(action = "http://tempuri.org/getAgentDetail")
	public void getAgentDetail(
		@WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
		java.lang.String adminUsername,
		@WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
		java.lang.String adminPassword,
		@WebParam(name = "fld_agent_number", targetNamespace = "http://tempuri.org/")
		java.lang.String agentNumber,
		@WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> result,
		@WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> sessionID,
		@WebParam(name = "fld_agent_addrdoc_line1", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentAddrdocLine1,
		@WebParam(name = "fld_agent_addrdoc_line2", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentAddrdocLine2,
		@WebParam(name = "fld_agent_addrdoc_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentAddrdocPhone,
		@WebParam(name = "fld_agent_address_line1", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentAddressLine1,
		@WebParam(name = "fld_agent_address_line2", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentAddressLine2,
		@WebParam(name = "fld_agent_bank_account", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentBankAccount,
		@WebParam(name = "fld_agent_client_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentClientNumber,
		@WebParam(name = "fld_agent_department", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentDepartment,
		@WebParam(name = "fld_agent_dob", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentDob,
		@WebParam(name = "fld_agent_end_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentEndDate,
		@WebParam(name = "fld_agent_gender", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentGender,
		@WebParam(name = "fld_agent_license_expire_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentLicenseExpireDate,
		@WebParam(name = "fld_agent_license_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentLicenseNumber,
		@WebParam(name = "fld_agent_license_start_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentLicenseStartDate,
		@WebParam(name = "fld_agent_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentName,
		@WebParam(name = "fld_agent_office", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentOffice,
		@WebParam(name = "fld_agent_phone", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentPhone,
		@WebParam(name = "fld_agent_pid", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentPid,
		@WebParam(name = "fld_agent_policy_out", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentPolicyOut,
		@WebParam(name = "fld_agent_position", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentPosition,
		@WebParam(name = "fld_agent_remark_type", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentRemarkType,
		@WebParam(name = "fld_agent_start_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentStartDate,
		@WebParam(name = "fld_agent_status_code", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentStatusCode,
		@WebParam(name = "fld_agent_status_description", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentStatusDescription,
		@WebParam(name = "fld_agent_tax_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentTaxNumber,
		@WebParam(name = "fld_agent_type", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentType,
		@WebParam(name = "fld_agent_under_to", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentUnderTo,
		@WebParam(name = "fld_agent_surname", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentSurname,
		@WebParam(name = "fld_agent_title", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentTitle,
		@WebParam(name = "fld_agent_no", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> agentNo
	);

	// Maps an application number to the policy it produced, plus a few summary fields. The OUT
	// order differs from the other operations: errmsg comes first, then sessionID, then result.
	// Callers copying argument lists from the other methods must reorder them, because the
	// compiler cannot catch a swap between Holder<String> slots. Client name, surname and title
	// arrive as separate holders, as in the agent lookup. Every OUT value is a string, status and
	// approveDate included, so checking whether a policy number was actually returned is left to
	// the caller's handling of result, errmsg or policyNumber.
	@RequestWrapper(localName = "GetPolicyNumberByApplicationNumber", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM.GetPolicyNumberByApplicationNumber")
	@ResponseWrapper(localName = "GetPolicyNumberByApplicationNumber_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM.GetPolicyNumberByApplicationNumberResponse")
	@WebMethod(operationName = "GetPolicyNumberByApplicationNumber", action = "http://tempuri.org/GetPolicyNumberByApplicationNumber")
	public void getPolicyNumberByApplicationNumber(
		@WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
		java.lang.String adminUsername,
		@WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
		java.lang.String adminPassword,
		@WebParam(name = "fld_application_number", targetNamespace = "http://tempuri.org/")
		java.lang.String applicationNumber,
		@WebParam(name = "fld_errmsg", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> errmsg,
		@WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> sessionID,
		@WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> result,
		@WebParam(name = "fld_policy_number", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> policyNumber,
		@WebParam(name = "fld_plan_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> planName,
		@WebParam(name = "fld_status", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> status,
		@WebParam(name = "fld_client_name", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> clientName,
		@WebParam(name = "fld_fpo", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> fpo,
		@WebParam(name = "fld_client_surname", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> clientSurname,
		@WebParam(name = "fld_client_title", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> clientTitle,
		@WebParam(name = "fld_approve_date", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		javax.xml.ws.Holder<java.lang.String> approveDate
	);
}
