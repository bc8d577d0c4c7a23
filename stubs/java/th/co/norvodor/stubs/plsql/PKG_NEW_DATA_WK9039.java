/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_WK9039 (premiums paid twice): completes the
 * rows of a data group that the AS400 service wrote into DATA_PREMIUM_DUP for the day: their
 * creation day, status NEW and how many imports have listed the same policy and log number so far.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_WK9039 {

	private PKG_NEW_DATA_WK9039() {
	}

	/** transform(p_date_begin, p_date_end, p_data_group_id, p_user_id). */
	public static void transform(Connection c, Date begin, Date end, BigDecimal dataGroupId, String userId) throws SQLException {
		Timestamp day = begin == null ? Db.now() : new Timestamp(begin.getTime());
		Db.update(c, "update data_premium_dup d set premdup_create_date = nvl(premdup_create_date, trunc(cast(? as timestamp))),"
				+ " status_code = nvl(status_code, 'NEW'), created_by = nvl(created_by, ?), created_date = nvl(created_date, ?),"
				+ " updated_by = ?, updated_date = ?, count_from_run_batch = (select count(*) from data_premium_dup o"
				+ " where o.policy_no = d.policy_no and nvl(o.log_no, ' ') = nvl(d.log_no, ' ') and o.data_group_id <= d.data_group_id)"
				+ " where data_group_id = ?", day, userId, Db.now(), userId, Db.now(), dataGroupId);
	}
}
