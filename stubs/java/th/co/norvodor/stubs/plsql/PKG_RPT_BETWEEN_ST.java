/*
 * Stands in for the Oracle PL/SQL package PKG_RPT_BETWEEN_ST (Oracle can't be had here): statement
 * credits in transit for reportph3 Report8.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class PKG_RPT_BETWEEN_ST {

	private PKG_RPT_BETWEEN_ST() {
	}

	/**
	 * Statement credits of the period not reconciled by the as-of day, as PKG_REPORT_PH3's remain
	 * cursors; the bank code and the account's report sequence narrow the accounts.
	 */
	public static ResultSet sp_rpt_between_st(Connection conn, Object cursor, String bankCode, String bankAccountNo, BigDecimal seqNo,
			String dateFrom, String dateTo, String asOfDate, String processId) throws SQLException {
		return PKG_REPORT_PH3.remain(conn, "CREDIT_AMOUNT", bankAccountNo, dateFrom, dateTo, asOfDate, null, null, bankCode, seqNo);
	}
}
