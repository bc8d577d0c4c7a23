/*
 * Reads and writes daily income and expense balance data and a budget report through Hibernate
 * sessions, using Criteria queries on mapped views, hand-built native SQL, and calls to database
 * packages that do the balance work. Every method opens its own session from HibernateUtil and
 * closes it in finally, so no session or entity state outlives a call. Write methods run inside
 * one transaction that commits at the end and rolls back when any step throws. The budget report
 * is staged as numbered temp rows, read back in that order, then copied into the report table,
 * where it can be counted, grouped by data type, or deleted for a date.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataIeDailyBalDetailBean;
import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.DataRptBudget9Bean;
import th.co.norvodor.model.beanph3.form.DataIeDailyTransHeaderForm;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyBalDetailForm;
import th.co.norvodor.model.beanph3.temp.TmpRptBudget9Bean;
import th.co.norvodor.model.beanph3.view.VwAccountIeSummaryTitleBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyBalDetailBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailFlagBean;
import th.co.norvodor.model.beanph3.view.VwIeSummaryTitleBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no state beyond the logger, so one instance can serve concurrent callers except where
 * updateDataToTable serializes on it.
 */
public class DataIeDetailService {
	
	/**
	 * Only listTmpRptBudget9 logs through this; every other catch block rethrows instead.
	 */
	private static Logger log = Logger.getLogger(DataIeDetailService.class);
	
	/**
	 * Filters the detail view by effective date only when the form has one; with no date every
	 * view row is returned.
	 */
	public List<VwDataIeDetailBean> searchVwDataIeDetail(DataTransformForm dataTransformForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		try {			
			Criteria criteria = session.createCriteria(VwDataIeDetailBean.class);
		    if(VSMUtil.isNotEmpty(dataTransformForm.getEffectiveDate())) {
		    	criteria.add(Restrictions.eq("effectiveDate", dataTransformForm.getEffectiveDate()));
		    }		    		  
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}	
	

	/**
	 * Builds Oracle SQL that sums total_amount per title and adds ROLLUP subtotal rows, with nulls
	 * in the rolled-up columns, for each (field_type, group_type) and each field_type, plus an
	 * overall total row, within each account, date and account name.
	 */
	public List<VwDataIeDetailBean> searchVwDataIeDetailManual(DataTransformForm dataTransformForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		try {			
			// The trailing where 1=1 lets each optional filter be appended as a plain and clause.
			String sql = "select a.field_type, \n " + 
					"              a.group_type,\n " +  
					"              a.bank_account_no,\n " + 
					"              a.title_name,\n " + 
					"              a.effective_date,\n " + 
					"              a.bank_account_name,\n " + 
					"              sum(a.total_amount) sum_total from vw_data_ie_detail a where 1=1 ";
		    if(VSMUtil.isNotEmpty(dataTransformForm.getEffectiveDate())) {
		    	// The date is written into the SQL as text and parsed back by to_date, so the Java
		    	// pattern dd/MM/yyyy and the Oracle mask dd/mm/yyyy must describe the same layout.
		    	sql += " and a.effective_date = to_date('"+DateUtil.toFormatString(dataTransformForm.getEffectiveDate(), "dd/MM/yyyy")+"','dd/mm/yyyy')";
		    }
		    sql += "GROUP BY ROLLUP(a.field_type, a.group_type, title_name),a.bank_account_no,"
		             + "                   a.effective_date,"
		             + "                   a.bank_account_name";
		    // Wrapping the grouped query gives every output row, subtotals included, a sequential
		    // row_count column that the mapped entity reads along with the grouped columns.
		    sql = "select rownum row_count, v.* from (" + sql + ") v";
		    
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(VwDataIeDetailBean.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}	
	
	/**
	 * Same rollup as the manual search but over the flag view, also summing cash. typeFlag "0"
	 * keeps rows with a positive cash amount, "1" keeps rows with a positive total amount, and any
	 * other value adds no amount filter.
	 */
	public List<VwDataIeDetailFlagBean> searchVwDataIeDetailManualFlag(DataTransformForm dataTransformForm, String userId, String typeFlag) {
		Session session = HibernateUtil.getCurrentSession();
		try {			
			String sql = "select a.field_type, \n " + 
					"              a.group_type,\n " +  
					"              a.bank_account_no,\n " + 
					"              a.title_name,\n " + 
					"              a.effective_date,\n " + 
					"              a.bank_account_name,\n " + 
					"              sum(a.total_cash_amount) sum_cash_total, " + 
					"              sum(a.total_amount) sum_total from vw_data_ie_detail_flag a where 1=1 ";
			
			if("0".equals(typeFlag)) {
				sql += " and a.total_cash_amount is not null and a.total_cash_amount > 0 ";
			} 
			if("1".equals(typeFlag)) {
				sql += " and a.total_amount is not null and a.total_amount > 0 ";
			}
		    // The account number is bound as a named parameter, so the binding further down must
		    // be guarded by this same test; a placeholder with no value, or a value with no
		    // placeholder, makes the query fail.
		    if(VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo())) {
		    	sql += " and a.bank_account_no = :bankAccountNo ";
		    }
		    if(VSMUtil.isNotEmpty(dataTransformForm.getEffectiveDate())) {
		    	sql += " and a.effective_date = to_date('"+DateUtil.toFormatString(dataTransformForm.getEffectiveDate(), "dd/MM/yyyy")+"','dd/mm/yyyy')";
		    }
		    
		    sql += "GROUP BY ROLLUP(a.field_type, a.group_type, title_name),a.bank_account_no,"
		             + "                   a.effective_date,"
		             + "                   a.bank_account_name ";
		    
		    // Sorting happens inside the subquery so the outer rownum numbers rows in this order:
		    // by field_type, then group_type with its null subtotal rows last, then title.
		    sql += " order by field_type, group_type desc nulls last, title_name ";
		    sql = "select rownum row_count, v.* from (" + sql + ") v ";
		    
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(VwDataIeDetailFlagBean.class);
			if(VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo())) {
				sqlQuery.setString("bankAccountNo", dataTransformForm.getBankAccountNo());
			}
			return sqlQuery.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Lists accounts for the form's effective date in ascending account order; unlike the other
	 * searches the date filter is applied even when the date is empty.
	 */
	public List<VwDataIeDetailBankAccountBean> searchVwDataIeDetailBankAccount(DataTransformForm dataTransformForm) {
		Session session = HibernateUtil.getCurrentSession();
		try {			
			Criteria criteria = session.createCriteria(VwDataIeDetailBankAccountBean.class);
			criteria.addOrder(Order.asc("bankAccountNo"));
			criteria.add(Restrictions.eq("effectiveDate", dataTransformForm.getEffectiveDate()));
			
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Reads opening balances from the pkg_ie_data.query_open_balance table function for the
	 * effective date, optionally narrowed to one account, and drops rows whose opening balance is
	 * null or zero.
	 */
	public List<VwDataIeDetailBankAccountBean> searchVwDataIeDetailBankAccountManual(DataTransformForm dataTransformForm) {
		Session session = HibernateUtil.getCurrentSession();
		try {			
			String sql = "select * from table(pkg_ie_data.query_open_balance("+DateUtil.getSQLToDate(dataTransformForm.getEffectiveDate())+"))  where 1 = 1 ";
			
			if(VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo())) {
				sql += " and bank_account_no = :bankAccountNo ";
			}
			sql += " and open_balance_amount is not null and open_balance_amount <> 0 ";
			
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(VwDataIeDetailBankAccountBean.class);
			if(VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo())) {
				sqlQuery.setString("bankAccountNo", dataTransformForm.getBankAccountNo());
			}
			return sqlQuery.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}	
	
	/**
	 * Both filters are optional and combine with AND; with neither set, the whole daily
	 * transaction header view is returned.
	 */
	public List<VwDataIeDailyTransHeaderBean> searchBankAccountMoneyFlagEQ0(DataTransformForm dataTransformForm) {
		Session session = HibernateUtil.getCurrentSession();
		try {			
			Criteria criteria = session.createCriteria(VwDataIeDailyTransHeaderBean.class);
		    if(VSMUtil.isNotEmpty(dataTransformForm.getEffectiveDate())) {
		    	criteria.add(Restrictions.eq("effectiveDate", dataTransformForm.getEffectiveDate()));
		    }		    		  
		    if(VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo())) {
		    	criteria.add(Restrictions.eq("bankAccountNO", dataTransformForm.getBankAccountNo()));
		    }		 
			return criteria.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Runs save_ie_daily_balance with the creator and effective date as positional parameters in
	 * their own transaction.
	 */
	public void saveDataIeDaily(DataTransformForm dataTransformForm) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {			
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_IE_DATA_BALANCE.save_ie_daily_balance(?,?)");	    	
			query.setString(0, dataTransformForm.getCreatedBy());
			query.setDate(1, dataTransformForm.getEffectiveDate());
			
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
	 * All ids are deleted inside one transaction, so a failure on any id, including a non-numeric
	 * id that makes new BigDecimal throw, rolls back the ids already processed. An empty array
	 * commits without calling the procedure.
	 */
	public void deleteDataIeDaily(String userId, String[] dailyBalanceIdArray) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {			
			transaction = session.beginTransaction();
			for(String id: dailyBalanceIdArray) {
				Query query = session.createSQLQuery("call PKG_IE_DATA_BALANCE.delete_ie_daily_balance(?,?)");	    	
				query.setString(0, userId);
				query.setBigDecimal(1, new BigDecimal(id));
				query.executeUpdate();
			}
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same one-transaction loop as the delete: ids are approved in array order and either all take
	 * effect or none do.
	 */
	public void approveDataIeDaily(String userId, String[] dailyBalanceIdArray) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {			
			transaction = session.beginTransaction();
			for(String id: dailyBalanceIdArray) {
				Query query = session.createSQLQuery("call PKG_IE_DATA_BALANCE.approve_ie_daily_balance(?,?)");	    	
				query.setString(0, userId);
				query.setBigDecimal(1, new BigDecimal(id));
				query.executeUpdate();
			}
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Passes the same remark to the procedure for every id in the array, all within one
	 * transaction.
	 */
	public void unapproveDataIeDaily(String userId, String[] dailyBalanceIdArray, String remark) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {			
			transaction = session.beginTransaction();
			for(String id: dailyBalanceIdArray) {
				Query query = session.createSQLQuery("call PKG_IE_DATA_BALANCE.unapprove_ie_daily_balance(?,?,?)");	    	
				query.setString(0, userId);
				query.setBigDecimal(1, new BigDecimal(id));
				query.setString(2, remark);
				query.executeUpdate();
			}
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * With an empty header id no filter is added, so details of every header come back, ordered by
	 * account number.
	 */
	public List<DataIeDailyBalDetailBean> searchDataIeDailyBalDetailByHeaderId(BigDecimal dataDailyBalHeaderId) {
		
		Session session = HibernateUtil.getCurrentSession();	
		List<DataIeDailyBalDetailBean> dataIeDailyDetailBeans = new ArrayList<DataIeDailyBalDetailBean>();
		
		try {			
			Criteria criteria = session.createCriteria(DataIeDailyBalDetailBean.class);
		    if(VSMUtil.isNotEmpty(dataDailyBalHeaderId)) {
		    	criteria.add(Restrictions.eq("dataIeDailyBalHeaderId", dataDailyBalHeaderId));
		    }		    		  
		    criteria.addOrder(Order.asc("bankAccountNo"));
		    dataIeDailyDetailBeans = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return dataIeDailyDetailBeans;
	}
	
	/**
	 * View-based counterpart of the detail search by header id, taking the id from the form and
	 * ordering by account number.
	 */
	public List<VwDataIeDailyBalDetailBean> searchVwDataIeDailyBalDetail(VwDataIeDailyBalDetailForm form) {
		
		Session session = HibernateUtil.getCurrentSession();	
		List<VwDataIeDailyBalDetailBean> dataIeDailyDetailBeans = new ArrayList<VwDataIeDailyBalDetailBean>();
		
		try {			
			Criteria criteria = session.createCriteria(VwDataIeDailyBalDetailBean.class);
		    if(VSMUtil.isNotEmpty(form.getDataIeDailyBalHeaderId())) {
		    	criteria.add(Restrictions.eq("dataIeDailyBalHeaderId", form.getDataIeDailyBalHeaderId()));
		    }		    		  
		    criteria.addOrder(Order.asc("bankAccountNo"));
		    dataIeDailyDetailBeans = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return dataIeDailyDetailBeans;
	}
	
	/**
	 * Same as searchVwDataIeDailyBalDetail but keeps only rows whose accumulated opening balance
	 * is present and not zero.
	 */
	public List<VwDataIeDailyBalDetailBean> searchVwDataIeDailyBalDetail2(VwDataIeDailyBalDetailForm form) {
		
		Session session = HibernateUtil.getCurrentSession();	
		List<VwDataIeDailyBalDetailBean> dataIeDailyDetailBeans = new ArrayList<VwDataIeDailyBalDetailBean>();
		
		try {			
			Criteria criteria = session.createCriteria(VwDataIeDailyBalDetailBean.class);
		    if(VSMUtil.isNotEmpty(form.getDataIeDailyBalHeaderId())) {
		    	criteria.add(Restrictions.eq("dataIeDailyBalHeaderId", form.getDataIeDailyBalHeaderId()));
		    }		    		  
		    criteria.add(Restrictions.isNotNull("openBalanceAccAmount"));
		    criteria.add(Restrictions.ne("openBalanceAccAmount", BigDecimal.ZERO));
		    criteria.addOrder(Order.asc("bankAccountNo"));
		    dataIeDailyDetailBeans = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return dataIeDailyDetailBeans;
	}
	
	/**
	 * Returns the first row the criteria yields. With an empty id that is the first header of an
	 * unfiltered query, and with no matching row get(0) throws, which reaches the caller as a
	 * RuntimeException.
	 */
	public DataIeDailyBalHeaderBean searchDataIeDailyBalHeaderById(BigDecimal dataDailyBalHeaderId) {	
		Session session = HibernateUtil.getCurrentSession();	
		DataIeDailyBalHeaderBean dataIeDailyDetailBean = new DataIeDailyBalHeaderBean();
		try {			
			Criteria criteria = session.createCriteria(DataIeDailyBalHeaderBean.class);
		    if(VSMUtil.isNotEmpty(dataDailyBalHeaderId)) {
		    	criteria.add(Restrictions.eq("dataIeDailyBalHeaderId", dataDailyBalHeaderId));
		    }		    		  
		    dataIeDailyDetailBean = (DataIeDailyBalHeaderBean)criteria.list().get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataIeDailyDetailBean;
	}
	
	/**
	 * Either id may be empty; the rows are ordered by account ascending, then ieFlag descending,
	 * then group number ascending.
	 */
	public List<DataIeDailyTransHeaderBean> searchDataIeDailyTransHeader(DataIeDailyTransHeaderForm form) {	
		Session session = HibernateUtil.getCurrentSession();	
		List<DataIeDailyTransHeaderBean> dataIeDailyDetailBean = new ArrayList<DataIeDailyTransHeaderBean>();
		try {			
			Criteria criteria = session.createCriteria(DataIeDailyTransHeaderBean.class);
		    if(VSMUtil.isNotEmpty(form.getDataIeDailyTransHeaderId())) {
		    	criteria.add(Restrictions.eq("dataIeDailyTransHeaderId", form.getDataIeDailyTransHeaderId()));
		    }		
		    if(VSMUtil.isNotEmpty(form.getDataIeDailyBalHeaderId())) {
		    	criteria.add(Restrictions.eq("dataIeDailyBalHeaderId", form.getDataIeDailyBalHeaderId()));
		    }
		    criteria.addOrder(Order.asc("bankAccountNo"));
		    criteria.addOrder(Order.desc("ieFlag"));
		    criteria.addOrder(Order.asc("groupNo"));
		    dataIeDailyDetailBean = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataIeDailyDetailBean;
	}
	
	/**
	 * moneyFlag 0 keeps titles with a positive cash amount and 1 keeps titles with a positive
	 * total amount; other values add no amount filter.
	 */
	public List<VwIeSummaryTitleBean> searchVwIeSummaryTitleBean(DataIeDailyTransHeaderForm form, int moneyFlag) {
		Session session = HibernateUtil.getCurrentSession();	
		List<VwIeSummaryTitleBean> listVwIeSummaryTitle = new ArrayList<VwIeSummaryTitleBean>();
		try {			
			Criteria criteria = session.createCriteria(VwIeSummaryTitleBean.class);
			
			if(0 == moneyFlag) {
				criteria.add(Restrictions.isNotNull("totalCashAmount"));
				// Hibernate replaces {alias} with the root table alias, so this fragment names the
				// database column total_cash_amount rather than the mapped property.
				criteria.add(Restrictions.sqlRestriction("{alias}.total_cash_amount > 0 "));
			}
			if(1 == moneyFlag) {
				criteria.add(Restrictions.isNotNull("totalAmount"));
				criteria.add(Restrictions.sqlRestriction("{alias}.total_amount > 0 "));
			}
		    if(VSMUtil.isNotEmpty(form.getDataIeDailyBalHeaderId())) {
		    	criteria.add(Restrictions.eq("dataIeDailyBalHeaderId", form.getDataIeDailyBalHeaderId()));
		    }
		    listVwIeSummaryTitle = criteria.list();
		    
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return listVwIeSummaryTitle;
	}
	
	/**
	 * Filters by the header bean's effective date only when it has one; a failure is rethrown with
	 * the cause's text as its message.
	 */
	public List<VwAccountIeSummaryTitleBean> getVwAccountIeSummaryTitle(DataIeDailyBalHeaderBean form) {
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria(VwAccountIeSummaryTitleBean.class);
			if (VSMUtil.isNotEmpty(form.getEffectiveDate())) { 
				criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		    }
			return criteria.list();
		} catch(Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	
	/**
	 * Calls PKG_IE_DATA.unapprove_ie_daily for one data type and date, converting the form date to
	 * a java.sql.Date for the second parameter.
	 */
	public void unapproveDataIeDaily(String dataType, DataTransformForm dataTransformForm) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {			
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_IE_DATA.unapprove_ie_daily(?,?)");	    	
			query.setString(0, dataType);
			
			query.setDate(1, DateUtil.toSqlDate(dataTransformForm.getEffectiveDate()));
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
	 * Numbers the beans 1, 2, 3 and so on in list order before saving, so listTmpRptBudget9 can
	 * return them in that order by sorting on countData. Any failure rolls back the whole list.
	 */
	public void saveTmpBudget9List(List<TmpRptBudget9Bean> list, Date effDate) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {			
			transaction = session.beginTransaction();
			int i = 1;
			for(TmpRptBudget9Bean tmp : list) {
				tmp.setCountData(i);
				session.save(tmp);
				i++;
			}
			transaction.commit();
			
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts report rows whose effectiveDate equals the form's paymentDateFrom, or all rows when
	 * that date is empty. Only rows with a non-null effectiveDate are counted.
	 */
	public Integer countDataRptBudget9(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataRptBudget9Bean.class);
		// This block has no catch, so query errors reach the caller unwrapped; the session is
		// still closed.
		try {
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())) {
				crit.add(Restrictions.eq("effectiveDate", form.getPaymentDateFrom()));
		    }
			crit.setProjection(Projections.count("effectiveDate"));
			Long count = (Long)crit.uniqueResult();
	        return count.intValue();
		}finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Removes every DATA_RPT_BUDGET9 row for the form's paymentDateFrom. The one-argument
	 * toFormatString output must match the dd/MM/yyyy mask for to_date to parse it.
	 */
	public void unApproveDataRptBudget9(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			String sql = "delete from DATA_RPT_BUDGET9 t where t.effective_date = to_date('"+DateUtil.toFormatString(form.getPaymentDateFrom())+"','dd/MM/yyyy')";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.executeUpdate();
			tx.commit();
		}catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Loads report rows for the date and sorts them into ten lists by dataType, copying each row's
	 * same-named properties into a fresh form. For example, two dataCheque rows and one dataOLP
	 * row give a dataCheque list of size 2, a dataOLP list of size 1, and eight empty lists.
	 */
	public DataTransformForm getDataRptBudget9Bean(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataRptBudget9Bean.class);
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())) { 
				criteria.add(Restrictions.eq("effectiveDate", form.getPaymentDateFrom()));
		    }
			List<DataRptBudget9Bean> list = criteria.list();
			DataTransformForm data = new DataTransformForm();
			List<DataTransformForm> dataInc0529 = new ArrayList<>();
			List<DataTransformForm> dataCheque = new ArrayList<>();
			List<DataTransformForm> dataMDC = new ArrayList<>();
			List<DataTransformForm> dataRegional = new ArrayList<>();
			List<DataTransformForm> dataOLP = new ArrayList<>();
			List<DataTransformForm> dataCCN = new ArrayList<>();
			List<DataTransformForm> dataInc1774 = new ArrayList<>();
			List<DataTransformForm> dataExp1774 = new ArrayList<>();
			List<DataTransformForm> dataDeduct = new ArrayList<>();
			List<DataTransformForm> dataExp5180 = new ArrayList<>();
			// A dataType matching none of the ten names is dropped. Each row matches at most one
			// name, so it lands in at most one list.
			for(DataRptBudget9Bean bean : list) {
				DataTransformForm dataSet = new DataTransformForm();
				BeanUtils.copyProperties(bean, dataSet);
				if("dataInc0529".equals(bean.getDataType())) {
					dataInc0529.add(dataSet);
				}
				if("dataCheque".equals(bean.getDataType())) {
					dataCheque.add(dataSet);
				}
				if("dataMDC".equals(bean.getDataType())) {
					dataMDC.add(dataSet);
				}
				if("dataRegional".equals(bean.getDataType())) {
					dataRegional.add(dataSet);
				}
				if("dataOLP".equals(bean.getDataType())) {
					dataOLP.add(dataSet);
				}
				if("dataCCN".equals(bean.getDataType())) {
					dataCCN.add(dataSet);
				}
				if("dataInc1774".equals(bean.getDataType())) {
					dataInc1774.add(dataSet);
				}
				if("dataExp1774".equals(bean.getDataType())) {
					dataExp1774.add(dataSet);
				}
				if("dataDeduct".equals(bean.getDataType())) {
					dataDeduct.add(dataSet);
				}
				if("dataExp5180".equals(bean.getDataType())) {
					dataExp5180.add(dataSet);
				}
			}
			// Every list is set even when empty, so callers get empty lists, not null, for types
			// with no rows.
			data.setDataInc0529(dataInc0529);
			data.setDataCheque(dataCheque);
			data.setDataMDC(dataMDC);
			data.setDataRegional(dataRegional);
			data.setDataOLP(dataOLP);
			data.setDataCCN(dataCCN);
			data.setDataInc1774(dataInc1774);
			data.setDataExp1774(dataExp1774);
			data.setDataDeduct(dataDeduct);
			data.setDataExp5180(dataExp5180);
		
			return data;
		} catch(Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
    }
	
	/**
	 * Filters by process id when one is given and orders by the countData sequence set in
	 * saveTmpBudget9List.
	 */
	public List<TmpRptBudget9Bean> listTmpRptBudget9(DataTransformForm form) {
		List<TmpRptBudget9Bean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(TmpRptBudget9Bean.class);
			if(VSMUtil.isNotEmpty(form.getProcessId())) {
				crit.add(Restrictions.eq("processId", form.getProcessId()));
		    }
			crit.addOrder(Order.asc("countData"));
			resultList = crit.list();
			return resultList;
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Copies each temp row's same-named properties into a new report bean and saves it, committing
	 * the whole list at once or rolling it all back.
	 */
	public void updateDataToTable(List<TmpRptBudget9Bean> list) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			// Holding this instance's lock from begin to commit means two calls on the same
			// service object never run their transactions at the same time.
			synchronized(this) {
				tx = session.beginTransaction();
				for(TmpRptBudget9Bean bean : list) {
					DataRptBudget9Bean dataRptBudgetBean = new DataRptBudget9Bean();
					BeanUtils.copyProperties(bean, dataRptBudgetBean);
					session.save(dataRptBudgetBean);
				}
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
