/*
 * Reads and writes MstMenuBean records and offers two search paths. The first uses Criteria
 * queries on the entity alone. The second runs native SQL over mst_menu left-joined to
 * mst_menu_title, maps the rows back to MstMenuBean and sorts them by title, then menu. Every
 * method obtains a session from HibernateUtil.getCurrentSession and closes it in finally. save,
 * update and delManual log and swallow failures, while delete rethrows them; each list method has
 * a count method built from the same filters for paging.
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
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstMenuBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstMenuService {
	private Logger log = Logger.getLogger(MstMenuService.class);

	/**
	 * Every filter is an exact match, including menuName, and each is applied only when the value
	 * is non-null and VSMUtil.isNotEmpty accepts it. currentPage is 1-based: page 2 with pageSize
	 * 20 skips 20 rows. A failure returns null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstMenuBean> searchMenu(MstMenuBean bean, int currentPage, int pageSize) {
		List<MstMenuBean> resultList = new ArrayList<MstMenuBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstMenuBean.class);
			if (bean.getMenuId() != null && VSMUtil.isNotEmpty(bean.getMenuId())) {
				crit.add(Restrictions.eq("menuId", bean.getMenuId()));
			}
			if (bean.getMenuName() != null && VSMUtil.isNotEmpty(bean.getMenuName())) {
				crit.add(Restrictions.eq("menuName", bean.getMenuName()));
			}
			if (bean.getMenuTitleId() != null && VSMUtil.isNotEmpty(bean.getMenuTitleId())) {
				crit.add(Restrictions.eq("menuTitleId", bean.getMenuTitleId()));
			}
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Loads every menu with no filters or paging; returns null on failure.
	 */
	@SuppressWarnings("unchecked")
	public List<MstMenuBean> searchMenuAll() {
		List<MstMenuBean> resultList = new ArrayList<MstMenuBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstMenuBean.class);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * An id with no match makes get(0) throw IndexOutOfBoundsException, which is caught, so null
	 * covers both the not-found case and query errors.
	 */
	@SuppressWarnings("unchecked")
	public MstMenuBean searchMenuById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstMenuBean.class);
			crit.add(Restrictions.eq("menuId", id));
			return (MstMenuBean) crit.list().get(0);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Counts with the same filters as searchMenu; query errors propagate to the caller.
	 */
	public Integer countDataMstMenuBean(MstMenuBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstMenuBean.class);
		try {
			if (bean.getMenuId() != null && VSMUtil.isNotEmpty(bean.getMenuId())) {
				crit.add(Restrictions.eq("menuId", bean.getMenuId()));
			}
			if (bean.getMenuName() != null && VSMUtil.isNotEmpty(bean.getMenuName())) {
				crit.add(Restrictions.eq("menuName", bean.getMenuName()));
			}
			if (bean.getMenuTitleId() != null && VSMUtil.isNotEmpty(bean.getMenuTitleId())) {
				crit.add(Restrictions.eq("menuTitleId", bean.getMenuTitleId()));
			}
			crit.setProjection(Projections.count("menuId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * The where 1=1 lets each optional filter be appended as " and ..." without tracking whether
	 * it is the first. Parameters are bound under the same conditions that appended their
	 * placeholders; binding a name with no placeholder, or leaving a placeholder unbound, makes
	 * the query fail. Unlike searchMenu, menuName matches as a substring, and a failure returns
	 * the empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<MstMenuBean> searchMenuSQL(MstMenuBean bean, int currentPage, int pageSize){
		List<MstMenuBean> resultList = new ArrayList<>();
		Session session = HibernateUtil.getCurrentSession();
		String sql = "select a.* from mst_menu a "
				+" left join mst_menu_title b on b.menu_title_id = a.menu_title_id where 1=1 ";
		if (bean.getMenuId() != null && VSMUtil.isNotEmpty(bean.getMenuId())) {
			sql+= " and a.menu_id = :menuId";
		}
		if (bean.getMenuName() != null && VSMUtil.isNotEmpty(bean.getMenuName())) {
			sql+= " and a.menu_name like :menuName";
		}
		if (bean.getMenuTitleId() != null && VSMUtil.isNotEmpty(bean.getMenuTitleId())) {
			sql+= " and a.menu_title_id = :menuTitleId";
		}
		sql+=" order by a.menu_title_id,a.menu_id ";
		try{
			SQLQuery query = session.createSQLQuery(sql);
			if (bean.getMenuId() != null && VSMUtil.isNotEmpty(bean.getMenuId())) {
				query.setParameter("menuId", bean.getMenuId());
			}
			if (bean.getMenuName() != null && VSMUtil.isNotEmpty(bean.getMenuName())) {
				query.setParameter("menuName", "%"+bean.getMenuName()+"%");
			}
			if (bean.getMenuTitleId() != null && VSMUtil.isNotEmpty(bean.getMenuTitleId())) {
				query.setParameter("menuTitleId", bean.getMenuTitleId());
			}
			// Maps the a.* columns onto MstMenuBean; no mst_menu_title columns are selected.
			query.addEntity(MstMenuBean.class);
			query.setFirstResult((currentPage - 1) * pageSize);
			query.setMaxResults(pageSize);
			resultList = query.list();
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			return resultList;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
	}
	
	/**
	 * Builds the same where clause as searchMenuSQL, without the ordering, so the count matches
	 * its pages.
	 */
	public Integer countDataMstMenuBeanSQL(MstMenuBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		String sql = "select count(*) from mst_menu a "
				+" left join mst_menu_title b on b.menu_title_id = a.menu_title_id where 1=1 ";
		if (bean.getMenuId() != null && VSMUtil.isNotEmpty(bean.getMenuId())) {
			sql+= " and a.menu_id = :menuId";
		}
		if (bean.getMenuName() != null && VSMUtil.isNotEmpty(bean.getMenuName())) {
			sql+= " and a.menu_name like :menuName";
		}
		if (bean.getMenuTitleId() != null && VSMUtil.isNotEmpty(bean.getMenuTitleId())) {
			sql+= " and a.menu_title_id = :menuTitleId";
		}
		try{
			SQLQuery query = session.createSQLQuery(sql);
			if (bean.getMenuId() != null && VSMUtil.isNotEmpty(bean.getMenuId())) {
				query.setParameter("menuId", bean.getMenuId());
			}
			if (bean.getMenuName() != null && VSMUtil.isNotEmpty(bean.getMenuName())) {
				query.setParameter("menuName", "%"+bean.getMenuName()+"%");
			}
			if (bean.getMenuTitleId() != null && VSMUtil.isNotEmpty(bean.getMenuTitleId())) {
				query.setParameter("menuTitleId", bean.getMenuTitleId());
			}
			// The cast expects the driver to return count(*) as a BigDecimal; any exception, a
			// failed cast included, is logged and 0 is returned.
			BigDecimal count = (BigDecimal) query.uniqueResult();
			return count.intValue();
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return 0;
	}
	
	/**
	 * A failure is rolled back and logged but not rethrown, so the caller cannot tell that nothing
	 * was saved.
	 */
	public void save(MstMenuBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same as save but with session.update; failures are swallowed after rollback.
	 */
	public void update(MstMenuBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Unlike save and update, a failure is rethrown as RuntimeException after rollback.
	 */
	public void delete(MstMenuBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	/**
	 * Primary-key lookup with a String id; null means no row or a logged failure.
	 */
	public MstMenuBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstMenuBean) session.get(MstMenuBean.class, id);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Native delete by menu_id that never loads the entity; errors are rolled back and logged
	 * without being rethrown.
	 */
	public void delManual(String menuId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String sql = " delete from mst_menu a where a.menu_id = :menuId";
		try{
			tx = session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setParameter("menuId", menuId);
			sqlQuery.executeUpdate();
			tx.commit();
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
