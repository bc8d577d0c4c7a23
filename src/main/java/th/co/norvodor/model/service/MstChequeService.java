/*
 * Provides saving, updating, deleting, filtered search, paged listing and lookup by id for
 * MstChequeTypeBean rows through Hibernate. Each method takes a session from HibernateUtil, does
 * one unit of work and passes the session to HibernateUtil.closeSession in finally, so no state is
 * kept between calls. The write methods report success as a boolean, while deleteManual rethrows.
 * Call listMstChequeTypeForm and countMstChequeTypeForm with the same filter bean so the page rows
 * and the total agree.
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
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstChequeTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstChequeService {

    /**
     * Shared by the error paths; getMstChequeById prints its stack trace instead of logging.
     */
    private Logger log = Logger.getLogger(MstChequeService.class);

    public MstChequeService() {

    }

    /**
     * Returns true only once the commit succeeds; any exception is logged, the transaction rolled
     * back and false returned instead of thrown.
     */
    public boolean insertMethod(MstChequeTypeBean bean) {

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
     * Uses the same commit-or-rollback rule as insertMethod, for the row identified by the bean's
     * id.
     */
    public boolean updateMethod(MstChequeTypeBean bean) {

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
     * Removes the row mapped by the bean; false means the delete was rolled back.
     */
    public boolean deleteMethod(MstChequeTypeBean bean) {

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
     * Returns matching rows unordered and unpaged; an all-blank bean returns the whole table, and
     * a failed query returns null rather than an empty list.
     */
    @SuppressWarnings("unchecked")
    public List<MstChequeTypeBean> getChequeTypeList(MstChequeTypeBean bean) {

        Session session = HibernateUtil.getCurrentSession();

        try {

            Criteria criteria = session.createCriteria(MstChequeTypeBean.class);

            // Each filter is added only when VSMUtil.isNotEmpty accepts the value, so blank fields
            // widen the search instead of matching empty values.
            if (VSMUtil.isNotEmpty(bean.getChequeTypeId())) {
                criteria.add(Restrictions.eq("chequeTypeId", bean.getChequeTypeId()));
            }

            if (VSMUtil.isNotEmpty(bean.getChequeName())) {
                // The % on both sides makes this a substring match, so "ank" matches "Bank Draft".
                criteria.add(Restrictions.like("chequeName", "%" + bean.getChequeName() + "%"));
            }

            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }

            return criteria.list();

        } catch (Exception ex) {

            log.error(ex.toString(), ex);

            return null;

        } finally {

            HibernateUtil.closeSession(session);

        }

    }
    
    @SuppressWarnings({ "unchecked" })
    public List<MstChequeTypeBean> listMstChequeTypeForm(MstChequeTypeBean bean, int currentPage, int pageSize) {

        List<MstChequeTypeBean> resultList = new ArrayList<MstChequeTypeBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {

            Criteria criteria = currentSession.createCriteria(MstChequeTypeBean.class);
            if (VSMUtil.isNotEmpty(bean.getChequeTypeId())) {
                criteria.add(Restrictions.eq("chequeTypeId", bean.getChequeTypeId()));
            }

            if (VSMUtil.isNotEmpty(bean.getChequeName())) {
                criteria.add(Restrictions.like("chequeName", "%" + bean.getChequeName() + "%"));
            }

            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }

            // Sorting by id before paging keeps page boundaries the same between requests.
            criteria.addOrder(Order.asc("chequeTypeId"));

            // currentPage counts from 1: page 3 with pageSize 10 skips (3 - 1) * 10 = 20 rows and
            // returns rows 21 to 30.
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
     * Gives the total for paging, with the same filters as listMstChequeTypeForm. Exceptions are
     * not caught here, so they reach the caller.
     */
    public Integer countMstChequeTypeForm(MstChequeTypeBean bean) {

        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria criteria = currentSession.createCriteria(MstChequeTypeBean.class);

        try {

            if (VSMUtil.isNotEmpty(bean.getChequeTypeId())) {
                criteria.add(Restrictions.eq("chequeTypeId", bean.getChequeTypeId()));
            }

            if (VSMUtil.isNotEmpty(bean.getChequeName())) {
                criteria.add(Restrictions.like("chequeName", "%" + bean.getChequeName() + "%"));
            }

            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }

            // Counting the id turns the query into a single Long, which is narrowed to Integer on
            // return.
            criteria.setProjection(Projections.count("chequeTypeId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
    
    /**
     * Parses the id as a BigDecimal and loads by primary key; a null or non-numeric id, or a
     * missing row, ends as null.
     */
    public MstChequeTypeBean getMstChequeById(String id) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			return (MstChequeTypeBean) session.get(MstChequeTypeBean.class, new BigDecimal(id));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
    
	/**
	 * Returns the first match or null. If isNotEmpty rejects the id, no filter is added and the
	 * first row of an unfiltered query comes back.
	 */
	@SuppressWarnings("unchecked")
	public MstChequeTypeBean findMstChequeTypeBeanById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstChequeTypeBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("chequeTypeId", id));
			}
			List<MstChequeTypeBean> resultList = crit.list();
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
     * Deletes by id with native SQL, so no loaded bean is needed. On failure it rolls back and
     * rethrows as a RuntimeException, where deleteMethod would return false.
     */
    public void deleteManual(String chequeTypeId) {

        Session session = HibernateUtil.getCurrentSession();

        Transaction tx = session.beginTransaction();
        try {

            String sql = " delete from mst_cheque_type t where t.cheque_type_id = :chequeTypeId ";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            // Binding the id as a named parameter passes it as a value, not as part of the SQL
            // text.
            updateQueryTransform.setString("chequeTypeId", chequeTypeId);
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
