/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_PAYIN (branch pay-in slips): moves the AS400
 * pay-in rows of a data group (MTL_MT01F1 per slip, MTL_MT01F2 per policy paid on a slip) whose
 * effective date lies in the chosen range into DATA_PAYMENT_EXT, with the card batch of the slip
 * (MTL_MT04F) where it was paid by card; and takes in the branch-office (counter) payments keyed in by hand
 * (financeph3/As400PaymentBrchOffImport, DATA_AS400_PAYMENT_BRCH_OFF) not yet in a group whose receive date lies in
 * the range: each joins the data group, becomes a DATA_PAYMENT_EXT pay-in row (its job amount, office, receive
 * date as payment date, match date, cheque and voucher; financeph3/As400PaymentBrchOff lists them) and gets its
 * DATA_PAYMENT_BRCH row (same id; working days from receipt to match; error flag 1 when the reconciled amount
 * differs from the job amount, else 0), the rows financeph3/DataErrorBranch and the branch error reports list.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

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
		Db.update(c, "update data_as400_payment_brch_off set data_group_id = ? where data_group_id is null"
				+ " and (cast(? as timestamp) is null or trunc(receive_date) >= trunc(cast(? as timestamp)))"
				+ " and (cast(? as timestamp) is null or trunc(receive_date) <= trunc(cast(? as timestamp)))", dataGroupId, from, from, to, to);
		PaymentExt.insert(c, "PAYIN", dataGroupId, userId, PaymentExt.columns(
				"bank_account_no", "w.bank_account_no", "bank_code", "(select max(b.bank_code) from mst_bank_account b where b.bank_account_no = w.bank_account_no)",
				"amount", "w.job_amount", "amount_remain", "w.job_amount", "net_amount", "w.job_amount", "trans_office_code", "w.trans_office",
				"payment_date", "w.receive_date", "matched_date", "w.match_date", "cheque_no", "w.cheque_no", "voucher_no", "w.voucher_no",
				"remark", "w.remark", "sequence_no", Db.text("w.data_as400_payment_brch_off_id"), "payment_method_code", "'PAYIN'"),
				"from data_as400_payment_brch_off w where w.data_group_id = ? order by w.data_as400_payment_brch_off_id", dataGroupId);
		for (Map<String, Object> row : Db.rows(c, "select data_as400_payment_brch_off_id id, receive_date, match_date,"
				+ " case when nvl(job_amount, 0) <> nvl(reconciled_amount, 0) then 1 else 0 end error_flag from data_as400_payment_brch_off w"
				+ " where data_group_id = ? and not exists (select 1 from data_payment_brch b where b.data_payment_brch_id = w.data_as400_payment_brch_off_id)",
				dataGroupId)) {
			Db.update(c, "insert into data_payment_brch (data_payment_brch_id, date_different, error_flag, created_by, created_date, updated_by,"
					+ " updated_date) values (?, ?, ?, ?, ?, ?, ?)", row.get("ID"),
					PKG_RPT_BRANCH.workingDays((Date) row.get("RECEIVE_DATE"), (Date) row.get("MATCH_DATE")), row.get("ERROR_FLAG"),
					userId, Db.now(), userId, Db.now());
		}
	}
}
