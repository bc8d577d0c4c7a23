/*
 * Holds one lazily built Hibernate SessionFactory and one DataSource, plus static helpers that
 * each run one operation in their own session. The first call to getCurrentSession, or any call
 * after the factory is closed, runs createFactory. createFactory reads the Hibernate configuration
 * and fills ds with either a DBCP pool or a JNDI lookup. Each CRUD helper opens a session, runs
 * one transaction, commits, and closes the session in finally. When monitorConnectonFlag is set,
 * the open and close methods count their calls and log the calling class and method.
 */
package th.co.norvodor.model.hibernate;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;

import th.co.norvodor.util.VSMUtil;

public class HibernateUtil  {
	private static ServiceRegistry serviceRegistry;

	private static SessionFactory sessionFactory;
    public static DataSource ds;
	private static Logger log = Logger.getLogger(HibernateUtil.class);
	private static boolean dataSourceFlag = false;
	private static boolean monitorConnectonFlag = false;
	private static Properties hibernateProperties ;
	/**
	 * Configuration.configure() loads hibernate.cfg.xml from the classpath. The same properties
	 * feed both the factory and the pool.
	 */
	private static void createFactory(){
    	Configuration configuration = new Configuration();
	    configuration.configure();
	    
	    serviceRegistry = new ServiceRegistryBuilder().applySettings(
	            configuration.getProperties()).buildServiceRegistry();
	    sessionFactory = configuration.buildSessionFactory(serviceRegistry);
	    BasicDataSource bds = new BasicDataSource();
	    hibernateProperties = configuration.getProperties();
	    // With no connection.datasource name, a DBCP pool is built using the Oracle driver and the
	    // connection.* settings. Otherwise the named DataSource is looked up through JNDI.
	    if (VSMUtil.isEmpty(configuration.getProperty("connection.datasource"))){

		    dataSourceFlag = false;
			bds.setDriverClassName("oracle.jdbc.driver.OracleDriver");  
			bds.setUsername(configuration.getProperty("connection.username"));  
			bds.setPassword(configuration.getProperty("connection.password"));  
			bds.setUrl(configuration.getProperty("connection.url"));  
			ds = bds;
	    }
	    else{
	    	try{
	    		dataSourceFlag = true;
		    	Context ctx = new InitialContext();
			    ds = (javax.sql.DataSource)
		    	ctx.lookup(configuration.getProperty("connection.datasource"));
	    	}
	    	catch(Exception e){
	    		log.error(e.toString(), e);
	    	}
	    }
    }
	
	private static int countOpenConnection = 0;
	private static int countCloseConnection = 0;
	/**
	 * ds is set only by createFactory, so getCurrentSession must have run before this call.
	 * stack[2] is the caller, because index 0 is getStackTrace and index 1 is this method.
	 */
	public static Connection getConnection() throws SQLException{
		Connection conn = ds.getConnection();   
		if(monitorConnectonFlag){
			countOpenConnection++;
			StackTraceElement[] stack = Thread.currentThread().getStackTrace();  
		    log.info("open connection : " + stack[2].getClassName() + " : " + stack[2].getMethodName());
		    log.info("connection #" + countOpenConnection );
		}
		return conn;
		
	}
	/**
	 * Null connections and already-closed connections are skipped, so the close count records only
	 * real closes.
	 */
	public static void closeConnection(Connection conn) throws SQLException{
		if (conn != null && !conn.isClosed()){
			conn.close();
			if(monitorConnectonFlag){
				StackTraceElement[] stack = Thread.currentThread().getStackTrace();  
			    log.info("close connection : " + stack[2].getClassName() + " : " + stack[2].getMethodName());
				countCloseConnection++;
				log.info("closed connection #" + countCloseConnection );
			}
		}
	}
    public static SessionFactory getSessionFactory() {
    	return sessionFactory;
    }
    //return a new session 
    private static int countOpenSession = 0;
    /**
     * Despite the name, each call opens a new session that the caller must pass to closeSession.
     * The factory check is synchronized so that concurrent first calls build the factory only
     * once. If opening fails, the error is logged and null is returned.
     */
    public static Session getCurrentSession() {
    	synchronized(HibernateUtil.class){
    		if(sessionFactory == null || sessionFactory.isClosed()){
    			createFactory();
    		}
    	}
    	Session session = null; 
    	try{
    		session = sessionFactory.openSession();
    		if(monitorConnectonFlag){
    			StackTraceElement[] stack = Thread.currentThread().getStackTrace();  
        	    log.info("open : " + stack[2].getClassName() + " : " + stack[2].getMethodName());
        	    log.info(">>> open session #" + ++countOpenSession );
    		}
    	}
    	catch(Exception e){
    		log.error(e.toString(), e);
    	}
	    
	    return session;
    }
    private static int countCloseSession = 0;
    /**
     * Expects a non-null session; a session that is already closed is left as it is.
     */
    public static void closeSession(Session session) {
		if(session.isOpen()){
			session.close();
			if(monitorConnectonFlag){
				StackTraceElement[] stack = Thread.currentThread().getStackTrace();  
			    log.info("close : " + stack[2].getClassName() + " : " + stack[2].getMethodName());
				log.info("<<< closed session #" +  ++countCloseSession );
			}
		}
    }
	public static Object load(Object obj, Integer id){
		// This opens its own session and builds the factory if needed. The object is fetched
		// fully, so it can be read after the close below; null is returned if no row matches.
		Session session = HibernateUtil.getCurrentSession();     
        try{
        	session.beginTransaction();                               
        	Object loadedObj = session.get(obj.getClass(), id);           
        	session.getTransaction().commit();
        	return loadedObj;
        }
        finally{
        	closeSession(session);
        }
	
	}
	
	/**
	 * Returns the argument itself, on which Hibernate's save sets a generated identifier where the
	 * mapping defines one.
	 */
	public static Object save(Object obj){
		Session session = HibernateUtil.getCurrentSession(); 
		try{
			session.beginTransaction();                 
			session.save(obj); 
			session.getTransaction().commit();
		}
		finally{
			closeSession(session);
		}
		return obj;
	}
	
	public static Object update(Object obj){
		Session session = HibernateUtil.getCurrentSession(); 
		try{
			session.beginTransaction();
			session.update(obj); 
			session.getTransaction().commit();
		}
		finally{
			closeSession(session);
		}
		return obj;
	}
	
	/**
	 * The row is fetched first, so a missing id deletes nothing and the transaction still commits.
	 * The argument is returned, not the loaded entity, and it serves only to supply the entity
	 * class.
	 */
	public static Object delete(Object obj, Long id){
		Session session = HibernateUtil.getCurrentSession(); 
		try{
			session.beginTransaction();
			Object loadedObj = session.get(obj.getClass(), id);          
	        if (null != loadedObj ){                                      
	        	session.delete(loadedObj);                                
	        }
	        session.getTransaction().commit();
		}
		finally{
			closeSession(session);
		}
		return obj;
	}
	
	/**
	 * Builds HQL from the class name, so a class a.b.Item gives "from a.b.Item". On a
	 * HibernateException the transaction is rolled back and null is returned.
	 */
	@SuppressWarnings("unchecked")
	public static List list(Class aClass){
		
		Session session = HibernateUtil.getCurrentSession(); 
		session.beginTransaction();       
	    List objectList = null;
        try{
        	objectList = session.createQuery("from " + aClass.getName()).list();                                                               
        	session.getTransaction().commit();
        }
	    catch(HibernateException e ){
	     e.printStackTrace();
	     session.getTransaction().rollback();
	    }
        finally{
	        closeSession(session);
        }
        
		return objectList;
	}
	
	@SuppressWarnings("unchecked")
	public static BigDecimal getSequence(){
		List list = new ArrayList();
		BigDecimal seq = null;
		Session session = HibernateUtil.getCurrentSession(); 
	    try{
	        Query query = session.createSQLQuery(" select GROUP_SEQ.nextval from dual ");
	        list = query.list();
	    }catch(Exception ex){
			log.error(ex.toString(), ex);
	    }finally{
	        closeSession(session);
	    }
	    if(list.size()>0){
	    seq = new BigDecimal(list.get(0).toString());
	    }
	    return seq;
	}
	
	@SuppressWarnings("unchecked")
	public static BigDecimal getSequenceInputName(String sequenceName) {
		// the sequence name is put into the SQL text, so only plain identifiers are accepted
		if (sequenceName == null || !sequenceName.matches("[A-Za-z0-9_$#.]+")) {
			log.error("invalid sequence name: " + sequenceName);
			return null;
		}
		List list = new ArrayList();
		BigDecimal seq = null;
		// For example, "ORDER_SEQ" runs "select ORDER_SEQ.nextval from dual". Errors and empty
		// results give null, as in getSequence.
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery(" select " + sequenceName
					+ ".nextval from dual ");
			list = query.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			closeSession(session);
		}
		if (list.size() > 0) {
			seq = new BigDecimal(list.get(0).toString());
		}
		return seq;
	}
	/**
	 * Null until createFactory has run.
	 */
	public static Properties getHibernateProperties(){
		return hibernateProperties;
	}
	
}
