/*
 * Maps each row of the vw_compare_payment_amount relation onto one JPA entity object, with one
 * field per column and the object keyed by TRANSACTION_ID. The persistence provider fills and
 * reads the private fields directly, because the mapping annotations sit on fields. Application
 * code uses the public getter and setter pairs, and each of them only stores or returns its field,
 * with no checks or conversions. Numeric columns are carried as BigDecimal, date columns as
 * java.util.Date and the rest as String, so every column can load as null. No serialVersionUID is
 * declared, so Java derives one from the class's shape, and adding, removing or retyping a field
 * makes older serialized instances unreadable.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the VW_COMPARE_PAYMENT_AMOUNT database table.
 * 
 */
@Entity
@Table(name = "vw_compare_payment_amount")
public class VwComparePaymentAmountBean implements Serializable {
	/**
	 * Held as BigDecimal, so compare codes with compareTo rather than equals: new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false because the scales differ, while
	 * compareTo returns 0.
	 */
	@Column(name = "DATA_TYPE")
	private java.math.BigDecimal dataType;

	/**
	 * java.util.Date is mutable, and the getter hands back this same object rather than a copy. A
	 * caller that calls setTime on the result therefore also changes this bean's value.
	 */
	@Column(name = "DATA_DATE")
	private java.util.Date dataDate;

	@Id
	@Column(name = "TRANSACTION_ID")
	private java.math.BigDecimal transactionId;

	/**
	 * Like every numeric column here, this is a BigDecimal rather than a primitive, so a NULL
	 * column loads as null. Unboxing code such as getDataGroupId().intValue() throws
	 * NullPointerException on such rows.
	 */
	@Column(name = "DATA_GROUP_ID")
	private java.math.BigDecimal dataGroupId;

	@Column(name = "BP_LOAD_DATE")
	private java.util.Date bpLoadDate;

	@Column(name = "DATA_EXTRACT_ID")
	private java.math.BigDecimal dataExtractId;

	@Column(name = "STATE_ID")
	private java.math.BigDecimal stateId;

	/**
	 * Status codes are plain Strings and are compared as text. String.equals is case-sensitive and
	 * whitespace-sensitive, so "A" and "a" count as different codes.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;

	/**
	 * The INIT, current and TRANSFER broker values are three independent columns. Nothing in the
	 * class derives one from another, so each keeps whatever its own column or setter gave it.
	 */
	@Column(name = "BROKER_ID_INIT")
	private java.math.BigDecimal brokerIdInit;

	@Column(name = "BROKER_ID")
	private java.math.BigDecimal brokerId;

	@Column(name = "TRANSFER_BROKER_ID")
	private java.math.BigDecimal transferBrokerId;

	@Column(name = "SALE_CHANNEL_ID")
	private java.math.BigDecimal saleChannelId;

	@Column(name = "TRANSFER_SALE_CHANNEL_ID")
	private java.math.BigDecimal transferSaleChannelId;

	/**
	 * This column and paymentMethodCodeNew are separate fields, and setting one leaves the other
	 * unchanged.
	 */
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	/**
	 * Flag columns such as this one are BigDecimal, not boolean.
	 * transferFlag.compareTo(BigDecimal.ONE) == 0 accepts both 1 and 1.00, whereas
	 * equals(BigDecimal.ONE) accepts only a value with scale 0.
	 */
	@Column(name = "TRANSFER_FLAG")
	private java.math.BigDecimal transferFlag;

	@Column(name = "TRANSFER_BY")
	private String transferBy;

	@Column(name = "TRANSFER_DATE")
	private java.util.Date transferDate;

	/**
	 * Unlike the numeric id fields, this identifier is a String, so it is compared as text with
	 * equals.
	 */
	@Column(name = "CHANNEL_ACCOUNT_ID")
	private String channelAccountId;

	@Column(name = "CHECKLIST_BY")
	private String checklistBy;

	@Column(name = "CHECKLIST_DATE")
	private java.util.Date checklistDate;

	@Column(name = "CHANNEL_TYPE")
	private String channelType;

	@Column(name = "MATCHED_DATE")
	private java.util.Date matchedDate;

	@Column(name = "MATCH_ACTUAL_DATE")
	private java.util.Date matchActualDate;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;

	/**
	 * Account, sequence, application and policy numbers are Strings, so leading zeros and any
	 * separators survive exactly as stored. For example, "0012" stays four characters, where a
	 * numeric type would hold 12.
	 */
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "TRANSFER_ACCOUNT_NO")
	private String transferAccountNo;

	/**
	 * As a String, this field orders as text, so sorting by it places "10" before "9". Convert it
	 * to a number first when numeric order is needed.
	 */
	@Column(name = "SEQUENCE_NO")
	private String sequenceNo;

	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "AGENCY_CODE_INTRO")
	private String agencyCodeIntro;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	/**
	 * The payment moment is split between this Date column and the String PAYMENT_TIME column. The
	 * bean neither joins nor parses them, so code that needs one timestamp must combine the two
	 * itself and cope with a null time.
	 */
	@Column(name = "PAYMENT_DATE")
	private java.util.Date paymentDate;

	@Column(name = "PAYMENT_TIME")
	private String paymentTime;

	@Column(name = "TRANSACTION_TYPE")
	private String transactionType;

	@Column(name = "TRANSACTION_CODE")
	private String transactionCode;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "CHEQUE_BRANCH_CODE")
	private String chequeBranchCode;

	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;

	/**
	 * The fee, VAT, amount, net and remaining values are five independent columns, and no method
	 * here computes one from another. Changing amount through its setter leaves netAmount and
	 * amountRemain as they were until they too are set.
	 */
	@Column(name = "FEE_AMOUNT")
	private java.math.BigDecimal feeAmount;

	@Column(name = "VAT_AMOUNT")
	private java.math.BigDecimal vatAmount;

	@Column(name = "AMOUNT")
	private java.math.BigDecimal amount;

	@Column(name = "NET_AMOUNT")
	private java.math.BigDecimal netAmount;

	/**
	 * To test for nothing remaining, use signum() == 0 or compareTo(BigDecimal.ZERO) == 0. A
	 * loaded 0.00 has scale 2 and is not equals to BigDecimal.ZERO.
	 */
	@Column(name = "AMOUNT_REMAIN")
	private java.math.BigDecimal amountRemain;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;

	@Column(name = "GIFT_CODE")
	private String giftCode;

	@Column(name = "PROJECT_CODE")
	private String projectCode;

	@Column(name = "TRANSACTION_FLAG")
	private String transactionFlag;

	@Column(name = "INSURANCE_TYPE_CODE")
	private String insuranceTypeCode;

	@Column(name = "AGENCY_DEPT_CODE")
	private String agencyDeptCode;

	@Column(name = "POLICY_NO_SEND")
	private String policyNoSend;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "POLICY_INSURED_NAME")
	private String policyInsuredName;

	@Column(name = "POLICY_STATUS")
	private String policyStatus;

	@Column(name = "POLICY_AMOUNT")
	private java.math.BigDecimal policyAmount;

	@Column(name = "TYPEO_TYPE_ID")
	private java.math.BigDecimal typeoTypeId;

	@Column(name = "TYPEO_METHOD_ID")
	private java.math.BigDecimal typeoMethodId;

	@Column(name = "TYPEO_REMARK")
	private String typeoRemark;

	@Column(name = "PAYBACK_METHOD")
	private String paybackMethod;

	@Column(name = "CHEQUE_TYPE_ID")
	private java.math.BigDecimal chequeTypeId;

	@Column(name = "CANCEL_TYPE_ID")
	private java.math.BigDecimal cancelTypeId;

	@Column(name = "CANCEL_DATE")
	private java.util.Date cancelDate;

	@Column(name = "CANCEL_REMARK")
	private String cancelRemark;

	@Column(name = "CHEQUE_REMARK")
	private String chequeRemark;

	@Column(name = "BOOKING_TYPE_ID")
	private java.math.BigDecimal bookingTypeId;

	@Column(name = "BOOKING_BY")
	private String bookingBy;

	@Column(name = "BOOKING_REMARK")
	private String bookingRemark;

	@Column(name = "RENEW_PREADD_DEBT_REMARK")
	private String renewPreaddDebtRemark;

	/**
	 * This field holds another transaction's identifier only as a number. No relationship mapping
	 * is declared, so the provider never loads that other row, and reaching it needs a separate
	 * lookup by this value.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private java.math.BigDecimal parentTransactionId;

	@Column(name = "WRITING_AGENT")
	private String writingAgent;

	@Column(name = "FPO")
	private String fpo;

	@Column(name = "JOB_SECTION")
	private String jobSection;

	@Column(name = "ADDNEW_TYPE_ID")
	private java.math.BigDecimal addnewTypeId;

	@Column(name = "ACCOUNT_DATE")
	private java.util.Date accountDate;

	@Column(name = "CONSENT_TYPE_CODE")
	private String consentTypeCode;

	@Column(name = "CONSENT_DATE")
	private java.util.Date consentDate;

	@Column(name = "TOPUP_LOAN_FLAG")
	private java.math.BigDecimal topupLoanFlag;

	/**
	 * The created and updated columns are mapped like any other, with no lifecycle callback
	 * filling them. They hold only what was stored in the row or set explicitly.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private java.util.Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private java.util.Date updatedDate;

	@Column(name = "TRANSFER_MTI_DATE")
	private java.util.Date transferMtiDate;

	@Column(name = "SALE_CHANNEL_ID_INIT")
	private java.math.BigDecimal saleChannelIdInit;

	@Column(name = "BANK_CODE_INIT")
	private String bankCodeInit;

	@Column(name = "POLICY_DATE")
	private java.util.Date policyDate;

	@Column(name = "PAYMENT_TERM")
	private String paymentTerm;

	@Column(name = "SUBSALE_CHANNEL_ID")
	private java.math.BigDecimal subsaleChannelId;

	@Column(name = "OTHERS_REMARK")
	private String othersRemark;

	@Column(name = "NOTE")
	private String note;

	@Column(name = "PAYBACK_RECEIVE_TYPE_ID")
	private java.math.BigDecimal paybackReceiveTypeId;

	@Column(name = "PAYBACK_RECEIVE_NAME")
	private String paybackReceiveName;

	@Column(name = "AUTO_MATCH_FLAG")
	private java.math.BigDecimal autoMatchFlag;

	@Column(name = "AUTO_MATCH_REMARK")
	private String autoMatchRemark;

	@Column(name = "RETURN_CHEQUE_DATE")
	private java.util.Date returnChequeDate;

	@Column(name = "REFERENCE_4")
	private String reference4;

	@Column(name = "RECONCILE_ADD_MONEY_FLAG")
	private java.math.BigDecimal reconcileAddMoneyFlag;

	@Column(name = "PERSONAL_CARD_NUMBER")
	private String personalCardNumber;

	@Column(name = "SPECIAL_TYPE")
	private String specialType;

	@Column(name = "INSURED_FNAME")
	private String insuredFname;

	@Column(name = "INSURED_MNAME")
	private String insuredMname;

	@Column(name = "INSURED_LNAME")
	private String insuredLname;

	@Column(name = "WHT_TAX_AMOUNT")
	private java.math.BigDecimal whtTaxAmount;

	@Column(name = "FEE_ACCOUNT_DATE")
	private java.util.Date feeAccountDate;

	@Column(name = "WHT_TAX_ACCOUNT_DATE")
	private java.util.Date whtTaxAccountDate;

	/**
	 * Like parentTransactionId, this is a bare numeric reference with no mapped association behind
	 * it.
	 */
	@Column(name = "OLD_TRANSACTION_ID")
	private java.math.BigDecimal oldTransactionId;

	@Column(name = "PAYMENT_METHOD_CODE_NEW")
	private String paymentMethodCodeNew;

	@Column(name = "PAYMENT_METHOD_NEW_DATE")
	private java.util.Date paymentMethodNewDate;

	@Column(name = "MERCHANT_ID_NEW")
	private String merchantIdNew;

	@Column(name = "PAYMENT_METHOD_NEW_APPROVE_NO")
	private String paymentMethodNewApproveNo;

	@Column(name = "TYPEO_ACCOUNT_DATE")
	private java.util.Date typeoAccountDate;
	
	/**
	 * These last three fields are mapped the same way as the rest; where a field is declared in
	 * the class has no effect on which column it binds to.
	 */
	@Column(name = "DATA_FILE")
	private String dataFile;
	
	@Column(name = "STATUS_NAME")
	private String statusName;
	
	@Column(name = "CANCEL_NAME")
	private String cancelName;

	/**
	 * Like every accessor here, this returns the field unchanged, so null comes back when the
	 * column was NULL.
	 */
	public String getCancelName() {
		return cancelName;
	}

	public void setCancelName(String cancelName) {
		this.cancelName = cancelName;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * JPA creates entity objects through a no-argument constructor and then fills their fields.
	 * This constructor must remain if other constructors are ever added.
	 */
	public VwComparePaymentAmountBean() {
	}

	/**
	 * Setters only assign. On a managed instance, dirty checking still notices the changed field
	 * and the provider issues an UPDATE for that column at flush. On a detached or new instance,
	 * nothing reaches the database until it is merged or persisted.
	 */
	public void setDataType(java.math.BigDecimal dataType) {
		this.dataType = dataType;
	}

	public java.math.BigDecimal getDataType() {
		return this.dataType;
	}

	public void setDataDate(java.util.Date dataDate) {
		this.dataDate = dataDate;
	}

	public java.util.Date getDataDate() {
		return this.dataDate;
	}

	/**
	 * JPA requires that the primary key of a managed entity not change, so call this only on
	 * instances outside a persistence context.
	 */
	public void setTransactionId(java.math.BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public java.math.BigDecimal getTransactionId() {
		return this.transactionId;
	}

	public void setDataGroupId(java.math.BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public java.math.BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}

	public void setBpLoadDate(java.util.Date bpLoadDate) {
		this.bpLoadDate = bpLoadDate;
	}

	public java.util.Date getBpLoadDate() {
		return this.bpLoadDate;
	}

	public void setDataExtractId(java.math.BigDecimal dataExtractId) {
		this.dataExtractId = dataExtractId;
	}

	public java.math.BigDecimal getDataExtractId() {
		return this.dataExtractId;
	}

	public void setStateId(java.math.BigDecimal stateId) {
		this.stateId = stateId;
	}

	public java.math.BigDecimal getStateId() {
		return this.stateId;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return this.statusCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	public String getStatusImpCode() {
		return this.statusImpCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getMatchingTaskCode() {
		return this.matchingTaskCode;
	}

	public void setBrokerIdInit(java.math.BigDecimal brokerIdInit) {
		this.brokerIdInit = brokerIdInit;
	}

	public java.math.BigDecimal getBrokerIdInit() {
		return this.brokerIdInit;
	}

	public void setBrokerId(java.math.BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public java.math.BigDecimal getBrokerId() {
		return this.brokerId;
	}

	public void setTransferBrokerId(java.math.BigDecimal transferBrokerId) {
		this.transferBrokerId = transferBrokerId;
	}

	public java.math.BigDecimal getTransferBrokerId() {
		return this.transferBrokerId;
	}

	public void setSaleChannelId(java.math.BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public java.math.BigDecimal getSaleChannelId() {
		return this.saleChannelId;
	}

	public void setTransferSaleChannelId(java.math.BigDecimal transferSaleChannelId) {
		this.transferSaleChannelId = transferSaleChannelId;
	}

	public java.math.BigDecimal getTransferSaleChannelId() {
		return this.transferSaleChannelId;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getPaymentMethodCode() {
		return this.paymentMethodCode;
	}

	public void setTransferFlag(java.math.BigDecimal transferFlag) {
		this.transferFlag = transferFlag;
	}

	public java.math.BigDecimal getTransferFlag() {
		return this.transferFlag;
	}

	public void setTransferBy(String transferBy) {
		this.transferBy = transferBy;
	}

	public String getTransferBy() {
		return this.transferBy;
	}

	/**
	 * This setter keeps the caller's Date object itself, so later changes the caller makes to that
	 * object also appear in this bean.
	 */
	public void setTransferDate(java.util.Date transferDate) {
		this.transferDate = transferDate;
	}

	public java.util.Date getTransferDate() {
		return this.transferDate;
	}

	public void setChannelAccountId(String channelAccountId) {
		this.channelAccountId = channelAccountId;
	}

	public String getChannelAccountId() {
		return this.channelAccountId;
	}

	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
	}

	public String getChecklistBy() {
		return this.checklistBy;
	}

	public void setChecklistDate(java.util.Date checklistDate) {
		this.checklistDate = checklistDate;
	}

	public java.util.Date getChecklistDate() {
		return this.checklistDate;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getChannelType() {
		return this.channelType;
	}

	public void setMatchedDate(java.util.Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public java.util.Date getMatchedDate() {
		return this.matchedDate;
	}

	public void setMatchActualDate(java.util.Date matchActualDate) {
		this.matchActualDate = matchActualDate;
	}

	public java.util.Date getMatchActualDate() {
		return this.matchActualDate;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCode() {
		return this.bankCode;
	}

	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	public String getBankAccountNoInit() {
		return this.bankAccountNoInit;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return this.bankAccountNo;
	}

	public void setTransferAccountNo(String transferAccountNo) {
		this.transferAccountNo = transferAccountNo;
	}

	public String getTransferAccountNo() {
		return this.transferAccountNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getSequenceNo() {
		return this.sequenceNo;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getAgencyCode() {
		return this.agencyCode;
	}

	public void setAgencyCodeIntro(String agencyCodeIntro) {
		this.agencyCodeIntro = agencyCodeIntro;
	}

	public String getAgencyCodeIntro() {
		return this.agencyCodeIntro;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getApplicationNo() {
		return this.applicationNo;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getInsuredName() {
		return this.insuredName;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getBankBranchNo() {
		return this.bankBranchNo;
	}

	/**
	 * Only the date part is taken from here; the matching time is kept separately as a String by
	 * setPaymentTime.
	 */
	public void setPaymentDate(java.util.Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public java.util.Date getPaymentDate() {
		return this.paymentDate;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getPaymentTime() {
		return this.paymentTime;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionType() {
		return this.transactionType;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getTransactionCode() {
		return this.transactionCode;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getChequeNo() {
		return this.chequeNo;
	}

	public void setChequeBranchCode(String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	public String getChequeBranchCode() {
		return this.chequeBranchCode;
	}

	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	public String getCreditCardHolder() {
		return this.creditCardHolder;
	}

	public void setFeeAmount(java.math.BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public java.math.BigDecimal getFeeAmount() {
		return this.feeAmount;
	}

	public void setVatAmount(java.math.BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}

	public java.math.BigDecimal getVatAmount() {
		return this.vatAmount;
	}

	/**
	 * The BigDecimal is kept in memory exactly as passed, scale included: 100.125 stays at scale
	 * 3. After a write and a reload, the column's own precision decides what remains.
	 */
	public void setAmount(java.math.BigDecimal amount) {
		this.amount = amount;
	}

	public java.math.BigDecimal getAmount() {
		return this.amount;
	}

	public void setNetAmount(java.math.BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	public java.math.BigDecimal getNetAmount() {
		return this.netAmount;
	}

	public void setAmountRemain(java.math.BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
	}

	public java.math.BigDecimal getAmountRemain() {
		return this.amountRemain;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantId() {
		return this.merchantId;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public String getCreditCardNo() {
		return this.creditCardNo;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	public String getGiftCode() {
		return this.giftCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectCode() {
		return this.projectCode;
	}

	public void setTransactionFlag(String transactionFlag) {
		this.transactionFlag = transactionFlag;
	}

	public String getTransactionFlag() {
		return this.transactionFlag;
	}

	public void setInsuranceTypeCode(String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}

	public String getInsuranceTypeCode() {
		return this.insuranceTypeCode;
	}

	public void setAgencyDeptCode(String agencyDeptCode) {
		this.agencyDeptCode = agencyDeptCode;
	}

	public String getAgencyDeptCode() {
		return this.agencyDeptCode;
	}

	public void setPolicyNoSend(String policyNoSend) {
		this.policyNoSend = policyNoSend;
	}

	public String getPolicyNoSend() {
		return this.policyNoSend;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	public String getPolicyInsuredName() {
		return this.policyInsuredName;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public String getPolicyStatus() {
		return this.policyStatus;
	}

	/**
	 * policyAmount is unrelated to amount in this class; neither setter reads or adjusts the other
	 * field.
	 */
	public void setPolicyAmount(java.math.BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	public java.math.BigDecimal getPolicyAmount() {
		return this.policyAmount;
	}

	public void setTypeoTypeId(java.math.BigDecimal typeoTypeId) {
		this.typeoTypeId = typeoTypeId;
	}

	public java.math.BigDecimal getTypeoTypeId() {
		return this.typeoTypeId;
	}

	public void setTypeoMethodId(java.math.BigDecimal typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}

	public java.math.BigDecimal getTypeoMethodId() {
		return this.typeoMethodId;
	}

	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	public String getTypeoRemark() {
		return this.typeoRemark;
	}

	public void setPaybackMethod(String paybackMethod) {
		this.paybackMethod = paybackMethod;
	}

	public String getPaybackMethod() {
		return this.paybackMethod;
	}

	public void setChequeTypeId(java.math.BigDecimal chequeTypeId) {
		this.chequeTypeId = chequeTypeId;
	}

	public java.math.BigDecimal getChequeTypeId() {
		return this.chequeTypeId;
	}

	public void setCancelTypeId(java.math.BigDecimal cancelTypeId) {
		this.cancelTypeId = cancelTypeId;
	}

	public java.math.BigDecimal getCancelTypeId() {
		return this.cancelTypeId;
	}

	public void setCancelDate(java.util.Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public java.util.Date getCancelDate() {
		return this.cancelDate;
	}

	public void setCancelRemark(String cancelRemark) {
		this.cancelRemark = cancelRemark;
	}

	public String getCancelRemark() {
		return this.cancelRemark;
	}

	public void setChequeRemark(String chequeRemark) {
		this.chequeRemark = chequeRemark;
	}

	public String getChequeRemark() {
		return this.chequeRemark;
	}

	public void setBookingTypeId(java.math.BigDecimal bookingTypeId) {
		this.bookingTypeId = bookingTypeId;
	}

	public java.math.BigDecimal getBookingTypeId() {
		return this.bookingTypeId;
	}

	public void setBookingBy(String bookingBy) {
		this.bookingBy = bookingBy;
	}

	public String getBookingBy() {
		return this.bookingBy;
	}

	public void setBookingRemark(String bookingRemark) {
		this.bookingRemark = bookingRemark;
	}

	public String getBookingRemark() {
		return this.bookingRemark;
	}

	public void setRenewPreaddDebtRemark(String renewPreaddDebtRemark) {
		this.renewPreaddDebtRemark = renewPreaddDebtRemark;
	}

	public String getRenewPreaddDebtRemark() {
		return this.renewPreaddDebtRemark;
	}

	/**
	 * Accepts any value, including one that matches no existing TRANSACTION_ID, since no
	 * constraint is checked here.
	 */
	public void setParentTransactionId(java.math.BigDecimal parentTransactionId) {
		this.parentTransactionId = parentTransactionId;
	}

	public java.math.BigDecimal getParentTransactionId() {
		return this.parentTransactionId;
	}

	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}

	public String getWritingAgent() {
		return this.writingAgent;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getFpo() {
		return this.fpo;
	}

	public void setJobSection(String jobSection) {
		this.jobSection = jobSection;
	}

	public String getJobSection() {
		return this.jobSection;
	}

	public void setAddnewTypeId(java.math.BigDecimal addnewTypeId) {
		this.addnewTypeId = addnewTypeId;
	}

	public java.math.BigDecimal getAddnewTypeId() {
		return this.addnewTypeId;
	}

	public void setAccountDate(java.util.Date accountDate) {
		this.accountDate = accountDate;
	}

	public java.util.Date getAccountDate() {
		return this.accountDate;
	}

	public void setConsentTypeCode(String consentTypeCode) {
		this.consentTypeCode = consentTypeCode;
	}

	public String getConsentTypeCode() {
		return this.consentTypeCode;
	}

	public void setConsentDate(java.util.Date consentDate) {
		this.consentDate = consentDate;
	}

	public java.util.Date getConsentDate() {
		return this.consentDate;
	}

	/**
	 * No range check is applied, so values such as 2 or -1 are stored as readily as 0 or 1.
	 */
	public void setTopupLoanFlag(java.math.BigDecimal topupLoanFlag) {
		this.topupLoanFlag = topupLoanFlag;
	}

	public java.math.BigDecimal getTopupLoanFlag() {
		return this.topupLoanFlag;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedDate(java.util.Date createdDate) {
		this.createdDate = createdDate;
	}

	public java.util.Date getCreatedDate() {
		return this.createdDate;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
		return this.updatedBy;
	}

	/**
	 * Setting this does not happen automatically when other fields change; callers that rely on it
	 * must set it themselves.
	 */
	public void setUpdatedDate(java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public java.util.Date getUpdatedDate() {
		return this.updatedDate;
	}

	public void setTransferMtiDate(java.util.Date transferMtiDate) {
		this.transferMtiDate = transferMtiDate;
	}

	public java.util.Date getTransferMtiDate() {
		return this.transferMtiDate;
	}

	public void setSaleChannelIdInit(java.math.BigDecimal saleChannelIdInit) {
		this.saleChannelIdInit = saleChannelIdInit;
	}

	public java.math.BigDecimal getSaleChannelIdInit() {
		return this.saleChannelIdInit;
	}

	public void setBankCodeInit(String bankCodeInit) {
		this.bankCodeInit = bankCodeInit;
	}

	public String getBankCodeInit() {
		return this.bankCodeInit;
	}

	public void setPolicyDate(java.util.Date policyDate) {
		this.policyDate = policyDate;
	}

	public java.util.Date getPolicyDate() {
		return this.policyDate;
	}

	public void setPaymentTerm(String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}

	public String getPaymentTerm() {
		return this.paymentTerm;
	}

	public void setSubsaleChannelId(java.math.BigDecimal subsaleChannelId) {
		this.subsaleChannelId = subsaleChannelId;
	}

	public java.math.BigDecimal getSubsaleChannelId() {
		return this.subsaleChannelId;
	}

	public void setOthersRemark(String othersRemark) {
		this.othersRemark = othersRemark;
	}

	public String getOthersRemark() {
		return this.othersRemark;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return this.note;
	}

	public void setPaybackReceiveTypeId(java.math.BigDecimal paybackReceiveTypeId) {
		this.paybackReceiveTypeId = paybackReceiveTypeId;
	}

	public java.math.BigDecimal getPaybackReceiveTypeId() {
		return this.paybackReceiveTypeId;
	}

	public void setPaybackReceiveName(String paybackReceiveName) {
		this.paybackReceiveName = paybackReceiveName;
	}

	public String getPaybackReceiveName() {
		return this.paybackReceiveName;
	}

	/**
	 * Whether a row counts as auto-matched depends on how callers compare this BigDecimal;
	 * compareTo ignores scale where equals does not.
	 */
	public void setAutoMatchFlag(java.math.BigDecimal autoMatchFlag) {
		this.autoMatchFlag = autoMatchFlag;
	}

	public java.math.BigDecimal getAutoMatchFlag() {
		return this.autoMatchFlag;
	}

	public void setAutoMatchRemark(String autoMatchRemark) {
		this.autoMatchRemark = autoMatchRemark;
	}

	public String getAutoMatchRemark() {
		return this.autoMatchRemark;
	}

	public void setReturnChequeDate(java.util.Date returnChequeDate) {
		this.returnChequeDate = returnChequeDate;
	}

	public java.util.Date getReturnChequeDate() {
		return this.returnChequeDate;
	}

	public void setReference4(String reference4) {
		this.reference4 = reference4;
	}

	public String getReference4() {
		return this.reference4;
	}

	public void setReconcileAddMoneyFlag(java.math.BigDecimal reconcileAddMoneyFlag) {
		this.reconcileAddMoneyFlag = reconcileAddMoneyFlag;
	}

	public java.math.BigDecimal getReconcileAddMoneyFlag() {
		return this.reconcileAddMoneyFlag;
	}

	/**
	 * Stored as text, so any leading zeros or formatting in the card number are kept exactly as
	 * given.
	 */
	public void setPersonalCardNumber(String personalCardNumber) {
		this.personalCardNumber = personalCardNumber;
	}

	public String getPersonalCardNumber() {
		return this.personalCardNumber;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public String getSpecialType() {
		return this.specialType;
	}

	public void setInsuredFname(String insuredFname) {
		this.insuredFname = insuredFname;
	}

	public String getInsuredFname() {
		return this.insuredFname;
	}

	/**
	 * The first, middle and last name parts are columns separate from insuredName and
	 * policyInsuredName. No accessor builds one from the others, so code that joins them must
	 * handle a null middle part.
	 */
	public void setInsuredMname(String insuredMname) {
		this.insuredMname = insuredMname;
	}

	public String getInsuredMname() {
		return this.insuredMname;
	}

	public void setInsuredLname(String insuredLname) {
		this.insuredLname = insuredLname;
	}

	public String getInsuredLname() {
		return this.insuredLname;
	}

	public void setWhtTaxAmount(java.math.BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}

	public java.math.BigDecimal getWhtTaxAmount() {
		return this.whtTaxAmount;
	}

	public void setFeeAccountDate(java.util.Date feeAccountDate) {
		this.feeAccountDate = feeAccountDate;
	}

	public java.util.Date getFeeAccountDate() {
		return this.feeAccountDate;
	}

	public void setWhtTaxAccountDate(java.util.Date whtTaxAccountDate) {
		this.whtTaxAccountDate = whtTaxAccountDate;
	}

	public java.util.Date getWhtTaxAccountDate() {
		return this.whtTaxAccountDate;
	}

	public void setOldTransactionId(java.math.BigDecimal oldTransactionId) {
		this.oldTransactionId = oldTransactionId;
	}

	public java.math.BigDecimal getOldTransactionId() {
		return this.oldTransactionId;
	}

	/**
	 * Setting the new payment method code leaves paymentMethodCode, paymentMethodNewDate and
	 * paymentMethodNewApproveNo untouched; each is updated only through its own setter.
	 */
	public void setPaymentMethodCodeNew(String paymentMethodCodeNew) {
		this.paymentMethodCodeNew = paymentMethodCodeNew;
	}

	public String getPaymentMethodCodeNew() {
		return this.paymentMethodCodeNew;
	}

	public void setPaymentMethodNewDate(java.util.Date paymentMethodNewDate) {
		this.paymentMethodNewDate = paymentMethodNewDate;
	}

	public java.util.Date getPaymentMethodNewDate() {
		return this.paymentMethodNewDate;
	}

	public void setMerchantIdNew(String merchantIdNew) {
		this.merchantIdNew = merchantIdNew;
	}

	public String getMerchantIdNew() {
		return this.merchantIdNew;
	}

	public void setPaymentMethodNewApproveNo(String paymentMethodNewApproveNo) {
		this.paymentMethodNewApproveNo = paymentMethodNewApproveNo;
	}

	public String getPaymentMethodNewApproveNo() {
		return this.paymentMethodNewApproveNo;
	}

	/**
	 * As with the other Date setters, this stores the given object itself, so the caller and the
	 * bean share one mutable Date.
	 */
	public void setTypeoAccountDate(java.util.Date typeoAccountDate) {
		this.typeoAccountDate = typeoAccountDate;
	}

	public java.util.Date getTypeoAccountDate() {
		return this.typeoAccountDate;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
	}

	/**
	 * This reads the field without the "this." prefix, which reaches the same field the other
	 * getters use. String is immutable, so unlike the Date getters the returned value cannot be
	 * used to alter the bean.
	 */
	public String getDataFile() {
		return dataFile;
	}
}
