/*
 * Hibernate persistence and search for MtlMhrpttypBean records. Save, update, delete and
 * saveOrUpdate each run in their own transaction and report success as a boolean. Count and both
 * list methods build their filters through makeCriteriaMtlMhrpttyp, so a count and a page apply
 * the same conditions. Bulk removal sets status_flag to 0 by native SQL for each id, and
 * updateDataToAS400 sends each id through AS400OSBService and returns an HTML status message.
 * Every method takes its session from HibernateUtil and passes it to HibernateUtil.closeSession in
 * a finally block.
 */
package th.co.norvodor.model.service;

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

import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.VSMUtil;

public class MtlMhrpttypService {
	private Logger log = Logger.getLogger(MtlMhrpttypService.class);

	/**
	 * Returns true only after commit. Any exception is logged, the transaction is rolled back and
	 * false is returned instead of thrown. tx starts as null so that a failure inside
	 * beginTransaction skips the rollback.
	 */
	public boolean insertMethod(MtlMhrpttypBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Same contract as insertMethod, using session.update.
	 */
	public boolean updateMethod(MtlMhrpttypBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Same contract as insertMethod, using session.delete.
	 */
	public boolean deleteMethod(MtlMhrpttypBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Adds one restriction for each non-empty bean field, joined with AND. rpttyp and rptdes match
	 * as substrings, so rpttyp "AB" becomes LIKE "%AB%"; the other six fields match exactly. A
	 * bean with every field empty adds nothing, and callers then see all rows.
	 */
	private void makeCriteriaMtlMhrpttyp(MtlMhrpttypBean bean,Criteria criteria) {
		if (VSMUtil.isNotEmpty(bean.getRpttyp())) {
			criteria.add(Restrictions.like("rpttyp", "%" + bean.getRpttyp() + "%"));
		}
		if (VSMUtil.isNotEmpty(bean.getRptdes())) {
			criteria.add(Restrictions.like("rptdes", "%" + bean.getRptdes() + "%"));
		}
		if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
			criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
		}
		if (VSMUtil.isNotEmpty(bean.getGrprpt())) {
			criteria.add(Restrictions.eq("grprpt", bean.getGrprpt()));
		}
		if (VSMUtil.isNotEmpty(bean.getFinins())) {
			criteria.add(Restrictions.eq("finins", bean.getFinins()));
		}
		if (VSMUtil.isNotEmpty(bean.getWrtagt())) {
			criteria.add(Restrictions.eq("wrtagt", bean.getWrtagt()));
		}
		if (VSMUtil.isNotEmpty(bean.getChanal())) {
			criteria.add(Restrictions.eq("chanal", bean.getChanal()));
		}
		if (VSMUtil.isNotEmpty(bean.getIsslct())) {
			criteria.add(Restrictions.eq("isslct", bean.getIsslct()));
		}
	}

	/**
	 * Counts non-null rpttyp values among the filtered rows. There is no catch, so query errors
	 * reach the caller while the finally still closes the session; the Long result is narrowed to
	 * int.
	 */
	public Integer countMtlMhrpttyp(MtlMhrpttypBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MtlMhrpttypBean.class);
		try {
			makeCriteriaMtlMhrpttyp(bean, criteria);
			criteria.setProjection(Projections.count("rpttyp"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns null rather than an empty list when the query fails, so callers must check for null.
	 */
	public List<MtlMhrpttypBean> listMtlMhrpttypPageing(MtlMhrpttypBean bean, int currentPage, int pageSize) {
		List<MtlMhrpttypBean> resultList = new ArrayList<MtlMhrpttypBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MtlMhrpttypBean.class);
			makeCriteriaMtlMhrpttyp(bean, criteria);
			criteria.addOrder(Order.asc("rpttyp"));
			// currentPage is 1-based: page 3 with pageSize 20 skips 40 rows and returns rows 41 to
			// 60 in rpttyp order.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Same filters and rpttyp order as the paged version, but with no row limit; it also returns
	 * null on failure.
	 */
	public List<MtlMhrpttypBean> listMtlMhrpttypNoPageing(MtlMhrpttypBean bean) {
		List<MtlMhrpttypBean> resultList = new ArrayList<MtlMhrpttypBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MtlMhrpttypBean.class);
			makeCriteriaMtlMhrpttyp(bean, criteria);
			criteria.addOrder(Order.asc("rpttyp"));
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Every id is updated inside one transaction, so a failure on any id rolls back the earlier
	 * updates and is rethrown wrapped in RuntimeException. The method therefore returns true or
	 * throws. An empty array commits nothing and returns true.
	 */
	public boolean deleteMtlMhrpttyp(String[] ids) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		boolean flag = false;
		try {
			transaction = session.beginTransaction();
			String sql = "";
			for (String data : ids) {
				// Sets status_flag to 0 on the matching row instead of removing it; the id is
				// bound as the named parameter rpttyp.
				sql = " update MTL_MHRPTTYP a set a.status_flag = 0\n" + 
						"where a.rpttyp =  :rpttyp ";
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.setString("rpttyp", data);
				updateQueryTransform.executeUpdate();
			}
			transaction.commit();
			flag = true;
		} catch (Exception ex) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * With a null or empty id no restriction is added, and the first row of an unordered
	 * full-table query is returned. Any exception gives null without logging.
	 */
	public MtlMhrpttypBean getMtlMhrpttypById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MtlMhrpttypBean.class);
			if(VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("rpttyp", id));
			}
			List<MtlMhrpttypBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			return null;
		}finally {
			HibernateUtil.closeSession(currentSession);
		}

	}
	
	public boolean saveOrUpdateData (MtlMhrpttypBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.saveOrUpdate(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Calls mergeMHRPTTYP once for each id, in array order, and builds one message line per id.
	 * Any exception rolls back, discards the partial message and is rethrown wrapped.
	 */
	public String updateDataToAS400(String[] ids) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		AS400OSBService service = new AS400OSBService();
		String returnMsg = new String();
		try {
			transaction = session.beginTransaction();
			for (String data : ids) {
				String msg = service.mergeMHRPTTYP(data);
				// "</br>" is placed before every entry except the first: ids {"A","B"} give A's
				// line, then "</br>", then B's line.
				if(VSMUtil.isNotEmpty(returnMsg)) {
					returnMsg = returnMsg + "</br>";
				}
				// Only a returned "0" produces the success line. Any other value, including null,
				// produces the failure line wrapped in a red FONT tag.
				if("0".equals(msg)) {
					returnMsg = returnMsg + "รหัส \""+data+"\" ส่งข้อมูลไป AS400 เรียบร้อย";
				}else {
					returnMsg = returnMsg + "<FONT COLOR=red>รหัส \""+data+"\" ไม่สามารถส่งข้อมูลไป AS400 ได้</FONT>";
				}
			}
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return returnMsg;
	}
}
