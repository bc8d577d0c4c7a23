/*
 * Holds one row of the data_payment_dl_init table as a JPA entity. It is a single payment record
 * carrying channel, agency, application, insured name, bank, cheque, card and merchant details, an
 * amount, and audit columns. Every field is a plain column with a matching getter and setter.
 * There is no logic, validation or relationship between the fields. The identifier has no
 * generation strategy, so the caller assigns it before the entity is persisted.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "data_payment_dl_init")
public class DataPaymentDlInitBean implements Serializable {
	@Id
	@Column(name = "DATA_PAYMENT_DL_ID")
	private java.math.BigDecimal dataPaymentDlId;
	@Column(name = "CHANNEL_ACCOUNT_ID")
	private java.lang.String channelAccountId;
	@Column(name = "CHANNEL_TYPE")
	private java.lang.String channelType;
	/**
	 * The sequence number is text, so ordering by it in a query is textual unless the values are
	 * padded; for example "10" sorts before "9".
	 */
	@Column(name = "SEQUENCE_NO")
	private java.lang.String sequenceNo;
	@Column(name = "AGENCY_CODE")
	private java.lang.String agencyCode;
	@Column(name = "APPLICATION_NO")
	private java.lang.String applicationNo;
	@Column(name = "INSURED_NAME")
	private java.lang.String insuredName;
	@Column(name = "BANK_BRANCH_NO")
	private java.lang.String bankBranchNo;
	@Column(name = "BANK_CODE")
	private java.lang.String bankCode;
	/**
	 * The payment moment is split across two fields: the date is held as a java.util.Date here,
	 * while the time is kept separately as text in PAYMENT_TIME. Comparing full moments therefore
	 * needs both fields.
	 */
	@Column(name = "PAYMENT_DATE")
	private java.util.Date paymentDate;
	@Column(name = "PAYMENT_TIME")
	private java.lang.String paymentTime;
	@Column(name = "TRANSACTION_TYPE")
	private java.lang.String transactionType;
	@Column(name = "TRANSACTION_CODE")
	private java.lang.String transactionCode;
	@Column(name = "CHEQUE_NO")
	private java.lang.String chequeNo;
	@Column(name = "CHEQUE_BRANCH_CODE")
	private java.lang.String chequeBranchCode;
	/**
	 * The amount is a BigDecimal so decimal values stay exact. Compare amounts with compareTo,
	 * because equals also compares scale: 10.0 and 10.00 are not equal under equals but compare as
	 * 0.
	 */
	@Column(name = "AMOUNT")
	private java.math.BigDecimal amount;
	@Column(name = "MERCHANT_ID")
	private java.lang.String merchantId;
	/**
	 * Card, account and cheque numbers are kept as strings. This keeps leading zeros that a
	 * numeric type would drop; for example, 0012 stays 0012.
	 */
	@Column(name = "CREDIT_CARD_NO")
	private java.lang.String creditCardNo;
	@Column(name = "BANK_ACCOUNT_NO")
	private java.lang.String bankAccountNo;
	/**
	 * The audit columns are ordinary fields. Nothing in this class stamps them on insert or
	 * update, so the code that saves the entity sets them.
	 */
	@Column(name = "CREATED_BY")
	private java.lang.String createdBy;
	@Column(name = "CREATED_DATE")
	private java.util.Date createdDate;
	@Column(name = "UPDATED_BY")
	private java.lang.String updatedBy;
	@Column(name = "UPDATED_DATE")
	private java.util.Date updatedDate;

	public java.math.BigDecimal getDataPaymentDlId() {
		return dataPaymentDlId;
	}

	public void setDataPaymentDlId(java.math.BigDecimal dataPaymentDlId) {
		this.dataPaymentDlId = dataPaymentDlId;
	}

	public void setChannelAccountId(java.lang.String channelAccountId) {
		this.channelAccountId = channelAccountId;
	}

	public java.lang.String getChannelAccountId() {
		return channelAccountId;
	}

	public void setChannelType(java.lang.String channelType) {
		this.channelType = channelType;
	}

	public java.lang.String getChannelType() {
		return channelType;
	}

	public void setSequenceNo(java.lang.String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public java.lang.String getSequenceNo() {
		return sequenceNo;
	}

	public void setAgencyCode(java.lang.String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public java.lang.String getAgencyCode() {
		return agencyCode;
	}

	public void setApplicationNo(java.lang.String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public java.lang.String getApplicationNo() {
		return applicationNo;
	}

	public void setInsuredName(java.lang.String insuredName) {
		this.insuredName = insuredName;
	}

	public java.lang.String getInsuredName() {
		return insuredName;
	}

	public void setBankBranchNo(java.lang.String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public java.lang.String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankCode(java.lang.String bankCode) {
		this.bankCode = bankCode;
	}

	public java.lang.String getBankCode() {
		return bankCode;
	}

	/**
	 * The setter stores the caller's Date reference itself. Changing that Date object afterwards
	 * therefore also changes the entity's payment date, and the same holds for the created and
	 * updated dates.
	 */
	public void setPaymentDate(java.util.Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public java.util.Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentTime(java.lang.String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public java.lang.String getPaymentTime() {
		return paymentTime;
	}

	public void setTransactionType(java.lang.String transactionType) {
		this.transactionType = transactionType;
	}

	public java.lang.String getTransactionType() {
		return transactionType;
	}

	public void setTransactionCode(java.lang.String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public java.lang.String getTransactionCode() {
		return transactionCode;
	}

	public void setChequeNo(java.lang.String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public java.lang.String getChequeNo() {
		return chequeNo;
	}

	public void setChequeBranchCode(java.lang.String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	public java.lang.String getChequeBranchCode() {
		return chequeBranchCode;
	}

	public void setAmount(java.math.BigDecimal amount) {
		this.amount = amount;
	}

	public java.math.BigDecimal getAmount() {
		return amount;
	}

	public void setMerchantId(java.lang.String merchantId) {
		this.merchantId = merchantId;
	}

	public java.lang.String getMerchantId() {
		return merchantId;
	}

	public void setCreditCardNo(java.lang.String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public java.lang.String getCreditCardNo() {
		return creditCardNo;
	}

	public void setBankAccountNo(java.lang.String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public java.lang.String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setCreatedBy(java.lang.String createdBy) {
		this.createdBy = createdBy;
	}

	public java.lang.String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(java.util.Date createdDate) {
		this.createdDate = createdDate;
	}

	public java.util.Date getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(java.lang.String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public java.lang.String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}
}
