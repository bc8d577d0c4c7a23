/*
 * Resends one matching header's transactions to finance and then records the outcome.
 * updateStatusSendFinance fills temp tables through a stored procedure, loads the temp rows and
 * the matching details, and for each detail runs sendNewtoFinance, a chain of magicWS calls.
 * Failed transactions are joined into a "txId:message" string that is kept in errorUpdateStatus.
 * updateStatusPayment later parses that string to skip the failed ids while it updates
 * data_payment, writes log rows and flags the header, all in one transaction. For failures to be
 * excluded, both methods must run in that order on the same instance. sendWorkflow separately
 * sends a checklist report to the workflow service.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.temp.TmpMhmast01Bean;
import th.co.norvodor.model.bean.temp.TmpMhmast02Bean;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.temp.TmpMhren00Bean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class ResendFinanceAfterDrop{
    
    private static Logger log = Logger.getLogger(ResendFinance.class);
    private DataTransformService service = new DataTransformService();
    /**
     * Fixed user id, passed to the MHMAST01 and MHBNKDAT calls and written as updated_by and as
     * the log user.
     */
    private String userId = "als004";
    /**
     * Package-visible; only the value "SENT_FINANCE_NEW" enters the send branch, and any other
     * value makes updateStatusSendFinance return "" without sending anything.
     */
    String statusCode ="SENT_FINANCE_NEW";
    
    /**
     * Shared by every send stage; its getMessageReturn is read after the chain to describe a
     * failed transaction.
     */
    private MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
    /**
     * Holds the joined error string from the last updateStatusSendFinance run, such as
     * "101:msgA,102:msgB"; it starts empty, so by default updateStatusPayment excludes nothing.
     */
    private String errorUpdateStatus="";
    private Admin admin = new Admin();
    
    /**
     * Returns "" when every transaction went through, "problem01" when the counts check fails, or
     * the joined failure string. Any other exception comes back as a RuntimeException.
     */
    public String updateStatusSendFinance() {
        List<BigDecimal> transactionList = new ArrayList<BigDecimal>();
        String error ="";
        MatchingHeaderBean header = new MatchingHeaderBean();
        // The header is fixed by id here and replaced at the next step by the bean loaded from the
        // service.
        header.setMatchingHeaderId(new BigDecimal("166757"));
        
        Session sessionSend = null;
        try {
        	// This session runs the stored procedure and is closed in the finally block, including
        	// on the early "problem01" return.
        	sessionSend = HibernateUtil.getCurrentSession();
        	// Becomes false only when the stored procedure call throws; the error string is still
        	// returned but is then not kept for updateStatusPayment.
        	boolean flagExecuteQuery=true;
            
    		MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
    		header = matchingHeaderService.getMatchingHaaderById(header.getMatchingHeaderId());
    		
    		MatchingDetailService matchingDetailService = new MatchingDetailService();
    		TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
            
            try{
                
                    if("SENT_FINANCE_NEW".equals(statusCode)){
                    	Date startTime = new Date();
                    	// Create Temp table for send new
                    	try{
                    		// Fills the temp tables for this header; a failure is only logged, and
                    		// the loop below still runs over whatever rows the temp queries
                    		// return.
                    		Query query = sessionSend.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHMAST01(?)");
                            query.setBigDecimal(0, header.getMatchingHeaderId());
                            query.executeUpdate();
                    	} catch(Exception exq){
                    		flagExecuteQuery =false;
                    		log.error("[ERROR] CAN NOT INSERT TEMP TABLE SEND NEW ",exq);
                    	}
                    	Date endTime = new Date();
                    	// Milliseconds converted to seconds, e.g. 2500 ms gives 2.5.
                    	long diff = endTime.getTime() - startTime.getTime();
                        float diffSeconds = diff/1000.0f;
                        log.info("Total create temp table send new : "+diffSeconds + " (seconds)");
                    	// Each temp list is loaded once per header and passed whole to every
                    	// sendNewtoFinance call, which picks the rows for one application number.
                    	List<TmpMhmast01Bean> getTmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(header.getMatchingHeaderId()) ; 
                    	List<TmpMhren00Bean> getTmpMhren00BeanList = tmpSendNewMatchToFinanceService.getTmpMhren00BeanList(header.getMatchingHeaderId());
                    	List<TmpMhmast02Bean> getTmpMhmast02BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast02List(header.getMatchingHeaderId());
                    	// The bank-data and receive-master lists are never filled here, so those
                    	// two stages in sendNewtoFinance send nothing for calls from this method.
                    	List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList = new ArrayList<TmpMhbnkdatBean>();
                    	List<TmpSndnwblwBean> getTmpSndnwblwBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblwList(header.getMatchingHeaderId()); 
                    	List<TmpSndnwblBean> getTmpSndnwblBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblList(header.getMatchingHeaderId()); 
                    	List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList = new ArrayList<TmpMhrcvmstBean>();
                    	List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
                    	// Returns only when the detail count differs from both temp counts; e.g. 5
                    	// details with 5 SNDNWBLW rows and 4 SNDNWBL rows passes.
                    	if(matchingDetailBeanList.size()!=getTmpSndnwblwBeanList.size() 
            				&& matchingDetailBeanList.size()!=getTmpSndnwblBeanList.size()){
                            return "problem01";
                        }
                    	
                    	int count=0;
                    	int size = matchingDetailBeanList.size();
                    	// count is i+1 and only feeds the progress log, e.g. "Sending 3/10.".
                    	for(int i=0;i<matchingDetailBeanList.size();i++){
                    		count++;
                    		MatchingDetailBean matchingDetailBean = matchingDetailBeanList.get(i);
                    		transactionList.add(matchingDetailBean.getTransactionId());
                    		log.info("Sending "+ count + "/"+size+".");
                    		startTime = new Date();
                    		String applicationNo= matchingDetailBean.getDataPaymentBean().getApplicationNo();
                    		log.info("Sending Data Trans ID : "+matchingDetailBean.getTransactionId() +" , Application Number : "+applicationNo);
                    		// The result is "DUP", "" on success, or "txId:message" on failure.
                    		String returnError = sendNewtoFinance(applicationNo,statusCode,getTmpSndnwblwBeanList,getTmpSndnwblBeanList,getTmpMhbnkdatBeanList,getTmpMhmast01BeanList,getTmpMhmast02BeanList,getTmpMhrcvmstBeanList,getTmpMhren00BeanList,matchingDetailBean,i);
                    		// A "DUP" result adds nothing to error and skips the timing log, so
                    		// updateStatusPayment will not exclude that transaction.
                    		if(!"DUP".equals(returnError))
                    		{
	                    		if(!"DUP".equals(returnError) && VSMUtil.isNotEmpty(returnError)){
	                    			// A comma goes only between entries: "101:msgA" then becomes
	                    			// "101:msgA,102:msgB".
	                    			if(VSMUtil.isNotEmpty(error)){
	                    				error+=",";
	                    			}
	                    			error+= returnError;
	                    		}
	                            endTime = new Date();
	                        	diff = endTime.getTime() - startTime.getTime();
	                            diffSeconds = diff/1000.0f;
	                            log.info("Total setting all AS400 table time : "+diffSeconds + " (seconds)");
                    		}
                    	}
                		
                		//Delete header when NULL detail
                		List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
                		// Details are reloaded after sending; when none remain, the header is
                		// deleted, and a failed delete is only logged.
                		if(null==matchingDetailCheck || matchingDetailCheck.size()==0){
                			try{
                				matchingHeaderService.delete(header);
                			} catch(Exception ex){
                				log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ",ex);
                			}
                		}
                	}
                
            }catch (Exception exFinance) {
                // The wrapped exception is caught again by the outer catch, logged a second time
                // and rewrapped.
                log.error(null, exFinance);
                throw new RuntimeException(exFinance);
            }
            // The error string is kept only when the temp tables were built, because otherwise the
            // failures may only reflect missing temp rows.
            if(flagExecuteQuery){
            	errorUpdateStatus=error;
            }
            return error;
            
        } catch (Exception ex) {
            log.error(null, ex);
            throw new RuntimeException(ex);
        } finally
        {
			 log.info("[ End Sending to finance ]");
			 // Runs on every exit path, so the session opened above never outlives the call.
			 HibernateUtil.closeSession(sessionSend);
        }
        
    }
    
    /**
     * Runs the stages SNDNWBLW, SNDNWBL, MHMAST01, MHREN00, MHMAST02, MHBNKDAT and MHRCVMST in
     * that order. Each stage runs only while flagService is true. A call returning "1" counts as
     * success, "0" as failure, and "2" makes the method return "DUP" at once. Any other value
     * leaves flagService unchanged. The result is "" on success, otherwise "txId:message".
     */
    public String sendNewtoFinance(String applicationNo,String statusCode,List<TmpSndnwblwBean> getTmpSndnwblwBeanList,List<TmpSndnwblBean> getTmpSndnwblBeanList,List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList,List<TmpMhmast01Bean> getTmpMhmast01BeanList,List<TmpMhmast02Bean> getTmpMhmast02BeanList,List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList,List<TmpMhren00Bean> getTmpMhren00BeanList,MatchingDetailBean matchingDetailBean,int size){
    	String error = "";
    	String sysCode = "";
    	String applicationNoTmp = applicationNo;
    	// Left-pads to 11 characters, e.g. "12345" becomes "00000012345"; the padded value is
    	// matched against the ref fields, while the raw value is matched against appno. A null
    	// applicationNo throws here, before the try, and the exception reaches the caller.
    	if(applicationNo.length()<11){
    		for(int i=applicationNo.length();i<11;i++){
    			applicationNoTmp="0"+applicationNoTmp;
    		}
    	}
    	try{ 
			// Starts false, so if no SNDNWBLW row matches, every later stage is skipped and the
			// transaction is reported as failed.
			boolean flagService = false;
			if(null!=getTmpSndnwblwBeanList && getTmpSndnwblwBeanList.size()>0){
	    		// Only the first SNDNWBLW row with this appno is sent; the loop breaks after any
	    		// non-DUP result.
	    		for(TmpSndnwblwBean tmpSndnwblwBean : getTmpSndnwblwBeanList){
	    			if(VSMUtil.isNotEmpty(tmpSndnwblwBean.getAppno()) 
	    					&& tmpSndnwblwBean.getAppno().equals(applicationNo)){
	    				String returnMessage = magicWS.setSNDNWBLW_VSM(tmpSndnwblwBean);
	    				if("0".equals(returnMessage)){
        					flagService = false;
        					break;
        				} else if("1".equals(returnMessage)){
        					flagService = true;	
        				} else if("2".equals(returnMessage)){
        					return "DUP";
        				}
	    				break;
	    			}
	    		}
	    	}
			if(flagService && null!=getTmpSndnwblBeanList && getTmpSndnwblBeanList.size()>0){
	    		flagService = false;
	    		// flagService is reset just above, so a missing SNDNWBL row ends the chain; only
	    		// the first matching row is sent.
	    		for(TmpSndnwblBean tmpSndnwblBean : getTmpSndnwblBeanList){
	    			if(VSMUtil.isNotEmpty(tmpSndnwblBean.getAppno()) 
	    					&& tmpSndnwblBean.getAppno().equals(applicationNo)){
	    				String returnMessage = magicWS.setSNDNWBL_VSM(tmpSndnwblBean);
	    				if("0".equals(returnMessage)){
        					flagService = false;
        					break;
        				} else if("1".equals(returnMessage)){
        					flagService = true;	
        				} else if("2".equals(returnMessage)){
        					return "DUP";
        				}
	    				break;
	    			}
	    		}
	    	}
			if(flagService && null!=getTmpMhmast01BeanList && getTmpMhmast01BeanList.size()>0){
	    		flagService = false;
	    		// Unlike the first two stages, every matching MHMAST01 row is sent, and the last
	    		// one's result decides, e.g. "0" then "1" leaves flagService true. sysCode comes
	    		// from the first matching row.
	    		for(TmpMhmast01Bean tmpMhmast01Bean : getTmpMhmast01BeanList){
	    			if((VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef1())) 
	    					&& (applicationNoTmp.equals(tmpMhmast01Bean.getRef2()) 
	    					|| applicationNoTmp.equals(tmpMhmast01Bean.getRef1()))){
	    				String returnMessage = magicWS.setMHMAST01_VSM(tmpMhmast01Bean,userId);
	    				if("0".equals(returnMessage)){
        					flagService = false;
        				} else if("1".equals(returnMessage)){
        					flagService = true;	
        				} else if("2".equals(returnMessage)){
        					return "DUP";
        				}
	    				if(VSMUtil.isEmpty(sysCode)){
	    					sysCode = tmpMhmast01Bean.getSyscod();
	    				}
	    			}
	    		}
	    	}
			
			if(flagService && null!=getTmpMhren00BeanList && getTmpMhren00BeanList.size()>0){
	    		flagService = false;
	    		// Same rule as MHMAST01: all matching rows are sent, the last result wins, and no
	    		// match leaves flagService false.
	    		for(TmpMhren00Bean tmpMhren00Bean : getTmpMhren00BeanList){
	    			if((VSMUtil.isNotEmpty(tmpMhren00Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhren00Bean.getRef1())) 
		    					&& (applicationNoTmp.equals(tmpMhren00Bean.getRef2()) 
		    					|| applicationNoTmp.equals(tmpMhren00Bean.getRef1()))){
	    				String returnMessage = magicWS.setMHREN00_VSM(tmpMhren00Bean);
	    				if("0".equals(returnMessage)){
        					flagService = false;
        				} else if("1".equals(returnMessage)){
        					flagService = true;	
        				} else if("2".equals(returnMessage)){
        					return "DUP";
        				}
	    				if(VSMUtil.isEmpty(sysCode)){
	    					sysCode = tmpMhren00Bean.getSyscode();
	    				}
	    			}
	    		}
	    	}
			// flagService is not reset here, so when no MHMAST02 row matches, the previous stage's
			// success carries through.
			if(flagService && null!=getTmpMhmast02BeanList && getTmpMhmast02BeanList.size()>0){
	    		for(TmpMhmast02Bean tmpMhmast02Bean : getTmpMhmast02BeanList){
	    			if((VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref2()) || VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref1())) 
		    					&& (applicationNoTmp.equals(tmpMhmast02Bean.getM2ref2()) 
		    					|| applicationNoTmp.equals(tmpMhmast02Bean.getM2ref1()))){
	    				String returnMessage = magicWS.setMHMAST02_VSM(tmpMhmast02Bean);
	    				// continue has the same effect as falling through; it only skips the
	    				// remaining checks for this row.
	    				if("0".equals(returnMessage)){
        					flagService = false;
        					continue;
        				} else if("1".equals(returnMessage)){
        					flagService = true;	
        					continue;
        				} else if("2".equals(returnMessage)){
        					return "DUP";
        				}
	    			}
	    		}
	    	}
			// Send AS400 table
	    	if(flagService && null!=getTmpMhbnkdatBeanList && getTmpMhbnkdatBeanList.size()>0){
	    		// The first matching row is sent, and its syscod overwrites any earlier sysCode.
	    		for(TmpMhbnkdatBean tmpMhbnkdatBean : getTmpMhbnkdatBeanList){
	    			if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno()) 
	    					&& tmpMhbnkdatBean.getAppno().equals(applicationNo)){
	    				String returnMessage = magicWS.setMHBNKDAT(tmpMhbnkdatBean, userId);
	    				if("0".equals(returnMessage)){
        					flagService = false;
        				} else if("1".equals(returnMessage)){
        					flagService = true;	
        				} else if("2".equals(returnMessage)){
        					return "DUP";
        				}
	    				sysCode = tmpMhbnkdatBean.getSyscod();
	    				break;
	    			}
	    		} 
	    	}
	    	if(flagService && null!=getTmpMhrcvmstBeanList && getTmpMhrcvmstBeanList.size()>0){
	    		for(TmpMhrcvmstBean tmpMhrcvmstBean : getTmpMhrcvmstBeanList){
	    			// Rows are chosen by bookno and gropno, not by application number; once a call
	    			// returns "0", the flagService check skips every remaining row.
	    			if(flagService && null!=tmpMhrcvmstBean && VSMUtil.isNotEmpty(tmpMhrcvmstBean.getBookno()) 
    					&& VSMUtil.isNotEmpty(tmpMhrcvmstBean.getGropno())){
		    			String returnMessage = magicWS.setMHRCVMST_VSM(tmpMhrcvmstBean);
		    			if("0".equals(returnMessage)){
	    					flagService = false;
	    					continue;
	    				} else if("1".equals(returnMessage)){
	    					flagService = true;	
	    					continue;
	    				} else if("2".equals(returnMessage)){
	    					return "DUP";
	    				}
	    			}
	    		}
	    	}
    		// report the transaction as failed when a send did not succeed
    		if(!flagService){
    			if(VSMUtil.isNotEmpty(error)){
    				error+=",";
    			}
    			// The message comes from magicWS, giving an entry such as "101:<message>" that
    			// updateStatusPayment splits on ':' and ','.
    			error+= matchingDetailBean.getTransactionId() +":"+magicWS.getMessageReturn();
    		}
    	}catch(Exception ex){
    		log.error("[ERROR] FAIL SEND NEW : ",ex);
    		if(VSMUtil.isNotEmpty(error)){
    			error+=",";
    		}
			// Any exception during the chain is reported with the NOTCOMPLETE constant in place of
			// the service message.
			error+= matchingDetailBean.getTransactionId() +":"+MagicWSAbstract.NOTCOMPLETE;
    	}
    	
    	return error;
    }
    
	/**
	 * Prepares a payment for another send: sets state 300 and CHK_NEW on the loaded bean, clears
	 * its match fields and builds a log bean with a fixed Thai message. It then deletes the
	 * matching detail.
	 */
	public void updateStatusMatchingDetail(BigDecimal transactionId,String statusCode,MatchingDetailBean matchingDetailBean){
		MatchingDetailService matchingDetailService = new MatchingDetailService();
		try {
			DataPaymentBean dataPaymentBean = service.findDataTransformById(transactionId);
			// update status payment
			dataPaymentBean.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH); // 300
			dataPaymentBean.setStatusCode("CHK_NEW");
			// Clear Match
			dataPaymentBean.setMatchActualDate(null);
			dataPaymentBean.setMatchedDate(null);
			dataPaymentBean.setMatchingTaskCode(null);
			// log CLear data
			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean.setAdditionalInfo("ไม่สามารถส่งข้อมูลงานงวดแรกให้การเงินได้ ");
			dataPaymentLogBean.setDataStatusBean(null);
			dataPaymentLogBean.setStatusCode(statusCode);
			dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
			dataPaymentLogBean.setUserId(userId);
		}catch (Exception ex){
			log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ",ex);
		}
		// A separate try, so the detail delete is attempted even when loading the payment failed.
		try {
			//delete matching detail
			matchingDetailService.delete(matchingDetailBean);
		} catch(Exception ex){
			log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ",ex);
		}
	}

    /**
     * Marks the sent transactions (except the failed ones) as SENT_FINANCE_NEW
     * and flags the matching header as sent.
     */
    public void updateStatusPayment(List<BigDecimal> transactionList, MatchingHeaderBean headerBean) {
        // A null or empty list is rejected before any session is opened.
        if (transactionList == null) {
            throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
        }

        if (transactionList.size() == 0) {
            throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");
        }

        Date now = new Date();
        // Holds the transaction ids parsed from errorUpdateStatus; these are skipped below.
        List<BigDecimal> errorTransaction = new ArrayList<BigDecimal>();
        try {
        	// This local shadows the field, so the status written is fixed whatever the field
        	// holds.
        	String statusCode = "SENT_FINANCE_NEW";
        	String userId = this.userId;
        	String pageUrl ="";
        	String matchingTaskCode ="N"; 
        	new Date();
            if ("SENT_FINANCE_PAYBACK".equals(statusCode)) {
            } else if ("SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
            }
            
            String updateSql = "update data_payment "
                    + "     set status_code = :statusCode "
                    + "     , state_id = :stateId "
                    + "     , updated_by = :userId "
                    + "     , updated_date = :updatedDate "
                    + "     , matching_task_code = :matchingTaskCode "
                    + "     , payadj_alert_flag = :payadjAlertFlag "
                    + "   where transaction_id = :transactionId";
            
            Session session = null;
            Transaction tx = null;
            try {
                session = HibernateUtil.getCurrentSession();
                // One transaction covers the payment updates, the log rows and the header flag, so
                // a failure anywhere rolls back all of them.
                tx = session.beginTransaction();
              
        // update trans
                SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
                if(VSMUtil.isNotEmpty(errorUpdateStatus)){
                	// Splits "101:msgA,102:msgB" into [101, 102]; a part before ':' that is not
                	// numeric throws here and rolls everything back.
                	String[] splError = errorUpdateStatus.split(",");
                	for(int i=0;i<splError.length;i++){
                		String[] transaction = splError[i].split(":");
                		errorTransaction.add(new BigDecimal(transaction[0]));
                	}
                }
                log.debug("Updated DataPayment Status");
                String transactionId = "";
                for (BigDecimal transId : transactionList) {
                	boolean checkTransaction =false;
                	// This is a linear scan using BigDecimal.equals, which compares scale, so 101
                	// and 101.0 do not match.
                	for(int i=0;i<errorTransaction.size();i++){
                		if(transId.equals(errorTransaction.get(i))){
                			checkTransaction =true;
                			break;
                		}
                	}
                	if(checkTransaction){
                		continue;
                	}
                	if(VSMUtil.isNotEmpty(transactionId)){
                		transactionId+=",";
                	}
                	transactionId+=transId;
                	// One SQLQuery is reused, and every parameter is bound again on each pass
                	// before executeUpdate.
                	updateQueryTrans.setString("statusCode",statusCode);
                    updateQueryTrans.setString("userId", userId);
                    updateQueryTrans.setInteger("stateId", StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue());
                    updateQueryTrans.setDate("updatedDate", now);
                    updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
                    updateQueryTrans.setBigDecimal("transactionId", transId);
                    // Bound to null first and overridden with 1 only when chkMatchingTaskCode
                    // returns "1" for this id.
                    updateQueryTrans.setBigInteger("payadjAlertFlag",null);
                    String flagCheck = service.chkMatchingTaskCode(transId,"SEND");
                    if("1".equals(flagCheck)){
                        updateQueryTrans.setInteger("payadjAlertFlag", 1);
                    }
                    updateQueryTrans.executeUpdate();
                    
                    DataPaymentLogBean logBean = new DataPaymentLogBean();
                    logBean.setTransactionId(transId);
                    logBean.setActionTime(now);
                    logBean.setStatusCode(statusCode);
                    logBean.setUserId(userId);
                    logBean.setPageCode(pageUrl);
                    // A fixed text is written as the additional info on every log row.
                    String addInfo ="วันที่เข้างาน : 20/08/2015";
                    logBean.setAdditionalInfo(addInfo);
                    if ("SENT_FINANCE_PAYBACK".equals(statusCode)) {
                        logBean.setAdditionalInfo(null);
                    } else if ("SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
                        logBean.setAdditionalInfo(null);
                    }
                    // Saved in the same session and transaction, so each log row commits or rolls
                    // back with its update.
                    session.save(logBean);
                }
                
        // update head
                if(errorTransaction.size() < transactionList.size()){
	                updateSql = " update matching_header head "
	                        + " set head.flag_send = 'P' "
	                        + " where head.matching_header_id = ? ";
		            updateQueryTrans = session.createSQLQuery(updateSql);
		            updateQueryTrans.setBigDecimal(0,headerBean.getMatchingHeaderId());
		            log.debug("Updated Matching Header Status");
		            updateQueryTrans.executeUpdate();
                }
                tx.commit();
            } catch (Exception exp) {
                // Undoes every update and log save made in this call before rethrowing; the outer
                // catch then wraps the exception again.
                tx.rollback();
                log.error(null, exp);
                throw new RuntimeException(exp);
            } finally {
                HibernateUtil.closeSession(session);
            }

        } catch (Exception ex) {
            log.error(null, ex);
            throw new RuntimeException(ex);
        }
    }

    

    /**
     * Builds a form with a fixed user, bank, account, matched date and sequence, and loads the
     * checklist rows. It sends them to the workflow service under a fixed key. A ParseException
     * from the date conversion propagates to the caller.
     */
    public void sendWorkflow() throws ParseException {
      
        DataTransformForm form = new DataTransformForm();
        String workflowUniqueKey="D7246B5420A4125AE044002128D2765B";
        form.setUserId("als003");
        form.setBankCode("004");
        form.setBankAccountNo("0891104499");
        form.setBankAccountNoInit("0891104499");
        form.setMatchedDate(DateUtil.toDate("05/03/2013"));
        form.setSeqNo(new BigDecimal("1"));
        form.setMatchingSeqOfDay(1);
        
        
        //1. Get CHECK_LIST report 
        List<VwDataPayment> dataPaymentFormsList = service.getReportMatchingChecklistFinance(form, null);
        log.info("Count : "+dataPaymentFormsList.size());
        
        //2. Send workflow
        if (null != form.getMatchingSeqOfDay() && null != dataPaymentFormsList) {
        	
	        boolean success = false;
			try {
				// A workflow failure is only logged and leaves success false.
				success = WorkflowWS.sendNewJobToFinance(form, dataPaymentFormsList,workflowUniqueKey);
			} catch (Exception exwf){
				log.error(null,exwf);
			}
	
	        if (success) {
	        	if(null!=dataPaymentFormsList && dataPaymentFormsList.size()>0){
	        		for(VwDataPayment vw :dataPaymentFormsList){
	        		}
	        	}
	        }
        }
        
	}

    public static void main(String[] args) throws ParseException {
    	
    }
}
