/*
 * Stores and queries estimated-expense records through Hibernate sessions taken from
 * HibernateUtil. Every public method closes its session in a finally block, and each write runs in
 * its own transaction that commits or rolls back. The month-based reads and the month delete turn
 * the form's month and year into a range from the 1st to the month's last day and match it against
 * the truncated EFFECTIVE_DATE column. countDataMoneyEstExpense and listMoneyEstExpense build the
 * same range, so the count matches the pages. saveMoneyAllocateEstExpense turns a table of form
 * rows into inserts and updates in one transaction.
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
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.hibernate.type.Type;

import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;
import th.co.norvodor.model.beanph3.form.DataMoneyEstExpenseForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMoneyEstExpenseService implements Serializable
{

	/**
	 * Shared by every instance; failures in the read methods are only logged here and reported
	 * through their fallback return values.
	 */
	private static Logger log = Logger.getLogger(DataMoneyEstExpenseService.class);

	/**
	 * Adds an equality filter on bankAccountNo and a same-day filter on the effective date, each
	 * only when the form value is non-empty, so an empty form adds no restriction and matches
	 * every row. The date is formatted by toFormatStringWebEN and read back as dd/mm/yyyy, and
	 * trunc drops the column's time part so any time on that day matches.
	 */
	private void makeDataMoneyEstExpenseForm(DataMoneyEstExpenseForm form, Criteria crit) throws ParseException
	{
		if (VSMUtil.isNotEmpty(form.getBankAccountNo()))
		{
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getEffectiveDate()))
		{
			crit.add(Restrictions.sqlRestriction("trunc(EFFECTIVE_DATE) = to_date('"+DateUtil.toFormatStringWebEN(form.getEffectiveDate())+"','dd/mm/yyyy')"));
		}

	}

	/**
	 * Saves the bean in its own transaction and returns true once committed; on any exception it
	 * logs, rolls back and returns false instead of throwing.
	 */
	public boolean insertMethod(DataMoneyEstExpenseBean bean)
	{
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try
		{
			session.save(bean);
			tx.commit();
			flag = true;
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
			tx.rollback();

		}
		finally
		{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Needs both month and year; if either is empty nothing is deleted, the empty transaction
	 * still commits and the method returns true. Errors are logged and rolled back and give false.
	 */
	public boolean deleteMethod(DataMoneyEstExpenseForm form)
	{
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try
		{
			if (!(VSMUtil.isNotEmpty(form.getMonth())&&VSMUtil.isNotEmpty(form.getYear()))) {
				// Do Nothing
			} else {
				// For month 3 and year 2024 this gives "01/3/2024"; endDate is the last day
				// returned by getMaxDateOfMonth for that date, formatted the same dd/mm/yyyy way
				// the query expects.
				String startDate = "01/" + form.getMonth() + "/" + form.getYear();
				String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
				// Every record in the month is deleted; a month without records deletes nothing.
				@SuppressWarnings("unchecked")
				List<DataMoneyEstExpenseBean> delList = session.createCriteria(DataMoneyEstExpenseBean.class)
						.add(Restrictions.sqlRestriction("trunc(effective_date) between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')",
								new Object[] { startDate, endDate }, new Type[] { new StringType(), new StringType() })).list();
				// Each loaded entity is deleted inside the one transaction, so a failure on any of
				// them rolls back the whole month.
				for (DataMoneyEstExpenseBean delData : delList) {
					session.delete(delData);
				}
			}
			tx.commit();
			flag = true;
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
			tx.rollback();
		}
		finally
		{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Overwrites the listed columns of the row with the form's id using native SQL, bypassing the
	 * entity mapping. Unlike insertMethod, a failure is rolled back and rethrown as a
	 * RuntimeException, so callers see an exception rather than false.
	 */
	public boolean updateMethod(DataMoneyEstExpenseForm form)
	{
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try
		{
			String query = "update data_money_est_expense set   EFFECTIVE_DATE = :effectiveDate" + 
					" ,ITEM_NAME = :itemName " + 
					" ,CHEQUE_AMOUNT = :chequeAmount " + 
					" ,CASH_ACC_AMOUNT = :cashAccAmount " + 
					" ,TOTAL_AMOUNT = :totalAmount " + 
					" ,UPDATED_BY = :updatedBy " + 
					" ,UPDATED_DATE = :updatedDate " + 
					" where DATA_MONEY_EST_EXPENSE_ID = :id";
			SQLQuery updateQueryTrans = session.createSQLQuery(query);
			updateQueryTrans.setParameter("effectiveDate", form.getEffectiveDate());
			updateQueryTrans.setParameter("itemName", form.getItemName());
			// An empty amount is bound as BigDecimal.ZERO; a present one is bound as its double
			// value.
			updateQueryTrans.setParameter("chequeAmount", VSMUtil.isEmpty(form.getChequeAmount())?BigDecimal.ZERO:form.getChequeAmount().doubleValue());
			updateQueryTrans.setParameter("cashAccAmount", VSMUtil.isEmpty(form.getCashAccAmount())?BigDecimal.ZERO:form.getCashAccAmount().doubleValue());
			updateQueryTrans.setParameter("totalAmount", VSMUtil.isEmpty(form.getTotalAmount())?BigDecimal.ZERO:form.getTotalAmount().doubleValue());
			updateQueryTrans.setParameter("updatedBy", form.getUpdatedBy());
			updateQueryTrans.setParameter("updatedDate", form.getUpdatedDate());
			// If no row has this id, executeUpdate changes nothing and the method still commits
			// and returns true.
			updateQueryTrans.setParameter("id", form.getDataMoneyEstExpenseId());
			updateQueryTrans.executeUpdate();
			tx.commit();

			flag = true;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			tx.rollback();
			throw new RuntimeException(ex);
		}
		finally
		{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Deletes the mst_broker rows whose broker_id equals brokerId in its own transaction; a
	 * failure is rolled back and rethrown wrapped in a RuntimeException.
	 */
	public void deleteManual(String brokerId)
	{
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try
		{
			String sql = " delete from mst_broker t where t.broker_id = :brokerId ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setParameter("brokerId", brokerId);
			updateQueryTransform.executeUpdate();

			tx.commit();
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		}
		finally
		{
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts the records whose effective date falls in the form's month, for paging with
	 * listMoneyEstExpense. Any exception, including a month or year that does not parse, is logged
	 * and gives 0.
	 */
	public Integer countDataMoneyEstExpense(DataMoneyEstExpenseForm form)
	{
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataMoneyEstExpenseBean.class);
		try
		{
			String startDate = "01/" + form.getMonth() + "/" + form.getYear();
			String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
			// The computed range is written back into the form, so the caller sees
			// effectiveDateFrom and effectiveDateTo set after the call.
			form.setEffectiveDateFrom(DateUtil.toDate(startDate));
			form.setEffectiveDateTo(DateUtil.toDate(endDate));
			if (!(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())))
			{
				// Do Nothing
			}
			else
			{
				crit.add(Restrictions
						.sqlRestriction("trunc(effective_date) between to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
								+ DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
			}
			
			// A count projection on a property counts only rows whose effectiveDate is non-null.
			crit.setProjection(Projections.count("effectiveDate"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * Returns one page of the month's records ordered by effectiveDate, or null on any exception.
	 */
	public List<DataMoneyEstExpenseBean> listMoneyEstExpense(DataMoneyEstExpenseForm form, int currentPage, int pageSize)
	{
		List<DataMoneyEstExpenseBean> resultList = new ArrayList<DataMoneyEstExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try
		{
			Criteria crit = currentSession.createCriteria(DataMoneyEstExpenseBean.class);
			String startDate = "01/" + form.getMonth() + "/" + form.getYear();
			String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
			form.setEffectiveDateFrom(DateUtil.toDate(startDate));
			form.setEffectiveDateTo(DateUtil.toDate(endDate));
			
			if (!(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())))
			{
				// Do Nothing
			}
			else
			{
				crit.add(Restrictions
						.sqlRestriction("trunc(effective_date) between to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
								+ DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
			}
			crit.addOrder(Order.asc("effectiveDate"));
			// Pages start at 1: page 3 with pageSize 20 skips 40 rows and returns up to 20.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	/**
	 * Same month filter, side effect on the form and ordering as listMoneyEstExpense, but returns
	 * every matching record; null on exception.
	 */
	public List<DataMoneyEstExpenseBean> listMoneyEstExpenseNoSize(DataMoneyEstExpenseForm form)
	{
		List<DataMoneyEstExpenseBean> resultList = new ArrayList<DataMoneyEstExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try
		{
			Criteria crit = currentSession.createCriteria(DataMoneyEstExpenseBean.class);
			String startDate = "01/" + form.getMonth() + "/" + form.getYear();
			String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
			form.setEffectiveDateFrom(DateUtil.toDate(startDate));
			form.setEffectiveDateTo(DateUtil.toDate(endDate));
			
			if (!(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())))
			{
				// Do Nothing
			}
			else
			{
				crit.add(Restrictions
						.sqlRestriction("trunc(effective_date) between to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
								+ DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
			}
			crit.addOrder(Order.asc("effectiveDate"));
			resultList = crit.list();
			return resultList;
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Filters only by the bank account and exact day set on the form, with no ordering; null on
	 * exception.
	 */
	public List<DataMoneyEstExpenseBean> listDataMoneyEstExpense(DataMoneyEstExpenseForm form)
	{
		List<DataMoneyEstExpenseBean> resultList = new ArrayList<DataMoneyEstExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try
		{
			Criteria crit = currentSession.createCriteria(DataMoneyEstExpenseBean.class);
			makeDataMoneyEstExpenseForm(form, crit);
			resultList = crit.list();
			return resultList;
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Loads the month's records ordered by effectiveDate and sets createdDate and updatedDate to
	 * null on each loaded object before returning them. Returns null on any exception.
	 */
	public List<DataMoneyEstExpenseBean> listMoneyEstExpenseLoading(Integer month, Integer year)
	{
		List<DataMoneyEstExpenseBean> resultList = new ArrayList<DataMoneyEstExpenseBean>();
		List<DataMoneyEstExpenseBean> newList = new ArrayList<DataMoneyEstExpenseBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try
		{
			Criteria crit = currentSession.createCriteria(DataMoneyEstExpenseBean.class);
			// Month and year are concatenated as given, so 4 and 2024 give "01/4/2024".
			String startDate = "01/" + month + "/" + year;
			String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
			if (!(VSMUtil.isNotEmpty(startDate) && VSMUtil.isNotEmpty(endDate)))
			{
				// Do Nothing
			}
			else
			{
				crit.add(Restrictions.sqlRestriction("trunc(effective_date) between to_date('" + startDate + "', 'dd/mm/yyyy') and to_date('" + endDate + "', 'dd/mm/yyyy')"));
			}
			crit.addOrder(Order.asc("effectiveDate"));
			resultList = crit.list();
			for (int i = 0; i < resultList.size(); i++)
			{
				resultList.get(i).setCreatedDate(null);
				resultList.get(i).setUpdatedDate(null);
				newList.add(resultList.get(i));
			}

			return newList;
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Groups the filtered records by effectiveDate with per-group sums of chequeAmount and
	 * cashAccAmount, and returns the two sums of the first group added together. A null sum counts
	 * as zero, and no rows or an exception give zero.
	 */
	public BigDecimal sumDataMoneyEstExpense(DataMoneyEstExpenseForm form)
	{
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataMoneyEstExpenseBean.class);

		try
		{
			makeDataMoneyEstExpenseForm(form, crit);
			crit.setProjection(Projections.projectionList().add(Projections.groupProperty("effectiveDate")).add(Projections.sum("chequeAmount")).add(Projections.sum("cashAccAmount")));
			@SuppressWarnings("unchecked")
			List<Object[]> listObj = crit.list();
			BigDecimal sum = BigDecimal.ZERO;
			if (listObj.size() > 0)
			{
				Object[] objects = listObj.get(0);
				BigDecimal chequeAmount = (BigDecimal) objects[1];
				BigDecimal accAmount = (BigDecimal) objects[2];
				chequeAmount = chequeAmount == null ? BigDecimal.ZERO : chequeAmount;
				accAmount = accAmount == null ? BigDecimal.ZERO : accAmount;
				// For example, cheque 100.00 and cash 50.50 give 150.50.
				sum = chequeAmount.add(accAmount);
			}
			return sum;
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
		}
		finally
		{
			HibernateUtil.closeSession(currentSession);
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Turns each table row that has both a day and an item name into a record dated day/month/year
	 * from the form. Rows with a blank day or blank item name are skipped. All rows share one
	 * transaction: any failure rolls back every row and is rethrown wrapped in a RuntimeException.
	 */
	public void saveMoneyAllocateEstExpense(DataMoneyEstExpenseForm form, DataMoneyEstExpenseForm[] table, String userId)
	{
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		// One timestamp for the whole batch, so every created and updated date written here is
		// identical.
		Date now = new Date();
		try
		{
			// Assigned inside the try, so a failure in beginTransaction leaves tx null when the
			// catch block reaches rollback.
			tx = session.beginTransaction();

			for (DataMoneyEstExpenseForm bean : table)
			{
				DataMoneyEstExpenseBean newBean = new DataMoneyEstExpenseBean();
				if (VSMUtil.isNotEmpty(bean.getDay()))
				{
					// Day 5 with month 3 and year 2024 gives "5/3/2024", which DateUtil.toDate
					// parses.
					String effectiveDate = bean.getDay() + "/" + form.getMonth() + "/" + form.getYear();
					// The parsed date is also written back into the caller's row, even when the
					// row is later skipped for a blank item name.
					bean.setEffectiveDate(DateUtil.toDate(effectiveDate));
					if ((VSMUtil.isNotEmpty(bean.getDay()) || VSMUtil.isNotEmpty(bean.getEffectiveDate())) && VSMUtil.isNotEmpty(bean.getItemName()))
					{
						newBean.setEffectiveDate(bean.getEffectiveDate());
						newBean.setDay(DateUtil.toFormatDateDDtoInt(bean.getEffectiveDate()));
						newBean.setBankAccountNo(bean.getBankAccountNo());
						newBean.setItemName(bean.getItemName());
						newBean.setChequeAmount(bean.getChequeAmount());
						newBean.setTotalAmount(bean.getTotalAmount());
						newBean.setCashAccAmount(bean.getCashAccAmount());
						newBean.setCreatedBy(userId);
						newBean.setCreatedDate(now);
						newBean.setUpdatedBy(userId);
						newBean.setUpdatedDate(now);
						
						
						// Rows that carry an id load the stored record and update it from the
						// row, keeping its created fields. Rows without an id are inserted.
						if(VSMUtil.isNotEmpty(bean.getDataMoneyEstExpenseId())) {
							// If no record exists for the id, session.get returns null, the next
							// setter throws, and the whole batch rolls back.
							DataMoneyEstExpenseBean newBean2 = (DataMoneyEstExpenseBean) session.get(DataMoneyEstExpenseBean.class, bean.getDataMoneyEstExpenseId());
							newBean2.setDataMoneyEstExpenseId(bean.getDataMoneyEstExpenseId());
							newBean2.setEffectiveDate(bean.getEffectiveDate());
							newBean2.setDay(DateUtil.toFormatDateDDtoInt(bean.getEffectiveDate()));
							newBean2.setBankAccountNo(bean.getBankAccountNo());
							newBean2.setItemName(bean.getItemName());
							newBean2.setChequeAmount(bean.getChequeAmount());
							newBean2.setTotalAmount(bean.getTotalAmount());
							newBean2.setCashAccAmount(bean.getCashAccAmount());
							newBean2.setUpdatedBy(userId);
							newBean2.setUpdatedDate(now);
							session.update(newBean2);
						} else {
							session.save(newBean);
						}
					}
				}
			}
			// Committed once after every row has been processed, so the table is stored all or
			// nothing.
			tx.commit();
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		}
		finally
		{
			HibernateUtil.closeSession(session);
		}
	}
}
