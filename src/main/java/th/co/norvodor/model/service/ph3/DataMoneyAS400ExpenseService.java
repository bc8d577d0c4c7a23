/*
 * Reads and writes expense rows held in the DATA_AS400_EXPENSE table, a monthly counterpart
 * entity, and two fee views, using Hibernate Criteria, native SQL and stored-procedure calls.
 * Search screens pass a DataAs400ExpenseForm to one of three private builders, which turn its
 * filled fields into restrictions; count, paged-list and grouped-summary methods then run over the
 * same restrictions, so totals and pages agree. Imports from JSON or Excel save rows under one
 * fresh datagroupId, commit, and then call a preparation procedure in a separate transaction, so
 * the procedure sees committed rows. Every public method gets a session from HibernateUtil and
 * closes it in finally. The static logger is the only shared state.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.DataAs400ExpenseFeeBean;
import th.co.norvodor.model.beanph3.DataAs400ExpenseMonthlyBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;
import th.co.norvodor.model.beanph3.view.VwDataAs400ExpenseFee2Bean;
import th.co.norvodor.model.beanph3.view.VwDataAs400ExpenseFeeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Has no instance fields. Callers hold the data in forms and beans and pass it in on each call.
 */
public class DataMoneyAS400ExpenseService implements Serializable {

	private static Logger log = Logger
			.getLogger(DataMoneyAS400ExpenseService.class);

	/**
	 * Adds one restriction to crit for each form field that VSMUtil reports as non-empty, and
	 * Criteria ANDs them all together. An empty form adds nothing, so the query matches every row.
	 * The count, list and summary methods share this builder, so a count and the pages listed for
	 * the same form cover the same rows. Any ParseException comes from the DateUtil conversions,
	 * and each caller catches it.
	 */
	@SuppressWarnings("unchecked")
	private void makeDataAs400ExpenseForm(DataAs400ExpenseForm form,
			Criteria crit) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getExpenseSysCode())) {
			crit.add(Restrictions.eq("expenseSysCode", form.getExpenseSysCode()));
		}

		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			// Substring match: a chequeNo of "123" also matches stored values such as "A1234". The
			// NewVer builder below matches cheque numbers exactly.
			crit.add(Restrictions.like("chequeNo", "%" + form.getChequeNo()
					+ "%"));
		}

		if (VSMUtil.isNotEmpty(form.getChequeTypeCode())) {
			crit.add(Restrictions.like("chequeTypeCode", "%"
					+ form.getChequeTypeCode() + "%"));
		}

		// The payment-date filter has three cases. With From only, it matches that one day. With
		// From and To, it matches the range including both days. With To alone, it adds nothing.
		// trunc drops the time of day, so a row stamped in the afternoon still matches its date.
		// toFormatString must produce a day/month/year string, because the SQL parses it with the
		// dd/mm/yyyy mask.
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& VSMUtil.isEmpty(form.getPaymentDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(payment_date) = to_date('"
							+ DateUtil.toFormatString(form.getPaymentDateFrom())
							+ "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& VSMUtil.isNotEmpty(form.getPaymentDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(payment_date) between to_date('"
							+ DateUtil
									.toFormatString(form.getPaymentDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getPaymentDateTo())
							+ "', 'dd/mm/yyyy')"));
		}

		// With amountFrom alone, the filter is an exact match, not a lower bound. With both
		// bounds, the match includes both ends, and amountTo alone is ignored. gtAmount adds its
		// own >= bound on top: for example, from 100, to 500 and gt 200 together leave amounts
		// from 200 to 500.
		if (VSMUtil.isNotEmpty(form.getAmountFrom())
				&& VSMUtil.isEmpty(form.getAmountTo())) {
			crit.add(Restrictions.eq("amount", form.getAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom())
				&& VSMUtil.isNotEmpty(form.getAmountTo())) {
			crit.add(Restrictions.between("amount", form.getAmountFrom(),
					form.getAmountTo()));
		}

		if (VSMUtil.isNotEmpty(form.getGtAmount())) {
			crit.add(Restrictions.ge("amount", form.getGtAmount()));
		}

		// A flag of 1 keeps rows with a clearing date and 0 keeps rows without one. Any other
		// value adds no restriction.
		if (VSMUtil.isNotEmpty(form.getChequeClearingFlag())) {
			if (1 == form.getChequeClearingFlag().intValue()) {
				crit.add(Restrictions.isNotNull("clearingDate"));
			} else if (0 == form.getChequeClearingFlag().intValue()) {
				crit.add(Restrictions.isNull("clearingDate"));
			}
		}

		// DatagroupId
		if (VSMUtil.isNotEmpty(form.getDatagroupId())) {
			crit.add(Restrictions.eq("datagroupId", form.getDatagroupId()));
		}

		// Created Date
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			// getSQLToDate is appended directly after "=", so it must return a complete SQL date
			// expression and not a bare string.
			crit.add(Restrictions.sqlRestriction("trunc(created_date) =  "
					+ DateUtil.getSQLToDate(form.getCreatedDate())));
		}

		// ChequeUser
		if (VSMUtil.isNotEmpty(form.getChequeUser())) {
			crit.add(Restrictions.eq("chequeUser", form.getChequeUser()));
		}
		// The IE effective date uses the same three cases as the payment date: From alone matches
		// one day, From and To match a range including both days, and To alone is ignored.
		if (VSMUtil.isNotEmpty(form.getIeEffectiveDateFrom())
				&& VSMUtil.isEmpty(form.getIeEffectiveDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(ie_effective_date) = to_date('"
							+ DateUtil
									.toFormatString(form.getIeEffectiveDateFrom())
							+ "', 'dd/mm/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getIeEffectiveDateFrom())
				&& VSMUtil.isNotEmpty(form.getIeEffectiveDateTo())) {
			crit.add(Restrictions
					.sqlRestriction("trunc(ie_effective_date) between to_date('"
							+ DateUtil
									.toFormatString(form.getIeEffectiveDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getIeEffectiveDateTo())
							+ "', 'dd/mm/yyyy')"));
		}

		// C keeps the six listed codes, APN keeps only the code APN, and E excludes those six plus
		// APN. SQL NOT IN never matches a NULL column, so rows with no expenseSysCode appear under
		// none of the three. This filter is ANDed with the expenseSysCode field above, so a
		// clashing pair, such as code APN with type C, returns nothing.
		if (VSMUtil.isNotEmpty(form.getChequeType())) {
			if ("C".equals(form.getChequeType())) {
				String[] expenseSysCode = { "MATRIS", "AS400", "MDCR", "VSM",
						"AP", "PVC" };
				crit.add(Restrictions.in("expenseSysCode", expenseSysCode));
			} else if ("APN".equals(form.getChequeType())) {
				crit.add(Restrictions
						.eq("expenseSysCode", form.getChequeType()));
			} else if ("E".equals(form.getChequeType())) {
				String[] expenseSysCode = { "MATRIS", "AS400", "MDCR", "VSM",
						"AP", "PVC", "APN" };
				crit.add(Restrictions.not(Restrictions.in("expenseSysCode",
						expenseSysCode)));
			}
		}
	}

	/**
	 * Applies the same filters, in the same order and with the same semantics, as
	 * makeDataAs400ExpenseForm, but its callers use it for the monthly entity. Keeping the two
	 * builders identical keeps searches on the two tables consistent.
	 */
	@SuppressWarnings("unchecked")
	private void makeDataAs400ExpenseMonthlyForm(DataAs400ExpenseForm form,
			Criteria crit) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getExpenseSysCode())) {
			crit.add(Restrictions.eq("expenseSysCode", form.getExpenseSysCode()));
		}

		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.like("chequeNo", "%" + form.getChequeNo()
					+ "%"));
		}

		if (VSMUtil.isNotEmpty(form.getChequeTypeCode())) {
			crit.add(Restrictions.like("chequeTypeCode", "%"
					+ form.getChequeTypeCode() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& VSMUtil.isEmpty(form.getPaymentDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(payment_date) = to_date('"
							+ DateUtil.toFormatString(form.getPaymentDateFrom())
							+ "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& VSMUtil.isNotEmpty(form.getPaymentDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(payment_date) between to_date('"
							+ DateUtil
									.toFormatString(form.getPaymentDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getPaymentDateTo())
							+ "', 'dd/mm/yyyy')"));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom())
				&& VSMUtil.isEmpty(form.getAmountTo())) {
			crit.add(Restrictions.eq("amount", form.getAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom())
				&& VSMUtil.isNotEmpty(form.getAmountTo())) {
			crit.add(Restrictions.between("amount", form.getAmountFrom(),
					form.getAmountTo()));
		}

		if (VSMUtil.isNotEmpty(form.getGtAmount())) {
			crit.add(Restrictions.ge("amount", form.getGtAmount()));
		}

		if (VSMUtil.isNotEmpty(form.getChequeClearingFlag())) {
			if (1 == form.getChequeClearingFlag().intValue()) {
				crit.add(Restrictions.isNotNull("clearingDate"));
			} else if (0 == form.getChequeClearingFlag().intValue()) {
				crit.add(Restrictions.isNull("clearingDate"));
			}
		}

		// DatagroupId
		if (VSMUtil.isNotEmpty(form.getDatagroupId())) {
			crit.add(Restrictions.eq("datagroupId", form.getDatagroupId()));
		}

		// Created Date
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			crit.add(Restrictions.sqlRestriction("trunc(created_date) =  "
					+ DateUtil.getSQLToDate(form.getCreatedDate())));
		}

		// ChequeUser
		if (VSMUtil.isNotEmpty(form.getChequeUser())) {
			crit.add(Restrictions.eq("chequeUser", form.getChequeUser()));
		}

		if (VSMUtil.isNotEmpty(form.getIeEffectiveDateFrom())
				&& VSMUtil.isEmpty(form.getIeEffectiveDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(ie_effective_date) = to_date('"
							+ DateUtil
									.toFormatString(form.getIeEffectiveDateFrom())
							+ "', 'dd/mm/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getIeEffectiveDateFrom())
				&& VSMUtil.isNotEmpty(form.getIeEffectiveDateTo())) {
			crit.add(Restrictions
					.sqlRestriction("trunc(ie_effective_date) between to_date('"
							+ DateUtil
									.toFormatString(form.getIeEffectiveDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getIeEffectiveDateTo())
							+ "', 'dd/mm/yyyy')"));
		}

		if (VSMUtil.isNotEmpty(form.getChequeType())) {

			if ("C".equals(form.getChequeType())) {
				String[] expenseSysCode = { "MATRIS", "AS400", "MDCR", "VSM",
						"AP", "PVC" };
				crit.add(Restrictions.in("expenseSysCode", expenseSysCode));
			} else if ("APN".equals(form.getChequeType())) {
				crit.add(Restrictions
						.eq("expenseSysCode", form.getChequeType()));
			} else if ("E".equals(form.getChequeType())) {
				String[] expenseSysCode = { "MATRIS", "AS400", "MDCR", "VSM",
						"AP", "PVC", "APN" };
				crit.add(Restrictions.not(Restrictions.in("expenseSysCode",
						expenseSysCode)));
			}
		}
	}

	/**
	 * A narrower filter set than makeDataAs400ExpenseForm. It has no expenseSysCode,
	 * chequeTypeCode or chequeType filters, and the cheque number must match exactly. Its only
	 * caller, listDataAs400ExpenseFeeNewVer, adds its own list of expense codes afterwards.
	 */
	@SuppressWarnings("unchecked")
	private void makeDataAs400ExpenseFormNewVer(DataAs400ExpenseForm form,
			Criteria crit) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.eq("chequeNo", form.getChequeNo()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& VSMUtil.isEmpty(form.getPaymentDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(payment_date) = to_date('"
							+ DateUtil.toFormatString(form.getPaymentDateFrom())
							+ "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& VSMUtil.isNotEmpty(form.getPaymentDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(payment_date) between to_date('"
							+ DateUtil
									.toFormatString(form.getPaymentDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getPaymentDateTo())
							+ "', 'dd/mm/yyyy')"));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom())
				&& VSMUtil.isEmpty(form.getAmountTo())) {
			crit.add(Restrictions.eq("amount", form.getAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom())
				&& VSMUtil.isNotEmpty(form.getAmountTo())) {
			crit.add(Restrictions.between("amount", form.getAmountFrom(),
					form.getAmountTo()));
		}

		if (VSMUtil.isNotEmpty(form.getGtAmount())) {
			crit.add(Restrictions.ge("amount", form.getGtAmount()));
		}

		if (VSMUtil.isNotEmpty(form.getChequeClearingFlag())) {
			if (1 == form.getChequeClearingFlag().intValue()) {
				crit.add(Restrictions.isNotNull("clearingDate"));
			} else if (0 == form.getChequeClearingFlag().intValue()) {
				crit.add(Restrictions.isNull("clearingDate"));
			}
		}

		// DatagroupId
		if (VSMUtil.isNotEmpty(form.getDatagroupId())) {
			crit.add(Restrictions.eq("datagroupId", form.getDatagroupId()));
		}

		// Created Date
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			crit.add(Restrictions.sqlRestriction("trunc(created_date) =  "
					+ DateUtil.getSQLToDate(form.getCreatedDate())));
		}

		// ChequeUser
		if (VSMUtil.isNotEmpty(form.getChequeUser())) {
			crit.add(Restrictions.eq("chequeUser", form.getChequeUser()));
		}
		if (VSMUtil.isNotEmpty(form.getIeEffectiveDateFrom())
				&& VSMUtil.isEmpty(form.getIeEffectiveDateTo())) {

			crit.add(Restrictions
					.sqlRestriction("trunc(ie_effective_date) = to_date('"
							+ DateUtil
									.toFormatString(form.getIeEffectiveDateFrom())
							+ "', 'dd/mm/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getIeEffectiveDateFrom())
				&& VSMUtil.isNotEmpty(form.getIeEffectiveDateTo())) {
			crit.add(Restrictions
					.sqlRestriction("trunc(ie_effective_date) between to_date('"
							+ DateUtil
									.toFormatString(form.getIeEffectiveDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getIeEffectiveDateTo())
							+ "', 'dd/mm/yyyy')"));
		}
	}

	/**
	 * Saves one new bean in its own transaction. It returns true only after the commit succeeds.
	 * On any failure it logs the error, rolls back and returns false, and throws nothing to the
	 * caller.
	 */
	public boolean insertMethod(DataAs400ExpenseBean bean) {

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
		}

		finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}

		return flag;

	}

	/**
	 * Deletes the rows whose effective_date falls in the form's month and year. When month or year
	 * is empty, nothing is deleted but true is still returned.
	 */
	public boolean deleteMethod(DataAs400ExpenseForm form) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			if (VSMUtil.isNotEmpty(form.getMonth())
					&& VSMUtil.isNotEmpty(form.getYear())) {
				// Builds a day/month/year string for the first day of the month, for example
				// "01/3/" followed by the year. getMaxDateOfMonth then supplies the last day of
				// that month, and both ends go into to_date with the dd/mm/yyyy mask, so month and
				// year must be numeric strings that fit that mask.
				String startDate = "01/" + form.getMonth() + "/"
						+ form.getYear();
				String endDate = DateUtil
						.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil
								.toDate(startDate)));

				// Every row in that month is deleted; a month without rows deletes nothing.
				List<DataAs400ExpenseBean> delList = session
						.createCriteria(DataAs400ExpenseBean.class)
						.add(Restrictions
								.sqlRestriction("trunc(effective_date) between to_date('"
										+ startDate
										+ "', 'dd/mm/yyyy') and to_date('"
										+ endDate + "', 'dd/mm/yyyy')"))
						.list();
				// Each matching row is loaded as an entity and deleted through the session, and
				// the deletes reach the database when the commit flushes the session.
				for (DataAs400ExpenseBean delData : delList) {
					session.delete(delData);
				}

			}
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
		return flag;

	}

	/**
	 * Overwrites nine data columns and the two audit columns of the row whose id is in the form,
	 * using the form's values as they stand, so form fields left null become null in the row. An
	 * id that matches no row changes nothing but still returns true. Any failure is rolled back
	 * and rethrown, so in practice the method returns true or throws.
	 */
	public boolean updateMethod(DataAs400ExpenseForm form) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String query = "update data_as400_expense set "

			+ "  bank_account_no = :bankAccountNo " + ",cheque_no = :chequeNo "
					+ ",cheque_date = :chequeDate "
					+ ",payment_date = :paymentDate "
					+ ",payin_name = :payinName " + ",amount = :amount "
					+ ",payment_type_name = :paymentTypeName "
					+ ",voucher_no = :voucherNo "
					+ ",expense_sys_code = :expenseSysCode "

					+ ",UPDATED_BY = :updatedBy "
					+ " ,UPDATED_DATE = :updatedDate "

					+ "  where data_as400_expense_id = :dataAs400ExpenseId ";

			SQLQuery updateQueryTrans = session.createSQLQuery(query);
			updateQueryTrans.setParameter("bankAccountNo",
					form.getBankAccountNo());
			updateQueryTrans.setParameter("chequeNo", form.getChequeNo());
			updateQueryTrans.setParameter("chequeDate", form.getChequeDate());
			updateQueryTrans.setParameter(
					"paymentDate",
					VSMUtil.isEmpty(form.getPaymentDate()) ? "" : form
							.getPaymentDate());
			updateQueryTrans.setParameter("payinName", form.getPayinName());
			// A missing amount is written as zero. Otherwise the value is bound as a double.
			updateQueryTrans.setParameter(
					"amount",
					VSMUtil.isEmpty(form.getAmount()) ? BigDecimal.ZERO : form
							.getAmount().doubleValue());
			updateQueryTrans.setParameter("paymentTypeName",
					form.getPaymentTypeName());
			updateQueryTrans.setParameter("voucherNo", form.getVoucherNo());
			updateQueryTrans.setParameter("expenseSysCode",
					form.getExpenseSysCode());

			updateQueryTrans.setParameter("updatedBy", form.getUpdatedBy());
			updateQueryTrans.setParameter("updatedDate", form.getUpdatedDate());

			updateQueryTrans.setParameter("dataAs400ExpenseId",
					form.getDataAs400ExpenseId());

			updateQueryTrans.executeUpdate();

			tx.commit();
			flag = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
		return flag;
	}

	/**
	 * Counts the rows that listDataAs400Expense would page through for the same form. On any error
	 * it logs and returns 0, so the caller cannot tell a failure from an empty result.
	 */
	public Integer countDataAs400Expense(DataAs400ExpenseForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(DataAs400ExpenseBean.class);
		try {
			makeDataAs400ExpenseForm(form, crit);
			// Counts non-null ids. The Criteria count projection returns a Long, which is narrowed
			// to an int for the caller.
			crit.setProjection(Projections.count("dataAs400ExpenseId"));

			Long count = (Long) (crit.uniqueResult());
			return count.intValue();
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	public Integer countDataAs400ExpenseMonthly(DataAs400ExpenseForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(DataAs400ExpenseMonthlyBean.class);
		try {
			makeDataAs400ExpenseMonthlyForm(form, crit);
			crit.setProjection(Projections.count("dataAs400ExpenseId"));

			Long count = (Long) (crit.uniqueResult());
			return count.intValue();
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * Matches rows whose paymentDate lies between dateImportFrom and dateImportTo, both ends
	 * included, or equals dateImportExpense. These are plain property comparisons without trunc,
	 * so any time part in the stored values takes part in the match. Errors are logged and give 0.
	 */
	public Integer countDataAs400ExpenseCheck(DataAs400ExpenseForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(DataAs400ExpenseBean.class);
		try {
			crit.add(Restrictions.or(Restrictions.between("paymentDate",
					form.getDateImportFrom(), form.getDateImportTo()),
					Restrictions.eq("paymentDate", form.getDateImportExpense())));

			crit.setProjection(Projections.count("dataAs400ExpenseId"));

			Long count = (Long) (crit.uniqueResult());
			return count.intValue();
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * The same OR of a date range and a single date as countDataAs400ExpenseCheck, counted on the
	 * monthly entity.
	 */
	public Integer countDataAs400ExpenseMonthlyCheck(DataAs400ExpenseForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(DataAs400ExpenseMonthlyBean.class);
		try {
			crit.add(Restrictions.or(Restrictions.between("paymentDate",
					form.getDateImportFrom(), form.getDateImportTo()),
					Restrictions.eq("paymentDate", form.getDateImportExpense())));

			crit.setProjection(Projections.count("dataAs400ExpenseId"));

			Long count = (Long) (crit.uniqueResult());
			return count.intValue();
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * Applies the full form filter and then also requires code OLP or REGIONAL, so a form
	 * expenseSysCode or chequeType outside those two gives 0. getCheckExist() must not be null: a
	 * null makes intValue throw, and the catch below logs it and returns 0.
	 */
	public Integer countDataAs400ExpenseNewVer(DataAs400ExpenseForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(DataAs400ExpenseBean.class);
		try {
			makeDataAs400ExpenseForm(form, crit);
			String[] expenseSysCodeArr = { "OLP", "REGIONAL" };
			crit.add(Restrictions.in("expenseSysCode", expenseSysCodeArr));

			// checkExist: 1 = only rows with ieEffectiveDate, 2 = only rows without
			if (form.getCheckExist().intValue() == 1) {
				crit.add(Restrictions.isNotNull("ieEffectiveDate"));
			}

			// Any checkExist value other than 1 or 2 leaves ieEffectiveDate unfiltered.
			if (form.getCheckExist().intValue() == 2) {
				crit.add(Restrictions.isNull("ieEffectiveDate"));
			}

			crit.setProjection(Projections.count("dataAs400ExpenseId"));

			Long count = (Long) (crit.uniqueResult());
			return count.intValue();
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * Returns one page of the rows matched by the form. The page number starts at 1: page 3 with
	 * pageSize 20 skips 40 rows and returns at most 20. The final sort by id gives rows with the
	 * same date and amount a fixed order, so successive pages neither repeat nor skip them. Unlike
	 * the count, errors are wrapped and rethrown.
	 */
	public List<DataAs400ExpenseBean> listDataAs400Expense(
			DataAs400ExpenseForm form, int currentPage, int pageSize) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			makeDataAs400ExpenseForm(form, crit);
			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate")); // Add
																				// PaymentDate
																				// order
																				// by
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));
			// currentPage must be at least 1, because 0 would give a negative first-result offset.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * The monthly counterpart of listDataAs400Expense, with the same ordering and the same page
	 * arithmetic. Pair it with countDataAs400ExpenseMonthly for totals.
	 */
	public List<DataAs400ExpenseMonthlyBean> listDataAs400ExpenseMonthly(
			DataAs400ExpenseForm form, int currentPage, int pageSize) {

		List<DataAs400ExpenseMonthlyBean> resultList = new ArrayList<DataAs400ExpenseMonthlyBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseMonthlyBean.class);
			makeDataAs400ExpenseMonthlyForm(form, crit);
			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate")); // Add
																				// PaymentDate
																				// order
																				// by
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Pages through the same date-range-or-single-date match as countDataAs400ExpenseCheck,
	 * ignoring every other form field, with the usual ordering and a page number starting at 1.
	 */
	public List<DataAs400ExpenseBean> listDataAs400ExpenseCheck(
			DataAs400ExpenseForm form, int currentPage, int pageSize) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			crit.add(Restrictions.or(Restrictions.between("paymentDate",
					form.getDateImportFrom(), form.getDateImportTo()),
					Restrictions.eq("paymentDate", form.getDateImportExpense())));

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate")); // Add
																				// PaymentDate
																				// order
																				// by
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * The monthly version of listDataAs400ExpenseCheck, paired with
	 * countDataAs400ExpenseMonthlyCheck.
	 */
	public List<DataAs400ExpenseMonthlyBean> listDataAs400ExpenseMonthlyCheck(
			DataAs400ExpenseForm form, int currentPage, int pageSize) {

		List<DataAs400ExpenseMonthlyBean> resultList = new ArrayList<DataAs400ExpenseMonthlyBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseMonthlyBean.class);
			crit.add(Restrictions.or(Restrictions.between("paymentDate",
					form.getDateImportFrom(), form.getDateImportTo()),
					Restrictions.eq("paymentDate", form.getDateImportExpense())));

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate")); // Add
																				// PaymentDate
																				// order
																				// by
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns every row the form matches, unpaged, in the same order as the paged list. The size
	 * of the result is bounded only by the filters the form sets.
	 */
	public List<DataAs400ExpenseBean> listDataAs400ExpenseNoPageing(
			DataAs400ExpenseForm form) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			makeDataAs400ExpenseForm(form, crit);

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate")); // Add
																			// PaymentDate
																			// order
																			// by
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Unpaged version of listDataAs400ExpenseCheck, returning every row in the date range or on
	 * the single import date.
	 */
	public List<DataAs400ExpenseBean> listDataAs400ExpenseNoPageingCheck(
			DataAs400ExpenseForm form) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			crit.add(Restrictions.or(Restrictions.between("paymentDate",
					form.getDateImportFrom(), form.getDateImportTo()),
					Restrictions.eq("paymentDate", form.getDateImportExpense())));

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate")); // Add
																				// PaymentDate
																				// order
																				// by
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Counts rows whose paymentDate equals dateImportExpense exactly and whose code is neither OLP
	 * nor REGIONAL. Because of NOT IN, rows with no code are not counted. Unlike the earlier count
	 * methods, errors are rethrown rather than turned into 0.
	 */
	public int countListDataAs400ExpenseNoPagingCheck(DataAs400ExpenseForm form) {
		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			String[] expenseSysCode = { "OLP", "REGIONAL" };
			criteria.add(Restrictions.eq("paymentDate",
					form.getDateImportExpense()));
			criteria.add(Restrictions.not(Restrictions.in("expenseSysCode",
					expenseSysCode)));

			criteria.setProjection(Projections.count("dataAs400ExpenseId"));
			return ((Long) criteria.uniqueResult()).intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts monthly rows with paymentDate equal to dateImportExpense, with no code filter at all,
	 * unlike the non-monthly version.
	 */
	public int countListDataAs400ExpenseMonthlyNoPagingCheck(
			DataAs400ExpenseForm form) {
		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession
					.createCriteria(DataAs400ExpenseMonthlyBean.class);
			criteria.add(Restrictions.eq("paymentDate",
					form.getDateImportExpense()));

			criteria.setProjection(Projections.count("dataAs400ExpenseId"));
			return ((Long) criteria.uniqueResult()).intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Covers the codes that countListDataAs400ExpenseNoPagingCheck excludes, OLP and REGIONAL, but
	 * over the dateImportFrom to dateImportTo range, both ends included, instead of a single date.
	 */
	public int countListDataAs400ExpenseNoPageingCheckOnlinePlus(
			DataAs400ExpenseForm form) {
		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			String[] expenseSysCode = { "OLP", "REGIONAL" };
			criteria.add(Restrictions.between("paymentDate",
					form.getDateImportFrom(), form.getDateImportTo()));
			criteria.add(Restrictions.in("expenseSysCode", expenseSysCode));

			criteria.setProjection(Projections.count("dataAs400ExpenseId"));
			return ((Long) criteria.uniqueResult()).intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts monthly rows in the import date range, with no code filter.
	 */
	public int countListDataAs400ExpenseMonthlyNoPageingCheckOnlinePlus(
			DataAs400ExpenseForm form) {
		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession
					.createCriteria(DataAs400ExpenseMonthlyBean.class);
			criteria.add(Restrictions.between("paymentDate",
					form.getDateImportFrom(), form.getDateImportTo()));

			criteria.setProjection(Projections.count("dataAs400ExpenseId"));
			return ((Long) criteria.uniqueResult()).intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns one page of OLP and REGIONAL rows under the same filters as
	 * countDataAs400ExpenseNewVer, so the two agree. A null checkExist throws here, while the
	 * count method returns 0 for it.
	 */
	public List<DataAs400ExpenseBean> listDataAs400ExpenseNewVer(
			DataAs400ExpenseForm form, int currentPage, int pageSize) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			makeDataAs400ExpenseForm(form, crit);

			String[] expenseSysCodeArr = { "OLP", "REGIONAL" };
			crit.add(Restrictions.in("expenseSysCode", expenseSysCodeArr));

			// checkExist: 1 = only rows with ieEffectiveDate, 2 = only rows without

			if (form.getCheckExist().intValue() == 1) {
				crit.add(Restrictions.isNotNull("ieEffectiveDate"));
			}

			if (form.getCheckExist().intValue() == 2) {
				crit.add(Restrictions.isNull("ieEffectiveDate"));
			}

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate"));
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns every fee row, with code OLP_FEE or REGIONAL_FEE, that matches the narrow NewVer
	 * filters, such as an exact cheque number, with no paging.
	 */
	public List<DataAs400ExpenseBean> listDataAs400ExpenseFeeNewVer(
			DataAs400ExpenseForm form) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			makeDataAs400ExpenseFormNewVer(form, crit);

			String[] expenseSysCodeArr = { "OLP_FEE", "REGIONAL_FEE" };
			crit.add(Restrictions.in("expenseSysCode", expenseSysCodeArr));

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate"));
			crit.addOrder(org.hibernate.criterion.Order.asc("amount"));
			crit.addOrder(org.hibernate.criterion.Order
					.asc("dataAs400ExpenseId"));

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Groups the matched rows by account, payment date and code, and returns one form per group
	 * holding the number of rows and the sum of amounts. For example, three rows sharing a group
	 * with amounts 100, 200 and 50 become itemCount 3 and amount 350. The sort covers account and
	 * code only, so groups that differ only by date come back in whatever order the database
	 * gives.
	 */
	public List<DataAs400ExpenseForm> listDataAs400ExpenseSummary(
			DataAs400ExpenseForm form) {

		List<DataAs400ExpenseForm> resultList = new ArrayList<DataAs400ExpenseForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			makeDataAs400ExpenseForm(form, crit);

			crit.setProjection(Projections
					.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("paymentDate"))
					.add(Projections.groupProperty("expenseSysCode"))
					.add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("amount")));
			crit.addOrder(org.hibernate.criterion.Order.asc("bankAccountNo"));
			crit.addOrder(org.hibernate.criterion.Order.asc("expenseSysCode"));

			@SuppressWarnings("unchecked")
			List<Object[]> list = crit.list();
			// Each Object[] follows the projection order: 0 account, 1 date, 2 code, 3 row count,
			// 4 sum.
			for (Object[] obj : list) {
				DataAs400ExpenseForm bean = new DataAs400ExpenseForm();
				bean.setBankAccountNo((String) obj[0]);
				bean.setPaymentDate((Date) obj[1]);
				bean.setExpenseSysCode((String) obj[2]);
				// Going through toString lets the code convert whatever numeric type the driver
				// returns for a count or a sum. The sum is null when every amount in the group is
				// null.
				bean.setItemCount(obj[3] == null ? null : new Integer(obj[3]
						.toString()));
				bean.setAmount(obj[4] == null ? null : new BigDecimal(obj[4]
						.toString()));
				resultList.add(bean);
			}

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Summarises the fee view the same way as listDataAs400ExpenseSummary, adding the largest
	 * feeAmount and the largest fee id in each group. A group whose rows share one fee reports
	 * that fee. Otherwise the highest value wins, so the two maxima need not come from the same
	 * row.
	 */
	public List<DataAs400ExpenseForm> listDataAs400ExpenseSummaryAmountAndFee(
			DataAs400ExpenseForm form) {

		List<DataAs400ExpenseForm> resultList = new ArrayList<DataAs400ExpenseForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataAs400ExpenseFeeBean.class);
			makeDataAs400ExpenseForm(form, crit);

			crit.setProjection(Projections
					.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("paymentDate"))
					.add(Projections.groupProperty("expenseSysCode"))
					.add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("amount"))
					.add(Projections.max("feeAmount"))
					.add(Projections.max("dataAs400ExpenseFeeId")));
			crit.addOrder(org.hibernate.criterion.Order.asc("bankAccountNo"));
			crit.addOrder(org.hibernate.criterion.Order.asc("expenseSysCode"));

			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				DataAs400ExpenseForm bean = new DataAs400ExpenseForm();
				bean.setBankAccountNo((String) obj[0]);
				bean.setPaymentDate((Date) obj[1]);
				bean.setExpenseSysCode((String) obj[2]);
				bean.setItemCount(obj[3] == null ? null : new Integer(obj[3]
						.toString()));
				bean.setAmount(obj[4] == null ? null : new BigDecimal(obj[4]
						.toString()));
				bean.setFeeAmount(obj[5] == null ? null : new BigDecimal(obj[5]
						.toString()));
				bean.setDataAs400ExpenseFeeId(obj[6] == null ? null
						: new BigDecimal(obj[6].toString()));
				resultList.add(bean);
			}

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Uses the same view, builder and projection as listDataAs400ExpenseSummaryAmountAndFee, so it
	 * returns the same groups for the same form.
	 */
	public List<DataAs400ExpenseForm> listDataAs400ExpenseMonthlySummaryAmountAndFee(
			DataAs400ExpenseForm form) {

		List<DataAs400ExpenseForm> resultList = new ArrayList<DataAs400ExpenseForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataAs400ExpenseFeeBean.class);
			makeDataAs400ExpenseForm(form, crit);

			crit.setProjection(Projections
					.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("paymentDate"))
					.add(Projections.groupProperty("expenseSysCode"))
					.add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("amount"))
					.add(Projections.max("feeAmount"))
					.add(Projections.max("dataAs400ExpenseFeeId")));
			crit.addOrder(org.hibernate.criterion.Order.asc("bankAccountNo"));
			crit.addOrder(org.hibernate.criterion.Order.asc("expenseSysCode"));

			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				DataAs400ExpenseForm bean = new DataAs400ExpenseForm();
				bean.setBankAccountNo((String) obj[0]);
				bean.setPaymentDate((Date) obj[1]);
				bean.setExpenseSysCode((String) obj[2]);
				bean.setItemCount(obj[3] == null ? null : new Integer(obj[3]
						.toString()));
				bean.setAmount(obj[4] == null ? null : new BigDecimal(obj[4]
						.toString()));
				bean.setFeeAmount(obj[5] == null ? null : new BigDecimal(obj[5]
						.toString()));
				bean.setDataAs400ExpenseFeeId(obj[6] == null ? null
						: new BigDecimal(obj[6].toString()));
				resultList.add(bean);
			}

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Groups by account and code only, so rows with different payment dates merge into one group.
	 * The optional ieSysCode array is ANDed with the form filters, and an empty or null array adds
	 * no code limit. Array positions shift because there is no date: 0 account, 1 code, 2 count, 3
	 * sum, 4 max fee, 5 max reference id.
	 */
	public List<DataAs400ExpenseForm> listDataAs400ExpenseSummaryAmountAndFeeNewVer(
			DataAs400ExpenseForm form, String[] ieSysCode) {

		List<DataAs400ExpenseForm> resultList = new ArrayList<DataAs400ExpenseForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataAs400ExpenseFee2Bean.class);
			makeDataAs400ExpenseForm(form, crit);
			if (VSMUtil.isNotEmpty(ieSysCode)) {
				crit.add(Restrictions.in("expenseSysCode", ieSysCode));
			}

			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("expenseSysCode"))
					.add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("amount"))
					.add(Projections.max("feeAmount"))
					.add(Projections.max("refDataAs400ExpenseIdFee")));
			crit.addOrder(org.hibernate.criterion.Order.asc("bankAccountNo"));
			crit.addOrder(org.hibernate.criterion.Order.asc("expenseSysCode"));

			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				DataAs400ExpenseForm bean = new DataAs400ExpenseForm();
				bean.setBankAccountNo((String) obj[0]);
				bean.setExpenseSysCode((String) obj[1]);
				bean.setItemCount(obj[2] == null ? null : new Integer(obj[2]
						.toString()));
				bean.setAmount(obj[3] == null ? null : new BigDecimal(obj[3]
						.toString()));
				bean.setFeeAmount(obj[4] == null ? null : new BigDecimal(obj[4]
						.toString()));
				bean.setRefDataAs400ExpenseIdFee(obj[5] == null ? null
						: new BigDecimal(obj[5].toString()));
				resultList.add(bean);
			}

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Builds the same grouping as the NewVer summary, but selects rows by id instead of by form.
	 * An empty or null id list adds no id filter, and an empty or null ieSysCode adds no code
	 * filter. With both empty, every row of the view is summed.
	 */
	public List<DataAs400ExpenseForm> searchApprove(List<BigDecimal> id,
			String[] ieSysCode) {

		List<DataAs400ExpenseForm> resultList = new ArrayList<DataAs400ExpenseForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataAs400ExpenseFee2Bean.class);

			if (VSMUtil.isNotEmpty(ieSysCode)) {
				crit.add(Restrictions.in("expenseSysCode", ieSysCode));
			}
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.in("dataAs400ExpenseId", id));
			}

			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("expenseSysCode"))
					.add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("amount"))
					.add(Projections.max("feeAmount"))
					.add(Projections.max("refDataAs400ExpenseIdFee")));
			crit.addOrder(org.hibernate.criterion.Order.asc("bankAccountNo"));
			crit.addOrder(org.hibernate.criterion.Order.asc("expenseSysCode"));

			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				DataAs400ExpenseForm bean = new DataAs400ExpenseForm();
				bean.setBankAccountNo((String) obj[0]);
				bean.setExpenseSysCode((String) obj[1]);
				bean.setItemCount(obj[2] == null ? null : new Integer(obj[2]
						.toString()));
				bean.setAmount(obj[3] == null ? null : new BigDecimal(obj[3]
						.toString()));
				bean.setFeeAmount(obj[4] == null ? null : new BigDecimal(obj[4]
						.toString()));
				bean.setRefDataAs400ExpenseIdFee(obj[5] == null ? null
						: new BigDecimal(obj[5].toString()));
				resultList.add(bean);
			}

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Loads the rows whose ids are in the list, ordered by account, code and payment date. Unlike
	 * searchApprove, it does not check for an empty list first. Errors are rethrown without being
	 * logged.
	 */
	public List<DataAs400ExpenseBean> searchDataAs400ExpenseById(
			List<BigDecimal> id) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			crit.add(Restrictions.in("dataAs400ExpenseId", id));

			crit.addOrder(org.hibernate.criterion.Order.asc("bankAccountNo"));
			crit.addOrder(org.hibernate.criterion.Order.asc("expenseSysCode"));
			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate"));

			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {

			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Calls the eight-argument update procedure once for each row in the list, all inside one
	 * transaction, so a failure on any row rolls back every earlier call. The IE effective date
	 * comes from the outer form and is the same for every call. The other values come from each
	 * row.
	 */
	public void processSaveDataAS400Expense(DataAs400ExpenseForm form,
			List<DataAs400ExpenseForm> dataAs400ExpenseFormList,
			Map<String, String> model, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			for (DataAs400ExpenseForm dataAs400ExpenseForm : dataAs400ExpenseFormList) {
				Query query = session
						.createSQLQuery("call pkg_new_data_expense.update_data_as400_expense(?,?,?,?,?,?,?,?)");
				// Dates are sent as dd/MM/yyyy strings, and an empty date is sent as SQL null.
				query.setString(0, dataAs400ExpenseForm.getBankAccountNo());
				query.setString(1, VSMUtil.isNotEmpty(form.getIeEffectiveDate()) ? DateUtil
						.toFormatString(form.getIeEffectiveDate(),"dd/MM/yyyy")
						: null);
				query.setString(2, dataAs400ExpenseForm.getExpenseSysCode());
				query.setString(
						3,
						VSMUtil.isNotEmpty(dataAs400ExpenseForm
								.getPaymentDateFrom()) ? DateUtil
								.toFormatString(dataAs400ExpenseForm
										.getPaymentDateFrom() ,"dd/MM/yyyy")
								: null);
				query.setString(
						4,
						VSMUtil.isNotEmpty(dataAs400ExpenseForm
								.getPaymentDateTo()) ? DateUtil
								.toFormatString(
										dataAs400ExpenseForm.getPaymentDateTo(),"dd/MM/yyyy")
								: null);
				query.setBigDecimal(5, dataAs400ExpenseForm.getFeeAmount());
				// Looks up the seventh argument in model under the key account + ":" + code. For
				// example, account 001 with code OLP uses key "001:OLP". A missing key binds null.
				query.setString(6, model.get(dataAs400ExpenseForm
						.getBankAccountNo()
						+ ":"
						+ dataAs400ExpenseForm.getExpenseSysCode()));
				query.setString(7, userId);

				query.executeUpdate();
			}
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			log.error(ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
	}

	/**
	 * Calls the same package procedure with seven arguments. The database resolves it by argument
	 * count, so it runs a different parameter list from the eight-argument call above. There is no
	 * IE effective date or model lookup. Each row's refDataAs400ExpenseIdFee is passed instead,
	 * and all rows share one transaction.
	 */
	public void processSaveSandDataAS400Expense(
			List<DataAs400ExpenseForm> dataAs400ExpenseFormList, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			for (DataAs400ExpenseForm dataAs400ExpenseForm : dataAs400ExpenseFormList) {
				Query query = session
						.createSQLQuery("call pkg_new_data_expense.update_data_as400_expense(?,?,?,?,?,?,?)");
				query.setString(0, dataAs400ExpenseForm.getBankAccountNo());
				query.setString(1, dataAs400ExpenseForm.getExpenseSysCode());
				query.setString(
						2,
						VSMUtil.isNotEmpty(dataAs400ExpenseForm
								.getPaymentDateFrom()) ? DateUtil
								.toFormatString(dataAs400ExpenseForm
										.getPaymentDateFrom() ,"dd/MM/yyyy")
								: null);
				query.setString(
						3,
						VSMUtil.isNotEmpty(dataAs400ExpenseForm
								.getPaymentDateTo()) ? DateUtil
								.toFormatString(
										dataAs400ExpenseForm.getPaymentDateTo() ,"dd/MM/yyyy")
								: null);
				query.setBigDecimal(4, dataAs400ExpenseForm.getFeeAmount());
				query.setBigDecimal(5,
						dataAs400ExpenseForm.getRefDataAs400ExpenseIdFee());
				query.setString(6, userId);

				query.executeUpdate();
			}
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
	}

	/**
	 * Groups only by expenseSysCode and limits rows to the six listed codes. The form's chequeType
	 * is ANDed with that limit: type C repeats it, while type E or APN contradicts it and returns
	 * an empty list. Positions: 0 code, 1 count, 2 sum, 3 max fee, 4 max fee id.
	 */
	public List<DataAs400ExpenseForm> listDataAs400ExpenseSummaryAmountAndFee2(
			DataAs400ExpenseForm form) {

		List<DataAs400ExpenseForm> resultList = new ArrayList<DataAs400ExpenseForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataAs400ExpenseFeeBean.class);
			makeDataAs400ExpenseForm(form, crit);

			String[] expenseSysCode = { "MATRIS", "AS400", "MDCR", "VSM", "AP",
					"PVC" };
			crit.add(Restrictions.in("expenseSysCode", expenseSysCode));

			crit.setProjection(Projections
					.projectionList()
					.add(Projections.groupProperty("expenseSysCode"))
					.add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("amount"))
					.add(Projections.max("feeAmount"))
					.add(Projections.max("dataAs400ExpenseFeeId")));
			crit.addOrder(org.hibernate.criterion.Order.asc("expenseSysCode"));

			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				DataAs400ExpenseForm bean = new DataAs400ExpenseForm();
				bean.setExpenseSysCode((String) obj[0]);
				bean.setItemCount(obj[1] == null ? null : new Integer(obj[1]
						.toString()));
				bean.setAmount(obj[2] == null ? null : new BigDecimal(obj[2]
						.toString()));
				bean.setFeeAmount(obj[3] == null ? null : new BigDecimal(obj[3]
						.toString()));
				bean.setDataAs400ExpenseFeeId(obj[4] == null ? null
						: new BigDecimal(obj[4].toString()));
				resultList.add(bean);
			}

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns the row with this id as a list. An empty id adds no restriction, so then every row
	 * comes back, ordered by payment date.
	 */
	public List<DataAs400ExpenseBean> listMoneyAS400ExpenseById(BigDecimal id) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataAs400ExpenseId", id));
			}

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate"));
			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * The LinkedHashMap keeps entries in ascending ieSysCode order, as the query sorted them, with
	 * each code mapped to its name. On error it logs and returns null, not an empty map, so
	 * callers must check for null.
	 */
	public Map<String, String> listMstExpenseSysCode() {

		List<MstIeSysCodeBean> resultList = new ArrayList<MstIeSysCodeBean>();
		Map<String, String> model = new LinkedHashMap<String, String>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(MstIeSysCodeBean.class);

			crit.addOrder(org.hibernate.criterion.Order.asc("ieSysCode"));
			resultList = crit.list();

			for (MstIeSysCodeBean beanData : resultList) {
				model.put(beanData.getIeSysCode(), beanData.getIeSysName());
			}
			return model;

		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Like listMstExpenseSysCode, but limited to the given codes when the array is non-empty. It
	 * also returns null on error.
	 */
	public Map<String, String> listMstExpenseSysCodeWhereCourse(String[] ieSysCode) {

		List<MstIeSysCodeBean> resultList = new ArrayList<MstIeSysCodeBean>();
		Map<String, String> model = new LinkedHashMap<String, String>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(MstIeSysCodeBean.class);

			if(VSMUtil.isNotEmpty(ieSysCode)){
				crit.add(Restrictions.in("ieSysCode", ieSysCode));
			}

			crit.addOrder(org.hibernate.criterion.Order.asc("ieSysCode"));
			resultList = crit.list();

			for (MstIeSysCodeBean beanData : resultList) {
				model.put(beanData.getIeSysCode(), beanData.getIeSysName());
			}
			return model;

		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Filters by account and code when each is given, ordered by payment date. It returns null
	 * instead of throwing when the query fails.
	 */
	public List<DataAs400ExpenseBean> listMoneyAS400ExpenseLoading(
			String bankAccountNo, String expenseSysCode) {

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(DataAs400ExpenseBean.class);
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			if (VSMUtil.isNotEmpty(expenseSysCode)) {
				crit.add(Restrictions.eq("expenseSysCode", expenseSysCode));
			}

			crit.addOrder(org.hibernate.criterion.Order.asc("paymentDate"));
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
	 * Parses a JSON array of forms, checks the required fields, then saves one new row per entry,
	 * all under a single new datagroupId in one transaction. After the commit it runs the
	 * preparation procedure for that group in a separate transaction. If that procedure fails, the
	 * saved rows stay committed and the exception still reaches the caller. It returns true or
	 * throws.
	 */
	public Boolean saveIEDataAS400Expense(String jsonTableEntry,
			String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean flag = false;
		try {
			Gson gson = JsonUtil.getGsonInstance();
			Date now = new Date();
			// The group id is drawn before anything is parsed, so every row of this call shares
			// it, and a call that fails still uses up a sequence value.
			BigDecimal dataGroupId = HibernateUtil
					.getSequenceInputName("GROUP_EXPENSE_SEQ");
			DataAs400ExpenseForm[] table = gson.fromJson(jsonTableEntry,
					DataAs400ExpenseForm[].class);
			for (int i = 0; i < (table.length - 1); i++) { 
				DataAs400ExpenseForm bean = table[i];
				// The validation pass runs over the entries before any row is built, so one entry
				// missing account, payment date, code or amount aborts the call with nothing
				// saved. Each check throws its own message.
				if (VSMUtil.isEmpty(bean.getBankAccountNo())) {
					throw new RuntimeException(
							"หมายเลขบัญชีธนาคารไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getDateToPaymentDate())) {
					throw new RuntimeException(
							"วันที่จ่ายไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getExpenseSysCode())) {
					throw new RuntimeException(
							"ประเภทข้อมูลไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getAmount())) {
					throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างได้");
				}
			}

			for (int i = 0; i < (table.length - 1); i++) { 
				DataAs400ExpenseForm bean = table[i];

				DataAs400ExpenseBean newBean = new DataAs400ExpenseBean();
				newBean.setBankAccountNo(bean.getBankAccountNo());
				newBean.setChequeNo(bean.getChequeNo());
				newBean.setPayinName(bean.getPayinName());
				newBean.setAmount(bean.getAmount());
				newBean.setChequeTypeCode(bean.getChequeTypeCode());
				newBean.setPolicyNo(bean.getPolicyNo());
				newBean.setDepartmentCode(bean.getDepartmentCode());
				newBean.setVoucherNo(bean.getVoucherNo());
				newBean.setExpenseSysCode(bean.getExpenseSysCode());
				newBean.setChequeFlag(bean.getChequeFlag());
				// Dates arrive as yyyyMMdd strings and are parsed into Date values. Empty ones
				// stay null. The payment date check always passes here, because the validation
				// pass has already rejected empty payment dates for these same entries.
				if (VSMUtil.isNotEmpty(bean.getDateToChequeDate())) {
					newBean.setChequeDate(DateUtil.toDate(
							bean.getDateToChequeDate(), "yyyyMMdd"));
				}
				if (VSMUtil.isNotEmpty(bean.getDateToPaymentDate())) {
					newBean.setPaymentDate(DateUtil.toDate(
							bean.getDateToPaymentDate(), "yyyyMMdd"));
				}
				if (VSMUtil.isNotEmpty(bean.getDateToClearingDate())) {
					newBean.setClearingDate(DateUtil.toDate(
							bean.getDateToClearingDate(), "yyyyMMdd"));
				}
				// Every row in the batch gets the same user and the same timestamp for both the
				// created and updated fields.
				newBean.setUpdatedBy(userId);
				newBean.setUpdatedDate(now);
				newBean.setCreatedBy(userId);
				newBean.setCreatedDate(now);
				newBean.setDatagroupId(dataGroupId);

				session.saveOrUpdate(newBean);
			}

			tx.commit();

			// Runs after the commit so the procedure, in its own session and transaction, can see
			// the rows just saved for this group.
			callPackagePrepareDataExpense(dataGroupId);

			flag = true;
			return flag;

		} catch (Exception ex) {
			// After a successful commit the transaction is no longer active, so a failure in the
			// later procedure call skips the rollback and leaves the saved rows in place.
			if (tx.isActive()) {
				tx.rollback();
			}
			
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);

		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
	}
	
	/**
	 * Deletes the given ids in one transaction. If any delete fails, all of them are rolled back,
	 * and the error is logged and rethrown to the caller.
	 */
	public void delManual(String[] id) {

		Session session =  HibernateUtil.getCurrentSession();;
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (String key : id) {
				String sql = " delete from DATA_AS400_EXPENSE a where a.data_as400_expense_id = ?";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setString(0, key);
				sqlQuery.executeUpdate();
			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
	}

	/**
	 * Saves the beans from an Excel import under one fresh group id, with audit fields set to
	 * userId and the current time, then runs the preparation procedure for that group after the
	 * commit. A failure before the commit rolls back every bean. The myPage parameter is not read.
	 */
	public void saveImportIEDataAS400ExpenseImportExcel(
			List<DataAs400ExpenseBean> listDataAs400ExpenseBean,
			DataAs400ExpenseForm form, String userId, String myPage) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			Date now = new Date();

			BigDecimal dataGroupId = HibernateUtil
					.getSequenceInputName("GROUP_EXPENSE_SEQ");
			for (DataAs400ExpenseBean dataAs400ExpenseBean : listDataAs400ExpenseBean) {
				dataAs400ExpenseBean.setDatagroupId(dataGroupId);
				dataAs400ExpenseBean.setCreatedBy(userId);
				dataAs400ExpenseBean.setCreatedDate(now);
				dataAs400ExpenseBean.setUpdatedBy(userId);
				dataAs400ExpenseBean.setUpdatedDate(now);
				session.save(dataAs400ExpenseBean);
			}
			// Hands the group id back through the form, so the caller can look up the batch, for
			// example with the datagroupId filter in the builders. It is set before the commit, so
			// the form still holds the id if the commit fails.
			form.setDatagroupId(dataGroupId);
			tx.commit();

			callPackagePrepareDataExpense(dataGroupId);

		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
			if (tx.isActive()) {
				tx.rollback();
			}

			throw new RuntimeException(ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}

	}

	/**
	 * Counts the rows already stored with the payment date of the first bean. The dates of the
	 * other beans are not read. An empty list makes get(0) throw, and the exception is wrapped and
	 * rethrown.
	 */
	public Integer countDataAs400ExpenseByPaymentDate(
			List<DataAs400ExpenseBean> listDataAs400ExpenseBean) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session
					.createCriteria(DataAs400ExpenseBean.class);
			criteria.add(Restrictions.eq("paymentDate", listDataAs400ExpenseBean.get(0)
					.getPaymentDate()));
			criteria.setProjection(Projections.count("dataAs400ExpenseId"));
			return ((Long) criteria.uniqueResult()).intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
	}
	
	/**
	 * Runs the preparation procedure for one group in its own transaction and commits it. A
	 * failure is wrapped and rethrown, and the finally block always closes the session.
	 */
	public void callPackagePrepareDataExpense(BigDecimal dataGroupId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_new_data_expense.prepared_import_data(?)");
			query.setBigDecimal(0, dataGroupId);
			query.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * In one transaction, inserts each fee bean that has no id and updates each bean that has one,
	 * so one failing bean rolls back the whole list.
	 */
	public void saveFee(List<DataAs400ExpenseFeeBean> listDataAs400ExpenseFeeBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (DataAs400ExpenseFeeBean dataAs400ExpenseFeeBean : listDataAs400ExpenseFeeBean) {
			if (VSMUtil.isEmpty(dataAs400ExpenseFeeBean
					.getDataAs400ExpenseFeeId())) {
				session.save(dataAs400ExpenseFeeBean);
			} else {
				session.update(dataAs400ExpenseFeeBean);
			}	
			}
			tx.commit();
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
	}
	
	/**
	 * Draws a new id from group_register_seq and passes it, together with the user, payment date,
	 * code and account, to the fee-insert procedure. It returns that id after a successful commit.
	 * On failure it logs, rolls back and returns null, so callers must check for null.
	 */
	public BigDecimal saveDataFeeToIERegister(
			DataAs400ExpenseForm form, String userId){
		// Calls through the same service instance run one at a time. Calls through separate
		// instances are not held back by this lock.
		synchronized (this) {
			Session session = HibernateUtil.getCurrentSession();
			Transaction tx = null;
			BigDecimal datagroupId = null;
			try {
				tx = session.beginTransaction();
				datagroupId = HibernateUtil.getSequenceInputName("group_register_seq");
				Query query = session
						.createSQLQuery("call PKG_IE_DATA.insert_ie_expense_fee(?,?,?,?,?)");
				query.setString(0, userId);
				query.setString(1,
								DateUtil.toFormatString(form.getPaymentDateFrom(),"dd/MM/yyyy"));
				query.setBigDecimal(2,datagroupId);			
				query.setString(3,form.getExpenseSysCode());
				query.setString(4,form.getBankAccountNo());	
				query.executeUpdate();
				tx.commit();
				
			} catch (Exception ex) {
				tx.rollback();
				// Cleared so a caller never receives an id whose procedure call was rolled back.
				datagroupId = null;
				log.error(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}
			
			return datagroupId;
		}
		
	}

	/**
	 * Returns the first row the query finds, or null when there is none. Any error also returns
	 * null, without logging.
	 */
	public DataAs400ExpenseBean findDataAs400ExpenseById(BigDecimal id) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseBean.class);
			if(VSMUtil.isNotEmpty(id)){
				crit.add(Restrictions.eq("dataAs400ExpenseId", id));
			}


			List<DataAs400ExpenseBean> resultList = crit.list();

			if(resultList.size() == 0){
				return null;
			}
			else{
				return resultList.get(0);
			}
		} catch (Exception ex) {
			
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Writes cancel_flag, clearing_date, updated_by and updated_date on one row, using positional
	 * parameters in the order they appear in the SQL. A null cancelFlag is written as null.
	 * Otherwise its int value becomes a BigDecimal. setDate binds only the date part of the
	 * clearing date, while setTimestamp keeps the time of the update.
	 */
	public void updateCL(DataAs400ExpenseForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String sqlUpdate = "update DATA_AS400_EXPENSE a "
					+ "set a.cancel_flag = ?,"
					+ "a.clearing_date = ?, "
					+ "a.updated_by = ?, a.updated_date = ?  "
					+ "where a.data_as400_expense_id = ? ";
			
			Date currentDate = new Date();
			
			SQLQuery sqlQuery = session.createSQLQuery(sqlUpdate);
			sqlQuery.addEntity(DataAs400ExpenseBean.class);
			sqlQuery.setBigDecimal(0, form.getCancelFlag() == null ? null : new BigDecimal(form.getCancelFlag().intValue()));
			sqlQuery.setDate(1, form.getClearingDate());
			sqlQuery.setString(2, userId);
			sqlQuery.setTimestamp(3, currentDate);
			sqlQuery.setBigDecimal(4, form.getDataAs400ExpenseId());
			
			sqlQuery.executeUpdate();
			
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			if (session != null) {
				HibernateUtil.closeSession(session);
			}
		}
	}
	
	/**
	 * Runs the transform procedure for one group and user, rolling back and rethrowing if the call
	 * fails.
	 */
	public void callTransformData(BigDecimal dataGroupId, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_new_data_expense.transform(?,?)");
			query.setBigDecimal(0, dataGroupId);
			query.setString(1, userId);
			query.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same as callTransformData, but calls the transform in the monthly package.
	 */
	public void callTransformDataMonthly(BigDecimal dataGroupId, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_new_data_expense_monthly.transform(?,?)");
			query.setBigDecimal(0, dataGroupId);
			query.setString(1, userId);
			query.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Runs listDataAs400ExpenseNoPageing with a form that sets only datagroupId, then prints a
	 * date parsed with a day-month-year pattern. The catch exists because DateUtil.toDate declares
	 * ParseException.
	 */
	public static void main(String[] args) {
		DataMoneyAS400ExpenseService service;
		try {
			service = new DataMoneyAS400ExpenseService();
			DataAs400ExpenseForm dataAs400ExpenseForm = new DataAs400ExpenseForm();
			dataAs400ExpenseForm.setDatagroupId(new BigDecimal(11111));
			service.listDataAs400ExpenseNoPageing(dataAs400ExpenseForm);
			
			System.out.println(DateUtil.toDate("25-11-2013 01:00:01", "dd-MM-yyyy"));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
