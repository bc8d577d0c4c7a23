/*
 * Queries and writes the data behind a comparison of bank statement and bill payment records, and
 * formats statement rows as fixed-width download lines. Searches either filter the compare view
 * through Hibernate Criteria or build native Oracle SQL that rolls rows up per account and day.
 * The write methods save a batch of rows in one transaction, so a failure rolls back the whole
 * batch. Every method takes a session from HibernateUtil.getCurrentSession, closes it in finally
 * and rethrows any error as a RuntimeException. The class holds no fields, so calls share no state
 * and need no set order.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwBillpaymentSummaryTotal;
import th.co.norvodor.model.bean.view.VwStatementDailySummary;
import th.co.norvodor.model.beanph3.DataStatementSendDlBean;
import th.co.norvodor.model.beanph3.DataStatementTmpBean;
import th.co.norvodor.model.beanph3.VwCompareTRBStAmountBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.ReflectionUtil;
import th.co.norvodor.util.VSMUtil;

public class DataCompareDownloadStatementService {
	
	/**
	 * Each form value adds a filter only when set, so an empty form returns every view row. The
	 * exact paymentDate filter and the from/to range can both apply at once.
	 */
	public List<VwCompareTRBStAmountBean> searchDataCompareTRBStatement(DataTransformForm form){
		List<VwCompareTRBStAmountBean> beans = new ArrayList<>();
		Session session = HibernateUtil.getCurrentSession();

		try{
			Criteria crit = session.createCriteria(VwCompareTRBStAmountBean.class);
			
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			
			if(VSMUtil.isNotEmpty(form.getPaymentDate())){
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}
			
			// Both dates go in as strings from DateUtil.toFormatString and are read back with
			// dd/mm/yyyy, and trunc drops the time part of payment_date. A from date alone runs
			// the range up to today's date. A to date alone adds no filter.
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())){
				crit.add(Restrictions.sqlRestriction(" trunc(payment_date) between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')", new Object[]{DateUtil.toFormatString(form.getPaymentDateFrom()), DateUtil.toFormatString(form.getPaymentDateTo())}, new Type[]{StandardBasicTypes.STRING, StandardBasicTypes.STRING}));
			}else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())){
				crit.add(Restrictions.sqlRestriction(" trunc(payment_date) between to_date(?, 'dd/mm/yyyy') and trunc(sysdate)", DateUtil.toFormatString(form.getPaymentDateFrom()), StandardBasicTypes.STRING));
			}
			
			beans = crit.list();
		}catch(Exception e){
			throw new RuntimeException(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return beans;
	}
	
	/**
	 * Same filters as searchDataCompareTRBStatement, plus an entry date and a data type. Unlike
	 * that method, it never spans every account: with no account number given it limits the rows
	 * to the three fixed accounts.
	 */
	public List<VwCompareTRBStAmountBean> searchDataCompareTRBStatementByDataType(DataTransformForm form, String dataType){
		List<VwCompareTRBStAmountBean> beans = new ArrayList<>();
		Session session = HibernateUtil.getCurrentSession();

		try{
			Criteria crit = session.createCriteria(VwCompareTRBStAmountBean.class);
			
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}else{
				String[] bankAccountNo = {"0892001774", "0891107307", "0891023251"};
				crit.add(Restrictions.in("bankAccountNo", bankAccountNo));
			}
			
			if(VSMUtil.isNotEmpty(form.getPaymentDate())){
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}
			
			if(VSMUtil.isNotEmpty(form.getEntryDate())){
				crit.add(Restrictions.eq("entryDate", form.getEntryDate()));
			}
			
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())){
				crit.add(Restrictions.sqlRestriction(" trunc(payment_date) between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')", new Object[]{DateUtil.toFormatString(form.getPaymentDateFrom()), DateUtil.toFormatString(form.getPaymentDateTo())}, new Type[]{StandardBasicTypes.STRING, StandardBasicTypes.STRING}));
			}else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())){
				crit.add(Restrictions.sqlRestriction(" trunc(payment_date) between to_date(?, 'dd/mm/yyyy') and trunc(sysdate)", DateUtil.toFormatString(form.getPaymentDateFrom()), StandardBasicTypes.STRING));
			}
			
			if(VSMUtil.isNotEmpty(dataType)){
				// "TRB" is handled as everything except "ST". In SQL, not(dataType = 'ST') is also
				// false for rows whose dataType is null, so those rows drop out. Any other
				// non-empty value is matched exactly.
				if("TRB".equals(dataType)){
					crit.add(Restrictions.not(Restrictions.eq("dataType", "ST")));
				}else{
					crit.add(Restrictions.eq("dataType", dataType));
				}
			}
			
			beans = crit.list();
		}catch(Exception e){
			throw new RuntimeException(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return beans;
	}

	@SuppressWarnings("unchecked")
	public List<VwStatementDailySummary> listSummaryStatement(DataStatementForm critBean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// Each clause added here has a matching setParameter below under the same condition. A
			// clause without its binding, or a binding without its clause, makes the query fail.
			String where = "";
			if(critBean.getDataGroupId() != null)
				where += " and data_group_id = :dataGroupId ";
			
			if(critBean.getBankCode() != null)
				where += " and bank_code = :bankCode ";
			
			if(VSMUtil.isNotEmpty(critBean.getAccountNo())){
				where += " and account_no = :accountNo ";
			}else{
				where += " and account_no in ('0892001774','0891107307','0891023251') ";
			}
			
			if(VSMUtil.isNotEmpty(critBean.getEffectiveDate()))
				where += " and effective_date = to_date(:effectiveDate, 'dd/mm/yyyy')";
			
			if(VSMUtil.isNotEmpty(critBean.getEntryDate()))
				where += " and entry_date = to_date(:entryDate, 'dd/mm/yyyy')";
			
			if(VSMUtil.isNotEmpty(critBean.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(critBean.getEffectiveDateTo()))
				where += " and effective_date between to_date(:effectiveDateFrom, 'dd/mm/yyyy') and to_date(:effectiveDateTo, 'dd/mm/yyyy')";
			
			// Totals are per bank code, account and effective date. The counts add one for each
			// non-null amount. open_balance takes the row with the lowest data_statement_id and
			// undoes its movement: balance 1000, credit 200 and no debit give 800. balance is the
			// balance on the row with the highest id.
			String query = new StringBuilder()
					.append("select s.bank_code,\n")
					.append("               s.account_no,\n")
					.append("               s.effective_date,\n")
					.append("               sum(decode(s.debit_amount, null, 0, 1)) as count_debit_amount,\n")
					.append("               sum(decode(s.credit_amount, null, 0, 1)) as count_credit_amount,\n")
					.append("               sum(nvl(s.debit_amount, 0)) as sum_debit_amount,\n")
					.append("               sum(nvl(s.credit_amount, 0)) as sum_credit_amount,\n")
					.append("               MAX(s.balance - nvl(s.credit_amount, 0) +\n")
					.append("                       nvl(s.debit_amount, 0))KEEP(DENSE_RANK FIRST ORDER BY s.data_statement_id) AS open_balance, \n")
					.append("               MAX(s.balance)KEEP(DENSE_RANK LAST ORDER BY s.data_statement_id) AS balance\n")
					.append("          from data_statement s\n")
					.append("           where 1 = 1 ").append(where)
					.append("         group by s.bank_code,\n")
					.append("               s.account_no,\n")
					.append("               s.effective_date")
					.toString();
			
			SQLQuery sqlQuery = session.createSQLQuery(query);
			if(critBean.getBankCode() != null)
				sqlQuery.setParameter("bankCode", critBean.getBankCode());
			if(VSMUtil.isNotEmpty(critBean.getAccountNo()))
				sqlQuery.setParameter("accountNo", critBean.getAccountNo());
			if(critBean.getDataGroupId() != null)
				sqlQuery.setParameter("dataGroupId", critBean.getDataGroupId());
			// Dates are bound as strings from DateUtil.toFormatStringWebEN and parsed by to_date
			// with dd/mm/yyyy. The two formats have to agree.
			if(VSMUtil.isNotEmpty(critBean.getEffectiveDate()))
				sqlQuery.setParameter("effectiveDate", DateUtil.toFormatStringWebEN(critBean.getEffectiveDate()));
			if(VSMUtil.isNotEmpty(critBean.getEntryDate()))
				sqlQuery.setParameter("entryDate", DateUtil.toFormatStringWebEN(critBean.getEntryDate()));
			if(VSMUtil.isNotEmpty(critBean.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(critBean.getEffectiveDateTo())){
				sqlQuery.setParameter("effectiveDateFrom", DateUtil.toFormatStringWebEN(critBean.getEffectiveDateFrom()));
				sqlQuery.setParameter("effectiveDateTo", DateUtil.toFormatStringWebEN(critBean.getEffectiveDateTo()));
			}
			// Maps the result columns onto VwStatementDailySummary by its mapped column names, so
			// the aliases in the select have to match them.
			sqlQuery.addEntity(VwStatementDailySummary.class);
			return sqlQuery.list();
		} catch (Exception e) {
			throw new RuntimeException(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public List<VwBillpaymentSummaryTotal> listSummaryBillPayment(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				where += " and a.bank_account_no = :bankAccountNo ";
			}
			
			// Each account in data_load_file_log is left-joined to data_payment_dl_tmp on
			// data_group_id, and the D and C rows are counted and summed separately. A log row
			// with no temp rows still yields count_all 1, with both debit and credit counts and
			// sums at 0.
			String query = new StringBuilder()
					.append("select count(*) count_all,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit,\n")
					.append("               a.bank_account_no ")
					.append("           from data_load_file_log a \n")
					.append("           left join data_payment_dl_tmp t on t.data_group_id = a.data_group_id \n")
					.append("           where 1 = 1 ").append(where)
					.toString();
			
			// These filters sit in WHERE on t, so once a date is given, an account with no temp
			// row on that date forms no group at all. paymentDate and paymentDateFrom can both
			// apply to the same query.
			if(VSMUtil.isNotEmpty(form.getPaymentDate())){
				query += " and t.payment_date = to_date(:paymentDate,'dd/mm/yyyy')";
			}
			
			// Here a from date alone matches that single day, not a range up to today as in the
			// Criteria searches.
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())){
				query += " and t.payment_date = to_date(:paymentDateFrom,'dd/mm/yyyy')";
			}else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())){
				query += " and t.payment_date between to_date(:paymentDateFrom,'dd/mm/yyyy') and to_date(:paymentDateTo,'dd/mm/yyyy')";
			}
			
			query += " group by a.bank_account_no ";
			
			SQLQuery sqlQuery = session.createSQLQuery(query);
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				sqlQuery.setParameter("bankAccountNo", form.getBankAccountNo());
			}
			if(VSMUtil.isNotEmpty(form.getPaymentDate())){
				sqlQuery.setParameter("paymentDate", DateUtil.toFormatStringWebEN(form.getPaymentDate()));
			}
			// These bindings follow the same conditions that added the paymentDateFrom and
			// paymentDateTo clauses above. A to date without a from date is neither added nor
			// bound.
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())){
				sqlQuery.setParameter("paymentDateFrom", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				if(VSMUtil.isNotEmpty(form.getPaymentDateTo())){
					sqlQuery.setParameter("paymentDateTo", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				}
			}
			sqlQuery.addEntity(VwBillpaymentSummaryTotal.class);
			return sqlQuery.list();
		} catch (Exception e) {
			throw new RuntimeException(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Copies each statement bean into a new DataStatementTmpBean with ReflectionUtil.copy and
	 * saves it. One transaction covers the whole list, so an error on any row rolls back all rows.
	 * An empty list commits nothing.
	 */
	public void processCompareDownloadStatement(List<DataStatementBean> dataStatementBeans, String userId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		
		try {
			tx =session.beginTransaction();
			
			for(DataStatementBean dataStatementBean : dataStatementBeans){
				DataStatementTmpBean dataStatementTmpBean = new DataStatementTmpBean();
				ReflectionUtil.copy(dataStatementTmpBean, dataStatementBean);
				session.save(dataStatementTmpBean);
			}
			
			tx.commit();
		} catch (Exception e) {
			if(tx != null)
				tx.rollback();
			throw new RuntimeException(e.toString(), e);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns null when no row or more than one row matches the id. It returns a bean only when
	 * the match is unique.
	 */
	public DataStatementSendDlBean getStatementSendDlById(BigDecimal statementId) {
		DataStatementSendDlBean dataStatementSendDlBean = new DataStatementSendDlBean();
		Session session = HibernateUtil.getCurrentSession();
		
		try{
			Criteria crit = session.createCriteria(DataStatementSendDlBean.class);
			crit.add(Restrictions.eq("dataStatementId", statementId));
			
			@SuppressWarnings("unchecked")
			List<DataStatementSendDlBean> list = crit.list();
			
			if(list.size() != 1){
				return null;
			}else{
				dataStatementSendDlBean = list.get(0); 
			}
				
		}catch(Exception e){
			throw new RuntimeException(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		return dataStatementSendDlBean;
	}
	
	/**
	 * Builds one 179-character detail line, starting with D. Fixed blank blocks sit between the
	 * fields. Text fields are cut to their width, but shorter values are appended without padding,
	 * so columns line up only when each value fills its width. A null bean gives an empty string.
	 */
	public String generateDataDownloadFileString(DataStatementBean dataStatementBean, int rowRecord){
		StringBuilder dataFile = new StringBuilder();
		if(null != dataStatementBean){
			dataFile.append("D");
			
			// Left-pads the row number with zeros to six digits: 42 becomes 000042. A number
			// longer than six digits skips the loop and is written in full, which makes the line
			// longer.
			int indexLength = (rowRecord+"").length();
			String indexStr = "";
			for(int i=0; i<(6-indexLength); i++){
				indexStr += "0";
			}
			indexStr += rowRecord;
			dataFile.append(indexStr);
			
			if(VSMUtil.isNotEmpty(dataStatementBean.getBankCode())){
				dataFile.append((dataStatementBean.getBankCode().length() > 3) ? dataStatementBean.getBankCode().substring(0, 3) : dataStatementBean.getBankCode());
			}else{
				dataFile.append("   ");
			}
			
			if(VSMUtil.isNotEmpty(dataStatementBean.getAccountNo())){
				dataFile.append((dataStatementBean.getAccountNo().length() > 10) ? dataStatementBean.getAccountNo().substring(0, 10) : dataStatementBean.getAccountNo());
			}else{
				dataFile.append("          ");				
			}
			
			if(VSMUtil.isNotEmpty(dataStatementBean.getEffectiveDate())){
				// If formatting throws ParseException, the stack trace is printed and the eight
				// date characters are not appended.
				try {
					dataFile.append(DateUtil.toFormatString(dataStatementBean.getEffectiveDate(), "ddMMyyyy"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}else{
				dataFile.append("        ");				
			}
			
			dataFile.append("      ");
			dataFile.append("                                                  ");
			dataFile.append("                    ");
			dataFile.append("                    ");
			dataFile.append("                    ");
			
			if(VSMUtil.isNotEmpty(dataStatementBean.getServiceBranchNo())){
				dataFile.append((dataStatementBean.getServiceBranchNo().length() > 4) ? dataStatementBean.getServiceBranchNo().substring(0, 4) : dataStatementBean.getServiceBranchNo());
			}else{
				dataFile.append("    ");
			}
			
			dataFile.append("    ");
			dataFile.append(" ");
			
			if(VSMUtil.isNotEmpty(dataStatementBean.getTransactionCode())){
				dataFile.append((dataStatementBean.getTransactionCode().length() > 3) ? dataStatementBean.getTransactionCode().substring(0, 3) : dataStatementBean.getTransactionCode());
			}else{
				dataFile.append("   ");
			}
			
			if(VSMUtil.isNotEmpty(dataStatementBean.getChequeNo())){
				dataFile.append((dataStatementBean.getChequeNo().length() > 7) ? dataStatementBean.getChequeNo().substring(0, 7) : dataStatementBean.getChequeNo());
			}else{
				dataFile.append("       ");
			}
			
			// Left-pads the amount's string form with zeros to 13 characters: 1500.50 (7
			// characters) gets six zeros and becomes 0000001500.50. This uses toString, so a
			// decimal point or a minus sign counts toward the width.
			if(VSMUtil.isNotEmpty(dataStatementBean.getCreditAmount())){
				int creditAmountLength = (dataStatementBean.getCreditAmount()+"").length();
				String creditAmountStr = "";
				for(int i=0; i<(13-creditAmountLength); i++){
					creditAmountStr += "0";
				}
				creditAmountStr += dataStatementBean.getCreditAmount();
				dataFile.append(creditAmountStr);
			}else{
				dataFile.append("             ");				
			}
			
			dataFile.append("   ");
		}		
		return dataFile.toString();
	}
	
	/**
	 * Writes a status row of CANCEL for each statement id, with the same user and one timestamp
	 * shared across the batch. A fresh bean is built each time, so whether saveOrUpdate inserts or
	 * updates depends on how the bean's identifier is mapped. The whole list commits or rolls back
	 * together.
	 */
	public void processCancelCheckDownloadStatement(List<DataStatementBean> dataStatementBeans, String userId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date currentDate = new Date();
		
		try {
			tx = session.beginTransaction();
			
			for(DataStatementBean dataStatementBean : dataStatementBeans){
				DataStatementSendDlBean dataStatementSendDlBean = new DataStatementSendDlBean();
				dataStatementSendDlBean.setCreatedBy(userId);
				dataStatementSendDlBean.setCreatedDate(currentDate);
				dataStatementSendDlBean.setUpdatedBy(userId);
				dataStatementSendDlBean.setUpdatedDate(currentDate);
				dataStatementSendDlBean.setStatusCode("CANCEL");
				dataStatementSendDlBean.setDataStatementId(dataStatementBean.getDataStatementId());
				session.saveOrUpdate(dataStatementSendDlBean);
			}
			
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e.toString(), e);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same as processCancelCheckDownloadStatement, except that it sets status PREPARE on each
	 * statement id, again in a single transaction for the whole list.
	 */
	public void processRestoreDownloadStatement(List<DataStatementBean> dataStatementBeans, String userId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date currentDate = new Date();
		
		try {
			tx = session.beginTransaction();
			
			for(DataStatementBean dataStatementBean : dataStatementBeans){
				DataStatementSendDlBean dataStatementSendDlBean = new DataStatementSendDlBean();
				dataStatementSendDlBean.setCreatedBy(userId);
				dataStatementSendDlBean.setCreatedDate(currentDate);
				dataStatementSendDlBean.setUpdatedBy(userId);
				dataStatementSendDlBean.setUpdatedDate(currentDate);
				dataStatementSendDlBean.setStatusCode("PREPARE");
				dataStatementSendDlBean.setDataStatementId(dataStatementBean.getDataStatementId());
				session.saveOrUpdate(dataStatementSendDlBean);
			}
			
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e.toString(), e);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns null for a null date. If DateUtil.toFormatStringWebTh throws ParseException, it
	 * returns an empty string after printing the stack trace.
	 */
	public String genPaymentDateStr(Date paymentDate){
		if(null == paymentDate)
			return null;
		
		String paymentDateStr = "";
		
		try {
			paymentDateStr = DateUtil.toFormatStringWebTh(paymentDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return paymentDateStr;
	}
	
}
