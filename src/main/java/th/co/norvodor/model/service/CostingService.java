/*
 * Saves, updates, deletes and searches costing master records through Hibernate, and lists costing
 * prices for a transaction. Every method takes the current session from HibernateUtil and closes
 * it in finally. Writes run in their own transaction and report success as a boolean, while reads
 * return null or rethrow depending on the method.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class CostingService {

	private Logger log = Logger.getLogger(CostingService.class);

	/**
	 * Commits in its own transaction and returns true; on any exception it logs, rolls back and
	 * returns false. beginTransaction sits before the try, so a failure there reaches the caller
	 * instead.
	 */
	public boolean insertMethod(MstCostingBean mstCostingBean) {
		Session session = HibernateUtil.getCurrentSession();
		boolean result = false;
		Transaction tx = session.beginTransaction();
		try {
			session.save(mstCostingBean);
			tx.commit();
			result = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return result;
	}

	/**
	 * Same pattern as insertMethod, using session.update keyed by the bean's identifier.
	 */
	public boolean updateMethod(MstCostingBean mstCostingBean) {
		Session session = HibernateUtil.getCurrentSession();
		boolean result = false;
		Transaction tx = session.beginTransaction();
		try {
			session.update(mstCostingBean);
			tx.commit();
			result = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return result;
	}

	/**
	 * Same pattern with session.delete; a failed delete leaves the row in place and returns false.
	 */
	public boolean deleteMethod(MstCostingBean mstCostingBean) {
		Session session = HibernateUtil.getCurrentSession();
		boolean result = false;
		Transaction tx = session.beginTransaction();
		try {
			session.delete(mstCostingBean);
			tx.commit();
			result = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<MstCostingBean> search(MstCostingBean form) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(MstCostingBean.class);

			// Each filter is added only when its form field is non-empty; costingName is trimmed
			// and matched as a substring, e.g. " ab " becomes like %ab%.
			if (VSMUtil.isNotEmpty(form.getCostingId())) {
				criteria.add(Restrictions.eq("costingId", form.getCostingId()));
			}
			if (VSMUtil.isNotEmpty(form.getCostingName())) {
				criteria.add(Restrictions.like("costingName", "%" + form.getCostingName().trim() + "%"));
			}
			// Always applied, so rows whose statusFlag is not 1 are never returned.
			criteria.add(Restrictions.eq("statusFlag", BigDecimal.ONE));
			// criteria was just created and is not null, so this returns criteria.list() as is, an
			// empty list when nothing matches; null comes only from the catch.
			return criteria != null ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public MstCostingBean get(BigDecimal costingId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// session.get yields null when no row has this id, so callers get null both for a
			// missing row and after an error printed in the catch.
			return (MstCostingBean) session.get(MstCostingBean.class, costingId);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	public List<CostingPriceBean> getCostingPriceByTransactionId(BigDecimal transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		List<CostingPriceBean> costingPriceBeanList = new ArrayList<CostingPriceBean>();
		try {
			Criteria criteria = session.createCriteria(CostingPriceBean.class);

			// An empty transactionId adds no filter and returns every costing price row; errors
			// are rethrown unchecked rather than returning the empty list.
			if (VSMUtil.isNotEmpty(transactionId)) {
				criteria.add(Restrictions.eq("transactionId", transactionId));
			}

			costingPriceBeanList = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return costingPriceBeanList;
	}

}
