/*
 * Stores user tokens and finds them either by user id or by token value. Both lookups return the
 * first match or null, and they log errors instead of throwing. Adding or updating a token runs in
 * its own transaction that is rolled back on failure and rethrown as a RuntimeException. Each call
 * opens and closes its own session.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.UserTokenBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class UserTokenService {
	
	private Logger log = Logger.getLogger(UserTokenService.class);
	
	@SuppressWarnings("unchecked")
	public UserTokenBean getUserTokenByUserId(String userId) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(UserTokenBean.class);
			criteria.add(Restrictions.eq("userId", userId));
			
			List<UserTokenBean> userTokenBeans = criteria.list();
			
			if(null == userTokenBeans || userTokenBeans.size()<1) {
				return null;
			}
			
			return userTokenBeans.get(0);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	@SuppressWarnings("unchecked")
	public UserTokenBean getUserIdByToken(String token) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(UserTokenBean.class);
			criteria.add(Restrictions.eq("userToken", token));
			List<UserTokenBean> userTokenBeans = criteria.list();
			
			if(null == userTokenBeans || userTokenBeans.size()<1) {
				return null;
			}
			
			return userTokenBeans.get(0);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public void addUserToken(UserTokenBean userTokenBean) {
		
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();
			session.save(userTokenBean);
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public void updateUserToken(UserTokenBean userTokenBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();
			// session.update writes the bean's state to the row with the same identifier, so the
			// bean must carry the id of an existing row. Failing that, the commit fails, is rolled
			// back and rethrown.
			session.update(userTokenBean);
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
