/*
 * Stand-in support for the reconcile package stand-ins (PKG_RECONCILE_PH2, PKG_RECONCILE_PH3,
 * PKG_RECONCILE_PH3_NEW): the bill payments and bank statement lines that fall on an account's
 * reconcile days, one row each. A payment's reconcile day is its account date (else its payment
 * date), a statement line's its reconcile date (else its effective date); deleted payments are
 * left out, and so are payments and statement lines that a split or a consolidation replaced
 * (status SPLITTED or CONSOLIDATED, TRANS_FLAG set), as the statement lists do: their amounts are
 * on the new rows; a payment split in part stays with its remaining amount. Not a package itself: it lives in a sub-package, so PlsqlRegistrar does not
 * register it.
 */
package th.co.norvodor.stubs.plsql.support;

import java.sql.Timestamp;

import th.co.norvodor.stubs.plsql.PKG_REPORT;

public final class ReconcileItems {

	/**
	 * Columns: reconcile_name, payment_method_code (a statement line's
	 * transaction code, else 'ST'; a payment's method, else '-'), payment_date (the row's
	 * own day), effective_date (its reconcile day), bank_code, account_no, dr_cr ('C' or 'D'), amount
	 * (gross), net_amount (what reaches the bank: a card payment's net), item_id. Parameters: see
	 * {@link #args}.
	 */
	public static final String SQL = "select 'data_payment' reconcile_name, nvl(p.payment_method_code, '-') payment_method_code,"
			+ " trunc(p.payment_date) payment_date, trunc(nvl(p.account_date, p.payment_date)) effective_date, p.bank_code,"
			+ " nvl(p.bank_account_no_init, p.bank_account_no) account_no, case when p.transaction_type = 'D' then 'D' else 'C' end dr_cr,"
			+ " nvl(" + PKG_REPORT.AMOUNT + ", 0) amount, nvl(" + PKG_REPORT.NET_AMOUNT + ", nvl(" + PKG_REPORT.AMOUNT + ", 0)) net_amount,"
			+ " p.transaction_id item_id from data_payment p"
			+ " where (cast(? as varchar) is null or p.bank_code = ?) and (cast(? as varchar) is null or nvl(p.bank_account_no_init, p.bank_account_no) = ?)"
			+ " and nvl(p.account_date, p.payment_date) >= ? and nvl(p.account_date, p.payment_date) < ? and nvl(p.status_code, '-') not like 'DELETED%'"
			+ " and " + PKG_REPORT.NOT_REPLACED
			+ " union all select 'data_statement', nvl(s.transaction_code, 'ST'), trunc(s.effective_date), trunc(nvl(s.reconcile_date, s.effective_date)), s.bank_code, s.account_no,"
			+ " case when nvl(s.debit_amount, 0) <> 0 then 'D' else 'C' end, nvl(nullif(s.debit_amount, 0), nvl(s.credit_amount, 0)),"
			+ " nvl(nullif(s.debit_amount, 0), nvl(s.credit_amount, 0)), s.data_statement_id from data_statement s"
			+ " where (cast(? as varchar) is null or s.bank_code = ?) and (cast(? as varchar) is null or s.account_no = ?)"
			+ " and nvl(s.reconcile_date, s.effective_date) >= ? and nvl(s.reconcile_date, s.effective_date) < ? and s.trans_flag is null";

	private ReconcileItems() {
	}

	/** The parameters of {@link #SQL}: bank and account (null = any), reconcile days from and before. */
	public static Object[] args(String bank, String account, Timestamp from, Timestamp before) {
		return new Object[] { bank, bank, account, account, from, before, bank, bank, account, account, from, before };
	}

	/** The parameters of {@link #SQL} followed by more. */
	public static Object[] args(String bank, String account, Timestamp from, Timestamp before, Object... more) {
		Object[] head = args(bank, account, from, before);
		Object[] all = new Object[head.length + more.length];
		System.arraycopy(head, 0, all, 0, head.length);
		System.arraycopy(more, 0, all, head.length, more.length);
		return all;
	}
}
