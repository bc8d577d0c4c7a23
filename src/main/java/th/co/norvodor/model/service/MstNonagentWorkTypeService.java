/*
 * Maintains non-agent work type rows through Hibernate. It provides transactional save, update and
 * delete, filtered searches with and without paging, a count that mirrors the paged filters,
 * lookups by id, a full ordered list, and a native SQL delete by id. Each method obtains a session
 * from HibernateUtil and closes it in a finally block. Name filters match substrings, and every
 * filter is added only when VSMUtil.isNotEmpty accepts the value. Most failures are logged and
 * turned into false, null or an empty list; deleteManual instead rethrows.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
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

import th.co.norvodor.model.bean.master.MstNonagentWorkTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstNonagentWorkTypeService {
	private Logger log = Logger.getLogger(MstNonagentWorkTypeService.class);
	
	/**
	 * Saves a new work type in its own transaction. Any error rolls back and returns false.
	 */
	public boolean insertMethod(MstNonagentWorkTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(bean);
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
	 * Writes the detached bean's changes in one transaction, returning false after a rollback on
	 * error.
	 */
	public boolean updateMethod(MstNonagentWorkTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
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
	 * Entity delete that reports failure as false, unlike deleteManual, which rethrows.
	 */
	public boolean deleteMethod(MstNonagentWorkTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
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
	
	/**
	 * Unpaged, unordered search on the same filters as the paged list. The sequence filter uses
	 * like without added wildcards, so the given value is the whole pattern. Errors are logged and
	 * yield null.
	 */
	public List<MstNonagentWorkTypeBean> search(MstNonagentWorkTypeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstNonagentWorkTypeBean.class);
			if(VSMUtil.isNotEmpty(bean.getWorkTypeId())){
				criteria.add(Restrictions.eq("workTypeId", bean.getWorkTypeId()));
			}
			if(VSMUtil.isNotEmpty(bean.getWorkTypeName())){
				criteria.add(Restrictions.like("workTypeName", "%" + bean.getWorkTypeName() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getWorkTypeSeq())){
				criteria.add(Restrictions.like("workTypeSeq", bean.getWorkTypeSeq()));
			}
			if(VSMUtil.isNotEmpty(bean.getGroupBankAccountH())){
				criteria.add(Restrictions.eq("groupBankAccountH", bean.getGroupBankAccountH()));
			}
			return criteria != null ? criteria.list() : criteria.list().size() > 0 ? criteria.list() : null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Primary-key lookup with a String id. Returns null when no row exists, and also when any
	 * exception is caught and printed.
	 */
	public MstNonagentWorkTypeBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstNonagentWorkTypeBean) session.get(MstNonagentWorkTypeBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Returns one page ordered by workTypeId. The first result index is (currentPage - 1) *
	 * pageSize, so currentPage 1 with pageSize 10 returns rows 1 to 10. Errors yield null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstNonagentWorkTypeBean> listMstNonagentWorkTypeForm(MstNonagentWorkTypeBean bean, int currentPage, int pageSize) {
		List<MstNonagentWorkTypeBean> resultList = new ArrayList<MstNonagentWorkTypeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstNonagentWorkTypeBean.class);
			if(VSMUtil.isNotEmpty(bean.getWorkTypeId())){
				criteria.add(Restrictions.eq("workTypeId", bean.getWorkTypeId()));
			}
			if(VSMUtil.isNotEmpty(bean.getWorkTypeName())){
				criteria.add(Restrictions.like("workTypeName", "%" + bean.getWorkTypeName() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getWorkTypeSeq())){
				criteria.add(Restrictions.like("workTypeSeq", bean.getWorkTypeSeq()));
			}
			if(VSMUtil.isNotEmpty(bean.getGroupBankAccountH())){
				criteria.add(Restrictions.eq("groupBankAccountH", bean.getGroupBankAccountH()));
			}
			criteria.addOrder(Order.asc("workTypeId"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Counts rows under the same four filters as listMstNonagentWorkTypeForm. Errors propagate
	 * once the session is closed.
	 */
	public Integer countMstNonagentWorkTypeForm(MstNonagentWorkTypeBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstNonagentWorkTypeBean.class);
		try {
			if(VSMUtil.isNotEmpty(bean.getWorkTypeId())){
				criteria.add(Restrictions.eq("workTypeId", bean.getWorkTypeId()));
			}
			if(VSMUtil.isNotEmpty(bean.getWorkTypeName())){
				criteria.add(Restrictions.like("workTypeName", "%" + bean.getWorkTypeName() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getWorkTypeSeq())){
				criteria.add(Restrictions.like("workTypeSeq", bean.getWorkTypeSeq()));
			}
			if(VSMUtil.isNotEmpty(bean.getGroupBankAccountH())){
				criteria.add(Restrictions.eq("groupBankAccountH", bean.getGroupBankAccountH()));
			}
			criteria.setProjection(Projections.count("workTypeId"));
			Long count = (Long)criteria.uniqueResult();
            return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Same primary-key lookup as get, returning null on a missing row or a caught error.
	 */
	public MstNonagentWorkTypeBean getMstPaymentMethodById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstNonagentWorkTypeBean) session.get(MstNonagentWorkTypeBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Returns every work type ordered by workTypeId, or the empty list on error.
	 */
	@SuppressWarnings("unchecked")
	public List<MstNonagentWorkTypeBean> getMstNonagentWorkTypeId() {
		List<MstNonagentWorkTypeBean> list = new ArrayList<MstNonagentWorkTypeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstNonagentWorkTypeBean.class);
			criteria.addOrder(Order.asc("workTypeId"));
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Returns the first row whose workTypeId equals id, or null when no row matches.
	 */
	public MstNonagentWorkTypeBean findMstNonagentWorkTypeById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstNonagentWorkTypeBean.class);
			// A null or empty id finds nothing.
			if(VSMUtil.isNotEmpty(id)){
				crit.add(Restrictions.eq("workTypeId", id));
			} else {
				return null;
			}
			List<MstNonagentWorkTypeBean> resultList = crit.list();
			if(resultList.size() == 0){
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Deletes by work type id with native SQL instead of loading the entity, binding the id as a
	 * named string parameter. The statement runs inside a transaction. On failure the transaction
	 * is rolled back and the error is rethrown as RuntimeException, so callers must handle it.
	 */
	public void deleteManual(String workTypeId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			String sql = " delete from mst_nonagent_work_type t where t.work_type_id = :workTypeId ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("workTypeId", workTypeId);
			// executeUpdate returns the affected row count, which is not checked, so an id with no
			// matching row still commits normally.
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
