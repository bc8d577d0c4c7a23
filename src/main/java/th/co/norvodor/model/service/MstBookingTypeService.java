/*
 * Hibernate data access for MstBookingTypeBean records. It provides transactional insert, update
 * and delete returning booleans, and a native-SQL delete that throws on failure instead. The read
 * methods build Criteria queries from optional id and name filters, with a paged list and a
 * matching count for form screens. Lookups by id come in two forms: session.get on a parsed key,
 * and a Criteria query returning the first match. Each method opens a session from HibernateUtil
 * and closes it in finally.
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

import th.co.norvodor.model.bean.master.MstBookingTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstBookingTypeService {

	private Logger log = Logger.getLogger(MstBookingTypeService.class);
	
	/**
	 * Insert, update and delete share one pattern: begin a transaction, run the operation, commit
	 * and return true. Any exception is logged, rolled back and reported as false.
	 */
	public boolean insertMethod(MstBookingTypeBean bean) {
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
	
	public boolean updateMethod(MstBookingTypeBean bean) {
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
	
	public boolean deleteMethod(MstBookingTypeBean bean) {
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
	 * The filters are optional as in the paging methods, but the name is not trimmed here, so
	 * surrounding spaces take part in the LIKE match. Returns null when the query fails.
	 */
	public List<MstBookingTypeBean> getBookingTypeList(MstBookingTypeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBookingTypeBean.class);
			
			if (VSMUtil.isNotEmpty(bean.getBookingTypeId())) {
				criteria.add(Restrictions.eq("bookingTypeId", bean.getBookingTypeId()));
			}
			if (VSMUtil.isNotEmpty(bean.getBookingName())) {
				criteria.add(Restrictions.like("bookingName", "%" + bean.getBookingName() + "%"));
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
	 * Returns one page of filtered rows ordered by bookingTypeId. currentPage starts at 1, so page
	 * 2 of size 25 begins after (2-1)*25 = 25 rows. Returns null on a query error.
	 */
	public List<MstBookingTypeBean> listMstBookingTypeForm( MstBookingTypeBean bean , int currentPage , int pageSize)
	{
			List<MstBookingTypeBean> resultList = new ArrayList<MstBookingTypeBean>();
			Session currentSession = HibernateUtil.getCurrentSession();		
			try
			{
				Criteria criteria = currentSession.createCriteria(MstBookingTypeBean.class);
				if(VSMUtil.isNotEmpty(bean.getBookingTypeId())) {
					criteria.add(Restrictions.eq("bookingTypeId", bean.getBookingTypeId()));
				}
				if(VSMUtil.isNotEmpty(bean.getBookingName())) {
					criteria.add(Restrictions.like("bookingName","%"+bean.getBookingName() + "%"));
				}
				
				criteria.addOrder(Order.asc("bookingTypeId"));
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
	 * Counts rows under the same filters as listMstBookingTypeForm to give the paging total.
	 * Errors are not caught and propagate to the caller.
	 */
	public Integer countMstBookingTypeForm( MstBookingTypeBean bean ) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstBookingTypeBean.class);
		try {
			if(VSMUtil.isNotEmpty(bean.getBookingTypeId())) {
				criteria.add(Restrictions.eq("bookingTypeId", bean.getBookingTypeId()));
			}
			if(VSMUtil.isNotEmpty(bean.getBookingName())) {
				criteria.add(Restrictions.like("bookingName","%"+bean.getBookingName()+"%"));
			}
			criteria.setProjection(Projections.count("bookingTypeId"));
			
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Parses the string key into a BigDecimal before session.get. A null or non-numeric id throws
	 * inside the try, is printed, and gives null, the same result as an unknown id.
	 */
	public MstBookingTypeBean getMstBookingTypeById(String id) {
		 
		Session session = HibernateUtil.getCurrentSession();
		try {
				return (MstBookingTypeBean)session.get(MstBookingTypeBean.class,new BigDecimal(id));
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
	 * Uses a Criteria query rather than session.get and returns the first match or null. When the
	 * id is empty no restriction is added, so the first row of the whole table comes back, in
	 * whatever order the database returns it.
	 */
	public MstBookingTypeBean findMstBookingTypeBeanById(BigDecimal id )
	{
		Session currentSession = HibernateUtil.getCurrentSession();
		try
		{
		Criteria crit = currentSession.createCriteria(MstBookingTypeBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("bookingTypeId", id));
			}
			List<MstBookingTypeBean>  resultList  = crit.list() ;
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
	 * Deletes with native SQL by column value rather than through a loaded entity. Unlike
	 * deleteMethod it returns no status: after rollback the error is rethrown wrapped in a
	 * RuntimeException, so callers must catch it.
	 */
	public void deleteManual(String bookingTypeId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try{
			String sql = " delete from mst_booking_type t where t.booking_type_id = :bookingTypeId ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setParameter("bookingTypeId", bookingTypeId);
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
