/*
 * Reads and writes DataTypeoManualAddBean rows through Hibernate sessions from HibernateUtil.
 * Reads count or page rows filtered by bank code, or list rows by letter id. Each write saves,
 * updates or saveOrUpdates a single bean in its own transaction, rolls back and rethrows as
 * RuntimeException on failure, and every method closes its session in finally.
 */
package th.co.norvodor.model.service.ph3;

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

import th.co.norvodor.model.beanph3.DataTypeoManualAddBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTypeoManualAddService {

	Logger log = Logger.getLogger(DataTypeoManualAddService.class);

	public void deleteManualByLetterId(List<BigDecimal> listLetterId) {
	}

	/**
	 * Only bank code filters; an empty bank code leaves the query unrestricted, so the count and
	 * page cover every row.
	 */
	private void makeCriteriaMstLetter(DataTypeoManualAddBean form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}

	}

	/**
	 * Projections.count on the id property counts rows where that property is non-null. Query
	 * errors propagate unwrapped, unlike the list method.
	 */
	public Integer countMstLetter(DataTypeoManualAddBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria crit = currentSession
				.createCriteria(DataTypeoManualAddBean.class);

		try {
			makeCriteriaMstLetter(form, crit);

			crit.setProjection(Projections.count("dataTypeoManualAddId"));

			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * currentPage is 1-based and must be at least 1: page 3 with pageSize 20 skips 40 rows and
	 * returns at most 20. Ordering by id keeps page boundaries consistent between calls.
	 */
	public List<DataTypeoManualAddBean> listDataTypeoManualAdd(
		DataTypeoManualAddBean form, int currentPage, int pageSize) {
		List<DataTypeoManualAddBean> resultList = new ArrayList<DataTypeoManualAddBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession
					.createCriteria(DataTypeoManualAddBean.class);

			makeCriteriaMstLetter(form, crit);

			crit.addOrder(Order.asc("dataTypeoManualAddId"));			
			
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * A failure is logged, rolled back and rethrown to the caller.
	 */
	public void updateMethod(DataTypeoManualAddBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * The id is read only after commit, so with a generated key it is the value saveOrUpdate
	 * assigned. The rethrown exception carries only the text of the original, not the original as
	 * its cause.
	 */
	public String insertOrUpdateMethod(DataTypeoManualAddBean bean) {

		String transactionId = null;

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {
			session.saveOrUpdate(bean);
			tx.commit();
			transactionId = bean.getDataTypeoManualAddId().toString();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex.toString());
		} finally {
			HibernateUtil.closeSession(session);
		}
		return transactionId;
	}

	/**
	 * Same pattern as insertOrUpdateMethod but with save, so the bean is always inserted and
	 * nothing is returned.
	 */
	public void insertMethod(DataTypeoManualAddBean bean) {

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
			throw new RuntimeException(ex.toString());
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Filters on letterId only when one is given, otherwise returns every row; an empty result
	 * comes back as null, not an empty list.
	 */
	public List<DataTypeoManualAddBean> findDataMstLetterById(BigDecimal id) {

        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession
                    .createCriteria(DataTypeoManualAddBean.class);

            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("letterId", id));
            }

            List<DataTypeoManualAddBean> resultList = crit.list();

            if (resultList.size() != 0) {
                return resultList;
            } else {
                return null;
            }

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

}
