/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_MT940 (bank statements in MT940 form): moves
 * the statement lines of an imported MT940 file (DATA_STATEMENT_MT940) of one effective date, all
 * accounts or one, into the program's statement table DATA_STATEMENT (with the account's bank, as
 * MST_BANK_ACCOUNT holds it, where the file gives none) and flags them as taken into
 * MTRAM (MTRAM_FLAG 1, to be sent to AS400: AS400_FLAG 0); takes them back out again; and marks an
 * account's lines of a day to be sent to AS400 once more.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_MT940 {

	private PKG_NEW_DATA_MT940() {
	}

	/** transform(p_user_id, p_data_group_id, p_effective_date dd/MM/yyyy): every account; ORA-20010 when the file has no line of that day. */
	public static void transform(Connection c, String userId, String dataGroupId, String effectiveDate) throws SQLException {
		move(c, userId, new BigDecimal(dataGroupId.trim()), Db.date(effectiveDate, "dd/MM/yyyy"), null);
	}

	/** transformData(p_user_id, p_data_group_id, p_effective_date dd/MM/yyyy, p_account_no): one account. */
	public static void transformdata(Connection c, String userId, String dataGroupId, String effectiveDate, String accountNo) throws SQLException {
		move(c, userId, new BigDecimal(dataGroupId.trim()), Db.date(effectiveDate, "dd/MM/yyyy"), accountNo);
	}

	/** untransform(p_data_group_id, p_flag): the file's lines leave DATA_STATEMENT and take the flag (0: not in MTRAM) again. */
	public static void untransform(Connection c, String dataGroupId, Integer flag) throws SQLException {
		BigDecimal group = new BigDecimal(dataGroupId.trim());
		Db.update(c, "delete from data_statement where data_group_id = ? and data_file = 'MT940'", group);
		Db.update(c, "update data_statement_mt940 set mtram_flag = ?, updated_date = ? where data_group_id = ?", flag, Db.now(), group);
	}

	/** reSendData(p_user_id, p_data_group_id, p_effective_date dd/MM/yyyy, p_account_no): the account's lines of the day go to AS400 again. */
	public static void resenddata(Connection c, String userId, String dataGroupId, String effectiveDate, String accountNo) throws SQLException {
		Db.update(c, "update data_statement_mt940 set as400_flag = 0, updated_by = ?, updated_date = ? where data_group_id = ? and account_no = ?"
				+ " and trunc(effective_date) = trunc(cast(? as timestamp))", userId, Db.now(), new BigDecimal(dataGroupId.trim()), accountNo,
				Db.date(effectiveDate, "dd/MM/yyyy"));
	}

	private static void move(Connection c, String userId, BigDecimal group, Timestamp day, String accountNo) throws SQLException {
		String where = " from data_statement_mt940 m where m.data_group_id = ? and trunc(m.effective_date) = trunc(cast(? as timestamp))"
				+ " and (cast(? as varchar) is null or m.account_no = ?) and nvl(m.mtram_flag, 0) = 0";
		BigDecimal count = Db.number(c, "select count(*)" + where, group, day, accountNo, accountNo);
		if (count.signum() == 0 && Db.number(c, "select count(*) from data_statement_mt940 m where m.data_group_id = ?"
				+ " and trunc(m.effective_date) = trunc(cast(? as timestamp))", group, day).signum() == 0) {
			throw new SQLException("ORA-20010: no statement line of that effective date in the file", "72000", 20010);
		}
		Timestamp now = Db.now();
		Db.update(c, "insert into data_statement (data_statement_id, data_group_id, data_file, account_no, bank_code, balance, cheque_no, credit_amount,"
				+ " debit_amount, debit_credit, effective_date, entry_date, sequence_no, service_branch_no, statement_no, teller_no, transaction_code,"
				+ " transaction_des, transaction_serial_no, transaction_amount, created_by, created_date, updated_by, updated_date)"
				+ " select data_statement_seq.nextval, m.data_group_id, 'MT940', m.account_no,"
				+ " nvl(m.bank_code, (select max(a.bank_code) from mst_bank_account a where a.bank_account_no = m.account_no)), m.balance, m.cheque_no, m.credit_amount,"
				+ " m.debit_amount, m.debit_credit, m.effective_date, m.entry_date, m.sequence_no, m.service_branch_no, m.statement_no, m.teller_no,"
				+ " m.transaction_code, m.transaction_des, m.transaction_serial_no, nvl(m.credit_amount, 0) + nvl(m.debit_amount, 0), ?, ?, ?, ?"
				+ where + " order by m.data_statement_mt940_id", userId, now, userId, now, group, day, accountNo, accountNo);
		Db.update(c, "update data_statement_mt940 m set mtram_flag = 1, as400_flag = nvl(as400_flag, 0), updated_by = ?, updated_date = ?"
				+ where.substring(where.indexOf(" where")), userId, now, group, day, accountNo, accountNo);
	}
}
