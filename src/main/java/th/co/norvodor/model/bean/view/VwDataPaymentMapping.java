/*
 * Maps each row of the vw_data_payment_mapping view to a flat JPA entity that is filled and read
 * only through plain getters and setters, with no logic between them. A row is identified by the
 * combination of five columns marked @Id: TRANSACTION_ID1, TRANSACTION_ID2, TRANS_FLAG,
 * ACTION_DATE and TRANSACTION_ID. Every other column is an ordinary attribute. Next to the
 * payment's own data, the row carries ready-made display values such as STATUS_NAME, BROKER_NAME
 * and BOOKING_BY_NAME as plain strings, because the class declares no relationships. No method
 * depends on another, so the accessors can be called in any order.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The class implements Serializable without a serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping any field below therefore changes that value and
 * breaks deserialization of instances written before the change. The class also declares no equals
 * or hashCode, so two instances are equal only when they are the same object, even if all five key
 * fields match.
 */
@Entity
@Table(name = "vw_data_payment_mapping")
public class VwDataPaymentMapping implements Serializable {

	/**
	 * TRANSACTION_ID1 is one part of the five-column key, so it does not identify a row alone. The
	 * same value can appear in several rows that differ in TRANSACTION_ID2, TRANS_FLAG,
	 * ACTION_DATE or TRANSACTION_ID.
	 */
	@Id
	@Column(name = "TRANSACTION_ID1")
	private BigDecimal transactionId1;

	@Id
	@Column(name = "TRANSACTION_ID2")
	private BigDecimal transactionId2;

	/**
	 * Boxed Integer: a NULL column maps to null, and assigning getTransFlag() to an int while it
	 * is null throws NullPointerException.
	 */
	@Id
	@Column(name = "TRANS_FLAG")
	private Integer transFlag;

	/**
	 * The only key part typed java.sql.Timestamp, which keeps fractional seconds down to
	 * nanoseconds. Timestamp.equals compares those fractions too, so 10:15:30.000 and 10:15:30.250
	 * are different values, and a key built from a time truncated to seconds will not match a
	 * stored value that has a fraction.
	 */
	@Id
	@Column(name = "ACTION_DATE")
	private Timestamp actionDate;

	/**
	 * BigDecimal key parts are compared with their scale under equals, so new BigDecimal("7") and
	 * new BigDecimal("7.0") are not equal. An id built with a different scale from the one read
	 * from the view therefore does not equal it.
	 */
	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	/**
	 * DATA_GROUP_ID and DATA_EXTRACT_ID are bare numeric values. No relationship is declared for
	 * them, so any record they refer to has to be loaded separately by its id.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "BP_LOAD_DATE")
	private Date bpLoadDate;

	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;

	/**
	 * Boxed like transFlag, so a NULL state comes back as null rather than 0.
	 */
	@Column(name = "STATE_ID")
	private Integer stateId;

	/**
	 * STATUS_CODE holds the raw code, while STATUS_NAME and STATUS_GROUP_CODE further down are
	 * separate columns supplied by the view. The class never links them or checks them against
	 * each other, so setting one leaves the others unchanged.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	@Column(name = "CHANNEL_ACCOUNT_ID")
	private String channelAccountId;

	@Column(name = "CHANNEL_TYPE")
	private String channelType;

	/**
	 * The two match dates are independent fields; nothing here derives one from the other or keeps
	 * them in order.
	 */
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
	 * PAYMENT_DATE is a Date and PAYMENT_TIME is a separate String that the class never combines.
	 * A caller that needs the full moment has to merge the two itself, and the time string keeps
	 * whatever format the view returns.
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
	 * Money columns (AMOUNT, POLICY_AMOUNT, NET_AMOUNT, VAT_AMOUNT, FEE_AMOUNT, COSTING_PRICE,
	 * TOTAL_AMOUNT) are BigDecimal and keep exact decimal digits. The class computes nothing
	 * between them, so TOTAL_AMOUNT is not checked against the other amounts. Use compareTo when
	 * comparing them, because equals treats 100.0 and 100.00 as different.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	/**
	 * Held as a String, so leading zeros survive where a numeric type would drop them: 0012 stays
	 * 0012.
	 */
	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;

	@Column(name = "GIFT_CODE")
	private String giftCode;

	@Column(name = "PROJECT_CODE")
	private String projectCode;

	/**
	 * TRANSACTION_FLAG is a String column distinct from the Integer key part TRANS_FLAG. The two
	 * are mapped independently, and setting one does not affect the other.
	 */
	@Column(name = "TRANSACTION_FLAG")
	private String transactionFlag;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "INSURANCE_TYPE_CODE")
	private String insuranceTypeCode;

	@Column(name = "AGENCY_DEPT_CODE")
	private String agencyDeptCode;

	/**
	 * POLICY_NO_SEND and POLICY_NO are independent columns; the class never copies one into the
	 * other.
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

	/**
	 * The four *_TYPE_ID columns are bare numeric ids with no declared relationship, so turning
	 * them into their types takes a separate lookup.
	 */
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
	 * Plain BigDecimal with no declared relationship, so nothing here loads the row it refers to
	 * or checks that the row exists.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;

	/**
	 * The CREATED_* and UPDATED_* audit columns are ordinary fields. Nothing in this class fills
	 * them, so they hold only what the view returns or what a caller assigns.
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

	@Column(name = "FPO")
	private String fpo;

	@Column(name = "JOB_SECTION")
	private String jobSection;

	@Column(name = "NET_AMOUNT")
	private BigDecimal netAmount;

	@Column(name = "PAYBACK_METHOD")
	private String paybackMethod;

	@Column(name = "AGENCY_CODE_INTRO")
	private String agencyCodeIntro;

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

	@Column(name = "STATUS_NAME")
	private String statusName;

	@Column(name = "STATUS_GROUP_CODE")
	private String statusGroupCode;

	/**
	 * BOOKING_BY and BOOKING_BY_NAME are separate columns. Changing bookingBy does not refresh
	 * bookingByName, because no code here ties them together.
	 */
	@Column(name = "BOOKING_BY")
	private String bookingBy;

	@Column(name = "BOOKING_BY_NAME")
	private String bookingByName;

	@Column(name = "CANCEL_NAME")
	private String cancelName;

	/**
	 * BROKER_ID and BROKER_NAME both come from the view and are kept apart here, so setting
	 * brokerId leaves brokerName as it was.
	 */
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;

	@Column(name = "BROKER_NAME")
	private String brokerName;

	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "SYS_CODE")
	private String sysCode;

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

	/**
	 * May return null for a NULL column; unboxing that result into an int throws
	 * NullPointerException.
	 */
	public Integer getTransFlag() {
		return transFlag;
	}

	public void setTransFlag(Integer transFlag) {
		this.transFlag = transFlag;
	}

	/**
	 * Returns the stored Timestamp object itself rather than a copy. Calling setTime or setNanos
	 * on the result changes this entity's key value in place.
	 */
	public Timestamp getActionDate() {
		return actionDate;
	}

	/**
	 * Stores the caller's Timestamp reference, so a later change to that object by the caller also
	 * changes this key part.
	 */
	public void setActionDate(Timestamp actionDate) {
		this.actionDate = actionDate;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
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

	/**
	 * Like every Date getter in this class, this returns the mutable stored object, so changes
	 * made through it reach the entity.
	 */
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
	 * Carries the date only as the view supplies it; pair it with getPaymentTime() to get the time
	 * of day.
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
	 * Is null until a value is set or loaded, and null again when the column is NULL, so check for
	 * null before doing arithmetic on the result.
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
	 * Returns the stored total exactly as read or set; it is not recalculated from the net, VAT or
	 * fee amounts.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getStatusGroupCode() {
		return statusGroupCode;
	}

	public void setStatusGroupCode(String statusGroupCode) {
		this.statusGroupCode = statusGroupCode;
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

	public String getCancelName() {
		return cancelName;
	}

	public void setCancelName(String cancelName) {
		this.cancelName = cancelName;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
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

	public String getSysCode() {
		return sysCode;
	}

	/**
	 * Like every setter here, setSysCode stores the value without trimming or validation, so an
	 * empty string and null stay distinct.
	 */
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

}
