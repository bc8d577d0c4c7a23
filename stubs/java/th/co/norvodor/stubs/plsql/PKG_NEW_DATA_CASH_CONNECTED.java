/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_CASH_CONNECTED (cash connected deposits):
 * moves the AS400 rows of a data group (MTL_MT03F) into DATA_AS400_CASH_CONNECTED, the table the
 * cash connected screen lists.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_CASH_CONNECTED {

	private PKG_NEW_DATA_CASH_CONNECTED() {
	}

	/** transform(p_data_group_id, p_user_id). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId) throws SQLException {
		Db.update(c, "insert into data_as400_cash_connected (data_as400_cash_connected_id, data_group_id, bank_account_no, trans_office_code,"
				+ " ccn_amount, ccn_date, confirm_date, job_amount, match_date, reduced, remark, stat, created_by, created_date, updated_by, updated_date)"
				+ " select data_as400_cash_connected_seq.nextval, w.m3_datagroup_id, w.m3acct, w.m3brnh, w.m3trna, " + Db.ymd("w.m3trnd") + ", "
				+ Db.ymd("w.m3cnfd") + ", w.m3joba, " + Db.ymd("w.m3rcvd") + ", w.m3rdca, w.m3remk, 'NEW', ?, ?, ?, ?"
				+ " from mtl_mt03f w where w.m3_datagroup_id = ? order by w.mt03f_id", userId, Db.now(), userId, Db.now(), dataGroupId);
	}
}
