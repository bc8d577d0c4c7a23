/*
 * Reads and writes project master rows keyed by project code through Hibernate. Every method
 * obtains a session from HibernateUtil.getCurrentSession and closes it in finally, so no state is
 * shared and calls may come in any order. The insert, update and delete methods return false after
 * logging and rolling back a failure. getMstProjectById and deleteManual rethrow failures, and the
 * count methods let them propagate. listMstProjectForm and countMstProjectForm share three
 * filters, giving a page and its total, and countById reports how many rows use a given code.
 */
package th.co.norvodor.model.service;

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

import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstProjectService {

	/**
	 * Used by the catch blocks to log each failure with its stack trace.
	 */
	private Logger log = Logger.getLogger(MstProjectService.class);
	/**
	 * Method that save a MstProjectBean into db.
	 * 
	 * @param bean
	 * @return true when save was successfull, false otherwise
	 */
	public boolean insertMethod(MstProjectBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			// tx stays null if beginTransaction throws, hence the null check before rollback.
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
			// Set only after commit succeeds; exceptions are logged and swallowed, so callers must
			// test the returned flag.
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
	 * Method that update a MstProjectBean into db.
	 * 
	 * @param bean
	 * @return true when update was successfull, false otherwise
	 */
	public boolean updateMethod(MstProjectBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// Writes the bean's mapped columns to the row with its project code, with the same
			// false-on-failure contract.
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
	 * Method that delete a MstProjectBean from db.
	 * 
	 * @param bean
	 * @return true when delete was successfull, false otherwise
	 */
	public boolean deleteMethod(MstProjectBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// Removes the row for the bean's code; failures surface only as false.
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
	 * This method use for search a List of MstProjectBean.
	 * 
	 * @param bean
	 * @return a List of MstProjectBean.
	 */
	@SuppressWarnings("unchecked")
	public List<MstProjectBean> listMstProjectForm(MstProjectBean bean, int currentPage, int pageSize){
		List<MstProjectBean> resultList = new ArrayList<MstProjectBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = currentSession.createCriteria(MstProjectBean.class);
			// Each filter applies only to a value VSMUtil.isNotEmpty accepts, so an empty bean
			// lists every project.
			if(VSMUtil.isNotEmpty(bean.getProjectCode())){
				criteria.add(Restrictions.eq("projectCode", (bean.getProjectCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getProjectName())){
				// Substring match: "MALL" is sent as "%MALL%".
				criteria.add(Restrictions.like("projectName", "%"+bean.getProjectName()+"%"));
			}
			if(VSMUtil.isNotEmpty(bean.getStatusFlag())){
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			criteria.addOrder(Order.asc("projectCode"));
			// currentPage is 1-based: page 4 with pageSize 5 skips 15 rows and returns rows 16 to
			// 20 in project code order.
			criteria.setFirstResult((currentPage-1)*pageSize);
			criteria.setMaxResults(pageSize);
			resultList = (List<MstProjectBean>)criteria.list();
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			// A failed query returns null rather than the empty list created above.
			return null;
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
		
		return resultList;
	}
	
	/**
	 * This method counts the MstProjectBean matching the search.
	 * 
	 * @param bean
	 * @return the number of matching MstProjectBean.
	 */
	public Integer countMstProjectForm(MstProjectBean bean){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstProjectBean.class);
		try{
			if(VSMUtil.isNotEmpty(bean.getProjectCode())){
				criteria.add(Restrictions.eq("projectCode", (bean.getProjectCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getProjectName())){
				criteria.add(Restrictions.like("projectName", "%"+bean.getProjectName()+"%"));
			}
			if(VSMUtil.isNotEmpty(bean.getStatusFlag())){
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			// Counts non-null project codes under the same filters as listMstProjectForm;
			// exceptions are not caught here and reach the caller.
			criteria.setProjection(Projections.count("projectCode"));
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Method that get a MstProjectBean by id.
	 * 
	 * @param id
	 * @return a MstProjectBean or null.
	 */
	public MstProjectBean getMstProjectById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// Hibernate's get returns null when no row has this code; an exception is logged and
			// rethrown wrapped in a RuntimeException.
			return (MstProjectBean)session.get(MstProjectBean.class, id);
		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns how many rows have exactly this code, so 0 means it is unused; an empty id adds no
	 * filter and counts every row.
	 */
	public Integer countById(String id){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstProjectBean.class);
		try{
			if(VSMUtil.isNotEmpty(id)){
				criteria.add(Restrictions.eq("projectCode", (id)));
			}
			criteria.setProjection(Projections.count("projectCode"));
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Deletes by code with native SQL instead of the mapped entity, binding the code as a
	 * parameter; a failure is rolled back and rethrown as a RuntimeException.
	 */
	public void deleteManual(String projectCode) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			String sql=" delete from mst_project t where t.project_code = :projectCode ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("projectCode", projectCode);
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
