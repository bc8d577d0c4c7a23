/*
 * Stand-in for the Oracle package PKG_RECONCILE_PH3 (reconcile per bank account, phase 3):
 * update_data_reconcile takes the bill payments and statement lines of the account whose reconcile
 * day falls in the range (ReconcileItems) and
 *  - fills DATA_RECONCILE_D per source (data_payment / data_statement), payment method, payment date
 *    and reconcile day with their counts and sums; a day's status is 01 when the payments' credit
 *    (net of card fees) and debit agree with the statement's, 02 when they differ, 03 when one side
 *    has nothing; rows confirmed by hand (reconcile manual flag 1) keep their status;
 *  - records each row in DATA_RECONCILE_TRANS (its own id; credit or debit; flag P), or moves it
 *    to its new reconcile day; rows of the range without a status (null or 0) get P; on a day whose status is 01 the rows still P become R
 *    (marked CONFIRMED in reconcile_desc), on other days those rows go back to P and a statement line and a payment of the same side
 *    and amount, both P, become R; rows that a split or consolidation replaced (left out of VW_RECONCILE_TRANS) are not marked;
 *  - records each day in DATA_RECONCILE_H with its status (a day left with no rows loses its record);
 *  - keeps each day's counts, sums and status per bank and account in DATA_RECONCILE, as PKG_RECONCILE_PH2 does (the
 *    row that SearchReconcileDetailPh3's Confirm marks 01 by hand); a day confirmed by hand keeps its status;
 *  - fills DATA_RECONCILE_DETAIL for the range as PKG_RECONCILE_PH2 does (the rows that SearchReconcilePh3's Confirm and
 *    Undo mark), keeping the days confirmed by hand; where a day is confirmed there or in DATA_RECONCILE (reconcile manual
 *    flag 1, VW_RECONCILE_DAY_CONFIRMED), its status is taken from there for DATA_RECONCILE_H, DATA_RECONCILE and the R flags above.
 * change_payment_reconcile moves rows to another reconcile (account) date.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;
import th.co.norvodor.stubs.plsql.support.ReconcileItems;

public final class PKG_RECONCILE_PH3 {

	private static final String NOT_RECONCILED = " and reconcile_flag = 'P'";

	/** The rows the reconcile lists show: not replaced by a split or consolidation. */
	private static final String LISTED = " and exists (select 1 from vw_reconcile_trans v where v.reconcile_name = t.reconcile_name"
			+ " and v.reconcile_id = t.reconcile_id and v.transaction_id = t.transaction_id)";

	/** DATA_RECONCILE_D with day_status: the day's status where the day was confirmed by hand (VW_RECONCILE_DAY_CONFIRMED), else its own. */
	private static final String DAYS = "(select d.*, coalesce((select max(x.status_code) from vw_reconcile_day_confirmed x"
			+ " where x.account_no = d.bank_account_no and x.effective_date = d.effective_date),"
			+ " d.status_code) day_status from data_reconcile_d d) d";

	private PKG_RECONCILE_PH3() {
	}

	public static void update_data_reconcile(Connection c, String user, String account, Timestamp from, Timestamp to) throws SQLException {
		if (account == null || from == null || to == null) {
			return;
		}
		Timestamp before = PlsqlJdbc.nextDay(to);
		String range = " where bank_account_no = ? and effective_date >= ? and effective_date < ?";
		PlsqlJdbc.update(c, "delete from data_reconcile_d" + range + " and nvl(reconcile_manual_flag, 0) = 0", account, from, before);
		String key = "reconcile_name, payment_method_code, payment_date, effective_date";
		PlsqlJdbc.update(c, "merge into data_reconcile_d d using (select " + key + ", account_no, max(bank_code) bank_code, "
				+ PKG_RECONCILE_PH2.SUMS + " from (" + ReconcileItems.SQL + ") i group by " + key + ", account_no) i"
				+ " on (d.reconcile_name = i.reconcile_name and d.payment_method_code = i.payment_method_code and d.payment_date = i.payment_date"
				+ " and d.effective_date = i.effective_date and d.bank_account_no = i.account_no) when matched then update set "
				+ PKG_RECONCILE_PH2.SET_SUMS + ", sum_bp_credit_amount = i.sum_bp_credit, sum_bp_credit_net = i.sum_bp_credit_net,"
				+ " reconcile_by = ?, reconcile_date = current_timestamp when not matched then insert (" + key + ", bank_account_no, bank_code, "
				+ PKG_RECONCILE_PH2.SUM_COLUMNS + ", sum_bp_credit_amount, sum_bp_credit_net, summary_flag, reconcile_by, reconcile_date,"
				+ " reconcile_manual_flag) values (i.reconcile_name, i.payment_method_code, i.payment_date, i.effective_date, i.account_no,"
				+ " i.bank_code, i.count_bp, i.count_bp_credit, i.count_bp_debit, i.sum_bp, i.sum_bp_credit, i.sum_bp_debit, i.count_st,"
				+ " i.count_st_credit, i.count_st_debit, i.sum_st, i.sum_st_credit, i.sum_st_debit, i.sum_bp_credit, i.sum_bp_credit_net,"
				+ " case when i.payment_date = i.effective_date then 0 else 1 end, ?, current_timestamp, 0)",
				ReconcileItems.args(null, account, from, before, user, user));
		PlsqlJdbc.update(c, "update data_reconcile_d d set status_code = (select " + PKG_RECONCILE_PH2.dayStatus("sum_bp_credit_net")
				+ " from data_reconcile_d x where x.bank_account_no = d.bank_account_no and x.effective_date = d.effective_date)"
				+ range + " and nvl(reconcile_manual_flag, 0) = 0", account, from, before);
		PKG_RECONCILE_PH2.updateDetail(c, user, null, account, from, before);
		PlsqlJdbc.update(c, "merge into data_reconcile r using (select effective_date, max(bank_code) bank_code, bank_account_no account_no,"
				+ " sum(count_bp) count_bp, sum(count_bp_credit) count_bp_credit, sum(count_bp_debit) count_bp_debit, sum(sum_bp) sum_bp,"
				+ " sum(sum_bp_credit) sum_bp_credit, sum(sum_bp_debit) sum_bp_debit, sum(count_st) count_st, sum(count_st_credit) count_st_credit,"
				+ " sum(count_st_debit) count_st_debit, sum(sum_st) sum_st, sum(sum_st_credit) sum_st_credit, sum(sum_st_debit) sum_st_debit,"
				+ " max(day_status) status_code from " + DAYS + range + " and bank_code is not null group by effective_date, bank_account_no) i"
				+ " on (r.effective_date = i.effective_date and r.bank_code = i.bank_code and r.account_no = i.account_no)"
				+ " when matched and nvl(r.reconcile_manual_flag, 0) = 0 then update set " + PKG_RECONCILE_PH2.SET_SUMS
				+ ", status_code = i.status_code, reconcile_by = ?, reconcile_date = current_timestamp when not matched then insert (effective_date,"
				+ " bank_code, account_no, " + PKG_RECONCILE_PH2.SUM_COLUMNS + ", status_code, reconcile_by, reconcile_date, reconcile_manual_flag)"
				+ " values (i.effective_date, i.bank_code, i.account_no, i.count_bp, i.count_bp_credit, i.count_bp_debit, i.sum_bp, i.sum_bp_credit,"
				+ " i.sum_bp_debit, i.count_st, i.count_st_credit, i.count_st_debit, i.sum_st, i.sum_st_credit, i.sum_st_debit, i.status_code, ?,"
				+ " current_timestamp, 0)", account, from, before, user, user);
		PlsqlJdbc.update(c, "merge into data_reconcile_trans t using (" + ReconcileItems.SQL + ") i on (t.reconcile_name = i.reconcile_name"
				+ " and t.reconcile_id = to_char(i.item_id)) when matched and t.effective_date <> i.effective_date then update set"
				+ " effective_date = i.effective_date when not matched then insert (reconcile_id, reconcile_name, transaction_id, bank_account_no,"
				+ " created_by, created_date, credit_amount, debit_amount, effective_date, reconcile_flag, split_flag) values (to_char(i.item_id),"
				+ " i.reconcile_name, i.item_id, i.account_no, ?, current_timestamp, case when i.dr_cr = 'C' then i.net_amount end,"
				+ " case when i.dr_cr = 'D' then i.amount end, i.effective_date, 'P', 0)",
				ReconcileItems.args(null, account, from, before, user));
		PlsqlJdbc.update(c, "update data_reconcile_trans set reconcile_flag = 'P'" + range + " and nvl(reconcile_flag, '0') = '0'",
				account, from, before);
		PlsqlJdbc.update(c, "merge into data_reconcile_h (bank_account_no, reconcile_date, bank_code, effective_date, status_code)"
				+ " key (bank_account_no, reconcile_date) select bank_account_no, effective_date, max(bank_code), effective_date, max(day_status)"
				+ " from " + DAYS + range + " group by bank_account_no, effective_date", account, from, before);
		PlsqlJdbc.update(c, "delete from data_reconcile_h h where bank_account_no = ? and reconcile_date >= ? and reconcile_date < ?"
				+ " and not exists (select 1 from data_reconcile_d d where d.bank_account_no = h.bank_account_no and d.effective_date = h.reconcile_date)"
				+ " and not exists (select 1 from data_reconcile_trans t where t.bank_account_no = h.bank_account_no"
				+ " and t.effective_date = h.reconcile_date)", account, from, before);
		List<Object[]> days = rows(c, "select effective_date, max(day_status) from " + DAYS + range + " group by effective_date",
				account, from, before);
		for (Object[] day : days) {
			if ("01".equals(day[1])) {
				PlsqlJdbc.update(c, "update data_reconcile_trans t set reconcile_flag = 'R', reconcile_desc = 'CONFIRMED' where bank_account_no = ?"
						+ " and effective_date = ?" + NOT_RECONCILED + LISTED, account, day[0]);
			} else {
				PlsqlJdbc.update(c, "update data_reconcile_trans set reconcile_flag = 'P', reconcile_desc = null where bank_account_no = ?"
						+ " and effective_date = ? and reconcile_flag = 'R' and reconcile_desc = 'CONFIRMED'", account, day[0]);
				pairSameAmount(c, account, day[0]);
			}
		}
	}

	/** Marks R each statement line and payment of the day, both still P, of the same side and amount. */
	private static void pairSameAmount(Connection c, String account, Object day) throws SQLException {
		List<Object[]> rows = rows(c, "select reconcile_name, reconcile_id, transaction_id, credit_amount, debit_amount"
				+ " from data_reconcile_trans t where bank_account_no = ? and effective_date = ? and nvl(split_flag, 0) = 0" + NOT_RECONCILED
				+ LISTED + " order by transaction_id", account, day);
		List<Object[]> others = new ArrayList<Object[]>();
		for (Object[] row : rows) {
			if (!"data_statement".equals(row[0])) {
				others.add(row);
			}
		}
		for (Object[] statement : rows) {
			if (!"data_statement".equals(statement[0])) {
				continue;
			}
			for (Object[] other : others) {
				if (same((BigDecimal) statement[3], (BigDecimal) other[3]) && same((BigDecimal) statement[4], (BigDecimal) other[4])) {
					for (Object[] row : new Object[][] { statement, other }) {
						PlsqlJdbc.update(c, "update data_reconcile_trans set reconcile_flag = 'R' where reconcile_name = ? and reconcile_id = ?"
								+ " and transaction_id = ?", row[0], row[1], row[2]);
					}
					others.remove(other);
					break;
				}
			}
		}
	}

	private static boolean same(BigDecimal a, BigDecimal b) {
		return a == null ? b == null : b != null && a.compareTo(b) == 0;
	}

	private static List<Object[]> rows(Connection c, String sql, Object... args) throws SQLException {
		List<Object[]> rows = new ArrayList<Object[]>();
		try (ResultSet result = PlsqlJdbc.query(c, sql, args)) {
			int n = result.getMetaData().getColumnCount();
			while (result.next()) {
				Object[] row = new Object[n];
				for (int i = 0; i < n; i++) {
					row[i] = result.getObject(i + 1);
				}
				rows.add(row);
			}
		}
		return rows;
	}

	public static void change_payment_reconcile(Connection c, String user, String bank, String account, Timestamp paymentDate,
			String paymentMethodCode, Timestamp reconcileDate, String reconcileName) throws SQLException {
		if ("data_statement".equals(reconcileName)) {
			PlsqlJdbc.update(c, "update data_statement set reconcile_date = ?, updated_by = ?, updated_date = current_timestamp"
					+ " where bank_code = ? and account_no = ? and effective_date >= ? and effective_date < ?",
					reconcileDate, user, bank, account, paymentDate, PlsqlJdbc.nextDay(paymentDate));
		} else {
			PKG_RECONCILE_PH2.change_payment_reconcile(c, user, bank, account, paymentDate, paymentMethodCode, reconcileDate);
		}
	}
}
