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

/**
 * Each method begins its own transaction, copies the form onto a bean, writes a row through
 * PKG_TYPEO_APP.save_log, and always closes the session.
 */
public class DataTypeoAppService {

	Logger log = Logger.getLogger(DataTypeoAppService.class);
	
	private PolicyService policyService = new PolicyService();
	
	public VwPremiumOverForm editPsAmount(BigDecimal psAmountNew, VwPremiumOverForm vwPremiumOverForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataPremiumOverBean dataPremiumOverBean = new DataPremiumOverBean();
		
		try {
			// Read before the bean takes the new amount, so the log text can show both the old and
			// the new value.
			String oldPsAmount = vwPremiumOverForm.getPsAmount().toString();
			
			transaction = session.beginTransaction();
			
			BeanUtils.copyProperties(vwPremiumOverForm, dataPremiumOverBean);
			dataPremiumOverBean.setPsAmount(psAmountNew);
			
			session.saveOrUpdate(dataPremiumOverBean);
			// Set before the log call and commit. If either fails, the catch block replaces this
			// with the exception text.
			vwPremiumOverForm.setStatusMathched("COMPLETED");
			
			Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?,?)");
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, "data_premium_over");
			sqlQuery.setString(2, vwPremiumOverForm.getTransactionId());
			sqlQuery.setString(3, "/_financeph3/PremiumOverTypeoSearch");
			sqlQuery.setString(4, dataPremiumOverBean.getStatusCode());
			sqlQuery.setString(5, "แก้ใขจำนวนเงินจาก " + oldPsAmount + " เป็น " + psAmountNew);
			sqlQuery.executeUpdate();
			
			transaction.commit();
			
		} catch (Exception ex) {
			vwPremiumOverForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			vwPremiumOverForm.setStatusCode(dataPremiumOverBean.getStatusCode());
			
			HibernateUtil.closeSession(session);
		}
		return vwPremiumOverForm;
	}
	
	public VwPremiumOverForm matchPremiumOverMutilPolicy(VwPremiumOverForm vwPremiumOverForm,
			String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		PolicyService policyService = new PolicyService();
		try{
			
			transaction = session.beginTransaction();
			Date now = new Date();
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			
			BeanUtils.copyProperties(vwPremiumOverForm, dataTypeoAppBean);
			
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
			
			// Empty values from the policy lookup are stored as null, not as empty values.
			dataTypeoAppBean.setFpo(VSMUtil.isNotEmpty(policyForm.getFpo()) ? policyForm.getFpo() : null);
			dataTypeoAppBean.setPlanCode(VSMUtil.isNotEmpty(policyForm.getPlanCode()) ? policyForm.getPlanCode() : null);
			
			dataTypeoAppBean.setFaceAmount(VSMUtil.isNotEmpty(policyForm.getFaceAmount()) ? policyForm.getFaceAmount() : null);
			dataTypeoAppBean.setClientNo(VSMUtil.isNotEmpty(policyForm.getClientCode()) ? policyForm.getClientCode() : null);
			
			dataTypeoAppBean.setInsuredName(VSMUtil.isNotEmpty(policyForm.getInsure()) ? policyForm.getInsure() : null);
			dataTypeoAppBean.setApplicationNo(VSMUtil.isNotEmpty(policyForm.getApplicationNo()) ? policyForm.getApplicationNo() : null);
			
			dataTypeoAppBean.setInsuredAddress(VSMUtil.isNotEmpty(policyForm.getAddress()) ? policyForm.getAddress() : null);
			dataTypeoAppBean.setModePremiumAmount((VSMUtil.isNotEmpty(policyForm.getModePremiumAmount()) 
					? policyForm.getModePremiumAmount() : null));
			// A missing amount becomes zero, so the compareTo calls in the match check and the
			// error list never see null.
			dataTypeoAppBean.setTypeoNetAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getPsAmount()) 
					? vwPremiumOverForm.getPsAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setBillAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getBillAmount()) 
					? vwPremiumOverForm.getBillAmount() : BigDecimal.ZERO);
			
			// Check Dup
			boolean checkDup = false;
			VwTypeoAppBean beanDup = null; 
			VwTypeoAppForm typeoOverCheck = new VwTypeoAppForm();
			typeoOverCheck.setPolicyNo(dataTypeoAppBean.getPolicyNo());
			typeoOverCheck.setCreditCardNo(dataTypeoAppBean.getCreditCardNo());
			typeoOverCheck.setTypeoNetAmount(dataTypeoAppBean.getTypeoNetAmount());
			typeoOverCheck.setPaymentDate(dataTypeoAppBean.getPaymentDate());
			typeoOverCheck.setNotEqualTransactionId(dataTypeoAppBean.getTransactionId());
			
			List<String> listOfStatusCode = new ArrayList<>();
			listOfStatusCode.add("MATCHED2");
			listOfStatusCode.add("SENT_FINANCE");
			listOfStatusCode.add("FINANCE_RECEIVE");
			listOfStatusCode.add("CREDIT_LETTER");
			typeoOverCheck.setListOfStatusCode(listOfStatusCode);
			
			// Another row counts as a duplicate when it has the same policy, card, amount and
			// payment date, is in one of the four statuses above, and has a different transaction
			// id. Only the first hit feeds the message.
			List<VwTypeoAppBean> listChek = listVwTypeoApp(typeoOverCheck);
			if(listChek.size() > 0){
				checkDup = true;
				beanDup = listChek.get(0);
			}
			
			// A match is saved only when every check passes: card, merchant, policy, face amount,
			// address and plan present, suspense at least the refund, refund no more than the
			// bill, and no duplicate. Example: suspense 1000, refund 800, bill 900 passes, while a
			// refund of 950 fails against the bill of 900.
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
				// Creator fields are filled only when the copied form carries no created date, so
				// a rematch keeps the first creator.
				if (VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())) {
					dataTypeoAppBean.setCreatedBy(userId);
					dataTypeoAppBean.setCreatedDate(now);
				}
				dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
				dataTypeoAppBean.setTypeoMoneyCode(2);
				// Only the date part is kept here, while the updated date keeps the full time.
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
				
				Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setString(1, "data_premium_over");
				sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
				sqlQuery.setString(3, "/_financeph3/PremiumOverTypeoSearch");
				sqlQuery.setString(4, dataTypeoAppBean.getStatusCode());
				
				sqlQuery.executeUpdate();
				transaction.commit();
			} else {
				// Nothing is saved or committed on this path. Each failed check adds one HTML list
				// item for the screen.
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
				if (dataTypeoAppBean.getTypeoNetAmount().compareTo(dataTypeoAppBean.getBillAmount()) > 0) {
					msg += "<li>เงินที่ทำคืนมากกว่าเงินที่ลูกค้าจ่ายมา "
							+ "เงินคืน : " + dataTypeoAppBean.getTypeoNetAmount() + ", "
							+ "เงินที่ลูกค้าจ่ายมา : " + dataTypeoAppBean.getBillAmount() + "" 
							+ "</li>";					
				}
				if(checkDup == true) {
					msg += "<li>พบข้อมูลกรมธรรม์ "+dataTypeoAppBean.getPolicyNo()+" "
							+ "หมายเลขบัตรเครดิต "+dataTypeoAppBean.getCreditCardNo()+" "
							+ "วันที่จ่าย "+DateUtil.toFormatString(dataTypeoAppBean.getPaymentDate()); 
					// A duplicate already past finance is reported with its matched date. A
					// MATCHED2 duplicate is reported as still waiting to be sent to finance.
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
			// The form keeps the error text for the caller even though the exception is rethrown.
			vwPremiumOverForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Runs on success and on failure. When the match is refused, this is the status copied
			// from the form, because the bean's status is left unchanged.
			vwPremiumOverForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			
			HibernateUtil.closeSession(session);
		}
		return vwPremiumOverForm;
	}
	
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
			
			// Any flag other than "approve", null included, sends the record back to NEW.
			if("approve".equals(flagStatus)) {
				statusCode = "MATCHED2";
				addInfo = "อนุมัติการคืนเงินไม่ตรงตามประเภท";
			} else {
				statusCode = "NEW";
				addInfo = "ไม่ผ่านการอนุมัติการคืนเงินไม่ตรงตามประเภท";
			}
			dataTypeoAppBean.setStatusCode(statusCode);
			
			// Plain SQL changes only the status and audit columns of rows from the
			// data_premium_dup source. The bean is not saved, so other copied fields are never
			// written here.
			String sql = "update data_typeo_app a" +
					"  set a.status_code = ?, " +
					"    a.updated_by = ?, " +
					"    a.updated_date = ? " +
					"where a.data_source = ? and a.transaction_id = ?";
			Query sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString(0, dataTypeoAppBean.getStatusCode());
			sqlQuery.setString(1, userId);
			sqlQuery.setDate(2, new Date());
			sqlQuery.setString(3, "data_premium_dup");
			sqlQuery.setString(4, dataTypeoAppBean.getTransactionId());
			sqlQuery.executeUpdate();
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
	
}
