/*
 * Stand-in helper for the Oracle PL/SQL package stand-ins (th.co.norvodor.stubs.plsql): runs their
 * SQL on the caller's connection with ? parameters, and builds the one-row result that hands back a
 * procedure's OUT parameters (column k is parameter k).
 */
package th.co.norvodor.stubs.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import org.h2.tools.SimpleResultSet;

public final class PlsqlJdbc {

	private PlsqlJdbc() {
	}

	public static int update(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement statement = prepare(c, sql, args)) {
			return statement.executeUpdate();
		}
	}

	/** The first column of the first row, or null. */
	public static Object value(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement statement = prepare(c, sql, args); ResultSet rows = statement.executeQuery()) {
			return rows.next() ? rows.getObject(1) : null;
		}
	}

	/**
	 * The rows, left open for H2 to read as a table function's result; while H2 only asks for the
	 * columns (it may not run a query then), the columns without rows.
	 */
	public static ResultSet query(Connection c, String sql, Object... args) throws SQLException {
		PreparedStatement statement = prepare(c, sql, args);
		if (!columnsOnly(c)) {
			return statement.executeQuery();
		}
		SimpleResultSet columns = new SimpleResultSet();
		ResultSetMetaData meta = statement.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			columns.addColumn(meta.getColumnLabel(i), meta.getColumnType(i), meta.getPrecision(i), meta.getScale(i));
		}
		return columns;
	}

	/** A one-row result whose column k holds values[k - 1] (a procedure's parameters, OUT ones filled in). */
	public static ResultSet out(Object... values) {
		SimpleResultSet result = new SimpleResultSet();
		for (int i = 0; i < values.length; i++) {
			result.addColumn("P" + (i + 1), Types.VARCHAR, 4000, 0);
		}
		result.addRow(values);
		return result;
	}

	/** True while H2 only asks a function returning rows for its columns (it then passes null arguments). */
	public static boolean columnsOnly(Connection c) throws SQLException {
		return "jdbc:columnlist:connection".equals(c.getMetaData().getURL());
	}

	/** The day after the given date (an inclusive "to" date as an exclusive bound). */
	public static java.sql.Timestamp nextDay(Date date) {
		return date == null ? null : new java.sql.Timestamp(date.getTime() + 24L * 60 * 60 * 1000);
	}

	private static PreparedStatement prepare(Connection c, String sql, Object... args) throws SQLException {
		PreparedStatement statement = c.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			statement.setObject(i + 1, args[i] instanceof Date && !(args[i] instanceof java.sql.Timestamp)
					? new java.sql.Timestamp(((Date) args[i]).getTime()) : args[i]);
		}
		return statement;
	}
}
