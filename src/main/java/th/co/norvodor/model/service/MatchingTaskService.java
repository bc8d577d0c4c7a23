/*
 * Reads matching-task rows of MstMatchingTaskBean through Hibernate Criteria queries, one query
 * per method. Each method takes the current session from HibernateUtil and adds an equality
 * restriction on taskType or matchingTaskCode only when the supplied value passes
 * VSMUtil.isNotEmpty. Every method closes the session in a finally block, so the returned beans
 * are used after their session has been closed. Three of the searches wrap any exception in a
 * RuntimeException, while the others let it propagate unchanged.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MatchingTaskService {
	
	public List<MstMatchingTaskBean> listMstMatchingTaskSendFinance(MstMatchingTaskBean critBean) {
		Session hbSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = hbSession.createCriteria(MstMatchingTaskBean.class);
			// Task types are fixed to 1 through 4, and the caller's taskType, if given, is ANDed
			// with this set. For example, a critBean type of 5 yields an empty list, while a type
			// of 2 yields only the type-2 rows.
			BigDecimal[] typeFinance = new BigDecimal[] { new BigDecimal(1), new BigDecimal(2), new BigDecimal(3),
					new BigDecimal(4) };

			crit.add(Restrictions.in("taskType", typeFinance));

			if (VSMUtil.isNotEmpty(critBean.getTaskType()))
				crit.add(Restrictions.eq("taskType", critBean.getTaskType()));
			return crit.list();
		} finally {
			HibernateUtil.closeSession(hbSession);
		}
	}
	
	public List<MstMatchingTaskBean> listMstMatchingTask(MstMatchingTaskBean critBean) {

		Session hbSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = hbSession.createCriteria(MstMatchingTaskBean.class);

			if (VSMUtil.isNotEmpty(critBean.getTaskType()))
				crit.add(Restrictions.eq("taskType", critBean.getTaskType()));
			// Rows are sorted by reprtn11Flag descending first, then by taskName ascending among
			// rows with equal flag values.
			crit.addOrder(Order.desc("reprtn11Flag"));
			crit.addOrder(Order.asc("taskName"));
			return crit.list();
		} finally {
			HibernateUtil.closeSession(hbSession);
		}
	}
	
	public List<MstMatchingTaskBean> searchListTaskType(BigDecimal taskType) {

		Session session = HibernateUtil.getCurrentSession();

		try {

			Criteria criteria = session.createCriteria(MstMatchingTaskBean.class);
			if (VSMUtil.isNotEmpty(taskType)) {
				criteria.add(Restrictions.eq("taskType", taskType));
			}
			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	
	public List<MstMatchingTaskBean> searchListTaskTypeName(String taskCode) {

		Session session = HibernateUtil.getCurrentSession();

		try {

			Criteria criteria = session.createCriteria(MstMatchingTaskBean.class);
			if (VSMUtil.isNotEmpty(taskCode)) {
				criteria.add(Restrictions.eq("matchingTaskCode", taskCode));
			}
			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	
	/**
	 * Returns the first row whose matchingTaskCode equals id, or null when none match. With an
	 * empty id no restriction is added, so the first row of the whole unordered result comes back.
	 */
	public MstMatchingTaskBean findMstMatchingTaskById(String id) {
		Session hbSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = hbSession.createCriteria(MstMatchingTaskBean.class);
			if (VSMUtil.isNotEmpty(id))
				crit.add(Restrictions.eq("matchingTaskCode", id));

			List<MstMatchingTaskBean> resultList = crit.list();

			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(hbSession);
		}

	}
	
	public List<MstMatchingTaskBean> searchListTaskTypeForManyDay(BigDecimal taskType) {

		Session session = HibernateUtil.getCurrentSession();

		try {

			Criteria criteria = session.createCriteria(MstMatchingTaskBean.class);
			if (VSMUtil.isNotEmpty(taskType)) {
				criteria.add(Restrictions.eq("taskType", taskType));
			}
			// Rows whose matchingTaskCode is "O" are always excluded, whether or not taskType is
			// given.
			criteria.add(Restrictions.ne("matchingTaskCode","O"));
			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

}
