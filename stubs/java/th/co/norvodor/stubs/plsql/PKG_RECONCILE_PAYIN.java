/*
 * Stand-in for the Oracle package PKG_RECONCILE_PAYIN (pay-in reconcile): del_payment deletes a
 * payment as PKG_PAYMENT.del_payment does, with status DELETED_RECONCILE; update_reconcile_add_money flags a payment as reconciled
 * by adding money.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_RECONCILE_PAYIN {

	private PKG_RECONCILE_PAYIN() {
	}

	public static void del_payment(Connection c, String user, BigDecimal transactionId, BigDecimal cancelTypeId, String cancelDate,
			String cancelRemark) throws SQLException {
		PKG_PAYMENT.delete(c, "DELETED_RECONCILE", user, transactionId, cancelTypeId, cancelDate, cancelRemark);
	}

	public static void update_reconcile_add_money(Connection c, String user, BigDecimal transactionId) throws SQLException {
		PlsqlJdbc.update(c, "update data_payment set reconcile_add_money_flag = 1, updated_by = ?, updated_date = current_timestamp"
				+ " where transaction_id = ?", user, transactionId);
	}
}
