/*
 * Stand-in for the Oracle package PKG_TYPEO_APP (type-O applications: overpaid or unmatched
 * premiums). save_log writes DATA_TYPEO_APP_LOG; sent_match2 and sent_finance open a matching job
 * (DATA_TYPEO_MATCHING_H/_D; premium type by the applications' source: 1 premium over, 2 duplicate
 * premium, 3 not-found premium, else 0) for the applications of a process id and move them to SENT_MATCHED2 or
 * SENT_FINANCE (with the receiving team); sent_finance_noapp does the latter for the type-O rows of a
 * pay-back job's payments; update_maching_h_status marks a job received by finance once none of its
 * applications waits; cancel_typeo_credit_item takes one application out of its job with the cancel
 * status; gen_credit_letter / cancel_credit_letter open or cancel the credit-card refund letter
 * (DATA_TYPEO_CREDIT_LETTER_H/_D) of a process id's applications. A letter takes the letter master
 * (MST_CREDIT_LETTER, masterph3/MstCreditLetterEntry) of its type (1 type-O, 2 pay-adjust) kept for the
 * team of the user who opens it - the one whose payment method is the rows', else the lowest id - so the
 * letter lists show its type and team; the user is its matcher, and its payment mode is 0 (full
 * payment: nothing here records a card installment plan).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_TYPEO_APP {

	private PKG_TYPEO_APP() {
	}

	public static void save_log(Connection c, String user, String dataSource, String transactionId, String pageCode, String statusCode)
			throws SQLException {
		save_log(c, user, dataSource, transactionId, pageCode, statusCode, null);
	}

	public static void save_log(Connection c, String user, String dataSource, String transactionId, String pageCode, String statusCode,
			String additionalInfo) throws SQLException {
		PlsqlJdbc.update(c, "insert into data_typeo_app_log (data_typeo_app_log_id, user_id, data_source, transaction_id, page_code,"
				+ " status_code, additional_info, action_time) select nvl(max(data_typeo_app_log_id), 0) + 1, ?, ?, ?, ?, ?, ?, current_timestamp"
				+ " from data_typeo_app_log", user, dataSource, transactionId, pageCode, statusCode, additionalInfo);
	}

	public static void sent_match2(Connection c, String user, BigDecimal processId) throws SQLException {
		job(c, user, processId, "SENT_MATCHED2", null);
		PlsqlJdbc.update(c, "update data_typeo_app set status_code = 'SENT_MATCHED2', matched_by2 = ?, matched_date2 = current_timestamp,"
				+ " match_actual_date2 = current_timestamp, updated_by = ?, updated_date = current_timestamp where process_id = ?",
				user, user, processId);
	}

	public static void sent_finance(Connection c, String user, BigDecimal processId) throws SQLException {
		sent_finance(c, user, processId, null);
	}

	public static void sent_finance(Connection c, String user, BigDecimal processId, BigDecimal teamId) throws SQLException {
		job(c, user, processId, "SENT_FINANCE", teamId);
		PlsqlJdbc.update(c, "update data_typeo_app set status_code = 'SENT_FINANCE', letter_team_id = nvl(?, letter_team_id),"
				+ " updated_by = ?, updated_date = current_timestamp where process_id = ?", teamId, user, processId);
	}

	public static void sent_finance_noapp(Connection c, String user, BigDecimal matchingHeaderId) throws SQLException {
		PlsqlJdbc.update(c, "update data_typeo_app set status_code = 'SENT_FINANCE', updated_by = ?, updated_date = current_timestamp"
				+ " where transaction_id in (select to_char(transaction_id) from matching_detail where matched_header_id = ?"
				+ " and nvl(cancel_flag, '0') = '0')", user, matchingHeaderId);
	}

	public static void update_maching_h_status(Connection c, String user, BigDecimal matchingHId) throws SQLException {
		PlsqlJdbc.update(c, "update data_typeo_matching_h h set status_code = 'FINANCE_RECEIVE', received_by = ?, received_date = current_timestamp,"
				+ " received_actual_date = current_timestamp, updated_by = ?, updated_date = current_timestamp where data_typeo_matching_h_id = ?"
				+ " and not exists (select 1 from data_typeo_matching_d d join data_typeo_app a on a.transaction_id = d.transaction_id"
				+ " and nvl(a.data_source, '-') = nvl(d.data_source, '-') where d.data_typeo_matching_h_id = h.data_typeo_matching_h_id"
				+ " and nvl(d.cancel_flag, '0') = '0' and nvl(a.status_code, '-') <> 'FINANCE_RECEIVE')", user, user, matchingHId);
	}

	public static void cancel_typeo_credit_item(Connection c, String user, Integer channel, BigDecimal matchingHId, String dataSource,
			String transactionId, String additionalInfo, String cancelStatus) throws SQLException {
		PlsqlJdbc.update(c, "update data_typeo_matching_d set cancel_flag = '1', updated_by = ?, updated_date = current_timestamp"
				+ " where data_typeo_matching_h_id = ? and transaction_id = ? and nvl(data_source, '-') = nvl(?, '-')",
				user, matchingHId, transactionId, dataSource);
		PlsqlJdbc.update(c, "update data_typeo_app set status_code = ?, cancel_matched_flag = 1, updated_by = ?, updated_date = current_timestamp"
				+ " where transaction_id = ? and nvl(data_source, '-') = nvl(?, '-')", cancelStatus, user, transactionId, dataSource);
		save_log(c, user, dataSource, transactionId, null, cancelStatus, additionalInfo);
	}

	public static void gen_credit_letter(Connection c, String user, BigDecimal processId, Integer urgentFlag, String userIdSign)
			throws SQLException {
		letter(c, user, processId, userIdSign, 1, "data_typeo_app", "to_number(transaction_id)", "data_source", "typeo_net_amount");
	}

	public static void cancel_credit_letter(Connection c, String user, BigDecimal letterHId, BigDecimal processId) throws SQLException {
		PlsqlJdbc.update(c, "update data_typeo_credit_letter_h set status_code = 'CANCEL', cancel_by = ?, cancel_date = current_timestamp,"
				+ " updated_by = ?, updated_date = current_timestamp where data_typeo_credit_letter_h_id = ?", user, user, letterHId);
		PlsqlJdbc.update(c, "update data_typeo_credit_letter_d set cancel_flag = 1, status_code = 'CANCEL', updated_by = ?,"
				+ " updated_date = current_timestamp where data_typeo_credit_letter_h_id = ?", user, letterHId);
	}

	/** A matching job of the process id's applications, with the given status and receiving team. */
	private static void job(Connection c, String user, BigDecimal processId, String status, BigDecimal teamId) throws SQLException {
		Object id = PlsqlJdbc.value(c, "select data_typeo_matching_h_seq.nextval from dual");
		PlsqlJdbc.update(c, "insert into data_typeo_matching_h (data_typeo_matching_h_id, process_id, status_code, to_team_id, matched_by,"
				+ " matched_date, actual_matched_date, created_by, created_date, no_app_flag, premium_type) select ?, ?, ?, ?, ?, current_timestamp,"
				+ " current_timestamp, ?, current_timestamp, 0, nvl(max(case data_source when 'data_premium_over' then 1 when 'data_premium_dup'"
				+ " then 2 when 'data_premium_nf' then 3 else 0 end), 0) from data_typeo_app where process_id = ?",
				id, processId, status, teamId, user, user, processId);
		PlsqlJdbc.update(c, "insert into data_typeo_matching_d (data_typeo_matching_d_id, data_typeo_matching_h_id, transaction_id,"
				+ " data_source, cancel_flag, updated_by, updated_date) select (select nvl(max(data_typeo_matching_d_id), 0)"
				+ " from data_typeo_matching_d) + row_number() over (order by data_typeo_app_id), ?, transaction_id, data_source, '0', ?,"
				+ " current_timestamp from data_typeo_app where process_id = ?", id, user, processId);
	}

	/** A credit-card refund letter of the process id's rows of the table (DATA_TYPEO_CREDIT_LETTER_H/_D); the rows move to CREDIT_LETTER. */
	static void letter(Connection c, String user, BigDecimal processId, String userIdSign, int letterType, String table,
			String transactionId, String dataSource, String amount) throws SQLException {
		Object id = PlsqlJdbc.value(c, "select data_typeo_credit_letter_h_seq.nextval from dual");
		Object master = PlsqlJdbc.value(c, "select l.credit_letter_id from mst_credit_letter l where l.credit_letter_type = ?"
				+ " and l.team_id in (select team_id from vw_user_team where user_id = ?) order by case when l.payment_method_code in"
				+ " (select payment_method_code from " + table + " where process_id = ?) then 0 else 1 end, l.credit_letter_id",
				letterType, user, processId);
		PlsqlJdbc.update(c, "insert into data_typeo_credit_letter_h (data_typeo_credit_letter_h_id, process_id, status_code, user_id_sign,"
				+ " credit_letter_date, credit_letter_id, matched_by, matched_date, payment_mode, payment_method_code, total_amount, total_line,"
				+ " created_by, created_date) select ?, ?, 'WAIT_APPROVE', ?, current_date, ?, ?, current_timestamp, 0, max(payment_method_code),"
				+ " nvl(sum(" + amount + "), 0), count(*), ?, current_timestamp from " + table + " where process_id = ?",
				id, processId, userIdSign, master, user, user, processId);
		PlsqlJdbc.update(c, "insert into data_typeo_credit_letter_d (data_typeo_credit_letter_d_id, data_typeo_credit_letter_h_id,"
				+ " transaction_id, data_source, amount, credit_card_no, credit_card_holder, merchant_id, approve_code, payment_date,"
				+ " payment_method_code, status_code, cancel_flag, created_by, created_date) select data_typeo_credit_letter_d_seq.nextval, ?, "
				+ transactionId + ", " + dataSource + ", " + amount + ", credit_card_no, credit_card_holder, merchant_id, approve_code, payment_date,"
				+ " payment_method_code, 'WAIT_APPROVE', 0, ?, current_timestamp from " + table + " where process_id = ?", id, user, processId);
		PlsqlJdbc.update(c, "update " + table + " set " + (table.equals("data_payment") ? "payadj_status_code" : "status_code")
				+ " = 'CREDIT_LETTER', updated_by = ?, updated_date = current_timestamp where process_id = ?", user, processId);
	}
}
