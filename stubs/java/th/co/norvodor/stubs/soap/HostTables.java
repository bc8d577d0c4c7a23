/*
 * Stand-in helper for the SOAP host operations where the AS400 side itself writes into this
 * program's tables (it copies its own file into a load table, or flags the rows it took): the
 * host's rows are those of stubs/resources/soap-data.tsv under the stand-in, matched to the request
 * as Replies matches a query's (key, or a date inside the request's from/to range); each matching
 * row's FIELD=value pairs are its column values in the program's table. No match writes nothing.
 * The writes go to the program's own database (the data source HibernateUtil holds) and commit.
 */
package th.co.norvodor.stubs.soap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import th.co.norvodor.model.hibernate.HibernateUtil;

public final class HostTables {

	private HostTables() {
	}

	/**
	 * Inserts the data-file rows of {@code service} (its class's simple name) that match
	 * {@code request} into {@code table}, each with the extra columns given as name, value pairs;
	 * returns the number of rows written.
	 */
	public static int insert(Object service, Object request, String table, Object... extra) {
		Map<String, Object> keys = new LinkedHashMap<String, Object>();
		Replies.collect(request, "value", keys);
		int count = 0;
		for (String[] row : Replies.rows(service.getClass().getSimpleName(), keys)) {
			List<String> columns = new ArrayList<String>();
			List<Object> values = new ArrayList<Object>();
			for (int i = 2; i < row.length; i++) {
				int eq = row[i].indexOf('=');
				columns.add(row[i].substring(0, eq).trim());
				values.add(row[i].substring(eq + 1));
			}
			for (int i = 0; i + 1 < extra.length; i += 2) {
				columns.add(String.valueOf(extra[i]));
				values.add(extra[i + 1]);
			}
			StringBuilder marks = new StringBuilder();
			for (int i = 0; i < values.size(); i++) {
				marks.append(i == 0 ? "?" : ", ?");
			}
			count += update("insert into " + table + " (" + String.join(", ", columns) + ") values (" + marks + ")", values.toArray());
		}
		return count;
	}

	/** One statement with ? parameters on the program's database, committed; returns the update count. */
	public static int update(String sql, Object... params) {
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();
			int count;
			try (PreparedStatement statement = conn.prepareStatement(sql)) {
				for (int i = 0; i < params.length; i++) {
					statement.setObject(i + 1, params[i]);
				}
				count = statement.executeUpdate();
			}
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			return count;
		} catch (SQLException e) {
			throw new IllegalStateException(sql, e);
		} finally {
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				// the write stands; the pool takes the connection back
			}
		}
	}
}
