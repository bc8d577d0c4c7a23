/*
 * Stores and queries sub sale channel records through Hibernate. Each method opens its own session
 * from HibernateUtil and closes it in a finally block, so no state is kept between calls. Writes
 * run save, update, delete or a native SQL delete inside a transaction that is committed on
 * success and rolled back on failure. Reads build a Criteria on MstSubSaleChannelBean from
 * whichever of subSaleChannelId, subChannelNo and subChannelName are filled in, matching the name
 * as a substring. The paged list and the count share these filters, so the count gives the total
 * behind the pages.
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

import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstSubSaleChannelService {

	/**
	 * Used by most methods to log caught exceptions with their stack trace before returning a
	 * fallback value or rethrowing.
	 */
	private Logger log = Logger.getLogger(MstSubSaleChannelService.class);
	public MstSubSaleChannelService() { }
	
	 /**
	  * Saves a new row in its own transaction and returns true only after commit succeeds. Any
	  * exception is logged, the transaction is rolled back and false is returned. beginTransaction
	  * runs before the try, so a failure there reaches the caller instead of yielding false.
	  */
	 public boolean insertMethod(MstSubSaleChannelBean bean) {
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
	  * Uses the same transaction pattern as insertMethod but calls session.update, so the bean
	  * must carry the identifier of an existing row.
	  */
	 public boolean updateMethod(MstSubSaleChannelBean bean) {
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
	  * Removes the row the bean identifies and returns false after a logged rollback. deleteManual
	  * deletes by id with native SQL and rethrows instead.
	  */
	 public boolean deleteMethod(MstSubSaleChannelBean bean) {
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
	  * Runs an unpaged, unordered search in which each non-empty bean field adds one restriction,
	  * so a bean with all three empty returns every row. The name is wrapped in % wildcards, so
	  * "ABC" matches any name containing ABC. Returns null if the query throws.
	  */
	 @SuppressWarnings("unchecked")
		public List<MstSubSaleChannelBean> search(MstSubSaleChannelBean bean) {
			Session session = HibernateUtil.getCurrentSession();
			Criteria criteria = null;
			
			try {
				criteria = session.createCriteria(MstSubSaleChannelBean.class);
				if (VSMUtil.isNotEmpty(bean.getSubSaleChannelId())) {
					criteria.add(Restrictions.eq("subSaleChannelId", bean.getSubSaleChannelId()));
				}
				if (VSMUtil.isNotEmpty(bean.getSubChannelNo())) {
					criteria.add(Restrictions.eq("subChannelNo", bean.getSubChannelNo()));
				}
				if (VSMUtil.isNotEmpty(bean.getSubChannelName())) {
					criteria.add(Restrictions.like("subChannelName", "%"+ bean.getSubChannelName() + "%"));
				}
				return (criteria != null) ? criteria.list(): (criteria.list().size() > 0) ? criteria.list(): null;
			} catch (Exception e) {
				log.error(e.toString(),e);
				return null;
			} finally {
				HibernateUtil.closeSession(session);
			}
		}
	 
	 /**
	  * Returns one page of the filtered rows, ordered by subSaleChannelId so page boundaries stay
	  * stable between calls. currentPage is 1-based: with currentPage 3 and pageSize 10 the query
	  * skips 20 rows and returns at most 10. A logged exception yields null, while a page with no
	  * rows yields an empty list.
	  */
	 public List<MstSubSaleChannelBean> listMstSubSaleChannelForm(MstSubSaleChannelBean bean, int currentPage, int pageSize) {
		 	List<MstSubSaleChannelBean> resultList  = new ArrayList<MstSubSaleChannelBean>();
		 	  Session currentSession = HibernateUtil.getCurrentSession();
			try {	 			  
			         Criteria criteria = currentSession.createCriteria(MstSubSaleChannelBean.class);
			         if(VSMUtil.isNotEmpty(bean.getSubSaleChannelId())) {
			        	 criteria.add(Restrictions.eq("subSaleChannelId", bean.getSubSaleChannelId()));
			         }
			         if(VSMUtil.isNotEmpty(bean.getSubChannelNo())) {
			        	 criteria.add(Restrictions.eq("subChannelNo", bean.getSubChannelNo()));
			         }
			         if(VSMUtil.isNotEmpty(bean.getSubChannelName())) {
			        	 criteria.add(Restrictions.like("subChannelName", "%"+ bean.getSubChannelName() + "%"));
			         }
			         criteria.addOrder(Order.asc("subSaleChannelId"));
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
	  * Counts rows with the same three filters as listMstSubSaleChannelForm. There is no catch
	  * block, so query errors reach the caller while finally still closes the session.
	  */
	 public Integer countMstSubSaleChannelForm(MstSubSaleChannelBean bean) {
		 Session currentSession = HibernateUtil.getCurrentSession();
		 Criteria criteria = currentSession.createCriteria(MstSubSaleChannelBean.class);
		 try {
				         if(VSMUtil.isNotEmpty(bean.getSubSaleChannelId())) {
				        	 criteria.add(Restrictions.eq("subSaleChannelId", bean.getSubSaleChannelId()));				        	 
				         }
				         if(VSMUtil.isNotEmpty(bean.getSubChannelNo())) {
				        	 criteria.add(Restrictions.eq("subChannelNo", bean.getSubChannelNo()));
				         }
				         if(VSMUtil.isNotEmpty(bean.getSubChannelName())) {
				        	 criteria.add(Restrictions.like("subChannelName", "%"+ bean.getSubChannelName() + "%"));
				         }
				         // Counts the non-null subSaleChannelId values. Hibernate returns the
				         // count as a Long, which is narrowed to int.
				         criteria.setProjection(Projections.count("subSaleChannelId"));
				         Long count = (Long) criteria.uniqueResult();
				    return count.intValue();
			} finally{
				HibernateUtil.closeSession(currentSession);
			}
	}

	 /**
	  * Looks up one row by id. An empty id adds no restriction, so the first row of the
	  * unfiltered, unordered result is returned. Returns null when nothing matches or when any
	  * exception occurs, and that exception is not logged.
	  */
	 public MstSubSaleChannelBean getMstSubSaleChannelById(Integer id) {
	        Session currentSession = HibernateUtil.getCurrentSession();
	        try {
	            Criteria crit = currentSession.createCriteria(MstSubSaleChannelBean.class);
	            if(VSMUtil.isNotEmpty(id)) {
		        	 crit.add(Restrictions.eq("subSaleChannelId", new BigDecimal(id)));
		        }
	            @SuppressWarnings("unchecked")
				List<MstSubSaleChannelBean> resultList = crit.list();
	            if(resultList.size() == 0) {
	            	return null;
	            } else {
	            	return resultList.get(0);
	            }
	        } catch (Exception ex) {
	            return null;
	        } finally {
	            HibernateUtil.closeSession(currentSession);
	        }
	 }
	 /**
	  * Returns every row ordered by subSaleChannelId. On an exception it logs and returns the
	  * empty list rather than null.
	  */
	 @SuppressWarnings("unchecked")
	    public List<MstSubSaleChannelBean> searchMstSubSaleChannel() {
	        List<MstSubSaleChannelBean> list = new ArrayList<MstSubSaleChannelBean>();
	        Session session = HibernateUtil.getCurrentSession();
	        try {
	            Criteria criteria = session.createCriteria(MstSubSaleChannelBean.class);
	            criteria.addOrder(Order.asc("subSaleChannelId"));
	            list = criteria.list();
	            return list;
	            

	        } catch (Exception ex) {
	            log.error(ex.toString(), ex);
	            return list;
	        } finally {
	            HibernateUtil.closeSession(session);
	        }
	    }
	 
	 /**
	  * Deletes by id with native SQL against mst_subsale_channel, binding the id as a string, so
	  * no loaded bean is needed. On failure it rolls back, logs and rethrows the cause wrapped in
	  * a RuntimeException.
	  */
	 public void deleteManual(String subSaleChannelId) {
		 Session session = HibernateUtil.getCurrentSession();
		 Transaction tx = session.beginTransaction();
		 try {
			 String sql = " delete from mst_subsale_channel t " +
					 " where t.subsale_channel_id = :subSaleChannelId ";
			 SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			 updateQueryTransform.setString("subSaleChannelId", subSaleChannelId);
			 updateQueryTransform.executeUpdate();
			 tx.commit();
			 
		 }catch (Exception ex) {
	      log.error(ex.toString(), ex);
	     tx.rollback();
	     throw new RuntimeException(ex);
	    }finally{
	        HibernateUtil.closeSession(session);
	    }
	}
	 
}
