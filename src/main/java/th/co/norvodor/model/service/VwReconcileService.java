/*
 * Reads and updates bank reconciliation data, which matches bill-payment records against bank
 * statement rows, through Hibernate sessions taken from HibernateUtil. Read methods either fill a
 * native SQL template with a where fragment built from a filter form, or add Restrictions to a
 * Criteria; the rows come back as mapped entities or as Object[] arrays copied into beans. Write
 * methods call reconcile package procedures or plain updates inside a transaction, roll back and
 * rethrow as RuntimeException on failure. Each query or update method opens the current session
 * and closes it in its finally block. The only state kept between calls is the pair of difference
 * lists that calculateDifferenceData fills and the getters expose.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.DataReconcileDetailBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataReconcileSumDailyBean;
import th.co.norvodor.model.bean.view.VwDataReconcileSummaryBean;
import th.co.norvodor.model.bean.view.VwReconcile;
import th.co.norvodor.model.beanph3.DataReconcileAddinfoBean;
import th.co.norvodor.model.beanph3.DataReconcileHBean;
import th.co.norvodor.model.beanph3.form.DataReconcileAddinfoForm;
import th.co.norvodor.model.beanph3.form.DataReconcileHForm;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwDataReconcileSumDailyPh3Bean;
import th.co.norvodor.model.beanph3.view.VwDataReconcileSummaryPh3Bean;
import th.co.norvodor.model.beanph3.view.VwIeExpDetailBean;
import th.co.norvodor.model.beanph3.view.VwIeIncDetailBean;
import th.co.norvodor.model.beanph3.view.VwReconcileSummaryTransBean;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.beanph3.view.VwReconcileTransStBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no per-request state except the two difference lists. Several reconcile runs lock on the
 * instance, so they only exclude each other when callers share one instance.
 */
public class VwReconcileService {
	private Logger log = Logger.getLogger(VwReconcileService.class);
	/**
	 * Payment rows (type_data 0) from the last calculateDifferenceData call; null until that
	 * method has run once.
	 */
	private java.util.List<DataPaymentBean> diffDataPaymentList;
	/**
	 * Statement rows (type_data 1) from the last calculateDifferenceData call; null until that
	 * method has run once.
	 */
	private java.util.List<DataStatementBean> diffDataStatementList;

	/**
	 * Returns one page of bank/account/date keys with payment and statement counts and sums. The
	 * header CTE full-outer-joins data_payment and data_statement on bank code, account and date,
	 * so a key appears if it has payments only, statements only, or both; nvl takes whichever side
	 * is present. Each count or sum column comes from a pkg_reconcile function called with a null,
	 * 'D' or 'C' direction. sum_bp and sum_st are always selected as null. The group by collapses
	 * the duplicate header rows the join produces into one row per key.
	 */
	public List<VwReconcile> listVwReconcilePaging(DataStatementForm crit, int currentPage, int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String query = ""
				+ "  with header as\n"
				+ " (select nvl(t.bank_code, s.bank_code) as bank_code,\n"
				+ "         nvl(t.bank_account_no_init, s.account_no) as account_no,\n"
				+ "         nvl(t.payment_date, s.effective_date) as effective_date\n"
				+ "    from data_payment t\n"
				+ "    full outer join data_statement s\n"
				+ "      on t.bank_code = s.bank_code\n"
				+ "     and t.bank_account_no_init = s.account_no\n"
				+ "     and t.payment_date = s.effective_date)\n"
				+ "select h.*,\n"
				+ "      --  count รวม bp\n"
				+ "        pkg_reconcile.count_payment(h.bank_code, h.account_no, h.effective_date, null) as count_bp,\n"
				+ "      --  count รวม statement\n"
				+ "       pkg_reconcile.count_statement(h.bank_code, h.account_no, h.effective_date, null) as count_st,\n"
				+ "     \n"
				+ "     --  count BP debit\n"
				+ "       pkg_reconcile.count_payment(h.bank_code, h.account_no, h.effective_date, 'D') as count_bp_debit,\n"
				+ "      -- count BP credit\n"
				+ "       pkg_reconcile.count_payment(h.bank_code, h.account_no, h.effective_date, 'C') as count_bp_credit,\n"
				+ "       -- รวม BP debit\n"
				+ "       pkg_reconcile.sum_payment(h.bank_code, h.account_no, h.effective_date, 'D') as sum_bp_debit,\n"
				+ "      -- รวม BP credit \n"
				+ "       pkg_reconcile.sum_payment(h.bank_code, h.account_no, h.effective_date, 'C')\n"
				+ "            as sum_bp_credit,\n"
				+ "      \n"
				+ "       -- รวม count debit \n"
				+ "       pkg_reconcile.count_statement(h.bank_code, h.account_no, h.effective_date, 'D') as count_st_debit,\n"
				+ "       -- รวม count credit\n"
				+ "       pkg_reconcile.count_statement(h.bank_code, h.account_no, h.effective_date, 'C') as count_st_credit,\n"
				+ "       -- รวม debit\n"
				+ "       pkg_reconcile.sum_statement(h.bank_code, h.account_no, h.effective_date, 'D') as sum_st_debit,\n"
				+ "       -- รวม credit\n"
				+ "       pkg_reconcile.sum_statement(h.bank_code, h.account_no, h.effective_date, 'C') as sum_st_credit,\n"
				+ "        -- รวม credit - debit\n"
				+ "        null sum_bp,\n"
				+ "       -- รวม debit - credit\n"
				+ "       null as sum_st\n"
				+ "  from header h  \n"
				+ "  where 1 = 1    ##where## \n"
				+ " group by h.bank_code, h.account_no, h.effective_date\n"
				+ " order by h.bank_code, h.account_no, h.effective_date ";
			// The optional filters are collected here and later replace the ##where## marker.
			// Because the template already has "where 1 = 1", every fragment can begin with "and",
			// and no filter at all leaves the template valid.
			String where = "";
			if (VSMUtil.isNotEmpty(crit.getBankCode())) {
				where += " and bank_code = :bankCode ";
			}
			if (VSMUtil.isNotEmpty(crit.getAccountNo())) {
				where += " and account_no = :accountNo ";
			}
			// The date is written into the SQL as a to_date literal in dd/mm/yyyy, so
			// DateUtil.toFormatString must produce that pattern. No bind parameter is set for it.
			if (VSMUtil.isNotEmpty(crit.getEffectiveDate())) {
				where += " and effective_date = to_date('" + DateUtil.toFormatString(crit.getEffectiveDate()) + "', 'dd/mm/yyyy') ";
			}
			query = query.replace("##where##", where);
			SQLQuery sqlQuery = session.createSQLQuery(query);
			// Each named parameter is bound under the same test that put it in the SQL. Hibernate
			// rejects a name that is not in the query and also fails on one that is left unbound,
			// so the two tests must stay in step.
			if (VSMUtil.isNotEmpty(crit.getBankCode())) {
				sqlQuery.setString("bankCode", crit.getBankCode());
			}
			if (VSMUtil.isNotEmpty(crit.getAccountNo())) {
				// The account number is trimmed before binding here, while countVwReconcilePaging
				// binds it as given.
				sqlQuery.setString("accountNo", crit.getAccountNo().trim());
			}
			// The selected column aliases must match the VwReconcile mapping for addEntity to
			// build the objects.
			sqlQuery.addEntity(VwReconcile.class);
			
			// Pages are counted from 1: page 3 with size 20 skips 40 rows and returns up to 20.
			sqlQuery.setFirstResult((currentPage-1)*pageSize);
			sqlQuery.setMaxResults(pageSize);
			
			return sqlQuery.list();
		} catch (Exception ex) {
			// Any failure is logged and turned into a null result, so callers must check for null
			// before using the list.
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Loads the reconcile summary row for one exact bank, account and date. It uses the same
	 * select as listVwReconcilePaging, but data_payment and data_statement are each narrowed to
	 * that key before the full outer join, and the result has neither ordering nor paging.
	 */
	public List<VwReconcile> findVwReconcileByPk(DataStatementForm crit) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String query = ""
				+ "  with header as\n"
				+ " (select nvl(t.bank_code, s.bank_code) as bank_code,\n"
				+ "         nvl(t.bank_account_no_init, s.account_no) as account_no,\n"
				+ "         nvl(t.payment_date, s.effective_date) as effective_date\n"
				+ "    from (select *\n"
				+ "                               from data_payment\n"
				+ "                              where bank_code = ?\n"
				+ "                                and bank_account_no = ?\n"
				+ "                                and payment_date = ?) t\n"
				+ "    full outer join (select *\n"
				+ "                                         from data_statement\n"
				+ "                                        where bank_code = ?\n"
				+ "                                          and account_no = ?\n"
				+ "                                          and effective_date = ?) s\n"
				+ "      on t.bank_code = s.bank_code\n"
				+ "     and t.bank_account_no_init = s.account_no\n"
				+ "     and t.payment_date = s.effective_date)\n"
				+ "select h.*,\n"
				+ "      --  count รวม bp\n"
				+ "        pkg_reconcile.count_payment(h.bank_code, h.account_no, h.effective_date, null) as count_bp,\n"
				+ "      --  count รวม statement\n"
				+ "       pkg_reconcile.count_statement(h.bank_code, h.account_no, h.effective_date, null) as count_st,\n"
				+ "     \n"
				+ "     --  count BP debit\n"
				+ "       pkg_reconcile.count_payment(h.bank_code, h.account_no, h.effective_date, 'D') as count_bp_debit,\n"
				+ "      -- count BP credit\n"
				+ "       pkg_reconcile.count_payment(h.bank_code, h.account_no, h.effective_date, 'C') as count_bp_credit,\n"
				+ "       -- รวม BP debit\n"
				+ "       pkg_reconcile.sum_payment(h.bank_code, h.account_no, h.effective_date, 'D') as sum_bp_debit,\n"
				+ "      -- รวม BP credit \n"
				+ "       pkg_reconcile.sum_payment(h.bank_code, h.account_no, h.effective_date, 'C')\n"
				+ "            as sum_bp_credit,\n"
				+ "      \n"
				+ "       -- รวม count debit \n"
				+ "       pkg_reconcile.count_statement(h.bank_code, h.account_no, h.effective_date, 'D') as count_st_debit,\n"
				+ "       -- รวม count credit\n"
				+ "       pkg_reconcile.count_statement(h.bank_code, h.account_no, h.effective_date, 'C') as count_st_credit,\n"
				+ "       -- รวม debit\n"
				+ "       pkg_reconcile.sum_statement(h.bank_code, h.account_no, h.effective_date, 'D') as sum_st_debit,\n"
				+ "       -- รวม credit\n"
				+ "       pkg_reconcile.sum_statement(h.bank_code, h.account_no, h.effective_date, 'C') as sum_st_credit,\n"
				+ "        -- รวม credit - debit\n"
				+ "        null sum_bp,\n"
				+ "       -- รวม debit - credit\n"
				+ "       null as sum_st\n"
				+ "  from header h  \n"
				+ "  where 1 = 1   group by h.bank_code, h.account_no, h.effective_date\n";
			SQLQuery sqlQuery = session.createSQLQuery(query);
			// Positions 0 to 2 feed the payment subquery and positions 3 to 5 feed the statement
			// subquery, so the same bank code, account and date are bound twice in that order.
			sqlQuery.setString(0, crit.getBankCode());
			sqlQuery.setString(1, crit.getAccountNo());
			// setDate binds the date part only, so it compares against the stored date without a
			// time of day.
			sqlQuery.setDate(2, crit.getEffectiveDate());
			sqlQuery.setString(3, crit.getBankCode());
			sqlQuery.setString(4, crit.getAccountNo());
			sqlQuery.setDate(5, crit.getEffectiveDate());
			sqlQuery.addEntity(VwReconcile.class);

			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Like the paged list, a failure gives null rather than an exception.
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}	

	/**
	 * Counts the rows that listVwReconcilePaging would return for the same filter, for use in
	 * paging. It takes the same header CTE and filter and counts the distinct bank/account/date
	 * keys, which equals the number of groups the list query produces.
	 */
	public Integer countVwReconcilePaging(DataStatementForm crit) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String query = ""
				+ "  with header as\n"
				+ " (select nvl(t.bank_code, s.bank_code) as bank_code,\n"
				+ "         nvl(t.bank_account_no_init, s.account_no) as account_no,\n"
				+ "         nvl(t.payment_date, s.effective_date) as effective_date\n"
				+ "    from data_payment t\n"
				+ "    full outer join data_statement s\n"
				+ "      on t.bank_code = s.bank_code\n"
				+ "     and t.bank_account_no_init = s.account_no\n"
				+ "     and t.payment_date = s.effective_date),\n"				
				+ "  q2 as (select  distinct h.bank_code, h.account_no, h.effective_date\n"
				+ "  from header h  where 1 = 1  ##where## )\n"
				+ "  select count(*) from q2 ";
				
			String where = "";
			if (VSMUtil.isNotEmpty(crit.getBankCode())) {
				where += " and bank_code = :bankCode ";
			}
			if (VSMUtil.isNotEmpty(crit.getAccountNo())) {
				where += " and account_no = :accountNo ";
			}
			if (VSMUtil.isNotEmpty(crit.getEffectiveDate())) {
				where += " and effective_date = to_date('" + DateUtil.toFormatString(crit.getEffectiveDate()) + "', 'dd/mm/yyyy') ";
			}
			// The same ##where## replacement as the list query. If the filter changes in one
			// method, it has to change in the other, or the page count and the page contents will
			// disagree.
			query = query.replace("##where##", where);
			SQLQuery sqlQuery = session.createSQLQuery(query);
			if (VSMUtil.isNotEmpty(crit.getBankCode())) {
				sqlQuery.setString("bankCode", crit.getBankCode());
			}
			if (VSMUtil.isNotEmpty(crit.getAccountNo())) {
				sqlQuery.setString("accountNo", crit.getAccountNo());
			}
			// The cast relies on the native count(*) coming back as BigDecimal. Any other type
			// throws ClassCastException, which is logged and gives a null result.
			BigDecimal count = (BigDecimal) sqlQuery.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one page of DataReconcileBean rows that match the shared filter. They are ordered by
	 * bank and account ascending and then by newest effective date first. countDataReconcilePaging
	 * applies the same filter, so the two can be used together for paging.
	 */
	public List<DataReconcileBean> listDataReconcilePaging(DataStatementForm form, int currentPage, int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataReconcileBean.class);
			makeDataReconcileCriteria(form, criteria);
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("accountNo"));
			criteria.addOrder(Order.desc("effectiveDate"));
			
			// Pages are counted from 1, as in listVwReconcilePaging.
			criteria.setFirstResult((currentPage-1) * pageSize);			
			criteria.setMaxResults(pageSize);
			
			return (List<DataReconcileBean>)criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Returns every matching DataReconcileDetailBean row with the same filter and ordering as
	 * listDataReconcilePaging, but without paging.
	 */
	public List<DataReconcileDetailBean> listDataReconcileDetail(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataReconcileDetailBean.class);
			makeDataReconcileCriteria(form, criteria);
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("accountNo"));
			criteria.addOrder(Order.desc("effectiveDate"));
			
			return (List<DataReconcileDetailBean>)criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Rolls the daily view up to one row per bank and account. Counts and amounts are summed over
	 * every matching day, status_code is the largest code among those days, and effective_date is
	 * selected as null because the row spans many days. Failures are logged and give null.
	 */
	public List<VwDataReconcileSumDailyBean> listVwDataReconcileSumDaily(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "  1 = 1 ";
			// Dates: From alone matches that one day, From and To give an inclusive between, and
			// To alone adds no date filter. Both dates are written into the SQL as dd/mm/yyyy
			// literals.
			if (null != form.getEffectiveDateFrom() && null == form.getEffectiveDateTo()) {
				where += " and effective_date = to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') ";
			}
			if (null != form.getEffectiveDateFrom() && null != form.getEffectiveDateTo()) {
				where += " and effective_date between to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') and  to_date('"+DateUtil.toFormatString(form.getEffectiveDateTo())+"', 'dd/mm/yyyy') ";
			}
			// The single account and the account list are both ANDed when both are given, so a row
			// must equal the account and also be in the list.
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				where += " and account_no = :accountNo";
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountInList())) {
				where += " and account_no in (:accountNoList) ";
			}
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				where += " and status_code = :statusCode";
			}
			
			String sql = 
				"select bank_code,\n"
					+"       account_no,\n"
					+"       null effective_date,\n"
					+"       sum(count_bp_credit) count_bp_credit,\n"
					+"       sum(sum_bp_credit) sum_bp_credit,\n"
					+"       sum(count_bp_debit) count_bp_debit,\n"
					+"       sum(sum_bp_debit) sum_bp_debit,\n"
					+"       sum(sum_bp_credit_amount) sum_bp_credit_amount,\n"
					+"       sum(count_st_credit) count_st_credit,\n"
					+"       sum(sum_st_credit) sum_st_credit,\n"
					+"       sum(count_st_debit) count_st_debit,\n"
					+"       sum(sum_st_debit) sum_st_debit,\n"
					+"       max(status_code) status_code\n"
					+"  from vw_data_reconcile_daily\n "
					+"  where "+where+" "
					+"  group by bank_code,\n"
					+"       account_no\n"
					+"  order by account_no";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// Named parameters are bound under exactly the tests that added them to the where
			// fragment.
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				sqlQuery.setString("accountNo", form.getAccountNo());
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountInList())) {
				sqlQuery.setParameterList("accountNoList", form.getBankAccountInList());
			}
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				sqlQuery.setString("statusCode", form.getStatusCode());
			}
			// The aliases in the select, including the null effective_date, must match the
			// VwDataReconcileSumDailyBean mapping.
			sqlQuery.addEntity(VwDataReconcileSumDailyBean.class);
			return (List<VwDataReconcileSumDailyBean>)sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	

	/**
	 * Same roll-up as listVwDataReconcileSumDaily, but over vw_data_reconcile_daily_ph3, and it
	 * can filter on a list of status codes as well as a single one.
	 */
	public List<VwDataReconcileSumDailyPh3Bean> listVwDataReconcileSumDailyPh3(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "  1 = 1 ";
			if (null != form.getEffectiveDateFrom() && null == form.getEffectiveDateTo()) {
				where += " and effective_date = to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') ";
			}
			if (null != form.getEffectiveDateFrom() && null != form.getEffectiveDateTo()) {
				where += " and effective_date between to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') and  to_date('"+DateUtil.toFormatString(form.getEffectiveDateTo())+"', 'dd/mm/yyyy') ";
			}
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				where += " and account_no = :accountNo";
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountInList())) {
				where += " and account_no in (:accountNoList) ";
			}
			if (VSMUtil.isNotEmpty(form.getStatusList())) {
				where += " and status_code in (:statusList) ";
			}
			// A status list wins over a single status code. For example, a list of R and P with
			// status code W filters on status_code in (R, P) only. The flag is kept so that the
			// binding step below makes the same choice.
			boolean useStatusCode = VSMUtil.isNotEmpty(form.getStatusCode()) && (form.getStatusList() == null || form.getStatusList().size() == 0);
			if (useStatusCode) {
				where += " and status_code = :statusCode";
			}
			
			String sql = 
				"select bank_code,\n"
					+"       account_no,\n"
					+"       null effective_date,\n"
					+"       sum(count_bp_credit) count_bp_credit,\n"
					+"       sum(sum_bp_credit) sum_bp_credit,\n"
					+"       sum(count_bp_debit) count_bp_debit,\n"
					+"       sum(sum_bp_debit) sum_bp_debit,\n"
					+"       sum(sum_bp_credit_amount) sum_bp_credit_amount,\n"
					+"       sum(count_st_credit) count_st_credit,\n"
					+"       sum(sum_st_credit) sum_st_credit,\n"
					+"       sum(count_st_debit) count_st_debit,\n"
					+"       sum(sum_st_debit) sum_st_debit,\n"
					+"       max(status_code) status_code\n"
					+"  from vw_data_reconcile_daily_ph3\n "
					+"  where "+where+" "
					+"  group by bank_code,\n"
					+"       account_no\n"
					+"  order by account_no";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				sqlQuery.setString("accountNo", form.getAccountNo());
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountInList())) {
				sqlQuery.setParameterList("accountNoList", form.getBankAccountInList());
			}
			if (VSMUtil.isNotEmpty(form.getStatusList())) {
				sqlQuery.setParameterList("statusList", form.getStatusList());
			}
			// Bound only when the statusCode clause was added, otherwise Hibernate would reject
			// the unknown parameter.
			if (useStatusCode) {
				sqlQuery.setString("statusCode", form.getStatusCode());
			}
			sqlQuery.addEntity(VwDataReconcileSumDailyPh3Bean.class);
			return (List<VwDataReconcileSumDailyPh3Bean>)sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same roll-up as listVwDataReconcileSumDaily, except that the single account filter is
	 * ignored and only a non-empty account list restricts accounts. With no list, every account in
	 * the date range is returned.
	 */
	public List<VwDataReconcileSumDailyBean> listVwDataReconcileSumDailyNew(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "  1 = 1 ";
			if (null != form.getEffectiveDateFrom() && null == form.getEffectiveDateTo()) {
				where += " and effective_date = to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') ";
			}
			if (null != form.getEffectiveDateFrom() && null != form.getEffectiveDateTo()) {
				where += " and effective_date between to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') and  to_date('"+DateUtil.toFormatString(form.getEffectiveDateTo())+"', 'dd/mm/yyyy') ";
			}
			// An explicit null and size check decides both the clause and the later
			// setParameterList, so an empty list adds no in-clause at all.
			boolean useAccountList = null != form.getBankAccountInList() && form.getBankAccountInList().size() > 0;
			if (useAccountList) {
				where += " and account_no in (:accountNoList)";
			}
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				where += " and status_code = :statusCode";
			}
			
			String sql = 
					"select bank_code,\n"
					+"       account_no,\n"
					+"       null effective_date,\n"
					+"       sum(count_bp_credit) count_bp_credit,\n"
					+"       sum(sum_bp_credit) sum_bp_credit,\n"
					+"       sum(count_bp_debit) count_bp_debit,\n"
					+"       sum(sum_bp_debit) sum_bp_debit,\n"
					+"       sum(sum_bp_credit_amount) sum_bp_credit_amount,\n"
					+"       sum(count_st_credit) count_st_credit,\n"
					+"       sum(sum_st_credit) sum_st_credit,\n"
					+"       sum(count_st_debit) count_st_debit,\n"
					+"       sum(sum_st_debit) sum_st_debit,\n"
					+"       max(status_code) status_code\n"
					+"  from vw_data_reconcile_daily\n "
					+"  where "+where+" "
					+"  group by bank_code,\n"
					+"       account_no\n"
					+"  order by account_no";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			if (useAccountList) {
				sqlQuery.setParameterList("accountNoList", form.getBankAccountInList());
			}
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				sqlQuery.setString("statusCode", form.getStatusCode());
			}
			sqlQuery.addEntity(VwDataReconcileSumDailyBean.class);
			return (List<VwDataReconcileSumDailyBean>)sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}	
	
	/**
	 * Returns the summary view rows for the shared filter. They are ordered by bank, account,
	 * newest date, payment method and summary flag, so the rows for one day sit together. Unlike
	 * the paged lists, failures are rethrown.
	 */
	public List<VwDataReconcileSummaryBean> listVwDataReconcileSummary(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwDataReconcileSummaryBean.class);
			makeDataReconcileCriteria(form, criteria);
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("accountNo"));
			criteria.addOrder(Order.desc("effectiveDate"));
			criteria.addOrder(Order.asc("paymentMethodCode"));
			criteria.addOrder(Order.asc("summaryFlag"));
			
			return (List<VwDataReconcileSummaryBean>)criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same as listVwDataReconcileSummary, but filtered through makeDataReconcileCriteriaNew, which
	 * limits accounts by the selected account list instead of a single account number.
	 */
	public List<VwDataReconcileSummaryBean> listVwDataReconcileSummaryNew(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwDataReconcileSummaryBean.class);
			makeDataReconcileCriteriaNew(form, criteria);
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("accountNo"));
			criteria.addOrder(Order.desc("effectiveDate"));
			criteria.addOrder(Order.asc("paymentMethodCode"));
			criteria.addOrder(Order.asc("summaryFlag"));
			
			return (List<VwDataReconcileSummaryBean>)criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Phase 3 summary read with the same filter and ordering as listVwDataReconcileSummaryNew,
	 * over VwDataReconcileSummaryPh3Bean.
	 */
	public List<VwDataReconcileSummaryPh3Bean> listVwDataReconcileSummaryPh3(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		// Starts empty and is replaced only by the query result, so callers never receive null
		// from this method.
		List<VwDataReconcileSummaryPh3Bean> returnList = new ArrayList<VwDataReconcileSummaryPh3Bean>();
		try {
			Criteria criteria = session.createCriteria(VwDataReconcileSummaryPh3Bean.class);
			makeDataReconcileCriteriaNew(form, criteria);
			criteria.addOrder(Order.asc("bankCode"));
			criteria.addOrder(Order.asc("accountNo"));
			criteria.addOrder(Order.desc("effectiveDate"));
			criteria.addOrder(Order.asc("paymentMethodCode"));
			criteria.addOrder(Order.asc("summaryFlag"));
			// without any selected account the result stays empty
			if (null != form.getBankAccountInList() && form.getBankAccountInList().size() > 0) {
				returnList = (List<VwDataReconcileSummaryPh3Bean>)criteria.list();
			}
			return returnList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Builds one DataReconcileHForm for each reconcile header row, ordered by account and then by
	 * newest reconcile date. All summary rows for the same filter, without the status filter, are
	 * read once. Then, for each header, the rows with the same account and reconcile date are
	 * split into four status lists and their four amount columns are totalled. The nested loop
	 * walks the whole summary list once for every header.
	 */
	public List<DataReconcileHForm> listVwDataReconcileSummaryPh3New(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataReconcileHForm> listResult = new ArrayList<DataReconcileHForm>();
		try {
			Criteria criteriaAccount = session.createCriteria(DataReconcileHBean.class);
			Criteria criteriaSummary = session.createCriteria(VwReconcileSummaryTransBean.class);
			// The header query keeps the caller's status filter, so it decides which headers
			// appear. The summary query below drops that filter.
			makeDataReconcileCriteriaPh3New(form, criteriaAccount);
			criteriaAccount.addOrder(Order.asc("bankAccountNo"));
			criteriaAccount.addOrder(Order.desc("reconcileDate"));
			DataReconcileHForm hForm = null;
			List<DataReconcileHBean> listAccount = (List<DataReconcileHBean>)criteriaAccount.list();
			// the summary is read for every status, so the status filter is cleared for that query only
			String statusCode = form.getStatusCode();
			form.setStatusCode(null);
			makeDataReconcileCriteriaPh3New(form, criteriaSummary);
			List<VwReconcileSummaryTransBean> listSummary = (List<VwReconcileSummaryTransBean>)criteriaSummary.list();
			// The caller's status code is put back once the summary query has run. If that query
			// throws, this line is skipped and the form keeps a null status code.
			form.setStatusCode(statusCode);
			
			List<VwReconcileSummaryTransBean> listReconcile = null;
			List<VwReconcileSummaryTransBean> listNonReconcile = null;
			List<VwReconcileSummaryTransBean> listWaitReconcile = null;
			List<VwReconcileSummaryTransBean> listVoidReconcile = null;
			
			VwReconcileSummaryTransBean summaryTransBean = null;
			
			// These totals are reset for each header inside the loop, so a header's sums never
			// include rows from another header.
			BigDecimal stSumDebitAmount = BigDecimal.ZERO;
			BigDecimal stSumCreditAmount= BigDecimal.ZERO;
			BigDecimal nstSumDebitAmount= BigDecimal.ZERO;
			BigDecimal nstSumCreditAmount= BigDecimal.ZERO;
			
			for (DataReconcileHBean hBean : listAccount) {
				hForm = new DataReconcileHForm();
				// Spring's copyProperties copies same-named properties from the header bean into
				// the new form before the lists and totals are attached.
				BeanUtils.copyProperties(hBean, hForm);
				listResult.add(hForm);
				listReconcile = new ArrayList<VwReconcileSummaryTransBean>();
				listNonReconcile = new ArrayList<VwReconcileSummaryTransBean>();
				listWaitReconcile = new ArrayList<VwReconcileSummaryTransBean>();
				listVoidReconcile = new ArrayList<VwReconcileSummaryTransBean>();
				summaryTransBean = new VwReconcileSummaryTransBean();
				stSumDebitAmount = BigDecimal.ZERO;
				stSumCreditAmount= BigDecimal.ZERO;
				nstSumDebitAmount= BigDecimal.ZERO;
				nstSumCreditAmount= BigDecimal.ZERO;
				// split the summary rows of this header by status: R reconciled, P not reconciled, W waiting, V void
				for (VwReconcileSummaryTransBean vw : listSummary) {
					// equals is called on the header's values, so a header with a null account
					// number or reconcile date throws here and the whole call ends in a
					// RuntimeException.
					if (hForm.getBankAccountNo().equals(vw.getBankAccountNo()) 
							&& hForm.getReconcileDate().equals(vw.getReconcileDate())
							&& "R".equals(vw.getStatusCode())
							) {
						listReconcile.add(vw);
						// Null amounts count as zero. All four status branches add into the same
						// totals, so the header total covers R, P, W and V rows; rows with any
						// other status are skipped. For example, an R row with debit 100 and a P
						// row with debit 50 give stSumDebitAmount 150.
						stSumDebitAmount = stSumDebitAmount.add(vw.getStSumDebitAmount() == null ? BigDecimal.ZERO : vw.getStSumDebitAmount());
						stSumCreditAmount = stSumCreditAmount.add(vw.getStSumCreditAmount() == null ? BigDecimal.ZERO : vw.getStSumCreditAmount());
						nstSumDebitAmount = nstSumDebitAmount.add(vw.getNstSumDebitAmount() == null ? BigDecimal.ZERO : vw.getNstSumDebitAmount());
						nstSumCreditAmount = nstSumCreditAmount.add(vw.getNstSumCreditAmount() == null ? BigDecimal.ZERO : vw.getNstSumCreditAmount());
					} else if (hForm.getBankAccountNo().equals(vw.getBankAccountNo()) 
							&& hForm.getReconcileDate().equals(vw.getReconcileDate())
							&& "P".equals(vw.getStatusCode())
							) {
						listNonReconcile.add(vw);
						stSumDebitAmount = stSumDebitAmount.add(vw.getStSumDebitAmount() == null ? BigDecimal.ZERO : vw.getStSumDebitAmount());
						stSumCreditAmount = stSumCreditAmount.add(vw.getStSumCreditAmount() == null ? BigDecimal.ZERO : vw.getStSumCreditAmount());
						nstSumDebitAmount = nstSumDebitAmount.add(vw.getNstSumDebitAmount() == null ? BigDecimal.ZERO : vw.getNstSumDebitAmount());
						nstSumCreditAmount = nstSumCreditAmount.add(vw.getNstSumCreditAmount() == null ? BigDecimal.ZERO : vw.getNstSumCreditAmount());
					} else if (hForm.getBankAccountNo().equals(vw.getBankAccountNo()) 
							&& hForm.getReconcileDate().equals(vw.getReconcileDate())
							&& "W".equals(vw.getStatusCode())
							) {
						listWaitReconcile.add(vw);
						stSumDebitAmount = stSumDebitAmount.add(vw.getStSumDebitAmount() == null ? BigDecimal.ZERO : vw.getStSumDebitAmount());
						stSumCreditAmount = stSumCreditAmount.add(vw.getStSumCreditAmount() == null ? BigDecimal.ZERO : vw.getStSumCreditAmount());
						nstSumDebitAmount = nstSumDebitAmount.add(vw.getNstSumDebitAmount() == null ? BigDecimal.ZERO : vw.getNstSumDebitAmount());
						nstSumCreditAmount = nstSumCreditAmount.add(vw.getNstSumCreditAmount() == null ? BigDecimal.ZERO : vw.getNstSumCreditAmount());
					} else if (hForm.getBankAccountNo().equals(vw.getBankAccountNo()) 
							&& hForm.getReconcileDate().equals(vw.getReconcileDate())
							&& "V".equals(vw.getStatusCode())
							) {
						listVoidReconcile.add(vw);
						stSumDebitAmount = stSumDebitAmount.add(vw.getStSumDebitAmount() == null ? BigDecimal.ZERO : vw.getStSumDebitAmount());
						stSumCreditAmount = stSumCreditAmount.add(vw.getStSumCreditAmount() == null ? BigDecimal.ZERO : vw.getStSumCreditAmount());
						nstSumDebitAmount = nstSumDebitAmount.add(vw.getNstSumDebitAmount() == null ? BigDecimal.ZERO : vw.getNstSumDebitAmount());
						nstSumCreditAmount = nstSumCreditAmount.add(vw.getNstSumCreditAmount() == null ? BigDecimal.ZERO : vw.getNstSumCreditAmount());
					}
				}
				// Each status list is passed through VSMUtil.rollupSubTotal with BankAccountNo as
				// the group property and the four amount properties, and the returned list
				// replaces the raw one.
				listReconcile = VSMUtil.rollupSubTotal(listReconcile, "BankAccountNo", "StSumDebitAmount", "StSumCreditAmount", "NstSumDebitAmount", "NstSumCreditAmount");
				listNonReconcile = VSMUtil.rollupSubTotal(listNonReconcile, "BankAccountNo", "StSumDebitAmount", "StSumCreditAmount", "NstSumDebitAmount", "NstSumCreditAmount");
				listWaitReconcile = VSMUtil.rollupSubTotal(listWaitReconcile, "BankAccountNo", "StSumDebitAmount", "StSumCreditAmount", "NstSumDebitAmount", "NstSumCreditAmount");
				listVoidReconcile = VSMUtil.rollupSubTotal(listVoidReconcile, "BankAccountNo", "StSumDebitAmount", "StSumCreditAmount", "NstSumDebitAmount", "NstSumCreditAmount");
				hForm.setListReconcile(listReconcile);
				hForm.setListNonReconcile(listNonReconcile);
				hForm.setListWaitForReconcile(listWaitReconcile);
				hForm.setListVoidReconcile(listVoidReconcile);
				// A new summary bean is created for each header, so each header carries only its
				// own totals.
				summaryTransBean.setStSumDebitAmount(stSumDebitAmount);
				summaryTransBean.setStSumCreditAmount(stSumCreditAmount);
				summaryTransBean.setNstSumDebitAmount(nstSumDebitAmount);
				summaryTransBean.setNstSumCreditAmount(nstSumCreditAmount);
				hForm.setSummaryTransBean(summaryTransBean);
			}
			return listResult;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts the DataReconcileBean rows that listDataReconcilePaging would page through, using the
	 * same filter. Projections.count counts non-null accountNo values, and a null result is
	 * reported as 0. Other failures are logged and give null.
	 */
	public Integer countDataReconcilePaging(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataReconcileBean.class);
			makeDataReconcileCriteria(form, criteria);
			criteria.setProjection(Projections.count("accountNo"));
			Long count = (Long)criteria.uniqueResult();
			return (count == null ? 0 : count.intValue());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Adds an equality restriction for each filled field of the form, all ANDed together.
	 * effectiveDate is an exact day. From alone also matches one day, From with To is an inclusive
	 * between, and To alone is ignored. If effectiveDate and From are both set, both restrictions
	 * apply.
	 */
	private void makeDataReconcileCriteria(DataStatementForm form, Criteria criteria) {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getAccountNo())) {
			criteria.add(Restrictions.eq("accountNo", form.getAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
			criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			criteria.add(Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
		}		
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
	}
	
	/**
	 * Phase 3 filter for the header and summary-trans queries. Accounts come from the selected
	 * account list on bankAccountNo. Single dates match effectiveDate, while a From and To range
	 * is applied to reconcileDate.
	 */
	private void makeDataReconcileCriteriaPh3New(DataStatementForm form, Criteria criteria) {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (null != form.getBankAccountInList() && form.getBankAccountInList().size() > 0) {
			criteria.add(Restrictions.in("bankAccountNo", form.getBankAccountInList()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
			criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}		
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			criteria.add(Restrictions.between("reconcileDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
		}		
		if (VSMUtil.isNotEmpty(form.getStatusCode()) && (form.getStatusList() == null || form.getStatusList().size() == 0)) {
			criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		// A non-empty status list restricts statusCode to the listed codes.
		if (VSMUtil.isNotEmpty(form.getStatusList())) {
			criteria.add(Restrictions.in("statusCode", form.getStatusList()));
		}
	}
	
	/**
	 * Filter for the summary views. It matches the account list on accountNo, applies all date
	 * rules to effectiveDate, and uses the single status code only when no status list is given; a
	 * status list is turned into an in-restriction instead.
	 */
	private void makeDataReconcileCriteriaNew(DataStatementForm form, Criteria criteria) {
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (null != form.getBankAccountInList() && form.getBankAccountInList().size() > 0) {
			criteria.add(Restrictions.in("accountNo", form.getBankAccountInList()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
			criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}		
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			criteria.add(Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusCode()) && (form.getStatusList() == null || form.getStatusList().size() == 0)) {
			criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusList())) {
			criteria.add(Restrictions.in("statusCode", form.getStatusList()));
		}
	}

	
	/**
	 * method search data statement by filter
	 * @param form - filter
	 * @return return List of DataStatementBean 
	 */
	public List<DataStatementBean> searchDataStatement(DataStatementForm form) {
		// Runs pkg_reconcile.fn_rec_bp_st for one bank, account and date, and keeps the statement
		// rows of its result (type_data 1) joined back to data_statement. Rows with a debit amount
		// come first (nvl2 gives 1 for them), then rows are ordered by statement id. Failures are
		// logged and give null.
		Session session = HibernateUtil.getCurrentSession();
		try {
			// The date is written into the SQL in dd/mm/yyyy through DateUtil.toFormatStringWebEN,
			// while bank code and account number are bound as named parameters.
			String sql =
				" with q_main as  (select * from table(pkg_reconcile.fn_rec_bp_st(:bankCode,"
						  +" :accountNo,to_date('"+DateUtil.toFormatStringWebEN(form.getEffectiveDate())+"', 'dd/mm/yyyy')))) "
				+" select q.transaction_id, q.type_data, s.debit_amount, s.credit_amount,  s.effective_date, s.service_branch_no, s.bank_code, s.account_no"
				+" from q_main q "
				+" join data_statement s on s.data_statement_id = q.transaction_id \n" 
				+" and type_data = 1 \n"
				+" order by nvl2(debit_amount, 1, 0) desc nulls last,\n" 
				+"       s.data_statement_id "
			;
			SQLQuery sqlQuery =session.createSQLQuery(sql);
			sqlQuery.setString("bankCode", form.getBankCode());
			sqlQuery.setString("accountNo", form.getAccountNo());
			List<DataStatementBean> listDataStatementBean = new ArrayList<DataStatementBean>();
			List<Object[]> list = sqlQuery.list();
			for (Iterator it=list.iterator(); it.hasNext();){
				// Column order: 0 transaction id, which is the statement id; 1 type_data, not
				// copied; 2 debit; 3 credit; 4 effective date; 5 service branch; 6 bank code; 7
				// account number.
				Object []st = (Object []) it.next();
				DataStatementBean bean = new DataStatementBean();
				// The id is set only when the column is not empty, otherwise it stays null. The
				// other columns are cast as they are.
				bean.setDataStatementId(	(VSMUtil.isNotEmpty(st[0]))?(BigDecimal)st[0]:null);
				bean.setDebitAmount((BigDecimal)st[2]);
				bean.setCreditAmount((BigDecimal)st[3]);
				bean.setEffectiveDate((Date)st[4]);
				bean.setServiceBranchNo((String)st[5]);
				bean.setBankCode((String)st[6]);
				bean.setAccountNo((String)st[7]);
				listDataStatementBean.add(bean);
			}
			return listDataStatementBean;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * method search bill payment data by filter
	 * @param form - filter
	 * @return return List of DataPaymentBean 
	 */
	public List<DataPaymentBean> searchDataBillPayment(DataTransformForm form) {
		// Reads the bill-payment rows (type_data 0) of pkg_reconcile.fn_rec_bp_st for one bank,
		// account and payment date. The left join to data_payment only adds the branch, so a
		// payment with no matching data_payment row still appears, with a null branch. Failures
		// are logged and give null.
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql =
				"with q_main as\n"
				+" (select *\n"
				+"    from table(pkg_reconcile.fn_rec_bp_st(:bankCode,\n"
				+"                                          :bankAccountNo,\n"
				+"                                          to_date('"+DateUtil.toFormatStringWebEN(form.getPaymentDate())+"', 'dd/mm/yyyy'))))\n"
				+"select q.transaction_id, q.type_data, q.amount, q.payment_method_code, p.bank_branch_no, q.payment_date \n"
				+"  from q_main q\n"
				+"  left join data_payment p\n"
				+"    on p.transaction_id = q.transaction_id\n"
				+"   where type_data = 0"
			;
			SQLQuery sqlQuery =session.createSQLQuery(sql);
			sqlQuery.setString("bankCode", form.getBankCode());
			sqlQuery.setString("bankAccountNo", form.getBankAccountNo());
			List<DataPaymentBean> listDataPaymentBean = new ArrayList<DataPaymentBean>();
			List<Object[]> list = sqlQuery.list();
			// Column order: 0 transaction id, 1 type_data (not copied), 2 amount, 3 payment
			// method, 4 bank branch, 5 payment date.
			for (Iterator it=list.iterator(); it.hasNext();){
				Object []st = (Object []) it.next();
				DataPaymentBean bean = new DataPaymentBean();
				bean.setTransactionId(	(VSMUtil.isNotEmpty(st[0]))?(BigDecimal)st[0]:null);
				bean.setAmount((BigDecimal)st[2]);
				bean.setPaymentMethodCode((String)st[3]);
				bean.setBankBranchNo((String)st[4]);
				bean.setPaymentDate((Date)st[5]);
				listDataPaymentBean.add(bean);
			}
			return listDataPaymentBean;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	
	/**
	 * Calls PKG_RECONCILE.update_data_reconcile for the form's user, bank, account and date range
	 * in one transaction. A failure rolls that transaction back and is rethrown, so callers see
	 * every error.
	 */
	public void callUpdateDataReconcile(final DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        // The five positional values must follow the procedure's parameter order: user, bank
	        // code, account, date from, date to.
	        Query query = session.createSQLQuery("call PKG_RECONCILE.update_data_reconcile(?,?,?,?,?)");
	        query.setString(0, form.getUpdatedBy());
	        query.setString(1, form.getBankCode());
	        query.setString(2, form.getAccountNo());
	        query.setDate(3, form.getEffectiveDateFrom());
	        query.setDate(4, form.getEffectiveDateTo());
	        query.executeUpdate() ; 
	        tx.commit();   
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}	
		
	/**
	 * Same call against PKG_RECONCILE_PH2. Beginning, running and committing the transaction
	 * happen while holding this instance's lock, so two calls through the same instance cannot
	 * overlap. Calls through different instances are not held back.
	 */
	public void callUpdateDataReconcilePh2(final DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	    	synchronized (this) {
				tx = session.beginTransaction();
				Query query = session.createSQLQuery("call PKG_RECONCILE_PH2.update_data_reconcile(?,?,?,?,?)");
				query.setString(0, form.getUpdatedBy());
				query.setString(1, form.getBankCode());
				query.setString(2, form.getAccountNo());
				query.setDate(3, form.getEffectiveDateFrom());
				query.setDate(4, form.getEffectiveDateTo());
				query.executeUpdate();
				tx.commit();
			} 
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}	

	/**
	 * Runs the phase 3 reconcile procedure for one account and date range. It checks the account
	 * and both dates before any session is taken and throws RuntimeException with a message if one
	 * is missing. The procedure takes four values: user, account, date from and date to, with no
	 * bank code.
	 */
	public void callUpdateDataReconcilePh3Each(final DataStatementForm form) {
		if (form.getBankAccountNo() == null) {
			throw new RuntimeException("No Account number for reconcile process.");
		} else if (form.getEffectiveDateFrom() == null || form.getEffectiveDateTo() == null) {
			throw new RuntimeException("No Period Effective date for reconcile process.");
		} else {
			Session session = HibernateUtil.getCurrentSession();
		    Transaction tx = null;
		    // The lock covers the whole transaction including the session close, so reconcile runs
		    // through this instance happen one at a time.
		    synchronized (this) {
			    try {
			        tx = session.beginTransaction();
					Query query = session.createSQLQuery("call PKG_RECONCILE_PH3.update_data_reconcile(?,?,?,?)");
					query.setString(0, form.getUpdatedBy());
					query.setString(1, form.getBankAccountNo());
					query.setDate(2, form.getEffectiveDateFrom());
					query.setDate(3, form.getEffectiveDateTo());
					// The start of each run is logged with the user, account and range, and
					// "Executed." follows only when the procedure returns.
					log.info(form.getUpdatedBy()+" is executing reconcile : "+form.getBankAccountNo() + " : " + DateUtil.toFormatString(form.getEffectiveDateFrom())+" - "+DateUtil.toFormatString(form.getEffectiveDateTo()));
					query.executeUpdate();
					log.info("Executed.");
					tx.commit();   
			    } catch (Exception e) {
			    	if (tx != null) tx.rollback();
			        throw new RuntimeException(e);
			    } finally {   	
			    	HibernateUtil.closeSession(session);
			    }
		    }
		}
	}
	/**
	 * Same checks, locking and four-value call as callUpdateDataReconcilePh3Each, but it runs
	 * PKG_RECONCILE_PH3_NEW.update_data_reconcile.
	 */
	public void callUpdateDataReconcilePh3NewEach(final DataStatementForm form) {
		if (form.getBankAccountNo() == null) {
			throw new RuntimeException("No Account number for reconcile process.");
		} else if (form.getEffectiveDateFrom() == null || form.getEffectiveDateTo() == null) {
			throw new RuntimeException("No Period Effective date for reconcile process.");
		} else {
			Session session = HibernateUtil.getCurrentSession();
		    Transaction tx = null;
		    synchronized (this) {
			    try {
			        tx = session.beginTransaction();
					Query query = session.createSQLQuery("call PKG_RECONCILE_PH3_NEW.update_data_reconcile(?,?,?,?)");
					query.setString(0, form.getUpdatedBy());
					query.setString(1, form.getBankAccountNo());
					query.setDate(2, form.getEffectiveDateFrom());
					query.setDate(3, form.getEffectiveDateTo());
					log.info(form.getUpdatedBy()+" is executing reconcile : "+form.getBankAccountNo() + " : " + DateUtil.toFormatString(form.getEffectiveDateFrom())+" - "+DateUtil.toFormatString(form.getEffectiveDateTo()));
					query.executeUpdate();
					log.info("Executed.");
					tx.commit();   
			    } catch (Exception e) {
			    	if (tx != null) tx.rollback();
			        throw new RuntimeException(e);
			    } finally {   	
			    	HibernateUtil.closeSession(session);
			    }
		    }
		}
	}
	
	/**
	 * Runs the phase 3 reconcile for every account in the selected list, with the same date range,
	 * inside one transaction. If any account fails, the rollback covers the calls already made for
	 * the earlier accounts in this run. A null or empty list, or a missing date, throws before the
	 * session is taken.
	 */
	public void callUpdateDataReconcilePh3(final DataStatementForm form) {
		if (form.getBankAccountInList() == null || form.getBankAccountInList().size() == 0) {
			throw new RuntimeException("No Account number for reconcile process.");
		} else if (form.getEffectiveDateFrom() == null || form.getEffectiveDateTo() == null) {
			throw new RuntimeException("No Period Effective date for reconcile process.");
		} else {
			Session session = HibernateUtil.getCurrentSession();
		    Transaction tx = null;
		    synchronized (this) {
			    try {
			        tx = session.beginTransaction();
			        // Counter used only for the progress log, which reads like "3/10 account :
			        // from - to".
			        int i = 0;
			        int size = form.getBankAccountInList().size();
			        for (String accountNo : form.getBankAccountInList()) {
						// A new native query is created for each account. All of them run in the
						// same session and transaction.
						Query query = session.createSQLQuery("call PKG_RECONCILE_PH3.update_data_reconcile(?,?,?,?)");
						query.setString(0, form.getUpdatedBy());
						query.setString(1, accountNo);
						query.setDate(2, form.getEffectiveDateFrom());
						query.setDate(3, form.getEffectiveDateTo());
						log.info(form.getUpdatedBy()+" is executing reconcile : "+(++i) + "/" + size + " "+accountNo + " : " + DateUtil.toFormatString(form.getEffectiveDateFrom())+" - "+DateUtil.toFormatString(form.getEffectiveDateTo()));
						query.executeUpdate();
						log.info("Executed.");
					}
			        
					tx.commit();  
			    } catch (Exception e) {
			    	if (tx != null) tx.rollback();
			        throw new RuntimeException(e);
			    } finally {   	
			    	HibernateUtil.closeSession(session);
			    }
		    }
		}
	}
	
	/**
	 * Moves a payment to a new reconcile date with PKG_RECONCILE_PH2.change_payment_reconcile,
	 * then recalculates the old effective date and the new reconcile date, each as a one-day
	 * range. The three steps commit separately, so a failure in a later step rolls back only that
	 * step's transaction and leaves the earlier steps in place.
	 */
	public void callUpdateChangePaymentReconcileDate(String userId
			, String bankCode
			, String accountNo
			, Date effectiveDate
			, Date paymentDate
			, String paymentMethodCode
			, Date reconcileDate
			) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        // effectiveDate is not passed to the change procedure; it is used only for the first
	        // recalculation below.
	        Query query = session.createSQLQuery("call PKG_RECONCILE_PH2.change_payment_reconcile(?,?,?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, bankCode);
	        query.setString(2, accountNo);
	        query.setDate(3, paymentDate);
	        query.setString(4, paymentMethodCode);
	        query.setDate(5, reconcileDate);
	        query.executeUpdate() ; 
	        tx.commit();  
	        // recalculate both the old effective date and the new reconcile date
	        tx = session.beginTransaction();
	        query = session.createSQLQuery("call PKG_RECONCILE_PH2.update_data_reconcile(?,?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, bankCode);
	        query.setString(2, accountNo);
	        query.setDate(3, effectiveDate);
	        // From and To are the same day, so only that one day is recalculated.
	        query.setDate(4, effectiveDate);
	        query.executeUpdate() ; 
	        tx.commit();
	        tx = session.beginTransaction();
	        query = session.createSQLQuery("call PKG_RECONCILE_PH2.update_data_reconcile(?,?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, bankCode);
	        query.setString(2, accountNo);
	        query.setDate(3, reconcileDate);
	        query.setDate(4, reconcileDate);
	        query.executeUpdate() ; 
	        tx.commit();    
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}
	
	/**
	 * Phase 3 version of callUpdateChangePaymentReconcileDate. The change call also takes the
	 * reconcile name, and the recalculations use the four-value PKG_RECONCILE_PH3 procedure
	 * without a bank code. The three transactions commit one after another, as in the phase 2
	 * method.
	 */
	public void callUpdateChangePaymentReconcileDatePh3(String userId
			, String bankCode
			, String accountNo
			, Date effectiveDate
			, Date paymentDate
			, String paymentMethodCode
			, Date reconcileDate
			, String reconcileName
			) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        Query query = session.createSQLQuery("call PKG_RECONCILE_PH3.change_payment_reconcile(?,?,?,?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, bankCode);
	        query.setString(2, accountNo);
	        query.setDate(3, paymentDate);
	        query.setString(4, paymentMethodCode);
	        query.setDate(5, reconcileDate);
	        query.setString(6, reconcileName);
	        query.executeUpdate() ; 
	        tx.commit();  
	        // recalculate both the old effective date and the new reconcile date
	        tx = session.beginTransaction();
	        query = session.createSQLQuery("call PKG_RECONCILE_PH3.update_data_reconcile(?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, accountNo);
	        query.setDate(2, effectiveDate);
	        query.setDate(3, effectiveDate);
	        query.executeUpdate() ; 
	        tx.commit();
	        tx = session.beginTransaction();
	        query = session.createSQLQuery("call PKG_RECONCILE_PH3.update_data_reconcile(?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, accountNo);
	        query.setDate(2, reconcileDate);
	        query.setDate(3, reconcileDate);
	        query.executeUpdate() ; 
	        tx.commit();    
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}
	
	/**
	 * Moves one payment group to a new reconcile date through a single
	 * PKG_RECONCILE_PH3_NEW.change_payment_reconcile call with nine values. This method does not
	 * run a separate recalculation afterwards.
	 */
	public void callUpdateChangePaymentReconcileDatePh3New(String userId
			, String reconcileName
			, String accountNo
			, Date reconcileDate
			, Date paymentDate
			, String paymentMethodCode
			, String drCr
			, String statusCode
			, Date reconcileDateNew
			) {
		log.info("Start.. callUpdateChangePaymentReconcileDatePh3New");
		try {
			// Any exception while building the log line is ignored, so logging cannot stop the
			// update.
			log.info(userId+"|"+reconcileName+"|"+accountNo+"|"+DateUtil.toFormatString(reconcileDate)+"|"+DateUtil.toFormatString(paymentDate)+"|"+paymentMethodCode+"|"+drCr+"|"+statusCode+"|"+DateUtil.toFormatString(reconcileDateNew));
		} catch (Exception ex) {};
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        Query query = session.createSQLQuery("call PKG_RECONCILE_PH3_NEW.change_payment_reconcile(?,?,?,?,?,?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, reconcileName);
	        query.setString(2, accountNo);
	        query.setDate(3, reconcileDate);
	        query.setDate(4, paymentDate);
	        // An empty payment method code is sent as SQL null rather than as an empty string.
	        query.setString(5, VSMUtil.isEmpty(paymentMethodCode) ? null : paymentMethodCode);
	        query.setString(6, drCr);
	        query.setString(7, statusCode);
	        query.setDate(8, reconcileDateNew);
	        query.executeUpdate() ; 
	        tx.commit();  
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	    log.info("End.. callUpdateChangePaymentReconcileDatePh3New");
	}
	
	/**
	 * Changes the status of one reconcile group from statusCode to statusCodeNew through
	 * PKG_RECONCILE_PH3_NEW.change_reconcile_status in one transaction, and rethrows after
	 * rollback on failure.
	 */
	public void callUpdateChangeReconcileStatus(String userId
			, String reconcileName
			, String accountNo
			, Date reconcileDate
			, Date paymentDate
			, String paymentMethodCode
			, String drCr
			, String statusCode
			, String statusCodeNew
			) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        Query query = session.createSQLQuery("call PKG_RECONCILE_PH3_NEW.change_reconcile_status(?,?,?,?,?,?,?,?,?)");
	        query.setString(0, userId);
	        query.setString(1, reconcileName);
	        query.setString(2, accountNo);
	        query.setDate(3, reconcileDate);
	        query.setDate(4, paymentDate);
	        query.setString(5, paymentMethodCode);
	        query.setString(6, drCr);
	        query.setString(7, statusCode);
	        query.setString(8, statusCodeNew);
	        query.executeUpdate() ; 
	        tx.commit();  
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}

	
	
	
	/**
	 * Sets the same reconcile date on every listed data_statement row with one reused statement
	 * inside one transaction. An empty array commits without changing rows. A null array throws in
	 * the loop, which rolls back and is rethrown.
	 */
	public void updateReconcileDate(Date reconcileDate, String[] dataStatementIdList) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        Query query = session.createSQLQuery("update data_statement s set reconcile_date = ? where data_statement_id = ?");
	        for (String id : dataStatementIdList) {
		        query.setDate(0, reconcileDate);
		        // Ids are bound as strings and compared with data_statement_id by the database.
		        query.setString(1, id);
		        query.executeUpdate() ; 
			}
	        tx.commit();   
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}
	/**
	 * Same pattern as updateReconcileDate, but it writes effective_date. Every listed row gets the
	 * same date, and all rows commit or roll back together.
	 */
	public void updateEffectiveDate(Date effectiveDate, String[] dataStatementIdList) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        Query query = session.createSQLQuery("update data_statement s set effective_date = ? where data_statement_id = ?");
	        for (String id : dataStatementIdList) {
		        query.setDate(0, effectiveDate);
		        query.setString(1, id);
		        query.executeUpdate() ; 
			}
	        tx.commit();   
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}

	/**
	 * Returns the payment rows from the most recent calculateDifferenceData call on this instance.
	 */
	public java.util.List<DataPaymentBean> getDiffDataPaymentList() {
		return diffDataPaymentList;
	}
	public void setDiffDataPaymentList(java.util.List<DataPaymentBean> diffDataPaymentList) {
		this.diffDataPaymentList = diffDataPaymentList;
	}
	/**
	 * Returns the statement rows from the most recent calculateDifferenceData call on this
	 * instance.
	 */
	public java.util.List<DataStatementBean> getDiffDataStatementList() {
		return diffDataStatementList;
	}
	public void setDiffDataStatementList(
			java.util.List<DataStatementBean> diffDataStatementList) {
		this.diffDataStatementList = diffDataStatementList;
	}
	/**
	 * Loads the payment and statement rows that pkg_reconcile_ph2.fn_rec_bp_st returns for one
	 * bank, account and payment date, and splits them into the two difference lists. Payment rows
	 * without an amount are excluded in q_payment. Both CTEs select eleven columns in the same
	 * order, so union all can stack them and one index map reads either kind.
	 */
	public void calculateDifferenceData(DataTransformForm form) { 
		Session session = HibernateUtil.getCurrentSession();
		try {
			// The payment date is written into the SQL as a dd/mm/yyyy literal; bank code and
			// account number are bound as named parameters.
			String sql =
				"with q_main as\n"
						+" (select *\n"
						+"    from table(pkg_reconcile_ph2.fn_rec_bp_st(:bankCode,\n"
						+"                                          :bankAccountNo,\n"
						+"                                          to_date('"+DateUtil.toFormatStringWebEN(form.getPaymentDate())+"', 'dd/mm/yyyy')))),\n"

				+"q_payment as \n"
				+"(select q.transaction_id, "
				+"        q.type_data, "
				+"       q.amount, "
				+"       null debit_amount, "
				+"       null credit_amount, "
				+"       q.payment_date, " 
				+"       p.bank_branch_no, "
				+"       p.bank_code,"
				+"       p.bank_account_no_init,  "
				+"       q.payment_method_code,\n"
				+"       p.transaction_code\n"
				+"  from q_main q\n"
				+"  left join data_payment p\n"
				+"    on p.transaction_id = q.transaction_id\n"
				+"  where type_data = 0" 
				+"  and q.amount is not null),\n"

				+"q_statement as \n"
				+" (select q.transaction_id, " 
				+"         q.type_data,"
				+"         null amount, "
				+"         s.debit_amount, "
				+"         s.credit_amount,  " 
				+"         s.effective_date, "
				+"         s.service_branch_no, "
				+"         s.bank_code, "
				+"         s.account_no, "
				+"         null payment_method_code, \n"
				+"         null transaction_code\n"
				+" from q_main q \n"
				+" join data_statement s on s.data_statement_id = q.transaction_id \n"
				+" and type_data = 1 \n"
				+" order by nvl2(debit_amount, 1, 0) desc nulls last,\n"
				+"       s.data_statement_id)\n"
				+"select *\n"
				+"from q_payment\n"
				+"union all\n"
				+"select *\n"
				+"from q_statement"

			;
			SQLQuery sqlQuery =session.createSQLQuery(sql);
			sqlQuery.setString("bankCode", form.getBankCode());
			sqlQuery.setString("bankAccountNo", form.getBankAccountNo());
			// The lists are replaced before the rows are read, so they hold only this call's rows.
			// Errors are logged and rethrown, and callers read the results through the
			// getters.
			diffDataPaymentList = new ArrayList<DataPaymentBean>();
			diffDataStatementList = new ArrayList<DataStatementBean>();
			List<Object[]> list = sqlQuery.list();
			for (Iterator it=list.iterator(); it.hasNext();){
				Object []st = (Object []) it.next();
				// type_data 0 is a payment row, otherwise a statement row
				if (((BigDecimal)st[1]).intValue() == 0) {
					DataPaymentBean bean = new DataPaymentBean();
					bean.setTransactionId(	(VSMUtil.isNotEmpty(st[0]))?(BigDecimal)st[0]:null);
					bean.setAmount((BigDecimal)st[2]);
					bean.setPaymentDate((Date)st[5]);
					// Column 5 holds the payment date or effective date, 6 the branch, 7 the bank
					// code and 8 the account, for both kinds of row. Columns 2, 9 and 10 carry
					// values only for payments, and 3 and 4 only for statements.
					bean.setBankBranchNo((String)st[6]);
					bean.setBankCode((String)st[7]);
					bean.setBankAccountNo((String)st[8]);
					bean.setPaymentMethodCode((String)st[9]);
					bean.setTransactionCode((String) st[10]);
					diffDataPaymentList.add(bean);
				} else {
					DataStatementBean bean = new DataStatementBean();
					bean.setDataStatementId((VSMUtil.isNotEmpty(st[0]))?(BigDecimal)st[0]:null);
					bean.setDebitAmount((BigDecimal)st[3]);
					bean.setCreditAmount((BigDecimal)st[4]);
					bean.setEffectiveDate((Date)st[5]);
					bean.setServiceBranchNo((String)st[6]);
					bean.setBankCode((String)st[7]);
					bean.setAccountNo((String)st[8]);
					diffDataStatementList.add(bean);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Lists the expense detail view rows for one account (the form's accountNo, matched against
	 * bankAccountNo) and an optional effective date, in no set order. Empty filters add no
	 * restriction, so an empty form returns the whole view.
	 */
	public List<VwIeExpDetailBean> listVwIeExpDetail(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwIeExpDetailBean.class);
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", form.getAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
				criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
			}
			return (List<VwIeExpDetailBean>)criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same filter as listVwIeExpDetail, applied to the income detail view.
	 */
	public List<VwIeIncDetailBean> listVwIeIncDetail(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwIeIncDetailBean.class);
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", form.getAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
				criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
			}
			return (List<VwIeIncDetailBean>)criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Searches the reconcile transaction view with optional restrictions that are all ANDed,
	 * ordered by reconcile name, effective date and payment method. statusCode and reconcileFlag
	 * both restrict reconcileFlag, so when both are given a row has to equal each of them.
	 */
	public List<VwReconcileTransBean> listVwReconcileTrans(VwReconcileTransForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwReconcileTransBean.class);
			if (VSMUtil.isNotEmpty(form.getReconcileName())) {
				criteria.add(Restrictions.eq("reconcileName", form.getReconcileName()));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileId())) {
				criteria.add(Restrictions.eq("reconcileId", form.getReconcileId()));
			}
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				criteria.add(Restrictions.eq("transactionId", form.getTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileNameNotIn())) {
				criteria.add(Restrictions.not(Restrictions.eq("reconcileName", form.getReconcileNameNotIn())));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileDate())) {
				criteria.add(Restrictions.eq("reconcileDate", form.getReconcileDate()));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileFlag())) {
				criteria.add(Restrictions.eq("reconcileFlag", form.getReconcileFlag()));
			}
			if (VSMUtil.isNotEmpty(form.getServiceBranchNo())) {
				criteria.add(Restrictions.eq("bankBranchNo", form.getServiceBranchNo()));
			}
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				criteria.add(Restrictions.eq("reconcileFlag", form.getStatusCode()));
			}
			// Debit range: From and To give an inclusive between, From alone gives an exact match,
			// and To alone adds nothing. The credit block below follows the same rule.
			if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isNotEmpty(form.getDebitAmountTo())) {
				criteria.add(Restrictions.between("debitAmount", form.getDebitAmountFrom(), form.getDebitAmountTo()));
			} else if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isEmpty(form.getDebitAmountTo())) {
				criteria.add(Restrictions.eq("debitAmount", form.getDebitAmountFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isNotEmpty(form.getCreditAmountTo())) {
				criteria.add(Restrictions.between("creditAmount", form.getCreditAmountFrom(), form.getCreditAmountTo()));
			} else if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isEmpty(form.getCreditAmountTo())) {
				criteria.add(Restrictions.eq("creditAmount", form.getCreditAmountFrom()));
			}
			
			// "debit" or "credit" also requires that amount column to be non-null. Any other flag
			// value adds nothing here.
			if ("debit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.isNotNull("debitAmount"));
			} else if ("credit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.isNotNull("creditAmount"));
			}
			
			// A single amount with no flag matches either column: amountStart 500 keeps rows whose
			// debit or credit is 500. A flag other than empty, "debit" or "credit" adds no amount
			// restriction.
			if (null != form.getAmountStart() && null == form.getAmountFinish()) {
				if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.or(
							Restrictions.eq("debitAmount", form.getAmountStart())
							, Restrictions.eq("creditAmount", form.getAmountStart())
							));
				} else if ("debit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.eq("debitAmount", form.getAmountStart()));
				} else if ("credit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.eq("creditAmount", form.getAmountStart()));
				}
			}
			
			// Reconcile date range is inclusive; From alone below matches one day, and To alone is
			// ignored. The effective date rules that follow work the same way.
			if (null != form.getReconcileDateFrom() && null != form.getReconcileDateTo()) {
				criteria.add(Restrictions.between("reconcileDate", form.getReconcileDateFrom(), form.getReconcileDateTo()));
			} 
			if (null != form.getReconcileDateFrom() && null == form.getReconcileDateTo()) {
				criteria.add(Restrictions.eq("reconcileDate", form.getReconcileDateFrom()));
			}
			
			if (null != form.getEffectiveDateFrom() && null != form.getEffectiveDateTo()) {
				criteria.add(Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
			} 
			if (null != form.getEffectiveDateFrom() && null == form.getEffectiveDateTo()) {
				criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
			}
			
			// An amount range with no flag keeps rows whose debit or credit lies in the range, for
			// example 100 to 200 keeps a credit of 150.
			if (null != form.getAmountStart() && null != form.getAmountFinish()) {
				if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.or(
							Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish())
							, Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish())
							));
				} else if ("debit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish()));
				} else if ("credit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish()));
				}
			}
			
			// recording type 0 means any recorded row, -1 means deposits in transit
			if (null != form.getRecordingType()) {
				if (form.getRecordingType().intValue() == 0) {
					criteria.add(Restrictions.isNotNull("recordingType"));	
				} else if (form.getRecordingType().intValue() == -1) {
					criteria.add(Restrictions.eq("depositsInTransitFlag", 1));
				} else {
					// Any other recording type must match recordingType exactly.
					criteria.add(Restrictions.eq("recordingType", form.getRecordingType()));					
				}
			}	
			
			// Manual flag 1 keeps manual rows only. Any other non-null value keeps rows whose flag
			// is 0 or null.
			if (null != form.getReconcileManualFlag()) {
				if (form.getReconcileManualFlag().intValue() == 1) {
					criteria.add(Restrictions.eq("reconcileManualFlag", 1));	
				} else {
					criteria.add(Restrictions.or(
							Restrictions.eq("reconcileManualFlag", 0)
							, Restrictions.isNull("reconcileManualFlag")
							));
				}
			}
			
			// Only the value 9 filters on splitFlag, keeping rows with a split flag above 0. Other
			// values add no restriction.
			if (new Integer(9).equals(form.getSplitFlag())) {
				criteria.add(Restrictions.gt("splitFlag", 0));
			}

			criteria.addOrder(Order.asc("reconcileName"));
			criteria.addOrder(Order.asc("effectiveDate"));
			criteria.addOrder(Order.asc("paymentMethodCode"));
			return (List<VwReconcileTransBean>)criteria.list();
		} catch (Exception ex) {
			// This method rethrows without logging.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Statement-side version of the transaction search, over VwReconcileTransStBean. It has no
	 * ordering and no effective date, recording type, manual or split filters. Reconcile dates
	 * only filter when both From and To are set. As in listVwReconcileTrans, statusCode also
	 * restricts reconcileFlag.
	 */
	public List<VwReconcileTransStBean> listVwReconcileTransSt(VwReconcileTransForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwReconcileTransStBean.class);
			if (VSMUtil.isNotEmpty(form.getReconcileName())) {
				criteria.add(Restrictions.eq("reconcileName", form.getReconcileName()));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileNameNotIn())) {
				criteria.add(Restrictions.not(Restrictions.eq("reconcileName", form.getReconcileNameNotIn())));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileDate())) {
				criteria.add(Restrictions.eq("reconcileDate", form.getReconcileDate()));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileFlag())) {
				criteria.add(Restrictions.eq("reconcileFlag", form.getReconcileFlag()));
			}
			if (VSMUtil.isNotEmpty(form.getServiceBranchNo())) {
				criteria.add(Restrictions.eq("bankBranchNo", form.getServiceBranchNo()));
			}
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				criteria.add(Restrictions.eq("reconcileFlag", form.getStatusCode()));
			}
			if (null != form.getReconcileDateFrom() && null != form.getReconcileDateTo()) {
				criteria.add(Restrictions.between("reconcileDate", form.getReconcileDateFrom(), form.getReconcileDateTo()));
			} 
			
			if ("debit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.isNotNull("debitAmount"));
			} else if ("credit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.isNotNull("creditAmount"));
			}
			
			if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isNotEmpty(form.getDebitAmountTo())) {
				criteria.add(Restrictions.between("debitAmount", form.getDebitAmountFrom(), form.getDebitAmountTo()));
			} else if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isEmpty(form.getDebitAmountTo())) {
				criteria.add(Restrictions.eq("debitAmount", form.getDebitAmountFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isNotEmpty(form.getCreditAmountTo())) {
				criteria.add(Restrictions.between("creditAmount", form.getCreditAmountFrom(), form.getCreditAmountTo()));
			} else if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isEmpty(form.getCreditAmountTo())) {
				criteria.add(Restrictions.eq("creditAmount", form.getCreditAmountFrom()));
			}
			
			if (null != form.getAmountStart() && null == form.getAmountFinish()) {
				if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.or(
							Restrictions.eq("debitAmount", form.getAmountStart())
							, Restrictions.eq("creditAmount", form.getAmountStart())
							));
				} else if ("debit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.eq("debitAmount", form.getAmountStart()));
				} else if ("credit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.eq("creditAmount", form.getAmountStart()));
				}
			}
			
			if (null != form.getAmountStart() && null != form.getAmountFinish()) {
				if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.or(
							Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish())
							, Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish())
							));
				} else if ("debit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish()));
				} else if ("credit".equals(form.getSearchAmountFlag())) {
					criteria.add(Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish()));
				}
			}

			return (List<VwReconcileTransStBean>)criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Searches the transaction view through makeCriteriaVwReconcileTrans with an optional flag and
	 * reconcile id list, ordered by effective date, debit/credit, credit amount and then debit
	 * amount.
	 */
	public List<VwReconcileTransBean> listVwReconcileTrans(VwReconcileTransForm form, String flag, List<String> reconcileIdList) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwReconcileTransBean.class);
			makeCriteriaVwReconcileTrans(form, criteria, flag, reconcileIdList);
			criteria.addOrder(Order.asc("effectiveDate"));
			criteria.addOrder(Order.asc("debitCredit"));
			criteria.addOrder(Order.asc("creditAmount"));
			criteria.addOrder(Order.asc("debitAmount"));
			return (List<VwReconcileTransBean>)criteria.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Paged form of the flag-based search with the same filter and order. Pages are counted from
	 * 1, so page 2 with size 50 starts at row 50.
	 */
	public List<VwReconcileTransBean> listVwReconcileTransPaging(VwReconcileTransForm form, String flag, List<String> reconcileIdList, int currentPage, int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwReconcileTransBean.class);
			makeCriteriaVwReconcileTrans(form, criteria, flag, reconcileIdList);
			criteria.addOrder(Order.asc("effectiveDate"));
			criteria.addOrder(Order.asc("debitCredit"));
			criteria.addOrder(Order.asc("creditAmount"));
			criteria.addOrder(Order.asc("debitAmount"));
			
			criteria.setFirstResult((currentPage-1)*pageSize);
			criteria.setMaxResults(pageSize);
			
			return (List<VwReconcileTransBean>)criteria.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Changes the status of each selected record to the form's statusCodeNew through
	 * change_reconcile_status_each, all in one transaction. id1 and id2 are handled the same way,
	 * first id1 and then id2. Each id needs at least four ':'-separated parts, and part 2 must be
	 * numeric: "A:B:12:C" binds user, B, C, A, 12 and the new status. A short or non-numeric id
	 * throws, and the whole batch is rolled back.
	 */
	public void executePkgChangeReconcileStatusEach(String userId, DataStatementForm form, String[] id1, String[] id2) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        // each id is a ':' separated record whose parts are passed to the procedure in the order 1, 3, 0, 2
	        Query query = session.createSQLQuery("call PKG_RECONCILE_PH3_NEW.change_reconcile_status_each(?,?,?,?,?,?)");
	        // An empty or null array skips its loop. The same prepared call is reused and rebound
	        // for each record.
	        if (VSMUtil.isNotEmpty(id1)) {
				for (String data1 : id1) {
					String[] dataA = data1.split(":"); 
					query.setString(0, userId);
					query.setString(1, dataA[1]);
					query.setString(2, dataA[3]);
					query.setString(3, dataA[0]);
					query.setBigDecimal(4, new BigDecimal(dataA[2]));
					query.setString(5, form.getStatusCodeNew());
					query.executeUpdate() ;
				}
			}
	        
	        if (VSMUtil.isNotEmpty(id2)) {
				for (String data2 : id2) {
					String[] dataB = data2.split(":"); 
					query.setString(0, userId);
			        query.setString(1, dataB[1]);
			        query.setString(2, dataB[3]);
			        query.setString(3, dataB[0]);
			        query.setBigDecimal(4, new BigDecimal(dataB[2]));
			        query.setString(5, form.getStatusCodeNew());
			        query.executeUpdate() ;
				}
			}
	        tx.commit();    
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}
	
	/**
	 * Moves each selected record to the form's reconcileDateNew through
	 * change_payment_reconcile_each. It uses the same ':' record layout and parameter order as
	 * executePkgChangeReconcileStatusEach, and the same single transaction for both arrays, so one
	 * bad record rolls back the whole batch.
	 */
	public void executePkgChangePaymentReconcileEach(String userId, DataStatementForm form, String[] id1, String[] id2) {
		Session session = HibernateUtil.getCurrentSession();
	    Transaction tx = null;
	    try {
	        tx = session.beginTransaction();
	        Query query = session.createSQLQuery("call PKG_RECONCILE_PH3_NEW.change_payment_reconcile_each(?,?,?,?,?,?)");
	        if (VSMUtil.isNotEmpty(id1)) {
				for (String data1 : id1) {
					String[] dataA = data1.split(":"); 
					query.setString(0, userId);
			        query.setString(1, dataA[1]);
			        query.setString(2, dataA[3]);
			        query.setString(3, dataA[0]);
			        query.setBigDecimal(4, new BigDecimal(dataA[2]));
			        // The last value is the new reconcile date from the form rather than a status
			        // code.
			        query.setDate(5, form.getReconcileDateNew());
			        query.executeUpdate() ;
				}
			}
	        
	        if (VSMUtil.isNotEmpty(id2)) {
				for (String data2 : id2) {
					String[] dataB = data2.split(":"); 
					query.setString(0, userId);
			        query.setString(1, dataB[1]);
			        query.setString(2, dataB[3]);
			        query.setString(3, dataB[0]);
			        query.setBigDecimal(4, new BigDecimal(dataB[2]));
			        query.setDate(5, form.getReconcileDateNew());
			        query.executeUpdate() ;
				}
			}
	        tx.commit();    
	    } catch (Exception e) {
	    	if (tx != null) tx.rollback();
	        throw new RuntimeException(e);
	    } finally {   	
	    	HibernateUtil.closeSession(session);
	    }
	}
	
	/**
	 * Saves one additional-info record for each selected transaction row in one transaction. Each
	 * record takes its keys (name, reconcile id, transaction id, effective date) from the row, and
	 * the recording, remark, account date and deposits-in-transit values shared from the form. A
	 * failure rolls back every record of the batch, is logged and is rethrown.
	 */
	public void saveReconcileAddInfo(DataReconcileAddinfoForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			List<VwReconcileTransBean> listStatement = form.getVwReconcileTransList();
			for (VwReconcileTransBean transBean : listStatement) {
				DataReconcileAddinfoBean infoBean = new DataReconcileAddinfoBean();
				infoBean.setReconcileName(transBean.getReconcileName());
				infoBean.setReconcileId(transBean.getReconcileId());
				infoBean.setTransactionId(transBean.getTransactionId());
				infoBean.setEffectiveDate(transBean.getEffectiveDate());
				
				infoBean.setRecordingType(form.getRecordingType());
				infoBean.setRemark(form.getRemark());
				infoBean.setAccountDate(form.getAccountDate());
				infoBean.setRecordingEntryDate(form.getRecordingEntryDate());
				infoBean.setDepositsInTransitFlag(form.getDepositsInTransitFlag());
				infoBean.setDepositsInTransitDate(form.getDepositsInTransitDate());
				
				// Created and updated stamps are both set to the current time and to the given
				// user on every save.
				infoBean.setCreatedDate(new Date());
				infoBean.setCreatedBy(userId);
				infoBean.setUpdatedDate(new Date());
				infoBean.setUpdatedBy(userId);
				
				session.saveOrUpdate(infoBean);
			}
			tx.commit();
		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Reloads each selected view row from the database with session.refresh, so the beans show
	 * what saveReconcileAddInfo stored. No transaction is opened because nothing is written.
	 */
	public void refreshReconcileAddInfo(DataReconcileAddinfoForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			List<VwReconcileTransBean> listStatement = form.getVwReconcileTransList();
			for (VwReconcileTransBean transBean : listStatement) {
				session.refresh(transBean);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Shared filter for the flag-based list, the paged list and the amount sums. Every restriction
	 * is ANDed; empty fields add nothing.
	 */
	private void makeCriteriaVwReconcileTrans(VwReconcileTransForm form, Criteria criteria, String flag, List<String> reconcileIdList) {
		if (null != reconcileIdList && reconcileIdList.size() > 0) {
			criteria.add(Restrictions.in("reconcileId", reconcileIdList));
		}
		
		// Only flag "1" restricts the rows, to those that have a mappingId. Any other flag is
		// ignored.
		if (VSMUtil.isNotEmpty(flag) && "1".equals(flag)) {
			criteria.add(Restrictions.isNotNull("mappingId"));
		}
		
		if (VSMUtil.isNotEmpty(form.getMappingId())) {
			criteria.add(Restrictions.eq("mappingId", form.getMappingId()));
		}
		if (VSMUtil.isNotEmpty(form.getReconcileName())) {
			criteria.add(Restrictions.eq("reconcileName", form.getReconcileName()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getReconcileFlag())) {
			criteria.add(Restrictions.eq("reconcileFlag", form.getReconcileFlag()));
		}
		// Both bankBranchNo and serviceBranchNo (below) restrict bankBranchNo, so when both are
		// given a row must equal each.
		if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
			criteria.add(Restrictions.eq("bankBranchNo", form.getBankBranchNo()));
		}
		// status "XR" selects every row that is not reconciled
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			if ("XR".equals(form.getStatusCode())) {
				criteria.add(Restrictions.ne("reconcileFlag", "R"));	
			} else {
				// Any status code other than XR must match reconcileFlag exactly.
				criteria.add(Restrictions.eq("reconcileFlag", form.getStatusCode()));				
			}
		}
		
		// "debit" or "credit" requires that amount column to be non-null, and it also steers the
		// single-amount and amount-range blocks below to that column.
		if ("debit".equals(form.getSearchAmountFlag())) {
			criteria.add(Restrictions.isNotNull("debitAmount"));
		} else if ("credit".equals(form.getSearchAmountFlag())) {
			criteria.add(Restrictions.isNotNull("creditAmount"));
		}
		
		if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isNotEmpty(form.getDebitAmountTo())) {
			criteria.add(Restrictions.between("debitAmount", form.getDebitAmountFrom(), form.getDebitAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isEmpty(form.getDebitAmountTo())) {
			criteria.add(Restrictions.eq("debitAmount", form.getDebitAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isNotEmpty(form.getCreditAmountTo())) {
			criteria.add(Restrictions.between("creditAmount", form.getCreditAmountFrom(), form.getCreditAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isEmpty(form.getCreditAmountTo())) {
			criteria.add(Restrictions.eq("creditAmount", form.getCreditAmountFrom()));
		}
		
		// A single amount with no flag matches debit or credit. With a flag it matches only that
		// column, and an unknown flag adds nothing.
		if (null != form.getAmountStart() && null == form.getAmountFinish()) {
			if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.or(
						Restrictions.eq("debitAmount", form.getAmountStart())
						, Restrictions.eq("creditAmount", form.getAmountStart())
						));
			} else if ("debit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.eq("debitAmount", form.getAmountStart()));
			} else if ("credit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.eq("creditAmount", form.getAmountStart()));
			}
		}
		
		if (null != form.getAmountStart() && null != form.getAmountFinish()) {
			if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.or(
						Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish())
						, Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish())
						));
			} else if ("debit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish()));
			} else if ("credit".equals(form.getSearchAmountFlag())) {
				criteria.add(Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish()));
			}
		}

		// Reconcile dates filter only when both ends are set, as an inclusive between.
		if (VSMUtil.isNotEmpty(form.getReconcileDateFrom()) && VSMUtil.isNotEmpty(form.getReconcileDateTo())) {
			criteria.add(Restrictions.between("reconcileDate", form.getReconcileDateFrom(), form.getReconcileDateTo()));
		}
		
		// Only split flag 9 adds a restriction, keeping rows with splitFlag above 0.
		if (new Integer(9).equals(form.getSplitFlag())) {
			criteria.add(Restrictions.gt("splitFlag", 0));
		}
		
		if (VSMUtil.isNotEmpty(form.getServiceBranchNo())) {
			criteria.add(Restrictions.eq("bankBranchNo", form.getServiceBranchNo()));
		}
	}
	
	/**
	 * Groups the unmapped, non-split transaction rows that match the shared filter by reconcile
	 * name, effective date and debit/credit. It returns one form for each group with the row count
	 * and the credit and debit sums, ordered by date and then debit/credit. There is no catch
	 * block, so exceptions reach the caller unwrapped, after the session is closed.
	 */
	public List<VwReconcileTransForm> sumAllAmountVwReconcileTrans(VwReconcileTransForm form, String flag, List<String> reconcileIdList) {
	    Session currentSession = HibernateUtil.getCurrentSession();
	    Criteria crit = currentSession.createCriteria(VwReconcileTransBean.class);
	    List<VwReconcileTransForm> list = new ArrayList<VwReconcileTransForm>();
	    try {
	    	makeCriteriaVwReconcileTrans(form,crit, flag, reconcileIdList);
	        crit.add(Restrictions.isNull("mappingId"));        
	        // In SQL a null splitFlag does not satisfy "not equal to 1", so rows with a null split
	        // flag are excluded as well as rows with flag 1.
	        crit.add(Restrictions.ne("splitFlag", 1));
	        // columns: reconcileName, effectiveDate, debitCredit, row count, sum of credit, sum of debit
	        ProjectionList proList = Projections.projectionList()
	        			.add(Projections.groupProperty("reconcileName"))
	        			.add(Projections.groupProperty("effectiveDate"))
	                    .add(Projections.groupProperty("debitCredit"))
	                    .add(Projections.rowCount(), "rowCount")
	                    .add(Projections.sum("creditAmount"))
	                    .add(Projections.sum("debitAmount"))
	    					;
	        crit.setProjection(proList);
	        crit.addOrder(Order.asc("effectiveDate"));
	        crit.addOrder(Order.asc("debitCredit"));
	        // Each Object[] follows the projection order, and the index i steps through it in that
	        // order.
	        List<Object[]> listObj = crit.list();
			for (Iterator it=listObj.iterator(); it.hasNext();){
				Object []st = (Object []) it.next();
	            VwReconcileTransForm bean = new VwReconcileTransForm();
	            int i = 0;
	            bean.setReconcileName((String)st[i++]);
	            bean.setEffectiveDate((Date)st[i++]);
	            bean.setDebitCredit((String)st[i++]);
	            // rowCount arrives as Long and is narrowed to int. Empty sums stay null instead of
	            // becoming zero.
	            bean.setRowCount( (VSMUtil.isNotEmpty(st[i])) ? ((Long) st[i]).intValue() : null);
	            i++;
	            bean.setCreditAmount( (VSMUtil.isNotEmpty(st[i])) ? ((BigDecimal)st[i]) : null);
	            i++;
	            bean.setDebitAmount( (VSMUtil.isNotEmpty(st[i])) ? ((BigDecimal)st[i]) : null);
	            list.add(bean);
			}
	    } finally {
			HibernateUtil.closeSession(currentSession);
		}
	    return list;
	}
	/**
	 * Ad hoc entry point that runs searchDataStatement once with fixed values and discards the
	 * result. It needs a working HibernateUtil session to run.
	 */
	public static void main(String[] args) throws ParseException {
		DataStatementForm form = new DataStatementForm();
		form.setBankCode("004");
		form.setBankAccountNo("0891109881");
		form.setEffectiveDate(DateUtil.toDate("07/06/2012"));
		VwReconcileService reconcileService = new VwReconcileService();
		reconcileService.searchDataStatement(form);
	}

}
