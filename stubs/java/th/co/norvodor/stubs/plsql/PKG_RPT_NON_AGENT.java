/*
 * Stands in for the Oracle PL/SQL package PKG_RPT_NON_AGENT (Oracle can't be had here): the
 * credit-card (CCP) and application fee reports of the non-agent channels. Cursors return the
 * payments their criteria name (PKG_REPORT's payment columns plus MERCHANT_ID, CARD_TYPE); the
 * SP_INSERT_* procedures keep their rows under the caller's GUID in TMP_RPT_PAYMENT /
 * TMP_RPT_SUMMARY for the report template.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.Plsql;
import th.co.norvodor.stubs.oracle.Plsql.Where;

public final class PKG_RPT_NON_AGENT {

	private PKG_RPT_NON_AGENT() {
	}

	/**
	 * Credit-card payments: account, payment period, account groups (the ticked group ids,
	 * comma-joined), payment method code (the screens' "sale-channel payment"), merchant, task.
	 */
	static Where cards(String bankAccountNo, String dateFrom, String dateTo, String channelGroup, String paymentMethodCode,
			String merchantId, String matchingTaskCode) {
		return PKG_REPORT.groups(new Where().and("p.MERCHANT_ID is not null").eq("p.BANK_ACCOUNT_NO", bankAccountNo)
				.days("p.PAYMENT_DATE", dateFrom, dateTo).eq("p.MERCHANT_ID", merchantId).eq("p.MATCHING_TASK_CODE", matchingTaskCode)
				.eq("p.PAYMENT_METHOD_CODE", paymentMethodCode), channelGroup);
	}

	private static ResultSet cardRows(Connection conn, Where where) throws SQLException {
		return Plsql.query(conn, "select " + PKG_REPORT.PAYMENT_COLUMNS + ", p.MERCHANT_ID, nvl(mm.DISPLAY_CARD_TYPE, p.PAYMENT_METHOD_CODE) "
				+ "CARD_TYPE, mm.FEE_RATE from DATA_PAYMENT p left join MST_MATCHING_TASK t on t.MATCHING_TASK_CODE = p.MATCHING_TASK_CODE "
				+ "left join MST_MERCHANT_MAPPING mm on mm.MERCHANT_ID = p.MERCHANT_ID and mm.BANK_ACCOUNT_NO = p.BANK_ACCOUNT_NO "
				+ "where {where} order by p.MERCHANT_ID, p.PAYMENT_DATE, p.TRANSACTION_ID", where);
	}

	/** Non-agent credit-card payments with their fees; option2 the merchant, workTypeId the merchant's work type. */
	public static ResultSet sp_rpt_credit_all(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String channelGroup, String saleChannelPaymentId, String merchantId, BigDecimal workTypeId) throws SQLException {
		Where where = cards(bankAccountNo, dateFrom, dateTo, channelGroup, saleChannelPaymentId, merchantId, null);
		if (workTypeId != null) {
			where.and("p.MERCHANT_ID in (select w.MERCHANT_ID from MST_MERCHANT_MAPPING w where w.WORK_TYPE_ID = ?)", workTypeId);
		}
		return cardRows(conn, where);
	}

	/** Credit-card payments by merchant and card type with their fee. */
	public static ResultSet sp_rpt_fee_cpp_new(Connection conn, Object cursor, String bankAccountNo, String dateFrom, String dateTo,
			String channelGroup, String saleChannelPaymentId, String merchantId, String matchingTaskCode) throws SQLException {
		return cardRows(conn, cards(bankAccountNo, dateFrom, dateTo, channelGroup, saleChannelPaymentId, merchantId, matchingTaskCode));
	}

	private static final String BY_MERCHANT = "select p.MERCHANT_ID GROUP_NAME, nvl(mm.DISPLAY_CARD_TYPE, p.PAYMENT_METHOD_CODE) ITEM_NAME, "
			+ "p.BANK_ACCOUNT_NO, min(trunc(p.PAYMENT_DATE)) ITEM_DATE, count(*) ITEM_COUNT, sum(nvl(" + PKG_REPORT.AMOUNT + ", 0)) AMOUNT, "
			+ "sum(nvl(p.FEE_AMOUNT, 0)) FEE_AMOUNT, sum(nvl(" + PKG_REPORT.AMOUNT + ", 0) - nvl(p.FEE_AMOUNT, 0)) NET_AMOUNT from DATA_PAYMENT p "
			+ "left join MST_MERCHANT_MAPPING mm on mm.MERCHANT_ID = p.MERCHANT_ID and mm.BANK_ACCOUNT_NO = p.BANK_ACCOUNT_NO where {where} "
			+ "and " + PKG_REPORT.NOT_REPLACED + " group by p.MERCHANT_ID, nvl(mm.DISPLAY_CARD_TYPE, p.PAYMENT_METHOD_CODE), p.BANK_ACCOUNT_NO "
			+ "order by 1, 2, 3";

	/** Summary by merchant and card type, the cursor form of sp_insert_sum_cpp: TMP_RPT_SUMMARY's columns. */
	public static ResultSet sp_rpt_sum_cpp(Connection conn, Object cursor, String dateFrom, String dateTo, String channelGroup,
			String merchantId, String saleChannelPaymentId) throws SQLException {
		return Plsql.query(conn, BY_MERCHANT, cards(null, dateFrom, dateTo, channelGroup, saleChannelPaymentId, merchantId, null));
	}

	/** Keeps the credit-card payments of the criteria (TMP_RPT_PAYMENT, REPORT_NAME 'CREDIT_CPP'). */
	public static void sp_insert_credit_cpp_new(Connection conn, String bankAccountNo, String dateFrom, String dateTo, String channelGroup,
			String paymentCode, String merchantId, String guid, String matchingTaskCode) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		PKG_REPORT.keep(conn, "CREDIT_CPP", guid, cards(bankAccountNo, dateFrom, dateTo, channelGroup, null, merchantId, matchingTaskCode)
				.eq("p.PAYMENT_METHOD_CODE", paymentCode));
	}

	/** Keeps the credit-card summary by merchant and card type (TMP_RPT_SUMMARY, REPORT_NAME 'SUM_CPP'). */
	public static void sp_insert_sum_cpp(Connection conn, String dateFrom, String dateTo, String channelGroup, String merchantId,
			String paymentCode, String guid, String bankAccountNo) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		PKG_REPORT_PH3.summary(conn, "SUM_CPP", guid, BY_MERCHANT, cards(bankAccountNo, dateFrom, dateTo, channelGroup, null, merchantId, null)
				.eq("p.PAYMENT_METHOD_CODE", paymentCode));
	}

	/**
	 * Keeps the payments received in the period and account groups by bank account (TMP_RPT_SUMMARY,
	 * REPORT_NAME 'SUM_ALL': GROUP_NAME the ticked group that holds the account, '-' when none is
	 * ticked; ITEM_NAME the payment method).
	 */
	public static void sp_insert_sum_all(Connection conn, String dateFrom, String dateTo, String channelGroup, String guid)
			throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		// the ticked group ids bind first, to the group-name join
		Where where = new Where();
		String in = Plsql.empty(channelGroup) ? "null" : PKG_REPORT.groupMarks(channelGroup, where.params());
		PKG_REPORT_PH3.summary(conn, "SUM_ALL", guid, "select nvl(g.GROUP_NAME, '-') GROUP_NAME, nvl(p.PAYMENT_METHOD_CODE, '-') ITEM_NAME, "
				+ "p.BANK_ACCOUNT_NO, min(trunc(p.PAYMENT_DATE)) ITEM_DATE, count(*) ITEM_COUNT, sum(nvl(" + PKG_REPORT.AMOUNT + ", 0)) AMOUNT, "
				+ "sum(nvl(p.FEE_AMOUNT, 0)) FEE_AMOUNT, sum(nvl(" + PKG_REPORT.AMOUNT + ", 0) - nvl(p.FEE_AMOUNT, 0)) NET_AMOUNT from DATA_PAYMENT p "
				+ "left join (select d.BANK_ACCOUNT_NO, min(h.GROUP_NAME) GROUP_NAME from MST_GROUP_BANK_ACCOUNT_D d "
				+ "join MST_GROUP_BANK_ACCOUNT_H h on h.GROUP_BANK_ACCOUNT_H = d.GROUP_BANK_ACCOUNT_H "
				+ "where h.GROUP_BANK_ACCOUNT_H in (" + in + ") group by d.BANK_ACCOUNT_NO) g "
				+ "on g.BANK_ACCOUNT_NO = p.BANK_ACCOUNT_NO where {where} group by nvl(g.GROUP_NAME, '-'), nvl(p.PAYMENT_METHOD_CODE, '-'), "
				+ "p.BANK_ACCOUNT_NO order by 3, 1, 2",
				PKG_REPORT.groups(where.days("p.PAYMENT_DATE", dateFrom, dateTo).and(PKG_REPORT.NOT_REPLACED), channelGroup));
	}

	/**
	 * Keeps the application (non-card) payments with fees of the criteria by account and payment
	 * method (TMP_RPT_SUMMARY, REPORT_NAME 'FEE_APP').
	 */
	public static void sp_insert_fee_app(Connection conn, String bankCode, String bankAccountNo, String dateFrom, String dateTo,
			String channelGroup, String paymentCode, String guid) throws SQLException {
		if (Plsql.columnsOnly(conn)) {
			return;
		}
		PKG_REPORT_PH3.summary(conn, "FEE_APP", guid, "select nvl(p.BANK_CODE, '-') GROUP_NAME, nvl(p.PAYMENT_METHOD_CODE, '-') ITEM_NAME, "
				+ "p.BANK_ACCOUNT_NO, min(trunc(p.PAYMENT_DATE)) ITEM_DATE, count(*) ITEM_COUNT, sum(nvl(" + PKG_REPORT.AMOUNT + ", 0)) AMOUNT, "
				+ "sum(nvl(p.FEE_AMOUNT, 0)) FEE_AMOUNT, sum(nvl(" + PKG_REPORT.AMOUNT + ", 0) - nvl(p.FEE_AMOUNT, 0)) NET_AMOUNT from DATA_PAYMENT p "
				+ "where {where} group by nvl(p.BANK_CODE, '-'), nvl(p.PAYMENT_METHOD_CODE, '-'), p.BANK_ACCOUNT_NO order by 3, 2",
				PKG_REPORT.groups(new Where().and("p.MERCHANT_ID is null").and(PKG_REPORT.NOT_REPLACED).eq("p.BANK_CODE", bankCode)
						.eq("p.BANK_ACCOUNT_NO", bankAccountNo).days("p.PAYMENT_DATE", dateFrom, dateTo).eq("p.PAYMENT_METHOD_CODE", paymentCode),
						channelGroup));
	}
}
