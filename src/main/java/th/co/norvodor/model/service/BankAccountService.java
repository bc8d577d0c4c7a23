/*
 * Reads and writes bank account master records through Hibernate sessions obtained from
 * HibernateUtil. Each method opens a session, does one unit of work and closes the session in a
 * finally block. The unit of work is either a transactional save, update or delete, or a query.
 * Searches build a Criteria or a native SQL string from whichever filter fields of the passed bean
 * are non-empty, and most sort by bank code then account number. Paged listings pair a count with
 * a page query that takes a one-based page number. On failure, some methods rethrow as
 * RuntimeException and others log and return null, false, an empty list or zero.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.beanph3.UserAccountCritBean;
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Mixes instance methods with static ones, so searchMstBankAccount and countBankAccount can be
 * called without an instance, as main does.
 */
public class BankAccountService {

	/**
	 * Shared log4j logger for the methods that record failures instead of propagating them.
	 */
	private static Logger log = Logger.getLogger(BankAccountService.class);

	/**
	 * Saves a new record in its own transaction. On success it returns true; on any failure it
	 * rolls back and rethrows wrapped in RuntimeException, so callers get either true or an
	 * exception.
	 */
	public boolean insertMethod(MstBankAccountBean bean) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			// The rollback in the catch is guarded because beginTransaction itself may throw,
			// leaving tx null.
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Same transaction pattern as insertMethod but uses session.update, so the bean's identifier
	 * must refer to an existing row; returns true or throws.
	 */
	public boolean updateMethod(MstBankAccountBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Unlike insert and update, failures here are logged and rolled back but not rethrown, so
	 * callers must check the result: true after commit, false after any exception.
	 */
	public boolean deleteMethod(MstBankAccountBean bean) {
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
			if (tx != null) {
				tx.rollback();
			}
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Deletes by the pair of bank code and account number with a native statement, so no entity
	 * has to be loaded first. The affected row count from executeUpdate is ignored, so a pair with
	 * no row completes without error. Failures are logged, rolled back and rethrown.
	 */
	public void deleteManual(MstBankAccountBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			String sql = " delete from mst_bank_account t where t.bank_code = :bankCode and t.bank_account_no = :bankAccountNo";
			
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			// Both values are bound as named parameters rather than concatenated into the SQL
			// text.
			updateQueryTransform.setString("bankCode", bean.getBankCode());
			updateQueryTransform.setString("bankAccountNo", bean.getBankAccountNo());
			updateQueryTransform.executeUpdate();

			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	
	/**
	 * Adds exact-match filters for bank code, trimmed account number, status, and nonzero type and
	 * branch, plus a like filter on name. No % is added to the name, so "ABC" finds only "ABC"
	 * unless the caller writes "ABC%" themselves. Errors are rethrown as RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public List<MstBankAccountBean> search(MstBankAccountBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo().trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountName())) {
				criteria.add(Restrictions.like("bankAccountName", bean.getBankAccountName()));
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			// An account type whose toString is "0" adds no restriction, so a 0 selection behaves
			// like no filter; a branch id equal to "0" is treated the same way.
			if (VSMUtil.isNotEmpty(bean.getAccountTypeId()) && !"0".equals(bean.getAccountTypeId().toString())) {
				criteria.add(Restrictions.eq("accountTypeId", bean.getAccountTypeId()));
			}
			if (VSMUtil.isNotEmpty(bean.getBranchId()) && !"0".equals(bean.getBranchId())) {
				criteria.add(Restrictions.eq("branchId", bean.getBranchId()));
			}
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("bankAccountNo"));
			return criteria!=null?criteria.list():criteria.list().size()>0?criteria.list():null ;

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Queries the view bean with the same optional filters as search except status, plus the dl
	 * and mpos account flags; errors are rethrown as RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public List<VwBankAccountBean> searchVwBankAccount(VwBankAccountForm bean) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(VwBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo().trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountName())) {
				criteria.add(Restrictions.like("bankAccountName", bean.getBankAccountName()));
			}
			if (VSMUtil.isNotEmpty(bean.getAccountTypeId()) && !"0".equals(bean.getAccountTypeId().toString())) {
				criteria.add(Restrictions.eq("accountTypeId", bean.getAccountTypeId()));
			}
			if (VSMUtil.isNotEmpty(bean.getBranchId()) && !"0".equals(bean.getBranchId())) {
				criteria.add(Restrictions.eq("branchId", bean.getBranchId()));
			}
			if (VSMUtil.isNotEmpty(bean.getDlAccFlag())) {
				criteria.add(Restrictions.eq("dlAccFlag", bean.getDlAccFlag()));
			}
			if (VSMUtil.isNotEmpty(bean.getMposAccFlag())) {
				criteria.add(Restrictions.eq("mposAccFlag", bean.getMposAccFlag()));
			}
			// Only Boolean.TRUE adds this filter. It is a raw SQL fragment, so it names the column
			// rather than the property. nvl maps a null invest_acc_flag to 0, so rows with no flag
			// count as non-investment accounts.
			if (VSMUtil.isNotEmpty(bean.getNotInvestFlag()) && Boolean.TRUE.equals(bean.getNotInvestFlag())) {
				criteria.add(Restrictions.sqlRestriction("nvl(invest_acc_flag, 0) = 0"));
			}

			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("bankAccountNo"));

			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Lists view rows matching the bean's filters while excluding every account number found in
	 * userAccountCritBeans. Failures are logged and return null, so callers must handle null as
	 * well as an empty list.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public List<VwBankAccountBean> searchNotInAccount(MstBankAccountBean bean, List<UserAccountCritBean> userAccountCritBeans) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo().trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountName())) {
				criteria.add(Restrictions.like("bankAccountName", bean.getBankAccountName()));
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			if (VSMUtil.isNotEmpty(bean.getAccountTypeId()) && !"0".equals(bean.getAccountTypeId().toString())) {
				criteria.add(Restrictions.eq("accountTypeId", bean.getAccountTypeId()));
			}
			if (VSMUtil.isNotEmpty(bean.getBranchId()) && !"0".equals(bean.getBranchId())) {
				criteria.add(Restrictions.eq("branchId", bean.getBranchId()));
			}

			// The account numbers go into a NOT IN restriction, which is added only when the
			// passed list is non-null and non-empty; otherwise no exclusion applies.
			List<String> accountStrings = new ArrayList<String>();

			if (null != userAccountCritBeans && userAccountCritBeans.size() > 0) {
				for (UserAccountCritBean userAccountCritBean : userAccountCritBeans) {
					accountStrings.add(userAccountCritBean.getBankAccountNo());
				}

				criteria.add(Restrictions.not(Restrictions.in("bankAccountNo", accountStrings)));
			}
			// exclude investment accounts and account 9999999999
			criteria.add(Restrictions.sqlRestriction("nvl(invest_acc_flag, 0) = 0 and bank_account_no <> '9999999999'"));
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("bankAccountNo"));

			return criteria!=null?criteria.list():criteria.list().size()>0?criteria.list():null ;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Takes a comma-separated string of account numbers and returns matching master rows sorted by
	 * number. For example, "111,222" becomes the array ["111","222"] for an IN restriction. split
	 * does not trim, so "111, 222" looks up " 222" with its leading space. Failures are logged and
	 * return null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstBankAccountBean> searchBankAccountManual(String bankAccounts) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankAccountBean.class);
			// When VSMUtil.isNotEmpty rejects the string, no restriction is added and every row is
			// returned.
			if (VSMUtil.isNotEmpty(bankAccounts)) {
				String[] accounts = bankAccounts.split(",");
				criteria.add(Restrictions.in("bankAccountNo", accounts));
			}
			
			criteria.addOrder(Order.asc("bankAccountNo"));
			return criteria!=null?criteria.list():criteria.list().size()>0?criteria.list():null ;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Loads by the mapped identifier. session.get gives null when no row exists. An error is
	 * printed to standard error and also ends in the final return of null.
	 */
	public MstBankAccountBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstBankAccountBean) session.get(MstBankAccountBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Counts with the same filters as listMstAccountTypeForm, so paging totals agree with page
	 * contents. Unlike search, the name is wrapped in % for a substring match, and accountTypeId
	 * has no "0" exclusion. There is no catch, so errors propagate while the finally still closes
	 * the session.
	 */
	@SuppressWarnings("unchecked")
	public Integer countMstBankAccountForm(MstBankAccountBean form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstBankAccountBean.class);
		try {
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}

			if (VSMUtil.isNotEmpty(form.getBankAccountName())) {
				crit.add(Restrictions.like("bankAccountName", "%" + form.getBankAccountName() + "%"));
			}

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}

			if (VSMUtil.isNotEmpty(form.getAccountTypeId())) {
				crit.add(Restrictions.eq("accountTypeId", form.getAccountTypeId()));
			}

			if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
				crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
			}

			// Counting the bankCode property counts rows where that property is non-null.
			crit.setProjection(Projections.count("bankCode"));
			// The count projection yields a single Long, narrowed to int for the caller.
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns one page of master rows using one-based pages. For example, currentPage 3 with
	 * pageSize 20 skips (3-1)*20 = 40 rows and returns up to 20. Errors are logged and return
	 * null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<MstBankAccountBean> listMstAccountTypeForm(MstBankAccountBean form, int currentPage, int pageSize) {
		List<MstBankAccountBean> resultList = new ArrayList<MstBankAccountBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstBankAccountBean.class);

			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}

			if (VSMUtil.isNotEmpty(form.getBankAccountName())) {
				crit.add(Restrictions.like("bankAccountName", "%" + form.getBankAccountName() + "%"));
			}

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}

			if (VSMUtil.isNotEmpty(form.getAccountTypeId())) {
				crit.add(Restrictions.eq("accountTypeId", form.getAccountTypeId()));
			}

			if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
				crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
			}

			// Ordering is set before paging so the offset applies to a fixed sequence.
			crit.addOrder(Order.asc("bankCode"));
			crit.addOrder(Order.asc("bankAccountNo"));
			// currentPage must be at least 1 for this offset to be non-negative.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = (List<MstBankAccountBean>) crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Static native-SQL search that appends one clause per non-empty filter and stores each value
	 * in a map under its placeholder's name. A single loop then binds every entry, so each clause
	 * and its map entry must be added together. Errors are logged and the empty list is returned.
	 */
	@SuppressWarnings("unchecked")
	public static List<MstBankAccountBean> searchMstBankAccount(MstBankAccountBean bean, int currentPage, int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			// The left joins keep accounts that have no matching bank, branch or type row. Because
			// "where 1=1" is always true, every optional clause can begin with "and" whichever
			// filters are present.
			String sql = "select a.*  from mst_bank_account a "
					+ "left join mst_bank b on b.bank_code = a.bank_code "
					+ "left join mst_bank_branch c on c.branch_id = a.branch_id "
					+ "left join mst_account_type d on d.account_type_id = a.account_type_id "
					+ " where 1=1 ";
			// Bank code, branch and account type are read from the nested beans, each null-checked
			// before use, not from the bean's own fields.
			if (bean.getMstBankBean() != null && VSMUtil.isNotEmpty(bean.getMstBankBean().getBankCode())) {
				sql += " and a.bank_code = :bankCode ";
				params.put("bankCode", bean.getMstBankBean().getBankCode());
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				sql += " and a.status_flag = :statusFlag";
				params.put("statusFlag", bean.getStatusFlag());
			}
			if (bean.getMstBankBranchBean() != null && VSMUtil.isNotEmpty(bean.getMstBankBranchBean().getBranchId())) {
				sql += " and a.branch_id = :branchId";
				params.put("branchId", bean.getMstBankBranchBean().getBranchId());
			}
			if (bean.getMstAccountTypeBean() != null && VSMUtil.isNotEmpty(bean.getMstAccountTypeBean().getAccountTypeId())) {
				sql += " and a.account_type_id = :accountTypeId";
				params.put("accountTypeId", bean.getMstAccountTypeBean().getAccountTypeId());
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountName())) {
				sql += " and a.bank_account_name like :bankAccountName";
				// Name and account number are both wrapped in %, so "123" matches any number
				// containing 123, unlike the exact match in the Criteria searches.
				params.put("bankAccountName", "%" + bean.getBankAccountName() + "%");
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql += " and a.bank_account_no like :bankAccountNo";
				params.put("bankAccountNo", "%" + bean.getBankAccountNo() + "%");
			}
			sql += " order by a.bank_code, a.bank_account_no";
			SQLQuery query = session.createSQLQuery(sql);
			// addEntity maps each row to MstBankAccountBean, which is why only the columns of a
			// are selected.
			query.addEntity(MstBankAccountBean.class);
			for (Map.Entry<String, Object> param : params.entrySet()) {
				query.setParameter(param.getKey(), param.getValue());
			}
			// Same one-based paging as listMstAccountTypeForm; page 2 of size 20 starts at row 20.
			query.setFirstResult((currentPage - 1) * pageSize);
			query.setMaxResults(pageSize);
			list = query.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;

	}

	/**
	 * Builds the same filter clauses as searchMstBankAccount, without ordering or paging, so the
	 * total matches what that paged search walks through; edit the two together. Errors are logged
	 * and 0 is returned.
	 */
	public static Integer countBankAccount(MstBankAccountBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		int count = 0;
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			String sql = "select count(*)  from mst_bank_account a " + " left join mst_bank b on b.bank_code = a.bank_code "
					+ "left join mst_bank_branch c on c.branch_id = a.branch_id "
					+ "left join mst_account_type d on d.account_type_id = a.account_type_id " + " where 1=1";
			if (bean.getMstBankBean() != null && VSMUtil.isNotEmpty(bean.getMstBankBean().getBankCode())) {
				sql += " and a.bank_code = :bankCode ";
				params.put("bankCode", bean.getMstBankBean().getBankCode());
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				sql += " and a.status_flag = :statusFlag";
				params.put("statusFlag", bean.getStatusFlag());
			}
			if (bean.getMstBankBranchBean() != null && VSMUtil.isNotEmpty(bean.getMstBankBranchBean().getBranchId())) {
				sql += " and a.branch_id = :branchId";
				params.put("branchId", bean.getMstBankBranchBean().getBranchId());
			}
			if (bean.getMstAccountTypeBean() != null && VSMUtil.isNotEmpty(bean.getMstAccountTypeBean().getAccountTypeId())) {
				sql += " and a.account_type_id = :accountTypeId";
				params.put("accountTypeId", bean.getMstAccountTypeBean().getAccountTypeId());
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountName())) {
				sql += " and a.bank_account_name like :bankAccountName";
				params.put("bankAccountName", "%" + bean.getBankAccountName() + "%");
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql += " and a.bank_account_no like :bankAccountNo";
				params.put("bankAccountNo", "%" + bean.getBankAccountNo() + "%");
			}
			SQLQuery query = session.createSQLQuery(sql);
			for (Map.Entry<String, Object> param : params.entrySet()) {
				query.setParameter(param.getKey(), param.getValue());
			}
			// The cast expects count(*) to come back as a BigDecimal. Any other type raises
			// ClassCastException, which the catch turns into a result of 0.
			BigDecimal size = (BigDecimal) query.uniqueResult();
			count = size.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return count;
	}

	/**
	 * The id argument filters on bankCode, not on the mapped identifier. With both arguments empty
	 * no restriction applies, and the first row of an unordered list is returned. Returns the
	 * first match or null, and exceptions propagate.
	 */
	@SuppressWarnings("unchecked")
	public MstBankAccountBean findMstBankAccountBeanById(String id, String bankAccountNo) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstBankAccountBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("bankCode", id));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}

			List<MstBankAccountBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Calls the static searchMstBankAccount with a newly constructed bean to fetch page 1 of 20
	 * rows.
	 */
	public static void main(String[] args) {
		new BankAccountService();
		MstBankAccountBean section = new MstBankAccountBean();
		searchMstBankAccount(section, 1, 20);
	}

	/**
	 * Filters only by status and sorts by bank code and account number; on error it logs and
	 * returns null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstBankAccountBean> searchBankAccountServiceDropDown(MstBankAccountBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("bankAccountNo"));
			return criteria!=null?criteria.list():criteria.list().size()>0?criteria.list():null ;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Lists bank master rows, optionally by status, with no ordering, so rows come back in
	 * whatever order the database returns. On error it logs and returns null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstBankBean> searchBankServiceDropDown(MstBankBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankBean.class);
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			return criteria!=null?criteria.list():criteria.list().size()>0?criteria.list():null ;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	  /**
	   * Returns the first row with that account number, or null if none. An empty argument adds no
	   * restriction, so the first row of all is returned. There is no catch, so errors propagate
	   * after the session closes.
	   */
	  @SuppressWarnings("unchecked")
	  public MstBankAccountBean findMstBankAccountBeanByBankAccount(String bankAccountNo) {
		    Session currentSession = HibernateUtil.getCurrentSession();
		    try
		    {
		      Criteria crit = currentSession.createCriteria(MstBankAccountBean.class);
		      if (VSMUtil.isNotEmpty(bankAccountNo)) {
		        crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
		      }
		      List<MstBankAccountBean> resultList = crit.list();
		      if (resultList.size() == 0) {
		        return null;
		      }
		      return resultList.get(0);
		    }
		    finally
		    {
		      HibernateUtil.closeSession(currentSession);
		    }
		  }

}
