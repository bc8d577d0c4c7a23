/*
 * Reads and writes rows of the configuration table through ConfigurationBean; each row is keyed by
 * configKey and carries three values and a description. Each method opens the current Hibernate
 * session and closes it in finally, and writes use their own transaction. Lookups by key return
 * the first match or null, and countConfigurationForm and listConfigurationForm share the same
 * case-insensitive substring filters for paging. The scheduler methods treat the rows that share
 * one description as a group of ranges, which is replaced as a whole and checked against a time
 * string. Error handling differs by method: some rethrow as RuntimeException, others log and
 * return null or false.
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
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.form.ConfigurationForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class ConfigurationService {
	/**
	 * Static so that the static get method can log as well.
	 */
	private static Logger log = Logger.getLogger(ConfigurationService.class);

	/**
	 * Returns true or throws: a failure is rolled back and rethrown wrapped in a RuntimeException.
	 */
	public boolean insertMethod(ConfigurationBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {			
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return flag;
	}
	
	/**
	 * Has the same contract as insertMethod, using session.update on a row with an existing key.
	 */
	public boolean updateMethod(ConfigurationBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return flag;
	}
	
	/**
	 * Unlike insert and update, a failed delete is logged, rolled back and reported as false
	 * instead of being thrown.
	 */
	public boolean deleteMethod(ConfigurationBean bean) {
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
	 * Static lookup by configKey that returns the first match or null, and logs and rethrows any
	 * error. When id fails VSMUtil.isNotEmpty, no restriction is added, so the first row of the
	 * whole table in database order comes back.
	 */
	public static ConfigurationBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(ConfigurationBean.class);
			if (VSMUtil.isNotEmpty(id))
				criteria.add(Restrictions.eq("configKey", id));
			List<ConfigurationBean> configurationBeans = criteria.list();
			if (null != configurationBeans && configurationBeans.size() > 0) {
				return configurationBeans.get(0);
			} else {
				return null;
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Finds the first row whose configValue3 equals id, or returns null when none match or on any
	 * error. As with get, an empty id leaves the query unfiltered.
	 */
	public ConfigurationBean getConfig3(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(ConfigurationBean.class);
			if (VSMUtil.isNotEmpty(id))
				criteria.add(Restrictions.eq("configValue3", id));
			List<ConfigurationBean> configurationBeans = criteria.list();
			if (null != configurationBeans && configurationBeans.size() > 0) {
				return configurationBeans.get(0);
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts the rows that match every non-empty field of the probe as a case-insensitive
	 * substring. There is no catch, so errors reach the caller.
	 */
	public Integer countConfigurationForm(ConfigurationBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(ConfigurationBean.class);
		try {
			if (VSMUtil.isNotEmpty(bean.getConfigKey()))
				criteria.add(Restrictions.ilike("configKey", "%" + bean.getConfigKey() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigValue1()))
				criteria.add(Restrictions.ilike("configValue1", "%" + bean.getConfigValue1() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigValue2()))
				criteria.add(Restrictions.ilike("configValue2", "%" + bean.getConfigValue2() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigValue3()))
				criteria.add(Restrictions.ilike("configValue3", "%" + bean.getConfigValue3() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigDesc()))
				criteria.add(Restrictions.ilike("configDesc", "%" + bean.getConfigDesc() + "%", MatchMode.ANYWHERE));
			// Counting configKey counts only the rows with a non-null key.
			criteria.setProjection(Projections.count("configKey"));

			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns one page under the same filters as countConfigurationForm, or null on error. No
	 * order is set, so which rows fall on a given page is left to the database.
	 */
	public List<ConfigurationBean> listConfigurationForm(ConfigurationBean bean, int currentPage, int pageSize) {
		List<ConfigurationBean> resultList = new ArrayList<ConfigurationBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(ConfigurationBean.class);
			if (VSMUtil.isNotEmpty(bean.getConfigKey()))
				criteria.add(Restrictions.ilike("configKey", "%" + bean.getConfigKey() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigValue1()))
				criteria.add(Restrictions.ilike("configValue1", "%" + bean.getConfigValue1() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigValue2()))
				criteria.add(Restrictions.ilike("configValue2", "%" + bean.getConfigValue2() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigValue3()))
				criteria.add(Restrictions.ilike("configValue3", "%" + bean.getConfigValue3() + "%", MatchMode.ANYWHERE));
			if (VSMUtil.isNotEmpty(bean.getConfigDesc()))
				criteria.add(Restrictions.ilike("configDesc", "%" + bean.getConfigDesc() + "%", MatchMode.ANYWHERE));
			// Page numbers start at 1: page 2 with pageSize 10 starts at row offset 10.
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
	 * Exact-match lookup on value1, value2 and key, with each filter applied only when its value
	 * is non-empty. Returns null on error.
	 */
	public List<ConfigurationBean> listConfigurationFormConfigKey(ConfigurationBean bean) {
		List<ConfigurationBean> resultList = new ArrayList<ConfigurationBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(ConfigurationBean.class);
			if (VSMUtil.isNotEmpty(bean.getConfigValue1()))
				criteria.add(Restrictions.eq("configValue1", bean.getConfigValue1()));
			if (VSMUtil.isNotEmpty(bean.getConfigValue2()))
				criteria.add(Restrictions.eq("configValue2", bean.getConfigValue2()));
			if (VSMUtil.isNotEmpty(bean.getConfigKey()))
				criteria.add(Restrictions.eq("configKey", bean.getConfigKey()));
			// Only REPORT_TYPE lists are sorted, and they are sorted by configValue1 as text, so
			// "10" comes before "9". getReportType sorts numerically instead.
			if ("REPORT_TYPE".equals(bean.getConfigKey()))
				criteria.addOrder(Order.asc("configValue1"));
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
	 * Performs the same lookup as get, but as an instance method that prints errors and returns
	 * null instead of throwing.
	 */
	public ConfigurationBean getConfigurationById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(ConfigurationBean.class);
			if (VSMUtil.isNotEmpty(id))
				criteria.add(Restrictions.eq("configKey", id));
			List<ConfigurationBean> configurationBeans = criteria.list();
			if (null != configurationBeans && configurationBeans.size() > 0) {
				return configurationBeans.get(0);
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Deletes the row with the given config_key through native SQL in its own transaction. An
	 * error is logged and rethrown wrapped.
	 */
	public void deleteManual(String configKey) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from configuration t where t.config_key = ? ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);		
			updateQueryTransform.setString(0, configKey);
			updateQueryTransform.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Replaces the whole group of rows that share configDesc with the beans in the form.
	 * Everything runs in one transaction, so a failure rolls back the delete as well as the
	 * inserts.
	 */
	public void updateConfigurationScheduler(String configDesc,ConfigurationForm configurationForm) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from configuration t where t.config_desc = ? ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString(0, configDesc);
			updateQueryTransform.executeUpdate();
			int index = 0;
			// Keys come from the description plus a running index that starts at 0. With
			// configDesc CONFIG_SCHEDULER and three beans, the keys become CONFIG_SCHEDULER0,
			// CONFIG_SCHEDULER1 and CONFIG_SCHEDULER2, replacing any key the beans carried.
			for(ConfigurationBean configurationBean : configurationForm.getListOfConfigurationBean()){
				configurationBean.setConfigDesc(configDesc);
				configurationBean.setConfigKey(configDesc+index++);
				session.save(configurationBean);
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns every row whose configDesc equals the argument; the argument is matched against
	 * configDesc, not against configKey. Errors are rethrown wrapped.
	 */
	public List<ConfigurationBean> getConfigurationServiceList(String config_key){
		List<ConfigurationBean> configurationBeanList = new ArrayList<ConfigurationBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(ConfigurationBean.class);
			criteria.add(Restrictions.eq("configDesc", config_key));
			configurationBeanList = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
		return configurationBeanList;
	}
	
	/**
	 * Counts the CONFIG_SCHEDULER rows whose value1 to value2 range contains timeExpression. The
	 * comparison is on strings, so it acts as a time range only when all values share one
	 * fixed-width format; for example, 0930 lies between 0900 and 1000.
	 */
	public Integer countSchedulerRule(String timeExpression) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = " select count(*) from configuration a " +
					"where a.config_desc = ?  and (to_char(?) between a.config_value1 and a.config_value2)";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString(0, "CONFIG_SCHEDULER");
			sqlQuery.setString(1, timeExpression);	
			// The native count comes back as a BigDecimal and is narrowed to an int here.
			BigDecimal amount = (BigDecimal) sqlQuery.uniqueResult();
			return amount.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * Native query that returns rows, optionally filtered by config_key, ordered by config_value1
	 * converted to a number, so "9" comes before "10". It returns null rather than an empty list
	 * when nothing matches, and null on error. A non-numeric config_value1 makes to_number fail,
	 * so that case also yields null.
	 */
	public List<ConfigurationBean> getReportType(String configKey) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String query = "select * from CONFIGURATION t where 1=1";
			if (VSMUtil.isNotEmpty(configKey)) query += " and t.config_key = ? ";
			query += " order by to_number(t.config_value1) asc ";
	
			SQLQuery sqlQuery = session.createSQLQuery(query);
			// The parameter is bound only when its placeholder was appended above, which keeps the
			// placeholder and the binding in step.
			if (VSMUtil.isNotEmpty(configKey)) sqlQuery.setString(0, configKey);
			sqlQuery.addEntity(ConfigurationBean.class);
			List<ConfigurationBean> list = sqlQuery.list();
			
			if(list == null || list.size()<1){
				return null;
			}
			
			return list;
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
}
