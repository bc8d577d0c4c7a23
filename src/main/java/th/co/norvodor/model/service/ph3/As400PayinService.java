/*
 * Runs counts, paged lists, inserts and deletes for pay-in rows mapped by DataAs400PayinBean,
 * using Hibernate sessions from HibernateUtil. Each public method opens a session, does one unit
 * of work and closes the session in a finally block, so no session outlives a call. Counting and
 * listing build their filters with the same helper, so a row count and the page shown beside it
 * describe the same rows. Saving turns a JSON array of form rows into new beans inside one
 * transaction, and deleting removes rows by id inside one transaction.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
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

import th.co.norvodor.model.beanph3.DataAs400PayinBean;
import th.co.norvodor.model.beanph3.form.DataAs400PayinForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * @description count, list, save and delete AS400 pay-in data
 */
@SuppressWarnings("unchecked")
public class As400PayinService implements Serializable {

    private Comparator<DataAs400PayinForm> COMPARATOR = new Comparator<DataAs400PayinForm>() {
        public int compare(DataAs400PayinForm o1, DataAs400PayinForm o2) {
            return (o1.getBankAccountNo().compareTo(o2.getBankAccountNo()));
        }
    };

    private static Logger log = Logger.getLogger(As400PayinService.class);

    /**
     * Adds one equality restriction for each form field that holds a value, and skips empty
     * fields. A form with every field empty therefore matches every row.
     */
    private void makeDataAs400PayinCriteria(DataAs400PayinForm form, Criteria crit) {
        if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        }
        if (VSMUtil.isNotEmpty(form.getTransOfficeCode())) {
            crit.add(Restrictions.eq("transOffice", form.getTransOfficeCode()));
        }
        if (VSMUtil.isNotEmpty(form.getCounterNo())) {
            crit.add(Restrictions.eq("counterNo", form.getCounterNo()));
        }
        if (VSMUtil.isNotEmpty(form.getMoneyTypeCode())) {
            crit.add(Restrictions.eq("moneyTypeCode", form.getMoneyTypeCode()));
        }
        if (VSMUtil.isNotEmpty(form.getMoneyTypeDesc())) {
            crit.add(Restrictions.eq("moneyTypeDesc", form.getMoneyTypeDesc()));
        }
        if (VSMUtil.isNotEmpty(form.getAmount())) {
            crit.add(Restrictions.eq("amount", form.getAmount()));
        }
        if (VSMUtil.isNotEmpty(form.getPaidAmount())) {
            crit.add(Restrictions.eq("paidAmount", form.getPaidAmount()));
        }
        // With only a From date, the filter matches that one calendar day. trunc drops the time
        // part, so a row received at any hour of that day still matches.
        if (VSMUtil.isNotEmpty(form.getReceivedDateFrom()) && VSMUtil.isEmpty(form.getReceivedDateTo())) {
            try {
                // The date is formatted to text and then parsed back by Oracle's to_date with the
                // mask dd/mm/yyyy, so the text from DateUtil.toFormatString must follow that
                // layout or the query fails.
                crit.add(Restrictions.sqlRestriction("trunc(RECEIVED_DATE) = to_date('" + DateUtil.toFormatString(form.getReceivedDateFrom()) + "', 'dd/mm/yyyy') "));
            } catch (ParseException e) {
                // On a ParseException the filter is left off and the query still runs, so it
                // returns more rows than the form asked for.
                e.printStackTrace();
            }
        }
        // Oracle's between includes both ends, so a row dated on either the From day or the To day
        // is kept. A To date with no From date adds no filter.
        if (VSMUtil.isNotEmpty(form.getReceivedDateFrom()) && VSMUtil.isNotEmpty(form.getReceivedDateTo())) {
            try {
                crit.add(Restrictions.sqlRestriction("trunc(RECEIVED_DATE) between to_date('" + DateUtil.toFormatString(form.getReceivedDateFrom()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getReceivedDateTo()) + "', 'dd/mm/yyyy')"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The pay-in date follows the same rules as the received date: a From date alone matches
        // one day, and From plus To matches an inclusive range.
        if (VSMUtil.isNotEmpty(form.getPayinDateFrom()) && VSMUtil.isEmpty(form.getPayinDateTo())) {
            try {
                crit.add(Restrictions.sqlRestriction("trunc(PAYIN_DATE) = to_date('" + DateUtil.toFormatString(form.getPayinDateFrom()) + "', 'dd/mm/yyyy') "));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (VSMUtil.isNotEmpty(form.getPayinDateFrom()) && VSMUtil.isNotEmpty(form.getPayinDateTo())) {
            try {
                crit.add(Restrictions.sqlRestriction("trunc(PAYIN_DATE) between to_date('" + DateUtil.toFormatString(form.getPayinDateFrom()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getPayinDateTo()) + "', 'dd/mm/yyyy')"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The id sorts last and breaks ties between rows that share account, amount and both dates.
     * This keeps the row order fixed, so pages do not overlap or skip rows.
     */
    private void criteriaOrderBy(Criteria crit) {
        crit.addOrder(Order.asc("bankAccountNo"));
        crit.addOrder(Order.asc("amount"));
        crit.addOrder(Order.asc("payinDate"));
        crit.addOrder(Order.asc("receivedDate"));
        crit.addOrder(Order.asc("dataAs400PayinId"));
    }

    /**
     * Returns true only when the commit succeeds. If the save or the commit fails, the transaction
     * is rolled back, the error is logged and false is returned without throwing.
     */
    public boolean insertMethod(DataAs400PayinBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try {
            session.save(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Any error is logged and 0 is returned, so callers cannot tell a failed count from an empty
     * result.
     */
    public Integer countDataAs400Payin(DataAs400PayinForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(DataAs400PayinBean.class);
        try {
            makeDataAs400PayinCriteria(form, crit);
            // COUNT ROWS ALL
            crit.setProjection(Projections.count("dataAs400PayinId"));
            Long count = (Long) crit.uniqueResult();
            // RETURN ROW COUNT
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return 0;
    }

    /**
     * currentPage starts at 1. For example, page 3 with pageSize 20 gives a first result of (3 -
     * 1) * 20 = 40, so rows 41 to 60 are returned. On an error this method returns null, whereas
     * the count returns 0, so callers must check for null.
     */
    public List<DataAs400PayinBean> listDataAs400Payin(DataAs400PayinForm form, int currentPage, int pageSize) {
        List<DataAs400PayinBean> resultList = new ArrayList<DataAs400PayinBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataAs400PayinBean.class);
            makeDataAs400PayinCriteria(form, crit);
            criteriaOrderBy(crit);
            // A currentPage of 0 or less gives a negative offset, so page numbers must start at 1.
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            resultList = crit.list();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    /**
     * If id is empty, no restriction is added and every row in the table is returned. On an error
     * the result is null.
     */
    public List<DataAs400PayinBean> listDataAs400PayinById(BigDecimal id) {
        List<DataAs400PayinBean> resultList = new ArrayList<DataAs400PayinBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession.createCriteria(DataAs400PayinBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataAs400PayinId", id));
            }
            resultList = crit.list();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    /**
     * Rows with an empty bank account number are skipped without any notice. Every saved row uses
     * the same timestamp and userId for both its created and updated fields. If any row fails, the
     * whole batch is rolled back and the error is rethrown as a RuntimeException. The method
     * therefore either returns true or throws.
     */
    public Boolean saveDataAs400Payin(DataAs400PayinForm form, String jsonTable, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        boolean flag = false;
        try {
            Date now = new Date();
            Gson gson = JsonUtil.getGsonInstance();
            // Gson maps each JSON object in the array to a form. A null jsonTable gives a null
            // array, and the loop then throws, which sends control to the rollback path.
            DataAs400PayinForm[] table = gson.fromJson(jsonTable, DataAs400PayinForm[].class);
            for (DataAs400PayinForm dataAs400PayinForm : table) {
                DataAs400PayinBean newBean = new DataAs400PayinBean();
                if (VSMUtil.isNotEmpty(dataAs400PayinForm.getBankAccountNo())) {
                    newBean.setBankAccountNo(dataAs400PayinForm.getBankAccountNo());
                    newBean.setTransOfficeCode(dataAs400PayinForm.getTransOfficeCode());
                    newBean.setCounterNo(dataAs400PayinForm.getCounterNo());
                    newBean.setReceivedDate(dataAs400PayinForm.getReceivedDate());
                    newBean.setMoneyTypeCode(dataAs400PayinForm.getMoneyTypeCode());
                    newBean.setMoneyTypeDesc(dataAs400PayinForm.getMoneyTypeDesc());
                    newBean.setAmount(dataAs400PayinForm.getAmount());
                    newBean.setPaidAmount(dataAs400PayinForm.getPaidAmount());
                    newBean.setPayinDate(dataAs400PayinForm.getPayinDate());
                    newBean.setUpdatedBy(userId);
                    newBean.setUpdatedDate(now);
                    newBean.setCreatedBy(userId);
                    newBean.setCreatedDate(now);
                    session.save(newBean);
                }
            }
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Issues one native delete for each id, all within one transaction. An id that matches no row
     * deletes nothing. Any failure rolls back every delete but is only logged, so the caller is
     * not told that nothing was removed.
     */
    public void delManual(String[] id) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            for (String key : id) {
                String sql = " delete from data_as400_payin a where a.DATA_AS400_PAYIN_ID = :id";
                SQLQuery sqlQuery = session.createSQLQuery(sql);
                // The id is bound as a String parameter. Oracle converts it to match the
                // DATA_AS400_PAYIN_ID column when the statement runs.
                sqlQuery.setParameter("id", key);
                sqlQuery.executeUpdate();
            }
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

}
