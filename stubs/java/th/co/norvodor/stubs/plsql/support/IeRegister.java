/*
 * Stand-in support for the Oracle PL/SQL income/expense packages (PKG_IE_DATA, PKG_NEW_DATA_MDC):
 * writes an income receipt or expense voucher of the income/expense register
 * (DATA_IE_REGISTER_INC_ / _EXP_HEADER and DETAIL) the way the register screens write theirs:
 * status N, the next receipt (R) or voucher (V) number of the year from INC_HEADER_RECEIVED_NO.
 * Not a package itself.
 */
package th.co.norvodor.stubs.plsql.support;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

public final class IeRegister {

	private IeRegister() {
	}

	/** The next receipt (income) or voucher (expense) number of this year, as the register screens number them. */
	static String nextNumber(Connection c, boolean income, String userId) throws SQLException {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		int type = income ? 1 : 0;
		String column = income ? "received_no_inc_seq" : "received_no_exp_seq";
		BigDecimal last = Db.number(c, "select max(" + column + ") from inc_header_received_no where received_type = ? and received_year = ?", type, year);
		int next = last == null ? 1 : last.intValue() + 1;
		if (Db.update(c, "update inc_header_received_no set " + column + " = ?, updated_by = ?, updated_date = ? where received_type = ? and received_year = ?",
				next, userId, Db.now(), type, year) == 0) {
			Db.update(c, "insert into inc_header_received_no (received_year, received_type, " + column + ", updated_by, updated_date) values (?, ?, ?, ?, ?)",
					year, type, next, userId, Db.now());
		}
		return String.format("%s%s%06d", income ? "R" : "V", String.valueOf(year + 543).substring(2, 4), next);
	}

	/** A register header with one detail line per item (name, amount); returns the header id. */
	public static BigDecimal write(Connection c, boolean income, String userId, String bankAccountNo, java.util.Date effectiveDate, String source,
			BigDecimal dataGroupId, String titleName, Object[][] items) throws SQLException {
		String kind = income ? "inc" : "exp";
		BigDecimal id = Db.next(c, income ? "DATA_REGISTER_INC_HEADER_SEQ" : "DATA_REGISTER_EXP_HEADER_SEQ");
		BigDecimal total = BigDecimal.ZERO;
		for (Object[] item : items) {
			total = total.add(Db.nz(item[1]));
		}
		Timestamp now = Db.now();
		Timestamp day = effectiveDate == null ? null : new Timestamp(effectiveDate.getTime());
		Db.update(c, "insert into data_ie_register_" + kind + "_header (data_ie_register_" + kind + "_header_id, bank_account_no, effective_date,"
				+ " title_name, total_amount, total_count, status_code, account_type_code, report_flag, money_type_flag, source, datagroup_id,"
				+ (income ? "receive_no" : "payment_no") + ", presented_by, presented_date, created_by, created_date, updated_by, updated_date)"
				+ " values (?, ?, trunc(cast(? as timestamp)), ?, ?, ?, 'N', 'N', 'N', 1, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				id, bankAccountNo, day, titleName, total, items.length, source, dataGroupId, nextNumber(c, income, userId), userId, now, userId, now,
				userId, now);
		for (Object[] item : items) {
			Db.update(c, "insert into data_ie_register_" + kind + "_detail (data_ie_register_" + kind + "_detail_id, data_ie_register_" + kind
					+ "_header_id, item_name, amount, money_type_flag, report_flag, payment_date, created_by, created_date, updated_by, updated_date)"
					+ " values (?, ?, ?, ?, 1, 'N', trunc(cast(? as timestamp)), ?, ?, ?, ?)",
					Db.next(c, income ? "DATA_REGISTER_INC_DETAIL_SEQ" : "DATA_REGISTER_EXP_DETAIL_SEQ"), id, item[0], item[1], day, userId, now, userId,
					now);
		}
		return id;
	}
}
