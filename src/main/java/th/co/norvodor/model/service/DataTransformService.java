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
import java.text.ParseException;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDownloadTmpBean;
import th.co.norvodor.util.DateUtil;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;
import th.co.norvodor.model.bean.TopUpLoanBranchBean;
import org.hibernate.SQLQuery;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import org.hibernate.criterion.Criterion;
import org.hibernate.type.BigDecimalType;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import java.util.Date;
import org.hibernate.Query;
import org.hibernate.Transaction;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBeanPK;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.model.bean.MiscDetailBean;
import th.co.norvodor.model.bean.MiscHeaderBean;
import th.co.norvodor.model.bean.PayBack30DetailBean;
import th.co.norvodor.model.bean.PayBack30HeaderBean;
import th.co.norvodor.util.AmountDecimal;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.beanph3.form.SendJobMatchBackForm;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.temp.TmpMhoacBean;
import th.co.norvodor.model.bean.temp.TmpMhtoBean;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import java.text.SimpleDateFormat;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.model.bean.form.ChkEmpForm;
import th.co.norvodor.model.bean.form.ChkGetBranch;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.view.VwDataPaymentMapping;
import th.co.norvodor.model.bean.view.VwSysCodeTransaction;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlMapping;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import oracle.jdbc.OracleTypes;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import java.sql.SQLException;
import java.util.Iterator;
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.view.VwDataPaymentTransfer;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.view.VwLoadFileLogBilPaymentBean;
import org.hibernate.criterion.MatchMode;
import th.co.norvodor.model.bean.form.DataLoadFileLogForm;
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.bean.view.VwReconcileComparePayinBean;
import th.co.norvodor.model.bean.DataStatusBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.view.DataPaymentSchedulerBean;
import java.sql.Types;
import th.co.norvodor.model.beanph3.DataRptBudgetBean;
import th.co.norvodor.model.beanph3.temp.TmpRptBudgetBean;
import th.co.norvodor.model.service.as400.MagicGroupWS;
import th.co.norvodor.model.beanph3.TmpCancelPaymentBean;

/**
 * Read-only queries over payment views. Every method takes the current Hibernate session from
 * HibernateUtil and closes it in finally before returning.
 *
 * Query service for payment records. Every method opens the current Hibernate session and closes
 * it in a finally block, so no entity is returned attached to an open session.
 *
 * Builds Hibernate Criteria queries over DataPaymentBean. Every filter is AND-ed, so two form
 * fields that target the same column (amount and amountBegin, or paymentDate and paymentDateFrom)
 * both apply.
 *
 * Builds Hibernate criteria and SQL queries that filter and look up data payment records.
 *
 * Builds Hibernate Criteria searches over payment rows from a DataTransformForm. Every filter is
 * optional and is added only when its form value is set. All added filters are ANDed together.
 *
 * Hibernate Criteria lookups over payment data. Each method opens the current session and closes
 * it in finally, so objects are returned after their session is closed. Criteria with no filters
 * set return every row.
 *
 * Reverts a matched job back to state 300 for its payment transactions and cancels the matching
 * header and its details. updateStatusBack returns "F" when a policy blocks the revert, "G" when
 * the AS400 revert fails, and "T" on success.
 *
 * <pre>
 * Service สำหรับหน้า เปลี่ยนสถานะรายการข้อมูล (กลางทาง)
 * </pre>
 *
 * Native SQL reads and updates for payment data; every method closes its session before returning,
 * whether it succeeds or fails.
 *
 * Service for bill-payment split and consolidate operations on data_payment. Every write method
 * runs in one Hibernate transaction, rolls it back on any exception, rethrows it wrapped in
 * RuntimeException, and closes the session.
 *
 * Service that reverses consolidate and split operations on data_payment rows. Each public method
 * runs in one Hibernate transaction: on any exception it rolls back, rethrows wrapped in a
 * RuntimeException, and always closes the session.
 *
 * Moves data_payment rows between workflow statuses with native SQL and writes a
 * DataPaymentLogBean audit row for each change. Each public method runs in one transaction on the
 * current Hibernate session and closes that session when it finishes.
 *
 * Service for payment data rows: bulk status updates, search, cleanup by data group, partner code
 * lookups and report procedure calls. Each method gets the current Hibernate session and closes it
 * before returning.
 *
 * Each execute method runs exactly one stored procedure call and binds its arguments by position,
 * so the order of the set calls must match the procedure's parameter list. String dates are passed
 * through unchanged, and any formatting is left to the procedure.
 *
 * Saves split payments and wraps the stored-procedure calls used by data transform screens. Every
 * method opens and closes its own session or connection.
 *
 * Payment-data service. Each public method opens its own session and closes it before returning,
 * except the two matching-header queries that do not close theirs.
 *
 * Service for data_payment records: batch status updates, policy lookups through the AS400 OSB
 * service, and duplicate checks on mPOS transaction numbers.
 */
@SuppressWarnings({"unchecked", "unused"})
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

	/**
	 * Adds one restriction per filled-in form field, all joined with AND, so an empty form adds
	 * nothing and matches every row. A "To" or "End" value without its "From" or "Begin" partner
	 * adds no restriction.
	 */
	private void makeCriteriaVwDataTransform(DataTransformForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getBankcd())) {
			crit.add(Restrictions.eq("accountCodeTypeO", form.getBankcd()));
		}

		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
			crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			// No wildcards are added here, so this matches the whole value unless the caller puts
			// in % or _ itself.
			crit.add(Restrictions.like("applicationNo", form.getApplicationNo()));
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

		// With an import status the account number is matched against the initial account
		if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && VSMUtil.isEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		} else if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && VSMUtil.isNotEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("bankAccountNoInit", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}

		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}

		if (VSMUtil.isNotEmpty(form.getCancelTypeId())) {
			crit.add(Restrictions.eq("cancelTypeId", form.getCancelTypeId()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}

		if (VSMUtil.isNotEmpty(form.getBrokerId())) {
			crit.add(Restrictions.eq("brokerId", form.getBrokerId()));
		}

		if (VSMUtil.isNotEmpty(form.getAddnewTypeId())) {
			crit.add(Restrictions.eq("addnewTypeId", form.getAddnewTypeId()));
		}

		// An amount with no end is an exact match. With an end it becomes an inclusive between.
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}

		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.between("amount", form.getAmount(), form.getAmountEnd()));
		}

		// Applied on its own, so together with an amount or range it narrows the result further.
		if (VSMUtil.isNotEmpty(form.getAmountGreater())) {
			crit.add(Restrictions.ge("amount", form.getAmountGreater()));
		}

		// "1": remaining amount left over, "2": fully used
		if (VSMUtil.isNotEmpty(form.getStatusSplit())) {
			// Values other than "1" or "2" add no restriction.
			BigDecimal chk = BigDecimal.ZERO;
			if (form.getStatusSplit().equals("1")) {
				crit.add(Restrictions.ne("amountRemain", chk));
			} else if (form.getStatusSplit().equals("2")) {
				crit.add(Restrictions.eq("amountRemain", chk));
			}
		}

		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode", form.getStatusGroupCode()));
		}

		// Date-only filter, used only when both time fields are empty. trunc drops the time of
		// day, so any time on that date matches. The formatted date must read as dd/mm/yyyy for
		// the to_date mask.
		if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo()) && VSMUtil.isEmpty(form.getTimeBegin()) && VSMUtil.isEmpty(form.getTimeEnd())) {
			try {
			    crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') "));

			} catch (ParseException e) {

				// On a parse failure the filter is skipped and the query runs without it, which
				// returns more rows, not fewer.
				e.printStackTrace();
			}
		}

		if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo()) && VSMUtil.isEmpty(form.getTimeBegin()) && VSMUtil.isEmpty(form.getTimeEnd())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getChecklistDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {

				e.printStackTrace();
			}
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom()) && VSMUtil.isNotEmpty(form.getCreatedDateTo())) {
			try {
				// {alias} is replaced by Hibernate with the root table alias.
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) between to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getCreatedDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {

				e.printStackTrace();
			}
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom()) && VSMUtil.isEmpty(form.getCreatedDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {

				e.printStackTrace();
			}
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}

		// Skipped when null or empty, since an empty IN list is not valid SQL.
		if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
			crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
		}
		if (form.getStatusMatchCheck() != null && VSMUtil.isNotEmpty(form.getStatusMatchCheck())) {			
			crit.add(Restrictions.sqlRestriction("(status_code = '" + String.valueOf(form.getStatusCode()).replace("'", "''") + "' or state_id = 200)"));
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

		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.like("policyNo", "%" + form.getPolicyNo() + "%"));
		}

		// Unlike amount alone, which matches exactly, amountBegin without an end is a lower bound.
		// It shares amountEnd with the amount filter above.
		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.ge("amount", form.getAmountBegin()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
		}

		// "1": no policy number yet, "2": has a policy number
		if (VSMUtil.isNotEmpty(form.getPolicyStatusForm())) {
			if (form.getPolicyStatusForm().equals("1")) {
				crit.add(Restrictions.isNull("policyNo"));
			} else if (form.getPolicyStatusForm().equals("2")) {
				crit.add(Restrictions.isNotNull("policyNo"));

			}
		}

		if (VSMUtil.isNotEmpty(form.getBookingBy())) {
			crit.add(Restrictions.like("bookingBy", "%" + form.getBookingBy() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
			crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = '" + String.valueOf(form.getOwnerBrokerId()).replace("'", "''") + "')"));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));

		}

		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}

		if (VSMUtil.isNotEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("statusImpCode", form.getStatusImpCode()));
		}

		if (VSMUtil.isNotEmpty(form.getListOfStatusImpCode())) {
			crit.add(Restrictions.in("statusImpCode", form.getListOfStatusImpCode()));
		}

		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode", form.getStatusGroupCode()));
		}

		if (VSMUtil.isNotEmpty(form.getStateId())) {
			crit.add(Restrictions.eq("stateId", form.getStateId()));
		}

		// Transferred records are those whose broker differs from the initial broker
		if (VSMUtil.isNotEmpty(form.getBankAccountNoTransfer()) && form.getBankAccountNoTransfer().equals("all")) {
			crit.add(Restrictions.neProperty("brokerId", "brokerIdInit"));
		} else if (VSMUtil.isNotEmpty(form.getBankAccountNoTransfer())) {
			crit.add(Restrictions.neProperty("brokerId", "brokerIdInit"));
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNoTransfer()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNoInit())) {
			crit.add(Restrictions.eq("bankAccountNoInit", form.getBankAccountNoInit()));
		}

		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
			crit.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
			crit.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));
		}

		// No trunc here. The value is the date, a space, then timeBegin (for example "09:30"), so
		// only a checklist_date at exactly that minute with zero seconds matches. Setting only one
		// of the two times, or times without the matching dates, adds no checklist filter at all.
		if (VSMUtil.isNotEmpty(form.getTimeBegin()) && VSMUtil.isEmpty(form.getTimeEnd()) && VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo())) {
			try {
			    crit.add(Restrictions.sqlRestriction("(checklist_date) = to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + " "+ String.valueOf(form.getTimeBegin()).replace("'", "''") +"', 'dd/mm/yyyy hh24:mi') "));

			} catch (ParseException e) {

				e.printStackTrace();
			}
		}

		// Inclusive range from the start date and time to the end date and time.
		if (VSMUtil.isNotEmpty(form.getTimeBegin()) && VSMUtil.isNotEmpty(form.getTimeEnd()) && VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("(checklist_date) between to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + " "+ String.valueOf(form.getTimeBegin()).replace("'", "''") +"', 'dd/mm/yyyy HH24:mi') and to_date('" + DateUtil.toFormatString(form.getChecklistDateTo()) + " "+ String.valueOf(form.getTimeEnd()).replace("'", "''") +"', 'dd/mm/yyyy HH24:mi')"));
			} catch (ParseException e) {

				e.printStackTrace();
			}
		}
		

	    if(VSMUtil.isNotEmpty(form.getOptionTypeAcc())) {
	        if("1".equals(form.getOptionTypeAcc())) {
	            crit.add(Restrictions.isNull("feeAmount"));
	            crit.add(Restrictions.isNull("vatAmount"));
	            crit.add(Restrictions.isNull("accountDate"));
	        } else if("2".equals(form.getOptionTypeAcc())) {
                // nvl treats a missing fee or VAT as zero. This selects rows that have a fee or
                // VAT but no account date yet.
                crit.add(Restrictions.sqlRestriction("( " + 
                        "(nvl({alias}.fee_amount, 0) <> 0 and {alias}.account_date is null) " + 
                        "or (nvl({alias}.vat_amount, 0) <> 0 and {alias}.account_date is null)" + 
                        ")"));

	        } else if("3".equals(form.getOptionTypeAcc())) {
                // The inner "fee = 0" branch cannot hold while the outer clause needs fee <> 0. In
                // effect this requires a nonzero fee, a nonzero VAT and an account date.
                crit.add(Restrictions.sqlRestriction("( \n " + 
                        "     (nvl({alias}.fee_amount, 0) <> 0 and {alias}.account_date is not null) \n " + 
                        "     and (\n " + 
                        "         nvl({alias}.fee_amount, 0) = 0 \n " + 
                        "         or (nvl({alias}.vat_amount, 0) <> 0 and {alias}.account_date is not null)\n " + 
                        "         ) \n " + 
                        "     ) "));

	        }
	    }
	    
	    if(VSMUtil.isNotEmpty(form.getOptionTransfer())) {
	        crit.add(Restrictions.eq("transType", form.getOptionTransfer()));
	    }
	    
	    if(VSMUtil.isNotEmpty(form.getInsuranceTypeCode())) {
	    	crit.add(Restrictions.eq("insuranceTypeCode", form.getInsuranceTypeCode()));
	    }
	    
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.like("chequeNo", "%" + form.getChequeNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getChecklistBy())) {
			crit.add(Restrictions.eq("checklistBy", form.getChecklistBy()));
		}

		if (VSMUtil.isNotEmpty(form.getSaleChannelId())) {
			crit.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
		}

		// Skipped when null or empty, for the same reason as the IN lists above.
		if(null != form.getListOutOfTransactionId() && form.getListOutOfTransactionId().size() > 0) {
			crit.add(Restrictions.not(Restrictions.in("transactionId", form.getListOutOfTransactionId())));
		}
		
		if (VSMUtil.isNotEmpty(form.getPayadjStatusCode())) {
			crit.add(Restrictions.eq("payadjStatusCode", form.getPayadjStatusCode()));
		}		
		if (VSMUtil.isNotEmpty(form.getPayadjAlertFlag())) {
			crit.add(Restrictions.eq("payadjAlertFlag", form.getPayadjAlertFlag()));
		}		
		if (VSMUtil.isNotEmpty(form.getPayadjMatchedDateFrom()) && VSMUtil.isEmpty(form.getPayadjMatchedDateTo())) {
			crit.add(Restrictions.eq("payadjMatchedDate", form.getPayadjMatchedDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPayadjMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getPayadjMatchedDateTo())) {
			crit.add(Restrictions.between("payadjMatchedDate", form.getPayadjMatchedDateFrom(), form.getPayadjMatchedDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getPayadjMatchedBy())) {
			crit.add(Restrictions.eq("payadjMatchedBy", form.getPayadjMatchedBy()));
		}		
	}



	/**
	 * currentPage is 1-based and must be at least 1. For example, page 3 with size 20 skips 40
	 * rows and returns up to 20. Any failure is printed and rethrown unchecked.
	 */
	public List<DataPaymentBean> listDataTransformPaging(final DataTransformForm form, final int currentPage, int pageSize) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			makeCriteriaDataTransform(form, crit);
			if (form.isOrderByCreatedDate()) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("createdDate"));
			} else {
				crit.addOrder(Order.asc("amount"));
			}
			// transactionId is the final sort key, so rows with equal amounts keep a fixed order
			// and pages neither overlap nor skip rows.
			crit.addOrder(Order.asc("transactionId"));

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			@SuppressWarnings("unchecked")
			List<DataPaymentBean> list = (List<DataPaymentBean>) crit.list();
			resultList = list;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}

		finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Same filter and order as the paged list, but returns every matching row.
	 */
	public List<DataPaymentBean> listDataTransformNoPaging(final DataTransformForm form) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			makeCriteriaDataTransform(form, crit);
			if (form.isOrderByCreatedDate()) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("createdDate"));
			} else {
				crit.addOrder(Order.asc("amount"));
			}
			crit.addOrder(Order.asc("transactionId"));

			@SuppressWarnings("unchecked")
			List<DataPaymentBean> list = (List<DataPaymentBean>) crit.list();
			resultList = list;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}

		finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Paged list over the download view. Order stops at amount or createdDate, so ties have no
	 * defined order across pages.
	 */
	public List<VwDataPaymentDownloadTmpBean> listDataDownloadTmpPaging(final DataTransformForm form, final int currentPage, int pageSize) {
		List<VwDataPaymentDownloadTmpBean> resultList = new ArrayList<VwDataPaymentDownloadTmpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDownloadTmpBean.class);
			makeCriteriaDataPaymentDl(form, crit);

			if (form.isOrderByCreatedDate()) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("createdDate"));
			} else {
				crit.addOrder(Order.asc("amount"));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			@SuppressWarnings("unchecked")
			List<VwDataPaymentDownloadTmpBean> list = (List<VwDataPaymentDownloadTmpBean>) crit.list();
			resultList = list;
		} catch (Exception ex) {
			// Wrapped without printing, unlike the DataPaymentBean lists.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	public List<VwDataPaymentDownloadTmpBean> listDataDownloadTmp(final DataTransformForm form) {
		List<VwDataPaymentDownloadTmpBean> resultList = new ArrayList<VwDataPaymentDownloadTmpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDownloadTmpBean.class);
			makeCriteriaDataPaymentDl(form, crit);

			if (form.isOrderByCreatedDate()) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("createdDate"));
			} else {
				crit.addOrder(Order.asc("amount"));
			}

			@SuppressWarnings("unchecked")
			List<VwDataPaymentDownloadTmpBean> list = (List<VwDataPaymentDownloadTmpBean>) crit.list();
			resultList = list;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Counts non-null transactionIds under the same filter as the DataPaymentBean lists, for page
	 * totals. There is no catch here, so Hibernate exceptions reach the caller unwrapped.
	 */
	public Integer countDataTransform(final DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			makeCriteriaDataTransform(form, crit);
			crit.setProjection(Projections.count("transactionId"));
			// A count projection returns a Long. It is narrowed to int for the caller.
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Paged list that leaves out transactions already chosen. transactionIdListForm2 must not be
	 * null. An empty list excludes nothing.
	 */
	public List<DataPaymentBean> listDataTransformPagingForListBillPayment(final DataTransformForm form, final int currentPage, int pageSize, List<DataPaymentBean> transactionIdListForm2) {

		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			makeCriteriaDataTransform(form, crit);

			// Leave out the transactions already selected
			for (DataPaymentBean dataPaymentBean : transactionIdListForm2) {
				// Adds one not-equal restriction per excluded transaction, so the SQL grows with
				// the size of the list.
				crit.add(Restrictions.ne("transactionId", dataPaymentBean.getTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getOptionSort())) {
				// optionSort is used directly as a property name, so it must name a mapped
				// property of DataPaymentBean. No transactionId tie-breaker is added here.
				crit.addOrder(Order.asc(form.getOptionSort()));
			}
			if (VSMUtil.isEmpty(form.getOptionSort())) {
				crit.addOrder(Order.asc("amount"));
			}
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			@SuppressWarnings("unchecked")
			List<DataPaymentBean> list = (List<DataPaymentBean>) crit.list();
			resultList = list;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}


	/**
	 * Returns one page of bill-payment rows. currentPage is 1-based, and rows whose transactionId
	 * appears in transactionIdListForm2 are left out. A null exclusion list throws inside the try
	 * and comes back wrapped in a RuntimeException.
	 */
	public List<DataPaymentBean> listDataTransformPagingForListBillPayment2(DataTransformForm form, int currentPage,
			int pageSize, List<DataPaymentBean> transactionIdListForm2){
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			makeCriteriaDataTransform(form, crit);
			// Only this listing requires a policy number and filters by credit card. The matching
			// count method adds neither restriction.
			crit.add(Restrictions.isNotNull("policyNo"));

			
			if (VSMUtil.isNotEmpty(form.getCreditCardNo())) {
				crit.add(Restrictions.like("creditCardNo", "%" + form.getCreditCardNo() + "%"));
			}

			// Adds one "transactionId <> ?" per excluded row, so the SQL grows with the size of
			// the list.
			for (DataPaymentBean dataPaymentBean : transactionIdListForm2) {
				crit.add( Restrictions.ne("transactionId", dataPaymentBean.getTransactionId()) );
			}
			
			// optionSort must be a DataPaymentBean property name. Sorting is always ascending, and
			// amount is the default.
			if(VSMUtil.isNotEmpty(form.getOptionSort())){
				crit.addOrder(Order.asc(form.getOptionSort()));
			}
			if(VSMUtil.isEmpty(form.getOptionSort())){
				crit.addOrder(Order.asc("amount"));
			}

			
			// Converts the 1-based page to a row offset. For example, page 3 with pageSize 20
			// skips 40 rows.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			// Closes the session on success and on failure alike.
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Counts rows with the shared filters minus the excluded transactions. Unchecked exceptions
	 * propagate unwrapped, and the session is still closed.
	 */
	public Integer countDataTransformForListBillPayment(DataTransformForm form,List<DataPaymentBean> transactionIdListForm2) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			makeCriteriaDataTransform(form, crit);
			
			for (DataPaymentBean dataPaymentBean : transactionIdListForm2) {
				crit.add( Restrictions.ne("transactionId", dataPaymentBean.getTransactionId()) );
			}
			
			// Counts only non-null transactionId values.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	/**
	 * Adds one restriction per non-empty form field. Empty fields add nothing, so an empty form
	 * matches every row.
	 */
	private void makeCriteriaDataTransform(DataTransformForm form, Criteria crit) {
        if(form.getListOfBetweenTopupLoan()!=null && form.getListOfBetweenTopupLoan().size()>0) {
            
            List<String> applicationNoList = new ArrayList<>();
            for(TopUpLoanBranchBean topUpLoanBranchBean : form.getListOfBetweenTopupLoan()) {
                
                // Each range expands to every branch number from..to inclusive, prefixed with "0".
                // For example, "12".."14" gives 012, 013, 014, and "0012" parses to 12, which also
                // gives "012". A non-numeric value throws NumberFormatException, and from > to
                // adds no values for that range.
                int from = Integer.parseInt( topUpLoanBranchBean.getBankBranchNoFrom().trim() );
                int to = Integer.parseInt( topUpLoanBranchBean.getBankBranchNoTo().trim() );
    			for (int i = from; i <= to; i++) {
    				applicationNoList.add("0"+i);
    			}
            
            }
            
            crit.add(Restrictions.in("bankBranchNo", applicationNoList));
        }
        
        if(form.getListOfNotBetweenTopupLoan()!=null && form.getListOfNotBetweenTopupLoan().size()>0) {
            
            List<String> applicationNoList = new ArrayList<>();
            for(TopUpLoanBranchBean topUpLoanBranchBean : form.getListOfNotBetweenTopupLoan()) {
                
                int from = Integer.parseInt( topUpLoanBranchBean.getBankBranchNoFrom().trim() );
                int to = Integer.parseInt( topUpLoanBranchBean.getBankBranchNoTo().trim() );
    			for (int i = from; i <= to; i++) {
    				applicationNoList.add("0"+i);
    			}
            
            }
            
            crit.add(Restrictions.not( Restrictions.in("bankBranchNo", applicationNoList) ));
        }
		
		
        // Exact list membership. The applicationNo text filter below is a substring match.
        if(form.getListOfApplicationNo()!=null && form.getListOfApplicationNo().size()>0) {
		    crit.add(Restrictions.in("applicationNo", form.getListOfApplicationNo()));
		}
		
		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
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
		
		if (VSMUtil.isNotEmpty(form.getTopupLoanFlag())) {
			crit.add(Restrictions.eq("topupLoanFlag", form.getTopupLoanFlag()));
			
		}
		if (VSMUtil.isNotEmpty(form.getTopupLoanOption())) {
		  // Option "2" uses <>, so rows with a null topupLoanFlag match neither option.
		  if ("1".equals(form.getTopupLoanOption())) {
		    crit.add(Restrictions.eq("topupLoanFlag", 1));
		  } else if ("2".equals(form.getTopupLoanOption())) {
		    crit.add(Restrictions.ne("topupLoanFlag", 1));
		  }
		}
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			// This status is not read from the row's statusCode. A row matches when its latest log
			// entry, by action_time, among the three cheque statuses is VERIFIED_CHEQUE_PASS. A
			// row with no such log entry has no latest status and never matches.
			if ("VERIFIED_CHEQUE_PASS".equals(form.getStatusCode())) {
				crit.add(
						Restrictions.sqlRestriction("'VERIFIED_CHEQUE_PASS' =\n" + 
								"       (select max(l.status_code) KEEP(DENSE_RANK last ORDER BY l.action_time)\n" + 
								"          from data_payment_log l\n" + 
								"         where l.transaction_id = {alias}.transaction_id\n" + 
								"           and l.status_code in ('VERIFIED_CHEQUE_PASS', \n" + 
								"                                'VERIFIED_CHEQUE_NOTPASS',\n" + 
								"                                'VERIFYING_CHEQUE')\n" + 
								"           )")
				);
			} else {
				crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
            crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
        }
		if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
            crit.add(Restrictions.eq("matchedDate", form.getMatchedDate()));
        }
		
		// A single account number takes precedence, and the account list is used only when it is
		// empty.
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}else if(null != form.getListBackAccountNo() && form.getListBackAccountNo().size() > 0) {
			crit.add(Restrictions.in("bankAccountNo", form.getListBackAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
            crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
        }
		if (VSMUtil.isNotEmpty(form.getBrokerId())) {
			crit.add(Restrictions.eq("brokerId", form.getBrokerId()));
		}
		if (VSMUtil.isNotEmpty(form.getAddnewTypeId())) {
			crit.add(Restrictions.eq("addnewTypeId", form.getAddnewTypeId()));
		}
		
		// An amount on its own is an exact match. With amountEnd it becomes an inclusive range,
		// and amountEnd on its own is ignored.
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountEnd())) {
	    crit.add(Restrictions.eq("amount", form.getAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.between("amount", form.getAmount(), form.getAmountEnd()));
		}	
		if (VSMUtil.isNotEmpty(form.getStatusSplit())) {
			BigDecimal chk = BigDecimal.ZERO;
			// Rows with a null amountRemain match neither "1" (<> 0) nor "2" (= 0).
			if (form.getStatusSplit().equals("1")) {
				crit.add(Restrictions.ne("amountRemain", chk));
			} else if (form.getStatusSplit().equals("2")) {
				crit.add(Restrictions.eq("amountRemain", chk));
			}
		
		}
		// trunc drops the time part, so the whole day matches. If the date cannot be formatted,
		// the stack trace is printed and the filter is skipped, which widens the result.
		if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('"  + DateUtil.toFormatString(form.getChecklistDateFrom()) +  "', 'dd/mm/yyyy') ") );
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"  + DateUtil.toFormatString(form.getChecklistDateFrom()) +  "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getChecklistDateTo()) +  "', 'dd/mm/yyyy')") );
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
	    crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}	
		
		if(form.getListOfStatusCode()!=null && form.getListOfStatusCode().size()!=0) {
	        crit.add( Restrictions.in( "statusCode", form.getListOfStatusCode()) );
	    }
		
		if(form.getListOutOfStatusCode()!=null && form.getListOutOfStatusCode().size()!=0) {
	        crit.add( Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
	    }
		
		if(form.getListOfStateId()!=null && form.getListOfStateId().size()!=0) {
			crit.add(Restrictions.in("stateId", form.getListOfStateId()));
		}
		if(form.getListOutOfStateId()!=null && form.getListOutOfStateId().size()!=0) {
			crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
		}
		
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.like("policyNo", "%" + form.getPolicyNo() + "%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getAmountBegin())  && VSMUtil.isEmpty(form.getAmountEnd())) {
		    
		    crit.add(Restrictions.eq("amount", form.getAmountBegin()));
		}
		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
		    crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
		}
		
		// Option "1" demands a null policyNo. The paged listing always adds isNotNull, so that
		// combination returns no rows there.
		if (VSMUtil.isNotEmpty(form.getPolicyStatusForm())) {
			if (form.getPolicyStatusForm().equals("1")) {
				crit.add(Restrictions.isNull("policyNo"));
			} else if (form.getPolicyStatusForm().equals("2")) {
				crit.add(Restrictions.isNotNull("policyNo"));
			}
		
		}
		
		if (VSMUtil.isNotEmpty(form.getBookingBy())) {
			crit.add(Restrictions.like("bookingBy", "%" + form.getBookingBy() + "%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin())  && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
		    
		    crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
            crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
        }
		
		if (form.getListOfTransactionId() != null && form.getListOfTransactionId().size() > 0) {
			crit.add(Restrictions.in("transactionId", form.getListOfTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.eq("chequeNo", form.getChequeNo()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("statusImpCode", form.getStatusImpCode()));
		}
		if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
			// The broker id is bound as a string parameter, not concatenated into the SQL.
			crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)", String.valueOf(form.getOwnerBrokerId()), StandardBasicTypes.STRING));
		}
		if (form.isNotInPayment30Detail()) {
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
		}
		if (form.isNotInMiscDetail()) {
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
		}
		if(form.isNotInMtiPaymentDetail()) {
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			
		}
		if(VSMUtil.isNotEmpty(form.getMerchantId())){
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}
		if(VSMUtil.isNotEmpty(form.getSubSaleChannelId())) {
			crit.add(Restrictions.eq("subSaleChannelId", form.getSubSaleChannelId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		
		if (VSMUtil.isNotEmpty(form.getCreatedBy())) {
			crit.add(Restrictions.like("createdBy", "%" + form.getCreatedBy() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			try {
				// Any formatting failure is swallowed and the created-date filter is dropped.
				crit.add(Restrictions.sqlRestriction("to_date({alias}.created_date) = to_date('"+DateUtil.toFormatStringWebEN(form.getCreatedDate())+"','dd/mm/yyyy')"));
			} catch (Exception e) {
			}
		}
		if (VSMUtil.isNotEmpty(form.getSaleChannelId())) {
			crit.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
		}
		if (VSMUtil.isNotEmpty(form.getAutoMatchRemark())) {
			crit.add(Restrictions.eq("autoMatchRemark", form.getAutoMatchRemark()));
		}
		if (VSMUtil.isNotEmpty(form.getChecklistBy())) {
			crit.add(Restrictions.eq("checklistBy", form.getChecklistBy()));
		}
		if (VSMUtil.isNotEmpty(form.getAppNo34In())) {
			addAppNo34Restriction(crit, String.valueOf(form.getAppNo34In()), "in");
		}
		if (VSMUtil.isNotEmpty(form.getAppNo34NotIn())) {
			addAppNo34Restriction(crit, String.valueOf(form.getAppNo34NotIn()), "not in");
		}
		if (form.isNotNullPolicyNo()) {
			crit.add(Restrictions.isNotNull("policyNo"));
		}
	}

	/**
	 * Filters on characters 3 and 4 (1-based) of application_no against a comma-separated list.
	 * operator is inserted verbatim, and callers here pass only "in" or "not in".
	 */
	private void addAppNo34Restriction(Criteria crit, String valueList, String operator) {
		List<String> values = new ArrayList<String>();
		for (String token : valueList.split(",")) {
			String value = token.trim();
			// Strips one pair of surrounding single quotes, so "'12', 34" yields the values 12 and
			// 34. Each value is then bound as its own parameter.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			values.add(value);
		}
		StringBuilder placeholders = new StringBuilder();
		Type[] types = new Type[values.size()];
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				placeholders.append(',');
			}
			placeholders.append('?');
			types[i] = StandardBasicTypes.STRING;
		}
		// A null application_no is treated as '00000', so it compares as "00". For example,
		// "AB12345" compares as "12".
		crit.add(Restrictions.sqlRestriction("substr(nvl({alias}.application_no, '00000'),3,2) " + operator + " (" + placeholders + ")", values.toArray(), types));
	}

    /**
     * Adds one restriction for each filled-in form field, and Criteria combines them all with AND.
     * A field that is null or empty adds no condition.
     */
    private void makeCriteriaDataPaymentDl(DataTransformForm dataTransformForm, Criteria crit) {
        if ((dataTransformForm.getListOfBetweenTopupLoan() != null) && (dataTransformForm.getListOfBetweenTopupLoan().size() > 0)) {
            List<String> applicationNoList = new ArrayList<String>();
            for (TopUpLoanBranchBean topUpLoanBranchBean : dataTransformForm.getListOfBetweenTopupLoan()) {
                int from = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoFrom().trim());
                int to = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoTo().trim());
                for (int i = from; i <= to; i++) {
                    // Each branch number gets exactly one leading "0" no matter its width. For
                    // example, a range of 8 to 10 gives "08", "09" and "010". A range with from
                    // greater than to adds nothing, and non-numeric bounds throw
                    // NumberFormatException.
                    applicationNoList.add("0" + i);
                }
            }
            crit.add(Restrictions.in("bankBranchNo", applicationNoList));
        }

        if ((dataTransformForm.getListOfNotBetweenTopupLoan() != null) && (dataTransformForm.getListOfNotBetweenTopupLoan().size() > 0)) {
            List<String> applicationNoList = new ArrayList<String>();
            for (TopUpLoanBranchBean topUpLoanBranchBean : dataTransformForm.getListOfNotBetweenTopupLoan()) {
                int from = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoFrom().trim());
                int to = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoTo().trim());
                for (int i = from; i <= to; i++) {
                    applicationNoList.add("0" + i);
                }
            }
            // This excludes every generated branch code from all ranges, in the same "0"-prefixed
            // form as the inclusion list above.
            crit.add(Restrictions.not(Restrictions.in("bankBranchNo", applicationNoList)));
        }

        if ((dataTransformForm.getListOfApplicationNo() != null) && (dataTransformForm.getListOfApplicationNo().size() > 0)) {
            crit.add(Restrictions.in("applicationNo", dataTransformForm.getListOfApplicationNo()));
        }

        if (VSMUtil.isNotEmpty(dataTransformForm.getTransactionId()))
            crit.add(Restrictions.eq("dataPaymentDlId", dataTransformForm.getTransactionId()));
        if (VSMUtil.isNotEmpty(dataTransformForm.getAgencyCode()))
            crit.add(Restrictions.like("agencyCode", "%"+dataTransformForm.getAgencyCode()+"%"));
        if (VSMUtil.isNotEmpty(dataTransformForm.getApplicationNo()))
            crit.add(Restrictions.like("applicationNo", "%"+dataTransformForm.getApplicationNo()+"%"));
        if (VSMUtil.isNotEmpty(dataTransformForm.getBankBranchNo()))
            crit.add(Restrictions.like("bankBranchNo", "%"+dataTransformForm.getBankBranchNo()+"%"));
        if (VSMUtil.isNotEmpty(dataTransformForm.getInsuredName()))
            crit.add(Restrictions.like("insuredName", "%"+dataTransformForm.getInsuredName()+"%"));
        if (VSMUtil.isNotEmpty(dataTransformForm.getStatusCode())) {
            // For this status the row's own status code is not compared. The row matches only when
            // the latest of the three cheque-check statuses in data_payment_dl_log, ordered by
            // action_time, is VERIFIED_CHEQUE_PASS. KEEP DENSE_RANK LAST takes the status at the
            // latest action_time, and max() settles ties. Hibernate replaces {alias} with the root
            // table alias.
            if ("VERIFIED_CHEQUE_PASS".equals(dataTransformForm.getStatusCode())) {
                //add filter "และ latest status = ตรวจเช็คผ่าน"
                crit.add(Restrictions.sqlRestriction(
                "'VERIFIED_CHEQUE_PASS' =\n" +
                "       (select max(l.status_code) KEEP(DENSE_RANK last ORDER BY l.action_time)\n" +
                "          from data_payment_dl_log l\n" +
                "         where l.data_payment_dl_id = {alias}.data_payment_dl_id\n" +
                "           and l.status_code in ('VERIFIED_CHEQUE_PASS', \n" +
                "                                'VERIFIED_CHEQUE_NOTPASS',\n" +
                "                                'VERIFYING_CHEQUE')\n" +
                "           )"));
            } else crit.add(Restrictions.eq("statusCode", dataTransformForm.getStatusCode()));
        }

        if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDate()))
             crit.add(Restrictions.eq("paymentDate",dataTransformForm.getPaymentDate()));
        if (VSMUtil.isNotEmpty(dataTransformForm.getMatchedDate()))
             crit.add(Restrictions.eq("matchedDate",dataTransformForm.getMatchedDate()));
        // A single account number takes precedence, and the account list is used only when it is
        // empty.
        if (VSMUtil.isNotEmpty(dataTransformForm.getBankAccountNo()))
             crit.add(Restrictions.eq("bankAccountNo",dataTransformForm.getBankAccountNo()));
        else if(null != dataTransformForm.getListBackAccountNo() && dataTransformForm.getListBackAccountNo().size() >0 )
             crit.add(Restrictions.in("bankAccountNo",dataTransformForm.getListBackAccountNo()));
        if (VSMUtil.isNotEmpty(dataTransformForm.getBankCode()))
             crit.add(Restrictions.eq("bankCode",dataTransformForm.getBankCode()));
        if (VSMUtil.isNotEmpty(dataTransformForm.getDataGroupId()))
            crit.add(Restrictions.eq("dataGroupId", dataTransformForm.getDataGroupId()));
        if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentMethodCode()))
             crit.add(Restrictions.eq("paymentMethodCode",dataTransformForm.getPaymentMethodCode()));
        if (VSMUtil.isNotEmpty(dataTransformForm.getBrokerId()))
             crit.add(Restrictions.eq("brokerId",dataTransformForm.getBrokerId()));
        if (VSMUtil.isNotEmpty(dataTransformForm.getAddnewTypeId()))
             crit.add(Restrictions.eq("addnewTypeId",dataTransformForm.getAddnewTypeId()));

        // amount=amount
        if (VSMUtil.isNotEmpty(dataTransformForm.getAmount()) && VSMUtil.isEmpty(dataTransformForm.getAmountEnd())) {
            crit.add(Restrictions.eq("amount", dataTransformForm.getAmount()));
        }
        // between amount and amountEnd
        if (VSMUtil.isNotEmpty(dataTransformForm.getAmount()) && VSMUtil.isNotEmpty(dataTransformForm.getAmountEnd()))
            crit.add(Restrictions.between("amount", dataTransformForm.getAmount(), dataTransformForm.getAmountEnd()));

        if (VSMUtil.isNotEmpty(dataTransformForm.getStatusSplit())) {
            BigDecimal chk = BigDecimal.ZERO;
            // "1" keeps rows with money still remaining, and "2" keeps rows fully used. Any other
            // value adds no condition.
            if (dataTransformForm.getStatusSplit().equals("1"))
                crit.add(Restrictions.ne("amountRemain", chk));
            else if (dataTransformForm.getStatusSplit().equals("2"))
                crit.add(Restrictions.eq("amountRemain", chk));
        }

        // CheckListDate = CheckListDateFrom
        if (VSMUtil.isNotEmpty(dataTransformForm.getChecklistDateFrom()) && VSMUtil.isEmpty(dataTransformForm.getChecklistDateTo())) {
            try {
                // trunc drops the time of day, so a checklist_date at any time on that day
                // matches. If the date cannot be formatted, this filter is left out and the query
                // runs without it.
                crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('" + DateUtil.toFormatString(dataTransformForm.getChecklistDateFrom()) + "', 'dd/mm/yyyy') "));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        // between CheckListDate and CheckListDateEnd
        if (VSMUtil.isNotEmpty(dataTransformForm.getChecklistDateFrom()) && VSMUtil.isNotEmpty(dataTransformForm.getChecklistDateTo())) {
            try {
                crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('" + DateUtil.toFormatString(dataTransformForm.getChecklistDateFrom()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(dataTransformForm
                        .getChecklistDateTo()) + "', 'dd/mm/yyyy')"));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        // PaymentDate=PaymentDate
        if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom()) && VSMUtil.isEmpty(dataTransformForm.getPaymentDateTo()))
            crit.add(Restrictions.eq("paymentDate", dataTransformForm.getPaymentDateFrom()));
        // between PaymentDate and PaymentDateEnd
        if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom()) && VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo()))
            crit.add(Restrictions.between("paymentDate", dataTransformForm.getPaymentDateFrom(), dataTransformForm.getPaymentDateTo()));

        // ***********************status code **********************
        if (dataTransformForm.getListOfStatusCode() != null && dataTransformForm.getListOfStatusCode().size() != 0) {
            crit.add(Restrictions.in("statusCode", dataTransformForm.getListOfStatusCode()));
        }

        if (dataTransformForm.getListOutOfStatusCode() != null && dataTransformForm.getListOutOfStatusCode().size() != 0) {
            crit.add(Restrictions.not(Restrictions.in("statusCode", dataTransformForm.getListOutOfStatusCode())));
        }
        // ***********************status code **********************
        // ***********************state id **********************
        if (dataTransformForm.getListOfStateId() != null && dataTransformForm.getListOfStateId().size() != 0) {
            crit.add(Restrictions.in("stateId", dataTransformForm.getListOfStateId()));
        }

        if (dataTransformForm.getListOutOfStateId() != null && dataTransformForm.getListOutOfStateId().size() != 0) {
            crit.add(Restrictions.not(Restrictions.in("stateId", dataTransformForm.getListOutOfStateId())));
        }
        // ***********************state id **********************

        // PolicyNo like this
        if (VSMUtil.isNotEmpty(dataTransformForm.getPolicyNo()))
             crit.add(Restrictions.like("policyNo","%"+dataTransformForm.getPolicyNo()+"%"));

        // amount=amount
        if (VSMUtil.isNotEmpty(dataTransformForm.getAmountBegin()) && VSMUtil.isEmpty(dataTransformForm.getAmountEnd())) {
            crit.add(Restrictions.eq("amount", dataTransformForm.getAmountBegin()));
        }
        // between amount and amountEnd
        if (VSMUtil.isNotEmpty(dataTransformForm.getAmountBegin()) && VSMUtil.isNotEmpty(dataTransformForm.getAmountEnd()))
            crit.add(Restrictions.between("amount", dataTransformForm.getAmountBegin(), dataTransformForm.getAmountEnd()));

        // policy status: 1 = no policy no, 2 = has policy no
        if (VSMUtil.isNotEmpty(dataTransformForm.getPolicyStatusForm())) {
            // Values other than "1" or "2" leave policyNo unfiltered.
            if (dataTransformForm.getPolicyStatusForm().equals("1")) crit.add(Restrictions.isNull("policyNo"));
            else if (dataTransformForm.getPolicyStatusForm().equals("2")) crit.add(Restrictions.isNotNull("policyNo"));
        }
        // bookingBy = bookingBy
        if(VSMUtil.isNotEmpty(dataTransformForm.getBookingBy()))
             crit.add(Restrictions.like("bookingBy","%"+dataTransformForm.getBookingBy()+"%"));
        // between PaymentDateBegin and PaymentDateEnd
        if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateBegin()) && VSMUtil.isEmpty(dataTransformForm.getPaymentDateEnd())) {
            crit.add(Restrictions.eq("paymentDate", dataTransformForm.getPaymentDateBegin()));
        }
        if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateBegin()) && VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateEnd())) {
            crit.add(Restrictions.between("paymentDate", dataTransformForm.getPaymentDateBegin(), dataTransformForm.getPaymentDateEnd()));
        }

        // ***********************transaction id **********************
        if (dataTransformForm.getListOfTransactionId() != null && dataTransformForm.getListOfTransactionId().size() > 0) {
            crit.add(Restrictions.in("dataPaymentDlId", dataTransformForm.getListOfTransactionId()));
        }
        // ***********************transaction id **********************
      if(VSMUtil.isNotEmpty(dataTransformForm.getChequeNo()))
            crit.add(Restrictions.eq("chequeNo", dataTransformForm.getChequeNo()));
      if(VSMUtil.isNotEmpty(dataTransformForm.getStatusImpCode()))
            crit.add(Restrictions.eq("statusImpCode", dataTransformForm.getStatusImpCode()));
      if (VSMUtil.isNotEmpty(dataTransformForm.getCreatedBy()))
           crit.add(Restrictions.like("createdBy","%"+dataTransformForm.getCreatedBy()+"%"));
      if (VSMUtil.isNotEmpty(dataTransformForm.getCreatedDate())) {
          try {
           // Any exception while formatting the date is swallowed, and the query then runs without
           // a created-date filter.
           crit.add(Restrictions.sqlRestriction("to_date({alias}.created_date) = to_date('" + DateUtil.toFormatStringWebEN(dataTransformForm.getCreatedDate()) +"','dd/mm/yyyy')"));
          }catch (Exception e) {}
        }

    }

    public List<DataPaymentBean> listDataPaymentExcel(DataTransformForm dataTransformForm, int currentPage, int pageSize) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
            // Only the transaction id list filters this query, and all other form fields are
            // ignored. With no ids given, every row is read.
            if ((dataTransformForm.getListOfTransactionId() != null) && (dataTransformForm.getListOfTransactionId().size() > 0))
                crit.add(Restrictions.in("transactionId", dataTransformForm.getListOfTransactionId()));
            List<DataPaymentBean> resultList = crit.list();
            // The caller receives null, not an empty list, when nothing matches.
            if (null == resultList || (resultList.size() == 0))
                return null;
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            return resultList;
        }
        finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    public VwDataPayment findVwDataTransformById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwDataPayment.class);
            // With an empty id no restriction is added, and the first row of the whole view is
            // returned.
            if (VSMUtil.isNotEmpty(id))
                crit.add(Restrictions.eq("transactionId", id));
            List<VwDataPayment> resultList = crit.list();
            // Only the first match is returned, and null means no row matched.
            if (resultList.size() == 0)
                return null;
            else {
                return resultList.get(0);
            }
        }
        finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    public List<VwDataPayment> findVwDataTransformByApplicationNo(String appNo) {
        Session currentSession = HibernateUtil.getCurrentSession();
        List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
        try {
            Criteria crit = currentSession.createCriteria(VwDataPayment.class);
            // An empty application number adds no restriction, so every row of the view is
            // returned. When nothing matches, the result is an empty list, never null.
            if (VSMUtil.isNotEmpty(appNo)) {
                crit.add(Restrictions.eq("applicationNo", appNo));
            }
            resultList = crit.list();
        }
        finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    public VwDataPaymentBooking findVwDataPaymentBookingById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwDataPaymentBooking.class);
            // With an empty id the first row of the unfiltered booking view is returned.
            if (VSMUtil.isNotEmpty(id))
                crit.add(Restrictions.eq("transactionId", id));
            List<VwDataPaymentBooking> resultList = crit.list();
            if (resultList.size() == 0)
                return null;
            else {
                return resultList.get(0);
            }
        }
        finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    public List<DataPaymentBean> getDataReport(DataTransformForm bean, int currentPage, int pageSize) {
        Session session = HibernateUtil.getCurrentSession();
        List<DataPaymentBean> list;
        try {
        	// The inner joins drop payments with no matching branch or status row, while the left
        	// join keeps payments with no bank. "where 1=1" lets every optional filter start with
        	// " and".
        	String sql = " select * from data_payment a "
        			+ " left join mst_bank b on b.bank_code = a.bank_code "
        			+ " join mst_bank_branch c on c.bank_code = a.bank_code and c.branch_code = a.bank_branch_no "
        			+ " join data_status d on d.status_code = a.status_code where 1=1 ";
        	if (VSMUtil.isNotEmpty(bean.getBankAccountNo()))
        		sql += " and a.bank_account_no = :bankAccountNo";
        	if (VSMUtil.isNotEmpty(bean.getStatusCode()))
        		sql += " and a.status_code = :statusCode";
        	if (VSMUtil.isNotEmpty(bean.getStateId()))
        		sql += " and a.state_id = :stateId";
        	if (VSMUtil.isNotEmpty(bean.getPaymentDateBegin()))
        		sql += " and a.payment_date between to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateBegin()) + "','dd/mm/yyyy')"
        				+ " and to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateEnd()) + "','dd/mm/yyyy') ";
        			
            // Each parameter bound below must have its placeholder appended above under the same
            // condition. If the two checks drift apart, the query fails on an unknown or unbound
            // name.
            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(DataPaymentBean.class);
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo()))
                query.setParameter("bankAccountNo", bean.getBankAccountNo());
            if (VSMUtil.isNotEmpty(bean.getStatusCode()))
                query.setParameter("statusCode", bean.getStatusCode());
            if (VSMUtil.isNotEmpty(bean.getStateId()))
                query.setParameter("stateId", bean.getStateId());
            // currentPage is 1-based, so page 3 with a page size of 20 starts at row 40.
            query.setFirstResult((currentPage-1) * pageSize);
            query.setMaxResults(pageSize);
            list = query.list();
        } catch (Exception ex) {
            // Checked Hibernate or date-format exceptions reach the caller as RuntimeException.
            throw new RuntimeException(ex);
        }
        finally {
            // The session is closed whether the query succeeds or fails, so the returned entities
            // are used detached from it.
            HibernateUtil.closeSession(session);
        }
        return list;
    }
	/**
	 * Only text that parses as a decimal number is spliced into SQL. Non-numeric input throws
	 * NumberFormatException, which the caller wraps in RuntimeException. Surrounding blanks are
	 * trimmed, and toPlainString avoids exponent form, so " 1E+3 " becomes "1000".
	 */
	private static String toNumericLiteral(Object value) {
		return new BigDecimal(String.valueOf(value).trim()).toPlainString();
	}

	public List<DataPaymentBean> listDataTransform(DataTransformForm form) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
				// The value is wrapped in % for a substring match. Any % or _ typed by the user
				// acts as a wildcard too.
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
			if (VSMUtil.isNotEmpty(form.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", form.getParentTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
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
			if (VSMUtil.isNotEmpty(form.getAmount())) {
				crit.add(Restrictions.eq("amount", form.getAmount()));
			}
			// A begin value without an end value means an exact amount, not a lower bound. An end
			// value without a begin value adds no filter.
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.eq("amount", form.getAmountBegin()));
			}
			// between includes both ends, so 100 to 200 matches 100 and 200.
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo())) {
				try {
					// trunc drops the time part, so a row stamped 05/03/2024 14:30 matches a
					// from-date of 05/03/2024. If the date cannot be formatted, the ParseException
					// is caught and the query runs without this filter.
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo())) {
				try {
					// Both ends are inclusive whole days. A from-date of 01/03 and a to-date of
					// 05/03 match a row at 05/03 23:59.
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateTo()) + "', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			// paymentDate, the From/To pair and the Begin/End pair are independent. When several
			// are set, all of them must hold at once.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
			}
			// A null or empty list adds no condition.
			if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}
			if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			// The "Out" lists exclude rows whose value is listed.
			if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			}
			if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}
			// BigDecimal.equals compares scale, so a brokerType of 0.00 does not match ZERO, and a
			// null brokerType never matches. In either case the broker filter is skipped.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
				// {alias} is replaced by Hibernate with the root table alias. SQL restrictions use
				// column names such as sale_channel_id, not property names.
				crit.add(Restrictions
						.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = "
								+ toNumericLiteral(form.getOwnerBrokerId()) + ")"));
			}
			// Each flag drops rows whose transaction_id already appears in the named detail table.
			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			}
			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}
			if (form.isNotInMtiPaymentDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}
			// This list excludes the given ids rather than selecting them.
			if (form.getListOfTransactionId() != null && form.getListOfTransactionId().size() > 0) {
				crit.add(Restrictions.not(Restrictions.in("transactionId", form.getListOfTransactionId())));
			}
			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(form.getChecklistBy())) {
				crit.add(Restrictions.eq("checklistBy", form.getChecklistBy()));
			}
			if(VSMUtil.isNotEmpty(form.getSaleChannelId())) {
				crit.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
			}
			if(VSMUtil.isNotEmpty(form.getOptionSort())) {
				// optionSort is used as a property name, so it must name a mapped property of the
				// queried class. Otherwise the query fails and the error is rethrown as
				// RuntimeException.
				crit.addOrder(Order.asc(form.getOptionSort()));
			}
			// With no sort option, rows come back in ascending amount order.
			if(VSMUtil.isEmpty(form.getOptionSort())) {
				crit.addOrder(Order.asc("amount"));
				}
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			// Every failure, including a bad number for the broker id or an unknown sort property,
			// reaches the caller unchecked.
			throw new RuntimeException(ex);
		} finally {
			// The session is handed to closeSession on both success and failure.
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Same search against DataPaymentDlTmpBean. It has no parentTransactionId, broker,
	 * detail-table or saleChannelId filters.
	 */
	public List<DataPaymentDlTmpBean> listDataTransformDl(DataTransformForm form) {
		List<DataPaymentDlTmpBean> resultList = new ArrayList<DataPaymentDlTmpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				// The form's transactionId is matched against dataPaymentDlId in this class.
				crit.add(Restrictions.eq("dataPaymentDlId", form.getTransactionId()));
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
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			if (VSMUtil.isNotEmpty(form.getAmount())) {
				crit.add(Restrictions.eq("amount", form.getAmount()));
			}
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.eq("amount", form.getAmountBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateTo()) + "', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
			}
			if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}
			if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			}
			if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}
			if (form.getListOfTransactionId() != null && form.getListOfTransactionId().size() > 0) {
				// Excludes rows whose dataPaymentDlId is in the list.
				crit.add(Restrictions.not(Restrictions.in("dataPaymentDlId", form.getListOfTransactionId())));
			}
			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(form.getChecklistBy())) {
				crit.add(Restrictions.eq("checklistBy", form.getChecklistBy()));
			}
			if(VSMUtil.isNotEmpty(form.getOptionSort())) {
				crit.addOrder(Order.asc(form.getOptionSort()));
			}
			if(VSMUtil.isEmpty(form.getOptionSort())) {
				crit.addOrder(Order.asc("amount"));
				}
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Variant of listDataTransform with a fixed ascending-amount order. It adds a costingPrice
	 * filter and omits the checklistBy and saleChannelId filters.
	 */
	public List<VwDataPayment> listDataTransform1(DataTransformForm form) {
		List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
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
			if (VSMUtil.isNotEmpty(form.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", form.getParentTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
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
			if (VSMUtil.isNotEmpty(form.getAmount())) {
				crit.add(Restrictions.eq("amount", form.getAmount()));
			}
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.eq("amount", form.getAmountBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateTo()) + "', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
			}
			if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}
			if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			}
			if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}
			// Unlike listDataTransform, this applies the broker filter whenever an owner broker id
			// is set, whatever the brokerType.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				crit.add(Restrictions
						.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = "
								+ toNumericLiteral(form.getOwnerBrokerId()) + ")"));
			}
			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			}
			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}
			if (form.isNotInMtiPaymentDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}
			if (form.getListOfTransactionId() != null && form.getListOfTransactionId().size() > 0) {
				crit.add(Restrictions.not(Restrictions.in("transactionId", form.getListOfTransactionId())));
			}
			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(form.getCostingPrice())) {
				crit.add(Restrictions.eq("costingPrice", form.getCostingPrice()));
			}
			crit.addOrder(Order.asc("amount"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Limits rows to the sale channels linked to the broker in mst_sale_channel_broker. Hibernate
	 * replaces {alias} with the root table alias. Any id type is accepted: a BigDecimal is used as
	 * is, anything else goes through its trimmed string form, so " 42 " becomes 42. A value that
	 * does not parse throws NumberFormatException.
	 */
	private static Criterion brokerSaleChannelRestriction(Object ownerBrokerId) {
		BigDecimal brokerId = ownerBrokerId instanceof BigDecimal ? (BigDecimal) ownerBrokerId
				: new BigDecimal(String.valueOf(ownerBrokerId).trim());
		return Restrictions.sqlRestriction(
				"{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)",
				brokerId, new BigDecimalType());
	}

	/**
	 * Each non-empty field on the form adds one restriction, and all of them are ANDed. The like
	 * filters wrap the value in % on both sides, so they match substrings. Any failure is rethrown
	 * as RuntimeException.
	 */
	public List<DataTransformForm> listDataTransformForm(DataTransformForm form) {
		List<DataTransformForm> resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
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
			if (VSMUtil.isNotEmpty(form.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", form.getParentTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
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
			if (VSMUtil.isNotEmpty(form.getAmount())) {
				crit.add(Restrictions.eq("amount", form.getAmount()));
			}
			// A from-date with no to-date matches that single day. trunc drops the time of day so
			// any time on that date matches. A to-date given without a from-date adds no filter.
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction(
							"trunc(checklist_date) = to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// Both bounds present: between is inclusive on both ends, so from 01/03/2024 to
			// 03/03/2024 covers three whole days.
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateTo())
							+ "', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// paymentDate can be restricted up to three times: by the exact date, from/to and
			// begin/end. All restrictions are ANDed, so values that disagree return no rows.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
			}

			// A null or empty list adds no filter, so it matches every status rather than none.
			if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}

			if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}

			// BigDecimal.equals also compares scale, so a broker type of 0.00 does not match ZERO
			// and the broker filter is skipped; only a value equal to ZERO with scale 0 applies
			// it.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
				crit.add(brokerSaleChannelRestriction(form.getOwnerBrokerId()));
			}

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public Integer countData(BigDecimal dataGroup) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			if (VSMUtil.isNotEmpty(dataGroup)) {
				crit.add(Restrictions.eq("dataGroupId", dataGroup));
			}
			// count() on transactionId counts only non-null ids. An empty group adds no filter and
			// counts the whole table.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			// The count is a long and is cut down to int, so totals above Integer.MAX_VALUE wrap.
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public Integer countDataByAppNo(String appNo) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			if (VSMUtil.isNotEmpty(appNo)) {
				crit.add(Restrictions.eq("applicationNo", appNo));
			}
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public Integer countDataDownload(BigDecimal dataGroup) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);
		try {
			if (VSMUtil.isNotEmpty(dataGroup)) {
				crit.add(Restrictions.eq("dataGroupId", dataGroup));
			}
			crit.setProjection(Projections.count("dataPaymentDlId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public BigDecimal sumDataTransform(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			makeCriteriaVwDataTransform(form, crit);
			crit.setProjection(Projections.sum("amount"));
			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			// sum() gives null when no row matches, so callers get zero instead.
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public DataTransformForm findDataTransformFormById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			// An empty id adds no filter, and then the first row of the unfiltered query is
			// returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			DataPaymentBean bean = resultList.get(0);
			DataTransformForm form = new DataTransformForm();
			BeanUtils.copyProperties(bean, form);

			// copy CostingPriceBean
			List<CostingPriceBean> costingPriceBeanList = new ArrayList<>();
			if (form.getListOfCostingPrice() != null) {
				for (CostingPriceBean cb : form.getListOfCostingPrice()) {
					CostingPriceBean newCb = new CostingPriceBean();
					BeanUtils.copyProperties(cb, newCb);
					costingPriceBeanList.add(newCb);
				}
			}
			form.setListOfCostingPrice(costingPriceBeanList);

			return form;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public VwDataPayment findDataTransformFormByIdView(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<VwDataPayment> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns null both when no row matches and when the query throws, because the exception is
	 * dropped. The other find...ById methods with an empty catch behave the same way.
	 */
	public DataPaymentInitBean findDataPaymentInitById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentInitBean bean = null;

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentInitBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentInitBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentBean findDataTransformById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentDlTmpBean findDataPaymentDlById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentDlTmpBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPaymentDlId", id));
			}
			List<DataPaymentDlTmpBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentDlBean findDataPaymentDlById2(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentDlBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPaymentDlId", id));
			}
			List<DataPaymentDlBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public VwDataPaymentDlBean findVwDataPaymentDlById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		VwDataPaymentDlBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<VwDataPaymentDlBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentBean findDataTransformByIdBean(DataPaymentBean id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public DataPaymentAddInfoBean findAddInfoById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentAddInfoBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentAddInfoBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByAppList(DataTransformForm appno) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(appno.getApplicationNo())) {
				crit.add(Restrictions.eq("applicationNo", appno.getApplicationNo()));
			}
			if (VSMUtil.isNotEmpty(appno.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", appno.getStatusCode()));
			}
			// Unlike listDataTransformForm, the broker filter here does not depend on the broker
			// type.
			if (VSMUtil.isNotEmpty(appno.getOwnerBrokerId())) {
				crit.add(brokerSaleChannelRestriction(appno.getOwnerBrokerId()));
			}
			return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByIdReturnListOne(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			return crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public DataPaymentBean getDataPaymentByApplicationNo(String applicationNo) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(applicationNo)) {
				crit.add(Restrictions.eq("applicationNo", applicationNo));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				// With several rows for one application number only the first is returned, and the
				// order is not fixed.
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByApplicationNo(DataTransformForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.eq("applicationNo", form.getApplicationNo()));
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				crit.add(Restrictions.eq("stateId", form.getStateId()));
			}
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				crit.add(brokerSaleChannelRestriction(form.getOwnerBrokerId()));
			}

			// exclude state_id 0 and 50
			List<Integer> stateIdList = new ArrayList<Integer>();
			stateIdList.add(StatusUtil.STATE_0_UNAVAILABLE);
			stateIdList.add(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
			// Always applied. SQL NOT IN also drops rows whose stateId is null, so those never
			// come back here.
			crit.add(Restrictions.not(Restrictions.in("stateId", stateIdList)));

			return crit.list();

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByApplicationNo2(DataPaymentBean bean) {

		Session currentSession = HibernateUtil.getCurrentSession();
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			if (VSMUtil.isNotEmpty(bean.getApplicationNo())) {
				crit.add(Restrictions.eq("applicationNo", bean.getApplicationNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", bean.getStatusCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getStateId())) {
				crit.add(Restrictions.eq("stateId", bean.getStateId()));
			}

			if (VSMUtil.isNotEmpty(bean.getStatusImpCode())) {
				crit.add(Restrictions.eq("statusImpCode", bean.getStatusImpCode()));
			}

			resultList = crit.list();

		} catch (Exception ex) {
			// Failures are wrapped and rethrown. The empty list set above is returned only when
			// the query succeeds with no matches.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public List<CostingPriceBean> findCodtingPriceById(BigDecimal transactionId) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(CostingPriceBean.class);
			// An empty id returns null before any query runs, not an empty list.
			if (!VSMUtil.isNotEmpty(transactionId)) {
				return null;
			}
			crit.add(Restrictions.eq("transactionId", transactionId));

			return crit.list();

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<PaymentReceiveDocBean> findPaymentReceiveById(BigDecimal transactionId) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(PaymentReceiveDocBean.class);
			// Same contract as findCodtingPriceById: an empty id gives null and no query.
			if (!VSMUtil.isNotEmpty(transactionId)) {
				return null;
			}
			crit.add(Restrictions.eq("transactionId", transactionId));

			return crit.list();

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns null, not an empty list, when the status code is empty.
	 */
	public List<DataPaymentBean> findDataTransformByStatusCode(String StatusCode) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			if (VSMUtil.isNotEmpty(StatusCode)) {
				crit.add(Restrictions.eq("statusCode", StatusCode));
			} else {
				return null;
			}

			return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns 0 when any of the four keys is empty and null when the query fails. paymentDate is
	 * parsed by DateUtil before matching.
	 */
	public Integer getDataFoundByMatchingNewJobAdd(String bankCode, String bankAccount, String paymentDate,
			BigDecimal amount) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(bankCode) && VSMUtil.isNotEmpty(bankAccount) && VSMUtil.isNotEmpty(paymentDate)
					&& VSMUtil.isNotEmpty(amount)) {
				criteria.add(Restrictions.eq("bankCode", bankCode));
				criteria.add(Restrictions.eq("bankAccountNo", bankAccount));
				criteria.add(Restrictions.eq("paymentDate", DateUtil.toDate(paymentDate)));
				criteria.add(Restrictions.eq("amount", amount));
			} else {
				return 0;
			}
			// Loads every matching row just to count them.
			return criteria.list().size();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * transactionId must be numeric; otherwise the BigDecimal constructor throws before any query
	 * runs.
	 */
	public List<DataPaymentBean> findParentTransformByTransactionId(String transactionId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			crit.add(Restrictions.eq("parentTransactionId", new BigDecimal(transactionId)));

			return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@Deprecated
	public void save(DataPaymentBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * The log and the init copy take the transactionId that save() assigns to the bean, so the
	 * bean must be saved first.
	 */
	public void save(DataPaymentBean bean, DataPaymentLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
			session.save(bean);
			logBean.setTransactionId(bean.getTransactionId());
			session.save(logBean);
			tx.commit();

			// Runs only after the payment and log have committed, so the init copy is written
			// separately from them.
			insertDataPaymentInit(bean);

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void insertDataPaymentInit(DataPaymentBean dataPaymentBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
			BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
			dataPaymentInitBean.setTransactionId(dataPaymentBean.getTransactionId());
			session.save(dataPaymentInitBean);
			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updatePolicy(DataPaymentBean bean, DataPaymentLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
			session.update(bean);
			logBean.setTransactionId(bean.getTransactionId());
			session.save(logBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * The log row takes the id of the updated temporary row, so both are written and committed
	 * together.
	 */
	public void updatePolicyDl(DataPaymentDlTmpBean bean, DataPaymentDlLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			logBean.setDataPaymentDlId(bean.getDataPaymentDlId());
			session.save(logBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Writes a split child of a parent payment and recomputes the parent's remaining amount in one
	 * transaction. Errors are logged and rolled back but not rethrown, so callers get no signal of
	 * failure.
	 */
	public void saveConslidateBillPaymentDetail(DataPaymentBean bean, DataPaymentLogBean logBean, String userId,
			BigDecimal parentTransactionId, boolean workflow) {

		List<CostingPriceBean> costingPriceBeanList;

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		CostingService costingService = new CostingService();
		ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

		try {

			// Saved first so the child has its transactionId before the costing rows, log, init
			// copy and mapping are keyed to it.
			session.save(bean);

			List<ConsolidateSplitMappingBean> consolidateSplitMappingBeans = consolidateSplitMappingService
					.findDataTransform(parentTransactionId + "", "1"); // แม่

			// Costing rows are copied from the parent onto the child only when no mapping rows
			// come back for the parent with flag "1".
			if (null == consolidateSplitMappingBeans || consolidateSplitMappingBeans.size() == 0) {

				costingPriceBeanList = costingService.getCostingPriceByTransactionId(parentTransactionId);
				if (null != costingPriceBeanList && costingPriceBeanList.size() > 0) {
					for (CostingPriceBean costingPriceBean : costingPriceBeanList) {

						costingPriceBean.setTransactionId(bean.getTransactionId());
						session.save(costingPriceBean);
					}
				}
			}

			// Update DataPayment_Log //
			logBean.setTransactionId(bean.getTransactionId());
			session.save(logBean);

			DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
			BeanUtils.copyProperties(bean, dataPaymentInitBean);
			session.save(dataPaymentInitBean);

			ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
			ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(
					parentTransactionId, bean.getTransactionId());
			consolidateSplitMappingBean.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
			consolidateSplitMappingBean.setTransFlag(BigDecimal.ONE);
			consolidateSplitMappingBean.setActionDate(DateUtil.toSqlDate(new Date()));
			consolidateSplitMappingBean.setCreatedBy(userId);
			consolidateSplitMappingBean.setCreatedDate(new Date());

			session.save(consolidateSplitMappingBean);

			// Flushes the pending child so the query below includes it in the sum.
			session.flush();

			Criteria crit = session.createCriteria(DataPaymentBean.class);
			crit.add(Restrictions.eq("parentTransactionId", bean.getParentTransactionId()));
			List<DataPaymentBean> resultList = crit.list();

			// Sums every child of the parent, including this one. For example, a parent of 1000
			// with children of 300 and 700 gives a sum of 1000 and a remainder of 0.
			BigDecimal sum = BigDecimal.ZERO;

			for (DataPaymentBean data : resultList) {
				sum = sum.add(data.getAmount());
			}

			// update data_payment parent set amount_remain
			Criteria crits = session.createCriteria(DataPaymentBean.class);
			crits.add(Restrictions.eq("transactionId", bean.getParentTransactionId()));
			List<DataPaymentBean> dataList = crits.list();

			// If no parent row exists, get(0) throws and the whole split is rolled back.
			DataPaymentBean dataPaymentBean = dataList.get(0);

			dataPaymentBean.setAmountRemain(dataPaymentBean.getAmount().subtract(sum));
			dataPaymentBean.setStatusCode("SPLITTED");
			dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			// intValue() truncates, so any remainder between -1 and 1, such as 0.40, also moves
			// the parent to state 50.
			if (dataPaymentBean.getAmountRemain().intValue() == 0) {
				dataPaymentBean.setStateId(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
			}
			session.update(dataPaymentBean);

			// INSERT DataPaymentLogBean ของ แม่
			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setStatusCode("SPLITTED");
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean
					.setAdditionalInfo("เคยถูกแยกเงิน เป็นเลขที่ใบคำขอ " + bean.getApplicationNo() + (workflow?" ผ่าน WF":""));
			dataPaymentLogBean.setTransactionId(bean.getParentTransactionId());
			dataPaymentLogBean.setUserId(userId);
			session.save(dataPaymentLogBean);

			tx.commit();
			// Runs after the commit, outside the transaction. Its failures are ignored and never
			// undo the split.
			try {
				callUpdateAddManual(bean.getTransactionId());
			} catch (Exception xex) {
				// No Exception
			}

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			return;

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * The lock only serializes calls on this service instance. The log and the bean update commit
	 * together.
	 */
	public void update(DataPaymentBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				session.update(bean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updatePolicyManual(DataPaymentBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				// Writes only these six policy columns. Other changes on the bean, including what
				// prepareStatus sets, are not persisted by this statement.
				String sqlCommand = "update data_payment a set"
						+ " a.policy_no = ? , a.policy_insured_name = ? , a.policy_status = ? , a.policy_amount = ? , a.fpo = ? "
						+ " , a.policy_date = ? "
						+ " where a.transaction_id = ? ";
				SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
				// Parameter indexes 0 to 6 follow the placeholder order in the SQL above.
				sqlQuery.setString(0, bean.getPolicyNo());
				sqlQuery.setString(1, bean.getPolicyInsuredName());
				sqlQuery.setString(2, bean.getPolicyStatus());
				sqlQuery.setBigDecimal(3, bean.getPolicyAmount());
				sqlQuery.setString(4, bean.getFpo());
				sqlQuery.setDate(5, bean.getPolicyDate());
				sqlQuery.setBigDecimal(6, bean.getTransactionId());

				sqlQuery.executeUpdate();
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateInit(DataPaymentBean bean, DataPaymentInitBean paymentInitBean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				session.update(bean);
				session.update(paymentInitBean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public void updateApprove(DataPaymentBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				if (logBean != null) {
					session.save(logBean);
				}
				session.update(bean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Replaces the transaction's receive documents: all existing rows are deleted and the given
	 * list is inserted. A null list leaves none.
	 */
	public void updateRenew(DataPaymentBean bean, DataPaymentLogBean logBean, List<PaymentReceiveDocBean> listPaymentReceiveDoc, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			synchronized (this) {
				tx = session.beginTransaction();

				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				// Delete Old Doc
				String sql2 = "delete from PAYMENT_RECEIVE_DOC where transaction_id = " + bean.getTransactionId();
				SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
				sqlQuery2.executeUpdate();
				if (listPaymentReceiveDoc != null) {
					for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
						beanReceive.setTransactionId(bean.getTransactionId());
						// Keeps the original creator and creation date on documents that already
						// have one. All rows share one timestamp.
						if (beanReceive.getCreatedBy() == null) {
							beanReceive.setCreatedBy(userId);
							beanReceive.setCreatedDate(now);
						}
						beanReceive.setUpdatedBy(userId);
						beanReceive.setUpdatedDate(now);
						session.save(beanReceive);
					}
				}
				session.update(bean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Moves every listed payment to CHK_POLICY, state 300, and writes one log row per payment, all
	 * in one transaction. A failure on any id rolls back every row.
	 */
	public void updateRenewAll(String matchingTaskCode,String[] dataPaymentIdList,String userId,String myPage) {
		
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		MatchingTaskService matchingTaskService = new MatchingTaskService();
		List<MstMatchingTaskBean> mstMatchingTaskBeans = matchingTaskService.searchListTaskTypeName(matchingTaskCode);
		// Uses the first task found for the code. If none is found, this throws before any
		// transaction starts.
		String info = "เข้างาน [" + mstMatchingTaskBeans.get(0).getTaskName() + "]";

		try {
			synchronized (this) {

				tx = session.beginTransaction();

				// The statement is prepared once and rebound for each id.
				Query query = session.createSQLQuery("update data_payment s set "
						+ "matching_task_code = ?,"
						+ "checklist_by = ?,"
						+ "checklist_date = ?  ,"
						+ " updated_by = ?,"
						+ "updated_date = ?,"
						+ "status_code = ?,"
						+ "state_id = ? ,"
						+ " policy_no_send = ? "
						+ " where transaction_id = ?");

				Query queryLog = session.createSQLQuery(
						"insert into data_payment_log pl (transaction_id , user_id , action_time , page_code , additional_info ,status_code, data_transform_log_id) "
						+ "VALUES (?,?,?,?,?,?,DATA_TRANSFORM_LOG_SEQ.nextVal) ");

				for (String id : dataPaymentIdList) {
					DataPaymentBean dataPaymentBean = findDataTransformById(new BigDecimal(id));

					query.setString(0, matchingTaskCode);
					query.setString(1, userId);
					query.setTimestamp(2, DateUtil.toSqlDate(now));
					query.setString(3, userId);
					query.setTimestamp(4, DateUtil.toSqlDate(now));
					query.setString(5, "CHK_POLICY");
					query.setInteger(6, StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
					// Copies the payment's current policy number into policy_no_send at the moment
					// it is sent.
					query.setString(7, dataPaymentBean.getPolicyNo());
					query.setBigDecimal(8, new BigDecimal(id));
					query.executeUpdate();
					
					queryLog.setBigDecimal(0, new BigDecimal(id));
					queryLog.setString(1, userId);
					queryLog.setTimestamp(2, DateUtil.toSqlDate(now));
					queryLog.setString(3, myPage);
					queryLog.setString(4, info);
					queryLog.setString(5, "CHK_POLICY");
					queryLog.executeUpdate();

				}

				tx.commit();
			}
		}

		catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * saveOrUpdate inserts the bean when it has no identifier yet and updates it otherwise. The
	 * log is saved in the same transaction.
	 */
	public void updateAddInfoDetailType(DataPaymentBean bean, DataPaymentLogBean logBean) {
		
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		
		try {
			StatusUtil.prepareStatus(bean);
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} 
		catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateLogPrice(DataPaymentBean bean, DataPaymentLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void saveAdditionalInfo(DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateDLLogPrice(Object bean, DataPaymentDlLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateAddInfo(DataPaymentAddInfoBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateAddInfoPlusBean(DataPaymentAddInfoBean beanInfo, DataPaymentLogBean logBean, DataPaymentBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			session.saveOrUpdate(beanInfo);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateExportDataDropDown(DataPaymentBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	@Deprecated
	public void update(DataPaymentBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void delete(DataPaymentBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<DataPaymentBean> findDataTransformByCri(DataTransformForm data) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (data.getListOfBetweenTopupLoan() != null && data.getListOfBetweenTopupLoan().size() > 0) {
				List<String> applicationNoList = new ArrayList<String>();
				for (TopUpLoanBranchBean topUpLoanBranchBean : data.getListOfBetweenTopupLoan()) {
					// Each inclusive range is expanded to every branch number in it, prefixed with
					// "0": from "100" to "102" gives "0100", "0101", "0102". Leading zeros in the
					// input are dropped by parseInt before the prefix is added, so "0100" also
					// yields "0100". A range with from greater than to adds nothing. A non-numeric
					// bound throws, and the method then returns null.
					int from = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoFrom().trim());
					int to = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoTo().trim());
					for (int i = from; i <= to; i++)
						applicationNoList.add("0" + i);
				}
				crit.add(Restrictions.in("bankBranchNo", applicationNoList));
			}
			if (data.getListOfNotBetweenTopupLoan() != null && data.getListOfNotBetweenTopupLoan().size() > 0) {
				List<String> applicationNoList = new ArrayList<String>();
				for (TopUpLoanBranchBean topUpLoanBranchBean : data.getListOfNotBetweenTopupLoan()) {
					int from = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoFrom().trim());
					int to = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoTo().trim());
					for (int i = from; i <= to; i++)
						applicationNoList.add("0" + i);
				}
				// Same expansion as the inclusion list above, but these branches are excluded.
				// Both lists can apply at once.
				crit.add(Restrictions.not(Restrictions.in("bankBranchNo", applicationNoList)));
			}
			// An exact account number takes precedence: the account list is used only when no
			// single account is given.
			if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", data.getBankAccountNo()));
			} else {
				if (null != data.getListBackAccountNo() && data.getListBackAccountNo().size() > 0) {
					crit.add(Restrictions.in("bankAccountNo", data.getListBackAccountNo()));
				}
			}
			if (VSMUtil.isNotEmpty(data.getBankBranchNo())) {
				crit.add(Restrictions.eq("bankBranchNo", data.getBankBranchNo()));
			}
			if (VSMUtil.isNotEmpty(data.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", data.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(data.getAmount())) {
				crit.add(Restrictions.eq("amount", data.getAmount()));
			}
			if (VSMUtil.isNotEmpty(data.getChequeNo())) {
				crit.add(Restrictions.eq("chequeNo", data.getChequeNo()));
			}
			if (VSMUtil.isNotEmpty(data.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", data.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(data.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", data
						.getParentTransactionId()));
			}
			if (data.getListOfStateId() != null && data.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", data.getListOfStateId()));
			}
			if (data.getListOutOfStateId() != null && data.getListOutOfStateId().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("stateId", data.getListOutOfStateId())));
			}
			if (VSMUtil.isNotEmpty(data.getMatchedDate())) {
				crit.add(Restrictions
						.eq("matchedDate", data.getMatchedDate()));
			}
			if (VSMUtil.isNotEmpty(data.getSubSaleChannelId())) {
				crit.add(Restrictions
						.eq("subSaleChannelId", data.getSubSaleChannelId()));
			}
			if (VSMUtil.isNotEmpty(data.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", data.getMatchingTaskCode()));
			}
			// Rows are sorted by amount only when exporting; otherwise the database decides the
			// order.
			if (data.isOrderExportByAmount()) {
				crit.addOrder(Order.asc("amount"));
			}			

			return crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformCheque(DataTransformForm data) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(data.getChequeNo())) {
				crit.add(Restrictions.eq("chequeNo", data.getChequeNo()));
			}
			if (VSMUtil.isNotEmpty(data.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", data.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", data
						.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(data.getPaymentDate())) {
				crit.add(Restrictions
						.eq("paymentDate", data.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(data.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", data.getStatusCode()));
			}
			if (data.getListOfStateId() != null && data.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", data.getListOfStateId()));
			}

			return crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformTransfer(
			DataTransformForm data) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(data.getChequeNo())) {
				crit.add(Restrictions.eq("chequeNo", data.getChequeNo()));
			}
			if (VSMUtil.isNotEmpty(data.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", data.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", data
						.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(data.getPaymentDate())) {
				crit.add(Restrictions
						.eq("paymentDate", data.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(data.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", data.getStatusCode()));
			}
			if (data.getListOfStateId() != null && data.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", data.getListOfStateId()));
			}
			return crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Matches rows whose transactionId equals the given string converted to AmountDecimal. Returns
	 * null on any failure, including a string that cannot be converted.
	 */
	public static List<DataPaymentBean> NumberClassExample(String numberStr) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			crit.add(org.hibernate.criterion.Restrictions.eq("transactionId",
					new AmountDecimal(numberStr)));
			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Writes one header, then one log row and one detail row per transaction id, all in a single
	 * transaction. An empty list still saves the header with no details. Any failure rolls back
	 * everything and is rethrown unchecked.
	 */
	public void savePayment(List<BigDecimal> transactionList,
			DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = form.getStatusCode();
			String userId = form.getUpdatedBy();
			String accountNo = form.getBankAccountNo();
			String bankCode = form.getBankCode();
			String pageUrl = form.getPageUrl();

			tx = session.beginTransaction();

			Date now = new Date();

			PayBack30HeaderBean header = new PayBack30HeaderBean();
			header.setBankCode(bankCode);
			header.setBankAccountNo(accountNo);
			header.setPaymentDateBegin(form.getPaymentDateBegin());
			header.setPaymentDateEnd(form.getPaymentDateEnd());

			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			header.setStatusCode(statusCode);
			// The header is saved before the loop so its generated id can be copied into every
			// detail row.
			session.save(header);

			for (BigDecimal transId : transactionList) {
				// create log
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transId);
				logBean.setActionTime(now);
				logBean.setStatusCode(statusCode);
				logBean.setUserId(userId);
				logBean.setPageCode(pageUrl);
				session.save(logBean);

				// create detail
				PayBack30DetailBean detailBean = new PayBack30DetailBean();
				detailBean.setTransactionId(transId);
				detailBean.setPayBack30HeaderId(header.getPayBack30HeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);

				session.save(detailBean);

			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Like savePayment, but each row is also reloaded and updated with the insured name from the
	 * passed bean.
	 */
	public void savePaymentF2(List<DataPaymentBean> transactionList,
			DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = form.getStatusCode();
			String userId = form.getUpdatedBy();
			String accountNo = form.getBankAccountNo();
			String bankCode = form.getBankCode();
			String pageUrl = form.getPageUrl();
			MatchingTaskService matchingTaskService = new MatchingTaskService();

			tx = session.beginTransaction();

			Date now = new Date();

			PayBack30HeaderBean header = new PayBack30HeaderBean();
			header.setBankCode(bankCode);
			header.setBankAccountNo(accountNo);
			header.setPaymentDateBegin(form.getPaymentDateBegin());
			header.setPaymentDateEnd(form.getPaymentDateEnd());

			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			header.setStatusCode(statusCode);
			header.setMatchingTaskCode(form.getMatchingTaskCode());
			session.save(header);

			for (DataPaymentBean transId : transactionList) {
				// The stored row is reloaded so the name the user edited can be compared with the
				// name currently saved.
				DataPaymentBean bean = this.findDataTransformById(transId.getTransactionId());
				// create log
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transId.getTransactionId());
				logBean.setActionTime(now);
				logBean.setStatusCode(statusCode);
				logBean.setUserId(userId);
				logBean.setPageCode(pageUrl);
				MstMatchingTaskBean mstMatchingTaskBean = matchingTaskService.findMstMatchingTaskById(bean.getMatchingTaskCode());
				// A name change is logged only when the stored name is non-null and differs. The
				// message keeps the old and new names separated by HTML line breaks.
				if(null!=bean.getInsuredName()){
					if(!bean.getInsuredName().equals(transId.getInsuredName())){						
						logBean.setAdditionalInfo("มีการเปลี่ยนแปลงชื่อ"+mstMatchingTaskBean.getTaskName()+" ขณะเตรียมรายการ</br>\n"
							+"จาก "+"\""+bean.getInsuredName()+"\"</br>\n"
							+"เป็น "+"\""+transId.getInsuredName()+"\" </br>");
					}
				}				
				session.save(logBean);

				// The passed-in name is written even when it is unchanged, so updatedBy and
				// updatedDate are always refreshed.
				bean.setInsuredName(transId.getInsuredName());
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(now);
				// The status, bank and payment-method references are cleared on the reloaded row
				// before it is updated.
				bean.setDataStatusBean(null);
				bean.setMstBankBean(null);
				bean.setMstPaymentMethodBean(null);
				session.update(bean);
				// create detail
				PayBack30DetailBean detailBean = new PayBack30DetailBean();
				detailBean.setTransactionId(transId.getTransactionId());
				detailBean.setPayBack30HeaderId(header.getPayBack30HeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);

				session.save(detailBean);

			}

			// The procedure runs after the commit, keyed by the new header id, so it sees the
			// committed header and detail rows.
			tx.commit();
			Query query = session.createSQLQuery("call PKG_DATA_UPDATE.update_typeo_method(?)");
			query.setBigDecimal(0, header.getPayBack30HeaderId());
			query.executeUpdate();
			
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Same header, log and detail pattern as savePayment, but the header also keeps the amount
	 * range. The log and createdBy fields use the form's createdBy, while updatedBy comes from the
	 * form's updatedBy.
	 */
	public void saveMisc(List<BigDecimal> transactionList, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = form.getStatusCode();
			tx = session.beginTransaction();

			Date now = new Date();

			MiscHeaderBean header = new MiscHeaderBean();
			header.setBankCode(form.getBankCode());
			header.setBankAccountNo(form.getBankAccountNo());
			header.setPaymentDateBegin(form.getPaymentDateBegin());
			header.setPaymentDateEnd(form.getPaymentDateEnd());
			header.setAmountBegin(form.getAmountBegin());
			header.setAmountEnd(form.getAmountEnd());
			header.setCreatedBy(form.getCreatedBy());
			header.setCreatedDate(now);
			header.setUpdatedBy(form.getUpdatedBy());
			header.setUpdatedDate(now);
			header.setStatusCode(form.getStatusCode());
			session.save(header);

			for (BigDecimal transId : transactionList) {
				// create log
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transId);
				logBean.setActionTime(now);
				logBean.setStatusCode(form.getStatusCode());
				logBean.setUserId(form.getCreatedBy());
				logBean.setPageCode(form.getPageUrl());
				session.save(logBean);

				// create detail
				MiscDetailBean detailBean = new MiscDetailBean();
				detailBean.setTransactionId(transId);
				detailBean.setMiscHeaderId(header.getMiscHeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(form.getCreatedBy());
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(form.getUpdatedBy());
				detailBean.setUpdatedDate(now);

				session.save(detailBean);

			}

			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Looks for one row matching the exact account, branch, payment date and amount, limited to
	 * states 200 and 100. The first match is returned; with several matches the choice depends on
	 * database order. Returns null when nothing matches or on error.
	 */
	public DataPaymentBean getDataTransformExcelImpl(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria;

		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

		List<Integer> stateIdList = new ArrayList<Integer>();
		stateIdList.add(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		stateIdList.add(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);

		// This overwrites the caller's state list on the form, and the change remains visible
		// after the call.
		bean.setListOfStateId(stateIdList);

		try {
			criteria = session.createCriteria(DataPaymentBean.class);
			criteria.add(Restrictions
					.eq("bankAccountNo", bean.getBankAccountNo()));
			criteria.add(Restrictions.eq("bankBranchNo", bean.getBankBranchNo()));
			criteria.add(Restrictions.eq("paymentDate",
					DateUtil.toSqlDate(bean.getPaymentDate())));
			criteria.add(Restrictions.eq("amount", bean.getAmount()));
			criteria.add(Restrictions.in("stateId", bean.getListOfStateId()));

			resultList = criteria.list();
			if (resultList != null && resultList.size() > 0) {
				return resultList.get(0);
			} else {
				return null;
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Saves each bean in turn. The returned list holds only the beans whose save and commit did
	 * not throw; the others are dropped without logging.
	 */
	public List<DataPaymentBean> updateTransaction(List<DataPaymentBean> dataList) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		List<DataPaymentBean> completeList = new ArrayList<DataPaymentBean>();
		try {
			for (DataPaymentBean bean : dataList) {
				try {
					session.save(bean);
					tx.commit();
					completeList.add(bean);
				} catch (Exception c) {
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return completeList;
	}

	public String updateStatusBack(List<DataPaymentBean> transactionList,
			MatchingHeaderBean form, String userId, List<MatchingHeaderBean> matchingHeaderBeanList) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String statusCode = "";
		try {
			tx = session.beginTransaction();
			
			String updateSql = " update data_payment  " +
					"     set status_code = :statusCode  " +
					"     , state_id = :stateId  " +
					"     , updated_by = :userId  " +
					"     , match_actual_date = null " +
					"     , matched_date = null  " +
					"     , updated_date = :updatedDate  " +
					"     , payadj_alert_flag = null " +
					"   where transaction_id = :transactionId"; 
			
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			
			DataTransformService dataTransformService = new DataTransformService();
			
			// This is a substring test on the header status. Every transaction is checked before
			// any status is changed, and the first blocked one ends the whole call.
			if (form.getStatusCode().indexOf("DROP_DATA_NEW") > -1 || form.getStatusCode().indexOf("SENT_FINANCE_NEW") > -1) {
				
				int count = 0;
				int size = transactionList.size();
				boolean isDelete = false;
				
				
				for (DataPaymentBean beanPolicy : transactionList) {
					++count;
					log.info("checking.. "+count+"/"+size);
					DataPaymentBean dataPaymentPolicyBean = dataTransformService.findDataTransformById(beanPolicy.getTransactionId());
					
					VwDataPayment viewPolicy = new VwDataPayment();
					Admin admin = new Admin();
					if (VSMUtil.isNotEmpty(dataPaymentPolicyBean.getApplicationNo())) {
						viewPolicy = admin.getPolicyNumberByApplicationNumber(dataPaymentPolicyBean.getApplicationNo());
					}
					// A transaction can be reverted when it is in state 399, 400 or 500 with no
					// policy number yet, or when its policy status is "5", "Z" or "A". Any other
					// case blocks it.
					if ( (dataPaymentPolicyBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue() ||
							dataPaymentPolicyBean.getStateId().intValue() == StatusUtil.STATE_500_ALREADY_DROP_DATA.intValue()||
							dataPaymentPolicyBean.getStateId().intValue() == StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH.intValue() ) && VSMUtil.isEmpty(viewPolicy.getPolicyNo())) {
						isDelete = true;
					} else  if ("5".equals(viewPolicy.getPolicyStatus()) || "Z".equals(viewPolicy.getPolicyStatus()) || "A".equals(viewPolicy.getPolicyStatus())) {
						isDelete = true;
					} else {
						isDelete = false;
					}
					
					// A policy already exists for this application, so the first installment cannot be reverted
					if (!isDelete) {
						log.info("found [application number:policy number] .. ["+dataPaymentPolicyBean.getApplicationNo()+":"+viewPolicy.getPolicyNo()+"]");
						
						dataPaymentPolicyBean.setPolicyNo(viewPolicy.getPolicyNo());
						dataPaymentPolicyBean.setPolicyInsuredName(viewPolicy
								.getPolicyInsuredName());
						dataPaymentPolicyBean.setPolicyStatus(viewPolicy
								.getPolicyStatus());
						dataPaymentPolicyBean.setPolicyAmount(viewPolicy
								.getPolicyAmount());
						dataPaymentPolicyBean.setUpdatedBy(userId);
						dataPaymentPolicyBean.setUpdatedDate(now);
						session.update(dataPaymentPolicyBean);
						
						DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
						dataPaymentLogBean.setUserId(userId);
						dataPaymentLogBean.setTransactionId(dataPaymentPolicyBean.getTransactionId());
						dataPaymentLogBean.setStatusCode("VERIFIED_POLICY");
						dataPaymentLogBean.setActionTime(now);
						dataPaymentLogBean.setAdditionalInfo("พบหมายเลขกรมธรรม์เลขที่  "+dataPaymentPolicyBean.getPolicyNo()+" ไม่สามารถถอยงานงวดแรกได้");
						session.save(dataPaymentLogBean);
						
						tx.commit();
						return "F";
					}
				}
				
			}
			if (form.getStatusCode().indexOf("DROP_DATA_POLICY") > -1
					|| form.getStatusCode().indexOf("SENT_FINANCE_POLICY") > -1) {
				// Revert the job on AS400; log and stop if that fails
				MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
				
				// This query joins on match_actual_date, so it must run before the update below
				// clears that column. It uses the first header of the list, and it returns null
				// unless exactly one grouped row matches.
				SendJobMatchBackForm sendJobMatchBackForm = getSendJobMatchBackByHeaderId(matchingHeaderBeanList.get(0).getMatchingHeaderId());

				String result = magicWSAbstract.delREPTRN4DOWNLF_VSM(sendJobMatchBackForm);

				// The result is the same for every transaction. On failure, only the first
				// transaction gets a log entry before the method returns "G". An empty list skips
				// the check entirely.
				for (DataPaymentBean beanPolicy : transactionList) {
					if (!"completed".equals(result)) {
						DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
						dataPaymentLogBean.setUserId(userId);
						dataPaymentLogBean.setTransactionId(beanPolicy.getTransactionId());
						dataPaymentLogBean.setStatusCode(beanPolicy.getStatusCode());
						dataPaymentLogBean.setActionTime(now);
						dataPaymentLogBean.setAdditionalInfo("ไม่สามารถถอยงานจาก AS400 ได้");
						session.save(dataPaymentLogBean);
						
						tx.commit();
						
						return "G";
					}
				}

			}
			
			List<DataPaymentBean> dataPaymentBeanCompletedList = new ArrayList<DataPaymentBean>();

			for (DataPaymentBean bean : transactionList) {
				statusCode = "";
				
				// The new status is derived from the stored record, not from the bean passed in.
				// If no branch matches, statusCode stays "" and is written as is.
				DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());

				if (dataPaymentBean.getStatusCode()
						.equals("SENT_FINANCE_NEW")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_NEW")
						|| dataPaymentBean.getStatusCode().equals("CHK_NEW")
						|| dataPaymentBean.getStatusCode().equals(
								"WAIT_SEND_NEW")) {

					statusCode = "CHK_NEW";

				} else if (dataPaymentBean.getStatusCode().equals(
						"SENT_FINANCE_PAYBACK")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_PAYBACK")
						|| dataPaymentBean.getStatusCode().equals("CHK_PAYBACK")
						|| dataPaymentBean.getStatusCode().equals(
								"CHK_PAYBACK_30")) {

					// Payback items under task "O30" go to CHK_PAYBACK_30, and all other tasks go
					// to CHK_PAYBACK.
					if (dataPaymentBean.getMatchingTaskCode().equals("O30")) {
						statusCode = "CHK_PAYBACK_30";
					} else {
						statusCode = "CHK_PAYBACK";
					}

				} else if (dataPaymentBean.getStatusCode().equals(
						"SENT_FINANCE_POLICY")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_POLICY")
						|| dataPaymentBean.getStatusCode().equals("CHK_POLICY")) {

					statusCode = "CHK_POLICY";

				}

				if (dataPaymentBean.getStatusCode().equals(
						"SENT_FINANCE_RECEIVEMISC")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_RECEIVEMISC")
						|| dataPaymentBean.getStatusCode().equals("CHK_MISC")) {

					statusCode = "CHK_MISC";

				}

				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setUserId(userId);
				dataPaymentLogBean.setTransactionId(bean.getTransactionId());
				dataPaymentLogBean.setStatusCode(statusCode);
				dataPaymentLogBean.setActionTime(now);
				// The date in the log text comes from the passed bean's matched date and is
				// omitted when that date is empty.
				dataPaymentLogBean.setAdditionalInfo("ถอยงานมาจากการเข้างาน" + (VSMUtil.isNotEmpty(bean.getMatchedDate())?("วันที่ "+DateUtil.toFormatStringWebEN(bean.getMatchedDate())):""));

				session.save(dataPaymentLogBean);
				

				// One query object is reused, with its parameters rebound for each transaction.
				// The update also clears the match dates and payadj_alert_flag.
				updateQueryTrans.setString("statusCode", statusCode);
				updateQueryTrans.setString("userId", userId);
				updateQueryTrans.setInteger("stateId", StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue());
				// setDate binds only the date part, so updated_date gets no time of day here.
				updateQueryTrans.setDate("updatedDate", now);
				updateQueryTrans.setBigDecimal("transactionId", bean.getTransactionId());
				
				updateQueryTrans.executeUpdate();
				log.info("Prepared data to update [Application Number : "+dataPaymentBean.getApplicationNo()+"].");
				dataPaymentBeanCompletedList.add(dataPaymentBean);

			}

			MatchingHeaderService matchingHeaderService = new MatchingHeaderService();

			// If the header cannot be reloaded, the header and its details are left as they are,
			// but the stored procedure below still runs.
			form = matchingHeaderService.getMatchingByIdNonStatus(form);

			MatchingHeaderBean bean = new MatchingHeaderBean();
			if (null != form) {

				// The header is copied onto a new bean and updated by its id, which sets it back
				// to PREPARE with the cancel fields filled.
				BeanUtils.copyProperties(form, bean);
				bean.setCancelDate(now);
				bean.setCancelBy(userId);
				bean.setUpdatedDate(now);
				bean.setUpdatedBy(userId);
				bean.setStatusCode("PREPARE");

				session.update(bean);
				
				updateSql = " update matching_detail d  " +
						"     set d.cancel_flag = 1  " +
						"     , d.updated_by = :userId  " +
						"     , d.updated_date = :updatedDate  " +
						"   where matched_header_id = :matchedHeaderId";
				
				SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
				updateQueryDetail.setString("userId", userId);
				updateQueryDetail.setDate("updatedDate", now);
				updateQueryDetail.setBigDecimal("matchedHeaderId", bean.getMatchingHeaderId());
				updateQueryDetail.executeUpdate();
			}
			
			// The procedure receives the first header id from the list, not the id from form.
			Query query = session.createSQLQuery("call PKG_SENDNEW.send_job_match_back(?,?)");
			
			query.setString(0, userId);
			query.setBigDecimal(1, matchingHeaderBeanList.get(0).getMatchingHeaderId());
			
			query.executeUpdate();

			tx.commit();
			
		    // This runs only after the database commit, and only with the reloaded transactions
		    // from the loop.
		    deleteDataCashinAS400(dataPaymentBeanCompletedList);
			
			log.info("Committed");
			

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return "T";

	}

	
	
	public SendJobMatchBackForm getSendJobMatchBackByHeaderId(BigDecimal matchingHeaderId) {

		// DWDATX is the year minus 1800 followed by MM and DD; for example, 2023-05-07 gives
		// "2230507". If no system code matches, Oracle's concatenation leaves RTNDET as four
		// spaces.
		String query = "SELECT TO_NUMBER(TO_CHAR(p.MATCHED_DATE, 'YYYY')) - 1800 ||        TO_CHAR(p.MATCHED_DATE, 'MM') || TO_CHAR(p.MATCHED_DATE, 'DD') AS DWDATX,        'PRD' AS DWBANK,        MH.SEQ_NO AS RTNSEQNO,        SUM(P.AMOUNT) AS DWAMTR,        COUNT(*) AS DWNO,        '    ' || TRIM(H.SYSCOD) AS RTNDET,        'PRD' AS RTNTRNOFF   FROM VW_DATA_PAYMENT P   LEFT JOIN MST_SALE_CHANNEL_BROKER S     ON P.BROKER_ID = S.BROKER_ID    AND P.SALE_CHANNEL_ID = S.SALE_CHANNEL_ID    AND P.BANK_ACCOUNT_NO = S.BANK_ACCOUNT_NO   LEFT JOIN MTL_MHACCSYS H     ON H.SYSCOD = S.SYS_CODE   JOIN MATCHING_DETAIL MD     ON MD.TRANSACTION_ID = P.TRANSACTION_ID   JOIN MATCHING_HEADER MH     ON MH.MATCHING_HEADER_ID = MD.MATCHED_HEADER_ID    and p.MATCHING_TASK_CODE = mh.matching_task_code    and trunc(p.MATCH_ACTUAL_DATE) = trunc(mh.actual_matched_date)   JOIN MST_MATCHING_TASK MM     ON MH.MATCHING_TASK_CODE = MM.MATCHING_TASK_CODE  WHERE MM.TASK_TYPE = 2    AND MH.MATCHING_HEADER_ID = " + matchingHeaderId + " GROUP BY MH.MATCHING_HEADER_ID, MH.SEQ_NO, p.MATCHED_DATE, H.SYSCOD";
		SendJobMatchBackForm sendJobMatchBackForm = new SendJobMatchBackForm();
		Session session = null;
		
		try {
			
			session = HibernateUtil.getCurrentSession();
			
			SQLQuery sqlQuery = session.createSQLQuery(query);
			
			@SuppressWarnings("unchecked")
			List<Object[]> list = sqlQuery.list();
			
			// Zero rows, or several rows (for example, several matched dates or system codes under
			// one header), both give null.
			if (list.size() != 1) {
				return null;
			}
				
				Object[] record = list.get(0);
				
				sendJobMatchBackForm.setvDwDatx((String)record[0]);
				sendJobMatchBackForm.setvDwBank((String)record[1]);
				// The numeric columns are turned into strings by concatenation, so a null value
				// becomes the text "null".
				sendJobMatchBackForm.setvRtnSeqNo(record[2]+"");
				sendJobMatchBackForm.setvDwAmtr(record[3]+"");
				sendJobMatchBackForm.setvDwno(record[4]+"");
				sendJobMatchBackForm.setvRtnDet((String)record[5]);
				sendJobMatchBackForm.setvRtnTrnOff(record[6]+"");
			
			return sendJobMatchBackForm;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

    /**
     * <pre>
     * ถอยรายการกลับไปยังสถานะตรวจสอบ และคืนข้อความสรุปผลเป็น HTML
     * </pre>
     *
     * @param transactionList
     * @param form
     * @param userId
     * @return String
     */
    public String updateStatusBackSection(List<DataPaymentBean> transactionList, MatchingHeaderBean form, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        String unSendMatchBack = "";
        try {
            tx = session.beginTransaction();
            String updateSql = " update data_payment "
                    + "     set status_code = :statusCode "
                    + "     , state_id = :stateId "
                    + "     , updated_by = :userId "
                    + "     , match_actual_date = null "
                    + "     , matched_date = null "
                    + "     , updated_date = :updatedDate "
                    + "     , payadj_alert_flag = null "
                    + "   where transaction_id = :transactionId";
            SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
            Date now = new Date();
            DataTransformService dataTransformService = new DataTransformService();
            Admin admin = new Admin();
            MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
            form = matchingHeaderService.getMatchingByIdNonStatus(form);
            String statusCode = "";
            List<DataPaymentBean> dataPaymentBeanCompletedList = new ArrayList<DataPaymentBean>();
            for (DataPaymentBean bean : transactionList) {
                DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());
                VwDataPayment viewPolicy = new VwDataPayment();
                // The policy lookup runs only for NEW headers with an application number.
                // Otherwise viewPolicy stays an empty bean with no policy number.
                if ((form.getStatusCode().indexOf("DROP_DATA_NEW") > -1 || form.getStatusCode().indexOf("SENT_FINANCE_NEW") > -1) && VSMUtil.isNotEmpty(dataPaymentBean.getApplicationNo())) {
                    viewPolicy = admin.getPolicyNumberByApplicationNumber(dataPaymentBean.getApplicationNo());
                }
                // flagChk 1: ถอยรายการได้, 0: พบกรมธรรม์ ไม่ถอยรายการ
                int flagChk = 0;
                // Back-out is allowed for states 400, 500 and 399 when no policy number was found.
                // In any other state flagChk stays 0 even without a policy.
                if (dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()
                		|| dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_500_ALREADY_DROP_DATA.intValue()
                		|| dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH.intValue()
                		) {
                    if (VSMUtil.isEmpty(viewPolicy.getPolicyNo())) {
                        flagChk = 1;
                    }
                }
                // Policy status 5, Z or A allows back-out even when a policy number exists.
                if ("5".equals(viewPolicy.getPolicyStatus()) || "Z".equals(viewPolicy.getPolicyStatus()) || "A".equals(viewPolicy.getPolicyStatus())) {
                    flagChk = 1;
                }
                // A blocked transaction keeps its status and state. Only the policy details are
                // written, with a VERIFIED_POLICY log entry.
                if (flagChk == 0) {
                    dataPaymentBean.setPolicyNo(viewPolicy.getPolicyNo());
                    dataPaymentBean.setDataStatusBean(null);
                    dataPaymentBean.setMstBankBean(null);
                    dataPaymentBean.setMstPaymentMethodBean(null);
                    dataPaymentBean.setMstSubSaleChannelBean(null);
                    dataPaymentBean.setDataPaymentAddInfoBean(null);
                    dataPaymentBean.setDataPaymentInitBean(null);
                    dataPaymentBean.setMstSubSaleChannelBean(null);

                    dataPaymentBean.setPolicyInsuredName(viewPolicy.getPolicyInsuredName());
                    dataPaymentBean.setPolicyStatus(viewPolicy.getPolicyStatus());
                    dataPaymentBean.setPolicyAmount(viewPolicy.getPolicyAmount());
                    dataPaymentBean.setUpdatedBy(userId);
                    dataPaymentBean.setUpdatedDate(now);
                    session.update(dataPaymentBean);
                    DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                    dataPaymentLogBean.setUserId(userId);
                    dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
                    dataPaymentLogBean.setStatusCode("VERIFIED_POLICY");
                    dataPaymentLogBean.setActionTime(now);
                    dataPaymentLogBean.setAdditionalInfo("พบหมายเลขกรมธรรม์เลขที่  " + dataPaymentBean.getPolicyNo() + " ไม่สามารถถอยงานงวดแรกได้");
                    session.save(dataPaymentLogBean);
                    unSendMatchBack += dataPaymentBean.getApplicationNo() + " ไม่สามารถถอยงานได้ พบเลขกรมธรรม์เลขที่ " + dataPaymentBean.getPolicyNo() + "<br/>";
                } else {

                    String flagService = "notcompleted";
                    MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
                    // Non-NEW headers skip the remote delete and count as completed. For NEW
                    // headers, any exception from the call marks the transaction failed, so it is
                    // reported and not updated.
                    flagService = "completed";
                    if (form.getStatusCode().indexOf("DROP_DATA_NEW") > -1 || form.getStatusCode().indexOf("SENT_FINANCE_NEW") > -1) {
                        try {
                            flagService = magicWS.delSNDNWBL_VSM(dataPaymentBean.getApplicationNo());
                        } catch (Exception ex) {
                            log.error(ex.toString(), ex);
                            flagService = "failed";
                        }
                    }
                    if ("completed".equals(flagService)) {
                        statusCode = "";
                        // Each SENT_FINANCE, DROP_DATA or CHK status maps back to the CHK status
                        // of its family. Payback with task code O30 goes to CHK_PAYBACK_30.
                        if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_NEW")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_NEW")
                                || dataPaymentBean.getStatusCode().equals("CHK_NEW")
                                || dataPaymentBean.getStatusCode().equals("WAIT_SEND_NEW")) {
                            statusCode = "CHK_NEW";
                        } else if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_PAYBACK")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_PAYBACK")
                                || dataPaymentBean.getStatusCode().equals("CHK_PAYBACK_30")
                                || dataPaymentBean.getStatusCode().equals("CHK_PAYBACK")) {
                            if (dataPaymentBean.getMatchingTaskCode().equals("O30")) {
                                statusCode = "CHK_PAYBACK_30";
                            } else {
                                statusCode = "CHK_PAYBACK";
                            }
                        } else if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_POLICY")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_POLICY")
                                || dataPaymentBean.getStatusCode().equals("CHK_POLICY")) {
                            statusCode = "CHK_POLICY";
                        }
                        // This is a separate if rather than else-if. Any status outside these
                        // lists leaves statusCode empty, and that empty value is written to the
                        // row and the log.
                        if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_RECEIVEMISC")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_RECEIVEMISC")
                                || dataPaymentBean.getStatusCode().equals("CHK_MISC")) {
                            statusCode = "CHK_MISC";
                        }
                        DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                        dataPaymentLogBean.setUserId(userId);
                        dataPaymentLogBean.setTransactionId(bean.getTransactionId());
                        dataPaymentLogBean.setStatusCode(statusCode);
                        dataPaymentLogBean.setActionTime(now);
                        dataPaymentLogBean.setAdditionalInfo("ถอยงานมาจากการเข้างาน" + (VSMUtil.isNotEmpty(bean.getMatchedDate()) ? "วันที่ "+DateUtil.toFormatStringWebEN(bean.getMatchedDate()) : ""));
                        session.save(dataPaymentLogBean);
                        updateQueryTrans.setString("statusCode", statusCode);
                        updateQueryTrans.setString("userId", userId);
                        // Every backed-out row returns to state 300, and its match dates and
                        // payadj alert flag are cleared.
                        updateQueryTrans.setInteger("stateId", StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue());
                        // With setDate, Hibernate binds only the date part, so updated_date loses
                        // the time of day.
                        updateQueryTrans.setDate("updatedDate", now);
                        updateQueryTrans.setBigDecimal("transactionId", bean.getTransactionId());
                        updateQueryTrans.executeUpdate();

                        // Cancelling the detail rows is what lets delHeader find the header empty
                        // afterwards.
                        updateSql = " update matching_detail d"
                                + " set d.cancel_flag = 1"
                                + " , d.updated_by = :userId "
                                + " , d.updated_date = :updatedDate"
                                + " where d.transaction_id = :transactionId";
                        SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
                        updateQueryDetail.setString("userId", userId);
                        updateQueryDetail.setDate("updatedDate", now);
                        updateQueryDetail.setBigDecimal("transactionId", dataPaymentBean.getTransactionId());
                        updateQueryDetail.executeUpdate();
                        dataPaymentBeanCompletedList.add(dataPaymentBean);
                        unSendMatchBack += dataPaymentBean.getApplicationNo() + " ถอยงานเรียบร้อยแล้ว <br/>";
                    } else {
                        unSendMatchBack += dataPaymentBean.getApplicationNo() + " พบข้อผิดพลาด <br/>";
                    }
                }
                // The procedure is called for every transaction in the list, including blocked and
                // failed ones.
                Query query = session.createSQLQuery("call PKG_SENDNEW.send_job_match_back_section(?,?,?)");
                query.setString(0, userId);
                query.setBigDecimal(1, form.getMatchingHeaderId());
                query.setBigDecimal(2, bean.getTransactionId());
                query.executeUpdate();
            }
            // The database work is committed before the cash-in deletion and the header check. A
            // failure in either of those does not undo the status changes.
            session.flush();
            tx.commit();
            // delete cashin in as400
            deleteDataCashinAS400(dataPaymentBeanCompletedList);
            // ตรวจสอบ header ยังมี detail อยู่หรือไม่ ถ้าไม่มีให้ล้าง header ไปด้วย
            delHeader(form, userId, now);
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        // The result is an HTML list with one line per application, each ending in <br/>.
        return unSendMatchBack;
    }

    public void deleteDataCashinAS400(List<DataPaymentBean> dataPaymentBeanCompletedList) {
        List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
        try {
        	// รายการแบบ consolidate ให้ลบรายการต้นทางแทน
        	ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        	// Consolidated payments are removed by their source transactions from the mapping, not
        	// by the consolidated row itself.
        	for (DataPaymentBean tmpBean : dataPaymentBeanCompletedList) {
        		if (VSMUtil.isNotEmpty(tmpBean.getStatusImpCode())
        				&& "ADD_BP_CONSOLIDATE".equals(tmpBean.getStatusImpCode())) {
        			List<ConsolidateSplitMappingBean> consolidateList = consolidateSplitMappingService.findDataTransformDSC(tmpBean.getTransactionId()+"", "0");
        			for (ConsolidateSplitMappingBean data : consolidateList) {
        				DataPaymentBean dataPaymentBean = findDataTransformById(data.getConsolidateSplitMappingPK().getTransactionIdSrc());
        				dataPaymentBeanList.add(dataPaymentBean);
        			}
        		} else {
        			dataPaymentBeanList.add(tmpBean);
        		}
            }
        	AS400OSBService as400OSBService = new AS400OSBService();
			as400OSBService.deleteCashin(dataPaymentBeanList);
        }catch (Exception ex) {
        	ex.printStackTrace();
        }
    }

    /**
     * Runs in its own transaction after the back-out commit, so the cancel_flag updates made there
     * are already counted.
     */
    public void delHeader(MatchingHeaderBean form, String userId, Date now) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            int countMatchingHeader = countApplicationByMatchingHeader(form.getMatchingHeaderId());
            // The header goes back to PREPARE with cancel info only when no active detail remains.
            // Otherwise it is left as it is.
            if (countMatchingHeader == 0) {
                MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();
                if (null != form) {
                    BeanUtils.copyProperties(form, matchingHeaderBean);
                    matchingHeaderBean.setCancelDate(now);
                    matchingHeaderBean.setCancelBy(userId);
                    matchingHeaderBean.setUpdatedDate(now);
                    matchingHeaderBean.setUpdatedBy(userId);
                    matchingHeaderBean.setStatusCode("PREPARE");
                    session.update(matchingHeaderBean);
                    tx.commit();
                }
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Counts the detail rows of a header that are not cancelled, meaning cancelFlag is null or
     * anything other than "1".
     */
    public int countApplicationByMatchingHeader(BigDecimal matchingHeader) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MatchingDetailBean.class);
            crit.add(Restrictions.eq("matchingHeaderId", matchingHeader));
            // The isNull branch is needed because SQL "not equal" is never true for NULL. Without
            // it, details with no cancel flag would be left out of the count.
            crit.add(Restrictions.or(Restrictions.isNull("cancelFlag"), Restrictions.not(Restrictions.eq("cancelFlag", "1"))));
            crit.setProjection(Projections.count("transactionId"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    public String updateStatusDrop(List<DataPaymentBean> transactionList, MatchingHeaderBean form, String userId) {
        Transaction tx = null;
        String statusCode = "";
        String error = "";
        MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
        // Only SENT_FINANCE header statuses map to a drop status. Any other status leaves
        // statusCode empty, and the empty value is then written to the rows and the header.
        if (form.getStatusCode().equals("SENT_FINANCE_NEW")) {
            statusCode = "DROP_DATA_NEW";
        } else if (form.getStatusCode().equals("SENT_FINANCE_POLICY")) {
            statusCode = "DROP_DATA_POLICY";
        } else if (form.getStatusCode().equals("SENT_FINANCE_PAYBACK")) {
            statusCode = "DROP_DATA_PAYBACK";
        } else if (form.getStatusCode().equals("SENT_FINANCE_RECEIVEMISC")) {
            statusCode = "DROP_DATA_RECEIVEMISC";
        }
        MatchingHeaderBean match = new MatchingHeaderBean();
        // The copy of form stands in as the header if getMatchingById throws.
        BeanUtils.copyProperties(form, match);
        try {
            match = matchingHeaderService.getMatchingById(form);
        } catch (Exception ex) {
            log.error("Exception : " + ex);
        }
        TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
        MatchingDetailService matchingDetailService = new MatchingDetailService();
        MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
        // Only payback headers are pushed to AS400 before the drop. SP_INSERT_MHTO first fills the
        // temp MHTO and MHOAC data for the header.
        if ("DROP_DATA_PAYBACK".equals(statusCode)) {
            boolean flagExecuteQuery = true;
            Session session = HibernateUtil.getCurrentSession();
            try {
                Query query = session.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHTO(?)");
                query.setBigDecimal(0, match.getMatchingHeaderId());
                query.executeUpdate();
            } catch (Exception exq) {
                flagExecuteQuery = false;
                log.error(null, exq);
            } finally {
                HibernateUtil.closeSession(session);
            }
            // When the procedure call fails, nothing is sent and error stays empty, so every
            // transaction in the list is still moved to DROP_DATA_PAYBACK below.
            if (flagExecuteQuery) {
                List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(match.getMatchingHeaderId());
                List<TmpMhtoBean> tmpMhtoList = tmpSendNewMatchToFinanceService.getTmpMhtoList(match.getMatchingHeaderId());
                List<TmpMhoacBean> tmpMhoacList = tmpSendNewMatchToFinanceService.getTmpMhoacList(match.getMatchingHeaderId());
                boolean flagService = false;
                TmpMhtoBean tmpMhtoBean = null;
                TmpMhoacBean tmpMhoacBean = null;
                // The temp MHTO and MHOAC lists are read by the same index as the detail list, so
                // all three must come back in matching order. MHOAC is sent only after MHTO
                // succeeded, and a failure records "transactionId:message" in error.
                for (int i = 0; i < matchingDetailBeanList.size(); i++) {
                    MatchingDetailBean matchingDetailBean = matchingDetailBeanList.get(i);
                    if (null != tmpMhtoList && tmpMhtoList.size() > 0 && null != tmpMhtoList.get(i)) {
                        tmpMhtoBean = tmpMhtoList.get(i);
                        flagService = magicWS.setMHTO_VSM(tmpMhtoBean, userId);
                    }
                    if (flagService) {
                        if (null != tmpMhoacList && tmpMhoacList.size() > 0 && null != tmpMhoacList.get(i)) {
                            tmpMhoacBean = tmpMhoacList.get(i);
                            flagService = magicWS.setMHOAC_VSM(tmpMhoacBean, userId);
                        }
                    }
                    if (!flagService) {
                        if (VSMUtil.isNotEmpty(error)) {
                            error += ",";
                        }
                        error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                    }
                }
            }
        }
        Session session = HibernateUtil.getCurrentSession();
        try {
            tx = session.beginTransaction();

            String updateSql = " update data_payment "
                    + " set status_code = :statusCode "
                    + " , state_id = :stateId "
                    + " , matched_date = :matchedDate "
                    + " , updated_by = :userId "
                    + " , updated_date = :updatedDate "
                    + " where transaction_id = :transactionId ";
            SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);

            Date now = new Date();
            Date dropDataDate = form.getDropDataDate();
            String dropDataRemark = form.getDropDataRemark();
            String dateLog = DateUtil.toFormatStringWebEN(dropDataDate);
            List<BigDecimal> errorTransaction = new ArrayList<BigDecimal>();
            // error มีรูปแบบ transactionId:message คั่นด้วย ","
            if (VSMUtil.isNotEmpty(error)) {
                // Each entry is "transactionId:message", so "101:Timeout,102:Bad" yields ids 101
                // and 102. Only the part before the first colon is parsed as a BigDecimal.
                String[] splError = error.split(",");
                for (int i = 0; i < splError.length; i++) {
                    String[] transaction = splError[i].split(":");
                    errorTransaction.add(new BigDecimal(transaction[0]));
                }
            }
            for (DataPaymentBean bean : transactionList) {

                boolean checkTransaction = false;
                for (int i = 0; i < errorTransaction.size(); i++) {
                    // BigDecimal.equals also compares scale, so an id of 101 does not match 101.0
                    // here, and that transaction would still be dropped.
                    if (bean.getTransactionId().equals(errorTransaction.get(i))) {
                        checkTransaction = true;
                        break;
                    }
                }
                if (!checkTransaction) {
                    updateQueryTrans.setString("statusCode", statusCode);
                    updateQueryTrans.setString("userId", userId);
                    Date matchedDate = bean.getMatchedDate();
                    // Payback and misc rows take the current time as matched date. Other rows keep
                    // the matched date passed in.
                    if ("DROP_DATA_PAYBACK".equals(statusCode)
                            || "DROP_DATA_RECEIVEMISC".equals(statusCode)) {
                        matchedDate = new Date();
                    }
                    updateQueryTrans.setDate("matchedDate", matchedDate);
                    updateQueryTrans.setInteger("stateId", StatusUtil.STATE_500_ALREADY_DROP_DATA.intValue());
                    updateQueryTrans.setDate("updatedDate", now);
                    updateQueryTrans.setBigDecimal("transactionId", bean.getTransactionId());
                    int rowAffect = updateQueryTrans.executeUpdate();

                    log.info("Updating Trans ID : " + bean.getTransactionId() + ", Application No : " + bean.getApplicationNo() + " [row affected : " + rowAffect + "]");

                    // The log entry is written only when exactly one row was updated, and zero
                    // rows means the transaction id was not found.
                    if (rowAffect == 1) {
                        DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                        dataPaymentLogBean.setUserId(userId);
                        dataPaymentLogBean.setTransactionId(bean.getTransactionId());
                        dataPaymentLogBean.setStatusCode(statusCode);
                        dataPaymentLogBean.setActionTime(now);
                        dataPaymentLogBean.setAdditionalInfo("ข้อมูลถูกหยอดก้อนวันที่   " + dateLog);
                        session.save(dataPaymentLogBean);
                    }
                }
            }
            form = matchingHeaderService.getMatchingById(form);
            MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();
            if (null != form) {
                BeanUtils.copyProperties(form, matchingHeaderBean);
                matchingHeaderBean.setDropDataDate(dropDataDate);
                matchingHeaderBean.setActualDropDataDate(now);
                matchingHeaderBean.setDropDataRemark(dropDataRemark);
                matchingHeaderBean.setDropDataBy(userId);
                matchingHeaderBean.setStatusCode(statusCode);
                // For payback and misc headers, the drop user and drop date also become the
                // matched user and matched date.
                if ("DROP_DATA_PAYBACK".equals(statusCode)
                        || "DROP_DATA_RECEIVEMISC".equals(statusCode)) {
                    matchingHeaderBean.setMatchedBy(matchingHeaderBean.getDropDataBy());
                    matchingHeaderBean.setMatchedDate(matchingHeaderBean.getDropDataDate());
                }

                session.update(matchingHeaderBean);
            }
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        // An empty result means no AS400 push failed. Otherwise it lists the
        // "transactionId:message" pairs that were skipped.
        return error;
    }
	
	public List<VwDataPayment> listMatchedDataPayment(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			String query = " select * "
					+ " from vw_data_payment a"
					+ " left join mst_bank b on b.bank_code = a.bank_code "
					+ " left join mst_bank_branch c on c.bank_code = a.bank_code and c.branch_code = a.bank_branch_no "
					+ " left join data_status d on d.status_code = a.status_code "
					+ " where 1=1 ";

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				query += " and a.bank_account_no = :bankAccountNo ";
				params.put("bankAccountNo", String.valueOf(form.getBankAccountNo()));
			}
			// paymentDateTo is null , paymentDateFrom is not null
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				query +=  " and trunc(a.checklist_date) = to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/MM/yyyy') ";
			}
			// paymentDateTo is not  null , paymentDateFrom is not null
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				query += " and trunc(a.checklist_date) between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
						+ "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
			}
			
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				query += " and a.status_code = :statusCode ";
				params.put("statusCode", String.valueOf(form.getStatusCode()));
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				query += " and a.state_id = :stateId";
				params.put("stateId", form.getStateId());
			}
			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				query += " and a.matching_task_code = :matchingTaskCode";
				params.put("matchingTaskCode", String.valueOf(form.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(form.getSeqNo())) {
				query += " and a.seq_no = :seqNo";
				params.put("seqNo", String.valueOf(form.getSeqNo()));
			}
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				query += " and sale_channel_id in (select b.sale_channel_id " 
				 		+ " from mst_sale_channel_broker b where b.broker_id = :ownerBrokerId)";
				params.put("ownerBrokerId", form.getOwnerBrokerId());
			}
			if (VSMUtil.isNotEmpty(form.getUserName())) {
				query += " and checklist_by = :userName ";
				params.put("userName", String.valueOf(form.getUserName()));
			}
			// Sorting by task code first keeps rows of the same matching task together, then
			// orders them by amount.
			query += " order by a.matching_task_code,a.amount,a.transaction_id,a.fpo,a.payment_date ASC";
			SQLQuery sqlQuery = session.createSQLQuery(query);
			// Each key in params was added together with its placeholder, so every bound name
			// exists in the SQL.
			for (Map.Entry<String, Object> param : params.entrySet()) {
				sqlQuery.setParameter(param.getKey(), param.getValue());
			}
			sqlQuery.addEntity(VwDataPayment.class);
			List<VwDataPayment> list = sqlQuery.list();
			// Unlike the report methods, an empty result comes back as an empty list; null signals
			// a failure.
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
//------------------------report--------------------------------
	
	public List<VwDataPayment> getReportMatchingChecklistFinance(DataTransformForm form, String bankAccount){
		Session session = HibernateUtil.getCurrentSession();
		try {
			// The inner catch logs and returns null; the outer finally closes the session on every
			// path, returns included.
			try {
				Map<String, Object> params = new HashMap<String, Object>();
				List<String> bankAccountList = null;
				String query = " select * from matching_detail a "
						+ " left join matching_header b on b.matching_header_id = a.matched_header_id\n"
						+ " left join vw_data_payment c on c.transaction_id = a.transaction_id  "
						
						+ " where 1=1 ";
				if (VSMUtil.isNotEmpty(form.getBankCode())) {
					query += " and b.bank_code = :bankCode ";
					params.put("bankCode", String.valueOf(form.getBankCode()));
				}
				// A single chosen account takes precedence; otherwise the accounts in the
				// bankAccount argument are used.
				if (VSMUtil.isNotEmpty(form.getBankAccountNoInit())) {
					// Select one bank account
					query += " and b.bank_account_no = :bankAccountNoInit ";
					params.put("bankAccountNoInit", String.valueOf(form.getBankAccountNoInit()));
				} else {
					// Select all bank account
					query += " and b.bank_account_no in (:bankAccountList)";
					bankAccountList = toBankAccountList(bankAccount);
				}
				
				if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
					query +=  " and b.matched_date = to_date('" + DateUtil.toFormatStringWebEN(form.getMatchedDate()) + "','dd/MM/yyyy') ";
				}
				if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
					query += " and c.matching_task_code = :matchingTaskCode";
					params.put("matchingTaskCode", String.valueOf(form.getMatchingTaskCode()));
				}
				if (VSMUtil.isNotEmpty(form.getStatusCode())) {
					query += " and c.status_code = :statusCode ";
					params.put("statusCode", String.valueOf(form.getStatusCode()));
				}
				if (VSMUtil.isNotEmpty(form.getSeqNo())) {
					query += " and b.seq_no = :seqNo ";
					params.put("seqNo", String.valueOf(form.getSeqNo()));
				}
				// This and seqNo both compare b.seq_no, so when both are given a row must equal
				// both values.
				if (VSMUtil.isNotEmpty(form.getMatchingSeqOfDay())) {
					query += " and b.seq_no = :matchingSeqOfDay ";
					params.put("matchingSeqOfDay", String.valueOf(form.getMatchingSeqOfDay()));
				}
				query += " order by c.payment_date ASC ";
				

				SQLQuery sqlQuery = session.createSQLQuery(query);
				for (Map.Entry<String, Object> param : params.entrySet()) {
					sqlQuery.setParameter(param.getKey(), param.getValue());
				}
				// The list is non-null only on the all-accounts branch, the only one that adds the
				// :bankAccountList placeholder.
				if (bankAccountList != null) {
					sqlQuery.setParameterList("bankAccountList", bankAccountList);
				}
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				// Callers get null for both an empty result and a failure, never an empty list.
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Splits a comma-separated account string and strips one pair of enclosing single quotes,
	 * turning doubled quotes into one; "'111', '2''3',444" gives 111, 2'3 and 444. Null gives an
	 * empty list; an empty string gives one empty entry.
	 */
	private static List<String> toBankAccountList(String bankAccount) {
		List<String> accounts = new ArrayList<String>();
		if (bankAccount == null) {
			return accounts;
		}
		for (String item : bankAccount.split(",")) {
			String value = item.trim();
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).replace("''", "'");
			}
			accounts.add(value);
		}
		return accounts;
	}

	public List<VwDataPayment> getVwDataPaymentByMatchingHeaderId(String matchingHeaderId){
		Session session = HibernateUtil.getCurrentSession();
		try {
			try {
				String query = " select * from matching_detail a "
						+ " left join matching_header b on b.matching_header_id = a.matched_header_id\n"
						+ " left join vw_data_payment c on c.transaction_id = a.transaction_id  "
						
						+ " where 1=1 and b.matching_header_id = :matchingHeaderId";
				query += " order by c.payment_date ASC ";
				
				SQLQuery sqlQuery = session.createSQLQuery(query);
				sqlQuery.setString("matchingHeaderId", matchingHeaderId);
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<VwDataPayment> getReconcile(DataTransformForm form,HttpServletRequest request) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			try {
				Map<String, Object> params = new HashMap<String, Object>();
				String query = " select * "
						+ " from vw_data_payment a"
						+ " left join mst_bank b on b.bank_code = a.bank_code "
						+ " join mst_bank_branch c on c.bank_code = a.bank_code and c.branch_code = a.bank_branch_no "
						+ " join data_status d on d.status_code = a.status_code "
						+ " where 1=1 ";

				if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
					query += " and a.bank_account_no = :bankAccountNo ";
					params.put("bankAccountNo", String.valueOf(form.getBankAccountNo()));
				}
				if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
					query += " and a.payment_date between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
									+ "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
				}
				// option1 must be non-null. "0" keeps rows below state 400; "1" keeps rows matched
				// after paymentDateTo, which is read even when the range filter above was skipped;
				// any other value adds no filter.
				if (form.getOption1().equals("0"))
					query += " and state_id < 400 ";
				else if (form.getOption1().equals("1"))
					query += " and a.matched_date > to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo())
							+ "','dd/MM/yyyy')";
				if (VSMUtil.isNotEmpty(form.getStatusCode())) {
					query += " and a.status_code = :statusCode ";
					params.put("statusCode", String.valueOf(form.getStatusCode()));
				}
				if (VSMUtil.isNotEmpty(form.getStateId())) {
					query += " and a.state_id = :stateId";
					params.put("stateId", form.getStateId());
				}

				SQLQuery sqlQuery = session.createSQLQuery(query);
				for (Map.Entry<String, Object> param : params.entrySet()) {
					sqlQuery.setParameter(param.getKey(), param.getValue());
				}
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	public List<VwDataPayment> getReconcileEx(DataTransformForm form,HttpServletRequest request) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			try {
				// The bank account number must be non-null here. "all" clears it on the caller's
				// form, which drops the account filter below.
				if (form.getBankAccountNo().equals("all"))
					form.setBankAccountNo(null);
				
				String query = " select a.BANK_CODE, a.BANK_ACCOUNT_NO, a.channel_name, a.PAYMENT_DATE,\n"
						+ "       a.INSURED_NAME, \n"
						+ "       case when  nvl(a.AMOUNT_REMAIN,a.AMOUNT) = 0 then\n"
						+ "         a.AMOUNT\n"
						+ "       else  nvl(a.AMOUNT_REMAIN,a.AMOUNT) end as amount,\n"
						+ "       a.BANK_BRANCH_NO, a.AGENCY_CODE, a.APPLICATION_NO,\n"
						+ "       case when a.CHECKLIST_DATE is not null then\n"
						+ "         'Y' else '' end MATCH1,\n"
						+ "       case when a.MATCHED_DATE is not null then\n"
						+ "         'Y' else '' end MATCH5,\n"
						+ "       a.status_name,\n"
						+ "       a.MATCHED_DATE, a.PAYMENT_METHOD_CODE,\n"
						+ "       a.CREDIT_CARD_NO        \n"
						+ "  from vw_data_payment a\n"
						+ " where 1 = 1 ";

				// The placeholder is bound only when it was appended, since Hibernate rejects a
				// value for a named parameter the SQL does not contain.
				boolean bindBankAccountNo = false;
				if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
					query += " and a.bank_account_no = :bankAccountNo ";
					bindBankAccountNo = true;
				}
				if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
					query += " and a.payment_date between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
									+ "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
				}
				// "0" keeps states 100, 200 and 300; "1" also keeps rows matched after
				// paymentDateTo; other values add no state filter.
				if (form.getOption1().equals("0"))
					query += " and state_id in (100,200,300) ";
				else if (form.getOption1().equals("1"))
					query += " and ( state_id in (100,200,300)  or a.matched_date  > to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy') )";
					
				query +=" order by a.bank_account_no ";
				
				SQLQuery sqlQuery = session.createSQLQuery(query);
				if (bindBankAccountNo) {
					sqlQuery.setParameter("bankAccountNo", String.valueOf(form.getBankAccountNo()));
				}
				sqlQuery.addEntity(VwDataPayment.class);
				List<VwDataPayment> list = sqlQuery.list();
				if (list == null || list.size() < 1)
					return null;
				else
					return list;

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(session);
		}
	}
    public List<DataTransformForm> getCoting(DataTransformForm form) {
    	Session session = HibernateUtil.getCurrentSession();
    	try {
    		try {
    			Map<String, Object> params = new HashMap<String, Object>();
    			String query = " select * "
    					+ " from data_payment a "
    					+ " left join costing_price d on d.transaction_id = a.transaction_id "
    					+ " join mst_costing e on e.costing_id = d.costing_id "
    					+ " where 1=1 ";

    			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
    				query += " and a.transaction_id = :transactionId ";
    				params.put("transactionId", String.valueOf(form.getTransactionId()));
    			}

    			if (VSMUtil.isNotEmpty(form.getCostingSelectPrice())) {
    				query += " and a.costing_id = :costingSelectPrice ";
    				params.put("costingSelectPrice", String.valueOf(form.getCostingSelectPrice()));
    			}

    			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
    				query += " and a.status_code = :statusCode ";
    				params.put("statusCode", String.valueOf(form.getStatusCode()));
    			}
    			if (VSMUtil.isNotEmpty(form.getStateId())) {
    				query += " and a.state_id = :stateId";
    				params.put("stateId", form.getStateId());
    			}

    			SQLQuery sqlQuery = session.createSQLQuery(query);
    			for (Map.Entry<String, Object> param : params.entrySet()) {
    				sqlQuery.setParameter(param.getKey(), param.getValue());
    			}
    			sqlQuery.addEntity(DataTransformForm.class);
    			List<DataTransformForm> list = sqlQuery.list();
    			if (list == null || list.size() < 1)
    				return null;
    			else
    				return list;

    		} catch (Exception ex) {
    			log.error(ex.toString(), ex);
    			return null;
    		}

    	} finally {
    		HibernateUtil.closeSession(session);
    	}
    }
	public void updateSplitBillPayment(DataPaymentBean dataPaymentBean, DataPaymentLogBean logBean, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			// The status update and the log insert share one transaction: both commit, or on any
			// exception both roll back and the error is rethrown unchecked.
			tx = session.beginTransaction();
			String updateSql = " update data_payment "
					+ " set status_code = :statusCode "
					+ " , state_id = :stateId "
					+  " , updated_by = :userId "
					+ " , updated_date = :updatedDate "
					+ " where transaction_id = :transactionId";

			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			// Moves the payment with the bean's transaction id to PREPARE and state 200.
			updateQueryTrans.setString("statusCode", "PREPARE");
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setInteger("stateId", StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue());
			// setDate binds a date-only value, so updated_date gets no time of day, while the
			// log's action time keeps it.
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setBigDecimal("transactionId", dataPaymentBean.getTransactionId());
			updateQueryTrans.executeUpdate();
			
			// The log text is HTML; each labelled field ends with a <br/> line break.
			String applicationNo = "เลขที่ใบคำขอ " + dataPaymentBean.getApplicationNo()+"<br/> ";
			String agencyCode = "เลขที่ผู้ขาย " + dataPaymentBean.getAgencyCode()+"<br/>";
			String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataPaymentBean.getBankAccountNo()+"<br/>";
			String bankCode = "ธนาคาร " + dataPaymentBean.getBankCode()+"<br/>";
			String bankBranch = "สาขาธนาคาร " + dataPaymentBean.getBankBranchNo() +"<br/>";
			String amount = "จำนวนเงิน "+ dataPaymentBean.getAmount()+"<br/>";
			
		
			String result2 = "อนุมัติการแยกเงิน  <br/> ";
			// The caller's log bean supplies the other fields; only status, time and message are
			// set here.
			logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
			logBean.setActionTime(now);
			logBean.setAdditionalInfo(result2 + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount );
			session.save(logBean);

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
	 * The row is keyed by the transaction argument; bean only supplies the old payment method,
	 * merchant id and status for the log.
	 */
	public void updatePaymentMethodCodeNew(DataPaymentBean bean, String paymentMethodCodeNew,Date paymentMethodCodeNewDate, BigDecimal transaction, String userId
			, String merchantId, String approveNumber) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		DataPaymentLogBean logBean = null;
		try {
			tx = session.beginTransaction();
			String updateSql = " update data_payment "
					+ " set PAYMENT_METHOD_NEW_DATE = :paymentMethodCodeDate "
					+ " , payment_method_code_new = :paymentMethodCode "
					+ " , MERCHANT_ID_NEW = :merchantIdNew "
					+ " , PAYMENT_METHOD_NEW_APPROVE_NO = :paymentMethodApproveNumber "
					+ " , updated_by = :userId "
					+ " , updated_date = :updatedDate "
					+ " where transaction_id = :transactionId";

			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			updateQueryTrans.setDate("paymentMethodCodeDate", paymentMethodCodeNewDate);
			updateQueryTrans.setString("paymentMethodCode", paymentMethodCodeNew);
			updateQueryTrans.setString("merchantIdNew", merchantId);
			updateQueryTrans.setString("paymentMethodApproveNumber", approveNumber);
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setBigDecimal("transactionId", transaction);
			updateQueryTrans.executeUpdate();
			
			
			String paymentMethodCodeNewLogInfo = "ถูกบันทึกวิธีการชำระเงินจาก :" + bean.getPaymentMethodCode()+"<br/> " 
												 + "เป็น : " + paymentMethodCodeNew + " <br/> ";

			String merchantIdName = "";
			
			// If both merchant ids are set, the change from old to new is logged; if only the new
			// one is set, an addition is logged; an empty new id logs nothing.
			if (VSMUtil.isNotEmpty(merchantId) && VSMUtil.isNotEmpty(bean.getMerchantId())) 
				{
					merchantIdName = "ถูกบันทึกหมายเลขร้านค้าจาก : "+ bean.getMerchantId() + " <br/> "+"เป็น : "+merchantId+ " <br/> ";
				}
				else if (VSMUtil.isNotEmpty(merchantId) && VSMUtil.isEmpty(bean.getMerchantId())) 
					{
						merchantIdName = "หมายเลขร้านค้าถูกบันทึกเพิ่มเป็น : "+merchantId+ " <br/> ";
					}
			
			String approveNumberName = "";		
			if (VSMUtil.isNotEmpty(approveNumber)) 
				{
					approveNumberName = "ถูกบันทึกหมายเลข Approve หมายเลข : "+approveNumber+ " <br/> " ;
				}
			String actionTime = "วันที่ : "+DateUtil.toFormatStringWebEN(paymentMethodCodeNewDate); 
			// The log entry is written only for a non-empty transaction id; the update above runs
			// either way.
			if (VSMUtil.isNotEmpty(transaction)) 
			{
				logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transaction);
				logBean.setStatusCode(bean.getStatusCode());
				logBean.setPageCode("/matchingph3/ChangePaymentMethodCode");
				logBean.setActionTime(now);
				logBean.setUserId(userId);
				logBean.setAdditionalInfo(paymentMethodCodeNewLogInfo+merchantIdName+approveNumberName+actionTime);
				session.save(logBean);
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

	/**
	 * Marks a split payment imported from Excel as checklisted, and writes an approval log entry
	 * in the same transaction.
	 */
	public void updateSplitBillPaymentExcel(DataPaymentBean dataPaymentBean,
			DataPaymentLogBean logBean, String userId, boolean workflowFlag) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		new WorkflowWS();
		try {
			tx = session.beginTransaction();
			String updateSql = (" update data_payment  set status_code = :statusCode  , state_id = :stateId  , updated_by = :userId  , updated_date = :updatedDate  , checklist_by = :checklistBy  , checklist_date = :checklistDate  , matching_task_code = :matchingTaskCode  where transaction_id = :transactionId");
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			String statusCode = "CHK_NEW";
			Integer stateId = StatusUtil.STATE_300_READY_FOR_SEND_MATCH;
			String matchingTaskCode = "N";
			Date checkListDate = new Date();
			String checkListBy = dataPaymentBean.getUpdatedBy();
			// With workflow on, a payment whose application number the workflow check does not
			// accept is held back at PREPARE/state 200 and not sent to matching. The auto-match
			// flag change only touches the in-memory bean; this update does not write that column.
			if (workflowFlag) {
				boolean checkApplicationNo = WorkflowWS
						.checkApplicationNo(dataPaymentBean.getApplicationNo());
				if (!checkApplicationNo) {
					statusCode = "PREPARE";
					stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
					dataPaymentBean.setAutoMatchFlag(new Integer(0));
					matchingTaskCode = null;
					checkListDate = null;
					checkListBy = null;
				}
			}
			updateQueryTrans.setString("statusCode", statusCode);
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setInteger("stateId", stateId);
			// setDate binds only the date part, so updated_date and checklist_date lose the time
			// of day.
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("checklistBy", userId);
			updateQueryTrans.setDate("checklistDate", now);
			updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
			updateQueryTrans.setBigDecimal("transactionId",
					dataPaymentBean.getTransactionId());
			updateQueryTrans.executeUpdate();

			// add log
			String applicationNo = ((((dataPaymentBean.getApplicationNo() == null) ? (""
					+ "เลขที่ใบคำขอ "
					+ dataPaymentBean.getApplicationNo()
					+ "<br/> ") : ("เลขที่ใบคำขอ "
					+ dataPaymentBean.getApplicationNo() + "<br/> "))));
			String agencyCode = (((("เลขที่ผู้ขาย "
					+ dataPaymentBean.getAgencyCode() + "<br/>")))) + "";
			String bankAccountNo = (((("เลขที่บัญชีธนาคาร "
					+ dataPaymentBean.getBankAccountNo() + "<br/>")))) + "";
			String bankCode = (("ธนาคาร " + dataPaymentBean.getBankCode() + "<br/>")) + "";
			String bankBranch = (("สาขาธนาคาร " + dataPaymentBean.getBankBranchNo() + "<br/>")) + "";
			String amount = (("จำนวนเงิน " + dataPaymentBean.getAmount() + "<br/>")) + "";
			String result = ("อนุมัติการแยกเงิน นำเข้า Excel <br/> "+"");
			logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
			logBean.setActionTime(now);
			logBean.setAdditionalInfo(result + applicationNo + agencyCode
					+ bankAccountNo + bankCode + bankBranch + amount);
			session.save(logBean);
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
	 * Builds one consolidated payment (transaction type "C") from the listed source payments. It
	 * then re-points their costing rows to it, marks each source CONSOLIDATED, and logs every
	 * step. An empty or null list commits nothing.
	 */
	public void saveNewConsolidate(DataTransformForm bean,
			List<DataTransformForm> dataTransformBeanList,
			UserLoginBean userLoginBean, boolean workflow) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			tx = session.beginTransaction();
			if (dataTransformBeanList != null && dataTransformBeanList.size() > 0) {
				// Rejects the whole consolidation when the bank code equals the bank account
				// number.
				if (bean.getBankCode().equals(bean.getBankAccountNo())) {
					throw new RuntimeException("something wrong");
				}
				int topupCheck = 0;
				BigDecimal transferFlag = BigDecimal.ZERO;
				Date transferDate = null;
				String transferBy = null;
				String bankAccountNumber = null;
				String sysCode = null;
				for (DataTransformForm check : dataTransformBeanList) {
					VwDataPayment vwDataPayment = findDataTransformFormByIdView(check.getTransactionId());
					// If any one source is already CONSOLIDATED, the whole batch fails and rolls
					// back.
					if (vwDataPayment.getStatusCode().equals("CONSOLIDATED")) {
						throw new RuntimeException("พบข้อมูลที่อยู่ในสถานะไม่พร้อมให้รวมเงิน ");
					}
					if (VSMUtil.isNotEmpty(vwDataPayment.getTopupLoanFlag()) && 1 == vwDataPayment.getTopupLoanFlag().intValue()) {
						topupCheck = 1;
					}
					// The transfer flag ends as 0 when no source was transferred and 1 when at
					// least one was. It becomes 2 once sources differ in bank account or sysCode.
					// The date and user come from the first transferred source.
					if (VSMUtil.isNotEmpty(vwDataPayment.getTransferFlag()) && vwDataPayment.getTransferFlag().equals(BigDecimal.ONE)) {
							if (transferFlag.equals(BigDecimal.ONE) || transferFlag.equals(new BigDecimal(2))) {
								continue;
							}else {
								transferFlag = BigDecimal.ONE;
								transferDate = vwDataPayment.getTransferDate();
								transferBy =vwDataPayment.getTransferBy();
							}
					}					
					// Example: sources with accounts A, A, B set the flag to 2 at the third row.
					// After that it never changes.
					if (VSMUtil.isNotEmpty(bankAccountNumber) && !bankAccountNumber.equals(check.getBankAccountNo()) && !transferFlag.equals(new BigDecimal(2))) {
						transferFlag = new BigDecimal(2);
					}
					
					bankAccountNumber = check.getBankAccountNo();
					
					if (VSMUtil.isNotEmpty(vwDataPayment.getSysCode()) 
							&& VSMUtil.isNotEmpty(sysCode) 
								&& !sysCode.equals(vwDataPayment.getSysCode())
									&& !transferFlag.equals(new BigDecimal(2))) {
						transferFlag = new BigDecimal(2);
					}
					
					sysCode = vwDataPayment.getSysCode();
				}
				bean.setTopupLoanFlag(topupCheck);
				bean.setCreatedBy(userLoginBean.getUserId());
				bean.setCreatedDate(now);
				bean.setUpdatedBy(userLoginBean.getUserId());
				bean.setUpdatedDate(now);
				bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				bean.setStatusCode("ADD_BP_CONSOLIDATE");
				// Brokers whose add-money level is 0 skip approval, and the new payment starts at
				// PREPARE/state 200.
				if (userLoginBean.getBrokerBean().getAddMoneyLevel().intValue() == 0) {
					bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
					bean.setStatusCode("PREPARE");
				}
				bean.setStatusImpCode("ADD_BP_CONSOLIDATE");
				bean.setTransactionType("C");
				bean.setBrokerIdInit(bean.getBrokerId());
				bean.setBankAccountNoInit(bean.getBankAccountNo());
				bean.setSaleChannelIdInit(bean.getSaleChannelId());
				bean.setBankCodeInit(bean.getBankCode());
				bean.setTransferFlag(transferFlag);
				bean.setTransferDate(transferDate);
				bean.setTransferBy(transferBy);
				DataPaymentBean dataPaymentBean = new DataPaymentBean();
				// The consolidated row gets its transaction id only when it is saved. The log
				// below, the mapping keys and the costing re-point all read that id, so they must
				// follow the save.
				BeanUtils.copyProperties(bean, dataPaymentBean);
				// new log
				DataPaymentLogBean logBean = StatusUtil
						.getDataTransformLog(dataPaymentBean);
				// The same text goes into the payment note and the creation log.
				dataPaymentBean.setNote(genAdditionalInfo(dataTransformBeanList, transferFlag));
				session.save(dataPaymentBean);
				logBean.setActionTime(new Date());
				logBean.setAdditionalInfo(genAdditionalInfo(dataTransformBeanList, transferFlag));
				logBean.setTransactionId(dataPaymentBean.getTransactionId());
				session.save(logBean);
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
				session.save(dataPaymentInitBean);
				// message of bp consolidated
				String applicationNo = ((((dataPaymentBean.getApplicationNo() == null) ? (""
						+ "เลขที่ใบคำขอ "
						+ dataPaymentBean.getApplicationNo()
						+ "<br/> ") : ("เลขที่ใบคำขอ "
						+ dataPaymentBean.getApplicationNo() + "<br/> "))));
				String agencyCode = (((("เลขที่ผู้ขาย "
						+ dataPaymentBean.getAgencyCode() + "<br/>")))) + "";
				String bankAccountNo = (((("เลขที่บัญชีธนาคาร "
						+ dataPaymentBean.getBankAccountNo() + "<br/>")))) + "";
				String bankCode = (("ธนาคาร " + dataPaymentBean.getBankCode() + "<br/>")) + "";
				String bankBranch = (("สาขาธนาคาร " + dataPaymentBean.getBankBranchNo() + "<br/>")) + "";
				String amount = (("จำนวนเงิน " + dataPaymentBean.getAmount() + "<br/>")) + "";
				String result = ("รอการอนุมัติการรวมเงิน ");
				new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
				// get costing from transactionId
				CostingService costingService = new CostingService();
				for (DataTransformForm source : dataTransformBeanList) {
					ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
					ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(
							source.getTransactionId(),
							dataPaymentBean.getTransactionId());
					consolidateSplitMappingBean
							.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
					consolidateSplitMappingBean.setTransFlag(BigDecimal.ZERO);
					consolidateSplitMappingBean.setActionDate(DateUtil
							.toSqlDate(new Date()));
					consolidateSplitMappingBean.setCreatedBy(userLoginBean
							.getUserId());
					consolidateSplitMappingBean.setCreatedDate(new Date());
					session.save(consolidateSplitMappingBean);
					// Costing rows of each source are moved onto the consolidated transaction id.
					List<CostingPriceBean> costingPriceBeanList = costingService.getCostingPriceByTransactionId(source.getTransactionId());
					if (null != costingPriceBeanList && costingPriceBeanList.size() > 0) {
						for (CostingPriceBean costingPriceBean : costingPriceBeanList) {
							costingPriceBean.setTransactionId(dataPaymentBean.getTransactionId());
							session.save(costingPriceBean);
						}
					}
					String updateSqlTransform = " update data_payment "
							+ "     set status_code = 'CONSOLIDATED'     , state_id = :stateId"
							+ "     , updated_by = :userId"
							+ "     , updated_date = to_date(:updatedDate,'dd/mm/yyyy') "
							+ "   where transaction_id = :transactionId";
					SQLQuery updateQueryTransform = session.createSQLQuery(updateSqlTransform);
					// Bound as a string. The update compares it against state_id as text.
					updateQueryTransform.setString("stateId", String.valueOf(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY));
					updateQueryTransform.setString("userId", userLoginBean.getUserId());
					// The parameter must be a dd/mm/yyyy string to match to_date, and the stored
					// value keeps no time of day.
					updateQueryTransform.setString("updatedDate", DateUtil.toFormatStringWebEN(now));
					updateQueryTransform.setParameter("transactionId", source.getTransactionId());
					updateQueryTransform.executeUpdate();
					// add Log
					String MY_PAGE = (("/adjustment/ConsolidateBillPaymentAdd"+ ""));
					logBean = new DataPaymentLogBean();
					logBean.setUserId(userLoginBean.getUserId());
					logBean.setTransactionId(source.getTransactionId());
					logBean.setStatusCode("CONSOLIDATED");
					logBean.setActionTime(now);
					logBean.setPageCode(MY_PAGE);
					logBean.setAdditionalInfo(("ถูกรวมเงินเป็น transactionId : " + dataPaymentBean.getTransactionId() + "<br/>" + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount + "<br/> "+ ((workflow) ? (" ผ่าน WF") : ("") + "")));
					session.save(logBean);
				}
			}
			// The commit happens first, so callUpdateAddManual sees the consolidation. Its errors
			// are swallowed, so they never undo the committed data.
			tx.commit();
			try {
				callUpdateAddManual(bean.getTransactionId());
			} catch (Exception xex) {
			}
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Builds a header line followed by one "| applicationNo" line per source. The bank account is
	 * added to each line only when the flag is 2. Example: sources A1 and A2 with flag 2 give the
	 * header, then "| A1 ... <account><br/>" and "| A2 ... <account><br/>".
	 */
	public String genAdditionalInfo(List<DataTransformForm> dataTransformBeanList, BigDecimal transferFlag) {
		String applicationNumber = "เกิดจากการรวมเงินของหมายเลขใบคำขอ <br/>";
		for (DataTransformForm form : dataTransformBeanList) {
			applicationNumber += "| " + form.getApplicationNo();
			if (transferFlag.equals(new BigDecimal(2))) {
				applicationNumber += " ของเลขที่บัญชี "+ form.getBankAccountNo();
			}
			applicationNumber +="<br/>";
		}
		
		return applicationNumber;
	}
	
	/**
	 * Returns the given text, then the application number, agency code, bank account, bank code,
	 * branch and amount. Each part ends with <br/>, for display as HTML.
	 */
	public String getApproveMessage(DataPaymentBean data, String text) {
		String applicationNo = (((("เลขที่ใบคำขอ "
				+ data.getApplicationNo() + "<br/> ")))) + "";
		String agencyCode = (((("เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>")))) + "";
		String bankAccountNo = (((("เลขที่บัญชีธนาคาร "
				+ data.getBankAccountNo() + "<br/>")))) + "";
		String bankCode = (("ธนาคาร " + data.getBankCode() + "<br/>")) + "";
		String bankBranch = (("สาขาธนาคาร " + data.getBankBranchNo() + "<br/>")) + "";
		String amount = (("จำนวนเงิน " + data.getAmount() + "<br/>")) + "";
		String result = ((text +" <br/> ")) + "";
		return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount;
	
	}
	
	// approve consolidate: update status and add log
	public void updateConsolidateStatusApprove(DataPaymentBean form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		tx = session.beginTransaction();
		try {
			Date now = new Date();
			String updateSqlTransform = " update data_payment "
					+ " set status_code = :statusCode"
					+ " , state_id = :stateId"
					+ " , updated_by = :userId"
					+ " , updated_date = to_date(:updatedDate,'dd/mm/yyyy') "
					+ " where transaction_id = :transactionId";
			SQLQuery updateQueryTransform = session.createSQLQuery(updateSqlTransform);
			updateQueryTransform.setString("statusCode", form.getStatusCode());
			updateQueryTransform.setString("stateId", String.valueOf(form.getStateId()));
			updateQueryTransform.setString("userId", userId);
			updateQueryTransform.setString("updatedDate", DateUtil.toFormatStringWebEN(now));
			updateQueryTransform.setParameter("transactionId", form.getTransactionId());
			updateQueryTransform.executeUpdate();
			String MY_PAGE = (("/adjustment/ConsolidateBillPaymentWaitApprove"+ ""));
			DataPaymentLogBean logBean = new DataPaymentLogBean();
			logBean.setUserId(userId);
			logBean.setTransactionId(form.getTransactionId());
			logBean.setStatusCode("ADD_BP_CONSOLIDATE_APPROVE");
			logBean.setActionTime(now);
			logBean.setPageCode(MY_PAGE);
			logBean.setAdditionalInfo(getApproveMessage(form, "อนุมัติการรวมเงิน "));
			session.save(logBean);
			tx.commit();
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);		}finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Both filters are optional. With neither set, every data_payment row is returned.
	 */
	public List<DataPaymentBean> findTransactionIdApprove(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String query = "select * from data_payment where 1=1 ";
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				query += " and status_code = :statusCode ";
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				query += " and state_id = :stateId";
			}
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				sqlQuery.setString("statusCode", form.getStatusCode());
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				sqlQuery.setParameter("stateId", form.getStateId());
			}
			List<DataPaymentBean> list = sqlQuery.list();
			// Returns null, not an empty list, when no rows match.
			if (null != list && list.size() >= 1) {
				return list;
			} else {
				return null;
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

    public List<VwDataPaymentMapping> listRefDataTransform(BigDecimal transactionId) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            String sql = new StringBuilder()
            .append("\n")
            .append("with q_ref as\n")
            .append(" (select * from table(pkg_query.fn_get_ref_transform(")
            .append(transactionId)
            .append(", 0))),\n")
            .append("q_ref_trans1 as\n")
            .append(" (select q_ref.transaction_id_dest transaction_id1,\n")
            .append("         q_ref.transaction_id_src transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         1 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 1\n")
            .append("   group by rollup(q_ref.transaction_id_src, q_ref.transaction_id_dest)),\n")
            .append("q_ref_trans2 as\n")
            .append(" (select q_ref.transaction_id_src transaction_id1,\n")
            .append("         q_ref.transaction_id_dest transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         0 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 0\n")
            .append("   group by rollup(q_ref.transaction_id_dest, q_ref.transaction_id_src)),\n")
            .append("q_ref_trans1_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls first),\n")
            .append("q_ref_trans2_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans2\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls last),\n")
            .append("q_ref_trans_u as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1_order\n")
            .append("   where transaction_id2 is not null\n")
            .append("  union all\n")
            .append("  select * from q_ref_trans2_order where transaction_id2 is not null)\n")
            .append("select u.*, p.*\n")
            .append("  from q_ref_trans_u u\n")
            .append("  join vw_data_payment p\n")
            .append("  on nvl(u.transaction_id1,u.transaction_id2)  = p.transaction_id\n")
            .append("")
            .toString();
            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(VwDataPaymentMapping.class);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    /**
     * This sends a data_payment_dl_id through the same fn_get_ref_transform expansion as
     * listRefDataTransform and joins on data_payment_dl_id instead of transaction_id.
     */
    public List<VwDataPaymentDlMapping> listRefDataPaymentDl(BigDecimal dataPaymentDlId) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            String sql = new StringBuilder()
            .append("\n")
            .append("with q_ref as\n")
            .append(" (select * from table(pkg_query.fn_get_ref_transform(")
            .append(dataPaymentDlId)
            .append(", 0))),\n")
            .append("q_ref_trans1 as\n")
            .append(" (select q_ref.transaction_id_dest transaction_id1,\n")
            .append("         q_ref.transaction_id_src transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         1 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 1\n")
            .append("   group by rollup(q_ref.transaction_id_src, q_ref.transaction_id_dest)),\n")
            .append("q_ref_trans2 as\n")
            .append(" (select q_ref.transaction_id_src transaction_id1,\n")
            .append("         q_ref.transaction_id_dest transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         0 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 0\n")
            .append("   group by rollup(q_ref.transaction_id_dest, q_ref.transaction_id_src)),\n")
            .append("q_ref_trans1_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls first),\n")
            .append("q_ref_trans2_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans2\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls last),\n")
            .append("q_ref_trans_u as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1_order\n")
            .append("   where transaction_id2 is not null\n")
            .append("  union all\n")
            .append("  select * from q_ref_trans2_order where transaction_id2 is not null)\n")
            .append("select u.*, p.*\n")
            .append("  from q_ref_trans_u u\n")
            .append("  join vw_data_payment_dl_tmp2 p\n")
            .append("  on nvl(u.transaction_id1,u.transaction_id2)  = p.data_payment_dl_id\n")
            .append("")
            .toString();
            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(VwDataPaymentDlMapping.class);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    public String checkInVoice(String bookIn ,String SeqIn) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            // This returns whatever the database function returns for the book and sequence, and
            // null if it returns null.
            String sqlInVoice = " select pkg_check_value.fn_chk_invoice(:bookIn,:seqIn) from dual";
            SQLQuery query = session.createSQLQuery(sqlInVoice);
            query.setString("bookIn", bookIn);
            query.setString("seqIn", SeqIn);
            return (String)query.uniqueResult();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
     public DataTransformForm checkGetAgent(String brokerId,String saleChannelId
             ,String bankCode,String bankAccountNo,String paymentCode
             ,String insuranceCode,String branchCode) {
        Session session = HibernateUtil.getCurrentSession();
        DataTransformForm beanForm = new DataTransformForm();
        try {
            String sql ="select pkg_check_value.fn_get_agent(:brokerId,:saleChannelId,:bankCode,:bankAccountNo,:paymentCode,:insuranceCode,:branchCode) from dual";
            SQLQuery query = session.createSQLQuery(sql);
            // String.valueOf on a null String returns the text "null", so a missing argument
            // reaches the function as that four-letter text rather than as SQL NULL. The same
            // applies to every bind below and in checkGetWritingAgent, checkGetBranch and
            // checkInVoiceInsurance.
            query.setString("brokerId", String.valueOf(brokerId));
            query.setString("saleChannelId", String.valueOf(saleChannelId));
            query.setString("bankCode", String.valueOf(bankCode));
            query.setString("bankAccountNo", String.valueOf(bankAccountNo));
            query.setString("paymentCode", String.valueOf(paymentCode));
            query.setString("insuranceCode", String.valueOf(insuranceCode));
            query.setString("branchCode", String.valueOf(branchCode));
             String agent = (String)query.uniqueResult(); 
             beanForm.setGetAgent(agent);
           return beanForm;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

     public DataTransformForm checkGetWritingAgent(String brokerId,String saleChannelId
             ,String bankCode,String bankAccountNo,String paymentCode
             ,String insuranceCode,String branchCode,String agentBranchCode) {
        Session session = HibernateUtil.getCurrentSession();
        DataTransformForm beanForm = new DataTransformForm();
        try {
            String sql ="select pkg_check_value.FN_GET_WRITING_AGENT(:brokerId,:saleChannelId,:bankCode,:bankAccountNo,:paymentCode,:insuranceCode,:branchCode,:agentBranchCode) from dual";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString("brokerId", String.valueOf(brokerId));
            query.setString("saleChannelId", String.valueOf(saleChannelId));
            query.setString("bankCode", String.valueOf(bankCode));
            query.setString("bankAccountNo", String.valueOf(bankAccountNo));
            query.setString("paymentCode", String.valueOf(paymentCode));
            query.setString("insuranceCode", String.valueOf(insuranceCode));
            query.setString("branchCode", String.valueOf(branchCode));
            query.setString("agentBranchCode", String.valueOf(agentBranchCode));
             String writingAgent = (String)query.uniqueResult(); 
             // The writing-agent result is stored in the same getAgent field that checkGetAgent
             // uses, so callers cannot tell the two apart from the form.
             beanForm.setGetAgent(writingAgent);
           return beanForm;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
     
    public ChkGetBranch checkGetBranch(String kBank ,String branchCode) {
        Session session = HibernateUtil.getCurrentSession();
        ChkGetBranch beanChk = new ChkGetBranch();

        try {
            String sql = " select * from table(pkg_check_value.fn_get_branch(:kBank,:branchCode))";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString("kBank", String.valueOf(kBank));
            query.setString("branchCode", String.valueOf(branchCode));
            List<Object[]> list = query.list();

            // Zero rows and more than one row both give null, so callers cannot tell "not found"
            // from "ambiguous". Columns 0 to 4 must come back in the order name, branch code,
            // branch name, licence found, licence code, all as strings. Otherwise the cast fails
            // and is rethrown wrapped.
            if (list.size() != 1) {
                return null;
            }

            Object[] record = list.get(0);

            beanChk.setEmpName((String) record[0]);
            beanChk.setBranchCode((String) record[1]);
            beanChk.setBranchName((String) record[2]);
            beanChk.setLicenceFound((String) record[3]);
            beanChk.setLicenceCode((String) record[4]);
            return beanChk;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    public ChkEmpForm checkInVoiceInsurance(String kBank ,String agencyCode) {
        Session session = HibernateUtil.getCurrentSession();
        ChkEmpForm beanChk = new ChkEmpForm();
        try {
            String sql = "select * from table(pkg_check_value.fn_chk_emp_id(:kBank,:agencyCode))";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString("kBank", String.valueOf(kBank));
            query.setString("agencyCode", String.valueOf(agencyCode));
            List<Object[]> list = query.list();
            
            if (list.size() != 1) {
                return null;
            }

            Object[] record = list.get(0);

            beanChk.setEmpName((String) record[0]);
            beanChk.setBranchCode((String) record[1]);
            beanChk.setBranchName((String) record[2]);
            beanChk.setLicenceFound((String) record[3]);
            beanChk.setLicenceCode((String) record[4]);
            return beanChk;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
     public void updateReceiveOnly(DataPaymentBean paymentBean, List<PaymentReceiveDocBean> listPaymentReceiveDoc) {
        String userId = paymentBean.getUpdatedBy();
        Date now = new Date();
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            if (paymentBean.getCreatedBy() == null) {
                paymentBean.setCreatedBy(userId);
                paymentBean.setCreatedDate(now);
            }
            paymentBean.setUpdatedBy(userId);
            paymentBean.setUpdatedDate(now);
            // The child lists are cleared so that receive docs are written only through the
            // explicit delete-and-insert below, not through the bean.
            paymentBean.setListCostingPrice(null);
            paymentBean.setListPaymentReceiveDoc(null);
            session.update(paymentBean);

            // All existing receive docs of the transaction are replaced. A null or empty list
            // leaves the transaction with none. The delete, the inserts and the bean update commit
            // or roll back together.
            String sql2 = "delete from PAYMENT_RECEIVE_DOC where transaction_id = " + paymentBean.getTransactionId();
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            sqlQuery2.executeUpdate();
            if (listPaymentReceiveDoc != null) {
                for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
                    beanReceive.setTransactionId(paymentBean.getTransactionId());
                    if (beanReceive.getCreatedBy() == null) {
                        beanReceive.setCreatedBy(userId);
                        beanReceive.setCreatedDate(now);
                    }
                     beanReceive.setUpdatedBy(userId);
                     beanReceive.setUpdatedDate(now);
                    session.save(beanReceive);
                }
            }
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
     public void updateListPaymentReceiveOnly(DataPaymentBean form, List<PaymentReceiveDocBean> listPaymentReceiveDoc) {
        Date now = new Date();
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            // Unlike updateReceiveOnly, the creator of the form is used as both creator and
            // updater of each doc, and an empty creator string also counts as unset.
            String sql2 = "delete from payment_receive_doc where transaction_id = " + form.getTransactionId();
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            sqlQuery2.executeUpdate();
            if (listPaymentReceiveDoc != null) {
                for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
                    beanReceive.setTransactionId(form.getTransactionId());
                    if (VSMUtil.isEmpty(beanReceive.getCreatedBy())) {
                        beanReceive.setCreatedBy(form.getCreatedBy());
                        beanReceive.setCreatedDate(now);
                    }
                    beanReceive.setUpdatedBy(form.getCreatedBy());
                    beanReceive.setUpdatedDate(now);
                    session.save(beanReceive);
                }
            }
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        // This second phase runs only after the first transaction has committed, so a failure here
        // never undoes the receive-doc rows saved above. Its errors, including a failed AS400
        // delete, are logged and not rethrown, so the caller sees a normal return. getStateId()
        // must be non-null at this point.
        if (form.getStateId().intValue() > StatusUtil.STATE_300_READY_FOR_SEND_MATCH) {

            session = HibernateUtil.getCurrentSession();
            try {
                tx = session.beginTransaction();
                MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();

                String returnCode = "notcompleted";
                try {
                    // This clears the AS400 receive records for the application before they are
                    // sent again one by one below. An exception here goes to the outer catch,
                    // which only logs, so no record is resent.
                    returnCode = magicWS.delMHRCVMST(form.getApplicationNo());
                } catch (Exception delexp) {
                    throw new RuntimeException(delexp);
                }

                List<TmpMhrcvmstBean> tmpMhrcvmstBeanList = new ArrayList<>();

                try {
                    tmpMhrcvmstBeanList = this.getVwTmpPaymentReceiveDoc(form.getTransactionId());
                } catch (Exception ex) {
                    log.error(ex.toString(), ex);
                }

                if (null != tmpMhrcvmstBeanList && tmpMhrcvmstBeanList.size() > 0) {
                    for (TmpMhrcvmstBean tmpMhrcvmstBean : tmpMhrcvmstBeanList) {

                        String completed = "0";
                        try {
                            completed = magicWS.setMHRCVMST_VSM(tmpMhrcvmstBean);
                        } catch (Exception excp) {
                            completed = "0";
                        }
                        // Receive docs that could not be sent to AS400 are removed again
                        if (!"1".equals(completed)) {
                            try {
                                String sql = "delete from payment_receive_doc where transaction_id = ? and book_no = ? and seq_no = ? ";
                                SQLQuery query = session.createSQLQuery(sql);
                                query.setBigDecimal(0, form.getTransactionId());
                                query.setString(1, tmpMhrcvmstBean.getBookno());
                                query.setString(2, tmpMhrcvmstBean.getGropno());
                                query.executeUpdate();
                            } catch (Exception ex) {
                                log.error("error : " + ex);
                            }
                        }
                    }
                }
                tx.commit();
            } catch (Exception ex) {
                log.error(ex.toString(), ex);
            } finally {
                HibernateUtil.closeSession(session);
            }
        }
    }
     
    public List<TmpMhrcvmstBean> getVwTmpPaymentReceiveDoc(BigDecimal transactionId) {
        Session session = HibernateUtil.getCurrentSession();
        List<TmpMhrcvmstBean> tmpMhrcvmstBeans = new ArrayList<>();
        try {
            // One row comes back per receive doc of the transaction. Rows appear only when the
            // matching header's matched_date and matching_task_code equal those on data_payment,
            // so an unmatched transaction gives an empty list. UPDYY, UPDMM and UPDDD come from
            // the database clock. UPDUSR is a single space when matched_by is null.
            String sql = " select c.transaction_id,"
                    + "        a.matching_header_id,"
                    + "        c.application_no APPNO,"
                    + "        d.book_no BOOKNO,"
                    + "        d.seq_no GROPNO,"
                    + "        to_char(sysdate, 'yyyy') UPDYY,"
                    + "        to_char(sysdate, 'mm') UPDMM,"
                    + "        to_char(sysdate, 'dd') UPDDD,"
                    + "        nvl(a.matched_by, ' ') UPDUSR,"
                    + "        f.syscod, '' status_flag,"
                    + "        null send_as400_flag,"
                    + "        null send_as400_desc,"
                    + "       to_char(d.payment_receive_date, 'yyyymmdd') RCV_DATE"
                    + "   from matching_header a"
                    + "   join matching_detail b"
                    + "     on b.matched_header_id = a.matching_header_id"
                    + "   join data_payment c"
                    + "     on c.transaction_id = b.transaction_id"
                    + "    and c.matched_date = a.matched_date"
                    + "    and c.matching_task_code = a.matching_task_code"
                    + "   join payment_receive_doc d"
                    + "     on d.transaction_id = c.transaction_id"
                    + "   left join MST_SALE_CHANNEL_BROKER e"
                    + "     on e.broker_id = c.broker_id"
                    + "    and e.bank_code = c.bank_code"
                    + "    and e.bank_account_no = c.bank_account_no"
                    + "    and e.sale_channel_id = c.sale_channel_id"
                    + "   left join mtl_mhaccsys f"
                    + "     on f.syscod = e.sys_code"
                    + "  where b.transaction_id = " + transactionId;

            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(TmpMhrcvmstBean.class);
            tmpMhrcvmstBeans = query.list();

        } catch (Exception ex) {
            // Errors are logged and swallowed, so a failed query looks the same to the caller as a
            // transaction with no receive docs.
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        return tmpMhrcvmstBeans;
    }
    
    public String getSysCodeTransaction(BigDecimal transactionId) {
        Session session = HibernateUtil.getCurrentSession();
        VwSysCodeTransaction vwSysCodeTransaction = new VwSysCodeTransaction();
        try {
            String sql = " select c.transaction_id,c.application_no,c.bank_account_no,c.broker_id,f.syscod "
                    + " from data_payment c"
                    + "  left join MST_SALE_CHANNEL_BROKER e on e.broker_id = c.broker_id and e.bank_code = c.bank_code"
                    + "   and e.bank_account_no = c.bank_account_no"
                    + "  left join mtl_mhaccsys f on f.syscod = e.sys_code"
                    + "  where c.transaction_id = " + transactionId;

            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(VwSysCodeTransaction.class);

            // No matching payment gives "". A payment with no broker or sys code match gives null.
            // Any exception is only logged, and the sys code of a freshly built
            // VwSysCodeTransaction is returned.
            if (query.list().size() < 1) {
                return "";
            }
            vwSysCodeTransaction = (VwSysCodeTransaction) query.list().get(0);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return vwSysCodeTransaction.getSysCode();
    }
    
       public void updateFullOption(DataPaymentBean paymentBean, DataPaymentAddInfoBean info, List<CostingPriceBean> listCostingPrice, List<PaymentReceiveDocBean> listPaymentReceiveDoc, DataPaymentLogBean logBean) {
        String userId = paymentBean.getUpdatedBy();
        Date now = new Date();
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            if (paymentBean.getCreatedBy() == null) {
                paymentBean.setCreatedBy(userId);
                paymentBean.setCreatedDate(now);
            }
            paymentBean.setUpdatedBy(userId);
            paymentBean.setUpdatedDate(now);
            paymentBean.setListCostingPrice(null);
            paymentBean.setListPaymentReceiveDoc(null);
            // Status fields are derived before the update so that the stored status matches the
            // rest of the bean being written.
            StatusUtil.prepareStatus(paymentBean);
            session.update(paymentBean);

            if (info != null) {
                if (info.getCreatedBy() == null) {
                    info.setCreatedBy(userId);
                    info.setCreatedDate(now);
                }
                info.setUpdatedBy(userId);
                info.setUpdatedDate(now);
                info.setTransactionId(paymentBean.getTransactionId());
                // saveOrUpdate is used because the add-info row may not exist yet for this
                // transaction. Its transaction id is forced to the payment's.
                session.saveOrUpdate(info);
            }

            String sql = "delete from COSTING_PRICE where transaction_id = " + paymentBean.getTransactionId();
            SQLQuery sqlQuery = session.createSQLQuery(sql);
            sqlQuery.executeUpdate();
            if (listCostingPrice != null) {
                for (CostingPriceBean beanCosting : listCostingPrice) {
                    beanCosting.setTransactionId(paymentBean.getTransactionId());
                    // The master costing reference is dropped before save, so only the foreign-key
                    // fields of the costing row are written.
                    beanCosting.setMstCostingBean(null);
                    if (beanCosting.getCreatedBy() == null) {
                        beanCosting.setCreatedBy(userId);
                        beanCosting.setCreatedDate(now);
                    }
                    beanCosting.setUpdatedBy(userId);
                    beanCosting.setUpdatedDate(now);
                    session.save(beanCosting);
                }
            }

            String sql2 = "delete from PAYMENT_RECEIVE_DOC where transaction_id = " + paymentBean.getTransactionId();
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            sqlQuery2.executeUpdate();
            if (listPaymentReceiveDoc != null) {
                for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
                    beanReceive.setTransactionId(paymentBean.getTransactionId());
                    if (beanReceive.getCreatedBy() == null) {
                        beanReceive.setCreatedBy(userId);
                        beanReceive.setCreatedDate(now);
                    }
                     beanReceive.setUpdatedBy(userId);
                     beanReceive.setUpdatedDate(now);
                    session.save(beanReceive);
                }
            }
            // The log entry is saved in the same transaction, so it exists only if every delete
            // and insert above succeeded.
            session.save(logBean);
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Rejects a consolidation. Every source row goes back to PREPARE with state 200, and each gets
     * a log entry. Then the destination row and its consolidate_split_mapping rows are deleted. A
     * null or empty list skips the reset and only runs the deletes.
     */
    public void unApproveTransaction(List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans,
            DataPaymentBean dataTransBeanDst, DataPaymentLogBean dataPaymentLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            // The log text is built once from the destination row, so every source log entry
            // carries the same details.
            String applicationNo = "เลขที่ใบคำขอ " + dataTransBeanDst.getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + dataTransBeanDst.getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataTransBeanDst.getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + dataTransBeanDst.getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + dataTransBeanDst.getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + dataTransBeanDst.getAmount() + "<br/>";
            String dataTransaction = "ไม่ได้รับการอนุมัติการรวมเงิน  <br/> ";

            String userId = dataPaymentLogBean.getUserId();
            String pageCode = dataPaymentLogBean.getPageCode();
            // One timestamp is shared by all log rows written in this call.
            Date actionTime = new Date();
            SQLQuery query = null;

            if (lstConsolidateSplitMappingBeans != null && lstConsolidateSplitMappingBeans.size() > 0) {
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : lstConsolidateSplitMappingBeans) {
                    String sqlUpdate = " update data_payment a set a.status_code = 'PREPARE' ";
                    sqlUpdate += " , a.state_id = " + StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;

                    sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();

                    query = session.createSQLQuery(sqlUpdate);
                    query.executeUpdate();

                    DataPaymentLogBean dataPaymentLog = new DataPaymentLogBean();
                    dataPaymentLog.setUserId(userId);
                    dataPaymentLog.setStatusCode("ADD_BP_CONSOLIDATE_UNAPPROVE");
                    dataPaymentLog.setActionTime(actionTime);
                    dataPaymentLog.setPageCode(pageCode);
                    dataPaymentLog.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
                    dataPaymentLog.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());
                    session.save(dataPaymentLog);
                }
            }

            // Sources are reset before the destination is removed. Both steps commit together or
            // not at all.
            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();
            // Mappings are removed by transaction_id_dest, so every mapping that points at this
            // destination goes, listed or not.
            sqlDelete = " delete from consolidate_split_mapping a where a.transaction_id_dest = " + dataTransBeanDst.getTransactionId();
            query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Cancels a consolidation. It resets sources like unApproveTransaction, but logs with status
     * PREPARE and adds the destination transaction id to the text. It deletes only the
     * data_payment row and leaves consolidate_split_mapping untouched.
     */
    public void cancelConsolidate(List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans,
            DataPaymentBean dataTransBeanDst, String userId, String pageCode) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            String dataTransaction = "ยกเลิกเงินรวมจาก  <br/> ";
            String applicationNo = "เลขที่ใบคำขอ " + dataTransBeanDst.getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + dataTransBeanDst.getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataTransBeanDst.getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + dataTransBeanDst.getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + dataTransBeanDst.getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + dataTransBeanDst.getAmount() + "<br/>";
            String transactionId = "เลข Transaction " + dataTransBeanDst.getTransactionId() + "<br/>";

            Date actionTime = new Date();
            SQLQuery query = null;

            if (lstConsolidateSplitMappingBeans != null && lstConsolidateSplitMappingBeans.size() > 0) {
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : lstConsolidateSplitMappingBeans) {

                    String sqlUpdate = " update data_payment a set a.status_code = 'PREPARE' ";
                    sqlUpdate += " , a.state_id = " + StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;

                    sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();

                    query = session.createSQLQuery(sqlUpdate);
                    query.executeUpdate();

                    DataPaymentLogBean dataPaymentLog = new DataPaymentLogBean();
                    dataPaymentLog.setUserId(userId);
                    dataPaymentLog.setStatusCode("PREPARE");
                    dataPaymentLog.setActionTime(actionTime);
                    dataPaymentLog.setPageCode(pageCode);
                    dataPaymentLog.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount + transactionId);
                    dataPaymentLog.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());
                    session.save(dataPaymentLog);

                }
            }

            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Rejects one split part. The part's amount is added back to the source's amount_remain, and
     * the part row is deleted.
     */
    public void unApproveTransactionSplit(DataPaymentBean dataTransBeanDst, DataPaymentLogBean dataPaymentLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {

            // This lookup runs on a separate service before this session's transaction begins.
            ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT = consolidateSplitMappingService
                    .findTransactionId(dataTransBeanDst.getTransactionId() + "", "1");
            tx = session.beginTransaction();
            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            SQLQuery query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            // Amount handed back to the source. Example: remain 300 plus part 200 gives 500.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmount().add(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmountRemain());
            // The mappings are read after the part row is deleted and are counted for the source.
            // A result of exactly one means the source returns to PREPARE and state 200.
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(consolidateSplitMappingBeanSPT
                    .getDataPaymentSRC().getTransactionId().toString(), "1");

            // The source stays SPLITTED unless this was its only split mapping
            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId();

            query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Same as unApproveTransactionSplit, but it also writes an ADD_BP_SPLIT_UNAPPROVE log entry.
     */
    public void unApproveTransactionSplitExcel(DataPaymentBean dataTransBeanDst, DataPaymentLogBean dataPaymentLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {

            ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT = consolidateSplitMappingService
                    .findTransactionId(dataTransBeanDst.getTransactionId() + "", "1");
            tx = session.beginTransaction();

            String applicationNo = "เลขที่ใบคำขอ " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmount() + "<br/>";
            String dataTransaction = "ไม่ได้รับอนุมัติการแยกเงิน นำเข้า Excel <br/> ";
            Date actionTime = new Date();

            // The caller's log bean is filled in and saved as is, so fields it already holds, such
            // as user and page, are kept. The caller sees these changes afterwards.
            dataPaymentLogBean.setStatusCode("ADD_BP_SPLIT_UNAPPROVE");
            dataPaymentLogBean.setActionTime(actionTime);
            // The log text describes the source row, while the entry is filed under the deleted
            // part's transaction id.
            dataPaymentLogBean.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
            dataPaymentLogBean.setTransactionId(dataTransBeanDst.getTransactionId());
            session.save(dataPaymentLogBean);

            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            SQLQuery query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            // Example: remain 1000 plus part 250 gives 1250 written back to the source.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmount().add(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmountRemain());
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(consolidateSplitMappingBeanSPT
                    .getDataPaymentSRC().getTransactionId().toString(), "1");

            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId();

            query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Rejects several split parts of one source in a single transaction. Each listed part is
     * logged and deleted, and its amount is returned to the source.
     */
    public void unApproveTransactionSplitExcel2(List<ConsolidateSplitMappingBean> consolidateSplitMappingBeans,
            DataPaymentBean dataTransBeanDst) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            // Only the transaction id of the argument is used. The row is reloaded so that
            // amount_remain is read fresh before it is added to.
            dataTransBeanDst = findDataTransformById(dataTransBeanDst.getTransactionId());

            // Running total. Example: remain 100 with parts of 200 and 300 ends at 600. An empty
            // list leaves the amount unchanged and only rewrites state and status.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmountRemain();
            for (ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT : consolidateSplitMappingBeans) {

                String applicationNo = "เลขที่ใบคำขอ " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getApplicationNo() + "<br/> ";
                String agencyCode = "เลขที่ผู้ขาย " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getAgencyCode() + "<br/>";
                String bankAccountNo = "เลขที่บัญชีธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getBankAccountNo() + "<br/>";
                String bankCode = "ธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getBankCode() + "<br/>";
                String bankBranch = "สาขาธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getBankBranchNo() + "<br/>";
                String amount = "จำนวนเงิน " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getAmount() + "<br/>";
                String dataTransaction = "ไม่ได้รับอนุมัติการแยกเงิน นำเข้า Excel <br/> ";
                Date actionTime = new Date();

                // These entries set no user or page code. They are filed under the source's
                // transaction id.
                DataPaymentLogBean dataPaymentLogBeanE = new DataPaymentLogBean();
                dataPaymentLogBeanE.setStatusCode("ADD_BP_SPLIT_UNAPPROVE");
                dataPaymentLogBeanE.setActionTime(actionTime);
                dataPaymentLogBeanE.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
                dataPaymentLogBeanE.setTransactionId(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId());
                session.save(dataPaymentLogBeanE);

                amountUnApprove = amountUnApprove.add(consolidateSplitMappingBeanSPT.getDataPaymentDSC().getAmount());

                // Parts are deleted one by one inside the loop, so a failure partway rolls back
                // every earlier delete and log entry.
                String sqlDelete = " delete from data_payment a where a.transaction_id = "
                        + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getTransactionId();
                SQLQuery query = session.createSQLQuery(sqlDelete);
                query.executeUpdate();

            }

            // Counted after all listed parts are deleted. Exactly one remaining mapping means the
            // source returns to PREPARE and state 200; otherwise it stays SPLITTED at state 100.
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(dataTransBeanDst
                    .getTransactionId().toString(), "1");

            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + dataTransBeanDst.getTransactionId();

            SQLQuery query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Cancels one split part. The amount goes back to the source as in unApproveTransactionSplit,
     * and a log entry is written against the source.
     */
    public void cancelSplit(DataPaymentBean dataTransBeanDst) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {

            // This lookup runs before the transaction starts; the rest of the work runs inside it.
            ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT = consolidateSplitMappingService
                    .findTransactionId(dataTransBeanDst.getTransactionId() + "", "1");

            // The log text describes the cancelled part, not the source it is filed under.
            String applicationNo = "เลขที่ใบคำขอ " + dataTransBeanDst.getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + dataTransBeanDst.getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataTransBeanDst.getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + dataTransBeanDst.getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + dataTransBeanDst.getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + dataTransBeanDst.getAmount() + "<br/>";
            String dataTransaction = "ยกเลิกเงินแยก  <br/> ";

            tx = session.beginTransaction();
            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            SQLQuery query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            // Example: source remain 400 plus part 150 gives 550.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmount().add(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmountRemain());
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(consolidateSplitMappingBeanSPT
                    .getDataPaymentSRC().getTransactionId().toString(), "1");

            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId();

            query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            // The log status mirrors the status just written to the source, either SPLITTED or
            // PREPARE. No user or page code is set.
            DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
            dataPaymentLogBean.setStatusCode(statusCode);
            dataPaymentLogBean.setActionTime(new Date());
            dataPaymentLogBean.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
            dataPaymentLogBean.setTransactionId(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId());
            session.save(dataPaymentLogBean);

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

	/**
	 * Deletes the given split rows and returns their total amount to the shared source
	 * transaction. A failure anywhere rolls back the whole batch and is rethrown as a
	 * RuntimeException.
	 */
	public void cancelSplitTransaction(List<DataPaymentBean> dataPaymentBeans) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
		ConsolidateSplitMappingBean consolidateSplitMappingBean;
		DataPaymentBean dataPaymentBean;
		DataPaymentLogBean dataPaymentLogBean;
		// Running total of the cancelled split amounts. It is added to the source row's
		// amount_remain after the loop.
		BigDecimal amountUnApprove = BigDecimal.ZERO;
		BigDecimal transactionId = BigDecimal.ZERO;
		try {
			tx = session.beginTransaction();
			for (DataPaymentBean data : dataPaymentBeans) {
				consolidateSplitMappingBean = consolidateSplitMappingService
						.findTransactionId(data.getTransactionId() + "", "1");

				// all split rows share the same source transaction; take it from the first one
				if (transactionId.equals(BigDecimal.ZERO)) {
					transactionId = consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();
				}

				// getAmount must not be null, or add throws and the whole cancellation rolls back.
				amountUnApprove = amountUnApprove.add(data.getAmount());

				String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
				String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
				String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
				String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
				String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
				String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
				String result = "ยกเลิกเงินแยก  <br/> ";
				String delete = " delete from data_payment a where a.transaction_id = "
						+ data.getTransactionId();
				SQLQuery query = session.createSQLQuery(delete);
				query.executeUpdate();

				// The log is keyed to the source transaction, because the split row it describes
				// has just been deleted.
				dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("SPLITTED");
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode + bankAccountNo
						+ bankCode + bankBranch + amount);
				dataPaymentLogBean.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());
				session.save(dataPaymentLogBean);
			}

			// This lookup runs after the deletes. A result of size 1 is read as only the parent
			// mapping remaining.
			List<ConsolidateSplitMappingBean> countParentTransaction = consolidateSplitMappingService
					.findDataTransform(transactionId.toString(), "1");

			int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
			String statusCode = "SPLITTED";
			String additionalInfo = "";
			// only the parent mapping is left: every split was cancelled
			if (countParentTransaction.size() == 1) {
				stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
				statusCode = "PREPARE";
				additionalInfo = "ยกเลิกเงินแยกครบทุกรายการ";
			} 
			// The current amount_remain is read before the update below overwrites it.
			dataPaymentBean = findDataTransformById(transactionId);
			// For example, cancelling splits of 300 and 200 against a remain of 500 stores 1000.
			String srcTtrans = " update data_payment a set a.amount_remain = "
					+ amountUnApprove.add(dataPaymentBean.getAmountRemain());
			srcTtrans += ", a.state_id = " + stateId;
			srcTtrans += ", a.status_code = '" + statusCode + "' ";
			srcTtrans += " where a.transaction_id = " + transactionId;
			SQLQuery query = session.createSQLQuery(srcTtrans);
			query.executeUpdate();

			// One summary log for the source row. additionalInfo stays empty unless every split
			// was cancelled.
			dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setStatusCode(statusCode);
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean.setAdditionalInfo(additionalInfo);
			dataPaymentLogBean.setTransactionId(transactionId);
			session.save(dataPaymentLogBean);

			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes an added payment that the head rejected. The caller supplies the log bean with its
	 * other fields already set; only additionalInfo is filled in here.
	 */
	public void unApproveAddBP(DataPaymentBean data, DataPaymentLogBean dataPaymentLogBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
			String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
			String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
			String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
			String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
			String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
			String result = "ไม่ได้รับการอนุมัติการเพิ่มข้อมูลชำระเงินจากหัวหน้า   <br/> ";
			dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode + bankAccountNo
					+ bankCode + bankBranch + amount);

			// The log is saved before the delete, and both happen in the same transaction.
			session.save(dataPaymentLogBean);

			String delete = " delete from data_payment a where a.transaction_id = " + data.getTransactionId();
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();
			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Head approval of manually added money for each application number. Returns "200" on commit
	 * and "500" on any failure, after rolling back everything done so far.
	 */
	public String approveAddmoneyHeader(List<String> list, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		UserService userService = new UserService();
		UserLoginBean userLoginBean;
		log.info("approveAddmoneyHeader Application List size : " + list.size());
		try {
			// The broker's add-money level decides the target status. A null broker or level ends
			// up in the catch below.
			userLoginBean = userService.get(userId);
			tx = session.beginTransaction();
			DataPaymentLogBean dataPaymentLogBean;
			DataPaymentBean dataPaymentBean;
			List<DataPaymentBean> dataList;
			// a single approval level goes straight to PREPARE, otherwise finance must approve as well
			String statusCode =  userLoginBean.getBrokerBean().getAddMoneyLevel().intValue() == 1
					? "PREPARE"
					: "ADD_BP_MANUAL_HEAD_APPROVE";
			Date current = new Date();
			for (String appNo : list) {
				dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setApplicationNo(appNo);
				dataPaymentBean.setStatusCode("ADD_BP_MANUAL");
				dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				dataList = findDataTransformByApplicationNo2(dataPaymentBean);
				if (dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						log.info("application no : " + data.getApplicationNo());
						try {
							// Rows going to PREPARE become state 200; rows still waiting for
							// finance stay at state 100.
							String sql = " update data_payment a set a.status_code = '" + statusCode + "' ";
							sql += " , a.state_id = "
									+ (statusCode.equals("PREPARE")
											? StatusUtil.STATE_200_READY_FOR_MATCH_CHECK
											: StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
							sql += " where a.transaction_id = " + data.getTransactionId();
							// These guards make the update a no-op for a row that has already left
							// ADD_BP_MANUAL/state 100. Such a row gets no log entry and does not
							// count as an error.
							sql += " and a.status_code = 'ADD_BP_MANUAL' ";
							sql += " and a.state_id = " + StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
							SQLQuery query = session.createSQLQuery(sql);
							int i = query.executeUpdate();
							if (i == 0) {
								log.debug("Cannot update approveAddmoneyHeader application number = " + data.getApplicationNo());
								continue;
							}
							
							log.debug("update approveAddmoneyHeader application number = " + data.getApplicationNo());

							String applicationNo = "เลขที่ใบคำขอ " + VSMUtil.nvl(data.getApplicationNo(), "") + "<br/> ";
							String agencyCode = "เลขที่ผู้ขาย " + VSMUtil.nvl(data.getAgencyCode(), "") + "<br/>";
							String bankAccountNo = "เลขที่บัญชีธนาคาร " + VSMUtil.nvl(data.getBankAccountNo(), "") + "<br/>";
							String bankCode = "ธนาคาร " + VSMUtil.nvl(data.getBankCode(), "") + "<br/>";
							String bankBranch = "สาขาธนาคาร " + VSMUtil.nvl(data.getBankBranchNo(), "") + "<br/>";
							String amount = "จำนวนเงิน " + VSMUtil.nvl(data.getAmount(), "") + "<br/>";
							String result = "อนุมัติการเพิ่มข้อมูลชำระเงิน โดยหัวหน้า  <br/> ";

							dataPaymentLogBean = new DataPaymentLogBean();
							dataPaymentLogBean.setUserId(userId);
							dataPaymentLogBean.setStatusCode(statusCode);
							dataPaymentLogBean.setActionTime(current);
							dataPaymentLogBean.setPageCode("Approve_Manual_Add_Money_Header");
							dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode
									+ bankAccountNo + bankCode + bankBranch + amount);
							dataPaymentLogBean.setTransactionId(data.getTransactionId());
							session.save(dataPaymentLogBean);
						} catch (Exception e) {
							// A failure on one row aborts the whole list, including applications
							// already processed in this call.
							tx.rollback();
							return "500";
						}
					}
				}
			}
			tx.commit();
			flag = "200";
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Finance approval, the second step after head approval. It moves ADD_BP_MANUAL_HEAD_APPROVE
	 * rows to PREPARE/state 200. Returns "200" or "500" like the head approval.
	 */
	public String approveAddmoneyFinance(List<String> list, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		log.debug("approveAddmoneyFinance Application List size : " + list.size());
		try {
			tx = session.beginTransaction();
			List<DataPaymentBean> dataList;
			DataPaymentLogBean dataPaymentLogBean;
			DataPaymentBean dataPaymentBean;
			Date current = new Date();
			for (String application : list) {
				dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setApplicationNo(application);
				dataPaymentBean.setStatusCode("ADD_BP_MANUAL_HEAD_APPROVE");
				dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				dataList = findDataTransformByApplicationNo2(dataPaymentBean);
				if (null != dataList && dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						String sql = " update data_payment a set a.status_code = 'PREPARE' ";
						sql += " , a.state_id = "
								+ StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
						sql += " where a.transaction_id = " + data.getTransactionId();
						// The status and state guards skip rows already approved, so repeating a
						// list is harmless.
						sql += " and a.status_code = 'ADD_BP_MANUAL_HEAD_APPROVE' ";
						sql += " and a.state_id = " + StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
						SQLQuery query = session.createSQLQuery(sql);
						int i = query.executeUpdate();
						if (i == 0) {
							log.debug("Cannot update approveAddmoneyFinance application number = " + data.getApplicationNo());
							continue;
						}
						
						log.debug("update approveAddmoneyFinance application number = " + data.getApplicationNo());

						String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
						String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
						String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
						String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
						String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
						String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
						String result = "อนุมัติการเพิ่มข้อมูลชำระเงิน โดยการเงิน  <br/> ";

						dataPaymentLogBean = new DataPaymentLogBean();
						dataPaymentLogBean.setUserId(userId);
						// The log records the finance approval, while the row itself now carries
						// PREPARE.
						dataPaymentLogBean.setStatusCode("ADD_BP_MANUAL_FINANCE_APPROVE");
						dataPaymentLogBean.setActionTime(current);
						dataPaymentLogBean.setPageCode("Approve_Manual_Add_Money_Finance");
						dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode
								+ bankAccountNo + bankCode + bankBranch + amount);
						dataPaymentLogBean.setTransactionId(data.getTransactionId());

						session.save(dataPaymentLogBean);
					}
				}
			}
			tx.commit();
			flag = "200";
		} catch (Exception ex) {
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Approves consolidated payments by moving ADD_BP_CONSOLIDATE rows to PREPARE. Returns "200"
	 * or "500".
	 */
	public String updateBatchConsolidateStatusApprove(List<String> applicationNoList, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		// The transaction begins before the try, so a failure here propagates instead of returning
		// "500".
		tx = session.beginTransaction();
		String flag = "500";
		log.debug("updateBatchConsolidateStatusApprove Application List size : " + applicationNoList.size());
		try { 

			DataPaymentBean dataPaymentBean;
			List<DataPaymentBean> dataList;

			Date now = new Date();
			for (String application : applicationNoList) {
				dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setApplicationNo(application);
				dataPaymentBean.setStatusCode("ADD_BP_CONSOLIDATE");
				dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				dataList = findDataTransformByApplicationNo2(dataPaymentBean);
				if (dataList != null && dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						// updated_date keeps only the day. The string from
						// DateUtil.toFormatStringWebEN must match the 'dd/mm/yyyy' mask, or
						// to_date fails and the batch rolls back.
						String updateSqlTransform = " update data_payment"
								+ " set status_code = 'PREPARE' , state_id = '"
								+ StatusUtil.STATE_200_READY_FOR_MATCH_CHECK + "', updated_by = :userId"
								+ " , updated_date = to_date('" + DateUtil.toFormatStringWebEN(now)
								+ "','dd/mm/yyyy') " + " where transaction_id = " + data.getTransactionId()
								+ " and status_code = '" + "ADD_BP_CONSOLIDATE" + "'" + " and state_id = "
								+ StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;

						SQLQuery updateQueryTransform = session.createSQLQuery(updateSqlTransform);
						// userId is bound as a parameter rather than concatenated into the SQL.
						updateQueryTransform.setString("userId", userId);
						int i = updateQueryTransform.executeUpdate();
						// Zero rows means the row is no longer ADD_BP_CONSOLIDATE/state 100, so it
						// is skipped without a log entry.
						if (i == 0) {
							log.debug("Cannot update consolidate application number = " + data.getApplicationNo());
							continue;
						}
						
						log.debug("update consolidate application number = " + data.getApplicationNo());

						String MY_PAGE = "Update From WorkFlow";
						DataPaymentLogBean logBean = new DataPaymentLogBean();
						logBean.setUserId(userId);
						logBean.setTransactionId(data.getTransactionId());
						logBean.setStatusCode("ADD_BP_CONSOLIDATE_APPROVE");
						logBean.setActionTime(now);
						logBean.setPageCode(MY_PAGE);
						logBean.setAdditionalInfo(getApproveMessage(data, "อนุมัติการรวมเงิน "));
						session.save(logBean);
					}
				}
			}
			tx.commit();
			flag = "200";
		} catch (Exception ex) {
			log.error(null, ex);
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Moves split bill payment rows of each application from ADD_BP_SPLIT at state 100 to PREPARE
	 * at state 200, and writes one approval log row per row actually changed. All applications
	 * share one transaction, so any failure rolls back every update and log row. Returns "200"
	 * after commit and "500" after rollback. An empty list commits nothing and still returns
	 * "200".
	 */
	public String updateBatchSplitBillPayment(List<String> applicationNoList , String userId) {
		Session session =HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		log.debug("updateBatchSplitBillPayment Application List size : " + applicationNoList.size());
		try {
			tx = session.beginTransaction();
			for (String appNo : applicationNoList) {
				log.info("application no : " + appNo);
				DataPaymentBean bean = new DataPaymentBean();
				bean.setApplicationNo(appNo); 
				bean.setStatusCode("ADD_BP_SPLIT");
				bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				// The lookup bean carries the same status and state that the update below checks.
				List<DataPaymentBean> dataList = findDataTransformByApplicationNo2(bean);
				if (dataList != null && dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						// Repeating the status and state checks in the WHERE clause means a row
						// already moved is not updated again. It then counts zero and gets no log
						// entry.
						String updateSql = " update data_payment set status_code = :statusCode  , state_id = :stateId , updated_by = :userId  , updated_date = :updatedDate where transaction_id = :transactionId and status_code = 'ADD_BP_SPLIT' and state_id = " + StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
						SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
						// The same instant is used for updated_date and the log action time, so
						// both records carry the same time.
						Date now = new Date();
						updateQueryTrans.setString("statusCode", "PREPARE");
						updateQueryTrans.setString("userId",userId);
						updateQueryTrans.setInteger("stateId",StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
						updateQueryTrans.setDate("updatedDate", now);
						updateQueryTrans.setBigDecimal("transactionId", data.getTransactionId());
						int i = updateQueryTrans.executeUpdate();
						if (i == 0) {
							log.debug("Cannot update updateBatchSplitBillPayment application number = " + data.getApplicationNo());
						}else{
							log.debug("update updateBatchSplitBillPayment application number = " + data.getApplicationNo());
							DataPaymentLogBean logBean = new DataPaymentLogBean();
							logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
							logBean.setActionTime(now);
							logBean.setAdditionalInfo(getApproveMessage(data, "อนุมัติการแยกเงิน "));
							session.save(logBean);
						}
					}
				}
			}	
			tx.commit();
			flag = "200";
		}catch(Exception ex){	
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Each argument narrows the search only when it is not empty. With all three empty, any row
	 * may match. Returns the first row in database order. No match makes get(0) throw, which
	 * surfaces as a RuntimeException.
	 */
	public MstSaleChannelBrokerBean getVwSalechannelPaymentById(BigDecimal brokerId,Integer saleChannelId,BigDecimal saleChannelBankAccountId) {
		Session session =HibernateUtil.getCurrentSession();
		MstSaleChannelBrokerBean bean;
		try {
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			if (VSMUtil.isNotEmpty(brokerId)) {
				criteria.add(Restrictions.eq("brokerId", brokerId));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			if (VSMUtil.isNotEmpty(saleChannelBankAccountId)) {
				criteria.add(Restrictions.eq("saleChannelBankAccountId", saleChannelBankAccountId));
			}
			List<MstSaleChannelBrokerBean> list = criteria.list();
			bean = list.get(0);
			return bean;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Builds an AND of every filter the form fills in. With no filters set, it returns every
	 * data_payment row.
	 */
	public List<DataPaymentBean> listDataTransformNotInById(DataTransformForm form, String chkId) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			 
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
			}
			
			// Only excludes chkId when the form asks for it, so chkId may be unused otherwise.
			if (form.isNotInTransactionId()) {
				crit.add(Restrictions.ne("transactionId", chkId));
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
			
			if (VSMUtil.isNotEmpty(form.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", form.getParentTransactionId()));
			}
			
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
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
			
			// The amount and amountBegin filters are independent. If both are set, the row must
			// satisfy both.
			if (VSMUtil.isNotEmpty(form.getAmount())) {
				crit.add(Restrictions.eq("amount", form.getAmount()));
			}
			
			// A begin value without an end value means an exact match. With both, between includes
			// both ends.
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd()) ) {
				crit.add(Restrictions.eq("amount", form.getAmountBegin()));
			}
			
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd()) ) {
				crit.add(Restrictions.between("amount", form.getAmountBegin(),form.getAmountEnd()));
			}  
			// trunc drops the time of day, so any time on the given date matches. The literal must
			// be in the dd/mm/yyyy shape produced by DateUtil.toFormatString. If formatting fails,
			// the date filter is left out and the query still runs.
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo()) ) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) = to_date('"+DateUtil.toFormatString(form.getChecklistDateFrom())+"', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo()) ) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"+DateUtil.toFormatString(form.getChecklistDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getChecklistDateTo())+"', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} 
			
			// The From/To and Begin/End payment date pairs are separate form fields. Each pair
			// follows the same rule: one date means equality, two dates mean an inclusive range.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo()) ) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo()) ) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(),form.getPaymentDateTo()));
			} 
			
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd()) ) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd()) ) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(),form.getPaymentDateEnd()));
			} 
			
			// Empty lists are skipped, so an empty list means no status or state restriction
			// rather than matching nothing.
			if(form.getListOfStatusCode() != null && !(form.getListOfStatusCode().size()==0)){
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			} 
			
			if(form.getListOfStateId() != null && !(form.getListOfStateId().size()==0)){
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			
			if(form.getListOutOfStatusCode() != null && !(form.getListOutOfStatusCode().size()==0)){
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			} 
			
			if(form.getListOutOfStateId() != null && !(form.getListOutOfStateId().size()==0)){
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}
			// Parsing through BigDecimal means only a numeric value is written into the SQL. A
			// non-numeric owner broker id throws NumberFormatException, which is wrapped as a
			// RuntimeException. Trimming first lets surrounding spaces through.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) ) {
				BigDecimal ownerBrokerId = new BigDecimal(String.valueOf(form.getOwnerBrokerId()).trim());
				crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id "
						+ " from mst_sale_channel_broker b where b.broker_id = "+ownerBrokerId.toPlainString()+")"));
			}
			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			} 
			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}
			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}
			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);

		}
	}
 
	/**
	 * Removes every table's rows for one data group in a single transaction. If any delete fails,
	 * they are all rolled back and the error is rethrown. A null id renders as "= null", which
	 * matches no rows.
	 */
	public void deleteDataPaymentByDataGroupId(BigDecimal dataGroupId) { 
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {       
            transaction = session.beginTransaction();
            
            String delete = " delete from data_payment a where a.data_group_id = " + dataGroupId;
            SQLQuery query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_dl_tmp a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_tail a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_dl_tail a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_dl_header a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_payment_header a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from DATA_LOAD_FILE_LOG a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from DATA_YESF400 a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            // The data_extract delete here does the same work as deleteDataExactByDataGroupId.
            delete = " delete from data_extract a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            delete = " delete from data_special_project_aggregate a where a.data_group_id = " + dataGroupId;
            query = session.createSQLQuery(delete);
            query.executeUpdate();
            
            transaction.commit();  
        }catch(Exception ex){            
            transaction.rollback();
        	throw new RuntimeException(ex);
        }finally{
        	HibernateUtil.closeSession(session);
        }
    } 
	
	 /**
	  * Deletes only the data_extract rows of the group, leaving payment, header and tail tables
	  * intact.
	  */
	 public void deleteDataExactByDataGroupId(BigDecimal dataGroupId) { 
	        Session session = HibernateUtil.getCurrentSession();
	        Transaction transaction = null;
	        try {       
	            transaction = session.beginTransaction();
	            String delete = " delete from data_extract a where a.data_group_id = " + dataGroupId;
	            SQLQuery query = session.createSQLQuery(delete);
	            query.executeUpdate();
	            transaction.commit();   
	        }catch(Exception ex){            
	            transaction.rollback();
	        	throw new RuntimeException(ex);
	        }finally{
	        	HibernateUtil.closeSession(session);
	        }
	 }

	/**
	 * Rows without an application number are left out.
	 */
	public List<DataPaymentBean> getApplicationNumberList(BigDecimal dataGroup) {
		
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataPaymentBean.class);
		   	criteria.add(Restrictions.eq("dataGroupId",dataGroup));
		   	criteria.add(Restrictions.isNotNull("applicationNo"));

			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * When several rows match, the loop keeps the partner code of the last row returned. With no
	 * match, the result is whatever a new DataTransformForm holds.
	 */
	public String getPartnerCode(String bankAccountNo,BigDecimal brokerId,int saleChannelId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("bankAccountNo",bankAccountNo));
		   	criteria.add(Restrictions.eq("brokerId",brokerId));
		   	criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> saleChannelBrokerBeans = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<saleChannelBrokerBeans.size() ;i++){
		   		String partnerCode = saleChannelBrokerBeans.get(i).getPartnerCode();
		   		form.setPartnerCode(partnerCode);
		   	}
		   	
		   	return form.getPartnerCode();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * Same lookup as getPartnerCode, but saleChannelId is an Integer and so may be passed as null.
	 */
	public String getPartnerCodeNew(String bankAccountNo,BigDecimal brokerId,Integer saleChannelId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("bankAccountNo",bankAccountNo));
		   	criteria.add(Restrictions.eq("brokerId",brokerId));
		   	criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> saleChannelBrokerBeans = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<saleChannelBrokerBeans.size() ;i++){
		   		String partnerCode = saleChannelBrokerBeans.get(i).getPartnerCode();
		   		form.setPartnerCode(partnerCode);
		   	}
		   	
		   	return form.getPartnerCode();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * With more than one match, the last row's partner code wins.
	 */
	public String getPartnerCodeBySaleChannelId(BigDecimal saleChannelBrokerId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("saleChannelBrokerId",saleChannelBrokerId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> partnerCode = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<partnerCode.size() ;i++){
		   		String partnerCodeVal = partnerCode.get(i).getPartnerCode();
		   		form.setPartnerCode(partnerCodeVal);
		   	}
		   	
		   	return form.getPartnerCode();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * With more than one match, the last row's bank account number wins.
	 */
	public String getBankAccountNoBySaleChannelId(BigDecimal saleChannelBrokerId ) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			
			Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
			criteria.add(Restrictions.eq("saleChannelBrokerId",saleChannelBrokerId));
		   		   	 
		   	List<MstSaleChannelBrokerBean> partnerCode = criteria.list();
		   	
		   	DataTransformForm form = new DataTransformForm();
		   	for(int i=0 ;i<partnerCode.size() ;i++){
		   		String bankAccountNo = partnerCode.get(i).getBankAccountNo();
		   		form.setBankAccountNo(bankAccountNo);
		   	}
		   	
		   	return form.getBankAccountNo();
		}
		 catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * Same query as getApplicationNumberList.
	 */
	public List<DataPaymentBean> getDataPaymentByDataGroupId(BigDecimal dataGroup) {
		
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataPaymentBean.class);
		   	criteria.add(Restrictions.eq("dataGroupId",dataGroup));
		   	criteria.add(Restrictions.isNotNull("applicationNo"));

			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}

	/**
	 * Runs the reconcile procedure without returning data. bankAccountNo must not be null. The
	 * value "all" is sent as null. Hibernate positional parameters start at 0 here. The end
	 * message is logged only when the call succeeds.
	 */
	public void executePkgReportReconcile(String bankAccountNo, String dateFrom,String dateTo,String asoffDate,BigDecimal brokerId,String uId) {
		log.info("Start.. call PKG_REPORT.sp_insert_reconcile");
		Session session =HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.sp_insert_reconcile(?,?,?,?,?,?)");
			if(bankAccountNo.equals("all")){
				query.setString(0,null);
			}else{
				query.setString(0,bankAccountNo);
			}
			query.setString(1, dateFrom);
			query.setString(2, dateTo);
			query.setString(3, asoffDate);
			query.setBigDecimal(4, brokerId);
			query.setString(5, uId);
			query.executeUpdate();
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}finally{		
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.sp_insert_reconcile");
	}

	/**
	 * Same parameter rules as executePkgReportReconcile, against the current reconcile procedure.
	 */
	public void executePkgReportReconcileCurrent(String bankAccountNo, String dateFrom,String dateTo,String asoffDate,BigDecimal brokerId,String uId) {
		log.info("Start.. call PKG_REPORT.sp_insert_reconcile_current");
		Session session =HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.sp_insert_reconcile_current(?,?,?,?,?,?)");
			if(bankAccountNo.equals("all")){
				query.setString(0,null);
			}else{
				query.setString(0,bankAccountNo);
			}
			query.setString(1, dateFrom);
			query.setString(2, dateTo);
			query.setString(3, asoffDate);
			query.setBigDecimal(4, brokerId);
			query.setString(5, uId);
			query.executeUpdate();
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}finally{		
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.sp_insert_reconcile_current");
	}
	
	/**
	 * The caller must close the returned ResultSet, its statement (via getStatement) and that
	 * statement's connection. Any failure throws before a cursor is returned.
	 */
	public ResultSet executePkgReportText(String bankAccountNo, String dateFrom,String dateTo, BigDecimal brokerId,String reportType) {
		log.info("Start.. call pkg_report_ph3.sp_rpt_allocate_detail_txt");
		Connection connection = null;
		CallableStatement query = null;
		ResultSet rs = null;
		
		// connection and statement stay open because the caller reads the returned cursor
		try {
			connection = HibernateUtil.getConnection();
			query = connection.prepareCall("call pkg_report_ph3.sp_rpt_allocate_detail_txt(?,?,?,?,?,?)");
			// JDBC parameters start at 1. Parameter 1 is the output cursor, so inputs start at 2.
			// Report type is bound before broker id, which is not the method's argument order.
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, bankAccountNo);
			query.setString(3, dateFrom);
			query.setString(4, dateTo);
			query.setString(5, reportType);
			query.setBigDecimal(6, brokerId);
			query.executeUpdate(); 
			rs = (ResultSet) query.getObject(1);
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}
		log.info("End.. call pkg_report_ph3.sp_rpt_allocate_detail_txt");
		return rs;
	}
	
	/**
	 * Unlike the reconcile calls, bank code and account are passed as given, with no "all"
	 * mapping.
	 */
	public void executePkgReportBetweenBP(String bankCode,String bankAccountNo, String payDateFrom,String payDateTo,String matchedDateFrom,String matchedDateTo,BigDecimal brokerId,String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_BETWEEN_BP");
		Session session =HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_BETWEEN_BP(?,?,?,?,?,?,?,?)");
			query.setString(0,bankCode);
			query.setString(1,bankAccountNo);
			query.setString(2, payDateFrom);
			query.setString(3, payDateTo);
			query.setString(4, matchedDateFrom);
			query.setString(5, matchedDateTo);
			query.setBigDecimal(6, brokerId);
			query.setString(7, uId);
			query.executeUpdate();
		}catch(Exception e){ 
			throw new RuntimeException(e);
		}finally{		
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_BETWEEN_BP");
	}
	

	public void executePkgReportCCPMerchantFee(String paccountno,
												String ppaymentdatefrom, 
												String ppaymentdateto,
												String pchannelgroup, 
												String ppaymentcode,
												String pmerchantid, 
												String pGUID,
												String pMatchingTaskCode) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_credit_cpp_new");
		Session session = HibernateUtil.getCurrentSession();
		try {
			// Hibernate Query positions are 0-based. The eight set calls fill placeholders 0 to 7
			// in the order the procedure declares them.
			Query query = session.createSQLQuery("call pkg_rpt_non_agent.sp_insert_credit_cpp_new(?,?,?,?,?,?,?,?)");
			query.setString(0, paccountno);
			query.setString(1, ppaymentdatefrom);
			query.setString(2, ppaymentdateto);
			query.setString(3, pchannelgroup);
			query.setString(4, ppaymentcode);
			query.setString(5, pmerchantid);
			query.setString(6, pGUID);
			query.setString(7, pMatchingTaskCode);
			// executeUpdate runs the call. Nothing is read back, so any rows the procedure
			// produces stay in the database.
			query.executeUpdate();
		} catch (Exception e) {
			// Every failure, including checked exceptions from Hibernate or the driver, reaches
			// the caller as an unchecked RuntimeException with the cause attached.
			throw new RuntimeException(e);
		} finally {
			// The session is released whether the call succeeds or fails.
			HibernateUtil.closeSession(session);
		}
		// This end log is written only when the call returned without an exception.
		log.info("End.. call pkg_rpt_non_agent.sp_insert_credit_cpp_new");
	}

	/**
	 * @param 	pbankcode 
	 * 			paccountno
	 * 			ppaymentdatefrom
	 * 			ppaymentdateto
	 * 			pchannelgroup
	 * 			ppaymentcode
	 * 			pGUID
	 * @return void
	 */
	public void executePkgReportAppFee(	String pbankcode, 
										String paccountno,
										String ppaymentdatefrom,
										String ppaymentdateto, 
										String pchannelgroup, 
										String ppaymentcode,
										String pGUID) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_fee_app");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_rpt_non_agent.sp_insert_fee_app(?,?,?,?,?,?,?)");
			query.setString(0, pbankcode);
			query.setString(1, paccountno);
			query.setString(2, ppaymentdatefrom);
			query.setString(3, ppaymentdateto);
			query.setString(4, pchannelgroup);
			query.setString(5, ppaymentcode);
			query.setString(6, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_non_agent.sp_insert_fee_app");
	}
	/**
	 * @param 	ppaymentdatefrom
	 * 			ppaymentdateto
	 * 			pchannelgroup
	 * 			pGUID
	 * @return void
	 */
	public void executePkgReportGroupAccountSummary(String ppaymentdatefrom,
			 String ppaymentdateto, String pchannelgroup,
			String pGUID) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_sum_all");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_rpt_non_agent.sp_insert_sum_all(?,?,?,?)");
			query.setString(0, ppaymentdatefrom);
			query.setString(1, ppaymentdateto);
			query.setString(2, pchannelgroup);
			query.setString(3, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_non_agent.sp_insert_sum_all");
	}

	/**
	 * @param 	ppaymentdatefrom
	 * 			ppaymentdateto
	 * 			pchannelgroup
	 * 			pmerchantid
	 * 			ppaymentcode
	 * 			pGUID
	 * 			pBankAccountNo
	 */
	public void executePkgReportCCPMerchantSummary(String ppaymentdatefrom,
			String ppaymentdateto, String pchannelgroup,
			String pmerchantid, String ppaymentcode, String pGUID,
			String pBankAccountNo) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_sum_cpp");
		Session session = HibernateUtil.getCurrentSession();
		try {
			// "all" means no account filter
			if("all".equals(pBankAccountNo)){
				pBankAccountNo = null;
			}
			// A null pBankAccountNo, whether passed in or mapped from "all", is bound as SQL NULL.
			// "all".equals also tolerates a null argument.
			Query query = session.createSQLQuery("call pkg_rpt_non_agent.sp_insert_sum_cpp(?,?,?,?,?,?,?)");
			query.setString(0, ppaymentdatefrom);
			query.setString(1, ppaymentdateto);
			query.setString(2, pchannelgroup);
			query.setString(3, pmerchantid);
			query.setString(4, ppaymentcode);
			query.setString(5, pGUID);
			query.setString(6, pBankAccountNo);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}

		log.info("End.. call pkg_rpt_non_agent.sp_insert_sum_cpp");
	}

	public void executePkgReportMonthlyTransfer(String pAccountNo, String pTransDateFrom, String pTransDateTo,
			String ppaymentdatefrom, String ppaymentdateto, String pAsOffDate, String pGUID, String pOption2) {
		log.info("Start.. call pkg_report.SP_INSERT_WRONG_TRANS");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_report.SP_INSERT_WRONG_TRANS(?,?,?,?,?,?,?,?)");
			query.setString(0, pAccountNo);
			query.setString(1, pTransDateFrom);
			query.setString(2, pTransDateTo);
			query.setString(3, ppaymentdatefrom);
			query.setString(4, ppaymentdateto);
			query.setString(5, pAsOffDate);
			query.setString(6, pGUID);
			query.setString(7, pOption2);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.SP_INSERT_WRONG_TRANS");
	}

	/**
	 * @param pAccountNo
	 * @param pAsOffDate
	 * @param pDateFrom
	 * @param pGUID
	 * @return void
	 */
	public void executePkgReportMonthlyRemain(String pAccountNo, String pAsOffDate, String pDateFrom, String pGUID) {
		log.info("Start.. call pkg_report.sp_insert_follow");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_report.sp_insert_follow(?,?,?,?)");
			// The procedure receives the date from before the as-of date, which is the reverse of
			// the method's parameter order (pAsOffDate, pDateFrom).
			query.setString(0, pAccountNo);
			query.setString(1, pDateFrom);
			query.setString(2, pAsOffDate);
			query.setString(3, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.sp_insert_follow");
	}

	public void executePkgReportPaybackTypeoMonthly(Integer pType, String pAccountNo, Integer pRangeMonth, String pAsOffDate, String pDateFrom,
			String pDateTo, BigDecimal pBrokerID, String pGUID) {
		log.info("Start.. call pkg_report.SP_INSERT_SUM_TYPEO");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_report.SP_INSERT_SUM_TYPEO(?,?,?,?,?,?,?,?)");
			// setInteger takes a primitive int, so a null pType or pRangeMonth is unboxed into a
			// NullPointerException, which is then rethrown wrapped.
			query.setInteger(0, pType);
			query.setString(1, pAccountNo);
			query.setInteger(2, pRangeMonth);
			query.setString(3, pAsOffDate);
			query.setString(4, pDateFrom);
			query.setString(5, pDateTo);
			query.setBigDecimal(6, pBrokerID);
			query.setString(7, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.SP_INSERT_SUM_TYPEO");
	}

	public void executePkgReportSummeryMonth(String bankAccountNo, String payDateFrom, String payDateTo,
			BigDecimal brokerId, String uId) {
		log.info("Start.. call pkg_report.sp_insert_summary");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_report.sp_insert_summary(?,?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, payDateFrom);
			query.setString(2, payDateTo);
			query.setBigDecimal(3, brokerId);
			query.setString(4, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.sp_insert_summary");
	}

	/**
	 * @param bankAccountNo
	 * @param payDateFrom
	 * @param payDateTo
	 * @param brokerId
	 * @param amount
	 * @param uId
	 * @return void
	 */
	public void executePkgReportTransfer(String bankAccountNo, String payDateFrom, String payDateTo, String matchedDateFrom, String matchedDateTo,
			BigDecimal brokerId, BigDecimal amount, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_TRANSFER");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_TRANSFER(?,?,?,?,?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, payDateFrom);
			query.setString(2, payDateTo);
			query.setString(3, matchedDateFrom);
			query.setString(4, matchedDateTo);
			query.setBigDecimal(5, brokerId);
			query.setBigDecimal(6, amount);
			query.setString(7, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_TRANSFER");
	}

	/**
	 * @param bankAccountNo
	 * @param payDateFrom
	 * @param payDateTo
	 * @param matchingTaskCode
	 * @param brokerId
	 * @param amount
	 * @param uId
	 * @return void
	 */
	public void executePkgReportMatched(String bankAccountNo, String payDateFrom, String payDateTo, String matchedDateFrom,
			String matchedDateTo, BigDecimal amount, String matchingTaskCode, BigDecimal brokerId,
			String uId) {
		log.info("Start.. call pkg_report.sp_insert_matched");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.sp_insert_matched(?,?,?,?,?,?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, payDateFrom);
			query.setString(2, payDateTo);
			query.setString(3, matchedDateFrom);
			query.setString(4, matchedDateTo);
			query.setBigDecimal(5, amount);
			query.setString(6, matchingTaskCode);
			query.setBigDecimal(7, brokerId);
			query.setString(8, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.sp_insert_matched");
	}

	/**
	 * @param bankcode
	 * @param bankAccountNo
	 * @param ppaymentdatefrom
	 * @param ppaymentdateto
	 * @param pactivedatefrom
	 * @param pactivedateto
	 * @param pamount
	 * @param brokerId
	 * @param pType
	 * @param uId
	 * @return void
	 */
	public void executePkgReportSPInsertConSplited(String bankcode, String bankAccountNo, String ppaymentdatefrom,
			String ppaymentdateto, String pactivedatefrom, String pactivedateto, BigDecimal pamount, BigDecimal brokerId,
			Integer pType, String uId) {
		log.info("Start.. call pkg_report.SP_INSERT_CON_SPILED");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_report.SP_INSERT_CON_SPILED(?,?,?,?,?,?,?,?,?,?)");
			query.setString(0, bankcode);
			query.setString(1, bankAccountNo);
			query.setString(2, ppaymentdatefrom);
			query.setString(3, ppaymentdateto);
			query.setString(4, pactivedatefrom);
			query.setString(5, pactivedateto);
			query.setBigDecimal(6, pamount);
			query.setBigDecimal(7, brokerId);
			query.setInteger(8, pType);
			query.setString(9, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.SP_INSERT_CON_SPILED");
	}

	/**
	 * @param bankAccountNo
	 * @param brokerId
	 * @param uId
	 * @return void
	 */
	public void executePkgReportPrepare(String bankAccountNo, String dateFrom, String dateTo, String asoffDate, BigDecimal topuploanFlag,
			BigDecimal brokerId, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_PREPARE");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_PREPARE(?,?,?,?,?,?,?)");
			// bankAccountNo must not be null, because equals is called on it. A null raises a
			// NullPointerException, which the catch below rethrows as a RuntimeException. "all" is
			// sent to the procedure as SQL NULL.
			if(bankAccountNo.equals("all")) {
				query.setString(0, null);
			} else {
				query.setString(0, bankAccountNo);
			}
			query.setString(1, dateFrom);
			query.setString(2, dateTo);
			query.setString(3, asoffDate);
			query.setBigDecimal(4, topuploanFlag);
			query.setBigDecimal(5, brokerId);
			query.setString(6, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_PREPARE");
	}

	public void executeInsertCreditPolicy(String pAccountNo, String pPaymentDateFrom, String pPaymentDateTo, String pMatchDateFrom, String pMatchDateTo,
			BigDecimal pBrokerID, BigDecimal pAmount, String uId, BigDecimal pTaskType) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_CREDIT_POLICY");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_CREDIT_POLICY(?,?,?,?,?,?,?,?,?)");
			query.setString(0, pAccountNo);
			query.setString(1, pPaymentDateFrom);
			query.setString(2, pPaymentDateTo);
			query.setString(3, pMatchDateFrom);
			query.setString(4, pMatchDateTo);
			query.setBigDecimal(5, pBrokerID);
			query.setBigDecimal(6, pAmount);
			query.setString(7, uId);
			query.setBigDecimal(8, pTaskType);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_CREDIT_POLICY");
	}

	/**
	 * @param bankCode
	 * @param bankAccountNo
	 * @param dateFrom
	 * @param dateTo
	 * @param brokerId
	 * @param uId
	 */
	public void executeInsertAddDelBp(String bankCode, String bankAccountNo, String dateFrom, String dateTo,
			String makeDateFrom, String makeDateTo, BigDecimal brokerId, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_ADD_DEL_BP");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_ADD_DEL_BP(?,?,?,?,?,?,?,?)");
			query.setString(0, bankCode);
			query.setString(1, bankAccountNo);
			query.setString(2, dateFrom);
			query.setString(3, dateTo);
			query.setString(4, makeDateFrom);
			query.setString(5, makeDateTo);
			query.setBigDecimal(6, brokerId);
			query.setString(7, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_ADD_DEL_BP");
	}

	public void executeInsertPrepareAsOff(String bankAccountNo, String dateTo, String dateAsOff, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_PREPARE_ASOFF");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_PREPARE_ASOFF(?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, dateTo);
			query.setString(2, dateAsOff);
			query.setString(3, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_PREPARE_ASOFF");
	}

	/**
	 * @param bankAccountNo
	 * @param payDateFrom
	 * @param payDateTo
	 * @param matchDateFrom
	 * @param matchDateTo
	 * @param brokerId
	 * @param amount
	 * @param uId
	 * @return
	 * @throws SQLException
	 */
	public ResultSet executePkgReportFeeVat(String bankAccountNo, String payDateFrom, String payDateTo, String matchDateFrom, String matchDateTo,
			BigDecimal brokerId, BigDecimal amount, String uId) throws SQLException {
		// Unlike the other calls, this one uses a raw JDBC connection and CallableStatement so the
		// REF CURSOR out parameter can be read back as a ResultSet.
		log.info("Start.. call pkg_report.sp_rpt_fee_match");
		Session session = HibernateUtil.getCurrentSession();
		Connection conn = null;
		CallableStatement query = null;
		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call pkg_report.sp_rpt_fee_match(?,?,?,?,?,?,?,?,?)");
			// -10 is the Oracle REF CURSOR type code
			query.registerOutParameter(1, -10);
			// JDBC parameters are 1-based and slot 1 holds the out cursor, so the inputs occupy
			// slots 2 to 9.
			query.setString(2, bankAccountNo);
			query.setString(3, payDateFrom);
			query.setString(4, payDateTo);
			query.setString(5, matchDateFrom);
			query.setString(6, matchDateTo);
			query.setBigDecimal(7, brokerId);
			query.setBigDecimal(8, amount);
			query.setString(9, uId);
			query.executeUpdate(); 
			// The cursor is fetched only after the call has executed, by reading out parameter 1
			// as an object and casting it to ResultSet.
			return (ResultSet) query.getObject(1);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The Hibernate session is opened and closed here even though the call runs on the
			// separate connection from getConnection.
			HibernateUtil.closeSession(session);
			if (conn != null) {
				HibernateUtil.closeConnection(conn);
			}
			// close() runs outside the try/catch, so an SQLException from it is not wrapped. That
			// is why this method declares throws SQLException.
			if(query != null){
				query.close();
			}	
			// This end log is in the finally block, so it is written on failure as well. In every
			// other method the end log is written only on success.
			log.info("End.. call pkg_report.sp_rpt_fee_match");
		}		
	}

	/**
	 * Unlike executePkgReportBankReconcile, this variant binds real dates. setDate sends the date
	 * part only, and any time of day is dropped.
	 */
	public void executePkgReportBankReconcilePh3(String pAccountNo, Date pPaymentDateFrom, Date pPaymentDateTo,
													Date pAsOffDate, String pGUID) {
		log.info("Start.. call pkg_rpt_bank_reconcile_ph3.sp_insert_bank_reconcile");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_rpt_bank_reconcile_ph3.sp_insert_bank_reconcile(?,?,?,?,?)");
			query.setString(0, pAccountNo);
			// Hibernate positional parameters start at 0 here, while the JDBC call in
			// executePkgReportFeeVat starts at 1.
			query.setDate(1, pPaymentDateFrom);
			query.setDate(2, pPaymentDateTo);
			query.setDate(3, pAsOffDate);
			query.setString(4, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_bank_reconcile_ph3.sp_insert_bank_reconcile");
	}
	
	public void executePkgReportBankReconcile(String pAccountNo, String pPaymentDateFrom,
			String pPaymentDateTo, String pAsOffDate, String pGUID) {
		log.info("Start.. call pkg_rpt_bank_reconcile.sp_insert_bank_reconcile");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_rpt_bank_reconcile.sp_insert_bank_reconcile(?,?,?,?,?)");
			query.setString(0, pAccountNo);
			query.setString(1, pPaymentDateFrom);
			query.setString(2, pPaymentDateTo);
			query.setString(3, pAsOffDate);
			query.setString(4, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_bank_reconcile.sp_insert_bank_reconcile");
	}

	/**
	 * @param applicationNo
	 * @param transactionId
	 * @return int
	 */
	public int countBankApplication(String applicationNo, BigDecimal transactionId) {
		// Counts other payment rows with the same application number that are still in the send,
		// drop-ready or dropped stage. A result of zero means no other such row exists.
		Session currentSession = HibernateUtil.getCurrentSession();
		List<Integer> stateIdList = new ArrayList<Integer>();
		List<String> statusList = new ArrayList<String>();
		stateIdList.add(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
		stateIdList.add(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
		stateIdList.add(StatusUtil.STATE_500_ALREADY_DROP_DATA);
		statusList.add("CHK_NEW");
		statusList.add("SENT_FINANCE_NEW");
		statusList.add("DROP_DATA_NEW");
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			crit.add(Restrictions.eq("applicationNo", applicationNo));
			// The row identified by transactionId is excluded, so a row does not count itself.
			crit.add(Restrictions.not(Restrictions.eq("transactionId", transactionId)));
			// A row must match both lists: its stateId must be one of the three states and its
			// statusCode one of the three codes.
			crit.add(Restrictions.in("stateId", stateIdList));
			crit.add(Restrictions.in("statusCode", statusList));
			crit.setProjection(Projections.count("transactionId"));
			// The count projection returns a Long, which is narrowed to int. Exceptions here are
			// not wrapped, unlike in the execute methods.
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			// The session is closed even when the query throws.
			HibernateUtil.closeSession(currentSession);
		}
	}

	
	/**
	 * Returns one row of totals per bankAccountNoInit, with the session closed once the rows are
	 * read.
	 */
	public List sumAllAmountVwDataPayment(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPayment.class);
		List<DataTransformForm> list = new ArrayList<DataTransformForm>();
		try {
			this.makeCriteriaVwDataTransform(form, crit);

			// Result columns follow this order: st[0] is the group key, st[1] the count and
			// st[2..8] the sums. Reordering this list means changing the index reads below.
			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNoInit"))
					.add(Projections.rowCount(), "rowCount")
					.add(Projections.sum("amount"))
					.add(Projections.sum("netAmount"))
					.add(Projections.sum("whtTaxAmount"))
					.add(Projections.sum("totalFeeVatAmount"))
					.add(Projections.sum("feeAmount"))
					.add(Projections.sum("vatAmount"))
					.add(Projections.sum("totalNetFeeAmount")));

			List<Object[]> listObj = crit.list();
			for (Iterator it = listObj.iterator(); it.hasNext();) {
				Object st[] = (Object[]) it.next();

				DataTransformForm bean = new DataTransformForm();
				bean.setBankAccountNoInit((String) st[0]);
				// The row count arrives as Long. A sum over a group whose values are all null
				// arrives as null and stays null in the bean.
				bean.setRowCount(VSMUtil.isNotEmpty(st[1]) ? ((Long) st[1]).intValue() : null);
				bean.setAmount(VSMUtil.isNotEmpty(st[2]) ? (BigDecimal) st[2] : null);
				bean.setNetAmount(VSMUtil.isNotEmpty(st[3]) ? (BigDecimal) st[3] : null);
				bean.setWhtTaxAmount(VSMUtil.isNotEmpty(st[4]) ? (BigDecimal) st[4] : null);
				bean.setTotalFeeVatAmount(VSMUtil.isNotEmpty(st[5]) ? (BigDecimal) st[5] : null);
				bean.setFeeAmount(VSMUtil.isNotEmpty(st[6]) ? (BigDecimal) st[6] : null);
				bean.setVatAmount(VSMUtil.isNotEmpty(st[7]) ? (BigDecimal) st[7] : null);
				bean.setTotalNetFeeAmount(VSMUtil.isNotEmpty(st[8]) ? (BigDecimal) st[8] : null);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return list;
	}
	
	public List<DataPaymentBean> listDataTransformForExport(DataTransformForm form) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			this.makeCriteriaDataTransform(form, crit);
			// Export rows come out sorted by ascending amount.
			crit.addOrder(Order.asc("amount"));
			resultList = crit.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}
	
	/**
	 * transactionIds and listSubSale are parallel by index, so listSubSale needs at least as many
	 * entries as there are ids, and each id must parse as a number. All updates and log rows
	 * commit together, or all roll back on the first failure.
	 */
	public void updateSubSaleChannel(String[] transactionIds,
			List<BigDecimal> listSubSale, String userId, String MY_PAGE) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		int subSaleIndex = 0;
		MstSubSaleChannelService subSaleService = new MstSubSaleChannelService();
		MstSubSaleChannelBean mstSubSaleBean = new MstSubSaleChannelBean();
		DataPaymentLogBean logBean = new DataPaymentLogBean();
		try {
			tx = session.beginTransaction();
			Query query = session
					.createSQLQuery("update data_payment s set updated_by = ? , updated_date = ? , subsale_channel_id = ? where transaction_id = ?");
			for (String id : transactionIds) {
				query.setString(0, userId);
				// setDate binds only the date part, while the log row below keeps the full time in
				// actionTime.
				query.setDate(1, now);
				query.setBigDecimal(2, listSubSale.get(subSaleIndex));
				query.setBigDecimal(3, new BigDecimal(id));
				query.executeUpdate();

				mstSubSaleBean = subSaleService
						.getMstSubSaleChannelById(listSubSale.get(subSaleIndex)
								.intValue());
				String info = "เพิ่มข้อมูล SubChannel "
						+ mstSubSaleBean.getSubChannelName();
				logBean = new DataPaymentLogBean();
				logBean.setTransactionId(new BigDecimal(id));
				logBean.setActionTime(now);
				logBean.setUserId(userId);
				logBean.setPageCode(MY_PAGE);
				logBean.setAdditionalInfo(info);
				session.save(logBean);

				subSaleIndex++;
			}
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Rows whose rematched_flag is null count as 0, so they are included. Only a flag of exactly 1
	 * is excluded.
	 */
	public Integer countVwDataTransferReMatched(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.add(Restrictions
					.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));
			// Counting transactionId skips rows where that column is null.
			crit.setProjection(Projections.count("transactionId"));

			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public Integer countVwDataTransfer(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.setProjection(Projections.count("transactionId"));

			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<VwDataPaymentTransfer> listVwDataTransferPaging(
			DataTransformForm form, int currentPage, int pageSize) {
		List<VwDataPaymentTransfer> resultList = new ArrayList<VwDataPaymentTransfer>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataPaymentTransfer.class);
			this.makeCriteriaVwDataTransform(form, crit);
			// Only rows without an oldTransactionId are listed. The count and sum methods do not
			// apply this filter.
			crit.add(Restrictions.isNull("oldTransactionId"));
			// Ordering depends on the amount filter: with no amount it sorts by account then date,
			// and with only a start amount it sorts by amount alone.
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));

			} else if (VSMUtil.isNotEmpty(form.getAmountBegin())
					&& VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

			// currentPage is 1-based, e.g. page 3 with pageSize 20 skips 40 rows. A page of 0
			// gives a negative offset.
			crit.setFirstResult((currentPage - 1) * pageSize).setMaxResults(
					pageSize);
			resultList = (List<VwDataPaymentTransfer>) crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	public List<VwDataPaymentTransfer> listVwDataTransferPagingRematched(
			DataTransformForm form, int currentPage, int pageSize) {
		List<VwDataPaymentTransfer> resultList = new ArrayList<VwDataPaymentTransfer>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataPaymentTransfer.class);
			this.makeCriteriaVwDataTransform(form, crit);
			// A null rematched_flag is treated as 0, so those rows stay in the list.
			crit.add(Restrictions
					.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));

			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));

			} else if (VSMUtil.isNotEmpty(form.getAmountBegin())
					&& VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

			crit.setFirstResult((currentPage - 1) * pageSize).setMaxResults(
					pageSize);
			resultList = (List<VwDataPaymentTransfer>) crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	public BigDecimal sumAmountVwDataPaymentTransfer(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.setProjection(Projections.sum("amount"));

			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			// No matching rows yields a null sum, which is returned as zero.
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public BigDecimal sumAmountVwDataPaymentTransferRematched(
			DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.add(Restrictions
					.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));
			crit.setProjection(Projections.sum("amount"));

			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			// A null sum from an empty match is returned as zero.
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	private void makeCriteriaVwDataTransfer(DataTransformForm form, Criteria crit) {
		if(VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			crit.add(Restrictions.eq("transType", form.getOptionTransfer()));
		}
	}

	
	public void updateAddInfoNCallServicesAS400(DataPaymentAddInfoBean bean,
			DataPaymentLogBean logBean, Integer stateId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {

			session.save(logBean);
			session.saveOrUpdate(bean);

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		// The AS400 record is touched only when stateId is above 300, and only after the local
		// save has committed, so a failure here never undoes the saved add-info or log. A null
		// stateId fails on unboxing here.
		if (stateId > StatusUtil.STATE_300_READY_FOR_SEND_MATCH) {
			MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
			TmpMhbnkdatBean tmpMhbnkdatBean = new TmpMhbnkdatBean();

			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();

			try {
				// เช็ค delete insert Mhbnkdat.
				tmpMhbnkdatBean = getTmpMhbnkdatBeanList(bean
						.getTransactionId());
				String completed = "0";
				String returnCode = "notcompleted";
				// An empty appno means no matching row was found, and nothing is sent to AS400.
				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno())) {
					try {
						// The new record is sent only after the old one is deleted with a
						// "completed" reply. A failed delete call leaves returnCode at
						// "notcompleted", so the send is skipped.
						try {
							returnCode = magicWS.delMHBNKDAT(tmpMhbnkdatBean
									.getAppno());
						} catch (Exception delStatus) {
							log.error("DELMHBNKDAT : " + delStatus);
						}
						if ("completed".equals(returnCode)) {
							completed = magicWS.setMHBNKDAT(tmpMhbnkdatBean,
									bean.getUpdatedBy());
							// setMHBNKDAT reports success as the string "1"; any other value rolls
							// back.
							if (!"1".equals(completed)) {
								tx.rollback();
							} else {
								tx.commit();
							}

						} else {
							tx.rollback();
						}
					} catch (Exception ex) {
						log.error("SETMHBNKDAT : " + ex);
					}

				}
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}

		}

	}
	
	/**
	 * Never returns null. When no row matches or the query fails, an empty bean is returned, and
	 * callers detect that through an empty appno.
	 */
	public TmpMhbnkdatBean getTmpMhbnkdatBeanList(BigDecimal transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		TmpMhbnkdatBean tmpMhbnkdatBean = new TmpMhbnkdatBean();
		try {
			// REGYY is formatted in the Thai Buddhist calendar, while SYSYY uses the session
			// default. Agent and agency codes shorter than 6 characters are left-padded with
			// zeros, e.g. "123" becomes "000123". The inner joins to the matching tables limit
			// rows to matched transactions, and the WHERE clause requires at least one add-info
			// field to be filled.
			String sql = " SELECT P.TRANSACTION_ID,"
					+ "        P.APPLICATION_NO APPNO,"
					+ "        A.CIS_NO CISNO,"
					+ "        A.REGISTER_NO REGNO,"
					+ "        to_char(A.REGISTER_DATE,"
					+ "                'YYYY',"
					+ "                'NLS_CALENDAR=''Thai Buddha'' NLS_DATE_LANGUAGE=THAI') REGYY,"
					+ "        TO_CHAR(A.REGISTER_DATE, 'MM') AS REGMM,"
					+ "        TO_CHAR(A.REGISTER_DATE, 'DD') AS REGDD,"
					+ "        A.AO,"
					+ "        A.BANK_LOAN LOAN,"
					+ "        A.BANK_LOAN_TYPE1_ID AS LOANFG,"
					+ "        case"
					+ "          when length(A.AGENCY_CODE) < 6 then"
					+ "           LPAD(A.AGENCY_CODE, 6, 0)"
					+ "          else"
					+ "           A.AGENCY_CODE"
					+ "        end AS SALNO,"
					+ "        A.OP_ID AS OPPID,"
					+ "        ' ' AS TELEID,"
					+ "        case"
					+ "          when length(A.AGENCY_SIGN_ID) < 6 then"
					+ "           LPAD(A.AGENCY_SIGN_ID, 6, 0)"
					+ "          else"
					+ "           A.AGENCY_SIGN_ID"
					+ "        end AS AGNO01,"
					+ "        ' ' AS AGNO02,"
					+ "        ' ' AS AGNO03,"
					+ "        ' ' AS AGNO04,"
					+ "        case"
					+ "          when length(P.AGENCY_DEPT_CODE) < 6 then"
					+ "           LPAD(P.AGENCY_DEPT_CODE, 6, 0)"
					+ "          else"
					+ "           P.AGENCY_DEPT_CODE"
					+ "        end AS AGNO05,"
					+ "        A.LICENCE_NO AS AGNO06,"
					+ "        ' ' AS AGNO07,"
					+ "        ' ' AS AGNO08,"
					+ "        ' ' AS AGNO09,"
					+ "        ' ' AS AGNO10,"
					+ "        P.BANK_ACCOUNT_NO AS CMPACC,"
					+ "        H.SYSCOD,"
					+ "        P.GIFT_CODE GWP,"
					+ "        A.BANK_LOAN_TYPE2_ID LOANTP,"
					+ "        A.TOPUP_LOAN_APP_NO CRAPP,"
					+ "        to_char(p.MATCHED_DATE, 'YYYY') AS SYSYY,"
					+ "        TO_CHAR(p.MATCHED_DATE, 'MM') AS SYSMM,"
					+ "        TO_CHAR(p.MATCHED_DATE, 'DD') AS SYSDD,"
					+ "        NVL(MH.MATCHED_BY, ' ') AS USERID, SYSDATE CREATED_DATE,MH.MATCHING_HEADER_ID matching_header_id, null status_flag"
					+ "   FROM VW_DATA_PAYMENT P"
					+ "   JOIN DATA_PAYMENT_ADDINFO A"
					+ "     ON P.TRANSACTION_ID = A.TRANSACTION_ID"
					+ "   LEFT JOIN MST_SALE_CHANNEL_BROKER S"
					+ "     ON P.BROKER_ID = S.BROKER_ID"
					+ "    AND P.SALE_CHANNEL_ID = S.SALE_CHANNEL_ID"
					+ "    AND P.BANK_ACCOUNT_NO = S.BANK_ACCOUNT_NO"
					+ "   LEFT JOIN MTL_MHACCSYS H"
					+ "     ON H.SYSCOD = S.SYS_CODE"
					+ "   JOIN MATCHING_DETAIL MD"
					+ "     ON MD.TRANSACTION_ID = P.TRANSACTION_ID"
					+ "   JOIN MATCHING_HEADER MH"
					+ "     ON MH.MATCHING_HEADER_ID = MD.MATCHED_HEADER_ID"
					+ "    and p.MATCHING_TASK_CODE = mh.matching_task_code"
					+ "    and p.MATCHED_DATE = mh.matched_date"
					+ "  WHERE (A.CIS_NO is not null or A.REGISTER_NO is not null or "
					+ "       A.REGISTER_DATE is not null or A.AO is not null or "
					+ "       A.BANK_LOAN is not null or A.BANK_LOAN_TYPE1_ID is not null or "
					+ "       A.AGENCY_SIGN_ID is not null or A.AGENCY_CODE is not null or "
					+ "       A.OP_ID is not null or A.BANK_LOAN_TYPE2_ID is not null or "
					+ "       A.BANK_LOAN_NO is not null or A.TOPUP_LOAN_APP_NO is not null)"
					+ "  and a.transaction_id = " + transactionId;
			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(TmpMhbnkdatBean.class);
			List list = query.list();
			// Only the first row is used if the joins yield several.
			if (null != list && list.size() > 0) {
				tmpMhbnkdatBean = (TmpMhbnkdatBean) list.get(0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhbnkdatBean;
	}
	
	/**
	 * Builds the log entry only and does not save it. The user is taken from the payment's
	 * createdBy, and the time is the moment of the call.
	 */
	public DataPaymentLogBean getDataPaymentLogBeanExcel(DataPaymentBean bean) {
		DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
		dataPaymentLogBean.setTransactionId(bean.getTransactionId());
		dataPaymentLogBean.setStatusCode(bean.getStatusCode());
		dataPaymentLogBean.setActionTime(new Date());
		dataPaymentLogBean.setUserId(bean.getCreatedBy());
		dataPaymentLogBean.setPageCode("ExSplitBillPaymentDetail.html");
		dataPaymentLogBean.setAdditionalInfo("แยกเงินจากเลขที่ใบคำขอ "+bean.getApplicationNo()+" โดยการนำเข้า Excel File");
		dataPaymentLogBean.setDataStatusBean(null);

		return dataPaymentLogBean;
	}
	
	
	/**
	 * นำข้อมูลทั้ง 3 ตาราง(data_payment,data_payment_init,data_payment_log)ไปเก็บ
	 * ถ้ายังไม่มี consolidate_split_mapping ที่มี trans_flag=1 ของ TransactionId เดิม
	 * ให้ทำการ cp costing_price ของ TransactionId เดิม ไปให้ TransactionId ใหม่
	 */
	public String savePaymentSplitExcel(DataTransformForm form, List<DataPaymentBean> dataPaymentBeans, DataPaymentLogBean mlogbean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		String pTransactionId = "";
		try {

			CostingService costingService = new CostingService();
			for (DataPaymentBean bean:dataPaymentBeans) {
				
				session.save(bean);

				Criteria crit = session.createCriteria(ConsolidateSplitMappingBean.class);
				crit.add(Restrictions.eq("consolidateSplitMappingPK.transactionIdSrc", form.getTransactionId()));
				crit.add(Restrictions.eq("transFlag", new BigDecimal("1")));
				List<ConsolidateSplitMappingBean> resultList = crit.list();
				// Each iteration saves a mapping with this source id and transFlag 1. So the
				// costing copy below happens only while no such mapping is visible to this query,
				// and later splits of the same source may skip it.
				if (resultList.size() == 0) {
					//		insert costing price bean
					List<CostingPriceBean> costingPriceBeanList = costingService.getCostingPriceByTransactionId(form.getTransactionId());
					if (null != costingPriceBeanList && costingPriceBeanList.size()>0) {
						for (CostingPriceBean costingPriceBean: costingPriceBeanList) {
							// The costing rows of the source are re-pointed at the current split
							// id and saved again, so every split that reaches this branch gets its
							// own copy.
							costingPriceBean.setTransactionId(bean.getTransactionId());
							session.save(costingPriceBean);
						}
					}
				}

				if(VSMUtil.isNotEmpty(pTransactionId)) {
					pTransactionId += ",";
				}
				// Builds the return value as a comma-joined list of split ids, e.g. ids 101 and
				// 102 give "101,102". An empty input list returns "" but still marks the source as
				// SPLITTED.
				pTransactionId += bean.getTransactionId().toString();

				//		insert Log
				DataPaymentLogBean logBean = getDataPaymentLogBeanExcel(bean);
				session.save(logBean);
				
				//copy dataPayment เก็บไว้เป็น init
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				// Spring copies the properties that match by name from the split row into the init
				// row. This keeps a snapshot of the split as first inserted.
				BeanUtils.copyProperties(bean, dataPaymentInitBean);
				session.save(dataPaymentInitBean);

				ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
				// The key pairs the source id with the split id, so the same split cannot be
				// mapped twice to one source.
				ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(form.getTransactionId(), bean.getTransactionId());
				consolidateSplitMappingBean.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
				consolidateSplitMappingBean.setTransFlag(BigDecimal.ONE);
				consolidateSplitMappingBean.setActionDate(DateUtil.toSqlDate(new Date()));
				consolidateSplitMappingBean.setCreatedBy(bean.getCreatedBy());
				consolidateSplitMappingBean.setCreatedDate(new Date());
				session.save(consolidateSplitMappingBean);
				
				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("SPLITTED");
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo("\u0e40\u0e04\u0e22\u0e16\u0e39\u0e01\u0e41\u0e22\u0e01\u0e40\u0e07\u0e34\u0e19 (\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32 Excel) \u0e40\u0e1b\u0e47\u0e19\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d "
						+ bean.getApplicationNo());
				// This log row is filed under the source transaction, not the split, and carries
				// the form user rather than the bean creator.
				dataPaymentLogBean.setTransactionId(form.getTransactionId());
				dataPaymentLogBean.setUserId(form.getUpdatedBy());
				session.save(dataPaymentLogBean);
			}
			
			Criteria crits = session.createCriteria(DataPaymentBean.class);
			crits.add(Restrictions.eq("transactionId", form.getTransactionId()));
			List<DataPaymentBean> dataList = crits.list();
			// Throws when no data_payment row has the source id. The catch then rolls back every
			// split saved above and rethrows.
			DataPaymentBean dataPaymentBean = dataList.get(0);
			dataPaymentBean.setAmountRemain(BigDecimal.ZERO);
			dataPaymentBean.setStatusCode("SPLITTED");
			dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			if (dataPaymentBean.getAmountRemain().intValue() == 0) {
				dataPaymentBean.setStateId(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
			}
			session.update(dataPaymentBean);
			
			tx.commit();
			// These calls run only after the commit, one per new split id. A failure in one is
			// swallowed, so the committed split stands and the remaining ids are still processed.
			for (DataPaymentBean bean:dataPaymentBeans) {
				try {
					callUpdateAddManual(bean.getTransactionId());
				} catch (Exception xex) { }
			}
		} catch (Exception ex) {
			tx.rollback();
			pTransactionId = "";
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return pTransactionId;
	}

	/**
	 * นำข้อมูลทั้ง 3 ตาราง(data_payment,data_payment_init,data_payment_log)ไปเก็บก่อน
	 */
	public void savePaymentSplitExcelNeedApprove(DataTransformForm form, List<DataPaymentBean> dataPaymentBeans, DataPaymentLogBean mlogbean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {

			new ConsolidateSplitMappingService();
			CostingService costingService = new CostingService();
			for (DataPaymentBean bean:dataPaymentBeans) {
				
				session.save(bean);

				Criteria crit = session.createCriteria(ConsolidateSplitMappingBean.class);
				crit.add(Restrictions.eq("consolidateSplitMappingPK.transactionIdSrc", form.getTransactionId()));
				crit.add(Restrictions.eq("transFlag", new BigDecimal("1")));
				List<ConsolidateSplitMappingBean> resultList = crit.list();
				if (resultList.size() == 0) {
					//		insert costing price bean
					List<CostingPriceBean> costingPriceBeanList = costingService.getCostingPriceByTransactionId(form.getTransactionId());
					if (null != costingPriceBeanList && costingPriceBeanList.size()>0) {
						for (CostingPriceBean costingPriceBean: costingPriceBeanList) {
							costingPriceBean.setTransactionId(bean.getTransactionId());
							session.save(costingPriceBean);
						}
					}
				}
				
				//		insert Log
				DataPaymentLogBean logBean = getDataPaymentLogBeanExcel(bean);
				session.save(logBean);
				
				//copy dataPayment เก็บไว้เป็น init
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				BeanUtils.copyProperties(bean, dataPaymentInitBean);
				session.save(dataPaymentInitBean);
				
				ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
				ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(form.getTransactionId(), bean.getTransactionId());
				consolidateSplitMappingBean.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
				consolidateSplitMappingBean.setTransFlag(BigDecimal.ONE);
				consolidateSplitMappingBean.setActionDate(DateUtil.toSqlDate(new Date()));
				consolidateSplitMappingBean.setCreatedBy(bean.getCreatedBy());
				consolidateSplitMappingBean.setCreatedDate(new Date());
				session.save(consolidateSplitMappingBean);
				
				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("SPLITTED");
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo("\u0e40\u0e04\u0e22\u0e16\u0e39\u0e01\u0e41\u0e22\u0e01\u0e40\u0e07\u0e34\u0e19 (\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32 Excel) \u0e40\u0e1b\u0e47\u0e19\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d "
						+ bean.getApplicationNo());
				dataPaymentLogBean.setTransactionId(form.getTransactionId());
				dataPaymentLogBean.setUserId(form.getUpdatedBy());
				session.save(dataPaymentLogBean);
			}
			
			Criteria crits = session.createCriteria(DataPaymentBean.class);
			crits.add(Restrictions.eq("transactionId", form.getTransactionId()));
			List<DataPaymentBean> dataList = crits.list();
			DataPaymentBean dataPaymentBean = dataList.get(0);
			dataPaymentBean.setAmountRemain(BigDecimal.ZERO);
			dataPaymentBean.setStatusCode("SPLITTED");
			dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			if (dataPaymentBean.getAmountRemain().intValue() == 0) {
				dataPaymentBean.setStateId(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
			}
			session.update(dataPaymentBean);
			
			tx.commit();
			for (DataPaymentBean bean:dataPaymentBeans) {
				try {
					callUpdateAddManual(bean.getTransactionId());
				} catch (Exception xex) { }
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	public void updateVEDCAccountDate(String pBankAccount, Date pPaymentDateForm, Date pPaymentDateTo, 
			String pPaymentMethodCode, String pUserId, Date pAccountDate) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_account_date");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try { 
			tx = session.beginTransaction();
			// Hibernate binds positional parameters from index 0. The six values must follow the
			// order the procedure declares.
			Query query = session.createSQLQuery("call PKG_RECONCILE_AUTO_MARK.update_VEDC_account_date(?,?,?,?,?,?)");
			query.setString(0, pBankAccount);
			query.setDate(1, pPaymentDateForm);
			query.setDate(2, pPaymentDateTo);
			query.setString(3, pPaymentMethodCode);
			query.setString(4, pUserId);
			query.setDate(5, pAccountDate);
			query.executeUpdate();
			tx.commit();
		}catch(Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_account_date");
	}
	
	/**
	 * One procedure call per group, all inside one transaction. If any call fails, the groups
	 * already updated are rolled back too. An empty list commits without calling the procedure.
	 */
	public void updateVEDCAccDateGroupId(String pUserId, List<VwLoadFileLogBilPaymentBean> list, Date pChangeAllDate) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_accdate_groupid");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_RECONCILE_AUTO_MARK.update_VEDC_accdate_groupid(?,?,?)");
			for(VwLoadFileLogBilPaymentBean bean:list) {
					// The same query object is reused, so all three parameters are bound again
					// before each call.
					query.setString(0, pUserId);
					query.setBigDecimal(1, bean.getDataGroupId());
					query.setDate(2, pChangeAllDate);
					query.executeUpdate();
			}
			tx.commit();
		}catch(Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_accdate_groupid");
	}
	
	/**
	 * No transaction is begun here. The session is closed in finally, so callers must finish their
	 * own work on the current session first.
	 */
	public void callUpdateAddManual(BigDecimal transactionId) {
		log.info("Start.. call PKG_NEW_DATA.update_payment_manual");
		Session session = HibernateUtil.getCurrentSession();
		try { 
			Query query = session.createSQLQuery("call PKG_NEW_DATA.update_payment_manual(?)");
			query.setBigDecimal(0, transactionId);
			query.executeUpdate();
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_NEW_DATA.update_payment_manual");
	}

	public String callCheckCancelPayment(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.check_cancel_payment_to_st");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.check_cancel_payment_to_st(?, ?, ?)");
			// JDBC indexes from 1. Parameter 1 is the VARCHAR result read back after execution,
			// and user id and transaction id follow.
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			return cs.getString(1);
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			// A failure while closing is only printed. The result already read is still returned.
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.check_cancel_payment_to_st");
		}
	}
	
	public String callCancelPayment(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.cancel_payment_to_statement");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.cancel_payment_to_statement(?, ?, ?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			return cs.getString(1);
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.cancel_payment_to_statement");
		}
	}
	
	public String callCheckReturnCheque(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.check_cheque_to_st");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.check_cheque_to_st(?, ?, ?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			return cs.getString(1);
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.check_cheque_to_st");
		}
	}
	
	public String callReturnCheque(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.return_cheque_to_statement");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.return_cheque_to_statement(?, ?, ?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			return cs.getString(1);
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.return_cheque_to_statement");
		}
	}

	public void updateDataPaymentHistory(BigDecimal pTransactionId, String pUserId, String pPageCode) {
		log.info("Start.. call bk_data_payment_history");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try { 
			tx = session.beginTransaction();
			// Positional binding order here is transaction id, user id, page code.
			Query query = session.createSQLQuery("call bk_data_payment_history(?,?,?)");
			query.setBigDecimal(0, pTransactionId);
			query.setString(1, pUserId);
			query.setString(2, pPageCode);
			query.executeUpdate();
			tx.commit();
		}catch(Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call bk_data_payment_history");
	}
	
	/**
	 * Filters that are empty are left out, so with all three empty this returns the job section of
	 * the first row in the whole table. With several matches the first row returned by the query
	 * wins. Any exception also yields null, so null can mean no match or a failed query.
	 */
	public Integer getJobSectionByBean(String bankCode, String bankAccountNo, Integer saleChannelId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Integer requiredJobSection = null;
		try {
			Criteria crit = currentSession.createCriteria(MstSaleChannelBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bankCode)) {
				crit.add(Restrictions.eq("bankCode", bankCode));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				crit.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			List<MstSaleChannelBankAccountBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = resultList.get(0);
			requiredJobSection = mstSaleChannelBankAccountBean.getRequiredJobSection();
		} catch(Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return requiredJobSection;
	}
	
	/**
	 * Same lookup as getJobSectionByBean, returning the default writing agent instead. Null
	 * likewise means no match or a failed query.
	 */
	public String getdefaultWritingAgentByBean(String bankCode, String bankAccountNo, Integer saleChannelId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		String defaultWritingAgent = null;
		try {
			Criteria crit = currentSession.createCriteria(MstSaleChannelBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bankCode)) {
				crit.add(Restrictions.eq("bankCode", bankCode));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				crit.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			List<MstSaleChannelBankAccountBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = resultList.get(0);
			defaultWritingAgent = mstSaleChannelBankAccountBean.getDefaultWritingAgent();
		} catch(Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return defaultWritingAgent;
	}
	
	/**
	 * Same lookup again, returning the whole first matching row or null.
	 */
	public MstSaleChannelBankAccountBean getMstSaleChannelBankAccountByBean(String bankCode, String bankAccountNo, Integer saleChannelId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		MstSaleChannelBankAccountBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(MstSaleChannelBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bankCode)) {
				crit.add(Restrictions.eq("bankCode", bankCode));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				crit.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			List<MstSaleChannelBankAccountBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = resultList.get(0);
			bean = mstSaleChannelBankAccountBean;
		} catch(Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public void saveDataPaymentReconcileList(List<DataPaymentBean> dataPaymentBeans) {
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			// A null or empty list still commits an empty transaction and then saves no init rows.
			if (null != dataPaymentBeans && dataPaymentBeans.size() > 0) {
				for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {
					session.save(dataPaymentBean);
					DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
					dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
					dataPaymentLogBean.setUserId(dataPaymentBean.getCreatedBy());
					dataPaymentLogBean.setActionTime(dataPaymentBean.getCreatedDate());
					dataPaymentLogBean.setStatusCode(dataPaymentBean.getStatusCode());
					dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean));
					session.save(dataPaymentLogBean);
				}
			}
			tx.commit();
			// Init copies are written only after the payments and their logs are committed, in a
			// separate transaction opened by the next method.
			saveDataPaymentReconcileInitList(dataPaymentBeans);
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void saveDataPaymentReconcileInitList(List<DataPaymentBean> dataPaymentBeans) {
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			if (null != dataPaymentBeans && dataPaymentBeans.size() > 0) {
				for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {
					DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
					// Each init row takes its values from the matching payment, so it must run
					// after the payment is saved.
					BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
					session.save(dataPaymentInitBean);
				}
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<VwReconcileComparePayinBean> listVwReconcileComparePayinPaging(DataTransformForm form) {
		List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwReconcileComparePayinBean.class);

			// A from-date alone matches that exact day; from and to together form an inclusive
			// range. A to-date alone adds no date filter.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}

			// This is added with AND, so when a date range is also given, rows must satisfy both.
			if (VSMUtil.isNotEmpty(form.getPaymentDatePayinForm())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDatePayinForm()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountPayinForm())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountPayinForm()));
			}
			// No first-result or max-results is set, so every matching row is returned. The sort
			// keys match the other two listing methods.
			crit.addOrder(Order.asc("bankAccountNoInit"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("dataType"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public List<VwReconcileComparePayinBean> listVwReconcileComparePayinNoPaging(DataTransformForm form) {
		List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwReconcileComparePayinBean.class);

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(form.getLoadDateFrom()) && VSMUtil.isEmpty(form.getLoadDateTo())) {
				crit.add(Restrictions.eq("loadDate", form.getLoadDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getLoadDateFrom()) && VSMUtil.isNotEmpty(form.getLoadDateTo())) {
				crit.add(Restrictions.between("loadDate", form.getLoadDateFrom(), form.getLoadDateTo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				// Case-insensitive match on any part of the file name.
				crit.add(Restrictions.ilike("fileName", "%" + form.getFileName() + "%", MatchMode.ANYWHERE));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileAddMoneyFlag())) {
				// A flag of 0 also matches rows whose flag is null.
				if (form.getReconcileAddMoneyFlag().equals(0)) {
					crit.add(Restrictions.or(Restrictions.eq("reconcileAddMoneyFlag", form.getReconcileAddMoneyFlag()),
							Restrictions.isNull("reconcileAddMoneyFlag")));
				} else {
					crit.add(Restrictions.eq("reconcileAddMoneyFlag", form.getReconcileAddMoneyFlag()));
				}
			}
			crit.addOrder(Order.asc("bankAccountNoInit"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("dataType"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public List<VwReconcileComparePayinBean> listVwReconcileComparePayinBankData(DataTransformForm form) {
		List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwReconcileComparePayinBean.class);
			// With no group id given, the whole view is returned.
			if (VSMUtil.isNotEmpty(form.getDataGroupIdPayin())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupIdPayin()));
			}
			crit.addOrder(Order.asc("bankAccountNoInit"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("dataType"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public void updateReconcilePayin(String[] dataPaymentIdList, String userId, String myPage, DataLoadFileLogForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date now = new Date();
		MstCancelService mstCancelService = new MstCancelService();
		MstCancelTypeBean mstCancelTypeBean = new MstCancelTypeBean();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		mstCancelTypeBean.setCancelTypeId(form.getCancelTypeId());
		// The cancel type is looked up before the try, and the first entry's name goes into every
		// log. An empty result fails at the first updated row, which rolls back the batch.
		List<MstCancelTypeBean> cancelTypeBeanList = mstCancelService.getCancelTypeList(mstCancelTypeBean);
		try {
			// The lock only serialises calls on this instance; the whole batch commits once at the
			// end.
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					dataPaymentBean.setMstBankBean(null);
					dataPaymentBean.setMstPaymentMethodBean(null);
					// Rows already cancelled or unavailable are skipped, so sending the same ids
					// again changes nothing.
					if (!dataPaymentBean.getStatusCode().equals("DELETED_RECONCILE") && !dataPaymentBean.getStateId().equals(StatusUtil.STATE_0_UNAVAILABLE)) {
						dataPaymentBean.setCancelTypeId(form.getCancelTypeId());
						dataPaymentBean.setCancelDate(form.getCancelDate());
						dataPaymentBean.setCancelRemark(form.getCancelRemark());
						dataPaymentBean.setStatusCode("DELETED_RECONCILE");
						dataPaymentBean.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
						// Older rows with no creator take the cancelling user and time.
						if (dataPaymentBean.getCreatedBy() == null) {
							dataPaymentBean.setCreatedBy(userId);
							dataPaymentBean.setCreatedDate(now);
						}
						dataPaymentBean.setUpdatedBy(userId);
						dataPaymentBean.setUpdatedDate(now);
						DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
						logBean.setPageCode(myPage);
						// The payment row is marked DELETED_RECONCILE, but its log entry is marked
						// DELETED_DATA.
						logBean.setStatusCode("DELETED_DATA");
						logBean.setAdditionalInfo(cancelTypeBeanList.get(0).getCancelName() + "\n" + dataPaymentBean.getCancelRemark()+" ยกเลิกผ่าน [ReconcilePayin]");

						session.update(dataPaymentBean);
						session.save(logBean);
					}
				}
				tx.commit();
			}
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// cancels each payment through the PKG_RECONCILE_PAYIN.del_payment procedure
	public void reconcilePayinCancel(String[] dataPaymentIdList, String userId,DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		try {
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// The payment is read only to get its transaction id for the procedure. An id
					// that is not a number throws and rolls back the batch.
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					Query query = session.createSQLQuery("call PKG_RECONCILE_PAYIN.del_payment(?,?,?,?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
					query.setBigDecimal(2, form.getCancelTypeId());
					// The procedure takes the cancel date as text in dd/MM/yyyy form.
					query.setString(3, DateUtil.toFormatString(form.getCancelDate(),"dd/MM/yyyy"));
					query.setString(4, form.getCancelRemark());
					query.executeUpdate();
				}
				// All procedure calls for the batch commit together, or none do.
				tx.commit();
			}
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void reconcilePayinUpdateManual(String[] dataPaymentIdList, String userId) {
		log.info("Start.. call PKG_RECONCILE_PAYIN.update_reconcile_add_money");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		try {
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// One procedure call is made per payment, and they all commit together after
					// the loop.
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					Query query = session.createSQLQuery("call PKG_RECONCILE_PAYIN.update_reconcile_add_money(?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
					query.executeUpdate();
				}
				tx.commit();
			}
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_RECONCILE_PAYIN.update_reconcile_add_money");
	}

	public String getApproveMessage(DataPaymentBean data) {
		// Lines are separated by HTML breaks for display, and a null field shows as the word null.
		String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
		String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
		String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
		String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
		String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
		String chequeNo = "เลขที่เช็ค " + data.getChequeNo() + "<br/>";
		String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
		String result = "เพิ่มข้อมูลการชำระเงินแบบ Manual ทีละหลายรายการ <br/> ";
		result += applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + chequeNo + amount;
		return result;
	}
	
	public void updateStatusPaymentCheck(String pTransactionId) {
		log.info("Start.. call pkg_new_data.update_payment_split");
		Session session = HibernateUtil.getCurrentSession();
		try {
			// No transaction is opened here, so the procedure runs in whatever commit mode the
			// session has.
			Query query = session.createSQLQuery("call pkg_new_data.update_payment_split(:pTransactionId)")
					.addEntity(DataPaymentBean.class).setParameter("pTransactionId", pTransactionId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_new_data.update_payment_split");
	}

	// net amount = amount - fee - VAT
	public void updateFeeAmount(String[] id,String myPage,String userId,String feeAmountForm) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date now = new Date();
		DataTransformService dataTransformService = new DataTransformService();
		try {
			for (String tranId : id) {
				DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(tranId));
				BigDecimal vatAmount = VSMUtil.isEmpty(dataPaymentBean.getVatAmount()) ? BigDecimal.ZERO
						: dataPaymentBean.getVatAmount();
				// The fee text is parsed before anything is written, so a blank or non-numeric fee
				// throws here and the whole batch rolls back.
				BigDecimal feeAmount = VSMUtil.isEmpty(new BigDecimal(feeAmountForm)) ? BigDecimal.ZERO
						: new BigDecimal(feeAmountForm);
				
				dataPaymentBean.setFeeAmount(new BigDecimal(feeAmountForm));
				dataPaymentBean.setUpdatedBy(userId);
				dataPaymentBean.setUpdatedDate(now);
				
				dataPaymentBean.setDataStatusBean(null);
				dataPaymentBean.setMstBankBean(null);
				dataPaymentBean.setMstPaymentMethodBean(null);
				// Example: amount 1000.00, fee 50.00, VAT 3.50 gives net 946.50. A missing VAT
				// counts as zero.
				dataPaymentBean.setNetAmount(dataPaymentBean.getAmount().subtract(feeAmount).subtract(vatAmount));
				
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
				logBean.setPageCode(myPage);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรมมเนียม");

				session.update(dataPaymentBean);
				session.save(logBean);
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Main and DL rows share one transaction, so a failure in either list undoes both. Every row
	 * gets the same fee.
	 */
	public void updateFeeAmountPh3(List<DataPaymentBean> dataPaymentBeanList,List<DataPaymentDlBean> dataPaymentDlBeanList,String myPage,String userId,String feeAmountForm) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date now = new Date();
		try {
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				BigDecimal vatAmount = VSMUtil.isEmpty(dataPaymentBean.getVatAmount()) ? BigDecimal.ZERO
						: dataPaymentBean.getVatAmount();
				BigDecimal feeAmount = VSMUtil.isEmpty(new BigDecimal(feeAmountForm)) ? BigDecimal.ZERO
						: new BigDecimal(feeAmountForm);
				
				dataPaymentBean.setFeeAmount(new BigDecimal(feeAmountForm));
				dataPaymentBean.setUpdatedBy(userId);
				dataPaymentBean.setUpdatedDate(now);
				
				dataPaymentBean.setDataStatusBean(null);
				dataPaymentBean.setMstBankBean(null);
				dataPaymentBean.setMstPaymentMethodBean(null);
				dataPaymentBean.setNetAmount(dataPaymentBean.getAmount().subtract(feeAmount).subtract(vatAmount));
				
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
				logBean.setPageCode(myPage);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรมมเนียม");

				session.update(dataPaymentBean);
				session.save(logBean);
			}
			
			for (DataPaymentDlBean dataPaymentDlBean : dataPaymentDlBeanList) {
	            BigDecimal vatAmount = VSMUtil.isEmpty(dataPaymentDlBean.getVatAmount())? BigDecimal.ZERO : dataPaymentDlBean.getVatAmount();
	            BigDecimal feeAmount = VSMUtil.isEmpty(new BigDecimal(feeAmountForm))? BigDecimal.ZERO : new BigDecimal(feeAmountForm);
	            
	            dataPaymentDlBean.setFeeAmount(new BigDecimal(feeAmountForm));
	            dataPaymentDlBean.setUpdatedBy(userId);
	            dataPaymentDlBean.setUpdatedDate(now);
	            // Same net rule as the main rows: amount minus fee minus VAT, with a missing VAT
	            // taken as zero.
	            dataPaymentDlBean.setNetAmount(dataPaymentDlBean.getAmount().subtract(feeAmount).subtract(vatAmount));
	            
	            DataPaymentDlLogBean logBean = StatusUtil.getDataPaymentDlLog2(dataPaymentDlBean);
				logBean.setPageCode(myPage);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรรมเนียม");
	            
	            session.update(dataPaymentDlBean);
				session.save(logBean);
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// Resets each listed payment to WAIT_EXCEL_APPROVE at state 250 and clears its matching task
	// and checklist fields. All rows share one transaction, so one failure rolls back the whole
	// list. An empty list commits nothing.
	public void updatePaymentRollBack(List<DataPaymentBean> dataPaymentBeans) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();

			String sql = "update data_payment a" + " set a.status_code = 'WAIT_EXCEL_APPROVE' " + " , a.state_id = 250 " + " , a.matching_task_code = null " + " , a.checklist_by = null " + " , a.checklist_date = null " + " where a.transaction_id = :transactionid ";

			// One query object is reused, and the transaction id is rebound before each execute.
			SQLQuery sqlQuery = session.createSQLQuery(sql);

			for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {

				sqlQuery.setBigDecimal("transactionid", dataPaymentBean.getTransactionId());
				sqlQuery.executeUpdate();
			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}


	// Calls the database function pkg_check_value.fn_consolidate_splite_level and returns its text
	// result. It may return null if the function returns null.
	public String chkConsolidateSpliteLevel(BigDecimal transactionId) {
		log.info("Start.. call pkg_check_value.fn_consolidate_splite_level");
		Session session = HibernateUtil.getCurrentSession();
		Connection connection = null;
		String returnValue = "";
		try {
			connection = HibernateUtil.getConnection();

			CallableStatement callableStatement = connection.prepareCall("call pkg_check_value.fn_consolidate_splite_level(?,?)");

			// Index 1 carries the function's return value, so the transaction id has to be bound
			// at index 2.
			callableStatement.registerOutParameter(1, java.sql.Types.VARCHAR);
			callableStatement.setBigDecimal(2, transactionId);
			callableStatement.execute();
			returnValue = callableStatement.getString(1);
		} catch (Exception e) {
			log.error("[fn_consolidate_splite_level]", e);
			throw new RuntimeException(e);
		} finally {
			// The JDBC connection is closed before the session. A failure while closing it is
			// printed and does not replace the method's result.
			try {
				HibernateUtil.closeConnection(connection);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_check_value.fn_consolidate_splite_level");
		return returnValue;
	}





	// Re-sends receive documents for payments past state 300. Each payment uses its own session
	// and try block, so one failing payment is logged and the loop moves on to the next.
	public void sendPaymentDoc() {
		Date date = new Date();
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {

			String query = "select p.*\n" +
					"from payment_receive_doc d\n" +
					"join data_payment p\n" +
					"on d.transaction_id = p.transaction_id\n" +
					"where trunc(d.created_date) >= to_date('19042013', 'ddmmyyyy')";
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity(DataPaymentBean.class);
			List<DataPaymentBean> list = sqlQuery.list();

			for (DataPaymentBean form : list) {
				// Rows at state 300 or below are skipped.
				if (form.getStateId().intValue() > StatusUtil.STATE_300_READY_FOR_SEND_MATCH) {
					session = HibernateUtil.getCurrentSession();
					try {

						log.info("------------------------------------------");
						log.info("ApplicationNo : " + form.getApplicationNo());
						log.info("BankAccountNoInit : " + form.getBankAccountNoInit());
						log.info("StatusCode : " + form.getStatusCode());
						log.info("StateId : " + form.getStateId());
						tx = session.beginTransaction();
						MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();

						String returnCode = "notcompleted";

						try {
							// Existing receive records for the application are deleted before the
							// rows below are written again.
							returnCode = magicWS.delMHRCVMST(form.getApplicationNo());

						} catch (Exception delexp) {
							throw new RuntimeException(delexp);
						}

						List<TmpMhrcvmstBean> tmpMhrcvmstBeanList = new ArrayList<TmpMhrcvmstBean>();

						// If this lookup fails, the error is only logged and the list stays empty.
						// In that case nothing is written back after the delete above.
						try {
							tmpMhrcvmstBeanList = getVwTmpPaymentReceiveDoc(form.getTransactionId());
						} catch (Exception ex) {
							log.error(ex.toString(), ex);
						}

						if (null != tmpMhrcvmstBeanList && tmpMhrcvmstBeanList.size() > 0) {

							for (TmpMhrcvmstBean tmpMhrcvmstBean : tmpMhrcvmstBeanList) {

								String completed = "0";

								// A failure for one row is swallowed, so the remaining rows are
								// still sent.
								try {
									completed = magicWS.setMHRCVMST_VSM(tmpMhrcvmstBean);

								} catch (Exception excp) {
									completed = "0";
								}
							}
						}

					} catch (Exception ex) {
						log.error(ex.toString(), ex);
					} finally {
						HibernateUtil.closeSession(session);
					}
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}


	// Cancels each listed payment through PKG_PAYMENT.del_payment in a single transaction. A
	// non-numeric id or any call failure rolls back every cancellation in the list.
	public void paymentCancel(String[] dataPaymentIdList, String userId, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		log.info("Start.. call PKG_PAYMENT.del_payment");
		try {

			// cancellations through this instance run one at a time
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// The id passed to the procedure comes from the looked-up record, not from the
					// raw string.
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					Query query = session.createSQLQuery("call PKG_PAYMENT.del_payment(?,?,?,?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
					query.setBigDecimal(2, form.getCancelTypeId());
					// The procedure receives the cancel date as text in dd/MM/yyyy form.
					query.setString(3, DateUtil.toFormatString(form.getCancelDate(), "dd/MM/yyyy"));
					query.setString(4, form.getCancelRemark());

					query.executeUpdate();
				}
				tx.commit();
			}

		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_PAYMENT.del_payment");
	}


	// Applies the same date and type to every listed payment through
	// PKG_PAYMENT.update_account_date, all in one transaction.
	public void updatePaymentFee(String pUserId, List<VwDataPayment> list, Date pChangeAllDate, String pType) {
		log.info("Start.. call PKG_PAYMENT.update_account_date");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			Query query = session.createSQLQuery("call PKG_PAYMENT.update_account_date(?,?,?,?)");
			for (VwDataPayment bean : list) {
				query.setString(0, pUserId);
				query.setBigDecimal(1, bean.getTransactionId());
				query.setDate(2, pChangeAllDate);
				query.setString(3, pType);
				query.executeUpdate();
			}

			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_PAYMENT.update_account_date");
	}


	public List<DataStatusBean> getDataStatusBeanAll() {
		List<DataStatusBean> list = new ArrayList<DataStatusBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataStatusBean.class);
			criteria.addOrder(Order.asc("statusCode"));

			// If loading fails, the error is logged and an empty list is returned instead of
			// throwing.
			return (List<DataStatusBean>) criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}

	}


	public DataStatusBean findDataStatusBeanById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataStatusBean.class);
			// An empty id adds no filter, so the first status row of an unordered query is
			// returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("statusCode", id));
			}
			List<DataStatusBean> resultList = crit.list();
			// Returns null when nothing matches.
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}


	// For each listed payment, this marks the old row as rematched and saves a copy at
	// BOOKING_REMATCH, plus a log row and an init row, all in one transaction.
	public void saveRematchBillPaymentBatch(DataTransformForm form, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			SaleChannelService saleChannelService = new SaleChannelService();

			MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
			MstSaleChannelBrokerForm mstSaleChannelBrokerFormInit = new MstSaleChannelBrokerForm();

			mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
			mstSaleChannelBrokerFormInit.setSaleChannelBrokerId(form.getSaleChannelBrokerIdInit());

			// Broker lookups run once per batch. Only the first match of each is used for every
			// payment.
			List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
			List<MstSaleChannelBrokerBean> listMstSaleChannelBrokerInit = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerFormInit);

			for (VwDataPaymentDlBean vwDataPaymentDlBean : form.getVwDataPaymentDlBeanList()) {

				DataPaymentBean dataPaymentBean = new DataPaymentBean();
				BeanUtils.copyProperties(vwDataPaymentDlBean, dataPaymentBean);
				
				String sql = "update data_payment a set a.rematched_flag = 1, a.updated_by = :updatedBy, a.updated_date = sysdate "
						+" where a.transaction_id = " + vwDataPaymentDlBean.getTransactionId();
				SQLQuery sqlQuery =  session.createSQLQuery(sql);
				sqlQuery.setString("updatedBy", userId);
				sqlQuery.executeUpdate();
				
				// ตั้งค่าข้อมูลของข้อมูลที่จะทำการ save new record
				dataPaymentBean.setDataStatusBean(null);
				// Related objects copied from the view are cleared, so the new row is saved
				// without them.
				dataPaymentBean.setDataPaymentAddInfoBean(null);
				dataPaymentBean.setMstSubSaleChannelBean(null);
				dataPaymentBean.setMstBankBean(null);
				dataPaymentBean.setMstPaymentMethodBean(null);
				dataPaymentBean.setDataPaymentInitBean(null);
				
				dataPaymentBean.setStatusCode("BOOKING_REMATCH");
				dataPaymentBean.setStateId(StatusUtil.STATE_30_WAIT_FOR_APPROVE_REMATCH);

				// The old id must be saved before it is nulled. A null id lets session.save assign
				// a new one to the copy.
				dataPaymentBean.setOldTransactionId(dataPaymentBean.getTransactionId());
				dataPaymentBean.setTransactionId(null);

				// If no broker matches, the broker fields keep the copied values and the log shows
				// an empty account number.
				String bankAccountNo = "";
				if (listMstSaleChannelBroker.size() > 0) {

					MstSaleChannelBrokerBean mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
					bankAccountNo = mstSaleChannelBrokerBean.getBankAccountNo();

					dataPaymentBean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
					dataPaymentBean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());

					dataPaymentBean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
					dataPaymentBean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
					dataPaymentBean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
					dataPaymentBean.setBankCode(mstSaleChannelBrokerBean.getBankCode());

				}

				if (listMstSaleChannelBrokerInit.size() > 0) {
					MstSaleChannelBrokerBean mstSaleChannelBrokerBeanInit = listMstSaleChannelBrokerInit.get(0);

					dataPaymentBean.setBankCodeInit(mstSaleChannelBrokerBeanInit.getBankCode());
					dataPaymentBean.setBankAccountNoInit(mstSaleChannelBrokerBeanInit.getBankAccountNo());
				}

				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("BOOKING_REMATCH");

				// save new record
				session.save(dataPaymentBean);

				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo("คัดลอกมาจาก : " + dataPaymentBean.getOldTransactionId() + "\n" +
						"เลขที่บัญชี : " + bankAccountNo + "\n" +
						"ประเภทเข้างาน : " + dataPaymentBean.getMatchingTaskCode() + "\n" +
						"เข้างานเมื่อ : " + DateUtil.toFormatString(dataPaymentBean.getMatchedDate(), "dd/MM/yyyy"));

				dataPaymentLogBean.setUserId(userId);
				dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
				dataPaymentLogBean.setDataStatusBean(null);
				dataPaymentLogBean.setStatusCode("BOOKING_REMATCH");
				session.save(dataPaymentLogBean);

				// ต้อง save record tabel DataPaymentInitBean
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				// The init row is copied after the save so it carries the new transaction id.
				BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
				dataPaymentInitBean.setTransactionId(dataPaymentBean.getTransactionId());
				session.save(dataPaymentInitBean);
			}

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}


	// Moves each listed payment to PREPARE at state 200 with transfer_flag 1, in one transaction.
	public void approveRematchBillPaymentBatch(DataTransformForm form, List<DataPaymentBean> dataPaymentBeanList, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String sqlUpdate = "update data_payment a set a.status_code = ?, a.state_id = ?, a.transfer_flag = ?,"
					+ " a.transfer_by = ?, a.transfer_date = ? where a.transaction_id = ?";

			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {

				SQLQuery sqlQuery = session.createSQLQuery(sqlUpdate);
				sqlQuery.addEntity(DataPaymentBean.class);

				sqlQuery.setString(0, "PREPARE");
				sqlQuery.setInteger(1, StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue());
				sqlQuery.setBigDecimal(2, BigDecimal.ONE);
				sqlQuery.setString(3, userId);
				sqlQuery.setDate(4, new Date());
				sqlQuery.setBigDecimal(5, dataPaymentBean.getTransactionId());

				int update = sqlQuery.executeUpdate();

				// A log row is written only when the update matched a payment.
				if (update > 0) {
					DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
					dataPaymentLogBean.setActionTime(new Date());
					dataPaymentLogBean.setAdditionalInfo("อนุมัติเงินแห้งเรียบร้อยแล้ว");
					dataPaymentLogBean.setUserId(userId);
					dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
					dataPaymentLogBean.setDataStatusBean(null);
					dataPaymentLogBean.setStatusCode("TRANSFER_CHANNEL");
					session.save(dataPaymentLogBean);
				}
			}

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}


	// Each listed payment is deleted and then flagged with rematched_flag 0 by the same
	// transaction id. All rows share one transaction.
	public void unApproveRematchBillPaymentBatch(DataTransformForm form, List<DataPaymentBean> dataPaymentBeanList, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String sqlUpdate = "delete from data_payment a where a.transaction_id = ?";
			String sqlUpdate2 = "update data_payment a set a.rematched_flag = ?, a.updated_by = ?, a.updated_date = ? "
					+ " where a.transaction_id = ? ";
			
			Date currentDate = new Date();

			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {

				SQLQuery sqlQuery = session.createSQLQuery(sqlUpdate);
				sqlQuery.addEntity(DataPaymentBean.class);
				sqlQuery.setBigDecimal(0, dataPaymentBean.getTransactionId());
				sqlQuery.executeUpdate();
				
				sqlQuery = session.createSQLQuery(sqlUpdate2);
				sqlQuery.addEntity(DataPaymentBean.class);
				sqlQuery.setInteger(0, 0);
				sqlQuery.setString(1, userId);
				sqlQuery.setDate(2, currentDate);
				sqlQuery.setBigDecimal(3, dataPaymentBean.getTransactionId());
				sqlQuery.executeUpdate();

			}

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	
	
	public List<DataPaymentBean> getDataPaymentByMatchingHeaderId(BigDecimal matchingHeaderId) {

		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			// The header id is concatenated into the SQL. A null id renders as "= null", which
			// matches no rows.
			String sql = "select * from matching_detail_tmp a  left join data_payment b on b.transaction_id = a.transaction_id where a.matched_header_id = "+matchingHeaderId;
			
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// Rows from the left join are mapped as DataPaymentBean entities.
			sqlQuery.addEntity(DataPaymentBean.class);
			dataPaymentBeanList = (List<DataPaymentBean>)sqlQuery.list();
			
			return dataPaymentBeanList;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		}

	}
	
	
	public List<DataPaymentSchedulerBean> getDataPaymentByMatchingHeaderIdView(BigDecimal matchingHeaderId) {

		List<DataPaymentSchedulerBean> dataPaymentBeanList = new ArrayList<DataPaymentSchedulerBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentSchedulerBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			dataPaymentBeanList = (List<DataPaymentSchedulerBean>) criteria.list();
			
			return dataPaymentBeanList;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		} finally{
			HibernateUtil.closeSession(session);
		}

	}
	
	
	public BigDecimal sumDataPaymentByMatchingHeader(BigDecimal matchingHeaderId) {

		Session session = HibernateUtil.getCurrentSession();
		BigDecimal sumAmount = BigDecimal.ZERO;
		try {
			
			// SQL sum over no rows gives null, so this method can return null rather than zero.
			String sql = "select sum(b.amount) from matching_detail_tmp a  left join data_payment b on b.transaction_id = a.transaction_id where a.matched_header_id = "+matchingHeaderId;
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			
			sumAmount = (BigDecimal) sqlQuery.uniqueResult();
			
			return sumAmount;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		} 

	}

	public List<DataPaymentBean> listDataPaymentForPA(DataTransformForm form) {
		
		List resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
				crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo().toUpperCase() + "%"));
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
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			// Amount filter: begin alone means an exact match, begin with end means an inclusive
			// range, and end alone adds no amount filter.
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.eq("amount", form.getAmountBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
			}
			// Payment date works the same way as amount. These filters are ANDed with the exact
			// paymentDate filter above when both are set.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}

			// Null or empty lists are skipped because an empty IN list cannot be rendered. The NOT
			// IN variants below follow the same rule.
			if ((form.getListOfStatusCode() != null) && (form.getListOfStatusCode().size() != 0)) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}
			if ((form.getListOfStateId() != null) && (form.getListOfStateId().size() != 0)) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			if ((form.getListOutOfStatusCode() != null) && (form.getListOutOfStatusCode().size() != 0)) {
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			}
			if ((form.getListOutOfStateId() != null) && (form.getListOutOfStateId().size() != 0)) {
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}

			// BigDecimal.equals is scale-sensitive, so a brokerType of 0.00 does not match ZERO
			// and the broker filter is then skipped.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
				// Hibernate replaces {alias} with the root alias of DataPaymentBean. The broker id
				// is bound as a string parameter.
				crit.add(Restrictions.sqlRestriction(
						"{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)",
						String.valueOf(form.getOwnerBrokerId()), StandardBasicTypes.STRING));
			}

			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			}

			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions
						.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}

			if (form.isNotInMtiPaymentDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}

			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}

			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}

			// transactionId breaks ties between equal amounts so repeated queries return rows in
			// the same order.
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("transactionId"));
			resultList = crit.list();
			
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> getListDataPaymentById(DataTransformForm form) {
		List resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			// With a null or empty id list no restriction is added, so every DataPaymentBean row
			// is returned.
			if ((form.getListOfTransactionId() != null) && (form.getListOfTransactionId().size() != 0)) {
				crit.add(Restrictions.in("transactionId", form.getListOfTransactionId()));
			}

			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("transactionId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}   

	public void updateDataPA(List<DataPaymentBean> dataPaymentBeanList, String userId, String myPage, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Date now = new Date();

			// Only PREPARE rows reach the procedure. All calls share one transaction, so one
			// failure rolls back every match made in this batch.
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				if ("PREPARE".equals(dataPaymentBean.getStatusCode())) {
					log.info("Start.. call pkg_payment.matching_vsmart");
					Query query = session.createSQLQuery("call pkg_payment.matching_vsmart(?,?,?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
					query.setBigDecimal(2, BigDecimal.ONE);
					query.setString(3, DateUtil.toFormatString(form.getMatchedDate(), "dd/MM/yyyy"));
					query.executeUpdate();
					log.info("End.. call pkg_payment.matching_vsmart");
				}
			}

			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public List<DataPaymentBean> updateDataPABack(List<DataPaymentBean> dataPaymentBeanList, String userId, String myPage, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Date now = new Date();
			MagicGroupWS magicGroupWS = new MagicGroupWS();
			DataTransformForm form2 = new DataTransformForm();
			List<DataPaymentBean> list = new ArrayList();
			boolean flagStatus = false;
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				if ("SENT_FINANCE_VSMART".equals(dataPaymentBean.getStatusCode())) {
					// form2 is reused for each row. copyProperties overwrites every matching
					// property, including nulls, so no values from the previous row are left
					// behind.
					BeanUtils.copyProperties(dataPaymentBean, form2);
					flagStatus = magicGroupWS.queryApplStatus(form2, userId);
					// When queryApplStatus returns false the row is not reversed and is collected
					// for the caller. Rows in any other status are neither processed nor returned.
					if(flagStatus) {
						log.info("Start.. call pkg_payment.matching_vsmart");
						Query query = session.createSQLQuery("call pkg_payment.matching_vsmart(?,?,?,?)");
						query.setString(0, userId);
						query.setBigDecimal(1, dataPaymentBean.getTransactionId());
						// The third argument is ZERO here and ONE in updateDataPA. Both call the
						// same procedure with the matched date formatted as dd/MM/yyyy.
						query.setBigDecimal(2, BigDecimal.ZERO);
						query.setString(3, DateUtil.toFormatString(form.getMatchedDate(), "dd/MM/yyyy"));
						query.executeUpdate();
						log.info("End.. call pkg_payment.matching_vsmart");
					}else {
						list.add(dataPaymentBean);
					}
				}
			}
			transaction.commit();
			return list;
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public boolean approveAllMatchingMisc(String[] dataPaymentIdList, String userId, DataTransformForm form, String myPage ) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean bean = new DataPaymentBean();
		Date now = new Date();
		boolean flag = false;

		try {
			// This lock only serializes callers that share this service instance.
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// A non-numeric id throws NumberFormatException, which rolls back every row
					// already updated in this call.
					bean = findDataTransformById(new BigDecimal(id));
					bean.setMatchingTaskCode(form.getMatchingTaskCodeForm());
					bean.setMatchedDate(form.getMatchedDate());
					bean.setOthersRemark(form.getOthersRemark());
					bean.setStatusCode("SENT_FINANCE_OTHERS");
					bean.setStateId(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
					bean.setUpdatedBy(userId);
					bean.setUpdatedDate(now);
					bean.setDataStatusBean(null);
					bean.setMstBankBean(null);
					bean.setMstPaymentMethodBean(null);
					session.update(bean);
					DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
					logBean.setPageCode(myPage);
					logBean.setStatusCode("SENT_FINANCE_OTHERS");
					// One log row is written for every updated payment, inside the same
					// transaction as the update.
					session.save(logBean);
				}

				tx.commit();
				flag= true;
			}
		}
        catch (Exception e) {
            tx.rollback();
            flag = false;
            throw new RuntimeException(e);
        }
        finally {
            HibernateUtil.closeSession(session);
        }
        // Always true here: on failure the method throws rather than returning false.
        return flag;
    }
	
	public void callSpIncExp(DataTransformForm form) {
		log.info("Start.. call pkg_scr_budget.sp_inc_exp");
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_scr_budget.sp_inc_exp(?,?,?)");
			query.setString(0, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(1, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			// The same processId is the filter that listTmpRptBudget uses to read back the rows
			// for this run.
			query.setString(2, form.getProcessId());
			query.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		log.info("End.. call pkg_scr_budget.sp_inc_exp");
	}
	
	public List<TmpRptBudgetBean> listTmpRptBudget(DataTransformForm form, String ieFlag) {

		List<TmpRptBudgetBean> resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try{
            Criteria crit = currentSession.createCriteria(TmpRptBudgetBean.class);

            if(VSMUtil.isNotEmpty(form.getProcessId())){
            	crit.add(Restrictions.eq("processId", form.getProcessId()));
            }
            
            if(VSMUtil.isNotEmpty(ieFlag)){
            	crit.add(Restrictions.eq("ieFlag", ieFlag));
            }
            
            // Rows with a descending ieFlag come first, then rows within each flag are ordered by
            // titleNo. listDataRptBudget uses the same order.
            crit.addOrder(Order.desc("ieFlag"));
            crit.addOrder(Order.asc("titleNo"));
            
            resultList = crit.list();
        } catch (Exception ex) {
          log.error(ex.toString(), ex);
          // Returns null rather than an empty list on any failure, so callers must null-check.
          // listDataRptBudget and listVwDataPayment behave the same way.
          return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }
	
	public List<DataRptBudgetBean> listDataRptBudget(DataTransformForm form, String ieFlag) {
		
		List<DataRptBudgetBean> resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try{
            Criteria crit = currentSession.createCriteria(DataRptBudgetBean.class);

            if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())){
            	crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
            }
            
            if(VSMUtil.isNotEmpty(ieFlag)){
            	crit.add(Restrictions.eq("ieFlag", ieFlag));
            }
            
            crit.addOrder(Order.desc("ieFlag"));
            crit.addOrder(Order.asc("titleNo"));
            
            resultList = crit.list();
        } catch (Exception ex) {
          log.error(ex.toString(), ex);
          return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }
	
	public Integer countDataRptBudget(DataTransformForm form){
    	Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataRptBudgetBean.class);
		try{
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())){
            	crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
            }
			
			// Counts only rows whose paymentDate is not null. Exceptions are not caught here and
			// reach the caller.
			crit.setProjection(Projections.count("paymentDate"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public void updateBookingDate(List<DataPaymentBean> list, String userId, String myPage ) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        Date now = new Date();
        try {
        	
        	synchronized (this) {

	            tx = session.beginTransaction();
	            // The beans are detached values from the caller. session.update writes every field
	            // as given, so the caller must have set the booking date before this call.
	            for (DataPaymentBean bean : list) {
	               
	                bean.setUpdatedBy(userId);
	                bean.setUpdatedDate(now);
	                bean.setMstPaymentMethodBean(null);
	                bean.setMstBankBean(null);
	                bean.setDataPaymentInitBean(null);
	                bean.setDataPaymentInitBean(null);
	                bean.setDataStatusBean(null);
	                bean.setMstSubSaleChannelBean(null);
	    			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
	    			// The log records the status the bean already holds; this method does not
	    			// change the status.
	    			dataPaymentLogBean.setStatusCode(bean.getStatusCode());
	    			dataPaymentLogBean.setActionTime(now);
	    			dataPaymentLogBean.setAdditionalInfo("มีการเพิ่มวันที่ทำสัญญาผ่าน Excel");
	    			dataPaymentLogBean.setTransactionId(bean.getTransactionId());
	    			dataPaymentLogBean.setUserId(userId);
	                session.update(bean);
	                session.save(dataPaymentLogBean);
	            }
	            tx.commit();
        	}
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	public void updateDataToTable(List<TmpRptBudgetBean> list,DataTransformForm form) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
        	
        	synchronized (this) {

	            tx = session.beginTransaction();
	            for (TmpRptBudgetBean bean : list) {
	            	DataRptBudgetBean dataRptBudgetBean = new DataRptBudgetBean();
	            	// processId is cleared on the source first, so any processId property on
	            	// DataRptBudgetBean is copied as null rather than carrying the temporary run
	            	// id into the permanent table.
	            	bean.setProcessId(null);
	                BeanUtils.copyProperties(bean, dataRptBudgetBean);
	                // Every copied row is keyed by paymentDateFrom alone. listDataRptBudget,
	                // countDataRptBudget and unApproveDataRptBudget all select on this same single
	                // day.
	                dataRptBudgetBean.setPaymentDate(form.getPaymentDateFrom());
	                session.save(dataRptBudgetBean);
	            }
	            
	            //update ie_remark
	            if (form.getPaymentDateFrom().equals(form.getPaymentDateTo())) {
		            String hql = "UPDATE DataIeDailyBalHeaderBean set ieRemark = :ieRemark WHERE effectiveDate = :effectiveDate";
		            Query query = session.createQuery(hql);
		            query.setParameter("ieRemark", form.getRemark());
		            query.setParameter("effectiveDate", form.getPaymentDateFrom());
		            query.executeUpdate();
	            }
	            
	            tx.commit();
        	}
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	public void unApproveDataRptBudget(DataTransformForm form) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {

            tx = session.beginTransaction();
            
            //delete data
            String sql = "delete from DATA_RPT_BUDGET t where t.payment_date = to_date('"+DateUtil.toFormatString(form.getPaymentDateFrom())+"','dd/MM/yyyy')";
        	SQLQuery sqlQuery = session.createSQLQuery(sql);
        	sqlQuery.executeUpdate();
        	
        	//update ie_remark
        	if (form.getPaymentDateFrom().equals(form.getPaymentDateTo())) {
	            String hql = "UPDATE DataIeDailyBalHeaderBean set ieRemark = :ieRemark WHERE effectiveDate = :effectiveDate";
	            Query query = session.createQuery(hql);
	            query.setParameter("ieRemark", form.getRemark());
	            query.setParameter("effectiveDate", form.getPaymentDateFrom());
	            query.executeUpdate();
        	}
        	
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	public List<DataPaymentBean> listDataTransformByPolicyNo(DataTransformForm form) {

        List resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
            if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
                crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
            }

            // sorting
            if (form.isOrderByCreatedDate()) {
                crit.addOrder(Order.asc("bankAccountNo"));
                crit.addOrder(Order.asc("createdDate"));
            } else {
                crit.addOrder(Order.asc("amount"));
            }
            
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
	
	
	public List<VwDataPayment> listVwDataTransformReMatchedNoPaging(DataTransformForm form) {
        
		List<VwDataPayment> resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwDataPayment.class);
            
            this.makeCriteriaVwDataTransform(form, crit);
            // Only rows with no oldTransactionId are listed.
            crit.add(Restrictions.isNull("oldTransactionId"));

            // sorting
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

            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
            HibernateUtil.closeSession(currentSession);
        }

    }
	
	public String chkMatchingTaskCode(BigDecimal transactionId, String flag) {
    	log.info("Start.. call PKG_CHECK_VALUE.chkMatchingTaskCode");
    	String result = null;
    	Connection conn = null; 
		try {
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_CHECK_VALUE.chkMatchingTaskCode(?,?,?)");
			// Parameter 1 is the VARCHAR OUT value returned to the caller. Parameters 2 and 3 are
			// the inputs.
			cs.registerOutParameter(1, Types.VARCHAR);
			cs.setBigDecimal(2, transactionId);
			cs.setString(3, flag);
			cs.executeUpdate();
			result = cs.getString(1);
    	} catch(Exception e) {
    		throw new RuntimeException(e);
    	}finally{
    		try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
    		log.info("End.. call PKG_CHECK_VALUE.chkMatchingTaskCode");
    	}
    	return result;
	}
	
	public List<VwDataPayment> listVwDataPayment(DataTransformForm form) {
		List<VwDataPayment> resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);

			makeCriteriaVwDataTransform(form, crit);
			// No order is added, so row order is whatever the database returns.
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public void updateStatusPreUW(List<DataPaymentBean> list) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (DataPaymentBean data : list) {
				// Only a blank pre-UW status is defaulted to "W". An existing code is kept as it
				// is.
				if (VSMUtil.isEmpty(data.getPreUwStatusCode())) {
					data.setPreUwStatusCode("W");
				}
				session.update(data);
			}
			// All beans are committed together. If any update fails, the whole batch is rolled
			// back and the error is rethrown unchecked.
			tx.commit();
		} catch(Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<VwDataPayment> listVwDataPaymentNoPaging(DataTransformForm form) {
		List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);
			makeCriteriaVwDataTransform(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Returns null on failure but an empty list when nothing matches, so callers must
			// check for both.
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public void processCheckPolicy(BigDecimal transactionId) throws Exception{
		DataPaymentBean dataPaymentBean = findDataTransformById(transactionId);
		
        log.info("[DataTransformService.processCheckPolicy] ********* OSB Service");
        VwDataPayment vwDataPayment = getPolicyDataPaymentOSB(dataPaymentBean.getApplicationNo());
		// Policy fields are copied only when the lookup finds a non-empty policy number. Otherwise
		// the bean keeps its stored values, but the log entry is still written and the bean is
		// still saved below.
		if (null != vwDataPayment && VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
			log.info("[DataTransformService] Policy Number : " + vwDataPayment.getPolicyNo()+" @ Amount : "+vwDataPayment.getPolicyAmount());
			dataPaymentBean.setPolicyNo(vwDataPayment.getPolicyNo());
			dataPaymentBean.setPolicyInsuredName(vwDataPayment.getPolicyInsuredName());
			dataPaymentBean.setPolicyStatus(vwDataPayment.getPolicyStatus());
			dataPaymentBean.setPolicyAmount(vwDataPayment.getPolicyAmount());
			dataPaymentBean.setFpo(vwDataPayment.getFpo());
			dataPaymentBean.setPolicyDate(vwDataPayment.getPolicyDate());
		}
		DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
		logBean.setPageCode("BPTransactionLog");
		// The log text records the found policy number and amount, with an empty string when the
		// amount is null, or that no policy was found.
		if(null != vwDataPayment && VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
			logBean.setAdditionalInfo("ตรวจสอบเลขกรมธรรม์ : "
					+ "พบเลขกรมธรรม์ : "+vwDataPayment.getPolicyNo()+" เบี้ย : "+VSMUtil.nvl(vwDataPayment.getPolicyAmount(), ""));
		} else {
			logBean.setAdditionalInfo("ตรวจสอบเลขกรมธรรม์ : "
					+ "ไม่พบเลขกรมธรรม์");
		}
		updatePolicyManual(dataPaymentBean, logBean);
	}

	public VwDataPayment getPolicyDataPaymentOSB(String policyNoSendAS400){
		AS400OSBService as400OSBService = new AS400OSBService();
		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			String applicationNo = policyNoSendAS400;
			// The argument is sent as the application number. Any service error is rethrown
			// unchecked.
			vwDataPayment = as400OSBService.searchPolicyByApplicationOne(applicationNo);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } 
        return vwDataPayment;
	}
	public VwDataPayment getPolicyDataPaymentByPolicyOSB(String policyNoSendAS400){
		AS400OSBService as400OSBService = new AS400OSBService();
		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			String applicationNo = policyNoSendAS400;
			vwDataPayment = as400OSBService.searchPolicyByApplicationOne(applicationNo);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        }  
        return vwDataPayment;
	}
	public void insertTmpCancel(TmpCancelPaymentBean tmpCancelPaymentBean) {
		Session session=null;
		Transaction transaction=null;
		try {
			session=HibernateUtil.getCurrentSession();
			transaction=session.beginTransaction();
			session.save(tmpCancelPaymentBean);
			transaction.commit();
		}catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	public void updateFormCode(String formCode, BigDecimal transactionId, String userId) {
		Session session = null;
		Transaction transaction = null;
		try {
			session = HibernateUtil.getCurrentSession();
			transaction = session.beginTransaction();
			String sql =" update data_payment a set a.form_code = ?, a.updated_by = ?, a.updated_date = ? where a.transaction_id = ? "
					+" ";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString(0, formCode);
			sqlQuery.setString(1, userId);
			// Bound as a DATE parameter, so only the calendar day is sent, not the time of day.
			sqlQuery.setDate(2, new java.util.Date());
			sqlQuery.setBigDecimal(3, transactionId);
			sqlQuery.addEntity(DataPaymentBean.class);
			sqlQuery.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			// the failure is swallowed; callers are not notified
			transaction.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Returns true when at least one other record matches. With both form fields empty no
	 * restriction is added, so any row in the table makes it true.
	 */
	public boolean chkMposTransactionNumber(DataTransformForm form) {
		log.info("Start... chkMposTransactionNumber");
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		boolean flag = false;
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			
			log.info("[DataTransformService.chkMposTransactionNumber] => MposTransactionNumber : "+form.getMposTransactionNumber());
			log.info("[DataTransformService.chkMposTransactionNumber] => dataGroupId : "+form.getDataGroupId());
			// START CRITERIA
			if (VSMUtil.isNotEmpty(form.getMposTransactionNumber())) {
				crit.add(Restrictions.eq("mposTransactionNumber", form.getMposTransactionNumber()));
			}
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				// Rows of the caller's own data group are excluded, so a record is not reported as
				// a duplicate of itself. Under SQL "not equal", rows whose dataGroupId is null are
				// excluded too.
				crit.add(Restrictions.ne("dataGroupId", form.getDataGroupId()));
			}
			
			resultList = crit.list();
			if(resultList.size()>0){
				flag = true;
			}
			log.info("[DataTransformService.chkMposTransactionNumber] => Result Status : "+flag);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			log.info("End... chkMposTransactionNumber");
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}
	
	public static void main(String[] args) {
		DataTransformService dataTransformService = new DataTransformService();
		
		System.out.println(dataTransformService.sumDataPaymentByMatchingHeader(new BigDecimal(68105)));
	}

}
