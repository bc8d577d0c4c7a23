/*
 * Stand-in for the Oracle package PKG_RECONCILE_PH2 (reconcile, phase 2): update_data_reconcile
 * records the days of the range as PKG_RECONCILE's does (DATA_RECONCILE) and, for the bank and
 * account (null = all), fills DATA_RECONCILE_DETAIL per payment method, payment date and reconcile
 * day with the counts and sums of the bill payments and statement lines (ReconcileItems); each
 * day's status is 01 when payments and statement agree on credit and debit, 02 when they differ, 03
 * when one side has nothing; rows confirmed by hand (reconcile manual flag 1) keep their status.
 * fn_rec_bp_st as PKG_RECONCILE's; change_payment_reconcile moves the payments of one bank, account,
 * payment date and payment method to another account (reconcile) date; the KK special-project steps
 * confirm (matching flag 1, matched date, the payments' status) or reject a data group.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;
import th.co.norvodor.stubs.plsql.support.ReconcileItems;

public final class PKG_RECONCILE_PH2 {

	/** Counts and sums of one group of ReconcileItems rows: bill payments (bp) and statement lines (st). */
	static final String SUMS = "count(case when reconcile_name <> 'data_statement' then 1 end) count_bp,"
			+ " count(case when reconcile_name <> 'data_statement' and dr_cr = 'C' then 1 end) count_bp_credit,"
			+ " count(case when reconcile_name <> 'data_statement' and dr_cr = 'D' then 1 end) count_bp_debit,"
			+ " sum(case when reconcile_name <> 'data_statement' then case dr_cr when 'C' then amount else -amount end else 0 end) sum_bp,"
			+ " sum(case when reconcile_name <> 'data_statement' and dr_cr = 'C' then amount else 0 end) sum_bp_credit,"
			+ " sum(case when reconcile_name <> 'data_statement' and dr_cr = 'C' then net_amount else 0 end) sum_bp_credit_net,"
			+ " sum(case when reconcile_name <> 'data_statement' and dr_cr = 'D' then amount else 0 end) sum_bp_debit,"
			+ " count(case when reconcile_name = 'data_statement' then 1 end) count_st,"
			+ " count(case when reconcile_name = 'data_statement' and dr_cr = 'C' then 1 end) count_st_credit,"
			+ " count(case when reconcile_name = 'data_statement' and dr_cr = 'D' then 1 end) count_st_debit,"
			+ " sum(case when reconcile_name = 'data_statement' then case dr_cr when 'C' then amount else -amount end else 0 end) sum_st,"
			+ " sum(case when reconcile_name = 'data_statement' and dr_cr = 'C' then amount else 0 end) sum_st_credit,"
			+ " sum(case when reconcile_name = 'data_statement' and dr_cr = 'D' then amount else 0 end) sum_st_debit";

	/** The columns that SUMS fills, as a merge's update list. */
	static final String SET_SUMS = "count_bp = i.count_bp, count_bp_credit = i.count_bp_credit, count_bp_debit = i.count_bp_debit,"
			+ " sum_bp = i.sum_bp, sum_bp_credit = i.sum_bp_credit, sum_bp_debit = i.sum_bp_debit, count_st = i.count_st,"
			+ " count_st_credit = i.count_st_credit, count_st_debit = i.count_st_debit, sum_st = i.sum_st, sum_st_credit = i.sum_st_credit,"
			+ " sum_st_debit = i.sum_st_debit";

	static final String SUM_COLUMNS = "count_bp, count_bp_credit, count_bp_debit, sum_bp, sum_bp_credit, sum_bp_debit, count_st,"
			+ " count_st_credit, count_st_debit, sum_st, sum_st_credit, sum_st_debit";

	/** A day's status from its rows x (bp credit column given): 01 agree, 02 differ, 03 one side empty. */
	static String dayStatus(String bpCredit) {
		return "case when sum(x.count_st) = 0 or sum(x.count_bp) = 0 then '03' when sum(x." + bpCredit + ") = sum(x.sum_st_credit)"
				+ " and sum(x.sum_bp_debit) = sum(x.sum_st_debit) then '01' else '02' end";
	}

	private PKG_RECONCILE_PH2() {
	}

	public static void update_data_reconcile(Connection c, String user, String bank, String account, Timestamp from, Timestamp to)
			throws SQLException {
		PKG_RECONCILE.update_data_reconcile(c, user, bank, account, from, to);
		updateDetail(c, user, bank, account, from, PlsqlJdbc.nextDay(to));
	}

	/** Fills DATA_RECONCILE_DETAIL for the bank and account (null = all) and reconcile days from and before; also PKG_RECONCILE_PH3's. */
	static void updateDetail(Connection c, String user, String bank, String account, Timestamp from, Timestamp before) throws SQLException {
		String range = " where (cast(? as varchar) is null or bank_code = ?) and (cast(? as varchar) is null or account_no = ?)"
				+ " and effective_date >= ? and effective_date < ? and nvl(reconcile_manual_flag, 0) = 0";
		PlsqlJdbc.update(c, "delete from data_reconcile_detail" + range, bank, bank, account, account, from, before);
		String key = "payment_method_code, payment_date, effective_date, bank_code, account_no";
		PlsqlJdbc.update(c, "merge into data_reconcile_detail d using (select " + key + ", " + SUMS + " from (" + ReconcileItems.SQL
				+ ") i where bank_code is not null group by " + key + ") i on (d.payment_method_code = i.payment_method_code"
				+ " and d.payment_date = i.payment_date and d.effective_date = i.effective_date and d.bank_code = i.bank_code"
				+ " and d.account_no = i.account_no) when matched then update set " + SET_SUMS + ", reconcile_by = ?,"
				+ " reconcile_date = current_timestamp when not matched then insert (" + key + ", " + SUM_COLUMNS
				+ ", reconcile_by, reconcile_date, reconcile_manual_flag) values (i.payment_method_code, i.payment_date, i.effective_date,"
				+ " i.bank_code, i.account_no, i.count_bp, i.count_bp_credit, i.count_bp_debit, i.sum_bp, i.sum_bp_credit, i.sum_bp_debit,"
				+ " i.count_st, i.count_st_credit, i.count_st_debit, i.sum_st, i.sum_st_credit, i.sum_st_debit, ?, current_timestamp, 0)",
				ReconcileItems.args(bank, account, from, before, user, user));
		PlsqlJdbc.update(c, "update data_reconcile_detail d set status_code = (select " + dayStatus("sum_bp_credit")
				+ " from data_reconcile_detail x where x.bank_code = d.bank_code and x.account_no = d.account_no"
				+ " and x.effective_date = d.effective_date)" + range, bank, bank, account, account, from, before);
	}

	public static ResultSet fn_rec_bp_st(Connection c, String bank, String account, Timestamp date) throws SQLException {
		return PKG_RECONCILE.fn_rec_bp_st(c, bank, account, date);
	}

	public static void change_payment_reconcile(Connection c, String user, String bank, String account, Timestamp paymentDate,
			String paymentMethodCode, Timestamp reconcileDate) throws SQLException {
		PlsqlJdbc.update(c, "update data_payment set account_date = ?, updated_by = ?, updated_date = current_timestamp"
				+ " where bank_code = ? and nvl(bank_account_no_init, bank_account_no) = ? and payment_date >= ? and payment_date < ?"
				+ " and nvl(payment_method_code, '-') = nvl(?, '-')",
				reconcileDate, user, bank, account, paymentDate, PlsqlJdbc.nextDay(paymentDate), paymentMethodCode);
	}

	public static void update_data_reconcile_kk(Connection c, BigDecimal dataGroupId, String user, Timestamp matchedDate, String status)
			throws SQLException {
		PlsqlJdbc.update(c, "update data_special_project_aggregate set matching_flag = 1, matched_date = ?, updated_by = ?,"
				+ " updated_date = current_timestamp where data_group_id = ?", matchedDate, user, dataGroupId);
		PlsqlJdbc.update(c, "update data_payment set status_code = ?, matched_date = ?, updated_by = ?, updated_date = current_timestamp"
				+ " where data_group_id = ?", status, matchedDate, user, dataGroupId);
	}

	public static void reject_data_reconcile_kk(Connection c, BigDecimal dataGroupId, String user) throws SQLException {
		PlsqlJdbc.update(c, "update data_special_project_aggregate set matching_flag = 0, matched_date = null, updated_by = ?,"
				+ " updated_date = current_timestamp where data_group_id = ?", user, dataGroupId);
		PlsqlJdbc.update(c, "update data_payment set matched_date = null, updated_by = ?, updated_date = current_timestamp"
				+ " where data_group_id = ?", user, dataGroupId);
	}
}
