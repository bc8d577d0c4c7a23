/*
 * Reads and maintains MstIeSysCodeBean rows through Hibernate, and lists MstIeMediaTypeBean rows.
 * Each search builds a Criteria with one restriction per filled field, orders by code and runs on
 * the current session, which is closed in finally whatever the outcome. countMstIeSysCodeForm and
 * listMstIeSysCodeForm repeat the same six filters inline, so a count and its pages agree only
 * while both lists stay in step. Writes run in their own transaction. Deletes roll back and
 * rethrow, while insertMethod and updateMethod roll back and report false.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.form.MstIeMediaTypeForm;
import th.co.norvodor.model.beanph3.form.MstIeSysCodeForm;
import th.co.norvodor.model.beanph3.master.MstIeMediaTypeBean;
import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstIeSysCodeService implements Serializable{

	private static Logger log = Logger.getLogger(MstIeSysCodeService.class);
	
	/**
	 * Search List of Inclusive from Bean Criteria in DB
	 * 
	 * @param mstIeSysCodeForm options for searching
	 * @return List of Inclusive bean
	 * 			null if has error
	 */
	public List<MstIeSysCodeBean> listMstExpenseSysCode(MstIeSysCodeForm mstIeSysCodeForm){
		List<MstIeSysCodeBean> resultList = new ArrayList<MstIeSysCodeBean>();
		Map<String,String> result = new LinkedHashMap<String,String>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = session.createCriteria(MstIeSysCodeBean.class);
			makeMstExpenseSysCodeCriteria(mstIeSysCodeForm,crit);
			crit.addOrder(Order.asc("ieSysCode"));
			// There is no paging here. With neither filter filled, every code in the table comes
			// back in one list, sorted by code.
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
		
	}
	
	/**
	 * Criteria builder for searching Inclusive if any component in form not null.
	 * 
	 * @param mstIeSysCodeForm options for searching
	 * @param crit Criteria option from listMstExpenseSysCode
	 */
	private void makeMstExpenseSysCodeCriteria(MstIeSysCodeForm mstIeSysCodeForm, Criteria crit){
		
		// Condition with ieFlag.
		if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeFlag())) {
			crit.add(Restrictions.eq("ieFlag",mstIeSysCodeForm.getIeFlag()));
		}
		// This filter and ieFlag are ANDed, and either one left empty is simply not applied.
		if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeSysCode())) {
			crit.add(Restrictions.eq("ieSysCode",mstIeSysCodeForm.getIeSysCode()));
		}		
		
	}
	
	/**
	 * Search List of MstIeMediaType from Bean Criteria in DB
	 * 
	 * @param mstIeMediaTypeForm options for searching
	 * @return List of MstIeMediaType bean
	 * 			null if has error
	 */
	public List<MstIeMediaTypeBean> listMstIeMediaType(MstIeMediaTypeForm mstIeMediaTypeForm){
		List<MstIeMediaTypeBean> resultList = new ArrayList<MstIeMediaTypeBean>();
		Map<String,String> result = new LinkedHashMap<String,String>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = session.createCriteria(MstIeMediaTypeBean.class);
			makeMstIeMediaTypeCriteria(mstIeMediaTypeForm,crit);
			crit.addOrder(Order.asc("mediaTypeCode"));
			// Returns all matching media types at once, sorted by code. An empty form returns the
			// whole table.
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
		
	}
	
	/**
	 * Criteria builder for searching media type if any component in form not null.
	 * 
	 * @param mstIeMediaTypeForm options for searching
	 * @param crit Criteria option from listMstIeMediaType
	 */
	private void makeMstIeMediaTypeCriteria(MstIeMediaTypeForm mstIeMediaTypeForm, Criteria crit){
		
		// Condition with mediaTypeCode.
		if (VSMUtil.isNotEmpty(mstIeMediaTypeForm.getMediaTypeCode())) {
			crit.add(Restrictions.eq("mediaTypeCode",mstIeMediaTypeForm.getMediaTypeCode()));
		}
				
	}
	/**
	 * Counts rows that match the same six filters as listMstIeSysCodeForm, so it can size that
	 * method's pages. Unlike the list methods it catches nothing, so a query error reaches the
	 * caller after the session is closed.
	 */
	public Integer countMstIeSysCodeForm(MstIeSysCodeBean mstIeSysCodeForm) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria = session.createCriteria(MstIeSysCodeBean.class);
		try{
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeSysCode())) {
				criteria.add(Restrictions.eq("ieSysCode",mstIeSysCodeForm.getIeSysCode()));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeSysName())) {
				// The name is a substring match, so "abc" becomes "%abc%". All the other fields
				// match exactly.
				criteria.add(Restrictions.like("ieSysName",("%"+mstIeSysCodeForm.getIeSysName()+"%")));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeGroupFlag())) {
				criteria.add(Restrictions.eq("ieGroupFlag",mstIeSysCodeForm.getIeGroupFlag()));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeFlag())) {
				criteria.add(Restrictions.eq("ieFlag",mstIeSysCodeForm.getIeFlag()));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getCashFlag())) {
				criteria.add(Restrictions.eq("cashFlag",mstIeSysCodeForm.getCashFlag()));
			}	
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeGroupCode())) {
				criteria.add(Restrictions.eq("ieGroupCode",mstIeSysCodeForm.getIeGroupCode()));
			}	
						
			// Counting non-null ieSysCode values under the filters gives the row total. For
			// example, 23 rows with pageSize 10 gives pages 1 to 3 for listMstIeSysCodeForm.
			criteria.setProjection(Projections.count("ieSysCode"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
		
	/**
	 * currentPage starts at 1: page 2 with pageSize 10 skips 10 rows and returns up to 10. Rows
	 * are sorted by code, so each row falls on a fixed page. Returns null on any
	 * error.
	 */
	public List<MstIeSysCodeBean> listMstIeSysCodeForm(MstIeSysCodeBean mstIeSysCodeForm,int currentPage,int pageSize){
		List<MstIeSysCodeBean> resultList = new ArrayList<MstIeSysCodeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstIeSysCodeBean.class);

			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeSysCode())) {
				criteria.add(Restrictions.eq("ieSysCode",mstIeSysCodeForm.getIeSysCode()));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeSysName())) {
				criteria.add(Restrictions.like("ieSysName",("%"+mstIeSysCodeForm.getIeSysName()+"%")));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeGroupFlag())) {
				criteria.add(Restrictions.eq("ieGroupFlag",mstIeSysCodeForm.getIeGroupFlag()));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeFlag())) {
				criteria.add(Restrictions.eq("ieFlag",mstIeSysCodeForm.getIeFlag()));
			}
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getCashFlag())) {
				criteria.add(Restrictions.eq("cashFlag",mstIeSysCodeForm.getCashFlag()));
			}	
			if (VSMUtil.isNotEmpty(mstIeSysCodeForm.getIeGroupCode())) {
				criteria.add(Restrictions.eq("ieGroupCode",mstIeSysCodeForm.getIeGroupCode()));
			}	
			
			criteria.addOrder(Order.asc("ieSysCode"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
		
	}
	
	
	/**
	 * Deletes each listed code inside a single transaction. Either every deletion commits, or the
	 * first failure rolls back all of them and is rethrown unchecked. A code with no matching row
	 * deletes nothing, and an empty array just commits.
	 */
	public void deleteManual(String[] mstIeSysCodes){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for(String ieSysCode:mstIeSysCodes){
				String sql =" delete from mst_ie_sys_code t where t.IE_SYS_CODE = :ieSysCode ";
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.setString("ieSysCode", ieSysCode);
				updateQueryTransform.executeUpdate();
			}
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public MstIeSysCodeBean getMstIeSysCodeById (String ieSysCode){
		Session session = HibernateUtil.getCurrentSession();
		try {
			// Loads by identifier. Hibernate's get returns null when no row has that code, and any
			// error is printed and also yields null.
			return (MstIeSysCodeBean)session.get(MstIeSysCodeBean.class,ieSysCode);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Because ieSysCode is the identifier passed to session.get above, a filled code counts 0 or
	 * 1, which makes this usable as an existence check. When VSMUtil.isNotEmpty rejects the code,
	 * no filter is added and every row is counted. Nothing is caught, so query errors propagate.
	 */
	public Integer countById(String ieSysCode) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria = session.createCriteria(MstIeSysCodeBean.class);
		try{
			if (VSMUtil.isNotEmpty(ieSysCode)) {
				criteria.add(Restrictions.eq("ieSysCode",ieSysCode));
			}
			criteria.setProjection(Projections.count("ieSysCode"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
		
	/**
	 * Returns true only after a successful commit. A failed save or commit rolls back and returns
	 * false, with the cause only logged.
	 */
	public boolean insertMethod(MstIeSysCodeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();		
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Has the same contract as insertMethod. update expects a row with the bean's code to exist
	 * already; otherwise the flush fails, the transaction rolls back and false is returned.
	 */
	public boolean updateMethod(MstIeSysCodeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}


}
