/*
 * Saves and updates DataIeDailyBalHeaderBean rows and answers counts and searches over them. A
 * save covers one header and an update covers a list of headers, each in a single transaction. The
 * read methods filter on effectiveDate, or on a set of ids together with a status.
 * countDailyHeaderAll and searchDataIeDailyBalHeader share makeDailyHeaderCriteria, so the count
 * equals the size of the search result. Each public method opens its own HibernateUtil session and
 * closes it in finally.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeDailyBalHeaderForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataIncExpDailyHeaderService {
	/**
	 * Inserts the new header in its own transaction. On failure it rolls back and rethrows the
	 * error wrapped in a RuntimeException.
	 */
	public void saveDataIncExpDailyHeader(DataIeDailyBalHeaderBean dataIeDailyHeaderBean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			session.save(dataIeDailyHeaderBean);
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Every header in the list is updated inside one transaction. If any single update fails, none
	 * of the changes are committed.
	 */
	public void updateDataIeDailyBalHeader(List<DataIeDailyBalHeaderBean> dataIeDailyHeaderBeans){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			for (DataIeDailyBalHeaderBean dataIeDailyHeaderBean : dataIeDailyHeaderBeans) {
				session.update(dataIeDailyHeaderBean);
			}			
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Matches only the form's single effectiveDate value and ignores the From/To range that
	 * countDailyHeaderAll applies.
	 */
	public Integer countDailyHeader(DataIeDailyBalHeaderForm dataIeDailyHeaderForm){
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataIeDailyBalHeaderBean.class);
			criteria.add(Restrictions.eq("effectiveDate", dataIeDailyHeaderForm.getEffectiveDate()));
			criteria.setProjection(Projections.count("dataIeDailyBalHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	public Integer countDailyHeaderAll(DataIeDailyBalHeaderForm dataIeDailyHeaderForm){
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataIeDailyBalHeaderBean.class);
			makeDailyHeaderCriteria(dataIeDailyHeaderForm, criteria);
			criteria.setProjection(Projections.count("dataIeDailyBalHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	public List<DataIeDailyBalHeaderBean> searchDataIeDailyBalHeader(DataIeDailyBalHeaderForm dataIeDailyHeaderForm){
		Session session = HibernateUtil.getCurrentSession();
		List<DataIeDailyBalHeaderBean> dataIeDailyBalHeaderBeans = new ArrayList<DataIeDailyBalHeaderBean>();
		try {
			Criteria criteria = session.createCriteria(DataIeDailyBalHeaderBean.class);
			makeDailyHeaderCriteria(dataIeDailyHeaderForm, criteria);
			// Sorts by effective date, newest first.
			criteria.addOrder(Order.desc("effectiveDate"));
			
			dataIeDailyBalHeaderBeans = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
		return dataIeDailyBalHeaderBeans;
	}
	
	/**
	 * Counts the headers among the given ids whose status equals statusCode. For example, 5 ids of
	 * which 3 carry that status give 3.
	 */
	public Integer countDailyHeaderByIdStatusNotIn(List<BigDecimal> dataIeDailyBalHeaderIds ,String statusCode){
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataIeDailyBalHeaderBean.class);
			criteria.add(Restrictions.in("dataIeDailyBalHeaderId", dataIeDailyBalHeaderIds));
			criteria.add(Restrictions.eq("statusCode", statusCode));
			criteria.setProjection(Projections.count("dataIeDailyBalHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Only the From date decides whether a filter is added. From with To gives an inclusive
	 * between, and From alone gives an exact match. To alone, or neither date, adds no
	 * restriction, so every header matches.
	 */
	private void makeDailyHeaderCriteria(DataIeDailyBalHeaderForm dataIeDailyHeaderForm,Criteria criteria){
		if(VSMUtil.isNotEmpty(dataIeDailyHeaderForm.getEffectiveDateForm()) && VSMUtil.isNotEmpty(dataIeDailyHeaderForm.getEffectiveDateTo())){
			criteria.add(Restrictions.between("effectiveDate", dataIeDailyHeaderForm.getEffectiveDateForm(),dataIeDailyHeaderForm.getEffectiveDateTo()));
		}else if(VSMUtil.isNotEmpty(dataIeDailyHeaderForm.getEffectiveDateForm()) && VSMUtil.isEmpty(dataIeDailyHeaderForm.getEffectiveDateTo())){
			criteria.add(Restrictions.eq("effectiveDate", dataIeDailyHeaderForm.getEffectiveDateForm()));	
		}
	}
}
