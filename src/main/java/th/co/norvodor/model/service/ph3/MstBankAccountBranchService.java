/*
 * Searches, counts, loads and saves bank-account branch rows through Hibernate, with each method
 * opening its own session and closing it in finally. makeMstBankAccountBranchCriteria is shared by
 * the count and the paged list, so a total and the rows of a page always apply the same filters.
 * countById and getMstBankAccountBranchById look rows up by bankAccountNo alone.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.master.MstBankAccountBranchBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

@SuppressWarnings("unchecked")
public class MstBankAccountBranchService implements Serializable {

	private static Logger log = Logger.getLogger(MstBankAccountBranchService.class);

	/**
	 * Each non-empty field adds one condition. Account numbers and names use substring LIKE
	 * matching with % on both sides, while branch id and status must match exactly. Any % or _
	 * typed by a user also acts as a LIKE wildcard.
	 */
	private void makeMstBankAccountBranchCriteria(MstBankAccountBranchBean form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.like("bankAccountNo", "%" + form.getBankAccountNo() + "%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getHeadBankAccountNo())) {
			crit.add(Restrictions.like("headBankAccountNo", "%" + form.getHeadBankAccountNo() + "%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getBankAccountName())) {
			crit.add(Restrictions.like("bankAccountName", "%" + form.getBankAccountName() + "%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getMtBankAccountName())) {
			crit.add(Restrictions.like("mtBankAccountName", "%" + form.getMtBankAccountName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getMtBranchId())) {
			crit.add(Restrictions.eq("mtBranchId", form.getMtBranchId()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
			crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
		}
	}

	public Integer countMstBankAccountBranchBean(MstBankAccountBranchBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstBankAccountBranchBean.class);
		try {
			makeMstBankAccountBranchCriteria(bean, criteria);
			// count("bankAccountNo") counts non-null values of that property among the filtered
			// rows.
			criteria.setProjection(Projections.count("bankAccountNo"));
			Long count = ((Long) criteria.uniqueResult());
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<MstBankAccountBranchBean> listMstBankAccountBranchBean(MstBankAccountBranchBean bean, int currentPage, int pageSize) {
		List<MstBankAccountBranchBean> resultList = new ArrayList<MstBankAccountBranchBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstBankAccountBranchBean.class);
			makeMstBankAccountBranchCriteria(bean, criteria);
			criteria.addOrder(Order.asc("bankAccountNo"));
			criteria.addOrder(Order.asc("statusFlag"));
			// currentPage is 1-based: page 3 with pageSize 20 skips 40 rows and returns rows 41 to
			// 60. Ordering by bankAccountNo and then statusFlag gives the pages a fixed order.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// On a query error the caller gets null instead of an empty list.
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	} 

	/**
	 * Returns true only after a commit; on failure the original exception is logged and rethrown
	 * unchanged, as a checked Exception.
	 */
	public boolean insertMethod(MstBankAccountBranchBean bean) throws Exception {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw ex;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Same pattern as insertMethod, using update on an existing row.
	 */
	public boolean updateMethod(MstBankAccountBranchBean bean) throws Exception {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw ex;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * With an empty id no filter is added, and the first row of the table is returned. A null
	 * result can mean either no match or a caught error.
	 */
	public MstBankAccountBranchBean getMstBankAccountBranchById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankAccountBranchBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				criteria.add(Restrictions.eq("bankAccountNo", id));
			}
			criteria.list();
			List<MstBankAccountBranchBean> resultList = criteria.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * With an empty id the whole table is counted; for a given id, a result above zero means that
	 * account number exists.
	 */
	public Integer countById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstBankAccountBranchBean.class);
		try {
			if (VSMUtil.isNotEmpty(id)) {
				criteria.add(Restrictions.eq("bankAccountNo", id));
			}
			criteria.setProjection(Projections.count("bankAccountNo"));
			Long count = ((Long) criteria.uniqueResult());
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

}
