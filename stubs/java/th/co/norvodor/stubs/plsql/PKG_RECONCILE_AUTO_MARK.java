/*
 * Stand-in for the Oracle package PKG_RECONCILE_AUTO_MARK (marks bank statement rows as reconciled
 * when a payment is cancelled, a cheque returns or an account date is recorded). The check and mark
 * procedures look for the payment's statement rows on its bank account with its amount, the credit
 * row on the payment day and a debit row not yet reconciled, and answer in OUT parameter 1 with two
 * digits: the first 1 when the credit row is there, the second 1 when the debit row is; the mark
 * procedures also flag those rows reconciled. update_account_statement pairs a debit statement row
 * with a credit row of its account and amount on the row's account recording date ("01" when done).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_RECONCILE_AUTO_MARK {

	private static final String OPEN = " and nvl(reconcile_flag, 0) = 0";

	private PKG_RECONCILE_AUTO_MARK() {
	}

	public static ResultSet check_cancel_payment_to_st(Connection c, String result, String user, BigDecimal transactionId) throws SQLException {
		return PlsqlJdbc.out(mark(c, user, transactionId, null), user, transactionId);
	}

	public static ResultSet cancel_payment_to_statement(Connection c, String result, String user, BigDecimal transactionId) throws SQLException {
		return PlsqlJdbc.out(mark(c, user, transactionId, "CANCEL PAYMENT"), user, transactionId);
	}

	public static ResultSet check_cheque_to_st(Connection c, String result, String user, BigDecimal transactionId) throws SQLException {
		return PlsqlJdbc.out(mark(c, user, transactionId, null), user, transactionId);
	}

	public static ResultSet return_cheque_to_statement(Connection c, String result, String user, BigDecimal transactionId) throws SQLException {
		return PlsqlJdbc.out(mark(c, user, transactionId, "RETURN CHEQUE"), user, transactionId);
	}

	public static ResultSet update_account_statement(Connection c, String result, String user, BigDecimal statementId) throws SQLException {
		if (PlsqlJdbc.columnsOnly(c)) {
			return PlsqlJdbc.out(null, user, statementId);
		}
		Object credit = PlsqlJdbc.value(c, "select min(s.data_statement_id) from data_statement d join data_statement_add_info a"
				+ " on a.data_statement_id = d.data_statement_id join data_statement s on s.account_no = d.account_no"
				+ " and s.credit_amount = d.debit_amount and s.effective_date >= trunc(a.account_recording_date)"
				+ " and s.effective_date < trunc(a.account_recording_date) + 1 and nvl(s.reconcile_flag, 0) = 0 where d.data_statement_id = ?",
				statementId);
		if (credit != null) {
			PlsqlJdbc.update(c, "update data_statement s set reconcile_flag = 1, reconcile_date = (select account_recording_date from"
					+ " data_statement_add_info where data_statement_id = ?), reconcile_remark = ?, updated_by = ?, updated_date = current_timestamp"
					+ " where data_statement_id in (?, ?)", statementId, "ACCOUNT " + statementId.toBigInteger(), user, statementId, credit);
		}
		return PlsqlJdbc.out(credit == null ? "00" : "01", user, statementId);
	}

	public static void update_vedc_accdate_groupid(Connection c, String user, BigDecimal dataGroupId, Timestamp accountDate) throws SQLException {
		PlsqlJdbc.update(c, "update data_payment set account_date = ?, updated_by = ?, updated_date = current_timestamp where data_group_id = ?",
				accountDate, user, dataGroupId);
	}

	public static void drop_data_process(Connection c, String user, BigDecimal matchingHeaderId) throws SQLException {
		PlsqlJdbc.update(c, "update matching_header set drop_data_by = ?, drop_data_date = current_timestamp,"
				+ " actual_drop_data_date = current_timestamp, updated_by = ?, updated_date = current_timestamp where matching_header_id = ?",
				user, user, matchingHeaderId);
	}

	/** The two-digit answer for the payment's statement rows; with a remark, flags them reconciled. */
	private static String mark(Connection c, String user, BigDecimal transactionId, String remark) throws SQLException {
		if (PlsqlJdbc.columnsOnly(c)) {
			return null;
		}
		String rows = " from data_statement s, data_payment p where p.transaction_id = ?"
				+ " and s.account_no = nvl(p.bank_account_no_init, p.bank_account_no) and nvl(s.reconcile_flag, 0) = 0 and ";
		String credit = "s.credit_amount = p.amount and s.effective_date >= trunc(p.payment_date) and s.effective_date < trunc(p.payment_date) + 1";
		String debit = "s.debit_amount = p.amount and s.effective_date >= trunc(p.payment_date)";
		Object creditId = PlsqlJdbc.value(c, "select min(s.data_statement_id)" + rows + credit, transactionId);
		Object debitId = PlsqlJdbc.value(c, "select min(s.data_statement_id)" + rows + debit, transactionId);
		if (remark != null) {
			PlsqlJdbc.update(c, "update data_statement set reconcile_flag = 1, reconcile_date = current_date, reconcile_remark = ?,"
					+ " updated_by = ?, updated_date = current_timestamp where data_statement_id in (?, ?)" + OPEN,
					remark + " " + transactionId.toBigInteger(), user, creditId, debitId);
		}
		return (creditId == null ? "0" : "1") + (debitId == null ? "0" : "1");
	}
}
