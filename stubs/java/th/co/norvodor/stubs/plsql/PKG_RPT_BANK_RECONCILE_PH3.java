/*
 * Stands in for the Oracle PL/SQL package PKG_RPT_BANK_RECONCILE_PH3 (Oracle can't be had here): the
 * sheets of the reconciliation workbook (reportph3 Report6, BankReconcilePh3Jasper). Every cursor
 * takes the account, the period, the as-of day and the process id.
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.Plsql;
import th.co.norvodor.stubs.oracle.Plsql.Where;

public final class PKG_RPT_BANK_RECONCILE_PH3 {

	private PKG_RPT_BANK_RECONCILE_PH3() {
	}

	/** As PKG_RPT_BANK_RECONCILE.SP_INSERT_BANK_RECONCILE (dates as dd/MM/yyyy strings or SQL dates). */
	public static void sp_insert_bank_reconcile(Connection conn, String bankAccountNo, String dateFrom, String dateTo, String asOfDate,
			String processId) throws SQLException {
		PKG_RPT_BANK_RECONCILE.sp_insert_bank_reconcile(conn, bankAccountNo, dateFrom, dateTo, asOfDate, processId);
	}

	/** Payments of the period not matched on the as-of day (PKG_REPORT's payment columns). */
	public static ResultSet sp_rpt_between_bp(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String processId) throws SQLException {
		Where where = new Where().eq("p.BANK_ACCOUNT_NO", bankAccountNo).days("p.PAYMENT_DATE", dateFrom, dateTo);
		if (Plsql.dayAfter(asOfDate) == null) {
			where.and("p.MATCHED_DATE is null");
		} else {
			where.and("p.MATCHED_DATE is null or p.MATCHED_DATE >= ?", Plsql.dayAfter(asOfDate));
		}
		return PKG_REPORT.payments(conn, where);
	}

	/** Payments of the period matched by the as-of day (PKG_REPORT's payment columns). */
	public static ResultSet sp_rpt_reconcile_current(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String processId) throws SQLException {
		return PKG_REPORT.payments(conn, new Where().eq("p.BANK_ACCOUNT_NO", bankAccountNo).days("p.PAYMENT_DATE", dateFrom, dateTo)
				.and("p.MATCHED_DATE is not null").between("p.MATCHED_DATE", null, Plsql.dayAfter(asOfDate)));
	}

	/** Statement debits of the period (amounts the bank deducted), reconciled or not. */
	public static ResultSet sp_rpt_bank_deduct(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String processId) throws SQLException {
		return PKG_REPORT_PH3.remain(conn, "DEBIT_AMOUNT", bankAccountNo, dateFrom, dateTo, null, null, null, null, null);
	}

	/** Bank fees of the period up to the as-of day, as PKG_REPORT.SP_RPT_BANK_FEE. */
	public static ResultSet sp_rpt_bank_fee(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String processId) throws SQLException {
		return PKG_REPORT.sp_rpt_bank_fee(conn, null, null, bankAccountNo, dateFrom, dateTo, null, null, asOfDate);
	}

	/** Statement credits not reconciled on the as-of day. */
	public static ResultSet sp_rpt_income_remain(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String processId) throws SQLException {
		return PKG_REPORT_PH3.remain(conn, "CREDIT_AMOUNT", bankAccountNo, dateFrom, dateTo, asOfDate, null, null, null, null);
	}

	/** Statement debits not reconciled on the as-of day. */
	public static ResultSet sp_rpt_expense_remain(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String processId) throws SQLException {
		return PKG_REPORT_PH3.remain(conn, "DEBIT_AMOUNT", bankAccountNo, dateFrom, dateTo, asOfDate, null, null, null, null);
	}
}
