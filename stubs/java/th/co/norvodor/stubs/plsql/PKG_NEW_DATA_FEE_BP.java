/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_FEE_BP (bill-payment fee of a month): saves
 * the fee a user enters per bank for a month into DATA_FEE_TRANS_BP_HD, the table the bill-payment
 * fee adjustment screen lists, with a detail row (DATA_FEE_TRANS_BP_DT) for each save.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_FEE_BP {

	private PKG_NEW_DATA_FEE_BP() {
	}

	/** ins_data_fee_trans_bp_dt(p_user_id, p_year, p_month, p_bank_cd, p_fee_amount). */
	public static void ins_data_fee_trans_bp_dt(Connection c, String userId, String yearB, String monthB, String bankCd, BigDecimal feeAmount)
			throws SQLException {
		BigDecimal id = Db.number(c, "select max(data_fee_trans_bp_hd_id) from data_fee_trans_bp_hd where year_b = ? and month_b = ? and bank_cd = ?",
				yearB, monthB, bankCd);
		if (id == null) {
			id = Db.next(c, "DATA_FEE_TRANS_BP_HD_SEQ");
			Db.update(c, "insert into data_fee_trans_bp_hd (data_fee_trans_bp_hd_id, bank_cd, fee_amount, month_b, year_b) values (?, ?, ?, ?, ?)",
					id, bankCd, feeAmount, monthB, yearB);
		} else {
			Db.update(c, "update data_fee_trans_bp_hd set fee_amount = ? where data_fee_trans_bp_hd_id = ?", feeAmount, id);
		}
		Db.update(c, "insert into data_fee_trans_bp_dt (data_fee_trans_bp_hd_id) values (?)", id);
	}
}
