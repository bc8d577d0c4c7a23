/*
 * Reads and writes branch-office payment rows mapped by DataAs400PaymentBrchOffBean through
 * Hibernate. Search screens pass a filled form to makeDataAs400PaymentBrchOffCriteria, and the
 * count and list methods share it, so a count covers the same rows the pages show. The ForOSB pair
 * filters on data group id alone. saveDataAs400PaymentBrchOff turns a JSON array of forms into new
 * rows in one transaction, and delManual removes rows by id with native SQL. Every public method
 * takes the current session and closes it in a finally block.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.hibernate.type.Type;

import th.co.norvodor.model.beanph3.DataAs400PaymentBrchOffBean;
import th.co.norvodor.model.beanph3.form.DataAs400PaymentBrchOffForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

public class As400PaymentBrchOffService implements Serializable {

	/**
	 * Orders forms by bank account number, using that value's own compareTo.
	 */
	private Comparator<DataAs400PaymentBrchOffForm> COMPARATOR = new Comparator<DataAs400PaymentBrchOffForm>() {
		public int compare(final DataAs400PaymentBrchOffForm form, final DataAs400PaymentBrchOffForm form1) {
			return form.getBankAccountNo().compareTo(form1.getBankAccountNo());
		}
	};

	private static Logger log = Logger.getLogger(As400PaymentBrchOffService.class);

	/**
	 * Adds an equality restriction for each form field that VSMUtil reports as non-empty, and
	 * nothing for empty fields, so an empty form matches every row. Date fields are formatted to
	 * dd/mm/yyyy strings and compared against the day part of the column.
	 */
	private void makeDataAs400PaymentBrchOffCriteria(DataAs400PaymentBrchOffForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getJobAmount())) {
			crit.add(Restrictions.eq("jobAmount", form.getJobAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getJobType())) {
			crit.add(Restrictions.eq("jobType", form.getJobType()));
		}
		if (VSMUtil.isNotEmpty(form.getTransOffice())) {
			crit.add(Restrictions.eq("transOffice", form.getTransOffice()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.eq("chequeNo", form.getChequeNo()));
		}
		if (VSMUtil.isNotEmpty(form.getReconciledAmount())) {
			crit.add(Restrictions.eq("reconciledAmount", form.getReconciledAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getVoucherNo())) {
			crit.add(Restrictions.eq("voucherNo", form.getVoucherNo()));
		}
		if (VSMUtil.isNotEmpty(form.getReconcileFlag())) {
			crit.add(Restrictions.eq("reconcileFlag", form.getReconcileFlag()));
		}
		// A from-date without a to-date matches that single day, and a to-date without a from-date
		// adds no filter. If formatting throws ParseException, the stack trace is printed and this
		// filter is left out, so the query still runs without it.
		if (VSMUtil.isNotEmpty(form.getMatchDateFrom()) && VSMUtil.isEmpty(form.getMatchDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction(
						"trunc(MATCH_DATE) = to_date(?, 'dd/mm/yyyy') ", DateUtil.toFormatString(form.getMatchDateFrom()), new StringType()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// With both dates the range is inclusive at both ends, because trunc drops the time of day
		// before between is applied; a range from day D to day D+2 matches rows on three calendar
		// days.
		if (VSMUtil.isNotEmpty(form.getMatchDateFrom()) && VSMUtil.isNotEmpty(form.getMatchDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCH_DATE) between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')",
						new Object[] { DateUtil.toFormatString(form.getMatchDateFrom()), DateUtil.toFormatString(form.getMatchDateTo()) },
						new Type[] { new StringType(), new StringType() }));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// Receive date follows the same single-day and range rules as match date above.
		if (VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isEmpty(form.getReceiveDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction(
						"trunc(RECEIVE_DATE) = to_date(?, 'dd/mm/yyyy') ", DateUtil.toFormatString(form.getReceiveDateFrom()), new StringType()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isNotEmpty(form.getReceiveDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(RECEIVE_DATE) between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')",
						new Object[] { DateUtil.toFormatString(form.getReceiveDateFrom()), DateUtil.toFormatString(form.getReceiveDateTo()) },
						new Type[] { new StringType(), new StringType() }));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sorts by account, amount, match date and receive date, then by id. The id comes last so that
	 * rows with equal values keep a fixed order, and paging with setFirstResult neither repeats
	 * nor skips rows between pages.
	 */
	private void criteriaOrderBy(Criteria crit) {
		crit.addOrder(Order.asc("bankAccountNo"));
		crit.addOrder(Order.asc("jobAmount"));
		crit.addOrder(Order.asc("matchDate"));
		crit.addOrder(Order.asc("receiveDate"));
		crit.addOrder(Order.asc("dataAs400PaymentBrchOffId"));
	}

	/**
	 * Saves one bean in its own transaction. Returns true after commit; on any exception it logs,
	 * rolls back and returns false.
	 */
	public boolean insertMethod(DataAs400PaymentBrchOffBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (final Exception e) {
			log.error(e.toString(), e);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Applies the same filters as listDataAs400PaymentBrchOff but counts ids instead of loading
	 * rows, narrowing the Long result to int. Any exception is logged and 0 is returned.
	 */
	public Integer countDataAs400PaymentBrchOff(DataAs400PaymentBrchOffForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400PaymentBrchOffBean.class);
		try {
			makeDataAs400PaymentBrchOffCriteria(form, crit);
			crit.setProjection(Projections.count("dataAs400PaymentBrchOffId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} catch (Exception e) {
			log.error(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * Counts rows by data group id only. When that id is empty, no filter is added and every row
	 * is counted; errors are logged and give 0.
	 */
	public Integer countDataAs400PaymentBrchOffForOSB(DataAs400PaymentBrchOffForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400PaymentBrchOffBean.class);
		try {
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			crit.setProjection(Projections.count("dataAs400PaymentBrchOffId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} catch (Exception e) {
			log.error(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * currentPage is 1-based: page 3 with pageSize 20 starts at row offset 40 and returns up to 20
	 * rows. Returns null rather than an empty list when the query throws.
	 */
	public List<DataAs400PaymentBrchOffBean> listDataAs400PaymentBrchOff(DataAs400PaymentBrchOffForm form, int currentPage, int pageSize) {
		List<DataAs400PaymentBrchOffBean> resultList = new ArrayList<DataAs400PaymentBrchOffBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400PaymentBrchOffBean.class);
			makeDataAs400PaymentBrchOffCriteria(form, crit);
			criteriaOrderBy(crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = (List<DataAs400PaymentBrchOffBean>) crit.list();
			return resultList;
		} catch (Exception e) {
			log.error(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Uses the same paging and order as listDataAs400PaymentBrchOff, but filters by data group id
	 * only; returns null on error.
	 */
	public List<DataAs400PaymentBrchOffBean> listDataAs400PaymentBrchOffForOSB(DataAs400PaymentBrchOffForm form, int currentPage, int pageSize) {
		List<DataAs400PaymentBrchOffBean> resultList = new ArrayList<DataAs400PaymentBrchOffBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400PaymentBrchOffBean.class);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			criteriaOrderBy(crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = (List<DataAs400PaymentBrchOffBean>) crit.list();
			return resultList;
		} catch (Exception e) {
			log.error(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * An empty id adds no restriction, so the whole table is returned. Otherwise the list holds
	 * the row with that id, if any; returns null on error.
	 */
	public List<DataAs400PaymentBrchOffBean> listDataAs400PaymentBrchOffById(final BigDecimal id) {
		List<DataAs400PaymentBrchOffBean> resultList = new ArrayList<DataAs400PaymentBrchOffBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400PaymentBrchOffBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataAs400PaymentBrchOffId", id));
			}

			resultList = (List<DataAs400PaymentBrchOffBean>) crit.list();
			return resultList;
		} catch (Exception e) {
			log.error(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	// for saveToTable as400 paymentBrchOff working with out groupId criteria.
	public Boolean saveDataAs400PaymentBrchOff(final DataAs400PaymentBrchOffForm form, final String jsonTable, final String userId) {
		final Session session = HibernateUtil.getCurrentSession();
		final Transaction tx = session.beginTransaction();
		boolean flag = false;
		try {
			final Date now = new Date();
			final Gson gson = JsonUtil.getGsonInstance();
			String[] jobType = null;
			String[] reconcileFlag = null;

			// Maps every element of the JSON array onto the form type. A row is saved only when
			// its bank account number is non-empty; other rows are skipped without notice.
			final DataAs400PaymentBrchOffForm table[] = gson.fromJson(jsonTable, DataAs400PaymentBrchOffForm[].class);

			for (DataAs400PaymentBrchOffForm dataAs400PaymentBrchOffForm : table) {
				final DataAs400PaymentBrchOffBean newBean = new DataAs400PaymentBrchOffBean();
				if (VSMUtil.isNotEmpty(dataAs400PaymentBrchOffForm.getBankAccountNo())) {
					// Job type and reconcile flag arrive as colon-joined strings, and only the
					// part before the first colon is stored, so "A:text" is stored as "A". Each
					// array is reassigned right before the only line that reads it, so a value
					// from an earlier row never carries into a later one.
					if (VSMUtil.isNotEmpty(dataAs400PaymentBrchOffForm.getJobType())) {
						jobType = dataAs400PaymentBrchOffForm.getJobType().split(":");
					}
					if (VSMUtil.isNotEmpty(dataAs400PaymentBrchOffForm.getReconcileFlag())) {
						reconcileFlag = dataAs400PaymentBrchOffForm.getReconcileFlag().split(":");
					}
					newBean.setBankAccountNo(dataAs400PaymentBrchOffForm.getBankAccountNo());
					newBean.setReceiveDate(dataAs400PaymentBrchOffForm.getReceiveDate());
					newBean.setJobType(VSMUtil.isNotEmpty(dataAs400PaymentBrchOffForm.getJobType()) ? jobType[0] : dataAs400PaymentBrchOffForm.getJobType());
					newBean.setTransOffice(dataAs400PaymentBrchOffForm.getTransOffice());
					newBean.setChequeNo(dataAs400PaymentBrchOffForm.getChequeNo());
					newBean.setVoucherNo(dataAs400PaymentBrchOffForm.getVoucherNo());
					newBean.setJobAmount(dataAs400PaymentBrchOffForm.getJobAmount());
					newBean.setMatchDate(dataAs400PaymentBrchOffForm.getMatchDate());
					newBean.setReconciledAmount(dataAs400PaymentBrchOffForm.getReconciledAmount());
					newBean.setReconcileFlag(VSMUtil.isNotEmpty(dataAs400PaymentBrchOffForm.getReconcileFlag()) ? reconcileFlag[0] : dataAs400PaymentBrchOffForm.getReconcileFlag());
					newBean.setRemark(dataAs400PaymentBrchOffForm.getRemark());
					// Creator and updater get the same user and the same timestamp, taken once
					// before the loop, so every row saved by one call shares it.
					newBean.setUpdatedBy(userId);
					newBean.setUpdatedDate(now);
					newBean.setCreatedBy(userId);
					newBean.setCreatedDate(now);
					session.save(newBean);
				}
			}
			// All rows commit together. Any failure rolls back the whole batch and is rethrown as
			// RuntimeException, so the method either returns true or throws.
			tx.commit();
			flag = true;
		} catch (final Exception e) {
			tx.rollback();
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Deletes each given id with a native statement, binding the id as a string parameter. All
	 * deletes share one transaction, so a failure rolls back every one of them; the error is
	 * logged and not rethrown.
	 */
	public void delManual(String[] id) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            for(String key : id) {
            	String sql = " delete from data_as400_payment_brch_off a where a.DATA_AS400_PAYMENT_BRCH_OFF_ID = :id";
            	SQLQuery sqlQuery = session.createSQLQuery(sql);
            	sqlQuery.setString("id", key);
                sqlQuery.executeUpdate();
            }
            tx.commit();
        }catch(Exception e) {
            tx.rollback();
            log.error(e.toString(), e);
        }finally {
            HibernateUtil.closeSession(session);
        }
    }

}
