/*
 * Reads and writes DataStatementAddInfoBean rows and the DataStatementBean they belong to through
 * Hibernate, and runs one stored procedure over plain JDBC. Each Hibernate method gets its own
 * session from HibernateUtil and closes it in a finally block, so no session or entity state is
 * kept between calls. Write methods run in one transaction that is rolled back on any exception,
 * and the exception is rethrown unchecked. The two lookups log the error and return null instead.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataStatementAddInfoBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.DataStatementLogBean;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class DataStatementAddInfoService {

	private Logger log = Logger.getLogger(DataStatementAddInfoService.class);

	/**
	 * Loads by primary key with session.get. It returns null both when no row has that id and when
	 * the lookup fails, so callers cannot tell the two cases apart.
	 */
	public DataStatementAddInfoBean getDataStatementAddInfoBeanById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (DataStatementAddInfoBean) session.get(DataStatementAddInfoBean.class, id);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Inserts the bean in its own transaction. A failure rolls back and is rethrown as a
	 * RuntimeException, and the session is closed either way.
	 */
	public void save(DataStatementAddInfoBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void update(DataStatementAddInfoBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Does the same lookup as getDataStatementAddInfoBeanById, but against the view-mapped
	 * VwDataStatementBean with the same id.
	 */
	public VwDataStatementBean getVwDataStatementAddInfoBeanById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (VwDataStatementBean) session.get(VwDataStatementBean.class, id);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	public void updateDataStatementAddInfo(DataStatementBean statementBean, DataStatementAddInfoBean addInfoBean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// The statement's link is cleared so the add-info is written only by the saveOrUpdate
			// below and not also through the statement's association. The caller's statement
			// object is left with a null link afterwards.
			statementBean.setDataStatementAddInfoBean(null);
            // saveOrUpdate inserts a new bean and updates an existing one, so this method handles
            // both the first save and later edits.
            session.saveOrUpdate(addInfoBean);
			session.update(statementBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public void updateAllDataStatementAdd(DataStatementBean statementBean, DataStatementAddInfoBean addInfoBean,DataStatementLogBean logBean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// The optional log row is saved in the same transaction, so it is rolled back together
			// with the statement changes if any later step fails.
			if(logBean != null){session.save(logBean);} // if null do not save
			statementBean.setDataStatementAddInfoBean(null);
            session.saveOrUpdate(addInfoBean);
			session.update(statementBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Calls the procedure with parameter 1 registered as a VARCHAR OUT value, and the user id and
	 * statement id as inputs. It returns the procedure's OUT text. It runs on a raw connection
	 * outside any Hibernate transaction.
	 */
	public String callUpdateAccountStatement(String userId,BigDecimal statementId) {
		Connection conn = null;
		CallableStatement cs = null;
		try {
			conn = HibernateUtil.getConnection();
			cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.update_account_statement(?, ?, ?)");
			cs.registerOutParameter(1, Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, statementId);
			cs.executeUpdate();
			return cs.getString(1);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// Each close has its own try block, so a failure closing the statement still lets the
			// connection be closed.
			try {
				if (cs != null) {
					cs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void insertDataStatementAddInfo(DataStatementBean statementBean, DataStatementAddInfoBean addInfoBean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			statementBean.setDataStatementAddInfoBean(null);
            // The statement must be saved first because save gives it its id. That id is then
            // copied into the add-info so its row carries the parent id.
            session.save(statementBean);
            addInfoBean.setDataStatementId(statementBean.getDataStatementId());
			session.save(addInfoBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
