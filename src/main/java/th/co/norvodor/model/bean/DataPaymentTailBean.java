/*
 * Maps one row of the data_payment_tail table as a JPA entity. It holds a group's totals (amount,
 * fee, VAT, net, withholding tax, and debit and credit amounts with their counts), along with
 * audit, reconcile and payment fields. Every field is reached only through a plain getter and
 * setter, with no validation or derived values, so callers must keep the totals consistent
 * themselves. The primary key comes from a database sequence on persist. The bank row is loaded
 * eagerly through the same BANK_CODE column that bankCode writes.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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
@Table(name = "data_payment_tail")
public class DataPaymentTailBean implements Serializable {
	
	/**
	 * JPA creates entities through this public no-argument constructor, so it must stay even if
	 * other constructors are added.
	 */
	public DataPaymentTailBean() {
	}
	
	/**
	 * The key stays null until the entity is persisted; the provider then fills it from the
	 * data_payment_tail_seq sequence through the generator named SEQ. Generator names are shared
	 * across the persistence unit, so another entity declaring SEQ for a different sequence would
	 * clash with this one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "data_payment_tail_seq")
	@Column(name = "TRANSACTION_TAIL_ID")
	private BigDecimal transactionTailId;
	
	/**
	 * Stored as a plain number with no mapped relationship, so the entity loads no group row of
	 * its own.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name = "SEQUENCE_NO")
	private String sequenceNo;
	
	/**
	 * BANK_CODE is mapped twice, and this field is the only one that writes it, because the
	 * mstBankBean join below is read-only.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "COMPANY_ACCOUNT_NO")
	private String companyAccountNo;
	
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	@Column(name = "TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;
	
	@Column(name = "TOTAL_VAT_AMOUNT")
	private BigDecimal totalVatAmount;
	
	@Column(name = "TOTAL_NET_AMOUNT")
	private BigDecimal totalNetAmount;
	
	@Column(name = "WHT_TAX_AMOUNT")
	private BigDecimal whtTaxAmount;
	
	@Column(name = "TOTAL_DEBIT_AMOUNT")
	private BigDecimal totalDebitAmount;
	
	/**
	 * Counts such as this one and totalLine are held as BigDecimal like the money totals. Compare
	 * them with compareTo rather than equals, because equals also compares scale, so 1 and 1.0 are
	 * not equal.
	 */
	@Column(name = "TOTAL_DEBIT_TRANSACTION")
	private BigDecimal totalDebitTransaction;
	
	@Column(name = "TOTAL_CREDIT_AMOUNT")
	private BigDecimal totalCreditAmount;
	
	@Column(name = "TOTAL_CREDIT_TRANSACTION")
	private BigDecimal totalCreditTransaction;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name = "CARD_TYPE")
	private String cardType;
	
	/**
	 * Kept as a nullable Integer, so a row saved without a value reads back as null rather than 0.
	 * Unboxing it to int without a check throws NullPointerException.
	 */
	@Column(name = "RECONCILE_FLAG")
	private Integer reconcileFlag;
	
	@Column(name = "RECONCILE_BY")
	private String reconcileBy;
	
	@Column(name = "RECONCILE_DATE")
	private Date reconcileDate;
	
	@Column(name = "TOTAL_LINE")
	private BigDecimal totalLine;
	
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;
	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	
	@Column(name = "MERCHANT_ID")
	private String merchantId;
	
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	@Column(name = "ROUND_NO")
	private Integer roundNo;
	
	@Column(name = "CARD_TYPE_FEE")
	private String cardTypeFee;

	/**
	 * Loaded eagerly with every tail row by joining BANK_CODE to the bank entity's primary key.
	 * Because insertable and updatable are false, assigning a different bank here never changes
	 * the stored BANK_CODE.
	 */
	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name="BANK_CODE", updatable=false, insertable=false)
	private MstBankBean mstBankBean;
	
	public BigDecimal getTotalLine() {
		return totalLine;
	}

	public void setTotalLine(BigDecimal totalLine) {
		this.totalLine = totalLine;
	}

	public String getCardTypeFee() {
		return cardTypeFee;
	}

	public void setCardTypeFee(String cardTypeFee) {
		this.cardTypeFee = cardTypeFee;
	}

	public Integer getRoundNo() {
		return roundNo;
	}

	public void setRoundNo(Integer roundNo) {
		this.roundNo = roundNo;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public MstBankBean getMstBankBean() {
		return mstBankBean;
	}

	/**
	 * Only changes the in-memory association; the bank written to the database still comes from
	 * setBankCode. Set both when switching banks so they agree until the entity is reloaded.
	 */
	public void setMstBankBean(MstBankBean mstBankBean) {
		this.mstBankBean = mstBankBean;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}

	public void setWhtTaxAmount(BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}

	public Date getReconcileDate() {
		return reconcileDate;
	}

	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public String getReconcileBy() {
		return reconcileBy;
	}

	public void setReconcileBy(String reconcileBy) {
		this.reconcileBy = reconcileBy;
	}

	public Integer getReconcileFlag() {
		return reconcileFlag;
	}

	public void setReconcileFlag(Integer reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * The sequence generator assigns this on persist, so callers normally leave it unset for new
	 * rows.
	 */
	public void setTransactionTailId(BigDecimal transactionTailId) {
		this.transactionTailId = transactionTailId;
	}

	public BigDecimal getTransactionTailId() {
		return transactionTailId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	/**
	 * Writes the BANK_CODE column, but the eagerly loaded mstBankBean is not refreshed by this
	 * call and keeps the old bank until the entity is reloaded.
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setCompanyAccountNo(String companyAccountNo) {
		this.companyAccountNo = companyAccountNo;
	}

	public String getCompanyAccountNo() {
		return companyAccountNo;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}

	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}

	public void setTotalVatAmount(BigDecimal totalVatAmount) {
		this.totalVatAmount = totalVatAmount;
	}

	public BigDecimal getTotalVatAmount() {
		return totalVatAmount;
	}

	public void setTotalNetAmount(BigDecimal totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}

	public BigDecimal getTotalNetAmount() {
		return totalNetAmount;
	}

	public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public BigDecimal getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public void setTotalDebitTransaction(BigDecimal totalDebitTransaction) {
		this.totalDebitTransaction = totalDebitTransaction;
	}

	public BigDecimal getTotalDebitTransaction() {
		return totalDebitTransaction;
	}

	public void setTotalCreditAmount(BigDecimal totalCreditAmount) {
		this.totalCreditAmount = totalCreditAmount;
	}

	public BigDecimal getTotalCreditAmount() {
		return totalCreditAmount;
	}

	public void setTotalCreditTransaction(BigDecimal totalCreditTransaction) {
		this.totalCreditTransaction = totalCreditTransaction;
	}

	public BigDecimal getTotalCreditTransaction() {
		return totalCreditTransaction;
	}

	/**
	 * No lifecycle callback in this class fills the created and updated audit fields, so callers
	 * set them before saving.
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
