/*
 * Manages login user records through Hibernate: lookup by id, a filtered paged search with a
 * matching count, name lookups, writes, a password check and team view lookups. searchUserSQL and
 * countUserSQL build the same WHERE clause with named parameters, so a filter changed in one must
 * change in the other. Many reads swallow errors and return null or an empty list, while save,
 * update and delete roll back, log and rethrow.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.beanph3.view.VwUserTeamBean;
import th.co.norvodor.model.beanph3.view.VwUserTeamLetterBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class UserService {

	private Logger log = Logger.getLogger(UserService.class);

	/**
	 * session.get looks the user up by primary key and returns null when no row has that id.
	 */
	public UserLoginBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (UserLoginBean) session.get(UserLoginBean.class, id);
		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public List<UserLoginBean> searchUserSQL(UserLoginBean bean, int currentPage, int pageSize) {
		// Starting from an empty list means a failed query returns an empty list, with the error
		// only logged.
		List<UserLoginBean> resultList = new ArrayList<UserLoginBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			String sql = "select a.* from user_login a \n"
					+ " left join mst_broker b on b.broker_id = a.broker_id where 1=1  ";
			Map<String, Object> params = new LinkedHashMap<String, Object>();
			if (bean.getUserId() != null && VSMUtil.isNotEmpty(bean.getUserId())) {
				sql += " and a.user_id like :userId";
				params.put("userId", "%" + bean.getUserId() + "%");
			}
			if (bean.getFirstname() != null && VSMUtil.isNotEmpty(bean.getFirstname())) {
				sql += " and a.firstname like :firstname";
				params.put("firstname", "%" + bean.getFirstname() + "%");
			}
			if (bean.getLastname() != null && VSMUtil.isNotEmpty(bean.getLastname())) {
				sql += " and a.lastname like :lastname";
				params.put("lastname", "%" + bean.getLastname() + "%");
			}
			if (bean.getEmail() != null && VSMUtil.isNotEmpty(bean.getEmail())) {
				sql += " and a.email like :email";
				params.put("email", "%" + bean.getEmail() + "%");
			}
			if (bean.getTel() != null && VSMUtil.isNotEmpty(bean.getTel())) {
				sql += " and a.tel = :tel";
				params.put("tel", bean.getTel());
			}
			if (bean.getBrokerId() != null && VSMUtil.isNotEmpty(bean.getBrokerId())) {
				sql += " and a.broker_id = :brokerId";
				params.put("brokerId", bean.getBrokerId());
			}

			SQLQuery query = session.createSQLQuery(sql);
			// Each branch adds its placeholder and its map entry together, so every named
			// parameter in the SQL gets a value.
			for (Map.Entry<String, Object> param : params.entrySet()) {
				query.setParameter(param.getKey(), param.getValue());
			}
			query.addEntity(UserLoginBean.class);

			// As in the group search, page 2 of size 20 starts at offset 20 and returns up to 20
			// rows.
			query.setFirstResult((currentPage - 1) * pageSize);
			query.setMaxResults(pageSize);

			resultList = query.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
	}

	@SuppressWarnings("unchecked")
	public Integer countUserSQL(UserLoginBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		String sql = "select count(*) from user_login a \n"
				+ " left join mst_broker b on b.broker_id = a.broker_id where 1=1  ";
		Map<String, Object> params = new LinkedHashMap<String, Object>();

		if (bean.getUserId() != null && VSMUtil.isNotEmpty(bean.getUserId())) {
			sql += " and a.user_id like :userId";
			params.put("userId", "%" + bean.getUserId() + "%");
		}
		if (bean.getFirstname() != null && VSMUtil.isNotEmpty(bean.getFirstname())) {
			sql += " and a.firstname like :firstname";
			params.put("firstname", "%" + bean.getFirstname() + "%");
		}
		if (bean.getLastname() != null && VSMUtil.isNotEmpty(bean.getLastname())) {
			sql += " and a.lastname like :lastname";
			params.put("lastname", "%" + bean.getLastname() + "%");
		}
		if (bean.getEmail() != null && VSMUtil.isNotEmpty(bean.getEmail())) {
			sql += " and a.email like :email";
			params.put("email", "%" + bean.getEmail() + "%");
		}
		if (bean.getTel() != null && VSMUtil.isNotEmpty(bean.getTel())) {
			sql += " and a.tel = :tel";
			params.put("tel", bean.getTel());
		}
		if (bean.getBrokerId() != null && VSMUtil.isNotEmpty(bean.getBrokerId())) {
			sql += " and a.broker_id = :brokerId";
			params.put("brokerId", bean.getBrokerId());
		}

		try {
			SQLQuery query = session.createSQLQuery(sql);
			for (Map.Entry<String, Object> param : params.entrySet()) {
				query.setParameter(param.getKey(), param.getValue());
			}
			// The cast relies on the database returning count(*) as a BigDecimal. Any other
			// numeric type would throw ClassCastException, which is logged and rethrown.
			BigDecimal count = (BigDecimal) query.uniqueResult();

			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	@SuppressWarnings("unchecked")
	public String findCreatedBy(String userId) {
		Session session = HibernateUtil.getCurrentSession();
		String sql = " select a.firstname,a.lastname from user_login a  where 1=1 and a.user_id = :userId"; 

		try {
			SQLQuery query = session.createSQLQuery(sql);
			query.setParameter("userId", userId);
			Object[] names = (Object[]) query.uniqueResult();

			return names[0] + " " + names[1];
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	

	public void save(UserLoginBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			if (tx != null)
				tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void update(UserLoginBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			if (tx != null)
				tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void delete(UserLoginBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			if (tx != null)
				tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {

			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the user whose userId and userPassword both equal the given values, or null on no
	 * match or any error.
	 */
	public UserLoginBean autherizeUser(UserLoginBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			boolean authenAdFlag = false;
			Criteria criteria = session.createCriteria(UserLoginBean.class);
			criteria.add(Restrictions.eq("userId", bean.getUserId()));
			// The empty-password check comes before the query runs, so an empty password never
			// reaches the database.
			if (!VSMUtil.isNotEmpty(bean.getUserPassword()))
				return null;
			criteria.add(Restrictions.eq("userPassword", bean.getUserPassword()));
			List<UserLoginBean> resultList = criteria.list();

			if (resultList == null || resultList.size() < 1) {
				if (!authenAdFlag) {
					return null;
				} else {
					Date now = new Date();
					bean.setCreatedBy("system");
					bean.setCreatedDate(now);
					bean.setUpdatedBy("system");
					bean.setUpdatedDate(now);
					save(bean);
					return resultList.get(0);
				}

			} else {
				return resultList.get(0);
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the first team view row for the bean's userId, or null when there is none or the
	 * query fails.
	 */
	public VwUserTeamBean findVwUserTeamBean(UserLoginBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwUserTeamBean.class);
			criteria.add(Restrictions.eq("userId", bean.getUserId()));
			List<VwUserTeamBean> resultList = criteria.list();

			if (resultList == null || resultList.size() < 1) {

				return null;

			} else {
				return resultList.get(0);
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Does the same as findCreatedBy through Criteria. A missing user makes get(0) throw, which
	 * prints a stack trace and returns null.
	 */
	public String getCreatedByName(String createdBy) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(UserLoginBean.class);
			criteria.add(Restrictions.eq("userId", createdBy));
			UserLoginBean userLoginBean = (UserLoginBean) criteria.list().get(0);
			 
			return userLoginBean.getFirstname() + " " + userLoginBean.getLastname();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Any exception is swallowed without logging and returns null, as a missing row does.
	 */
	public VwUserTeamBean getTeamId(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (VwUserTeamBean) session.get(VwUserTeamBean.class, id);
		} catch (Exception e) {
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<VwUserTeamLetterBean> getUserIdSignByTeamId(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();

		List<VwUserTeamLetterBean> listReturn = new ArrayList<VwUserTeamLetterBean>();
		try {
			String sql = "select distinct l.user_id, l.signature_name\n"
					+ "from vw_user_team_letter l\n"
					+ "join mst_letter_sign s\n"
					+ "on l.team_id = s.team_id\n"
					+ "and l.user_id = s.user_id\n"
					+ "where 1 = 1 ";

			if (id != null) {
				sql += " and l.team_id = " + id ;
			}
			
			SQLQuery sqlQuery = session.createSQLQuery(sql);

			List<Object[]> list = sqlQuery.list();

			if (list == null || list.size() < 1) {
				return null;
			} else {
				for (int i = 0; i < list.size(); i++) {
					Object[] record = list.get(i);
					VwUserTeamLetterBean data = new VwUserTeamLetterBean();
					// z walks the columns in select order: 0 is user_id and 1 is signature_name. A
					// column added to the select needs reading at its matching index.
					int z = 0;
					data.setUserId((String) record[z]);
					z++;
					data.setSignatureName((String) record[z]);
					z++;
					
					listReturn.add(data);
				}
				return listReturn;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	

}
