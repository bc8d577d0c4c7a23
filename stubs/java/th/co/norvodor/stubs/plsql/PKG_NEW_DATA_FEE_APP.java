/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_FEE_APP (application payment fee of a month):
 * the fee adjustment screen's calculations and saves on DATA_FEE_TRANS_APP (one row per year, month,
 * account type, round, bank and channel; round 0 is the month as a whole): the rounds of a month,
 * a fee spread over the channels by their item counts, the adjusted counts and fees saved per
 * channel, round 0 summed from the other rounds, and the month's fee per bank for the fee list
 * (TMP_FEE_APP_ADJ_FEE).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_FEE_APP {

	private static final String TOTAL = "รวม";
	private static final String MONTHLY = "รายเดือน";
	private static final String KBANK = "KBANK";

	private PKG_NEW_DATA_FEE_APP() {
	}

	/** drop_down_round_no(p_cursor OUT, p_year, p_month): the month's rounds, 0 first. */
	public static ResultSet drop_down_round_no(Connection c, Object cursor, String year, String month) throws SQLException {
		SimpleResultSet rs = Db.cursor("ROUND_NO");
		if (Db.columnsOnly(c)) {
			return rs;
		}
		for (Map<String, Object> row : Db.rows(c, "select distinct round_no from data_fee_trans_app where year_app = ? and month_app = ?"
				+ " and round_no is not null order by cast(round_no as int)", year, month)) {
			rs.addRow(row.get("ROUND_NO"));
		}
		return rs;
	}

	/**
	 * app_cal(p_cursor OUT, p_month, p_year, p_acc_type, p_round_no, p_bank_name, p_fee_amount): the
	 * total's item counts (M, R), the monthly channel's counts and its share of the fee, and KBANK's
	 * counts and share; the fee is spread by item count (the saved fees when no fee is given).
	 */
	public static ResultSet app_cal(Connection c, Object cursor, String month, String year, String accType, String roundNo, String bankName,
			BigDecimal feeAmount) throws SQLException {
		SimpleResultSet rs = Db.cursor("SUMM_M:N", "SUMM_R:N", "MON_M:N", "MON_R:N", "MON_FEE:N", "KBANK_M:N", "KBANK_R:N", "KBANK_FEE:N");
		if (Db.columnsOnly(c)) {
			return rs;
		}
		Map<String, Object> total = channel(c, month, year, accType, roundNo, bankName, TOTAL);
		Map<String, Object> mon = channel(c, month, year, accType, roundNo, bankName, MONTHLY);
		Map<String, Object> kbank = channel(c, month, year, accType, roundNo, bankName, KBANK);
		BigDecimal all = count(total);
		rs.addRow(total.get("M"), total.get("R"), mon.get("M"), mon.get("R"), share(feeAmount, count(mon), all, mon.get("FEE")), kbank.get("M"),
				kbank.get("R"), share(feeAmount, count(kbank), all, kbank.get("FEE")));
		return rs;
	}

	/**
	 * app_cal_item_bnk(p_cursor OUT, p_month, p_year, p_acc_type, p_round_no, p_bank_name, p_count_m, p_count_r):
	 * with new total item counts, the total fee and the monthly channel's counts and fee at the
	 * month's fee per item.
	 */
	public static ResultSet app_cal_item_bnk(Connection c, Object cursor, String month, String year, String accType, String roundNo,
			String bankName, BigDecimal countM, BigDecimal countR) throws SQLException {
		SimpleResultSet rs = Db.cursor("SUMM_M:N", "SUMM_R:N", "SUMM_FEE:N", "MON_M:N", "MON_R:N", "MON_FEE:N");
		if (Db.columnsOnly(c)) {
			return rs;
		}
		Map<String, Object> total = channel(c, month, year, accType, roundNo, bankName, TOTAL);
		Map<String, Object> mon = channel(c, month, year, accType, roundNo, bankName, MONTHLY);
		BigDecimal m = countM != null ? countM : (BigDecimal) total.get("M");
		BigDecimal r = countR != null ? countR : (BigDecimal) total.get("R");
		BigDecimal items = Db.nz(m).add(Db.nz(r));
		BigDecimal oldItems = count(total);
		BigDecimal perItem = oldItems.signum() == 0 ? BigDecimal.ZERO : Db.nz(total.get("FEE")).divide(oldItems, 10, RoundingMode.HALF_UP);
		BigDecimal fee = items.multiply(perItem).setScale(2, RoundingMode.HALF_UP);
		BigDecimal monItems = count(mon);
		rs.addRow(m, r, fee, mon.get("M"), mon.get("R"), monItems.multiply(perItem).setScale(2, RoundingMode.HALF_UP));
		return rs;
	}

	/** chk_adj_round0_before_save(p_code OUT, p_year, p_month, p_acc_type): how many round 0 rows of the month were adjusted already. */
	public static ResultSet chk_adj_round0_before_save(Connection c, Integer code, String year, String month, String accType) throws SQLException {
		int[] types = { Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
		if (Db.columnsOnly(c)) {
			return Db.out(types);
		}
		return Db.out(types, Db.number(c, "select count(*) from data_fee_trans_app where year_app = ? and month_app = ? and acc_type = ?"
				+ " and round_no = '0' and nvl(cal_flag, 0) = 1", year, month, accType).intValue());
	}

	/**
	 * save_data_adj(p_user_id, p_month, p_year, p_acc_type, p_round_no, p_bank_name, p_count_m_adj,
	 * p_count_r_adj, p_fee_amount_adj, p_channel, p_cal_flag, p_sum_premium_amount_adj,
	 * p_premium_amount_m_adj, p_premium_amount_r_adj).
	 */
	public static void save_data_adj(Connection c, String userId, String month, String year, String accType, String roundNo, String bankName,
			BigDecimal countM, BigDecimal countR, BigDecimal fee, String channel, Integer calFlag, BigDecimal sumPremium, BigDecimal premiumM,
			BigDecimal premiumR) throws SQLException {
		Timestamp now = Db.now();
		String key = " where year_app = ? and month_app = ? and nvl(acc_type, ' ') = nvl(cast(? as varchar), ' ') and round_no = ?"
				+ " and bank_name = ? and channel = ?";
		int n = Db.update(c, "update data_fee_trans_app set premium_item_count_m_adj = ?, premium_item_count_r_adj = ?, fee_amount_adj = ?,"
				+ " cal_flag = ?, sum_premium_amount_adj = nvl(?, sum_premium_amount_adj), premium_amount_m_adj = nvl(?, premium_amount_m_adj),"
				+ " premium_amount_r_adj = nvl(?, premium_amount_r_adj), updated_by = ?, updated_date = ?" + key,
				countM, countR, fee, calFlag, sumPremium, premiumM, premiumR, userId, now, year, month, accType, roundNo, bankName, channel);
		if (n == 0 && (countM != null || countR != null || fee != null)) {
			Db.update(c, "insert into data_fee_trans_app (data_fee_trans_app_id, year_app, month_app, acc_type, round_no, bank_name, bank_cd, channel,"
					+ " premium_item_count_m_adj, premium_item_count_r_adj, fee_amount_adj, cal_flag, sum_premium_amount_adj, premium_amount_m_adj,"
					+ " premium_amount_r_adj, created_by, created_date, updated_by, updated_date) values (data_fee_trans_app_seq.nextval, ?, ?, ?, ?, ?,"
					+ " (select min(bank_cd) from data_fee_trans_app where bank_name = ?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					year, month, accType, roundNo, bankName, bankName, channel, countM, countR, fee, calFlag, sumPremium, premiumM, premiumR, userId,
					now, userId, now);
		}
	}

	/** update_round_0_adj(p_user_id, p_month, p_year, p_acc_type, p_bank_name, p_channel): round 0 takes the sum of the other rounds. */
	public static void update_round_0_adj(Connection c, String userId, String month, String year, String accType, String bankName, String channel)
			throws SQLException {
		String others = " from data_fee_trans_app o where o.year_app = t.year_app and o.month_app = t.month_app and nvl(o.acc_type, ' ') = nvl(t.acc_type, ' ')"
				+ " and o.bank_name = t.bank_name and o.channel = t.channel and o.round_no <> '0'";
		Db.update(c, "update data_fee_trans_app t set premium_item_count_m_adj = (select sum(o.premium_item_count_m_adj)" + others + "),"
				+ " premium_item_count_r_adj = (select sum(o.premium_item_count_r_adj)" + others + "), fee_amount_adj = (select sum(o.fee_amount_adj)"
				+ others + "), sum_premium_amount_adj = (select sum(o.sum_premium_amount_adj)" + others + "), premium_amount_m_adj ="
				+ " (select sum(o.premium_amount_m_adj)" + others + "), premium_amount_r_adj = (select sum(o.premium_amount_r_adj)" + others + "),"
				+ " updated_by = ?, updated_date = ? where t.year_app = ? and t.month_app = ? and nvl(t.acc_type, ' ') = nvl(cast(? as varchar), ' ')"
				+ " and t.bank_name = ? and t.channel = ? and t.round_no = '0'", userId, Db.now(), year, month, accType, bankName, channel);
	}

	/** fee_app_adj_fee(p_process_id, p_year, p_month): the month's adjusted fee per bank (round 0, total channel) into TMP_FEE_APP_ADJ_FEE. */
	public static void fee_app_adj_fee(Connection c, String processId, String year, String month) throws SQLException {
		Db.update(c, "insert into tmp_fee_app_adj_fee (process_id, year_app, month_app, bank_cd, bank_name, fee_amount_adj, fee_app, fee_non, seq_no)"
				+ " select ?, ?, ?, t.bank_cd, nvl(max(t.bank_name), t.bank_cd), sum(case when t.channel = ? then t.fee_amount_adj end),"
				+ " sum(case when t.channel = ? then t.fee_amount end), sum(case when t.channel = 'AF(Non Bank)' then t.fee_amount_adj end),"
				+ " row_number() over (order by t.bank_cd) from data_fee_trans_app t where t.year_app = ? and t.month_app = ? and t.round_no = '0'"
				+ " and t.bank_cd is not null group by t.bank_cd", processId, year, month, TOTAL, TOTAL, year, month);
	}

	private static Map<String, Object> channel(Connection c, String month, String year, String accType, String roundNo, String bankName,
			String channel) throws SQLException {
		return Db.rows(c, "select sum(nvl(premium_item_count_m_adj, premium_item_count_m)) m, sum(nvl(premium_item_count_r_adj, premium_item_count_r)) r,"
				+ " sum(nvl(fee_amount_adj, fee_amount)) fee from data_fee_trans_app where year_app = ? and month_app = ?"
				+ " and nvl(acc_type, ' ') = nvl(cast(? as varchar), ' ') and round_no = ? and bank_name = ? and channel = ?",
				year, month, accType, roundNo, bankName, channel).get(0);
	}

	private static BigDecimal count(Map<String, Object> row) {
		return Db.nz(row.get("M")).add(Db.nz(row.get("R")));
	}

	private static BigDecimal share(BigDecimal fee, BigDecimal part, BigDecimal all, Object saved) {
		if (fee == null) {
			return saved == null ? null : Db.nz(saved);
		}
		return all.signum() == 0 ? BigDecimal.ZERO : fee.multiply(part).divide(all, 2, RoundingMode.HALF_UP);
	}
}
