/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_ORDUPS (premiums paid over what was due):
 * moves the AS400 rows of a data group (MTL_ORDUPS, with up to four payments each) into
 * DATA_PREMIUM_OVER with status NEW, the table the premium-over screens list; a policy already
 * listed for the same AS400 sequence is not listed twice.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_ORDUPS {

	private PKG_NEW_DATA_ORDUPS() {
	}

	/** transform(p_date_begin, p_date_end, p_data_group_id, p_user_id). */
	public static void transform(Connection c, Date begin, Date end, BigDecimal dataGroupId, String userId) throws SQLException {
		StringBuilder names = new StringBuilder();
		StringBuilder values = new StringBuilder();
		String chans = "";
		for (int i = 1; i <= 4; i++) {
			names.append(", ps").append(i).append("_amount, ps").append(i).append("_card_name, ps").append(i).append("_card_no, ps").append(i)
					.append("_debit_date, ps").append(i).append("_merchant_id, ps").append(i).append("_pay_channel");
			values.append(", w.ps").append(i).append("amt, w.ps").append(i).append("crname, w.ps").append(i).append("crno, ")
					.append(Db.ymd("w.ps" + i + "ddate")).append(", w.ps").append(i).append("mcid, w.ps").append(i).append("pychn");
			chans += (i == 1 ? "" : " || ',' || ") + "w.ps" + i + "pychn";
		}
		Db.update(c, "insert into data_premium_over (data_premium_over_id, data_group_id, policy_no, ps_seq, ps_code_company, premover_create_date,"
				+ " hold_flag, ps_amount, ps_amount_init, ps_crt_date, ps_crt_time, ps_crt_userid, ps_filler, ps_ka_kc, ps_ls_date, ps_ls_time,"
				+ " ps_ls_userid, ps_rsv, ps_tr_date, ps_tr_time, ps_tr_userid, sts_tr_reprtn, pay_channel_list, payment_count, status_code,"
				+ " created_by, created_date, updated_by, updated_date" + names + ")"
				+ " select cast(data_premium_over_seq.nextval as varchar), w.data_group_id, w.policy_number, w.ps_seq, w.ps_code_company, " + Db.ymd("w.create_date")
				+ ", w.hold_flag, w.ps_amount, w.ps_amount, " + Db.ymd("w.ps_crt_date") + ", w.ps_crt_time, w.ps_crt_userid, w.ps_filler, w.ps_ka_kc, "
				+ Db.ymd("w.ps_ls_date") + ", w.ps_ls_time, w.ps_ls_userid, w.ps_rsv, " + Db.ymd("w.ps_tr_date") + ", w.ps_tr_time, w.ps_tr_userid,"
				+ " w.sts_tr_reprtn, trim(both ',' from " + chans + "), (case when w.ps1amt is not null then 1 else 0 end)"
				+ " + (case when w.ps2amt is not null then 1 else 0 end) + (case when w.ps3amt is not null then 1 else 0 end)"
				+ " + (case when w.ps4amt is not null then 1 else 0 end), 'NEW', ?, ?, ?, ?" + values
				+ " from mtl_ordups w where w.data_group_id = ? and not exists (select 1 from data_premium_over o where o.policy_no = w.policy_number"
				+ " and o.ps_seq = w.ps_seq)", userId, Db.now(), userId, Db.now(), dataGroupId);
	}
}
