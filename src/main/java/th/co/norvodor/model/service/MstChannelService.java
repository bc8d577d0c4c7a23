/*
 * Hibernate data access for MstChannelBean records. It offers a full channel list ordered by code,
 * plus transactional insert, update and delete that report success as a boolean. A private helper
 * adds optional code and name filters to a Criteria. Each public method takes a HibernateUtil
 * session and closes it in finally.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.master.MstChannelBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstChannelService {

	private Logger log = Logger.getLogger(MstChannelService.class);

	/**
	 * Adds an exact channelCode match and a trimmed substring match on channelName to a Criteria
	 * the caller created. Each filter is added only when its field is non-empty.
	 */
	private void makeMstChannelCriteria(MstChannelBean bean, Criteria criteria) {

		if (VSMUtil.isNotEmpty(bean.getChannelCode())) {
			criteria.add(Restrictions.eq("channelCode", bean.getChannelCode()));
		}

		if (VSMUtil.isNotEmpty(bean.getChannelName())) {
			criteria.add(Restrictions.like("channelName", "%" + bean.getChannelName().trim() + "%"));
		}
	}
	
	/**
	 * Returns every channel ordered by channelCode. On a query error the exception is logged and
	 * an empty list is returned, not null.
	 */
	public List<MstChannelBean> getMstChannelList() {
		List<MstChannelBean> list = new ArrayList<MstChannelBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstChannelBean.class);
			criteria.addOrder(Order.asc("channelCode"));
			return criteria.list();
		}
		catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Insert, update and delete each run in their own transaction. On failure they log, roll back
	 * and return false instead of throwing.
	 */
	public boolean insertMethod(MstChannelBean bean) {
 		boolean flag = false;
 		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			tx.rollback();			
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	public boolean updateMethod(MstChannelBean bean) {
		boolean flag = false;
		Session session  = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try{
			session.update(bean);
			tx.commit();
			flag = true;
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
		}
		finally{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	public boolean deleteMethod(MstChannelBean bean) {
		boolean flag = false;
		Session session  = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try{
			session.delete(bean);
			tx.commit();
			flag = true;
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			tx.rollback();
		}
		finally{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
}
