/*
 * Stand-in for the AS400 web service WS_Admin_ForMTRAM (a web service of the core system), which
 * can't be had here. Operations: getAgentDetail, getPolicyDetail, getPolicyDetail2,
 * getPolicyNumberByApplicationNumber. Answers from the request: look-ups (get..., query...) with
 * the row of stubs/resources/soap-data.tsv under WSAdminForMTRAM.<operation> whose key matches an
 * input, found or notfound (getPolicyNumberByApplicationNumber: Y, as Admin tests it); the others
 * (set..., del..., im...ToSQL) with completed.
 */
package th.co.norvodor.stubs.soap.as400;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import th.co.norvodor.stubs.soap.Replies;
import th.co.norvodor.wsclient.as400.admin.WSAdminForMTRAMPortType;

/**
 * Every operation of the WS_Admin_ForMTRAM port type is implemented by one call to Replies.answer,
 * which receives this service object, the operation name, a fixed marker ("found" for the three
 * detail look-ups, "Y" for getPolicyNumberByApplicationNumber) and then each input string and each
 * output holder in the order the port type declares them. No method reads its inputs or sets a
 * holder itself, so whatever the caller gets back is decided entirely inside Replies.answer.
 * Adding or reordering a parameter therefore means changing the matching argument list here to
 * keep that order.
 */
@WebService(serviceName = "WS_Admin_ForMTRAMService", portName = "WS_Admin_ForMTRAMPort",
		targetNamespace = "http://tempuri.org/",
		endpointInterface = "th.co.norvodor.wsclient.as400.admin.WSAdminForMTRAMPortType")
public class WSAdminForMTRAM implements WSAdminForMTRAMPortType {

	@Override
	public void getAgentDetail(String fld_admin_username, String fld_admin_password,
			String fld_agent_number, Holder<String> fld_result, Holder<String> fld_sessionID,
			Holder<String> fld_agent_addrdoc_line1, Holder<String> fld_agent_addrdoc_line2,
			Holder<String> fld_agent_addrdoc_phone, Holder<String> fld_agent_address_line1,
			Holder<String> fld_agent_address_line2, Holder<String> fld_agent_bank_account,
			Holder<String> fld_agent_client_number, Holder<String> fld_agent_department,
			Holder<String> fld_agent_dob, Holder<String> fld_agent_end_date, Holder<String> fld_agent_gender,
			Holder<String> fld_agent_license_expire_date, Holder<String> fld_agent_license_number,
			Holder<String> fld_agent_license_start_date, Holder<String> fld_agent_name,
			Holder<String> fld_agent_office, Holder<String> fld_agent_phone, Holder<String> fld_agent_pid,
			Holder<String> fld_agent_policy_out, Holder<String> fld_agent_position,
			Holder<String> fld_agent_remark_type, Holder<String> fld_agent_start_date,
			Holder<String> fld_agent_status_code, Holder<String> fld_agent_status_description,
			Holder<String> fld_agent_tax_number, Holder<String> fld_agent_type,
			Holder<String> fld_agent_under_to, Holder<String> fld_agent_surname,
			Holder<String> fld_agent_title, Holder<String> fld_agent_no) {
		Replies.answer(this, "getAgentDetail", "found", fld_admin_username, fld_admin_password,
				fld_agent_number, fld_result, fld_sessionID, fld_agent_addrdoc_line1, fld_agent_addrdoc_line2,
				fld_agent_addrdoc_phone, fld_agent_address_line1, fld_agent_address_line2,
				fld_agent_bank_account, fld_agent_client_number, fld_agent_department, fld_agent_dob,
				fld_agent_end_date, fld_agent_gender, fld_agent_license_expire_date, fld_agent_license_number,
				fld_agent_license_start_date, fld_agent_name, fld_agent_office, fld_agent_phone, fld_agent_pid,
				fld_agent_policy_out, fld_agent_position, fld_agent_remark_type, fld_agent_start_date,
				fld_agent_status_code, fld_agent_status_description, fld_agent_tax_number, fld_agent_type,
				fld_agent_under_to, fld_agent_surname, fld_agent_title, fld_agent_no);
	}

	@Override
	public void getPolicyDetail(String fld_admin_username, String fld_admin_password,
			String fld_policy_number, Holder<String> fld_errmsg, Holder<String> fld_sessionID,
			Holder<String> fld_approve_date, Holder<String> fld_attained_date,
			Holder<String> fld_belong_to_agent, Holder<String> fld_billed_to_date,
			Holder<String> fld_client_address, Holder<String> fld_client_dob, Holder<String> fld_client_name,
			Holder<String> fld_coverage_period, Holder<String> fld_disability_premium,
			Holder<String> fld_dividend_method, Holder<String> fld_extra_paid_period,
			Holder<String> fld_extra_premium, Holder<String> fld_face_amount, Holder<String> fld_issue_date,
			Holder<String> fld_last_paid_by, Holder<String> fld_last_paid_date,
			Holder<String> fld_luanch_date, Holder<String> fld_maturity_date,
			Holder<String> fld_next_paid_age, Holder<String> fld_owner_agent, Holder<String> fld_paid_date,
			Holder<String> fld_paid_mode, Holder<String> fld_paid_period, Holder<String> fld_payor,
			Holder<String> fld_plan_code, Holder<String> fld_plan_name, Holder<String> fld_rate_age,
			Holder<String> fld_rider_premium, Holder<String> fld_sale_department,
			Holder<String> fld_service_agent, Holder<String> fld_total_premium,
			Holder<String> fld_tranche_billed_to, Holder<String> fld_tranche_paid,
			Holder<String> fld_year_billed_to, Holder<String> fld_year_paid, Holder<String> fld_f4_address1,
			Holder<String> fld_f4_address2, Holder<String> fld_f4_business_phone,
			Holder<String> fld_f4_client_number, Holder<String> fld_f4_face_amount,
			Holder<String> fld_f4_mobile_phone, Holder<String> fld_f4_policy_status,
			Holder<String> fld_f4_resident_phone, Holder<String> fld_f4_responsible_team,
			Holder<String> fld_f4_sum_insured, Holder<String> fld_f4_MDC_bank,
			Holder<String> fld_f4_MDC_create_date, Holder<String> fld_f4_MDC_cancel_date,
			Holder<String> fld_f4_MDC_account_number, Holder<String> fld_f4_paid_by,
			Holder<String> fld_f4_paid_by_create_date, Holder<String> fld_f4_paid_by_cancel_date,
			Holder<String> fld_f4_paid_by_account_number, Holder<String> fld_f2_mode_01,
			Holder<String> fld_f2_mode_03, Holder<String> fld_f2_mode_06, Holder<String> fld_f2_mode_12,
			Holder<String> fld_warning_message, Holder<String> fld_policy_status_code,
			Holder<String> fld_policy_status_subcode) {
		Replies.answer(this, "getPolicyDetail", "found", fld_admin_username, fld_admin_password,
				fld_policy_number, fld_errmsg, fld_sessionID, fld_approve_date, fld_attained_date,
				fld_belong_to_agent, fld_billed_to_date, fld_client_address, fld_client_dob, fld_client_name,
				fld_coverage_period, fld_disability_premium, fld_dividend_method, fld_extra_paid_period,
				fld_extra_premium, fld_face_amount, fld_issue_date, fld_last_paid_by, fld_last_paid_date,
				fld_luanch_date, fld_maturity_date, fld_next_paid_age, fld_owner_agent, fld_paid_date,
				fld_paid_mode, fld_paid_period, fld_payor, fld_plan_code, fld_plan_name, fld_rate_age,
				fld_rider_premium, fld_sale_department, fld_service_agent, fld_total_premium,
				fld_tranche_billed_to, fld_tranche_paid, fld_year_billed_to, fld_year_paid, fld_f4_address1,
				fld_f4_address2, fld_f4_business_phone, fld_f4_client_number, fld_f4_face_amount,
				fld_f4_mobile_phone, fld_f4_policy_status, fld_f4_resident_phone, fld_f4_responsible_team,
				fld_f4_sum_insured, fld_f4_MDC_bank, fld_f4_MDC_create_date, fld_f4_MDC_cancel_date,
				fld_f4_MDC_account_number, fld_f4_paid_by, fld_f4_paid_by_create_date,
				fld_f4_paid_by_cancel_date, fld_f4_paid_by_account_number, fld_f2_mode_01, fld_f2_mode_03,
				fld_f2_mode_06, fld_f2_mode_12, fld_warning_message, fld_policy_status_code,
				fld_policy_status_subcode);
	}

	@Override
	public void getPolicyDetail2(String fld_admin_username, String fld_admin_password,
			String fld_policy_number, Holder<String> fld_result, Holder<String> fld_sessionID,
			Holder<String> fld_approve_date, Holder<String> fld_attained_date,
			Holder<String> fld_belong_to_agent, Holder<String> fld_billed_to_date,
			Holder<String> fld_client_address, Holder<String> fld_client_dob, Holder<String> fld_client_name,
			Holder<String> fld_coverage_period, Holder<String> fld_disability_premium,
			Holder<String> fld_dividend_method, Holder<String> fld_extra_paid_period,
			Holder<String> fld_extra_premium, Holder<String> fld_face_amount, Holder<String> fld_issue_date,
			Holder<String> fld_last_paid_by, Holder<String> fld_last_paid_date,
			Holder<String> fld_luanch_date, Holder<String> fld_maturity_date,
			Holder<String> fld_next_paid_age, Holder<String> fld_owner_agent, Holder<String> fld_paid_date,
			Holder<String> fld_paid_mode, Holder<String> fld_paid_period, Holder<String> fld_payor,
			Holder<String> fld_plan_code, Holder<String> fld_plan_name, Holder<String> fld_rate_age,
			Holder<String> fld_rider_premium, Holder<String> fld_sale_department,
			Holder<String> fld_service_agent, Holder<String> fld_total_premium,
			Holder<String> fld_tranche_billed_to, Holder<String> fld_tranche_paid,
			Holder<String> fld_year_billed_to, Holder<String> fld_year_paid, Holder<String> fld_f2_mode_01,
			Holder<String> fld_f2_mode_03, Holder<String> fld_f2_mode_06, Holder<String> fld_f2_mode_12,
			Holder<String> fld_f4_address1, Holder<String> fld_f4_address2,
			Holder<String> fld_f4_business_phone, Holder<String> fld_f4_client_number,
			Holder<String> fld_f4_face_amount, Holder<String> fld_f4_mobile_phone,
			Holder<String> fld_f4_policy_status, Holder<String> fld_f4_resident_phone,
			Holder<String> fld_f4_responsible_team, Holder<String> fld_f4_sum_insured,
			Holder<String> fld_f5_misc_susp_date, Holder<String> fld_f5_misc_susp_value,
			Holder<String> fld_f5_prem_susp_date, Holder<String> fld_f5_prem_susp_value,
			Holder<java.util.List<th.co.norvodor.wsclient.as400.admin.CPINQ02CF6PolicyList>> fld_f6_policy_list,
			Holder<String> fld_f7_assurance_code, Holder<String> fld_f7_hazard_health,
			Holder<String> fld_f7_hazard_occupation, Holder<String> fld_f7_health_check_code,
			Holder<String> fld_f8_disability_extra_premium, Holder<String> fld_f8_disability_premium,
			Holder<String> fld_f8_disability_total_premium, Holder<String> fld_f8_life_extra_premium,
			Holder<String> fld_f8_life_premium, Holder<String> fld_f8_life_total_premium,
			Holder<String> fld_f8_sum_extra_premium, Holder<String> fld_f8_sum_premium,
			Holder<String> fld_f8_sum_total_premium, Holder<String> fld_f8_tranche,
			Holder<String> fld_f8_year,
			Holder<java.util.List<th.co.norvodor.wsclient.as400.admin.CPINQ02PolicyRiderList>> fld_f8_policy_rider_list,
			Holder<String> fld_warning_message, Holder<String> fld_f4_paid_by,
			Holder<String> fld_f4_paid_by_text, Holder<String> fld_f4_paid_by_create_date,
			Holder<String> fld_f4_paid_by_cancel_date, Holder<String> fld_f4_paid_by_account_number,
			Holder<String> fld_f4_MDC_bank, Holder<String> fld_f4_MDC_create_date,
			Holder<String> fld_f4_MDC_cancel_date, Holder<String> fld_f4_MDC_account_number,
			Holder<String> fld_f7_preserve_code, Holder<String> fld_f7_reinsurance,
			Holder<String> fld_f7_fpo_at, Holder<String> fld_f7_message, Holder<String> fld_f7_f11_message,
			Holder<String> fld_last_paid_by_text, Holder<String> fld_policyIsTakaful,
			Holder<String> fld_policy_status_code, Holder<String> fld_policy_status_subcode) {
		Replies.answer(this, "getPolicyDetail2", "found", fld_admin_username, fld_admin_password,
				fld_policy_number, fld_result, fld_sessionID, fld_approve_date, fld_attained_date,
				fld_belong_to_agent, fld_billed_to_date, fld_client_address, fld_client_dob, fld_client_name,
				fld_coverage_period, fld_disability_premium, fld_dividend_method, fld_extra_paid_period,
				fld_extra_premium, fld_face_amount, fld_issue_date, fld_last_paid_by, fld_last_paid_date,
				fld_luanch_date, fld_maturity_date, fld_next_paid_age, fld_owner_agent, fld_paid_date,
				fld_paid_mode, fld_paid_period, fld_payor, fld_plan_code, fld_plan_name, fld_rate_age,
				fld_rider_premium, fld_sale_department, fld_service_agent, fld_total_premium,
				fld_tranche_billed_to, fld_tranche_paid, fld_year_billed_to, fld_year_paid, fld_f2_mode_01,
				fld_f2_mode_03, fld_f2_mode_06, fld_f2_mode_12, fld_f4_address1, fld_f4_address2,
				fld_f4_business_phone, fld_f4_client_number, fld_f4_face_amount, fld_f4_mobile_phone,
				fld_f4_policy_status, fld_f4_resident_phone, fld_f4_responsible_team, fld_f4_sum_insured,
				fld_f5_misc_susp_date, fld_f5_misc_susp_value, fld_f5_prem_susp_date, fld_f5_prem_susp_value,
				fld_f6_policy_list, fld_f7_assurance_code, fld_f7_hazard_health, fld_f7_hazard_occupation,
				fld_f7_health_check_code, fld_f8_disability_extra_premium, fld_f8_disability_premium,
				fld_f8_disability_total_premium, fld_f8_life_extra_premium, fld_f8_life_premium,
				fld_f8_life_total_premium, fld_f8_sum_extra_premium, fld_f8_sum_premium,
				fld_f8_sum_total_premium, fld_f8_tranche, fld_f8_year, fld_f8_policy_rider_list,
				fld_warning_message, fld_f4_paid_by, fld_f4_paid_by_text, fld_f4_paid_by_create_date,
				fld_f4_paid_by_cancel_date, fld_f4_paid_by_account_number, fld_f4_MDC_bank,
				fld_f4_MDC_create_date, fld_f4_MDC_cancel_date, fld_f4_MDC_account_number, fld_f7_preserve_code,
				fld_f7_reinsurance, fld_f7_fpo_at, fld_f7_message, fld_f7_f11_message, fld_last_paid_by_text,
				fld_policyIsTakaful, fld_policy_status_code, fld_policy_status_subcode);
	}

	@Override
	public void getPolicyNumberByApplicationNumber(String fld_admin_username, String fld_admin_password,
			String fld_application_number, Holder<String> fld_errmsg, Holder<String> fld_sessionID,
			Holder<String> fld_result, Holder<String> fld_policy_number, Holder<String> fld_plan_name,
			Holder<String> fld_status, Holder<String> fld_client_name, Holder<String> fld_fpo,
			Holder<String> fld_client_surname, Holder<String> fld_client_title,
			Holder<String> fld_approve_date) {
		Replies.answer(this, "getPolicyNumberByApplicationNumber", "Y", fld_admin_username,
				fld_admin_password, fld_application_number, fld_errmsg, fld_sessionID, fld_result,
				fld_policy_number, fld_plan_name, fld_status, fld_client_name, fld_fpo, fld_client_surname,
				fld_client_title, fld_approve_date);
	}
}
