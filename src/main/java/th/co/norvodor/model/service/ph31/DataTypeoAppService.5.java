package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingHBean;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Service for the type-O matching header/detail tables and views and the application records they
 * point to. Each method uses its own session and closes it in finally. Write methods wrap their
 * changes in one transaction, and any exception rolls it back and is rethrown as a
 * RuntimeException.
 */
public class DataTypeoAppService {

    Logger log = Logger.getLogger(DataTypeoAppService.class);


    /**
     * Adds one restriction per non-empty form field, and all of them are ANDed. Text fields use
     * LIKE with % on both sides, so they match anywhere in the value.
     */
    private void makeCriteriaVwTypeOMatchingH(VwTypeoMatchingHForm form, Criteria crit) {

        if (VSMUtil.isNotEmpty(form.getMatchedByTeamName())) {
            crit.add(Restrictions.like("matchedByTeamName", "%" + form.getMatchedByTeamName() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedBy())) {
            crit.add(Restrictions.like("matchedBy", "%" + form.getMatchedBy() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getPaymentNo())) {
            crit.add(Restrictions.like("paymentNo", "%" + form.getPaymentNo() + "%"));
        }

        // Date
        if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
            // This is ANDed with any from/to restriction below, so setting matchedDate together
            // with a range narrows the result to that one date.
            crit.add(Restrictions.eq("matchedDate", form.getMatchedDate()));
        }

        // Date
        if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
            crit.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
        }

        // Date
        if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
            crit.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));
        }

        if (VSMUtil.isNotEmpty(form.getSeqNo())) {
            crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
        }
        if (VSMUtil.isNotEmpty(form.getStatusCode())) {
            crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
        }
        // Both an exact statusCode and a status list can apply together. A row must then satisfy
        // both.
        if (VSMUtil.isNotEmpty(form.getInStatusList())) {
            crit.add(Restrictions.in("statusCode", form.getInStatusList()));
        }
        if (VSMUtil.isNotEmpty(form.getPremiumType())) {
            crit.add(Restrictions.eq("premiumType", form.getPremiumType()));
        }
        if (VSMUtil.isNotEmpty(form.getNoAppFlag())) {
            crit.add(Restrictions.eq("noAppFlag", form.getNoAppFlag()));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedByTeamId())) {
            crit.add(Restrictions.eq("matchedByTeamId", form.getMatchedByTeamId()));
        }
        if (VSMUtil.isNotEmpty(form.getToTeamId())) {
            crit.add(Restrictions.eq("toTeamId", form.getToTeamId()));
        }
        if (VSMUtil.isNotEmpty(form.getTypeoMoneyCode())) {
            crit.add(Restrictions.eq("typeoMoneyCode", form.getTypeoMoneyCode()));
        }
    }

    /** Count All */ 
    public Integer countVwTypeOMatchingH(VwTypeoMatchingHForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
        try {
            makeCriteriaVwTypeOMatchingH(form, crit);
            // Counts non-null dataTypeoMatchingHId values, unlike countVwTypeoMatchingD, which
            // counts rows. The Long is narrowed with intValue, so a count above Integer.MAX_VALUE
            // would wrap.
            crit.setProjection(Projections.count("dataTypeoMatchingHId"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** search and paging */
    public List<VwTypeoMatchingHBean> listVwTypeOMatchingHPaging(VwTypeoMatchingHForm form, int currentPage, int pageSize) {
        List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
            makeCriteriaVwTypeOMatchingH(form, crit);
            // A fixed order is needed so that pages cut from separate queries line up with no gaps
            // or repeats.
            crit.addOrder(Order.asc("dataTypeoMatchingHId"));
            crit.addOrder(Order.asc("actualMatchedDate"));
            // currentPage is 1-based. For example, page 3 with pageSize 20 skips 40 rows and
            // returns rows 40 to 59. Page 0 or below gives a negative offset.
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

    public List<VwTypeoMatchingHBean> findDataTypeOMatchingHById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
            // With an empty id no restriction is added, and the whole view is returned. An empty
            // result gives null, not an empty list, so callers must check for null.
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            List<VwTypeoMatchingHBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    private void makeCriteriaVwTypeOMatchingD(VwTypeoMatchingDForm form, Criteria crit) {
        if (VSMUtil.isNotEmpty(form.getDataTypeoMatchingDId())) {
            crit.add(Restrictions.eq("dataTypeoMatchingDId", form.getDataTypeoMatchingDId()));
        }
        if (VSMUtil.isNotEmpty(form.getDataTypeoMatchingHId())) {
            crit.add(Restrictions.eq("dataTypeoMatchingHId", form.getDataTypeoMatchingHId()));
        }
        if (VSMUtil.isNotEmpty(form.getTransactionId())) {
            crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
        }
        if (VSMUtil.isNotEmpty(form.getDataSource())) {
            crit.add(Restrictions.eq("dataSource", form.getDataSource()));
        }
        if (VSMUtil.isNotEmpty(form.getStatusCode())) {
            crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getTypeoMatchingStatusCode())) {
            crit.add(Restrictions.eq("typeoMatchingStatusCode", form.getTypeoMatchingStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getLetterTeamId())) {
            crit.add(Restrictions.eq("letterTeamId", form.getLetterTeamId()));
        }
        if (VSMUtil.isNotEmpty(form.getMerchantId())) {
            crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
        }
        if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
            crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
        }
        if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
            crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
        }
        if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        }
        // An empty list is skipped so that no empty IN clause is generated.
        if (form.getListOfdataTypeoMatchingHId() != null && form.getListOfdataTypeoMatchingHId().size() != 0) {
            crit.add(Restrictions.in("dataTypeoMatchingHId", form.getListOfdataTypeoMatchingHId()));
        }
        if (VSMUtil.isNotEmpty(form.getCancelFlag())) {
            crit.add(Restrictions.eq("cancelFlag", form.getCancelFlag()));
        }
        
    }

    public List<VwTypeoMatchingDBean> findDataTypeOMatchingDetailByHId(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            // Details are returned in ascending typeoNetAmount order. An empty result gives null.
            crit.addOrder(Order.asc("typeoNetAmount"));
            List<VwTypeoMatchingDBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** Found Data Matching D. */ 
    public DataTypeoMatchingDBean findDataTypeoMatchingD(VwTypeoMatchingDForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataTypeoMatchingDBean.class);
            if (VSMUtil.isNotEmpty(form.getTransactionId())) {
                crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
            }
            if (VSMUtil.isNotEmpty(form.getDataSource())) {
                crit.add(Restrictions.eq("dataSource", form.getDataSource()));
            }
            if (VSMUtil.isNotEmpty(form.getDataTypeoMatchingHId())) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", form.getDataTypeoMatchingHId()));
            }
            List<DataTypeoMatchingDBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            DataTypeoMatchingDBean bean = resultList.get(0);
            return bean;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** get Data Matching H. */ 
    public DataTypeoMatchingHBean findDataTypeoMatchingHById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataTypeoMatchingHBean.class);

            // With an empty id no restriction is added, so the first row of the whole table is
            // returned. No match gives null.
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            List<DataTypeoMatchingHBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            DataTypeoMatchingHBean bean = resultList.get(0);
            return bean;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** get VIEW Matching H. */ 
    public VwTypeoMatchingHBean findVwTypeoMatchingHById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
            // Same rules as findDataTypeoMatchingHById, but it reads the view.
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            List<VwTypeoMatchingHBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            VwTypeoMatchingHBean bean = resultList.get(0);
            return bean;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** Count All VW Matching D */
    public Integer countVwTypeoMatchingD(VwTypeoMatchingDForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);

        try {
            makeCriteriaVwTypeOMatchingD(form, crit);
            // Same narrowing applies: the Long row count is cut down to an int.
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


    /** Increments print_customer_letter_flag for each id in the comma-separated list. */
    public void updatePrintCreditLetterFlag(String pHeaderIDList) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            // nvl treats a missing counter as 0, so the first print stores 1. Each later call adds
            // 1 again.
            String updateSql = " update data_typeo_matching_d "
                + " set print_customer_letter_flag = nvl( print_customer_letter_flag,0) +1 "
                + " where DATA_TYPEO_MATCHING_D_ID = :dataTypeoMatchingDID";

            // IDs come from a comma-separated string, so "10,11" gives two updates. Trailing empty
            // pieces are dropped by split. A null string throws inside the try, so the transaction
            // is rolled back.
            List<String> list = new ArrayList<String>(Arrays.asList(pHeaderIDList.split(",")));

            // All ids are updated in one transaction, so one failing id rolls back every increment
            // in the call.
            for (String temp : list) {
                Query updateQueryTrans = session.createSQLQuery(updateSql);
                updateQueryTrans.setString("dataTypeoMatchingDID", temp);
                updateQueryTrans.executeUpdate();
                log.info("UPDATE TABLE: data_typeo_matching_d set print_customer_letter_flag = nvl( print_customer_letter_flag,0) + 1 "
                         + " where DATA_TYPEO_MATCHING_D_ID = " + temp);
            }

            tx.commit();
            
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /** Update status ทั้ง 2 table */
    public BigDecimal cancelReceiveFPO(VwTypeoMatchingDForm form, String userId, DataTypeoAppLogBean dataTypeoAppLogBean) {
        // Stays null unless a matching detail row is found and cancelled.
        BigDecimal dataTypeoMatchingHId = null;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
            DataTypeoMatchingDBean dataTypeoMatchingDBean = new DataTypeoMatchingDBean();

            Date now = new Date();
            tx = session.beginTransaction();

            // Update statusCode = MATCHED1
            dataTypeoAppBean = findDataTypeoAppById(form.getTransactionId(), form.getDataSource());
            // The application update and its log are skipped when no application record matches.
            // The detail row is still cancelled in the same transaction.
            if (VSMUtil.isNotEmpty(dataTypeoAppBean)) {
                dataTypeoAppBean.setStatusCode("MATCHED1");
                dataTypeoAppBean.setUpdatedBy(userId);
                dataTypeoAppBean.setUpdatedDate(now);
                session.update(dataTypeoAppBean);
                log.info("UPDATE data_typeo_app");
                log.info("SET status_code = " + dataTypeoAppBean.getStatusCode());
                String additionalInfo = "ส่งงานกลับ";
                log.info("WHERE transaction_id = " + form.getTransactionId() + " and data_source = " + form.getDataSource());

                // The caller's reason is appended after the fixed prefix only when present.
                // dataTypeoAppLogBean must be non-null whenever an application record exists.
                if (VSMUtil.isNotEmpty(dataTypeoAppLogBean.getAdditionalInfo())) {
                    additionalInfo += " เนื่องจาก" + dataTypeoAppLogBean.getAdditionalInfo();
                }
                log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?) ----------");
                Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
                query.setString(0, userId);
                query.setString(1, dataTypeoAppBean.getDataSource());
                query.setString(2, dataTypeoAppBean.getTransactionId());
                query.setString(3, "/_financeph3/TypeOMatching2Receive");
                query.setString(4, "MATCHED1");
                query.setString(5, additionalInfo);
                query.executeUpdate();
            }

            dataTypeoMatchingDBean = findDataTypeoMatchingD(form);
            if (VSMUtil.isNotEmpty(dataTypeoMatchingDBean)) {
                // Detail rows are cancelled by flag, not deleted. The makeCriteriaVwTypeOMatchingD
                // filters can select on cancelFlag.
                dataTypeoMatchingDBean.setCancelFlag(1);
                dataTypeoMatchingDBean.setUpdatedBy(userId);
                dataTypeoMatchingDBean.setUpdatedDate(now);
                session.update(dataTypeoMatchingDBean);
                dataTypeoMatchingHId = dataTypeoMatchingDBean.getDataTypeoMatchingHId();
                log.info("UPDATE data_typeo_matching_d");
                log.info("SET cancel_flag = " + dataTypeoMatchingDBean.getCancelFlag());
                log.info("WHERE transaction_id = " + form.getTransactionId() + " and data_source = " + form.getDataSource());
            }

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return dataTypeoMatchingHId;
    }


    /** Update status of Table Typeo App and save its log. */
    public BigDecimal receiveFPO(List<VwTypeoMatchingDForm> sendList, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        BigDecimal dataTypeoMatchingHId = null;

        try {
            DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
            Date now = new Date();

            if (sendList != null && sendList.size() > 0) {
                tx = session.beginTransaction();
                for (VwTypeoMatchingDForm row : sendList) {
                    // The returned header id is taken from the last row processed. An empty or
                    // null list starts no transaction and returns null.
                    dataTypeoMatchingHId = row.getDataTypeoMatchingHId();

                    // Update statusCode = FPO_RECEIVE
                    dataTypeoAppBean = findDataTypeoAppById(row.getTransactionId(), row.getDataSource());
                    // Every row must have a matching application record. If one is missing, an
                    // exception is thrown and the whole batch is rolled back.
                    dataTypeoAppBean.setStatusCode("FPO_RECEIVE");
                    dataTypeoAppBean.setUpdatedBy(userId);
                    dataTypeoAppBean.setUpdatedDate(now);
                    session.update(dataTypeoAppBean);
                    log.info("Update data_typeo_app");
                    log.info("SET status_code = " + dataTypeoAppBean.getStatusCode());
                    log.info("WHERE transaction_id = " + row.getTransactionId() + " and data_source = " + row.getDataSource());

                    log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
                    // This is the five-argument save_log form, called without additional info.
                    // cancelReceiveFPO calls the six-argument form.
                    Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
                    query.setString(0, userId);
                    query.setString(1, row.getDataSource());
                    query.setString(2, row.getTransactionId());
                    query.setString(3, "/_financeph3/TypeOMatching2Receive");
                    query.setString(4, "FPO_RECEIVE");
                    query.executeUpdate();
                }

                tx.commit();
            }

        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return dataTypeoMatchingHId;
    }


    /** Update DATA_TYPEO_MATCHING_H statusCode to FPO_RECEIVE or CANCEL. */
    public int updateReceiveFPO(BigDecimal dataTypeoMatchingHId, String userId) {
        // Result codes: 0 means not updated, 1 means set to FPO_RECEIVE, 2 means set to CANCEL.
        int flag = 0;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
            DataTypeoMatchingHBean dataTypeoMatchingHBean = new DataTypeoMatchingHBean();
            Date now = new Date();

            form.setStatusCode("SENT_MATCHED2");
            form.setDataTypeoMatchingHId(dataTypeoMatchingHId);
            // Step 1: nothing is changed while any detail of this header still has status
            // SENT_MATCHED2. In that case the result stays 0.
            if (countVwTypeoMatchingD(form) == 0) {
                tx = session.beginTransaction();

                dataTypeoMatchingHBean = findDataTypeoMatchingHById(dataTypeoMatchingHId);

                form.setStatusCode("FPO_RECEIVE");
                // Step 2: if at least one detail reached FPO_RECEIVE, the header becomes
                // FPO_RECEIVE and the result is 1. Otherwise the header becomes CANCEL and the
                // result is 2. The same form is reused, so the header id filter still applies.
                if (countVwTypeoMatchingD(form) > 0) {
                    dataTypeoMatchingHBean.setStatusCode("FPO_RECEIVE");
                    dataTypeoMatchingHBean.setUpdatedBy(userId);
                    dataTypeoMatchingHBean.setUpdatedDate(now);
                    flag = 1;
                } else {
                    dataTypeoMatchingHBean.setStatusCode("CANCEL");
                    dataTypeoMatchingHBean.setUpdatedBy(userId);
                    dataTypeoMatchingHBean.setUpdatedDate(now);
                    flag = 2;
                }
                session.update(dataTypeoMatchingHBean);
                log.info("UPDATE data_typeo_matching_h");
                log.info("SET status_code = " + dataTypeoMatchingHBean.getStatusCode());
                log.info("WHERE data_typeo_matching_h_id = " + dataTypeoMatchingHId);
                tx.commit();
            }

        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        return flag;
    }

    /** Count All VW Matching H */
    public Integer countVwTypeOMatchingHForSearchSendFinance(VwTypeoMatchingHForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
        try {
            makeCriteriaVwTypeOMatchingH(form, crit);
            crit.setProjection(Projections.count("dataTypeoMatchingHId"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
}
