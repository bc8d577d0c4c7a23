/*
 * Stand-in for the Oracle stand-alone procedures (no package) that the program calls; H2 registers
 * them in its default schema PUBLIC, so "call bk_data_payment_history(...)" runs as written.
 * bk_data_payment_history keeps the payment's current status in DATA_PAYMENT_LOG before an admin
 * edit; update_mst_sale_channel_broker copies a sale channel bank account's fields onto its broker
 * rows; check_id_data_typeo_credit finds the payment of each credit-card detail of a type-O credit
 * upload (same card, approve code and amount: a bill payment, type BP, else a download payment of
 * DATA_PAYMENT_DL, type DL) and marks the detail FOUND or NOT_FOUND (type IMP: an uploaded item with no
 * payment behind it, which the approval keeps without touching a payment);
 * del_file_data_statement deletes the statement rows of one loaded file (data group) and its load row;
 * update_statement_accountdate_1 sets a statement line's account (recording) date (dd/mm/yyyy) in
 * DATA_STATEMENT_ADD_INFO; the function get_mapping_id gives the next id of a manual reconcile match
 * (DATA_RECONCILE_MAPPING_MANUAL.MAPPING_ID) as text.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PUBLIC {

	private PUBLIC() {
	}

	public static void bk_data_payment_history(Connection c, BigDecimal transactionId, String user, String pageCode) throws SQLException {
		PlsqlJdbc.update(c, "insert into data_payment_log (data_transform_log_id, transaction_id, user_id, action_time, page_code, status_code,"
				+ " additional_info) select data_transform_log_seq.nextval, transaction_id, ?, current_timestamp, ?, status_code,"
				+ " 'HISTORY ' || nvl(policy_no, '-') || ' ' || to_char(amount) from data_payment where transaction_id = ?",
				user, pageCode, transactionId);
	}

	public static void update_mst_sale_channel_broker(Connection c, BigDecimal saleChannelBankAccountId) throws SQLException {
		PlsqlJdbc.update(c, "update mst_sale_channel_broker b set (bank_code, bank_account_no, account_code, partner_code, sale_channel_id,"
				+ " sys_code, updated_date) = (select a.bank_code, a.bank_account_no, a.account_code, a.partner_code, a.sale_channel_id,"
				+ " a.sys_code, current_timestamp from mst_sale_channel_bank_account a where a.sale_channel_bank_account_id"
				+ " = b.sale_channel_bank_account_id) where b.sale_channel_bank_account_id = ?", saleChannelBankAccountId);
	}

	public static void check_id_data_typeo_credit(Connection c, String user, BigDecimal headerId) throws SQLException {
		PlsqlJdbc.update(c, "update data_typeo_credit_detail d set transaction_id = (select min(p.transaction_id) from data_payment p"
				+ " where p.credit_card_no = d.credit_card_no and p.approve_code = d.approve_code and p.amount = d.amount),"
				+ " transaction_type = 'BP', updated_by = ?, updated_date = current_timestamp where data_typeo_credit_header_id = ?", user, headerId);
		PlsqlJdbc.update(c, "update data_typeo_credit_detail d set transaction_id = (select min(p.data_payment_dl_id) from data_payment_dl p"
				+ " where p.credit_card_no = d.credit_card_no and p.approve_code = d.approve_code and p.amount = d.amount),"
				+ " transaction_type = 'DL' where data_typeo_credit_header_id = ? and transaction_id is null", headerId);
		PlsqlJdbc.update(c, "update data_typeo_credit_detail set status_code = nvl2(transaction_id, 'FOUND', 'NOT_FOUND'),"
				+ " transaction_type = nvl2(transaction_id, transaction_type, 'IMP') where data_typeo_credit_header_id = ?", headerId);
	}

	public static void del_file_data_statement(Connection c, String dataGroupId) throws SQLException {
		PlsqlJdbc.update(c, "delete from data_statement where to_char(data_group_id) = ?", dataGroupId);
		PlsqlJdbc.update(c, "delete from data_load_file_log where to_char(data_group_id) = ? and file_type = 2", dataGroupId);
	}

	public static void update_statement_accountdate_1(Connection c, String user, BigDecimal statementId, String accountDate)
			throws SQLException {
		PlsqlJdbc.update(c, "merge into data_statement_add_info a using (select cast(? as number) id, to_date(?, 'dd/mm/yyyy') d,"
				+ " cast(? as varchar2(255)) u from dual) x"
				+ " on (a.data_statement_id = x.id) when matched then update set a.account_recording_date = x.d, a.updated_by = x.u,"
				+ " a.updated_date = current_timestamp when not matched then insert (data_statement_id, account_recording_date, created_by,"
				+ " created_date, updated_by, updated_date) values (x.id, x.d, x.u, current_timestamp, x.u, current_timestamp)",
				statementId, accountDate, user);
	}

	public static String get_mapping_id(Connection c) throws SQLException {
		return PlsqlJdbc.value(c, "select to_char(data_reconcile_mapping_seq.nextval) from dual").toString();
	}
}
