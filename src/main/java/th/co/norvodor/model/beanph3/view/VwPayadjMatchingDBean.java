/*
 * Maps each row of vw_payadj_matching_d to one JPA entity instance. The instance is a flat record
 * of more than a hundred columns with getters and setters and no other behaviour. The persistence
 * provider fills the fields directly, because the @Id annotation sits on a field, and callers then
 * read or change values through the accessors. The class computes nothing from one field into
 * another, so totals, names and flags hold exactly what was loaded or last set. Serializable works
 * because every field type used (BigDecimal, Date, String, Integer) is itself serializable.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_payadj_matching_d")
public class VwPayadjMatchingDBean implements Serializable {

	@Id
	@Column(name = "DATA_PAYADJ_MATCHING_D_ID")
	private BigDecimal dataPayadjMatchingDId;
	/**
	 * No uniqueness is declared for this column, so any number of rows may hold the same value. It
	 * is mapped as a plain number rather than a JPA relationship, so reading it never loads
	 * another entity.
	 */
	@Column(name = "DATA_PAYADJ_MATCHING_H_ID")
	private BigDecimal dataPayadjMatchingHId;
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	/**
	 * Integer rather than int, so a null column reads back as null. Unboxing it, as in int n =
	 * getSeqNo(), throws NullPointerException, so check for null before arithmetic or sorting.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	/**
	 * Kept apart from matchedByName below; setting one leaves the other unchanged, so callers that
	 * change the matcher must set both.
	 */
	@Column(name = "MATCHED_BY")
	private String matchedBy;
	@Column(name = "MATCHED_BY_NAME")
	private String matchedByName;
	@Column(name = "MATCHED_BY_TEAM_ID")
	private BigDecimal matchedByTeamId;
	@Column(name = "MATCHED_BY_TEAM_NAME")
	private String matchedByTeamName;
	/**
	 * Flags are BigDecimal, so test them with compareTo: BigDecimal.ONE.equals(new
	 * BigDecimal("1.0")) is false while BigDecimal.ONE.compareTo(new BigDecimal("1.0")) is 0. A
	 * null column leaves the flag null, and calling compareTo on null throws NullPointerException.
	 */
	@Column(name = "CANCEL_FLAG")
	private BigDecimal cancelFlag;
	@Column(name = "STATUS_NAME")
	private String statusName;
	/**
	 * A numeric reference held as a plain value, like the other id columns; no join or fetch is
	 * attached to it.
	 */
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	@Column(name = "BP_LOAD_DATE")
	private Date bpLoadDate;
	@Column(name = "STATE_ID")
	private BigDecimal stateId;
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	@Column(name = "TRANSFER_SALE_CHANNEL_ID")
	private BigDecimal transferSaleChannelId;
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	/**
	 * Held beside paymentMethodCode; the class keeps both values and never copies one into the
	 * other.
	 */
	@Column(name = "PAYMENT_METHOD_CODE_NEW")
	private String paymentMethodCodeNew;
	@Column(name = "TRANSFER_FLAG")
	private BigDecimal transferFlag;
	@Column(name = "TRANSFER_BY")
	private String transferBy;
	@Column(name = "TRANSFER_DATE")
	private Date transferDate;
	@Column(name = "CHANNEL_ACCOUNT_ID")
	private String channelAccountId;
	@Column(name = "CHECKLIST_BY")
	private String checklistBy;
	@Column(name = "CHECKLIST_DATE")
	private Date checklistDate;
	@Column(name = "CHANNEL_TYPE")
	private String channelType;
	@Column(name = "BANK_CODE")
	private String bankCode;
	@Column(name = "BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name = "TRANSFER_ACCOUNT_NO")
	private String transferAccountNo;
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
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	/**
	 * The time of payment is a String separate from paymentDate. The class neither parses nor
	 * joins the two, so code needing a single instant must combine them itself.
	 */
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
	 * Money columns are BigDecimal, which keeps decimal digits exactly. No scale or rounding is
	 * set here, so callers dividing must pass a rounding mode: 10 divided by 3 with plain divide
	 * throws ArithmeticException because the result does not terminate.
	 */
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;
	@Column(name = "VAT_AMOUNT")
	private BigDecimal vatAmount;
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	/**
	 * Read as stored in the column; changing amount, feeAmount or vatAmount through their setters
	 * does not alter this value.
	 */
	@Column(name = "NET_AMOUNT")
	private BigDecimal netAmount;
	/**
	 * Independent of amount; nothing here keeps it at or below amount, so any such relation must
	 * be checked by the caller.
	 */
	@Column(name = "AMOUNT_REMAIN")
	private BigDecimal amountRemain;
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
	/**
	 * Stored separately from policyNo below; the class keeps no link between the two.
	 */
	@Column(name = "POLICY_NO_SEND")
	private String policyNoSend;
	@Column(name = "POLICY_NO")
	private String policyNo;
	@Column(name = "POLICY_INSURED_NAME")
	private String policyInsuredName;
	@Column(name = "POLICY_STATUS")
	private String policyStatus;
	@Column(name = "POLICY_AMOUNT")
	private BigDecimal policyAmount;
	@Column(name = "TYPEO_TYPE_ID")
	private BigDecimal typeoTypeId;
	@Column(name = "TYPEO_METHOD_ID")
	private BigDecimal typeoMethodId;
	@Column(name = "TYPEO_REMARK")
	private String typeoRemark;
	@Column(name = "PAYBACK_METHOD")
	private String paybackMethod;
	@Column(name = "CHEQUE_TYPE_ID")
	private BigDecimal chequeTypeId;
	@Column(name = "CANCEL_TYPE_ID")
	private BigDecimal cancelTypeId;
	@Column(name = "CHEQUE_REMARK")
	private String chequeRemark;
	@Column(name = "BOOKING_TYPE_ID")
	private BigDecimal bookingTypeId;
	@Column(name = "BOOKING_BY")
	private String bookingBy;
	@Column(name = "BOOKING_REMARK")
	private String bookingRemark;
	@Column(name = "RENEW_PREADD_DEBT_REMARK")
	private String renewPreaddDebtRemark;
	/**
	 * Like oldTransactionId further down, this holds another transaction's identifier as a bare
	 * number, so it can refer to a row that is not loaded or that no longer exists.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;
	@Column(name = "WRITING_AGENT")
	private String writingAgent;
	@Column(name = "FPO")
	private String fpo;
	@Column(name = "JOB_SECTION")
	private String jobSection;
	@Column(name = "ADDNEW_TYPE_ID")
	private BigDecimal addnewTypeId;
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;
	@Column(name = "CONSENT_TYPE_CODE")
	private String consentTypeCode;
	@Column(name = "CONSENT_DATE")
	private Date consentDate;
	@Column(name = "TOPUP_LOAN_FLAG")
	private BigDecimal topupLoanFlag;
	/**
	 * Audit columns are ordinary fields. No listener or callback in this class fills them, so they
	 * change only when a row is loaded or a setter is called.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	@Column(name = "TRANSFER_MTI_DATE")
	private Date transferMtiDate;
	/**
	 * Sits beside saleChannelId; both are kept as loaded and neither is derived from the other.
	 */
	@Column(name = "SALE_CHANNEL_ID_INIT")
	private BigDecimal saleChannelIdInit;
	@Column(name = "BANK_CODE_INIT")
	private String bankCodeInit;
	@Column(name = "POLICY_DATE")
	private Date policyDate;
	@Column(name = "PAYMENT_TERM")
	private String paymentTerm;
	@Column(name = "SUBSALE_CHANNEL_ID")
	private BigDecimal subsaleChannelId;
	@Column(name = "OTHERS_REMARK")
	private String othersRemark;
	@Column(name = "NOTE")
	private String note;
	@Column(name = "PAYBACK_RECEIVE_TYPE_ID")
	private BigDecimal paybackReceiveTypeId;
	@Column(name = "PAYBACK_RECEIVE_NAME")
	private String paybackReceiveName;
	@Column(name = "RC_CODE")
	private String rcCode;
	@Column(name = "RC_CODE_DEPT")
	private String rcCodeDept;
	@Column(name = "COSTING_PRICE")
	private BigDecimal costingPrice;
	/**
	 * Stored as given by the column, not summed from the amount fields here.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	@Column(name = "BOOKING_BY_NAME")
	private String bookingByName;
	@Column(name = "CHANNEL_NAME")
	private String channelName;
	@Column(name = "BROKER_NAME")
	private String brokerName;
	@Column(name = "STATUS_GROUP_CODE")
	private String statusGroupCode;
	@Column(name = "CANCEL_NAME")
	private String cancelName;
	@Column(name = "SYS_CODE")
	private String sysCode;
	@Column(name = "PARTNER_CODE")
	private String partnerCode;
	/**
	 * Same compareTo rule as cancelFlag applies to this flag and to rematchedFlag and
	 * topupLoanFlag.
	 */
	@Column(name = "AUTO_MATCH_FLAG")
	private BigDecimal autoMatchFlag;
	@Column(name = "AUTO_MATCH_REMARK")
	private String autoMatchRemark;
	@Column(name = "WHT_TAX_AMOUNT")
	private BigDecimal whtTaxAmount;
	@Column(name = "FEE_ACCOUNT_DATE")
	private Date feeAccountDate;
	@Column(name = "WHT_TAX_ACCOUNT_DATE")
	private Date whtTaxAccountDate;
	/**
	 * Fee totals are read as stored; the class does not compute them from feeAmount or vatAmount.
	 */
	@Column(name = "TOTAL_FEE_VAT_AMOUNT")
	private BigDecimal totalFeeVatAmount;
	@Column(name = "TOTAL_NET_FEE_AMOUNT")
	private BigDecimal totalNetFeeAmount;
	@Column(name = "OLD_TRANSACTION_ID")
	private BigDecimal oldTransactionId;
	@Column(name = "REMATCHED_FLAG")
	private BigDecimal rematchedFlag;
	@Column(name = "BOOKING_DATE")
	private Date bookingDate;
	@Column(name = "APPROVE_CODE")
	private String approveCode;
	@Column(name = "PAYADJ_STATUS_CODE")
	private String payadjStatusCode;
	@Column(name = "PAYMENT_METHOD_NEW_DATE")
	private Date paymentMethodNewDate;
	@Column(name = "PAYMENT_METHOD_NEW_APPROVE_NO")
	private String paymentMethodNewApproveNo;
	@Column(name="payadj_remark")
	private String payadjRemark;
	@Column(name="PAYMENT_NO")
	private String paymentNo;
	@Column(name="LETTER_TEAM_ID")
	private BigDecimal letterTeamId;
	@Column(name="MERCHANT_ID_NEW")
	private String merchantIdNew;
	@Column(name="cancel_status_code")
	private String cancelStatusCode;
	@Column(name="cancel_desc")
	private String cancelDesc;
	/**
	 * Every accessor only reads or assigns one field, with no checks: null is accepted and
	 * returned. Because the provider uses field access, logic added here would not run when rows
	 * are loaded.
	 */
	public String getCancelDesc() {
		return cancelDesc;
	}
	
	public void setCancelDesc(String cancelDesc) {
		this.cancelDesc = cancelDesc;
	}

	public String getCancelStatusCode() {
		return cancelStatusCode;
	}
	/**
	 * Plain assignment; it does not touch cancelDesc, cancelName or cancelFlag, which are separate
	 * columns.
	 */
	public void setCancelStatusCode(String cancelStatusCode) {
		this.cancelStatusCode = cancelStatusCode;
	}

	
	public String getPaymentMethodCodeNew() {
		return paymentMethodCodeNew;
	}

	public void setPaymentMethodCodeNew(String paymentMethodCodeNew) {
		this.paymentMethodCodeNew = paymentMethodCodeNew;
	}

	public String getMerchantIdNew() {
		return merchantIdNew;
	}

	public void setMerchantIdNew(String merchantIdNew) {
		this.merchantIdNew = merchantIdNew;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	/**
	 * Assigns the primary key. JPA does not allow changing the key of a managed instance, so call
	 * this only before persist or on a detached object.
	 */
	public void setDataPayadjMatchingDId(BigDecimal dataTypeoMatchingDId) {
		this.dataPayadjMatchingDId = dataTypeoMatchingDId;
	}

	public BigDecimal getDataPayadjMatchingDId() {
		return dataPayadjMatchingDId;
	}

	public void setDataPayadjMatchingHId(BigDecimal dataTypeoMatchingHId) {
		this.dataPayadjMatchingHId = dataTypeoMatchingHId;
	}

	public BigDecimal getDataPayadjMatchingHId() {
		return dataPayadjMatchingHId;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	/**
	 * Returns the stored Date object itself. Calling setTime on the result changes this bean's
	 * matchedDate directly.
	 */
	public Date getMatchedDate() {
		return matchedDate;
	}

	/**
	 * A null argument is kept as null; see the unboxing rule on the field.
	 */
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}

	public String getMatchedBy() {
		return matchedBy;
	}

	public void setMatchedByName(String matchedByName) {
		this.matchedByName = matchedByName;
	}

	public String getMatchedByName() {
		return matchedByName;
	}

	public void setMatchedByTeamId(BigDecimal matchedByTeamId) {
		this.matchedByTeamId = matchedByTeamId;
	}

	public BigDecimal getMatchedByTeamId() {
		return matchedByTeamId;
	}

	public void setMatchedByTeamName(String matchedByTeamName) {
		this.matchedByTeamName = matchedByTeamName;
	}

	public String getMatchedByTeamName() {
		return matchedByTeamName;
	}

	public void setCancelFlag(BigDecimal cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	/**
	 * May return null when the column is null; compare with compareTo only after a null check.
	 */
	public BigDecimal getCancelFlag() {
		return cancelFlag;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	/**
	 * Keeps the caller's Date by reference, so changing that Date afterwards also changes this
	 * bean's value.
	 */
	public void setBpLoadDate(Date bpLoadDate) {
		this.bpLoadDate = bpLoadDate;
	}

	public Date getBpLoadDate() {
		return bpLoadDate;
	}

	public void setStateId(BigDecimal stateId) {
		this.stateId = stateId;
	}

	public BigDecimal getStateId() {
		return stateId;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}

	public void setTransferSaleChannelId(BigDecimal transferSaleChannelId) {
		this.transferSaleChannelId = transferSaleChannelId;
	}

	public BigDecimal getTransferSaleChannelId() {
		return transferSaleChannelId;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setTransferFlag(BigDecimal transferFlag) {
		this.transferFlag = transferFlag;
	}

	/**
	 * Same numeric-flag rule as cancelFlag: compare with compareTo, not equals, to ignore scale.
	 */
	public BigDecimal getTransferFlag() {
		return transferFlag;
	}

	public void setTransferBy(String transferBy) {
		this.transferBy = transferBy;
	}

	public String getTransferBy() {
		return transferBy;
	}

	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}

	public Date getTransferDate() {
		return transferDate;
	}

	public void setChannelAccountId(String channelAccountId) {
		this.channelAccountId = channelAccountId;
	}

	public String getChannelAccountId() {
		return channelAccountId;
	}

	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
	}

	public String getChecklistBy() {
		return checklistBy;
	}

	public void setChecklistDate(Date checklistDate) {
		this.checklistDate = checklistDate;
	}

	public Date getChecklistDate() {
		return checklistDate;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	public String getBankAccountNoInit() {
		return bankAccountNoInit;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setTransferAccountNo(String transferAccountNo) {
		this.transferAccountNo = transferAccountNo;
	}

	public String getTransferAccountNo() {
		return transferAccountNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCodeIntro(String agencyCodeIntro) {
		this.agencyCodeIntro = agencyCodeIntro;
	}

	public String getAgencyCodeIntro() {
		return agencyCodeIntro;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	/**
	 * The argument is held by reference; pass a new Date if the caller will keep modifying its own
	 * copy.
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeBranchCode(String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	public String getChequeBranchCode() {
		return chequeBranchCode;
	}

	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	public String getCreditCardHolder() {
		return creditCardHolder;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setVatAmount(BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}

	public BigDecimal getVatAmount() {
		return vatAmount;
	}

	/**
	 * BigDecimal is immutable, so keeping the caller's reference means later operations on it
	 * cannot change the amount held here.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public void setAmountRemain(BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
	}

	/**
	 * Returns the stored value unchanged; no check relates it to getAmount.
	 */
	public BigDecimal getAmountRemain() {
		return amountRemain;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	public String getGiftCode() {
		return giftCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setTransactionFlag(String transactionFlag) {
		this.transactionFlag = transactionFlag;
	}

	public String getTransactionFlag() {
		return transactionFlag;
	}

	public void setInsuranceTypeCode(String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}

	public String getInsuranceTypeCode() {
		return insuranceTypeCode;
	}

	public void setAgencyDeptCode(String agencyDeptCode) {
		this.agencyDeptCode = agencyDeptCode;
	}

	public String getAgencyDeptCode() {
		return agencyDeptCode;
	}

	public void setPolicyNoSend(String policyNoSend) {
		this.policyNoSend = policyNoSend;
	}

	public String getPolicyNoSend() {
		return policyNoSend;
	}

	/**
	 * Assigning here leaves policyNoSend untouched.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	public String getPolicyInsuredName() {
		return policyInsuredName;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	public void setTypeoTypeId(BigDecimal typeoTypeId) {
		this.typeoTypeId = typeoTypeId;
	}

	public BigDecimal getTypeoTypeId() {
		return typeoTypeId;
	}

	public void setTypeoMethodId(BigDecimal typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}

	public BigDecimal getTypeoMethodId() {
		return typeoMethodId;
	}

	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	public String getTypeoRemark() {
		return typeoRemark;
	}

	public void setPaybackMethod(String paybackMethod) {
		this.paybackMethod = paybackMethod;
	}

	public String getPaybackMethod() {
		return paybackMethod;
	}

	public void setChequeTypeId(BigDecimal chequeTypeId) {
		this.chequeTypeId = chequeTypeId;
	}

	public BigDecimal getChequeTypeId() {
		return chequeTypeId;
	}

	public void setCancelTypeId(BigDecimal cancelTypeId) {
		this.cancelTypeId = cancelTypeId;
	}

	public BigDecimal getCancelTypeId() {
		return cancelTypeId;
	}

	public void setChequeRemark(String chequeRemark) {
		this.chequeRemark = chequeRemark;
	}

	public String getChequeRemark() {
		return chequeRemark;
	}

	public void setBookingTypeId(BigDecimal bookingTypeId) {
		this.bookingTypeId = bookingTypeId;
	}

	public BigDecimal getBookingTypeId() {
		return bookingTypeId;
	}

	public void setBookingBy(String bookingBy) {
		this.bookingBy = bookingBy;
	}

	public String getBookingBy() {
		return bookingBy;
	}

	public void setBookingRemark(String bookingRemark) {
		this.bookingRemark = bookingRemark;
	}

	public String getBookingRemark() {
		return bookingRemark;
	}

	public void setRenewPreaddDebtRemark(String renewPreaddDebtRemark) {
		this.renewPreaddDebtRemark = renewPreaddDebtRemark;
	}

	public String getRenewPreaddDebtRemark() {
		return renewPreaddDebtRemark;
	}

	public void setParentTransactionId(BigDecimal parentTransactionId) {
		this.parentTransactionId = parentTransactionId;
	}

	public BigDecimal getParentTransactionId() {
		return parentTransactionId;
	}

	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}

	public String getWritingAgent() {
		return writingAgent;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getFpo() {
		return fpo;
	}

	public void setJobSection(String jobSection) {
		this.jobSection = jobSection;
	}

	public String getJobSection() {
		return jobSection;
	}

	/**
	 * Plain assignment of a numeric type id; no lookup checks that the id exists.
	 */
	public void setAddnewTypeId(BigDecimal addnewTypeId) {
		this.addnewTypeId = addnewTypeId;
	}

	public BigDecimal getAddnewTypeId() {
		return addnewTypeId;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public Date getAccountDate() {
		return accountDate;
	}

	public void setConsentTypeCode(String consentTypeCode) {
		this.consentTypeCode = consentTypeCode;
	}

	public String getConsentTypeCode() {
		return consentTypeCode;
	}

	public void setConsentDate(Date consentDate) {
		this.consentDate = consentDate;
	}

	public Date getConsentDate() {
		return consentDate;
	}

	public void setTopupLoanFlag(BigDecimal topupLoanFlag) {
		this.topupLoanFlag = topupLoanFlag;
	}

	public BigDecimal getTopupLoanFlag() {
		return topupLoanFlag;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * Returns the Date object held by the field, so changing it changes the bean; copy it first if
	 * the value must stay fixed.
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setTransferMtiDate(Date transferMtiDate) {
		this.transferMtiDate = transferMtiDate;
	}

	public Date getTransferMtiDate() {
		return transferMtiDate;
	}

	public void setSaleChannelIdInit(BigDecimal saleChannelIdInit) {
		this.saleChannelIdInit = saleChannelIdInit;
	}

	public BigDecimal getSaleChannelIdInit() {
		return saleChannelIdInit;
	}

	public void setBankCodeInit(String bankCodeInit) {
		this.bankCodeInit = bankCodeInit;
	}

	public String getBankCodeInit() {
		return bankCodeInit;
	}

	public void setPolicyDate(Date policyDate) {
		this.policyDate = policyDate;
	}

	public Date getPolicyDate() {
		return policyDate;
	}

	public void setPaymentTerm(String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}

	public String getPaymentTerm() {
		return paymentTerm;
	}

	/**
	 * Stored independently of saleChannelId and saleChannelIdInit.
	 */
	public void setSubsaleChannelId(BigDecimal subsaleChannelId) {
		this.subsaleChannelId = subsaleChannelId;
	}

	public BigDecimal getSubsaleChannelId() {
		return subsaleChannelId;
	}

	public void setOthersRemark(String othersRemark) {
		this.othersRemark = othersRemark;
	}

	public String getOthersRemark() {
		return othersRemark;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setPaybackReceiveTypeId(BigDecimal paybackReceiveTypeId) {
		this.paybackReceiveTypeId = paybackReceiveTypeId;
	}

	public BigDecimal getPaybackReceiveTypeId() {
		return paybackReceiveTypeId;
	}

	public void setPaybackReceiveName(String paybackReceiveName) {
		this.paybackReceiveName = paybackReceiveName;
	}

	public String getPaybackReceiveName() {
		return paybackReceiveName;
	}

	public void setRcCode(String rcCode) {
		this.rcCode = rcCode;
	}

	public String getRcCode() {
		return rcCode;
	}

	public void setRcCodeDept(String rcCodeDept) {
		this.rcCodeDept = rcCodeDept;
	}

	public String getRcCodeDept() {
		return rcCodeDept;
	}

	public void setCostingPrice(BigDecimal costingPrice) {
		this.costingPrice = costingPrice;
	}

	public BigDecimal getCostingPrice() {
		return costingPrice;
	}

	/**
	 * Setting the total does not update amount or netAmount, nor is it checked against them.
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setBookingByName(String bookingByName) {
		this.bookingByName = bookingByName;
	}

	public String getBookingByName() {
		return bookingByName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setStatusGroupCode(String statusGroupCode) {
		this.statusGroupCode = statusGroupCode;
	}

	public String getStatusGroupCode() {
		return statusGroupCode;
	}

	public void setCancelName(String cancelName) {
		this.cancelName = cancelName;
	}

	public String getCancelName() {
		return cancelName;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	public String getSysCode() {
		return sysCode;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	/**
	 * Accepts any BigDecimal, including null; no range is enforced for the flag.
	 */
	public void setAutoMatchFlag(BigDecimal autoMatchFlag) {
		this.autoMatchFlag = autoMatchFlag;
	}

	public BigDecimal getAutoMatchFlag() {
		return autoMatchFlag;
	}

	public void setAutoMatchRemark(String autoMatchRemark) {
		this.autoMatchRemark = autoMatchRemark;
	}

	public String getAutoMatchRemark() {
		return autoMatchRemark;
	}

	public void setWhtTaxAmount(BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}

	public BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}

	public void setFeeAccountDate(Date feeAccountDate) {
		this.feeAccountDate = feeAccountDate;
	}

	public Date getFeeAccountDate() {
		return feeAccountDate;
	}

	public void setWhtTaxAccountDate(Date whtTaxAccountDate) {
		this.whtTaxAccountDate = whtTaxAccountDate;
	}

	public Date getWhtTaxAccountDate() {
		return whtTaxAccountDate;
	}

	public void setTotalFeeVatAmount(BigDecimal totalFeeVatAmount) {
		this.totalFeeVatAmount = totalFeeVatAmount;
	}

	public BigDecimal getTotalFeeVatAmount() {
		return totalFeeVatAmount;
	}

	public void setTotalNetFeeAmount(BigDecimal totalNetFeeAmount) {
		this.totalNetFeeAmount = totalNetFeeAmount;
	}

	public BigDecimal getTotalNetFeeAmount() {
		return totalNetFeeAmount;
	}

	/**
	 * Holds the earlier transaction's identifier as given; the class does not compare it with
	 * transactionId.
	 */
	public void setOldTransactionId(BigDecimal oldTransactionId) {
		this.oldTransactionId = oldTransactionId;
	}

	public BigDecimal getOldTransactionId() {
		return oldTransactionId;
	}

	public void setRematchedFlag(BigDecimal rematchedFlag) {
		this.rematchedFlag = rematchedFlag;
	}

	/**
	 * May be null; test with a null check and then compareTo, as with the other flags.
	 */
	public BigDecimal getRematchedFlag() {
		return rematchedFlag;
	}

	public void setBookingDate(Date bookingDate) {
		this.bookingDate = bookingDate;
	}

	public Date getBookingDate() {
		return bookingDate;
	}

	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}

	public String getApproveCode() {
		return approveCode;
	}

	/**
	 * Independent of payadjRemark and statusName; setting the code does not fill either.
	 */
	public void setPayadjStatusCode(String payadjStatusCode) {
		this.payadjStatusCode = payadjStatusCode;
	}

	public String getPayadjStatusCode() {
		return payadjStatusCode;
	}

	public void setPaymentMethodNewDate(Date paymentMethodNewDate) {
		this.paymentMethodNewDate = paymentMethodNewDate;
	}

	public Date getPaymentMethodNewDate() {
		return paymentMethodNewDate;
	}

	public void setPaymentMethodNewApproveNo(String paymentMethodNewApproveNo) {
		this.paymentMethodNewApproveNo = paymentMethodNewApproveNo;
	}

	public String getPaymentMethodNewApproveNo() {
		return paymentMethodNewApproveNo;
	}

	/**
	 * The order of getter and setter has no effect, because the provider never calls either of
	 * them.
	 */
	public String getPayadjRemark() {
		return payadjRemark;
	}

	public void setPayadjRemark(String payadjRemark) {
		this.payadjRemark = payadjRemark;
	}
}
