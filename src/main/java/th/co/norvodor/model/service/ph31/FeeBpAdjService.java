/*
 * Reads and writes monthly fee transaction data per bank through Hibernate. listDataFeeTransBpHd
 * filters header rows by the form's month, year and bank. saveFeeTransBp passes the same three
 * keys, with a fee amount and user, to a stored procedure. Each method opens its session from
 * HibernateUtil and closes it in finally.
 */
package th.co.norvodor.model.service.ph31;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataFeeTransBpHdBean;
import th.co.norvodor.model.beanph3.form.DataFeeTransBpHdForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class FeeBpAdjService {
	
	Logger log = Logger.getLogger(FeeBpAdjService.class);

	/**
	 * Each field adds an equality filter only when set, and all filters are ANDed, so an empty
	 * form matches every row.
	 */
	private void makeCriteriaFeeTransBpHd(DataFeeTransBpHdForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getMonthB())) {
			crit.add(Restrictions.eq("monthB", form.getMonthB()));
		}

		if (VSMUtil.isNotEmpty(form.getYearB())) {
			crit.add(Restrictions.eq("yearB", form.getYearB()));
		}
		
		if (VSMUtil.isNotEmpty(form.getBankCd())) {
			crit.add(Restrictions.eq("bankCd", form.getBankCd()));
		}
	}

	@SuppressWarnings("unchecked")
	public List<DataFeeTransBpHdBean> listDataFeeTransBpHd(DataFeeTransBpHdForm form) {
		List<DataFeeTransBpHdBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataFeeTransBpHdBean.class);
			makeCriteriaFeeTransBpHd(form, crit);

			// Ordering by id gives the same row order on every call.
			crit.addOrder(Order.asc("dataFeeTransBpHdId"));

			resultList = crit.list();

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {

			HibernateUtil.closeSession(currentSession);

		}
		return resultList;
	}
	
	/**
	 * Returns false without opening a transaction when the form is empty, and true once the
	 * procedure call commits.
	 */
	public boolean saveFeeTransBp(DataFeeTransBpHdForm form, String userId) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			if(VSMUtil.isNotEmpty(form)) {

				tx = session.beginTransaction();
				
				// Parameters are bound by position as user, year, month, bank, amount, with year
				// placed before month.
				Query query = session.createSQLQuery("call PKG_NEW_DATA_FEE_BP.ins_data_fee_trans_bp_dt(?, ?, ?, ?, ?)");
				query.setString(0, userId);
				query.setString(1, form.getYearB());
				query.setString(2, form.getMonthB());
				query.setString(3, form.getBankCd());
				query.setBigDecimal(4, form.getFeeAmount());
				query.executeUpdate();
				tx.commit();
				flag = true;
			}
		} catch (Exception ex) {
			// The call is rolled back, then the exception is logged and rethrown wrapped, so a
			// failed save never returns false.
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
		
}
