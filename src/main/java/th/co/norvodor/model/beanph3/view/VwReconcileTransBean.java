/*
 * Maps rows of vw_reconcile_trans to beans, one per transaction under a reconcile name, bank
 * account, effective date and reconcile id. Each bean carries amounts, reconcile and transaction
 * flags, split and recording details, deposits-in-transit fields, audit fields and a debit/credit
 * marker. The persistence provider fills the fields through the column mappings. The accessors
 * only store and return values, so any rule linking the fields is enforced outside this class.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="vw_reconcile_trans")
public class VwReconcileTransBean implements Serializable {

	@Id
	@Column(name="RECONCILE_NAME")
	private String reconcileName;
	@Id
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Id
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	/**
	 * reconcileDate is not part of the key here, unlike in VwReconcileSummaryTransBean. Changing
	 * it does not change which row the bean stands for.
	 */
	@Column(name="RECONCILE_DATE")
	private Date reconcileDate;
	@Id
	@Column(name="RECONCILE_ID")
	private String reconcileId;
	@Id
	@Column(name="TRANSACTION_ID")
	private BigDecimal transactionId;
	/**
	 * amount, creditAmount and debitAmount are mapped independently. Nothing here derives one from
	 * the others or checks, for example, that amount equals creditAmount or debitAmount.
	 */
	@Column(name="AMOUNT")
	private BigDecimal amount;
	@Column(name="CREDIT_AMOUNT")
	private BigDecimal creditAmount;
	@Column(name="DEBIT_AMOUNT")
	private BigDecimal debitAmount;
	@Column(name="RECONCILE_FLAG")
	private String reconcileFlag;
	@Column(name="RECONCILE_DESC")
	private String reconcileDesc;
	@Column(name="CREATED_BY")
	private String createdBy;
	@Column(name="CREATED_DATE")
	private Date createdDate;
	@Column(name="BANK_BRANCH_NO")
	private String bankBranchNo;
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	/**
	 * Flag-like columns use two Java types. transUse, transFlag and splitId are BigDecimal and
	 * need compareTo for value comparison. splitFlag, recordingType, depositsInTransitFlag and
	 * reconcileManualFlag are Integer, which throws NullPointerException if a null value is
	 * unboxed to int.
	 */
	@Column(name="TRANS_USE")
	private BigDecimal transUse;
	@Column(name="MAPPING_ID")
	private String mappingId;
	@Column(name="TRANS_FLAG")
	private BigDecimal transFlag;
	@Column(name="SPLIT_FLAG")
	private Integer splitFlag;
	@Column(name="SPLIT_ID")
	private BigDecimal splitId;
	/**
	 * recordingType is Integer here but BigDecimal in VwReconcileTransStBean. Copying it between
	 * the two beans needs an explicit conversion, such as BigDecimal.valueOf(int) one way and
	 * intValue() the other.
	 */
	@Column(name="RECORDING_TYPE")
	private Integer recordingType;
	@Column(name="RECORDING_ENTRY_DATE")
	private Date recordingEntryDate;
	@Column(name="ACCOUNT_DATE")
	private Date accountDate;
	@Column(name="REMARK")
	private String remark;
	@Column(name="RECORDING_CODE")
	private String recordingCode;
	@Column(name="RECORDING_NAME")
	private String recordingName;
	@Column(name="TRANSACTION_TYPE")
	private String transactionType;
	@Column(name="DEPOSITS_IN_TRANSIT_FLAG")
	private Integer depositsInTransitFlag;
	@Column(name="DEPOSITS_IN_TRANSIT_DATE")
	private Date depositsInTransitDate;
	/**
	 * The last three mappings use lowercase column names. Their accessors are declared first
	 * below, ahead of the rest.
	 */
	@Column(name="debit_credit")
	private String debitCredit;
	@Column(name="auto_account_date")
	private Date autoAccountDate;
	@Column(name="reconcile_manual_flag")
	private Integer reconcileManualFlag;


	/**
	 * Date getters return the stored object itself, so a caller that changes it changes this bean.
	 * For effectiveDate, that means changing a key value.
	 */
	public Date getAutoAccountDate() {
		return autoAccountDate;
	}

	public void setAutoAccountDate(Date autoAccountDate) {
		this.autoAccountDate = autoAccountDate;
	}

	/**
	 * May return null when the column is NULL. Compare with equals, or check for null before
	 * unboxing.
	 */
	public Integer getReconcileManualFlag() {
		return reconcileManualFlag;
	}

	public void setReconcileManualFlag(Integer reconcileManualFlag) {
		this.reconcileManualFlag = reconcileManualFlag;
	}

	public void setReconcileName(String reconcileName) {
		this.reconcileName = reconcileName;
	}

	public String getReconcileName() {
		return reconcileName;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public Date getReconcileDate() {
		return reconcileDate;
	}

	public void setReconcileId(String reconcileId) {
		this.reconcileId = reconcileId;
	}

	public String getReconcileId() {
		return reconcileId;
	}

	/**
	 * transactionId is the most specific part of the key. Setting it on a loaded bean changes one
	 * of the values its identity is built from.
	 */
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}

	public BigDecimal getDebitAmount() {
		return debitAmount;
	}

	public void setReconcileFlag(String reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}

	public String getReconcileFlag() {
		return reconcileFlag;
	}

	public void setReconcileDesc(String reconcileDesc) {
		this.reconcileDesc = reconcileDesc;
	}

	public String getReconcileDesc() {
		return reconcileDesc;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setTransUse(BigDecimal transUse) {
		this.transUse = transUse;
	}

	public BigDecimal getTransUse() {
		return transUse;
	}

	public void setMappingId(String mappingId) {
		this.mappingId = mappingId;
	}

	public String getMappingId() {
		return mappingId;
	}

	public void setTransFlag(BigDecimal transFlag) {
		this.transFlag = transFlag;
	}

	public BigDecimal getTransFlag() {
		return transFlag;
	}

	public void setSplitFlag(Integer splitFlag) {
		this.splitFlag = splitFlag;
	}

	public Integer getSplitFlag() {
		return splitFlag;
	}

	public void setSplitId(BigDecimal splitId) {
		this.splitId = splitId;
	}

	public BigDecimal getSplitId() {
		return splitId;
	}

	public void setRecordingType(Integer recordingType) {
		this.recordingType = recordingType;
	}

	public Integer getRecordingType() {
		return recordingType;
	}

	public void setRecordingEntryDate(Date recordingEntryDate) {
		this.recordingEntryDate = recordingEntryDate;
	}

	public Date getRecordingEntryDate() {
		return recordingEntryDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public Date getAccountDate() {
		return accountDate;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setRecordingCode(String recordingCode) {
		this.recordingCode = recordingCode;
	}

	public String getRecordingCode() {
		return recordingCode;
	}

	public void setRecordingName(String recordingName) {
		this.recordingName = recordingName;
	}

	public String getRecordingName() {
		return recordingName;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * The deposits-in-transit flag and date are separate columns. Nothing here requires the date
	 * to be set when the flag is.
	 */
	public Integer getDepositsInTransitFlag() {
		return depositsInTransitFlag;
	}

	public void setDepositsInTransitFlag(Integer depositsInTransitFlag) {
		this.depositsInTransitFlag = depositsInTransitFlag;
	}

	public Date getDepositsInTransitDate() {
		return depositsInTransitDate;
	}

	public void setDepositsInTransitDate(Date depositsInTransitDate) {
		this.depositsInTransitDate = depositsInTransitDate;
	}

	public String getDebitCredit() {
		return debitCredit;
	}

	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}



}
