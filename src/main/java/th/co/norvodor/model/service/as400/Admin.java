/*
 * Looks up agent and policy data from an AS400 admin web service and starts its download jobs,
 * using JAX-WS clients. Each method that calls the service gets a fresh port from one of three
 * service clients held in fields. It passes APL_USER and PASSWORD first and receives the reply
 * through Holder out-parameters or a returned string. Most lookups then test a status text and
 * copy a few fields into a DataTransformForm or a VwDataPayment, while the download triggers
 * return true only for an exact success word. The shared state is the clients, the credentials and
 * the logger, and no call order is required; getPolicy2Procedure hands over to
 * getPolicyNumberByApplicationNumber when a policy lookup does not report "found", and failures
 * surface as RuntimeException.
 */
package th.co.norvodor.model.service.as400;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.ws.Holder;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.as400.admin.CPINQ02CF6PolicyList;
import th.co.norvodor.wsclient.as400.admin.CPINQ02PolicyRiderList;
import th.co.norvodor.wsclient.as400.admin.WSAdminForMTRAMPortType;
import th.co.norvodor.wsclient.as400.admin.WSAdminForMTRAMService;

public class Admin {

	/**
	 * Sent as the first two arguments of every port call in this class, so all lookups and
	 * download jobs use the same account and any change here affects them all at once.
	 */
	private static final String APL_USER = "apluser", PASSWORD = "YOUR_AS400_PASSWORD";
	/**
	 * Client for the admin package, used by getFPOByWritingAgent,
	 * getPolicyNumberByApplicationNumber, getPolicy2Procedure, getPolicyDetail2, getPolicyDetail
	 * and getAgencyDetail; each of them asks it for a new port per call instead of keeping one.
	 */
	private WSAdminForMTRAMService waAdmin = new WSAdminForMTRAMService();
	/**
	 * Client from the uat package, used only by setDownloadAS4002MTRAM_WKDWL00; its port type
	 * comes from that package and differs from the admin port type, so the two clients cannot be
	 * swapped without changing the method that uses it.
	 */
	private th.co.norvodor.wsclient.as400.admin.uat.WSAdminForMTRAMService wsAdminUat = new th.co.norvodor.wsclient.as400.admin.uat.WSAdminForMTRAMService();
	/**
	 * Client from the adminDev package, used by the MTMPS01R and MTPA201R download methods, whose
	 * operations hand back their status as a plain returned string instead of through a Holder.
	 */
	private th.co.norvodor.wsclient.as400.adminDev.WSAdminForMTRAMService wsAdminDev = new th.co.norvodor.wsclient.as400.adminDev.WSAdminForMTRAMService();
	private Logger log = Logger.getLogger(Admin.class);

	/**
	 * Looks up an agent by code and returns a DataTransformForm. When the service answers "found",
	 * it holds the agent's composed name and the policy_out value as FPO. Otherwise the name field
	 * carries the raw result wrapped in red bold HTML and FPO is the empty string. Any exception
	 * is logged with its stack trace and rethrown wrapped in RuntimeException, and the elapsed
	 * time is logged either way.
	 */
	public DataTransformForm getFPOByWritingAgent(String writingAgentCode) {
		log.info("[Starting] Service Admin.getAgentDetail.. [AgentCode : " + writingAgentCode + "]");
		// Start time for the elapsed-time log in the finally block, which runs on success and on
		// failure alike.
		Date startTime = new Date();
		DataTransformForm dataTransformForm = new DataTransformForm();
		try {
			// A new port is requested on every call; nothing from an earlier call is reused.
			WSAdminForMTRAMPortType port = waAdmin.getWSAdminForMTRAMPort();
			String agent_number_in = writingAgentCode;
			// Each holder's value starts as null and the port call writes the matching reply parts
			// into them, which is why every read below guards against null before trimming.
			Holder<String> fld_result = new Holder<>();
			Holder<String> fld_sessionID = new Holder<>();
			Holder<String> fld_agent_addrdoc_line1 = new Holder<>();
			Holder<String> fld_agent_addrdoc_line2 = new Holder<>();
			Holder<String> fld_agent_addrdoc_phone = new Holder<>();
			Holder<String> fld_agent_address_line1 = new Holder<>();
			Holder<String> fld_agent_address_line2 = new Holder<>();
			Holder<String> fld_agent_bank_account = new Holder<>();
			Holder<String> fld_agent_client_number = new Holder<>();
			Holder<String> fld_agent_department = new Holder<>();
			Holder<String> fld_agent_dob = new Holder<>();
			Holder<String> fld_agent_end_date = new Holder<>();
			Holder<String> fld_agent_gender = new Holder<>();
			Holder<String> fld_agent_license_number = new Holder<>();
			Holder<String> fld_agent_license_start_date = new Holder<>();
			Holder<String> fld_agent_name = new Holder<>();
			Holder<String> fld_agent_office = new Holder<>();
			Holder<String> fld_agent_phone = new Holder<>();
			Holder<String> fld_agent_pid = new Holder<>();
			Holder<String> fld_agent_policy_out = new Holder<>();
			Holder<String> fld_agent_position = new Holder<>();
			Holder<String> fld_agent_remark_type = new Holder<>();
			Holder<String> fld_agent_start_date = new Holder<>();
			Holder<String> fld_agent_status_code = new Holder<>();
			Holder<String> fld_agent_status_description = new Holder<>();
			Holder<String> fld_agent_tax_number = new Holder<>();
			Holder<String> fld_agent_type = new Holder<>();
			Holder<String> fld_agent_under_to = new Holder<>();
			Holder<String> fld_agent_surname = new Holder<>();
			Holder<String> fld_agent_title = new Holder<>();
			Holder<String> fld_agent_no = new Holder<>();

			// Arguments are positional and must follow the operation's declared order:
			// credentials, agent code, result and session id, then the agent fields. Since every
			// holder here is a Holder of String, a holder in the wrong slot still compiles but
			// receives a different field.
			port.getAgentDetail(APL_USER, PASSWORD, agent_number_in, fld_result, fld_sessionID
					, fld_agent_addrdoc_line1
					, fld_agent_addrdoc_line2
					, fld_agent_addrdoc_phone
					, fld_agent_address_line1
					, fld_agent_address_line2
					, fld_agent_bank_account
					, fld_agent_client_number
					, fld_agent_department
					, fld_agent_dob
					, fld_agent_end_date
					, fld_agent_gender
					, fld_agent_license_start_date
					, fld_agent_license_number
					, fld_agent_license_start_date
					, fld_agent_name
					, fld_agent_office
					, fld_agent_phone
					, fld_agent_pid
					, fld_agent_policy_out
					, fld_agent_position
					, fld_agent_remark_type
					, fld_agent_start_date
					, fld_agent_status_code
					, fld_agent_status_description
					, fld_agent_tax_number
					, fld_agent_type
					, fld_agent_under_to
					, fld_agent_surname
					, fld_agent_title
					, fld_agent_no);

			// Trimming lets a padded reply such as "found  " still match the exact comparison
			// below; a null result stays null instead of throwing.
			String result = fld_result.value == null ? null : fld_result.value.trim();
			log.info("result : " + result);
			// Only the exact text "found" counts as success; any other reply, null included, goes
			// to the else branch.
			if (result != null && "found".equals(result)) {
				// Title and first name are joined with no space between them and one space goes
				// before the surname, with null parts treated as empty. So title "X", name "Y" and
				// surname "Z" give "XY Z", and three nulls give a single space.
				String insuredName = (fld_agent_title.value == null ? "" : fld_agent_title.value.trim())
						+ (fld_agent_name.value == null ? "" : fld_agent_name.value.trim())
						+ " "
						+ (fld_agent_surname.value == null ? "" : fld_agent_surname.value.trim());

				dataTransformForm.setInsuredName(insuredName);
				// FPO is the trimmed policy_out value when VSMUtil.isNotEmpty accepts it,
				// otherwise null.
				dataTransformForm.setFpo(VSMUtil.isNotEmpty(fld_agent_policy_out.value) ? fld_agent_policy_out.value.trim() : null);
				log.info("FPO : " + dataTransformForm.getFpo());
			} else {
				// The failure text is wrapped in font and bold tags, so callers get markup rather
				// than plain text. A null result appears as the word "null" inside the tags,
				// because string concatenation prints null that way.
				dataTransformForm.setInsuredName("<font color=\"red\"><b>" + result + "</b></font>");
				// The not-found case marks FPO with an empty string, unlike the found-but-blank
				// case above, which yields null; callers can tell the two apart this way.
				dataTransformForm.setFpo("");
			}

		} catch (Exception ex) {
			// Logged with its stack trace, then wrapped so callers need not handle the checked
			// exceptions the web service call can raise.
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			// Casting the divisor to float keeps the fraction: 1500 ms gives 1.5 seconds rather
			// than the 1 an integer division would give.
			float diffSeconds = diff / (float) 1000;
			log.info("Total time : " + diffSeconds + " (seconds)");
			log.info("[End] Service Admin.getAgentDetail ");
		}

		return dataTransformForm;
	}

	/**
	 * ข้อมูล หมายเลขสัญญา
	 */
	public VwDataPayment getPolicyNumberByApplicationNumber(String applicationNo) {
		// Maps an application number to its policy. When the service's result is "Y" after
		// trimming, the returned VwDataPayment holds the policy number, composed insured name,
		// status and FPO; otherwise it is blank. A network failure whose text names
		// NoRouteToHostException becomes a RuntimeException with a fixed message, and any other
		// failure is wrapped as it is.
		log.info("[Starting] Service Admin.getPolicyNumberByApplicationNumber.. [applicationNo : " + applicationNo + "]");
		Date startTime = new Date();
		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			WSAdminForMTRAMPortType port;
			port = waAdmin.getWSAdminForMTRAMPort();
			Holder<String> fld_errmsg = new Holder<>();
			Holder<String> fld_sessionID = new Holder<>();
			Holder<String> fld_result = new Holder<>();
			Holder<String> fld_policy_number = new Holder<>();
			Holder<String> fld_plan_name = new Holder<>();
			Holder<String> fld_status = new Holder<>();
			Holder<String> fld_client_name = new Holder<>();
			Holder<String> fld_fpo = new Holder<>();
			Holder<String> fld_client_surname = new Holder<>();
			Holder<String> fld_client_title = new Holder<>();
			Holder<String> fld_approve_date = new Holder<>();
			// This operation has both an error-message holder and a result holder; only the
			// result, the policy fields and the name parts are read here.
			port.getPolicyNumberByApplicationNumber(APL_USER, PASSWORD,
					applicationNo,
					fld_errmsg,
					fld_sessionID,
					fld_result,
					fld_policy_number,
					fld_plan_name,
					fld_status,
					fld_client_name,
					fld_fpo,
					fld_client_surname,
					fld_client_title,
					fld_approve_date);

			// Success here is the flag "Y", not the word "found" used by the other lookups, so a
			// reply of "found" would count as not found in this method.
			if (null != fld_result.value && "Y".equals(fld_result.value.trim())) {
				// Policy number, status and FPO are copied as received, without trimming, unlike
				// the name parts below.
				vwDataPayment.setPolicyNo(fld_policy_number.value);
				// Same name rule as the agent lookup: title and name joined directly, one space,
				// then surname, null parts empty; "X", "Y", "Z" give "XY Z".
				vwDataPayment.setPolicyInsuredName((fld_client_title.value == null ? "" : fld_client_title.value.trim())
						+ (fld_client_name.value == null ? "" : fld_client_name.value.trim())
						+ " "
						+ (fld_client_surname.value == null ? "" : fld_client_surname.value.trim()));
				vwDataPayment.setPolicyStatus(fld_status.value);
				vwDataPayment.setFpo(fld_fpo.value);
				log.info("Policy No : " + vwDataPayment.getPolicyNo());
				log.info("Policy StatusCode : " + vwDataPayment.getPolicyStatus());

			} else {
				// Callers get a blank VwDataPayment rather than null when the flag is not "Y", so
				// they must test its fields to detect the not-found case; getPolicy2Procedure
				// passes this blank view straight on.
				vwDataPayment = new VwDataPayment();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The test searches the exception's toString text, which starts with its class name. A
			// NoRouteToHostException thrown directly matches, and a wrapping exception matches
			// only if its own message contains that name.
			if (ex.toString().indexOf("NoRouteToHostException") >= 0) {
				// Only the fixed Thai message, saying the AS400 system cannot be reached, is
				// thrown here; the original exception is available from the log line just above.
				throw new RuntimeException("ไม่สามารถเชื่อมต่อกับระบบ AS400 ได้");
			} else {
				throw new RuntimeException(ex);
			}
		} finally {
			// Runs in finally, so the elapsed time and the application number are logged even when
			// one of the exceptions above is thrown.
			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			float diffSeconds = diff / (float) 1000;
			log.info("Total time : " + diffSeconds + " (seconds)");
			log.info("[End] Service Admin.getPolicyNumberByApplicationNumber application_no : " + applicationNo);
		}

		return vwDataPayment;
	}

	/**
	 * Treats the input first as a policy number through the getPolicyDetail2 operation. When the
	 * trimmed result is exactly "found", it fills insured name, policy number, FPO, status,
	 * premium amount and launch date. Otherwise it returns whatever
	 * getPolicyNumberByApplicationNumber gives for the same string. Errors are logged and rethrown
	 * wrapped, and no elapsed time is logged.
	 */
	public VwDataPayment getPolicy2Procedure(String fld_policy_number) {
		log.info("[Starting] getPolicy2Procedure.. [policy number : " + fld_policy_number + "]");
		VwDataPayment view = new VwDataPayment();

		try {
			WSAdminForMTRAMPortType port = waAdmin.getWSAdminForMTRAMPort();

			// The operation returns dozens of values through holders, but only the result, client
			// name, FPO, policy status text and code, total premium sum and launch date are read
			// below.
			Holder<String> fld_result = new Holder<>();
			Holder<String> fld_sessionID = new Holder<>();
			Holder<String> fld_approve_date = new Holder<>();
			Holder<String> fld_attained_date = new Holder<>();
			Holder<String> fld_belong_to_agent = new Holder<>();
			Holder<String> fld_billed_to_date = new Holder<>();
			Holder<String> fld_client_address = new Holder<>();
			Holder<String> fld_client_dob = new Holder<>();
			Holder<String> fld_client_name = new Holder<>();
			Holder<String> fld_coverage_period = new Holder<>();
			Holder<String> fld_disability_premium = new Holder<>();
			Holder<String> fld_dividend_method = new Holder<>();
			Holder<String> fld_extra_paid_period = new Holder<>();
			Holder<String> fld_extra_premium = new Holder<>();
			Holder<String> fld_face_amount = new Holder<>();
			Holder<String> fld_issue_date = new Holder<>();
			Holder<String> fld_last_paid_by = new Holder<>();
			Holder<String> fld_last_paid_date = new Holder<>();
			Holder<String> fld_luanch_date = new Holder<>();
			Holder<String> fld_maturity_date = new Holder<>();
			Holder<String> fld_next_paid_age = new Holder<>();
			Holder<String> fld_owner_agent = new Holder<>();
			Holder<String> fld_paid_date = new Holder<>();
			Holder<String> fld_paid_mode = new Holder<>();
			Holder<String> fld_paid_period = new Holder<>();
			Holder<String> fld_payor = new Holder<>();
			Holder<String> fld_plan_code = new Holder<>();
			Holder<String> fld_plan_name = new Holder<>();
			Holder<String> fld_rate_age = new Holder<>();
			Holder<String> fld_rider_premium = new Holder<>();
			Holder<String> fld_sale_department = new Holder<>();
			Holder<String> fld_service_agent = new Holder<>();
			Holder<String> fld_total_premium = new Holder<>();
			Holder<String> fld_tranche_billed_to = new Holder<>();
			Holder<String> fld_tranche_paid = new Holder<>();
			Holder<String> fld_year_billed_to = new Holder<>();
			Holder<String> fld_year_paid = new Holder<>();
			Holder<String> fld_f2_mode_01 = new Holder<>();
			Holder<String> fld_f2_mode_03 = new Holder<>();
			Holder<String> fld_f2_mode_06 = new Holder<>();
			Holder<String> fld_f2_mode_12 = new Holder<>();
			Holder<String> fld_f4_address1 = new Holder<>();
			Holder<String> fld_f4_address2 = new Holder<>();
			Holder<String> fld_f4_business_phone = new Holder<>();
			Holder<String> fld_f4_client_number = new Holder<>();
			Holder<String> fld_f4_face_amount = new Holder<>();
			Holder<String> fld_f4_mobile_phone = new Holder<>();
			Holder<String> fld_f4_policy_status = new Holder<>();
			Holder<String> fld_f4_resident_phone = new Holder<>();
			Holder<String> fld_f4_responsible_team = new Holder<>();
			Holder<String> fld_f4_sum_insured = new Holder<>();
			Holder<String> fld_f5_misc_susp_date = new Holder<>();
			Holder<String> fld_f5_misc_susp_value = new Holder<>();
			Holder<String> fld_f5_prem_susp_date = new Holder<>();
			Holder<String> fld_f5_prem_susp_value = new Holder<>();
			// List-valued outputs use the service's row classes as element types; this method
			// never reads them.
			Holder<List<CPINQ02CF6PolicyList>> fld_f6_policy_list = new Holder<>();
			Holder<String> fld_f7_assurance_code = new Holder<>();
			Holder<String> fld_f7_hazard_health = new Holder<>();
			Holder<String> fld_f7_hazard_occupation = new Holder<>();
			Holder<String> fld_f7_health_check_code = new Holder<>();
			Holder<String> fld_f8_disability_extra_premium = new Holder<>();
			Holder<String> fld_f8_disability_premium = new Holder<>();
			Holder<String> fld_f8_disability_total_premium = new Holder<>();
			Holder<String> fld_f8_life_extra_premium = new Holder<>();
			Holder<String> fld_f8_life_premium = new Holder<>();
			Holder<String> fld_f8_life_total_premium = new Holder<>();
			Holder<String> fld_f8_sum_extra_premium = new Holder<>();
			Holder<String> fld_f8_sum_premium = new Holder<>();
			Holder<String> fld_f8_sum_total_premium = new Holder<>();
			Holder<String> fld_f8_tranche = new Holder<>();
			Holder<String> fld_f8_year = new Holder<>();
			Holder<List<CPINQ02PolicyRiderList>> fld_f8_policy_rider_list = new Holder<>();
			Holder<String> fld_warning_message = new Holder<>();
			Holder<String> fld_f4_paid_by = new Holder<>();
			Holder<String> fld_f4_paid_by_text = new Holder<>();
			Holder<String> fld_f4_paid_by_create_date = new Holder<>();
			Holder<String> fld_f4_paid_by_cancel_date = new Holder<>();
			Holder<String> fld_f4_paid_by_account_number = new Holder<>();
			Holder<String> fld_f4_MDC_bank = new Holder<>();
			Holder<String> fld_f4_MDC_create_date = new Holder<>();
			Holder<String> fld_f4_MDC_cancel_date = new Holder<>();
			Holder<String> fld_f4_MDC_account_number = new Holder<>();
			Holder<String> fld_f7_preserve_code = new Holder<>();
			Holder<String> fld_f7_reinsurance = new Holder<>();
			Holder<String> fld_f7_fpo_at = new Holder<>();
			Holder<String> fld_f7_message = new Holder<>();
			Holder<String> fld_f7_f11_message = new Holder<>();
			Holder<String> fld_last_paid_by_text = new Holder<>();
			Holder<String> fld_policyIsTakaful = new Holder<>();
			Holder<String> fld_policy_status_code = new Holder<>();
			Holder<String> fld_policy_status_subcode = new Holder<>();
			// The argument order must match the operation's declared order. All holders are Holder
			// of String except the two list holders, so a misplaced String holder compiles but
			// receives another field.
			port.getPolicyDetail2(APL_USER, PASSWORD, fld_policy_number,
					fld_result,
					fld_sessionID,
					fld_approve_date,
					fld_attained_date,
					fld_belong_to_agent,
					fld_billed_to_date,
					fld_client_address,
					fld_client_dob,
					fld_client_name,
					fld_coverage_period,
					fld_disability_premium,
					fld_dividend_method,
					fld_extra_paid_period,
					fld_extra_premium,
					fld_face_amount,
					fld_issue_date,
					fld_last_paid_by,
					fld_last_paid_date,
					fld_luanch_date,
					fld_maturity_date,
					fld_next_paid_age,
					fld_owner_agent,
					fld_paid_date,
					fld_paid_mode,
					fld_paid_period,
					fld_payor,
					fld_plan_code,
					fld_plan_name,
					fld_rate_age,
					fld_rider_premium,
					fld_sale_department,
					fld_service_agent,
					fld_total_premium,
					fld_tranche_billed_to,
					fld_tranche_paid,
					fld_year_billed_to,
					fld_year_paid,
					fld_f2_mode_01,
					fld_f2_mode_03,
					fld_f2_mode_06,
					fld_f2_mode_12,
					fld_f4_address1,
					fld_f4_address2,
					fld_f4_business_phone,
					fld_f4_client_number,
					fld_f4_face_amount,
					fld_f4_mobile_phone,
					fld_f4_policy_status,
					fld_f4_resident_phone,
					fld_f4_responsible_team,
					fld_f4_sum_insured,
					fld_f5_misc_susp_date,
					fld_f5_misc_susp_value,
					fld_f5_prem_susp_date,
					fld_f5_prem_susp_value,
					fld_f6_policy_list,
					fld_f7_assurance_code,
					fld_f7_hazard_health,
					fld_f7_hazard_occupation,
					fld_f7_health_check_code,
					fld_f8_disability_extra_premium,
					fld_f8_disability_premium,
					fld_f8_disability_total_premium,
					fld_f8_life_extra_premium,
					fld_f8_life_premium,
					fld_f8_life_total_premium,
					fld_f8_sum_extra_premium,
					fld_f8_sum_premium,
					fld_f8_sum_total_premium,
					fld_f8_tranche,
					fld_f8_year,
					fld_f8_policy_rider_list,
					fld_warning_message,
					fld_f4_paid_by,
					fld_f4_paid_by_text,
					fld_f4_paid_by_create_date,
					fld_f4_paid_by_cancel_date,
					fld_f4_paid_by_account_number,
					fld_f4_MDC_bank,
					fld_f4_MDC_create_date,
					fld_f4_MDC_cancel_date,
					fld_f4_MDC_account_number,
					fld_f7_preserve_code,
					fld_f7_reinsurance,
					fld_f7_fpo_at,
					fld_f7_message,
					fld_f7_f11_message,
					fld_last_paid_by_text,
					fld_policyIsTakaful,
					fld_policy_status_code,
					fld_policy_status_subcode
			);
			// Exact match after trimming: "found" enters the mapping, while "notfound" or any
			// other text falls through to the application-number lookup.
			if ("found".equals(fld_result.value.trim())) {
				view.setPolicyInsuredName(fld_client_name.value == null ? null : fld_client_name.value.trim());
				// The policy number is taken from the caller's input, trimmed, not from the reply.
				view.setPolicyNo(fld_policy_number == null ? null : fld_policy_number.trim());
				view.setFpo(fld_f7_fpo_at.value == null ? null : fld_f7_fpo_at.value.trim());
				// Status is null when the status text is null, an empty string when the status
				// code is empty, and otherwise "code : text"; code "A1" with text "B" gives "A1 :
				// B".
				view.setPolicyStatus(fld_f4_policy_status.value == null ? null : (VSMUtil.isEmpty(fld_policy_status_code.value) ? "" : (fld_policy_status_code.value.trim() + " : " + fld_f4_policy_status.value.trim())));
				// The total premium is trimmed, passed through VSMUtil.splitComma twice and parsed
				// as a BigDecimal. A null premium is replaced by the string "0" first, and text
				// BigDecimal cannot parse throws NumberFormatException, which the catch below
				// wraps.
				view.setPolicyAmount(new BigDecimal(VSMUtil.splitComma(VSMUtil.splitComma(null != fld_f8_sum_total_premium.value ? fld_f8_sum_total_premium.value.trim() : "0"))));
				// The launch date is converted with DateUtil.toDate only when it is not empty;
				// otherwise the policy date stays null.
				view.setPolicyDate(VSMUtil.isEmpty(fld_luanch_date.value) ? null : DateUtil.toDate(fld_luanch_date.value));
				log.info("found policy.");
				log.info("PolicyAmount : " + view.getPolicyAmount());
			} else {
				// not a policy number: retry treating it as an application number
				log.info("not found continue getPolicyNumberByApplicationNumber [fld_result : " + fld_result.value + "]");
				// The fallback's result replaces view entirely, so nothing from the policy lookup
				// survives. If the number is unknown as an application too, the caller gets a
				// blank VwDataPayment.
				view = this.getPolicyNumberByApplicationNumber(fld_policy_number);
			}

		} catch (Exception ex) {
			// Also catches failures of the fallback lookup, which already arrive as
			// RuntimeException and so end up wrapped a second time.
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
		// Reached only on success, since there is no finally block in this method.
		log.info("[End] getPolicy2Procedure.. [policy number : " + fld_policy_number + "]");
		return view;
	}

	/**
	 * ข้อมูลสัญญา
	 */
	public VwDataPayment getPolicyDetail2(String fld_policy_number) {
		// Returns policy data for a policy number through the getPolicyDetail2 operation. A blank
		// input returns a blank VwDataPayment without calling the service. A reply with an empty
		// total premium also leaves the view blank, and a result text that does not contain
		// "found" is raised as an exception.
		log.info("[Starting] Service Admin.getPolicyDetail2.. [policy number : " + fld_policy_number + "]");
		Date startTime = new Date();
		VwDataPayment view = new VwDataPayment();
		// This early exit skips both the remote call and the elapsed-time log at the end.
		if (VSMUtil.isEmpty(fld_policy_number)) {
			return view;
		}
		try {
			WSAdminForMTRAMPortType port = waAdmin.getWSAdminForMTRAMPort();
			// Every holder must be supplied because the operation's signature takes them all, even
			// though only a handful are read afterwards.
			Holder<String> fld_result = new Holder<>();
			Holder<String> fld_sessionID = new Holder<>();
			Holder<String> fld_approve_date = new Holder<>();
			Holder<String> fld_attained_date = new Holder<>();
			Holder<String> fld_belong_to_agent = new Holder<>();
			Holder<String> fld_billed_to_date = new Holder<>();
			Holder<String> fld_client_address = new Holder<>();
			Holder<String> fld_client_dob = new Holder<>();
			Holder<String> fld_client_name = new Holder<>();
			Holder<String> fld_coverage_period = new Holder<>();
			Holder<String> fld_disability_premium = new Holder<>();
			Holder<String> fld_dividend_method = new Holder<>();
			Holder<String> fld_extra_paid_period = new Holder<>();
			Holder<String> fld_extra_premium = new Holder<>();
			Holder<String> fld_face_amount = new Holder<>();
			Holder<String> fld_issue_date = new Holder<>();
			Holder<String> fld_last_paid_by = new Holder<>();
			Holder<String> fld_last_paid_date = new Holder<>();
			Holder<String> fld_luanch_date = new Holder<>();
			Holder<String> fld_maturity_date = new Holder<>();
			Holder<String> fld_next_paid_age = new Holder<>();
			Holder<String> fld_owner_agent = new Holder<>();
			Holder<String> fld_paid_date = new Holder<>();
			Holder<String> fld_paid_mode = new Holder<>();
			Holder<String> fld_paid_period = new Holder<>();
			Holder<String> fld_payor = new Holder<>();
			Holder<String> fld_plan_code = new Holder<>();
			Holder<String> fld_plan_name = new Holder<>();
			Holder<String> fld_rate_age = new Holder<>();
			Holder<String> fld_rider_premium = new Holder<>();
			Holder<String> fld_sale_department = new Holder<>();
			Holder<String> fld_service_agent = new Holder<>();
			Holder<String> fld_total_premium = new Holder<>();
			Holder<String> fld_tranche_billed_to = new Holder<>();
			Holder<String> fld_tranche_paid = new Holder<>();
			Holder<String> fld_year_billed_to = new Holder<>();
			Holder<String> fld_year_paid = new Holder<>();
			Holder<String> fld_f2_mode_01 = new Holder<>();
			Holder<String> fld_f2_mode_03 = new Holder<>();
			Holder<String> fld_f2_mode_06 = new Holder<>();
			Holder<String> fld_f2_mode_12 = new Holder<>();
			Holder<String> fld_f4_address1 = new Holder<>();
			Holder<String> fld_f4_address2 = new Holder<>();
			Holder<String> fld_f4_business_phone = new Holder<>();
			Holder<String> fld_f4_client_number = new Holder<>();
			Holder<String> fld_f4_face_amount = new Holder<>();
			Holder<String> fld_f4_mobile_phone = new Holder<>();
			Holder<String> fld_f4_policy_status = new Holder<>();
			Holder<String> fld_f4_resident_phone = new Holder<>();
			Holder<String> fld_f4_responsible_team = new Holder<>();
			Holder<String> fld_f4_sum_insured = new Holder<>();
			Holder<String> fld_f5_misc_susp_date = new Holder<>();
			Holder<String> fld_f5_misc_susp_value = new Holder<>();
			Holder<String> fld_f5_prem_susp_date = new Holder<>();
			Holder<String> fld_f5_prem_susp_value = new Holder<>();
			Holder<List<CPINQ02CF6PolicyList>> fld_f6_policy_list = new Holder<>();
			Holder<String> fld_f7_assurance_code = new Holder<>();
			Holder<String> fld_f7_hazard_health = new Holder<>();
			Holder<String> fld_f7_hazard_occupation = new Holder<>();
			Holder<String> fld_f7_health_check_code = new Holder<>();
			Holder<String> fld_f8_disability_extra_premium = new Holder<>();
			Holder<String> fld_f8_disability_premium = new Holder<>();
			Holder<String> fld_f8_disability_total_premium = new Holder<>();
			Holder<String> fld_f8_life_extra_premium = new Holder<>();
			Holder<String> fld_f8_life_premium = new Holder<>();
			Holder<String> fld_f8_life_total_premium = new Holder<>();
			Holder<String> fld_f8_sum_extra_premium = new Holder<>();
			Holder<String> fld_f8_sum_premium = new Holder<>();
			Holder<String> fld_f8_sum_total_premium = new Holder<>();
			Holder<String> fld_f8_tranche = new Holder<>();
			Holder<String> fld_f8_year = new Holder<>();
			Holder<List<CPINQ02PolicyRiderList>> fld_f8_policy_rider_list = new Holder<>();
			Holder<String> fld_warning_message = new Holder<>();
			Holder<String> fld_f4_paid_by = new Holder<>();
			Holder<String> fld_f4_paid_by_text = new Holder<>();
			Holder<String> fld_f4_paid_by_create_date = new Holder<>();
			Holder<String> fld_f4_paid_by_cancel_date = new Holder<>();
			Holder<String> fld_f4_paid_by_account_number = new Holder<>();
			Holder<String> fld_f4_MDC_bank = new Holder<>();
			Holder<String> fld_f4_MDC_create_date = new Holder<>();
			Holder<String> fld_f4_MDC_cancel_date = new Holder<>();
			Holder<String> fld_f4_MDC_account_number = new Holder<>();
			Holder<String> fld_f7_preserve_code = new Holder<>();
			Holder<String> fld_f7_reinsurance = new Holder<>();
			Holder<String> fld_f7_fpo_at = new Holder<>();
			Holder<String> fld_f7_message = new Holder<>();
			Holder<String> fld_f7_f11_message = new Holder<>();
			Holder<String> fld_last_paid_by_text = new Holder<>();
			Holder<String> fld_policyIsTakaful = new Holder<>();
			Holder<String> fld_policy_status_code = new Holder<>();
			Holder<String> fld_policy_status_subcode = new Holder<>();

			Date compositeStarTime = new Date();

			// Same operation and argument order as in getPolicy2Procedure; if the operation's
			// parameters change, both calls need the same edit.
			port.getPolicyDetail2(APL_USER, PASSWORD, fld_policy_number,
					fld_result, fld_sessionID,
					fld_approve_date,
					fld_attained_date,
					fld_belong_to_agent,
					fld_billed_to_date,
					fld_client_address,
					fld_client_dob,
					fld_client_name,
					fld_coverage_period,
					fld_disability_premium,
					fld_dividend_method,
					fld_extra_paid_period,
					fld_extra_premium,
					fld_face_amount,
					fld_issue_date,
					fld_last_paid_by,
					fld_last_paid_date,
					fld_luanch_date,
					fld_maturity_date,
					fld_next_paid_age,
					fld_owner_agent,
					fld_paid_date,
					fld_paid_mode,
					fld_paid_period,
					fld_payor,
					fld_plan_code,
					fld_plan_name,
					fld_rate_age,
					fld_rider_premium,
					fld_sale_department,
					fld_service_agent,
					fld_total_premium,
					fld_tranche_billed_to,
					fld_tranche_paid,
					fld_year_billed_to,
					fld_year_paid,
					fld_f2_mode_01,
					fld_f2_mode_03,
					fld_f2_mode_06,
					fld_f2_mode_12,
					fld_f4_address1,
					fld_f4_address2,
					fld_f4_business_phone,
					fld_f4_client_number,
					fld_f4_face_amount,
					fld_f4_mobile_phone,
					fld_f4_policy_status,
					fld_f4_resident_phone,
					fld_f4_responsible_team,
					fld_f4_sum_insured,
					fld_f5_misc_susp_date,
					fld_f5_misc_susp_value,
					fld_f5_prem_susp_date,
					fld_f5_prem_susp_value,
					fld_f6_policy_list,
					fld_f7_assurance_code,
					fld_f7_hazard_health,
					fld_f7_hazard_occupation,
					fld_f7_health_check_code,
					fld_f8_disability_extra_premium,
					fld_f8_disability_premium,
					fld_f8_disability_total_premium,
					fld_f8_life_extra_premium,
					fld_f8_life_premium,
					fld_f8_life_total_premium,
					fld_f8_sum_extra_premium,
					fld_f8_sum_premium,
					fld_f8_sum_total_premium,
					fld_f8_tranche,
					fld_f8_year,
					fld_f8_policy_rider_list,
					fld_warning_message,
					fld_f4_paid_by,
					fld_f4_paid_by_text,
					fld_f4_paid_by_create_date,
					fld_f4_paid_by_cancel_date,
					fld_f4_paid_by_account_number,
					fld_f4_MDC_bank,
					fld_f4_MDC_create_date,
					fld_f4_MDC_cancel_date,
					fld_f4_MDC_account_number,
					fld_f7_preserve_code,
					fld_f7_reinsurance,
					fld_f7_fpo_at,
					fld_f7_message,
					fld_f7_f11_message,
					fld_last_paid_by_text,
					fld_policyIsTakaful,
					fld_policy_status_code,
					fld_policy_status_subcode
			);
			Date compositeEndTime = new Date();
			// The mapping depends on a non-empty total premium, not on the result text. So a found
			// policy with an empty premium comes back blank while the result check below still
			// passes.
			if (VSMUtil.isNotEmpty(fld_f8_sum_total_premium.value)) {

				view.setPolicyInsuredName(VSMUtil.isEmpty(fld_client_name.value) ? null : fld_client_name.value.trim());
				// The policy number comes from the caller's input, trimmed, as in
				// getPolicy2Procedure.
				view.setPolicyNo(VSMUtil.isEmpty(fld_policy_number) ? null : fld_policy_number.trim());
				view.setFpo(VSMUtil.isEmpty(fld_f7_fpo_at.value) ? null : fld_f7_fpo_at.value.trim());
				// Same status rule as getPolicy2Procedure, "code : text", but the outer test uses
				// VSMUtil.isEmpty on the status text instead of a null check.
				view.setPolicyStatus(VSMUtil.isEmpty(fld_f4_policy_status.value) ? null :
						(VSMUtil.isEmpty(fld_policy_status_code.value) ? "" : (fld_policy_status_code.value.trim() + " : " + fld_f4_policy_status.value.trim())));
				view.setPolicyDate(VSMUtil.isEmpty(fld_luanch_date.value) ? null : DateUtil.toDate(fld_luanch_date.value));
				// The premium is trimmed, run through VSMUtil.splitComma twice and parsed; a value
				// BigDecimal cannot read throws NumberFormatException, which the catch below
				// wraps.
				view.setPolicyAmount(VSMUtil.isEmpty(fld_f8_sum_total_premium.value) ? null : new BigDecimal(VSMUtil.splitComma(VSMUtil.splitComma(fld_f8_sum_total_premium.value.trim()))));
				log.info("PolicyNo : " + view.getPolicyNo());
			}
			log.info("result : " + fld_result.value);
			// Substring test on the raw result: any text containing "found" passes, "notfound"
			// included, so both outcomes return normally. A result such as "timeout" goes to the
			// else branch and is thrown with that text as its message.
			if (fld_result.value.indexOf("notfound") >= 0 || fld_result.value.indexOf("found") >= 0) {
			} else {
				// Thrown inside the try, so the catch below wraps it again; callers see a
				// RuntimeException whose cause carries the result text.
				throw new RuntimeException(fld_result.value);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
		// The timing log sits after the try instead of in a finally, so it runs only when no
		// exception escapes.
		Date endTime = new Date();
		long diff = endTime.getTime() - startTime.getTime();
		float diffSeconds = diff / (float) 1000;
		log.info("Total time : " + diffSeconds + " (seconds)");
		log.info("[End] Service Admin.getPolicyDetail2 : " + fld_policy_number);
		return view;
	}

	/**
	 * Fetches policy data through the shorter getPolicyDetail operation and copies insured name,
	 * trimmed input policy number and composed status into the view. It does this without checking
	 * any result or error field, so the view is filled from whatever the reply holds.
	 */
	public VwDataPayment getPolicyDetail(String fld_policy_number) {
		log.info("[Starting] Service Admin.getPolicyDetail3.. [policy number : " + fld_policy_number + "]");
		Date startTime = new Date();
		VwDataPayment view = new VwDataPayment();
		try {

			// This operation has no result holder; fld_error_msg takes that slot after the policy
			// number, and neither it nor the warning message is read.
			Holder<String> fld_sessionID = new Holder<>();
			Holder<String> fld_approve_date = new Holder<>();
			Holder<String> fld_attained_date = new Holder<>();
			Holder<String> fld_belong_to_agent = new Holder<>();
			Holder<String> fld_billed_to_date = new Holder<>();
			Holder<String> fld_client_address = new Holder<>();
			Holder<String> fld_client_dob = new Holder<>();
			Holder<String> fld_client_name = new Holder<>();
			Holder<String> fld_coverage_period = new Holder<>();
			Holder<String> fld_disability_premium = new Holder<>();
			Holder<String> fld_dividend_method = new Holder<>();
			Holder<String> fld_extra_paid_period = new Holder<>();
			Holder<String> fld_extra_premium = new Holder<>();
			Holder<String> fld_face_amount = new Holder<>();
			Holder<String> fld_issue_date = new Holder<>();
			Holder<String> fld_last_paid_by = new Holder<>();
			Holder<String> fld_last_paid_date = new Holder<>();
			Holder<String> fld_luanch_date = new Holder<>();
			Holder<String> fld_maturity_date = new Holder<>();
			Holder<String> fld_next_paid_age = new Holder<>();
			Holder<String> fld_owner_agent = new Holder<>();
			Holder<String> fld_paid_date = new Holder<>();
			Holder<String> fld_paid_mode = new Holder<>();
			Holder<String> fld_paid_period = new Holder<>();
			Holder<String> fld_payor = new Holder<>();
			Holder<String> fld_plan_code = new Holder<>();
			Holder<String> fld_plan_name = new Holder<>();
			Holder<String> fld_rate_age = new Holder<>();
			Holder<String> fld_rider_premium = new Holder<>();
			Holder<String> fld_sale_department = new Holder<>();
			Holder<String> fld_service_agent = new Holder<>();
			Holder<String> fld_total_premium = new Holder<>();
			Holder<String> fld_tranche_billed_to = new Holder<>();
			Holder<String> fld_tranche_paid = new Holder<>();
			Holder<String> fld_year_billed_to = new Holder<>();
			Holder<String> fld_year_paid = new Holder<>();
			Holder<String> fld_f2_mode_01 = new Holder<>();
			Holder<String> fld_f2_mode_03 = new Holder<>();
			Holder<String> fld_f2_mode_06 = new Holder<>();
			Holder<String> fld_f2_mode_12 = new Holder<>();
			Holder<String> fld_f4_address1 = new Holder<>();
			Holder<String> fld_f4_address2 = new Holder<>();
			Holder<String> fld_f4_business_phone = new Holder<>();
			Holder<String> fld_f4_client_number = new Holder<>();
			Holder<String> fld_f4_face_amount = new Holder<>();
			Holder<String> fld_f4_mobile_phone = new Holder<>();
			Holder<String> fld_f4_policy_status = new Holder<>();
			Holder<String> fld_f4_resident_phone = new Holder<>();
			Holder<String> fld_f4_responsible_team = new Holder<>();
			Holder<String> fld_f4_sum_insured = new Holder<>();
			Holder<String> fld_warning_message = new Holder<>();
			Holder<String> fld_f4_paid_by = new Holder<>();
			Holder<String> fld_f4_paid_by_create_date = new Holder<>();
			Holder<String> fld_f4_paid_by_cancel_date = new Holder<>();
			Holder<String> fld_f4_paid_by_account_number = new Holder<>();
			Holder<String> fld_f4_MDC_bank = new Holder<>();
			Holder<String> fld_f4_MDC_create_date = new Holder<>();
			Holder<String> fld_f4_MDC_cancel_date = new Holder<>();
			Holder<String> fld_f4_MDC_account_number = new Holder<>();
			Holder<String> fld_policy_status_code = new Holder<>();
			Holder<String> fld_policy_status_subcode = new Holder<>();
			Holder<String> fld_error_msg = new Holder<>();
			// The port is obtained after the holders here; the order does not matter, because the
			// holders are local objects until the call.
			WSAdminForMTRAMPortType port = waAdmin.getWSAdminForMTRAMPort();
			// The argument order differs from getPolicyDetail2: the MDC and paid-by groups come
			// before the payment-mode fields, and the warning message and status code come last.
			// Each holder must stay in the slot the operation declares.
			port.getPolicyDetail(APL_USER, PASSWORD, fld_policy_number, fld_error_msg, fld_sessionID, fld_approve_date, fld_attained_date, fld_belong_to_agent, fld_billed_to_date, fld_client_address, fld_client_dob,
					fld_client_name, fld_coverage_period, fld_disability_premium, fld_dividend_method, fld_extra_paid_period, fld_extra_premium, fld_face_amount, fld_issue_date, fld_last_paid_by,
					fld_last_paid_date, fld_luanch_date, fld_maturity_date, fld_next_paid_age, fld_owner_agent, fld_paid_date, fld_paid_mode, fld_paid_period, fld_payor, fld_plan_code, fld_plan_name,
					fld_rate_age, fld_rider_premium, fld_sale_department, fld_service_agent,
					fld_total_premium, fld_tranche_billed_to, fld_tranche_paid, fld_year_billed_to, fld_year_paid,
					fld_f4_address1, fld_f4_address2, fld_f4_business_phone,
					fld_f4_client_number, fld_f4_face_amount, fld_f4_mobile_phone, fld_f4_policy_status, fld_f4_resident_phone,
					fld_f4_responsible_team, fld_f4_sum_insured, fld_f4_MDC_bank, fld_f4_MDC_create_date, fld_f4_MDC_cancel_date,
					fld_f4_MDC_account_number, fld_f4_paid_by, fld_f4_paid_by_create_date, fld_f4_paid_by_cancel_date, fld_f4_paid_by_account_number,
					fld_f2_mode_01, fld_f2_mode_03, fld_f2_mode_06, fld_f2_mode_12,
					fld_warning_message, fld_policy_status_code, fld_policy_status_subcode);
			view.setPolicyInsuredName(VSMUtil.isEmpty(fld_client_name.value) ? null : fld_client_name.value.trim());
			view.setPolicyNo(VSMUtil.isEmpty(fld_policy_number) ? null : fld_policy_number.trim());
			// Same status rule as getPolicyDetail2; code "A1" with text "B" gives "A1 : B".
			view.setPolicyStatus(VSMUtil.isEmpty(fld_f4_policy_status.value) ? null : (VSMUtil.isEmpty(fld_policy_status_code.value) ? "" : (fld_policy_status_code.value.trim() + " : " + fld_f4_policy_status.value.trim())));
			log.info("PolicyNo : " + view.getPolicyNo());
		} catch (Exception ex) {
			// Only the message is logged, without a stack trace, before the exception is wrapped
			// and rethrown.
			log.error(ex.getMessage());
			throw new RuntimeException(ex);
		}
		Date endTime = new Date();
		long diff = endTime.getTime() - startTime.getTime();
		float diffSeconds = diff / (float) 1000;
		log.info("Total time : " + diffSeconds + " (seconds)");

		log.info("[End] Service Admin.getPolicyDetail ");
		return view;
	}

	//EXTERNAL------------------------------------------------------------------------>>>>>>>>>>>>>>>>>>>>>>>>>>
	// Calls the agent detail service; the returned values are not used.
	public void getAgencyDetail(String fld_agent_number) {
		log.info("[Starting] Service Admin.getPolicyDetail3.. [policy number : ]");
		Date startTime = new Date();
		try {
			Holder<String> fld_error_msg = new Holder<>();
			Holder<String> fld_sessionID = new Holder<>();
			Holder<String> fld_result = new Holder<>();
			Holder<String> fld_agent_addrdoc_line1 = new Holder<>();
			Holder<String> fld_agent_addrdoc_line2 = new Holder<>();
			Holder<String> fld_agent_addrdoc_phone = new Holder<>();
			Holder<String> fld_agent_address_line1 = new Holder<>();
			Holder<String> fld_agent_address_line2 = new Holder<>();
			Holder<String> fld_agent_bank_account = new Holder<>();
			Holder<String> fld_agent_client_number = new Holder<>();
			Holder<String> fld_agent_department = new Holder<>();
			Holder<String> fld_agent_dob = new Holder<>();
			Holder<String> fld_agent_end_date = new Holder<>();
			Holder<String> fld_agent_gender = new Holder<>();
			Holder<String> fld_agent_license_expire_date = new Holder<>();
			Holder<String> fld_agent_license_number = new Holder<>();
			Holder<String> fld_agent_license_start_date = new Holder<>();
			Holder<String> fld_agent_name = new Holder<>();
			Holder<String> fld_agent_office = new Holder<>();
			Holder<String> fld_agent_phone = new Holder<>();
			Holder<String> fld_agent_pid = new Holder<>();
			Holder<String> fld_agent_policy_out = new Holder<>();
			Holder<String> fld_agent_position = new Holder<>();
			Holder<String> fld_agent_remark_type = new Holder<>();
			Holder<String> fld_agent_start_date = new Holder<>();
			Holder<String> fld_agent_status_code = new Holder<>();
			Holder<String> fld_agent_status_description = new Holder<>();
			Holder<String> fld_agent_tax_number = new Holder<>();
			Holder<String> fld_agent_type = new Holder<>();
			Holder<String> fld_agent_under_to = new Holder<>();
			Holder<String> fld_agent_surname = new Holder<>();
			Holder<String> fld_agent_title = new Holder<>();
			Holder<String> fld_agent_no = new Holder<>();
			WSAdminForMTRAMPortType port = waAdmin.getWSAdminForMTRAMPort();
			// The holders are filled by the call but none is read afterwards, so callers learn
			// only whether the call returned or threw.
			port.getAgentDetail(APL_USER, PASSWORD, fld_agent_number, fld_error_msg, fld_sessionID, fld_agent_addrdoc_line1, fld_agent_addrdoc_line2, fld_agent_addrdoc_phone, fld_agent_address_line1,
					fld_agent_address_line2, fld_agent_bank_account, fld_agent_client_number,
					fld_agent_department, fld_agent_dob, fld_agent_end_date,
					fld_agent_gender, fld_agent_license_expire_date, fld_agent_license_number, fld_agent_license_start_date,
					fld_agent_name, fld_agent_office, fld_agent_phone, fld_agent_pid, fld_agent_policy_out, fld_agent_position,
					fld_agent_remark_type, fld_agent_start_date, fld_agent_status_code, fld_agent_status_description,
					fld_agent_tax_number, fld_agent_type, fld_agent_under_to, fld_agent_surname, fld_agent_title, fld_agent_no);
		} catch (Exception ex) {
			// Logs only the exception message and rethrows it wrapped; a normal return and this
			// exception are the method's only outcomes.
			log.error(ex.getMessage());
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Starts the WKDWL00 download through the uat client for the given date string, which is
	 * passed on unchanged. Returns true only when the result is exactly "completed" and false for
	 * any other text or null; transport errors are rethrown wrapped.
	 */
	public boolean setDownloadAS4002MTRAM_WKDWL00(String dateString) {
		log.info("[Starting] Service Admin.setDownloadAS4002MTRAM_WKDWL00.. ");
		try {

			// Raw Holder types make the value an Object; "completed".equals still works, because
			// String.equals accepts any object and returns false for null or for non-strings.
			Holder fldResult = new Holder<>();
			Holder fld_sessionID = new Holder<>();
			th.co.norvodor.wsclient.as400.admin.uat.WSAdminForMTRAMPortType port = wsAdminUat.getWSAdminForMTRAMPort();
			port.setDownloadAS4002MTRAMWKDWL00(APL_USER, PASSWORD, dateString, fldResult, fld_sessionID);
			// The end log is written before the success test, so it appears whether the method
			// then returns true or false.
			log.info("[End] Service Admin.setDownloadAS4002MTRAM_WKDWL00.. return : " + (VSMUtil.isNotEmpty(fldResult.value) ? fldResult.value : ""));
			// The comparison is case-sensitive and untrimmed: "Completed" or "completed " both
			// give false.
			if (!"completed".equals(fldResult.value)) {
				return false;
			}
			return true;
		} catch (Exception ex) {
			log.error(ex.getMessage());
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Reports success as a boolean from the text held in fldResult, returning true only for
	 * exactly "complete"; exceptions are logged by message and rethrown wrapped.
	 */
	public boolean setUploadMTRAM2AS400MIDAT() {
		log.info("[Starting] Service Admin.setUploadMTRAM2AS400MIDAT");
		try {
			Holder fldResult = new Holder<>();
			Holder fld_sessionID = new Holder<>();

			log.info("[End] Service Admin.setUploadMTRAM2AS400MIDAT.. return : " + (VSMUtil.isNotEmpty(fldResult.value) ? fldResult.value : ""));
			if (!"complete".equals(fldResult.value)) {
				return false;
			}
			return true;
		} catch (Exception ex) {
			log.error(ex.getMessage());
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Asks the adminDev service to run the MTMPS01R download for the range dateFrom to dateTo,
	 * passing both strings unchanged. Returns true only when the returned status is exactly
	 * "completed", otherwise false.
	 */
	public boolean setDownloadAS4002MTRAM_MTMPS01R(String dateFrom, String dateTo) {
		log.info("[Starting] Service Admin.setDownloadAS4002MTRAMMTMPS01R.. ");
		try {
			th.co.norvodor.wsclient.as400.adminDev.WSAdminForMTRAMPortType port = wsAdminDev.getWSAdminForMTRAMPort();
			// This operation returns its status directly instead of through a Holder, so no
			// session id comes back.
			String fldResult = port.setDownloadAS4002MTRAMMTMPS01R(APL_USER, PASSWORD, dateFrom, dateTo);
			log.info("[End] Service Admin.setDownloadAS4002MTRAMMTMPS01R.. return : " + (VSMUtil.isNotEmpty(fldResult) ? fldResult : ""));
			// Calling equals on the literal means a null status gives false instead of a
			// NullPointerException.
			if (!"completed".equals(fldResult)) {
				return false;
			}
			return true;
		} catch (Exception ex) {
			log.error(ex.getMessage());
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same pattern as the MTMPS01R method but calls the MTPA201R operation; the two differ only in
	 * the operation and the log text, so a change to status handling belongs in both.
	 */
	public boolean setDownloadAS4002MTRAM_MTPA201R(String dateFrom, String dateTo) {
		log.info("[Starting] Service Admin.setDownloadAS4002MTRAM_MTPA201R.. ");
		try {
			th.co.norvodor.wsclient.as400.adminDev.WSAdminForMTRAMPortType port = wsAdminDev.getWSAdminForMTRAMPort();
			String fldResult = port.setDownloadAS4002MTRAMMTPA201R(APL_USER, PASSWORD, dateFrom, dateTo);
			log.info("[End] Service Admin.setDownloadAS4002MTRAM_MTPA201R.. return : " + (VSMUtil.isNotEmpty(fldResult) ? fldResult : ""));
			// Exact, case-sensitive match on "completed"; null or any other text gives false.
			if (!"completed".equals(fldResult)) {
				return false;
			}
			return true;
		} catch (Exception ex) {
			// Only the message is logged before wrapping, so the stack trace appears only where
			// callers log the RuntimeException.
			log.error(ex.getMessage());
			throw new RuntimeException(ex);
		}
	}

	//EXTERNAL------------------------------------------------------------------------<<<<<<<<<<<<<<<<<<<<<<<<<<
	public static void main(String[] args) {
		// A manual entry point: it builds its own Admin, which creates all three service clients,
		// then runs one application-number lookup.
		Admin admin = new Admin();
		VwDataPayment vwDataPayment = admin.getPolicyNumberByApplicationNumber("56140005644");
		// An unknown number does not fail here; it prints whatever the blank VwDataPayment returns
		// for its policy number.
		System.out.println("getPolicyNo : " + vwDataPayment.getPolicyNo());
	}
}
