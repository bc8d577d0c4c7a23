/*
 * Stand-in helper for the host operations that write into this program's tables themselves (the
 * AS400 Magic im...ToSQL copies, the service-bus imports), which can't be had here. The host's files
 * are the rows of stubs/resources/host-files.tsv (file, key, COLUMN=value...); an Admin set...
 * operation fills a host work file with the rows whose key (a day, yyyyMMdd) lies in its dates, and
 * the operations that copy write the matching rows into the program's table, in the program's own
 * database (StandInDataSource.current()). No matching row writes nothing.
 */
package th.co.norvodor.stubs.soap;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import th.co.norvodor.stubs.oracle.StandInDataSource;

public final class HostFiles {

	private static Map<String, List<String[]>> data;

	/** The date ranges each host work file was filled with by a set... operation, not copied yet. */
	private static final Map<String, List<String[]>> loaded = new LinkedHashMap<String, List<String[]>>();

	private HostFiles() {
	}

	/** A column value taken from a sequence of the program's database on each row written. */
	public static final class Next {
		final String sequence;

		public Next(String sequence) {
			this.sequence = sequence;
		}
	}

	/** set...: the host fills its work file {@code file} with its rows of the days from..to (yyyyMMdd). */
	public static synchronized void load(String file, String from, String to) {
		List<String[]> ranges = loaded.get(file);
		if (ranges == null) {
			ranges = new ArrayList<String[]>();
			loaded.put(file, ranges);
		}
		ranges.add(new String[] { from, to });
	}

	/**
	 * im...ToSQL: copies the rows the work file was filled with into {@code table} (each with the
	 * column values {@code set}: name, value pairs), then empties the work file. Answers the row count.
	 */
	public static synchronized int copyLoaded(String file, String table, Object... set) {
		return writeLoaded(file, "insert into", table, null, set);
	}

	/** As copyLoaded, replacing the row of the same key columns (a copy made again replaces the first). */
	public static synchronized int mergeLoaded(String file, String table, String... key) {
		return writeLoaded(file, "merge into", table, key, new Object[0]);
	}

	private static int writeLoaded(String file, String verb, String table, String[] key, Object[] set) {
		List<String[]> ranges = loaded.remove(file);
		int count = 0;
		if (ranges != null) {
			for (String[] range : ranges) {
				count += write(file, range[0], range[1], verb, table, key, set);
			}
		}
		return count;
	}

	/**
	 * Writes into {@code table} the rows of host file {@code file} whose key lies in from..to (a key
	 * of * matches every request; no from and to take every row), each with the column values
	 * {@code set} (name, value pairs; a Next value takes the sequence's next value).
	 */
	public static int copy(String file, String from, String to, String table, Object... set) {
		return write(file, from, to, "insert into", table, null, set);
	}

	/** Every row of host file {@code file} into {@code table}, replacing the row of the same key columns. */
	public static int merge(String file, String table, String... key) {
		return write(file, null, null, "merge into", table, key, new Object[0]);
	}

	private static int write(String file, String from, String to, String verb, String table, String[] key, Object[] set) {
		List<String[]> rows = rows(file, from, to);
		if (rows.isEmpty()) {
			return 0;
		}
		try (Connection connection = StandInDataSource.current().getConnection()) {
			for (String[] row : rows) {
				StringBuilder names = new StringBuilder();
				StringBuilder marks = new StringBuilder();
				List<Object> values = new ArrayList<Object>();
				for (int i = 0; i < set.length; i += 2) {
					names.append(names.length() == 0 ? "" : ", ").append(set[i]);
					if (set[i + 1] instanceof Next) {
						marks.append(marks.length() == 0 ? "" : ", ").append(((Next) set[i + 1]).sequence).append(".nextval");
					} else {
						marks.append(marks.length() == 0 ? "?" : ", ?");
						values.add(set[i + 1]);
					}
				}
				for (int i = 2; i < row.length; i++) {
					int eq = row[i].indexOf('=');
					String value = row[i].substring(eq + 1);
					if (eq > 0 && !value.trim().isEmpty()) {
						names.append(names.length() == 0 ? "" : ", ").append(row[i].substring(0, eq).trim());
						marks.append(marks.length() == 0 ? "?" : ", ?");
						values.add(value);
					}
				}
				String sql = verb + " " + table + " (" + names + ")" + (key == null ? "" : " key (" + String.join(", ", key) + ")")
						+ " values (" + marks + ")";
				try (PreparedStatement ps = connection.prepareStatement(sql)) {
					for (int i = 0; i < values.size(); i++) {
						ps.setObject(i + 1, values.get(i));
					}
					ps.executeUpdate();
				}
			}
		} catch (SQLException e) {
			if ("23505".equals(e.getSQLState())) {
				// Rows already copied: the host's database answers as Oracle does, naming the table's key.
				throw new IllegalStateException("ORA-00001: unique constraint (" + table + "_PK) violated", e);
			}
			throw new IllegalStateException(verb + " " + table + ": " + e.getMessage(), e);
		}
		return rows.size();
	}

	/** The rows of host file {@code file} whose key lies in from..to. */
	private static List<String[]> rows(String file, String from, String to) {
		List<String[]> found = new ArrayList<String[]>();
		List<String[]> all = data().get(file);
		if (all != null) {
			for (String[] row : all) {
				String key = row[1];
				if ("*".equals(key) || from == null && to == null
						|| from != null && to != null && compare(from.trim(), key) <= 0 && compare(key, to.trim()) <= 0) {
					found.add(row);
				}
			}
		}
		return found;
	}

	private static int compare(String a, String b) {
		if (a.matches("\\d+") && b.matches("\\d+")) {
			return new BigInteger(a).compareTo(new BigInteger(b));
		}
		return a.compareTo(b);
	}

	/** stubs/resources/host-files.tsv: host file, key, then COLUMN=value columns, tab-separated. */
	private static synchronized Map<String, List<String[]>> data() {
		if (data == null) {
			Map<String, List<String[]>> read = new LinkedHashMap<String, List<String[]>>();
			try (InputStream in = HostFiles.class.getClassLoader().getResourceAsStream("host-files.tsv")) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				for (String line; (line = reader.readLine()) != null;) {
					if (line.trim().isEmpty() || line.startsWith("#")) {
						continue;
					}
					String[] row = line.split("\t");
					read.computeIfAbsent(row[0], k -> new ArrayList<String[]>()).add(row);
				}
			} catch (Exception e) {
				throw new IllegalStateException("host-files.tsv", e);
			}
			data = read;
		}
		return data;
	}
}
