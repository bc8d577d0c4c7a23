/*
 * Stand-in for the Oracle PL/SQL packages (Oracle can't be had here): registers every public static
 * method of the classes in th.co.norvodor.stubs.plsql in H2 as PKG_NAME.METHOD_NAME (a schema per
 * package, CREATE ALIAS per procedure or function), so the program's calls run unchanged.
 * The class's simple name is the package's name, the method's name the procedure's (a class named
 * PUBLIC holds the stand-alone procedures: H2's default schema).
 * stubs-plsql.sql calls it after the schema script.
 */
package th.co.norvodor.stubs.oracle;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.TreeSet;

public final class PlsqlRegistrar {

	private static final String PACKAGE = "th.co.norvodor.stubs.plsql";
	private static final int FUNCTION_ALIAS_ALREADY_EXISTS = 90076;

	/** PKG.NAME of the procedures named as an H2 built-in (LOG): registered as PKG.NAME_, and OracleSql calls them so. */
	static final Set<String> RENAMED = java.util.concurrent.ConcurrentHashMap.newKeySet();

	private PlsqlRegistrar() {
	}

	public static void register(Connection connection) throws SQLException, ClassNotFoundException, java.net.URISyntaxException {
		ClassLoader loader = PlsqlRegistrar.class.getClassLoader();
		URL folder = loader.getResource(PACKAGE.replace('.', '/'));
		if (folder == null) {
			return;
		}
		String[] files = new File(folder.toURI()).list();
		try (Statement statement = connection.createStatement()) {
			for (String file : files) {
				if (!file.endsWith(".class") || file.contains("$")) {
					continue;
				}
				Class<?> type = loader.loadClass(PACKAGE + "." + file.substring(0, file.length() - 6));
				String schema = type.getSimpleName().toUpperCase();
				Set<String> names = new TreeSet<String>();
				for (Method method : type.getDeclaredMethods()) {
					if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
						names.add(method.getName());
					}
				}
				statement.execute("CREATE SCHEMA IF NOT EXISTS " + schema);
				for (String name : names) {
					String alias = schema + "." + name.toUpperCase(), java = " FOR '" + type.getName() + "." + name + "'";
					try {
						statement.execute("CREATE ALIAS IF NOT EXISTS " + alias + java);
					} catch (SQLException e) {
						if (e.getErrorCode() != FUNCTION_ALIAS_ALREADY_EXISTS) {
							throw e;
						}
						RENAMED.add(alias);
						statement.execute("CREATE ALIAS IF NOT EXISTS " + alias + "_" + java);
					}
				}
			}
		}
	}
}
