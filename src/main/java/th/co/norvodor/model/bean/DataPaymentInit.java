/*
 * Maps one row of the data_payment_init table to a plain persistent object with no logic of its
 * own. Each field is bound to a column by its @Column annotation and exposed through a getter and
 * setter pair that only reads or assigns it. Because @Id sits on a field, the JPA provider reads
 * and writes the fields directly, so setters and getters are for application code only.
 * DataPaymentInitBean in the same package maps the same table and columns with the same members.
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
 * No constructor is declared, so Java's implicit public no-argument constructor is the one JPA
 * uses to build instances. equals and hashCode are not overridden, so two objects for the same row
 * are equal only when they are the same instance.
 */
@Entity
@Table(name = "data_payment_init")
public class DataPaymentInit implements Serializable {

	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	@Column(name = "CHANNEL_ACCOUNT_ID")
	private String channelAccountId;

	@Column(name = "CHANNEL_TYPE")
	private String channelType;

	@Column(name = "SEQUENCE_NO")
	private String sequenceNo;

	/**
	 * Codes and numbers are kept as text, so leading zeros survive, for example "0021" stays four
	 * characters instead of becoming 21.
	 */
	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "BANK_CODE")
	private String bankCode;

	/**
	 * The calendar date and the time of day live in separate columns: paymentDate as a Date and
	 * paymentTime as text whose format nothing in this class checks.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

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
	 * BigDecimal keeps the exact decimal value. Compare amounts with compareTo, because equals
	 * also weighs scale: 100.0 and 100.00 are unequal by equals but compareTo returns 0.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * Setters only assign, with no check for null, empty or malformed input, so whatever is set is
	 * what the provider writes.
	 */
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setChannelAccountId(String channelAccountId) {
		this.channelAccountId = channelAccountId;
	}

	public String getChannelAccountId() {
		return channelAccountId;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	/**
	 * The Date passed in is stored itself, not a copy, so a caller who later changes that object
	 * also changes this field and what the getter returns.
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeBranchCode(String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	public String getChequeBranchCode() {
		return chequeBranchCode;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	/**
	 * Nothing in this class fills createdBy, createdDate, updatedBy or updatedDate; they hold only
	 * what a caller sets.
	 */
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

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}
}
