/*
 * Runs one send-to-finance job on its own thread. run() passes the transaction ids given at
 * construction to updateStatusSendFinance. When the workflow flag is set, it then reports the
 * payments to WorkflowWS and records the outcome in wferror. updateStatusSendFinance takes the
 * next lot number for the account and date, saves a matching header with one detail per
 * transaction, and parks the payments in a waiting state. For the new and policy status codes it
 * fills staging tables through stored procedures and pushes them through magicWS, collecting each
 * failure as an "id:message" entry. Those entries are published in errorUpdateStatus, which
 * updateStatusPayment parses so it can skip failed ids when it writes the final status.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.LotNumberBean;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.temp.TmpDownlfBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.temp.TmpMhmast01Bean;
import th.co.norvodor.model.bean.temp.TmpMhmast02Bean;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.temp.TmpReprtn4Bean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LotNumberService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Each instance holds the state of one job, and start() runs run() on a new thread. Progress and
 * result fields are volatile so that another thread polling the getters sees the latest values.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class SendFinanceThreadCallAS400Service extends Thread{
	
	// Progress text for a polling caller. It is set when lot generation starts and for each detail
	// during the send-new loop. It becomes "Process Completed." only when updateStatusSendFinance
	// reaches its normal return.
	private volatile String currentStatusMessage = "";
	// Ids to send. updateStatusPayment and updateStatusMatchingExceptionCase read this field
	// directly rather than a parameter, so it must be the same list that run() passes on.
	private List<BigDecimal> transactionIdList;
	private DataTransformForm form;
	private boolean workflowFlag = false;
	private String workflowUniqueKey;
	private String userId;
	// Comma-separated "transactionId:message" entries, e.g. "101:msg,102:msg". It is written after
	// the remote sends, or by updateStatusMatchingExceptionCase, and read by updateStatusPayment
	// to exclude those ids.
	private volatile String errorUpdateStatus = "";
	// Starts as "1". It stays "1" when the workflow step is skipped. It becomes "2" when the
	// workflow call fails, or becomes a list of application numbers when the call succeeds.
	private volatile String wferror = "1";
	private Logger log = Logger.getLogger(SendFinanceThreadService.class);
	private DataTransformService service = new DataTransformService();
	// Reported by isRunning(). run() sets it to false in a finally block, so it also drops after
	// an unexpected exception.
	private volatile boolean running = true;
	private MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();

	// Only stores the arguments. No database or remote work happens until the thread is started.
	public SendFinanceThreadCallAS400Service(String userId,DataTransformForm form,List<BigDecimal> transactionIdList,boolean workflowFlag,String workflowUniqueKey) {
		this.transactionIdList = transactionIdList;
		this.form = form;
		this.workflowFlag = workflowFlag;
		this.workflowUniqueKey = workflowUniqueKey;
		this.userId = userId;
	}
	
	@Override
	public void run() {
		
		log.info("[ Start New Thread Sending to finance.. ] [WF :"+workflowFlag+"][unique key : "+workflowUniqueKey+"]");
		// Re-arms the flag in case setRunning(false) was called before start().
		running = true;
		try{
			// Any failure of the send is logged and swallowed here, so the workflow step below
			// still runs.
			try {
				updateStatusSendFinance(transactionIdList, form);	
			} catch (Exception exps) {
				log.info(null,exps);
			}
			// The report query below needs the user id on the form.
			form.setUserId(userId);
			if(workflowFlag){
				List<VwDataPayment> dataPaymentFormsList = service.getReportMatchingChecklistFinance(form,null);
				// getMatchingSeqOfDay is filled in by updateStatusSendFinance once the header is
				// saved. If the send failed before that point, the form keeps whatever value it
				// already held.
				if(null != form.getMatchingSeqOfDay() && null != dataPaymentFormsList){
					boolean processWF = false;
			  		try {
			  			// A thrown exception leaves processWF false. The else branch then also
			  			// sets "2", so both paths record the same failure code.
			  			processWF = WorkflowWS.sendNewJobToFinance(form, dataPaymentFormsList, workflowUniqueKey);
			  		} catch (Exception exwf) {
						log.error(null, exwf);	
						wferror = "2";
					}
					if(processWF){
						// Example: with application numbers A1 and A2 the result is " - A1 - A2".
						// With an empty list, wferror keeps its earlier value.
						if(null != dataPaymentFormsList && dataPaymentFormsList.size() > 0){
							wferror ="";
						   	for(VwDataPayment vw : dataPaymentFormsList){
						   		wferror += " - "+vw.getApplicationNo();
							}
						}
					}else{
						wferror = "2";
					}
				}

			}

		}finally{
			// Runs even when a runtime exception escapes the try block, so a poller never sees a
			// dead thread still marked as running.
			running = false;	
		}
		
	}

	// Writes the final status for every id in transactionIdList that is not named in
	// errorUpdateStatus. It adds a log row for each updated id and then sets the header flag to
	// 'P', all in one transaction. On any failure it rolls back, closes the session and throws a
	// RuntimeException.
	public void updateStatusPayment(DataTransformForm form,MatchingHeaderBean headerBean)
	{
		if(form == null)
			throw new IllegalArgumentException("form can not be null.");
		if(transactionIdList == null)
			throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
		if(transactionIdList.size() == 0)
			throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");

		// The session is closed in the inner finally block, so each call opens and ends its own
		// unit of work.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try{
			// Get Data
			String statusCode = form.getStatusCode();
			Date matchedDate = form.getMatchedDate();
			String userId = form.getUpdatedBy();
			String pageUrl = form.getPageUrl();
			String matchingTaskCode = form.getMatchingTaskCode();
			Date matchedActual = new Date();

			// Update Transaction
			if("SENT_FINANCE_PAYBACK".equals(statusCode)
					|| "SENT_FINANCE_RECEIVEMISC".equals(statusCode)){
				matchedDate = null;
			}
			tx = session.beginTransaction();
				
			String updateSql = "update data_payment " + 
			"   set matched_date = :matchedDate" +
			"     , match_actual_Date = :matchActualDate " +
			"     , status_code = :statusCode " +
			"     , state_id = :stateId " +
			"     , updated_by = :userId " +
			"     , updated_date = :updatedDate " + 
			"     , matching_task_code = :matchingTaskCode " + 
			"   where transaction_id = :transactionId";

			try {
				SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
				List<BigDecimal> errorTransaction = new ArrayList<>();
				// Parses the failed ids. Example: "101:err,102:err" gives [101, 102], and only the
				// text before the first ':' of each entry is used.
				if(VSMUtil.isNotEmpty(errorUpdateStatus)){
					String[] splError = errorUpdateStatus.split(",");
					for(int i=0; i<splError.length; i++){
						String[] transaction = splError[i].split(":");
						try {
							errorTransaction.add(new BigDecimal(transaction[0].trim()));
						} catch (NumberFormatException nfe) {
							// A piece split out of a message that holds a comma carries no id.
							log.debug("Skipped error entry part : " + splError[i]);
						}
					}	
				}
				
				log.debug("Updated DataPayment Status");
				
				String transactionId = "";
				
				// Each id is checked against the failed ids with a linear scan. An id found there
				// gets no update and no log row.
				for(BigDecimal transId : transactionIdList){
					boolean checkTransaction = false;
					innerloop:
					for(int i=0; i<errorTransaction.size(); i++){
						if(transId.equals(errorTransaction.get(i))){
							checkTransaction = true;
							break innerloop;
						}
					}
				
					if(!checkTransaction){
						if(VSMUtil.isNotEmpty(transactionId)){
							transactionId += ",";
						}
						transactionId += transId;
		
						// One query object is reused for all ids, so every parameter is bound
						// again before each executeUpdate.
						updateQueryTrans.setDate("matchedDate", matchedDate);
						updateQueryTrans.setDate("matchActualDate", matchedActual);
						updateQueryTrans.setString("statusCode", statusCode);
						updateQueryTrans.setString("userId", userId);
						// State 400 is the value the policy path later compares against when it
						// decides whether to reset a payment.
						updateQueryTrans.setInteger("stateId", StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue());
						updateQueryTrans.setDate("updatedDate", now);
						updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
						updateQueryTrans.setBigDecimal("transactionId", transId);
						updateQueryTrans.executeUpdate();
		
						DataPaymentLogBean logBean = new DataPaymentLogBean();
						logBean.setTransactionId(transId);
						logBean.setActionTime(now);
						logBean.setStatusCode(statusCode);
						logBean.setUserId(userId);
						logBean.setPageCode(pageUrl);
						String addInfo = "วันที่เข้างาน : " + DateUtil.toFormatString(matchedDate);
						logBean.setAdditionalInfo(addInfo);
						if("SENT_FINANCE_PAYBACK".equals(statusCode) 
								|| "SENT_FINANCE_RECEIVEMISC".equals(statusCode)){
							logBean.setAdditionalInfo(null);
						}
						session.save(logBean);
					}
				}

				//update matching header
				updateSql = " update matching_header head "  +
				" set head.flag_send = 'P' " +
						" where head.matching_header_id = ? ";
								
				updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setBigDecimal(0,headerBean.getMatchingHeaderId());
				log.debug("Updated Matching Header Status");
				updateQueryTrans.executeUpdate();

				tx.commit();
			} catch (Exception exp) {
				// tx is always set at this point because beginTransaction runs before this try
				// block.
				tx.rollback();
				log.error(null, exp);
				throw new RuntimeException(exp);
			} finally{
				HibernateUtil.closeSession(session);
			}	
		} catch (Exception ex) {
			log.error(null, ex);
			throw new RuntimeException(ex);
		} finally {
			
		}
	}
	
	// Returns the error string that is also stored in errorUpdateStatus. It returns "problem01"
	// early when the staging row counts do not match the details. In that case errorUpdateStatus
	// and updateStatusPayment are skipped and the payments keep their waiting status.
	public String updateStatusSendFinance(List<BigDecimal> transactionList,DataTransformForm form)
	{
		if(form == null)
			throw new IllegalArgumentException("form can not be null.");
		if(transactionList == null)
			throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
		if(transactionList.size() == 0)
			throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");

		log.info("Sending Size : "+transactionList.size());
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String error= "";
		MatchingHeaderBean header = new MatchingHeaderBean();
		Date now = new Date();
		
		currentStatusMessage = "Generating Batch Number.";
		
		// Get Data
		String statusCode = form.getStatusCode();
		Date matchedDate = form.getMatchedDate();
		// A separate copy of the matched date is kept because matchedDate may be cleared below,
		// while the lot and header always keep the form's date.
		Date matchedHeaderDate = form.getMatchedDate();
		Date matchedActual = new Date();
		String userId = form.getUpdatedBy();
		String accountNo = form.getBankAccountNoInit();
		String bankCode = form.getBankCode();
		String matchingTaskCode = form.getMatchingTaskCode();

		// Gen Matching batch number
		LotNumberService lotService = new LotNumberService();
		LotNumberBean lotBean = new LotNumberBean();
		lotBean.setAccountNo(accountNo);
		lotBean.setBankCode(bankCode);
		lotBean.setLotDate(matchedHeaderDate);
		// Lot numbers are kept per bank code, account and date. Example: a stored current number
		// of 4 gives a sequence of 5, keeping the original creator fields. With no stored row the
		// sequence is 1.
		List<LotNumberBean> resultLot = lotService.searchByCriteria(lotBean);
		Integer lotSeq = new Integer(1); // seq starts at 1
		String createdBy = userId;
		Date createdDate = now;
		if(resultLot.size() > 0)
		{
			lotBean = resultLot.get(0);
			lotSeq = lotBean.getCurrentNumber() + new Integer(1);
			createdBy = lotBean.getCreatedBy();
			createdDate = lotBean.getCreatedDate();
		}
		lotBean = new LotNumberBean();
		lotBean.setAccountNo(accountNo);
		lotBean.setBankCode(bankCode);
		lotBean.setLotDate(matchedHeaderDate);
		lotBean.setCurrentNumber(lotSeq);
		lotBean.setCreatedBy(createdBy);
		lotBean.setCreatedDate(createdDate);
		lotBean.setUpdatedBy(userId);
		lotBean.setUpdatedDate(now);
		// A fresh bean with the new number goes to saveOrUpdate on the session that is used for
		// the transaction below.
		session.saveOrUpdate(lotBean);
		
		log.debug("Saved LotNumber");
		// Save Header
		try {
			// Update Transaction
			if("SENT_FINANCE_PAYBACK".equals(statusCode) 
					|| "SENT_FINANCE_RECEIVEMISC".equals(statusCode)){
				matchedDate = null;
			}
			tx = session.beginTransaction();
				
			String updateSql = "update data_payment " + 
			"   set matched_date = :matchedDate" +
			"     , match_actual_Date = :matchActualDate " +
			"     , matching_task_code = :matchingTaskCode " +
			"     , status_code = :statusCode " +
			"     , state_id = :stateId " +
			"   where transaction_id = :transactionId";
			
			try {
				
				SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);

				header = new MatchingHeaderBean();
				header.setActualMatchedDate(now);
				header.setBankAccountNo(accountNo);
				header.setBankCode(bankCode);
				header.setTransferBankAccountNo(accountNo);

				// The argument checks above make this condition always true. If the first
				// payment's account differs from the form's account, the header takes that
				// payment's bank code and account as the transfer account, while the transfer bank
				// code stays the form's.
				if(transactionList.size() > 0)
				{
					// set transfer bank data
					BigDecimal transId = transactionList.get(0);
					DataPaymentBean bean = service.findDataTransformById(transId);
					if(header.getTransferBankAccountNo() != null && !header.getTransferBankAccountNo().equals(bean.getBankAccountNo()))
					{
						header.setBankCode(bean.getBankCode());
						header.setTransferBankAccountNo(bean.getBankAccountNo());
					}
				}
				
				header.setTransferBankCode(bankCode);
				header.setMatchedDate(matchedHeaderDate);
				header.setMatchedBy(userId);
				header.setSeqNo(lotSeq);
				header.setCreatedBy(form.getUpdatedBy());
				header.setCreatedDate(now);
				header.setUpdatedBy(form.getUpdatedBy());
				header.setUpdatedDate(now);
				header.setStatusCode(statusCode);
				header.setMatchingTaskCode(matchingTaskCode);
				header.setFlagSend("W");
				// The detail rows below use the header id that this save assigns.
				session.save(header);
				log.debug("Saved Matching Header");
				
				// run() reads this value to decide whether to start the workflow step.
				form.setMatchingSeqOfDay(lotSeq);
				
				// Every transaction is parked as WAIT_SEND_NEW with state 399, whatever the form's
				// status code. The final status is written later by updateStatusPayment.
				for(BigDecimal transId : transactionList)
				{
					updateQueryTrans.setDate("matchedDate", matchedDate);
					updateQueryTrans.setDate("matchActualDate", matchedActual);
					updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
					updateQueryTrans.setString("statusCode", "WAIT_SEND_NEW");
					updateQueryTrans.setInteger("stateId", StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH.intValue());
					updateQueryTrans.setBigDecimal("transactionId", transId);
					updateQueryTrans.executeUpdate();
					
					MatchingDetailBean detailBeanBean = new MatchingDetailBean();
					detailBeanBean.setTransactionId(transId);
					detailBeanBean.setMatchingHeaderId(header.getMatchingHeaderId());
					detailBeanBean.setCreatedBy(userId);
					detailBeanBean.setCreatedDate(now);
					detailBeanBean.setUpdatedBy(userId);
					detailBeanBean.setUpdatedDate(now);
					session.save(detailBeanBean);
				}
				tx.commit();
			} catch (Exception exp) {
				tx.rollback();
				log.error(null, exp);
				throw new RuntimeException(exp);
			} finally{
				HibernateUtil.closeSession(session);
			}
			
			// The previous session is closed in the finally block above, so the remote phase needs
			// a new one. The header is reloaded by id in that session.
			session = HibernateUtil.getCurrentSession();
			
			MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
			header = matchingHeaderService.getMatchingHaaderById(header.getMatchingHeaderId());
			MatchingDetailService matchingDetailService = new MatchingDetailService();
			TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
			//SEND NEW
			boolean flagExecuteQuery = true;
			try {
				// Status codes other than new and policy make no remote calls. For them the error
				// string stays empty and updateStatusPayment updates every id.
				if("SENT_FINANCE_NEW".equals(statusCode)){
						Date startTime = new Date();
						try {
							// The stored procedure fills the staging tables for this header. A
							// failure is only recorded in flagExecuteQuery, which skips the remote
							// call.
							Query query = session.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHMAST01(?)");
							query.setBigDecimal(0, header.getMatchingHeaderId());
							query.executeUpdate();	
						} catch (Exception exq) {
							flagExecuteQuery = false;
							log.error("[ERROR] CAN NOT INSERT TEMP TABLE SEND NEW ",exq);
						} finally {
							HibernateUtil.closeSession(session);
						}
						
						Date endTime = new Date();
						long diff = endTime.getTime() - startTime.getTime();
						float diffSeconds = diff / 1000F;
						log.info("Total create temp table send new : " + diffSeconds + " (seconds)");
						
						boolean flagServiceAS400SendNew = false;
						if(flagExecuteQuery){
							try {
								// An exception here is rethrown. It passes through the outer catch
								// blocks, where updateStatusMatchingExceptionCase marks every id
								// as failed.
								flagServiceAS400SendNew = magicWS.imMTRAMToAS400(header.getMatchingHeaderId().toString());
							} catch (Exception ex) {
								log.error("[SEND NEW AS400 SERVICES] " + ex.toString()+" MATCHING HEADER : "
										+header.getMatchingHeaderId().toString());
								throw new RuntimeException(ex);
							}
						}
						
						if(flagServiceAS400SendNew){
							
							List<TmpMhmast01Bean> getTmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(header.getMatchingHeaderId());
							List<TmpMhmast02Bean> getTmpMhmast02BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast02List(header.getMatchingHeaderId());
							List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList = tmpSendNewMatchToFinanceService.getMhbnkdatList(header.getMatchingHeaderId());
							List<TmpSndnwblwBean> getTmpSndnwblwBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblwList(header.getMatchingHeaderId());
							List<TmpSndnwblBean> getTmpSndnwblBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblList(header.getMatchingHeaderId());
							List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList = tmpSendNewMatchToFinanceService.getTmpMhrcvmstBeanList(header.getMatchingHeaderId());
							List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
							// Detail checking goes ahead only if the detail count equals the row
							// count of one of the two staging lists named here. Otherwise the
							// method returns "problem01".
							if(matchingDetailBeanList.size() == getTmpSndnwblwBeanList.size() ||
									matchingDetailBeanList.size() == getTmpSndnwblBeanList.size()){
								int count = 0;
								int size = matchingDetailBeanList.size();
								for(int i=0; i<matchingDetailBeanList.size(); i++){
									count++;
									MatchingDetailBean matchingDetailBean = matchingDetailBeanList.get(i);
									currentStatusMessage = "Sending AS400 (Send New) "+count+"/"+size+".";
									log.info("Sending "+count+"/"+size+".");
									startTime = new Date();
									
									String applicationNo = matchingDetailBean.getDataPaymentBean().getApplicationNo();
									log.info("Sending Data Trans ID : "+matchingDetailBean.getTransactionId()+" , Application Number : "+applicationNo);
									// Starts false, so a detail with no matching row in the first
									// staging list fails without adding an error entry. Each later
									// table is checked only while the flag is true.
									boolean flagStatus = false;
									//CHECK SNDNWBLW
									if(null != getTmpSndnwblwBeanList && getTmpSndnwblwBeanList.size() > 0){
										for(TmpSndnwblwBean tmpSndnwblwBean : getTmpSndnwblwBeanList){
											if(VSMUtil.isNotEmpty(tmpSndnwblwBean.getAppno())){
												// The first row whose application number matches
												// decides this table. A flag of 1 passes; any other
												// value fails and appends
												// "transactionId:description" to the error.
												if(tmpSndnwblwBean.getAppno().trim().equals(applicationNo.trim())){
													if(new Integer(1).equals(tmpSndnwblwBean.getSendAs400Flag())){
														flagStatus = true;	
													}else{
														flagStatus = false;
														if(VSMUtil.isNotEmpty(error)){
															error += ",";
														}
														error += tmpSndnwblwBean.getTransactionId()+":"+tmpSndnwblwBean.getSendAs400Desc();
													}
													log.info("SNDNWBLW FLAG : "+tmpSndnwblwBean.getSendAs400Flag());
													break;
												}
											}
										}
									}
									//CHECK SNDNWBL
									if(flagStatus && null != getTmpSndnwblBeanList && getTmpSndnwblBeanList.size() > 0){
										for(TmpSndnwblBean tmpSndnwblBean : getTmpSndnwblBeanList){
											if(VSMUtil.isNotEmpty(tmpSndnwblBean.getAppno())){
												if(tmpSndnwblBean.getAppno().trim().equals(applicationNo.trim())){
													if(new Integer(1).equals(tmpSndnwblBean.getSendAs400Flag())){
														flagStatus = true;
													}else{
														flagStatus = false;
														if(VSMUtil.isNotEmpty(error)){
															error += ",";
														}
														error += tmpSndnwblBean.getTransactionId()+":"+tmpSndnwblBean.getSendAs400Desc();
													}
													log.info("SNDNWBL FLAG : "+tmpSndnwblBean.getSendAs400Flag());
													break;
												}
											}
										}
									}
									//CHECK MHMAST01
									if(flagStatus && null != getTmpMhmast01BeanList && getTmpMhmast01BeanList.size() > 0){
										for(TmpMhmast01Bean tmpMhmast01Bean : getTmpMhmast01BeanList){
											if(VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef1())){
												// This table and the next match on either reference
												// field without trimming, while the other tables
												// trim both sides of the application number.
												if(applicationNo.equals(tmpMhmast01Bean.getRef2()) || applicationNo.equals(tmpMhmast01Bean.getRef1())){
													if(new Integer(1).equals(tmpMhmast01Bean.getSendAs400Flag())){
														flagStatus = true;
													}else{
														flagStatus = false;
														if(VSMUtil.isNotEmpty(error)){
															error += ",";
														}
														error += tmpMhmast01Bean.getTransactionId()+":"+tmpMhmast01Bean.getSendAs400Desc();
													}
													log.info("MHMAST01 FLAG : "+tmpMhmast01Bean.getSendAs400Flag());
													break;	
												}
											}
										}
									}
									//CHECK MHMAST02
									if(flagStatus && null != getTmpMhmast02BeanList && getTmpMhmast02BeanList.size() > 0){
										for(TmpMhmast02Bean tmpMhmast02Bean : getTmpMhmast02BeanList){
											if(VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref2()) || VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref1())){
												if(applicationNo.equals(tmpMhmast02Bean.getM2ref2()) || applicationNo.equals(tmpMhmast02Bean.getM2ref1())){
													if(new Integer(1).equals(tmpMhmast02Bean.getSendAs400Flag())){
														flagStatus = true;
													}else{
														flagStatus = false;
														if(VSMUtil.isNotEmpty(error)){
															error += ",";
														}
														error += tmpMhmast02Bean.getTransactionId()+":"+tmpMhmast02Bean.getSendAs400Desc();
													}
													log.info("MHMAST02 FLAG : "+tmpMhmast02Bean.getSendAs400Flag());
													break;	
												}
											}
										}
									}
									//CHECK MHBNKDAT
									if(flagStatus && null != getTmpMhbnkdatBeanList && getTmpMhbnkdatBeanList.size() > 0){
										for(TmpMhbnkdatBean tmpMhbnkdatBean : getTmpMhbnkdatBeanList){
											if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno())){
												if(tmpMhbnkdatBean.getAppno().trim().equals(applicationNo.trim())){
													if(new Integer(1).equals(tmpMhbnkdatBean.getSendAs400Flag())){
														flagStatus = true;
													}else{
														flagStatus = false;
														if(VSMUtil.isNotEmpty(error)){
															error += ",";
														}
														error += tmpMhbnkdatBean.getTransactionId()+":"+tmpMhbnkdatBean.getSendAs400Desc();
													}
													log.info("MHBNKDAT FLAG : "+tmpMhbnkdatBean.getSendAs400Flag());
													break;
												}
											}
										}
									}

									//CHECK MHRCVMST
									if(flagStatus && null != getTmpMhrcvmstBeanList && getTmpMhrcvmstBeanList.size() > 0){
										for(TmpMhrcvmstBean tmpMhrcvmstBean : getTmpMhrcvmstBeanList){
											if(VSMUtil.isNotEmpty(tmpMhrcvmstBean.getAppno())){
												if(tmpMhrcvmstBean.getAppno().trim().equals(applicationNo.trim())){
													if(new Integer(1).equals(tmpMhrcvmstBean.getSendAs400Flag())){
														flagStatus = true;
													}else{
														flagStatus = false;
														if(VSMUtil.isNotEmpty(error)){
															error += ",";
														}
														error += tmpMhrcvmstBean.getTransactionId()+":"+tmpMhrcvmstBean.getSendAs400Desc();
													}
													log.info("MHRCVMST FLAG : "+tmpMhrcvmstBean.getSendAs400Flag());
													break;
												}
											}
										}
									}
									
									// A failed detail has its payment reverted and its detail row
									// deleted. Errors in that step are logged, and the loop
									// continues.
									if(!flagStatus){
										//DELETE MATCHING DETAIL AND UPDATE PAYMENT
										try {
											updateStatusMatchingDetail(matchingDetailBean.getTransactionId(),statusCode,matchingDetailBean);	
										} catch (Exception ex) {
											log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ",ex);
										}
									}
									endTime = new Date();
									long diff2 = endTime.getTime() - startTime.getTime();
									float diffSeconds2 = diff2 / 1000F;
									log.info("Total setting all AS400 table time : " + diffSeconds2 + " (seconds)");
					
								}
								// The header is removed once every detail has been dropped, which
								// leaves no empty batch behind.
								List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
								if(null == matchingDetailCheck || matchingDetailCheck.size() == 0){
									try {
										matchingHeaderService.delete(header);	
									} catch (Exception ex) {
										log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ",ex);
									}
								}
							}else{
								return "problem01";
							}
						}else{
							// Reached when staging failed or the remote call returned false. The
							// header is deleted and every transaction gets a failure entry.
							try {
								matchingHeaderService.delete(header);
							} catch (Exception ex) {
								log.error("[ERROR] DELETE MATCHING HEADER CAUSE FAIL TO INSERT TEMP TABLE ",ex);
							}
							error = appendFailed(error, transactionList);
						}
				}
				
			} catch (Exception exFinance) {
				log.error(null, exFinance);
				throw new RuntimeException(exFinance);
			} 
			
			if("SENT_FINANCE_POLICY".equals(statusCode)){
				flagExecuteQuery = true;
				try {
					// Uses the session opened after the header reload. It is closed in the finally
					// block before the staging lists are read.
					Query query = session.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_REPRTN4(?)");
					query.setBigDecimal(0, header.getMatchingHeaderId());
					query.executeUpdate();
				} catch (Exception exq) {
					flagExecuteQuery = false;
					log.error(null,exq);	
				} finally {
					HibernateUtil.closeSession(session);
				}
				if(flagExecuteQuery){
					boolean flagService = false;
					// Staging rows are keyed by transaction id. If two rows share an id, the later
					// one overwrites the earlier.
					Map<BigDecimal, TmpReprtn4Bean> tmpReprtn4BeanMap = new HashMap<BigDecimal, TmpReprtn4Bean>();
					List<TmpReprtn4Bean> getTmpReprtn4BeanList = tmpSendNewMatchToFinanceService.getTmpReprtn4List(header.getMatchingHeaderId());
					List<TmpDownlfBean> getTmpDownlfBeanList = tmpSendNewMatchToFinanceService.getTmpDownlfList(header.getMatchingHeaderId());
					//SET REPRTN4 TO MAP
					for(TmpReprtn4Bean tmpReprtn4Bean : getTmpReprtn4BeanList){
						tmpReprtn4BeanMap.put(tmpReprtn4Bean.getTransactionId(), tmpReprtn4Bean);
					}
					List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
					//CALL SERVICE DOWNLF
					if(null != getTmpDownlfBeanList && getTmpDownlfBeanList.size() > 0){
						if(null != getTmpDownlfBeanList.get(0)){
							TmpDownlfBean tmpDownlfBean = getTmpDownlfBeanList.get(0);		
							try {
								flagService = magicWS.setDOWNLF_VSM(tmpDownlfBean,userId);	
							} catch (Exception exph) {
								log.error("header errorUpdateStatus : ",exph);
							}
						}
					}
					try{
						for (int i = 0; i < matchingDetailBeanList.size(); i++) {
							MatchingDetailBean detailBean = matchingDetailBeanList.get(i);		
							boolean checkInnerService = true;
							//CALL SERVICE REPRTN4
							if(checkInnerService && flagService){
								if(null != getTmpReprtn4BeanList && getTmpReprtn4BeanList.size() > 0){
									if(null != tmpReprtn4BeanMap.get(detailBean.getTransactionId())){
										TmpReprtn4Bean tmpReprtn4Bean = tmpReprtn4BeanMap.get(detailBean.getTransactionId());	
										checkInnerService = magicWS.setREPRTN4_VSM(tmpReprtn4Bean,userId);									
									}									
								}
							}
							if(!flagService || !checkInnerService){
								if(VSMUtil.isNotEmpty(error)){
									error += ",";
								}
								// The message is whatever magicWS holds from its most recent call.
								// That call may belong to the single batch call rather than to
								// this detail.
								error += detailBean.getTransactionId()+":"+magicWS.getMessageReturn();
								//SET DATA PAYMENT TO CHECK POLICY
								try {
									DataPaymentBean dataPaymentBean = service.findDataTransformById(detailBean.getTransactionId());
									// The payment is reset to state 300 and CHK_POLICY only while
									// its state is below 400. The detail row is deleted in either
									// case.
									if(dataPaymentBean.getStateId().intValue() < StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()){
										dataPaymentBean.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
										dataPaymentBean.setStatusCode("CHK_POLICY");
										dataPaymentBean.setMatchActualDate(null);
										dataPaymentBean.setMatchedDate(null);
										
										DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
										dataPaymentLogBean.setActionTime(now);
										dataPaymentLogBean.setAdditionalInfo("ไม่สามารถส่งข้อมูลงานงวดแรกให้การเงินได้ ");
										dataPaymentLogBean.setDataStatusBean(null);
										dataPaymentLogBean.setStatusCode(statusCode);
										dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
										dataPaymentLogBean.setUserId(userId);
										
										service.update(dataPaymentBean, dataPaymentLogBean);
									}
									try {
										matchingDetailService.delete(detailBean);	
									} catch (Exception ex) {
										log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND POLICY : "+dataPaymentBean.getPolicyNoSend(),ex);
									}
								} catch (Exception ex) {
									log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND POLICY ",ex);
								}
							}
							
						}
						List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
						if(null == matchingDetailCheck || matchingDetailCheck.size() == 0){
							try {
								matchingHeaderService.delete(header);	
							} catch (Exception ex) {
								log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ",ex);
							}
						}
					}catch(Exception exc){
						log.error("detail errorUpdateStatus : ",exc);
					}
				}else{
					// Every transaction is marked failed when the staging procedure failed. An
					// exception from the header delete is not caught here and reaches the outer
					// handler.
					error = appendFailed(error, transactionList);
					matchingHeaderService.delete(header);
				}
			}
			
			// Must be set before updateStatusPayment, which reads the field to skip the failed
			// ids.
			errorUpdateStatus = error;

			// A failure of the final status update is only logged, and the method still returns
			// the error string.
			try {
				updateStatusPayment(form, header);
			} catch (Exception ex) {
				log.error(null, ex);
			}
		} catch (Exception ex) {
			log.error(null, ex);
			try {
				// Marks every transaction as failed and removes the header if it has no details
				// left, then the original exception is rethrown.
				updateStatusMatchingExceptionCase(header);				
			} catch (Exception upexp) {
				log.error(null, upexp);
			}
			throw new RuntimeException(ex);
		} finally {
			log.info("[ End Sending to finance ]");
		}
		currentStatusMessage = "Process Completed.";
		return error;

	}
	
	// Reverts one payment to state 300 with status CHK_NEW and clears its matched dates and task
	// code. It logs this with the caller's status code and the job's userId, then deletes the
	// detail. The two steps are caught separately, so the detail is deleted even if the payment
	// update fails.
	public void updateStatusMatchingDetail(BigDecimal transactionId,String statusCode,MatchingDetailBean matchingDetailBean){
		
		MatchingDetailService matchingDetailService = new MatchingDetailService();

		try {
			DataPaymentBean dataPaymentBean = service.findDataTransformById(transactionId);
			dataPaymentBean.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
			dataPaymentBean.setStatusCode("CHK_NEW");
			dataPaymentBean.setMatchActualDate(null);
			dataPaymentBean.setMatchedDate(null);
			dataPaymentBean.setMatchingTaskCode(null);
			
			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean.setAdditionalInfo("ไม่สามารถส่งข้อมูลงานงวดแรกให้การเงินได้ ");
			dataPaymentLogBean.setDataStatusBean(null);
			dataPaymentLogBean.setStatusCode(statusCode);
			dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
			dataPaymentLogBean.setUserId(userId);
			
			service.update(dataPaymentBean, dataPaymentLogBean);
		} catch (Exception ex) {
			log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ",ex);
		}
		try {
			matchingDetailService.delete(matchingDetailBean);
		} catch (Exception ex) {
			log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ",ex);
		}
		
	}

	// Replaces errorUpdateStatus with a failure entry for every id in transactionIdList, so
	// updateStatusPayment would update none of them. The header is deleted only if no detail rows
	// remain. The commit is inside the non-empty branch, and failures are rolled back and logged,
	// not thrown.
	public void updateStatusMatchingExceptionCase(MatchingHeaderBean matchingHeaderBean){
		MatchingDetailService matchingDetailService = new MatchingDetailService();
		MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null ; 
		try {
			transaction = session.beginTransaction();
			String error = "";
			if(transactionIdList != null && transactionIdList.size()>0){  
				for(BigDecimal transactionId : transactionIdList){
					if(VSMUtil.isNotEmpty(error)){
						error += ",";
					}
					error += transactionId+":"+MagicWSAbstract.ERRORMATCH;
				}
				errorUpdateStatus = error;
				List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(matchingHeaderBean.getMatchingHeaderId());
				if(null == matchingDetailCheck || matchingDetailCheck.size() == 0){
					try {
						matchingHeaderService.delete(matchingHeaderBean);	
					} catch (Exception ex) {
						log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ",ex);
					}
				} 
				transaction.commit();
			} 
			
		} catch (Exception ex) {
			if(transaction != null){
				transaction.rollback();
			}
			log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ",ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// Appends a failure entry for each id. Example: "7:x" with ids [8, 9] gives "7:x,8:E,9:E",
	// where E is MagicWSAbstract.ERRORMATCH. A leading comma is added only when the string is
	// already non-empty.
	private String appendFailed(String error, List<BigDecimal> transactionList){
		for(BigDecimal transId : transactionList){
			if(VSMUtil.isNotEmpty(error)){
				error += ",";
			}
			error += transId+":"+MagicWSAbstract.ERRORMATCH;
		}
		return error;
	}
	public String getCurrentStatusMessage() {
		return currentStatusMessage;
	}

	public boolean isRunning() {
		return running;
	}

	// Only changes what isRunning reports. Nothing in this class reads running to stop work that
	// is under way.
	public void setRunning(boolean running) {
		this.running = running;
	}

	public String getWferror() {
		return wferror;
	}

	public String getErrorUpdateStatus() {
		return errorUpdateStatus;
	}

	public DataTransformForm getForm() {
		return form;
	}

	public void setForm(DataTransformForm form) {
		this.form = form;
	}
	
	

}
