/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_DL (AS400 payment download): moves the
 * download rows that the AS400 service put in MTL_WKDWL00 into DATA_PAYMENT_DL, the download payments
 * that impph3/DataDownloadOSBImport lists by data group (and reconcile and type-O read); and stamps an
 * imported download file's AS400 file id (DATA_PAYMENT_DL_TMP, the rows impph3/DataDownloadSend sends
 * to AS400).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_DL {

	private PKG_NEW_DATA_DL() {
	}

	/**
	 * transform(p_data_group_id, p_user_id, p_matched_date_from, p_matched_date_to): one
	 * DATA_PAYMENT_DL row (status NEW, imported from AS400, the bank of its account) per load row of the group whose AS400
	 * id is not there yet; with dates given, only rows matched on those days.
	 */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId, Date matchedFrom, Date matchedTo) throws SQLException {
		String matched = Db.ymd("w.dwlddt");
		String paid = Db.ymd("w.dwlpdt");
		String as400Id = "case when regexp_like(trim(w.dwlid), '^[0-9]+$') then cast(trim(w.dwlid) as decimal(38,0)) end";
		Db.update(c, "insert into data_payment_dl (data_payment_dl_id, as400_id, data_group_id, bank_account_no, bank_code, bank_branch_no,"
				+ " payment_date, payment_time, payment_method_code, matching_task_code, application_no, amount, amount_remain, fee_amount,"
				+ " vat_amount, net_amount, note, policy_no, merchant_id, credit_card_no, credit_card_holder, matched_date, data_file,"
				+ " dl_load_date, status_code, status_imp_code, created_by, created_date, updated_by, updated_date)"
				+ " select data_payment_dl_id_2_seq.nextval, " + as400Id + ", w.dwl_datagroup_id, w.dwlacc,"
				+ " (select max(b.bank_code) from mst_bank_account b where b.bank_account_no = w.dwlacc), w.dwlbrn, " + paid + ", w.dwlptm,"
				+ " w.dwlpcd, w.dwltsk, w.dwlono, w.dwlamt, w.dwlamt, w.dwlemt, w.dwltmt, w.dwlnmt, w.dwlref, w.dwlpol, w.dwlmer,"
				+ " w.dwlcrd, w.dwlcnm, " + matched + ", w.dwlfil, ?, 'NEW', 'IMPORT_AS400', ?, ?, ?, ?"
				+ " from mtl_wkdwl00 w where w.dwl_datagroup_id = ?"
				+ " and (cast(? as timestamp) is null or trunc(" + matched + ") >= trunc(cast(? as timestamp))) and (cast(? as timestamp) is null or trunc(" + matched + ") <= trunc(cast(? as timestamp)))"
				+ " and not exists (select 1 from data_payment_dl t where t.as400_id = " + as400Id + ")"
				+ " order by w.dwlid_mtram", Db.now(), userId, Db.now(), userId, Db.now(), dataGroupId,
				matchedFrom, matchedFrom, matchedTo, matchedTo);
	}

	/** updateAs400DataFileId(p_data_group_id, p_as400_file_id): the AS400 file (payment method) of an imported download file's rows. */
	public static void updateas400datafileid(Connection c, BigDecimal dataGroupId, String as400FileId) throws SQLException {
		Db.update(c, "update data_payment_dl_tmp set payment_method_code = ? where data_group_id = ?", as400FileId, dataGroupId);
	}
}
