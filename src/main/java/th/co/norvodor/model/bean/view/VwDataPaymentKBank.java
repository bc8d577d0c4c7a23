/*
 * Maps one row of vw_data_payment_kbank onto a JPA entity keyed by TRANSACTION_ID. The row carries
 * status, policy, cheque, card, booking, broker, transfer and audit columns. Each column is a
 * private field exposed only through a plain getter and setter, so the class holds state and no
 * logic. Two one-to-one associations reuse TRANSACTION_ID as their join column, so loading an
 * entity also eagerly loads the DataPaymentAddInfoBean and DataPaymentInitBean rows that share its
 * identifier, and entity-manager operations cascade to them. Because the annotations sit on
 * fields, the provider reads and writes the fields directly rather than going through the
 * accessors.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;

/**
 * The provider instantiates the class through the implicit no-argument constructor, which exists
 * only because no other constructor is declared. Adding a constructor with parameters also needs
 * an explicit no-argument one.
 */
@Entity
@Table(name = "vw_data_payment_kbank")
public class VwDataPaymentKBank implements Serializable{
	
	/**
	 * This is the identifier, and both one-to-one associations below join on this same column, so
	 * its value also decides which add-info and init rows are loaded. BigDecimal.equals also
	 * compares scale, so 5 and 5.0 are unequal; compare ids with compareTo.
	 */
	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;		
	
	@Column(name = "BANK_CODE")
	private String bankCode;  
	
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	/**
	 * Every java.util.Date field here is stored and returned as the same mutable instance. Calling
	 * setTime on a Date obtained from a getter changes this entity's state without calling any
	 * setter.
	 */
	@Column(name = "BP_LOAD_DATE")
	private Date bpLoadDate;  
	
	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;
	
	/**
	 * Integer rather than int, so a NULL column loads as null; unboxing the getter's result into
	 * an int throws NullPointerException in that case.
	 */
	@Column(name = "STATE_ID")
	private Integer stateId;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	
	@Column(name = "CHANNEL_ACCOUNT_ID")
	private String channelAccountId;
	
	@Column(name = "CHANNEL_TYPE")
	private String channelType;
	
	/**
	 * MATCHED_DATE and MATCH_ACTUAL_DATE are independent columns; nothing in this class keeps them
	 * in any order or derives one from the other.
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
	
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	
	/**
	 * The time of payment is held as text, separate from paymentDate. This class applies no format
	 * to it, so building a full timestamp means parsing this string and combining it with
	 * paymentDate.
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
	
	/**
	 * Money amounts are BigDecimal, so values keep their scale: new
	 * BigDecimal("100.00").equals(new BigDecimal("100")) is false while compareTo returns 0. Use
	 * compareTo for amount checks.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	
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
	 * This is a plain numeric column, not an association, so reaching the parent row takes a
	 * separate lookup by this value.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	/**
	 * The created and updated audit fields are filled by no callback in this class; whatever
	 * writes an entity has to set them itself.
	 */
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
	 * NET_AMOUNT, VAT_AMOUNT, FEE_AMOUNT, COSTING_PRICE and TOTAL_AMOUNT are loaded as separate
	 * columns. Setting one does not recompute the others, since this class does no arithmetic.
	 */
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
	
	@Column(name = "BOOKING_BY")
	private String bookingBy;
	
	@Column(name = "BOOKING_BY_NAME")
	private String bookingByName;
	
	@Column(name = "CANCEL_NAME")
	private String cancelName;
	
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;
	
	@Column(name = "BROKER_NAME")
	private String brokerName;
	
	/**
	 * Integer wrapper, so a NULL sale channel arrives as null rather than 0.
	 */
	@Column(name = "SALE_CHANNEL_ID")
	private Integer saleChannelId;
	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Column(name = "SYS_CODE")
	private String sysCode;	
	
	/**
	 * These are separate columns from bankAccountNo and brokerId, and the setters never copy
	 * values between the two pairs.
	 */
	@Column(name = "BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;
	
	@Column(name = "PARTNER_CODE")
	private String partnerCode;
	
	@Column(name = "CHECKLIST_BY")
	private String checklistBy;
	
	/**
	 * The two flags use different types. topupLoanFlag is an Integer, while transferFlag below is
	 * a BigDecimal and must be tested with compareTo, e.g. BigDecimal.ONE.compareTo(transferFlag)
	 * == 0, not with ==.
	 */
	@Column(name = "TOPUP_LOAN_FLAG")
	private Integer topupLoanFlag;
	
	@Column(name = "TRANSFER_DATE")
	private Date transferDate;
	
	@Column(name = "TRANSFER_BY")
	private String transferBy;
	
	@Column(name = "TRANSFER_FLAG")
	private BigDecimal transferFlag;
	
	@Column(name = "BROKER_ID_INIT")
	private BigDecimal brokerIdInit;
	
	@Column(name = "POLICY_DATE")
	private Date policyDate;
	
	/**
	 * The field name differs from its column. JPQL and criteria queries must use the property name
	 * rtdes, while native SQL must use the column RPTDES.
	 */
	@Column(name="RPTDES")
	private String rtdes;
	
	@Column(name="TASK_NAME")
	private String taskName;
	
	@Column(name="REMARK")
	private String remark;

	/**
	 * Returns the stored Date reference itself, not a copy.
	 */
	public Date getPolicyDate() {
		return policyDate;
	}
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * This is the accessor for the RPTDES column; its property name is rtdes, not the column name.
	 */
	public String getRtdes() {
		return rtdes;
	}

	public void setRtdes(String rtdes) {
		this.rtdes = rtdes;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setPolicyDate(Date policyDate) {
		this.policyDate = policyDate;
	}
	
	public BigDecimal getBrokerIdInit() {
		return brokerIdInit;
	}

	public void setBrokerIdInit(BigDecimal brokerIdInit) {
		this.brokerIdInit = brokerIdInit;
	}

	public String getChecklistBy() {
		return checklistBy;
	}

	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	/**
	 * TRANSACTION_ID is already written through the identifier field. With insertable and
	 * updatable false, this join only reads the column and never writes it a second time. EAGER
	 * fetch loads the associated row with every entity, and CascadeType.ALL passes persist, merge,
	 * remove, refresh and detach on this entity on to the associated bean.
	 */
	@OneToOne(cascade = {CascadeType.ALL}, fetch = FetchType.EAGER)
	@JoinColumn(name = "TRANSACTION_ID", updatable = false, insertable = false)
	private DataPaymentAddInfoBean dataPaymentAddInfoBean;
	
	/**
	 * Fetched eagerly, so the value is ready without an open session. It is null when no row
	 * shares this transaction id, because a one-to-one association is optional by default.
	 */
	public DataPaymentAddInfoBean getDataPaymentAddInfoBean() {
		return dataPaymentAddInfoBean;
	}

	/**
	 * Replacing the bean does not change TRANSACTION_ID, since the join column is read-only here;
	 * the link always follows this entity's own id. The previous bean is not removed, because
	 * orphanRemoval is not set.
	 */
	public void setDataPaymentAddInfoBean(DataPaymentAddInfoBean dataPaymentAddInfoBean) {
		this.dataPaymentAddInfoBean = dataPaymentAddInfoBean;
	}
	
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public Integer getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(Integer saleChannelId) {
		this.saleChannelId = saleChannelId;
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

	public String getCancelName() {
		return cancelName;
	}

	public void setCancelName(String cancelName) {
		this.cancelName = cancelName;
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

	/**
	 * The same value serves as this entity's key and as the join key for both one-to-one
	 * associations.
	 */
	public BigDecimal getTransactionId() {
		return transactionId;
	}

	/**
	 * JPA does not allow the identifier of a managed entity to change. Set this only on new or
	 * detached instances, before they are persisted or merged.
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

	/**
	 * May return null when the column is NULL; see the note on the field.
	 */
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
	 * Returns the BigDecimal as loaded; its scale follows the column, so callers formatting
	 * amounts should set their own scale.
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

	/**
	 * Only the parent's id is returned; no parent entity is loaded with this one.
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
	 * The stored column value is returned as it is, not the sum of the net, VAT and fee amounts.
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
	
	/**
	 * This second association joins on TRANSACTION_ID exactly like dataPaymentAddInfoBean,
	 * read-only on the join column, eager and fully cascaded. Each load of this entity therefore
	 * brings in up to two extra rows keyed by the same id.
	 */
	@OneToOne(cascade = {CascadeType.ALL}, fetch = FetchType.EAGER)
	@JoinColumn(name = "TRANSACTION_ID", updatable = false, insertable = false)
	private DataPaymentInitBean dataPaymentInitBean;
	
	/**
	 * Null when no init row exists for this transaction id.
	 */
	public DataPaymentInitBean getDataPaymentInitBean() {
		return dataPaymentInitBean;
	}

	/**
	 * Replacing the bean does not change which row the entity is linked to when reloaded, since
	 * the join column is this entity's own id. Cascade ALL makes a later persist or merge of this
	 * entity act on the new bean as well.
	 */
	public void setDataPaymentInitBean(DataPaymentInitBean dataPaymentInitBean) {
		this.dataPaymentInitBean = dataPaymentInitBean;
	}

	public String getSysCode() {
		return sysCode;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}
	
	public String getBankAccountNoInit() {
		return bankAccountNoInit;
	}

	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	/**
	 * Can be null; unboxing it into an int without a check throws NullPointerException.
	 */
	public Integer getTopupLoanFlag() {
		return topupLoanFlag;
	}

	public void setTopupLoanFlag(Integer topupLoanFlag) {
		this.topupLoanFlag = topupLoanFlag;
	}

	public Date getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}

	public String getTransferBy() {
		return transferBy;
	}

	public void setTransferBy(String transferBy) {
		this.transferBy = transferBy;
	}

	/**
	 * Returns a BigDecimal flag. Test it with compareTo, or with signum for a zero check, because
	 * equals is scale-sensitive.
	 */
	public BigDecimal getTransferFlag() {
		return transferFlag;
	}

	/**
	 * The value is stored as given, with no range or null check, so any BigDecimal or null is
	 * accepted.
	 */
	public void setTransferFlag(BigDecimal transferFlag) {
		this.transferFlag = transferFlag;
	}
	
}
