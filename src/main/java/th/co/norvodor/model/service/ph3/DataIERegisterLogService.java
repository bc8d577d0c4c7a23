/*
 * Stores and searches log entries held in DataIERegisterLogBean. A bean doubles as the search
 * form: the list and count methods each turn its non-empty fields into the same restrictions. The
 * list returns one page ordered by action time, and the count gives the total for the pager. Every
 * method closes its HibernateUtil session in finally.
 */
package th.co.norvodor.model.service.ph3;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataIERegisterLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataIERegisterLogService {

	private Logger log = Logger.getLogger(DataIERegisterLogService.class);

	public DataIERegisterLogService() {
	}

	/**
	 * Writes one entry in its own transaction; on failure it rolls back and rethrows as a
	 * RuntimeException.
	 */
	public void save(DataIERegisterLogBean dataIERegisterLogBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {

			session.save(dataIERegisterLogBean);
			tx.commit();

		} catch (Exception ex) {
			tx.rollback();

			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * currentPageLog counts from 1: page 2 with pageSizeLog 50 skips 50 rows and returns entries
	 * 51 to 100. Errors are logged and then rethrown.
	 */
	public List<DataIERegisterLogBean> listDataIERegisterLog(DataIERegisterLogBean formLog, int currentPageLog,
			int pageSizeLog) {
		List<DataIERegisterLogBean> resultListLog = new ArrayList<DataIERegisterLogBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataIERegisterLogBean.class);
			

			if (VSMUtil.isNotEmpty(formLog.getDataIeRegisterLogId())) {
				crit.add(Restrictions.eq("dataIeRegisterLogId", formLog.getDataIeRegisterLogId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getDataIeRegisterHeaderId())) {
				crit.add(Restrictions.eq("dataIeRegisterHeaderId", formLog.getDataIeRegisterHeaderId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getUserId())) {
				// userId and actionTime match as substrings, so a userId of ab finds any user id
				// containing ab. All other fields need an exact match.
				crit.add(Restrictions.like("userId", "%" + formLog.getUserId() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) {
				crit.add(Restrictions.like("actionTime", "%" + formLog.getActionTime() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) {
				crit.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) {
				crit.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo()));
			}
			if (VSMUtil.isNotEmpty(formLog.getDataType())) {
				crit.add(Restrictions.eq("dataType", formLog.getDataType()));
			}

			// actionTime is the only sort key, so entries that share an action time have no fixed
			// order among themselves.
			crit.addOrder(Order.asc("actionTime"));
			crit.setFirstResult((currentPageLog - 1) * pageSizeLog);
			crit.setMaxResults(pageSizeLog);

			resultListLog = crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultListLog;
	}

	/**
	 * The filters here must stay identical to those in listDataIERegisterLog, or the total will
	 * not fit the pages shown. There is no catch block, so a failure reaches the caller unwrapped
	 * after the session is closed.
	 */
	public Integer countDataIERegisterLog(DataIERegisterLogBean formLog) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataIERegisterLogBean.class);
		try { 
			if (VSMUtil.isNotEmpty(formLog.getDataIeRegisterLogId())) {
				crit.add(Restrictions.eq("dataIeRegisterLogId", formLog.getDataIeRegisterLogId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getDataIeRegisterHeaderId())) {
				crit.add(Restrictions.eq("dataIeRegisterHeaderId", formLog.getDataIeRegisterHeaderId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getUserId())) {
				crit.add(Restrictions.like("userId", "%" + formLog.getUserId() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) {
				crit.add(Restrictions.like("actionTime", "%" + formLog.getActionTime() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) {
				crit.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) {
				crit.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo()));
			}
			if (VSMUtil.isNotEmpty(formLog.getDataType())) {
				crit.add(Restrictions.eq("dataType", formLog.getDataType()));
			}

			// Counts on the id column; the result comes back as a Long and is narrowed to int.
			crit.setProjection(Projections.count("dataIeRegisterLogId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}
}
