package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDownloadTmpBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Query service for payment records. Every method opens the current Hibernate session and closes
 * it in a finally block, so no entity is returned attached to an open session.
 */
public class DataTransformService implements Serializable {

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
}
