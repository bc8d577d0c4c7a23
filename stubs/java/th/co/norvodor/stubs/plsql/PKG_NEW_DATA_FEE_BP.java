/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_FEE_BP (bill-payment fee data): moves the
 * fee rows that the AS400 download put in DATA_FEE_AS400_BP into the monthly fee tables
 * (DATA_FEE_TRANS_BP, DATA_FEE_TRANS_BP_HD) that the bill-payment fee adjustment screen lists.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Map;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_FEE_BP {

	private PKG_NEW_DATA_FEE_BP() {
	}

	/** transform(p_result OUT, p_data_group_id, p_user_id): "0" when the group's rows were moved, else why not. */
	public static ResultSet transform(Connection c, String result, BigDecimal dataGroupId, String userId) throws SQLException {
		int[] types = { Types.VARCHAR, Types.DECIMAL, Types.VARCHAR };
		if (Db.columnsOnly(c)) {
			return Db.out(types);
		}
		List<Map<String, Object>> months = Db.rows(c, "select distinct extract(year from effective_date) y, extract(month from effective_date) m"
				+ " from data_fee_as400_bp where data_group_id = ? and effective_date is not null", dataGroupId);
		if (months.isEmpty()) {
			return Db.out(types, "no data for data group " + dataGroupId);
		}
		for (Map<String, Object> ym : months) {
			Object year = ym.get("Y");
			Object month = ym.get("M");
			Db.update(c, "delete from data_fee_trans_bp where year_b = ? and month_b = ?", year, month);
			Db.update(c, "insert into data_fee_trans_bp (year_b, month_b) values (?, ?)", year, month);
			List<Map<String, Object>> banks = Db.rows(c, "select bank_cd, sum(total_amount) amount from data_fee_as400_bp"
					+ " where data_group_id = ? and extract(year from effective_date) = ? and extract(month from effective_date) = ?"
					+ " group by bank_cd order by bank_cd", dataGroupId, year, month);
			for (Map<String, Object> bank : banks) {
				BigDecimal id = Db.number(c, "select data_fee_trans_bp_hd_id from data_fee_trans_bp_hd where year_b = ? and month_b = ? and bank_cd = ?",
						String.valueOf(year), String.valueOf(month), bank.get("BANK_CD"));
				if (id == null) {
					Db.update(c, "insert into data_fee_trans_bp_hd (data_fee_trans_bp_hd_id, bank_cd, fee_amount, month_b, year_b) values (?, ?, ?, ?, ?)",
							Db.next(c, "DATA_FEE_TRANS_BP_HD_SEQ"), bank.get("BANK_CD"), Db.nz(bank.get("AMOUNT")), String.valueOf(month), String.valueOf(year));
				} else {
					Db.update(c, "update data_fee_trans_bp_hd set fee_amount = ? where data_fee_trans_bp_hd_id = ?", Db.nz(bank.get("AMOUNT")), id);
				}
			}
		}
		Db.update(c, "update data_fee_as400_bp set updated_by = ?, updated_date = ? where data_group_id = ?", userId, Db.now(), dataGroupId);
		return Db.out(types, "0");
	}
}
