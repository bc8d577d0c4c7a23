/*
 * Reads income allocation detail rows through Hibernate Criteria on the current session, matching
 * the expense detail service: a filtered, ordered search and a count of distinct bank accounts.
 * Optional form values become equality filters only when VSMUtil.isNotEmpty accepts them. Failures
 * are rewrapped as RuntimeException, and the session is not closed here.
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

import th.co.norvodor.model.beanph3.form.VwAllocateDetailForm;
import th.co.norvodor.model.beanph3.view.VwAllocateIncDetailBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class VwAllocateIncDetailService {

	public List<VwAllocateIncDetailBean> searchVwAllocateIncDetail(VwAllocateDetailForm vwAllocateDetailForm) {
		Session session = HibernateUtil.getCurrentSession();
		List<VwAllocateIncDetailBean> vwAllocateIncDetailBeans = new ArrayList<VwAllocateIncDetailBean>();
		try {
			Criteria criteria = session.createCriteria(VwAllocateIncDetailBean.class);

			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getEffectiveDate())) {
				criteria.add(Restrictions.eq("effectiveDate", vwAllocateDetailForm.getEffectiveDate()));
			}
			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", vwAllocateDetailForm.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getSeqNo())) {
				criteria.add(Restrictions.eq("seqNo", vwAllocateDetailForm.getSeqNo()));
			}
			// Keeps only totals strictly above zero, so zero, negative and null totals are
			// excluded from the search.
			criteria.add(Restrictions.gt("totalAmount",BigDecimal.ZERO));
			criteria.addOrder(Order.asc("bankAccountNo"));
			vwAllocateIncDetailBeans = criteria.list();
		} catch (Exception ex) {

			throw new RuntimeException(ex.toString(), ex);

		}
		return vwAllocateIncDetailBeans;
	}
	
	/**
	 * Filters only on date and account; seqNo and the positive-total rule are not applied to the
	 * count.
	 */
	public Integer countBankAccount(VwAllocateDetailForm vwAllocateDetailForm){
		Session session = HibernateUtil.getCurrentSession();
		List<VwAllocateIncDetailBean> vwAllocateIncDetailBeans = new ArrayList<VwAllocateIncDetailBean>();
		try {
			Criteria criteria = session.createCriteria(VwAllocateIncDetailBean.class);

			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getEffectiveDate())) {
				criteria.add(Restrictions.eq("effectiveDate", vwAllocateDetailForm.getEffectiveDate()));
			}
			if (VSMUtil.isNotEmpty(vwAllocateDetailForm.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", vwAllocateDetailForm.getBankAccountNo()));
			}
			
			// One element is returned per distinct bank account, so the list size is the number of
			// accounts. For example, accounts A, B, B and C give 3.
			criteria.setProjection(Projections.groupProperty("bankAccountNo"));
			
			vwAllocateIncDetailBeans = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return vwAllocateIncDetailBeans.size();
		
	}
	
}
