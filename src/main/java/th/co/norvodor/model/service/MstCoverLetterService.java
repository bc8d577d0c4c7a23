/*
 * Reads and writes cover-letter rows through Hibernate, plus one lookup on sale-channel broker
 * rows. Each method takes a session from HibernateUtil.getCurrentSession and hands it to
 * HibernateUtil.closeSession in a finally block, so that call runs on success and failure alike.
 * The write methods wrap one operation in a transaction: the boolean ones log and return false,
 * while deleteCoverLetter rethrows. The list and count queries build the same five optional
 * filters, so a page and its total describe the same rows.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.form.MstCoverLetterForm;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstCoverLetterService {

    private Logger log = Logger.getLogger(MstCoverLetterService.class);

    /**
     * Saves a new cover letter in its own transaction and returns true only after the commit
     * succeeds. Any exception from save or commit is logged and rolled back, and the method
     * returns false instead of throwing.
     */
    public boolean insertMethod(MstCoverLetterBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        // The transaction is opened before the try, so a failure here reaches the caller directly
        // and skips the rollback and the finally block.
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
     * Follows the insertMethod pattern but uses session.update, so the bean must carry the
     * identifier of an existing row.
     */
    public boolean updateMethod(MstCoverLetterBean bean) {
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
     * Removes the row mapped by the bean in one transaction and returns false instead of throwing
     * when the delete or commit fails.
     */
    public boolean deleteMethod(MstCoverLetterBean bean) {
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
     * Deletes by the pair of cover id and matching-task code in native SQL, so the same cover id
     * under another task code stays. Unlike deleteMethod, it reports failure by rolling back and
     * rethrowing wrapped in a RuntimeException.
     */
    public void deleteCoverLetter(BigDecimal coverLetterId, String matchingTaskCode) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        Query query;
        try {
            tx = session.beginTransaction();
            query = session.createSQLQuery("delete from mst_cover_letter g where cover_id = ? and matching_task_code = ?");
            // Parameter indexes are zero-based: 0 binds cover_id and 1 binds matching_task_code,
            // in the order of the question marks.
            query.setBigDecimal(0, coverLetterId);
            query.setString(1, matchingTaskCode);
            query.executeUpdate();
            tx.commit();
        } catch (Exception e) {
            tx.rollback();
            throw new RuntimeException(e);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns the cover letters that match every filled-in field of the probe bean, with the
     * fields combined by AND. With no field filled, the whole table comes back unordered. On error
     * it returns null, so callers must tell null apart from an empty list.
     */
    public List<MstCoverLetterBean> getCoverLetterList(MstCoverLetterBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstCoverLetterBean.class);
            // A filter is added only when VSMUtil.isNotEmpty accepts the value, so an unset field
            // means any value.
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
                criteria.add(Restrictions.eq("matchingTaskCode", bean.getMatchingTaskCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getMoneyCode())) {
                criteria.add(Restrictions.eq("moneyCode", bean.getMoneyCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }

            return criteria.list();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Returns one page of the rows getCoverLetterList would select, but reads the filters from the
     * form object. The rows are sorted by coverId, so consecutive pages neither overlap nor skip
     * rows.
     */
    public List<MstCoverLetterBean> listMstCoverLetterForm(MstCoverLetterForm bean, int currentPage, int pageSize) {
        List<MstCoverLetterBean> resultList = new ArrayList<MstCoverLetterBean>();
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = currentSession.createCriteria(MstCoverLetterBean.class);

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
                criteria.add(Restrictions.eq("matchingTaskCode", bean.getMatchingTaskCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getMoneyCode())) {
                criteria.add(Restrictions.eq("moneyCode", bean.getMoneyCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            criteria.addOrder(Order.asc("coverId"));

            // currentPage is one-based. With currentPage 3 and pageSize 10 the offset is 20, so
            // rows 21 to 30 are returned, while currentPage 1 starts at offset 0.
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
     * Counts the non-null coverIds under the same five filters, which gives the total behind
     * listMstCoverLetterForm's pages. There is no catch, so query errors reach the caller.
     */
    public Integer countMstCoverLetterForm(MstCoverLetterBean bean) {
        Session currentSession = HibernateUtil.getCurrentSession();

        Criteria criteria = currentSession.createCriteria(MstCoverLetterBean.class);

        try {
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
                criteria.add(Restrictions.eq("matchingTaskCode", bean.getMatchingTaskCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getMoneyCode())) {
                criteria.add(Restrictions.eq("moneyCode", bean.getMoneyCode()));
            }
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            criteria.setProjection(Projections.count("coverId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Loads a row by primary key after parsing the string as a BigDecimal. A null or non-numeric
     * id throws inside the try, is printed and gives null, and an id with no row also gives null.
     */
    public MstCoverLetterBean getMstCoverLetterById(String id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            return (MstCoverLetterBean) session.get(MstCoverLetterBean.class, new BigDecimal(id));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return null;
    }

    /**
     * Returns the first row with this coverId, or null. With an empty id no restriction is added,
     * and the first row of the unfiltered table is returned.
     */
    public MstCoverLetterBean findMstCoverLetterBeanById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession.createCriteria(MstCoverLetterBean.class);

            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("coverId", id));
            }

            List<MstCoverLetterBean> resultList = crit.list();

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
     * Looks up by the same pair deleteCoverLetter deletes by. The restrictions apply only when
     * both values are non-empty; otherwise the first row of the unfiltered query is returned.
     */
    public MstCoverLetterBean findMstCoverLetterBeanByKey(BigDecimal id, String matchingTaskCode) {
        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession.createCriteria(MstCoverLetterBean.class);

            if (VSMUtil.isNotEmpty(id) && VSMUtil.isNotEmpty(matchingTaskCode)) {
                crit.add(Restrictions.eq("coverId", id));
                crit.add(Restrictions.eq("matchingTaskCode", matchingTaskCode));
            }

            List<MstCoverLetterBean> resultList = crit.list();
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
     * Counts the cover letters under one matching-task code, or every row when the code is empty.
     */
    public Integer countMstCoverLetterForSave(String matchingTaskCode) {
        Session currentSession = HibernateUtil.getCurrentSession();

        Criteria criteria = currentSession.createCriteria(MstCoverLetterBean.class);

        try {
            if (VSMUtil.isNotEmpty(matchingTaskCode)) {
                criteria.add(Restrictions.eq("matchingTaskCode", matchingTaskCode));
            }

            criteria.setProjection(Projections.count("coverId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns the largest coverId under a task code, or across all rows when the code is empty.
     * For example, coverIds 1, 2 and 5 under a task give 5.
     */
    public Integer countMaxMstCoverLetterForSave(String matchingTaskCode) {
        Session currentSession = HibernateUtil.getCurrentSession();

        Criteria criteria = currentSession.createCriteria(MstCoverLetterBean.class);

        try {
            if (VSMUtil.isNotEmpty(matchingTaskCode)) {
                criteria.add(Restrictions.eq("matchingTaskCode", matchingTaskCode));
            }

            // With no matching rows the max projection yields null, read as 0 so the first letter
            // of a task gets id 1. intValue drops any fractional part.
            criteria.setProjection(Projections.max("coverId"));
            BigDecimal max = (BigDecimal) criteria.uniqueResult();
            return max == null ? 0 : max.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Finds a sale-channel broker row using up to four optional equality filters and returns the
     * first match or null. No order is set, so when several rows match, the database decides which
     * one comes first.
     */
    public MstSaleChannelBrokerBean findSysCodeCoverLetter(String bankCode, 
	String bankAccountNo, 
	Integer saleChannelId,
	BigDecimal brokerId){
	List<MstSaleChannelBrokerBean> resultList = new ArrayList<MstSaleChannelBrokerBean>();
	Session session = HibernateUtil.getCurrentSession();
        try {
		Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
		
		if (VSMUtil.isNotEmpty(bankCode))
			criteria.add(Restrictions.eq("bankCode", bankCode));

		if (VSMUtil.isNotEmpty(bankAccountNo))
			criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));

		if (VSMUtil.isNotEmpty(saleChannelId))
			criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
		
		if (VSMUtil.isNotEmpty(brokerId))  
			criteria.add(Restrictions.eq("brokerId", brokerId));
	
		resultList = criteria.list();
	
		if (resultList.size() == 0) {
			return null;
		} else {
			return resultList.get(0);
		}					
		
	} finally {
		HibernateUtil.closeSession(session);
	}
        
	
    }
    

}
