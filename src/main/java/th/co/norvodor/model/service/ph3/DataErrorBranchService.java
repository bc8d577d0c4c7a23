/*
 * Reads and edits branch payment records through Hibernate. Searches run against the
 * VwDataPaymentBrchBean mapping: makeVwDataPaymentBrchForm turns the filled-in fields of a
 * VwDataPaymentBrchForm into restrictions, and the paged list, the count and the unpaged list all
 * reuse it, so a page and its total agree on which rows match. Edits go to the DataPaymentBrchBean
 * mapping instead, which is loaded by id and updated inside a transaction. Every method takes its
 * session from HibernateUtil.getCurrentSession and hands it to HibernateUtil.closeSession in
 * finally.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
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

import th.co.norvodor.model.beanph3.DataPaymentBrchBean;
import th.co.norvodor.model.beanph3.form.VwDataPaymentBrchForm;
import th.co.norvodor.model.beanph3.view.VwDataPaymentBrchBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Keeps no per-instance state; the only field is the static logger.
 */
public class DataErrorBranchService implements Serializable {
	
	private static Logger log = Logger.getLogger(DataErrorBranchService.class);

	/**
	 * Adds one restriction for each non-empty form field, so an empty form matches every row.
	 * Account number, matching task code and office code must match exactly. Each date pair works
	 * the same way: From alone matches that single day, From with To matches the inclusive range,
	 * and To alone adds nothing.
	 */
	private void makeVwDataPaymentBrchForm(VwDataPaymentBrchForm form, Criteria crit) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		if (VSMUtil.isNotEmpty(form.getTransOfficeCode())) {
			crit.add(Restrictions.eq("transOfficeCode", form.getTransOfficeCode()));
		}
		
		// The date is written into the SQL text through DateUtil.toFormatString, so its output has
		// to fit the dd/mm/yyyy mask given to to_date.
		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(MATCH_DATE) = to_date('" + DateUtil.toFormatString(form.getMatchedDateFrom())
					+ "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo()) ) {
			// trunc drops the time of day before the between test, so a row matched late in the
			// day on the To date still qualifies.
			crit.add(Restrictions.sqlRestriction("trunc(MATCH_DATE) between to_date('" + DateUtil.toFormatString(form.getMatchedDateFrom())
					+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getMatchedDateTo()) + "', 'dd/mm/yyyy')"));
		}
		if (VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isEmpty(form.getReceiveDateTo())) {
			// Unlike the matched date, RECEIVE_DATE is compared without trunc against the midnight
			// value that to_date yields.
			crit.add(Restrictions.sqlRestriction("RECEIVE_DATE = to_date('" + DateUtil.toFormatString(form.getReceiveDateFrom())
					+ "', 'dd/mm/yyyy') "));
		}
		
		if (VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isNotEmpty(form.getReceiveDateTo())) {
			crit.add(Restrictions.sqlRestriction("RECEIVE_DATE between to_date('" + DateUtil.toFormatString(form.getReceiveDateFrom())
					+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getReceiveDateTo()) + "', 'dd/mm/yyyy')"));
		}
	  
	}

	/**
	 * Saves the bean in its own transaction and reports the outcome instead of throwing. It
	 * returns true after commit, or false after the error is logged and the transaction rolled
	 * back.
	 */
	public boolean insertMethod(VwDataPaymentBrchBean bean) {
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
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}

		return flag;
	}
 
	/**
	 * Returns every matching row with no ordering or paging. Any failure is rethrown as a
	 * RuntimeException rather than yielding an empty list.
	 */
	public List<VwDataPaymentBrchBean> listVwDataPaymentBrchNoPageing(VwDataPaymentBrchForm form) {
		List<VwDataPaymentBrchBean> resultList = new ArrayList<VwDataPaymentBrchBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentBrchBean.class);
			makeVwDataPaymentBrchForm(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Counts matching rows on dataPaymentBrchId using the same filters as the list methods, giving
	 * the total a pager needs. A failure is logged and reported as 0, which the caller cannot tell
	 * apart from no matches.
	 */
	public Integer countVwDataPaymentBrch(VwDataPaymentBrchForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPaymentBrchBean.class);

		try {
			makeVwDataPaymentBrchForm(form, crit);

			crit.setProjection(Projections.count("dataPaymentBrchId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;

	}
	/**
	 * currentPage counts from 1: page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and returns
	 * rows 41 to 60. On failure it logs and returns null, not an empty list, so callers must check
	 * for null.
	 */
	public List<VwDataPaymentBrchBean> listVwDataPaymentBrchPaging(VwDataPaymentBrchForm form, int currentPage, int pageSize) {
		List<VwDataPaymentBrchBean> resultList = new ArrayList<VwDataPaymentBrchBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentBrchBean.class);
			makeVwDataPaymentBrchForm(form, crit);
			// The id as second key keeps rows of one account in a repeatable order from one page
			// request to the next.
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("dataPaymentBrchId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Copies the editable fields from the form onto the stored row and writes them in one
	 * transaction; on failure it logs, rolls back and rethrows. On every call, both the created
	 * and the updated stamps are set to userId and the same current time.
	 */
	public void updateVwDataPaymentBrchBean(VwDataPaymentBrchForm form, String userId, String myPage) {
	    
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		 
		try {
			
			tx = session.beginTransaction();
			 
			Date now = new Date();
			 
			// Reading through findDataPaymentBrchById means a missing id fails here with a
			// RuntimeException before any field is changed.
			DataPaymentBrchBean dataPaymentBrchBean = findDataPaymentBrchById(form.getDataPaymentBrchId());
			dataPaymentBrchBean.setErrorFlag(form.getErrorFlag());
			dataPaymentBrchBean.setRemark(form.getRemark());
			dataPaymentBrchBean.setRemarkLate(form.getRemarkLate());
			dataPaymentBrchBean.setDecreaseFlag(form.getDecreaseFlag());
			dataPaymentBrchBean.setDateDifferent(form.getDateDifferent());
			dataPaymentBrchBean.setCreatedBy(userId);
			dataPaymentBrchBean.setCreatedDate(now);
			dataPaymentBrchBean.setUpdatedBy(userId);
			dataPaymentBrchBean.setUpdatedDate(now);
			
			session.update(dataPaymentBrchBean);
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
	 * Looks up one view row by id. When nothing matches, get(0) throws and the error comes back
	 * wrapped in a RuntimeException, so the method never returns null.
	 */
	public VwDataPaymentBrchBean findVwDataPaymentBrchById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		VwDataPaymentBrchBean vwDataPaymentBrchBean = new VwDataPaymentBrchBean();
		try {
			Criteria criteria = session.createCriteria(VwDataPaymentBrchBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				criteria.add(Restrictions.eq("dataPaymentBrchId", id));
			}

			vwDataPaymentBrchBean = ((VwDataPaymentBrchBean) (criteria.list().get(0)));

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return vwDataPaymentBrchBean;

	}

	/**
	 * Same lookup as findVwDataPaymentBrchById, but on the DataPaymentBrchBean mapping whose rows
	 * updateVwDataPaymentBrchBean changes.
	 */
	public DataPaymentBrchBean findDataPaymentBrchById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		DataPaymentBrchBean dataPaymentBrchBean = new DataPaymentBrchBean();
		try {
			Criteria criteria = session.createCriteria(DataPaymentBrchBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				criteria.add(Restrictions.eq("dataPaymentBrchId", id));
			}

			dataPaymentBrchBean = ((DataPaymentBrchBean) (criteria.list().get(0)));

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataPaymentBrchBean;

	}
}
