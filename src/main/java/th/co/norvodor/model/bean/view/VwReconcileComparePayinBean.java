/*
 * Maps each row of the database object named VW_RECONCILE_COMPARE_PAYIN to a JPA entity keyed by
 * TRANSACTION_ID, holding payment, policy, cheque, transfer, broker, matching and audit columns as
 * plain fields with one getter and setter each. Two eagerly fetched associations reuse columns
 * that are already mapped as scalar fields: TRANSACTION_ID links a DataPaymentInitBean and
 * STATUS_CODE links a DataStatusBean. Both associations are marked neither insertable nor
 * updatable, so only the scalar fields decide what is written to those columns. No method
 * computes, converts or validates anything: each getter returns its field and each setter
 * overwrites it, so every value stays null until the provider loads a row or a caller sets it.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataStatusBean;

@Entity
@Table(name = "VW_RECONCILE_COMPARE_PAYIN")
public class VwReconcileComparePayinBean implements Serializable{
	
	/**
	 * The primary key, and also the join column for the DataPaymentInitBean association, so one
	 * value identifies both this row and its linked payment-init record. JPA does not allow the id
	 * of a managed instance to change, so set it only on new or detached objects.
	 */
	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;
	
	/**
	 * Kept apart from bankCodeInit below. No code in this class copies one into the other or
	 * compares them, so each must be set on its own.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "BANK_CODE_INIT")
	private String bankCodeInit;
	
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name = "BP_LOAD_DATE")
	private Date bpLoadDate;
	
	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;	
	
	/**
	 * A wrapper Integer, so a NULL column comes back as null; unboxing it into an int throws
	 * NullPointerException.
	 */
	@Column(name = "STATE_ID")
	private Integer stateId;
	
	/**
	 * The same column also drives the DataStatusBean association. To link a row to a different
	 * status, change this field, because the association itself is never written.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	
	@Column(name = "CHANNEL_ACCOUNT_ID")
	private String channelAccountId;
	
	@Column(name = "CHANNEL_TYPE")
	private String channelType;
	
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	
	@Column(name = "MATCH_ACTUAL_DATE")
	private Date matchActualDate;
	
	@Column(name = "SEQUENCE_NO")
	private String sequenceNo;
	
	@Column(name = "AGENCY_CODE")
	private String agencyCode;
	
	@Column(name = "APPLICATION_NO")
	private String applicationNo;
	
	@Column(name = "INSURED_NAME")
	private String insuredName;
	
	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;
	
	/**
	 * The date and the time of a payment are stored in separate fields, with the time as free
	 * text. Nothing here combines or parses them.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	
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
	
	/**
	 * BigDecimal keeps the exact decimal value. Compare amounts with compareTo rather than equals:
	 * new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false because the scales differ,
	 * while compareTo returns 0.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	
	@Column(name = "MERCHANT_ID")
	private String merchantId;
	
	/**
	 * Held as a String, so leading digits survive; for example "0012" would become 12 if it were
	 * stored as a number.
	 */
	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;
	
	@Column(name = "GIFT_CODE")
	private String giftCode;
	
	@Column(name = "PROJECT_CODE")
	private String projectCode;
	
	@Column(name = "TRANSACTION_FLAG")
	private String transactionFlag;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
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
	
	/**
	 * Held apart from amount. Nothing in this class relates the two values or checks that they
	 * agree.
	 */
	@Column(name = "POLICY_AMOUNT")
	private BigDecimal policyAmount;
	
	@Column(name = "BOOKING_TYPE_ID")
	private BigDecimal bookingTypeId;
	
	@Column(name = "TYPEO_TYPE_ID")
	private BigDecimal typeoTypeId;
	
	@Column(name = "CHEQUE_TYPE_ID")
	private BigDecimal chequeTypeId;
	
	@Column(name = "CANCEL_TYPE_ID")
	private BigDecimal cancelTypeId;
	
	@Column(name = "CANCEL_DATE")
	private Date cancelDate;
	
	@Column(name = "CANCEL_REMARK")
	private String cancelRemark;
	
	@Column(name = "CHEQUE_REMARK")
	private String chequeRemark;
	
	@Column(name = "BOOKING_REMARK")
	private String bookingRemark;
	
	@Column(name = "TYPEO_REMARK")
	private String typeoRemark;
	
	@Column(name = "RENEW_PREADD_DEBT_REMARK")
	private String renewPreaddDebtRemark;
	
	/**
	 * A plain numeric value, not a mapped relation, so no parent entity is loaded. Any lookup by
	 * this id has to be done by the caller.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name = "CHECKLIST_DATE")
	private Date checklistDate;
	
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	@Column(name = "FPO")
	private String fpo;
	
	@Column(name = "JOB_SECTION")
	private String jobSection;
	
	/**
	 * Net, VAT and fee amounts are three independent columns. This class does not derive any one
	 * of them from the others or from amount.
	 */
	@Column(name = "NET_AMOUNT")
	private BigDecimal netAmount;
	
	@Column(name = "VAT_AMOUNT")
	private BigDecimal vatAmount;
	
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;
	
	@Column(name = "PAYBACK_METHOD")
	private String paybackMethod;
	
	@Column(name = "AGENCY_CODE_INTRO")
	private String agencyCodeIntro;
	
	@Column(name = "WRITING_AGENT")
	private String writingAgent;
	
	@Column(name = "BOOKING_BY")
	private String bookingBy;
	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Column(name = "ADDNEW_TYPE_ID")
	private BigDecimal addnewTypeId;
	
	/**
	 * saleChannelId, saleChannelIdInit, transferSaleChannelId and subSaleChannelId are separate
	 * nullable Integers. Setting one never changes the others.
	 */
	@Column(name = "SALE_CHANNEL_ID")
	private Integer saleChannelId;
	
	@Column(name = "SALE_CHANNEL_ID_INIT")
	private Integer saleChannelIdInit;
	
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;
	
	@Column(name = "TRANSFER_BROKER_ID")
	private BigDecimal transferBrokerId;
	
	@Column(name = "TRANSFER_SALE_CHANNEL_ID")
	private Integer transferSaleChannelId;
	
	/**
	 * Only read from or written to its column. No arithmetic against amount happens in this class.
	 */
	@Column(name = "AMOUNT_REMAIN")
	private BigDecimal amountRemain;
	
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;
	
	@Column(name = "TYPEO_METHOD_ID")
	private Integer typeoMethodId;
	
	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;
	
	@Column(name = "checklist_by")
	private String checklistBy;
	
	@Column(name = "TRANSFER_ACCOUNT_NO")
	private String transferAccountNo;
	
	@Column(name = "BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;
	
	@Column(name = "CONSENT_TYPE_CODE")
	private String consentTypeCode;
	
	@Column(name = "CONSENT_DATE")
	private Date consentDate;
	
	@Column(name = "TRANSFER_BY")
	private String transferBy;
	
	@Column(name = "TRANSFER_DATE")
	private Date transferDate;
	
	/**
	 * topupLoanFlag is an Integer but transferFlag below is a BigDecimal. Comparisons must use the
	 * matching type: Integer.valueOf(1).equals(transferFlag) is false even when the column holds
	 * 1.
	 */
	@Column(name = "TOPUP_LOAN_FLAG")
	private Integer topupLoanFlag;
	
	@Column(name = "BROKER_ID_INIT")
	private BigDecimal brokerIdInit;
	
	@Column(name = "TRANSFER_FLAG")
	private BigDecimal transferFlag;
	
	@Column(name = "TRANSFER_MTI_DATE")
	private Date transferMtiDate;
	
	@Column(name = "POLICY_DATE")
	private Date policyDate;
	
	@Column(name = "PAYMENT_TERM")
	private String paymentTerm;
	
	@Column(name = "OTHERS_REMARK")
	private String othersRemark;
	
	@Column(name = "PAYBACK_RECEIVE_TYPE_ID")
	private BigDecimal paybackReceiveTypeId;
	
	/**
	 * The field name differs from its column name, PAYBACK_RECEIVE_NAME. Search by the column name
	 * when tracing this value in queries.
	 */
	@Column(name = "PAYBACK_RECEIVE_NAME")
	private String paybackReceiveTypeName;
	
	@Column(name = "SUBSALE_CHANNEL_ID")
	private Integer subSaleChannelId;

	@Column(name = "NOTE")
	private String note;
	
	/**
	 * Nullable Integer. A NULL flag reads as null rather than 0, so test for null before unboxing.
	 */
	@Column(name = "AUTO_MATCH_FLAG")
	private Integer autoMatchFlag;
	
	@Column(name = "AUTO_MATCH_REMARK")
	private String autoMatchRemark;
	
	@Column(name = "DATA_TYPE")
	private String dataType;
	
	@Column(name = "RECONCILE_ADD_MONEY_FLAG")
	private Integer reconcileAddMoneyFlag;
	
	@Column(name = "FILE_NAME")
	private String fileName;
	
	@Column(name = "LOAD_DATE")
	private Date loadDate;
	
	//join column
	@OneToOne(cascade = javax.persistence.CascadeType.ALL , fetch = javax.persistence.FetchType.EAGER)
	@JoinColumn(name = "TRANSACTION_ID", updatable = false, insertable = false)
	private DataPaymentInitBean dataPaymentInitBean;
	
	/**
	 * Many rows can point at one DataStatusBean through STATUS_CODE, and it is fetched together
	 * with each row. With CascadeType.ALL, persist, merge, remove and refresh on this entity also
	 * reach the shared status bean. Because the join column is read-only here, the statusCode
	 * field alone decides the value written.
	 */
	@ManyToOne(cascade = javax.persistence.CascadeType.ALL , fetch = javax.persistence.FetchType.EAGER)
	@JoinColumn(name = "STATUS_CODE", updatable = false, insertable = false)
	private DataStatusBean dataStatusBean;

	/**
	 * Returns the stored name as loaded. No trimming or checks, so null and empty strings pass
	 * through unchanged.
	 */
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Returns the stored Date object itself. java.util.Date is mutable, so calling setTime on the
	 * result also changes this entity's value.
	 */
	public Date getLoadDate() {
		return loadDate;
	}

	public void setLoadDate(Date loadDate) {
		this.loadDate = loadDate;
	}

	/**
	 * Nullable Integer mirror of its column. Callers decide what a null flag means.
	 */
	public Integer getReconcileAddMoneyFlag() {
		return reconcileAddMoneyFlag;
	}

	public void setReconcileAddMoneyFlag(Integer reconcileAddMoneyFlag) {
		this.reconcileAddMoneyFlag = reconcileAddMoneyFlag;
	}

	/**
	 * Returns the eagerly loaded status. It reflects the STATUS_CODE value the row had when it was
	 * loaded or last refreshed.
	 */
	public DataStatusBean getDataStatusBean() {
		return dataStatusBean;
	}

	/**
	 * Replaces only the in-memory reference. STATUS_CODE is still written from statusCode, so both
	 * fields must be set together to keep them consistent. Because of the cascade, merging this
	 * entity also merges whatever bean is set here.
	 */
	public void setDataStatusBean(DataStatusBean dataStatusBean) {
		this.dataStatusBean = dataStatusBean;
	}

	/**
	 * Returns the payment-init record that was loaded through the shared TRANSACTION_ID column.
	 */
	public DataPaymentInitBean getDataPaymentInitBean() {
		return dataPaymentInitBean;
	}

	/**
	 * Changes only the in-memory link, because the join column is neither inserted nor updated
	 * from this association. With CascadeType.ALL, a persist or merge of this entity carries over
	 * to the bean set here.
	 */
	public void setDataPaymentInitBean(DataPaymentInitBean dataPaymentInitBean) {
		this.dataPaymentInitBean = dataPaymentInitBean;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	/**
	 * Also determines which DataPaymentInitBean the association resolves to on the next load,
	 * since both use the same column.
	 */
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCodeInit() {
		return bankCodeInit;
	}

	public void setBankCodeInit(String bankCodeInit) {
		this.bankCodeInit = bankCodeInit;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public Date getBpLoadDate() {
		return bpLoadDate;
	}

	public void setBpLoadDate(Date bpLoadDate) {
		this.bpLoadDate = bpLoadDate;
	}

	public BigDecimal getDataExtractId() {
		return dataExtractId;
	}

	public void setDataExtractId(BigDecimal dataExtractId) {
		this.dataExtractId = dataExtractId;
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * Does not refresh dataStatusBean in memory. The association catches up with the new code only
	 * after the entity is reloaded or refreshed.
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	public String getChannelAccountId() {
		return channelAccountId;
	}

	public void setChannelAccountId(String channelAccountId) {
		this.channelAccountId = channelAccountId;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public Date getMatchActualDate() {
		return matchActualDate;
	}

	public void setMatchActualDate(Date matchActualDate) {
		this.matchActualDate = matchActualDate;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	/**
	 * Like the other Date getters, this hands out the mutable stored instance rather than a copy.
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getChequeBranchCode() {
		return chequeBranchCode;
	}

	public void setChequeBranchCode(String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	/**
	 * BigDecimal is immutable, so sharing the returned reference cannot change this entity's
	 * amount.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public String getGiftCode() {
		return giftCode;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getTransactionFlag() {
		return transactionFlag;
	}

	public void setTransactionFlag(String transactionFlag) {
		this.transactionFlag = transactionFlag;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getInsuranceTypeCode() {
		return insuranceTypeCode;
	}

	public void setInsuranceTypeCode(String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}

	public String getAgencyDeptCode() {
		return agencyDeptCode;
	}

	public void setAgencyDeptCode(String agencyDeptCode) {
		this.agencyDeptCode = agencyDeptCode;
	}

	public String getPolicyNoSend() {
		return policyNoSend;
	}

	public void setPolicyNoSend(String policyNoSend) {
		this.policyNoSend = policyNoSend;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getPolicyInsuredName() {
		return policyInsuredName;
	}

	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	public BigDecimal getBookingTypeId() {
		return bookingTypeId;
	}

	public void setBookingTypeId(BigDecimal bookingTypeId) {
		this.bookingTypeId = bookingTypeId;
	}

	public BigDecimal getTypeoTypeId() {
		return typeoTypeId;
	}

	public void setTypeoTypeId(BigDecimal typeoTypeId) {
		this.typeoTypeId = typeoTypeId;
	}

	public BigDecimal getChequeTypeId() {
		return chequeTypeId;
	}

	public void setChequeTypeId(BigDecimal chequeTypeId) {
		this.chequeTypeId = chequeTypeId;
	}

	public BigDecimal getCancelTypeId() {
		return cancelTypeId;
	}

	public void setCancelTypeId(BigDecimal cancelTypeId) {
		this.cancelTypeId = cancelTypeId;
	}

	public Date getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getCancelRemark() {
		return cancelRemark;
	}

	public void setCancelRemark(String cancelRemark) {
		this.cancelRemark = cancelRemark;
	}

	public String getChequeRemark() {
		return chequeRemark;
	}

	public void setChequeRemark(String chequeRemark) {
		this.chequeRemark = chequeRemark;
	}

	public String getBookingRemark() {
		return bookingRemark;
	}

	public void setBookingRemark(String bookingRemark) {
		this.bookingRemark = bookingRemark;
	}

	public String getTypeoRemark() {
		return typeoRemark;
	}

	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	public String getRenewPreaddDebtRemark() {
		return renewPreaddDebtRemark;
	}

	public void setRenewPreaddDebtRemark(String renewPreaddDebtRemark) {
		this.renewPreaddDebtRemark = renewPreaddDebtRemark;
	}

	/**
	 * Returns the raw parent id, which may be null when the column is NULL.
	 */
	public BigDecimal getParentTransactionId() {
		return parentTransactionId;
	}

	public void setParentTransactionId(BigDecimal parentTransactionId) {
		this.parentTransactionId = parentTransactionId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getChecklistDate() {
		return checklistDate;
	}

	public void setChecklistDate(Date checklistDate) {
		this.checklistDate = checklistDate;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getJobSection() {
		return jobSection;
	}

	public void setJobSection(String jobSection) {
		this.jobSection = jobSection;
	}

	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	public BigDecimal getVatAmount() {
		return vatAmount;
	}

	public void setVatAmount(BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public String getPaybackMethod() {
		return paybackMethod;
	}

	public void setPaybackMethod(String paybackMethod) {
		this.paybackMethod = paybackMethod;
	}

	public String getAgencyCodeIntro() {
		return agencyCodeIntro;
	}

	public void setAgencyCodeIntro(String agencyCodeIntro) {
		this.agencyCodeIntro = agencyCodeIntro;
	}

	public String getWritingAgent() {
		return writingAgent;
	}

	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}

	public String getBookingBy() {
		return bookingBy;
	}

	public void setBookingBy(String bookingBy) {
		this.bookingBy = bookingBy;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	/**
	 * Another BigDecimal type id, like bookingTypeId and cancelTypeId. Compare it with compareTo,
	 * not equals, to ignore differences in scale.
	 */
	public BigDecimal getAddnewTypeId() {
		return addnewTypeId;
	}

	public void setAddnewTypeId(BigDecimal addnewTypeId) {
		this.addnewTypeId = addnewTypeId;
	}

	public Integer getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(Integer saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public Integer getSaleChannelIdInit() {
		return saleChannelIdInit;
	}

	public void setSaleChannelIdInit(Integer saleChannelIdInit) {
		this.saleChannelIdInit = saleChannelIdInit;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public BigDecimal getTransferBrokerId() {
		return transferBrokerId;
	}

	public void setTransferBrokerId(BigDecimal transferBrokerId) {
		this.transferBrokerId = transferBrokerId;
	}

	public Integer getTransferSaleChannelId() {
		return transferSaleChannelId;
	}

	public void setTransferSaleChannelId(Integer transferSaleChannelId) {
		this.transferSaleChannelId = transferSaleChannelId;
	}

	public BigDecimal getAmountRemain() {
		return amountRemain;
	}

	public void setAmountRemain(BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
	}

	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public Integer getTypeoMethodId() {
		return typeoMethodId;
	}

	public void setTypeoMethodId(Integer typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}

	public String getCreditCardHolder() {
		return creditCardHolder;
	}

	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	public String getChecklistBy() {
		return checklistBy;
	}

	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
	}

	public String getTransferAccountNo() {
		return transferAccountNo;
	}

	public void setTransferAccountNo(String transferAccountNo) {
		this.transferAccountNo = transferAccountNo;
	}

	/**
	 * Paired with bankAccountNo in the same way as bankCode and bankCodeInit. The two are stored
	 * independently.
	 */
	public String getBankAccountNoInit() {
		return bankAccountNoInit;
	}

	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	public String getConsentTypeCode() {
		return consentTypeCode;
	}

	public void setConsentTypeCode(String consentTypeCode) {
		this.consentTypeCode = consentTypeCode;
	}

	public Date getConsentDate() {
		return consentDate;
	}

	public void setConsentDate(Date consentDate) {
		this.consentDate = consentDate;
	}

	public String getTransferBy() {
		return transferBy;
	}

	public void setTransferBy(String transferBy) {
		this.transferBy = transferBy;
	}

	public Date getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}

	public Integer getTopupLoanFlag() {
		return topupLoanFlag;
	}

	public void setTopupLoanFlag(Integer topupLoanFlag) {
		this.topupLoanFlag = topupLoanFlag;
	}

	public BigDecimal getBrokerIdInit() {
		return brokerIdInit;
	}

	public void setBrokerIdInit(BigDecimal brokerIdInit) {
		this.brokerIdInit = brokerIdInit;
	}

	/**
	 * Returns a BigDecimal, unlike the Integer flags in this class, so callers must handle the two
	 * types differently.
	 */
	public BigDecimal getTransferFlag() {
		return transferFlag;
	}

	public void setTransferFlag(BigDecimal transferFlag) {
		this.transferFlag = transferFlag;
	}

	public Date getTransferMtiDate() {
		return transferMtiDate;
	}

	public void setTransferMtiDate(Date transferMtiDate) {
		this.transferMtiDate = transferMtiDate;
	}

	public Date getPolicyDate() {
		return policyDate;
	}

	public void setPolicyDate(Date policyDate) {
		this.policyDate = policyDate;
	}

	public String getPaymentTerm() {
		return paymentTerm;
	}

	public void setPaymentTerm(String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}

	public String getOthersRemark() {
		return othersRemark;
	}

	public void setOthersRemark(String othersRemark) {
		this.othersRemark = othersRemark;
	}

	public BigDecimal getPaybackReceiveTypeId() {
		return paybackReceiveTypeId;
	}

	public void setPaybackReceiveTypeId(BigDecimal paybackReceiveTypeId) {
		this.paybackReceiveTypeId = paybackReceiveTypeId;
	}

	/**
	 * Reads the field mapped to PAYBACK_RECEIVE_NAME, despite the method's name.
	 */
	public String getPaybackReceiveTypeName() {
		return paybackReceiveTypeName;
	}

	public void setPaybackReceiveTypeName(String paybackReceiveTypeName) {
		this.paybackReceiveTypeName = paybackReceiveTypeName;
	}

	public Integer getSubSaleChannelId() {
		return subSaleChannelId;
	}

	public void setSubSaleChannelId(Integer subSaleChannelId) {
		this.subSaleChannelId = subSaleChannelId;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * May return null for a NULL column. Auto-unboxing the result, as in if (getAutoMatchFlag() ==
	 * 1), throws NullPointerException in that case.
	 */
	public Integer getAutoMatchFlag() {
		return autoMatchFlag;
	}

	public void setAutoMatchFlag(Integer autoMatchFlag) {
		this.autoMatchFlag = autoMatchFlag;
	}

	public String getAutoMatchRemark() {
		return autoMatchRemark;
	}

	public void setAutoMatchRemark(String autoMatchRemark) {
		this.autoMatchRemark = autoMatchRemark;
	}

	public String getDataType() {
		return dataType;
	}

	/**
	 * Stored as given. No allowed set of values is checked here, so any string, null included, is
	 * accepted.
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
