/*
 * Hibernate data access for MstGroupBankAccountSBean rows, plus unfiltered reads of
 * MstGroupBankAccountHBean, MstGroupBankAccountDBean and MstSaleChannelBankAccountBean rows.
 * Boolean insert, update and delete each use their own transaction and return false after logging
 * and rolling back, while the native delete rethrows. A count and a paged list apply the same four
 * exact-match filters, so the count covers the set being paged. Every method obtains a session
 * from HibernateUtil and closes it in finally, so no state is shared apart from the logger.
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

import th.co.norvodor.model.bean.master.MstGroupBankAccountDBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.beanph3.master.MstGroupBankAccountSBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstGroupBankAccountSService {
	
	private Logger log = Logger.getLogger(MstGroupBankAccountSService.class);
	
	/**
	 * Returns true only after commit; any exception is logged, rolled back and turned into false.
	 */
	public boolean insertMethod(MstGroupBankAccountSBean bean) {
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
	 * Same pattern as insertMethod; update uses the identifier already on the bean.
	 */
	public boolean updateMethod(MstGroupBankAccountSBean bean) {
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
	 * Same pattern as insertMethod; delete removes the row matching the bean's identifier.
	 */
	public boolean deleteMethod(MstGroupBankAccountSBean bean) {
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
	 * Deletes by groupBankAccountS through native SQL built by appending the id; it needs no
	 * loaded entity and, after rolling back, rethrows any failure wrapped in a RuntimeException.
	 */
	public void deleteMstGroupBankAccountS(MstGroupBankAccountSBean bean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();		
			
			String delete = "DELETE FROM MST_GROUP_BANK_ACCOUNT_S MD WHERE MD.GROUP_BANK_ACCOUNT_S = "+bean.getGroupBankAccountS();	
			
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();
			
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * Reads all MstGroupBankAccountHBean rows ordered by groupBankAccountH, with no REPORT_TYPE
	 * filter; on error it returns the empty list.
	 */
	public List<MstGroupBankAccountHBean> getMstGroupBankAccountHAll() {
		List<MstGroupBankAccountHBean> list = new ArrayList<MstGroupBankAccountHBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstGroupBankAccountHBean.class);
			criteria.addOrder(Order.asc("groupBankAccountH"));
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	/**
	 * No order is set, so rows come back in whatever order the database returns; on error the
	 * empty list is returned.
	 */
	public List<MstGroupBankAccountDBean> getMstGroupBankAccountDAll() {
		List<MstGroupBankAccountDBean> list = new ArrayList<MstGroupBankAccountDBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstGroupBankAccountDBean.class);
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Reads all MstSaleChannelBankAccountBean rows ordered by sysCode; on error the empty list is
	 * returned.
	 */
	public List<MstSaleChannelBankAccountBean> getMstSaleChannelBankAccount() {
		List<MstSaleChannelBankAccountBean> list = new ArrayList<MstSaleChannelBankAccountBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstSaleChannelBankAccountBean.class);
			criteria.addOrder(Order.asc("sysCode"));
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	
	/**
	 * Looks up by groupBankAccountS, returning the first match or null. If VSMUtil.isNotEmpty
	 * rejects id, the first row of the unfiltered table is returned. Errors propagate.
	 */
	public MstGroupBankAccountSBean findMstGroupBankAccountHById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstGroupBankAccountSBean.class);			
			
			if (VSMUtil.isNotEmpty(id)) {
				
				crit.add(Restrictions.eq("groupBankAccountS", id));
			}
			List<MstGroupBankAccountSBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Each filter uses Restrictions.eq and is added only when VSMUtil.isNotEmpty accepts the
	 * field. With no field set, the whole table is counted. Errors are not caught.
	 */
	public Integer countMstGroupBankAccountHForm(MstGroupBankAccountSBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = null;
		try {
			criteria = currentSession.createCriteria(MstGroupBankAccountSBean.class);
			
			if (VSMUtil.isNotEmpty(bean.getGroupBankAccountH())) {
				criteria.add(Restrictions.eq("groupBankAccountH", bean.getGroupBankAccountH()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getSysCode())) {
				criteria.add(Restrictions.eq("sysCode", bean.getSysCode()));
			}
			
			// Counts non-null groupBankAccountS values; uniqueResult gives a Long, narrowed to
			// Integer.
			criteria.setProjection(Projections.count("groupBankAccountS"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Applies the same four equality filters as countMstGroupBankAccountHForm and returns null on
	 * error rather than an empty list.
	 */
	public List<MstGroupBankAccountSBean> listMstGroupBankAccountHForm(MstGroupBankAccountSBean bean, int currentPage, int pageSize) {
		List<MstGroupBankAccountSBean> resultList = new ArrayList<MstGroupBankAccountSBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstGroupBankAccountSBean.class);
			
			if (VSMUtil.isNotEmpty(bean.getGroupBankAccountH())) {
				criteria.add(Restrictions.eq("groupBankAccountH", bean.getGroupBankAccountH()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getSysCode())) {
				criteria.add(Restrictions.eq("sysCode", bean.getSysCode()));
			}
			
			// Ordering by groupBankAccountS keeps pages stable.
			criteria.addOrder(Order.asc("groupBankAccountS"));
			// currentPage is 1-based: page 4 with pageSize 5 skips 15 rows and returns rows 16 to
			// 20.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = (List<MstGroupBankAccountSBean>) criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
}
