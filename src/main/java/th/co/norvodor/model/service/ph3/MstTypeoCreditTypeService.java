/*
 * Manages MstTypeoCreditTypeBean master rows through Hibernate. insertMethod, updateMethod and
 * deleteMethod each run in their own transaction and report success as a boolean. The searches
 * build a Criteria from whichever bean fields are non-empty. Every method opens the current
 * session and closes it in finally, so no state is shared between calls. The paged list and the
 * count apply the same three filters (code, name, status), so a count agrees with its pages. The
 * two check methods test whether some other row already has a default flag set to 1.
 */
package th.co.norvodor.model.service.ph3;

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

import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstTypeoCreditTypeService {
	private Logger log = Logger.getLogger(MstTypeoCreditTypeService.class);

	/**
	 * Returns true only after the commit succeeds; any exception is logged, rolled back and
	 * reported as false rather than thrown.
	 */
	public boolean insertMethod(MstTypeoCreditTypeBean bean) {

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
	 * Same pattern as insertMethod: any exception, including one raised while flushing at commit,
	 * is logged, rolled back and returned as false.
	 */
	public boolean updateMethod(MstTypeoCreditTypeBean bean) {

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

	/**
	 * Deletes through the entity mapping, unlike deleteManual, which issues native SQL by code.
	 */
	public boolean deleteMethod(MstTypeoCreditTypeBean bean) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {
			session.delete(bean);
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

	public List<MstTypeoCreditTypeBean> getMstTypeoCreditTypeList(
			MstTypeoCreditTypeBean bean) {

		Session session = HibernateUtil.getCurrentSession();

		try {

			Criteria criteria = session
					.createCriteria(MstTypeoCreditTypeBean.class);
			// Code, status, fee and default flags must match exactly, while the name matches as a
			// substring. Empty fields add no restriction, so a blank bean lists every row in no
			// fixed order.
			if (VSMUtil.isNotEmpty(bean.getTypeoCreditCode())) {
				criteria.add(Restrictions.eq("typeoCreditCode",
						bean.getTypeoCreditCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getTypeoCreditName())) {
				criteria.add(Restrictions.like("typeoCreditName",
						"%" + bean.getTypeoCreditName() + "%"));
			}

			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag",
						bean.getStatusFlag()));
			}
			if (VSMUtil.isNotEmpty(bean.getFeeFlag())) {
				criteria.add(Restrictions.eq("feeFlag",
						bean.getFeeFlag()));
			}
			if (VSMUtil.isNotEmpty(bean.getDefaultFlag())) {
				criteria.add(Restrictions.eq("defaultFlag",
						bean.getDefaultFlag()));
			}
			
			return criteria.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// A failed query gives null rather than an empty list.
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	public MstTypeoCreditTypeBean findMstTypeoCreditTypeById(String code) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession
					.createCriteria(MstTypeoCreditTypeBean.class);

			// An empty code adds no filter and the first row returned is taken; null comes back
			// only when the query finds nothing, and exceptions propagate to the caller.
			if (VSMUtil.isNotEmpty(code)) {
				crit.add(Restrictions.eq("typeoCreditCode", code));
			}
			List<MstTypeoCreditTypeBean> resultList = crit.list();
			if (resultList.size() == 0)
				return null;
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);

		}

	}

	/**
	 * Removes the row with the given code by native SQL in one transaction. Failure is rolled back
	 * and rethrown as a RuntimeException, so the caller sees an error instead of a false flag.
	 */
	public void deleteManual(String code) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from MST_TYPEO_CREDIT_TYPE t where t.TYPEO_CREDIT_CODE = :code ";
			SQLQuery updateQueryTransform = session
					.createSQLQuery(sql);
			updateQueryTransform.setParameter("code", code);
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

	public List<MstTypeoCreditTypeBean> searchTypeoCreditType(){
		List<MstTypeoCreditTypeBean> resultList = new ArrayList<MstTypeoCreditTypeBean>();
		  Session session = HibernateUtil.getCurrentSession();
		  try {
			  Criteria criteria = session.createCriteria(MstTypeoCreditTypeBean.class);
			  		// Only rows with statusFlag 1, sorted by orderNo; errors are rethrown, not
			  		// turned into null.
			  		criteria.add(Restrictions.eq("statusFlag", 1));
			  		criteria.addOrder(Order.asc("orderNo"));
			  resultList = criteria.list();
		  } catch (Exception ex) {
			  throw new RuntimeException(ex.toString(), ex);
		  } finally{
			  HibernateUtil.closeSession(session);
		  }
		  return resultList;
	}
	
	/**
	 * Uses the same three filters as listMstTypeoCreditTypeForm, so the count matches the total
	 * across its pages; exceptions are not caught here.
	 */
	public Integer countMstTypeoCreditTypeForm(MstTypeoCreditTypeBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstTypeoCreditTypeBean.class);
		try {
			if(VSMUtil.isNotEmpty(bean.getTypeoCreditCode()))
			criteria.add(Restrictions.eq("typeoCreditCode",bean.getTypeoCreditCode()));
			
			if(VSMUtil.isNotEmpty(bean.getTypeoCreditName()))
				criteria.add(Restrictions.like("typeoCreditName",
					"%" + bean.getTypeoCreditName() + "%"));
			
			if(VSMUtil.isNotEmpty(bean.getStatusFlag()))
				criteria.add(Restrictions.eq("statusFlag",bean.getStatusFlag()));
			
			// The count over typeoCreditCode comes back as a Long and is narrowed to int.
			criteria.setProjection(Projections.count("typeoCreditCode"));
			Long count = (Long) criteria.uniqueResult();
		        // return value
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<MstTypeoCreditTypeBean> listMstTypeoCreditTypeForm(
			MstTypeoCreditTypeBean bean, int currentPage, int pageSize) {
		List<MstTypeoCreditTypeBean> resultList = new ArrayList<MstTypeoCreditTypeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstTypeoCreditTypeBean.class);
			if(VSMUtil.isNotEmpty(bean.getTypeoCreditCode()))
				criteria.add(Restrictions.eq("typeoCreditCode",bean.getTypeoCreditCode()));
				
			if(VSMUtil.isNotEmpty(bean.getTypeoCreditName()))
					criteria.add(Restrictions.like("typeoCreditName",
						   "%" + bean.getTypeoCreditName() + "%"));
				
			if(VSMUtil.isNotEmpty(bean.getStatusFlag()))
					criteria.add(Restrictions.eq("statusFlag",bean.getStatusFlag()));

			// Ordering by code keeps pages stable between requests.
			criteria.addOrder(Order.asc("typeoCreditCode"));
			// Pages count from 1: page 2 with pageSize 10 skips 10 rows and returns rows 11 to 20.
			criteria.setFirstResult((currentPage - 1) * pageSize);
		    criteria.setMaxResults(pageSize);
		    resultList = criteria.list();
		 
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally{
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * True when at least one row other than the given type code has defaultFlag equal to 1.
	 */
	public boolean checkDefaultFlag(String typeoCreditCode) {
		Session currentSession = HibernateUtil.getCurrentSession();
		boolean flag = false;
		try {
			Criteria crit = currentSession.createCriteria(MstTypeoCreditTypeBean.class);
			crit.add(Restrictions.eq("defaultFlag",1));
			// A blank code excludes nothing, so any row with the flag returns true; passing a
			// row's own code stops that row from conflicting with itself.
			if (VSMUtil.isNotEmpty(typeoCreditCode)) {
				crit.add(Restrictions.ne("typeoCreditCode", typeoCreditCode));
			}
			List<MstTypeoCreditTypeBean> resultList = crit.list();
			if(resultList.size()>0) {
				flag = true;
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}
	
	/**
	 * True when at least one row other than the given type code has defaultAutoFlag equal to 1.
	 */
	public boolean checkDefaultAutoFlag(String typeoCreditCode) {
		Session currentSession = HibernateUtil.getCurrentSession();
		boolean flag = false;
		try {
			Criteria crit = currentSession.createCriteria(MstTypeoCreditTypeBean.class);
			crit.add(Restrictions.eq("defaultAutoFlag",1));
			// Same exclusion rule as checkDefaultFlag, applied to defaultAutoFlag.
			if (VSMUtil.isNotEmpty(typeoCreditCode)) {
				crit.add(Restrictions.ne("typeoCreditCode", typeoCreditCode));
			}
			List<MstTypeoCreditTypeBean> resultList = crit.list();
			if(resultList.size()>0) {
				flag = true;
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}
	
}
