/*
 * Lets a Quartz scheduler borrow JDBC connections from the Hibernate session factory held by
 * HibernateUtil.
 */
package th.co.norvodor.model.hibernate;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.internal.SessionFactoryImpl;
import org.quartz.utils.ConnectionProvider;

public class HibernateConnectionProvider implements ConnectionProvider {


	private static final Logger log = Logger.getLogger(HibernateConnectionProvider.class);
	
	@Override
	public Connection getConnection() throws SQLException {
		// A null ds means the factory has not been built yet. Opening and closing one session
		// makes getCurrentSession build it first.
		if(HibernateUtil.ds==null){
			Session session = null;
			try {
				session = HibernateUtil.getCurrentSession();
			}finally{
				HibernateUtil.closeSession( session );
				
			}
		}
		return ((SessionFactoryImpl)HibernateUtil.getSessionFactory()).getConnectionProvider()
		            .getConnection();
	}

	@Override
	public void shutdown() throws SQLException {

	}
	
}
