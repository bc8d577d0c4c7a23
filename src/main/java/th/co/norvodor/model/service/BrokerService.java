/*
 * Wraps Hibernate access to broker master rows (MstBrokerBean) and to the links between sale
 * channels and brokers. Every method opens the current session from HibernateUtil and closes it in
 * a finally block, so no entity returned here stays attached to an open session. Writes run in
 * their own transaction and roll back on failure. Most methods log the error and report it as
 * false or null, while deleteManual and countMstBrokerForm let it reach the caller.
 * listMstBrokerForm and countMstBrokerForm apply the same filters, so a caller can show one page
 * and the total count together.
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

import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class BrokerService {
	private Logger log = Logger.getLogger(BrokerService.class);
	
	/**
	 * Saves a new broker in its own transaction. Returns true only after the commit, and false
	 * after logging and rolling back on any exception.
	 */
	public boolean insertMethod(MstBrokerBean bean) {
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
	 * Follows the same pattern as insertMethod but calls session.update, so the bean must carry
	 * the identifier of an existing row.
	 */
	public boolean updateMethod(MstBrokerBean bean) {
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
	 * Removes the row for the bean's identifier. A failure is logged, rolled back and reported as
	 * false rather than thrown.
	 */
	public boolean deleteMethod(MstBrokerBean bean) {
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
	
	/**
	 * Builds a criteria query from the fields of the probe bean that pass VSMUtil.isNotEmpty, and
	 * combines them with AND. Code is trimmed and matched exactly, name and disc are trimmed and
	 * matched as substrings, and type and id are matched exactly. When no field passes, no
	 * restriction is added and every broker is returned. Any exception yields null.
	 */
	public List<MstBrokerBean> search(MstBrokerBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBrokerBean.class);

			if (VSMUtil.isNotEmpty(bean.getBrokerCode()))
					criteria.add(Restrictions.eq("brokerCode", bean.getBrokerCode().trim()));
			if (VSMUtil.isNotEmpty(bean.getBrokerName()))
				criteria.add(Restrictions.like("brokerName", "%"
						+ bean.getBrokerName().trim() + "%"));
			if (VSMUtil.isNotEmpty(bean.getBrokerDisc()))
				criteria.add(Restrictions.like("brokerDisc", "%"
						+ bean.getBrokerDisc().trim() + "%"));
			if (VSMUtil.isNotEmpty(bean.getBrokerType()))
				criteria.add(Restrictions.eq("brokerType", bean.getBrokerType()));
			if (VSMUtil.isNotEmpty(bean.getBrokerId()))
				criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));

			return criteria != null ? (List<MstBrokerBean>) criteria
					.list() : (criteria.list().size() > 0 ? (List<MstBrokerBean>) criteria
					.list() : null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Looks up a broker by primary key. A missing row or any exception gives null, and the
	 * exception is only printed to standard error.
	 */
	public MstBrokerBean get(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstBrokerBean) session.get(MstBrokerBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns links that match whichever of bank code, account number and broker id pass
	 * VSMUtil.isNotEmpty, all by equality. Returns null on error.
	 */
	public List<MstSaleChannelBrokerBean> FindingSaleChannel(String bankCode,
			 String bankAccountNo, BigDecimal brokerId) {
		List<MstSaleChannelBrokerBean> resultList = new ArrayList<MstSaleChannelBrokerBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session
					.createCriteria(MstSaleChannelBrokerBean.class);

			if (VSMUtil.isNotEmpty(bankCode))
				criteria.add(Restrictions.eq("bankCode", bankCode));
			if (VSMUtil.isNotEmpty(bankAccountNo))
				criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			if (VSMUtil.isNotEmpty(brokerId))
				criteria.add(Restrictions.eq("brokerId", brokerId));

			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns one page of brokers, sorted by broker code so that pages stay stable between calls.
	 * Unlike search, the code and name filters are not trimmed.
	 */
	public List<MstBrokerBean> listMstBrokerForm(MstBrokerBean bean,
			int currentPage, int pageSize) {
		List<MstBrokerBean> resultList = new ArrayList<MstBrokerBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstBrokerBean.class);
			if (VSMUtil.isNotEmpty(bean.getBrokerCode()))
				criteria.add(Restrictions.eq("brokerCode", bean.getBrokerCode()));
			if (VSMUtil.isNotEmpty(bean.getBrokerName()))
				criteria.add(Restrictions.like("brokerName",
						"%" + bean.getBrokerName() + "%"));
			if (VSMUtil.isNotEmpty(bean.getAddMoneyLevel()))
				criteria.add(Restrictions.eq("addMoneyLevel", bean.getAddMoneyLevel()));
			if (VSMUtil.isNotEmpty(bean.getBrokerType()))
				criteria.add(Restrictions.eq("brokerType", bean.getBrokerType()));
			
			
			criteria.addOrder(Order.asc("brokerCode"));
			
			// currentPage is 1-based: page 3 with pageSize 20 skips 40 rows and returns rows 41 to
			// 60.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);

			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Counts rows under the same filters as listMstBrokerForm. There is no catch, so a query
	 * failure reaches the caller after the session is closed.
	 */
	public Integer countMstBrokerForm(MstBrokerBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstBrokerBean.class);
		try {
			if (VSMUtil.isNotEmpty(bean.getBrokerCode()))
				criteria.add(Restrictions.eq("brokerCode", bean.getBrokerCode()));
			if (VSMUtil.isNotEmpty(bean.getBrokerName()))
				criteria.add(Restrictions.like("brokerName",
						"%" + bean.getBrokerName() + "%"));
			if (VSMUtil.isNotEmpty(bean.getAddMoneyLevel()))
				criteria.add(Restrictions.eq("addMoneyLevel", bean.getAddMoneyLevel()));
			if (VSMUtil.isNotEmpty(bean.getBrokerType()))
				criteria.add(Restrictions.eq("brokerType", bean.getBrokerType()));
		
			// Counting brokerCode counts only the rows whose code is not null.
			criteria.setProjection(Projections.count("brokerCode"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Performs the same primary-key lookup as get, with the same null result on a missing row or
	 * an error.
	 */
	public MstBrokerBean getMstBrokerById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstBrokerBean) session.get(MstBrokerBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes by broker_id through native SQL rather than through the session's entity state. A
	 * failure is rolled back and rethrown wrapped in a RuntimeException.
	 */
	public void deleteManual(String brokerId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from mst_broker t where t.broker_id = ? ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString(0, brokerId);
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
}
