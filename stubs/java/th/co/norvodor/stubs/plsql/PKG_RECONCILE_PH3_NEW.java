/*
 * Stand-in for the Oracle package PKG_RECONCILE_PH3_NEW (reconcile per bank account, phase 3, new
 * screens): update_data_reconcile as PKG_RECONCILE_PH3's; change_payment_reconcile(_each) moves the
 * rows of one reconcile summary line (or one row) to a new reconcile date, statement rows by their
 * reconcile date and payments by their account date, then works out the old and the new day again
 * as update_data_reconcile does; change_reconcile_status(_each) gives the reconcile transactions
 * (DATA_RECONCILE_TRANS) the new status as their reconcile flag (R reconciled, P not reconciled,
 * W waiting, V void): those of one summary line (source, account, reconcile day, payment method,
 * side, current status; a blank criterion takes all) or one row; a status set by hand clears the
 * CONFIRMED mark of PKG_RECONCILE_PH3, so its update keeps it when the day is no longer 01.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_RECONCILE_PH3_NEW {

	private static final String SIDE = " and (cast(? as varchar) is null or ? = 'D' and nvl(debit_amount, 0) <> 0 or ? = 'C' and nvl(credit_amount, 0) <> 0)";

	private PKG_RECONCILE_PH3_NEW() {
	}

	public static void update_data_reconcile(Connection c, String user, String account, Timestamp from, Timestamp to) throws SQLException {
		PKG_RECONCILE_PH3.update_data_reconcile(c, user, account, from, to);
	}

	public static void change_payment_reconcile(Connection c, String user, String reconcileName, String account, Timestamp reconcileDate,
			Timestamp paymentDate, String paymentMethodCode, String drCr, String statusCode, Timestamp reconcileDateNew) throws SQLException {
		if ("data_statement".equals(reconcileName)) {
			PlsqlJdbc.update(c, "update data_statement set reconcile_date = ?, updated_by = ?, updated_date = current_timestamp"
					+ " where account_no = ? and effective_date >= ? and effective_date < ?" + SIDE,
					reconcileDateNew, user, account, paymentDate, PlsqlJdbc.nextDay(paymentDate), drCr, drCr, drCr);
		} else {
			PlsqlJdbc.update(c, "update data_payment set account_date = ?, updated_by = ?, updated_date = current_timestamp"
					+ " where nvl(bank_account_no_init, bank_account_no) = ? and payment_date >= ? and payment_date < ?"
					+ " and nvl(payment_method_code, '-') = nvl(?, '-') and (cast(? as varchar) is null or nvl(transaction_type, 'C') = ?)",
					reconcileDateNew, user, account, paymentDate, PlsqlJdbc.nextDay(paymentDate), paymentMethodCode, drCr, drCr);
		}
		recalculate(c, user, account, reconcileDate != null ? reconcileDate : paymentDate, reconcileDateNew);
	}

	/** Works out the day a row left and the day it went to again. */
	private static void recalculate(Connection c, String user, String account, Timestamp oldDay, Timestamp newDay) throws SQLException {
		for (Timestamp day : new Timestamp[] { oldDay, newDay }) {
			if (day != null) {
				PKG_RECONCILE_PH3.update_data_reconcile(c, user, account, day, day);
			}
		}
	}

	public static void change_payment_reconcile_each(Connection c, String user, String reconcileName, String account, String reconcileId,
			BigDecimal transactionId, Timestamp reconcileDateNew) throws SQLException {
		Object oldDay = PlsqlJdbc.value(c, "select effective_date from data_reconcile_trans where reconcile_name = ? and reconcile_id = ?"
				+ " and transaction_id = ?", reconcileName, reconcileId, transactionId);
		PlsqlJdbc.update(c, "data_statement".equals(reconcileName)
				? "update data_statement set reconcile_date = ?, updated_by = ?, updated_date = current_timestamp where to_char(data_statement_id) = ?"
				: "update data_payment set account_date = ?, updated_by = ?, updated_date = current_timestamp where to_char(transaction_id) = ?",
				reconcileDateNew, user, reconcileId);
		recalculate(c, user, account, oldDay == null ? null : Timestamp.valueOf(oldDay.toString()), reconcileDateNew);
	}

	public static void change_reconcile_status(Connection c, String user, String reconcileName, String account, Timestamp reconcileDate,
			Timestamp paymentDate, String paymentMethodCode, String drCr, String statusCode, String statusCodeNew) throws SQLException {
		Timestamp day = reconcileDate != null ? reconcileDate : paymentDate;
		PlsqlJdbc.update(c, "update data_reconcile_trans t set reconcile_flag = ?, reconcile_desc = null where reconcile_name = ? and bank_account_no = ?"
				+ " and (cast(? as timestamp) is null or effective_date >= ? and effective_date < ?)"
				+ " and (cast(? as varchar) is null or nvl(reconcile_flag, 'P') = ?)"
				+ " and (cast(? as varchar) is null or ? = 'D' and nvl(debit_amount, 0) <> 0 or ? = 'C' and nvl(credit_amount, 0) <> 0)"
				+ " and (cast(? as varchar) is null or ? = '-' or exists (select 1 from data_payment p where to_char(p.transaction_id) = t.reconcile_id"
				+ " and p.payment_method_code = ?))",
				statusCodeNew, reconcileName, account, day, day, PlsqlJdbc.nextDay(day), statusCode, statusCode, drCr, drCr, drCr,
				paymentMethodCode, paymentMethodCode, paymentMethodCode);
	}

	public static void change_reconcile_status_each(Connection c, String user, String reconcileName, String account, String reconcileId,
			BigDecimal transactionId, String statusCodeNew) throws SQLException {
		PlsqlJdbc.update(c, "update data_reconcile_trans set reconcile_flag = ?, reconcile_desc = null where reconcile_name = ? and reconcile_id = ?"
				+ " and transaction_id = ?",
				statusCodeNew, reconcileName, reconcileId, transactionId);
	}
}
