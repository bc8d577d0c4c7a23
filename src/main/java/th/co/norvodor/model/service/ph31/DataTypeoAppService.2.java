package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Service for typeo application records. It matches premium-duplicate rows to a policy, writes log
 * rows through PKG_TYPEO_APP.save_log and builds Criteria filters for typeo queries.
 */
public class DataTypeoAppService {

	// ---------- matchPremiumDupMutilPolicy ----------
	public VwPremiumDupForm matchPremiumDupMutilPolicy(VwPremiumDupForm vwPremiumDupForm, String userId) {
		// Saves the record as MATCHED2 and writes its log row in one transaction, but only when
		// every required field is present. Otherwise nothing is saved and statusMathched gets an
		// HTML list of the missing fields. The form is returned either way, with statusCode copied
		// from the bean.
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		PolicyService policyService = new PolicyService();
		try {
			transaction = session.beginTransaction();
			Date now = new Date();
			// The group id is drawn from the sequence before the field check, so a number is used
			// up even when the call ends in the error list.
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			// Properties are copied by matching name. This must run before the lookup because the
			// policy number comes from the form.
			BeanUtils.copyProperties(vwPremiumDupForm, dataTypeoAppBean);
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
			// Empty values from the policy lookup are stored as null, so the required-field check
			// below treats them as missing.
			dataTypeoAppBean.setFpo(VSMUtil.isNotEmpty(policyForm.getFpo()) ? policyForm.getFpo() : null);
			dataTypeoAppBean
					.setPlanCode(VSMUtil.isNotEmpty(policyForm.getPlanCode()) ? policyForm.getPlanCode() : null);
			dataTypeoAppBean.setFaceAmount(
					VSMUtil.isNotEmpty(policyForm.getFaceAmount()) ? policyForm.getFaceAmount() : null);
			dataTypeoAppBean.setClientNo(VSMUtil.isNotEmpty(policyForm.getClientCode()) ? policyForm.getClientCode()
					: null);
			dataTypeoAppBean.setInsuredName(VSMUtil.isNotEmpty(policyForm.getInsure()) ? policyForm.getInsure() : null);
			dataTypeoAppBean.setApplicationNo(VSMUtil.isNotEmpty(policyForm.getApplicationNo())
					? policyForm.getApplicationNo() : null);
			dataTypeoAppBean
					.setInsuredAddress(VSMUtil.isNotEmpty(policyForm.getAddress()) ? policyForm.getAddress() : null);
			// Falls back to zero when the bill amount is empty, so the net amount is never null.
			dataTypeoAppBean.setTypeoNetAmount(VSMUtil.isNotEmpty(dataTypeoAppBean.getBillAmount())
					? dataTypeoAppBean.getBillAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setModePremiumAmount(VSMUtil.isNotEmpty(policyForm.getModePremiumAmount())
					? policyForm.getModePremiumAmount() : null);
			boolean checkDup = false;
			VwTypeoAppBean beanDup = null;
			VwTypeoAppForm typeoOverCheck = new VwTypeoAppForm();
			typeoOverCheck.setPolicyNo(dataTypeoAppBean.getPolicyNo());
			typeoOverCheck.setCreditCardNo(dataTypeoAppBean.getCreditCardNo());
			typeoOverCheck.setTypeoNetAmount(dataTypeoAppBean.getTypeoNetAmount());
			typeoOverCheck.setPaymentDate(dataTypeoAppBean.getPaymentDate());
			typeoOverCheck.setNotEqualTransactionId(dataTypeoAppBean.getTransactionId());
			List<String> listOfStatusCode = new ArrayList<String>();
			listOfStatusCode.add("MATCHED2");
			listOfStatusCode.add("SENT_FINANCE");
			listOfStatusCode.add("FINANCE_RECEIVE");
			listOfStatusCode.add("CREDIT_LETTER");
			typeoOverCheck.setListOfStatusCode(listOfStatusCode);
			// These seven fields are required to save. The bank account number is listed in the
			// error messages below but is not required here.
			if (VSMUtil.isNotEmpty(dataTypeoAppBean.getCreditCardNo())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getCreditCardHolder())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getMerchantId())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getPolicyNo())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getFaceAmount())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getInsuredAddress())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getPlanCode()) && checkDup == false) {
				// Creator fields are set only when createdDate is empty, so an existing record
				// keeps its original creator.
				if (VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())) {
					dataTypeoAppBean.setCreatedBy(userId);
					dataTypeoAppBean.setCreatedDate(now);
				}
				dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
				dataTypeoAppBean.setTypeoMoneyCode(2);
				dataTypeoAppBean.setCancelMsg(null);
				// Stores the day only. A match made at 14:35 is saved as 00:00 of that day, while
				// updatedDate keeps the full time.
				dataTypeoAppBean.setMatchedDate2(DateUtils.truncate(new Date(), Calendar.DATE));
				dataTypeoAppBean.setMatchedBy2(userId);

				dataTypeoAppBean.setTypeoReason1Code("4");
				dataTypeoAppBean.setTypeoReason2Code("3.00");

				dataTypeoAppBean.setUpdatedBy(userId);
				dataTypeoAppBean.setUpdatedDate(now);
				dataTypeoAppBean.setTypeoMatchFlag(1);
				dataTypeoAppBean.setStatusCode("MATCHED2");
				// Inserts or updates depending on whether the bean already has an identifier. The
				// log call below shares the transaction, so both commit or roll back together.
				session.saveOrUpdate(dataTypeoAppBean);
				vwPremiumDupForm.setStatusMathched("COMPLETED");
				// This is the five-argument save_log. saveDataTypeoAppLog calls the six-argument
				// one with additionalInfo.
				StringBuilder sql = new StringBuilder("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
				Query sqlQuery = session.createSQLQuery(sql.toString());
				sqlQuery.setString(0, userId);
				sqlQuery.setString(1, "data_premium_dup");
				sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
				sqlQuery.setString(3, "/_financeph3/PremiumDupTypeoSearch");
				sqlQuery.setString(4, dataTypeoAppBean.getStatusCode());
				sqlQuery.executeUpdate();
				transaction.commit();
			} else {
				// The message is HTML and is shown as is, with one list item per missing field.
				String msg = "<ol class='errorOrder'>";
				if (VSMUtil.isEmpty(dataTypeoAppBean.getBankAccountNo())) {
					msg += "<li>ไม่พบข้อมูล หมายเลขบัญชีธนาคาร </li>";
				}
				if (VSMUtil.isEmpty(dataTypeoAppBean.getCreditCardNo())) {
					msg += "<li>ไม่พบข้อมูล หมายเลขบัตรเครดิต </li>";
				}
				if (VSMUtil.isEmpty(dataTypeoAppBean.getCreditCardHolder())) {
					msg += "<li>ไม่พบข้อมูล ชื่อเจ้าของบัตรเครดิต </li>";
				}
				if (VSMUtil.isEmpty(dataTypeoAppBean.getMerchantId())) {
					msg += "<li>ไม่พบข้อมูล หมายเลขร้านค้า </li>";
				}
				if (VSMUtil.isEmpty(dataTypeoAppBean.getPolicyNo())) {
					msg += "<li>ไม่พบข้อมูล หมายเลขกรมธรรม์ </li>";
				}
				if (VSMUtil.isEmpty(dataTypeoAppBean.getFaceAmount())) {
					msg += "<li>ไม่พบข้อมูล ทุนประกัน </li>";
				}
				if (VSMUtil.isEmpty(dataTypeoAppBean.getInsuredAddress())) {
					msg += "<li>ไม่พบข้อมูล ที่อยู่ </li>";
				}
				if (VSMUtil.isEmpty(dataTypeoAppBean.getPlanCode())) {
					msg += "<li>ไม่พบข้อมูล แบบประกัน </li>";
				}
				if (checkDup == true) {
					msg += "<li>พบข้อมูลกรมธรรม์ " + dataTypeoAppBean.getPolicyNo() + " หมายเลขบัตรเครดิต "
							+ dataTypeoAppBean.getCreditCardNo() + " วันที่จ่าย "
							+ DateUtil.toFormatString(dataTypeoAppBean.getPaymentDate());
					if ("SENT_FINANCE".equals(beanDup.getStatusCode()) || "FINANCE_RECEIVE".equals(beanDup.getStatusCode())
							|| "CREDIT_LETTER".equals(beanDup.getStatusCode())) {
						msg += " ทำเงินคืนไปแล้วเมื่อวันที่ " + DateUtil.toFormatString(beanDup.getMatchedDate());
					} else {
						msg += " รอส่งงานการเงิน ";
					}
					msg += "</li>";

				}
				msg += "</ol>";
				vwPremiumDupForm.setStatusMathched(msg);
			}
		} catch (Exception ex) {
			// The exception text is put on the form before the rollback, and the exception is then
			// rethrown. The caller gets an exception, not the form.
			vwPremiumDupForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Runs on every path. It gives MATCHED2 after a save, and otherwise whatever status
			// the copied form carried.
			vwPremiumDupForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			HibernateUtil.closeSession(session);
		}
		return vwPremiumDupForm;
	}

	// ---------- saveDataTypeoAppLog ----------
	public void saveDataTypeoAppLog(String userId, String dataSource, String transactionId, String pageCode,
			String statusCode, String additionalInfo) {
		// Writes one log row in its own transaction. Any failure rolls back and is rethrown as a
		// RuntimeException.
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			StringBuilder sql = new StringBuilder("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
			Query sqlQuery = session.createSQLQuery(sql.toString());
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, dataSource);
			sqlQuery.setString(2, transactionId);
			sqlQuery.setString(3, pageCode);
			sqlQuery.setString(4, statusCode);
			sqlQuery.setString(5, additionalInfo);
			sqlQuery.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// ---------- makeCriteriaDataTypeoApp ----------
	private void makeCriteriaDataTypeoApp(VwTypeoAppForm form, Criteria crit) {
		// Adds one restriction per non-empty form field, and Criteria ANDs them all. Empty fields
		// and empty lists add nothing, so an empty form matches every row. agencyCode,
		// applicationNo, bankBranchNo and insuredName use a contains match. The other fields match
		// exactly.
		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getNotEqualTransactionId())) {
			crit.add(Restrictions.not(Restrictions.eq("transactionId", form.getNotEqualTransactionId())));
		}
		if (VSMUtil.isNotEmpty(form.getBillAmount())) {
			crit.add(Restrictions.eq("billAmount", form.getBillAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getTypeoNetAmount())) {
			crit.add(Restrictions.eq("typeoNetAmount", form.getTypeoNetAmount()));
		}
		// A null or empty list is skipped, so the query is not limited by status at all.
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
		if (VSMUtil.isNotEmpty(form.getPaymentMethodType())) {
			crit.add(Restrictions.eq("paymentMethodType", form.getPaymentMethodType()));
		}
		// From alone matches that exact value. From with To is an inclusive between. To alone is
		// ignored.
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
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
		// These flags work apart from the value filters and can be combined with them.
		if (form.isNotNullPolicyNo()) {
			crit.add(Restrictions.isNotNull("policyNo"));
		}
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		if (form.isNotNullTypeoPolGroupId()) {
			crit.add(Restrictions.isNotNull("typeoPolGroupId"));
		}
		if (VSMUtil.isNotEmpty(form.getTypeoPolGroupId())) {
			crit.add(Restrictions.eq("typeoPolGroupId", form.getTypeoPolGroupId()));
		}

		// matched_date1 is truncated to the day, so any time on that day matches. The date is
		// formatted to fit the dd/mm/yyyy mask. On a ParseException the stack trace is printed and
		// the query runs without this filter.
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isEmpty(form.getMatchedDate1To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(matched_date1) = to_date('"
						+ DateUtil.toFormatString(form.getMatchedDate1From()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isNotEmpty(form.getMatchedDate1To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(matched_date1) between to_date('"
						+ DateUtil.toFormatString(form.getMatchedDate1From()) + "', 'dd/mm/yyyy') and to_date('"
						+ DateUtil.toFormatString(form.getMatchedDate1To()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// Same from/to rules as paymentDate, but the full stored value is compared with no
		// truncation.
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isEmpty(form.getMatchedDate2To())) {
			crit.add(Restrictions.eq("matchedDate2", form.getMatchedDate2From()));
		} else if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isNotEmpty(form.getMatchedDate2To())) {
			crit.add(Restrictions.between("matchedDate2", form.getMatchedDate2From(), form.getMatchedDate2To()));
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
		if (VSMUtil.isNotEmpty(form.getLetterTeamId())) {
			crit.add(Restrictions.eq("letterTeamId", form.getLetterTeamId()));
		}
		if (VSMUtil.isNotEmpty(form.getMiscStatusCode())) {
			crit.add(Restrictions.eq("miscStatusCode", form.getMiscStatusCode()));
		}
		if (VSMUtil.isNotEmpty(form.getTransactionKey())) {
			crit.add(Restrictions.eq("transactionKey", form.getTransactionKey()));
		}
		if (VSMUtil.isNotEmpty(form.getDataPremiumNfId())) {
			crit.add(Restrictions.eq("dataPremiumNfId", form.getDataPremiumNfId()));
		}
		if (VSMUtil.isNotEmpty(form.getCreditCardNo())) {
			crit.add(Restrictions.eq("creditCardNo", form.getCreditCardNo()));
		}
		// Only an explicit true adds the filter. False or empty leaves the amount open.
		if (VSMUtil.isNotEmpty(form.getIsTypeoNetAmountGtZero()) && form.getIsTypeoNetAmountGtZero() == true) {
			crit.add(Restrictions.gt("typeoNetAmount", BigDecimal.ZERO));
		}

	}

}
