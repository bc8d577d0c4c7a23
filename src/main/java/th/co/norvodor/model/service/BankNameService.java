/*
 * Reads and writes bank rows (MstBankBean) through Hibernate in the same way as BankBranchService.
 * Each method that opens a session takes it from HibernateUtil.getCurrentSession and hands it to
 * HibernateUtil.closeSession in finally. Each write runs in its own transaction. Queries add a
 * Criteria restriction only for the fields VSMUtil.isNotEmpty accepts, so an empty filter bean
 * matches every bank. countMstBankForm and listMstBankform give a count and one page of banks, but
 * the count also filters on creator, dates and updater, which the page query ignores.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class BankNameService {
	private Logger log = Logger.getLogger(BankNameService.class);

	/**
	 * Returns true once the save commits; failures are logged, rolled back and returned as false.
	 */
	public boolean insertMethod(MstBankBean bean) {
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

	public boolean updateMethod(MstBankBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// Both calls act on the same instance, which update has attached to this session
			// before save runs.
			session.update(bean);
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
	 * Failures are rolled back and rethrown as RuntimeException, so a normal return is always
	 * true.
	 */
	public boolean deleteMethod(MstBankBean bean) {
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
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Filters on exact trimmed bank code, trimmed name substring and status; criteria is non-null
	 * once created, so the plain list is returned, and errors give null.
	 */
	public List<MstBankBean> search(MstBankBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()
						.trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankName())) {
				criteria.add(Restrictions.like("bankName",
						"%" + bean.getBankName().trim() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			return criteria != null ? criteria.list()
					: criteria.list().size() > 0 ? criteria.list() : null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Loads by primary key; unlike BankBranchService.get, a failed lookup is logged and rethrown
	 * instead of becoming null.
	 */
	public MstBankBean get(String id) {
		// A payment without a bank code has no bank to load.
		if (id == null) {
			return null;
		}
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstBankBean) session.get(MstBankBean.class, id);
		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public Integer countMstBankForm(MstBankBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstBankBean.class);
		try {
			// The eq and like restrictions on bankCode are ANDed: for code "002" a row must equal
			// "002", and such a row also contains it, so together they act as an exact match.
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.like("bankCode", "%" + form.getBankCode()
						+ "%"));
			}
			if (VSMUtil.isNotEmpty(form.getBankName())) {
				crit.add(Restrictions.like("bankName", "%" + form.getBankName()
						+ "%"));
			}

			if (VSMUtil.isNotEmpty(form.getCreateBy())) {
				crit.add(Restrictions.like("createdBy",
						"%" + form.getCreateBy() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getCreateDate())) {
				crit.add(Restrictions.like("createdDate", form.getCreateDate()));
			}
			if (VSMUtil.isNotEmpty(form.getUpdatedBy())) {
				crit.add(Restrictions.like("updatedBy",
						"%" + form.getUpdatedBy() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getUpdatedDate())) {
				crit.add(Restrictions.eq("updatedDate", form.getUpdatedDate()));
			}
			if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
				crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
			}

			// Counts rows with a non-null bankCode; uniqueResult gives a Long. With no catch,
			// errors reach the caller once the session is closed.
			crit.setProjection(Projections.count("bankCode"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * One page of banks with pages counted from 1: page 2 of size 20 skips 20 rows and returns up
	 * to 20. Errors are logged and give null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstBankBean> listMstBankform(MstBankBean form,
			int currentPage, int pageSize) {
		List<MstBankBean> resultList = new ArrayList<MstBankBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstBankBean.class);

			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankName())) {
				crit.add(Restrictions.like("bankName",
						"%" + form.getBankName() + "%"));
			}
			
			if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
				crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
			}
			crit.setFirstResult((currentPage - 1) * pageSize);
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

	/**
	 * Matches id against bankCode and returns the first hit, or null; if VSMUtil.isNotEmpty
	 * rejects id, nothing is filtered and the first bank of the full list is returned.
	 */
	public MstBankBean findMstBankBeanById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstBankBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("bankCode", id));
			}
			List<MstBankBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
