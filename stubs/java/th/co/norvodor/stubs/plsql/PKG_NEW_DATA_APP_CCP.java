/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_APP_CCP (application and credit card
 * payments sent to AS400): sums the AS400 rows of a data group (MTL_DOWNLF2, one per paid item)
 * matched in the chosen days per account, day and payment method into DATA_AS400_PAYMENT_APP_CCP,
 * the table the screen lists.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_APP_CCP {

	private PKG_NEW_DATA_APP_CCP() {
	}

	/** transform(p_data_group_id, p_user_id, p_match_date_from, p_match_date_to). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId, Date from, Date to) throws SQLException {
		// The AS400 writes these dates 18000000 below yyyymmdd (the import sends its range that way).
		String day = Db.ymd("(cast(nullif(trim(w.dwdatx), '') as decimal(20,0)) + 18000000)");
		Db.update(c, "insert into data_as400_payment_app_ccp (data_as400_payment_app_ccp_id, data_group_id, bank_account_no, payment_date,"
				+ " match_date, payment_method_code, item_count, total_amount, total_fee_amount, total_net_amount, total_tax_amount,"
				+ " created_by, created_date, updated_by, updated_date)"
				+ " select data_as400_payment_app_ccp_seq.nextval, g.* from (select w.dw_datagroup_id, w.dw_bank_account_no, " + day + " d1, " + day
				+ " d2, trim(w.dwbank), count(*), sum(nvl(w.dwamtr, 0)), sum(nvl(w.dwfee, 0)), sum(nvl(w.dwnamt, 0)),"
				+ " sum(nvl(w.dwamtr, 0) - nvl(w.dwfee, 0) - nvl(w.dwnamt, 0)), cast(? as varchar) u1, cast(? as timestamp) t1,"
				+ " cast(? as varchar) u2, cast(? as timestamp) t2 from mtl_downlf2 w where w.dw_datagroup_id = ?"
				+ " and (cast(? as timestamp) is null or " + day + " >= trunc(cast(? as timestamp)))"
				+ " and (cast(? as timestamp) is null or " + day + " <= trunc(cast(? as timestamp)))"
				+ " group by w.dw_datagroup_id, w.dw_bank_account_no, " + day + ", trim(w.dwbank)) g",
				userId, Db.now(), userId, Db.now(), dataGroupId, from, from, to, to);
	}
}
