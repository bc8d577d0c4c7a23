/*
 * Stands in for the Oracle PL/SQL package PKG_SCR_BUDGET (Oracle can't be had here): the daily
 * income/expense budget of financeph3/IEDailyDetailExt, kept in TMP_RPT_BUDGET.
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.Plsql;

public final class PKG_SCR_BUDGET {

	private PKG_SCR_BUDGET() {
	}

	/**
	 * Income (IE_FLAG I) and expense (E) registered in the period by title (every title of MST_IE_SYS_CODE,
	 * with or without amounts), and their balance (A),
	 * under the process id: BANK_AMOUNT_1 / _2 the amounts on the accounts of report sequence 1 / 2,
	 * BANK_AMOUNT_3 those on other accounts, CASH_AMOUNT the cash part, DATE_NAME the first day.
	 */
	public static void sp_inc_exp(Connection conn, String dateFrom, String dateTo, String processId) throws SQLException {
		if (Plsql.columnsOnly(conn) || Plsql.empty(processId)) {
			return;
		}
		Timestamp from = Plsql.date(dateFrom);
		Timestamp to = Plsql.dayAfter(dateTo);
		Plsql.update(conn, "delete from TMP_RPT_BUDGET where PROCESS_ID = ?", processId);
		String seq = "(select min(b.RPT_SEQ_NO) from MST_BANK_ACCOUNT b where b.BANK_ACCOUNT_NO = h.BANK_ACCOUNT_NO)";
		for (String[] side : new String[][] { { "I", "DATA_IE_REGISTER_INC_HEADER" }, { "E", "DATA_IE_REGISTER_EXP_HEADER" } }) {
			String period = "(cast(? as timestamp) is null or h.EFFECTIVE_DATE >= ?) and (cast(? as timestamp) is null or h.EFFECTIVE_DATE < ?)";
			Plsql.update(conn, "insert into TMP_RPT_BUDGET (TITLE_NO, TITLE_NAME, IE_FLAG, BANK_AMOUNT_1, BANK_AMOUNT_2, BANK_AMOUNT_3, "
					+ "CASH_AMOUNT, DATE_NAME, PROCESS_ID) select rownum, x.* from (select t.TITLE, '" + side[0] + "', "
					+ "sum(case when " + seq + " = 1 then nvl(h.TOTAL_AMOUNT, 0) - nvl(h.TOTAL_CASH_AMOUNT, 0) else 0 end), "
					+ "sum(case when " + seq + " = 2 then nvl(h.TOTAL_AMOUNT, 0) - nvl(h.TOTAL_CASH_AMOUNT, 0) else 0 end), "
					+ "sum(case when h.BANK_ACCOUNT_NO is not null and nvl(" + seq + ", 0) not in (1, 2) "
					+ "then nvl(h.TOTAL_AMOUNT, 0) - nvl(h.TOTAL_CASH_AMOUNT, 0) else 0 end), "
					+ "sum(nvl(h.TOTAL_CASH_AMOUNT, 0)), cast(? as varchar2(255)), cast(? as varchar2(255)) from (select c.IE_SYS_NAME TITLE "
					+ "from MST_IE_SYS_CODE c where c.IE_FLAG = '" + side[0] + "' and c.IE_SYS_NAME is not null union select nvl(h.TITLE_NAME, '-') "
					+ "from " + side[1] + " h where " + period + ") t left join " + side[1] + " h on nvl(h.TITLE_NAME, '-') = t.TITLE and " + period
					+ " group by t.TITLE order by 1) x", dateFrom, processId, from, from, to, to, from, from, to, to);
		}
		Plsql.update(conn, "insert into TMP_RPT_BUDGET (TITLE_NO, TITLE_NAME, IE_FLAG, BANK_AMOUNT_1, BANK_AMOUNT_2, BANK_AMOUNT_3, CASH_AMOUNT, "
				+ "DATE_NAME, PROCESS_ID) select 1, 'BALANCE', 'A', sum(case when IE_FLAG = 'I' then 1 else -1 end * nvl(BANK_AMOUNT_1, 0)), "
				+ "sum(case when IE_FLAG = 'I' then 1 else -1 end * nvl(BANK_AMOUNT_2, 0)), "
				+ "sum(case when IE_FLAG = 'I' then 1 else -1 end * nvl(BANK_AMOUNT_3, 0)), "
				+ "sum(case when IE_FLAG = 'I' then 1 else -1 end * nvl(CASH_AMOUNT, 0)), cast(? as varchar2(255)), cast(? as varchar2(255)) "
				+ "from TMP_RPT_BUDGET where PROCESS_ID = ? and IE_FLAG in ('I', 'E')", dateFrom, processId, processId);
	}
}
