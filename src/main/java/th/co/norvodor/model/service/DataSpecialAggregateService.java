/*
 * Reads and saves DataSpecialProjectAggregateBean rows and queries VwDataReconcileKKBean rows by
 * data group, bank account and payment date. It also calls stored procedures that update or reject
 * reconcile data for a data group. Each method takes a session from HibernateUtil and closes it in
 * finally. Failures are rethrown as unchecked exceptions, except in searchDataSpecialList, which
 * logs the error and returns an empty list.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataReconcileKKBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataSpecialAggregateService {

	private Logger log = Logger.getLogger(DataSpecialAggregateService.class);

	/**
	 * Returns the aggregate for a data group only when exactly one row matches; zero or several
	 * rows give null. The query runs twice, once for the size check and once to fetch the row.
	 */
	public DataSpecialProjectAggregateBean getDataSpecialByDataGroupId(
			BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session
					.createCriteria(DataSpecialProjectAggregateBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroupId));
			criteria.addOrder(Order.asc("specialProjectAggregateId"));
			if (null == criteria || criteria.list().size() != 1) {
				return null;
			}
			return (DataSpecialProjectAggregateBean) criteria.list().get(0);
		} catch (Exception ex) {
			log.error("[ERROR] " + ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Both filters are optional. With neither set the query covers the whole table, so a row comes
	 * back only when the table holds exactly one row. The flag is compared against the
	 * matchingFlag property.
	 */
	public DataSpecialProjectAggregateBean search(BigDecimal dataGroupId,
			Integer flag) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session
					.createCriteria(DataSpecialProjectAggregateBean.class);
			if (VSMUtil.isNotEmpty(dataGroupId)) {
				criteria.add(Restrictions.eq("dataGroupId", dataGroupId));
			}
			if (VSMUtil.isNotEmpty(flag)) {
				criteria.add(Restrictions.eq("matchingFlag", flag));
			}
			if (null == criteria || criteria.list().size() != 1) {
				return null;
			}
			return (DataSpecialProjectAggregateBean) criteria.list().get(0);
		} catch (Exception ex) {
			log.error("[ERROR] " + ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Inserts the bean in its own transaction. Failures roll back and are rethrown unchecked.
	 */
	public void saveDataSpecialAggregate(DataSpecialProjectAggregateBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			session.save(bean);
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * A from date alone matches that exact paymentDate. From and to together match the inclusive
	 * range. A to date without a from date adds no date condition. Errors are logged and the empty
	 * list is returned, whereas searchVwDataReconcileKKBean rethrows.
	 */
	public List<DataSpecialProjectAggregateBean> searchDataSpecialList(
			DataTransformForm dataTransformForm) {

		Session session = HibernateUtil.getCurrentSession();
		List<DataSpecialProjectAggregateBean> dataSpecialProjectAggregateBeanList = new ArrayList<DataSpecialProjectAggregateBean>();

		try {
			Criteria criteria = session
					.createCriteria(DataSpecialProjectAggregateBean.class);
			if (VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo",
						dataTransformForm.getBankAccountNo()));
			}

			if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom())
					&& VSMUtil.isEmpty(dataTransformForm.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate",
						dataTransformForm.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(dataTransformForm
					.getPaymentDateFrom())
					&& VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate",
						dataTransformForm.getPaymentDateFrom(),
						dataTransformForm.getPaymentDateTo()));
			}
			dataSpecialProjectAggregateBeanList = criteria.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataSpecialProjectAggregateBeanList;
	}

	/**
	 * Uses the same account and date rules as searchDataSpecialList plus an optional data group
	 * filter. It reads the VwDataReconcileKKBean mapping and sorts by payment date, newest first.
	 */
	public List<VwDataReconcileKKBean> searchVwDataReconcileKKBean(DataTransformForm dataTransformForm){
		Session session = HibernateUtil.getCurrentSession();
		List<VwDataReconcileKKBean> dataSpecialProjectAggregateBeanList = new ArrayList<VwDataReconcileKKBean>();
		try {
			Criteria criteria = session
					.createCriteria(VwDataReconcileKKBean.class);
			if (VSMUtil.isNotEmpty(dataTransformForm.getDataGroupId())){
				criteria.add(Restrictions.eq("dataGroupId",dataTransformForm.getDataGroupId()));
			}
			if (VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo",
						dataTransformForm.getBankAccountNo()));
			}

			if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom())
					&& VSMUtil.isEmpty(dataTransformForm.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate",
						dataTransformForm.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(dataTransformForm
					.getPaymentDateFrom())
					&& VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate",
						dataTransformForm.getPaymentDateFrom(),
						dataTransformForm.getPaymentDateTo()));
			}
			criteria.addOrder(Order.desc("paymentDate"));
			dataSpecialProjectAggregateBeanList = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataSpecialProjectAggregateBeanList;
	}
	
	/**
	 * Flag 1 calls the update procedure with the matched date and status. Flag 0 calls the reject
	 * procedure, which takes only the group and the user. BigDecimal.equals also compares scale,
	 * so a flag of 1.00 matches neither branch. Any such value, or null, leaves query null, and
	 * the resulting NullPointerException at the shared setters is rethrown as a RuntimeException.
	 */
	public void updateDataReconcileKK(BigDecimal datagroupId,String userId,Date matchedDate,BigDecimal flag,String status){
		Session session = HibernateUtil.getCurrentSession();
		try{
			Query query = null;
			if(BigDecimal.ONE.equals(flag)){
				query = session.createSQLQuery("call PKG_RECONCILE_PH2.update_data_reconcile_kk(:dataGroupId,:userId,:matchedDate,:status)");
				query.setDate("matchedDate",matchedDate);
				query.setString("status",status);
			}
			if(BigDecimal.ZERO.equals(flag)){
				query = session.createSQLQuery("call PKG_RECONCILE_PH2.reject_data_reconcile_kk(:dataGroupId,:userId)");
			}
			// The parameters that both procedure calls use are bound after the branch.
			query.setBigDecimal("dataGroupId", datagroupId);
			query.setString("userId",userId);
			query.executeUpdate();
		}catch(Exception e){
			throw new RuntimeException(e);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
}
