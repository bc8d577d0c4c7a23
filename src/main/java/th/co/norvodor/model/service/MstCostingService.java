/*
 * Manages MstCostingBean rows through Hibernate: saving, updating and deleting single beans,
 * filtered searches, paging with a matching count, and lookups by id. Every method takes a session
 * from HibernateUtil and hands it to HibernateUtil.closeSession in finally, so nothing is kept
 * between calls. Writes run in a transaction that is committed or rolled back before the session
 * closes. Page views should call listMstCostingForm and countMstCostingForm with the same filter
 * bean so the count and pages agree.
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

import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstCostingService {

    private Logger log = Logger.getLogger(MstCostingService.class);

    public MstCostingService() {

    }

    /**
     * Returns true after a successful commit. Otherwise the exception is logged, the transaction
     * rolled back and false returned, so callers must check the result.
     */
    public boolean insertMethod(MstCostingBean bean) {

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
     * Updates the row identified by the bean's id under the same commit-or-rollback rule.
     */
    public boolean updateMethod(MstCostingBean bean) {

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
     * Deletes the mapped row, returning false after a rollback if anything fails.
     */
    public boolean deleteMethod(MstCostingBean bean) {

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
     * Runs an unordered, unpaged search. Blank filter fields are skipped, so an empty bean returns
     * all rows, and null signals a failed query.
     */
    @SuppressWarnings("unchecked")
    public List<MstCostingBean> getCostingList(MstCostingBean bean) {

        Session session = HibernateUtil.getCurrentSession();

        try {

            Criteria criteria = session.createCriteria(MstCostingBean.class);

            if (VSMUtil.isNotEmpty(bean.getCostingId())) {
                criteria.add(Restrictions.eq("costingId", bean.getCostingId()));
            }

            if (VSMUtil.isNotEmpty(bean.getCostingName())) {
                // The % on both sides gives a contains match on the name.
                criteria.add(Restrictions.like("costingName", "%" + bean.getCostingName() + "%"));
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
    public List<MstCostingBean> listMstCostingForm(MstCostingBean bean, int currentPage, int pageSize) {

        List<MstCostingBean> resultList = new ArrayList<MstCostingBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {

            Criteria criteria = currentSession.createCriteria(MstCostingBean.class);
            if (VSMUtil.isNotEmpty(bean.getCostingId())) {
                criteria.add(Restrictions.eq("costingId", bean.getCostingId()));
            }

            if (VSMUtil.isNotEmpty(bean.getCostingName())) {
                criteria.add(Restrictions.like("costingName", "%" + bean.getCostingName() + "%"));
            }

            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }

            // Sorting by costingId before paging keeps page boundaries the same between requests.
            criteria.addOrder(Order.asc("costingId"));

            // Page 1 starts at offset 0, and page 4 with pageSize 20 skips (4 - 1) * 20 = 60 rows.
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
     * Gives the pager its total, built from the same filters as listMstCostingForm. Exceptions are
     * not caught and propagate after the session is closed.
     */
    public Integer countMstCostingForm(MstCostingBean bean) {

        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria criteria = currentSession.createCriteria(MstCostingBean.class);

        try {

            if (VSMUtil.isNotEmpty(bean.getCostingId())) {
                criteria.add(Restrictions.eq("costingId", bean.getCostingId()));
            }

            if (VSMUtil.isNotEmpty(bean.getCostingName())) {
                criteria.add(Restrictions.like("costingName", "%" + bean.getCostingName() + "%"));
            }

            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }

            // Counting costingId yields a Long, which is converted to Integer for the caller.
            criteria.setProjection(Projections.count("costingId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
    
    /**
     * Parses the id as a BigDecimal and loads by primary key; a null or unparsable id, or a
     * missing row, gives null.
     */
    public MstCostingBean getMstCostingById(String id) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			return (MstCostingBean) session.get(MstCostingBean.class, new BigDecimal(id));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
    
	/**
	 * Returns the first match or null from a criteria lookup. Without an accepted id the filter is
	 * skipped, and the first row of an unfiltered query comes back.
	 */
	@SuppressWarnings("unchecked")
	public MstCostingBean findMstCostingBeanById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstCostingBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("costingId", id));
			}
			List<MstCostingBean> resultList = crit.list();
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
     * Deletes by id with native SQL, so no loaded bean is needed. A failure rolls back and
     * rethrows wrapped in RuntimeException, unlike deleteMethod, which returns false.
     */
    public void deleteManual(String costingId) {

        Session session = HibernateUtil.getCurrentSession();

        Transaction tx = session.beginTransaction();
        try {

            String sql = " delete from mst_costing t where t.costing_id = :costingId ";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            // Binding the id as a named parameter keeps its text out of the SQL string.
            updateQueryTransform.setString("costingId", costingId);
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
