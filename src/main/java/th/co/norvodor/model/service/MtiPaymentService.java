/*
 * Groups payment transactions under a header row and keeps one detail row and one log row per
 * transaction, then moves those transactions and details through later statuses. saveMtiPayment
 * builds the header, the details and the logs and updates every transaction in one database
 * transaction. updateMtiPayment later finds each transaction's detail by transaction id and moves
 * the log, detail and transaction to the statuses carried on the form. The paging list and count
 * filter headers for display, and chackStatusMtiPaymentHeader tells whether a header's details
 * have all reached one of two statuses. Each method opens and closes its own session and keeps no
 * state between calls.
 */
package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MtiPaymentDetailBean;
import th.co.norvodor.model.bean.MtiPaymentHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class MtiPaymentService implements Serializable {

    private Logger log = Logger.getLogger(MtiPaymentService.class);

    /**
     * beginTransaction runs inside the try, so tx can still be null when the catch runs, and the
     * rollback is guarded for that case. The failure is logged and rethrown wrapped in a
     * RuntimeException.
     */
    public void saveHeader(MtiPaymentHeaderBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.save(bean);
            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same guarded rollback, log and rethrow as saveHeader, using update for a header that already
     * has its identifier.
     */
    public void updateHeader(MtiPaymentHeaderBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.update(bean);
            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same guarded rollback and rethrow as saveHeader, but nothing is logged here, so the caller
     * sees the failure only through the exception.
     */
    public void saveLog(DataPaymentLogBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.save(bean);
            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Each filter clause is appended only when its field is non-empty, and its parameter is bound
     * under the same test further down, so the two blocks must stay in step: a placeholder with no
     * binding makes the query fail. The created-date filter compares by calendar day, with trunc
     * on the stored value and the form date formatted as dd/mm/yyyy. Results are newest first, and
     * paging counts currentPage from 1 as in the other list methods. On error the exception is
     * logged and null is returned.
     */
    public List<MtiPaymentHeaderBean> listMtiPaymentHeaderFormPaging(MtiPaymentHeaderBean form, int currentPage,
            int pageSize) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            String sql = "select t.* from mti_payment_header t"
                    + "\nleft join data_statement d "
                    + "\non t.mti_payment_header_id = d.mti_payment_header_id where 1=1 ";

            if (VSMUtil.isNotEmpty(form.getBankCode())) {
                sql = sql + "and t.bank_code = nvl(:bankCode,t.bank_code)";
            }
            if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
                sql = sql + "and t.bank_account_no = nvl(:bankAccountNo,t.bank_account_no)";
            }
            if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
                sql = sql + "and trunc(t.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy')";
            }
            if (VSMUtil.isNotEmpty(form.getStatusCode())) {
                sql = sql + "and t.status_code = nvl(:statusCode,t.status_code)";
            }
            if (VSMUtil.isNotEmpty(form.getAmount())) {
                sql = sql + "and t.amount = nvl(:amount,t.amount)";
            }

            sql = sql + "order by t.created_date desc";

            SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
            // Maps the t.* columns onto MtiPaymentHeaderBean so the list holds entities and not
            // raw rows.
            sqlQuery.addEntity(MtiPaymentHeaderBean.class);
            // bind the filter values used above
            if (VSMUtil.isNotEmpty(form.getBankCode())) {
                sqlQuery.setParameter("bankCode", form.getBankCode());
            }
            if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
                sqlQuery.setParameter("bankAccountNo", form.getBankAccountNo());
            }
            if (VSMUtil.isNotEmpty(form.getStatusCode())) {
                sqlQuery.setParameter("statusCode", form.getStatusCode());
            }
            if (VSMUtil.isNotEmpty(form.getAmount())) {
                sqlQuery.setParameter("amount", form.getAmount());
            }
            sqlQuery.setFirstResult((currentPage - 1) * pageSize);
            sqlQuery.setMaxResults(pageSize);

            return (List<MtiPaymentHeaderBean>) sqlQuery.list();

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

        return null;
    }

    /**
     * Applies the same filters with Criteria, with the day comparison done as a raw SQL
     * restriction, and counts header ids. It does not join data_statement. On error it logs and
     * returns null, not 0.
     */
    public Integer countListMtiPaymentHeaderFormPaging(MtiPaymentHeaderBean form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MtiPaymentHeaderBean.class);
            if (VSMUtil.isNotEmpty(form.getBankCode())) {
                crit.add(Restrictions.eq("bankCode", form.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
                crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
                crit.add(Restrictions.sqlRestriction("trunc(created_date) = to_date('"
                        + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
            }
            if (VSMUtil.isNotEmpty(form.getStatusCode())) {
                crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
            }
            if (VSMUtil.isNotEmpty(form.getAmount())) {
                crit.add(Restrictions.eq("amount", form.getAmount()));
            }
            crit.setProjection(Projections.count("mtiPaymentHeaderId"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

        return null;
    }

    /**
     * All writes share one transaction, so the header, every log and detail row, and every
     * transaction update are committed together or rolled back together. The failure is then
     * rethrown. An empty list still saves a header with dataAmount 0 and amount zero.
     */
    public void saveMtiPayment(List<DataPaymentBean> transactionList, DataTransformForm form) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {

            tx = session.beginTransaction();

            String userId = form.getUpdatedBy();
            // The same fixed text is stored as additional info in every log row this method
            // writes.
            String logInfo = "โอนเงินผิดบริษัท";
            Date now = new Date();

            // For three transactions of 100, 250.50 and 49.50, the header gets amount 400.00 and
            // dataAmount 3. A null amount throws from add and rolls everything back.
            BigDecimal sumAmount = BigDecimal.ZERO;
            for (DataPaymentBean dataPaymentBean : transactionList) {
                sumAmount = sumAmount.add(dataPaymentBean.getAmount());
            }

            MtiPaymentHeaderBean mtiPaymentHeaderBean = new MtiPaymentHeaderBean();
            mtiPaymentHeaderBean.setBankCode(form.getBankCode());
            mtiPaymentHeaderBean.setBankAccountNo(form.getBankAccountNo());
            mtiPaymentHeaderBean.setDataAmount(transactionList.size());
            mtiPaymentHeaderBean.setAmount(sumAmount);
            mtiPaymentHeaderBean.setCreatedBy(userId);
            mtiPaymentHeaderBean.setCreatedDate(now);
            mtiPaymentHeaderBean.setUpdatedBy(userId);
            mtiPaymentHeaderBean.setUpdatedDate(now);
            mtiPaymentHeaderBean.setStatusCode("0");
            // The header is saved before the loop so that it has its generated id when each detail
            // copies it as mtiPaymentHeaderId.
            session.save(mtiPaymentHeaderBean);

            for (DataPaymentBean dataPaymentBean : transactionList) {

                DataPaymentLogBean logBean = new DataPaymentLogBean();
                logBean.setTransactionId(dataPaymentBean.getTransactionId());
                logBean.setActionTime(now);
                logBean.setStatusCode(form.getStatusCode());
                logBean.setUserId(userId);
                logBean.setPageCode(form.getPageUrl());
                logBean.setAdditionalInfo(logInfo);
                session.save(logBean);

                MtiPaymentDetailBean mtiPaymentDetailBean = new MtiPaymentDetailBean();
                mtiPaymentDetailBean.setTransactionId(dataPaymentBean.getTransactionId());
                mtiPaymentDetailBean.setMtiPaymentHeaderId(mtiPaymentHeaderBean.getMtiPaymentHeaderId());
                mtiPaymentDetailBean.setStatusCode(form.getStatusCode());
                mtiPaymentDetailBean.setCreatedBy(userId);
                mtiPaymentDetailBean.setCreatedDate(now);
                mtiPaymentDetailBean.setUpdatedBy(userId);
                mtiPaymentDetailBean.setUpdatedDate(now);
                session.save(mtiPaymentDetailBean);

                dataPaymentBean.setDataStatusBean(null);
                dataPaymentBean.setMstBankBean(null);
                dataPaymentBean.setMstPaymentMethodBean(null);
                dataPaymentBean.setStatusCode(form.getStatusCode());
                
                dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);

                dataPaymentBean.setUpdatedBy(userId);
                dataPaymentBean.setUpdatedDate(now);

                // prepareStatus runs after the status code, state id and update stamps are set, so
                // it works on the new values. The transfer stamps are set after it.
                StatusUtil.prepareStatus(dataPaymentBean);

                dataPaymentBean.setTransferBy(userId);
                dataPaymentBean.setTransferDate(now);
                
    			session.update(dataPaymentBean);
            }

            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns every detail row of one header, or null after printing the stack trace if the query
     * fails.
     */
    public List<MtiPaymentDetailBean> listMtiPaymentDetailById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            String sql = " select * from mti_payment_detail t where t.mti_payment_header_id = " + id;

            SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
            sqlQuery.addEntity(MtiPaymentDetailBean.class);
            return (List<MtiPaymentDetailBean>) sqlQuery.list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns the first matching header or null. Errors are not caught and reach the caller once
     * the session is closed.
     */
    public MtiPaymentHeaderBean findMtiPaymentHeaderById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MtiPaymentHeaderBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("mtiPaymentHeaderId", id));
            }
            List<MtiPaymentHeaderBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList.get(0);
            }
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns the first detail row for the transaction, or null if there is none. Errors reach the
     * caller as in findMtiPaymentHeaderById.
     */
    public MtiPaymentDetailBean findMtiPaymentDetailByTransactionId(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MtiPaymentDetailBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("transactionId", id));
            }
            List<MtiPaymentDetailBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList.get(0);
            }
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * For each transaction, writes a log row with the form's log status and info, sets the
     * transaction's detail to the detail status, and sets the transaction itself to the form's
     * status code, all committed in one transaction. If any transaction has no detail row, the
     * lookup returns null, the following call throws, and every change is rolled back and
     * rethrown.
     */
    public void updateMtiPayment(List<DataPaymentBean> transactionList, DataTransformForm form) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            MtiPaymentService mtiPaymentService = new MtiPaymentService();
            tx = session.beginTransaction();
            String userId = form.getUpdatedBy();
            String logInfo = form.getLogInfo();
            Date transferMtiDate = form.getTransferMtiDate();
            Date now = new Date();

            for (DataPaymentBean dataPaymentBean : transactionList) {

                DataPaymentLogBean logBean = new DataPaymentLogBean();
                logBean.setTransactionId(dataPaymentBean.getTransactionId());
                logBean.setActionTime(now);
                logBean.setStatusCode(form.getStatusLog());
                logBean.setUserId(userId);
                logBean.setPageCode(form.getPageUrl());
                logBean.setAdditionalInfo(logInfo);
                session.save(logBean);

                // The lookup goes through a separate service instance, which gets its own session
                // from HibernateUtil and closes it.
                MtiPaymentDetailBean mtiPaymentDetailBean = mtiPaymentService
                        .findMtiPaymentDetailByTransactionId(dataPaymentBean.getTransactionId());
                mtiPaymentDetailBean.setDataPaymentBean(null);
                mtiPaymentDetailBean.setStatusCode(form.getStatusDetail());
                mtiPaymentDetailBean.setUpdatedBy(userId);
                mtiPaymentDetailBean.setUpdatedDate(now);
                session.update(mtiPaymentDetailBean);

                dataPaymentBean.setDataStatusBean(null);
                dataPaymentBean.setMstBankBean(null);

                // The transfer date is copied only when the status code is exactly
                // MTI_PAYMENT_APPROVE and a date was given; otherwise the stored date stays as it
                // was.
                if (form.getStatusCode().equals("MTI_PAYMENT_APPROVE")
                        && VSMUtil.isNotEmpty(transferMtiDate)) {
                    dataPaymentBean.setTransferMtiDate(transferMtiDate);
                }
                
                dataPaymentBean.setStatusCode(form.getStatusCode());

                dataPaymentBean.setUpdatedBy(userId);
                dataPaymentBean.setUpdatedDate(now);

                StatusUtil.prepareStatus(dataPaymentBean);

                session.update(dataPaymentBean);

            }

            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Counts the detail rows of a header whose status is neither code, so 0 means every detail is
     * in one of the two. Errors are rethrown, not returned as 0. A null code makes NOT IN match no row, which gives
     * 0 as well.
     */
    public Integer chackStatusMtiPaymentHeader(BigDecimal id, String statusCode1, String statusCode2) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            String sql = " select * from mti_payment_detail t where \n"
                    + " t.mti_payment_header_id = " + id + " and \n"
                    + " t.status_code not in (:statusCode1)\n"
                    + " and t.status_code not in (:statusCode2)";

            SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
            sqlQuery.addEntity(MtiPaymentDetailBean.class);
            sqlQuery.setParameter("statusCode1", statusCode1);
            sqlQuery.setParameter("statusCode2", statusCode2);

            List<MtiPaymentHeaderBean> resultList = (List<MtiPaymentHeaderBean>) sqlQuery.list();
            return resultList.size();
        } catch (Exception e) {
            log.error(e.toString(), e);
            throw new RuntimeException(e);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Looks up header 3050 and the first page of 25 unfiltered headers and discards both results;
     * it needs a working Hibernate configuration to run.
     */
    public static void main(String[] args) {

        MtiPaymentService mtiPaymentService = new MtiPaymentService();
        mtiPaymentService.findMtiPaymentHeaderById(new BigDecimal(3050));

        mtiPaymentService.listMtiPaymentHeaderFormPaging(new MtiPaymentHeaderBean(), 1, 25);

    }

}
