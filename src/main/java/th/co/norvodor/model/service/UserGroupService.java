/*
 * Searches, counts, reads and maintains user groups through Hibernate, with each call opening and
 * closing its own session. getListOfUserGroup and countListOfUserGroup apply the same optional
 * filters, so a paged screen can call both with one filter bean and get a total that matches the
 * pages. Lookups differ on a miss: get gives an empty bean, getUserGroup gives null.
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

import th.co.norvodor.model.bean.master.UserGroupBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class UserGroupService {
	
	private Logger log = Logger.getLogger(UserGroupService.class);

	@SuppressWarnings("unchecked")
	public List<UserGroupBean> getListOfUserGroup(UserGroupBean userGroupBean, int currentPage, int pageSize) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(UserGroupBean.class);

			if (VSMUtil.isNotEmpty(userGroupBean.getUserGroupName())) {
				// Both the explicit % signs and MatchMode.ANYWHERE add wildcards, and ilike
				// ignores case, so "adm" matches "Admin" or "sysadmin".
				criteria.add(Restrictions.ilike("userGroupName", "%" + userGroupBean.getUserGroupName() + "%", MatchMode.ANYWHERE));
			}
			// Each filter is added only when VSMUtil.isNotEmpty accepts its value. When it accepts
			// none, no restriction applies and every group is returned.
			if (VSMUtil.isNotEmpty(userGroupBean.getUserGroupId())) {
				criteria.add(Restrictions.eq("userGroupId", userGroupBean.getUserGroupId()));
			}
			if (VSMUtil.isNotEmpty(userGroupBean.getTeamId())) {
				criteria.add(Restrictions.eq("teamId", userGroupBean.getTeamId()));
			}

			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);

			List<UserGroupBean> userGroupBeanList = new ArrayList<UserGroupBean>();
			userGroupBeanList = criteria.list();

			return userGroupBeanList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * These filters must stay identical to those in getListOfUserGroup, or the total will disagree
	 * with the pages shown.
	 */
	public Integer countListOfUserGroup(UserGroupBean userGroupBean) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(UserGroupBean.class);

			if (VSMUtil.isNotEmpty(userGroupBean.getUserGroupName())) {
				criteria.add(Restrictions.ilike("userGroupName", "%" + userGroupBean.getUserGroupName() + "%", MatchMode.ANYWHERE));
			}
			if (VSMUtil.isNotEmpty(userGroupBean.getUserGroupId())) {
				criteria.add(Restrictions.eq("userGroupId", userGroupBean.getUserGroupId()));
			}
			if (VSMUtil.isNotEmpty(userGroupBean.getTeamId())) {
				criteria.add(Restrictions.eq("teamId", userGroupBean.getTeamId()));
			}

			// The count projection makes uniqueResult return a single Long. A null or zero count
			// both come back as 0.
			criteria.setProjection(Projections.count("userGroupId"));

			Long count = (Long) criteria.uniqueResult();

			if (null == count || count == 0) {
				return 0;
			} else {
				return count.intValue();
			}

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public List<UserGroupBean> getListOfUserGroupNonPage() {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(UserGroupBean.class);

			List<UserGroupBean> userGroupBeanList = new ArrayList<UserGroupBean>();

			criteria.addOrder(Order.asc("userGroupName"));

			userGroupBeanList = criteria.list();
			return userGroupBeanList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void delete(UserGroupBean userGroupBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(userGroupBean);
			tx.commit();
		} catch (Exception ex) {
			// The failure is logged before it is wrapped and rethrown. save and update below
			// rethrow without logging.
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void save(UserGroupBean userGroupBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			session.save(userGroupBean);
			tx.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void update(UserGroupBean userGroupBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			session.update(userGroupBean);
			tx.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public UserGroupBean get(Integer id) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(UserGroupBean.class);
			criteria.add(Restrictions.eq("userGroupId", id));

			List<UserGroupBean> list = new ArrayList<UserGroupBean>();
			list = criteria.list();

			if (null == list || list.size() < 1) {
				return new UserGroupBean();
			}

			return list.get(0);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	@SuppressWarnings("unchecked")
	public UserGroupBean getUserGroup(Integer id) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			String sql = " select * from user_group where user_group_id = " + id;
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(UserGroupBean.class);

			return (UserGroupBean) sqlQuery.list().get(0);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
