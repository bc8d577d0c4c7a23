/*
 * Reads, counts, deletes and exports payment build records and matches cash-connected totals
 * against bank statement credits, all through Hibernate. Each public method takes a session from
 * HibernateUtil and closes it in its finally block, so no entity or session is shared between
 * calls. For reconciliation, genDataToTmp groups cash-connected rows, matches them to statement
 * rows and saves one temp export row per statement row. getData reads those rows back and
 * updateDataExport writes edits to them. exportData runs the SQL that getSql assembles: a header
 * record, stored detail lines, layout-driven CCN lines and a tail record, each as one exportData
 * string.
 */
package th.co.norvodor.model.service.ph3;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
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
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.beanph3.DataAs400CashConnectedBean;
import th.co.norvodor.model.beanph3.DataPaymentBuildccnTxtBean;
import th.co.norvodor.model.beanph3.DataPaymentBuildccnTxtHBean;
import th.co.norvodor.model.beanph3.form.DataPaymentBuildccnTxtForm;
import th.co.norvodor.model.beanph3.temp.TmpExportBpccnBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@SuppressWarnings("unused")
public class DataPaymentBuildccnService {

	/**
	 * Only countDataPaymentBuildccnTxt, listDataPaymentBuildccnTxtByDataGroupId and checkData log
	 * here, and each of them then returns null instead of rethrowing.
	 */
	private Logger log = Logger.getLogger(DataPaymentBuildccnService.class);

	/**
	 * Appends one restriction per non-empty form field, so an empty form adds nothing and matches
	 * every row. Substring filters wrap the value in % on both sides, but applicationNo is passed
	 * to like without wildcards, so it matches exactly unless the value itself holds % or _. Some
	 * fields are checked in more than one place (statusGroupCode twice, amount against both amount
	 * and amountBegin), and all added restrictions are ANDed together.
	 */
	private void makeCriteriaDataPaymentBuildccnTxt(
			DataPaymentBuildccnTxtForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
			crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode()
					+ "%"));
		}
		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			crit.add(Restrictions.like("applicationNo",
					form.getApplicationNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
			crit.add(Restrictions.like("bankBranchNo",
					"%" + form.getBankBranchNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getInsuredName())) {
			crit.add(Restrictions
					.like("insuredName", "%" + form.getInsuredName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
		}
		// The same account number goes to bankAccountNo when no import status is given and to
		// bankAccountNoInit when one is given. It is never applied to both columns.
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())
				&& (VSMUtil.isEmpty(form.getStatusImpCode()))) {
			crit.add(Restrictions
					.eq("bankAccountNo", form.getBankAccountNo()));
		} else if (VSMUtil.isNotEmpty(form.getBankAccountNo())
				&& (VSMUtil.isNotEmpty(form.getStatusImpCode()))) {
			crit.add(Restrictions.eq("bankAccountNoInit",
					form.getBankAccountNo()));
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
			crit.add(Restrictions.eq("paymentMethodCode",
					form.getPaymentMethodCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBrokerId())) {
			crit.add(Restrictions.eq("brokerId", form.getBrokerId()));
		}
		if (VSMUtil.isNotEmpty(form.getAddnewTypeId())) {
			crit.add(Restrictions.eq("addnewTypeId", form.getAddnewTypeId()));
		}
		// amount
		if (VSMUtil.isNotEmpty(form.getAmount())
				&& (VSMUtil.isEmpty(form.getAmountEnd()))) {
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getAmount())
				&& (VSMUtil.isNotEmpty(form.getAmountEnd()))) {
			crit.add(Restrictions.between("amount", form.getAmount(),
					form.getAmountEnd()));
		}

		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode",
					form.getStatusGroupCode()));
		}
		// createDate
		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom())
				&& (VSMUtil.isNotEmpty(form.getCreatedDateTo()))) {

			// Hibernate replaces {alias} with the root table alias. trunc drops the time part, so
			// a whole calendar day matches. The date text is parsed with dd/mm/yyyy, so
			// DateUtil.toFormatString must produce that layout. On ParseException the stack trace
			// is printed and no created-date filter is added.
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) between to_date('"
						+ DateUtil.toFormatString(form.getCreatedDateFrom())
						+ "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getCreatedDateTo())
						+ "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// With no end date, only rows created on the from-date itself match.
		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom())
				&& (VSMUtil.isEmpty(form.getCreatedDateTo()))) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('"
						+ DateUtil.toFormatString(form.getCreatedDateFrom())
						+ "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// paymentdate
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& (VSMUtil.isEmpty(form.getPaymentDateTo()))) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
				&& (VSMUtil.isNotEmpty(form.getPaymentDateTo()))) {
			crit.add(Restrictions.between("paymentDate",
					form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}
		// policyNo
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.like("policyNo", "%" + form.getPolicyNo()
					+ "%"));
		}
		// amount
		if (VSMUtil.isNotEmpty(form.getAmountBegin())
				&& (VSMUtil.isEmpty(form.getAmountEnd()))) {
			crit.add(Restrictions.ge("amount", form.getAmountBegin()));
		}
		if (VSMUtil.isNotEmpty(form.getAmountBegin())
				&& (VSMUtil.isNotEmpty(form.getAmountEnd()))) {
			crit.add(Restrictions.between("amount", form.getAmountBegin(),
					form.getAmountEnd()));
		}
		// bookingBy
		if (VSMUtil.isNotEmpty(form.getBookingBy())) {
			crit.add(Restrictions.like("bookingBy",
					"%" + form.getBookingBy() + "%"));
		}
		// taskCode
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode",
					form.getMatchingTaskCode()));
		}
		// statusImp
		if (VSMUtil.isNotEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("statusImpCode", form.getStatusImpCode()));
		}
		// statusGroupCode
		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode",
					form.getStatusGroupCode()));
		}
		// stateId
		if (VSMUtil.isNotEmpty(form.getStateId())) {
			crit.add(Restrictions.eq("stateId",
					form.getStateId()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNoInit())) {
			crit.add(Restrictions.eq("bankAccountNoInit",
					form.getBankAccountNoInit()));
		}
		// matchDate
		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom())
				&& (VSMUtil.isEmpty(form.getMatchedDateTo()))) {
			crit.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom())
				&& (VSMUtil.isNotEmpty(form.getMatchedDateTo()))) {
			crit.add(Restrictions.between("matchedDate",
					form.getMatchedDateFrom(), form.getMatchedDateTo()));
		}
		// optionTypeAcc
		if (VSMUtil.isNotEmpty(form.getOptionTypeAcc())) {
			// Option 1 keeps rows whose fee, VAT and account date are all null. Any value other
			// than 1, 2 or 3 adds no filter.
			if ("1".equals(form.getOptionTypeAcc())) {

				crit.add(Restrictions.isNull("feeAmount"));
				crit.add(Restrictions.isNull("vatAmount"));
				crit.add(Restrictions.isNull("accountDate"));
			} else if ("2".equals(form.getOptionTypeAcc())) {
				// nvl turns a null fee or VAT into 0. The row passes when either amount is
				// non-zero and the account date is still null.
				crit.add(Restrictions
						.sqlRestriction("( (nvl({alias}.fee_amount, 0) <> 0 and {alias}.account_date is null) "
								+ "or (nvl({alias}.vat_amount, 0) <> 0 and {alias}.account_date is null))"));
			} else if ("3".equals(form.getOptionTypeAcc())) {
				// The outer AND requires fee non-zero, so the "fee = 0" branch can never hold. In
				// effect a row passes only when fee and VAT are both non-zero and account_date is
				// set.
				crit.add(Restrictions.sqlRestriction("( \n"
						+ "      (nvl({alias}.fee_amount, 0) <> 0 and {alias}.account_date is not null) \n"
						+ "      and (\n"
						+ "          nvl({alias}.fee_amount, 0) = 0 \n"
						+ "          or (nvl({alias}.vat_amount, 0) <> 0 and {alias}.account_date is not null)\n"
						+ "          ) \n" + "      ) "));
			}
		}

		// optionTransfer
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			crit.add(Restrictions.eq("transType", form.getOptionTransfer()));
		}
		// InsuranceTypeCode
		if (VSMUtil.isNotEmpty(form.getInsuranceTypeCode())) {
			crit.add(Restrictions.eq("insuranceTypeCode",
					form.getInsuranceTypeCode()));
		}
		// ChequeNo
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.like("chequeNo",
					"%" + form.getChequeNo() + "%"));
		}
		// ChecklistBy
		if (VSMUtil.isNotEmpty(form.getChecklistBy())) {
			crit.add(Restrictions.eq("checklistBy",
					form.getChecklistBy()));
		}

		if (VSMUtil.isNotEmpty(form.getSaleChannelId())) {
			crit.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
		}
	}

	/**
	 * Counts with only account number, bank code and payment date, not the full filter set that
	 * makeCriteriaDataPaymentBuildccnTxt applies. Any exception is logged and the method returns
	 * null, so callers must handle a null count.
	 */
	public Integer countDataPaymentBuildccnTxt(DataPaymentBuildccnTxtForm form) {
		List<DataPaymentBuildccnTxtBean> resultList = new ArrayList<DataPaymentBuildccnTxtBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession
					.createCriteria(DataPaymentBuildccnTxtBean.class);

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions
						.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}

			// count on a property counts only rows where transactionId is not null. uniqueResult
			// returns that single Long.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * With no dataGroupId the whole table is returned, ordered by transactionId. Errors are logged
	 * and the method returns null.
	 */
	public List<DataPaymentBuildccnTxtBean> listDataPaymentBuildccnTxtByDataGroupId(
			DataPaymentBuildccnTxtForm form) {
		List<DataPaymentBuildccnTxtBean> resultList = new ArrayList<DataPaymentBuildccnTxtBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession
					.createCriteria(DataPaymentBuildccnTxtBean.class);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			crit.addOrder(Order.asc("transactionId"));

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
	 * Runs four native deletes for one data group in one transaction, so a failure in any of them
	 * rolls back all four and is rethrown unchecked. A null id is rendered as the text null, and
	 * "= null" matches no rows, so nothing is deleted.
	 */
	public void deleteDataPaymentBuildccnTxtByDataGroupId(
			BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			String delete = " delete from DATA_PAYMENT_BUILDCCN_TXT a where a.data_group_id = "
					+ dataGroupId;
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from data_payment_buildccn_txt_h a where a.data_group_id = "
					+ dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from data_payment_buildccn_txt_t a where a.data_group_id = "
					+ dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from DATA_LOAD_FILE_LOG a where a.data_group_id = "
					+ dataGroupId;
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
	 * Applies the shared filters and keeps only rows with no oldTransactionId. Unlike the count
	 * methods, errors propagate as RuntimeException.
	 */
	public List<DataPaymentBuildccnTxtBean> listDataPaymentBuildccnTxtPaging(
			DataPaymentBuildccnTxtForm form, int currentPage, int pageSize) {
		List<DataPaymentBuildccnTxtBean> resultList = new ArrayList<DataPaymentBuildccnTxtBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession
					.createCriteria(DataPaymentBuildccnTxtBean.class);

			makeCriteriaDataPaymentBuildccnTxt(form, crit);
			crit.add(Restrictions.isNull("oldTransactionId"));
			// The sort order depends on which amount filters are set. With none: account, date,
			// amount. With amountBegin alone: amount only. In every other case, including amount
			// set or both begin and end set: amount, date, account.
			if (VSMUtil.isEmpty(form.getAmount())
					&& VSMUtil.isEmpty(form.getAmountBegin())) {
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

			// currentPage is 1-based. For page 3 with pageSize 20 the query skips 40 rows and
			// returns at most 20. Page 0 would give a negative offset.
			crit.setFirstResult(((currentPage - 1) * pageSize));
			crit.setMaxResults(pageSize);

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Applies the same filters, oldTransactionId exclusion and sort choice as the paging variant,
	 * but returns every matching row.
	 */
	public List<DataPaymentBuildccnTxtBean> listDataPaymentBuildccnTxtNoPaging(
			DataPaymentBuildccnTxtForm form) {
		List<DataPaymentBuildccnTxtBean> resultList = new ArrayList<DataPaymentBuildccnTxtBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			Criteria crit = currentSession
					.createCriteria(DataPaymentBuildccnTxtBean.class);

			makeCriteriaDataPaymentBuildccnTxt(form, crit);
			crit.add(Restrictions.isNull("oldTransactionId"));
			if (VSMUtil.isEmpty(form.getAmount())
					&& VSMUtil.isEmpty(form.getAmountBegin())) {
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
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Uses the full filter builder but does not add the oldTransactionId-is-null restriction that
	 * both list methods add, so its count can include rows those lists leave out. There is no
	 * catch block: exceptions reach the caller, and the session is still closed.
	 */
	public Integer countDataPaymentBuildccnTxtByCriteria(
			DataPaymentBuildccnTxtForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(DataPaymentBuildccnTxtBean.class);

		try {
			makeCriteriaDataPaymentBuildccnTxt(form, crit);
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns how many statement credits on the fixed account and branch for the date equal none
	 * of the per-group CCN sums for that date. One sum is produced per branch, confirm date and
	 * office. For example, with group sums 350 and 120, statement credits 350, 120 and 75 give 1.
	 * Errors are logged and the method returns null.
	 */
	public Integer checkData(Date date) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String query = "select s.*\n"
					+ "  from data_statement s\n"
					+ " where 1 = 1\n"
					+ "   and s.account_no = '0891109555'\n"
					+ "   and s.effective_date = to_date('"
					+ DateUtil.toFormatString(date, "dd/MM/yyyy") + "', 'dd/MM/yyyy')\n"
					+ "   and s.service_branch_no = '0898'\n"
					+ "   and s.credit_amount is not null\n"
					+ "   and s.credit_amount not in\n"
					+ "       (select sum(c.ccn_amount) amount\n"
					+ "          from data_as400_cash_connected c\n"
					+ "         where c.confirm_date = to_date('"
					+ DateUtil.toFormatString(date, "dd/MM/yyyy") + "', 'dd/MM/yyyy')\n"
					+ "         group by c.bank_branch_no, c.confirm_date, c.trans_office_code)\n"
					+ " order by s.credit_amount";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity(DataStatementBean.class);
			List<DataStatementBean> list = sqlQuery.list();
			return list.size();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one form per branch, confirm date and office group on the payment date. Two rows of
	 * 100 and 250 in one group give amount 350 and countItems 2. The cheque number is the fixed
	 * literal from the select list, and results are ordered by summed amount.
	 */
	public List<DataPaymentBuildccnTxtForm> checkCCN(
			DataPaymentBuildccnTxtForm form) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataPaymentBuildccnTxtForm> list = new ArrayList<DataPaymentBuildccnTxtForm>();
		try {

			String sql = "select c.bank_branch_no,\n"
					+ "       '898' cheque_no,\n"
					+ "       c.confirm_date cheque_date, \n"
					+ "       c.confirm_date entry_date,\n"
					+ "       c.trans_office_code,\n"
					+ "       sum(c.ccn_amount) amount,\n"
					+ "       count(*) count_items,\n"
					+ "       c.trans_office_code ref1, -- agency_code\n"
					+ "       null ref2\n"
					+ "  from data_as400_cash_connected c\n"
					+ " where c.confirm_date = to_date('"
					+ DateUtil.toFormatString(form.getPaymentDate(),
							"dd/MM/yyyy") + "', 'dd/MM/yyyy')\n"
					+ " group by c.bank_branch_no , c.confirm_date, c.trans_office_code\n"
					+ " order by amount";

			SQLQuery query = session.createSQLQuery(sql);
			List<Object[]> listObj = query.list();
			// Columns are read by position with i, so the setter order below must match the select
			// list exactly. Each empty value is stored as null.
			Iterator it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				int i = 0;
				DataPaymentBuildccnTxtForm bean = new DataPaymentBuildccnTxtForm();

				bean.setBankBranchNo(VSMUtil.isNotEmpty(st[i]) ? st[i]
						.toString().trim() : null);
				i++;
				bean.setChequeNo(VSMUtil.isNotEmpty(st[i]) ? st[i].toString()
						.trim() : null);
				i++;
				bean.setChequeDate(VSMUtil.isNotEmpty(st[i]) ? (Date) st[i]
						: null);
				i++;
				bean.setEntryDate(VSMUtil.isNotEmpty(st[i]) ? (Date) st[i]
						: null);
				i++;
				bean.setTransOfficeCode(VSMUtil.isNotEmpty(st[i]) ? st[i]
						.toString().trim() : null);
				i++;
				// Going through toString lets BigDecimal accept whatever numeric type the driver
				// returns for the sum.
				bean.setAmount(VSMUtil.isNotEmpty(st[i]) ? new BigDecimal(st[i]
						.toString()) : null);
				i++;
				bean.setCountItems(VSMUtil.isNotEmpty(st[i]) ? Integer
						.parseInt(st[i].toString()) : null);
				i++;
				bean.setRef1(VSMUtil.isNotEmpty(st[i]) ? st[i].toString().trim()
						: null);
				i++;
				bean.setRef2(VSMUtil.isNotEmpty(st[i]) ? st[i].toString().trim()
						: null);
				i++;

				list.add(bean);
			}

			return list;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the statement rows that the matching step uses: fixed account and branch, effective
	 * date equal to the form's payment date, non-null credit, sorted by credit amount.
	 */
	public List<DataStatementBean> checkST(DataPaymentBuildccnTxtForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select s.*\n" + "from data_statement s \n"
					+ "where 1 = 1\n" + "and s.account_no = '0891109555'\n"
					+ "and s.effective_date = to_date('"
					+ DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy")
					+ "', 'dd/MM/yyyy')\n" + "and s.service_branch_no = '0898'\n"
					+ "and s.credit_amount is not null\n"
					+ "order by s.credit_amount";

			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(DataStatementBean.class);
			return query.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * In one transaction, loads CCN groups for the date and the statement rows for the date, then
	 * saves one TmpExportBpccnBean per statement row. After commit it compares the statement count
	 * with the matched temp-row count and returns "0", "1" or "2". Any exception rolls back every
	 * saved row and is rethrown unchecked.
	 */
	public String genDataToTmp(DataPaymentBuildccnTxtForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = null;
		try {
			tx = session.beginTransaction();
			List<DataPaymentBuildccnTxtForm> listCCN = new ArrayList<DataPaymentBuildccnTxtForm>();

			// ccn
			String sql = "select c.bank_branch_no,\n"
					+ "       '898' cheque_no,\n"
					+ "       c.confirm_date cheque_date, \n"
					+ "       c.confirm_date entry_date,\n"
					+ "       c.confirm_date RESULT_DATE,\n"
					+ "       c.trans_office_code,\n"
					+ "       sum(c.ccn_amount) amount,\n"
					+ "       count(*) count_items,\n"
					+ "       c.trans_office_code ref1, -- agency_code\n"
					+ "       null ref2,\n"
					+ "       c.bank_account_no\n"
					+ "  from data_as400_cash_connected c\n"
					+ " where c.confirm_date = to_date('"
					+ DateUtil.toFormatString(form.getPaymentDate(),
							"dd/MM/yyyy") + "', 'dd/MM/yyyy')\n"
					+ " group by c.bank_branch_no , c.confirm_date, c.trans_office_code,c.bank_account_no\n"
					+ " order by amount";

			SQLQuery query = session.createSQLQuery(sql);
			List<Object[]> listObj = query.list();
			Iterator it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				int i = 0;
				DataPaymentBuildccnTxtForm bean = new DataPaymentBuildccnTxtForm();

				bean.setBankBranchNo(VSMUtil.isNotEmpty(st[i]) ? st[i]
						.toString().trim() : null);
				i++;
				bean.setChequeNo(VSMUtil.isNotEmpty(st[i]) ? st[i].toString()
						.trim() : null);
				i++;
				bean.setChequeDate(VSMUtil.isNotEmpty(st[i]) ? (Date) st[i]
						: null);
				i++;
				bean.setEntryDate(VSMUtil.isNotEmpty(st[i]) ? (Date) st[i]
						: null);
				i++;
				bean.setResultDate(VSMUtil.isNotEmpty(st[i]) ? (Date) st[i]
						: null);
				i++;
				bean.setTransOfficeCode(VSMUtil.isNotEmpty(st[i]) ? st[i]
						.toString().trim() : null);
				i++;
				bean.setAmount(VSMUtil.isNotEmpty(st[i]) ? new BigDecimal(st[i]
						.toString()) : null);
				i++;
				bean.setCountItems(VSMUtil.isNotEmpty(st[i]) ? Integer
						.parseInt(st[i].toString()) : null);
				i++;
				bean.setRef1(VSMUtil.isNotEmpty(st[i]) ? st[i].toString().trim()
						: null);
				i++;
				bean.setRef2(VSMUtil.isNotEmpty(st[i]) ? st[i].toString().trim()
						: null);
				i++;
				bean.setBankAccountNo(VSMUtil.isNotEmpty(st[i]) ? st[i]
						.toString().trim() : null);
				i++;

				listCCN.add(bean);
			}

			// st
			sql = "select s.*\n" + "from data_statement s \n"
					+ "where 1 = 1\n" + "and s.account_no = '0891109555'\n"
					+ "and s.effective_date = to_date('"
					+ DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy")
					+ "', 'dd/MM/yyyy')\n" + "and s.service_branch_no = '0898'\n"
					+ "and s.credit_amount is not null\n"
					+ "order by s.credit_amount";

			query = session.createSQLQuery(sql);
			query.addEntity(DataStatementBean.class);
			List<DataStatementBean> listST = query.list();

			List<TmpExportBpccnBean> tmpExportBpccnBeans = new ArrayList<TmpExportBpccnBean>();

			// A statement row with no matching group is still saved, but with an empty service
			// branch and no ccnFlag or ref1 set here.
			int chqSeq = 0;
			for (DataStatementBean stBean : listST) {
				String serviceBranchNo = "";
				TmpExportBpccnBean tmpBean = new TmpExportBpccnBean();
				// The loop does not stop at the first hit. If several groups match, the last one
				// in the list, which is ordered by amount, sets the branch and ref1.
				for (DataPaymentBuildccnTxtForm ccnBean : listCCN) {

					// BigDecimal.equals also compares scale, so 350 and 350.00 do not match.
					// Because the statement query fixes the account number, only groups for that
					// same account can match. A group with a null amount, account or entry date
					// throws here and rolls back the whole run.
					if (ccnBean.getAmount().equals(stBean.getCreditAmount())
							&& ccnBean.getBankAccountNo().equals(
									stBean.getAccountNo())
							&& ccnBean.getEntryDate().equals(
									stBean.getEffectiveDate())) {
						serviceBranchNo = ccnBean.getBankBranchNo();
						tmpBean.setRef1(ccnBean.getRef1());
						tmpBean.setCcnFlag(1);
					}

				}

				// Statement fields are copied after the match loop. The service branch, cheque
				// number and process id are set after the copy, so those three always override
				// whatever was copied.
				BeanUtils.copyProperties(stBean, tmpBean);

				// set servicebrachNo
				tmpBean.setServiceBranchNo(serviceBranchNo);
				tmpBean.setChequeNo("898");
				tmpBean.setProcessId(form.getProcessId());

				// set Ref2
				if (VSMUtil.isNotEmpty(form.getPaymentDate())
						&& VSMUtil.isNotEmpty(tmpBean.getRef1())) {
					tmpBean.setRef2(getRef2(form.getPaymentDate(),
							tmpBean.getRef1()));
				}
				tmpExportBpccnBeans.add(tmpBean);

				session.save(tmpBean);
			}
			// Committing first lets checkDataTmp, which runs in its own session, count the rows
			// just inserted.
			tx.commit();

			// countTmp counts temp rows for this processId that have ccnFlag set. For example, 5
			// statement rows with 4 matched gives "1", all 5 matched gives "2", and no statement
			// rows with no matched rows gives "0".
			Integer countTmp = checkDataTmp(form);
			if (listST.size() == 0 && countTmp == 0) {
				flag = "0"; // no data
			} else {
				if (listST.size() != countTmp) {
					flag = "1"; // counts differ
				} else {
					if (listST.size() == countTmp) {
						flag = "2"; // counts match
					}
				}
			}
			return flag;

		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Builds a string with one "T" plus a two-digit day-of-month for each cash-connected row of
	 * that office on the date, in match_date order. Rows matched on the 5th and 12th give
	 * "T05T12". No rows give the empty string. The office code is bound as a parameter.
	 */
	public String getRef2(Date confirmDate, String transOfficeCode) {
		Session session = HibernateUtil.getCurrentSession();
		String ref2 = "";
		String txt = "T";
		try {
			String sql = "select c.*\n" + "  from data_as400_cash_connected c\n"
					+ " where c.confirm_date = to_date('"
					+ DateUtil.toFormatString(confirmDate, "dd/MM/yyyy")
					+ "', 'dd/MM/yyyy')\n" + " and c.trans_office_code = :transOfficeCode "
					+ "order by c.match_date";

			SQLQuery query = session.createSQLQuery(sql);
			query.setString("transOfficeCode", transOfficeCode);
			query.addEntity(DataAs400CashConnectedBean.class);
			List<DataAs400CashConnectedBean> list = query.list();

			for (DataAs400CashConnectedBean bean : list) {

				// With the ddMMyyyy layout, the first two characters are the day of the month.
				ref2 += txt
						+ DateUtil
								.toFormatString(bean.getMatchDate(), "ddMMyyyy")
								.substring(0, 2);
			}
			return ref2;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Reads temp export rows, filtering by processId and effective date only when each is set.
	 * Rows are sorted by ccnFlag descending, then by credit amount ascending.
	 */
	public List<TmpExportBpccnBean> getData(DataPaymentBuildccnTxtForm form) {

		List<TmpExportBpccnBean> resultList = new ArrayList<TmpExportBpccnBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(TmpExportBpccnBean.class);

			if (VSMUtil.isNotEmpty(form.getProcessId())) {
				crit.add(Restrictions.eq("processId", form.getProcessId()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("effectiveDate",
						form.getPaymentDate()));
			}

			crit.addOrder(Order.desc("ccnFlag"));
			crit.addOrder(Order.asc("creditAmount"));

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes every temp row whose effective date equals the payment date, whatever its processId,
	 * in one committed transaction.
	 */
	public void deleteTmp(DataPaymentBuildccnTxtForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			String sql = " delete from TMP_EXPORT_BPCCN t\n"
					+ "where t.effective_date =  to_date('"
					+ DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy")
					+ "', 'dd/MM/yyyy')";

			SQLQuery query = session.createSQLQuery(sql);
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
	 * Only the file-layout query runs here. The rest is text: a UNION ALL of header, stored
	 * detail, generated CCN and tail selects, each yielding one exportData column. The header line
	 * is 1+6+3+10+40+8 = 68 characters wide.
	 */
	public String getSql(DataPaymentBuildccnTxtForm form) {
		Session session = HibernateUtil.getCurrentSession();
		String sqlAll = "";
		String sqlCCNTxt = "select ";
		String txt = "'D'";
		String unionTxt = "\n Union all \n";
		try {
			// Header
			String headerSql = "select 'H' ||\n"
					+ "       rpad(nvl(Sequence_No,' '), 6, ' ') ||\n"
					+ "       rpad(nvl(bank_code,' '), 3, ' ') ||\n"
					+ "       rpad(nvl(bank_account_no,' '), 10, ' ') ||\n"
					+ "       rpad(nvl(Company_Name,' '), 40, ' ') ||\n"
					+ "       rpad(nvl(to_char(Entry_Date,'ddmmyyyy'),' '), 8, ' ') \n"
					+ "       as exportData\n"
					+ "  from data_payment_buildccn_txt_h h \n"
					+ " where h.entry_date = to_date('"
					+ DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy")
					+ "', 'dd/MM/yyyy')\n";

			// BP
			String bpSql = "select data_file as exportData\n"
					+ "  from data_payment_buildccn_txt t\n"
					+ " where t.payment_date = to_date('"
					+ DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy")
					+ "', 'dd/MM/yyyy')\n";

			// EXPORT CCN
			List<DataPaymentBuildccnTxtForm> list = new ArrayList<DataPaymentBuildccnTxtForm>();
			// Each layout row gives a field width, for example digits 11 to 20 give 20-11+1 = 10,
			// plus its column, source field, type and implied decimal places for the fixed file
			// type.
			String sql = "select d.digit_end - d.digit_start + 1, d.col_no, d.field_name, d.table_field_name, d.field_type, d.decimal_position\n"
					+ "from file_format_detail d \n"
					+ "join file_format_header h\n"
					+ "on d.format_header_id = h.format_header_id\n"
					+ "where h.file_type = 9555\n"
					+ "and d.field_level = 'D'\n" + "order by d.col_no";

			SQLQuery query = session.createSQLQuery(sql);

			List<Object[]> listObj = query.list();
			Iterator it = listObj.iterator();
			int count = 1;
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				int i = 0;
				DataPaymentBuildccnTxtForm bean = new DataPaymentBuildccnTxtForm();

				bean.setLenNumber(VSMUtil.isNotEmpty(st[i]) ? Integer
						.parseInt(st[i].toString()) : null);
				i++;
				bean.setColNo(VSMUtil.isNotEmpty(st[i]) ? new BigDecimal(st[i]
						.toString()) : null);
				i++;
				bean.setFieldName(VSMUtil.isNotEmpty(st[i]) ? st[i].toString()
						.trim() : null);
				i++;
				bean.setTableFieldName(VSMUtil.isNotEmpty(st[i]) ? st[i]
						.toString().trim() : null);
				i++;
				bean.setFieldType(VSMUtil.isNotEmpty(st[i]) ? st[i].toString()
						.trim() : null);
				i++;
				bean.setDecimalPosition(VSMUtil.isNotEmpty(st[i]) ? (BigDecimal) st[i]
						: null);
				i++;

				// transactionId holds only the 1-based position of the layout row in col_no order.
				bean.setTransactionId(new BigDecimal(count));

				list.add(bean);

				count++;
			}
			// make sqlCCNTxt

			for (int i = 1; i < list.size(); i++) {
				String tableFieldName = getName(list.get(i)
						.getTableFieldName());
				// multiTxt is "1" followed by one zero per decimal place. Two decimals give 100,
				// so 12.34 becomes 1234.
				String multiTxt = "1";
				if (VSMUtil.isNotEmpty(list.get(i).getDecimalPosition())) {
					for (int x = 0; x < Integer.parseInt(list.get(i)
							.getDecimalPosition().toString()); x++) {
						multiTxt += "0";
					}
				}

				// Numeric fields are zero-padded on the left, and null becomes '0'. With amount
				// 350.5, two decimals and width 13, to_char(35050) pads to 0000000035050. lpad and
				// rpad also cut longer values to the width.
				if ("N".equals(list.get(i).getFieldType())) {
					txt += "||lpad(nvl(to_char("
							+ (VSMUtil.isEmpty(list.get(i)
									.getTableFieldName()) ? "' '"
									: tableFieldName) + "*" + multiTxt + "),'0') , "
							+ list.get(i).getLenNumber() + " ,'0')";
				} else {

					// These two text fields are left-padded with zeros, but null becomes blanks.
					// All other text fields are right-padded with spaces.
					if ("ChequeNo".equals(list.get(i).getTableFieldName())
							|| "BankBranchNo".equals(list.get(i)
									.getTableFieldName())) {

						txt += "||lpad(nvl(to_char("
								+ (VSMUtil.isEmpty(list.get(i)
										.getTableFieldName()) ? "' '"
										: tableFieldName) + "),' ') , "
								+ list.get(i).getLenNumber() + " ,'0')";
					} else {
						txt += "||rpad(nvl(to_char("
								+ (VSMUtil.isEmpty(list.get(i)
										.getTableFieldName()) ? "' '"
										: tableFieldName) + "),' ') , "
								+ list.get(i).getLenNumber() + " ,' ')";
					}
				}
			}
			sqlCCNTxt += txt + "as exportData";
			sqlCCNTxt += "\n from VW_EXPORT_BPCCN v ";
			// Doubling any single quote keeps the processId inside one SQL literal. A null
			// processId becomes the text null through String.valueOf.
			sqlCCNTxt += "\n where v.process_id = '"
					+ String.valueOf(form.getProcessId()).replace("'", "''")
					+ "'";
			// Oracle allows ORDER BY only at the end of a whole UNION, so it is wrapped in a
			// subquery to sort just the CCN lines by agency_code.
			sqlCCNTxt = "select * from (" + sqlCCNTxt
					+ " order by agency_code )";

			// tail
			String tailSql = "select 'T' ||\n"
					+ "       lpad(nvl(Sequence_No , '0'), 6, '0') ||\n"
					+ "       rpad(nvl(bank_code,' '), 3, ' ') ||\n"
					+ "       rpad(nvl(Company_Account_No,' '), 10, ' ') ||\n"
					+ "       lpad(nvl(to_char(Total_Debit_Amount*100),'0'), 13, '0') ||\n"
					+ "       lpad(nvl(to_char(Total_Debit_Transaction),'0'), 6, '0') ||\n"
					+ "       lpad(nvl(to_char(Total_Credit_Amount*100),'0'), 13, '0') ||\n"
					+ "       lpad(nvl(to_char(Total_Credit_Transaction),'0'), 6, '0') \n"
					+ "       as exportData\n"
					+ "  from data_payment_buildccn_txt_t tl \n"
					+ "where tl.data_group_id = " + getDataGroupIdformDataPaymentBuildccnTxtH(form.getPaymentDate());

			// Part order in the string is header, stored detail lines, CCN lines, then tail.
			sqlAll = headerSql + unionTxt + bpSql + unionTxt + sqlCCNTxt
					+ unionTxt + tailSql;

			return sqlAll;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Splits before each uppercase letter and upper-cases the result. The piece counted first is
	 * dropped unless it is the only piece, and the rest are joined with underscores.
	 * "bankBranchNo" gives BRANCH_NO and "amount" gives AMOUNT. i advances for every piece, empty
	 * or not. Null or empty input gives "".
	 */
	public String getName(String n) {
		if (VSMUtil.isNotEmpty(n)) {
			String[] substrings = n.split("(?=\\p{Upper})");
			String txt = "";
			int i = 1;
			for (String s : substrings) {
				if (!s.isEmpty()) {
					if (i == 2) {
						txt += s;
					} else {
						if (i > 2) {
							txt += "_" + s;
						}
					}
					if (1 == substrings.length) {
						txt += s;
					}
				}
				i++;
			}
			return txt.toUpperCase();
		}
		return "";
	}

	/**
	 * Returns the data group id only when exactly one header row has that entry date; zero or
	 * several give null. With a null date, or a ParseException, no filter is added, so an id comes
	 * back only if the table holds exactly one row.
	 */
	public BigDecimal getDataGroupIdformDataPaymentBuildccnTxtH(Date date) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(DataPaymentBuildccnTxtHBean.class);
		List<DataPaymentBuildccnTxtHBean> resultList = new ArrayList<DataPaymentBuildccnTxtHBean>();
		try {
			if (VSMUtil.isNotEmpty(date)) {
				try {
					crit.add(Restrictions
							.sqlRestriction("trunc({alias}.entry_date) = to_date('"
									+ DateUtil.toFormatString(date)
									+ "', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			resultList = crit.list();
			if (resultList.size() != 1) {
				return null;
			} else {
				return resultList.get(0).getDataGroupId();
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	// export
	public List<DataPaymentBuildccnTxtForm> exportData(
			DataPaymentBuildccnTxtForm form) {
		// Runs the SQL from getSql and wraps each resulting line in a form's exportData, keeping
		// the order the database returns.
		Session session = HibernateUtil.getCurrentSession();
		List<DataPaymentBuildccnTxtForm> list = new ArrayList<DataPaymentBuildccnTxtForm>();
		try {
			String sql = getSql(form);
			SQLQuery query = session.createSQLQuery(sql);

			// A native query with one column returns each row as that single value rather than an
			// Object array, so toString yields the line text.
			List listObj = query.list();
			for (Object x : listObj) {
				DataPaymentBuildccnTxtForm bean = new DataPaymentBuildccnTxtForm();
				bean.setExportData(x.toString());
				list.add(bean);
			}
			return list;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts matched temp rows for the processId, meaning rows with ccnFlag set. Only rows with a
	 * non-null dataStatementId are counted. There is no catch block, so exceptions reach the
	 * caller.
	 */
	public Integer checkDataTmp(DataPaymentBuildccnTxtForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(TmpExportBpccnBean.class);

		try {

			crit.add(Restrictions.eq("processId", form.getProcessId()));
			crit.add(Restrictions.isNotNull("ccnFlag"));
			crit.setProjection(Projections.count("dataStatementId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Updates every given temp row in one transaction, so a failure on any row rolls back all of
	 * them.
	 */
	public void updateDataExport(List<TmpExportBpccnBean> list) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			for (TmpExportBpccnBean data : list) {
				session.update(data);
			}
			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Calls the stored procedure with bank code, account number and a dd/MM/yyyy date string,
	 * bound by position 0 to 2, and commits. Any failure is rolled back and rethrown unchecked.
	 */
	public void executePkgDelData(DataPaymentBuildccnTxtForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			Query query = session
					.createSQLQuery("call PKG_NEW_DATA_9555.delete_bp_ccn(?,?,?)");
			query.setString(0, form.getBankCodeDel());
			query.setString(1, form.getBankAccountNoDel());
			query.setString(2,
					DateUtil.toFormatString(form.getPaymentDateDel(), "dd/MM/yyyy"));
			query.executeUpdate();

			transaction.commit();
		} catch (Exception e) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * A manual run: sets a payment date and a process id, prints the assembled SQL, then writes
	 * each export line to a local text file, one per line. Only ParseException is caught; I/O
	 * errors leave main.
	 */
	public static void main(String[] args) throws IOException {
		try {
			DataPaymentBuildccnService dataPaymentBuildccnService = new DataPaymentBuildccnService();
			DataPaymentBuildccnTxtForm form = new DataPaymentBuildccnTxtForm();
			form.setPaymentDate(DateUtil.toSqlDate("21/01/2014"));
			form.setProcessId("Mon Mar 31 10:39:40 ICT 2014");
			String sql = dataPaymentBuildccnService.getSql(form);
			System.out.println(sql);
			List<DataPaymentBuildccnTxtForm> list = dataPaymentBuildccnService
					.exportData(form);
			FileWriter writer = new FileWriter("d:\\output.txt");
			BufferedWriter outStream = new BufferedWriter(writer);

			for (DataPaymentBuildccnTxtForm bean : list) {
				outStream.write(bean.getExportData());
				outStream.newLine();
			}
			// Closing flushes the BufferedWriter. Without it the last buffered lines may never
			// reach the file.
			outStream.close();

		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

}
