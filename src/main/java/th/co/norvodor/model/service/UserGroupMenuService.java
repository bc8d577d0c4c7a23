/*
 * Reads and writes the menu rows assigned to a user group through Hibernate. Each method takes a
 * session from HibernateUtil and passes it to closeSession in its finally block, so nothing is
 * held between calls. Writes run in one transaction that is rolled back on failure and rethrown as
 * a RuntimeException. updateGroupMenuByUserGroup replaces a group's whole set of menu rows.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.UserGroupMenuBean;
import th.co.norvodor.model.bean.view.VwUserGroupMenuForm;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class UserGroupMenuService {
	
	private Logger log = Logger.getLogger(UserGroupMenuService.class);
	
	public void saveGroupMenu(UserGroupMenuBean userGroupMenuBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();
			session.save(userGroupMenuBean);
			transaction.commit();
		} catch (Exception ex) {
			// The null check covers beginTransaction itself failing, when there is nothing to roll
			// back. The exception is then wrapped so callers need not declare checked exceptions.
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public void updateGroupMenu(UserGroupMenuBean userGroupMenuBean)  {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();
			session.update(userGroupMenuBean);
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public void delGroupMenu(UserGroupMenuBean userGroupMenuBean)  {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		
		try {
			transaction = session.beginTransaction();
			session.delete(userGroupMenuBean);
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	@SuppressWarnings("unchecked")
	public UserGroupMenuBean getUserGroupMenu(Integer userGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria(UserGroupMenuBean.class);
			criteria.add(Restrictions.eq("userGroupId", userGroupId));
			List<UserGroupMenuBean> list = criteria.list();
			
			if(null == list || list.size()<1) {
				return null;
			}
			
			return list.get(0);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<VwUserGroupMenuForm> getUserGroupMenuList(Integer userGroupId){
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			
			/* all menus, joined with this group's menu settings where present */
			String sql = " select a.menu_id,a.menu_name,b.user_group_id,b.seq_no,b.created_by,b.created_date,b.updated_by,b.updated_date,c.menu_title_id,c.menu_title_name, b.menu_color "
					+ " from mst_menu a "
					+ " left join user_group_menu b on b.menu_id = a.menu_id and b.user_group_id = " + userGroupId + " "
					+ " left join mst_menu_title c on c.menu_title_id = a.menu_title_id "
					+ " order by c.menu_title_id, seq_no, a.menu_id "; 
			
			// Every menu is listed and the group's columns stay empty where it has no row.
			// addEntity maps each row onto VwUserGroupMenuForm, so the select list must supply
			// that entity's mapped columns. Where unassigned rows with a null seq_no sort depends
			// on the database.
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(VwUserGroupMenuForm.class);
			return sqlQuery.list();
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<UserGroupMenuBean> listUserGroupMenuByGroupId(Integer userGroupId){
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			
			String sql = new StringBuilder()
					.append(" select gm.*\n")
					.append(" from user_group g\n")
					.append(" join user_group_menu gm\n")
					.append(" on g.user_group_id = gm.user_group_id\n")
					.append(" join mst_menu m\n")
					.append(" on gm.menu_id = m.menu_id\n")
					.append(" where g.user_group_id = ").append(userGroupId).append("\n")
					.append(" order by m.menu_title_id, gm.seq_no").toString();
			
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(UserGroupMenuBean.class);
			return sqlQuery.list();
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * All stored rows for userGroupId are deleted, then each bean is inserted, and both steps
	 * commit together. With menus 1, 2 and 3 stored and a list holding 2 and 4, the group ends
	 * with exactly 2 and 4. An empty list leaves it with none. Beans are saved as given, so each
	 * must already carry its group id. A failure throws, so a normal return is always true.
	 */
	public boolean updateGroupMenuByUserGroup(Integer userGroupId, List<UserGroupMenuBean> userGroupMenuBeanList) {
		
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		
		try {
			tx = session.beginTransaction();
			
			String sql = " delete from user_group_menu a where a.user_group_id = "+userGroupId;
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.executeUpdate();
			
			try {
				for (UserGroupMenuBean userGroupMenuBean : userGroupMenuBeanList) {
					session.save(userGroupMenuBean);					
				}
			} catch (Exception exp) {
				exp.printStackTrace();
				// Rethrowing hands the save error to the outer catch, which rolls back the delete
				// too.
				throw exp;
			}
			
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}		
		return flag;
	}
	
}
