/*
 * Connects to a report database on SQL Server using credentials from the MSSQL_REPORT
 * configuration entry, and offers a matching close helper. main runs a fixed query by application
 * number, prints the policy column of each row, logs any error and closes the statement and
 * connection afterwards.
 */
package th.co.norvodor.model.mssql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;

public class ConnectMSSqlReport {

	private static Logger log = Logger.getLogger(ConnectMSSqlReport.class);

	/**
	 * Returns null instead of throwing when loading the driver or connecting fails; the error is
	 * logged and its stack trace printed.
	 */
	public Connection connectSQL() {

		// user (value1), password (value2) and URL (value3) of the report database, the same in
		// every mode
		ConfigurationBean configurationBean = ConfigurationService.get("MSSQL_REPORT");
		String userName = configurationBean.getConfigValue1();
		String password = configurationBean.getConfigValue2();
		Connection connection = null;
		String connectionURL = configurationBean.getConfigValue3();
		try {
			Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
			connection = DriverManager.getConnection(connectionURL, userName, password);
			log.info("[SQL-Status] Connect...");
		} catch (Exception e) {
			log.error("[SQL-Status] Connection fails...");
			e.printStackTrace();
		}
		return connection;

	}

	/**
	 * Either argument may be null; the statement is closed first, and an SQLException is logged
	 * rather than propagated.
	 */
	public void closeConnection(Connection conn, Statement state) {
		try {
			if (state != null)
				state.close();
			if (conn != null)
				conn.close();
			
			log.info("[SQL-Status] Connection Close");
		} catch (SQLException ex) {
			log.error(ex.toString(), ex);
		}

	}
	
	public static void main(String[] args) {

		ConnectMSSqlReport connectMSSql = new ConnectMSSqlReport();
		Connection connection = null;
		Statement statement = null;
		ResultSet resultSet;
		
		String query = null;
		try {
			// The query is a literal with no parameters, so a plain Statement suffices.
			query = "select * from xuods.odsKBC_PO_CO a where po_app_no in ('99999999999')";
			connection = connectMSSql.connectSQL();
			statement = connection.createStatement();
			resultSet = statement.executeQuery(query);
			
			// The result set is released when its statement is closed in finally.
			while(resultSet.next()) {
				System.out.println(resultSet.getString("policy"));
			}

		} catch (Exception ex) {
			// A null connection from connectSQL surfaces here as an exception and is only logged.
			log.error(ex.toString(), ex);
		} finally {
			connectMSSql.closeConnection(connection, statement);
		}

	}
}
