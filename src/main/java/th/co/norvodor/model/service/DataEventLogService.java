/*
 * Lists data event log rows by optional filters and marks one row dismissed with native SQL. Both
 * methods use the current Hibernate session, close it in finally and rethrow failures as unchecked
 * exceptions.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataEventLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataEventLogService {
	public DataEventLogService() {
	}

	public List<DataEventLogBean> listDataEventLog(DataEventLogBean form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataEventLogBean.class);

			if (VSMUtil.isNotEmpty(form.getEventType())) {
				criteria.add(Restrictions.eq("eventType", form.getEventType()));
			}

			if (VSMUtil.isNotEmpty(form.getEventDate())) {
				criteria.add(Restrictions.eq("eventDate", form.getEventDate()));
			}

			if (VSMUtil.isNotEmpty(form.getDismissFlag())) {
				// NVL counts a null dismiss_flag as 0, so filtering on 0 also returns rows that
				// were never dismissed.
				criteria.add(Restrictions.sqlRestriction("nvl(dismiss_flag, 0) = " + form.getDismissFlag()));
			}
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateDismissFlag(String userId, BigDecimal dataEventLogId, Integer statusFlag) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// The same userId fills dismiss_by and updated_by, updated_date takes the database
			// clock via sysdate, and the statusFlag argument is what gets written to dismiss_flag.
			Query query = session.createSQLQuery(
					"update data_event_log set dismiss_by = ?, dismiss_flag = ?, updated_by = ?, updated_date = sysdate  where data_event_log_id = ? ");
			query.setString(0, userId);
			query.setInteger(1, statusFlag);
			query.setString(2, userId);
			query.setBigDecimal(3, dataEventLogId);

			query.executeUpdate();
			tx.commit();
		} catch (Exception e) {
			// Rolls back before rethrowing so the update is not committed.
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
}
