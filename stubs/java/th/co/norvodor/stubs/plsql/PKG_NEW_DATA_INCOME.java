/*
 * Stand-in for the Oracle PL/SQL package PKG_NEW_DATA_INCOME (AS400 daily income): moves the
 * deposits per account (MTL_DEPPF) and per business type (MTL_DEP1PF) of a data group that the
 * AS400 download put there into DATA_AS400_INCOME and DATA_AS400_INCOME_TYPE, the tables the
 * income screens list, and completes rows an Excel import saved in DATA_AS400_INCOME.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import th.co.norvodor.stubs.plsql.support.Db;

public final class PKG_NEW_DATA_INCOME {

	private PKG_NEW_DATA_INCOME() {
	}

	/**
	 * transform(p_data_group_id, p_user_id, p_effective_date): the rows of the effective date only (the
	 * host answers rows of other days too); rows without a date of their own take the effective date.
	 */
	public static void transform(Connection c, BigDecimal dataGroupId, String userId, Date effectiveDate) throws SQLException {
		Timestamp now = Db.now();
		Timestamp day = effectiveDate == null ? null : new Timestamp(effectiveDate.getTime());
		Db.update(c, "insert into data_as400_income (data_as400_income_id, datagroup_id, bank_account_no, head_bank_account_no, income_sys_code,"
				+ " bk_type, effective_date, item_count, total_amount, total_bk_charge_amount, total_fee_amount, created_by, created_date,"
				+ " updated_by, updated_date) select data_as400_income_seq.nextval, w.bk_data_group_id, w.bk_accno, w.bk_mtbnk, w.bk_dept,"
				+ " w.bk_type, nvl(" + Db.ymd("w.bk_date") + ", trunc(cast(? as timestamp))), 1, w.bk_amt, w.bk_bank_charge, w.bk_bank_charge_m,"
				+ " ?, ?, ?, ? from mtl_deppf w where w.bk_data_group_id = ? and nvl(" + Db.ymd("w.bk_date") + ", trunc(cast(? as timestamp)))"
				+ " = trunc(cast(? as timestamp)) order by w.bk_id", day, userId, now, userId, now, dataGroupId, day, day);
		Db.update(c, "insert into data_as400_income_type (data_as400_income_type_id, data_group_id, business_type, amount, effective_date)"
				+ " select data_as400_income_seq.nextval, w.bk1_data_group_id, w.bk1_type, w.bk1_amt, nvl(" + Db.ymd("w.bk1_date")
				+ ", trunc(cast(? as timestamp))) from mtl_dep1pf w where w.bk1_data_group_id = ? and nvl(" + Db.ymd("w.bk1_date")
				+ ", trunc(cast(? as timestamp))) = trunc(cast(? as timestamp)) order by w.bk1_id", day, dataGroupId, day, day);
	}

	/** prepared_import_data(p_data_group_id): rows an Excel import saved get an item count and no empty amounts. */
	public static void prepared_import_data(Connection c, BigDecimal dataGroupId) throws SQLException {
		Db.update(c, "update data_as400_income set item_count = nvl(item_count, 1), total_amount = nvl(total_amount, 0),"
				+ " total_fee_amount = nvl(total_fee_amount, 0), total_tax_amount = nvl(total_tax_amount, 0),"
				+ " total_bk_charge_amount = nvl(total_bk_charge_amount, 0), effective_date = trunc(effective_date) where datagroup_id = ?", dataGroupId);
	}
}
