/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA (shared steps of the payment and statement
 * imports): checks that an imported statement's running balance adds up, moves the AS400 download
 * load rows (MTL_WKDWL00) into DATA_PAYMENT_DL, writes the matched download rows into the AS400
 * send file (MTL_DWLSEND), completes a payment added by hand, and completes the payments of an
 * imported bill-payment or download file (the post-import steps their file formats name).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;
import java.util.Map;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA {

	private PKG_NEW_DATA() {
	}

	/**
	 * chk_balance_statement_process(p_message OUT, p_data_group_id, p_account_no): null when every
	 * imported statement row of the group and account carries the balance that the row before it
	 * plus its credit minus its debit gives, else the message the import screens show.
	 */
	public static ResultSet chk_balance_statement_process(Connection c, String message, BigDecimal dataGroupId, String accountNo)
			throws SQLException {
		int[] types = { Types.VARCHAR, Types.DECIMAL, Types.VARCHAR };
		if (Db.columnsOnly(c)) {
			return Db.out(types);
		}
		List<Map<String, Object>> rows = Db.rows(c, "select effective_date, sequence_no, credit_amount, debit_amount, balance from data_statement"
				+ " where data_group_id = ? and (cast(? as varchar) is null or account_no = ?) and balance is not null"
				+ " order by effective_date, sequence_no, data_statement_id", dataGroupId, accountNo, accountNo);
		BigDecimal previous = null;
		int line = 0;
		for (Map<String, Object> row : rows) {
			line++;
			BigDecimal balance = Db.nz(row.get("BALANCE"));
			if (previous != null) {
				BigDecimal expected = previous.add(Db.nz(row.get("CREDIT_AMOUNT"))).subtract(Db.nz(row.get("DEBIT_AMOUNT")));
				if (expected.compareTo(balance) != 0) {
					return Db.out(types, "ยอดคงเหลือไม่ถูกต้อง บัญชี " + (accountNo == null ? "" : accountNo) + " รายการที่ " + line
							+ " ยอดคงเหลือ " + balance.stripTrailingZeros().toPlainString() + " ควรเป็น "
							+ expected.stripTrailingZeros().toPlainString());
				}
			}
			previous = balance;
		}
		return Db.out(types, (Object) null);
	}

	/**
	 * update_data_payment_dl(p_date_from yyyyMMdd, p_date_to yyyyMMdd, p_user_id): moves the AS400
	 * download rows of those matched dates (MTL_WKDWL00, copied there without a group) that are not
	 * yet in DATA_PAYMENT_DL into it under a new download group.
	 */
	public static void update_data_payment_dl(Connection c, String dateFrom, String dateTo, String userId) throws SQLException {
		BigDecimal group = Db.next(c, "GROUP_DOWNLOAD_SEQ");
		Db.update(c, "update mtl_wkdwl00 set dwl_datagroup_id = ? where dwlddt between ? and ?"
				+ " and not exists (select 1 from data_payment_dl t where regexp_like(trim(mtl_wkdwl00.dwlid), '^[0-9]+$')"
				+ " and t.as400_id = cast(trim(mtl_wkdwl00.dwlid) as decimal(38,0)))",
				group, new BigDecimal(dateFrom), new BigDecimal(dateTo));
		PKG_NEW_DATA_DL.transform(c, group, userId, null, null);
	}

	/**
	 * save_from_data_payment_dl_tmp(p_bank_account_no, p_date dd/MM/yyyy, p_user_id): writes the
	 * not yet sent download rows of the account imported on the date (impph3/DataDownloadSend's account,
	 * "bank:account" as its drop-down gives it or the bare number, and import date) into the AS400 send file
	 * MTL_DWLSEND (one line per row, next round of the day and file), logs them and marks them SENT_AS400.
	 */
	public static void save_from_data_payment_dl_tmp(Connection c, String bankAccountNo, String date, String userId) throws SQLException {
		Timestamp day = Db.date(date, "dd/MM/yyyy");
		String account = bankAccountNo == null ? null : bankAccountNo.substring(bankAccountNo.lastIndexOf(':') + 1);
		List<Map<String, Object>> rows = Db.rows(c, "select data_payment_dl_id, payment_method_code, data_file, payment_date, matched_date,"
				+ " bank_account_no, amount from data_payment_dl_tmp where bank_account_no = ? and trunc(created_date) = trunc(cast(? as timestamp))"
				+ " and nvl(status_code, ' ') <> 'SENT_AS400' order by data_group_id, data_payment_dl_id", account, day);
		Timestamp now = Db.now();
		String sendDate = Db.thaiDate(day);
		for (Map<String, Object> row : rows) {
			Object fileId = row.get("PAYMENT_METHOD_CODE");
			BigDecimal round = Db.nz(Db.number(c, "select max(round_no) from data_payment_dl_as400_log where payment_date = ? and file_id = ?",
					sendDate, fileId)).add(BigDecimal.ONE);
			Db.update(c, "insert into mtl_dwlsend (mtl_dwl_id, created_by, created_date, file_id, payment_date, round_no, text) values (?, ?, ?, ?, ?, ?, ?)",
					Db.next(c, "MTL_DWL_SEQ"), userId, now, fileId, sendDate, round, row.get("DATA_FILE"));
			Db.update(c, "insert into data_payment_dl_as400_log (data_payment_dl_as400_log_id, amount, bank_account_no, data_payment_dl_tmp_id,"
					+ " file_id, matched_date, payment_date, round_no, type_flag) values (?, ?, ?, ?, ?, ?, ?, ?, 'S')",
					Db.next(c, "DATA_AS400_LOG_SEQ"), row.get("AMOUNT"), row.get("BANK_ACCOUNT_NO"), row.get("DATA_PAYMENT_DL_ID"), fileId,
					Db.thaiDate((java.util.Date) row.get("MATCHED_DATE")), Db.thaiDate((java.util.Date) row.get("PAYMENT_DATE")), round);
			Db.update(c, "insert into data_payment_dl_tmp_log (data_payment_dl_log_id, action_time, additional_info, data_payment_dl_id, status_code, user_id)"
					+ " values (?, ?, ?, ?, 'SENT_AS400', ?)", Db.next(c, "DATA_PAYMENT_DL_LOG_SEQ"), now,
					"ส่งข้อมูลให้ AS400 รอบที่ " + round, row.get("DATA_PAYMENT_DL_ID"), userId);
			Db.update(c, "update data_payment_dl_tmp set status_code = 'SENT_AS400', updated_by = ?, updated_date = ? where data_payment_dl_id = ?",
					userId, now, row.get("DATA_PAYMENT_DL_ID"));
		}
	}

	/**
	 * update_payment_manual(p_transaction_id): completes a payment added by hand: the amount still
	 * open is its amount, the net amount is amount less fee and VAT, and the first bank account,
	 * bank and sale channel are kept as the initial ones.
	 */
	public static void update_payment_manual(Connection c, BigDecimal transactionId) throws SQLException {
		Db.update(c, "update data_payment set amount_remain = nvl(amount_remain, amount),"
				+ " net_amount = nvl(net_amount, nvl(amount, 0) - nvl(fee_amount, 0) - nvl(vat_amount, 0)),"
				+ " bank_account_no_init = nvl(bank_account_no_init, bank_account_no), bank_code_init = nvl(bank_code_init, bank_code),"
				+ " sale_channel_id_init = nvl(sale_channel_id_init, sale_channel_id), broker_id_init = nvl(broker_id_init, broker_id)"
				+ " where transaction_id = ?", transactionId);
	}
	/**
	 * update_payment_sale_channel(p_data_group_id): the post-import step of the bill-payment and download
	 * file formats: the group's payments (DATA_PAYMENT, or DATA_PAYMENT_DL_TMP for a download file) take the
	 * sale channel, broker, payment method and payment date of the file's load log where the file gave
	 * none, keep their first account, bank, channel and broker, are marked as added from a file
	 * (ADD_BP_FILE) with their side (C, D for a negative amount), and those without a status wait for
	 * booking (PREPARE, state 200: ready for the matching check). Each new payment gets its first copy in
	 * DATA_PAYMENT_INIT, as the program writes one for a payment it saves itself. A download file's rows are
	 * matched on the day they are loaded (their matched date, which the AS400 send log and
	 * VW_ESTIMATE_APP_CCP carry, as an AS400 download's rows take their download day).
	 */
	public static void update_payment_sale_channel(Connection c, BigDecimal dataGroupId) throws SQLException {
		Db.update(c, "update data_payment p set"
				+ " sale_channel_id = nvl(sale_channel_id, (select max(l.sale_channel_id) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " broker_id = nvl(broker_id, (select max(l.broker_id) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " payment_method_code = nvl(payment_method_code, (select max(l.payment_method_code) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " payment_date = nvl(payment_date, (select max(l.payment_date) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " status_imp_code = nvl(status_imp_code, 'ADD_BP_FILE'), transaction_type = nvl(transaction_type, case when amount < 0 then 'D' else 'C' end)"
				+ " where data_group_id = ?", dataGroupId);
		Db.update(c, "update data_payment set amount_remain = nvl(amount_remain, amount), net_amount = nvl(net_amount, amount),"
				+ " bank_account_no_init = nvl(bank_account_no_init, bank_account_no), bank_code_init = nvl(bank_code_init, bank_code),"
				+ " sale_channel_id_init = nvl(sale_channel_id_init, sale_channel_id), broker_id_init = nvl(broker_id_init, broker_id),"
				+ " state_id = case when status_code is null then 200 else state_id end,"
				+ " status_code = nvl(status_code, 'PREPARE') where data_group_id = ?", dataGroupId);
		Db.update(c, "insert into data_payment_init (transaction_id, agency_code, amount, application_no, bank_account_no, bank_branch_no, bank_code,"
				+ " channel_account_id, channel_type, cheque_branch_code, cheque_no, created_by, created_date, credit_card_no, insured_name, merchant_id,"
				+ " payment_date, payment_time, sequence_no, transaction_code, transaction_type, updated_by, updated_date)"
				+ " select transaction_id, agency_code, amount, application_no, bank_account_no, bank_branch_no, bank_code, channel_account_id,"
				+ " channel_type, cheque_branch_code, cheque_no, created_by, created_date, credit_card_no, insured_name, merchant_id, payment_date,"
				+ " payment_time, sequence_no, transaction_code, transaction_type, updated_by, updated_date from data_payment p"
				+ " where data_group_id = ? and not exists (select 1 from data_payment_init i where i.transaction_id = p.transaction_id)", dataGroupId);
		Db.update(c, "update data_payment_dl_tmp p set"
				+ " sale_channel_id = nvl(sale_channel_id, (select max(l.sale_channel_id) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " broker_id = nvl(broker_id, (select max(l.broker_id) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " payment_method_code = nvl(payment_method_code, (select max(l.payment_method_code) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " payment_date = nvl(payment_date, (select max(l.payment_date) from data_load_file_log l where l.data_group_id = p.data_group_id)),"
				+ " bank_code = nvl(bank_code, (select max(b.bank_code) from mst_bank_account b where b.bank_account_no = p.bank_account_no)),"
				+ " amount_remain = nvl(amount_remain, amount), net_amount = nvl(net_amount, nvl(amount, 0) - nvl(fee_amount, 0) - nvl(vat_amount, 0)),"
				+ " status_imp_code = nvl(status_imp_code, 'ADD_BP_FILE'), transaction_type = nvl(transaction_type, case when amount < 0 then 'D' else 'C' end),"
				+ " state_id = case when status_code is null then 200 else state_id end, dl_load_date = nvl(dl_load_date, ?),"
				+ " matched_date = nvl(matched_date, trunc(cast(? as timestamp))),"
				+ " status_code = nvl(status_code, 'PREPARE') where data_group_id = ?", Db.now(), Db.now(), dataGroupId);
	}

	/**
	 * update_payment_special_project(p_data_group_id): the post-import step of the KK car-shield layout,
	 * whose rows carry the gross premium (amount), the commission (fee), VAT and the withholding tax: the
	 * payment is what goes to the broker, premium - commission - VAT + tax, and its fee the commission
	 * less the tax (the sums the import screen's preview shows), added from a special-project Excel file
	 * (ADD_SP_EXCEL); then the step of the bill-payment files.
	 */
	public static void update_payment_special_project(Connection c, BigDecimal dataGroupId) throws SQLException {
		Db.update(c, "update data_payment set amount = nvl(amount, 0) - nvl(fee_amount, 0) - nvl(vat_amount, 0) + nvl(wht_tax_amount, 0),"
				+ " fee_amount = nvl(fee_amount, 0) - nvl(wht_tax_amount, 0), status_imp_code = nvl(status_imp_code, 'ADD_SP_EXCEL')"
				+ " where data_group_id = ? and status_code is null", dataGroupId);
		update_payment_sale_channel(c, dataGroupId);
	}
}
