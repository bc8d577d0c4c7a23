/*
 * Stand-in for the Oracle package PKG_DATA_FEE_MATCH: records the fee matching of a bank and a
 * channel in MST_MACTH_FEE_CHANNEL, fee type B for bill payment (ins_match_fee_channel_bp) and C for
 * credit card (ins_match_fee_channel_ccp, with the account type): the existing row of the bank,
 * channel and type gets the new order and status, else a new row is added.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_DATA_FEE_MATCH {

	private PKG_DATA_FEE_MATCH() {
	}

	public static void ins_match_fee_channel_bp(Connection c, BigDecimal bankId, BigDecimal channelId, String user, Integer seqNo,
			Integer statusFlag) throws SQLException {
		save(c, "B", bankId, channelId, user, seqNo, statusFlag, null);
	}

	public static void ins_match_fee_channel_ccp(Connection c, BigDecimal bankId, BigDecimal channelId, String user, Integer seqNo,
			Integer statusFlag, Integer accType) throws SQLException {
		save(c, "C", bankId, channelId, user, seqNo, statusFlag, accType);
	}

	private static void save(Connection c, String feeType, BigDecimal bankId, BigDecimal channelId, String user, Integer seqNo,
			Integer statusFlag, Integer accType) throws SQLException {
		String row = " where fee_type = ? and con_bank_id = ? and con_channel_id = ? and nvl(acc_type, -1) = nvl(?, -1)";
		if (PlsqlJdbc.update(c, "update mst_macth_fee_channel set seq_no = ?, status_flag = ?, updated_by = ?, updated_date = current_timestamp"
				+ row, seqNo, statusFlag, user, feeType, bankId, channelId, accType) == 0) {
			PlsqlJdbc.update(c, "insert into mst_macth_fee_channel (macth_fee_channel_id, fee_type, con_bank_id, con_channel_id, acc_type,"
					+ " seq_no, status_flag, created_by, created_date) values (mst_macth_fee_channel_seq.nextval, ?, ?, ?, ?, ?, ?, ?, current_timestamp)",
					feeType, bankId, channelId, accType, seqNo, statusFlag, user);
		}
	}
}
