package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.beanph3.form.VwMiscAppForm;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwPaymentAppBean;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Read-only queries over the typeo, payment and misc application views. Each public method opens
 * the current session and always closes it in finally, so returned objects are used after their
 * session has ended.
 */
public class DataTypeoAppService {
	
	/**
	 * Adds one condition per filled-in form field, all ANDed. Empty fields add nothing, so an
	 * empty form matches every row.
	 */
	private void makeCriteriaDataPaymentApp(VwPaymentAppForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getBillAmount())) {
			crit.add(Restrictions.eq("billAmount", form.getBillAmount()));
		}
		// A null or empty list is skipped, because an empty list would produce an empty IN clause.
		// The include and exclude lists can both apply, and are ANDed like every other condition
		// here.
		if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
			crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
		}
		if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
			crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
		}
		if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
			crit.add(Restrictions.in("stateId", form.getListOfStateId()));
		}
		if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
			crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
		}
		
		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
			// This is a substring match on both sides. Any % or _ in the input also acts as a
			// wildcard.
			crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
			crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getInsuredName())) {
			crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
			crit.add(Restrictions.eq("matchedDate", form.getMatchedDate()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}		
		if (VSMUtil.isNotEmpty(form.getFpo())) {
			crit.add(Restrictions.eq("fpo", form.getFpo()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		// A From date alone is an exact match on paymentDate. From plus To is an inclusive
		// between. A To date alone adds no date filter.
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.eq("chequeNo", form.getChequeNo()));
		}
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		if (form.isNotNullPolicyNo()) {
			crit.add(Restrictions.isNotNull("policyNo"));
		}
		// This can be set together with the statusCode lists above, and a row must then satisfy
		// both.
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		// The not-null flag and an exact typeoPolGroupId value can both be set. The exact value
		// already implies not null.
		if (form.isNotNullTypeoPolGroupId()) {
			crit.add(Restrictions.isNotNull("typeoPolGroupId"));
		}
		if (VSMUtil.isNotEmpty(form.getTypeoPolGroupId())) {
			crit.add(Restrictions.eq("typeoPolGroupId", form.getTypeoPolGroupId()));
		}
		
		
		// Matches on the calendar day only: trunc drops the time of MATCHED_DATE1, so any time on
		// the From day counts. The date goes into raw SQL as text and must come out of
		// DateUtil.toFormatString as dd/mm/yyyy to match the to_date mask. If it throws
		// ParseException, the trace is printed, no date condition is added, and the query runs
		// without it.
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isEmpty(form.getMatchedDate1To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE1) = to_date('" + DateUtil.toFormatString(form.getMatchedDate1From()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// With both ends set, the range is inclusive on whole days. For example, 01/03/2020 to
		// 05/03/2020 also takes rows at 05/03/2020 23:59, because the column is truncated before
		// comparing.
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isNotEmpty(form.getMatchedDate1To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE1) between to_date('" + DateUtil.toFormatString(form.getMatchedDate1From()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getMatchedDate1To()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// Same day-only match as for MATCHED_DATE1. MATCHED_DATE2 here is the database column
		// name, not the mapped property, so it must follow the view's column name.
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isEmpty(form.getMatchedDate2To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE2) = to_date('" + DateUtil.toFormatString(form.getMatchedDate2From()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isNotEmpty(form.getMatchedDate2To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE2) between to_date('" + DateUtil.toFormatString(form.getMatchedDate2From()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getMatchedDate2To()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getMatchedBy1())) {
			crit.add(Restrictions.eq("matchedBy1", form.getMatchedBy1()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedBy2())) {
			crit.add(Restrictions.eq("matchedBy2", form.getMatchedBy2()));
		}
		if (VSMUtil.isNotEmpty(form.getPremiumType())) {
			crit.add(Restrictions.eq("premiumType", form.getPremiumType()));
		}
		if (VSMUtil.isNotEmpty(form.getDataSource())) {
			crit.add(Restrictions.eq("dataSource", form.getDataSource()));
		}
		if (VSMUtil.isNotEmpty(form.getListOfDataSource())) {
			crit.add(Restrictions.in("dataSource", form.getListOfDataSource()));
		}
		if (VSMUtil.isNotEmpty(form.getLetterTeamId())) {
			crit.add(Restrictions.eq("letterTeamId", form.getLetterTeamId()));
		}
		if (VSMUtil.isNotEmpty(form.getMiscStatusCode())) {
			crit.add(Restrictions.eq("miscStatusCode", form.getMiscStatusCode()));
		}
		if (VSMUtil.isNotEmpty(form.getTransactionKey())) {
			crit.add(Restrictions.eq("transactionKey", form.getTransactionKey()));
		}
		
	}
	/**
	 * Like makeCriteriaDataPaymentApp, but here the matched dates are compared with the mapped
	 * properties, including time of day. This is an exact timestamp match, not a day match.
	 */
	private void makeCriteriaMiscApp(VwMiscAppForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getPremiumType())) {
			crit.add(Restrictions.eq("premiumType", form.getPremiumType()));
		}
		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getBillAmount())) {
			crit.add(Restrictions.eq("billAmount", form.getBillAmount()));
		}
		if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
			crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
		}
		if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
			crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
		}
		if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
			crit.add(Restrictions.in("stateId", form.getListOfStateId()));
		}
		if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
			crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
		}
		
		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
			crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
			crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getInsuredName())) {
			crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
			crit.add(Restrictions.eq("matchedDate", form.getMatchedDate()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}		
		if (VSMUtil.isNotEmpty(form.getFpo())) {
			crit.add(Restrictions.eq("fpo", form.getFpo()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.eq("chequeNo", form.getChequeNo()));
		}
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		if (form.isNotNullPolicyNo()) {
			crit.add(Restrictions.isNotNull("policyNo"));
		}
		if (form.isNotNullTypeoPolGroupId()) {
			crit.add(Restrictions.isNotNull("typeoPolGroupId"));
		}

		// This is an eq on the full timestamp, so a From date with a zero time only matches rows
		// stored at exactly that moment.
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isEmpty(form.getMatchedDate1To())) {
			crit.add(Restrictions.eq("matchedDate1", form.getMatchedDate1From()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isNotEmpty(form.getMatchedDate1To())) {
			crit.add(Restrictions.between("matchedDate1", form.getMatchedDate1From(), form.getMatchedDate1To()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isEmpty(form.getMatchedDate2To())) {
			crit.add(Restrictions.eq("matchedDate2", form.getMatchedDate2From()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isNotEmpty(form.getMatchedDate2To())) {
			crit.add(Restrictions.between("matchedDate2", form.getMatchedDate2From(), form.getMatchedDate2To()));
		}
		if (VSMUtil.isNotEmpty(form.getPremiumType())) {
			crit.add(Restrictions.eq("premiumType", form.getPremiumType()));
		}
		if (VSMUtil.isNotEmpty(form.getDataSource())) {
			crit.add(Restrictions.eq("dataSource", form.getDataSource()));
		}
		if (VSMUtil.isNotEmpty(form.getMiscStatusCode())) {
			crit.add(Restrictions.eq("miscStatusCode", form.getMiscStatusCode()));
		}
		if (VSMUtil.isNotEmpty(form.getTransactionKey())) {
			crit.add(Restrictions.eq("transactionKey", form.getTransactionKey()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedBy())) {
			crit.add(Restrictions.eq("matchedBy", form.getMatchedBy()));
		}	
	}	
	
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppBean> listVwTypeoAppPaging(VwTypeoAppForm form, int currentPage, int pageSize) {

		List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			// Pages are numbered from 1. Page 1 with size 20 starts at row 0, and page 3 starts at
			// row 40. A currentPage of 0 or less gives a negative offset.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			// The original exception is kept as the cause so callers see the query failure.
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Exceptions are not caught here. They reach the caller as thrown, unlike the list methods,
	 * which wrap them in RuntimeException.
	 */
	public Integer countVwTypeoApp(VwTypeoAppForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
		try {
			makeCriteriaDataTypeoApp(form, crit);
			// Counts only rows whose transactionId is not null, unlike countVwPaymentApp, which
			// uses rowCount and counts every row. The count arrives as a Long, and intValue wraps
			// above Integer.MAX_VALUE.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Counts every row matching the payment filters, including rows with a null transactionId.
	 */
	public Integer countVwPaymentApp(VwPaymentAppForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
		try {
			makeCriteriaDataPaymentApp(form, crit);
			// rowCount yields a Long. Values above the int range wrap on intValue.
			crit.setProjection(Projections.rowCount());
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppBean> listVwTypeoAppByPolicyNo(String policyNo) {
		List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			if (VSMUtil.isNotEmpty(policyNo)) {
				crit.add(Restrictions.eq("policyNo", policyNo));
			}
			// Sorted by billAmount, then transactionId, so rows with equal amounts keep a fixed
			// order.
			crit.addOrder(Order.asc("billAmount")); 
			crit.addOrder(Order.asc("transactionId")); 
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {

			HibernateUtil.closeSession(currentSession);

		}
		return resultList;
	}
	
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppForm> listVwTypeoAppNoPaging(VwTypeoAppForm form) {

		List<VwTypeoAppForm> resultList = new ArrayList<VwTypeoAppForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			// Earliest matchedDate1 first. Ties are broken by updatedDate.
			crit.addOrder(Order.asc("matchedDate1")); 
			crit.addOrder(Order.asc("updatedDate"));
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppForm> listVwTypeoAppNoPagingMenu6(VwTypeoAppForm form) {

		List<VwTypeoAppForm> resultList = new ArrayList<VwTypeoAppForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			// Largest faceAmount first.
			crit.addOrder(Order.desc("faceAmount"));
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	@SuppressWarnings("unchecked")
	public List<VwTypeoAppBean> listVwTypeoApp(VwTypeoAppForm form) {

		List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	@SuppressWarnings("unchecked")
	public List<VwPaymentAppBean> listVwPaymentAppNoPaging(VwPaymentAppForm form) {

		List<VwPaymentAppBean> resultList = new ArrayList<VwPaymentAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
			makeCriteriaDataPaymentApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Uses the same 1-based paging as listVwTypeoAppPaging. No sort order is added here.
	 */
	@SuppressWarnings("unchecked")
	public List<VwPaymentAppBean> listVwPaymentAppPaging(VwPaymentAppForm form, int currentPage, int pageSize) {

		List<VwPaymentAppBean> resultList = new ArrayList<VwPaymentAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
			makeCriteriaDataPaymentApp(form, crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	public VwTypeoAppBean findVwTypeoAppById(BigDecimal id) {
		VwTypeoAppBean bean = null;
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			// A null or empty id adds no filter, so the first row of the whole view is returned.
			// The id is compared as its toString text, so new BigDecimal("1.0") looks for "1.0"
			// and will not match "1".
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id.toString()));
			}
			List<VwTypeoAppBean> resultList = crit.list();
			if (resultList.size() == 0)
				return null;

			// When several rows share the id, only the first one the query returns is kept.
			bean = resultList.get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}
}
