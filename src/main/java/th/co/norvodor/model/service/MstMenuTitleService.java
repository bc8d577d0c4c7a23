/*
 * Reads and writes menu title rows through Hibernate. Each public method opens a session from
 * HibernateUtil and hands it to HibernateUtil.closeSession in a finally block, so no session
 * outlives a call. The paged list and the count apply the same two optional filters: a substring
 * match on the name and an exact match on the sequence. A caller can therefore pair one page of
 * rows with the matching total. Writes run in their own transaction and report success as a
 * boolean, except delete, which rethrows failures.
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

import th.co.norvodor.model.bean.master.MstMenuTitleBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstMenuTitleService {
	private Logger log = Logger.getLogger(MstMenuTitleService.class);
	
	/**
	 * Returns one page of titles ordered by id. currentPage is 1-based, so page 3 with pageSize 10
	 * skips 20 rows and returns rows 21 to 30. Any query error is logged and yields null rather
	 * than an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<MstMenuTitleBean> listMstMenuTitleform(MstMenuTitleBean form, int currentPage, int pageSize) {
		List<MstMenuTitleBean> resultList = new ArrayList<MstMenuTitleBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstMenuTitleBean.class);
			if(VSMUtil.isNotEmpty(form.getMenuTitleName())){
				crit.add(Restrictions.like("menuTitleName", "%" + form.getMenuTitleName() +"%"));
			}
			if(VSMUtil.isNotEmpty(form.getMenuTitleSeq())){
				crit.add(Restrictions.eq("menuTitleSeq", form.getMenuTitleSeq()));
			}
			crit.addOrder(Order.asc("menuTitleId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Saves the bean in a new transaction. On any error the transaction is rolled back, the error
	 * is logged, and false is returned.
	 */
	public boolean insertMethod(MstMenuTitleBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(bean);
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
	
	public MstMenuTitleBean get(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstMenuTitleBean) session.get(MstMenuTitleBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	public boolean updateMethod(MstMenuTitleBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			session.save(bean);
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
	 * Unlike the other writes, a failed delete is rolled back and then rethrown wrapped in
	 * RuntimeException, so callers never see false from this method.
	 */
	public boolean deleteMethod(MstMenuTitleBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Counts rows matching the same filters as listMstMenuTitleform. Query errors are not caught
	 * and propagate after the session is closed.
	 */
	public Integer countMstMenuTitleForm(MstMenuTitleBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstMenuTitleBean.class);
		try {
			if(VSMUtil.isNotEmpty(form.getMenuTitleName())){
				crit.add(Restrictions.like("menuTitleName", "%" + form.getMenuTitleName()+"%"));
			}
			if(VSMUtil.isNotEmpty(form.getMenuTitleSeq())){
				crit.add(Restrictions.eq("menuTitleSeq", form.getMenuTitleSeq()));
			}
			crit.setProjection(Projections.count("menuTitleId"));
            Long count = (Long)crit.uniqueResult();
            return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public MstMenuTitleBean findMstMenuTitleBeanById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstMenuTitleBean.class);
			// A null or empty id finds nothing, so the entry page inserts a new title.
			if(VSMUtil.isEmpty(id)){
				return null;
			}
			crit.add(Restrictions.eq("menuTitleId", id));
			// More than one match is not rejected. The first row of the list is returned, and no
			// order is set on the query.
			List<MstMenuTitleBean> resultList = crit.list();
			if(resultList.size() == 0){
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
}
