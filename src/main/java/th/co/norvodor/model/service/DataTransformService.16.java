package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Service for payment data rows: bulk status updates, search, cleanup by data group, partner code
 * lookups and report procedure calls. Each method gets the current Hibernate session and closes it
 * before returning.
 */
public class DataTransformService implements Serializable {
	
	private static Logger log = Logger.getLogger(DataTransformService.class);
	
	/**
	 * Moves split bill payment rows of each application from ADD_BP_SPLIT at state 100 to PREPARE
	 * at state 200, and writes one approval log row per row actually changed. All applications
	 * share one transaction, so any failure rolls back every update and log row. Returns "200"
	 * after commit and "500" after rollback. An empty list commits nothing and still returns
	 * "200".
	 */
	public String updateBatchSplitBillPayment(List<String> applicationNoList , String userId) {
		Session session =HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		log.debug("updateBatchSplitBillPayment Application List size : " + applicationNoList.size());
		try {
			tx = session.beginTransaction();
			for (String appNo : applicationNoList) {
				log.info("application no : " + appNo);
				DataPaymentBean bean = new DataPaymentBean();
				bean.setApplicationNo(appNo); 
				bean.setStatusCode("ADD_BP_SPLIT");
				bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				// The lookup bean carries the same status and state that the update below checks.
				List<DataPaymentBean> dataList = findDataTransformByApplicationNo2(bean);
				if (dataList != null && dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						// Repeating the status and state checks in the WHERE clause means a row
						// already moved is not updated again. It then counts zero and gets no log
						// entry.
						String updateSql = " update data_payment set status_code = :statusCode  , state_id = :stateId , updated_by = :userId  , updated_date = :updatedDate where transaction_id = :transactionId and status_code = 'ADD_BP_SPLIT' and state_id = " + StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
						SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
						// The same instant is used for updated_date and the log action time, so
						// both records carry the same time.
						Date now = new Date();
						updateQueryTrans.setString("statusCode", "PREPARE");
						updateQueryTrans.setString("userId",userId);
						updateQueryTrans.setInteger("stateId",StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
						updateQueryTrans.setDate("updatedDate", now);
						updateQueryTrans.setBigDecimal("transactionId", data.getTransactionId());
						int i = updateQueryTrans.executeUpdate();
						if (i == 0) {
							log.debug("Cannot update updateBatchSplitBillPayment application number = " + data.getApplicationNo());
						}else{
							log.debug("update updateBatchSplitBillPayment application number = " + data.getApplicationNo());
							DataPaymentLogBean logBean = new DataPaymentLogBean();
							logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
							logBean.setActionTime(now);
							logBean.setAdditionalInfo(getApproveMessage(data, "อนุมัติการแยกเงิน "));
							session.save(logBean);
						}
					}
				}
			}	
			tx.commit();
			flag = "200";
		}catch(Exception ex){	
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Each argument narrows the search only when it is not empty. With all three empty, any row
	 * may match. Returns the first row in database order. No match makes get(0) throw, which
	 * surfaces as a RuntimeException.
	 */
	public MstSaleChannelBrokerBean getVwSalechannelPaymentById(BigDecimal brokerId,Integer saleChannelId,BigDecimal saleChannelBankAccountId) {
		Session session =HibernateUtil.getCurrentSession();
		MstSaleChannelBrokerBean bean;
		try {
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			if (VSMUtil.isNotEmpty(brokerId)) {
				criteria.add(Restrictions.eq("brokerId", brokerId));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			if (VSMUtil.isNotEmpty(saleChannelBankAccountId)) {
				criteria.add(Restrictions.eq("saleChannelBankAccountId", saleChannelBankAccountId));
			}
			List<MstSaleChannelBrokerBean> list = criteria.list();
			bean = list.get(0);
			return bean;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Builds an AND of every filter the form fills in. With no filters set, it returns every
	 * data_payment row.
	 */
	public List<DataPaymentBean> listDataTransformNotInById(DataTransformForm form, String chkId) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			 
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
			}
			
			// Only excludes chkId when the form asks for it, so chkId may be unused otherwise.
			if (form.isNotInTransactionId()) {
				crit.add(Restrictions.ne("transactionId", chkId));
			}
			
			if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
				crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
			}
			
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
			}
			
			if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
				crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
			}
			
			if (VSMUtil.isNotEmpty(form.getInsuredName())) {
				crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
			}
			
			if (VSMUtil.isNotEmpty(form.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", form.getParentTransactionId()));
			}
			
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}
			
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			} 
			
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			
			// The amount and amountBegin filters are independent. If both are set, the row must
			// satisfy both.
			if (VSMUtil.isNotEmpty(form.getAmount())) {
				crit.add(Restrictions.eq("amount", form.getAmount()));
			}
			
			// A begin value without an end value means an exact match. With both, between includes
			// both ends.
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd()) ) {
				crit.add(Restrictions.eq("amount", form.getAmountBegin()));
			}
			
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd()) ) {
				crit.add(Restrictions.between("amount", form.getAmountBegin(),form.getAmountEnd()));
			}  
			// trunc drops the time of day, so any time on the given date matches. The literal must
			// be in the dd/mm/yyyy shape produced by DateUtil.toFormatString. If formatting fails,
			// the date filter is left out and the query still runs.
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo()) ) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('"+DateUtil.toFormatString(form.getChecklistDateFrom())+"', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo()) ) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"+DateUtil.toFormatString(form.getChecklistDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getChecklistDateTo())+"', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} 
			
			// The From/To and Begin/End payment date pairs are separate form fields. Each pair
			// follows the same rule: one date means equality, two dates mean an inclusive range.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo()) ) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo()) ) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(),form.getPaymentDateTo()));
			} 
			
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd()) ) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd()) ) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(),form.getPaymentDateEnd()));
			} 
			
			// Empty lists are skipped, so an empty list means no status or state restriction
			// rather than matching nothing.
			if(form.getListOfStatusCode() != null && !(form.getListOfStatusCode().size()==0)){
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			} 
			
			if(form.getListOfStateId() != null && !(form.getListOfStateId().size()==0)){
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			
			if(form.getListOutOfStatusCode() != null && !(form.getListOutOfStatusCode().size()==0)){
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			} 
			
			if(form.getListOutOfStateId() != null && !(form.getListOutOfStateId().size()==0)){
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}
			// Parsing through BigDecimal means only a numeric value is written into the SQL. A
			// non-numeric owner broker id throws NumberFormatException, which is wrapped as a
			// RuntimeException. Trimming first lets surrounding spaces through.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) ) {
				BigDecimal ownerBrokerId = new BigDecimal(String.valueOf(form.getOwnerBrokerId()).trim());
				crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id "
						+ " from mst_sale_channel_broker b where b.broker_id = "+ownerBrokerId.toPlainString()+")"));
			}
			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			} 
			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}
			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}
			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);

		}
	}
 
	/**
	 * Removes every table's rows for one data group in a single transaction. If any delete fails,
	 * they are all rolled back and the error is rethrown. A null id renders as "= null", which
	 * matches no rows.
	 */
	public void deleteDataPaymentByDataGroupId(BigDecimal dataGroupId) { 
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {       
            transaction = session.beginTransaction();
            
            String delete = " delete from data_payment a where a.data_group_id = " + dataGroupId;
            SQLQuery query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_dl_tmp a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_tail a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_dl_tail a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_dl_header a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_header a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from DATA_LOAD_FILE_LOG a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from DATA_YESF400 a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            // The data_extract delete here does the same work as deleteDataExactByDataGroupId.
            delete = " delete from data_extract a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_special_project_aggregate a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            transaction.commit();  
        }catch(Exception ex){            
            transaction.rollback();
        	throw new RuntimeException(ex);
        }finally{
        	HibernateUtil.closeSession(session);
        }
    } 
	
	 /**
	  * Deletes only the data_extract rows of the group, leaving payment, header and tail tables
	  * intact.
	  */
	 public void deleteDataExactByDataGroupId(BigDecimal dataGroupId) { 
	        Session session = HibernateUtil.getCurrentSession();
	        Transaction transaction = null;
	        try {       
	            transaction = session.beginTransaction();
	            String delete = " delete from data_extract a where a.data_group_id = " + dataGroupId;
	            SQLQuery query = session.createSQLQuery(delete);
	            query.executeUpdate();
	            transaction.commit();   
	        }catch(Exception ex){            
	            transaction.rollback();
	        	throw new RuntimeException(ex);
	        }finally{
	        	HibernateUtil.closeSession(session);
	        }
	 }

	/**
	 * Rows without an application number are left out.
	 */
	public List<DataPaymentBean> getApplicationNumberList(BigDecimal dataGroup) {
		
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataPaymentBean.class);
		   	criteria.add(Restrictions.eq("dataGroupId",dataGroup));
		   	criteria.add(Restrictions.isNotNull("applicationNo"));

			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * When several rows match, the loop keeps the partner code of the last row returned. With no
	 * match, the result is whatever a new DataTransformForm holds.
	 */
	public String getPartnerCode(String bankAccountNo,BigDecimal brokerId,int saleChannelId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("bankAccountNo",bankAccountNo));
		   	criteria.add(Restrictions.eq("brokerId",brokerId));
		   	criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> partnerCode = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<partnerCode.size() ;i++){
		   		String xx = partnerCode.get(i).getPartnerCode();
		   		form.setPartnerCode(xx);
		   	}
		   	
		   	return form.getPartnerCode();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * Same lookup as getPartnerCode, but saleChannelId is an Integer and so may be passed as null.
	 */
	public String getPartnerCodeNew(String bankAccountNo,BigDecimal brokerId,Integer saleChannelId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("bankAccountNo",bankAccountNo));
		   	criteria.add(Restrictions.eq("brokerId",brokerId));
		   	criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> partnerCode = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<partnerCode.size() ;i++){
		   		String xx = partnerCode.get(i).getPartnerCode();
		   		form.setPartnerCode(xx);
		   	}
		   	
		   	return form.getPartnerCode();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * With more than one match, the last row's partner code wins.
	 */
	public String getPartnerCodeBySaleChannelId(BigDecimal saleChannelBrokerId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("saleChannelBrokerId",saleChannelBrokerId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> partnerCode = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<partnerCode.size() ;i++){
		   		String partnerCodeVal = partnerCode.get(i).getPartnerCode();
		   		form.setPartnerCode(partnerCodeVal);
		   	}
		   	
		   	return form.getPartnerCode();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * With more than one match, the last row's bank account number wins.
	 */
	public String getBankAccountNoBySaleChannelId(BigDecimal saleChannelBrokerId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("saleChannelBrokerId",saleChannelBrokerId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> partnerCode = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<partnerCode.size() ;i++){
		   		String bankAccountNo = partnerCode.get(i).getBankAccountNo();
		   		form.setBankAccountNo(bankAccountNo);
		   	}
		   	
		   	return form.getBankAccountNo();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * Same query as getApplicationNumberList.
	 */
	public List<DataPaymentBean> getDataPaymentByDataGroupId(BigDecimal dataGroup) {
		
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataPaymentBean.class);
		   	criteria.add(Restrictions.eq("dataGroupId",dataGroup));
		   	criteria.add(Restrictions.isNotNull("applicationNo"));

			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * Runs the reconcile procedure without returning data. bankAccountNo must not be null. The
	 * value "all" is sent as null. Hibernate positional parameters start at 0 here. The end
	 * message is logged only when the call succeeds.
	 */
	public void executePkgReportReconcile(String bankAccountNo, String dateFrom,String dateTo,String asoffDate,BigDecimal brokerId,String uId) {
		log.info("Start.. call PKG_REPORT.sp_insert_reconcile");
		Session session =HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.sp_insert_reconcile(?,?,?,?,?,?)");
			if(bankAccountNo.equals("all")){
				query.setString(0,null);
			}else{
				query.setString(0,bankAccountNo);
			}
			query.setString(1, dateFrom);
			query.setString(2, dateTo);
			query.setString(3, asoffDate);
			query.setBigDecimal(4, brokerId);
			query.setString(5, uId);
			query.executeUpdate();
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}finally{		
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.sp_insert_reconcile");
	}

	/**
	 * Same parameter rules as executePkgReportReconcile, against the current reconcile procedure.
	 */
	public void executePkgReportReconcileCurrent(String bankAccountNo, String dateFrom,String dateTo,String asoffDate,BigDecimal brokerId,String uId) {
		log.info("Start.. call PKG_REPORT.sp_insert_reconcile_current");
		Session session =HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.sp_insert_reconcile_current(?,?,?,?,?,?)");
			if(bankAccountNo.equals("all")){
				query.setString(0,null);
			}else{
				query.setString(0,bankAccountNo);
			}
			query.setString(1, dateFrom);
			query.setString(2, dateTo);
			query.setString(3, asoffDate);
			query.setBigDecimal(4, brokerId);
			query.setString(5, uId);
			query.executeUpdate();
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}finally{		
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.sp_insert_reconcile_current");
	}
	
	/**
	 * The caller must close the returned ResultSet, its statement (via getStatement) and that
	 * statement's connection. Any failure throws before a cursor is returned.
	 */
	public ResultSet executePkgReportText(String bankAccountNo, String dateFrom,String dateTo, BigDecimal brokerId,String reportType) {
		log.info("Start.. call pkg_report_ph3.sp_rpt_allocate_detail_txt");
		Connection connection = null;
		CallableStatement query = null;
		ResultSet rs = null;
		
		// connection and statement stay open because the caller reads the returned cursor
		try {
			connection = HibernateUtil.getConnection();
			query = connection.prepareCall("call pkg_report_ph3.sp_rpt_allocate_detail_txt(?,?,?,?,?,?)");
			// JDBC parameters start at 1. Parameter 1 is the output cursor, so inputs start at 2.
			// Report type is bound before broker id, which is not the method's argument order.
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, bankAccountNo);
			query.setString(3, dateFrom);
			query.setString(4, dateTo);
			query.setString(5, reportType);
			query.setBigDecimal(6, brokerId);
			query.executeUpdate(); 
			rs = (ResultSet) query.getObject(1);
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}
		log.info("End.. call pkg_report_ph3.sp_rpt_allocate_detail_txt");
		return rs;
	}
	
	/**
	 * Unlike the reconcile calls, bank code and account are passed as given, with no "all"
	 * mapping.
	 */
	public void executePkgReportBetweenBP(String bankCode,String bankAccountNo, String payDateFrom,String payDateTo,String matchedDateFrom,String matchedDateTo,BigDecimal brokerId,String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_BETWEEN_BP");
		Session session =HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_BETWEEN_BP(?,?,?,?,?,?,?,?)");
			query.setString(0,bankCode);
			query.setString(1,bankAccountNo);
			query.setString(2, payDateFrom);
			query.setString(3, payDateTo);
			query.setString(4, matchedDateFrom);
			query.setString(5, matchedDateTo);
			query.setBigDecimal(6, brokerId);
			query.setString(7, uId);
			query.executeUpdate();
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}finally{		
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_BETWEEN_BP");
	}

}
