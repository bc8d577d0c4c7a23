/*
 * Reads and writes credit-card payback records through Hibernate. These are typeo credit headers
 * that carry bank, totals and document flags, with one detail row per payment transaction, plus
 * statement headers and details that group those details, credit letter headers and details, and
 * payment and DL payment log rows. Query methods take the current session from HibernateUtil and
 * build a Criteria over an entity or view, where a private make* helper ANDs in a restriction for
 * each non-empty filter field; they close the session in finally. Most write methods run their
 * saves, native updates and deletes in one transaction, and roll back and rethrow wrapped on
 * failure. Flag columns tie the steps together: approve_flag (manageApprove), use_flag (1 from
 * saveDataCreditLetter, 0 from updateUseFlag), st_flag (1 when a statement is saved, 0 when it is
 * removed), and flag_doc_mail and flag_doc_expense (the letter and expense id savers).
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.beanph3.DataCreditLetterDetailBean;
import th.co.norvodor.model.beanph3.DataCreditLetterHeaderBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.DataTypeOCreditStDetailBean;
import th.co.norvodor.model.beanph3.DataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditHeaderBean;
import th.co.norvodor.model.beanph3.form.DataTypeOCreditStHeaderForm;
import th.co.norvodor.model.beanph3.form.MstCreditLetterForm;
import th.co.norvodor.model.beanph3.form.VwDataPaymentDlForm;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditForm;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditStHeaderForm;
import th.co.norvodor.model.beanph3.form.VwDataTypeoCreditHeaderForm;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditStBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Save payback credit **
 */
public class DataTypeoCreditService {

	/**
	 * Static log4j logger shared by all methods; it is the only state the class holds. The count
	 * and paged list methods report their failures only here, returning null to the caller instead
	 * of throwing.
	 */
	private static Logger log = Logger.getLogger(DataTypeoCreditService.class);

	/**
	 * Resets USE_FLAG to 0 on the typeo credit detail named by each bean's
	 * DataTypeoCreditDetailId, the reverse of the 1 written by saveDataCreditLetter. All rows
	 * change in one transaction: if any update fails, the earlier ones in the loop are rolled back
	 * too and the error is rethrown wrapped in a RuntimeException. An empty list commits without
	 * touching any row.
	 */
	public void updateUseFlag(List<DataCreditLetterDetailBean> beanList, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		// The statement is parsed once and reused for every id; Hibernate's legacy positional
		// parameters count from 0, so index 3 is the WHERE id.
		String sql = "Update data_typeo_credit_detail set ";
		sql += " USE_FLAG = ? ";
		sql += " ,Updated_by = ? ";
		sql += " ,Updated_date = ? ";
		sql += " Where DATA_TYPEO_CREDIT_DETAIL_ID = ? ";

		// One timestamp is taken before the loop so every row changed by this call carries the
		// same Updated_date.
		Date date_now = new Date();
		try {
			transaction = session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery(sql);

			for (int i = 0; i < beanList.size(); i++) {
				// All four parameters are rebound on each pass because the same query object
				// serves every id; only index 3 differs between rows.
				sqlQuery.setInteger(0, 0);
				sqlQuery.setString(1, userId);
				sqlQuery.setDate(2, date_now);
				sqlQuery.setBigDecimal(3, beanList.get(i).getDataTypeoCreditDetailId());
				sqlQuery.executeUpdate();
			}

			transaction.commit();
		} catch (Exception e) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(e.toString(), e);
		} finally {
			// Runs after either commit or rollback, so the session is released even while the
			// wrapped exception propagates.
			HibernateUtil.closeSession(session);
		}
	}


	/**
	 * Writes one approveFlag value to every header id in the list inside a single transaction.
	 * listFindVwDataTypeoCreditBeanByApproveFlagId later selects only rows whose approve flag is
	 * 1. With an empty id list nothing executes and an empty transaction commits. A null
	 * approveFlag with a non-empty list fails inside the try, so the transaction is rolled back
	 * and the error rethrown wrapped.
	 */
	public void manageApprove(List<BigDecimal> headerIdList, Integer approveFlag, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		String sql = "Update data_typeo_credit_header set ";
		sql += " Approve_Flag = ? ";
		sql += " ,Updated_by = ? ";
		sql += " ,Updated_date = ? ";
		sql += " Where Data_typeo_credit_header_id = ? ";

		Date date_now = new Date();
		try {
			transaction = session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// Ids are applied in list order; a duplicate id just updates the same header twice
			// with identical values.
			for (BigDecimal id : headerIdList) {
				sqlQuery.setInteger(0, approveFlag.intValue());
				sqlQuery.setString(1, userId);
				sqlQuery.setDate(2, date_now);
				sqlQuery.setBigDecimal(3, id);
				sqlQuery.executeUpdate();
			}

			transaction.commit();
		} catch (Exception e) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(e.toString(), e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Builds the filter for typeo credit header searches from the bean. Bank code and account
	 * number must match exactly when present, and a created date keeps rows created on that
	 * calendar day. Empty fields add nothing, so an all-empty bean matches every header; the
	 * conditions that are added are ANDed by the Criteria.
	 */
	private void makeDataTypeoCreditHeaderBean(DataTypeoCreditHeaderBean form, Criteria criteria) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			// The formatted date is written into the SQL text and compared after trunc drops the
			// time of day, so a row created at 15:42 on the chosen day still matches.
			// DateUtil.toFormatString must produce text the dd/mm/yyyy mask can read.
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}

	}

	/**
	 * Builds the filter for the header view screen. Creator, credit letter number and expense
	 * number match anywhere in the stored value through a %term% LIKE, which Hibernate's like
	 * compares with case as stored. Bank fields, document flags, team id and finance team id must
	 * match exactly. The created-day rule is the same as in makeDataTypeoCreditHeaderBean.
	 */
	private void makeVwDataTypeoCreditHeaderForm(VwDataTypeoCreditHeaderForm form, Criteria criteria) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/MM/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getFlagDocMail())) {
			criteria.add(Restrictions.eq("flagDocMail", form.getFlagDocMail()));
		}
		if (VSMUtil.isNotEmpty(form.getFlagDocExpense())) {
			criteria.add(Restrictions.eq("flagDocExpense", form.getFlagDocExpense()));
		}
		// amount
		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			// Both bounds give an inclusive range: from 100 and to 500 keeps totals of 100, 250
			// and 500. From alone keeps only totals equal to it, so 100 keeps exactly 100. A to
			// bound without a from bound is ignored.
			criteria.add(Restrictions.between("totalAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getTotalAmountFrom())) {
			criteria.add(Restrictions.eq("totalAmount", form.getTotalAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getCreateBy())) {
			criteria.add(Restrictions.like("createdBy", "%" + form.getCreateBy() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getTeamId())) {
			criteria.add(Restrictions.eq("teamId", form.getTeamId()));
		}
		if (VSMUtil.isNotEmpty(form.getFinanceTeamId())) {
			criteria.add(Restrictions.eq("financeTeamId", form.getFinanceTeamId()));
		}
		if (VSMUtil.isNotEmpty(form.getCreditLetterNo())) {
			criteria.add(Restrictions.like("creditLetterNo", "%" + form.getCreditLetterNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getExpenseNo())) {
			criteria.add(Restrictions.like("expenseNo", "%" + form.getExpenseNo() + "%"));
		}
	}

	/**
	 * Applies the same bank and created-day filters as makeDataTypeoCreditHeaderBean, plus an
	 * exact statement header id. countDataTypeOStatementHeader and
	 * listDataTypeOStatementHeaderForm use it on the statement header entity.
	 */
	private void makeDataTypeoCreditStatementHeaderBean(DataTypeOCreditStHeaderBean form, Criteria criteria) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId", form.getDataTypeOCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}

	}

	/**
	 * Form variant of the statement header filter. The amount bounds apply to feeAmount, not to a
	 * total, and the creator must equal the given value exactly rather than contain it as on the
	 * header view screen.
	 */
	private void makeDataTypeoCreditStatementHeaderBean2(DataTypeOCreditStHeaderForm form, Criteria criteria) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId", form.getDataTypeOCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			// Example: from 50 and to 80 keeps fees from 50 through 80 inclusive, from 50 alone
			// keeps only fees of exactly 50, and to alone adds no condition.
			criteria.add(Restrictions.between("feeAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getTotalAmountFrom())) {
			criteria.add(Restrictions.eq("feeAmount", form.getTotalAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getCreateBy())) {
			criteria.add(Restrictions.eq("createdBy", form.getCreateBy()));
		}

	}

	/**
	 * Filters the statement header view. On top of the form filters it has a separate payback
	 * amount range with the same both-bounds or from-only rule, and an exact team id. All added
	 * conditions are ANDed, so a fee range of 50 to 80 plus a payback from of 1000 keeps only rows
	 * satisfying both.
	 */
	private void makeVwDataTypeoCreditStatementHeaderBean2(VwDataTypeOCreditStHeaderForm form, Criteria criteria) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId", form.getDataTypeOCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			criteria.add(Restrictions.sqlRestriction(
					"trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			criteria.add(Restrictions.between("feeAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getTotalAmountFrom())) {
			criteria.add(Restrictions.eq("feeAmount", form.getTotalAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaybackAmountFrom()) && VSMUtil.isNotEmpty(form.getPaybackAmountTo())) {
			// Same rule as the fee range above: both bounds give an inclusive between, from alone
			// an equality, to alone nothing.
			criteria.add(Restrictions.between("paybackAmount", form.getPaybackAmountFrom(), form.getPaybackAmountTo()));
		} else if (VSMUtil.isNotEmpty(form.getPaybackAmountFrom())) {
			criteria.add(Restrictions.eq("paybackAmount", form.getPaybackAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getCreateBy())) {
			criteria.add(Restrictions.eq("createdBy", form.getCreateBy()));
		}
		if (VSMUtil.isNotEmpty(form.getTeamId())) {
			criteria.add(Restrictions.eq("teamId", form.getTeamId()));
		}

	}

	/**
	 * Builds the filter and sort for typeo credit rows, used on both the plain view and the
	 * statement view. Agency code, application number and insured name match anywhere in the
	 * value; ids, codes and dates match exactly. List fields become IN or NOT IN only when
	 * non-null and non-empty, so an empty list adds no condition at all. Boolean switches on the
	 * form add subqueries that drop transactions already recorded in other tables.
	 */
	private void makeVwDataTypeOCredit(VwDataTypeOCreditForm form, Criteria crit) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
			crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));

		}
		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));

		}
		if (VSMUtil.isNotEmpty(form.getStFlag())) {
			crit.add(Restrictions.eq("stFlag", form.getStFlag()));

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

		if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
			crit.add(Restrictions.eq("dataTypeoCreditStHeaderId", form.getDataTypeoCreditStHeaderId()));
		}

		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}

		if (VSMUtil.isNotEmpty(form.getCreditLetterDate())) {
			crit.add(Restrictions.eq("creditLetterDate", form.getCreditLetterDate()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom()) && VSMUtil.isNotEmpty(form.getAmountTo())) {
			// Unlike the header screens, a single amount bound is ignored here; only a full
			// from/to pair filters, and it is inclusive.
			crit.add(Restrictions.between("amount", form.getAmountFrom(), form.getAmountTo()));
		}

		// payment date
		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
			// Payment date rule: begin alone selects that exact date, begin with end selects the
			// inclusive span, and end alone adds nothing. The exact paymentDate filter above can
			// also apply, and the two are ANDed.
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
		}

		if (form.getListOfMatchingTask() != null && form.getListOfMatchingTask().size() != 0) {
			crit.add(Restrictions.in("matchingTaskCode", form.getListOfMatchingTask()));
		}

		if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
			crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
		}

		if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
			crit.add(Restrictions.in("stateId", form.getListOfStateId()));
		}

		if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0) {
			// The NOT IN lists exclude the given values; combined with a positive list on the same
			// column, a row must be in the first list and absent from the second.
			crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
		}

		if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0) {
			crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
		}

		if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
			// The sale-channel subquery is added only when the broker type equals BigDecimal.ZERO.
			// BigDecimal.equals also compares scale, so a broker type of 0 matches but 0.00 does
			// not. The broker id is bound as a string parameter, not written into the SQL.
			crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id " + " from mst_sale_channel_broker b where b.broker_id = ?)", String.valueOf(form.getOwnerBrokerId()), StringType.INSTANCE));
		}

		// ลดหนี้ ต้องไม่อยูใน บันทึกจ่ายลดหนี้มหาชน
		if (form.isNotInPayment30Detail()) {
			// Hibernate replaces {alias} with the root table's alias, so each of these NOT IN
			// subqueries keeps only rows whose transaction_id is absent from the named table.
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
		}

		// ต้องไม่อยูใน กำหนดการจ่ายคืนเบี้ยค้างรับ
		if (form.isNotInMiscDetail()) {
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
		}

		// ต้อง ไม่อยูใน mti payment detail
		if (form.isNotInMtiPaymentDetail()) {
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
		}

		// เลือก transaction ที่ยังไม่อยูใน DataTypeoCreditDetail
		if (form.isNotInDataTypeoCreditDetail()) {
			// The "is not null" guard matters: a NOT IN against a set that contains NULL matches
			// no rows, so one detail without a transaction id would otherwise empty the whole
			// result.
			crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select toc.transaction_id from DATA_TYPEO_CREDIT_DETAIL toc where toc.transaction_id is not null) "));
		}

		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		if (VSMUtil.isNotEmpty(form.getOptionSort())) {
			// optionSort must name a mapped property of the queried view; it goes straight to
			// Order.asc, so sorting is always ascending.
			crit.addOrder(Order.asc(form.getOptionSort()));
		}

		// ตอน New
		if (VSMUtil.isEmpty(form.getOptionSort())&&VSMUtil.isEmpty(form.getDataTypeoCreditStHeaderId())) {
			// The default order applies only when neither a sort option nor a statement header id
			// is given. Two rows with the same credit letter date and amounts 300 and 120 come out
			// 120 first. With a header id but no sort option, no order is added.
			crit.addOrder(Order.asc("creditLetterDate"));
			crit.addOrder(Order.asc("amount"));
		}
		
	}

	/**
	 * Counts statement headers matching the bean by projecting a count of the id property.
	 * Hibernate returns that count as a Long, which is narrowed to int. A ParseException from the
	 * date filter is logged and the method returns null, so callers must treat null apart from 0.
	 */
	public Integer countDataTypeOStatementHeader(final DataTypeOCreditStHeaderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
		try {
			makeDataTypeoCreditStatementHeaderBean(form, criteria);
			criteria.setProjection(Projections.count("dataTypeOCreditStHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Works like countDataTypeOStatementHeader, but through the form filter, which adds the fee
	 * range and the exact creator; it still counts the statement header entity, not the view.
	 */
	public Integer countDataTypeOStatementHeaderForm(final DataTypeOCreditStHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
		try {
			makeDataTypeoCreditStatementHeaderBean2(form, criteria);
			criteria.setProjection(Projections.count("dataTypeOCreditStHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Counts statement header view rows with the view form filter;
	 * listVwDataTypeOStatementHeaderFormForm applies the same filter to list them.
	 */
	public Integer countVwDataTypeOStatementHeaderForm(final VwDataTypeOCreditStHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(VwDataTypeOCreditStHeaderBean.class);
		try {
			makeVwDataTypeoCreditStatementHeaderBean2(form, criteria);
			criteria.setProjection(Projections.count("dataTypeOCreditStHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Counts headers for the paged listing in listDataTypeoCreditHeader; both must receive the
	 * same bean for the page count to match the rows shown.
	 */
	public Integer countDataTypeoCreditHeader(final DataTypeoCreditHeaderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);
		try {
			makeDataTypeoCreditHeaderBean(form, criteria);
			criteria.setProjection(Projections.count("dataTypeoCreditHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Returns one page of headers. currentPage is 1-based, so page 3 with pageSize 20 skips 40
	 * rows and returns up to 20, the 41st to the 60th. No order is added, so rows follow whatever
	 * order the database returns. Any failure is logged and null is returned instead of a list.
	 */
	public List<DataTypeoCreditHeaderBean> listDataTypeoCreditHeader(final DataTypeoCreditHeaderBean form, final int currentPage, final int pageSize) {
		List<DataTypeoCreditHeaderBean> resultList = new ArrayList<DataTypeoCreditHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);
			makeDataTypeoCreditHeaderBean(form, criteria);
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Lists statement headers matching the bean's bank, id and created-day filters; errors are
	 * logged and give null.
	 */
	public List<DataTypeOCreditStHeaderBean> listDataTypeOStatementHeaderForm(final DataTypeOCreditStHeaderBean form, final int currentPage, final int pageSize) {
		List<DataTypeOCreditStHeaderBean> resultList = new ArrayList<DataTypeOCreditStHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
			makeDataTypeoCreditStatementHeaderBean(form, criteria);

			resultList = criteria.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Lists statement headers matching the form filter, including the fee range and exact creator;
	 * errors are logged and give null.
	 */
	public List<DataTypeOCreditStHeaderBean> listDataTypeOStatementHeaderFormForm(final DataTypeOCreditStHeaderForm form, final int currentPage, final int pageSize) {
		List<DataTypeOCreditStHeaderBean> resultList = new ArrayList<DataTypeOCreditStHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);
			makeDataTypeoCreditStatementHeaderBean2(form, criteria);

			resultList = criteria.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Lists statement header view rows matching the view form filter; errors are logged and give
	 * null.
	 */
	public List<VwDataTypeOCreditStHeaderBean> listVwDataTypeOStatementHeaderFormForm(final VwDataTypeOCreditStHeaderForm form, final int currentPage, final int pageSize) {
		List<VwDataTypeOCreditStHeaderBean> resultList = new ArrayList<VwDataTypeOCreditStHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = currentSession.createCriteria(VwDataTypeOCreditStHeaderBean.class);
			makeVwDataTypeoCreditStatementHeaderBean2(form, criteria);

			resultList = criteria.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Chooses the view from the form: with a statement header id it queries the statement view,
	 * otherwise the plain typeo credit view. The shared filter and sort from makeVwDataTypeOCredit
	 * are then applied. Failures are wrapped in a RuntimeException rather than turned into null.
	 */
	public List<VwDataTypeoCreditBean> listVwDataTransformForDataTypeOCredit(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
				crit = currentSession.createCriteria(VwDataTypeoCreditStBean.class);
			} else {
				 crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
				 }
			
			makeVwDataTypeOCredit(form, crit);
			
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Returns the statement view rows of one statement header. Only the header id is applied, and
	 * with no header id it returns an empty list without querying.
	 */
	public List<VwDataTypeoCreditStBean> listVwDataTypeoCreditStBean(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditStBean> resultList = new ArrayList<VwDataTypeoCreditStBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
				crit = currentSession.createCriteria(VwDataTypeoCreditStBean.class);
				crit.add(Restrictions.eq("dataTypeoCreditStHeaderId", form.getDataTypeoCreditStHeaderId()));
			}
			if (crit == null) {
				return resultList;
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
	 * Always queries the plain typeo credit view with the full makeVwDataTypeOCredit filter,
	 * including the statement header id when one is set.
	 */
	public List<VwDataTypeoCreditBean> listVwDataTypeoCreditBean(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
			crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			makeVwDataTypeOCredit(form, crit);
			
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Filters the view only by detail id; with an empty detail id no restriction is added and
	 * every row of the view is returned.
	 */
	public List<VwDataTypeoCreditBean> listVwDataTypeoCreditBeanByDetailId(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;

				crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			
			if (VSMUtil.isNotEmpty(form.getDataTypeOCreditDetailId())) {
				crit.add(Restrictions.eq("dataTypeOCreditDetailId", form.getDataTypeOCreditDetailId()));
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
	 * As in listVwDataTypeoCreditStBean, an empty statement header id returns an empty list
	 * without a query. With one, the full makeVwDataTypeOCredit filter runs on the statement view,
	 * which includes that header id as an equality.
	 */
	public List<VwDataTypeoCreditStBean> listVwDataTransformForDataTypeOCreditStBean(VwDataTypeOCreditForm form) {
		List<VwDataTypeoCreditStBean> resultList = new ArrayList<VwDataTypeoCreditStBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = null;
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
				 crit = currentSession.createCriteria(VwDataTypeoCreditStBean.class);}
			if (crit == null) {
				return resultList;
			}
			
			
			makeVwDataTypeOCredit(form, crit);
			
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Selects rows from the payment view, for example when picking transactions for a new typeo
	 * credit batch. The filters mirror makeVwDataTypeOCredit, with three additions: typeoMethodId,
	 * an inclusion test against details whose header has flag_doc_mail '1' (written by
	 * saveCreditLetterId), and a default ascending amount sort.
	 */
	public List<VwDataPaymentDlBean> listDataTransformForDataTypeoCredit(VwDataPaymentDlForm form) {
		List<VwDataPaymentDlBean> resultList = new ArrayList<VwDataPaymentDlBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);
				
			if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
				crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));

			}
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));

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
			
			// payment date
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
			}

			if (form.getListOfMatchingTask() != null && form.getListOfMatchingTask().size() != 0) {
				crit.add(Restrictions.in("matchingTaskCode", form.getListOfMatchingTask()));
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

			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
				crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id " + " from mst_sale_channel_broker b where b.broker_id = ?)", String.valueOf(form.getOwnerBrokerId()), StringType.INSTANCE));
			}

			// อยู่ใน header ที่ flag ส่งเมล์ Credit แล้ว
			if (form.isInDataTypeOCreditBean()) {
				// "where 1=1" lets the following "and" clause stand alone. Because h.flag_doc_mail
				// is tested after the left join, only details whose header exists and is flagged
				// supply transaction ids.
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id in (select d.transaction_id from data_typeo_credit_detail d " + " left join  data_typeo_credit_header h on h.DATA_TYPEO_CREDIT_HEADER_ID = d.DATA_TYPEO_CREDIT_HEADER_ID " + " where 1=1 " + " and h.flag_doc_mail = '1') "));
			}

			// ลดหนี้ ต้องไม่อยูใน บันทึกจ่ายลดหนี้มหาชน
			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			}

			// ต้องไม่อยูใน กำหนดการจ่ายคืนเบี้ยค้างรับ
			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}

			// ต้อง ไม่อยูใน mti payment detail
			if (form.isNotInMtiPaymentDetail()) {
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}

			// เลือก transaction ที่ยังไม่อยูใน DataTypeoCreditDetail
			if (form.isNotInDataTypeoCreditDetail()) {
				// The null guard keeps this NOT IN from matching nothing when some detail has no
				// transaction id.
				crit.add(Restrictions.sqlRestriction("{alias}.transaction_id not in (select toc.transaction_id" + " from DATA_TYPEO_CREDIT_DETAIL toc where toc.transaction_id is not null) "));
			}

			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}
			if (VSMUtil.isNotEmpty(form.getMerchantId())) {
				crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
			}
			if (VSMUtil.isNotEmpty(form.getTypeoMethodId())) {
				crit.add(Restrictions.eq("typeoMethodId", form.getTypeoMethodId()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(form.getOptionSort())) {
				crit.addOrder(Order.asc(form.getOptionSort()));
			}
			
			if (VSMUtil.isEmpty(form.getOptionSort())) {
				// With no sort option, rows come out smallest amount first, for example 75, 120,
				// 900.
				crit.addOrder(Order.asc("amount"));
			}
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())){
				// Any non-empty owner broker id limits rows here to that broker's sale channels,
				// whatever the broker type, in addition to the type-zero condition above.
				crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)", String.valueOf(form.getOwnerBrokerId()), StringType.INSTANCE));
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
	 * Loads every typeo credit header matching the bean's bank and created-day filters, without
	 * paging; errors are rethrown wrapped.
	 */
	public List<DataTypeoCreditHeaderBean> listDataTransformForDataTypeoCredit(DataTypeoCreditHeaderBean form) {
		List<DataTypeoCreditHeaderBean> resultList = new ArrayList<DataTypeoCreditHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);
			
			makeDataTypeoCreditHeaderBean(form,crit);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Looks up a payment view row by transaction id. An empty id adds no restriction, so the first
	 * row of the unfiltered view comes back. Any exception, not only a missing row, yields null.
	 */
	@SuppressWarnings("unchecked")
	public VwDataPaymentDlBean findVwDataPaymentDlById(BigDecimal transactionId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);

			if (VSMUtil.isNotEmpty(transactionId)) {
				crit.add(Restrictions.eq("transactionId", transactionId));
			}
			List<VwDataPaymentDlBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Same pattern on the typeo credit view keyed by detail id: no match and any error both give
	 * null.
	 */
	public VwDataTypeoCreditBean searchDataTypeoCreditById(BigDecimal  dataTypeoCreditDetailId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);

			if (VSMUtil.isNotEmpty(dataTypeoCreditDetailId)) {
				crit.add(Restrictions.eq("dataTypeOCreditDetailId", dataTypeoCreditDetailId));
			}
			List<VwDataTypeoCreditBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Unlike the two lookups above, this and the following find methods do not catch errors, so
	 * query failures reach the caller after the session is closed. An empty id again means no
	 * filter and the first row found.
	 */
	public DataTypeOCreditStHeaderBean findDataTypeOCreditStHeaderById(BigDecimal  dataTypeOCreditStHeaderId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeOCreditStHeaderBean.class);

			if (VSMUtil.isNotEmpty(dataTypeOCreditStHeaderId)) {
				crit.add(Restrictions.eq("dataTypeOCreditStHeaderId", dataTypeOCreditStHeaderId));
			}
			List<DataTypeOCreditStHeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
/**
 * View counterpart of findDataTypeOCreditStHeaderById, returning null when no row matches.
 */
public VwDataTypeOCreditStHeaderBean findVwDataTypeOCreditStHeaderById(BigDecimal  dataTypeOCreditStHeaderId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeOCreditStHeaderBean.class);

			if (VSMUtil.isNotEmpty(dataTypeOCreditStHeaderId)) {
				crit.add(Restrictions.eq("dataTypeOCreditStHeaderId", dataTypeOCreditStHeaderId));
			}
			List<VwDataTypeOCreditStHeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * delDetail, saveCreditLetterId and saveCreditExpenseId use this to load the header they
	 * change. When no row matches it returns null, and those callers then fail inside their try
	 * blocks and roll back.
	 */
	public DataTypeoCreditHeaderBean findDataTypeoCreditHeaderById(BigDecimal dataTypeoCreditHeaderId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditHeaderBean.class);

			if (VSMUtil.isNotEmpty(dataTypeoCreditHeaderId)) {
				crit.add(Restrictions.eq("dataTypeoCreditHeaderId", dataTypeoCreditHeaderId));
			}
			List<DataTypeoCreditHeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	
	/**
	 * delDetail uses this to read the amount of the detail it removes; null when no row matches.
	 */
	public DataTypeoCreditDetailBean findDataTypeoCreditDetailById(BigDecimal dataTypeoCreditDetailId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditDetailBean.class);

			if (VSMUtil.isNotEmpty(dataTypeoCreditDetailId)) {
				crit.add(Restrictions.eq("dataTypeoCreditDetailId", dataTypeoCreditDetailId));
			}
			List<DataTypeoCreditDetailBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * If several details share the transaction id, whichever the query lists first is returned.
	 */
	public DataTypeoCreditDetailBean findDataTypeoCreditDetailByTransactionId(BigDecimal transactionId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditDetailBean.class);

			if (VSMUtil.isNotEmpty(transactionId)) {
				crit.add(Restrictions.eq("transactionId", transactionId));
			}
			List<DataTypeoCreditDetailBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
/**
 * Returns the first typeo credit view row for the transaction id, or null; errors propagate.
 */
public VwDataTypeoCreditBean findVwDataTypeoCreditBeanByTransactionId(BigDecimal transactionId) {

    Session currentSession = HibernateUtil.getCurrentSession();
    try {
        Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);

        if (VSMUtil.isNotEmpty(transactionId)) {
            crit.add(Restrictions.eq("transactionId", transactionId));
        }
        List<VwDataTypeoCreditBean> resultList = crit.list();
        if (resultList.size() == 0) {
            return null;
        }
        return resultList.get(0);
    } finally {
        HibernateUtil.closeSession(currentSession);
    }
}

	
	/**
	 * Runs the same query and returns the same result as findVwDataTypeoCreditBeanByTransactionId.
	 */
	public VwDataTypeoCreditBean findVwDataTypeOCreditByTransactionId(BigDecimal transactionId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);

			if (VSMUtil.isNotEmpty(transactionId)) {
				crit.add(Restrictions.eq("transactionId", transactionId));
			}
			List<VwDataTypeoCreditBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Same lookup as searchDataTypeoCreditById, except that errors propagate instead of becoming
	 * null.
	 */
	public VwDataTypeoCreditBean findVwDataTypeOCreditByTypeoCreditId(BigDecimal dataTypeoCreditDetailId) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);

			if (VSMUtil.isNotEmpty(dataTypeoCreditDetailId)) {
				crit.add(Restrictions.eq("dataTypeOCreditDetailId", dataTypeoCreditDetailId));
			}
			List<VwDataTypeoCreditBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns the details of one header in ascending detail id order; an empty header id returns
	 * every detail row. Errors are rethrown wrapped.
	 */
	public List<DataTypeoCreditDetailBean> listfindDataTypeoCreditDetailByHeaderId(BigDecimal dataTypeoCreditHeaderId) {
		List<DataTypeoCreditDetailBean> resultList = new ArrayList<DataTypeoCreditDetailBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoCreditDetailBean.class);
			if (VSMUtil.isNotEmpty(dataTypeoCreditHeaderId)) {
				crit.add(Restrictions.eq("dataTypeoCreditHeaderId", dataTypeoCreditHeaderId));
			}
			crit.addOrder(Order.asc("dataTypeoCreditDetailId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * The filter and order use the statement detail's own dataTypeOCreditStDetailId, not a header
	 * id; an empty argument returns every statement detail.
	 */
	public List<DataTypeOCreditStDetailBean> listfindDataTypeOCreditStDetailByHeaderId(BigDecimal dataTypeoCreditStDetailId) {
		List<DataTypeOCreditStDetailBean> resultList = new ArrayList<DataTypeOCreditStDetailBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeOCreditStDetailBean.class);
			if (VSMUtil.isNotEmpty(dataTypeoCreditStDetailId)) {
				crit.add(Restrictions.eq("dataTypeOCreditStDetailId", dataTypeoCreditStDetailId));
			}
			crit.addOrder(Order.asc("dataTypeOCreditStDetailId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Returns the view rows of one header ordered by detail id; an empty header id returns the
	 * whole view.
	 */
	public List<VwDataTypeoCreditBean> listFindVwDataTypeoCreditBeanByHeaderId(BigDecimal dataTypeoCreditHeaderId) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			if (VSMUtil.isNotEmpty(dataTypeoCreditHeaderId)) {
				crit.add(Restrictions.eq("dataTypeOCreditHeaderId", dataTypeoCreditHeaderId));
			}
			crit.addOrder(Order.asc("dataTypeOCreditDetailId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<VwDataTypeoCreditBean> listFindVwDataTypeoCreditBeanByApproveFlagId(VwDataPaymentDlForm form) {
		List<VwDataTypeoCreditBean> resultList = new ArrayList<VwDataTypeoCreditBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataTypeoCreditBean.class);
			// Only rows whose approve flag is 1 are listed, of the form's bank, account and payment
			// method where given and, for a normal broker, of its sale channels, in detail id order.
			crit.add(Restrictions.eq("approveFlag", 1));
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
			}
			// The broker type is compared with equals against StatusUtil.BROKER_TYPE_NORMAL, so it
			// must have that constant's type and value for the sale-channel filter to apply.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && StatusUtil.BROKER_TYPE_NORMAL.equals(form.getBrokerType())) {
				crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)", String.valueOf(form.getOwnerBrokerId()), StringType.INSTANCE));
			}
			crit.addOrder(Order.asc("dataTypeOCreditDetailId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	// insert data for flag table DataTypeoCreditHeader
	public void saveDataTypeoCredit(List<VwDataPaymentDlBean> transactionList, List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean, VwDataPaymentDlForm form, String userId, String myPage) {
		// Creates one typeo credit header and one detail per selected transaction, plus a log row
		// for BP and DL transactions, all in a single transaction. The header starts with both
		// document flags at 0 and status CHK_PAYBACK_CREDIT, which every detail and log row
		// shares.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {

			String statusCode = "CHK_PAYBACK_CREDIT";
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeoCreditHeaderBean header = new DataTypeoCreditHeaderBean();
			String bankCode = "";
			String bankAcc = "";
			// bankIdNAccountNo is read as code:account; "014:1234567890" gives bank code 014 and
			// account 1234567890. The parts are written back into the form, so the caller sees
			// them and the header copies them from there. When the field is empty, the form's own
			// bank code and account are used.
			if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
				bankCode = form.getBankIdNAccountNo().split(":")[0];
				bankAcc = form.getBankIdNAccountNo().split(":")[1];
				form.setBankCode(bankCode);
				form.setBankAccountNo(bankAcc);
			}
			// Totals come from the transactions passed in, not from the database: amounts 100.00,
			// 250.50 and 49.50 give a total of 400.00 over 3 lines. A null amount throws and rolls
			// back the whole save.
			BigDecimal count = BigDecimal.ZERO;
			BigDecimal sum = BigDecimal.ZERO;
			for (VwDataPaymentDlBean chk : transactionList) {
				count = count.add(BigDecimal.ONE);
				sum = sum.add(chk.getAmount());
			}
			header.setBankCode(form.getBankCode());
			header.setBankAccountNo(form.getBankAccountNo());
			header.setTotalAmount(sum);
			// count is a whole-number BigDecimal built by adding ONE, so its text always parses as
			// an Integer.
			header.setTotalLine(Integer.valueOf(count.toString()));
			header.setStatusCode(statusCode);
			header.setPaymentMethodCode(form.getPaymentMethodCode());
			header.setFlagDocExpense(BigDecimal.ZERO);
			header.setFlagDocMail(BigDecimal.ZERO);
			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			
			// The header is saved first so Hibernate assigns its id, which each detail below
			// copies as its header id.
			session.save(header);
			
			for (VwDataPaymentDlBean transId : transactionList) {

				// Only BP and DL transactions get a log row. BP goes to the payment log keyed by
				// transaction id; DL goes to the DL log, using the same id as the DL payment id.
				// Any other type still gets a detail row. A null data type throws and rolls
				// everything back.
				if (transId.getDataType().equals("BP")) {
					// อัพเดทข้อมูลลง DataPaymentLogBean
					DataPaymentLogBean logBean = new DataPaymentLogBean();
					logBean.setTransactionId(transId.getTransactionId());
					logBean.setActionTime(now);
					logBean.setStatusCode(statusCode);
					logBean.setUserId(userId);
					logBean.setPageCode(myPage);
					session.save(logBean);

				} else if (transId.getDataType().equals("DL")) {
					// อัพเดทข้อมูลลง DataPaymentDlLogBean
					DataPaymentDlLogBean logDlBean = new DataPaymentDlLogBean();
					logDlBean.setDataPaymentDlId(transId.getTransactionId());
					logDlBean.setActionTime(now);
					logDlBean.setStatusCode(statusCode);
					logDlBean.setUserId(userId);
					logDlBean.setPageCode(myPage);
					session.save(logDlBean);
				}

				// อัพเดทข้อมูลลง DataTypeoCreditDetail
				DataTypeoCreditDetailBean detailBean = new DataTypeoCreditDetailBean();
				detailBean.setTransactionId(transId.getTransactionId());
				detailBean.setDataTypeoCreditHeaderId(header.getDataTypeoCreditHeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setTransactionType(transId.getDataType());
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);
				// New details start with statement flag 0; saveFullOptionForVwDataTypeOStatement
				// later sets it to 1.
				detailBean.setStFlag(0);
				// Remark and code come from the listDataTypeoCreditDetailBean entry with the same
				// transaction id. The loop scans to the end, so with duplicates the last match
				// wins, and with no match both fields stay unset.
				if (listDataTypeoCreditDetailBean.size() != 0) {
					for (int i = 0; i < listDataTypeoCreditDetailBean.size(); i++) {
						if (listDataTypeoCreditDetailBean.get(i).getTransactionId().equals(transId.getTransactionId())) {
							detailBean.setTypeoCreditRemark(listDataTypeoCreditDetailBean.get(i).getTypeoCreditRemark());
							detailBean.setTypeoCreditCode(listDataTypeoCreditDetailBean.get(i).getTypeoCreditCode());
						}
					}	
				}
				
				session.save(detailBean);
			}
			// Header, log rows and details commit together; any failure before this point rolls
			// all of them back.
			tx.commit();
		}  catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Builds a credit letter header from typeo credit view rows and one letter detail per row, and
	 * sets use_flag to 1 on each source typeo credit detail; updateUseFlag sets it back to 0.
	 * Header totals, the code:account split and remark matching work as in saveDataTypeoCredit,
	 * and everything commits or rolls back as one transaction.
	 */
	public void saveDataCreditLetter(List<VwDataTypeoCreditBean> transactionList, List<DataCreditLetterDetailBean> listDataTypeoCreditDetailBean, VwDataPaymentDlForm form, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {

			String statusCode = "CHK_PAYBACK_CREDIT";
			tx = session.beginTransaction();
			Date now = new Date();
			DataCreditLetterHeaderBean header = new DataCreditLetterHeaderBean();
			String bankCode = "";
			String bankAcc = "";
			if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
				bankCode = form.getBankIdNAccountNo().split(":")[0];
				bankAcc = form.getBankIdNAccountNo().split(":")[1];
				form.setBankCode(bankCode);
				form.setBankAccountNo(bankAcc);
			}
			BigDecimal count = BigDecimal.ZERO;
			BigDecimal sum = BigDecimal.ZERO;
			for (VwDataTypeoCreditBean chk : transactionList) {
				count = count.add(BigDecimal.ONE);
				sum = sum.add(chk.getAmount());
			}
			header.setBankCode(form.getBankCode());
			header.setBankAccountNo(form.getBankAccountNo());
			header.setTotalAmount(sum);
			header.setTotalLine(Integer.valueOf(count.toString()));
			header.setStatusCode(statusCode);
			header.setPaymentMethodCode(form.getPaymentMethodCode());
			header.setFlagDocExpense(BigDecimal.ZERO);
			header.setFlagDocMail(BigDecimal.ZERO);
			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			
			session.save(header);
			
			
			// One native update serves every row; only its single positional parameter, the source
			// detail id, changes per pass.
			String sql = " update data_typeo_credit_detail a set a.use_flag = 1 where a.data_typeo_credit_detail_id = ?";

			SQLQuery sqlQuery = session.createSQLQuery(sql);
			for (VwDataTypeoCreditBean transId : transactionList) {

				// อัพเดทข้อมูลลง DataCreditLetterDetailBean
				DataCreditLetterDetailBean detailBean = new DataCreditLetterDetailBean();
				detailBean.setTransactionId(transId.getTransactionId());
				detailBean.setDataCreditLetterHeaderId(header.getDataCreditLetterHeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setTransactionType(transId.getDataType());
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);
				detailBean.setStFlag(0);
				detailBean.setUseFlag(1);
				// This id links the letter detail back to its source typeo credit detail and is
				// the same id the native update flags below.
				detailBean.setDataTypeoCreditDetailId(transId.getDataTypeOCreditDetailId());
	      
				if (listDataTypeoCreditDetailBean.size() != 0) {
					for (int i = 0; i < listDataTypeoCreditDetailBean.size(); i++) {
						if (listDataTypeoCreditDetailBean.get(i).getTransactionId().equals(transId.getTransactionId())) {
							detailBean.setTypeoCreditRemark(listDataTypeoCreditDetailBean.get(i).getTypeoCreditRemark());
							detailBean.setTypeoCreditCode(listDataTypeoCreditDetailBean.get(i).getTypeoCreditCode());
						}
					}	
				}
				
				// The letter detail is saved before its source is flagged, but both sit in the
				// same transaction, so at commit either both persist or neither does.
				session.save(detailBean);
				sqlQuery.setBigDecimal(0, transId.getDataTypeOCreditDetailId());			
				sqlQuery.executeUpdate();
			}
			
			tx.commit();
		}  catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Creates a statement from a set of typeo credit details. It copies headerBean into a new
	 * header, stamps the creator and time, and sets the total line to the detail count. For each
	 * detail it then saves a statement detail, writes a payment log, and marks the typeo credit
	 * detail as part of a statement with the header's dates.
	 */
	public void saveFullOptionForVwDataTypeOStatement(List<DataTypeoCreditDetailBean> detailList,DataTypeOCreditStHeaderBean headerBean  ,VwDataTypeOCreditForm form ,String userName ,String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeOCreditStHeaderBean newHeader = new DataTypeOCreditStHeaderBean();
			// Spring's BeanUtils.copyProperties(source, target) copies each property readable on
			// headerBean and writable on newHeader, so the payback and statement dates used below
			// come from headerBean; creator, created date and total line are then overwritten.
			BeanUtils.copyProperties(headerBean, newHeader );
			
			newHeader.setCreatedBy(userName);
			newHeader.setCreatedDate(now);
			// Seven details give a total line of 7.
			newHeader.setTotalLine(new BigDecimal(detailList.size()));
			
			session.save(newHeader);
			// ส่วนอัพเดทข้อมูลลง DataPaymentLogBean และ set flag ของ data_typeo_credit_detail
			DataPaymentLogBean logBean = null;
			for (int i = 0; i < detailList.size(); i++) {
				DataTypeOCreditStDetailBean newBean = new DataTypeOCreditStDetailBean();			
				newBean.setCreatedBy(userName);
				newBean.setCreatedDate(now);
				// Relies on the id Hibernate assigned to newHeader when it was saved above.
				newBean.setDataTypeOCreditStHeaderId(newHeader.getDataTypeOCreditStHeaderId());
				newBean.setDataTypeOCreditDetailId(detailList.get(i).getDataTypeoCreditDetailId());
				session.save(newBean);
				
			// อัพเดทข้อมูลลง DataPaymentLogBean
				logBean = new DataPaymentLogBean();
				logBean.setTransactionId(detailList.get(i).getTransactionId());
				logBean.setActionTime(now);
				// The log text is a fixed prefix plus an HTML <br> line for each of the form's new
				// payback and fee sums that is non-empty; with both empty only the prefix is
				// stored. The log status copies the detail's own status code.
				logBean.setAdditionalInfo("รายการคืนค่าธน.วงเงินบัตร Credit " 
				+(VSMUtil.isNotEmpty(form.getPayBackAmountNewSum())?"<br> -เพิ่มจำนวนเงินคืน : "+form.getPayBackAmountNewSum():"")
				+(VSMUtil.isNotEmpty(form.getFeeAmountNewSum())?"<br> -เพิ่มค่าธรรมเนียม : "+form.getFeeAmountNewSum():""));
				logBean.setStatusCode(detailList.get(i).getStatusCode());
				logBean.setUserId(userName);
				logBean.setPageCode(myPage);
				session.save(logBean);
			
				// อัพเดท flag stFlag ของ DataTypeoCreditDetailBean
				String updateSql = " update data_typeo_credit_detail d "
						+ "     set d.st_flag = '1' "
						+ "     , d.payback_date = :paybackDate "
						+ "     , d.st_date = :stDate "
						+ "     , d.updated_by = :updateBy "
						+ "     , d.updated_date = :updatedDate "
						+ "   where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
				// The update is rebuilt for each row. It sets st_flag to '1' and copies
				// payback_date and st_date from the new header; the two statement removal methods
				// below reset these to '0' and null.
				SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
				updateQueryDetail.setBigDecimal("detailId", detailList.get(i).getDataTypeoCreditDetailId());
				updateQueryDetail.setDate("paybackDate", newHeader.getPaybackDate());
				updateQueryDetail.setDate("stDate", newHeader.getStDate());
				updateQueryDetail.setString("updateBy", userName);
				updateQueryDetail.setDate("updatedDate", now);
				updateQueryDetail.executeUpdate();
			}
			
			tx.commit();
		}  catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
		
	/**
	 * Removes one typeo credit detail from its statement. It finds the statement detail rows for
	 * the form's detail id, takes the header of the first one, and reads all statement details
	 * under that header to decide whether the header goes too.
	 */
	public Integer saveDataTypeoCreditStDetailDelOneByOne(VwDataTypeOCreditForm form, String  userName ,String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataTypeOCreditStDetailBean> resultList = new ArrayList<DataTypeOCreditStDetailBean>();
		List<DataTypeOCreditStDetailBean> resultListR2 = new ArrayList<DataTypeOCreditStDetailBean>();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now =new Date();		
			Criteria criteriaR1 = session.createCriteria(DataTypeOCreditStDetailBean.class);	
			Criteria criteriaR2 = session.createCriteria(DataTypeOCreditStDetailBean.class);
			
			
			if (VSMUtil.isNotEmpty(form.getDataTypeOCreditDetailId())) {
				criteriaR1.add(Restrictions.eq("dataTypeOCreditDetailId",form.getDataTypeOCreditDetailId()));
			}
			resultList = criteriaR1.list();
			
			// The statement header is taken from the first statement detail found for this typeo
			// credit detail.
			if (VSMUtil.isNotEmpty(resultList.get(0).getDataTypeOCreditStHeaderId())) {
				criteriaR2.add(Restrictions.eq("dataTypeOCreditStHeaderId",resultList.get(0).getDataTypeOCreditStHeaderId()));
			}
			resultListR2 = criteriaR2.list();
			
			// A single statement detail means the whole statement header row is deleted. Otherwise
			// only this detail's statement rows are deleted and the header's line count drops by
			// one.
			if (resultListR2.size()==1||resultListR2.size()==0) {
				String deleteHeader = "delete from data_typeo_credit_st_header h where h.DATA_TYPEO_CREDIT_ST_HEADER_ID = :headerId";
				SQLQuery queryHeader =session.createSQLQuery(deleteHeader);
				queryHeader.setBigDecimal("headerId", resultListR2.get(0).getDataTypeOCreditStHeaderId());
				queryHeader.executeUpdate();
			}
			else if (resultListR2.size()>1) {
				String deleteDetail = "delete from data_typeo_credit_st_detail d where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
				SQLQuery queryDetail = session.createSQLQuery(deleteDetail);
				queryDetail.setBigDecimal("detailId", form.getDataTypeOCreditDetailId());
				queryDetail.executeUpdate();
				String updateHeader = " update data_typeo_credit_st_header h "
						+ "     set h.total_line = :totalLine "
						+ "    , h.updated_by = :updateBy "
						+ "     , h.updated_date = :updatedDate "
						+ "    where h.DATA_TYPEO_CREDIT_ST_HEADER_ID = :headerId ";
				SQLQuery updateQueryHeader = session.createSQLQuery(updateHeader);
				updateQueryHeader.setBigDecimal("headerId", resultListR2.get(0).getDataTypeOCreditStHeaderId());
				// The new total comes from the rows read before the delete: a header with 4
				// details gets total_line 3.
				updateQueryHeader.setBigDecimal("totalLine", new BigDecimal(resultListR2.size()-1));
				updateQueryHeader.setString("updateBy", userName);
				updateQueryHeader.setDate("updatedDate", now);
				updateQueryHeader.executeUpdate();

			
			}
			// In both branches the typeo credit detail gets st_flag '0' with payback and statement
			// dates cleared, reversing what saveFullOptionForVwDataTypeOStatement wrote.
			String updateSql = " update data_typeo_credit_detail d "
					+ "     set d.st_flag = '0' "
					+ "     , d.payback_date = :paybackDate "
					+ "     , d.st_date = :stDate "
					+ "     , d.updated_by = :updateBy "
					+ "     , d.updated_date = :updatedDate "
					+ "   where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
			SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
			updateQueryDetail.setBigDecimal("detailId", form.getDataTypeOCreditDetailId());
			updateQueryDetail.setDate("paybackDate", null);
			updateQueryDetail.setDate("stDate", null);
			updateQueryDetail.setString("updateBy", userName);
			updateQueryDetail.setDate("updatedDate", now);
			updateQueryDetail.executeUpdate();

			tx.commit();
		}  catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Dissolves a whole statement in one transaction. Every typeo credit detail listed under the
	 * form's statement header is reset to st_flag '0' with its dates cleared, and then the header
	 * row is deleted.
	 */
	public Integer dataTypeoCreditStDelByAllHeaderAndDetailWithUpdateFlag(VwDataTypeOCreditForm form, String  userName ,String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataTypeOCreditStDetailBean> resultList = new ArrayList<DataTypeOCreditStDetailBean>();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now =new Date();		
			Criteria criteria = session.createCriteria(DataTypeOCreditStDetailBean.class);	
			if (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())) {
				criteria.add(Restrictions.eq("dataTypeOCreditStHeaderId",form.getDataTypeoCreditStHeaderId()));
			}
			resultList = criteria.list();
			
			String updateSql = " update data_typeo_credit_detail d "
					+ "     set d.st_flag = '0' "
					+ "     , d.payback_date = :paybackDate "
					+ "     , d.st_date = :stDate "
					+ "     , d.updated_by = :updateBy "
					+ "     , d.updated_date = :updatedDate "
					+ "   where d.DATA_TYPEO_CREDIT_DETAIL_ID = :detailId";
			Integer start = 0;
			for (DataTypeOCreditStDetailBean bean : resultList) {	
			SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
			updateQueryDetail.setBigDecimal("detailId", bean.getDataTypeOCreditDetailId());
			updateQueryDetail.setDate("paybackDate", null);
			updateQueryDetail.setDate("stDate", null);
			updateQueryDetail.setString("updateBy", userName);
			updateQueryDetail.setDate("updatedDate", now);
			// executeUpdate returns the number of rows changed, and summing these checks that
			// every listed detail still exists. With 5 statement details and 5 rows updated the
			// sum is 5 and the header is deleted. If one typeo credit detail row is gone, the sum
			// is 4 and everything is rolled back. With no statement details, 0 equals size 0 and
			// the header is deleted.
			int updateFlag = updateQueryDetail.executeUpdate();
			start+=updateFlag;	
			}
			if (start==resultList.size()) {
				String deleteHeader = "delete from data_typeo_credit_st_header h where h.DATA_TYPEO_CREDIT_ST_HEADER_ID = :headerId";
				SQLQuery queryHeader =session.createSQLQuery(deleteHeader);
				queryHeader.setParameter("headerId", form.getDataTypeoCreditStHeaderId());
				queryHeader.executeUpdate();
			}else {
				log.info("ไม่สารถลบได้เนื่องจาก ข้อมูล Update กับข้อมูล Detlete ไม่ตรงกัน");
				// The rollback happens here, and the thrown exception then reaches the catch,
				// where isActive() stops a second rollback before the error is rethrown wrapped.
				tx.rollback();
				throw new RuntimeException("update count does not match statement detail count");
			}

			tx.commit();
		}  catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null && tx.isActive()) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * Confirms a payback in one transaction. It updates the given typeo credit details and writes
	 * a log row for every payment and DL payment, with a confirmation text carrying today's date
	 * as dd/MM/yyyy. It also stamps each payment's typeoAccountDate with now;
	 * unApproveDataTypeoCredit clears that date again.
	 */
	public void approveDataTypeoCredit(List<DataPaymentBean> listDataPaymentBean, List<DataPaymentDlBean> listDataPaymentDlBean, List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {

			Date now = new Date();
			String statusCode = "CHK_PAYBACK_CREDIT";
			String info = "ยืนยันการคืนวงเงินบัตรเครดิต วันที่ " + DateUtil.toFormatString(now, "dd/MM/yyyy");

			tx = session.beginTransaction();
			
			// clear the DataPaymentBean reference before updating each detail
			if (listDataTypeoCreditDetailBean.size() != 0) {
				for (DataTypeoCreditDetailBean dataTypeoCreditDetailBean : listDataTypeoCreditDetailBean) {
					dataTypeoCreditDetailBean.setDataPaymentBean(null);
					session.update(dataTypeoCreditDetailBean);	
				}
				
			}
			
			if (listDataPaymentBean.size() != 0) {
				for (DataPaymentBean dataPaymentBean : listDataPaymentBean) {
					// update DataPaymentLog
					DataPaymentLogBean logBean = new DataPaymentLogBean();
					logBean.setTransactionId(dataPaymentBean.getTransactionId());
					logBean.setActionTime(now);
					logBean.setStatusCode(statusCode);
					logBean.setUserId(userId);
					logBean.setPageCode(myPage);
					logBean.setAdditionalInfo(info);
					session.save(logBean);
					
					// session.update reattaches the caller's own object, so these null
					// associations and the new dates are also visible to the caller after the
					// call.
					dataPaymentBean.setDataStatusBean(null);
					dataPaymentBean.setMstBankBean(null);
					dataPaymentBean.setMstPaymentMethodBean(null);
					dataPaymentBean.setTypeoAccountDate(now);
					dataPaymentBean.setUpdatedBy(userId);
					dataPaymentBean.setUpdatedDate(now);
					session.update(dataPaymentBean);
				}
			}

			if (listDataPaymentDlBean.size() != 0) {
				for (DataPaymentDlBean dataPaymentDlBean : listDataPaymentDlBean) {
					// update DataPaymentDlLog
					DataPaymentDlLogBean dataPaymentDlLogBean = new DataPaymentDlLogBean();
					dataPaymentDlLogBean.setDataPaymentDlId(dataPaymentDlBean.getDataPaymentDlId());
					dataPaymentDlLogBean.setActionTime(now);
					dataPaymentDlLogBean.setStatusCode(statusCode);
					dataPaymentDlLogBean.setUserId(userId);
					dataPaymentDlLogBean.setPageCode(myPage);
					dataPaymentDlLogBean.setAdditionalInfo(info);
					session.save(dataPaymentDlLogBean);

					dataPaymentDlBean.setTypeoAccountDate(now);
					dataPaymentDlBean.setUpdatedBy(userId);
					dataPaymentDlBean.setUpdatedDate(now);
					session.update(dataPaymentDlBean);
				}
			}
			
			tx.commit();		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * Reverses a payback and discards its batch. It logs DROP_DATA_PAYBACK with a cancellation
	 * text for each payment and DL payment and clears their typeoAccountDate. It then deletes
	 * every detail of the form's header and the header itself.
	 */
	public void unApproveDataTypeoCredit(List<DataPaymentBean> listDataPaymentBean, List<DataPaymentDlBean> listDataPaymentDlBean, VwDataTypeOCreditForm form, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();	
			Date now = new Date();
			String statusCode = "DROP_DATA_PAYBACK";
			String info = "ยกเลิกการคืนวงเงินบัตรเครดิต";

			if (listDataPaymentBean.size() != 0) {
				for (DataPaymentBean dataPaymentBean : listDataPaymentBean) {
					// update DataPaymentLog
					DataPaymentLogBean logBean = new DataPaymentLogBean();
					logBean.setTransactionId(dataPaymentBean.getTransactionId());
					logBean.setActionTime(now);
					logBean.setStatusCode(statusCode);
					logBean.setUserId(userId);
					logBean.setPageCode(myPage);
					logBean.setAdditionalInfo(info);
					session.save(logBean);
					
					dataPaymentBean.setDataStatusBean(null);
					dataPaymentBean.setMstBankBean(null);
					dataPaymentBean.setMstPaymentMethodBean(null);
					dataPaymentBean.setTypeoAccountDate(null);
					dataPaymentBean.setUpdatedBy(userId);
					dataPaymentBean.setUpdatedDate(now);
					session.update(dataPaymentBean);
				}
			}

			if (listDataPaymentDlBean.size() != 0) {
				for (DataPaymentDlBean dataPaymentDlBean : listDataPaymentDlBean) {
					// update DataPaymentDlLog
					DataPaymentDlLogBean dataPaymentDlLogBean = new DataPaymentDlLogBean();
					dataPaymentDlLogBean.setDataPaymentDlId(dataPaymentDlBean.getDataPaymentDlId());
					dataPaymentDlLogBean.setActionTime(now);
					dataPaymentDlLogBean.setStatusCode(statusCode);
					dataPaymentDlLogBean.setUserId(userId);
					dataPaymentDlLogBean.setPageCode(myPage);
					dataPaymentDlLogBean.setAdditionalInfo(info);
					session.save(dataPaymentDlLogBean);

					dataPaymentDlBean.setTypeoAccountDate(null);
					dataPaymentDlBean.setUpdatedBy(userId);
					dataPaymentDlBean.setUpdatedDate(now);
					session.update(dataPaymentDlBean);
				}
			}

			// Delete DataTypeoCreditDetail
			String delete = "delete from DATA_TYPEO_CREDIT_DETAIL d where d.data_typeo_credit_header_id = :headerId";
			// Details are deleted before the header they point to. Both deletes run in the same
			// transaction as the log rows and payment updates, so a failure leaves payments,
			// details and header as they were.
			SQLQuery query = session.createSQLQuery(delete);
			query.setParameter("headerId", form.getDataTypeOCreditHeaderId());
			query.executeUpdate();

			// Delete DataTypeoCreditHeader
			delete = "delete from DATA_TYPEO_CREDIT_HEADER h where h.data_typeo_credit_header_id = :headerId";
			query = session.createSQLQuery(delete);
			query.setParameter("headerId", form.getDataTypeOCreditHeaderId());
			query.executeUpdate();

			tx.commit();
		} catch (Exception ex) {
			// Unlike most writers here, failures are rethrown without being logged first.
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Removes one detail from a typeo credit header and rewrites the header totals. The totals
	 * come from the form rather than being re-read: a form total of 1000.00 over 4 lines minus a
	 * detail of 250.00 gives 750.00 over 3 lines. The form must therefore hold the header's
	 * current totals.
	 */
	public void delDetail(VwDataTypeOCreditForm form, BigDecimal id, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			Date now = new Date();
			
			// update header
			DataTypeoCreditHeaderBean header = new DataTypeoCreditHeaderBean();
			DataTypeoCreditDetailBean detail = new DataTypeoCreditDetailBean();
			BigDecimal count = BigDecimal.ZERO;
			BigDecimal sum = BigDecimal.ZERO;

			// A detail or header that cannot be found makes a later step fail inside the try, so
			// nothing changes and the error is rethrown.
			detail = findDataTypeoCreditDetailById(id);
			count = new BigDecimal(form.getTotalLine().intValue() - 1);
			sum = form.getTotalAmount().subtract(detail.getAmount());

			header = findDataTypeoCreditHeaderById(detail.getDataTypeoCreditHeaderId());
			
			header.setTotalAmount(sum);
			header.setTotalLine(Integer.valueOf(count.toString()));			
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			// The header update and the detail delete share one transaction and commit together.
			session.update(header);

			// Delete DataTypeoCreditDetail
			String delete = "delete from DATA_TYPEO_CREDIT_DETAIL d where d.data_typeo_credit_DETAIL_id = :detailId";
			SQLQuery query = session.createSQLQuery(delete);
			query.setBigDecimal("detailId", id);
			query.executeUpdate();

			tx.commit();
		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Saves one detail in its own transaction. It returns true after commit; a failure inside the
	 * try is logged, rolled back and reported as false rather than thrown.
	 */
	public boolean insertMethodDataTypeoCreditDetail(DataTypeoCreditDetailBean bean) {
		boolean flag = false;

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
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
	 * Header counterpart of insertMethodDataTypeoCreditDetail: true after commit, false after a
	 * logged rollback.
	 */
	public boolean insertMethodDataTypeoCreditHeader(DataTypeoCreditHeaderBean bean) {
		boolean flag = false;

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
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
	 * Save imported data typeo credit header and details, then run the id check procedure.
	 */
	public void updateImportDataTypeoCredit(List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean,ImportDataForm form, String userId, String myPage) {
		// The header is built from the imported rows: the total is the sum of their amounts, the
		// line count is their number, and the expense number comes from the form. Each detail
		// copies the imported fields onto a new bean tied to the new header, with status
		// CHK_PAYBACK_CREDIT and statement flag 0.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = "CHK_PAYBACK_CREDIT";
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeoCreditHeaderBean header = new DataTypeoCreditHeaderBean();
			String bankCode = "";
			String bankAcc = "";
			// The same code:account split as in saveDataTypeoCredit, for example "014:1234567890".
			if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
				bankCode = form.getBankIdNAccountNo().split(":")[0];
				bankAcc = form.getBankIdNAccountNo().split(":")[1];
				form.setBankCode(bankCode);
				form.setBankAccountNo(bankAcc);
			}
			BigDecimal count = BigDecimal.ZERO;
			BigDecimal sum = BigDecimal.ZERO;
			for (int i = 0; i < listDataTypeoCreditDetailBean.size(); i++) {
				count = count.add(BigDecimal.ONE);
				sum = sum.add(listDataTypeoCreditDetailBean.get(i).getAmount());
			}
			header.setBankCode(form.getBankCode());
			header.setBankAccountNo(form.getBankAccountNo());
			header.setTotalAmount(sum);
			header.setTotalLine(Integer.valueOf(count.toString()));
			header.setStatusCode(statusCode);
			header.setPaymentMethodCode(form.getPaymentMethodCode());
			header.setFlagDocExpense(BigDecimal.ZERO);
			header.setFlagDocMail(BigDecimal.ZERO);
			header.setExpenseNo(form.getExpenseNo());
			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			session.save(header);
			
			for(int i = 0; i < listDataTypeoCreditDetailBean.size(); i++) {
				DataTypeoCreditDetailBean detailBean = new DataTypeoCreditDetailBean();
				detailBean.setDataTypeoCreditHeaderId(header.getDataTypeoCreditHeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);
				detailBean.setStFlag(0);
				// Every imported detail takes the form's bank account number, not a value from the
				// imported row.
				detailBean.setBankAccountNo(form.getBankAccountNo());
				detailBean.setCreditCardNo(listDataTypeoCreditDetailBean.get(i).getCreditCardNo());
				detailBean.setPaymentDate(listDataTypeoCreditDetailBean.get(i).getPaymentDate());
				detailBean.setMatchingTaskCode(listDataTypeoCreditDetailBean.get(i).getMatchingTaskCode());
				detailBean.setPeriodName(listDataTypeoCreditDetailBean.get(i).getPeriodName());
				detailBean.setPaymentMethodCode(listDataTypeoCreditDetailBean.get(i).getPaymentMethodCode());
				detailBean.setAmount(listDataTypeoCreditDetailBean.get(i).getAmount());
				detailBean.setMerchantId(listDataTypeoCreditDetailBean.get(i).getMerchantId());
				detailBean.setCreditCardHolder(listDataTypeoCreditDetailBean.get(i).getCreditCardHolder());
				detailBean.setInsuredName(listDataTypeoCreditDetailBean.get(i).getInsuredName());
				detailBean.setRef2(listDataTypeoCreditDetailBean.get(i).getRef2());
				detailBean.setTypeoCreditCode(listDataTypeoCreditDetailBean.get(i).getTypeoCreditCode());
				detailBean.setApproveCode(listDataTypeoCreditDetailBean.get(i).getApproveCode());
				detailBean.setTypeoCreditRemark(listDataTypeoCreditDetailBean.get(i).getTypeoCreditRemark());
				
				session.save(detailBean);
			}
			tx.commit();
			// The procedure is called only after the commit, outside the transaction, with the
			// user id and the new header id. If the call fails, the imported header and details
			// stay committed, isActive() skips the rollback, and the error is rethrown wrapped.
			Query query = session.createSQLQuery("CALL check_id_data_typeo_credit(?,?)");
			query.setString(0, userId);
			query.setBigDecimal(1, header.getDataTypeoCreditHeaderId());
			query.executeUpdate();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null && tx.isActive()) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * save Credit Letter ID
	 */
	public void saveCreditLetterId(MstCreditLetterForm form, String userId) {
		// Records a credit letter on a header: the letter id, the letter date from the form's
		// effective date, and flagDocMail 1. listDataTransformForDataTypeoCredit's inclusion
		// filter checks that flag as '1'. A header id that finds nothing makes the update fail and
		// roll back.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			tx = session.beginTransaction();
			
			DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
			dataTypeoCreditHeaderBean.setCreditLetterId(form.getCreditLetterId());
			dataTypeoCreditHeaderBean.setFlagDocMail(BigDecimal.ONE);
			dataTypeoCreditHeaderBean.setCreditLetterDate(form.getEffectiveDate());
			dataTypeoCreditHeaderBean.setUpdatedBy(userId);
			dataTypeoCreditHeaderBean.setUpdatedDate(now);
			
			session.update(dataTypeoCreditHeaderBean);		
			
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * save Credit Expense ID
	 */
	public void saveCreditExpenseId(MstCreditLetterForm form, String userId) {
		// Records an expense document on a header: creditExpenseId takes the form's credit letter
		// id field, creditExpenseDate takes its effective date, and flagDocExpense becomes 1. As
		// with the letter, a missing header rolls back and rethrows.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			tx = session.beginTransaction();
			
			DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
			dataTypeoCreditHeaderBean.setCreditExpenseId(form.getCreditLetterId());
			dataTypeoCreditHeaderBean.setFlagDocExpense(BigDecimal.ONE);
			dataTypeoCreditHeaderBean.setCreditExpenseDate(form.getEffectiveDate());
			dataTypeoCreditHeaderBean.setUpdatedBy(userId);
			dataTypeoCreditHeaderBean.setUpdatedDate(now);
			
			session.update(dataTypeoCreditHeaderBean);		
	
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts header view rows with the view form filters; a ParseException is logged and gives
	 * null, not 0.
	 */
	public Integer countVwDataTypeoCreditHeader(final VwDataTypeoCreditHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(VwDataTypeoCreditHeaderBean.class);
		try {
			makeVwDataTypeoCreditHeaderForm(form, criteria);
			criteria.setProjection(Projections.count("dataTypeoCreditHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Returns one page of the header view with the same 1-based paging as
	 * listDataTypeoCreditHeader; page 2 of size 50 returns rows 51 to 100. Errors are logged and
	 * give null.
	 */
	public List<VwDataTypeoCreditHeaderBean> listVwDataTypeoCreditHeader(final VwDataTypeoCreditHeaderForm form, final int currentPage, final int pageSize) {
		List<VwDataTypeoCreditHeaderBean> resultList = new ArrayList<VwDataTypeoCreditHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = currentSession.createCriteria(VwDataTypeoCreditHeaderBean.class);
			makeVwDataTypeoCreditHeaderForm(form, criteria);
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			resultList = null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
}
