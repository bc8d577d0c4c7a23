/*
 * Reads and writes team records and team mapping view rows through Hibernate, opening a fresh
 * session per method and closing it in finally. Team queries filter on team name, full name,
 * department name and finance flag. makeMstTeamCriteria holds these filters for getMstTeamList,
 * while search repeats them inline with paging, so a change to one must be mirrored in the other.
 * Writes either call save, update or delete in a transaction and return a boolean, or run native
 * SQL deletes keyed by a string. countDataMstTeamBeanSQL counts with native SQL using only team id
 * and full name.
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
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.form.VwTeamMappingForm;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.view.VwTeamMappingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstTeamService {

	private Logger log = Logger.getLogger(MstTeamService.class);
	public MstTeamService() {
	}
	
	/**
	 * Adds one restriction per non-empty bean field. The trimmed team name must match exactly and
	 * the trimmed full name as a substring. Department name and finance flag must match exactly
	 * and are not trimmed.
	 */
	private void makeMstTeamCriteria(MstTeamBean bean, Criteria criteria) {		
		if (VSMUtil.isNotEmpty(bean.getTeamName())) {
			criteria.add(Restrictions.eq("teamName", bean.getTeamName().trim()));
		}
		if (VSMUtil.isNotEmpty(bean.getTeamFullName())) {
			criteria.add(Restrictions.like("teamFullName", "%"+bean.getTeamFullName().trim()+"%"));
		}
		if (VSMUtil.isNotEmpty(bean.getDepartmentName())) {
			criteria.add(Restrictions.eq("departmentName", bean.getDepartmentName()));
		}
		if(VSMUtil.isNotEmpty(bean.getFinanceFlag())) {
			criteria.add(Restrictions.eq("financeFlag", bean.getFinanceFlag()));
		}
	}

	/**
	 * Returns the teams matching the bean's filters in teamId order, or an empty list after
	 * logging if the query throws.
	 */
	@SuppressWarnings("unchecked")
	public List<MstTeamBean> getMstTeamList(MstTeamBean bean) {
		List<MstTeamBean> list = new ArrayList<MstTeamBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstTeamBean.class);  
			this.makeMstTeamCriteria(bean, criteria);
			criteria.addOrder(Order.asc("teamId"));
			
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns teams whose financeFlag is not 0, in teamId order. Under SQL comparison rules a row
	 * with a null financeFlag fails the not-equal test and is also left out.
	 */
	@SuppressWarnings("unchecked")
	public List<MstTeamBean> getMstTeamListFinance() {
		List<MstTeamBean> list = new ArrayList<MstTeamBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstTeamBean.class);
			criteria.add(Restrictions.ne("financeFlag", 0));
			criteria.addOrder(Order.asc("teamId"));
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns all teams in teamId order, or an empty list on failure.
	 */
	@SuppressWarnings("unchecked")
	public List<MstTeamBean> getMstTeamBeanAll() {
		List<MstTeamBean> list = new ArrayList<MstTeamBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstTeamBean.class);
			criteria.addOrder(Order.asc("teamId"));
			
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Gives the paged form of the team filters with 1-based pages: page 2 with pageSize 25 skips
	 * 25 rows and returns up to 25 in teamId order. A logged exception yields null, while an empty
	 * page yields an empty list.
	 */
	public List<MstTeamBean> search(MstTeamBean bean, int currentPage, int pageSize) {
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstTeamBean.class);
			if (VSMUtil.isNotEmpty(bean.getTeamName())) {
				criteria.add(Restrictions.eq("teamName", bean.getTeamName().trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getTeamFullName())) {
				criteria.add(Restrictions.like("teamFullName", "%"+bean.getTeamFullName().trim()+"%"));
			}
			if (VSMUtil.isNotEmpty(bean.getDepartmentName())) {
				criteria.add(Restrictions.eq("departmentName", bean.getDepartmentName()));
			}
			if(VSMUtil.isNotEmpty(bean.getFinanceFlag())) {
				criteria.add(Restrictions.eq("financeFlag", bean.getFinanceFlag()));
			}
			criteria.addOrder(Order.asc("teamId"));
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
	 * Saves a new team and returns true once committed. tx is assigned inside the try, so if
	 * beginTransaction itself fails tx stays null and the rollback is skipped. In every failure
	 * case false is returned after logging.
	 */
	public boolean insertMethod(MstTeamBean bean) {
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
	 * Follows the insertMethod pattern with session.update, which expects the bean to identify an
	 * existing row.
	 */
	public boolean updateMethod(MstTeamBean bean) {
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
	 * Follows the insertMethod pattern with session.delete.
	 */
	public boolean deleteMethod(MstTeamBean bean) {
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
	  * Adds exact-match filters on mapping code, team id and target team id, each only when
	  * non-empty.
	  */
	 private void makeVwTeamMappingCriteria(VwTeamMappingForm bean, Criteria criteria) {
			if (VSMUtil.isNotEmpty(bean.getTeamMappingCode())) {
				criteria.add(Restrictions.eq("teamMappingCode", bean.getTeamMappingCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getTeamId())) {
				criteria.add(Restrictions.eq("teamId", bean.getTeamId()));
			}
			if (VSMUtil.isNotEmpty(bean.getToTeamId())) {
				criteria.add(Restrictions.eq("toTeamId", bean.getToTeamId()));
			}
		}
	 
	 /**
	  * Lists matching team mapping view rows, unordered. There is no catch block, so query errors
	  * reach the caller after finally closes the session.
	  */
	 @SuppressWarnings("unchecked")
	public List<VwTeamMappingBean> searchVwTeamMapping(VwTeamMappingForm bean) {
	        Session currentSession = HibernateUtil.getCurrentSession();
	        Criteria criteria = currentSession.createCriteria(VwTeamMappingBean.class);
	        List<VwTeamMappingBean> resultList = new ArrayList<VwTeamMappingBean>();
	        try {
	          this.makeVwTeamMappingCriteria(bean, criteria);
	          resultList = criteria.list();
	        } finally {
	          HibernateUtil.closeSession(currentSession);
	        }
	        return resultList;
	    }
	 
	 /**
	  * Returns a list of teams rather than a number: those with a non-null teamFullName,
	  * optionally limited to the bean's finance flag, in teamId order. Exceptions propagate to the
	  * caller.
	  */
	 @SuppressWarnings("unchecked")
	 public List<MstTeamBean> countMstTeamBeanForm(MstTeamBean bean) {
	        Session currentSession = HibernateUtil.getCurrentSession();
	        Criteria criteria = currentSession.createCriteria(MstTeamBean.class);
	        List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
	        try {
	        	if(VSMUtil.isNotEmpty(bean.getFinanceFlag())) {
	        		criteria.add(Restrictions.eq("financeFlag", bean.getFinanceFlag()));
	    		}
	        	criteria.add(Restrictions.isNotNull("teamFullName"));
	        	criteria.addOrder(Order.asc("teamId"));
	        	resultList = criteria.list(); 
	        	return resultList;
	        } finally {
	          HibernateUtil.closeSession(currentSession);
	        }
	    }
	 
	 /**
	  * Returns the first team whose teamId equals id. With no match, get(0) throws
	  * IndexOutOfBoundsException, which is logged and turned into null, as is any query failure.
	  */
	 public MstTeamBean searchTeamById(BigDecimal id) {
		 Session currentSession = HibernateUtil.getCurrentSession();	 
	        try {
	            Criteria crit = currentSession.createCriteria(MstTeamBean.class);	            
	            crit.add(Restrictions.eq("teamId", id));	            
	            return (MstTeamBean) crit.list().get(0);
	        } catch (Exception ex) {
	            log.error(ex.toString(),ex);
	            return null;
	        } finally {
	            HibernateUtil.closeSession(currentSession);
	        }
	    }
	 
	 /**
	  * Runs a native SQL delete on mst_matching_task for the given matching_task_code in a
	  * transaction. On failure it rolls back if a transaction was started, logs, and rethrows the
	  * cause wrapped in a RuntimeException.
	  */
	 public void deleteManual(String matchingTaskCode) {
		 Session session = HibernateUtil.getCurrentSession();
		 Transaction tx = null;
		 try {
			 tx = session.beginTransaction();
			 String sql = " delete from mst_matching_task t " +
					 " where t.matching_task_code = :matchingTaskCode ";
			 SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			 updateQueryTransform.setString("matchingTaskCode", matchingTaskCode);
			 updateQueryTransform.executeUpdate();
			 tx.commit();
			 
		 }catch (Exception ex) {
	      log.error(ex.toString(), ex);
	     if (tx != null) tx.rollback();
	     throw new RuntimeException(ex);
	    }finally{
	        HibernateUtil.closeSession(session);
	    }
	}
	 
	 /**
	  * Counts mst_team rows with native SQL that starts from "where 1=1" so each optional
	  * condition can be appended with " and ". The same two booleans decide both the appended text
	  * and the bound parameters, so every named parameter receives a value.
	  */
	 public Integer countDataMstTeamBeanSQL(MstTeamBean bean){
	    	
	    	Session session = HibernateUtil.getCurrentSession();
	        String sql =  "select count(*) from mst_team a "
	    				+ "  where 1=1 ";
	    	boolean hasTeamId = bean.getTeamId() != null && VSMUtil.isNotEmpty(bean.getTeamId());
	    	if (hasTeamId) {
	    		sql +=" and a.team_id = :teamId";
	        }
	    	boolean hasTeamFullName = bean.getTeamFullName() != null && VSMUtil.isNotEmpty(bean.getTeamFullName());
	    	if (hasTeamFullName) {
	    		sql +=" and a.team_full_name like :teamFullName";
	        }
			try {
				SQLQuery query = session.createSQLQuery(sql);
				if (hasTeamId) {
					query.setParameter("teamId", bean.getTeamId());
				}
				if (hasTeamFullName) {
					query.setString("teamFullName", "%"+ bean.getTeamFullName() +"%");
				}
				// The raw count is cast to BigDecimal. If that cast or the query throws, the error
				// is logged and execution falls through to return 0.
				BigDecimal count = (BigDecimal) query.uniqueResult();
				return count.intValue();
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}
			return 0;
		}
	    
	    /**
	     * Deletes the mst_team row whose team_id equals the given string, in one transaction.
	     * Unlike deleteManual, a failure is rolled back and logged but not rethrown, so the method
	     * returns normally either way.
	     */
	    public void delManual(String teamId){
			Session session = HibernateUtil.getCurrentSession();
			Transaction tx = null;
			String sql = " delete from mst_team a"
					   + " where a.team_id = :teamId"; 
			try {
				tx = session.beginTransaction();
				SQLQuery sqlQuery = session.createSQLQuery(sql);				
				sqlQuery.setString("teamId", teamId);
				sqlQuery.executeUpdate();
				tx.commit();
			} catch (Exception ex) {
				if (tx != null) tx.rollback();
				log.error(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}    }
}
