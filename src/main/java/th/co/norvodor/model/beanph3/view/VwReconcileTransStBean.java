/*
 * Maps rows of vw_reconcile_trans_st to beans, each holding one transaction's amounts, reconcile
 * flag and description, branch, payment method, recording details and transaction code. The
 * identity is narrower than in VwReconcileTransBean: only the reconcile name and reconcile id. The
 * persistence provider fills the fields through the column mappings, and the accessors only store
 * and return them.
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
@Table(name="vw_reconcile_trans_st")
public class VwReconcileTransStBean implements Serializable {

	@Id
	@Column(name="RECONCILE_NAME")
	private String reconcileName;
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name="RECONCILE_DATE")
	private Date reconcileDate;
	@Id
	@Column(name="RECONCILE_ID")
	private String reconcileId;
	@Column(name="TRANSACTION_ID")
	private BigDecimal transactionId;
	/**
	 * amount, creditAmount and debitAmount are read as separate columns. No relation between them
	 * is computed or checked in this bean.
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
	@Column(name="BANK_BRANCH_NO")
	private String bankBranchNo;
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	/**
	 * recordingType is BigDecimal here but Integer in VwReconcileTransBean. Compare it with
	 * compareTo, and convert it when copying between the two beans.
	 */
	@Column(name="RECORDING_TYPE")
	private BigDecimal recordingType;
	@Column(name="RECORDING_CODE")
	private String recordingCode;
	@Column(name="RECORDING_NAME")
	private String recordingName;
	/**
	 * accountRecordingDate and transactionCode have no same-named field in VwReconcileTransBean,
	 * which instead has accountDate and recordingEntryDate. Map by meaning rather than by name
	 * when moving data across.
	 */
	@Column(name="ACCOUNT_RECORDING_DATE")
	private Date accountRecordingDate;
	@Column(name="TRANSACTION_CODE")
	private String transactionCode;

	/**
	 * Accessors hold no logic, and any of them may return null for a NULL column. Date getters
	 * return the stored object, so changing a returned Date changes this bean.
	 */
	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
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

	/**
	 * reconcileId is part of the two-field key. Setting it on a loaded bean changes the values its
	 * identity is built from.
	 */
	public void setReconcileId(String reconcileId) {
		this.reconcileId = reconcileId;
	}

	public String getReconcileId() {
		return reconcileId;
	}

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

	public void setRecordingType(BigDecimal recordingType) {
		this.recordingType = recordingType;
	}

	public BigDecimal getRecordingType() {
		return recordingType;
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

	public void setAccountRecordingDate(Date accountRecordingDate) {
		this.accountRecordingDate = accountRecordingDate;
	}

	public Date getAccountRecordingDate() {
		return accountRecordingDate;
	}

}
