/*
 * Reads and writes fund-allocation headers and details, income and expense grouping rows, and
 * bank-fee view data through Hibernate sessions taken from HibernateUtil and closed in each
 * method's finally block. Read methods turn form fields into Criteria restrictions or native SQL
 * and return lists, pages, counts or sums. Shared private filter builders keep a screen's count,
 * sum and page queries on the same filter. Most write methods open one Transaction, save, update
 * or call stored procedures, commit, and roll back on failure. The allocation flow runs
 * listVwAllocateMst, then saveAllocatedMst, then updateMethod and updateDataAllocateHeader on the
 * saved rows.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

import th.co.norvodor.model.bean.form.VwAllocateSummaryForm;
import th.co.norvodor.model.beanph3.DataAllocateDetailBean;
import th.co.norvodor.model.beanph3.DataAllocateHeaderBean;
import th.co.norvodor.model.beanph3.DataIeGroupExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeGroupIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeGroupSummaryBean;
import th.co.norvodor.model.beanph3.form.DataAllocateHeaderForm;
import th.co.norvodor.model.beanph3.form.VwAllocateMstForm;
import th.co.norvodor.model.beanph3.form.VwDataBankFeeForm;
import th.co.norvodor.model.beanph3.form.VwIePrepareGroupExpForm;
import th.co.norvodor.model.beanph3.view.VwAllocateDetailBean;
import th.co.norvodor.model.beanph3.view.VwAllocateMstBean;
import th.co.norvodor.model.beanph3.view.VwDataBankFeeBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareGroupIncBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no per-instance state apart from the static logger, so callers create it with new wherever
 * it is needed; the only locking is the synchronized block in saveDataBankFeeToIERegister.
 */
public class VwAllocateMstService implements Serializable {
	private static Logger log = Logger.getLogger(VwAllocateMstService.class);
	/**
	 * Builds the native SQL that listVwAllocateMst runs to propose allocation rows. It returns one
	 * row per mst_account_allocate_mapping entry. Every other table is left-joined, so a mapping
	 * with no balance, configuration, previous allocation or income data still appears with null
	 * columns. The four form dates are spliced in as SQL text from DateUtil.getSQLToDate: allocate
	 * date, previous-allocate date, rbal-rep date and income/expense date. The columns that select
	 * null are placeholders the screen fills in before saving.
	 */
	private String makeVwAllocateMstForm(VwAllocateMstForm form, Criteria crit) {
		
		// The bbm subquery finds, per account, the latest balance date on or before the allocate
		// date, and the join back to data_bank_balance takes that day's row. With balances on days
		// 1 and 3 and an allocate date of day 2, the row from day 1 is used. The ad subquery adds
		// up detail amounts per from/to account pair over every header dated on the
		// previous-allocate date. Rows sort by priority, then bank_code '004' first (bank_seq_no 0
		// before 1), then default flag, bank name and the account numbers, with nulls last.
		return new StringBuilder()
			.append("select bank.bank_name,\n")
			.append("       am.bank_code,\n")
			.append("       am.bank_account_no,\n")
			.append("       am.to_bank_code,\n")
			.append("       am.to_bank_account_no,\n")
			.append("       bb.available_balance,\n")
			.append("       bb.effective_date available_balance_date,\n")
			.append("       idbd.balance_acc_amount,\n")
			.append("       rr.total_amount rbal_rep_amount,\n")
			.append("       ad.allocate_amount previous_allocate_amount,\n")
			.append("       null allocate_balance_amount,\n")
			.append("       null allocate_amount,\n")
			.append("       conf.minimum_allocate_amount,\n")
			.append("       conf.maximum_allocate_amount,\n")
			.append("       conf.allocate_priority_no seq_no,\n")
			.append("       case\n")
			.append("         when am.bank_code = '004' then\n")
			.append("          0\n")
			.append("         else\n")
			.append("          1\n")
			.append("       end bank_seq_no,\n")
			.append("       ad.effective_date pre_allocate_effective_date,\n")
			.append("       null allocate_status_code,\n")
			.append("       idbh.effective_date inc_exp_effective_date,\n")
			.append("       idbh.status_code inc_exp_statu_code,\n")
			.append("       rr.effective_date rbal_rep_effective_date,\n")
			.append("       null data_allocate_header_id,\n")
			.append("       null data_allocate_detail_id,\n")
			.append("       null est_income_amount,\n")
			.append("       null est_allocate_amount,\n")
			.append("       am.default_allocate_flag,\n")
			.append("       conf_to.invest_acc_flag trans_invest_acc_flag \n")
			.append("  from mst_account_allocate_mapping am -- master\n")
			.append("  left join mst_bank bank\n")
			.append("    on am.bank_code = bank.bank_code\n")
			.append("  left join (select dbb.bank_account_no,\n") // หาวัน effective_date ล่าสุดของ data_bank_balance
			.append("                    max(dbb.effective_date) effective_date\n")
			.append("               from data_bank_balance dbb\n")
			.append("               where dbb.effective_date <= ").append(DateUtil.getSQLToDate(form.getAllocateEffectiveDate())).append("\n")
			.append("              group by dbb.bank_account_no) bbm -- balance\n")
			.append("    on am.bank_account_no = bbm.bank_account_no\n")
			.append("  left join data_bank_balance bb\n")
			.append("    on bbm.bank_account_no = bb.bank_account_no\n")
			.append("   and bbm.effective_date = bb.effective_date\n")
			.append("  left join mst_account_configuration conf -- configuratin\n")
			.append("    on am.bank_account_no = conf.bank_account_no\n")
			.append("  left join mst_account_configuration conf_to -- configuratin\n")
			.append("    on am.to_bank_account_no = conf_to.bank_account_no\n")
			.append("  left join (select ad.bank_account_no, ad.to_bank_account_no, ah.effective_date, sum(allocate_amount) allocate_amount \n")
			.append("               from data_allocate_header ah\n")
			.append("               join data_allocate_detail ad\n")
			.append("                 on ad.data_allocate_header_id = ah.data_allocate_header_id\n")
			.append("                and ah.effective_date = ").append(DateUtil.getSQLToDate(form.getPreAllocateEffectiveDate())).append("\n")
			.append("                group by ad.bank_account_no, ad.to_bank_account_no, ah.effective_date \n")
			.append("                ) ad \n")
			.append("    on am.bank_account_no = ad.bank_account_no\n")
			.append("   and am.to_bank_account_no = ad.to_bank_account_no\n")
			.append("  left join vw_data_as400_income_head rr -- ข้อมูลเงินที่เข้างาน\n")
			.append("    on rr.bank_account_no = am.bank_account_no\n")
			.append("   and rr.effective_date = ").append(DateUtil.getSQLToDate(form.getRbalRepEffectiveDate()))
			.append("  left join data_ie_daily_bal_header idbh -- สรุปรับจ่าย\n")
			.append("   on idbh.effective_date = ").append(DateUtil.getSQLToDate(form.getIncExpEffectiveDate()))
			.append("  left join data_ie_daily_bal_detail idbd\n")
			.append("   on idbd.data_ie_daily_bal_header_id = idbh.data_ie_daily_bal_header_id\n")
			.append("   and idbd.bank_account_no = am.bank_account_no\n")
			.append(" order by seq_no                    nulls last,\n")
			.append("          bank_seq_no               nulls last,\n")
			.append("          am.default_allocate_flag nulls last,\n")
			.append("          bank_name,\n")
			.append("          bank_account_no,\n")
			.append("          to_bank_account_no")
			.toString();
	}
	/**
	 * Adds one restriction per filled field of the bank-fee form. count, sum, page and
	 * group-summary methods all call it, so their results describe the same rows. A date range is
	 * applied only when both its ends are filled; one end alone adds no date filter. trunc() drops
	 * the time of day, so both end days are inclusive. DateUtil.toFormatStringWebEN must give text
	 * in the dd/mm/yyyy form that the to_date mask expects. Its ParseException is passed on to the
	 * caller.
	 */
	private void mkLoadVwDataBankFeeFrom(VwDataBankFeeForm form, Criteria crit) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			// Example: from and to set to the same day match every row stamped at any time on that
			// day.
			crit.add(Restrictions.sqlRestriction("trunc(effective_date) between to_date('" + DateUtil.toFormatStringWebEN(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
		                    + DateUtil.toFormatStringWebEN(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
        }
		
		if (VSMUtil.isNotEmpty(form.getAccountDateFrom()) && VSMUtil.isNotEmpty(form.getAccountDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(account_date) between to_date('" + DateUtil.toFormatStringWebEN(form.getAccountDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
		                    + DateUtil.toFormatStringWebEN(form.getAccountDateTo()) + "', 'dd/mm/yyyy')"));
        }
		
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		
		if (VSMUtil.isNotEmpty(form.getFeeAmount())) {
			crit.add(Restrictions.eq("feeAmount", form.getFeeAmount()));
		}
		
		if (VSMUtil.isNotEmpty(form.getVatAmount())) {
			crit.add(Restrictions.eq("vatAmount", form.getVatAmount()));
		}
		
		if (VSMUtil.isNotEmpty(form.getRecordingCode())) {
			crit.add(Restrictions.eq("recordingCode", form.getRecordingCode()));
		}

		if (VSMUtil.isNotEmpty(form.getSysId())) {
			crit.add(Restrictions.eq("sysId", form.getSysId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getFeeType())) {
			crit.add(Restrictions.eq("feeType", form.getFeeType()));
		}
		
		if (VSMUtil.isNotEmpty(form.getFeeFlag())) {
			crit.add(Restrictions.eq("feeFlag", form.getFeeFlag()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getGroupBankAccountH())) {
			crit.add(Restrictions.eq("groupBankAccountH", form.getGroupBankAccountH()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		
    	// Option1 does not compare a column. "0" keeps only rows with no account date, and any
    	// other non-empty value keeps only rows that have one.
    	if (VSMUtil.isNotEmpty(form.getOption1())) {
    		if (form.getOption1().equals("0")) {
    			crit.add(Restrictions.isNull("accountDate"));
    		} else {
    			crit.add(Restrictions.isNotNull("accountDate"));
    		}
    	}
    	
    	if (VSMUtil.isNotEmpty(form.getFeeTable())) {
    		crit.add(Restrictions.eq("feeTable", form.getFeeTable()));
    	}
    	
	}
	/**
	 * Maps the form's four dates onto the header's property names: allocate date to effectiveDate,
	 * income/expense date to openBalanceDate, rbal-rep date to rbalRepDate, previous-allocate date
	 * to previousAllocateDate. saveAllocatedMst writes the same mapping, so a header saved from a
	 * form can be found again from the same form. Empty dates add no restriction.
	 */
	private void mkLoadAllocateDetailForm (VwAllocateMstForm form, Criteria crit){
		if(VSMUtil.isNotEmpty(form.getAllocateEffectiveDate()))
			crit.add(Restrictions.eq("effectiveDate", form.getAllocateEffectiveDate()));
		if(VSMUtil.isNotEmpty(form.getIncExpEffectiveDate()))
			crit.add(Restrictions.eq("openBalanceDate", form.getIncExpEffectiveDate()));
		if(VSMUtil.isNotEmpty(form.getRbalRepEffectiveDate()))
			crit.add(Restrictions.eq("rbalRepDate", form.getRbalRepEffectiveDate()));
		if(VSMUtil.isNotEmpty(form.getPreAllocateEffectiveDate()))
			crit.add(Restrictions.eq("previousAllocateDate", form.getPreAllocateEffectiveDate()));
	}
	
	/**
	 * Returns the first header matching the form's filled dates, or null when none matches. No
	 * order is set, so when several headers share those dates (they differ only in seqNo), the
	 * database decides which one is returned. Any query failure is rethrown unchecked.
	 */
	public DataAllocateHeaderBean getDataAllocateHeader(VwAllocateMstForm form) {
		List<DataAllocateHeaderBean> resultList = new ArrayList<DataAllocateHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
				Criteria crit = currentSession.createCriteria(DataAllocateHeaderBean.class);
				mkLoadAllocateDetailForm(form,crit);
				resultList = (List<DataAllocateHeaderBean>) crit.list();
				if (null == resultList || resultList.size() == 0)
					return null;
				
				return resultList.get(0);
		} catch (Exception ex){
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		
		
	}
	
	/**
	 * Inserts one income group detail row in its own transaction. It returns true after commit. On
	 * failure it logs, rolls back and returns false instead of throwing.
	 */
	public boolean insertMethodDataIEGroupIncome(DataIeGroupIncDetailBean bean){
		boolean flag = Boolean.FALSE;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = Boolean.TRUE;
		} catch (Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Expense counterpart of insertMethodDataIEGroupIncome, with the same return and rollback
	 * rules.
	 */
	public boolean insertMethodDataIEGroupExpense(DataIeGroupExpDetailBean bean){
		boolean flag = Boolean.FALSE;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = Boolean.TRUE;
		} catch (Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Saves one VwAllocateMstBean entity in its own transaction. It returns true on commit and
	 * false after logging and rolling back on failure.
	 */
	public boolean insertMethod(VwAllocateMstBean bean) {
		boolean flag = Boolean.FALSE;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = Boolean.TRUE;
		} catch (Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Runs the SQL from makeVwAllocateMstForm. addEntity maps result columns by the column names
	 * of the VwAllocateMstBean mapping, so each SQL alias must match a mapped column; renaming an
	 * alias breaks the mapping. Failures are rethrown unchecked.
	 */
	public List<VwAllocateMstBean> listVwAllocateMst(VwAllocateMstForm form) {
		List<VwAllocateMstBean> resultList = new ArrayList<VwAllocateMstBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwAllocateMstBean.class);
			String sql = makeVwAllocateMstForm(form,crit);
			SQLQuery query = currentSession.createSQLQuery(sql);
			query.addEntity(VwAllocateMstBean.class);
			resultList = (List<VwAllocateMstBean>) query.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Calls the stored procedure PKG_REPORT_PH3.PKG_UPDATE_ACCOUNT_DATE through a JDBC connection
	 * from HibernateUtil.getConnection, while the commit or rollback is issued on the Session's
	 * transaction. The statement, the connection and the session are each closed in finally.
	 */
	public void updateAccountDate(VwDataBankFeeBean form, String userId) throws SQLException {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = session.beginTransaction();
		
		CallableStatement query = null;
		Connection conn = null;
		
		try {
			conn = HibernateUtil.getConnection();
			// JDBC parameters are 1-based here, unlike the 0-based positional parameters of the
			// Hibernate queries elsewhere in this class.
			query = conn.prepareCall("{call PKG_REPORT_PH3.PKG_UPDATE_ACCOUNT_DATE(?,?,?,?)}");
			// A null sysId throws here. That failure is caught below, so the transaction rolls
			// back and the error is rethrown as a RuntimeException.
			query.setString(1, form.getSysId().toString());
			query.setString(2, form.getFeeTable());
			query.setString(3, DateUtil.toFormatStringWebEN(form.getAccountDate()));  //เปลี่ยนรูปแบบ format date
			query.setString(4, userId);
			
			query.executeUpdate();
			transaction.commit();
		
		} catch(Exception ex) {
			transaction.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			query.close();
			conn.close();
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Applies the grouping edits for income and expense rows in one transaction, then rebuilds the
	 * daily group summary. For each row: an empty group number with an existing id deletes that
	 * row. A filled group number either updates the existing row or inserts a new one. A row with
	 * neither a group number nor an id is skipped. Any failure rolls back every delete, update and
	 * insert made in the call, then rethrows.
	 */
	public void saveTransactionIncomeAndExpenseDetail(VwIePrepareGroupExpForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = session.beginTransaction();
		
		VwAllocateExpenseSetGroupService service = new VwAllocateExpenseSetGroupService();
		try {
			
			Date now = new Date();
			// Chooses once per call whether updates write GROUP_NO or PAYMENT_NO. The named
			// parameter in this text must match the setParameter branch below, and both read the
			// same form flag, so change them together.
			String fldVal = "  GROUP_NO = :groupNo";
			if (VSMUtil.isNotEmpty(form.getFlag()) && form.getFlag().equals("paymentNo")) {
				fldVal = "  PAYMENT_NO = :paymentNo";
			}
			//save income detail 
			if (null != form.getListOfRegisterIncome() && form.getListOfRegisterIncome().size() > 0) {
				for (VwIePrepareGroupIncBean dataIncome : form.getListOfRegisterIncome()) {
					
					String tlbIncome = "data_ie_group_inc_detail";
					DataIeGroupIncDetailBean incomeBean = new DataIeGroupIncDetailBean();
					
					// Spring BeanUtils.copyProperties copies each property that has the same name
					// and a compatible type. The effective date and the created fields are then
					// overwritten from the form, the user id and the single timestamp shared by
					// all rows of this call.
					BeanUtils.copyProperties(dataIncome, incomeBean);
					incomeBean.setEffectiveDate(form.getEffectiveDate());
					incomeBean.setCreatedBy(userId);
					incomeBean.setCreatedDate(now);
					
					// Clearing a row's group number on the screen deletes its stored row by id
					// instead of storing a row without a group.
					if (VSMUtil.isEmpty(incomeBean.getGroupNo()) && VSMUtil.isNotEmpty(incomeBean.getDataIEGroupIncDetailId())) {
						String delete = " delete from " + tlbIncome + " where DATA_IE_GROUP_INC_DETAIL_ID = :incomeDetailId";
						SQLQuery query  = session.createSQLQuery(delete);
						query.setParameter("incomeDetailId", incomeBean.getDataIEGroupIncDetailId());
						query.executeUpdate();
						
					} else if (VSMUtil.isNotEmpty(incomeBean.getGroupNo())) {
						
						Integer sizeValueIncome = 0;
						if(VSMUtil.isNotEmpty(incomeBean.getDataIEGroupIncDetailId())){
							// The existing-row count comes from VwAllocateExpenseSetGroupService
							// and is asked for only when an id exists. A count of 0, or no id,
							// falls through to session.save, which inserts a new row.
							sizeValueIncome = service.listVwAllocateIncomeSetGroupBeanSize(incomeBean.getDataIEGroupIncDetailId());
						}
						
						if (sizeValueIncome > 0 && VSMUtil.isNotEmpty(incomeBean.getDataIEGroupIncDetailId())) {
							String query = new StringBuilder()
								.append("update ")
								.append(" ")
								.append(tlbIncome)
								.append(" ")
								.append(" set ")
								.append("  ")
								.append(fldVal).append("")
								.append(" where DATA_IE_GROUP_INC_DETAIL_ID = :incomeDetailId")
								.toString();
							SQLQuery updateQueryTrans = session.createSQLQuery(query);
							// Binds whichever parameter fldVal named. With the paymentNo flag, the
							// bean's payment number is written even though the branch was entered
							// because the group number is filled.
							if (VSMUtil.isNotEmpty(form.getFlag()) && form.getFlag().equals("paymentNo")) {
								updateQueryTrans.setParameter("paymentNo", incomeBean.getPaymentNo());
							} else {
								updateQueryTrans.setParameter("groupNo", incomeBean.getGroupNo());
							}					
							updateQueryTrans.setParameter("incomeDetailId", incomeBean.getDataIEGroupIncDetailId());
							updateQueryTrans.executeUpdate();
						} else {
							session.save(incomeBean);
						}
					}
				}
			}
			
			//save expense detail
			if (null != form.getListOfRegisterExpense() && form.getListOfRegisterExpense().size() > 0) {
				
				// Expense elements use the same form type as the outer form, but only their copied
				// properties are used; the flag and effective date still come from the outer form.
				for (VwIePrepareGroupExpForm dataExpense : form.getListOfRegisterExpense()) {
					
					String tlbExpense = "data_ie_group_exp_detail";
					DataIeGroupExpDetailBean expenseBean = new DataIeGroupExpDetailBean();
					BeanUtils.copyProperties(dataExpense, expenseBean);
					expenseBean.setEffectiveDate(form.getEffectiveDate());
					expenseBean.setCreatedBy(userId);
					expenseBean.setCreatedDate(now);
					// Same delete, update or insert choice as for income, against
					// data_ie_group_exp_detail with the expense id and
					// VwAllocateExpenseSetGroupService's expense count.
					if (VSMUtil.isEmpty(expenseBean.getGroupNo()) && VSMUtil.isNotEmpty(expenseBean.getDataIEGroupExpDetailId())) {
						String delete = " delete from " + tlbExpense + " where DATA_IE_GROUP_EXP_DETAIL_ID = :expenseDetailId";
						SQLQuery query  = session.createSQLQuery(delete);
						query.setParameter("expenseDetailId", expenseBean.getDataIEGroupExpDetailId());
						query.executeUpdate();
						
					} else if (VSMUtil.isNotEmpty(expenseBean.getGroupNo())) {
						
						Integer sizeValueExpense = 0;
						if(VSMUtil.isNotEmpty(expenseBean.getDataIEGroupExpDetailId())){
							sizeValueExpense = service.listVwAllocateExpenseSetGroupBeanSize(expenseBean.getDataIEGroupExpDetailId());
						}
						if(sizeValueExpense > 0 && VSMUtil.isNotEmpty(expenseBean.getDataIEGroupExpDetailId())) {
							String query = new StringBuilder()
								.append("update ")
								.append(" ")
								.append(tlbExpense)
								.append(" ")
								.append(" set ")
								.append("  ")
								.append(fldVal).append("")
								.append(" where DATA_IE_GROUP_EXP_DETAIL_ID = :expenseDetailId")
								.toString();
							SQLQuery updateQueryTrans = session.createSQLQuery(query);
							if (VSMUtil.isNotEmpty(form.getFlag()) && form.getFlag().equals("paymentNo")) {
								updateQueryTrans.setParameter("paymentNo", expenseBean.getPaymentNo());
							} else {
								updateQueryTrans.setParameter("groupNo", expenseBean.getGroupNo());
							}					
							updateQueryTrans.setParameter("expenseDetailId", expenseBean.getDataIEGroupExpDetailId());
							updateQueryTrans.executeUpdate();
						}else {
							session.save(expenseBean);
						}
					}
				}
			}
			
            // The summary procedure runs in the same transaction after all detail changes, so it
            // works on the updated group rows. It is skipped when the form has no effective date.
            // Positional parameters are 0-based.
            if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
                Query query = session.createSQLQuery("call PKG_IE_DATA.summary_daily_group(?,?)").addEntity(DataIeGroupSummaryBean.class);
                query.setString(0, userId);
                query.setDate(1, form.getEffectiveDate());
                query.executeUpdate();
            }
			
			transaction.commit();
		
		} catch(Exception ex) {
			transaction.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Registers income and expense rows into daily groups by calling
	 * PKG_IE_DATA.prepare_ie_daily_group once per row or combination, all in one transaction. A
	 * failing call rolls back every call made so far, then the error is rethrown.
	 */
	public void saveDailyTransaction(VwIePrepareGroupExpForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = session.beginTransaction();
		
		VwAllocateExpenseSetGroupService service = new VwAllocateExpenseSetGroupService();
		try {
			
			if (form.getListOfRegisterIncome() != null) {
				for (VwIePrepareGroupIncBean bean : form.getListOfRegisterIncome()) {
					// Income rows make exactly one call each, with type "I", a null cheque-user
					// argument, the row's own effective date and the form's effective date.
					Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_group(?,?,?,?,?,?,?,?,?,?)");
					int i = 0;
					query.setString(i++, userId);
					query.setString(i++, "I");
					query.setBigDecimal(i++, bean.getDataIdDailyTransHeaderId());
					query.setString(i++, bean.getGroupNo());
					query.setString(i++, bean.getDataSource());
					query.setString(i++, bean.getDataId());
					query.setString(i++, null);
					query.setString(i++, bean.getBankAccountNo());
					query.setDate(i++, bean.getEffectiveDate());
					query.setDate(i++, form.getEffectiveDate());
					query.executeUpdate();
				}
			}
			
			if (form.getListOfRegisterExpense() != null) {
				for (VwIePrepareGroupExpForm bean : form.getListOfRegisterExpense()) {
					// effectiveTxt and dataIdDailyTransHeaderIdTxt are comma-separated lists. A
					// null text throws here and rolls back the whole call. Empty pieces are
					// dropped and duplicates removed through the HashSets, so "A,,A,B" gives the
					// two values A and B. HashSet order is not defined, so the calls run in no
					// fixed order.
					String effectiveTxt = bean.getEffectiveTxt();
					String[] effectiveExpTxtArray = effectiveTxt.split(",");
					String dataIdDailyTransHeaderIdTxt = bean.getDataIdDailyTransHeaderIdTxt();
					String[] dataIdDailyTransHeaderIdTxtArray = dataIdDailyTransHeaderIdTxt.split(",");
					
					Set<String> effectiveSet = new HashSet<String>();
					for (String effectiveExpTxt : effectiveExpTxtArray) {
						if (VSMUtil.isNotEmpty(effectiveExpTxt)) {
							effectiveSet.add(effectiveExpTxt);
						}
					}
					
					Set<String> dataIdDailyTransHeaderIdSet = new HashSet<String>();
					for (String dataIdDailyTransHeaderId : dataIdDailyTransHeaderIdTxtArray) {
						if (VSMUtil.isNotEmpty(dataIdDailyTransHeaderId)) {
							dataIdDailyTransHeaderIdSet.add(dataIdDailyTransHeaderId);
						}
					}
					
					// One call is made per distinct date and header id. Example: two dates and
					// three header ids give six calls. When no header ids are listed, one call per
					// date uses the bean's own header id. DateUtil.toDate parses each date text; a
					// parse failure rolls everything back.
					for (String effectiveExpTxt : effectiveSet) {
						Date effectiveExpDate = DateUtil.toDate(effectiveExpTxt);
						// One query object per date is reused for each header id; every parameter
						// is bound again before each executeUpdate.
						Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_group(?,?,?,?,?,?,?,?,?,?)");
						if (dataIdDailyTransHeaderIdSet.size() == 0) {
							int i = 0;
							query.setString(i++, userId);
							query.setString(i++, "E");
							query.setBigDecimal(i++, bean.getDataIdDailyTransHeaderId());
							query.setString(i++, bean.getGroupNo());
							query.setString(i++, bean.getDataSource());
							query.setString(i++, bean.getDataId());
							query.setString(i++, bean.getChequeUser());
							query.setString(i++, bean.getBankAccountNo());
							query.setDate(i++, effectiveExpDate);
							query.setDate(i++, form.getEffectiveDate());
							query.executeUpdate();
						} else {
							for (String dataIdDailyTransHeaderIdTxtEach : dataIdDailyTransHeaderIdSet) {
								int i = 0;
								query.setString(i++, userId);
								query.setString(i++, "E");
								query.setBigDecimal(i++, new BigDecimal(dataIdDailyTransHeaderIdTxtEach));
								query.setString(i++, bean.getGroupNo());
								query.setString(i++, bean.getDataSource());
								query.setString(i++, bean.getDataId());
								query.setString(i++, bean.getChequeUser());
								query.setString(i++, bean.getBankAccountNo());
								query.setDate(i++, effectiveExpDate);
								query.setDate(i++, form.getEffectiveDate());
								query.executeUpdate();
							}
						}
					}
				}
			}
			
			transaction.commit();
		
		} catch(Exception ex) {
			transaction.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Saves a new allocation header and one detail per row in one transaction, and returns the
	 * header's generated id. The header is saved before the details because each detail reads that
	 * id right after session.save. On any failure everything rolls back and the error is rethrown
	 * unchecked.
	 */
	public BigDecimal saveAllocatedMst(VwAllocateMstForm form, List<VwAllocateMstBean> vwAllocateMstBeanList, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		Date currentDate = new Date();
		DataAllocateHeaderBean dataAllocateHeaderBean = new DataAllocateHeaderBean();
		
		try {
			transaction = session.beginTransaction();
			
			dataAllocateHeaderBean.setEffectiveDate(form.getAllocateEffectiveDate());
			// Only effectiveDate is set at this point, so countDataAllocateHeader counts every
			// header on the same allocate date. Example: two headers already on that date give
			// seqNo 3.
			dataAllocateHeaderBean.setSeqNo(countDataAllocateHeader(dataAllocateHeaderBean) + 1);
			
			dataAllocateHeaderBean.setOpenBalanceDate(form.getIncExpEffectiveDate());
			dataAllocateHeaderBean.setPreviousAllocateDate(form.getPreAllocateEffectiveDate());
			dataAllocateHeaderBean.setRbalRepDate(form.getRbalRepEffectiveDate());
			dataAllocateHeaderBean.setEstExpenseAmount(form.getEstExpenseAmount());
			dataAllocateHeaderBean.setChequeAmount(form.getChequeAmount());
			// The status is set to null here and then to "N" below, so new headers are stored with
			// status "N".
			dataAllocateHeaderBean.setStatusCode(null);
			
			dataAllocateHeaderBean.setCreatedBy(userId);
			dataAllocateHeaderBean.setCreatedDate(currentDate);
			dataAllocateHeaderBean.setUpdatedBy(userId);
			dataAllocateHeaderBean.setUpdatedDate(currentDate);
			dataAllocateHeaderBean.setStatusCode("N");
			
			// The header total is the sum of the non-null row amounts; rows without an amount add
			// nothing. Example: 100, null and 50 give 150.
			BigDecimal totalAllocateAmount = BigDecimal.ZERO;
			for (VwAllocateMstBean data : vwAllocateMstBeanList) {
				if (data.getAllocateAmount() != null) {
					totalAllocateAmount = totalAllocateAmount.add(data.getAllocateAmount());	
				}
			}			
			dataAllocateHeaderBean.setTotalAllocateAmount(totalAllocateAmount);
			
			session.save(dataAllocateHeaderBean);
			
			DataAllocateDetailBean dataAllocateDetailBean = null;
			for (VwAllocateMstBean data : vwAllocateMstBeanList) {
				dataAllocateDetailBean = new DataAllocateDetailBean();
				
				// Copies the properties whose names match, then maps the ones whose names differ:
				// availableBalance to availableAmount, balanceAccAmount to openBallanceAmount,
				// allocateBalanceAmount to balanceAmount, availableBalanceDate to availableDate.
				// searchDataAllocateDetailBean applies the reverse mapping.
				BeanUtils.copyProperties(data, dataAllocateDetailBean);
				dataAllocateDetailBean.setDataAllocateHeaderId(dataAllocateHeaderBean.getDataAllocateHeaderId());
				
				dataAllocateDetailBean.setAvailableAmount(data.getAvailableBalance());
				dataAllocateDetailBean.setPreviousAllocateAmount(data.getPreviousAllocateAmount());
				dataAllocateDetailBean.setRbalRepAmount(data.getRbalRepAmount());
				dataAllocateDetailBean.setAllocateAmount(data.getAllocateAmount());
				dataAllocateDetailBean.setAvailableDate(data.getAvailableBalanceDate());
				dataAllocateDetailBean.setOpenBallanceAmount(data.getBalanceAccAmount());
				dataAllocateDetailBean.setBalanceAmount(data.getAllocateBalanceAmount());
				dataAllocateDetailBean.setDefaultAllocateFlag(data.getDefaultAllocateFlag());
					
				dataAllocateDetailBean.setCreatedBy(userId);
				dataAllocateDetailBean.setCreatedDate(currentDate);
				dataAllocateDetailBean.setUpdatedBy(userId);
				dataAllocateDetailBean.setUpdatedDate(currentDate);
				
				session.save(dataAllocateDetailBean);
			}
			
			transaction.commit();
			return dataAllocateHeaderBean.getDataAllocateHeaderId();
		
		} catch(Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Rewrites the amounts of already saved details, then recomputes their header, all in one
	 * transaction. Every row must carry its dataAllocateDetailId. The header id is read only from
	 * the first row, so the list must hold rows of a single header. An empty list fails at get(0),
	 * which rolls back and rethrows.
	 */
	public boolean updateMethod(List<VwAllocateMstBean> vwAllocateMstBeanList, VwAllocateMstForm form) {
		boolean flag = Boolean.FALSE;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for (VwAllocateMstBean data : vwAllocateMstBeanList) {						
				String query = "update data_allocate_detail set   ALLOCATE_AMOUNT = :allocateAmount ,  EST_INCOME_AMOUNT = :estIncomeAmount ,  EST_ALLOCATE_AMOUNT = :estAllocateAmount ,  AVAILABLE_AMOUNT = :availableBalance ,   AVAILABLE_DATE = :availableBalanceDate  where data_allocate_detail_id = :id";
				SQLQuery updateQueryTrans = session.createSQLQuery(query);
				// An empty amount is stored as zero. Otherwise the BigDecimal is passed as a
				// Double. The same rule applies to the next three amounts.
				updateQueryTrans.setParameter("allocateAmount", VSMUtil.isEmpty(data.getAllocateAmount())?BigDecimal.ZERO:(new Double(data.getAllocateAmount().doubleValue())));
				updateQueryTrans.setParameter("estIncomeAmount", VSMUtil.isEmpty(data.getEstIncomeAmount())?BigDecimal.ZERO:(new Double(data.getEstIncomeAmount().doubleValue())));
				updateQueryTrans.setParameter("estAllocateAmount", VSMUtil.isEmpty(data.getEstAllocateAmount())?BigDecimal.ZERO:(new Double(data.getEstAllocateAmount().doubleValue())));
				updateQueryTrans.setParameter("availableBalance", VSMUtil.isEmpty(data.getAvailableBalance())?BigDecimal.ZERO:(new Double(data.getAvailableBalance().doubleValue())));
				updateQueryTrans.setDate("availableBalanceDate", data.getAvailableBalanceDate());
				updateQueryTrans.setParameter("id", data.getDataAllocateDetailId());
				updateQueryTrans.executeUpdate();
			}
			
			// TOTAL_ALLOCATE_AMOUNT is summed in SQL over every detail of the header, so details
			// not in the list still count. This runs after the detail updates in the same
			// transaction, so it sees the new amounts.
			String query = "update data_allocate_header set   TOTAL_ALLOCATE_AMOUNT = (select sum(allocate_amount) from data_allocate_detail where data_allocate_header_id = :data_allocate_header_id), EST_EXPENSE_AMOUNT = :estExpenseAmount, CHEQUE_AMOUNT = :chequeAmount where data_allocate_header_id = :id ";
			SQLQuery updateQueryTrans = session.createSQLQuery(query);
			updateQueryTrans.setParameter("data_allocate_header_id", vwAllocateMstBeanList.get(0).getDataAllocateHeaderId());
			updateQueryTrans.setParameter("estExpenseAmount", form.getEstExpenseAmount());
			updateQueryTrans.setParameter("chequeAmount", form.getChequeAmount());
			updateQueryTrans.setParameter("id", vwAllocateMstBeanList.get(0).getDataAllocateHeaderId());
			updateQueryTrans.executeUpdate();
						
			tx.commit();
			flag = Boolean.TRUE;
		} catch (Exception ex){
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Sets the group number of one income detail row. It returns true on commit; on failure it
	 * rolls back and throws.
	 */
	public boolean updateMethodDataIEGroupIncomeDetail(String groupNo, BigDecimal incomeId) {
		boolean flag = Boolean.FALSE;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {			
			String query = "update data_ie_group_inc_detail set   GROUP_NO = :groupNo where DATA_IE_GROUP_INC_DETAIL_ID = :incomeDetail";
			SQLQuery updateQueryTrans = session.createSQLQuery(query);
			updateQueryTrans.setParameter("groupNo", groupNo);
			updateQueryTrans.setParameter("incomeDetail", incomeId);
			updateQueryTrans.executeUpdate();
			
			tx.commit();
			flag = Boolean.TRUE;
		} catch (Exception ex){
			ex.printStackTrace();
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Counts headers matching every filled field of the bean; with all five fields empty it counts
	 * every header. saveAllocatedMst uses it to derive the next seqNo. A null count is treated as
	 * 0.
	 */
	public Integer countDataAllocateHeader(DataAllocateHeaderBean dataAllocateHeaderBean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAllocateHeaderBean.class);
		try {
		    if (VSMUtil.isNotEmpty(dataAllocateHeaderBean.getEffectiveDate())) {
                crit.add(Restrictions.eq("effectiveDate", dataAllocateHeaderBean.getEffectiveDate()));
            }
		    if (VSMUtil.isNotEmpty(dataAllocateHeaderBean.getOpenBalanceDate())) {
                crit.add(Restrictions.eq("openBalanceDate", dataAllocateHeaderBean.getOpenBalanceDate()));
            }
            if (VSMUtil.isNotEmpty(dataAllocateHeaderBean.getPreviousAllocateDate())) {
                crit.add(Restrictions.eq("previousAllocateDate", dataAllocateHeaderBean.getPreviousAllocateDate()));
            }
            if (VSMUtil.isNotEmpty(dataAllocateHeaderBean.getRbalRepDate())) {
                crit.add(Restrictions.eq("rbalRepDate", dataAllocateHeaderBean.getRbalRepDate()));
            }
		    if (VSMUtil.isNotEmpty(dataAllocateHeaderBean.getSeqNo())) {
		        crit.add(Restrictions.eq("seqNo", dataAllocateHeaderBean.getSeqNo()));
		    }			
			crit.setProjection(Projections.count("dataAllocateHeaderId"));
			Long count = (Long) crit.uniqueResult();
			if (null == count) {
				count = 0l;
			}
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Applies the same five filters as listDataIEGroupSummery, so the count and the page stay
	 * consistent only while both filter lists are kept identical. count("groupNo") skips rows
	 * whose group number is null.
	 */
	public Integer countDataIEGroupSummery(DataIeGroupSummaryBean groupBean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataIeGroupSummaryBean.class);
		try {
		    if (VSMUtil.isNotEmpty(groupBean.getEffectiveDate())) {
                crit.add(Restrictions.eq("effectiveDate", groupBean.getEffectiveDate()));
            }
		    if (VSMUtil.isNotEmpty(groupBean.getBankAccountNo())) {
                crit.add(Restrictions.eq("bankAccountNo", groupBean.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(groupBean.getGroupNo())) {
                crit.add(Restrictions.eq("groupNo", groupBean.getGroupNo()));
            }
            if (VSMUtil.isNotEmpty(groupBean.getTotalExpenseAmount())) {
                crit.add(Restrictions.eq("totalExpenseAmount", groupBean.getTotalExpenseAmount()));
            }
            if (VSMUtil.isNotEmpty(groupBean.getTotalIncomeAmount())) {
                crit.add(Restrictions.eq("totalIncomeAmount", groupBean.getTotalIncomeAmount()));
            }
			crit.setProjection(Projections.count("groupNo"));
			Long count = (Long) crit.uniqueResult();
			if (null == count) {
				count = 0l;
			}
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * A ParseException from the date filters is printed and the method returns 0 instead of
	 * throwing. count("bankAccountNo") counts only rows with a non-null account number.
	 */
	public Integer countDataBankFeeSummery(VwDataBankFeeForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataBankFeeBean.class);
		try {
		    mkLoadVwDataBankFeeFrom(form, crit);
            crit.setProjection(Projections.count("bankAccountNo"));
            Long count = (Long) crit.uniqueResult();
            if (null == count) {
                count = 0l;
            }
            return count.intValue();
		} catch (ParseException e) {
		    e.printStackTrace();
		} finally {
		    HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}
	
	/**
	 * Pages are 1-based: the first row is (currentPage - 1) * pageSize. Page 3 with size 20
	 * returns up to 20 rows starting at offset 40.
	 */
	public List<DataIeGroupSummaryBean> listDataIEGroupSummery(DataIeGroupSummaryBean form, int currentPage, int pageSize) {
		List<DataIeGroupSummaryBean> resultList = new ArrayList<DataIeGroupSummaryBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataIeGroupSummaryBean.class);
            if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
                crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
            }
            if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
                crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(form.getGroupNo())) {
                crit.add(Restrictions.eq("groupNo", form.getGroupNo()));
            }
            if (VSMUtil.isNotEmpty(form.getTotalExpenseAmount())) {
                crit.add(Restrictions.eq("totalExpenseAmount", form.getTotalExpenseAmount()));
            }
            if (VSMUtil.isNotEmpty(form.getTotalIncomeAmount())) {
                crit.add(Restrictions.eq("totalIncomeAmount", form.getTotalIncomeAmount()));
            }
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = (List<DataIeGroupSummaryBean>) crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Sums feeAmount over the rows matched by mkLoadVwDataBankFeeFrom. The sum is null when no
	 * rows match, and is then returned as zero.
	 */
	public BigDecimal sumFeeAmountVwDataBankFeeBean(VwDataBankFeeForm bankFeeBean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataBankFeeBean.class);
		try {
			mkLoadVwDataBankFeeFrom(bankFeeBean, crit);
			crit.setProjection(Projections.sum("feeAmount"));
			BigDecimal sum = (BigDecimal)crit.uniqueResult();
			return (sum == null ? BigDecimal.ZERO : sum);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Same as sumFeeAmountVwDataBankFeeBean but over vatAmount.
	 */
	public BigDecimal sumVatAmountVwDataBankFeeBean(VwDataBankFeeForm bankFeeBean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataBankFeeBean.class);
		try {
			mkLoadVwDataBankFeeFrom(bankFeeBean, crit);
			crit.setProjection(Projections.sum("vatAmount"));
			BigDecimal sum = (BigDecimal)crit.uniqueResult();
			return (sum == null ? BigDecimal.ZERO : sum);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns one page of the rows that countDataBankFeeSummery counts, using the same filter
	 * builder and 1-based paging.
	 */
	public List<VwDataBankFeeBean> listDataBankFeeSummery(VwDataBankFeeForm form, int currentPage, int pageSize) {
		List<VwDataBankFeeBean> resultList = new ArrayList<VwDataBankFeeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataBankFeeBean.class);
            mkLoadVwDataBankFeeFrom(form, crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = (List<VwDataBankFeeBean>) crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Loads the VwAllocateMstBean entities whose dataAllocateHeaderId equals the argument.
	 */
	public List<VwAllocateMstBean> searchDataAllocateDetail(BigDecimal dataAllocatedHeaderId) {
		List<VwAllocateMstBean> dataAllocateDetailBeans =  new ArrayList<VwAllocateMstBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwAllocateMstBean.class);
			criteria.add(Restrictions.eq("dataAllocateHeaderId", dataAllocatedHeaderId));
			dataAllocateDetailBeans = (List<VwAllocateMstBean>) criteria.list();			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return dataAllocateDetailBeans;
	}
	
	/**
	 * Each filter applies only when filled; with both empty, every income group detail is
	 * returned. searchDataAllocateGroupExpenseDetail below follows the same rule.
	 */
	public List<DataIeGroupIncDetailBean> searchDataAllocateGroupIncomeDetail(String groupNo, String bankAccountNo) {
		List<DataIeGroupIncDetailBean> incomeList =  new ArrayList<DataIeGroupIncDetailBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataIeGroupIncDetailBean.class);
			if (VSMUtil.isNotEmpty(groupNo)) {
				criteria.add(Restrictions.eq("groupNo", groupNo));
			}			
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			incomeList = (List<DataIeGroupIncDetailBean>) criteria.list();			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return incomeList;
	}
	
	public List<DataIeGroupExpDetailBean> searchDataAllocateGroupExpenseDetail(String groupNo, String bankAccountNo) {
		List<DataIeGroupExpDetailBean> expenseList =  new ArrayList<DataIeGroupExpDetailBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataIeGroupExpDetailBean.class);
			if (VSMUtil.isNotEmpty(groupNo)) {
				criteria.add(Restrictions.eq("groupNo", groupNo));
			}			
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			expenseList = (List<DataIeGroupExpDetailBean>) criteria.list();			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return expenseList;
	}
	
	/**
	 * The argument is compared with dataAllocateHeaderId, so this returns every detail of one
	 * header. The copy reverses the field mapping of saveAllocatedMst. Fields a detail does not
	 * hold, such as the minimum, maximum and sequence values, stay null on the returned beans.
	 */
	public List<VwAllocateMstBean> searchDataAllocateDetailBean(BigDecimal dataAllocateDetailId) {
		List<DataAllocateDetailBean> dataAllocateDetailBeans =  new ArrayList<DataAllocateDetailBean>();
		Session session = HibernateUtil.getCurrentSession();
		List<VwAllocateMstBean> newList = new ArrayList<VwAllocateMstBean>();
		VwAllocateMstBean newBean = null;
		try {
			Criteria criteria = session.createCriteria(DataAllocateDetailBean.class);
			criteria.add(Restrictions.eq("dataAllocateHeaderId", dataAllocateDetailId));	
			dataAllocateDetailBeans = (List<DataAllocateDetailBean>) criteria.list();
			for(int i = 0 ; i < dataAllocateDetailBeans.size() ; i++){
				newBean = new VwAllocateMstBean();
				newBean.setBankCode(dataAllocateDetailBeans.get(i).getBankCode());
				newBean.setBankAccountNo(dataAllocateDetailBeans.get(i).getBankAccountNo());
				newBean.setToBankAccountNo(dataAllocateDetailBeans.get(i).getToBankAccountNo());
				newBean.setAvailableBalance(dataAllocateDetailBeans.get(i).getAvailableAmount());
				newBean.setBalanceAccAmount(dataAllocateDetailBeans.get(i).getOpenBallanceAmount());
				newBean.setAllocateBalanceAmount(dataAllocateDetailBeans.get(i).getBalanceAmount());
				newBean.setAllocateAmount(dataAllocateDetailBeans.get(i).getAllocateAmount());
				newBean.setPreviousAllocateAmount(dataAllocateDetailBeans.get(i).getPreviousAllocateAmount());
				newBean.setRbalRepAmount(dataAllocateDetailBeans.get(i).getRbalRepAmount());
				newBean.setAvailableBalanceDate(dataAllocateDetailBeans.get(i).getAvailableDate());
				newBean.setDataAllocateHeaderId(dataAllocateDetailBeans.get(i).getDataAllocateHeaderId());	
				newBean.setDataAllocateDetailId(dataAllocateDetailBeans.get(i).getDataAllocateDetailId());
				newList.add(newBean);
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return newList;
	}
	
	/**
	 * Sorts by the same keys, in the same order, as the native SQL of makeVwAllocateMstForm, so a
	 * saved allocation lists its accounts like a fresh proposal. copyProperties fills each
	 * VwAllocateMstBean property that has a same-named property on the view bean.
	 */
	public List<VwAllocateMstBean> searchVwDataAllocateDetailBean(BigDecimal dataAllocateHeaderId) {		
		List<VwAllocateDetailBean> vwAllocateDetailBean =  new ArrayList<VwAllocateDetailBean>();
		Session session = HibernateUtil.getCurrentSession();
		List<VwAllocateMstBean> newList = new ArrayList<VwAllocateMstBean>();
		try {
			Criteria criteria = session.createCriteria(VwAllocateDetailBean.class);
			criteria.add(Restrictions.eq("dataAllocateHeaderId", dataAllocateHeaderId));
			criteria.addOrder(Order.asc("seqNo"));
			criteria.addOrder(Order.asc("bankSeqNo"));
			criteria.addOrder(Order.asc("defaultAllocateFlag"));
			criteria.addOrder(Order.asc("bankName"));
			criteria.addOrder(Order.asc("bankAccountNo"));
			criteria.addOrder(Order.asc("toBankAccountNo"));			
			vwAllocateDetailBean = (List<VwAllocateDetailBean>) criteria.list();
			VwAllocateMstBean newBean = null;			
			for ( VwAllocateDetailBean data : vwAllocateDetailBean) {
				newBean = new VwAllocateMstBean();
				BeanUtils.copyProperties(data, newBean);
				newList.add(newBean);
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return newList;
	}
	
	/**
	 * Counts the detail-view rows of one header; a null count becomes 0.
	 */
	public Integer countVwDataAllocateDetailBean(BigDecimal dataAllocatedHeaderId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(VwAllocateDetailBean.class);
		try {
			criteria.add(Restrictions.eq("dataAllocateHeaderId", dataAllocatedHeaderId));
			criteria.setProjection(Projections.count("dataAllocateDetailId"));
			Long count = (Long) criteria.uniqueResult();
			if (null == count) {
				count = 0l;
			}
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Turns a header id given as text into a form carrying that header's four dates. This is the
	 * inverse of mkLoadAllocateDetailForm, so the form can be passed to listVwAllocateMst again. A
	 * non-numeric id fails in new BigDecimal and is rethrown. An unknown id returns an empty form,
	 * never null.
	 */
	public VwAllocateMstForm searchDataAllocateHeaderId(String dataAllocateHeaderId) {
		List<DataAllocateHeaderBean> beanList =  new ArrayList<DataAllocateHeaderBean>();
		Session session = HibernateUtil.getCurrentSession();
		VwAllocateMstForm newForm = null;
		try {
				newForm = new VwAllocateMstForm();
				Criteria criteria = session.createCriteria(DataAllocateHeaderBean.class);
				criteria.add(Restrictions.eq("dataAllocateHeaderId", new BigDecimal(dataAllocateHeaderId)));
				beanList = (List<DataAllocateHeaderBean>) criteria.list();
				if(beanList.size() > 0){
					if (VSMUtil.isNotEmpty(beanList.get(0).getEffectiveDate())) {
						newForm.setAllocateEffectiveDate(beanList.get(0).getEffectiveDate());
					}
					if (VSMUtil.isNotEmpty(beanList.get(0).getOpenBalanceDate())) {
						newForm.setIncExpEffectiveDate(beanList.get(0).getOpenBalanceDate());
					}
					if (VSMUtil.isNotEmpty(beanList.get(0).getRbalRepDate())) {
						newForm.setRbalRepEffectiveDate(beanList.get(0).getRbalRepDate());
					}
					if (VSMUtil.isNotEmpty(beanList.get(0).getPreviousAllocateDate())) {
						newForm.setPreAllocateEffectiveDate(beanList.get(0).getPreviousAllocateDate());
					}
				}
				
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return newForm;
	}	
	
	/**
	 * Same count as countVwDataAllocateDetailBean but on the detail table instead of the view.
	 */
	public Integer countDataAllocateDetailByHeaderId(BigDecimal dataAllocatedHeaderId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(DataAllocateDetailBean.class);
		try {
			criteria.add(Restrictions.eq("dataAllocateHeaderId", dataAllocatedHeaderId));
			criteria.setProjection(Projections.count("dataAllocateDetailId"));
			Long count = (Long) criteria.uniqueResult();
			if (null == count) {
				count = 0l;
			}
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Counts headers matched by makeMoneyAllocateHeader. Any failure, including a null count, is
	 * logged and the method returns 0 instead of throwing.
	 */
	public Integer countMoneyAllocateHeader(DataAllocateHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAllocateHeaderBean.class);
		try {
			makeMoneyAllocateHeader(form, crit);
			crit.setProjection(Projections.count("effectiveDate"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}
	
	/**
	 * Sorts newest effective date first, with the header id as tie-breaker, so each header keeps a
	 * fixed place when pages are fetched one after another. Paging is 1-based.
	 */
	public List<DataAllocateHeaderBean> listMoneyAllocateHeader(DataAllocateHeaderForm form, int currentPage, int pageSize) {
		List<DataAllocateHeaderBean> resultList = new ArrayList<DataAllocateHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAllocateHeaderBean.class);
			makeMoneyAllocateHeader(form, crit);
			crit.addOrder(Order.desc("effectiveDate"));
			crit.addOrder(Order.asc("dataAllocateHeaderId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = (List<DataAllocateHeaderBean>) crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * With only a from date, the filter matches that single day. With both dates it matches the
	 * inclusive range. With only a to date it adds no date filter. trunc() ignores the time of
	 * day. DateUtil.toFormatString must give dd/mm/yyyy text to match the to_date mask.
	 */
	private void makeMoneyAllocateHeader(DataAllocateHeaderForm form, Criteria crit) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getStatus())) {
			crit.add(Restrictions.eq("statusCode", form.getStatus()));
		}
		if (VSMUtil.isNotEmpty(form.getSeqNo())) {
			crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(effective_date) = to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(effective_date) between to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
		                    + DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
		}
	}
	
	/**
	 * Runs the daily group summary procedure on its own, without opening a Transaction in this
	 * method; failures are rethrown unchecked. saveTransactionIncomeAndExpenseDetail makes the
	 * same call inside its own transaction.
	 */
	public void executePkgSummaryDetailGroup(String userId, Date effectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_IE_DATA.summary_daily_group(?,?)");
            query.setString(0, userId);
            query.setDate(1, effectiveDate);
            query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns one entry per from/to account pair with the sum of its allocated amounts, ordered by
	 * source account. The array indexes 0, 1 and 2 follow the order of the projections, so
	 * reordering them requires changing the casts too.
	 */
	@SuppressWarnings("unchecked")
	public List<VwAllocateSummaryForm> sumAllocateAmountVwAllocateSummary(VwAllocateSummaryForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwAllocateDetailBean.class);
		List<VwAllocateSummaryForm> list = new ArrayList<VwAllocateSummaryForm>();
		try {
			makeCriteriaVwAllocateSummaryForm(form, crit);
			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("toBankAccountNo"))
					.add(Projections.sum("allocateAmount")));
			crit.addOrder(Order.asc("bankAccountNo"));
			List<Object[]> listObj = crit.list();
			for (Object[] st : listObj) {
				VwAllocateSummaryForm bean = new VwAllocateSummaryForm();
				bean.setBankAccountNo((String) st[0]);
				bean.setToBankAccountNo((String) st[1]);
				bean.setAllocateAmount(VSMUtil.isNotEmpty(st[2])? (BigDecimal) st[2] :null);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return list;
	}
	
	/**
	 * Grand total of allocateAmount under the same filter as the grouped sum; no matching rows
	 * gives zero.
	 */
	public BigDecimal sumAmountVwAllocateSummaryForm(VwAllocateSummaryForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwAllocateDetailBean.class);
		try {
			makeCriteriaVwAllocateSummaryForm(form, crit);
			crit.setProjection(Projections.sum("allocateAmount"));
			BigDecimal sum = (BigDecimal)crit.uniqueResult();
			return (sum == null ? BigDecimal.ZERO : sum);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Despite its name, this pages allocation detail view rows, not bank-fee rows. It uses the
	 * summary filter and sorts by account, effective date and amount. Paging is 1-based.
	 */
	public List<VwAllocateDetailBean> listDataBankFeeSummary(VwAllocateSummaryForm form, int currentPage, int pageSize) {
		List<VwAllocateDetailBean> resultList = null;
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			resultList = new ArrayList<VwAllocateDetailBean>();
			Criteria crit = currentSession.createCriteria(VwAllocateDetailBean.class);
			makeCriteriaVwAllocateSummaryForm(form, crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("allocateAmount"));
			resultList = (List<VwAllocateDetailBean>) crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Counts the rows that listDataBankFeeSummary pages through, using count("bankAccountNo").
	 */
	public Integer countVwAllocateSummaryForm(VwAllocateSummaryForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwAllocateDetailBean.class);
		try {
			makeCriteriaVwAllocateSummaryForm(form, crit);
			crit.setProjection(Projections.count("bankAccountNo"));
			Long count = (Long) crit.uniqueResult();
			if (null == count) {
				count = 0l;
			}
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Shared filter for the allocation summary queries. The to-account uses like, so a caller may
	 * pass % wildcards; without them it acts as an equality test. The date range applies only when
	 * both ends are filled. A ParseException there is printed and only the date filter is dropped.
	 */
	private void makeCriteriaVwAllocateSummaryForm(VwAllocateSummaryForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getToBankAccountNo())) {
			crit.add(Restrictions.like("toBankAccountNo", form.getToBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}	
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("effective_date between to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		// Always added. It removes rows whose amount is zero, and SQL also drops null amounts
		// because not(null = 0) is not true.
		crit.add(Restrictions.not(Restrictions.eq("allocateAmount", BigDecimal.ZERO)));
	}
	
	/**
	 * Deletes the given header ids in one transaction; if any delete fails, none of them is kept.
	 * Each id is bound as a string.
	 */
	public void deleteMoneyAllocateHeader(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (String key : id) {
				String sql = " delete from data_allocate_header a where a.data_allocate_header_id = :id";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("id", key);
				sqlQuery.executeUpdate();
				
			}
			
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Groups the bank-fee rows by account and sums six amounts per account, ordered by account.
	 * The index walk reads obj[0] with i++, then obj[1] with i, then obj[2] through obj[6] with
	 * ++i. Converting through toString builds a BigDecimal from whatever Number type each sum
	 * returns.
	 */
	public List<VwDataBankFeeForm> listVwDataBankFeeSummary(VwDataBankFeeForm form) {
		List<VwDataBankFeeForm> resultList = new ArrayList<VwDataBankFeeForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataBankFeeBean.class);
			mkLoadVwDataBankFeeFrom(form, crit);
			
			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.sum("countAmount"))
					.add(Projections.sum("amount"))
					.add(Projections.sum("feeAmount"))
					.add(Projections.sum("vatAmount"))
					.add(Projections.sum("feeVat"))
					.add(Projections.sum("netAmount"))
					);
			crit.addOrder(Order.asc("bankAccountNo"));
			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				VwDataBankFeeForm bean = new VwDataBankFeeForm();
				
				int i = 0;
				bean.setBankAccountNo((String) obj[i++]);
				bean.setCountAmount(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setFeeAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setVatAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setFeeVat(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setNetAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				
				resultList.add(bean);
			}
			
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Registers bank-fee rows as one expense group through
	 * PKG_IE_DATA.insert_bank_fee_to_ie_exp_fee2, one call per row. It returns the new group id,
	 * or null after logging and rolling back. synchronized(this) only orders calls made on the
	 * same service instance.
	 */
	public BigDecimal saveDataBankFeeToIERegister(List<VwDataBankFeeBean> list, String userId) {
		synchronized (this) {
			Session session = HibernateUtil.getCurrentSession();
			Transaction tx = null;
			BigDecimal datagroupId = null;
			BigDecimal headerId = null;
			BigDecimal sum = BigDecimal.ZERO;
			Integer flag = 1;
			try {
				tx = session.beginTransaction();
				Query query;
				// Both sequence values are taken once, so every row in the batch shares one group
				// id and one header id.
				datagroupId = HibernateUtil.getSequenceInputName("group_register_seq");
				headerId = HibernateUtil.getSequenceInputName("data_register_exp_header_seq");
				
				// The total of all amounts is computed first because every call receives it. A
				// null amount throws, and the batch then returns null. Example: amounts 100, 50
				// and 25 send 175 and a row count of 3 with each call.
				for (VwDataBankFeeBean dataSum : list) {
					sum = sum.add(dataSum.getAmount());
				}
				
				for (VwDataBankFeeBean data : list) {				
					query = session.createSQLQuery("call PKG_IE_DATA.insert_bank_fee_to_ie_exp_fee2(?,?,?,?,?,?,?,?,?)");
					query.setString(0, userId);
					query.setString(1, data.getFeeTable());
					query.setBigDecimal(2, data.getSysId());
					query.setBigDecimal(3, datagroupId);
					query.setBigDecimal(4, headerId);
					// flag numbers the rows 1, 2, 3 and so on, in list order.
					query.setInteger(5, flag++);
					query.setString(6, data.getBankAccountNo());
					query.setBigDecimal(7, sum);
					query.setInteger(8, list.size());
					query.executeUpdate();
				}
				tx.commit();
			} catch (Exception ex) {
				tx.rollback();
				datagroupId = null;
				log.error(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}
			return datagroupId;
		}
	}
	
	/**
	 * Sets the given status on each allocate header; approval fields are cleared when the status is N.
	 * 
	 * @param dataAllocateHeaderBeans
	 * @param userId
	 * @param statusCode
	 */
	public void updateDataAllocateHeader(List<DataAllocateHeaderBean> dataAllocateHeaderBeans, String userId, String statusCode) {
		// Any failure rolls back every bean's update and is rethrown unchecked.
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			for (DataAllocateHeaderBean dataAllocateHeaderBean : dataAllocateHeaderBeans) {
				dataAllocateHeaderBean.setUpdatedBy(userId);
				dataAllocateHeaderBean.setStatusCode(statusCode);
				dataAllocateHeaderBean.setUpdatedDate(new Date());
				dataAllocateHeaderBean.setApproveBy(userId);
				dataAllocateHeaderBean.setApproveDate(new Date());
				if ("N".equals(statusCode)) {
					dataAllocateHeaderBean.setApproveBy(null);
					dataAllocateHeaderBean.setApproveDate(null);
				}
				// session.update writes each bean's current state for its id, so the beans should
				// be complete copies of stored rows, such as those from getDataAllocateHeaderById.
				session.update(dataAllocateHeaderBean);
			}
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Unlike getDataAllocateHeader, an unknown id does not return null: get(0) on the empty list
	 * throws, and the error is rethrown as a RuntimeException.
	 */
	public DataAllocateHeaderBean getDataAllocateHeaderById(BigDecimal dataHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataAllocateHeaderBean.class);
			criteria.add(Restrictions.eq("dataAllocateHeaderId", dataHeaderId));
			return (DataAllocateHeaderBean) criteria.list().get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}		
	}
	
	/**
	 * Returns the first bank-fee view row matching the filled arguments. With both arguments empty
	 * it returns the first of all rows. Any exception also returns null, so a null result can mean
	 * either no match or a failed query.
	 */
	@SuppressWarnings("unchecked")
	public VwDataBankFeeBean findVwDataBankFee(BigDecimal sysId, String feeTable) {
	    Session currentSession = HibernateUtil.getCurrentSession();
	    try {
	        Criteria crit = currentSession.createCriteria(VwDataBankFeeBean.class);
	        if (VSMUtil.isNotEmpty(sysId)) {
	            crit.add(Restrictions.eq("sysId", sysId));
	        }
	        if (VSMUtil.isNotEmpty(feeTable)) {
                crit.add(Restrictions.eq("feeTable", feeTable));
            }
	        List<VwDataBankFeeBean> resultList = crit.list();
	        if(resultList.size() == 0) {
	            return null;
	        }
	        return resultList.get(0);
	    } catch (Exception ex) {
            return null;
        } finally {
	        HibernateUtil.closeSession(currentSession);
	    }
	}
}
