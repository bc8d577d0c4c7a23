/*
 * Stand-in for the Oracle package PKG_CHECK_VALUE (entry checks): fn_chk_invoice answers Y when a
 * receipt's book and number are given and not used by another payment yet, else N; fn_get_agent and
 * fn_get_writing_agent give the writing agent that MST_WRITING_AGENT sets for the broker, sale
 * channel, bank account, payment method and insurance type (the most specific row), else the bank
 * account's default; fn_get_branch gives a partner's branch; fn_consolidate_splite_level counts how
 * many times a payment came out of a consolidate/split; chkMatchingTaskCode counts the matching jobs
 * a payment is in (OUT parameter 1).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_CHECK_VALUE {

	private PKG_CHECK_VALUE() {
	}

	public static String fn_chk_invoice(Connection c, String bookNo, String seqNo) throws SQLException {
		return (String) PlsqlJdbc.value(c, "select case when cast(? as varchar) is null or cast(? as varchar) is null then 'N'"
				+ " when exists (select 1 from payment_receive_doc where book_no = ? and seq_no = ?) then 'N' else 'Y' end from dual",
				bookNo, seqNo, bookNo, seqNo);
	}

	public static String fn_get_agent(Connection c, String brokerId, String saleChannelId, String bankCode, String bankAccountNo,
			String paymentCode, String insuranceCode, String branchCode) throws SQLException {
		Object agent = PlsqlJdbc.value(c, "select writing_agent_code from mst_writing_agent where (broker_id is null or to_char(broker_id) = ?)"
				+ " and (sale_channel_id is null or to_char(sale_channel_id) = ?) and (bank_code is null or bank_code = ?)"
				+ " and (bank_account_no is null or bank_account_no = ?) and (payment_method_code is null or payment_method_code = ?)"
				+ " and (insurance_type_code is null or insurance_type_code = ?) order by nvl2(broker_id, 1, 0) + nvl2(sale_channel_id, 1, 0)"
				+ " + nvl2(bank_account_no, 1, 0) + nvl2(payment_method_code, 1, 0) + nvl2(insurance_type_code, 1, 0) desc, agent_id",
				brokerId, saleChannelId, bankCode, bankAccountNo, paymentCode, insuranceCode);
		return agent != null ? (String) agent : (String) PlsqlJdbc.value(c, "select default_writing_agent from mst_sale_channel_bank_account"
				+ " where bank_account_no = ? and to_char(sale_channel_id) = ? order by sale_channel_bank_account_id", bankAccountNo, saleChannelId);
	}

	public static String fn_get_writing_agent(Connection c, String brokerId, String saleChannelId, String bankCode, String bankAccountNo,
			String paymentCode, String insuranceCode, String branchCode, String agentBranchCode) throws SQLException {
		return fn_get_agent(c, brokerId, saleChannelId, bankCode, bankAccountNo, paymentCode, insuranceCode, branchCode);
	}

	public static ResultSet fn_get_branch(Connection c, String partnerCode, String branchCode) throws SQLException {
		return PlsqlJdbc.query(c, "select cast(null as varchar) emp_name, branch_id branch_code, branch_name, 'N' licence_found,"
				+ " cast(null as varchar) licence_code from mtl_partner_branch where partner_code = ? and branch_id = ?", partnerCode, branchCode);
	}

	public static ResultSet fn_consolidate_splite_level(Connection c, String level, BigDecimal transactionId) throws SQLException {
		int levels = 0;
		for (Object id = transactionId; id != null && levels < 10; levels++) {
			id = PlsqlJdbc.value(c, "select min(transaction_id_src) from consolidate_split_mapping where transaction_id_dest = ?", id);
			if (id == null) {
				break;
			}
		}
		return PlsqlJdbc.out(String.valueOf(levels), transactionId);
	}

	public static ResultSet chkmatchingtaskcode(Connection c, String result, BigDecimal transactionId, String flag) throws SQLException {
		Object count = PlsqlJdbc.value(c, "select count(*) from matching_detail where transaction_id = ? and nvl(cancel_flag, '0') = '0'",
				transactionId);
		return PlsqlJdbc.out(String.valueOf(count), transactionId, flag);
	}
}
