/*
 * Provides Hibernate persistence for transaction-code records. It saves and updates beans, deletes
 * rows by code through native SQL, and searches by active status, by exact code, or by a filter
 * form with paging. Each method takes the current session from HibernateUtil and closes it in its
 * finally block. Writes run inside a transaction that is committed or rolled back: insert and
 * update report the outcome as a boolean, while delete rethrows. listMstTransactionCode and
 * countListMstConsentType apply the same filters, so a caller can pair one page with the total row
 * count.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstTransactionCodeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstTransactionCodeService {
	private Logger log = Logger.getLogger(MstTransactionCodeService.class);
	/**
	 * Saves a new record in its own transaction; any failure is logged, rolled back and reported
	 * as false rather than thrown.
	 */
	public boolean insertMethod(MstTransactionCodeBean mstTransactionCodeBean) {
		boolean isSuccess = false;
		Session session = HibernateUtil.getCurrentSession();
		// beginTransaction runs before the try block, so a failure here is thrown straight to the
		// caller instead of being logged and returned as false.
		Transaction tx = session.beginTransaction();
		try {
			session.save(mstTransactionCodeBean);
			tx.commit();
			isSuccess = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return isSuccess;
	}

	/**
	 * update treats the bean as an existing row identified by its id; a failure is logged, rolled
	 * back and returned as false, as in insertMethod.
	 */
	public boolean updateMethod(MstTransactionCodeBean mstTransactionCodeBean) {
		boolean isSuccess = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(mstTransactionCodeBean);
			tx.commit();
			isSuccess = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return isSuccess;
	}
	/**
	 * Returns records whose statusFlag is 1, ordered by transactionCode; on error it logs and
	 * returns the empty list built above.
	 */
	public List<MstTransactionCodeBean> searchConsentType(){
		List<MstTransactionCodeBean> result = new ArrayList<MstTransactionCodeBean>();

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstTransactionCodeBean.class);
			criteria.add( Restrictions.eq("statusFlag", new Integer(1)) );
			criteria.addOrder(Order.asc("transactionCode"));



	        // Returning from inside try still runs the finally block, so the session is closed
	        // after the query has produced its list.
	        return criteria.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return result;
	}
	
	/**
	 * Deletes by code with native SQL rather than through the mapped bean; unlike insert and
	 * update, a failure is rolled back and then rethrown wrapped in RuntimeException.
	 */
	public void deleteManual(String deleteId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// deleteId is bound to the named parameter rather than joined into the SQL text.
			String sql = " delete from mst_transaction_code t where t.transaction_code = :transactionCode ";			
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("transactionCode", deleteId);
			updateQueryTransform.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Exact match on transactionCode; on error it logs and returns an empty list.
	 */
	public List<MstTransactionCodeBean> searchTransactionByCode(String transactionCode){
		List<MstTransactionCodeBean> result = new ArrayList<MstTransactionCodeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstTransactionCodeBean.class);
			criteria.add( Restrictions.eq("transactionCode", transactionCode) );
			criteria.addOrder(Order.asc("transactionCode"));
	        return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return result;
	}
	/**
	 * Returns one page of matching records sorted by paymentType. A filter is added only for a
	 * field that VSMUtil.isNotEmpty accepts, so a blank form lists every record. On error it
	 * returns null, not an empty list.
	 */
	public List<MstTransactionCodeBean> listMstTransactionCode(MstTransactionCodeBean form, int currentPage, int pageSize) {
		List<MstTransactionCodeBean> resultList = new ArrayList<MstTransactionCodeBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MstTransactionCodeBean.class);
            if (VSMUtil.isNotEmpty(form.getTransactionCode())) crit.add(Restrictions.eq("transactionCode", form.getTransactionCode()));
            if (VSMUtil.isNotEmpty(form.getPaymentType())) crit.add(Restrictions.eq("paymentType",form.getPaymentType()));
            // The name is matched as a substring by wrapping it in wildcards, e.g. "PAY" becomes
            // "%PAY%".
            if (VSMUtil.isNotEmpty(form.getTransactionName() )) crit.add(Restrictions.like("transactionName", "%"+form.getTransactionName() + "%"));
            if(VSMUtil.isNotEmpty(form.getStatusFlag()))	crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
            crit.addOrder( Order.asc("paymentType") );
            // currentPage is 1-based: with pageSize 20, page 3 starts at row (3-1)*20 = 40 and
            // takes rows 40 to 59.
            crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);   
            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

	}
	/**
	 * Counts the rows matching the form for paging; returns null if the query fails.
	 */
	public Integer countListMstConsentType(MstTransactionCodeBean form) {
		Integer resultListSize = 0;
	    Session currentSession = HibernateUtil.getCurrentSession();
	    try {
	        Criteria crit = currentSession.createCriteria(MstTransactionCodeBean.class);
	        if (VSMUtil.isNotEmpty(form.getTransactionCode())) crit.add(Restrictions.eq("transactionCode", form.getTransactionCode()));
	        if (VSMUtil.isNotEmpty(form.getPaymentType())) crit.add(Restrictions.eq("paymentType",form.getPaymentType()));
	        if (VSMUtil.isNotEmpty(form.getTransactionName() )) crit.add(Restrictions.like("transactionName", "%"+form.getTransactionName() + "%"));
	        if(VSMUtil.isNotEmpty(form.getStatusFlag()))	crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
	        // A count takes no ORDER BY: the database rejects ordering by a column outside the count.
	        // The filters above must stay the same as in listMstTransactionCode so that this count
	        // matches the rows that paging walks through.
	        crit.setProjection(Projections.count("transactionCode"));
	        // The count projection yields a single Long, which is narrowed to an int for the
	        // caller.
	        Long count = (Long)crit.uniqueResult();
	        resultListSize = count.intValue();
	    } catch (Exception ex) {
	        log.error(ex.toString(), ex);
	        return null;
	    } finally {
	        HibernateUtil.closeSession(currentSession);
	    }
	    return resultListSize;
	}

}
