/*
 * Gives tests one shared data source reachable through JNDI. bind() builds it once and names this
 * class as the initial context factory in a system property. From then on, each new InitialContext
 * gets a proxy Context from getInitialContext that answers lookups of the one bound name. bind()
 * has to run before the first InitialContext is made, or the default factory is used instead.
 */
package th.co.norvodor;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.NameParser;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import th.co.norvodor.stubs.oracle.StandInDataSource;

/**
 * Binds the JNDI name that hibernate.cfg.xml names to an H2 database built from the main schema
 * script and the PL/SQL stand-ins, as WEB-INF/jetty-env.xml does for the running program.
 */
public final class TestDatabase implements InitialContextFactory {

	private static final String JNDI_NAME = "java:comp/env/jdbc/MTRAMDS";
	/**
	 * Shared by every context this factory hands out. It stays null until bind() runs, so an
	 * earlier lookup of the name returns null.
	 */
	private static StandInDataSource dataSource;

	public static synchronized void bind() {
		// Repeated calls from several test classes reuse the same data source and the same
		// in-memory database.
		if (dataSource == null) {
			dataSource = new StandInDataSource();
			dataSource.setDriverClassName("org.h2.Driver");
			// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection
			// closes. NON_KEYWORDS lets the listed words serve as identifiers. The
			// backslash-escaped semicolon separates the two RUNSCRIPT commands inside the INIT
			// setting.
			dataSource.setUrl("jdbc:h2:mem:mtramtest;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE,YEAR,MONTH,DAY,KEY,ROW,USER;"
					+ "INIT=RUNSCRIPT FROM 'classpath:mtram-schema.sql'\\;RUNSCRIPT FROM 'classpath:stubs-plsql.sql'");
			dataSource.setUsername("sa");
			System.setProperty(Context.INITIAL_CONTEXT_FACTORY, TestDatabase.class.getName());
		}
	}

	@Override
	public Context getInitialContext(Hashtable<?, ?> environment) {
		// Any Context method other than lookup, getNameParser and close throws
		// OperationNotSupportedException.
		NameParser parser = CompositeName::new;
		return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "lookup":
						// Matches on the name's string form, so either a String or a Name with
						// that text finds the data source.
						if (JNDI_NAME.equals(String.valueOf(args[0]))) {
							return dataSource;
						}
						throw new javax.naming.NameNotFoundException(String.valueOf(args[0]));
					case "getNameParser":
						return parser;
					case "close":
						return null;
					default:
						throw new OperationNotSupportedException(method.getName());
					}
				});
	}
}
