/*
 * Stores and queries register-income headers and their detail rows through Hibernate. Each public
 * method takes the current session from HibernateUtil and hands it to HibernateUtil.closeSession
 * in a finally block, so beans come back detached. Write methods run inside one transaction and
 * roll back on any exception. The list, page and count queries share
 * makeDataIeRegisterIncHeaderForm, so they filter the same way. saveIERegisterIncome replaces
 * every detail row of a header and recomputes the header's count and total from the submitted JSON
 * table.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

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

import th.co.norvodor.model.beanph3.DataIeRegisterIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeRegisterIncHeaderForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

public class IERegisterIncomeService {

    private static Logger log = Logger.getLogger(IERegisterIncomeService.class);

    /**
     * Adds one equality restriction for each of bank account number, effective date and status
     * code that VSMUtil.isNotEmpty accepts. A form with all three empty adds nothing, so the
     * criteria then match every header.
     */
    private void makeDataIeRegisterIncHeaderForm(DataIeRegisterIncHeaderForm dataIeRegisterIncHeaderForm, Criteria criteria) {
        if (VSMUtil.isNotEmpty(dataIeRegisterIncHeaderForm.getBankAccountNo())) {
            criteria.add(Restrictions.eq("bankAccountNo", dataIeRegisterIncHeaderForm.getBankAccountNo()));
        }
        if (VSMUtil.isNotEmpty(dataIeRegisterIncHeaderForm.getEffectiveDate())) {
            criteria.add(Restrictions.eq("effectiveDate", dataIeRegisterIncHeaderForm.getEffectiveDate()));
        }
        if (VSMUtil.isNotEmpty(dataIeRegisterIncHeaderForm.getStatusCode())) {
            criteria.add(Restrictions.eq("statusCode", dataIeRegisterIncHeaderForm.getStatusCode()));
        }
    }

    /**
     * Saves a new header in its own transaction. On failure it rolls back and rethrows the
     * exception wrapped, so the caller gets either true or an exception.
     */
    public boolean insertMethod(DataIeRegisterIncHeaderBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();

        try {
            session.save(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Follows the insert pattern, but session.update writes an existing row, so the bean must
     * already carry the header id it is meant to overwrite.
     */
    public boolean updateMethod(DataIeRegisterIncHeaderBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();

        try {
            session.update(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Unlike insert and update, a failure here is logged and rolled back, and the caller sees
     * false rather than an exception.
     */
    public boolean deleteMethod(DataIeRegisterIncHeaderBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try {
            session.delete(bean);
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
     * Returns every header that passes the form filters, with no ordering and no row limit. Query
     * errors are rethrown wrapped in a RuntimeException.
     */
    public List<DataIeRegisterIncHeaderBean> listDataRegisterIncHeaderNoPageing(DataIeRegisterIncHeaderForm dataIeRegisterIncHeaderForm) {
        Session session = HibernateUtil.getCurrentSession();
        List<DataIeRegisterIncHeaderBean> dataIeRegisterIncHeaderBeanList;
        try {
            Criteria criteria = session.createCriteria(DataIeRegisterIncHeaderBean.class);
            makeDataIeRegisterIncHeaderForm(dataIeRegisterIncHeaderForm, criteria);
            dataIeRegisterIncHeaderBeanList = criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return dataIeRegisterIncHeaderBeanList;
    }

    /**
     * Pages are counted from 1: currentPage 3 with pageSize 20 skips (3-1)*20 = 40 rows and
     * returns rows 41 to 60. On error it logs and returns null instead of an empty list, so
     * callers must check for null.
     */
    public List<DataIeRegisterIncHeaderBean> listDataRegisterIncHeaderPageing(DataIeRegisterIncHeaderForm dataIeRegisterIncHeaderForm, int currentPage, int pageSize) {
        List<DataIeRegisterIncHeaderBean> resultList = new ArrayList<DataIeRegisterIncHeaderBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = currentSession.createCriteria(DataIeRegisterIncHeaderBean.class);
            makeDataIeRegisterIncHeaderForm(dataIeRegisterIncHeaderForm, criteria);
            // A fixed ordering keeps consecutive pages from overlapping or skipping rows between
            // calls.
            criteria.addOrder(Order.asc("effectiveDate"));
            criteria.setFirstResult((currentPage - 1) * pageSize);
            criteria.setMaxResults(pageSize);
            resultList = criteria.list();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    /**
     * Counts the headers that the paged list would return across all pages, using the same
     * filters, so callers can work out the number of pages.
     */
    public int countDataRegisterIncHeader(DataIeRegisterIncHeaderForm dataIeRegisterIncHeaderForm) {
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = currentSession.createCriteria(DataIeRegisterIncHeaderBean.class);
            makeDataIeRegisterIncHeaderForm(dataIeRegisterIncHeaderForm, criteria);
            criteria.setProjection(Projections.count("dataIeRegisterIncHeaderId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Runs in one transaction: parses the JSON rows, deletes the header's stored details, counts
     * and totals the non-blank rows, then inserts or updates the header with status "N". Next it
     * saves a new detail row for each non-blank entry and copies the header id back into the form.
     * Any exception rolls back the whole unit, including the delete.
     */
    public Boolean saveIERegisterIncome(DataIeRegisterIncHeaderForm dataIeRegisterIncHeaderForm, String jsonTableEntry, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        boolean flag = false;

        try {
            Gson gson = JsonUtil.getGsonInstance();
            Date now = new Date();
            BigDecimal count = BigDecimal.ZERO;
            BigDecimal sum = BigDecimal.ZERO;
            // The parsed beans are only read as input; the detail rows saved below are newly built
            // beans.
            DataIeRegisterIncDetailBean[] table = gson.fromJson(jsonTableEntry, DataIeRegisterIncDetailBean[].class);

            // The old detail rows are cleared first, so after commit the rows saved below are the
            // only details left for this header.
            String sql = "delete from DATA_REGISTER_INC_DETAIL where data_register_inc_header_id = " + dataIeRegisterIncHeaderForm.getDataIeRegisterIncHeaderId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            // A row counts only if it has an item name, an amount or a remark. Example: amounts
            // 100, then an all-blank row, then a remark-only row gives count 2 and sum 100. Cash
            // amount never enters the sum.
            for (DataIeRegisterIncDetailBean chk : table) {
                if (VSMUtil.isNotEmpty(chk.getItemName()) || VSMUtil.isNotEmpty(chk.getAmount()) || VSMUtil.isNotEmpty(chk.getItemRemak())) {
                    count = count.add(BigDecimal.ONE);
                    if (chk.getAmount() != null) {
                        sum = sum.add(chk.getAmount());
                    }
                }
            }

            // A fresh bean is built instead of loading the stored one, so on update every column
            // is written from this bean. Status is set back to "N" on every save.
            DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
            dataIeRegisterIncHeaderBean.setBankAccountNo(dataIeRegisterIncHeaderForm.getBankAccountNo());
            dataIeRegisterIncHeaderBean.setEffectiveDate(DateUtil.toSqlDate(dataIeRegisterIncHeaderForm.getEffectiveDate()));
            dataIeRegisterIncHeaderBean.setTitleName(dataIeRegisterIncHeaderForm.getTitleName());
            dataIeRegisterIncHeaderBean.setTotalAmount(sum);
            dataIeRegisterIncHeaderBean.setTotalCount(count);
            dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
            dataIeRegisterIncHeaderBean.setUpdatedDate(now);
            dataIeRegisterIncHeaderBean.setStatusCode("N");
            dataIeRegisterIncHeaderBean.setPresentedBy(userId);

            // An empty id means a new header. The creator fields are set to this user, and the
            // detail loop below reads the id from this bean after save.
            if (VSMUtil.isEmpty(dataIeRegisterIncHeaderForm.getDataIeRegisterIncHeaderId())) {
                dataIeRegisterIncHeaderBean.setCreatedBy(userId);
                dataIeRegisterIncHeaderBean.setCreatedDate(now);
                session.save(dataIeRegisterIncHeaderBean);
            } else {
                dataIeRegisterIncHeaderBean.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderForm.getDataIeRegisterIncHeaderId());
                // The stored row is read only to carry over its creator and creation date. It is
                // then evicted so that updating a second instance with the same id does not clash
                // with one already held by the session. If no stored row exists, the creator
                // fields stay unset.
                DataIeRegisterIncHeaderBean existing = (DataIeRegisterIncHeaderBean) session.get(DataIeRegisterIncHeaderBean.class, dataIeRegisterIncHeaderForm.getDataIeRegisterIncHeaderId());
                if (existing != null) {
                    dataIeRegisterIncHeaderBean.setCreatedBy(existing.getCreatedBy());
                    dataIeRegisterIncHeaderBean.setCreatedDate(existing.getCreatedDate());
                    session.evict(existing);
                }
                session.update(dataIeRegisterIncHeaderBean);
            }

            // Uses the same non-blank test as the counting loop, so the header's count and total
            // match the detail rows saved here.
            for (DataIeRegisterIncDetailBean bean : table) {
                DataIeRegisterIncDetailBean newBean = new DataIeRegisterIncDetailBean();
                if (VSMUtil.isNotEmpty(bean.getItemName()) || VSMUtil.isNotEmpty(bean.getAmount()) || VSMUtil.isNotEmpty(bean.getItemRemak())) {

                    newBean.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                    newBean.setItemName(bean.getItemName());
                    newBean.setAmount(bean.getAmount());
                    newBean.setCashAmount(bean.getCashAmount());
                    newBean.setItemRemak(bean.getItemRemak());
                    newBean.setUpdatedBy(userId);
                    newBean.setUpdatedDate(now);
                    newBean.setCreatedBy(userId);
                    newBean.setCreatedDate(now);
                    session.save(newBean);

                }
            }
            // Lets the caller see the id of a newly inserted header after the method returns.
            dataIeRegisterIncHeaderForm.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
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
     * The id string is parsed as a BigDecimal before any query runs, so a non-numeric id throws
     * NumberFormatException. The result is a list rather than a single bean.
     */
    public List<DataIeRegisterIncHeaderBean> findDataRegisterIncHeaderById(String id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterIncHeaderBean.class);
            crit.add(Restrictions.eq("dataIeRegisterIncHeaderId", new BigDecimal(id)));
            return crit.list();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns all detail rows linked to the header, in no set order.
     */
    public List<DataIeRegisterIncDetailBean> findDataRegisterIncDetailByHeaderId(String HeaderId) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterIncDetailBean.class);
            crit.add(Restrictions.eq("dataIeRegisterIncHeaderId", new BigDecimal(HeaderId)));
            return crit.list();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns the first matching header, or null when nothing matches or any exception occurs.
     * With an empty id no restriction is added, so the first row of the whole header table comes
     * back.
     */
    public DataIeRegisterIncHeaderBean findDataRegisterIncById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterIncHeaderBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataIeRegisterIncHeaderId", id));
            }
            List<DataIeRegisterIncHeaderBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList.get(0);
            }
        } catch (Exception ex) {
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
}
