/*
 * Provides Hibernate data access for typeo-type records, with read-only lookups of typeO-method
 * and matching-task records. Reads build a Criteria for one bean class, optionally filtered from a
 * form bean. Writes wrap save, update, delete or a native SQL delete in a transaction. Each method
 * takes the current session from HibernateUtil and closes it in finally. Error handling differs by
 * method: some log and return an empty list or null, some rethrow as RuntimeException, and
 * countMstTypeoTypeForm and findMstTypeoTypeById let exceptions propagate.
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

import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.bean.master.MstTypeoTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstTypeoTypeService {
	private Logger log = Logger.getLogger(MstTypeoTypeService.class);

	/**
	 * Active types (statusFlag 1) ordered by id; a query failure is rethrown as RuntimeException
	 * instead of being logged.
	 */
	public List<MstTypeoTypeBean> searchTypoTest(){
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstTypeoTypeBean.class);
			criteria.add(Restrictions.eq("statusFlag", 1));
			criteria.addOrder(Order.asc("typeoTypeId"));

			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Every matching task ordered by code, with no status filter; errors are logged and give an
	 * empty list.
	 */
	public List<MstMatchingTaskBean> searchMatchingTaskCode(){
		List<MstMatchingTaskBean> result = new ArrayList<MstMatchingTaskBean>();

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstMatchingTaskBean.class);
			criteria.addOrder(Order.asc("matchingTaskCode"));

			return criteria.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return result;
	}
	
	
	
	/**
	 * Only tasks whose taskType equals BigDecimal 2, ordered by code; errors are logged and give
	 * an empty list.
	 */
	public List<MstMatchingTaskBean> searchMatchingTaskCodeType2(){
		List<MstMatchingTaskBean> result = new ArrayList<MstMatchingTaskBean>();

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstMatchingTaskBean.class);
			criteria.add(Restrictions.eq("taskType",new BigDecimal("2")));
			criteria.addOrder(Order.asc("matchingTaskCode"));

			return criteria.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return result;
	}
	/**
	 * All types with no filter and no ordering, so rows come back in whatever order the database
	 * returns them.
	 */
	public List<MstTypeoTypeBean> searchTypeoType(){
		List<MstTypeoTypeBean> result = new ArrayList<MstTypeoTypeBean>();

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstTypeoTypeBean.class);

			return criteria.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return result;
	}
	
	/**
	 * Active methods ordered by typeOMethodId; failures are rethrown without being logged.
	 */
	public List<MstTypeOMethodBean> searchTypeoMethod(){
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstTypeOMethodBean.class);
			criteria.add(Restrictions.eq("statusFlag",new Integer(1)));
			criteria.addOrder(Order.asc("typeOMethodId"));

			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * When the bean's id is null, no restriction is added and every method record is returned;
	 * errors are logged, then rethrown.
	 */
	public List<MstTypeOMethodBean> searchTypeoMethod(MstTypeOMethodBean mstTypeOMethodBean){

		
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria(MstTypeOMethodBean.class);
			if(mstTypeOMethodBean.getTypeOMethodId() !=null)
			criteria.add(Restrictions.eq("typeOMethodId",mstTypeOMethodBean.getTypeOMethodId()));

			return criteria != null ? criteria.list() : criteria.list().size() > 0 ? criteria.list() : null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	
	
	/**
	 * Returns a bean only when exactly one row matches; zero or several rows give null. With a
	 * null id no filter is applied, so a bean comes back only if the table holds exactly one row.
	 */
	public MstTypeoTypeBean searchById(BigDecimal payBackTypeId){

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstTypeoTypeBean.class);
			if(payBackTypeId !=null)
				criteria.add(Restrictions.eq("typeoTypeId",payBackTypeId));
			List<MstTypeoTypeBean> resultList = criteria.list();
			if(resultList.size() != 1) return null;
			
			return resultList.get(0);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same exactly-one-row rule as searchById, applied to method records.
	 */
	public MstTypeOMethodBean searchTypeoMethodById(BigDecimal typeMethodId){

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstTypeOMethodBean.class);
			if(typeMethodId !=null)
				criteria.add(Restrictions.eq("typeoMethodId",typeMethodId));
			List<MstTypeOMethodBean> resultList = criteria.list();
			if(resultList.size() != 1) return null;
			
			return resultList.get(0);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * The transaction starts inside the try block, so a failure to begin it is also logged and
	 * returned as false. The null check skips rollback in that case.
	 */
	public boolean insertMethod(MstTypeoTypeBean mstTypeoTypeBean) {
		boolean isSuccess = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(mstTypeoTypeBean);
			tx.commit();
			isSuccess = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return isSuccess;
	}

	/**
	 * Updates the existing row identified by the bean's id; failures are logged, rolled back and
	 * returned as false.
	 */
	public boolean updateMethod(MstTypeoTypeBean mstTypeoTypeBean) {
		boolean isSuccess = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(mstTypeoTypeBean);
			tx.commit();
			isSuccess = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return isSuccess;
	}
	
		/**
		 * Removes the row identified by the bean; failures are logged, rolled back and returned as
		 * false.
		 */
		public boolean deleteMethod(MstTypeoTypeBean mstTypeoTypeBean) {
			boolean isSuccess = false;
			Session session = HibernateUtil.getCurrentSession();
			Transaction tx = null;
			try {
				tx = session.beginTransaction();
				session.delete(mstTypeoTypeBean);
				tx.commit();
				isSuccess = true;
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				if (tx != null) tx.rollback();
			} finally {
				HibernateUtil.closeSession(session);
			}
			return isSuccess;
		}

	/**
	 * Unpaged, unordered list filtered like listMstTypeoTypeForm, with the name matched as a
	 * substring; returns null on error.
	 */
	public List<MstTypeoTypeBean> getMstTypeoTypeList(MstTypeoTypeBean mstTypeoTypeBean){
		Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstTypeoTypeBean.class);            
            	if(VSMUtil.isNotEmpty(mstTypeoTypeBean.getTypeoTypeId()))
            		criteria.add(Restrictions.eq("typeoTypeId", mstTypeoTypeBean.getTypeoTypeId()));
            	
            	if(VSMUtil.isNotEmpty(mstTypeoTypeBean.getTypeoTypeName()))
            		criteria.add(Restrictions.like("typeoTypeName", "%"+mstTypeoTypeBean.getTypeoTypeName()+"%"));
            	
            	if(VSMUtil.isNotEmpty(mstTypeoTypeBean.getStatusFlag()))
            		criteria.add(Restrictions.eq("statusFlag", mstTypeoTypeBean.getStatusFlag()));
            
            return criteria.list();            
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
	}
	
	
	/**
	 * One page of types ordered by typeoTypeId. Pages are 1-based, e.g. page 2 with pageSize 10
	 * covers rows 10 to 19. Returns null on error.
	 */
	public List<MstTypeoTypeBean> listMstTypeoTypeForm(MstTypeoTypeBean form,int currentPage,int pageSize){
		List<MstTypeoTypeBean> resultList = new ArrayList<MstTypeoTypeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = currentSession.createCriteria(MstTypeoTypeBean.class);
			if(VSMUtil.isNotEmpty(form.getTypeoTypeId()))criteria.add(Restrictions.eq("typeoTypeId",form.getTypeoTypeId()));
			if(VSMUtil.isNotEmpty(form.getTypeoTypeName()))criteria.add(Restrictions.like("typeoTypeName", "%"+form.getTypeoTypeName()+"%"));
			if(VSMUtil.isNotEmpty(form.getStatusFlag()))criteria.add(Restrictions.eq("statusFlag",form.getStatusFlag()));
			criteria.addOrder(Order.asc("typeoTypeId"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
			return resultList;
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			return null;
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * There is no catch block, so query errors reach the caller, though finally still closes the
	 * session. The filters mirror listMstTypeoTypeForm so the total matches the pages.
	 */
	public Integer countMstTypeoTypeForm(MstTypeoTypeBean form){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstTypeoTypeBean.class);
		try{		
			if(VSMUtil.isNotEmpty(form.getTypeoTypeId()))criteria.add(Restrictions.eq("typeoTypeId",form.getTypeoTypeId()));
			if(VSMUtil.isNotEmpty(form.getTypeoTypeName()))criteria.add(Restrictions.like("typeoTypeName", "%"+form.getTypeoTypeName()+"%"));
			if(VSMUtil.isNotEmpty(form.getStatusFlag()))criteria.add(Restrictions.eq("statusFlag",form.getStatusFlag()));
			// No order is added because this query returns only the count of typeoTypeId values,
			// as a Long.
			criteria.setProjection(Projections.count("typeoTypeId"));
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	 }
	
	/**
	 * deleteId is parsed as a BigDecimal: a non-numeric value such as "abc" throws
	 * NumberFormatException, which is caught and gives null, as does any lookup error. session.get
	 * also returns null when no row has that id.
	 */
	public MstTypeoTypeBean getMstTypeoTypeById(String deleteId) {
		Session session = HibernateUtil.getCurrentSession();
		
				try {
					return (MstTypeoTypeBean)session.get(MstTypeoTypeBean.class, new BigDecimal(deleteId));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				} finally {
					HibernateUtil.closeSession(session);
				}
	}
	
	/**
	 * Returns the first matching type or null; query errors propagate to the caller.
	 */
	public MstTypeoTypeBean findMstTypeoTypeById(BigDecimal id){
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(MstTypeoTypeBean.class);
			// An empty id finds nothing.
			if(VSMUtil.isNotEmpty(id)){
				crit.add(Restrictions.eq("typeoTypeId",id));
			} else {
				return null;
			}
			
			List<MstTypeoTypeBean> resultList = crit.list();
			// With no rows the result is null; if several rows match, the first in database order
			// is returned.
			if(resultList.size() == 0 ) return null;
			
		
			return resultList.get(0);			
	
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
		
	}
	
	/**
	 * Deletes by id with native SQL inside a transaction; on failure it rolls back, when a
	 * transaction was begun, and rethrows wrapped in RuntimeException.
	 */
	public void deleteManual(String deleteId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			String sql = " delete from mst_typeo_type t where t.typeo_type_id = :typeoTypeId ";			
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.setString("typeoTypeId", deleteId);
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
