/*
 * Stand-in helper for the service-bus fee imports (ImportDataFeeBpProxyService, FeeCCPProxyService,
 * ImportDataFeeAPPProxyService), which on the real system copy the rows the AS400 fee program left for
 * a month into this program's tables. The host's rows are in stubs/resources/as400-fee-data.tsv; an
 * import writes those of its fee type whose month and year equal the request's into DATA_FEE_AS400_BP,
 * DATA_FEE_AS400_CCP or DATA_FEE_AS400_APP, with the request's data group (and user, where the table
 * keeps one). No matching row writes nothing. Not a service itself (no @WebService).
 */
package th.co.norvodor.stubs.soap.osb;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import th.co.norvodor.model.hibernate.HibernateUtil;

final class FeeImports {

	private static List<String[]> data;

	private FeeImports() {
	}

	/**
	 * Writes the month's rows of {@code feeType} (BP, CCP, APP). The month may come as 1 or 01, the year
	 * in the Buddhist era with 4 digits (2569) or 2 (69), as the fee imports send them.
	 */
	static int write(String feeType, String month, String year, BigDecimal dataGroupId, String userId) {
		String key = key(month, year);
		if (key == null) {
			return 0;
		}
		int written = 0;
		Connection connection = null;
		try {
			// the program's own data source, which its fee import has opened before calling the service bus
			connection = HibernateUtil.getConnection();
			for (String[] row : data()) {
				if (row[0].equals(feeType) && row[1].equals(key)) {
					insert(connection, feeType, row, dataGroupId, userId);
					written++;
				}
			}
			if (!connection.getAutoCommit()) {
				connection.commit();
			}
		} catch (SQLException ex) {
			throw new IllegalStateException("fee import " + feeType + " " + key, ex);
		} finally {
			try {
				HibernateUtil.closeConnection(connection);
			} catch (SQLException ex) {
				// closing anyway
			}
		}
		return written;
	}

	private static void insert(Connection connection, String feeType, String[] row, BigDecimal dataGroupId, String userId)
			throws SQLException {
		String table;
		String id;
		boolean created;
		if ("BP".equals(feeType)) {
			table = "DATA_FEE_AS400_BP";
			id = "DATA_AS400_FEE_BP_ID";
			created = true;
		} else if ("CCP".equals(feeType)) {
			table = "DATA_FEE_AS400_CCP";
			id = "DATA_AS400_FEE_CCP_ID";
			created = true;
		} else {
			table = "DATA_FEE_AS400_APP";
			id = "DATA_FEE_AS400_APP_ID";
			created = false;
		}
		StringBuilder columns = new StringBuilder(id + ", DATA_GROUP_ID");
		StringBuilder marks = new StringBuilder(sequence(id) + ".nextval, ?");
		List<Object> values = new ArrayList<Object>();
		values.add(dataGroupId);
		if (created) {
			columns.append(", CREATED_BY, CREATED_DATE");
			marks.append(", ?, ?");
			values.add(userId);
			values.add(new Timestamp(System.currentTimeMillis()));
		}
		for (int i = 2; i < row.length; i++) {
			int eq = row[i].indexOf('=');
			String column = row[i].substring(0, eq).trim();
			if (!column.matches("[A-Z_0-9]+")) {
				throw new IllegalArgumentException(column);
			}
			columns.append(", ").append(column);
			marks.append(", ?");
			values.add(value(row[i].substring(eq + 1)));
		}
		try (PreparedStatement ps = connection.prepareStatement(
				"insert into " + table + " (" + columns + ") values (" + marks + ")")) {
			for (int i = 0; i < values.size(); i++) {
				ps.setObject(i + 1, values.get(i));
			}
			ps.executeUpdate();
		}
	}

	/** The id sequence: DATA_AS400_FEE_BP_SEQ, DATA_AS400_FEE_CCP_SEQ, DATA_FEE_AS400_APP_SEQ. */
	private static String sequence(String id) {
		return id.substring(0, id.length() - "_ID".length()) + "_SEQ";
	}

	/** A date (yyyy-MM-dd) becomes a timestamp; other values go as text for the column to take (014 stays). */
	private static Object value(String text) {
		if (text.matches("\\d{4}-\\d{2}-\\d{2}")) {
			return Timestamp.valueOf(text + " 00:00:00");
		}
		return text;
	}

	/** month/year (Buddhist era, 4 digits) as the data file's key column, null when not numbers. */
	private static String key(String month, String year) {
		if (month == null || year == null || !month.trim().matches("\\d{1,2}") || !year.trim().matches("\\d{2}|\\d{4}")) {
			return null;
		}
		int y = Integer.parseInt(year.trim());
		return Integer.parseInt(month.trim()) + "/" + (y < 100 ? 2500 + y : y);
	}

	private static synchronized List<String[]> data() {
		if (data == null) {
			List<String[]> rows = new ArrayList<String[]>();
			try (InputStream in = FeeImports.class.getClassLoader().getResourceAsStream("as400-fee-data.tsv")) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				for (String line; (line = reader.readLine()) != null;) {
					if (!line.trim().isEmpty() && !line.startsWith("#")) {
						rows.add(line.split("\t"));
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("as400-fee-data.tsv", e);
			}
			data = rows;
		}
		return data;
	}
}
