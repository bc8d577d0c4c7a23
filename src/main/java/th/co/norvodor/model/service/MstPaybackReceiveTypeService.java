/*
 * Reads and writes payback receive type master rows through Hibernate. Each method takes a session
 * from HibernateUtil.getCurrentSession and passes it to HibernateUtil.closeSession in a finally
 * block, so calls share no session state and need no set order. The insert, update and delete
 * methods each run one operation in its own transaction and report the outcome as a boolean. The
 * list and count methods build the same three optional filters from a probe bean, so a page from
 * listMstPaybackReceiveTypeForm can be paired with its total from countMstPaybackReceiveTypeForm.
 * deleteManual removes a row by id with native SQL and rethrows failures instead of returning a
 * flag.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstPaybackReceiveTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstPaybackReceiveTypeService {

	
	/**
	 * Used by the catch blocks to log failures, with the exception's toString as the message and
	 * the stack trace attached.
	 */
	private Logger log = Logger.getLogger(MstPaybackReceiveTypeService.class);
	
	/**
	 * Method that save a MstPaybackReceiveTypeBean into db.
	 * 
	 * @param bean
	 * @return true when save was successfull, false otherwise
	 */
	public boolean insertMethod(MstPaybackReceiveTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			// tx stays null if beginTransaction throws, which is why the catch block checks it
			// before rolling back.
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
			// flag turns true only after commit returns; an exception from save or commit is
			// logged and not rethrown, leaving false, so callers must check the return value.
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Method that update a MstPaybackReceiveTypeBean into db.
	 * 
	 * @param bean
	 * @return true when update was successfull, false otherwise
	 */
	public boolean updateMethod(MstPaybackReceiveTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// update writes the bean's mapped columns for the row with its id, with the same
			// false-on-failure contract as insertMethod.
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Method that delete a MstPaybackReceiveTypeBean into db.
	 * 
	 * @param bean
	 * @return true when delete was successfull, false otherwise
	 */
	public boolean deleteMethod(MstPaybackReceiveTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// delete removes the row identified by the bean's id; a failure is rolled back, logged
			// and reported only through the false result.
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * This method use for search a List of MstPaybackReceiveTypeBean.
	 * 
	 * @param bean
	 * @return a List of MstPaybackReceiveTypeBean.
	 */
	@SuppressWarnings("unchecked")
	public List<MstPaybackReceiveTypeBean> search(MstPaybackReceiveTypeBean bean){
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstPaybackReceiveTypeBean.class);
			// Each filter is added only when VSMUtil.isNotEmpty accepts the value, so a bean with
			// none of these fields set matches every row.
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeId())){
				criteria.add(Restrictions.eq("paybackReceiveTypeId", (bean.getPaybackReceiveTypeId())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeCode())){
				criteria.add(Restrictions.eq("paybackReceiveTypeCode", (bean.getPaybackReceiveTypeCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeName())){
				// The name is a substring match: "CASH" is sent as "%CASH%" and matches any name
				// containing it.
				criteria.add(Restrictions.like("paybackReceiveTypeName", "%"+bean.getPaybackReceiveTypeName()+"%"));
			}
			// The query's list is returned here; on an exception null is returned instead of an
			// empty list, so callers must handle both.
			return criteria!=null ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			return null;
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * This method use for search a page of MstPaybackReceiveTypeBean.
	 * 
	 * @param bean
	 * @return a List of MstPaybackReceiveTypeBean.
	 */
	@SuppressWarnings("unchecked")
	public List<MstPaybackReceiveTypeBean> listMstPaybackReceiveTypeForm(MstPaybackReceiveTypeBean bean, int currentPage, int pageSize){
		List<MstPaybackReceiveTypeBean> resultList = new ArrayList<MstPaybackReceiveTypeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = currentSession.createCriteria(MstPaybackReceiveTypeBean.class);
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeId())){
				criteria.add(Restrictions.eq("paybackReceiveTypeId", (bean.getPaybackReceiveTypeId())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeCode())){
				criteria.add(Restrictions.eq("paybackReceiveTypeCode", (bean.getPaybackReceiveTypeCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeName())){
				criteria.add(Restrictions.like("paybackReceiveTypeName", "%"+bean.getPaybackReceiveTypeName()+"%"));
			}
			// Sorting by id keeps page boundaries stable from one request to the next.
			criteria.addOrder(Order.asc("paybackReceiveTypeId"));
			// currentPage is 1-based: page 3 with pageSize 10 skips 20 rows and returns rows 21 to
			// 30; page 1 starts at row 0.
			criteria.setFirstResult((currentPage-1)*pageSize);
			criteria.setMaxResults(pageSize);
			resultList = (List<MstPaybackReceiveTypeBean>)criteria.list();
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			return null;
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
		
		return resultList;
	}
	
	/**
	 * Counts rows matching the same filters as listMstPaybackReceiveTypeForm to give its paging
	 * total; exceptions are not caught here and reach the caller once the session is closed.
	 */
	public Integer countMstPaybackReceiveTypeForm(MstPaybackReceiveTypeBean bean){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstPaybackReceiveTypeBean.class);
		try{
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeId())){
				criteria.add(Restrictions.eq("paybackReceiveTypeId", (bean.getPaybackReceiveTypeId())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeCode())){
				criteria.add(Restrictions.eq("paybackReceiveTypeCode", (bean.getPaybackReceiveTypeCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaybackReceiveTypeName())){
				criteria.add(Restrictions.like("paybackReceiveTypeName", "%"+bean.getPaybackReceiveTypeName()+"%"));
			}
			// Hibernate returns the count of non-null ids as a Long, which is narrowed to int
			// below.
			criteria.setProjection(Projections.count("paybackReceiveTypeId"));
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	/**
	 * Hibernate's get returns null when no row has this id, and a caught exception also yields
	 * null after logging.
	 */
	public MstPaybackReceiveTypeBean getMstPaybackReceiveTypeById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstPaybackReceiveTypeBean)session.get(MstPaybackReceiveTypeBean.class, id);
		} catch (Exception e) {
			log.error(e.toString(), e);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Bypasses the mapped entity and deletes by id with native SQL; on failure the transaction is
	 * rolled back and the exception is rethrown wrapped in a RuntimeException.
	 */
	public void deleteManual(String paybackReceiveTypeId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			String sql=" delete from mst_payback_receive_type t where t.payback_receive_type_id = :paybackReceiveTypeId ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// The id is bound as a named string parameter rather than concatenated into the SQL
			// text.
			updateQueryTransform.setString("paybackReceiveTypeId", paybackReceiveTypeId);
			updateQueryTransform.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
