/*
 * Reads expense allocation data through Hibernate Criteria queries on the session from
 * HibernateUtil.getCurrentSession(): detail rows filtered by an allocation form, allocation
 * headers for one date, and a count of distinct bank accounts. Each method adds an equality filter
 * only for values that pass VSMUtil.isNotEmpty, runs the query, and rewraps any failure as a
 * RuntimeException carrying the original cause. No method here opens a transaction or closes the
 * session.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataAllocateHeaderBean;
import th.co.norvodor.model.beanph3.form.VwAllocateDetailForm;
import th.co.norvodor.model.beanph3.view.VwAllocateExpDetailBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class  VwAllocateExpDetailService {

	/**
	 * Returns expense detail rows that match the optional effective date, account and sequence
	 * filters, ordered by bank account number.
	 */
	public List<VwAllocateExpDetailBean> searchVwAllocateExpDetail(VwAllocateDetailForm vwAllocateDetailForm) {
		Session session = HibernateUtil.getCurrentSession();
		List<VwAllocateExpDetailBean> vwAllocateExpDetailBeans = new ArrayList<VwAllocateExpDetailBean>();
		try {
			Criteria criteria = session.createCriteria(VwAllocateExpDetailBean.class);

			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getEffectiveDate())) {
				criteria.add(Restrictions.eq("effectiveDate", vwAllocateDetailForm.getEffectiveDate()));
			}
			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", vwAllocateDetailForm.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getSeqNo())) {
				criteria.add(Restrictions.eq("seqNo", vwAllocateDetailForm.getSeqNo()));
			}
			// The comparison is strictly greater than zero, so rows with a zero or negative total
			// are dropped, and under SQL comparison rules a null total is dropped too.
			criteria.add(Restrictions.gt("totalAmount",BigDecimal.ZERO));
			criteria.addOrder(Order.asc("bankAccountNo"));
			vwAllocateExpDetailBeans = criteria.list();
		} catch (Exception ex) {

			throw new RuntimeException(ex.toString(), ex);

		}
		return vwAllocateExpDetailBeans;
	}
	
	
	/**
	 * Loads allocation headers in seqNo order. A blank date adds no filter and so returns headers
	 * for every date. A non-empty date string is first converted by DateUtil.toDate, so the filter
	 * compares a date value rather than text.
	 */
	public List<DataAllocateHeaderBean> searchDataAllocateHeaderByDate(String effectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataAllocateHeaderBean> vwAllocateExpDetailBeans = new ArrayList<DataAllocateHeaderBean>();
		try {
			Criteria criteria = session.createCriteria(DataAllocateHeaderBean.class);

			if (VSMUtil.isNotEmpty(effectiveDate)) {
				criteria.add(Restrictions.eq("effectiveDate", DateUtil.toDate(effectiveDate)));
			}
			criteria.addOrder(Order.asc("seqNo"));
			vwAllocateExpDetailBeans = criteria.list();
		} catch (Exception ex) {

			throw new RuntimeException(ex.toString(), ex);

		}
		return vwAllocateExpDetailBeans;
	}
	
	
	/**
	 * Uses the same date and account filters as the search, but applies neither the seqNo filter
	 * nor the positive-total filter.
	 */
	public Integer countBankAccount(VwAllocateDetailForm vwAllocateDetailForm){
		Session session = HibernateUtil.getCurrentSession();
		List<VwAllocateExpDetailBean> vwAllocateExpDetailBean = new ArrayList<VwAllocateExpDetailBean>();
		try {
			Criteria criteria = session.createCriteria(VwAllocateExpDetailBean.class);

			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getEffectiveDate())) {
				criteria.add(Restrictions.eq("effectiveDate", vwAllocateDetailForm.getEffectiveDate()));
			}
			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", vwAllocateDetailForm.getBankAccountNo()));
			}
			// Grouping on bankAccountNo makes the list hold one element per distinct account, so
			// the list size is the count. For example, rows for accounts A, A and B give a count
			// of 2.
			criteria.setProjection(Projections.groupProperty("bankAccountNo"));
			
			vwAllocateExpDetailBean = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return vwAllocateExpDetailBean.size();
	}
	
}
