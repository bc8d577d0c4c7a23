/*
 * Stands in for the Oracle PL/SQL package PKG_REPORT_PH3 (Oracle can't be had here): the income,
 * expense, MDC and credit-letter report procedures of the reportph3 and financeph3 screens.
 * Cursor procedures return the rows their criteria name; SP_INSERT_* procedures keep the rows under
 * the caller's process id (TMP_RPT_SUMMARY, TMP_RPT_SUM_MDC_DETAIL, TMP_RPT_INC_EXP_DETAIL,
 * TMP_RPT_MEDIA_CHEQUE) for the report template or the screen that reads them back.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.Plsql;
import th.co.norvodor.stubs.oracle.Plsql.Where;

public final class PKG_REPORT_PH3 {

	private PKG_REPORT_PH3() {
	}

	/** Fee tables whose account date the allocation screen may change, with their key column. */
	private static final String[][] FEE_TABLES = { { "DATA_PAYMENT_TAIL", "TRANSACTION_TAIL_ID" },
			{ "DATA_PAYMENT_DL_TAIL", "TRANSACTION_TAIL_ID" }, { "DATA_PAYMENT_EXT_TAIL", "DATA_PAYMENT_EXT_TAIL_ID" } };

	/** Sets the account date of one fee row (VW_DATA_BANK_FEE's SYSID / FEE_TABLE). */
	public static void pkg_update_account_date(Connection conn, String sysId, String feeTable, String accountDate, String userId)
			throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		for (String[] table : FEE_TABLES) {
			if (table[0].equalsIgnoreCase(feeTable)) {
				Plsql.update(conn, "update " + table[0] + " set ACCOUNT_DATE = ? where " + table[1] + " = ?", Plsql.date(accountDate),
						Plsql.number(sysId));
				return;
			}
		}
		throw new SQLException("unknown fee table " + feeTable);
	}

	/**
	 * One manually received income (financeph3/IEDailyReceiveIncomeManual, DATA_IE_RECEIVE_INC_*):
	 * the header's balances and one row per detail line.
	 */
	public static ResultSet sp_ie_receive_income_manual(Connection conn, Object cursor, BigDecimal headerId) throws SQLException {
		return Plsql.query(conn, "select h.DATA_RECEIVE_INC_HEADER_ID, h.EFFECTIVE_DATE, h.OPEN_BALANCE_DATE, h.OPEN_BALANCE_AMOUNT, "
				+ "h.BALANCE_AMOUNT, h.STATUS_CODE HEADER_STATUS_CODE, h.CREATED_BY, d.DATA_IE_RECEIVE_INC_DETAIL_ID, d.BANK_CODE, "
				+ "d.BANK_ACCOUNT_NO, d.ACCOUNT_NAME, d.TITLE_NAME, d.INCOME_SYS_CODE, d.IE_SYS_NAME, d.DEBIT_RECEIVE_AMOUNT, "
				+ "d.DEBIT_EXPENSE_AMOUNT, d.STATUS_CODE from DATA_IE_RECEIVE_INC_HEADER h left join DATA_IE_RECEIVE_INC_DETAIL d "
				+ "on d.DATA_IE_RECEIVE_INC_HEADER_ID = h.DATA_RECEIVE_INC_HEADER_ID where h.DATA_RECEIVE_INC_HEADER_ID = ? "
				+ "order by d.DATA_IE_RECEIVE_INC_DETAIL_ID", headerId);
	}

	static void summary(Connection conn, String report, String processId, String select, Where where) throws SQLException {
		Plsql.update(conn, "delete from TMP_RPT_SUMMARY where PROCESS_ID = ? and REPORT_NAME = ?", processId, report);
		Where all = new Where().and("1=1", processId, report);
		all.params().addAll(where.params());
		Plsql.update(conn, "insert into TMP_RPT_SUMMARY (PROCESS_ID, REPORT_NAME, ROW_NO, GROUP_NAME, ITEM_NAME, BANK_ACCOUNT_NO, "
				+ "ITEM_DATE, ITEM_COUNT, AMOUNT, FEE_AMOUNT, NET_AMOUNT) select ?, ?, rownum, x.* from (" + select.replace("{where}", where.sql())
				+ ") x", all);
	}

	private static final String CREDIT = "select d.TYPEO_CREDIT_CODE GROUP_NAME, d.MERCHANT_ID ITEM_NAME, d.BANK_ACCOUNT_NO, {day} ITEM_DATE, "
			+ "count(*) ITEM_COUNT, sum(nvl(d.AMOUNT, 0)) AMOUNT, sum(nvl(d.FEE_AMOUNT, 0)) FEE_AMOUNT, "
			+ "sum(nvl(d.PAYBACK_AMOUNT, nvl(d.AMOUNT, 0) - nvl(d.FEE_AMOUNT, 0))) NET_AMOUNT from DATA_TYPEO_CREDIT_DETAIL d "
			+ "left join DATA_TYPEO_CREDIT_HEADER h on h.DATA_TYPEO_CREDIT_HEADER_ID = d.DATA_TYPEO_CREDIT_HEADER_ID where {where} "
			+ "group by d.TYPEO_CREDIT_CODE, d.MERCHANT_ID, d.BANK_ACCOUNT_NO, {day} order by 4, 1, 2, 3";

	/**
	 * The refunds whose account is in one of the groups of bank accounts (MST_GROUP_BANK_ACCOUNT_D),
	 * the groups given as a comma-separated list of group ids (column GROUP_BANK_ACCOUNT_H, numbers such
	 * as 1 or 1.00) or of the account codes of the groups of a report type (column ACCOUNT_CODE,
	 * reportType not null).
	 */
	private static void inGroups(Where where, String column, String groups, Integer reportType) {
		if (Plsql.empty(groups)) {
			return;
		}
		StringBuilder marks = new StringBuilder();
		java.util.List<Object> values = new java.util.ArrayList<Object>();
		for (String group : groups.split(",")) {
			if (!group.trim().isEmpty()) {
				marks.append(marks.length() == 0 ? "?" : ", ?");
				values.add(reportType == null ? new BigDecimal(group.trim()) : group.trim());
			}
		}
		String type = "";
		if (reportType != null) {
			type = " and h2.REPORT_TYPE = ?";
			values.add(reportType);
		}
		where.and("d.BANK_ACCOUNT_NO in (select g.BANK_ACCOUNT_NO from MST_GROUP_BANK_ACCOUNT_D g join MST_GROUP_BANK_ACCOUNT_H h2 "
				+ "on h2.GROUP_BANK_ACCOUNT_H = g.GROUP_BANK_ACCOUNT_H where h2." + column + " in (" + marks + ")" + type
				+ ")", values.toArray());
	}

	/**
	 * Type-O credit-card refunds by day, credit type, merchant and account (TMP_RPT_SUMMARY,
	 * REPORT_NAME 'CREDIT_DETAIL'): option1 the group of bank accounts, team, account, payment method,
	 * merchant, option2 the header status.
	 */
	public static void sp_insert_credit_detail(Connection conn, String dateFrom, String dateTo, String creditType, BigDecimal teamId,
			String bankAccountNo, String paymentMethodCode, String merchantId, BigDecimal brokerId, BigDecimal status, String processId)
			throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Where where = new Where().days("d.PAYBACK_DATE", dateFrom, dateTo)
				.eq("d.BANK_ACCOUNT_NO", bankAccountNo).eq("d.PAYMENT_METHOD_CODE", paymentMethodCode).eq("d.MERCHANT_ID", merchantId)
				.eq("h.STATUS_CODE", status == null ? null : status.toPlainString());
		inGroups(where, "GROUP_BANK_ACCOUNT_H", creditType, null);
		if (teamId != null) {
			where.and("d.MERCHANT_ID in (select t.MERCHANT_ID from MST_MERCHANT_BYTEAM t join MST_GROUP_BANK_ACCOUNT_H g on g.GROUP_BANK_ACCOUNT_H = t.GROUP_BANK_ACCOUNT_H where g.TEAM_ID = ?)", teamId);
		}
		summary(conn, "CREDIT_DETAIL", processId, CREDIT.replace("{day}", "trunc(d.PAYBACK_DATE)"), where);
	}

	/**
	 * The same refunds by month (TMP_RPT_SUMMARY, REPORT_NAME 'CREDIT_MONTHLY'); option1 the ticked
	 * groups of bank accounts (ids joined by commas), id2 the team.
	 */
	public static void sp_insert_credit_monthly(Connection conn, String dateFrom, String dateTo, String creditType, BigDecimal teamId,
			BigDecimal brokerId, String processId) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Where where = new Where().days("d.PAYBACK_DATE", dateFrom, dateTo);
		inGroups(where, "GROUP_BANK_ACCOUNT_H", creditType, null);
		if (teamId != null) {
			where.and("d.MERCHANT_ID in (select t.MERCHANT_ID from MST_MERCHANT_BYTEAM t join MST_GROUP_BANK_ACCOUNT_H g on g.GROUP_BANK_ACCOUNT_H = t.GROUP_BANK_ACCOUNT_H where g.TEAM_ID = ?)", teamId);
		}
		summary(conn, "CREDIT_MONTHLY", processId, CREDIT.replace("{day}", "date_trunc('MONTH', d.PAYBACK_DATE)"), where);
	}

	/** The accounts with income or expense registered on the day (TMP_RPT_INC_EXP_DETAIL): header flag '0', the account rows. */
	public static void sp_insert_inc_exp_daily(Connection conn, String effectiveDate, BigDecimal headerId, String processId)
			throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Plsql.update(conn, "delete from TMP_RPT_INC_EXP_DETAIL where PROCESS_ID = ?", processId);
		Where income = new Where().days("h.EFFECTIVE_DATE", effectiveDate, effectiveDate).eq("h.DATA_IE_DAILY_TRANS_HEADER_ID", headerId);
		Where expense = new Where().days("h.EFFECTIVE_DATE", effectiveDate, effectiveDate);
		Where all = new Where().and("1=1", processId);
		all.params().addAll(income.params());
		all.params().add(processId);
		all.params().addAll(expense.params());
		Plsql.update(conn, "insert into TMP_RPT_INC_EXP_DETAIL (PROCESS_ID, HEADER_FLAG, BANK_ACCOUNT_CODE, BANK_ACCOUNT_NO) "
				+ "select distinct cast(? as varchar2(255)), '0', h.ACCOUNT_TYPE_CODE, h.BANK_ACCOUNT_NO from DATA_IE_REGISTER_INC_HEADER h where " + income.sql()
				+ " union select distinct cast(? as varchar2(255)), '0', h.ACCOUNT_TYPE_CODE, h.BANK_ACCOUNT_NO from DATA_IE_REGISTER_EXP_HEADER h where "
				+ expense.sql(), all);
	}

	private static final String MDC = "select nvl(m.MEDIA_TYPE_NAME, h.MEDIA_TYPE_CODE) GROUP_NAME, nvl(h.EXPENSE_SYS_CODE, '-') ITEM_NAME, "
			+ "h.BANK_ACCOUNT_NO, date_trunc('MONTH', h.EFFECTIVE_DATE) ITEM_DATE, sum(nvl(h.TOTAL_COUNT, 0)) ITEM_COUNT, "
			+ "sum(nvl(h.TOTAL_AMOUNT, 0)) AMOUNT, sum(nvl(h.TOTAL_FEE_AMOUNT, 0)) FEE_AMOUNT, "
			+ "sum(nvl(h.TOTAL_AMOUNT, 0) - nvl(h.TOTAL_FEE_AMOUNT, 0)) NET_AMOUNT from DATA_IE_DAILY_MDC_HEADER h "
			+ "left join MST_IE_MEDIA_TYPE m on m.MEDIA_TYPE_CODE = h.MEDIA_TYPE_CODE where {where} "
			+ "group by nvl(m.MEDIA_TYPE_NAME, h.MEDIA_TYPE_CODE), nvl(h.EXPENSE_SYS_CODE, '-'), h.BANK_ACCOUNT_NO, "
			+ "date_trunc('MONTH', h.EFFECTIVE_DATE) order by 4, 1, 2, 3";

	/**
	 * MDC expenses of the month by media type, expense system and account (TMP_RPT_SUMMARY,
	 * REPORT_NAME 'MDC_MONTHLY'): option1 the media type, option3 the expense system, option2 the
	 * account, option4 the status.
	 */
	public static void sp_insert_mdc_monthly(Connection conn, String dateFrom, String dateTo, String mediaType, String sysCode,
			String bankAccountNo, BigDecimal brokerId, String status, String processId) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		summary(conn, "MDC_MONTHLY", processId, MDC, new Where().days("h.EFFECTIVE_DATE", dateFrom, dateTo).eq("h.MEDIA_TYPE_CODE", mediaType)
				.eq("h.EXPENSE_SYS_CODE", sysCode).eq("h.BANK_ACCOUNT_NO", bankAccountNo).eq("h.STATUS_CODE", status));
	}

	/** MDC totals of the month by media type (TMP_RPT_SUMMARY, REPORT_NAME 'SUM_MDC_MONTHLY'). */
	public static void sp_insert_sum_mdc_monthly(Connection conn, String dateFrom, String dateTo, BigDecimal seqNo, BigDecimal brokerId,
			String processId) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		summary(conn, "SUM_MDC_MONTHLY", processId, MDC, new Where().days("h.EFFECTIVE_DATE", dateFrom, dateTo));
	}

	/**
	 * Letters of the MIS letter group: the type-O credit refunds paid in the period and booked by the
	 * as-of date, by credit type (TMP_RPT_SUMMARY, REPORT_NAME 'MIS_LETTER'); the accounting type is the
	 * account codes of the ticked MIS letter groups (report type 6) joined by commas.
	 */
	public static void sp_insert_mis_letter(Connection conn, String dateFrom, String dateTo, String asOfDate, String accountingType,
			BigDecimal brokerId, String processId) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Where where = new Where().days("d.PAYBACK_DATE", dateFrom, dateTo).between("d.CREATED_DATE", null, Plsql.dayAfter(asOfDate));
		inGroups(where, "ACCOUNT_CODE", accountingType, 6);
		summary(conn, "MIS_LETTER", processId, CREDIT.replace("{day}", "date_trunc('MONTH', d.PAYBACK_DATE)"), where);
	}

	/**
	 * MDC totals by media type, group of bank accounts and day (TMP_RPT_SUM_MDC_DETAIL), a row for
	 * every day, media type and group of the result (0 where that group cleared nothing); the groups
	 * are those of report type 4 (the groups reportph3/Report14 offers), '-' for an account in none;
	 * seqNo the account's report sequence; option the group (Report14) or the bank account
	 * (financeph3/IEReportMonthlyMDCSummary, sent as a number, without its leading zeros).
	 */
	public static void sp_insert_sum_mdc_detail(Connection conn, String dateFrom, String dateTo, BigDecimal seqNo, BigDecimal taskType,
			BigDecimal brokerId, String processId, BigDecimal groupBankAccountH) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Plsql.update(conn, "delete from TMP_RPT_SUM_MDC_DETAIL where PROCESS_ID = ?", processId);
		Where where = new Where().days("h.EFFECTIVE_DATE", dateFrom, dateTo);
		if (groupBankAccountH != null) {
			where.and("(g.GROUP_BANK_ACCOUNT_H = ? or ltrim(h.BANK_ACCOUNT_NO, '0') = ?)", groupBankAccountH,
					groupBankAccountH.toBigInteger().toString());
		}
		if (seqNo != null) {
			where.and("h.BANK_ACCOUNT_NO in (select b.BANK_ACCOUNT_NO from MST_BANK_ACCOUNT b where b.RPT_SEQ_NO = ?)", seqNo);
		}
		Where all = new Where().and("1=1", processId);
		all.params().addAll(where.params());
		Plsql.update(conn, "insert into TMP_RPT_SUM_MDC_DETAIL (PROCESS_ID, MEDIA_TYPE_CODE, GROUP_NAME, GROUP_BANK_ACCOUNT_H, "
				+ "EFFECTIVE_DATE, HEADER_DETAIL, TOTAL_AMOUNT, TOTAL_COUNT, TOTAL_FEE_AMOUNT) select ?, h.MEDIA_TYPE_CODE, "
				+ "nvl(g.GROUP_NAME, '-'), nvl(g.GROUP_BANK_ACCOUNT_H, 0), trunc(h.EFFECTIVE_DATE), 'D', sum(nvl(h.TOTAL_AMOUNT, 0)), "
				+ "sum(nvl(h.TOTAL_COUNT, 0)), sum(nvl(h.TOTAL_FEE_AMOUNT, 0)) from DATA_IE_DAILY_MDC_HEADER h "
				+ "left join (select d.BANK_ACCOUNT_NO, g.GROUP_NAME, g.GROUP_BANK_ACCOUNT_H from MST_GROUP_BANK_ACCOUNT_D d "
				+ "join MST_GROUP_BANK_ACCOUNT_H g on g.GROUP_BANK_ACCOUNT_H = d.GROUP_BANK_ACCOUNT_H where g.REPORT_TYPE = 4) g "
				+ "on g.BANK_ACCOUNT_NO = h.BANK_ACCOUNT_NO where " + where.sql()
				+ " group by h.MEDIA_TYPE_CODE, nvl(g.GROUP_NAME, '-'), nvl(g.GROUP_BANK_ACCOUNT_H, 0), trunc(h.EFFECTIVE_DATE)", all);
		// every day x media type x group of the result gets its row (0 where nothing was cleared):
		// the screen joins each day's and type's totals of all groups into one line and splits it
		Plsql.update(conn, "insert into TMP_RPT_SUM_MDC_DETAIL (PROCESS_ID, MEDIA_TYPE_CODE, GROUP_NAME, GROUP_BANK_ACCOUNT_H, EFFECTIVE_DATE, "
				+ "HEADER_DETAIL, TOTAL_AMOUNT, TOTAL_COUNT, TOTAL_FEE_AMOUNT) select ?, m.MEDIA_TYPE_CODE, g.GROUP_NAME, g.GROUP_BANK_ACCOUNT_H, "
				+ "e.EFFECTIVE_DATE, 'D', 0, 0, 0 from (select distinct MEDIA_TYPE_CODE from TMP_RPT_SUM_MDC_DETAIL where PROCESS_ID = ?) m "
				+ "cross join (select distinct GROUP_NAME, GROUP_BANK_ACCOUNT_H from TMP_RPT_SUM_MDC_DETAIL where PROCESS_ID = ?) g "
				+ "cross join (select distinct EFFECTIVE_DATE from TMP_RPT_SUM_MDC_DETAIL where PROCESS_ID = ?) e "
				+ "where not exists (select 1 from TMP_RPT_SUM_MDC_DETAIL t where t.PROCESS_ID = ? and t.MEDIA_TYPE_CODE = m.MEDIA_TYPE_CODE "
				+ "and t.GROUP_BANK_ACCOUNT_H = g.GROUP_BANK_ACCOUNT_H and t.EFFECTIVE_DATE = e.EFFECTIVE_DATE)",
				processId, processId, processId, processId, processId);
	}

	/**
	 * The remarks under the MDC summary of the process id (rows with a count or an amount): REMARK_TYPE (1 = rows that carry a fee,
	 * 2 = rows without), MEDIA_TYPE_CODE, GROUP_NAME, EFFECTIVE_DATE, TOTAL_COUNT, TOTAL_AMOUNT, TOTAL_FEE_AMOUNT.
	 */
	public static ResultSet sp_remark_sum_mdc_detail(Connection conn, Object cursor, String processId) throws SQLException {
		return Plsql.query(conn, "select case when nvl(TOTAL_FEE_AMOUNT, 0) <> 0 then 1 else 2 end REMARK_TYPE, MEDIA_TYPE_CODE, GROUP_NAME, "
				+ "EFFECTIVE_DATE, TOTAL_COUNT, TOTAL_AMOUNT, TOTAL_FEE_AMOUNT from TMP_RPT_SUM_MDC_DETAIL where PROCESS_ID = ? "
				+ "and (nvl(TOTAL_COUNT, 0) <> 0 or nvl(TOTAL_AMOUNT, 0) <> 0) order by 1, EFFECTIVE_DATE, MEDIA_TYPE_CODE", processId);
	}

	/**
	 * Allocation details of the period (VW_ALLOCATE_DETAIL) for the account: option1 the destination
	 * account, option3 / option2 the header and detail ids.
	 */
	public static ResultSet sp_rpt_allocate_detail(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String toBankAccountNo, BigDecimal headerId, BigDecimal detailId, BigDecimal brokerId) throws SQLException {
		Where where = new Where().eq("a.BANK_ACCOUNT_NO", bankAccountNo).days("a.EFFECTIVE_DATE", dateFrom, dateTo)
				.eq("a.TO_BANK_ACCOUNT_NO", toBankAccountNo).eq("a.DATA_ALLOCATE_HEADER_ID", headerId).eq("a.DATA_ALLOCATE_DETAIL_ID", detailId);
		return Plsql.query(conn, "select a.* from VW_ALLOCATE_DETAIL a where {where} order by a.EFFECTIVE_DATE, a.BANK_ACCOUNT_NO, "
				+ "a.DATA_ALLOCATE_DETAIL_ID", where);
	}

	/**
	 * The credit letter of one type-O credit header: the header, its letter (MST_CREDIT_LETTER) and
	 * bank, and one row per detail in use. Flag 1 (finance's print) also stamps the header's letter
	 * date with the effective date.
	 */
	public static ResultSet sp_rpt_credit_letter(Connection conn, Object cursor, BigDecimal headerId, String effectiveDate, Integer flag,
			String userId, BigDecimal brokerId) throws SQLException {
		if (!Plsql.columnsOnly(conn) && Integer.valueOf(1).equals(flag) && headerId != null && Plsql.date(effectiveDate) != null) {
			Plsql.update(conn, "update DATA_TYPEO_CREDIT_HEADER set CREDIT_LETTER_DATE = ?, UPDATED_BY = ?, UPDATED_DATE = current_timestamp "
					+ "where DATA_TYPEO_CREDIT_HEADER_ID = ?", Plsql.date(effectiveDate), userId, headerId);
		}
		return Plsql.query(conn, "select h.DATA_TYPEO_CREDIT_HEADER_ID, h.BANK_CODE, b.BANK_NAME, h.BANK_ACCOUNT_NO, h.PAYMENT_METHOD_CODE, "
				+ "h.EXPENSE_NO, h.TOTAL_AMOUNT, h.TOTAL_LINE, nvl(h.CREDIT_LETTER_DATE, ?) CREDIT_LETTER_DATE, l.LETTER_NO, "
				+ "l.CREDIT_LETTER_TITLE, l.CREDIT_LETTER_NAME, l.NAME_TITLE, l.NAME_TO_NAME, l.NAME_TO_TITLE, l.NAME_TO_MERCHANT, "
				+ "l.NAME_TO_TEL, l.HEADER_DETAIL, l.FOOTER_DETAIL, l.SIGNATURE_NAME, l.SIGNATURE_POSITION, l.CONTACT_NAME, "
				+ "l.CONTACT_POSITION, l.CONTACT_TEL, l.ACCOUNT_TAX_NO, d.TRANSACTION_ID, d.MERCHANT_ID, d.CREDIT_CARD_NO, "
				+ "d.CREDIT_CARD_HOLDER, d.INSURED_NAME, d.APPROVE_CODE, d.PAYMENT_DATE, d.AMOUNT, d.FEE_AMOUNT, d.PAYBACK_AMOUNT, "
				+ "d.PAYBACK_DATE, d.TYPEO_CREDIT_CODE, d.TYPEO_CREDIT_REMARK from DATA_TYPEO_CREDIT_HEADER h "
				+ "left join MST_CREDIT_LETTER l on l.CREDIT_LETTER_ID = h.CREDIT_LETTER_ID left join MST_BANK b on b.BANK_CODE = h.BANK_CODE "
				+ "left join DATA_TYPEO_CREDIT_DETAIL d on d.DATA_TYPEO_CREDIT_HEADER_ID = h.DATA_TYPEO_CREDIT_HEADER_ID "
				+ "and nvl(d.USE_FLAG, 1) = 1 where h.DATA_TYPEO_CREDIT_HEADER_ID = ? order by d.PAYMENT_DATE, d.DATA_TYPEO_CREDIT_DETAIL_ID",
				Plsql.date(effectiveDate), headerId);
	}

	/** Income estimates of the period (DATA_MONEY_EST_INCOME). */
	public static ResultSet sp_rpt_estimate_income(Connection conn, Object cursor, String dateFrom, String dateTo, BigDecimal brokerId)
			throws SQLException {
		Where where = new Where().days("e.EFFECTIVE_DATE", dateFrom, dateTo);
		return Plsql.query(conn, "select e.DATA_MONEY_EST_INCOME_ID, e.EFFECTIVE_DATE, e.BANK_ACCOUNT_NO, e.ACCOUNT_NAME, e.PAYMENT_METHOD_CODE, "
				+ "e.ROUND_NO, e.EST_DATE_FROM, e.EST_DATE_TO, e.RENEWAL_DATE, e.CAL_AMOUNT, e.EST_AMOUNT from DATA_MONEY_EST_INCOME e "
				+ "where {where} order by e.EFFECTIVE_DATE, e.BANK_ACCOUNT_NO, e.ROUND_NO", where);
	}

	private static final String IE = "select {flag} IE_FLAG, h.{id} HEADER_ID, h.{no} DOC_NO, h.EFFECTIVE_DATE, h.BANK_ACCOUNT_NO, "
			+ "h.ACCOUNT_TYPE_CODE, h.TITLE_NAME, h.SOURCE, h.STATUS_CODE, h.CREATED_BY, d.ITEM_NAME, d.ITEM_REMAK, d.AMOUNT, d.CASH_AMOUNT "
			+ "from {table}_HEADER h join {table}_DETAIL d on d.{id} = h.{id} where {where}";

	private static String ie(boolean income) {
		return income
				? IE.replace("{flag}", "'I'").replace("{id}", "DATA_IE_REGISTER_INC_HEADER_ID").replace("{no}", "RECEIVE_NO")
						.replace("{table}", "DATA_IE_REGISTER_INC")
				: IE.replace("{flag}", "'E'").replace("{id}", "DATA_IE_REGISTER_EXP_HEADER_ID").replace("{no}", "PAYMENT_NO")
						.replace("{table}", "DATA_IE_REGISTER_EXP");
	}

	/** Expenses registered on the account day (option1 the header id, option2 the account type, amount the total). */
	public static ResultSet sp_rpt_expense(Connection conn, Object cursor, BigDecimal headerId, String bankAccountNo, String accountDate,
			String accountType, BigDecimal brokerId, BigDecimal amount) throws SQLException {
		Where where = new Where().eq("h.DATA_IE_REGISTER_EXP_HEADER_ID", headerId).eq("h.BANK_ACCOUNT_NO", bankAccountNo)
				.days("h.EFFECTIVE_DATE", accountDate, accountDate).eq("h.ACCOUNT_TYPE_CODE", accountType).eq("h.TOTAL_AMOUNT", amount);
		return Plsql.query(conn, ie(false) + " order by h.EFFECTIVE_DATE, 2, d.DATA_IE_REGISTER_EXP_DETAIL_ID", where);
	}

	/**
	 * Statement lines of the period not reconciled by the as-of date: debits (expense_remain) or
	 * credits (income_remain); statusSplit Y/N lines with / without a reference, option1 the
	 * transaction code.
	 */
	static ResultSet remain(Connection conn, String side, String bankAccountNo, String dateFrom, String dateTo, String asOfDate,
			String statusSplit, String transactionCode, String bankCode, BigDecimal seqNo) throws SQLException {
		Where where = new Where().eq("s.ACCOUNT_NO", bankAccountNo).days("s.EFFECTIVE_DATE", dateFrom, dateTo)
				.and("nvl(s." + side + ", 0) <> 0").eq("s.TRANSACTION_CODE", transactionCode).eq("s.BANK_CODE", bankCode);
		if (seqNo != null) {
			where.and("s.ACCOUNT_NO in (select b.BANK_ACCOUNT_NO from MST_BANK_ACCOUNT b where b.RPT_SEQ_NO = ?)", seqNo);
		}
		Timestamp asOf = Plsql.dayAfter(asOfDate);
		if (asOf != null) {
			where.and("nvl(s.RECONCILE_FLAG, 0) = 0 or s.RECONCILE_DATE >= ?", asOf);
		} else {
			where.and("nvl(s.RECONCILE_FLAG, 0) = 0");
		}
		if ("Y".equals(statusSplit)) {
			where.and("s.REF_DATA_STATEMENT_ID is not null");
		} else if ("N".equals(statusSplit)) {
			where.and("s.REF_DATA_STATEMENT_ID is null");
		}
		return Plsql.query(conn, "select s.DATA_STATEMENT_ID, s.BANK_CODE, s.ACCOUNT_NO BANK_ACCOUNT_NO, s.EFFECTIVE_DATE, s.ENTRY_DATE, "
				+ "s.TRANSACTION_CODE, s.TRANSACTION_DES, s.CHEQUE_NO, s.REFERENCE_NO, s.DEBIT_AMOUNT, s.CREDIT_AMOUNT, s.BALANCE, "
				+ "s.RECONCILE_REMARK from DATA_STATEMENT s where {where} order by s.ACCOUNT_NO, s.EFFECTIVE_DATE, s.DATA_STATEMENT_ID", where);
	}

	public static ResultSet sp_rpt_expense_remain(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String statusSplit, String transactionCode, BigDecimal brokerId) throws SQLException {
		return remain(conn, "DEBIT_AMOUNT", bankAccountNo, dateFrom, dateTo, asOfDate, statusSplit, transactionCode, null, null);
	}

	public static ResultSet sp_rpt_income_remain(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String asOfDate, String statusSplit, String transactionCode, BigDecimal brokerId) throws SQLException {
		return remain(conn, "CREDIT_AMOUNT", bankAccountNo, dateFrom, dateTo, asOfDate, statusSplit, transactionCode, null, null);
	}

	/**
	 * Income and expense registered in the period, incomes first (IE_FLAG I / E): option1 I or E
	 * alone, option2 the account type, option3 the status, userId who created them.
	 */
	public static ResultSet sp_rpt_income_expense(Connection conn, Object cursor, String bankCode, String bankAccountNo, String dateFrom,
			String dateTo, String ieFlag, BigDecimal brokerId, String accountType, BigDecimal status, String userId, String processId)
			throws SQLException {
		Where where = new Where().eq("h.BANK_ACCOUNT_NO", bankAccountNo).days("h.EFFECTIVE_DATE", dateFrom, dateTo)
				.eq("h.ACCOUNT_TYPE_CODE", accountType).eq("h.STATUS_CODE", status == null ? null : status.toPlainString());
		Where bound = new Where();
		String sql;
		if ("I".equals(ieFlag) || "E".equals(ieFlag)) {
			sql = ie("I".equals(ieFlag)).replace("{where}", where.sql());
			bound.params().addAll(where.params());
		} else {
			sql = ie(true).replace("{where}", where.sql()) + " union all " + ie(false).replace("{where}", where.sql());
			bound.params().addAll(where.params());
			bound.params().addAll(where.params());
		}
		return Plsql.query(conn, "select * from (" + sql + ") x where {where} order by 1 desc, 4, 2", bound);
	}

	/** Income and expense of the months of the period by account (TMP_RPT_SUMMARY, REPORT_NAME 'INC_EXP_MONTHLY'). */
	public static void sp_rpt_inc_exp_monthly_new(Connection conn, String bankAccountNo, String dateFrom, String dateTo, BigDecimal brokerId,
			String processId) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Where where = new Where().eq("h.BANK_ACCOUNT_NO", bankAccountNo).days("h.EFFECTIVE_DATE", dateFrom, dateTo);
		Where twice = new Where();
		twice.params().addAll(where.params());
		twice.params().addAll(where.params());
		String part = "select {flag} GROUP_NAME, h.TITLE_NAME ITEM_NAME, h.BANK_ACCOUNT_NO, date_trunc('MONTH', h.EFFECTIVE_DATE) ITEM_DATE, "
				+ "count(*) ITEM_COUNT, sum(nvl(h.TOTAL_AMOUNT, 0)) AMOUNT, 0 FEE_AMOUNT, sum(nvl(h.TOTAL_AMOUNT, 0)) NET_AMOUNT "
				+ "from {table} h where " + where.sql() + " group by h.TITLE_NAME, h.BANK_ACCOUNT_NO, date_trunc('MONTH', h.EFFECTIVE_DATE)";
		String select = "select * from (" + part.replace("{flag}", "'I'").replace("{table}", "DATA_IE_REGISTER_INC_HEADER") + " union all "
				+ part.replace("{flag}", "'E'").replace("{table}", "DATA_IE_REGISTER_EXP_HEADER") + ") y where {where} order by 4, 1 desc, 3, 2";
		summary(conn, "INC_EXP_MONTHLY", processId, select, twice);
	}

	/**
	 * Expenses paid by cheque and by MDC in the month against the month before and the same month a
	 * year before: two rows, the cheque total (expense registers with CHEQUE_FLAG 1, chequeTypeCode the
	 * account type) then the MDC total (daily MDC lines), each exp_type_name, this_month_amount,
	 * this_month_count, last_month_amount, last_month_count, last_year_amount, last_year_count; the
	 * screen reads row 1 as the cheque total and row 2 as the MDC total.
	 */
	public static ResultSet sp_scr_cheque_change(Connection conn, Object cursor, String month, String year, String chequeTypeCode,
			String processId, String dateFrom, String dateTo) throws SQLException {
		Timestamp start = Plsql.monthStart(month, year);
		if (start == null) {
			start = Plsql.date(dateFrom);
		}
		Timestamp end = start == null ? null : Plsql.plusMonths(start, 1);
		Timestamp lastMonth = Plsql.plusMonths(start, -1);
		Timestamp lastYear = Plsql.plusMonths(start, -12);
		Timestamp lastYearEnd = Plsql.plusMonths(start, -11);
		String sum = "nvl(sum(case when h.EFFECTIVE_DATE >= ? and h.EFFECTIVE_DATE < ? then {v} else 0 end), 0)";
		String sums = sum.replace("{v}", "nvl(h.TOTAL_AMOUNT, 0)") + " this_month_amount, " + sum.replace("{v}", "1") + " this_month_count, "
				+ sum.replace("{v}", "nvl(h.TOTAL_AMOUNT, 0)") + " last_month_amount, " + sum.replace("{v}", "1") + " last_month_count, "
				+ sum.replace("{v}", "nvl(h.TOTAL_AMOUNT, 0)") + " last_year_amount, " + sum.replace("{v}", "1") + " last_year_count ";
		return Plsql.query(conn, "select 'CHEQUE' exp_type_name, " + sums + "from DATA_IE_REGISTER_EXP_HEADER h where h.CHEQUE_FLAG = 1 "
				+ "and (cast(? as varchar) is null or h.ACCOUNT_TYPE_CODE = ?) union all select 'MDC', " + sums
				+ "from DATA_IE_DAILY_MDC_HEADER h",
				start, end, start, end, lastMonth, start, lastMonth, start, lastYear, lastYearEnd, lastYear, lastYearEnd,
				Plsql.empty(chequeTypeCode) ? null : chequeTypeCode, chequeTypeCode,
				start, end, start, end, lastMonth, start, lastMonth, start, lastYear, lastYearEnd, lastYear, lastYearEnd);
	}

	/**
	 * Cheques and MDC paid from the account in the period, one TMP_RPT_MEDIA_CHEQUE row per cheque
	 * (CHQ_AMOUNT, CLEARING_AMOUNT the statement debit of that cheque number, MDC_AMOUNT the MDC total
	 * of the day, EXP_AMOUNT, GRAND_AMOUNT = cheque + MDC); the cursor lists the cheques not cleared
	 * yet: BANK_ACCOUNT_NO, CHEQUE_NO, CHEQUE_DATE, CHQ_AMOUNT.
	 */
	public static ResultSet sp_scr_sum_cheque_mdc(Connection conn, Object cursor, String dateFrom, String dateTo, String bankAccountNo,
			String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			Plsql.update(conn, "delete from TMP_RPT_MEDIA_CHEQUE where PROCESS_ID = ?", processId);
			Where where = new Where().eq("h.BANK_ACCOUNT_NO", bankAccountNo).days("h.EFFECTIVE_DATE", dateFrom, dateTo).and("h.CHEQUE_FLAG = 1");
			Where all = new Where().and("1=1", processId);
			all.params().addAll(where.params());
			Plsql.update(conn, "insert into TMP_RPT_MEDIA_CHEQUE (ROW_NO, PROCESS_ID, BANK_ACCOUNT_NO, CHEQUE_DATE, CHEQUE_NO, CHQ_AMOUNT, "
					+ "CLEARING_AMOUNT, EXP_AMOUNT, MDC_AMOUNT, GRAND_AMOUNT) select rownum, ?, x.* from (select h.BANK_ACCOUNT_NO, "
					+ "trunc(h.EFFECTIVE_DATE) CHEQUE_DATE, h.PAYMENT_NO, nvl(h.TOTAL_AMOUNT, 0) CHQ, (select sum(s.DEBIT_AMOUNT) from DATA_STATEMENT s "
					+ "where s.ACCOUNT_NO = h.BANK_ACCOUNT_NO and s.CHEQUE_NO = h.PAYMENT_NO) CLEARING, nvl(h.TOTAL_AMOUNT, 0) EXP, "
					+ "nvl((select sum(m.TOTAL_AMOUNT) from DATA_IE_DAILY_MDC_HEADER m where m.BANK_ACCOUNT_NO = h.BANK_ACCOUNT_NO "
					+ "and trunc(m.EFFECTIVE_DATE) = trunc(h.EFFECTIVE_DATE)), 0) MDC, 0 GRAND from DATA_IE_REGISTER_EXP_HEADER h where "
					+ where.sql() + " order by h.EFFECTIVE_DATE, h.PAYMENT_NO) x", all);
			Plsql.update(conn, "update TMP_RPT_MEDIA_CHEQUE set GRAND_AMOUNT = nvl(CHQ_AMOUNT, 0) + nvl(MDC_AMOUNT, 0) where PROCESS_ID = ?",
					processId);
		}
		return Plsql.query(conn, "select BANK_ACCOUNT_NO, CHEQUE_NO, CHEQUE_DATE, CHQ_AMOUNT from TMP_RPT_MEDIA_CHEQUE "
				+ "where PROCESS_ID = ? and CLEARING_AMOUNT is null order by ROW_NO", processId);
	}
}
