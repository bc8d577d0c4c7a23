/*
 * Opens JDBC connections to a SQL Server database whose credentials come from a configuration
 * entry chosen by production or UAT mode. It uses them to copy card account numbers from a view
 * into payment records held through Hibernate. copyCreditCardNoFromView loads matching payment
 * rows in one Hibernate transaction, looks up each application number in the view over JDBC, and
 * runs a native update for each returned row before committing. Any failure rolls back and is
 * rethrown unchecked, and both the Hibernate session and the JDBC resources are closed in finally.
 */
package th.co.norvodor.model.mssql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.util.VSMUtil;

public class ConnectMSSql {

	private static Logger log = Logger.getLogger(ConnectMSSql.class);

	/**
	 * Returns null rather than throwing when the driver cannot be loaded or the connection fails.
	 * A caller that uses the result directly, as copyCreditCardNoFromView does, then fails with a
	 * NullPointerException, which its catch turns into a rollback.
	 */
	public Connection connectSQL() {

		// user (value1), password (value2) and URL (value3) of the database of the mode
		ConfigurationBean configurationBean = ConfigurationService.get(VSMUtil.isProductionMode() ? "MSSQL_OB_PROD" : "MSSQL_OB_UAT");
		String userName = configurationBean.getConfigValue1();
		String password = configurationBean.getConfigValue2();
		Connection connection = null;
		String connectionURL = configurationBean.getConfigValue3();
		try {
			Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
			
			log.info("[SQL-Status] Connecting..");

			connection = DriverManager.getConnection(connectionURL, userName, password);

			log.info("[SQL-Status] Connected");
		} catch (Exception e) {
			log.error("[SQL-Status] Connection fails...");
			e.printStackTrace();
		}
		return connection;

	}

	/**
	 * Either argument may be null; the statement is closed before the connection, and an
	 * SQLException from closing is logged rather than thrown.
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
	
	public static void copyCreditCardNoFromView() {

		ConnectMSSql connectMSSql = new ConnectMSSql();
		Connection connection = null;
		PreparedStatement statement = null;
		List<DataPaymentBean> resultList = new ArrayList<>();

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			
	        tx = session.beginTransaction();
	        
			// Picks payment rows with the fixed bank account number and method CCP, ordered by
			// transaction id so updates and log counters follow a stable order.
			Criteria crit = session.createCriteria(DataPaymentBean.class);
			crit.add(Restrictions.eq("bankAccountNo", "1234567890"));
			crit.add(Restrictions.eq("paymentMethodCode", "CCP"));
			crit.addOrder(Order.asc("transactionId"));

			log.info("executing query.");
			resultList = crit.list();
			
			// The native update is built once and reused, with both parameters rebound for every
			// row.
			SQLQuery query = session.createSQLQuery("update data_payment set credit_card_no = :creditCardNo where transaction_id = :transactionId");
			
			String sqlOutbound = "select * from view_mtl_yesfile_for_mtram where cXRefNo = ?";
			connection = connectMSSql.connectSQL();
			statement = connection.prepareStatement(sqlOutbound);

			// i counts updates across all applications and feeds only the log line.
			int i = 0;
			for (DataPaymentBean bean : resultList) {
				statement.setString(1, bean.getApplicationNo());
				ResultSet resultSet = statement.executeQuery();
				int number = 0;
				// at most 10 rows per application
				while (resultSet.next() && number++ < 10) {
					i++;
					String creditCardNo = resultSet.getString("cAccountNo");
					
					query.setParameter("creditCardNo", creditCardNo);
					query.setParameter("transactionId", bean.getTransactionId());
					query.executeUpdate();

					log.info(i +" updated :: application no : " + bean.getApplicationNo());
				}
			}
			// A single commit at the end makes the whole copy all-or-nothing.
			tx.commit();
			
		} catch (Exception ex) {
			ex.printStackTrace();
	        tx.rollback();
	        throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
			connectMSSql.closeConnection(connection, statement);
		}
	}

	public static void main(String[] args) {
		copyCreditCardNoFromView();
	}
}
