/*
 * Maps one row of the data_payment_ext table to a JPA entity that holds a payment record's
 * identifiers, status codes, bank and card details, amounts, policy references, audit stamps and
 * batch positions. The @Id annotation sits on a field, so the provider uses field access: it reads
 * and writes the fields directly, and the getters and setters serve only application code. Each
 * accessor only stores or returns its own field, with no checks, conversions or derived values,
 * and no field depends on another. The class defines no equals or hashCode, so two instances
 * loaded for the same row compare by object identity.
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
@Table(name="data_payment_ext")
public class DataPaymentExtBean implements Serializable {

	/**
	 * The generator attribute refers to the SEQ generator declared on the next line, so new ids
	 * are drawn from data_payment_ext_seq when the row is persisted. Generator names share one
	 * scope across the persistence unit, so another entity that declares SEQ with a different
	 * sequenceName would clash with this one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "data_payment_ext_seq")
	@Column(name="DATA_PAYMENT_EXT_ID")
	private BigDecimal dataPaymentExtId;
	/**
	 * The group, extract and state references are plain numeric columns, not JPA relationships.
	 * Loading this entity never loads the rows they point to, and the provider does not check that
	 * those rows exist.
	 */
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	/**
	 * Every Date field keeps the caller's own instance, because the setters do not copy it. If a
	 * caller changes a Date after passing it in, this entity's value changes too, and so does what
	 * the provider later writes.
	 */
	@Column(name="BP_LOAD_DATE")
	private Date bpLoadDate;
	@Column(name="DATA_EXTRACT_ID")	
	private BigDecimal dataExtractId;
	@Column(name="STATE_ID")
	private BigDecimal stateId;
	@Column(name="STATUS_CODE")	
	private String statusCode;
	@Column(name="STATUS_IMP_CODE")
	private String statusImpCode;
	@Column(name="MATCHING_TASK_CODE")	
	private String matchingTaskCode;
	@Column(name="PAYMENT_METHOD_CODE")	
	private String paymentMethodCode;
	@Column(name="MATCHED_DATE")	
	private Date matchedDate;
	@Column(name="MATCH_ACTUAL_DATE")	
	private Date matchActualDate;
	@Column(name="BANK_CODE")	
	private String bankCode;
	@Column(name="BANK_ACCOUNT_NO")	
	private String bankAccountNo;
	@Column(name="SEQUENCE_NO")	
	private String sequenceNo;
	@Column(name="AGENCY_CODE")	
	private String agencyCode;
	@Column(name="APPLICATION_NO")	
	private String applicationNo;
	@Column(name="INSURED_NAME")	
	private String insuredName;
	@Column(name="BANK_BRANCH_NO")	
	private String bankBranchNo;
	/**
	 * The payment date and the payment time are stored in separate columns, and the time is a free
	 * String. Nothing in this class combines the two or checks that they agree.
	 */
	@Column(name="PAYMENT_DATE")	
	private Date paymentDate;
	@Column(name="PAYMENT_TIME")	
	private String paymentTime;
	@Column(name="TRANSACTION_TYPE")	
	private String transactionType;
	@Column(name="TRANSACTION_CODE")	
	private String transactionCode;
	@Column(name="CHEQUE_NO")	
	private String chequeNo;
	@Column(name="CHEQUE_BRANCH_CODE")	
	private String chequeBranchCode;
	@Column(name="CREDIT_CARD_HOLDER")	
	private String creditCardHolder;
	/**
	 * The money fields are BigDecimal, so compare them with compareTo rather than equals. For
	 * example, new BigDecimal("100").equals(new BigDecimal("100.00")) is false because the scales
	 * differ, while compareTo returns 0.
	 */
	@Column(name="FEE_AMOUNT")	
	private BigDecimal feeAmount;
	@Column(name="VAT_AMOUNT")	
	private BigDecimal vatAmount;
	@Column(name="AMOUNT")	
	private BigDecimal amount;
	@Column(name="NET_AMOUNT")	
	private BigDecimal netAmount;
	@Column(name="AMOUNT_REMAIN")	
	private BigDecimal amountRemain;
	@Column(name="MERCHANT_ID")	
	private String merchantId;
	@Column(name="CREDIT_CARD_NO")	
	private String creditCardNo;
	@Column(name="TRANSACTION_FLAG")	
	private String transactionFlag;
	@Column(name="INSURANCE_TYPE_CODE")	
	private String insuranceTypeCode;
	@Column(name="POLICY_NO_SEND")	
	private String policyNoSend;
	@Column(name="POLICY_NO")	
	private String policyNo;
	@Column(name="POLICY_INSURED_NAME")	
	private String policyInsuredName;
	@Column(name="POLICY_STATUS")	
	private String policyStatus;
	@Column(name="POLICY_AMOUNT")	
	private BigDecimal policyAmount;
	@Column(name="ACCOUNT_DATE")	
	private Date accountDate;
	@Column(name="BANK_CODE_INIT")	
	private String bankCodeInit;
	@Column(name="POLICY_DATE")	
	private Date policyDate;
	@Column(name="PAYMENT_TERM")	
	private String paymentTerm;
	@Column(name="OTHERS_REMARK")	
	private String othersRemark;
	@Column(name="NOTE")	
	private String note;
	/**
	 * This flag is numeric, unlike the String flags around it. Code that tests it must therefore
	 * compare BigDecimal values, for example with compareTo, and not String codes.
	 */
	@Column(name="RECONCILE_ADD_MONEY_FLAG")	
	private BigDecimal reconcileAddMoneyFlag;
	@Column(name="PERSONAL_CARD_NUMBER")	
	private String personalCardNumber;
	@Column(name="INSURED_FNAME")	
	private String insuredFname;
	@Column(name="INSURED_MNAME")	
	private String insuredMname;
	@Column(name="INSURED_LNAME")	
	private String insuredLname;
	@Column(name="WHT_TAX_AMOUNT")	
	private BigDecimal whtTaxAmount;
	@Column(name="FEE_ACCOUNT_DATE")	
	private Date feeAccountDate;
	@Column(name="WHT_TAX_ACCOUNT_DATE")	
	private Date whtTaxAccountDate;
	@Column(name="DATA_FILE")	
	private String dataFile;
	/**
	 * The audit columns are filled only through their setters. No lifecycle callback in this class
	 * sets them, so a row persisted without calling those setters stores NULL in them.
	 */
	@Column(name="CREATED_BY")	
	private String createdBy;	
	@Column(name="CREATED_DATE")	
	private Date createdDate;
	@Column(name="UPDATED_BY")	
	private String updatedBy;
	@Column(name="UPDATED_DATE")	
	private Date updatedDate;
	@Column(name="TRANS_OFFICE_CODE")	
	private String transOfficeCode;
	@Column(name="REMARK")	
	private String remark;
	@Column(name="VOUCHER_NO")	
	private String voucherNo;
	@Column(name="COUNTER_NO")	
	private String counterNo;
	@Column(name="BATCH_NO")	
	private String batchNo;
	/**
	 * Both sequence fields are Integer, not int, so an unset value stays null and is stored as SQL
	 * NULL instead of 0. Code that unboxes them must handle null first, or it throws
	 * NullPointerException.
	 */
	@Column(name="BATCH_SEQ")	
	private Integer batchSeq;
	/**
	 * The Java property is paySeql while the column is PAY_SEQ. JPQL and criteria queries must use
	 * paySeql, and only native SQL uses PAY_SEQ.
	 */
	@Column(name="PAY_SEQ")	
	private Integer paySeql;
	@Column(name="MONEY_TYPE_CODE")	
	private String moneyTypeCode;
	@Column(name="CARD_TYPE")	
	private String cardType;
	
	@Column(name="DATA_SOURCE")	
	private String dataSource;
	
	@Column(name="PAYIN_ADD_FLAG")	
	private String payinAddFlag;
	
	@Column(name="TELLER_NO")	
	private String tellerNo;
	

	/**
	 * The accessors appear in no meaningful order, and they never touch persistence state. Under
	 * field access the provider bypasses them, so logic added here does not run when rows are
	 * loaded or flushed.
	 */
	public String getPayinAddFlag() {
		return payinAddFlag;
	}
	public void setPayinAddFlag(String payinAddFlag) {
		this.payinAddFlag = payinAddFlag;
	}

	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	/**
	 * Under field access the provider fills dataPaymentExtId from the sequence during persist.
	 * Application code normally reads it only after persist or flush, when it is no longer null.
	 */
	public void setDataPaymentExtId(BigDecimal dataPaymentExtId) {
		this.dataPaymentExtId = dataPaymentExtId;
	}
	public BigDecimal getDataPaymentExtId() {
		return this.dataPaymentExtId;
	}
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	public BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}
	/**
	 * This setter stores the given Date reference as is, with no copy, so later changes to that
	 * object show up in this entity.
	 */
	public void setBpLoadDate(Date bpLoadDate) {
		this.bpLoadDate = bpLoadDate;
	}
	public Date getBpLoadDate() {
		return this.bpLoadDate;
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
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public String getPaymentMethodCode() {
		return this.paymentMethodCode;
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
	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}
	public String getSequenceNo() {
		return this.sequenceNo;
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
	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}
	public String getTransactionCode() {
		return this.transactionCode;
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
	/**
	 * The amount is stored exactly as given, with no rounding or scale change, and netAmount,
	 * feeAmount and vatAmount are not recomputed. The caller must keep those values consistent
	 * with each other.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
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
	public void setTransactionFlag(String transactionFlag) {
		this.transactionFlag = transactionFlag;
	}
	public String getTransactionFlag() {
		return this.transactionFlag;
	}
	public void setInsuranceTypeCode(String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}
	public String getInsuranceTypeCode() {
		return this.insuranceTypeCode;
	}
	public void setPolicyNoSend(String policyNoSend) {
		this.policyNoSend = policyNoSend;
	}
	public String getPolicyNoSend() {
		return this.policyNoSend;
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
	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}
	public Date getAccountDate() {
		return this.accountDate;
	}
	public void setBankCodeInit(String bankCodeInit) {
		this.bankCodeInit = bankCodeInit;
	}
	public String getBankCodeInit() {
		return this.bankCodeInit;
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
	/**
	 * This setter accepts any BigDecimal, including null or values other than the ones the caller
	 * expects. This class does not restrict the flag's range.
	 */
	public void setReconcileAddMoneyFlag(BigDecimal reconcileAddMoneyFlag) {
		this.reconcileAddMoneyFlag = reconcileAddMoneyFlag;
	}
	public BigDecimal getReconcileAddMoneyFlag() {
		return this.reconcileAddMoneyFlag;
	}
	public void setPersonalCardNumber(String personalCardNumber) {
		this.personalCardNumber = personalCardNumber;
	}
	public String getPersonalCardNumber() {
		return this.personalCardNumber;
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
	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
	}
	public String getDataFile() {
		return this.dataFile;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedBy() {
		return this.createdBy;
	}
	/**
	 * The setter keeps the caller's Date instance, so reusing one mutable Date for several
	 * entities makes all of them share the same timestamp object.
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
	public Date getUpdatedDate() {
		return this.updatedDate;
	}
	public String getTransOfficeCode() {
		return transOfficeCode;
	}
	public void setTransOfficeCode(String transOfficeCode) {
		this.transOfficeCode = transOfficeCode;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getVoucherNo() {
		return voucherNo;
	}
	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}
	public String getCounterNo() {
		return counterNo;
	}
	public void setCounterNo(String counterNo) {
		this.counterNo = counterNo;
	}
	public String getBatchNo() {
		return batchNo;
	}
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}
	public Integer getBatchSeq() {
		return batchSeq;
	}
	public void setBatchSeq(Integer batchSeq) {
		this.batchSeq = batchSeq;
	}
	/**
	 * This getter returns the PAY_SEQ column value. It may be null when the row has no pay
	 * sequence, so callers should check it before unboxing.
	 */
	public Integer getPaySeql() {
		return paySeql;
	}
	public void setPaySeql(Integer paySeql) {
		this.paySeql = paySeql;
	}
	public String getMoneyTypeCode() {
		return moneyTypeCode;
	}
	public void setMoneyTypeCode(String moneyTypeCode) {
		this.moneyTypeCode = moneyTypeCode;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getTellerNo() {
		return tellerNo;
	}
	/**
	 * This setter stores the teller number verbatim, without trimming, padding or checking its
	 * length. Any limit on the column's size is enforced only by the database when the row is
	 * flushed.
	 */
	public void setTellerNo(String tellerNo) {
		this.tellerNo = tellerNo;
	}
	
}
