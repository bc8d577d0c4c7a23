/*
 * Maps each row of vw_data_payment_dl_mapping to an entity describing one payment transaction,
 * with bank, policy, cheque, booking, cancellation, amount and audit columns. A row is identified
 * by five columns together: two transaction ids, a flag, an action timestamp and
 * DATA_PAYMENT_DL_ID. Every field is a direct column copy with no conversion, validation or
 * derived value. Because the ids are annotated on fields, the provider fills the fields directly,
 * and application code reads them through plain getter and setter pairs. No relations are mapped,
 * so linked records such as statuses or a parent transaction are reached only by querying with the
 * stored ids.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Declares no constructor, so JPA uses the implicit public no-argument one; adding any constructor
 * means declaring a no-argument one too.
 */
@Entity
@Table(name = "vw_data_payment_dl_mapping")
public class VwDataPaymentDlMapping implements Serializable {
	
	@Id
	@Column(name = "TRANSACTION_ID1")
	private BigDecimal transactionId1;
	/**
	 * The key parts are positional, so swapping the values of transactionId1 and transactionId2
	 * gives a different key.
	 */
	@Id
	@Column(name = "TRANSACTION_ID2")
	private BigDecimal transactionId2;
	/**
	 * Integer rather than int, so the field can hold null when the column is null.
	 */
	@Id
	@Column(name = "TRANS_FLAG")
	private Integer transFlag;
	/**
	 * Part of the key, and java.sql.Timestamp equality includes fractional seconds: 10:15:30.250
	 * and 10:15:30.000 are different values, so a key built from a value cut to whole seconds
	 * matches a different row or none.
	 */
	@Id
	@Column(name = "ACTION_DATE")
	private Timestamp actionDate;
	/**
	 * Same column name as dataPaymentDlId in VwDataPaymentDlLogBean, so this is the value to query
	 * that log by; no association between the two is mapped.
	 */
	@Id
	@Column(name = "DATA_PAYMENT_DL_ID")
	private BigDecimal dataPaymentDlId;

	@Column(name = "BANK_CODE")
	private String bankCode;
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;
	/**
	 * Kept as Integer while most other ids here are BigDecimal, so comparing it with those ids
	 * needs a conversion.
	 */
	@Column(name = "STATE_ID")
	private Integer stateId;
	/**
	 * Plain code only; unlike VwDataPaymentDlLogBean, no DataStatusBean is joined on STATUS_CODE
	 * here, so a status description needs a separate lookup.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	@Column(name = "MATCH_ACTUAL_DATE")
	private Date matchActualDate;
	@Column(name = "AGENCY_CODE")
	private String agencyCode;
	@Column(name = "APPLICATION_NO")
	private String applicationNo;
	@Column(name = "INSURED_NAME")
	private String insuredName;
	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;
	/**
	 * Date and time come from separate columns, and paymentTime is text, so combining them or
	 * sorting by time means parsing or comparing strings; this class sets no format.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	@Column(name = "PAYMENT_TIME")
	private String paymentTime;
	@Column(name = "TRANSACTION_TYPE")
	private String transactionType;
	@Column(name = "CHEQUE_NO")
	private String chequeNo;
	@Column(name = "CHEQUE_BRANCH_CODE")
	private String chequeBranchCode;
	/**
	 * Amounts are BigDecimal for exact decimals; compare them with compareTo, since equals also
	 * checks scale and finds 100.0 and 100.00 unequal.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	@Column(name = "MERCHANT_ID")
	private String merchantId;
	/**
	 * Card, cheque, branch and account numbers are Strings, so leading zeros such as in 00123 are
	 * kept.
	 */
	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;
	@Column(name = "GIFT_CODE")
	private String giftCode;
	@Column(name = "PROJECT_CODE")
	private String projectCode;
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name = "INSURANCE_TYPE_CODE")
	private String insuranceTypeCode;
	@Column(name = "POLICY_NO")
	private String policyNo;
	@Column(name = "POLICY_INSURED_NAME")
	private String policyInsuredName;
	@Column(name = "POLICY_STATUS")
	private String policyStatus;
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
	@Column(name = "CHEQUE_REMARK")
	private String chequeRemark;
	@Column(name = "BOOKING_REMARK")
	private String bookingRemark;
	@Column(name = "TYPEO_REMARK")
	private String typeoRemark;
	@Column(name = "RENEW_PREADD_DEBT_REMARK")
	private String renewPreaddDebtRemark;
	/**
	 * Holds only the parent's id; no association is mapped, so the parent row takes a separate
	 * query by this value.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;
	/**
	 * Audit columns are read as stored; nothing in this class sets them, as it has no lifecycle
	 * callbacks.
	 */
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
	/**
	 * Net, VAT, fee, costing and total amounts are independent fields; this class computes none of
	 * them from the others, so any sum among them holds only as the view supplies it.
	 */
	@Column(name = "NET_AMOUNT")
	private BigDecimal netAmount;
	@Column(name = "PAYBACK_METHOD")
	private String paybackMethod;
	@Column(name = "WRITING_AGENT")
	private String writingAgent;
	@Column(name = "VAT_AMOUNT")
	private BigDecimal vatAmount;
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;
	@Column(name = "COSTING_PRICE")
	private BigDecimal costingPrice;
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	@Column(name = "BOOKING_BY")
	private String bookingBy;
	@Column(name = "BOOKING_BY_NAME")
	private String bookingByName;
	/**
	 * Numeric broker id with no link to a broker entity; the log entity carries a broker name from
	 * a different column instead.
	 */
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;
	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;
	/**
	 * Read as stored, not derived here from amount or any other field.
	 */
	@Column(name = "AMOUNT_REMAIN")
	private BigDecimal amountRemain;
	@Column(name = "CANCEL_REMARK")
	private String cancelRemark;
	@Column(name = "CANCEL_DATE")
	private Date cancelDate;
	@Column(name = "TYPEO_METHOD_ID")
	private BigDecimal typeoMethodId;
	/**
	 * Accessors run only from application code, because the provider works on the fields; each
	 * pair stores and returns the reference unchanged.
	 */
	public BigDecimal getTransactionId1() {
		return transactionId1;
	}
	public void setTransactionId1(BigDecimal transactionId1) {
		this.transactionId1 = transactionId1;
	}
	public BigDecimal getTransactionId2() {
		return transactionId2;
	}
	public void setTransactionId2(BigDecimal transactionId2) {
		this.transactionId2 = transactionId2;
	}
	public Integer getTransFlag() {
		return transFlag;
	}
	public void setTransFlag(Integer transFlag) {
		this.transFlag = transFlag;
	}
	/**
	 * Returns the key's own Timestamp, not a copy, so calling setTime or setNanos on the result
	 * changes this entity's identity value in place.
	 */
	public Timestamp getActionDate() {
		return actionDate;
	}
	/**
	 * Keeps the caller's object, so later changes the caller makes to that Timestamp alter this
	 * entity's key.
	 */
	public void setActionDate(Timestamp actionDate) {
		this.actionDate = actionDate;
	}
	public BigDecimal getDataPaymentDlId() {
		return dataPaymentDlId;
	}
	public void setDataPaymentDlId(BigDecimal dataPaymentDlId) {
		this.dataPaymentDlId = dataPaymentDlId;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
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
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatusImpCode() {
		return statusImpCode;
	}
	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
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
	 * Returns the stored Date itself, so mutating it with setTime changes this entity; the other
	 * Date getters behave the same way.
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	/**
	 * Returns the raw text from PAYMENT_TIME; empty or null values are passed on unchanged.
	 */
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
	 * BigDecimal is immutable, so the returned reference can be shared without changing the stored
	 * amount, unlike the Date getters.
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
	/**
	 * A mutable Date like paymentDate; copy it before changing it if the entity must stay as
	 * loaded.
	 */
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
	public BigDecimal getNetAmount() {
		return netAmount;
	}
	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}
	public String getPaybackMethod() {
		return paybackMethod;
	}
	public void setPaybackMethod(String paybackMethod) {
		this.paybackMethod = paybackMethod;
	}
	public String getWritingAgent() {
		return writingAgent;
	}
	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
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
	public BigDecimal getCostingPrice() {
		return costingPrice;
	}
	public void setCostingPrice(BigDecimal costingPrice) {
		this.costingPrice = costingPrice;
	}
	/**
	 * Returns the stored total as is; it is not recomputed from netAmount, vatAmount or feeAmount.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getBookingBy() {
		return bookingBy;
	}
	public void setBookingBy(String bookingBy) {
		this.bookingBy = bookingBy;
	}
	public String getBookingByName() {
		return bookingByName;
	}
	public void setBookingByName(String bookingByName) {
		this.bookingByName = bookingByName;
	}
	public BigDecimal getBrokerId() {
		return brokerId;
	}
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}
	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}
	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public Date getAccountDate() {
		return accountDate;
	}
	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}
	/**
	 * Plain read of AMOUNT_REMAIN with no check against amount or totalAmount.
	 */
	public BigDecimal getAmountRemain() {
		return amountRemain;
	}
	public void setAmountRemain(BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
	}
	public String getCancelRemark() {
		return cancelRemark;
	}
	public void setCancelRemark(String cancelRemark) {
		this.cancelRemark = cancelRemark;
	}
	public Date getCancelDate() {
		return cancelDate;
	}
	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}
	/**
	 * Like every accessor here, it passes null straight through when the column is null, so
	 * callers must handle missing values.
	 */
	public BigDecimal getTypeoMethodId() {
		return typeoMethodId;
	}
	public void setTypeoMethodId(BigDecimal typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}

	
}
