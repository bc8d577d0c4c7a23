/*
 * Searches, counts, summarizes, imports and deletes DataPaymentPA200Bean rows through Hibernate.
 * One private method turns a search form into Criteria restrictions, and the count, paging and
 * summary queries all share it, so they filter the same rows. The Excel import saves a batch under
 * one new group id, commits it, and then calls the PKG_NEW_DATA_PA200 procedure. A second import
 * path first deletes mtl_wkpa200 rows for each day of the effective range, then calls Admin and
 * MagicWSAbstract routines. Every public method takes a session from HibernateUtil and closes it
 * in finally.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataPaymentPA200Bean;
import th.co.norvodor.model.beanph3.MtlWkpa200Bean;
import th.co.norvodor.model.beanph3.form.DataPaymentPA200Form;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * The class keeps no per-call state apart from the static logger, and the one synchronized block
 * locks on the instance, so only calls made on the same service object wait for each other.
 */
public class DataPaymentPA200Service {
    private static Logger log = Logger.getLogger(DataPaymentPA200Service.class);

    /**
     * Adds one restriction for each filled-in form field, and Criteria joins them all with AND. An
     * empty form adds nothing, so the query then matches every row.
     */
    private void makeCriteriaDataPaymentPA200(DataPaymentPA200Form form,
            Criteria crit) {
        if(VSMUtil.isNotEmpty(form.getDataPaymentPA200Id()))
            crit.add(Restrictions.eq("dataPaymentPA200Id", form.getDataPaymentPA200Id()));

        // Wrapping the value in % on both sides gives a substring match. applicationNo just below
        // uses like with no wildcards, so it matches the whole value unless the user types a
        // wildcard.
        if(VSMUtil.isNotEmpty(form.getAgencyCode()))
            crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));

        if(VSMUtil.isNotEmpty(form.getApplicationNo()))
            crit.add(Restrictions.like("applicationNo", form.getApplicationNo()));

        if(VSMUtil.isNotEmpty(form.getBankBranchNo()))
            crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));

        if(VSMUtil.isNotEmpty(form.getInsuredName()))
            crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));

        if(VSMUtil.isNotEmpty(form.getPaymentDate()))
            crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));

        // The account number filters bankAccountNo when no statusImpCode is given, and
        // bankAccountNoInit when one is. With both fields empty, neither restriction is added.
        if(VSMUtil.isNotEmpty(form.getBankAccountNo())
                && VSMUtil.isEmpty(form.getStatusImpCode()))
            crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        else if(VSMUtil.isNotEmpty(form.getBankAccountNo())
                && VSMUtil.isNotEmpty(form.getStatusImpCode()))
            crit.add(Restrictions.eq("bankAccountNoInit", form.getBankAccountNo()));

        if(VSMUtil.isNotEmpty(form.getBankCode()))
            crit.add(Restrictions.eq("bankCode", form.getBankCode()));

        if(VSMUtil.isNotEmpty(form.getDataGroupId()))
            crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));

        if(VSMUtil.isNotEmpty(form.getCancelTypeId()))
            crit.add(Restrictions.eq("cancelTypeId", form.getCancelTypeId()));

        if(VSMUtil.isNotEmpty(form.getPaymentMethodCode()))
            crit.add(Restrictions.eq("paymentMethodCode", form
                    .getPaymentMethodCode()));

        if(VSMUtil.isNotEmpty(form.getBrokerId()))
            crit.add(Restrictions.eq("brokerId", form.getBrokerId()));

        // Amount alone gives an exact match. With amountEnd it becomes an inclusive range, for
        // example amount 100 and amountEnd 500 match 100 to 500.
        if(VSMUtil.isNotEmpty(form.getAmount())
                && VSMUtil.isEmpty(form.getAmountEnd()))
            crit.add(Restrictions.eq("amount", form.getAmount()));
        if(VSMUtil.isNotEmpty(form.getAmount())
                && VSMUtil.isNotEmpty(form.getAmountEnd()))
            crit.add(Restrictions.between("amount", form.getAmount(), form
                    .getAmountEnd()));

        if(VSMUtil.isNotEmpty(form.getStatusGroupCode()))
            crit.add(Restrictions.eq("statusGroupCode", form
                    .getStatusGroupCode()));

        // The created date is compared by calendar day through SQL trunc. The formatted strings
        // are parsed with the dd/mm/yyyy pattern, so DateUtil.toFormatString must produce that
        // layout. If formatting throws ParseException, the stack trace is printed and the query
        // runs without this date filter.
        if(VSMUtil.isNotEmpty(form.getCreatedDateFrom())
                && VSMUtil.isNotEmpty(form.getCreatedDateTo())) {
            try {
                crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) between to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom()) + "', 'dd/mm/yyyy') and " +
                        "to_date('" + DateUtil.toFormatString(form.getCreatedDateTo()) + "', 'dd/mm/yyyy')"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // With only the start date, the filter is a single day rather than a range.
        if(VSMUtil.isNotEmpty(form.getCreatedDateFrom())
                && VSMUtil.isEmpty(form.getCreatedDateTo())) {
            try {
                crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom()) + "', 'dd/mm/yyyy')"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // paymentDateFrom alone matches that exact date, and with paymentDateTo it becomes an
        // inclusive between. These are added on top of any paymentDate equality from above, and
        // all must hold.
        if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())
                && VSMUtil.isEmpty(form.getPaymentDateTo()))
            crit.add(Restrictions
                    .eq("paymentDate", form.getPaymentDateFrom()));
        else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())
                && VSMUtil.isNotEmpty(form.getPaymentDateTo()))
            crit.add(Restrictions.between("paymentDate", form
                    .getPaymentDateFrom(), form.getPaymentDateTo()));

        if(VSMUtil.isNotEmpty(form.getPolicyNo()))
            crit.add(Restrictions.like("policyNo", "%" + form.getPolicyNo()
                    + "%"));

        // amountBegin alone is a lower bound (amount >= begin). If amount and amountBegin are both
        // set together with amountEnd, two between ranges are added and a row must fall inside
        // both.
        if(VSMUtil.isNotEmpty(form.getAmountBegin())
                && VSMUtil.isEmpty(form.getAmountEnd()))
            crit.add(Restrictions.ge("amount", form.getAmountBegin()));
        if(VSMUtil.isNotEmpty(form.getAmountBegin())
                && VSMUtil.isNotEmpty(form.getAmountEnd()))
            crit.add(Restrictions.between("amount", form.getAmountBegin(), form
                    .getAmountEnd()));

        if(VSMUtil.isNotEmpty(form.getBookingBy()))
            crit.add(Restrictions
                    .like("bookingBy", "%" + form.getBookingBy() + "%"));

        if(VSMUtil.isNotEmpty(form.getMatchingTaskCode()))
            crit.add(Restrictions.eq("matchingTaskCode", form
                    .getMatchingTaskCode()));

        if(VSMUtil.isNotEmpty(form.getStatusImpCode()))
            crit.add(Restrictions
                    .eq("statusImpCode", form.getStatusImpCode()));
        
        if (VSMUtil.isNotEmpty(form.getStatusGroupCode()))
            crit.add(Restrictions.eq("statusGroupCode", form.getStatusGroupCode()));

        if(VSMUtil.isNotEmpty(form.getStateId()))
            crit.add(Restrictions.eq("stateId", form.getStateId()));

        // Same pattern as payment date: one matched date gives equality, and two dates give an
        // inclusive range.
        if(VSMUtil.isNotEmpty(form.getMatchedDateFrom())
                && VSMUtil.isEmpty(form.getMatchedDateTo()))
            crit.add(Restrictions
                    .eq("matchedDate", form.getMatchedDateFrom()));
        if(VSMUtil.isNotEmpty(form.getMatchedDateFrom())
                && VSMUtil.isNotEmpty(form.getMatchedDateTo()))
            crit.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));

        if(VSMUtil.isNotEmpty(form.getInsuranceTypeCode()))
        {
            crit.add(Restrictions.eq("insuranceTypeCode", form.getInsuranceTypeCode()));
        }
        
        if(VSMUtil.isNotEmpty(form.getChequeNo())){
            crit.add(Restrictions.like("chequeNo", "%" + form.getChequeNo() + "%"));
        }
        
        if(VSMUtil.isNotEmpty(form.getChecklistBy()))
        {
            crit.add(Restrictions.eq("checklistBy", form.getChecklistBy()));
        }
        
        if(VSMUtil.isNotEmpty(form.getSaleChannelId()))
        {
            crit.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
        }
        
        // A single createdDate restricts to that whole day, using the same trunc and dd/mm/yyyy
        // handling as the created-date range.
        if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
            try {
                crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy')"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // A time range needs both ends, and a start with no end is matched exactly.
        if (VSMUtil.isNotEmpty(form.getPaymentTimeFrom())
                && VSMUtil.isNotEmpty(form.getPaymentTimeTo())) {
            crit.add(Restrictions.between("paymentTime", form.getPaymentTimeFrom(), form.getPaymentTimeTo()));
        } else if (VSMUtil.isNotEmpty(form.getPaymentTimeFrom())
                && VSMUtil.isEmpty(form.getPaymentTimeTo())) {
            crit.add(Restrictions.eq("paymentTime", form.getPaymentTimeFrom()));
        }
        
        // This filter checks for null directly instead of using VSMUtil, and the import date range
        // is applied to paymentDate.
        if (null != form.getDateImportFrom()
                && null != form.getDateImportTo()) {
            crit.add(Restrictions.between("paymentDate", form.getDateImportFrom(), form.getDateImportTo()));
        }
    }

    /**
     * Applies the shared filters and projects a count of ids, so the database returns a single
     * Long. That Long is narrowed to int. Exceptions propagate after the session is closed.
     */
    public Integer countDataPaymentPA200(DataPaymentPA200Form form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession
                .createCriteria(DataPaymentPA200Bean.class);
        try {
            makeCriteriaDataPaymentPA200(form, crit);
            crit.setProjection(Projections.count("dataPaymentPA200Id"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns one page of filtered rows. The sort order depends on which amount fields are filled
     * in.
     */
    public List<DataPaymentPA200Bean> listDataPaymentPA200Paging(
            DataPaymentPA200Form form, int currentPage, int pageSize) {
        List<DataPaymentPA200Bean> resultList = new ArrayList<DataPaymentPA200Bean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataPaymentPA200Bean.class);
            makeCriteriaDataPaymentPA200(form, crit);
            // With no amount filter, rows sort by account, date, amount, then policy. With only
            // amountBegin, they sort by amount alone. In every other case they sort by amount,
            // date, then account.
            if (VSMUtil.isEmpty(form.getAmount())
                    && VSMUtil.isEmpty(form.getAmountBegin())) {
                crit.addOrder(Order.asc("bankAccountNo"));
                crit.addOrder(Order.asc("paymentDate"));
                crit.addOrder(Order.asc("amount"));
                crit.addOrder(Order.asc("policyNo"));
            } else if (VSMUtil.isNotEmpty(form.getAmountBegin())
                    && VSMUtil.isEmpty(form.getAmountEnd())) {
                crit.addOrder(Order.asc("amount"));
            } else {
                crit.addOrder(Order.asc("amount"));
                crit.addOrder(Order.asc("paymentDate"));
                crit.addOrder(Order.asc("bankAccountNo"));
            }
            // currentPage counts from 1. For example, page 3 with pageSize 20 skips 40 rows and
            // returns at most 20.
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

    }
    
    /**
     * Returns every row whose paymentDate lies in the import date range, with no paging. The
     * shared filter method is not used here, but the amount fields still choose the sort order as
     * in the paging query.
     */
    public List<DataPaymentPA200Bean> listDataPaymentPA200NoPagingCheck(
            DataPaymentPA200Form form) {
        List<DataPaymentPA200Bean> resultList = new ArrayList<DataPaymentPA200Bean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataPaymentPA200Bean.class);
            crit.add(Restrictions.between("paymentDate", form.getDateImportFrom(), form.getDateImportTo()));
            
            if (VSMUtil.isEmpty(form.getAmount())
                    && VSMUtil.isEmpty(form.getAmountBegin())) {
                crit.addOrder(Order.asc("bankAccountNo"));
                crit.addOrder(Order.asc("paymentDate"));
                crit.addOrder(Order.asc("amount"));
                crit.addOrder(Order.asc("policyNo"));
            } else if (VSMUtil.isNotEmpty(form.getAmountBegin())
                    && VSMUtil.isEmpty(form.getAmountEnd())) {
                crit.addOrder(Order.asc("amount"));
            } else {
                crit.addOrder(Order.asc("amount"));
                crit.addOrder(Order.asc("paymentDate"));
                crit.addOrder(Order.asc("bankAccountNo"));
            }
            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

    }

    /**
     * Groups the filtered rows by account number and payment date. For each group it reports the
     * row count and the sums of amount, fee, VAT and net amount.
     */
    public List<DataPaymentPA200Form> listDataPaymentPA200Summary(
            DataPaymentPA200Form form) {
        List<DataPaymentPA200Form> resultList = new ArrayList<DataPaymentPA200Form>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession
                    .createCriteria(DataPaymentPA200Bean.class);
            makeCriteriaDataPaymentPA200(form, crit);
            crit.setProjection(Projections
                    .projectionList()
                    .add(Projections.groupProperty("bankAccountNo"))
                    .add(Projections.groupProperty("paymentDate"))
                    .add(Projections.rowCount(), "dataPaymentPA200Id")
                    .add(Projections.sum("amount"))
                    .add(Projections.sum("feeAmount"))
                    .add(Projections.sum("vatAmount"))
                    .add(Projections.sum("netAmount")));
            crit.addOrder(Order.asc("bankAccountNo"));

            // Each result row is an Object[] in the same order as the projection list: account,
            // date, count, then the four sums.
            List<Object[]> list = crit.list();
            for (Object[] obj : list) {
                DataPaymentPA200Form bean = new DataPaymentPA200Form();
                // i++ moves past each element as it is tested, so obj[i-1] reads that same element
                // again. For example, the count test reads obj[2], i becomes 3, and obj[2] is
                // converted. A null sum stays null instead of becoming zero.
                int i = 0;
                bean.setBankAccountNo((String) obj[i++]);
                bean.setPaymentDate((Date) obj[i++]);
                bean.setCountData(obj[i++] == null ? null : new Integer(obj[i-1].toString()));   
                bean.setSumData(obj[i++] == null ? null : new BigDecimal(obj[i-1].toString()));
                bean.setFeeAmount(obj[i++] == null ? null : new BigDecimal(obj[i-1].toString()));
                bean.setVatAmount(obj[i++] == null ? null : new BigDecimal(obj[i-1].toString()));
                bean.setNetAmount(obj[i++] == null ? null : new BigDecimal(obj[i-1].toString()));
                resultList.add(bean);
            }
            // The grouped list is passed to VSMUtil.rollupGrandTotal with the account key property
            // and the five totaled property names, and whatever it returns is the method's result.
            return VSMUtil.rollupGrandTotal(
                    resultList, "BankAccountNo", "CountData", "SumData",
                    "FeeAmount", "VatAmount", "NetAmount");

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Calls the prepared_import_data procedure for one group id in its own transaction. On failure
     * it rolls back only if the transaction is still active, then rethrows.
     */
    public void callPackagePA200(BigDecimal dataGroupId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            Query query = session
                    .createSQLQuery("call PKG_NEW_DATA_PA200.prepared_import_data(?)");
            query.setBigDecimal(0, dataGroupId);
            query.executeUpdate();
            transaction.commit();
        } catch (Exception ex) {
            if (transaction != null && transaction.isActive())
                transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Saves a batch of imported rows under one group id, commits them, and then runs the
     * preparation procedure on that group.
     */
    public void saveDataPaymentPA200ImportExcel(
            List<DataPaymentPA200Bean> listDataPaymentPA200Bean,
            DataPaymentPA200Form form, String userId, String myPage) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            // A single timestamp is used for the created and updated dates of every row in the
            // batch.
            Date now = new Date();
            
            // One sequence value is shared by all rows, which lets the procedure and later
            // searches select the batch by dataGroupId.
            BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
            for (DataPaymentPA200Bean dataPaymentPA200Bean : listDataPaymentPA200Bean) {
                dataPaymentPA200Bean.setDataGroupId(dataGroupId);
                dataPaymentPA200Bean.setCreatedBy(userId);
                dataPaymentPA200Bean.setCreatedDate(now);
                dataPaymentPA200Bean.setUpdatedBy(userId);
                dataPaymentPA200Bean.setUpdatedDate(now);
                session.save(dataPaymentPA200Bean);
            }
            // The form carries the new group id back to the caller, so the imported batch can be
            // queried afterwards.
            form.setDataGroupId(dataGroupId);
            // The rows are committed before the procedure runs. If the procedure then fails, the
            // saved rows stay committed: tx is no longer active, so the catch does not roll back,
            // and it only logs and rethrows.
            tx.commit();
            callPackagePA200(dataGroupId);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            if (tx != null && tx.isActive())
                tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Counts stored rows whose paymentDate equals that of the first bean in the list, and the
     * other beans are not read. An empty list makes get(0) throw, and that exception is rethrown
     * wrapped.
     */
    public Integer countDataPaymentPA200ByPaymentDate(
            List<DataPaymentPA200Bean> listDataPaymentPA200Bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(DataPaymentPA200Bean.class);
            criteria.add(Restrictions.eq("paymentDate",listDataPaymentPA200Bean.get(0)
                            .getPaymentDate()));
            criteria.setProjection(Projections.count("dataPaymentPA200Id"));
            return ((Long) criteria.uniqueResult()).intValue();
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Deletes each given id with its own statement, all inside one transaction. Any failure rolls
     * back every delete in the call. The error is only logged, so the caller is not told that
     * nothing was deleted.
     */
    public void delManual(String[] id) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            for (String key : id) {
                String sql = " delete from DATA_PAYMENT_PA200 a where a.DATA_PAYMENT_PA200_ID = ? ";
                SQLQuery sqlQuery = session.createSQLQuery(sql);
                sqlQuery.setString(0, key);
                sqlQuery.executeUpdate();
            }
            
            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    /**
     * The whole method runs while holding this instance's lock. Two imports on the same service
     * therefore cannot interleave their deletes and loads.
     */
    public boolean importDataPaymentPA200Import(DataPaymentPA200Form dataPaymentPA200Form, String userId) {
        synchronized (this) {
            boolean returnFlag;
            Session session = HibernateUtil.getCurrentSession();
            Transaction transaction = null;

            String dateStr = null;
            List<Date> dates = new ArrayList<Date>();
            try {
                transaction = session.beginTransaction();

                try {
                    // One day in milliseconds. Starting at the from date and stepping by this
                    // amount while the value is <= the to date builds an inclusive day list. For
                    // example, from day D to day D+2 at the same time of day gives three dates.
                    long interval = 1000 * 60 * 60 * 24; // 1 Days
                    long curTime = dataPaymentPA200Form.getEffectiveDateFrom().getTime();
                    long endTime = dataPaymentPA200Form.getEffectiveDateTo().getTime();
                    while (curTime <= endTime) {
                        dates.add(new Date(curTime));
                        curTime += interval;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                for (Date d : dates) {
                    // Each day is formatted as yyyyMMdd text because pa2ddt is matched against
                    // that string.
                    dateStr = DateUtil.toFormatString(d, "yyyyMMdd");

                    log.info("dateStr : " + dateStr);
                    SQLQuery sqlQuery = session.createSQLQuery("delete from mtl_wkpa200 a where a.pa2ddt = ? ");
                    sqlQuery.addEntity(MtlWkpa200Bean.class);
                    sqlQuery.setString(0, dateStr);
                    sqlQuery.executeUpdate();
                }

                // The deletes are committed and the session is closed before the import starts. If
                // the import fails, the deleted rows stay gone.
                transaction.commit();
            } catch (Exception ex) {
                if (transaction != null) transaction.rollback();
                throw new RuntimeException(ex.toString(), ex);
            } finally {
                HibernateUtil.closeSession(session);
            }
            // The import runs in a separate session and transaction. Any exception from it is
            // rethrown wrapped, and otherwise its result is returned.
            try {
                returnFlag = importDataPaymentPA200ImportProcess(dates, userId, dataPaymentPA200Form);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            return returnFlag;
        }
    }

    /**
     * Formats the effective range as yyyyMMdd strings and passes them to
     * Admin.setDownloadAS4002MTRAM_MTPA201R. After that it calls imWKPA200ToSQL on the
     * MagicWSAbstract instance.
     */
    public boolean importDataPaymentPA200ImportProcess(List<Date> dates, String userId, DataPaymentPA200Form dataPaymentPA200Form) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            Admin admin = new Admin();
            transaction = session.beginTransaction();

            String dateFromStr = DateUtil.toFormatString(dataPaymentPA200Form.getEffectiveDateFrom(), "yyyyMMdd");
            String dateToStr = DateUtil.toFormatString(dataPaymentPA200Form.getEffectiveDateTo(), "yyyyMMdd");
            
            // The boolean result is only logged, and a false value does not stop the next step.
            boolean pa200Result = admin.setDownloadAS4002MTRAM_MTPA201R(dateFromStr, dateToStr);   
            log.info("setDownloadAS4002MTRAM_MTPA201R : " + pa200Result);
            
                try {
                    MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
                    magicWSAbstract.imWKPA200ToSQL();
                } catch (Exception ex) {
                    throw new RuntimeException(ex.toString(), ex);
                }
            // The method returns true whenever both calls finish without throwing. Any exception
            // rolls back and propagates instead of returning false.
            transaction.commit();
        } catch (Exception ex) {
            if (transaction != null) transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return true;

    }
    
    /**
     * Calls the transform procedure with the group id and the user id in its own transaction. On
     * failure it rolls back and rethrows.
     */
    public void callTransformData(BigDecimal dataGroupId, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            Query query = session
                    .createSQLQuery("call PKG_NEW_DATA_PA200.transform(?,?)");
            query.setBigDecimal(0, dataGroupId);
            query.setString(1, userId);
            query.executeUpdate();
            transaction.commit();
        } catch (Exception ex) {
            if (transaction != null) transaction.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
}
