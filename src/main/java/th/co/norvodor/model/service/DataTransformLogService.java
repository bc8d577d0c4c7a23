/*
 * Reads and writes payment log records through Hibernate Criteria queries, covering the transform
 * log table bean and its view, plus the phase-three Dl and DlTmp log views and tables. The list
 * methods turn each non-empty field of a form bean into a filter, then order and page the result.
 * The count methods put the same kinds of filters on the table beans, so a caller can work out
 * page totals. Each method takes the current session from HibernateUtil and closes it in finally,
 * and the class holds no state beyond a static logger. Save, update and delete each run in their
 * own transaction, which is rolled back and rethrown as a RuntimeException on failure.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.view.VwDataPaymentLogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpLogBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlTmpLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.AmountDecimal;
import th.co.norvodor.util.VSMUtil;

public class DataTransformLogService {

	/**
	 * The only state in the class; both the instance methods and the static methods use it to log
	 * caught failures.
	 */
	private static Logger log = Logger.getLogger(DataTransformLogService.class);

	/**
	 * Returns one page of table log rows that match every non-empty field of formLog, with 1-based
	 * pages. Fields left empty add no restriction, so an empty form lists all rows. On any failure
	 * the exception is logged and null is returned rather than an empty list, so callers must
	 * check for null.
	 */
	public List<DataPaymentLogBean> listDataTransformLog(DataPaymentLogBean formLog, int currentPageLog, int pageSizeLog) {

		// This empty list is never what a caller gets. Success returns the query's own list and
		// failure returns null.
		List<DataPaymentLogBean> resultListLog = new ArrayList<DataPaymentLogBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try 
		{
			Criteria critz = currentSession.createCriteria(DataPaymentLogBean.class);
			
			//Condition Section of Data Payment : START
			if (VSMUtil.isNotEmpty(formLog.getDataTransformLogId())) 
			{
				critz.add(Restrictions.eq("dataTransformLogId", formLog.getDataTransformLogId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getTransactionId())) 
			{
				critz.add(Restrictions.eq("transactionId", formLog.getTransactionId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getUserId())) 
			{
				// userId is matched as a substring. The other filters need an exact
				// match.
				critz.add(Restrictions.like("userId", "%"+formLog.getUserId()+"%"));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getStatusCode())) 
			{
				critz.add(Restrictions.eq("statusCode", formLog.getStatusCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) 
			{
				critz.add(Restrictions.eq("actionTime", formLog.getActionTime()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) 
			{
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) 
			{
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo() ));
			}
			//Condition Section of Data Payment : END
			
			//Data Payment
			critz.addOrder(Order.asc("actionTime"));
			// Ordering by actionTime alone leaves rows with the same time in no fixed order. The
			// id as a second key gives each row one fixed place, so consecutive pages neither
			// repeat nor skip rows.
			critz.addOrder(Order.asc("dataTransformLogId"));

			// Offset from a 1-based page number. Page 1 with size 25 starts at row 0. Page 3
			// starts at (3-1)*25 = 50 and returns rows 51 to 75.
			critz.setFirstResult((currentPageLog - 1) * pageSizeLog);
			critz.setMaxResults(pageSizeLog);

			resultListLog = critz.list();
			return resultListLog;

		} catch (Exception ex) {
			// The stack trace is logged, the finally block closes the session, and control falls
			// through to return null.
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	/**
	 * Order and paging as listDataTransformLog, but it reads the view bean and still
	 * takes the table bean as the form.
	 */
	public List<VwDataPaymentLogBean> listVwDataTransformLog(DataPaymentLogBean formLog, int currentPageLog, int pageSizeLog) {

		List<VwDataPaymentLogBean> resultListLog = new ArrayList<VwDataPaymentLogBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try 
		{
			// No statusCode restriction is added in this method, so a statusCode set on formLog
			// has no effect on the rows returned here.
			Criteria critz = currentSession.createCriteria(VwDataPaymentLogBean.class);
			
			//Condition Section of Data Payment : START
			if (VSMUtil.isNotEmpty(formLog.getDataTransformLogId())) 
			{
				critz.add(Restrictions.eq("dataTransformLogId", formLog.getDataTransformLogId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getTransactionId())) 
			{
				critz.add(Restrictions.eq("transactionId", formLog.getTransactionId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getUserId())) 
			{
				critz.add(Restrictions.like("userId", "%"+formLog.getUserId()+"%"));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) 
			{
				critz.add(Restrictions.eq("actionTime", formLog.getActionTime()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) 
			{
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) 
			{
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo() ));
			}
			//Condition Section of Data Payment : END
			
			//Data Payment
			critz.addOrder(Order.asc("actionTime"));
			critz.addOrder(Order.asc("dataTransformLogId"));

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
	
	//Ph3 PD L
	public List<VwDataPaymentDlLogBean> listVwDataPaymentDlLog(DataPaymentDlLogBean formLog, int currentPageLog, int pageSizeLog) {

		// Phase-three log view. It filters by dataPaymentDlLogId and dataPaymentDlId in place of
		// the transform log and transaction ids. Otherwise it uses the same optional filters,
		// substring userId match, null-on-failure rule and 1-based paging as listDataTransformLog.
		List<VwDataPaymentDlLogBean> resultListLog = new ArrayList<VwDataPaymentDlLogBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try 
		{
			Criteria critz = currentSession.createCriteria(VwDataPaymentDlLogBean.class);
			
			//Condition Section of Data Payment : START
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlLogId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlLogId", formLog.getDataPaymentDlLogId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlId", formLog.getDataPaymentDlId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getUserId())) 
			{
				critz.add(Restrictions.like("userId", "%"+formLog.getUserId()+"%"));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getStatusCode())) 
			{
				critz.add(Restrictions.eq("statusCode", formLog.getStatusCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) 
			{
				critz.add(Restrictions.eq("actionTime", formLog.getActionTime()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) 
			{
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) 
			{
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo() ));
			}
			//Condition Section of Data Payment : END
			
			//Data Payment
			critz.addOrder(Order.asc("actionTime"));
			// The tie-break on dataPaymentDlLogId keeps rows with equal actionTime in a fixed
			// order, so page boundaries stay stable between calls.
			critz.addOrder(Order.asc("dataPaymentDlLogId"));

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
	 * Same filters, ordering and paging as listVwDataPaymentDlLog, applied to the DlTmp log view.
	 * Its totals come from countDataPaymentDlTmpLog.
	 */
	public List<VwDataPaymentDlTmpLogBean> listVwDataPaymentDlTmpLog(DataPaymentDlTmpLogBean formLog, int currentPageLog, int pageSizeLog) {

		List<VwDataPaymentDlTmpLogBean> resultListLog = new ArrayList<VwDataPaymentDlTmpLogBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try 
		{
			Criteria critz = currentSession.createCriteria(VwDataPaymentDlTmpLogBean.class);
			
			//Condition Section of Data Payment : START
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlLogId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlLogId", formLog.getDataPaymentDlLogId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlId", formLog.getDataPaymentDlId() ));
			} 
			
			if (VSMUtil.isNotEmpty(formLog.getUserId())) 
			{
				critz.add(Restrictions.like("userId", "%"+formLog.getUserId()+"%"));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getStatusCode())) 
			{
				critz.add(Restrictions.eq("statusCode", formLog.getStatusCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) 
			{
				critz.add(Restrictions.eq("actionTime", formLog.getActionTime()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) 
			{
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) 
			{
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo() ));
			}
			//Condition Section of Data Payment : END
			
			//Data Payment
			critz.addOrder(Order.asc("actionTime"));
			critz.addOrder(Order.asc("dataPaymentDlLogId"));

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
	//Ph3 PD L - end
	
	
	public Integer countDataTransformLog(DataPaymentLogBean formLog){

		// The filters here match listDataTransformLog, so this count agrees with what the
		// list pages show.
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataPaymentLogBean.class);
		
		try {
			
			if (VSMUtil.isNotEmpty(formLog.getDataTransformLogId())) 
			{
				critz.add(Restrictions.eq("dataTransformLogId", formLog.getDataTransformLogId()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getTransactionId())) 
			{
				critz.add(Restrictions.eq("transactionId",formLog.getTransactionId()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getUserId())) 
			{
				critz.add(Restrictions.like("userId", "%"+formLog.getUserId()+"%"));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getStatusCode())) 
			{
				critz.add(Restrictions.eq("statusCode",formLog.getStatusCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) 
			{
				critz.add(Restrictions.eq("actionTime",formLog.getActionTime()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) 
			{
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) 
			{
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo() ));
			}
			
			// Counting the id property counts matching rows with a non-null id. No order or paging
			// is set, so this is the full number of matches, not the size of one page.
			critz.setProjection(Projections.count("dataTransformLogId"));

			Long count = (Long) critz.uniqueResult();
			// No catch block here, so query errors reach the caller after the session is closed.
			// The Long from the projection is narrowed to int.
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	//Ph3 PD L
	public Integer countDataPaymentDlLog(DataPaymentDlLogBean formLog){

		// Phase-three count. It uses the same filters as listVwDataPaymentDlLog, keyed by
		// dataPaymentDlLogId.
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataPaymentDlLogBean.class);
		
		try {
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlLogId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlLogId", formLog.getDataPaymentDlLogId()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlId",formLog.getDataPaymentDlId()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getUserId())) 
			{
				critz.add(Restrictions.like("userId", "%"+formLog.getUserId()+"%"));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getStatusCode())) 
			{
				critz.add(Restrictions.eq("statusCode",formLog.getStatusCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) 
			{
				critz.add(Restrictions.eq("actionTime",formLog.getActionTime()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) 
			{
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) 
			{
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo() ));
			}
			
			// The count runs on the table bean DataPaymentDlLogBean, while the matching list reads
			// the view bean.
			critz.setProjection(Projections.count("dataPaymentDlLogId"));

			Long count = (Long) critz.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Phase-three temp log count on the table bean, with the same filter fields as
	 * listVwDataPaymentDlTmpLog. As in the other counts, errors are not caught.
	 */
	public Integer countDataPaymentDlTmpLog(DataPaymentDlTmpLogBean formLog){

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria critz = currentSession.createCriteria(DataPaymentDlTmpLogBean.class);
		
		try {
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlLogId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlLogId", formLog.getDataPaymentDlLogId()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getDataPaymentDlId())) 
			{
				critz.add(Restrictions.eq("dataPaymentDlId",formLog.getDataPaymentDlId()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getUserId())) 
			{
				critz.add(Restrictions.like("userId", "%"+formLog.getUserId()+"%"));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getStatusCode())) 
			{
				critz.add(Restrictions.eq("statusCode",formLog.getStatusCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getActionTime())) 
			{
				critz.add(Restrictions.eq("actionTime",formLog.getActionTime()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getPageCode())) 
			{
				critz.add(Restrictions.eq("pageCode", formLog.getPageCode()));
			}
			
			if (VSMUtil.isNotEmpty(formLog.getAdditionalInfo())) 
			{
				critz.add(Restrictions.eq("additionalInfo", formLog.getAdditionalInfo() ));
			}
			
			critz.setProjection(Projections.count("dataPaymentDlLogId"));

			Long count = (Long) critz.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	//Ph3 PD L - end

	public DataPaymentLogBean findDataTransformById(BigDecimal id) {
		// Looks up a table log row by dataTransformLogId and returns the first match, or null when
		// none exists. An empty id adds no restriction, so the first row of the whole table, in no
		// set order, comes back. Errors are not caught.
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentLogBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTransformLogId", id));
			}
			List<DataPaymentLogBean> resultList = crit.list();

			// An empty result is mapped to null instead of throwing.
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * The id is compared with transactionId, so every log row of that transaction is returned. An
	 * empty id adds no filter and returns all rows. Failures are logged and give null.
	 */
	public static List<DataPaymentLogBean> findDataTransformByIdReturnListOne(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataPaymentLogBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			return crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Returns all table log rows with the given transactionId.
	 */
	public static List<DataPaymentLogBean> findDataTransformLogByTransactionId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<DataPaymentLogBean> resultList;
			Criteria crit = currentSession.createCriteria(DataPaymentLogBean.class);
			// An empty id returns null before any query, unlike
			// findDataTransformByIdReturnListOne, which lists all rows in that case.
			if (!VSMUtil.isNotEmpty(id)) {
				return null;
			}
			crit.add(Restrictions.eq("transactionId", id));
			 resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	public List<DataPaymentLogBean> findDataTransformByApplicationNo(String applicationNo) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<DataPaymentLogBean> resultList;
			Criteria crit = currentSession.createCriteria(DataPaymentLogBean.class);
			// The query runs only for a non-empty applicationNo. Otherwise the method falls
			// through to return null. With no catch, query errors reach the caller.
			if (VSMUtil.isNotEmpty(applicationNo)) {
				crit.add(Restrictions.eq("applicationNo", applicationNo)); //find list
				resultList = crit.list();
				return resultList;
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	public List<DataPaymentLogBean> findParentTransformByTransactionId(String transactionId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<DataPaymentLogBean> resultList;
			Criteria crit = currentSession.createCriteria(DataPaymentLogBean.class);
			// The String is parsed to BigDecimal to match parentTransactionId, so "105" matches
			// rows whose parent is 105. A null or non-numeric string throws before the query runs.
			// With no catch, that exception reaches the caller after the session is closed.
			crit.add(Restrictions.eq("parentTransactionId", new BigDecimal(transactionId)));
			
			resultList =  crit.list();
			return resultList;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<DataPaymentLogBean> findDataTransformByCri(DataPaymentLogBean data) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			// Every non-empty field of data is matched with exact equality, including userId,
			// which the list methods match as a substring. dataTransformLogId is not used. There
			// is no order or paging, so all matching rows come back, and an all-empty bean returns
			// every row. Failures give null.
			Criteria crit = currentSession.createCriteria(DataPaymentLogBean.class);
		

			if (VSMUtil.isNotEmpty(data.getTransactionId())) 
			{
				crit.add(Restrictions.eq("transactionId", data.getTransactionId()));
			}

			if (VSMUtil.isNotEmpty(data.getUserId())) 
			{
				crit.add(Restrictions.eq("userId", data.getUserId()));
			}

			if (VSMUtil.isNotEmpty(data.getStatusCode())) 
			{
				crit.add(Restrictions.eq("statusCode", data.getStatusCode()));
			}

			if (VSMUtil.isNotEmpty(data.getActionTime())) 
			{
				crit.add(Restrictions.eq("actionTime",data.getActionTime()));
			}

			if (VSMUtil.isNotEmpty(data.getPageCode())) 
			{
				crit.add(Restrictions.eq("pageCode", data.getPageCode()));
			}

			if (VSMUtil.isNotEmpty(data.getAdditionalInfo())) 
			{
				crit.add(Restrictions.eq("additionalInfo",data.getAdditionalInfo()));
			}
			
			return crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Inserts a new log row in its own transaction and commits it before the session is closed.
	 */
	public void save(DataPaymentLogBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		// The transaction begins before the try so that the catch can roll it back. After
		// rollback, the cause is rethrown wrapped in a RuntimeException.
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void update(DataPaymentLogBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// statusCode, userId and actionTime are read and written back unchanged. The only
			// field this method alters is pageCode, which is set to null before each update.
			String statusCode = bean.getStatusCode();
			String userId = bean.getUserId();
			Date actionTime = bean.getActionTime();
			String page = null;

			bean.setStatusCode(statusCode);
			bean.setActionTime(actionTime);
			bean.setUserId(userId);
			bean.setPageCode(page);

			// update is called on the bean, inside one transaction.
			session.update(bean);

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void delete(DataPaymentLogBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// Removes the row the bean identifies, in its own transaction. Failures roll back and
			// rethrow as in save.
			session.delete(bean);

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public static List<DataPaymentLogBean> NumberClassExample(String numberStr) {
		List<DataPaymentLogBean> resultList = new ArrayList<DataPaymentLogBean>(); 
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentLogBean.class);
			// transactionId is compared with an AmountDecimal built from numberStr. If building it
			// throws, that exception is caught like any query failure and null is returned.
			crit.add(Restrictions.eq("transactionId", new AmountDecimal(numberStr)));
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
	 * Runs listDataTransformLog with an empty form, so no filters apply. Page 1 of size 25 returns
	 * the first 25 rows by actionTime, then id, and the result is discarded.
	 */
	public static void main(String[] args) {
		DataTransformLogService service = new DataTransformLogService();
		DataPaymentLogBean vwInfo = new DataPaymentLogBean();
		
		service.listDataTransformLog(vwInfo, 1, 25);
	}
	
	
}
