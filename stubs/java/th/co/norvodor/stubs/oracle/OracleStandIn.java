/*
 * Stand-in for the Oracle JDBC behaviour the program relies on when it calls PL/SQL packages
 * (Oracle can't be had here; H2 stands in for it). It wraps an H2 connection so that a callable
 * statement with a parameter registered as OracleTypes.CURSOR hands back, from getObject(n), the
 * rows that the package stand-in (a Java method registered in H2, see PlsqlRegistrar) returned,
 * and so that the Oracle constructs H2 can't parse are rewritten before H2 sees them (OracleSql).
 * executeUpdate of a prepared SELECT runs the query and answers 0, as Oracle's driver does (H2
 * refuses it).
 */
package th.co.norvodor.stubs.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class OracleStandIn {

	/** oracle.jdbc.OracleTypes.CURSOR */
	static final int CURSOR = -10;

	private OracleStandIn() {
	}

	public static Connection wrap(Connection connection) {
		return (Connection) Proxy.newProxyInstance(OracleStandIn.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					List<Integer> marks = new ArrayList<Integer>();
					if (method.getName().startsWith("prepare") && args != null && args[0] instanceof String) {
						args[0] = OracleSql.rewrite((String) args[0], marks);
					}
					Object result = invoke(connection, method, args);
					if (result instanceof CallableStatement) {
						return callable((CallableStatement) result);
					}
					if (result instanceof PreparedStatement) {
						PreparedStatement statement = OracleSql.bindCopies((PreparedStatement) result, marks);
						return ((String) args[0]).trim().toLowerCase().startsWith("select") ? selectUpdate(statement) : statement;
					}
					return result instanceof Statement ? OracleSql.plain((Statement) result) : result;
				});
	}

	private static PreparedStatement selectUpdate(PreparedStatement statement) {
		return (PreparedStatement) Proxy.newProxyInstance(OracleStandIn.class.getClassLoader(), new Class<?>[] { PreparedStatement.class },
				(proxy, method, args) -> {
					if (method.getName().equals("executeUpdate") && (args == null || args.length == 0)) {
						statement.executeQuery().close();
						return Integer.valueOf(0);
					}
					return invoke(statement, method, args);
				});
	}

	private static CallableStatement callable(CallableStatement statement) {
		InvocationHandler handler = new InvocationHandler() {
			private final Set<Integer> cursors = new HashSet<Integer>();
			private ResultSet rows;

			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				String name = method.getName();
				if (name.equals("registerOutParameter") && args[0] instanceof Integer && ((Integer) args[1]) == CURSOR) {
					cursors.add((Integer) args[0]);
					statement.setNull((Integer) args[0], Types.NULL);
					return null;
				}
				if (!cursors.isEmpty() && (name.equals("execute") || name.equals("executeUpdate") || name.equals("executeQuery"))
						&& (args == null || args.length == 0)) {
					rows = statement.executeQuery();
					return name.equals("execute") ? Boolean.TRUE : name.equals("executeUpdate") ? Integer.valueOf(0) : rows;
				}
				if (name.equals("getObject") && args.length == 1 && cursors.contains(args[0])) {
					return rows;
				}
				return OracleStandIn.invoke(statement, method, args);
			}
		};
		return (CallableStatement) Proxy.newProxyInstance(OracleStandIn.class.getClassLoader(),
				new Class<?>[] { CallableStatement.class }, handler);
	}

	static Object invoke(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
