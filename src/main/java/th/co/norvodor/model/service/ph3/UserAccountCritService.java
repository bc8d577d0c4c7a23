/*
 * Reads, saves and deletes user account criteria rows for the user screens. Each method opens its
 * own session and closes it in finally. Saves and deletes each run in one transaction, and any
 * failure is rethrown as a RuntimeException.
 */
package th.co.norvodor.model.service.ph3;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.UserAccountCritBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class UserAccountCritService {

	Logger log = Logger.getLogger(UserAccountCritService.class);
	
	/**
	 * load user account criteria
	 * @param userId
	 * @return List of UserAccountCritBean
	 */
	public List<UserAccountCritBean> loadUserAccountCritByUserId(String userId) {

		// Returns all rows for the user, sorted by bank code. An unknown user gives an empty list.
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria(UserAccountCritBean.class);
			criteria.add(Restrictions.eq("userId", userId));
			criteria.addOrder(Order.asc("bankCode"));
			
			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	
	/**
	 * Save all user account criteria
	 * @param userAccountCritBeans
	 */
	public void saveTransaction(List<UserAccountCritBean> userAccountCritBeans) {
		// Every bean is saved in one transaction. If any save or the commit fails, the whole batch
		// is rolled back before rethrowing. An empty list just commits an empty transaction.
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			for(UserAccountCritBean userAccountCritBean:userAccountCritBeans){
				session.save(userAccountCritBean);
			}
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Delete all user account criteria
	 * @param userAccountCritBeans
	 */
	public void deleteTransaction(List<UserAccountCritBean> userAccountCritBeans) {
		// Deletes like saveTransaction saves: all rows are removed together, or none are if any
		// delete fails.
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			for(UserAccountCritBean userAccountCritBean:userAccountCritBeans){
				session.delete(userAccountCritBean);
			}
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
}
