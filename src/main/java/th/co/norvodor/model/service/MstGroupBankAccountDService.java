/*
 * Hibernate data access for MstGroupBankAccountDBean rows, plus one read of
 * MstGroupBankAccountHBean rows. The boolean insert, update and delete methods each run in their
 * own transaction and report success as a return value, while the native delete rethrows failures.
 * The lookup, count and paged-list methods build Criteria queries from optional bean fields; the
 * count and the list use the same filters, so the count describes the whole set the pages are cut
 * from. Every method obtains a session from HibernateUtil and closes it in finally, so nothing but
 * the logger is kept between calls.
 */
package th.co.norvodor.model.service;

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
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstGroupBankAccountDService {
	
	private Logger log = Logger.getLogger(MstGroupBankAccountDService.class);
	
	/**
	 * Returns true only after commit succeeds; any exception is logged, the transaction rolled
	 * back and false returned, so callers must check the result instead of catching.
	 */
	public boolean insertMethod(MstGroupBankAccountDBean bean) {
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
	 * Same commit-or-rollback pattern as insertMethod, but Hibernate's update works from the
	 * identifier already held on the bean.
	 */
	public boolean updateMethod(MstGroupBankAccountDBean bean) {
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
	 * Same commit-or-rollback pattern; Hibernate's delete removes the row identified by the bean's
	 * identifier.
	 */
	public boolean deleteMethod(MstGroupBankAccountDBean bean) {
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
	 * Deletes by groupBankAccountD with native SQL built by appending the id, so no entity has to
	 * be loaded first; unlike the boolean methods, it rolls back and rethrows any failure wrapped
	 * in a RuntimeException.
	 */
	public void deleteMstGroupBankAccountD(MstGroupBankAccountDBean bean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();		
			
			String delete = "DELETE FROM MST_GROUP_BANK_ACCOUNT_D MD WHERE MD.GROUP_BANK_ACCOUNT_D = "+bean.getGroupBankAccountD();	
			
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
	 * Reads every MstGroupBankAccountHBean ordered by groupBankAccountH with no filter; on error
	 * it logs and returns the empty list made first, so callers get an empty list, not null.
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
	 * Returns the first bean whose groupBankAccountD equals id, or null when none match. When
	 * VSMUtil.isNotEmpty rejects id, no restriction is added and the first row of the unfiltered
	 * table comes back. There is no catch, so query errors propagate after the session is closed.
	 */
	public MstGroupBankAccountDBean findMstGroupBankAccountHById(Integer id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstGroupBankAccountDBean.class);			
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("groupBankAccountD", id));
			}
			List<MstGroupBankAccountDBean> resultList = (List<MstGroupBankAccountDBean>) crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Each filter is added only when VSMUtil.isNotEmpty accepts the field, so a bean with none set
	 * counts the whole table. Restrictions.like is given the raw value with no wildcards added, so
	 * it matches exactly unless the caller includes % or _. Errors are not caught here.
	 */
	public Integer countMstGroupBankAccountHForm(MstGroupBankAccountDBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstGroupBankAccountDBean.class);
		try {
			if (VSMUtil.isNotEmpty(bean.getGroupBankAccountH())) {
				criteria.add(Restrictions.like("groupBankAccountH", bean.getGroupBankAccountH()));
			}
			  if(VSMUtil.isNotEmpty(bean.getBankCode())){
				  criteria.add(Restrictions.like("bankCode",bean.getBankCode() ));
			  } if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				  criteria.add(Restrictions.like("bankAccountNo",bean.getBankAccountNo() ));
			  } if (VSMUtil.isNotEmpty(bean.getMainGroup())) {
				  criteria.add(Restrictions.like("mainGroup", bean.getMainGroup()));
			  }
			// Counts the non-null groupBankAccountD values of the matched rows; uniqueResult
			// yields a Long, narrowed to Integer.
			criteria.setProjection(Projections.count("groupBankAccountD"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Pages through the same filtered set that countMstGroupBankAccountHForm counts. On error it
	 * logs and returns null, not an empty list.
	 */
	public List<MstGroupBankAccountDBean> listMstGrouopBankAccountHForm(MstGroupBankAccountDBean bean, int currentPage, int pageSize) {
		List<MstGroupBankAccountDBean> resultList = new ArrayList<MstGroupBankAccountDBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstGroupBankAccountDBean.class);
			if (VSMUtil.isNotEmpty(bean.getGroupBankAccountH())) {
				criteria.add(Restrictions.like("groupBankAccountH", bean.getGroupBankAccountH()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.like("bankCode",bean.getBankCode() ));
			} if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.like("bankAccountNo",bean.getBankAccountNo() ));
			} if(VSMUtil.isNotEmpty(bean.getMainGroup())){
				criteria.add(Restrictions.like("mainGroup",bean.getMainGroup() ));
			}
			// A fixed order keeps pages from overlapping or skipping rows between calls.
			criteria.addOrder(Order.asc("groupBankAccountD"));
			// currentPage is 1-based: page 3 with pageSize 10 skips 20 rows and returns rows 21 to
			// 30.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = (List<MstGroupBankAccountDBean>) criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
