/*
 * Reads email settings from three Hibernate-mapped tables: one sender row matched on sendAuthType,
 * one subject row matched on subjectType, and every region-9 row. Each method opens a session from
 * HibernateUtil and closes it in finally. Any failure, including no matching row, reaches the
 * caller as a RuntimeException.
 */
package th.co.norvodor.model.service.report;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.MtlEmailRegion9Bean;
import th.co.norvodor.model.beanph3.MtlEmailSenderBean;
import th.co.norvodor.model.beanph3.MtlEmailSubjectBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class BaTrackingEmailConfigService 
{
	private static Logger log = Logger.getLogger(BaTrackingEmailConfigService.class);
	
	public MtlEmailSenderBean getMailSender(String sendType)
	{
		log.info("[BA-AUTO] BaTrackingEmailConfigService.getMailSender[" + sendType+"]");
        Session session = null;     
        try {                                                   
            session = HibernateUtil.getCurrentSession();
            
            Criteria criteria = session.createCriteria(MtlEmailSenderBean.class); 
            criteria.add(Restrictions.eq("sendAuthType", sendType));
            List<MtlEmailSenderBean> mtlEmailSenderBeanList = criteria.list();
            
            // Takes the first matching row. The criteria sets no ordering, so when several rows
            // share a sendAuthType the database decides which comes first. No match makes get(0)
            // throw IndexOutOfBoundsException, which the catch wraps.
            return mtlEmailSenderBeanList.get(0);
        } catch (Exception ex) {
        	// Wraps every failure in a RuntimeException whose message is the cause's toString, so
        	// callers need no throws clause.
        	throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }  
	}
	
	public MtlEmailSubjectBean getMailSubject(String subjectType)
	{
		log.info("[BA-AUTO] BaTrackingEmailConfigService.getMailSubject[" + subjectType+"]");
        Session session = null;     
        try {                                                   
            session = HibernateUtil.getCurrentSession();
            
            Criteria criteria = session.createCriteria(MtlEmailSubjectBean.class); 
            criteria.add(Restrictions.eq("subjectType", subjectType));
            List<MtlEmailSubjectBean> mtlEmailSubjectBeanList = criteria.list();
            
            // Same first-row rule as getMailSender. An unknown subjectType ends in a wrapped
            // IndexOutOfBoundsException.
            return mtlEmailSubjectBeanList.get(0);
        } catch (Exception ex) {
        	throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }  
	}
	
	public List<MtlEmailRegion9Bean> getEmailRegion9List()
	{
		log.info("[BA-AUTO] BaTrackingEmailConfigService.getEmailRegion9List");
        Session session = null;     
        try {                                                   
            session = HibernateUtil.getCurrentSession();
            
            Criteria criteria = session.createCriteria(MtlEmailRegion9Bean.class); 
            // No restriction is added, so every row of the table comes back; an empty table gives
            // an empty list.
            return criteria.list();
        } catch (Exception ex) {
        	throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }  
	}
	
}
