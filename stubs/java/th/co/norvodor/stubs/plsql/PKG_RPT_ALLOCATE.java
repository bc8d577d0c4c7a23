/*
 * Stands in for the Oracle PL/SQL package PKG_RPT_ALLOCATE (Oracle can't be had here): the annual
 * estimate/allocation data of the financeph3 AnnualEstAllocate screens.
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.Plsql;

public final class PKG_RPT_ALLOCATE {

	private PKG_RPT_ALLOCATE() {
	}

	/**
	 * One row per group of bank accounts (MST_GROUP_BANK_ACCOUNT_H of report type 7 income
	 * estimate, 8 expense estimate, 9 actual) and month 1..12 of the year, December last in each
	 * group: REPORT_TYPE, GROUP_BANK_ACCOUNT_H, GROUP_NAME, MONTH_NAME, MONTH_START, MONTH_END,
	 * ALLOCATE_AMOUNT (null where nothing is saved or booked, as Oracle's SUM over no rows). Types 7 and 8 take the estimate saved for the group and month (the latest
	 * header); type 9 the net statement amount (credit - debit) of the group's accounts that month.
	 * The year is the one the screens post (a Buddhist year is turned into its Christian one for the
	 * statement dates).
	 */
	public static ResultSet sp_data_allocate_year(Connection conn, Object cursor, String year, String month) throws SQLException {
		Timestamp start = Plsql.monthStart("1", year);
		return Plsql.query(conn, "select to_char(h.REPORT_TYPE) REPORT_TYPE, to_char(h.GROUP_BANK_ACCOUNT_H) GROUP_BANK_ACCOUNT_H, "
				+ "nvl(h.GROUP_NAME, ' ') GROUP_NAME, to_char(m.X) MONTH_NAME, "
				+ "to_char(dateadd(month, m.X - 1, cast(? as timestamp)), 'DD/MM/YYYY') MONTH_START, "
				+ "to_char(dateadd(day, -1, dateadd(month, m.X, cast(? as timestamp))), 'DD/MM/YYYY') MONTH_END, "
				+ "case when h.REPORT_TYPE = 9 then (select sum(nvl(s.CREDIT_AMOUNT, 0) - nvl(s.DEBIT_AMOUNT, 0)) from DATA_STATEMENT s "
				+ "  where s.ACCOUNT_NO in (select d.BANK_ACCOUNT_NO from MST_GROUP_BANK_ACCOUNT_D d where d.GROUP_BANK_ACCOUNT_H = h.GROUP_BANK_ACCOUNT_H) "
				+ "  and s.EFFECTIVE_DATE >= dateadd(month, m.X - 1, cast(? as timestamp)) and s.EFFECTIVE_DATE < dateadd(month, m.X, cast(? as timestamp))) "
				+ "else (select sum(a.AMOUNT) from DATA_RPT_ANNUAL_EST_ALLOCATE a where a.GROUP_BANK_ACCOUNT_H = to_char(h.GROUP_BANK_ACCOUNT_H) "
				+ "  and a.YEAR = ? and a.MONTH = m.X and a.ANNUAL_EST_HEADER_ID = (select max(b.ANNUAL_EST_HEADER_ID) "
				+ "  from DATA_RPT_ANNUAL_EST_ALLOCATE b where b.GROUP_BANK_ACCOUNT_H = a.GROUP_BANK_ACCOUNT_H and b.YEAR = a.YEAR and b.MONTH = a.MONTH)) "
				+ "end ALLOCATE_AMOUNT from MST_GROUP_BANK_ACCOUNT_H h cross join system_range(1, 12) m "
				+ "where h.REPORT_TYPE in (7, 8, 9) order by h.REPORT_TYPE, h.GROUP_BANK_ACCOUNT_H, m.X",
				start, start, start, start, Plsql.number(year));
	}
}
