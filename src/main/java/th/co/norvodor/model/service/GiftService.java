/*
 * Reads and writes MstGiftBean gift records through Hibernate. Each method takes the current
 * session from HibernateUtil and closes it in finally, and each write runs one transaction.
 * insertMethod, updateMethod and deleteMethod report success as a boolean, while deleteManual
 * rethrows. search returns every match of the code, name and status filters. listMstGiftForm
 * returns one page of matches sorted by giftCode, and countMstGiftForm returns the matching total
 * for the same filters.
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

import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class GiftService
{
   private Logger log = Logger.getLogger(GiftService.class);
   
   /**
    * Saves a new gift. Any failure in save or commit is logged, rolled back and returned as false.
    */
   public boolean insertMethod(MstGiftBean bean) {
      boolean flag = false;
      Session session = HibernateUtil.getCurrentSession();
      Transaction tx = session.beginTransaction();
      try {
         session.save(bean);
         tx.commit();
         flag = true;
      } catch (Exception ex) {
         log.error(ex.toString(), ex);
         tx.rollback();
      } finally {
         HibernateUtil.closeSession(session);
      }
      return flag;
   }
   
   /**
    * Updates the row whose identifier the bean carries, with the same logging, rollback and false
    * return on failure as insertMethod.
    */
   public boolean updateMethod(MstGiftBean bean) {
      boolean flag = false;
      Session session = HibernateUtil.getCurrentSession();
      Transaction tx = session.beginTransaction();
      try {
         session.update(bean);
         tx.commit();
         flag = true;
      } catch (Exception ex) {
         log.error(ex.toString(), ex);
         tx.rollback();
      } finally {
         HibernateUtil.closeSession(session);
      }
      return flag;
   }
   
   /**
    * Deletes through the entity mapping. deleteManual instead deletes by gift code with native SQL
    * and throws on failure.
    */
   public boolean deleteMethod(MstGiftBean bean) {
      boolean flag = false;
      Session session = HibernateUtil.getCurrentSession();
      Transaction tx = session.beginTransaction();
      try {
         session.delete(bean);
         tx.commit();
         flag = true;
      } catch (Exception ex) {
         log.error(ex.toString(), ex);
         tx.rollback();
      } finally {
         HibernateUtil.closeSession(session);
      }
      return flag;
   }
   
   /**
    * Filter values that VSMUtil.isNotEmpty rejects are skipped, so a blank bean lists every gift.
    * Code and name are trimmed first: the code must match exactly and the name as a substring.
    */
   public List<MstGiftBean> search(MstGiftBean bean) {
      Session session = HibernateUtil.getCurrentSession();
      try {
         Criteria criteria = session.createCriteria(MstGiftBean.class) ;
         
         if (VSMUtil.isNotEmpty(bean.getGiftCode())) {
            criteria.add(Restrictions.eq("giftCode", bean.getGiftCode().trim()));
         }
         if (VSMUtil.isNotEmpty(bean.getGiftName())) {
            criteria.add(Restrictions.like("giftName", "%" + bean.getGiftName().trim() + "%"));
         }
         if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
            criteria.add(Restrictions.eq("statusFlag",bean.getStatusFlag()));
         }
         return criteria != null ? criteria.list() : criteria.list().size() > 0 ? criteria.list() : null;
      } catch (Exception ex) {
         // Any exception is logged and turned into null, so callers must handle both null and an
         // empty list.
         log.error(ex.toString(), ex);
         return null;
      } finally {
         HibernateUtil.closeSession(session);
      }
   }
   
   /**
    * Looks up a gift by primary key. session.get gives null when no row has that key, and errors
    * are printed and also give null.
    */
   public MstGiftBean get(String id) {  
      Session session = HibernateUtil.getCurrentSession();
      try {
         return (MstGiftBean) session.get(MstGiftBean.class, id);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      } finally {
         HibernateUtil.closeSession(session);
      }
   }
   
   /**
    * Uses the same three filters as search, but the code and name values are not trimmed here.
    */
   public List<MstGiftBean> listMstGiftForm(MstGiftBean bean,int currentPage,int pageSize) {
      List<MstGiftBean> resultList = new ArrayList<MstGiftBean>();
      Session currentSession = HibernateUtil.getCurrentSession();
      try {
         Criteria criteria = currentSession.createCriteria(MstGiftBean.class);
         if (VSMUtil.isNotEmpty(bean.getGiftCode())) {
            criteria.add(Restrictions.eq("giftCode", bean.getGiftCode()));
         }
         if (VSMUtil.isNotEmpty(bean.getGiftName())) {
            criteria.add(Restrictions.like("giftName", "%" + bean.getGiftName() + "%"));
         }
         if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
            criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
         }
         criteria.addOrder(Order.asc("giftCode"));
         // currentPage counts from 1. Page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and
         // returns at most 20.
         criteria.setFirstResult((currentPage - 1) * pageSize);
         criteria.setMaxResults(pageSize);
         resultList = criteria.list();
         return resultList;
      } catch (Exception ex) {
         log.error(ex.toString(), ex);
         return null;
      } finally{
         HibernateUtil.closeSession(currentSession);
      }
      
   }
   
   
   /**
    * Applies the same untrimmed filters as listMstGiftForm and counts non-null giftCode values, so
    * the total matches the rows that paging walks through. Errors are not caught here; they
    * propagate after the session closes.
    */
   public Integer countMstGiftForm(MstGiftBean bean) {
      Session currentSession = HibernateUtil.getCurrentSession();
      Criteria criteria = currentSession.createCriteria(MstGiftBean.class) ; 
      try {
         if (VSMUtil.isNotEmpty(bean.getGiftCode())) {
            criteria.add(Restrictions.eq("giftCode", bean.getGiftCode()));
         }
         if (VSMUtil.isNotEmpty(bean.getGiftName())) {
            criteria.add(Restrictions.like("giftName", "%" + bean.getGiftName() + "%"));
         }
         if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
            criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
         }
         criteria.setProjection(Projections.count("giftCode"));
         // The count projection yields a Long, which intValue narrows to an int.
         Long count = (Long) criteria.uniqueResult();
      
         return count.intValue();
         
      } finally {
         HibernateUtil.closeSession(currentSession);
      }
   }
   
   /**
    * Same primary-key lookup and null handling as get.
    */
   public MstGiftBean getMstGiftById(String id) {
      Session session = HibernateUtil.getCurrentSession();
      try {
         return (MstGiftBean) session.get(MstGiftBean.class, id);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      } finally {
         HibernateUtil.closeSession(session);
      }
   }
   
   /**
    * Counts gifts with this code. An id that VSMUtil.isNotEmpty rejects adds no filter, so every
    * gift is counted.
    */
   public Integer countById(String id) {
      Session currentSession = HibernateUtil.getCurrentSession();
      Criteria criteria = currentSession.createCriteria(MstGiftBean.class) ; 
      try {
         if (VSMUtil.isNotEmpty(id)) {
            criteria.add(Restrictions.eq("giftCode", id));
         }
         criteria.setProjection(Projections.count("giftCode"));
         Long count = (Long) criteria.uniqueResult();
      
         return count.intValue();
         
      } finally {
            HibernateUtil.closeSession(currentSession);
      }
   }
	
	/**
	 * Deletes by gift code with native SQL, binding the code as a named parameter. A code with no
	 * row deletes nothing and raises no error. Failures are logged, rolled back and rethrown as
	 * RuntimeException.
	 */
	public void deleteManual(String giftCode) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from mst_gift t where t.gift_code = :giftCode ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("giftCode", giftCode);
			updateQueryTransform.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
