/*
 * Runs the database work behind a payment-adjustment flow on data_payment rows and their matching
 * header and detail records. It records a requested new payment method on rows. It stamps a batch
 * with a sequence-generated process id and hands it to the pkg_payadj.sent_finance procedure,
 * marks rows as received back, and then closes or cancels the matching header. Each public method
 * takes a session from HibernateUtil.getCurrentSession and passes it to HibernateUtil.closeSession
 * in finally. Write methods wrap their statements in one transaction, roll it back on an exception
 * and rethrow it as RuntimeException. Reads build Criteria over view beans or table beans, and two
 * private helpers turn filled-in form fields into restrictions.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.DataPayadjMatchingDBean;
import th.co.norvodor.model.beanph3.DataPayadjMatchingHBean;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.form.VwPayadjMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwPayadjMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no field besides the logger, so every method works only from its arguments and the
 * database; callers pass the acting user id into each write so it lands in UPDATED_BY and in log
 * rows.
 */
public class DataPayadjService {

    Logger log = Logger.getLogger(DataPayadjService.class);

    /**
     * Writes the new payment method date, approve number, code, remark and merchant id from form
     * onto every listed row, then adds one data_payment_log entry per row, all inside one
     * transaction. It returns true only after commit; every failure path throws instead, so the
     * false starting value never reaches the caller. A null list throws when the loop starts, and
     * an empty list commits an empty transaction and still returns true.
     */
    public boolean updatePaymentMethodCodeNew(List<VwDataPayment> list, DataTransformForm form, String userId, String saveMode) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        DataPaymentLogBean logBean = null;
        boolean flag = false;
        try {
            tx = session.beginTransaction();
            // The SQL text is assembled once before the loop and reused for every row; only the
            // bound values differ from row to row.
            String updateSql = " update data_payment "
                    + " set PAYMENT_METHOD_NEW_DATE = :paymentMethodCodeDate "
                    + " , PAYMENT_METHOD_NEW_APPROVE_NO = :paymentMethodApproveNumber "
                    + " , PAYMENT_METHOD_CODE_NEW = :paymentMethodCodeNew "
                    + " , PAYADJ_REMARK = :payadjRemark "
                    + " , MERCHANT_ID_NEW = :merchantIdNew ";
            
            // saveMode "saveApprove" also stamps the row as matched today by userId, sets
            // PAYADJ_STATUS_CODE to PREPARED and clears the alert flag; any other value only
            // stores the form fields. saveMode must be non-null because equals is called on it.
            if(saveMode.equals("saveApprove")){
                updateSql += " , PAYADJ_MATCHED_DATE = trunc(sysdate) "
                + " , PAYADJ_MATCHED_BY = :userId "
                + " , PAYADJ_STATUS_CODE = 'PREPARED' "
                + " , PAYADJ_ALERT_FLAG = null ";
            }
            
            // Appended after the optional block so the WHERE clause always ends the statement; in
            // saveApprove mode :userId appears twice, and the single setString binding below fills
            // both places.
            updateSql += " , UPDATED_BY = :userId "
                    + " , UPDATED_DATE = :updatedDate "
                    + " where TRANSACTION_ID = :transactionId";

            for (VwDataPayment data : list) {
                SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
                // One timestamp per row, shared by that row's UPDATED_DATE and its log entry's
                // action time, so the update and its log line carry the same moment.
                Date now = new Date();    
                // Form values are the same for every row in the list; only transactionId changes
                // between iterations.
                updateQueryTrans.setDate("paymentMethodCodeDate", form.getPaymentMethodNewDate());
                updateQueryTrans.setString("paymentMethodCodeNew", form.getPaymentMethodCodeNew());
                updateQueryTrans.setString("paymentMethodApproveNumber", form.getPaymentMethodNewApproveNo());
                updateQueryTrans.setString("payadjRemark", form.getPayadjRemark());
                updateQueryTrans.setString("merchantIdNew", form.getMerchantIdNew());
                updateQueryTrans.setString("userId", userId);
                // setDate binds through Hibernate's date type, so UPDATED_DATE receives the
                // calendar day of now without its time part, while the log row below keeps the
                // full time.
                updateQueryTrans.setDate("updatedDate", now);
                updateQueryTrans.setBigDecimal("transactionId", data.getTransactionId());
                updateQueryTrans.executeUpdate();
                log.info("UPDATE TABLE: data_payment set payadj_status_code = 'PREPARED' where transaction_id = " + data.getTransactionId());
                
                /*INSERT TABLE: data_payment_log*/
                String paymentMethodCodeNewLogInfo = "เปลี่ยนวิธีการชำระเงินจาก : " + data.getPaymentMethodCode()+" เป็น : "+form.getPaymentMethodCodeNew()+" <br/> ";
                // The log text is built from up to three pieces: the old-to-new payment method
                // line, an approve number line only when one was entered, and the form's date.
                // With old code A, new code B and no approve number, only the first and last
                // pieces appear, separated by an HTML line break.
                String approveNumberName = "";
                if(VSMUtil.isNotEmpty(form.getPaymentMethodNewApproveNo())){
                    approveNumberName = "ถูกบันทึกหมายเลข Approve หมายเลข : "+form.getPaymentMethodNewApproveNo()+" <br/> ";
                }
                // Formats the form's new-method date, not the moment of saving; the save time goes
                // into ActionTime instead.
                String actionTime = "วันที่ : "+DateUtil.toFormatStringWebEN(form.getPaymentMethodNewDate());
                
                // The log entry is written only when VSMUtil.isNotEmpty accepts the row's
                // transaction id; the update above has already run for the row either way.
                if (VSMUtil.isNotEmpty(data.getTransactionId())) {
                    logBean = new DataPaymentLogBean();
                    logBean.setTransactionId(data.getTransactionId());
                    // Copies the row's status code as read from the view bean passed in, which is
                    // a separate column from the PAYADJ_STATUS_CODE changed above.
                    logBean.setStatusCode(data.getStatusCode());
                    logBean.setPageCode("/financeph3/Payadj");
                    logBean.setActionTime(now);
                    logBean.setUserId(userId);
                    logBean.setAdditionalInfo(paymentMethodCodeNewLogInfo+approveNumberName+actionTime);
                    log.info("INSERT TABLE: data_payment_log set transaction_id = " + data.getTransactionId() + ", action_time = " + now);
                    // save only queues the insert in this session's transaction, so a later
                    // failing row rolls back the earlier rows' updates and log entries together.
                    session.save(logBean);
                }             
            }
            tx.commit();
            flag = true;
            return flag;
        } catch (Exception ex) {
            // Undoes every update and log insert made by this call before the error is logged and
            // rethrown.
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns the largest seqNo among matching headers. With a date, only headers matched that day
     * and in status SENT_FINANCE or FINANCE_RECEIVE count; without one, all headers count.
     * Projections.max yields null when no header qualifies, and that null is passed on to the
     * caller unchanged.
     */
    public Integer getMaxSeqnoDataPayadjMatchingHFinance(Date date) throws ParseException {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(DataPayadjMatchingHBean.class);
        try {
            if (VSMUtil.isNotEmpty(date)) {
                // trunc on matched_date drops the time so any moment of that day matches;
                // DateUtil.toFormatString must produce day/month/year text for the to_date mask to
                // parse it.
                crit.add(Restrictions.sqlRestriction("trunc(matched_date) = to_date('" + DateUtil.toFormatString(date) + "', 'dd/mm/yyyy') "));
                // Added only inside the date branch, so a null date also drops the status filter
                // and the maximum spans every header.
                crit.add(Restrictions.in("statusCode", new String[]{"SENT_FINANCE", "FINANCE_RECEIVE"}));
            }
            crit.setProjection(Projections.max("seqNo"));
            // The cast relies on seqNo being mapped as Integer, since the max projection returns
            // the property's own type.
            Integer maxSeqno = (Integer) crit.uniqueResult();
            return maxSeqno != null ? maxSeqno : null;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Tags every listed row with one fresh process id and then calls pkg_payadj.sent_finance with
     * the user and that id, all in one transaction, returning the id. A null or empty list skips
     * all of it, opens no transaction and returns null, so callers can test the result for null to
     * see whether anything was sent.
     */
    public BigDecimal sendFinanceProcess(List<VwDataPayment> sendList, String userId) {
        BigDecimal processId = null;
        String statusSendFinance = null;
        Session session = HibernateUtil.getCurrentSession();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Transaction tx = null;
        DataPaymentLogBean logBean = null;
        try {
            DataPaymentBean dataPaymentBean = new DataPaymentBean();
            DataPayadjMatchingHBean matchingHBean = new DataPayadjMatchingHBean();
            Date now = new Date();
            if (sendList != null && sendList.size() > 0) {
                //GEN
                processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
                tx = session.beginTransaction();
                String updateSql = " update data_payment "
                        + " set process_id = :processId "
                        + " , UPDATED_BY = :userId "
                        + " , UPDATED_DATE = :updatedDate "
                        + " where transaction_id = :transactionId";
                for (VwDataPayment row : sendList) {
                    SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
                    updateQueryTrans.setBigDecimal("processId", processId);
                    updateQueryTrans.setString("userId", userId);
                    // Every row in the batch gets the same UPDATED_DATE, the day of the single now
                    // taken above.
                    updateQueryTrans.setDate("updatedDate", now);
                    updateQueryTrans.setBigDecimal("transactionId", row.getTransactionId());
                    updateQueryTrans.executeUpdate();
                    log.info("UPDATE TABLE: data_payment set process_id = " + processId + " where transaction_id: " + row.getTransactionId());
                }

                // Runs after every row already carries processId and inside the same transaction,
                // so the procedure sees the batch's rows by that id; if it fails, the process_id
                // updates are rolled back with it.
                Query query = session.createSQLQuery("call pkg_payadj.sent_finance(?, ?)");
                // Positional parameters follow the two placeholders in order: index 0 is the user
                // id and index 1 the process id.
                query.setString(0, userId);
                query.setBigDecimal(1, processId);
                query.executeUpdate();
                tx.commit();
            }

            return processId;
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Adds one restriction per filled form field and nothing for fields VSMUtil.isNotEmpty
     * rejects, so an empty form matches every header. Team name and matched-by are wrapped in %
     * for a substring match; all other fields must match exactly.
     */
    private void makeCriteriaVwPayadjMatchingH(VwPayadjMatchingHForm form, Criteria crit) {
        if (VSMUtil.isNotEmpty(form.getMatchedByTeamName())) {
            crit.add(Restrictions.like("matchedByTeamName", "%" + form.getMatchedByTeamName() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedByTeamId())) {
            crit.add(Restrictions.eq("matchedByTeamId", form.getMatchedByTeamId()));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedBy())) {
            crit.add(Restrictions.like("matchedBy", "%" + form.getMatchedBy() + "%"));
        }
        // matchedDate alone, matchedDateFrom alone and the From/To pair each add their own
        // restriction, combined with AND when several are set; a To date given without a From date
        // adds nothing.
        if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
            crit.add(Restrictions.eq("matchedDate", form.getMatchedDate()));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
            crit.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
            // between includes both ends, so a From equal to To matches only rows whose
            // matchedDate equals that single value.
            crit.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));
        }
        if (VSMUtil.isNotEmpty(form.getSeqNo())) {
            crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
        }
        if (VSMUtil.isNotEmpty(form.getStatusCode())) {
            crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getProcessId())) {
            crit.add(Restrictions.eq("processId", form.getProcessId()));
        }
        if (VSMUtil.isNotEmpty(form.getLetterTeamId())) {
            crit.add(Restrictions.eq("letterTeamId", form.getLetterTeamId()));
        }
    }

    /**
     * Counts the headers the form selects with the same filter helper as
     * listVwPayadjMatchingHPaging, so a count and its pages describe the same set.
     * Projections.count on a property counts only rows where dataPayadjMatchingHId is non-null.
     */
    public Integer countVwPayadjMatchingH(VwPayadjMatchingHForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwPayadjMatchingHBean.class);
        try {
            makeCriteriaVwPayadjMatchingH(form, crit);
            crit.setProjection(Projections.count("dataPayadjMatchingHId"));
            // Hibernate returns the count as Long; intValue narrows it to the Integer the caller
            // expects.
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * currentPage is 1-based: page 3 with pageSize 20 skips 40 rows and returns up to the next 20.
     * A currentPage of 0 would give a negative first result.
     */
    public List<VwPayadjMatchingHBean> listVwPayadjMatchingHPaging(VwPayadjMatchingHForm form, int currentPage, int pageSize) {
        List<VwPayadjMatchingHBean> resultList = new ArrayList<VwPayadjMatchingHBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwPayadjMatchingHBean.class);
            makeCriteriaVwPayadjMatchingH(form, crit);
            // Sorting by header id, then by actual matched date, gives a fixed row order, so
            // consecutive pages neither repeat nor skip headers.
            crit.addOrder(Order.asc("dataPayadjMatchingHId"));
            crit.addOrder(Order.asc("actualMatchedDate"));
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns the header view rows for the id, or null rather than an empty list when none match;
     * with an id VSMUtil.isNotEmpty rejects, no filter is added and every header row comes back.
     */
    public List<VwPayadjMatchingHBean> findPayadjMatchingHById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        List<VwPayadjMatchingHBean> resultList;
        try {
            Criteria crit = currentSession.createCriteria(VwPayadjMatchingHBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataPayadjMatchingHId", id));
            }
            resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList;
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns all detail view rows under one header id, or null when there are none, so callers
     * must check for null before iterating.
     */
    public List<VwPayadjMatchingDBean> findPayadjMatchingDetailByHId(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        List<VwPayadjMatchingDBean> resultList;
        try {
            Criteria crit = currentSession.createCriteria(VwPayadjMatchingDBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataPayadjMatchingHId", id));
            }
            resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList;
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Clears the payadj status and the pending new payment method (approve number, date and code)
     * on one data_payment row and logs the reversal with a fixed message, all in one transaction.
     * The id must match a row, because get(0) on an empty result throws, which rolls back and
     * surfaces as RuntimeException.
     */
    public void rollBackDataPayady(BigDecimal id, String userId) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        Date now = new Date();
        try {
            tx = currentSession.beginTransaction();
            Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("transactionId", id));
            }
            // Only the first match is used, so transactionId is relied on to pick out a single
            // row.
            DataPaymentBean data = (DataPaymentBean) crit.list().get(0);

            //ROLLBACK DATA_PAYMENT
            data.setPayadjStatusCode(null);
            data.setPaymentMethodNewApproveNo(null);
            data.setPaymentMethodNewDate(null);
            data.setPaymentMethodCodeNew(null);
            data.setUpdatedBy(userId);
            data.setUpdatedDate(now);
            // The bean was loaded through this same session, so its changed fields are flushed
            // when the transaction commits.
            currentSession.update(data);
            
            //INSERT data_payment_log
            if (VSMUtil.isNotEmpty(data.getTransactionId())) {
                DataPaymentLogBean logBean = new DataPaymentLogBean();
                logBean.setTransactionId(data.getTransactionId());
                // Records the row's own status code at the time of reversal; the payadj status
                // cleared above is a separate column.
                logBean.setStatusCode(data.getStatusCode());
                logBean.setPageCode("/financeph3/Payadj");
                logBean.setActionTime(now);
                logBean.setUserId(userId);
                logBean.setAdditionalInfo("มีการถอยงาน [เปลี่ยนวิธีชำระเงิน]");
                currentSession.save(logBean);
            }  
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Sets payadj_status_code to FINANCE_RECEIVE for each listed detail's transaction in one
     * transaction and returns a header id, or null for a null or empty list. If the items belong
     * to different headers, only the last item's header id is returned.
     */
    public BigDecimal receiveFinance(List<VwPayadjMatchingDBean> sendList, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        BigDecimal dataPayadjMatchingHId = null;
        try {
            Date now = new Date();
            if (sendList != null && sendList.size() > 0) {
                tx = session.beginTransaction();
                String updateSql = " update data_payment p "
                        + " set payadj_status_code = 'FINANCE_RECEIVE' "
                        + " , UPDATED_BY = :userId "
                        + " , UPDATED_DATE = :updatedDate "
                        + " where transaction_id = :transactionId";
                for (int i = 0; i < sendList.size(); i++) {
                    SQLQuery updateQuery = session.createSQLQuery(updateSql);
                    updateQuery.setString("userId", userId);
                    updateQuery.setDate("updatedDate", now);
                    updateQuery.setBigDecimal("transactionId", sendList.get(i).getTransactionId());
                    updateQuery.executeUpdate();
                    // Overwritten on every pass, so after the loop it holds the header id of the
                    // last item in the list.
                    dataPayadjMatchingHId = sendList.get(i).getDataPayadjMatchingHId();
                    log.info("update data_payment where transaction_id = " + sendList.get(i).getTransactionId());
                }
                tx.commit();
            }
            return dataPayadjMatchingHId;
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Adds an equality restriction for each filled detail field and an IN restriction for a
     * non-empty header id list. When both the single header id and the list are set, they combine
     * with AND, so only their overlap is selected.
     */
    private void makeCriteriaVwPayadjMatchingD(VwPayadjMatchingDForm form, Criteria crit) {

        if (VSMUtil.isNotEmpty(form.getDataPayadjMatchingDId())) {
            crit.add(Restrictions.eq("dataPayadjMatchingDId", form.getDataPayadjMatchingDId()));
        }
        if (VSMUtil.isNotEmpty(form.getDataPayadjMatchingHId())) {
            crit.add(Restrictions.eq("dataPayadjMatchingHId", form.getDataPayadjMatchingHId()));
        }
        if (VSMUtil.isNotEmpty(form.getTransactionId())) {
            crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
        }
        if (VSMUtil.isNotEmpty(form.getPayadjStatusCode())) {
            crit.add(Restrictions.eq("payadjStatusCode", form.getPayadjStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getLetterTeamId())) {
            crit.add(Restrictions.eq("letterTeamId", form.getLetterTeamId()));
        }
        // An empty list is skipped, so no IN restriction without values is ever built.
        if (form.getListOfdataPayadjMatchingHId() != null && form.getListOfdataPayadjMatchingHId().size() != 0) {
            crit.add(Restrictions.in("dataPayadjMatchingHId", form.getListOfdataPayadjMatchingHId()));
        }
        if (VSMUtil.isNotEmpty(form.getCancelFlag())) {
            crit.add(Restrictions.eq("cancelFlag", form.getCancelFlag()));
        }
    }

    /**
     * Loads the header table bean rather than the view, so the result can be modified and passed
     * to session.update; returns the first match or null.
     */
    public DataPayadjMatchingHBean findDataPayadjMatchingHById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataPayadjMatchingHBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataPayadjMatchingHId", id));
            }
            List<DataPayadjMatchingHBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList.get(0);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * rowCount counts every detail row the form selects, regardless of null columns.
     */
    public Integer countVwPayadjMatchingD(VwPayadjMatchingDForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwPayadjMatchingDBean.class);
        try {
            makeCriteriaVwPayadjMatchingD(form, crit);
            crit.setProjection(Projections.rowCount());
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns 0 and leaves the header untouched while any of its details are still SENT_FINANCE.
     * Otherwise it closes the header and returns 1 if at least one detail is FINANCE_RECEIVE,
     * marking it received today by userId, or 2 if none are, marking it CANCEL. For example, three
     * details all FINANCE_RECEIVE give 1, and two still SENT_FINANCE give 0.
     */
    public int updateReceiveFinance(BigDecimal dataPayadjMatchingHId, String userId) {
        int flag = 0;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            VwPayadjMatchingDForm form = new VwPayadjMatchingDForm();
            DataPayadjMatchingHBean dataPayadjMatchingHBean = new DataPayadjMatchingHBean();
            Date now = new Date();
            form.setPayadjStatusCode("SENT_FINANCE");
            form.setDataPayadjMatchingHId(dataPayadjMatchingHId);
            // The form selects details by header id plus status; this first count looks for items
            // still waiting in SENT_FINANCE.
            Integer countChk = countVwPayadjMatchingD(form);
            if (countChk == 0) {
                tx = session.beginTransaction();
                // Returns null for an unknown header id, so the setters below depend on the header
                // existing.
                dataPayadjMatchingHBean = findDataPayadjMatchingHById(dataPayadjMatchingHId);
                // The same form is reused with only the status changed, so this count covers
                // FINANCE_RECEIVE details of the same header.
                form.setPayadjStatusCode("FINANCE_RECEIVE");
                countChk = countVwPayadjMatchingD(form);
                if (countChk > 0) {   //รับจาก ฝ่ายการเงิน
                    // ReceivedDate keeps only the calendar day, truncated to midnight, while
                    // ReceivedActualDate keeps the full time of receipt.
                    dataPayadjMatchingHBean.setReceivedDate(DateUtils.truncate(new Date(), Calendar.DATE));
                    dataPayadjMatchingHBean.setReceivedActualDate(new Date());
                    dataPayadjMatchingHBean.setReceivedBy(userId);
                    dataPayadjMatchingHBean.setStatusCode("FINANCE_RECEIVE");
                    dataPayadjMatchingHBean.setUpdatedBy(userId);
                    dataPayadjMatchingHBean.setUpdatedDate(now);
                    flag = 1;
                } else {    //รับจาก ฝ่ายการเงิน แต่ ไม่มีรายการให้ชำระเงินแล้ว
                    dataPayadjMatchingHBean.setStatusCode("CANCEL");
                    dataPayadjMatchingHBean.setUpdatedBy(userId);
                    dataPayadjMatchingHBean.setUpdatedDate(now);
                    flag = 2;
                }
                // A single update writes whichever branch's changes were made, so both outcomes
                // commit through the same path.
                session.update(dataPayadjMatchingHBean);
                log.info("UPDATE DATA_PAYADJ_MATCHING_H");
                log.info("SET status_code = " + dataPayadjMatchingHBean.getStatusCode());
                log.info("WHERE DATA_PAYADJ_MATCHING_H_ID = " + dataPayadjMatchingHId);
                tx.commit();
            }

            return flag;
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns every detail row the form selects, ordered by header id and then detail id, without
     * paging. Errors are printed to the standard stack trace and wrapped, rather than written
     * through the logger as in the other methods.
     */
    public List<VwPayadjMatchingDBean> listVwTypeOMatchingDNoPaging(VwPayadjMatchingDForm form) {
        List<VwPayadjMatchingDBean> resultList = new ArrayList<VwPayadjMatchingDBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwPayadjMatchingDBean.class);
            makeCriteriaVwPayadjMatchingD(form, crit);
            crit.addOrder(Order.asc("dataPayadjMatchingHId"));
            crit.addOrder(Order.asc("dataPayadjMatchingDId"));
            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns the first data_payment bean whose transactionId matches, or null when nothing
     * matches.
     */
    public DataPaymentBean findDataPaymentById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("transactionId", id));
            }
            List<DataPaymentBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList.get(0);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Looks up a detail table row by transaction id and header id, using whichever of the two the
     * form has set, and returns the first match or null.
     */
    public DataPayadjMatchingDBean findDataPayadjMatchingD(VwPayadjMatchingDForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession.createCriteria(DataPayadjMatchingDBean.class);
            if (VSMUtil.isNotEmpty(form.getTransactionId())) {
                crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
            }
            if (VSMUtil.isNotEmpty(form.getDataPayadjMatchingHId())) {
                crit.add(Restrictions.eq("dataPayadjMatchingHId", form.getDataPayadjMatchingHId()));
            }
            List<DataPayadjMatchingDBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList.get(0);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Hands the cancellation of one item to pkg_payadj.cancel_payadj_credit_item in one
     * transaction. The header id and transaction id come from form, the reason text from
     * dataTypeoAppLogBean.getAdditionalInfo, and the status from cancelStatus; dataTypeoAppLogBean
     * must be non-null.
     */
    public void cancelReceiveFinance(VwPayadjMatchingDForm form, String userId, DataTypeoAppLogBean dataTypeoAppLogBean, String cancelStatus) {
        log.info("cancelReceiveFinance .. ");
        log.info("[UserId : " + userId + "][DataPayadjMatchingHId : " + form.getDataPayadjMatchingHId() + "][TransactionId : " + form.getTransactionId() + "][CancelStatus : " + cancelStatus);
        BigDecimal dataPayadjMatchingHId = null;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        String additionalInfo = "ส่งงานกลับ";
        try {
            DataPaymentBean dataPaymentBean = new DataPaymentBean();
            DataPayadjMatchingDBean matchingDBean = new DataPayadjMatchingDBean();
            Date now = new Date();
            tx = session.beginTransaction();
            Query sqlQuery = session.createSQLQuery("call pkg_payadj.cancel_payadj_credit_item(?, ?, ?, ?, ?, ?)");
            sqlQuery.setString(0, userId);                                              // USER_ID
            // The channel argument is fixed at 2 for every call from this method.
            sqlQuery.setInteger(1, 2);                                                  // CHANNEL_ID = 2
            sqlQuery.setBigDecimal(2, form.getDataPayadjMatchingHId());                 //INPUT DATA_PAYADJ_MATCHING_H_ID
            sqlQuery.setBigDecimal(3, form.getTransactionId());                         //INPUT TRANSACTION_ID
            sqlQuery.setString(4, dataTypeoAppLogBean.getAdditionalInfo());             //INPUT สถานะที่ส่งงานกลับ ADDITIONAL_INFO
            sqlQuery.setString(5, cancelStatus);                                        //INPUT CANCEL_STATUS
            // The six positional values must stay in the procedure's parameter order: user,
            // channel, header id, transaction id, reason text, cancel status.
            sqlQuery.executeUpdate();
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
            // Sits in finally, so the end marker is logged whether the call committed or failed.
            log.info("End cancelReceiveFinance ");
        }
    }

    /**
     * Clears PAYADJ_ALERT_FLAG on each listed row and logs one entry per row with a fixed message,
     * extended by the reason from dataPaymentLogBean when one is given. It returns true after
     * commit and otherwise throws, so a false result never reaches the caller.
     */
    public boolean cancelPaymentMethodCode(List<VwDataPayment> list, String userId, DataPaymentLogBean dataPaymentLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        DataPaymentLogBean logBean = null;
        boolean flag = false;
        try {
            tx = session.beginTransaction();
            // One timestamp for the whole batch, so every row's UPDATED_DATE and log action time
            // match across the call.
            Date now = new Date();
            String updateSql = " update DATA_PAYMENT "
                    + " set PAYADJ_ALERT_FLAG = null "
                    + " , UPDATED_BY = :userId "
                    + " , UPDATED_DATE = :updatedDate "
                    + " where TRANSACTION_ID = :transactionId";
            
            for (VwDataPayment data : list) {
                SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
                updateQueryTrans.setString("userId", userId);
                updateQueryTrans.setDate("updatedDate", now);
                updateQueryTrans.setBigDecimal("transactionId", data.getTransactionId());
                updateQueryTrans.executeUpdate();
                log.info("UPDATE TABLE: data_payment set payadj_alert_flag = null where transaction_id = " + data.getTransactionId());
                
                /*INSERT TABLE: data_payment_log*/
                String additionalInfo = "ยกเลิกรอเปลี่ยนวิธีชำระเงิน";
                // dataPaymentLogBean must be non-null; when its reason text is filled in, it is
                // appended to the fixed message after a fixed connecting phrase.
                if(VSMUtil.isNotEmpty(dataPaymentLogBean.getAdditionalInfo())){
                    additionalInfo += " เนื่องจาก"+dataPaymentLogBean.getAdditionalInfo();
                }                
                
                // Log entries are written only for rows whose transaction id VSMUtil.isNotEmpty
                // accepts, in the same transaction as the updates.
                if (VSMUtil.isNotEmpty(data.getTransactionId())) {
                    logBean = new DataPaymentLogBean();
                    logBean.setTransactionId(data.getTransactionId());
                    logBean.setStatusCode(data.getStatusCode());
                    logBean.setPageCode("/financeph3/Payadj");
                    logBean.setActionTime(now);
                    logBean.setUserId(userId);
                    logBean.setAdditionalInfo(additionalInfo);
                    log.info("INSERT TABLE: data_payment_log set transaction_id = " + data.getTransactionId() + ", action_time = " + now);
                    session.save(logBean);
                }   
            }
            tx.commit();
            flag = true;
            return flag;
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
}
