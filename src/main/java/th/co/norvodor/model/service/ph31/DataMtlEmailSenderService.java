/*
 * Reads and writes mtl_email_sender rows mapped to MtlEmailSenderBean. The count and the paged
 * list use the same filter builder, so the total and the pages agree. Other reads fetch rows by id
 * or return the sorted distinct values of conFeeType and conType. Each write runs in one
 * transaction on its own session: it commits, or rolls back and rethrows, and the session is
 * closed in finally.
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

import th.co.norvodor.model.beanph3.MtlEmailSenderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMtlEmailSenderService {
	Logger log = Logger.getLogger(DataMtlEmailSenderService.class);

	public Integer countMtlEmailSender(MtlEmailSenderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MtlEmailSenderBean.class);
		try {
			this.makeCriteriaMtlEmailSender(form, crit);
			crit.setProjection(Projections.count("sendAuthId"));
			// Projections.count on a property counts rows where that property is not null and
			// returns a Long, which is narrowed to int here.
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@SuppressWarnings("unchecked")
	public List<MtlEmailSenderBean> listMtlEmailSenderPaging(MtlEmailSenderBean form, int currentPage, int pageSize) {
		List<MtlEmailSenderBean> resultList = new ArrayList<MtlEmailSenderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MtlEmailSenderBean.class);
			this.makeCriteriaMtlEmailSender(form, crit);
			// Ordering by sendAuthId keeps the page boundaries the same from one call to the next.
			crit.addOrder(Order.asc("sendAuthId"));
			// currentPage is 1-based: page 3 with pageSize 20 skips 40 rows and returns rows 41 to
			// 60.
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

	@SuppressWarnings("unchecked")
	public List<MtlEmailSenderBean> searchDataMtlEmailSenderByConId(BigDecimal id) {
		List<MtlEmailSenderBean> resultList = new ArrayList<MtlEmailSenderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MtlEmailSenderBean.class);

			// An id rejected by VSMUtil.isNotEmpty adds no filter, so every sender row is
			// returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("sendAuthId", id));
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

	private void makeCriteriaMtlEmailSender(MtlEmailSenderBean form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getSendAuthUser())) {
			// Substring match on either side: "abc" matches "xabcx"; when both fields are set, the
			// two conditions are combined with AND.
			crit.add(Restrictions.like("sendAuthUser", "%" + form.getSendAuthUser() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getSendAuthHost())) {
			crit.add(Restrictions.like("sendAuthHost", "%" + form.getSendAuthHost() + "%"));
		}
	}

	@SuppressWarnings("unchecked")
	public List<MtlEmailSenderBean> getConFeeTypeList() {
		List<MtlEmailSenderBean> resultList = new ArrayList<MtlEmailSenderBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MtlEmailSenderBean.class);
			criteria.addOrder(Order.asc("conFeeType"));
			// The result elements are the distinct conFeeType values sorted ascending, not whole
			// beans.
			criteria.setProjection(Projections.distinct(Projections.property("conFeeType")));
			return criteria.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public List<MtlEmailSenderBean> getConTypeList(String conFeeType) {
		List<MtlEmailSenderBean> resultList = new ArrayList<MtlEmailSenderBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MtlEmailSenderBean.class);
			// Without a fee type, the distinct conType values of all rows are returned.
			if (VSMUtil.isNotEmpty(conFeeType)) {
				criteria.add(Restrictions.eq("conFeeType", conFeeType));
			}
			criteria.addOrder(Order.asc("conType"));
			criteria.setProjection(Projections.distinct(Projections.property("conType")));
			return criteria.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateMtlEmailSender(MtlEmailSenderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {
			log.info("update mtl_email_sender where send_auth_id =" + bean.getSendAuthId());
			// update attaches the given bean to this session; the SQL UPDATE runs when commit
			// flushes the session.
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

	public BigDecimal insertMtlEmailSender(MtlEmailSenderBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		BigDecimal id = null;
		try {

			session.save(bean);
			// The id is read after save, which is when Hibernate assigns the generated identifier
			// to the bean.
			id = bean.getSendAuthId();
			tx.commit();
			flag = true;
			log.info("insert mtl_email_sender ----> send_auth_id =" + bean.getSendAuthId());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return id;
	}

	public void deleteMtlEmailSenderByConId(List<BigDecimal> idList) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// All deletes share one transaction, so a failure on any id rolls back the earlier
			// deletes; an empty list commits without deleting anything.
			for (BigDecimal id : idList) {
				log.info("delect form mtl_email_sender where send_authid =" + id);
				String sql = " delete from mtl_email_sender t where t.send_auth_id = " + id;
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
