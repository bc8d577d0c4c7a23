/*
 * Stand-in for the Oracle package PKG_RECONCILE (bill payments against bank statements per bank,
 * account and effective date): the counts and sums that the reconcile screens list, the payment and
 * statement rows of one key (fn_rec_bp_st), and update_data_reconcile, which records each key of a
 * date range in DATA_RECONCILE with its counts and sums, status R when both sides agree, else P (a day confirmed by hand,
 * reconcile manual flag 1, keeps its status).
 * 'D' and 'C' limit a count or sum to debit or credit rows (a statement line's side: its amount not zero); null takes both.
 * Rows that a split or consolidation replaced (payments SPLITTED or CONSOLIDATED, statement lines with TRANS_FLAG set) are
 * left out; a payment split in part counts its remaining amount (PKG_REPORT.NOT_REPLACED, PKG_REPORT.AMOUNT).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_RECONCILE {

	private static final String PAYMENTS = " from data_payment p where bank_code = ? and nvl(bank_account_no_init, bank_account_no) = ?"
			+ " and payment_date = ? and (cast(? as varchar) is null or nvl(transaction_type, 'C') = ?) and " + PKG_REPORT.NOT_REPLACED;
	private static final String STATEMENTS = " from data_statement where bank_code = ? and account_no = ? and effective_date = ?"
			+ " and (cast(? as varchar) is null or ? = 'D' and nvl(debit_amount, 0) <> 0 or ? = 'C' and nvl(credit_amount, 0) <> 0) and trans_flag is null";

	private PKG_RECONCILE() {
	}

	public static BigDecimal count_payment(Connection c, String bank, String account, Timestamp date, String drCr) throws SQLException {
		return (BigDecimal) PlsqlJdbc.value(c, "select cast(count(*) as number)" + PAYMENTS, bank, account, date, drCr, drCr);
	}

	public static BigDecimal sum_payment(Connection c, String bank, String account, Timestamp date, String drCr) throws SQLException {
		return (BigDecimal) PlsqlJdbc.value(c, "select cast(nvl(sum(" + PKG_REPORT.AMOUNT + "), 0) as number)" + PAYMENTS, bank, account, date, drCr, drCr);
	}

	public static BigDecimal count_statement(Connection c, String bank, String account, Timestamp date, String drCr) throws SQLException {
		return (BigDecimal) PlsqlJdbc.value(c, "select cast(count(*) as number)" + STATEMENTS, bank, account, date, drCr, drCr, drCr);
	}

	public static BigDecimal sum_statement(Connection c, String bank, String account, Timestamp date, String drCr) throws SQLException {
		String amount = "D".equals(drCr) ? "debit_amount" : "C".equals(drCr) ? "credit_amount" : "nvl(credit_amount, 0) - nvl(debit_amount, 0)";
		return (BigDecimal) PlsqlJdbc.value(c, "select cast(nvl(sum(" + amount + "), 0) as number)" + STATEMENTS, bank, account, date, drCr, drCr, drCr);
	}

	/** The payments (type_data 0) and statement rows (type_data 1) of one bank, account and day, less those a split or consolidation replaced. */
	public static ResultSet fn_rec_bp_st(Connection c, String bank, String account, Timestamp date) throws SQLException {
		Timestamp next = PlsqlJdbc.nextDay(date);
		return PlsqlJdbc.query(c, "select transaction_id, cast(0 as number) type_data, " + PKG_REPORT.AMOUNT + " amount, payment_method_code, payment_date from data_payment p"
				+ " where bank_code = ? and nvl(bank_account_no_init, bank_account_no) = ? and payment_date >= ? and payment_date < ?"
				+ " and " + PKG_REPORT.NOT_REPLACED
				+ " union all select data_statement_id, cast(1 as number), nvl(credit_amount, 0) - nvl(debit_amount, 0), null, effective_date from data_statement"
				+ " where bank_code = ? and account_no = ? and effective_date >= ? and effective_date < ? and trans_flag is null",
				bank, account, date, next, bank, account, date, next);
	}

	/** Records every key of the account (and bank, when given) between the two days in DATA_RECONCILE. */
	public static void update_data_reconcile(Connection c, String user, String bank, String account, Timestamp from, Timestamp to)
			throws SQLException {
		PlsqlJdbc.update(c, "merge into data_reconcile (effective_date, bank_code, account_no, count_bp, count_bp_debit, count_bp_credit,"
				+ " sum_bp, sum_bp_debit, sum_bp_credit, count_st, count_st_debit, count_st_credit, sum_st, sum_st_debit, sum_st_credit,"
				+ " status_code, reconcile_by, reconcile_date) key (effective_date, bank_code, account_no)"
				+ " select effective_date, bank_code, account_no, count_bp, count_bp_debit, count_bp_credit, sum_bp, sum_bp_debit, sum_bp_credit,"
				+ " count_st, count_st_debit, count_st_credit, sum_st, sum_st_debit, sum_st_credit,"
				+ " coalesce((select r.status_code from data_reconcile r where r.effective_date = v.effective_date and r.bank_code = v.bank_code"
				+ " and r.account_no = v.account_no and r.reconcile_manual_flag = 1),"
				+ " case when sum_bp_debit = sum_st_debit and sum_bp_credit = sum_st_credit then 'R' else 'P' end), ?, current_timestamp"
				+ " from vw_reconcile v where (cast(? as varchar) is null or bank_code = ?) and account_no = ? and effective_date >= ? and effective_date < ?",
				user, bank, bank, account, from, PlsqlJdbc.nextDay(to));
	}
}
