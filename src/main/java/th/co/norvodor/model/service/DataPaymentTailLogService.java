/*
 * Stores DataPaymentTailLogBean rows and pages through them and two related log bean types with
 * Hibernate. Each method takes a session from HibernateUtil, builds a save or a Criteria query,
 * and closes the session in finally. List methods return one page of rows. Each has a count method
 * with the same filters that returns the total, so a caller can work out how many pages there are.
 * Save and count failures reach the caller as exceptions, while list failures are logged and come
 * back as null.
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

import th.co.norvodor.model.bean.DataPaymentTailLogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTailLogBean;
import th.co.norvodor.model.beanph3.DataPaymentExtTailLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataPaymentTailLogService {
	

	private Logger log = Logger.getLogger(DataPaymentTailLogService.class);
	
	/**
	 * Inserts the bean in its own transaction. Any failure rolls back and is rethrown as an
	 * unchecked RuntimeException, so callers see failures that the list methods would swallow.
	 */
	public void save(DataPaymentTailLogBean dataPaymentTailLogBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(dataPaymentTailLogBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns one page of rows that match the non-empty fields of formLog. Empty fields add no
	 * condition, so an all-empty form pages through every row. When the query fails it logs the
	 * error and returns null, not an empty list.
	 */
	public List<DataPaymentTailLogBean> listDataPaymentTailLog(
			DataPaymentTailLogBean formLog,int currentPageLog,int pageSizeLog) {
		List<DataPaymentTailLogBean> resultListLog = new ArrayList<DataPaymentTailLogBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria critz = currentSession.createCriteria(DataPaymentTailLogBean.class);
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentTailLogId())) {
				critz.add(Restrictions.eq("dataPaymentTailLogId",formLog.getDataPaymentTailLogId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getTransactionTailId())) {
				critz.add(Restrictions.eq("transactionTailId",formLog.getTransactionTailId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getUserId())) {
				// userId and actionTime match as substrings: userId "adm" becomes the pattern
				// "%adm%" and matches "sysadmin". The other fields need exact equality.
				critz.add(Restrictions.like("userId", "%" + formLog.getUserId() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) {
				critz.add(Restrictions.like("actionTime", "%" + formLog.getActionTime() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) {
				critz.add(Restrictions.eq("additionalInfo",formLog.getAdditionalInfo()));
			}
			// Sorting by actionTime, then by id to break ties, gives the pages a fixed order from
			// one page request to the next.
			critz.addOrder(Order.asc("actionTime"));
			critz.addOrder(Order.asc("dataPaymentTailLogId"));
			// currentPageLog counts from 1, so page 3 with pageSizeLog 20 skips 40 rows and
			// returns rows 41 to 60.
			critz.setFirstResult((currentPageLog-1)*pageSizeLog);
			critz.setMaxResults(pageSizeLog);
			resultListLog = critz.list();
			return resultListLog;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts rows under the same filters as listDataPaymentTailLog. The two must keep identical
	 * conditions or the total will not agree with the pages. Unlike the list method, exceptions
	 * propagate to the caller.
	 */
	public Integer countDataPaymentTailLog(DataPaymentTailLogBean formLog) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataPaymentTailLogBean.class);
		try {
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentTailLogId())) {
				critz.add(Restrictions.eq("dataPaymentTailLogId",formLog.getDataPaymentTailLogId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getTransactionTailId())) {
				critz.add(Restrictions.eq("transactionTailId",formLog.getTransactionTailId()));
			}
			if (VSMUtil.isNotEmpty(formLog.getUserId())) {
				critz.add(Restrictions.like("userId", "%" + formLog.getUserId() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) {
				critz.add(Restrictions.like("actionTime", "%" + formLog.getActionTime() + "%"));
			}
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) {
				critz.add(Restrictions.eq("additionalInfo",formLog.getAdditionalInfo()));
			}
			// Counting the id property counts rows with a non-null id. uniqueResult yields a Long,
			// which intValue narrows to the returned Integer.
			critz.setProjection(Projections.count("dataPaymentTailLogId"));
			Long count = (Long)critz.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Pages the rows of one transaction tail, sorted by actionTime only. A null or empty id drops
	 * the filter and pages all rows. Paging counts from 1 and failures return null, as in
	 * listDataPaymentTailLog.
	 */
	public List<DataPaymentTailLogBean> listDataPaymentTailLogByTailId(BigDecimal id,
			int currentPageLog, int pageSizeLog) {
		List<DataPaymentTailLogBean> resultListLog = new ArrayList<DataPaymentTailLogBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria critz = currentSession.createCriteria(DataPaymentTailLogBean.class);
			if(VSMUtil.isNotEmpty(id)){
				critz.add(Restrictions.eq("transactionTailId",id));
			}
			critz.addOrder(Order.asc("actionTime"));
			critz.setFirstResult((currentPageLog-1)*pageSizeLog);
			critz.setMaxResults(pageSizeLog);
			resultListLog = critz.list();
			return resultListLog;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Gives the total for listDataPaymentTailLogByTailId under the same id rule, so an empty id
	 * counts the whole table.
	 */
	public Integer countDataPaymentTailLogByTailId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataPaymentTailLogBean.class);
		try {
			if(VSMUtil.isNotEmpty(id)){
				critz.add(Restrictions.eq("transactionTailId",id));
			}
			critz.setProjection(Projections.count("dataPaymentTailLogId"));
			Long count = (Long)critz.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Pages the same way as the tail-id listing but reads DataPaymentDlTailLogBean, still filtered
	 * on its transactionTailId property.
	 */
	public List<DataPaymentDlTailLogBean> listDataPaymentTailLogByDlTailId(BigDecimal id,
			int currentPageLog, int pageSizeLog) {
		List<DataPaymentDlTailLogBean> resultListLog = new ArrayList<DataPaymentDlTailLogBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria critz = currentSession.createCriteria(DataPaymentDlTailLogBean.class);
			if(VSMUtil.isNotEmpty(id)){
				critz.add(Restrictions.eq("transactionTailId",id));
			}
			critz.addOrder(Order.asc("actionTime"));
			critz.setFirstResult((currentPageLog-1)*pageSizeLog);
			critz.setMaxResults(pageSizeLog);
			resultListLog = critz.list();
			return resultListLog;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts DataPaymentDlTailLogBean rows by that type's own id property, dataPaymentDlTailLogId,
	 * to pair with listDataPaymentTailLogByDlTailId.
	 */
	public Integer countDataPaymentTailLogByDlTailId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataPaymentDlTailLogBean.class);
		try {
			if(VSMUtil.isNotEmpty(id)){
				critz.add(Restrictions.eq("transactionTailId",id));
			}
			critz.setProjection(Projections.count("dataPaymentDlTailLogId"));
			Long count = (Long)critz.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Pages DataPaymentExtTailLogBean rows, whose link property is dataPaymentExtTailId rather
	 * than transactionTailId.
	 */
	public List<DataPaymentExtTailLogBean> listDataPaymentTailLogByExtTailId(BigDecimal id,
			int currentPageLog, int pageSizeLog) {
		List<DataPaymentExtTailLogBean> resultListLog = new ArrayList<DataPaymentExtTailLogBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria critz = currentSession.createCriteria(DataPaymentExtTailLogBean.class);
			if(VSMUtil.isNotEmpty(id)){
				critz.add(Restrictions.eq("dataPaymentExtTailId",id));
			}
			critz.addOrder(Order.asc("actionTime"));
			critz.setFirstResult((currentPageLog-1)*pageSizeLog);
			critz.setMaxResults(pageSizeLog);
			resultListLog = critz.list();
			return resultListLog;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Gives the count that pairs with listDataPaymentTailLogByExtTailId. Exceptions propagate
	 * rather than producing null.
	 */
	public Integer countDataPaymentTailLogByExtTailId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataPaymentExtTailLogBean.class);
		try {
			if(VSMUtil.isNotEmpty(id)){
				critz.add(Restrictions.eq("dataPaymentExtTailId",id));
			}
			critz.setProjection(Projections.count("dataPaymentExtTailLogId"));
			Long count = (Long)critz.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
