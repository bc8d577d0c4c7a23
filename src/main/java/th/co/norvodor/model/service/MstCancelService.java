/*
 * Hibernate data access for MstCancelTypeBean records, plus two reads of MstAddNewTypeBean
 * records. Insert, update and delete each run in one transaction and return a boolean, while
 * deleteManual issues native SQL and throws on failure. The paged list and the count apply the
 * same three optional filters (id, name substring, statusFlag) so a form can show one page and the
 * total. Id lookups either parse a string for session.get or run a Criteria query and take the
 * first match. Every method closes its HibernateUtil session in finally.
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

import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstCancelService {

	private Logger log = Logger.getLogger(MstCancelService.class);
	
	/**
	 * Insert, update and delete follow the same pattern: commit and return true, or log, roll back
	 * and return false on any exception.
	 */
	public boolean insertMethod(MstCancelTypeBean bean) {
 		boolean flag = false;
 		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			tx.rollback();			
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	public boolean updateMethod(MstCancelTypeBean bean) {
		boolean flag = false;
		Session session  = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try{
			session.update(bean);
			tx.commit();
			flag = true;
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
		}
		finally{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	public boolean deleteMethod(MstCancelTypeBean bean) {
		boolean flag = false;
		Session session  = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try{
			session.delete(bean);
			tx.commit();
			flag = true;
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
		}
		finally{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Applies three optional filters: exact id, a substring of the untrimmed name, and an exact
	 * statusFlag. An empty bean returns all rows, and a failed query returns null.
	 */
	public List<MstCancelTypeBean> getCancelTypeList(MstCancelTypeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstCancelTypeBean.class);
			
			if (VSMUtil.isNotEmpty(bean.getCancelTypeId())) {
				criteria.add(Restrictions.eq("cancelTypeId", bean.getCancelTypeId()));
			}
			if (VSMUtil.isNotEmpty(bean.getCancelName())) {
				criteria.add(Restrictions.like("cancelName", "%" + bean.getCancelName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			return criteria.list();
		}
		catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Filters as in getCancelTypeList, then orders by cancelTypeId so pages are stable. Returns
	 * null on a query error.
	 */
	public List<MstCancelTypeBean> listMstCancelTypeForm( MstCancelTypeBean bean , int currentPage , int pageSize)
	{
			List<MstCancelTypeBean> resultList = new ArrayList<MstCancelTypeBean>();
			Session currentSession = HibernateUtil.getCurrentSession();		
			try
			{
				Criteria criteria = currentSession.createCriteria(MstCancelTypeBean.class);
				if(VSMUtil.isNotEmpty(bean.getCancelTypeId())) {
					criteria.add(Restrictions.eq("cancelTypeId", bean.getCancelTypeId()));
				}
				if(VSMUtil.isNotEmpty(bean.getCancelName())) {
					criteria.add(Restrictions.like("cancelName","%"+bean.getCancelName() + "%"));
				}
				if(VSMUtil.isNotEmpty(bean.getStatusFlag())) {
					criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
				}
				
				criteria.addOrder(Order.asc("cancelTypeId"));
				// currentPage is 1-based. For example, page 4 with pageSize 5 skips (4-1)*5 = 15
				// rows and returns rows 16 to 20.
				criteria.setFirstResult((currentPage - 1) * pageSize);
				criteria.setMaxResults(pageSize);
				resultList = criteria.list();
				return resultList;
			} catch(Exception ex) {
				log.error(ex.toString(),ex);
				return null;
			}
			finally {
					HibernateUtil.closeSession(currentSession);
			}
			
	}
	
	
	/**
	 * Keep these filters identical to listMstCancelTypeForm so the total matches the pages. There
	 * is no catch, so query errors propagate.
	 */
	public Integer countMstCancelTypeForm( MstCancelTypeBean bean ) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstCancelTypeBean.class);
		try {
			if(VSMUtil.isNotEmpty(bean.getCancelTypeId())) {
				criteria.add(Restrictions.eq("cancelTypeId", bean.getCancelTypeId()));
			}
			if(VSMUtil.isNotEmpty(bean.getCancelName())) {
				criteria.add(Restrictions.like("cancelName","%"+bean.getCancelName()+"%"));
			}
			if(VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			criteria.setProjection(Projections.count("cancelTypeId"));
			
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Converts the string to a BigDecimal key. A null or non-numeric id throws inside the try, is
	 * printed, and yields null, the same as a missing row.
	 */
	public MstCancelTypeBean getMstCancelById(String id) {
		 
		Session session = HibernateUtil.getCurrentSession();
		try {
				return (MstCancelTypeBean)session.get(MstCancelTypeBean.class,new BigDecimal(id));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
				HibernateUtil.closeSession(session);
		}
			return null;
	}
	
	/**
	 * Returns the first row matching cancelTypeId, or null if none. An empty id adds no
	 * restriction, so the first row of the whole table is returned.
	 */
	public MstCancelTypeBean findMstCancelTypeBeanById(BigDecimal id )
	{
		Session currentSession = HibernateUtil.getCurrentSession();
		try
		{
		Criteria crit = currentSession.createCriteria(MstCancelTypeBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("cancelTypeId", id));
			}
			List<MstCancelTypeBean>  resultList  = crit.list() ;
			if(resultList.size() == 0)
			{
				return null;
			}
			return resultList.get(0);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Reads every MstAddNewTypeBean row with no filter or ordering. Unlike the other list methods,
	 * it returns an empty list rather than null when the query fails.
	 */
	public List<MstAddNewTypeBean> getAddnewTypeBeanAll() {
		List<MstAddNewTypeBean> list = new ArrayList<MstAddNewTypeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstAddNewTypeBean.class);
			return criteria.list();
		}
		catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Performs the same first-match lookup as findMstCancelTypeBeanById, but on addnewTypeId. An
	 * empty id returns the first row of the table.
	 */
	public MstAddNewTypeBean findAddnewTypeById(BigDecimal id )
	{
		Session currentSession = HibernateUtil.getCurrentSession();
		try
		{
		Criteria crit = currentSession.createCriteria(MstAddNewTypeBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("addnewTypeId", id));
			}
			List<MstAddNewTypeBean>  resultList  = crit.list() ;
			if(resultList.size() == 0)
			{
				return null;
			}
			return resultList.get(0);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Runs a native SQL delete bound by the string id. On failure it rolls back and rethrows as a
	 * RuntimeException, rather than returning false like deleteMethod.
	 */
	public void deleteManual(String cancelTypeId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try{
			String sql = " delete from mst_cancel_type t where t.cancel_type_id = :cancelTypeId ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setParameter("cancelTypeId", cancelTypeId);
			updateQueryTransform.executeUpdate();
			tx.commit();
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
			throw new RuntimeException(ex);
		}finally {
			HibernateUtil.closeSession(session);
		}
	}
}
