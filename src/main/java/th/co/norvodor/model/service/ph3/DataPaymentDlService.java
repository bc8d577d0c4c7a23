/*
 * Reads and writes payment download records through Hibernate: filtered, paged, counted and summed
 * queries over the data_payment_dl and data_payment_dl_tmp tables, and check and log queries over
 * data_load_file_log joined to bank accounts. The private makeCriteriaDataPaymentDl turns a
 * DataPaymentDlForm into restrictions, and most list, page, count and summary methods on those
 * tables run it first, so a count agrees with the pages it totals. Every method that touches the
 * database takes a session from HibernateUtil and closes it in finally, and each writing method
 * begins and commits its own transaction. Manual entry goes through saveDataPaymentDLTmp, which
 * builds each row's fixed-width text with generateDataDownloadFileString and numbers its send
 * round with genRoundNo before saving the row and its log records.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataPaymentDlAS400LogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpLogBean;
import th.co.norvodor.model.beanph3.MtlDwlsendBean;
import th.co.norvodor.model.beanph3.VwCompareDlSentReceiveBean;
import th.co.norvodor.model.beanph3.VwDlTmpDailySummayBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.beanph3.form.DataPaymentDlTmpForm;
import th.co.norvodor.model.beanph3.view.SummaryDataPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwLoadPaymentDlCheckBean;
import th.co.norvodor.model.beanph3.view.VwLoadStatementCheckBean;
import th.co.norvodor.model.beanph3.view.VwLogBillPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwPaymentDlDailySummaryBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no state besides the logger; each database method obtains its own session and closes it
 * before returning or throwing.
 */
public class DataPaymentDlService {
	private static Logger log = Logger.getLogger(DataPaymentDlService.class);

	/**
	 * Adds one restriction per non-empty form field to crit, and the criteria ANDs them together;
	 * empty fields add nothing, so an empty form leaves crit unfiltered. It only adds
	 * restrictions, never orders or projections, which lets the list, count and summary methods
	 * share it and then add their own sorting, paging or grouping.
	 */
	private void makeCriteriaDataPaymentDl(DataPaymentDlForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getDataPaymentDlId())) {

			crit.add(Restrictions.eq("dataPaymentDlId", form.getDataPaymentDlId()));
		}
		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {

			// Text fields such as agency code are matched as substrings by wrapping the input in
			// %, so an input of 12 also matches 0123.
			crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {

			// No wildcards are added here, so application number matches the exact value unless
			// the input itself contains % or _.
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

		// The account filter switches column with statusImpCode: without a status it compares
		// bankAccountNo, with one it compares bankAccountNoInit, so the same input can match
		// different rows.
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
		// Amount inputs combine like this: amount alone gives equality and amount with amountEnd
		// an inclusive range; below, amountBegin alone gives amount >= amountBegin and amountBegin
		// with amountEnd a range. If amount and amountBegin are both set along with amountEnd,
		// both ranges apply together.
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountEnd())) {

			crit.add(Restrictions.eq("amount", form.getAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {

			crit.add(Restrictions.between("amount", form.getAmount(), form.getAmountEnd()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode", form.getStatusGroupCode()));
		}

		// Created-date filters use raw SQL so trunc can drop the time part of created_date;
		// Hibernate replaces {alias} with the root table alias. The dates are turned into strings
		// by DateUtil and read back by to_date with the dd/mm/yyyy mask.
		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom()) && VSMUtil.isNotEmpty(form.getCreatedDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) between to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom())
						+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getCreatedDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				// A ParseException only prints its stack trace, so this date filter is left out
				// and the query runs without it.
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom()) && VSMUtil.isEmpty(form.getCreatedDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom())
						+ "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// The from/to pairs for payment date, and for matched date below, follow one rule: from
		// alone means that exact value, from and to an inclusive range, and a to value without a
		// from is ignored. paymentDate above adds its own equality as well.
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}

		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.like("policyNo", "%" + form.getPolicyNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {

			crit.add(Restrictions.ge("amount", form.getAmountBegin()));

		}
		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {

			crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
		}

		if (VSMUtil.isNotEmpty(form.getBookingBy())) {
			crit.add(Restrictions.like("bookingBy", "%" + form.getBookingBy() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}

		if (VSMUtil.isNotEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("statusImpCode", form.getStatusImpCode()));
		}

		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode", form.getStatusGroupCode()));
		}

		if (VSMUtil.isNotEmpty(form.getStateId())) {
			crit.add(Restrictions.eq("stateId", form.getStateId()));
		}

		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
			crit.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
		} else if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
			crit.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));
		}

		if (VSMUtil.isNotEmpty(form.getInsuranceTypeCode())) {
			crit.add(Restrictions.eq("insuranceTypeCode", form.getInsuranceTypeCode()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.like("chequeNo", "%" + form.getChequeNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getChecklistBy())) {
			crit.add(Restrictions.eq("checklistBy", form.getChecklistBy()));
		}
		
		
		if(VSMUtil.isNotEmpty(form.getSaleChannelId())){
			crit.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
		}
		
		// createdDate alone gives a single-day match on the truncated created_date and can stack
		// with the from/to filters above.
		if(VSMUtil.isNotEmpty(form.getCreatedDate())){
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate())
						+ "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		// Payment time uses the same pair rule: both bounds give an inclusive range, only the from
		// value gives equality.
		if(VSMUtil.isNotEmpty(form.getPaymentTimeFrom()) && VSMUtil.isNotEmpty(form.getPaymentTimeTo())){
			crit.add(Restrictions.between("paymentTime", form.getPaymentTimeFrom(), form.getPaymentTimeTo()));
		}else if(VSMUtil.isNotEmpty(form.getPaymentTimeFrom()) && VSMUtil.isEmpty(form.getPaymentTimeTo())){
			crit.add(Restrictions.eq("paymentTime", form.getPaymentTimeFrom()));
		}
	}

	
	/**
	 * Lists bank accounts left-joined to their data_load_file_log rows with file_type 4. The
	 * payment date, file name and account conditions are appended to the join's ON clause, while
	 * the day of b.load_date, taken from form.getStartTime(), goes into WHERE; rows are ordered by
	 * load_date and mapped to VwLoadStatementCheckBean.
	 */
	@SuppressWarnings("unchecked")
	public List<VwLoadStatementCheckBean> loadPaymentCheckBeanList(DataTransformForm form) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			String sqlCommand = " select *  from mst_bank_account a  left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no  and b.file_type = 4 ";

			// Both payment dates must be set for this range to apply; either one alone is ignored.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				sqlCommand += " and trunc(payment_date) between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}

			// Each optional named parameter is appended to the SQL under the same test that binds
			// it further down; the two tests must stay in step, or Hibernate fails on a parameter
			// that is bound but absent from the SQL, or present but never bound.
			if (VSMUtil.isNotEmpty(form.getFileName())) {

				sqlCommand += " and b.file_name like :fileName";
			}

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				sqlCommand += " and a.bank_account_no = :bankAccountNo ";
			}

			// getStartTime() is required here: the WHERE clause is always appended, formatted as
			// dd/MM/yyyy to match the to_date mask.
			sqlCommand += " where trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";

			sqlCommand += " order by b.load_date ";
			log.info(sqlCommand);

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setParameter("fileName", "%" + form.getFileName() + "%");
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				sqlQuery.setParameter("bankAccountNo", form.getBankAccountNo());
			}
			// addEntity makes Hibernate build VwLoadStatementCheckBean instances from the result
			// columns, so the select list must supply every column that entity maps.
			sqlQuery.addEntity(VwLoadStatementCheckBean.class);

			return sqlQuery.list();

		} catch (Exception ex) {
			// Any failure, including a date ParseException, is rethrown unchecked with the cause
			// kept.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one page of VwLogBillPaymentDlBean rows matching the non-empty DataTransformForm
	 * fields, latest finishTime first. On any exception it logs and returns the empty list created
	 * at the start, so callers cannot tell a failure from no matches.
	 */
	@SuppressWarnings("unchecked")
	public List<VwLogBillPaymentDlBean> searchVwDownload(DataTransformForm bean, int currentPage, int pageSize) {
		List<VwLogBillPaymentDlBean> dataLoadFileLogList = new ArrayList<VwLogBillPaymentDlBean>();

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(VwLogBillPaymentDlBean.class);

			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}

			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}

			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}

			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					// start_time is compared by day through raw SQL; a ParseException only prints
					// its trace and drops this filter.
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// fileType and listOfFileType can both apply; when both are set, a row must equal
			// fileType and also be in the list.
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}

			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));

			}
			// Owner broker limits rows to the sale channels linked to that broker in
			// mst_sale_channel_broker; the broker id is written straight into the subquery text,
			// and the same fragment is printed to standard output.
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {

				criteria.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = " + bean.getOwnerBrokerId()
						+ ")"));

				System.out.println("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = "
						+ bean.getOwnerBrokerId() + ")");
			}

			if (VSMUtil.isNotEmpty(bean.getFileName())) {

				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			 criteria.addOrder(org.hibernate.criterion.Order.desc("finishTime"));
			// Pages are 1-based: page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and returns
			// at most 20, so rows 41 to 60 of the finishTime order.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);

			dataLoadFileLogList = criteria.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}
	
	/**
	 * Lists each bank account that has a mst_account_file_dl_mapping entry, left-joined to its
	 * file_type 4 load log rows whose file_name_dl matches the mapping. Unlike
	 * loadPaymentCheckBeanList, the optional filters are appended after WHERE, so they restrict
	 * the final rows rather than the join.
	 */
	public List<VwLoadPaymentDlCheckBean> loadPaymentDlCheckBeanList(DataTransformForm form) {

		Session session = HibernateUtil.getCurrentSession();

		try {
			// Columns are named one by one because mst_bank_account, the mapping and
			// data_load_file_log share names such as bank_code and bank_account_no; the prefixed
			// columns pick which table's value VwLoadPaymentDlCheckBean receives.
			String sqlCommand = " select a.bank_code,\n" +
					"       a.bank_account_no,\n" +
					"       a.bank_account_name,\n" +
					"       branch_id,\n" +
					"       account_type_id,\n" +
					"       created_by,\n" +
					"       created_date,\n" +
					"       updated_by,\n" +
					"       updated_date,\n" +
					"       a.status_flag,\n" +
					"       partner_code,\n" +
					"       rpt_seq_no,\n" +
					"       m.file_format_id,\n" +
					"       data_load_file_log_id,\n" +
					"       file_name,\n" +
					"       payment_method_code,\n" +
					"       load_by,\n" +
					"       load_date,\n" +
					"       start_time,\n" +
					"       finish_time,\n" +
					"       total_amount,\n" +
					"       success_amount,\n" +
					"       fail_amount,\n" +
					"       data_group_id,\n" +
					"       file_type,\n" +
					"       broker_id,\n" +
					"       sale_channel_id,\n" +
					"       policy_check,\n" +
					"       policy_check_remark,\n" +
					"       reconcile_remark,\n" +
					"       open_balance,\n" +
					"       balance,\n" +
					"       payment_date,\n" +
					"       special_type,\n" +
					"       path_file,\n" +
					"       m.file_name_dl\n" +
					"  from mst_bank_account a\n" +
					"  join mst_account_file_dl_mapping m\n" +
					"    on a.bank_account_no = m.bank_account_no\n" +
					"  left join data_load_file_log b\n" +
					"    on b.bank_code = a.bank_code\n" +
					"   and b.bank_account_no = a.bank_account_no\n" +
					"   and b.bank_code = m.bank_code\n" +
					"   and b.bank_account_no = m.bank_account_no\n" +
					"   and b.file_name_dl = m.file_name_dl\n" +
					"   and b.file_type = 4 \n";
			
			// The day of b.start_time must equal form.getStartTime(), which is required here; the
			// later conditions are added with and after this WHERE.
			sqlCommand += " where trunc(b.start_time) = to_date('"
					+ DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy")
					+ "','dd/mm/yyyy') ";

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
					&& VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				// The payment date range needs both ends; either one alone is ignored.
				sqlCommand += " and payment_date between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom())
						+ "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}

			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlCommand += " and b.file_name like :fileName";
			}

			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				sqlCommand += " and a.bank_code = :bankCode";
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				sqlCommand += " and a.bank_account_no = :bankAccountNo";
			}

			// Rows are ordered by account number, and each placeholder appended above is bound
			// below under the same test.
			sqlCommand += " order by a.bank_account_no ";

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setParameter("fileName", "%" + form.getFileName() + "%");
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				sqlQuery.setParameter("bankCode", form.getBankCode());
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				sqlQuery.setParameter("bankAccountNo", form.getBankAccountNo());
			}
			sqlQuery.addEntity(VwLoadPaymentDlCheckBean.class);

			return sqlQuery.list();

		} catch (Exception ex) {
			// Any failure is rethrown unchecked with the cause kept.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}


	/**
	 * Counts DataLoadFileLogBean rows with filters close to those of searchVwDownload, plus an
	 * exact paymentDate. It has no catch block, so errors reach the caller after the session is
	 * closed.
	 */
	@SuppressWarnings("unchecked")
	public Integer countBillPaymentLoadDlFileLog(DataTransformForm bean) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataLoadFileLogBean.class);

			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}

			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}

			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}

			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}

			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));

			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {

				criteria.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = " + bean.getOwnerBrokerId()
						+ ")"));
			}

			if (VSMUtil.isNotEmpty(bean.getFileName())) {

				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			// paymentDate and paymentDateFrom without paymentDateTo both add an equality on the
			// same property, so setting them to different days matches nothing.
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {

				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}

			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}		
			
			// A count projection gives a Long of 0 when no rows match, so intValue below does not
			// meet null.
			criteria.setProjection(Projections.count("dataLoadFileLongId"));

			Long count = (Long) criteria.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Sums amount over the same view that searchVwDownload pages, with most of its filters; the
	 * listOfFileType filter is not applied here.
	 */
	public BigDecimal sumVwLoadFileLogBillPaymentDlAmount(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();

		try {

			Criteria criteria = session.createCriteria(VwLogBillPaymentDlBean.class);

			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}

			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}

			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}

			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {

				criteria.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = " + bean.getOwnerBrokerId()
						+ ")"));
			}

			if (VSMUtil.isNotEmpty(bean.getFileName())) {

				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			
			criteria.setProjection(Projections.sum("amount"));

			BigDecimal sum = (BigDecimal) criteria.uniqueResult();
			// The SQL sum over no rows is null, which is returned as BigDecimal.ZERO.
			return (sum == null) ? BigDecimal.ZERO : sum;

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts what loadPaymentCheckBeanList returns by running the same SQL and taking the size of
	 * the loaded list, so every matching row is built as an entity. The two SQL builders must be
	 * changed together for the count to match the listed rows.
	 */
	@SuppressWarnings("unchecked")
	public Integer countLoadPaymentCheckBeanList(DataTransformForm form) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			String sqlCommand = " select *  from mst_bank_account a  left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no  and b.file_type = 4 ";

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				sqlCommand = sqlCommand + " and trunc(payment_date) between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}

			if (VSMUtil.isNotEmpty(form.getFileName())) {

				sqlCommand = sqlCommand + " and b.file_name like :fileName";
			}

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				sqlCommand = sqlCommand + " and a.bank_account_no = :bankAccountNo ";
			}

			sqlCommand = sqlCommand + " where trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";
			sqlCommand = sqlCommand + " order by b.load_date ";

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setParameter("fileName", "%" + form.getFileName() + "%");
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				sqlQuery.setParameter("bankAccountNo", form.getBankAccountNo());
			}
			sqlQuery.addEntity(VwLoadStatementCheckBean.class);

			List<VwLoadStatementCheckBean> vwLoadStatementCheckBeanList = sqlQuery.list();
			return vwLoadStatementCheckBeanList.size();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Sums b.total_amount over the same join as loadPaymentCheckBeanList, with the payment date
	 * and file name conditions but no account filter. With no matching rows the SQL sum is null,
	 * and null is returned.
	 */
	public BigDecimal sumAmountPaymentCheckBeanList(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			String sqlCommand = " select sum(b.total_amount)  from mst_bank_account a  left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no  and b.file_type = 4 ";

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				sqlCommand = sqlCommand + " and trunc(payment_date) between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}

			if (VSMUtil.isNotEmpty(form.getFileName())) {

				sqlCommand = sqlCommand + " and b.file_name like :fileName";
			}

			sqlCommand = sqlCommand + " where trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setParameter("fileName", "%" + form.getFileName() + "%");
			}

			return (BigDecimal) sqlQuery.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// [start] DATA_PAYMENT_DL

	@SuppressWarnings("unchecked")
	public List<DataPaymentDlBean> listDataPaymentDlPaging(DataPaymentDlForm form, int currentPage, int pageSize) {
		// Returns one page of DataPaymentDlBean rows filtered by makeCriteriaDataPaymentDl; on any
		// exception it logs and returns null instead of a list.
		List<DataPaymentDlBean> resultList = new ArrayList<DataPaymentDlBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);

			makeCriteriaDataPaymentDl(form, crit);

			// Sort order follows the amount inputs: with neither amount nor amountBegin, rows sort
			// by account, date, amount, then policy; with amountBegin but no amountEnd, by amount
			// only; otherwise, when amount is set or a begin and end range is given, by amount,
			// then date, then account.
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

			// Same 1-based paging as searchVwDownload: page 1 starts at row 0.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// The criteria is built but never executed; the result is always an empty list.
	public List<SummaryDataPaymentDlBean> summaryDataPaymentDlSearch(DataPaymentDlForm form) {

		List<SummaryDataPaymentDlBean> resultList = new ArrayList<SummaryDataPaymentDlBean>();

		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession.createCriteria(SummaryDataPaymentDlBean.class);

			makeCriteriaDataPaymentDl(form, crit);

			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	// [end] DATA_PAYMENT_DL

	// [start] DATA_PAYMENT_DL_TMP

	@SuppressWarnings("unchecked")
	public List<DataPaymentDlTmpBean> listDataPaymentDlTmpPaging(DataPaymentDlForm form, int currentPage, int pageSize) {
		// Same filters, sorting and paging as listDataPaymentDlPaging, applied to the tmp table;
		// there is no statusCode filter here, and null is returned on error.
		List<DataPaymentDlTmpBean> resultList = new ArrayList<DataPaymentDlTmpBean>();

		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);

			makeCriteriaDataPaymentDl(form, crit);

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
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	@SuppressWarnings("unchecked")
	public List<DataPaymentDlTmpBean> listDataPaymentDlTmp(DataPaymentDlForm form) {

		// Same filters and sort as the paging variant, but returns every match with no page limit;
		// null on error.
		List<DataPaymentDlTmpBean> resultList = new ArrayList<DataPaymentDlTmpBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);

			makeCriteriaDataPaymentDl(form, crit);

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
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	@SuppressWarnings("unchecked")
	public List<DataPaymentDlTmpBean> listDataPaymentDlTmpStatus(DataPaymentDlForm form) {

		// Like listDataPaymentDlTmp, but the statusCode restriction is added whatever its value,
		// so the caller is expected to set form.getStatusCode().
		List<DataPaymentDlTmpBean> resultList = new ArrayList<DataPaymentDlTmpBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);
			makeCriteriaDataPaymentDl(form, crit);
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));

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
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	@SuppressWarnings("unchecked")
	public List<DataPaymentDlTmpBean> listDataPaymentDlTmpPage(DataPaymentDlForm form, int currentPage, int pageSize) {

		// Paged tmp rows where statusCode is filtered only when present; countDataPaymentDlTmp
		// applies the same filters, so it gives the total behind these pages.
		List<DataPaymentDlTmpBean> resultList = new ArrayList<DataPaymentDlTmpBean>();

		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);

			makeCriteriaDataPaymentDl(form, crit);
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}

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
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	@SuppressWarnings("unchecked")
	public List<DataPaymentDlTmpBean> listDataPaymentDlTmpSummary(DataPaymentDlForm form) {
		// Groups matching tmp rows by account and payment method and returns one
		// DataPaymentDlTmpForm per group, holding its summed amount and row count. The list is
		// typed as DataPaymentDlTmpBean, which compiles only because the form type is assignable
		// to it. Errors are logged and null is returned; the outer finally still closes the
		// session.
		List<DataPaymentDlTmpBean> resultList = new ArrayList<DataPaymentDlTmpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			try {

				Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);

				makeCriteriaDataPaymentDl(form, crit);
				if (VSMUtil.isNotEmpty(form.getStatusCode())) {
					crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
				}

				// The projection order fixes the Object[] layout read below: index 0 account, 1
				// method, 2 sum of amount, 3 count of ids.
				crit.setProjection(Projections.projectionList()
						.add(Projections.groupProperty("bankAccountNo"))
						.add(Projections.groupProperty("paymentMethodCode"))
						.add(Projections.sum("amount"))
						.add(Projections.count("dataPaymentDlId")));

				List<Object[]> list = crit.list();

				for (Object[] obj : list) {

					DataPaymentDlTmpForm bean = new DataPaymentDlTmpForm();

					int i = 0;
					bean.setBankAccountNo((String) obj[i++]);
					bean.setPaymentMethodCode((String) obj[i++]);
					// obj[i] reads index 2; in the next line obj[++i] moves i to 3 before reading,
					// and obj[i] in the same expression reads index 3 again. A group with sum
					// 1500.00 and 4 rows gives amount 1500.00 and itemCount 4; going through
					// toString accepts whatever numeric type Hibernate returns.
					bean.setAmount(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
					bean.setItemCount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
					resultList.add(bean);
				}
				return resultList;
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}

		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Summarises data_payment_dl per bank code, account and payment date: total rows, and count
	 * and amount for transaction types D and C. When dataGroupId is set, only that group's rows
	 * with status_imp_code ADD_BP_FILE are included; otherwise every row is. Errors are logged and
	 * null is returned.
	 */
	@SuppressWarnings("unchecked")
	public List<VwPaymentDlDailySummaryBean> listSummaryBillPaymentDl(DataPaymentDlForm critBean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			// The group id is written into the SQL text; each fragment starts with and, so it can
			// follow the fixed where 1 = 1.
			if (critBean.getDataGroupId() != null) {
				where += " and data_group_id = " + critBean.getDataGroupId();
				where += " and status_imp_code = 'ADD_BP_FILE' ";
			}
			// decode gives 1, or the row's amount, when transaction_type matches and 0 otherwise,
			// so the sums count or total per type: rows D 100, C 50, D 20 give count_all 3,
			// count_debit 2, count_credit 1, sum_debit 120 and sum_credit 50. Rows of any other
			// type count only in count_all, and the outer nvl turns a null sum into 0.
			String query = new StringBuilder()
					.append("select t.bank_code, t.bank_account_no, t.payment_date,\n")
					.append("               count(*) count_all,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n")
					.append("          from data_payment_dl t\n")
					.append("          where 1 = 1 ")
					.append(where)
					.append("          group by t.bank_code,\n")
					.append("               t.bank_account_no,\n")
					.append("               t.payment_date")
					.toString();

			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity(VwPaymentDlDailySummaryBean.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Same summary as listSummaryBillPaymentDl, computed over data_payment_dl_tmp and mapped to
	 * VwDlTmpDailySummayBean; the two SQL strings differ only in the table name.
	 */
	@SuppressWarnings("unchecked")
	public List<VwDlTmpDailySummayBean> listSummaryBillPaymentDlTmp(DataPaymentDlForm critBean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			if (critBean.getDataGroupId() != null) {
				where += " and data_group_id = " + critBean.getDataGroupId();
				where += " and status_imp_code = 'ADD_BP_FILE' ";
			}
			String query = new StringBuilder()
					.append("select t.bank_code, t.bank_account_no, t.payment_date,\n")
					.append("               count(*) count_all,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n")
					.append("               nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n")
					.append("          from data_payment_dl_tmp t\n")
					.append("          where 1 = 1 ")
					.append(where)
					.append("          group by t.bank_code,\n")
					.append("               t.bank_account_no,\n")
					.append("               t.payment_date")
					.toString();

			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity(VwDlTmpDailySummayBean.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts DataPaymentDlBean rows matching makeCriteriaDataPaymentDl, which gives the total
	 * behind listDataPaymentDlPaging's pages; exceptions propagate after the session is closed.
	 */
	public Integer countDataPaymentDl(DataPaymentDlForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);
		try {
			makeCriteriaDataPaymentDl(form, crit);

			crit.setProjection(Projections.count("dataPaymentDlId"));

			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Tmp-table count with the optional statusCode filter, matching the filters of
	 * listDataPaymentDlTmpPage.
	 */
	public Integer countDataPaymentDlTmp(DataPaymentDlForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);
		try {
			makeCriteriaDataPaymentDl(form, crit);
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}
			crit.setProjection(Projections.count("dataPaymentDlId"));

			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	// [end] DATA_PAYMENT_DL_TMP

	public DataPaymentDlBean findDataPaymentDlById(BigDecimal id) {
		// Returns the first row of the query; with an empty id no restriction is added, so it
		// returns whichever row the database lists first. When nothing matches, get(0) throws
		// IndexOutOfBoundsException, which the catch turns into null, as it does any other error.
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);

			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPaymentDlId", id));
			}

			return (DataPaymentDlBean) crit.list().get(0);
		} catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Parses a JSON array and, for each row it saves, writes a tmp payment row with its
	 * fixed-width text, a send row carrying that text, an AS400 log row and a tmp status log row.
	 * Everything runs in one transaction that is committed at the end, or rolled back as a whole
	 * on any failure and rethrown unchecked.
	 */
	@SuppressWarnings({"deprecation" })
	public void saveDataPaymentDLTmp(String jsonTableEntry, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean flag = false;

		try {

			Gson gson = JsonUtil.getGsonInstance();

			Date now = new Date();

			DataPaymentDlTmpForm[] table = gson.fromJson(jsonTableEntry, DataPaymentDlTmpForm[].class);
			// A null array or fewer than two entries throws before anything is written; since the
			// last entry is left out, two entries give one saved row.
			if (table == null || table.length < 2) {
				throw new RuntimeException("ไม่พบข้อมูลที่ต้องการบันทึก");
			}
			// Validate all rows before saving anything; the last row is not saved
			for (int i = 0; i < table.length - 1; i++) {
				DataPaymentDlTmpForm bean = table[i];

				// Each check throws a RuntimeException with a user-facing message, which the catch
				// below rolls back and wraps.
				if (VSMUtil.isEmpty(bean.getBankAccountNo())) {
					throw new RuntimeException("หมายเลขบัญขีธนาคารไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getPaymentDateStr())) {
					throw new RuntimeException("วันที่โอนไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getAmount())) {
					throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างได้");
				}

			}

			Date currentDate = new Date();
			// index stays 1 through the loop, so every record's sequence field in the generated
			// text is 000001.
			int index = 1;
			for (int i = 0; i < table.length - 1;) {
				DataPaymentDlTmpForm form = table[i++];

				// Save DataPaymentDlTmpBean
				DataPaymentDlTmpBean newBean = new DataPaymentDlTmpBean();
				newBean.setBankAccountNo(form.getBankAccountNo());
				newBean.setBankBranchNo(form.getBankBranchNo());
				newBean.setPaymentMethodCode(form.getPaymentMethodCode());

				// paymentDateStr is parsed with the yyyyMMdd pattern; the earlier check only
				// ensured it is non-empty.
				newBean.setPaymentDate(DateUtil.toDate(form.getPaymentDateStr(), "yyyyMMdd"));
				newBean.setAmount(form.getAmount());
				newBean.setAgencyCode(form.getAgencyCode());
				newBean.setApplicationNo(form.getApplicationNo());
				newBean.setPolicyNo(form.getPolicyNo());
				newBean.setInsuredName(form.getInsuredName());
				newBean.setUpdatedBy(userId);
				newBean.setUpdatedDate(now);
				newBean.setCreatedBy(userId);
				newBean.setCreatedDate(now);
				newBean.setStatusCode("SENT_AS400");
				newBean.setStatusImpCode("ADD_BP_MANUAL");

				// The text is built from the fields set above; bank code, transaction code and
				// cheque number are not set on newBean in this method.
				String dataFile = generateDataDownloadFileString(newBean, index);

				newBean.setDataFile(dataFile);

				// save assigns the generated identifier to newBean, and the two log rows below
				// read it through getDataPaymentDlId, so this call must come before they are
				// built.
				session.save(newBean);

				// Save MtlDwlsendBean
				MtlDwlsendBean mtlDwlsendBean = new MtlDwlsendBean();
				mtlDwlsendBean.setFileId(newBean.getBankAccountNo());
				mtlDwlsendBean.setCreatedBy(userId);
				mtlDwlsendBean.setCreatedDate(currentDate);
				mtlDwlsendBean.setText(dataFile);

				String paymentDateStr = genPaymentDateStr(newBean.getPaymentDate());
				mtlDwlsendBean.setPaymentDate(paymentDateStr);
				// The round is one more than the highest round already logged for this payment
				// date string and payment method: existing rounds 1 and 2 give 3, and none gives
				// 1. The same value goes to the send row and both log rows, and the AS400 log
				// stores the method as fileId so later calls see it.
				Integer roundNo = genRoundNo(paymentDateStr, newBean.getPaymentMethodCode());
				mtlDwlsendBean.setRoundNo(roundNo + 1);

				session.save(mtlDwlsendBean);

				// Save DataPaymentDlAS400Log
				DataPaymentDlAS400LogBean dataPaymentDlAS400LogBean = new DataPaymentDlAS400LogBean();
				dataPaymentDlAS400LogBean.setBankAccountNo(newBean.getBankAccountNo());
				dataPaymentDlAS400LogBean.setAmount(newBean.getAmount());
				dataPaymentDlAS400LogBean.setDataPaymentDlTmpId(newBean.getDataPaymentDlId());
				dataPaymentDlAS400LogBean.setFileId(newBean.getPaymentMethodCode());
				dataPaymentDlAS400LogBean.setMatchedDate(genPaymentDateStr(newBean.getMatchedDate()));
				dataPaymentDlAS400LogBean.setRoundNo(roundNo + 1);
				dataPaymentDlAS400LogBean.setPaymentDate(genPaymentDateStr(newBean.getPaymentDate()));
				dataPaymentDlAS400LogBean.setTypeFlag("S");
				session.save(dataPaymentDlAS400LogBean);

				// Save DataPaymentDlTmpLog with Status
				DataPaymentDlTmpLogBean dataPaymentDlTmpLogBean1 = new DataPaymentDlTmpLogBean();
				dataPaymentDlTmpLogBean1.setActionTime(currentDate);
				dataPaymentDlTmpLogBean1.setAdditionalInfo("ส่งข้อมูลให้ AS400 รอบที่ " + (roundNo + 1));
				dataPaymentDlTmpLogBean1.setDataPaymentDlId(newBean.getDataPaymentDlId());
				dataPaymentDlTmpLogBean1.setUserId(userId);
				dataPaymentDlTmpLogBean1.setStatusCode("SENT_AS400");
				session.save(dataPaymentDlTmpLogBean1);

			}

			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);

			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Formats a date with DateUtil.toFormatStringWebTh; null input gives null, and a
	 * ParseException prints its trace and gives an empty string.
	 */
	public String genPaymentDateStr(Date paymentDate) {
		if (null == paymentDate) {
			return null;
		}
		String paymentDateStr = "";
		try {
			paymentDateStr = DateUtil.toFormatStringWebTh(paymentDate);
		} catch (ParseException e) {
			e.printStackTrace();

		}

		return paymentDateStr;
	}

	/**
	 * Builds one fixed-width text record from a tmp bean: D, a six-digit zero-padded sequence,
	 * bank code, account, payment date as ddMMyyyy, insured name, agency code, application number,
	 * branch, transaction code, cheque number and a zero-padded amount, with space fillers between
	 * some fields. With every field at full width the record is 179 characters; a null bean gives
	 * an empty string.
	 */
	public String generateDataDownloadFileString(DataPaymentDlTmpBean dataPaymentDlTmpBean, int rowRecord) {
		StringBuilder dataFile = new StringBuilder("");
		int indexLength;
		String indexStr;

		if (null != dataPaymentDlTmpBean) {
			dataFile.append("D");
			// rowRecord 7 has length 1, so five zeros are prepended to give 000007; a number of
			// seven or more digits gets no padding and widens the record.
			indexLength = (rowRecord + "").length();

			//Index
			indexStr = "";
			for (int i = 0; i < (6 - indexLength); i++) {
				indexStr += "0";
			}

			indexStr += (rowRecord);
			dataFile.append(indexStr);

			//Bank  Code
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getBankCode())) {
				// Truncated fields (bank code 3, account 10, branch 4, transaction code 3, cheque
				// 7) cut longer values but append shorter ones unpadded, so a two-character bank
				// code moves every later column left by one.
				dataFile.append(dataPaymentDlTmpBean.getBankCode().length() > 3 ? dataPaymentDlTmpBean.getBankCode().substring(0, 3) : dataPaymentDlTmpBean.getBankCode());
			} else {
				dataFile.append("   ");//Because Exist field is null
			}
			//Bank Account No
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getBankAccountNo())) {
				dataFile.append(dataPaymentDlTmpBean.getBankAccountNo().length() > 10 ? dataPaymentDlTmpBean.getBankAccountNo().substring(0, 10) : dataPaymentDlTmpBean.getBankAccountNo());
			} else {
				dataFile.append("          ");//Because Exist field is null
			}

			//Payment Date
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getPaymentDate())) {
				try {
					// If formatting throws, the trace is printed and nothing is appended for the
					// date, leaving the record eight characters short.
					dataFile.append(DateUtil.toFormatString(dataPaymentDlTmpBean.getPaymentDate(), "ddMMyyyy") );
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else {
				dataFile.append("        ");//Because Exist field is null
			}

			dataFile.append("      ");

			//Insured Name
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getInsuredName())) {
				indexLength = dataPaymentDlTmpBean.getInsuredName().length();
				indexStr = dataPaymentDlTmpBean.getInsuredName();

				// Name, agency code and application number are right-padded with spaces to 50, 20
				// and 20 characters; longer values are kept whole, because the loop then runs zero
				// times.
				for (int i = 0; i < (50 - indexLength); i++) {
					indexStr += " ";
				}
				dataFile.append(indexStr);
			} else {
				dataFile.append("                                                  ");//Because Exist field is null
			}

			//Agency Code
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getAgencyCode())) {
				indexLength = (dataPaymentDlTmpBean.getAgencyCode()).length();
				indexStr = dataPaymentDlTmpBean.getAgencyCode();

				for (int i = 0; i < (20 - indexLength); i++) {
					indexStr += " ";
				}
				dataFile.append(indexStr);
			} else {
				dataFile.append("                    ");// Because Exist field is null
			}

			//Application No
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getApplicationNo())) {
				indexLength = (dataPaymentDlTmpBean.getApplicationNo()).length();
				indexStr = dataPaymentDlTmpBean.getApplicationNo();

				for (int i = 0; i < (20 - indexLength); i++) {
					indexStr += " ";
				}
				dataFile.append(indexStr);
			} else {
				dataFile.append("                    ");// Because Exist field is null
			}

			dataFile.append("                    ");

			//Branch No
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getBankBranchNo())) {
				dataFile.append(dataPaymentDlTmpBean.getBankBranchNo().length() > 4 ? dataPaymentDlTmpBean.getBankBranchNo().substring(0, 4) : dataPaymentDlTmpBean.getBankBranchNo());
			} else {
				dataFile.append("    ");//Because Exist field is null
			}

			dataFile.append("    ");

			dataFile.append(" ");

			//Transaction Code		
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getTransactionCode())) {
				dataFile.append(dataPaymentDlTmpBean.getTransactionCode().length() > 3 ? dataPaymentDlTmpBean.getTransactionCode().substring(0, 3) : dataPaymentDlTmpBean.getTransactionCode());
			} else {
				dataFile.append("   ");//Because Exist field is null
			}

			//Cheque No
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getChequeNo())) {
				dataFile.append(dataPaymentDlTmpBean.getChequeNo().length() > 7 ? dataPaymentDlTmpBean.getChequeNo().substring(0, 7) : dataPaymentDlTmpBean.getChequeNo());
			} else {
				dataFile.append("       ");//Because Exist field is null
			}

			//Credit Amount
			if (VSMUtil.isNotEmpty(dataPaymentDlTmpBean.getAmount())) {
				// The amount is left-padded with zeros to 13 characters using its string form,
				// decimal point included: 1500.50 is seven characters, so six zeros give
				// 0000001500.50.
				int creditAmountLength = (dataPaymentDlTmpBean.getAmount() + "").length();
				String creditAmountStr = "";
				for (int i = 0; i < (13 - creditAmountLength); i++) {
					creditAmountStr += "0";
				}
				creditAmountStr += dataPaymentDlTmpBean.getAmount();
				dataFile.append(creditAmountStr);
			} else {
				dataFile.append("             ");//Because Exist field is null
			}

			dataFile.append("   ");//Because 3 space
		}
		return dataFile.toString();
	}

	/**
	 * Counts DataPaymentDlBean rows of one data group; an empty group id adds no filter and counts
	 * the whole table.
	 */
	public Integer countData(BigDecimal dataGroup) {
		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);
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

	/**
	 * Same as countData, over the tmp table.
	 */
	public Integer countDataTmp(BigDecimal dataGroup) {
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

	/**
	 * Saves one tmp row in its own transaction; failures are rethrown unchecked with the cause
	 * kept.
	 */
	public void saveTmp(DataPaymentDlTmpBean dataPaymentDlTmpBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			session.save(dataPaymentDlTmpBean);
			transaction.commit();

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Lists VwCompareDlSentReceiveBean rows filtered by the account passed apart from the form, a
	 * file name substring, a payment date range when both ends are set, and startTime.
	 */
	@SuppressWarnings("unchecked")
	public List<VwCompareDlSentReceiveBean> getVwCompareDlSentReceiveList(DataTransformForm dataTransformForm, String bankAccountNO) {
		List<VwCompareDlSentReceiveBean> vwCompareDlSentReceiveBeans = new ArrayList<VwCompareDlSentReceiveBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(VwCompareDlSentReceiveBean.class);

			if (VSMUtil.isNotEmpty(bankAccountNO)) {
				criteria.add(Restrictions.eq("bankAccountNo", bankAccountNO));
			}

			if (VSMUtil.isNotEmpty(dataTransformForm.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + dataTransformForm.getFileName() + "%"));
			}

			if (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom()) && VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo())) {
				// This range formats its dates with DateUtil.toFormatStringWebEN, not
				// toFormatString as the other queries do.
				criteria.add(Restrictions.sqlRestriction("payment_date between to_date('" + DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom())
						+ "','dd/mm/yyyy') and  to_date('" + DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()) + "','dd/mm/yyyy')"));

			}

			if (VSMUtil.isNotEmpty(dataTransformForm.getStartTime())) {
				// startTime is compared by equality on the mapped property, not by truncated day
				// as in the load-log queries.
				criteria.add(Restrictions.eq("startTime", dataTransformForm.getStartTime()));
			}

			vwCompareDlSentReceiveBeans = criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return vwCompareDlSentReceiveBeans;
	}

	/**
	 * Returns every tmp row of the given bean's dataGroupId; no other property of the argument is
	 * read.
	 */
	@SuppressWarnings("unchecked")
	public List<DataPaymentDlTmpBean> getDataPaymentDlTmpBeans(DataPaymentDlTmpBean dataPaymentDlTmpBean) {
		List<DataPaymentDlTmpBean> dataPaymentDlTmpBeanList = new ArrayList<DataPaymentDlTmpBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataPaymentDlTmpBean.class);

			criteria.add(Restrictions.eq("dataGroupId", dataPaymentDlTmpBean.getDataGroupId()));

			dataPaymentDlTmpBeanList = criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataPaymentDlTmpBeanList;
	}

	/**
	 * Removes everything tied to one data group (tmp payment rows, load-file log, header and tail
	 * rows) in a single transaction, so a failure rolls back all four deletes. A null id renders
	 * as data_group_id = null, which matches no rows in SQL.
	 */
	public void deleteDataPaymentDlTmpByDataGroupId(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String delete = " delete from data_payment_dl_tmp a where a.data_group_id = " + dataGroupId;
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from DATA_LOAD_FILE_LOG a where a.data_group_id = " + dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from data_payment_dl_header a where a.data_group_id = " + dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from data_payment_dl_tail a where a.data_group_id = " + dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the highest roundNo logged in DataPaymentDlAS400LogBean for a payment date string
	 * and file id, or 0 when none exists; an empty argument drops that filter and widens the max
	 * over every value of it.
	 */
	public Integer genRoundNo(String paymentDateStr, String fileId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Integer maxRound;
			Criteria criteria = session.createCriteria(DataPaymentDlAS400LogBean.class);

			if (VSMUtil.isNotEmpty(paymentDateStr)) {
				criteria.add(Restrictions.eq("paymentDate", paymentDateStr));
			}

			if (VSMUtil.isNotEmpty(fileId)) {
				criteria.add(Restrictions.eq("fileId", fileId));
			}

			criteria.setProjection(Projections.max("roundNo"));
			// max over no rows is null, which the ternary turns into 0.
			maxRound = (Integer) criteria.uniqueResult();
			return (VSMUtil.isEmpty(maxRound) ? 0 : maxRound);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Saves imported rows as one new data group: the value from HibernateUtil.getSequenceInputName
	 * for GROUP_EXPENSE_SEQ becomes every row's dataGroupId and is written back into form, so the
	 * caller can count, list or delete the group afterwards. All rows share one transaction, which
	 * is rolled back and rethrown on any failure.
	 */
	public void saveDataPaymentDownloadImportExcel(List<DataPaymentDlBean> listDataPaymentDlBean, DataPaymentDlForm form, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			Date now = new Date();
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
			for (DataPaymentDlBean dataPaymentDlBean : listDataPaymentDlBean) {
				dataPaymentDlBean.setDataGroupId(dataGroupId);
				dataPaymentDlBean.setCreatedBy(userId);
				dataPaymentDlBean.setCreatedDate(now);
				dataPaymentDlBean.setUpdatedBy(userId);
				dataPaymentDlBean.setUpdatedDate(now);
				session.save(dataPaymentDlBean);
			}
			form.setDataGroupId(dataGroupId);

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
	 * Counts stored DataPaymentDlBean rows whose paymentDate equals that of the first list element
	 * only; an empty list makes get(0) throw, which is rethrown unchecked.
	 */
	public Integer countDataPaymentDownloadByPaymentDate(List<DataPaymentDlBean> listDataPaymentDlBean) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataPaymentDlBean.class);
			criteria.add(Restrictions.eq("paymentDate", listDataPaymentDlBean.get(0).getPaymentDate()));
			criteria.setProjection(Projections.count("dataPaymentDlId"));
			return ((Long) criteria.uniqueResult()).intValue();

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Groups matching DataPaymentDlBean rows by account and matched date, giving a row count and
	 * amount sum per group, ordered by account. Unlike listDataPaymentDlTmpSummary, errors are
	 * logged and rethrown rather than returned as null.
	 */
	@SuppressWarnings("unchecked")
	public List<SummaryDataPaymentDlBean> listDataPaymentDlSummary(DataPaymentDlForm form) {

		List<SummaryDataPaymentDlBean> resultList = new ArrayList<SummaryDataPaymentDlBean>();

		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			try {

				Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);

				makeCriteriaDataPaymentDl(form, crit);

				// rowCount is aliased as dataPaymentDlId, and the Object[] layout is 0 account, 1
				// matched date, 2 count, 3 sum, read with the same i and ++i pattern as
				// listDataPaymentDlTmpSummary: a row of account, date, 5 and 900.00 gives
				// countData 5 and sumData 900.00.
				crit.setProjection(Projections.projectionList()
						.add(Projections.groupProperty("bankAccountNo"))
						.add(Projections.groupProperty("matchedDate"))
						.add(Projections.rowCount(), "dataPaymentDlId")
						.add(Projections.sum("amount")));

				crit.addOrder(Order.asc("bankAccountNo"));

				List<Object[]> list = crit.list();
				for (Object[] obj : list) {

					SummaryDataPaymentDlBean bean = new SummaryDataPaymentDlBean();

					int i = 0;
					bean.setBankAccountNo((String) obj[i++]);
					bean.setMatchedDate((Date) obj[i++]);
					bean.setCountData(obj[i] == null ? null : new Integer(obj[i].toString()));
					bean.setSumData(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
					resultList.add(bean);
				}

				return resultList;
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				throw new RuntimeException(ex);
			}

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

}
