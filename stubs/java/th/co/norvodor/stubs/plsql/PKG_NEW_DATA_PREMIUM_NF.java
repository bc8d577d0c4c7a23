/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_PREMIUM_NF (money received for no known
 * policy): moves the AS400 rows of a data group (MTL_WK406) into DATA_PREMIUM_NF, not yet matched,
 * the table the premium-not-found screens list; a log number already listed (by any import) is not listed again.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_PREMIUM_NF {

	private PKG_NEW_DATA_PREMIUM_NF() {
	}

	/** transform(p_date_begin, p_date_end, p_data_group_id, p_user_id). */
	public static void transform(Connection c, Date begin, Date end, BigDecimal dataGroupId, String userId) throws SQLException {
		Db.update(c, "insert into data_premium_nf (data_premium_nf_id, data_group_id, log_no, receive_date, nf_create_date, code_company, acct_no,"
				+ " bank_account_no, chq_amt, chq_date, chq_no, crt_date, crt_time, crt_userid, descs, dtbrno, dtcpac, dtcsnm, dtctnm, dtmchn, dtref1,"
				+ " dtref2, from_bank, from_brn, ha_acct_no, ha_amt, ha_date, ha_desc, log_amt, log_type, money_type, rcv_no, upd_date, upd_time,"
				+ " upd_userid, w40_filler, w40_rsv, matched_flag, create_by, create_date, update_by, update_date)"
				+ " select cast(data_premium_nf_seq.nextval as varchar), w.data_group_id, w.log_no, " + Db.ymd("w.receive_date") + ", "
				+ Db.ymd("w.create_date") + ", w.code_company, w.acct_no, w.acct_no, w.chq_amt, " + Db.ymd("w.chq_date") + ", w.chq_no, w.crt_date,"
				+ " w.crt_time, w.crt_userid, w.descs, w.dtbrno, w.dtcpac, w.dtcsnm, w.dtctnm, w.dtmchn, w.dtref1, w.dtref2, w.from_bank, w.from_brn,"
				+ " w.ha_acct_no, w.ha_amt, w.ha_date, w.ha_desc, w.log_amt, w.log_type, w.money_type, w.rcv_no, w.upd_date, w.upd_time,"
				+ " w.upd_userid, w.w40_filler, w.w40_rsv, 0, ?, ?, ?, ? from mtl_wk406 w where w.data_group_id = ?"
				+ " and not exists (select 1 from data_premium_nf n where n.log_no = w.log_no)",
				userId, Db.now(), userId, Db.now(), dataGroupId);
	}
}
