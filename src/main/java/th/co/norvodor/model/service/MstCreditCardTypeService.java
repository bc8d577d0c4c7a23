/*
 * Maintains credit-card type rows through Hibernate. Each method takes a session from
 * HibernateUtil.getCurrentSession and hands it to HibernateUtil.closeSession in finally. Saves,
 * updates and deletes of mapped beans report failure as false, while deleteManual rethrows. The
 * filter methods accept partial beans and skip any empty field. The paged list and its count share
 * the same filters, so a page and its total agree.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstCreditCardTypeService {

    private Logger log = Logger.getLogger(MstCreditCardTypeService.class);

    /**
     * Saves a new card type in its own transaction. True means the commit succeeded; false means
     * the error was logged and rolled back.
     */
    public boolean insertMethod(MstCreditCardTypeBean bean) {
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
     * Updates the existing row named by the bean's identifier. A failure is logged, rolled back
     * and returned as false.
     */
    public boolean updateMethod(MstCreditCardTypeBean bean) {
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
     * Deletes the row mapped by the bean and returns false rather than throwing when the delete or
     * commit fails.
     */
    public boolean deleteMethod(MstCreditCardTypeBean bean) {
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
     * Searches by exact creditCardTypeId and bankCardType and by a contains match on
     * globalCardType. Any error is logged and returns null.
     */
    public List<MstCreditCardTypeBean> search(MstCreditCardTypeBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstCreditCardTypeBean.class);
            if (VSMUtil.isNotEmpty(bean.getCreditCardTypeId())) {
                criteria.add(Restrictions.eq("creditCardTypeId", bean.getCreditCardTypeId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCardType())) {
                criteria.add(Restrictions.eq("bankCardType", bean.getBankCardType()));
            }
            if (VSMUtil.isNotEmpty(bean.getGlobalCardType())) {
                // The value is trimmed and wrapped in wildcards, so " VISA " becomes "%VISA%" and
                // matches any globalCardType that contains VISA.
                criteria.add(Restrictions.like("globalCardType", "%" + bean.getGlobalCardType().trim() + "%"));
            }
            return criteria != null ? criteria.list() : criteria.list().size() > 0 ? criteria.list() : null;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Loads a row by primary key and returns null when no row exists or when the lookup throws.
     */
    public MstCreditCardTypeBean get(Integer id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            return (MstCreditCardTypeBean) session.get(MstCreditCardTypeBean.class, id);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return null;
    }

    /**
     * Returns one page sorted by creditCardTypeId. Unlike search, bankCardType is a contains match
     * here, and masterType adds an exact filter.
     */
    public List<MstCreditCardTypeBean> listMstCreditCardTypeForm(MstCreditCardTypeBean bean, int currentPage, int pageSize) {
        List<MstCreditCardTypeBean> resultList = new ArrayList<MstCreditCardTypeBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = currentSession.createCriteria(MstCreditCardTypeBean.class);

            if (VSMUtil.isNotEmpty(bean.getCreditCardTypeId())) {
                criteria.add(Restrictions.eq("creditCardTypeId", bean.getCreditCardTypeId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCardType())) {
                criteria.add(Restrictions.like("bankCardType", "%" + bean.getBankCardType().trim() + "%"));
            }
            if (VSMUtil.isNotEmpty(bean.getGlobalCardType())) {
                criteria.add(Restrictions.like("globalCardType", "%" + bean.getGlobalCardType().trim() + "%"));
            }
            if (VSMUtil.isNotEmpty(bean.getMasterType())) {
                criteria.add(Restrictions.eq("masterType", bean.getMasterType()));
            }
            criteria.addOrder(Order.asc("creditCardTypeId"));

            // Paging is one-based: currentPage 2 with pageSize 20 skips 20 rows and returns rows
            // 21 to 40.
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
     * Counts the rows under the same four filters as listMstCreditCardTypeForm, which gives the
     * total for its pages. Query errors reach the caller.
     */
    public Integer countMstCreditCardTypeForm(MstCreditCardTypeBean bean) {
        Session currentSession = HibernateUtil.getCurrentSession();

        Criteria criteria = currentSession.createCriteria(MstCreditCardTypeBean.class);

        try {
            if (VSMUtil.isNotEmpty(bean.getCreditCardTypeId())) {
                criteria.add(Restrictions.eq("creditCardTypeId", bean.getCreditCardTypeId()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCardType())) {
                criteria.add(Restrictions.like("bankCardType", "%" + bean.getBankCardType().trim() + "%"));
            }
            if (VSMUtil.isNotEmpty(bean.getGlobalCardType())) {
                criteria.add(Restrictions.like("globalCardType", "%" + bean.getGlobalCardType().trim() + "%"));
            }
            if (VSMUtil.isNotEmpty(bean.getMasterType())) {
                criteria.add(Restrictions.eq("masterType", bean.getMasterType()));
            }
            criteria.setProjection(Projections.count("creditCardTypeId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Performs the same primary-key lookup as get, with the same null results.
     */
    public MstCreditCardTypeBean getMstCreditCardTypeById(Integer id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            return (MstCreditCardTypeBean) session.get(MstCreditCardTypeBean.class, id);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return null;
    }

    /**
     * Counts the rows whose bankCardType and globalCardType both equal the bean's values exactly,
     * so a result above zero means that pair already exists. The filter applies only when both
     * values are non-empty; otherwise every row is counted.
     */
    public Integer countByForm(MstCreditCardTypeBean bean) {
        Session currentSession = HibernateUtil.getCurrentSession();

        Criteria criteria = currentSession.createCriteria(MstCreditCardTypeBean.class);

        try {
            if (VSMUtil.isNotEmpty(bean.getBankCardType()) && VSMUtil.isNotEmpty(bean.getGlobalCardType())) {
                criteria.add(Restrictions.and(Restrictions.eq("bankCardType", bean.getBankCardType()),
                        Restrictions.eq("globalCardType", bean.getGlobalCardType())));
            }
            criteria.setProjection(Projections.count("creditCardTypeId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Deletes by id in native SQL and binds the id as a string. Unlike deleteMethod, it logs,
     * rolls back and then rethrows the error wrapped in a RuntimeException.
     */
    public void deleteManual(String creditCardTypeId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();

        try {
            String sql = " delete from mst_credit_card_type t where t.credit_card_type_id = ? ";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setString(0, creditCardTypeId);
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
}
