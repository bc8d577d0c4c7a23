/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_EXPENSE_MONTHLY (AS400 monthly expense
 * payments): moves the rows of a data group that the AS400 download put in MTL_WKCHQ00_M into
 * DATA_AS400_EXPENSE_MONTHLY, the table the monthly expense screen lists.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_EXPENSE_MONTHLY {

	private PKG_NEW_DATA_EXPENSE_MONTHLY() {
	}

	/** transform(p_data_group_id, p_user_id). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId) throws SQLException {
		Db.update(c, "insert into data_as400_expense_monthly (data_as400_expense_id, datagroup_id, bank_account_no, cheque_no, cheque_type_code,"
				+ " cheque_user, clearing_date, payment_date, amount, expense_sys_code, created_date)"
				+ " select data_as400_expense_seq.nextval, w.data_group_id, w.chqacc, w.chqno, w.chqtyp, w.chqusr, " + Db.ymd("w.chqcld") + ", "
				+ Db.ymd("w.chqpmd") + ", w.chqamt, w.chqsys, ? from mtl_wkchq00_m w where w.data_group_id = ?", Db.now(), dataGroupId);
	}
}
