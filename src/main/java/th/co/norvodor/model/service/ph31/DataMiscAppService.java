/*
 * Reads misc-app records keyed by transaction id and data source, either from the VwMiscAppBean
 * view or from the stored DataMiscAppBean entity, and saves match remarks for a batch of them.
 * Each read takes a session from HibernateUtil, adds only the filters whose values are non-empty,
 * and closes the session in finally; any failure is logged and rethrown as a RuntimeException.
 * saveDataSelectRemark wraps a whole batch in one transaction, calls findDataMiscAppById for each
 * item to decide between updating and creating, and asks DataPremiumNfService for the amount of
 * each new row.
 */
package th.co.norvodor.model.service.ph31;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.beanph3.DataMiscAppBean;
import th.co.norvodor.model.beanph3.form.DataMiscAppForm;
import th.co.norvodor.model.beanph3.form.VwMiscAppForm;
import th.co.norvodor.model.beanph3.view.VwMiscAppBean;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph3.DataPremiumNfService;
import th.co.norvodor.util.VSMUtil;

public class DataMiscAppService {
	Logger log = Logger.getLogger(DataMiscAppService.class);

	/**
	 * Returns the first row the query yields, or null when nothing matches; a null or empty
	 * argument drops that filter, so with both empty the first row of the whole view comes back.
	 */
	public VwMiscAppBean findVwMiscAppById(String id, String dataSource) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMiscAppBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			if (VSMUtil.isNotEmpty(dataSource)) {
				crit.add(Restrictions.eq("dataSource", dataSource));
			}
			List<VwMiscAppBean> resultList = crit.list();
			// No match maps to null, not to an empty list, so callers must test for null.
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns null rather than an empty list when no row matches the form's filters.
	 */
	public List<VwMiscAppBean> findVwMiscApp(VwMiscAppForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMiscAppBean.class);
			makeCriteriaTypeOApp(form, crit);

			List<VwMiscAppBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);

		}
	}

	/**
	 * Each filter is added only when its form value is non-empty, so an empty form leaves the
	 * query unrestricted.
	 */
	private void makeCriteriaTypeOApp(VwMiscAppForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getTransactionId()))
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		if (VSMUtil.isNotEmpty(form.getDataSource()))
			crit.add(Restrictions.eq("dataSource", form.getDataSource()));

	}

	/**
	 * saveDataSelectRemark relies on the null result here to know that no stored row exists yet
	 * and one must be created.
	 */
	public DataMiscAppBean findDataMiscAppById(String id, String dataSource) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataMiscAppBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			if (VSMUtil.isNotEmpty(dataSource)) {
				crit.add(Restrictions.eq("dataSource", dataSource));
			}
			List<DataMiscAppBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * All items are written in one transaction, so either every remark commits or none does; true
	 * is returned only after commit, and on failure the exception propagates instead. The single
	 * now value gives every row in the batch the same updated timestamp.
	 */
	public boolean saveDataSelectRemark(List<DataMiscAppForm> listData, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
		try {
			tx = session.beginTransaction();

			for (DataMiscAppForm data : listData) {
				DataMiscAppBean dataSave = findDataMiscAppById(data.getTransactionId(), data.getDataSource());
				if (VSMUtil.isEmpty(dataSave)) {
					// no stored record yet: create one, taking the amount from the premium view
					VwPremiumNfBean vwPremiumNfBean = dataPremiumNfService
							.findVwPremiumNfByIdDataSource(data.getTransactionId(), data.getDataSource());
					dataSave = new DataMiscAppBean();
					// Spring's BeanUtils copies the properties that share a name from the form
					// onto the new bean, which carries over the key fields.
					BeanUtils.copyProperties(data, dataSave);
					dataSave.setAmount(vwPremiumNfBean.getLogAmt());
				}
				// Remark, updater and timestamp are set for new and existing rows alike.
				dataSave.setMiscMatchRemark(data.getMiscMatchRemark());
				dataSave.setUpdatedBy(userId);
				dataSave.setUpdatedDate(now);
				// saveOrUpdate inserts the newly built bean or updates the one just loaded.
				session.saveOrUpdate(dataSave);
			}
			flag = true;
			tx.commit();
		} catch (Exception ex) {
			// Rolling back undoes every item already saved earlier in the loop.
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
			log.info("saveDataSelectRemark >> "+flag);
		}
		return flag;
	}
}
