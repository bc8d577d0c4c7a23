/*
 * Reads and writes payment method master rows keyed by payment method code, and reads the linked
 * payment method channel rows. Each method opens a session from HibernateUtil.getCurrentSession
 * and closes it in finally, so calls share no state and may come in any order. insertMethod,
 * updateMethod and deleteMethod run one operation in a transaction and return false after logging
 * a failure, while deleteManual and the count methods let exceptions reach the caller.
 * listMstPaymentMethodForm and countMstPaymentMethodForm apply identical filters, one giving a
 * page and the other its total. search matches the name with like rather than ilike and has no
 * AS400 code filter.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.master.MstPaymentMethodChannelBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstPaymentMethodService {

	/**
	 * Used by most catch blocks; the two id lookups print stack traces to standard error instead.
	 */
	private Logger log = Logger.getLogger(MstPaymentMethodService.class);
	
	/**
	 * Method that save a MstPaymentMethodBean into db.
	 * 
	 * @param bean
	 * @return true when save was successfull, false otherwise
	 */
	public boolean insertMethod(MstPaymentMethodBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			// tx remains null if beginTransaction throws, so the rollback in the catch block is
			// guarded.
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
			// Reached only after a successful commit; any earlier exception is logged, rolled back
			// and swallowed, so false is the only failure signal.
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Method that update a MstPaymentMethodBean into db.
	 * 
	 * @param bean
	 * @return true when update was successfull, false otherwise
	 */
	public boolean updateMethod(MstPaymentMethodBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// Writes the bean's mapped columns to the row with its code, under the same
			// false-on-failure contract.
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Method that delete a MstPaymentMethodBean into db.
	 * 
	 * @param bean
	 * @return true when delete was successfull, false otherwise
	 */
	public boolean deleteMethod(MstPaymentMethodBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// Removes the row for the bean's code; a failure leaves the result false.
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	
	@SuppressWarnings("unchecked")
	public List<MstPaymentMethodBean> search(MstPaymentMethodBean bean){
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstPaymentMethodBean.class);
			// Filters are added only for values VSMUtil.isNotEmpty accepts, so an empty probe bean
			// returns all rows.
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())){
				criteria.add(Restrictions.eq("paymentMethodCode", (bean.getPaymentMethodCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodName())){
				// Substring match: "VISA" is sent as "%VISA%".
				criteria.add(Restrictions.like("paymentMethodName", "%"+bean.getPaymentMethodName()+"%"));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodType())){
				// No wildcards are added, so this acts as an exact match unless the given value
				// itself contains % or _.
				criteria.add(Restrictions.like("paymentMethodType", bean.getPaymentMethodType()));
			}
			if(VSMUtil.isNotEmpty(bean.getReconcileEdc())){
				criteria.add(Restrictions.eq("reconcileEdc", (bean.getReconcileEdc())));
			}
			// Returns the query's list, or null after a logged exception, so callers see either.
			return criteria!=null ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			return null;
		}
		finally{
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Hibernate's get returns null when no row has this code; an exception also yields null,
	 * printed to standard error rather than logged.
	 */
	public MstPaymentMethodBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstPaymentMethodBean) session.get(MstPaymentMethodBean.class, id);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	@SuppressWarnings("unchecked")
	public List<MstPaymentMethodBean> listMstPaymentMethodForm(MstPaymentMethodBean bean, int currentPage, int pageSize){
		List<MstPaymentMethodBean> resultList = new ArrayList<MstPaymentMethodBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = currentSession.createCriteria(MstPaymentMethodBean.class);
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())){
				criteria.add(Restrictions.eq("paymentMethodCode", (bean.getPaymentMethodCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodName())){
				// Case-insensitive; the value already carries % on both sides and
				// MatchMode.ANYWHERE adds another pair, so "visa" becomes "%%visa%%", matching the
				// same rows as "%visa%".
				criteria.add(Restrictions.ilike("paymentMethodName", "%"+bean.getPaymentMethodName()+"%", MatchMode.ANYWHERE));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodType())){
				criteria.add(Restrictions.like("paymentMethodType", bean.getPaymentMethodType()));
			}
			if(VSMUtil.isNotEmpty(bean.getReconcileEdc())){
				criteria.add(Restrictions.eq("reconcileEdc", (bean.getReconcileEdc())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCodeAS400())){
				// Case-insensitive substring match on the AS400 code: "12" matches "A12B".
				criteria.add(Restrictions.ilike("paymentMethodCodeAS400",bean.getPaymentMethodCodeAS400(), MatchMode.ANYWHERE));
			}
			// Ordering by code keeps pages stable between requests.
			criteria.addOrder(Order.asc("paymentMethodCode"));
			// currentPage is 1-based: page 2 with pageSize 25 skips 25 rows and returns rows 26 to
			// 50.
			criteria.setFirstResult((currentPage-1)*pageSize);
			criteria.setMaxResults(pageSize);
			resultList = (List<MstPaymentMethodBean>)criteria.list();
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			return null;
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
		
		return resultList;
	}
	
	
	/**
	 * Applies the same five filters as listMstPaymentMethodForm and returns the total used for its
	 * paging; exceptions are not caught and reach the caller after the session is closed.
	 */
	public Integer countMstPaymentMethodForm(MstPaymentMethodBean bean){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstPaymentMethodBean.class);
		try{
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())){
				criteria.add(Restrictions.eq("paymentMethodCode", (bean.getPaymentMethodCode())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodName())){
				criteria.add(Restrictions.ilike("paymentMethodName", "%"+bean.getPaymentMethodName()+"%", MatchMode.ANYWHERE));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodType())){
				criteria.add(Restrictions.like("paymentMethodType", bean.getPaymentMethodType()));
			}
			if(VSMUtil.isNotEmpty(bean.getReconcileEdc())){
				criteria.add(Restrictions.eq("reconcileEdc", (bean.getReconcileEdc())));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCodeAS400())){
				criteria.add(Restrictions.ilike("paymentMethodCodeAS400",bean.getPaymentMethodCodeAS400(), MatchMode.ANYWHERE));
			}
			// Counts non-null codes, returned by Hibernate as a Long and narrowed to int.
			criteria.setProjection(Projections.count("paymentMethodCode"));
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	/**
	 * Same lookup as get: null when no row matches or when an exception is printed.
	 */
	public MstPaymentMethodBean getMstPaymentMethodById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstPaymentMethodBean)session.get(MstPaymentMethodBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns how many rows have exactly this code, so a result above 0 means the code exists; an
	 * empty id adds no filter and counts every row.
	 */
	public Integer countById(String id){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstPaymentMethodBean.class);
		try{
			if(VSMUtil.isNotEmpty(id)){
				criteria.add(Restrictions.eq("paymentMethodCode", (id)));
			}
			criteria.setProjection(Projections.count("paymentMethodCode"));
			Long count = (Long)criteria.uniqueResult();
			return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	/**
	 * Deletes by code with native SQL outside the mapped entity; a failure is rolled back and
	 * rethrown as a RuntimeException.
	 */
	public void deleteManual(String paymentMethodCode) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			String sql=" delete from mst_payment_method t where t.payment_method_code = :paymentMethodCode ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("paymentMethodCode", paymentMethodCode);
			updateQueryTransform.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns the first channel row for the code. Returns null when none matches or on any
	 * exception, which is logged.
	 */
	public MstPaymentMethodChannelBean getMstPaymentMethodChannelById(String paymentMethodCode) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstPaymentMethodChannelBean.class);
			// With an empty code no filter is added, so the first row of the whole channel table
			// is returned; the query has no ordering, so which row that is depends on the
			// database.
			if(VSMUtil.isNotEmpty(paymentMethodCode)){
				crit.add(Restrictions.eq("paymentMethodCode", paymentMethodCode));
			}
			@SuppressWarnings("unchecked")
			List<MstPaymentMethodChannelBean> resultList = crit.list();
			// The empty check avoids an IndexOutOfBoundsException from get(0); extra matches
			// beyond the first are ignored.
			if (resultList.size() == 0) {
				return null;
			}else{
				return resultList.get(0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
