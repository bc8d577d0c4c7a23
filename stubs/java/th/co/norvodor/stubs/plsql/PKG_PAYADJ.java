/*
 * Stand-in for the Oracle package PKG_PAYADJ (payment adjustments): sent_finance opens a pay-adjust
 * job (DATA_PAYADJ_MATCHING_H/_D) for the payments of a process id and moves them to SENT_FINANCE;
 * cancel_payadj_credit_item takes one payment out of its job with the cancel status and logs it;
 * gen_credit_payadj_letter opens the credit-card refund letter of the process id's payments.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_PAYADJ {

	private PKG_PAYADJ() {
	}

	public static void sent_finance(Connection c, String user, BigDecimal processId) throws SQLException {
		Object id = PlsqlJdbc.value(c, "select data_payadj_matching_h_seq.nextval from dual");
		PlsqlJdbc.update(c, "insert into data_payadj_matching_h (data_payadj_matching_h_id, status_code, matched_by, matched_date,"
				+ " actual_matched_date, created_by, created_date, process_id) values (?, 'SENT_FINANCE', ?, current_timestamp, current_timestamp, ?,"
				+ " current_timestamp, ?)", id, user, user, processId);
		PlsqlJdbc.update(c, "insert into data_payadj_matching_d (data_payadj_matching_hid, transaction_id)"
				+ " select ?, transaction_id from data_payment where process_id = ?", id, processId);
		PlsqlJdbc.update(c, "update data_payment set payadj_status_code = 'SENT_FINANCE', payadj_matched_by = ?,"
				+ " payadj_matched_date = current_timestamp, updated_by = ?, updated_date = current_timestamp where process_id = ?",
				user, user, processId);
	}

	public static void cancel_payadj_credit_item(Connection c, String user, Integer channel, BigDecimal matchingHId, BigDecimal transactionId,
			String additionalInfo, String cancelStatus) throws SQLException {
		PlsqlJdbc.update(c, "delete from data_payadj_matching_d where data_payadj_matching_hid = ? and transaction_id = ?",
				matchingHId, transactionId);
		PlsqlJdbc.update(c, "update data_payment set payadj_status_code = ?, updated_by = ?, updated_date = current_timestamp"
				+ " where transaction_id = ?", cancelStatus, user, transactionId);
		PKG_PAYMENT.log(c, user, transactionId, cancelStatus, additionalInfo);
	}

	public static void gen_credit_payadj_letter(Connection c, String user, BigDecimal processId, Integer urgentFlag, String userIdSign)
			throws SQLException {
		PKG_TYPEO_APP.letter(c, user, processId, urgentFlag, userIdSign, 2, "data_payment", "transaction_id", "'data_payment'", "amount");
	}
}
