/*
 * Stands in for the Oracle PL/SQL package PKG_RPT_BANK_RECONCILE (Oracle can't be had here): the
 * bank reconciliation statement of report/BankReconcileJasper, kept in TMP_RPT_BANK_RECONCILE.
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.Plsql;

public final class PKG_RPT_BANK_RECONCILE {

	private PKG_RPT_BANK_RECONCILE() {
	}

	/**
	 * Rows of the reconciliation of the account on the as-of day under the process id (R_TYPE 1 the
	 * statement balance; 2 payments of the period not matched by then, 3 statement credits and 4
	 * statement debits of the period not reconciled by then, each by month in R_MONTH yyyy-MM). The
	 * screens send the ticked accounts joined by commas; each account gets its rows.
	 */
	public static void sp_insert_bank_reconcile(Connection conn, String bankAccountNo, String dateFrom, String dateTo, String asOfDate,
			String processId) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Plsql.update(conn, "delete from TMP_RPT_BANK_RECONCILE where PROCESS_ID = ?", processId);
		for (String account : String.valueOf(bankAccountNo).split(",")) {
			insert(conn, account.substring(account.indexOf(':') + 1).trim(), dateFrom, dateTo, asOfDate, processId);
		}
	}

	private static void insert(Connection conn, String bankAccountNo, String dateFrom, String dateTo, String asOfDate, String processId)
			throws SQLException {
		Timestamp from = Plsql.date(dateFrom);
		Timestamp to = Plsql.dayAfter(dateTo);
		Timestamp asOf = Plsql.date(asOfDate);
		Timestamp asOfEnd = Plsql.dayAfter(asOfDate);
		String insert = "insert into TMP_RPT_BANK_RECONCILE (R_SEQ, BANK_ACCOUNT_NO, DATE_AS_OFF, EFFECTIVE_DATE, PROCESS_ID, R_AMOUNT, "
				+ "R_DETAIL, R_MONTH, R_TYPE, RECONCILE_DATE) select nvl((select max(R_SEQ) from TMP_RPT_BANK_RECONCILE), 0) + rownum, "
				+ "x.* from (";
		String tail = ") x";
		String period = "(cast(? as timestamp) is null or {d} >= ?) and (cast(? as timestamp) is null or {d} < ?)";
		Plsql.update(conn, insert + "select s.ACCOUNT_NO, cast(? as timestamp), max(s.EFFECTIVE_DATE), cast(? as varchar2(255)), "
				+ "max(s.BALANCE), 'STATEMENT BALANCE', to_char(max(s.EFFECTIVE_DATE), 'YYYY-MM'), 1, cast(null as timestamp) "
				+ "from DATA_STATEMENT s where s.ACCOUNT_NO = ? and s.EFFECTIVE_DATE = (select max(s2.EFFECTIVE_DATE) from DATA_STATEMENT s2 "
				+ "where s2.ACCOUNT_NO = s.ACCOUNT_NO and (cast(? as timestamp) is null or s2.EFFECTIVE_DATE < ?)) group by s.ACCOUNT_NO" + tail,
				asOf, processId, bankAccountNo, asOfEnd, asOfEnd);
		Plsql.update(conn, insert + "select p.BANK_ACCOUNT_NO, cast(? as timestamp), min(trunc(p.PAYMENT_DATE)), cast(? as varchar2(255)), "
				+ "sum(nvl(" + PKG_REPORT.AMOUNT + ", 0)), 'PAYMENTS NOT MATCHED', to_char(p.PAYMENT_DATE, 'YYYY-MM'), 2, cast(null as timestamp) "
				+ "from DATA_PAYMENT p where p.BANK_ACCOUNT_NO = ? and " + PKG_REPORT.NOT_REPLACED + " and "
				+ period.replace("{d}", "p.PAYMENT_DATE")
				+ " and (p.MATCHED_DATE is null or (cast(? as timestamp) is not null and p.MATCHED_DATE >= ?)) "
				+ "group by p.BANK_ACCOUNT_NO, to_char(p.PAYMENT_DATE, 'YYYY-MM')" + tail,
				asOf, processId, bankAccountNo, from, from, to, to, asOfEnd, asOfEnd);
		for (int type = 3; type <= 4; type++) {
			String side = type == 3 ? "CREDIT_AMOUNT" : "DEBIT_AMOUNT";
			Plsql.update(conn, insert + "select s.ACCOUNT_NO, cast(? as timestamp), min(trunc(s.EFFECTIVE_DATE)), cast(? as varchar2(255)), "
					+ "sum(nvl(s." + side + ", 0)), '" + (type == 3 ? "STATEMENT CREDITS NOT RECONCILED" : "STATEMENT DEBITS NOT RECONCILED")
					+ "', to_char(s.EFFECTIVE_DATE, 'YYYY-MM'), " + type + ", max(s.RECONCILE_DATE) from DATA_STATEMENT s where s.ACCOUNT_NO = ? "
					+ "and nvl(s." + side + ", 0) <> 0 and " + period.replace("{d}", "s.EFFECTIVE_DATE")
					+ " and (nvl(s.RECONCILE_FLAG, 0) = 0 or (cast(? as timestamp) is not null and s.RECONCILE_DATE >= ?)) "
					+ "group by s.ACCOUNT_NO, to_char(s.EFFECTIVE_DATE, 'YYYY-MM')" + tail,
					asOf, processId, bankAccountNo, from, from, to, to, asOfEnd, asOfEnd);
		}
	}
}
