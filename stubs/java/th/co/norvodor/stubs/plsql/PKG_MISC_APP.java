/*
 * Stand-in for the Oracle package PKG_MISC_APP (miscellaneous receipts): sent_finance moves the
 * receipts of a process id to SENT_FINANCE, matched by the user.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_MISC_APP {

	private PKG_MISC_APP() {
	}

	public static void sent_finance(Connection c, String user, BigDecimal processId) throws SQLException {
		PlsqlJdbc.update(c, "update data_misc_app set misc_status_code = 'SENT_FINANCE', matched_by = ?, matched_date = current_timestamp,"
				+ " updated_by = ?, updated_date = current_timestamp where process_id = ?", user, user, processId);
	}
}
