/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_PAYIN (branch pay-in slips): moves the AS400
 * pay-in rows of a data group (MTL_MT01F1 per slip, MTL_MT01F2 per policy paid on a slip) whose
 * effective date lies in the chosen range into DATA_PAYMENT_EXT, with the card batch of the slip
 * (MTL_MT04F) where it was paid by card.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.stubs.plsql.support.PaymentExt;

public final class PKG_NEW_DATA_PAYIN {

	private PKG_NEW_DATA_PAYIN() {
	}

	/** transform(p_data_group_id, p_user_id, p_payment_date_from, p_payment_date_to). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId, Date from, Date to) throws SQLException {
		String eff = Db.ymd("w.m1effd");
		String card = "(select min(%s) from mtl_mt04f f where f.data_group_id = w.data_group_id and f.m4rnno = w.m1rnno)";
		PaymentExt.insert(c, "PAYIN", dataGroupId, userId, PaymentExt.columns(
				"bank_account_no", "w.m1acct", "amount", "w.m1amnt", "amount_remain", "w.m1amnt", "net_amount", "w.m1amnt",
				"trans_office_code", "w.m1brnh", "payment_date", eff, "account_date", Db.ymd("w.m1entd"), "policy_no", "w.m1poln",
				"sequence_no", Db.text("w.m1rnno"), "teller_no", "w.m1tlno", "transaction_flag", "w.m1pflg",
				"card_type", String.format(card, "f.m4cdty"), "batch_no", String.format(card, Db.text("f.m4btch")),
				"payment_method_code", "'PAYIN'"),
				"from mtl_mt01f1 w where w.data_group_id = ? and (cast(? as timestamp) is null or trunc(" + eff + ") >= trunc(cast(? as timestamp)))"
						+ " and (cast(? as timestamp) is null or trunc(" + eff + ") <= trunc(cast(? as timestamp))) order by w.mt01f1_id",
				dataGroupId, from, from, to, to);
		String polEff = "(select min(" + Db.ymd("s.m1effd") + ") from mtl_mt01f1 s where s.data_group_id = w.data_group_id and s.m1rnno = w.m2rnno)";
		PaymentExt.insert(c, "PAYIN", dataGroupId, userId, PaymentExt.columns(
				"bank_account_no", "w.m2acct", "policy_amount", "w.m2amnt", "trans_office_code", "w.m2brnh",
				"payment_date", polEff, "account_date", Db.ymd("w.m2entd"), "policy_no", "w.m2poln", "insurance_type_code", Db.text("w.m2prcd"),
				"sequence_no", Db.text("w.m2rnno"), "teller_no", "w.m2tlno", "payin_add_flag", "'Y'", "payment_method_code", "'PAYIN'"),
				"from mtl_mt01f2 w where w.data_group_id = ? and exists (select 1 from mtl_mt01f1 s where s.data_group_id = w.data_group_id"
						+ " and s.m1rnno = w.m2rnno and (cast(? as timestamp) is null or trunc(" + Db.ymd("s.m1effd") + ") >= trunc(cast(? as timestamp)))"
						+ " and (cast(? as timestamp) is null or trunc(" + Db.ymd("s.m1effd") + ") <= trunc(cast(? as timestamp)))) order by w.mt01f2_id",
				dataGroupId, from, from, to, to);
	}
}
