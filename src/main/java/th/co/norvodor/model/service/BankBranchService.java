/*
 * Reads and writes bank branch rows (MstBankBranchBean, table mst_bank_branch) through Hibernate.
 * Each data method takes a session from HibernateUtil.getCurrentSession and hands it to
 * HibernateUtil.closeSession in a finally block. The write methods wrap their single operation in
 * a transaction that either commits or rolls back. Criteria lookups add a restriction only for the
 * fields VSMUtil.isNotEmpty accepts. The static searchMstBankBranch and countBackBranch build
 * native SQL joined to mst_bank and work as a pair: one page of rows and the total behind it,
 * under the same filter.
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
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class BankBranchService {
	/**
	 * Static because searchMstBankBranch and countBackBranch, both static, also log through it.
	 */
	private static Logger log = Logger.getLogger(BankBranchService.class);

	/**
	 * Saves a new branch in its own transaction and returns true once committed; any failure is
	 * logged, rolled back and reported as false rather than thrown.
	 */
	public boolean insertMethod(MstBankBranchBean bean) {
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
	 * Same pattern as insertMethod but with session.update; returns false when the update or
	 * commit fails.
	 */
	public boolean updateMethod(MstBankBranchBean bean) {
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
	 * Unlike insertMethod and updateMethod, a failure is rolled back and rethrown wrapped in
	 * RuntimeException, so a normal return is always true.
	 */
	public boolean deleteMethod(MstBankBranchBean bean) {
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
	 * Deletes by branch_id with native SQL instead of session.delete, so only the bean's id is
	 * read; failures roll back and rethrow as RuntimeException.
	 */
	public void deleteManual(MstBankBranchBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from mst_bank_branch t where t.branch_id = :branchId";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// The id is bound as a named parameter rather than joined into the SQL text.
			updateQueryTransform.setParameter("branchId", bean.getBranchId());
			updateQueryTransform.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns branches matching an exact, trimmed branch code and a branch name containing the
	 * trimmed text; with neither given, every branch. Errors are logged and give null.
	 */
	public List<MstBankBranchBean> search(MstBankBranchBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankBranchBean.class);
			if (VSMUtil.isNotEmpty(bean.getBranchCode())) {
				criteria.add(Restrictions.eq("branchCode", bean.getBranchCode()
						.trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getBranchName())) {
				// For name "Main" the pattern is "%Main%", so any branch name containing it
				// matches.
				criteria.add(Restrictions.like("branchName",
						"%" + bean.getBranchName().trim() + "%"));
			}
			// criteria was assigned from createCriteria and is non-null here, so the list from the
			// first branch is what is returned, empty when nothing matches.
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
	 * Loads by primary key; returns null when no row has that id or when the lookup throws, which
	 * is printed to standard error rather than logged.
	 */
	public MstBankBranchBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstBankBranchBean) session.get(MstBankBranchBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Counts branches under a filter that also covers creator, creation date and updater, and
	 * matches branch code as a substring rather than exactly as listBankBranchForm does.
	 */
	public Integer countBackBranchForm(MstBankBranchBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstBankBranchBean.class);
		try {
			if (VSMUtil.isNotEmpty(form.getBranchId())) {
				crit.add(Restrictions.eq("branchId", form.getBranchId()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBranchCode())) {
				crit.add(Restrictions.like("branchCode",
						"%" + form.getBranchCode() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getBranchName())) {
				crit.add(Restrictions.like("branchName",
						"%" + form.getBranchName() + "%"));
			}

			if (VSMUtil.isNotEmpty(form.getCreatedBy())) {
				crit.add(Restrictions.like("createBy",
						"%" + form.getCreatedBy() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
				crit.add(Restrictions.eq("createDate", form.getCreatedDate()));
			}
			if (VSMUtil.isNotEmpty(form.getUpdatedBy())) {
				crit.add(Restrictions.eq("updateBy", form.getUpdatedBy()));
			}
			if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
				crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
			}

			// count(branchId) counts rows whose branchId is non-null and comes back from
			// uniqueResult as a Long; with no catch here, a query error reaches the caller after
			// the session is closed.
			crit.setProjection(Projections.count("branchId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns one page of branches with currentPage counted from 1; errors are logged and give
	 * null rather than the empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<MstBankBranchBean> listBankBranchForm(MstBankBranchBean form,
			int currentPage, int pageSize) {
		List<MstBankBranchBean> resultList = new ArrayList<MstBankBranchBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(MstBankBranchBean.class);

			if (VSMUtil.isNotEmpty(form.getBranchId())) {
				crit.add(Restrictions.eq("branchId", form.getBranchId()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBranchCode())) {
				crit.add(Restrictions.eq("branchCode", form.getBranchCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBranchName())) {
				crit.add(Restrictions.like("branchName",
						"%" + form.getBranchName() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
				crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
			}

			// Page 3 of size 10 skips (3 - 1) * 10 = 20 rows and takes at most 10, rows 21 to 30.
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
	 * Matches id against branchCode and returns the first hit, or null for none; when
	 * VSMUtil.isNotEmpty rejects id no restriction is added, so the first row of the whole table
	 * comes back, or null if it is empty.
	 */
	public MstBankBranchBean findMstBankBranchBeanById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(MstBankBranchBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("branchCode", id));
			}
			List<MstBankBranchBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * First branch matching both bank code and branch code, each applied only when non-empty; null
	 * when none match. No ordering is set, so with several matches the row returned is whichever
	 * the database lists first.
	 */
	public MstBankBranchBean findMstBankBranchBeanByIdBRANCHBANK(String bank,String branch) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(MstBankBranchBean.class);
			if (VSMUtil.isNotEmpty(bank)) {
				crit.add(Restrictions.eq("bankCode", bank));
			}
			if (VSMUtil.isNotEmpty(branch)) {
				crit.add(Restrictions.eq("branchCode", branch));
			}
			List<MstBankBranchBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Pages through branches joined to their bank, filtering on the bank code held in the nested
	 * MstBankBean, exact branch code, branch name substring and status; errors are logged and give
	 * the initial empty list.
	 */
	public static List<MstBankBranchBean> searchMstBankBranch(MstBankBranchBean bean,
			int currentPage, int pageSize) {

		Session session = HibernateUtil.getCurrentSession();
		List<MstBankBranchBean> list = new ArrayList<MstBankBranchBean>();
		try {
			// where 1=1 lets each optional filter below be appended as " and ..." whether or not
			// another came before it.
			String sql = " select a.branch_id,a.bank_code,a.branch_code,a.branch_name,a.created_by, " 
							+" a.created_date,a.updated_by,a.updated_date,a.status_flag,b.bank_name "
							+" from mst_bank_branch a " 
							+" left join mst_bank b on b.bank_code = a.bank_code"
							+" where 1=1 ";

			if (VSMUtil.isNotEmpty(bean.getMstBankBean().getBankCode())) {
				sql +=" and b.bank_code = :bankCode";
			}
			if (VSMUtil.isNotEmpty(bean.getBranchCode())) {
				sql +=" and a.branch_code = :branchCode";
			}
			if (VSMUtil.isNotEmpty(bean.getBranchName())) {
				sql +=" and a.branch_name like :branchName";
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				sql +=" and a.status_flag = :statusFlag";
			}
			// addEntity turns each result row into a MstBankBranchBean instead of an Object array.
			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(MstBankBranchBean.class);
			// These checks must mirror the ones that built the SQL: binding a name the text lacks,
			// or leaving one in it unbound, makes Hibernate reject the query.
			if (VSMUtil.isNotEmpty(bean.getMstBankBean().getBankCode())) {
				query.setParameter("bankCode", bean.getMstBankBean().getBankCode());
			}
			if (VSMUtil.isNotEmpty(bean.getBranchCode())) {
				query.setParameter("branchCode", bean.getBranchCode());
			}
			if (VSMUtil.isNotEmpty(bean.getBranchName())) {
				query.setParameter("branchName", "%" + bean.getBranchName() + "%");
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				query.setParameter("statusFlag", bean.getStatusFlag());
			}
			query.setFirstResult((currentPage - 1) * pageSize);
			query.setMaxResults(pageSize);
			list = query.list();
		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}

	/**
	 * Counts rows under the same joins and filters as searchMstBankBranch, so its total matches
	 * the pages that method returns; returns 0 when the query fails.
	 */
	public static Integer countBackBranch(MstBankBranchBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		int count = 0;
		try {
			String sql = " select count(*) " 
							+" from mst_bank_branch a " 
							+" left join mst_bank b on b.bank_code = a.bank_code"
							+" where 1=1 ";

			if (VSMUtil.isNotEmpty(bean.getMstBankBean().getBankCode())) {
				sql +=" and b.bank_code = :bankCode";
			}
			if (VSMUtil.isNotEmpty(bean.getBranchCode())) {
				sql +=" and a.branch_code = :branchCode";
			}
			if (VSMUtil.isNotEmpty(bean.getBranchName())) {
				sql +=" and a.branch_name like :branchName";
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				sql +=" and a.status_flag = :statusFlag";
			}
			SQLQuery query = session.createSQLQuery(sql);
			if (VSMUtil.isNotEmpty(bean.getMstBankBean().getBankCode())) {
				query.setParameter("bankCode", bean.getMstBankBean().getBankCode());
			}
			if (VSMUtil.isNotEmpty(bean.getBranchCode())) {
				query.setParameter("branchCode", bean.getBranchCode());
			}
			if (VSMUtil.isNotEmpty(bean.getBranchName())) {
				query.setParameter("branchName", "%" + bean.getBranchName() + "%");
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				query.setParameter("statusFlag", bean.getStatusFlag());
			}
			// The cast expects the native count(*) as BigDecimal; any other type throws inside the
			// try, leaving count at 0.
			BigDecimal size = (BigDecimal)query.uniqueResult();
			count = size.intValue();
		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return count;
	}

	/**
	 * Every branch of one bank, or every branch at all when bankCode is null or empty; errors are
	 * logged and give null.
	 */
	public List<MstBankBranchBean> listBankBranchByBankCode(String bankCode) {
		List<MstBankBranchBean> resultList = new ArrayList<MstBankBranchBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstBankBranchBean.class);

			if (VSMUtil.isNotEmpty(bankCode)) {
				crit.add(Restrictions.eq("bankCode", bankCode));
			}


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
	 * Runs countBackBranch on a freshly built filter bean and discards the result.
	 */
	public static void main(String[] args) {
		countBackBranch(new MstBankBranchBean()).intValue();
	}

}
