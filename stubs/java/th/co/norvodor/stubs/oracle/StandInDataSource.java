/*
 * Stand-in for the Oracle database side of the program's data source (Oracle can't be had here):
 * the H2 database that stands in for Oracle, reached through commons-dbcp, with each connection
 * wrapped by OracleStandIn so that the PL/SQL package stand-ins answer the calls as the code makes them.
 * The host stand-ins that write into the program's tables (stubs/soap/HostFiles) reach it through current().
 */
package th.co.norvodor.stubs.oracle;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.dbcp.BasicDataSource;

/** The data source that WEB-INF/jetty-env.xml binds for the Jetty start. */
public class StandInDataSource extends BasicDataSource {

	/** The data source made last: the program's database, which the host stand-ins write into. */
	private static volatile StandInDataSource current;

	public StandInDataSource() {
		current = this;
	}

	public static StandInDataSource current() {
		return current;
	}

	@Override
	public Connection getConnection() throws SQLException {
		return OracleStandIn.wrap(super.getConnection());
	}

	@Override
	public Connection getConnection(String user, String password) throws SQLException {
		return OracleStandIn.wrap(super.getConnection(user, password));
	}
}
