/*
 * Stands in for the Oracle PL/SQL package PKG_RPT_BRANCH (Oracle can't be had here): the branch
 * pay-in error reports (reportph3 Report11-13) and the day count of financeph3/DataErrorBranchDetail.
 * option2 is the transfer office, option1 the error flag (Report12: the remark its drop-down lists).
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import th.co.norvodor.stubs.oracle.Plsql;
import th.co.norvodor.stubs.oracle.Plsql.Where;

public final class PKG_RPT_BRANCH {

	private PKG_RPT_BRANCH() {
	}

	/** Working days (Monday to Friday) from the receive date to the match date; 0 when either is missing. */
	public static ResultSet sp_count_date_diff(Connection conn, Object out, Date matchDate, Date receiveDate) {
		return Plsql.row(workingDays(receiveDate, matchDate));
	}

	/** Working days (Monday to Friday) from one day to another; 0 when either is missing. */
	static int workingDays(java.util.Date receiveDate, java.util.Date matchDate) {
		int days = 0;
		if (matchDate != null && receiveDate != null) {
			Calendar day = Calendar.getInstance();
			day.setTime(receiveDate);
			Calendar end = Calendar.getInstance();
			end.setTime(matchDate);
			int sign = day.after(end) ? -1 : 1;
			while (sign > 0 ? day.before(end) : day.after(end)) {
				day.add(Calendar.DAY_OF_MONTH, sign);
				int weekday = day.get(Calendar.DAY_OF_WEEK);
				if (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY) {
					days += sign;
				}
			}
		}
		return days;
	}

	private static Where branch(String office, String dateFrom, String dateTo, String errorFlag) {
		return new Where().eq("b.TRANS_OFFICE_CODE", office).days("b.RECEIVE_DATE", dateFrom, dateTo).eq("b.ERROR_FLAG", errorFlag);
	}

	/** Errors by office: TRANS_OFFICE_CODE, TRANS_OFFICE_NAME, ERROR_FLAG, COUNT_ITEM, AMOUNT, AMOUNT_DIFFERENT, MAX_DATE_DIFFERENT. */
	public static ResultSet sp_rpt_branch_error(Connection conn, Object cursor, String office, String dateFrom, String dateTo,
			String errorFlag) throws SQLException {
		return Plsql.query(conn, "select b.TRANS_OFFICE_CODE, max(b.TRANS_OFFICE_NAME) TRANS_OFFICE_NAME, b.ERROR_FLAG, count(*) COUNT_ITEM, "
				+ "sum(nvl(b.AMOUNT, 0)) AMOUNT, sum(nvl(b.AMOUNT_DIFFERENT, 0)) AMOUNT_DIFFERENT, max(b.DATE_DIFFERENT) MAX_DATE_DIFFERENT "
				+ "from VW_DATA_PAYMENT_BRCH b where {where} group by b.TRANS_OFFICE_CODE, b.ERROR_FLAG order by 1, 3",
				branch(office, dateFrom, dateTo, errorFlag));
	}

	/** The error rows themselves (VW_DATA_PAYMENT_BRCH), the effective date naming the match day, the remark one of the rows' remarks. */
	public static ResultSet sp_rpt_branch_error_detail(Connection conn, Object cursor, String office, String dateFrom, String dateTo,
			String effectiveDate, String remark) throws SQLException {
		return Plsql.query(conn, "select b.* from VW_DATA_PAYMENT_BRCH b where {where} order by b.TRANS_OFFICE_CODE, b.RECEIVE_DATE, "
				+ "b.DATA_PAYMENT_BRCH_ID", branch(office, dateFrom, dateTo, null).eq("b.REMARK", remark).days("b.MATCH_DATE", effectiveDate, effectiveDate));
	}

	/** Share of error rows by office: TRANS_OFFICE_CODE, TRANS_OFFICE_NAME, COUNT_ALL, COUNT_ERROR, ERROR_PERCENT. */
	public static ResultSet sp_rpt_branch_error_percent(Connection conn, Object cursor, String dateFrom, String dateTo, String errorFlag,
			String office) throws SQLException {
		Where where = new Where().eq("b.TRANS_OFFICE_CODE", office).days("b.RECEIVE_DATE", dateFrom, dateTo);
		String error = Plsql.empty(errorFlag) ? "nvl(b.ERROR_FLAG, 0) <> 0" : "b.ERROR_FLAG = ?";
		Where all = new Where();
		if (!Plsql.empty(errorFlag)) {
			all.params().add(errorFlag);
		}
		all.params().addAll(where.params());
		return Plsql.query(conn, "select x.*, case when x.COUNT_ALL = 0 then 0 else round(100 * x.COUNT_ERROR / x.COUNT_ALL, 2) end "
				+ "ERROR_PERCENT from (select b.TRANS_OFFICE_CODE, max(b.TRANS_OFFICE_NAME) TRANS_OFFICE_NAME, count(*) COUNT_ALL, "
				+ "sum(case when " + error + " then 1 else 0 end) COUNT_ERROR from VW_DATA_PAYMENT_BRCH b where " + where.sql()
				+ " group by b.TRANS_OFFICE_CODE) x order by 1", all);
	}
}
