/*
 * Stands in for the Oracle PL/SQL package PKG_REPORT_PH31 (Oracle can't be had here): the type-O
 * refund letters (rest TypeoAppService, rest ReportService) and the address splitting of the
 * bank-branch search.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import th.co.norvodor.stubs.oracle.Plsql;
import th.co.norvodor.stubs.oracle.Plsql.Where;

public final class PKG_REPORT_PH31 {

	private static final int LINE = 60;

	private PKG_REPORT_PH31() {
	}


	/** The type-O refund letters (header and details) whose header ids the comma-separated list names. */
	public static ResultSet sp_rpt_typeo_letter(Connection conn, Object cursor, String ids) throws SQLException {
		List<Object> values = new ArrayList<Object>();
		StringBuilder marks = new StringBuilder();
		if (ids != null) {
			for (String id : ids.split(",")) {
				if (!id.trim().isEmpty()) {
					marks.append(marks.length() == 0 ? "?" : ",?");
					values.add(new BigDecimal(id.trim()));
				}
			}
		}
		Where where = new Where().and(marks.length() == 0 ? "1=0" : "h.DATA_TYPEO_CREDIT_LETTER_H_ID in (" + marks + ")", values.toArray());
		return Plsql.query(conn, "select h.DATA_TYPEO_CREDIT_LETTER_H_ID, h.CREDIT_LETTER_NO, h.CREDIT_LETTER_DATE, h.BANK_ACCOUNT_NO, "
				+ "h.PAYMENT_METHOD_CODE, h.PAYMENT_MODE, h.TOTAL_AMOUNT, h.TOTAL_LINE, d.TRANSACTION_ID, d.MERCHANT_ID, d.CREDIT_CARD_NO, "
				+ "d.CREDIT_CARD_HOLDER, d.INSURED_NAME, d.APPROVE_CODE, d.PAYMENT_DATE, d.AMOUNT, d.FEE_AMOUNT, d.PAYBACK_AMOUNT, "
				+ "d.PAYBACK_DATE, d.TYPEO_CREDIT_CODE, d.TYPEO_CREDIT_REMARK from DATA_TYPEO_CREDIT_LETTER_H h "
				+ "left join DATA_TYPEO_CREDIT_LETTER_D d on d.DATA_TYPEO_CREDIT_LETTER_H_ID = h.DATA_TYPEO_CREDIT_LETTER_H_ID "
				+ "and nvl(d.CANCEL_FLAG, 0) = 0 where {where} order by h.DATA_TYPEO_CREDIT_LETTER_H_ID, d.PAYMENT_DATE, "
				+ "d.DATA_TYPEO_CREDIT_LETTER_D_ID", where);
	}

	/**
	 * The type-O applications with an FPO created in the period, or of the policy number; of the rows of a key (transaction id,
	 * source) - a pay-back save adds one each time - only the latest, as VW_TYPEO_APP.
	 */
	public static ResultSet sp_rpt_typeo_fpo_letter(Connection conn, Object cursor, BigDecimal headerId, Date dateFrom, Date dateTo,
			String policyNo) throws SQLException {
		Where where = new Where().and("a.FPO is not null").and("not exists (select 1 from DATA_TYPEO_APP n where n.TRANSACTION_ID"
				+ " = a.TRANSACTION_ID and n.DATA_SOURCE = a.DATA_SOURCE and n.DATA_TYPEO_APP_ID > a.DATA_TYPEO_APP_ID)")
				.eq("a.DATA_TYPEO_APP_ID", headerId).eq("a.POLICY_NO", policyNo)
				.between("a.CREATED_DATE", Plsql.date(dateFrom), Plsql.plusDays(Plsql.date(dateTo), 1));
		return Plsql.query(conn, "select a.* from DATA_TYPEO_APP a where {where} order by a.CREATED_DATE, a.DATA_TYPEO_APP_ID", where);
	}

	/**
	 * Line n (1..3) of an address broken at spaces into lines of at most 60 characters; the third
	 * line takes the rest. Null past the end.
	 */
	public static String substraddress(String address, Integer line) {
		if (address == null || line == null || line < 1) {
			return null;
		}
		List<String> lines = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		for (String word : address.trim().split("\\s+")) {
			if (lines.size() < 2 && current.length() > 0 && current.length() + 1 + word.length() > LINE) {
				lines.add(current.toString());
				current.setLength(0);
			}
			current.append(current.length() == 0 ? "" : " ").append(word);
		}
		if (current.length() > 0) {
			lines.add(current.toString());
		}
		return line <= lines.size() ? lines.get(line - 1) : null;
	}
}
