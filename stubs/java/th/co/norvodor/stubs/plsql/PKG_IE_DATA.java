/*
 * Stand-in for the Oracle PL/SQL package PKG_IE_DATA (income and expense of the day): prepares the
 * day's income and expense lines (DATA_IE_DAILY_TRANS_HEADER / DETAIL, status N) from the AS400
 * income and expense rows, the media clearing lines (DATA_IE_DAILY_MDC_HEADER / DETAIL), receives
 * lines into the register (receipts and vouchers, or group lines DATA_IE_GROUP_INC / EXP_DETAIL,
 * status R) and takes them back, sums the groups of a day (DATA_IE_GROUP_SUMMARY), keeps the
 * checked flags, and writes the register documents that other screens send (type-O credit
 * letters, pay adjustments, premiums with no policy, bank fees), clearing the link when a document
 * is cancelled.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.stubs.plsql.support.IeRegister;

public final class PKG_IE_DATA {

	private PKG_IE_DATA() {
	}

	private static Timestamp ts(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	private static String title(Connection c, String flag, String sysCode) throws SQLException {
		Object name = Db.value(c, "select max(ie_sys_name) from mst_ie_sys_code where ie_sys_code = ? and (ie_flag = ? or ie_flag is null)", sysCode, flag);
		return name == null ? sysCode : name.toString();
	}

	/**
	 * One daily line per account and system code of the rows (BANK_ACCOUNT_NO, SYS_CODE, AMOUNT, ITEM),
	 * replacing the day's lines not yet received; DATA_SOURCE is the source table the screens filter
	 * on, TITLE_NAME the system's name. The lines carry no TRANS_FLAG: a consolidation sets 0 on the
	 * lines it replaces, a split 1 on the line it divides.
	 */
	private static void daily(Connection c, String flag, String userId, Timestamp day, List<Map<String, Object>> rows, String source) throws SQLException {
		Db.update(c, "delete from data_ie_daily_trans_detail where data_ie_daily_trans_header_id in (select data_ie_daily_trans_header_id"
				+ " from data_ie_daily_trans_header where ie_flag = ? and trunc(effective_date) = trunc(cast(? as timestamp)) and status_code = 'N'"
				+ " and data_source = ?)", flag, day, source);
		Db.update(c, "delete from data_ie_daily_trans_header where ie_flag = ? and trunc(effective_date) = trunc(cast(? as timestamp))"
				+ " and status_code = 'N' and data_source = ?", flag, day, source);
		Map<String, BigDecimal> headers = new java.util.LinkedHashMap<String, BigDecimal>();
		Timestamp now = Db.now();
		for (Map<String, Object> row : rows) {
			String account = (String) row.get("BANK_ACCOUNT_NO");
			String sys = (String) row.get("SYS_CODE");
			String key = account + "\u0000" + sys;
			BigDecimal id = headers.get(key);
			if (id == null) {
				String title = title(c, flag, sys);
				if (Db.value(c, "select 1 from data_ie_daily_trans_header where ie_flag = ? and trunc(effective_date) = trunc(cast(? as timestamp))"
						+ " and bank_account_no = ? and data_source = ? and title_name = ?", flag, day, account, source, title) != null) {
					continue; // received already
				}
				id = Db.next(c, "DATA_IE_DAILY_TRANS_HEADER_SEQ");
				headers.put(key, id);
				Db.update(c, "insert into data_ie_daily_trans_header (data_ie_daily_trans_header_id, bank_account_no, check_flag, data_source,"
						+ " effective_date, group_no, ie_flag, status_code, title_name, total_amount) values (?, ?, 0, ?, trunc(cast(? as timestamp)),"
						+ " 0, ?, 'N', ?, 0)", id, account, source, day, flag, title);
			}
			Db.update(c, "insert into data_ie_daily_trans_detail (data_ie_daily_trans_detail_id, data_ie_daily_trans_header_id, item_name, amount,"
					+ " trans_flag, created_by, created_date, updated_by, updated_date) values (data_ie_daily_trans_detail_seq.nextval, ?, ?, ?, null, ?, ?, ?, ?)",
					id, row.get("ITEM"), row.get("AMOUNT"), userId, now, userId, now);
			Db.update(c, "update data_ie_daily_trans_header set total_amount = total_amount + ? where data_ie_daily_trans_header_id = ?",
					Db.nz(row.get("AMOUNT")), id);
		}
	}

	/** prepare_ie_daily_inc(p_user_id, p_effective_date): the day's AS400 income per account and income system. */
	public static void prepare_ie_daily_inc(Connection c, String userId, Date effectiveDate) throws SQLException {
		Timestamp day = ts(effectiveDate);
		daily(c, "I", userId, day, Db.rows(c, "select bank_account_no, income_sys_code sys_code, total_amount amount,"
				+ " nvl(bk_type, income_sys_code) item from data_as400_income where trunc(effective_date) = trunc(cast(? as timestamp))"
				+ " and bank_account_no is not null and income_sys_code is not null order by data_as400_income_id", day),
				"data_as400_income");
	}

	/**
	 * prepare_ie_daily_nongroup(p_user_id, p_effective_date): the day's AS400 expense payments (by
	 * income/expense date, else payment date) per account and expense system.
	 */
	public static void prepare_ie_daily_nongroup(Connection c, String userId, Date effectiveDate) throws SQLException {
		Timestamp day = ts(effectiveDate);
		daily(c, "E", userId, day, Db.rows(c, "select bank_account_no, expense_sys_code sys_code, amount, nvl(cheque_no, voucher_no) item"
				+ " from data_as400_expense where trunc(nvl(ie_effective_date, payment_date)) = trunc(cast(? as timestamp)) and nvl(cancel_flag, 0) = 0"
				+ " and bank_account_no is not null and expense_sys_code is not null order by data_as400_expense_id", day),
				"data_as400_expense");
	}

	/**
	 * prepare_ie_daily_nongroup(p_user_id, p_ie_flag I/E, p_header_id, p_data_source, p_data_id,
	 * p_bank_account_no, p_effective_date): receives one daily line: a receipt or voucher of its
	 * amount, and the line is received (R).
	 */
	public static void prepare_ie_daily_nongroup(Connection c, String userId, String flag, BigDecimal headerId, String dataSource, String dataId,
			String bankAccountNo, Date effectiveDate) throws SQLException {
		Map<String, Object> h = header(c, headerId, dataId);
		if (h == null || "R".equals(h.get("STATUS_CODE"))) {
			return;
		}
		boolean income = "I".equals(flag);
		BigDecimal id = IeRegister.write(c, income, userId, bankAccountNo != null ? bankAccountNo : (String) h.get("BANK_ACCOUNT_NO"),
				effectiveDate != null ? effectiveDate : (Date) h.get("EFFECTIVE_DATE"), "DAILY", null, (String) h.get("TITLE_NAME"),
				new Object[][] { { h.get("TITLE_NAME"), h.get("TOTAL_AMOUNT") } });
		if (income) {
			Db.update(c, "update data_ie_register_inc_header set data_ie_daily_trans_header_id = ? where data_ie_register_inc_header_id = ?",
					h.get("DATA_IE_DAILY_TRANS_HEADER_ID"), id);
		}
		Db.update(c, "update data_ie_daily_trans_header set status_code = 'R' where data_ie_daily_trans_header_id = ?", h.get("DATA_IE_DAILY_TRANS_HEADER_ID"));
	}

	private static Map<String, Object> header(Connection c, BigDecimal headerId, String dataId) throws SQLException {
		BigDecimal id = headerId;
		if (id == null && dataId != null && dataId.trim().matches("\\d+")) {
			id = new BigDecimal(dataId.trim());
		}
		List<Map<String, Object>> rows = Db.rows(c, "select * from data_ie_daily_trans_header where data_ie_daily_trans_header_id = ?", id);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * prepare_ie_daily_group(p_user_id, p_ie_flag, p_header_id, p_group_no, p_data_source, p_data_id,
	 * p_cheque_user, p_bank_account_no, p_effective_date, p_ie_effective_date): the daily line joins
	 * its group on the income/expense date and is received; the groups of that date are summed again
	 * (summary_daily_group).
	 */
	public static void prepare_ie_daily_group(Connection c, String userId, String flag, BigDecimal headerId, String groupNo, String dataSource,
			String dataId, String chequeUser, String bankAccountNo, Date effectiveDate, Date ieEffectiveDate) throws SQLException {
		Map<String, Object> h = header(c, headerId, dataId);
		if (h == null) {
			return;
		}
		boolean income = "I".equals(flag);
		String table = income ? "data_ie_group_inc_detail" : "data_ie_group_exp_detail";
		String id = String.valueOf(((BigDecimal) h.get("DATA_IE_DAILY_TRANS_HEADER_ID")).toBigInteger());
		Db.update(c, "delete from " + table + " where data_id = ? and bank_account_no = ? and data_source = ?", id, h.get("BANK_ACCOUNT_NO"),
				h.get("DATA_SOURCE"));
		Object groupCode = Db.value(c, "select max(ie_group_code) from mst_ie_sys_code where ie_sys_name = ? and ie_flag = ?", h.get("TITLE_NAME"), flag);
		Db.update(c, "insert into " + table + " (data_" + (income ? "ie_group_inc" : "ie_group_exp") + "_detail_id, account_type_code, bank_account_no,"
				+ (income ? "" : " cheque_user,") + " created_by, created_date, data_id, data_source, effective_date, group_no, ie_group_code, title_name,"
				+ " total_amount, total_cash_amount) values (" + (income ? "data_ie_group_inc_detail_seq" : "data_ie_group_exp_detail_seq")
				+ ".nextval, (select to_char(max(account_type_id)) from mst_bank_account where bank_account_no = ?), ?," + (income ? "" : " ?,")
				+ " ?, ?, ?, ?, trunc(cast(? as timestamp)), ?, ?, ?, ?, 0)",
				income ? new Object[] { h.get("BANK_ACCOUNT_NO"), h.get("BANK_ACCOUNT_NO"), userId, Db.now(), id, h.get("DATA_SOURCE"),
						ts(ieEffectiveDate != null ? ieEffectiveDate : (Date) h.get("EFFECTIVE_DATE")), groupNo, groupCode, h.get("TITLE_NAME"),
						h.get("TOTAL_AMOUNT") }
						: new Object[] { h.get("BANK_ACCOUNT_NO"), h.get("BANK_ACCOUNT_NO"), chequeUser, userId, Db.now(), id, h.get("DATA_SOURCE"),
								ts(ieEffectiveDate != null ? ieEffectiveDate : (Date) h.get("EFFECTIVE_DATE")), groupNo, groupCode,
								h.get("TITLE_NAME"), h.get("TOTAL_AMOUNT") });
		Db.update(c, "update data_ie_daily_trans_header set status_code = 'R', group_no = ? where data_ie_daily_trans_header_id = ?",
				groupNo != null && groupNo.trim().matches("\\d+") ? new BigDecimal(groupNo.trim()) : h.get("GROUP_NO"), h.get("DATA_IE_DAILY_TRANS_HEADER_ID"));
		summary_daily_group(c, userId, ieEffectiveDate != null ? ieEffectiveDate : (Date) h.get("EFFECTIVE_DATE"));
	}

	/**
	 * unreceive_ie_daily_group(p_user_id, p_header_id, p_group_no, p_data_source, p_data_id, p_unused,
	 * p_bank_account_no, p_effective_date, p_ie_effective_date): the line leaves its group and waits again (N);
	 * the groups of the day it left are summed again.
	 */
	public static void unreceive_ie_daily_group(Connection c, String userId, BigDecimal headerId, String groupNo, String dataSource, String dataId,
			String unused, String bankAccountNo, Date effectiveDate, Date ieEffectiveDate) throws SQLException {
		Map<String, Object> h = header(c, headerId, dataId);
		if (h == null) {
			return;
		}
		String id = String.valueOf(((BigDecimal) h.get("DATA_IE_DAILY_TRANS_HEADER_ID")).toBigInteger());
		String table = "I".equals(h.get("IE_FLAG")) ? "data_ie_group_inc_detail" : "data_ie_group_exp_detail";
		List<Map<String, Object>> days = Db.rows(c, "select distinct effective_date from " + table + " where data_id = ? and bank_account_no = ? and data_source = ?",
				id, h.get("BANK_ACCOUNT_NO"), h.get("DATA_SOURCE"));
		Db.update(c, "delete from " + table + " where data_id = ? and bank_account_no = ? and data_source = ?", id, h.get("BANK_ACCOUNT_NO"),
				h.get("DATA_SOURCE"));
		Db.update(c, "update data_ie_daily_trans_header set status_code = 'N' where data_ie_daily_trans_header_id = ?", h.get("DATA_IE_DAILY_TRANS_HEADER_ID"));
		for (Map<String, Object> d : days) {
			summary_daily_group(c, userId, (Date) d.get("EFFECTIVE_DATE"));
		}
	}

	/** summary_daily_group(p_user_id, p_effective_date): the day's income and expense per account and group. */
	public static void summary_daily_group(Connection c, String userId, Date effectiveDate) throws SQLException {
		Timestamp day = ts(effectiveDate);
		Db.update(c, "delete from data_ie_group_summary where trunc(effective_date) = trunc(cast(? as timestamp))", day);
		Db.update(c, "insert into data_ie_group_summary (data_ie_group_summary_id, bank_account_no, effective_date, group_no, total_income_amount,"
				+ " total_expense_amount) select data_ie_group_summary_seq.nextval, g.* from (select bank_account_no, trunc(cast(? as timestamp)),"
				+ " group_no, sum(inc), sum(exp) from (select bank_account_no, group_no, total_amount inc, 0 exp from data_ie_group_inc_detail"
				+ " where trunc(effective_date) = trunc(cast(? as timestamp)) union all select bank_account_no, group_no, 0, total_amount"
				+ " from data_ie_group_exp_detail where trunc(effective_date) = trunc(cast(? as timestamp))) x group by bank_account_no, group_no) g",
				day, day, day);
	}

	/** update_check_flag_group(p_user_id, p_data_source, p_bank_account_no, p_effective_date, p_data_id, p_check_flag). */
	public static void update_check_flag_group(Connection c, String userId, String dataSource, String bankAccountNo, Date effectiveDate, String dataId,
			Integer checkFlag) throws SQLException {
		Db.update(c, "update data_ie_daily_trans_header set check_flag = ? where bank_account_no = ? and trunc(effective_date) = trunc(cast(? as timestamp))"
				+ " and (cast(? as varchar) is null or data_source = ?) and (cast(? as varchar) is null or to_char(data_ie_daily_trans_header_id) = ?)",
				checkFlag, bankAccountNo, ts(effectiveDate), dataSource, dataSource, dataId, dataId);
	}

	/**
	 * update_check_flag_group_mdc(p_user_id, p_bank_account_no, p_effective_date, p_media_type_code,
	 * p_expense_sys_code, p_batch_no, p_check_flag): a checked media clearing line is tied to the
	 * day's balance (0 until the balance is saved); unchecked, it is free again.
	 */
	public static void update_check_flag_group_mdc(Connection c, String userId, String bankAccountNo, Date effectiveDate, String mediaTypeCode,
			String sysCode, String batchNo, Integer checkFlag) throws SQLException {
		Db.update(c, "update data_ie_daily_mdc_header h set data_ie_daily_bal_header_id = case when ? = 1 then nvl(data_ie_daily_bal_header_id, 0) end,"
				+ " updated_by = ?, updated_date = ? where bank_account_no = ? and trunc(effective_date) = trunc(cast(? as timestamp))"
				+ " and nvl(media_type_code, ' ') = nvl(cast(? as varchar), ' ') and nvl(expense_sys_code, ' ') = nvl(cast(? as varchar), ' ')"
				+ " and (cast(? as varchar) is null or exists (select 1 from data_ie_daily_mdc_detail d where d.data_ie_daily_mdc_header_id ="
				+ " h.data_ie_daily_mdc_header_id and d.batch_no = ?))", checkFlag == null ? 0 : checkFlag, userId, Db.now(), bankAccountNo,
				ts(effectiveDate), mediaTypeCode, sysCode, batchNo, batchNo);
	}

	/** prepare_ie_daily_mdc(p_user_id, p_cheque_date): the day's media clearing per account, media type and expense system, one detail per batch. */
	public static void prepare_ie_daily_mdc(Connection c, String userId, Date chequeDate) throws SQLException {
		Timestamp day = ts(chequeDate);
		Db.update(c, "delete from data_ie_daily_mdc_detail where data_ie_daily_mdc_header_id in (select data_ie_daily_mdc_header_id from"
				+ " data_ie_daily_mdc_header where trunc(effective_date) = trunc(cast(? as timestamp)) and data_ie_daily_bal_header_id is null)", day);
		Db.update(c, "delete from data_ie_daily_mdc_header where trunc(effective_date) = trunc(cast(? as timestamp)) and data_ie_daily_bal_header_id is null", day);
		Timestamp now = Db.now();
		for (Map<String, Object> g : Db.rows(c, "select bank_account_no, media_type_code, expense_sys_code, count(*) n, sum(total_amount) amount,"
				+ " sum(total_fee_amount) fee from data_as400_expense_mdc where trunc(cheque_date) = trunc(cast(? as timestamp)) and mdc_error_code is null"
				+ " group by bank_account_no, media_type_code, expense_sys_code", day)) {
			if (Db.value(c, "select 1 from data_ie_daily_mdc_header where trunc(effective_date) = trunc(cast(? as timestamp)) and bank_account_no = ?"
					+ " and nvl(media_type_code, ' ') = nvl(cast(? as varchar), ' ') and nvl(expense_sys_code, ' ') = nvl(cast(? as varchar), ' ')", day,
					g.get("BANK_ACCOUNT_NO"), g.get("MEDIA_TYPE_CODE"), g.get("EXPENSE_SYS_CODE")) != null) {
				continue;
			}
			BigDecimal id = Db.next(c, "DATA_IE_DAILY_MDC_SEQ");
			Db.update(c, "insert into data_ie_daily_mdc_header (data_ie_daily_mdc_header_id, bank_account_no, effective_date, media_type_code,"
					+ " expense_sys_code, status_code, total_amount, total_count, total_fee_amount, created_by, created_date, updated_by, updated_date)"
					+ " values (?, ?, trunc(cast(? as timestamp)), ?, ?, 'N', ?, ?, ?, ?, ?, ?, ?)", id, g.get("BANK_ACCOUNT_NO"), day,
					g.get("MEDIA_TYPE_CODE"), g.get("EXPENSE_SYS_CODE"), g.get("AMOUNT"), g.get("N"), g.get("FEE"), userId, now, userId, now);
			Db.update(c, "insert into data_ie_daily_mdc_detail (data_ie_daily_mdc_detail_id, data_ie_daily_mdc_header_id, batch_no, cheque_date,"
					+ " datagroup_id, effective_date, expense_sys_code, item_count, mdc_error_code, media_type_code, policy_no, total_amount,"
					+ " total_fee_amount, total_tax_amount, trans_office_code, created_by, created_date, updated_by, updated_date)"
					+ " select data_ie_daily_mdc_seq.nextval, ?, batch_no, cheque_date, datagroup_id, trunc(cast(? as timestamp)), expense_sys_code,"
					+ " item_count, mdc_error_code, media_type_code, policy_no, total_amount, total_fee_amount, total_tax_amount, trans_office_code,"
					+ " ?, ?, ?, ? from data_as400_expense_mdc where trunc(cheque_date) = trunc(cast(? as timestamp)) and mdc_error_code is null"
					+ " and bank_account_no = ? and nvl(media_type_code, ' ') = nvl(cast(? as varchar), ' ')"
					+ " and nvl(expense_sys_code, ' ') = nvl(cast(? as varchar), ' ')", id, day, userId, now, userId, now, day,
					g.get("BANK_ACCOUNT_NO"), g.get("MEDIA_TYPE_CODE"), g.get("EXPENSE_SYS_CODE"));
		}
	}

	/** unapprove_ie_daily(p_data_type, p_effective_date): the day's checked lines (media clearing for MDC, else daily lines) are unchecked. */
	public static void unapprove_ie_daily(Connection c, String dataType, Date effectiveDate) throws SQLException {
		if (dataType != null && dataType.toUpperCase().contains("MDC")) {
			Db.update(c, "update data_ie_daily_mdc_header set data_ie_daily_bal_header_id = null where trunc(effective_date) = trunc(cast(? as timestamp))",
					ts(effectiveDate));
		} else {
			Db.update(c, "update data_ie_daily_trans_header set check_flag = 0, data_ie_daily_bal_header_id = null"
					+ " where trunc(effective_date) = trunc(cast(? as timestamp))", ts(effectiveDate));
		}
	}

	/** query_open_balance(p_effective_date), a table function: each account's open balance of the day, its latest saved balance before it. */
	public static ResultSet query_open_balance(Connection c, Timestamp day) throws SQLException {
		return PlsqlJdbc.query(c, "select cast(row_number() over (order by d.bank_account_no) as number(10,0)) row_count, d.bank_account_no,"
				+ " ba.bank_account_name, bank.bank_name, trunc(cast(? as timestamp)) effective_date, d.balance_acc_amount open_balance_amount,"
				+ " h.effective_date open_balance_date, cast(null as number(38,10)) open_balance_cash_amount from data_ie_daily_bal_detail d"
				+ " join data_ie_daily_bal_header h on h.data_ie_daily_bal_header_id = d.data_ie_daily_bal_header_id"
				+ " left join mst_bank_account ba on ba.bank_account_no = d.bank_account_no left join mst_bank bank on bank.bank_code = ba.bank_code"
				+ " where h.effective_date = (select max(x.effective_date) from data_ie_daily_bal_header x join data_ie_daily_bal_detail y"
				+ " on y.data_ie_daily_bal_header_id = x.data_ie_daily_bal_header_id where y.bank_account_no = d.bank_account_no"
				+ " and x.effective_date < trunc(cast(? as timestamp)))", day, day);
	}

	/** prepare_ie_receive_inc(p_user_id, p_receive_inc_header_id): the received income lines marked for the daily list become daily income lines. */
	public static void prepare_ie_receive_inc(Connection c, String userId, BigDecimal receiveHeaderId) throws SQLException {
		Timestamp now = Db.now();
		for (Map<String, Object> d : Db.rows(c, "select d.data_ie_receive_inc_detail_id, d.bank_account_no, d.income_sys_code, d.title_name,"
				+ " nvl(d.debit_receive_amount, 0) amount, h.effective_date from data_ie_receive_inc_detail d join data_ie_receive_inc_header h"
				+ " on h.data_receive_inc_header_id = d.data_ie_receive_inc_header_id where h.data_receive_inc_header_id = ? and d.ie_daily_flag = 1"
				+ " and d.data_ie_daily_trans_header_id is null", receiveHeaderId)) {
			BigDecimal id = Db.next(c, "DATA_IE_DAILY_TRANS_HEADER_SEQ");
			Db.update(c, "insert into data_ie_daily_trans_header (data_ie_daily_trans_header_id, bank_account_no, check_flag, data_source, effective_date,"
					+ " group_no, ie_flag, status_code, title_name, total_amount) values (?, ?, 0, 'data_ie_receive_inc_detail', trunc(cast(? as timestamp)),"
					+ " 0, 'I', 'N', ?, ?)", id, d.get("BANK_ACCOUNT_NO"), d.get("EFFECTIVE_DATE"),
					d.get("TITLE_NAME") != null ? d.get("TITLE_NAME") : title(c, "I", (String) d.get("INCOME_SYS_CODE")), d.get("AMOUNT"));
			Db.update(c, "insert into data_ie_daily_trans_detail (data_ie_daily_trans_detail_id, data_ie_daily_trans_header_id, item_name, amount,"
					+ " trans_flag, created_by, created_date, updated_by, updated_date) values (data_ie_daily_trans_detail_seq.nextval, ?, ?, ?, null, ?, ?, ?, ?)",
					id, d.get("TITLE_NAME"), d.get("AMOUNT"), userId, now, userId, now);
			Db.update(c, "update data_ie_receive_inc_detail set data_ie_daily_trans_header_id = ? where data_ie_receive_inc_detail_id = ?", id,
					d.get("DATA_IE_RECEIVE_INC_DETAIL_ID"));
		}
	}

	/** insert_typeo_credit_to_ie_exp(p_user_id, p_process_id): a voucher per credit letter of the process not sent yet. */
	public static void insert_typeo_credit_to_ie_exp(Connection c, String userId, BigDecimal processId) throws SQLException {
		for (Map<String, Object> l : Db.rows(c, "select data_typeo_credit_letter_h_id, bank_account_no, credit_letter_no, total_amount from"
				+ " data_typeo_credit_letter_h where process_id = ? and data_ie_register_exp_header_id is null", processId)) {
			BigDecimal id = IeRegister.write(c, false, userId, (String) l.get("BANK_ACCOUNT_NO"), Db.now(), "TYPEOCREDIT", processId,
					"TYPE O CREDIT " + (l.get("CREDIT_LETTER_NO") == null ? "" : l.get("CREDIT_LETTER_NO")),
					new Object[][] { { "TYPE O CREDIT", l.get("TOTAL_AMOUNT") } });
			Db.update(c, "update data_typeo_credit_letter_h set data_ie_register_exp_header_id = ?, updated_by = ?, updated_date = ?"
					+ " where data_typeo_credit_letter_h_id = ?", id, userId, Db.now(), l.get("DATA_TYPEO_CREDIT_LETTER_H_ID"));
		}
	}

	/** insert_typeo_credit_to_ie_inc(p_user_id, p_process_id): a receipt of the fee refunded per credit statement of the process. */
	public static void insert_typeo_credit_to_ie_inc(Connection c, String userId, BigDecimal processId) throws SQLException {
		for (Map<String, Object> s : Db.rows(c, "select data_typeo_credit_st_h_id, bank_account_no, credit_letter_no, fee_amount from"
				+ " data_typeo_credit_st_h where process_id = ? and fee_register_inc_h_id is null", processId)) {
			BigDecimal id = IeRegister.write(c, true, userId, (String) s.get("BANK_ACCOUNT_NO"), Db.now(), "TYPEOCREDITFEE", processId,
					"TYPE O CREDIT FEE " + (s.get("CREDIT_LETTER_NO") == null ? "" : s.get("CREDIT_LETTER_NO")),
					new Object[][] { { "FEE", s.get("FEE_AMOUNT") } });
			Db.update(c, "update data_typeo_credit_st_h set fee_register_inc_h_id = ?, fee_register_inc_date = ? where data_typeo_credit_st_h_id = ?",
					id, Db.now(), s.get("DATA_TYPEO_CREDIT_ST_H_ID"));
		}
	}

	/** insert_payadj_st_to_ie(p_user_id, p_process_id): a voucher of the pay adjustment fee per credit statement of the process. */
	public static void insert_payadj_st_to_ie(Connection c, String userId, BigDecimal processId) throws SQLException {
		for (Map<String, Object> s : Db.rows(c, "select data_typeo_credit_st_h_id, bank_account_no, credit_letter_no, fee_payadj_amount from"
				+ " data_typeo_credit_st_h where process_id = ? and fee_payadj_register_exp_h_id is null", processId)) {
			BigDecimal id = IeRegister.write(c, false, userId, (String) s.get("BANK_ACCOUNT_NO"), Db.now(), "PAYADJ", processId,
					"PAY ADJUST FEE " + (s.get("CREDIT_LETTER_NO") == null ? "" : s.get("CREDIT_LETTER_NO")),
					new Object[][] { { "FEE", s.get("FEE_PAYADJ_AMOUNT") } });
			Db.update(c, "update data_typeo_credit_st_h set fee_payadj_register_exp_h_id = ?, fee_payadj_register_exp_date = ?"
					+ " where data_typeo_credit_st_h_id = ?", id, Db.now(), s.get("DATA_TYPEO_CREDIT_ST_H_ID"));
		}
	}

	/** insert_premium_nf_to_ie_exp(p_user_id, p_data_premium_nf_id): the money of a premium with no policy paid back by voucher. */
	public static void insert_premium_nf_to_ie_exp(Connection c, String userId, String premiumNfId) throws SQLException {
		insert_premium_nf_to_ie_exp(c, userId, premiumNfId, null);
	}

	/** insert_premium_nf_to_ie_exp(p_user_id, p_data_premium_nf_id, p_remark). */
	public static void insert_premium_nf_to_ie_exp(Connection c, String userId, String premiumNfId, String remark) throws SQLException {
		List<Map<String, Object>> rows = Db.rows(c, "select bank_account_no, acct_no, log_no, nvl(chq_amt, nvl(log_amt, ha_amt)) amount from data_premium_nf"
				+ " where data_premium_nf_id = ? and data_ie_register_exp_header_id is null", premiumNfId);
		if (rows.isEmpty()) {
			return;
		}
		Map<String, Object> n = rows.get(0);
		BigDecimal id = IeRegister.write(c, false, userId, (String) (n.get("BANK_ACCOUNT_NO") != null ? n.get("BANK_ACCOUNT_NO") : n.get("ACCT_NO")),
				Db.now(), "PREMIUMNF", null, "PREMIUM NF " + (n.get("LOG_NO") == null ? "" : n.get("LOG_NO")),
				new Object[][] { { remark != null ? remark : "PREMIUM NF", n.get("AMOUNT") } });
		Db.update(c, "update data_premium_nf set data_ie_register_exp_header_id = ?, misc_status_code = 'SENT_IE', premium_nf_remark = nvl(?, premium_nf_remark),"
				+ " update_by = ?, update_date = ? where data_premium_nf_id = ?", id, remark, userId, Db.now(), premiumNfId);
	}

	/**
	 * insert_ie_expense_fee(p_user_id, p_payment_date dd/MM/yyyy, p_data_group_id, p_expense_sys_code,
	 * p_bank_account_no): a voucher of the account's bank fees of that system and day.
	 */
	public static void insert_ie_expense_fee(Connection c, String userId, String paymentDate, BigDecimal dataGroupId, String sysCode, String bankAccountNo)
			throws SQLException {
		Timestamp day = Db.date(paymentDate, "dd/MM/yyyy");
		BigDecimal amount = Db.number(c, "select sum(amount) from data_as400_expense_fee where bank_account_no = ? and expense_sys_code = ?"
				+ " and trunc(payment_date) = trunc(cast(? as timestamp))", bankAccountNo, sysCode, day);
		if (amount == null) {
			throw new SQLException("ORA-20001: no bank fee of account " + bankAccountNo + " on " + paymentDate, "72000", 20001);
		}
		IeRegister.write(c, false, userId, bankAccountNo, day, "EXPENSEFEE", dataGroupId, "BANK FEE " + title(c, "E", sysCode),
				new Object[][] { { "BANK FEE", amount } });
	}

	/** unapprove_data_send_to_ie_reg(p_source, p_header_id): a cancelled document's source rows can be sent again. */
	public static void unapprove_data_send_to_ie_reg(Connection c, String source, BigDecimal headerId) throws SQLException {
		String s = source == null ? "" : source;
		if (s.equals("TYPEOCREDIT")) {
			Db.update(c, "update data_typeo_credit_letter_h set data_ie_register_exp_header_id = null where data_ie_register_exp_header_id = ?", headerId);
		} else if (s.equals("TYPEOCREDITFEE")) {
			Db.update(c, "update data_typeo_credit_st_h set fee_register_inc_h_id = null, fee_register_inc_date = null where fee_register_inc_h_id = ?", headerId);
		} else if (s.equals("PAYADJ")) {
			Db.update(c, "update data_typeo_credit_st_h set fee_payadj_register_exp_h_id = null, fee_payadj_register_exp_date = null"
					+ " where fee_payadj_register_exp_h_id = ?", headerId);
		} else if (s.equals("PREMIUMNF")) {
			Db.update(c, "update data_premium_nf set data_ie_register_exp_header_id = null, misc_status_code = null where data_ie_register_exp_header_id = ?",
					headerId);
		} else if (s.equals("DAILY")) {
			Db.update(c, "update data_ie_daily_trans_header set status_code = 'N' where data_ie_daily_trans_header_id ="
					+ " (select data_ie_daily_trans_header_id from data_ie_register_inc_header where data_ie_register_inc_header_id = ?)", headerId);
		}
	}
}
