/*
 * Reads and writes scheduler rows through Hibernate. Every method opens the current session at its
 * start and closes it in a finally block, so no session is held between calls. Lookups keep to
 * status flags 1 and 2, support paging and a day-level send-date filter, and fetch single rows by
 * id or by matching header. updateStatusSchedule settles a batch in one transaction: succeeded
 * schedules get flag 0, their temporary matching header is removed, and their payments go back to
 * state 300 with log entries, while failed ones get flag 1 and only a log entry.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MatchingDetailTmpBean;
import th.co.norvodor.model.bean.SchedulerBean;
import th.co.norvodor.model.beanph3.QrtzCronTriggersBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class SchedulerService {

    Logger log = Logger.getLogger(SchedulerService.class);

    /**
     * Returns one page of schedules with status flag 1 or 2, ordered by that flag, narrowed by
     * whichever bean fields are filled in. Empty bean fields add no restriction, and currentPage
     * counts from 1.
     */
    public List<SchedulerBean> searchScheduler(SchedulerBean bean, int currentPage, int pageSize) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            // This IN list always applies, so a status filter from the bean can only narrow within
            // flags 1 and 2. A bean status of 0 gives an empty page.
            List<String> statusFlag = new ArrayList<String>();
            statusFlag.add("1");
            statusFlag.add("2");
            Criteria criteria = session.createCriteria(SchedulerBean.class);
            criteria.add(Restrictions.in("statusFlag", statusFlag));
            if (VSMUtil.isNotEmpty(bean.getSendDate())) {

                // Compares the calendar day only: send_date is truncated, and the bean date is
                // formatted as dd/MM/yyyy to match the dd/mm/yyyy mask given to to_date.
                criteria.add(Restrictions.sqlRestriction("trunc({alias}.send_date) = to_date('"
                        + DateUtil.toFormatString(bean.getSendDate(), "dd/MM/yyyy") + "','dd/mm/yyyy')"));
            }
            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }

            criteria.addOrder(Order.asc("statusFlag"));
            // Page 3 with size 20 starts at row (3 - 1) * 20 = 40 and returns at most 20 rows.
            criteria.setFirstResult((currentPage - 1) * pageSize);
            criteria.setMaxResults(pageSize);
            return criteria.list();

        } catch (Exception ex) {
            // Failures reach the caller wrapped in an unchecked RuntimeException, as in every
            // method here except the Quartz lookup.
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    public SchedulerBean searchSchedulerById(String id) {

        Session session = HibernateUtil.getCurrentSession();
        try {
            // The id string is parsed into a BigDecimal key, so a non-numeric id throws
            // NumberFormatException, which is then wrapped. An unknown id gives null.
            return (SchedulerBean) session.get(SchedulerBean.class, new BigDecimal(id));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Counts every schedule with flag 1 or 2. The bean filters used by searchScheduler are not
     * applied here.
     */
    public Integer searchSchedulerCount() {

        Session session = HibernateUtil.getCurrentSession();
        try {
            List<String> statusFlag = new ArrayList<String>();
            statusFlag.add("1");
            statusFlag.add("2");
            Criteria criteria = session.createCriteria(SchedulerBean.class);
            criteria.add(Restrictions.in("statusFlag", statusFlag));
            criteria.setProjection(Projections.count("schedulerId"));
            // The count projection yields a Long, which is narrowed to an int for the caller.
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Returns the first schedule with flag 1 or 2 for the matching header. No order is set, so
     * when several rows match, the database decides which comes first.
     */
    public SchedulerBean searchSchedulerByMatchingHeaderId(BigDecimal matchingHeaderId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<String> statusFlag = new ArrayList<String>();
            statusFlag.add("1");
            statusFlag.add("2");
            Criteria criteria = session.createCriteria(SchedulerBean.class);
            criteria.add(Restrictions.in("statusFlag", statusFlag));
            criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
            // An empty result makes get(0) throw, and that surfaces as a RuntimeException, so
            // callers must expect a match to exist.
            return (SchedulerBean) criteria.list().get(0);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Inserts a new schedule in its own short transaction, committed before the session is closed.
     */
    public void save(SchedulerBean schedulerBean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            session.save(schedulerBean);
            transaction.commit();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Writes the schedule's current field values back in its own transaction.
     */
    public void update(SchedulerBean schedulerBean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            session.update(schedulerBean);
            transaction.commit();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Applies the outcome for two lists of schedules inside one transaction, so every status
     * change, delete, payment reset and log insert is either committed together or rolled back
     * together. userId is stamped on the payment updates and the log rows.
     */
    public void updateStatusSchedule(List<SchedulerBean> schedulerBeanSuccessList, List<SchedulerBean> schedulerBeanFailList, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();

            // One parameterized update sets status_flag for a single scheduler_id. Success rows
            // get 0 and failed rows get 1.
            String sql = "update scheduler a set a.status_flag = ? where a.scheduler_id = ?";
            SQLQuery sqlQuery;
            // Taken once, so every payment update and log row in this call carries the same
            // timestamp.
            Date currentDate = new Date();
            for (SchedulerBean schedulerBean : schedulerBeanSuccessList) {
                sqlQuery = session.createSQLQuery(sql);
                sqlQuery.setString(0, "0");
                sqlQuery.setBigDecimal(1, schedulerBean.getSchedulerId());
                sqlQuery.executeUpdate();

                //remove the matching header
                Criteria criteria = session.createCriteria(MatchingDetailTmpBean.class);
                criteria.add(Restrictions.eq("matchingHeaderId", schedulerBean.getMatchingHeaderId()));
                // The detail rows are read before the header row is deleted, so their transaction
                // ids are already in hand for the payment reset below.
                List<MatchingDetailTmpBean> matchingDetailTmpBeanList = criteria.list();
                String deleteMatch = "delete from matching_header_tmp a where a.matching_header_id = ?";
                sqlQuery = session.createSQLQuery(deleteMatch);
                sqlQuery.setBigDecimal(0, schedulerBean.getMatchingHeaderId());
                sqlQuery.executeUpdate();

                //update data_payment
                deleteMatch = "update data_payment a set a.state_id = ? , a.status_code = ?, "
                        + "a.matched_date = null , a.match_actual_date = null,"
                        + "a.updated_by = ? , a.updated_date = ? "
                        + "where a.transaction_id = ? ";
                // Each transaction under the header goes back to state 300 with status CHK_NEW and
                // its matched dates cleared, and a log row records the same status.
                for (MatchingDetailTmpBean matchingDetailTmpBean : matchingDetailTmpBeanList) {
                    sqlQuery = session.createSQLQuery(deleteMatch);
                    sqlQuery.setInteger(0, StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue());
                    sqlQuery.setString(1, "CHK_NEW");
                    sqlQuery.setString(2, userId);
                    sqlQuery.setTimestamp(3, currentDate);
                    sqlQuery.setBigDecimal(4, matchingDetailTmpBean.getTransactionId());
                    sqlQuery.executeUpdate();
                    DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                    dataPaymentLogBean.setActionTime(currentDate);
                    dataPaymentLogBean.setAdditionalInfo("ยกเลิก schedule ก่อนส่งการเงิน");
                    dataPaymentLogBean.setDataStatusBean(null);
                    dataPaymentLogBean.setStatusCode("CHK_NEW");
                    dataPaymentLogBean.setTransactionId(matchingDetailTmpBean.getTransactionId());
                    dataPaymentLogBean.setUserId(userId);
                    // Log rows are saved through the session rather than by SQL, and they are
                    // written out when the transaction commits.
                    session.save(dataPaymentLogBean);
                }
            }

            // Failed schedules go back to flag 1. Their payments are left untouched, and only a
            // WAIT_SEND_NEW log row is written for each transaction.
            for (SchedulerBean schedulerBean : schedulerBeanFailList) {
                sqlQuery = session.createSQLQuery(sql);
                sqlQuery.setString(0, "1");
                sqlQuery.setBigDecimal(1, schedulerBean.getSchedulerId());
                sqlQuery.executeUpdate();

                Criteria criteria = session.createCriteria(MatchingDetailTmpBean.class);
                criteria.add(Restrictions.eq("matchingHeaderId", schedulerBean.getMatchingHeaderId()));
                List<MatchingDetailTmpBean> matchingDetailTmpBeanList = criteria.list();
                for (MatchingDetailTmpBean matchingDetailTmpBean : matchingDetailTmpBeanList) {
                    DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                    dataPaymentLogBean.setActionTime(currentDate);
                    dataPaymentLogBean.setAdditionalInfo("ยกเลิก schedule ไม่สำเร็จ");
                    dataPaymentLogBean.setDataStatusBean(null);
                    dataPaymentLogBean.setStatusCode("WAIT_SEND_NEW");
                    dataPaymentLogBean.setTransactionId(matchingDetailTmpBean.getTransactionId());
                    dataPaymentLogBean.setUserId(userId);
                    session.save(dataPaymentLogBean);
                }

            }
            transaction.commit();
        } catch (Exception ex) {
            // Rolling back undoes every update, delete and log insert of the batch before the
            // failure is rethrown.
            if (transaction != null) transaction.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Lists all Quartz cron trigger rows. Unlike the other methods, a failure here is logged and
     * an empty list is returned instead of an exception.
     */
    public List<QrtzCronTriggersBean> getQrtzCronTriggersBeans() {
        Session session = HibernateUtil.getCurrentSession();
        // Initialized here so the error path has an empty list to return.
        List<QrtzCronTriggersBean> qrtzCronTriggersBeans = new ArrayList<QrtzCronTriggersBean>();
        try {
            Criteria criteria = session.createCriteria(QrtzCronTriggersBean.class);
            qrtzCronTriggersBeans = criteria.list();
        } catch (Exception ex) {
            log.error("get Quartz available error " + ex.getMessage());
            return qrtzCronTriggersBeans;
        } finally {
            HibernateUtil.closeSession(session);
        }
        return qrtzCronTriggersBeans;
    }
}
