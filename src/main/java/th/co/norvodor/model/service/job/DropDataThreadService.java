/*
 * Drops the data of one matching header on a background thread and can then notify a workflow
 * service. updateStatusDrop maps the header's SENT_FINANCE status to a DROP_DATA status. For
 * payback it first fills temp tables through a stored procedure and sends each matching detail to
 * AS400, recording failures. It then updates every payment not in that failure list in one
 * transaction, logs each update and updates the header. Payback and receive-misc drops finally go
 * to cashback. Progress, errors and the running flag sit in volatile fields so another thread can
 * poll them while the job runs.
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
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.temp.TmpMhoacBean;
import th.co.norvodor.model.bean.temp.TmpMhtoBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.CashbackService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class DropDataThreadService extends Thread {

  /**
   * Written by the worker thread and read through the getter by pollers. It ends as PROCESS DROP
   * DATA COMPLETE on success.
   */
  private volatile String currentStatusMessage = "";
  private List<DataPaymentBean> dataPaymentBeans;
  private MatchingHeaderBean form;
  private boolean workflowFlag = false;
  private String workflowUniqueKey;
  private String userId;
  /**
   * Comma-separated transactionId:message entries, such as 101:msgA,205:msgB. It is appended
   * during the AS400 sends. On a database failure it is replaced with one entry per payment.
   */
  private volatile String errorUpdateStatus = "";
  /**
   * Only read and written through its accessors.
   */
  private String wferror = "1";
  private AS400OSBService as400OSBService = new AS400OSBService();

  private Logger log = Logger.getLogger(DropDataThreadService.class);
  
  /**
   * Set back to true at the start of run and cleared in a finally block, so it reads false once
   * run ends, whatever the outcome.
   */
  private volatile boolean running = true;

  public DropDataThreadService(String userId, MatchingHeaderBean form, List<DataPaymentBean> dataPaymentBeanList, boolean workflowFlag,
	  String workflowUniqueKey) {
    this.form = form;
    this.workflowFlag = workflowFlag;
    this.workflowUniqueKey = workflowUniqueKey;
    this.userId = userId;
    dataPaymentBeans = dataPaymentBeanList;
  }

  public void run() {

    log.info("[START NEW THREAD DROP DATA] [WF :" + workflowFlag + "][UNIQUE KEY : " + workflowUniqueKey + "]");
    
    running = true;
    MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
    try {
      
      // The status update runs before dropDataProcess. If it throws, dropDataProcess is skipped.
      // Either failure is only logged, at info level, and the workflow step still runs.
      try {
        updateStatusDrop();
        matchingHeaderService.dropDataProcess(userId, form.getMatchingHeaderId());
      } catch (Exception exps) {
        log.info(null, exps);
      }
      
      // The request is built from the header's bank, sequence, account and matching date, and sent
      // with the original payment list.
      if (workflowFlag) {
        DataTransformForm dform = new DataTransformForm();
        dform.setUserId(userId);
        dform.setBankCode(form.getBankCode());
        dform.setMatchingSeqOfDay(form.getSeqNo());
        dform.setBankAccountNo(form.getBankAccountNo());
        dform.setMatchingDate(form.getMatchingDate());
        try {
          // A null unique key fails here on toString. The catch below logs that failure like any
          // other send error.
          boolean success = WorkflowWS.sendDropDataNewJob(dform, dataPaymentBeans, workflowUniqueKey.toString(),
              "20");
          if (!success) {
            log.error("[ERROR] PROBLEM BETWEEN SEND DROP DATA TO WORKFLOW");
          }
        } catch (Exception ex) {
          log.error("[ERROR] PROBLEM BETWEEN SEND DROP DATA TO WORKFLOW " + ex);
        }
      }
    } finally {
      running = false;
    }
  }
  
  public String updateStatusDrop(){
    Transaction tx = null;
    String statusCode = "";
    MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
    // The status code must not be null. For example, SENT_FINANCE_PAYBACK becomes
    // DROP_DATA_PAYBACK. Any other status leaves statusCode empty, which skips both the AS400 and
    // the cashback branches.
    if (form.getStatusCode().equals("SENT_FINANCE_NEW")) {
      statusCode = "DROP_DATA_NEW";
    } else if (form.getStatusCode().equals("SENT_FINANCE_POLICY")) {
      statusCode = "DROP_DATA_POLICY";
    } else if (form.getStatusCode().equals("SENT_FINANCE_PAYBACK")) {
      statusCode = "DROP_DATA_PAYBACK";
    } else if (form.getStatusCode().equals("SENT_FINANCE_RECEIVEMISC")) {
      statusCode = "DROP_DATA_RECEIVEMISC";
    }
    
    // If the reload fails, match stays a copy of the passed form, so its id is still usable below.
    MatchingHeaderBean match = new MatchingHeaderBean();
    BeanUtils.copyProperties(form, match);
    try {
      match = matchingHeaderService.getMatchingById(form);
    } catch (Exception ex) {
      log.error("[EXCEPTION] MATCHING HEADER : " + ex);
    }
    
    //sent as400 
    if ("DROP_DATA_PAYBACK".equals(statusCode)) {
      TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
      MatchingDetailService matchingDetailService = new MatchingDetailService();
      MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
      
      boolean flagExecuteQuery = true;

      // The procedure fills the temp tables for this header. If it fails, no AS400 sends happen
      // and errorUpdateStatus stays unchanged.
      Session session = HibernateUtil.getCurrentSession();
      try {
        Query query = session.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHTO(?)");
        query.setBigDecimal(0, match.getMatchingHeaderId());
        query.executeUpdate();
      } catch (Exception exq) {
        flagExecuteQuery = false;
        log.error(null, exq);
      } finally {
        HibernateUtil.closeSession(session);
      }
      
      if(flagExecuteQuery){
        List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdListNotCancel(match.getMatchingHeaderId());
        
        //type o
        List<TmpMhtoBean> tmpMhtoList = tmpSendNewMatchToFinanceService.getTmpMhtoList(match.getMatchingHeaderId());
        //type o30
        List<TmpMhoacBean> tmpMhoacList = tmpSendNewMatchToFinanceService.getTmpMhoacList(match.getMatchingHeaderId());
        
        // The maps are keyed by transaction id. If two temp rows share an id, the later one wins.
        Map<BigDecimal, TmpMhtoBean> tmpMhtoBeanMap = new HashMap<BigDecimal, TmpMhtoBean>();
        Map<BigDecimal, TmpMhoacBean> tmpMhoacBeanMap = new HashMap<BigDecimal, TmpMhoacBean>();
        
        for (TmpMhtoBean tmpMhtoBean : tmpMhtoList){
          tmpMhtoBeanMap.put(tmpMhtoBean.getTransactionId(), tmpMhtoBean);
        }
        
        for (TmpMhoacBean tmpMhoacBean : tmpMhoacList){
          tmpMhoacBeanMap.put(tmpMhoacBean.getTransactionId(), tmpMhoacBean);
        }
        
        boolean flagService = false;
        int count = 1;
        int size = matchingDetailBeanList.size();
        for (int i=0; i<matchingDetailBeanList.size(); i++){
          // Gives a progress line such as 3/10 for the third of ten details.
          currentStatusMessage = "SENDING AS400 (TYPE O / TYPE O30) " + count++ + "/" + size + ".";
          
          MatchingDetailBean matchingDetailBean = matchingDetailBeanList.get(i);
          
          if(null != tmpMhtoList && tmpMhtoList.size() > 0 && null != tmpMhtoBeanMap.get(matchingDetailBean.getTransactionId())){
            TmpMhtoBean tmpMhtoBean = tmpMhtoBeanMap.get(matchingDetailBean.getTransactionId());
            flagService = magicWS.setMHTO_VSM(tmpMhtoBean, userId);
            
          }
          
          // The MHOAC record is sent only after the MHTO send has succeeded.
          if(flagService) {
            if(null != tmpMhoacList && tmpMhoacList.size() > 0 && null != tmpMhoacBeanMap.get(matchingDetailBean.getTransactionId())){
              TmpMhoacBean tmpMhoacBean = tmpMhoacBeanMap.get(matchingDetailBean.getTransactionId());
              flagService = magicWS.setMHOAC_VSM(tmpMhoacBean, userId);
            }
          }
          
          //for check update status (if not success = not complete)
          if(!flagService) {
            // A comma goes in before every entry except the first, which keeps the list splittable
            // below.
            if (VSMUtil.isNotEmpty(errorUpdateStatus)) {
              errorUpdateStatus = errorUpdateStatus + ",";
            }
            errorUpdateStatus = errorUpdateStatus + matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
          }
        }
      }
    }
    
    // All database updates share this one transaction. A failure rolls back every payment log and
    // header change made here.
    Session session = HibernateUtil.getCurrentSession();
    List<BigDecimal> errorTransaction = new ArrayList<BigDecimal>();
    MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();
    try {
      tx = session.beginTransaction();
      String sql =
          " update data_payment  " +
          " set status_code = :statusCode  " +
          " , state_id = :stateId  " +
          " , matched_date = :matchedDate  " +
          " , updated_by = :userId  " +
          " , updated_date = :updatedDate  " +
          " where transaction_id = :transactionId ";

      SQLQuery updateQuery = session.createSQLQuery(sql);
      
      Date now = new Date();
      
      // Read before form is replaced by the reload further down, so the caller's drop date and
      // remark are the ones kept.
      Date dropDataDate = form.getDropDataDate();
      String dropDataRemark = form.getDropDataRemark();
      
      String dateLog = DateUtil.toFormatStringWebEN(dropDataDate);
      
      if(VSMUtil.isNotEmpty(errorUpdateStatus)){
        // Takes the part before the first colon of each entry. For example, 101:x,205:y gives ids
        // 101 and 205.
        String[] splError = errorUpdateStatus.split(",");
        for (int i=0; i<splError.length; i++){
          String[] transaction = splError[i].split(":");
          errorTransaction.add(new BigDecimal(transaction[0]));
        }
      }
      
      int count = 1;
      int size = dataPaymentBeans.size();
      for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {
        
        boolean checkTransaction = false;
        for (int i=0; i<errorTransaction.size(); i++){
          // Any payment whose id is in the failure list keeps its old status and gets no log row.
          if(dataPaymentBean.getTransactionId().equals(errorTransaction.get(i))){
            checkTransaction = true;
            break;
          }
        }
        
        if(!checkTransaction){
          updateQuery.setString("statusCode", statusCode);
          updateQuery.setString("userId", userId);
          Date matchedDate = dataPaymentBean.getMatchedDate();
          // For payback and receive-misc drops the matched date becomes now. Other codes keep the
          // payment's own matched date, bound as a date.
          if("DROP_DATA_PAYBACK".equals(statusCode) || "DROP_DATA_RECEIVEMISC".equals(statusCode)){
            matchedDate = new Date();
          }
          updateQuery.setDate("matchedDate", matchedDate);
          updateQuery.setInteger("stateId", StatusUtil.STATE_500_ALREADY_DROP_DATA.intValue());
          updateQuery.setTimestamp("updatedDate", now);
          updateQuery.setBigDecimal("transactionId", dataPaymentBean.getTransactionId());
          
          int rowAffect = updateQuery.executeUpdate();
          log.info("Updating Trans ID : " + dataPaymentBean.getTransactionId() + ", Application No : " + dataPaymentBean.getApplicationNo()
              + " [row affected : " + rowAffect + "]");
          // A log row is written only when exactly one payment row changed. Zero or several
          // matches are only visible in the info log.
          if (rowAffect == 1) {
            DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
            dataPaymentLogBean.setUserId(userId);
            dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
            dataPaymentLogBean.setStatusCode(statusCode);
            dataPaymentLogBean.setActionTime(now);
            dataPaymentLogBean.setAdditionalInfo("ข้อมูลถูกหยอดก้อนวันที่   " + dateLog);
            session.save(dataPaymentLogBean);
          }
        }
      }
      
      form = matchingHeaderService.getMatchingById(form);
       // The counts are compared. With five payments and two failures, five is greater than two,
       // so the header is still updated.
       if (null != form && dataPaymentBeans.size() > errorTransaction.size()) {
        BeanUtils.copyProperties(form, matchingHeaderBean);
        matchingHeaderBean.setDropDataDate(dropDataDate);
        matchingHeaderBean.setActualDropDataDate(now);
        matchingHeaderBean.setDropDataRemark(dropDataRemark);
        matchingHeaderBean.setDropDataBy(userId);
        matchingHeaderBean.setStatusCode(statusCode);
        session.update(matchingHeaderBean);
        
        currentStatusMessage = "[UPDATE] DROP DATA THREAD " + count++ + "/" + size + ".";        
      }
      
      tx.commit();
    } catch (Exception ex) {
      // Every payment, not just the ones that failed, is reported with ERRORMATCH, and the
      // exception is rethrown to run.
      if (tx != null) {
        tx.rollback();
      }
      String error = "";
      for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {
        if (VSMUtil.isNotEmpty(error)) {
          error = error + ",";
        }
        error = error + dataPaymentBean.getTransactionId() + ":" + MagicWSAbstract.ERRORMATCH;
      }
      errorUpdateStatus = error;
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }

    // This runs only after the commit. Failed ids are removed from cashback first, and then the
    // header's cashback goes to AS400.
    if (null != form && dataPaymentBeans.size() > errorTransaction.size() && 
        ("DROP_DATA_PAYBACK".equals(statusCode) || "DROP_DATA_RECEIVEMISC".equals(statusCode))) {
      CashbackService cashbackService = new CashbackService();
      cashbackService.delCannotSentAS400ByTransactionId(errorTransaction);
      as400OSBService.sentCashback2AS400(matchingHeaderBean.getMatchingHeaderId(), userId);
    }
    
    currentStatusMessage = "PROCESS DROP DATA COMPLETE";
    return errorUpdateStatus;
    
  }

  /**
   * Meant for polling from another thread while the job runs.
   */
  public String getCurrentStatusMessage() {
	return currentStatusMessage;
  }

  public void setCurrentStatusMessage(String currentStatusMessage) {
	this.currentStatusMessage = currentStatusMessage;
  }

  public boolean isRunning() {
	  return running;
  }

  public void setRunning(boolean running) {
		this.running = running;
  }

  public String getWferror() {
	return wferror;
  }

  public void setWferror(String wferror) {
	this.wferror = wferror;
  }

  public String getErrorUpdateStatus() {
	return errorUpdateStatus;
  }

  public void setErrorUpdateStatus(String errorUpdateStatus) {
	this.errorUpdateStatus = errorUpdateStatus;
  }

  /**
   * After updateStatusDrop has run, this holds the reloaded header, or null if it was not found.
   */
  public MatchingHeaderBean getForm() {
    return form;
  }

  public void setForm(MatchingHeaderBean form) {
    this.form = form;
  }

}
