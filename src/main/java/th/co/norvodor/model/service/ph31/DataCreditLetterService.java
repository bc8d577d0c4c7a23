/*
 * Reads and writes credit-card payback batches (a header with its detail rows), the statement
 * headers and details built from those batches, and credit letter headers, all through Hibernate
 * sessions obtained from HibernateUtil. Search screens call a count method and a list method that
 * share one private make... helper, so both apply identical filters; the paged lists turn
 * currentPage and pageSize into a row offset. Every public method opens its session and closes it
 * in finally. The writing methods run their steps in one transaction, committing at the end and
 * rolling back on failure. Batch saves store the header first so its generated id can be copied
 * onto each detail and log row written after it.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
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

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.beanph3.DataCreditLetterDetailBean;
import th.co.norvodor.model.beanph3.DataCreditLetterHeaderBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.DataTypeOCreditStDetailBean;
import th.co.norvodor.model.beanph3.DataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditHeaderBean;
import th.co.norvodor.model.beanph3.form.DataTypeOCreditStHeaderForm;
import th.co.norvodor.model.beanph3.form.MstCreditLetterForm;
import th.co.norvodor.model.beanph3.form.VwDataCreditLetterHeaderForm;
import th.co.norvodor.model.beanph3.form.VwDataPaymentDlForm;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditForm;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditStHeaderForm;
import th.co.norvodor.model.beanph3.view.VwDataCreditLetterHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditStBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataCreditLetterService {
	private static Logger log = Logger.getLogger(DataCreditLetterService.class);

	/**
	 * Formats an id as text so it can be placed directly into raw SQL. The value is trimmed and
	 * must parse as a BigDecimal; otherwise NumberFormatException stops the query. Null becomes
	 * the text "null" and also throws. toPlainString avoids exponent form, so " 00123.50 " becomes
	 * 123.50 and 1E+3 becomes 1000.
	 */
	private static String toNumericLiteral(Object value) {
		return new BigDecimal(String.valueOf(value).trim()).toPlainString();
	}

	/**
	 * Adds an equality filter for a non-empty bank code and a non-empty account number, plus a
	 * created-on-that-day filter. Empty fields add nothing, so an empty bean matches every header.
	 * countDataTypeoCreditHeader, listDataTypeoCreditHeader and the unpaged header list all use
	 * this helper, so counts and pages agree.
	 */
	private void makeDataTypeoCreditHeaderBean(DataTypeoCreditHeaderBean form, Criteria criteria) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			// trunc drops the time of day, so a row created at any hour of that date matches.
			// to_date reads the text as day/month/year, so DateUtil.toFormatString must produce
			// that layout. Hibernate replaces {alias} with the root table alias.
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}

	}

	/**
	 * Builds the filters for the credit letter header view and is shared by
	 * countVwDataCreditLetterHeader and listVwDataCreditLetterHeader, so the count matches the
	 * pages. Codes, flags and team ids must match exactly. Creator, letter number and expense
	 * number match anywhere in the value, so CL12 also finds XCL123.
	 */
	private void makeVwDataCreditLetterHeaderForm(VwDataCreditLetterHeaderForm form, Criteria criteria) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/MM/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getFlagDocMail())) {
			criteria.add(Restrictions.eq("flagDocMail", form.getFlagDocMail()));
		}
		if (VSMUtil.isNotEmpty(form.getFlagDocExpense())) {
			criteria.add(Restrictions.eq("flagDocExpense", form.getFlagDocExpense()));
		}

		// When both bounds are set this is an inclusive between filter. When only the lower bound
		// is set it becomes an exact match. An upper bound on its own is ignored.
		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			criteria.add(Restrictions.between("totalAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getTotalAmountFrom())) {
			criteria.add(Restrictions.eq("totalAmount", form.getTotalAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getCreateBy())) {
			criteria.add(Restrictions.like("createdBy", "%" + form.getCreateBy() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getTeamId())) {
			criteria.add(Restrictions.eq("teamId", form.getTeamId()));
		}
		if (VSMUtil.isNotEmpty(form.getFinanceTeamId())) {
			criteria.add(Restrictions.eq("financeTeamId", form.getFinanceTeamId()));
		}
		if (VSMUtil.isNotEmpty(form.getCreditLetterNo())) {
			criteria.add(Restrictions.like("creditLetterNo", "%" + form.getCreditLetterNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getExpenseNo())) {
			criteria.add(Restrictions.like("expenseNo", "%" + form.getExpenseNo() + "%"));
		}
		
		
	}

	/**
	 * Filters statement headers by exact bank code, account and header id, plus the
	 * created-on-that-day restriction, all read from a statement header bean.
	 * countDataTypeOStatementHeader and listDataTypeOStatementHeaderForm use it.
	 */
	private void makeDataTypeoCreditStatementHeaderBean(DataTypeOCreditStHeaderBean form, Criteria criteria) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId", form.getDataTypeOCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}

	}

	/**
	 * Applies the same filters as the bean version but reads them from the statement header form,
	 * and adds a fee range and an exact creator match. The form's total amount bounds filter the
	 * feeAmount property: both bounds give between, and a lower bound alone gives equality.
	 */
	private void makeDataTypeoCreditStatementHeaderBean2(DataTypeOCreditStHeaderForm form, Criteria criteria) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId", form.getDataTypeOCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			criteria.add(Restrictions.between("feeAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getTotalAmountFrom())) {
			criteria.add(Restrictions.eq("feeAmount", form.getTotalAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getCreateBy())) {
			criteria.add(Restrictions.eq("createdBy", form.getCreateBy()));
		}

	}

	/**
	 * Builds the filters for the statement header view: the header filters plus a fee range, a
	 * payback range and a team id. Each range uses between when both bounds are set and equality
	 * when only the lower one is. countVwDataTypeOStatementHeaderForm and
	 * listVwDataTypeOStatementHeaderFormForm share it.
	 */
	private void makeVwDataTypeoCreditStatementHeaderBean2(VwDataTypeOCreditStHeaderForm form, Criteria criteria)
			throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId", form.getDataTypeOCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			criteria.add(Restrictions.between("feeAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getTotalAmountFrom())) {
			criteria.add(Restrictions.eq("feeAmount", form.getTotalAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getPaybackAmountFrom()) && VSMUtil.isNotEmpty(form.getPaybackAmountTo())) {
			criteria.add(Restrictions.between("paybackAmount", form.getPaybackAmountFrom(), form.getPaybackAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getPaybackAmountFrom())) {
			criteria.add(Restrictions.eq("paybackAmount", form.getPaybackAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getCreateBy())) {
			criteria.add(Restrictions.eq("createdBy", form.getCreateBy()));
		}
		if (VSMUtil.isNotEmpty(form.getTeamId())) {
			criteria.add(Restrictions.eq("teamId", form.getTeamId()));
		}

	}

	/**
	 * Builds the search over the credit view rows for the three list methods that call it. Text
	 * fields match as substrings and codes and ids match exactly. Code lists become IN or NOT IN
	 * sets, and the isNotIn flags add NOT IN subqueries against other tables. It also sets
	 * ordering when a sort option is given or when no statement header id is set.
	 */
	private void makeVwDataTypeOCredit(VwDataTypeOCreditForm form, Criteria crit) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
			crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getStFlag())) {
			crit.add(Restrictions.eq("stFlag", form.getStFlag()));
		}

		if (VSMUtil.isNotEmpty(form.getInsuredName())) {
			crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
			crit.add(Restrictions.eq("dataTypeoCreditStHeaderId", form.getDataTypeoCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreditLetterDate())) {
			crit.add(Restrictions.eq("creditLetterDate", form.getCreditLetterDate()));
		}

		// Amount is filtered only when both bounds are present; a single bound adds no condition
		// here.
		if (VSMUtil.isNotEmpty(form.getAmountFrom()) && VSMUtil.isNotEmpty(form.getAmountTo())) {
			crit.add(Restrictions.between("amount", form.getAmountFrom(), form.getAmountTo()));
		}

		// A begin date alone means that exact payment date, and begin plus end give an inclusive
		// range. An end date without a begin date adds nothing.
		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
		}

		// Each list filter is added only when its list is non-null and non-empty, so an empty list
		// means no restriction rather than matching nothing.
		if (form.getListOfMatchingTask() != null && form.getListOfMatchingTask().size() != 0) {
			crit.add(Restrictions.in("matchingTaskCode", form.getListOfMatchingTask()));
		}
		if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
			crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
		}
		if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
			crit.add(Restrictions.in("stateId", form.getListOfStateId()));
		}
		// The exclusion lists wrap IN in NOT, dropping rows whose status or state is listed. They
		// combine with the inclusion lists by AND, so a code present in both lists removes its
		// rows.
		if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
			crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
		}
		if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
			crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
		}
		// The sale-channel restriction applies only when an owner broker id is given and the
		// broker type equals BigDecimal.ZERO. BigDecimal.equals also compares scale, so a broker
		// type of 0.00 does not qualify. The id is written into the SQL text through
		// toNumericLiteral rather than bound as a parameter.
		if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
			crit.add(Restrictions.sqlRestriction(
					"{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = "
							+ toNumericLiteral(form.getOwnerBrokerId()) + ")"));
		}

		// Each isNotIn flag drops transactions whose transaction_id already appears in the named
		// table, using a NOT IN subquery.
		if (form.isNotInPayment30Detail()) {
			crit.add(
					Restrictions.sqlRestriction("{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
		}
		if (form.isNotInMiscDetail()) {
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
		}
		if (form.isNotInMtiPaymentDetail()) {
			crit.add(
					Restrictions.sqlRestriction("{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
		}
		// The is-not-null condition keeps this subquery free of nulls. Under SQL NOT IN, a single
		// null in the subquery makes the test unknown for every row and returns nothing.
		if (form.isNotInDataTypeoCreditDetail()) {
			crit.add(
					Restrictions.sqlRestriction("{alias}.transaction_id not in (select toc.transaction_id from DATA_TYPEO_CREDIT_DETAIL toc where toc.transaction_id is not null) "));
		}
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}

		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}

		// optionSort is used as a property name, so it must name a mapped property of the queried
		// view class, or Hibernate fails when the list runs.
		if (VSMUtil.isNotEmpty(form.getOptionSort())) {
			crit.addOrder(Order.asc(form.getOptionSort()));
		}

		// The default order (credit letter date, then amount) applies only when there is no sort
		// option and no statement header id. With a header id and no sort option, rows come back
		// in database order.
		if (VSMUtil.isEmpty(form.getOptionSort()) && VSMUtil.isEmpty(form.getDataTypeoCreditStHeaderId())) {
			crit.addOrder(Order.asc("creditLetterDate"));
			crit.addOrder(Order.asc("amount"));
		}
	}

	/**
	 * Counts statement headers matching the bean filters. The count projection yields a Long,
	 * which is 0 when nothing matches. The method returns null only when building the date filter
	 * raises ParseException.
	 */
	public Integer countDataTypeOStatementHeader(DataTypeOCreditStHeaderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
		try {
			makeDataTypeoCreditStatementHeaderBean(form, criteria);
			criteria.setProjection(Projections.count("dataTypeOCreditStHeaderId"));
			// uniqueResult returns the single Long produced by the count projection, never a row
			// object.
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Applies the same count, using the form filters that listDataTypeOStatementHeaderFormForm
	 * also uses, so the total matches that list. Returns null on ParseException.
	 */
	public Integer countDataTypeOStatementHeaderForm(DataTypeOCreditStHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
		try {
			makeDataTypeoCreditStatementHeaderBean2(form, criteria);
			criteria.setProjection(Projections.count("dataTypeOCreditStHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts view rows with the filters that listVwDataTypeOStatementHeaderFormForm applies.
	 * Returns null on ParseException.
	 */
	public Integer countVwDataTypeOStatementHeaderForm(VwDataTypeOCreditStHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(VwDataTypeOCreditStHeaderBean.class);
		try {
			makeVwDataTypeoCreditStatementHeaderBean2(form, criteria);
			criteria.setProjection(Projections.count("dataTypeOCreditStHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts credit batch headers with the filters of listDataTypeoCreditHeader, so a pager can
	 * derive the page count. For example, 45 rows at 20 per page need 3 pages.
	 */
	public Integer countDataTypeoCreditHeader(DataTypeoCreditHeaderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);
		try {
			makeDataTypeoCreditHeaderBean(form, criteria);
			criteria.setProjection(Projections.count("dataTypeoCreditHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns one page of headers. Any failure is logged and answered with null, so callers must
	 * check for null as well as for an empty list.
	 */
	public List<DataTypeoCreditHeaderBean> listDataTypeoCreditHeader(DataTypeoCreditHeaderBean form, int currentPage,
			int pageSize) {
		List<DataTypeoCreditHeaderBean> resultList = new ArrayList<DataTypeoCreditHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);
			makeDataTypeoCreditHeaderBean(form, criteria);
			// The first row index is (currentPage - 1) * pageSize, so page 3 at 20 per page starts
			// at row 40 and returns up to 20 rows. Pages are numbered from 1, and no order is set,
			// so page boundaries follow the database's row order.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns every matching statement header in a single list, with no offset or row limit. A
	 * failure is logged and answered with null.
	 */
	public List<DataTypeOCreditStHeaderBean> listDataTypeOStatementHeaderForm(DataTypeOCreditStHeaderBean form, int currentPage,
			int pageSize) {
		List<DataTypeOCreditStHeaderBean> resultList = new ArrayList<DataTypeOCreditStHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
			makeDataTypeoCreditStatementHeaderBean(form, criteria);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Lists every statement header matching the form filters, with no offset or limit. A failure
	 * is logged and answered with null.
	 */
	public List<DataTypeOCreditStHeaderBean> listDataTypeOStatementHeaderFormForm(DataTypeOCreditStHeaderForm form, int currentPage,
			int pageSize) {
		List<DataTypeOCreditStHeaderBean> resultList = new ArrayList<DataTypeOCreditStHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
			makeDataTypeoCreditStatementHeaderBean2(form, criteria);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Lists every statement header view row matching the view filters, with no offset or limit. A
	 * failure is logged and answered with null.
	 */
	public List<VwDataTypeOCreditStHeaderBean> listVwDataTypeOStatementHeaderFormForm(VwDataTypeOCreditStHeaderForm form,
			int currentPage, int pageSize) {
		List<VwDataTypeOCreditStHeaderBean> resultList = new ArrayList<VwDataTypeOCreditStHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwDataTypeOCreditStHeaderBean.class);
			makeVwDataTypeoCreditStatementHeaderBean2(form, criteria);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Queries the statement view when the form carries a statement header id, and the plain credit
	 * view otherwise, then applies the shared filters. Errors are wrapped in RuntimeException
	 * instead of being answered with null.
	 */
	public List<VwDataTypeoCreditBean> listVwDataTransformForDataTypeOCredit(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId()))
				crit = currentSession.createCriteria(VwDataTypeoCreditStBean.class);
			else
				crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);

			makeVwDataTypeOCredit(form, crit);

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Lists the statement view rows of one statement header, using only the header id from the
	 * form. Without a header id it returns an empty list and runs no query.
	 */
	public List<VwDataTypeoCreditStBean> listVwDataTypeoCreditStBean(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditStBean> resultList = new ArrayList<VwDataTypeoCreditStBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId()))
			{
				crit = currentSession.createCriteria(VwDataTypeoCreditStBean.class);
				crit.add(Restrictions.eq("dataTypeoCreditStHeaderId", form.getDataTypeoCreditStHeaderId()));
			}
			else
				return resultList;

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Always queries the plain credit view with the shared filters. A statement header id on the
	 * form still filters that property and switches off the default ordering.
	 */
	public List<VwDataTypeoCreditBean> listVwDataTypeoCreditBean(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;

				crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);

			makeVwDataTypeOCredit(form, crit);

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Looks up credit view rows by credit detail id. An empty id adds no filter, so the whole view
	 * is returned.
	 */
	public List<VwDataTypeoCreditBean> listVwDataTypeoCreditBeanByDetailId(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
				crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
				if (VSMUtil.isNotEmpty(form.getDataTypeOCreditDetailId())) {
					crit.add(Restrictions.eq("dataTypeOCreditDetailId", form.getDataTypeOCreditDetailId()));
				}

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	

	/**
	 * Works like listVwDataTransformForDataTypeOCredit but only against the statement view.
	 * Without a statement header id it returns an empty list and runs no query.
	 */
	public List<VwDataTypeoCreditStBean> listVwDataTransformForDataTypeOCreditStBean(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditStBean> resultList = new ArrayList<VwDataTypeoCreditStBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId()))
				crit = currentSession.createCriteria(VwDataTypeoCreditStBean.class);
			else
				return resultList;

			makeVwDataTypeOCredit(form, crit);

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Searches the payment view with most of makeVwDataTypeOCredit's filters written inline, plus
	 * a method id filter and an inclusion filter. Failures are wrapped in RuntimeException.
	 */
	public List<VwDataPaymentDlBean> listDataTransformForDataTypeoCredit(VwDataPaymentDlForm form) {
		List<VwDataPaymentDlBean> resultList = new ArrayList<VwDataPaymentDlBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
				crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getInsuredName())) {
				crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
			}

			if (form.getListOfMatchingTask() != null && form.getListOfMatchingTask().size() != 0) {
				crit.add(Restrictions.in("matchingTaskCode", form.getListOfMatchingTask()));
			}
			if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}
			if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			}
			if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = "
								+ toNumericLiteral(form.getOwnerBrokerId()) + ")"));
			}
			// When set, keeps only transactions already placed in a credit detail whose header has
			// flag_doc_mail = '1', which is the value saveCreditLetterId writes when it attaches a
			// letter.
			if (form.isInDataTypeOCreditBean()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id in (select d.transaction_id from data_typeo_credit_detail d "
						+" left join  data_typeo_credit_header h on h.DATA_TYPEO_CREDIT_HEADER_ID = d.DATA_TYPEO_CREDIT_HEADER_ID "
						+" where 1=1 "
						+" and h.flag_doc_mail = '1') ")); 
			}
			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			}
			if (form.isNotInMiscDetail()) {
				crit.add(
						Restrictions.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}
			if (form.isNotInMtiPaymentDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}
			if (form.isNotInDataTypeoCreditDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select toc.transaction_id from DATA_TYPEO_CREDIT_DETAIL toc where toc.transaction_id is not null) "));
			}
			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}

			if (VSMUtil.isNotEmpty(form.getMerchantId())) {
				crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
			}
			
			if (VSMUtil.isNotEmpty(form.getTypeoMethodId())) {
				crit.add(Restrictions.eq("typeoMethodId", form.getTypeoMethodId()));
			}
			

			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
			}

			if (VSMUtil.isNotEmpty(form.getOptionSort())) {
				crit.addOrder(Order.asc(form.getOptionSort()));
			}

			// Without a sort option, rows are ordered by amount only; there is no date key as in
			// makeVwDataTypeOCredit.
			if (VSMUtil.isEmpty(form.getOptionSort())) {
				crit.addOrder(Order.asc("amount"));
			}
			// This restriction applies whenever an owner broker id is set, whatever the broker
			// type. When the broker type is zero it repeats the earlier identical condition, which
			// combines by AND to the same result.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = "
								+ toNumericLiteral(form.getOwnerBrokerId()) + ")"));
			}
			
			

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns an unpaged list of headers with the same filters as countDataTypeoCreditHeader.
	 * Errors are wrapped in RuntimeException rather than answered with null.
	 */
	public List<DataTypeoCreditHeaderBean> listDataTransformForDataTypeoCredit(DataTypeoCreditHeaderBean form) {
		List<DataTypeoCreditHeaderBean> resultList = new ArrayList<DataTypeoCreditHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);
			makeDataTypeoCreditHeaderBean(form, crit);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns the first payment view row with this transaction id, or null when none match or any
	 * error occurs. An empty id applies no filter, so some row of the whole view would come back.
	 */
	public VwDataPaymentDlBean findVwDataPaymentDlById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<VwDataPaymentDlBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * This finder and the ones after it share one shape: filter by the id when it is present, then
	 * return the first row or null. Unlike findVwDataPaymentDlById, they let exceptions propagate.
	 */
	public DataTypeOCreditStHeaderBean findDataTypeOCreditStHeaderById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeOCreditStHeaderId", id));
			}
			List<DataTypeOCreditStHeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public VwDataTypeOCreditStHeaderBean findVwDataTypeOCreditStHeaderById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeOCreditStHeaderBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeOCreditStHeaderId", id));
			}
			List<VwDataTypeOCreditStHeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * delDetail, saveCreditLetterId and saveCreditExpenseId use this to load the header they then
	 * change and update.
	 */
	public DataTypeoCreditHeaderBean findDataTypeoCreditHeaderById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeoCreditHeaderId", id));
			}
			List<DataTypeoCreditHeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * delDetail uses this to read the amount of the detail it removes.
	 */
	public DataTypeoCreditDetailBean findDataTypeoCreditDetailById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditDetailBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeoCreditDetailId", id));
			}
			List<DataTypeoCreditDetailBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Matches the stored detail rows by transaction id and returns only the first match when
	 * several share it.
	 */
	public DataTypeoCreditDetailBean findDataTypeoCreditDetailByTransactionId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditDetailBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataTypeoCreditDetailBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Reads the credit view by transaction id, returning the first match or null.
	 */
	public VwDataTypeoCreditBean findVwDataTypeoCreditBeanByTransactionId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<VwDataTypeoCreditBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Runs the same query as findVwDataTypeoCreditBeanByTransactionId, with the same
	 * first-row-or-null result.
	 */
	public VwDataTypeoCreditBean findVwDataTypeOCreditByTransactionId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<VwDataTypeoCreditBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Filters the credit view on its detail id property rather than on the transaction id.
	 */
	public VwDataTypeoCreditBean findVwDataTypeOCreditByTypeoCreditId(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeOCreditDetailId", id));
			}
			List<VwDataTypeoCreditBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns the details of one credit header in ascending detail id order, so their order is
	 * stable between calls. An empty id returns every detail.
	 */
	public List<DataTypeoCreditDetailBean> listfindDataTypeoCreditDetailByHeaderId(BigDecimal id) {
		List<DataTypeoCreditDetailBean> resultList = new ArrayList<DataTypeoCreditDetailBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataTypeoCreditDetailBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeoCreditHeaderId", id));
			}

			crit.addOrder(Order.asc("dataTypeoCreditDetailId"));
			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns the statement details of one statement header in ascending detail id order. An empty
	 * id returns every statement detail.
	 */
	public List<DataTypeOCreditStDetailBean> listfindDataTypeOCreditStDetailByHeaderId(BigDecimal id) {
		List<DataTypeOCreditStDetailBean> resultList = new ArrayList<DataTypeOCreditStDetailBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeOCreditStDetailBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeOCreditStHeaderId", id));
			}

			crit.addOrder(Order.asc("dataTypeOCreditStDetailId"));
			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns credit view rows for one batch header, ordered by detail id. An empty id returns the
	 * whole view.
	 */
	public List<VwDataTypeoCreditBean> listFindVwDataTypeoCreditBeanByHeaderId(BigDecimal id) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataTypeOCreditHeaderId", id));
			}

			crit.addOrder(Order.asc("dataTypeOCreditDetailId"));
			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Creates one credit batch in a single transaction: a header totalling the chosen
	 * transactions, then for each transaction a status log row and a detail row pointing at that
	 * header. Any failure is logged, rolled back and rethrown.
	 */
	public void saveDataTypeoCredit(List<VwDataPaymentDlBean> transactionList,
			List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean, VwDataPaymentDlForm form, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = "CHK_PAYBACK_CREDIT";
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeoCreditHeaderBean header = new DataTypeoCreditHeaderBean();
			String bankCode = "";
			String bankAcc = "";
			// bankIdNAccountNo holds a code and an account joined by a colon, so 014:1234567 gives
			// bank code 014 and account 1234567. These values overwrite the form's own bank
			// fields. Text without a colon makes index 1 throw, which rolls back the batch.
			if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
				bankCode = form.getBankIdNAccountNo().split(":")[0];
				bankAcc = form.getBankIdNAccountNo().split(":")[1];
				form.setBankCode(bankCode);
				form.setBankAccountNo(bankAcc);
			}

			// For example, three transactions of 100, 250.50 and 49.50 give totalLine 3 and
			// totalAmount 400.00. An empty list gives 0 and 0, and a null amount throws.
			BigDecimal count = BigDecimal.ZERO;
			BigDecimal sum = BigDecimal.ZERO;
			for (VwDataPaymentDlBean chk : transactionList) {
				count = count.add(BigDecimal.ONE);
				sum = sum.add(chk.getAmount());
			}
			header.setBankCode(form.getBankCode());
			header.setBankAccountNo(form.getBankAccountNo());
			header.setTotalAmount(sum);
			header.setTotalLine(Integer.valueOf(count.toString()));

			header.setStatusCode(statusCode);
			header.setPaymentMethodCode(form.getPaymentMethodCode());
			header.setFlagDocExpense(BigDecimal.ZERO);
			header.setFlagDocMail(BigDecimal.ZERO);
			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);

			// The header is saved before any detail, so Hibernate assigns its id first and each
			// detail below can copy it.
			session.save(header);

			for (VwDataPaymentDlBean transId : transactionList) {
				// The data type decides which log table gets a row. BP rows go to the payment log
				// and DL rows go to the DL log under the same transaction id. Any other type gets
				// no log row but still gets a detail. A null data type throws.
				if (transId.getDataType().equals("BP")) {
					DataPaymentLogBean logBean = new DataPaymentLogBean();
					logBean.setTransactionId(transId.getTransactionId());
					logBean.setActionTime(now);
					logBean.setStatusCode(statusCode);
					logBean.setUserId(userId);
					logBean.setPageCode(myPage);
					session.save(logBean);
				} else if (transId.getDataType().equals("DL")) {
					DataPaymentDlLogBean logDlBean = new DataPaymentDlLogBean();
					logDlBean.setDataPaymentDlId(transId.getTransactionId());
					logDlBean.setActionTime(now);
					logDlBean.setStatusCode(statusCode);
					logDlBean.setUserId(userId);
					logDlBean.setPageCode(myPage);
					session.save(logDlBean);
				}

				DataTypeoCreditDetailBean detailBean = new DataTypeoCreditDetailBean();
				detailBean.setTransactionId(transId.getTransactionId());
				detailBean.setDataTypeoCreditHeaderId(header.getDataTypeoCreditHeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setTransactionType(transId.getDataType());
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);
				detailBean.setStFlag(0);
				// The remark and credit code come from the caller's entry with the same
				// transaction id. If several entries match, the last one wins; with no match, both
				// stay unset.
				if (listDataTypeoCreditDetailBean.size() != 0) {
					for (int i = 0; i < listDataTypeoCreditDetailBean.size(); i++) {
						if (listDataTypeoCreditDetailBean.get(i).getTransactionId().equals(transId.getTransactionId())) {
							detailBean.setTypeoCreditRemark(listDataTypeoCreditDetailBean.get(i).getTypeoCreditRemark());
							detailBean.setTypeoCreditCode(listDataTypeoCreditDetailBean.get(i).getTypeoCreditCode());
						}
					}
				}

				session.save(detailBean);

			}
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
	 * Builds a statement from chosen credit details in one transaction. It copies the given header
	 * into a new one and saves it. Then, for each detail, it adds a statement detail row and a
	 * payment log row, and marks the credit detail by SQL.
	 */
	public void saveFullOptionForVwDataTypeOStatement(List<DataTypeoCreditDetailBean> detailList,
			DataTypeOCreditStHeaderBean headerBean, VwDataTypeOCreditForm form, String userName, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeOCreditStHeaderBean newHeader = new DataTypeOCreditStHeaderBean();
			// Spring BeanUtils.copyProperties copies properties with matching names from
			// headerBean onto the new header. The creator, date and line count are then
			// overwritten.
			BeanUtils.copyProperties(headerBean, newHeader);
			newHeader.setCreatedBy(userName);
			newHeader.setCreatedDate(now);
			// totalLine is the number of selected details, so 5 details give 5, whatever
			// headerBean held.
			newHeader.setTotalLine(new BigDecimal(detailList.size()));
			session.save(newHeader);
			DataPaymentLogBean logBean = null;
			for (int i = 0; i < detailList.size(); i++) {
				DataTypeOCreditStDetailBean newBean = new DataTypeOCreditStDetailBean();
				newBean.setCreatedBy(userName);
				newBean.setCreatedDate(now);
				// Reading the new header's id works only because session.save above has already
				// assigned it.
				newBean.setDataTypeOCreditStHeaderId(newHeader.getDataTypeOCreditStHeaderId());
				newBean.setDataTypeOCreditDetailId(detailList.get(i).getDataTypeoCreditDetailId());
				session.save(newBean);
				
				
				logBean = new DataPaymentLogBean();
				logBean.setTransactionId(detailList.get(i).getTransactionId());
				logBean.setActionTime(now);
				// The log text is a fixed escaped message, followed by the new payback sum and the
				// new fee sum, each with its own fixed label. Each sum is appended only when the
				// form holds a value for it.
				logBean.setAdditionalInfo("\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e18\u0e19.\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e31\u0e15\u0e23 Credit "
						+ (VSMUtil.isNotEmpty(form.getPayBackAmountNewSum()) ? "<br> -\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e04\u0e37\u0e19 : " + form.getPayBackAmountNewSum()
								: "")
						+ (VSMUtil.isNotEmpty(form.getFeeAmountNewSum()) ? "<br> -\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21 : " + form.getFeeAmountNewSum()
								: ""));
				logBean.setStatusCode(detailList.get(i).getStatusCode());
				logBean.setUserId(userName);
				logBean.setPageCode(myPage);
				session.save(logBean);
				
				// st_flag '1' marks the credit detail as placed in a statement and stamps it with
				// the new header's payback and statement dates. Both statement delete methods
				// below reset the flag to '0' and clear those dates.
				String updateSql = " update data_typeo_credit_detail d "
						+ "     set d.st_flag = '1' "
						+ "     , d.payback_date = :paybackDate "
						+ "     , d.st_date = :stDate "
						+ "     , d.updated_by = :updateBy "
						+ "     , d.updated_date = :updatedDate  "
						+ "  where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
				
				SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
				updateQueryDetail.setBigDecimal("detailId", detailList.get(i).getDataTypeoCreditDetailId());
				updateQueryDetail.setDate("paybackDate", newHeader.getPaybackDate());
				updateQueryDetail.setDate("stDate", newHeader.getStDate());
				updateQueryDetail.setString("updateBy", userName);
				updateQueryDetail.setDate("updatedDate", now);
				updateQueryDetail.executeUpdate();
				
			}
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
	 * Removes one credit detail from its statement and resets that detail's flag, all in one
	 * transaction. Every path that does not throw returns null.
	 */
	public Integer saveDataTypeoCreditStDetailDelOneByOne(VwDataTypeOCreditForm form, String userName, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataTypeOCreditStDetailBean> resultList = new ArrayList<DataTypeOCreditStDetailBean>();
		List<DataTypeOCreditStDetailBean> resultListR2 = new ArrayList<DataTypeOCreditStDetailBean>();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			Criteria criteriaR1 = session.createCriteria(DataTypeOCreditStDetailBean.class);
			Criteria criteriaR2 = session.createCriteria(DataTypeOCreditStDetailBean.class);
			if (VSMUtil.isNotEmpty(form.getDataTypeOCreditDetailId())) {
				criteriaR1.add(Restrictions.eq("dataTypeOCreditDetailId", form.getDataTypeOCreditDetailId()));
			}
			// The statement detail row for this credit detail is read first to learn its statement
			// header id. If no row is found, get(0) throws and the transaction is rolled back.
			resultList = criteriaR1.list();
			if (VSMUtil.isNotEmpty(resultList.get(0).getDataTypeOCreditStHeaderId())) {
				criteriaR2.add(Restrictions.eq("dataTypeOCreditStHeaderId", resultList.get(0).getDataTypeOCreditStHeaderId()));
			}

			// The number of statement details under that header picks the branch below.
			resultListR2 = criteriaR2.list();
			if (resultListR2.size() == 1 || resultListR2.size() == 0) {
				// last detail of the statement: remove the whole header
				String deleteHeader = "delete from data_typeo_credit_st_header h where h.DATA_TYPEO_CREDIT_ST_HEADER_ID = :headerId";
				SQLQuery queryHeader = session.createSQLQuery(deleteHeader);
				queryHeader.setBigDecimal("headerId", resultListR2.get(0).getDataTypeOCreditStHeaderId());
				queryHeader.executeUpdate();

			} else if (resultListR2.size() > 1) {
				// With more than one detail, only this detail's row is deleted and the header's
				// total_line becomes the old count minus one, so 4 rows leave 3.
				String deleteDetail = "delete from data_typeo_credit_st_detail d where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
				SQLQuery queryDetail = session.createSQLQuery(deleteDetail);
				queryDetail.setBigDecimal("detailId", form.getDataTypeOCreditDetailId());
				queryDetail.executeUpdate();
				String updateHeader = " update data_typeo_credit_st_header h "
						+ "     set h.total_line = :totalLine "
						+ "    , h.updated_by = :updateBy "
						+ "     , h.updated_date = :updatedDate "
						+ "    where h.DATA_TYPEO_CREDIT_ST_HEADER_ID = :headerId ";
				SQLQuery updateQueryHeader = session.createSQLQuery(updateHeader);
				updateQueryHeader.setBigDecimal("headerId", resultListR2.get(0).getDataTypeOCreditStHeaderId());
				updateQueryHeader.setBigDecimal("totalLine", new BigDecimal(resultListR2.size() - 1));
				updateQueryHeader.setString("updateBy", userName);
				updateQueryHeader.setDate("updatedDate", now);
				updateQueryHeader.executeUpdate();

			}
			
			// Whichever branch ran, the credit detail goes back to st_flag '0' with its payback
			// and statement dates set to null, undoing what saveFullOptionForVwDataTypeOStatement
			// wrote.
			String updateSql =  " update data_typeo_credit_detail d "
					+ "     set d.st_flag = '0' "
					+ "     , d.payback_date = :paybackDate "
					+ "     , d.st_date = :stDate "
					+ "     , d.updated_by = :updateBy "
					+ "     , d.updated_date = :updatedDate  "
					+ "  where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
			
			
			SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
			updateQueryDetail.setBigDecimal("detailId", form.getDataTypeOCreditDetailId());
			updateQueryDetail.setDate("paybackDate", null);
			updateQueryDetail.setDate("stDate", null);
			updateQueryDetail.setString("updateBy", userName);
			updateQueryDetail.setDate("updatedDate", now);
			updateQueryDetail.executeUpdate();
			
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Dissolves a whole statement by resetting each credit detail in it. The header is deleted
	 * only if every reset touched exactly one row; otherwise a fixed escaped message is logged and
	 * everything is rolled back. Every path that does not throw returns null.
	 */
	public Integer dataTypeoCreditStDelByAllHeaderAndDetailWithUpdateFlag(VwDataTypeOCreditForm form, String userName, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataTypeOCreditStDetailBean> resultList = new ArrayList<DataTypeOCreditStDetailBean>();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			Criteria criteria = session.createCriteria(DataTypeOCreditStDetailBean.class);
			
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
				criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId", form.getDataTypeoCreditStHeaderId()));
			}

			resultList = criteria.list();
			
			String updateSql =  " update data_typeo_credit_detail d "
					+ "     set d.st_flag = '0' "
					+ "     , d.payback_date = :paybackDate "
					+ "     , d.st_date = :stDate "
					+ "     , d.updated_by = :updateBy "
					+ "     , d.updated_date = :updatedDate  "
					+ "  where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
			
			// start totals the rows updated. Three details that each update one row give 3, which
			// equals the list size and allows the header delete. An empty statement gives 0 = 0,
			// so its header is still deleted.
			Integer start = 0;
			for(DataTypeOCreditStDetailBean bean : resultList) {
				SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
				updateQueryDetail.setBigDecimal("detailId", bean.getDataTypeOCreditDetailId());
				updateQueryDetail.setDate("paybackDate", null);
				updateQueryDetail.setDate("stDate", null);
				updateQueryDetail.setString("updateBy", userName);
				updateQueryDetail.setDate("updatedDate", now);
				int updateFlag = updateQueryDetail.executeUpdate();
				start+=updateFlag;
			}
			
			
			if(start==resultList.size()) {
				String deleteHeader =	 "delete from data_typeo_credit_st_header h where h.DATA_TYPEO_CREDIT_ST_HEADER_ID = :headerId";
				SQLQuery queryHeader = session.createSQLQuery(deleteHeader);
				queryHeader.setParameter("headerId", form.getDataTypeoCreditStHeaderId());
				queryHeader.executeUpdate();
			}else {
				log.info("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e23\u0e16\u0e25\u0e1a\u0e44\u0e14\u0e49\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01 \u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 Update \u0e01\u0e31\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 Detlete \u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e19");
				// Rolling back here also undoes the detail resets already executed, and finally
				// still closes the session after this return.
				tx.rollback();
				return null;
			}
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Confirms a credit batch in one transaction. It updates the given credit details, writes a
	 * log row for each payment and DL payment with a fixed escaped message plus today's date as
	 * dd/MM/yyyy, and stamps their typeoAccountDate with now.
	 */
	public void approveDataTypeoCredit(List<DataPaymentBean> listDataPaymentBean, List<DataPaymentDlBean> listDataPaymentDlBean,
			List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			Date now = new Date();
			String statusCode = "CHK_PAYBACK_CREDIT";
			String info = "\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15 \u0e27\u0e31\u0e19\u0e17\u0e35\u0e48 " + DateUtil.toFormatString(now, "dd/MM/yyyy");
			tx = session.beginTransaction();

			if (listDataTypeoCreditDetailBean.size() != 0) {
				for (DataTypeoCreditDetailBean dataTypeoCreditDetailBean : listDataTypeoCreditDetailBean) {
					// The linked payment bean is set to null on each detail before the detail is
					// reattached with update.
					dataTypeoCreditDetailBean.setDataPaymentBean(null);
					session.update(dataTypeoCreditDetailBean);
				}

			}
			if (listDataPaymentBean.size() != 0) {
				for (DataPaymentBean dataPaymentBean : listDataPaymentBean) {
					DataPaymentLogBean logBean = new DataPaymentLogBean();
					logBean.setTransactionId(dataPaymentBean.getTransactionId());
					logBean.setActionTime(now);
					logBean.setStatusCode(statusCode);
					logBean.setUserId(userId);
					logBean.setPageCode(myPage);
					logBean.setAdditionalInfo(info);
					session.save(logBean);

					// The status, bank and payment method references are set to null before the
					// payment is reattached with update, as unApproveDataTypeoCredit also does.
					dataPaymentBean.setDataStatusBean(null);
					dataPaymentBean.setMstBankBean(null);
					dataPaymentBean.setMstPaymentMethodBean(null);
					dataPaymentBean.setTypeoAccountDate(now);
					dataPaymentBean.setUpdatedBy(userId);
					dataPaymentBean.setUpdatedDate(now);
					session.update(dataPaymentBean);
				}
			}
			if (listDataPaymentDlBean.size() != 0) {
				for (DataPaymentDlBean dataPaymentDlBean : listDataPaymentDlBean) {
					DataPaymentDlLogBean dataPaymentDlLogBean = new DataPaymentDlLogBean();
					dataPaymentDlLogBean.setDataPaymentDlId(dataPaymentDlBean.getDataPaymentDlId());
					dataPaymentDlLogBean.setActionTime(now);
					dataPaymentDlLogBean.setStatusCode(statusCode);
					dataPaymentDlLogBean.setUserId(userId);
					dataPaymentDlLogBean.setPageCode(myPage);
					dataPaymentDlLogBean.setAdditionalInfo(info);
					session.save(dataPaymentDlLogBean);

					dataPaymentDlBean.setTypeoAccountDate(now);
					dataPaymentDlBean.setUpdatedBy(userId);
					dataPaymentDlBean.setUpdatedDate(now);
					session.update(dataPaymentDlBean);
				}
			}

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
	 * Reverses a batch in one transaction. It logs DROP_DATA_PAYBACK with a fixed escaped message
	 * for each payment and DL payment and clears their typeoAccountDate. Then it deletes the
	 * batch's details and header by the form's header id. Failures are rolled back and rethrown
	 * without being logged.
	 */
	public void unApproveDataTypeoCredit(List<DataPaymentBean> listDataPaymentBean, List<DataPaymentDlBean> listDataPaymentDlBean,
			VwDataTypeOCreditForm form, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			String statusCode = "DROP_DATA_PAYBACK";
			String info = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15";
			if (listDataPaymentBean.size() != 0)
				for (DataPaymentBean dataPaymentBean : listDataPaymentBean) {
					DataPaymentLogBean logBean = new DataPaymentLogBean();
					logBean.setTransactionId(dataPaymentBean.getTransactionId());
					logBean.setActionTime(now);
					logBean.setStatusCode(statusCode);
					logBean.setUserId(userId);
					logBean.setPageCode(myPage);
					logBean.setAdditionalInfo(info);
					session.save(logBean);

					dataPaymentBean.setDataStatusBean(null);
					dataPaymentBean.setMstBankBean(null);
					dataPaymentBean.setMstPaymentMethodBean(null);
					dataPaymentBean.setTypeoAccountDate(null);
					dataPaymentBean.setUpdatedBy(userId);
					dataPaymentBean.setUpdatedDate(now);
					session.update(dataPaymentBean);
				}
			if (listDataPaymentDlBean.size() != 0)
				for (DataPaymentDlBean dataPaymentDlBean : listDataPaymentDlBean) {
					DataPaymentDlLogBean dataPaymentDlLogBean = new DataPaymentDlLogBean();
					dataPaymentDlLogBean.setDataPaymentDlId(dataPaymentDlBean.getDataPaymentDlId());
					dataPaymentDlLogBean.setActionTime(now);
					dataPaymentDlLogBean.setStatusCode(statusCode);
					dataPaymentDlLogBean.setUserId(userId);
					dataPaymentDlLogBean.setPageCode(myPage);
					dataPaymentDlLogBean.setAdditionalInfo(info);
					session.save(dataPaymentDlLogBean);

					dataPaymentDlBean.setTypeoAccountDate(null);
					dataPaymentDlBean.setUpdatedBy(userId);
					dataPaymentDlBean.setUpdatedDate(now);
					session.update(dataPaymentDlBean);
				}
			// Details are deleted before their header, so no detail row is left referring to a
			// header that no longer exists.
			String delete = "delete from DATA_TYPEO_CREDIT_DETAIL d where d.data_typeo_credit_header_id = :headerId";
			SQLQuery query = session.createSQLQuery(delete);
			query.setParameter("headerId", form.getDataTypeOCreditHeaderId());
			query.executeUpdate();

			delete = "delete from DATA_TYPEO_CREDIT_HEADER h where h.data_typeo_credit_header_id = :headerId";
			query = session.createSQLQuery(delete);
			query.setParameter("headerId", form.getDataTypeOCreditHeaderId());
			query.executeUpdate();
			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Removes one detail from a credit batch and lowers the header totals, in one transaction. The
	 * new totals come from the caller's form values, not from a recount in the database.
	 */
	public void delDetail(VwDataTypeOCreditForm form, BigDecimal id, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeoCreditHeaderBean header = new DataTypeoCreditHeaderBean();
			DataTypeoCreditDetailBean detail = new DataTypeoCreditDetailBean();

			BigDecimal count = BigDecimal.ZERO;
			BigDecimal sum = BigDecimal.ZERO;
			detail = findDataTypeoCreditDetailById(id);

			// For example, a form with totalLine 5 and totalAmount 1000 and a detail amount of 200
			// give a header with totalLine 4 and totalAmount 800. A missing detail makes getAmount
			// throw and rolls everything back.
			count = new BigDecimal(form.getTotalLine().intValue() - 1);
			sum = form.getTotalAmount().subtract(detail.getAmount());

			// The header is loaded through the finder, updated in this session, and only then is
			// the detail row deleted by SQL, within the same transaction.
			header = findDataTypeoCreditHeaderById(detail.getDataTypeoCreditHeaderId());
			header.setTotalAmount(sum);
			header.setTotalLine(Integer.valueOf(count.toString()));
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);

			session.update(header);

			String delete = "delete from DATA_TYPEO_CREDIT_DETAIL d where d.data_typeo_credit_DETAIL_id = :detailId";
			SQLQuery query = session.createSQLQuery(delete);
			query.setBigDecimal("detailId", id);
			query.executeUpdate();

			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * method: insert DataTypeoCreditDetailBean
	 */
	public boolean insertMethodDataTypeoCreditDetail(DataTypeoCreditDetailBean bean) {
		// Returns true once committed. A failure inside the try is logged, rolled back and
		// reported as false rather than thrown.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// ## save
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
	 * method: insert DataTypeoCreditHeader
	 */
	public boolean insertMethodDataTypeoCreditHeader(DataTypeoCreditHeaderBean bean) {
		// Returns true once committed. Save failures are logged, rolled back and reported as
		// false.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// ## save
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
	 * Creates a credit batch from imported detail rows. The header totals and the colon split of
	 * the bank field work as in saveDataTypeoCredit, and the header also gets expenseNo. Each
	 * detail is a new bean that copies the import fields, takes the header's id and uses the
	 * form's account number.
	 */
	public void updateImportDataTypeoCredit(List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean, ImportDataForm form, String userId,
			String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = "CHK_PAYBACK_CREDIT";
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeoCreditHeaderBean header = new DataTypeoCreditHeaderBean();
			String bankCode = "";
			String bankAcc = "";
			if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
				bankCode = form.getBankIdNAccountNo().split(":")[0];
				bankAcc = form.getBankIdNAccountNo().split(":")[1];
				form.setBankCode(bankCode);
				form.setBankAccountNo(bankAcc);
			}

			BigDecimal count = BigDecimal.ZERO;
			BigDecimal sum = BigDecimal.ZERO;
			// Counts lines and sums amounts over the imported rows: two rows of 300 and 700 give
			// totalLine 2 and totalAmount 1000.
			for (int i = 0; i < listDataTypeoCreditDetailBean.size(); i++) {
				count = count.add(BigDecimal.ONE);
				sum = sum.add(listDataTypeoCreditDetailBean.get(i).getAmount());
			}
			header.setBankCode(form.getBankCode());
			header.setBankAccountNo(form.getBankAccountNo());
			header.setTotalAmount(sum);
			header.setTotalLine(Integer.valueOf(count.toString()));

			header.setStatusCode(statusCode);
			header.setPaymentMethodCode(form.getPaymentMethodCode());
			header.setFlagDocExpense(BigDecimal.ZERO);
			header.setFlagDocMail(BigDecimal.ZERO);
			header.setExpenseNo(form.getExpenseNo());

			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);

			session.save(header);

			for (int i = 0; i < listDataTypeoCreditDetailBean.size(); i++) {
				DataTypeoCreditDetailBean detailBean = new DataTypeoCreditDetailBean();
				detailBean.setDataTypeoCreditHeaderId(header.getDataTypeoCreditHeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);
				detailBean.setStFlag(0);

				detailBean.setBankAccountNo(form.getBankAccountNo());
				detailBean.setCreditCardNo(listDataTypeoCreditDetailBean.get(i).getCreditCardNo());
				detailBean.setPaymentDate(listDataTypeoCreditDetailBean.get(i).getPaymentDate());
				detailBean.setMatchingTaskCode(listDataTypeoCreditDetailBean.get(i).getMatchingTaskCode());
				detailBean.setPeriodName(listDataTypeoCreditDetailBean.get(i).getPeriodName());
				detailBean.setPaymentMethodCode(listDataTypeoCreditDetailBean.get(i).getPaymentMethodCode());
				detailBean.setAmount(listDataTypeoCreditDetailBean.get(i).getAmount());
				detailBean.setMerchantId(listDataTypeoCreditDetailBean.get(i).getMerchantId());
				detailBean.setCreditCardHolder(listDataTypeoCreditDetailBean.get(i).getCreditCardHolder());
				detailBean.setInsuredName(listDataTypeoCreditDetailBean.get(i).getInsuredName());
				detailBean.setRef2(listDataTypeoCreditDetailBean.get(i).getRef2());
				detailBean.setTypeoCreditCode(listDataTypeoCreditDetailBean.get(i).getTypeoCreditCode());
				detailBean.setApproveCode(listDataTypeoCreditDetailBean.get(i).getApproveCode());
				detailBean.setTypeoCreditRemark(listDataTypeoCreditDetailBean.get(i).getTypeoCreditRemark());

				session.save(detailBean);
			}

			tx.commit();

			// The stored procedure check_id_data_typeo_credit is called after the commit, with the
			// user id and the new header id, outside the batch transaction. The header and details
			// stay saved even if this call fails.
			Query query = session.createSQLQuery("CALL check_id_data_typeo_credit(?,?)");
			query.setString(0, userId);
			query.setBigDecimal(1, header.getDataTypeoCreditHeaderId());
			query.executeUpdate();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Loads a credit letter header by primary key. session.get gives null when no row exists, and
	 * any error is printed and also answered with null.
	 */
	public DataCreditLetterHeaderBean get(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (DataCreditLetterHeaderBean) session.get(DataCreditLetterHeaderBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	/**
	 * Returns a credit letter header's detail rows in database order. An empty id returns every
	 * detail.
	 */
	public List<DataCreditLetterDetailBean> findListDataCreditLetterDetailByDataCreditLetterHeaderId(BigDecimal id){
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataCreditLetterDetailBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataCreditLetterHeaderId", id));
			}
				return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns true after commit. Failures are logged, rolled back and rethrown, so this method
	 * never returns false.
	 */
	public boolean updateDataCreditLetterHeader(DataCreditLetterHeaderBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Deletes the given header entity and returns true after commit. Failures are logged, rolled
	 * back and rethrown.
	 */
	public boolean deleteDataCreditLetterHeader(DataCreditLetterHeaderBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.delete(bean);
			
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Attaches a credit letter to a credit batch header: it sets the letter id, the letter date
	 * and flag_doc_mail to 1, the value that listDataTransformForDataTypeoCredit's inclusion
	 * filter checks. If the header id is unknown, the finder returns null, the first setter throws
	 * and the transaction is rolled back.
	 */
	public void saveCreditLetterId(MstCreditLetterForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			tx = session.beginTransaction();
			DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean=findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
			dataTypeoCreditHeaderBean.setCreditLetterId(form.getCreditLetterId());
			dataTypeoCreditHeaderBean.setFlagDocMail(BigDecimal.ONE);
			
			dataTypeoCreditHeaderBean.setCreditLetterDate(form.getEffectiveDate());
			dataTypeoCreditHeaderBean.setUpdatedBy(userId);
			dataTypeoCreditHeaderBean.setUpdatedDate(now);
			session.update(dataTypeoCreditHeaderBean);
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
	 * Follows the same pattern for the expense document: the form's credit letter id is stored as
	 * the expense id, its effective date as the expense date, and flagDocExpense is set to 1.
	 */
	public void saveCreditExpenseId(MstCreditLetterForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			tx = session.beginTransaction();
			DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean=findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
			dataTypeoCreditHeaderBean.setCreditExpenseId(form.getCreditLetterId());
			dataTypeoCreditHeaderBean.setFlagDocExpense(BigDecimal.ONE);
			
			dataTypeoCreditHeaderBean.setCreditExpenseDate(form.getEffectiveDate());
			dataTypeoCreditHeaderBean.setUpdatedBy(userId);
			dataTypeoCreditHeaderBean.setUpdatedDate(now);
			
			session.update(dataTypeoCreditHeaderBean);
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
	 * Counts credit letter view rows with the filters used by listVwDataCreditLetterHeader, so the
	 * total matches its pages. Returns null on ParseException.
	 */
	public Integer countVwDataCreditLetterHeader(VwDataCreditLetterHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(VwDataCreditLetterHeaderBean.class);
		try {
			makeVwDataCreditLetterHeaderForm(form, criteria);
			criteria.setProjection(Projections.count("dataCreditLetterHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns one page of credit letter headers, starting at (currentPage - 1) * pageSize, so page
	 * 2 at 10 per page covers rows 10 to 19. Failures are logged and answered with null.
	 */
	public List<VwDataCreditLetterHeaderBean> listVwDataCreditLetterHeader(VwDataCreditLetterHeaderForm form, int currentPage,
			int pageSize) {
		List<VwDataCreditLetterHeaderBean> resultList = new ArrayList<VwDataCreditLetterHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwDataCreditLetterHeaderBean.class);
			makeVwDataCreditLetterHeaderForm(form, criteria);
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

}
