/*
 * Stand-in for the Oracle package PKG_DATA_UPDATE: update_typeo_method copies the type-O method of
 * each pay-back (30) detail of a header onto its payment.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_DATA_UPDATE {

	private PKG_DATA_UPDATE() {
	}

	public static void update_typeo_method(Connection c, BigDecimal payBack30HeaderId) throws SQLException {
		PlsqlJdbc.update(c, "update data_payment p set typeo_method_id = (select max(d.typeo_method_id) from payback30_detail d"
				+ " where d.payback30_header_id = ? and d.transaction_id = p.transaction_id) where transaction_id in"
				+ " (select transaction_id from payback30_detail where payback30_header_id = ? and typeo_method_id is not null)",
				payBack30HeaderId, payBack30HeaderId);
	}
}
