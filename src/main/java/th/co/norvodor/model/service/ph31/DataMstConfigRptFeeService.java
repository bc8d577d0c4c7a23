/*
 * Maintains the report-fee configuration master rows (MstConfigRptFeeBean). It can count and page
 * filtered rows, list all rows that match a filter, list the distinct fee types and types, and
 * insert, update or delete rows. The count, the paging query and the full list all share
 * makeCriteriaMstConfigRptFee, so a count and the pages built from it always apply the same
 * filters. Each method opens and closes its own session. Each write runs in its own transaction,
 * which is rolled back when the write fails.
 */
package th.co.norvodor.model.service.ph31;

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

import th.co.norvodor.model.beanph3.master.MstConfigRptFeeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMstConfigRptFeeService {

	Logger log = Logger.getLogger(DataMstConfigRptFeeService.class);

	/**
	 * Counts conId over the same filters as listMstConfigRptFeePaging so callers can work out the
	 * page total; the Long from Hibernate is narrowed to int.
	 */
	public Integer countMstConfigRptFee(MstConfigRptFeeBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstConfigRptFeeBean.class);
		try {
			makeCriteriaMstConfigRptFee(form, crit);
			crit.setProjection(Projections.count("conId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Pages are 1-based: page 3 with size 20 skips (3-1)*20 = 40 rows and returns rows 41 to 60.
	 * The fixed order on fee type, type and sequence keeps page boundaries consistent between
	 * calls.
	 */
	@SuppressWarnings("unchecked")
	public List<MstConfigRptFeeBean> listMstConfigRptFeePaging(MstConfigRptFeeBean form, int currentPage,
			int pageSize) {
		List<MstConfigRptFeeBean> resultList = new ArrayList<MstConfigRptFeeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstConfigRptFeeBean.class);
			makeCriteriaMstConfigRptFee(form, crit);

			crit.addOrder(Order.asc("conFeeType"));
			crit.addOrder(Order.asc("conType"));
			crit.addOrder(Order.asc("conSeq"));

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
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
	 * A null or empty conId adds no filter, so the whole table is returned.
	 */
	@SuppressWarnings("unchecked")
	public List<MstConfigRptFeeBean> searchDataMstConfigRptFeeByConId(BigDecimal conId) {
		List<MstConfigRptFeeBean> resultList = new ArrayList<MstConfigRptFeeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstConfigRptFeeBean.class);
			if (VSMUtil.isNotEmpty(conId))
				crit.add(Restrictions.eq("conId", conId));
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
	 * Same filters and order as the paging query, but without a first-row offset or row limit.
	 */
	@SuppressWarnings("unchecked")
	public List<MstConfigRptFeeBean> listMstConfigRptFeeByConType(MstConfigRptFeeBean form) {
		List<MstConfigRptFeeBean> resultList = new ArrayList<MstConfigRptFeeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstConfigRptFeeBean.class);
			makeCriteriaMstConfigRptFee(form, crit);
			
			crit.addOrder(Order.asc("conFeeType"));
			crit.addOrder(Order.asc("conType"));
			crit.addOrder(Order.asc("conSeq"));
			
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
	 * The two name fields match as substrings, so "Fee" matches "Late Fee A", while type, fee type
	 * and status must match exactly; empty fields are skipped.
	 */
	private void makeCriteriaMstConfigRptFee(MstConfigRptFeeBean form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getConName()))
			crit.add(Restrictions.like("conName", "%" + form.getConName() + "%"));

		if (VSMUtil.isNotEmpty(form.getConNameNew()))
			crit.add(Restrictions.like("conNameNew", "%" + form.getConNameNew() + "%"));

		if (VSMUtil.isNotEmpty(form.getConType()))
			crit.add(Restrictions.eq("conType", form.getConType()));

		if (VSMUtil.isNotEmpty(form.getConFeeType()))
			crit.add(Restrictions.eq("conFeeType", form.getConFeeType()));

		if (VSMUtil.isNotEmpty(form.getStatusFlag()))
			crit.add(Restrictions.eq("statusFlag", form.getStatusFlag()));
	}

	/**
	 * With the distinct property projection the list holds the distinct conFeeType values in
	 * ascending order, not full beans.
	 */
	@SuppressWarnings("unchecked")
	public List<MstConfigRptFeeBean> getConFeeTypeList() {
		List<MstConfigRptFeeBean> resultList = new ArrayList<MstConfigRptFeeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstConfigRptFeeBean.class);
			criteria.addOrder(Order.asc("conFeeType"));
			criteria.setProjection(Projections.distinct(Projections.property("conFeeType")));
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Distinct conType values in ascending order, limited to one fee type when conFeeType is
	 * non-empty, otherwise across all fee types.
	 */
	@SuppressWarnings("unchecked")
	public List<MstConfigRptFeeBean> getConTypeList(String conFeeType) {
		List<MstConfigRptFeeBean> resultList = new ArrayList<MstConfigRptFeeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstConfigRptFeeBean.class);
			if (VSMUtil.isNotEmpty(conFeeType))
				criteria.add(Restrictions.eq("conFeeType", conFeeType));
			criteria.addOrder(Order.asc("conType"));
			criteria.setProjection(Projections.distinct(Projections.property("conType")));
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * update writes the detached bean back by its conId, so the bean must carry the id of an
	 * existing row.
	 */
	public void updateMstConfigRptFee(MstConfigRptFeeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			log.info("update mst_config_rpt_fee where con_id =" + bean.getConId());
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

	/**
	 * The conId is read right after save, while the transaction is still open, and is returned
	 * only once the commit succeeds; any failure is rethrown instead.
	 */
	public BigDecimal insertMstConfigRptFee(MstConfigRptFeeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		BigDecimal conId = null;
		try {
			session.save(bean);
			conId = bean.getConId();
			tx.commit();
			flag = true;
			log.info("insert mst_config_rpt_fee ----> con_id =" + bean.getConId());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return conId;

	}

	/**
	 * All deletions share one transaction, so a failure on any id rolls back the ones already
	 * deleted; an empty list commits without deleting anything.
	 */
	public void deleteMstConfigRptFeeByConId(List<BigDecimal> conIdList) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for (BigDecimal conId : conIdList) {
				log.info("delect form mst_config_rpt_fee where con_id =" + conId);
				String sql = " delete from mst_config_rpt_fee t where t.con_id = " + conId;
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
