/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_MDC (media direct credit payouts): moves the
 * AS400 payout batches of a data group (MTL_WKMDC00) into DATA_AS400_EXPENSE_MDC, the table the
 * MDC screens list, and tidies the rows an Excel import saved there; a batch the bank rejected (an
 * error code) comes back as money received, so it gets an income receipt (source MDC) in the
 * income/expense register.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.stubs.plsql.support.IeRegister;

public final class PKG_NEW_DATA_MDC {

	private PKG_NEW_DATA_MDC() {
	}

	/** transform(p_count_receive OUT, p_data_group_id, p_user_id): the count is the receipts made for rejected batches. */
	public static ResultSet transform(Connection c, Integer countReceive, BigDecimal dataGroupId, String userId) throws SQLException {
		int[] types = { Types.INTEGER, Types.DECIMAL, Types.VARCHAR };
		if (Db.columnsOnly(c)) {
			return Db.out(types);
		}
		Db.update(c, "insert into data_as400_expense_mdc (data_as400_expense_mdc_id, datagroup_id, bank_account_no, bank_branch_no, batch_no,"
				+ " cheque_date, effective_date, expense_sys_code, item_count, mdc_acc, mdc_error_code, mdc_name, mdc_type_code, media_type_code,"
				+ " policy_no, total_amount, total_fee_amount, total_tax_amount, trans_office_code, created_by, created_date, updated_by, updated_date)"
				+ " select data_as400_expense_mdc_seq.nextval, w.mdc_data_group_id, w.mdcacc, w.mdcbrn, w.mdcbat, " + Db.ymd("w.mdcdat") + ", "
				+ Db.ymd("w.mdcefd") + ", w.mdcsys, w.mdcitm, w.mdcac1, nullif(trim(w.mdcerr), ''), w.mdcnam, w.mdcty1, w.mdctyp, w.mdcpol,"
				+ " w.mdcamt, w.mdcfee, w.mdctax, w.mdcoff, ?, ?, ?, ? from mtl_wkmdc00 w where w.mdc_data_group_id = ? order by w.mdcid",
				userId, Db.now(), userId, Db.now(), dataGroupId);
		int receipts = 0;
		for (Map<String, Object> batch : Db.rows(c, "select bank_account_no, media_type_code, cheque_date, expense_sys_code, batch_no,"
				+ " sum(item_count) item_count, sum(total_amount) total_amount from data_as400_expense_mdc where datagroup_id = ?"
				+ " and mdc_error_code is not null group by bank_account_no, media_type_code, cheque_date, expense_sys_code, batch_no", dataGroupId)) {
			receipts += receipt(c, dataGroupId, userId, (String) batch.get("BANK_ACCOUNT_NO"), (String) batch.get("MEDIA_TYPE_CODE"),
					(java.util.Date) batch.get("CHEQUE_DATE"), (String) batch.get("EXPENSE_SYS_CODE"), (String) batch.get("BATCH_NO"),
					Db.nz(batch.get("TOTAL_AMOUNT")));
		}
		return Db.out(types, receipts);
	}

	/**
	 * prepared_import_data(p_data_group_id): rows an Excel import saved get an item count, no empty
	 * amounts, and their cheque date as effective date when they have none.
	 */
	public static void prepared_import_data(Connection c, BigDecimal dataGroupId) throws SQLException {
		Db.update(c, "update data_as400_expense_mdc set item_count = nvl(item_count, 1), total_amount = nvl(total_amount, 0),"
				+ " total_fee_amount = nvl(total_fee_amount, 0), total_tax_amount = nvl(total_tax_amount, 0),"
				+ " effective_date = nvl(effective_date, cheque_date), mdc_error_code = nullif(trim(mdc_error_code), '') where datagroup_id = ?", dataGroupId);
	}

	/**
	 * {? = call insert_mdc_reject_to_ie_inc(p_data_group_id, p_user_id, p_bank_account_no, p_media_type_code,
	 * p_cheque_date dd/MM/yyyy, p_expense_sys_code, p_batch_no, p_item_count, p_amount)}: the income
	 * receipt of a rejected batch; returns 1 when made, 0 when the batch has one already.
	 */
	public static Integer insert_mdc_reject_to_ie_inc(Connection c, BigDecimal dataGroupId, String userId, String bankAccountNo,
			String mediaTypeCode, String chequeDate, String sysCode, String batchNo, BigDecimal itemCount, BigDecimal amount) throws SQLException {
		if (Db.columnsOnly(c)) {
			return 0;
		}
		return receipt(c, dataGroupId, userId, bankAccountNo, mediaTypeCode, Db.date(chequeDate, "dd/MM/yyyy"), sysCode, batchNo, amount);
	}

	private static int receipt(Connection c, BigDecimal dataGroupId, String userId, String bankAccountNo, String mediaTypeCode,
			java.util.Date chequeDate, String sysCode, String batchNo, BigDecimal amount) throws SQLException {
		String title = "MDC REJECT " + (mediaTypeCode == null ? "" : mediaTypeCode) + " " + (sysCode == null ? "" : sysCode) + " BATCH "
				+ (batchNo == null ? "" : batchNo);
		if (Db.value(c, "select 1 from data_ie_register_inc_header where source = 'MDC' and bank_account_no = ? and title_name = ?"
				+ " and trunc(effective_date) = trunc(cast(? as timestamp)) and status_code <> 'C'", bankAccountNo, title,
				chequeDate == null ? null : new java.sql.Timestamp(chequeDate.getTime())) != null) {
			return 0;
		}
		IeRegister.write(c, true, userId, bankAccountNo, chequeDate, "MDC", dataGroupId, title, new Object[][] { { "MEDIA REJECT", amount } });
		return 1;
	}
}
