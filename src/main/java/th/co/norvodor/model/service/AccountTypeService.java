/*
 * Provides create, update, delete, filtered search, paged listing, counting and lookup for account
 * type records through Hibernate. Each method takes a session from HibernateUtil and closes it in
 * finally, so no entity or session outlives a call. The write methods wrap their single operation
 * in a transaction, roll it back on error and report success as a boolean. The listing and count
 * methods apply the same two filters, exact id and substring name, so a count can size the pages
 * of a listing.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class AccountTypeService {
	private Logger log = Logger.getLogger(AccountTypeService.class);

	private MstAccountTypeBean mstAccountTypeBean;

	/**
	 * Returns true only after commit; any exception is logged, rolled back and turned into false.
	 */
	public boolean insertMethod(MstAccountTypeBean bean) {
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

	public boolean updateMethod(MstAccountTypeBean bean) {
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

	public boolean deleteMethod(MstAccountTypeBean bean) {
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

	public List<MstAccountTypeBean> search(MstAccountTypeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria = null;
		try {
			criteria = session.createCriteria(MstAccountTypeBean.class);
			
			// Both filters are optional and combine with AND; with neither set, every record
			// matches.
			if (VSMUtil.isNotEmpty(bean.getAccountTypeId())) {
				criteria.add(Restrictions.eq("accountTypeId", bean.getAccountTypeId()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getAccountTypeName())) {
				// The name is trimmed and wrapped in % so it matches anywhere in accountTypeName.
				criteria.add(Restrictions.like("accountTypeName", "%" + bean.getAccountTypeName().trim() + "%"));
			}

			return criteria != null ? criteria.list() : criteria.list().size() > 0 ? criteria.list() : null;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;

	}

	public List<MstAccountTypeBean> listMstAccountTypeForm(MstAccountTypeBean form, int currentPage, int pageSize) {

		List<MstAccountTypeBean> resultList = new ArrayList<MstAccountTypeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(MstAccountTypeBean.class);

			if (VSMUtil.isNotEmpty(form.getAccountTypeId())) {

				crit.add(Restrictions.eq("accountTypeId", form.getAccountTypeId()));

			}
			if (VSMUtil.isNotEmpty(form.getAccountTypeName())) {

				// Unlike search, the name is not trimmed here, so surrounding spaces become part
				// of the pattern.
				crit.add(Restrictions.like("accountTypeName", "%" + form.getAccountTypeName() + "%"));

			}
			
			// currentPage is 1-based: page 3 with pageSize 20 skips 40 rows and returns at most
			// 20.
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return null;
	}
	
	public MstAccountTypeBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// A non-numeric or null id makes the BigDecimal constructor throw, which is caught and
			// gives null.
			return (MstAccountTypeBean) session.get(MstAccountTypeBean.class, new BigDecimal(id));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Unlike the other reads, this has no catch, so query errors reach the caller.
	 */
	public Integer countMstBankAccountForm(MstAccountTypeBean form){
		
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstAccountTypeBean.class);
		try {
			if (VSMUtil.isNotEmpty(form.getAccountTypeId())) {
				crit.add(Restrictions.eq("accountTypeId", form.getAccountTypeId()));
			}
			
			if (VSMUtil.isNotEmpty(form.getAccountTypeName())) {
				crit.add(Restrictions.like("accountTypeName", "%" + form.getAccountTypeName() + "%"));
			}
			// Counts non-null accountTypeId values among rows matching the same filters as
			// listMstAccountTypeForm.
			crit.setProjection(Projections.count("accountTypeId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public MstAccountTypeBean findMstAccountTypeBeanById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(MstAccountTypeBean.class);

			// When VSMUtil.isNotEmpty(id) is false, no restriction is added and the first row of
			// the unfiltered table is returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("accountTypeId", id));
			}

			List<MstAccountTypeBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}

			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
