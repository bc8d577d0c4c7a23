/*
 * Queries and saves expense rows mapped by DataAs400ExpenseBean through Hibernate.
 * makeDataAs400ExpenseForm turns a search form into Criteria filters shared by the list, count and
 * sum methods, so their results cover the same rows. The list methods wrap failures in
 * RuntimeException, while count and sum log them and return zero.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.hibernate.type.Type;

import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataAS400ExpenseService implements Serializable {

	private static Logger log = Logger.getLogger(DataAS400ExpenseService.class);

	/**
	 * Bank account must match exactly, while the expense system code matches as a substring, so
	 * "AS" also matches "AS400". ParseException from date formatting goes to the caller.
	 * getNonClearingAmountFlag must not be null, since intValue is called on it.
	 */
	private void makeDataAs400ExpenseForm(DataAs400ExpenseForm form, Criteria crit) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getExpenseSysCode())) {
			crit.add(Restrictions.like("expenseSysCode", "%" + form.getExpenseSysCode() + "%"));
		}
		// With only a from-date, a row matches when payment_date equals that date or is null,
		// because nvl replaces a null with the same value it is then compared to. Unlike the range
		// branch, the column is not truncated here.
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.sqlRestriction("nvl(payment_date, " + DateUtil.getSQLToDate(form.getEffectiveDateFrom()) + ")  = "
					+ DateUtil.getSQLToDate(form.getEffectiveDateFrom())));
		}

		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions
					.sqlRestriction("trunc(payment_date) between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')",
							new Object[] { DateUtil.toFormatString(form.getEffectiveDateFrom()), DateUtil.toFormatString(form.getEffectiveDateTo()) },
							new Type[] { new StringType(), new StringType() }));
		}
		// An exact payment date adds its own filter alongside any effective-date filter, formatted
		// by DateUtil.toFormatStringWebEN.
		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			crit.add(Restrictions.sqlRestriction(
					"trunc(payment_date) = to_date(?,'dd/mm/yyyy')", DateUtil.toFormatStringWebEN(form.getPaymentDate()), new StringType()));
		}
		if (1 == form.getNonClearingAmountFlag().intValue()) {
			crit.add(Restrictions.sqlRestriction("amount > 5000000"));
		}

	}

	/**
	 * Saves one bean in its own transaction. Returns true after commit; on any exception it logs,
	 * rolls back and returns false.
	 */
	public boolean insertMethod(DataAs400ExpenseBean bean) {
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
	 * Returns every matching row, with no paging and no order.
	 */
	public List<DataAs400ExpenseBean> listDataAs400ExpenseNoPageing(DataAs400ExpenseForm form) {
		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseBean.class);
			makeDataAs400ExpenseForm(form, crit);

			resultList = (List<DataAs400ExpenseBean>) crit.list();
			return resultList;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataAs400ExpenseBean> listNonClearingChequeExpense(DataAs400ExpenseForm form) {
		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseBean.class);
			// Clears the date fields on the caller's form object itself, so no date filter
			// applies. The remaining form filters still apply and are combined with the fixed ones
			// below, so a form account different from the fixed one yields no rows.
			form.setEffectiveDateFrom(null);
			form.setEffectiveDateTo(null);
			form.setPaymentDate(null);
			makeDataAs400ExpenseForm(form, crit);
			String[] expenseSysCode = { "MATRIS", "AS400", "MDCR", "VSM", "AP", "PVC" };
			crit.add(Restrictions.in("expenseSysCode", expenseSysCode));
			crit.add(Restrictions.isNull("clearingDate"));
			crit.add(Restrictions.eq("bankAccountNo", "0891000529"));
			// Rows with a null cancel_flag count as not cancelled.
			crit.add(Restrictions.sqlRestriction("nvl(cancel_flag, 0) <> 1"));

			resultList = (List<DataAs400ExpenseBean>) crit.list();
			return resultList;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts ids under the shared filters. Errors are logged and give 0.
	 */
	public Integer countDataAs400Expense(final DataAs400ExpenseForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400ExpenseBean.class);
		try {
			makeDataAs400ExpenseForm(form, crit);

			crit.setProjection(Projections.count("dataAs400ExpenseId"));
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
	 * SQL SUM over no matching rows gives null, which is returned as is. BigDecimal.ZERO is
	 * returned only when the query throws.
	 */
	public BigDecimal sumDataAs400Expense(DataAs400ExpenseForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400ExpenseBean.class);
		try {
			makeDataAs400ExpenseForm(form, crit);

			crit.setProjection(Projections.sum("amount"));
			return (BigDecimal) crit.uniqueResult();
		} catch (Exception e) {
			log.error(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return BigDecimal.ZERO;
	}
}
