/*
 * Provides query and write operations for MstLoanTypeBean records through Hibernate. Every method
 * takes a session from HibernateUtil.getCurrentSession and passes it to HibernateUtil.closeSession
 * in a finally block. The writers wrap one save, update or delete in their own transaction and
 * report the outcome as a boolean instead of throwing. listMstLoanTypeForm and
 * countMstLoanTypeForm apply the same optional filters, so a caller can page through results and
 * show the total from one search bean.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstLoanTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstLoanTypeService {
	private Logger log = Logger.getLogger(MstLoanTypeService.class);
	/**
	 * Returns active loan types (statusFlag 1) of the given kind, ordered by loanTypeId ascending.
	 * A query failure is logged, and the empty list created up front is returned, so this method
	 * never returns null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstLoanTypeBean> searchLoanType(Integer loanKind){
		List<MstLoanTypeBean> list = new ArrayList<MstLoanTypeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try{		
			Criteria criteria = session.createCriteria(MstLoanTypeBean.class);
			criteria.add(Restrictions.eq("loanKind",loanKind));
			criteria.add(Restrictions.eq("statusFlag", 1));
			criteria.addOrder(Order.asc("loanTypeId"));
			list = criteria.list();
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	 /**
	  * Saves a new record in its own transaction; returns true only after commit succeeds, and
	  * false after a logged failure is rolled back.
	  */
	 public boolean insertMethod(MstLoanTypeBean mst){
		  boolean flag = false;
		  Session session = HibernateUtil.getCurrentSession();
		  Transaction tx = session.beginTransaction();
		  try{
		   session.save(mst);
		   tx.commit();
		   flag = true;
		   
		  }catch(Exception ex){
		   log.error(ex.toString(), ex);
		   tx.rollback();
		  } finally {
		   HibernateUtil.closeSession(session);
		  }
		  return flag;
		 }
	  /**
	   * Same transaction pattern as insertMethod, applying session.update to an existing record.
	   */
	  public boolean updateMethod(MstLoanTypeBean mst){
		  boolean flag = false;
		  Session session = HibernateUtil.getCurrentSession();
		  Transaction tx = session.beginTransaction();
		  try{
		   session.update(mst);
		   tx.commit();
		   flag = true;
		   
		  }catch(Exception ex){
		   log.error(ex.toString(), ex);
		   tx.rollback();
		  } finally {
		   HibernateUtil.closeSession(session);
		  }
		  return flag;
		 }
	  /**
	   * Same pattern with session.delete; on failure the row stays and false is returned.
	   */
	  public boolean deleteMethod(MstLoanTypeBean mst){
		  boolean flag = false;
		  Session session = HibernateUtil.getCurrentSession();
		  Transaction tx = session.beginTransaction();
		  try{
		   session.delete(mst);
		   tx.commit();
		   flag = true;
		   
		  }catch(Exception ex){
		   log.error(ex.toString(), ex);
		   tx.rollback();
		  } finally {
		   HibernateUtil.closeSession(session);
		  }
		  return flag;
	 }
	  /**
	   * Each filter is added only when VSMUtil.isNotEmpty accepts the bean's value, and loanName
	   * matches as a substring through like with % on both sides. currentPage is 1-based: page 3
	   * with pageSize 10 skips 20 rows and returns up to 10. Unlike searchLoanType, a failure
	   * returns null rather than an empty list.
	   */
	  @SuppressWarnings("unchecked")
		public List<MstLoanTypeBean> listMstLoanTypeForm(MstLoanTypeBean bean, int currentPage, int pageSize) {
			List<MstLoanTypeBean> resultList = new ArrayList<MstLoanTypeBean>();
			Session currentSession = HibernateUtil.getCurrentSession();
			try {
				Criteria criteria = currentSession.createCriteria(MstLoanTypeBean.class);
				if (VSMUtil.isNotEmpty(bean.getLoanTypeId())) {
					criteria.add(Restrictions.eq("loanTypeId", bean.getLoanTypeId()));
				}
				if (VSMUtil.isNotEmpty(bean.getLoanName())) {
					criteria.add(Restrictions.like("loanName", "%" + bean.getLoanName() + "%"));
				}
				if (VSMUtil.isNotEmpty(bean.getLoanKind())) {
					criteria.add(Restrictions.eq("loanKind", bean.getLoanKind()));
				}
				if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
					criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
				}
				criteria.setFirstResult((currentPage - 1) * pageSize);
				criteria.setMaxResults(pageSize);
				resultList = criteria.list();
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			} finally {
				HibernateUtil.closeSession(currentSession);
			}
			return resultList;
		}
	  
		/**
		 * Keeps the same filters as listMstLoanTypeForm so the total matches the pages shown. It
		 * counts rows with a non-null loanTypeId, and a query error reaches the caller because
		 * there is no catch.
		 */
		public Integer countMstLoanTypeForm(MstLoanTypeBean bean) {
			Session currentSession = HibernateUtil.getCurrentSession();
			Criteria criteria = currentSession.createCriteria(MstLoanTypeBean.class);
			try {
				if (VSMUtil.isNotEmpty(bean.getLoanTypeId())) {
					criteria.add(Restrictions.eq("loanTypeId", bean.getLoanTypeId()));
				}
				if (VSMUtil.isNotEmpty(bean.getLoanName())) {
					criteria.add(Restrictions.like("loanName", "%" + bean.getLoanName() + "%"));
				}
				if (VSMUtil.isNotEmpty(bean.getLoanKind())) {
					criteria.add(Restrictions.eq("loanKind", bean.getLoanKind()));
				}
				if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
					criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
				}
				criteria.setProjection(Projections.count("loanTypeId"));
				Long count = (Long) criteria.uniqueResult();
				return count.intValue();
			} finally {
				HibernateUtil.closeSession(currentSession);
			}
		}
		/**
		 * Looks up by primary key; null means either that no row has this id or that the lookup
		 * threw.
		 */
		public MstLoanTypeBean getMstLoanTypeById(String id) {
			Session session = HibernateUtil.getCurrentSession();
			try {
				return (MstLoanTypeBean) session.get(MstLoanTypeBean.class, id);
			}catch (Exception e){
				e.printStackTrace();
				return null;
			} finally {
				HibernateUtil.closeSession(session);
			}
		}
		/**
		 * When VSMUtil.isNotEmpty rejects id, no restriction is added, so the result is the count
		 * of every loan type rather than zero.
		 */
		public Integer countById(String id) {
			Session currentSession = HibernateUtil.getCurrentSession();
			Criteria criteria = currentSession.createCriteria(MstLoanTypeBean.class);
			try {
				if (VSMUtil.isNotEmpty(id)) {
					criteria.add(Restrictions.eq("loanTypeId", id));
				}
				criteria.setProjection(Projections.count("loanTypeId"));
				Long count = (Long) criteria.uniqueResult();
				return count.intValue();
			} finally {
				HibernateUtil.closeSession(currentSession);
			}
			
		}

}
