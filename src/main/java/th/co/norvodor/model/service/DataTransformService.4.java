package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.TopUpLoanBranchBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwDataPaymentBooking;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Builds Hibernate criteria and SQL queries that filter and look up data payment records.
 */
public class DataTransformService implements Serializable {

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
                VwDataPayment bean = resultList.get(0);
                return bean;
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
                VwDataPaymentBooking bean = resultList.get(0);
                return bean;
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
}
