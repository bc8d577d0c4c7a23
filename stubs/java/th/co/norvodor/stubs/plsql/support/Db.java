/*
 * Stand-in support for the Oracle PL/SQL package stand-ins of th.co.norvodor.stubs.plsql (the
 * data-transform packages): parameterised JDBC on the caller's connection, the schema's sequences,
 * and the one-row result that carries a procedure's OUT values (column k = parameter k).
 * Not a package itself: it lives in a sub-package, so PlsqlRegistrar does not register it.
 */
package th.co.norvodor.stubs.plsql.support;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

public final class Db {

	private Db() {
	}

	/** H2 calls a function that returns a result once while compiling the call, only to learn its columns. */
	public static boolean columnsOnly(Connection connection) throws SQLException {
		return connection.getMetaData().getURL().startsWith("jdbc:columnlist:");
	}

	/**
	 * The OUT values of a call: one row whose column k holds the value of the call's parameter k
	 * (IN positions carry null). types[k-1] is the java.sql.Types of column k.
	 */
	public static ResultSet out(int[] types, Object... values) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 0; i < types.length; i++) {
			rs.addColumn("P" + (i + 1), types[i], types[i] == Types.VARCHAR ? 4000 : 38, types[i] == Types.DECIMAL ? 10 : 0);
		}
		if (values != null && values.length > 0) {
			Object[] row = new Object[types.length];
			System.arraycopy(values, 0, row, 0, Math.min(values.length, types.length));
			rs.addRow(row);
		}
		return rs;
	}

	/** Columns of the first call of a cursor-returning procedure (see columnsOnly). */
	public static SimpleResultSet cursor(String... columns) {
		SimpleResultSet rs = new SimpleResultSet();
		for (String column : columns) {
			int colon = column.indexOf(':');
			String name = colon < 0 ? column : column.substring(0, colon);
			int type = colon < 0 ? Types.VARCHAR : column.charAt(colon + 1) == 'N' ? Types.DECIMAL : Types.TIMESTAMP;
			rs.addColumn(name, type, type == Types.VARCHAR ? 4000 : 38, type == Types.DECIMAL ? 10 : 0);
		}
		return rs;
	}

	public static BigDecimal next(Connection connection, String sequence) throws SQLException {
		try (PreparedStatement ps = connection.prepareStatement("select " + sequence + ".nextval from dual");
				ResultSet rs = ps.executeQuery()) {
			rs.next();
			return rs.getBigDecimal(1);
		}
	}

	public static int update(Connection connection, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(connection, sql, params)) {
			return ps.executeUpdate();
		}
	}

	public static List<Map<String, Object>> rows(Connection connection, String sql, Object... params) throws SQLException {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		try (PreparedStatement ps = prepare(connection, sql, params); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.put(md.getColumnLabel(i).toUpperCase(Locale.ROOT), rs.getObject(i));
				}
				list.add(row);
			}
		}
		return list;
	}

	public static Object value(Connection connection, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(connection, sql, params); ResultSet rs = ps.executeQuery()) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	public static BigDecimal number(Connection connection, String sql, Object... params) throws SQLException {
		Object v = value(connection, sql, params);
		return v == null ? null : v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(v.toString());
	}

	private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object p = params[i];
			if (p instanceof java.util.Date && !(p instanceof java.sql.Date) && !(p instanceof Timestamp)) {
				p = new Timestamp(((java.util.Date) p).getTime());
			}
			ps.setObject(i + 1, p);
		}
		return ps;
	}

	/** A date the callers pass as text (dd/MM/yyyy, yyyyMMdd ...); null for empty text. */
	public static Timestamp date(String text, String pattern) {
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
			format.setLenient(false);
			return new Timestamp(format.parse(text.trim()).getTime());
		} catch (ParseException e) {
			throw new IllegalArgumentException("not a " + pattern + " date: " + text, e);
		}
	}

	/**
	 * SQL for the date in an AS400 yyyymmdd column (number or text; a Buddhist-era year counts
	 * back 543 years); null for 0 or empty. The column name is the caller's own constant.
	 */
	public static String ymd(String column) {
		String v = "CAST(CAST(NULLIF(TRIM(CAST(" + column + " AS VARCHAR)), '') AS DECIMAL(20,0)) AS BIGINT)";
		return "CASE WHEN " + v + " > 24000000 THEN TO_DATE(CAST(" + v + " - 5430000 AS VARCHAR), 'YYYYMMDD')"
				+ " WHEN " + v + " > 19000000 THEN TO_DATE(CAST(" + v + " AS VARCHAR), 'YYYYMMDD') END";
	}

	/** SQL for a whole-number AS400 column as text (a time, run or batch number). */
	public static String text(String column) {
		return "CAST(CAST(" + column + " AS BIGINT) AS VARCHAR)";
	}

	/** dd/MM/yyyy with the Buddhist-era year, as the screens write dates into AS400 send files. */
	public static String thaiDate(java.util.Date date) {
		if (date == null) {
			return null;
		}
		java.util.Calendar cal = java.util.Calendar.getInstance();
		cal.setTime(date);
		return String.format("%02d/%02d/%04d", cal.get(java.util.Calendar.DAY_OF_MONTH), cal.get(java.util.Calendar.MONTH) + 1,
				cal.get(java.util.Calendar.YEAR) + 543);
	}

	public static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	public static BigDecimal nz(Object value) {
		return value == null ? BigDecimal.ZERO : value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
	}
}
