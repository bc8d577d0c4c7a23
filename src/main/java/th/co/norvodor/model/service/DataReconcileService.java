/*
 * Reads and updates reconcile rows keyed by bank code, account number and effective date. Lookups
 * use Hibernate Criteria. Updates use native SQL that sets the status code and the manual
 * reconcile flag on data_reconcile or data_reconcile_detail. An update that matches no row is
 * rolled back, and any error rolls back and is rethrown unchecked. A static helper builds a
 * statement search form from a form kept in the session.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.DataReconcileDetailBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataReconcileService {

	/**
	 * Sets status_code and reconcile_manual_flag on every data_reconcile row that matches the bank
	 * code, account number and effective date. Positional parameters 0 to 4 follow the order of
	 * the question marks. When no row matches, the transaction is rolled back so it ends without
	 * committing. Any error, including a null manual flag reaching intValue, rolls back and is
	 * rethrown unchecked.
	 */
	public void updateDataReconcileFlag(DataReconcileBean crit) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery("update data_reconcile a set a.status_code = ? , a.reconcile_manual_flag = ?  where "
					+ "a.bank_code = ? and a.account_no = ? and a.effective_date = ? ");
			sqlQuery.setString(0, crit.getStatusCode());
			sqlQuery.setInteger(1, crit.getReconcileManualFlag().intValue());
			sqlQuery.setString(2, crit.getBankCode());
			sqlQuery.setString(3, crit.getAccountNo());
			sqlQuery.setDate(4, crit.getEffectiveDate());
			int execute = sqlQuery.executeUpdate();
			if (execute < 1) {
				tx.rollback();
			} else {
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Looks up data_reconcile by the form's bank code, bank account number and payment date,
	 * mapped onto accountNo and effectiveDate. The query has no ordering, so when several rows
	 * match the one returned is whichever the database lists first. A return of null means no row
	 * matched.
	 */
	public DataReconcileBean searchDataReconcile(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataReconcileBean> dataReconcileBeans = new ArrayList<DataReconcileBean>();
		try {
			Criteria criteria = session.createCriteria(DataReconcileBean.class);
			criteria.add(Restrictions.eq("bankCode",bean.getBankCode()));
			criteria.add(Restrictions.eq("accountNo",bean.getBankAccountNo()));
			criteria.add(Restrictions.eq("effectiveDate",bean.getPaymentDate()));
			dataReconcileBeans = criteria.list();
			if (null ==dataReconcileBeans || dataReconcileBeans.size() < 1 ) {
				return null;
			}
			return dataReconcileBeans.get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	/**
	 * Returns null instead of an empty list when no detail row matches, so callers must check for
	 * null before iterating.
	 */
	public List<DataReconcileDetailBean> listDataReconcileByDataReconcileBean(DataReconcileDetailBean bean){
		Session session = HibernateUtil.getCurrentSession();
		List<DataReconcileDetailBean> list = new ArrayList<DataReconcileDetailBean>();
		try {
			Criteria criteria = session.createCriteria(DataReconcileDetailBean.class);
			criteria.add(Restrictions.eq("bankCode",bean.getBankCode()));
			criteria.add(Restrictions.eq("accountNo",bean.getAccountNo()));
			criteria.add(Restrictions.eq("effectiveDate",bean.getEffectiveDate()));
			list = criteria.list();
			if (null == list || list.size() < 1) {
				return null;
			}
			return list;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Applies the same update as updateDataReconcileFlag to data_reconcile_detail, with the keys
	 * taken from a DataReconcileBean. When zero rows match, the transaction is rolled back.
	 */
	public void updateDataReconcileDetailManualFlag(DataReconcileBean crit){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			SQLQuery sqlQuery = session.createSQLQuery(
					"update data_reconcile_detail a set a.status_code = ? , a.reconcile_manual_flag = ?  "
					+ "where "
					+ "a.bank_code = ? and a.account_no = ? and a.effective_date = ? ");
			sqlQuery.setString(0, crit.getStatusCode());
			sqlQuery.setInteger(1, crit.getReconcileManualFlag().intValue());
			sqlQuery.setString(2, crit.getBankCode());
			sqlQuery.setString(3, crit.getAccountNo());
			sqlQuery.setDate(4, crit.getEffectiveDate());
			int execute = sqlQuery.executeUpdate();
			if (execute < 1) {
				tx.rollback();
			} else {
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	/**
	 * Builds a fresh search form from the session form. A reconcile date falls back to the
	 * matching effective date only when the session's reconcile date is null. A non-null reconcile
	 * date is not copied, so that field keeps the new form's default. Every result carries status
	 * code XR, including one built from a null session form, because the last step replaces any
	 * status set earlier.
	 */
	public static DataStatementForm setFormFromSession(DataStatementForm sessionForm) {
		DataStatementForm criteriaNew = new DataStatementForm();
		if(sessionForm !=null){
			criteriaNew.setBankAccountNo(sessionForm.getBankAccountNo());
			if(sessionForm.getReconcileDateFrom() == null){
				criteriaNew.setReconcileDateFrom(sessionForm.getEffectiveDateFrom());
			}
			if(sessionForm.getReconcileDateTo()==null){
				criteriaNew.setReconcileDateTo(sessionForm.getEffectiveDateTo());
			}
			if(VSMUtil.isEmpty(sessionForm.getStatusCode())){
				criteriaNew.setStatusCode("P");
			}
		}
		criteriaNew.setStatusCode("XR");
		return criteriaNew;
	}

}
