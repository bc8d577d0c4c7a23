/*
 * Reads and writes broker_menu rows (BrokerMenuBean, keyed by the composite BrokerMenuBeanPK)
 * through Hibernate. searchBrokerMenuSQL and countBrokerBrokerMenuSQL run native SQL over the same
 * joins to mst_broker and mst_menu with the same optional broker filter, so the count is the total
 * behind the pages. save, update and delete each run one operation in its own transaction; on
 * failure they roll back and rethrow as RuntimeException. Every method closes its session in
 * finally.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.BrokerMenuBean;
import th.co.norvodor.model.bean.BrokerMenuBeanPK;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class BrokerMenuService {
	private Logger log = Logger.getLogger(BrokerMenuService.class);

	/**
	 * Returns null both when no row has that key and when the lookup throws, the latter printed to
	 * standard error.
	 */
	public BrokerMenuBean get(BrokerMenuBeanPK id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (BrokerMenuBean) session.get(BrokerMenuBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	public List<BrokerMenuBean> searchBrokerMenuSQL(BigDecimal brokerId,
			int currentPage, int pageSize) {
		List<BrokerMenuBean> resultList = new ArrayList<BrokerMenuBean>();
		Session session = HibernateUtil.getCurrentSession();
		String sql = " select * from broker_menu a"
				+ " left join mst_broker b on b.broker_id = a.broker_id"
				+ " left join mst_menu c on c.menu_id = a.menu_id"
				+ " where 1=1  ";
		// The broker id is written into the SQL text as its string form rather than bound as a
		// parameter.
		if (brokerId != null && VSMUtil.isNotEmpty(brokerId)) {
			sql += " and a.broker_id = " + brokerId;
		}
		try {
			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(BrokerMenuBean.class);
			resultList = query.list();
			// The page is cut here rather than in SQL: the joined select * repeats broker_id and
			// menu_id, which a query wrapped for a row limit refuses.
			int from = Math.min(Math.max(currentPage - 1, 0) * pageSize, resultList.size());
			// Copying the subList gives a standalone list rather than a view over the full result.
			resultList = new ArrayList<BrokerMenuBean>(resultList.subList(from, Math.min(from + pageSize, resultList.size())));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
	}
	
	/**
	 * Returns 0 when the query fails, including when count(*) comes back as a type other than
	 * BigDecimal.
	 */
	public Integer countBrokerBrokerMenuSQL(BigDecimal brokerId) {
		Session session = HibernateUtil.getCurrentSession();
		String sql = " select count(*) from broker_menu a"
				+ " left join mst_broker b on b.broker_id = a.broker_id"
				+ " left join mst_menu c on c.menu_id = a.menu_id"
				+ " where 1=1 ";
		if (brokerId != null && VSMUtil.isNotEmpty(brokerId)) {
			sql += " and a.broker_id = " + brokerId;
		}
		try {
			SQLQuery query = session.createSQLQuery(sql);
			BigDecimal count = (BigDecimal) query.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return 0;
	}
	
	public void save(BrokerMenuBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void update(BrokerMenuBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void delete(BrokerMenuBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
