/*
 * Stand-in for the Oracle PL/SQL package PKG_IE_DATA_BALANCE (closing balance of the day): saves a
 * day's balance (DATA_IE_DAILY_BAL_HEADER, status N, with one DATA_IE_DAILY_BAL_DETAIL per account:
 * the previous balance plus the day's checked income less its checked expense) and ties the day's
 * checked lines to it; deletes, approves (A) and unapproves (back to N, with the remark) it.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_IE_DATA_BALANCE {

	private PKG_IE_DATA_BALANCE() {
	}

	/** save_ie_daily_balance(p_user_id, p_effective_date). */
	public static void save_ie_daily_balance(Connection c, String userId, Date effectiveDate) throws SQLException {
		Timestamp day = new Timestamp(effectiveDate.getTime());
		if (Db.value(c, "select 1 from data_ie_daily_bal_header where trunc(effective_date) = trunc(cast(? as timestamp))", day) != null) {
			throw new SQLException("ORA-20002: the balance of this day is saved already", "72000", 20002);
		}
		BigDecimal id = Db.next(c, "DATA_IE_DAILY_BAL_HEADER_SEQ");
		Timestamp now = Db.now();
		Db.update(c, "insert into data_ie_daily_bal_header (data_ie_daily_bal_header_id, effective_date, seq_no, status_code, created_by, created_date,"
				+ " updated_by, updated_date) values (?, trunc(cast(? as timestamp)), 1, 'N', ?, ?, ?, ?)", id, day, userId, now, userId, now);
		for (Map<String, Object> a : Db.rows(c, "select bank_account_no, sum(case when ie_flag = 'I' then total_amount else -total_amount end) amount"
				+ " from data_ie_daily_trans_header where trunc(effective_date) = trunc(cast(? as timestamp)) and check_flag = 1"
				+ " and data_ie_daily_bal_header_id is null group by bank_account_no union all select m.bank_account_no, -sum(m.total_amount)"
				+ " from data_ie_daily_mdc_header m where trunc(m.effective_date) = trunc(cast(? as timestamp)) and m.data_ie_daily_bal_header_id = 0"
				+ " group by m.bank_account_no", day, day)) {
			BigDecimal open = Db.number(c, "select max(d.balance_acc_amount) from data_ie_daily_bal_detail d join data_ie_daily_bal_header h"
					+ " on h.data_ie_daily_bal_header_id = d.data_ie_daily_bal_header_id where d.bank_account_no = ? and h.effective_date ="
					+ " (select max(x.effective_date) from data_ie_daily_bal_header x where x.effective_date < trunc(cast(? as timestamp)))",
					a.get("BANK_ACCOUNT_NO"), day);
			BigDecimal detail = Db.number(c, "select data_ie_daily_bal_detail_id from data_ie_daily_bal_detail where data_ie_daily_bal_header_id = ?"
					+ " and bank_account_no = ?", id, a.get("BANK_ACCOUNT_NO"));
			if (detail == null) {
				Db.update(c, "insert into data_ie_daily_bal_detail (data_ie_daily_bal_detail_id, data_ie_daily_bal_header_id, bank_account_no,"
						+ " balance_acc_amount) values (data_ie_daily_bal_detail_seq.nextval, ?, ?, ?)", id, a.get("BANK_ACCOUNT_NO"),
						Db.nz(open).add(Db.nz(a.get("AMOUNT"))));
			} else {
				Db.update(c, "update data_ie_daily_bal_detail set balance_acc_amount = balance_acc_amount + ? where data_ie_daily_bal_detail_id = ?",
						Db.nz(a.get("AMOUNT")), detail);
			}
		}
		Db.update(c, "update data_ie_daily_trans_header set data_ie_daily_bal_header_id = ? where trunc(effective_date) = trunc(cast(? as timestamp))"
				+ " and check_flag = 1 and data_ie_daily_bal_header_id is null", id, day);
		Db.update(c, "update data_ie_daily_mdc_header set data_ie_daily_bal_header_id = ? where trunc(effective_date) = trunc(cast(? as timestamp))"
				+ " and data_ie_daily_bal_header_id = 0", id, day);
	}

	/** delete_ie_daily_balance(p_user_id, p_header_id): only a balance not approved. */
	public static void delete_ie_daily_balance(Connection c, String userId, BigDecimal headerId) throws SQLException {
		if ("A".equals(Db.value(c, "select status_code from data_ie_daily_bal_header where data_ie_daily_bal_header_id = ?", headerId))) {
			throw new SQLException("ORA-20003: an approved balance can not be deleted", "72000", 20003);
		}
		Db.update(c, "update data_ie_daily_trans_header set data_ie_daily_bal_header_id = null where data_ie_daily_bal_header_id = ?", headerId);
		Db.update(c, "update data_ie_daily_mdc_header set data_ie_daily_bal_header_id = 0 where data_ie_daily_bal_header_id = ?", headerId);
		Db.update(c, "delete from data_ie_daily_bal_detail where data_ie_daily_bal_header_id = ?", headerId);
		Db.update(c, "delete from data_ie_daily_bal_header where data_ie_daily_bal_header_id = ?", headerId);
	}

	/** approve_ie_daily_balance(p_user_id, p_header_id). */
	public static void approve_ie_daily_balance(Connection c, String userId, BigDecimal headerId) throws SQLException {
		Db.update(c, "update data_ie_daily_bal_header set status_code = 'A', updated_by = ?, updated_date = ? where data_ie_daily_bal_header_id = ?",
				userId, Db.now(), headerId);
	}

	/** unapprove_ie_daily_balance(p_user_id, p_header_id, p_remark). */
	public static void unapprove_ie_daily_balance(Connection c, String userId, BigDecimal headerId, String remark) throws SQLException {
		Db.update(c, "update data_ie_daily_bal_header set status_code = 'N', ie_remark = ?, updated_by = ?, updated_date = ?"
				+ " where data_ie_daily_bal_header_id = ?", remark, userId, Db.now(), headerId);
	}
}
