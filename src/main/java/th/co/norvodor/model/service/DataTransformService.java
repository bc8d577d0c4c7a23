package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwComparePaymentAmountBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwDataPaymentBooking;
import th.co.norvodor.model.bean.view.VwDataPaymentKBank;
import th.co.norvodor.model.bean.view.VwDataPaymentSendNew;
import th.co.norvodor.model.bean.view.VwDataPaymentTmp;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Read-only queries over payment views. Every method takes the current Hibernate session from
 * HibernateUtil and closes it in finally before returning.
 */
public class DataTransformService implements Serializable {

	private static Logger log = Logger.getLogger(DataTransformService.class);

	/**
	 * Lists send-new rows filtered by the shared form criteria plus grprpt. If the query fails,
	 * the error is only logged and null is returned, not an empty list.
	 */
	public List<VwDataPaymentSendNew> listVwDataTransformSendNew(DataTransformForm form) {

		List<VwDataPaymentSendNew> resultList = new ArrayList<VwDataPaymentSendNew>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentSendNew.class);

			makeCriteriaVwDataTransform(form, crit);
			// grprpt
			if (VSMUtil.isNotEmpty(form.getGrprpt())) {
				crit.add(Restrictions.eq("grprpt", form.getGrprpt()));
			}

			if (form.isOrderCheckListDate()) {
				// Both orderings lead with transferFlag descending, so rows are grouped by that
				// flag before any other key.
				crit.addOrder(Order.desc("transferFlag"));
				crit.addOrder(Order.asc("checklistDate"));
			} else {
				crit.addOrder(Order.desc("transferFlag"));
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("insuredName"));
				crit.addOrder(Order.asc("bankBranchNo"));
				crit.addOrder(Order.asc("applicationNo"));
				crit.addOrder(Order.asc("agencyCode"));
			}

			// The preallocated empty list is never handed back. The caller gets either this query
			// result or null.
			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	/**
	 * Same null-on-failure contract as listVwDataTransformSendNew. When both order flags are set,
	 * checklist-date ordering wins over amount ordering.
	 */
	public List<VwDataPayment> listVwDataTransform(DataTransformForm form) {

		List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);

			makeCriteriaVwDataTransform(form, crit);

			if (form.isOrderCheckListDate()) {
				crit.addOrder(Order.asc("checklistDate"));
			} else if (form.isOrderByAmount()) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("insuredName"));
				crit.addOrder(Order.asc("bankBranchNo"));
				crit.addOrder(Order.asc("applicationNo"));
				crit.addOrder(Order.asc("agencyCode"));
			}

			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	/**
	 * Same filters and ordering rules as listVwDataTransform, read from the tmp view.
	 */
	public List<VwDataPaymentTmp> listTransformTmp(DataTransformForm form) {

		List<VwDataPaymentTmp> resultList = new ArrayList<VwDataPaymentTmp>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentTmp.class);

			makeCriteriaVwDataTransform(form, crit);

			if (form.isOrderCheckListDate()) {
				crit.addOrder(Order.asc("checklistDate"));
			} else if (form.isOrderByAmount()) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("insuredName"));
				crit.addOrder(Order.asc("bankBranchNo"));
				crit.addOrder(Order.asc("applicationNo"));
				crit.addOrder(Order.asc("agencyCode"));
			}

			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	/**
	 * Returns one page of VwDataPayment rows, or null if the query throws.
	 */
	public List<VwDataPayment> listVwDataTransformPaging(DataTransformForm form, int currentPage, int pageSize) {

		List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);

			makeCriteriaVwDataTransform(form, crit);

			// The sort depends on which amount fields are filled. With neither amount nor
			// amountBegin it sorts by account, date, amount, policyNo. With amountBegin but no
			// amountEnd it sorts by amount only. Otherwise it sorts by amount, then date, then
			// account. The trailing keys break ties among equal leading values, which keeps offset
			// pages consistent.
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("policyNo"));
			} else if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

			// Pages are 1-based. For example, page 3 with pageSize 20 skips 40 rows and returns
			// rows 41 to 60. A currentPage of 0 gives a negative offset.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	public List<VwComparePaymentAmountBean> listVwComparePaymentAmountPaging(DataTransformForm form, int currentPage,
			int pageSize) {

		List<VwComparePaymentAmountBean> resultList = new ArrayList<VwComparePaymentAmountBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwComparePaymentAmountBean.class);

			makeCriteriaVwDataTransform(form, crit);

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	/**
	 * Count and sum methods have no catch. Query exceptions reach the caller, and the session is
	 * still closed in finally.
	 */
	public Integer countVwComparePaymentAmount(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwComparePaymentAmountBean.class);
		try {
			makeCriteriaVwDataTransform(form, crit);

			// Counts non-null transactionId values among the filtered rows. The long result is
			// narrowed to int.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public List<VwDataPayment> listVwDataTransformReMatchedPaging(DataTransformForm form, int currentPage,
			int pageSize) {

		List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);

			makeCriteriaVwDataTransform(form, crit);

			// Only rows without an oldTransactionId are listed. sumAmountVwDataPaymentRematched
			// applies the same restriction, so its total covers the same rows as these pages.
			crit.add(Restrictions.isNull("oldTransactionId"));
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("policyNo"));
			} else if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	public List<VwDataPaymentDlBean> listVwDataPaymentDLReMatchedPaging(DataTransformForm form, int currentPage,
			int pageSize) {

		List<VwDataPaymentDlBean> resultList = new ArrayList<VwDataPaymentDlBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);

			makeCriteriaVwDataTransform(form, crit);

			// rows without a rematched flag count as not rematched
			crit.add(Restrictions.sqlRestriction("nvl(rematched_flag,0) <> 1 "));
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("policyNo"));
			} else if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	public List<VwDataPaymentKBank> listVwDataTransformPagingKBank(DataTransformForm form, int currentPage,
			int pageSize) {

		List<VwDataPaymentKBank> resultList = new ArrayList<VwDataPaymentKBank>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentKBank.class);

			makeCriteriaVwDataTransform(form, crit);

			// Whenever any amount filter is present, both remaining branches sort by amount alone.
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
			} else if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	public List<VwDataPaymentBooking> listVwDataPaymentBookingPaging(DataTransformForm form, int currentPage,
			int pageSize) {

		List<VwDataPaymentBooking> resultList = new ArrayList<VwDataPaymentBooking>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentBooking.class);

			makeCriteriaVwDataTransform(form, crit);

			// Only the single amount field decides the order here. amountBegin and amountEnd are
			// not checked.
			if (VSMUtil.isEmpty(form.getAmount())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(currentSession);

		}

		return null;
	}

	public Integer countVwDataTransform(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPayment.class);
		try {
			makeCriteriaVwDataTransform(form, crit);

			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Counts the DL view with the same flag filter as listVwDataPaymentDLReMatchedPaging, so the
	 * total matches the rows paged there.
	 */
	public Integer countVwDataTransformReMatched(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);
		try {
			makeCriteriaVwDataTransform(form, crit);
			// nvl turns a null flag into 0 so those rows pass. A bare "<> 1" would drop them,
			// because a comparison with null is never true. Hibernate replaces {alias} with the
			// root table alias.
			crit.add(Restrictions.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public Integer countVwDataTransformKBank(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPaymentKBank.class);
		try {
			makeCriteriaVwDataTransform(form, crit);

			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Builds the same query as countVwDataTransform.
	 */
	public Integer countVwDataPayment(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPayment.class);
		try {
			makeCriteriaVwDataTransform(form, crit);

			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public BigDecimal sumAmountVwDataPayment(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPayment.class);
		try {
			makeCriteriaVwDataTransform(form, crit);

			crit.setProjection(Projections.sum("amount"));
			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			// SUM over zero matching rows yields null, which is reported as zero.
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public BigDecimal sumAmountVwDataPaymentRematched(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPayment.class);
		try {
			makeCriteriaVwDataTransform(form, crit);

			// Keeps the total in step with listVwDataTransformReMatchedPaging, which also drops
			// rows that have an oldTransactionId.
			crit.add(Restrictions.isNull("oldTransactionId"));
			crit.setProjection(Projections.sum("amount"));
			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public BigDecimal sumAmountVwDataPaymentDLRematched(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);
		try {
			makeCriteriaVwDataTransform(form, crit);
			// Same flag filter as countVwDataTransformReMatched, so the sum covers exactly the
			// rows that count includes.
			crit.add(Restrictions.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));
			crit.setProjection(Projections.sum("amount"));
			BigDecimal sum =(BigDecimal) crit.uniqueResult();
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public Integer countVwDataPaymentBooking(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPaymentBooking.class);
		try {
			makeCriteriaVwDataTransform(form, crit);

			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

}
