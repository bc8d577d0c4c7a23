/*
 * Runs a batch of payment transactions through a send in the background. The batch is recorded as
 * a numbered matching lot, its staged rows are pushed one application at a time through the
 * magicWS calls, and the outcome is written back to data_payment before an optional workflow job
 * is started. Control runs from run to updateStatusSendFinance, which calls sendNewtoFinance per
 * detail or takes the policy or payback branch, then to updateStatusPayment, and finally to the
 * workflow call. Failures collect as comma-separated transactionId:message entries in
 * errorUpdateStatus, which updateStatusPayment reads to skip those transactions, so the list has
 * to be filled first. currentStatusMessage, running, wferror and errorUpdateStatus are volatile so
 * another thread can poll progress through the getters.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
import th.co.norvodor.model.bean.temp.TmpMhren00Bean;
import th.co.norvodor.model.bean.temp.TmpReprtn4Bean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.CashbackService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LotNumberService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * A one-shot worker. The constructor supplies the batch, and start() runs it on its own thread.
 * The public update methods can also be called directly with explicit lists.
 */
public class SendFinanceThreadService extends Thread {

    /**
     * Status of the sending process.
     */
    private volatile String currentStatusMessage = "";

    /**
     * Transaction ID List.
     */
    private List<BigDecimal> transactionIdList;

    /**
     * Form
     */
    private DataTransformForm form;
    
    /**
     * When true, run sends the finance checklist as a new workflow job after the status update.
     * When false, run stops after updateStatusSendFinance.
     */
    private boolean workflowFlag = false;

    /**
     * Workflow Unique Key
     */
    private String workflowUniqueKey;

    /**
     * User Login's ID
     */
    private String userId;

    /**
     * Holds comma-separated transactionId:message entries, for example "101:msgA,205:msgB".
     * updateStatusSendFinance writes it when its stored procedure step succeeds, and
     * updateStatusMatchingExceptionCase writes it on failure. updateStatusPayment reads it and
     * skips the IDs it lists.
     */
    private volatile String errorUpdateStatus = "";

    /**
     * Starts as "1" and stays so when the workflow step never runs. run sets it to "2" when the
     * workflow call throws or reports failure. On success run replaces it with the sent
     * application numbers, each prefixed by " - ".
     */
    private volatile String wferror = "1";

    private Logger log = Logger.getLogger(SendFinanceThreadService.class);

    /**
     * Shared DataTransformService used for payment lookups, checklist reports, task-code checks
     * and payment updates with log rows.
     */
    private DataTransformService service = new DataTransformService();
    
    /**
     * Starts true so a caller polling before the thread begins already sees a running job. run
     * clears it in its finally block.
     */
    private volatile boolean running = true;

    /**
     * After each set* or del* call, getMessageReturn() on this object supplies the text stored in
     * an error entry. Error entries are therefore built right after the call that failed.
     */
    private MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();

    private AS400OSBService as400OSBService = new AS400OSBService();

    /**
     * Used only to look up an existing policy number when a send reports a duplicate.
     */
    private Admin admin = new Admin();


    /**
     * Create Instance with parameter.
     */
    public SendFinanceThreadService(String userId, DataTransformForm form,
            List<BigDecimal> transactionIdList, boolean workflowFlag, String workflowUniqueKey) {
        // The list and form are kept by reference. updateStatusSendFinance writes matchingSeqOfDay
        // back into this same form, and run then reads it for the workflow step.
        this.transactionIdList = transactionIdList;
        this.form = form;
        this.workflowFlag = workflowFlag;
        this.workflowUniqueKey = workflowUniqueKey;
        // This user ID is separate from form.getUpdatedBy(). sendNewtoFinance,
        // updateStatusMatchingDetail and updateStatusMatchingAll use this field for their
        // web-service calls and log rows, while the two main update methods use the form's
        // updater.
        this.userId = userId;
    }

    /**
     * Leaves the list, form and user null. The methods that take their inputs as parameters can
     * still be called, and updateStatusMatchingExceptionCase skips its loop because
     * transactionIdList is null.
     */
    public SendFinanceThreadService() {
        // Default Constructor
    }

    /**
     * Step 1 runs updateStatusSendFinance; a failure there is logged and step 2 is skipped.
     * Step 2 runs only when workflowFlag is set and sends the finance checklist to the
     * workflow. running is cleared in the finally block whatever happens.
     */
    public void run() {
        
        super.setPriority(Thread.MAX_PRIORITY);
        log.info("[ Start New Thread Sending to finance.. ] [WF :" + workflowFlag + "][unique key : "+workflowUniqueKey+"]");
        
        // Set again here because setRunning(false) may have been called between construction and
        // start.
        running = true;
        try {
            /* Step 1 : Update DataPayment */
            try {
                // Any exception here, including the IllegalArgumentException checks and the
                // wrapped RuntimeException, is logged and ends run early. The workflow step is
                // skipped, wferror keeps "1", and the finally block still clears running.
                updateStatusSendFinance(transactionIdList, form);
            } catch (Exception exps) {
                log.error(null, exps);
                return;
            }
            /* Step 2 : Start WF */
            form.setUserId(userId);
            if (workflowFlag) {
                // The form now carries the matchingSeqOfDay set inside updateStatusSendFinance, so
                // the report is built for the lot that was just created.
                List<VwDataPayment> dataPaymentFormsList = service.getReportMatchingChecklistFinance(
                        form, null);
                
                // When no sequence was recorded or the report returns null, no job is sent and
                // wferror keeps its value "1".
                if (null == form.getMatchingSeqOfDay() || null == dataPaymentFormsList) {
                    
                } else {
                    boolean success = false;

                    try {
                        // An exception leaves success false, so the else branch below also writes
                        // "2". The two failure routes end in the same value.
                        success = WorkflowWS.sendNewJobToFinance(form, dataPaymentFormsList,
                                workflowUniqueKey);
                    } catch (Exception exwf) {
                        log.error(exwf.getMessage(), exwf);
                        wferror = "2";
                    }

                    if (success) {
                        // Example: a successful send with applications A1 and A2 leaves wferror as
                        // " - A1 - A2". A successful send with an empty list leaves wferror at
                        // "1".
                        if (null != dataPaymentFormsList && dataPaymentFormsList.size() > 0) {
                            wferror = "";
                            for (VwDataPayment vw : dataPaymentFormsList) {
                                wferror += " - " + vw.getApplicationNo();
                            }
                        }
                    } else {
                        wferror = "2";
                    }
                }
            }
        } finally {
            // Runs on the early return above as well, so pollers always see the job end.
            running = false;
        }
    }

    /**
     * Writes the final status for each transaction of the batch that errorUpdateStatus does not
     * list. It sets status_code, state STATE_400_READY_FOR_DROP_DATA, the matched dates and the
     * alert flag, and adds one log row per transaction, all in one transaction. If at least one
     * transaction is kept, it marks the header's flag_send as 'P' and then runs the cashback
     * calls. Any failure rolls back and is rethrown as RuntimeException. updateStatusSendFinance
     * catches and logs it.
     */
    public void updateStatusPayment(List<BigDecimal> transactionList, DataTransformForm form, MatchingHeaderBean headerBean) {
        
        // The preconditions are checked before any session is opened, so bad input touches no
        // table. headerBean is not checked here.
        if (form == null) {
            throw new IllegalArgumentException("form can not be null.");
        }
        if (transactionList == null) {
            throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
        }
        if (transactionList.size() == 0) {
            throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");
        }

        Date now = new Date();
        List<BigDecimal> errorTransaction = new ArrayList<BigDecimal>();
        try {
            /* Step 1 : Update DataPayment */
            String statusCode = form.getStatusCode();
            Date matchedDate = form.getMatchedDate();
            String userId = form.getUpdatedBy();
            String pageUrl = form.getPageUrl();
            String matchingTaskCode = form.getMatchingTaskCode();
            Date matchedActual = new Date();
            
            // For the payback and receive-misc codes the rows are stored with a null matched_date.
            // Their log rows also get no additional info (see below).
            if ("SENT_FINANCE_PAYBACK".equals(statusCode) || "SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
                matchedDate = null;
            }

            String updateSql = "update data_payment "
                    + "   set matched_date = :matchedDate "
                    + "     , match_actual_Date = :matchActualDate "
                    + "      , status_code = :statusCode "
                    + "      , state_id = :stateId "
                    + "      , updated_by = :userId "
                    + "      , updated_date = :updatedDate "
                    + "      , matching_task_code = :matchingTaskCode "
                    + "      , payadj_alert_flag = :payadjAlertFlag "
                    + "   where transaction_id = :transactionId";
            Session session = null;
            Transaction tx = null;
            try {
                session = HibernateUtil.getCurrentSession();
                tx = session.beginTransaction();
                SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
                
                // Only the part before the first ":" of each entry is parsed. Example:
                // "101:ERR,205:X:Y" yields IDs 101 and 205. A prefix that is not a number throws
                // NumberFormatException, which rolls the whole update back.
                if (VSMUtil.isNotEmpty(errorUpdateStatus)) {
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

                    // BigDecimal.equals compares scale as well as value, so an entry parsed as
                    // "101" matches 101 but not 101.0. The scan is linear over all error IDs for
                    // each transaction.
                    for (int i = 0; i < errorTransaction.size(); i++) {
                        if (transId.equals(errorTransaction.get(i))) {
                            checkTransaction = true;
                            break;
                        }
                    }

                    if (!checkTransaction) {
                        if (VSMUtil.isNotEmpty(transactionId)) {
                            transactionId += ",";
                        }
                        transactionId += transId;
                        
                        // One prepared update is reused for the whole batch. Every named parameter
                        // is bound again for each row before executeUpdate, so no value leaks from
                        // the previous row.
                        updateQueryTrans.setDate("matchedDate", matchedDate);
                        updateQueryTrans.setDate("matchActualDate", matchedActual);
                        updateQueryTrans.setString("statusCode", statusCode);
                        updateQueryTrans.setString("userId", userId);
                        updateQueryTrans.setInteger("stateId", StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue());
                        updateQueryTrans.setDate("updatedDate", now);
                        updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
                        updateQueryTrans.setBigDecimal("transactionId", transId);
                        
                        // Reset to null for every row so that a 1 set for the previous transaction
                        // does not carry over. Only a chkMatchingTaskCode result of "1" stores 1.
                        updateQueryTrans.setBigInteger("payadjAlertFlag", null);
                        String flagCheck = service.chkMatchingTaskCode(transId, "SEND");
                        
                        if("1".equals(flagCheck)) {
                            updateQueryTrans.setInteger("payadjAlertFlag", 1);
                        }
                        
                        updateQueryTrans.executeUpdate();

                        /* Step 2 : Insert Log for DataPayment */
                        DataPaymentLogBean logBean = new DataPaymentLogBean();
                        // One log row is saved per updated transaction, in the same session and
                        // transaction as the update, so both commit or roll back together.
                        logBean.setTransactionId(transId);
                        logBean.setActionTime(now);
                        logBean.setStatusCode(statusCode);
                        logBean.setUserId(userId);
                        logBean.setPageCode(pageUrl);
                        // The info text is a fixed label followed by the formatted matched date.
                        // The payback and receive-misc codes replace it with null just below
                        // because their matched date is null.
                        String addInfo = "วันที่เข้างาน : "
                                + DateUtil.toFormatString(matchedDate);
                        logBean.setAdditionalInfo(addInfo);

                        if ("SENT_FINANCE_PAYBACK".equals(statusCode) || "SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
                            logBean.setAdditionalInfo(null);
                        }
                        session.save(logBean);
                    }
                }

                /* Step 3 : Update MatchingHeader Status */
                if (errorTransaction.size() < transactionList.size()) {
                    // Runs only when fewer error IDs than batch IDs were parsed. Example: a batch
                    // of 3 with errors "101:x,205:y" still marks the header, but three error
                    // entries do not. The statement uses one positional parameter bound to the
                    // header's ID.
                    updateSql = " update   matching_header head "
                        + " set head.flag_send = 'P' "
                        + " where head.matching_header_id = ? ";

                    updateQueryTrans = session.createSQLQuery(updateSql);
    
                    updateQueryTrans.setBigDecimal(0, headerBean.getMatchingHeaderId());
                    
                    log.debug("Updated Matching Header Status");
                    updateQueryTrans.executeUpdate();
                }
                
                // Commits the data_payment updates, log rows and header flag as one unit.
                tx.commit();
            } catch (Exception exp) {
                // Rolls back everything done in this session, then rethrows so that the outer
                // catch logs it again and the caller sees a RuntimeException. The finally block
                // still closes the session.
                tx.rollback();
                log.error(null, exp);
                throw new RuntimeException(exp);
            } finally {
                HibernateUtil.closeSession(session);
            }
            
            // Runs after the commit and outside the transaction. A failure here leaves the
            // committed status updates in place and reaches the outer catch. It is skipped for
            // payback, for receive-misc, and when every transaction failed.
            if (errorTransaction.size() < transactionList.size() && !"SENT_FINANCE_PAYBACK".equals(statusCode)
                    && !"SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
                CashbackService cashbackService = new CashbackService();
                // The failed IDs are handed over first, and only then is the cashback for the
                // header sent by sentCashback2AS400.
                cashbackService.delCannotSentAS400ByTransactionId(errorTransaction);
                as400OSBService.sentCashback2AS400(headerBean.getMatchingHeaderId(), userId);
            }
        } catch (Exception ex) {
            // Also catches the RuntimeException rethrown above, so such a failure is logged twice
            // and wrapped twice.
            log.error(null, ex);
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Phase one runs in a single transaction. It takes the next lot sequence for the account, bank
     * and date, saves a header with flag 'W', sets every transaction to WAIT_SEND_NEW with
     * STATE_399_WAIT_FOR_SEND_MATCH, and saves one detail row per transaction. Phase two, in a new
     * session, branches on the status code: NEW and POLICY fill staging tables by stored procedure
     * and send the staged rows per detail, and PAYBACK calls one procedure. It then stores the
     * collected errors and calls updateStatusPayment. It returns the error list, or "problem01" or
     * "DUP" on an early exit.
     */
    public String updateStatusSendFinance(List<BigDecimal> transactionList, DataTransformForm form) {
        
        if (form == null) {
            throw new IllegalArgumentException("form can not be null.");
        }
        if (transactionList == null) {
            throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
        }
        if (transactionList.size() == 0) {
            throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");
        }

        String error = "";
        // Declared outside both phases so the second phase and its catch block can reach the ID of
        // the header saved in the first.
        MatchingHeaderBean header = new MatchingHeaderBean();
        Date now = new Date();
        String statusCode = form.getStatusCode();
        Date matchedDate = form.getMatchedDate();
        // Kept separately because matchedDate may be nulled for payback and receive-misc, while
        // the lot lookup and the header still need the form's date.
        Date matchedHeaderDate = form.getMatchedDate();
        Date matchedActual = new Date();
        String userId = form.getUpdatedBy();
        String accountNo = form.getBankAccountNoInit();
        String bankCode = form.getBankCode();
        String matchingTaskCode = form.getMatchingTaskCode();
        
        Session session = null;
        Transaction tx = null;
        log.info("Sending Size : "+transactionList.size());
        try {
            // This session belongs to phase one only. It is closed in the finally block before
            // phase two opens its own session.
            session = HibernateUtil.getCurrentSession();
            tx = session.beginTransaction();
            /* Step 1 : Lot Number */
            currentStatusMessage ="Generating Batch Number.";
            LotNumberService lotService = new LotNumberService();

            LotNumberBean lotBean = new LotNumberBean();
            lotBean.setAccountNo(accountNo);
            lotBean.setBankCode(bankCode);
            lotBean.setLotDate(matchedHeaderDate);

            // The lot counter is keyed by account, bank and lot date. Example: an existing row
            // with currentNumber 4 gives lotSeq 5 and keeps its creator and creation date. No row
            // gives 1, created by this user now. currentNumber is unboxed here, so it must not be
            // null.
            List<LotNumberBean> resultLot = lotService.searchByCriteria(lotBean);
            Integer lotSeq = new Integer(1);
            String createdBy = userId;
            Date createdDate = now;
            if (resultLot.size() > 0) {
                lotBean = resultLot.get(0);
                lotSeq = lotBean.getCurrentNumber() + new Integer(1);
                createdBy = lotBean.getCreatedBy();
                createdDate = lotBean.getCreatedDate();
            }

            // A fresh bean with the same account, bank and date plus the new number goes to
            // saveOrUpdate. The creator fields copied above survive the rewrite.
            lotBean = new LotNumberBean();
            lotBean.setAccountNo(accountNo);
            lotBean.setBankCode(bankCode);
            lotBean.setLotDate(matchedHeaderDate);
            lotBean.setCurrentNumber(lotSeq);
            lotBean.setCreatedBy(createdBy);
            lotBean.setCreatedDate(createdDate);
            lotBean.setUpdatedBy(userId);
            lotBean.setUpdatedDate(now);
            session.saveOrUpdate(lotBean);
            log.debug("Saved LotNumber");

            /* Step 2 : Update DataPayment */
            if ("SENT_FINANCE_PAYBACK".equals(statusCode) || "SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
                // Only the data_payment update uses this nulled value. The lot and the header keep
                // matchedHeaderDate.
                matchedDate = null;
            }
            
            // Sets each transaction to a waiting state. The final status_code and state are
            // written later by updateStatusPayment.
            String updateSql = "update data_payment "
                    + "   set matched_date = :matchedDate "
                    + "     , match_actual_Date = :matchActualDate "
                    + "      , matching_task_code = :matchingTaskCode "
                    + "      , status_code = :statusCode "
                    + "      , state_id = :stateId "
                    + "   where transaction_id = :transactionId";

            SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
            /* Step 3 : Insert MatchingHeader */
            header = new MatchingHeaderBean();
            // The header starts with the form's account as both the account and the transfer
            // account. The first transaction may replace the transfer account below.
            header.setActualMatchedDate(now);
            header.setBankAccountNo(accountNo);
            header.setBankCode(bankCode);
            header.setTransferBankAccountNo(accountNo);
            // The batch has at least one ID because of the checks above, so this branch is always
            // taken. The first transaction alone supplies broker, sale channel and possibly bank
            // data.
            if(transactionList.size() > 0) {
                BigDecimal transId = transactionList.get(0);
                DataPaymentBean bean = service.findDataTransformById(transId);
                header.setBrokerId(bean.getBrokerId());
                header.setSaleChannelId(bean.getSaleChannelId());
                // Example: form account 111 and first payment account 222 make the header's bank
                // code and transfer account come from the payment. The transfer bank code set
                // below still comes from the form.
                if(header.getTransferBankAccountNo() != null && !header.getTransferBankAccountNo().equals(bean.getBankAccountNo())) {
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
            // 'W' marks a header still being sent. updateStatusPayment changes it to 'P' once at
            // least one transaction is kept.
            header.setFlagSend("W");
            header.setWorkFlowUniqueKey(workflowUniqueKey);

            // After save the header carries its generated ID, which each detail row below and all
            // of phase two use.
            session.save(header);
            log.debug("Saved Matching Header");
            
            // This is how run learns the lot number for the workflow report.
            form.setMatchingSeqOfDay(lotSeq);
            for (BigDecimal transId : transactionList) {
                // Each row gets the same WAIT_SEND_NEW code and STATE_399_WAIT_FOR_SEND_MATCH,
                // whatever the form's status code is.
                updateQueryTrans.setDate("matchedDate", matchedDate);
                updateQueryTrans.setDate("matchActualDate", matchedActual);
                updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
                updateQueryTrans.setString("statusCode", "WAIT_SEND_NEW");
                updateQueryTrans.setInteger("stateId", StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH.intValue());
                updateQueryTrans.setBigDecimal("transactionId", transId);
                updateQueryTrans.executeUpdate();

                /* Step 4 : Insert MatchingDetail */
                MatchingDetailBean detailBeanBean = new MatchingDetailBean();
                // One detail per transaction links it to the new header. Phase two deletes the
                // detail of each transaction that fails.
                detailBeanBean.setTransactionId(transId);
                detailBeanBean.setMatchingHeaderId(header.getMatchingHeaderId());
                detailBeanBean.setCreatedBy(userId);
                detailBeanBean.setCreatedDate(now);
                detailBeanBean.setUpdatedBy(userId);
                detailBeanBean.setUpdatedDate(now);

                session.save(detailBeanBean);
            }
            /* End Of Insert MatchingDetail */
            tx.commit();
        } catch (Exception exp) {
            // A phase-one failure rolls back the lot, header, payment updates and details
            // together. Nothing has been sent yet. run's first catch stops the thread.
            tx.rollback();
            log.error(null, exp);
            throw new RuntimeException(exp);

        } finally {
            HibernateUtil.closeSession(session);
        }
        
        /* Step 2 : SEND */
        Session sessionSend = null;
        try {
            // A separate session for the send phase. It is closed in the finally block of this
            // try.
            sessionSend = HibernateUtil.getCurrentSession();
            
            // Becomes false when a staging stored procedure fails. It also guards the
            // errorUpdateStatus assignment below, so the list written by
            // updateStatusMatchingExceptionCase is not overwritten afterwards.
            boolean flagExecuteQuery = true;
            MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
            // Reloaded through the service after the phase-one commit, so the loop works with the
            // persisted header.
            header = matchingHeaderService.getMatchingHaaderById(header.getMatchingHeaderId());
            MatchingDetailService matchingDetailService = new MatchingDetailService();
            TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
            
            try {
                if ("SENT_FINANCE_NEW".equals(statusCode)) {
                    Date startTime = new Date();
                    try {
                        // The procedure fills the staging tables for this header's transactions. A
                        // failure is logged and not thrown, and the else branch below then marks
                        // every transaction of the batch as an error.
                        Query query = sessionSend.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHMAST01(?)");
                        query.setBigDecimal(0, header.getMatchingHeaderId());
                        query.executeUpdate();
                    } catch (Exception exq) {
                        flagExecuteQuery = false;
                        log.error("[ERROR] CAN NOT INSERT TEMP TABLE SEND NEW ", exq);
                    }

                    Date endTime = new Date();
                    // Elapsed time is reported in seconds. Example: 2500 ms logs 2.5.
                    long diff = endTime.getTime() - startTime.getTime();
                    float diffSeconds = diff / 1000f;
                    log.info("Total create temp table send new : " + diffSeconds + " (seconds)");

                    if (flagExecuteQuery) {
                        // Each staging list is loaded once by header ID and passed whole to every
                        // sendNewtoFinance call. That method picks the rows of one application
                        // number.
                        List<TmpMhmast01Bean> getTmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(header.getMatchingHeaderId());
                        List<TmpMhren00Bean> getTmpMhren00BeanList = tmpSendNewMatchToFinanceService.getTmpMhren00BeanList(header.getMatchingHeaderId());
                        List<TmpMhmast02Bean> getTmpMhmast02BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast02List(header.getMatchingHeaderId());
                        List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList = tmpSendNewMatchToFinanceService.getMhbnkdatList(header.getMatchingHeaderId());
                        List<TmpSndnwblwBean> getTmpSndnwblwBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblwList(header.getMatchingHeaderId());
                        List<TmpSndnwblBean> getTmpSndnwblBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblList(header.getMatchingHeaderId());
                        List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList = tmpSendNewMatchToFinanceService.getTmpMhrcvmstBeanList(header.getMatchingHeaderId());
                        List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());

                        // Returns only when the detail count differs from both staged counts.
                        // Example: 3 details against 2 and 2 staged rows returns "problem01",
                        // while 3, 3 and 2 carry on. The early return skips the errorUpdateStatus
                        // assignment, updateStatusPayment and the "Process Completed." message.
                        // The finally block still closes the session.
                        if (matchingDetailBeanList.size() != getTmpSndnwblwBeanList.size() && matchingDetailBeanList.size() != getTmpSndnwblBeanList.size()) {
                            return "problem01";
                        }
                        
                        int count = 0;
                        int size = matchingDetailBeanList.size(); 
                        for(int i = 0; i < matchingDetailBeanList.size(); i++) {
                            count++;
                            MatchingDetailBean matchingDetailBean = matchingDetailBeanList.get(i);
                            // Progress text for pollers, for example "Sending AS400 (Send New)
                            // 2/5.", where count starts at 1.
                            currentStatusMessage = "Sending AS400 (Send New) "+count+"/"+size+".";
                            log.info("Sending "+count+"/"+size+".");
                            startTime = new Date();
                            // The detail must carry its loaded DataPaymentBean, because the
                            // application number comes from there.
                            String applicationNo = matchingDetailBean.getDataPaymentBean().getApplicationNo();
                            log.info("Sending Data Trans ID : "+matchingDetailBean.getTransactionId()+" , Application Number : " + applicationNo);
                            String returnError = sendNewtoFinance(applicationNo, statusCode, getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, 
                                    getTmpMhmast01BeanList, getTmpMhmast02BeanList, getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);
                            // On a duplicate, the existing policy number is looked up. In
                            // production mode a found policy fails the transaction without retry.
                            // Otherwise delSNDNWBL_VSM is called, and if it returns "completed"
                            // the send is retried once. A second DUP or a failed delete records
                            // the failure here and resets the transaction through
                            // updateStatusMatchingDetail.
                            if ("DUP".equals(returnError)) {
                                log.error("------> Duplicate Data : " + applicationNo);
                                VwDataPayment vwDataPayment = admin.getPolicyNumberByApplicationNumber(applicationNo);
                                if(VSMUtil.isProductionMode()) {
                                    if (VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
                                        log.info("[FAIL] Found POLICY can not delete APP NO : " + applicationNo);
                                        log.info("[FAIL] Found POLICY can not delete POLICY NO : "+ vwDataPayment.getPolicyNo());
                                        if (VSMUtil.isNotEmpty(error)) {
                                            error += ",";
                                        }
                                        // The entry is the transaction ID, a colon and magicWS's
                                        // last return message, matching the format that
                                        // updateStatusPayment parses.
                                        error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                                        try {
                                            updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
                                        } catch (Exception ex) {
                                            log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
                                        }
                                    } else {
                                        String returnMessage = magicWS.delSNDNWBL_VSM(applicationNo);
                                        if ("completed".equals(returnMessage)) {
                                            returnError = sendNewtoFinance(applicationNo, statusCode, getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, 
                                                    getTmpMhmast01BeanList, getTmpMhmast02BeanList, getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);
                                            if ("DUP".equals(returnError)) {
                                                if (VSMUtil.isNotEmpty(error)) {
                                                    error += ",";
                                                }
                                                error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                                                try {
                                                    updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
                                                } catch (Exception ex) {
                                                    log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
                                                }
                                            } else if (VSMUtil.isNotEmpty(returnError)) {
                                                // A non-DUP error from the retry is already a
                                                // complete "id:message" entry, and sendNewtoFinance
                                                // has already reset that detail, so it is only
                                                // appended.
                                                if (VSMUtil.isNotEmpty(error)) {
                                                    error += ",";
                                                }
                                                error += returnError;
                                            }
                                        } else {
                                            if (VSMUtil.isNotEmpty(error)) {
                                                error += ",";
                                            }
                                            error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                                            try {
                                                updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
                                            } catch (Exception ex) {
                                                log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
                                            }
                                        }
                                    }
                                } else {
                                    // Outside production mode no policy check is made, and the
                                    // delete-and-retry path always runs.
                                    String returnMessage = magicWS.delSNDNWBL_VSM(applicationNo);
                                    if ("completed".equals(returnMessage)) {
                                        returnError = sendNewtoFinance(applicationNo, statusCode, getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, 
                                                getTmpMhmast01BeanList, getTmpMhmast02BeanList, getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);
                                        if ("DUP".equals(returnError)) {
                                            if (VSMUtil.isNotEmpty(error)) {
                                                error += ",";
                                            }
                                            error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                                            try {
                                                updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
                                            } catch (Exception ex) {
                                                log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
                                            }
                                        } else {
                                            if (VSMUtil.isNotEmpty(returnError)) {
                                                if (VSMUtil.isNotEmpty(error)) {
                                                    error += ",";
                                                }
                                                error += returnError;
                                            }
                                        }
                                    } else {
                                        if (VSMUtil.isNotEmpty(error)) {
                                            error += ",";
                                        }
                                        error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                                        try {
                                            updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
                                        } catch (Exception ex) {
                                            log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
                                        }
                                    }
                                }
                            } else {
                                // sendNewtoFinance returns "" on success, so only a failed
                                // transaction adds an entry here.
                                if (VSMUtil.isNotEmpty(returnError)) {
                                    if (VSMUtil.isNotEmpty(error)) {
                                        error += ",";
                                    }
                                    error += returnError;
                                }
                            }
                            // The timing covers the send and any delete-and-retry of this one
                            // application.
                            endTime = new Date();
                            diff = endTime.getTime() - startTime.getTime();
                            diffSeconds = diff / 1000f;
                            log.info("Total setting all AS400 table time : " + diffSeconds + " (seconds)");
                        }
                        // Failed transactions had their details deleted, so an empty result means
                        // nothing was sent and the header is deleted too. Its own failure is
                        // logged and not thrown.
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
                            // Writes an error entry for every ID in this thread's
                            // transactionIdList, so updateStatusPayment then skips them all.
                            updateStatusMatchingExceptionCase(header);
                        } catch (Exception ex) {
                            log.error("[ERROR] DELETE MATCHING HEADER CAUSE FAIL TO INSERT TEMP TABLE ", ex);
                        }
                    }
                }
            } catch (Exception exFinance) {
                // Exceptions from the NEW branch reach the outer catch below, which marks the
                // batch as failed and rethrows.
                log.error(null, exFinance);
                throw new RuntimeException(exFinance);
            }
                
            if ("SENT_FINANCE_POLICY".equals(statusCode)) {
                // Reset because the NEW branch may have cleared it, although a status code enters
                // at most one of the two branches.
                flagExecuteQuery = true;
                try {
                    // Fills the REPRTN4, DOWNLF and MHMAST02 staging rows for this header. A
                    // failure sends nothing and marks the whole batch as errored in the else
                    // branch.
                    Query query = sessionSend.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_REPRTN4(?)");
                    query.setBigDecimal(0, header.getMatchingHeaderId());
                    query.executeUpdate();
                } catch (Exception exq) {
                    flagExecuteQuery = false;
                    log.error(exq.toString(), exq);
                }

                if (flagExecuteQuery) {
                    boolean flagService = false;
                    // REPRTN4 rows are keyed by transaction ID so that each detail finds its own
                    // row whatever order the list has.
                    Map<BigDecimal, TmpReprtn4Bean> tmpReprtn4BeanMap = new HashMap<BigDecimal, TmpReprtn4Bean>();
                    List<TmpReprtn4Bean> getTmpReprtn4BeanList = tmpSendNewMatchToFinanceService.getTmpReprtn4List(header.getMatchingHeaderId());
                    List<TmpDownlfBean> getTmpDownlfBeanList = tmpSendNewMatchToFinanceService.getTmpDownlfList(header.getMatchingHeaderId());
                    List<TmpMhmast02Bean> getTmpMhmast02BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast02List(header.getMatchingHeaderId());
                    for (TmpReprtn4Bean tmpReprtn4Bean : getTmpReprtn4BeanList) {
                        tmpReprtn4BeanMap.put(tmpReprtn4Bean.getTransactionId(), tmpReprtn4Bean);
                    }
                    List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
                    
                    // Only the first DOWNLF row is sent, once for the whole batch. flagService
                    // becomes true only if that call succeeds, so when it fails or throws every
                    // detail below is recorded as failed.
                    if (null != getTmpDownlfBeanList && getTmpDownlfBeanList.size() > 0 && null != getTmpDownlfBeanList.get(0)) {
                        TmpDownlfBean tmpDownlfBean = getTmpDownlfBeanList.get(0);
                        try {
                            flagService = magicWS.setDOWNLF_VSM(tmpDownlfBean, userId);
                        } catch (Exception exph) {
                            log.error("header errorUpdateStatus : ", exph);
                        }
                    }
                    // Every MHMAST02 row is sent, and the last "0" or "1" reply sets the flag.
                    // Example: replies "1" then "0" leave it false. A "2" returns "DUP" from the
                    // whole method at once and skips the per-detail handling, errorUpdateStatus
                    // and updateStatusPayment.
                    if (flagService && null != getTmpMhmast02BeanList && getTmpMhmast02BeanList.size() > 0 ) {
                        for (TmpMhmast02Bean tmpMhmast02Bean : getTmpMhmast02BeanList) {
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
                    try {
                        for (int i = 0; i < matchingDetailBeanList.size(); i++) {
                            MatchingDetailBean detailBean = matchingDetailBeanList.get(i);
                            
                            // Starts true for each detail. It is changed only when REPRTN4 is
                            // actually sent, so with an empty REPRTN4 list the outcome rests on
                            // flagService alone.
                            boolean checkInnerService = true;
                            if (checkInnerService && flagService && null != getTmpReprtn4BeanList && getTmpReprtn4BeanList.size() > 0 && null != getTmpReprtn4BeanList
                                    .get(i)) {
                                TmpReprtn4Bean tmpReprtn4Bean = tmpReprtn4BeanMap.get(detailBean.getTransactionId());
                                // The guard checks the list at position i, but the row sent is the
                                // one mapped to this detail's transaction ID.
                                checkInnerService = magicWS.setREPRTN4_VSM(tmpReprtn4Bean, userId);
                            }

                            // A failure adds an "id:message" entry and resets the payment. It then
                            // deletes the detail, which lets the empty-header check below remove
                            // the header.
                            if (!(flagService && checkInnerService)) {
                                if (VSMUtil.isNotEmpty(error)) {
                                    error += ",";
                                }
                                error += detailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                                try {
                                    DataPaymentBean dataPaymentBean = service.findDataTransformById(detailBean.getTransactionId());
                                    // Rows already at STATE_400_READY_FOR_DROP_DATA or later keep
                                    // their state. Only earlier rows go back to
                                    // STATE_300_READY_FOR_SEND_MATCH with CHK_POLICY and cleared
                                    // dates. Unlike updateStatusMatchingDetail, the matching task
                                    // code is kept.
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

                                        // Saves the payment change and its log row through the
                                        // shared service, separately from this method's session.
                                        service.update(dataPaymentBean, dataPaymentLogBean);
                                    }
                                    try {
                                        matchingDetailService.delete(detailBean);
                                    } catch (Exception ex) {
                                        log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND POLICY : " + dataPaymentBean.getPolicyNoSend(), ex);
                                    }
                                } catch (Exception ex) {
                                    log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND POLICY ", ex);
                                }
                            }
                        }
                        List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(header.getMatchingHeaderId());
                        if (null == matchingDetailCheck || matchingDetailCheck.size() == 0) {
                            try {
                                matchingHeaderService.delete(header);
                            } catch (Exception ex) {
                                log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ", ex);
                            }
                        }
                    } catch (Exception exc) {
                        // Any exception in the detail loop stops processing of the remaining
                        // details and is logged only. Execution then continues to
                        // updateStatusPayment with the errors collected so far.
                        log.error("detail errorUpdateStatus : ", exc);
                    }
                } else {
                    // Called without a try here, so its own failures stay inside
                    // updateStatusMatchingExceptionCase, which logs and rolls back.
                    this.updateStatusMatchingExceptionCase(header);
                }
            }

            if ("SENT_FINANCE_PAYBACK".equals(statusCode)) {
                // Payback sends nothing per detail. One procedure call takes the updater and the
                // header ID, the error list stays empty, and a failure goes to the outer catch.
                Query query = sessionSend.createSQLQuery("CALL pkg_typeo_app.sent_finance_noapp(?,?)");
                query.setString(0, form.getUpdatedBy());
                query.setBigDecimal(1, header.getMatchingHeaderId());
                query.executeUpdate();
            }
            // Stored only when no staging procedure failed, which is the input updateStatusPayment
            // reads next. With any other status code this is the empty error list.
            if(flagExecuteQuery) {
                errorUpdateStatus = error;
            }
            
            // A failure of the final status update is logged only, so this method still returns
            // the error list.
            try {
                updateStatusPayment(transactionList, form, header);
            } catch (Exception ex) {
                log.error(null, ex);
            }
        } catch (Exception ex) {
            // Any other failure in phase two marks every transaction of the thread as an error
            // before rethrowing. run's first catch then stops the thread.
            log.error(null, ex);
            try {
                updateStatusMatchingExceptionCase(header);
            } catch (Exception upexp) {
                log.error(null, upexp);
            }
            throw new RuntimeException(ex);
        } finally {
            log.info("[ End Sending to finance ]");
            // Closes the phase-two session on every exit, including the early "problem01" and
            // "DUP" returns.
            HibernateUtil.closeSession(sessionSend);
        }
        
        // Reached only on the normal path. An early return or an exception leaves the last
        // progress message in place.
        currentStatusMessage = "Process Completed.";
        return error;
    }

    /**
     * Sends one application's staged rows in a fixed order: SNDNWBLW, SNDNWBL, MHMAST01, MHREN00,
     * MHMAST02, MHBNKDAT, then MHRCVMST. Each stage runs only while flagService is true. A reply
     * of "0" means failure, "1" success, and "2" returns "DUP" at once without resetting anything.
     * It returns "" on success. Otherwise it resets the transaction through
     * updateStatusMatchingDetail and returns one "id:message" entry.
     */
    public String sendNewtoFinance(String applicationNo, String statusCode, List<TmpSndnwblwBean> getTmpSndnwblwBeanList, List<TmpSndnwblBean> getTmpSndnwblBeanList,
            List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList, List<TmpMhmast01Bean> getTmpMhmast01BeanList, List<TmpMhmast02Bean> getTmpMhmast02BeanList,
            List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList, List<TmpMhren00Bean> getTmpMhren00BeanList, MatchingDetailBean matchingDetailBean, int size) {
        String error = "";
        String sysCode = "";
        // Reference fields hold the application number left-padded with zeros to 11 digits
        String applicationNoTmp = applicationNo;
        // Example: "12345" (5 characters) gains six zeros to become "00000012345". A number of 11
        // or more characters is used unchanged.
        if(applicationNo.length() < 11) {
            for(int i=applicationNo.length(); i< 11; i++) {
                applicationNoTmp = "0"+applicationNoTmp;
            }
        }
        
        try {
            /* Step 1 : TmpSndnwblw */
            boolean flagService = false;
            // Only the first row whose appno equals the unpadded number is sent. If no row
            // matches, flagService stays false, every later stage is skipped, and the transaction
            // fails.
            if (null != getTmpSndnwblwBeanList && getTmpSndnwblwBeanList.size() > 0) {
                for (TmpSndnwblwBean tmpSndnwblwBean : getTmpSndnwblwBeanList) {
                    if (VSMUtil.isNotEmpty(tmpSndnwblwBean.getAppno()) && tmpSndnwblwBean.getAppno().equals(applicationNo)) {
                        String returnMessage = magicWS.setSNDNWBLW_VSM(tmpSndnwblwBean);
                        if ("0".equals(returnMessage)) {
                            flagService = false;
                        } else if ("1".equals(returnMessage)) {
                            flagService = true;
                        } else if("2".equals(returnMessage)) {
                            return "DUP";  
                        }
                        break;
                    }
                }
            }
            
            /* Step 2 : TmpSndnwbl */
            if(flagService) {
                // With an empty SNDNWBL list the flag keeps the previous stage's result. Otherwise
                // it is reset and only a matching row with reply "1" sets it again.
                if (null != getTmpSndnwblBeanList && getTmpSndnwblBeanList.size() > 0) {
                    flagService = false;
                    for (TmpSndnwblBean tmpSndnwblBean : getTmpSndnwblBeanList) {
                        if (VSMUtil.isNotEmpty(tmpSndnwblBean.getAppno()) && tmpSndnwblBean.getAppno().equals(applicationNo)) {
                            String returnMessage = magicWS.setSNDNWBL_VSM(tmpSndnwblBean);
                            if ("0".equals(returnMessage)) {
                                flagService = false;
                            } else if ("1".equals(returnMessage)) {
                                flagService = true;
                            } else if("2".equals(returnMessage)) {
                                return "DUP";
                            }
                            break;
                        }
                    }
                }
            }

            /* Step 3 : TmpMhmast01Bean */
            if (flagService && null != getTmpMhmast01BeanList && getTmpMhmast01BeanList.size() > 0) {
                flagService = false;
                for (TmpMhmast01Bean tmpMhmast01Bean : getTmpMhmast01BeanList) {
                    // Every row whose ref1 or ref2 equals the padded number is sent, with no
                    // break, and the last reply decides the flag. Example: replies "0" then "1"
                    // leave it true. No matching row leaves it false and stops the later stages.
                    if ((VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef1())) && (applicationNoTmp.equals(tmpMhmast01Bean.getRef2()) || applicationNoTmp.equals(tmpMhmast01Bean.getRef1()))) {
                        String returnMessage = magicWS.setMHMAST01_VSM(tmpMhmast01Bean, userId);
                        if ("0".equals(returnMessage)) {
                            flagService = false;
                        } else if ("1".equals(returnMessage)) {
                            flagService = true;
                        } else if ("2".equals(returnMessage)) {
                            return "DUP";
                        }
                        if (VSMUtil.isEmpty(sysCode)) {
                            sysCode = tmpMhmast01Bean.getSyscod();
                        }
                    }
                }
            }

            /* Step 4 : TmpMhren00Bean */
            if (flagService && null != getTmpMhren00BeanList && getTmpMhren00BeanList.size() > 0) {
                // Reset before the loop, so this stage, like MHMAST01, needs at least one matching
                // row answered "1".
                flagService = false;
                for (TmpMhren00Bean tmpMhren00Bean : getTmpMhren00BeanList) {
                    if ((VSMUtil.isNotEmpty(tmpMhren00Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhren00Bean.getRef1())) && (applicationNoTmp.equals(tmpMhren00Bean.getRef2()) || applicationNoTmp.equals(tmpMhren00Bean.getRef1()))) {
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

            /* Step 5 : TmpMhmast02 */
            if (flagService && null != getTmpMhmast02BeanList && getTmpMhmast02BeanList.size() > 0) {
                // The flag is not reset before this loop, so an application with no matching
                // MHMAST02 row passes this stage.
                for (TmpMhmast02Bean tmpMhmast02Bean : getTmpMhmast02BeanList) {
                    if ((VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref2()) || VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref1())) && (applicationNoTmp.equals(tmpMhmast02Bean.getM2ref2()) || applicationNoTmp.equals(tmpMhmast02Bean.getM2ref1()))) {
                        String returnMessage = magicWS.setMHMAST02_VSM(tmpMhmast02Bean);
                        if ("0".equals(returnMessage)) {
                            flagService = false;
                        } else if ("1".equals(returnMessage)) {
                            flagService = true;
                        } else if("2".equals(returnMessage)) {
                            return "DUP";
                        }
                    }
                }
            }
            /* End Of get TmpMhmast02Bean */

            /* Step 6 : TmpMhbnkdatBean */
            if (flagService && null != getTmpMhbnkdatBeanList && getTmpMhbnkdatBeanList.size() > 0) {
                // First appno match only. As with MHMAST02, no match leaves the flag as it was.
                for (TmpMhbnkdatBean tmpMhbnkdatBean : getTmpMhbnkdatBeanList) {
                    if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno()) && tmpMhbnkdatBean.getAppno().equals(applicationNo)) {
                        String returnMessage = magicWS.setMHBNKDAT(tmpMhbnkdatBean, userId);
                        if ("0".equals(returnMessage)) {
                            flagService = false;
                        } else if ("1".equals(returnMessage)) {
                            flagService = true;
                        } else if("2".equals(returnMessage)) {
                            return "DUP";
                        }
                        sysCode = tmpMhbnkdatBean.getSyscod();
                        break;
                    }
                }
            }

            // Rows need a bookno and a gropno. Because the row check also tests flagService, rows
            // after a "0" reply are skipped, and a later row can no longer restore the flag.
            if (flagService && null != getTmpMhrcvmstBeanList && getTmpMhrcvmstBeanList.size() > 0) {
                for (TmpMhrcvmstBean tmpMhrcvmstBean : getTmpMhrcvmstBeanList) {
                    if (flagService && null != tmpMhrcvmstBean && VSMUtil.isNotEmpty(tmpMhrcvmstBean.getBookno()) && VSMUtil.isNotEmpty(tmpMhrcvmstBean.getGropno()) && tmpMhrcvmstBean.getAppno().equals(applicationNo)) {
                        String returnMessage = magicWS.setMHRCVMST_VSM(tmpMhrcvmstBean);
                        if ("0".equals(returnMessage)) {
                            flagService = false;
                        } else if ("1".equals(returnMessage)) {
                            flagService = true;
                        } else if("2".equals(returnMessage)) {
                            return "DUP";
                        }   
                    }
                }
            }
            /* End Of get TmpMhrcvmstBeanList */

            if (!flagService) {
                // error is still empty here, so the result is a single "id:message" entry using
                // magicWS's last return message.
                if (VSMUtil.isNotEmpty(error)) {
                    error += ",";
                }
                error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                try {
                    updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
                } catch (Exception ex) {
                    log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
                }
            }
        } catch (Exception ex) {
            // Any exception during the stages fails the transaction with
            // MagicWSAbstract.NOTCOMPLETE as its message. Its payment and detail are reset just as
            // for a refused send.
            log.error("[ERROR] FAIL SEND NEW : ", ex);
            if (VSMUtil.isNotEmpty(error)) {
                error += ",";
            }
            error += matchingDetailBean.getTransactionId() + ":" + MagicWSAbstract.NOTCOMPLETE;
            try {
                updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
            } catch (Exception exp) {
                log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", exp);
            }
        }
        return error;
    }

    /**
     * Returns a failed transaction to STATE_300_READY_FOR_SEND_MATCH with status CHK_NEW. It
     * clears its matched dates and task code and adds a log row, then deletes its matching detail.
     * The two steps are in separate try blocks, so the detail is still deleted when the payment
     * update fails. statusCode goes only into the log row.
     */
    public void updateStatusMatchingDetail(BigDecimal transactionId, String statusCode, MatchingDetailBean matchingDetailBean) {
        MatchingDetailService matchingDetailService = new MatchingDetailService();
        try {
            DataPaymentBean dataPaymentBean = service.findDataTransformById(transactionId);
            // The state is set without checking the current one, unlike the policy branch of
            // updateStatusSendFinance.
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

            // Saves the payment and its log row through the shared service. The log row's user is
            // this thread's userId field.
            service.update(dataPaymentBean, dataPaymentLogBean);
        } catch (Exception ex) {
            log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ", ex);
        }
        try {
            matchingDetailService.delete(matchingDetailBean);
        } catch (Exception ex) {
            log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
        }
    }

    /**
     * Builds "id:" + ERRORMATCH for every ID in the thread's own transactionIdList, not in any
     * list passed to a method, and stores it in errorUpdateStatus. Example: IDs 7 and 9 give
     * "7:"+ERRORMATCH+",9:"+ERRORMATCH. It then deletes the header when no details remain. The
     * transaction is committed after those steps.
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
                        error += ",";
                    }
                    error += transactionId+":"+MagicWSAbstract.ERRORMATCH;
                }
                errorUpdateStatus = error;
                // Details are checked through the detail service, so a header that still has
                // details is kept.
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
            // The rollback covers this method's session. A header deleted through the header
            // service is handled by that service.
            transaction.rollback();
            log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ", ex);
        } finally {
            /* Free Session **/
            HibernateUtil.closeSession(sessionStatus);
        }
    }

    /**
     * Applies the same reset as updateStatusMatchingDetail to every listed transaction but deletes
     * no detail rows. The first failing transaction ends the loop. Transactions before it stay
     * updated, because each goes through service.update separately.
     */
    public void updateStatusMatchingAll(List<BigDecimal> transactionList, String statusCode) {
        new MatchingDetailService();
        try {
            for(BigDecimal transactionId : transactionList) {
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
            }
        } catch (Exception ex) {
            log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ", ex);
        }
    }
    
    
    /**
     * A standalone runner outside the thread. It loads the staged lists for the given header ID
     * and sends every MHMAST01 row through magicWS with a fixed user name.
     */
    public static void main(String[] args) {
        BigDecimal headerId = new BigDecimal("148833");
        
        TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
        List<TmpMhmast01Bean> getTmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(headerId);
        tmpSendNewMatchToFinanceService.getMhbnkdatList(headerId);
        tmpSendNewMatchToFinanceService.getTmpSndnwblwList(headerId);
        tmpSendNewMatchToFinanceService.getTmpSndnwblList(headerId);
        
        MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
        for (TmpMhmast01Bean tmpSndnwblwBean : getTmpMhmast01BeanList) {
            tmpSndnwblwBean.getRef2();
            magicWSAbstract.setMHMAST01_VSM(tmpSndnwblwBean, "sampleuser");
        }
        
    }
    
    private Comparator<TmpSndnwblwBean> COMPARATOR = new Comparator<TmpSndnwblwBean>() {
        
        @Override
        public int compare(TmpSndnwblwBean o1, TmpSndnwblwBean o2) {
            return 1;
        }
    };

    /**
     * @return the currentStatusMessage
     */
    public String getCurrentStatusMessage() {
        // Read by a polling thread while run works. Being volatile, it returns the latest step
        // text, such as a "count/size" progress line.
        return currentStatusMessage;
    }

    /**
     * @param currentStatusMessage the currentStatusMessage to set
     */
    public void setCurrentStatusMessage(String currentStatusMessage) {
        // Later steps of updateStatusSendFinance overwrite any value set here.
        this.currentStatusMessage = currentStatusMessage;
    }

    /**
     * @return the running
     */
    public boolean isRunning() {
        // True until run finishes, including runs that stop early after a failed status update.
        return running;
    }

    /**
     * @param running the running to set
     */
    public void setRunning(boolean running) {
        // run sets this to true when it starts and to false in its finally block, so a value set
        // during a run is overwritten.
        this.running = running;
    }

    /**
     * @return the wferror
     */
    public String getWferror() {
        // "1" means the workflow step did not run, "2" means it failed, and any other value is the
        // " - " separated list of sent application numbers.
        return wferror;
    }

    /**
     * @param wferror the wferror to set
     */
    public void setWferror(String wferror) {
        this.wferror = wferror;
    }

    /**
     * Comma-separated "transactionId:message" entries for the transactions that failed in the last
     * send.
     */
    public String getErrorUpdateStatus() {
        return errorUpdateStatus;
    }

    public void setErrorUpdateStatus(String errorUpdateStatus) {
        // IDs listed here are skipped by updateStatusPayment. updateStatusSendFinance replaces the
        // value before calling it, unless a staging procedure failed.
        this.errorUpdateStatus = errorUpdateStatus;
    }

    public DataTransformForm getForm() {
        return this.form;
    }

    public void setForm(DataTransformForm form) {
        // run reads the form without a null check, so with the default constructor it must be set
        // before start.
        this.form = form;
    }
}
