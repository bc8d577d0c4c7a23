/*
 * Stores, changes, removes and looks up writing-agent master rows through Hibernate, and lists
 * them in pages with a matching count. Each method gets the current session from HibernateUtil and
 * closes it in its own finally block, so no session outlives a call and the methods share nothing
 * but the logger. The list and count methods apply the same optional equality filters, so a pager
 * can size itself from the count and then fetch each page with the same bean. The write methods
 * report failure differently: the three boolean methods log it and return false, while the
 * native-SQL delete rethrows it.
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

import th.co.norvodor.model.bean.master.MstWritingAgentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstWritingAgentService {

    private Logger log = Logger.getLogger(MstWritingAgentService.class);

    /**
     * Returns true only once the commit succeeds; an exception from save or commit is logged, the
     * transaction is rolled back and false is returned, so callers must check the result.
     * beginTransaction runs before the try, so a failure there reaches the caller as an exception
     * and not as false.
     */
    public boolean insertMethod(MstWritingAgentBean bean){
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try{
            session.save(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex){
            log.error(ex.toString(), ex);
            tx.rollback();
        }finally{
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Same commit, rollback and flag pattern as insertMethod, but it writes the bean's state over
     * the row that has its identifier.
     */
    public boolean updateMethod(MstWritingAgentBean bean){
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try{
            session.update(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex){
            log.error(ex.toString(), ex);
            tx.rollback();
        }finally{
            HibernateUtil.closeSession(session);
        }
        return flag;
    }


    /**
     * Same commit, rollback and flag pattern as insertMethod, removing the row that the bean's
     * identifier names.
     */
    public boolean deleteMethod(MstWritingAgentBean bean){
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try{
            session.delete(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex){
            log.error(ex.toString(), ex);
            tx.rollback();
        }finally{
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Each non-empty field of the bean adds one equality restriction, and empty fields add none,
     * so an all-empty bean lists every row.
     */
    public List<MstWritingAgentBean> listMstWritingAgent(MstWritingAgentBean bean, int currentPage, int pageSize) {
        List<MstWritingAgentBean> resultList = new ArrayList<MstWritingAgentBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
        	
        	Criteria criteria = currentSession.createCriteria(MstWritingAgentBean.class);
        	
        	if (VSMUtil.isNotEmpty(bean.getBrokerId())) {
        		criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getBankCode())) {
        		criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
        		criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
        		criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
        		criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getInsuranceTypeCode())) {
        		criteria.add(Restrictions.eq("insuranceTypeCode", bean.getInsuranceTypeCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getGrpNumber1())) {
        		criteria.add(Restrictions.eq("grpNumber1", bean.getGrpNumber1()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getGrpNumber4())) {
        		criteria.add(Restrictions.eq("grpNumber4", bean.getGrpNumber4()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getWritingAgentCode())) {
        		criteria.add(Restrictions.eq("WritingAgentCode", bean.getWritingAgentCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getGrprpt())) {
        		criteria.add(Restrictions.eq("grprpt", bean.getGrprpt()));
        	}
        	// Sorting on agentId gives the offset a fixed order, so consecutive pages neither
        	// repeat nor skip rows.
        	criteria.addOrder(Order.asc("agentId"));
        	// currentPage counts from 1: page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and
        	// returns rows 41 to 60.
        	criteria.setFirstResult((currentPage - 1) * pageSize);
        	criteria.setMaxResults(pageSize);
    		resultList = (List<MstWritingAgentBean>) criteria.list();
            
            
        } catch (Exception ex) {
           log.error(ex.toString(), ex);
           // Null signals a failure, unlike the empty list returned when nothing matches.
           return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    /**
     * Uses the same filters as listMstWritingAgent but without paging, and counts non-null agentId
     * values. There is no catch here, so query errors reach the caller after the session is
     * closed.
     */
    public Integer countMstWritingAgentForm(MstWritingAgentBean bean) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria criteria = currentSession.createCriteria(MstWritingAgentBean.class);
        try {
        	
        	if (VSMUtil.isNotEmpty(bean.getBrokerId())) {
        		criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getBankCode())) {
        		criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
        		criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
        		criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
        		criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getInsuranceTypeCode())) {
        		criteria.add(Restrictions.eq("insuranceTypeCode", bean.getInsuranceTypeCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getGrpNumber1())) {
        		criteria.add(Restrictions.eq("grpNumber1", bean.getGrpNumber1()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getGrpNumber4())) {
        		criteria.add(Restrictions.eq("grpNumber4", bean.getGrpNumber4()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getWritingAgentCode())) {
        		criteria.add(Restrictions.eq("WritingAgentCode", bean.getWritingAgentCode()));
        	}
        	if (VSMUtil.isNotEmpty(bean.getGrprpt())) {
        		criteria.add(Restrictions.eq("grprpt", bean.getGrprpt()));
        	}
        	criteria.setProjection(Projections.count("agentId"));
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * The string is parsed as a BigDecimal key, so a non-numeric or null id throws inside the try
     * and yields null, the same result as a missing row. The stack trace goes to standard error,
     * not the logger.
     */
    public MstWritingAgentBean getMstWritingAgentById(String id) {
    	Session session = HibernateUtil.getCurrentSession();
        try {
            return (MstWritingAgentBean) session.get(MstWritingAgentBean.class, new BigDecimal(id));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
        	HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns the first matching row or null. Any exception is swallowed without logging and also
     * gives null.
     */
    public MstWritingAgentBean getMstWritingAgentById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MstWritingAgentBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("agentId", id));
            }
            List<MstWritingAgentBean> resultList = crit.list();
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
    
    /**
     * Removes the row by agentId with native SQL, so the entity does not have to be loaded or
     * attached to this session. Unlike deleteMethod, a failure is rolled back and rethrown wrapped
     * in a RuntimeException.
     */
    public void deleteMstWritingAgent(MstWritingAgentBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            String delete = " DELETE FROM MST_WRITING_AGENT WHERE AGENT_ID = " + bean.getAgentId();
            SQLQuery query = session.createSQLQuery(delete);
            query.executeUpdate();
            transaction.commit();
        } catch (Exception ex) {
            transaction.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

}
