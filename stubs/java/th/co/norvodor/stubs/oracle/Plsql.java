/*
 * Stand-in support for the Oracle PL/SQL package stand-ins of th.co.norvodor.stubs.plsql (Oracle
 * can't be had here): runs their SQL on H2 with JDBC parameters, turns the callers' dd/MM/yyyy
 * strings into dates, builds optional criteria and one-row OUT results. Not a package itself.
 */
package th.co.norvodor.stubs.oracle;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.h2.tools.SimpleResultSet;

public final class Plsql {

	private Plsql() {
	}

	/** True while H2 asks a result-set function only for its columns (no work is to be done then). */
	public static boolean columnsOnly(Connection connection) throws SQLException {
		return "jdbc:columnlist:connection".equals(connection.getMetaData().getURL());
	}

	public static ResultSet query(Connection connection, String sql, Object... params) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		bind(statement, Arrays.asList(params));
		return statement.executeQuery();
	}

	public static ResultSet query(Connection connection, String sql, Where where) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql.replace("{where}", where.sql()));
		bind(statement, where.params);
		return statement.executeQuery();
	}

	/** Runs the DML and commits it, as the report procedures commit their work tables for the reader that follows. */
	public static int update(Connection connection, String sql, Object... params) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			bind(statement, Arrays.asList(params));
			return commit(connection, statement.executeUpdate());
		}
	}

	public static int update(Connection connection, String sql, Where where) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(sql.replace("{where}", where.sql()))) {
			bind(statement, where.params);
			return commit(connection, statement.executeUpdate());
		}
	}

	private static int commit(Connection connection, int count) throws SQLException {
		if (!connection.getAutoCommit()) {
			connection.commit();
		}
		return count;
	}

	/** The first column of the first row, or null. */
	public static Object value(Connection connection, String sql, Object... params) throws SQLException {
		try (ResultSet rs = query(connection, sql, params)) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	private static void bind(PreparedStatement statement, List<Object> params) throws SQLException {
		for (int i = 0; i < params.size(); i++) {
			Object value = params.get(i);
			if (value == null) {
				statement.setNull(i + 1, Types.NULL);
			} else {
				statement.setObject(i + 1, value);
			}
		}
	}

	public static boolean empty(Object value) {
		return value == null || value.toString().trim().isEmpty() || "all".equalsIgnoreCase(value.toString().trim());
	}

	/** A dd/MM/yyyy (or yyyy-MM-dd) date string as the start of that day; null when empty. */
	public static Timestamp date(String text) {
		if (empty(text)) {
			return null;
		}
		String value = text.trim();
		String[] patterns = { "dd/MM/yyyy", "yyyy-MM-dd", "yyyyMMdd" };
		for (String pattern : patterns) {
			try {
				SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
				format.setLenient(false);
				return new Timestamp(format.parse(value.length() > 10 ? value.substring(0, 10) : value).getTime());
			} catch (ParseException e) {
				// next pattern
			}
		}
		throw new IllegalArgumentException("not a date: " + text);
	}

	public static Timestamp date(java.util.Date value) {
		return value == null ? null : dayStart(new Timestamp(value.getTime()));
	}

	/** The start of the day after the given date string (an exclusive upper bound); null when empty. */
	public static Timestamp dayAfter(String text) {
		return plusDays(date(text), 1);
	}

	public static Timestamp plusDays(Timestamp day, int days) {
		if (day == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(day);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return new Timestamp(calendar.getTimeInMillis());
	}

	public static Timestamp plusMonths(Timestamp day, int months) {
		if (day == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(day);
		calendar.add(Calendar.MONTH, months);
		return new Timestamp(calendar.getTimeInMillis());
	}

	private static Timestamp dayStart(Timestamp value) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(value);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return new Timestamp(calendar.getTimeInMillis());
	}

	/** The first day of month/year (strings as the screens post them); null when either is empty. */
	public static Timestamp monthStart(String month, String year) {
		if (empty(month) || empty(year)) {
			return null;
		}
		int y = Integer.parseInt(year.trim());
		if (y > 2400) {
			y -= 543;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(y, Integer.parseInt(month.trim()) - 1, 1);
		return new Timestamp(calendar.getTimeInMillis());
	}

	public static BigDecimal number(Object value) {
		if (value == null || empty(value)) {
			return null;
		}
		return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString().trim());
	}

	/** One row whose column k holds values[k-1]: how the stand-ins answer non-cursor OUT parameters. */
	public static ResultSet row(Object... values) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 0; i < values.length; i++) {
			Object value = values[i];
			int type = value instanceof Integer ? Types.INTEGER
					: value instanceof Number ? Types.DECIMAL : value instanceof java.util.Date ? Types.TIMESTAMP : Types.VARCHAR;
			rs.addColumn("P" + (i + 1), type, type == Types.DECIMAL ? 38 : type == Types.VARCHAR ? 4000 : 0, type == Types.DECIMAL ? 10 : 0);
		}
		rs.addRow(values);
		return rs;
	}

	/** Criteria that are added only when their value is given ("all" and blanks count as not given). */
	public static final class Where {
		private final StringBuilder sql = new StringBuilder("1=1");
		private final List<Object> params = new ArrayList<Object>();

		public Where eq(String column, Object value) {
			if (!empty(value) && column.endsWith("ACCOUNT_NO") && value instanceof String) {
				// the screens send an account as BANK_CODE:ACCOUNT_NO, and several accounts joined by commas
				StringBuilder in = new StringBuilder();
				for (String account : ((String) value).split(",")) {
					in.append(in.length() == 0 ? "?" : ", ?");
					params.add(account.substring(account.indexOf(':') + 1).trim());
				}
				sql.append(" and ").append(column).append(" in (").append(in).append(")");
				return this;
			}
			if (!empty(value)) {
				sql.append(" and ").append(column).append(" = ?");
				params.add(value);
			}
			return this;
		}

		/** column between the two dd/MM/yyyy days, each bound optional, the end day included. */
		public Where days(String column, String from, String to) {
			return between(column, date(from), dayAfter(to));
		}

		public Where between(String column, Timestamp from, Timestamp toExclusive) {
			if (from != null) {
				sql.append(" and ").append(column).append(" >= ?");
				params.add(from);
			}
			if (toExclusive != null) {
				sql.append(" and ").append(column).append(" < ?");
				params.add(toExclusive);
			}
			return this;
		}

		/** A condition with its own ? placeholders, always added. */
		public Where and(String condition, Object... values) {
			sql.append(" and (").append(condition).append(")");
			params.addAll(Arrays.asList(values));
			return this;
		}

		public String sql() {
			return sql.toString();
		}

		public List<Object> params() {
			return params;
		}
	}
}
