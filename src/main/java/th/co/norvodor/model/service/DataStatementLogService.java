/*
 * Stores DataStatementLogBean entries and pages through them with filters taken from a form bean.
 * listDataStatementLog and countDataStatementLog build the same restrictions, so the total count
 * matches the rows being paged. A filter change must be made in both methods. Each call opens its
 * own session and closes it in finally.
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

import th.co.norvodor.model.bean.DataStatementLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataStatementLogService {

	private Logger log = Logger.getLogger(DataStatementLogService.class);
	
	public void save(DataStatementLogBean dataStatementLogBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(dataStatementLogBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}		
	}
	
	
	/**
	 * Any filled field of formLog narrows the query. The ids, pageCode and additionalInfo must
	 * match exactly, while userId and actionTime match as substrings through like with % on both
	 * sides. Rows are ordered by actionTime ascending. On error it logs and returns null.
	 */
	@SuppressWarnings("unchecked")
	public List<DataStatementLogBean> listDataStatementLog(DataStatementLogBean formLog, int currentPageLog, int pageSizeLog) {
		List<DataStatementLogBean> resultListLog = new ArrayList<DataStatementLogBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria critz = currentSession.createCriteria(DataStatementLogBean.class);
			if (VSMUtil.isNotEmpty(formLog.getDataStatementLogId())) {
				critz.add(Restrictions.eq("dataStatementLogId", formLog.getDataStatementLogId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getDataStatementId())) {
				critz.add(Restrictions.eq("dataStatementId", formLog.getDataStatementId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getUserId())) {
				critz.add(Restrictions.like("userId", "%" + formLog.getUserId() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) {
				critz.add(Restrictions.like("actionTime", "%" + formLog.getActionTime() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) {
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) {
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo()));
			}
			critz.addOrder(Order.asc("actionTime"));
			// Page numbers start at 1. For example, page 3 with size 20 skips (3-1)*20 = 40 rows
			// and returns at most 20. A page of 0 would give a negative offset.
			critz.setFirstResult((currentPageLog - 1) * pageSizeLog);
			critz.setMaxResults(pageSizeLog);
			resultListLog = critz.list();
			return resultListLog;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Counts log rows that match the same filters as listDataStatementLog. There is no catch
	 * block, so query errors reach the caller, but the session is still closed.
	 */
	public Integer countDataStatementLog(DataStatementLogBean formLog) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataStatementLogBean.class);
		try {
			if (VSMUtil.isNotEmpty(formLog.getDataStatementLogId())) {
				critz.add(Restrictions.eq("dataStatementLogId", formLog.getDataStatementLogId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getDataStatementId())) {
				critz.add(Restrictions.eq("dataStatementId", formLog.getDataStatementId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getUserId())) {
				critz.add(Restrictions.like("userId", "%" + formLog.getUserId() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) {
				critz.add(Restrictions.like("actionTime", "%" + formLog.getActionTime() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) {
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) {
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo()));
			}
			
			// The count projection turns the query into a single count of dataStatementLogId
			// values instead of a list of entities.
			critz.setProjection(Projections.count("dataStatementLogId"));
			// Hibernate returns a count projection as a Long, which is narrowed to an int here.
			Long count = (Long)critz.uniqueResult();
			return count.intValue();
		
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
