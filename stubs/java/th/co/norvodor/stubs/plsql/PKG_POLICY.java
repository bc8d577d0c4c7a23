/*
 * Stand-in for the Oracle package PKG_POLICY: update_policy_status_as400 records the policy status
 * the core system gave for a policy (or application) on its type-O applications and payments.
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_POLICY {

	private PKG_POLICY() {
	}

	public static void update_policy_status_as400(Connection c, String user, String policyNo, String applicationNo, String policyStatus)
			throws SQLException {
		for (String table : new String[] { "data_typeo_app", "data_payment" }) {
			PlsqlJdbc.update(c, "update " + table + " set policy_status = ?, updated_by = ?, updated_date = current_timestamp"
					+ " where policy_no = ? or (cast(? as varchar) is not null and application_no = ?)",
					policyStatus, user, policyNo, applicationNo, applicationNo);
		}
	}
}
