/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_PA200 (PA200 card payments): moves the
 * AS400 PA200 rows of a data group (MTL_WKPA200) into DATA_PAYMENT_EXT.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.stubs.plsql.support.PaymentExt;

public final class PKG_NEW_DATA_PA200 {

	private PKG_NEW_DATA_PA200() {
	}

	/** transform(p_data_group_id, p_user_id). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId) throws SQLException {
		PaymentExt.insert(c, "PA200", dataGroupId, userId, PaymentExt.columns(
				"bank_account_no", "w.pa2acc", "bank_branch_no", "w.pa2brn", "payment_date", Db.ymd("w.pa2pdt"),
				"payment_method_code", "w.pa2pcd", "matching_task_code", "w.pa2tsk", "application_no", "w.pa2ono",
				"amount", "w.pa2amt", "amount_remain", "w.pa2amt", "fee_amount", "w.pa2emt", "vat_amount", "w.pa2tmt",
				"net_amount", "nvl(w.pa2nmt, nvl(w.pa2amt, 0) - nvl(w.pa2emt, 0) - nvl(w.pa2tmt, 0))", "note", "w.pa2ref",
				"policy_no", "w.pa2pol", "merchant_id", "w.pa2mer", "credit_card_no", "w.pa2crd", "matched_date", Db.ymd("w.pa2ddt"),
				"data_file", "w.pa2fil", "payment_time", Db.text("w.pa2tme"), "transaction_code", "w.pa2id"),
				"from mtl_wkpa200 w where w.data_group_id = ? order by w.pa2id", dataGroupId);
	}
}
