/*
 * Reads, counts, pages, inserts, updates and deletes MtlEmailSubjectBean rows through Hibernate
 * sessions taken from HibernateUtil. countMtlEmailSubject and listMtlEmailSubjectPaging both
 * filter through makeCriteriaMtlEmailSubject, so a total count and the pages built from it agree
 * on which rows match. Each public method opens its own session and closes it in finally. The
 * three writing methods run their work in one transaction, which is rolled back on any exception
 * before the exception is rethrown wrapped in a RuntimeException.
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

import th.co.norvodor.model.beanph3.MtlEmailSubjectBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMtlEmailSubjectService {

    Logger log = Logger.getLogger(DataMtlEmailSubjectService.class);
  
    /**
     * Counts with a projection on subjectId under the same filters as the paging query, then
     * narrows the Long from uniqueResult to an int.
     */
    public Integer countMtlEmailSubject (MtlEmailSubjectBean form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(MtlEmailSubjectBean.class);
        Long count = null;
        try {
            makeCriteriaMtlEmailSubject(form, crit);
            crit.setProjection(Projections.count("subjectId"));
            count = (Long) crit.uniqueResult() ;
            return count.intValue() ;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
  
    /**
     * currentPage is 1-based: page 3 with pageSize 20 skips (3-1)*20 = 40 rows and returns rows 41
     * to 60.
     */
    public List<MtlEmailSubjectBean> listMtlEmailSubjectPaging (MtlEmailSubjectBean form ,int currentPage ,int pageSize) {
        List<MtlEmailSubjectBean> resultList = new ArrayList<MtlEmailSubjectBean>() ;
         Session currentSession = HibernateUtil.getCurrentSession();
        try {
        	Criteria crit = currentSession.createCriteria(MtlEmailSubjectBean.class);
            makeCriteriaMtlEmailSubject(form, crit);
            // A fixed order on subjectId keeps consecutive pages from overlapping or skipping rows
            // between calls.
            crit.addOrder(Order.asc("subjectId"));
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            resultList = crit.list();
            return resultList;
        }catch(Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }finally {
        	HibernateUtil.closeSession(currentSession);
        }
    }
  
	public List<MtlEmailSubjectBean> searchDataMtlEmailSubjectById(BigDecimal id) {
		
		List<MtlEmailSubjectBean> resultList = new ArrayList<MtlEmailSubjectBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MtlEmailSubjectBean.class);
        	// When the id is reported empty, no restriction is added and every row in the table is
        	// returned.
        	if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("subjectId", id));
        	}
        	resultList = crit.list();
            return resultList;
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new RuntimeException(ex);
			} finally {
				HibernateUtil.closeSession(currentSession);
			}
	}
  
  
    /**
     * Each filled field becomes a substring match, so subjectType "AB" becomes like "%AB%"; both
     * restrictions are ANDed, and when both fields are empty every row matches.
     */
    private void makeCriteriaMtlEmailSubject(MtlEmailSubjectBean form, Criteria crit){
	if (VSMUtil.isNotEmpty(form.getSubjectType())) {
            crit.add(Restrictions.like("subjectType", "%"+form.getSubjectType()+"%"));
        }
	if (VSMUtil.isNotEmpty(form.getSubjectWord())) {
            crit.add(Restrictions.like("subjectWord", "%"+form.getSubjectWord()+"%"));
        }
    }
   
    public void updateMtlEmailSubject(MtlEmailSubjectBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try {
            log.info("update mtl_email_subject where SUBJECT_ID =" + bean.getSubjectId());
            // update attaches the bean by its subjectId and writes its mapped columns, which
            // become permanent at commit.
            session.update(bean);
            tx.commit();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
        	HibernateUtil.closeSession(session);
        }
    }
  
    public BigDecimal insertMtlEmailSubject(MtlEmailSubjectBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        BigDecimal id = null;
        try {
            session.save(bean);
            // The id is read after save so that any identifier Hibernate assigned during save is
            // what gets returned.
            id = bean.getSubjectId();
            tx.commit();
            flag = true;
            log.info("insert mtl_email_subject " + "----> SUBJECT_ID =" + bean.getSubjectId());
        }catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
        	HibernateUtil.closeSession(session);
        }
        return id;
    }
  
    /**
     * Deletes run one statement per id inside one transaction, so a failure on any id rolls back
     * the ones already deleted; an empty list commits with no change.
     */
    public void deleteMtlEmailSubjectByConId(List<BigDecimal> idList) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try {
        	for (BigDecimal id : idList) {
        		log.info("delect form mtl_email_subject where SUBJECT_ID =" + id);
            
        		// A native SQL delete removes the row without loading it first, so Hibernate-level
        		// cascades and entity callbacks do not run.
        		String sql = " delete from mtl_email_subject t where t.SUBJECT_ID = " + id;
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.executeUpdate();    
        	}
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
        	HibernateUtil.closeSession(session);
        }
    }
}
