/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_5180 (card payments of file 5180): moves the
 * AS400 rows of a data group (MTL_MT05F) into DATA_PAYMENT_EXT.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.stubs.plsql.support.PaymentExt;

public final class PKG_NEW_DATA_5180 {

	private PKG_NEW_DATA_5180() {
	}

	/** transform(p_data_group_id, p_user_id). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId) throws SQLException {
		PaymentExt.insert(c, "5180", dataGroupId, userId, PaymentExt.columns(
				"transaction_code", "w.m5trno", "bank_account_no", "w.m5mtbk", "payment_date", Db.ymd("w.m5rcvd"),
				"batch_no", Db.text("w.m5btch"), "batch_seq", "w.m5btsq", "pay_seq", "w.m5pays", "card_type", "w.m5cdty",
				"credit_card_no", "w.m5card", "amount", "w.m5amnt", "amount_remain", "w.m5amnt", "net_amount", "w.m5amnt",
				"matched_date", Db.ymd("w.m5sdte"), "payment_time", Db.text("w.m5stme"), "payment_method_code", "'5180'"),
				"from mtl_mt05f w where w.m5_datagroup_id = ? order by w.mt05f_id", dataGroupId);
	}
}
