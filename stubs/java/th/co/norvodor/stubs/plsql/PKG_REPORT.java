/*
 * Stands in for the Oracle PL/SQL package PKG_REPORT (Oracle can't be had here): the bill-payment
 * report procedures that the report screens call. Each cursor procedure returns the DATA_PAYMENT
 * rows its criteria name (columns as listed in PAYMENT_COLUMNS); each SP_INSERT_* procedure copies
 * the rows its criteria name into TMP_RPT_PAYMENT under the caller's process id, which the report
 * template then reads.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.Plsql;
import th.co.norvodor.stubs.oracle.Plsql.Where;

public final class PKG_REPORT {

	/** The columns of every payment cursor, in this order. */
	static final String PAYMENT_COLUMNS = "p.TRANSACTION_ID, p.BANK_CODE, p.BANK_ACCOUNT_NO, p.PAYMENT_DATE, p.PAYMENT_TIME, "
			+ "p.MATCHED_DATE, p.MATCH_ACTUAL_DATE, p.MATCHING_TASK_CODE, t.TASK_NAME, t.TASK_TYPE, p.APPLICATION_NO, p.POLICY_NO, "
			+ "p.INSURED_NAME, " + PKG_REPORT.AMOUNT + " AMOUNT, p.FEE_AMOUNT, p.VAT_AMOUNT, " + PKG_REPORT.NET_AMOUNT + " NET_AMOUNT, p.PAYMENT_METHOD_CODE, p.STATUS_CODE, "
			+ "p.STATE_ID, p.TRANSFER_FLAG, p.CREATED_BY, p.CREATED_DATE, p.APPROVE_CODE, p.CANCEL_DATE, p.FPO, p.BROKER_ID";

	static final String PAYMENT_FROM = " from DATA_PAYMENT p left join MST_MATCHING_TASK t on t.MATCHING_TASK_CODE = p.MATCHING_TASK_CODE where ";

	/** Leaves out the payments that a split or a consolidation replaced: the money received is the new rows. One split in part stays. */
	public static final String NOT_REPLACED = "(nvl(p.STATUS_CODE, '-') not in ('SPLITTED', 'CONSOLIDATED') "
			+ "or p.STATUS_CODE = 'SPLITTED' and nvl(p.AMOUNT_REMAIN, 0) <> 0)";

	/** The money a payment stands for: what is left of one split (AMOUNT_REMAIN), since its parts are the new rows. */
	public static final String AMOUNT = "case when p.STATUS_CODE = 'SPLITTED' then p.AMOUNT_REMAIN else p.AMOUNT end";

	/** Its net amount, less what its parts took (read by the payment columns and ReconcileItems). */
	public static final String NET_AMOUNT = "case when p.STATUS_CODE = 'SPLITTED' then p.NET_AMOUNT - p.AMOUNT + p.AMOUNT_REMAIN else p.NET_AMOUNT end";

	private PKG_REPORT() {
	}

	static ResultSet payments(Connection conn, Where where) throws SQLException {
		return Plsql.query(conn, "select " + PAYMENT_COLUMNS + PAYMENT_FROM + "{where} order by p.BANK_ACCOUNT_NO, p.PAYMENT_DATE, p.TRANSACTION_ID", where);
	}

	/** Copies the payments the criteria name into TMP_RPT_PAYMENT for the report template. */
	static void keep(Connection conn, String report, String processId, Where where) throws SQLException {
		Plsql.update(conn, "delete from TMP_RPT_PAYMENT where PROCESS_ID = ? and REPORT_NAME = ?", processId, report);
		Where all = new Where().and("1=1", processId, report);
		all.params().addAll(where.params());
		Plsql.update(conn, "insert into TMP_RPT_PAYMENT (PROCESS_ID, REPORT_NAME, " + PAYMENT_COLUMNS.replace(AMOUNT + " ", "").replace(NET_AMOUNT + " ", "").replace("p.", "").replace("t.", "")
				+ ") select ?, ?, " + PAYMENT_COLUMNS + PAYMENT_FROM + where.sql(), all);
	}

	/** The payments of the accounts of the account groups (MST_GROUP_BANK_ACCOUNT_H ids as the screens send them, comma-joined). */
	static Where groups(Where where, String groupIds) {
		if (!Plsql.empty(groupIds)) {
			java.util.List<Object> values = new java.util.ArrayList<Object>();
			where.and("p.BANK_ACCOUNT_NO in (select d.BANK_ACCOUNT_NO from MST_GROUP_BANK_ACCOUNT_D d where d.GROUP_BANK_ACCOUNT_H in ("
					+ groupMarks(groupIds, values) + "))", values.toArray());
		}
		return where;
	}

	/** One bind mark per id of the comma-separated group ids, whose numbers are added to values. */
	static String groupMarks(String groupIds, java.util.List<Object> values) {
		StringBuilder in = new StringBuilder();
		for (String id : groupIds.split(",")) {
			in.append(in.length() == 0 ? "?" : ", ?");
			values.add(Plsql.number(id));
		}
		return in.toString();
	}

	static Where bank(String bankCode, String bankAccountNo, BigDecimal brokerId) {
		return new Where().eq("p.BANK_CODE", bankCode).eq("p.BANK_ACCOUNT_NO", bankAccountNo).eq("p.BROKER_ID", brokerId);
	}

	/** The day of the date string at the hh:mm (or hh:mm:ss) time; null when either is missing. */
	private static Timestamp at(String day, String time) {
		Timestamp date = Plsql.date(day);
		if (date == null || Plsql.empty(time)) {
			return null;
		}
		String[] parts = time.trim().split("[:.]");
		long millis = Integer.parseInt(parts[0]) * 3600000L + (parts.length > 1 ? Integer.parseInt(parts[1]) * 60000L : 0)
				+ (parts.length > 2 ? Integer.parseInt(parts[2]) * 1000L : 0);
		return new Timestamp(date.getTime() + millis);
	}

	/**
	 * Premium received for new business: the matched payments of the criteria (option2 Y / N
	 * transferred or not, C cancelled; option4 the payment method; seqNo the account's report
	 * sequence; the group of accounts).
	 */
	public static ResultSet sp_rpt_13(Connection conn, Object cursor, String bankAccountNo, String matchedFrom, String matchedTo,
			String timeBegin, String timeEnd, String actualMatchedDate, BigDecimal taskType, String matchingTaskCode,
			String option2, BigDecimal brokerId, String option4, BigDecimal seqNo, BigDecimal groupBankAccountH) throws SQLException {
		Where where = bank(null, bankAccountNo, brokerId).and("p.MATCHED_DATE is not null")
				.days("p.MATCHED_DATE", matchedFrom, matchedTo).eq("t.TASK_TYPE", taskType).eq("p.MATCHING_TASK_CODE", matchingTaskCode);
		Timestamp begin = at(actualMatchedDate, timeBegin);
		Timestamp end = at(actualMatchedDate, timeEnd);
		if (begin != null || end != null) {
			where.between("p.MATCH_ACTUAL_DATE", begin, end == null ? null : new Timestamp(end.getTime() + 1000));
		} else {
			where.days("p.MATCH_ACTUAL_DATE", actualMatchedDate, actualMatchedDate);
		}
		if ("Y".equals(option2)) {
			where.and("nvl(p.TRANSFER_FLAG, 0) = 1");
		} else if ("N".equals(option2)) {
			where.and("nvl(p.TRANSFER_FLAG, 0) <> 1");
		} else if ("C".equals(option2)) {
			where.and("p.CANCEL_DATE is not null");
		}
		if (groupBankAccountH != null) {
			where.and("p.BANK_ACCOUNT_NO in (select d.BANK_ACCOUNT_NO from MST_GROUP_BANK_ACCOUNT_D d where d.GROUP_BANK_ACCOUNT_H = ?)",
					groupBankAccountH);
		}
		if (seqNo != null) {
			where.and("p.BANK_ACCOUNT_NO in (select b.BANK_ACCOUNT_NO from MST_BANK_ACCOUNT b where b.RPT_SEQ_NO = ?)", seqNo);
		}
		return payments(conn, where.eq("p.PAYMENT_METHOD_CODE", option4));
	}

	/** Premium received by time of payment: the payments of the period, task and channel (option1 the account group ids). */
	public static ResultSet sp_rpt_14_new(Connection conn, Object cursor, String bankAccountNo, String paymentFrom, String paymentTo,
			BigDecimal taskType, String unused, String option1, BigDecimal brokerId, String matchingTaskCode) throws SQLException {
		Where where = groups(bank(null, bankAccountNo, brokerId).and(NOT_REPLACED).days("p.PAYMENT_DATE", paymentFrom, paymentTo).eq("t.TASK_TYPE", taskType)
				.eq("p.MATCHING_TASK_CODE", matchingTaskCode), option1);
		return Plsql.query(conn, "select " + PAYMENT_COLUMNS + PAYMENT_FROM + "{where} order by p.PAYMENT_DATE, p.PAYMENT_TIME, p.TRANSACTION_ID",
				where);
	}

	/**
	 * Bill payments added by hand (ADDNEW_TYPE_ID set): by payment date, date added and who added
	 * them; option1 A = approved, B = not yet approved, C = cancelled, else all.
	 */
	public static ResultSet sp_rpt_add_bp(Connection conn, Object cursor, String bankAccountNo, String paymentFrom, String paymentTo,
			String createdFrom, String createdTo, String createdBy, String option1, BigDecimal brokerId) throws SQLException {
		Where where = bank(null, bankAccountNo, brokerId).and("p.ADDNEW_TYPE_ID is not null")
				.days("p.PAYMENT_DATE", paymentFrom, paymentTo).days("p.CREATED_DATE", createdFrom, createdTo).eq("p.CREATED_BY", createdBy);
		approval(where, option1);
		return payments(conn, where);
	}

	private static void approval(Where where, String option) {
		if ("A".equals(option)) {
			where.and("p.APPROVE_CODE is not null and p.CANCEL_DATE is null");
		} else if ("B".equals(option)) {
			where.and("p.APPROVE_CODE is null and p.CANCEL_DATE is null");
		} else if ("C".equals(option)) {
			where.and("p.CANCEL_DATE is not null");
		}
	}

	/**
	 * Bank fees of the period (VW_DATA_BANK_FEE): option1 picks the recording code (the screen's
	 * recording type list),
	 * statusSplit Y/N the rows with / without a fee; the as-of date keeps rows booked by then.
	 */
	public static ResultSet sp_rpt_bank_fee(Connection conn, Object cursor, String bankCode, String bankAccountNo, String dateFrom,
			String dateTo, String option1, String statusSplit, String asOfDate) throws SQLException {
		Where where = new Where().eq("f.BANK_CODE", bankCode).eq("f.BANK_ACCOUNT_NO", bankAccountNo)
				.days("f.EFFECTIVE_DATE", dateFrom, dateTo).eq("f.RECORDING_CODE", option1)
				.between("f.EFFECTIVE_DATE", null, Plsql.dayAfter(asOfDate));
		if ("Y".equals(statusSplit)) {
			where.and("f.FEE_FLAG = 1");
		} else if ("N".equals(statusSplit)) {
			where.and("f.FEE_FLAG = 0");
		}
		return Plsql.query(conn, "select f.SYSID, f.BANK_CODE, f.BANK_ACCOUNT_NO, f.EFFECTIVE_DATE, f.ACCOUNT_DATE, f.FEE_TYPE, "
				+ "f.MATCHING_TASK_CODE, f.TASK_NAME, f.MERCHANT_ID, f.PAYMENT_METHOD_CODE, f.COUNT_AMOUNT, f.AMOUNT, f.FEE_AMOUNT, "
				+ "f.VAT_AMOUNT, f.NET_AMOUNT, f.GROUP_NAME from VW_DATA_BANK_FEE f where {where} "
				+ "order by f.BANK_ACCOUNT_NO, f.EFFECTIVE_DATE, f.SYSID", where);
	}

	private static Where billPayment(String bankCode, String bankAccountNo, String paymentFrom, String paymentTo, String matchedFrom,
			String matchedTo, BigDecimal amount, String option1, String option2, BigDecimal brokerId) {
		Where where = bank(bankCode, bankAccountNo, brokerId).and(NOT_REPLACED).days("p.PAYMENT_DATE", paymentFrom, paymentTo)
				.days("p.MATCHED_DATE", matchedFrom, matchedTo).eq(AMOUNT, amount);
		// option1: M = matched, U = not matched yet; option2: 1 the pay-in amount, 2 the current amount (the same rows)
		if ("M".equals(option1) || "Y".equals(option1)) {
			where.and("p.MATCHED_DATE is not null");
		} else if ("U".equals(option1) || "N".equals(option1)) {
			where.and("p.MATCHED_DATE is null");
		}
		return where;
	}

	/** Bill payments (credit protection) of the payment and matched periods. */
	public static ResultSet sp_rpt_bill_payment(Connection conn, Object cursor, String bankCode, String bankAccountNo,
			String paymentFrom, String paymentTo, String matchedFrom, String matchedTo, BigDecimal amount, String option1,
			String option2, BigDecimal brokerId) throws SQLException {
		return payments(conn, billPayment(bankCode, bankAccountNo, paymentFrom, paymentTo, matchedFrom, matchedTo, amount, option1,
				option2, brokerId));
	}

	/** Fills TMP_RPT_BILL_PAYMENT_EXT under the process id with the bill payments of the criteria. */
	public static void sp_rpt_bill_payment_ext(Connection conn, String bankCode, String bankAccountNo, String paymentFrom,
			String paymentTo, String matchedFrom, String matchedTo, BigDecimal amount, String option1, String option2,
			BigDecimal brokerId, String processId) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Where where = billPayment(bankCode, bankAccountNo, paymentFrom, paymentTo, matchedFrom, matchedTo, amount, option1, option2,
				brokerId);
		// the work table is keyed by transaction: an earlier run's rows of these payments give way
		Where all = new Where().and("1=1", processId);
		all.params().addAll(where.params());
		Plsql.update(conn, "delete from TMP_RPT_BILL_PAYMENT_EXT where PROCESS_ID = ? or TRANSACTION_ID in (select p.TRANSACTION_ID "
				+ "from DATA_PAYMENT p where " + where.sql() + ")", all);
		all = new Where().and("1=1", processId);
		all.params().addAll(where.params());
		Plsql.update(conn, "insert into TMP_RPT_BILL_PAYMENT_EXT (TRANSACTION_ID, PROCESS_ID, AGENCY_CODE, AMOUNT, APPLICATION_NO, "
				+ "BANK_ACCOUNT_NO, BANK_ACCOUNT_NO_INIT, BANK_BRANCH_NO, FEE_AMOUNT, VAT_AMOUNT, INSURED_NAME, MATCHED_DATE, "
				+ "MATCHED_APP_NO, MATCHED_APPLICATION_NO, MATCHED_AMOUNT, PAYMENT_DATE, PAYMENT_METHOD_CODE, STATE_ID, STATUS_NAME, "
				+ "TASK_NAME, SEQ_NO) select p.TRANSACTION_ID, ?, p.AGENCY_CODE, " + AMOUNT + ", p.APPLICATION_NO, p.BANK_ACCOUNT_NO, "
				+ "p.BANK_ACCOUNT_NO_INIT, p.BANK_BRANCH_NO, p.FEE_AMOUNT, p.VAT_AMOUNT, p.INSURED_NAME, p.MATCHED_DATE, "
				+ "p.APPLICATION_NO, p.APPLICATION_NO, " + AMOUNT + ", p.PAYMENT_DATE, p.PAYMENT_METHOD_CODE, p.STATE_ID, p.STATUS_CODE, "
				+ "t.TASK_NAME, p.SEQUENCE_NO from DATA_PAYMENT p left join MST_MATCHING_TASK t on t.MATCHING_TASK_CODE = p.MATCHING_TASK_CODE "
				+ "where " + where.sql() + " and not exists (select 1 from TMP_RPT_BILL_PAYMENT_EXT x where x.TRANSACTION_ID = p.TRANSACTION_ID)",
				all);
	}

	/** The rows sp_rpt_bill_payment_ext kept for the process id. */
	public static ResultSet sp_rpt_bill_payment_ext_list(Connection conn, Object cursor, String bankCode, String bankAccountNo,
			String paymentFrom, String paymentTo, String matchedFrom, String matchedTo, BigDecimal amount, String option1,
			String option2, BigDecimal brokerId, String processId) throws SQLException {
		return Plsql.query(conn, "select * from TMP_RPT_BILL_PAYMENT_EXT where PROCESS_ID = ? order by BANK_ACCOUNT_NO, PAYMENT_DATE, "
				+ "TRANSACTION_ID", processId);
	}

	/** Credit-card (EDC pay-in) payments carrying a fee: payment period, matched period, amount. */
	public static ResultSet sp_rpt_fee_credit(Connection conn, Object cursor, String bankAccountNo, String paymentFrom, String paymentTo,
			String matchedFrom, String matchedTo, BigDecimal brokerId, BigDecimal amount, String processId) throws SQLException {
		Where where = bank(null, bankAccountNo, brokerId).days("p.PAYMENT_DATE", paymentFrom, paymentTo)
				.days("p.MATCHED_DATE", matchedFrom, matchedTo).eq("p.AMOUNT", amount).and("nvl(p.FEE_AMOUNT, 0) <> 0");
		return payments(conn, where);
	}

	/**
	 * Payments matched to no policy yet: kept in TMP_RPT_REMAIN_NO_POLICY under the process id (the
	 * caller then fills in the policy numbers it finds).
	 */
	public static void sp_rpt_remain_no_policy(Connection conn, String bankAccountNo, String paymentFrom, String paymentTo, String fpo,
			BigDecimal seqNo, String matchingTaskCode, String paymentMethodCode, BigDecimal brokerId, String processId,
			String paymentMethod) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		Where where = bank(null, bankAccountNo, brokerId).days("p.PAYMENT_DATE", paymentFrom, paymentTo).eq("p.FPO", fpo)
				.eq("p.MATCHING_TASK_CODE", matchingTaskCode).eq("p.PAYMENT_METHOD_CODE", paymentMethodCode)
				.and("p.POLICY_NO is null").and(NOT_REPLACED);
		if (seqNo != null) {
			where.and("p.BANK_ACCOUNT_NO in (select b.BANK_ACCOUNT_NO from MST_BANK_ACCOUNT b where b.RPT_SEQ_NO = ?)", seqNo);
		}
		Plsql.update(conn, "delete from TMP_RPT_REMAIN_NO_POLICY where PROCESS_ID = ?", processId);
		Where all = new Where().and("1=1", processId);
		all.params().addAll(where.params());
		Plsql.update(conn, "insert into TMP_RPT_REMAIN_NO_POLICY (TRANSACTION_ID, PROCESS_ID, POLICY_NO, AMOUNT, APPLICATION_NO, "
				+ "BANK_ACCOUNT_NO, BANK_BRANCH_NO, FPO, INSURED_NAME, MATCHED_DATE, MATCHING_TASK_CODE, PAYMENT_DATE, "
				+ "PAYMENT_METHOD_CODE, SEQ_NO, STATUS_CODE, TASK_NAME) select p.TRANSACTION_ID, ?, '-', " + AMOUNT + ", p.APPLICATION_NO, "
				+ "p.BANK_ACCOUNT_NO, p.BANK_BRANCH_NO, p.FPO, p.INSURED_NAME, p.MATCHED_DATE, p.MATCHING_TASK_CODE, p.PAYMENT_DATE, "
				+ "p.PAYMENT_METHOD_CODE, p.SEQUENCE_NO, p.STATUS_CODE, t.TASK_NAME" + PAYMENT_FROM + where.sql(), all);
	}

	private static Timestamp asOfEnd(String asOfDate) {
		return Plsql.dayAfter(asOfDate);
	}

	/** Payments not matched by the end of the as-of day (all still unmatched when no date is given). */
	private static Where unmatchedAsOf(Where where, String asOfDate) {
		Timestamp end = asOfEnd(asOfDate);
		return end == null ? where.and("p.MATCHED_DATE is null") : where.and("p.MATCHED_DATE is null or p.MATCHED_DATE >= ?", end);
	}

	/** Payments of the period matched by the as-of day (TMP_RPT_PAYMENT, REPORT_NAME 'RECONCILE'). */
	public static void sp_insert_reconcile(Connection conn, String bankAccountNo, String dateFrom, String dateTo, String asOfDate,
			BigDecimal brokerId, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "RECONCILE", processId, bank(null, bankAccountNo, brokerId).days("p.PAYMENT_DATE", dateFrom, dateTo)
					.and("p.MATCHED_DATE is not null").between("p.MATCHED_DATE", null, asOfEnd(asOfDate)));
		}
	}

	/** Payments of the period still unmatched on the as-of day (REPORT_NAME 'RECONCILE_CURRENT'). */
	public static void sp_insert_reconcile_current(Connection conn, String bankAccountNo, String dateFrom, String dateTo, String asOfDate,
			BigDecimal brokerId, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "RECONCILE_CURRENT", processId,
					unmatchedAsOf(bank(null, bankAccountNo, brokerId).and(NOT_REPLACED).days("p.PAYMENT_DATE", dateFrom, dateTo), asOfDate));
		}
	}

	/** Payments of the period unmatched or matched in the matched period: money in transit (REPORT_NAME 'BETWEEN_BP'). */
	public static void sp_insert_between_bp(Connection conn, String bankCode, String bankAccountNo, String paymentFrom, String paymentTo,
			String matchedFrom, String matchedTo, BigDecimal brokerId, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			Where where = bank(bankCode, bankAccountNo, brokerId).and(NOT_REPLACED).days("p.PAYMENT_DATE", paymentFrom, paymentTo);
			Timestamp from = Plsql.date(matchedFrom);
			Timestamp to = Plsql.dayAfter(matchedTo);
			where.and("p.MATCHED_DATE is null or ((cast(? as timestamp) is null or p.MATCHED_DATE >= ?) and (cast(? as timestamp) is null "
					+ "or p.MATCHED_DATE < ?))", from, from, to, to);
			keep(conn, "BETWEEN_BP", processId, where);
		}
	}

	/** Payments transferred to another account in the transfer period (REPORT_NAME 'WRONG_TRANS'); option2 the receiving account. */
	public static void sp_insert_wrong_trans(Connection conn, String bankAccountNo, String transferFrom, String transferTo, String paymentFrom,
			String paymentTo, String asOfDate, String processId, String transferAccountNo) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "WRONG_TRANS", processId, bank(null, bankAccountNo, null).and("nvl(p.TRANSFER_FLAG, 0) = 1").and(NOT_REPLACED)
					.days("p.TRANSFER_DATE", transferFrom, transferTo).days("p.PAYMENT_DATE", paymentFrom, paymentTo)
					.between("p.TRANSFER_DATE", null, asOfEnd(asOfDate)).eq("p.TRANSFER_ACCOUNT_NO", transferAccountNo));
		}
	}

	/** Payments from the date on still unmatched on the as-of day, to follow up (REPORT_NAME 'FOLLOW'). */
	public static void sp_insert_follow(Connection conn, String bankAccountNo, String dateFrom, String asOfDate, String processId)
			throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "FOLLOW", processId, unmatchedAsOf(bank(null, bankAccountNo, null).and(NOT_REPLACED)
					.between("p.PAYMENT_DATE", Plsql.date(dateFrom), asOfEnd(asOfDate)), asOfDate));
		}
	}

	/**
	 * Type-O payments of the period (mode 0 a month, 1 a range: the caller gives both as dates)
	 * (REPORT_NAME 'SUM_TYPEO'); with a range of months, only those paid within that many months
	 * before the as-of day.
	 */
	public static void sp_insert_sum_typeo(Connection conn, Integer mode, String bankAccountNo, Integer rangeMonth, String asOfDate,
			String dateFrom, String dateTo, BigDecimal brokerId, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			Where where = bank(null, bankAccountNo, brokerId).and("p.TYPEO_TYPE_ID is not null").days("p.PAYMENT_DATE", dateFrom, dateTo);
			if (rangeMonth != null && asOfEnd(asOfDate) != null) {
				where.between("p.PAYMENT_DATE", Plsql.plusMonths(Plsql.date(asOfDate), -rangeMonth), asOfEnd(asOfDate));
			}
			keep(conn, "SUM_TYPEO", processId, where);
		}
	}

	/** All payments of the period (REPORT_NAME 'SUMMARY'). */
	public static void sp_insert_summary(Connection conn, String bankAccountNo, String dateFrom, String dateTo, BigDecimal brokerId,
			String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "SUMMARY", processId, bank(null, bankAccountNo, brokerId).and(NOT_REPLACED).days("p.PAYMENT_DATE", dateFrom, dateTo));
		}
	}

	/** Payments transferred, by payment and matched period and amount (REPORT_NAME 'TRANSFER'). */
	public static void sp_insert_transfer(Connection conn, String bankAccountNo, String paymentFrom, String paymentTo, String matchedFrom,
			String matchedTo, BigDecimal brokerId, BigDecimal amount, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "TRANSFER", processId, bank(null, bankAccountNo, brokerId).and("nvl(p.TRANSFER_FLAG, 0) = 1").and(NOT_REPLACED)
					.days("p.PAYMENT_DATE", paymentFrom, paymentTo).days("p.MATCHED_DATE", matchedFrom, matchedTo).eq(AMOUNT, amount));
		}
	}

	/** Matched payments by payment and matched period, amount and task (REPORT_NAME 'MATCHED'). */
	public static void sp_insert_matched(Connection conn, String bankAccountNo, String paymentFrom, String paymentTo, String matchedFrom,
			String matchedTo, BigDecimal amount, String matchingTaskCode, BigDecimal brokerId, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "MATCHED", processId, bank(null, bankAccountNo, brokerId).and("p.MATCHED_DATE is not null")
					.days("p.PAYMENT_DATE", paymentFrom, paymentTo).days("p.MATCHED_DATE", matchedFrom, matchedTo).eq("p.AMOUNT", amount)
					.eq("p.MATCHING_TASK_CODE", matchingTaskCode));
		}
	}

	/**
	 * Consolidated (type 1: the payments a consolidation made, CONSOLIDATE_SPLIT_MAPPING TRANS_FLAG 0;
	 * 3: all its sources in its account, 4: a source in another) and split (type 2: payments with a
	 * parent; 5: the parent has AMOUNT_REMAIN left, 6: none) payments, both for no other type
	 * (REPORT_NAME 'CON_SPLITED'); the active period is the matched one.
	 */
	public static void sp_insert_con_spiled(Connection conn, String bankCode, String bankAccountNo, String paymentFrom, String paymentTo,
			String activeFrom, String activeTo, BigDecimal amount, BigDecimal brokerId, Integer type, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			Where where = bank(bankCode, bankAccountNo, brokerId).days("p.PAYMENT_DATE", paymentFrom, paymentTo)
					.days("p.MATCHED_DATE", activeFrom, activeTo).eq("p.AMOUNT", amount);
			String split = "p.PARENT_TRANSACTION_ID is not null";
			String consolidated = "p.TRANSACTION_ID in (select m.TRANSACTION_ID_DEST from CONSOLIDATE_SPLIT_MAPPING m "
					+ "where nvl(m.TRANS_FLAG, 0) = 0)";
			String away = "exists (select 1 from CONSOLIDATE_SPLIT_MAPPING m join DATA_PAYMENT s on s.TRANSACTION_ID = m.TRANSACTION_ID_SRC "
					+ "where m.TRANSACTION_ID_DEST = p.TRANSACTION_ID and nvl(m.TRANS_FLAG, 0) = 0 and s.BANK_ACCOUNT_NO <> p.BANK_ACCOUNT_NO)";
			String remain = " and (select nvl(r.AMOUNT_REMAIN, 0) from DATA_PAYMENT r where r.TRANSACTION_ID = p.PARENT_TRANSACTION_ID)";
			String[] kinds = { consolidated, split, consolidated + " and not " + away, consolidated + " and " + away, split + remain + " <> 0",
					split + remain + " = 0" };
			where.and(type != null && type >= 1 && type <= 6 ? kinds[type - 1] : split + " or " + consolidated);
			keep(conn, "CON_SPLITED", processId, where);
		}
	}

	/** Payments of the period unmatched on the as-of day, of the top-up loan flag (REPORT_NAME 'PREPARE'). */
	public static void sp_insert_prepare(Connection conn, String bankAccountNo, String dateFrom, String dateTo, String asOfDate,
			BigDecimal topupLoanFlag, BigDecimal brokerId, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "PREPARE", processId, unmatchedAsOf(bank(null, bankAccountNo, brokerId).and(NOT_REPLACED).days("p.PAYMENT_DATE", dateFrom, dateTo)
					.eq("nvl(p.TOPUP_LOAN_FLAG, 0)", topupLoanFlag), asOfDate));
		}
	}

	/** Matched credit-card payments with a policy, by period, amount and task type (REPORT_NAME 'CREDIT_POLICY'). */
	public static void sp_insert_credit_policy(Connection conn, String bankAccountNo, String paymentFrom, String paymentTo,
			String matchedFrom, String matchedTo, BigDecimal brokerId, BigDecimal amount, String processId, BigDecimal taskType)
			throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "CREDIT_POLICY", processId, bank(null, bankAccountNo, brokerId).and("p.MERCHANT_ID is not null and p.POLICY_NO is not null")
					.days("p.PAYMENT_DATE", paymentFrom, paymentTo).days("p.MATCHED_DATE", matchedFrom, matchedTo).eq("p.AMOUNT", amount)
					.eq("t.TASK_TYPE", taskType));
		}
	}

	/** Payments added by hand or cancelled, made in the make period (REPORT_NAME 'ADD_DEL_BP'). */
	public static void sp_insert_add_del_bp(Connection conn, String bankCode, String bankAccountNo, String dateFrom, String dateTo,
			String makeFrom, String makeTo, BigDecimal brokerId, String processId) throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "ADD_DEL_BP", processId, bank(bankCode, bankAccountNo, brokerId).and("p.ADDNEW_TYPE_ID is not null or p.CANCEL_DATE is not null")
					.days("p.PAYMENT_DATE", dateFrom, dateTo).days("nvl(p.CANCEL_DATE, p.CREATED_DATE)", makeFrom, makeTo));
		}
	}

	/** Payments up to the date still unmatched on the as-of day (REPORT_NAME 'PREPARE_ASOFF'). */
	public static void sp_insert_prepare_asoff(Connection conn, String bankAccountNo, String dateTo, String asOfDate, String processId)
			throws SQLException {
		if (!Plsql.columnsOnly(conn)) {
			keep(conn, "PREPARE_ASOFF", processId, unmatchedAsOf(bank(null, bankAccountNo, null).and(NOT_REPLACED).days("p.PAYMENT_DATE", null, dateTo), asOfDate));
		}
	}

	/**
	 * Type-O payments by pay-in month (TestJasper's type-O Excel): payment_month, matched_month (the
	 * closing month: the as-of day's, else the period end's), PAYIN_AMOUNT, then for each month offset
	 * i = 1..months (default 3) N_i (its label), C_i and S_i (count and sum of the payments matched
	 * i - 1 months after the pay-in month, by the closing day), then TOTAL_COUNT, TOTAL_SUM,
	 * REMAIN_COUNT, REMAIN_SUM (not matched by then). The accounts come as a comma-separated list.
	 */
	public static ResultSet sp_rpt_sum_typeo(Connection conn, Object cursor, BigDecimal mode, String bankAccountList, BigDecimal months,
			String asOfDate, String dateFrom, String dateTo, BigDecimal brokerId, String userId) throws SQLException {
		int count = months == null || months.intValue() < 1 ? 3 : months.intValue();
		Timestamp closing = Plsql.date(Plsql.empty(asOfDate) ? dateTo : asOfDate);
		Timestamp closingEnd = Plsql.plusDays(closing, 1);
		Where where = new Where().and("p.TYPEO_TYPE_ID is not null").and(NOT_REPLACED).days("p.PAYMENT_DATE", dateFrom, dateTo)
				.eq("p.BROKER_ID", brokerId);
		if (!Plsql.empty(bankAccountList)) {
			StringBuilder marks = new StringBuilder();
			java.util.List<Object> accounts = new java.util.ArrayList<Object>();
			for (String account : bankAccountList.split(",")) {
				if (!account.trim().isEmpty()) {
					marks.append(marks.length() == 0 ? "?" : ",?");
					accounts.add(account.trim());
				}
			}
			where.and("p.BANK_ACCOUNT_NO in (" + marks + ")", accounts.toArray());
		}
		String matched = "(p.MATCHED_DATE is not null and (cast(? as timestamp) is null or p.MATCHED_DATE < ?))";
		Where all = new Where();
		StringBuilder sql = new StringBuilder("select to_char(p.PAYMENT_DATE, 'MM/YYYY') payment_month, "
				+ "nvl(to_char(cast(? as timestamp), 'MM/YYYY'), max(to_char(p.PAYMENT_DATE, 'MM/YYYY'))) matched_month, "
				+ "sum(nvl(" + AMOUNT + ", 0)) PAYIN_AMOUNT");
		all.params().add(closing);
		for (int i = 1; i <= count; i++) {
			String offset = matched + " and datediff(month, p.PAYMENT_DATE, p.MATCHED_DATE) = " + (i - 1);
			sql.append(", 'M+").append(i - 1).append("' N_").append(i);
			sql.append(", sum(case when ").append(offset).append(" then 1 else 0 end) C_").append(i);
			sql.append(", sum(case when ").append(offset).append(" then nvl(" + AMOUNT + ", 0) else 0 end) S_").append(i);
			all.params().add(closingEnd);
			all.params().add(closingEnd);
			all.params().add(closingEnd);
			all.params().add(closingEnd);
		}
		sql.append(", sum(case when ").append(matched).append(" then 1 else 0 end) TOTAL_COUNT");
		sql.append(", sum(case when ").append(matched).append(" then nvl(" + AMOUNT + ", 0) else 0 end) TOTAL_SUM");
		sql.append(", sum(case when ").append(matched).append(" then 0 else 1 end) REMAIN_COUNT");
		sql.append(", sum(case when ").append(matched).append(" then 0 else nvl(" + AMOUNT + ", 0) end) REMAIN_SUM");
		for (int i = 0; i < 8; i++) {
			all.params().add(closingEnd);
		}
		all.params().addAll(where.params());
		sql.append(" from DATA_PAYMENT p where ").append(where.sql())
				.append(" group by to_char(p.PAYMENT_DATE, 'MM/YYYY'), to_char(p.PAYMENT_DATE, 'YYYYMM') order by to_char(p.PAYMENT_DATE, 'YYYYMM')");
		return Plsql.query(conn, sql.toString(), all);
	}
}
