/*
 * Stand-in for the Oracle package PKG_RECONCILE_PH2 (reconcile, phase 2): update_data_reconcile and
 * fn_rec_bp_st as PKG_RECONCILE's; change_payment_reconcile moves the payments of one bank, account,
 * payment date and payment method to another account (reconcile) date; the KK special-project steps
 * confirm (matching flag 1, matched date, the payments' status) or reject a data group.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_RECONCILE_PH2 {

	private PKG_RECONCILE_PH2() {
	}

	public static void update_data_reconcile(Connection c, String user, String bank, String account, Timestamp from, Timestamp to)
			throws SQLException {
		PKG_RECONCILE.update_data_reconcile(c, user, bank, account, from, to);
	}

	public static ResultSet fn_rec_bp_st(Connection c, String bank, String account, Timestamp date) throws SQLException {
		return PKG_RECONCILE.fn_rec_bp_st(c, bank, account, date);
	}

	public static void change_payment_reconcile(Connection c, String user, String bank, String account, Timestamp paymentDate,
			String paymentMethodCode, Timestamp reconcileDate) throws SQLException {
		PlsqlJdbc.update(c, "update data_payment set account_date = ?, updated_by = ?, updated_date = current_timestamp"
				+ " where bank_code = ? and nvl(bank_account_no_init, bank_account_no) = ? and payment_date >= ? and payment_date < ?"
				+ " and nvl(payment_method_code, '-') = nvl(?, '-')",
				reconcileDate, user, bank, account, paymentDate, PlsqlJdbc.nextDay(paymentDate), paymentMethodCode);
	}

	public static void update_data_reconcile_kk(Connection c, BigDecimal dataGroupId, String user, Timestamp matchedDate, String status)
			throws SQLException {
		PlsqlJdbc.update(c, "update data_special_project_aggregate set matching_flag = 1, matched_date = ?, updated_by = ?,"
				+ " updated_date = current_timestamp where data_group_id = ?", matchedDate, user, dataGroupId);
		PlsqlJdbc.update(c, "update data_payment set status_code = ?, matched_date = ?, updated_by = ?, updated_date = current_timestamp"
				+ " where data_group_id = ?", status, matchedDate, user, dataGroupId);
	}

	public static void reject_data_reconcile_kk(Connection c, BigDecimal dataGroupId, String user) throws SQLException {
		PlsqlJdbc.update(c, "update data_special_project_aggregate set matching_flag = 0, matched_date = null, updated_by = ?,"
				+ " updated_date = current_timestamp where data_group_id = ?", user, dataGroupId);
		PlsqlJdbc.update(c, "update data_payment set matched_date = null, updated_by = ?, updated_date = current_timestamp"
				+ " where data_group_id = ?", user, dataGroupId);
	}
}
