/*
 * Maps one row of the DATA_PAYMENT_MPOS table to a mutable JPA entity, with one field per column
 * and a getter and setter pair for each field. The persistence provider fills the surrogate key
 * from a database sequence on insert, and reads and writes every other column straight from the
 * annotated fields. The class itself holds no logic: it derives no value, checks no field against
 * another, and sets no defaults, so every field starts as null until a caller or the provider
 * assigns it. Callers build an instance through the implicit no-argument constructor, fill it with
 * setters, and hand it to an entity manager.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DATA_PAYMENT_MPOS")
public class DataPaymentMPOSBean implements Serializable {

	/**
	 * The generator named SEQ draws keys from DATA_PAYMENT_MPOS_SEQ. With no allocationSize given,
	 * JPA defaults to 50, so the provider may reserve keys in blocks and leave gaps between
	 * committed ids. The key is BigDecimal, so compare ids with compareTo, not equals.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_PAYMENT_MPOS_SEQ")
	@Column(name = "DATA_PAYMENT_MPOS_ID")
	private BigDecimal dataPaymentMPOSId;

	/**
	 * Every column uses a wrapper or reference type rather than a primitive, so each field can
	 * hold null and is written to its column as NULL, with no zero or false default standing in
	 * for a missing value.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name = "LOAD_DATE")
	private Date loadDate;
	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;
	@Column(name = "STATE_ID")
	private BigDecimal stateId;
	/**
	 * Status, code and remark columns are stored as plain strings exactly as set; the entity
	 * neither trims them nor checks them against any list of allowed values.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	@Column(name = "BROKER_ID")
    private BigDecimal brokerId;
	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	@Column(name = "CHECKLIST_BY")
	private String checklistBy;
	@Column(name = "CHECKLIST_DATE")
	private Date checklistDate;
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	@Column(name = "MATCH_ACTUAL_DATE")
	private Date matchActualDate;
	@Column(name = "BANK_CODE")
	private String bankCode;
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name = "AGENCY_CODE")
	private String agencyCode;
	@Column(name = "APPLICATION_NO")
	private String applicationNo;
	@Column(name = "INSURED_NAME")
	private String insuredName;
	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;
	/**
	 * The payment date and the payment time are kept in two separate columns, a Date and a String,
	 * and nothing in this class combines or cross-checks them.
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
	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;
    /**
     * The money columns are BigDecimal, which keeps exact decimal digits, but BigDecimal.equals
     * also compares scale: new BigDecimal("10.0") and new BigDecimal("10.00") are unequal under
     * equals, yet compareTo returns 0 for them. Use compareTo when testing amounts read from this
     * entity.
     */
    @Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;
    @Column(name = "VAT_AMOUNT")
	private BigDecimal vatAmount;
    @Column(name = "AMOUNT")
    private BigDecimal amount;
    @Column(name = "NET_AMOUNT")
    private BigDecimal netAmount;
    /**
     * The fee, VAT, amount, net amount and remaining amount are independent columns; this class
     * computes none of them from the others, so any relation between them must be kept by the code
     * that sets them.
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
    @Column(name = "CANCEL_DATE")
	private Date cancelDate;
	@Column(name = "CANCEL_REMARK")
	private String cancelRemark;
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
     * Held as a plain numeric column, not a JPA relationship, so loading this entity never fetches
     * the parent row; a caller that needs it must look it up by this value.
     */
    @Column(name = "PARENT_TRANSACTION_ID")
    private BigDecimal parentTransactionId;
	@Column(name = "WRITING_AGENT")
	private String writingAgent;
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;
	@Column(name = "POLICY_DATE")
	private Date policyDate;
	@Column(name = "PAYMENT_TERM")
	private String paymentTerm;
	@Column(name = "OTHERS_REMARK")
	private String othersRemark;
	@Column(name = "NOTE")
	private String note;
    @Column(name = "PAYBACK_RECEIVE_TYPE_ID")
    private BigDecimal paybackReceiveTypeId;
    @Column(name = "PAYBACK_RECEIVE_NAME")
    private String paybackReceiveName;
    @Column(name = "RETURN_CHEQUE_DATE")
    private Date returnChequeDate;
    /**
     * The split name parts are separate columns from insuredName and policyInsuredName, and
     * nothing here keeps them in step.
     */
    @Column(name = "INSURED_FNAME")
    private String insuredFname;
    @Column(name = "INSURED_MNAME")
    private String insuredMname;
    @Column(name = "INSURED_LNAME")
    private String insuredLname;
    @Column(name = "WHT_TAX_AMOUNT")
    private BigDecimal whtTaxAmount;
    @Column(name = "FEE_ACCOUNT_DATE")
    private Date feeAccountDate;
    @Column(name = "WHT_TAX_ACCOUNT_DATE")
    private Date whtTaxAccountDate;
    /**
     * No callback or listener in this class fills the created and updated columns, so they stay
     * null unless the caller sets them before persisting or merging.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    @Column(name = "UPDATED_BY")
    private String updatedBy;
    @Column(name = "UPDATED_DATE")
    private Date updatedDate;
    
	/**
	 * Returns null on a new instance until the provider assigns a key from the sequence, which
	 * happens at persist or flush time, depending on the provider.
	 */
	public BigDecimal getDataPaymentMPOSId() {
		return dataPaymentMPOSId;
	}
	/**
	 * For a detached instance passed to merge, JPA uses this key to find the existing row, so
	 * changing it points the merge at a different row.
	 */
	public void setDataPaymentMPOSId(BigDecimal dataPaymentMPOSId) {
		this.dataPaymentMPOSId = dataPaymentMPOSId;
	}
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	public BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}
	
	public void setLoadDate(Date loadDate) {
		this.loadDate = loadDate;
	}
	public Date getLoadDate() {
		return this.loadDate;
	}
	public void setDataExtractId(BigDecimal dataExtractId) {
		this.dataExtractId = dataExtractId;
	}
	public BigDecimal getDataExtractId() {
		return this.dataExtractId;
	}
	public void setStateId(BigDecimal stateId) {
		this.stateId = stateId;
	}
	public BigDecimal getStateId() {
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
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}
	public BigDecimal getBrokerId() {
		return this.brokerId;
	}
	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	public BigDecimal getSaleChannelId() {
		return this.saleChannelId;
	}
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public String getPaymentMethodCode() {
		return this.paymentMethodCode;
	}
	
	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
	}
	public String getChecklistBy() {
		return this.checklistBy;
	}
	
	public void setChecklistDate(Date checklistDate) {
		this.checklistDate = checklistDate;
	}
	public Date getChecklistDate() {
		return this.checklistDate;
	}
	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}
	public Date getMatchedDate() {
		return this.matchedDate;
	}
	public void setMatchActualDate(Date matchActualDate) {
		this.matchActualDate = matchActualDate;
	}
	public Date getMatchActualDate() {
		return this.matchActualDate;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getBankCode() {
		return this.bankCode;
	}
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public String getBankAccountNo() {
		return this.bankAccountNo;
	}
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}
	public String getAgencyCode() {
		return this.agencyCode;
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
	 * The Date is stored as the same reference that was passed in, and the getter returns that
	 * reference, so changing the Date object later also changes this entity's value.
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	public Date getPaymentDate() {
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
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
	public BigDecimal getFeeAmount() {
		return this.feeAmount;
	}
	public void setVatAmount(BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}
	public BigDecimal getVatAmount() {
		return this.vatAmount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	/**
	 * May return null, as may every other getter here, when the column was NULL or the field was
	 * never set; callers doing arithmetic must handle that case first.
	 */
	public BigDecimal getAmount() {
		return this.amount;
	}
	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}
	public BigDecimal getNetAmount() {
		return this.netAmount;
	}
	public void setAmountRemain(BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
	}
	public BigDecimal getAmountRemain() {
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
	public void setInsuranceTypeCode(String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}
	public String getInsuranceTypeCode() {
		return this.insuranceTypeCode;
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
	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}
	public BigDecimal getPolicyAmount() {
		return this.policyAmount;
	}
	public void setTypeoTypeId(BigDecimal typeoTypeId) {
		this.typeoTypeId = typeoTypeId;
	}
	public BigDecimal getTypeoTypeId() {
		return this.typeoTypeId;
	}
	public void setTypeoMethodId(BigDecimal typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}
	public BigDecimal getTypeoMethodId() {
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
	public void setChequeTypeId(BigDecimal chequeTypeId) {
		this.chequeTypeId = chequeTypeId;
	}
	public BigDecimal getChequeTypeId() {
		return this.chequeTypeId;
	}
	public void setCancelTypeId(BigDecimal cancelTypeId) {
		this.cancelTypeId = cancelTypeId;
	}
	public BigDecimal getCancelTypeId() {
		return this.cancelTypeId;
	}
	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}
	public Date getCancelDate() {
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
	public void setBookingTypeId(BigDecimal bookingTypeId) {
		this.bookingTypeId = bookingTypeId;
	}
	public BigDecimal getBookingTypeId() {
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
	public void setParentTransactionId(BigDecimal parentTransactionId) {
		this.parentTransactionId = parentTransactionId;
	}
	public BigDecimal getParentTransactionId() {
		return this.parentTransactionId;
	}
	
	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}
	public String getWritingAgent() {
		return this.writingAgent;
	}
	
	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}
	public Date getAccountDate() {
		return this.accountDate;
	}
	public void setPolicyDate(Date policyDate) {
		this.policyDate = policyDate;
	}
	public Date getPolicyDate() {
		return this.policyDate;
	}
	public void setPaymentTerm(String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}
	public String getPaymentTerm() {
		return this.paymentTerm;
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
	public void setPaybackReceiveTypeId(BigDecimal paybackReceiveTypeId) {
		this.paybackReceiveTypeId = paybackReceiveTypeId;
	}
	public BigDecimal getPaybackReceiveTypeId() {
		return this.paybackReceiveTypeId;
	}
	public void setPaybackReceiveName(String paybackReceiveName) {
		this.paybackReceiveName = paybackReceiveName;
	}
	public String getPaybackReceiveName() {
		return this.paybackReceiveName;
	}
	public void setReturnChequeDate(Date returnChequeDate) {
		this.returnChequeDate = returnChequeDate;
	}
	public Date getReturnChequeDate() {
		return this.returnChequeDate;
	}
	public void setInsuredFname(String insuredFname) {
		this.insuredFname = insuredFname;
	}
	public String getInsuredFname() {
		return this.insuredFname;
	}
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
	public void setWhtTaxAmount(BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}
	public BigDecimal getWhtTaxAmount() {
		return this.whtTaxAmount;
	}
	public void setFeeAccountDate(Date feeAccountDate) {
		this.feeAccountDate = feeAccountDate;
	}
	public Date getFeeAccountDate() {
		return this.feeAccountDate;
	}
	public void setWhtTaxAccountDate(Date whtTaxAccountDate) {
		this.whtTaxAccountDate = whtTaxAccountDate;
	}
	public Date getWhtTaxAccountDate() {
		return this.whtTaxAccountDate;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedBy() {
		return this.createdBy;
	}
	/**
	 * As with the other Date setters, the value is stored as given, without truncation, copying or
	 * time-zone adjustment.
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public Date getCreatedDate() {
		return this.createdDate;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public String getUpdatedBy() {
		return this.updatedBy;
	}
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
	/**
	 * Returns whatever was last set or loaded for the column. Since nothing in this entity updates
	 * it automatically, a row changed without a call to setUpdatedDate keeps its previous value.
	 */
	public Date getUpdatedDate() {
		return this.updatedDate;
	}
 
 
	
}
