/*
 * Hibernate data access for MstGroupBankAccountHBean rows. Boolean insert, update and delete run
 * in their own transactions and return false after logging and rolling back, while the native-SQL
 * delete rethrows. A filtered count and a paged list share the same groupName and reportType
 * filters, so the count matches the set being paged, and a full list returns only one REPORT_TYPE.
 * Every method takes a session from HibernateUtil and closes it in finally.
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

import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstGroupBankAccountHService {
	
	private Logger log = Logger.getLogger(MstGroupBankAccountHService.class);
	
	/**
	 * Returns true only once commit succeeds; failures are logged, rolled back and reported as
	 * false.
	 */
	public boolean insertMethod(MstGroupBankAccountHBean bean) {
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
	 * Same pattern as insertMethod; update relies on the identifier already set on the bean.
	 */
	public boolean updateMethod(MstGroupBankAccountHBean bean) {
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
	public boolean deleteMethod(MstGroupBankAccountHBean bean) {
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
	 * Returns an empty list on error rather than null.
	 */
	public List<MstGroupBankAccountHBean> getMstGroupBankAccountHAll() {
		List<MstGroupBankAccountHBean> list = new ArrayList<MstGroupBankAccountHBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstGroupBankAccountHBean.class);
			// Raw SQL fragment placed in the where clause as written, so it names the table column
			// REPORT_TYPE, not the property, and keeps only rows whose value is 2.
			criteria.add(Restrictions.sqlRestriction("REPORT_TYPE=2"));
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
	 * Returns the first bean whose groupBankAccountH equals id, or null. When VSMUtil.isNotEmpty
	 * rejects id, the first row of the unfiltered table is returned. Errors propagate.
	 */
	public MstGroupBankAccountHBean findMstGroupBankAccountHById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstGroupBankAccountHBean.class);			
			
			if (VSMUtil.isNotEmpty(id)) {
				
				crit.add(Restrictions.eq("groupBankAccountH", id));
			}
			List<MstGroupBankAccountHBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * groupName is wrapped in % for a substring match, so "ban" matches any name containing it.
	 * reportType goes to like with no wildcards, so it matches exactly. Errors are not caught.
	 */
	public Integer countMstGroupBankAccountHForm(MstGroupBankAccountHBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstGroupBankAccountHBean.class);
		try {
			if (VSMUtil.isNotEmpty(bean.getGroupName())) {
				criteria.add(Restrictions.like("groupName", "%"+bean.getGroupName()+"%"));
			}
			if (VSMUtil.isNotEmpty(bean.getReportType())) {
				criteria.add(Restrictions.like("reportType", bean.getReportType()));
			}
			
			criteria.setProjection(Projections.count("groupBankAccountH"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<MstGroupBankAccountHBean> listMstGrouopBankAccountHForm(MstGroupBankAccountHBean bean, int currentPage, int pageSize) {
		List<MstGroupBankAccountHBean> resultList = new ArrayList<MstGroupBankAccountHBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstGroupBankAccountHBean.class);
			if (VSMUtil.isNotEmpty(bean.getGroupName())) {
				criteria.add(Restrictions.like("groupName", "%"+bean.getGroupName()+"%"));
			}
			if (VSMUtil.isNotEmpty(bean.getReportType())) {
				criteria.add(Restrictions.like("reportType", bean.getReportType()));
			}
			// Sorting by reportType, then groupBankAccountH, gives a stable order for paging. Page
			// 2 of size 25 skips 25 rows and returns rows 26 to 50. On error the method returns
			// null.
			criteria.addOrder(Order.asc("reportType"));
			criteria.addOrder(Order.asc("groupBankAccountH"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = (List<MstGroupBankAccountHBean>) criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Deletes by groupBankAccountH with native SQL built by appending the id. On failure it rolls
	 * back and rethrows wrapped in a RuntimeException instead of returning a flag.
	 */
	public void deleteMstGroupBankAccountH(MstGroupBankAccountHBean bean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();		
			
			String delete = "DELETE FROM mst_group_bank_account_h MD WHERE MD.group_bank_account_h = "+bean.getGroupBankAccountH();	
			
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
}
