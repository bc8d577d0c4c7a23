/*
 * Manages merchant mapping rows through Hibernate: save, update and delete in their own
 * transactions, filtered lookups, a paged list with a matching count, and a query over the
 * merchant mapping view that lists distinct payment methods. Every method opens a session from
 * HibernateUtil and passes it to HibernateUtil.closeSession in a finally block. Optional filters
 * are added only when VSMUtil.isNotEmpty accepts the value, so an empty form matches every row.
 * Write failures are logged, rolled back and reported as false. The count and the two find methods
 * let query errors propagate.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.beanph3.view.VwMerchantMappingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstMerchantMappingService {
	private Logger log = Logger.getLogger(MstMerchantMappingService.class);
	
	/**
	 * Saves a new mapping. Returns true only after a successful commit; otherwise it rolls back
	 * and returns false.
	 */
	public boolean insertMethod(MstMerchantMappingBean bean) {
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
	 * Writes the detached bean's state in one transaction. Errors roll back and return false.
	 */
	public boolean updateMethod(MstMerchantMappingBean bean) {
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
	 * Failures are logged, rolled back and reported as false rather than rethrown.
	 */
	public boolean deleteMethod(MstMerchantMappingBean bean) {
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
	 * Unpaged search driven by the form bean. merchantId can be matched as a substring through
	 * likeMerchantId or exactly through merchantId, and when both are set both restrictions apply
	 * together. No order is set, and a query error is logged and yields null.
	 */
	public List<MstMerchantMappingBean> getMstMerchantMappingList(MstMerchantMappingForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstMerchantMappingBean.class);
			if(VSMUtil.isNotEmpty(bean.getMerchantMappingId())){
				criteria.add(Restrictions.eq("merchantMappingId", bean.getMerchantMappingId()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getLikeMerchantId())){
				criteria.add(Restrictions.like("merchantId", "%" + bean.getLikeMerchantId() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getMerchantId())){
				criteria.add(Restrictions.eq("merchantId", bean.getMerchantId()));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())){
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getMposFlag())){
				criteria.add(Restrictions.eq("mposFlag", bean.getMposFlag()));
			}
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Returns one page ordered by merchantMappingId, with merchantId matched as a substring. With
	 * currentPage 2 and pageSize 25 it skips 25 rows and returns rows 26 to 50, so currentPage is
	 * expected to start at 1. Errors are logged and yield null.
	 */
	@SuppressWarnings("unchecked")
	public List<MstMerchantMappingBean> listMstMerchantMappingForm(MstMerchantMappingBean bean, int currentPage, int pageSize) {
		List<MstMerchantMappingBean> resultList = new ArrayList<MstMerchantMappingBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MstMerchantMappingBean.class);
			if(VSMUtil.isNotEmpty(bean.getMerchantMappingId())){
				criteria.add(Restrictions.eq("merchantMappingId", bean.getMerchantMappingId()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getMerchantId())){
				criteria.add(Restrictions.like("merchantId", "%" + bean.getMerchantId() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())){
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())){
				criteria.add(Restrictions.eq("seqNo", bean.getSeqNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getMposFlag())){
				criteria.add(Restrictions.eq("mposFlag", bean.getMposFlag()));
			}
			criteria.addOrder(Order.asc("merchantMappingId"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Counts rows under exactly the filters of listMstMerchantMappingForm, so the total agrees
	 * with the pages that method returns. Projections.count counts non-null merchantMappingId
	 * values.
	 */
	public Integer countMstMerchantMappingForm(MstMerchantMappingBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(MstMerchantMappingBean.class);
		try {
			if(VSMUtil.isNotEmpty(bean.getMerchantMappingId())){
				criteria.add(Restrictions.eq("merchantMappingId", bean.getMerchantMappingId()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getMerchantId())){
				criteria.add(Restrictions.like("merchantId", "%" + bean.getMerchantId() + "%"));
			}
			if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())){
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())){
				criteria.add(Restrictions.eq("seqNo", bean.getSeqNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getMposFlag())){
				criteria.add(Restrictions.eq("mposFlag", bean.getMposFlag()));
			}
			criteria.setProjection(Projections.count("merchantMappingId"));
			Long count = (Long)criteria.uniqueResult();
            return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Parses the id as a BigDecimal primary key. A non-numeric string throws
	 * NumberFormatException, which is caught along with any other error, printed, and turned into
	 * null, the same result as a missing row.
	 */
	public MstMerchantMappingBean getMstMerchantMappingById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (MstMerchantMappingBean) session.get(MstMerchantMappingBean.class, new BigDecimal(id));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	public MstMerchantMappingBean findMstMerchantMappingBeanById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstMerchantMappingBean.class);
			// An empty id returns null before any query runs.
			if(VSMUtil.isNotEmpty(id)){
				crit.add(Restrictions.eq("merchantMappingId", id));
			} else {
				return null;
			}
			List<MstMerchantMappingBean> resultList = crit.list();
			if(resultList.size() == 0){
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns the first mapping for the merchant id, or null if there is none. When merchantId is
	 * empty no restriction is added, so the first row of the whole table comes back.
	 */
	public MstMerchantMappingBean findMstMerchantTypeByMerchantId(String merchantId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstMerchantMappingBean.class);
			if(VSMUtil.isNotEmpty(merchantId)){
				crit.add(Restrictions.eq("merchantId", merchantId));
			}
			List<MstMerchantMappingBean> resultList = crit.list();
			if(resultList.size() == 0){
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
			
		}
	}
	
	/**
	 * Lists each distinct pair of payment method code and name from the view for one bank account,
	 * ordered by code. Grouping on both columns is what removes duplicates across mappings. An
	 * empty account number adds no filter and covers all accounts. On error the list built so far,
	 * possibly empty, is returned, never null.
	 */
	@SuppressWarnings("unused")
	public List<VwMerchantMappingBean> getPaymentMethodByBankAccount(String bankAccountNo) {
		List<VwMerchantMappingBean> list = new ArrayList<VwMerchantMappingBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwMerchantMappingBean.class);
			if(VSMUtil.isNotEmpty(bankAccountNo)){
				criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			criteria.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("paymentMethodCode"))
					.add(Projections.groupProperty("paymentMethodName")));
			criteria.addOrder(Order.asc("paymentMethodCode"));
			List<Object[]> listObj =  criteria.list();
			Iterator it = listObj.iterator();
			while(it.hasNext()) {
				// Each row is an Object array in projection order, with the code at index 0 and
				// the name at index 1.
				Object[] st = (Object[]) it.next();
				VwMerchantMappingBean bean = new VwMerchantMappingBean();
				int i=0;
				bean.setPaymentMethodCode((String) st[i]);
				i++;
				bean.setPaymentMethodName((String) st[i]);
				i++;
				
				list.add(bean);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
}
