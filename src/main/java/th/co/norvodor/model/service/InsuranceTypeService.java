/*
 * Data access for insurance type master records and the report-type and report-group lookup
 * tables, built on Hibernate. Every method takes the current session from HibernateUtil, runs one
 * save, update, delete or query, and closes the session in its finally block, so returned beans
 * are detached. The four write methods run in a transaction that commits on success and rolls back
 * on failure. Most methods log errors and return false, null or an empty list.
 * searchMstSaleChannelBrokerRpttyp and deleteManual rethrow wrapped in RuntimeException, and the
 * two count methods let exceptions pass through. The paged listing and its count apply the same
 * three filters so page totals match the rows shown.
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

import th.co.norvodor.model.bean.MtlMhgrprptBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.master.MstInsuranceTypeBean;
import th.co.norvodor.model.beanph3.master.MstFormCodeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class InsuranceTypeService {
	private Logger log = Logger.getLogger(InsuranceTypeService.class);
	
	/**
	 * Saves a new record in its own transaction. Returns true only after the commit succeeds; any
	 * failure is logged, rolled back and reported as false.
	 */
	public boolean insertMethod(MstInsuranceTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Rolling back releases the transaction so the failed save leaves no pending changes
			// when the session is closed below.
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Writes the given bean's state over the stored row at commit. Returns false after logging and
	 * rolling back if the update or commit throws.
	 */
	public boolean updateMethod(MstInsuranceTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Removes the row matching the given bean inside a transaction. Returns false, not an
	 * exception, when the delete fails.
	 */
	public boolean deleteMethod(MstInsuranceTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Builds its filters only from the bean fields that are filled in. The code must match exactly
	 * after trimming, the name is a trimmed substring match, and the status must match exactly.
	 * For example, a name of " Fire " becomes like "%Fire%". With no fields filled it lists every
	 * row. Returns null when the query fails.
	 */
	public List<MstInsuranceTypeBean> search(MstInsuranceTypeBean bean){
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstInsuranceTypeBean.class);
			if (VSMUtil.isNotEmpty(bean.getInsuranceTypeCode())) {
				criteria.add(Restrictions.eq("insuranceTypeCode", bean.getInsuranceTypeCode().trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getInsuranceTypeName())) {
				criteria.add(Restrictions.like("insuranceTypeName", "%" + bean.getInsuranceTypeName().trim() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			return criteria != null ? criteria.list() : criteria.list().size() > 0 ? criteria.list() : null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Returns every report type ordered by rpttyp. The list starts empty, so a failed query yields
	 * an empty list, not null.
	 */
	public List<MtlMhrpttypBean> searchMtlInsurance() {
		List<MtlMhrpttypBean> list = new ArrayList<MtlMhrpttypBean>();
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria(MtlMhrpttypBean.class);
			criteria.addOrder(Order.asc("rpttyp"));
			list = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Returns the report types linked to one sale channel, broker and bank account, joined to
	 * MTL_MHRPTTYP for the full rows. Report types already present in mstFormCodeBeanList are left
	 * out. The list must not be null because its size is read. Failures are rethrown wrapped in
	 * RuntimeException.
	 */
	public List<MtlMhrpttypBean> searchMstSaleChannelBrokerRpttyp(Integer saleChannelId, BigDecimal brokerId, 
		String bankCode, String bankAccountNo, List<MstFormCodeBean> mstFormCodeBeanList) {
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			List<String> rpttyps = new ArrayList<String>();
			if (mstFormCodeBeanList.size() > 0) {
				for (MstFormCodeBean mstFormCodeBean : mstFormCodeBeanList) {
					rpttyps.add(String.valueOf(mstFormCodeBean.getRpttyp()));
				}
			}
			
			String sql = "select p.*\n"
				+ "  from MST_SALE_CHANNEL_BROKER_RPTTYP t\n"
				+ "  join MTL_MHRPTTYP p\n"
				+ "  on p.rpttyp = t.rpttyp\n"
				+ "   where t.sale_channel_id = '" + saleChannelId + "'\n"
				+ "   and t.broker_id = '" + brokerId + "'\n"
				+ "   and t.bank_code = :bankCode\n"
				+ "   and t.bank_account_no = :bankAccountNo\n";
			// A broker id of exactly zero skips the active-status filter, so inactive report types
			// are returned too. Any other broker id returns only rows with status_flag 1.
			if (!BigDecimal.ZERO.equals(brokerId)) {
				 sql += "   and p.status_flag = 1 \n";
			}
			// The not-in clause is added only for a non-empty list because an empty IN list is not
			// valid SQL. The same check guards the binding below, so the named parameter is
			// declared and bound together.
			if (!rpttyps.isEmpty()) {
				sql += " and p.rpttyp not in (:rpttyps)";
			}
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(MtlMhrpttypBean.class);
			sqlQuery.setString("bankCode", String.valueOf(bankCode));
			sqlQuery.setString("bankAccountNo", String.valueOf(bankAccountNo));
			if (!rpttyps.isEmpty()) {
				sqlQuery.setParameterList("rpttyps", rpttyps);
			}
			return sqlQuery.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Lists report types ordered by rpttyp, excluding every rpttyp taken from the form code list.
	 * An empty form code list returns all types. On error the empty list is returned.
	 */
	public List<MtlMhrpttypBean> searchMtlInsuranceByRPTTYP(List<MstFormCodeBean> mstFormCodeBeanList, String flag) {
		List<MtlMhrpttypBean> list = new ArrayList<MtlMhrpttypBean>();
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria(MtlMhrpttypBean.class);
			
			if (mstFormCodeBeanList.size() > 0) {
				String[] rpttyps = new String[mstFormCodeBeanList.size()];
				for (int i = 0; i < mstFormCodeBeanList.size(); i++) {
					MstFormCodeBean mstFormCodeBean = mstFormCodeBeanList.get(i);
					rpttyps[i] = mstFormCodeBean.getRpttyp();
				}
				// Restrictions.not around Restrictions.in gives a NOT IN over the collected codes.
				// For example, codes A and B keep every row except A and B.
				criteria.add(Restrictions.not(Restrictions.in("rpttyp", rpttyps)));
			}
			criteria.addOrder(Order.asc("rpttyp"));
			list = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Returns all report groups ordered by grprpt, or an empty list if the query fails.
	 */
	public List<MtlMhgrprptBean> searchMtlMhgrprpt() {
		List<MtlMhgrprptBean> list = new ArrayList<MtlMhgrprptBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MtlMhgrprptBean.class);
			criteria.addOrder(Order.asc("grprpt"));
			list = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Loads by primary key. Session.get returns null when no row exists, and errors also end in
	 * null after the stack trace is printed.
	 */
	public MstInsuranceTypeBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstInsuranceTypeBean) session.get(MstInsuranceTypeBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Returns one page of filtered rows ordered by insuranceTypeCode, so pages stay in a stable
	 * order. The name is not trimmed here, unlike in search. Returns null on failure, but an empty
	 * list when nothing matches.
	 */
	public List<MstInsuranceTypeBean> listMstInsuranceTypeForm(MstInsuranceTypeBean bean, int currentPage,
			int pageSize) {
		List<MstInsuranceTypeBean> resultList = new ArrayList<MstInsuranceTypeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstInsuranceTypeBean.class);
			if(VSMUtil.isNotEmpty(bean.getInsuranceTypeCode())) {
				criteria.add(Restrictions.eq("insuranceTypeCode", bean.getInsuranceTypeCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getInsuranceTypeName())) {
				criteria.add(Restrictions.like("insuranceTypeName", "%" + bean.getInsuranceTypeName() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			criteria.addOrder(Order.asc("insuranceTypeCode"));
			// The page number is 1-based. For example, currentPage 3 with pageSize 10 starts at
			// offset 20 and reads at most 10 rows, which are rows 21 to 30.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Counts the rows the paged listing would match across all pages, using the same filters
	 * without ordering or paging. Exceptions are not caught and reach the caller.
	 */
	public Integer countMstInsuranceTypeForm(MstInsuranceTypeBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstInsuranceTypeBean.class);
		try {
			if(VSMUtil.isNotEmpty(bean.getInsuranceTypeCode())) {
				criteria.add(Restrictions.eq("insuranceTypeCode", bean.getInsuranceTypeCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getInsuranceTypeName())) {
				criteria.add(Restrictions.like("insuranceTypeName", "%" + bean.getInsuranceTypeName() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getStatusFlag())) {
				criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
			}
			// The count projection makes uniqueResult return a single Long, which is narrowed to
			// Integer.
			criteria.setProjection(Projections.count("insuranceTypeCode"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Primary-key lookup. Returns null when the row is absent or the load throws.
	 */
	public MstInsuranceTypeBean getMstInsuranceTypeById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstInsuranceTypeBean) session.get(MstInsuranceTypeBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Lists the report types in one group ordered by rpttyp. An empty grprpt applies no filter and
	 * returns every type.
	 */
	public List<MtlMhrpttypBean> searchMtlInsuranceBygrprpt(String grprpt) {
		List<MtlMhrpttypBean> list = new ArrayList<MtlMhrpttypBean>();
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria = session.createCriteria(MtlMhrpttypBean.class);
		try {
			if (VSMUtil.isNotEmpty(grprpt)) {
				criteria.add(Restrictions.eq("grprpt", grprpt));
			}
			criteria.addOrder(Order.asc("rpttyp"));
			list = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	

	/**
	 * Counts rows whose code equals id. When id is empty no restriction is added and the whole
	 * table is counted.
	 */
	public Integer countById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstInsuranceTypeBean.class);
		try {
			if (VSMUtil.isNotEmpty(id)) {
				criteria.add(Restrictions.eq("insuranceTypeCode", id));
			}
			criteria.setProjection(Projections.count("insuranceTypeCode"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Deletes by code with native SQL inside a transaction, without loading the entity. After
	 * logging and rolling back, it rethrows so the caller sees the failure.
	 */
	public void deleteManual(String insuranceTypeCode) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from mst_insurance_type t where t.insurance_type_code = :insuranceTypeCode ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("insuranceTypeCode", String.valueOf(insuranceTypeCode));
			updateQueryTransform.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

}
