/*
 * Hibernate data access for MstAddNewTypeBean records. Save, update and delete each run in their
 * own transaction and report success as a boolean. The read methods build Criteria queries from
 * whichever id and name fields the caller filled in. listMstAddnewTypeForm and
 * countMstAddnewTypeForm apply identical filters, so a caller can show one page and the total.
 * Every method takes a session from HibernateUtil and closes it in a finally block before
 * returning.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstAddnewTypeService {

	private Logger log = Logger.getLogger(MstAddnewTypeService.class);
	
	/**
	 * Persists a new row and commits, returning true. On any exception it logs, rolls back and
	 * returns false, so the caller never sees the exception.
	 */
	public boolean insertMethod(MstAddNewTypeBean bean) {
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
	
	/**
	 * Uses the same transaction pattern as insertMethod, but session.update expects the bean to
	 * carry an existing id. A failure is logged and becomes false.
	 */
	public boolean updateMethod(MstAddNewTypeBean bean) {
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
	
	/**
	 * Removes the row matching the bean's id in one transaction. Returns false after rollback if
	 * the delete fails.
	 */
	public boolean deleteMethod(MstAddNewTypeBean bean) {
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
	 * Each filter is added only when VSMUtil.isNotEmpty accepts the field, so an empty bean yields
	 * every row. The name is trimmed and wrapped in wildcards, e.g. " Tax " becomes "%Tax%". A
	 * query error is logged and gives null, so callers must handle null as well as an empty list.
	 */
	public List<MstAddNewTypeBean> search(MstAddNewTypeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstAddNewTypeBean.class);
			if (VSMUtil.isNotEmpty(bean.getAddnewTypeId())) {
				criteria.add(Restrictions.eq("addnewTypeId", bean.getAddnewTypeId()));
			}
			if (VSMUtil.isNotEmpty(bean.getAddnewTypeName())) {
				criteria.add(Restrictions.like("addnewTypeName", "%" + bean.getAddnewTypeName().trim() + "%"));
			}
			return criteria != null ? criteria.list()
					: criteria.list().size() > 0 ? criteria.list() : null;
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
	 * Looks up by primary key with session.get, which gives null when no row has that id. Any
	 * exception is printed and also gives null.
	 */
	public MstAddNewTypeBean get(Integer id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstAddNewTypeBean)session.get(MstAddNewTypeBean.class,id);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	public List<MstAddNewTypeBean> listMstAddnewTypeForm( MstAddNewTypeBean bean , int currentPage , int pageSize)
	{
			List<MstAddNewTypeBean> resultList = new ArrayList<MstAddNewTypeBean>();
			Session currentSession = HibernateUtil.getCurrentSession();
			
			try
			{
				Criteria criteria = currentSession.createCriteria(MstAddNewTypeBean.class);
				if(VSMUtil.isNotEmpty(bean.getAddnewTypeId())) {
					criteria.add(Restrictions.eq("addnewTypeId", bean.getAddnewTypeId()));
				}
				if(VSMUtil.isNotEmpty(bean.getAddnewTypeName())) {
					criteria.add(Restrictions.like("addnewTypeName","%"+bean.getAddnewTypeName().trim() + "%"));
				}
				
				// Ordering by id keeps each page number showing the same rows between requests.
				criteria.addOrder(Order.asc("addnewTypeId"));
				// currentPage is 1-based. For example, page 3 with pageSize 10 skips (3-1)*10 = 20
				// rows and returns rows 21 to 30.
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
	 * Keep these filters in step with listMstAddnewTypeForm so the total matches the pages. There
	 * is no catch, so a query error reaches the caller after the session is closed.
	 */
	public Integer countMstAddnewTypeForm( MstAddNewTypeBean bean ) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstAddNewTypeBean.class);
		try {
			if(VSMUtil.isNotEmpty(bean.getAddnewTypeId())) {
				criteria.add(Restrictions.eq("addnewTypeId", bean.getAddnewTypeId()));
			}
			if(VSMUtil.isNotEmpty(bean.getAddnewTypeName())) {
				criteria.add(Restrictions.like("addnewTypeName","%"+bean.getAddnewTypeName().trim() + "%"));
			}
			criteria.setProjection(Projections.count("addnewTypeId"));
			
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public MstAddNewTypeBean getMstAddnewTypeById(BigDecimal id) {
		 
			Session session = HibernateUtil.getCurrentSession();
			try {
				return (MstAddNewTypeBean)session.get(MstAddNewTypeBean.class,id);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				HibernateUtil.closeSession(session);
			}
			return null;
	}

}
