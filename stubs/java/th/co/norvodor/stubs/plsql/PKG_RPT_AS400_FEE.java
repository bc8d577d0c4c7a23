/*
 * Stands in for the Oracle PL/SQL package PKG_RPT_AS400_FEE (Oracle can't be had here): the fee
 * summaries of the Excel REST reports (ExcelReportService, POIExcelReport, R3115). A channel goes to
 * report column 1..6 by MST_CONFIG_RPT_FEE (CON_FEE_TYPE BP / APP / CCP, CON_TYPE the channel,
 * CON_SEQ the column). The callers read the cursors by position; the column lists below are the
 * contract.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.UUID;

import th.co.norvodor.stubs.oracle.Plsql;

public final class PKG_RPT_AS400_FEE {

	private PKG_RPT_AS400_FEE() {
	}

	private static String column(String feeType, String channel) {
		return "(select min(c.CON_SEQ) from MST_CONFIG_RPT_FEE c where c.CON_FEE_TYPE = '" + feeType + "' and c.CON_TYPE = " + channel
				+ " and nvl(c.STATUS_FLAG, '1') = '1')";
	}

	/** count and amount of each of the six columns, named C{n}_COUNT, C{n}_AMOUNT. */
	private static String pairs(String feeType, String channel, String count, String amount) {
		StringBuilder sql = new StringBuilder();
		for (int n = 1; n <= 6; n++) {
			sql.append(", sum(case when ").append(column(feeType, channel)).append(" = ").append(n).append(" then nvl(").append(count)
					.append(", 0) else 0 end) C").append(n).append("_COUNT");
			sql.append(", sum(case when ").append(column(feeType, channel)).append(" = ").append(n).append(" then nvl(").append(amount)
					.append(", 0) else 0 end) C").append(n).append("_AMOUNT");
		}
		return sql.toString();
	}

	/** The bill-payment types of the fee reports: con_type, con_name. */
	public static ResultSet sp_config_type_bp(Connection conn, Object cursor) throws SQLException {
		return Plsql.query(conn, "select CON_TYPE con_type, min(CON_NAME) con_name from MST_CONFIG_RPT_FEE where CON_FEE_TYPE = 'BP' "
				+ "and nvl(STATUS_FLAG, '1') = '1' group by CON_TYPE order by min(CON_SEQ), CON_TYPE");
	}

	private static Timestamp from(String year, String month) {
		return Plsql.monthStart(month, year);
	}

	private static Timestamp to(String year, String month) {
		return Plsql.plusMonths(Plsql.monthStart(month, year), 1);
	}

	/**
	 * Bill-payment fees by bank over the months: BANK_CD, BANK_NAME, PERIOD_FROM, PERIOD_TO,
	 * TOTAL_ITEM_COUNT, FEE_AMOUNT (the AS400 application fee of the bank), then C1_COUNT, C1_AMOUNT
	 * ... C6_COUNT, C6_AMOUNT (columns 7..18).
	 */
	public static ResultSet sp_rpt_bp_sum(Connection conn, Object cursor, String yearFrom, String yearTo, String monthFrom, String monthTo)
			throws SQLException {
		Timestamp start = from(yearFrom, monthFrom);
		Timestamp end = to(yearTo, monthTo);
		return Plsql.query(conn, "select b.BANK_CD, max(m.BANK_NAME) BANK_NAME, cast(? as timestamp) PERIOD_FROM, cast(? as timestamp) PERIOD_TO, "
				+ "sum(nvl(b.TOTAL_ITEM_COUNT, 0)) TOTAL_ITEM_COUNT, nvl((select sum(a.FEE_AMOUNT) from DATA_FEE_AS400_APP a "
				+ "where a.BANK_CD = b.BANK_CD and a.EFFECTIVE_DATE >= ? and a.EFFECTIVE_DATE < ?), 0) FEE_AMOUNT"
				+ pairs("BP", "b.CHANNEL", "b.TOTAL_ITEM_COUNT", "b.TOTAL_AMOUNT") + " from DATA_FEE_AS400_BP b left join MST_BANK m "
				+ "on m.BANK_CODE = b.BANK_CD where b.EFFECTIVE_DATE >= ? and b.EFFECTIVE_DATE < ? group by b.BANK_CD order by b.BANK_CD",
				start, end, start, end, start, end);
	}

	/**
	 * Keeps the application fees of the months by bank, column and month in TMP_RPT_SUMMARY
	 * (REPORT_NAME 'APP_SUM': GROUP_NAME the bank, ITEM_NAME the column 1..6, ITEM_DATE the month,
	 * AMOUNT the premium, FEE_AMOUNT the fee) under a new process id, which the one row returned holds.
	 * Type 2 takes the renewal premiums (ROUND_NO > 1) only, type 1 the first ones, others all.
	 */
	public static ResultSet sp_rpt_app_sum_v3(Connection conn, Object cursor, String yearFrom, String yearTo, String monthFrom,
			String monthTo, BigDecimal type) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return Plsql.row((Object) null);
		}
		String processId = "R3115-" + UUID.randomUUID();
		keepAppSum(conn, processId, from(yearFrom, monthFrom), to(yearTo, monthTo), type);
		return Plsql.row(processId);
	}


	/** Application fees of the months by bank, column and month under the process id (TMP_RPT_SUMMARY 'APP_SUM'). */
	private static void keepAppSum(Connection conn, String processId, Timestamp start, Timestamp end, BigDecimal type) throws SQLException {
		Plsql.update(conn, "insert into TMP_RPT_SUMMARY (PROCESS_ID, REPORT_NAME, ROW_NO, GROUP_NAME, ITEM_NAME, BANK_ACCOUNT_NO, ITEM_DATE, "
				+ "ITEM_COUNT, AMOUNT, FEE_AMOUNT, NET_AMOUNT) select ?, 'APP_SUM', rownum, x.* from (select a.BANK_CD, "
				+ "to_char(nvl(" + column("APP", "a.CHANNEL") + ", 0)), max(a.BANK_NAME), date_trunc('MONTH', a.EFFECTIVE_DATE), "
				+ "sum(nvl(a.PREMIUM_ITEM_COUNT, 0)), sum(nvl(a.PREMIUM_AMOUNT, 0)), sum(nvl(a.FEE_AMOUNT, 0)), "
				+ "sum(nvl(a.PREMIUM_AMOUNT, 0) - nvl(a.FEE_AMOUNT, 0)) from DATA_FEE_AS400_APP a where a.EFFECTIVE_DATE >= ? "
				+ "and a.EFFECTIVE_DATE < ? and (cast(? as int) is null or cast(? as int) not in (1, 2) "
				+ "or (cast(? as int) = 1 and nvl(a.ROUND_NO, 1) <= 1) or (cast(? as int) = 2 and a.ROUND_NO > 1)) "
				+ "group by a.BANK_CD, to_char(nvl(" + column("APP", "a.CHANNEL") + ", 0)), date_trunc('MONTH', a.EFFECTIVE_DATE) "
				+ "order by 1, 4, 2) x", processId, start, end, type, type, type, type);
	}

	/**
	 * Application premiums of the process id by bank (kept for the months first when the process id has none yet): BANK_CD, BANK_NAME, PERIOD_FROM, PERIOD_TO,
	 * then C1_COUNT, C1_AMOUNT ... C6_COUNT, C6_AMOUNT (columns 5..16).
	 */
	public static ResultSet sp_rpt_sum_type_by_channel(Connection conn, Object cursor, String processId, String yearFrom, String yearTo,
			String monthFrom, String monthTo) throws SQLException {
		if (!Plsql.columnsOnly(conn) && Plsql.value(conn, "select count(*) from TMP_RPT_SUMMARY where PROCESS_ID = ? and REPORT_NAME = 'APP_SUM'",
				processId).toString().equals("0")) {
			keepAppSum(conn, processId, from(yearFrom, monthFrom), to(yearTo, monthTo), null);
		}
		return Plsql.query(conn, "select s.GROUP_NAME BANK_CD, max(s.BANK_ACCOUNT_NO) BANK_NAME, cast(? as timestamp) PERIOD_FROM, "
				+ "cast(? as timestamp) PERIOD_TO" + byItem("ITEM_COUNT", "AMOUNT") + " from TMP_RPT_SUMMARY s where s.PROCESS_ID = ? "
				+ "and s.REPORT_NAME = 'APP_SUM' group by s.GROUP_NAME order by 1", from(yearFrom, monthFrom), to(yearTo, monthTo), processId);
	}

	/** Application fees of the process id by bank: BANK_CD, BANK_NAME, TOTAL_COUNT, TOTAL_AMOUNT, then C1_FEE ... C6_FEE (columns 5..10). */
	public static ResultSet sp_rpt_sum_type_by_channel_fee(Connection conn, Object cursor, String processId) throws SQLException {
		StringBuilder fees = new StringBuilder();
		for (int n = 1; n <= 6; n++) {
			fees.append(", sum(case when s.ITEM_NAME = '").append(n).append("' then nvl(s.FEE_AMOUNT, 0) else 0 end) C").append(n).append("_FEE");
		}
		return Plsql.query(conn, "select s.GROUP_NAME BANK_CD, max(s.BANK_ACCOUNT_NO) BANK_NAME, sum(nvl(s.ITEM_COUNT, 0)) TOTAL_COUNT, "
				+ "sum(nvl(s.AMOUNT, 0)) TOTAL_AMOUNT" + fees + " from TMP_RPT_SUMMARY s where s.PROCESS_ID = ? and s.REPORT_NAME = 'APP_SUM' "
				+ "group by s.GROUP_NAME order by 1", processId);
	}

	private static String byItem(String count, String amount) {
		StringBuilder sql = new StringBuilder();
		for (int n = 1; n <= 6; n++) {
			sql.append(", sum(case when s.ITEM_NAME = '").append(n).append("' then nvl(s.").append(count).append(", 0) else 0 end) C").append(n)
					.append("_COUNT");
			sql.append(", sum(case when s.ITEM_NAME = '").append(n).append("' then nvl(s.").append(amount).append(", 0) else 0 end) C").append(n)
					.append("_AMOUNT");
		}
		return sql.toString();
	}

	/**
	 * Credit-card (CCP) fees of the month: for each bank six rows, one per column 1..6 in order:
	 * BANK_CD, BANK_NAME, MONTH_NO, YEAR_NO, TOTAL_AMOUNT, TOTAL_ITEM_COUNT, CHANNEL, COLUMN_NO,
	 * FEE_AMOUNT, INDIRECT_AMOUNT. Rows of TYPE 'FEE' carry the fee, of TYPE 'INDIRECT' the indirect
	 * amount, the others the premium.
	 */
	public static ResultSet sp_rpt_ccp(Connection conn, Object cursor, String month, String year, Integer flag) throws SQLException {
		Timestamp start = Plsql.monthStart(month, year);
		Timestamp end = Plsql.plusMonths(start, 1);
		String col = column("CCP", "c.CHANNEL");
		return Plsql.query(conn, "select b.BANK_CD, max(m.BANK_NAME) BANK_NAME, cast(? as varchar2(2)) MONTH_NO, cast(? as varchar2(4)) YEAR_NO, "
				+ "sum(case when nvl(c.TYPE, '-') not in ('FEE', 'INDIRECT') then nvl(c.TOTAL_AMOUNT, 0) else 0 end) TOTAL_AMOUNT, "
				+ "sum(case when nvl(c.TYPE, '-') not in ('FEE', 'INDIRECT') then nvl(c.TOTAL_ITEM_COUNT, 0) else 0 end) TOTAL_ITEM_COUNT, "
				+ "max(c.CHANNEL) CHANNEL, n.X COLUMN_NO, sum(case when c.TYPE = 'FEE' then nvl(c.TOTAL_AMOUNT, 0) else 0 end) FEE_AMOUNT, "
				+ "sum(case when c.TYPE = 'INDIRECT' then nvl(c.TOTAL_AMOUNT, 0) else 0 end) INDIRECT_AMOUNT "
				+ "from (select distinct BANK_CD from DATA_FEE_AS400_CCP where EFFECTIVE_DATE >= ? and EFFECTIVE_DATE < ?) b "
				+ "cross join system_range(1, 6) n left join DATA_FEE_AS400_CCP c on c.BANK_CD = b.BANK_CD and c.EFFECTIVE_DATE >= ? "
				+ "and c.EFFECTIVE_DATE < ? and " + col + " = n.X left join MST_BANK m on m.BANK_CODE = b.BANK_CD "
				+ "group by b.BANK_CD, n.X order by b.BANK_CD, n.X", month, year, start, end, start, end);
	}

	/**
	 * Credit-card payments of the month by merchant and card type: MERCHANT_ID, ACCOUNT_TYPE,
	 * BANK_NAME, BANK_ACCOUNT_NO, CARD_TYPE, TOTAL_LINE, PREM_AMOUNT, FEE_AMOUNT.
	 */
	public static ResultSet sp_rpt_ccp_non1(Connection conn, Object cursor, String month, String year) throws SQLException {
		Timestamp start = Plsql.monthStart(month, year);
		return Plsql.query(conn, "select p.MERCHANT_ID, max(mm.MERCHANT_TYPE) ACCOUNT_TYPE, max(b.BANK_NAME) BANK_NAME, p.BANK_ACCOUNT_NO, "
				+ "nvl(max(mm.DISPLAY_CARD_TYPE), max(p.PAYMENT_METHOD_CODE)) CARD_TYPE, count(*) TOTAL_LINE, sum(nvl(" + PKG_REPORT.AMOUNT + ", 0)) PREM_AMOUNT, "
				+ "sum(nvl(p.FEE_AMOUNT, 0)) FEE_AMOUNT from DATA_PAYMENT p left join MST_MERCHANT_MAPPING mm on mm.MERCHANT_ID = p.MERCHANT_ID "
				+ "left join MST_BANK b on b.BANK_CODE = p.BANK_CODE where p.MERCHANT_ID is not null and " + PKG_REPORT.NOT_REPLACED
				+ " and p.PAYMENT_DATE >= ? "
				+ "and p.PAYMENT_DATE < ? group by p.MERCHANT_ID, p.BANK_ACCOUNT_NO order by 1, 4", start, Plsql.plusMonths(start, 1));
	}
}
