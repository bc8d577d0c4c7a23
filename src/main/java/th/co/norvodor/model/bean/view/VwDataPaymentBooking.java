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
 * The Class VwDataPaymentBooking.
 */
@Entity
@Table(name="VW_DATA_PAYMENT_BOOKING")
public class VwDataPaymentBooking implements Serializable  {

	/** The transaction id. */
	@Id
	@Column(name="TRANSACTION_ID")
	private BigDecimal transactionId;
	
	/** The bank code. */
	@Column(name="BANK_CODE")
	private String bankCode;
	
	/** The data group id. */
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	/** The bp load date. */
	@Column(name="BP_LOAD_DATE")
	private Date bpLoadDate;
	
	/** The data extract id. */
	@Column(name="DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;
	
	/** The state id. */
	@Column(name="STATE_ID")
	private Integer stateId;
	
	/** The status code. */
	@Column(name="STATUS_CODE")
	private String statusCode;
	
	/** The status imp code. */
	@Column(name="STATUS_IMP_CODE")
	private String statusImpCode;
	
	/** The channel account id. */
	@Column(name="CHANNEL_ACCOUNT_ID")
	private String channelAccountId;

	/** The channel type. */
	@Column(name="CHANNEL_TYPE")
	private String channelType;
	
	/** The matched date. */
	@Column(name="MATCHED_DATE")
	private Date matchedDate;
	
	/** The match actual date. */
	@Column(name="MATCH_ACTUAL_DATE")
	private Date matchActualDate;
	
	/** The sequence no. */
	@Column(name="SEQUENCE_NO")
	private String sequenceNo;
	
	/** The agency code. */
	@Column(name="AGENCY_CODE")
	private String agencyCode;
	
	/** The application no. */
	@Column(name="APPLICATION_NO")
	private String applicationNo;
	
	/** The insured name. */
	@Column(name="INSURED_NAME")
	private String insuredName;
	
	/** The bank branch no. */
	@Column(name="BANK_BRANCH_NO")
	private String bankBranchNo;
	
	/** The payment date. */
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	
	/** The payment time. */
	@Column(name="PAYMENT_TIME")
	private String paymentTime;
	
	/** The transaction type. */
	@Column(name="TRANSACTION_TYPE")
	private String transactionType;
	
	/** The transaction code. */
	@Column(name="TRANSACTION_CODE")
	private String transactionCode;
	
	/** The cheque no. */
	@Column(name="CHEQUE_NO")
	private String chequeNo;
	
	/** The cheque branch code. */
	@Column(name="CHEQUE_BRANCH_CODE")
	private String chequeBranchCode;
	
	/** The amount. */
	@Column(name="AMOUNT")
	private BigDecimal amount;
	
	/** The merchant id. */
	@Column(name="MERCHANT_ID")
	private String merchantId;
	
	/** The credit card no. */
	@Column(name="CREDIT_CARD_NO")
	private String creditCardNo;
	
	/** The gift code. */
	@Column(name="GIFT_CODE")
	private String giftCode;
	
	/** The project code. */
	@Column(name="PROJECT_CODE")
	private String projectCode;
	
	/** The transaction flag. */
	@Column(name="TRANSACTION_FLAG")
	private String transactionFlag;
	
	/** The bank account no. */
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	/** The insurance type code. */
	@Column(name="INSURANCE_TYPE_CODE")
	private String insuranceTypeCode;
	
	/** The agency dept code. */
	@Column(name="AGENCY_DEPT_CODE")
	private String agencyDeptCode;
	
	/** The policy no send. */
	@Column(name="POLICY_NO_SEND")
	private String policyNoSend;
	
	/** The policy no. */
	@Column(name="POLICY_NO")
	private String policyNo;
	
	/** The policy insured name. */
	@Column(name="POLICY_INSURED_NAME")
	private String policyInsuredName;
	
	/** The policy status. */
	@Column(name="POLICY_STATUS")
	private String policyStatus;
	
	/** The policy amount. */
	@Column(name="POLICY_AMOUNT")
	private BigDecimal policyAmount;
	
	/** The booking type id. */
	@Column(name="BOOKING_TYPE_ID")
	private BigDecimal bookingTypeId;
	
	/** The typeo type id. */
	@Column(name="TYPEO_TYPE_ID")
	private BigDecimal typeoTypeId;
	
	/** The cheque type id. */
	@Column(name="CHEQUE_TYPE_ID")
	private BigDecimal chequeTypeId;
	
	/** The cancel type id. */
	@Column(name="CANCEL_TYPE_ID")
	private BigDecimal cancelTypeId;
	
	/** The cheque remark. */
	@Column(name="CHEQUE_REMARK")
	private String chequeRemark;
	
	/** The booking remark. */
	@Column(name="BOOKING_REMARK")
	private String bookingRemark;
	
	/** The typeo remark. */
	@Column(name="TYPEO_REMARK")
	private String typeoRemark;
	
	/** The renew preadd debt remark. */
	@Column(name="RENEW_PREADD_DEBT_REMARK")
	private String renewPreaddDebtRemark;
	
	/** The parent transaction id. */
	@Column(name="PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;
	
	/** The created by. */
	@Column(name="CREATED_BY")
	private String createdBy;
	
	/** The created date. */
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	/** The updated by. */
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	/** The updated date. */
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	/** The checklist date. */
	@Column(name="CHECKLIST_DATE")
	private Date checklistDate;
	
	/** The matching task code. */
	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	/** The fpo. */
	@Column(name="FPO")
	private String fpo;
	
	/** The job section. */
	@Column(name="JOB_SECTION")
	private String jobSection;

	/** The net amount. */
	@Column(name="NET_AMOUNT")
	private BigDecimal netAmount;
	
	/** The payback method. */
	@Column(name="PAYBACK_METHOD")
	private String paybackMethod;
	
	/** The AgencyCodeIntro. */
	@Column(name="AGENCY_CODE_INTRO")
	private String agencyCodeIntro;
	
	/** The WritingAgent. */
	@Column(name="WRITING_AGENT")
	private String writingAgent;
	
	/** The VatAmount. */
	@Column(name="VAT_AMOUNT")
	private BigDecimal vatAmount;
	
	/** The FeeAmount. */
	@Column(name="FEE_AMOUNT")
	private BigDecimal feeAmount;
	
	/** The CostingPrice. */
	@Column(name="COSTING_PRICE")
	private BigDecimal costingPrice;
	
	/** The TotalAmount. */
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	/** The status name. */
	@Column(name="STATUS_NAME")
	private String statusName;
	
	/** The status group code. */
	@Column(name="STATUS_GROUP_CODE")
	private String statusGroupCode;

	/** The booking by. */
	@Column(name="BOOKING_BY")
	private String bookingBy;
	
	/** The booking by name. */
	@Column(name="BOOKING_BY_NAME")
	private String bookingByName;
	
	/** The cancel name. */
	@Column(name="CANCEL_NAME")
	private String cancelName;
	
	/** The broker id. */
	@Column(name="BROKER_ID")
	private BigDecimal brokerId;
	
	/** The broker name. */
	@Column(name="BROKER_NAME")
	private String brokerName;	 
	
	/** The sale channel id. */
	@Column(name="SALE_CHANNEL_ID")
	private Integer saleChannelId;
	
	/** The payment method code. */
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	/** The data payment init bean. */
	@OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
	@JoinColumn(name="TRANSACTION_ID",updatable = false ,insertable=false)
	private DataPaymentInitBean dataPaymentInitBean;
	
	/** The sysCode. */
	@Column(name="SYS_CODE")
	private String sysCode;
	
	/** The BankAccountNoInit. */
	@Column(name="BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;
	
	/** The PartnerCode. */
	@Column(name="PARTNER_CODE")
	private String partnerCode;
	
	/** The ChecklistBy. */
	@Column(name="CHECKLIST_BY")
	private String checklistBy;
	
	/** The TopupLoanFlag. */
	@Column(name="TOPUP_LOAN_FLAG")
	private Integer topupLoanFlag;
	
	/** The transfer date. */
	@Column(name="TRANSFER_DATE")
	private Date transferDate;
	
	/** The transfer by. */
	@Column(name="TRANSFER_BY")
	private String transferBy;	
	
	/** The transferFlag. */
	@Column(name="TRANSFER_FLAG")
	private BigDecimal transferFlag;	
	
	/** The BrokerIdInit. */
	@Column(name="BROKER_ID_INIT")
	private BigDecimal brokerIdInit;
	
	/** The PolicyDate */
	@Column(name="POLICY_DATE")
	private Date policyDate;
	
	/** The booking broker id. */
	@Column(name="BOOKING_BROKER_ID")
	private BigDecimal bookingBrokerId;
	
	/** The data payment add info bean, joined on the transaction id. */
	@OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
	@JoinColumn(name="TRANSACTION_ID",updatable = false ,insertable=false)
	private DataPaymentAddInfoBean dataPaymentAddInfoBean;
	


	/** * @return the bookingBrokerId */
	public BigDecimal getBookingBrokerId() {
		return bookingBrokerId;
	}

	/**
	 * @param bookingBrokerId the bookingBrokerId to set
	 */
	public void setBookingBrokerId(BigDecimal bookingBrokerId) {
		// A plain column that is separate from brokerId and brokerIdInit. Setting it does not
		// touch either of them.
		this.bookingBrokerId = bookingBrokerId;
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
	 * @return the brokerIdInit
	 */
	public BigDecimal getBrokerIdInit() {
		// The brokerIdInit, brokerId and bookingBrokerId fields are three independent columns, and
		// nothing in this class keeps them in step.
		return brokerIdInit;
	}

	/**
	 * @param brokerIdInit the brokerIdInit to set
	 */
	public void setBrokerIdInit(BigDecimal brokerIdInit) {
		this.brokerIdInit = brokerIdInit;
	}

	/**
	 * Gets the ChecklistBy.
	 *
	 * @return the ChecklistBy.
	 */
	public String getChecklistBy() {
		return checklistBy;
	}

	/**
	 * Sets the ChecklistBy.
	 *
	 * @param checklistBy is the ChecklistBy to set.
	 */
	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
	}

	/**
	 * Gets the PartnerCode.
	 *
	 * @return the PartnerCode.
	 */
	public String getPartnerCode() {
		return partnerCode;
	}

	/**
	 * Sets the PartnerCode.
	 *
	 * @param partnerCode is the PartnerCode to set.
	 */
	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	/** * @return the dataPaymentAddInfoBean */
	public DataPaymentAddInfoBean getDataPaymentAddInfoBean() {
		// Loaded eagerly together with the entity. Because both one-to-one beans are EAGER,
		// reading one booking reads both related rows as well.
		return dataPaymentAddInfoBean;
	}

	/**
	 * @param dataPaymentAddInfoBean the dataPaymentAddInfoBean to set
	 */
	public void setDataPaymentAddInfoBean(DataPaymentAddInfoBean dataPaymentAddInfoBean) {
		// This shares the TRANSACTION_ID join column with dataPaymentInitBean, and the column is
		// read-only for this mapping as well. Replacing the bean does not change which row is
		// linked. Cascaded operations on this entity reach whatever bean is held here, and setting
		// null leaves the old row in place.
		this.dataPaymentAddInfoBean = dataPaymentAddInfoBean;
	}

	/**
	 * @return the paymentMethodCode
	 */
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	/**
	 * @param paymentMethodCode the paymentMethodCode to set
	 */
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	/**
	 * Gets the sale channel id.
	 *
	 * @return the sale channel id
	 */
	public Integer getSaleChannelId() {
		// An Integer, so null is possible when SALE_CHANNEL_ID is NULL. Check for null before
		// unboxing.
		return saleChannelId;
	}

	/**
	 * Sets the sale channel id.
	 *
	 * @param saleChannelId the new sale channel id
	 */
	public void setSaleChannelId(Integer saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	
	/**
	 * Gets the broker id.
	 *
	 * @return the broker id
	 */
	public BigDecimal getBrokerId() {
		return brokerId;
	}

	/**
	 * Sets the broker id.
	 *
	 * @param brokerId the new broker id
	 */
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	/**
	 * Gets the broker name.
	 *
	 * @return the broker name
	 */
	public String getBrokerName() {
		return brokerName;
	}

	/**
	 * Sets the broker name.
	 *
	 * @param brokerName the new broker name
	 */
	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	/**
	 * Gets the cancel name.
	 *
	 * @return the cancel name
	 */
	public String getCancelName() {
		return cancelName;
	}

	/**
	 * Sets the cancel name.
	 *
	 * @param cancelName the new cancel name
	 */
	public void setCancelName(String cancelName) {
		this.cancelName = cancelName;
	}

	/**
	 * Gets the booking by.
	 *
	 * @return the booking by
	 */
	public String getBookingBy() {
		return bookingBy;
	}

	/**
	 * Sets the booking by.
	 *
	 * @param bookingBy the new booking by
	 */
	public void setBookingBy(String bookingBy) {
		this.bookingBy = bookingBy;
	}

	/**
	 * Gets the booking by name.
	 *
	 * @return the booking by name
	 */
	public String getBookingByName() {
		return bookingByName;
	}

	/**
	 * Sets the booking by name.
	 *
	 * @param bookingByName the new booking by name
	 */
	public void setBookingByName(String bookingByName) {
		this.bookingByName = bookingByName;
	}

	/**
	 * Gets the transaction id.
	 *
	 * @return the transactionId
	 */
	public BigDecimal getTransactionId() {
		// BigDecimal.equals also compares scale, so new BigDecimal("5").equals(new
		// BigDecimal("5.0")) is false. Use compareTo, which returns 0 for those two, when matching
		// transaction ids.
		return transactionId;
	}

	/**
	 * Sets the transaction id.
	 *
	 * @param transactionId the transactionId to set
	 */
	public void setTransactionId(BigDecimal transactionId) {
		// This is the @Id and also the join key for both one-to-one beans. JPA does not allow the
		// id of a managed entity to change, so set it only before the entity is persisted or
		// merged. Whatever value is set here decides which DataPaymentInitBean and
		// DataPaymentAddInfoBean rows belong to this record.
		this.transactionId = transactionId;
	}

	/**
	 * Gets the bank code.
	 *
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * Sets the bank code.
	 *
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * Gets the data group id.
	 *
	 * @return the dataGroupId
	 */
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	/**
	 * Sets the data group id.
	 *
	 * @param dataGroupId the dataGroupId to set
	 */
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	/**
	 * Gets the bp load date.
	 *
	 * @return the bpLoadDate
	 */
	public Date getBpLoadDate() {
		return bpLoadDate;
	}

	/**
	 * Sets the bp load date.
	 *
	 * @param bpLoadDate the bpLoadDate to set
	 */
	public void setBpLoadDate(Date bpLoadDate) {
		// A Date reference stored without a copy. Later changes to the caller's object are seen
		// here.
		this.bpLoadDate = bpLoadDate;
	}

	/**
	 * Gets the data extract id.
	 *
	 * @return the dataExtractId
	 */
	public BigDecimal getDataExtractId() {
		return dataExtractId;
	}

	/**
	 * Sets the data extract id.
	 *
	 * @param dataExtractId the dataExtractId to set
	 */
	public void setDataExtractId(BigDecimal dataExtractId) {
		this.dataExtractId = dataExtractId;
	}

	/**
	 * Gets the state id.
	 *
	 * @return the stateId
	 */
	public Integer getStateId() {
		// This can be null when STATE_ID is NULL. Assigning the result to an int throws
		// NullPointerException in that case.
		return stateId;
	}

	/**
	 * Sets the state id.
	 *
	 * @param stateId the stateId to set
	 */
	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	/**
	 * Gets the status code.
	 *
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * Sets the status code.
	 *
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Gets the status imp code.
	 *
	 * @return the statusImpCode
	 */
	public String getStatusImpCode() {
		return statusImpCode;
	}

	/**
	 * Sets the status imp code.
	 *
	 * @param statusImpCode the statusImpCode to set
	 */
	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	/**
	 * Gets the channel account id.
	 *
	 * @return the channelAccountId
	 */
	public String getChannelAccountId() {
		return channelAccountId;
	}

	/**
	 * Sets the channel account id.
	 *
	 * @param channelAccountId the channelAccountId to set
	 */
	public void setChannelAccountId(String channelAccountId) {
		this.channelAccountId = channelAccountId;
	}

	/**
	 * Gets the channel type.
	 *
	 * @return the channelType
	 */
	public String getChannelType() {
		return channelType;
	}

	/**
	 * Sets the channel type.
	 *
	 * @param channelType the channelType to set
	 */
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * Gets the matched date.
	 *
	 * @return the matchedDate
	 */
	public Date getMatchedDate() {
		return matchedDate;
	}

	/**
	 * Sets the matched date.
	 *
	 * @param matchedDate the matchedDate to set
	 */
	public void setMatchedDate(Date matchedDate) {
		// The matched date and matchActualDate are separate columns. Setting one never changes the
		// other.
		this.matchedDate = matchedDate;
	}

	/**
	 * Gets the match actual date.
	 *
	 * @return the matchActualDate
	 */
	public Date getMatchActualDate() {
		return matchActualDate;
	}

	/**
	 * Sets the match actual date.
	 *
	 * @param matchActualDate the matchActualDate to set
	 */
	public void setMatchActualDate(Date matchActualDate) {
		this.matchActualDate = matchActualDate;
	}

	/**
	 * Gets the sequence no.
	 *
	 * @return the sequenceNo
	 */
	public String getSequenceNo() {
		// The sequence is a String, so it sorts as text. For example, "10" sorts before "9", and
		// "010" differs from "10".
		return sequenceNo;
	}

	/**
	 * Sets the sequence no.
	 *
	 * @param sequenceNo the sequenceNo to set
	 */
	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	/**
	 * Gets the agency code.
	 *
	 * @return the agencyCode
	 */
	public String getAgencyCode() {
		return agencyCode;
	}

	/**
	 * Sets the agency code.
	 *
	 * @param agencyCode the agencyCode to set
	 */
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	/**
	 * Gets the application no.
	 *
	 * @return the applicationNo
	 */
	public String getApplicationNo() {
		return applicationNo;
	}

	/**
	 * Sets the application no.
	 *
	 * @param applicationNo the applicationNo to set
	 */
	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	/**
	 * Gets the insured name.
	 *
	 * @return the insuredName
	 */
	public String getInsuredName() {
		return insuredName;
	}

	/**
	 * Sets the insured name.
	 *
	 * @param insuredName the insuredName to set
	 */
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	/**
	 * Gets the bank branch no.
	 *
	 * @return the bankBranchNo
	 */
	public String getBankBranchNo() {
		return bankBranchNo;
	}

	/**
	 * Sets the bank branch no.
	 *
	 * @param bankBranchNo the bankBranchNo to set
	 */
	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	/**
	 * Gets the payment date.
	 *
	 * @return the paymentDate
	 */
	public Date getPaymentDate() {
		// The same Date object is returned without a copy. Changing it in place changes this
		// entity, and on a managed entity that change can be written at flush.
		return paymentDate;
	}

	/**
	 * Sets the payment date.
	 *
	 * @param paymentDate the paymentDate to set
	 */
	public void setPaymentDate(Date paymentDate) {
		// The caller's Date reference is stored as it is. Later changes to that object show up in
		// this entity.
		this.paymentDate = paymentDate;
	}

	/**
	 * Gets the payment time.
	 *
	 * @return the paymentTime
	 */
	public String getPaymentTime() {
		return paymentTime;
	}

	/**
	 * Sets the payment time.
	 *
	 * @param paymentTime the paymentTime to set
	 */
	public void setPaymentTime(String paymentTime) {
		// The time is kept as a separate String and nothing here combines it with paymentDate. Any
		// parsing or joining of the two happens outside this class.
		this.paymentTime = paymentTime;
	}

	/**
	 * Gets the transaction type.
	 *
	 * @return the transactionType
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * Sets the transaction type.
	 *
	 * @param transactionType the transactionType to set
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * Gets the transaction code.
	 *
	 * @return the transactionCode
	 */
	public String getTransactionCode() {
		return transactionCode;
	}

	/**
	 * Sets the transaction code.
	 *
	 * @param transactionCode the transactionCode to set
	 */
	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	/**
	 * Gets the cheque no.
	 *
	 * @return the chequeNo
	 */
	public String getChequeNo() {
		return chequeNo;
	}

	/**
	 * Sets the cheque no.
	 *
	 * @param chequeNo the chequeNo to set
	 */
	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	/**
	 * Gets the cheque branch code.
	 *
	 * @return the chequeBranchCode
	 */
	public String getChequeBranchCode() {
		return chequeBranchCode;
	}

	/**
	 * Sets the cheque branch code.
	 *
	 * @param chequeBranchCode the chequeBranchCode to set
	 */
	public void setChequeBranchCode(String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	/**
	 * Gets the amount.
	 *
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Sets the amount.
	 *
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		// The value is stored exactly as passed, with no rounding and no change of scale. Null is
		// accepted.
		this.amount = amount;
	}

	/**
	 * Gets the merchant id.
	 *
	 * @return the merchantId
	 */
	public String getMerchantId() {
		return merchantId;
	}

	/**
	 * Sets the merchant id.
	 *
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * Gets the credit card no.
	 *
	 * @return the creditCardNo
	 */
	public String getCreditCardNo() {
		// The value is returned exactly as read from CREDIT_CARD_NO. Any formatting is done
		// outside this class.
		return creditCardNo;
	}

	/**
	 * Sets the credit card no.
	 *
	 * @param creditCardNo the creditCardNo to set
	 */
	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	/**
	 * Gets the gift code.
	 *
	 * @return the giftCode
	 */
	public String getGiftCode() {
		return giftCode;
	}

	/**
	 * Sets the gift code.
	 *
	 * @param giftCode the giftCode to set
	 */
	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	/**
	 * Gets the project code.
	 *
	 * @return the projectCode
	 */
	public String getProjectCode() {
		return projectCode;
	}

	/**
	 * Sets the project code.
	 *
	 * @param projectCode the projectCode to set
	 */
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	/**
	 * Gets the transaction flag.
	 *
	 * @return the transactionFlag
	 */
	public String getTransactionFlag() {
		return transactionFlag;
	}

	/**
	 * Sets the transaction flag.
	 *
	 * @param transactionFlag the transactionFlag to set
	 */
	public void setTransactionFlag(String transactionFlag) {
		// The flag is held as free text, and this class does not check its value. Comparisons are
		// plain string comparisons and are case-sensitive with String.equals.
		this.transactionFlag = transactionFlag;
	}

	/**
	 * Gets the bank account no.
	 *
	 * @return the bankAccountNo
	 */
	public String getBankAccountNo() {
		return bankAccountNo;
	}

	/**
	 * Sets the bank account no.
	 *
	 * @param bankAccountNo the bankAccountNo to set
	 */
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	/**
	 * Gets the insurance type code.
	 *
	 * @return the insuranceTypeCode
	 */
	public String getInsuranceTypeCode() {
		return insuranceTypeCode;
	}

	/**
	 * Sets the insurance type code.
	 *
	 * @param insuranceTypeCode the insuranceTypeCode to set
	 */
	public void setInsuranceTypeCode(String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}

	/**
	 * Gets the agency dept code.
	 *
	 * @return the agencyDeptCode
	 */
	public String getAgencyDeptCode() {
		return agencyDeptCode;
	}

	/**
	 * Sets the agency dept code.
	 *
	 * @param agencyDeptCode the agencyDeptCode to set
	 */
	public void setAgencyDeptCode(String agencyDeptCode) {
		this.agencyDeptCode = agencyDeptCode;
	}

	/**
	 * Gets the policy no send.
	 *
	 * @return the policyNoSend
	 */
	public String getPolicyNoSend() {
		return policyNoSend;
	}

	/**
	 * Sets the policy no send.
	 *
	 * @param policyNoSend the policyNoSend to set
	 */
	public void setPolicyNoSend(String policyNoSend) {
		// The policyNoSend and policyNo fields are distinct columns, and nothing here copies one
		// into the other.
		this.policyNoSend = policyNoSend;
	}

	/**
	 * Gets the policy no.
	 *
	 * @return the policyNo
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * Sets the policy no.
	 *
	 * @param policyNo the policyNo to set
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * Gets the policy insured name.
	 *
	 * @return the policyInsuredName
	 */
	public String getPolicyInsuredName() {
		return policyInsuredName;
	}

	/**
	 * Sets the policy insured name.
	 *
	 * @param policyInsuredName the policyInsuredName to set
	 */
	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	/**
	 * Gets the policy status.
	 *
	 * @return the policyStatus
	 */
	public String getPolicyStatus() {
		return policyStatus;
	}

	/**
	 * Sets the policy status.
	 *
	 * @param policyStatus the policyStatus to set
	 */
	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	/**
	 * Gets the policy amount.
	 *
	 * @return the policyAmount
	 */
	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	/**
	 * Sets the policy amount.
	 *
	 * @param policyAmount the policyAmount to set
	 */
	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	/**
	 * Gets the booking type id.
	 *
	 * @return the bookingTypeId
	 */
	public BigDecimal getBookingTypeId() {
		return bookingTypeId;
	}

	/**
	 * Sets the booking type id.
	 *
	 * @param bookingTypeId the bookingTypeId to set
	 */
	public void setBookingTypeId(BigDecimal bookingTypeId) {
		// The type ids are BigDecimal, so compare them with compareTo. For example, 2 and 2.0
		// differ under equals.
		this.bookingTypeId = bookingTypeId;
	}

	/**
	 * Gets the typeo type id.
	 *
	 * @return the typeoTypeId
	 */
	public BigDecimal getTypeoTypeId() {
		return typeoTypeId;
	}

	/**
	 * Sets the typeo type id.
	 *
	 * @param typeoTypeId the typeoTypeId to set
	 */
	public void setTypeoTypeId(BigDecimal typeoTypeId) {
		this.typeoTypeId = typeoTypeId;
	}

	/**
	 * Gets the cheque type id.
	 *
	 * @return the chequeTypeId
	 */
	public BigDecimal getChequeTypeId() {
		return chequeTypeId;
	}

	/**
	 * Sets the cheque type id.
	 *
	 * @param chequeTypeId the chequeTypeId to set
	 */
	public void setChequeTypeId(BigDecimal chequeTypeId) {
		this.chequeTypeId = chequeTypeId;
	}

	/**
	 * Gets the cancel type id.
	 *
	 * @return the cancelTypeId
	 */
	public BigDecimal getCancelTypeId() {
		return cancelTypeId;
	}

	/**
	 * Sets the cancel type id.
	 *
	 * @param cancelTypeId the cancelTypeId to set
	 */
	public void setCancelTypeId(BigDecimal cancelTypeId) {
		this.cancelTypeId = cancelTypeId;
	}

	/**
	 * Gets the cheque remark.
	 *
	 * @return the chequeRemark
	 */
	public String getChequeRemark() {
		return chequeRemark;
	}

	/**
	 * Sets the cheque remark.
	 *
	 * @param chequeRemark the chequeRemark to set
	 */
	public void setChequeRemark(String chequeRemark) {
		this.chequeRemark = chequeRemark;
	}

	/**
	 * Gets the booking remark.
	 *
	 * @return the bookingRemark
	 */
	public String getBookingRemark() {
		return bookingRemark;
	}

	/**
	 * Sets the booking remark.
	 *
	 * @param bookingRemark the bookingRemark to set
	 */
	public void setBookingRemark(String bookingRemark) {
		this.bookingRemark = bookingRemark;
	}

	/**
	 * Gets the typeo remark.
	 *
	 * @return the typeoRemark
	 */
	public String getTypeoRemark() {
		return typeoRemark;
	}

	/**
	 * Sets the typeo remark.
	 *
	 * @param typeoRemark the typeoRemark to set
	 */
	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	/**
	 * Gets the renew preadd debt remark.
	 *
	 * @return the renewPreaddDebtRemark
	 */
	public String getRenewPreaddDebtRemark() {
		return renewPreaddDebtRemark;
	}

	/**
	 * Sets the renew preadd debt remark.
	 *
	 * @param renewPreaddDebtRemark the renewPreaddDebtRemark to set
	 */
	public void setRenewPreaddDebtRemark(String renewPreaddDebtRemark) {
		this.renewPreaddDebtRemark = renewPreaddDebtRemark;
	}

	/**
	 * Gets the parent transaction id.
	 *
	 * @return the parentTransactionId
	 */
	public BigDecimal getParentTransactionId() {
		// This has the same type as transactionId, so compare the two with compareTo rather than
		// equals. For example, 7 and 7.00 are equal under compareTo but not under equals.
		return parentTransactionId;
	}

	/**
	 * Sets the parent transaction id.
	 *
	 * @param parentTransactionId the parentTransactionId to set
	 */
	public void setParentTransactionId(BigDecimal parentTransactionId) {
		// This is a plain column, not an association. Setting it does not load, check or cascade
		// to any other record, and any id is accepted.
		this.parentTransactionId = parentTransactionId;
	}

	/**
	 * Gets the created by.
	 *
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Sets the created by.
	 *
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Gets the created date.
	 *
	 * @return the createdDate
	 */
	public Date getCreatedDate() {
		// The same Date object is returned without a copy. Mutating it alters this entity's state.
		return createdDate;
	}

	/**
	 * Sets the created date.
	 *
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(Date createdDate) {
		// No lifecycle callback is declared in this class, so the created date is never filled
		// automatically. It stays null unless it is loaded or set.
		this.createdDate = createdDate;
	}

	/**
	 * Gets the updated by.
	 *
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Sets the updated by.
	 *
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * Gets the updated date.
	 *
	 * @return the updatedDate
	 */
	public Date getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * Sets the updated date.
	 *
	 * @param updatedDate the updatedDate to set
	 */
	public void setUpdatedDate(Date updatedDate) {
		// The updated date is not refreshed automatically when other fields change. Callers set it
		// themselves if it needs to move.
		this.updatedDate = updatedDate;
	}

	/**
	 * Gets the checklist date.
	 *
	 * @return the checklistDate
	 */
	public Date getChecklistDate() {
		return checklistDate;
	}

	/**
	 * Sets the checklist date.
	 *
	 * @param checklistDate the checklistDate to set
	 */
	public void setChecklistDate(Date checklistDate) {
		// The checklist date is separate from checklistBy. Setting one does not fill in the other.
		this.checklistDate = checklistDate;
	}

	/**
	 * Gets the matching task code.
	 *
	 * @return the matchingTaskCode
	 */
	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	/**
	 * Sets the matching task code.
	 *
	 * @param matchingTaskCode the matchingTaskCode to set
	 */
	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	/**
	 * Gets the fpo.
	 *
	 * @return the fpo
	 */
	public String getFpo() {
		return fpo;
	}

	/**
	 * Sets the fpo.
	 *
	 * @param fpo the fpo to set
	 */
	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	/**
	 * Gets the job section.
	 *
	 * @return the jobSection
	 */
	public String getJobSection() {
		return jobSection;
	}

	/**
	 * Sets the job section.
	 *
	 * @param jobSection the jobSection to set
	 */
	public void setJobSection(String jobSection) {
		this.jobSection = jobSection;
	}

	/**
	 * Gets the net amount.
	 *
	 * @return the netAmount
	 */
	public BigDecimal getNetAmount() {
		return netAmount;
	}

	/**
	 * Sets the net amount.
	 *
	 * @param netAmount the netAmount to set
	 */
	public void setNetAmount(BigDecimal netAmount) {
		// This is stored independently of amount and totalAmount. No setter in this class
		// recalculates another amount field.
		this.netAmount = netAmount;
	}

	/**
	 * @return the paybackMethod
	 */
	public String getPaybackMethod() {
		return paybackMethod;
	}

	/**
	 * @param paybackMethod the paybackMethod to set
	 */
	public void setPaybackMethod(String paybackMethod) {
		this.paybackMethod = paybackMethod;
	}

	/**
	 * Gets the AgencyCodeIntro.
	 *
	 * @return the AgencyCodeIntro.
	 */
	public String getAgencyCodeIntro() {
		return agencyCodeIntro;
	}

	/**
	 * Sets the AgencyCodeIntro.
	 *
	 * @param agencyCodeIntro is the AgencyCodeIntro to set.
	 */
	public void setAgencyCodeIntro(String agencyCodeIntro) {
		this.agencyCodeIntro = agencyCodeIntro;
	}

	/**
	 * Gets the WritingAgent.
	 *
	 * @return the WritingAgent.
	 */
	public String getWritingAgent() {
		return writingAgent;
	}

	/**
	 * Sets the WritingAgent.
	 *
	 * @param writingAgent is the WritingAgent to set.
	 */
	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}

	/**
	 * Gets the VatAmount.
	 *
	 * @return the VatAmount.
	 */
	public BigDecimal getVatAmount() {
		return vatAmount;
	}

	/**
	 * Sets the VatAmount.
	 *
	 * @param vatAmount is the VatAmount to set.
	 */
	public void setVatAmount(BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}

	/**
	 * Gets the FeeAmount.
	 *
	 * @return the FeeAmount.
	 */
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	/**
	 * Sets the FeeAmount.
	 *
	 * @param feeAmount is the FeeAmount to set.
	 */
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	/**
	 * Gets the CostingPrice.
	 *
	 * @return the CostingPrice.
	 */
	public BigDecimal getCostingPrice() {
		return costingPrice;
	}

	/**
	 * Sets the CostingPrice.
	 *
	 * @param costingPrice is the CostingPrice to set.
	 */
	public void setCostingPrice(BigDecimal costingPrice) {
		this.costingPrice = costingPrice;
	}

	/**
	 * Gets the TotalAmount.
	 *
	 * @return the TotalAmount.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Sets the TotalAmount.
	 *
	 * @param totalAmount is the TotalAmount to set.
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
		// Nothing in this class derives this value from netAmount, vatAmount, feeAmount or
		// costingPrice. It holds whatever was loaded or set.
		this.totalAmount = totalAmount;
	}

	/**
	 * Gets the status name.
	 *
	 * @return the statusName
	 */
	public String getStatusName() {
		return statusName;
	}

	/**
	 * Sets the status name.
	 *
	 * @param statusName the statusName to set
	 */
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * Gets the status group code.
	 *
	 * @return the statusGroupCode
	 */
	public String getStatusGroupCode() {
		return statusGroupCode;
	}

	/**
	 * Sets the status group code.
	 *
	 * @param statusGroupCode the statusGroupCode to set
	 */
	public void setStatusGroupCode(String statusGroupCode) {
		this.statusGroupCode = statusGroupCode;
	}

	/**
	 * @return the dataPaymentInitBean
	 */
	public DataPaymentInitBean getDataPaymentInitBean() {
		// Fetch is EAGER, so this bean is loaded with the entity itself rather than on first
		// access. Removing this entity also removes this bean through the ALL cascade.
		return dataPaymentInitBean;
	}

	/**
	 * @param dataPaymentInitBean the dataPaymentInitBean to set
	 */
	public void setDataPaymentInitBean(DataPaymentInitBean dataPaymentInitBean) {
		// The join column TRANSACTION_ID is marked insertable=false and updatable=false, so
		// setting a different bean here never rewrites the link; transactionId alone decides it.
		// Because cascade is ALL, persist, merge, remove, refresh and detach on this entity are
		// passed on to the bean set here. Setting null does not delete the old row, since
		// orphanRemoval is left at its default of false.
		this.dataPaymentInitBean = dataPaymentInitBean;
	}

	/**
	 * Gets the SysCode.
	 *
	 * @return the SysCode.
	 */
	public String getSysCode() {
		return sysCode;
	}

	/**
	 * Sets the sysCode.
	 *
	 * @param sysCode is the sysCode to set.
	 */
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	/**
	 * Gets the BankAccountNoInit.
	 *
	 * @return the BankAccountNoInit.
	 */
	public String getBankAccountNoInit() {
		// Held apart from bankAccountNo. Updating one leaves the other as it was.
		return bankAccountNoInit;
	}

	/**
	 * Sets the BankAccountNoInit.
	 *
	 * @param bankAccountNoInit is the BankAccountNoInit to set.
	 */
	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	/**
	 * Gets the TopupLoanFlag.
	 *
	 * @return the TopupLoanFlag.
	 */
	public Integer getTopupLoanFlag() {
		// This can be null when TOPUP_LOAN_FLAG is NULL. Unboxing a null result to int throws
		// NullPointerException.
		return topupLoanFlag;
	}

	/**
	 * Sets the TopupLoanFlag.
	 *
	 * @param topupLoanFlag is the TopupLoanFlag to set.
	 */
	public void setTopupLoanFlag(Integer topupLoanFlag) {
		this.topupLoanFlag = topupLoanFlag;
	}

	/**
	 * Gets the transfer date.
	 *
	 * @return the transfer date.
	 */
	public Date getTransferDate() {
		return transferDate;
	}

	/**
	 * Sets the transfer date.
	 *
	 * @param transferDate is the transferDate to set.
	 */
	public void setTransferDate(Date transferDate) {
		// The transfer date is stored without touching transferBy or transferFlag, so each has to
		// be set on its own.
		this.transferDate = transferDate;
	}

	/**
	 * Gets the transfer by.
	 *
	 * @return the transfer by.
	 */
	public String getTransferBy() {
		return transferBy;
	}

	/**
	 * Sets the transfer by.
	 *
	 * @param transferBy is the transferBy to set.
	 */
	public void setTransferBy(String transferBy) {
		this.transferBy = transferBy;
	}

	/**
	 * Gets the TransferFlag.
	 *
	 * @return the TransferFlag.
	 */
	public BigDecimal getTransferFlag() {
		// Use compareTo to test the value, because BigDecimal.ONE.equals(new BigDecimal("1.0")) is
		// false. The value is null when the column is NULL.
		return transferFlag;
	}

	/**
	 * Sets the TransferFlag.
	 *
	 * @param transferFlag is the TransferFlag to set.
	 */
	public void setTransferFlag(BigDecimal transferFlag) {
		// This flag is a BigDecimal, while topupLoanFlag is an Integer and transactionFlag is a
		// String. Each one has to be compared using its own type.
		this.transferFlag = transferFlag;
	}

}
