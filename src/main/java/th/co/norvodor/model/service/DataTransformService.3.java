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
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.TopUpLoanBranchBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Builds Hibernate Criteria queries over DataPaymentBean. Every filter is AND-ed, so two form
 * fields that target the same column (amount and amountBegin, or paymentDate and paymentDateFrom)
 * both apply.
 */
public class DataTransformService implements Serializable {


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
	
}
