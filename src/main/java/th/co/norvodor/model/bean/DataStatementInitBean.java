/*
 * Maps one row of DATA_STATEMENT_INIT to a JPA entity, field by field, with plain getters and
 * setters and no logic of its own. No key generator is declared, so the caller must set
 * dataStatementId before persisting. Money columns use BigDecimal and dates use java.util.Date.
 * Every field is an object or wrapper type, so a NULL column loads as null rather than as zero.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_STATEMENT_INIT</code>
 */
@Entity
@Table(name = "DATA_STATEMENT_INIT")
public class DataStatementInitBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles, as long as
	 * the field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_STATEMENT_ID")
	private BigDecimal dataStatementId;

	/**
	 * Stored by value only. No relationship to a group entity is mapped, so loading a statement
	 * does not load its group.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "ENTRY_DATE")
	private Date entryDate;

	@Column(name = "TRANSACTION_SERIAL_NO")
	private String transactionSerialNo;

	@Column(name = "TRANSACTION_CODE")
	private String transactionCode;

	@Column(name = "TELLER_NO")
	private String tellerNo;

	@Column(name = "SERVICE_BRANCH_NO")
	private String serviceBranchNo;

	@Column(name = "AUTHORIZE_USER")
	private String authorizeUser;

	@Column(name = "AUTHORIZE_LEVEL")
	private String authorizeLevel;

	/**
	 * Amounts are BigDecimal to keep exact decimal values. Compare them with compareTo, not
	 * equals, because equals also checks scale: 100.0 and 100.00 compare as 0 but are not equal.
	 */
	@Column(name = "DEBIT_AMOUNT")
	private BigDecimal debitAmount;

	@Column(name = "CREDIT_AMOUNT")
	private BigDecimal creditAmount;

	/**
	 * The sign is kept separately in signOfBalance, and nothing in this class ties the two
	 * together, so any rule linking them lives outside this class.
	 */
	@Column(name = "BALANCE")
	private BigDecimal balance;

	@Column(name = "SIGN_OF_BALANCE")
	private String signOfBalance;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	/**
	 * debitCredit, debitAmount, creditAmount and transactionAmount are independent columns, and
	 * the class derives none of them from the others.
	 */
	@Column(name = "DEBIT_CREDIT")
	private String debitCredit;

	@Column(name = "TRANSACTION_AMOUNT")
	private BigDecimal transactionAmount;

	@Column(name = "REFERENCE_NO")
	private String referenceNo;

	/**
	 * The audit columns are plain fields with no lifecycle callbacks, so whoever saves the entity
	 * has to fill them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataStatementId() {
		return dataStatementId;
	}

	public void setDataStatementId(BigDecimal dataStatementId) {
		this.dataStatementId = dataStatementId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public String getTransactionSerialNo() {
		return transactionSerialNo;
	}

	public void setTransactionSerialNo(String transactionSerialNo) {
		this.transactionSerialNo = transactionSerialNo;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getTellerNo() {
		return tellerNo;
	}

	public void setTellerNo(String tellerNo) {
		this.tellerNo = tellerNo;
	}

	public String getServiceBranchNo() {
		return serviceBranchNo;
	}

	public void setServiceBranchNo(String serviceBranchNo) {
		this.serviceBranchNo = serviceBranchNo;
	}

	public String getAuthorizeUser() {
		return authorizeUser;
	}

	public void setAuthorizeUser(String authorizeUser) {
		this.authorizeUser = authorizeUser;
	}

	public String getAuthorizeLevel() {
		return authorizeLevel;
	}

	public void setAuthorizeLevel(String authorizeLevel) {
		this.authorizeLevel = authorizeLevel;
	}

	public BigDecimal getDebitAmount() {
		return debitAmount;
	}

	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}

	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getSignOfBalance() {
		return signOfBalance;
	}

	public void setSignOfBalance(String signOfBalance) {
		this.signOfBalance = signOfBalance;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getDebitCredit() {
		return debitCredit;
	}

	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}

	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public String getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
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
}
