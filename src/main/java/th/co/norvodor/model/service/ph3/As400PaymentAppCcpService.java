/*
 * Reads and writes payment summary rows of DataAs400PaymentAppCcpBean through Hibernate, covering
 * filtered and paged lookups, counts, inserts from JSON or from a prepared list, deletion by id
 * and a stored-procedure transform. Every method takes the current session from HibernateUtil and
 * closes it in a finally block, so no session outlives a call. The general search and its count
 * share one filter builder, so a page and its total agree, and the list methods share one sort
 * order. An import stamps its rows with one new group id and writes it back into the form, which a
 * caller can then pass to callTransformData together with the form's match date range.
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

import th.co.norvodor.model.beanph3.DataAs400PaymentAppCcpBean;
import th.co.norvodor.model.beanph3.form.DataAs400PaymentAppCcpForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

public class As400PaymentAppCcpService implements Serializable {
	
	/**
	 * Orders forms by bank account number in String natural order, so "100" sorts before "20". A
	 * null account number on either side throws NullPointerException.
	 */
	private Comparator<DataAs400PaymentAppCcpForm> COMPARATOR = new Comparator<DataAs400PaymentAppCcpForm>() {
		@Override
		public int compare(DataAs400PaymentAppCcpForm left, DataAs400PaymentAppCcpForm right) {
			return left.getBankAccountNo().compareTo(right.getBankAccountNo());
		}
	};

	private static Logger log = Logger.getLogger(As400PaymentAppCcpService.class);

	/**
	 * Adds an equality restriction for each filled form field, so empty fields do not filter. For
	 * each date pair, From alone matches one calendar day, From and To match an inclusive range of
	 * days, and To alone adds no date filter. If a date cannot be formatted, the stack trace is
	 * printed and that filter is dropped, so the query runs wider rather than failing.
	 */
	private void makeDataAs400PaymentAppCcpCriteria(DataAs400PaymentAppCcpForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getTotalAmount())) {
			crit.add(Restrictions.eq("totalAmount", form.getTotalAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getTotalFeeAmount())) {
			crit.add(Restrictions.eq("totalFeeAmount", form.getTotalFeeAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getTotalNetAmount())) {
			crit.add(Restrictions.eq("totalNetAmount", form.getTotalNetAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getTotalTaxAmount())) {
			crit.add(Restrictions.eq("totalTaxAmount", form.getTotalTaxAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		if (VSMUtil.isNotEmpty(form.getItemCount())) {
			crit.add(Restrictions.eq("itemCount", form.getItemCount()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchDateFrom()) && VSMUtil.isEmpty(form.getMatchDateTo())) {
			try {
				// trunc drops the time part, so a row matched at 15:30 still equals that day. The
				// formatted text must follow the dd/mm/yyyy mask given to to_date.
				crit.add(Restrictions.sqlRestriction("trunc(MATCH_DATE) = to_date('"+DateUtil.toFormatString(form.getMatchDateFrom())+"', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getMatchDateFrom()) && VSMUtil.isNotEmpty(form.getMatchDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCH_DATE) between to_date('"+DateUtil.toFormatString(form.getMatchDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getMatchDateTo())+"', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(PAYMENT_DATE) = to_date('"+DateUtil.toFormatString(form.getPaymentDateFrom())+"', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(PAYMENT_DATE) between to_date('"+DateUtil.toFormatString(form.getPaymentDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getPaymentDateTo())+"', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * Sorts by match date, account, payment date and amount. The id comes last so that rows equal
	 * on every other key keep a fixed order from page to page.
	 */
	private void criteriaOrderBy(Criteria crit) {
		crit.addOrder(Order.asc("matchDate"));
		crit.addOrder(Order.asc("bankAccountNo"));
		crit.addOrder(Order.asc("paymentDate"));
		crit.addOrder(Order.asc("totalAmount"));
		crit.addOrder(Order.asc("dataAs400PaymentAppCcpId"));
	}

	/**
	 * Saves one bean in its own transaction. Returns true on commit; otherwise it logs the error,
	 * rolls back and returns false.
	 */
	public boolean insertMethod(DataAs400PaymentAppCcpBean bean) {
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
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Counts rows under the same filters as listDataAs400PaymentAppCcp, for paging totals. Any
	 * error is logged and yields 0, which a caller cannot tell apart from an empty result.
	 */
	public Integer countDataAs400PaymentAppCcp(DataAs400PaymentAppCcpForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400PaymentAppCcpBean.class);
		try {
			makeDataAs400PaymentAppCcpCriteria(form, crit);
			crit.setProjection(Projections.count("dataAs400PaymentAppCcpId"));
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
	 * Counts by data group id only and ignores the other form fields. With no group id it counts
	 * the whole table.
	 */
	public Integer countDataAs400PaymentAppCcpForOSB(DataAs400PaymentAppCcpForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400PaymentAppCcpBean.class);
		try {

			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}

			crit.setProjection(Projections.count("dataAs400PaymentAppCcpId"));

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
	 * Returns one sorted page of filtered rows. On any error it logs and returns null, not the
	 * empty list created at the start, so callers must check for null.
	 */
	public List<DataAs400PaymentAppCcpBean> listDataAs400PaymentAppCcp(DataAs400PaymentAppCcpForm form, int currentPage, int pageSize) {
		List<DataAs400PaymentAppCcpBean> resultList = new ArrayList<DataAs400PaymentAppCcpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400PaymentAppCcpBean.class);
			makeDataAs400PaymentAppCcpCriteria(form, crit);
			criteriaOrderBy(crit);
			// Pages are 1-based: page 3 with pageSize 20 skips 40 rows and returns rows 41 to 60.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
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
	 * Uses the same paging and order as listDataAs400PaymentAppCcp but filters by data group id
	 * alone. Returns null on error.
	 */
	public List<DataAs400PaymentAppCcpBean> listDataAs400PaymentAppCcpForOSB(DataAs400PaymentAppCcpForm form, int currentPage, int pageSize) {
		List<DataAs400PaymentAppCcpBean> resultList = new ArrayList<DataAs400PaymentAppCcpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400PaymentAppCcpBean.class);

			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}

			criteriaOrderBy(crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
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
	 * Returns the rows with the given id. When VSMUtil.isNotEmpty rejects the id, no restriction
	 * is added and every row comes back.
	 */
	public List<DataAs400PaymentAppCcpBean> listDataAs400PaymentAppCcpById(BigDecimal id) {
		List<DataAs400PaymentAppCcpBean> resultList = new ArrayList<DataAs400PaymentAppCcpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400PaymentAppCcpBean.class);

			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataAs400PaymentAppCcpId", id));
			}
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
	 * Parses jsonTable as an array of forms and inserts one new bean for each entry that has a
	 * bank account number; entries without one are skipped. All inserts share one transaction and
	 * one timestamp for the created and updated fields. Any failure rolls back every insert and is
	 * rethrown unchecked, so the method either returns true or throws.
	 */
	public Boolean saveDataAs400PaymentAppCcp(DataAs400PaymentAppCcpForm form, String jsonTable, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean flag = false;
		try {
			final Date now = new Date();

			Gson gson = JsonUtil.getGsonInstance();

			// The whole JSON payload is written to the log at info level before it is parsed.
			log.info(jsonTable);

			// A null jsonTable makes Gson return null, so the loop throws and the transaction is
			// rolled back.
			DataAs400PaymentAppCcpForm[] table = gson.fromJson(jsonTable, DataAs400PaymentAppCcpForm[].class);
			for (DataAs400PaymentAppCcpForm dataAs400PaymentAppCcpForm : table) {
				DataAs400PaymentAppCcpBean newBean = new DataAs400PaymentAppCcpBean();
				if (VSMUtil.isNotEmpty(dataAs400PaymentAppCcpForm.getBankAccountNo())) {
					newBean.setBankAccountNo(dataAs400PaymentAppCcpForm.getBankAccountNo());
					newBean.setPaymentDate(dataAs400PaymentAppCcpForm.getPaymentDate());
					newBean.setMatchDate(dataAs400PaymentAppCcpForm.getMatchDate());
					newBean.setPaymentMethodCode(dataAs400PaymentAppCcpForm.getPaymentMethodCode());	
					newBean.setItemCount(dataAs400PaymentAppCcpForm.getItemCount());
					newBean.setTotalAmount(dataAs400PaymentAppCcpForm.getTotalAmount());
					newBean.setTotalFeeAmount(dataAs400PaymentAppCcpForm.getTotalFeeAmount());
					newBean.setTotalNetAmount(dataAs400PaymentAppCcpForm.getTotalNetAmount());
					newBean.setTotalTaxAmount(dataAs400PaymentAppCcpForm.getTotalTaxAmount());
					newBean.setUpdatedBy(userId);
					newBean.setUpdatedDate(now);
					newBean.setCreatedBy(userId);
					newBean.setCreatedDate(now);
					
					session.save(newBean);
				}
			}

			tx.commit();

			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Gives all the given beans one new sequence value as their group id, stamps the same user and
	 * time on each, and saves them in one transaction. The caller's beans are changed in place.
	 */
	public void saveDataAs400AppCCpImportExcel(List<DataAs400PaymentAppCcpBean> listDataPaymentDlBean, DataAs400PaymentAppCcpForm form, String userId, String myPage) {
		
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			BigDecimal dataGroupId = HibernateUtil.getSequence();

			for (DataAs400PaymentAppCcpBean dataAs400PaymentAppCcpBean : listDataPaymentDlBean) {
				dataAs400PaymentAppCcpBean.setDataGroupId(dataGroupId);
				dataAs400PaymentAppCcpBean.setCreatedBy(userId);
				dataAs400PaymentAppCcpBean.setCreatedDate(now);
				dataAs400PaymentAppCcpBean.setUpdatedBy(userId);
				dataAs400PaymentAppCcpBean.setUpdatedDate(now);
				session.save(dataAs400PaymentAppCcpBean);
			}
			
			// The id is written into the form before commit. If the commit then fails, the error
			// is rethrown unchecked, but the form still holds the id.
			form.setDataGroupId(dataGroupId);
			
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
	 * Counts stored rows whose payment date equals that of the first bean in the list; the other
	 * beans are not checked. The match is exact, with no trunc, so the time parts must also agree.
	 * An empty list throws IndexOutOfBoundsException, which, like any error, is rethrown as a
	 * RuntimeException.
	 */
	public Integer countDataAS400PaymentByPaymentDate(List<DataAs400PaymentAppCcpBean> dataAs400PaymentAppCcpBeanList) {

		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataAs400PaymentAppCcpBean.class);

			criteria.add(Restrictions.eq("paymentDate", dataAs400PaymentAppCcpBeanList.get(0).getPaymentDate()));

			criteria.setProjection(Projections.count("dataAs400PaymentAppCcpId"));
			return ((Long) criteria.uniqueResult()).intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes each id with a bound parameter inside one transaction. If any delete fails, all of
	 * them are rolled back, but the error is only logged, so the caller gets no sign of failure.
	 */
	public void delManual(String[] id) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (String key : id) {
				String sql = " delete from data_as400_payment_app_ccp a where a.DATA_AS400_PAYMENT_APP_CCP_ID = ?";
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
	
	/**
	 * Calls the transform procedure of PKG_NEW_DATA_APP_CCP with the group id, the user and the
	 * form's match date range, and commits on success. Failures are rolled back and rethrown
	 * unchecked without being logged.
	 */
	public void callTransformData(BigDecimal dataGroupId, String userId, DataAs400PaymentAppCcpForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			Query query = session.createSQLQuery("call PKG_NEW_DATA_APP_CCP.transform(?,?,?,?)");
			query.setBigDecimal(0, dataGroupId);
			query.setString(1, userId);
			query.setDate(2, form.getMatchDateFrom());
			query.setDate(3, form.getMatchDateTo());

			query.executeUpdate();

			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

}
