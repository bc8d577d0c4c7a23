/*
 * Reads and writes MstConsentTyeBean rows through Hibernate, keyed and sorted by consentTypeCode.
 * Each method opens its own session from HibernateUtil and closes it in finally. insertMethod and
 * updateMethod return a boolean after commit or rollback, and deleteManual removes a row by code
 * with native SQL and rethrows on failure. The search methods differ on error: searchConsentType
 * and searchConsentTypeByCode return an empty list, while listMstConsentType returns null.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstConsentTyeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstConsentTypeService {

    private Logger log = Logger.getLogger(MstConsentTypeService.class);

    public MstConsentTypeService() {

    }

    /**
     * Returns true only after the commit; any exception is logged, rolled back and reported as
     * false.
     */
    public boolean insertMethod(MstConsentTyeBean bean) {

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
     * Uses the same pattern as insertMethod, for the existing row whose identifier the bean
     * carries.
     */
    public boolean updateMethod(MstConsentTyeBean bean) {

        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();

        Transaction tx = session.beginTransaction();

        try {

            session.update(bean);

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
     * Lists only rows whose statusFlag equals 1, sorted by code. On failure the empty list built
     * above is returned, so callers can iterate without a null check.
     */
    @SuppressWarnings("unchecked")
    public List<MstConsentTyeBean> searchConsentType() {

        List<MstConsentTyeBean> list = new ArrayList<MstConsentTyeBean>();
        Session session = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = session.createCriteria(MstConsentTyeBean.class);
            criteria.add(Restrictions.eq("statusFlag", new BigDecimal(1)));
            criteria.addOrder(Order.asc("consentTypeCode"));

            return criteria.list();

        } catch (Exception ex) {

            log.error(ex.toString(), ex);

            return list;

        } finally {

            HibernateUtil.closeSession(session);

        }

    }

    /**
     * Deletes by code with native SQL rather than through the entity mapping. Errors roll back and
     * rethrow as RuntimeException.
     */
    public void deleteManual(String consentTypeCode) {

        Session session = HibernateUtil.getCurrentSession();

        Transaction tx = session.beginTransaction();
        try {

            String sql = " delete from mst_consent_type t where t.consent_type_code = :consentTypeCode ";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            // The code is bound as a named parameter rather than joined into the SQL text.
            updateQueryTransform.setString("consentTypeCode", consentTypeCode);
            updateQueryTransform.executeUpdate();
            tx.commit();

        } catch (Exception ex) {

            log.error(ex.toString(), ex);

            tx.rollback();

            throw new RuntimeException(ex);
        } finally {

            HibernateUtil.closeSession(session);

        }

    }

    /**
     * Exact match on consentTypeCode with no statusFlag filter, so rows with any status are
     * returned.
     */
    @SuppressWarnings("unchecked")
    public List<MstConsentTyeBean> searchConsentTypeByCode(String code) {

        List<MstConsentTyeBean> list = new ArrayList<MstConsentTyeBean>();
        Session session = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = session.createCriteria(MstConsentTyeBean.class);
            criteria.add(Restrictions.eq("consentTypeCode", code));
            criteria.addOrder(Order.asc("consentTypeCode"));

            return criteria.list();

        } catch (Exception ex) {

            log.error(ex.toString(), ex);

            return list;

        } finally {

            HibernateUtil.closeSession(session);

        }

    }

    /**
     * Adds each filter only when VSMUtil.isNotEmpty accepts it, and matches name and description
     * as substrings. Pages are cut after sorting by code, and a failed query returns null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<MstConsentTyeBean> listMstConsentType(MstConsentTyeBean form, int currentPage, int pageSize) {

        List<MstConsentTyeBean> resultList = new ArrayList<MstConsentTyeBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {

            Criteria crit = currentSession.createCriteria(MstConsentTyeBean.class);
            if (VSMUtil.isNotEmpty(form.getConsentTypeCode())) {
                crit.add(Restrictions.eq("consentTypeCode", form.getConsentTypeCode()));
            }

            if (VSMUtil.isNotEmpty(form.getConsentName())) {
                crit.add(Restrictions.like("consentName", "%" + form.getConsentName() + "%"));
            }

            if (VSMUtil.isNotEmpty(form.getConsentDesc())) {
                crit.add(Restrictions.like("consentDesc", "%" + form.getConsentDesc() + "%"));
            }

            if (VSMUtil.isNotEmpty(form.getStatusFlag())) {
                crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
            }

            crit.addOrder(Order.asc("consentTypeCode"));

            // currentPage counts from 1: page 2 with pageSize 25 skips 25 rows and returns rows 26
            // to 50.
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
     * The id is compared with consentTypeCode, and the method returns the first match or null. If
     * isNotEmpty rejects the id, the query has no filter and yields the first row of the table.
     */
    @SuppressWarnings("unchecked")
    public MstConsentTyeBean findMstConsentTyeById(String id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MstConsentTyeBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("consentTypeCode", id));
            }
            List<MstConsentTyeBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            } else {
                return resultList.get(0);
            }
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
}
