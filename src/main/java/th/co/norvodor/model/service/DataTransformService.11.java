package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Native SQL reads and updates for payment data; every method closes its session before returning,
 * whether it succeeds or fails.
 */
public class DataTransformService implements Serializable {
	private static Logger log = Logger.getLogger(DataTransformService.class);
	
	public List<VwDataPayment> listMatchedDataPayment(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			String query = " select * "
					+ " from vw_data_payment a"
					+ " left join mst_bank b on b.bank_code = a.bank_code "
					+ " left join mst_bank_branch c on c.bank_code = a.bank_code and c.branch_code = a.bank_branch_no "
					+ " left join data_status d on d.status_code = a.status_code "
					+ " where 1=1 ";

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				query += " and a.bank_account_no = :bankAccountNo ";
				params.put("bankAccountNo", String.valueOf(form.getBankAccountNo()));
			}
			// paymentDateTo is null , paymentDateFrom is not null
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				query +=  " and trunc(a.checklist_date) = to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/MM/yyyy') ";
			}
			// paymentDateTo is not  null , paymentDateFrom is not null
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				query += " and trunc(a.checklist_date) between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
						+ "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
			}
			
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				query += " and a.status_code = :statusCode ";
				params.put("statusCode", String.valueOf(form.getStatusCode()));
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				query += " and a.state_id = :stateId";
				params.put("stateId", form.getStateId());
			}
			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				query += " and a.matching_task_code = :matchingTaskCode";
				params.put("matchingTaskCode", String.valueOf(form.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(form.getSeqNo())) {
				query += " and a.seq_no = :seqNo";
				params.put("seqNo", String.valueOf(form.getSeqNo()));
			}
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				query += " and sale_channel_id in (select b.sale_channel_id " 
				 		+ " from mst_sale_channel_broker b where b.broker_id = :ownerBrokerId)";
				params.put("ownerBrokerId", form.getOwnerBrokerId());
			}
			if (VSMUtil.isNotEmpty(form.getUserName())) {
				query += " and checklist_by = :userName ";
				params.put("userName", String.valueOf(form.getUserName()));
			}
			// Sorting by task code first keeps rows of the same matching task together, then
			// orders them by amount.
			query += " order by a.matching_task_code,a.amount,a.transaction_id,a.fpo,a.payment_date ASC";
			SQLQuery sqlQuery = session.createSQLQuery(query);
			// Each key in params was added together with its placeholder, so every bound name
			// exists in the SQL.
			for (Map.Entry<String, Object> param : params.entrySet()) {
				sqlQuery.setParameter(param.getKey(), param.getValue());
			}
			sqlQuery.addEntity(VwDataPayment.class);
			List<VwDataPayment> list = sqlQuery.list();
			// Unlike the report methods, an empty result comes back as an empty list; null signals
			// a failure.
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
//------------------------report--------------------------------
	
	public List<VwDataPayment> getReportMatchingChecklistFinance(DataTransformForm form, String bankAccount){
		Session session = HibernateUtil.getCurrentSession();
		try {
			// The inner catch logs and returns null; the outer finally closes the session on every
			// path, returns included.
			try {
				Map<String, Object> params = new HashMap<String, Object>();
				List<String> bankAccountList = null;
				String query = " select * from matching_detail a "
						+ " left join matching_header b on b.matching_header_id = a.matched_header_id\n"
						+ " left join vw_data_payment c on c.transaction_id = a.transaction_id  "
						
						+ " where 1=1 ";
				if (VSMUtil.isNotEmpty(form.getBankCode())) {
					query += " and b.bank_code = :bankCode ";
					params.put("bankCode", String.valueOf(form.getBankCode()));
				}
				// A single chosen account takes precedence; otherwise the accounts in the
				// bankAccount argument are used.
				if (VSMUtil.isNotEmpty(form.getBankAccountNoInit())) {
					// Select one bank account
					query += " and b.bank_account_no = :bankAccountNoInit ";
					params.put("bankAccountNoInit", String.valueOf(form.getBankAccountNoInit()));
				} else {
					// Select all bank account
					query += " and b.bank_account_no in (:bankAccountList)";
					bankAccountList = toBankAccountList(bankAccount);
				}
				
				if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
					query +=  " and b.matched_date = to_date('" + DateUtil.toFormatStringWebEN(form.getMatchedDate()) + "','dd/MM/yyyy') ";
				}
				if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
					query += " and c.matching_task_code = :matchingTaskCode";
					params.put("matchingTaskCode", String.valueOf(form.getMatchingTaskCode()));
				}
				if (VSMUtil.isNotEmpty(form.getStatusCode())) {
					query += " and c.status_code = :statusCode ";
					params.put("statusCode", String.valueOf(form.getStatusCode()));
				}
				if (VSMUtil.isNotEmpty(form.getSeqNo())) {
					query += " and b.seq_no = :seqNo ";
					params.put("seqNo", String.valueOf(form.getSeqNo()));
				}
				// This and seqNo both compare b.seq_no, so when both are given a row must equal
				// both values.
				if (VSMUtil.isNotEmpty(form.getMatchingSeqOfDay())) {
					query += " and b.seq_no = :matchingSeqOfDay ";
					params.put("matchingSeqOfDay", String.valueOf(form.getMatchingSeqOfDay()));
				}
				query += " order by c.payment_date ASC ";
				

				SQLQuery sqlQuery = session.createSQLQuery(query);
				for (Map.Entry<String, Object> param : params.entrySet()) {
					sqlQuery.setParameter(param.getKey(), param.getValue());
				}
				// The list is non-null only on the all-accounts branch, the only one that adds the
				// :bankAccountList placeholder.
				if (bankAccountList != null) {
					sqlQuery.setParameterList("bankAccountList", bankAccountList);
				}
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				// Callers get null for both an empty result and a failure, never an empty list.
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Splits a comma-separated account string and strips one pair of enclosing single quotes,
	 * turning doubled quotes into one; "'111', '2''3',444" gives 111, 2'3 and 444. Null gives an
	 * empty list; an empty string gives one empty entry.
	 */
	private static List<String> toBankAccountList(String bankAccount) {
		List<String> accounts = new ArrayList<String>();
		if (bankAccount == null) {
			return accounts;
		}
		for (String item : bankAccount.split(",")) {
			String value = item.trim();
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).replace("''", "'");
			}
			accounts.add(value);
		}
		return accounts;
	}

	public List<VwDataPayment> getVwDataPaymentByMatchingHeaderId(String matchingHeaderId){
		Session session = HibernateUtil.getCurrentSession();
		try {
			try {
				String query = " select * from matching_detail a "
						+ " left join matching_header b on b.matching_header_id = a.matched_header_id\n"
						+ " left join vw_data_payment c on c.transaction_id = a.transaction_id  "
						
						+ " where 1=1 and b.matching_header_id = :matchingHeaderId";
				query += " order by c.payment_date ASC ";
				
				SQLQuery sqlQuery = session.createSQLQuery(query);
				sqlQuery.setString("matchingHeaderId", matchingHeaderId);
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<VwDataPayment> getReconcile(DataTransformForm form,HttpServletRequest request) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			try {
				Map<String, Object> params = new HashMap<String, Object>();
				String query = " select * "
						+ " from vw_data_payment a"
						+ " left join mst_bank b on b.bank_code = a.bank_code "
						+ " join mst_bank_branch c on c.bank_code = a.bank_code and c.branch_code = a.bank_branch_no "
						+ " join data_status d on d.status_code = a.status_code "
						+ " where 1=1 ";

				if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
					query += " and a.bank_account_no = :bankAccountNo ";
					params.put("bankAccountNo", String.valueOf(form.getBankAccountNo()));
				}
				if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
					query += " and a.payment_date between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
									+ "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
				}
				// option1 must be non-null. "0" keeps rows below state 400; "1" keeps rows matched
				// after paymentDateTo, which is read even when the range filter above was skipped;
				// any other value adds no filter.
				if (form.getOption1().equals("0"))
					query += " and state_id < 400 ";
				else if (form.getOption1().equals("1"))
					query += " and a.matched_date > to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo())
							+ "','dd/MM/yyyy')";
				if (VSMUtil.isNotEmpty(form.getStatusCode())) {
					query += " and a.status_code = :statusCode ";
					params.put("statusCode", String.valueOf(form.getStatusCode()));
				}
				if (VSMUtil.isNotEmpty(form.getStateId())) {
					query += " and a.state_id = :stateId";
					params.put("stateId", form.getStateId());
				}

				SQLQuery sqlQuery = session.createSQLQuery(query);
				for (Map.Entry<String, Object> param : params.entrySet()) {
					sqlQuery.setParameter(param.getKey(), param.getValue());
				}
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	public List<VwDataPayment> getReconcileEx(DataTransformForm form,HttpServletRequest request) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			try {
				// The bank account number must be non-null here. "all" clears it on the caller's
				// form, which drops the account filter below.
				if (form.getBankAccountNo().equals("all"))
					form.setBankAccountNo(null);
				
				String query = " select a.BANK_CODE, a.BANK_ACCOUNT_NO, a.channel_name, a.PAYMENT_DATE,\n"
						+ "       a.INSURED_NAME, \n"
						+ "       case when  nvl(a.AMOUNT_REMAIN,a.AMOUNT) = 0 then\n"
						+ "         a.AMOUNT\n"
						+ "       else  nvl(a.AMOUNT_REMAIN,a.AMOUNT) end as amount,\n"
						+ "       a.BANK_BRANCH_NO, a.AGENCY_CODE, a.APPLICATION_NO,\n"
						+ "       case when a.CHECKLIST_DATE is not null then\n"
						+ "         'Y' else '' end MATCH1,\n"
						+ "       case when a.MATCHED_DATE is not null then\n"
						+ "         'Y' else '' end MATCH5,\n"
						+ "       a.status_name,\n"
						+ "       a.MATCHED_DATE, a.PAYMENT_METHOD_CODE,\n"
						+ "       a.CREDIT_CARD_NO        \n"
						+ "  from vw_data_payment a\n"
						+ " where 1 = 1 ";

				// The placeholder is bound only when it was appended, since Hibernate rejects a
				// value for a named parameter the SQL does not contain.
				boolean bindBankAccountNo = false;
				if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
					query += " and a.bank_account_no = :bankAccountNo ";
					bindBankAccountNo = true;
				}
				if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
					query += " and a.payment_date between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
									+ "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
				}
				// "0" keeps states 100, 200 and 300; "1" also keeps rows matched after
				// paymentDateTo; other values add no state filter.
				if (form.getOption1().equals("0"))
					query += " and state_id in (100,200,300) ";
				else if (form.getOption1().equals("1"))
					query += " and ( state_id in (100,200,300)  or a.matched_date  > to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy') )";
					
				query +=" order by a.bank_account_no ";
				
				SQLQuery sqlQuery = session.createSQLQuery(query);
				if (bindBankAccountNo) {
					sqlQuery.setParameter("bankAccountNo", String.valueOf(form.getBankAccountNo()));
				}
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}
    public List<DataTransformForm> getCoting(DataTransformForm form) {
    	Session session = HibernateUtil.getCurrentSession();
    	try {
    		try {
    			Map<String, Object> params = new HashMap<String, Object>();
    			String query = " select * "
    					+ " from data_payment a "
    					+ " left join costing_price d on d.transaction_id = a.transaction_id "
    					+ " join mst_costing e on e.costing_id = d.costing_id "
    					+ " where 1=1 ";

    			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
    				query += " and a.transaction_id = :transactionId ";
    				params.put("transactionId", String.valueOf(form.getTransactionId()));
    			}

    			if (VSMUtil.isNotEmpty(form.getCostingSelectPrice())) {
    				query += " and a.costing_id = :costingSelectPrice ";
    				params.put("costingSelectPrice", String.valueOf(form.getCostingSelectPrice()));
    			}

    			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
    				query += " and a.status_code = :statusCode ";
    				params.put("statusCode", String.valueOf(form.getStatusCode()));
    			}
    			if (VSMUtil.isNotEmpty(form.getStateId())) {
    				query += " and a.state_id = :stateId";
    				params.put("stateId", form.getStateId());
    			}

    			SQLQuery sqlQuery = session.createSQLQuery(query);
    			for (Map.Entry<String, Object> param : params.entrySet()) {
    				sqlQuery.setParameter(param.getKey(), param.getValue());
    			}
    			sqlQuery.addEntity(DataTransformForm.class);
    			List<DataTransformForm> list = sqlQuery.list();
    			if (list == null || list.size() < 1)
    				return null;
    			else
    				return list;

    		} catch (Exception ex) {
    			log.error(ex.toString(), ex);
    			return null;
    		}

    	} finally {
    		HibernateUtil.closeSession(session);
    	}
    }
	public void updateSplitBillPayment(DataPaymentBean dataPaymentBean, DataPaymentLogBean logBean, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			// The status update and the log insert share one transaction: both commit, or on any
			// exception both roll back and the error is rethrown unchecked.
			tx = session.beginTransaction();
			String updateSql = " update data_payment "
					+ " set status_code = :statusCode "
					+ " , state_id = :stateId "
					+  " , updated_by = :userId "
					+ " , updated_date = :updatedDate "
					+ " where transaction_id = :transactionId";

			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			// Moves the payment with the bean's transaction id to PREPARE and state 200.
			updateQueryTrans.setString("statusCode", "PREPARE");
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setInteger("stateId", StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue());
			// setDate binds a date-only value, so updated_date gets no time of day, while the
			// log's action time keeps it.
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setBigDecimal("transactionId", dataPaymentBean.getTransactionId());
			updateQueryTrans.executeUpdate();
			
			// The log text is HTML; each labelled field ends with a <br/> line break.
			String applicationNo = "เลขที่ใบคำขอ " + dataPaymentBean.getApplicationNo()+"<br/> ";
			String agencyCode = "เลขที่ผู้ขาย " + dataPaymentBean.getAgencyCode()+"<br/>";
			String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataPaymentBean.getBankAccountNo()+"<br/>";
			String bankCode = "ธนาคาร " + dataPaymentBean.getBankCode()+"<br/>";
			String bankBranch = "สาขาธนาคาร " + dataPaymentBean.getBankBranchNo() +"<br/>";
			String amount = "จำนวนเงิน "+ dataPaymentBean.getAmount()+"<br/>";
			
		
			String result2 = "อนุมัติการแยกเงิน  <br/> ";
			// The caller's log bean supplies the other fields; only status, time and message are
			// set here.
			logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
			logBean.setActionTime(now);
			logBean.setAdditionalInfo(result2 + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount );
			session.save(logBean);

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
	 * The row is keyed by the transaction argument; bean only supplies the old payment method,
	 * merchant id and status for the log.
	 */
	public void updatePaymentMethodCodeNew(DataPaymentBean bean, String paymentMethodCodeNew,Date paymentMethodCodeNewDate, BigDecimal transaction, String userId
			, String merchantId, String approveNumber) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		DataPaymentLogBean logBean = null;
		try {
			tx = session.beginTransaction();
			String updateSql = " update data_payment "
					+ " set PAYMENT_METHOD_NEW_DATE = :paymentMethodCodeDate "
					+ " , payment_method_code_new = :paymentMethodCode "
					+ " , MERCHANT_ID_NEW = :merchantIdNew "
					+ " , PAYMENT_METHOD_NEW_APPROVE_NO = :paymentMethodApproveNumber "
					+ " , updated_by = :userId "
					+ " , updated_date = :updatedDate "
					+ " where transaction_id = :transactionId";

			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			updateQueryTrans.setDate("paymentMethodCodeDate", paymentMethodCodeNewDate);
			updateQueryTrans.setString("paymentMethodCode", paymentMethodCodeNew);
			updateQueryTrans.setString("merchantIdNew", merchantId);
			updateQueryTrans.setString("paymentMethodApproveNumber", approveNumber);
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setBigDecimal("transactionId", transaction);
			updateQueryTrans.executeUpdate();
			
			
			String paymentMethodCodeNewLogInfo = "ถูกบันทึกวิธีการชำระเงินจาก :" + bean.getPaymentMethodCode()+"<br/> " 
												 + "เป็น : " + paymentMethodCodeNew + " <br/> ";

			String merchantIdName = "";
			
			// If both merchant ids are set, the change from old to new is logged; if only the new
			// one is set, an addition is logged; an empty new id logs nothing.
			if (VSMUtil.isNotEmpty(merchantId) && VSMUtil.isNotEmpty(bean.getMerchantId())) 
				{
					merchantIdName = "ถูกบันทึกหมายเลขร้านค้าจาก : "+ bean.getMerchantId() + " <br/> "+"เป็น : "+merchantId+ " <br/> ";
				}
				else if (VSMUtil.isNotEmpty(merchantId) && VSMUtil.isEmpty(bean.getMerchantId())) 
					{
						merchantIdName = "หมายเลขร้านค้าถูกบันทึกเพิ่มเป็น : "+merchantId+ " <br/> ";
					}
			
			String approveNumberName = "";		
			if (VSMUtil.isNotEmpty(approveNumber)) 
				{
					approveNumberName = "ถูกบันทึกหมายเลข Approve หมายเลข : "+approveNumber+ " <br/> " ;
				}
			String actionTime = "วันที่ : "+DateUtil.toFormatStringWebEN(paymentMethodCodeNewDate); 
			// The log entry is written only for a non-empty transaction id; the update above runs
			// either way.
			if (VSMUtil.isNotEmpty(transaction)) 
			{
				logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transaction);
				logBean.setStatusCode(bean.getStatusCode());
				logBean.setPageCode("/matchingph3/ChangePaymentMethodCode");
				logBean.setActionTime(now);
				logBean.setUserId(userId);
				logBean.setAdditionalInfo(paymentMethodCodeNewLogInfo+merchantIdName+approveNumberName+actionTime);
				session.save(logBean);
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
}
