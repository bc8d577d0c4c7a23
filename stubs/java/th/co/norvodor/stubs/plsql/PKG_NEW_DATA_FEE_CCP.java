/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_FEE_CCP (credit card payment fee of a month):
 * saves the fee a user adjusts per bank, card type and channel into the month's AS400 fee rows
 * (DATA_FEE_AS400_CCP), which the credit card fee adjustment screen lists per channel.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_FEE_CCP {

	private PKG_NEW_DATA_FEE_CCP() {
	}

	/** save_data_adj(p_user_id, p_month, p_year, p_bank_cd, p_card_type, p_channel, p_fee_amount_adj). */
	public static void save_data_adj(Connection c, String userId, String month, String year, String bankCd, String cardType, String channel,
			BigDecimal feeAmount) throws SQLException {
		if (month == null || year == null) {
			return;
		}
		int y = Integer.parseInt(year.trim());
		int m = Integer.parseInt(month.trim());
		Timestamp now = Db.now();
		String match = " where extract(year from effective_date) = ? and extract(month from effective_date) = ? and bank_cd = ?"
				+ " and nvl(type, ' ') = nvl(cast(? as varchar), ' ') and channel = ?";
		BigDecimal first = Db.number(c, "select min(data_as400_fee_ccp_id) from data_fee_as400_ccp" + match, y, m, bankCd, cardType, channel);
		if (first == null) {
			if (feeAmount != null) {
				Db.update(c, "insert into data_fee_as400_ccp (data_as400_fee_ccp_id, bank_cd, type, channel, effective_date, total_amount,"
						+ " created_by, created_date, updated_by, updated_date) values (data_as400_fee_ccp_seq.nextval, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						bankCd, cardType, channel, Timestamp.valueOf(String.format("%04d-%02d-01 00:00:00", y, m)), feeAmount, userId, now, userId, now);
			}
			return;
		}
		Db.update(c, "update data_fee_as400_ccp set total_amount = case when data_as400_fee_ccp_id = ? then ? else 0 end, updated_by = ?,"
				+ " updated_date = ?" + match, first, feeAmount, userId, now, y, m, bankCd, cardType, channel);
	}
}
