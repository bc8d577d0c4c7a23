/*
 * Stand-in for the Oracle package PKG_TYPEO_APP (type-O applications: overpaid or unmatched
 * premiums). save_log writes DATA_TYPEO_APP_LOG; sent_match2 and sent_finance open a matching job
 * (DATA_TYPEO_MATCHING_H/_D; premium type by the applications' source: 1 premium over, 2 duplicate
 * premium, 3 not-found premium, else 0) for the applications of a process id and move them to SENT_MATCHED2 or
 * SENT_FINANCE (with the receiving team); sent_finance_noapp does the latter for the type-O rows of a
 * pay-back job's payments; update_maching_h_status marks a job received by finance once none of its
 * applications waits; cancel_typeo_credit_item takes one application out of its job with the cancel
 * status; gen_credit_letter opens the credit-card refund letter (DATA_TYPEO_CREDIT_LETTER_H/_D) of a
 * process id's applications; cancel_credit_letter cancels the letter's lines of a process id's rows, gives
 * those rows the status they had before the letter, and cancels the letter once none of its lines is left.
 * A letter takes the letter master (MST_CREDIT_LETTER, masterph3/MstCreditLetterEntry) of its type (1
 * type-O, 2 pay-adjust) kept for the team of the user who opens it - the one whose payment method is the
 * rows', else the lowest id - so the letter lists show its type and team; the user is its matcher, and its
 * payment mode is 0 (full payment: nothing here records a card installment plan).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_TYPEO_APP {

	/** Of the rows of a key (transaction id, source) - a pay-back save adds one each time - only the latest, as VW_TYPEO_APP. */
	private static final String LATEST = " and not exists (select 1 from data_typeo_app n where n.transaction_id = data_typeo_app.transaction_id"
			+ " and n.data_source = data_typeo_app.data_source and n.data_typeo_app_id > data_typeo_app.data_typeo_app_id)";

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
				+ " and not exists (select 1 from data_typeo_matching_d d join data_typeo_app on data_typeo_app.transaction_id = d.transaction_id"
				+ " and nvl(data_typeo_app.data_source, '-') = nvl(d.data_source, '-') where d.data_typeo_matching_h_id = h.data_typeo_matching_h_id"
				+ " and nvl(d.cancel_flag, '0') = '0' and nvl(data_typeo_app.status_code, '-') <> 'FINANCE_RECEIVE'" + LATEST + ")",
				user, user, matchingHId);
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
		letter(c, user, processId, urgentFlag, userIdSign, 1, "data_typeo_app", "to_number(transaction_id)", "data_source", "typeo_net_amount");
	}

	public static void cancel_credit_letter(Connection c, String user, BigDecimal letterHId, BigDecimal processId) throws SQLException {
		String line = " from data_typeo_credit_letter_d d where d.data_typeo_credit_letter_h_id = ? and nvl(d.cancel_flag, 0) = 0";
		PlsqlJdbc.update(c, "update data_typeo_app a set status_code = nvl((select max(d.prev_status_code)" + line
				+ " and d.transaction_id = to_number(a.transaction_id) and d.data_source = a.data_source), status_code), updated_by = ?,"
				+ " updated_date = current_timestamp where process_id = ?", letterHId, user, processId);
		PlsqlJdbc.update(c, "update data_payment p set payadj_status_code = nvl((select max(d.prev_status_code)" + line
				+ " and d.transaction_id = p.transaction_id and d.data_source = 'data_payment'), payadj_status_code), updated_by = ?,"
				+ " updated_date = current_timestamp where process_id = ?", letterHId, user, processId);
		PlsqlJdbc.update(c, "update data_typeo_credit_letter_d d set cancel_flag = 1, status_code = 'CANCEL', updated_by = ?,"
				+ " updated_date = current_timestamp where data_typeo_credit_letter_h_id = ? and (d.transaction_id in (select"
				+ " to_number(a.transaction_id) from data_typeo_app a where a.process_id = ? and a.data_source = d.data_source)"
				+ " or d.data_source = 'data_payment' and d.transaction_id in (select p.transaction_id from data_payment p"
				+ " where p.process_id = ?))", user, letterHId, processId, processId);
		PlsqlJdbc.update(c, "update data_typeo_credit_letter_h h set status_code = 'CANCEL', cancel_by = ?, cancel_date = current_timestamp,"
				+ " updated_by = ?, updated_date = current_timestamp where data_typeo_credit_letter_h_id = ? and not exists (select 1"
				+ line + ")", user, user, letterHId, letterHId);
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
				+ " current_timestamp from data_typeo_app where process_id = ?" + LATEST, id, user, processId);
	}

	/**
	 * A credit-card refund letter of the process id's rows of the table (DATA_TYPEO_CREDIT_LETTER_H/_D); the rows move to
	 * CREDIT_LETTER, and each line keeps the status its row had (cancel_credit_letter gives it back). The letter keeps its
	 * urgent flag and takes the next number of its letter master (MST_CREDIT_LETTER.LETTER_NO, the number the letter
	 * screens show).
	 */
	static void letter(Connection c, String user, BigDecimal processId, Integer urgentFlag, String userIdSign, int letterType,
			String table, String transactionId, String dataSource, String amount) throws SQLException {
		String status = table.equals("data_payment") ? "payadj_status_code" : "status_code";
		String latest = table.equals("data_typeo_app") ? LATEST : "";
		Object id = PlsqlJdbc.value(c, "select data_typeo_credit_letter_h_seq.nextval from dual");
		Object master = PlsqlJdbc.value(c, "select l.credit_letter_id from mst_credit_letter l where l.credit_letter_type = ?"
				+ " and l.team_id in (select team_id from vw_user_team where user_id = ?) order by case when l.payment_method_code in"
				+ " (select payment_method_code from " + table + " where process_id = ?) then 0 else 1 end, l.credit_letter_id",
				letterType, user, processId);
		PlsqlJdbc.update(c, "update mst_credit_letter set letter_no = nvl(letter_no, 0) + 1 where credit_letter_id = ?", master);
		Object no = PlsqlJdbc.value(c, "select letter_no from mst_credit_letter where credit_letter_id = ?", master);
		PlsqlJdbc.update(c, "insert into data_typeo_credit_letter_h (data_typeo_credit_letter_h_id, process_id, status_code, user_id_sign,"
				+ " credit_letter_date, credit_letter_id, credit_letter_no, urgent_flag, matched_by, matched_date, payment_mode,"
				+ " payment_method_code, total_amount, total_line, created_by, created_date) select ?, ?, 'WAIT_APPROVE', ?, current_date, ?, ?,"
				+ " ?, ?, current_timestamp, 0, max(payment_method_code), nvl(sum(" + amount + "), 0), count(*), ?, current_timestamp from "
				+ table + " where process_id = ?" + latest, id, processId, userIdSign, master,
				no == null ? null : new BigDecimal(no.toString()).stripTrailingZeros().toPlainString(), urgentFlag, user, user, processId);
		PlsqlJdbc.update(c, "insert into data_typeo_credit_letter_d (data_typeo_credit_letter_d_id, data_typeo_credit_letter_h_id,"
				+ " transaction_id, data_source, amount, credit_card_no, credit_card_holder, merchant_id, approve_code, payment_date,"
				+ " payment_method_code, status_code, prev_status_code, cancel_flag, created_by, created_date) select"
				+ " data_typeo_credit_letter_d_seq.nextval, ?, " + transactionId + ", " + dataSource + ", " + amount + ", credit_card_no,"
				+ " credit_card_holder, merchant_id, approve_code, payment_date, payment_method_code, 'WAIT_APPROVE', " + status + ", 0, ?,"
				+ " current_timestamp from " + table + " where process_id = ?" + latest, id, user, processId);
		PlsqlJdbc.update(c, "update " + table + " set " + status + " = 'CREDIT_LETTER', updated_by = ?, updated_date = current_timestamp"
				+ " where process_id = ?", user, processId);
	}
}
