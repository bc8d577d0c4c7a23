/*
 * Manages header rows for fee data imports, keyed by method flag, month and year. saveTransaction
 * replaces any existing header for that key with a new one, and updateTransaction writes later
 * changes to a header back. findDataFeeAs400HeaderByMethodFlag reads a header back. Each method
 * works on the session from HibernateUtil and closes it in finally.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataFeeAs400HeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataFeeAS400Service {
	
	private Logger log = Logger.getLogger(DataFeeAS400Service.class);

	/**
	 * The delete and the insert share one transaction, so if the save fails the rollback keeps the
	 * old header instead of losing it. The returned bean is the instance just passed to save.
	 */
	public DataFeeAs400HeaderBean saveTransaction(String month, String year, String feeType, String userId,
			BigDecimal dataGroupId) {
		Session session = null;
		Transaction transaction = null;
		DataFeeAs400HeaderBean dataFeeAs400HeaderBean = new DataFeeAs400HeaderBean();
		Date currentDate = new Date();

		try {

			session = HibernateUtil.getCurrentSession();

			transaction = session.beginTransaction();

			// This is native SQL on raw column names, not HQL. It removes every header with the
			// same fee type, month and year, so afterwards only the new header holds that key.
			String hql = " delete from data_fee_as400_header    WHERE method_flag = :methodFlag    and month_import = :monthImport    and year_import = :yearImport ";
			SQLQuery query = session.createSQLQuery(hql);
			query.setParameter("methodFlag", feeType);
			query.setParameter("monthImport", month);
			query.setParameter("yearImport", year);
			query.executeUpdate();
			
			// Flushing sends pending session work to the database ahead of the new header's
			// insert.
			session.flush();

			dataFeeAs400HeaderBean.setMonthImport(month);
			dataFeeAs400HeaderBean.setYearImport(year);
			dataFeeAs400HeaderBean.setMethodFlag(feeType);
			dataFeeAs400HeaderBean.setStatusImport("1");
			dataFeeAs400HeaderBean.setDataGroupId(dataGroupId);
			// Created and updated stamps share one timestamp and user, so a fresh header shows no
			// later edit.
			dataFeeAs400HeaderBean.setCreatedDate(currentDate);
			dataFeeAs400HeaderBean.setCreatedBy(userId);
			dataFeeAs400HeaderBean.setUpdatedDate(currentDate);
			dataFeeAs400HeaderBean.setUpdatedBy(userId);
			
			session.save(dataFeeAs400HeaderBean);
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataFeeAs400HeaderBean;
	}

	/**
	 * Failures are rolled back and rethrown, as in saveTransaction, so the caller knows the update
	 * did not take effect.
	 */
	public void updateTransaction(DataFeeAs400HeaderBean dataFeeAs400HeaderBean) {
		Session session = null;
		Transaction transaction = null;
		try {

			session = HibernateUtil.getCurrentSession();
			transaction = session.beginTransaction();
			// update attaches the passed bean to this session, so it must carry the id of an
			// existing row; all its fields are written as given.
			session.update(dataFeeAs400HeaderBean);

			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * methodFlag is always filtered, but month and year only when they are given. No order is set,
	 * so when several rows match, as can happen with month or year left empty, the first row the
	 * database returns is used. No match yields null.
	 */
	public DataFeeAs400HeaderBean findDataFeeAs400HeaderByMethodFlag(String methodFlag, String monthNo, String yearNo) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataFeeAs400HeaderBean.class);

			crit.add(Restrictions.eq("methodFlag", methodFlag));
			if (VSMUtil.isNotEmpty(monthNo)) {
				crit.add(Restrictions.eq("monthImport", monthNo));
			}
			if (VSMUtil.isNotEmpty(yearNo)) {
				crit.add(Restrictions.eq("yearImport", yearNo));
			}

			List<DataFeeAs400HeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

}
