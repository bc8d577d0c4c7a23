/*
 * Persists and searches MstMatchingTaskBean records through Hibernate, each call opening a session
 * from HibernateUtil.getCurrentSession and closing it in finally. The entity-based writers return
 * a success flag. deleteManual instead removes a row with native SQL and rethrows failures. The
 * paged list and the count share one set of optional filters, so totals line up with pages.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstMatchingTaskService {
	private Logger log = Logger.getLogger(MstMatchingTaskService.class);

	public boolean insertMethod(MstMatchingTaskBean mst) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		// tx starts as null and is assigned inside try, so the rollback below is guarded in case
		// beginTransaction itself fails.
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(mst);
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
	 * Same transaction pattern as insertMethod using session.update; false means the change was
	 * rolled back.
	 */
	public boolean updateMethod(MstMatchingTaskBean mst) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(mst);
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
	 * Same pattern with session.delete; failure is reported through the return value instead of an
	 * exception.
	 */
	public boolean deleteMethod(MstMatchingTaskBean mst) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(mst);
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
	 * Filters on matchingTaskCode and taskType exactly and on taskName as a substring, each only
	 * when the value is present. With currentPage 1 and pageSize 15 the query starts at row 0 and
	 * returns up to 15 rows. A failure returns null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstMatchingTaskBean> listMstMatchingTaskBeanForm(MstMatchingTaskBean bean, int currentPage,
			int pageSize) {
		List<MstMatchingTaskBean> resultList = new ArrayList<MstMatchingTaskBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstMatchingTaskBean.class);
			if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
				criteria.add(Restrictions.eq("matchingTaskCode", bean.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getTaskName())) {
				criteria.add(Restrictions.like("taskName", "%" + bean.getTaskName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getTaskType())) {
				criteria.add(Restrictions.eq("taskType", bean.getTaskType()));
			}			
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Applies the same three filters as the list method and counts non-null matchingTaskCode
	 * values; exceptions are not caught here.
	 */
	public Integer countMstMatchingTaskBeanForm(MstMatchingTaskBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstMatchingTaskBean.class);
		try {
			if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
				criteria.add(Restrictions.eq("matchingTaskCode", bean.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getTaskName())) {
				criteria.add(Restrictions.like("taskName", "%" + bean.getTaskName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getTaskType())) {
				criteria.add(Restrictions.eq("taskType", bean.getTaskType()));
			}				
			criteria.setProjection(Projections.count("matchingTaskCode"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Primary-key lookup; null means either no matching row or a logged lookup failure.
	 */
	public MstMatchingTaskBean getMstMatchingTaskBeanById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstMatchingTaskBean) session.get(MstMatchingTaskBean.class, id);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Deletes by code with a native statement on mst_matching_task, so the entity is never loaded.
	 * After rollback the exception is rethrown wrapped in RuntimeException, so callers see
	 * failures as exceptions rather than as a flag.
	 */
	public void deleteManual(String matchingTaskCode) {
		Session session = HibernateUtil.getCurrentSession();		
		Transaction tx = null;		
		try {
			tx = session.beginTransaction();
			String sql = " delete from mst_matching_task t where t.matching_task_code = :matchingTaskCode ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setParameter("matchingTaskCode", matchingTaskCode);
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

}
