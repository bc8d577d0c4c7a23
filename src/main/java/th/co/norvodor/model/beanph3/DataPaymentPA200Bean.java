/*
 * Maps one row of the DATA_PAYMENT_PA200 table to a JPA entity that holds a payment record: load
 * and matching state, payer and bank details, amounts, policy data, cancel and booking notes, and
 * audit stamps. Each private field is bound to a column by an explicit @Column name, and the
 * primary key is declared to come from a database sequence. The class has no logic of its own:
 * each getter returns its field and each setter overwrites it, so any rule that ties fields
 * together must be kept by the code that fills the bean. Because the mapping annotations sit on
 * fields, the provider reads and writes the fields directly rather than going through these
 * accessors.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Only the implicit no-argument constructor exists, which is what the JPA provider uses to create
 * an instance before filling its fields from a row. Implementing Serializable lets instances
 * travel through serialization, and since no field is transient, every column value goes with
 * them.
 */
@Entity
@Table(name="DATA_PAYMENT_PA200")
public class DataPaymentPA200Bean implements Serializable {
	/**
	 * The key is drawn from the sequence DATA_PAYMENT_PA200_SEQ through the generator named SEQ,
	 * so a new instance carries null here until the provider assigns a value on persist. Generator
	 * names share one scope across the persistence unit, so another entity that declares SEQ with
	 * a different sequence conflicts with this one. Compare keys with compareTo, not equals: new
	 * BigDecimal("5").equals(new BigDecimal("5.0")) is false because equals also checks scale.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
	@SequenceGenerator(name="SEQ", sequenceName="DATA_PAYMENT_PA200_SEQ")
	@Column(name="DATA_PAYMENT_PA200_ID")
	private java.math.BigDecimal dataPaymentPA200Id;
	@Column(name="DATA_GROUP_ID")
	private java.math.BigDecimal dataGroupId;
	@Column(name="LOAD_DATE")
	private java.util.Date loadDate;
	@Column(name="DATA_EXTRACT_ID")
	private java.math.BigDecimal dataExtractId;
	@Column(name="STATE_ID")
	private java.math.BigDecimal stateId;
	/**
	 * Status and task codes are free strings; nothing in this class limits them to a set of
	 * allowed values, so any check belongs to the callers.
	 */
	@Column(name="STATUS_CODE")
	private java.lang.String statusCode;
	@Column(name="STATUS_IMP_CODE")
	private java.lang.String statusImpCode;
	@Column(name="MATCHING_TASK_CODE")
	private java.lang.String matchingTaskCode;
	@Column(name="BROKER_ID")
	private java.math.BigDecimal brokerId;
	@Column(name="SALE_CHANNEL_ID")
	private java.math.BigDecimal saleChannelId;
	@Column(name="PAYMENT_METHOD_CODE")
	private java.lang.String paymentMethodCode;
	@Column(name="CHECKLIST_BY")
	private java.lang.String checklistBy;
	@Column(name="CHECKLIST_DATE")
	private java.util.Date checklistDate;
	/**
	 * The matched date and the actual match date are separate columns, and the bean keeps no order
	 * between them or with checklistDate.
	 */
	@Column(name="MATCHED_DATE")
	private java.util.Date matchedDate;
	@Column(name="MATCH_ACTUAL_DATE")
	private java.util.Date matchActualDate;
	@Column(name="BANK_CODE")
	private java.lang.String bankCode;
	/**
	 * Account numbers are kept as text, which keeps leading zeros that a numeric type would drop,
	 * for example "0012345" stays seven characters.
	 */
	@Column(name="BANK_ACCOUNT_NO")
	private java.lang.String bankAccountNo;
	@Column(name="AGENCY_CODE")
	private java.lang.String agencyCode;
	@Column(name="APPLICATION_NO")
	private java.lang.String applicationNo;
	@Column(name="INSURED_NAME")
	private java.lang.String insuredName;
	@Column(name="BANK_BRANCH_NO")
	private java.lang.String bankBranchNo;
	@Column(name="PAYMENT_DATE")
	private java.util.Date paymentDate;
	/**
	 * The payment time is held as text apart from paymentDate, so it is never parsed here, and
	 * sorting or comparing it is by characters, not by clock time.
	 */
	@Column(name="PAYMENT_TIME")
	private java.lang.String paymentTime;
	@Column(name="TRANSACTION_TYPE")
	private java.lang.String transactionType;
	@Column(name="CHEQUE_NO")
	private java.lang.String chequeNo;
	@Column(name="CHEQUE_BRANCH_CODE")
	private java.lang.String chequeBranchCode;
	@Column(name="CREDIT_CARD_HOLDER")
	private java.lang.String creditCardHolder;
	/**
	 * Fee, VAT, amount, net amount and remaining amount are independent fields; the entity derives
	 * none from the others. Setting amount to 1000 and feeAmount to 20 leaves netAmount at
	 * whatever value was last set, so keep any such sum in the code that fills the bean.
	 * BigDecimal avoids the binary rounding a double would add to money values.
	 */
	@Column(name="FEE_AMOUNT")
	private java.math.BigDecimal feeAmount;
	@Column(name="VAT_AMOUNT")
	private java.math.BigDecimal vatAmount;
	@Column(name="AMOUNT")
	private java.math.BigDecimal amount;
	@Column(name="NET_AMOUNT")
	private java.math.BigDecimal netAmount;
	@Column(name="AMOUNT_REMAIN")
	private java.math.BigDecimal amountRemain;
	@Column(name="MERCHANT_ID")
	private java.lang.String merchantId;
	/**
	 * The card number is text, so its digits and any leading zeros are stored exactly as the
	 * caller passed them, with no masking or formatting in this class.
	 */
	@Column(name="CREDIT_CARD_NO")
	private java.lang.String creditCardNo;
	@Column(name="GIFT_CODE")
	private java.lang.String giftCode;
	@Column(name="PROJECT_CODE")
	private java.lang.String projectCode;
	@Column(name="INSURANCE_TYPE_CODE")
	private java.lang.String insuranceTypeCode;
	@Column(name="POLICY_NO")
	private java.lang.String policyNo;
	@Column(name="POLICY_INSURED_NAME")
	private java.lang.String policyInsuredName;
	@Column(name="POLICY_STATUS")
	private java.lang.String policyStatus;
	/**
	 * Policy amount is a separate BigDecimal from the payment amounts above, and nothing here
	 * compares the two.
	 */
	@Column(name="POLICY_AMOUNT")
	private java.math.BigDecimal policyAmount;
	@Column(name="TYPEO_TYPE_ID")
	private java.math.BigDecimal typeoTypeId;
	@Column(name="TYPEO_METHOD_ID")
	private java.math.BigDecimal typeoMethodId;
	@Column(name="TYPEO_REMARK")
	private java.lang.String typeoRemark;
	@Column(name="PAYBACK_METHOD")
	private java.lang.String paybackMethod;
	@Column(name="CHEQUE_TYPE_ID")
	private java.math.BigDecimal chequeTypeId;
	@Column(name="CANCEL_TYPE_ID")
	private java.math.BigDecimal cancelTypeId;
	@Column(name="CANCEL_DATE")
	private java.util.Date cancelDate;
	@Column(name="CANCEL_REMARK")
	private java.lang.String cancelRemark;
	@Column(name="CHEQUE_REMARK")
	private java.lang.String chequeRemark;
	@Column(name="BOOKING_TYPE_ID")
	private java.math.BigDecimal bookingTypeId;
	@Column(name="BOOKING_BY")
	private java.lang.String bookingBy;
	@Column(name="BOOKING_REMARK")
	private java.lang.String bookingRemark;
	@Column(name="RENEW_PREADD_DEBT_REMARK")
	private java.lang.String renewPreaddDebtRemark;
	/**
	 * The parent transaction is held as a bare key rather than as a mapped relationship, so
	 * loading this row never loads the parent; a caller who needs that row must query for it by
	 * this value.
	 */
	@Column(name="PARENT_TRANSACTION_ID")
	private java.math.BigDecimal parentTransactionId;
	@Column(name="WRITING_AGENT")
	private java.lang.String writingAgent;
	@Column(name="ACCOUNT_DATE")
	private java.util.Date accountDate;
	@Column(name="POLICY_DATE")
	private java.util.Date policyDate;
	@Column(name="PAYMENT_TERM")
	private java.lang.String paymentTerm;
	@Column(name="OTHERS_REMARK")
	private java.lang.String othersRemark;
	@Column(name="NOTE")
	private java.lang.String note;
	/**
	 * The payback receive type is stored as a numeric id and the receiver as free text, and
	 * nothing checks that they agree.
	 */
	@Column(name="PAYBACK_RECEIVE_TYPE_ID")
	private java.math.BigDecimal paybackReceiveTypeId;
	@Column(name="PAYBACK_RECEIVE_NAME")
	private java.lang.String paybackReceiveName;
	@Column(name="RETURN_CHEQUE_DATE")
	private java.util.Date returnChequeDate;
	/**
	 * The split name parts sit beside insuredName and policyInsuredName; no code here joins them
	 * or keeps them consistent.
	 */
	@Column(name="INSURED_FNAME")
	private java.lang.String insuredFname;
	@Column(name="INSURED_MNAME")
	private java.lang.String insuredMname;
	@Column(name="INSURED_LNAME")
	private java.lang.String insuredLname;
	/**
	 * The withholding tax amount and its account date are separate fields, as are feeAmount and
	 * feeAccountDate, so a posting date can be set without an amount or the other way round.
	 */
	@Column(name="WHT_TAX_AMOUNT")
	private java.math.BigDecimal whtTaxAmount;
	@Column(name="FEE_ACCOUNT_DATE")
	private java.util.Date feeAccountDate;
	@Column(name="WHT_TAX_ACCOUNT_DATE")
	private java.util.Date whtTaxAccountDate;
	/**
	 * The audit columns are not stamped by this class, as it declares no lifecycle callbacks;
	 * whoever saves the bean must set creator, updater and both dates.
	 */
	@Column(name="CREATED_BY")
	private java.lang.String createdBy;
	@Column(name="CREATED_DATE")
	private java.util.Date createdDate;
	@Column(name="UPDATED_BY")
	private java.lang.String updatedBy;
	@Column(name="UPDATED_DATE")
	private java.util.Date updatedDate;

	/**
	 * With field access, the provider does not call these accessors when it loads or saves, so
	 * logic added to them later would not run on database reads or writes.
	 */
	public java.math.BigDecimal getDataPaymentPA200Id() {
		return dataPaymentPA200Id;
	}
	public void setDataPaymentPA200Id(java.math.BigDecimal dataPaymentPA200Id) {
		this.dataPaymentPA200Id = dataPaymentPA200Id;
	}
	public void setDataGroupId(java.math.BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	public java.math.BigDecimal getDataGroupId() {
		return dataGroupId;
	}
	/**
	 * The setter keeps the caller's Date object itself, not a copy, so changing that Date
	 * afterwards also changes this entity's loadDate, and the change is saved if the entity is
	 * managed.
	 */
	public void setLoadDate(java.util.Date loadDate) {
		this.loadDate = loadDate;
	}
	/**
	 * The getter hands out the stored Date, so a caller who mutates the returned object changes
	 * the entity's state too.
	 */
	public java.util.Date getLoadDate() {
		return loadDate;
	}
	public void setDataExtractId(java.math.BigDecimal dataExtractId) {
		this.dataExtractId = dataExtractId;
	}
	public java.math.BigDecimal getDataExtractId() {
		return dataExtractId;
	}
	public void setStateId(java.math.BigDecimal stateId) {
		this.stateId = stateId;
	}
	public java.math.BigDecimal getStateId() {
		return stateId;
	}
	public void setStatusCode(java.lang.String statusCode) {
		this.statusCode = statusCode;
	}
	public java.lang.String getStatusCode() {
		return statusCode;
	}
	public void setStatusImpCode(java.lang.String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}
	public java.lang.String getStatusImpCode() {
		return statusImpCode;
	}
	public void setMatchingTaskCode(java.lang.String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}
	public java.lang.String getMatchingTaskCode() {
		return matchingTaskCode;
	}
	/**
	 * Broker and sale channel are kept as bare numeric ids rather than mapped relationships, so
	 * reading them never loads the rows they refer to.
	 */
	public void setBrokerId(java.math.BigDecimal brokerId) {
		this.brokerId = brokerId;
	}
	public java.math.BigDecimal getBrokerId() {
		return brokerId;
	}
	public void setSaleChannelId(java.math.BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	public java.math.BigDecimal getSaleChannelId() {
		return saleChannelId;
	}
	public void setPaymentMethodCode(java.lang.String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public java.lang.String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public void setChecklistBy(java.lang.String checklistBy) {
		this.checklistBy = checklistBy;
	}
	public java.lang.String getChecklistBy() {
		return checklistBy;
	}
	public void setChecklistDate(java.util.Date checklistDate) {
		this.checklistDate = checklistDate;
	}
	public java.util.Date getChecklistDate() {
		return checklistDate;
	}
	public void setMatchedDate(java.util.Date matchedDate) {
		this.matchedDate = matchedDate;
	}
	public java.util.Date getMatchedDate() {
		return matchedDate;
	}
	public void setMatchActualDate(java.util.Date matchActualDate) {
		this.matchActualDate = matchActualDate;
	}
	public java.util.Date getMatchActualDate() {
		return matchActualDate;
	}
	public void setBankCode(java.lang.String bankCode) {
		this.bankCode = bankCode;
	}
	public java.lang.String getBankCode() {
		return bankCode;
	}
	public void setBankAccountNo(java.lang.String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public java.lang.String getBankAccountNo() {
		return bankAccountNo;
	}
	public void setAgencyCode(java.lang.String agencyCode) {
		this.agencyCode = agencyCode;
	}
	public java.lang.String getAgencyCode() {
		return agencyCode;
	}
	public void setApplicationNo(java.lang.String applicationNo) {
		this.applicationNo = applicationNo;
	}
	public java.lang.String getApplicationNo() {
		return applicationNo;
	}
	public void setInsuredName(java.lang.String insuredName) {
		this.insuredName = insuredName;
	}
	public java.lang.String getInsuredName() {
		return insuredName;
	}
	public void setBankBranchNo(java.lang.String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}
	public java.lang.String getBankBranchNo() {
		return bankBranchNo;
	}
	/**
	 * Only the date part is carried here; the time of day the code keeps is the separate string
	 * set through setPaymentTime.
	 */
	public void setPaymentDate(java.util.Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	public java.util.Date getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentTime(java.lang.String paymentTime) {
		this.paymentTime = paymentTime;
	}
	public java.lang.String getPaymentTime() {
		return paymentTime;
	}
	public void setTransactionType(java.lang.String transactionType) {
		this.transactionType = transactionType;
	}
	public java.lang.String getTransactionType() {
		return transactionType;
	}
	public void setChequeNo(java.lang.String chequeNo) {
		this.chequeNo = chequeNo;
	}
	public java.lang.String getChequeNo() {
		return chequeNo;
	}
	public void setChequeBranchCode(java.lang.String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}
	public java.lang.String getChequeBranchCode() {
		return chequeBranchCode;
	}
	public void setCreditCardHolder(java.lang.String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}
	public java.lang.String getCreditCardHolder() {
		return creditCardHolder;
	}
	public void setFeeAmount(java.math.BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
	public java.math.BigDecimal getFeeAmount() {
		return feeAmount;
	}
	public void setVatAmount(java.math.BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}
	public java.math.BigDecimal getVatAmount() {
		return vatAmount;
	}
	/**
	 * No setter in this class validates input: null, a negative value or any scale is stored as
	 * given, and any column constraint shows up only when the provider flushes the row.
	 */
	public void setAmount(java.math.BigDecimal amount) {
		this.amount = amount;
	}
	public java.math.BigDecimal getAmount() {
		return amount;
	}
	public void setNetAmount(java.math.BigDecimal netAmount) {
		this.netAmount = netAmount;
	}
	public java.math.BigDecimal getNetAmount() {
		return netAmount;
	}
	/**
	 * The remaining amount is overwritten as given; the bean does not reduce it when amount or
	 * other fields change, so callers must keep it up to date.
	 */
	public void setAmountRemain(java.math.BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
	}
	public java.math.BigDecimal getAmountRemain() {
		return amountRemain;
	}
	public void setMerchantId(java.lang.String merchantId) {
		this.merchantId = merchantId;
	}
	public java.lang.String getMerchantId() {
		return merchantId;
	}
	public void setCreditCardNo(java.lang.String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}
	public java.lang.String getCreditCardNo() {
		return creditCardNo;
	}
	public void setGiftCode(java.lang.String giftCode) {
		this.giftCode = giftCode;
	}
	public java.lang.String getGiftCode() {
		return giftCode;
	}
	public void setProjectCode(java.lang.String projectCode) {
		this.projectCode = projectCode;
	}
	public java.lang.String getProjectCode() {
		return projectCode;
	}
	public void setInsuranceTypeCode(java.lang.String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}
	public java.lang.String getInsuranceTypeCode() {
		return insuranceTypeCode;
	}
	public void setPolicyNo(java.lang.String policyNo) {
		this.policyNo = policyNo;
	}
	public java.lang.String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyInsuredName(java.lang.String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}
	public java.lang.String getPolicyInsuredName() {
		return policyInsuredName;
	}
	public void setPolicyStatus(java.lang.String policyStatus) {
		this.policyStatus = policyStatus;
	}
	public java.lang.String getPolicyStatus() {
		return policyStatus;
	}
	public void setPolicyAmount(java.math.BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}
	public java.math.BigDecimal getPolicyAmount() {
		return policyAmount;
	}
	public void setTypeoTypeId(java.math.BigDecimal typeoTypeId) {
		this.typeoTypeId = typeoTypeId;
	}
	public java.math.BigDecimal getTypeoTypeId() {
		return typeoTypeId;
	}
	public void setTypeoMethodId(java.math.BigDecimal typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}
	public java.math.BigDecimal getTypeoMethodId() {
		return typeoMethodId;
	}
	public void setTypeoRemark(java.lang.String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}
	public java.lang.String getTypeoRemark() {
		return typeoRemark;
	}
	public void setPaybackMethod(java.lang.String paybackMethod) {
		this.paybackMethod = paybackMethod;
	}
	public java.lang.String getPaybackMethod() {
		return paybackMethod;
	}
	public void setChequeTypeId(java.math.BigDecimal chequeTypeId) {
		this.chequeTypeId = chequeTypeId;
	}
	public java.math.BigDecimal getChequeTypeId() {
		return chequeTypeId;
	}
	/**
	 * Cancel type, date and remark are written independently, so a row can hold a cancel date with
	 * no type or remark unless the caller sets all three together.
	 */
	public void setCancelTypeId(java.math.BigDecimal cancelTypeId) {
		this.cancelTypeId = cancelTypeId;
	}
	public java.math.BigDecimal getCancelTypeId() {
		return cancelTypeId;
	}
	public void setCancelDate(java.util.Date cancelDate) {
		this.cancelDate = cancelDate;
	}
	public java.util.Date getCancelDate() {
		return cancelDate;
	}
	public void setCancelRemark(java.lang.String cancelRemark) {
		this.cancelRemark = cancelRemark;
	}
	public java.lang.String getCancelRemark() {
		return cancelRemark;
	}
	public void setChequeRemark(java.lang.String chequeRemark) {
		this.chequeRemark = chequeRemark;
	}
	public java.lang.String getChequeRemark() {
		return chequeRemark;
	}
	public void setBookingTypeId(java.math.BigDecimal bookingTypeId) {
		this.bookingTypeId = bookingTypeId;
	}
	public java.math.BigDecimal getBookingTypeId() {
		return bookingTypeId;
	}
	public void setBookingBy(java.lang.String bookingBy) {
		this.bookingBy = bookingBy;
	}
	public java.lang.String getBookingBy() {
		return bookingBy;
	}
	public void setBookingRemark(java.lang.String bookingRemark) {
		this.bookingRemark = bookingRemark;
	}
	public java.lang.String getBookingRemark() {
		return bookingRemark;
	}
	public void setRenewPreaddDebtRemark(java.lang.String renewPreaddDebtRemark) {
		this.renewPreaddDebtRemark = renewPreaddDebtRemark;
	}
	public java.lang.String getRenewPreaddDebtRemark() {
		return renewPreaddDebtRemark;
	}
	/**
	 * Nothing stops a caller from setting this to the row's own dataPaymentPA200Id; the bean does
	 * not check the link.
	 */
	public void setParentTransactionId(java.math.BigDecimal parentTransactionId) {
		this.parentTransactionId = parentTransactionId;
	}
	public java.math.BigDecimal getParentTransactionId() {
		return parentTransactionId;
	}
	public void setWritingAgent(java.lang.String writingAgent) {
		this.writingAgent = writingAgent;
	}
	public java.lang.String getWritingAgent() {
		return writingAgent;
	}
	public void setAccountDate(java.util.Date accountDate) {
		this.accountDate = accountDate;
	}
	public java.util.Date getAccountDate() {
		return accountDate;
	}
	public void setPolicyDate(java.util.Date policyDate) {
		this.policyDate = policyDate;
	}
	public java.util.Date getPolicyDate() {
		return policyDate;
	}
	public void setPaymentTerm(java.lang.String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}
	public java.lang.String getPaymentTerm() {
		return paymentTerm;
	}
	public void setOthersRemark(java.lang.String othersRemark) {
		this.othersRemark = othersRemark;
	}
	public java.lang.String getOthersRemark() {
		return othersRemark;
	}
	public void setNote(java.lang.String note) {
		this.note = note;
	}
	public java.lang.String getNote() {
		return note;
	}
	public void setPaybackReceiveTypeId(java.math.BigDecimal paybackReceiveTypeId) {
		this.paybackReceiveTypeId = paybackReceiveTypeId;
	}
	public java.math.BigDecimal getPaybackReceiveTypeId() {
		return paybackReceiveTypeId;
	}
	public void setPaybackReceiveName(java.lang.String paybackReceiveName) {
		this.paybackReceiveName = paybackReceiveName;
	}
	public java.lang.String getPaybackReceiveName() {
		return paybackReceiveName;
	}
	public void setReturnChequeDate(java.util.Date returnChequeDate) {
		this.returnChequeDate = returnChequeDate;
	}
	public java.util.Date getReturnChequeDate() {
		return returnChequeDate;
	}
	public void setInsuredFname(java.lang.String insuredFname) {
		this.insuredFname = insuredFname;
	}
	public java.lang.String getInsuredFname() {
		return insuredFname;
	}
	public void setInsuredMname(java.lang.String insuredMname) {
		this.insuredMname = insuredMname;
	}
	public java.lang.String getInsuredMname() {
		return insuredMname;
	}
	public void setInsuredLname(java.lang.String insuredLname) {
		this.insuredLname = insuredLname;
	}
	public java.lang.String getInsuredLname() {
		return insuredLname;
	}
	public void setWhtTaxAmount(java.math.BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}
	public java.math.BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}
	public void setFeeAccountDate(java.util.Date feeAccountDate) {
		this.feeAccountDate = feeAccountDate;
	}
	public java.util.Date getFeeAccountDate() {
		return feeAccountDate;
	}
	public void setWhtTaxAccountDate(java.util.Date whtTaxAccountDate) {
		this.whtTaxAccountDate = whtTaxAccountDate;
	}
	public java.util.Date getWhtTaxAccountDate() {
		return whtTaxAccountDate;
	}
	/**
	 * Setting the creator here does not fix it: a later call can overwrite it, and the new value
	 * is saved with the next update.
	 */
	public void setCreatedBy(java.lang.String createdBy) {
		this.createdBy = createdBy;
	}
	public java.lang.String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedDate(java.util.Date createdDate) {
		this.createdDate = createdDate;
	}
	public java.util.Date getCreatedDate() {
		return createdDate;
	}
	public void setUpdatedBy(java.lang.String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public java.lang.String getUpdatedBy() {
		return updatedBy;
	}
	/**
	 * The update date is only what the caller passes in; the bean does not refresh it on change,
	 * so each save path that edits the row must set it itself.
	 */
	public void setUpdatedDate(java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
	}
	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}
	
}
