/*
 * Stands in for the Oracle PL/SQL package PKG_SCR_IE9 (Oracle can't be had here): the cursors of
 * the daily income/expense budget screen (financeph3/IEDaily9). The screen reads each cursor by
 * column position, so the column order below is the contract.
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.Plsql;
import th.co.norvodor.stubs.oracle.Plsql.Where;

public final class PKG_SCR_IE9 {

	private PKG_SCR_IE9() {
	}

	/**
	 * Income registered on the bank account in the period, by title and item:
	 * TITLE_NAME, ACCOUNT_TYPE_CODE, BANK_ACCOUNT_NO, COUNT_DATA, ITEM_NAME, AMOUNT.
	 */
	public static ResultSet sp_income(Connection conn, Object cursor, String dateFrom, String dateTo, String bankAccountNo)
			throws SQLException {
		Where where = new Where().eq("h.BANK_ACCOUNT_NO", bankAccountNo).days("h.EFFECTIVE_DATE", dateFrom, dateTo);
		return Plsql.query(conn, "select h.TITLE_NAME, h.ACCOUNT_TYPE_CODE, h.BANK_ACCOUNT_NO, count(*) COUNT_DATA, "
				+ "nvl(d.ITEM_NAME, h.TITLE_NAME) ITEM_NAME, sum(nvl(d.AMOUNT, 0)) AMOUNT from DATA_IE_REGISTER_INC_HEADER h "
				+ "join DATA_IE_REGISTER_INC_DETAIL d on d.DATA_IE_REGISTER_INC_HEADER_ID = h.DATA_IE_REGISTER_INC_HEADER_ID "
				+ "where {where} group by h.TITLE_NAME, h.ACCOUNT_TYPE_CODE, h.BANK_ACCOUNT_NO, nvl(d.ITEM_NAME, h.TITLE_NAME) "
				+ "order by 1, 5", where);
	}

	private static ResultSet expenses(Connection conn, Where where) throws SQLException {
		return Plsql.query(conn, "select h.TITLE_NAME, nvl(d.ITEM_NAME, h.TITLE_NAME) ITEM_NAME, sum(nvl(d.AMOUNT, 0)) AMOUNT, "
				+ "h.ACCOUNT_TYPE_CODE EXP_TYPE, count(*) COUNT_DATA from DATA_IE_REGISTER_EXP_HEADER h "
				+ "join DATA_IE_REGISTER_EXP_DETAIL d on d.DATA_IE_REGISTER_EXP_HEADER_ID = h.DATA_IE_REGISTER_EXP_HEADER_ID "
				+ "where {where} group by h.TITLE_NAME, nvl(d.ITEM_NAME, h.TITLE_NAME), h.ACCOUNT_TYPE_CODE order by 1, 2", where);
	}

	/** Expenses registered on the bank account: TITLE_NAME, ITEM_NAME, AMOUNT, EXP_TYPE, COUNT_DATA. */
	public static ResultSet sp_expense(Connection conn, Object cursor, String dateFrom, String dateTo, String bankAccountNo)
			throws SQLException {
		return expenses(conn, new Where().eq("h.BANK_ACCOUNT_NO", bankAccountNo).days("h.EFFECTIVE_DATE", dateFrom, dateTo)
				.and("nvl(h.CHEQUE_FLAG, 0) <> 1"));
	}

	/**
	 * Expenses paid by cheque in the period, one row per payment:
	 * TITLE_NAME, PAYMENT_NO, EFFECTIVE_DATE, BANK_ACCOUNT_NO, ITEM_NAME, AMOUNT.
	 */
	public static ResultSet sp_exp_cheque(Connection conn, Object cursor, String dateFrom, String dateTo) throws SQLException {
		Where where = new Where().days("h.EFFECTIVE_DATE", dateFrom, dateTo).and("h.CHEQUE_FLAG = 1");
		return Plsql.query(conn, "select h.TITLE_NAME, h.PAYMENT_NO, h.EFFECTIVE_DATE, h.BANK_ACCOUNT_NO, "
				+ "nvl(d.ITEM_NAME, h.TITLE_NAME) ITEM_NAME, sum(nvl(d.AMOUNT, 0)) AMOUNT from DATA_IE_REGISTER_EXP_HEADER h "
				+ "join DATA_IE_REGISTER_EXP_DETAIL d on d.DATA_IE_REGISTER_EXP_HEADER_ID = h.DATA_IE_REGISTER_EXP_HEADER_ID "
				+ "where {where} group by h.TITLE_NAME, h.PAYMENT_NO, h.EFFECTIVE_DATE, h.BANK_ACCOUNT_NO, nvl(d.ITEM_NAME, h.TITLE_NAME) "
				+ "order by 3, 2", where);
	}

	/**
	 * MDC (media clearing) expenses of the period by media type: TITLE_NAME, GROUP_NAME, COUNT_DATA,
	 * TOTAL_DIRECT (amount net of fee), TOTAL_SMART (fee), NAME1 (media type code), NAME2 (expense system code).
	 */
	public static ResultSet sp_exp_mdc(Connection conn, Object cursor, String dateFrom, String dateTo) throws SQLException {
		Where where = new Where().days("h.EFFECTIVE_DATE", dateFrom, dateTo);
		return Plsql.query(conn, "select 'MDC' TITLE_NAME, nvl(m.MEDIA_TYPE_NAME, h.MEDIA_TYPE_CODE) GROUP_NAME, "
				+ "sum(nvl(h.TOTAL_COUNT, 0)) COUNT_DATA, sum(nvl(h.TOTAL_AMOUNT, 0) - nvl(h.TOTAL_FEE_AMOUNT, 0)) TOTAL_DIRECT, "
				+ "sum(nvl(h.TOTAL_FEE_AMOUNT, 0)) TOTAL_SMART, h.MEDIA_TYPE_CODE NAME1, nvl(h.EXPENSE_SYS_CODE, '-') NAME2 "
				+ "from DATA_IE_DAILY_MDC_HEADER h left join MST_IE_MEDIA_TYPE m on m.MEDIA_TYPE_CODE = h.MEDIA_TYPE_CODE "
				+ "where {where} group by nvl(m.MEDIA_TYPE_NAME, h.MEDIA_TYPE_CODE), h.MEDIA_TYPE_CODE, nvl(h.EXPENSE_SYS_CODE, '-') "
				+ "order by 6, 7", where);
	}

	private static ResultSet offices(Connection conn, String title, Where where) throws SQLException {
		Where all = new Where().and("1=1", title);
		all.params().addAll(where.params());
		return Plsql.query(conn, "select ? TITLE_NAME, d.TRANS_OFFICE_CODE, nvl(o.TRANS_OFFICE_NAME, d.TRANS_OFFICE_CODE) DEPARTMENT_NAME, "
				+ "sum(nvl(d.ITEM_COUNT, 0)) COUNT_DATA, sum(nvl(d.TOTAL_AMOUNT, 0)) TOTAL_AMOUNT, sum(nvl(d.TOTAL_FEE_AMOUNT, 0)) TOTAL_FEE, "
				+ "nvl(d.MEDIA_TYPE_CODE, '-') NAME1, nvl(d.EXPENSE_SYS_CODE, '-') NAME2 from DATA_IE_DAILY_MDC_DETAIL d "
				+ "left join MST_TRANS_OFFICE o on o.TRANS_OFFICE_CODE = d.TRANS_OFFICE_CODE where " + where.sql()
				+ " group by d.TRANS_OFFICE_CODE, nvl(o.TRANS_OFFICE_NAME, d.TRANS_OFFICE_CODE), nvl(d.MEDIA_TYPE_CODE, '-'), "
				+ "nvl(d.EXPENSE_SYS_CODE, '-') order by 2", all);
	}

	/**
	 * Expenses paid out through the regional offices (MDC details other than OLP) by office:
	 * TITLE_NAME, TRANS_OFFICE_CODE, DEPARTMENT_NAME, COUNT_DATA, TOTAL_AMOUNT, TOTAL_FEE, NAME1, NAME2.
	 */
	public static ResultSet sp_exp_regional(Connection conn, Object cursor, String dateFrom, String dateTo) throws SQLException {
		return offices(conn, "REGIONAL", new Where().days("d.EFFECTIVE_DATE", dateFrom, dateTo)
				.and("d.EXPENSE_SYS_CODE is null or d.EXPENSE_SYS_CODE <> 'OLP'"));
	}

	/** Expenses paid on line (MDC details of expense system OLP) by office, columns as sp_exp_regional. */
	public static ResultSet sp_exp_olp(Connection conn, Object cursor, String dateFrom, String dateTo) throws SQLException {
		return offices(conn, "OLP", new Where().days("d.EFFECTIVE_DATE", dateFrom, dateTo).and("d.EXPENSE_SYS_CODE = 'OLP'"));
	}

	/**
	 * Refunds to credit cards (expenses registered from type-O credit): TITLE_NAME, EXP_TYPE,
	 * ITEM_NAME, AMOUNT.
	 */
	public static ResultSet sp_exp_ccn(Connection conn, Object cursor, String dateFrom, String dateTo) throws SQLException {
		Where where = new Where().days("h.EFFECTIVE_DATE", dateFrom, dateTo).and("h.SOURCE in ('TYPEOCREDIT', 'TYPEOCREDITFEE')");
		return Plsql.query(conn, "select h.TITLE_NAME, h.ACCOUNT_TYPE_CODE EXP_TYPE, nvl(d.ITEM_NAME, h.TITLE_NAME) ITEM_NAME, "
				+ "sum(nvl(d.AMOUNT, 0)) AMOUNT from DATA_IE_REGISTER_EXP_HEADER h join DATA_IE_REGISTER_EXP_DETAIL d "
				+ "on d.DATA_IE_REGISTER_EXP_HEADER_ID = h.DATA_IE_REGISTER_EXP_HEADER_ID where {where} "
				+ "group by h.TITLE_NAME, h.ACCOUNT_TYPE_CODE, nvl(d.ITEM_NAME, h.TITLE_NAME) order by 1, 3", where);
	}

	/** Amounts the banks deducted (expenses registered from statements): TITLE_NAME, ITEM_NAME, AMOUNT, EXP_TYPE, COUNT_DATA. */
	public static ResultSet sp_exp_deduct(Connection conn, Object cursor, String dateFrom, String dateTo) throws SQLException {
		return expenses(conn, new Where().days("h.EFFECTIVE_DATE", dateFrom, dateTo).and("h.SOURCE = 'ST'"));
	}
}
