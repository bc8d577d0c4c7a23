/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_MPOS (mPOS card payments): moves the AS400
 * mPOS rows of a data group (MTL_WKMPS00) into DATA_PAYMENT_EXT, and completes the rows an Excel
 * import saved in DATA_PAYMENT_MPOS.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.stubs.plsql.support.PaymentExt;

public final class PKG_NEW_DATA_MPOS {

	private PKG_NEW_DATA_MPOS() {
	}

	/** transform(p_data_group_id, p_user_id). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId) throws SQLException {
		PaymentExt.insert(c, "MPOS", dataGroupId, userId, PaymentExt.columns(
				"bank_account_no", "w.mpsacc", "bank_branch_no", "w.mpsbrn", "payment_date", Db.ymd("w.mpspdt"),
				"payment_method_code", "w.mpspcd", "matching_task_code", "w.mpstsk", "application_no", "w.mpsono",
				"amount", "w.mpsamt", "amount_remain", "w.mpsamt", "fee_amount", "w.mpsemt", "vat_amount", "w.mpstmt",
				"net_amount", "nvl(w.mpsnmt, nvl(w.mpsamt, 0) - nvl(w.mpsemt, 0) - nvl(w.mpstmt, 0))", "note", "w.mpsref",
				"policy_no", "w.mpspol", "merchant_id", "w.mpsmer", "credit_card_no", "w.mpscrd", "policy_status", "w.mpssts",
				"matched_date", Db.ymd("w.mpsmdt"), "account_date", Db.ymd("w.mpssdt"), "payment_time", Db.text("w.mpstme"),
				"transaction_code", "w.mpsid"),
				"from mtl_wkmps00 w where w.data_group_id = ? order by w.mpsid", dataGroupId);
	}

	/**
	 * prepared_import_data(p_data_group_id): the rows an Excel import saved under the group get
	 * their open amount, net amount (amount less fee and VAT), the payment method and matching task
	 * of their merchant (MST_MERCHANT_MAPPING) and status NEW.
	 */
	public static void prepared_import_data(Connection c, BigDecimal dataGroupId) throws SQLException {
		Db.update(c, "update data_payment_mpos p set amount_remain = nvl(amount_remain, amount),"
				+ " net_amount = nvl(net_amount, nvl(amount, 0) - nvl(fee_amount, 0) - nvl(vat_amount, 0)),"
				+ " payment_method_code = nvl(payment_method_code, (select min(m.payment_method_code) from mst_merchant_mapping m where m.merchant_id = p.merchant_id)),"
				+ " matching_task_code = nvl(matching_task_code, (select min(m.matching_task_code) from mst_merchant_mapping m where m.merchant_id = p.merchant_id)),"
				+ " bank_account_no = nvl(bank_account_no, (select min(m.bank_account_no) from mst_merchant_mapping m where m.merchant_id = p.merchant_id)),"
				+ " status_code = nvl(status_code, 'NEW') where data_group_id = ?", dataGroupId);
	}
}
