/*
 * Reads and writes two Hibernate-mapped tables of AS400 data: cash-connected rows and fee rows.
 * Search methods turn a form's filled-in fields into Criteria restrictions, then either project a
 * count or apply a fixed sort and a page window, so a count and a list built from the same form
 * describe the same rows. Save methods parse a JSON array of forms and insert, in one transaction,
 * each row that has a bank account number. Deletes run native SQL once per id, and a stored
 * procedure call transforms one data group. Each public method gets its own session from
 * HibernateUtil and closes it in finally.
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
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.beanph3.DataAs400CashConnectedBean;
import th.co.norvodor.model.beanph3.DataAs400FeeBean;
import th.co.norvodor.model.beanph3.form.DataAs400CashConnectedForm;
import th.co.norvodor.model.beanph3.form.DataAs400FeeForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Keeps no data between calls other than the comparator and the static logger, so one instance can
 * serve repeated calls.
 */
public class As400CashConnectedService implements Serializable {
	/**
	 * Orders forms by bank account number in its natural order; a form whose account number is
	 * null on the left side throws NullPointerException.
	 */
	private Comparator<DataAs400CashConnectedForm> COMPARATOR = new Comparator<DataAs400CashConnectedForm>() {
		@Override
		public int compare(DataAs400CashConnectedForm form, DataAs400CashConnectedForm form1) {
			return form.getBankAccountNo().compareTo(form1.getBankAccountNo());
		}
	};
	private static Logger log = Logger.getLogger(As400CashConnectedService.class);

	/**
	 * Adds an equality restriction for each non-empty account number, job amount and ccn amount.
	 * For each of the three date pairs, a From without a To matches that single day, and a From
	 * with a To matches an inclusive range; a To without a From adds nothing. Dates go into native
	 * SQL against trunc(column), so the stored time of day is ignored, and the SQL expects
	 * DateUtil to format them as dd/mm/yyyy.
	 */
	private void makeDataAs400CashConnectedCriteria(DataAs400CashConnectedForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getJobAmount())) {
			crit.add(Restrictions.eq("jobAmount", form.getJobAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getCcnAmount())) {
			crit.add(Restrictions.eq("ccnAmount", form.getCcnAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchDateFrom()) && VSMUtil.isEmpty(form.getMatchDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc("
						+ "MATCH_DATE) = to_date('" + DateUtil.toFormatString(form.getMatchDateFrom()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				// A date that fails formatting is only printed, and its restriction is dropped, so
				// the query still runs without that date filter.
				e.printStackTrace();
			}
		}
		// Example: a From of 01/03 and a To of 05/03 match every row whose MATCH_DATE falls on any
		// of those five days, both ends included.
		if (VSMUtil.isNotEmpty(form.getMatchDateFrom()) && VSMUtil.isNotEmpty(form.getMatchDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc("
						+ "MATCH_DATE) between to_date('" + DateUtil.toFormatString(form.getMatchDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getMatchDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getCcnDateFrom()) && VSMUtil.isEmpty(form.getCcnDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc("
						+ "CCN_DATE) = to_date('" + DateUtil.toFormatString(form.getCcnDateFrom()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getCcnDateFrom()) && VSMUtil.isNotEmpty(form.getCcnDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc("
						+ "CCN_DATE) between to_date('" + DateUtil.toFormatString(form.getCcnDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getCcnDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getConfirmDateFrom()) && VSMUtil.isEmpty(form.getConfirmDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc("
						+ "CONFIRM_DATE) = to_date('" + DateUtil.toFormatString(form.getConfirmDateFrom()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getConfirmDateFrom()) && VSMUtil.isNotEmpty(form.getConfirmDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc("
						+ "CONFIRM_DATE) between to_date('" + DateUtil.toFormatString(form.getConfirmDateFrom())
						+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getConfirmDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Unlike the cash-connected filter, the payment-date and amount ranges apply only when both
	 * ends are filled; a lone From or To is ignored. Between is inclusive at both ends.
	 */
	private void makeDataAs400FeeCriteria(DataAs400FeeForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getAmountOf()) && VSMUtil.isNotEmpty(form.getAmountTo())) {
			crit.add(Restrictions.between("amount", form.getAmountOf(), form.getAmountTo()));
		}
	}

	/**
	 * The id as the last sort key makes the order total, so rows with equal account, amount and
	 * dates keep the same place, and consecutive pages neither repeat nor skip rows.
	 */
	private void criteriaOrderBy(Criteria crit) {
		crit.addOrder(Order.asc("bankAccountNo"));
		crit.addOrder(Order.asc("jobAmount"));
		crit.addOrder(Order.asc("matchDate"));
		crit.addOrder(Order.asc("ccnDate"));
		crit.addOrder(Order.asc("dataAs400CashConnectedId"));
	}

	// insert a record into table data_as400_cash_connected
	public boolean insertMethod(DataAs400CashConnectedBean bean) {
		boolean statInsert = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		// save queues the insert and commit flushes it. Any exception is logged and rolled back
		// and gives false instead of propagating.
		try {
			session.save(bean);
			tx.commit();
			statInsert = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return statInsert;
	}

	// find data base on criteria passing and count and return
	public Integer countDataAs400CashConnected(DataAs400CashConnectedForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400CashConnectedBean.class);
		try {
			makeDataAs400CashConnectedCriteria(form, crit);
			crit.setProjection(Projections.count("dataAs400CashConnectedId"));
			// The count projection returns a Long, narrowed here to int. An error also returns 0,
			// which callers cannot tell apart from no matches.
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	// find data base on criteria passing and count and return
	public Integer countDataAs400CashConnectedForOSB(DataAs400CashConnectedForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400CashConnectedBean.class);
		try {
			// Only the data group filter applies; the form's dates and amounts are ignored. An
			// empty group id counts the whole table.
			if(VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			crit.setProjection(Projections.count("dataAs400CashConnectedId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	// find data base on criteria passing and count and return
	public Integer countDataAs400Fee(DataAs400FeeForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400FeeBean.class);
		try {
			// Uses the same filter as listDataAS400Fee, so the count matches the rows that paging
			// walks through.
			makeDataAs400FeeCriteria(form, crit);
			crit.setProjection(Projections.count("dataAs400FeeId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	// find data base on criteria passing and return
	public List<DataAs400CashConnectedBean> listDataAs400CashConnected(DataAs400CashConnectedForm form, int currentPage,
			int pageSize) {
		List<DataAs400CashConnectedBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400CashConnectedBean.class);
			makeDataAs400CashConnectedCriteria(form, crit);
			criteriaOrderBy(crit);
			// Pages are 1-based. Example: page 3 with a size of 20 gives a first result of 40,
			// which returns rows 41 to 60 of the sorted result.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// null signals a failure, while an empty list means no matches, so callers must check
			// for null before iterating.
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// find data base on criteria passing and return
	public List<DataAs400CashConnectedBean> listDataAs400CashConnectedForOSB(DataAs400CashConnectedForm form, int currentPage,
			int pageSize) {
		List<DataAs400CashConnectedBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400CashConnectedBean.class);
			// Same group-only filter as countDataAs400CashConnectedForOSB, so that count and these
			// pages agree.
			if(VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			criteriaOrderBy(crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// find data base on criteria passing and return
	public List<DataAs400FeeBean> listDataAS400Fee(DataAs400FeeForm form, int currentPage, int pageSize) {
		List<DataAs400FeeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400FeeBean.class);
			makeDataAs400FeeCriteria(form, crit);
			criteriaOrderBy(crit);
			// Same 1-based paging as the cash-connected list: page 1 starts at offset 0.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// find data base on criteria passing and return
	public List<DataAs400CashConnectedBean> listDataAs400CashConnectedById(BigDecimal id) {
		List<DataAs400CashConnectedBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400CashConnectedBean.class);
			// With an empty id no restriction is added, and the whole table is returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataAs400CashConnectedId", id));
			}
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// save data from AS400 manual to DATA_AS400_CASH_CONNECTED
	public Boolean saveDataAs400CashConnected(DataAs400CashConnectedForm form, String jsonTable, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean status = false;
		try {
			Date now = new Date();
			Gson gson = JsonUtil.getGsonInstance();
			// Each JSON array element becomes one form. Malformed JSON throws into the catch
			// below, which rolls back and rethrows.
			DataAs400CashConnectedForm[] table = gson.fromJson(jsonTable, DataAs400CashConnectedForm[].class);
			for (DataAs400CashConnectedForm dataAs400CashConnectedForm : table) {
				DataAs400CashConnectedBean newBean = new DataAs400CashConnectedBean();
				// Rows without an account number are skipped silently. Only the fields copied
				// below are set; others, such as branch number and remark, stay unset.
				if(VSMUtil.isNotEmpty(dataAs400CashConnectedForm.getBankAccountNo())) {
					newBean.setBankAccountNo(dataAs400CashConnectedForm.getBankAccountNo());
					newBean.setMatchDate(dataAs400CashConnectedForm.getMatchDate());
					newBean.setCcnDate(dataAs400CashConnectedForm.getCcnDate());
					newBean.setStat(dataAs400CashConnectedForm.getStat());
					newBean.setReduced(dataAs400CashConnectedForm.getReduced());
					newBean.setJobAmount(dataAs400CashConnectedForm.getJobAmount());
					newBean.setCcnAmount(dataAs400CashConnectedForm.getCcnAmount());
					newBean.setConfirmDate(dataAs400CashConnectedForm.getConfirmDate());
					newBean.setUpdatedBy(userId);
					// All rows of one call share the same timestamp `now`, and their created and
					// updated values are identical.
					newBean.setUpdatedDate(now);
					newBean.setCreatedBy(userId);
					newBean.setCreatedDate(now);
					session.save(newBean);
				}
			}
			
			tx.commit();
			status = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			// Either every row is committed or none is. Because the exception is rethrown wrapped,
			// this method returns true or throws and never returns false.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return status;
	}
	
	// save data from AS400 manual to table DATA_AS400_FEE
	public Boolean saveDataAsFee(DataAs400FeeForm form, String jsonTable, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean status = false;
		try {
			Date now = new Date();
			Gson gson = JsonUtil.getGsonInstance();
			DataAs400FeeForm[] table = gson.fromJson(jsonTable, DataAs400FeeForm[].class);
			DataAs400FeeBean newBean = null;
			for (DataAs400FeeForm dataAs400FeeForm : table) {
				newBean = new DataAs400FeeBean();
				// Spring copies each property whose name and type match from the form to the bean.
				// The audit fields set below overwrite whatever was copied into them.
				BeanUtils.copyProperties(dataAs400FeeForm, newBean);
				if(VSMUtil.isNotEmpty(dataAs400FeeForm.getBankAccountNo())) {
					newBean.setUpdatedBy(userId);
					newBean.setUpdatedDate(now);
					newBean.setCreatedBy(userId);
					newBean.setCreatedDate(now);
					session.save(newBean);
				}
			}
			
			tx.commit();
			status = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return status;
	}
	
	// delete data manual from table DATA_AS400_FEE
	public void delManualAs400Fee(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (String key : id) {
				// Runs one native delete per id inside a single transaction; an id that matches no
				// row deletes nothing. Any failure rolls back every delete and is only logged, so
				// the caller gets no sign of the outcome.
				String sql = " delete from data_as400_fee a where a.DATA_AS400_FEE_ID = ?";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setString(0, key);
				sqlQuery.executeUpdate();
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	// delete data manual from table DATA_AS400_CASH_CONNECTED
	public void delManualCashConnected(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (String key : id) {
				// Same per-id delete and single-transaction rollback as delManualAs400Fee, applied
				// to the cash-connected table.
				String sql = " delete from data_as400_cash_connected a where a.DATA_AS400_CASH_CONNECTED_ID = ?";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setString(0, key);
				sqlQuery.executeUpdate();
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	// call stored procedure to transform data
	public void callTransformData(BigDecimal dataGroupId, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			
			tx = session.beginTransaction();
			// Runs the package procedure with the group id and user id as bound parameters,
			// through executeUpdate. Failures are rolled back and rethrown wrapped, without
			// logging here.
			Query query = session.createSQLQuery("call PKG_NEW_DATA_CASH_CONNECTED.transform(?,?)");
			query.setBigDecimal(0, dataGroupId);
			query.setString(1, userId);
			query.executeUpdate();
			
			tx.commit(); 
			
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public DataAs400CashConnectedBean findDataAs400CashConnectedById(BigDecimal id) {
		DataAs400CashConnectedBean bean = null;
		List<DataAs400CashConnectedBean> resultList = null;
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400CashConnectedBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataAs400CashConnectedId", id));
			}
			resultList = crit.list();
			// Only the first row is returned. With an empty id that is the first row of the whole
			// table. Errors are logged and give null, the same as not found.
			if(resultList.size() != 0) {
				bean = resultList.get(0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			bean = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}
	
	// for update data AS400
	public boolean updateDataAs400CashConnected(DataAs400CashConnectedForm form, String userId) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// A missing id gives a null bean, so the next setter throws, and the catch rolls back
			// and returns false.
			DataAs400CashConnectedBean bean = this.findDataAs400CashConnectedById(form.getDataAs400CashConnectedId());
			Date now = new Date();
			// Each listed field is replaced from the form, even when the form's value is empty.
			// Account number and the created fields are left as stored.
			bean.setCcnAmount(form.getCcnAmount());
			bean.setMatchDate(form.getMatchDate());
			bean.setBankBranchNo(form.getBankBranchNo());
			bean.setConfirmDate(form.getConfirmDate());
			bean.setCcnDate(form.getCcnDate());
			bean.setJobAmount(form.getJobAmount());
			bean.setReduced(form.getReduced());
			bean.setStat(form.getStat());
			bean.setRemark(form.getRemark());
			bean.setTransOfficeCode(form.getTransOfficeCode());
			bean.setUpdatedDate(now);
			bean.setUpdatedBy(userId);
			// update schedules the row's columns to be written from the bean's state, and the
			// commit below writes them.
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
}
