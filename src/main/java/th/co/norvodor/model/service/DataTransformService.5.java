package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Builds Hibernate Criteria searches over payment rows from a DataTransformForm. Every filter is
 * optional and is added only when its form value is set. All added filters are ANDed together.
 */
public class DataTransformService implements Serializable {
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
}
