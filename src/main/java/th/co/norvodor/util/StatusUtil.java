/*
 * Defines the string status codes, the broker and task codes and the numeric reconcile state ids,
 * and applies them to beans. prepareStatus(DataPaymentBean) derives a payment's stateId from its
 * statusCode by exact string matching. The get…Log methods copy the id, user and time, and for
 * payments also the status, into new log beans without saving them. setOwnerBrokerToForm limits a
 * form to the user's own broker for normal brokers. getReconcileName turns a reconcile table name
 * into a display label.
 */
package th.co.norvodor.util;

import java.math.BigDecimal;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.DataStatementLogBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;

/**
 * @fuctiion define Status value
 * 
 */
public class StatusUtil {

	// TRANSACTION TYPE
	public static final String TRANSACTION_TYPE_CREDIT = "C"; // ธกร.
																// เรียกเก็บ
	public static final String TRANSACTION_TYPE_DEBIT = "D"; // ธกธ.	

	// TASK TYPE
	
	public static final BigDecimal TASK_TYPE_POLICY = new BigDecimal(2); 
	
	// BROKER TYPE
	public static final String BROKER_TYPE_NORMAL = "0";
	/**
	 * setOwnerBrokerToForm tests only BROKER_TYPE_NORMAL, so users of this type and of
	 * BROKER_TYPE_ADMIN leave the form unchanged.
	 */
	public static final String BROKER_TYPE_FINANCE = "1";
	public static final String BROKER_TYPE_ADMIN = "99";

	// TASK CODE
	public static final String TASK_CODE_NEW = "N";           // งานใหม่	
	public static final String TASK_CODE_NEW_BACKDATE = "NBD"; // งานใหม่ Backdate	
	public static final String TASK_CODE_PAYBACK = "O";       // เงินคืนศูนย์ _สาขา
	public static final String TASK_CODE_PAYBACK_30 = "O30";  // เงินคืนศูนย์ _สาขา>30 วัน
	public static final String TASK_CODE_MISC = "M";          // เบ็ดเตล็ด
	public static final String TASK_CODE_POLICY_A = "A";          // งานสร้างสัญญา
	
	// ################################################################
	// ## statement, data
	// ################################################################

	// data statement status
	public static final String WAIT_SEND_NEW = "WAIT_SEND_NEW"; // รอส่งสถานะสัญญาใหม่
	/**
	 * Each status constant's value is its own name, and prepareStatus compares these values with
	 * case-sensitive equals, so a stored code must match exactly; for example, "mpos_invalid"
	 * would not match.
	 */
	public static final String MPOS_INVALID = "MPOS_INVALID"; // ยอดบัตรไม่ตรงกับ
																// MPOS
	public static final String ADD_BP_FILE = "ADD_BP_FILE"; // รายการ statement file
	/**
	 * ADD_BP_SPLIT_EXCEL, ADD_BP_MPOS, MPOS_MC_INVALID, ADD_BP_MANUAL and ADD_ST_MANUAL are absent
	 * from prepareStatus, so a payment with one of these codes keeps its existing stateId.
	 */
	public static final String ADD_BP_SPLIT_EXCEL ="ADD_BP_SPLIT_EXCEL";	
	public static final String ADD_BP_MPOS = "ADD_BP_MPOS"; // รายการ Mpos
	public static final String MPOS_MC_INVALID ="MPOS_MC_INVALID";	// ยอดบัตรไม่ตรงกับเงินเข้าบัญชี mc
	public static final String ADD_BP_MANUAL = "ADD_BP_MANUAL"; // รายการ Manual
	public static final String ADD_ST_MANUAL = "ADD_ST_MANUAL"; // รายการ Manual

	/**
	 * Of the manual-entry codes, only ADD_BP_MANUAL_FINANCE_APPROVE is mapped by prepareStatus (to
	 * 200); the reconcile, head-level and finance-unapprove codes leave the stateId as it was.
	 */
	public static final String ADD_BP_MANUAL_RECONCILE = "ADD_BP_MANUAL_RECONCILE"; // รายการ
																						// manual-เงินเข้ารอตรวจสอบ
	public static final String ADD_BP_MANUAL_HEAD_APPROVE = "ADD_BP_MANUAL_HEAD_APPROVE"; // รายการ
																							// manual-เงินเข้าอนุมัติแล้ว(ระดับหัวหน้า)
	public static final String ADD_BP_MANUAL_HEAD_UNAPPROVE = "ADD_BP_MANUAL_HEAD_UNAPPROVE"; // รายการ
																								// manual-เงินเข้าไม่อนุมัติ(ระดับหัวหน้า)
	public static final String ADD_BP_MANUAL_FINANCE_APPROVE = "ADD_BP_MANUAL_FINANCE_APPROVE"; // รายการ
																									// manual-เงินเข้าอนุมัติแล้ว(ระดับการเงิน)
	public static final String ADD_BP_MANUAL_FINANCE_UNAPPROVE = "ADD_BP_MANUAL_FINANCE_UNAPPROVE"; // รายการ
																									// manual-เงินเข้าไม่อนุมัติ(ระดับการเงิน)
	public static final String CONSOLIDATED = "CONSOLIDATED"; // รายการรวมยอดเรียบร้อยแล้ว
	/**
	 * ADD_BP_CONSOLIDATE maps to state 100 and ADD_BP_CONSOLIDATE_APPROVE to 200 in prepareStatus,
	 * while CONSOLIDATED maps to 50; the unapprove code is not mapped.
	 */
	public static final String ADD_BP_CONSOLIDATE = "ADD_BP_CONSOLIDATE"; // รายการ
																			// สรุปยอดรอตรวจสอบ
	public static final String ADD_BP_CONSOLIDATE_APPROVE = "ADD_BP_CONSOLIDATE_APPROVE"; // รายการ
																							// สรุปยอดอนุมัติแล้ว
	public static final String ADD_BP_CONSOLIDATE_UNAPPROVE = "ADD_BP_CONSOLIDATE_UNAPPROVE"; // รายการ
																								// สรุปยอดไม่อนุมัติ
	// ---- สลิป Mti -----
	public static final String MTI_PAYMENT_VERIFY = "MTI_PAYMENT_VERIFY"; // รอการตรวจสอบ-Mti
	/**
	 * prepareStatus maps MTI_PAYMENT_APPROVE to state 50, MTI_PAYMENT_VERIFY to 100 and
	 * MTI_PAYMENT_CANCEL to 200.
	 */
	public static final String MTI_PAYMENT_APPROVE = "MTI_PAYMENT_APPROVE"; // อนุมัติ-Mti
	public static final String MTI_PAYMENT_CANCEL = "MTI_PAYMENT_CANCEL"; // ไม่อนุมัติ-Mti
	/**
	 * SPLITTED maps to state 50, ADD_BP_SPLIT to 100 and ADD_BP_SPLIT_APPROVE to 200;
	 * ADD_BP_SPLIT_UNAPPROVE has no mapping.
	 */
	public static final String SPLITTED = "SPLITTED"; // รายการแยกยอดเรียบร้อยแล้ว
	public static final String ADD_BP_SPLIT = "ADD_BP_SPLIT"; // รายการ
																// แยกยอดรอตรวจสอบ
	public static final String ADD_BP_SPLIT_APPROVE = "ADD_BP_SPLIT_APPROVE"; // รายการ
																				// แยกยอดอนุมัติแล้ว
	public static final String ADD_BP_SPLIT_UNAPPROVE = "ADD_BP_SPLIT_UNAPPROVE"; // รายการ
																					// แยกยอดไม่อนุมัติ
	public static final String PREPARE = "PREPARE"; // รอ booking
	
	/**
	 * WAIT_EXCEL_APPROVE is not tested in prepareStatus, so that method does not change the
	 * stateId for it.
	 */
	public static final String WAIT_EXCEL_APPROVE = "WAIT_EXCEL_APPROVE"; // รอการอนุมัติ Excel
	
	/**
	 * None of the SAVE_* codes appears in prepareStatus, so saving under one of them does not
	 * change stateId there.
	 */
	public static final String SAVE_PREPARE = "SAVE_PREPARE"; // รอ save บันทึกเลขสัญญา
																// status คงเดิม
	public static final String SAVE_RECEIVE_DOC = "SAVE_RECEIVE_DOC"; // รอ save
																		// บันทึกรับเอกสาร
																		// status
																		// คงเดิม
	public static final String SAVE_ADD_INFO = "SAVE_ADD_INFO"; // รอ save
																// บันทึกข้อมูลบัญชี
																// status
																// คงเดิม
	public static final String SAVE_FEE = "SAVE_FEE"; // รอ save ส่งเบี้ย status
														// คงเดิม
	public static final String DELETED_RECONCILE = "DELETED_RECONCILE"; // รายการข้อมูล
																		// sql
																		// ผิดพลาด
															// และลบที่เงินเข้าเป็นผียอดที่ต้องกลับมาทำ
	public static final String DELETED_DATA = "DELETED_DATA"; // รายการลบที่เงินเข้า
																// รอการยืนยัน
	public static final String CANCEL_DELETE_DATA = "CANCEL_DELETE_DATA"; // รายการลบที่เงินเข้า
																			// รอการยืนยัน
																			// และยกเลิก
	public static final String MARK_PAYBACK_30 = "MARK_PAYBACK_30"; // รอทำค้างมากกว่่า30วัน
	/**
	 * MARK_PAYBACK_30 and MARK_MISC are not mapped by prepareStatus.
	 */
	public static final String MARK_MISC = "MARK_MISC"; // รอทำ เบ็ดเตล็ด
														// ค่าธรรมเนียมเสมียน
														// ค่าปกส.
	public static final String VERIFYING_CHEQUE = "VERIFYING_CHEQUE"; // รอตรวจสอบเช็ค
	/**
	 * VERIFIED_CHEQUE_NOTPASS maps to state 0, VERIFYING_CHEQUE to 100 and VERIFIED_CHEQUE_PASS to
	 * 200.
	 */
	public static final String VERIFIED_CHEQUE_NOTPASS = "VERIFIED_CHEQUE_NOTPASS"; // ไม่มีในระบบ
																					// หรืออื่น
																					// ปฎิเสธจ่าย
																					// คืน
	public static final String VERIFIED_CHEQUE_PASS = "VERIFIED_CHEQUE_PASS"; // ตรวจสอบสำเร็จ
	/**
	 * CANCEL_CHK and CHK_PA have no branch in prepareStatus, while the other CHK_* codes below map
	 * to state 300.
	 */
	public static final String CANCEL_CHK = "CANCEL_CHK"; // ยกเลิกการเช็ค
	public static final String CHK_NEW = "CHK_NEW"; // ส่งเช็คงานใหม่
	public static final String CHK_POLICY = "CHK_POLICY"; // ส่งเช็คงานสร้างสัญญา
															// งานสร้างสัญญา
	public static final String CHK_PAYBACK = "CHK_PAYBACK"; // ส่งเช็คเงินคืนศูนย์_สาขา
															// ที่ 100
															// ปัจจัย
	public static final String CHK_PAYBACK_30 = "CHK_PAYBACK_30"; // ส่งเช็คเงินคืนศูนย์_สาขา
																	// >30 วัน ที่
																	// 100
																	// ปัจจัย
																	// &
																	// 45
																	// ปัจจัย
	public static final String CHK_MISC = "CHK_MISC"; // ส่งเช็คเบ็ดเตล็ด
														// ค่าธรรมเนียมเสมียน
														// ค่าปกส.
	public static final String CHK_PA = "CHK_PA"; // ส่งเช็คสถานะ ปรับสถานะขอ
													// พรบ.ผ่อนใหม่
	public static final String SENT_FINANCE_NEW = "SENT_FINANCE_NEW"; // ข้อมูลส่งไปการเงิน
																		// manual
																		// รอ
																		// regeneate
																		// งานใหม่
	public static final String SENT_FINANCE_POLICY = "SENT_FINANCE_POLICY"; // ข้อมูลส่งไปการเงิน
																			// manual
																			// รอ
																			// regeneate
																			// งานสร้างสัญญา
	public static final String SENT_FINANCE_PAYBACK = "SENT_FINANCE_PAYBACK"; // ข้อมูลส่งไปการเงิน
																				// manual
																				// รอ
																				// regeneate
																				// เงินคืนศูนย์_สาขา
																				// ที่
																				// 100
																				// ปัจจัย
	public static final String SENT_FINANCE_RECEIVEMISC = "SENT_FINANCE_RECEIVEMISC"; // ข้อมูลส่งไปการเงิน
																						// manual
																						// รอ
																						// regeneate
																						// รายรับอื่นๆ
																						// ที่
																						// 100
																						// ปัจจัย
	public static final String SENT_FINANCE_OTHERS = "SENT_FINANCE_OTHERS"; // ข้อมูลส่งไปการเงิน
																			// manual
																			// รอ
																			// regeneate
																			// อื่นๆ
																			// ที่
																			// 45
																			// ปัจจัย
	public static final String SENT_FINANCE_VSMART = "SENT_FINANCE_VSMART"; // ข้อมูลส่งไป
																			// Vsmart
																			// manual
																			// รอ
																			// regeneate
																			// ต้อง
																			// load
																			// vsmart
																			// file
	public static final String DROP_DATA_NEW = "DROP_DATA_NEW"; // ตัดจ่าย
																	// งานใหม่
	public static final String DROP_DATA_POLICY = "DROP_DATA_POLICY"; // ตัดจ่าย
																		// สร้างสัญญา
																		// งานสร้างสัญญา
	public static final String DROP_DATA_PAYBACK = "DROP_DATA_PAYBACK"; // ตัดจ่าย
																		// เงินคืนศูนย์_สาขา
																		// ที่
																		// 100
																		// ปัจจัย
	public static final String DROP_DATA_RECEIVEMISC = "DROP_DATA_RECEIVEMISC"; // ตัดจ่าย
																				// รายรับอื่น
																				// ที่
																				// 100
																				// ปัจจัย
	public static final String BOOKING_DATA = "BOOKING_DATA"; // data statement
																// เอาไป match to
																// data payment
																// โดนตั้งสถานะ
																// booking
	public static final String TRANSFER_CHANNEL = "TRANSFER_CHANNEL"; // data statement
																		// เอาไป
																		// match to
																		// data
																		// payment
																		// โดนตั้งสถานะ
																		// transfer
																		// channel
	public static final String VERIFIED_POLICY = "VERIFIED_POLICY"; // data statement
																	// เอาไป match
																	// to notice
																	// no
																	// โดนตั้งสถานะ
																	// Verified
	public static final String BOOKING_REMATCH = "BOOKING_REMATCH"; // data statement
																	// เอาไป match
																	// to notice
																	// no
																	// โดนตั้งสถานะ
																	// re-match
																	// bank A/C
																	// (เห็นชื่อ
																	// A/C เดิม
																	// ที่ booking
																	// รอเอาไป
																	// match)
	
	// CHK_PAYBACK_CREDIT (รอตั้ง Booking เงินคืนศูนย์_สาขา) ที่ 400 ปัจจัย
	public static final String CHK_PAYBACK_CREDIT = "CHK_PAYBACK_CREDIT";
	
	// ################################################################
	// ## state, reconcile
	// ################################################################
	public static final Integer STATE_0_UNAVAILABLE = new Integer(0);
	/**
	 * prepareStatus assigns only states 0, 50, 100, 200 and 300; the states 30, 250, 400, 500 and
	 * 399 are not assigned anywhere in this class.
	 */
	public static final Integer STATE_30_WAIT_FOR_APPROVE_REMATCH = new Integer(30);
	public static final Integer STATE_50_ALREADY_ADJUST_MONEY = new Integer(50);
	public static final Integer STATE_100_NOT_READY_FOR_MATCH_CHECK = new Integer(100);
	public static final Integer STATE_200_READY_FOR_MATCH_CHECK = new Integer(200);
	public static final Integer STATE_250_WAIT_FOR_APPROVE_AUTO_MATCH = new Integer(250);
	public static final Integer STATE_300_READY_FOR_SEND_MATCH = new Integer(300);
	public static final Integer STATE_400_READY_FOR_DROP_DATA = new Integer(400);
	public static final Integer STATE_500_ALREADY_DROP_DATA = new Integer(500);

	// ใน data transform ยังไม่ต้องใช็ status code = 399
	public static final Integer STATE_399_WAIT_FOR_SEND_MATCH = new Integer(399);

	// function prepareStatus สำหรับ data payment
	// กำหนด stateId ตาม statusCode
	public static void prepareStatus(DataPaymentBean dataPaymentBean) {

		// These three related beans are nulled on the caller's object before any mapping, so a
		// caller that needs them must read them before this call.
		dataPaymentBean.setMstPaymentMethodBean(null);
		dataPaymentBean.setMstBankBean(null);
		dataPaymentBean.setDataStatusBean(null);

		String statusCode = dataPaymentBean.getStatusCode();

		DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
		// statusCodeLog is read from a newly built DataPaymentLogBean, not from dataPaymentBean,
		// so the BOOKING_DATA and TRANSFER_CHANNEL tests below depend only on that bean's initial
		// state.
		String statusCodeLog = dataPaymentLogBean.getStatusCode();

		// เก็บ Bank A/C เดิมไว้ หากยังไม่ได้ set
		if (dataPaymentBean.getBankAccountNoInit() == null) {
			// The original account number is kept only on the first call: if BankAccountNo is "A1"
			// and BankAccountNoInit is null, Init becomes "A1", and a later change to "B2" leaves
			// Init at "A1".
			dataPaymentBean.setBankAccountNoInit(dataPaymentBean.getBankAccountNo());
		}
		
		// เก็บ BrokerID เดิมไว้ หากยังไม่ได้ set
		if(dataPaymentBean.getBrokerIdInit() == null){			
			// BrokerIdInit keeps the first broker id by the same null check, so reassigning the
			// broker later does not overwrite it.
			dataPaymentBean.setBrokerIdInit(dataPaymentBean.getBrokerId());
		}

		// The branches are tested in order and the first match sets stateId. A code that matches
		// no branch, including a null statusCode (equals(null) is false), leaves stateId
		// unchanged.
		if (DELETED_DATA.equals(statusCode) ||
			DELETED_RECONCILE.equals(statusCode) || 
			VERIFIED_CHEQUE_NOTPASS.equals(statusCode)) {
			dataPaymentBean.setStateId(STATE_0_UNAVAILABLE);	
			
		} else if (PREPARE.equals(statusCode) || 
				ADD_BP_MANUAL_FINANCE_APPROVE.equals(statusCode) 
				|| ADD_BP_CONSOLIDATE_APPROVE.equals(statusCode) 
				|| ADD_BP_SPLIT_APPROVE.equals(statusCode)
				|| CANCEL_DELETE_DATA.equals(statusCode) 
				|| VERIFIED_CHEQUE_PASS.equals(statusCode)
				|| MTI_PAYMENT_CANCEL.equals(statusCode)) {
			
			// For example, statusCode "VERIFIED_CHEQUE_PASS" misses the first branch, matches here
			// and gives stateId 200.
			dataPaymentBean.setStateId(STATE_200_READY_FOR_MATCH_CHECK);
			
		} else if(ADD_BP_CONSOLIDATE.equals(statusCode) || 
				  ADD_BP_SPLIT.equals(statusCode) || 
				  VERIFYING_CHEQUE.equals(statusCode) ||
				  MTI_PAYMENT_VERIFY.equals(statusCode)){
			
			dataPaymentBean.setStateId(STATE_100_NOT_READY_FOR_MATCH_CHECK);
			
		}else if (CONSOLIDATED.equals(statusCode) || SPLITTED.equals(statusCode) || MTI_PAYMENT_APPROVE.equals(statusCode)) {
			
			dataPaymentBean.setStateId(STATE_50_ALREADY_ADJUST_MONEY);
			
		}else if (CHK_NEW.equals(statusCode) || CHK_POLICY.equals(statusCode) ||
			CHK_PAYBACK.equals(statusCode) || CHK_PAYBACK_30.equals(statusCode) || CHK_MISC.equals(statusCode) ||
			BOOKING_DATA.equals(statusCodeLog) || TRANSFER_CHANNEL.equals(statusCodeLog)) {
			
			// A CHK_NEW payment lands here with state 300 because none of the earlier branches
			// lists any CHK_* code.
			dataPaymentBean.setStateId(STATE_300_READY_FOR_SEND_MATCH);
			
		}else if (DELETED_DATA.equals(statusCode)) {
			
			dataPaymentBean.setStateId(STATE_0_UNAVAILABLE);
			
		}

	}
	
	/**
	 * Builds a payment log entry in which updatedBy becomes userId and updatedDate becomes
	 * actionTime; the bean is only returned, so the caller must store it.
	 */
	public static DataPaymentLogBean getDataTransformLog(DataPaymentBean dataPaymentBean){
		
		DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
		dataPaymentLogBean.setStatusCode(dataPaymentBean.getStatusCode());
		dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
		dataPaymentLogBean.setUserId(dataPaymentBean.getUpdatedBy());
		dataPaymentLogBean.setActionTime(dataPaymentBean.getUpdatedDate());
		return  dataPaymentLogBean;
	}
	
	/**
	 * Same copy as getDataTransformLog, taken from a DataPaymentDlBean and keyed by
	 * dataPaymentDlId.
	 */
	public static DataPaymentDlLogBean getDataPaymentDlLog2(DataPaymentDlBean dataPaymentDlBean){
		
		DataPaymentDlLogBean dataPaymentDlLogBean = new DataPaymentDlLogBean();
		dataPaymentDlLogBean.setStatusCode(dataPaymentDlBean.getStatusCode());
		dataPaymentDlLogBean.setDataPaymentDlId(dataPaymentDlBean.getDataPaymentDlId());
		dataPaymentDlLogBean.setUserId(dataPaymentDlBean.getUpdatedBy());
		dataPaymentDlLogBean.setActionTime(dataPaymentDlBean.getUpdatedDate());
		return  dataPaymentDlLogBean;
	}

	/**
	 * Gives the same DataPaymentDlLogBean as getDataPaymentDlLog2, but copies from the temporary
	 * DataPaymentDlTmpBean, so both sources produce log rows of one shape.
	 */
	public static DataPaymentDlLogBean getDataPaymentDlLog(DataPaymentDlTmpBean dataPaymentDlTmpBean){
		
		DataPaymentDlLogBean dataPaymentDlLogBean = new DataPaymentDlLogBean();
		dataPaymentDlLogBean.setStatusCode(dataPaymentDlTmpBean.getStatusCode());
		dataPaymentDlLogBean.setDataPaymentDlId(dataPaymentDlTmpBean.getDataPaymentDlId());
		dataPaymentDlLogBean.setUserId(dataPaymentDlTmpBean.getUpdatedBy());
		dataPaymentDlLogBean.setActionTime(dataPaymentDlTmpBean.getUpdatedDate());
		return  dataPaymentDlLogBean;
	}
	
	public static String prepareStatus(String statusCode500){
		return null;
	}
	
	/**
	 * Unlike the payment logs, a statement log carries no status code, only the statement id, the
	 * user and the time.
	 */
	public static DataStatementLogBean getStatementLog(DataStatementBean dataStatementBean){
		
		DataStatementLogBean dataStatementLogBean = new DataStatementLogBean();
		dataStatementLogBean.setDataStatementId(dataStatementBean.getDataStatementId());
		dataStatementLogBean.setUserId(dataStatementBean.getUpdatedBy());
		dataStatementLogBean.setActionTime(dataStatementBean.getUpdatedDate());
		return  dataStatementLogBean;
	}

	/**
	 * userLoginBean.getBrokerBean() must be non-null, or the first call throws
	 * NullPointerException. Only a broker of type "0" sets ownerBrokerId; type "1" or "99" leaves
	 * it unset.
	 */
	public static void setOwnerBrokerToForm(DataTransformForm form, UserLoginBean userLoginBean) {
		String brokerType = userLoginBean.getBrokerBean().getBrokerType();
		BigDecimal brokerId = userLoginBean.getBrokerBean().getBrokerId();
		if(BROKER_TYPE_NORMAL.equals(brokerType)){
			form.setOwnerBrokerId(brokerId);
		}
	}

	/**
	 * @return display name for the given reconcile table name, or null if unknown
	 */
	public static String getReconcileName(String reconcileName) {
		// Emptiness is decided by VSMUtil.isEmpty, and such input returns null, the same result as
		// an unknown name.
		if(VSMUtil.isEmpty(reconcileName)){
			return null;
		}
		
		// Statement
		else if("data_statement".equals(reconcileName)){
			return "Statement";
		} 
		
		// งานงวดแรก
		else if("data_payment".equals(reconcileName)){
			return "งานงวดแรก";
		} 
		
		// งานงวดแรก(ท้ายไฟล์)
		else if("data_payment_tail".equals(reconcileName)){
			return "งานงวดแรก(ท้ายไฟล์)";
		} 
		
		// งาน Download
		else if("data_payment_dl".equals(reconcileName)){
			return "งาน Download";
		} 
		else if("data_payment_dl_tail".equals(reconcileName)){
			return "งาน Download (ท้ายไฟล์)";
		} 
		// สรุปรับ-จ่าย
		else if("data_ie_daily_trans_detail".equals(reconcileName)){
			return "สรุปรับ-จ่าย";
		} 
		else if("data_ie_daily_mdc_detail".equals(reconcileName)){
			return "สรุปรับ-จ่าย (Media)";
		} 	
		else if("data_as400_payment_app_ccp".equals(reconcileName)){
			return "APP/CCP ต่ออายุ";
		} 
		
		return null;
	}
	
	public static void main(String[] args) {

	}

}
