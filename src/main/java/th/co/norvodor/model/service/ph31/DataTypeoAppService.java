/*
 * Moves type-O refund records through a chain of status codes in DATA_TYPEO_APP, its
 * matching-header and detail tables, its credit-letter and credit-statement tables, and the misc
 * and manual-add tables. Page forms are copied onto Hibernate beans, enriched with policy details
 * from PolicyService where a match is made, and written with saveOrUpdate or native UPDATE
 * statements. PKG_TYPEO_APP.save_log then records the status each row reached. The private
 * makeCriteria helpers turn a search form into AND-ed Criteria filters that the count and list
 * methods share, so a page count and its rows see the same filter. Batch hand-offs draw one
 * PROCESS_ID_SEQ number, stamp it on every selected row and pass it to a database procedure; a few
 * then call SOAP, AS400 or workflow services after the commit.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.beanph3.DataPremiumOverBean;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwPremiumOverForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import java.text.ParseException;
import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import th.co.norvodor.model.beanph3.form.VwMiscAppForm;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.beanph3.view.VwPaymentAppBean;
import org.hibernate.SQLQuery;
import th.co.norvodor.model.beanph3.DataTypeoManualAddBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingHBean;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.service.wf.WorkflowWS;
import java.util.Arrays;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterHForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStHForm;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStHBean;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import th.co.norvodor.model.beanph3.DataMiscAppBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditStHBean;
import th.co.norvodor.model.beanph3.form.DataMiscAppForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppLogBean;
import javax.xml.datatype.DatatypeConfigurationException;
import th.co.norvodor.model.beanph3.view.VwMiscMatchingHBean;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.beanph3.MtlReprtn12Bean;
import th.co.norvodor.model.beanph3.form.InputParameterNonAForm;
import th.co.norvodor.model.beanph3.form.VwPremiumNfForm;
import th.co.norvodor.model.beanph3.form.VwTypeoManualAddForm;
import th.co.norvodor.model.beanph3.view.VwMiscAppBean;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.beanph3.view.VwTypeoManualAddBean;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsFormInput;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsPtt;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ReturnMessage;
import th.co.norvodor.wsclient.osb.processcreditnona2.InputParameters;
import th.co.norvodor.wsclient.osb.processcreditnona2.NonA2CallProcessPtt;
import th.co.norvodor.wsclient.osb.processcreditnona2.NonA2CallProcessPttSOAP11BindingQSService;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;

/**
 * Each method begins its own transaction, copies the form onto a bean, writes a row through
 * PKG_TYPEO_APP.save_log, and always closes the session.
 *
 * Service for typeo application records. It matches premium-duplicate rows to a policy, writes log
 * rows through PKG_TYPEO_APP.save_log and builds Criteria filters for typeo queries.
 *
 * Read-only queries over the typeo, payment and misc application views. Each public method opens
 * the current session and always closes it in finally, so returned objects are used after their
 * session has ended.
 *
 * Reads and writes DATA_TYPEO_APP rows through Hibernate. Each write method opens its own
 * transaction and always closes the session in finally, so no entity returned from here is
 * attached to a live session.
 *
 * Service for the type-O matching header/detail tables and views and the application records they
 * point to. Each method uses its own session and closes it in finally. Write methods wrap their
 * changes in one transaction, and any exception rolls it back and is rethrown as a
 * RuntimeException.
 *
 * Each method opens its own session and closes it in finally, so no session or transaction is
 * shared between calls.
 *
 * Service for Typeo credit, misc and manual-add records. Every public method takes the session
 * from HibernateUtil.getCurrentSession and closes it in finally; the write methods roll back on
 * failure and rethrow the cause wrapped in a RuntimeException.
 *
 * Service methods over DATA_TYPEO_APP and its matching and credit-letter views. Each method opens
 * its own session and closes it in finally, so returned beans are detached from the session.
 *
 * Hibernate lookups, updates and web service calls for type-O and related data. Each method opens
 * and closes its own session.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class DataTypeoAppService {
	
	/** Logger for this class */
	Logger log = Logger.getLogger(DataTypeoAppService.class);
	
	private PolicyService policyService = new PolicyService();
	
	// Overwrites the premium-over row's psAmount with psAmountNew and records the change in the
	// log. On success the form's statusMathched becomes COMPLETED. On failure it holds the
	// exception text, the transaction is rolled back and the error is rethrown wrapped in a
	// RuntimeException.
	public VwPremiumOverForm editPsAmount(BigDecimal psAmountNew, VwPremiumOverForm vwPremiumOverForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataPremiumOverBean dataPremiumOverBean = new DataPremiumOverBean();
		
		try {
			// Read before copyProperties and setPsAmount, because the log note must name the
			// amount as it stood before the edit.
			String oldPsAmount = vwPremiumOverForm.getPsAmount().toString();
			
			transaction = session.beginTransaction();
			
			// copyProperties copies every property whose name matches on both types, so the bean
			// gets the form's key fields and saveOrUpdate writes to the same row the form was
			// loaded from.
			BeanUtils.copyProperties(vwPremiumOverForm, dataPremiumOverBean);
			dataPremiumOverBean.setPsAmount(psAmountNew);
			
			session.saveOrUpdate(dataPremiumOverBean);
			vwPremiumOverForm.setStatusMathched("COMPLETED");
			
			// The six-placeholder form of save_log takes a free-text note as its last argument.
			// Here the note is a Thai sentence giving the old amount, then the new one. For
			// example, an edit from 500 to 450 logs both numbers in that order.
			Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?,?)");
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, "data_premium_over");
			sqlQuery.setString(2, vwPremiumOverForm.getTransactionId());
			sqlQuery.setString(3, "/_financeph3/PremiumOverTypeoSearch");
			// The status logged is whatever the form carried, since nothing in this method changes
			// it.
			sqlQuery.setString(4, dataPremiumOverBean.getStatusCode());
			sqlQuery.setString(5, "แก้ใขจำนวนเงินจาก " + oldPsAmount + " เป็น " + psAmountNew);
			sqlQuery.executeUpdate();
			
			transaction.commit();
			
		} catch (Exception ex) {
			vwPremiumOverForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Runs on success and failure alike, so the caller gets the bean's statusCode back on
			// the form either way.
			vwPremiumOverForm.setStatusCode(dataPremiumOverBean.getStatusCode());
			
			HibernateUtil.closeSession(session);
		}
		return vwPremiumOverForm;
	}
	
	// Tries to turn a premium-over row into a type-O refund at status MATCHED2. The policy is
	// looked up through PolicyService.searchPolicyDetailFormOSB and its fields are copied onto the
	// bean. The row is saved only when every required field is present, the amounts fit and no
	// earlier refund duplicates it. When a check fails, nothing is written and statusMathched
	// receives an HTML ordered list with one item per failed check.
	public VwPremiumOverForm matchPremiumOverMutilPolicy(VwPremiumOverForm vwPremiumOverForm,
			String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		PolicyService policyService = new PolicyService();
		try{
			
			transaction = session.beginTransaction();
			Date now = new Date();
			// A new GROUP_TYPEO_POL_SEQ value is drawn at the start, so each call uses up a group
			// number even when validation fails and nothing is saved.
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			
			BeanUtils.copyProperties(vwPremiumOverForm, dataTypeoAppBean);
			
			// The policy lookup result replaces the form's policy fields. Each field is stored
			// only when VSMUtil reports it non-empty; otherwise null is stored.
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
			
			dataTypeoAppBean.setFpo(VSMUtil.isNotEmpty(policyForm.getFpo()) ? policyForm.getFpo() : null);
			dataTypeoAppBean.setPlanCode(VSMUtil.isNotEmpty(policyForm.getPlanCode()) ? policyForm.getPlanCode() : null);
			
			dataTypeoAppBean.setFaceAmount(VSMUtil.isNotEmpty(policyForm.getFaceAmount()) ? policyForm.getFaceAmount() : null);
			dataTypeoAppBean.setClientNo(VSMUtil.isNotEmpty(policyForm.getClientCode()) ? policyForm.getClientCode() : null);
			
			dataTypeoAppBean.setInsuredName(VSMUtil.isNotEmpty(policyForm.getInsure()) ? policyForm.getInsure() : null);
			dataTypeoAppBean.setApplicationNo(VSMUtil.isNotEmpty(policyForm.getApplicationNo()) ? policyForm.getApplicationNo() : null);
			
			dataTypeoAppBean.setInsuredAddress(VSMUtil.isNotEmpty(policyForm.getAddress()) ? policyForm.getAddress() : null);
			dataTypeoAppBean.setModePremiumAmount((VSMUtil.isNotEmpty(policyForm.getModePremiumAmount()) 
					? policyForm.getModePremiumAmount() : null));
			// The refund amount comes from the form's psAmount and the paid amount from
			// billAmount. Each falls back to zero, so the compareTo checks below always have a
			// value to compare.
			dataTypeoAppBean.setTypeoNetAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getPsAmount()) 
					? vwPremiumOverForm.getPsAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setBillAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getBillAmount()) 
					? vwPremiumOverForm.getBillAmount() : BigDecimal.ZERO);
			
			// Check Dup
			boolean checkDup = false;
			// Looks for another row with the same policy, card number, net amount and payment date
			// that already reached MATCHED2, SENT_FINANCE, FINANCE_RECEIVE or CREDIT_LETTER. Any
			// hit blocks the match, and the hit's status selects the wording of the error line.
			VwTypeoAppBean beanDup = null; 
			VwTypeoAppForm typeoOverCheck = new VwTypeoAppForm();
			typeoOverCheck.setPolicyNo(dataTypeoAppBean.getPolicyNo());
			typeoOverCheck.setCreditCardNo(dataTypeoAppBean.getCreditCardNo());
			typeoOverCheck.setTypeoNetAmount(dataTypeoAppBean.getTypeoNetAmount());
			typeoOverCheck.setPaymentDate(dataTypeoAppBean.getPaymentDate());
			// Leaves this transaction's own row out, so re-matching the same transaction is not
			// counted as its own duplicate.
			typeoOverCheck.setNotEqualTransactionId(dataTypeoAppBean.getTransactionId());
			
			List<String> listOfStatusCode = new ArrayList<>();
			listOfStatusCode.add("MATCHED2");
			listOfStatusCode.add("SENT_FINANCE");
			listOfStatusCode.add("FINANCE_RECEIVE");
			listOfStatusCode.add("CREDIT_LETTER");
			typeoOverCheck.setListOfStatusCode(listOfStatusCode);
			
			// listVwTypeoApp returns the hits unordered, so when several duplicates exist, the one
			// quoted in the message is whichever the database returns first.
			List<VwTypeoAppBean> listChek = listVwTypeoApp(typeoOverCheck);
			if(listChek.size() > 0){
				checkDup = true;
				beanDup = listChek.get(0);
			}
			
			// Every condition must hold: card number, merchant, policy, face amount, address and
			// plan code present; a premium suspense amount at least as large as the refund; a
			// refund no larger than the bill; and no duplicate. Example: suspense 1000, refund
			// 800, bill 900 passes, while refund 950 against bill 900 fails.
			if(VSMUtil.isNotEmpty(dataTypeoAppBean.getCreditCardNo())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getMerchantId())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getPolicyNo())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getFaceAmount())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getInsuredAddress())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getPlanCode())
					&& policyForm.getPremiumSuspenseAmount() != null
					&& policyForm.getPremiumSuspenseAmount().compareTo(dataTypeoAppBean.getTypeoNetAmount()) >= 0
					&& dataTypeoAppBean.getTypeoNetAmount().compareTo(dataTypeoAppBean.getBillAmount()) <= 0
					&& checkDup == false) 
			{
				// Creator fields are set only when the copied form had no createdDate, so updating
				// an existing row keeps its original creator.
				if (VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())) {
					dataTypeoAppBean.setCreatedBy(userId);
					dataTypeoAppBean.setCreatedDate(now);
				}
				dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
				// Fixed values for this path: money code 2, both reason codes "7", match flag 1,
				// task code N and a cleared cancel message.
				dataTypeoAppBean.setTypeoMoneyCode(2);
				// The matched date is cut to midnight so that date-only filters on matchedDate2
				// find the row; updatedDate keeps the full time.
				dataTypeoAppBean.setMatchedDate2(DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH));
				dataTypeoAppBean.setMatchedBy2(userId);
				dataTypeoAppBean.setTypeoReason1Code("7");
				dataTypeoAppBean.setTypeoReason2Code("7");
				dataTypeoAppBean.setUpdatedBy(userId);
				dataTypeoAppBean.setUpdatedDate(now);
				dataTypeoAppBean.setTypeoMatchFlag(1);
				dataTypeoAppBean.setMatchingTaskCode("N");
				dataTypeoAppBean.setCancelMsg(null);
				dataTypeoAppBean.setStatusCode("MATCHED2");
				
				session.saveOrUpdate(dataTypeoAppBean);
				vwPremiumOverForm.setStatusMathched("COMPLETED");
				
				// The five-placeholder save_log carries no note, only the user, the source table
				// name, the transaction id, the page path and the new status.
				Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setString(1, "data_premium_over");
				sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
				sqlQuery.setString(3, "/_financeph3/PremiumOverTypeoSearch");
				sqlQuery.setString(4, dataTypeoAppBean.getStatusCode());
				
				sqlQuery.executeUpdate();
				// The commit happens only on this branch; the else branch builds a message and
				// writes nothing.
				transaction.commit();
			} else {
				// Collects one <li> per failed check inside an ol with class errorOrder, so the
				// page shows every problem at once rather than only the first.
				String msg = "<ol class='errorOrder'>";
				if(VSMUtil.isEmpty(dataTypeoAppBean.getBankAccountNo())) {
					msg += "<li>ไม่พบข้อมูล หมายเลขบัญชีธนาคาร </li>";
				}
				if(VSMUtil.isEmpty(dataTypeoAppBean.getCreditCardNo())) {
					msg += "<li>ไม่พบข้อมูล หมายเลขบัตรเครดิต </li>";
				}
				if(VSMUtil.isEmpty(dataTypeoAppBean.getMerchantId())) {
					msg += "<li>ไม่พบข้อมูล หมายเลขร้านค้า </li>";
				}
				if(VSMUtil.isEmpty(dataTypeoAppBean.getPolicyNo())) { 
					msg += "<li>ไม่พบข้อมูล หมายเลขกรมธรรม์ </li>";
				}	
				if(VSMUtil.isEmpty(dataTypeoAppBean.getFaceAmount())) {
					msg += "<li>ไม่พบข้อมูล ทุนประกัน </li>";
				}	
				if(VSMUtil.isEmpty(dataTypeoAppBean.getInsuredAddress())) {
					msg += "<li>ไม่พบข้อมูล ที่อยู่ </li>";
				}
				if(VSMUtil.isEmpty(dataTypeoAppBean.getPlanCode())) {
					msg += "<li>ไม่พบข้อมูล แบบประกัน </li>";
				}
				if(policyForm.getPremiumSuspenseAmount() == null
						|| policyForm.getPremiumSuspenseAmount().compareTo(dataTypeoAppBean.getTypeoNetAmount()) <= 0) {
					msg += "<li>เงินใน Premium Suspense ไม่เพียงพอ </li>";
				}
				// Example: refund 950 with bill 900 adds a line quoting both amounts, refund
				// first.
				if (dataTypeoAppBean.getTypeoNetAmount().compareTo(dataTypeoAppBean.getBillAmount()) > 0) {
					msg += "<li>เงินที่ทำคืนมากกว่าเงินที่ลูกค้าจ่ายมา "
							+ "เงินคืน : " + dataTypeoAppBean.getTypeoNetAmount() + ", "
							+ "เงินที่ลูกค้าจ่ายมา : " + dataTypeoAppBean.getBillAmount() + "" 
							+ "</li>";					
				}
				// The duplicate line names the policy, card number and payment date of the row
				// being matched, then describes the status of the duplicate found.
				if(checkDup == true) {
					msg += "<li>พบข้อมูลกรมธรรม์ "+dataTypeoAppBean.getPolicyNo()+" "
							+ "หมายเลขบัตรเครดิต "+dataTypeoAppBean.getCreditCardNo()+" "
							+ "วันที่จ่าย "+DateUtil.toFormatString(dataTypeoAppBean.getPaymentDate()); 
					// When the duplicate already went to finance or to a letter, the line adds the
					// duplicate's matchedDate. A duplicate still at MATCHED2 gets a note that it
					// is waiting to be sent to finance.
					if( "SENT_FINANCE".equals(beanDup.getStatusCode()) 
							|| "FINANCE_RECEIVE".equals(beanDup.getStatusCode()) 
							|| "CREDIT_LETTER".equals(beanDup.getStatusCode()) ) {
						msg += " ทำเงินคืนไปแล้วเมื่อวันที่ "+DateUtil.toFormatString(beanDup.getMatchedDate());
					}
					else {
						msg += " รอส่งงานการเงิน ";
					}
					msg += "</li>";
				}
				msg += "</ol>";
				vwPremiumOverForm.setStatusMathched(msg);
			}
			
		} catch (Exception ex) {
			// The exception text goes to statusMathched before rethrowing, for callers that keep
			// the form.
			vwPremiumOverForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Copies the bean's final status back even after a failed check, so the form then
			// holds the status it arrived with.
			vwPremiumOverForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			
			HibernateUtil.closeSession(session);
		}
		return vwPremiumOverForm;
	}
	
	// Approves or rejects a premium-duplicate refund whose type did not match. flagStatus
	// "approve" moves the row to MATCHED2; any other value, null included, sends it back to NEW.
	// The change is a native UPDATE keyed by the data_premium_dup source and the transaction id,
	// so only the status and update columns change. A log row with a Thai approve or reject note
	// follows in the same transaction.
	public VwPremiumDupForm approvePremiumDupSwitchMutilPolicy(String flagStatus, VwPremiumDupForm vwPremiumDupForm,
			String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		String statusCode = null;
		String addInfo = null;
		
		try{
			transaction = session.beginTransaction();
			Date now = new Date();
			
			BeanUtils.copyProperties(vwPremiumDupForm, dataTypeoAppBean);
			
			// The comparison is written as a constant equals the argument, so a null flagStatus
			// takes the reject branch instead of throwing.
			if("approve".equals(flagStatus)) {
				statusCode = "MATCHED2";
				addInfo = "อนุมัติการคืนเงินไม่ตรงตามประเภท";
			} else {
				statusCode = "NEW";
				addInfo = "ไม่ผ่านการอนุมัติการคืนเงินไม่ตรงตามประเภท";
			}
			dataTypeoAppBean.setStatusCode(statusCode);
			
			String sql = "update data_typeo_app a" +
					"  set a.status_code = ?, " +
					"    a.updated_by = ?, " +
					"    a.updated_date = ? " +
					"where a.data_source = ? and a.transaction_id = ?";
			Query sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString(0, dataTypeoAppBean.getStatusCode());
			sqlQuery.setString(1, userId);
			// setDate binds through Hibernate's date type, which drops the time of day, so
			// updated_date is stored at midnight here.
			sqlQuery.setDate(2, new Date());
			sqlQuery.setString(3, "data_premium_dup");
			sqlQuery.setString(4, dataTypeoAppBean.getTransactionId());
			sqlQuery.executeUpdate();
			// Set before the log call runs; if save_log fails, the catch overwrites it with the
			// error text.
			vwPremiumDupForm.setStatusMathched("COMPLETED");
			
			sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, "data_premium_dup");
			sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
			sqlQuery.setString(3, "/_financeph3/PremiumDupTypeoSearch");
			sqlQuery.setString(4, dataTypeoAppBean.getStatusCode());
			sqlQuery.setString(5, addInfo);
			sqlQuery.executeUpdate();
			
			transaction.commit();
			
		} catch (Exception ex) {
			vwPremiumDupForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			vwPremiumDupForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			
			HibernateUtil.closeSession(session);
		}	
		return vwPremiumDupForm;
	}

	// ---------- matchPremiumDupMutilPolicy ----------
	public VwPremiumDupForm matchPremiumDupMutilPolicy(VwPremiumDupForm vwPremiumDupForm, String userId) {
		// Premium-duplicate counterpart of matchPremiumOverMutilPolicy, with the same policy
		// enrichment and MATCHED2 result. Here the refund equals the whole billAmount, the card
		// holder name is also required, and the reason codes are "4" and "3.00". There is no
		// premium suspense check and no refund-against-bill check.
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		PolicyService policyService = new PolicyService();
		try {
			transaction = session.beginTransaction();
			Date now = new Date();
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			BeanUtils.copyProperties(vwPremiumDupForm, dataTypeoAppBean);
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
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
			// The refund amount is the full billed amount, or zero when the bill is empty; the
			// premium-over path uses psAmount instead.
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
			// Required fields: card number, card holder, merchant, policy, face amount, address
			// and plan code. When any is missing, the else branch lists each missing one.
			if (VSMUtil.isNotEmpty(dataTypeoAppBean.getCreditCardNo())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getCreditCardHolder())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getMerchantId())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getPolicyNo())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getFaceAmount())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getInsuredAddress())
					&& VSMUtil.isNotEmpty(dataTypeoAppBean.getPlanCode()) && checkDup == false) {
				if (VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())) {
					dataTypeoAppBean.setCreatedBy(userId);
					dataTypeoAppBean.setCreatedDate(now);
				}
				dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
				dataTypeoAppBean.setTypeoMoneyCode(2);
				dataTypeoAppBean.setCancelMsg(null);
				// Calendar.DATE and Calendar.DAY_OF_MONTH are the same field, so this truncates to
				// midnight exactly as the premium-over path does.
				dataTypeoAppBean.setMatchedDate2(DateUtils.truncate(new Date(), Calendar.DATE));
				dataTypeoAppBean.setMatchedBy2(userId);

				dataTypeoAppBean.setTypeoReason1Code("4");
				dataTypeoAppBean.setTypeoReason2Code("3.00");

				dataTypeoAppBean.setUpdatedBy(userId);
				dataTypeoAppBean.setUpdatedDate(now);
				dataTypeoAppBean.setTypeoMatchFlag(1);
				dataTypeoAppBean.setStatusCode("MATCHED2");
				session.saveOrUpdate(dataTypeoAppBean);
				vwPremiumDupForm.setStatusMathched("COMPLETED");
				// The log uses the fixed source name data_premium_dup and the premium-dup search
				// page path, whatever dataSource the form carried.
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
				// Same message layout as the premium-over path, with an extra line for a missing
				// card holder name and no amount lines.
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
			vwPremiumDupForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			vwPremiumDupForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			HibernateUtil.closeSession(session);
		}
		return vwPremiumDupForm;
	}

	// ---------- saveDataTypeoAppLog ----------
	public void saveDataTypeoAppLog(String userId, String dataSource, String transactionId, String pageCode,
			String statusCode, String additionalInfo) {
		// Writes a single log row in its own transaction. It serves callers that changed data
		// elsewhere and only need the log entry. additionalInfo fills the sixth, note, argument
		// and is passed exactly as given.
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
		// Adds one restriction per filled field of the form. Criteria joins them with AND, and an
		// empty form adds nothing, so every row matches. agencyCode, applicationNo, bankBranchNo
		// and insuredName match as substrings through LIKE with % on both sides; the other fields
		// must match exactly. The count, list and paging methods all call this, so a page count
		// and its rows come from the same filter.
		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		// Used by the duplicate checks to leave out the row being checked.
		if (VSMUtil.isNotEmpty(form.getNotEqualTransactionId())) {
			crit.add(Restrictions.not(Restrictions.eq("transactionId", form.getNotEqualTransactionId())));
		}
		if (VSMUtil.isNotEmpty(form.getBillAmount())) {
			crit.add(Restrictions.eq("billAmount", form.getBillAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getTypeoNetAmount())) {
			crit.add(Restrictions.eq("typeoNetAmount", form.getTypeoNetAmount()));
		}
		// A list filter applies only when the list holds at least one value; an empty list adds no
		// filter rather than matching nothing.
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
		// paymentDate here and the paymentDateFrom/To pair below can both apply; they are then
		// AND-ed and must agree.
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
		// From alone selects that exact date; From with To selects an inclusive BETWEEN; To alone
		// is ignored.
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
		// A flag rather than a value: when set, rows with no policy number are excluded.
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

		// matched_date1 is compared through trunc() in raw SQL, so rows matched at any time on
		// that day qualify. The text goes into to_date with the mask dd/mm/yyyy, so
		// DateUtil.toFormatString has to produce that layout. A ParseException is only printed,
		// and the filter is then left out, which widens the result.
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

		// matchedDate2 uses plain property equality and BETWEEN instead of trunc(); the match
		// methods above store matchedDate2 truncated to midnight.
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
		// The flag is a Boolean; only true adds typeoNetAmount > 0, while null or false add
		// nothing.
		if (VSMUtil.isNotEmpty(form.getIsTypeoNetAmountGtZero()) && form.getIsTypeoNetAmountGtZero() == true) {
			crit.add(Restrictions.gt("typeoNetAmount", BigDecimal.ZERO));
		}

	}
	
	// Same filter rules as makeCriteriaDataTypeoApp, applied to the payment view. It has no
	// negated transaction id, net amount, card or Premium-NF filters, and adds listOfDataSource as
	// an IN list. Both matched-date pairs go through trunc() in raw SQL here, with upper-case
	// column names.
	private void makeCriteriaDataPaymentApp(VwPaymentAppForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getBillAmount())) {
			crit.add(Restrictions.eq("billAmount", form.getBillAmount()));
		}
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
		// From alone means that exact date, both mean an inclusive range. The two ifs exclude each
		// other because they test To in opposite ways.
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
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
		
		
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isEmpty(form.getMatchedDate1To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE1) = to_date('" + DateUtil.toFormatString(form.getMatchedDate1From()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isNotEmpty(form.getMatchedDate1To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE1) between to_date('" + DateUtil.toFormatString(form.getMatchedDate1From()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getMatchedDate1To()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// Unlike the typeo filter, matchedDate2 is also compared by day through trunc(), because
		// payment rows may carry a time of day in MATCHED_DATE2.
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isEmpty(form.getMatchedDate2To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE2) = to_date('" + DateUtil.toFormatString(form.getMatchedDate2From()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isNotEmpty(form.getMatchedDate2To())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(MATCHED_DATE2) between to_date('" + DateUtil.toFormatString(form.getMatchedDate2From()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getMatchedDate2To()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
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
		// Can combine with the single dataSource filter above; both conditions then have to hold.
		if (VSMUtil.isNotEmpty(form.getListOfDataSource())) {
			crit.add(Restrictions.in("dataSource", form.getListOfDataSource()));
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
		
	}
	// Filter builder for the misc application view, following the same empty-means-no-filter rule.
	// Matched dates use plain equality or BETWEEN on matchedDate1 and matchedDate2 instead of
	// trunc(), and a matchedBy filter exists here that the other builders lack.
	private void makeCriteriaMiscApp(VwMiscAppForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getPremiumType())) {
			crit.add(Restrictions.eq("premiumType", form.getPremiumType()));
		}
		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		if (VSMUtil.isNotEmpty(form.getBillAmount())) {
			crit.add(Restrictions.eq("billAmount", form.getBillAmount()));
		}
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
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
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
		if (form.isNotNullPolicyNo()) {
			crit.add(Restrictions.isNotNull("policyNo"));
		}
		if (form.isNotNullTypeoPolGroupId()) {
			crit.add(Restrictions.isNotNull("typeoPolGroupId"));
		}

		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isEmpty(form.getMatchedDate1To())) {
			crit.add(Restrictions.eq("matchedDate1", form.getMatchedDate1From()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate1From()) && VSMUtil.isNotEmpty(form.getMatchedDate1To())) {
			crit.add(Restrictions.between("matchedDate1", form.getMatchedDate1From(), form.getMatchedDate1To()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isEmpty(form.getMatchedDate2To())) {
			crit.add(Restrictions.eq("matchedDate2", form.getMatchedDate2From()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDate2From()) && VSMUtil.isNotEmpty(form.getMatchedDate2To())) {
			crit.add(Restrictions.between("matchedDate2", form.getMatchedDate2From(), form.getMatchedDate2To()));
		}
		if (VSMUtil.isNotEmpty(form.getPremiumType())) {
			crit.add(Restrictions.eq("premiumType", form.getPremiumType()));
		}
		if (VSMUtil.isNotEmpty(form.getDataSource())) {
			crit.add(Restrictions.eq("dataSource", form.getDataSource()));
		}
		if (VSMUtil.isNotEmpty(form.getMiscStatusCode())) {
			crit.add(Restrictions.eq("miscStatusCode", form.getMiscStatusCode()));
		}
		if (VSMUtil.isNotEmpty(form.getTransactionKey())) {
			crit.add(Restrictions.eq("transactionKey", form.getTransactionKey()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedBy())) {
			crit.add(Restrictions.eq("matchedBy", form.getMatchedBy()));
		}	
	}	
	
	// currentPage counts from 1: page 3 with pageSize 20 skips 40 rows and returns at most 20.
	// currentPage 0 would give a negative first result.
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppBean> listVwTypeoAppPaging(VwTypeoAppForm form, int currentPage, int pageSize) {

		List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// COUNT on transactionId counts only rows whose transactionId is not null, as SQL
	// COUNT(column) does. The Long result is narrowed to int.
	public Integer countVwTypeoApp(VwTypeoAppForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
		try {
			makeCriteriaDataTypeoApp(form, crit);
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public Integer countVwPaymentApp(VwPaymentAppForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
		try {
			makeCriteriaDataPaymentApp(form, crit);
			// rowCount counts every matching row, nulls included, unlike the column count used for
			// the typeo view.
			crit.setProjection(Projections.rowCount());
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	// An empty policyNo adds no filter and returns the whole view. Rows come smallest bill first,
	// with ties broken by transactionId, so repeated calls give the same order.
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppBean> listVwTypeoAppByPolicyNo(String policyNo) {
		List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			if (VSMUtil.isNotEmpty(policyNo)) {
				crit.add(Restrictions.eq("policyNo", policyNo));
			}
			crit.addOrder(Order.asc("billAmount")); 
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
	
	// Applies the shared typeo filter with no paging, ordered by matchedDate1 and then
	// updatedDate.
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppForm> listVwTypeoAppNoPaging(VwTypeoAppForm form) {

		List<VwTypeoAppForm> resultList = new ArrayList<VwTypeoAppForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			crit.addOrder(Order.asc("matchedDate1")); 
			crit.addOrder(Order.asc("updatedDate"));
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// Same filter with no paging, largest face amount first.
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppForm> listVwTypeoAppNoPagingMenu6(VwTypeoAppForm form) {

		List<VwTypeoAppForm> resultList = new ArrayList<VwTypeoAppForm>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			crit.addOrder(Order.desc("faceAmount"));
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// Unordered and unpaged. The duplicate checks use it, and they look only at whether the list
	// is empty and at its first element.
	@SuppressWarnings("unchecked")
	public List<VwTypeoAppBean> listVwTypeoApp(VwTypeoAppForm form) {

		List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// Unpaged payment-view search with the payment filter and no ordering.
	@SuppressWarnings("unchecked")
	public List<VwPaymentAppBean> listVwPaymentAppNoPaging(VwPaymentAppForm form) {

		List<VwPaymentAppBean> resultList = new ArrayList<VwPaymentAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
			makeCriteriaDataPaymentApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// Paged payment-view search. Page numbers start at 1, so page 2 with size 50 starts at row 50.
	@SuppressWarnings("unchecked")
	public List<VwPaymentAppBean> listVwPaymentAppPaging(VwPaymentAppForm form, int currentPage, int pageSize) {

		List<VwPaymentAppBean> resultList = new ArrayList<VwPaymentAppBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
			makeCriteriaDataPaymentApp(form, crit);
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// The numeric id is compared with the string transactionId through toString, so 12 matches
	// "12" but a BigDecimal written 12.0 looks for "12.0". An empty id adds no filter, and the
	// first row of the whole view is returned. Returns null when nothing matches.
	public VwTypeoAppBean findVwTypeoAppById(BigDecimal id) {
		VwTypeoAppBean bean = null;
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoAppBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id.toString()));
			}
			List<VwTypeoAppBean> resultList = crit.list();
			if (resultList.size() == 0)
				return null;

			bean = resultList.get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	// Method: savePayBackPolicy
	// Main: Save typeo policy records under a new typeo pol group id.
	// Input: DataTypeoAppForm form, List<DataTypeoAppForm> listGetSession, String userId
	// Return: BigDecimal
	public BigDecimal savePayBackPolicy(DataTypeoAppForm  form, List<DataTypeoAppForm> listGetSession, String userId) {
		// Every row in listGetSession gets the same new group id, so listDataTypoAppByPolGroupId
		// can later read them back together. save always inserts, so each element becomes a new
		// row with creator and updater set to userId. An empty list still draws a sequence value
		// and returns it with nothing saved.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		BigDecimal typeoPolGroupId = null;
		try {
			Date now = new Date();
			typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			for(DataTypeoAppForm data : listGetSession){
				DataTypeoAppBean dataSave = new DataTypeoAppBean();
				BeanUtils.copyProperties(data,dataSave);
				dataSave.setTypeoPolGroupId(typeoPolGroupId);
				dataSave.setCreatedBy(userId);
				dataSave.setCreatedDate(now);
				dataSave.setUpdatedBy(userId);
				dataSave.setUpdatedDate(now);
				session.save(dataSave);
			}
			tx.commit();
			return typeoPolGroupId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// Method: saveTypeoPolicy
	// Main: Save or update typeo policy. Call stored procedure.
	// Input: VwTypeoAppForm dataTypeoAppForm, VwTypeoAppForm paymentDetailForm, String userId,String flagSave, BigDecimal typeoPolGroupId,String beforePage, String premiumType, String isUW
	// Return: Object[]
	public Object[] saveTypeoPolicy(
			VwTypeoAppForm dataTypeoAppForm,
			VwTypeoAppForm paymentDetailForm,
			String userId,
			String flagSave,
			BigDecimal typeoPolGroupId,
			String beforePage,
			String premiumType,
			String isUW

		) {
		// Saves one type-O row built from two forms: dataTypeoAppForm supplies the record, and
		// paymentDetailForm overrides its payment fields. flagSave "saveApprove" sets a match
		// status and a group id. flagSave "save" keeps the status the form already had. The row is
		// written with saveOrUpdate, and one log row follows in the same transaction.
		Session session = HibernateUtil.getCurrentSession();
		// result[0] = typeoPolGroupId, result[1] = statusCode, result[2] = dataSave
		String statusCode = null;
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeoAppBean dataSave = new DataTypeoAppBean();
			BeanUtils.copyProperties(dataTypeoAppForm,dataSave);
			System.out.println("TransactionId : " + dataSave.getTransactionId());

			// Premium type "3" always uses the data_premium_nf source. Other types keep the copied
			// source, except that a row with no source or a manual-add source first gets a
			// DATA_TYPEO_MANUAL_ADD record.
			if("3".equals(premiumType)){
				dataSave.setDataSource("data_premium_nf");
			}else{
				if(dataSave.getDataSource() == null || "data_typeo_manual_add".equals(dataSave.getDataSource())){
					DataTypeoManualAddBean dataTypeoManualAddBean = new DataTypeoManualAddBean();
					BeanUtils.copyProperties(paymentDetailForm, dataTypeoManualAddBean);
					dataTypeoManualAddBean.setAmount(paymentDetailForm.getBillAmount());
					dataTypeoManualAddBean.setCreatedBy(userId);
					dataTypeoManualAddBean.setCreatedDate(now);
					dataTypeoManualAddBean.setUpdatedBy(userId);
					dataTypeoManualAddBean.setUpdatedDate(now);
					// An existing transaction id doubles as the manual-add id, so saveOrUpdate
					// updates that record. When it is empty, the id assigned on save is read back
					// and becomes the type-O row's transaction id.
					dataTypeoManualAddBean.setDataTypeoManualAddId(VSMUtil.isNotEmpty(dataSave.getTransactionId()) ? new BigDecimal(dataSave.getTransactionId()) : null);
					session.saveOrUpdate(dataTypeoManualAddBean);
					dataSave.setDataSource("data_typeo_manual_add");
					dataSave.setTransactionId(dataTypeoManualAddBean.getDataTypeoManualAddId().toString());

				}
			}

			//SET paymentDetailForm
			dataSave.setPolicyNo(paymentDetailForm.getPolicyNo());
			dataSave.setPaymentMethodCode(paymentDetailForm.getPaymentMethodCode());
			dataSave.setBankAccountNo(paymentDetailForm.getBankAccountNo());
			dataSave.setApplicationNo(paymentDetailForm.getApplicationNo());
			dataSave.setBankBranchNo(paymentDetailForm.getBankBranchNo());
			dataSave.setPaymentDate(paymentDetailForm.getPaymentDate());
			dataSave.setCreditCardHolder(paymentDetailForm.getCreditCardHolder());
			dataSave.setBillAmount(paymentDetailForm.getBillAmount());
			dataSave.setMerchantId(paymentDetailForm.getMerchantId());
			dataSave.setCreditCardNo(paymentDetailForm.getCreditCardNo());
			dataSave.setApproveCode(paymentDetailForm.getApproveCode());

			if(VSMUtil.isNotEmpty(paymentDetailForm.getRcCode())){
				// rcCode is trimmed and stored only when non-empty; otherwise the copied value
				// stays.
				dataSave.setRcCode(paymentDetailForm.getRcCode().trim());
			}
			if(VSMUtil.isNotEmpty(paymentDetailForm.getLetterTeamId())){
				// The BigDecimal team id becomes an int through its plain string: 12.00 strips to
				// 12 and parses as 12.
				dataSave.setLetterTeamId(Integer.parseInt(paymentDetailForm.getLetterTeamId().stripTrailingZeros().toString()));
			}
			
			if ("saveApprove".equals(flagSave)) {

				// A group id supplied by the caller is reused, so several saves can join one
				// group; only an empty one draws a new number.
				if(VSMUtil.isEmpty(typeoPolGroupId)){
					typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
				}
				dataSave.setTypeoPolGroupId(typeoPolGroupId);
				
				// Saves coming from the FPO page or the premium over, dup or NF search pages go
				// straight to the second match level (MATCHED2) and fill the matchedBy2 fields.
				// Saves from any other page stop at MATCHED1 and fill the matchedBy1 fields.
				if ("TypeoPolicyFPO".equals(beforePage)
				||  "premiumOverTypeSearch".equals(beforePage)//data_premium_over
				||  "premiumDupTypeSearch".equals(beforePage)//data_premium_dup
				||  "PremiumNFSearch".equals(beforePage)

				) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					dataSave.setStatusCode("MATCHED2");
					statusCode = dataSave.getStatusCode();
					dataSave.setMatchedBy2(userId);
					dataSave.setMatchedDate2(now);
					dataSave.setMatchActualDate2(cal);
					// getTypeoMatchFlag() must be non-null on data_premium_dup rows, since
					// intValue() is called on it. A flag of 0 diverts the row to CHK_TYPEO_SWITCH,
					// the status that approvePremiumDupSwitchMutilPolicy later resolves.
					if("data_premium_dup".equals(dataSave.getDataSource()) && dataSave.getTypeoMatchFlag().intValue()==0) {
						dataSave.setStatusCode("CHK_TYPEO_SWITCH");
						statusCode = "CHK_TYPEO_SWITCH";
					}
					// Premium-NF rows skip the later finance hand-off and go straight to
					// FINANCE_RECEIVE.
					if("data_premium_nf".equals(dataSave.getDataSource())){
						dataSave.setStatusCode("FINANCE_RECEIVE");
						statusCode = dataSave.getStatusCode();
					}
				} else {
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					dataSave.setStatusCode("MATCHED1");
					statusCode = dataSave.getStatusCode();
					dataSave.setMatchedBy1(userId);
					dataSave.setMatchedDate1(now);
					dataSave.setMatchActualDate1(cal);
				}

			} else if ("save".equals(flagSave)) {
				// A plain save keeps the copied status, and that is also the status the log
				// records.
				statusCode = dataSave.getStatusCode();
			}

			// Any cancel-matched mark from an earlier unapproval is cleared on every save.
			if(VSMUtil.isNotEmpty(dataSave.getCancelMatchedFlag())) {
				dataSave.setCancelMatchedFlag(null);
			}

			// Fee and net amounts default to zero, so later sums never meet null.
			dataSave.setMedicalFeeAmount(VSMUtil.isEmpty(dataSave.getMedicalFeeAmount()) ? BigDecimal.ZERO : dataSave.getMedicalFeeAmount());
			dataSave.setFreeLookFeeAmount(VSMUtil.isEmpty(dataSave.getFreeLookFeeAmount()) ? BigDecimal.ZERO : dataSave.getFreeLookFeeAmount());
			dataSave.setOtherFeeAmount(VSMUtil.isEmpty(dataSave.getOtherFeeAmount()) ? BigDecimal.ZERO : dataSave.getOtherFeeAmount());
			dataSave.setTypeoNetAmount(VSMUtil.isEmpty(dataSave.getTypeoNetAmount()) ? BigDecimal.ZERO : dataSave.getTypeoNetAmount());
			
			// The creator fields are set only when both are empty, which keeps the original
			// creator when an existing row is saved again.
			if(VSMUtil.isEmpty(dataSave.getCreatedBy()) && VSMUtil.isEmpty(dataSave.getCreatedDate()) ) {
				dataSave.setCreatedBy(userId);
				dataSave.setCreatedDate(now);
			}
			dataSave.setUpdatedBy(userId);
			dataSave.setUpdatedDate(now);
				
			// Insert or update data typeo
			session.saveOrUpdate(dataSave);
			
			// Save Log
			log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
			Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			query.setString(0, userId);
			query.setString(1, dataSave.getDataSource());
			query.setString(2, dataSave.getTransactionId());
			query.setString(3, "/_financeph3/TypeoPolicyDetail");
			query.setString(4, statusCode);
			query.executeUpdate();
		
			tx.commit();

			// Runs after the commit, so the saved row stays even if the workflow call fails. It
			// fires only for a plain save with isUW Y or y, and only while
			// VSMUtil.workflow31Flag() is on.
			if(VSMUtil.workflow31Flag() && "save".equals(flagSave) && ("Y".equals(isUW)||"y".equals(isUW)) ){
				WorkflowWS.mtlBpmMtramOwInqiryMedical(dataSave);//create workflow task
			}
			// The saved bean is returned as the third element, so the caller sees ids assigned
			// during the save.
			Object result[] = {typeoPolGroupId, statusCode, dataSave};
			return result;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}

	// Method: saveTypeoPolicyNew
	// Main: Save or update typeo policy. Call stored procedure.
	// Input: List<DataTypeoAppForm> list, String userId, String flagSave, Integer typeOMatched2Flag
	// Return: BigDecimal
	public BigDecimal saveTypeoPolicyNew(
		List<DataTypeoAppForm> list,
		String userId,
		String flagSave,
		Integer typeOMatched2Flag
	) {
		// Inserts each form in the list as a new DATA_TYPEO_APP row and logs each one in the same
		// transaction. A failure on any element rolls back all of them. The return value is the
		// new group id for saveApprove, zero for save and null for any other flag.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
        BigDecimal typeoPolGroupId = null;
        String statusCode = null;
		try {
			Date now = new Date();

	        // One group id is shared by the whole batch, and only for saveApprove.
	        if ("saveApprove".equals(flagSave)) {
				typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
	        }
		
			for (DataTypeoAppForm data : list) {
				DataTypeoAppBean dataSave = new DataTypeoAppBean();
				BeanUtils.copyProperties(data,dataSave);
				if ("saveApprove".equals(flagSave)) {
					dataSave.setTypeoPolGroupId(typeoPolGroupId);
					// Any value of typeOMatched2Flag that VSMUtil treats as non-empty selects
					// MATCHED2; the actual number is not examined.
					if (VSMUtil.isNotEmpty(typeOMatched2Flag)) {
						dataSave.setStatusCode("MATCHED2");
						statusCode = "MATCHED2";
					} else {
						dataSave.setStatusCode("MATCHED1");
						statusCode = "MATCHED1";
					}
					
				} else
				if ("save".equals(flagSave)) {
					dataSave.setStatusCode("NEW");
					statusCode = "NEW";
				}

				dataSave.setCreatedBy(userId);
				dataSave.setCreatedDate(now);
				dataSave.setUpdatedBy(userId);
				dataSave.setUpdatedDate(now);
				session.save(dataSave);
				
				// Save Log
				log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
				query.setString(0, userId);
				// The log takes the source and id from the form, which match the copied bean
				// because copyProperties carried them over.
				query.setString(1, data.getDataSource());
				query.setString(2, data.getTransactionId());
				query.setString(3, "/_financeph3/TypeoPolicyDetail");
				query.setString(4, statusCode);
				query.executeUpdate();

			}

			tx.commit();
			// Zero tells callers that a plain save formed no group.
			if ("save".equals(flagSave)) {
				typeoPolGroupId = BigDecimal.ZERO;
			}
			return typeoPolGroupId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// Method: saveOrUpdateMethod
	// Main: Save or update typeo policy. Call stored procedure.
	// Input: DataTypeoAppBean bean, String userId, String flagSave, Integer typeOMatched2Flag
	// Return: Object[]
	public Object[] saveOrUpdateMethod(DataTypeoAppBean bean, String userId, String flagSave , Integer typeOMatched2Flag){
		// Sets status and group for one bean, as saveTypeoPolicyNew does for a list, then saves it
		// with saveOrUpdate and logs the status. The result array holds the status at index 0 and
		// the group id at index 1, the reverse of saveTypeoPolicy's order.
		Session currentSession = HibernateUtil.getCurrentSession();
		Transaction tx = currentSession.beginTransaction();
		BigDecimal typeoPolGroupId = null;
		String statusCode = null;
		Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
		Date dateNow = new Date();
		try{

			// saveApprove draws a new group id on every call; it does not reuse an existing one.
			if ("saveApprove".equals(flagSave)) {
				//GENERATE SEQUENCE GROUP_TYPEO_POL_SEQ  --> ID
				typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
				bean.setTypeoPolGroupId(typeoPolGroupId);
				if (VSMUtil.isNotEmpty(typeOMatched2Flag)) {
					bean.setStatusCode("MATCHED2");
					statusCode = "MATCHED2";
				} else {
					bean.setStatusCode("MATCHED1");
					statusCode = "MATCHED1";
				}
			} else if ("save".equals(flagSave)) {
				bean.setStatusCode("NEW");
				statusCode = "NEW";
			}

			// An empty dataTypeoAppId marks a new row, so the creator fields are filled too; an
			// existing row only gets its updater fields.
			if(VSMUtil.isEmpty(bean.getDataTypeoAppId())){
				bean.setCreatedBy(userId);
				bean.setCreatedDate(dateNow);
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(dateNow);
			}else{
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(dateNow);
			}

			currentSession.saveOrUpdate(bean);

			tx.commit();

			// Save Log
			log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
			Query query = currentSession.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			query.setString(0, userId);
			query.setString(1, bean.getDataSource());
			query.setString(2, bean.getTransactionId());
			query.setString(3, "/_financeph3/TypeoPolicyDetail");
			query.setString(4, statusCode);
		 	query.executeUpdate();


			Object[] results = new Object[2];
			 	results[0] = statusCode;
			 	results[1] = typeoPolGroupId;

		 return results;
		}catch (Exception ex) {
		 	log.error(ex.toString(), ex);
		 	tx.rollback();
		 	throw new RuntimeException(ex.toString());
		} finally {
		 	HibernateUtil.closeSession(currentSession);
		}
	}

	// Method: unapproveTypeoPolicyNew
	// Main: Unapprove typeo policy
	// Input: VwTypeoAppForm dataPolicy, String userId
	// Return: boolean
	@SuppressWarnings("deprecation")
	public boolean unapproveTypeoPolicyNew(VwTypeoAppForm dataPolicy , String userId) {
		// Undoes the latest match level of one row with a native UPDATE keyed by source and
		// transaction id, then logs the new status. Premium type 3 clears the second level and
		// returns to NEW. Otherwise, with only level 1 or only level 2 set, that level is cleared
		// and the row returns to NEW. With both set, level 2 is cleared and the row returns to
		// FPO_RECEIVE.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		try {
			tx = session.beginTransaction();

			// getPremiumType() must be non-null, since intValue() is called on it.
			if(dataPolicy.getPremiumType().intValue() == 3){
				dataPolicy.setStatusCode("NEW");
				dataPolicy.setMatchedBy2(null);
				dataPolicy.setMatchedDate2(null);
			}else{
				if (VSMUtil.isNotEmpty(dataPolicy.getMatchedBy1()) && VSMUtil.isEmpty(dataPolicy.getMatchedBy2())) {
					dataPolicy.setStatusCode("NEW");
					dataPolicy.setMatchedBy1(null);
					dataPolicy.setMatchedDate1(null);
				} else
				if (VSMUtil.isEmpty(dataPolicy.getMatchedBy1()) && VSMUtil.isNotEmpty(dataPolicy.getMatchedBy2())) {
					dataPolicy.setStatusCode("NEW");
					dataPolicy.setMatchedBy2(null);
					dataPolicy.setMatchedDate2(null);
				} else
				if (VSMUtil.isNotEmpty(dataPolicy.getMatchedBy1()) && VSMUtil.isNotEmpty(dataPolicy.getMatchedBy2())) {
					dataPolicy.setStatusCode("FPO_RECEIVE");
					dataPolicy.setMatchedBy2(null);
					dataPolicy.setMatchedDate2(null);
				}
			}

			// Every matched column is written from dataPolicy, so the level that was not cleared
			// is written back exactly as the form holds it.
			String sql = "update data_typeo_app t set t.updated_by =:updatedBy , t.updated_date =:updatedDate , t.matched_by1 =:matchedBy1 ," +
			             "t.matched_date1 =:matchedDate1 ,t.matched_by2 =:matchedBy2 ,t.matched_date2 =:matchedDate2 ,t.status_code =:statusCode where t.data_source =:dataSource " +
			             "and t.transaction_id =:transactionId";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString("updatedBy" , userId);
			// setDate drops the time of day from updated_date and from both matched dates.
			sqlQuery.setDate("updatedDate" , now);
			sqlQuery.setString("matchedBy1" ,dataPolicy.getMatchedBy1());
			sqlQuery.setDate("matchedDate1" , dataPolicy.getMatchedDate1());
			sqlQuery.setString("matchedBy2", dataPolicy.getMatchedBy2());
			sqlQuery.setDate("matchedDate2" , dataPolicy.getMatchedDate2());
			sqlQuery.setString("statusCode" , dataPolicy.getStatusCode());
			sqlQuery.setString("dataSource" , dataPolicy.getDataSource());
			sqlQuery.setString("transactionId" , dataPolicy.getTransactionId());

			sqlQuery.executeUpdate();

			// Save Log
			log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
			Query saveLogQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			saveLogQuery.setString(0, userId);
			saveLogQuery.setString(1, dataPolicy.getDataSource());
			saveLogQuery.setString(2, dataPolicy.getTransactionId());
			saveLogQuery.setString(3, "/_financeph3/TypeoPolicyDetail");
			saveLogQuery.setString(4, dataPolicy.getStatusCode());
			saveLogQuery.executeUpdate();

			tx.commit();

			// Reached only after the commit; any failure throws instead, so the method returns
			// true or throws.
			flag = true;

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// Method: listDataTypoAppByPolGroupId
	// Main: Get list data typo app by typeo pol group id
	// Input: String polGroupId
	// Return: List<DataTypeoAppBean>
	public List<DataTypeoAppBean> listDataTypoAppByPolGroupId(String polGroupId){
		// polGroupId is parsed with new BigDecimal, so a non-numeric or null value fails inside
		// the try and comes out as a RuntimeException. transactionId is a string, so the ordering
		// is textual: "10" sorts before "9".
		List<DataTypeoAppBean> resultList = new ArrayList<DataTypeoAppBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			crit.add(Restrictions.eq("typeoPolGroupId", new BigDecimal(polGroupId)));
			crit.addOrder(Order.asc("transactionId"));
			resultList = crit.list();
		}catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Each filter is applied only when non-empty. With both empty this returns the latest row of
	 * the whole table. With several matches (a re-saved application) it returns the latest one,
	 * highest DATA_TYPEO_APP_ID, as the views read it. Returns null when nothing matches.
	 */
	public DataTypeoAppBean findDataTypeoAppById(String id, String dataSource) {

		// Loads the single row that the status-change methods below update.
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			if (VSMUtil.isNotEmpty(dataSource)) {
				crit.add(Restrictions.eq("dataSource", dataSource));
			}
			crit.addOrder(Order.desc("dataTypeoAppId"));
			List<DataTypeoAppBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
 			log.error(ex.toString(), ex);
     		throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	// Returns the highest seqNo among matching headers in SENT_MATCHED2 or FPO_RECEIVE, optionally
	// limited to one matched day and one bank account. Returns null when no header matches.
	// Example: headers numbered 1, 2 and 4 on that day give 4.
	public Integer getMaxSeqnoDataTypeoMatchingHMatched2(Date date,VwTypeoAppForm  data) throws ParseException{
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataTypeoMatchingHBean.class);
		try{
			 
			 crit.add(Restrictions.in("statusCode", new String[] {"SENT_MATCHED2", "FPO_RECEIVE"}));
			 if (VSMUtil.isNotEmpty(date)) {
				 // The day is compared through trunc(matched_date) and a dd/mm/yyyy to_date, so
				 // the header's time of day does not matter.
				 crit.add(Restrictions.sqlRestriction("trunc(matched_date) = to_date('" + DateUtil.toFormatString(date) + "', 'dd/mm/yyyy') "));
			 }
	            
			 if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				 crit.add(Restrictions.eq("bankAccountNo", data.getBankAccountNo()));
			 }
			 crit.setProjection(Projections.max("seqNo"));
			 // The cast needs seqNo to be mapped as Integer; max returns the property's own type.
			 Integer maxSeqno = (Integer) crit.uniqueResult();
			 return  (maxSeqno != null? maxSeqno.intValue():null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	// Highest seqNo among finance headers for one matched day, or null when there are none. The
	// SENT_FINANCE and FINANCE_RECEIVE status filter is added only together with the date, so with
	// no date the maximum is taken over headers of every status.
	public Integer getMaxSeqnoDataTypeoMatchingHFinance(Date date) throws ParseException{
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataTypeoMatchingHBean.class);
		try{
			 if (VSMUtil.isNotEmpty(date)) {
				 crit.add(Restrictions.sqlRestriction("trunc(matched_date) = to_date('" + DateUtil.toFormatString(date) + "', 'dd/mm/yyyy') "));
				 crit.add(Restrictions.in("statusCode", new String[] {"SENT_FINANCE", "FINANCE_RECEIVE"}));
			 }
			 crit.setProjection(Projections.max("seqNo"));
			 Integer maxSeqno = (Integer) crit.uniqueResult();
			 return (maxSeqno != null? maxSeqno.intValue():null);
		} catch (Exception ex) {
				 log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}


    // Builds filters for the matching-header view. Team name, matcher and payment number match as
    // substrings through LIKE; the rest match exactly. The matchedDate equality and the From/To
    // pair can both apply, and statusCode can combine with inStatusList; combined filters must all
    // hold.
    private void makeCriteriaVwTypeOMatchingH(VwTypeoMatchingHForm form, Criteria crit) {

        if (VSMUtil.isNotEmpty(form.getMatchedByTeamName())) {
            crit.add(Restrictions.like("matchedByTeamName", "%" + form.getMatchedByTeamName() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedBy())) {
            crit.add(Restrictions.like("matchedBy", "%" + form.getMatchedBy() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getPaymentNo())) {
            crit.add(Restrictions.like("paymentNo", "%" + form.getPaymentNo() + "%"));
        }

        // Date
        if (VSMUtil.isNotEmpty(form.getMatchedDate())) {
            crit.add(Restrictions.eq("matchedDate", form.getMatchedDate()));
        }

        // Date
        if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
            crit.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
        }

        // Date
        if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
            crit.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));
        }

        if (VSMUtil.isNotEmpty(form.getSeqNo())) {
            crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
        }
        if (VSMUtil.isNotEmpty(form.getStatusCode())) {
            crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getInStatusList())) {
            crit.add(Restrictions.in("statusCode", form.getInStatusList()));
        }
        if (VSMUtil.isNotEmpty(form.getPremiumType())) {
            crit.add(Restrictions.eq("premiumType", form.getPremiumType()));
        }
        if (VSMUtil.isNotEmpty(form.getNoAppFlag())) {
            crit.add(Restrictions.eq("noAppFlag", form.getNoAppFlag()));
        }
        if (VSMUtil.isNotEmpty(form.getMatchedByTeamId())) {
            crit.add(Restrictions.eq("matchedByTeamId", form.getMatchedByTeamId()));
        }
        if (VSMUtil.isNotEmpty(form.getToTeamId())) {
            crit.add(Restrictions.eq("toTeamId", form.getToTeamId()));
        }
        if (VSMUtil.isNotEmpty(form.getTypeoMoneyCode())) {
            crit.add(Restrictions.eq("typeoMoneyCode", form.getTypeoMoneyCode()));
        }
    }

    /** Count All */ 
    public Integer countVwTypeOMatchingH(VwTypeoMatchingHForm form) {
        // Counts headers with a non-null dataTypeoMatchingHId that pass the header filter;
        // failures are logged before they are rethrown.
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
        try {
            makeCriteriaVwTypeOMatchingH(form, crit);
            crit.setProjection(Projections.count("dataTypeoMatchingHId"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** search and paging */
    public List<VwTypeoMatchingHBean> listVwTypeOMatchingHPaging(VwTypeoMatchingHForm form, int currentPage, int pageSize) {
        // Ordered by header id, then by actualMatchedDate. Page numbers start at 1, so page 1
        // starts at row 0.
        List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
            makeCriteriaVwTypeOMatchingH(form, crit);
            crit.addOrder(Order.asc("dataTypeoMatchingHId"));
            crit.addOrder(Order.asc("actualMatchedDate"));
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    // Returns null rather than an empty list when nothing matches. An empty id adds no filter, so
    // the whole view comes back.
    public List<VwTypeoMatchingHBean> findDataTypeOMatchingHById(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            List<VwTypeoMatchingHBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    // Filters for the matching-detail view. Every filter is an exact match, plus an IN list of
    // header ids that applies only when the list has at least one value.
    private void makeCriteriaVwTypeOMatchingD(VwTypeoMatchingDForm form, Criteria crit) {
        if (VSMUtil.isNotEmpty(form.getDataTypeoMatchingDId())) {
            crit.add(Restrictions.eq("dataTypeoMatchingDId", form.getDataTypeoMatchingDId()));
        }
        if (VSMUtil.isNotEmpty(form.getDataTypeoMatchingHId())) {
            crit.add(Restrictions.eq("dataTypeoMatchingHId", form.getDataTypeoMatchingHId()));
        }
        if (VSMUtil.isNotEmpty(form.getTransactionId())) {
            crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
        }
        if (VSMUtil.isNotEmpty(form.getDataSource())) {
            crit.add(Restrictions.eq("dataSource", form.getDataSource()));
        }
        if (VSMUtil.isNotEmpty(form.getStatusCode())) {
            crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getTypeoMatchingStatusCode())) {
            crit.add(Restrictions.eq("typeoMatchingStatusCode", form.getTypeoMatchingStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getLetterTeamId())) {
            crit.add(Restrictions.eq("letterTeamId", form.getLetterTeamId()));
        }
        if (VSMUtil.isNotEmpty(form.getMerchantId())) {
            crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
        }
        if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
            crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
        }
        if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
            crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
        }
        if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        }
        if (form.getListOfdataTypeoMatchingHId() != null && form.getListOfdataTypeoMatchingHId().size() != 0) {
            crit.add(Restrictions.in("dataTypeoMatchingHId", form.getListOfdataTypeoMatchingHId()));
        }
        if (VSMUtil.isNotEmpty(form.getCancelFlag())) {
            crit.add(Restrictions.eq("cancelFlag", form.getCancelFlag()));
        }
        
    }

    // Detail rows of one header, smallest net amount first. Returns null when the header has no
    // details.
    public List<VwTypeoMatchingDBean> findDataTypeOMatchingDetailByHId(BigDecimal id) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            crit.addOrder(Order.asc("typeoNetAmount"));
            List<VwTypeoMatchingDBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** Found Data Matching D. */ 
    public DataTypeoMatchingDBean findDataTypeoMatchingD(VwTypeoMatchingDForm form) {
        // Returns the first detail row matching transaction id, source and header id, or null.
        // Each key left empty widens the search, and with no order set, the first of several hits
        // is whichever the database returns.
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataTypeoMatchingDBean.class);
            if (VSMUtil.isNotEmpty(form.getTransactionId())) {
                crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
            }
            if (VSMUtil.isNotEmpty(form.getDataSource())) {
                crit.add(Restrictions.eq("dataSource", form.getDataSource()));
            }
            if (VSMUtil.isNotEmpty(form.getDataTypeoMatchingHId())) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", form.getDataTypeoMatchingHId()));
            }
            List<DataTypeoMatchingDBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            return resultList.get(0);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** get Data Matching H. */ 
    public DataTypeoMatchingHBean findDataTypeoMatchingHById(BigDecimal id) {
        // Reads the header table itself, not the view, so the returned bean can be changed and
        // saved with session.update.
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataTypeoMatchingHBean.class);

            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            List<DataTypeoMatchingHBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            return resultList.get(0);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** get VIEW Matching H. */ 
    public VwTypeoMatchingHBean findVwTypeoMatchingHById(BigDecimal id) {
        // The view counterpart of findDataTypeoMatchingHById, for display fields the table lacks.
        // Returns the first row, or null.
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataTypeoMatchingHId", id));
            }
            List<VwTypeoMatchingHBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }
            return resultList.get(0);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /** Count All VW Matching D */
    public Integer countVwTypeoMatchingD(VwTypeoMatchingDForm form) {
        // rowCount of details matching the form. updateReceiveFPO uses it to see which statuses
        // remain under a header.
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);

        try {
            makeCriteriaVwTypeOMatchingD(form, crit);
            crit.setProjection(Projections.rowCount());
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }


    /** Increments print_customer_letter_flag for each id in the comma-separated list. */
    public void updatePrintCreditLetterFlag(String pHeaderIDList) {

        // Runs one UPDATE per id inside a single transaction, so a failure on any id rolls back
        // all of them. nvl turns a never-printed null into 0 before the increment, so null becomes
        // 1 and 1 becomes 2. Example: "3,7" issues two updates.
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            String updateSql = " update data_typeo_matching_d "
                + " set print_customer_letter_flag = nvl( print_customer_letter_flag,0) +1 "
                + " where DATA_TYPEO_MATCHING_D_ID = :dataTypeoMatchingDID";

            List<String> list = new ArrayList<String>(Arrays.asList(pHeaderIDList.split(",")));

            for (String dataTypeoMatchingDId : list) {
                Query updateQueryTrans = session.createSQLQuery(updateSql);
                updateQueryTrans.setString("dataTypeoMatchingDID", dataTypeoMatchingDId);
                updateQueryTrans.executeUpdate();
                log.info("UPDATE TABLE: data_typeo_matching_d set print_customer_letter_flag = nvl( print_customer_letter_flag,0) + 1 "
                         + " where DATA_TYPEO_MATCHING_D_ID = " + dataTypeoMatchingDId);
            }

            tx.commit();
            
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /** Update status ทั้ง 2 table */
    public BigDecimal cancelReceiveFPO(VwTypeoMatchingDForm form, String userId, DataTypeoAppLogBean dataTypeoAppLogBean) {
        // Sends one FPO-received item back. The application row returns to MATCHED1 with a log
        // note, and the matching-detail row gets cancelFlag 1. The header id of that detail is
        // returned so the caller can recheck the header, or null when no detail matched.
        BigDecimal dataTypeoMatchingHId = null;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
            DataTypeoMatchingDBean dataTypeoMatchingDBean = new DataTypeoMatchingDBean();

            Date now = new Date();
            tx = session.beginTransaction();

            // Update statusCode = MATCHED1
            dataTypeoAppBean = findDataTypeoAppById(form.getTransactionId(), form.getDataSource());
            if (VSMUtil.isNotEmpty(dataTypeoAppBean)) {
                dataTypeoAppBean.setStatusCode("MATCHED1");
                dataTypeoAppBean.setUpdatedBy(userId);
                dataTypeoAppBean.setUpdatedDate(now);
                session.update(dataTypeoAppBean);
                log.info("UPDATE data_typeo_app");
                log.info("SET status_code = " + dataTypeoAppBean.getStatusCode());
                String additionalInfo = "ส่งงานกลับ";
                log.info("WHERE transaction_id = " + form.getTransactionId() + " and data_source = " + form.getDataSource());

                // dataTypeoAppLogBean must be non-null. A reason is appended after a Thai
                // "because", so the note reads as sent back because of the given reason.
                if (VSMUtil.isNotEmpty(dataTypeoAppLogBean.getAdditionalInfo())) {
                    additionalInfo += " เนื่องจาก" + dataTypeoAppLogBean.getAdditionalInfo();
                }
                log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?) ----------");
                Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
                query.setString(0, userId);
                query.setString(1, dataTypeoAppBean.getDataSource());
                query.setString(2, dataTypeoAppBean.getTransactionId());
                query.setString(3, "/_financeph3/TypeOMatching2Receive");
                query.setString(4, "MATCHED1");
                query.setString(5, additionalInfo);
                query.executeUpdate();
            }

            // The detail row is looked up with the same transaction id and source, plus the header
            // id when the form has one.
            dataTypeoMatchingDBean = findDataTypeoMatchingD(form);
            if (VSMUtil.isNotEmpty(dataTypeoMatchingDBean)) {
                dataTypeoMatchingDBean.setCancelFlag(1);
                dataTypeoMatchingDBean.setUpdatedBy(userId);
                dataTypeoMatchingDBean.setUpdatedDate(now);
                session.update(dataTypeoMatchingDBean);
                dataTypeoMatchingHId = dataTypeoMatchingDBean.getDataTypeoMatchingHId();
                log.info("UPDATE data_typeo_matching_d");
                log.info("SET cancel_flag = " + dataTypeoMatchingDBean.getCancelFlag());
                log.info("WHERE transaction_id = " + form.getTransactionId() + " and data_source = " + form.getDataSource());
            }

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return dataTypeoMatchingHId;
    }


    /** Update status of Table Typeo App and save its log. */
    public BigDecimal receiveFPO(List<VwTypeoMatchingDForm> sendList, String userId) {
        // Marks every listed row FPO_RECEIVE and logs it, all in one transaction. Each row must
        // have an application record, since the lookup result is used without a null check. The
        // returned header id is the last row's, so rows from several headers report only the last
        // one's id. An empty or null list does nothing and returns null.
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        BigDecimal dataTypeoMatchingHId = null;

        try {
            DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
            Date now = new Date();

            if (sendList != null && sendList.size() > 0) {
                tx = session.beginTransaction();
                for (VwTypeoMatchingDForm row : sendList) {
                    dataTypeoMatchingHId = row.getDataTypeoMatchingHId();

                    // Update statusCode = FPO_RECEIVE
                    dataTypeoAppBean = findDataTypeoAppById(row.getTransactionId(), row.getDataSource());
                    dataTypeoAppBean.setStatusCode("FPO_RECEIVE");
                    dataTypeoAppBean.setUpdatedBy(userId);
                    dataTypeoAppBean.setUpdatedDate(now);
                    session.update(dataTypeoAppBean);
                    log.info("Update data_typeo_app");
                    log.info("SET status_code = " + dataTypeoAppBean.getStatusCode());
                    log.info("WHERE transaction_id = " + row.getTransactionId() + " and data_source = " + row.getDataSource());

                    log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
                    Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
                    query.setString(0, userId);
                    query.setString(1, row.getDataSource());
                    query.setString(2, row.getTransactionId());
                    query.setString(3, "/_financeph3/TypeOMatching2Receive");
                    query.setString(4, "FPO_RECEIVE");
                    query.executeUpdate();
                }

                tx.commit();
            }

        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return dataTypeoMatchingHId;
    }


    /** Update DATA_TYPEO_MATCHING_H statusCode to FPO_RECEIVE or CANCEL. */
    public int updateReceiveFPO(BigDecimal dataTypeoMatchingHId, String userId) {
        // Settles a header once none of its details is still SENT_MATCHED2. It returns 0 when
        // details are still pending and nothing changes, 1 when the header became FPO_RECEIVE and
        // 2 when it became CANCEL.
        int flag = 0;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
            DataTypeoMatchingHBean dataTypeoMatchingHBean = new DataTypeoMatchingHBean();
            Date now = new Date();

            form.setStatusCode("SENT_MATCHED2");
            form.setDataTypeoMatchingHId(dataTypeoMatchingHId);
            // The same form is reused for the second count; only its status changes, and the
            // header id stays.
            if (countVwTypeoMatchingD(form) == 0) {
                tx = session.beginTransaction();

                dataTypeoMatchingHBean = findDataTypeoMatchingHById(dataTypeoMatchingHId);

                form.setStatusCode("FPO_RECEIVE");
                // Any detail at FPO_RECEIVE makes the whole header FPO_RECEIVE. With none left at
                // either status, the header is marked CANCEL.
                if (countVwTypeoMatchingD(form) > 0) {
                    dataTypeoMatchingHBean.setStatusCode("FPO_RECEIVE");
                    dataTypeoMatchingHBean.setUpdatedBy(userId);
                    dataTypeoMatchingHBean.setUpdatedDate(now);
                    flag = 1;
                } else {
                    dataTypeoMatchingHBean.setStatusCode("CANCEL");
                    dataTypeoMatchingHBean.setUpdatedBy(userId);
                    dataTypeoMatchingHBean.setUpdatedDate(now);
                    flag = 2;
                }
                session.update(dataTypeoMatchingHBean);
                log.info("UPDATE data_typeo_matching_h");
                log.info("SET status_code = " + dataTypeoMatchingHBean.getStatusCode());
                log.info("WHERE data_typeo_matching_h_id = " + dataTypeoMatchingHId);
                tx.commit();
            }

        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        return flag;
    }

    /** Count All VW Matching H */
    public Integer countVwTypeOMatchingHForSearchSendFinance(VwTypeoMatchingHForm form) {
        // Same count as countVwTypeOMatchingH, without logging on failure.
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
        try {
            makeCriteriaVwTypeOMatchingH(form, crit);
            crit.setProjection(Projections.count("dataTypeoMatchingHId"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

	// Same header filter, newest actualMatchedDate first, paged from page 1.
	public List<VwTypeoMatchingHForm> listVwTypeOMatchingHPagingForSearchSendFinance(VwTypeoMatchingHForm form, int currentPage, int pageSize) {
		List<VwTypeoMatchingHForm> resultList = new ArrayList<VwTypeoMatchingHForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			makeCriteriaVwTypeOMatchingH(form, crit);
			crit.addOrder(Order.desc("actualMatchedDate"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	// The fixed SENT_MATCHED2/FPO_RECEIVE list is AND-ed with the form's own status filters, so a
	// form status outside that list counts zero.
	public Integer countVwTypeOMatchingHForTypeOPolicySendMatched2(VwTypeoMatchingHForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
		try {
			makeCriteriaVwTypeOMatchingH(form, crit);
			String[] statusCode = new String[]{"SENT_MATCHED2", "FPO_RECEIVE"};
			crit.add(Restrictions.in("statusCode", statusCode));
			crit.setProjection(Projections.count("dataTypeoMatchingHId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	// Paged list under the same fixed status list as its count method, ordered by header id and
	// then actualMatchedDate.
	public List<VwTypeoMatchingHBean> listVwTypeOMatchingHPagingForTypeOPolicySendMatched2(VwTypeoMatchingHForm form, int currentPage, int pageSize) {
		List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			makeCriteriaVwTypeOMatchingH(form, crit);
			String[] statusCode = new String[]{"SENT_MATCHED2", "FPO_RECEIVE"};
			crit.add(Restrictions.in("statusCode", statusCode));
			crit.addOrder(Order.asc("dataTypeoMatchingHId"));
			crit.addOrder(Order.asc("actualMatchedDate"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	// Cancels one finance item through PKG_TYPEO_APP.cancel_typeo_credit_item. The arguments are
	// the user, a fixed 1, the header id, the source, the transaction id, the reason note and
	// cancelStatus. The procedure runs only when the application row exists; otherwise the method
	// logs and returns without any change.
	public void cancelReceiveFinance(VwTypeoMatchingDForm form,  String userId, DataTypeoAppLogBean dataTypeoAppLogBean, String cancelStatus) {
		log.info("cancelReceiveFinance .. ");
		log.info("[UserId : " + userId + "][DataTypeoMatchingHId : " + form.getDataTypeoMatchingHId() + "][DataSource : " + form.getDataSource() + "][TransactionId : " + form.getTransactionId() + "][CancelStatus : " + cancelStatus);
		BigDecimal dataTypeoMatchingHId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
			DataTypeoMatchingDBean dataTypeoMatchingD = new DataTypeoMatchingDBean();
			Date now = new Date();
			tx = session.beginTransaction();
			dataTypeoAppBean = findDataTypeoAppById(form.getTransactionId(), form.getDataSource());			
			if (VSMUtil.isNotEmpty(dataTypeoAppBean)) {
				Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.cancel_typeo_credit_item(?, ?, ?, ?, ?, ?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setInteger(1, 1);
				sqlQuery.setBigDecimal(2, form.getDataTypeoMatchingHId());
				sqlQuery.setString(3, form.getDataSource());
				sqlQuery.setString(4, form.getTransactionId());
				sqlQuery.setString(5, dataTypeoAppLogBean.getAdditionalInfo());
				sqlQuery.setString(6, cancelStatus);
				sqlQuery.executeUpdate();
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
			log.info("End cancelReceiveFinance ");
		}
	}
	
	// Finance counterpart of receiveFPO: each row becomes FINANCE_RECEIVE and is logged under the
	// finance receive page path. The last row's header id is returned, or null for an empty list.
	public BigDecimal receiveFinance(List<VwTypeoMatchingDForm> sendList, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		BigDecimal dataTypeoMatchingHId = null;
		try {
			DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();			
			Date now = new Date(); 	
			if(sendList != null &&  sendList.size() > 0){
				tx = session.beginTransaction();
				for(VwTypeoMatchingDForm row : sendList) {
					dataTypeoMatchingHId = row.getDataTypeoMatchingHId();
					dataTypeoAppBean =  findDataTypeoAppById(row.getTransactionId(), row.getDataSource());
					dataTypeoAppBean.setStatusCode("FINANCE_RECEIVE");
					dataTypeoAppBean.setUpdatedBy(userId);
					dataTypeoAppBean.setUpdatedDate(now);
					session.update(dataTypeoAppBean);
					log.info("Update data_typeo_app");
					log.info("SET status_code = " + dataTypeoAppBean.getStatusCode());
					log.info("WHERE transaction_id = " + row.getTransactionId() + " and data_source = " + row.getDataSource());
					
					log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
					Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
					query.setString(0, userId);
					query.setString(1, row.getDataSource());
					query.setString(2, row.getTransactionId());
					query.setString(3, "/_financeph3/TypeOMatching2ReceiveFinance");
					query.setString(4, "FINANCE_RECEIVE");
					query.executeUpdate();
					
				}
				tx.commit();
			}			
		}  catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataTypeoMatchingHId;
	}
	
	// Leaves the choice of the header's new status to PKG_TYPEO_APP.update_maching_h_status.
	// Returns 1 after the commit; failures throw.
	public int updateReceiveFinance(BigDecimal dataTypeoMatchingHId, String userId) {
		int flag = 0;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
			DataTypeoMatchingHBean dataTypeoMatchingH = new DataTypeoMatchingHBean();
			Date now = new Date(); 	
			form.setStatusCode("SENT_FINANCE");
			form.setDataTypeoMatchingHId(dataTypeoMatchingHId);
			tx = session.beginTransaction();
				Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.update_maching_h_status(?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setBigDecimal(1, dataTypeoMatchingHId);				
				sqlQuery.executeUpdate();
		
			tx.commit();
			flag = 1;
		}  catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	// Headers created under one process id, or null when there are none. An empty id returns the
	// whole view.
	public List<VwTypeoMatchingHBean> findDataTypeOMatchingHByProcessId(BigDecimal processId){
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			if (VSMUtil.isNotEmpty(processId)) {
				crit.add(Restrictions.eq("processId", processId));
			}
			log.info("select * from vw_typeo_matching_h where process_id = "+processId);
			List<VwTypeoMatchingHBean> resultList = crit.list();
			
			if (resultList.size() != 0) {
				return resultList;
			}
			
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	// Sends rows to the FPO stage. A new PROCESS_ID_SEQ number is stamped on each listed row, then
	// PKG_TYPEO_APP.sent_match2 is called with the user and that number, all in one transaction.
	// The UPDATE matches on transaction_id alone, across every data source. An empty or null list
	// does nothing and returns null.
	public BigDecimal sendFPOProcess(List<VwTypeoAppForm> sendList, String userId){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId";
			
				for(VwTypeoAppForm data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());			
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.sent_match2(?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}
	
	// Same stamping as sendFPOProcess, then PKG_TYPEO_APP.sent_finance is called with the user and
	// the process id.
	public BigDecimal sendFinanceProcess(List<VwTypeoAppForm> sendList, String userId){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId";
			
				for(VwTypeoAppForm data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());			
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.sent_finance(?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}
	
	
	// Loads the row by source and id, then looks for other rows with the same policy, card, net
	// amount and payment date that are already at SENT_FINANCE, FINANCE_RECEIVE or CREDIT_LETTER.
	// Unlike the match-time check, MATCHED2 does not count here. Returns an empty list when the
	// row is missing or no duplicate exists.
	public List<VwTypeoAppBean> checkSendFinaceDuplication(VwTypeoAppForm form) {
		log.info("checkSendFinaceDuplication .. " + form.getDataSource() + " : "+ form.getTransactionId());
		List<VwTypeoAppBean> listChek = new ArrayList<VwTypeoAppBean>();
		VwTypeoAppForm formLoad = new VwTypeoAppForm();
		formLoad.setDataSource(form.getDataSource());
		formLoad.setTransactionId(form.getTransactionId());
		List<VwTypeoAppBean> listLoad = listVwTypeoApp(formLoad);
		if (listLoad.size() > 0) {
			VwTypeoAppForm typeoOverCheck = new VwTypeoAppForm();
			VwTypeoAppBean formCheck = listLoad.get(0);
			typeoOverCheck.setPolicyNo(formCheck.getPolicyNo());
			typeoOverCheck.setCreditCardNo(formCheck.getCreditCardNo());
			typeoOverCheck.setTypeoNetAmount(formCheck.getTypeoNetAmount());
			typeoOverCheck.setPaymentDate(formCheck.getPaymentDate());
			typeoOverCheck.setNotEqualTransactionId(formCheck.getTransactionId());

			List<String> listOfStatusCode = new ArrayList<String>();
			listOfStatusCode.add("SENT_FINANCE");
			listOfStatusCode.add("FINANCE_RECEIVE");
			listOfStatusCode.add("CREDIT_LETTER");	
			typeoOverCheck.setListOfStatusCode(listOfStatusCode);
			listChek = listVwTypeoApp(typeoOverCheck);

			if (listChek.size() > 0) {
				log.info("Found Duplicate : " + form.getDataSource() + " : "+ form.getTransactionId());
				log.info("Found Duplicate Policy NO " + listChek.get(0).getPolicyNo());
			} else {
				log.info("Pass");
			}
		}
		log.info("End checkSendFinaceDuplication .. " + form.getDataSource() + " : "+ form.getTransactionId());
		return listChek;
	}
	
	// Like sendFinanceProcess, but also stamps the letter team and passes it to the three-argument
	// sent_finance. teamId must be numeric, because new BigDecimal parses it after the updates; a
	// bad value throws, and the updates roll back. For premium type 2 the credit web services run
	// after the commit and close, so a failure there throws while the database changes stay.
	public BigDecimal sendFinanceProcessNew(String teamId,Integer premiumType, List<VwTypeoAppForm> sendList, String userId,String operId){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{ 
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "
						   +"    ,letter_team_id = :teamId where transaction_id = :transactionId";
			
				for(VwTypeoAppForm data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());	
					// The team id is bound as text, so the database converts it when writing
					// letter_team_id.
					updateQueryTrans.setString("teamId", teamId);	
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				BigDecimal teamIdNumber = new BigDecimal(teamId);
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.sent_finance(?, ?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.setBigDecimal(2, teamIdNumber);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		try {
			// premiumType is read only when a process id was drawn, so a null premiumType matters
			// only for a non-empty list.
			if (processId != null && premiumType.intValue()==2)
			{
				callProcessCreditOrdups(processId,operId);
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		return processId;
	}
	
	// Stamps each listed detail's application row, keyed by transaction id and source, with a new
	// process id. PKG_TYPEO_APP.gen_credit_letter then receives the user, that id, urgentFlag and
	// the signing user. An empty list does nothing and returns null.
	public BigDecimal createTypeoCreditLetterProcess(Integer urgentFlag, List<VwTypeoMatchingDBean> sendList, String userId, String userIdSign){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId and data_source = :dataSource";
			
				for(VwTypeoMatchingDBean data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());		
					updateQueryTrans.setString("dataSource", data.getDataSource());		
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId() + " and data_source = " + data.getDataSource());
				}
				
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.gen_credit_letter(?, ?, ?,?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.setInteger(2, urgentFlag);
				query.setString(3, userIdSign);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}
	
	// Payment-adjustment counterpart of createTypeoCreditLetterProcess. It stamps rows in
	// data_payment, keyed by a numeric transaction id only, and then calls
	// pkg_payadj.gen_credit_payadj_letter.
	public BigDecimal createPayadjCreditLetterProcess(Integer urgentFlag, List<VwPayadjMatchingDBean> sendList, String userId, String userIdSign){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_payment "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId";
		
				for(VwPayadjMatchingDBean data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setBigDecimal("transactionId", data.getTransactionId());		
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_payment set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				Query query = session.createSQLQuery("call pkg_payadj.gen_credit_payadj_letter(?, ?, ?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.setInteger(2, urgentFlag);
				query.setString(3, userIdSign);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}
	
//********** view_typeo_credit_letter_h, view_typeo_credit_letter_d *****//
	private void makeCriteriaVwTypeOCreditLetterH(VwTypeoCreditLetterHForm form, Criteria crit) {
		// Filters for the credit-letter views. The name and matcher filters match as substrings
		// through LIKE, and the rest match exactly. Hibernate replaces {alias} with the root table
		// alias, so the raw trunc() clause names the right table. Both matched-date filters
		// compare by day through dd/mm/yyyy text.
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditLetterHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditLetterHId" , form.getDataTypeoCreditLetterHId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getMatchedByTeamName() ) ) ) {
			crit.add( Restrictions.like( "matchedByTeamName" , "%" + form.getMatchedByTeamName() + "%" ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getMatchedBy() ) ) ) {
			crit.add( Restrictions.like( "matchedBy" , "%" + form.getMatchedBy() + "%" ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getMatchedDate() ) ) ) {
			crit.add( Restrictions.eq( "matchedDate" , form.getMatchedDate() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getSeqNo() ) ) ) {
			crit.add( Restrictions.eq( "seqNo" , form.getSeqNo() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getStatusCode() ) ) ) {
			crit.add( Restrictions.eq( "statusCode" , form.getStatusCode() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getLetterTeamId() ) ) ) {
			crit.add( Restrictions.eq( "letterTeamId" , form.getLetterTeamId() ) );
		}
		//matchedDate Between matchedDateFrom and matchedDateTo
		if(VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {		  				
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.matched_date) between to_date('"+DateUtil.toFormatString(form.getMatchedDateFrom())+"', 'dd/mm/yyyy') and to_date('"+ DateUtil.toFormatString(form.getMatchedDateTo())+"', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		//matchedDate equals matchedDateFrom when no matchedDateTo is given
		if(VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.matched_date) = to_date('"+DateUtil.toFormatString(form.getMatchedDateFrom())+"', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
	
	//returns null when nothing matches
	public List<VwTypeoCreditLetterHBean> findDataTypeOCreditLetterHByProcessId (BigDecimal processId) {
		// An empty processId adds no filter, so every header in the view is returned.
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);
			if (VSMUtil.isNotEmpty(processId) ) {
				crit.add(Restrictions.eq("processId",processId));
			}
			log.info("select * from vw_typeo_credit_letter_h where process_id = "+processId);
			List<VwTypeoCreditLetterHBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	// Counts headers with a non-null dataTypeoCreditLetterHId under the shared letter filter.
	public Integer countVwTypeOCreditLetterH(VwTypeoCreditLetterHForm form) {

		Session session = HibernateUtil.getCurrentSession();		
		Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);
		try {
			makeCriteriaVwTypeOCreditLetterH(form, crit);
			crit.setProjection( Projections.count(("dataTypeoCreditLetterHId")) );
			Long count =  (Long) crit.uniqueResult();
			
			return count.intValue();

		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	// Ordered by header id; page 1 starts at row 0.
	public List<VwTypeoCreditLetterHBean> listVwTypeOCreditLetterHPaging(
			VwTypeoCreditLetterHForm form, final int currentPage, final int pageSize) {
		List<VwTypeoCreditLetterHBean> resultList = new ArrayList<VwTypeoCreditLetterHBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);

			makeCriteriaVwTypeOCreditLetterH(form, crit);
			
			crit.addOrder( Order.asc( "dataTypeoCreditLetterHId" ) ); 
			
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	// Applies the header filter to the detail view. Every field set on the form must therefore
	// also exist on the detail bean, or the query fails. Ordered by header id and not paged.
	public List<VwTypeoCreditLetterDBean> listVwTypeOCreditLetterD(VwTypeoCreditLetterHForm form){
		List<VwTypeoCreditLetterDBean> resultList = new ArrayList<VwTypeoCreditLetterDBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterDBean.class);

			makeCriteriaVwTypeOCreditLetterH(form, crit);
			
			crit.addOrder( Order.asc( "dataTypeoCreditLetterHId" ) ); 
			
			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	
	// Returns the header rows for one id, or null when there are none. An empty id returns the
	// whole view.
	public List<VwTypeoCreditLetterHBean> findDataTypeOCreditLetterHById (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditLetterHId",id));
			}
			List<VwTypeoCreditLetterHBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	// Exact-match filters on the credit-letter detail view.
	private void makeCriteriaVwTypeOCreditLetterD(VwTypeoCreditLetterDForm form, Criteria crit) {
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditLetterHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditLetterHId" , form.getDataTypeoCreditLetterHId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditLetterDId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditLetterDId" , form.getDataTypeoCreditLetterDId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getTransactionId() ) ) ) {
			crit.add( Restrictions.eq( "transactionId" , form.getTransactionId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataSource() ) ) ) {
			crit.add( Restrictions.eq( "dataSource" , form.getDataSource() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getStatusCode() ) ) ) {
			crit.add( Restrictions.eq( "statusCode" , form.getStatusCode() ) );
		}
	}
	
	// Detail rows of one letter header, or null when it has none.
	public List<VwTypeoCreditLetterDBean> findDataTypeOCreditLetterDByHId (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterDBean.class);
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditLetterHId",id));
			}
			List<VwTypeoCreditLetterDBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
//********** view_typeo_credit_st_h *****//
	private void makeCriteriaVwTypeOCreditStH(VwTypeoCreditStHForm form, Criteria crit) {
		// Filters for the credit-statement header view. Each amount or date pair works the same
		// way: From alone selects that exact value, From with To selects an inclusive BETWEEN, and
		// To alone is ignored. Example: fee From 100 and To 200 keeps fees from 100 through 200.
		if ( (VSMUtil.isNotEmpty(form.getBankAccountNo() ) ) ) {
			crit.add( Restrictions.eq( "bankAccountNo" , form.getBankAccountNo() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getTotalTypeoNetAmountFrom() ) ) && (VSMUtil.isEmpty(form.getTotalTypeoNetAmountTo() ) ) ) {
			crit.add( Restrictions.eq( "totalTypeoNetAmount" , form.getTotalTypeoNetAmountFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getTotalTypeoNetAmountFrom() ) ) && (VSMUtil.isNotEmpty(form.getTotalTypeoNetAmountTo() ) ) ) {
			crit.add( Restrictions.between( "totalTypeoNetAmount" , form.getTotalTypeoNetAmountFrom()  , form.getTotalTypeoNetAmountTo() ) );
		}
		
		if ( (VSMUtil.isNotEmpty(form.getFeeAmountFrom() ) ) && (VSMUtil.isEmpty(form.getFeeAmountTo() ) ) ) {
			crit.add( Restrictions.eq( "feeAmount" , form.getFeeAmountFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getFeeAmountFrom() ) ) && (VSMUtil.isNotEmpty(form.getFeeAmountTo() ) ) ) {
			crit.add( Restrictions.between( "feeAmount" , form.getFeeAmountFrom()  , form.getFeeAmountTo() ) );
		}
		
		if ( (VSMUtil.isNotEmpty(form.getMatchedDateFrom() ) ) && (VSMUtil.isEmpty(form.getMatchedDateTo() ) ) ) {
			crit.add( Restrictions.eq( "matchedDate" , form.getMatchedDateFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getMatchedDateFrom() ) ) && (VSMUtil.isNotEmpty(form.getMatchedDateTo() ) ) ) {
			crit.add( Restrictions.between( "matchedDate" , form.getMatchedDateFrom()  , form.getMatchedDateTo() ) );
		}
		
		if ( (VSMUtil.isNotEmpty(form.getFeeRegisterIncDateFrom() ) ) && (VSMUtil.isEmpty(form.getFeeRegisterIncDateTo() ) ) ) {
			crit.add( Restrictions.eq( "feeRegisterIncDate" , form.getFeeRegisterIncDateFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getFeeRegisterIncDateFrom() ) ) && (VSMUtil.isNotEmpty(form.getFeeRegisterIncDateTo() ) ) ) {
			crit.add( Restrictions.between( "feeRegisterIncDate" , form.getFeeRegisterIncDateFrom()  , form.getFeeRegisterIncDateTo() ) );
		}
		
		if ( (VSMUtil.isNotEmpty(form.getLetterTeamId() ) ) ) {
			crit.add( Restrictions.eq( "letterTeamId" , form.getLetterTeamId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getLetterType() ) ) ) {
			crit.add( Restrictions.eq( "letterType" , form.getLetterType() ) );
		}
	}
	
	// Counts statement headers with a non-null id under that filter.
	public Integer countVwTypeOCreditStH(VwTypeoCreditStHForm form) {

		Session session = HibernateUtil.getCurrentSession();		
		Criteria crit = session.createCriteria(VwTypeoCreditStHBean.class);
		try {
			makeCriteriaVwTypeOCreditStH(form, crit);
			crit.setProjection( Projections.count(("dataTypeoCreditStHId")) );
			Long count =  (Long) crit.uniqueResult();
			
			return count.intValue();

		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	// Ordered by statement header id; page numbers start at 1.
	public List<VwTypeoCreditStHBean> listVwTypeOCreditStHPaging(
			VwTypeoCreditStHForm form, final int currentPage, final int pageSize) {
		List<VwTypeoCreditStHBean> resultList = new ArrayList<VwTypeoCreditStHBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStHBean.class);

			makeCriteriaVwTypeOCreditStH(form, crit);
			
			crit.addOrder( Order.asc( "dataTypeoCreditStHId" ) ); 
			
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	// Returns the rows for one statement header, or null when there are none.
	public List<VwTypeoCreditStHBean> findVwTypeOCreditStHById (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStHBean.class);
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditStHId",id));
			}
			log.info("select * from vw_typeo_credit_st_h where data_typeo_credit_st_h_id = "+id);
			List<VwTypeoCreditStHBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
//********** view_typeo_credit_st_d *****//
	private void makeCriteriaVwTypeOCreditStD(VwTypeoCreditStDForm form, Criteria crit) {
		// Filters for the credit-statement detail view. A payment date alone selects that day, and
		// a pair selects an inclusive range.
		if ( (VSMUtil.isNotEmpty(form.getBankAccountNo() ) ) ) {
			crit.add( Restrictions.eq( "bankAccountNo" , form.getBankAccountNo() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getTransactionId() ) ) ) {
			crit.add( Restrictions.eq( "transactionId" , form.getTransactionId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataSource() ) ) ) {
			crit.add( Restrictions.eq( "dataSource" , form.getDataSource() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditStHId" , form.getDataTypeoCreditStHId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditStHId" , form.getDataTypeoCreditStHId() ) );
		}
		
		//paymentDateForm to paymentDateTo
		if ( (VSMUtil.isNotEmpty(form.getPaymentDateForm() ) ) && (VSMUtil.isEmpty(form.getPaymentDateTo() ) ) ) {
			crit.add( Restrictions.eq( "paymentDate" , form.getPaymentDateForm() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getPaymentDateForm() ) ) && (VSMUtil.isNotEmpty(form.getPaymentDateTo() ) ) ) {
			crit.add( Restrictions.between( "paymentDate" , form.getPaymentDateForm()  , form.getPaymentDateTo() ) );
		}
		
	}
	// Detail rows of one statement header, or null when it has none.
	public List<VwTypeoCreditStDBean> findVwTypeOCreditStDetailByHId (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStDBean.class);
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditStHId",id));
			}
			log.info("select * from vw_typeo_credit_st_d where data_typeo_credit_st_h_id = "+id);
			List<VwTypeoCreditStDBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	// Counts detail rows with a non-null header id that pass the filter.
	public Integer countVwTypeOCreditStD(VwTypeoCreditStDForm form,BigDecimal dataTypeoCreditStHId) {
		Session session = HibernateUtil.getCurrentSession();		
		Criteria crit = session.createCriteria(VwTypeoCreditStDBean.class);
		try {
			makeCriteriaVwTypeOCreditStD(form, crit);
			
			//exclude the rows of the given header
			if ( (VSMUtil.isNotEmpty(dataTypeoCreditStHId) ) ) {
				crit.add( Restrictions.ne( "dataTypeoCreditStHId" , dataTypeoCreditStHId ) );
			}
			
			crit.setProjection( Projections.count(("dataTypeoCreditStHId")) );
			Long count =  (Long) crit.uniqueResult();
			
			return count.intValue();

		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	
	// Same filter and exclusion as countVwTypeOCreditStD, ordered by header id and paged from page
	// 1.
	public List<VwTypeoCreditStDBean> listVwTypeOCreditStDPaging(
			VwTypeoCreditStDForm form, final int currentPage, final int pageSize, BigDecimal dataTypeoCreditStHId) {
		List<VwTypeoCreditStDBean> resultList = new ArrayList<VwTypeoCreditStDBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStDBean.class);

			makeCriteriaVwTypeOCreditStD(form, crit);
			
			//exclude the rows of the given header
			if ( (VSMUtil.isNotEmpty(dataTypeoCreditStHId) ) ) {
				crit.add( Restrictions.ne( "dataTypeoCreditStHId" , dataTypeoCreditStHId ) );
			}
			
			crit.addOrder( Order.asc( "dataTypeoCreditStHId" ) ); 
			
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
//********** DATA_TYPEO_CREDIT_ST_D *****//
	//detaches the detail row from its header by setting the header id to -1
	public boolean delTypeOCreditStD(VwTypeoCreditStDForm data, String userId) {
		// Every detail row with that transaction id and source is moved, whatever header it sat
		// under. The -1 is bound as text, so the database converts it for the id column. Returns
		// true after the commit; failures throw.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			String updateSql = " update DATA_TYPEO_CREDIT_ST_D  set DATA_TYPEO_CREDIT_ST_H_ID = :dataTypeoCreditStHId  , UPDATED_BY = :userId  , UPDATED_DATE = :updatedDate  where TRANSACTION_ID = :transactionId and DATA_SOURCE = :dataSource";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setString("dataTypeoCreditStHId", "-1");
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("transactionId", data.getTransactionId());
			updateQueryTrans.setString("dataSource", data.getDataSource());
			updateQueryTrans.executeUpdate();
			log.info("UPDATE TABLE: DATA_TYPEO_CREDIT_ST_D set DATA_TYPEO_CREDIT_ST_H_ID = -1  where TRANSACTION_ID = "
					+ data.getTransactionId() + " and DATA_SOURCE = '" + data.getDataSource() + "' ");
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	// Moves each listed detail row, matched by transaction id and source, under
	// dataTypeoCreditStHId in one transaction. A null or empty list commits nothing and returns
	// false.
	@SuppressWarnings("deprecation")
	public boolean addTypeOCreditStD(List<VwTypeoCreditStDBean> sendList, String userId , 
			BigDecimal dataTypeoCreditStHId) {
		Session session = HibernateUtil.getCurrentSession();
		boolean flag = false;
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
				if(sendList != null && sendList.size() > 0){
					String updateSql = ""
							+" update DATA_TYPEO_CREDIT_ST_D "
							+" set DATA_TYPEO_CREDIT_ST_H_ID = :dataTypeoCreditStHId "
							+" , UPDATED_BY = :userId "
							+" , UPDATED_DATE = :updatedDate "
							+" where TRANSACTION_ID = :transactionId"
						    +" and DATA_SOURCE = :dataSource"; 
					for(VwTypeoCreditStDBean data : sendList){
						SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
						updateQueryTrans.setBigDecimal("dataTypeoCreditStHId", dataTypeoCreditStHId);
						updateQueryTrans.setString("userId", userId);
						updateQueryTrans.setDate("updatedDate", now);
						updateQueryTrans.setString("transactionId", data.getTransactionId());
						updateQueryTrans.setString("dataSource", data.getDataSource());
						updateQueryTrans.executeUpdate();
						log.info("UPDATE TABLE: DATA_TYPEO_CREDIT_ST_D set DATA_TYPEO_CREDIT_ST_H_ID = " + dataTypeoCreditStHId + " where TRANSACTION_ID = " + data.getTransactionId() + " and DATA_SOURCE = '" + data.getDataSource() + "' ");
					}
					tx.commit();
					flag = true;
				}
				return flag;
			} catch (Exception ex) {
				tx.rollback();
				log.error(ex.toString(), ex);
				throw new RuntimeException(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}	
	}
	
	// Overwrites the amounts, dates and remark of one statement header from data. A null field on
	// data clears its column. setDate drops the time of day from every date written here.
	@SuppressWarnings("deprecation")
	public boolean updateTypeOCreditStH(DataTypeoCreditStHBean data , String userId) {
		Session session = HibernateUtil.getCurrentSession();
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Date matchedDate = null;
		boolean flag = false;
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
	    	String updateSql = ""
	    						+" update DATA_TYPEO_CREDIT_ST_H "
	    						+" set TYPEO_NET_AMOUNT = :typeoNetAmount"
	    						+" , FEE_AMOUNT = :feeAmount"
	    						+" , fee_Register_Inc_Date = :feeRegisterIncDate"
	    						+" , FEE_PAYADJ_AMOUNT = :feePayadjAmount"
	    						+" , bank_Adj_Fee_Dr_Amount = :bankAdjFeeDrAmount"
	    						+" , bank_Adj_Fee_Dr_Date = :bankAdjFeeDrDate"
	    						+" , bank_Adj_Fee_Cr_Amount = :bankAdjFeeCrAmount"
	    						+" , bank_Adj_Fee_Cr_Date = :bankAdjFeeCrDate"
	    						+" , remark = :remark"
	    						+" , UPDATED_BY = :userId "
	    						+" , UPDATED_DATE = :updatedDate "
	    						+" where DATA_TYPEO_CREDIT_ST_H_ID = :dataTypeoCreditStHId"; 
	    	
			   if (VSMUtil.isNotEmpty(data.getMatchedDate())) {
		    	   matchedDate = dateFormat.parse(dateFormat.format(data.getMatchedDate()));		
		       }
			   
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setBigDecimal("typeoNetAmount", data.getTypeoNetAmount());
			updateQueryTrans.setBigDecimal("feeAmount", data.getFeeAmount());
			updateQueryTrans.setDate("feeRegisterIncDate", data.getFeeRegisterIncDate());
			updateQueryTrans.setBigDecimal("feePayadjAmount", data.getFeePayadjAmount());
			updateQueryTrans.setBigDecimal("bankAdjFeeDrAmount", data.getBankAdjFeeDrAmount());
			updateQueryTrans.setDate("bankAdjFeeDrDate", data.getBankAdjFeeDrDate());
			updateQueryTrans.setBigDecimal("bankAdjFeeCrAmount", data.getBankAdjFeeCrAmount());
			updateQueryTrans.setDate("bankAdjFeeCrDate", data.getBankAdjFeeCrDate());
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("remark", data.getRemark());
			updateQueryTrans.setBigDecimal("dataTypeoCreditStHId", data.getDataTypeoCreditStHId());
			updateQueryTrans.executeUpdate();
			log.info("UPDATE TABLE: DATA_TYPEO_CREDIT_ST_H  where DATA_TYPEO_CREDIT_ST_H_ID = " + data.getDataTypeoCreditStHId());
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	// Exact filters on transaction id and source; with both empty, every log row matches.
	private void makeCriteriaTypeOAppLog(DataTypeoAppLogBean form, Criteria crit)
	{
		if(VSMUtil.isNotEmpty(form.getTransactionId())){
			crit.add(Restrictions.eq("transactionId",form.getTransactionId()));
		}
		
		if(VSMUtil.isNotEmpty(form.getDataSource())){
			crit.add(Restrictions.eq("dataSource",form.getDataSource()));
		}
	}
	
	// Counts rows in the log table itself, while listVwTypeOAppLogNoPaging reads the log view.
	// Both use the same filter.
	public Integer countTypeOAppLog(DataTypeoAppLogBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria crit = currentSession.createCriteria(DataTypeoAppLogBean.class);
		try {
			makeCriteriaTypeOAppLog(form, crit);
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	// Oldest action first, so the history reads in order.
	public List<VwTypeoAppLogBean> listVwTypeOAppLogNoPaging(DataTypeoAppLogBean form) {
		 List<VwTypeoAppLogBean> resultList = new ArrayList<VwTypeoAppLogBean>();
		    Session currentSession = HibernateUtil.getCurrentSession();
			Criteria crit = currentSession.createCriteria(VwTypeoAppLogBean.class);	
			try {
				makeCriteriaTypeOAppLog(form , crit);
				crit.addOrder(Order.asc("actionTime"));
				resultList = crit.list();
					return resultList;		
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new RuntimeException(ex);
			} finally {
				HibernateUtil.closeSession(currentSession);
			}
	}
	
	// Rewrites the matching fields of one DATA_MISC_APP row found by transaction id and source.
	// When either key is empty, nothing is updated, yet the empty transaction still commits and
	// the method returns true. A missing amount is written as zero.
	public boolean updateMiscDataTypeoApp(DataMiscAppForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			String updateSql = ""
					+ " update DATA_MISC_APP "
					+ " set MATCHING_TASK_CODE = :matchingTaskCode "
					+ " , MISC_MATCH_REMARK = :miscMatchRemark"
					+ " , MISC_STATUS_CODE = :miscStatusCode"
					+ " , MATCHED_BY = :matchedBy"
					+ " , MATCHED_DATE = :matchedDate"
					+ " , PREMIUM_SUSP_AMOUNT = :premiumSuspAmount"
					+ " , MISC_SUSP_AMOUNT = :miscSuspAmount"
					+ " , AMOUNT = :amount"
					+ " , UPDATED_DATE = :updatedDate"
					+ " , UPDATED_BY = :updatedBy "
					+ "where TRANSACTION_ID = :transactionId and DATA_SOURCE = :dataSource";
			if (VSMUtil.isNotEmpty(form.getTransactionId()) && VSMUtil.isNotEmpty(form.getDataSource())) {

				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setString("matchingTaskCode", form.getMatchingTaskCode());
				updateQueryTrans.setString("miscMatchRemark", form.getMiscMatchRemark());
				updateQueryTrans.setString("miscStatusCode", form.getMiscStatusCode());
				updateQueryTrans.setString("matchedBy", form.getMatchedBy());
				updateQueryTrans.setDate("matchedDate", form.getMatchedDate());
				updateQueryTrans.setBigDecimal("premiumSuspAmount", form.getPremiumSuspAmount());
				updateQueryTrans.setBigDecimal("miscSuspAmount", form.getMiscSuspAmount());
				updateQueryTrans.setBigDecimal("amount", VSMUtil.isNotEmpty(form.getAmount()) ? form.getAmount() : BigDecimal.ZERO);
				updateQueryTrans.setDate("updatedDate", now);
				updateQueryTrans.setString("updatedBy", userId);
				updateQueryTrans.setString("transactionId", form.getTransactionId());
				updateQueryTrans.setString("dataSource", form.getDataSource());
				updateQueryTrans.executeUpdate();
			}
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	// Inserts one misc row from the form, stamping creator and updater with userId and defaulting
	// a missing amount to zero. With either key empty, nothing is inserted and true is still
	// returned.
	public boolean insertMiscDataTypeoApp(DataMiscAppForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		DataMiscAppBean dataMiscAppBean = new DataMiscAppBean();
		Transaction tx = null;
		boolean flag = false;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			if (VSMUtil.isNotEmpty(form.getTransactionId()) && VSMUtil.isNotEmpty(form.getDataSource())) {
				BeanUtils.copyProperties(form, dataMiscAppBean);
				dataMiscAppBean.setTransactionId(form.getTransactionId());
				dataMiscAppBean.setDataSource(form.getDataSource());
				dataMiscAppBean.setMatchingTaskCode(form.getMatchingTaskCode());
				dataMiscAppBean.setMiscMatchRemark(form.getMiscMatchRemark());
				dataMiscAppBean.setMatchedBy(form.getMatchedBy());
				dataMiscAppBean.setMatchedDate(form.getMatchedDate());
				dataMiscAppBean.setPremiumSuspAmount(form.getPremiumSuspAmount());
				dataMiscAppBean.setMiscSuspAmount(form.getMiscSuspAmount());
				dataMiscAppBean.setAmount(VSMUtil.isNotEmpty(form.getAmount()) ? form.getAmount() : BigDecimal.ZERO);
				dataMiscAppBean.setCreatedDate(now);
				dataMiscAppBean.setCreatedBy(userId);
				dataMiscAppBean.setUpdatedDate(now);
				dataMiscAppBean.setUpdatedBy(userId);
				session.save(dataMiscAppBean);
			}

			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	// Exact filters on transaction id, source and card number against the table bean.
	private void makeCriteriaTypeOApp(DataTypeoAppForm form, Criteria crit)
	{
		if(VSMUtil.isNotEmpty(form.getTransactionId())){
			crit.add(Restrictions.eq("transactionId",form.getTransactionId()));
		}
		
		if(VSMUtil.isNotEmpty(form.getDataSource())){
			crit.add(Restrictions.eq("dataSource",form.getDataSource()));
		}
		
		if(VSMUtil.isNotEmpty(form.getCreditCardNo())){
			crit.add(Restrictions.eq("creditCardNo",form.getCreditCardNo()));
		}
	}
	
	// Returns null instead of an empty list when nothing matches. An empty form returns every row.
	public List<DataTypeoAppBean> findDataTypeOApp(DataTypeoAppForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<DataTypeoAppBean> resultList = null;
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			makeCriteriaTypeOApp(form,crit);
			resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	// Only "paymentMode" is supported; any other column returns null. column must be non-null, and
	// a null paymentMode on either bean throws NullPointerException during the sort.
	public  Comparator<VwTypeoCreditLetterHBean> typeoCreditLetterHSortByColumn(String column) {
        Comparator<VwTypeoCreditLetterHBean> comparator = null;
        if (column.equals("paymentMode")) {
            comparator = new Comparator<VwTypeoCreditLetterHBean>() {
                public int compare(VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean1, VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean2) {
                        return vwTypeoCreditLetterHBean1.getPaymentMode().compareTo(vwTypeoCreditLetterHBean2.getPaymentMode());
                }
            };
        	}
        return comparator;
	}
	
	// Sorts by letterType in natural order, so type 1 letters come before type 2. A null
	// letterType throws during the sort.
	public  Comparator<VwTypeoCreditLetterHBean> typeoCreditLetterHSortByColumnForMail() {
		Comparator<VwTypeoCreditLetterHBean> comparator = null;
        // sort by letter type
            comparator = new Comparator<VwTypeoCreditLetterHBean>() {
                public int compare(VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean1, VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean2) {
                        return vwTypeoCreditLetterHBean1.getLetterType().compareTo(vwTypeoCreditLetterHBean2.getLetterType());
                }
            };
        return comparator;
	}
	
	/**
	 * Deletes a manually added Typeo record.
	 * @param id the data_typeo_manual_add_id of the record
	 * @return true when the delete was committed
	 */
	public boolean delDataManual( BigDecimal id ){
		// Deletes by id only. Returns true after the commit, and any failure throws.
		boolean flag = false;
		Session session  = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			String updateSql = "delete from data_typeo_manual_add t\n"
					+ "where t.data_typeo_manual_add_id = :transactionId";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			
			updateQueryTrans.setBigDecimal( "transactionId" , id );
			updateQueryTrans.executeUpdate();
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	// Only letter headers of type 1 get the new process id; others in the list are skipped.
	// PKG_IE_DATA.insert_typeo_credit_to_ie_exp then receives the user and that id.
	// stripTrailingZeros binds 15.00 as 15. A null letterType throws. An empty list still draws a
	// process id and calls the procedure.
	public BigDecimal sendDataToIEExp(List<VwTypeoCreditLetterHBean> list , String userId) {

		log.info("Call sendDataToIEExp : "+userId);

		BigDecimal processId = null;
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();

			processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
			String updateSql = " update data_typeo_credit_letter_h h"
					+ " set h.process_id = :processId "
					+ " where h.data_typeo_credit_letter_h_id = :id";

			for(VwTypeoCreditLetterHBean data : list){
				if(data.getLetterType().intValue() == 1){//only Add data to ie
					Query updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("processId", processId);
					updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditLetterHId().stripTrailingZeros());
					updateQueryTrans.executeUpdate();
					log.info("UPDATE TABLE: data_typeo_credit_letter_h set process_id = " + processId + " where data_typeo_credit_letter_h_id = " + data.getDataTypeoCreditLetterHId());
				}

				log.info("UPDATE TABLE: data_typeo_credit_letter_h set process_id = " + processId + " where data_typeo_credit_letter_h_id = " + data.getDataTypeoCreditLetterHId());
			}

			tx = session.beginTransaction();
			log.info("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
			query.setString(0, userId);
			query.setBigDecimal(1, processId);
			query.executeUpdate();

			tx.commit();

			return processId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
			log.info("End call sendDataToIEExp : "+userId);
		}
	}
	
	// Stamps every listed statement header with a new process id, then calls
	// PKG_IE_DATA.insert_typeo_credit_to_ie_inc with the user and that id.
	public BigDecimal sendDataToIEInc(List<VwTypeoCreditStHBean> list , String userId) {

		log.info("Call sendDataToIEInc : "+userId);

		BigDecimal processId = null;
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();

			processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
			String updateSql = " update data_typeo_credit_st_h h"
					+ " set h.process_id = :processId "
					+ " where h.data_typeo_credit_st_h_id = :id";

			for(VwTypeoCreditStHBean data : list){
				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setBigDecimal("processId", processId);
				updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditStHId());
				updateQueryTrans.executeUpdate();
				log.info("UPDATE TABLE: data_typeo_credit_st_h set process_id = " + processId + " where data_typeo_credit_st_h_id = " + data.getDataTypeoCreditStHId());

			}

			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_typeo_credit_to_ie_inc(?, ?)");
			query.setString(0, userId);
			query.setBigDecimal(1, processId);
			query.executeUpdate();

			tx.commit();

			return processId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
			log.info("End call sendDataToIEInc : "+userId);
		}
	}
	
	// Same statement-header stamping, then calls PKG_IE_DATA.insert_payadj_st_to_ie.
	public BigDecimal sendDataPayadjToIE(List<VwTypeoCreditStHBean> list , String userId) {

		log.info("Call sendDataPayadjToIE : "+userId);

		BigDecimal processId = null;
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();

			processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
			String updateSql = " update data_typeo_credit_st_h h"
					+ " set h.process_id = :processId "
					+ " where h.data_typeo_credit_st_h_id = :id";

			for(VwTypeoCreditStHBean data : list){
				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setBigDecimal("processId", processId);
				updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditStHId());
				updateQueryTrans.executeUpdate();
				log.info("UPDATE TABLE: data_typeo_credit_st_h set process_id = " + processId + " where data_typeo_credit_st_h_id = " + data.getDataTypeoCreditStHId());

			}

			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_payadj_st_to_ie(?, ?)");
			query.setString(0, userId);
			query.setBigDecimal(1, processId);
			query.executeUpdate();

			tx.commit();

			return processId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
			log.info("End call sendDataPayadjToIE : "+userId);
		}
	}

	// Saves manual-add rows and their type-O rows in pairs under one GROUP_SEQ number, all in one
	// transaction. listApp must hold at least as many elements as listManualAdd, since both are
	// read at index i. Each type-O row takes its manual-add row's new id as its transaction id and
	// starts at FINANCE_EXCEL_IMP.
	public BigDecimal insertDataTypeo(List<DataTypeoManualAddBean> listManualAdd, List<DataTypeoAppBean> listApp,
			String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		BigDecimal dataGroupId = null;

		Date now = new Date();

		try {
			tx = session.beginTransaction();

			dataGroupId = HibernateUtil.getSequenceInputName("GROUP_SEQ");

			for (int i = 0; i < listManualAdd.size(); i++) {
				// save the manual-add row first so its id can serve as the transactionId
				DataTypeoManualAddBean beanManualAdd = listManualAdd.get(i);
				beanManualAdd.setDataGroupId(dataGroupId);
				beanManualAdd.setUpdatedBy(userId);
				beanManualAdd.setCreatedBy(userId);
				beanManualAdd.setUpdatedDate(now);
				beanManualAdd.setCreatedDate(now);
				session.save(beanManualAdd);

				DataTypeoAppBean beanApp = listApp.get(i);
				beanApp.setDataSource("data_typeo_manual_add");
				beanApp.setTransactionId(String.valueOf(beanManualAdd.getDataTypeoManualAddId()));
				beanApp.setStatusCode("FINANCE_EXCEL_IMP");
				beanApp.setStatusImpCode("FINANCE_EXCEL_IMP");
				beanApp.setUpdatedBy(userId);
				beanApp.setCreatedBy(userId);
				beanApp.setUpdatedDate(now);
				beanApp.setCreatedDate(now);
				session.save(beanApp);
				log.info("insert DATA_TYPEO_APP.transaction_id ----------->>> " + beanManualAdd.getDataTypeoManualAddId());
			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataGroupId;
	}

	// Copies the policy's premium and misc suspense amounts onto one row and sets it to
	// FINANCE_EXCEL_VERIFY. When policyForm is empty, both amounts are written as null. Returns 1
	// after the commit; failures throw.
	public int updateSuspAmount(VwTypeoAppForm form, PolicyForm policyForm, String userId) {
		int flag = 0;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			String updateSql = " update DATA_TYPEO_APP" + " set " + "PREMIUM_SUSP_AMOUNT = :premiumSuspAmount "
					+ " ,MISC_SUSP_AMOUNT = :miscSuspAmount " + " ,STATUS_CODE = :statusCode " + " where "
					+ "TRANSACTION_ID = :transactionId " + " and DATA_SOURCE = :dataSource";

			Query updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans
					.setBigDecimal("premiumSuspAmount",
							VSMUtil.isNotEmpty(policyForm) ? policyForm.getPremiumSuspenseAmount() : null);
			updateQueryTrans.setBigDecimal("miscSuspAmount",
					VSMUtil.isNotEmpty(policyForm) ? policyForm.getMiscSuspenseAmount() : null);

			updateQueryTrans.setString("statusCode", "FINANCE_EXCEL_VERIFY");
			updateQueryTrans.setString("transactionId", form.getTransactionId());
			updateQueryTrans.setString("dataSource", form.getDataSource());
			updateQueryTrans.executeUpdate();
			log.info("UPDATE TABLE: data_typeo_app where data_source = '" + form.getDataSource()
					+ "' and transaction_id = " + form.getTransactionId());
			tx.commit();
			flag = 1;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// Resets every row with this transaction id and source to NEW, sets cancelMatchedFlag to 1,
	// and logs each row with a Thai note saying it was sent back to its origin. Returns true after
	// the commit, even when no row matched.
	@SuppressWarnings({ "unused" })
	public boolean unApproveDataToNew(String transactionId, String dataSource, String userId) {
		List<DataTypeoAppBean> resultList = new ArrayList<DataTypeoAppBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();

		String st = "";
		try {
			tx = currentSession.beginTransaction();
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			crit.add(Restrictions.eq("transactionId", transactionId));
			crit.add(Restrictions.eq("dataSource", dataSource));
			resultList = crit.list();
			for (DataTypeoAppBean data : resultList) {
				data.setStatusCode("NEW");
				data.setCancelMatchedFlag(1);
				data.setUpdatedBy(userId);
				data.setUpdatedDate(now);
				currentSession.update(data);
				st = "ถูกส่งกลับไปต้นเรื่อง";
				Query sqlQuery = currentSession.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setString(1, data.getDataSource());
				sqlQuery.setString(2, data.getTransactionId());
				sqlQuery.setString(3, "/_financeph3/TypeoPolicyDetail");
				sqlQuery.setString(4, data.getStatusCode());
				sqlQuery.setString(5, st);
				sqlQuery.executeUpdate();
			}
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}

	// Unpaged detail search, ordered by header id and then detail id.
	public List<VwTypeoMatchingDForm> listVwTypeOMatchingDNoPaging(VwTypeoMatchingDForm form) {
		List<VwTypeoMatchingDForm> resultList = new ArrayList<VwTypeoMatchingDForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);
			makeCriteriaVwTypeOMatchingD(form, crit);
			crit.addOrder(Order.asc("dataTypeoMatchingHId"));
			crit.addOrder(Order.asc("dataTypeoMatchingDId"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// Sets each listed row, matched by transaction id and source, to FINANCE_RECEIVE_EXCEL in one
	// transaction.
	public boolean updateTypeoAppToFinanceReceiveExcel(List<VwTypeoAppForm> list, String userId) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();

			String updateSql = " update DATA_TYPEO_APP" + " set " + "STATUS_CODE = :statusCode "
					+ " ,UPDATED_DATE = :updatedDate" + " ,UPDATED_BY = :updatedBy " + " where "
					+ "TRANSACTION_ID = :transactionId" + " and DATA_SOURCE = :dataSource";

			for (VwTypeoAppForm data : list) {
				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setString("statusCode", "FINANCE_RECEIVE_EXCEL");
				updateQueryTrans.setDate("updatedDate", now);
				updateQueryTrans.setString("updatedBy", userId);
				updateQueryTrans.setString("transactionId", data.getTransactionId());
				updateQueryTrans.setString("dataSource", data.getDataSource());
				updateQueryTrans.executeUpdate();
				log.info("UPDATE TABLE: data_typeo_app set status_code = 'FINANCE_RECEIVE' where transaction_id = "
						+ data.getTransactionId() + " and data_source = " + data.getDataSource());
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
		return flag;
	}

	// Stamps each listed misc row with a new process id and calls PKG_MISC_APP.sent_finance, then
	// commits. Only after the commit does AS400OSBService.processReprtn11 run with that id. A
	// failure before the commit rolls back; a failure in the AS400 call leaves the database
	// changes in place.
	public BigDecimal miscAppSendFinanceProcess(List<VwMiscAppForm> sendList, String userId) {
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			if (sendList != null && sendList.size() > 0) {
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql = " update data_misc_app " + " set " + "process_id = :processId " + " where "
						+ "transaction_id = :transactionId";

				for (VwMiscAppForm data : sendList) {
					Query updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("processId", processId);
					updateQueryTrans.setString("transactionId", data.getTransactionId());
					updateQueryTrans.executeUpdate();
					log.info("UPDATE TABLE: data_misc_app set process_id = " + processId + " where transaction_id = "
							+ data.getTransactionId());
				}
				Query query = session.createSQLQuery("call PKG_MISC_APP.sent_finance(?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.executeUpdate();
				tx.commit();
				AS400OSBService as400OSBService = new AS400OSBService();
				as400OSBService.processReprtn11(processId);
			}
		} catch (Exception ex) {
			// wasCommitted separates the two failure cases: the rollback happens only when the
			// commit has not yet taken place.
			if (!tx.wasCommitted()) {
				tx.rollback();
				throw new RuntimeException(ex.toString(), ex);
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}

	// Misc headers for one process id, or null when there are none.
	public List<VwMiscMatchingHBean> findDataMiscMatchingHByProcessId(BigDecimal processId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwMiscMatchingHBean> resultList = null;
		try {
			Criteria crit = currentSession.createCriteria(VwMiscMatchingHBean.class);
			if (VSMUtil.isNotEmpty(processId))
				crit.add(Restrictions.eq("processId", processId));
			log.info("select * from vw_misc_matching_h where process_id = " + processId);
			resultList = crit.list();
			if (resultList.size() == 0)
				return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// Cancels a credit letter. The header's letterType decides which table the listed rows are
	// stamped in: type 1 uses data_typeo_app, keyed by transaction id and source; type 2 uses
	// data_payment, keyed by transaction id only. PKG_TYPEO_APP.cancel_credit_letter then receives
	// the user, the header id and the new process id.
	public BigDecimal cancelCreditLetter(List<VwTypeoCreditLetterDForm> sendList, String userId,
			BigDecimal dataTypeoCreditLetterHId) {
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String updateSql = null;
		List<VwTypeoCreditLetterHBean> list = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			if (sendList != null && sendList.size() > 0) {
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				log.info("---------> process_id = " + processId);

				list = findDataTypeOCreditLetterHById(dataTypeoCreditLetterHId);
				log.info("---------> data_typeo_credit_letter_h_id = " + dataTypeoCreditLetterHId);
				if (list.size() <= 0)
					throw new RuntimeException(
							"ไม่พบข้อมูล ใน data_typeo_credit_letter_h [" + dataTypeoCreditLetterHId + "]");

				if (list.get(0).getLetterType().intValue() == 1) {
					updateSql = " update data_typeo_app " + " set " + "process_id = :processId "
							+ " where " + "transaction_id = :transactionId"
							+ " and data_source = :dataSource";
				} else if (list.get(0).getLetterType().intValue() == 2) {
					updateSql = " update data_payment " + " set " + "process_id = :processId "
							+ " where " + "transaction_id = :transactionId";
				}

				for (VwTypeoCreditLetterDForm data : sendList) {
					Query updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("processId", processId);
					updateQueryTrans.setString("transactionId", data.getTransactionId());
					// Only the type 1 statement has a :dataSource placeholder, so the parameter is
					// bound only then.
					if (list.get(0).getLetterType().intValue() == 1)
						updateQueryTrans.setString("dataSource", data.getDataSource());
					updateQueryTrans.executeUpdate();
					log.info("---------> transaction_id = " + data.getTransactionId() + " ... data_source = "
							+ data.getDataSource());
				}
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.cancel_credit_letter(?, ?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, dataTypeoCreditLetterHId);
				query.setBigDecimal(2, processId);
				query.executeUpdate();
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}

	// First view row for the header id, or null. An empty id returns the first row of the whole
	// view.
	public VwTypeoMatchingHBean getVwTypeoMatchingHByHeaderId(BigDecimal headerId) {
		List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			if (VSMUtil.isNotEmpty(headerId))
				crit.add(Restrictions.eq("dataTypeoMatchingHId", headerId));
			resultList = crit.list();
			if (resultList.size() <= 0)
				return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList.get(0);
	}

	// First header for the process id, or null when there is none.
	public VwTypeoMatchingHBean getVwTypeoMatchingHByProcessId(BigDecimal processId) {
		List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			if (VSMUtil.isNotEmpty(processId))
				crit.add(Restrictions.eq("processId", processId));
			resultList = crit.list();
			if (resultList.size() <= 0)
				return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList.get(0);
	}

	// Details under the shared detail filter, ordered by matchActualDate1 and then
	// matchActualDate2.
	public List<VwTypeoMatchingDBean> listVwTypeOMatchingDBean(VwTypeoMatchingDForm form) {
		List<VwTypeoMatchingDBean> resultList = new ArrayList<VwTypeoMatchingDBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);
			makeCriteriaVwTypeOMatchingD(form, crit);
			crit.addOrder(Order.asc("matchActualDate1"));
			crit.addOrder(Order.asc("matchActualDate2"));
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	// Hands the cancel list for processId to the workflow service and returns its result. Failures
	// come back as RuntimeException carrying the text only.
	public boolean updateStatusWFMenu2(String userId, BigDecimal processId) {
		boolean wfFlag;
		try {
			wfFlag = WorkflowWS.mtlBpmMtramOwCancelPolicyList(userId, processId);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	// Passes the finance approval for processId to the workflow service and returns its boolean.
	public boolean updateStatusWFMenu6SendData(BigDecimal processId, String userId) {
		boolean wfFlag;
		try {
			wfFlag = WorkflowWS.mtlBpmMtramOwFinanceApproveCancelPolicy(processId, userId);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	// Loads the header and all its details, then reports the printed payment order to the
	// workflow. The header must exist, because a null header throws NullPointerException outside
	// the caught exception type.
	public boolean updateStatusWFMenu6AfterPrinted(String userId, BigDecimal headerId) {
		boolean wfFlag;
		try {
			VwTypeoMatchingDForm vwTypeoMatchingDForm = new VwTypeoMatchingDForm();
			VwTypeoMatchingHBean beanH = this.getVwTypeoMatchingHByHeaderId(headerId);
			vwTypeoMatchingDForm.setDataTypeoMatchingHId(beanH.getDataTypeoMatchingHId());
			List<VwTypeoMatchingDBean> listD = this.listVwTypeOMatchingDBean(vwTypeoMatchingDForm);
			wfFlag = WorkflowWS.mtlBpmMtramOwPolicyPaymentOrderPrinted(userId, beanH, listD);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	// Copies each form onto a view bean of the same field names, then sends the whole list in one
	// retract call with the given status.
	public boolean updateStatusWFMenu8RetractByDetail(List<VwTypeoMatchingDForm> list, String userId, String status) {
		boolean wfFlag;
		try {
			List<VwTypeoMatchingDBean> listD = new ArrayList<VwTypeoMatchingDBean>();
			VwTypeoMatchingDBean dataSet;
			for (VwTypeoMatchingDForm data : list) {
				dataSet = new VwTypeoMatchingDBean();
				BeanUtils.copyProperties(data, dataSet);
				listD.add(dataSet);
			}
			wfFlag = WorkflowWS.mtlBpmMtramOwPolicyRetractByFinance(userId, listD, status);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	// Makes one retract call per header with that header's details, and ignores each call's
	// result. A DatatypeConfigurationException stops the loop, leaving the calls already made in
	// place.
	public void updateStatusWFMenu81RetractByH(List<VwTypeoMatchingHForm> listMatchingH, String userId, String status) {
		try {

			for (VwTypeoMatchingHForm data : listMatchingH) {
				VwTypeoMatchingDForm vwTypeoMatchingDForm = new VwTypeoMatchingDForm();
				vwTypeoMatchingDForm.setDataTypeoMatchingHId(data.getDataTypeoMatchingHId());
				List<VwTypeoMatchingDBean> listD = this.listVwTypeOMatchingDBean(vwTypeoMatchingDForm);
				WorkflowWS.mtlBpmMtramOwPolicyRetractByFinance(userId, listD, status);
			}
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}
	}

	/*
	 * Manual Add to Typeo
	 */
	private void makeCriteriaTypeOManualAdd(VwTypeoManualAddForm form,Criteria crit) {

		// Filters for the manual-add view. Application number, bank branch and insured name match
		// as substrings through LIKE; the rest match exactly. A payment date alone selects that
		// day, and a pair selects an inclusive range.
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}

		if (VSMUtil.isNotEmpty(form.getAmount())) {
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}
		
		if (VSMUtil.isNotEmpty(form.getPolicyAmount())) {
			crit.add(Restrictions.eq("policyAmount", form.getPolicyAmount()));
		}
		
		if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
			crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getInsuredName())) {
			crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}

		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		
		
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		
		
	}

	// Counts manual-add rows with a non-null id under that filter.
	public Integer countVwTypeOManualAdd(VwTypeoManualAddForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwTypeoManualAddBean.class);
		Integer result = null;
		try {
			makeCriteriaTypeOManualAdd(form, crit);
			crit.setProjection(Projections.count("dataTypeoManualAddId"));
			Long count = (Long) crit.uniqueResult();
			result = count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return result;
	}

	// Ordered by manual-add id; page numbers start at 1.
	public List<VwTypeoManualAddBean> findDataTypeOManualAddPaging(VwTypeoManualAddForm form, int currentPage,int pageSize) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwTypeoManualAddBean> resultList = new ArrayList<VwTypeoManualAddBean>();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoManualAddBean.class);
			makeCriteriaTypeOManualAdd(form, crit);
			crit.addOrder(Order.asc("dataTypeoManualAddId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// Same filter and order without paging.
	public List<VwTypeoManualAddBean> findDataTypeOManualAdd(VwTypeoManualAddForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwTypeoManualAddBean> resultList = new ArrayList<VwTypeoManualAddBean>();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoManualAddBean.class);
			makeCriteriaTypeOManualAdd(form, crit);
			crit.addOrder(Order.asc("dataTypeoManualAddId"));
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// Deletes each listed manual-add row by id in one transaction. An empty list commits nothing
	// and returns false.
	public boolean deleteTypeoManualAdd(List<VwTypeoManualAddBean> vwPremiumOverList) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		try {
			tx = session.beginTransaction();
			if(vwPremiumOverList.size() > 0) {
				for(VwTypeoManualAddBean bean : vwPremiumOverList) {
					String updateSql = "delete from DATA_TYPEO_MANUAL_ADD where DATA_TYPEO_MANUAL_ADD_ID like :dataTypeoManualAddId";
					SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("dataTypeoManualAddId", bean.getDataTypeoManualAddId());
					updateQueryTrans.executeUpdate();
					log.info("---> delete from DATA_TYPEO_MANUAL_ADD where DATA_TYPEO_MANUAL_ADD_ID = "+bean.getDataTypeoManualAddId());
				}
				flag = true;
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/*
	 * Premium NF
	 */

	public List<VwPremiumNfForm> listVwPremiumNf(VwTypeoAppForm form) {
		// Reuses the type-O filter on the Premium-NF view, so every field set on the form must
		// exist on the NF bean.
		List<VwPremiumNfForm> resultList = new ArrayList<VwPremiumNfForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// Unpaged, unordered misc search.
	public List<VwMiscAppForm> listVwMiscAppNoPaging(VwMiscAppForm form) {
		List<VwMiscAppForm> resultList = new ArrayList<VwMiscAppForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMiscAppBean.class);
			makeCriteriaMiscApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	// Counts misc rows with a non-null transactionId under the misc filter.
	public Integer countVwMiscApp(VwMiscAppForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwMiscAppBean.class);
		Integer result = null;
		try {
			makeCriteriaMiscApp(form, crit);
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			result = count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return result;
	}
	
	// Runs the credit hand-off for one finance batch in three steps. The ProcessCreditOrdups
	// service must return code "0", or the method throws. A Non-A call then runs once per channel
	// and report date found for the batch. Finally, AS400 is asked to check the Non-A data. When
	// no channel rows come back, the last two steps are skipped.
	public void callProcessCreditOrdups(BigDecimal processId,String operId) {
		try {
			log.info("call service : ProcessCreditOrdups");
			
			ProcessCreditOrdupsPttSOAP11BindingQSService processCreditOrdupsPttSOAP11BindingQSService = new ProcessCreditOrdupsPttSOAP11BindingQSService();
			ProcessCreditOrdupsPtt port = processCreditOrdupsPttSOAP11BindingQSService
					.getProcessCreditOrdupsPttSOAP11BindingQSPort();
			ProcessCreditOrdupsFormInput processCreditOrdupsFormInput = new ProcessCreditOrdupsFormInput();
			processCreditOrdupsFormInput.setPPROCESSID(processId);
			ReturnMessage returnMessage = port.processCreditOrdupsProcess(processCreditOrdupsFormInput);
			if (!returnMessage.getReturnCode().equals("0")) {
				log.error("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :"
						+ returnMessage.getReturnDescription());
				throw new RuntimeException("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :"
						+ returnMessage.getReturnDescription());
			}
			
			// call Non_A
			List<Object[]> channelList = channelGroupREP12SQL(processId);
			if (channelList.size() > 0) {
				// One parameter form is reused across the loop: the fixed fields are set once, and
				// only channel and report date change per call.
				InputParameterNonAForm inputParameterNonAForm = new InputParameterNonAForm();
				inputParameterNonAForm.setUserName("");
				inputParameterNonAForm.setInitholder(operId);
				inputParameterNonAForm.setTmdistributioncode("BATRM");
				inputParameterNonAForm.setTmliaisonoffice("001");
				inputParameterNonAForm.setWirtnccp("Y");
				inputParameterNonAForm.setWisyscod("      ");
				inputParameterNonAForm.setWinewtmo("  ");

				for(Object[] channel : channelList) {

					log.info("[BEGIN] callProcessCreditNonA CHANNEL : " + channel[0] +" / rtn_date : "+channel[1]+ " / oper_id : "+operId);
					
					inputParameterNonAForm.setWichannel((String) channel[0]);	
					inputParameterNonAForm.setWireportdate((String) channel[1]);
					// The calls run one at a time; a failure throws out of the loop, so later
					// channels are not sent.
					callProcessCreditNonA(inputParameterNonAForm);

					log.info("[END] callProcessCreditNonA CHANNEL : " + channel[0] +" / rtn_date : "+channel[1]);

				}
				
				// call as400
				callChkDataNonaReprtn6(processId);
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
		log.info("end service : ProcessCreditOrdups");
	}
	
	// Copies the form's fields one for one into the generated SOAP input and calls the Non-A
	// process. Any failure is logged and rethrown.
	public void callProcessCreditNonA(InputParameterNonAForm inputParameterNonAForm) {
		try {

			NonA2CallProcessPttSOAP11BindingQSService service = new NonA2CallProcessPttSOAP11BindingQSService();
			NonA2CallProcessPtt nona2CallprogramAdapterPtt = service.getNonA2CallProcessPttSOAP11BindingQSPort();
			InputParameters inputParameters = new InputParameters();
			inputParameters.setINITHOLDER(inputParameterNonAForm.getInitholder());
			inputParameters.setWICHANNEL(inputParameterNonAForm.getWichannel());
			inputParameters.setTMLIAISONOFFICE(inputParameterNonAForm.getTmliaisonoffice());
			inputParameters.setWINEWTMO(inputParameterNonAForm.getWinewtmo());
			inputParameters.setWISYSCOD(inputParameterNonAForm.getWisyscod());
			inputParameters.setTMDISTRIBUTIONCODE(inputParameterNonAForm.getTmdistributioncode());
			inputParameters.setWIREPORTDATE(inputParameterNonAForm.getWireportdate());
			inputParameters.setWIRTNCCP(inputParameterNonAForm.getWirtnccp());
			nona2CallprogramAdapterPtt.callnonA2Process(inputParameters);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// The process id passes through Integer, so 1234 becomes "1234". A value with a fraction, or
	// one outside the int range, throws NumberFormatException, which is rethrown as a
	// RuntimeException.
	public void callChkDataNonaReprtn6(BigDecimal processId) {
		try {
			Integer processIdInt = new Integer(processId.toString());
			AS400OSBService as400OSBService = new AS400OSBService();
			as400OSBService.chkDataNonaReprtn6(processIdInt.toString());

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	// Distinct channels in mtl_reprtn12 for the process id. Errors are logged and swallowed, and
	// an empty list is returned.
	public List<String> channelGroupREP12(BigDecimal processId) {
		Session session = null;
		List<String> dataChannel = new ArrayList<String>();
		try {
			session = HibernateUtil.getCurrentSession();
			Criteria criteria = session.createCriteria(MtlReprtn12Bean.class);
			criteria.add(Restrictions.eq("processId", processId));
			criteria.setProjection(Projections.distinct(Projections.property("channel")));
			dataChannel = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataChannel;
	}
	
	// Returns distinct pairs of channel and rtn_date text for the process id. rtn_date is (yy −
	// 543 − 1800) followed by month and day, each padded to two digits: yy 2600, mm 1, dd 9 gives
	// 257, 01, 09, so "2570109". The process id is concatenated into the SQL text. Errors are
	// swallowed and return an empty list, so callProcessCreditOrdups then skips the Non-A step.
	public List<Object[]> channelGroupREP12SQL(BigDecimal processId) {
		Session session = null;
		List<Object[]> dataChannel = new ArrayList<Object[]>();
		try {
			session = HibernateUtil.getCurrentSession();
			
			SQLQuery sqlQuery = session.createSQLQuery("select distinct a.channel,(a.rtn_prcs_yy-543-1800) || lpad(a.rtn_prcs_mm,2,0) || lpad(a.rtn_prcs_dd,2,0) rtn_date " + 
					"from mtl_reprtn12 a where a.process_id = "+processId);
			dataChannel = (List<Object[]>) sqlQuery.list();
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataChannel;
	}
	
	// Saves a premium-duplicate row at whatever status the form carries, together with its remark,
	// using the same policy enrichment and codes as matchPremiumDupMutilPolicy. No field or
	// duplicate checks run, so the row is saved even when policy data is missing. The form gets
	// COMPLETED on success, or the error text on failure.
	public VwPremiumDupForm updateTypeoCancelledForPremiumDup(VwPremiumDupForm vwPremiumDupForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		PolicyService policyService = new PolicyService();
		
		try {
			transaction = session.beginTransaction();
			
			Date now = new Date();
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");

			BeanUtils.copyProperties(vwPremiumDupForm, dataTypeoAppBean);
			
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
			dataTypeoAppBean.setFpo(VSMUtil.isNotEmpty(policyForm.getFpo()) ? policyForm.getFpo() : null);
			dataTypeoAppBean.setPlanCode(VSMUtil.isNotEmpty(policyForm.getPlanCode()) ? policyForm.getPlanCode() : null);
			dataTypeoAppBean.setFaceAmount(VSMUtil.isNotEmpty(policyForm.getFaceAmount()) ? policyForm.getFaceAmount() : null);
			dataTypeoAppBean.setClientNo(VSMUtil.isNotEmpty(policyForm.getClientCode()) ? policyForm.getClientCode() : null);
			dataTypeoAppBean.setInsuredName(VSMUtil.isNotEmpty(policyForm.getInsure()) ? policyForm.getInsure() : null);
			dataTypeoAppBean.setApplicationNo(VSMUtil.isNotEmpty(policyForm.getApplicationNo()) ? policyForm.getApplicationNo() : null);
			dataTypeoAppBean.setInsuredAddress(VSMUtil.isNotEmpty(policyForm.getAddress()) ? policyForm.getAddress() : null);
			// As in the dup match path, the refund is the full billed amount, or zero when the
			// bill is empty.
			dataTypeoAppBean.setTypeoNetAmount(VSMUtil.isNotEmpty(dataTypeoAppBean.getBillAmount()) ? dataTypeoAppBean.getBillAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setModePremiumAmount(VSMUtil.isNotEmpty(policyForm.getModePremiumAmount()) ? policyForm.getModePremiumAmount() : null);

			if(VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())){
				dataTypeoAppBean.setCreatedBy(userId);
				dataTypeoAppBean.setCreatedDate(now);
			}

			dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
			dataTypeoAppBean.setTypeoMoneyCode(2);
			dataTypeoAppBean.setMatchedDate2(DateUtils.truncate(new Date(), Calendar.DATE));
			dataTypeoAppBean.setMatchedBy2(userId);
			dataTypeoAppBean.setTypeoReason1Code("4");
			dataTypeoAppBean.setTypeoReason2Code("3.00");
			dataTypeoAppBean.setUpdatedBy(userId);
			dataTypeoAppBean.setUpdatedDate(now);
			dataTypeoAppBean.setTypeoMatchFlag(1);
			dataTypeoAppBean.setStatusCode(vwPremiumDupForm.getStatusCode());
			dataTypeoAppBean.setTypeoMatchRemark(vwPremiumDupForm.getTypeoMatchRemark());
			
			session.saveOrUpdate(dataTypeoAppBean);
			
			vwPremiumDupForm.setStatusMathched("COMPLETED");
			
			Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, "data_premium_dup");
			sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
			sqlQuery.setString(3, "/_financeph3/PremiumDupTypeoSearch");
			sqlQuery.setString(4, dataTypeoAppBean.getStatusCode());
			sqlQuery.executeUpdate();
			
			log.info("UPDATE TABLE: data_typeo_app where transaction_id = " + vwPremiumDupForm.getTransactionId() + " and data_source = " + vwPremiumDupForm.getDataSource());
			
			transaction.commit();
		} catch (Exception ex) {
			vwPremiumDupForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		}finally {
			vwPremiumDupForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			HibernateUtil.closeSession(session);
		}
		return vwPremiumDupForm;
	}
	// Premium-over counterpart of updateTypeoCancelledForPremiumDup. The refund is psAmount, the
	// reason codes are "7", and the status and remark come from the form, with no suspense, bill
	// or duplicate checks.
	public VwPremiumOverForm updateTypeoCancelledForPremiumOver( VwPremiumOverForm vwPremiumOverForm, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		
		PolicyService policyService = new PolicyService();
	   
		try {
			transaction = session.beginTransaction();
			Date now = new Date();
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			BeanUtils.copyProperties(vwPremiumOverForm, dataTypeoAppBean);
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
			dataTypeoAppBean.setFpo(VSMUtil.isNotEmpty(policyForm.getFpo()) ? policyForm.getFpo() : null);
			dataTypeoAppBean.setPlanCode(VSMUtil.isNotEmpty(policyForm.getPlanCode()) ? policyForm.getPlanCode() : null);
			dataTypeoAppBean.setFaceAmount(VSMUtil.isNotEmpty(policyForm.getFaceAmount()) ? policyForm.getFaceAmount() : null);
			dataTypeoAppBean.setClientNo(VSMUtil.isNotEmpty(policyForm.getClientCode()) ? policyForm.getClientCode() : null);
			
			dataTypeoAppBean.setInsuredName(VSMUtil.isNotEmpty(policyForm.getInsure()) ? policyForm.getInsure() : null);
			dataTypeoAppBean.setApplicationNo(VSMUtil.isNotEmpty(policyForm.getApplicationNo()) ? policyForm.getApplicationNo() : null);
			dataTypeoAppBean.setInsuredAddress(VSMUtil.isNotEmpty(policyForm.getAddress()) ? policyForm.getAddress() : null);

			dataTypeoAppBean.setTypeoNetAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getPsAmount()) ? vwPremiumOverForm.getPsAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setBillAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getBillAmount()) ? vwPremiumOverForm.getBillAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setModePremiumAmount(VSMUtil.isNotEmpty(policyForm.getModePremiumAmount()) ? policyForm.getModePremiumAmount() : null);
			
			if (VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())) {
				dataTypeoAppBean.setCreatedBy(userId);
				dataTypeoAppBean.setCreatedDate(now);
			}
			
			dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
			dataTypeoAppBean.setTypeoMoneyCode(2);
			dataTypeoAppBean.setMatchedDate2(DateUtils.truncate(new Date(),Calendar.DATE));
			dataTypeoAppBean.setMatchedBy2(userId);
			dataTypeoAppBean.setTypeoReason1Code("7");
			dataTypeoAppBean.setTypeoReason2Code("7");
			dataTypeoAppBean.setUpdatedBy(userId);
			dataTypeoAppBean.setUpdatedDate(now);
			dataTypeoAppBean.setTypeoMatchFlag(1);
			dataTypeoAppBean.setStatusCode(vwPremiumOverForm.getStatusCode());
			dataTypeoAppBean.setTypeoMatchRemark(vwPremiumOverForm.getTypeoMatchRemark());
			session.saveOrUpdate(dataTypeoAppBean);
			vwPremiumOverForm.setStatusMathched("COMPLETED");

			Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, "data_premium_over");
			sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
			sqlQuery.setString(3, "/_financeph3/PremiumOverTypeoSearch");
			sqlQuery.setString(4, dataTypeoAppBean.getStatusCode()); 
			sqlQuery.executeUpdate();      	

			log.info("UPDATE TABLE: data_typeo_app" +  " where transaction_id = " + vwPremiumOverForm.getTransactionId() + " and data_source = " + vwPremiumOverForm.getDataSource());
			transaction.commit();
		} catch (Exception ex) {
			vwPremiumOverForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			vwPremiumOverForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			HibernateUtil.closeSession(session);
		}
		return vwPremiumOverForm;
	}

	// transactionKey is matched against the transactionId column, and policyNo narrows the search
	// further. Returns the first hit with no ordering, or null. With both arguments empty, the
	// first row of the whole table is returned.
	public DataTypeoAppBean findDataTypeoAppForWFService(String transactionId, String policyNo) {
	Session currentSession = HibernateUtil.getCurrentSession();
	try {
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			if (VSMUtil.isNotEmpty(transactionId)) {
					crit.add(Restrictions.eq("transactionId", transactionId));
			}

			 if (VSMUtil.isNotEmpty(policyNo)) {
					crit.add(Restrictions.eq("policyNo", policyNo));
			}
	
			List<DataTypeoAppBean> resultList =  crit.list();
		    if (resultList.size() == 0) {
              return null;
		   } else {
			  return resultList.get(0);
		   }	
	} catch (Exception ex) {
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(), ex);
	} finally {
		HibernateUtil.closeSession(currentSession);
	}
	}

    // Workflow-side unapproval of an FPO-received row. It returns "200" when the row went back to
    // NEW with cancelMatchedFlag 1 and a Thai log note. It returns "50" when the row exists in
    // another status, and "0" when no row matched. Failures throw instead of returning "500".
    public String wf31UnapprovePolicyMoneyBackByFPO(String policyNo, String transactionKey, String userId) {
    	Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		Date now = new Date();
		try {
			   tx = session.beginTransaction();
			   DataTypeoAppBean dataTypeoAppBean = findDataTypeoAppForWFService(transactionKey, policyNo);
			   if (VSMUtil.isNotEmpty(dataTypeoAppBean)) {
			        if ("FPO_RECEIVE".equals(dataTypeoAppBean.getStatusCode())) {
						dataTypeoAppBean.setStatusCode("NEW");
						dataTypeoAppBean.setUpdatedBy(userId);
						dataTypeoAppBean.setUpdatedDate(now);
						dataTypeoAppBean.setMatchedBy1(null);
						dataTypeoAppBean.setMatchedDate1(null);
						dataTypeoAppBean.setCancelMatchedFlag(1);
						session.update(dataTypeoAppBean);

						Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
						sqlQuery.setString(0, userId);
						sqlQuery.setString(1, dataTypeoAppBean.getDataSource());
						sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
						sqlQuery.setString(3, "/_financeph3/TypeoPolicyFPO");
						sqlQuery.setString(4, dataTypeoAppBean.getStatusCode()); 
						sqlQuery.setString(5, "FPO ไม่รับงาน [WF]"); 
						sqlQuery.executeUpdate();      	
	
						// The commit sits inside the status branch; the other outcomes change
						// nothing and only set the flag.
						tx.commit();
			        	flag = "200";  
	
					
			        } else {
			        	log.info("StatusCode : " + dataTypeoAppBean.getStatusCode());
			        	flag = "50";
			        }
			   } else {
			   	   flag = "0"; 
			   }

		} catch (Exception ex) {
			if (!tx.wasCommitted()) {
				tx.rollback();
				flag = "500";
				throw new RuntimeException(ex.toString(), ex);	
			} else {
				throw new RuntimeException(ex.toString(), ex);
			}
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag; 
    }

	// True only when the policy has no payment-view rows at FPO_RECEIVE or NEW. An empty policyNo
	// checks the whole view, so any such row anywhere makes it false.
	public boolean checkDataTypeOMatchWF(String policyNo) {
		List<VwPaymentAppBean> resultList = new ArrayList<VwPaymentAppBean>(); 
    	Session currentSession = HibernateUtil.getCurrentSession();
    	boolean flag = false;
		try {
				Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
				String[] stat = {"FPO_RECEIVE", "NEW" };
				if (VSMUtil.isNotEmpty(policyNo)) {
						crit.add(Restrictions.eq("policyNo", policyNo));
				}
                crit.add(Restrictions.in("statusCode", stat));
                resultList =  crit.list();
			    if (resultList.size() == 0) {
                  flag = true;
			   } 
		} catch (Exception ex) {
			    throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}

	// Passes the user, policy number, application number and policy status to
	// PKG_policy.update_policy_status_AS400 in its own transaction. Returns true after the commit;
	// failures throw.
	public boolean executePkgUpdatePolicyStatus(PolicyForm realPolicyForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		boolean flag = false;

		try {
		
			transaction = session.beginTransaction();

			String stmt = "call PKG_policy.update_policy_status_AS400(?,?,?,?)"; 
	        Query  query  = session.createSQLQuery(stmt);
			query.setString(0,userId);
			query.setString(1,realPolicyForm.getPolicyNo());
			query.setString(2,realPolicyForm.getApplicationNo());
			query.setString(3,realPolicyForm.getPolicyStatus());
			
			query.executeUpdate();



			transaction.commit();
			flag = true;

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
    

	// Prints the current time through a formatter, a Calendar and a Date, and sets a Calendar on
	// two beans. No database or service is touched.
	public static void main(String[] args) {
		DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Calendar cal = Calendar.getInstance();
		System.out.println(dateFormat.format(cal.getTime()));
		System.out.println(cal.getTime());
		System.out.println(new Date());
		System.out.println(cal);
		
		cal.setTime(new Date());
		System.out.println(cal);

		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		dataTypeoAppBean.setMatchActualDate2(cal);
		System.out.println(dataTypeoAppBean.getMatchActualDate2());

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(new Date());
		DataTypeoAppBean dataTypeoAppBean2 = new DataTypeoAppBean();
		dataTypeoAppBean2.setMatchActualDate2(cal2);
	}


	// The caller reads the ResultSet taken from out parameter 1; paymentNo and policyNo fill
	// parameters 2 and 3. The statement comes from HibernateUtil.getConnection, apart from the
	// session closed in finally.
	public ResultSet executePkgChkReprtn12_1(String paymentNo, String policyNo) throws SQLException {
		Session session = HibernateUtil.getCurrentSession();
		Connection conn = null;
		CallableStatement query = null;

		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call PKG_TYPEO_APP.sp_chk_reprtn12_1(?,?,?)");
			// -10 is the Oracle JDBC cursor type
			query.registerOutParameter(1, -10);		
			query.setString(2,paymentNo);
			query.setString(3,policyNo);

			query.executeUpdate();
			return (ResultSet) query.getObject(1);	
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
}
