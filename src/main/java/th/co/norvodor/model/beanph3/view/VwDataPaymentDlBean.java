/*
 * Maps rows of VW_DATA_PAYMENT_DL onto a JPA entity keyed by TRANSACTION_ID, with one field per
 * column and a plain getter and setter for each. Because @Id sits on a field, the provider reads
 * and writes the fields directly, so the accessors carry no logic and exist only for callers. The
 * same TRANSACTION_ID value also loads a DataPaymentInitBean and a DataPaymentAddInfoBean eagerly
 * with each row. The transactionId field is the only mapping that writes TRANSACTION_ID; the two
 * associations only read it.
 */
package th.co.norvodor.model.beanph3.view;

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
 * No constructor is declared, so JPA instantiates rows through the implicit public no-argument
 * constructor and then fills the fields by reflection. No equals or hashCode is declared either,
 * so two instances of the same TRANSACTION_ID loaded in different persistence contexts are not
 * equal by equals.
 */
@Entity
@Table(name = "VW_DATA_PAYMENT_DL")
public class VwDataPaymentDlBean implements Serializable {
	
	/**
	 * Eager one-to-one whose join column is this row's TRANSACTION_ID, matched by default against
	 * the primary key of DataPaymentInitBean, so the bean arrives with this entity instead of on
	 * first access. insertable and updatable are false because transactionId already maps the same
	 * column, and JPA allows only one writable mapping per column. Assigning a different bean here
	 * therefore never changes TRANSACTION_ID. CascadeType.ALL still forwards persist, merge,
	 * remove, refresh and detach to whatever bean is set, so removing this entity also removes the
	 * linked DataPaymentInitBean.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "TRANSACTION_ID",  updatable=false, insertable=false)
	private DataPaymentInitBean dataPaymentInitBean;

	/**
	 * Same shape as the association above, reading the same TRANSACTION_ID column, so both related
	 * beans are found with one key value. With cascade ALL, removing this entity also reaches the
	 * DataPaymentAddInfoBean, and a merge carries over changes made to it.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "TRANSACTION_ID", updatable=false, insertable=false)
	private DataPaymentAddInfoBean dataPaymentAddInfoBean;
	
	
	/**
	 * Returns the eagerly loaded bean, or null when no row with a matching key exists, because the
	 * association keeps the default optional setting of true.
	 */
	public DataPaymentInitBean getDataPaymentInitBean() {
		return dataPaymentInitBean;
	}


	/**
	 * Replacing the bean only changes which object the cascaded operations reach; the stored key
	 * stays whatever transactionId holds. Example: setting a bean with key 7 on a row whose
	 * transactionId is 5, then merging and reloading, resolves the association back to the bean
	 * with key 5.
	 */
	public void setDataPaymentInitBean(DataPaymentInitBean dataPaymentInitBean) {
		this.dataPaymentInitBean = dataPaymentInitBean;
	}


	public DataPaymentAddInfoBean getDataPaymentAddInfoBean() {
		return dataPaymentAddInfoBean;
	}


	public void setDataPaymentAddInfoBean(DataPaymentAddInfoBean dataPaymentAddInfoBean) {
		this.dataPaymentAddInfoBean = dataPaymentAddInfoBean;
	}
	
	
	/**
	 * Holds bank_account_no_init, separate from bankAccountNo (BANK_ACCOUNT_NO) further down; the
	 * two are read and written independently, and nothing here keeps them in step.
	 */
	@Column(name = "bank_account_no_init")
	private String bankAccountNoInit;
	
	public String getBankAccountNoInit() {
		return bankAccountNoInit;
	}


	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	@Id
	@Column(name = "TRANSACTION_ID") 
	private BigDecimal transactionId;

	@Column(name = "BANK_CODE") 
	private String bankCode;

	@Column(name = "DATA_GROUP_ID") 
	private BigDecimal dataGroupId;
	
	@Column(name = "DATA_EXTRACT_ID") 
	private BigDecimal dataExtractId;
	
	/**
	 * Integer rather than int, so a null column loads as null; unboxing it, as in stateId == 2,
	 * throws NullPointerException. The same holds for saleChannelId and typeoMethodId.
	 */
	@Column(name = "STATE_ID") 
	private Integer stateId;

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
	
	@Column(name = "PAYMENT_DATE") 
	private Date paymentDate;
	
	/**
	 * Kept as a String beside the separate paymentDate; nothing here parses or joins them, so
	 * callers that need a single point in time must combine the two themselves.
	 */
	@Column(name = "PAYMENT_TIME") 
	private String paymentTime;
	
	/**
	 * columnDefinition is used only when the provider generates DDL, where it yields varchar2(10)
	 * with default 'C'. The Java field still starts as null and is never set to "C" by this class.
	 */
	@Column(name = "TRANSACTION_TYPE", columnDefinition = "varchar2(10) default 'C'") 
	private String transactionType;
	
	@Column(name = "CHEQUE_NO") 
	private String chequeNo;
	
	@Column(name = "CHEQUE_BRANCH_CODE") 
	private String chequeBranchCode;
	
	/**
	 * Like the other money fields, this is a BigDecimal that loads as null when the column is
	 * null, so arithmetic such as amount.subtract(feeAmount) needs a null check on both operands
	 * first.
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
	 * Holds another TRANSACTION_ID value as a raw number, not as an association, so it is never
	 * loaded or cascaded. Reaching that row takes a separate lookup. oldTransactionId below works
	 * the same way.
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
	
	/**
	 * netAmount, vatAmount and feeAmount are stored independently; this class never derives one
	 * from another, so any relation among them comes only from the stored data.
	 */
	@Column(name = "NET_AMOUNT") 
	private BigDecimal netAmount;
	
	@Column(name = "VAT_AMOUNT") 
	private BigDecimal vatAmount;
	
	@Column(name = "FEE_AMOUNT") 
	private BigDecimal feeAmount;
	
	@Column(name = "PAYBACK_METHOD") 
	private String paybackMethod;
	
	@Column(name = "WRITING_AGENT") 
	private String writingAgent;
	
	@Column(name = "BOOKING_BY") 
	private String bookingBy;
	
	@Column(name = "PAYMENT_METHOD_CODE") 
	private String paymentMethodCode;
	
	@Column(name = "SALE_CHANNEL_ID") 
	private Integer saleChannelId;
	
	@Column(name = "BROKER_ID") 
	private BigDecimal brokerId;
	
	/**
	 * Loaded as stored in AMOUNT_REMAIN; no method here computes it from amount, and
	 * setAmountRemain does not check the value against amount.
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
	
	@Column(name = "POLICY_DATE") 
	private Date policyDate;
	
	@Column(name = "PAYMENT_TERM") 
	private String paymentTerm;
	
	@Column(name = "OTHERS_REMARK") 
	private String othersRemark;
	
	@Column(name = "PAYBACK_RECEIVE_TYPE_ID") 
	private BigDecimal paybackReceiveTypeId;
	
	/**
	 * The field name differs from its column, PAYBACK_RECEIVE_NAME. JPQL queries must use
	 * paybackReceiveTypeName, while native SQL must use the column name.
	 */
	@Column(name = "PAYBACK_RECEIVE_NAME") 
	private String paybackReceiveTypeName;
	
	@Column(name = "NOTE")
	private String note;

	@Column(name = "WHT_TAX_AMOUNT") 
	private BigDecimal whtTaxAmount;
	
	@Column(name = "FEE_ACCOUNT_DATE") 
	private Date feeAccountDate;

	@Column(name = "WHT_TAX_ACCOUNT_DATE") 
	private Date whtTaxAccountDate;
	
	@Column(name = "OLD_TRANSACTION_ID") 
	private BigDecimal oldTransactionId;
	
	@Column(name = "DATA_TYPE") 
	private String dataType;
	
	@Column(name = "TYPEO_ACCOUNT_DATE") 
	private Date typeoAccountDate;
	
		/**
		 * Maps column bankcd, separate from bankCode (BANK_CODE); both are plain strings with
		 * independent setters, and neither is filled from the other.
		 */
		@Column(name = "bankcd") 
		private String bankcd;
		


	/**
	 * @return the bankcd
	 */
	public String getBankcd() {
		return bankcd;
	}



	/**
	 * @param bankcd the bankcd to set
	 */
	public void setBankcd(String bankcd) {
		this.bankcd = bankcd;
	}


		/**
		 * An Integer, not a boolean, so it can hold null as well as any number. A check written as
		 * rematchedFlag == 1 throws NullPointerException when the column is null, so test for null
		 * before comparing.
		 */
		@Column(name = "rematched_flag") 
		private Integer rematchedFlag;
		
		/**
		 * @return the rematchedFlag
		 */
		public Integer getRematchedFlag() {
			return rematchedFlag;
		}



		/**
		 * @param rematchedFlag the rematchedFlag to set
		 */
		public void setRematchedFlag(Integer rematchedFlag) {
			this.rematchedFlag = rematchedFlag;
		}
		
		public String getAccountCodeTypeO() {
			return accountCodeTypeO;
		}
		
		public void setAccountCodeTypeO(String accountCodeTypeO) {
			this.accountCodeTypeO = accountCodeTypeO;
		}



		@Column(name = "account_code_type_o")
		private String accountCodeTypeO;
	/**
	 * @return the matchingTaskCode
	 */
	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}



	/**
	 * @param matchingTaskCode the matchingTaskCode to set
	 */
	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}



	/**
	 * Null on a new instance until setTransactionId is called, and while it is null neither
	 * association can be resolved.
	 */
	public BigDecimal getTransactionId() {
		return transactionId;
	}



	/**
	 * JPA forbids changing the primary key of a managed entity, so this setter is for new or
	 * detached instances. Because the same column drives both associations, a different id also
	 * links to different related rows once the entity is reloaded.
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



	/**
	 * Returns the stored Date object itself, not a copy. Mutating it through the returned
	 * reference changes this entity's state, and on a managed instance that change can be written
	 * at flush. Every Date getter here behaves the same way.
	 */
	public Date getMatchedDate() {
		return matchedDate;
	}



	/**
	 * Stores the caller's Date reference, so later changes the caller makes to that object show up
	 * in this entity as well.
	 */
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



	/**
	 * Returns whatever was loaded or set. The 'C' default lives only in the column definition, so
	 * an instance that has never been saved returns null here.
	 */
	public String getTransactionType() {
		return transactionType;
	}



	/**
	 * Accepts any string, including null or values longer than the ten characters the column
	 * definition allows. The length is checked only by the database on write.
	 */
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
	 * Returns the raw number only. Since no relationship is mapped on this column, no parent
	 * entity is fetched alongside this one.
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



	/**
	 * Returns the stored remainder unchanged, with no recomputation from amount or from any fee or
	 * tax field.
	 */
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



	/**
	 * @return the typeoMethodId
	 */
	public Integer getTypeoMethodId() {
		return typeoMethodId;
	}



	/**
	 * @param typeoMethodId the typeoMethodId to set
	 */
	public void setTypeoMethodId(Integer typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}



	/**
	 * @return the creditCardHolder
	 */
	public String getCreditCardHolder() {
		return creditCardHolder;
	}



	/**
	 * @param creditCardHolder the creditCardHolder to set
	 */
	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}



	/**
	 * @return the checklistBy
	 */
	public String getChecklistBy() {
		return checklistBy;
	}



	/**
	 * @param checklistBy the checklistBy to set
	 */
	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
	}



	/**
	 * @return the policyDate
	 */
	public Date getPolicyDate() {
		return policyDate;
	}



	/**
	 * @param policyDate the policyDate to set
	 */
	public void setPolicyDate(Date policyDate) {
		this.policyDate = policyDate;
	}



	/**
	 * @return the paymentTerm
	 */
	public String getPaymentTerm() {
		return paymentTerm;
	}



	/**
	 * @param paymentTerm the paymentTerm to set
	 */
	public void setPaymentTerm(String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}



	/**
	 * @return the othersRemark
	 */
	public String getOthersRemark() {
		return othersRemark;
	}



	/**
	 * @param othersRemark the othersRemark to set
	 */
	public void setOthersRemark(String othersRemark) {
		this.othersRemark = othersRemark;
	}



	/**
	 * @return the paybackReceiveTypeId
	 */
	public BigDecimal getPaybackReceiveTypeId() {
		return paybackReceiveTypeId;
	}



	/**
	 * @param paybackReceiveTypeId the paybackReceiveTypeId to set
	 */
	public void setPaybackReceiveTypeId(BigDecimal paybackReceiveTypeId) {
		this.paybackReceiveTypeId = paybackReceiveTypeId;
	}



	/**
	 * @return the paybackReceiveTypeName
	 */
	public String getPaybackReceiveTypeName() {
		// Named after the field, not the PAYBACK_RECEIVE_NAME column, so property-based tools see
		// paybackReceiveTypeName.
		return paybackReceiveTypeName;
	}



	/**
	 * @param paybackReceiveTypeName the paybackReceiveTypeName to set
	 */
	public void setPaybackReceiveTypeName(String paybackReceiveTypeName) {
		this.paybackReceiveTypeName = paybackReceiveTypeName;
	}



	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}



	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}
	
	/**
	 * Stored independently of whtTaxAccountDate; setting one leaves the other untouched, so both
	 * have to be set when both change.
	 */
	public BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}

	public void setWhtTaxAmount(BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}

	public Date getFeeAccountDate() {
		return feeAccountDate;
	}

	public void setFeeAccountDate(Date feeAccountDate) {
		this.feeAccountDate = feeAccountDate;
	}

	public Date getWhtTaxAccountDate() {
		return whtTaxAccountDate;
	}

	public void setWhtTaxAccountDate(Date whtTaxAccountDate) {
		this.whtTaxAccountDate = whtTaxAccountDate;
	}

	/**
	 * @return the oldTransactionId
	 */
	public BigDecimal getOldTransactionId() {
		return oldTransactionId;
	}

	/**
	 * @param oldTransactionId the oldTransactionId to set
	 */
	public void setOldTransactionId(BigDecimal oldTransactionId) {
		this.oldTransactionId = oldTransactionId;
	}
	/**
	 * Returns DATA_TYPE as loaded, with no check or default applied by this class.
	 */
	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	
	public Date getTypeoAccountDate() {
		return typeoAccountDate;
	}

	/**
	 * Stores the caller's Date reference directly, like the other Date setters, so the caller
	 * should not reuse and mutate that object afterwards.
	 */
	public void setTypeoAccountDate(Date typeoAccountDate) {
		this.typeoAccountDate = typeoAccountDate;
	}
}
