/*
 * Maps one row of the DATA_PAYMENT_TYPE_O table to a JPA entity made of plain column fields with
 * get/set pairs, plus four associated beans that are loaded eagerly but whose join columns are
 * never written through them. BANK_CODE, STATUS_CODE, PAYMENT_METHOD_CODE and SUBSALE_CHANNEL_ID
 * are each mapped twice: once as a writable scalar field and once as a read-only join. The scalar
 * setter therefore decides what is stored, and the associated bean only reflects what was last
 * loaded or assigned. The primary key comes from a database sequence when the entity is persisted.
 * No method computes or validates anything, so every rule about which fields belong together is
 * kept by callers.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.DataStatusBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;

/**
 * Instances use Object equality, so two copies of the same row loaded in different persistence
 * contexts are not equal and must be compared by dataPaymentTypeOId. Because the class is
 * Serializable, a detached instance can be serialized together with its eagerly loaded associated
 * beans, as long as those beans are serializable too.
 */
@Entity
@Table(name = "DATA_PAYMENT_TYPE_O")
public class DataPaymentTypeOBean implements Serializable {

	/**
	 * The key is drawn from DATA_PAYMENT_TYPE_O_SEQ through the generator named SEQ when the
	 * entity is persisted. No allocationSize is given, so the JPA default of 50 applies, and the
	 * provider may hand out ids from a preallocated block rather than making one sequence call per
	 * row. Generated ids therefore need not be consecutive.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_PAYMENT_TYPE_O_SEQ")
	@Column(name = "DATA_PAYMENT_TYPE_O_ID")
	private BigDecimal dataPaymentTypeOId;

	/**
	 * This field is the writable mapping of BANK_CODE. The same column also drives the read-only
	 * mstBankBean join further down, so changing this value alone does not swap the loaded bank
	 * bean until the change is flushed and the entity is loaded again.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;

	/**
	 * This value has its own column and is never copied from bankCode by this class, so it keeps
	 * its value whatever bankCode becomes.
	 */
	@Column(name = "BANK_CODE_INIT")
	private String bankCodeInit;
	
	/**
	 * This id is stored as a bare number rather than as a mapped association, so JPA neither loads
	 * nor checks the row it identifies; dataExtractId below works the same way.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "BP_LOAD_DATE")
	private Date bpLoadDate;

	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;

	@Column(name = "STATE_ID")
	private Integer stateId;

	/**
	 * This field is the only writable mapping of STATUS_CODE. Since dataStatusBean reads the same
	 * column, update this field to change the status stored for the row.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	/**
	 * This code is separate from STATUS_CODE and is not joined to any bean, so it has no effect on
	 * which dataStatusBean is loaded.
	 */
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
	 * The payment date and the payment time are kept apart. PAYMENT_TIME holds the time as free
	 * text, so any parsing, or combining it with this date, happens in callers.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "PAYMENT_TIME")
	private String paymentTime;

	/**
	 * The columnDefinition, with its default 'C' and Oracle varchar2 type, is used only when the
	 * schema is generated from this mapping. The Java field itself starts as null on a new
	 * instance.
	 */
	@Column(name = "TRANSACTION_TYPE", columnDefinition = "varchar2(10) default 'C'")
	private String transactionType;

	@Column(name = "TRANSACTION_CODE")
	private String transactionCode;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "CHEQUE_BRANCH_CODE")
	private String chequeBranchCode;

	/**
	 * Money fields such as this one are BigDecimal and keep whatever scale the caller supplies.
	 * Compare them with compareTo, because equals also compares scale: new
	 * BigDecimal("100.0").equals(new BigDecimal("100.00")) is false, while compareTo returns 0.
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

	/**
	 * policyNoSend and policyNo are separate columns, and nothing in this class copies one into
	 * the other.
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

	@Column(name = "BOOKING_TYPE_ID")
	private BigDecimal bookingTypeId;

	/**
	 * These type ids are bare numbers with no joined bean, unlike the four associations at the end
	 * of the field list, so their values are resolved outside this class.
	 */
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
	 * This field refers to another transaction only by number. There is no self-association, so
	 * JPA does not load the parent row, and this mapping does nothing to keep the reference valid.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;

	/**
	 * Nothing in this class fills the created and updated audit fields, and no lifecycle callback
	 * is declared. Whoever persists or changes the entity must set them.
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

	/**
	 * netAmount, vatAmount, feeAmount and whtTaxAmount are independent columns. No method here
	 * derives one from another or from amount, so keeping them consistent is up to the caller.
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

	/**
	 * This field is the writable source of PAYMENT_METHOD_CODE. mstPaymentMethodBean joins on this
	 * same column, so this value selects which payment method bean is loaded on the next read.
	 */
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "ADDNEW_TYPE_ID")
	private BigDecimal addnewTypeId;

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
	 * This amount is not recalculated from amount or from any other field by this class; it holds
	 * only what the caller last set.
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
	
	/**
	 * Like bankCodeInit and brokerIdInit, this field is stored independently of its counterpart
	 * without the Init suffix.
	 */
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
	 * Integer flags such as this one accept any value, including null, and this class imposes no
	 * range on them.
	 */
	@Column(name = "TOPUP_LOAN_FLAG")
	private Integer topupLoanFlag;
	
	@Column(name = "BROKER_ID_INIT")
	private BigDecimal brokerIdInit;
	
	/**
	 * Unlike the Integer flags elsewhere, this flag is a BigDecimal, so tests against a constant
	 * must use compareTo: BigDecimal.ONE.equals(new BigDecimal("1.0")) is false.
	 */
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
	 * The field name differs from the column name PAYBACK_RECEIVE_NAME. JPQL must refer to
	 * paybackReceiveTypeName, while native SQL uses the column name.
	 */
	@Column(name = "PAYBACK_RECEIVE_NAME")
	private String paybackReceiveTypeName;

	/**
	 * This field is the writable source of SUBSALE_CHANNEL_ID, which mstSubSaleChannelBean also
	 * joins on read-only.
	 */
	@Column(name = "SUBSALE_CHANNEL_ID")
	private Integer subSaleChannelId;
	
	@Column(name = "NOTE")
	private String note ;
	@Column(name = "AUTO_MATCH_FLAG")
	private Integer autoMatchFlag;
	
	@Column(name = "AUTO_MATCH_REMARK")
	private String autoMatchRemark;
	
	@Column(name = "RETURN_CHEQUE_DATE")
	private Date returnChequeDate;

	@Column(name = "REFERENCE_4")
	private String reference4;
	
	@Column(name = "RECONCILE_ADD_MONEY_FLAG")
	private Integer reconcileAddMoneyFlag;
	
	@Column(name = "PERSONAL_CARD_NUMBER")
	private String personalCardNumber;
	
	@Column(name = "SPECIAL_TYPE")
	private String specialType;
	
	@Column(name = "INSURED_FNAME")
	private String insuredFName;
	
	@Column(name = "INSURED_MNAME")
	private String insuredMName;
	
	@Column(name = "INSURED_LNAME")
	private String insuredLName;
	
	@Column(name = "WHT_TAX_AMOUNT")
	private BigDecimal whtTaxAmount;

	/**
	 * feeAccountDate, whtTaxAccountDate and typeoAccountDate are stored apart from accountDate,
	 * and setting one leaves the others unchanged.
	 */
	@Column(name = "FEE_ACCOUNT_DATE")
	private Date feeAccountDate;
	
	@Column(name = "WHT_TAX_ACCOUNT_DATE")
	private Date whtTaxAccountDate;
	
	/**
	 * Like parentTransactionId, this is a plain number with no mapped association behind it.
	 */
	@Column(name = "OLD_TRANSACTION_ID")
	private BigDecimal oldTransactionId;
	
	/**
	 * The New payment-method fields sit beside paymentMethodCode and merchantId without replacing
	 * them. The payment method join uses only PAYMENT_METHOD_CODE, so setting paymentMethodCodeNew
	 * never changes which mstPaymentMethodBean is loaded.
	 */
	@Column(name = "PAYMENT_METHOD_NEW_DATE")
	private Date paymentMethodNewDate;

	@Column(name = "PAYMENT_METHOD_CODE_NEW")
	private String paymentMethodCodeNew;

	@Column(name = "MERCHANT_ID_NEW")
	private String merchantIdNew;

	@Column(name = "PAYMENT_METHOD_NEW_APPROVE_NO")
	private String paymentMethodNewApproveNo;
	
	@Column(name = "TYPEO_ACCOUNT_DATE")
	private Date typeoAccountDate;
	
	@Column(name = "DATA_FILE")
	private String dataFile;
	
	@Column(name = "AUTH_DATE")
	private Date authDate;
	
	@Column(name = "REMATCHED_FLAG")
	private Integer rematchedFlag;

	@Column(name = "RC_CODE")
	private String rcCode;
	
	@Column(name = "RC_CODE_DEPT")
	private String rcCodeDept;
	
	@Column(name = "BOOKING_DATE")
	private Date bookingDate;

	/**
	 * No referencedColumnName is given, so the join uses the bank table's primary key. Because of
	 * the EAGER fetch, every load of this entity, including each row of a list query, also brings
	 * in its bank row.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "BANK_CODE", updatable = false, insertable = false)//ไม่ต้อง insert แต่ให้ load ข้อมูลมา
	private MstBankBean mstBankBean;

	/**
	 * Setting insertable and updatable to false keeps this join from competing with statusCode for
	 * STATUS_CODE. Without that, the column would be mapped for writing twice, which providers
	 * reject. This bean is also fetched eagerly on every read.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "STATUS_CODE", updatable = false, insertable = false)
	private DataStatusBean dataStatusBean;
	
	/**
	 * This join matches the target's PAYMENT_METHOD_CODE column rather than its primary key, so
	 * that column must identify at most one payment method row for the lookup to resolve. Persist,
	 * merge and refresh cascade to the bean held here, so edits made to it on a detached copy are
	 * carried into the payment method row on merge.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "PAYMENT_METHOD_CODE", referencedColumnName = "PAYMENT_METHOD_CODE", updatable = false, insertable = false)
	private MstPaymentMethodBean mstPaymentMethodBean;
	
	/**
	 * This is a one-to-one join on SUBSALE_CHANNEL_ID and is read-only like the other joins. The
	 * same persist, merge and refresh cascade reaches whatever bean is held here.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "SUBSALE_CHANNEL_ID", updatable = false, insertable = false)
	private MstSubSaleChannelBean mstSubSaleChannelBean;

	/**
	 * Date getters in this class return the stored instance itself, so mutating the returned Date
	 * changes this entity's field directly. Copy the Date first when only a local change is
	 * intended.
	 */
	public Date getAuthDate() {
		return authDate;
	}

	public void setAuthDate(Date authDate) {
		this.authDate = authDate;
	}

	public String getMerchantIdNew() {
		return merchantIdNew;
	}

	public void setMerchantIdNew(String merchantIdNew) {
		this.merchantIdNew = merchantIdNew;
	}

	public String getPaymentMethodNewApproveNo() {
		return paymentMethodNewApproveNo;
	}

	public void setPaymentMethodNewApproveNo(String paymentMethodApproveNumber) {
		this.paymentMethodNewApproveNo = paymentMethodApproveNumber;
	}

	public Date getPaymentMethodNewDate() {
		return paymentMethodNewDate;
	}

	public void setPaymentMethodNewDate(Date paymentMethodCodeNewDate) {
		this.paymentMethodNewDate = paymentMethodCodeNewDate;
	}

	public String getPaymentMethodCodeNew() {
		return paymentMethodCodeNew;
	}

	public void setPaymentMethodCodeNew(String paymentMethodCodeNew) {
		this.paymentMethodCodeNew = paymentMethodCodeNew;
	}

	public String getAutoMatchRemark() {
		return autoMatchRemark;
	}

	public void setAutoMatchRemark(String autoMatchRemark) {
		this.autoMatchRemark = autoMatchRemark;
	}

	public Date getReturnChequeDate() {
		return returnChequeDate;
	}

	public void setReturnChequeDate(Date returnChequeDate) {
		this.returnChequeDate = returnChequeDate;
	}

	public String getReference4() {
		return reference4;
	}

	public void setReference4(String reference4) {
		this.reference4 = reference4;
	}

	public Integer getReconcileAddMoneyFlag() {
		return reconcileAddMoneyFlag;
	}

	public void setReconcileAddMoneyFlag(Integer reconcileAddMoneyFlag) {
		this.reconcileAddMoneyFlag = reconcileAddMoneyFlag;
	}

	public Integer getAutoMatchFlag() {
		return autoMatchFlag;
	}

	public void setAutoMatchFlag(Integer autoMatchFlag) {
		this.autoMatchFlag = autoMatchFlag;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * This returns the bean that was loaded or last assigned. It is not re-resolved from
	 * subSaleChannelId, so after setSubSaleChannelId the two can disagree until the entity is
	 * reloaded.
	 */
	public MstSubSaleChannelBean getMstSubSaleChannelBean() {
		return mstSubSaleChannelBean;
	}

	/**
	 * Assigning a bean here leaves SUBSALE_CHANNEL_ID untouched; call setSubSaleChannelId to
	 * change what is stored.
	 */
	public void setMstSubSaleChannelBean(MstSubSaleChannelBean mstSubSaleChannelBean) {
		this.mstSubSaleChannelBean = mstSubSaleChannelBean;
	}

	public Integer getSubSaleChannelId() {
		return subSaleChannelId;
	}

	public void setSubSaleChannelId(Integer subSaleChannelId) {
		this.subSaleChannelId = subSaleChannelId;
	}

	public BigDecimal getPaybackReceiveTypeId() {
		return paybackReceiveTypeId;
	}

	public void setPaybackReceiveTypeId(BigDecimal paybackReceiveTypeId) {
		this.paybackReceiveTypeId = paybackReceiveTypeId;
	}

	public String getPaybackReceiveTypeName() {
		return paybackReceiveTypeName;
	}

	public void setPaybackReceiveTypeName(String paybackReceiveTypeName) {
		this.paybackReceiveTypeName = paybackReceiveTypeName;
	}

	public String getOthersRemark() {
		return othersRemark;
	}

	public void setOthersRemark(String othersRemark) {
		this.othersRemark = othersRemark;
	}

	public MstPaymentMethodBean getMstPaymentMethodBean() {
		return mstPaymentMethodBean;
	}

	/**
	 * This setter does not write PAYMENT_METHOD_CODE. The held bean is still cascaded on persist,
	 * so assigning a new, unmanaged bean here makes persisting this entity insert that bean as
	 * well.
	 */
	public void setMstPaymentMethodBean(MstPaymentMethodBean mstPaymentMethodBean) {
		this.mstPaymentMethodBean = mstPaymentMethodBean;
	}

	public String getPaymentTerm() {
		return paymentTerm;
	}

	public void setPaymentTerm(String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}

	public String getBankCodeInit() {
		return bankCodeInit;
	}

	public void setBankCodeInit(String bankCodeInit) {
		this.bankCodeInit = bankCodeInit;
	}

	public Integer getSaleChannelIdInit() {
		return saleChannelIdInit;
	}

	public void setSaleChannelIdInit(Integer saleChannelIdInit) {
		this.saleChannelIdInit = saleChannelIdInit;
	}

	public BigDecimal getTransferFlag() {
		return transferFlag;
	}

	public void setTransferFlag(BigDecimal transferFlag) {
		this.transferFlag = transferFlag;
	}

	public BigDecimal getBrokerIdInit() {
		return brokerIdInit;
	}

	public void setBrokerIdInit(BigDecimal brokerIdInit) {
		this.brokerIdInit = brokerIdInit;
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

	public String getBankAccountNoInit() {
		return bankAccountNoInit;
	}

	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	public String getTransferAccountNo() {
		return transferAccountNo;
	}

	public void setTransferAccountNo(String transferAccountNo) {
		this.transferAccountNo = transferAccountNo;
	}

	public String getChecklistBy() {
		return checklistBy;
	}

	public void setChecklistBy(String checklistBy) {
		this.checklistBy = checklistBy;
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

	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public Integer getTransferSaleChannelId() {
		return transferSaleChannelId;
	}

	public void setTransferSaleChannelId(Integer transferSaleChannelId) {
		this.transferSaleChannelId = transferSaleChannelId;
	}

	public BigDecimal getTransferBrokerId() {
		return transferBrokerId;
	}

	public void setTransferBrokerId(BigDecimal transferBrokerId) {
		this.transferBrokerId = transferBrokerId;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public Integer getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(Integer saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public String getBankCode() {
		return bankCode;
	}

	/**
	 * This changes only the stored column; the mstBankBean already held keeps the previous bank
	 * until the entity is loaded again. For example, if the code changes from A to B,
	 * getMstBankBean still returns bank A in the same persistence context until the entity is
	 * reloaded.
	 */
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
	 * This sets the status written to STATUS_CODE. getDataStatusBean keeps returning the
	 * previously loaded status until the row is read again.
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

	/**
	 * Passing null leaves the field null; this setter does not apply the 'C' from the column
	 * definition.
	 */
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

	/**
	 * Changing the code does not replace mstPaymentMethodBean in memory. The new join target
	 * appears only after the change is flushed and the entity is loaded again.
	 */
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public BigDecimal getAddnewTypeId() {
		return addnewTypeId;
	}

	public void setAddnewTypeId(BigDecimal addnewTypeId) {
		this.addnewTypeId = addnewTypeId;
	}

	/**
	 * The bean is loaded together with this entity because of the eager fetch, so it can be used
	 * on a detached copy without a further query.
	 */
	public MstBankBean getMstBankBean() {
		return mstBankBean;
	}

	/**
	 * Assigning a bank bean here leaves BANK_CODE unchanged. Persist, merge and refresh on this
	 * entity are applied to the assigned bean as well; remove is not.
	 */
	public void setMstBankBean(MstBankBean mstBankBean) {
		this.mstBankBean = mstBankBean;
	}

	/**
	 * This returns null when STATUS_CODE is null, because there is then nothing to join.
	 */
	public DataStatusBean getDataStatusBean() {
		return dataStatusBean;
	}

	/**
	 * Setting a status bean does not change STATUS_CODE; use setStatusCode for that. Persist and
	 * merge of this entity apply to whatever bean is held here; remove does not.
	 */
	public void setDataStatusBean(DataStatusBean dataStatusBean) {
		this.dataStatusBean = dataStatusBean;
	}

	public BigDecimal getAmountRemain() {
		return amountRemain;
	}

	public void setAmountRemain(BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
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

	public String getPersonalCardNumber() {
		return personalCardNumber;
	}

	public void setPersonalCardNumber(String personalCardNumber) {
		this.personalCardNumber = personalCardNumber;
	}

	public String getSpecialType() {
		return specialType;
	}

	/**
	 * insuredFName, insuredMName and insuredLName are kept separately from insuredName and
	 * policyInsuredName, and none of them is built from the others in this class.
	 */
	public String getInsuredFName() {
		return insuredFName;
	}

	public void setInsuredFName(String insuredFName) {
		this.insuredFName = insuredFName;
	}

	public String getInsuredMName() {
		return insuredMName;
	}

	public void setInsuredMName(String insuredMName) {
		this.insuredMName = insuredMName;
	}

	public String getInsuredLName() {
		return insuredLName;
	}

	public void setInsuredLName(String insuredLName) {
		this.insuredLName = insuredLName;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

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

	public BigDecimal getOldTransactionId() {
		return oldTransactionId;
	}

	public void setOldTransactionId(BigDecimal oldTransactionId) {
		this.oldTransactionId = oldTransactionId;
	}

	public Date getTypeoAccountDate() {
		return typeoAccountDate;
	}

	public void setTypeoAccountDate(Date typeoAccountDate) {
		this.typeoAccountDate = typeoAccountDate;
	}

	public String getDataFile() {
		return dataFile;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
	}

	public Integer getRematchedFlag() {
		return rematchedFlag;
	}

	public void setRematchedFlag(Integer rematchedFlag) {
		this.rematchedFlag = rematchedFlag;
	}

	public String getRcCode() {
		return rcCode;
	}

	public void setRcCode(String rcCode) {
		this.rcCode = rcCode;
	}

	public String getRcCodeDept() {
		return rcCodeDept;
	}

	public void setRcCodeDept(String rcCodeDept) {
		this.rcCodeDept = rcCodeDept;
	}

	public Date getBookingDate() {
		return bookingDate;
	}

	public void setBookingDate(Date bookingDate) {
		this.bookingDate = bookingDate;
	}

	/**
	 * The id is null on a new instance until the provider assigns the sequence value, which
	 * happens no later than flush.
	 */
	public BigDecimal getDataPaymentTypeOId() {
		return dataPaymentTypeOId;
	}

	/**
	 * A non-null id makes merge look up an existing row with that key and copy this state onto it.
	 * Set the id only to the key of an existing row, and leave it null for a new row so that the
	 * sequence supplies it.
	 */
	public void setDataPaymentTypeOId(BigDecimal dataPaymentTypeOId) {
		this.dataPaymentTypeOId = dataPaymentTypeOId;
	}
	
}
