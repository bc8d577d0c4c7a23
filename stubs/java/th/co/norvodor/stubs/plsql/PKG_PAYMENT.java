/*
 * Stand-in for the Oracle package PKG_PAYMENT (bill payment updates): del_payment deletes a payment
 * (status DELETED_DATA, state 0, with the cancel type, date dd/MM/yyyy and remark) and logs it in DATA_PAYMENT_LOG;
 * update_account_date sets a payment's fee, withholding-tax or type-O account date (by the type's
 * name: FEE, WHT, TYPEO), else its account date; matching_vsmart sends a payment to the sales
 * system (flag 1: SENT_FINANCE_VSMART with the matched date) or takes it back (flag 0: PREPARE).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_PAYMENT {

	private PKG_PAYMENT() {
	}

	public static void del_payment(Connection c, String user, BigDecimal transactionId, BigDecimal cancelTypeId, String cancelDate,
			String cancelRemark) throws SQLException {
		delete(c, "DELETED_DATA", user, transactionId, cancelTypeId, cancelDate, cancelRemark);
	}

	/** The payment deleted with the given status (state 0), its cancel type, date and remark, and logged. */
	static void delete(Connection c, String status, String user, BigDecimal transactionId, BigDecimal cancelTypeId, String cancelDate,
			String cancelRemark) throws SQLException {
		PlsqlJdbc.update(c, "update data_payment set status_code = ?, state_id = 0, cancel_type_id = ?, cancel_date = to_date(?, 'dd/mm/yyyy'),"
				+ " cancel_remark = ?, updated_by = ?, updated_date = current_timestamp where transaction_id = ?",
				status, cancelTypeId, cancelDate, cancelRemark, user, transactionId);
		log(c, user, transactionId, status, cancelRemark);
	}

	public static void update_account_date(Connection c, String user, BigDecimal transactionId, Timestamp accountDate, String type)
			throws SQLException {
		String name = type == null ? "" : type.toUpperCase();
		String column = name.contains("FEE") ? "fee_account_date" : name.contains("WHT") ? "wht_tax_account_date"
				: name.contains("TYPEO") ? "typeo_account_date" : "account_date";
		PlsqlJdbc.update(c, "update data_payment set " + column + " = ?, updated_by = ?, updated_date = current_timestamp where transaction_id = ?",
				accountDate, user, transactionId);
	}

	public static void matching_vsmart(Connection c, String user, BigDecimal transactionId, BigDecimal flag, String matchedDate)
			throws SQLException {
		String status = BigDecimal.ONE.compareTo(flag) == 0 ? "SENT_FINANCE_VSMART" : "PREPARE";
		PlsqlJdbc.update(c, "update data_payment set status_code = ?, matched_date = case when ? = 'PREPARE' then null"
				+ " else to_date(?, 'dd/mm/yyyy') end, updated_by = ?, updated_date = current_timestamp where transaction_id = ?",
				status, status, matchedDate, user, transactionId);
		log(c, user, transactionId, status, matchedDate);
	}

	static void log(Connection c, String user, BigDecimal transactionId, String status, String info) throws SQLException {
		PlsqlJdbc.update(c, "insert into data_payment_log (data_transform_log_id, transaction_id, user_id, action_time, status_code,"
				+ " additional_info) values (data_transform_log_seq.nextval, ?, ?, current_timestamp, ?, ?)", transactionId, user, status, info);
	}
}
