/*
 * Stand-in for the Oracle SQL parser (Oracle can't be had here; H2 stands in for it): before H2 sees a
 * statement, rewrites the few Oracle constructs of the program's SQL that H2 can't parse into H2
 * equivalents; the program's statements stay as written. An INSERT's table alias is dropped;
 * table(pkg.fn(...)) becomes pkg.fn(...); "a full outer join b on c" becomes the left join plus the
 * right rows without a match (union all ... where not exists); "group by rollup(x, y), z" becomes its
 * grouping sets (x, y, z), (x, z), (z) joined by union all, the rolled-up columns null in the subtotal
 * rows; "max(x) keep (dense_rank first|last order by k)" becomes the x of the first (last) row by k,
 * "(array_agg(x order by k [desc]))[1]"; a WITH query's subquery that ends in an ORDER BY is read through "select * from (...)" (H2
 * refuses a WITH subquery ordered by an expression it doesn't select), and when the WITH query has a ?
 * its subqueries are put in place of their names (H2 reads a WITH subquery that names an earlier one as
 * if its ? were null, so it found no rows). A ? copied by a rewrite is bound
 * from the same parameter as the original. A package procedure named as an H2 built-in
 * (pkg_user_event_log.log) is called by the name PlsqlRegistrar gave it, and a function without
 * arguments named without parentheses (get_mapping_id) gets them. A one-argument to_date(column)
 * becomes trunc(column), the day Oracle's default date format keeps.
 */
package th.co.norvodor.stubs.oracle;

import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OracleSql {

	private static final String ALIAS = "(?is)^(\\s*insert\\s+into\\s+[\\w.$]+)\\s+(?!values\\b|select\\b)\\w+\\s*\\(";
	private static final Pattern TABLE = Pattern.compile("(?i)\\btable\\s*\\((?=\\s*[\\w$]+\\.[\\w$]+\\s*\\()");
	private static final Pattern FULL = Pattern.compile("(?i)\\bfull\\s+outer\\s+join\\b");
	private static final Pattern ROLLUP = Pattern.compile("(?i)\\bgroup\\s+by\\s+rollup\\s*\\(");
	private static final Pattern WITH = Pattern.compile("(?i)\\b[\\w$]+\\s+as\\s*\\((?=\\s*select\\b)");
	private static final Pattern KEEP = Pattern.compile("(?i)\\s*\\bkeep\\s*\\(\\s*dense_rank\\s+(first|last)\\s+order\\s+by\\b");
	private static final Pattern ANY = Pattern.compile(ALIAS + "|" + TABLE + "|" + FULL + "|" + ROLLUP + "|" + WITH + "|" + KEEP);

	private OracleSql() {
	}

	/** The statement as H2 takes it; marks gets, per ? of the result, the number of the original ? it stands for. */
	static String rewrite(String sql, List<Integer> marks) {
		for (String name : PlsqlRegistrar.RENAMED) {
			sql = sql == null ? null : sql.replaceAll("(?i)\\b" + name.replace(".", "\\s*\\.\\s*") + "(?=\\s*\\()", name + "_");
		}
		// to_date(date_column): Oracle goes through its default date format, which drops the time of day
		sql = sql == null ? null : sql.replaceAll("(?i)\\bto_date\\s*\\(\\s*([\\w.$]+)\\s*\\)", "trunc($1)");
		sql = sql == null ? null : sql.replaceAll("(?i)\\bget_mapping_id\\b(?!\\s*\\()", "get_mapping_id()");
		if (sql == null || !ANY.matcher(sql).find()) {
			return sql;
		}
		StringBuilder marked = new StringBuilder();
		int count = 0;
		for (char c : sql.toCharArray()) {
			marked.append(c).append(c == '?' ? "/*" + ++count + "*/" : "");
		}
		String s = marked.toString().replaceFirst(ALIAS, "$1 (");
		for (Matcher m; (m = TABLE.matcher(s)).find();) {
			int close = close(s, m.end() - 1);
			s = s.substring(0, m.start()) + s.substring(m.end(), close) + s.substring(close + 1);
		}
		for (Matcher m; (m = FULL.matcher(s)).find();) {
			int from = start(s, m.start()), to = end(s, m.end());
			String head = s.substring(from, m.start()), tail = s.substring(m.end(), to);
			String left = head.substring(top(head, "(?i)\\bfrom\\b", true) + 4), on = tail.substring(top(tail, "(?i)\\bon\\b", false) + 2);
			s = s.substring(0, from) + head + " left join " + tail + "\nunion all\n" + head + " right join " + tail
					+ "\nwhere not exists (select 1 from " + left + " where " + on + ")" + s.substring(to);
		}
		for (Matcher m; (m = ROLLUP.matcher(s)).find();) {
			int from = start(s, m.start()), close = close(s, m.end() - 1), to = end(s, close + 1);
			String head = s.substring(from, m.start()), rest = s.substring(close + 1, to);
			int order = top(rest, "(?i)\\border\\s+by\\b", false), list = top(head, "(?i)\\bfrom\\b", false);
			String orderBy = order < 0 ? "" : rest.substring(order);
			rest = order < 0 ? rest : rest.substring(0, order);
			List<String> items = split(s.substring(m.end(), close));
			StringBuilder sets = new StringBuilder();
			for (int k = items.size(); k >= 0; k--) {
				String select = head.substring(0, list);
				for (String item : items.subList(k, items.size())) {
					select = select.replaceAll("(?i)\\b(\\w+\\.)?" + Pattern.quote(item.substring(item.lastIndexOf('.') + 1)) + "\\b", "null");
				}
				String group = (String.join(", ", items.subList(0, k)) + rest).trim().replaceFirst("^,", "");
				sets.append(k < items.size() ? "\nunion all\n" : "").append(select).append(head.substring(list))
						.append(group.isEmpty() ? "" : " group by " + group).append(' ');
			}
			s = s.substring(0, from) + sets + orderBy + s.substring(to);
		}
		for (Matcher m = WITH.matcher(s); m.find();) {
			int close = close(s, m.end() - 1);
			String body = s.substring(m.end(), close);
			if (top(body, "(?i)\\border\\s+by\\b", false) >= 0) {
				s = s.substring(0, m.end()) + "select * from (" + body + ")" + s.substring(close);
				m = WITH.matcher(s).region(close, s.length());
			}
		}
		for (Matcher m; (m = KEEP.matcher(s)).find();) {
			int aggregateClose = m.start() - 1, aggregateOpen = aggregateClose;
			for (int depth = 1; depth > 0;) {
				char c = s.charAt(--aggregateOpen);
				depth += c == ')' ? 1 : c == '(' ? -1 : 0;
			}
			int name = aggregateOpen;
			while (name > 0 && Character.isLetter(s.charAt(name - 1))) {
				name--;
			}
			int close = close(s, s.indexOf('(', m.start()));
			String order = s.substring(m.end(), close).trim() + ("last".equalsIgnoreCase(m.group(1)) ? " desc" : "");
			s = s.substring(0, name) + "(array_agg(" + s.substring(aggregateOpen + 1, aggregateClose) + " order by " + order + "))[1]"
					+ s.substring(close + 1);
		}
		s = inline(s);
		Matcher m = Pattern.compile("\\?/\\*(\\d+)\\*/").matcher(s);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			marks.add(Integer.valueOf(m.group(1)));
			m.appendReplacement(out, "?");
		}
		return m.appendTail(out).toString();
	}

	/** Binds each setter of the original ? to every ? of the rewritten statement that stands for it. */
	static PreparedStatement bindCopies(PreparedStatement statement, List<Integer> marks) {
		boolean same = true;
		for (int i = 0; i < marks.size(); i++) {
			same &= marks.get(i) == i + 1;
		}
		if (same) {
			return statement;
		}
		return (PreparedStatement) Proxy.newProxyInstance(OracleSql.class.getClassLoader(), new Class<?>[] { PreparedStatement.class },
				(proxy, method, args) -> {
					if (!method.getName().startsWith("set") || args == null || args.length < 2 || !(args[0] instanceof Integer)) {
						return OracleStandIn.invoke(statement, method, args);
					}
					Object index = args[0];
					for (int i = 0; i < marks.size(); i++) {
						if (marks.get(i).equals(index)) {
							args[0] = i + 1;
							OracleStandIn.invoke(statement, method, args);
						}
					}
					return null;
				});
	}

	/** A plain statement whose SQL texts are rewritten as above. */
	static Statement plain(Statement statement) {
		return (Statement) Proxy.newProxyInstance(OracleSql.class.getClassLoader(), new Class<?>[] { Statement.class },
				(proxy, method, args) -> {
					if (args != null && args.length > 0 && args[0] instanceof String) {
						args[0] = rewrite((String) args[0], new ArrayList<Integer>());
					}
					return OracleStandIn.invoke(statement, method, args);
				});
	}

	/** A WITH query with a ? as the same query with each subquery in place of its name. */
	private static String inline(String s) {
		Matcher head = Pattern.compile("(?is)^\\s*with\\s+").matcher(s);
		if (s.indexOf('?') < 0 || !head.find()) {
			return s;
		}
		Map<String, String> defs = new LinkedHashMap<String, String>();
		int at = head.end();
		for (Matcher m; (m = Pattern.compile("(?is)^\\s*([\\w$]+)\\s+as\\s*\\(").matcher(s.substring(at))).find();) {
			int open = at + m.end() - 1, close = close(s, open);
			defs.put(m.group(1), refer(s.substring(open + 1, close), defs));
			Matcher comma = Pattern.compile("^\\s*,").matcher(s.substring(close + 1));
			boolean more = comma.find();
			at = close + 1 + (more ? comma.end() : 0);
			if (!more) {
				break;
			}
		}
		return refer(s.substring(at), defs);
	}

	/** text with each "from name [alias]" / "join name [alias]" of defs read from the subquery itself. */
	private static String refer(String text, Map<String, String> defs) {
		for (Map.Entry<String, String> d : defs.entrySet()) {
			Matcher m = Pattern.compile("(?i)\\b(from|join)\\s+" + Pattern.quote(d.getKey()) + "\\b(?!\\s*\\.)(\\s+(?!(?:on|where|join|left|right"
					+ "|inner|full|cross|union|group|order|having)\\b)[\\w$]+)?").matcher(text);
			StringBuffer out = new StringBuffer();
			while (m.find()) {
				String alias = m.group(2) == null ? d.getKey() : m.group(2).trim();
				m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + " (" + d.getValue() + ") " + alias));
			}
			text = m.appendTail(out).toString();
		}
		return text;
	}

	private static int close(String s, int open) {
		for (int i = open, depth = 0;; i++) {
			depth += s.charAt(i) == '(' ? 1 : s.charAt(i) == ')' ? -1 : 0;
			if (depth == 0) {
				return i;
			}
		}
	}

	/** Where the query block around position at begins: after its unmatched '(' or at 0. */
	private static int start(String s, int at) {
		for (int i = at - 1, depth = 0; i >= 0; i--) {
			depth += s.charAt(i) == ')' ? 1 : s.charAt(i) == '(' ? -1 : 0;
			if (depth < 0) {
				return i + 1;
			}
		}
		return 0;
	}

	/** Where the query block around position at ends: at its unmatched ')' or the end. */
	private static int end(String s, int at) {
		for (int i = at, depth = 0; i < s.length(); i++) {
			depth += s.charAt(i) == '(' ? 1 : s.charAt(i) == ')' ? -1 : 0;
			if (depth < 0) {
				return i;
			}
		}
		return s.length();
	}

	/** The first (or last) match of regex outside any parentheses, or -1. */
	private static int top(String s, String regex, boolean last) {
		int found = -1;
		for (Matcher m = Pattern.compile(regex).matcher(s); m.find() && (last || found < 0);) {
			if (start(s, m.start()) == 0) {
				found = m.start();
			}
		}
		return found;
	}

	private static List<String> split(String list) {
		List<String> items = new ArrayList<String>();
		for (int i = 0, depth = 0, last = 0; i <= list.length(); i++) {
			char c = i < list.length() ? list.charAt(i) : ',';
			depth += c == '(' ? 1 : c == ')' ? -1 : 0;
			if (c == ',' && depth == 0) {
				items.add(list.substring(last, i).trim());
				last = i + 1;
			}
		}
		return items;
	}
}
