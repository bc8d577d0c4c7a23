/*
 * Stand-in for the Oracle package PKG_RECONCILE_PH3 (reconcile per bank account, phase 3):
 * update_data_reconcile pairs each statement row of the account and date range not yet reconciled
 * with a bill payment of the same account, day, side (credit/debit) and amount not yet reconciled,
 * records both in DATA_RECONCILE_TRANS under the statement's id (flag 1) and the day in
 * DATA_RECONCILE_H; change_payment_reconcile moves rows to another reconcile (account) date.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_RECONCILE_PH3 {

	private static final String TRANS = "insert into data_reconcile_trans (reconcile_id, reconcile_name, transaction_id, bank_account_no,"
			+ " created_by, created_date, credit_amount, debit_amount, effective_date, reconcile_flag)"
			+ " values (?, ?, ?, ?, ?, current_timestamp, ?, ?, ?, '1')";

	private PKG_RECONCILE_PH3() {
	}

	public static void update_data_reconcile(Connection c, String user, String account, Timestamp from, Timestamp to) throws SQLException {
		try (ResultSet statements = PlsqlJdbc.query(c, "select data_statement_id, effective_date, credit_amount, debit_amount, bank_code"
				+ " from data_statement s where account_no = ? and effective_date >= ? and effective_date < ? and not exists"
				+ " (select 1 from data_reconcile_trans t where t.reconcile_name = 'data_statement'"
				+ " and t.reconcile_id = to_char(s.data_statement_id)) order by data_statement_id", account, from, PlsqlJdbc.nextDay(to))) {
			while (statements.next()) {
				BigDecimal id = statements.getBigDecimal(1), credit = statements.getBigDecimal(3), debit = statements.getBigDecimal(4);
				Timestamp day = statements.getTimestamp(2);
				Object payment = PlsqlJdbc.value(c, "select min(transaction_id) from data_payment p where nvl(bank_account_no_init,"
						+ " bank_account_no) = ? and payment_date >= ? and payment_date < ? and amount = ? and nvl(transaction_type, 'C') = ?"
						+ " and not exists (select 1 from data_reconcile_trans t where t.reconcile_name = 'data_payment'"
						+ " and t.reconcile_id = to_char(p.transaction_id))",
						account, day, PlsqlJdbc.nextDay(day), credit != null ? credit : debit, credit != null ? "C" : "D");
				if (payment == null) {
					continue;
				}
				PlsqlJdbc.update(c, TRANS, id.toBigInteger().toString(), "data_statement", id, account, user, credit, debit, day);
				PlsqlJdbc.update(c, TRANS, ((BigDecimal) payment).toBigInteger().toString(), "data_payment", id, account, user, credit, debit, day);
				PlsqlJdbc.update(c, "merge into data_reconcile_h (bank_account_no, reconcile_date, bank_code, effective_date, status_code)"
						+ " key (bank_account_no, reconcile_date) values (?, ?, ?, ?, 'R')", account, day, statements.getString(5), day);
			}
		}
	}

	public static void change_payment_reconcile(Connection c, String user, String bank, String account, Timestamp paymentDate,
			String paymentMethodCode, Timestamp reconcileDate, String reconcileName) throws SQLException {
		if ("data_statement".equals(reconcileName)) {
			PlsqlJdbc.update(c, "update data_statement set reconcile_date = ?, updated_by = ?, updated_date = current_timestamp"
					+ " where bank_code = ? and account_no = ? and effective_date >= ? and effective_date < ?",
					reconcileDate, user, bank, account, paymentDate, PlsqlJdbc.nextDay(paymentDate));
		} else {
			PKG_RECONCILE_PH2.change_payment_reconcile(c, user, bank, account, paymentDate, paymentMethodCode, reconcileDate);
		}
	}
}
