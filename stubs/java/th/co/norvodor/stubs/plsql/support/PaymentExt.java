/*
 * Stand-in support for the Oracle PL/SQL payment-transform packages (PKG_NEW_DATA_MPOS, _PA200,
 * _9555, _5180, _PAYIN): inserts the AS400 load rows of a data group into DATA_PAYMENT_EXT, the
 * table the AS400 payment import screen lists by data group. Not a package itself.
 */
package th.co.norvodor.stubs.plsql.support;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaymentExt {

	private PaymentExt() {
	}

	/**
	 * Inserts one DATA_PAYMENT_EXT row (status NEW, source and data group given) per row of
	 * "from ... where ..." (the caller's constant SQL); columns maps each DATA_PAYMENT_EXT column
	 * to the caller's constant SQL expression over the load table.
	 */
	public static int insert(Connection c, String source, BigDecimal dataGroupId, String userId, Map<String, String> columns, String fromWhere,
			Object... params) throws SQLException {
		StringBuilder names = new StringBuilder("data_payment_ext_id, data_group_id, data_source, status_code, created_by, created_date, updated_by, updated_date");
		StringBuilder values = new StringBuilder("data_payment_ext_seq.nextval, ?, ?, 'NEW', ?, ?, ?, ?");
		for (Map.Entry<String, String> e : columns.entrySet()) {
			names.append(", ").append(e.getKey());
			values.append(", ").append(e.getValue());
		}
		List<Object> all = new ArrayList<Object>(Arrays.asList(dataGroupId, source, userId, Db.now(), userId, Db.now()));
		all.addAll(Arrays.asList(params));
		return Db.update(c, "insert into data_payment_ext (" + names + ") select " + values + " " + fromWhere, all.toArray());
	}

	/** column, expression, column, expression ... in order. */
	public static Map<String, String> columns(String... pairs) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put(pairs[i], pairs[i + 1]);
		}
		return map;
	}
}
