/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_9555 (cheque and transfer receipts of file
 * 9555): moves the AS400 rows of a data group (MTL_MT02F) into DATA_PAYMENT_EXT.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.stubs.plsql.support.PaymentExt;

public final class PKG_NEW_DATA_9555 {

	private PKG_NEW_DATA_9555() {
	}

	/** transform(p_data_group_id, p_user_id). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId) throws SQLException {
		PaymentExt.insert(c, "9555", dataGroupId, userId, PaymentExt.columns(
				"bank_account_no", "w.m2acct", "payment_date", Db.ymd("w.m2rcvd"), "transaction_type", "w.m2logt",
				"transaction_code", "w.m2trno", "amount", "w.m2amnt", "amount_remain", "w.m2amnt",
				"cheque_no", "case when w.m2chqn <> 0 then " + Db.text("w.m2chqn") + " end",
				"voucher_no", "w.m2logn", "account_date", Db.ymd("w.m2logd"), "net_amount", "nvl(w.m2rcam, w.m2amnt)",
				"transaction_flag", "w.m2recf", "remark", "w.m2remk", "payment_method_code", "'9555'"),
				"from mtl_mt02f w where w.data_group_id = ? order by w.mt02f_id", dataGroupId);
	}
}
