/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_EXPENSE (AS400 expense payments): moves the
 * cheque and transfer payments of a data group that the AS400 download put in MTL_WKCHQ00 and
 * MTL_WKCH100 into DATA_AS400_EXPENSE, the table the expense screens list; completes rows an Excel
 * import saved there; and saves the bank fee of an account's expense days (DATA_AS400_EXPENSE_FEE)
 * with the income/expense date of those payments.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_EXPENSE {

	private PKG_NEW_DATA_EXPENSE() {
	}

	private static final String COLUMNS = "data_as400_expense_id, datagroup_id, bank_account_no, cheque_no, cheque_date, payment_date, clearing_date,"
			+ " payin_name, amount, cheque_type_code, payment_type_name, policy_no, department_code, voucher_no, expense_sys_code, cheque_flag,"
			+ " cheque_user, effective_date, cancel_flag, created_by, created_date, updated_by, updated_date";

	/** transform(p_data_group_id, p_user_id). */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId) throws SQLException {
		Timestamp now = Db.now();
		for (String p : new String[] { "chq", "ch1" }) {
			String table = p.equals("chq") ? "mtl_wkchq00" : "mtl_wkch100";
			String group = p.equals("chq") ? "data_group_id" : "ch1_data_group_id";
			Db.update(c, "insert into data_as400_expense (" + COLUMNS + ") select data_as400_expense_seq.nextval, w." + group + ", w." + p + "acc, w." + p + "no, "
					+ Db.ymd("w." + p + "chd") + ", " + Db.ymd("w." + p + "pmd") + ", " + Db.ymd("w." + p + "cld") + ", w." + p + "nam, w." + p + "amt, w."
					+ p + "typ, w." + p + "ptn, w." + p + "pol, w." + p + "dpt, w." + p + "vou, w." + p + "sys, w." + p + "flg, w." + p + "usr, "
					+ Db.ymd("w." + p + "pmd") + ", 0, ?, ?, ?, ? from " + table + " w where w." + group + " = ?", userId, now, userId, now, dataGroupId);
		}
	}

	/** prepared_import_data(p_data_group_id): rows an Excel import saved get their effective date (the payment date) and cancel flag. */
	public static void prepared_import_data(Connection c, BigDecimal dataGroupId) throws SQLException {
		Db.update(c, "update data_as400_expense set effective_date = nvl(effective_date, trunc(payment_date)), cancel_flag = nvl(cancel_flag, 0)"
				+ " where datagroup_id = ?", dataGroupId);
	}

	/**
	 * update_data_as400_expense(p_bank_account_no, p_ie_effective_date dd/MM/yyyy, p_expense_sys_code,
	 * p_payment_date_from dd/MM/yyyy, p_payment_date_to dd/MM/yyyy, p_fee_amount, p_data_as400_expense_ids,
	 * p_user_id): the payments chosen on the screen (their DATA_AS400_EXPENSE ids joined by commas; with
	 * none given, the account's payments of that system and days) take the income/expense date; the
	 * fee is saved on the account's fee row of that system and of the first payment day of those
	 * payments (a new row when there is none).
	 */
	public static void update_data_as400_expense(Connection c, String bankAccountNo, String ieEffectiveDate, String sysCode, String payFrom,
			String payTo, BigDecimal feeAmount, String expenseIds, String userId) throws SQLException {
		Timestamp from = payFrom == null ? null : Db.date(payFrom, "dd/MM/yyyy");
		Timestamp to = payTo == null ? from : Db.date(payTo, "dd/MM/yyyy");
		Timestamp now = Db.now();
		List<BigDecimal> ids = new ArrayList<BigDecimal>();
		if (expenseIds != null) {
			for (String id : expenseIds.split(",")) {
				if (!id.trim().isEmpty()) {
					ids.add(new BigDecimal(id.trim()));
				}
			}
		}
		String rows = " where bank_account_no = ? and expense_sys_code = ? and ";
		List<Object> params = new ArrayList<Object>();
		params.add(bankAccountNo);
		params.add(sysCode);
		if (!ids.isEmpty()) {
			rows += "data_as400_expense_id in (" + String.join(", ", Collections.nCopies(ids.size(), "?")) + ")";
			params.addAll(ids);
		} else {
			rows += "(cast(? as timestamp) is null or trunc(payment_date) >= trunc(cast(? as timestamp)))"
					+ " and (cast(? as timestamp) is null or trunc(payment_date) <= trunc(cast(? as timestamp)))";
			params.addAll(Arrays.asList(from, from, to, to));
		}
		Object day = Db.value(c, "select min(trunc(payment_date)) from data_as400_expense" + rows, params.toArray());
		List<Object> update = new ArrayList<Object>(Arrays.asList(ieEffectiveDate == null ? null : Db.date(ieEffectiveDate, "dd/MM/yyyy"), userId, now));
		update.addAll(params);
		Db.update(c, "update data_as400_expense set ie_effective_date = ?, updated_by = ?, updated_date = ?" + rows, update.toArray());
		if (day == null) {
			day = from;
		}
		if (feeAmount == null || day == null) {
			return;
		}
		if (Db.update(c, "update data_as400_expense_fee set amount = ?, updated_by = ?, updated_date = ? where bank_account_no = ?"
				+ " and expense_sys_code = ? and trunc(payment_date) = trunc(cast(? as timestamp))", feeAmount, userId, now, bankAccountNo, sysCode, day) == 0) {
			Db.update(c, "insert into data_as400_expense_fee (data_as400_expense_fee_id, amount, bank_account_no, expense_sys_code, payment_date,"
					+ " created_by, created_date, updated_by, updated_date) values (data_as400_expense_fee_seq.nextval, ?, ?, ?, trunc(cast(? as timestamp)),"
					+ " ?, ?, ?, ?)", feeAmount, bankAccountNo, sysCode, day, userId, now, userId, now);
		}
	}
}
