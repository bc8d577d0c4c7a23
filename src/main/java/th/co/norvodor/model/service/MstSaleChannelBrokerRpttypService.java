/*
 * Reads and writes rows of MST_SALE_CHANNEL_BROKER_RPTTYP, each tying a sale channel, a broker and
 * a bank code and account to a report type (rpttyp), and reads the linked MTL_MHRPTTYP rows. Every
 * method takes a session from HibernateUtil.getCurrentSession and hands it back to
 * HibernateUtil.closeSession in finally; the logger is the only field. The search, paged list and
 * count queries apply the same optional equality filters, so a count and its pages agree. Failure
 * handling differs by method: some return false or null, others roll back and rethrow a
 * RuntimeException. saveOrUpdateSaleChannelBrokerRpttyp replaces all rows of one report type in a
 * single transaction.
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
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerRpttypForm;
import th.co.norvodor.model.bean.form.MtlMhrpttypForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerRpttypBean;
import th.co.norvodor.model.bean.view.VwSalechannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstSaleChannelBrokerRpttypService {
    private Logger log = Logger.getLogger(MstSaleChannelBrokerRpttypService.class);

    /**
     * Saves the bean in its own transaction. Any exception is logged, the transaction is rolled
     * back and false is returned, so callers learn of a failure only through the result;
     * updateMethod and deleteMethod follow the same pattern.
     */
    public boolean insertMethod(MstSaleChannelBrokerRpttypBean bean) {
        boolean isSuccess = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.save(bean);
            tx.commit();
            isSuccess = true;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // tx is still null only when beginTransaction itself threw, so the check avoids a
            // NullPointerException that would replace the logged error.
            if (tx != null) tx.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return isSuccess;
    }

    public boolean updateMethod(MstSaleChannelBrokerRpttypBean bean) {
        boolean isSuccess = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.update(bean);
            tx.commit();
            isSuccess = true;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            if (tx != null) tx.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return isSuccess;
    }

    public boolean deleteMethod(MstSaleChannelBrokerRpttypBean bean) {
        boolean isSuccess = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.delete(bean);
            tx.commit();
            isSuccess = true;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            if (tx != null) tx.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return isSuccess;
    }

    @SuppressWarnings("rawtypes")
    public List<MstSaleChannelBrokerRpttypBean> search(MstSaleChannelBrokerRpttypBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstSaleChannelBrokerRpttypBean.class);

            // Each filter is added only when VSMUtil.isNotEmpty accepts the bean's value, and the
            // filters are combined with AND, so a bean with no usable fields matches every row.
            // The paged list and count methods below repeat these six filters.
            if (VSMUtil.isNotEmpty(bean.getSaleChannelBrokerRpttypId())) {
                criteria.add(Restrictions.eq("saleChannelBrokerRpttypId", bean.getSaleChannelBrokerRpttypId()));
            }
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBrokerId())) {
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(bean.getRpttyp())) {
                criteria.add(Restrictions.eq("rpttyp", bean.getRpttyp()));
            }

            // createCriteria has just returned an object, so the first branch is taken and the
            // whole matching list is returned, with no sort order and no paging.
            return (criteria != null) ? criteria.list() : (criteria.list().size() > 0) ? criteria.list() : null;

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // Errors are logged and reported as null, not as an empty list.
            return null;
        }finally {
            HibernateUtil.closeSession(session);
        }
    }

    @SuppressWarnings("unchecked")
    public List<MstSaleChannelBrokerRpttypBean> listMstSaleChannelBrokerRpttypForm(
            MstSaleChannelBrokerRpttypBean bean, int currentPage, int pageSize) {
        List<MstSaleChannelBrokerRpttypBean> resultList = new ArrayList<MstSaleChannelBrokerRpttypBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = currentSession.createCriteria(MstSaleChannelBrokerRpttypBean.class);
            if (VSMUtil.isNotEmpty(bean.getSaleChannelBrokerRpttypId())) {
                criteria.add(Restrictions.eq("saleChannelBrokerRpttypId", bean.getSaleChannelBrokerRpttypId()));
            }
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBrokerId())) {
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(bean.getRpttyp())) {
                criteria.add(Restrictions.eq("rpttyp", bean.getRpttyp()));
            }
            // The sort keys, ending with the unique id, give a fixed row order, so pages do not overlap or skip rows.
            criteria.addOrder(Order.asc("rpttyp"));
            criteria.addOrder(Order.asc("brokerId"));
            criteria.addOrder(Order.asc("saleChannelBrokerRpttypId"));

            // Pages are numbered from 1: page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and
            // returns rows 41 to 60.
            criteria.setFirstResult((currentPage - 1) * pageSize);
            criteria.setMaxResults(pageSize);
            resultList = criteria.list();

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // On failure the method returns null instead of the empty list it started with, so
            // callers must check for null.
            resultList = null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    public Integer countMstSaleChannelBrokerRpttypForm(MstSaleChannelBrokerRpttypBean bean) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria criteria = currentSession.createCriteria(MstSaleChannelBrokerRpttypBean.class);
        // This method has no catch: a query error reaches the caller, though the finally block
        // still closes the session.
        try {
            if (VSMUtil.isNotEmpty(bean.getSaleChannelBrokerRpttypId())) {
                criteria.add(Restrictions.eq("saleChannelBrokerRpttypId", bean.getSaleChannelBrokerRpttypId()));
            }
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBrokerId())) {
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(bean.getRpttyp())) {
                criteria.add(Restrictions.eq("rpttyp", bean.getRpttyp()));
            }

            // Counting saleChannelBrokerRpttypId under the same filters as
            // listMstSaleChannelBrokerRpttypForm gives the total its pages are cut from. For
            // example, a count of 45 with pageSize 20 spans three pages.
            criteria.setProjection(Projections.count("saleChannelBrokerRpttypId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);

        }
    }

    @SuppressWarnings("rawtypes")
    public MstSaleChannelBrokerRpttypBean getMstSaleChannelBrokerRpttypById(BigDecimal id) {

        Session currentSession = HibernateUtil.getCurrentSession();

        try {

            Criteria crit = currentSession.createCriteria(MstSaleChannelBrokerRpttypBean.class);
            // An empty id, no row, or any error gives null.
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("saleChannelBrokerRpttypId", id));
            } else {
                return null;
            }

            // The lookup runs as a list query and takes the first row, so an id that matched
            // several rows would still return one bean.
            List resultList = crit.list();

            if (resultList.size() == 0) {
                return null;
            } else {
                return (MstSaleChannelBrokerRpttypBean) resultList.get(0);
            }

        } catch (Exception ex) {
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    @SuppressWarnings("rawtypes")
    public MtlMhrpttypBean getMtlMhrpttypBeanById(String id) {

        Session currentSession = HibernateUtil.getCurrentSession();

        try {

            Criteria crit = currentSession.createCriteria(MtlMhrpttypBean.class);
            // An empty id adds no filter, so the first row of the whole MTL_MHRPTTYP table, in
            // database order, is returned. Errors are not logged and give null.
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("rpttyp", id));
            }

            List resultList = crit.list();

            if (resultList.size() == 0) {
                return null;
            } else {
                return (MtlMhrpttypBean) resultList.get(0);
            }

        } catch (Exception ex) {
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    @SuppressWarnings({ "unchecked", "deprecation" })
    public List<MtlMhrpttypBean> listCHKMstSaleChannelBrokerRpttyp(Integer saleChannelId, BigDecimal brokerId, String bankCode, String bankAccountNo) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            // The join returns the MTL_MHRPTTYP rows linked through MST_SALE_CHANNEL_BROKER_RPTTYP
            // to the given sale channel, broker and bank account.
            String sql = "" +
                    "select p.*\n" +
                    "  from MST_SALE_CHANNEL_BROKER_RPTTYP t\n" +
                    "  join MTL_MHRPTTYP p\n" +
                    "  on p.rpttyp = t.rpttyp\n" +
                    "   where t.sale_channel_id = :saleChannelId\n" +
                    "   and t.broker_id = :brokerId\n" +
                    "   and t.bank_code = :bankCode\n" +
                    "   and t.bank_account_no = :bankAccountNo\n" +
                    "";

            // The status filter on p is added for every brokerId except zero, including null.
            // BigDecimal.equals also compares scale, so a brokerId of 0.00 does not count as zero
            // and still gets the filter.
            if(!BigDecimal.ZERO.equals(brokerId)) {
                sql += "   and p.status_flag = 1 \n";
            }

            SQLQuery sqlQuery = session.createSQLQuery(sql);
            // addEntity maps the p.* columns of each row onto MtlMhrpttypBean, so the list holds
            // entities rather than raw column arrays.
            sqlQuery.addEntity(MtlMhrpttypBean.class);
            // values are bound as text, as they were compared as quoted literals
            sqlQuery.setParameter("saleChannelId", String.valueOf(saleChannelId));
            // String.valueOf turns a null argument into the text "null" rather than an SQL NULL,
            // so a null parameter is compared against that text.
            sqlQuery.setParameter("brokerId", String.valueOf(brokerId));
            sqlQuery.setParameter("bankCode", String.valueOf(bankCode));
            sqlQuery.setParameter("bankAccountNo", String.valueOf(bankAccountNo));

            return (List<MtlMhrpttypBean>) sqlQuery.list();
        }  catch (Exception ex) {
            // Unlike the list methods, errors here are wrapped and rethrown rather than logged and
            // turned into null.
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    public void deleteMstSaleChannelBrokerRpttyp(MstSaleChannelBrokerRpttypBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;

        try {
            transaction = session.beginTransaction();

            // The row is deleted by its id with native SQL, directly in the database rather than
            // through session.delete. A failure rolls back and is rethrown, whereas deleteMethod
            // would log it and return false.
            String delete = " delete from MST_SALE_CHANNEL_BROKER_RPTTYP a where a.sale_channel_broker_rpttyp_id = "+bean.getSaleChannelBrokerRpttypId();
            SQLQuery query = session.createSQLQuery(delete);
            query.executeUpdate();

            transaction.commit();
        } catch (Exception ex) {
            if (transaction != null) transaction.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    @SuppressWarnings("unchecked")
    public List<VwSalechannelBrokerBean> listVwSalechannelBrokerDropDown(
            VwSalechannelBrokerBean bean) {
        List<VwSalechannelBrokerBean> resultList = new ArrayList<VwSalechannelBrokerBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = currentSession.createCriteria(VwSalechannelBrokerBean.class);
            // Only the non-empty filters are applied, combined with AND. Sorting by brokerId gives
            // the drop-down a fixed broker order, and an error yields null.
            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBrokerId())) {
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            criteria.addOrder(Order.asc("brokerId"));
            resultList = criteria.list();

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            resultList = null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    public void deleteSaleChannelBrokerRpttypManualByList(List<String> ids) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            // All deletes share one transaction, so if any fails the rollback undoes the earlier
            // ones as well and the error is rethrown. An empty list commits with nothing deleted.
            tx = session.beginTransaction();
            for (String id : ids) {
                String sql = " delete from MST_SALE_CHANNEL_BROKER_RPTTYP t where t.sale_channel_broker_rpttyp_id = :id ";
                SQLQuery updateQueryTransform = session.createSQLQuery(sql);
                // Each id is bound as text, and a null element becomes the text "null".
                updateQueryTransform.setParameter("id", String.valueOf(id));
                updateQueryTransform.executeUpdate();
            }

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
     * Replaces the set of rows for the form's rpttyp in one transaction. Existing rows for that
     * report type are deleted first, then each entry of list is inserted. An empty list leaves the
     * report type with no rows, and any failure also rolls back the delete.
     */
    public void saveOrUpdateSaleChannelBrokerRpttyp(List<MstSaleChannelBrokerRpttypForm> list, MtlMhrpttypForm form) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        Date now = new Date();
        try {
            tx = session.beginTransaction();

            //DELETE DATA
            String sql = " delete from MST_SALE_CHANNEL_BROKER_RPTTYP t where t.rpttyp = :rpttyp ";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setParameter("rpttyp", String.valueOf(form.getRpttyp()));
            updateQueryTransform.executeUpdate();

            for (MstSaleChannelBrokerRpttypForm data : list) {

                MstSaleChannelBrokerRpttypBean dataSave = new MstSaleChannelBrokerRpttypBean();
                // Spring's BeanUtils.copyProperties copies matching properties from the form onto
                // the new bean; the fields set below then override what was copied.
                BeanUtils.copyProperties(data, dataSave);
                if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
                    // The form carries the bank code and account number as one value joined by a
                    // colon: "B01:123456" becomes bankCode "B01" and bankAccountNo "123456". Parts
                    // after a second colon are dropped. A value without a colon makes index 1 out
                    // of bounds, which rolls back the whole save.
                    String[] bankCodeAndAccountNo = data.getBankAccountNo().split(":");
                    dataSave.setBankCode(bankCodeAndAccountNo[0]);
                    dataSave.setBankAccountNo(bankCodeAndAccountNo[1]);
                }
                //SET VALUE BEFORE SAVE
                {
                    // Every saved row takes rpttyp and the user from the form. The create and
                    // update stamps all share the one Date taken when the method started.
                    dataSave.setRpttyp(form.getRpttyp());
                    dataSave.setCreateBy(form.getUserId());
                    dataSave.setCreateDate(now);

                    // Clearing the copied id makes saveOrUpdate treat each bean as new and insert
                    // it, which fits the delete above having removed the old rows.
                    dataSave.setSaleChannelBrokerRpttypId(null);
                    dataSave.setUpdateBy(form.getUserId());
                    dataSave.setUpdateDate(now);
                }
                session.saveOrUpdate(dataSave);
            }

            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }


}
