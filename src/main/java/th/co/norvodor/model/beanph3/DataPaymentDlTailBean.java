/*
 * Maps one row of data_payment_dl_tail as a JPA entity. Each row holds summary figures for a group
 * of payment data: totals for amount, fee, VAT, net, withholding tax, debits and credits, plus
 * line and transaction counts. It also holds reconciliation state, round number, card type and the
 * data file name. Its key comes from a database sequence. BANK_CODE is mapped twice: once as the
 * writable bankCode string and once as a read-only eager link to MstBankBean. The string therefore
 * decides what is stored, and the bank object only reflects that value once the entity is loaded.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.master.MstBankBean;

@Entity
@Table(name = "data_payment_dl_tail")
public class DataPaymentDlTailBean implements Serializable {
	/**
	 * The key is filled by the SEQ generator from data_payment_dl_tail_seq, so new rows leave it
	 * unset and get a value when persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ") 
	@SequenceGenerator(name = "SEQ", sequenceName = "data_payment_dl_tail_seq")
	@Column(name = "TRANSACTION_TAIL_ID")
	private java.math.BigDecimal transactionTailId;
	/**
	 * The group id is a plain number with no mapped relation. Rows that belong together are tied
	 * only by holding equal values here.
	 */
	@Column(name = "DATA_GROUP_ID")
	private java.math.BigDecimal dataGroupId;
	@Column(name = "SEQUENCE_NO")
	private java.lang.String sequenceNo;
	/**
	 * This field is the only writer of BANK_CODE. The mstBankBean mapping further down shares the
	 * same column but is excluded from inserts and updates.
	 */
	@Column(name = "BANK_CODE")
	private java.lang.String bankCode;
	@Column(name = "COMPANY_ACCOUNT_NO")
	private java.lang.String companyAccountNo;
	
	/**
	 * The totals are stored exactly as they are set. Nothing in this class derives the net amount
	 * from the amount, fee and VAT, or checks the figures against each other.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private java.math.BigDecimal totalAmount;
	@Column(name = "TOTAL_FEE_AMOUNT")
	private java.math.BigDecimal totalFeeAmount;
	@Column(name = "TOTAL_VAT_AMOUNT")
	private java.math.BigDecimal totalVatAmount;
	@Column(name = "TOTAL_NET_AMOUNT")
	private java.math.BigDecimal totalNetAmount;
	@Column(name = "WHT_TAX_AMOUNT")
	private java.math.BigDecimal whtTaxAmount;
	@Column(name = "TOTAL_DEBIT_AMOUNT")
	private java.math.BigDecimal totalDebitAmount;
	/**
	 * Transaction counts are BigDecimal like the amounts, so adding one uses
	 * count.add(BigDecimal.ONE) rather than ++. Comparing counts should use compareTo, since
	 * equals also checks scale.
	 */
	@Column(name = "TOTAL_DEBIT_TRANSACTION")
	private java.math.BigDecimal totalDebitTransaction;
	@Column(name = "TOTAL_CREDIT_AMOUNT")
	private java.math.BigDecimal totalCreditAmount;
	@Column(name = "TOTAL_CREDIT_TRANSACTION")
	private java.math.BigDecimal totalCreditTransaction;
	@Column(name = "CREATED_BY")
	private java.lang.String createdBy;
	@Column(name = "CREATED_DATE")
	private java.util.Date createdDate;
	@Column(name = "UPDATED_BY")
	private java.lang.String updatedBy;
	@Column(name = "UPDATED_DATE")
	private java.util.Date updatedDate;
	@Column(name = "CARD_TYPE")
	private java.lang.String cardType;
	/**
	 * The flag is an Integer rather than an int, so an unset flag is null and is stored as null.
	 * Callers have to tell that apart from any numeric flag value. The flag, the reconcile user
	 * and the reconcile date are each set on their own, and nothing here keeps them in step.
	 */
	@Column(name = "RECONCILE_FLAG")
	private java.lang.Integer reconcileFlag;
	@Column(name = "RECONCILE_BY")
	private java.lang.String reconcileBy;
	@Column(name = "RECONCILE_DATE")
	private java.util.Date reconcileDate;

	/**
	 * The line count is another BigDecimal counter, stored as set and not derived from the debit
	 * and credit transaction counts.
	 */
	@Column(name = "TOTAL_LINE")
	private java.math.BigDecimal totalLine;
	@Column(name = "ACCOUNT_DATE")
	private java.util.Date accountDate;
	@Column(name = "PAYMENT_METHOD_CODE")
	private java.lang.String paymentMethodCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private java.lang.String bankAccountNo;
	@Column(name = "PAYMENT_DATE")
	private java.util.Date paymentDate;

	@Column(name = "MERCHANT_ID")
	private java.lang.String merchantId;

	@Column(name = "MATCHING_TASK_CODE")
	private java.lang.String matchingTaskCode;

	/**
	 * The round number is nullable for the same reason as the flag: an Integer left unset is
	 * persisted as null, not 0.
	 */
	@Column(name = "ROUND_NO")
	private java.lang.Integer roundNo;
	
	@Column(name = "CARD_TYPE_FEE")
	private java.lang.String cardTypeFee;
	
	/**
	 * Holds the data file reference as plain text.
	 */
	@Column(name = "DATA_FILE")
	private java.lang.String dataFile;
	
	/**
	 * The bank is loaded eagerly, so each time a tail is loaded its bank row is fetched as well.
	 * By default the join matches MstBankBean's primary key. Because the join column is neither
	 * insertable nor updatable, this association never writes BANK_CODE.
	 */
	@ManyToOne( fetch = FetchType.EAGER)
	@JoinColumn(name = "BANK_CODE", updatable=false, insertable=false)
	private MstBankBean mstBankBean;
	
	public java.lang.String getDataFile() {
		return dataFile;
	}
	public void setDataFile(java.lang.String dataFile) {
		this.dataFile = dataFile;
	}
	
	public java.math.BigDecimal getTotalLine() {
		return totalLine;
	}
	public void setTotalLine(java.math.BigDecimal totalLine) {
		this.totalLine = totalLine;
	}
	public java.lang.String getCardTypeFee() {
		return cardTypeFee;
	}
	public void setCardTypeFee(java.lang.String cardTypeFee) {
		this.cardTypeFee = cardTypeFee;
	}
	public java.lang.Integer getRoundNo() {
		return roundNo;
	}
	public void setRoundNo(java.lang.Integer roundNo) {
		this.roundNo = roundNo;
	}
	public java.lang.String getMatchingTaskCode() {
		return matchingTaskCode;
	}
	public void setMatchingTaskCode(java.lang.String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}
	public MstBankBean getMstBankBean() {
		return mstBankBean;
	}
	/**
	 * Changes only the in-memory bank object. Calling it does not alter the stored BANK_CODE,
	 * which comes from setBankCode.
	 */
	public void setMstBankBean(MstBankBean mstBankBean) {
		this.mstBankBean = mstBankBean;
	}
	public java.lang.String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(java.lang.String merchantId) {
		this.merchantId = merchantId;
	}

	public java.util.Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(java.util.Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public java.lang.String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(java.lang.String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public java.lang.String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(java.lang.String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public java.util.Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(java.util.Date accountDate) {
		this.accountDate = accountDate;
	}

	public java.math.BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}

	public void setWhtTaxAmount(java.math.BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}

	public java.util.Date getReconcileDate() {
		return reconcileDate;
	}

	public void setReconcileDate(java.util.Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public java.lang.String getReconcileBy() {
		return reconcileBy;
	}

	public void setReconcileBy(java.lang.String reconcileBy) {
		this.reconcileBy = reconcileBy;
	}

	public java.lang.Integer getReconcileFlag() {
		return reconcileFlag;
	}

	public void setReconcileFlag(java.lang.Integer reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}

	public java.lang.String getCardType() {
		return cardType;
	}

	public void setCardType(java.lang.String cardType) {
		this.cardType = cardType;
	}

	public void setTransactionTailId(java.math.BigDecimal transactionTailId) {
		this.transactionTailId = transactionTailId;
	}

	public java.math.BigDecimal getTransactionTailId() {
		return transactionTailId;
	}

	public void setDataGroupId(java.math.BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public java.math.BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setSequenceNo(java.lang.String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public java.lang.String getSequenceNo() {
		return sequenceNo;
	}

	/**
	 * The new code is written to BANK_CODE on the next flush. However, mstBankBean keeps the
	 * previously loaded bank until the entity is read again, so the two can disagree within one
	 * unit of work.
	 */
	public void setBankCode(java.lang.String bankCode) {
		this.bankCode = bankCode;
	}

	public java.lang.String getBankCode() {
		return bankCode;
	}

	public void setCompanyAccountNo(java.lang.String companyAccountNo) {
		this.companyAccountNo = companyAccountNo;
	}

	public java.lang.String getCompanyAccountNo() {
		return companyAccountNo;
	}

	public void setTotalAmount(java.math.BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public java.math.BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalFeeAmount(java.math.BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}

	public java.math.BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}

	public void setTotalVatAmount(java.math.BigDecimal totalVatAmount) {
		this.totalVatAmount = totalVatAmount;
	}

	public java.math.BigDecimal getTotalVatAmount() {
		return totalVatAmount;
	}

	public void setTotalNetAmount(java.math.BigDecimal totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}

	public java.math.BigDecimal getTotalNetAmount() {
		return totalNetAmount;
	}

	public void setTotalDebitAmount(java.math.BigDecimal totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public java.math.BigDecimal getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public void setTotalDebitTransaction(java.math.BigDecimal totalDebitTransaction) {
		this.totalDebitTransaction = totalDebitTransaction;
	}

	public java.math.BigDecimal getTotalDebitTransaction() {
		return totalDebitTransaction;
	}

	public void setTotalCreditAmount(java.math.BigDecimal totalCreditAmount) {
		this.totalCreditAmount = totalCreditAmount;
	}

	public java.math.BigDecimal getTotalCreditAmount() {
		return totalCreditAmount;
	}

	public void setTotalCreditTransaction(java.math.BigDecimal totalCreditTransaction) {
		this.totalCreditTransaction = totalCreditTransaction;
	}

	public java.math.BigDecimal getTotalCreditTransaction() {
		return totalCreditTransaction;
	}

	/**
	 * As with the other audit fields, nothing here fills the creator or the timestamps
	 * automatically, so the saving code sets them.
	 */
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

	/**
	 * Stores the caller's Date reference as is, so later changes to that Date object show up in
	 * this entity.
	 */
	public void setUpdatedDate(java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}
}
