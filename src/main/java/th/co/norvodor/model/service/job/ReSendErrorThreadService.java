/*
 * Sends a batch of matched payment transactions to a finance system through a web service in a
 * background thread, then records the outcome against the payment rows. run calls
 * updateStatusSendFinance, which chooses a path from the form's status code. For SENT_FINANCE_NEW
 * it fills temp tables with a stored procedure, loads the tables named in mapSendFile and passes
 * each matching detail to sendNewtoFinance. For SENT_FINANCE_POLICY it fills different temp
 * tables, sends one DOWNLF row and then a REPRTN4 row for each detail. Failures build a
 * comma-separated "transactionId:message" string that is kept in errorUpdateStatus, which
 * updateStatusPayment reads to skip those transactions. Other threads can poll
 * currentStatusMessage and running while the send is under way.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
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
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.bean.temp.TmpDownlfBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.temp.TmpMhmast01Bean;
import th.co.norvodor.model.bean.temp.TmpMhmast02Bean;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.temp.TmpMhren00Bean;
import th.co.norvodor.model.bean.temp.TmpReprtn4Bean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.CashbackService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class ReSendErrorThreadService extends Thread {
  /**
   * Progress text that other threads read through getCurrentStatusMessage. It is volatile so that
   * text written inside the send loop is visible to them without locking.
   */
  private volatile String currentStatusMessage = "";
  private List<BigDecimal> transactionIdList;
  private DataTransformForm form;
  /**
   * workflowFlag and workflowUniqueKey are only written to the start log line in run.
   */
  private boolean workflowFlag = false;
  private String workflowUniqueKey;
  private String userId;
  /**
   * Failed sends as "transactionId:message" entries joined by commas. It is written either by
   * updateStatusSendFinance (only when its temp-table procedure succeeded) or by
   * updateStatusMatchingExceptionCase. updateStatusPayment then parses it, so it must be set
   * before that method runs.
   */
  private String errorUpdateStatus = "";
  /**
   * In this class wferror is only read and written through its getter and setter.
   */
  private String wferror = "1";
  private Logger log = Logger.getLogger(ReSendErrorThreadService.class);

  private DataTransformService service = new DataTransformService();
  /**
   * True while run is working. run resets it to false in a finally block, so a poller sees the end
   * of the work even when the send throws.
   */
  private volatile boolean running = true;
  /**
   * Shared web-service client. Its getMessageReturn is read right after a failed call to build the
   * error text, so each call and that read have to stay next to each other.
   */
  private MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
  private AS400OSBService as400OSBService = new AS400OSBService();
  private Admin admin = new Admin();
  /**
   * Only the keys are read; each key names a temp table to load. The values are ignored. The
   * constructor replaces this empty map with the caller's map.
   */
  private Map<String, String> mapSendFile = new HashMap<String, String>();
  private MatchingHeaderForm matchingHeaderForm;


  /**
   * Only stores the arguments. No sending happens until start() runs run on the new thread.
   */
  public ReSendErrorThreadService(String userId, DataTransformForm form, List<BigDecimal> transactionIdList, boolean workflowFlag, String workflowUniqueKey, MatchingHeaderForm matchingHeaderForm,
      Map<String, String> mapSendFile) {
    this.transactionIdList = transactionIdList;
    this.form = form;
    this.workflowFlag = workflowFlag;
    this.workflowUniqueKey = workflowUniqueKey;
    this.userId = userId;
    this.matchingHeaderForm = matchingHeaderForm;
    this.mapSendFile = mapSendFile;

  }

  public void run() {
    // Raises this thread's priority before the long chain of web-service calls.
    super.setPriority(Thread.MAX_PRIORITY);
    log.info("[ Start New Thread Sending to finance.. ] [WF :" + workflowFlag + "][unique key : " + workflowUniqueKey + "]");
    running = true;
    try {
      try {
        // Any exception from the send is logged at info level and swallowed, so the thread always
        // ends normally. Callers learn of failures only through errorUpdateStatus and the database
        // rows.
        updateStatusSendFinance(transactionIdList, form, matchingHeaderForm, mapSendFile);
      } catch (Exception exps) {
        log.info(null, exps);
      }
      // Puts the thread's userId back on the shared form after the send, whether the send
      // succeeded or failed.
      form.setUserId(userId);
    } finally {
      running = false;
    }
  }

  /**
   * In one database transaction, marks every transaction that is not listed in errorUpdateStatus
   * as sent (state 400), writes a log row for each, and flags the header 'P' when at least one
   * succeeded. After the commit, and except for payback and misc-receive codes, it drops the
   * failed ids from cashback and sends the header's cashback. Example: transactionList [10, 11,
   * 12] with errorUpdateStatus "11:msg" updates and logs 10 and 12, and because 1 < 3 it also
   * flags the header.
   */
  public void updateStatusPayment(List<BigDecimal> transactionList, DataTransformForm form, MatchingHeaderBean headerBean) {
    if (form == null) {
      throw new IllegalArgumentException("form can not be null.");
    }

    if (transactionList == null) {
      throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
    }

    if (transactionList.size() == 0) {
      throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");
    }

    // A single timestamp is used for updated_date and for every log row, so all rows from one call
    // carry the same time.
    Date now = new Date();
    List<BigDecimal> errorTransaction = new ArrayList<BigDecimal>();
    try {
      String statusCode = form.getStatusCode();
      Date matchedDate = form.getMatchedDate();
      String userId = form.getUpdatedBy();
      String pageUrl = form.getPageUrl();
      String matchingTaskCode = form.getMatchingTaskCode();
      // The actual match time is always the current time, separate from the matched date taken
      // from the form.
      Date matchedActual = new Date();
      // Payback and misc-receive sends store matched_date as null and, further down, write a log
      // row with no additional info.
      if ("SENT_FINANCE_PAYBACK".equals(statusCode) || "SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
        matchedDate = null;
      }

      // One native statement with named parameters. It is created once and rebound for each
      // transaction inside the loop.
      String updateSql = "update data_payment "
          + "   set matched_date = :matchedDate"
          + "     , match_actual_Date = :matchActualDate "
          + "     , status_code = :statusCode "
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
        tx = session.beginTransaction();
        SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
        // errorUpdateStatus holds "transactionId:message" entries separated by commas
        if (VSMUtil.isNotEmpty(errorUpdateStatus)) {
          // Only the text before the first colon is used, and it must parse as a BigDecimal.
          // Otherwise the NumberFormatException triggers a rollback and is rethrown as a
          // RuntimeException. With "11:x,12:y" the result is [11, 12].
          String[] splError = errorUpdateStatus.split(",");
          for (int i = 0; i < splError.length; i++) {
            String[] transaction = splError[i].split(":");
            errorTransaction.add(new BigDecimal(transaction[0]));
          }
        }
        log.debug("Updated DataPayment Status");
        String transactionId = "";
        for (BigDecimal transId : transactionList) {
          boolean checkTransaction = false;
          // A linear scan over the failed ids. A transaction found here gets no status update and
          // no log row.
          for (int i = 0; i < errorTransaction.size(); i++) {
            if (transId.equals(errorTransaction.get(i))) {
              checkTransaction = true;
              break;
            }
          }
          if (checkTransaction == false) {
            if (VSMUtil.isNotEmpty(transactionId)) {
              transactionId = transactionId + ",";
            }
            transactionId = transactionId + transId;
            updateQueryTrans.setDate("matchedDate", matchedDate);
            updateQueryTrans.setDate("matchActualDate", matchedActual);
            updateQueryTrans.setString("statusCode", statusCode);
            updateQueryTrans.setString("userId", userId);
            updateQueryTrans.setInteger("stateId", StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue());
            updateQueryTrans.setDate("updatedDate", now);
            updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
            updateQueryTrans.setBigDecimal("transactionId", transId);
            // The alert flag is reset to null on every pass because the query object is reused.
            // Without this, a 1 bound for an earlier transaction would carry over to this one.
            updateQueryTrans.setBigInteger("payadjAlertFlag", null);

            // When the task-code check for "SEND" returns "1", the flag is written as 1; any other
            // answer leaves it null.
            String flagCheck = service.chkMatchingTaskCode(transId, "SEND");
            if ("1".equals(flagCheck)) {
              updateQueryTrans.setInteger("payadjAlertFlag", 1);
            }

            // Runs once per transaction. Each run updates the rows with that transaction_id inside
            // the open transaction.
            updateQueryTrans.executeUpdate();
            DataPaymentLogBean logBean = new DataPaymentLogBean();
            logBean.setTransactionId(transId);
            logBean.setActionTime(now);
            logBean.setStatusCode(statusCode);
            logBean.setUserId(userId);
            logBean.setPageCode(pageUrl);
            // The log text combines a fixed label with the formatted matched date taken from the
            // form.
            String addInfo = "วันที่เข้างาน : " + DateUtil.toFormatString(matchedDate);
            logBean.setAdditionalInfo(addInfo);
            if ("SENT_FINANCE_PAYBACK".equals(statusCode) || "SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
              logBean.setAdditionalInfo(null);
            }
            // The log row is saved in the same session and transaction as the update, so a later
            // failure rolls back both.
            session.save(logBean);
          }
        }
        // True only when at least one transaction was not in the error list. If all three of three
        // failed, neither the header flag nor the cashback step runs.
        if (errorTransaction.size() < transactionList.size()) {
          updateSql = " update matching_header head  set head.flag_send = 'P' " + " where head.matching_header_id = ? ";
          updateQueryTrans = session.createSQLQuery(updateSql);
          updateQueryTrans.setBigDecimal(0, headerBean.getMatchingHeaderId());
          log.debug("Updated Matching Header Status");
          updateQueryTrans.executeUpdate();
        }

        // The commit happens before the cashback step. The cashback step runs after the session is
        // closed, so a cashback failure does not undo these updates, but it is still rethrown as a
        // RuntimeException.
        tx.commit();
      } catch (Exception exp) {
        tx.rollback();
        log.error(null, exp);
        throw new RuntimeException(exp);
      } finally {
        HibernateUtil.closeSession(session);
      }
      if (errorTransaction.size() < transactionList.size()) {
        if (!"SENT_FINANCE_PAYBACK".equals(statusCode) && !"SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
          CashbackService cashbackService = new CashbackService();
          // The failed ids are removed first so that their cashback is left out of the send to
          // AS400 for this header.
          cashbackService.delCannotSentAS400ByTransactionId(errorTransaction);
          as400OSBService.sentCashback2AS400(headerBean.getMatchingHeaderId(), userId);
        }
      }
    } catch (Exception ex) {
      log.error(null, ex);
      throw new RuntimeException(ex);
    }
  }

  /**
   * Checks the arguments, finds the header through matchingHeaderForm (first hit, then reloaded by
   * id) and runs the NEW or POLICY path for the status code. It then stores the failure string in
   * errorUpdateStatus and calls updateStatusPayment. It returns that failure string, or
   * "problem01" when the temp row counts do not fit the details; in that case neither
   * errorUpdateStatus nor any payment status is changed. Exceptions outside the inner catches mark
   * every transaction as failed through updateStatusMatchingExceptionCase and are rethrown.
   */
  public String updateStatusSendFinance(List<BigDecimal> transactionList, DataTransformForm form, MatchingHeaderForm matchingHeaderForm, Map<String, String> mapSendFile) {
    if (form == null) {
      throw new IllegalArgumentException("form can not be null.");
    }
    if (transactionList == null) {
      throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
    }
    if (transactionList.size() == 0) {
      throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");
    }

    MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
    // If the search finds nothing, this empty bean stays, and its id is the one reloaded below.
    MatchingHeaderBean header = new MatchingHeaderBean();
    Date now = new Date();

    String error = "";
    Session sessionSend = null;
    String statusCode = form.getStatusCode();
    String userId = form.getUpdatedBy();
    log.info("Sending Size : " + transactionList.size());

    List<MatchingHeaderBean> list = matchingHeaderService.findMatchingHeaderBean(matchingHeaderForm);
    if (null != list && list.size() > 0 && null != list.get(0)) {
      header = list.get(0);
    }

    try {
      sessionSend = HibernateUtil.getCurrentSession();
      // Records whether the temp-table procedure succeeded. It starts true, so a status code that
      // is neither NEW nor POLICY still copies the empty error string into errorUpdateStatus and
      // lets updateStatusPayment update every transaction.
      boolean flagExecuteQuery = true;
      header = matchingHeaderService.getMatchingHaaderById(header.getMatchingHeaderId());
      MatchingDetailService matchingDetailService = new MatchingDetailService();
      TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
      try {
        if ("SENT_FINANCE_NEW".equals(statusCode)) {
          Date startTime = new Date();
          try {
            // The stored procedure fills the send-new temp tables for this header. If it fails,
            // the failure is logged and the header goes to the exception case instead of being
            // sent.
            Query query = sessionSend.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHMAST01(?)");
            query.setBigDecimal(0, header.getMatchingHeaderId());
            query.executeUpdate();
          } catch (Exception exq) {
            flagExecuteQuery = false;
            log.error("[ERROR] CAN NOT INSERT TEMP TABLE SEND NEW ", exq);
          }
          Date endTime = new Date();
          // Elapsed time in seconds, for the log only. For example, 2500 ms logs as 2.5.
          long diff = endTime.getTime() - startTime.getTime();
          float diffSeconds = diff / 1000.0F;
          log.info("Total create temp table send new : " + diffSeconds + " (seconds)");
          if (flagExecuteQuery) {
            List<TmpMhmast01Bean> getTmpMhmast01BeanList = null;
            List<TmpMhren00Bean> getTmpMhren00BeanList = null;
            List<TmpMhmast02Bean> getTmpMhmast02BeanList = null;
            List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList = null;
            List<TmpSndnwblwBean> getTmpSndnwblwBeanList = null;
            List<TmpSndnwblBean> getTmpSndnwblBeanList = null;
            List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList = null;
            MatchingDetailBean matchingDetailBean = null;
            // Each recognised key loads its temp table once for this header. A missing key leaves
            // its list null. sendNewtoFinance treats a null SNDNWBLW list as a failed send, but
            // steps past the other null lists.
            for (Map.Entry<String, String> entry : mapSendFile.entrySet()) {
              if (entry.getKey().equals("tmpMhmast01")) {
                getTmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(header.getMatchingHeaderId());
              }
              if (entry.getKey().equals("tmpMhren00")) {
                getTmpMhren00BeanList = tmpSendNewMatchToFinanceService.getTmpMhren00BeanList(header.getMatchingHeaderId());
              }
              if (entry.getKey().equals("tmpMhmast02")) {
                getTmpMhmast02BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast02List(header.getMatchingHeaderId());
              }
              if (entry.getKey().equals("tmpMhbnkdat")) {
                getTmpMhbnkdatBeanList = tmpSendNewMatchToFinanceService.getMhbnkdatList(header.getMatchingHeaderId());
              }
              if (entry.getKey().equals("tmpSndnwblw")) {
                getTmpSndnwblwBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblwList(header.getMatchingHeaderId());
              }
              if (entry.getKey().equals("tmpSndnwbl")) {
                getTmpSndnwblBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblList(header.getMatchingHeaderId());
              }
              if (entry.getKey().equals("tmpMhrcvmst")) {
                getTmpMhrcvmstBeanList = tmpSendNewMatchToFinanceService.getTmpMhrcvmstBeanList(header.getMatchingHeaderId());
              }
            }
            List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
            // Stops with "problem01" only when the number of details differs from both the
            // SNDNWBLW count and the SNDNWBL count, with null counting as 0. For example, 5
            // details with 5 and 3 rows carry on, while 5 details with 4 and 3 rows stop.
            if (matchingDetailBeanList.size() != (null == getTmpSndnwblwBeanList ? 0 : getTmpSndnwblwBeanList.size())
                && matchingDetailBeanList.size() != (null == getTmpSndnwblBeanList ? 0 : getTmpSndnwblBeanList.size())) {
              return "problem01";
            }
            int count = 0;
            int size = matchingDetailBeanList.size();
            // count is always i + 1. It drives the progress text, for example "Sending AS400 (Send
            // New) 2/5.".
            for (int i = 0; i < matchingDetailBeanList.size(); i++) {
              count++;
              matchingDetailBean = matchingDetailBeanList.get(i);
              currentStatusMessage = "Sending AS400 (Send New) " + count + "/" + size + ".";
              log.info("Sending " + count + "/" + size + ".");
              startTime = new Date();
              String applicationNo = matchingDetailBean.getDataPaymentBean().getApplicationNo();
              log.info("Sending Data Trans ID : " + matchingDetailBean.getTransactionId() + " , Application Number : " + applicationNo);
              // The result is "" on success, "DUP" when a table reports a duplicate, or one
              // "id:message" entry otherwise.
              String returnError = sendNewtoFinance(applicationNo, statusCode, getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, getTmpMhmast01BeanList,
                  getTmpMhmast02BeanList, getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);
              // For a duplicate in production mode, an application that already has a policy
              // number is recorded as failed with no retry. Otherwise the SNDNWBL record is
              // deleted and the send is tried once more. Outside production the delete-and-retry
              // always happens. A delete that does not answer "completed", or a second "DUP", is
              // recorded with the service message.
              if ("DUP".equals(returnError)) {
                log.error("------> Duplicate Data : " + applicationNo);
                VwDataPayment vwDataPayment = admin.getPolicyNumberByApplicationNumber(applicationNo);
                if (VSMUtil.isProductionMode()) {
                  if (VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
                    log.info("[FAIL] Found POLICY can not delete APP NO : " + applicationNo);
                    log.info("[FAIL] Found POLICY can not delete POLICY NO : " + vwDataPayment.getPolicyNo());
                    if (VSMUtil.isNotEmpty(error)) {
                      error = error + ",";
                    }
                    error = error + matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                  } else {
                    String returnMessage = magicWS.delSNDNWBL_VSM(applicationNo);
                    if ("completed".equals(returnMessage)) {
                      returnError = sendNewtoFinance(applicationNo, statusCode, getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, getTmpMhmast01BeanList,
                          getTmpMhmast02BeanList, getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);
                      if ("DUP".equals(returnError)) {
                        if (VSMUtil.isNotEmpty(error)) {
                          error = error + ",";
                        }
                        error = error + matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                      }
                    } else {
                      if (VSMUtil.isNotEmpty(error)) {
                        error = error + ",";
                      }
                      error = error + matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                    }
                  }
                } else {
                  String returnMessage = magicWS.delSNDNWBL_VSM(applicationNo);
                  if ("completed".equals(returnMessage)) {
                    returnError = sendNewtoFinance(applicationNo, statusCode, getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, getTmpMhmast01BeanList,
                        getTmpMhmast02BeanList, getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);
                    if ("DUP".equals(returnError)) {
                      if (VSMUtil.isNotEmpty(error)) {
                        error = error + ",";
                      }
                      error = error + matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                    }
                  } else {
                    if (VSMUtil.isNotEmpty(error)) {
                      error = error + ",";
                    }
                    error = error + matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                  }
                }
              }
              // Appends a non-duplicate failure, whether it comes from the first send or from the
              // retry. "DUP" results were already recorded above with the service message.
              if (!"DUP".equals(returnError) && VSMUtil.isNotEmpty(returnError)) {
                if (VSMUtil.isNotEmpty(error)) {
                  error = error + ",";
                }
                error = error + returnError;
              }
              endTime = new Date();
              diff = endTime.getTime() - startTime.getTime();
              diffSeconds = diff / 1000.0F;
              log.info("Total setting all AS400 table time : " + diffSeconds + " (seconds)");
            }
            // A header with no details left is deleted. A failed delete is only logged.
            List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
            if (null == matchingDetailCheck || matchingDetailCheck.size() == 0) {
              try {
                matchingHeaderService.delete(header);
              } catch (Exception ex) {
                log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ", ex);
              }
            }
          } else {
            try {
              // The temp tables could not be filled, so every transaction of this thread is marked
              // ERRORMATCH and none is sent.
              updateStatusMatchingExceptionCase(header);
            } catch (Exception ex) {
              log.error("[ERROR] DELETE MATCHING HEADER CAUSE FAIL TO INSERT TEMP TABLE ", ex);
            }
          }
        }
      } catch (Exception exFinance) {
        log.error(null, exFinance);
        // Anything thrown in the NEW path reaches the outer catch, which marks all transactions as
        // failed and rethrows.
        throw new RuntimeException(exFinance);
      }

      // Independent of the NEW block. Since the status code is a single value, at most one of the
      // two paths runs.
      if ("SENT_FINANCE_POLICY".equals(statusCode)) {
        flagExecuteQuery = true;
        try {
          // A second stored procedure fills the REPRTN4 and DOWNLF temp tables for the header. Its
          // failure sends the header to the exception case.
          Query query = sessionSend.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_REPRTN4(?)");
          query.setBigDecimal(0, header.getMatchingHeaderId());
          query.executeUpdate();
        } catch (Exception exq) {
          flagExecuteQuery = false;
          log.error(null, exq);
        }
        if (flagExecuteQuery) {
          boolean flagService = false;
          // Indexes REPRTN4 rows by transaction id. When two rows share an id, the later row wins.
          Map<BigDecimal, TmpReprtn4Bean> tmpReprtn4BeanMap = new HashMap<>();
          List<TmpReprtn4Bean> getTmpReprtn4BeanList = null;
          List<TmpDownlfBean> getTmpDownlfBeanList = null;
          for (Map.Entry<String, String> entry : mapSendFile.entrySet()) {
            if (entry.getKey().equals("tmpReprtn4")) {
              getTmpReprtn4BeanList = tmpSendNewMatchToFinanceService.getTmpReprtn4List(header.getMatchingHeaderId());
            }
            if (entry.getKey().equals("tmpDownlf")) {
              getTmpDownlfBeanList = tmpSendNewMatchToFinanceService.getTmpDownlfList(header.getMatchingHeaderId());
            }
          }

          if (null != getTmpReprtn4BeanList && getTmpReprtn4BeanList.size() > 0) {
            for (TmpReprtn4Bean tmpReprtn4Bean : getTmpReprtn4BeanList) {
              tmpReprtn4BeanMap.put(tmpReprtn4Bean.getTransactionId(), tmpReprtn4Bean);
            }
          }
          List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
          // Only the first DOWNLF row is sent, once for the whole header. Its result gates every
          // detail: if it fails or throws, flagService stays false and every detail is handled as
          // failed.
          if (null != getTmpDownlfBeanList && getTmpDownlfBeanList.size() > 0 && null != getTmpDownlfBeanList.get(0)) {
            TmpDownlfBean tmpDownlfBean = getTmpDownlfBeanList.get(0);
            try {
              flagService = magicWS.setDOWNLF_VSM(tmpDownlfBean, userId);
            } catch (Exception exph) {
              log.error("header errorUpdateStatus : ", exph);
            }
          }
          try {
            for (int i = 0; i < matchingDetailBeanList.size(); i++) {
              MatchingDetailBean detailBean = matchingDetailBeanList.get(i);
              // Stays true when a detail has no REPRTN4 row, so such a detail counts as sent
              // whenever the DOWNLF send succeeded.
              boolean checkInnerService = true;
              if (checkInnerService && flagService && null != getTmpReprtn4BeanList && getTmpReprtn4BeanList.size() > 0 && null != tmpReprtn4BeanMap.get(detailBean.getTransactionId())) {
                TmpReprtn4Bean tmpReprtn4Bean = tmpReprtn4BeanMap.get(detailBean.getTransactionId());
                checkInnerService = magicWS.setREPRTN4_VSM(tmpReprtn4Bean, userId);
              }
              // a failed send puts the payment back to the send-match state and drops the detail
              if (!flagService || !checkInnerService) {
                // The entry uses the service's last message, which after a DOWNLF failure is the
                // same text for every detail.
                if (VSMUtil.isNotEmpty(error)) {
                  error = error + ",";
                }
                error = error + detailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                try {
                  DataPaymentBean dataPaymentBean = service.findDataTransformById(detailBean.getTransactionId());
                  // Only payments still below state 400 are put back to state 300 and CHK_POLICY,
                  // with both dates cleared and a log row saved. A payment already at 400 or above
                  // keeps its state, but its detail is still deleted.
                  if (dataPaymentBean.getStateId().intValue() < StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()) {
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
                    // Deletion has its own catch so that a failure here skips only this detail. A
                    // failed lookup or update above skips the deletion and goes to the outer
                    // catch.
                    matchingDetailService.delete(detailBean);
                  } catch (Exception ex) {
                    log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND POLICY : " + dataPaymentBean.getPolicyNoSend(), ex);
                  }
                } catch (Exception ex) {
                  log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND POLICY ", ex);
                }
              }
            }
            // The same cleanup as the NEW path: a header whose details were all dropped is
            // deleted.
            List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
            if (null == matchingDetailCheck || matchingDetailCheck.size() == 0) {
              try {
                matchingHeaderService.delete(header);
              } catch (Exception ex) {
                log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ", ex);
              }
            }
          } catch (Exception exc) {
            log.error("detail errorUpdateStatus : ", exc);
          }
        } else {
          // The REPRTN4 procedure failed. The header's transactions are all marked ERRORMATCH, and
          // anything thrown here goes to the outer catch.
          updateStatusMatchingExceptionCase(header);
        }

      }

      // When a procedure failed, errorUpdateStatus keeps the ERRORMATCH list written by
      // updateStatusMatchingExceptionCase. updateStatusPayment then skips every transaction, so
      // for ids [7, 9] neither row changes.
      if (flagExecuteQuery) {
        errorUpdateStatus = error;
      }
      try {
        // A failure here is only logged, and the error string is still returned.
        updateStatusPayment(transactionList, form, header);
      } catch (Exception ex) {
        log.error(null, ex);
      }

    } catch (Exception ex) {
      log.error(null, ex);
      try {
        // Marks every transaction as failed before rethrowing, so that errorUpdateStatus reflects
        // the aborted send.
        updateStatusMatchingExceptionCase(header);
      } catch (Exception upexp) {
        log.error(null, upexp);
      }
      throw new RuntimeException(ex);
    } finally {
      log.info("[ End Sending to finance ]");
      // Runs on every exit, including the early "problem01" return.
      HibernateUtil.closeSession(sessionSend);
    }
    // Set only when the method finishes normally, not after "problem01" or an exception.
    currentStatusMessage = "Process Completed.";
    return error;
  }

  /**
   * Sends one application's rows in a fixed order: SNDNWBLW, SNDNWBL, MHMAST01, MHREN00, MHMAST02,
   * MHBNKDAT, MHRCVMST. Each step runs only while flagService is true. A reply of "0" sets the
   * flag false, "1" sets it true, and "2" returns "DUP" at once; any other reply leaves the flag
   * as it was. The method returns "" when the flag is still true at the end, "id:message" when it
   * is false, and "id:" plus NOTCOMPLETE when a call throws.
   */
  public String sendNewtoFinance(String applicationNo, String statusCode, List<TmpSndnwblwBean> getTmpSndnwblwBeanList, List<TmpSndnwblBean> getTmpSndnwblBeanList,
      List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList, List<TmpMhmast01Bean> getTmpMhmast01BeanList, List<TmpMhmast02Bean> getTmpMhmast02BeanList, List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList,
      List<TmpMhren00Bean> getTmpMhren00BeanList, MatchingDetailBean matchingDetailBean, int size) {
    String error = "";
    String sysCode = "";
    String applicationNoTmp = applicationNo;

    // left-pad the application number with zeros to 11 characters for the ref fields
    if (applicationNo.length() < 11) {
      // Example: "12345678" (8 characters) becomes "00012345678". A number with 11 or more
      // characters is kept as it is. The appno fields are compared with the unpadded
      // applicationNo.
      for (int i = applicationNo.length(); i < 11; i++) {
        applicationNoTmp = "0" + applicationNoTmp;
      }
    }

    try {
      boolean flagService = false;
      if (null != getTmpSndnwblwBeanList && getTmpSndnwblwBeanList.size() > 0) {
        // Only the first row whose appno matches is sent. The loop ends after any reply, so when
        // nothing matches the flag stays false and the send fails.
        finSndnwblw: for (TmpSndnwblwBean tmpSndnwblwBean : getTmpSndnwblwBeanList) {
          if (VSMUtil.isNotEmpty(tmpSndnwblwBean.getAppno())) {
            if (tmpSndnwblwBean.getAppno().equals(applicationNo)) {
              String returnMessage = magicWS.setSNDNWBLW_VSM(tmpSndnwblwBean);
              if ("0".equals(returnMessage)) {
                flagService = false;
                break finSndnwblw;
              } else if ("1".equals(returnMessage)) {
                flagService = true;
              } else if ("2".equals(returnMessage)) {
                return "DUP";
              }
              break finSndnwblw;
            }
          }
        }
      }
      if (flagService) {
        if (null != getTmpSndnwblBeanList && getTmpSndnwblBeanList.size() > 0) {
          // Reset so that a non-empty list with no matching row stops the chain. A null or empty
          // list leaves the flag true from the previous step.
          flagService = false;
          finSndnwbl: for (TmpSndnwblBean tmpSndnwblBean : getTmpSndnwblBeanList) {
            if (VSMUtil.isNotEmpty(tmpSndnwblBean.getAppno())) {
              if (tmpSndnwblBean.getAppno().equals(applicationNo)) {
                String returnMessage = magicWS.setSNDNWBL_VSM(tmpSndnwblBean);
                if ("0".equals(returnMessage)) {
                  flagService = false;
                  break finSndnwbl;
                } else if ("1".equals(returnMessage)) {
                  flagService = true;
                } else if ("2".equals(returnMessage)) {
                  return "DUP";
                }
                break finSndnwbl;
              }
            }
          }
        }
      }
      if (flagService) {
        if (null != getTmpMhmast01BeanList && getTmpMhmast01BeanList.size() > 0) {
          flagService = false;
          // Unlike the first two steps, every matching row is sent, and the flag reflects the last
          // matching reply. For example, replies "0" and then "1" end with the flag true.
          for (TmpMhmast01Bean tmpMhmast01Bean : getTmpMhmast01BeanList) {
            if (VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef1())) {
              if (applicationNoTmp.equals(tmpMhmast01Bean.getRef2()) || applicationNoTmp.equals(tmpMhmast01Bean.getRef1())) {
                String returnMessage = magicWS.setMHMAST01_VSM(tmpMhmast01Bean, userId);
                if ("0".equals(returnMessage)) {
                  flagService = false;
                } else if ("1".equals(returnMessage)) {
                  flagService = true;
                } else if ("2".equals(returnMessage)) {
                  return "DUP";
                }
                // Keeps the system code of the first matching row. A later MHBNKDAT match
                // overwrites it.
                if (VSMUtil.isEmpty(sysCode)) {
                  sysCode = tmpMhmast01Bean.getSyscod();
                }
              }
            }
          }
        }
      }

      if (flagService) {
        if (null != getTmpMhren00BeanList && getTmpMhren00BeanList.size() > 0) {
          // Reset as in the SNDNWBL step, so a non-empty list without a match ends the chain with
          // failure.
          flagService = false;
          for (TmpMhren00Bean tmpMhren00Bean : getTmpMhren00BeanList) {
            if (VSMUtil.isNotEmpty(tmpMhren00Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhren00Bean.getRef1())) {
              if (applicationNoTmp.equals(tmpMhren00Bean.getRef2()) || applicationNoTmp.equals(tmpMhren00Bean.getRef1())) {
                String returnMessage = magicWS.setMHREN00_VSM(tmpMhren00Bean);
                if ("0".equals(returnMessage)) {
                  flagService = false;
                } else if ("1".equals(returnMessage)) {
                  flagService = true;
                } else if ("2".equals(returnMessage)) {
                  return "DUP";
                }
                if (VSMUtil.isEmpty(sysCode)) {
                  sysCode = tmpMhren00Bean.getSyscode();
                }
              }
            }
          }
        }
      }

      if (flagService) {
        if (null != getTmpMhmast02BeanList && getTmpMhmast02BeanList.size() > 0) {
          // This step has no reset. A list with no matching row leaves the flag true and the chain
          // carries on.
          for (TmpMhmast02Bean tmpMhmast02Bean : getTmpMhmast02BeanList) {
            if (VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref2()) || VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref1())) {
              if (applicationNoTmp.equals(tmpMhmast02Bean.getM2ref2()) || applicationNoTmp.equals(tmpMhmast02Bean.getM2ref1())) {
                String returnMessage = magicWS.setMHMAST02_VSM(tmpMhmast02Bean);
                if ("0".equals(returnMessage)) {
                  flagService = false;
                } else if ("1".equals(returnMessage)) {
                  flagService = true;
                } else if ("2".equals(returnMessage)) {
                  return "DUP";
                }
              }
            }
          }
        }
      }

      if (flagService) {
        if (null != getTmpMhbnkdatBeanList && getTmpMhbnkdatBeanList.size() > 0) {
          // Sends only the first matching row. With no match and no reset, the flag keeps its
          // current value.
          finMhbnkdat: for (TmpMhbnkdatBean tmpMhbnkdatBean : getTmpMhbnkdatBeanList) {
            if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno())) {
              if (tmpMhbnkdatBean.getAppno().equals(applicationNo)) {
                String returnMessage = magicWS.setMHBNKDAT(tmpMhbnkdatBean, userId);
                if ("0".equals(returnMessage)) {
                  flagService = false;
                } else if ("1".equals(returnMessage)) {
                  flagService = true;
                } else if ("2".equals(returnMessage)) {
                  return "DUP";
                }
                sysCode = tmpMhbnkdatBean.getSyscod();
                break finMhbnkdat;
              }
            }
          }
        }
      }

      if (flagService) {
        if (null != getTmpMhrcvmstBeanList && getTmpMhrcvmstBeanList.size() > 0) {
          for (TmpMhrcvmstBean tmpMhrcvmstBean : getTmpMhrcvmstBeanList) {
            // Rows are sent only when they have a book number and a group number. Checking
            // flagService here stops further rows from being sent after a "0" reply.
            if (flagService && null != tmpMhrcvmstBean && VSMUtil.isNotEmpty(tmpMhrcvmstBean.getBookno()) && VSMUtil.isNotEmpty(tmpMhrcvmstBean.getGropno())
                && tmpMhrcvmstBean.getAppno().equals(applicationNo)) {
              String returnMessage = magicWS.setMHRCVMST_VSM(tmpMhrcvmstBean);
              if ("0".equals(returnMessage)) {
                flagService = false;
              } else if ("1".equals(returnMessage)) {
                flagService = true;
              } else if ("2".equals(returnMessage)) {
                return "DUP";
              }
            }
          }
        }
      }
      // The message comes from the service's most recent call, which is the one that left the flag
      // false.
      if (!flagService) {
        if (VSMUtil.isNotEmpty(error)) {
          error = error + ",";
        }
        error = error + matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
      }
    } catch (Exception ex) {
      log.error("[ERROR] FAIL SEND NEW : ", ex);
      if (VSMUtil.isNotEmpty(error)) {
        error = error + ",";
      }
      // NOTCOMPLETE replaces the service message because the call threw before returning a reply.
      error = error + matchingDetailBean.getTransactionId() + ":" + MagicWSAbstract.NOTCOMPLETE;
    }

    return error;
  }

  /**
   * Writes an ERRORMATCH entry for each id in this thread's transactionIdList into
   * errorUpdateStatus, so a later updateStatusPayment leaves all of them unchanged. It also
   * deletes the header when no details remain. For example, ids [7, 9] give
   * "7:<ERRORMATCH>,9:<ERRORMATCH>". It commits only when the list is non-empty; failures are
   * logged and not rethrown.
   */
  public void updateStatusMatchingExceptionCase(MatchingHeaderBean matchingHeaderBean) {
    MatchingDetailService matchingDetailService = new MatchingDetailService();
    MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
    Session sessionStatus = null;
    Transaction transaction = null;
    try {
      sessionStatus = HibernateUtil.getCurrentSession();
      transaction = sessionStatus.beginTransaction();
      String error = "";
      if (transactionIdList != null && transactionIdList.size() > 0) {
        for (BigDecimal transactionId : transactionIdList) {
          if (VSMUtil.isNotEmpty(error)) {
            error = error + ",";
          }
          error = error + transactionId + ":" + MagicWSAbstract.ERRORMATCH;
        }
        errorUpdateStatus = error;
        // Only details that still exist are checked. If the header has any detail left, it is
        // kept.
        List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(matchingHeaderBean.getMatchingHeaderId());
        if (null == matchingDetailCheck || matchingDetailCheck.size() == 0) {
          try {
            matchingHeaderService.delete(matchingHeaderBean);
          } catch (Exception ex) {
            log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ", ex);
          }
        }
        transaction.commit();
      }
    } catch (Exception ex) {
      transaction.rollback();
      log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ", ex);
    } finally {
      HibernateUtil.closeSession(sessionStatus);
    }
  }

  public static void main(String[] args) {

    // Loads the send-new temp lists for one fixed header id and discards all but the MHMAST01
    // list.
    BigDecimal headerId = new BigDecimal("148833");

    TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
    List<TmpMhmast01Bean> getTmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(headerId);
    tmpSendNewMatchToFinanceService.getMhbnkdatList(headerId);
    tmpSendNewMatchToFinanceService.getTmpSndnwblwList(headerId);
    tmpSendNewMatchToFinanceService.getTmpSndnwblList(headerId);
    MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
    // Sends each MHMAST01 row through the web service under a fixed user id and ignores the
    // replies.
    for (TmpMhmast01Bean tmpSndnwblwBean : getTmpMhmast01BeanList) {
      tmpSndnwblwBean.getRef2();
      magicWSAbstract.setMHMAST01_VSM(tmpSndnwblwBean, "demo_user");
    }
  }

  private Comparator<TmpSndnwblwBean> COMPARATOR = new Comparator<TmpSndnwblwBean>() {
    public int compare(TmpSndnwblwBean tmpSndnwblwBean1, TmpSndnwblwBean tmpSndnwblwBean2) {
      return 1;
    }
  };

  /**
   * Polled from other threads. It is "Process Completed." only after a normal finish of
   * updateStatusSendFinance.
   */
  public String getCurrentStatusMessage() {
    return currentStatusMessage;
  }

  public void setCurrentStatusMessage(String currentStatusMessage) {
    this.currentStatusMessage = currentStatusMessage;
  }

  /**
   * Becomes false once run has left its try block, whether or not the send succeeded.
   */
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

  /**
   * After the thread ends, this holds the failed "transactionId:message" entries. It is empty when
   * all succeeded and unchanged after a "problem01" return.
   */
  public String getErrorUpdateStatus() {
    return errorUpdateStatus;
  }

  public void setErrorUpdateStatus(String errorUpdateStatus) {
    this.errorUpdateStatus = errorUpdateStatus;
  }

  public DataTransformForm getForm() {
    return form;
  }

  public void setForm(DataTransformForm form) {
    this.form = form;
  }

}
